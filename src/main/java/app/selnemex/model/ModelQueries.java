package app.selnemex.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the model objects related to another through a feature, in either direction.
 */
public final class ModelQueries {

    public static final ModelQueries INSTANCE = new ModelQueries();

    private ModelQueries() {
    }

    /**
     * The objects of the type related to the object through the feature: the feature's values when the object
     * has the feature, else the objects that hold the object in it.
     */
    public <T> List<T> findRelated(EObject object, EStructuralFeature feature, Class<T> type) {
        List<Object> related = new ArrayList<>();
        if (object.eClass().getEAllStructuralFeatures().contains(feature)) {
            Object value = object.eGet(feature);
            if (value instanceof Collection) {
                related.addAll((Collection<?>) value);
            } else {
                related.add(value);
            }
        } else if (object.eContainmentFeature() == feature) {
            related.add(object.eContainer());
        } else {
            for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(object,
                    EcoreUtil.getRootContainer(object))) {
                if (setting.getEStructuralFeature() == feature) {
                    related.add(setting.getEObject());
                }
            }
        }
        List<T> result = new ArrayList<>();
        for (Object candidate : related) {
            if (type.isInstance(candidate)) {
                result.add(type.cast(candidate));
            }
        }
        return result;
    }
}
