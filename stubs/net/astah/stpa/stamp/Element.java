// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;

/** The model objects carry no annotations here. */
public interface Element extends EModelElement {
    @Override
    default EList<EAnnotation> getEAnnotations() {
        return ECollections.emptyEList();
    }

    @Override
    default EAnnotation getEAnnotation(String source) {
        return null;
    }
}
