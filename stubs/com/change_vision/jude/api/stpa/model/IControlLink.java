// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import java.util.List;

public interface IControlLink extends ILink {
    List<IControlAction> getActions();
}
