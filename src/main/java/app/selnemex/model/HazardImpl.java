/*
 * Wraps a hazard, tying it to the accidents it can lead to and to the safety constraints that
 * address it. Both relations are stored on the wrapped element through ElementProperties.
 * Identifier, description and hyperlinks come from IdentifiedElementImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;

import java.util.List;

import net.astah.stpa.stamp.Hazard;
import net.astah.stpa.stamp.STAMPPackage;

public class HazardImpl extends IdentifiedElementImpl implements IHazard {

    public HazardImpl(Hazard element) {
        super(element);
    }


    @Override
    public List<ISafetyConstraint> getSafetyConstraints() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.SAFETY_CONSTRAINTS, ISafetyConstraint.class);
    }

    @Override
    public void setSafetyConstraints(List<ISafetyConstraint> safetyConstraints) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.SAFETY_CONSTRAINTS, safetyConstraints);
    }

    @Override
    public List<IAccident> getAccidents() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.ACCIDENTS, IAccident.class);
    }

    @Override
    public void setAccidents(List<IAccident> accidents) throws InvalidEditingException {
        // A hazard must keep at least one accident, so a null or empty list fails the check before
        // the write; safety constraints above are set without a check.
        ArgumentValidator.check((accidents != null && !accidents.isEmpty()), "accidents");
        ElementProperties.set(getElement(), STAMPPackage.Literals.ACCIDENTS, accidents);
    }
}
