// Stand-in for the host modelling tool.
package net.astah.stpa.stamp;

public interface ControlAction extends Signal {
    default Link getLink() {
        return (Link) eContainer();
    }

    /** The source of the action's link. */
    default LinkableElement getController() {
        return getLink().getSource();
    }
}
