/*
 * Treats a feedback as a signal; its name and providing condition are handled by SignalImpl.
 */
package app.selnemex.model;

import com.change_vision.jude.api.stpa.model.IFeedback;

import net.astah.stpa.stamp.Feedback;

public class FeedbackImpl extends SignalImpl implements IFeedback {

    public FeedbackImpl(Feedback element) {
        super(element);
    }
}
