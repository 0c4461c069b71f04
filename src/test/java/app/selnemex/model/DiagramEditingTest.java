/*
 * Exercises the diagram editor of the STPA API on the fixture's analysis, components, control link
 * and Open action: control-structure and control-loop diagrams, node and link presentations, the
 * tables that are created once, UCA table cells, loss-scenario tables and notes. Every test that
 * places presentations first creates a control-structure diagram. Results are compared by
 * identity, with unwrap and assertSame, between the API wrappers and the EMF objects behind them.
 * Refused calls are checked by the key that refusal returns, here parameterError.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlLoopDiagram;
import com.change_vision.jude.api.stpa.model.IControlStructureDiagram;
import com.change_vision.jude.api.stpa.model.IStampComment;
import com.change_vision.jude.api.stpa.model.IUCATable;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;
import com.change_vision.jude.api.stpa.model.ILossScenarioTable;

import java.awt.geom.Point2D;
import java.util.List;

import net.astah.dd.di.DIPackage;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.STAMPShape;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

class DiagramEditingTest extends StampFixture {

    /**
     * Places a presentation of the element at the origin, so every node made this way sits at 0,0;
     * it is used only where the location plays no part in the test.
     */
    private INodePresentation node(IElement element) throws Exception {
        return diagramEditor.createNodePresentation(element, new Point2D.Double(0, 0));
    }

    @Test
    void controlStructureDiagramsOnTheAnalysisAndOnAComponent() throws Exception {
        IControlStructureDiagram onAnalysis = diagramEditor.createControlStructureDiagram(analysis, "Structure");
        IControlStructureDiagram onController = diagramEditor.createControlStructureDiagram(controller, "Inside");
        // The owner of each diagram is the element it was created on: the analysis here, and the
        // controller component in the next assertion.
        assertSame(unwrap(analysis), unwrap(onAnalysis.getOwner()));
        assertSame(unwrap(controller), unwrap(onController.getOwner()));
        // Both diagrams show the same model object, the first control structure of the analysis,
        // even though their owners differ.
        EObject structure = ((STPAAnalysis) unwrap(analysis)).getControlStructure().get(0);
        assertSame(structure, DiagramElements.getModel(((DiagramWrapper) onAnalysis).getDiagram()));
        assertSame(structure, DiagramElements.getModel(((DiagramWrapper) onController).getDiagram()));
    }

    @Test
    void nodePresentations() throws Exception {
        diagramEditor.createControlStructureDiagram(analysis, "Structure");
        INodePresentation controllerNode = diagramEditor.createNodePresentation(controller,
                new Point2D.Double(10, 20));
        INodePresentation environmentNode = node(editor.createLinkEnd(analysis, "Environment"));
        // This overload takes a parent presentation, so the sensor's shape is nested inside the
        // controller's shape, as the last assertion checks through eContainer.
        INodePresentation sensorNode = diagramEditor.createNodePresentation(
                editor.createComponent(controller, "Sensor"), controllerNode, new Point2D.Double(15.4, 30.6));
        // The actuator's node is created and its result is not kept; the test only needs the call
        // to succeed.
        node(actuator);
        // DiagramRulesTest shows that the shape builder gives null for an accident, and placing
        // one is refused with parameterError.
        assertEquals("parameterError", refusal(() -> node(editor.createAccident(analysis, "A1"))));
        assertSame(unwrap(controller), unwrap(controllerNode.getModel()));
        // The name property comes from the model element behind the presentation, so a component
        // and a link end both read back the names they were created with.
        assertEquals("Controller", controllerNode.getProperty("name"));
        assertEquals("Environment", environmentNode.getProperty("name"));
        assertEquals("Sensor", sensorNode.getProperty("name"));
        assertEquals("10,20", controllerNode.getProperty("location"));
        // PointConverter rounds the location to whole units, turning 15.4 into 15 and 30.6 into
        // 31, and the location property writes it as "x,y", giving "15,31".
        assertEquals("15,31", sensorNode.getProperty("location"));
        assertSame(unwrap(controllerNode), unwrap(sensorNode).eContainer());
    }

    @Test
    void linkPresentation() throws Exception {
        diagramEditor.createControlStructureDiagram(analysis, "Structure");
        INodePresentation controllerNode = node(controller);
        INodePresentation actuatorNode = node(actuator);
        // The control link runs from the controller to the actuator, and giving the two nodes in
        // reverse order is refused.
        assertEquals("parameterError",
                refusal(() -> diagramEditor.createLinkPresentation(controlLink, actuatorNode, controllerNode)));
        ILinkPresentation link = diagramEditor.createLinkPresentation(controlLink, controllerNode, actuatorNode);
        assertSame(unwrap(controlLink), unwrap(link.getModel()));
        // The edge's source and target features hold the node shapes themselves, not copies and
        // not their model elements.
        assertSame(unwrap(controllerNode), unwrap(link).eGet(STAMPNotationPackage.Literals.STAMP_EDGE__SOURCE));
        assertSame(unwrap(actuatorNode), unwrap(link).eGet(STAMPNotationPackage.Literals.STAMP_EDGE__TARGET));
    }

    @Test
    void controlLoopDiagramFromALinkPresentation() throws Exception {
        // In this test the control-structure diagram is created on the controller rather than on
        // the analysis.
        diagramEditor.createControlStructureDiagram(controller, "Inside");
        ILinkPresentation link = diagramEditor.createLinkPresentation(controlLink, node(controller), node(actuator));
        IControlLoopDiagram loop = diagramEditor.createControlLoopDiagram(link, "Loop");
        // The controller is both the owner of the structure diagram and the source of the link, so
        // this assertion does not tell which of the two the loop diagram's owner comes from.
        assertSame(unwrap(controller), unwrap(loop.getOwner()));
        assertSame(unwrap(controlLink), unwrap(loop.getTargetLink()));
    }

    @Test
    void tablesAreCreatedOnce() throws Exception {
        EObject preconditions = unwrap(diagramEditor.createOrGetPreconditionTable(analysis, "Preconditions"));
        EObject hazards = unwrap(diagramEditor.createOrGetAccidentHazardSafetyConstraintTable(analysis, "Hazards"));
        EObject countermeasures = unwrap(diagramEditor.createOrGetCountermeasureTable(analysis, "Countermeasures"));
        // A second call gives back the existing table and ignores the new name: the names checked
        // below are still the first ones, never Again.
        assertSame(preconditions, unwrap(diagramEditor.createOrGetPreconditionTable(analysis, "Again")));
        assertSame(hazards, unwrap(diagramEditor.createOrGetAccidentHazardSafetyConstraintTable(analysis, "Again")));
        assertSame(countermeasures, unwrap(diagramEditor.createOrGetCountermeasureTable(analysis, "Again")));
        assertEquals(List.of("Preconditions", "Hazards", "Countermeasures"), List.of(
                preconditions.eGet(DIPackage.Literals.DIAGRAM__NAME), hazards.eGet(DIPackage.Literals.DIAGRAM__NAME),
                countermeasures.eGet(DIPackage.Literals.DIAGRAM__NAME)));
        // The countermeasure table is contained directly in the analysis.
        assertSame(unwrap(analysis), countermeasures.eContainer());
    }

    @Test
    void ucaTableCells() throws Exception {
        IControlStructureDiagram structure = diagramEditor.createControlStructureDiagram(analysis, "Structure");
        // The UCA table belongs to the control-structure diagram, and a second call on the same
        // diagram returns the same table.
        IUCATable table = diagramEditor.createOrGetUCATable(structure, "UCAs");
        assertSame(unwrap(table), unwrap(diagramEditor.createOrGetUCATable(structure, "Again")));
        assertSame(unwrap(structure), unwrap(table.getControlStructureDiagram()));
        assertEquals(List.of("Open"), names(table.getControlActions()));
        // An empty cell reads as an empty list, not null.
        assertEquals(List.of(), table.getCell(open, guideWord(0)));
        IUnsafeControlAction uca = editor.createUnsafeControlAction(open, guideWord(1), "U1");
        // U1 was created for guide word 1 but is placed in the cell of guide word 0, and reading
        // that cell back gives U1.
        table.setCell(open, guideWord(0), List.of(uca));
        assertSame(unwrap(uca), unwrap(table.getCell(open, guideWord(0)).get(0)));
        IControlAction close = editor.createControlAction(controlLink, "Close");
        // Close is created after the table, and setting a cell for it is refused with
        // parameterError.
        assertEquals("parameterError", refusal(() -> table.setCell(close, guideWord(0), List.of())));
        // The action list cannot be set through the table: the call throws
        // UnsupportedOperationException instead of being refused with a key.
        assertThrows(UnsupportedOperationException.class, () -> table.setControlActions(List.of()));
    }

    @Test
    void lossScenarioTablesOnePerUca() throws Exception {
        // Brake is a second control action, on a new link from the controller to a new Brake
        // component, so U3 has a different control action from U1 and U2.
        IControlAction brake = editor.createControlAction(
                editor.createControlLink(controller, editor.createComponent(analysis, "Brake")), "Brake");
        // The UCA table has to exist before the UCAs are created, as ModelEditingTest shows.
        ucaTable();
        IUnsafeControlAction u1 = editor.createUnsafeControlAction(open, guideWord(0), "U1");
        IUnsafeControlAction u2 = editor.createUnsafeControlAction(open, guideWord(1), "U2");
        IUnsafeControlAction u3 = editor.createUnsafeControlAction(brake, guideWord(0), "U3");
        // Each UCA gets one loss-scenario table: asking again for U1 returns t1, while U2 gets a
        // different table.
        ILossScenarioTable t1 = diagramEditor.createOrGetLossScenarioTable(u1, "LS1");
        assertSame(unwrap(t1), unwrap(diagramEditor.createOrGetLossScenarioTable(u1, "Again")));
        ILossScenarioTable t2 = diagramEditor.createOrGetLossScenarioTable(u2, "LS2");
        ILossScenarioTable t3 = diagramEditor.createOrGetLossScenarioTable(u3, "LS3");
        assertNotSame(unwrap(t1), unwrap(t2));
        assertEquals(List.of("U1", "U2", "U3"), descriptions(List.of(t1.getUnsafeControlAction(),
                t2.getUnsafeControlAction(), t3.getUnsafeControlAction())));
        editor.createHazardCausalFactor(u1, "F1");
        // A causal factor appears only in the table of its own UCA, so F1 shows in t1 and t2 stays
        // empty.
        assertEquals(List.of("F1"), descriptions(t1.getHazardCausalFactors()));
        assertEquals(List.of(), t2.getHazardCausalFactors());
    }

    @Test
    void noteAnchoredToANode() throws Exception {
        diagramEditor.createControlStructureDiagram(analysis, "Structure");
        INodePresentation controllerNode = node(controller);
        // The note's text becomes both the presentation's name property and the text of the
        // shape's first label.
        INodePresentation note = diagramEditor.createNote("Checked daily", new Point2D.Double(0, 0));
        // Anchoring the note to the controller's node makes the controller model element, not its
        // presentation, the note's one annotated element.
        diagramEditor.createNoteAnchor(note, controllerNode);
        IElement[] annotated = ((IStampComment) note.getModel()).getAnnotatedElements();
        assertEquals(1, annotated.length);
        assertSame(unwrap(controller), unwrap(annotated[0]));
        assertEquals("Checked daily", note.getProperty("name"));
        assertEquals("Checked daily", ((STAMPShape) unwrap(note)).getLabels().get(0)
                .eGet(STAMPNotationPackage.Literals.STAMP_LABEL__TEXT));
    }
}
