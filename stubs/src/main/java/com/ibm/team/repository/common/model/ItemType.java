// Stand-in for the team-server platform's ItemType: an item type resolved against the EMF package registry, and the registry of item types.
package com.ibm.team.repository.common.model;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.DynamicQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class ItemType implements IItemType, Type {
    private final String name;

    private final String namespaceURI;

    protected ItemType(String name, String namespaceURI) {
        this.name = name;
        this.namespaceURI = namespaceURI;
    }

    public String getName() {
        return this.name;
    }

    public String getNamespaceURI() {
        return this.namespaceURI;
    }

    private EClass eClass(String className) {
        EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(this.namespaceURI);
        EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(className);
        if (!(classifier instanceof EClass)) {
            throw new IllegalStateException("Unknown item class " + this.namespaceURI + "." + className); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return (EClass) classifier;
    }

    /** The EMF class of items of this type. */
    public EClass getEClass() {
        return eClass(this.name);
    }

    /** The EMF class of handles of this type. */
    public EClass getHandleEClass() {
        return eClass(this.name + "Handle"); //$NON-NLS-1$
    }

    /** A new item of this type, with a fresh item id, as a working copy. */
    @SuppressWarnings("unchecked")
    public <T extends IItem> T createItem() {
        EClass eClass = getEClass();
        Item item = (Item) eClass.getEPackage().getEFactoryInstance().create(eClass);
        item.setItemId(UUID.generate());
        item.setWorkingCopy(true);
        return (T) item;
    }

    public IItemHandle createItemHandle(UUID itemId, UUID stateId) {
        EClass eClass = getHandleEClass();
        ItemHandle handle = (ItemHandle) eClass.getEPackage().getEFactoryInstance().create(eClass);
        handle.setItemId(itemId);
        handle.setStateId(stateId);
        return handle;
    }

    /** The generated query model of this type (model package + ".query.impl." + name + "QueryModelImpl"). */
    public IDynamicQueryModel getQueryModel() {
        Class<?> instanceClass = getEClass().getInstanceClass();
        String className = instanceClass.getPackage().getName() + ".query.impl." + this.name + "QueryModelImpl"; //$NON-NLS-1$ //$NON-NLS-2$
        try {
            Object model = Class.forName(className, true, instanceClass.getClassLoader()).getConstructor(IQueryPath.class, String.class)
                    .newInstance(null, null);
            return new DynamicQueryModel((AbstractQueryPathModel) model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No query model " + className, e); //$NON-NLS-1$
        }
    }

    public boolean isAbstract() {
        return getEClass().isAbstract();
    }

    public boolean isUnmanaged() {
        return false;
    }

    public boolean isAuditable() {
        return RepositoryPackage.eINSTANCE.getAuditable().isSuperTypeOf(getEClass())
                || RepositoryPackage.eINSTANCE.getSimpleItem().isSuperTypeOf(getEClass());
    }

    public boolean isSubtypeOf(IItemType other) {
        return other instanceof ItemType && ((ItemType) other).getEClass().isSuperTypeOf(getEClass());
    }

    @Override
    public String toString() {
        return this.namespaceURI + "." + this.name; //$NON-NLS-1$
    }

    /** Item types by namespace and name, only those whose item class exists; one instance each, so types compare by identity. */
    public static class Registry implements IItemType.IRegistry {
        private final Map<String, ItemType> types = new ConcurrentHashMap<String, ItemType>();

        public IItemType getItemType(String name, String namespaceURI) {
            if (name == null || namespaceURI == null) {
                return null;
            }
            String key = namespaceURI + "#" + name; //$NON-NLS-1$
            ItemType type = this.types.get(key);
            if (type == null) {
                EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
                if (ePackage == null || !(ePackage.getEClassifier(name) instanceof EClass)) {
                    return null;
                }
                this.types.putIfAbsent(key, new ItemType(name, namespaceURI));
                type = this.types.get(key);
            }
            return type;
        }

        public IItemType[] getAllItemTypes() {
            return this.types.values().toArray(new IItemType[0]);
        }
    }
}
