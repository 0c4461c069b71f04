// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import static net.astah.emf.common.ecore.DynamicModels.create;

import net.astah.stpa.stamp.notation.STAMPNotationPackage.Literals;

public interface STAMPNotationFactory {
    STAMPNotationFactory eINSTANCE = new STAMPNotationFactory() {
    };

    default STAMPControlStructureDiagram createSTAMPControlStructureDiagram() {
        return (STAMPControlStructureDiagram) create(Literals.STAMP_CONTROL_STRUCTURE_DIAGRAM);
    }

    default STAMPControlLoopDiagram createSTAMPControlLoopDiagram() {
        return (STAMPControlLoopDiagram) create(Literals.STAMP_CONTROL_LOOP_DIAGRAM);
    }

    default PreconditionTable createPreconditionTable() {
        return (PreconditionTable) create(Literals.PRECONDITION_TABLE);
    }

    default AccidentHazardSafetyConstraintTable createAccidentHazardSafetyConstraintTable() {
        return (AccidentHazardSafetyConstraintTable) create(Literals.ACCIDENT_HAZARD_SAFETY_CONSTRAINT_TABLE);
    }

    default UCATable createUCATable() {
        return (UCATable) create(Literals.UCA_TABLE);
    }

    default HCFTable createHCFTable() {
        return (HCFTable) create(Literals.HCF_TABLE);
    }

    default CountermeasureTable createCountermeasureTable() {
        return (CountermeasureTable) create(Literals.COUNTERMEASURE_TABLE);
    }

    default STAMPShape createComponentShape() {
        return (STAMPShape) create(Literals.COMPONENT_SHAPE);
    }

    default STAMPShape createSTAMPShape() {
        return (STAMPShape) create(Literals.STAMP_SHAPE);
    }

    default STAMPEdge createSTAMPEdge() {
        return (STAMPEdge) create(Literals.STAMP_EDGE);
    }

    default STAMPLabel createSTAMPLabel() {
        return (STAMPLabel) create(Literals.STAMP_LABEL);
    }
}
