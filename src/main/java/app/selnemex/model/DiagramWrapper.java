package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IDiagram;

import net.astah.dd.di.Diagram;

/**
 * The base of the API diagrams and tables: each stands for one diagram of the model.
 */
public abstract class DiagramWrapper implements IDiagram {

    private final Diagram diagram;

    public DiagramWrapper(Diagram diagram) {
        this.diagram = diagram;
    }

    public Diagram getDiagram() {
        return diagram;
    }
}
