/*
 * Wraps a process model, exposing its name and its list of process variables. Values are stored on
 * the wrapped element through ElementProperties with STAMPPackage literals. The name setter
 * validates before writing, the variable list is replaced as given, and hyperlinks are allowed by
 * overriding the StampElementImpl default.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IProcessModel;
import com.change_vision.jude.api.stpa.model.IProcessVariable;

import java.util.List;

import net.astah.stpa.stamp.STAMPPackage;

import org.eclipse.emf.ecore.EModelElement;

public class ProcessModelImpl extends StampElementImpl implements IProcessModel {

    public ProcessModelImpl(EModelElement element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // Validation comes first, so an exception from it leaves the stored name unchanged.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }

    @Override
    public List<IProcessVariable> getProcessVariables() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.PROCESS_VARIABLES, IProcessVariable.class);
    }

    @Override
    public void setProcessVariables(List<IProcessVariable> processVariables) throws InvalidEditingException {
        // No check is applied, so a null or empty list is handed to ElementProperties as given.
        ElementProperties.set(getElement(), STAMPPackage.Literals.PROCESS_VARIABLES, processVariables);
    }

    @Override
    protected boolean isHyperlinkRestricted() {
        return false;
    }
}
