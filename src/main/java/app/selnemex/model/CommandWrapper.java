package app.selnemex.model;

import org.eclipse.emf.common.command.Command;

/**
 * Lets a compound command run although the wrapped command cannot run yet: the wrapped command runs when the
 * compound gets to it, if it can then.
 */
public class CommandWrapper extends org.eclipse.emf.common.command.CommandWrapper {

    private boolean executed;

    public CommandWrapper(Command command) {
        super(command);
    }

    protected CommandWrapper() {
    }

    @Override
    protected boolean prepare() {
        return true;
    }

    @Override
    public void execute() {
        if (command == null) {
            command = createCommand();
        }
        executed = command.canExecute();
        if (executed) {
            command.execute();
        }
    }

    @Override
    public boolean canUndo() {
        return !executed || command.canUndo();
    }

    @Override
    public void undo() {
        if (executed) {
            command.undo();
        }
    }

    @Override
    public void redo() {
        if (executed) {
            command.redo();
        }
    }
}
