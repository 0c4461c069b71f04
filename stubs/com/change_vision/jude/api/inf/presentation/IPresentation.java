// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.inf.presentation;

import com.change_vision.jude.api.inf.model.IElement;

public interface IPresentation {
    IElement getModel();
    String getProperty(String key);
}
