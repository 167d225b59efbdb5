/*
 * Holds the result of one execution task as an EMF model object with eight features: five shared
 * with StepResultDTO (step type, index, result item ID, result state, running flag) and three of
 * its own (executable, machine, execution record type). Each typed setter stores its value and,
 * when notification is required, sends a notification tagged with the feature's ID. The reflective
 * eGet, eSet, eUnset and eIsSet route numeric feature IDs to those same accessors. Feature IDs are
 * the local numbers 1 to 8 shifted by EOFFSET_CORRECTION, so every switch first subtracts that
 * offset and passes anything unmatched up to HelperImpl. The ALL_FLAGS bit field is shared state:
 * it holds the running flag itself and, for the last three features, whether each one has been
 * explicitly set.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Extends HelperImpl for the base EMF object behaviour; the translation between this class's
 * feature IDs and the StepResultDTO numbering is done by eBaseStructuralFeatureID and
 * eDerivedStructuralFeatureID below.
 */
public class ExecutionTaskResultDTOImpl extends HelperImpl implements ExecutionTaskResultDTO {
    /**
     * The default value of the '{@link #getStepType() <em>Step Type</em>}' attribute. 
     * @see #getStepType() 
     */
    protected static final String STEP_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStepType() <em>Step Type</em>}' attribute. 
     * @see #getStepType() 
     */
    protected String stepType = STEP_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getIndex() <em>Index</em>}' attribute. 
     * @see #getIndex() 
     */
    protected static final int INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute. 
     * @see #getIndex() 
     */
    protected int index = INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute. 
     * @see #getResultItemId() 
     */
    protected static final String RESULT_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute. 
     * @see #getResultItemId() 
     */
    protected String resultItemId = RESULT_ITEM_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getResultState() <em>Result State</em>}' attribute. 
     * @see #getResultState() 
     */
    protected static final String RESULT_STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResultState() <em>Result State</em>}' attribute. 
     * @see #getResultState() 
     */
    protected String resultState = RESULT_STATE_EDEFAULT;

    /**
     * The default value of the '{@link #isIsRunning() <em>Is Running</em>}' attribute. 
     * @see #isIsRunning() 
     */
    protected static final boolean IS_RUNNING_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isIsRunning() <em>Is Running</em>}' attribute. 
     * @see #isIsRunning() 
     */
    protected static final int IS_RUNNING_EFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getExecutable() <em>Executable</em>}' attribute. 
     * @see #getExecutable() 
     */
    protected static final String EXECUTABLE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExecutable() <em>Executable</em>}' attribute. 
     * @see #getExecutable() 
     */
    protected String executable = EXECUTABLE_EDEFAULT;

    /**
     * The flag bit recording whether the Executable attribute has been set.
     */
    protected static final int EXECUTABLE_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getMachine() <em>Machine</em>}' attribute. 
     * @see #getMachine() 
     */
    protected static final String MACHINE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMachine() <em>Machine</em>}' attribute. 
     * @see #getMachine() 
     */
    protected String machine = MACHINE_EDEFAULT;

    /**
     * The flag bit recording whether the Machine attribute has been set.
     */
    protected static final int MACHINE_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getExecutionRecordType() <em>Execution Record Type</em>}' attribute. 
     * @see #getExecutionRecordType() 
     */
    protected static final String EXECUTION_RECORD_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExecutionRecordType() <em>Execution Record Type</em>}' attribute. 
     * @see #getExecutionRecordType() 
     */
    protected String executionRecordType = EXECUTION_RECORD_TYPE_EDEFAULT;

    /**
     * The flag bit recording whether the Execution Record Type attribute has been set.
     */
    protected static final int EXECUTION_RECORD_TYPE_ESETFLAG = 1 << 4;

    /**
     * The flags representing the values of attributes and relations. 
     */
    protected int ALL_FLAGS = 0;

    /**
     * Protected, so only subclasses or code in this package can construct it. All fields start at
     * their EDEFAULT values and ALL_FLAGS at zero, so the running flag starts false and all three
     * unsettable features start unset.
     */
    protected ExecutionTaskResultDTOImpl() {
        super();
    }

    // Shift applied to the local feature numbers 1..8 to get this class's actual feature IDs.
    private static final int EOFFSET_CORRECTION = com.ibm.rqm.execution.common.web.rest.dto.RestPackage.Literals.EXECUTION_TASK_RESULT_DTO.getFeatureID(RestPackage.Literals.STEP_RESULT_DTO__STEP_TYPE) - 1;

    /**
     * EOFFSET_CORRECTION is computed from this same EClass, which keeps the local numbers in every
     * switch aligned with the IDs the EClass assigns. For example, if stepType held ID 10 there,
     * the correction would be 9 and executable (local 6) would have ID 15.
     */
    protected EClass eStaticClass() {
        return com.ibm.rqm.execution.common.web.rest.dto.RestPackage.Literals.EXECUTION_TASK_RESULT_DTO;
    }

    /**
     * The running state has no field of its own and is stored in bit 1 of ALL_FLAGS (value 2). An
     * ALL_FLAGS of 6 therefore means running, with Executable set and Machine unset.
     */
    public boolean isIsRunning() {
        return (ALL_FLAGS & IS_RUNNING_EFLAG) != 0;
    }

    public void setIsRunning(boolean newIsRunning) {
        // The old bit is read before the update so the notification can report the previous value.
        boolean oldIsRunning = (ALL_FLAGS & IS_RUNNING_EFLAG) != 0;
        // Sets or clears only bit 1, leaving the set-flags in bits 2 to 4 untouched.
        if (newIsRunning) ALL_FLAGS |= IS_RUNNING_EFLAG; else ALL_FLAGS &= ~IS_RUNNING_EFLAG;
        // The notification object is built only when eNotificationRequired returns true, so an
        // object with no listeners skips the allocation.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldIsRunning, newIsRunning));
    }

    public String getResultState() {
        return resultState;
    }

    public void setResultState(String newResultState) {
        // The old value is captured before assignment so it can go into the notification. Local
        // number 4 plus the offset gives the resultState feature ID that listeners receive,
        // matching case 4 in eGet and eSet.
        String oldResultState = resultState;
        resultState = newResultState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldResultState, resultState));
    }

    public String getStepType() {
        return stepType;
    }

    /**
     * A null argument is stored as is; because the default is also null, eIsSet then reports
     * stepType as not set.
     */
    public void setStepType(String newStepType) {
        String oldStepType = stepType;
        stepType = newStepType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldStepType, stepType));
    }

    public int getIndex() {
        return index;
    }

    /**
     * Index has no separate set flag, so eIsSet judges it by value alone: setting it to 0 makes it
     * look the same as never setting it.
     */
    public void setIndex(int newIndex) {
        int oldIndex = index;
        index = newIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldIndex, index));
    }

    public String getResultItemId() {
        return resultItemId;
    }

    /**
     * Like the other plain setters, it never touches ALL_FLAGS, so it has no separate set-state.
     */
    public void setResultItemId(String newResultItemId) {
        String oldResultItemId = resultItemId;
        resultItemId = newResultItemId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldResultItemId, resultItemId));
    }

    public String getExecutable() {
        return executable;
    }

    /**
     * Unlike the plain setters, this one also marks Executable as set, even when the new value is
     * null. That lets isSetExecutable tell an explicit null from a value that was never set.
     */
    public void setExecutable(String newExecutable) {
        String oldExecutable = executable;
        executable = newExecutable;
        // The previous flag is read before it is raised. The notification's last argument is then
        // true only on the first set after creation or after an unset, which tells listeners the
        // set-state changed.
        boolean oldExecutableESet = (ALL_FLAGS & EXECUTABLE_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldExecutable, executable, !oldExecutableESet));
    }

    /**
     * Restores the null default, clears the set flag and sends an UNSET notification. If the
     * feature was already unset, it still notifies, with the last argument false because the
     * set-state did not change.
     */
    public void unsetExecutable() {
        String oldExecutable = executable;
        boolean oldExecutableESet = (ALL_FLAGS & EXECUTABLE_ESETFLAG) != 0;
        executable = EXECUTABLE_EDEFAULT;
        ALL_FLAGS &= ~EXECUTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldExecutable, EXECUTABLE_EDEFAULT, oldExecutableESet));
    }

    /**
     * Reads only the flag, not the value, so it stays true after setExecutable(null).
     */
    public boolean isSetExecutable() {
        return (ALL_FLAGS & EXECUTABLE_ESETFLAG) != 0;
    }

    public String getMachine() {
        return machine;
    }

    /**
     * Same pattern as setExecutable, using flag bit 3 and local number 7.
     */
    public void setMachine(String newMachine) {
        String oldMachine = machine;
        machine = newMachine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        ALL_FLAGS |= MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldMachine, machine, !oldMachineESet));
    }

    /**
     * Mirrors unsetExecutable for Machine: the flag is read before it is cleared so the
     * notification reflects the prior state.
     */
    public void unsetMachine() {
        String oldMachine = machine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        machine = MACHINE_EDEFAULT;
        ALL_FLAGS &= ~MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldMachine, MACHINE_EDEFAULT, oldMachineESet));
    }

    public boolean isSetMachine() {
        return (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
    }

    public String getExecutionRecordType() {
        return executionRecordType;
    }

    /**
     * Same set-and-flag pattern, using bit 4 and local number 8.
     */
    public void setExecutionRecordType(String newExecutionRecordType) {
        String oldExecutionRecordType = executionRecordType;
        executionRecordType = newExecutionRecordType;
        boolean oldExecutionRecordTypeESet = (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_RECORD_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldExecutionRecordType, executionRecordType, !oldExecutionRecordTypeESet));
    }

    /**
     * Mirrors the other unset methods: the default is null and the bit 4 flag is cleared.
     */
    public void unsetExecutionRecordType() {
        String oldExecutionRecordType = executionRecordType;
        boolean oldExecutionRecordTypeESet = (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
        executionRecordType = EXECUTION_RECORD_TYPE_EDEFAULT;
        ALL_FLAGS &= ~EXECUTION_RECORD_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldExecutionRecordType, EXECUTION_RECORD_TYPE_EDEFAULT, oldExecutionRecordTypeESet));
    }

    public boolean isSetExecutionRecordType() {
        return (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting the offset turns the incoming ID into the local numbers 1 to 8. Any other
        // result falls through to super.eGet.
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                return getStepType();
            case 2:
                // Index is boxed because eGet returns Object; callers receive an Integer equal to
                // the field.
                return new Integer(getIndex());
            case 3:
                return getResultItemId();
            case 4:
                return getResultState();
            case 5:
                // Returns the shared Boolean constants rather than allocating a new Boolean.
                return isIsRunning() ? Boolean.TRUE : Boolean.FALSE;
            case 6:
                return getExecutable();
            case 7:
                return getMachine();
            case 8:
                return getExecutionRecordType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        // newValue must match the feature's type, or a ClassCastException follows. A null for
        // index or isRunning throws NullPointerException when it is unboxed, while null is
        // accepted for every String feature.
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                setStepType((String) newValue);
                return;
            case 2:
                setIndex(((Integer) newValue).intValue());
                return;
            case 3:
                setResultItemId((String) newValue);
                return;
            case 4:
                setResultState((String) newValue);
                return;
            case 5:
                setIsRunning(((Boolean) newValue).booleanValue());
                return;
            case 6:
                setExecutable((String) newValue);
                return;
            case 7:
                setMachine((String) newValue);
                return;
            case 8:
                setExecutionRecordType((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        // The five features without set flags are reset by calling their setters with the
        // defaults, so listeners see a SET notification. The three unsettable features go through
        // their unset methods and send UNSET instead.
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                setStepType(STEP_TYPE_EDEFAULT);
                return;
            case 2:
                setIndex(INDEX_EDEFAULT);
                return;
            case 3:
                setResultItemId(RESULT_ITEM_ID_EDEFAULT);
                return;
            case 4:
                setResultState(RESULT_STATE_EDEFAULT);
                return;
            case 5:
                setIsRunning(IS_RUNNING_EDEFAULT);
                return;
            case 6:
                unsetExecutable();
                return;
            case 7:
                unsetMachine();
                return;
            case 8:
                unsetExecutionRecordType();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        // For the plain features, set means different from the default. Since the String defaults
        // are null, any non-null string counts as set, and index counts only when it is non-zero.
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                return STEP_TYPE_EDEFAULT == null ? stepType != null : !STEP_TYPE_EDEFAULT.equals(stepType);
            case 2:
                return index != INDEX_EDEFAULT;
            case 3:
                return RESULT_ITEM_ID_EDEFAULT == null ? resultItemId != null : !RESULT_ITEM_ID_EDEFAULT.equals(resultItemId);
            case 4:
                return RESULT_STATE_EDEFAULT == null ? resultState != null : !RESULT_STATE_EDEFAULT.equals(resultState);
            case 5:
                // Because the default is false, the running bit itself tells whether the value
                // differs from the default.
                return ((ALL_FLAGS & IS_RUNNING_EFLAG) != 0);
            case 6:
                // Features 6 to 8 answer from their set flags rather than their values, so an
                // explicitly set null still counts as set.
                return isSetExecutable();
            case 7:
                return isSetMachine();
            case 8:
                return isSetExecutionRecordType();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates this class's feature ID into StepResultDTO's numbering, which starts at 0: local
     * numbers 1 to 5 become 0 to 4. With a correction of 9, for example, ID 14 (isRunning) maps to
     * 4, while the three features of this class return -1 because they have no counterpart there.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
        if (baseClass == StepResultDTO.class) {
            switch(derivedFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                case 3:
                    return 2;
                case 4:
                    return 3;
                case 5:
                    return 4;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of eBaseStructuralFeatureID for StepResultDTO: with a correction of 9, base ID 3
     * maps to 4 plus 9, the resultState ID 13. Only the ExecutionTaskResultDTO branch subtracts
     * the offset, and it returns local numbers 6 to 8 as the same IDs because they are already in
     * this class's numbering. Any other ID gives -1.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == StepResultDTO.class) {
            switch(baseFeatureID) {
                case 0:
                    return 1 + EOFFSET_CORRECTION;
                case 1:
                    return 2 + EOFFSET_CORRECTION;
                case 2:
                    return 3 + EOFFSET_CORRECTION;
                case 3:
                    return 4 + EOFFSET_CORRECTION;
                case 4:
                    return 5 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        if (baseClass == ExecutionTaskResultDTO.class) {
            switch(baseFeatureID - EOFFSET_CORRECTION) {
                case 6:
                    return 6 + EOFFSET_CORRECTION;
                case 7:
                    return 7 + EOFFSET_CORRECTION;
                case 8:
                    return 8 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy object prints only the inherited text, without any attribute values.
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (stepType: ");
        result.append(stepType);
        result.append(", index: ");
        result.append(index);
        result.append(", resultItemId: ");
        result.append(resultItemId);
        result.append(", resultState: ");
        result.append(resultState);
        result.append(", isRunning: ");
        result.append((ALL_FLAGS & IS_RUNNING_EFLAG) != 0);
        result.append(", executable: ");
        // Unsettable features print <unset> when their flag is clear, so an explicitly set null
        // prints differently. For example, after setMachine(null) the text shows machine: null,
        // whereas before any set it shows machine: <unset>.
        if ((ALL_FLAGS & EXECUTABLE_ESETFLAG) != 0) result.append(executable); else result.append("<unset>");
        result.append(", machine: ");
        if ((ALL_FLAGS & MACHINE_ESETFLAG) != 0) result.append(machine); else result.append("<unset>");
        result.append(", executionRecordType: ");
        if ((ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0) result.append(executionRecordType); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
