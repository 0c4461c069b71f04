/*
 * A link that carries control actions: source, target, signals and definition come from LinkImpl,
 * and this class adds a typed view of the ACTIONS feature as IControlAction items.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlLink;

import java.util.List;

import net.astah.stpa.stamp.ControlLink;
import net.astah.stpa.stamp.STAMPPackage;

public class ControlLinkImpl extends LinkImpl implements IControlLink {


    public ControlLinkImpl(ControlLink link) {
        super(link);
    }


    @Override
    public List<IControlAction> getActions() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.ACTIONS, IControlAction.class);
    }
}
