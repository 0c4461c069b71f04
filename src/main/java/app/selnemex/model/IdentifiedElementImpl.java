/*
 * Base for elements that carry an identifier and a description, storing both on the wrapped
 * element through ElementProperties. It also manages hyperlinks. Reads convert the accessor's raw
 * links through ElementResolver. Every create or delete first calls checkHyperlinkEditable, which
 * consults the overridable isHyperlinkRestricted. The default here is false, which reverses the
 * StampElementImpl default of true, so a subclass must override it to bring the restriction back.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IIdentifiedElement;

import net.astah.model.extension.HyperlinkAccessor;
import net.astah.stpa.stamp.IdentifiedElement;
import net.astah.stpa.stamp.STAMPPackage;

/**
 * It is the base class tha processes common feature for IdentifiedElement(hazard, safety constraint, hazard causal factor
 * and other elements).
 *
 */
public abstract class IdentifiedElementImpl extends StampElementImpl implements IIdentifiedElement {

    public IdentifiedElementImpl(IdentifiedElement element) {
        super(element);
    }

    @Override
    public String getIdentifier() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.IDENTIFIER, String.class);
    }

    @Override
    public void setIdentifier(String identifier) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.IDENTIFIER, identifier);
    }

    @Override
    public String getDescription() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.DESCRIPTION, String.class);
    }

    @Override
    public void setDescription(String description) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.DESCRIPTION, description);
    }

    @Override
    public IHyperlink[] getHyperlinks() {
        // HyperlinkAccessor supplies the stored links, and ElementResolver maps them to the API's
        // IHyperlink array.
        return ElementResolver.getInstance().toHyperlinks(HyperlinkAccessor.getHyperlinks(getElement()));
    }

    @Override
    public IHyperlink createFileHyperlink(String label, String path, String definition) throws InvalidEditingException {
        checkHyperlinkEditable();
        return HyperlinkFactory.create(getElement(), label, path, definition);
    }

    @Override
    public IHyperlink createURLHyperlink(String label, String url) throws InvalidEditingException {
        checkHyperlinkEditable();
        return HyperlinkFactory.create(getElement(), label, url);
    }

    @Override
    public IHyperlink createElementHyperlink(IElement element, String definition) throws InvalidEditingException {
        // Only components and diagrams may be link targets, and a null element fails both
        // instanceof tests. This argument check runs before the editability check, so the target
        // is judged before the restriction is consulted.
        ArgumentValidator.check(element instanceof IComponent || element instanceof IDiagram, "element");
        checkHyperlinkEditable();
        return HyperlinkFactory.create(getElement(), element, definition);
    }

    @Override
    public void deleteHyperlink(IHyperlink hyperlink) throws InvalidEditingException {
        checkHyperlinkEditable();
        HyperlinkFactory.deleteHyperlink(hyperlink);
    }


    /**
     * Shared guard for all four hyperlink mutators. It throws InvalidEditingException when
     * isHyperlinkRestricted returns true, before HyperlinkFactory is called.
     */
    private void checkHyperlinkEditable() throws InvalidEditingException {
        if(isHyperlinkRestricted()) throw new InvalidEditingException("invalidHyperlinkModelError", "Hyperlink can not be set to the model.");
    }

    protected boolean isHyperlinkRestricted() {
        return false;
    }

}
