/*
 * Wraps a control-loop diagram, reading its owner from the diagram itself and its target link from
 * the control loop the diagram refers to.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.stpa.model.IControlLink;
import com.change_vision.jude.api.stpa.model.IControlLoopDiagram;

import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.notation.STAMPControlLoopDiagram;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

public class ControlLoopDiagramImpl extends DiagramWrapper implements IControlLoopDiagram {

    public ControlLoopDiagramImpl(STAMPControlLoopDiagram diagram) {
        super(diagram);
    }

    @Override
    public IElement getOwner() {
        return ElementProperties.get(getDiagram(), STAMPNotationPackage.Literals.OWNER, IElement.class);
    }

    @Override
    public IControlLink getTargetLink() {
        // The cast relies on getDiagram returning the STAMPControlLoopDiagram given to the
        // constructor; TARGET_LINK is read from that diagram's control loop, not from the diagram.
        return ElementProperties.get(((STAMPControlLoopDiagram) getDiagram()).getControlLoop(), STAMPPackage.Literals.TARGET_LINK, IControlLink.class);
    }
}
