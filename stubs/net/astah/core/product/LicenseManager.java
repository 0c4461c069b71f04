// Stand-in for the host modelling tool's licence check. No licence server can be had, so every
// feature is refused.
package net.astah.core.product;

public final class LicenseManager {
    private LicenseManager() {
    }

    public static boolean confirm(String feature) {
        return false;
    }
}
