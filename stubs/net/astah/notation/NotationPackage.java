// Stand-in for the host modelling tool: its own notation classes.
package net.astah.notation;

import static net.astah.emf.common.ecore.DynamicModels.newAbstractClass;
import static net.astah.emf.common.ecore.DynamicModels.newClass;

import net.astah.dd.di.DIPackage;
import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public interface NotationPackage {
    EPackage eINSTANCE = DynamicModels.newPackage("notation");

    interface Literals {
        EClass DIAGRAM_ELEMENT = newAbstractClass(eINSTANCE, "DiagramElement", DIPackage.Literals.DIAGRAM_ELEMENT);
        EClass LINE = newClass(eINSTANCE, "Line", LineImpl::new, DIAGRAM_ELEMENT);
    }

    class LineImpl extends DynamicEObjectImpl implements Line {
    }
}
