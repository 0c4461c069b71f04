/*
 * Builds hyperlink objects of three kinds (file, url and model), adds them straight to an
 * element's hyperlink list without an editing-domain command, and removes them again.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;

import net.astah.model.extension.ExtensionPackage;
import net.astah.model.extension.HyperlinkAccessor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Adds hyperlinks to a model element and deletes them.
 */
public final class HyperlinkFactory {

    private HyperlinkFactory() {
    }

    /**
     * A hyperlink to a file.
     */
    public static IHyperlink create(EObject element, String label, String path, String definition) {
        return add(element, "file", label, path, definition, null);
    }

    /**
     * A hyperlink to a URL.
     */
    public static IHyperlink create(EObject element, String label, String url) {
        return add(element, "url", label, url, null, null);
    }

    /**
     * A hyperlink to another element of the model.
     */
    public static IHyperlink create(EObject element, IElement target, String definition)
            throws InvalidEditingException {
        // The target is unwrapped first, so a target that is not a wrapped model element throws
        // InvalidEditingException before any hyperlink is made or added.
        return add(element, "model", null, null, definition, ArgumentValidator.cast(target, EObject.class));
    }

    public static void deleteHyperlink(IHyperlink hyperlink) {
        // Only HyperlinkImpl is accepted; any other IHyperlink implementation throws
        // ClassCastException. EcoreUtil.remove detaches the object from its container.
        EcoreUtil.remove(((HyperlinkImpl) hyperlink).getHyperlink());
    }

    private static IHyperlink add(EObject element, String type, String name, String path, String definition,
            EObject target) {
        // All five fields are set each time; those a kind does not use stay null, so a url link,
        // for example, has no definition or target.
        EObject hyperlink = EcoreUtil.create(ExtensionPackage.Literals.HYPERLINK);
        hyperlink.eSet(ExtensionPackage.Literals.HYPERLINK__TYPE, type);
        hyperlink.eSet(ExtensionPackage.Literals.HYPERLINK__NAME, name);
        hyperlink.eSet(ExtensionPackage.Literals.HYPERLINK__PATH, path);
        hyperlink.eSet(ExtensionPackage.Literals.HYPERLINK__DEFINITION, definition);
        hyperlink.eSet(ExtensionPackage.Literals.HYPERLINK__TARGET, target);
        HyperlinkAccessor.getHyperlinks(element).add(hyperlink);
        return new HyperlinkImpl(hyperlink);
    }
}
