// Stand-in for the host modelling tool.
package net.astah.notation;

public interface DiagramElement extends net.astah.dd.di.DiagramElement {
}
