// Stand-in for the host modelling tool.
package net.astah.project;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Facet extends ProjectElement {
    default String getSymbolicName() {
        return (String) eGet(ProjectPackage.Literals.FACET__SYMBOLIC_NAME);
    }

    default EList<EObject> getRootElements() {
        return DynamicModels.list(this, ProjectPackage.Literals.FACET__ROOT_ELEMENTS);
    }
}
