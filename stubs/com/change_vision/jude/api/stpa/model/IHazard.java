// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.List;

public interface IHazard extends IIdentifiedElement {
    List<ISafetyConstraint> getSafetyConstraints();
    void setSafetyConstraints(List<ISafetyConstraint> safetyConstraints) throws InvalidEditingException;
    List<IAccident> getAccidents();
    void setAccidents(List<IAccident> accidents) throws InvalidEditingException;
}
