/*
 * Copies a shape's name property into its label through a set command.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.presentation.IPresentation;

import net.astah.stpa.stamp.notation.STAMPLabel;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Sets the text of a label to the name of its shape.
 */
public class LabelEditCommand extends CommandWrapper {

    public LabelEditCommand(EditingDomain domain, STAMPLabel label) {
        // The name is read when the command is built, not when it runs; the label's container must
        // wrap to an IPresentation.
        super(SetCommand.create(domain, label, STAMPNotationPackage.Literals.STAMP_LABEL__TEXT,
                ((IPresentation) ElementResolver.presentations().wrap(label.eContainer())).getProperty("name")));
    }
}
