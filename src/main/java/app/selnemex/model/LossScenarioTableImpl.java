/*
 * Wraps a loss scenario table diagram tied to one unsafe control action. The action is read from
 * the diagram. The table's hazard causal factors come from a reverse query: ModelQueries finds the
 * factors whose UNSAFE_CONTROL_ACTION points at that action, and ElementResolver converts them to
 * API types.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.ILossScenarioTable;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.List;

import net.astah.dd.di.Diagram;
import net.astah.stpa.stamp.HazardCausalFactor;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.UnsafeControlAction;
import net.astah.stpa.stamp.notation.HCFTable;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

public class LossScenarioTableImpl extends DiagramWrapper implements ILossScenarioTable {
    public LossScenarioTableImpl(Diagram diagram) {
        super(diagram);
    }

    @Override
    public IUnsafeControlAction getUnsafeControlAction() {
        return ElementProperties.get(getDiagram(), STAMPNotationPackage.Literals.UNSAFE_CONTROL_ACTION, IUnsafeControlAction.class);
    }

    @Override
    public List<IHazardCausalFactor> getHazardCausalFactors() {
        // The cast requires the wrapped Diagram to be an HCFTable. The constructor accepts any
        // Diagram, so any other kind throws ClassCastException here.
        UnsafeControlAction uca = ((HCFTable) getDiagram()).getUnsafeControlAction();
        // hazard causal factors that refer to the table's unsafe control action
        return ElementResolver.getInstance().toElements(ModelQueries.INSTANCE.findRelated(uca, STAMPPackage.Literals.UNSAFE_CONTROL_ACTION, HazardCausalFactor.class), IHazardCausalFactor.class);
    }
}
