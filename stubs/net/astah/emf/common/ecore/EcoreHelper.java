// Stand-in for the host modelling tool.
package net.astah.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class EcoreHelper {
    private EcoreHelper() {
    }

    /** The nearest object that holds both, or is one of them and holds the other; null when there is none. */
    public static EObject findCommonContainer(EObject first, EObject second) {
        for (EObject current = first; current != null; current = current.eContainer()) {
            if (EcoreUtil.isAncestor(current, second)) {
                return current;
            }
        }
        return null;
    }

    /** The object itself or its nearest container of the type, or null. */
    public static EObject findOfType(Class<?> type, EObject object) {
        return EObjects.getAncestor(type, object);
    }
}
