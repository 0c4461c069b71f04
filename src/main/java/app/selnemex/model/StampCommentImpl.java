/*
 * Wraps a note that annotates other model elements, exposing its body text and the elements it is
 * attached to. The body is stored through ElementProperties. The annotated elements are found with
 * ModelQueries, and ElementResolver resolves each one to its API wrapper. Hyperlinks are allowed
 * by overriding the StampElementImpl default.
 */
package app.selnemex.model;

import com.change_vision.jude.api.inf.exception.InvalidEditingException;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.stpa.model.IStampComment;
import com.change_vision.jude.api.stpa.model.IStampElement;

import java.util.ArrayList;
import java.util.List;

import net.astah.stpa.stamp.Element;
import net.astah.stpa.stamp.Note;
import net.astah.stpa.stamp.STAMPPackage;

public class StampCommentImpl extends StampElementImpl implements IStampComment {

    public StampCommentImpl(Note element) {
        super(element);
    }

    @Override
    public IElement[] getAnnotatedElements() {
        Iterable<Element> annotatedElements = ModelQueries.INSTANCE.findRelated(getElement(), STAMPPackage.Literals.ANNOTATED_ELEMENTS, Element.class);
        List<IElement> result = new ArrayList<>();
        for (Element element : annotatedElements) {
            // Each resolved wrapper must be an IStampElement, or the cast throws
            // ClassCastException. The query's order is kept, and no matches give an empty array.
            result.add((IStampElement) ElementResolver.getInstance().resolve(element));
        }
        return result.toArray(new IElement[0]);
    }

    @Override
    public String getBody() {
        return ElementProperties.get(getElement(), STAMPPackage.Literals.BODY, String.class);
    }

    @Override
    public void setBody(String body) throws InvalidEditingException {
        ElementProperties.set(getElement(), STAMPPackage.Literals.BODY, body);
    }

    @Override
    protected boolean isHyperlinkRestricted() {
        return false;
    }
}
