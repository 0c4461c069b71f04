// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.dd.di.Diagram;

import org.eclipse.emf.ecore.EObject;

public interface STAMPControlStructureDiagram extends Diagram, STAMPDiagramElement {
    default EObject getOwner() {
        return (EObject) eGet(STAMPNotationPackage.Literals.OWNER);
    }
}
