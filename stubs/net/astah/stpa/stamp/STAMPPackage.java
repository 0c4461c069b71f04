// Stand-in for the host modelling tool: the EMF model of STAMP. Where the library reads or writes one
// feature under two names, both names below are the same feature object.
package net.astah.stpa.stamp;

import static net.astah.emf.common.ecore.DynamicModels.attribute;
import static net.astah.emf.common.ecore.DynamicModels.containment;
import static net.astah.emf.common.ecore.DynamicModels.derived;
import static net.astah.emf.common.ecore.DynamicModels.newAbstractClass;
import static net.astah.emf.common.ecore.DynamicModels.newClass;
import static net.astah.emf.common.ecore.DynamicModels.opposite;
import static net.astah.emf.common.ecore.DynamicModels.reference;

import java.util.ArrayList;
import java.util.List;

import net.astah.emf.common.ecore.DynamicModels;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Builds the STAMP metamodel at runtime as one dynamic EPackage. Literals first declares the
 * classes and their inheritance, then the attributes and references on them, including
 * containments, opposite pairs and a derived annotatedElements list computed from a note's
 * anchors. The nested Impl classes extend DynamicEObjectImpl and implement the STAMP interfaces,
 * whose default methods read and write these features reflectively. Classes come before the
 * features that refer to them because interface fields are initialized in textual order when
 * Literals is first used.
 */
