// Stand-in for the host modelling tool: creates a UCA table for a control structure diagram.
package net.astah.stpa.stamp.ui.control;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.astah.emf.common.ecore.DynamicModels;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.STAMPFactory;
import net.astah.stpa.stamp.STAMPPackage.Literals;
import net.astah.stpa.stamp.STPAAnalysis;
import net.astah.stpa.stamp.UCAAnalysisResult;
import net.astah.stpa.stamp.UCAGuideWord;
import net.astah.stpa.stamp.UCAGuideWordSet;
import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.UCATable;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Gives the analysis its UCA analysis if it has none, takes the control actions of the diagram's control
 * structure into it and into the table, makes a result for each new control action and each guide word of the
 * first guide word set, points the table at the diagram and the UCA analysis, and puts the table in the
 * analysis's diagrams.
 */
public class CreateUCATableCommand extends CompoundCommand {

    public CreateUCATableCommand(EditingDomain domain, STPAAnalysis analysis, STAMPControlStructureDiagram diagram,
            UCATable table) {
        EObject ucaAnalysis = (EObject) analysis.eGet(Literals.STPA_ANALYSIS__UCA_ANALYSIS);
        if (ucaAnalysis == null) {
            ucaAnalysis = STAMPFactory.eINSTANCE.create(Literals.UCA_ANALYSIS);
            append(SetCommand.create(domain, analysis, Literals.STPA_ANALYSIS__UCA_ANALYSIS, ucaAnalysis));
        }
        List<ControlAction> actions = new ArrayList<>();
        for (EObject structure : diagram.getModelElements()) {
            for (EObject link : DynamicModels.<EObject>list(structure, Literals.CONTROL_STRUCTURE__LINKS)) {
                for (EObject signal : DynamicModels.<EObject>list(link, Literals.LINK__SIGNAL)) {
                    if (signal instanceof ControlAction) {
                        actions.add((ControlAction) signal);
                    }
                }
            }
        }
        List<ControlAction> newActions = new ArrayList<>(actions);
        newActions.removeAll(DynamicModels.list(ucaAnalysis, Literals.UCA_ANALYSIS__CONTROL_ACTIONS));
        List<UCAAnalysisResult> results = new ArrayList<>();
        List<UCAGuideWordSet> guideWordSets = analysis.getGuideWordSets();
        for (UCAGuideWord guideWord : guideWordSets.isEmpty() ? List.<UCAGuideWord>of()
                : DynamicModels.<UCAGuideWord>list(guideWordSets.get(0), Literals.UCA_GUIDE_WORD_SET__GUIDE_WORDS)) {
            for (ControlAction action : newActions) {
                UCAAnalysisResult result = STAMPFactory.eINSTANCE.createUCAAnalysisResult();
                result.setControlAction(action);
                result.setGuideWord(guideWord);
                results.add(result);
            }
        }
        add(domain, ucaAnalysis, Literals.UCA_ANALYSIS__CONTROL_ACTIONS, newActions);
        add(domain, ucaAnalysis, Literals.UCA_ANALYSIS__RESULT, results);
        add(domain, table, STAMPNotationPackage.Literals.UCA_TABLE__CONTROL_ACTIONS, actions);
        append(SetCommand.create(domain, table, STAMPNotationPackage.Literals.UCA_TABLE__DIAGRAM, diagram));
        append(SetCommand.create(domain, table, STAMPNotationPackage.Literals.UCA_TABLE__UCA_ANALYSIS, ucaAnalysis));
        append(AddCommand.create(domain, analysis, Literals.NAMED_ELEMENT__DIAGRAMS, table));
    }

    private void add(EditingDomain domain, EObject owner, EStructuralFeature feature, Collection<?> values) {
        if (!values.isEmpty()) {
            append(AddCommand.create(domain, owner, feature, values));
        }
    }
}
