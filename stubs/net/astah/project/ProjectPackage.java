// Stand-in for the host modelling tool.
package net.astah.project;

import static net.astah.emf.common.ecore.DynamicModels.attribute;
import static net.astah.emf.common.ecore.DynamicModels.containment;
import static net.astah.emf.common.ecore.DynamicModels.newAbstractClass;
import static net.astah.emf.common.ecore.DynamicModels.newClass;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Builds the project model at runtime: a Project contains Facets, each with a symbolic name and
 * root elements of any EObject type.
 */
public interface ProjectPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("project");

    interface Literals {
        EClass PROJECT_ELEMENT = newAbstractClass(eINSTANCE, "ProjectElement");
        EClass PROJECT = newClass(eINSTANCE, "Project", ProjectImpl::new, PROJECT_ELEMENT);
        EClass FACET = newClass(eINSTANCE, "Facet", FacetImpl::new, PROJECT_ELEMENT);
        EReference PROJECT__FACETS = containment(PROJECT, "facets", FACET, true);
        EAttribute FACET__SYMBOLIC_NAME = attribute(FACET, "symbolicName");
        EReference FACET__ROOT_ELEMENTS = containment(FACET, "rootElements", EcorePackage.Literals.EOBJECT, true);
    }

    class ProjectImpl extends DynamicEObjectImpl implements Project {
    }

    class FacetImpl extends DynamicEObjectImpl implements Facet {
    }
}
