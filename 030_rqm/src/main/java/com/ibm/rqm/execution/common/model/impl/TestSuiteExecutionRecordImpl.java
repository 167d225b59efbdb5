package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Suite Execution Record</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestSuiteExecutionRecordImpl#getCurrentResult <em>Current Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestSuiteExecutionRecordImpl#getVSuite <em>VSuite</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestSuiteExecutionRecordImpl#isSequentialExecution <em>Sequential Execution</em>}</li>
 * </ul>
 * </p>
 *
 */
public class TestSuiteExecutionRecordImpl extends ExecutionRecordImpl implements TestSuiteExecutionRecord {
	/**
	 * The cached value of the '{@link #getCurrentResult() <em>Current Result</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentResult()
	 * @generated
	 * @ordered
	 */
	protected IExecutionResultGroupHandle currentResult;

	/**
	 * The offset of the flags representing the value of the '{@link #getCurrentResult() <em>Current Result</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentResult()
	 * @generated
	 * @ordered
	 */
	protected static final int CURRENT_RESULT_ESETFLAG = 1 << 17; //17

	/**
	 * The cached value of the '{@link #getVSuite() <em>VSuite</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVSuite()
	 * @generated
	 * @ordered
	 */
	protected IVersionedTestSuiteHandle vSuite;

	/**
	 * The offset of the flags representing the value of the '{@link #getVSuite() <em>VSuite</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVSuite()
	 * @generated
	 * @ordered
	 */
	protected static final int VSUITE_ESETFLAG = 1 << 18; //18

	/**
	 * The default value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated not
	 * @ordered
	 */
    protected static final boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

	/**
	 * The offset of the flag representing the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
    protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 19; //19

	/**
	 * The offset of the flags representing the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
	protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 20; //20

	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.TEST_SUITE_EXECUTION_RECORD.getFeatureID(ExecutionPackage.Literals.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT) - ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT;
	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TestSuiteExecutionRecordImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TEST_SUITE_EXECUTION_RECORD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IExecutionResultGroupHandle getCurrentResult() {
		if (currentResult != null && ((EObject)currentResult).eIsProxy()) {
			InternalEObject oldCurrentResult = (InternalEObject)currentResult;
			currentResult = (IExecutionResultGroupHandle)eResolveProxy(oldCurrentResult);
			if (currentResult != oldCurrentResult) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, currentResult));
			}
		}
		return currentResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IExecutionResultGroupHandle basicGetCurrentResult() {
		return currentResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCurrentResult(IExecutionResultGroupHandle newCurrentResult) {
		IExecutionResultGroupHandle oldCurrentResult = currentResult;
		currentResult = newCurrentResult;
		boolean oldCurrentResultESet = (ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0;
		ALL_FLAGS2 |= CURRENT_RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, currentResult, !oldCurrentResultESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCurrentResult() {
		IExecutionResultGroupHandle oldCurrentResult = currentResult;
		boolean oldCurrentResultESet = (ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0;
		currentResult = null;
		ALL_FLAGS2 &= ~CURRENT_RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, null, oldCurrentResultESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCurrentResult() {
		if ((ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IVersionedTestSuiteHandle getVSuite() {
		if (vSuite != null && ((EObject)vSuite).eIsProxy()) {
			InternalEObject oldVSuite = (InternalEObject)vSuite;
			vSuite = (IVersionedTestSuiteHandle)eResolveProxy(oldVSuite);
			if (vSuite != oldVSuite) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE + EOFFSET_CORRECTION, oldVSuite, vSuite));
			}
		}
		return vSuite;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IVersionedTestSuiteHandle basicGetVSuite() {
		return vSuite;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVSuite(IVersionedTestSuiteHandle newVSuite) {
		IVersionedTestSuiteHandle oldVSuite = vSuite;
		vSuite = newVSuite;
		boolean oldVSuiteESet = (ALL_FLAGS2 & VSUITE_ESETFLAG) != 0;
		ALL_FLAGS2 |= VSUITE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE + EOFFSET_CORRECTION, oldVSuite, vSuite, !oldVSuiteESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetVSuite() {
		IVersionedTestSuiteHandle oldVSuite = vSuite;
		boolean oldVSuiteESet = (ALL_FLAGS2 & VSUITE_ESETFLAG) != 0;
		vSuite = null;
		ALL_FLAGS2 &= ~VSUITE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE + EOFFSET_CORRECTION, oldVSuite, null, oldVSuiteESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetVSuite() {
		if ((ALL_FLAGS2 & VSUITE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isSequentialExecution() {
		if ((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setSequentialExecution(boolean newSequentialExecution) {
		boolean oldSequentialExecution = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		if (newSequentialExecution)
			ALL_FLAGS2 |= SEQUENTIAL_EXECUTION_EFLAG;
		else
			ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_EFLAG;
		boolean oldSequentialExecutionESet = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS2 |= SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void unsetSequentialExecution() {
		boolean oldSequentialExecution = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		boolean oldSequentialExecutionESet = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_EFLAG;
		ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public boolean isSetSequentialExecution() {
		if ((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT:
				if (resolve) return getCurrentResult();
				return basicGetCurrentResult();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE:
				if (resolve) return getVSuite();
				return basicGetVSuite();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION:
                return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT:
				setCurrentResult((IExecutionResultGroupHandle)newValue);
				return;
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE:
				setVSuite((IVersionedTestSuiteHandle)newValue);
				return;
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION:
                setSequentialExecution(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT:
				unsetCurrentResult();
				return;
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE:
				unsetVSuite();
				return;
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION:
				unsetSequentialExecution();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT:
				return isSetCurrentResult();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE:
				return isSetVSuite();
			case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION:
				return isSetSequentialExecution();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ITestSuiteExecutionRecordHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TestSuiteExecutionRecordHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITestSuiteExecutionRecord.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TestSuiteExecutionRecord.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT: return ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE: return ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__VSUITE + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION: return ExecutionPackage.TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sequentialExecution: ");
		if ((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) result.append((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestSuiteExecutionRecord
