// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

import net.astah.emf.common.ecore.DynamicModels;
import net.astah.stpa.stamp.STAMPPackage.Literals;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Creates STAMP model objects: each typed create method passes its EClass from
 * STAMPPackage.Literals to DynamicModels.create and casts the result to the matching interface.
 * eINSTANCE is an anonymous instance that uses only these defaults.
 */
public interface STAMPFactory {
    STAMPFactory eINSTANCE = new STAMPFactory() {
    };

    default EObject create(EClass eClass) {
        return DynamicModels.create(eClass);
    }

    default Accident createAccident() {
        return (Accident) create(Literals.ACCIDENT);
    }

    default Component createComponent() {
        return (Component) create(Literals.COMPONENT);
    }

    default ControlAction createControlAction() {
        return (ControlAction) create(Literals.CONTROL_ACTION);
    }

    default ControlLink createControlLink() {
        return (ControlLink) create(Literals.CONTROL_LINK);
    }

    default ControlStructure createControlStructure() {
        return (ControlStructure) create(Literals.CONTROL_STRUCTURE);
    }

    default Countermeasure createCountermeasure() {
        return (Countermeasure) create(Literals.COUNTERMEASURE);
    }

    default Feedback createFeedback() {
        return (Feedback) create(Literals.FEEDBACK);
    }

    default FeedbackLink createFeedbackLink() {
        return (FeedbackLink) create(Literals.FEEDBACK_LINK);
    }

    default HCFAnalysisResult createHCFAnalysisResult() {
        return (HCFAnalysisResult) create(Literals.HCF_ANALYSIS_RESULT);
    }

    default Hazard createHazard() {
        return (Hazard) create(Literals.HAZARD);
    }

    default HazardCausalFactor createHazardCausalFactor() {
        return (HazardCausalFactor) create(Literals.HAZARD_CAUSAL_FACTOR);
    }

    default HazardScenario createHazardScenario() {
        return (HazardScenario) create(Literals.HAZARD_SCENARIO);
    }

    default LinkEnd createLinkEnd() {
        return (LinkEnd) create(Literals.LINK_END);
    }

    default Note createNote() {
        return (Note) create(Literals.NOTE);
    }

    default NoteAnchor createNoteAnchor() {
        return (NoteAnchor) create(Literals.NOTE_ANCHOR);
    }

    default Precondition createPrecondition() {
        return (Precondition) create(Literals.PRECONDITION);
    }

    default ProcessModel createProcessModel() {
        return (ProcessModel) create(Literals.PROCESS_MODEL_CLASS);
    }

    default ProcessValue createProcessValue() {
        return (ProcessValue) create(Literals.PROCESS_VALUE);
    }

    default ProcessVariable createProcessVariable() {
        return (ProcessVariable) create(Literals.PROCESS_VARIABLE);
    }

    default SafetyConstraint createSafetyConstraint() {
        return (SafetyConstraint) create(Literals.SAFETY_CONSTRAINT);
    }

    default UCAAnalysisResult createUCAAnalysisResult() {
        return (UCAAnalysisResult) create(Literals.UCA_ANALYSIS_RESULT);
    }

    default UnsafeControlAction createUnsafeControlAction() {
        return (UnsafeControlAction) create(Literals.UNSAFE_CONTROL_ACTION_CLASS);
    }
}
