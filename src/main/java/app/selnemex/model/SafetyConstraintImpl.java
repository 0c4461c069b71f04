/*
 * Wraps a safety constraint and the hazards it addresses, storing that relation on the wrapped
 * element through ElementProperties.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;

import java.util.List;

import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.SafetyConstraint;

public class SafetyConstraintImpl extends IdentifiedElementImpl implements ISafetyConstraint {
    public SafetyConstraintImpl(SafetyConstraint element) {
        super(element);
    }

    @Override
    public List<IHazard> getHazards() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.HAZARDS, IHazard.class);
    }

    @Override
    public void setHazards(List<IHazard> hazards) throws InvalidEditingException {
        // A safety constraint must reference at least one hazard, so a null or empty list fails
        // the check before anything is written.
        ArgumentValidator.check((hazards != null && !hazards.isEmpty()), "hazards");
        ElementProperties.set(getElement(), STAMPPackage.Literals.HAZARDS, hazards);
    }
}
