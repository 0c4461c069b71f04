// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlLink;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IFeedback;
import com.change_vision.jude.api.stpa.model.IFeedbackLink;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.IHazardScenario;
import com.change_vision.jude.api.stpa.model.ILinkEnd;
import com.change_vision.jude.api.stpa.model.ILinkableElement;
import com.change_vision.jude.api.stpa.model.IPrecondition;
import com.change_vision.jude.api.stpa.model.IProcessModel;
import com.change_vision.jude.api.stpa.model.IProcessValue;
import com.change_vision.jude.api.stpa.model.IProcessVariable;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;
import com.change_vision.jude.api.stpa.model.IStampComment;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.List;

/**
 * Declares the model-editor calls that add STPA elements: components and link ends, control and
 * feedback links with their actions and feedback, process models down to values, preconditions,
 * accidents, hazards, safety constraints, and unsafe control actions with causal factors,
 * countermeasures and scenarios; each call declares the checked InvalidEditingException.
 */
public interface StampModelEditor {
    IComponent createComponent(IStpaAnalysis parent, String name) throws InvalidEditingException;
    IComponent createComponent(IComponent parent, String name) throws InvalidEditingException;
    ILinkEnd createLinkEnd(IStpaAnalysis parent, String name) throws InvalidEditingException;
    IControlLink createControlLink(ILinkableElement source, ILinkableElement target) throws InvalidEditingException;
    IFeedbackLink createFeedbackLink(ILinkableElement source, ILinkableElement target) throws InvalidEditingException;
    IControlAction createControlAction(IControlLink controlLink, String name) throws InvalidEditingException;
    IFeedback createFeedback(IFeedbackLink feedbackLink, String name) throws InvalidEditingException;
    IProcessModel createProcessModel(IComponent owner, String name) throws InvalidEditingException;
    IProcessVariable createProcessVariable(IProcessModel owner, String name) throws InvalidEditingException;
    IProcessValue createProcessValue(IProcessVariable owner, String name) throws InvalidEditingException;
    IPrecondition createPrecondition(IStpaAnalysis owner, String name) throws InvalidEditingException;
    IAccident createAccident(IStpaAnalysis owner, String name) throws InvalidEditingException;
    IHazard createHazard(IStpaAnalysis owner, List<IAccident> accidents, String name) throws InvalidEditingException;
    ISafetyConstraint createSafetyConstraint(IStpaAnalysis owner, List<IHazard> hazards, String name) throws InvalidEditingException;
    IUnsafeControlAction createUnsafeControlAction(IControlAction item, INamedElement guideWord, String description) throws InvalidEditingException;
    IStampComment createNonUnsafeControlAction(IControlAction item, INamedElement guideWord, String text) throws InvalidEditingException;
    IHazardCausalFactor createHazardCausalFactor(IUnsafeControlAction item, String description) throws InvalidEditingException;
    ICountermeasure createCountermeasure(List<IHazardCausalFactor> hazardCausalFactors, String description) throws InvalidEditingException;
    IHazardScenario createHazardScenario(IHazardCausalFactor item, String description) throws InvalidEditingException;
}
