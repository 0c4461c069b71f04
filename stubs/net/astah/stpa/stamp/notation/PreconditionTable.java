// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

public interface PreconditionTable extends STAMPTable {
}
