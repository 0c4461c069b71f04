// Stand-in for the host modelling tool.
package net.astah.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

public final class EObjects {
    private EObjects() {
    }

    /** The object itself or its nearest container of the type, or null. */
    public static EObject getAncestor(Class<?> type, EObject object) {
        for (EObject current = object; current != null; current = current.eContainer()) {
            if (type.isInstance(current)) {
                return current;
            }
        }
        return null;
    }
}
