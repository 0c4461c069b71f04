/*
 * Wraps a precondition as an identified element and inherits identifier, description and hyperlink
 * handling unchanged.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IPrecondition;

import net.astah.stpa.stamp.Precondition;

public class PreconditionImpl extends IdentifiedElementImpl implements IPrecondition {


    public PreconditionImpl(Precondition precondition) {
        super(precondition);
    }

}
