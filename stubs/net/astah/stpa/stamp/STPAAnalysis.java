// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;

/**
 * getControlStructures returns the same list as getControlStructure; every accessor works
 * reflectively through DynamicModels.
 */
public interface STPAAnalysis extends NamedElement {
    default EList<ControlStructure> getControlStructure() {
        return DynamicModels.list(this, STAMPPackage.Literals.STPA_ANALYSIS__CONTROL_STRUCTURE);
    }

    default EList<ControlStructure> getControlStructures() {
        return getControlStructure();
    }

    default EList<UCAGuideWordSet> getGuideWordSets() {
        return DynamicModels.list(this, STAMPPackage.Literals.STPA_ANALYSIS__GUIDE_WORD_SETS);
    }

    default EList<HCFHintWordSet> getHintWordSets() {
        return DynamicModels.list(this, STAMPPackage.Literals.STPA_ANALYSIS__HINT_WORD_SETS);
    }

    default HCFAnalysis getHcfAnalysis() {
        return (HCFAnalysis) eGet(STAMPPackage.Literals.STPA_ANALYSIS__HCF_ANALYSIS);
    }
}
