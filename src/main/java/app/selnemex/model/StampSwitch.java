package app.selnemex.model;

import net.astah.stpa.stamp.Component;
import net.astah.stpa.stamp.Link;
import net.astah.stpa.stamp.LinkEnd;
import net.astah.stpa.stamp.Note;

import org.eclipse.emf.ecore.EObject;

/**
 * Calls the visit method for the type of a STAMP model object. Every visit method gives null unless a subclass
 * overrides it, and so does an object of any other type.
 */
public class StampSwitch<T> {

    public Object doSwitch(EObject model) {
        if (model instanceof Component) {
            return visitComponent((Component) model);
        }
        if (model instanceof LinkEnd) {
            return visitLinkEnd((LinkEnd) model);
        }
        if (model instanceof Note) {
            return visitNote((Note) model);
        }
        if (model instanceof Link) {
            return visitLink((Link) model);
        }
        return null;
    }

    public Object visitComponent(Component model) {
        return null;
    }

    public Object visitLinkEnd(LinkEnd model) {
        return null;
    }

    public Object visitNote(Note model) {
        return null;
    }

    public Object visitLink(Link model) {
        return null;
    }
}
