// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

/**
 * Its STPA analysis is its container.
 */
public interface HazardCausalFactor extends IdentifiedElement {
    default void setUnsafeControlAction(UnsafeControlAction unsafeControlAction) {
        eSet(STAMPPackage.Literals.UNSAFE_CONTROL_ACTION, unsafeControlAction);
    }

    default STPAAnalysis getStpaAnalysis() {
        return (STPAAnalysis) eContainer();
    }
}
