package app.selnemex.example;

import app.selnemex.model.ProjectElementEntityFactory;
import app.selnemex.model.StampEditorFactoryImpl;

import com.change_vision.jude.api.imp.EditorFactory;
import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.editor.StampDiagramEditor;
import com.change_vision.jude.api.stpa.editor.StampModelEditor;
import com.change_vision.jude.api.stpa.model.IStampFacet;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;

import java.util.List;

import net.astah.project.Project;
import net.astah.stpa.stamp.StampModels;

/**
 * Does the host's part with the library: sets up a project, takes the API object of its STPA facet from the
 * entity factory, and asks the editor factory for both editors.
 */
public class Example {

    public static void main(String[] args) {
        Project project = StampModels.newProject("Train door control");
        IStampFacet facet = (IStampFacet) new ProjectElementEntityFactory().toEntity(project.getFacets().get(0));
        IStpaAnalysis analysis = facet.getStpaAnalysis();
        System.out.println("Analysis: " + analysis.getName());
        for (INamedElement guideWord : analysis.getUCAGuideWords()) {
            System.out.println("UCA guide word: " + guideWord.getName());
        }

        EditorFactory editors = new StampEditorFactoryImpl();
        for (Class<?> editorClass : List.of(StampModelEditor.class, StampDiagramEditor.class)) {
            Object editor = editors.createEditor(editorClass);
            System.out.println(editorClass.getSimpleName() + ": "
                    + (editor == null ? "refused, the STPA licence is not confirmed" : "given"));
        }
    }
}
