/*
 * Holds one execution record as an EMF object with three features: an int request id, a UUID
 * result item id and a reference to an ExecutionResultDTO. Each setter and unsetter updates its
 * field and flips one bit in ALL_FLAGS, so isSet can tell an explicit value from the default. It
 * then sends a change notification when listeners need one. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from the incoming id and route relative ids 1 to 3 to
 * the typed accessors, passing any other id to HelperImpl.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionDTOImpl extends HelperImpl implements ExecutionDTO {

    /**
     * Bit field of which features hold an explicit value: 2 for requestId, 4 for resultItemId, 8
     * for result; bit 1 is not used in this class. Each bit is distinct, so setting or clearing
     * one never touches the others.
     */
    protected int ALL_FLAGS = 0;

    protected static final int REQUEST_ID_EDEFAULT = 0;

    protected int requestId = REQUEST_ID_EDEFAULT;

    protected static final int REQUEST_ID_ESETFLAG = 2;

    protected static final UUID RESULT_ITEM_ID_EDEFAULT = null;

    protected UUID resultItemId = RESULT_ITEM_ID_EDEFAULT;

    protected static final int RESULT_ITEM_ID_ESETFLAG = 4;

    protected ExecutionResultDTO result;

    protected static final int RESULT_ESETFLAG = 8;

    protected ExecutionDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_DTO;
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * The set bit is read before it is turned on, so the notification can report whether this call
     * moved the feature from unset to set; setting the same value again still notifies, with that
     * flag false.
     */
    public void setRequestId(int newRequestId) {
        int oldRequestId = requestId;
        requestId = newRequestId;
        boolean oldRequestIdESet = (ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0;
        ALL_FLAGS |= REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldRequestId, requestId, !oldRequestIdESet));
    }

    /**
     * Restores 0 and clears the bit; the notification's last argument is true only when the
     * feature had been set, so unsetting an already unset feature reports no set-state change.
     */
    public void unsetRequestId() {
        int oldRequestId = requestId;
        boolean oldRequestIdESet = (ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0;
        requestId = REQUEST_ID_EDEFAULT;
        ALL_FLAGS &= ~REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldRequestId, REQUEST_ID_EDEFAULT, oldRequestIdESet));
    }

    public boolean isSetRequestId() {
        return (ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0;
    }

    public UUID getResultItemId() {
        return resultItemId;
    }

    public void setResultItemId(UUID newResultItemId) {
        UUID oldResultItemId = resultItemId;
        resultItemId = newResultItemId;
        boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= RESULT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldResultItemId, resultItemId, !oldResultItemIdESet));
    }

    public void unsetResultItemId() {
        UUID oldResultItemId = resultItemId;
        boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
        resultItemId = RESULT_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~RESULT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldResultItemId, RESULT_ITEM_ID_EDEFAULT, oldResultItemIdESet));
    }

    public boolean isSetResultItemId() {
        return (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
    }

    public ExecutionResultDTO getResult() {
        // A proxy reference is resolved on first read and the field is replaced by the resolved
        // object, so later reads skip resolution; a RESOLVE notification fires only when
        // resolution returned a different object.
        if (result != null && ((EObject) result).eIsProxy()) {
            InternalEObject oldResult = (InternalEObject) result;
            result = (ExecutionResultDTO) eResolveProxy(oldResult);
            if (result != oldResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3 + EOFFSET_CORRECTION, oldResult, result));
            }
        }
        return result;
    }

    /**
     * Returns the stored reference as is, proxy or not; eGet uses this when the caller asks not to
     * resolve.
     */
    public ExecutionResultDTO basicGetResult() {
        return result;
    }

    /**
     * Passing null still marks the feature set, so isSetResult returns true while getResult
     * returns null.
     */
    public void setResult(ExecutionResultDTO newResult) {
        ExecutionResultDTO oldResult = result;
        result = newResult;
        boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
        ALL_FLAGS |= RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldResult, result, !oldResultESet));
    }

    public void unsetResult() {
        ExecutionResultDTO oldResult = result;
        boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
        result = null;
        ALL_FLAGS &= ~RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldResult, null, oldResultESet));
    }

    public boolean isSetResult() {
        return (ALL_FLAGS & RESULT_ESETFLAG) != 0;
    }

    // Feature ids are relative: 1 = requestId, 2 = resultItemId, 3 = result
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Ids are made relative before matching; if requestId has id 5 in the EClass, the
        // correction is 4, so eGet(6) hits case 2. The int is boxed because this method returns
        // Object.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return new Integer(getRequestId());
            case 2:
                return getResultItemId();
            case 3:
                if (resolve)
                    return getResult();
                return basicGetResult();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                // The cast and unboxing expect an Integer; a null or other type here throws
                // NullPointerException or ClassCastException.
                setRequestId(((Integer) newValue).intValue());
                return;
            case 2:
                setResultItemId((UUID) newValue);
                return;
            case 3:
                setResult((ExecutionResultDTO) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetRequestId();
                return;
            case 2:
                unsetResultItemId();
                return;
            case 3:
                unsetResult();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetRequestId();
            case 2:
                return isSetResultItemId();
            case 3:
                return isSetResult();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ExecutionDTO.class) {
            // For ids of the ExecutionDTO interface the mapping is the identity after correction,
            // and an id outside 1 to 3 yields -1 rather than reaching the superclass.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        // Only the two attributes are printed; the result reference is left out. With requestId
        // set to 7 and resultItemId never set, the text ends in (requestId: 7, resultItemId:
        // <unset>).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (requestId: ");
        if ((ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0)
            result.append(requestId);
        else
            result.append("<unset>");
        result.append(", resultItemId: ");
        if ((ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0)
            result.append(resultItemId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * Absolute id of requestId minus 1, so requestId maps to relative 1 and the other features
     * follow as 2 and 3; the layout is read from RestPackage when the class is initialized.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_DTO.getFeatureID(RestPackage.Literals.EXECUTION_DTO__REQUEST_ID) - 1;
} //ExecutionDTOImpl
