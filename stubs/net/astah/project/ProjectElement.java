// Stand-in for the host modelling tool.
package net.astah.project;

import org.eclipse.emf.ecore.EObject;

public interface ProjectElement extends EObject {
}
