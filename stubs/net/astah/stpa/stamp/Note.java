// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface Note extends Element {
    default void setBody(String body) {
        eSet(STAMPPackage.Literals.BODY, body);
    }
}
