// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface UCAAnalysisResult extends Element {
    default ControlAction getControlAction() {
        return (ControlAction) eGet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__CONTROL_ACTION);
    }

    default void setControlAction(ControlAction controlAction) {
        eSet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__CONTROL_ACTION, controlAction);
    }

    default UCAGuideWord getGuideWord() {
        return (UCAGuideWord) eGet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__GUIDE_WORD);
    }

    default void setGuideWord(UCAGuideWord guideWord) {
        eSet(STAMPPackage.Literals.UCA_ANALYSIS_RESULT__GUIDE_WORD, guideWord);
    }
}
