/*
 * Holds six optional string attributes describing a project sync result as an EMF object in which
 * each attribute can be set, unset and tested for being set. Each typed setter and unsetter writes
 * its field, changes that attribute's bit in ALL_FLAGS and, when listeners are attached, sends a
 * SET or UNSET notification. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from the incoming feature ID, match the result against the package constants
 * and call the typed methods. Both paths therefore share the same fields, flags and notifications.
 * toString reports each attribute from those same flags.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Req Pro Project Sync Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getOriginalName <em>Original Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getReqProServerItemId <em>Req Pro Server Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getReqProProjectKey <em>Req Pro Project Key</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getNewName <em>New Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectSyncResultDTOImpl#getStatus <em>Status</em>}</li>
 * </ul>
 */
public class ReqProProjectSyncResultDTOImpl extends HelperImpl implements ReqProProjectSyncResultDTO {
    /**
     * Bit flags recording which attributes have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getOriginalName() <em>Original Name</em>}' attribute.
     * @see #getOriginalName()
     */
    protected static final String ORIGINAL_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOriginalName() <em>Original Name</em>}' attribute.
     * @see #getOriginalName()
     */
    protected String originalName = ORIGINAL_NAME_EDEFAULT;

    /**
     * The flag representing whether the Original Name attribute has been set.
     */
    protected static final int ORIGINAL_NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getReqProServerItemId() <em>Req Pro Server Item Id</em>}' attribute.
     * @see #getReqProServerItemId()
     */
    protected static final String REQ_PRO_SERVER_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProServerItemId() <em>Req Pro Server Item Id</em>}' attribute.
     * @see #getReqProServerItemId()
     */
    protected String reqProServerItemId = REQ_PRO_SERVER_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the Req Pro Server Item Id attribute has been set.
     */
    protected static final int REQ_PRO_SERVER_ITEM_ID_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the Item Id attribute has been set.
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getReqProProjectKey() <em>Req Pro Project Key</em>}' attribute.
     * @see #getReqProProjectKey()
     */
    protected static final String REQ_PRO_PROJECT_KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProProjectKey() <em>Req Pro Project Key</em>}' attribute.
     * @see #getReqProProjectKey()
     */
    protected String reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;

    /**
     * The flag representing whether the Req Pro Project Key attribute has been set.
     */
    protected static final int REQ_PRO_PROJECT_KEY_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getNewName() <em>New Name</em>}' attribute.
     * @see #getNewName()
     */
    protected static final String NEW_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNewName() <em>New Name</em>}' attribute.
     * @see #getNewName()
     */
    protected String newName = NEW_NAME_EDEFAULT;

    /**
     * The flag representing whether the New Name attribute has been set.
     */
    protected static final int NEW_NAME_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected static final String STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * @see #getStatus()
     */
    protected String status = STATUS_EDEFAULT;

    /**
     * The flag representing whether the Status attribute has been set.
     */
    protected static final int STATUS_ESETFLAG = 1 << 6;

    /**
     * Difference between the feature ID that the class metadata reports for originalName and the
     * package constant for it. For instance, a reported 7 against a constant of 3 gives 4.
     * Outgoing notification IDs add it and incoming reflective IDs subtract it, so eGet(7) reaches
     * the constant-3 case. Because it is computed from originalName alone, every other attribute
     * is assumed to be shifted by the same amount.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PROJECT_SYNC_RESULT_DTO
                    .getFeatureID(RestPackage.Literals.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME) - RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME;

    /**
     * Protected, so only this package and subclasses can construct it. A new object starts with
     * all six values null, ALL_FLAGS at zero and every isSet method false.
     */
    protected ReqProProjectSyncResultDTOImpl() {
        super();
    }

    /**
     * Supplies the class metadata that the framework uses for reflective feature lookups on this
     * object.
     */
    @Override
    protected EClass eStaticClass() {
        return RestPackage.Literals.REQ_PRO_PROJECT_SYNC_RESULT_DTO;
    }

    /**
     * Returns null both before any set and after an unset, and also after an explicit set to null;
     * only isSetOriginalName tells these cases apart.
     */
    public String getOriginalName() {
        return originalName;
    }

    /**
     * Marks the attribute set even for null. After setOriginalName(null), isSetOriginalName is
     * true while the getter still returns null. No equality check is made, so setting the same
     * string twice sends two notifications.
     */
    public void setOriginalName(String newOriginalName) {
        String oldOriginalName = originalName;
        originalName = newOriginalName;
        // The old set state must be read before the bit is raised; read afterwards, it would
        // always be true, and a first-time set could never be reported.
        boolean oldOriginalNameESet = (ALL_FLAGS & ORIGINAL_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINAL_NAME_ESETFLAG;
        // A notification is built only when eNotificationRequired reports listeners, so without
        // them a set costs just the field and bit updates. The last argument is true only when the
        // attribute was unset before this call.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME + EOFFSET_CORRECTION, oldOriginalName, originalName, !oldOriginalNameESet));
    }

    /**
     * Restores the null default and clears the bit. Calling it on an already unset attribute still
     * notifies, with the last argument false.
     */
    public void unsetOriginalName() {
        String oldOriginalName = originalName;
        // Captured before the bit is cleared so that the UNSET notification can say whether
        // anything was actually unset.
        boolean oldOriginalNameESet = (ALL_FLAGS & ORIGINAL_NAME_ESETFLAG) != 0;
        originalName = ORIGINAL_NAME_EDEFAULT;
        // The inverted mask leaves the other five bits intact: with all six set, 0b1111110 & ~0b10
        // gives 0b1111100.
        ALL_FLAGS &= ~ORIGINAL_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME + EOFFSET_CORRECTION, oldOriginalName, ORIGINAL_NAME_EDEFAULT, oldOriginalNameESet));
    }

    /**
     * Answers from the flag alone, not by comparing the value with the null default.
     */
    public boolean isSetOriginalName() {
        return (ALL_FLAGS & ORIGINAL_NAME_ESETFLAG) != 0;
    }

    public String getReqProServerItemId() {
        return reqProServerItemId;
    }

    /**
     * Same pattern as setOriginalName.
     */
    public void setReqProServerItemId(String newReqProServerItemId) {
        String oldReqProServerItemId = reqProServerItemId;
        reqProServerItemId = newReqProServerItemId;
        boolean oldReqProServerItemIdESet = (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_SERVER_ITEM_ID_ESETFLAG;
        // The notification ID is the package constant plus EOFFSET_CORRECTION, which is the same
        // absolute ID that eGet accepts for this attribute; bit 1 << 2 (value 4) is raised just
        // above.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION, oldReqProServerItemId, reqProServerItemId,
                            !oldReqProServerItemIdESet));
    }

    /**
     * Mirrors unsetOriginalName, clearing bit 4 and resetting the server item id to null.
     */
    public void unsetReqProServerItemId() {
        String oldReqProServerItemId = reqProServerItemId;
        boolean oldReqProServerItemIdESet = (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
        reqProServerItemId = REQ_PRO_SERVER_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_SERVER_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION, oldReqProServerItemId, REQ_PRO_SERVER_ITEM_ID_EDEFAULT,
                            oldReqProServerItemIdESet));
    }

    /**
     * True from a setReqProServerItemId call, whatever value it stored, until the next unset.
     */
    public boolean isSetReqProServerItemId() {
        return (ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Same pattern as setOriginalName.
     */
    public void setItemId(String newItemId) {
        // Raises bit 1 << 3 (value 8) in ALL_FLAGS after the old state is sampled.
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * Clears bit 8 only, so the other attributes keep their set state.
     */
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public String getReqProProjectKey() {
        return reqProProjectKey;
    }

    /**
     * Same pattern as setOriginalName.
     */
    public void setReqProProjectKey(String newReqProProjectKey) {
        // Raises bit 1 << 4 (value 16); the old state is sampled first for the notification's
        // set-change argument.
        String oldReqProProjectKey = reqProProjectKey;
        reqProProjectKey = newReqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, reqProProjectKey,
                            !oldReqProProjectKeyESet));
    }

    /**
     * Clears bit 16 and resets the project key to null.
     */
    public void unsetReqProProjectKey() {
        String oldReqProProjectKey = reqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, REQ_PRO_PROJECT_KEY_EDEFAULT,
                            oldReqProProjectKeyESet));
    }

    public boolean isSetReqProProjectKey() {
        return (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
    }

    public String getNewName() {
        return newName;
    }

    /**
     * Same pattern as setOriginalName.
     */
    public void setNewName(String newNewName) {
        // Raises bit 1 << 5 (value 32).
        String oldNewName = newName;
        newName = newNewName;
        boolean oldNewNameESet = (ALL_FLAGS & NEW_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NEW_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME + EOFFSET_CORRECTION, oldNewName, newName, !oldNewNameESet));
    }

    /**
     * Clears bit 32 and resets the new name to null.
     */
    public void unsetNewName() {
        String oldNewName = newName;
        boolean oldNewNameESet = (ALL_FLAGS & NEW_NAME_ESETFLAG) != 0;
        newName = NEW_NAME_EDEFAULT;
        ALL_FLAGS &= ~NEW_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME + EOFFSET_CORRECTION, oldNewName, NEW_NAME_EDEFAULT, oldNewNameESet));
    }

    public boolean isSetNewName() {
        return (ALL_FLAGS & NEW_NAME_ESETFLAG) != 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same pattern as setOriginalName.
     */
    public void setStatus(String newStatus) {
        // Raises bit 1 << 6 (value 64), the highest bit used here. With bit 0 never touched,
        // ALL_FLAGS stays between 0 and 126.
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
    }

    /**
     * Clears bit 64; like the other unsetters, it notifies even when nothing was set.
     */
    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    }

    /**
     * Turns the absolute feature ID back into a package constant and returns the field through its
     * getter. The string cases ignore resolve and coreType, which are passed on only in the
     * default branch.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME:
                return getOriginalName();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID:
                return getReqProServerItemId();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                return getReqProProjectKey();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME:
                return getNewName();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS:
                return getStatus();
            default:
                // IDs that are not this class's own attributes go to HelperImpl with their
                // original value; the correction is not subtracted.
                return super.eGet(featureID, resolve, coreType);
        }
    }

    /**
     * Casts to String before delegating, so a non-String value throws ClassCastException, while
     * null is accepted and marks the attribute set.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME:
                setOriginalName((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID:
                setReqProServerItemId((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID:
                setItemId((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                setReqProProjectKey((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME:
                setNewName((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS:
                setStatus((String) newValue);
                return;
            default:
                // Unknown IDs reach the superclass uncorrected, matching how eGet handles them.
                super.eSet(featureID, newValue);
                break;
        }
    }

    /**
     * Delegates to the typed unsetters, so reflective unsets clear the same flags and send the
     * same UNSET notifications.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME:
                unsetOriginalName();
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID:
                unsetReqProServerItemId();
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                unsetReqProProjectKey();
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME:
                unsetNewName();
                return;
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS:
                unsetStatus();
                return;
            default:
                super.eUnset(featureID);
                break;
        }
    }

    /**
     * Reports the flag bits, so an attribute explicitly set to null counts as set here too.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME:
                return isSetOriginalName();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID:
                return isSetReqProServerItemId();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                return isSetReqProProjectKey();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME:
                return isSetNewName();
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS:
                return isSetStatus();
            default:
                return super.eIsSet(featureID);
        }
    }

    /**
     * Maps an ID given relative to the ReqProProjectSyncResultDTO interface onto this object's
     * IDs. Each case returns its constant plus the correction, so any recognised ID comes back
     * unchanged.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ReqProProjectSyncResultDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS:
                    return RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS + EOFFSET_CORRECTION;
                default:
                    // An interface ID that matches none of the six attributes yields -1 instead of
                    // being passed to the superclass.
                    return -1;
            }
        }
        // IDs relative to any other base class are resolved by HelperImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, and its fields are not read.
        if (eIsProxy())
            return super.toString();

        // Each attribute is printed from its flag. An unset one shows <unset>, while one set to
        // null shows null; for example, after setStatus(null) the tail reads status: null).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (originalName: ");
        if ((ALL_FLAGS & ORIGINAL_NAME_ESETFLAG) != 0)
            result.append(originalName);
        else
            result.append("<unset>");
        result.append(", reqProServerItemId: ");
        if ((ALL_FLAGS & REQ_PRO_SERVER_ITEM_ID_ESETFLAG) != 0)
            result.append(reqProServerItemId);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", reqProProjectKey: ");
        if ((ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0)
            result.append(reqProProjectKey);
        else
            result.append("<unset>");
        result.append(", newName: ");
        if ((ALL_FLAGS & NEW_NAME_ESETFLAG) != 0)
            result.append(newName);
        else
            result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(status);
        else
            result.append("<unset>");
        // Closes the parenthesis opened before originalName.
        result.append(')');
        return result.toString();
    }

} //ReqProProjectSyncResultDTOImpl
