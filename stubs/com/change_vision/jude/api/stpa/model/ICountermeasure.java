// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.List;

public interface ICountermeasure extends IIdentifiedElement {
    List<IHazardCausalFactor> getHazardCausalFactors();
    void setHazardCausalFactors(List<IHazardCausalFactor> hazardCausalFactors) throws InvalidEditingException;
    List<IComponent> getTargetComponents();
    void setTargetComponents(List<IComponent> targetComponents) throws InvalidEditingException;
    String getRemarks();
    void setRemarks(String remarks) throws InvalidEditingException;
}
