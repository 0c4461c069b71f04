// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.inf.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

public interface INamedElement extends IElement {
    String getName();
    void setName(String name) throws InvalidEditingException;
}
