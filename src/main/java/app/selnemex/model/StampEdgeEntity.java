/*
 * Gives STAMP edges a property map that holds only the shared edge properties. The map is built
 * once into a static field and returned to every instance.
 */
package app.selnemex.model;

import java.util.Map;

import net.astah.stpa.stamp.notation.STAMPEdge;

import org.eclipse.emf.ecore.EObject;

public class StampEdgeEntity extends BaseEdgeEntity {

    protected static final Map<String, PropertyMapBuilder> propertyMap = buildPropertyMap();

    public StampEdgeEntity(STAMPEdge stampEdge) {
        super(stampEdge);
    }

    @Override
    protected EObject getEObject() {
        return null;
    }

    @Override
    protected Map<String, PropertyMapBuilder> getPropertyMap() {
        return propertyMap;
    }

    static Map<String, PropertyMapBuilder> buildPropertyMap() {
        // Nothing beyond EDGE_PROPERTIES is added, unlike the shape map, which also adds a name
        // entry.
        return PropertyMapBuilder.newMapBuilder().putAll(PropertyMapBuilder.EDGE_PROPERTIES).build();
    }
}
