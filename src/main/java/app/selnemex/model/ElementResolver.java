package app.selnemex.model;

import com.change_vision.jude.api.imp.EntityFactory;
import com.change_vision.jude.api.inf.model.IElement;
import com.change_vision.jude.api.inf.model.IHyperlink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Turns model and notation objects into their API objects, through the entity factories it sets up itself:
 * model elements into API elements, diagrams and their elements into diagrams and presentations.
 */
public final class ElementResolver {

    private static final ElementResolver INSTANCE = new ElementResolver();

    private final List<EntityFactory> factories = List.of(
            new StpaEntityFactory(), new StampNotationEntityFactory(), new ProjectElementEntityFactory());

    private ElementResolver() {
    }

    public static ElementResolver getInstance() {
        return INSTANCE;
    }

    /**
     * The resolver as the diagram editor takes it, to wrap diagrams and presentations.
     */
    public static ElementResolver presentations() {
        return INSTANCE;
    }

    /**
     * The API object of the object, the first that a factory gives, or null.
     */
    public Object wrap(EObject object) {
        for (EntityFactory factory : factories) {
            Object entity = factory.toEntity(object);
            if (entity != null) {
                return entity;
            }
        }
        return null;
    }

    /**
     * The API element of the object, or null when it has none.
     */
    public IElement resolve(EObject object) {
        Object entity = wrap(object);
        return entity instanceof IElement ? (IElement) entity : null;
    }

    public <T> List<T> toElements(Collection<? extends EObject> objects, Class<T> type) {
        List<T> elements = new ArrayList<>();
        for (EObject object : objects) {
            elements.add(type.cast(resolve(object)));
        }
        return elements;
    }

    public IHyperlink[] toHyperlinks(List<?> hyperlinks) {
        IHyperlink[] result = new IHyperlink[hyperlinks.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new HyperlinkImpl((EObject) hyperlinks.get(i));
        }
        return result;
    }
}
