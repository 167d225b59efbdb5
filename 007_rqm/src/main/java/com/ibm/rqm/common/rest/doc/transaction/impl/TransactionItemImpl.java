/*
 * Stores the seven features of one transaction item: transaction ID, item type, item detail, item
 * ID, the new-item flag, process area ID and state ID. A single int, ALL_FLAGS, packs one "has
 * been set" bit per feature and also holds the boolean value of newItem itself. Every setter
 * stores the value, raises that feature's set bit and, when adapters listen, fires a SET
 * notification. Every unset restores the default, clears the bit and fires UNSET. itemDetail is a
 * reference that may hold a proxy, which is resolved on the resolving getter. The reflective
 * e-methods switch on the feature IDs to reach the typed accessors, and toString prints "<unset>"
 * for any attribute whose bit is clear.
 */
package com.ibm.rqm.common.rest.doc.transaction.impl;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.ItemDetail;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TransactionItemImpl extends EObjectImpl implements TransactionItem {
    /**
     * Bit layout: bits 0–3 and 5–7 are set flags, and bit 4 holds newItem's value. For example, if
     * only setNewItem(true) has run, ALL_FLAGS is 16 | 32 = 48. If only setTransactionId(5) has
     * run, it is 1.
     */
    protected int ALL_FLAGS = 0;

    /**
     * This default is what getTransactionId returns before any set and after an unset. Only
     * isSetTransactionId tells an explicitly stored -1 apart from this default.
     */
    protected static final long TRANSACTION_ID_EDEFAULT = -1L;

    protected long transactionId = TRANSACTION_ID_EDEFAULT;

    protected static final int TRANSACTION_ID_ESETFLAG = 1 << 0;

    protected static final IItemType ITEM_TYPE_EDEFAULT = null;

    protected IItemType itemType = ITEM_TYPE_EDEFAULT;

    protected static final int ITEM_TYPE_ESETFLAG = 1 << 1;

    protected ItemDetail itemDetail;

    protected static final int ITEM_DETAIL_ESETFLAG = 1 << 2;

    protected static final UUID ITEM_ID_EDEFAULT = null;

    protected UUID itemId = ITEM_ID_EDEFAULT;

    protected static final int ITEM_ID_ESETFLAG = 1 << 3;

    protected static final boolean NEW_ITEM_EDEFAULT = false;

    /**
     * newItem has no field of its own; its value lives in this bit of ALL_FLAGS.
     */
    protected static final int NEW_ITEM_EFLAG = 1 << 4;

    protected static final int NEW_ITEM_ESETFLAG = 1 << 5;

    protected static final UUID PROCESS_AREA_ITEM_ID_EDEFAULT = null;

    protected UUID processAreaItemId = PROCESS_AREA_ITEM_ID_EDEFAULT;

    protected static final int PROCESS_AREA_ITEM_ID_ESETFLAG = 1 << 6;

    protected static final UUID STATE_ID_EDEFAULT = null;

    protected UUID stateId = STATE_ID_EDEFAULT;

    protected static final int STATE_ID_ESETFLAG = 1 << 7;

    protected TransactionItemImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return DocPackage.Literals.TRANSACTION_ITEM;
    }

    public long getTransactionId() {
        return transactionId;
    }

    /**
     * The old set bit is read before being raised, so the notification's set-change flag is true
     * only when this call moves the feature from unset to set. Storing the same value again still
     * marks the feature set and still notifies.
     */
    public void setTransactionId(long newTransactionId) {
        long oldTransactionId = transactionId;
        transactionId = newTransactionId;
        boolean oldTransactionIdESet = (ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TRANSACTION_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__TRANSACTION_ID, oldTransactionId, transactionId, !oldTransactionIdESet));
    }

    /**
     * Both old value and old set state are captured before the reset, so the UNSET notification
     * can report what was there and whether it had been set.
     */
    public void unsetTransactionId() {
        long oldTransactionId = transactionId;
        boolean oldTransactionIdESet = (ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0;
        transactionId = TRANSACTION_ID_EDEFAULT;
        ALL_FLAGS &= ~TRANSACTION_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__TRANSACTION_ID, oldTransactionId, TRANSACTION_ID_EDEFAULT, oldTransactionIdESet));
    }

    public boolean isSetTransactionId() {
        return (ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0;
    }

    public IItemType getItemType() {
        return itemType;
    }

    /**
     * A null type is accepted and still raises the set bit. isSetItemType then returns true while
     * getItemType returns null, which keeps an explicit null distinct from "never set".
     */
    public void setItemType(IItemType newItemType) {
        IItemType oldItemType = itemType;
        itemType = newItemType;
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__ITEM_TYPE, oldItemType, itemType, !oldItemTypeESet));
    }

    public void unsetItemType() {
        IItemType oldItemType = itemType;
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        itemType = ITEM_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__ITEM_TYPE, oldItemType, ITEM_TYPE_EDEFAULT, oldItemTypeESet));
    }

    public boolean isSetItemType() {
        return (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
    }

    /**
     * If the stored object is a proxy, eResolveProxy attempts to load the real object and the
     * field is overwritten with the result. A RESOLVE notification fires only when a different
     * object came back. If resolution yields the same proxy, the field and listeners are left as
     * they were. Resolution does not touch the set bit.
     */
    public ItemDetail getItemDetail() {
        if (itemDetail != null && ((EObject)itemDetail).eIsProxy()) {
            InternalEObject oldItemDetail = (InternalEObject)itemDetail;
            itemDetail = (ItemDetail)eResolveProxy(oldItemDetail);
            if (itemDetail != oldItemDetail) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DocPackage.TRANSACTION_ITEM__ITEM_DETAIL, oldItemDetail, itemDetail));
            }
        }
        return itemDetail;
    }

    /**
     * Returns the raw field, which may be an unresolved proxy, with no loading and no
     * notification. eGet uses this when called with resolve false.
     */
    public ItemDetail basicGetItemDetail() {
        return itemDetail;
    }

    /**
     * Stores a plain reference. No inverse or containment bookkeeping is done on the old or new
     * detail.
     */
    public void setItemDetail(ItemDetail newItemDetail) {
        ItemDetail oldItemDetail = itemDetail;
        itemDetail = newItemDetail;
        boolean oldItemDetailESet = (ALL_FLAGS & ITEM_DETAIL_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_DETAIL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__ITEM_DETAIL, oldItemDetail, itemDetail, !oldItemDetailESet));
    }

    /**
     * Unlike the other unset methods this resets to a literal null, since this reference has no
     * default constant.
     */
    public void unsetItemDetail() {
        ItemDetail oldItemDetail = itemDetail;
        boolean oldItemDetailESet = (ALL_FLAGS & ITEM_DETAIL_ESETFLAG) != 0;
        itemDetail = null;
        ALL_FLAGS &= ~ITEM_DETAIL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__ITEM_DETAIL, oldItemDetail, null, oldItemDetailESet));
    }

    public boolean isSetItemDetail() {
        return (ALL_FLAGS & ITEM_DETAIL_ESETFLAG) != 0;
    }

    public UUID getItemId() {
        return itemId;
    }

    public void setItemId(UUID newItemId) {
        UUID oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId() {
        UUID oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public boolean isNewItem() {
        return (ALL_FLAGS & NEW_ITEM_EFLAG) != 0;
    }

    /**
     * The value bit (4) is written first, and the old value is read from it beforehand. The set
     * bit (5) is handled afterwards. For example, starting from 0, setNewItem(false) leaves bit 4
     * clear but sets bit 5, giving 32: isNewItem is false and isSetNewItem is true.
     */
    public void setNewItem(boolean newNewItem) {
        boolean oldNewItem = (ALL_FLAGS & NEW_ITEM_EFLAG) != 0;
        if (newNewItem)
            ALL_FLAGS |= NEW_ITEM_EFLAG;
        else
            ALL_FLAGS &= ~NEW_ITEM_EFLAG;
        boolean oldNewItemESet = (ALL_FLAGS & NEW_ITEM_ESETFLAG) != 0;
        ALL_FLAGS |= NEW_ITEM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__NEW_ITEM, oldNewItem, newNewItem, !oldNewItemESet));
    }

    public void unsetNewItem() {
        boolean oldNewItem = (ALL_FLAGS & NEW_ITEM_EFLAG) != 0;
        boolean oldNewItemESet = (ALL_FLAGS & NEW_ITEM_ESETFLAG) != 0;
        // Resetting through NEW_ITEM_EDEFAULT means a change to the default constant changes what
        // unset restores. With the current value false, the else branch clears bit 4.
        if (NEW_ITEM_EDEFAULT)
            ALL_FLAGS |= NEW_ITEM_EFLAG;
        else
            ALL_FLAGS &= ~NEW_ITEM_EFLAG;
        ALL_FLAGS &= ~NEW_ITEM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__NEW_ITEM, oldNewItem, NEW_ITEM_EDEFAULT, oldNewItemESet));
    }

    public boolean isSetNewItem() {
        return (ALL_FLAGS & NEW_ITEM_ESETFLAG) != 0;
    }

    public UUID getProcessAreaItemId() {
        return processAreaItemId;
    }

    /**
     * Same set-bit and notification pattern as itemId, using bit 6.
     */
    public void setProcessAreaItemId(UUID newProcessAreaItemId) {
        UUID oldProcessAreaItemId = processAreaItemId;
        processAreaItemId = newProcessAreaItemId;
        boolean oldProcessAreaItemIdESet = (ALL_FLAGS & PROCESS_AREA_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PROCESS_AREA_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID, oldProcessAreaItemId, processAreaItemId, !oldProcessAreaItemIdESet));
    }

    public void unsetProcessAreaItemId() {
        UUID oldProcessAreaItemId = processAreaItemId;
        boolean oldProcessAreaItemIdESet = (ALL_FLAGS & PROCESS_AREA_ITEM_ID_ESETFLAG) != 0;
        processAreaItemId = PROCESS_AREA_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~PROCESS_AREA_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID, oldProcessAreaItemId, PROCESS_AREA_ITEM_ID_EDEFAULT, oldProcessAreaItemIdESet));
    }

    public boolean isSetProcessAreaItemId() {
        return (ALL_FLAGS & PROCESS_AREA_ITEM_ID_ESETFLAG) != 0;
    }

    public UUID getStateId() {
        return stateId;
    }

    /**
     * Same set-bit and notification pattern, using bit 7.
     */
    public void setStateId(UUID newStateId) {
        UUID oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DocPackage.TRANSACTION_ITEM__STATE_ID, oldStateId, stateId, !oldStateIdESet));
    }

    public void unsetStateId() {
        UUID oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DocPackage.TRANSACTION_ITEM__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
    }

    public boolean isSetStateId() {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    /**
     * Primitive attributes are boxed: transactionId becomes a Long and newItem becomes
     * Boolean.TRUE or Boolean.FALSE. itemDetail honours the resolve flag, choosing between the
     * resolving and raw getters.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DocPackage.TRANSACTION_ITEM__TRANSACTION_ID:
                return new Long(getTransactionId());
            case DocPackage.TRANSACTION_ITEM__ITEM_TYPE:
                return getItemType();
            case DocPackage.TRANSACTION_ITEM__ITEM_DETAIL:
                if (resolve) return getItemDetail();
                return basicGetItemDetail();
            case DocPackage.TRANSACTION_ITEM__ITEM_ID:
                return getItemId();
            case DocPackage.TRANSACTION_ITEM__NEW_ITEM:
                return isNewItem() ? Boolean.TRUE : Boolean.FALSE;
            case DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID:
                return getProcessAreaItemId();
            case DocPackage.TRANSACTION_ITEM__STATE_ID:
                return getStateId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Values are cast and unboxed without checks. A wrong type throws ClassCastException, and a
     * null for transactionId or newItem throws NullPointerException on unboxing before any state
     * changes.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DocPackage.TRANSACTION_ITEM__TRANSACTION_ID:
                setTransactionId(((Long)newValue).longValue());
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_TYPE:
                setItemType((IItemType)newValue);
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_DETAIL:
                setItemDetail((ItemDetail)newValue);
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_ID:
                setItemId((UUID)newValue);
                return;
            case DocPackage.TRANSACTION_ITEM__NEW_ITEM:
                setNewItem(((Boolean)newValue).booleanValue());
                return;
            case DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID:
                setProcessAreaItemId((UUID)newValue);
                return;
            case DocPackage.TRANSACTION_ITEM__STATE_ID:
                setStateId((UUID)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case delegates to the typed unset, so reflective and typed unsets send the same
     * notifications.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DocPackage.TRANSACTION_ITEM__TRANSACTION_ID:
                unsetTransactionId();
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_TYPE:
                unsetItemType();
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_DETAIL:
                unsetItemDetail();
                return;
            case DocPackage.TRANSACTION_ITEM__ITEM_ID:
                unsetItemId();
                return;
            case DocPackage.TRANSACTION_ITEM__NEW_ITEM:
                unsetNewItem();
                return;
            case DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID:
                unsetProcessAreaItemId();
                return;
            case DocPackage.TRANSACTION_ITEM__STATE_ID:
                unsetStateId();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Each answer comes from the feature's set bit, not from comparing the value to its default.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DocPackage.TRANSACTION_ITEM__TRANSACTION_ID:
                return isSetTransactionId();
            case DocPackage.TRANSACTION_ITEM__ITEM_TYPE:
                return isSetItemType();
            case DocPackage.TRANSACTION_ITEM__ITEM_DETAIL:
                return isSetItemDetail();
            case DocPackage.TRANSACTION_ITEM__ITEM_ID:
                return isSetItemId();
            case DocPackage.TRANSACTION_ITEM__NEW_ITEM:
                return isSetNewItem();
            case DocPackage.TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID:
                return isSetProcessAreaItemId();
            case DocPackage.TRANSACTION_ITEM__STATE_ID:
                return isSetStateId();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the superclass form, so their unresolved fields are not shown. itemDetail
     * is never printed. An attribute that was set to null prints "null" rather than "<unset>".
     * Example: with only transactionId 7 set, the suffix is " (transactionId: 7, itemType:
     * <unset>, itemId: <unset>, newItem: <unset>, processAreaItemId: <unset>, stateId: <unset>)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (transactionId: ");
        if ((ALL_FLAGS & TRANSACTION_ID_ESETFLAG) != 0) result.append(transactionId);
        else result.append("<unset>");
        result.append(", itemType: ");
        if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0) result.append(itemType);
        else result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId);
        else result.append("<unset>");
        result.append(", newItem: ");
        if ((ALL_FLAGS & NEW_ITEM_ESETFLAG) != 0) result.append((ALL_FLAGS & NEW_ITEM_EFLAG) != 0);
        else result.append("<unset>");
        result.append(", processAreaItemId: ");
        if ((ALL_FLAGS & PROCESS_AREA_ITEM_ID_ESETFLAG) != 0) result.append(processAreaItemId);
        else result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
