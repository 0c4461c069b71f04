// Stand-in for the host modelling tool.
package net.astah.model.extension;

import net.astah.emf.common.ecore.DynamicModels;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public final class HyperlinkAccessor {
    private HyperlinkAccessor() {
    }

    /** The live list of the element's hyperlinks. */
    public static EList<EObject> getHyperlinks(EObject element) {
        return DynamicModels.list(LinkAccessor.getExtensionLink(element),
                ExtensionPackage.Literals.EXTENSION_LINK__HYPERLINKS);
    }
}
