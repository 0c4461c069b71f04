/*
 * Turns STAMP notation objects (diagrams, tables, shapes and edges) into entity wrappers. toEntity
 * lets through only STAMPDiagramElement or STAMPTable instances and gives null for the rest.
 * Accepted objects go to the inherited doSwitch, and the create overrides here build a new wrapper
 * on every call.
 */
package app.selnemex.model;

import com.change_vision.jude.api.imp.EntityFactory;

import net.astah.stpa.stamp.notation.AccidentHazardSafetyConstraintTable;
import net.astah.stpa.stamp.notation.CountermeasureTable;
import net.astah.stpa.stamp.notation.HCFTable;
import net.astah.stpa.stamp.notation.PreconditionTable;
import net.astah.stpa.stamp.notation.STAMPControlLoopDiagram;
import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPDiagramElement;
import net.astah.stpa.stamp.notation.STAMPEdge;
import net.astah.stpa.stamp.notation.STAMPShape;
import net.astah.stpa.stamp.notation.STAMPTable;
import net.astah.stpa.stamp.notation.UCATable;

import org.eclipse.emf.ecore.EObject;

public class StampNotationEntityFactory extends BaseNotationFactory<Object>
        implements EntityFactory {

    public static final int DEFAULT_ENTITY_KIND = 1000;

    @Override
    public int getEntityKind() {
        return DEFAULT_ENTITY_KIND;
    }

    @Override
    public Object toEntity(EObject eObject) {
        // Tables are tested separately from diagram elements, so a table object reaches doSwitch
        // even when it is not a STAMPDiagramElement.
        if (eObject instanceof STAMPDiagramElement || eObject instanceof STAMPTable) {
            return doSwitch(eObject);
        }
        return null;
    }

    @Override
    public Object createControlStructureDiagramEntity(
            STAMPControlStructureDiagram stampControlStructureDiagram) {
        return new ControlStructureDiagramImpl(stampControlStructureDiagram);
    }

    @Override
    public Object createControlLoopDiagramEntity(STAMPControlLoopDiagram stampControlLoopDiagram) {
        return new ControlLoopDiagramImpl(stampControlLoopDiagram);
    }

    @Override
    public Object createUcaTableEntity(UCATable ucaTable) {
        // A UCATable is passed where UcaTableEntity expects a Diagram, so the table type is a
        // Diagram here; the entity casts it back to UCATable when it reads or writes cells.
        return new UcaTableEntity(ucaTable);
    }

    @Override
    public Object createHcfTableEntity(HCFTable hcfTable) {
        return new LossScenarioTableImpl(hcfTable);
    }

    @Override
    public Object createCountermeasureTableEntity(CountermeasureTable countermeasureTable) {
        return new CountermeasureTableImpl(countermeasureTable);
    }

    @Override
    public Object createPreconditionTableEntity(PreconditionTable preconditionTable) {
        return new PreconditionTableImpl(preconditionTable);
    }

    @Override
    public Object createAccidentHazardSafetyConstraintTableEntity(
            AccidentHazardSafetyConstraintTable accidentHazardSafetyConstraintTable) {
        return new AccidentHazardSafetyConstraintTableImpl(accidentHazardSafetyConstraintTable);
    }

    @Override
    public Object createStampShapeEntity(STAMPShape stampShape) {
        // Shapes and edges get the property-map entities, whose maps are built once per class.
        return new StampShapeEntity(stampShape);
    }

    @Override
    public Object createStampEdgeEntity(STAMPEdge stampEdge) {
        return new StampEdgeEntity(stampEdge);
    }
}
