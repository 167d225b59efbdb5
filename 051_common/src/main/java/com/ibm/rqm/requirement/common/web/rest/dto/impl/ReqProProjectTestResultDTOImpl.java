/*
 * Holds three optional string attributes of a project test result (a name, a result and a project
 * key) as an EMF object with set, unset and is-set tracking per attribute. The typed setters and
 * unsetters update the field, toggle the attribute's bit in ALL_FLAGS and notify listeners if any
 * are attached. The reflective methods subtract EOFFSET_CORRECTION from feature IDs and call those
 * typed methods, so both paths keep one shared state. toString prints each attribute or <unset>
 * based on the same flags.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Req Pro Project Test Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectTestResultDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectTestResultDTOImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.ReqProProjectTestResultDTOImpl#getReqProProjectKey <em>Req Pro Project Key</em>}</li>
 * </ul>
 */
public class ReqProProjectTestResultDTOImpl extends HelperImpl implements ReqProProjectTestResultDTO {
    /**
     * Bit flags recording which attributes have been set.
     */
    protected int ALL_FLAGS = 0;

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
     * The flag representing whether the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getResult() <em>Result</em>}' attribute.
     * @see #getResult()
     */
    protected static final String RESULT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResult() <em>Result</em>}' attribute.
     * @see #getResult()
     */
    protected String result = RESULT_EDEFAULT;

    /**
     * The flag representing whether the Result attribute has been set.
     */
    protected static final int RESULT_ESETFLAG = 1 << 2;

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
    protected static final int REQ_PRO_PROJECT_KEY_ESETFLAG = 1 << 3;

    /**
     * Offset between the feature ID that the metadata reports for name and the package constant
     * for it. For instance, a reported 6 against a constant of 2 gives 4, so eGet(6) matches the
     * constant-2 case. Result and project key are assumed to be shifted by the same amount.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PROJECT_TEST_RESULT_DTO
                    .getFeatureID(RestPackage.Literals.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME) - RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME;

    /**
     * Protected constructor; a new object has all three values null and ALL_FLAGS at zero.
     */
    protected ReqProProjectTestResultDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RestPackage.Literals.REQ_PRO_PROJECT_TEST_RESULT_DTO;
    }

    /**
     * Returns null both when unset and when explicitly set to null; isSetName distinguishes the
     * two.
     */
    public String getName() {
        return name;
    }

    /**
     * Stores the value and raises bit 1 << 1 (value 2) even for null. No equality check is made,
     * so repeating the same name still notifies.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Sampled before the bit is raised so that the notification can report a first-time set.
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        // The final argument is true only when name was unset before this call.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Resets name to null and clears bit 2; on an already unset name it still notifies, with the
     * final argument false.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        // The inverted mask clears only bit 2: 0b1110 & ~0b10 gives 0b1100.
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * Decided by the flag, not by comparing the value with null.
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getResult() {
        return result;
    }

    /**
     * Same pattern as setName.
     */
    public void setResult(String newResult) {
        // Writes the field named result, bit 1 << 2 (value 4).
        String oldResult = result;
        result = newResult;
        boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
        ALL_FLAGS |= RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT + EOFFSET_CORRECTION, oldResult, result, !oldResultESet));
    }

    /**
     * Clears bit 4 and resets result to null.
     */
    public void unsetResult() {
        String oldResult = result;
        boolean oldResultESet = (ALL_FLAGS & RESULT_ESETFLAG) != 0;
        result = RESULT_EDEFAULT;
        ALL_FLAGS &= ~RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT + EOFFSET_CORRECTION, oldResult, RESULT_EDEFAULT, oldResultESet));
    }

    public boolean isSetResult() {
        return (ALL_FLAGS & RESULT_ESETFLAG) != 0;
    }

    public String getReqProProjectKey() {
        return reqProProjectKey;
    }

    /**
     * Same pattern as setName.
     */
    public void setReqProProjectKey(String newReqProProjectKey) {
        // Raises bit 1 << 3 (value 8), the highest bit used here, so ALL_FLAGS stays within 0 to
        // 14.
        String oldReqProProjectKey = reqProProjectKey;
        reqProProjectKey = newReqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, reqProProjectKey,
                            !oldReqProProjectKeyESet));
    }

    /**
     * Clears bit 8 and resets the project key to null.
     */
    public void unsetReqProProjectKey() {
        String oldReqProProjectKey = reqProProjectKey;
        boolean oldReqProProjectKeyESet = (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
        reqProProjectKey = REQ_PRO_PROJECT_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION, oldReqProProjectKey, REQ_PRO_PROJECT_KEY_EDEFAULT,
                            oldReqProProjectKeyESet));
    }

    public boolean isSetReqProProjectKey() {
        return (ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0;
    }

    /**
     * The string cases ignore resolve and coreType; unknown IDs go to HelperImpl uncorrected.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME:
                return getName();
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT:
                return getResult();
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                return getReqProProjectKey();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    /**
     * The cast makes a non-String value throw ClassCastException; null is accepted and counts as
     * set.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT:
                setResult((String) newValue);
                return;
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                setReqProProjectKey((String) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                break;
        }
    }

    /**
     * Uses the typed unsetters, so reflective unsets send the same UNSET notifications.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT:
                unsetResult();
                return;
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                unsetReqProProjectKey();
                return;
            default:
                super.eUnset(featureID);
                break;
        }
    }

    /**
     * Reports the flags, so an attribute set to null still reads as set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME:
                return isSetName();
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT:
                return isSetResult();
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                return isSetReqProProjectKey();
            default:
                return super.eIsSet(featureID);
        }
    }

    /**
     * Returns a recognised interface-relative ID unchanged, because each case adds back the
     * correction that the switch subtracted.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ReqProProjectTestResultDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME:
                    return RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT:
                    return RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT + EOFFSET_CORRECTION;
                case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY:
                    return RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY + EOFFSET_CORRECTION;
                default:
                    // An interface ID that matches no attribute gives -1.
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // The local buffer shadows the field named result, so the field must be read as
        // this.result below; a bare result would append the buffer to itself.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", result: ");
        // After setResult(null), this prints result: null rather than <unset>.
        if ((ALL_FLAGS & RESULT_ESETFLAG) != 0)
            result.append(this.result);
        else
            result.append("<unset>");
        result.append(", reqProProjectKey: ");
        if ((ALL_FLAGS & REQ_PRO_PROJECT_KEY_ESETFLAG) != 0)
            result.append(reqProProjectKey);
        else
            result.append("<unset>");
        // Closes the parenthesis opened before name.
        result.append(')');
        return result.toString();
    }

} //ReqProProjectTestResultDTOImpl
