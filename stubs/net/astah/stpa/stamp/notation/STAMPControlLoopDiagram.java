// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.dd.di.Diagram;
import net.astah.stpa.stamp.ControlLoop;

public interface STAMPControlLoopDiagram extends Diagram, STAMPDiagramElement {
    default ControlLoop getControlLoop() {
        return (ControlLoop) eGet(STAMPNotationPackage.Literals.STAMP_CONTROL_LOOP_DIAGRAM__CONTROL_LOOP);
    }
}
