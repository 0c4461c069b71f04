// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface UnsafeControlAction extends IdentifiedElement {
    default ControlAction getControlAction() {
        return (ControlAction) eGet(STAMPPackage.Literals.UNSAFE_CONTROL_ACTION__CONTROL_ACTION);
    }

    default void setControlAction(ControlAction controlAction) {
        eSet(STAMPPackage.Literals.UNSAFE_CONTROL_ACTION__CONTROL_ACTION, controlAction);
    }

    default void setDescription(String description) {
        eSet(STAMPPackage.Literals.DESCRIPTION, description);
    }

    default STPAAnalysis getStpaAnalysis() {
        return (STPAAnalysis) eContainer();
    }
}
