// Stand-in for the team-server platform's ItemHandleImpl: base of all handle and item EMF classes; keeps the repository's own features by name.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class ItemHandleImpl extends NamedFeatureObject implements ItemHandle {
    /** The full state a handle was returned with, if any. */
    private IItem fullState;

    protected ItemHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getItemHandle();
    }

    public UUID getItemId() {
        return (UUID) featureValue("itemId"); //$NON-NLS-1$
    }

    public void setItemId(UUID value) {
        setFeatureValue("itemId", value); //$NON-NLS-1$
    }

    public UUID getStateId() {
        return (UUID) featureValue("stateId"); //$NON-NLS-1$
    }

    public void setStateId(UUID value) {
        setFeatureValue("stateId", value); //$NON-NLS-1$
    }

    public Object getOrigin() {
        return featureValue("origin"); //$NON-NLS-1$
    }

    public void setOrigin(Object value) {
        setFeatureValue("origin", value); //$NON-NLS-1$
    }

    public boolean isImmutable() {
        return booleanValue("immutable"); //$NON-NLS-1$
    }

    public void setImmutable(boolean value) {
        setFeatureValue("immutable", Boolean.valueOf(value)); //$NON-NLS-1$
    }

    /** The item type: this EClass's name without the "Handle" suffix, in its package's namespace. */
    public IItemType getItemType() {
        EClass eClass = eClass();
        String name = eClass.getName();
        if (!(this instanceof IItem) && name.endsWith("Handle")) { //$NON-NLS-1$
            name = name.substring(0, name.length() - "Handle".length()); //$NON-NLS-1$
        }
        return IItemType.IRegistry.INSTANCE.getItemType(name, eClass.getEPackage().getNsURI());
    }

    public boolean hasStateId() {
        return getStateId() != null;
    }

    public boolean isAuditable() {
        return getItemType().isAuditable();
    }

    public boolean sameItemId(IItemHandle other) {
        return other != null && getItemId() != null && getItemId().equals(other.getItemId());
    }

    public boolean hasFullState() {
        return getFullState() != null;
    }

    public IItem getFullState() {
        return this.fullState;
    }

    /** Attaches the full state, as the item service does for handles it returns with their items. */
    public void setFullState(IItem item) {
        this.fullState = item;
    }

    @Override
    public String toString() {
        return eClass().getName() + "[" + (getItemId() == null ? null : getItemId().getUuidValue()) + ", " //$NON-NLS-1$ //$NON-NLS-2$
                + (getStateId() == null ? null : getStateId().getUuidValue()) + "]"; //$NON-NLS-1$
    }

    public boolean isConfigurationAware() {
        return false;
    }
}
