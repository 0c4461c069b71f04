package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Reads and writes the features of model objects as API values.
 */
public final class ElementProperties {

    private ElementProperties() {
    }

    /**
     * The feature's value, a model object given as its API element.
     */
    public static <T> T get(EObject object, EStructuralFeature feature, Class<T> type) {
        Object value = object.eGet(feature);
        if (value instanceof EObject) {
            value = ElementResolver.getInstance().resolve((EObject) value);
        }
        return type.cast(value);
    }

    /**
     * The values of a many-valued feature, given as their API elements.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(EObject object, EStructuralFeature feature, Class<T> type) {
        return ElementResolver.getInstance().toElements((List<EObject>) object.eGet(feature), type);
    }

    /**
     * Writes the value, an API element as its model object; a list replaces all values of a many-valued feature.
     */
    public static void set(EObject object, EStructuralFeature feature, Object value) throws InvalidEditingException {
        if (value instanceof List) {
            value = ArgumentValidator.cast((List<?>) value, EObject.class);
        } else if (value instanceof IElement) {
            value = ArgumentValidator.cast(value, EObject.class);
        }
        object.eSet(feature, value);
    }
}