public interface STAMPPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("stamp");

    interface Literals {
        EClass ELEMENT = newAbstractClass(eINSTANCE, "Element");
        EClass NAMED_ELEMENT = newAbstractClass(eINSTANCE, "NamedElement", ELEMENT);
        EClass IDENTIFIED_ELEMENT = newAbstractClass(eINSTANCE, "IdentifiedElement", ELEMENT);
        EClass STPA_ANALYSIS = newClass(eINSTANCE, "STPAAnalysis", STPAAnalysisImpl::new, NAMED_ELEMENT);
        EClass CONTROL_STRUCTURE = newClass(eINSTANCE, "ControlStructure", ControlStructureImpl::new, ELEMENT);
        EClass LINKABLE_ELEMENT = newAbstractClass(eINSTANCE, "LinkableElement", NAMED_ELEMENT);
        EClass COMPONENT = newClass(eINSTANCE, "Component", ComponentImpl::new, LINKABLE_ELEMENT);
        EClass LINK_END = newClass(eINSTANCE, "LinkEnd", LinkEndImpl::new, LINKABLE_ELEMENT);
        EClass LINK = newAbstractClass(eINSTANCE, "Link", ELEMENT);
        EClass CONTROL_LINK = newClass(eINSTANCE, "ControlLink", ControlLinkImpl::new, LINK);
        EClass FEEDBACK_LINK = newClass(eINSTANCE, "FeedbackLink", FeedbackLinkImpl::new, LINK);
        EClass SIGNAL = newAbstractClass(eINSTANCE, "Signal", NAMED_ELEMENT);
        EClass CONTROL_ACTION = newClass(eINSTANCE, "ControlAction", ControlActionImpl::new, SIGNAL);
        EClass FEEDBACK = newClass(eINSTANCE, "Feedback", FeedbackImpl::new, SIGNAL);
        EClass PROCESS_MODEL_CLASS = newClass(eINSTANCE, "ProcessModel", ProcessModelImpl::new, NAMED_ELEMENT);
        EClass PROCESS_VARIABLE = newClass(eINSTANCE, "ProcessVariable", ProcessVariableImpl::new, NAMED_ELEMENT);
        EClass PROCESS_VALUE = newClass(eINSTANCE, "ProcessValue", ProcessValueImpl::new, NAMED_ELEMENT);
        EClass PRECONDITION = newClass(eINSTANCE, "Precondition", PreconditionImpl::new, IDENTIFIED_ELEMENT);
        EClass ACCIDENT = newClass(eINSTANCE, "Accident", AccidentImpl::new, IDENTIFIED_ELEMENT);
        EClass HAZARD = newClass(eINSTANCE, "Hazard", HazardImpl::new, IDENTIFIED_ELEMENT);
        EClass SAFETY_CONSTRAINT = newClass(eINSTANCE, "SafetyConstraint", SafetyConstraintImpl::new,
                IDENTIFIED_ELEMENT);
        EClass UNSAFE_CONTROL_ACTION_CLASS = newClass(eINSTANCE, "UnsafeControlAction",
                UnsafeControlActionImpl::new, IDENTIFIED_ELEMENT);
        EClass HAZARD_CAUSAL_FACTOR = newClass(eINSTANCE, "HazardCausalFactor", HazardCausalFactorImpl::new,
                IDENTIFIED_ELEMENT);
        EClass HAZARD_SCENARIO = newClass(eINSTANCE, "HazardScenario", HazardScenarioImpl::new, IDENTIFIED_ELEMENT);
        EClass COUNTERMEASURE = newClass(eINSTANCE, "Countermeasure", CountermeasureImpl::new, IDENTIFIED_ELEMENT);
        EClass NOTE = newClass(eINSTANCE, "Note", NoteImpl::new, ELEMENT);
        EClass NOTE_ANCHOR = newClass(eINSTANCE, "NoteAnchor", NoteAnchorImpl::new, ELEMENT);
        EClass UCA_ANALYSIS = newClass(eINSTANCE, "UCAAnalysis", UCAAnalysisImpl::new, ELEMENT);
        EClass UCA_ANALYSIS_RESULT = newClass(eINSTANCE, "UCAAnalysisResult", UCAAnalysisResultImpl::new, ELEMENT);
        EClass UCA_GUIDE_WORD_SET = newClass(eINSTANCE, "UCAGuideWordSet", UCAGuideWordSetImpl::new, NAMED_ELEMENT);
        EClass UCA_GUIDE_WORD = newClass(eINSTANCE, "UCAGuideWord", UCAGuideWordImpl::new, NAMED_ELEMENT);
        EClass HCF_ANALYSIS = newClass(eINSTANCE, "HCFAnalysis", HCFAnalysisImpl::new, ELEMENT);
        EClass HCF_ANALYSIS_RESULT = newClass(eINSTANCE, "HCFAnalysisResult", HCFAnalysisResultImpl::new, ELEMENT);
        EClass CONTROL_LOOP = newClass(eINSTANCE, "ControlLoop", ControlLoopImpl::new, ELEMENT);
        EClass HCF_HINT_WORD_SET = newClass(eINSTANCE, "HCFHintWordSet", HCFHintWordSetImpl::new, NAMED_ELEMENT);

        EAttribute NAME = attribute(NAMED_ELEMENT, "name");
        EAttribute NAMED_ELEMENT__NAME = NAME;
        EAttribute ELEMENT__NAME = NAME;
        EReference NAMED_ELEMENT__DIAGRAMS = opposite(STAMPNotationPackage.Literals.OWNER,
                containment(NAMED_ELEMENT, "diagrams", STAMPNotationPackage.Literals.STAMP_DIAGRAM, true));
        EAttribute IDENTIFIER = attribute(IDENTIFIED_ELEMENT, "identifier");
        EAttribute DESCRIPTION = attribute(IDENTIFIED_ELEMENT, "description");
        EAttribute STPA_ELEMENT__DESCRIPTION = DESCRIPTION;

        EReference STPA_ANALYSIS__CONTROL_STRUCTURE = containment(STPA_ANALYSIS, "controlStructure",
                CONTROL_STRUCTURE, true);
        EReference STPA_ANALYSIS__PRECONDITION = containment(STPA_ANALYSIS, "preconditions", PRECONDITION, true);
        EReference STPA_ANALYSIS__PRECONDITIONS = STPA_ANALYSIS__PRECONDITION;
        EReference STPA_ANALYSIS__ACCIDENT = containment(STPA_ANALYSIS, "accidents", ACCIDENT, true);
        EReference STPA_ANALYSIS__ACCIDENTS = STPA_ANALYSIS__ACCIDENT;
        EReference STPA_ANALYSIS__HAZARD = containment(STPA_ANALYSIS, "hazards", HAZARD, true);
        EReference STPA_ANALYSIS__HAZARDS = STPA_ANALYSIS__HAZARD;
        EReference STPA_ANALYSIS__SAFETY_CONSTRAINT = containment(STPA_ANALYSIS, "safetyConstraints",
                SAFETY_CONSTRAINT, true);
        EReference STPA_ANALYSIS__SAFETY_CONSTRAINTS = STPA_ANALYSIS__SAFETY_CONSTRAINT;
        EReference STPA_ANALYSIS__UCA = containment(STPA_ANALYSIS, "unsafeControlActions",
                UNSAFE_CONTROL_ACTION_CLASS, true);
        EReference STPA_ANALYSIS__UNSAFE_CONTROL_ACTIONS = STPA_ANALYSIS__UCA;
        EReference STPA_ANALYSIS__HCF = containment(STPA_ANALYSIS, "hazardCausalFactors", HAZARD_CAUSAL_FACTOR,
                true);
        EReference STPA_ANALYSIS__HAZARD_CAUSAL_FACTORS = STPA_ANALYSIS__HCF;
        EReference STPA_ANALYSIS__COUNTERMEASURE = containment(STPA_ANALYSIS, "countermeasures", COUNTERMEASURE,
                true);
        EReference STPA_ANALYSIS__COUNTERMEASURES = STPA_ANALYSIS__COUNTERMEASURE;
        EReference STPA_ANALYSIS__UCA_ANALYSIS = containment(STPA_ANALYSIS, "ucaAnalysis", UCA_ANALYSIS, false);
        EReference STPA_ANALYSIS__HCF_ANALYSIS = containment(STPA_ANALYSIS, "hcfAnalysis", HCF_ANALYSIS, false);
        EReference STPA_ANALYSIS__GUIDE_WORD_SETS = containment(STPA_ANALYSIS, "guideWordSets", UCA_GUIDE_WORD_SET,
                true);
        EReference STPA_ANALYSIS__HINT_WORD_SETS = containment(STPA_ANALYSIS, "hintWordSets", HCF_HINT_WORD_SET,
                true);

        EReference CONTROL_STRUCTURE__COMPONENT = containment(CONTROL_STRUCTURE, "components", COMPONENT, true);
        EReference CONTROL_STRUCTURE__COMPONENTS = CONTROL_STRUCTURE__COMPONENT;
        EReference CONTROL_STRUCTURE__LINK_END = containment(CONTROL_STRUCTURE, "linkEnds", LINK_END, true);
        EReference CONTROL_STRUCTURE__LINK_ENDS = CONTROL_STRUCTURE__LINK_END;
        EReference CONTROL_STRUCTURE__LINK = containment(CONTROL_STRUCTURE, "links", LINK, true);
        EReference CONTROL_STRUCTURE__LINKS = CONTROL_STRUCTURE__LINK;
        EReference CONTROL_STRUCTURE__NOTES = containment(CONTROL_STRUCTURE, "notes", NOTE, true);

        EReference COMPONENT__COMPONENT = containment(COMPONENT, "nestedComponents", COMPONENT, true);
        EReference NESTED_COMPONENTS = COMPONENT__COMPONENT;
        EReference COMPONENT__PROCESS_MODEL = containment(COMPONENT, "processModel", PROCESS_MODEL_CLASS, false);
        EReference PROCESS_MODEL = COMPONENT__PROCESS_MODEL;
        EAttribute RESPONSIBILITY = attribute(COMPONENT, "responsibility");

        EReference LINK__SOURCE = reference(LINK, "source", LINKABLE_ELEMENT, false);
        EReference SOURCE = LINK__SOURCE;
        EReference LINK__TARGET = reference(LINK, "target", LINKABLE_ELEMENT, false);
        EReference TARGET = LINK__TARGET;
        EReference LINK__SIGNAL = containment(LINK, "signals", SIGNAL, true);
        EReference SIGNALS = LINK__SIGNAL;
        EReference ACTIONS = LINK__SIGNAL;
        EReference FEEDBACKS = LINK__SIGNAL;
        EAttribute PROVIDING_CONDITION = attribute(SIGNAL, "providingCondition");

        EReference UCA_ANALYSIS__CONTROL_ACTIONS = reference(UCA_ANALYSIS, "controlActions", CONTROL_ACTION, true);
        EReference CONTROL_ACTION__UCA_ANALYSIS = opposite(UCA_ANALYSIS__CONTROL_ACTIONS, "ucaAnalysis", false);
        EReference UCA_ANALYSIS_RESULT__CONTROL_ACTION = reference(UCA_ANALYSIS_RESULT, "controlAction",
                CONTROL_ACTION, false);
        EReference CONTROL_ACTION__UCA_ANALYSIS_RESULT = opposite(UCA_ANALYSIS_RESULT__CONTROL_ACTION,
                "ucaAnalysisResults", true);

        EReference PROCESS_MODEL__VARIABLE = containment(PROCESS_MODEL_CLASS, "processVariables", PROCESS_VARIABLE,
                true);
        EReference PROCESS_VARIABLES = PROCESS_MODEL__VARIABLE;
        EReference PROCESS_VARIABLE__VALUE = containment(PROCESS_VARIABLE, "processValues", PROCESS_VALUE, true);
        EReference PROCESS_VALUES = PROCESS_VARIABLE__VALUE;

        EReference HAZARD__ACCIDENT = reference(HAZARD, "accidents", ACCIDENT, true);
        EReference ACCIDENTS = HAZARD__ACCIDENT;
        EReference ACCIDENT__HAZARDS = opposite(HAZARD__ACCIDENT, "hazards", true);
        EReference SAFETY_CONSTRAINT__HAZARD = reference(SAFETY_CONSTRAINT, "hazards", HAZARD, true);
        EReference HAZARDS = SAFETY_CONSTRAINT__HAZARD;
        EReference SAFETY_CONSTRAINTS = opposite(SAFETY_CONSTRAINT__HAZARD, "safetyConstraints", true);

        EReference UNSAFE_CONTROL_ACTION__CONTROL_ACTION = reference(UNSAFE_CONTROL_ACTION_CLASS, "controlAction",
                CONTROL_ACTION, false);
        EReference UNSAFE_CONTROL_ACTION__VIOLATING_SAFETY_CONSTRAINTS = reference(UNSAFE_CONTROL_ACTION_CLASS,
                "violatingSafetyConstraints", SAFETY_CONSTRAINT, true);

        EReference UNSAFE_CONTROL_ACTION = reference(HAZARD_CAUSAL_FACTOR, "unsafeControlAction",
                UNSAFE_CONTROL_ACTION_CLASS, false);
        EReference HAZARD_CAUSAL_FACTOR__HAZARD_SCENARIO = containment(HAZARD_CAUSAL_FACTOR, "hazardScenarios",
                HAZARD_SCENARIO, true);
        EReference HAZARD_SCENARIOS = HAZARD_CAUSAL_FACTOR__HAZARD_SCENARIO;
        EReference HAZARD_CAUSAL_FACTOR__COUNTERMEASURE = reference(HAZARD_CAUSAL_FACTOR, "countermeasures",
                COUNTERMEASURE, true);
        EReference COUNTERMEASURES = HAZARD_CAUSAL_FACTOR__COUNTERMEASURE;
        EReference HAZARD_CAUSAL_FACTORS = opposite(HAZARD_CAUSAL_FACTOR__COUNTERMEASURE, "hazardCausalFactors",
                true);
        EReference TARGET_COMPONENTS = reference(COUNTERMEASURE, "targetComponents", COMPONENT, true);
        EAttribute REMARKS = attribute(COUNTERMEASURE, "remarks");

        EAttribute NOTE__CONTENT = attribute(NOTE, "content");
        EAttribute BODY = NOTE__CONTENT;
        EReference NOTE__ANCHORS = containment(NOTE, "anchors", NOTE_ANCHOR, true);
        EReference NOTE_ANCHOR__NOTE = opposite(NOTE__ANCHORS, "note", false);
        EReference NOTE_ANCHOR__ELEMENT = reference(NOTE_ANCHOR, "element", ELEMENT, false);
        /** The elements of the note's anchors. */
        EReference ANNOTATED_ELEMENTS = derived(NOTE, "annotatedElements", ELEMENT, note -> {
            List<EObject> elements = new ArrayList<>();
            for (EObject anchor : DynamicModels.<EObject>list(note, NOTE__ANCHORS)) {
                elements.add((EObject) anchor.eGet(NOTE_ANCHOR__ELEMENT));
            }
            return elements;
        });

        EReference UCA_ANALYSIS__RESULT = containment(UCA_ANALYSIS, "results", UCA_ANALYSIS_RESULT, true);
        EReference UCA_ANALYSIS_RESULT__GUIDE_WORD = reference(UCA_ANALYSIS_RESULT, "guideWord", UCA_GUIDE_WORD,
                false);
        /** A cell's content: its unsafe control actions, which the analysis holds, and its notes. */
        EReference UCA_ANALYSIS_RESULT__ELEMENTS = reference(UCA_ANALYSIS_RESULT, "elements", ELEMENT, true);
        EReference UCA_ANALYSIS_RESULT__UNSAFE_CONTROL_ACTION = UCA_ANALYSIS_RESULT__ELEMENTS;
        EReference UCA_ANALYSIS_RESULT__ORDERED_ITEM = UCA_ANALYSIS_RESULT__ELEMENTS;
        EReference UCA_ANALYSIS_RESULT__ITEM = UCA_ANALYSIS_RESULT__ELEMENTS;
        EReference UCA_GUIDE_WORD_SET__GUIDE_WORDS = containment(UCA_GUIDE_WORD_SET, "guideWords", UCA_GUIDE_WORD,
                true);

        EReference HCF_ANALYSIS__RESULT = containment(HCF_ANALYSIS, "results", HCF_ANALYSIS_RESULT, true);
        EReference HCF_ANALYSIS__CONTROL_LOOPS = containment(HCF_ANALYSIS, "controlLoops", CONTROL_LOOP, true);
        EReference HCF_ANALYSIS_RESULT__UNSAFE_CONTROL_ACTION = reference(HCF_ANALYSIS_RESULT, "unsafeControlAction",
                UNSAFE_CONTROL_ACTION_CLASS, false);
        EReference HCF_ANALYSIS_RESULT__HAZARD_CAUSAL_FACTORS = reference(HCF_ANALYSIS_RESULT, "hazardCausalFactors",
                HAZARD_CAUSAL_FACTOR, true);
        EReference CONTROL_LOOP__CONTROLLER = reference(CONTROL_LOOP, "controller", LINKABLE_ELEMENT, false);
        EReference CONTROL_LOOP__HINT_WORD_SET = reference(CONTROL_LOOP, "hintWordSet", HCF_HINT_WORD_SET, false);
        EReference TARGET_LINK = reference(CONTROL_LOOP, "targetLink", CONTROL_LINK, false);
    }

    class STPAAnalysisImpl extends DynamicEObjectImpl implements STPAAnalysis {
    }

    class ControlStructureImpl extends DynamicEObjectImpl implements ControlStructure {
    }

    class ComponentImpl extends DynamicEObjectImpl implements Component {
    }

    class LinkEndImpl extends DynamicEObjectImpl implements LinkEnd {
    }

    class ControlLinkImpl extends DynamicEObjectImpl implements ControlLink {
    }

    class FeedbackLinkImpl extends DynamicEObjectImpl implements FeedbackLink {
    }

    class ControlActionImpl extends DynamicEObjectImpl implements ControlAction {
    }

    class FeedbackImpl extends DynamicEObjectImpl implements Feedback {
    }

    class ProcessModelImpl extends DynamicEObjectImpl implements ProcessModel {
    }

    class ProcessVariableImpl extends DynamicEObjectImpl implements ProcessVariable {
    }

    class ProcessValueImpl extends DynamicEObjectImpl implements ProcessValue {
    }

    class PreconditionImpl extends DynamicEObjectImpl implements Precondition {
    }

    class AccidentImpl extends DynamicEObjectImpl implements Accident {
    }

    class HazardImpl extends DynamicEObjectImpl implements Hazard {
    }

    class SafetyConstraintImpl extends DynamicEObjectImpl implements SafetyConstraint {
    }

    class UnsafeControlActionImpl extends DynamicEObjectImpl implements UnsafeControlAction {
    }

    class HazardCausalFactorImpl extends DynamicEObjectImpl implements HazardCausalFactor {
    }

    class HazardScenarioImpl extends DynamicEObjectImpl implements HazardScenario {
    }

    class CountermeasureImpl extends DynamicEObjectImpl implements Countermeasure {
    }

    class NoteImpl extends DynamicEObjectImpl implements Note {
    }

    class NoteAnchorImpl extends DynamicEObjectImpl implements NoteAnchor {
    }

    class UCAAnalysisImpl extends DynamicEObjectImpl implements UCAAnalysis {
    }

    class UCAAnalysisResultImpl extends DynamicEObjectImpl implements UCAAnalysisResult {
    }

    class UCAGuideWordSetImpl extends DynamicEObjectImpl implements UCAGuideWordSet {
    }

    class UCAGuideWordImpl extends DynamicEObjectImpl implements UCAGuideWord {
    }

    class HCFAnalysisImpl extends DynamicEObjectImpl implements HCFAnalysis {
    }

    class HCFAnalysisResultImpl extends DynamicEObjectImpl implements HCFAnalysisResult {
    }

    class ControlLoopImpl extends DynamicEObjectImpl implements ControlLoop {
    }

    class HCFHintWordSetImpl extends DynamicEObjectImpl implements HCFHintWordSet {
    }
}
