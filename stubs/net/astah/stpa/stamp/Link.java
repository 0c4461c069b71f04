// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

/**
 * Reads source and target reflectively.
 */
public interface Link extends Element {
    default LinkableElement getSource() {
        return (LinkableElement) eGet(STAMPPackage.Literals.LINK__SOURCE);
    }

    default LinkableElement getTarget() {
        return (LinkableElement) eGet(STAMPPackage.Literals.LINK__TARGET);
    }
}
