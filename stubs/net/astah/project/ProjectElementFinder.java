// Stand-in for the host modelling tool.
package net.astah.project;

import java.util.Iterator;
import java.util.function.Predicate;

import org.eclipse.emf.ecore.EObject;

public final class ProjectElementFinder {
    private ProjectElementFinder() {
    }

    /** The first element of the type, in the facets of the scope, that the filter (when given) accepts. */
    public static <T> T find(Project project, String scope, Class<T> type, Predicate<? super T> filter) {
        for (Facet facet : project.getFacets()) {
            if (!facet.getSymbolicName().equals(scope)) {
                continue;
            }
            for (Iterator<EObject> contents = facet.eAllContents(); contents.hasNext();) {
                EObject element = contents.next();
                if (type.isInstance(element) && (filter == null || filter.test(type.cast(element)))) {
                    return type.cast(element);
                }
            }
        }
        return null;
    }
}
