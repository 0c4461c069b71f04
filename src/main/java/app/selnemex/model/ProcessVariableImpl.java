/*
 * Wraps a process variable, exposing its name and its list of process values. Both are stored on
 * the wrapped element through ElementProperties. The name setter validates before writing, the
 * values list is replaced without a check, and hyperlinks are allowed by overriding the
 * StampElementImpl default.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IProcessValue;
import com.change_vision.jude.api.stpa.model.IProcessVariable;

import java.util.List;

import net.astah.stpa.stamp.STAMPPackage;

import org.eclipse.emf.ecore.EModelElement;

public class ProcessVariableImpl extends StampElementImpl implements IProcessVariable {
    public ProcessVariableImpl(EModelElement element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // Validation runs before the write, so an exception from it leaves the stored name
        // unchanged.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }

    @Override
    public List<IProcessValue> getProcessValues() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.PROCESS_VALUES, IProcessValue.class);
    }

    @Override
    public void setProcessValues(List<IProcessValue> processValues) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.PROCESS_VALUES, processValues);
    }

    @Override
    protected boolean isHyperlinkRestricted() {
        return false;
    }
}
