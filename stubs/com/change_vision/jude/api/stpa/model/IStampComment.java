// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;

public interface IStampComment extends IStampElement {
    IElement[] getAnnotatedElements();
    String getBody();
    void setBody(String body) throws InvalidEditingException;
}
