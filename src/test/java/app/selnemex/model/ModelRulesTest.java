/*
 * Tests ArgumentValidator and ElementProperties against the model that StampFixture builds fresh
 * before each test. ArgumentValidator.check must raise InvalidEditingException with a key and a
 * message on a false condition or a missing name. ArgumentValidator.cast must unwrap API objects
 * (components, diagrams, node presentations and lists of them) into the EMF objects behind them,
 * and must refuse null and mismatched types. ElementProperties must read EMF features back as API
 * objects or plain values, and write API objects in as their model objects.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IDiagram;
import com.change_vision.jude.api.inf.presentation.INodePresentation;
import com.change_vision.jude.api.stpa.model.IAccident;
import com.change_vision.jude.api.stpa.model.IComponent;
import com.change_vision.jude.api.stpa.model.IHazard;

import java.awt.geom.Point2D;
import java.util.List;

import net.astah.dd.di.Diagram;
import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.Hazard;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.notation.STAMPShape;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

/**
 * Each test starts from the fixture's project, with Controller, Actuator, the control link between
 * them and the action Open.
 */
class ModelRulesTest extends StampFixture {

    @Test
    void argumentChecks() throws Exception {
        // The two-argument form takes a condition and a parameter name, and reports a failure
        // under the fixed key "parameterError".
        InvalidEditingException refused = assertThrows(InvalidEditingException.class,
                () -> ArgumentValidator.check(false, "owner"));
        assertEquals("parameterError", refused.getKey());
        // The message is the parameter name followed by a fixed sentence, so "owner" gives "owner:
        // Parameter should be set correctly.".
        assertEquals("owner: Parameter should be set correctly.", refused.getMessage());
        // The three-argument form passes its key and message through unchanged.
        refused = assertThrows(InvalidEditingException.class, () -> ArgumentValidator.check(false, "key", "text"));
        assertEquals("key", refused.getKey());
        assertEquals("text", refused.getMessage());
        // The name check treats null as missing and raises the key it is given.
        assertEquals("noNameError", refusal(() -> ArgumentValidator.check((String) null, "noNameError", "text")));
        // The empty string also counts as missing.
        assertEquals("noNameError", refusal(() -> ArgumentValidator.check("", "noNameError", "text")));
        // A true condition and a non-empty name return normally; any throw here fails the test.
        ArgumentValidator.check(true, "owner");
        ArgumentValidator.check("Name", "noNameError", "text");
    }

    @Test
    void apiObjectsUnwrapToWhatTheyStandFor() throws Exception {
        IDiagram diagram = diagramEditor.createControlStructureDiagram(analysis, "Structure");
        INodePresentation node = diagramEditor.createNodePresentation(controller, new Point2D.Double(0, 0));
        // Casting a component gives the EMF Component, whose NAME feature holds the name given at
        // creation.
        Component component = ArgumentValidator.cast(controller, Component.class);
        assertEquals("Controller", component.eGet(STAMPPackage.Literals.NAME));
        // A diagram casts to the very Diagram instance its DiagramWrapper holds.
        assertSame(((DiagramWrapper) diagram).getDiagram(), ArgumentValidator.cast(diagram, Diagram.class));
        // A node presentation casts to its STAMPShape, and the shape's first model element is the
        // component the node was made for.
        assertSame(component, ArgumentValidator.cast(node, STAMPShape.class).getModelElements().get(0));
        // A list is cast element by element, keeping its order.
        assertEquals(List.of(component, unwrap(actuator)),
                ArgumentValidator.cast(List.of(controller, actuator), Component.class));
        // Casting to a type the object is not is refused, and the message names the target class
        // by its simple name, here "Hazard".
        assertEquals("Hazard: Parameter should be set correctly.", assertThrows(InvalidEditingException.class,
                () -> ArgumentValidator.cast(controller, Hazard.class)).getMessage());
        // Null is refused with "parameterError" instead of being passed through.
        assertEquals("parameterError", refusal(() -> ArgumentValidator.cast((Object) null, EObject.class)));
        // One element of the wrong kind (Open is a control action, not a component) makes the
        // whole list cast fail.
        assertEquals("parameterError", refusal(() -> ArgumentValidator.cast(List.of(controller, open),
                Component.class)));
    }

    @Test
    void elementPropertiesConvertBetweenModelAndApi() throws Exception {
        EObject link = unwrap(controlLink);
        // Asking for IComponent wraps the link's SOURCE back into an API object, so getName gives
        // "Controller".
        assertEquals("Controller", ElementProperties.get(link, STAMPPackage.Literals.SOURCE, IComponent.class)
                .getName());
        // A String feature comes back as is.
        assertEquals("Open", ElementProperties.get(unwrap(open), STAMPPackage.Literals.NAME, String.class));
        // An unset providing condition reads as null.
        assertNull(ElementProperties.get(unwrap(open), STAMPPackage.Literals.PROVIDING_CONDITION, String.class));
        // set accepts the API object and stores its model object, so the link's target changes
        // from Actuator to Controller.
        ElementProperties.set(link, STAMPPackage.Literals.TARGET, controller);
        assertSame(unwrap(controller), ((Link) link).getTarget());

        IAccident a1 = editor.createAccident(analysis, "A1");
        IAccident a2 = editor.createAccident(analysis, "A2");
        // H1 starts out linked to A1.
        IHazard hazard = editor.createHazard(analysis, List.of(a1), "H1");
        // Setting ACCIDENTS to [A2] replaces the list instead of adding to it.
        ElementProperties.set(unwrap(hazard), STAMPPackage.Literals.ACCIDENTS, List.of(a2));
        // The name passed to createAccident shows up as the accident's description, so the list
        // reads ["A2"].
        assertEquals(List.of("A2"), descriptions(ElementProperties.getList(unwrap(hazard),
                STAMPPackage.Literals.ACCIDENTS, IAccident.class)));
        // Replacing the list also updates the other side: A1 no longer lists the hazard.
        assertEquals(List.of(), a1.getHazards());
    }
}
