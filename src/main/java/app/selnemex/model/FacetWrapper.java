package app.selnemex.model;

import net.astah.project.Facet;

import org.eclipse.emf.ecore.EObject;

/**
 * The base of the API facets: each stands for one facet of a project.
 */
public abstract class FacetWrapper {

    private final Facet facet;

    public FacetWrapper(Facet facet) {
        this.facet = facet;
    }

    /**
     * The API element of the facet's first root element of the given type, or null.
     */
    protected <T> T getRootElement(Class<T> type) {
        for (EObject rootElement : facet.getRootElements()) {
            Object element = ElementResolver.getInstance().resolve(rootElement);
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }
}
