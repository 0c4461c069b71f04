// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.List;

public interface IProcessModel extends IStampElement, INamedElement {
    List<IProcessVariable> getProcessVariables();
    void setProcessVariables(List<IProcessVariable> processVariables) throws InvalidEditingException;
}
