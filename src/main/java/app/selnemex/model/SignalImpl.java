/*
 * Base for signals carried on links, storing a name and a providing condition on the wrapped
 * element. Both setters check their argument before writing. It does not override
 * isHyperlinkRestricted, so signals keep the StampElementImpl default of true.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.ISignal;

import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.Signal;

public abstract class  SignalImpl extends StampElementImpl implements ISignal {

    public SignalImpl(Signal signal) {
        super(signal);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }

    @Override
    public String getProvidingCondition() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.PROVIDING_CONDITION, String.class);
    }

    @Override
    public void setProvidingCondition(String providingCondition) throws InvalidEditingException {
        // Only null is tested, so any non-null string, including an empty one, passes this check.
        ArgumentValidator.check(providingCondition != null, "providingCondition");
        ElementProperties.set(getElement(), STAMPPackage.Literals.PROVIDING_CONDITION, providingCondition);
    }
}
