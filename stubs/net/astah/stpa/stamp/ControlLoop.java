// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface ControlLoop extends Element {
    default ControlLink getControlLink() {
        return (ControlLink) eGet(STAMPPackage.Literals.TARGET_LINK);
    }
}
