// Stand-in for the host modelling tool.
package net.astah.stpa.stamp.notation;

public interface STAMPDiagramElement extends net.astah.dd.di.DiagramElement, net.astah.notation.DiagramElement {
}
