/*
 * Wraps a control structure diagram and resolves its owning element, typed as IElement, through
 * the OWNER feature of the notation package.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.stpa.model.IControlStructureDiagram;

import net.astah.stpa.stamp.notation.STAMPControlStructureDiagram;
import net.astah.stpa.stamp.notation.STAMPNotationPackage;

public class ControlStructureDiagramImpl extends DiagramWrapper implements IControlStructureDiagram {

    public ControlStructureDiagramImpl(STAMPControlStructureDiagram diagram) {
        super(diagram);
    }

    @Override
    public IElement getOwner() {
        // The literal comes from STAMPNotationPackage, since the owner is read from the diagram
        // object rather than from a STAMP model element.
        return ElementProperties.get(getDiagram(), STAMPNotationPackage.Literals.OWNER, IElement.class);
    }
}
