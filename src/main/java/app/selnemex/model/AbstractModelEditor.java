package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * The base of the editors: runs their commands, and keeps the diagram they draw on.
 */
public abstract class AbstractModelEditor {

    private IDiagram diagram;

    /**
     * Runs the command on the domain's command stack, and tells whether it ran.
     */
    protected boolean executeCommand(EditingDomain domain, Command command) {
        CommandStack commandStack = domain.getCommandStack();
        commandStack.execute(command);
        return commandStack.getMostRecentCommand() == command;
    }

    public IDiagram getDiagram() {
        return diagram;
    }

    public void setDiagram(IDiagram diagram) {
        this.diagram = diagram;
    }
}
