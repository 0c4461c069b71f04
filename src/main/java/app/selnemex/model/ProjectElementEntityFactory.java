/*
 * Wraps project elements as entities. toEntity accepts only ProjectElement instances and hands
 * them to the inherited doSwitch. Of the facets, only the one whose symbolic name equals the STAMP
 * facet constant becomes a StampFacetImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.imp.EntityFactory;

import net.astah.project.Facet;
import net.astah.project.ProjectElement;
import net.astah.stpa.stamp.StampConstants;

import org.eclipse.emf.ecore.EObject;

public class ProjectElementEntityFactory extends BaseProjectFactory<Object>
        implements EntityFactory {

    public static final int DEFAULT_ENTITY_KIND = 1000;

    @Override
    public int getEntityKind() {
        return DEFAULT_ENTITY_KIND;
    }

    @Override
    public Object toEntity(EObject eObject) {
        if (eObject instanceof ProjectElement) {
            return doSwitch(eObject);
        }
        return null;
    }

    @Override
    public Object createFacetEntity(Facet facet) {
        String symbolicName = facet.getSymbolicName();
        if (StampConstants.FACET_SYMBOLIC_NAME.equals(symbolicName)) {
            return new StampFacetImpl(facet);
        }
        // Any other facet gives null, the same result as for an object that is not a project
        // element.
        return null;
    }
}
