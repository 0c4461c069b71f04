package app.selnemex.model;

import java.awt.Point;

import net.astah.stpa.stamp.Note;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.notation.STAMPNotationFactory;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.STAMPShape;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Makes the command that places a new node.
 */
public final class NodeCommands {

    private NodeCommands() {
    }

    /**
     * Adds the shape to its owner, under the feature (with null, the owner's feature that takes it), at the
     * location, with one label, and with the name source and feature that give its name: its model element's
     * name, or a note's content.
     */
    public static Command create(EditingDomain domain, EStructuralFeature feature, EObject owner,
            STAMPShape shape, Point location) {
        EObject model = DiagramElements.getModel(shape);
        CompoundCommand command = new CompoundCommand();
        command.append(AddCommand.create(domain, owner, feature, shape));
        command.append(SetCommand.create(domain, shape, STAMPNotationPackage.Literals.STAMP_SHAPE__LOCATION, location));
        command.append(AddCommand.create(domain, shape, STAMPNotationPackage.Literals.STAMP_SHAPE__LABELS,
                STAMPNotationFactory.eINSTANCE.createSTAMPLabel()));
        command.append(SetCommand.create(domain, shape, STAMPNotationPackage.Literals.SHAPE_NAME_SOURCE, model));
        command.append(SetCommand.create(domain, shape, STAMPNotationPackage.Literals.SHAPE_NAME_FEATURE,
                model instanceof Note ? STAMPPackage.Literals.NOTE__CONTENT : STAMPPackage.Literals.NAME));
        return command;
    }
}
