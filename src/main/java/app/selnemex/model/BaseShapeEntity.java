/*
 * Presents one diagram shape through the node presentation API, taking its model from the shape's
 * first model element and its properties from a map that the subclass supplies.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.INodePresentation;

import java.util.Map;

import net.astah.stpa.stamp.notation.STAMPShape;

/**
 * The base of the node presentations: each stands for one shape of a diagram.
 */
public abstract class BaseShapeEntity implements INodePresentation {

    /**
     * Fixed at construction; ArgumentValidator.cast unwraps this shape when a presentation is
     * passed back in.
     */
    private final STAMPShape shape;

    public BaseShapeEntity(STAMPShape shape) {
        this.shape = shape;
    }

    public STAMPShape getDiagramElement() {
        return shape;
    }

    protected abstract Map<String, PropertyMapBuilder> getPropertyMap();

    @Override
    public IElement getModel() {
        return ElementResolver.getInstance().resolve(DiagramElements.getModel(shape));
    }

    @Override
    public String getProperty(String key) {
        return PropertyMapBuilder.read(getPropertyMap(), key, shape);
    }
}
