/*
 * Exposes a UCA table diagram as IUCATable, where each cell is an analysis result keyed by one
 * control action and one guide word. Both getCell and setCell convert the API arguments to model
 * objects. They then call findAnalysisResult, which scans the analysis results of the diagram
 * object, cast to UCATable, for the matching pair. A read falls back to an empty list on any miss
 * or conversion error. A write throws instead, because it has no result to put its elements in.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.model.IControlAction;
import com.change_vision.jude.api.stpa.model.IControlStructureDiagram;
import com.change_vision.jude.api.stpa.model.IStampElement;
import com.change_vision.jude.api.stpa.model.IUCATable;

import java.util.Collections;
import java.util.List;

import net.astah.dd.di.Diagram;
import net.astah.stpa.stamp.ControlAction;
import net.astah.stpa.stamp.STAMPPackage;
import net.astah.stpa.stamp.UCAAnalysisResult;
import net.astah.stpa.stamp.UCAGuideWord;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;
import net.astah.stpa.stamp.notation.UCATable;

import org.eclipse.emf.common.util.EList;

public class UcaTableEntity extends DiagramWrapper implements IUCATable {

    public UcaTableEntity(Diagram element) {
        super(element);
    }

    @Override
    public IControlStructureDiagram getControlStructureDiagram() {
        return ElementProperties.get(getDiagram(), STAMPNotationPackage.Literals.UCA_TABLE__CONTROL_STRUCTURE_DIAGRAM, IControlStructureDiagram.class);
    }

    @Override
    public List<IControlAction> getControlActions() {
        return ElementProperties.getList(getDiagram(),
                STAMPNotationPackage.Literals.UCA_TABLE__CONTROL_ACTIONS,
                IControlAction.class);
    }

    @Override
    public void setControlActions(List<IControlAction> controlActions) throws InvalidEditingException {
        // Always throws, whatever list is given, so control actions can only be read through this
        // entity.
        throw new UnsupportedOperationException("setControlActions is no longer supported.");
    }

    @Override
    public List<IStampElement> getCell(IControlAction controlAction, INamedElement guideWord) {
        // Conversion failures land in the catch below, so an unsuitable control action or guide
        // word reads as an empty cell rather than an error.
        try {
            ControlAction controlActionElement =
                    ArgumentValidator.cast(controlAction, ControlAction.class);
            UCAGuideWord guideWordElement =
                    ArgumentValidator.cast(guideWord, UCAGuideWord.class);
            UCAAnalysisResult analysisResult = findAnalysisResult(
                    ((UCATable) getDiagram()).getAnalysisResults(),
                    controlActionElement,
                    guideWordElement);
            // With no result for the pair, control also reaches the empty list at the end, so
            // callers cannot tell a missing cell from an empty one.
            if (analysisResult != null) {
                return ElementProperties.getList(analysisResult,
                        STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ELEMENTS,
                        IStampElement.class);
            }
        } catch (InvalidEditingException e) {
            // no operation
        }
        return Collections.emptyList();
    }

    @Override
    public void setCell(IControlAction controlAction,
            INamedElement guideWord,
            List<IStampElement> ucaElements) throws InvalidEditingException {
        ControlAction controlActionElement =
                ArgumentValidator.cast(controlAction, ControlAction.class);
        UCAGuideWord guideWordElement =
                ArgumentValidator.cast(guideWord, UCAGuideWord.class);

        UCAAnalysisResult analysisResult = findAnalysisResult(
                ((UCATable) getDiagram()).getAnalysisResults(),
                controlActionElement,
                guideWordElement);
        // setCell never creates a result: the pair must already be among the table's analysis
        // results, or nothing is written.
        if (analysisResult == null) {
            throw new InvalidEditingException("parameterError",
                    "controlAction or guideWord: " + "Parameter should be set correctly."
                            + " Please commit the transaction before the setCell() to the UCA table.");
        }

        ElementProperties.set(analysisResult, STAMPPackage.Literals.UCA_ANALYSIS_RESULT__ELEMENTS, ucaElements);
    }

    private UCAAnalysisResult findAnalysisResult(EList<UCAAnalysisResult> analysisResults,
            ControlAction controlAction,
            UCAGuideWord guideWord) {
        // Matches both keys by reference identity and returns the first hit, or null. For results
        // (A, G1) and (A, G2) and a lookup of A with G2, the first fails on the guide word and the
        // second is returned.
        return analysisResults.stream()
                .filter(e -> e.getControlAction() == controlAction && e.getGuideWord() == guideWord).findFirst()
                .orElse(null);
    }
}
