/*
 * Picks, by runtime type, which of nine abstract create methods builds the entity for a STAMP
 * notation object: seven diagram and table kinds, then shapes and edges. Subclasses decide what
 * each entity is, and the type parameter lets the same switch yield any kind of object.
 */
package app.selnemex.model;

import net.astah.stpa.stamp.notation.AccidentHazardSafetyConstraintTable;
import net.astah.stpa.stamp.notation.CountermeasureTable;
import net.astah.stpa.stamp.notation.HCFTable;
import net.astah.stpa.stamp.notation.PreconditionTable;
import net.astah.stpa.stamp.notation.STAMPControlLoopDiagram;
import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPEdge;
import net.astah.stpa.stamp.notation.STAMPShape;
import net.astah.stpa.stamp.notation.UCATable;

import org.eclipse.emf.ecore.EObject;

/**
 * Calls the create method for the type of a STAMP diagram, table or diagram element.
 */
public abstract class BaseNotationFactory<T> {

    /**
     * The result of the create method for the object's type, or null when it has none.
     */
    public T doSwitch(EObject object) {
        // Diagrams and tables are tested before diagram elements, and the first match returns; a
        // type that extends a listed one must be tested above it to get its own method.
        if (object instanceof STAMPControlStructureDiagram) {
            return createControlStructureDiagramEntity((STAMPControlStructureDiagram) object);
        }
        if (object instanceof STAMPControlLoopDiagram) {
            return createControlLoopDiagramEntity((STAMPControlLoopDiagram) object);
        }
        if (object instanceof UCATable) {
            return createUcaTableEntity((UCATable) object);
        }
        if (object instanceof HCFTable) {
            return createHcfTableEntity((HCFTable) object);
        }
        if (object instanceof CountermeasureTable) {
            return createCountermeasureTableEntity((CountermeasureTable) object);
        }
        if (object instanceof PreconditionTable) {
            return createPreconditionTableEntity((PreconditionTable) object);
        }
        if (object instanceof AccidentHazardSafetyConstraintTable) {
            return createAccidentHazardSafetyConstraintTableEntity((AccidentHazardSafetyConstraintTable) object);
        }
        // A shape that is none of the seven diagram or table types reaches here and goes to
        // createStampShapeEntity.
        if (object instanceof STAMPShape) {
            return createStampShapeEntity((STAMPShape) object);
        }
        if (object instanceof STAMPEdge) {
            return createStampEdgeEntity((STAMPEdge) object);
        }
        // Null, model objects and any other notation type yield null, as does a create method that
        // returns null.
        return null;
    }

    /**
     * Each create method receives the object already cast to its notation type.
     */
    public abstract T createControlStructureDiagramEntity(STAMPControlStructureDiagram stampControlStructureDiagram);

    public abstract T createControlLoopDiagramEntity(STAMPControlLoopDiagram stampControlLoopDiagram);

    public abstract T createUcaTableEntity(UCATable ucaTable);

    public abstract T createHcfTableEntity(HCFTable hcfTable);

    public abstract T createCountermeasureTableEntity(CountermeasureTable countermeasureTable);

    public abstract T createPreconditionTableEntity(PreconditionTable preconditionTable);

    public abstract T createAccidentHazardSafetyConstraintTableEntity(AccidentHazardSafetyConstraintTable accidentHazardSafetyConstraintTable);

    /**
     * One method covers every shape, whatever model element it shows.
     */
    public abstract T createStampShapeEntity(STAMPShape stampShape);

    public abstract T createStampEdgeEntity(STAMPEdge stampEdge);
}
