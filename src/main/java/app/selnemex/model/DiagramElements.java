package app.selnemex.model;

import java.util.List;

import net.astah.dd.di.DiagramElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads the model element that a diagram element shows.
 */
public final class DiagramElements {

    private DiagramElements() {
    }

    /**
     * The first model element of the diagram element, or null.
     */
    public static EObject getModel(DiagramElement diagramElement) {
        List<EObject> models = diagramElement.getModelElements();
        return models.isEmpty() ? null : models.get(0);
    }

    public static boolean isOfType(DiagramElement diagramElement, Class<?> type) {
        return type.isInstance(getModel(diagramElement));
    }
}
