package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Testcase Execution Record</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getFrequency <em>Frequency</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getVDefaultScript <em>VDefault Script</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getCurrentResult <em>Current Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getTestCase <em>Test Case</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getLegacyData <em>Legacy Data</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getReservationRequest <em>Reservation Request</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getTags <em>Tags</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#isRegression <em>Regression</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getSummary <em>Summary</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestcaseExecutionRecordImpl#getNotes <em>Notes</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class TestcaseExecutionRecordImpl extends ExecutionRecordImpl implements TestcaseExecutionRecord {
	
    /**
	 * The default value of the '{@link #getFrequency() <em>Frequency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFrequency()
	 * @generated
	 * @ordered
	 */
    protected static final String FREQUENCY_EDEFAULT = "";  //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getFrequency() <em>Frequency</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFrequency()
	 * @generated
	 * @ordered
	 */
    protected String frequency = FREQUENCY_EDEFAULT;

    /**
	 * The flag representing whether the Frequency attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int FREQUENCY_ESETFLAG = 1 << 17;

    /**
	 * The cached value of the '{@link #getVDefaultScript() <em>VDefault Script</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVDefaultScript()
	 * @generated
	 * @ordered
	 */
    protected IVersionedExecutionScriptHandle vDefaultScript;

    /**
	 * The flag representing whether the VDefault Script reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int VDEFAULT_SCRIPT_ESETFLAG = 1 << 18;

    /**
	 * The cached value of the '{@link #getCurrentResult() <em>Current Result</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentResult()
	 * @generated
	 * @ordered
	 */
    protected IExecutionResultHandle currentResult;

    /**
	 * The flag representing whether the Current Result reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int CURRENT_RESULT_ESETFLAG = 1 << 19;

    /**
	 * The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestCase()
	 * @generated
	 * @ordered
	 */
    protected IVersionedTestCaseHandle testCase;

    /**
	 * The flag representing whether the Test Case reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int TEST_CASE_ESETFLAG = 1 << 20;

    /**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
    protected static final String PRIORITY_EDEFAULT = "";  //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
    protected String priority = PRIORITY_EDEFAULT;

    /**
	 * The flag representing whether the Priority attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int PRIORITY_ESETFLAG = 1 << 21;

    /**
	 * The cached value of the '{@link #getLegacyData() <em>Legacy Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLegacyData()
	 * @generated
	 * @ordered
	 */
    protected IContent legacyData;

    /**
	 * The flag representing whether the Legacy Data containment reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int LEGACY_DATA_ESETFLAG = 1 << 22;

    /**
	 * The default value of the '{@link #getReservationRequest() <em>Reservation Request</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReservationRequest()
	 * @generated
	 * @ordered
	 */
    protected static final String RESERVATION_REQUEST_EDEFAULT = "";  //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getReservationRequest() <em>Reservation Request</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReservationRequest()
	 * @generated
	 * @ordered
	 */
    protected String reservationRequest = RESERVATION_REQUEST_EDEFAULT;

    /**
	 * The flag representing whether the Reservation Request attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int RESERVATION_REQUEST_ESETFLAG = 1 << 23;

    /**
	 * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
    protected static final String TAGS_EDEFAULT = "";  //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTags()
	 * @generated
	 * @ordered
	 */
    protected String tags = TAGS_EDEFAULT;

    /**
	 * The flag representing whether the Tags attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int TAGS_ESETFLAG = 1 << 24;

    /**
	 * The default value of the '{@link #isRegression() <em>Regression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRegression()
	 * @generated
	 * @ordered
	 */
    protected static final boolean REGRESSION_EDEFAULT = false;

    /**
	 * The flag representing the value of the '{@link #isRegression() <em>Regression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRegression()
	 * @generated
	 * @ordered
	 */
    protected static final int REGRESSION_EFLAG = 1 << 25;

    /**
	 * The flag representing whether the Regression attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int REGRESSION_ESETFLAG = 1 << 26;

    /**
	 * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSummary()
	 * @generated
	 * @ordered
	 */
    protected static final String SUMMARY_EDEFAULT = "";  //$NON-NLS-1$

    /**
	 * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSummary()
	 * @generated
	 * @ordered
	 */
    protected String summary = SUMMARY_EDEFAULT;

    /**
	 * The flag representing whether the Summary attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int SUMMARY_ESETFLAG = 1 << 27;

    /**
	 * The cached value of the '{@link #getNotes() <em>Notes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNotes()
	 * @generated
	 * @ordered
	 */
    protected IContent notes;

    /**
	 * The flag representing whether the Notes containment reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int NOTES_ESETFLAG = 1 << 28;

    /**
	 * Difference between the runtime feature IDs of this class's EClass
	 * and the static feature IDs used below (frequency is 86).
	 */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.TESTCASE_EXECUTION_RECORD
            .getFeatureID(ExecutionPackage.Literals.TESTCASE_EXECUTION_RECORD__FREQUENCY)
            - ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY;

    protected TestcaseExecutionRecordImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TESTCASE_EXECUTION_RECORD;
	}

    public String getFrequency() {
		return frequency;
	}

    public void setFrequency(String newFrequency) {
        String oldFrequency = frequency;
		frequency = newFrequency;
        boolean oldFrequencyESet = (ALL_FLAGS2 & FREQUENCY_ESETFLAG) != 0;
        ALL_FLAGS2 |= FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY + EOFFSET_CORRECTION, oldFrequency, frequency, !oldFrequencyESet));
	}

    public void unsetFrequency() {
        String oldFrequency = frequency;
        boolean oldFrequencyESet = (ALL_FLAGS2 & FREQUENCY_ESETFLAG) != 0;
        frequency = FREQUENCY_EDEFAULT;
        ALL_FLAGS2 &= ~FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY + EOFFSET_CORRECTION, oldFrequency, FREQUENCY_EDEFAULT, oldFrequencyESet));
	}

    public boolean isSetFrequency() {
        if ((ALL_FLAGS2 & FREQUENCY_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public IVersionedExecutionScriptHandle getVDefaultScript() {
		if (vDefaultScript != null && ((EObject) vDefaultScript).eIsProxy()) {
			InternalEObject oldVDefaultScript = (InternalEObject) vDefaultScript;
			vDefaultScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVDefaultScript);
			if (vDefaultScript != oldVDefaultScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript));
			}
		}
		return vDefaultScript;
	}

    public IVersionedExecutionScriptHandle basicGetVDefaultScript() {
		return vDefaultScript;
	}

    public void setVDefaultScript(IVersionedExecutionScriptHandle newVDefaultScript) {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
		vDefaultScript = newVDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS2 & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS2 |= VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript, !oldVDefaultScriptESet));
	}

    public void unsetVDefaultScript() {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS2 & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        vDefaultScript = null;
        ALL_FLAGS2 &= ~VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, null, oldVDefaultScriptESet));
	}

    public boolean isSetVDefaultScript() {
        if ((ALL_FLAGS2 & VDEFAULT_SCRIPT_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public IExecutionResultHandle getCurrentResult() {
		if (currentResult != null && ((EObject) currentResult).eIsProxy()) {
			InternalEObject oldCurrentResult = (InternalEObject) currentResult;
			currentResult = (IExecutionResultHandle) eResolveProxy(oldCurrentResult);
			if (currentResult != oldCurrentResult) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, currentResult));
			}
		}
		return currentResult;
	}

    public IExecutionResultHandle basicGetCurrentResult() {
		return currentResult;
	}

    public void setCurrentResult(IExecutionResultHandle newCurrentResult) {
        IExecutionResultHandle oldCurrentResult = currentResult;
		currentResult = newCurrentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0;
        ALL_FLAGS2 |= CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, currentResult, !oldCurrentResultESet));
	}

    public void unsetCurrentResult() {
        IExecutionResultHandle oldCurrentResult = currentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0;
        currentResult = null;
        ALL_FLAGS2 &= ~CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION, oldCurrentResult, null, oldCurrentResultESet));
	}

    public boolean isSetCurrentResult() {
        if ((ALL_FLAGS2 & CURRENT_RESULT_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public IVersionedTestCaseHandle getTestCase() {
		if (testCase != null && ((EObject) testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) testCase;
			testCase = (IVersionedTestCaseHandle) eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase));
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
        boolean oldTestCaseESet = (ALL_FLAGS2 & TEST_CASE_ESETFLAG) != 0;
        ALL_FLAGS2 |= TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase, !oldTestCaseESet));
	}

    public void unsetTestCase() {
        IVersionedTestCaseHandle oldTestCase = testCase;
        boolean oldTestCaseESet = (ALL_FLAGS2 & TEST_CASE_ESETFLAG) != 0;
        testCase = null;
        ALL_FLAGS2 &= ~TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
	}

    public boolean isSetTestCase() {
        if ((ALL_FLAGS2 & TEST_CASE_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public String getPriority() {
		return priority;
	}

    public void setPriority(String newPriority) {
        String oldPriority = priority;
		priority = newPriority;
        boolean oldPriorityESet = (ALL_FLAGS2 & PRIORITY_ESETFLAG) != 0;
        ALL_FLAGS2 |= PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
	}

    public void unsetPriority() {
        String oldPriority = priority;
        boolean oldPriorityESet = (ALL_FLAGS2 & PRIORITY_ESETFLAG) != 0;
        priority = PRIORITY_EDEFAULT;
        ALL_FLAGS2 &= ~PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
	}

    public boolean isSetPriority() {
        if ((ALL_FLAGS2 & PRIORITY_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public IContent getLegacyData() {
		return legacyData;
	}

    public NotificationChain basicSetLegacyData(IContent newLegacyData, NotificationChain msgs) {
		IContent oldLegacyData = legacyData;
		legacyData = newLegacyData;
        boolean oldLegacyDataESet = (ALL_FLAGS2 & LEGACY_DATA_ESETFLAG) != 0;
        ALL_FLAGS2 |= LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION, oldLegacyData, newLegacyData, !oldLegacyDataESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    public void setLegacyData(IContent newLegacyData) {
		if (newLegacyData != legacyData) {
			NotificationChain msgs = null;
			// opposite feature ID: EOPPOSITE_FEATURE_BASE (-1) minus the legacy data feature ID
			if (legacyData != null)
				msgs = ((InternalEObject)legacyData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION), null, msgs);
			if (newLegacyData != null)
				msgs = ((InternalEObject)newLegacyData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetLegacyData(newLegacyData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
            boolean oldLegacyDataESet = (ALL_FLAGS2 & LEGACY_DATA_ESETFLAG) != 0;
            ALL_FLAGS2 |= LEGACY_DATA_ESETFLAG;
            if (eNotificationRequired())
            	eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION, newLegacyData, newLegacyData, !oldLegacyDataESet));
		}
	}

    public NotificationChain basicUnsetLegacyData(NotificationChain msgs) {
		IContent oldLegacyData = legacyData;
		legacyData = null;
        boolean oldLegacyDataESet = (ALL_FLAGS2 & LEGACY_DATA_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION, oldLegacyData, null, oldLegacyDataESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    public void unsetLegacyData() {
		if (legacyData != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)legacyData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetLegacyData(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
            boolean oldLegacyDataESet = (ALL_FLAGS2 & LEGACY_DATA_ESETFLAG) != 0;
            ALL_FLAGS2 &= ~LEGACY_DATA_ESETFLAG;
            if (eNotificationRequired())
            	eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION, null, null, oldLegacyDataESet));
		}
	}

    public boolean isSetLegacyData() {
        if ((ALL_FLAGS2 & LEGACY_DATA_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public String getReservationRequest() {
		return reservationRequest;
	}

    public void setReservationRequest(String newReservationRequest) {
        String oldReservationRequest = reservationRequest;
		reservationRequest = newReservationRequest;
        boolean oldReservationRequestESet = (ALL_FLAGS2 & RESERVATION_REQUEST_ESETFLAG) != 0;
        ALL_FLAGS2 |= RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST + EOFFSET_CORRECTION, oldReservationRequest, reservationRequest, !oldReservationRequestESet));
	}

    public void unsetReservationRequest() {
        String oldReservationRequest = reservationRequest;
        boolean oldReservationRequestESet = (ALL_FLAGS2 & RESERVATION_REQUEST_ESETFLAG) != 0;
        reservationRequest = RESERVATION_REQUEST_EDEFAULT;
        ALL_FLAGS2 &= ~RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST + EOFFSET_CORRECTION, oldReservationRequest, RESERVATION_REQUEST_EDEFAULT, oldReservationRequestESet));
	}

    public boolean isSetReservationRequest() {
        if ((ALL_FLAGS2 & RESERVATION_REQUEST_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public String getTags() {
		return tags;
	}

    public void setTags(String newTags) {
        String oldTags = tags;
		tags = newTags;
        boolean oldTagsESet = (ALL_FLAGS2 & TAGS_ESETFLAG) != 0;
        ALL_FLAGS2 |= TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS + EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
	}

    public void unsetTags() {
        String oldTags = tags;
        boolean oldTagsESet = (ALL_FLAGS2 & TAGS_ESETFLAG) != 0;
        tags = TAGS_EDEFAULT;
        ALL_FLAGS2 &= ~TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS + EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
	}

    public boolean isSetTags() {
        if ((ALL_FLAGS2 & TAGS_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public boolean isRegression() {
        if ((ALL_FLAGS2 & REGRESSION_EFLAG) != 0)
            return true;
        else
            return false;
	}

    public void setRegression(boolean newRegression) {
        boolean oldRegression = (ALL_FLAGS2 & REGRESSION_EFLAG) != 0;
        if (newRegression) ALL_FLAGS2 |= REGRESSION_EFLAG; else ALL_FLAGS2 &= ~REGRESSION_EFLAG;
        boolean oldRegressionESet = (ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS2 |= REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION + EOFFSET_CORRECTION, oldRegression, newRegression, !oldRegressionESet));
	}

    public void unsetRegression() {
        boolean oldRegression = (ALL_FLAGS2 & REGRESSION_EFLAG) != 0;
        boolean oldRegressionESet = (ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~REGRESSION_EFLAG;
        ALL_FLAGS2 &= ~REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION + EOFFSET_CORRECTION, oldRegression, REGRESSION_EDEFAULT, oldRegressionESet));
	}

    public boolean isSetRegression() {
        if ((ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public String getSummary() {
		return summary;
	}

    public void setSummary(String newSummary) {
        String oldSummary = summary;
		summary = newSummary;
        boolean oldSummaryESet = (ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS2 |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY + EOFFSET_CORRECTION, oldSummary, summary, !oldSummaryESet));
	}

    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS2 &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY + EOFFSET_CORRECTION, oldSummary, SUMMARY_EDEFAULT, oldSummaryESet));
	}

    public boolean isSetSummary() {
        if ((ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    public IContent getNotes() {
		return notes;
	}

    public NotificationChain basicSetNotes(IContent newNotes, NotificationChain msgs) {
		IContent oldNotes = notes;
		notes = newNotes;
        boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
        ALL_FLAGS2 |= NOTES_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION, oldNotes, newNotes, !oldNotesESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    public void setNotes(IContent newNotes) {
		if (newNotes != notes) {
			NotificationChain msgs = null;
			// opposite feature ID: EOPPOSITE_FEATURE_BASE (-1) minus the notes feature ID
			if (notes != null)
				msgs = ((InternalEObject)notes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION), null, msgs);
			if (newNotes != null)
				msgs = ((InternalEObject)newNotes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetNotes(newNotes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
            boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
            ALL_FLAGS2 |= NOTES_ESETFLAG;
            if (eNotificationRequired())
            	eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION, newNotes, newNotes, !oldNotesESet));
		}
	}

    public NotificationChain basicUnsetNotes(NotificationChain msgs) {
		IContent oldNotes = notes;
		notes = null;
        boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~NOTES_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION, oldNotes, null, oldNotesESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

    public void unsetNotes() {
		if (notes != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)notes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetNotes(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
            boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
            ALL_FLAGS2 &= ~NOTES_ESETFLAG;
            if (eNotificationRequired())
            	eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION, null, null, oldNotesESet));
		}
	}

    public boolean isSetNotes() {
        if ((ALL_FLAGS2 & NOTES_ESETFLAG) != 0)
            return true;
        else
            return false;
	}

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA:
				return basicUnsetLegacyData(msgs);
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES:
				return basicUnsetNotes(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY:
				return getFrequency();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT:
				if (resolve) return getVDefaultScript();
				return basicGetVDefaultScript();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT:
				if (resolve) return getCurrentResult();
				return basicGetCurrentResult();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE:
				if (resolve) return getTestCase();
				return basicGetTestCase();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY:
				return getPriority();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA:
				return getLegacyData();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST:
				return getReservationRequest();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS:
				return getTags();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION:
				return isRegression() ? Boolean.TRUE : Boolean.FALSE;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY:
				return getSummary();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES:
				return getNotes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY:
				setFrequency((String)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT:
				setVDefaultScript((IVersionedExecutionScriptHandle)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT:
				setCurrentResult((IExecutionResultHandle)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE:
				setTestCase((IVersionedTestCaseHandle)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY:
				setPriority((String)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA:
				setLegacyData((IContent)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST:
				setReservationRequest((String)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS:
				setTags((String)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION:
				setRegression((Boolean)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY:
				setSummary((String)newValue);
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES:
				setNotes((IContent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY:
				unsetFrequency();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT:
				unsetVDefaultScript();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT:
				unsetCurrentResult();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE:
				unsetTestCase();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY:
				unsetPriority();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA:
				unsetLegacyData();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST:
				unsetReservationRequest();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS:
				unsetTags();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION:
				unsetRegression();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY:
				unsetSummary();
				return;
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES:
				unsetNotes();
				return;
		}
		super.eUnset(featureID);
	}

    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY:
				return isSetFrequency();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT:
				return isSetVDefaultScript();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT:
				return isSetCurrentResult();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE:
				return isSetTestCase();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY:
				return isSetPriority();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA:
				return isSetLegacyData();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST:
				return isSetReservationRequest();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS:
				return isSetTags();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION:
				return isSetRegression();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY:
				return isSetSummary();
			case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES:
				return isSetNotes();
		}
		return super.eIsSet(featureID);
	}

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ITestcaseExecutionRecordHandle.class) {
			return -1;
		}
		if (baseClass == TestcaseExecutionRecordHandle.class) {
			return -1;
		}
		if (baseClass == ITestcaseExecutionRecord.class) {
			return -1;
		}
		if (baseClass == TestcaseExecutionRecord.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__FREQUENCY + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__CURRENT_RESULT + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__TEST_CASE + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__PRIORITY + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__LEGACY_DATA + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__TAGS + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__REGRESSION + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__SUMMARY + EOFFSET_CORRECTION;
				case ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES: return ExecutionPackage.TESTCASE_EXECUTION_RECORD__NOTES + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

    @Override
    public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (frequency: ");
        if ((ALL_FLAGS2 & FREQUENCY_ESETFLAG) != 0)
            result.append(frequency);
        else
            result.append("<unset>");
		result.append(", priority: ");
        if ((ALL_FLAGS2 & PRIORITY_ESETFLAG) != 0)
            result.append(priority);
        else
            result.append("<unset>");
		result.append(", reservationRequest: ");
        if ((ALL_FLAGS2 & RESERVATION_REQUEST_ESETFLAG) != 0)
            result.append(reservationRequest);
        else
            result.append("<unset>");
		result.append(", tags: ");
        if ((ALL_FLAGS2 & TAGS_ESETFLAG) != 0)
            result.append(tags);
        else
            result.append("<unset>");
		result.append(", regression: ");
        if ((ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0)
            result.append((ALL_FLAGS2 & REGRESSION_EFLAG) != 0);
        else
            result.append("<unset>");
		result.append(", summary: ");
        if ((ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0)
            result.append(summary);
        else
            result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestcaseExecutionRecordImpl
