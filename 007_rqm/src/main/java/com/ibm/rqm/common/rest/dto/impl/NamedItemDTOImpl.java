/*
 * Implements an EMF model object with two attributes, a UUID item id and a name string, each
 * tracked by a bit in ALL_FLAGS that its setter raises and its unset method lowers, so a value
 * explicitly set to null can be told from one never set. Setters and unset methods send SET or
 * UNSET notifications only when eNotificationRequired is true. The reflective eGet, eSet, eUnset
 * and eIsSet map the two feature IDs to the typed accessors and pass other IDs to EObjectImpl, and
 * toString prints each value, or <unset>, according to its flag.
 */
package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * ALL_FLAGS uses bit value 1 for item id and 2 for name; with only name set it holds 2.
 */
public class NamedItemDTOImpl extends EObjectImpl implements NamedItemDTO {
    /**
     * Bit field recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final UUID ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected UUID itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getItemId() <em>Item Id</em>}' attribute has been set.
     * @see #getItemId()
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getName() <em>Name</em>}' attribute has been set.
     * @see #getName()
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    protected NamedItemDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to RestPackage's NAMED_ITEM_DTO class, whose feature IDs the switches
        // below use.
        return RestPackage.Literals.NAMED_ITEM_DTO;
    }

    public UUID getItemId() {
        return itemId;
    }

    public void setItemId(UUID newItemId) {
        UUID oldItemId = itemId;
        itemId = newItemId;
        // Reading the old flag before raising the bit lets the notification report a set-state
        // change: true on the first set, false on later ones.
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NAMED_ITEM_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId() {
        UUID oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        // Resets to the null default and lowers bit 1; the UNSET notification reports a set-state
        // change only if the id had been set.
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NAMED_ITEM_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * True after setItemId(null) but false on a new object, though getItemId returns null in both
     * cases.
     */
    public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Same order as setItemId, using bit 2.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NAMED_ITEM_DTO__NAME, oldName, name, !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NAMED_ITEM_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Both features are plain attributes, so resolve and coreType have no effect here.
        switch (featureID) {
            case RestPackage.NAMED_ITEM_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.NAMED_ITEM_DTO__NAME:
                return getName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.NAMED_ITEM_DTO__ITEM_ID:
                // newValue must be a UUID or null; any other type throws ClassCastException.
                setItemId((UUID)newValue);
                return;
            case RestPackage.NAMED_ITEM_DTO__NAME:
                setName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RestPackage.NAMED_ITEM_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.NAMED_ITEM_DTO__NAME:
                unsetName();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RestPackage.NAMED_ITEM_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.NAMED_ITEM_DTO__NAME:
                return isSetName();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: ");
        // Each part is chosen by its flag: with itemId never set and name set to "a", the suffix
        // reads ' (itemId: <unset>, name: a)'.
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //NamedItemDTOImpl
