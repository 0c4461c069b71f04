/*
 * Exposes an accident's hazards through the IAccident API by reading and writing the
 * ACCIDENT__HAZARDS feature of the wrapped STAMP model through ElementProperties.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IHazard;

import java.util.List;

import net.astah.stpa.stamp.Accident;
import net.astah.stpa.stamp.STAMPPackage;

/**
 * An implementation of IAccident API.
 */
public class AccidentImpl extends IdentifiedElementImpl implements IAccident {

    public AccidentImpl(Accident model) {
        super(model);
    }

    @Override
    public List<IHazard> getHazards() {
        // The feature's values are requested as IHazard elements, so callers get API types rather
        // than the raw STAMP objects.
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.ACCIDENT__HAZARDS,
                IHazard.class);
    }

    @Override
    public void setHazards(List<IHazard> hazards) throws InvalidEditingException {
        ElementProperties.set(getElement(),
                STAMPPackage.Literals.ACCIDENT__HAZARDS, hazards);
    }
}
