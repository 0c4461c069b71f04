// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.List;

public interface IComponent extends ILinkableElement, INamedElement {
    List<IComponent> getNestedComponents();
    String getResponsibility();
    void setResponsibility(String responsibility) throws InvalidEditingException;
    IProcessModel getProcessModel();
}
