/*
 * Adapts an unsafe control action model object to IUnsafeControlAction. It reads the control
 * action, and reads or replaces the violated safety constraints, through ElementProperties with
 * the matching STAMPPackage features. Only the safety constraints can be set; the control action
 * is read-only here.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.List;

import net.astah.stpa.stamp.IdentifiedElement;
import net.astah.stpa.stamp.STAMPPackage;

public class UnsafeControlActionEntity extends IdentifiedElementImpl
        implements IUnsafeControlAction {

    public UnsafeControlActionEntity(IdentifiedElement identifiedElement) {
        super(identifiedElement);
    }

    @Override
    public IControlAction getControlAction() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.UNSAFE_CONTROL_ACTION__CONTROL_ACTION, IControlAction.class);
    }

    @Override
    public List<ISafetyConstraint> getViolatingSafetyConstraints() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.UNSAFE_CONTROL_ACTION__VIOLATING_SAFETY_CONSTRAINTS,
                ISafetyConstraint.class);
    }

    @Override
    public void setViolatingSafetyConstraints(List<ISafetyConstraint> safetyConstraints)
            throws InvalidEditingException {
        // The list goes to the accessor with no check first, and any InvalidEditingException it
        // raises reaches the caller.
        ElementProperties.set(getElement(),
                STAMPPackage.Literals.UNSAFE_CONTROL_ACTION__VIOLATING_SAFETY_CONSTRAINTS,
                safetyConstraints);
    }
}
