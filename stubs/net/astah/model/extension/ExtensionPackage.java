// Stand-in for the host modelling tool: the extension that each model element may carry.
package net.astah.model.extension;

import static net.astah.emf.common.ecore.DynamicModels.attribute;
import static net.astah.emf.common.ecore.DynamicModels.containment;
import static net.astah.emf.common.ecore.DynamicModels.newClass;
import static net.astah.emf.common.ecore.DynamicModels.reference;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public interface ExtensionPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("extension");

    interface Literals {
        EClass EXTENSION_LINK = newClass(eINSTANCE, "ExtensionLink", DynamicEObjectImpl::new);
        EClass HYPERLINK = newClass(eINSTANCE, "Hyperlink", DynamicEObjectImpl::new);
        EAttribute DEFINITION = attribute(EXTENSION_LINK, "definition");
        EReference EXTENSION_LINK__HYPERLINKS = containment(EXTENSION_LINK, "hyperlinks", HYPERLINK, true);
        /** "file", "url" or "model". */
        EAttribute HYPERLINK__TYPE = attribute(HYPERLINK, "type");
        EAttribute HYPERLINK__NAME = attribute(HYPERLINK, "name");
        EAttribute HYPERLINK__PATH = attribute(HYPERLINK, "path");
        EAttribute HYPERLINK__DEFINITION = attribute(HYPERLINK, "definition");
        EReference HYPERLINK__TARGET = reference(HYPERLINK, "target", EcorePackage.Literals.EOBJECT, false);
    }
}
