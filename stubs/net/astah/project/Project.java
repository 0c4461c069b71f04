// Stand-in for the host modelling tool.
package net.astah.project;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;

/** A project holds one facet for each kind of model in it. */
public interface Project extends ProjectElement {
    default EList<Facet> getFacets() {
        return DynamicModels.list(this, ProjectPackage.Literals.PROJECT__FACETS);
    }
}
