// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.List;

public interface IStpaAnalysis extends IStampElement, INamedElement {
    List<IPrecondition> getPreconditions();
    void setPreconditions(List<IPrecondition> preconditions) throws InvalidEditingException;
    List<IAccident> getAccidents();
    List<IHazard> getHazards();
    List<ISafetyConstraint> getSafetyConstraints();
    List<IComponent> getComponents();
    List<ILinkEnd> getLinkEnds();
    List<ILink> getLinks();
    List<INamedElement> getUCAGuideWords();
    List<IUnsafeControlAction> getUnsafeControlActions();
    List<IHazardCausalFactor> getHazardCausalFactors();
    void setHazardCausalFactors(List<IHazardCausalFactor> hazardCausalFactors) throws InvalidEditingException;
    List<ICountermeasure> getCountermeasures();
}
