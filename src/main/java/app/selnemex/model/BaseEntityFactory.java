/*
 * Picks, by the runtime type of a STAMP model object, which of twenty abstract create methods
 * builds its entity, so a subclass fills in one method per type and callers need only doSwitch.
 * The checks run in a fixed order and the first one that matches returns.
 */
package app.selnemex.model;

import net.astah.stpa.stamp.Accident;
import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.ControlLink;
import net.astah.stpa.stamp.Countermeasure;
import net.astah.stpa.stamp.Feedback;
import net.astah.stpa.stamp.FeedbackLink;
import net.astah.stpa.stamp.Hazard;
import net.astah.stpa.stamp.HazardCausalFactor;
import net.astah.stpa.stamp.HazardScenario;
import net.astah.stpa.stamp.LinkEnd;
import net.astah.stpa.stamp.Note;
import net.astah.stpa.stamp.Precondition;
import net.astah.stpa.stamp.ProcessModel;
import net.astah.stpa.stamp.ProcessValue;
import net.astah.stpa.stamp.ProcessVariable;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.SafetyConstraint;
import net.astah.stpa.stamp.UCAGuideWord;
import net.astah.stpa.stamp.UnsafeControlAction;

import org.eclipse.emf.ecore.EObject;

/**
 * Calls the create method for the type of a STAMP model object.
 */
public abstract class BaseEntityFactory<T> {

    /**
     * The result of the create method for the object's type, or null when it has none.
     */
    public T doSwitch(EObject object) {
        // Checks run top to bottom and the first match returns, so an object that is an instance
        // of several listed types gets the earliest one's method; a new type that extends a listed
        // one must be checked above it.
        if (object instanceof STPAAnalysis) {
            return createStpaAnalysisEntity((STPAAnalysis) object);
        }
        // Instanceof also matches subtypes, so any subclass of Component lands here unless a check
        // above catches it.
        if (object instanceof Component) {
            return createComponentEntity((Component) object);
        }
        if (object instanceof LinkEnd) {
            return createLinkEndEntity((LinkEnd) object);
        }
        if (object instanceof ControlLink) {
            return createControlLinkEntity((ControlLink) object);
        }
        if (object instanceof FeedbackLink) {
            return createFeedbackLinkEntity((FeedbackLink) object);
        }
        if (object instanceof ControlAction) {
            return createControlActionEntity((ControlAction) object);
        }
        if (object instanceof Feedback) {
            return createFeedbackEntity((Feedback) object);
        }
        if (object instanceof ProcessModel) {
            return createProcessModelEntity((ProcessModel) object);
        }
        if (object instanceof ProcessVariable) {
            return createProcessVariableEntity((ProcessVariable) object);
        }
        if (object instanceof ProcessValue) {
            return createProcessValueEntity((ProcessValue) object);
        }
        if (object instanceof Precondition) {
            return createPreconditionEntity((Precondition) object);
        }
        if (object instanceof Accident) {
            return createAccidentEntity((Accident) object);
        }
        // For example, a Hazard that is none of the twelve types above reaches this check and is
        // passed, cast, to createHazardEntity.
        if (object instanceof Hazard) {
            return createHazardEntity((Hazard) object);
        }
        if (object instanceof SafetyConstraint) {
            return createSafetyConstraintEntity((SafetyConstraint) object);
        }
        if (object instanceof UCAGuideWord) {
            return createUcaGuideWordEntity((UCAGuideWord) object);
        }
        // UnsafeControlAction is tested after ControlAction, so an object of both types would be
        // handed to createControlActionEntity instead.
        if (object instanceof UnsafeControlAction) {
            return createUnsafeControlActionEntity((UnsafeControlAction) object);
        }
        // Note is handled among the model types, so a note object gets createNoteEntity rather
        // than falling through to null.
        if (object instanceof Note) {
            return createNoteEntity((Note) object);
        }
        if (object instanceof HazardCausalFactor) {
            return createHazardCausalFactorEntity((HazardCausalFactor) object);
        }
        if (object instanceof HazardScenario) {
            return createHazardScenarioEntity((HazardScenario) object);
        }
        if (object instanceof Countermeasure) {
            return createCountermeasureEntity((Countermeasure) object);
        }
        // Null and any object of none of the twenty types end here; a create method that returns
        // null looks the same to the caller.
        return null;
    }

    /**
     * Each create method gets the object already cast to its type, and doSwitch returns its result
     * unchanged; the type parameter lets one switch serve any result type.
     */
    public abstract T createStpaAnalysisEntity(STPAAnalysis stpaAnalysis);

    public abstract T createComponentEntity(Component component);

    public abstract T createLinkEndEntity(LinkEnd linkEnd);

    public abstract T createControlLinkEntity(ControlLink controlLink);

    public abstract T createFeedbackLinkEntity(FeedbackLink feedbackLink);

    public abstract T createControlActionEntity(ControlAction controlAction);

    public abstract T createFeedbackEntity(Feedback feedback);

    public abstract T createProcessModelEntity(ProcessModel processModel);

    public abstract T createProcessVariableEntity(ProcessVariable processVariable);

    public abstract T createProcessValueEntity(ProcessValue processValue);

    public abstract T createPreconditionEntity(Precondition precondition);

    public abstract T createAccidentEntity(Accident accident);

    public abstract T createHazardEntity(Hazard hazard);

    public abstract T createSafetyConstraintEntity(SafetyConstraint safetyConstraint);

    public abstract T createUcaGuideWordEntity(UCAGuideWord ucaGuideWord);

    public abstract T createUnsafeControlActionEntity(UnsafeControlAction unsafeControlAction);

    public abstract T createNoteEntity(Note note);

    public abstract T createHazardCausalFactorEntity(HazardCausalFactor hazardCausalFactor);

    public abstract T createHazardScenarioEntity(HazardScenario hazardScenario);

    public abstract T createCountermeasureEntity(Countermeasure countermeasure);
}
