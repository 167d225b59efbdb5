// Stand-in for the team-server platform's ItemImpl: base of all item EMF classes (state ids, modified stamp, working copies, extensions).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;

import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class ItemImpl extends ItemHandleImpl implements Item, IExtensibleItem {

    protected ItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getItem();
    }

    public UUID getContextId() {
        return (UUID) featureValue("contextId"); //$NON-NLS-1$
    }

    public void setContextId(UUID value) {
        setFeatureValue("contextId", value); //$NON-NLS-1$
    }

    public Date modified() {
        return getModified();
    }

    public Timestamp getModified() {
        return (Timestamp) featureValue("modified"); //$NON-NLS-1$
    }

    public void setModified(Date value) {
        setFeatureValue("modified", value == null || value instanceof Timestamp ? value : new Timestamp(value.getTime())); //$NON-NLS-1$
    }

    public IContributorHandle getModifiedBy() {
        return (IContributorHandle) featureValue("modifiedBy"); //$NON-NLS-1$
    }

    public void setModifiedBy(IContributorHandle value) {
        setFeatureValue("modifiedBy", value); //$NON-NLS-1$
    }

    public boolean isWorkingCopy() {
        return booleanValue("workingCopy"); //$NON-NLS-1$
    }

    public void setWorkingCopy(boolean value) {
        setFeatureValue("workingCopy", Boolean.valueOf(value)); //$NON-NLS-1$
    }

    /** A mutable copy of this state, to change and save. */
    public IItem getWorkingCopy() {
        Item copy = (Item) EcoreUtil.copy(this);
        copy.setImmutable(false);
        copy.setWorkingCopy(true);
        return copy;
    }

    @Override
    public IItem getFullState() {
        return this;
    }

    /** A handle to this item (without state id). */
    public IItemHandle getItemHandle() {
        return getItemType().createItemHandle(getItemId(), null);
    }

    public void protect() {
        setImmutable(true);
    }

    public boolean isNewItem() {
        return getStateId() == null;
    }

    public Object getPropertyValue(String propertyName) {
        EStructuralFeature feature = eClass().getEStructuralFeature(propertyName);
        if (feature == null) {
            throw new IllegalArgumentException("No property " + propertyName + " in " + eClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return eGet(feature);
    }

    /** The entry of the key in the extension list of the feature, or null. */
    private ExtensionEntryImpl<?> extensionEntry(String feature, String key) {
        for (Object entry : this.<Object> featureList(feature)) {
            if (key.equals(((ExtensionEntryImpl<?>) entry).getKey())) {
                return (ExtensionEntryImpl<?>) entry;
            }
        }
        return null;
    }

    private Object extension(String feature, String key) {
        ExtensionEntryImpl<?> entry = extensionEntry(feature, key);
        return entry == null ? null : entry.getValue();
    }

    @SuppressWarnings("unchecked")
    private void setExtension(String feature, EClass entryClass, String key, Object value) {
        ExtensionEntryImpl<Object> entry = (ExtensionEntryImpl<Object>) extensionEntry(feature, key);
        if (entry == null) {
            entry = (ExtensionEntryImpl<Object>) RepositoryFactory.eINSTANCE.create(entryClass);
            entry.setKey(key);
            featureList(feature).add(entry);
        }
        entry.setValue(value);
    }

    private void unsetExtension(String feature, String key) {
        ExtensionEntryImpl<?> entry = extensionEntry(feature, key);
        if (entry != null) {
            featureList(feature).remove(entry);
        }
    }

    public Set<String> getExtensionKeys() {
        Set<String> keys = new LinkedHashSet<String>();
        for (EReference feature : eClass().getEAllReferences()) {
            if (feature.getName().endsWith("Extensions") && feature.getEContainingClass() == RepositoryPackage.eINSTANCE.getItem()) { //$NON-NLS-1$
                for (Object entry : this.<Object> featureList(feature.getName())) {
                    keys.add(((ExtensionEntryImpl<?>) entry).getKey());
                }
            }
        }
        return keys;
    }

    public String getStringExtension(String key) { return (String) extension("stringExtensions", key); } //$NON-NLS-1$
    public void setStringExtension(String key, String value) { setExtension("stringExtensions", RepositoryPackage.eINSTANCE.getStringExtensionEntry(), key, value); } //$NON-NLS-1$
    public void unsetStringExtension(String key) { unsetExtension("stringExtensions", key); } //$NON-NLS-1$
    public boolean isStringExtensionSet(String key) { return extensionEntry("stringExtensions", key) != null; } //$NON-NLS-1$
    public String getMediumStringExtension(String key) { return (String) extension("mediumStringExtensions", key); } //$NON-NLS-1$
    public void setMediumStringExtension(String key, String value) { setExtension("mediumStringExtensions", RepositoryPackage.eINSTANCE.getMediumStringExtensionEntry(), key, value); } //$NON-NLS-1$
    public void unsetMediumStringExtension(String key) { unsetExtension("mediumStringExtensions", key); } //$NON-NLS-1$
    public boolean isMediumStringExtensionSet(String key) { return extensionEntry("mediumStringExtensions", key) != null; } //$NON-NLS-1$
    public int getIntExtension(String key) { Integer value = (Integer) extension("intExtensions", key); return value == null ? 0 : value.intValue(); } //$NON-NLS-1$
    public void setIntExtension(String key, int value) { setExtension("intExtensions", RepositoryPackage.eINSTANCE.getIntExtensionEntry(), key, Integer.valueOf(value)); } //$NON-NLS-1$
    public void unsetIntExtension(String key) { unsetExtension("intExtensions", key); } //$NON-NLS-1$
    public boolean getBooleanExtension(String key) { return Boolean.TRUE.equals(extension("booleanExtensions", key)); } //$NON-NLS-1$
    public void setBooleanExtension(String key, boolean value) { setExtension("booleanExtensions", RepositoryPackage.eINSTANCE.getBooleanExtensionEntry(), key, Boolean.valueOf(value)); } //$NON-NLS-1$
    public boolean isBooleanExtensionSet(String key) { return extensionEntry("booleanExtensions", key) != null; } //$NON-NLS-1$
    public Timestamp getTimestampExtension(String key) { return (Timestamp) extension("timestampExtensions", key); } //$NON-NLS-1$
    public void setTimestampExtension(String key, Timestamp value) { setExtension("timestampExtensions", RepositoryPackage.eINSTANCE.getTimestampExtensionEntry(), key, value); } //$NON-NLS-1$
    public void unsetTimestampExtension(String key) { unsetExtension("timestampExtensions", key); } //$NON-NLS-1$

    public Object getAdapter(Class<?> adapter) {
        return adapter.isInstance(this) ? this : null;
    }

    public boolean isSimple() {
        return this instanceof ISimpleItem;
    }
}
