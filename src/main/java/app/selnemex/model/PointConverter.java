package app.selnemex.model;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Turns an API location into the point a shape keeps, in whole units of the diagram.
 */
public final class PointConverter {

    private PointConverter() {
    }

    public static Point convert(Point2D location) {
        return new Point((int) Math.round(location.getX()), (int) Math.round(location.getY()));
    }
}
