// Stand-in for the host modelling tool: creates a control loop diagram for a control link.
package net.astah.stpa.stamp.ui.control;

import net.astah.emf.common.ecore.EObjects;
import net.astah.notation.DiagramElement;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.STAMPFactory;
import net.astah.stpa.stamp.STAMPPackage.Literals;
import net.astah.stpa.stamp.notation.STAMPControlLoopDiagram;
import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Gives the diagram a control loop for the link, whose controller is the link's source, and places the diagram
 * with the owner of the control structure diagram that shows the link.
 */
public class CreateControlLoopDiagramCommand extends CompoundCommand {

    public CreateControlLoopDiagramCommand(EditingDomain domain, EObject controlLink, DiagramElement linkElement,
            STAMPControlLoopDiagram diagram) {
        EObject loop = STAMPFactory.eINSTANCE.create(Literals.CONTROL_LOOP);
        STAMPControlStructureDiagram shownIn = (STAMPControlStructureDiagram) EObjects.getAncestor(
                STAMPControlStructureDiagram.class, linkElement);
        append(SetCommand.create(domain, loop, Literals.CONTROL_LOOP__CONTROLLER, ((Link) controlLink).getSource()));
        append(SetCommand.create(domain, loop, Literals.TARGET_LINK, controlLink));
        append(SetCommand.create(domain, diagram, STAMPNotationPackage.Literals.STAMP_CONTROL_LOOP_DIAGRAM__CONTROL_LOOP,
                loop));
        append(AddCommand.create(domain, shownIn.getOwner(), Literals.NAMED_ELEMENT__DIAGRAMS, diagram));
    }
}
