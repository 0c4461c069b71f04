// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;

/**
 * Both accessors work reflectively on STAMPPackage features.
 */
public interface HCFAnalysisResult extends Element {
    default void setUnsafeControlAction(UnsafeControlAction unsafeControlAction) {
        eSet(STAMPPackage.Literals.HCF_ANALYSIS_RESULT__UNSAFE_CONTROL_ACTION, unsafeControlAction);
    }

    default EList<HazardCausalFactor> getHazardCausalFactors() {
        return DynamicModels.list(this, STAMPPackage.Literals.HCF_ANALYSIS_RESULT__HAZARD_CAUSAL_FACTORS);
    }
}
