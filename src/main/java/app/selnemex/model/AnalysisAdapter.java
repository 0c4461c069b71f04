/*
 * Adapts an STPA analysis model object to IStpaAnalysis, with every getter and setter delegating
 * to ElementProperties keyed by a STAMPPackage feature literal. Preconditions, accidents,
 * hazards, safety constraints, unsafe control actions, hazard causal factors and countermeasures
 * are read from the analysis itself. Components, link ends, links and guide words are read from
 * the first control structure or the first guide word set the analysis owns. Only the name, the
 * preconditions and the hazard causal factors can be written here.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.ILink;
import com.change_vision.jude.api.stpa.model.ILinkEnd;
import com.change_vision.jude.api.stpa.model.IPrecondition;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.astah.stpa.stamp.ControlStructure;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.UCAGuideWordSet;

public class AnalysisAdapter extends BaseEntity implements IStpaAnalysis {

    public AnalysisAdapter(STPAAnalysis element) {
        super(element);
    }

    @Override
    public String getName() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.ELEMENT__NAME, String.class);
    }

    @Override
    public void setName(String name) throws InvalidEditingException {
        // Validation runs before the write, so an empty name is rejected and the stored name stays
        // as it was; the key and message given here are what the raised error carries.
        ArgumentValidator.check(name, "noNameError", "Name of the element should be input.");
        ElementProperties.set(getElement(), STAMPPackage.Literals.ELEMENT__NAME, name);
    }

    @Override
    public List<IPrecondition> getPreconditions() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__PRECONDITIONS,
                IPrecondition.class);
    }

    @Override
    public void setPreconditions(List<IPrecondition> preconditions) throws InvalidEditingException {
        // Unlike setName, no check runs on the list before it is written.
        ElementProperties.set(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__PRECONDITIONS,
                preconditions);
    }

    @Override
    public List<IAccident> getAccidents() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__ACCIDENTS,
                IAccident.class);
    }

    @Override
    public List<IHazard> getHazards() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__HAZARDS,
                IHazard.class);
    }

    @Override
    public List<ISafetyConstraint> getSafetyConstraints() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__SAFETY_CONSTRAINTS,
                ISafetyConstraint.class);
    }

    @Override
    public List<IComponent> getComponents() {
        // Only the first control structure is read, so with two structures the components of the
        // second are never returned; the cast relies on getElement returning the STPAAnalysis
        // given to the constructor.
        Iterator<ControlStructure> controlStructures = ((STPAAnalysis) getElement()).getControlStructures().iterator();
        if (controlStructures.hasNext()) {
            return ElementProperties.getList(controlStructures.next(), STAMPPackage.Literals.CONTROL_STRUCTURE__COMPONENTS, IComponent.class);
        } else {
            // An analysis with no control structure yields an empty immutable list rather than
            // null.
            return Collections.emptyList();
        }
    }

    @Override
    public List<ILinkEnd> getLinkEnds() {
        // Same first-structure rule as getComponents, applied to link ends.
        Iterator<ControlStructure> controlStructures = ((STPAAnalysis) getElement()).getControlStructures().iterator();
        if (controlStructures.hasNext()) {
            return ElementProperties.getList(controlStructures.next(),
                    STAMPPackage.Literals.CONTROL_STRUCTURE__LINK_ENDS,
                    ILinkEnd.class);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<ILink> getLinks() {
        // Same first-structure rule again, applied to links.
        Iterator<ControlStructure> controlStructures = ((STPAAnalysis) getElement()).getControlStructures().iterator();
        if (controlStructures.hasNext()) {
            return ElementProperties.getList(controlStructures.next(), STAMPPackage.Literals.CONTROL_STRUCTURE__LINKS, ILink.class);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<INamedElement> getUCAGuideWords() {
        // Guide words come only from the first guide word set, typed as INamedElement; with no set
        // the result is an empty list.
        Iterator<UCAGuideWordSet> guideWordSets = ((STPAAnalysis) getElement()).getGuideWordSets().iterator();
        if (guideWordSets.hasNext()) {
            return ElementProperties.getList(guideWordSets.next(), STAMPPackage.Literals.UCA_GUIDE_WORD_SET__GUIDE_WORDS, INamedElement.class);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public List<IUnsafeControlAction> getUnsafeControlActions() {
        // Unsafe control actions hang off the analysis itself, not a control structure, so no
        // first-element step is needed.
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__UNSAFE_CONTROL_ACTIONS,
                IUnsafeControlAction.class);
    }

    @Override
    public List<IHazardCausalFactor> getHazardCausalFactors() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__HAZARD_CAUSAL_FACTORS,
                IHazardCausalFactor.class);
    }

    @Override
    public void setHazardCausalFactors(List<IHazardCausalFactor> hazardCausalFactors)
            throws InvalidEditingException {
        // As with setPreconditions, the list is written with no check beforehand, and any
        // InvalidEditingException from the accessor reaches the caller.
        ElementProperties.set(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__HAZARD_CAUSAL_FACTORS,
                hazardCausalFactors);
    }

    @Override
    public List<ICountermeasure> getCountermeasures() {
        return ElementProperties.getList(getElement(),
                STAMPPackage.Literals.STPA_ANALYSIS__COUNTERMEASURES,
                ICountermeasure.class);
    }
}
