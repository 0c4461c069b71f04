// Stand-in for the host modelling tool: the STAMP diagram and table classes. Their links to the model
// are typed EObject so that this package is built before, and apart from, the STAMP package.
package net.astah.stpa.stamp.notation;

import static net.astah.emf.common.ecore.DynamicModels.attribute;
import static net.astah.emf.common.ecore.DynamicModels.containment;
import static net.astah.emf.common.ecore.DynamicModels.newAbstractClass;
import static net.astah.emf.common.ecore.DynamicModels.newClass;
import static net.astah.emf.common.ecore.DynamicModels.reference;
import static org.eclipse.emf.ecore.EcorePackage.Literals.EJAVA_OBJECT;
import static org.eclipse.emf.ecore.EcorePackage.Literals.EOBJECT;
import static org.eclipse.emf.ecore.EcorePackage.Literals.ESTRUCTURAL_FEATURE;

import net.astah.dd.di.DIPackage;
import net.astah.emf.common.ecore.DynamicModels;
import net.astah.notation.NotationPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public interface STAMPNotationPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("stampnotation");

    interface Literals {
        EClass STAMP_DIAGRAM_ELEMENT = newAbstractClass(eINSTANCE, "STAMPDiagramElement",
                DIPackage.Literals.DIAGRAM_ELEMENT, NotationPackage.Literals.DIAGRAM_ELEMENT);
        EClass STAMP_SHAPE = newClass(eINSTANCE, "STAMPShape", STAMPShapeImpl::new, STAMP_DIAGRAM_ELEMENT);
        EClass COMPONENT_SHAPE = newClass(eINSTANCE, "ComponentShape", STAMPShapeImpl::new, STAMP_SHAPE);
        EClass STAMP_EDGE = newClass(eINSTANCE, "STAMPEdge", STAMPEdgeImpl::new, STAMP_DIAGRAM_ELEMENT);
        EClass STAMP_LABEL = newClass(eINSTANCE, "STAMPLabel", STAMPLabelImpl::new);
        EClass STAMP_DIAGRAM = newAbstractClass(eINSTANCE, "STAMPDiagram", DIPackage.Literals.DIAGRAM);
        EClass STAMP_CONTROL_STRUCTURE_DIAGRAM = newClass(eINSTANCE, "STAMPControlStructureDiagram",
                ControlStructureDiagramImpl::new, STAMP_DIAGRAM, STAMP_DIAGRAM_ELEMENT);
        EClass STAMP_CONTROL_LOOP_DIAGRAM = newClass(eINSTANCE, "STAMPControlLoopDiagram",
                ControlLoopDiagramImpl::new, STAMP_DIAGRAM, STAMP_DIAGRAM_ELEMENT);
        EClass STAMP_TABLE = newAbstractClass(eINSTANCE, "STAMPTable", STAMP_DIAGRAM);
        EClass UCA_TABLE = newClass(eINSTANCE, "UCATable", UCATableImpl::new, STAMP_TABLE);
        EClass HCF_TABLE = newClass(eINSTANCE, "HCFTable", HCFTableImpl::new, STAMP_TABLE);
        EClass COUNTERMEASURE_TABLE = newClass(eINSTANCE, "CountermeasureTable", CountermeasureTableImpl::new,
                STAMP_TABLE);
        EClass PRECONDITION_TABLE = newClass(eINSTANCE, "PreconditionTable", PreconditionTableImpl::new,
                STAMP_TABLE);
        EClass ACCIDENT_HAZARD_SAFETY_CONSTRAINT_TABLE = newClass(eINSTANCE, "AccidentHazardSafetyConstraintTable",
                AccidentHazardSafetyConstraintTableImpl::new, STAMP_TABLE);

        /** The container of a diagram: the STAMP package makes it the other end of a named element's diagrams. */
        EReference OWNER = reference(STAMP_DIAGRAM, "owner", EOBJECT, false);
        EReference STAMP_SHAPE__LABELS = containment(STAMP_SHAPE, "labels", STAMP_LABEL, true);
        EAttribute STAMP_SHAPE__LOCATION = attribute(STAMP_SHAPE, "location", EJAVA_OBJECT);
        EReference SHAPE_NAME_SOURCE = reference(STAMP_SHAPE, "nameSource", EOBJECT, false);
        EReference SHAPE_NAME_FEATURE = reference(STAMP_SHAPE, "nameFeature", ESTRUCTURAL_FEATURE, false);
        EReference STAMP_EDGE__SOURCE = reference(STAMP_EDGE, "source", DIPackage.Literals.DIAGRAM_ELEMENT, false);
        EReference STAMP_EDGE__TARGET = reference(STAMP_EDGE, "target", DIPackage.Literals.DIAGRAM_ELEMENT, false);
        EAttribute STAMP_LABEL__TEXT = attribute(STAMP_LABEL, "text");
        EReference STAMP_CONTROL_LOOP_DIAGRAM__CONTROL_LOOP = containment(STAMP_CONTROL_LOOP_DIAGRAM, "controlLoop",
                EOBJECT, false);
        EReference UCA_TABLE__DIAGRAM = reference(UCA_TABLE, "diagram", STAMP_CONTROL_STRUCTURE_DIAGRAM, false);
        EReference UCA_TABLE__CONTROL_STRUCTURE_DIAGRAM = UCA_TABLE__DIAGRAM;
        EReference UCA_TABLE__CONTROL_ACTIONS = reference(UCA_TABLE, "controlActions", EOBJECT, true);
        EReference UCA_TABLE__UCA_ANALYSIS = reference(UCA_TABLE, "ucaAnalysis", EOBJECT, false);
        EReference HCF_TABLE__CONTROL_LOOP = reference(HCF_TABLE, "controlLoop", EOBJECT, false);
        EReference HCF_TABLE__UNSAFE_CONTROL_ACTION = reference(HCF_TABLE, "unsafeControlAction", EOBJECT, false);
        EReference UNSAFE_CONTROL_ACTION = HCF_TABLE__UNSAFE_CONTROL_ACTION;
        EReference COUNTERMEASURE_TABLE__ANALYSIS = reference(COUNTERMEASURE_TABLE, "analysis", EOBJECT, false);
        EReference PRECONDITION_TABLE__ANALYSIS = reference(PRECONDITION_TABLE, "analysis", EOBJECT, false);
        EReference ACCIDENT_HAZARD_SAFETY_CONSTRAINT_TABLE__ANALYSIS = reference(
                ACCIDENT_HAZARD_SAFETY_CONSTRAINT_TABLE, "analysis", EOBJECT, false);
    }

    class STAMPShapeImpl extends DynamicEObjectImpl implements STAMPShape {
    }

    class STAMPEdgeImpl extends DynamicEObjectImpl implements STAMPEdge {
    }

    class STAMPLabelImpl extends DynamicEObjectImpl implements STAMPLabel {
    }

    class ControlStructureDiagramImpl extends DynamicEObjectImpl implements STAMPControlStructureDiagram {
    }

    class ControlLoopDiagramImpl extends DynamicEObjectImpl implements STAMPControlLoopDiagram {
    }

    class UCATableImpl extends DynamicEObjectImpl implements UCATable {
    }

    class HCFTableImpl extends DynamicEObjectImpl implements HCFTable {
    }

    class CountermeasureTableImpl extends DynamicEObjectImpl implements CountermeasureTable {
    }

    class PreconditionTableImpl extends DynamicEObjectImpl implements PreconditionTable {
    }

    class AccidentHazardSafetyConstraintTableImpl extends DynamicEObjectImpl
            implements AccidentHazardSafetyConstraintTable {
    }
}
