// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public final class StampConstants {
    public static final String FACET_SYMBOLIC_NAME = "stamp";

    private StampConstants() {
    }
}
