/*
 * Implements the model object for an execution work item on top of EMF's notifying object support,
 * adding fifteen features to those of ExecutionRecordImpl: string and int attributes, two boolean
 * flags, single references to handles, a list of result handles, and two contained IContent
 * values. Each feature has a get, set, unset and isSet group; the setters record an "is set" bit
 * and, when listeners are attached, send an ENotificationImpl carrying the old and new values. The
 * "is set" bits and the two boolean values are packed into bits 23 to 31 of ALL_FLAGS1 from the
 * superclass and bits 0 to 6 of this class's ALL_FLAGS2. Reflective access through eGet, eSet,
 * eUnset and eIsSet subtracts EOFFSET_CORRECTION from a feature ID and then calls the same typed
 * methods, so the local numbers 61 to 75 stay valid however many features the superclasses
 * contribute. Reference getters resolve proxies lazily, while the basicGet variants and eGet with
 * resolve false return the stored object untouched.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.ExecutionWorkItemHandle;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The fifteen work-item features follow one contract: the getter returns the current value, the
 * setter stores it and marks it set, unset restores the default and clears the mark, and isSet
 * reads the mark. Feature IDs are written as local numbers 61 to 75 plus EOFFSET_CORRECTION, which
 * is declared at the end of the class and computed from the package's EClass.
 */
