// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;

/**
 * Reads the contained control loops.
 */
public interface HCFAnalysis extends Element {
    default EList<ControlLoop> getControlLoops() {
        return DynamicModels.list(this, STAMPPackage.Literals.HCF_ANALYSIS__CONTROL_LOOPS);
    }
}
