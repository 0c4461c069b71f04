/*
 * Gives STAMP shapes a property map built once into a static field and shared by every instance.
 * The map holds the common properties, then a name entry read through the shape name source and
 * feature literals, then the shared shape properties, closed with finish before build.
 */
package app.selnemex.model;

import java.util.Map;

import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.STAMPShape;

public class StampShapeEntity extends BaseShapeEntity {

    protected static final Map<String, PropertyMapBuilder> propertyMap = buildPropertyMap();

    public StampShapeEntity(STAMPShape stampShape) {
        super(stampShape);
    }

    @Override
    protected Map<String, PropertyMapBuilder> getPropertyMap() {
        return propertyMap;
    }

    static Map<String, PropertyMapBuilder> buildPropertyMap() {
        return PropertyMapBuilder.newMapBuilder().putAll(PropertyMapBuilder.COMMON_PROPERTIES)
                .put("name", PropertyMapBuilder.of(STAMPNotationPackage.Literals.SHAPE_NAME_SOURCE, STAMPNotationPackage.Literals.SHAPE_NAME_FEATURE))
                .putAll(PropertyMapBuilder.SHAPE_PROPERTIES).finish().build();
    }
}
