// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;

public interface STAMPShape extends STAMPDiagramElement {
    default EList<STAMPLabel> getLabels() {
        return DynamicModels.list(this, STAMPNotationPackage.Literals.STAMP_SHAPE__LABELS);
    }
}
