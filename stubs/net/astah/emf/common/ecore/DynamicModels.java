// Stand-in for the host modelling tool: builds its EMF packages in code and creates their objects.
package net.astah.emf.common.ecore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;
import org.eclipse.emf.ecore.util.BasicSettingDelegate;
import org.eclipse.emf.ecore.util.EcoreEList;

public final class DynamicModels {

    private static final Map<EClass, Supplier<? extends DynamicEObjectImpl>> IMPLEMENTATIONS = new HashMap<>();

    private DynamicModels() {
    }

    public static EPackage newPackage(String name) {
        EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
        ePackage.setName(name);
        ePackage.setNsPrefix(name);
        ePackage.setNsURI("urn:stand-in:" + name);
        ePackage.setEFactoryInstance(new EFactoryImpl() {
            @Override
            public EObject create(EClass eClass) {
                return DynamicModels.create(eClass);
            }
        });
        return ePackage;
    }

    /** A concrete class whose objects are made by the given Java class. */
    public static EClass newClass(EPackage ePackage, String name, Supplier<? extends DynamicEObjectImpl> implementation,
            EClass... superTypes) {
        EClass eClass = newAbstractClass(ePackage, name, superTypes);
        eClass.setAbstract(false);
        IMPLEMENTATIONS.put(eClass, implementation);
        return eClass;
    }

    public static EClass newAbstractClass(EPackage ePackage, String name, EClass... superTypes) {
        EClass eClass = EcoreFactory.eINSTANCE.createEClass();
        eClass.setName(name);
        eClass.setAbstract(true);
        eClass.getESuperTypes().addAll(List.of(superTypes));
        ePackage.getEClassifiers().add(eClass);
        return eClass;
    }

    public static EAttribute attribute(EClass owner, String name) {
        return attribute(owner, name, EcorePackage.Literals.ESTRING);
    }

    public static EAttribute attribute(EClass owner, String name, EDataType type) {
        EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
        return feature(owner, attribute, name, type, false);
    }

    public static EReference reference(EClass owner, String name, EClass type, boolean many) {
        return feature(owner, EcoreFactory.eINSTANCE.createEReference(), name, type, many);
    }

    public static EReference containment(EClass owner, String name, EClass type, boolean many) {
        EReference reference = reference(owner, name, type, many);
        reference.setContainment(true);
        return reference;
    }

    /** The other end of a reference, on the class it points at; the container when it is a containment. */
    public static EReference opposite(EReference reference, String name, boolean many) {
        return opposite(reference, reference(reference.getEReferenceType(), name, reference.getEContainingClass(), many));
    }

    /** Makes two existing references each other's opposite, and gives back the second. */
    public static EReference opposite(EReference reference, EReference other) {
        reference.setEOpposite(other);
        other.setEOpposite(reference);
        return other;
    }

    /** A read-only list worked out from its owner each time it is read. */
    public static EReference derived(EClass owner, String name, EClass type,
            Function<EObject, List<? extends EObject>> value) {
        EReference reference = reference(owner, name, type, true);
        reference.setDerived(true);
        reference.setTransient(true);
        reference.setVolatile(true);
        reference.setChangeable(false);
        ((EStructuralFeatureImpl) reference).setSettingDelegate(new BasicSettingDelegate.Stateless(reference) {
            @Override
            protected Object get(InternalEObject object, boolean resolve, boolean coreType) {
                List<? extends EObject> values = value.apply(object);
                return new EcoreEList.UnmodifiableEList<>(object, reference, values.size(), values.toArray());
            }

            @Override
            protected boolean isSet(InternalEObject object) {
                return !value.apply(object).isEmpty();
            }
        });
        return reference;
    }

    private static <F extends EStructuralFeature> F feature(EClass owner, F feature, String name, EClassifier type,
            boolean many) {
        feature.setName(name);
        feature.setEType(type);
        feature.setUpperBound(many ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
        owner.getEStructuralFeatures().add(feature);
        return feature;
    }

    public static EObject create(EClass eClass) {
        Supplier<? extends DynamicEObjectImpl> implementation = IMPLEMENTATIONS.get(eClass);
        DynamicEObjectImpl object = implementation == null ? new DynamicEObjectImpl() : implementation.get();
        object.eSetClass(eClass);
        return object;
    }

    /** The live list of a many-valued feature. */
    @SuppressWarnings("unchecked")
    public static <T> EList<T> list(EObject object, EStructuralFeature feature) {
        return (EList<T>) object.eGet(feature);
    }
}
