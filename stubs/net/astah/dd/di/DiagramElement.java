// Stand-in for the host modelling tool.
package net.astah.dd.di;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DiagramElement extends EObject {
    default EList<EObject> getModelElements() {
        return DynamicModels.list(this, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENTS);
    }
}
