package app.selnemex.model;

import net.astah.dd.di.Diagram;
import net.astah.dd.di.DiagramElement;
import net.astah.emf.common.ecore.EObjects;
import net.astah.notation.Line;
import net.astah.stpa.stamp.notation.STAMPEdge;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Makes the command that places a new edge.
 */
public final class EdgeCommands {

    private EdgeCommands() {
    }

    /**
     * Adds the edge to the diagram of its source, under the feature (with null, the diagram's feature that takes
     * it), joins it to its source and target, and gives it the line that draws it.
     */
    public static Command create(EditingDomain domain, EStructuralFeature feature, STAMPEdge edge,
            DiagramElement source, DiagramElement target, Line line) {
        CompoundCommand command = new CompoundCommand();
        command.append(AddCommand.create(domain, EObjects.getAncestor(Diagram.class, source), feature, edge));
        command.append(SetCommand.create(domain, edge, STAMPNotationPackage.Literals.STAMP_EDGE__SOURCE, source));
        command.append(SetCommand.create(domain, edge, STAMPNotationPackage.Literals.STAMP_EDGE__TARGET, target));
        command.append(AddCommand.create(domain, edge, null, line));
        return command;
    }
}
