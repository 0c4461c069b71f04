// Stand-in for the host modelling tool: the diagram interchange classes.
package net.astah.dd.di;

import static net.astah.emf.common.ecore.DynamicModels.attribute;
import static net.astah.emf.common.ecore.DynamicModels.containment;
import static net.astah.emf.common.ecore.DynamicModels.newAbstractClass;
import static net.astah.emf.common.ecore.DynamicModels.reference;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;

public interface DIPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("di");

    interface Literals {
        EClass DIAGRAM_ELEMENT = newAbstractClass(eINSTANCE, "DiagramElement");
        EClass DIAGRAM = newAbstractClass(eINSTANCE, "Diagram", DIAGRAM_ELEMENT);

        EReference DIAGRAM_ELEMENT__MODEL_ELEMENTS = reference(DIAGRAM_ELEMENT, "modelElement", EcorePackage.Literals.EOBJECT, true);
        EReference DIAGRAM_ELEMENT__OWNED_ELEMENTS = containment(DIAGRAM_ELEMENT, "ownedElement", DIAGRAM_ELEMENT, true);
        EReference DIAGRAM__MODEL_ELEMENTS = DIAGRAM_ELEMENT__MODEL_ELEMENTS;
        EAttribute DIAGRAM__NAME = attribute(DIAGRAM, "name");
    }
}
