package app.selnemex.model;

import java.awt.Point;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.astah.dd.di.DiagramElement;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds the property maps of presentations, and stands for one property in such a map: a value read from the
 * presentation's diagram element.
 */
public final class PropertyMapBuilder {

    /**
     * The properties of every presentation: "type", the name of its model element's class.
     */
    public static final Map<String, PropertyMapBuilder> COMMON_PROPERTIES = newMapBuilder()
            .put("type", new PropertyMapBuilder(element -> {
                EObject model = DiagramElements.getModel((DiagramElement) element);
                return model == null ? null : model.eClass().getName();
            })).build();

    /**
     * The properties of node presentations: "location", as "x,y".
     */
    public static final Map<String, PropertyMapBuilder> SHAPE_PROPERTIES = newMapBuilder()
            .put("location", new PropertyMapBuilder(element -> {
                Point location = (Point) element.eGet(STAMPNotationPackage.Literals.STAMP_SHAPE__LOCATION);
                return location == null ? null : location.x + "," + location.y;
            })).build();

    /**
     * The properties of link presentations: the common ones.
     */
    public static final Map<String, PropertyMapBuilder> EDGE_PROPERTIES = COMMON_PROPERTIES;

    private final Function<EObject, Object> reader;

    private final Map<String, PropertyMapBuilder> entries;

    private boolean finished;

    private PropertyMapBuilder(Function<EObject, Object> reader) {
        this.reader = reader;
        this.entries = null;
    }

    private PropertyMapBuilder(Map<String, PropertyMapBuilder> entries) {
        this.reader = null;
        this.entries = entries;
    }

    public static PropertyMapBuilder newMapBuilder() {
        return new PropertyMapBuilder(new LinkedHashMap<>());
    }

    /**
     * The property read in two steps: the diagram element's source feature gives the object, and its feature
     * feature gives which of the object's features holds the value.
     */
    public static PropertyMapBuilder of(EStructuralFeature source, EStructuralFeature feature) {
        return new PropertyMapBuilder(element -> {
            EObject object = (EObject) element.eGet(source);
            EStructuralFeature objectFeature = (EStructuralFeature) element.eGet(feature);
            return object == null || objectFeature == null ? null : object.eGet(objectFeature);
        });
    }

    public PropertyMapBuilder put(String key, PropertyMapBuilder property) {
        if (finished) {
            throw new IllegalStateException("The property map is finished.");
        }
        entries.put(key, property);
        return this;
    }

    public PropertyMapBuilder putAll(Map<String, PropertyMapBuilder> properties) {
        properties.forEach(this::put);
        return this;
    }

    /**
     * Closes the map to further entries.
     */
    public PropertyMapBuilder finish() {
        finished = true;
        return this;
    }

    public Map<String, PropertyMapBuilder> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /**
     * The property of the given key in the map, read from the diagram element, or null when the map has no such
     * property or it has no value.
     */
    static String read(Map<String, PropertyMapBuilder> properties, String key, EObject diagramElement) {
        PropertyMapBuilder property = properties.get(key);
        Object value = property == null ? null : property.reader.apply(diagramElement);
        return value == null ? null : value.toString();
    }
}
