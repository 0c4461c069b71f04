// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface UCAGuideWord extends NamedElement {
}
