/*
 * Wraps any Diagram as a countermeasure table; all behaviour comes from DiagramWrapper.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.ICountermeasureTable;

import net.astah.dd.di.Diagram;

public class CountermeasureTableImpl extends DiagramWrapper implements ICountermeasureTable {
    public CountermeasureTableImpl(Diagram diagram) {
        super(diagram);
    }
}
