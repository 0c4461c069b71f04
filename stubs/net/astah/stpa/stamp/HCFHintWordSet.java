// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface HCFHintWordSet extends NamedElement {
}
