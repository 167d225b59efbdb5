package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ItemHash;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>ItemHash</b></em>'.
 * @generated
 */
public class ItemHashImpl extends SimpleItemImpl implements ItemHash {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getItemHash().getFeatureID(
            PlanningPackage.eINSTANCE.getItemHash_ProjectArea()) - 17;

    /**
     * @generated
     */
    protected ItemHashImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getItemHash();
    }

    /**
     * The cached value of the '{@link #getProjectArea() <em>ProjectArea</em>}' reference.
     * @generated
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the ProjectArea reference has been set.
     * @generated
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 14;

    /**
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
        }
        return projectArea;
    }

    /**
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getItem() <em>Item</em>}' reference.
     * @generated
     */
    protected IItemHandle item;

    /**
     * The flag representing whether the Item reference has been set.
     * @generated
     */
    protected static final int ITEM_ESETFLAG = 1 << 15;

    /**
     * @generated
     */
    public IItemHandle getItem() {
        if (item != null && ((EObject) item).eIsProxy()) {
            InternalEObject oldItem = (InternalEObject) item;
            item = (IItemHandle) eResolveProxy(oldItem);
            if (item != oldItem && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18 + EOFFSET_CORRECTION, oldItem, item));
        }
        return item;
    }

    /**
     * @generated
     */
    public void setItem(IItemHandle newItem) {
        IItemHandle oldItem = item;
        item = newItem;
        boolean oldItemESet = (ALL_FLAGS & ITEM_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldItem, item, !oldItemESet));
    }

    /**
     * @generated
     */
    public void unsetItem() {
        IItemHandle oldItem = item;
        boolean oldItemESet = (ALL_FLAGS & ITEM_ESETFLAG) != 0;
        item = null;
        ALL_FLAGS &= ~ITEM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldItem, null, oldItemESet));
    }

    /**
     * @generated
     */
    public boolean isSetItem() {
        return (ALL_FLAGS & ITEM_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getItemStateId() <em>ItemStateId</em>}' attribute.
     * @generated
     */
    protected static final UUID ITEM_STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemStateId() <em>ItemStateId</em>}' attribute.
     * @generated
     */
    protected UUID itemStateId = ITEM_STATE_ID_EDEFAULT;

    /**
     * The flag representing whether the ItemStateId attribute has been set.
     * @generated
     */
    protected static final int ITEM_STATE_ID_ESETFLAG = 1 << 16;

    /**
     * @generated
     */
    public UUID getItemStateId() {
        return itemStateId;
    }

    /**
     * @generated
     */
    public void setItemStateId(UUID newItemStateId) {
        UUID oldItemStateId = itemStateId;
        itemStateId = newItemStateId;
        boolean oldItemStateIdESet = (ALL_FLAGS & ITEM_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldItemStateId, itemStateId, !oldItemStateIdESet));
    }

    /**
     * @generated
     */
    public void unsetItemStateId() {
        UUID oldItemStateId = itemStateId;
        boolean oldItemStateIdESet = (ALL_FLAGS & ITEM_STATE_ID_ESETFLAG) != 0;
        itemStateId = ITEM_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldItemStateId, ITEM_STATE_ID_EDEFAULT, oldItemStateIdESet));
    }

    /**
     * @generated
     */
    public boolean isSetItemStateId() {
        return (ALL_FLAGS & ITEM_STATE_ID_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getHash() <em>Hash</em>}' attribute.
     * @generated
     */
    protected static final String HASH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHash() <em>Hash</em>}' attribute.
     * @generated
     */
    protected String hash = HASH_EDEFAULT;

    /**
     * The flag representing whether the Hash attribute has been set.
     * @generated
     */
    protected static final int HASH_ESETFLAG = 1 << 17;

    /**
     * @generated
     */
    public String getHash() {
        return hash;
    }

    /**
     * @generated
     */
    public void setHash(String newHash) {
        String oldHash = hash;
        hash = newHash;
        boolean oldHashESet = (ALL_FLAGS & HASH_ESETFLAG) != 0;
        ALL_FLAGS |= HASH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldHash, hash, !oldHashESet));
    }

    /**
     * @generated
     */
    public void unsetHash() {
        String oldHash = hash;
        boolean oldHashESet = (ALL_FLAGS & HASH_ESETFLAG) != 0;
        hash = HASH_EDEFAULT;
        ALL_FLAGS &= ~HASH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldHash, HASH_EDEFAULT, oldHashESet));
    }

    /**
     * @generated
     */
    public boolean isSetHash() {
        return (ALL_FLAGS & HASH_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return getProjectArea();
            case 18:
                return getItem();
            case 19:
                return getItemStateId();
            case 20:
                return getHash();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case 18:
                setItem((IItemHandle) newValue);
                return;
            case 19:
                setItemStateId((UUID) newValue);
                return;
            case 20:
                setHash((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                unsetProjectArea();
                return;
            case 18:
                unsetItem();
                return;
            case 19:
                unsetItemStateId();
                return;
            case 20:
                unsetHash();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return isSetProjectArea();
            case 18:
                return isSetItem();
            case 19:
                return isSetItemStateId();
            case 20:
                return isSetHash();
        }
        return super.eIsSet(featureID);
    }
} //ItemHashImpl
