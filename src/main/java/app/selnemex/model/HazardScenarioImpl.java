/*
 * Wraps an identified element as a hazard scenario and adds nothing to the identifier, description
 * and hyperlink handling of IdentifiedElementImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IHazardScenario;

import net.astah.stpa.stamp.IdentifiedElement;

/**
 * Hazard Scenario is identified element.
 *
 */
public class HazardScenarioImpl extends IdentifiedElementImpl implements IHazardScenario {
    public HazardScenarioImpl(IdentifiedElement element) {
        super(element);
    }
}
