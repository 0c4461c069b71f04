/*
 * A link that carries feedback: source, target, signals and definition come from LinkImpl, and
 * this class adds a typed view of the FEEDBACKS feature as IFeedback items.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IFeedback;
import com.change_vision.jude.api.stpa.model.IFeedbackLink;

import java.util.List;

import net.astah.stpa.stamp.FeedbackLink;
import net.astah.stpa.stamp.STAMPPackage;

public class FeedbackLinkImpl extends LinkImpl implements IFeedbackLink {


    public FeedbackLinkImpl(FeedbackLink link) {
        super(link);
    }


    @Override
    public List<IFeedback> getFeedbacks() {
        return ElementProperties.getList(getElement(), STAMPPackage.Literals.FEEDBACKS, IFeedback.class);
    }
}
