// Stand-in for the host modelling tool: finds the STPA analysis of a project, and sets up a project as the
// host hands it to a user.
package net.astah.stpa.stamp;

import net.astah.emf.common.ecore.DynamicModels;
import net.astah.project.Facet;
import net.astah.project.Project;
import net.astah.project.ProjectElementFinder;
import net.astah.project.ProjectPackage;
import net.astah.stpa.stamp.STAMPPackage.Literals;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

public final class StampModels {
    /** The scope of the STPA facet, for {@link ProjectElementFinder}. */
    public static final String STAMP_SCOPE = StampConstants.FACET_SYMBOLIC_NAME;

    private static final String[] GUIDE_WORDS = {
        "Not providing causes hazard", "Providing causes hazard", "Too early, too late, out of order",
        "Stopped too soon, applied too long",
    };

    private StampModels() {
    }

    public static STPAAnalysis getStpaAnalysis(Project project) {
        return ProjectElementFinder.find(project, STAMP_SCOPE, STPAAnalysis.class, null);
    }

    /**
     * A new project in its own editing domain, with the STPA facet and its analysis, a UCA guide word set and an
     * HCF hint word set.
     */
    public static Project newProject(String analysisName) {
        AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(
                new ReflectiveItemProviderAdapterFactory(), new BasicCommandStack());
        Resource resource = new ResourceImpl(URI.createURI("project.stamp"));
        domain.getResourceSet().getResources().add(resource);

        Project project = (Project) EcoreUtil.create(ProjectPackage.Literals.PROJECT);
        Facet facet = (Facet) EcoreUtil.create(ProjectPackage.Literals.FACET);
        facet.eSet(ProjectPackage.Literals.FACET__SYMBOLIC_NAME, StampConstants.FACET_SYMBOLIC_NAME);
        project.getFacets().add(facet);

        STPAAnalysis analysis = (STPAAnalysis) named(Literals.STPA_ANALYSIS, analysisName);
        UCAGuideWordSet guideWords = (UCAGuideWordSet) named(Literals.UCA_GUIDE_WORD_SET, "UCA guide words");
        for (String guideWord : GUIDE_WORDS) {
            DynamicModels.list(guideWords, Literals.UCA_GUIDE_WORD_SET__GUIDE_WORDS)
                    .add(named(Literals.UCA_GUIDE_WORD, guideWord));
        }
        analysis.getGuideWordSets().add(guideWords);
        analysis.getHintWordSets().add((HCFHintWordSet) named(Literals.HCF_HINT_WORD_SET, "HCF hint words"));
        facet.getRootElements().add(analysis);
        resource.getContents().add(project);
        return project;
    }

    private static EObject named(EClass eClass, String name) {
        EObject element = STAMPFactory.eINSTANCE.create(eClass);
        element.eSet(Literals.NAME, name);
        return element;
    }
}
