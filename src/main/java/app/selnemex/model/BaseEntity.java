/*
 * Gives a named model element its API name, read from and written to the model's name feature.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;

import net.astah.stpa.stamp.STAMPPackage;

import org.eclipse.emf.ecore.EModelElement;

/**
 * An API element for a named model element.
 */
public class BaseEntity extends AbstractElementWrapper implements INamedElement {

    public BaseEntity(EModelElement element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // A null or empty name is refused with noNameError before the model is touched; a String
        // passes ElementProperties.set unconverted.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }
}
