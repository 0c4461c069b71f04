// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.stpa.editor;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.inf.presentation.IPresentation;
import com.change_vision.jude.api.stpa.model.IAccidentHazardSafetyConstraintTable;
import com.change_vision.jude.api.stpa.model.IControlLoopDiagram;
import com.change_vision.jude.api.stpa.model.IControlStructureDiagram;
import com.change_vision.jude.api.stpa.model.ICountermeasureTable;
import com.change_vision.jude.api.stpa.model.ILossScenarioTable;
import com.change_vision.jude.api.stpa.model.IPreconditionTable;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUCATable;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.awt.geom.Point2D;

/**
 * Declares the diagram-editor calls for making control structure and control loop diagrams, the
 * analysis tables, node and link presentations, notes and note anchors; each call declares the
 * checked InvalidEditingException.
 */
public interface StampDiagramEditor {
    IControlStructureDiagram createControlStructureDiagram(INamedElement container, String name) throws InvalidEditingException;
    IControlLoopDiagram createControlLoopDiagram(ILinkPresentation container, String name) throws InvalidEditingException;
    IPreconditionTable createOrGetPreconditionTable(IStpaAnalysis analysis, String name) throws InvalidEditingException;
    IAccidentHazardSafetyConstraintTable createOrGetAccidentHazardSafetyConstraintTable(IStpaAnalysis analysis, String name) throws InvalidEditingException;
    IUCATable createOrGetUCATable(IControlStructureDiagram diagram, String name) throws InvalidEditingException;
    ILossScenarioTable createOrGetLossScenarioTable(IUnsafeControlAction action, String name) throws InvalidEditingException;
    ICountermeasureTable createOrGetCountermeasureTable(IStpaAnalysis analysis, String name) throws InvalidEditingException;
    INodePresentation createNodePresentation(IElement element, Point2D location) throws InvalidEditingException;
    INodePresentation createNodePresentation(IElement element, INodePresentation parent, Point2D location) throws InvalidEditingException;
    ILinkPresentation createLinkPresentation(IElement element, INodePresentation source, INodePresentation target) throws InvalidEditingException;
    INodePresentation createNote(String content, Point2D location) throws InvalidEditingException;
    ILinkPresentation createNoteAnchor(INodePresentation note, IPresentation anchored) throws InvalidEditingException;
    ILinkPresentation createNoteAnchor(INodePresentation note, IPresentation anchored, IElement anchoredElement) throws InvalidEditingException;
}
