// Stand-in for the team-server platform's ItemUtil: helpers between item types, their EMF classes and their query models.
package com.ibm.team.repository.common.internal.util;

import com.ibm.team.repository.common.model.Type;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ItemUtil {
    private static final String QUERYABLE_PROPERTY = "queryableProperty"; //$NON-NLS-1$

    private ItemUtil() {
    }

    public static IItemHandle createItemHandle(IItemType type, UUID itemId, UUID stateId) {
        return type.createItemHandle(itemId, stateId);
    }

    public static boolean isSameItemType(IItemType a, IItemType b) {
        return a == b || a != null && b != null && a.getName().equals(b.getName()) && a.getNamespaceURI().equals(b.getNamespaceURI());
    }

    public static ItemType itemTypeFor(String name, String namespaceURI) {
        return (ItemType) IItemType.IRegistry.INSTANCE.getItemType(name, namespaceURI);
    }

    public static EClass getItemEClass(ItemType type) {
        return type.getEClass();
    }

    public static EPackage getEPackage(String namespaceURI) {
        return EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
    }

    /** Whether queries may name the feature (its model marks it with the queryableProperty annotation). */
    public static boolean isQueryable(EStructuralFeature feature) {
        return feature != null && feature.getEAnnotation(QUERYABLE_PROPERTY) != null;
    }

    /** The item type named "namespace.Name". */
    public static IItemType nameToItemType(String qualifiedName) {
        int dot = qualifiedName.lastIndexOf('.');
        return IItemType.IRegistry.INSTANCE.getItemType(qualifiedName.substring(dot + 1), qualifiedName.substring(0, dot));
    }

    public static IDynamicQueryModel getQueryModel(ItemType type) {
        return type.getQueryModel();
    }

    /** For a reference typed by a facade (an API interface class), the model class that implements the facade. */
    public static EClass getTargetClassIfFacade(EReference reference) {
        EClass type = reference.getEReferenceType();
        if (!type.isInterface() || !type.getName().endsWith("Facade")) { //$NON-NLS-1$
            return type;
        }
        String name = type.getName().substring(0, type.getName().length() - "Facade".length()); //$NON-NLS-1$
        EClassifier target = type.getEPackage().getEClassifier(name);
        return target instanceof EClass && ((EClass) target).getESuperTypes().contains(type) ? (EClass) target : type;
    }

    public static IItemHandle createItemHandle(EClass eClass, UUID itemId, UUID stateId) {
        return createItemHandle(IItemType.IRegistry.INSTANCE.getItemType(eClass.getName(), eClass.getEPackage().getNsURI()), itemId, stateId);
    }

    /** The EMF class of the name in the namespace, or null. */
    public static EClass getEClass(String name, String namespaceURI) {
        EPackage ePackage = getEPackage(namespaceURI);
        EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(name);
        return classifier instanceof EClass ? (EClass) classifier : null;
    }

    /** The helper type of the name in the namespace, or null when there is no such helper class. */
    public static IHelperType helperTypeFor(String name, String namespaceURI) {
        EClass eClass = getEClass(name, namespaceURI);
        return eClass != null && RepositoryPackage.eINSTANCE.getHelper().isSuperTypeOf(eClass)
                ? IHelperType.IRegistry.INSTANCE.getHelperType(name, namespaceURI) : null;
    }

    /** The EMF class of an item or helper type. */
    public static EClass getTypeEClass(Type type) {
        return getEClass(type.getName(), type.getNamespaceURI());
    }
}
