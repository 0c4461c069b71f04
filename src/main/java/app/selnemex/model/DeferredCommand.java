package app.selnemex.model;

import org.eclipse.emf.common.command.Command;

/**
 * A command made only when it runs, so that it can use what the commands before it in a compound made.
 */
public abstract class DeferredCommand extends CommandWrapper {

    @Override
    protected abstract Command createCommand();
}
