/*
 * Wraps an accident, hazard and safety constraint table diagram so it can be handed out as the
 * API's IAccidentHazardSafetyConstraintTable, with every member inherited from DiagramWrapper.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IAccidentHazardSafetyConstraintTable;

import net.astah.stpa.stamp.notation.AccidentHazardSafetyConstraintTable;

/**
 * An implementation of IAccidentHazardSafetyConstraintTable API.
 */
public class AccidentHazardSafetyConstraintTableImpl extends DiagramWrapper implements
        IAccidentHazardSafetyConstraintTable {

    public AccidentHazardSafetyConstraintTableImpl(AccidentHazardSafetyConstraintTable diagram) {
        super(diagram);
    }
}
