// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.stpa.stamp.UnsafeControlAction;

public interface HCFTable extends STAMPTable {
    default UnsafeControlAction getUnsafeControlAction() {
        return (UnsafeControlAction) eGet(STAMPNotationPackage.Literals.HCF_TABLE__UNSAFE_CONTROL_ACTION);
    }
}
