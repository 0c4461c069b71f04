// Stand-in for the host modelling tool.
package net.astah.notation;

public interface Line extends DiagramElement {
}
