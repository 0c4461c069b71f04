/*
 * Wraps a STAMP component element and exposes its name, responsibility, nested components and
 * process model through the IComponent interface. Every accessor delegates to ElementProperties
 * with a STAMPPackage feature literal, so the wrapped element held by the superclass is the only
 * store of state. Only the name setter checks its input, and the class lifts the hyperlink
 * restriction that StampElementImpl applies by default.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IProcessModel;

import java.util.List;

import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.STAMPPackage;

public class ComponentImpl extends StampElementImpl implements IComponent {

    public ComponentImpl(Component element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // Validation comes before the write, so an exception raised by the check leaves the stored
        // name untouched.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }

    @Override
    public List<IComponent> getNestedComponents() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.NESTED_COMPONENTS, IComponent.class);
    }

    @Override
    public String getResponsibility() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.RESPONSIBILITY, String.class);
    }

    @Override
    public void setResponsibility(String responsibility) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.RESPONSIBILITY, responsibility);
    }

    @Override
    public IProcessModel getProcessModel() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.PROCESS_MODEL, IProcessModel.class);
    }

    @Override
    protected boolean isHyperlinkRestricted() {
        return false;
    }
}
