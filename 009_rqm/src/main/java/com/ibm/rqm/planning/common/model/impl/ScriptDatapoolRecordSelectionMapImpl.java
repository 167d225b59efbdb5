package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.ScriptDatapoolRecordSelectionMap;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>ScriptDatapoolRecordSelectionMap</b></em>'.
 * @generated
 */
public class ScriptDatapoolRecordSelectionMapImpl extends HelperImpl implements ScriptDatapoolRecordSelectionMap {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getScriptDatapoolRecordSelectionMap().getFeatureID(
            PlanningPackage.eINSTANCE.getScriptDatapoolRecordSelectionMap_ExecutionScript()) - 1;

    /**
     * @generated
     */
    protected ScriptDatapoolRecordSelectionMapImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getScriptDatapoolRecordSelectionMap();
    }

    /**
     * The cached value of the '{@link #getExecutionScript() <em>ExecutionScript</em>}' reference.
     * @generated
     */
    protected IExecutionScriptHandle executionScript;

    /**
     * The flag representing whether the ExecutionScript reference has been set.
     * @generated
     */
    protected static final int EXECUTION_SCRIPT_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IExecutionScriptHandle getExecutionScript() {
        if (executionScript != null && ((EObject) executionScript).eIsProxy()) {
            InternalEObject oldExecutionScript = (InternalEObject) executionScript;
            executionScript = (IExecutionScriptHandle) eResolveProxy(oldExecutionScript);
            if (executionScript != oldExecutionScript && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1 + EOFFSET_CORRECTION, oldExecutionScript, executionScript));
        }
        return executionScript;
    }

    /**
     * @generated
     */
    public void setExecutionScript(IExecutionScriptHandle newExecutionScript) {
        IExecutionScriptHandle oldExecutionScript = executionScript;
        executionScript = newExecutionScript;
        boolean oldExecutionScriptESet = (ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldExecutionScript, executionScript, !oldExecutionScriptESet));
    }

    /**
     * @generated
     */
    public void unsetExecutionScript() {
        IExecutionScriptHandle oldExecutionScript = executionScript;
        boolean oldExecutionScriptESet = (ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0;
        executionScript = null;
        ALL_FLAGS &= ~EXECUTION_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldExecutionScript, null, oldExecutionScriptESet));
    }

    /**
     * @generated
     */
    public boolean isSetExecutionScript() {
        return (ALL_FLAGS & EXECUTION_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getRecordSelectionCriteria() <em>RecordSelectionCriteria</em>}' reference.
     * @generated
     */
    protected IDatapoolRecordSelectionCriteriaHandle recordSelectionCriteria;

    /**
     * The flag representing whether the RecordSelectionCriteria reference has been set.
     * @generated
     */
    protected static final int RECORD_SELECTION_CRITERIA_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public IDatapoolRecordSelectionCriteriaHandle getRecordSelectionCriteria() {
        if (recordSelectionCriteria != null && ((EObject) recordSelectionCriteria).eIsProxy()) {
            InternalEObject oldRecordSelectionCriteria = (InternalEObject) recordSelectionCriteria;
            recordSelectionCriteria = (IDatapoolRecordSelectionCriteriaHandle) eResolveProxy(oldRecordSelectionCriteria);
            if (recordSelectionCriteria != oldRecordSelectionCriteria && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2 + EOFFSET_CORRECTION, oldRecordSelectionCriteria, recordSelectionCriteria));
        }
        return recordSelectionCriteria;
    }

    /**
     * @generated
     */
    public void setRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle newRecordSelectionCriteria) {
        IDatapoolRecordSelectionCriteriaHandle oldRecordSelectionCriteria = recordSelectionCriteria;
        recordSelectionCriteria = newRecordSelectionCriteria;
        boolean oldRecordSelectionCriteriaESet = (ALL_FLAGS & RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
        ALL_FLAGS |= RECORD_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldRecordSelectionCriteria, recordSelectionCriteria, !oldRecordSelectionCriteriaESet));
    }

    /**
     * @generated
     */
    public void unsetRecordSelectionCriteria() {
        IDatapoolRecordSelectionCriteriaHandle oldRecordSelectionCriteria = recordSelectionCriteria;
        boolean oldRecordSelectionCriteriaESet = (ALL_FLAGS & RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
        recordSelectionCriteria = null;
        ALL_FLAGS &= ~RECORD_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldRecordSelectionCriteria, null, oldRecordSelectionCriteriaESet));
    }

    /**
     * @generated
     */
    public boolean isSetRecordSelectionCriteria() {
        return (ALL_FLAGS & RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getExecutionScript();
            case 2:
                return getRecordSelectionCriteria();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setExecutionScript((IExecutionScriptHandle) newValue);
                return;
            case 2:
                setRecordSelectionCriteria((IDatapoolRecordSelectionCriteriaHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetExecutionScript();
                return;
            case 2:
                unsetRecordSelectionCriteria();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetExecutionScript();
            case 2:
                return isSetRecordSelectionCriteria();
        }
        return super.eIsSet(featureID);
    }
} //ScriptDatapoolRecordSelectionMapImpl
