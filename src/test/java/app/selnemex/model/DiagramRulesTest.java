/*
 * Tests the pieces behind the editors directly: the node-shape and edge builders of
 * StampDiagramEditorImpl, the model, notation and project entity factories that choose a wrapper
 * for an EMF object, ModelQueries.findRelated, and the command classes run by
 * StampModelEditorImpl.executeCommand. The builders and factories are also given bare objects from
 * the STAMP factories, so their null results for unsupported types can be checked without going
 * through an editor. The command test builds its own editing domain and command stack.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.astah.project.Facet;
import net.astah.project.ProjectPackage;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.STAMPFactory;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.UCAAnalysis;
import net.astah.stpa.stamp.notation.STAMPNotationFactory;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.STAMPShape;
import net.astah.stpa.stamp.notation.UCATable;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.MoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.junit.jupiter.api.Test;

class DiagramRulesTest extends StampFixture {

    @Test
    void shapeAndEdgeBuildersSwitchOnTheModelType() throws Exception {
        StampDiagramEditorImpl.NodeShapeBuilder shapes = new StampDiagramEditorImpl.NodeShapeBuilder();
        // A component gets a COMPONENT_SHAPE whose first model element is the component itself.
        STAMPShape componentShape = shapes.buildShape(unwrap(controller));
        assertEquals(STAMPNotationPackage.Literals.COMPONENT_SHAPE, componentShape.eClass());
        assertSame(unwrap(controller), componentShape.getModelElements().get(0));
        // A note gets the plain STAMP_SHAPE class, while an accident and a control link get no
        // node shape and give null.
        assertEquals(STAMPNotationPackage.Literals.STAMP_SHAPE,
                shapes.buildShape(STAMPFactory.eINSTANCE.createNote()).eClass());
        assertNull(shapes.buildShape(STAMPFactory.eINSTANCE.createAccident()));
        assertNull(shapes.doSwitch(unwrap(controlLink)));

        STAMPShape noteShape = shapes.buildShape(STAMPFactory.eINSTANCE.createNote());
        // For the same control link, an edge between the component shape and a note shape gives
        // null, while one between the controller's and actuator's shapes carries the link. The
        // builder therefore looks at the shapes it joins, not only at the model type.
        assertNull(new StampDiagramEditorImpl.EdgeBuilder(componentShape, noteShape).buildEdge(unwrap(controlLink)));
        STAMPShape actuatorShape = shapes.buildShape(unwrap(actuator));
        assertSame(unwrap(controlLink), new StampDiagramEditorImpl.EdgeBuilder(componentShape, actuatorShape)
                .buildEdge(unwrap(controlLink)).getModelElements().get(0));
    }

    @Test
    void entityFactoriesChooseTheWrapper() {
        StpaEntityFactory model = new StpaEntityFactory();
        StampNotationEntityFactory notation = new StampNotationEntityFactory();
        ProjectElementEntityFactory project = new ProjectElementEntityFactory();
        assertTrue(model.toEntity(STAMPFactory.eINSTANCE.createNote()) instanceof StampCommentImpl);
        assertTrue(model.toEntity(STAMPFactory.eINSTANCE.createFeedback()) instanceof FeedbackImpl);
        // The model factory gives null for a note anchor, and for a UCA table, which the notation
        // factory wraps instead.
        assertNull(model.toEntity(STAMPFactory.eINSTANCE.createNoteAnchor()));
        assertNull(model.toEntity(STAMPNotationFactory.eINSTANCE.createUCATable()));
        assertTrue(notation.toEntity(STAMPNotationFactory.eINSTANCE.createUCATable()) instanceof UcaTableEntity);
        // An HCF table is wrapped as a loss-scenario table, so the API's loss-scenario tables are
        // HCF tables in the notation model.
        assertTrue(notation.toEntity(STAMPNotationFactory.eINSTANCE.createHCFTable()) instanceof LossScenarioTableImpl);
        assertTrue(notation.toEntity(STAMPNotationFactory.eINSTANCE.createComponentShape()) instanceof StampShapeEntity);
        assertTrue(notation.toEntity(STAMPNotationFactory.eINSTANCE.createSTAMPEdge()) instanceof StampEdgeEntity);
        assertNull(notation.toEntity(STAMPFactory.eINSTANCE.createComponent()));
        // The project factory gives null both for a facet with the symbolic name other and for a
        // bare project.
        Facet other = (Facet) EcoreUtil.create(ProjectPackage.Literals.FACET);
        other.eSet(ProjectPackage.Literals.FACET__SYMBOLIC_NAME, "other");
        assertNull(project.toEntity(other));
        assertNull(project.toEntity(EcoreUtil.create(ProjectPackage.Literals.PROJECT)));
    }

    @Test
    void queriesFindRelatedObjectsInBothDirections() throws Exception {
        ModelQueries queries = ModelQueries.INSTANCE;
        ControlAction action = (ControlAction) unwrap(open);
        // Before a UCA table exists, the control action has no UCA analysis, and the query gives
        // an empty list rather than null.
        assertEquals(List.of(), queries.findRelated(action, STAMPPackage.Literals.CONTROL_ACTION__UCA_ANALYSIS,
                UCAAnalysis.class));
        // Creating the UCA table also creates the UCA analysis that the next query finds.
        UCATable table = (UCATable) unwrap(ucaTable());
        UCAAnalysis ucaAnalysis = queries.findRelated(action, STAMPPackage.Literals.CONTROL_ACTION__UCA_ANALYSIS,
                UCAAnalysis.class).get(0);
        // The query works from either end of a reference: from the UCA analysis it finds the STPA
        // analysis that holds it, and from the action it finds the table listing it.
        assertEquals(List.of(unwrap(analysis)), queries.findRelated(ucaAnalysis,
                STAMPPackage.Literals.STPA_ANALYSIS__UCA_ANALYSIS, STPAAnalysis.class));
        assertEquals(List.of(table), queries.findRelated(action,
                STAMPNotationPackage.Literals.UCA_TABLE__CONTROL_ACTIONS, UCATable.class));
        // The class argument filters the results, so the same reference asked for STPAAnalysis
        // gives nothing.
        assertEquals(List.of(), queries.findRelated(action, STAMPNotationPackage.Literals.UCA_TABLE__CONTROL_ACTIONS,
                STPAAnalysis.class));
    }

    @Test
    void wrappedAndDeferredCommandsLetTheCompoundRun() {
        EditingDomain domain = new AdapterFactoryEditingDomain(new ReflectiveItemProviderAdapterFactory(),
                new BasicCommandStack());
        EObject result = STAMPFactory.eINSTANCE.createUCAAnalysisResult();
        EObject first = STAMPFactory.eINSTANCE.createNote();
        EObject second = STAMPFactory.eINSTANCE.createNote();
        List<Object> seen = new ArrayList<>();
        CompoundCommand command = new CompoundCommand();
        // The add puts first and then second into the list, and the move then brings second to
        // index 0.
        command.append(AddCommand.create(domain, result, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ITEM,
                List.of(first, second)));
        // The move is wrapped because an EMF move command cannot execute before second is in the
        // list, and a CompoundCommand only executes when every part can.
        command.append(new CommandWrapper(MoveCommand.create(domain, result,
                STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ITEM, second, 0)));
        command.append(new CommandWrapper(UnexecutableCommand.INSTANCE));
        // The deferred command builds its command only when it runs, so it reads the list after
        // the add and the move, giving second, first.
        command.append(new DeferredCommand() {
            @Override
            protected Command createCommand() {
                seen.addAll((List<?>) result.eGet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ITEM));
                return UnexecutableCommand.INSTANCE;
            }
        });
        // The compound runs and the result is true, even though two of its parts end up as
        // unexecutable commands.
        assertTrue(new StampModelEditorImpl().executeCommand(domain, command));
        assertEquals(List.of(second, first), seen);
        // One undo reverses the whole compound and leaves the item list empty.
        domain.getCommandStack().undo();
        assertEquals(List.of(), result.eGet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ITEM));
        // A bare unexecutable command is not run, and the result is false.
        assertFalse(new StampModelEditorImpl().executeCommand(domain, UnexecutableCommand.INSTANCE));
    }
}