public class ExecutionWorkItemImpl extends ExecutionRecordImpl implements ExecutionWorkItem {
    /**
     * The default value of the '{@link #getFrequency() <em>Frequency</em>}' attribute.
     * @see #getFrequency()
     */
    protected static final String FREQUENCY_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getFrequency() <em>Frequency</em>}' attribute.
     * @see #getFrequency()
     */
    protected String frequency = FREQUENCY_EDEFAULT;

    /**
     * This is true if the Frequency attribute has been set.
     */
    protected static final int FREQUENCY_ESETFLAG = 1 << 23;

    /**
     * The cached value of the '{@link #getResults() <em>Results</em>}' reference list.
     * @see #getResults()
     */
    protected EList results;

    /**
     * The cached value of the '{@link #getVDefaultScript() <em>VDefault Script</em>}' reference.
     * @see #getVDefaultScript()
     */
    protected IVersionedExecutionScriptHandle vDefaultScript;

    /**
     * This is true if the VDefault Script reference has been set.
     */
    protected static final int VDEFAULT_SCRIPT_ESETFLAG = 1 << 24;

    /**
     * The cached value of the '{@link #getEnvironment() <em>Environment</em>}' reference.
     * @see #getEnvironment()
     */
    protected IExecutionEnvironmentHandle environment;

    /**
     * This is true if the Environment reference has been set.
     */
    protected static final int ENVIRONMENT_ESETFLAG = 1 << 25;

    /**
     * The cached value of the '{@link #getCurrentResult() <em>Current Result</em>}' reference.
     * @see #getCurrentResult()
     */
    protected IExecutionResultHandle currentResult;

    /**
     * This is true if the Current Result reference has been set.
     */
    protected static final int CURRENT_RESULT_ESETFLAG = 1 << 26;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * This is true if the Weight attribute has been set.
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 27;

    /**
     * The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference.
     * @see #getTestCase()
     */
    protected IVersionedTestCaseHandle testCase;

    /**
     * This is true if the Test Case reference has been set.
     */
    protected static final int TEST_CASE_ESETFLAG = 1 << 28;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @see #getPriority()
     */
    protected static final String PRIORITY_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @see #getPriority()
     */
    protected String priority = PRIORITY_EDEFAULT;

    /**
     * This is true if the Priority attribute has been set.
     */
    protected static final int PRIORITY_ESETFLAG = 1 << 29;

    /**
     * The cached value of the '{@link #getLegacyData() <em>Legacy Data</em>}' containment reference.
     * @see #getLegacyData()
     */
    protected IContent legacyData;

    /**
     * This is true if the Legacy Data containment reference has been set.
     */
    protected static final int LEGACY_DATA_ESETFLAG = 1 << 30;

    /**
     * The default value of the '{@link #getReservationRequest() <em>Reservation Request</em>}' attribute.
     * @see #getReservationRequest()
     */
    protected static final String RESERVATION_REQUEST_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getReservationRequest() <em>Reservation Request</em>}' attribute.
     * @see #getReservationRequest()
     */
    protected String reservationRequest = RESERVATION_REQUEST_EDEFAULT;

    /**
     * This is true if the Reservation Request attribute has been set.
     */
    protected static final int RESERVATION_REQUEST_ESETFLAG = 1 << 31;

    /**
     * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
     * @see #getTags()
     */
    protected static final String TAGS_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
     * @see #getTags()
     */
    protected String tags = TAGS_EDEFAULT;

    /**
     * This is true if the Tags attribute has been set.
     */
    protected static final int TAGS_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #isRegression() <em>Regression</em>}' attribute.
     * @see #isRegression()
     */
    protected static final boolean REGRESSION_EDEFAULT = false;

    /**
     * This is true if the Regression attribute has been set.
     */
    protected static final int REGRESSION_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @see #getSummary()
     */
    protected static final String SUMMARY_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @see #getSummary()
     */
    protected String summary = SUMMARY_EDEFAULT;

    /**
     * This is true if the Summary attribute has been set.
     */
    protected static final int SUMMARY_ESETFLAG = 1 << 3;

    /**
     * The cached value of the '{@link #getNotes() <em>Notes</em>}' containment reference.
     * @see #getNotes()
     */
    protected IContent notes;

    /**
     * This is true if the Notes containment reference has been set.
     */
    protected static final int NOTES_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #isClonedForSnapshot() <em>Cloned For Snapshot</em>}' attribute.
     * @see #isClonedForSnapshot()
     */
    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;

    /**
     * This is true if the Cloned For Snapshot attribute has been set.
     */
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 6;

    /**
     * Second set of bit flags, holding the boolean values and "is set" states that do not fit into ALL_FLAGS1.
     */
    protected int ALL_FLAGS2 = 0;

    /**
     * This true if the Regression boolean flag is set.
     */
    protected static final int REGRESSION_EFLAG = 1 << 1;

    /**
     * This true if the Cloned For Snapshot boolean flag is set.
     */
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 5;

    /**
     * Protected, so under Java's access rules only subclasses and classes in this package can
     * create instances. ALL_FLAGS2 starts at zero, so tags, regression, summary, notes and
     * cloned-for-snapshot begin unset, and both booleans read false.
     */
    protected ExecutionWorkItemImpl() {
        super();
    }

    /**
     * Returns the metamodel class for work items. EOFFSET_CORRECTION is computed from the same
     * literal, so the local numbering used by the switch statements below lines up with this
     * EClass.
     */
    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.EXECUTION_WORK_ITEM;
    }

    public String getFrequency() {
        return frequency;
    }

    /**
     * Stores the new value and marks frequency as set. A SET notification for local feature 61 is
     * built only when listeners need notifying. Passing null is accepted and still counts as set,
     * so isSetFrequency returns true afterwards.
     */
    public void setFrequency(String newFrequency) {
        String oldFrequency = frequency;
        frequency = newFrequency;
        // The previous "is set" bit is read before it is forced on. The final notification
        // argument, !oldFrequencyESet, is true only when this call moves the feature from unset to
        // set, which lets listeners tell a first assignment from a change.
        boolean oldFrequencyESet = (ALL_FLAGS1 & FREQUENCY_ESETFLAG) != 0;
        ALL_FLAGS1 |= FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 61 + EOFFSET_CORRECTION,
                    oldFrequency, frequency, !oldFrequencyESet));
    }

    /**
     * Restores FREQUENCY_EDEFAULT and clears the bit. The notification's last argument is the old
     * bit, so it is true only if the attribute had been set. A second call in a row still sends an
     * UNSET, this time with that argument false.
     */
    public void unsetFrequency() {
        String oldFrequency = frequency;
        boolean oldFrequencyESet = (ALL_FLAGS1 & FREQUENCY_ESETFLAG) != 0;
        frequency = FREQUENCY_EDEFAULT;
        ALL_FLAGS1 &= ~FREQUENCY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 61 + EOFFSET_CORRECTION,
                    oldFrequency, FREQUENCY_EDEFAULT, oldFrequencyESet));
    }

    /**
     * Answers from the bit rather than by comparing the value, so an explicit set to the default
     * value still reports true.
     */
    public boolean isSetFrequency() {
        return (ALL_FLAGS1 & FREQUENCY_ESETFLAG) != 0;
    }

    /**
     * Creates the result list on first access. Until then the field is null, which unsetResults
     * and isSetResults treat as an untouched, unset list.
     */
    public List getResults() {
        if (results == null) {
            // An unsettable EObjectResolvingEList holds references without containing them,
            // resolves proxies as elements are read, tracks its own set state, and reports its
            // changes as local feature 62 of this object.
            results = new EObjectResolvingEList.Unsettable(IExecutionResultHandle.class, this,
                    62 + EOFFSET_CORRECTION);
        }
        return results;
    }

    /**
     * Delegates to the list's own unset, which clears it together with its set state. Nothing is
     * created when the list was never touched.
     */
    public void unsetResults() {
        if (results != null)
            ((InternalEList.Unsettable) results).unset();
    }

    /**
     * True only once the list exists and its own set state is on. Calling getResults alone creates
     * the list without marking it set.
     */
    public boolean isSetResults() {
        return results != null && ((InternalEList.Unsettable) results).isSet();
    }

    /**
     * Returns the default script reference. A stored proxy is first replaced in the field by the
     * object eResolveProxy yields, so later calls skip the lookup.
     */
    public IVersionedExecutionScriptHandle getVDefaultScript() {
        if (vDefaultScript != null && ((EObject) vDefaultScript).eIsProxy()) {
            InternalEObject oldVDefaultScript = (InternalEObject) vDefaultScript;
            vDefaultScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVDefaultScript);
            // eResolveProxy can hand back the same proxy when it cannot resolve it, so a RESOLVE
            // notification goes out only when the stored reference actually changed.
            if (vDefaultScript != oldVDefaultScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            63 + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript));
            }
        }
        return vDefaultScript;
    }

    /**
     * Returns the stored reference without resolving it, for callers that must not trigger
     * loading, such as eGet with resolve false.
     */
    public IVersionedExecutionScriptHandle basicGetVDefaultScript() {
        return vDefaultScript;
    }

    /**
     * Setting null is allowed and still marks the reference as set. isSetVDefaultScript and eIsSet
     * report the bit, not the value.
     */
    public void setVDefaultScript(IVersionedExecutionScriptHandle newVDefaultScript) {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
        vDefaultScript = newVDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS1 & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS1 |= VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    63 + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript,
                    !oldVDefaultScriptESet));
    }

    /**
     * Clears the reference to null and clears its bit. The notification's last argument reports
     * whether the reference had been set.
     */
    public void unsetVDefaultScript() {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS1 & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        vDefaultScript = null;
        ALL_FLAGS1 &= ~VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    63 + EOFFSET_CORRECTION, oldVDefaultScript, null,
                    oldVDefaultScriptESet));
    }

    public boolean isSetVDefaultScript() {
        return (ALL_FLAGS1 & VDEFAULT_SCRIPT_ESETFLAG) != 0;
    }

    /**
     * Uses the same lazy proxy resolution as getVDefaultScript, for local feature 64.
     */
    public IExecutionEnvironmentHandle getEnvironment() {
        if (environment != null && ((EObject) environment).eIsProxy()) {
            InternalEObject oldEnvironment = (InternalEObject) environment;
            environment = (IExecutionEnvironmentHandle) eResolveProxy(oldEnvironment);
            if (environment != oldEnvironment) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            64 + EOFFSET_CORRECTION, oldEnvironment, environment));
            }
        }
        return environment;
    }

    /**
     * Raw field access, with no proxy resolution.
     */
    public IExecutionEnvironmentHandle basicGetEnvironment() {
        return environment;
    }

    /**
     * Records the new environment and sets bit 25 of ALL_FLAGS1. The SET notification flags
     * whether the reference was previously unset.
     */
    public void setEnvironment(IExecutionEnvironmentHandle newEnvironment) {
        IExecutionEnvironmentHandle oldEnvironment = environment;
        environment = newEnvironment;
        boolean oldEnvironmentESet = (ALL_FLAGS1 & ENVIRONMENT_ESETFLAG) != 0;
        ALL_FLAGS1 |= ENVIRONMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    64 + EOFFSET_CORRECTION, oldEnvironment, environment,
                    !oldEnvironmentESet));
    }

    /**
     * Resets the environment to null and clears bit 25, reporting the previous set state to
     * listeners.
     */
    public void unsetEnvironment() {
        IExecutionEnvironmentHandle oldEnvironment = environment;
        boolean oldEnvironmentESet = (ALL_FLAGS1 & ENVIRONMENT_ESETFLAG) != 0;
        environment = null;
        ALL_FLAGS1 &= ~ENVIRONMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    64 + EOFFSET_CORRECTION, oldEnvironment, null, oldEnvironmentESet));
    }

    public boolean isSetEnvironment() {
        return (ALL_FLAGS1 & ENVIRONMENT_ESETFLAG) != 0;
    }

    /**
     * Resolves a proxied current result on read, as the other reference getters do. A RESOLVE for
     * local feature 65 is sent only when the object in the field changes.
     */
    public IExecutionResultHandle getCurrentResult() {
        if (currentResult != null && ((EObject) currentResult).eIsProxy()) {
            InternalEObject oldCurrentResult = (InternalEObject) currentResult;
            currentResult = (IExecutionResultHandle) eResolveProxy(oldCurrentResult);
            if (currentResult != oldCurrentResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            65 + EOFFSET_CORRECTION, oldCurrentResult, currentResult));
            }
        }
        return currentResult;
    }

    public IExecutionResultHandle basicGetCurrentResult() {
        return currentResult;
    }

    /**
     * The current result is a single reference kept apart from the results list. Setting it does
     * not add it to getResults, and listeners see feature 65, not 62.
     */
    public void setCurrentResult(IExecutionResultHandle newCurrentResult) {
        IExecutionResultHandle oldCurrentResult = currentResult;
        currentResult = newCurrentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0;
        ALL_FLAGS1 |= CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    65 + EOFFSET_CORRECTION, oldCurrentResult, currentResult,
                    !oldCurrentResultESet));
    }

    /**
     * Nulls the current result and clears bit 26 of ALL_FLAGS1.
     */
    public void unsetCurrentResult() {
        IExecutionResultHandle oldCurrentResult = currentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0;
        currentResult = null;
        ALL_FLAGS1 &= ~CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    65 + EOFFSET_CORRECTION, oldCurrentResult, null,
                    oldCurrentResultESet));
    }

    public boolean isSetCurrentResult() {
        return (ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * The int form of ENotificationImpl carries the old and new weights as primitives. A weight of
     * 0 set explicitly still reads as set, because isSetWeight looks only at bit 27.
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS1 |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 66 + EOFFSET_CORRECTION,
                    oldWeight, weight, !oldWeightESet));
    }

    /**
     * Returns the weight to WEIGHT_EDEFAULT, which is 0, and clears bit 27.
     */
    public void unsetWeight() {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS1 &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 66 + EOFFSET_CORRECTION,
                    oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    public boolean isSetWeight() {
        return (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
    }

    /**
     * Lazily resolves a proxied test case for local feature 67, as the other reference getters do.
     */
    public IVersionedTestCaseHandle getTestCase() {
        if (testCase != null && ((EObject) testCase).eIsProxy()) {
            InternalEObject oldTestCase = (InternalEObject) testCase;
            testCase = (IVersionedTestCaseHandle) eResolveProxy(oldTestCase);
            if (testCase != oldTestCase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            67 + EOFFSET_CORRECTION, oldTestCase, testCase));
            }
        }
        return testCase;
    }

    public IVersionedTestCaseHandle basicGetTestCase() {
        return testCase;
    }

    /**
     * Stores the test case handle and sets bit 28. A null handle still counts as set.
     */
    public void setTestCase(IVersionedTestCaseHandle newTestCase) {
        IVersionedTestCaseHandle oldTestCase = testCase;
        testCase = newTestCase;
        boolean oldTestCaseESet = (ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    67 + EOFFSET_CORRECTION, oldTestCase, testCase, !oldTestCaseESet));
    }

    public void unsetTestCase() {
        IVersionedTestCaseHandle oldTestCase = testCase;
        boolean oldTestCaseESet = (ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0;
        testCase = null;
        ALL_FLAGS1 &= ~TEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    67 + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
    }

    public boolean isSetTestCase() {
        return (ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Priority follows the same set-and-notify rule as frequency, using bit 29 and local feature
     * 68.
     */
    public void setPriority(String newPriority) {
        String oldPriority = priority;
        priority = newPriority;
        boolean oldPriorityESet = (ALL_FLAGS1 & PRIORITY_ESETFLAG) != 0;
        ALL_FLAGS1 |= PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 68 + EOFFSET_CORRECTION,
                    oldPriority, priority, !oldPriorityESet));
    }

    /**
     * Restores PRIORITY_EDEFAULT and clears bit 29.
     */
    public void unsetPriority() {
        String oldPriority = priority;
        boolean oldPriorityESet = (ALL_FLAGS1 & PRIORITY_ESETFLAG) != 0;
        priority = PRIORITY_EDEFAULT;
        ALL_FLAGS1 &= ~PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 68 + EOFFSET_CORRECTION,
                    oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
    }

    public boolean isSetPriority() {
        return (ALL_FLAGS1 & PRIORITY_ESETFLAG) != 0;
    }

    /**
     * Returns the contained content as stored. Unlike the reference getters, it never resolves a
     * proxy.
     */
    public IContent getLegacyData() {
        return legacyData;
    }

    /**
     * This is the low-level half of setting the contained legacy data. It swaps the field and sets
     * bit 30 but leaves the content's container link alone, so callers must already have updated
     * it. Any notification is appended to msgs rather than sent, so the caller can dispatch
     * everything together.
     */
    public NotificationChain basicSetLegacyData(IContent newLegacyData, NotificationChain msgs) {
        IContent oldLegacyData = legacyData;
        legacyData = newLegacyData;
        boolean oldLegacyDataESet = (ALL_FLAGS1 & LEGACY_DATA_ESETFLAG) != 0;
        ALL_FLAGS1 |= LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    69 + EOFFSET_CORRECTION, oldLegacyData, newLegacyData, !oldLegacyDataESet);
            // Starts a chain when none was passed in and appends otherwise, so one later dispatch
            // delivers this change together with the container updates.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps containment consistent: the old content is detached, the new content is attached to
     * this object, the field is updated, and all resulting notifications go out in a single
     * dispatch.
     */
    public void setLegacyData(IContent newLegacyData) {
        if (newLegacyData != legacyData) {
            NotificationChain msgs = null;
            // The negative ID EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment
            // without an opposite reference. It tells the content which of this object's features
            // held it.
            if (legacyData != null)
                msgs = ((InternalEObject) legacyData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - (69 + EOFFSET_CORRECTION), null, msgs);
            // Attaching the new content makes this object its container. If another container held
            // it, that container is first told to release it through its own eInverseRemove.
            if (newLegacyData != null)
                msgs = ((InternalEObject) newLegacyData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - (69 + EOFFSET_CORRECTION), null, msgs);
            msgs = basicSetLegacyData(newLegacyData, msgs);
            // msgs is null only when no step produced a notification, and then nothing is
            // dispatched.
            if (msgs != null)
                msgs.dispatch();
        } else {
            // Setting the same object again, including null over null, skips the container updates
            // and only marks the feature set. Listeners get a SET whose old and new values are the
            // same object, with the last argument true only if the feature was previously unset.
            boolean oldLegacyDataESet = (ALL_FLAGS1 & LEGACY_DATA_ESETFLAG) != 0;
            ALL_FLAGS1 |= LEGACY_DATA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET,
                        69 + EOFFSET_CORRECTION, newLegacyData, newLegacyData,
                        !oldLegacyDataESet));
        }
    }

    /**
     * Counterpart of basicSetLegacyData: it nulls the field and clears bit 30 without touching the
     * content's container, and appends an UNSET to msgs. eInverseRemove calls it when the content
     * is being taken away from this object.
     */
    public NotificationChain basicUnsetLegacyData(NotificationChain msgs) {
        IContent oldLegacyData = legacyData;
        legacyData = null;
        boolean oldLegacyDataESet = (ALL_FLAGS1 & LEGACY_DATA_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~LEGACY_DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
                    69 + EOFFSET_CORRECTION, oldLegacyData, null, oldLegacyDataESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * When content is present, it is detached first so its container becomes empty. Then the field
     * and the bit are cleared, and all notifications are dispatched together.
     */
    public void unsetLegacyData() {
        if (legacyData != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) legacyData).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - (69 + EOFFSET_CORRECTION), null, msgs);
            msgs = basicUnsetLegacyData(msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            // With nothing stored, only the bit is cleared. An UNSET with null old and new values
            // is still sent; its last argument tells whether the feature had been marked set, for
            // example by an earlier setLegacyData(null).
            boolean oldLegacyDataESet = (ALL_FLAGS1 & LEGACY_DATA_ESETFLAG) != 0;
            ALL_FLAGS1 &= ~LEGACY_DATA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET,
                        69 + EOFFSET_CORRECTION, null, null, oldLegacyDataESet));
        }
    }

    public boolean isSetLegacyData() {
        return (ALL_FLAGS1 & LEGACY_DATA_ESETFLAG) != 0;
    }

    public String getReservationRequest() {
        return reservationRequest;
    }

    public void setReservationRequest(String newReservationRequest) {
        String oldReservationRequest = reservationRequest;
        reservationRequest = newReservationRequest;
        // RESERVATION_REQUEST_ESETFLAG is 1 << 31, the sign bit of ALL_FLAGS1. Every test compares
        // against zero rather than checking for a positive value, so this bit behaves like the
        // others.
        boolean oldReservationRequestESet = (ALL_FLAGS1 & RESERVATION_REQUEST_ESETFLAG) != 0;
        ALL_FLAGS1 |= RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    70 + EOFFSET_CORRECTION, oldReservationRequest,
                    reservationRequest, !oldReservationRequestESet));
    }

    /**
     * Restores RESERVATION_REQUEST_EDEFAULT and clears the sign bit, reporting the old set state.
     */
    public void unsetReservationRequest() {
        String oldReservationRequest = reservationRequest;
        boolean oldReservationRequestESet = (ALL_FLAGS1 & RESERVATION_REQUEST_ESETFLAG) != 0;
        reservationRequest = RESERVATION_REQUEST_EDEFAULT;
        ALL_FLAGS1 &= ~RESERVATION_REQUEST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    70 + EOFFSET_CORRECTION, oldReservationRequest,
                    RESERVATION_REQUEST_EDEFAULT, oldReservationRequestESet));
    }

    public boolean isSetReservationRequest() {
        return (ALL_FLAGS1 & RESERVATION_REQUEST_ESETFLAG) != 0;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Tags is the first feature kept in ALL_FLAGS2, at bit 0. Otherwise the pattern matches
     * setFrequency, for local feature 71.
     */
    public void setTags(String newTags) {
        String oldTags = tags;
        tags = newTags;
        boolean oldTagsESet = (ALL_FLAGS2 & TAGS_ESETFLAG) != 0;
        ALL_FLAGS2 |= TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 71 + EOFFSET_CORRECTION,
                    oldTags, tags, !oldTagsESet));
    }

    public void unsetTags() {
        String oldTags = tags;
        boolean oldTagsESet = (ALL_FLAGS2 & TAGS_ESETFLAG) != 0;
        tags = TAGS_EDEFAULT;
        ALL_FLAGS2 &= ~TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 71 + EOFFSET_CORRECTION,
                    oldTags, TAGS_EDEFAULT, oldTagsESet));
    }

    public boolean isSetTags() {
        return (ALL_FLAGS2 & TAGS_ESETFLAG) != 0;
    }

    /**
     * The regression value has no field of its own. It lives in bit 1 of ALL_FLAGS2, next to its
     * "is set" bit 2, so a new instance reads false.
     */
    public boolean isRegression() {
        return (ALL_FLAGS2 & REGRESSION_EFLAG) != 0;
    }

    /**
     * Writes the value bit first and the "is set" bit second. Both old states are read before they
     * change, so the notification carries the old boolean, the new boolean, and whether the
     * attribute was unset until now.
     */
    public void setRegression(boolean newRegression) {
        boolean oldRegression = (ALL_FLAGS2 & REGRESSION_EFLAG) != 0;
        if (newRegression)
            ALL_FLAGS2 |= REGRESSION_EFLAG;
        else
            ALL_FLAGS2 &= ~REGRESSION_EFLAG;
        // The set bit is separate from the value bit. On a new instance, setRegression(false)
        // changes no value yet still makes isSetRegression return true.
        boolean oldRegressionESet = (ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS2 |= REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    72 + EOFFSET_CORRECTION, oldRegression, newRegression,
                    !oldRegressionESet));
    }

    /**
     * Clears both the value bit and the set bit, returning the value to REGRESSION_EDEFAULT
     * (false). The old states are captured first for the notification.
     */
    public void unsetRegression() {
        boolean oldRegression = (ALL_FLAGS2 & REGRESSION_EFLAG) != 0;
        boolean oldRegressionESet = (ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~REGRESSION_EFLAG;
        ALL_FLAGS2 &= ~REGRESSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    72 + EOFFSET_CORRECTION, oldRegression, REGRESSION_EDEFAULT,
                    oldRegressionESet));
    }

    public boolean isSetRegression() {
        return (ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Summary uses bit 3 of ALL_FLAGS2 and local feature 73, otherwise behaving like setFrequency.
     */
    public void setSummary(String newSummary) {
        String oldSummary = summary;
        summary = newSummary;
        boolean oldSummaryESet = (ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS2 |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 73 + EOFFSET_CORRECTION,
                    oldSummary, summary, !oldSummaryESet));
    }

    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS2 &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 73 + EOFFSET_CORRECTION,
                    oldSummary, SUMMARY_EDEFAULT, oldSummaryESet));
    }

    public boolean isSetSummary() {
        return (ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0;
    }

    /**
     * Notes is the second contained IContent. It mirrors legacy data method for method, using bit
     * 4 of ALL_FLAGS2 and local feature 74.
     */
    public IContent getNotes() {
        return notes;
    }

    /**
     * Swaps the field and sets bit 4 without updating the content's container. The notification is
     * queued on msgs for the caller to dispatch.
     */
    public NotificationChain basicSetNotes(IContent newNotes, NotificationChain msgs) {
        IContent oldNotes = notes;
        notes = newNotes;
        boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
        ALL_FLAGS2 |= NOTES_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    74 + EOFFSET_CORRECTION, oldNotes, newNotes, !oldNotesESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches the old notes, attaches the new ones with this object as container, then stores
     * them, delivering all notifications in one dispatch. Setting the same object again only marks
     * the feature set.
     */
    public void setNotes(IContent newNotes) {
        if (newNotes != notes) {
            NotificationChain msgs = null;
            if (notes != null)
                msgs = ((InternalEObject) notes).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - (74 + EOFFSET_CORRECTION), null, msgs);
            if (newNotes != null)
                msgs = ((InternalEObject) newNotes).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - (74 + EOFFSET_CORRECTION), null, msgs);
            msgs = basicSetNotes(newNotes, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
            ALL_FLAGS2 |= NOTES_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, 74 + EOFFSET_CORRECTION,
                        newNotes, newNotes, !oldNotesESet));
        }
    }

    /**
     * Clears the field and bit 4 and queues an UNSET. It is reached from unsetNotes and from
     * eInverseRemove when the notes leave this container.
     */
    public NotificationChain basicUnsetNotes(NotificationChain msgs) {
        IContent oldNotes = notes;
        notes = null;
        boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~NOTES_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
                    74 + EOFFSET_CORRECTION, oldNotes, null, oldNotesESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches existing notes before clearing them. When none are stored, only the bit is cleared,
     * and an UNSET with null values is still sent.
     */
    public void unsetNotes() {
        if (notes != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) notes).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - (74 + EOFFSET_CORRECTION), null, msgs);
            msgs = basicUnsetNotes(msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            boolean oldNotesESet = (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
            ALL_FLAGS2 &= ~NOTES_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, 74 + EOFFSET_CORRECTION,
                        null, null, oldNotesESet));
        }
    }

    public boolean isSetNotes() {
        return (ALL_FLAGS2 & NOTES_ESETFLAG) != 0;
    }

    /**
     * Reads bit 5 of ALL_FLAGS2. Like regression, this boolean has no field.
     */
    public boolean isClonedForSnapshot() {
        return (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
    }

    /**
     * Updates value bit 5 and then set bit 6, reading both beforehand so the SET notification
     * carries the old value and whether the attribute was unset.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot) {
        boolean oldClonedForSnapshot = (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS2 |= CLONED_FOR_SNAPSHOT_EFLAG;
        else
            ALL_FLAGS2 &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS2 |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    75 + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Clears both bits, returning the value to false, and reports the prior set state to
     * listeners.
     */
    public void unsetClonedForSnapshot() {
        boolean oldClonedForSnapshot = (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS2 &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        ALL_FLAGS2 &= ~CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    75 + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    CLONED_FOR_SNAPSHOT_EDEFAULT, oldClonedForSnapshotESet));
    }

    public boolean isSetClonedForSnapshot() {
        return (ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
    }

    /**
     * The containment machinery calls this when legacy data or notes are taken from this object,
     * for example when another container adopts them. It clears the matching field through the
     * basic unset method and does not call back into the content, whose container is already being
     * changed.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Subtracting EOFFSET_CORRECTION turns the absolute feature ID back into this class's
        // local numbering before the cases are matched.
        switch (featureID - EOFFSET_CORRECTION) {
        case 69:
            return basicUnsetLegacyData(msgs);
        case 74:
            return basicUnsetNotes(msgs);
        }
        // Any other feature, including those the superclasses declare, is handled further up.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read that maps a feature ID to the typed getter and boxes primitives. Worked
     * example: if the EClass numbers frequency 70, EOFFSET_CORRECTION is 9, so eGet(75, ...)
     * computes 66 and returns the weight.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 61:
            return getFrequency();
        case 62:
            return getResults();
        // With resolve true, a proxy is resolved and may be replaced in the field. With resolve
        // false, the stored object, possibly a proxy, is returned unchanged.
        case 63:
            if (resolve)
                return getVDefaultScript();
            return basicGetVDefaultScript();
        case 64:
            if (resolve)
                return getEnvironment();
            return basicGetEnvironment();
        case 65:
            if (resolve)
                return getCurrentResult();
            return basicGetCurrentResult();
        case 66:
            // Boxes the int weight. eSet expects the same Integer type back.
            return new Integer(getWeight());
        case 67:
            if (resolve)
                return getTestCase();
            return basicGetTestCase();
        case 68:
            return getPriority();
        case 69:
            return getLegacyData();
        case 70:
            return getReservationRequest();
        case 71:
            return getTags();
        case 72:
            // Returns the shared Boolean constants instead of allocating new objects.
            return isRegression() ? Boolean.TRUE : Boolean.FALSE;
        case 73:
            return getSummary();
        case 74:
            return getNotes();
        case 75:
            return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write that dispatches to the typed setters, so "is set" bits and notifications
     * follow the same rules as direct calls. newValue must already have the feature's type: the
     * casts and unboxing throw for a non-Integer or null weight, and for a non-Boolean or null
     * boolean.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 61:
            setFrequency((String) newValue);
            return;
        // The results list is replaced in place: it is cleared, then filled from newValue, which
        // must be a Collection. Listeners get list-change notifications for the clear and for the
        // addAll rather than a single SET.
        case 62:
            getResults().clear();
            getResults().addAll((Collection) newValue);
            return;
        case 63:
            setVDefaultScript((IVersionedExecutionScriptHandle) newValue);
            return;
        case 64:
            setEnvironment((IExecutionEnvironmentHandle) newValue);
            return;
        case 65:
            setCurrentResult((IExecutionResultHandle) newValue);
            return;
        case 66:
            setWeight(((Integer) newValue).intValue());
            return;
        case 67:
            setTestCase((IVersionedTestCaseHandle) newValue);
            return;
        case 68:
            setPriority((String) newValue);
            return;
        case 69:
            setLegacyData((IContent) newValue);
            return;
        case 70:
            setReservationRequest((String) newValue);
            return;
        case 71:
            setTags((String) newValue);
            return;
        case 72:
            setRegression(((Boolean) newValue).booleanValue());
            return;
        case 73:
            setSummary((String) newValue);
            return;
        case 74:
            setNotes((IContent) newValue);
            return;
        case 75:
            setClonedForSnapshot(((Boolean) newValue).booleanValue());
            return;
        }
        // IDs outside 61 to 75 belong to the superclasses.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset that maps each local ID to its typed unset method, which restores the
     * default and clears the "is set" state.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 61:
            unsetFrequency();
            return;
        // For results, this unsets the existing list in place; the list object itself stays in the
        // field.
        case 62:
            unsetResults();
            return;
        case 63:
            unsetVDefaultScript();
            return;
        case 64:
            unsetEnvironment();
            return;
        case 65:
            unsetCurrentResult();
            return;
        case 66:
            unsetWeight();
            return;
        case 67:
            unsetTestCase();
            return;
        case 68:
            unsetPriority();
            return;
        case 69:
            unsetLegacyData();
            return;
        case 70:
            unsetReservationRequest();
            return;
        case 71:
            unsetTags();
            return;
        case 72:
            unsetRegression();
            return;
        case 73:
            unsetSummary();
            return;
        case 74:
            unsetNotes();
            return;
        case 75:
            unsetClonedForSnapshot();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the "is set" state rather than comparing values with defaults, so a feature
     * explicitly set to its default still counts as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 61:
            return isSetFrequency();
        // Results is the only feature whose set state lives in a list object rather than in a flag
        // bit.
        case 62:
            return isSetResults();
        case 63:
            return isSetVDefaultScript();
        case 64:
            return isSetEnvironment();
        case 65:
            return isSetCurrentResult();
        case 66:
            return isSetWeight();
        case 67:
            return isSetTestCase();
        case 68:
            return isSetPriority();
        case 69:
            return isSetLegacyData();
        case 70:
            return isSetReservationRequest();
        case 71:
            return isSetTags();
        case 72:
            return isSetRegression();
        case 73:
            return isSetSummary();
        case 74:
            return isSetNotes();
        case 75:
            return isSetClonedForSnapshot();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID expressed in terms of one of this object's supertypes into this
     * class's feature ID, or returns -1 when that supertype has no such feature here.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Neither handle type nor IExecutionWorkItem contributes features to this mapping, so
        // every ID asked about through them maps to -1.
        if (baseClass == IExecutionWorkItemHandle.class)
        {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == ExecutionWorkItemHandle.class)
        {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == IExecutionWorkItem.class)
        {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        // ExecutionWorkItem shares this class's numbering, so each of the fifteen IDs maps to
        // itself. For instance, local 69 (legacy data) returns 69 + EOFFSET_CORRECTION, the same
        // value passed in.
        if (baseClass == ExecutionWorkItem.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case 61:
                return 61 + EOFFSET_CORRECTION;
            case 62:
                return 62 + EOFFSET_CORRECTION;
            case 63:
                return 63 + EOFFSET_CORRECTION;
            case 64:
                return 64 + EOFFSET_CORRECTION;
            case 65:
                return 65 + EOFFSET_CORRECTION;
            case 66:
                return 66 + EOFFSET_CORRECTION;
            case 67:
                return 67 + EOFFSET_CORRECTION;
            case 68:
                return 68 + EOFFSET_CORRECTION;
            case 69:
                return 69 + EOFFSET_CORRECTION;
            case 70:
                return 70 + EOFFSET_CORRECTION;
            case 71:
                return 71 + EOFFSET_CORRECTION;
            case 72:
                return 72 + EOFFSET_CORRECTION;
            case 73:
                return 73 + EOFFSET_CORRECTION;
            case 74:
                return 74 + EOFFSET_CORRECTION;
            case 75:
                return 75 + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        // Any other supertype is handled by the superclass mapping.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends the attribute values to the superclass text and prints "<unset>" for each attribute
     * whose bit is clear. The references, the results list and the contained content are left out.
     */
    public String toString() {
        // For an unresolved proxy, only the superclass text is returned, without the attribute
        // values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (frequency: ");
        if ((ALL_FLAGS1 & FREQUENCY_ESETFLAG) != 0)
            result.append(frequency);
        else
            result.append("<unset>");
        result.append(", weight: ");
        if ((ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0)
            result.append(weight);
        else
            result.append("<unset>");
        result.append(", priority: ");
        if ((ALL_FLAGS1 & PRIORITY_ESETFLAG) != 0)
            result.append(priority);
        else
            result.append("<unset>");
        result.append(", reservationRequest: ");
        if ((ALL_FLAGS1 & RESERVATION_REQUEST_ESETFLAG) != 0)
            result.append(reservationRequest);
        else
            result.append("<unset>");
        result.append(", tags: ");
        if ((ALL_FLAGS2 & TAGS_ESETFLAG) != 0)
            result.append(tags);
        else
            result.append("<unset>");
        result.append(", regression: ");
        // The boolean is printed from its value bit, since it has no field.
        if ((ALL_FLAGS2 & REGRESSION_ESETFLAG) != 0)
            result.append((ALL_FLAGS2 & REGRESSION_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", summary: ");
        if ((ALL_FLAGS2 & SUMMARY_ESETFLAG) != 0)
            result.append(summary);
        else
            result.append("<unset>");
        result.append(", clonedForSnapshot: ");
        if ((ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0)
            result.append((ALL_FLAGS2 & CLONED_FOR_SNAPSHOT_EFLAG) != 0);
        else
            result.append("<unset>");
        // Closes the parenthesis opened before the frequency entry.
        result.append(')');
        return result.toString();
    }

    /**
     * The shift of this class's feature IDs caused by the features of the superclasses.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_WORK_ITEM
            .getFeatureID(ExecutionPackage.Literals.EXECUTION_WORK_ITEM__FREQUENCY) - 61;

}
