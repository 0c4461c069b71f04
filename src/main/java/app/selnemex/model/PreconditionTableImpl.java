/*
 * Wraps a precondition table diagram. All behaviour comes from DiagramWrapper, and the constructor
 * accepts only PreconditionTable instances.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IPreconditionTable;

import net.astah.stpa.stamp.notation.PreconditionTable;

public class PreconditionTableImpl extends DiagramWrapper implements IPreconditionTable {
    public PreconditionTableImpl(PreconditionTable diagram) {
        super(diagram);
    }
}
