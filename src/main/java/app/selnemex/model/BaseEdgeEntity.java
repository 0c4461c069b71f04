package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.presentation.ILinkPresentation;

import java.util.Map;

import net.astah.stpa.stamp.notation.STAMPEdge;

import org.eclipse.emf.ecore.EObject;

/**
 * The base of the link presentations: each stands for one edge of a diagram.
 */
public abstract class BaseEdgeEntity implements ILinkPresentation {

    private final STAMPEdge edge;

    public BaseEdgeEntity(STAMPEdge edge) {
        this.edge = edge;
    }

    public STAMPEdge getDiagramElement() {
        return edge;
    }

    /**
     * The model object the edge stands for, where the subclass knows it; with null the edge's own model element
     * is taken.
     */
    protected abstract EObject getEObject();

    protected abstract Map<String, PropertyMapBuilder> getPropertyMap();

    @Override
    public IElement getModel() {
        EObject model = getEObject();
        return ElementResolver.getInstance().resolve(model != null ? model : DiagramElements.getModel(edge));
    }

    @Override
    public String getProperty(String key) {
        return PropertyMapBuilder.read(getPropertyMap(), key, edge);
    }
}
