// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public final class StampLicenses {
    public static final String STPA_FEATURE = "stpa";

    private StampLicenses() {
    }
}
