// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.List;

public interface IUnsafeControlAction extends IIdentifiedElement {
    IControlAction getControlAction();
    List<ISafetyConstraint> getViolatingSafetyConstraints();
    void setViolatingSafetyConstraints(List<ISafetyConstraint> safetyConstraints) throws InvalidEditingException;
}
