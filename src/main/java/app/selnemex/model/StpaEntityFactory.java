/*
 * Turns STAMP model objects into their API entity wrappers. toEntity accepts only instances of
 * Element and returns null for anything else. Accepted objects go to the inherited doSwitch, and
 * the create overrides below supply the wrapper for each model class. Each create method builds a
 * fresh entity with new, so two calls for the same model object give two distinct wrappers. The
 * notation and project factories follow the same pattern for diagram and project objects.
 */
package app.selnemex.model;

import com.change_vision.jude.api.imp.EntityFactory;

import net.astah.stpa.stamp.Accident;
import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.ControlLink;
import net.astah.stpa.stamp.Countermeasure;
import net.astah.stpa.stamp.Element;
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

public class StpaEntityFactory extends BaseEntityFactory<Object> implements EntityFactory {

    /**
     * The notation and project factories report this same kind value.
     */
    public static final int DEFAULT_ENTITY_KIND = 1000;

    @Override
    public int getEntityKind() {
        return DEFAULT_ENTITY_KIND;
    }

    @Override
    public Object toEntity(EObject eObject) {
        // The type test keeps objects that are not Elements away from doSwitch; they yield null
        // without any dispatch.
        if (eObject instanceof Element) {
            return doSwitch(eObject);
        }
        return null;
    }

    @Override
    public Object createStpaAnalysisEntity(STPAAnalysis stpaAnalysis) {
        // Unlike the other kinds here, the analysis wrapper is AnalysisAdapter rather than an Impl or
        // Entity class, and it is what exposes the analysis-level lists.
        return new AnalysisAdapter(stpaAnalysis);
    }

    @Override
    public Object createComponentEntity(Component component) {
        return new ComponentImpl(component);
    }

    @Override
    public Object createLinkEndEntity(LinkEnd linkEnd) {
        return new LinkEndImpl(linkEnd);
    }

    @Override
    public Object createControlLinkEntity(ControlLink controlLink) {
        return new ControlLinkImpl(controlLink);
    }

    @Override
    public Object createFeedbackLinkEntity(FeedbackLink feedbackLink) {
        return new FeedbackLinkImpl(feedbackLink);
    }

    @Override
    public Object createControlActionEntity(ControlAction controlAction) {
        return new ControlActionImpl(controlAction);
    }

    @Override
    public Object createFeedbackEntity(Feedback feedback) {
        return new FeedbackImpl(feedback);
    }

    @Override
    public Object createProcessModelEntity(ProcessModel processModel) {
        return new ProcessModelImpl(processModel);
    }

    @Override
    public Object createProcessVariableEntity(ProcessVariable processVariable) {
        return new ProcessVariableImpl(processVariable);
    }

    @Override
    public Object createProcessValueEntity(ProcessValue processValue) {
        return new ProcessValueImpl(processValue);
    }

    @Override
    public Object createPreconditionEntity(Precondition precondition) {
        return new PreconditionImpl(precondition);
    }

    @Override
    public Object createAccidentEntity(Accident accident) {
        return new AccidentImpl(accident);
    }

    @Override
    public Object createHazardEntity(Hazard hazard) {
        return new HazardImpl(hazard);
    }

    @Override
    public Object createSafetyConstraintEntity(SafetyConstraint safetyConstraint) {
        return new SafetyConstraintImpl(safetyConstraint);
    }

    @Override
    public Object createUcaGuideWordEntity(UCAGuideWord ucaGuideWord) {
        // Guide words get a wrapper that implements no API interface beyond the base entity.
        return new UcaGuideWordEntity(ucaGuideWord);
    }

    @Override
    public Object createUnsafeControlActionEntity(UnsafeControlAction unsafeControlAction) {
        // UnsafeControlActionEntity takes an IdentifiedElement, so the UnsafeControlAction is
        // passed as that type.
        return new UnsafeControlActionEntity(unsafeControlAction);
    }

    @Override
    public Object createNoteEntity(Note note) {
        return new StampCommentImpl(note);
    }

    @Override
    public Object createHazardCausalFactorEntity(HazardCausalFactor hazardCausalFactor) {
        return new HazardCausalFactorImpl(hazardCausalFactor);
    }

    @Override
    public Object createHazardScenarioEntity(HazardScenario hazardScenario) {
        return new HazardScenarioImpl(hazardScenario);
    }

    @Override
    public Object createCountermeasureEntity(Countermeasure countermeasure) {
        return new CountermeasureImpl(countermeasure);
    }
}
