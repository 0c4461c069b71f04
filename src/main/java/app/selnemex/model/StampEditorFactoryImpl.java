/*
 * Hands out a new STAMP model editor or diagram editor on request, but only when the license
 * manager confirms the STPA feature.
 */
package app.selnemex.model;

import com.change_vision.jude.api.imp.EditorFactory;
import com.change_vision.jude.api.stpa.editor.StampDiagramEditor;
import com.change_vision.jude.api.stpa.editor.StampModelEditor;

import net.astah.core.product.LicenseManager;
import net.astah.stpa.stamp.StampLicenses;

/**
 * An implementation of {@link EditorFactory}.
 */
public class StampEditorFactoryImpl implements EditorFactory {

    @Override
    public <T> T createEditor(Class<T> editorClass) {
        // Classes are compared by identity, so only the two interface types themselves match. A
        // subtype, any other class or an unconfirmed license yields null.
        if (editorClass == StampModelEditor.class) {
            if (LicenseManager.confirm(StampLicenses.STPA_FEATURE)) {
                return editorClass.cast(new StampModelEditorImpl());
            }
        } else if (editorClass == StampDiagramEditor.class) {
            if (LicenseManager.confirm(StampLicenses.STPA_FEATURE)) {
                return editorClass.cast(new StampDiagramEditorImpl());
            }
        }
        return null;
    }

}
