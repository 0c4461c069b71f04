/*
 * Checks two start-up paths. An editor factory used as is hands out no editors while the licence
 * is refused. A new project's first facet resolves to an analysis named after the project, with
 * four default UCA guide words.
 */
package app.selnemex.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.change_vision.jude.api.inf.model.INamedElement;
import com.change_vision.jude.api.stpa.editor.StampDiagramEditor;
import com.change_vision.jude.api.stpa.editor.StampModelEditor;
import com.change_vision.jude.api.stpa.model.IStampFacet;
import com.change_vision.jude.api.stpa.model.IStpaAnalysis;

import java.util.List;
import java.util.stream.Collectors;

import net.astah.project.Project;
import net.astah.stpa.stamp.StampModels;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void editorFactoryGivesNoEditorWhileTheLicenceIsRefused() {
        StampEditorFactoryImpl factory = new StampEditorFactoryImpl();
        // Both editor types come back as null; no exception is thrown.
        assertNull(factory.createEditor(StampModelEditor.class));
        assertNull(factory.createEditor(StampDiagramEditor.class));
    }

    @Test
    void facetResolvesToItsAnalysis() {
        Project project = StampModels.newProject("Door control");
        IStampFacet facet = (IStampFacet) new ProjectElementEntityFactory().toEntity(project.getFacets().get(0));
        IStpaAnalysis analysis = facet.getStpaAnalysis();
        // The analysis takes the name given to newProject.
        assertEquals("Door control", analysis.getName());
        // The defaults come in this order, which StampFixture.guideWord relies on when it indexes
        // the list.
        assertEquals(List.of("Not providing causes hazard", "Providing causes hazard",
                "Too early, too late, out of order", "Stopped too soon, applied too long"),
                analysis.getUCAGuideWords().stream().map(INamedElement::getName).collect(Collectors.toList()));
    }
}
