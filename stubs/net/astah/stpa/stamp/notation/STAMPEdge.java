// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.dd.di.DiagramElement;

public interface STAMPEdge extends STAMPDiagramElement {
    default void setSource(DiagramElement source) {
        eSet(STAMPNotationPackage.Literals.STAMP_EDGE__SOURCE, source);
    }

    default void setTarget(DiagramElement target) {
        eSet(STAMPNotationPackage.Literals.STAMP_EDGE__TARGET, target);
    }
}
