// Stand-in for the host modelling tool.
package net.astah.dd.di;

public interface Diagram extends DiagramElement {
}
