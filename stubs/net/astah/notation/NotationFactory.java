// Stand-in for the host modelling tool.
package net.astah.notation;

import net.astah.emf.common.ecore.DynamicModels;

public interface NotationFactory {
    NotationFactory eINSTANCE = new NotationFactory() {
    };

    default Line createLine() {
        return (Line) DynamicModels.create(NotationPackage.Literals.LINE);
    }
}
