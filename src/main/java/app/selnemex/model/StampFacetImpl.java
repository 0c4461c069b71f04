/*
 * Wraps a project facet and returns its root element as the STPA analysis, typed through
 * FacetWrapper.getRootElement.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IStampFacet;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;

import net.astah.project.Facet;

public class StampFacetImpl extends FacetWrapper implements IStampFacet {

    public StampFacetImpl(Facet facet) {
        super(facet);
    }

    @Override
    public IStpaAnalysis getStpaAnalysis() {
        return getRootElement(IStpaAnalysis.class);
    }
}
