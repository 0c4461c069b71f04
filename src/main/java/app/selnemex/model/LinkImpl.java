/*
 * Wraps a STAMP link between two linkable elements, exposing its source, target, signals and a
 * textual definition. Source, target and signals are read from the link itself with STAMPPackage
 * literals. The definition lives on a separate extension link, which LinkAccessor looks up on each
 * get and set. ControlLinkImpl and FeedbackLinkImpl extend this class with typed signal lists.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.ILink;
import com.change_vision.jude.api.stpa.model.ILinkableElement;
import com.change_vision.jude.api.stpa.model.ISignal;

import java.util.List;

import net.astah.model.extension.ExtensionPackage;
import net.astah.model.extension.LinkAccessor;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.STAMPPackage;

public class LinkImpl extends AbstractElementWrapper implements ILink {

    public LinkImpl(Link element) {
        super(element);
    }

    @Override
    public ILinkableElement getSource() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.SOURCE, ILinkableElement.class);
    }

    @Override
    public ILinkableElement getTarget() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.TARGET, ILinkableElement.class);
    }

    @Override
    public List<? extends ISignal> getSignals() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.SIGNALS, ISignal.class);
    }

    @Override
    public String getDefinition() {
        // The definition uses an ExtensionPackage literal, so it is read from the extension
        // object, not from the STAMP link.
        return ElementProperties.get(LinkAccessor.getExtensionLink(getElement()), ExtensionPackage.Literals.DEFINITION, String.class);
    }

    @Override
    public void setDefinition(String definition) throws InvalidEditingException {
        ElementProperties.set(LinkAccessor.getExtensionLink(getElement()), ExtensionPackage.Literals.DEFINITION, definition);
    }
}
