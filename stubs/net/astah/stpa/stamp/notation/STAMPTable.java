// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

import net.astah.dd.di.Diagram;

public interface STAMPTable extends Diagram {
}
