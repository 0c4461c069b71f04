/*
 * Treats a control action as a signal; name and providing-condition handling come from SignalImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IControlAction;

import net.astah.stpa.stamp.ControlAction;

public class ControlActionImpl extends SignalImpl implements IControlAction {
    public ControlActionImpl(ControlAction signal) {
        super(signal);
    }
}
