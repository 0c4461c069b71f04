// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;

import java.util.List;

public interface IAccident extends IIdentifiedElement {
    List<IHazard> getHazards();
    void setHazards(List<IHazard> hazards) throws InvalidEditingException;
}
