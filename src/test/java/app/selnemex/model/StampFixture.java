/*
 * Builds the shared test model before each test and offers helpers for the tests that extend it.
 * unwrap turns an API object into its EMF object through ArgumentValidator.cast. refusal runs a
 * job that must throw InvalidEditingException and returns the exception's key. names and
 * descriptions map elements to strings so that lists can be compared by value. guideWord and
 * ucaTable read from analysis, so they only give results after setUpProject has run.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlLink;
import com.change_vision.jude.api.stpa.model.IIdentifiedElement;
import com.change_vision.jude.api.stpa.model.IStampFacet;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;
import com.change_vision.jude.api.stpa.model.IUCATable;

import java.util.List;
import java.util.stream.Collectors;

import net.astah.project.Project;
import net.astah.stpa.stamp.StampModels;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

/**
 * A project as the host hands it to a user, its analysis from the STPA facet, and the editors as a licensed
 * host gives them; with a control link from Controller to Actuator that carries the control action Open.
 */
abstract class StampFixture {

    /**
     * Constructed directly instead of through StampEditorFactoryImpl, which StartTest shows giving
     * null while the licence is refused.
     */
    final StampModelEditorImpl editor = new StampModelEditorImpl();

    final StampDiagramEditorImpl diagramEditor = new StampDiagramEditorImpl();

    IStpaAnalysis analysis;

    IComponent controller;

    IComponent actuator;

    IControlLink controlLink;

    IControlAction open;

    @BeforeEach
    void setUpProject() throws InvalidEditingException {
        Project project = StampModels.newProject("Door control");
        // The first facet of a new project is taken as the STAMP facet; if the factory maps it to
        // another type, the cast throws ClassCastException.
        IStampFacet facet = (IStampFacet) new ProjectElementEntityFactory().toEntity(project.getFacets().get(0));
        analysis = facet.getStpaAnalysis();
        controller = editor.createComponent(analysis, "Controller");
        actuator = editor.createComponent(analysis, "Actuator");
        // Order matters: the link needs both components to exist, and the action needs the link.
        controlLink = editor.createControlLink(controller, actuator);
        open = editor.createControlAction(controlLink, "Open");
    }

    INamedElement guideWord(int index) {
        // After setup the list holds the four default guide words in the order StartTest checks,
        // so index 0 is "Not providing causes hazard" and index 3 is the last.
        return analysis.getUCAGuideWords().get(index);
    }

    IUCATable ucaTable() throws InvalidEditingException {
        // Each call creates a new diagram named "Structure" before asking it for the table, so two
        // calls work on two different diagrams.
        return diagramEditor.createOrGetUCATable(diagramEditor.createControlStructureDiagram(analysis, "Structure"),
                "UCAs");
    }

    static EObject unwrap(Object apiObject) throws InvalidEditingException {
        // A null argument, or an object with no model object behind it, throws with key
        // "parameterError", as ModelRulesTest checks.
        return ArgumentValidator.cast(apiObject, EObject.class);
    }

    static String refusal(Executable job) {
        // The test fails if the job completes or throws another type; the key is returned so
        // callers can compare it with values such as "noNameError".
        return assertThrows(InvalidEditingException.class, job).getKey();
    }

    static List<String> names(List<? extends INamedElement> elements) {
        // Keeps the order of the input, so the result can be compared with List.of(...).
        return elements.stream().map(INamedElement::getName).collect(Collectors.toList());
    }

    static List<String> descriptions(List<? extends IIdentifiedElement> elements) {
        // Reads descriptions, where creation methods such as createAccident put the name they were
        // given.
        return elements.stream().map(IIdentifiedElement::getDescription).collect(Collectors.toList());
    }
}
