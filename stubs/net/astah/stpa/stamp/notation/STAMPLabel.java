// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import org.eclipse.emf.ecore.EObject;

public interface STAMPLabel extends EObject {
}
