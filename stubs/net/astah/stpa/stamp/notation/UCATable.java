// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.emf.common.ecore.DynamicModels;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.UCAAnalysisResult;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface UCATable extends STAMPTable {
    /** The results of the table's UCA analysis. */
    default EList<UCAAnalysisResult> getAnalysisResults() {
        EObject analysis = (EObject) eGet(STAMPNotationPackage.Literals.UCA_TABLE__UCA_ANALYSIS);
        return analysis == null ? ECollections.emptyEList()
                : DynamicModels.list(analysis, STAMPPackage.Literals.UCA_ANALYSIS__RESULT);
    }
}
