package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IHyperlink;

import org.eclipse.emf.ecore.EObject;

/**
 * An API hyperlink: it stands for one hyperlink object of an element's extension.
 */
public class HyperlinkImpl implements IHyperlink {

    private final EObject hyperlink;

    public HyperlinkImpl(EObject hyperlink) {
        this.hyperlink = hyperlink;
    }

    public EObject getHyperlink() {
        return hyperlink;
    }
}
