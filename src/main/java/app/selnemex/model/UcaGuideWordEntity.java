/*
 * Wraps a UCA guide word model object and adds nothing to the base entity.
 */
package app.selnemex.model;

import net.astah.stpa.stamp.UCAGuideWord;

public class UcaGuideWordEntity extends BaseEntity {
    public UcaGuideWordEntity(UCAGuideWord element) {
        super(element);
    }
}
