package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IElement;

import org.eclipse.emf.ecore.EModelElement;

/**
 * The base of the API elements: each stands for one model element.
 */
public abstract class AbstractElementWrapper implements IElement {

    private final EModelElement element;

    public AbstractElementWrapper(EModelElement element) {
        this.element = element;
    }

    public EModelElement getElement() {
        return element;
    }
}
