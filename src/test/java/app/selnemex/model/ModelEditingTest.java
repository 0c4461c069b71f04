/*
 * Exercises the model editor and the STPA API wrappers on the fixture's analysis, its components
 * Controller and Actuator, the control link between them and that link's action Open. Each test
 * creates elements through editor, changes them through the wrappers, and reads them back as lists
 * of names or descriptions in creation order. Refused calls are checked by the key refusal
 * returns: noNameError for an empty name, and parameterError for arguments that don't fit. Some
 * creations need an earlier step: a UCA needs the UCA table, and a causal factor needs its UCA's
 * loss-scenario table.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.change_vision.jude.api.inf.model.IHyperlink;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.ICountermeasure;
import com.change_vision.jude.api.stpa.model.IFeedback;
import com.change_vision.jude.api.stpa.model.IFeedbackLink;
import com.change_vision.jude.api.stpa.model.IHazard;
import com.change_vision.jude.api.stpa.model.IHazardCausalFactor;
import com.change_vision.jude.api.stpa.model.IIdentifiedElement;
import com.change_vision.jude.api.stpa.model.ILinkEnd;
import com.change_vision.jude.api.stpa.model.IPrecondition;
import com.change_vision.jude.api.stpa.model.IProcessModel;
import com.change_vision.jude.api.stpa.model.IProcessVariable;
import com.change_vision.jude.api.stpa.model.ISafetyConstraint;
import com.change_vision.jude.api.stpa.model.IStampComment;
import com.change_vision.jude.api.stpa.model.IUCATable;
import com.change_vision.jude.api.stpa.model.IUnsafeControlAction;

import java.util.ArrayList;
import java.util.List;

import net.astah.model.extension.ExtensionPackage;

import org.junit.jupiter.api.Test;

class ModelEditingTest extends StampFixture {

    @Test
    void analysisNameAndPreconditions() throws Exception {
        analysis.setName("Train doors");
        // The empty name is refused with noNameError, and the name set before is kept.
        assertEquals("noNameError", refusal(() -> analysis.setName("")));
        assertEquals("Train doors", analysis.getName());
        editor.createPrecondition(analysis, "P1");
        IPrecondition p2 = editor.createPrecondition(analysis, "P2");
        assertEquals(List.of("P1", "P2"), descriptions(analysis.getPreconditions()));
        // setPreconditions replaces the whole list, so P1 is dropped and only P2 remains.
        analysis.setPreconditions(List.of(p2));
        assertEquals(List.of("P2"), descriptions(analysis.getPreconditions()));
    }

    @Test
    void analysisListsWhatTheEditorCreated() throws Exception {
        IHazard hazard = editor.createHazard(analysis, List.of(editor.createAccident(analysis, "A1")), "H1");
        editor.createSafetyConstraint(analysis, List.of(hazard), "SC1");
        // The UCA table is made before the UCA, and the loss-scenario table before the factors,
        // because the editor refuses either creation without them.
        ucaTable();
        IUnsafeControlAction uca = editor.createUnsafeControlAction(open, guideWord(0), "U1");
        diagramEditor.createOrGetLossScenarioTable(uca, "Loss scenarios");
        IHazardCausalFactor f1 = editor.createHazardCausalFactor(uca, "F1");
        IHazardCausalFactor f2 = editor.createHazardCausalFactor(uca, "F2");
        editor.createCountermeasure(List.of(f1), "C1");

        // Only the fixture's two top-level components are listed, in creation order, and the
        // control link is the analysis's first link.
        assertEquals(List.of("Controller", "Actuator"), names(analysis.getComponents()));
        assertSame(unwrap(controlLink), unwrap(analysis.getLinks().get(0)));
        assertEquals(List.of("A1"), descriptions(analysis.getAccidents()));
        assertEquals(List.of("H1"), descriptions(analysis.getHazards()));
        assertEquals(List.of("SC1"), descriptions(analysis.getSafetyConstraints()));
        assertEquals(List.of("U1"), descriptions(analysis.getUnsafeControlActions()));
        assertEquals(List.of("C1"), descriptions(analysis.getCountermeasures()));
        assertEquals(List.of("F1", "F2"), descriptions(analysis.getHazardCausalFactors()));
        // setHazardCausalFactors replaces the analysis's list of factors, dropping F1.
        analysis.setHazardCausalFactors(List.of(f2));
        assertEquals(List.of("F2"), descriptions(analysis.getHazardCausalFactors()));
    }

    @Test
    void componentsAtTheTopAndNested() throws Exception {
        IComponent sensor = editor.createComponent(controller, "Sensor");
        sensor.setName("Door sensor");
        controller.setResponsibility("Opens the doors");
        // The nested sensor shows under the controller with its new name, and it is not added to
        // the analysis's list of top-level components.
        assertEquals(List.of("Door sensor"), names(controller.getNestedComponents()));
        assertEquals(List.of(), names(sensor.getNestedComponents()));
        assertEquals("Opens the doors", controller.getResponsibility());
        assertEquals(List.of("Controller", "Actuator"), names(analysis.getComponents()));
    }

    @Test
    void linkEndsAreCreatedAndListed() throws Exception {
        editor.createLinkEnd(analysis, "Environment");
        ILinkEnd operator = editor.createLinkEnd(analysis, "Operator");
        operator.setName("Driver");
        // Link ends are listed in creation order, and a renamed end shows its new name.
        assertEquals(List.of("Environment", "Driver"), names(analysis.getLinkEnds()));
    }

    @Test
    void controlAndFeedbackLinks() throws Exception {
        // The feedback link runs from the actuator to the controller, the reverse of the control
        // link.
        IFeedbackLink feedbackLink = editor.createFeedbackLink(actuator, controller);
        editor.createFeedback(feedbackLink, "Opened");
        controlLink.setDefinition("Door commands");
        // getSource and getTarget give API objects, cast here to IComponent because both ends are
        // components.
        assertEquals("Controller", ((IComponent) controlLink.getSource()).getName());
        assertEquals("Actuator", ((IComponent) controlLink.getTarget()).getName());
        assertEquals("Actuator", ((IComponent) feedbackLink.getSource()).getName());
        assertEquals(List.of("Open"), names(controlLink.getSignals()));
        assertEquals(List.of("Opened"), names(feedbackLink.getSignals()));
        assertEquals("Door commands", controlLink.getDefinition());
        ILinkEnd environment = editor.createLinkEnd(analysis, "Environment");
        ILinkEnd operator = editor.createLinkEnd(analysis, "Operator");
        // A control link between two link ends is refused with parameterError.
        assertEquals("parameterError", refusal(() -> editor.createControlLink(environment, operator)));
    }

    @Test
    void controlActionsAndFeedbacks() throws Exception {
        IFeedback opened = editor.createFeedback(editor.createFeedbackLink(actuator, controller), "Opened");
        open.setProvidingCondition("Train stopped");
        opened.setName("Door open");
        assertEquals("Train stopped", open.getProvidingCondition());
        assertEquals(List.of("Open"), names(controlLink.getActions()));
        assertEquals("Door open", opened.getName());
        // Open keeps its name after the empty one is refused.
        assertEquals("noNameError", refusal(() -> open.setName("")));
        assertEquals("Open", open.getName());
    }

    @Test
    void processModelWithVariableAndValues() throws Exception {
        // The process model is made on the controller and read back through getProcessModel, with
        // variables and values nested under it in creation order.
        IProcessVariable mode = editor.createProcessVariable(editor.createProcessModel(controller, "Door model"),
                "Mode");
        editor.createProcessValue(mode, "On");
        editor.createProcessValue(mode, "Off");
        IProcessModel model = controller.getProcessModel();
        assertEquals("Door model", model.getName());
        assertEquals(List.of("Mode"), names(model.getProcessVariables()));
        assertEquals(List.of("On", "Off"), names(model.getProcessVariables().get(0).getProcessValues()));
    }

    @Test
    void preconditionsAccidentsHazardsAndSafetyConstraints() throws Exception {
        IPrecondition precondition = editor.createPrecondition(analysis, "P1");
        IAccident a1 = editor.createAccident(analysis, "A1");
        IAccident a2 = editor.createAccident(analysis, "A2");
        IHazard h1 = editor.createHazard(analysis, List.of(a1, a2), "H1");
        // A hazard needs at least one accident, and an empty list is refused.
        assertEquals("parameterError", refusal(() -> editor.createHazard(analysis, List.of(), "H2")));
        ISafetyConstraint sc1 = editor.createSafetyConstraint(analysis, List.of(h1), "SC1");
        // The hazard-accident relation shows from both sides: each accident lists H1, and H1 lists
        // A1 and A2.
        assertEquals(List.of("H1"), descriptions(a1.getHazards()));
        assertEquals(List.of("H1"), descriptions(a2.getHazards()));
        assertEquals(List.of("A1", "A2"), descriptions(h1.getAccidents()));
        assertEquals(List.of("SC1"), descriptions(h1.getSafetyConstraints()));
        assertEquals(List.of("H1"), descriptions(sc1.getHazards()));
        // The identifier is built from the description before the description changes, so P1 gets
        // the identifier #P1 and the description "P1 described".
        for (IIdentifiedElement element : List.of(precondition, a1, h1, sc1)) {
            element.setIdentifier("#" + element.getDescription());
            element.setDescription(element.getDescription() + " described");
        }
        assertEquals(List.of("#P1", "#A1", "#H1", "#SC1"), List.of(precondition.getIdentifier(),
                a1.getIdentifier(), h1.getIdentifier(), sc1.getIdentifier()));
        // The new description of SC1 shows when it is read through the hazard.
        assertEquals(List.of("SC1 described"), descriptions(h1.getSafetyConstraints()));
    }

    @Test
    void unsafeControlActions() throws Exception {
        // Creating a UCA before any UCA table exists is refused.
        assertEquals("parameterError", refusal(() -> editor.createUnsafeControlAction(open, guideWord(1), "U1")));
        IUCATable table = ucaTable();
        IUnsafeControlAction uca = editor.createUnsafeControlAction(open, guideWord(1), "Opens while moving");
        assertEquals(List.of("Opens while moving"), descriptions(analysis.getUnsafeControlActions()));
        assertEquals("Open", uca.getControlAction().getName());
        // Creating a UCA also puts it into the table cell for its control action and guide word,
        // here Open and guide word 1.
        assertSame(unwrap(uca), unwrap(table.getCell(open, guideWord(1)).get(0)));
        IHazard hazard = editor.createHazard(analysis, List.of(editor.createAccident(analysis, "A1")), "H1");
        uca.setViolatingSafetyConstraints(List.of(editor.createSafetyConstraint(analysis, List.of(hazard), "SC1")));
        assertEquals(List.of("SC1"), descriptions(uca.getViolatingSafetyConstraints()));
    }

    @Test
    void commentInAUcaTableCell() throws Exception {
        IUCATable table = ucaTable();
        // A non-unsafe control action is a comment whose body is the given text, placed in the
        // cell for Open and guide word 2.
        IStampComment comment = editor.createNonUnsafeControlAction(open, guideWord(2), "Not hazardous");
        assertEquals("Not hazardous", comment.getBody());
        comment.setBody("Never hazardous");
        // The cell's entry shows the body set through the returned comment, so both read the same
        // model object.
        assertEquals("Never hazardous", ((IStampComment) table.getCell(open, guideWord(2)).get(0)).getBody());
    }

    @Test
    void hazardCausalFactorsAndCountermeasures() throws Exception {
        ucaTable();
        IUnsafeControlAction uca = editor.createUnsafeControlAction(open, guideWord(1), "U1");
        // Without the UCA's loss-scenario table, creating a causal factor is refused; after the
        // table is made, the same call succeeds.
        assertEquals("parameterError", refusal(() -> editor.createHazardCausalFactor(uca, "F1")));
        diagramEditor.createOrGetLossScenarioTable(uca, "Loss scenarios");
        IHazardCausalFactor f1 = editor.createHazardCausalFactor(uca, "F1");
        IHazardCausalFactor f2 = editor.createHazardCausalFactor(uca, "F2");
        editor.createHazardScenario(f1, "S1");
        // A countermeasure covers a list of factors, and each factor lists it back.
        ICountermeasure countermeasure = editor.createCountermeasure(List.of(f1, f2), "C1");
        assertEquals("U1", f1.getUnsafeControlAction().getDescription());
        assertEquals(List.of("S1"), descriptions(f1.getHazardScenarios()));
        assertEquals(List.of("F1", "F2"), descriptions(countermeasure.getHazardCausalFactors()));
        assertEquals(List.of("C1"), descriptions(f1.getCountermeasures()));
        assertEquals(List.of("C1"), descriptions(f2.getCountermeasures()));
        // Remarks start as an empty string, not null.
        assertEquals("", countermeasure.getRemarks());
        countermeasure.setRemarks("Checked");
        countermeasure.setTargetComponents(List.of(actuator));
        assertEquals("Checked", countermeasure.getRemarks());
        assertEquals(List.of("Actuator"), names(countermeasure.getTargetComponents()));
    }

    @Test
    void hyperlinksOnAnIdentifiedElement() throws Exception {
        IAccident accident = editor.createAccident(analysis, "A1");
        // The file, URL and element hyperlinks get the types file, url and model, listed in the
        // order they were added.
        accident.createFileHyperlink("Report", "/docs/report.pdf", "Accident report");
        accident.createURLHyperlink("Wiki", "https://example.org/a1");
        accident.createElementHyperlink(controller, "Involved");
        // An element hyperlink to a control action is refused, while one to a component succeeds.
        assertEquals("parameterError", refusal(() -> accident.createElementHyperlink(open, "Involved")));
        IHyperlink[] hyperlinks = accident.getHyperlinks();
        assertEquals(List.of("file", "url", "model"), types(hyperlinks));
        // The target of the element hyperlink is the controller's EMF object, not its wrapper.
        assertSame(unwrap(controller), ((HyperlinkImpl) hyperlinks[2]).getHyperlink()
                .eGet(ExtensionPackage.Literals.HYPERLINK__TARGET));
        // Deleting the URL hyperlink leaves the other two in their order.
        accident.deleteHyperlink(hyperlinks[1]);
        assertEquals(List.of("file", "model"), types(accident.getHyperlinks()));
    }

    /**
     * Reads the type feature of each hyperlink's EMF object in array order; it casts each one to
     * HyperlinkImpl, so any other IHyperlink would throw ClassCastException.
     */
    private static List<Object> types(IHyperlink[] hyperlinks) {
        List<Object> types = new ArrayList<>();
        for (IHyperlink hyperlink : hyperlinks) {
            types.add(((HyperlinkImpl) hyperlink).getHyperlink().eGet(ExtensionPackage.Literals.HYPERLINK__TYPE));
        }
        return types;
    }
}
