package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.model.ExecutionRequestHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionRequestImpl extends SimpleItemImpl implements ExecutionRequest {
    /**
     * The cached value of the '{@link #getPropertiesMap() <em>Properties Map</em>}' containment reference list.
     * @see #getPropertiesMap()
     */
    protected EList propertiesMap;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getSelectedAdapter() <em>Selected Adapter</em>}' reference.
     * @see #getSelectedAdapter()
     */
    protected IToolAdapterHandle selectedAdapter;

    /**
     * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute.
     * @see #getProgress()
     */
    protected static final int PROGRESS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute.
     * @see #getProgress()
     */
    protected int progress = PROGRESS_EDEFAULT;

    /**
     * The cached value of the '{@link #getResponse() <em>Response</em>}' containment reference.
     * @see #getResponse()
     */
    protected IAdapterResponse response;

    /**
     * The default value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
     * @see #getRequestType()
     */
    protected static final String REQUEST_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
     * @see #getRequestType()
     */
    protected String requestType = REQUEST_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isTaken() <em>Taken</em>}' attribute.
     * @see #isTaken()
     */
    protected static final boolean TAKEN_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isTaken() <em>Taken</em>}' attribute.
     * @see #isTaken()
     */
    protected static final int TAKEN_EFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
     * @see #getCreator()
     */
    protected IContributorHandle creator;

    /**
     * The default value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
     * @see #getResourceSharePrefix()
     */
    protected static final String RESOURCE_SHARE_PREFIX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
     * @see #getResourceSharePrefix()
     */
    protected String resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;

    /**
     * The default value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
     * @see #getResourceRelativePath()
     */
    protected static final String RESOURCE_RELATIVE_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
     * @see #getResourceRelativePath()
     */
    protected String resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;

    /**
     * The default value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
     * @see #getResourceFullPath()
     */
    protected static final String RESOURCE_FULL_PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
     * @see #getResourceFullPath()
     */
    protected String resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;

    /**
     * The default value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
     * @see #isManagedByAdapter()
     */
    protected static final boolean MANAGED_BY_ADAPTER_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
     * @see #isManagedByAdapter()
     */
    protected static final int MANAGED_BY_ADAPTER_EFLAG = 1 << 22;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    protected static final String STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * @see #getState()
     */
    protected String state = STATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The default value of the '{@link #isScrapable() <em>Scrapable</em>}' attribute.
     * @see #isScrapable()
     */
    protected static final boolean SCRAPABLE_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isScrapable() <em>Scrapable</em>}' attribute.
     * @see #isScrapable()
     */
    protected static final int SCRAPABLE_EFLAG = 1 << 26;

    /**
     * The cached value of the '{@link #getTer() <em>Ter</em>}' reference.
     * @see #getTer()
     */
    protected ITestcaseExecutionRecordHandle ter;

    /**
     * The cached value of the '{@link #getVScript() <em>VScript</em>}' reference.
     * @see #getVScript()
     */
    protected IVersionedExecutionScriptHandle vScript;

    /**
     * The cached value of the '{@link #getTerResult() <em>Ter Result</em>}' reference.
     * @see #getTerResult()
     */
    protected IExecutionResultHandle terResult;

    /**
     * The cached value of the '{@link #getTser() <em>Tser</em>}' reference.
     * @see #getTser()
     */
    protected ITestSuiteExecutionRecordHandle tser;

    /**
     * The cached value of the '{@link #getTserResult() <em>Tser Result</em>}' reference.
     * @see #getTserResult()
     */
    protected IExecutionResultGroupHandle tserResult;

    /**
     * The cached value of the '{@link #getExecutionTask() <em>Execution Task</em>}' reference.
     * @see #getExecutionTask()
     */
    protected IExecutionTaskHandle executionTask;

    /**
     * The cached value of the '{@link #getReservations() <em>Reservations</em>}' reference list.
     * @see #getReservations()
     */
    protected EList reservations;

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
     * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' map.
     * @see #getVariableMap()
     */
    protected EMap variableMap;

    /**
     * The cached value of the '{@link #getBuildRecord() <em>Build Record</em>}' reference.
     * @see #getBuildRecord()
     */
    protected IBuildRecordHandle buildRecord;

    /**
     * Creates an instance of the model <b>Object</b>.
     */
    protected ExecutionRequestImpl() {
        super();
    }

    /**
     * All feature IDs in this class are taken relative to this EClass. EOFFSET_CORRECTION is
     * derived from its properties map feature.
     */
    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.EXECUTION_REQUEST;
    }

    /**
     * Returns the value of the '<em><b>Properties Map</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.rqm.planning.common.IPropertyEntry}.
     * @return the value of the '<em>Properties Map</em>' containment reference list.
     */
    public List getPropertiesMap() {
        // The containment list is created on first access, so a fresh object carries no list.
        // Creating the list does not mark the feature as set.
        if (propertiesMap == null) {
            // This is a containment list, so entries added here are owned by this object. The
            // unsettable variant records whether the list was ever set, separately from whether it
            // is empty.
            propertiesMap = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP + EOFFSET_CORRECTION);
        }
        return propertiesMap;
    }

    public void unsetPropertiesMap() {
        // If the list was never created there is nothing to clear, and the feature already reads
        // as unset.
        if (propertiesMap != null) ((InternalEList.Unsettable)propertiesMap).unset();
    }

    public boolean isSetPropertiesMap() {
        // A list that was never created counts as unset. A created but empty list can still report
        // as set if it was changed.
        return propertiesMap != null && ((InternalEList.Unsettable)propertiesMap).isSet();
    }

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(int)
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getId <em>Id</em>}' attribute.
     * @param newId the new value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #getId()
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // The previous set state is read before the flag is raised. This lets the notification
        // report, through its final argument, whether this call turned an unset feature into a set
        // one. Assigning the default value -1 still counts as set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    public void unsetId() {
        int oldId = id;
        // The previous set state is read before the flag is cleared. The UNSET notification
        // reports a set-state change only when the feature had been set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        // Unsetting restores ID_EDEFAULT, which is -1. isSetId() is the only way to tell an
        // explicit -1 from an unset id.
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Selected Adapter</b></em>' reference.
     * @return the value of the '<em>Selected Adapter</em>' reference.
     * @see #setSelectedAdapter(IToolAdapterHandle)
     */
    public IToolAdapterHandle getSelectedAdapter() {
        // A proxy reference is resolved lazily on first access, and the resolved object replaces
        // the proxy in the field. A RESOLVE notification is sent only when resolution produced a
        // different object. If the proxy cannot be resolved, the field keeps the proxy and no
        // notification fires.
        if (selectedAdapter != null && ((EObject)selectedAdapter).eIsProxy()) {
            InternalEObject oldSelectedAdapter = (InternalEObject)selectedAdapter;
            selectedAdapter = (IToolAdapterHandle)eResolveProxy(oldSelectedAdapter);
            if (selectedAdapter != oldSelectedAdapter) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER + EOFFSET_CORRECTION, oldSelectedAdapter, selectedAdapter));
            }
        }
        return selectedAdapter;
    }

    /**
     * This returns the stored reference without resolving it, so it can hand back a proxy. eGet
     * uses it when the caller passes resolve = false.
     */
    public IToolAdapterHandle basicGetSelectedAdapter() {
        return selectedAdapter;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getSelectedAdapter <em>Selected Adapter</em>}' reference.
     * @param newSelectedAdapter the new value of the '<em>Selected Adapter</em>' reference.
     * @see #isSetSelectedAdapter()
     * @see #unsetSelectedAdapter()
     * @see #getSelectedAdapter()
     */
    public void setSelectedAdapter(IToolAdapterHandle newSelectedAdapter) {
        IToolAdapterHandle oldSelectedAdapter = selectedAdapter;
        // Plain references are not containments, so setting one does no inverse bookkeeping on the
        // referenced object. Assigning null still marks the feature as set.
        selectedAdapter = newSelectedAdapter;
        boolean oldSelectedAdapterESet = (ALL_FLAGS & SELECTED_ADAPTER_ESETFLAG) != 0;
        ALL_FLAGS |= SELECTED_ADAPTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER + EOFFSET_CORRECTION, oldSelectedAdapter, selectedAdapter, !oldSelectedAdapterESet));
    }

    public void unsetSelectedAdapter() {
        IToolAdapterHandle oldSelectedAdapter = selectedAdapter;
        boolean oldSelectedAdapterESet = (ALL_FLAGS & SELECTED_ADAPTER_ESETFLAG) != 0;
        // Unsetting a reference stores null and clears its set flag, so a reference set explicitly
        // to null can still be told apart from an unset one.
        selectedAdapter = null;
        ALL_FLAGS &= ~SELECTED_ADAPTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER + EOFFSET_CORRECTION, oldSelectedAdapter, null, oldSelectedAdapterESet));
    }

    public boolean isSetSelectedAdapter() {
        return (ALL_FLAGS & SELECTED_ADAPTER_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Progress</b></em>' attribute.
     * @return the value of the '<em>Progress</em>' attribute.
     * @see #setProgress(int)
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getProgress <em>Progress</em>}' attribute.
     * @param newProgress the new value of the '<em>Progress</em>' attribute.
     * @see #isSetProgress()
     * @see #unsetProgress()
     * @see #getProgress()
     */
    public void setProgress(int newProgress) {
        int oldProgress = progress;
        progress = newProgress;
        boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
        ALL_FLAGS |= PROGRESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__PROGRESS + EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
    }

    public void unsetProgress() {
        int oldProgress = progress;
        boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
        // Unsetting restores PROGRESS_EDEFAULT, which is 0. isSetProgress() tells an explicit 0
        // apart from an unset value.
        progress = PROGRESS_EDEFAULT;
        ALL_FLAGS &= ~PROGRESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__PROGRESS + EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
    }

    public boolean isSetProgress() {
        return (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Response</b></em>' containment reference.
     * @return the value of the '<em>Response</em>' containment reference.
     * @see #isSetResponse()
     * @see #unsetResponse()
     * @see #setResponse(IAdapterResponse)
     */
    public IAdapterResponse getResponse() {
        return response;
    }

    /**
     * The field and the set flag are updated without touching the response's container. Callers
     * that need the containment kept consistent must do the inverse add and remove themselves, as
     * setResponse does.
     */
    public NotificationChain basicSetResponse(IAdapterResponse newResponse, NotificationChain msgs) {
        IAdapterResponse oldResponse = response;
        response = newResponse;
        boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
        ALL_FLAGS |= RESPONSE_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION, oldResponse, newResponse, !oldResponseESet);
            // The notification goes into the caller's chain rather than out at once, so that the
            // caller can dispatch it together with the inverse notifications.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getResponse <em>Response</em>}' containment reference.
     * @param newResponse the new value of the '<em>Response</em>' containment reference.
     * @see #isSetResponse()
     * @see #unsetResponse()
     * @see #getResponse()
     */
    public void setResponse(IAdapterResponse newResponse) {
        // An identical instance, or null replacing null, skips all containment bookkeeping. No
        // inverse add or remove runs, yet the feature is still marked as set and a SET
        // notification still fires with old and new equal. A caller can use this to turn an unset
        // response into a set one without changing the object.
        if (newResponse != response) {
            NotificationChain msgs = null;
            // The negative ID addresses the container side of the response feature. The old
            // response must be detached before the new one is attached. The removal comes first so
            // that its notification precedes the add in the same chain.
            if (response != null)
                msgs = ((InternalEObject)response).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
            // Attaching the new response makes this object its container. The notification this
            // produces is gathered into msgs and held back until the dispatch below.
            if (newResponse != null)
                msgs = ((InternalEObject)newResponse).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
            // The SET notification is appended after the inverse notifications. Dispatching the
            // chain once means listeners see the detach, the attach and the field change as one
            // batch, in that order.
            msgs = basicSetResponse(newResponse, msgs);
            // msgs stays null when no notification was required and nothing was chained, so
            // dispatch is only called when there is something to send.
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
            ALL_FLAGS |= RESPONSE_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION, newResponse, newResponse, !oldResponseESet));
        }
    }

    /**
     * This clears the field and the set flag but never detaches the old response from this
     * container. That inverse step belongs to the caller, either unsetResponse or an inverse
     * removal arriving from the response side.
     */
    public NotificationChain basicUnsetResponse(NotificationChain msgs) {
        IAdapterResponse oldResponse = response;
        response = null;
        boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
        ALL_FLAGS &= ~RESPONSE_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION, oldResponse, null, oldResponseESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void unsetResponse() {
        // With a response present it is detached first, and its removal notification is chained
        // ahead of the UNSET notification.
        if (response != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject)response).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION), null, msgs);
            msgs = basicUnsetResponse(msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            // With no response present there is nothing to detach. The set flag is still cleared,
            // and an UNSET notification with null for both values still fires. That notification
            // reports a set-state change only if the feature had been set.
            boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
            ALL_FLAGS &= ~RESPONSE_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION, null, null, oldResponseESet));
        }
    }

    public boolean isSetResponse() {
        return (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Request Type</b></em>' attribute.
     * @return the value of the '<em>Request Type</em>' attribute.
     * @see #setRequestType(String)
     */
    public String getRequestType() {
        return requestType;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getRequestType <em>Request Type</em>}' attribute.
     * @param newRequestType the new value of the '<em>Request Type</em>' attribute.
     * @see #isSetRequestType()
     * @see #unsetRequestType()
     * @see #getRequestType()
     */
    public void setRequestType(String newRequestType) {
        String oldRequestType = requestType;
        requestType = newRequestType;
        boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= REQUEST_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, requestType, !oldRequestTypeESet));
    }

    public void unsetRequestType() {
        String oldRequestType = requestType;
        boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
        // Unsetting stores null. A request type set explicitly to null still reports as set.
        requestType = REQUEST_TYPE_EDEFAULT;
        ALL_FLAGS &= ~REQUEST_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION, oldRequestType, REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
    }

    public boolean isSetRequestType() {
        return (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Taken</b></em>' attribute.
     * @return the value of the '<em>Taken</em>' attribute.
     * @see #setTaken(boolean)
     */
    public boolean isTaken() {
        // Taken has no field of its own. Its value is bit 16 of ALL_FLAGS, and false when that bit
        // is clear, which matches TAKEN_EDEFAULT.
        return (ALL_FLAGS & TAKEN_EFLAG) != 0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#isTaken <em>Taken</em>}' attribute.
     * @param newTaken the new value of the '<em>Taken</em>' attribute.
     * @see #isSetTaken()
     * @see #unsetTaken()
     * @see #isTaken()
     */
    public void setTaken(boolean newTaken) {
        // The old value is read from the flag word before it changes, so that the notification can
        // carry both the old and the new value.
        boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
        // The value bit is written before the set flag is read. The two bits are independent, so
        // this order does not affect oldTakenESet.
        if (newTaken) ALL_FLAGS |= TAKEN_EFLAG; else ALL_FLAGS &= ~TAKEN_EFLAG;
        // The previous set state is captured before the flag is raised. The last notification
        // argument is true only when this call changes the feature from unset to set.
        boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
        ALL_FLAGS |= TAKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__TAKEN + EOFFSET_CORRECTION, oldTaken, newTaken, !oldTakenESet));
    }

    public void unsetTaken() {
        boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
        boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
        // Unsetting clears both the value bit and the set flag, so isTaken() returns false
        // afterwards. That matches TAKEN_EDEFAULT.
        ALL_FLAGS &= ~TAKEN_EFLAG;
        ALL_FLAGS &= ~TAKEN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__TAKEN + EOFFSET_CORRECTION, oldTaken, TAKEN_EDEFAULT, oldTakenESet));
    }

    public boolean isSetTaken() {
        return (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Creator</b></em>' reference.
     * @return the value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #setCreator(IContributorHandle)
     */
    public IContributorHandle getCreator() {
        // The creator proxy is resolved lazily on read, and the field is replaced only when
        // resolution returns a different object.
        if (creator != null && ((EObject)creator).eIsProxy()) {
            InternalEObject oldCreator = (InternalEObject)creator;
            creator = (IContributorHandle)eResolveProxy(oldCreator);
            if (creator != oldCreator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    public IContributorHandle basicGetCreator() {
        return creator;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getCreator <em>Creator</em>}' reference.
     * @param newCreator the new value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #getCreator()
     */
    public void setCreator(IContributorHandle newCreator) {
        IContributorHandle oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    public void unsetCreator() {
        IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    public boolean isSetCreator() {
        return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Resource Share Prefix</b></em>' attribute.
     * @return the value of the '<em>Resource Share Prefix</em>' attribute.
     * @see #setResourceSharePrefix(String)
     */
    public String getResourceSharePrefix() {
        return resourceSharePrefix;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}' attribute.
     * @param newResourceSharePrefix the new value of the '<em>Resource Share Prefix</em>' attribute.
     * @see #isSetResourceSharePrefix()
     * @see #unsetResourceSharePrefix()
     * @see #getResourceSharePrefix()
     */
    public void setResourceSharePrefix(String newResourceSharePrefix) {
        String oldResourceSharePrefix = resourceSharePrefix;
        resourceSharePrefix = newResourceSharePrefix;
        boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_SHARE_PREFIX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, resourceSharePrefix, !oldResourceSharePrefixESet));
    }

    public void unsetResourceSharePrefix() {
        String oldResourceSharePrefix = resourceSharePrefix;
        boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
        resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_SHARE_PREFIX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION, oldResourceSharePrefix, RESOURCE_SHARE_PREFIX_EDEFAULT, oldResourceSharePrefixESet));
    }

    public boolean isSetResourceSharePrefix() {
        return (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Resource Relative Path</b></em>' attribute.
     * @return the value of the '<em>Resource Relative Path</em>' attribute.
     * @see #setResourceRelativePath(String)
     */
    public String getResourceRelativePath() {
        return resourceRelativePath;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getResourceRelativePath <em>Resource Relative Path</em>}' attribute.
     * @param newResourceRelativePath the new value of the '<em>Resource Relative Path</em>' attribute.
     * @see #isSetResourceRelativePath()
     * @see #unsetResourceRelativePath()
     * @see #getResourceRelativePath()
     */
    public void setResourceRelativePath(String newResourceRelativePath) {
        String oldResourceRelativePath = resourceRelativePath;
        resourceRelativePath = newResourceRelativePath;
        boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_RELATIVE_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, resourceRelativePath, !oldResourceRelativePathESet));
    }

    public void unsetResourceRelativePath() {
        String oldResourceRelativePath = resourceRelativePath;
        boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
        resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_RELATIVE_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION, oldResourceRelativePath, RESOURCE_RELATIVE_PATH_EDEFAULT, oldResourceRelativePathESet));
    }

    public boolean isSetResourceRelativePath() {
        return (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Resource Full Path</b></em>' attribute.
     * @return the value of the '<em>Resource Full Path</em>' attribute.
     * @see #setResourceFullPath(String)
     */
    public String getResourceFullPath() {
        return resourceFullPath;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getResourceFullPath <em>Resource Full Path</em>}' attribute.
     * @param newResourceFullPath the new value of the '<em>Resource Full Path</em>' attribute.
     * @see #isSetResourceFullPath()
     * @see #unsetResourceFullPath()
     * @see #getResourceFullPath()
     */
    public void setResourceFullPath(String newResourceFullPath) {
        String oldResourceFullPath = resourceFullPath;
        resourceFullPath = newResourceFullPath;
        boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
        ALL_FLAGS |= RESOURCE_FULL_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, resourceFullPath, !oldResourceFullPathESet));
    }

    public void unsetResourceFullPath() {
        String oldResourceFullPath = resourceFullPath;
        boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
        resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;
        ALL_FLAGS &= ~RESOURCE_FULL_PATH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION, oldResourceFullPath, RESOURCE_FULL_PATH_EDEFAULT, oldResourceFullPathESet));
    }

    public boolean isSetResourceFullPath() {
        return (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Managed By Adapter</b></em>' attribute.
     * @return the value of the '<em>Managed By Adapter</em>' attribute.
     * @see #setManagedByAdapter(boolean)
     */
    public boolean isManagedByAdapter() {
        // Managed By Adapter is stored as bit 22 of ALL_FLAGS rather than in a field, and reads
        // false when the bit is clear.
        return (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#isManagedByAdapter <em>Managed By Adapter</em>}' attribute.
     * @param newManagedByAdapter the new value of the '<em>Managed By Adapter</em>' attribute.
     * @see #isSetManagedByAdapter()
     * @see #unsetManagedByAdapter()
     * @see #isManagedByAdapter()
     */
    public void setManagedByAdapter(boolean newManagedByAdapter) {
        boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
        // The value bit is written independently of the set flag at bit 23. Setting false still
        // marks the feature as set.
        if (newManagedByAdapter) ALL_FLAGS |= MANAGED_BY_ADAPTER_EFLAG; else ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
        boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
        ALL_FLAGS |= MANAGED_BY_ADAPTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
    }

    public void unsetManagedByAdapter() {
        boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
        boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
        // Both bits are cleared, so the value returns to MANAGED_BY_ADAPTER_EDEFAULT and
        // isSetManagedByAdapter() becomes false.
        ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
        ALL_FLAGS &= ~MANAGED_BY_ADAPTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
    }

    public boolean isSetManagedByAdapter() {
        return (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * @return the value of the '<em>State</em>' attribute.
     * @see #setState(String)
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getState <em>State</em>}' attribute.
     * @param newState the new value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #getState()
     */
    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        // Unsetting stores null. isSetState() separates an explicit null from an unset state.
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    public boolean isSetState() {
        return (ALL_FLAGS & STATE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Project Area</b></em>' reference.
     * @return the value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public IProjectAreaHandle getProjectArea() {
        // The project area proxy is resolved on read in the same way. basicGetProjectArea returns
        // it unresolved.
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getProjectArea <em>Project Area</em>}' reference.
     * @param newProjectArea the new value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Scrapable</b></em>' attribute.
     * @return the value of the '<em>Scrapable</em>' attribute.
     * @see #setScrapable(boolean)
     */
    public boolean isScrapable() {
        // Scrapable is stored as bit 26 of ALL_FLAGS, and its set flag is bit 27.
        return (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#isScrapable <em>Scrapable</em>}' attribute.
     * @param newScrapable the new value of the '<em>Scrapable</em>' attribute.
     * @see #isSetScrapable()
     * @see #unsetScrapable()
     * @see #isScrapable()
     */
    public void setScrapable(boolean newScrapable) {
        boolean oldScrapable = (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
        // Setting false clears only the value bit. The set flag below is raised either way.
        if (newScrapable) ALL_FLAGS |= SCRAPABLE_EFLAG; else ALL_FLAGS &= ~SCRAPABLE_EFLAG;
        boolean oldScrapableESet = (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
        ALL_FLAGS |= SCRAPABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE + EOFFSET_CORRECTION, oldScrapable, newScrapable, !oldScrapableESet));
    }

    public void unsetScrapable() {
        boolean oldScrapable = (ALL_FLAGS & SCRAPABLE_EFLAG) != 0;
        boolean oldScrapableESet = (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
        // Both the value bit and the set flag are cleared, leaving the default value false and the
        // feature unset.
        ALL_FLAGS &= ~SCRAPABLE_EFLAG;
        ALL_FLAGS &= ~SCRAPABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE + EOFFSET_CORRECTION, oldScrapable, SCRAPABLE_EDEFAULT, oldScrapableESet));
    }

    public boolean isSetScrapable() {
        return (ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Ter</b></em>' reference.
     * @return the value of the '<em>Ter</em>' reference.
     * @see #isSetTer()
     * @see #unsetTer()
     * @see #setTer(ITestcaseExecutionRecordHandle)
     */
    public ITestcaseExecutionRecordHandle getTer() {
        // The Ter reference is resolved on first read, and a RESOLVE notification fires only if
        // the object changed.
        if (ter != null && ((EObject)ter).eIsProxy()) {
            InternalEObject oldTer = (InternalEObject)ter;
            ter = (ITestcaseExecutionRecordHandle)eResolveProxy(oldTer);
            if (ter != oldTer) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__TER + EOFFSET_CORRECTION, oldTer, ter));
            }
        }
        return ter;
    }

    public ITestcaseExecutionRecordHandle basicGetTer() {
        return ter;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getTer <em>Ter</em>}' reference.
     * @param newTer the new value of the '<em>Ter</em>' reference.
     * @see #isSetTer()
     * @see #unsetTer()
     * @see #getTer()
     */
    public void setTer(ITestcaseExecutionRecordHandle newTer) {
        ITestcaseExecutionRecordHandle oldTer = ter;
        ter = newTer;
        boolean oldTerESet = (ALL_FLAGS & TER_ESETFLAG) != 0;
        ALL_FLAGS |= TER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__TER + EOFFSET_CORRECTION, oldTer, ter, !oldTerESet));
    }

    public void unsetTer() {
        ITestcaseExecutionRecordHandle oldTer = ter;
        boolean oldTerESet = (ALL_FLAGS & TER_ESETFLAG) != 0;
        ter = null;
        ALL_FLAGS &= ~TER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__TER + EOFFSET_CORRECTION, oldTer, null, oldTerESet));
    }

    public boolean isSetTer() {
        return (ALL_FLAGS & TER_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>VScript</b></em>' reference.
     * @return the value of the '<em>VScript</em>' reference.
     * @see #isSetVScript()
     * @see #unsetVScript()
     * @see #setVScript(IVersionedExecutionScriptHandle)
     */
    public IVersionedExecutionScriptHandle getVScript() {
        if (vScript != null && ((EObject)vScript).eIsProxy()) {
            InternalEObject oldVScript = (InternalEObject)vScript;
            vScript = (IVersionedExecutionScriptHandle)eResolveProxy(oldVScript);
            if (vScript != oldVScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__VSCRIPT + EOFFSET_CORRECTION, oldVScript, vScript));
            }
        }
        return vScript;
    }

    public IVersionedExecutionScriptHandle basicGetVScript() {
        return vScript;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getVScript <em>VScript</em>}' reference.
     * @param newVScript the new value of the '<em>VScript</em>' reference.
     * @see #isSetVScript()
     * @see #unsetVScript()
     * @see #getVScript()
     */
    public void setVScript(IVersionedExecutionScriptHandle newVScript) {
        IVersionedExecutionScriptHandle oldVScript = vScript;
        vScript = newVScript;
        boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= VSCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__VSCRIPT + EOFFSET_CORRECTION, oldVScript, vScript, !oldVScriptESet));
    }

    public void unsetVScript() {
        IVersionedExecutionScriptHandle oldVScript = vScript;
        boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
        vScript = null;
        ALL_FLAGS &= ~VSCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__VSCRIPT + EOFFSET_CORRECTION, oldVScript, null, oldVScriptESet));
    }

    public boolean isSetVScript() {
        return (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Ter Result</b></em>' reference.
     * @return the value of the '<em>Ter Result</em>' reference.
     * @see #isSetTerResult()
     * @see #unsetTerResult()
     * @see #setTerResult(IExecutionResultHandle)
     */
    public IExecutionResultHandle getTerResult() {
        if (terResult != null && ((EObject)terResult).eIsProxy()) {
            InternalEObject oldTerResult = (InternalEObject)terResult;
            terResult = (IExecutionResultHandle)eResolveProxy(oldTerResult);
            if (terResult != oldTerResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__TER_RESULT + EOFFSET_CORRECTION, oldTerResult, terResult));
            }
        }
        return terResult;
    }

    public IExecutionResultHandle basicGetTerResult() {
        return terResult;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getTerResult <em>Ter Result</em>}' reference.
     * @param newTerResult the new value of the '<em>Ter Result</em>' reference.
     * @see #isSetTerResult()
     * @see #unsetTerResult()
     * @see #getTerResult()
     */
    public void setTerResult(IExecutionResultHandle newTerResult) {
        IExecutionResultHandle oldTerResult = terResult;
        terResult = newTerResult;
        boolean oldTerResultESet = (ALL_FLAGS & TER_RESULT_ESETFLAG) != 0;
        ALL_FLAGS |= TER_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__TER_RESULT + EOFFSET_CORRECTION, oldTerResult, terResult, !oldTerResultESet));
    }

    public void unsetTerResult() {
        IExecutionResultHandle oldTerResult = terResult;
        boolean oldTerResultESet = (ALL_FLAGS & TER_RESULT_ESETFLAG) != 0;
        terResult = null;
        ALL_FLAGS &= ~TER_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__TER_RESULT + EOFFSET_CORRECTION, oldTerResult, null, oldTerResultESet));
    }

    public boolean isSetTerResult() {
        return (ALL_FLAGS & TER_RESULT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Tser</b></em>' reference.
     * @return the value of the '<em>Tser</em>' reference.
     * @see #isSetTser()
     * @see #unsetTser()
     * @see #setTser(ITestSuiteExecutionRecordHandle)
     */
    public ITestSuiteExecutionRecordHandle getTser() {
        if (tser != null && ((EObject)tser).eIsProxy()) {
            InternalEObject oldTser = (InternalEObject)tser;
            tser = (ITestSuiteExecutionRecordHandle)eResolveProxy(oldTser);
            if (tser != oldTser) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__TSER + EOFFSET_CORRECTION, oldTser, tser));
            }
        }
        return tser;
    }

    public ITestSuiteExecutionRecordHandle basicGetTser() {
        return tser;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getTser <em>Tser</em>}' reference.
     * @param newTser the new value of the '<em>Tser</em>' reference.
     * @see #isSetTser()
     * @see #unsetTser()
     * @see #getTser()
     */
    public void setTser(ITestSuiteExecutionRecordHandle newTser) {
        ITestSuiteExecutionRecordHandle oldTser = tser;
        tser = newTser;
        boolean oldTserESet = (ALL_FLAGS & TSER_ESETFLAG) != 0;
        ALL_FLAGS |= TSER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__TSER + EOFFSET_CORRECTION, oldTser, tser, !oldTserESet));
    }

    public void unsetTser() {
        ITestSuiteExecutionRecordHandle oldTser = tser;
        boolean oldTserESet = (ALL_FLAGS & TSER_ESETFLAG) != 0;
        tser = null;
        ALL_FLAGS &= ~TSER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__TSER + EOFFSET_CORRECTION, oldTser, null, oldTserESet));
    }

    public boolean isSetTser() {
        return (ALL_FLAGS & TSER_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Tser Result</b></em>' reference.
     * @return the value of the '<em>Tser Result</em>' reference.
     * @see #isSetTserResult()
     * @see #unsetTserResult()
     * @see #setTserResult(IExecutionResultGroupHandle)
     */
    public IExecutionResultGroupHandle getTserResult() {
        if (tserResult != null && ((EObject)tserResult).eIsProxy()) {
            InternalEObject oldTserResult = (InternalEObject)tserResult;
            tserResult = (IExecutionResultGroupHandle)eResolveProxy(oldTserResult);
            if (tserResult != oldTserResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT + EOFFSET_CORRECTION, oldTserResult, tserResult));
            }
        }
        return tserResult;
    }

    public IExecutionResultGroupHandle basicGetTserResult() {
        return tserResult;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getTserResult <em>Tser Result</em>}' reference.
     * @param newTserResult the new value of the '<em>Tser Result</em>' reference.
     * @see #isSetTserResult()
     * @see #unsetTserResult()
     * @see #getTserResult()
     */
    public void setTserResult(IExecutionResultGroupHandle newTserResult) {
        IExecutionResultGroupHandle oldTserResult = tserResult;
        tserResult = newTserResult;
        // Tser Result is the first feature whose set flag is kept in ALL_FLAGS1, because ALL_FLAGS
        // has no free bit left.
        boolean oldTserResultESet = (ALL_FLAGS1 & TSER_RESULT_ESETFLAG) != 0;
        ALL_FLAGS1 |= TSER_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT + EOFFSET_CORRECTION, oldTserResult, tserResult, !oldTserResultESet));
    }

    public void unsetTserResult() {
        IExecutionResultGroupHandle oldTserResult = tserResult;
        boolean oldTserResultESet = (ALL_FLAGS1 & TSER_RESULT_ESETFLAG) != 0;
        tserResult = null;
        ALL_FLAGS1 &= ~TSER_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT + EOFFSET_CORRECTION, oldTserResult, null, oldTserResultESet));
    }

    public boolean isSetTserResult() {
        // The set flag is read from ALL_FLAGS1, bit 0.
        return (ALL_FLAGS1 & TSER_RESULT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Execution Task</b></em>' reference.
     * @return the value of the '<em>Execution Task</em>' reference.
     * @see #isSetExecutionTask()
     * @see #unsetExecutionTask()
     * @see #setExecutionTask(IExecutionTaskHandle)
     */
    public IExecutionTaskHandle getExecutionTask() {
        if (executionTask != null && ((EObject)executionTask).eIsProxy()) {
            InternalEObject oldExecutionTask = (InternalEObject)executionTask;
            executionTask = (IExecutionTaskHandle)eResolveProxy(oldExecutionTask);
            if (executionTask != oldExecutionTask) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK + EOFFSET_CORRECTION, oldExecutionTask, executionTask));
            }
        }
        return executionTask;
    }

    public IExecutionTaskHandle basicGetExecutionTask() {
        return executionTask;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getExecutionTask <em>Execution Task</em>}' reference.
     * @param newExecutionTask the new value of the '<em>Execution Task</em>' reference.
     * @see #isSetExecutionTask()
     * @see #unsetExecutionTask()
     * @see #getExecutionTask()
     */
    public void setExecutionTask(IExecutionTaskHandle newExecutionTask) {
        IExecutionTaskHandle oldExecutionTask = executionTask;
        executionTask = newExecutionTask;
        // The set flag for Execution Task is kept in ALL_FLAGS1, bit 1.
        boolean oldExecutionTaskESet = (ALL_FLAGS1 & EXECUTION_TASK_ESETFLAG) != 0;
        ALL_FLAGS1 |= EXECUTION_TASK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK + EOFFSET_CORRECTION, oldExecutionTask, executionTask, !oldExecutionTaskESet));
    }

    public void unsetExecutionTask() {
        IExecutionTaskHandle oldExecutionTask = executionTask;
        boolean oldExecutionTaskESet = (ALL_FLAGS1 & EXECUTION_TASK_ESETFLAG) != 0;
        executionTask = null;
        ALL_FLAGS1 &= ~EXECUTION_TASK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK + EOFFSET_CORRECTION, oldExecutionTask, null, oldExecutionTaskESet));
    }

    /**
     * The set flag is read from ALL_FLAGS1, not ALL_FLAGS.
     */
    public boolean isSetExecutionTask() {
        return (ALL_FLAGS1 & EXECUTION_TASK_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Reservations</b></em>' reference list.
     * The list contents are of type {@link com.ibm.rational.test.lm.common.model.ReservationHandle}.
     * @return the value of the '<em>Reservations</em>' reference list.
     */
    public List getReservations() {
        // This is created lazily like the properties list. It is a resolving reference list, not a
        // containment, so reservations are not owned here and proxies in it are resolved as they
        // are read.
        if (reservations == null) {
            reservations = new EObjectResolvingEList.Unsettable(ReservationHandle.class, this, ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS + EOFFSET_CORRECTION);
        }
        return reservations;
    }

    public void unsetReservations() {
        if (reservations != null) ((InternalEList.Unsettable)reservations).unset();
    }

    public boolean isSetReservations() {
        return reservations != null && ((InternalEList.Unsettable)reservations).isSet();
    }

    /**
     * Returns the value of the '<em><b>Index</b></em>' attribute.
     * @return the value of the '<em>Index</em>' attribute.
     * @see #setIndex(int)
     */
    public int getIndex() {
        return index;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getIndex <em>Index</em>}' attribute.
     * @param newIndex the new value of the '<em>Index</em>' attribute.
     * @see #isSetIndex()
     * @see #unsetIndex()
     * @see #getIndex()
     */
    public void setIndex(int newIndex) {
        int oldIndex = index;
        index = newIndex;
        // The set flag for Index is kept in ALL_FLAGS1, bit 2.
        boolean oldIndexESet = (ALL_FLAGS1 & INDEX_ESETFLAG) != 0;
        ALL_FLAGS1 |= INDEX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__INDEX + EOFFSET_CORRECTION, oldIndex, index, !oldIndexESet));
    }

    public void unsetIndex() {
        int oldIndex = index;
        boolean oldIndexESet = (ALL_FLAGS1 & INDEX_ESETFLAG) != 0;
        // Unsetting restores INDEX_EDEFAULT, which is 0. isSetIndex() separates an explicit 0 from
        // an unset index.
        index = INDEX_EDEFAULT;
        ALL_FLAGS1 &= ~INDEX_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__INDEX + EOFFSET_CORRECTION, oldIndex, INDEX_EDEFAULT, oldIndexESet));
    }

    public boolean isSetIndex() {
        // The set flag is read from ALL_FLAGS1. Bit 2 in ALL_FLAGS belongs to no feature of this
        // class.
        return (ALL_FLAGS1 & INDEX_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Variable Map</b></em>' map.
     * @return the value of the '<em>Variable Map</em>' map.
     */
    public Map getVariableMap() {
        // The EMap is created on first access. Its entries are contained VariableMapEntryImpl
        // objects.
        if (variableMap == null) {
            variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(), VariableMapEntryImpl.class, this, ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP + EOFFSET_CORRECTION);
        }
        // Callers receive the java.util.Map view, not the EMap. eGet returns the EMap itself only
        // when coreType is requested.
        return variableMap.map();
    }

    public void unsetVariableMap() {
        // If the map was never created it is already unset, and this does nothing.
        if (variableMap != null) ((InternalEList.Unsettable)variableMap).unset();
    }

    public boolean isSetVariableMap() {
        // A map that was never created counts as unset.
        return variableMap != null && ((InternalEList.Unsettable)variableMap).isSet();
    }

    /**
     * Returns the value of the '<em><b>Build Record</b></em>' reference.
     * @return the value of the '<em>Build Record</em>' reference.
     * @see #isSetBuildRecord()
     * @see #unsetBuildRecord()
     * @see #setBuildRecord(IBuildRecordHandle)
     */
    public IBuildRecordHandle getBuildRecord() {
        // The build record is resolved lazily. Its set flag lives in ALL_FLAGS1, not ALL_FLAGS.
        if (buildRecord != null && ((EObject)buildRecord).eIsProxy()) {
            InternalEObject oldBuildRecord = (InternalEObject)buildRecord;
            buildRecord = (IBuildRecordHandle)eResolveProxy(oldBuildRecord);
            if (buildRecord != oldBuildRecord) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord, buildRecord));
            }
        }
        return buildRecord;
    }

    public IBuildRecordHandle basicGetBuildRecord() {
        return buildRecord;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.ExecutionRequest#getBuildRecord <em>Build Record</em>}' reference.
     * @param newBuildRecord the new value of the '<em>Build Record</em>' reference.
     * @see #isSetBuildRecord()
     * @see #unsetBuildRecord()
     * @see #getBuildRecord()
     */
    public void setBuildRecord(IBuildRecordHandle newBuildRecord) {
        IBuildRecordHandle oldBuildRecord = buildRecord;
        buildRecord = newBuildRecord;
        // The set flag for Build Record is kept in ALL_FLAGS1, bit 3.
        boolean oldBuildRecordESet = (ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0;
        ALL_FLAGS1 |= BUILD_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord, buildRecord, !oldBuildRecordESet));
    }

    public void unsetBuildRecord() {
        IBuildRecordHandle oldBuildRecord = buildRecord;
        boolean oldBuildRecordESet = (ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0;
        buildRecord = null;
        ALL_FLAGS1 &= ~BUILD_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord, null, oldBuildRecordESet));
    }

    public boolean isSetBuildRecord() {
        // The set flag is read from ALL_FLAGS1, bit 3.
        return (ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0;
    }

    /**
	 * The offset correction and the flags of this class.
	 */
    protected int ALL_FLAGS = 0;
    /**
     * The set flags take bits 11 through 31 of ALL_FLAGS. The value bits for the boolean
     * attributes sit between them: TAKEN_EFLAG at 16, MANAGED_BY_ADAPTER_EFLAG at 22 and
     * SCRAPABLE_EFLAG at 26. Each value bit is directly below the set flag of the same feature.
     * Bits below 11 are not touched by this class, so a new flag must not reuse any bit listed
     * here.
     */
    protected static final int ID_ESETFLAG = 1 << 11;
    protected static final int SELECTED_ADAPTER_ESETFLAG = 1 << 12;
    protected static final int PROGRESS_ESETFLAG = 1 << 13;
    protected static final int RESPONSE_ESETFLAG = 1 << 14;
    protected static final int REQUEST_TYPE_ESETFLAG = 1 << 15;
    protected static final int TAKEN_ESETFLAG = 1 << 17;
    protected static final int CREATOR_ESETFLAG = 1 << 18;
    protected static final int RESOURCE_SHARE_PREFIX_ESETFLAG = 1 << 19;
    protected static final int RESOURCE_RELATIVE_PATH_ESETFLAG = 1 << 20;
    protected static final int RESOURCE_FULL_PATH_ESETFLAG = 1 << 21;
    protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 1 << 23;
    protected static final int STATE_ESETFLAG = 1 << 24;
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 25;
    protected static final int SCRAPABLE_ESETFLAG = 1 << 27;
    protected static final int TER_ESETFLAG = 1 << 28;
    protected static final int VSCRIPT_ESETFLAG = 1 << 29;
    protected static final int TER_RESULT_ESETFLAG = 1 << 30;
    /**
     * 1 << 31 is the sign bit, equal to Integer.MIN_VALUE. It is the last bit ALL_FLAGS can hold,
     * which is why every later set flag lives in ALL_FLAGS1 starting again at bit 0. The test
     * (ALL_FLAGS & TSER_ESETFLAG) != 0 works for the sign bit. A test written as > 0 would not.
     */
    protected static final int TSER_ESETFLAG = 1 << 31;
    /**
     * This is the second flag word, holding the set flags for tserResult, executionTask, index and
     * buildRecord. Any code that tests those flags must read ALL_FLAGS1, not ALL_FLAGS.
     */
    protected int ALL_FLAGS1 = 0;
    protected static final int TSER_RESULT_ESETFLAG = 1 << 0;
    protected static final int EXECUTION_TASK_ESETFLAG = 1 << 1;
    protected static final int INDEX_ESETFLAG = 1 << 2;
    protected static final int BUILD_RECORD_ESETFLAG = 1 << 3;
    // Local feature indices (17..41) are shifted by this amount to give the actual feature IDs.
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_REQUEST.getFeatureID(ExecutionPackage.Literals.EXECUTION_REQUEST__PROPERTIES_MAP) - ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP;

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // The switch turns the absolute feature ID back into the local index by subtracting
        // EOFFSET_CORRECTION. Local indices 17 through 41 are this class's own features. Only the
        // three features that can receive an inverse removal are handled here: the properties list
        // (17), the contained response (21) and the variable map (40). Every other ID falls
        // through to the superclass.
        switch (featureID - ExecutionRequestImpl.EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP:
                return ((InternalEList)getPropertiesMap()).basicRemove(otherEnd, msgs);
            case ExecutionPackage.EXECUTION_REQUEST__RESPONSE:
                // This is reached when the contained response is detached from its side. Only the
                // field and the set flag are cleared here. The inverse call on the old response
                // has already happened, so basicUnsetResponse must not repeat it.
                return basicUnsetResponse(msgs);
            case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP:
                // Variable map entries sit in the EMap that backs the map view. The removal
                // therefore goes to that underlying list rather than to the java.util.Map that
                // getVariableMap() returns.
                return ((InternalEList)((EMap.InternalMapView)getVariableMap()).eMap() ).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective access dispatches on the local index. IDs outside 17 to 41 go to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - ExecutionRequestImpl.EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP:
                return getPropertiesMap();
            case ExecutionPackage.EXECUTION_REQUEST__ID:
                // Primitive values are boxed so that they can travel through the reflective Object
                // return type.
                return new Integer(getId());
            case ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER:
                // With resolve false the raw field is returned, which can be an unresolved proxy.
                if (resolve) return getSelectedAdapter();
                return basicGetSelectedAdapter();
            case ExecutionPackage.EXECUTION_REQUEST__PROGRESS:
                return new Integer(getProgress());
            case ExecutionPackage.EXECUTION_REQUEST__RESPONSE:
                return getResponse();
            case ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE:
                return getRequestType();
            case ExecutionPackage.EXECUTION_REQUEST__TAKEN:
                // This returns the shared Boolean constants rather than new instances.
                return isTaken() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_REQUEST__CREATOR:
                if (resolve) return getCreator();
                return basicGetCreator();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX:
                return getResourceSharePrefix();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH:
                return getResourceRelativePath();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH:
                return getResourceFullPath();
            case ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER:
                return isManagedByAdapter() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_REQUEST__STATE:
                return getState();
            case ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE:
                return isScrapable() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_REQUEST__TER:
                if (resolve) return getTer();
                return basicGetTer();
            case ExecutionPackage.EXECUTION_REQUEST__VSCRIPT:
                if (resolve) return getVScript();
                return basicGetVScript();
            case ExecutionPackage.EXECUTION_REQUEST__TER_RESULT:
                if (resolve) return getTerResult();
                return basicGetTerResult();
            case ExecutionPackage.EXECUTION_REQUEST__TSER:
                if (resolve) return getTser();
                return basicGetTser();
            case ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT:
                if (resolve) return getTserResult();
                return basicGetTserResult();
            case ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK:
                if (resolve) return getExecutionTask();
                return basicGetExecutionTask();
            case ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS:
                return getReservations();
            case ExecutionPackage.EXECUTION_REQUEST__INDEX:
                return new Integer(getIndex());
            case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP:
                // With coreType true the underlying EMap is returned. Otherwise the java.util.Map
                // view is returned, matching getVariableMap().
                if (coreType) return ((EMap.InternalMapView)getVariableMap()).eMap();
                else return getVariableMap();
            case ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD:
                if (resolve) return getBuildRecord();
                return basicGetBuildRecord();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each case delegates to the typed setter, so reflective writes send the same notifications
     * and set flags as direct calls.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - ExecutionRequestImpl.EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP:
                // The list is cleared and then refilled, so eSet replaces the contents rather than
                // merging. newValue must be a Collection. A null newValue fails at addAll after
                // the list has already been emptied.
                getPropertiesMap().clear();
                getPropertiesMap().addAll((Collection)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__ID:
                // Primitive attributes arrive boxed. A null or wrongly typed value throws a
                // NullPointerException or a ClassCastException before the setter runs.
                setId(((Integer)newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER:
                setSelectedAdapter((IToolAdapterHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__PROGRESS:
                setProgress(((Integer)newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESPONSE:
                setResponse((IAdapterResponse)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE:
                setRequestType((String)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TAKEN:
                // Boolean attributes must arrive as Boolean. A null value throws a
                // NullPointerException at booleanValue().
                setTaken(((Boolean)newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__CREATOR:
                setCreator((IContributorHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX:
                setResourceSharePrefix((String)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH:
                setResourceRelativePath((String)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH:
                setResourceFullPath((String)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER:
                setManagedByAdapter(((Boolean)newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__STATE:
                setState((String)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE:
                setScrapable(((Boolean)newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TER:
                setTer((ITestcaseExecutionRecordHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__VSCRIPT:
                setVScript((IVersionedExecutionScriptHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TER_RESULT:
                setTerResult((IExecutionResultHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TSER:
                setTser((ITestSuiteExecutionRecordHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT:
                setTserResult((IExecutionResultGroupHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK:
                setExecutionTask((IExecutionTaskHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS:
                // As with the properties list, the reservations are replaced wholesale, and the
                // list is empty for a moment between the two calls.
                getReservations().clear();
                getReservations().addAll((Collection)newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__INDEX:
                setIndex(((Integer)newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getVariableMap()).eMap() ).set(newValue);
                return;
            case ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD:
                setBuildRecord((IBuildRecordHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case delegates to the typed unset method, so a reflective unset restores the default
     * and clears the set flag exactly as a direct call does.
     */
    public void eUnset(int featureID) {
        switch (featureID - ExecutionRequestImpl.EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP:
                unsetPropertiesMap();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__ID:
                unsetId();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER:
                unsetSelectedAdapter();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__PROGRESS:
                unsetProgress();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESPONSE:
                unsetResponse();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE:
                unsetRequestType();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TAKEN:
                unsetTaken();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__CREATOR:
                unsetCreator();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX:
                unsetResourceSharePrefix();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH:
                unsetResourceRelativePath();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH:
                unsetResourceFullPath();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER:
                unsetManagedByAdapter();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__STATE:
                unsetState();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA:
                unsetProjectArea();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE:
                unsetScrapable();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TER:
                unsetTer();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__VSCRIPT:
                unsetVScript();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TER_RESULT:
                unsetTerResult();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TSER:
                unsetTser();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT:
                unsetTserResult();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK:
                unsetExecutionTask();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS:
                unsetReservations();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__INDEX:
                unsetIndex();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP:
                unsetVariableMap();
                return;
            case ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD:
                unsetBuildRecord();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature reads as set from its set flag, or for lists and maps from the unsettable
     * collection. It does not depend on comparing the value with its default.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - ExecutionRequestImpl.EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP:
                return isSetPropertiesMap();
            case ExecutionPackage.EXECUTION_REQUEST__ID:
                return isSetId();
            case ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER:
                return isSetSelectedAdapter();
            case ExecutionPackage.EXECUTION_REQUEST__PROGRESS:
                return isSetProgress();
            case ExecutionPackage.EXECUTION_REQUEST__RESPONSE:
                return isSetResponse();
            case ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE:
                return isSetRequestType();
            case ExecutionPackage.EXECUTION_REQUEST__TAKEN:
                return isSetTaken();
            case ExecutionPackage.EXECUTION_REQUEST__CREATOR:
                return isSetCreator();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX:
                return isSetResourceSharePrefix();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH:
                return isSetResourceRelativePath();
            case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH:
                return isSetResourceFullPath();
            case ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER:
                return isSetManagedByAdapter();
            case ExecutionPackage.EXECUTION_REQUEST__STATE:
                return isSetState();
            case ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA:
                return isSetProjectArea();
            case ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE:
                return isSetScrapable();
            case ExecutionPackage.EXECUTION_REQUEST__TER:
                return isSetTer();
            case ExecutionPackage.EXECUTION_REQUEST__VSCRIPT:
                return isSetVScript();
            case ExecutionPackage.EXECUTION_REQUEST__TER_RESULT:
                return isSetTerResult();
            case ExecutionPackage.EXECUTION_REQUEST__TSER:
                return isSetTser();
            case ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT:
                return isSetTserResult();
            case ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK:
                return isSetExecutionTask();
            case ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS:
                return isSetReservations();
            case ExecutionPackage.EXECUTION_REQUEST__INDEX:
                return isSetIndex();
            case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP:
                return isSetVariableMap();
            case ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD:
                return isSetBuildRecord();
        }
        return super.eIsSet(featureID);
    }

    /**
     * This maps a feature ID declared on baseClass to this class's own numbering. The three handle
     * and interface types return -1 here, meaning no feature of theirs has a counterpart in this
     * class.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IExecutionRequestHandle.class) {
            return -1;
        }
        if (baseClass == ExecutionRequestHandle.class) {
            return -1;
        }
        if (baseClass == IExecutionRequest.class) {
            return -1;
        }
        if (baseClass == ExecutionRequest.class) {
            // Features of ExecutionRequest keep the same absolute ID in this class, so each local
            // index maps to itself plus the offset. An ID outside 17 to 41 gives -1.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP: return ExecutionPackage.EXECUTION_REQUEST__PROPERTIES_MAP + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__ID: return ExecutionPackage.EXECUTION_REQUEST__ID + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER: return ExecutionPackage.EXECUTION_REQUEST__SELECTED_ADAPTER + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__PROGRESS: return ExecutionPackage.EXECUTION_REQUEST__PROGRESS + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__RESPONSE: return ExecutionPackage.EXECUTION_REQUEST__RESPONSE + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE: return ExecutionPackage.EXECUTION_REQUEST__REQUEST_TYPE + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__TAKEN: return ExecutionPackage.EXECUTION_REQUEST__TAKEN + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__CREATOR: return ExecutionPackage.EXECUTION_REQUEST__CREATOR + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX: return ExecutionPackage.EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH: return ExecutionPackage.EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH: return ExecutionPackage.EXECUTION_REQUEST__RESOURCE_FULL_PATH + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER: return ExecutionPackage.EXECUTION_REQUEST__MANAGED_BY_ADAPTER + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__STATE: return ExecutionPackage.EXECUTION_REQUEST__STATE + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA: return ExecutionPackage.EXECUTION_REQUEST__PROJECT_AREA + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE: return ExecutionPackage.EXECUTION_REQUEST__SCRAPABLE + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__TER: return ExecutionPackage.EXECUTION_REQUEST__TER + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__VSCRIPT: return ExecutionPackage.EXECUTION_REQUEST__VSCRIPT + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__TER_RESULT: return ExecutionPackage.EXECUTION_REQUEST__TER_RESULT + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__TSER: return ExecutionPackage.EXECUTION_REQUEST__TSER + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT: return ExecutionPackage.EXECUTION_REQUEST__TSER_RESULT + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK: return ExecutionPackage.EXECUTION_REQUEST__EXECUTION_TASK + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS: return ExecutionPackage.EXECUTION_REQUEST__RESERVATIONS + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__INDEX: return ExecutionPackage.EXECUTION_REQUEST__INDEX + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP: return ExecutionPackage.EXECUTION_REQUEST__VARIABLE_MAP + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD: return ExecutionPackage.EXECUTION_REQUEST__BUILD_RECORD + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        // Any other base class is resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy prints only the superclass form, because its attribute values are not loaded.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // An attribute whose set flag is clear prints as <unset>, even when its field holds the
        // default value. References and lists are left out of this string.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", progress: ");
        if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0) result.append(progress); else result.append("<unset>");
        result.append(", requestType: ");
        if ((ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0) result.append(requestType); else result.append("<unset>");
        result.append(", taken: ");
        // The boolean attributes print from their value bit, and only when their set flag is
        // raised.
        if ((ALL_FLAGS & TAKEN_ESETFLAG) != 0) result.append((ALL_FLAGS & TAKEN_EFLAG) != 0); else result.append("<unset>");
        result.append(", resourceSharePrefix: ");
        if ((ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0) result.append(resourceSharePrefix); else result.append("<unset>");
        result.append(", resourceRelativePath: ");
        if ((ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0) result.append(resourceRelativePath); else result.append("<unset>");
        result.append(", resourceFullPath: ");
        if ((ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0) result.append(resourceFullPath); else result.append("<unset>");
        result.append(", managedByAdapter: ");
        if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0); else result.append("<unset>");
        result.append(", state: ");
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
        result.append(", scrapable: ");
        if ((ALL_FLAGS & SCRAPABLE_ESETFLAG) != 0) result.append((ALL_FLAGS & SCRAPABLE_EFLAG) != 0); else result.append("<unset>");
        result.append(", index: ");
        // The index set flag is the only one read from ALL_FLAGS1 in this method.
        if ((ALL_FLAGS1 & INDEX_ESETFLAG) != 0) result.append(index); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
