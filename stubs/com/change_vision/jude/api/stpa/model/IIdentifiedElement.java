// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;

public interface IIdentifiedElement extends IStampElement {
    String getIdentifier();
    void setIdentifier(String identifier) throws InvalidEditingException;
    String getDescription();
    void setDescription(String description) throws InvalidEditingException;
    IHyperlink[] getHyperlinks();
    IHyperlink createFileHyperlink(String label, String path, String definition) throws InvalidEditingException;
    IHyperlink createURLHyperlink(String label, String url) throws InvalidEditingException;
    IHyperlink createElementHyperlink(IElement element, String definition) throws InvalidEditingException;
    void deleteHyperlink(IHyperlink hyperlink) throws InvalidEditingException;
}
