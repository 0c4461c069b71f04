// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.List;

public interface ILink extends IStampElement {
    ILinkableElement getSource();
    ILinkableElement getTarget();
    List<? extends ISignal> getSignals();
    String getDefinition();
    void setDefinition(String definition) throws InvalidEditingException;
}
