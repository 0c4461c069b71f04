package app.selnemex.model;

import net.astah.project.Facet;

import org.eclipse.emf.ecore.EObject;

/**
 * Calls the create method for the type of a project element.
 */
public abstract class BaseProjectFactory<T> {

    /**
     * The result of the create method for the object's type, or null when it has none.
     */
    public T doSwitch(EObject object) {
        if (object instanceof Facet) {
            return createFacetEntity((Facet) object);
        }
        return null;
    }

    public abstract T createFacetEntity(Facet facet);
}
