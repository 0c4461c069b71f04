// Stand-in for the host modelling tool.
package net.astah.project;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class Projects {
    private Projects() {
    }

    /** The project that holds the object, or null. */
    public static Project getProject(EObject object) {
        EObject root = EcoreUtil.getRootContainer(object);
        return root instanceof Project ? (Project) root : null;
    }
}
