package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResultHandle;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.team.repository.common.IContent;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionResultImpl extends ExecutionTaskResultImpl implements ExecutionResult {
	/**
	 * The default value of the '{@link #getMachine() <em>Machine</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMachine()
	 * @generated
	 * @ordered
	 */
	protected static final String MACHINE_EDEFAULT = ""; //$NON-NLS-1$
	/**
	 * The cached value of the '{@link #getMachine() <em>Machine</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMachine()
	 * @generated
	 * @ordered
	 */
	protected String machine = MACHINE_EDEFAULT;

	/**
	 * The flag representing whether the Machine attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int MACHINE_ESETFLAG = 1 << 26;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected IExecutionResultStateHandle state = null;

	/**
	 * The flag representing whether the State reference has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 27;

	/**
	 * The default value of the '{@link #getBuildId() <em>Build Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBuildId()
	 * @generated
	 * @ordered
	 */
	protected static final String BUILD_ID_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getBuildId() <em>Build Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBuildId()
	 * @generated
	 * @ordered
	 */
	protected String buildId = BUILD_ID_EDEFAULT;

	/**
	 * The flag representing whether the Build Id attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int BUILD_ID_ESETFLAG = 1 << 28;

	/**
	 * The cached value of the '{@link #getLog() <em>Log</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLog()
	 * @generated
	 * @ordered
	 */
	protected IContent log = null;

	/**
	 * The flag representing whether the Log containment reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int LOG_ESETFLAG = 1 << 29;

	/**
	 * The cached value of the '{@link #getVScript() <em>VScript</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVScript()
	 * @generated
	 * @ordered
	 */
	protected IVersionedExecutionScriptHandle vScript = null;

	/**
	 * The flag representing whether the VScript reference has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int VSCRIPT_ESETFLAG = 1 << 30;

	/**
	 * The cached value of the '{@link #getStepResults() <em>Step Results</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStepResults()
	 * @generated
	 * @ordered
	 */
	protected EList stepResults = null;

	/**
	 * The default value of the '{@link #getScriptState() <em>Script State</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getScriptState()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_STATE_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getScriptState() <em>Script State</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getScriptState()
	 * @generated
	 * @ordered
	 */
	protected String scriptState = SCRIPT_STATE_EDEFAULT;

	/**
	 * The flag representing whether the Script State attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_STATE_ESETFLAG = 1 << 31;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList properties = null;

	/**
	 * The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTestCase()
	 * @generated
	 * @ordered
	 */
	protected IVersionedTestCaseHandle testCase = null;

	/**
	 * Additional set flags for the features that no longer fit into ALL_FLAGS2.
	 */
	protected int ALL_FLAGS3 = 0;

	/**
	 * The flag representing whether the Test Case reference has been set.
	 */
	protected static final int TEST_CASE_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected IContent content = null;

	/**
	 * The flag representing whether the Content containment reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getDatapool() <em>Datapool</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDatapool()
	 * @generated
	 * @ordered
	 */
	protected IDatapoolHandle datapool = null;

	/**
	 * The flag representing whether the Datapool reference has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DATAPOOL_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAttachments()
	 * @generated
	 * @ordered
	 */
	protected EList attachments = null;

	/**
	 * The default value of the '{@link #getIterations() <em>Iterations</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getIterations()
	 * @generated
	 * @ordered
	 */
	protected static final int ITERATIONS_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getIterations() <em>Iterations</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getIterations()
	 * @generated
	 * @ordered
	 */
	protected int iterations = ITERATIONS_EDEFAULT;

	/**
	 * The flag representing whether the Iterations attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITERATIONS_ESETFLAG = 1 << 3;

	protected ExecutionResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String newMachine) {
		String oldMachine = machine;
		machine = newMachine;
		boolean oldMachineESet = (ALL_FLAGS2 & MACHINE_ESETFLAG) != 0;
		ALL_FLAGS2 |= MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__MACHINE + EOFFSET_CORRECTION, oldMachine, machine,
					!oldMachineESet));
	}

	public void unsetMachine() {
		String oldMachine = machine;
		boolean oldMachineESet = (ALL_FLAGS2 & MACHINE_ESETFLAG) != 0;
		machine = MACHINE_EDEFAULT;
		ALL_FLAGS2 &= ~MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__MACHINE + EOFFSET_CORRECTION, oldMachine,
					MACHINE_EDEFAULT, oldMachineESet));
	}

	public boolean isSetMachine() {
		return (ALL_FLAGS2 & MACHINE_ESETFLAG) != 0;
	}

	public IExecutionResultStateHandle getState() {
		if (state != null && ((EObject) state).eIsProxy()) {
			InternalEObject oldState = (InternalEObject) state;
			state = (IExecutionResultStateHandle) eResolveProxy(oldState);
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__STATE + EOFFSET_CORRECTION, oldState,
							state));
			}
		}
		return state;
	}

	public IExecutionResultStateHandle basicGetState() {
		return state;
	}

	public void setState(IExecutionResultStateHandle newState) {
		IExecutionResultStateHandle oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
		ALL_FLAGS2 |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__STATE + EOFFSET_CORRECTION, oldState, state,
					!oldStateESet));
	}

	public void unsetState() {
		IExecutionResultStateHandle oldState = state;
		boolean oldStateESet = (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
		state = null;
		ALL_FLAGS2 &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__STATE + EOFFSET_CORRECTION, oldState, null,
					oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
	}

	public String getBuildId() {
		return buildId;
	}

	public void setBuildId(String newBuildId) {
		String oldBuildId = buildId;
		buildId = newBuildId;
		boolean oldBuildIdESet = (ALL_FLAGS2 & BUILD_ID_ESETFLAG) != 0;
		ALL_FLAGS2 |= BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, buildId,
					!oldBuildIdESet));
	}

	public void unsetBuildId() {
		String oldBuildId = buildId;
		boolean oldBuildIdESet = (ALL_FLAGS2 & BUILD_ID_ESETFLAG) != 0;
		buildId = BUILD_ID_EDEFAULT;
		ALL_FLAGS2 &= ~BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__BUILD_ID + EOFFSET_CORRECTION, oldBuildId,
					BUILD_ID_EDEFAULT, oldBuildIdESet));
	}

	public boolean isSetBuildId() {
		return (ALL_FLAGS2 & BUILD_ID_ESETFLAG) != 0;
	}

	public IContent getLog() {
		return log;
	}

	public NotificationChain basicSetLog(IContent newLog, NotificationChain msgs) {
		IContent oldLog = log;
		log = newLog;
		boolean oldLogESet = (ALL_FLAGS2 & LOG_ESETFLAG) != 0;
		ALL_FLAGS2 |= LOG_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION,
					oldLog, newLog, !oldLogESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setLog(IContent newLog) {
		if (newLog != log) {
			NotificationChain msgs = null;
			if (log != null)
				msgs = ((InternalEObject) log).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- (ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION), null, msgs);
			if (newLog != null)
				msgs = ((InternalEObject) newLog).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- (ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetLog(newLog, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldLogESet = (ALL_FLAGS2 & LOG_ESETFLAG) != 0;
			ALL_FLAGS2 |= LOG_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION, newLog, newLog,
						!oldLogESet));
		}
	}

	public NotificationChain basicUnsetLog(NotificationChain msgs) {
		IContent oldLog = log;
		log = null;
		boolean oldLogESet = (ALL_FLAGS2 & LOG_ESETFLAG) != 0;
		ALL_FLAGS2 &= ~LOG_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION, oldLog, null, oldLogESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void unsetLog() {
		if (log != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) log).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- (ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetLog(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldLogESet = (ALL_FLAGS2 & LOG_ESETFLAG) != 0;
			ALL_FLAGS2 &= ~LOG_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION, null, null, oldLogESet));
		}
	}

	public boolean isSetLog() {
		return (ALL_FLAGS2 & LOG_ESETFLAG) != 0;
	}

	public IVersionedExecutionScriptHandle getVScript() {
		if (vScript != null && ((EObject) vScript).eIsProxy()) {
			InternalEObject oldVScript = (InternalEObject) vScript;
			vScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVScript);
			if (vScript != oldVScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__VSCRIPT + EOFFSET_CORRECTION, oldVScript,
							vScript));
			}
		}
		return vScript;
	}

	public IVersionedExecutionScriptHandle basicGetVScript() {
		return vScript;
	}

	public void setVScript(IVersionedExecutionScriptHandle newVScript) {
		IVersionedExecutionScriptHandle oldVScript = vScript;
		vScript = newVScript;
		boolean oldVScriptESet = (ALL_FLAGS2 & VSCRIPT_ESETFLAG) != 0;
		ALL_FLAGS2 |= VSCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__VSCRIPT + EOFFSET_CORRECTION, oldVScript, vScript,
					!oldVScriptESet));
	}

	public void unsetVScript() {
		IVersionedExecutionScriptHandle oldVScript = vScript;
		boolean oldVScriptESet = (ALL_FLAGS2 & VSCRIPT_ESETFLAG) != 0;
		vScript = null;
		ALL_FLAGS2 &= ~VSCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__VSCRIPT + EOFFSET_CORRECTION, oldVScript, null,
					oldVScriptESet));
	}

	public boolean isSetVScript() {
		return (ALL_FLAGS2 & VSCRIPT_ESETFLAG) != 0;
	}

	public List getStepResults() {
		if (stepResults == null) {
			stepResults = new EObjectResolvingEList.Unsettable(IExecutionElementResultHandle.class, this,
					ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS + EOFFSET_CORRECTION);
		}
		return stepResults;
	}

	public void unsetStepResults() {
		if (stepResults != null)
			((InternalEList.Unsettable) stepResults).unset();
	}

	public boolean isSetStepResults() {
		return stepResults != null && ((InternalEList.Unsettable) stepResults).isSet();
	}

	public String getScriptState() {
		return scriptState;
	}

	public void setScriptState(String newScriptState) {
		String oldScriptState = scriptState;
		scriptState = newScriptState;
		boolean oldScriptStateESet = (ALL_FLAGS2 & SCRIPT_STATE_ESETFLAG) != 0;
		ALL_FLAGS2 |= SCRIPT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE + EOFFSET_CORRECTION, oldScriptState,
					scriptState, !oldScriptStateESet));
	}

	public void unsetScriptState() {
		String oldScriptState = scriptState;
		boolean oldScriptStateESet = (ALL_FLAGS2 & SCRIPT_STATE_ESETFLAG) != 0;
		scriptState = SCRIPT_STATE_EDEFAULT;
		ALL_FLAGS2 &= ~SCRIPT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE + EOFFSET_CORRECTION, oldScriptState,
					SCRIPT_STATE_EDEFAULT, oldScriptStateESet));
	}

	public boolean isSetScriptState() {
		return (ALL_FLAGS2 & SCRIPT_STATE_ESETFLAG) != 0;
	}

	public List getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this,
					ExecutionPackage.EXECUTION_RESULT__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	public void unsetProperties() {
		if (properties != null)
			((InternalEList.Unsettable) properties).unset();
	}

	public boolean isSetProperties() {
		return properties != null && ((InternalEList.Unsettable) properties).isSet();
	}

	public IVersionedTestCaseHandle getTestCase() {
		if (testCase != null && ((EObject) testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) testCase;
			testCase = (IVersionedTestCaseHandle) eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__TEST_CASE + EOFFSET_CORRECTION,
							oldTestCase, testCase));
			}
		}
		return testCase;
	}

	public IVersionedTestCaseHandle basicGetTestCase() {
		return testCase;
	}

	public void setTestCase(IVersionedTestCaseHandle newTestCase) {
		IVersionedTestCaseHandle oldTestCase = testCase;
		testCase = newTestCase;
		boolean oldTestCaseESet = (ALL_FLAGS3 & TEST_CASE_ESETFLAG) != 0;
		ALL_FLAGS3 |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase,
					!oldTestCaseESet));
	}

	public void unsetTestCase() {
		IVersionedTestCaseHandle oldTestCase = testCase;
		boolean oldTestCaseESet = (ALL_FLAGS3 & TEST_CASE_ESETFLAG) != 0;
		testCase = null;
		ALL_FLAGS3 &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, null,
					oldTestCaseESet));
	}

	public boolean isSetTestCase() {
		return (ALL_FLAGS3 & TEST_CASE_ESETFLAG) != 0;
	}

	public IContent getContent() {
		return content;
	}

	public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs) {
		IContent oldContent = content;
		content = newContent;
		boolean oldContentESet = (ALL_FLAGS3 & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS3 |= CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION, oldContent, newContent, !oldContentESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setContent(IContent newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- (ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION), null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject) newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- (ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldContentESet = (ALL_FLAGS3 & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS3 |= CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION, newContent,
						newContent, !oldContentESet));
		}
	}

	public NotificationChain basicUnsetContent(NotificationChain msgs) {
		IContent oldContent = content;
		content = null;
		boolean oldContentESet = (ALL_FLAGS3 & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS3 &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION, oldContent, null, oldContentESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void unsetContent() {
		if (content != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- (ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetContent(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldContentESet = (ALL_FLAGS3 & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS3 &= ~CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION, null, null,
						oldContentESet));
		}
	}

	public boolean isSetContent() {
		return (ALL_FLAGS3 & CONTENT_ESETFLAG) != 0;
	}

	public IDatapoolHandle getDatapool() {
		if (datapool != null && ((EObject) datapool).eIsProxy()) {
			InternalEObject oldDatapool = (InternalEObject) datapool;
			datapool = (IDatapoolHandle) eResolveProxy(oldDatapool);
			if (datapool != oldDatapool) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT__DATAPOOL + EOFFSET_CORRECTION,
							oldDatapool, datapool));
			}
		}
		return datapool;
	}

	public IDatapoolHandle basicGetDatapool() {
		return datapool;
	}

	public void setDatapool(IDatapoolHandle newDatapool) {
		IDatapoolHandle oldDatapool = datapool;
		datapool = newDatapool;
		boolean oldDatapoolESet = (ALL_FLAGS3 & DATAPOOL_ESETFLAG) != 0;
		ALL_FLAGS3 |= DATAPOOL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__DATAPOOL + EOFFSET_CORRECTION, oldDatapool, datapool,
					!oldDatapoolESet));
	}

	public void unsetDatapool() {
		IDatapoolHandle oldDatapool = datapool;
		boolean oldDatapoolESet = (ALL_FLAGS3 & DATAPOOL_ESETFLAG) != 0;
		datapool = null;
		ALL_FLAGS3 &= ~DATAPOOL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__DATAPOOL + EOFFSET_CORRECTION, oldDatapool, null,
					oldDatapoolESet));
	}

	public boolean isSetDatapool() {
		return (ALL_FLAGS3 & DATAPOOL_ESETFLAG) != 0;
	}

	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this,
					ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return attachments;
	}

	public void unsetAttachments() {
		if (attachments != null)
			((InternalEList.Unsettable) attachments).unset();
	}

	public boolean isSetAttachments() {
		return attachments != null && ((InternalEList.Unsettable) attachments).isSet();
	}

	public int getIterations() {
		return iterations;
	}

	public void setIterations(int newIterations) {
		int oldIterations = iterations;
		iterations = newIterations;
		boolean oldIterationsESet = (ALL_FLAGS3 & ITERATIONS_ESETFLAG) != 0;
		ALL_FLAGS3 |= ITERATIONS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT__ITERATIONS + EOFFSET_CORRECTION, oldIterations,
					iterations, !oldIterationsESet));
	}

	public void unsetIterations() {
		int oldIterations = iterations;
		boolean oldIterationsESet = (ALL_FLAGS3 & ITERATIONS_ESETFLAG) != 0;
		iterations = ITERATIONS_EDEFAULT;
		ALL_FLAGS3 &= ~ITERATIONS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT__ITERATIONS + EOFFSET_CORRECTION, oldIterations,
					ITERATIONS_EDEFAULT, oldIterationsESet));
	}

	public boolean isSetIterations() {
		return (ALL_FLAGS3 & ITERATIONS_ESETFLAG) != 0;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT__LOG :
				return basicUnsetLog(msgs);
			case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
				return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.EXECUTION_RESULT__CONTENT :
				return basicUnsetContent(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT__MACHINE :
				return getMachine();
			case ExecutionPackage.EXECUTION_RESULT__STATE :
				if (resolve)
					return getState();
				return basicGetState();
			case ExecutionPackage.EXECUTION_RESULT__BUILD_ID :
				return getBuildId();
			case ExecutionPackage.EXECUTION_RESULT__LOG :
				return getLog();
			case ExecutionPackage.EXECUTION_RESULT__VSCRIPT :
				if (resolve)
					return getVScript();
				return basicGetVScript();
			case ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS :
				return getStepResults();
			case ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE :
				return getScriptState();
			case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
				return getProperties();
			case ExecutionPackage.EXECUTION_RESULT__TEST_CASE :
				if (resolve)
					return getTestCase();
				return basicGetTestCase();
			case ExecutionPackage.EXECUTION_RESULT__CONTENT :
				return getContent();
			case ExecutionPackage.EXECUTION_RESULT__DATAPOOL :
				if (resolve)
					return getDatapool();
				return basicGetDatapool();
			case ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS :
				return getAttachments();
			case ExecutionPackage.EXECUTION_RESULT__ITERATIONS :
				return new Integer(getIterations());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT__MACHINE :
				setMachine((String) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__STATE :
				setState((IExecutionResultStateHandle) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__BUILD_ID :
				setBuildId((String) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__LOG :
				setLog((IContent) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__VSCRIPT :
				setVScript((IVersionedExecutionScriptHandle) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS :
				getStepResults().clear();
				getStepResults().addAll((Collection) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE :
				setScriptState((String) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
				getProperties().clear();
				getProperties().addAll((Collection) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__TEST_CASE :
				setTestCase((IVersionedTestCaseHandle) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__CONTENT :
				setContent((IContent) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__DATAPOOL :
				setDatapool((IDatapoolHandle) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS :
				getAttachments().clear();
				getAttachments().addAll((Collection) newValue);
				return;
			case ExecutionPackage.EXECUTION_RESULT__ITERATIONS :
				setIterations(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT__MACHINE :
				unsetMachine();
				return;
			case ExecutionPackage.EXECUTION_RESULT__STATE :
				unsetState();
				return;
			case ExecutionPackage.EXECUTION_RESULT__BUILD_ID :
				unsetBuildId();
				return;
			case ExecutionPackage.EXECUTION_RESULT__LOG :
				unsetLog();
				return;
			case ExecutionPackage.EXECUTION_RESULT__VSCRIPT :
				unsetVScript();
				return;
			case ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS :
				unsetStepResults();
				return;
			case ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE :
				unsetScriptState();
				return;
			case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
				unsetProperties();
				return;
			case ExecutionPackage.EXECUTION_RESULT__TEST_CASE :
				unsetTestCase();
				return;
			case ExecutionPackage.EXECUTION_RESULT__CONTENT :
				unsetContent();
				return;
			case ExecutionPackage.EXECUTION_RESULT__DATAPOOL :
				unsetDatapool();
				return;
			case ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS :
				unsetAttachments();
				return;
			case ExecutionPackage.EXECUTION_RESULT__ITERATIONS :
				unsetIterations();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT__MACHINE :
				return isSetMachine();
			case ExecutionPackage.EXECUTION_RESULT__STATE :
				return isSetState();
			case ExecutionPackage.EXECUTION_RESULT__BUILD_ID :
				return isSetBuildId();
			case ExecutionPackage.EXECUTION_RESULT__LOG :
				return isSetLog();
			case ExecutionPackage.EXECUTION_RESULT__VSCRIPT :
				return isSetVScript();
			case ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS :
				return isSetStepResults();
			case ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE :
				return isSetScriptState();
			case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
				return isSetProperties();
			case ExecutionPackage.EXECUTION_RESULT__TEST_CASE :
				return isSetTestCase();
			case ExecutionPackage.EXECUTION_RESULT__CONTENT :
				return isSetContent();
			case ExecutionPackage.EXECUTION_RESULT__DATAPOOL :
				return isSetDatapool();
			case ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS :
				return isSetAttachments();
			case ExecutionPackage.EXECUTION_RESULT__ITERATIONS :
				return isSetIterations();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IExecutionResultHandle.class) {
			switch (baseFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == ExecutionResultHandle.class) {
			switch (baseFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == IExecutionResult.class) {
			switch (baseFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == ExecutionResult.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.EXECUTION_RESULT__MACHINE :
					return ExecutionPackage.EXECUTION_RESULT__MACHINE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__STATE :
					return ExecutionPackage.EXECUTION_RESULT__STATE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__BUILD_ID :
					return ExecutionPackage.EXECUTION_RESULT__BUILD_ID + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__LOG :
					return ExecutionPackage.EXECUTION_RESULT__LOG + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__VSCRIPT :
					return ExecutionPackage.EXECUTION_RESULT__VSCRIPT + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS :
					return ExecutionPackage.EXECUTION_RESULT__STEP_RESULTS + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE :
					return ExecutionPackage.EXECUTION_RESULT__SCRIPT_STATE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__PROPERTIES :
					return ExecutionPackage.EXECUTION_RESULT__PROPERTIES + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__TEST_CASE :
					return ExecutionPackage.EXECUTION_RESULT__TEST_CASE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__CONTENT :
					return ExecutionPackage.EXECUTION_RESULT__CONTENT + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__DATAPOOL :
					return ExecutionPackage.EXECUTION_RESULT__DATAPOOL + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS :
					return ExecutionPackage.EXECUTION_RESULT__ATTACHMENTS + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_RESULT__ITERATIONS :
					return ExecutionPackage.EXECUTION_RESULT__ITERATIONS + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (machine: ");
		if ((ALL_FLAGS2 & MACHINE_ESETFLAG) != 0)
			result.append(machine);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", buildId: "); //$NON-NLS-1$
		if ((ALL_FLAGS2 & BUILD_ID_ESETFLAG) != 0)
			result.append(buildId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", scriptState: "); //$NON-NLS-1$
		if ((ALL_FLAGS2 & SCRIPT_STATE_ESETFLAG) != 0)
			result.append(scriptState);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", iterations: "); //$NON-NLS-1$
		if ((ALL_FLAGS3 & ITERATIONS_ESETFLAG) != 0)
			result.append(iterations);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

	public com.ibm.rqm.planning.common.model.ItemScope getItemScope() {
		return ItemScope.TESTCASE_RESULT_LITERAL;
	}

	// Shift between the generated feature IDs and the IDs of this class at run time.
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_RESULT__MACHINE)
		- ExecutionPackage.EXECUTION_RESULT__MACHINE;
	
} // ExecutionResultImpl
