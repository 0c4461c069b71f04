package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IStampElement;

import org.eclipse.emf.ecore.EModelElement;

public abstract class StampElementImpl extends AbstractElementWrapper implements IStampElement {
    public StampElementImpl(EModelElement element) {
        super(element);
    }

    /**
     * Whether the element refuses hyperlinks: it does unless a subclass allows them.
     */
    protected boolean isHyperlinkRestricted() {
        return true;
    }
}
