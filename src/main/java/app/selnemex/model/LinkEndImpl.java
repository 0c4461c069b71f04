/*
 * Wraps one end of a link and exposes only its name. The setter validates the name before writing
 * it, and the class lifts the default StampElementImpl hyperlink restriction.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.ILinkEnd;

import net.astah.stpa.stamp.LinkEnd;
import net.astah.stpa.stamp.STAMPPackage;

public class LinkEndImpl extends StampElementImpl implements ILinkEnd {

    public LinkEndImpl(LinkEnd element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // The check sits before the write, so if the check throws, the stored name stays as it
        // was.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.NAME, name);
    }

    @Override
    protected boolean isHyperlinkRestricted() {
        return false;
    }
}
