/*
 * Wraps an identified element as a countermeasure, exposing the hazard causal factors it
 * addresses, the components it targets and free-text remarks. Reads and writes go through
 * ElementProperties on the wrapped element. Identifier, description and hyperlink handling are
 * inherited from IdentifiedElementImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;

import java.util.List;
import java.util.Objects;

import net.astah.stpa.stamp.IdentifiedElement;
import net.astah.stpa.stamp.STAMPPackage;

public class CountermeasureImpl extends IdentifiedElementImpl implements ICountermeasure {

    public CountermeasureImpl(IdentifiedElement element) {
        super(element);
    }

    @Override
    public List<IHazardCausalFactor> getHazardCausalFactors() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.HAZARD_CAUSAL_FACTORS, IHazardCausalFactor.class);
    }

    @Override
    public void setHazardCausalFactors(List<IHazardCausalFactor> hazardCausalFactors) throws InvalidEditingException {
        // The factor list must be non-null and non-empty before anything is written, so a null or
        // empty list fails the check. Target components and remarks below are written without any
        // check.
        ArgumentValidator.check((hazardCausalFactors != null && !hazardCausalFactors.isEmpty()), "hazardCausalFactors");
        ElementProperties.set(getElement(), STAMPPackage.Literals.HAZARD_CAUSAL_FACTORS, hazardCausalFactors);
    }

    @Override
    public List<IComponent> getTargetComponents() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.TARGET_COMPONENTS, IComponent.class);
    }

    @Override
    public void setTargetComponents(List<IComponent> targetComponents) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.TARGET_COMPONENTS, targetComponents);
    }

    @Override
    public String getRemarks() {
        // Objects.toString turns a missing remark into an empty string, so this getter never
        // returns null.
        return Objects.toString(ElementProperties.get(getElement(), STAMPPackage.Literals.REMARKS, String.class), "");
    }

    @Override
    public void setRemarks(String remarks) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.REMARKS, remarks);
    }
}
