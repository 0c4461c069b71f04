// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.model.INamedElement;

import java.util.List;

public interface IUCATable extends IDiagram {
    IControlStructureDiagram getControlStructureDiagram();
    List<IControlAction> getControlActions();
    void setControlActions(List<IControlAction> controlActions) throws InvalidEditingException;
    List<IStampElement> getCell(IControlAction controlAction, INamedElement guideWord);
    void setCell(IControlAction controlAction, INamedElement guideWord, List<IStampElement> ucaElements) throws InvalidEditingException;
}
