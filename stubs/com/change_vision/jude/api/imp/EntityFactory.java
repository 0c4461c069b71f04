// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.imp;

import org.eclipse.emf.ecore.EObject;

public interface EntityFactory {
    int getEntityKind();
    Object toEntity(EObject eObject);
}
