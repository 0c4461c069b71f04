/*
 * Wraps an identified element as a hazard causal factor, linking it to one unsafe control action,
 * to hazard scenarios and to countermeasures. All values are read and written through
 * ElementProperties on the wrapped element. The unsafe control action and the countermeasures are
 * read-only here, while the hazard scenarios can also be replaced.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.IHazardScenario;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.List;

import net.astah.stpa.stamp.IdentifiedElement;
import net.astah.stpa.stamp.STAMPPackage;

public class HazardCausalFactorImpl extends IdentifiedElementImpl implements IHazardCausalFactor {
    public HazardCausalFactorImpl(IdentifiedElement element) {
        super(element);
    }

    @Override
    public IUnsafeControlAction getUnsafeControlAction() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.UNSAFE_CONTROL_ACTION, IUnsafeControlAction.class);
    }

    @Override
    public List<IHazardScenario> getHazardScenarios() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.HAZARD_SCENARIOS, IHazardScenario.class);
    }

    @Override
    public void setHazardScenarios(List<IHazardScenario> hazardScenarios) throws InvalidEditingException {
        // The list is written without an argument check, so a null or empty list is passed
        // straight to ElementProperties.
        ElementProperties.set(getElement(), STAMPPackage.Literals.HAZARD_SCENARIOS, hazardScenarios);
    }

    @Override
    public List<ICountermeasure> getCountermeasures() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.COUNTERMEASURES, ICountermeasure.class);
    }
}
