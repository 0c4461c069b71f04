package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the arguments of the API, and turns API objects back into the objects they stand for.
 */
public final class ArgumentValidator {

    private ArgumentValidator() {
    }

    /**
     * Refuses a parameter, named in the message, for which the condition does not hold.
     */
    public static void check(boolean condition, String name) throws InvalidEditingException {
        check(condition, "parameterError", name + ": Parameter should be set correctly.");
    }

    public static void check(boolean condition, String key, String message) throws InvalidEditingException {
        if (!condition) {
            throw new InvalidEditingException(key, message);
        }
    }

    /**
     * Refuses a null or empty string.
     */
    public static void check(String value, String key, String message) throws InvalidEditingException {
        check(value != null && !value.isEmpty(), key, message);
    }

    /**
     * The object an API object stands for: an element's model element, a diagram's diagram, a presentation's
     * diagram element. Refuses null, any other object, and an object of another type.
     */
    public static <T> T cast(Object apiObject, Class<T> type) throws InvalidEditingException {
        Object object = null;
        if (apiObject instanceof AbstractElementWrapper) {
            object = ((AbstractElementWrapper) apiObject).getElement();
        } else if (apiObject instanceof DiagramWrapper) {
            object = ((DiagramWrapper) apiObject).getDiagram();
        } else if (apiObject instanceof BaseShapeEntity) {
            object = ((BaseShapeEntity) apiObject).getDiagramElement();
        } else if (apiObject instanceof BaseEdgeEntity) {
            object = ((BaseEdgeEntity) apiObject).getDiagramElement();
        }
        check(type.isInstance(object), type.getSimpleName());
        return type.cast(object);
    }

    public static <T> List<T> cast(List<?> apiObjects, Class<T> type) throws InvalidEditingException {
        List<T> objects = new ArrayList<>();
        for (Object apiObject : apiObjects) {
            objects.add(cast(apiObject, type));
        }
        return objects;
    }
}
