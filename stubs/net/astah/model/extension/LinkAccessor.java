// Stand-in for the host modelling tool.
package net.astah.model.extension;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

public final class LinkAccessor {
    private LinkAccessor() {
    }

    /** The element's extension, made the first time it is asked for and kept with the element. */
    public static EObject getExtensionLink(EObject element) {
        for (Adapter adapter : element.eAdapters()) {
            if (adapter instanceof Holder) {
                return ((Holder) adapter).link;
            }
        }
        Holder holder = new Holder(DynamicModels.create(ExtensionPackage.Literals.EXTENSION_LINK));
        element.eAdapters().add(holder);
        return holder.link;
    }

    private static final class Holder extends AdapterImpl {
        private final EObject link;

        Holder(EObject link) {
            this.link = link;
        }
    }
}
