// Stand-in for the host modelling tool: only the members the library calls or implements.
package com.change_vision.jude.api.inf.model;

public interface IDiagram extends IElement {
}
