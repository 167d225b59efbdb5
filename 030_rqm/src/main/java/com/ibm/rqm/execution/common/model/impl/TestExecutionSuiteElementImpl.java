package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Execution Suite Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getExecutionRecord <em>Execution Record</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getAdapterId <em>Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getVScript <em>VScript</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getTaskResult <em>Task Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getLegacyRequest <em>Legacy Request</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteElementImpl#getExecutionRequest <em>Execution Request</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TestExecutionSuiteElementImpl extends HelperImpl implements TestExecutionSuiteElement {
	/**
	 * @generated
	 * placeholder field to help keep track of 'set' attributes
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getExecutionRecord() <em>Execution Record</em>}' reference.
	 * @see #getExecutionRecord()
	 * @generated
	 * @ordered
	 */
	protected IExecutionRecordHandle executionRecord;

	/**
	 * The flag representing whether the Execution Record reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionRecord()
	 * @generated
	 * @ordered
	 */
	protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * @see #getAdapterId()
	 * @generated
	 * @ordered
	 */
	protected static final int ADAPTER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAdapterId() <em>Adapter Id</em>}' attribute.
	 * @see #getAdapterId()
	 * @generated
	 * @ordered
	 */
	protected int adapterId = ADAPTER_ID_EDEFAULT;

	/**
	 * The flag representing whether the Adapter Id attribute has been set.
	 * @see #getAdapterId()
	 * @generated
	 * @ordered
	 */
	protected static final int ADAPTER_ID_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getVScript() <em>VScript</em>}' reference.
	 * @see #getVScript()
	 * @generated
	 * @ordered
	 */
	protected IVersionedExecutionScriptHandle vScript;

	/**
	 * The flag representing whether the VScript reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVScript()
	 * @generated
	 * @ordered
	 */
	protected static final int VSCRIPT_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 * @generated
	 * @ordered
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 * @generated
	 * @ordered
	 */
	protected int index = INDEX_EDEFAULT;

	/**
	 * The flag representing whether the Index attribute has been set.
	 * @see #getIndex()
	 * @generated
	 * @ordered
	 */
	protected static final int INDEX_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getTaskResult() <em>Task Result</em>}' reference.
	 * @see #getTaskResult()
	 * @generated
	 * @ordered
	 */
	protected IExecutionTaskResultHandle taskResult;

	/**
	 * The flag representing whether the Task Result reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTaskResult()
	 * @generated
	 * @ordered
	 */
	protected static final int TASK_RESULT_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getLegacyRequest() <em>Legacy Request</em>}' reference.
	 * @see #getLegacyRequest()
	 * @generated
	 * @ordered
	 */
	protected IAdapterRequestHandle legacyRequest;

	/**
	 * The flag representing whether the Legacy Request reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLegacyRequest()
	 * @generated
	 * @ordered
	 */
	protected static final int LEGACY_REQUEST_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the '{@link #getExecutionRequest() <em>Execution Request</em>}' reference.
	 * @see #getExecutionRequest()
	 * @generated
	 * @ordered
	 */
	protected IExecutionRequestHandle executionRequest;

	/**
	 * The flag representing whether the Execution Request reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionRequest()
	 * @generated
	 * @ordered
	 */
	protected static final int EXECUTION_REQUEST_ESETFLAG = 1 << 7;

	/**
	 * The cached value of the '{@link #getVExecutionRecord() <em>VExecution Record</em>}' reference.
	 */
	protected IVersionedExecutionRecordHandle vExecutionRecord;

	protected static final int VEXECUTION_RECORD_ESETFLAG = 1 << 8;

	/**
	 * The offset correction
	 * @generated
	 */
	private final static int EOFFSET_CORRECTION = ExecutionPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT.getFeatureID(ExecutionPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD) - ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD;

	protected TestExecutionSuiteElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @return the eClass for this model object
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the Execution Record associated with this element
	 * @generated
	 */
	@Override
	public IExecutionRecordHandle getExecutionRecord() {
		if (executionRecord != null && ((EObject) executionRecord).eIsProxy()) {
			final InternalEObject oldExecutionRecord = (InternalEObject) executionRecord;
			executionRecord = (IExecutionRecordHandle) eResolveProxy(oldExecutionRecord);
			if (executionRecord != oldExecutionRecord) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD + EOFFSET_CORRECTION,
							oldExecutionRecord, executionRecord));
				}
			}
		}
		return executionRecord;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IExecutionRecordHandle basicGetExecutionRecord() {
		return executionRecord;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setExecutionRecord(final IExecutionRecordHandle newExecutionRecord) {
		final IExecutionRecordHandle oldExecutionRecord = executionRecord;
		executionRecord = newExecutionRecord;
		final boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD + EOFFSET_CORRECTION, oldExecutionRecord,
					executionRecord, !oldExecutionRecordESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetExecutionRecord() {
		final IExecutionRecordHandle oldExecutionRecord = executionRecord;
		final boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
		executionRecord = null;
		ALL_FLAGS &= ~EXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD + EOFFSET_CORRECTION, oldExecutionRecord, null,
					oldExecutionRecordESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetExecutionRecord() {
		if ((ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the adapter ID for this element.
	 * @generated
	 */
	@Override
	public int getAdapterId() {
		return adapterId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAdapterId(final int newAdapterId) {
		final int oldAdapterId = adapterId;
		adapterId = newAdapterId;
		final boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId, adapterId,
					!oldAdapterIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetAdapterId() {
		final int oldAdapterId = adapterId;
		final boolean oldAdapterIdESet = (ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		adapterId = ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID + EOFFSET_CORRECTION, oldAdapterId,
					ADAPTER_ID_EDEFAULT, oldAdapterIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetAdapterId() {
		if ((ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the VScript Handle, if this element represents a script execution
	 * @generated
	 */
	@Override
	public IVersionedExecutionScriptHandle getVScript() {
		if (vScript != null && ((EObject) vScript).eIsProxy()) {
			final InternalEObject oldVScript = (InternalEObject) vScript;
			vScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVScript);
			if (vScript != oldVScript) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT + EOFFSET_CORRECTION, oldVScript,
							vScript));
				}
			}
		}
		return vScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IVersionedExecutionScriptHandle basicGetVScript() {
		return vScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVScript(final IVersionedExecutionScriptHandle newVScript) {
		final IVersionedExecutionScriptHandle oldVScript = vScript;
		vScript = newVScript;
		final boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
		ALL_FLAGS |= VSCRIPT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT + EOFFSET_CORRECTION, oldVScript, vScript,
					!oldVScriptESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetVScript() {
		final IVersionedExecutionScriptHandle oldVScript = vScript;
		final boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
		vScript = null;
		ALL_FLAGS &= ~VSCRIPT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT + EOFFSET_CORRECTION, oldVScript, null,
					oldVScriptESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetVScript() {
		if ((ALL_FLAGS & VSCRIPT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the index of this element
	 * @generated
	 */
	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIndex(final int newIndex) {
		final int oldIndex = index;
		index = newIndex;
		final boolean oldIndexESet = (ALL_FLAGS & INDEX_ESETFLAG) != 0;
		ALL_FLAGS |= INDEX_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX + EOFFSET_CORRECTION, oldIndex, index, !oldIndexESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetIndex() {
		final int oldIndex = index;
		final boolean oldIndexESet = (ALL_FLAGS & INDEX_ESETFLAG) != 0;
		index = INDEX_EDEFAULT;
		ALL_FLAGS &= ~INDEX_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX + EOFFSET_CORRECTION, oldIndex, INDEX_EDEFAULT,
					oldIndexESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetIndex() {
		if ((ALL_FLAGS & INDEX_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the Task Result associated with this element (if a task is associated with it)
	 * @generated
	 */
	@Override
	public IExecutionTaskResultHandle getTaskResult() {
		if (taskResult != null && ((EObject) taskResult).eIsProxy()) {
			final InternalEObject oldTaskResult = (InternalEObject) taskResult;
			taskResult = (IExecutionTaskResultHandle) eResolveProxy(oldTaskResult);
			if (taskResult != oldTaskResult) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT + EOFFSET_CORRECTION, oldTaskResult,
							taskResult));
				}
			}
		}
		return taskResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IExecutionTaskResultHandle basicGetTaskResult() {
		return taskResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTaskResult(final IExecutionTaskResultHandle newTaskResult) {
		final IExecutionTaskResultHandle oldTaskResult = taskResult;
		taskResult = newTaskResult;
		final boolean oldTaskResultESet = (ALL_FLAGS & TASK_RESULT_ESETFLAG) != 0;
		ALL_FLAGS |= TASK_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT + EOFFSET_CORRECTION, oldTaskResult, taskResult,
					!oldTaskResultESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetTaskResult() {
		final IExecutionTaskResultHandle oldTaskResult = taskResult;
		final boolean oldTaskResultESet = (ALL_FLAGS & TASK_RESULT_ESETFLAG) != 0;
		taskResult = null;
		ALL_FLAGS &= ~TASK_RESULT_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT + EOFFSET_CORRECTION, oldTaskResult, null,
					oldTaskResultESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetTaskResult() {
		if ((ALL_FLAGS & TASK_RESULT_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the Legacy Request associated with this element
	 * @generated
	 */
	@Override
	public IAdapterRequestHandle getLegacyRequest() {
		if (legacyRequest != null && ((EObject) legacyRequest).eIsProxy()) {
			final InternalEObject oldLegacyRequest = (InternalEObject) legacyRequest;
			legacyRequest = (IAdapterRequestHandle) eResolveProxy(oldLegacyRequest);
			if (legacyRequest != oldLegacyRequest) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST + EOFFSET_CORRECTION,
							oldLegacyRequest, legacyRequest));
				}
			}
		}
		return legacyRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IAdapterRequestHandle basicGetLegacyRequest() {
		return legacyRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLegacyRequest(final IAdapterRequestHandle newLegacyRequest) {
		final IAdapterRequestHandle oldLegacyRequest = legacyRequest;
		legacyRequest = newLegacyRequest;
		final boolean oldLegacyRequestESet = (ALL_FLAGS & LEGACY_REQUEST_ESETFLAG) != 0;
		ALL_FLAGS |= LEGACY_REQUEST_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST + EOFFSET_CORRECTION, oldLegacyRequest,
					legacyRequest, !oldLegacyRequestESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetLegacyRequest() {
		final IAdapterRequestHandle oldLegacyRequest = legacyRequest;
		final boolean oldLegacyRequestESet = (ALL_FLAGS & LEGACY_REQUEST_ESETFLAG) != 0;
		legacyRequest = null;
		ALL_FLAGS &= ~LEGACY_REQUEST_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST + EOFFSET_CORRECTION, oldLegacyRequest, null,
					oldLegacyRequestESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetLegacyRequest() {
		if ((ALL_FLAGS & LEGACY_REQUEST_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Delegates to {@link #getExecutionRequest()}.
	 * <!-- end-user-doc -->
	 * @return the execution request associated with this element
	 * @generated NOT
	 */
	@Override
	public IExecutionRequestHandle getRequest() {
		return getExecutionRequest();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Delegates to {@link #setExecutionRequest(IExecutionRequestHandle)}.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setRequest(final IExecutionRequestHandle value) {
		setExecutionRequest(value);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the execution request associated with this element
	 * @generated
	 */
	@Override
	public IExecutionRequestHandle getExecutionRequest() {
		if (executionRequest != null && ((EObject) executionRequest).eIsProxy()) {
			final InternalEObject oldExecutionRequest = (InternalEObject) executionRequest;
			executionRequest = (IExecutionRequestHandle) eResolveProxy(oldExecutionRequest);
			if (executionRequest != oldExecutionRequest) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST + EOFFSET_CORRECTION,
							oldExecutionRequest, executionRequest));
				}
			}
		}
		return executionRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IExecutionRequestHandle basicGetExecutionRequest() {
		return executionRequest;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setExecutionRequest(final IExecutionRequestHandle newExecutionRequest) {
		final IExecutionRequestHandle oldExecutionRequest = executionRequest;
		executionRequest = newExecutionRequest;
		final boolean oldExecutionRequestESet = (ALL_FLAGS & EXECUTION_REQUEST_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_REQUEST_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST + EOFFSET_CORRECTION, oldExecutionRequest,
					executionRequest, !oldExecutionRequestESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetExecutionRequest() {
		final IExecutionRequestHandle oldExecutionRequest = executionRequest;
		final boolean oldExecutionRequestESet = (ALL_FLAGS & EXECUTION_REQUEST_ESETFLAG) != 0;
		executionRequest = null;
		ALL_FLAGS &= ~EXECUTION_REQUEST_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST + EOFFSET_CORRECTION, oldExecutionRequest, null,
					oldExecutionRequestESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetExecutionRequest() {
		if ((ALL_FLAGS & EXECUTION_REQUEST_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the versioned execution record of this element
	 * @generated
	 */
	@Override
	public IVersionedExecutionRecordHandle getVExecutionRecord() {
		if (vExecutionRecord != null && ((EObject) vExecutionRecord).eIsProxy()) {
			final InternalEObject oldVExecutionRecord = (InternalEObject) vExecutionRecord;
			vExecutionRecord = (IVersionedExecutionRecordHandle) eResolveProxy(oldVExecutionRecord);
			if (vExecutionRecord != oldVExecutionRecord) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD + EOFFSET_CORRECTION,
							oldVExecutionRecord, vExecutionRecord));
				}
			}
		}
		return vExecutionRecord;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public IVersionedExecutionRecordHandle basicGetVExecutionRecord() {
		return vExecutionRecord;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVExecutionRecord(final IVersionedExecutionRecordHandle newVExecutionRecord) {
		final IVersionedExecutionRecordHandle oldVExecutionRecord = vExecutionRecord;
		vExecutionRecord = newVExecutionRecord;
		final boolean oldVExecutionRecordESet = (ALL_FLAGS & VEXECUTION_RECORD_ESETFLAG) != 0;
		ALL_FLAGS |= VEXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD + EOFFSET_CORRECTION, oldVExecutionRecord,
					vExecutionRecord, !oldVExecutionRecordESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetVExecutionRecord() {
		final IVersionedExecutionRecordHandle oldVExecutionRecord = vExecutionRecord;
		final boolean oldVExecutionRecordESet = (ALL_FLAGS & VEXECUTION_RECORD_ESETFLAG) != 0;
		vExecutionRecord = null;
		ALL_FLAGS &= ~VEXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD + EOFFSET_CORRECTION, oldVExecutionRecord, null,
					oldVExecutionRecordESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetVExecutionRecord() {
		if ((ALL_FLAGS & VEXECUTION_RECORD_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD:
				if (resolve) {
					return getExecutionRecord();
				}
				return basicGetExecutionRecord();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID:
				return new Integer(getAdapterId());

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT:
				if (resolve) {
					return getVScript();
				}
				return basicGetVScript();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX:
				return new Integer(getIndex());

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT:
				if (resolve) {
					return getTaskResult();
				}
				return basicGetTaskResult();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST:
				if (resolve) {
					return getLegacyRequest();
				}
				return basicGetLegacyRequest();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST:
				if (resolve) {
					return getExecutionRequest();
				}
				return basicGetExecutionRequest();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD:
				if (resolve) {
					return getVExecutionRecord();
				}
				return basicGetVExecutionRecord();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD:
				setExecutionRecord((IExecutionRecordHandle) newValue);
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID:
				setAdapterId(((Integer) newValue).intValue());
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT:
				setVScript((IVersionedExecutionScriptHandle) newValue);
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX:
				setIndex(((Integer) newValue).intValue());
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT:
				setTaskResult((IExecutionTaskResultHandle) newValue);
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST:
				setLegacyRequest((IAdapterRequestHandle) newValue);
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST:
				setExecutionRequest((IExecutionRequestHandle) newValue);
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD:
				setVExecutionRecord((IVersionedExecutionRecordHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD:
				unsetExecutionRecord();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID:
				unsetAdapterId();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT:
				unsetVScript();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX:
				unsetIndex();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT:
				unsetTaskResult();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST:
				unsetLegacyRequest();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST:
				unsetExecutionRequest();
				return;
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD:
				unsetVExecutionRecord();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD:
				return isSetExecutionRecord();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID:
				return isSetAdapterId();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT:
				return isSetVScript();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX:
				return isSetIndex();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT:
				return isSetTaskResult();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST:
				return isSetLegacyRequest();

			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST:
				return isSetExecutionRequest();
			case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD:
				return isSetVExecutionRecord();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class baseClass) {
		if (baseClass == ITestExecutionSuiteElement.class) {
			return -1;
		}
		if (baseClass == TestExecutionSuiteElement.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__INDEX + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST + EOFFSET_CORRECTION;
				case ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD:
					return ExecutionPackage.TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adapterId: ");
		if ((ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0) {
			result.append(adapterId);
		} else {
			result.append("<unset>");
		}
		result.append(", index: ");
		if ((ALL_FLAGS & INDEX_ESETFLAG) != 0) {
			result.append(index);
		} else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}

} //TestExecutionSuiteElementImpl
