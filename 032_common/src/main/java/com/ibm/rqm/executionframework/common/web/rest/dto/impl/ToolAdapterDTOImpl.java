package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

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
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Tool Adapter DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getPollingInterval <em>Polling Interval</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#isBusy <em>Busy</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getInstructions <em>Instructions</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getLastHeartBeat <em>Last Heart Beat</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getMachine <em>Machine</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getRequestsInQueue <em>Requests In Queue</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getServerTime <em>Server Time</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getAdapterType <em>Adapter Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.web.rest.dto.impl.ToolAdapterDTOImpl#getHealth <em>Health</em>}</li>
 * </ul>
 */
public class ToolAdapterDTOImpl extends HelperImpl implements ToolAdapterDTO {
	/**
	 * The flag representing which bits are set.
	 */
    protected int ALL_FLAGS = 0;

    /**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
    protected static final String ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
    protected String id = ID_EDEFAULT;

    /**
	 * The flag representing whether the id attribute has been set.
	 */
    protected static final int ID_ESETFLAG = 1 << 1;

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
	 * The flag representing whether the name attribute has been set.
	 */
    protected static final int NAME_ESETFLAG = 1 << 2;

    /**
	 * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * @see #getHostName()
	 */
    protected static final String HOST_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
	 * @see #getHostName()
	 */
    protected String hostName = HOST_NAME_EDEFAULT;

    /**
	 * The flag representing whether the hostName attribute has been set.
	 */
    protected static final int HOST_NAME_ESETFLAG = 1 << 3;

    /**
	 * The default value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
	 * @see #getPollingInterval()
	 */
    protected static final long POLLING_INTERVAL_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
	 * @see #getPollingInterval()
	 */
    protected long pollingInterval = POLLING_INTERVAL_EDEFAULT;

    /**
	 * The flag representing whether the pollingInterval attribute has been set.
	 */
    protected static final int POLLING_INTERVAL_ESETFLAG = 1 << 4;

    /**
	 * The default value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
	 * @see #getLastHeartBeat()
	 */
    protected static final long LAST_HEART_BEAT_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
	 * @see #getLastHeartBeat()
	 */
    protected long lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;

    /**
	 * The flag representing whether the lastHeartBeat attribute has been set.
	 */
    protected static final int LAST_HEART_BEAT_ESETFLAG = 1 << 5;

    /**
	 * The default value of the '{@link #isBusy() <em>Busy</em>}' attribute.
	 * @see #isBusy()
	 */
    protected static final boolean BUSY_EDEFAULT = false;

    /**
	 * The flag representing the value of the '{@link #isBusy() <em>Busy</em>}' attribute.
	 * @see #isBusy()
	 */
    protected static final int BUSY_EFLAG = 1 << 6;

    /**
	 * The flag representing whether the busy attribute has been set.
	 */
    protected static final int BUSY_ESETFLAG = 1 << 7;

    /**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
	 * The flag representing whether the externalId attribute has been set.
	 */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 8;

    /**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * @see #getCreator()
	 */
    protected ContributorDTO creator;

    /**
	 * The flag representing whether the creator reference has been set.
	 */
    protected static final int CREATOR_ESETFLAG = 1 << 9;

    /**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
	 * The flag representing whether the description attribute has been set.
	 */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 10;

    /**
	 * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
    protected static final String MODIFIED_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
    protected String modified = MODIFIED_EDEFAULT;

    /**
	 * The flag representing whether the modified attribute has been set.
	 */
    protected static final int MODIFIED_ESETFLAG = 1 << 11;

    /**
	 * The cached value of the '{@link #getInstructions() <em>Instructions</em>}' containment reference list.
	 * @see #getInstructions()
	 */
    protected EList instructions;

    /**
	 * The cached value of the '{@link #getMachine() <em>Machine</em>}' reference.
	 * @see #getMachine()
	 */
    protected MachineDTO machine;

    /**
	 * The flag representing whether the machine reference has been set.
	 */
    protected static final int MACHINE_ESETFLAG = 1 << 12;

    /**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
    protected static final String STATE_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
    protected String stateId = STATE_ID_EDEFAULT;

    /**
	 * The flag representing whether the stateId attribute has been set.
	 */
    protected static final int STATE_ID_ESETFLAG = 1 << 13;

    /**
	 * The default value of the '{@link #getRequestsInQueue() <em>Requests In Queue</em>}' attribute.
	 * @see #getRequestsInQueue()
	 */
    protected static final int REQUESTS_IN_QUEUE_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getRequestsInQueue() <em>Requests In Queue</em>}' attribute.
	 * @see #getRequestsInQueue()
	 */
    protected int requestsInQueue = REQUESTS_IN_QUEUE_EDEFAULT;

    /**
	 * The flag representing whether the requestsInQueue attribute has been set.
	 */
    protected static final int REQUESTS_IN_QUEUE_ESETFLAG = 1 << 14;

    /**
	 * The default value of the '{@link #getServerTime() <em>Server Time</em>}' attribute.
	 * @see #getServerTime()
	 */
    protected static final long SERVER_TIME_EDEFAULT = 0L;

    /**
	 * The cached value of the '{@link #getServerTime() <em>Server Time</em>}' attribute.
	 * @see #getServerTime()
	 */
    protected long serverTime = SERVER_TIME_EDEFAULT;

    /**
	 * The flag representing whether the serverTime attribute has been set.
	 */
    protected static final int SERVER_TIME_ESETFLAG = 1 << 15;

    /**
	 * The cached value of the '{@link #getAdapterType() <em>Adapter Type</em>}' reference.
	 * @see #getAdapterType()
	 */
    protected ExecutionScriptType adapterType;

    /**
	 * The flag representing whether the adapterType reference has been set.
	 */
    protected static final int ADAPTER_TYPE_ESETFLAG = 1 << 16;

    /**
	 * The default value of the '{@link #getHealth() <em>Health</em>}' attribute.
	 * @see #getHealth()
	 */
    protected static final AdapterHealth HEALTH_EDEFAULT = AdapterHealth.GREEN_LITERAL;

    /**
	 * The cached value of the '{@link #getHealth() <em>Health</em>}' attribute.
	 * @see #getHealth()
	 */
    protected AdapterHealth health = HEALTH_EDEFAULT;

    /**
	 * The flag representing whether the health attribute has been set.
	 */
    protected static final int HEALTH_ESETFLAG = 1 << 17;

    /**
	 * The offset correction constant
	 */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.TOOL_ADAPTER_DTO.getFeatureID(RestPackage.Literals.TOOL_ADAPTER_DTO__ID) - RestPackage.TOOL_ADAPTER_DTO__ID;

    /**
     * ALL_FLAGS starts at 0, so every feature begins unset and busy begins false. Bit 0 is never
     * used; bits 1 to 17 hold the set flags plus the busy value.
     */
    protected ToolAdapterDTOImpl() {
        super();
    }

    /**
     * Returns the metaclass that EOFFSET_CORRECTION is computed from, so the two stay consistent.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.TOOL_ADAPTER_DTO;
    }

    /**
     * Sets the id property.
     * @param newId the new id value
     */
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        // The old set flag is read before it is raised. Reading it afterwards would always give
        // true, and the notification would never report a first-time set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // The last argument is true only when this call moves the feature from unset to set. This
        // holds even if the new value equals the old one or is null.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * @return the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Unsets the id property.
     */
    public void unsetId() {
        // The old value and the old set flag are both captured before reset. The UNSET
        // notification reports them and always gives ID_EDEFAULT as the new value.
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        // Only this bit is cleared. Other features' flags and the busy value bit share ALL_FLAGS
        // and must stay as they are.
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * @return true if the id property is set.
     */
    public boolean isSetId() {
        // This reports whether a value was assigned, not whether it is non-null. After setId(null)
        // this returns true.
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Sets the name property.
     * @param newName the new name value
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * @return the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Unsets the name property.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * @return true if the name property is set.
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * Sets the hostName property.
     * @param newHostName the new hostName value
     */
    public void setHostName(String newHostName) {
        String oldHostName = hostName;
        hostName = newHostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__HOST_NAME + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
    }

    /**
     * @return the hostName property.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Unsets the hostName property.
     */
    public void unsetHostName() {
        String oldHostName = hostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        hostName = HOST_NAME_EDEFAULT;
        ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__HOST_NAME + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
    }

    /**
     * @return true if the hostName property is set.
     */
    public boolean isSetHostName() {
        return (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
    }

    /**
     * Sets the pollingInterval property.
     * @param newPollingInterval the new pollingInterval value
     */
    public void setPollingInterval(long newPollingInterval) {
        long oldPollingInterval = pollingInterval;
        pollingInterval = newPollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        ALL_FLAGS |= POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, pollingInterval, !oldPollingIntervalESet));
    }

    /**
     * @return the pollingInterval property.
     */
    public long getPollingInterval() {
        return pollingInterval;
    }

    /**
     * Unsets the pollingInterval property.
     */
    public void unsetPollingInterval() {
        long oldPollingInterval = pollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        pollingInterval = POLLING_INTERVAL_EDEFAULT;
        ALL_FLAGS &= ~POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, POLLING_INTERVAL_EDEFAULT, oldPollingIntervalESet));
    }

    /**
     * @return true if the pollingInterval property is set.
     */
    public boolean isSetPollingInterval() {
        return (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
    }

    /**
     * Sets the lastHeartBeat property.
     * @param newLastHeartBeat the new lastHeartBeat value
     */
    public void setLastHeartBeat(long newLastHeartBeat) {
        long oldLastHeartBeat = lastHeartBeat;
        lastHeartBeat = newLastHeartBeat;
        boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_HEART_BEAT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, lastHeartBeat, !oldLastHeartBeatESet));
    }

    /**
     * @return the lastHeartBeat property.
     */
    public long getLastHeartBeat() {
        return lastHeartBeat;
    }

    /**
     * Unsets the lastHeartBeat property.
     */
    public void unsetLastHeartBeat() {
        long oldLastHeartBeat = lastHeartBeat;
        boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
        lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
        ALL_FLAGS &= ~LAST_HEART_BEAT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, LAST_HEART_BEAT_EDEFAULT, oldLastHeartBeatESet));
    }

    /**
     * @return true if the lastHeartBeat property is set.
     */
    public boolean isSetLastHeartBeat() {
        return (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
    }

    /**
     * Sets the busy property.
     * @param newBusy the new busy value
     */
    public void setBusy(boolean newBusy) {
        // Busy has no field of its own. Its value lives in BUSY_EFLAG inside ALL_FLAGS, separate
        // from BUSY_ESETFLAG, so the old value must be read before the bit changes.
        boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
        // Only the value bit is touched here. The set flag is handled on the next two lines, so
        // setBusy(false) still marks busy as set.
        if (newBusy) ALL_FLAGS |= BUSY_EFLAG; else ALL_FLAGS &= ~BUSY_EFLAG;
        boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
        ALL_FLAGS |= BUSY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__BUSY + EOFFSET_CORRECTION, oldBusy, newBusy, !oldBusyESet));
    }

    /**
     * @return the busy property.
     */
    public boolean isBusy() {
        // With the value bit clear, which is the initial state, this returns false, matching
        // BUSY_EDEFAULT.
        return (ALL_FLAGS & BUSY_EFLAG) != 0;
    }

    /**
     * Unsets the busy property.
     */
    public void unsetBusy() {
        boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
        boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
        // Clearing the value bit makes isBusy() return false, which equals BUSY_EDEFAULT. The
        // notification below depends on that.
        ALL_FLAGS &= ~BUSY_EFLAG;
        // Both bits must be cleared. Clearing only the set flag would leave isBusy() returning the
        // old value after an unset.
        ALL_FLAGS &= ~BUSY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__BUSY + EOFFSET_CORRECTION, oldBusy, BUSY_EDEFAULT, oldBusyESet));
    }

    /**
     * @return true if the busy property is set.
     */
    public boolean isSetBusy() {
        return (ALL_FLAGS & BUSY_ESETFLAG) != 0;
    }

    /**
     * Sets the externalId property.
     * @param newExternalId the new externalId value
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * @return the externalId property.
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Unsets the externalId property.
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * @return true if the externalId property is set.
     */
    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    /**
     * Sets the creator reference.
     * @param newCreator the new creator value
     */
    public void setCreator(ContributorDTO newCreator) {
        ContributorDTO oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    /**
     * @return the creator reference.
     */
    public ContributorDTO getCreator() {
        // A creator stored as a proxy is resolved on first read, and the resolved object replaces
        // the cached proxy. A null creator is returned as is.
        if (creator != null && ((EObject)creator).eIsProxy()) {
            InternalEObject oldCreator = (InternalEObject)creator;
            creator = (ContributorDTO)eResolveProxy(oldCreator);
            // RESOLVE is sent only when resolution produced a different object. An unresolvable
            // proxy comes back as the same instance and sends nothing.
            if (creator != oldCreator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TOOL_ADAPTER_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * @return the creator reference, or null if not set.
     */
    public ContributorDTO basicGetCreator() {
        // This never resolves proxies, so the result may be an unresolved proxy. eGet uses it when
        // resolve is false.
        return creator;
    }

    /**
     * Unsets the creator reference.
     */
    public void unsetCreator() {
        ContributorDTO oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        // A reference's default is null, so unset stores null rather than a constant.
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    /**
     * @return true if the creator reference is set.
     */
    public boolean isSetCreator() {
        return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
    }

    /**
     * Sets the description property.
     * @param newDescription the new description value
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * @return the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Unsets the description property.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    /**
     * @return true if the description property is set.
     */
    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * Sets the modified property.
     * @param newModified the new modified value
     */
    public void setModified(String newModified) {
        String oldModified = modified;
        modified = newModified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        ALL_FLAGS |= MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
    }

    /**
     * @return the modified property.
     */
    public String getModified() {
        return modified;
    }

    /**
     * Unsets the modified property.
     */
    public void unsetModified() {
        String oldModified = modified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        modified = MODIFIED_EDEFAULT;
        ALL_FLAGS &= ~MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
    }

    /**
     * @return true if the modified property is set.
     */
    public boolean isSetModified() {
        return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
    }

    /**
     * @return the instructions property.
     */
    public List getInstructions() {
        // The list is created lazily on first access. It belongs to this object, and the feature
        // number lets it raise notifications for the instructions feature itself.
        if (instructions == null) {
            // The Unsettable variant tracks its own set state, which is why instructions have no
            // bit in ALL_FLAGS.
            instructions = new EObjectContainmentEList.Unsettable(IInstruction.class, this, RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS + EOFFSET_CORRECTION);
        }
        return instructions;
    }

    /**
     * Unsets the instructions property.
     */
    public void unsetInstructions() {
        // When the list was never created there is nothing to unset. Calling this does not
        // allocate one.
        if (instructions != null) ((InternalEList.Unsettable)instructions).unset();
    }

    /**
     * @return true if the instructions property is set.
     */
    public boolean isSetInstructions() {
        // A list that was never created counts as unset, and this check does not create it.
        return instructions != null && ((InternalEList.Unsettable)instructions).isSet();
    }

    /**
     * Sets the machine reference.
     * @param newMachine the new machine value
     */
    public void setMachine(MachineDTO newMachine) {
        MachineDTO oldMachine = machine;
        machine = newMachine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        ALL_FLAGS |= MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__MACHINE + EOFFSET_CORRECTION, oldMachine, machine, !oldMachineESet));
    }

    /**
     * @return the machine reference.
     */
    public MachineDTO getMachine() {
        // Same proxy handling as getCreator: the resolved machine replaces the cached proxy, and
        // RESOLVE fires only if the object changed.
        if (machine != null && ((EObject)machine).eIsProxy()) {
            InternalEObject oldMachine = (InternalEObject)machine;
            machine = (MachineDTO)eResolveProxy(oldMachine);
            if (machine != oldMachine) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TOOL_ADAPTER_DTO__MACHINE + EOFFSET_CORRECTION, oldMachine, machine));
            }
        }
        return machine;
    }

    /**
     * @return the machine reference, or null if not set.
     */
    public MachineDTO basicGetMachine() {
        // This returns the stored machine without resolving it.
        return machine;
    }

    /**
     * Unsets the machine reference.
     */
    public void unsetMachine() {
        MachineDTO oldMachine = machine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        machine = null;
        ALL_FLAGS &= ~MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__MACHINE + EOFFSET_CORRECTION, oldMachine, null, oldMachineESet));
    }

    /**
     * @return true if the machine reference is set.
     */
    public boolean isSetMachine() {
        return (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
    }

    /**
     * Sets the stateId property.
     * @param newStateId the new stateId value
     */
    public void setStateId(String newStateId) {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
    }

    /**
     * @return the stateId property.
     */
    public String getStateId() {
        return stateId;
    }

    /**
     * Unsets the stateId property.
     */
    public void unsetStateId() {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
    }

    /**
     * @return true if the stateId property is set.
     */
    public boolean isSetStateId() {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    /**
     * Sets the requestsInQueue property.
     * @param newRequestsInQueue the new requestsInQueue value
     */
    public void setRequestsInQueue(int newRequestsInQueue) {
        int oldRequestsInQueue = requestsInQueue;
        requestsInQueue = newRequestsInQueue;
        boolean oldRequestsInQueueESet = (ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0;
        ALL_FLAGS |= REQUESTS_IN_QUEUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE + EOFFSET_CORRECTION, oldRequestsInQueue, requestsInQueue, !oldRequestsInQueueESet));
    }

    /**
     * @return the requestsInQueue property.
     */
    public int getRequestsInQueue() {
        return requestsInQueue;
    }

    /**
     * Unsets the requestsInQueue property.
     */
    public void unsetRequestsInQueue() {
        int oldRequestsInQueue = requestsInQueue;
        boolean oldRequestsInQueueESet = (ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0;
        requestsInQueue = REQUESTS_IN_QUEUE_EDEFAULT;
        ALL_FLAGS &= ~REQUESTS_IN_QUEUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE + EOFFSET_CORRECTION, oldRequestsInQueue, REQUESTS_IN_QUEUE_EDEFAULT, oldRequestsInQueueESet));
    }

    /**
     * @return true if the requestsInQueue property is set.
     */
    public boolean isSetRequestsInQueue() {
        return (ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0;
    }

    /**
     * Sets the serverTime property.
     * @param newServerTime the new serverTime value
     */
    public void setServerTime(long newServerTime) {
        long oldServerTime = serverTime;
        serverTime = newServerTime;
        boolean oldServerTimeESet = (ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= SERVER_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME + EOFFSET_CORRECTION, oldServerTime, serverTime, !oldServerTimeESet));
    }

    /**
     * @return the serverTime property.
     */
    public long getServerTime() {
        return serverTime;
    }

    /**
     * Unsets the serverTime property.
     */
    public void unsetServerTime() {
        long oldServerTime = serverTime;
        boolean oldServerTimeESet = (ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0;
        serverTime = SERVER_TIME_EDEFAULT;
        ALL_FLAGS &= ~SERVER_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME + EOFFSET_CORRECTION, oldServerTime, SERVER_TIME_EDEFAULT, oldServerTimeESet));
    }

    /**
     * @return true if the serverTime property is set.
     */
    public boolean isSetServerTime() {
        return (ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0;
    }

    /**
     * Sets the adapterType reference.
     * @param newAdapterType the new adapterType value
     */
    public void setAdapterType(ExecutionScriptType newAdapterType) {
        ExecutionScriptType oldAdapterType = adapterType;
        adapterType = newAdapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, adapterType, !oldAdapterTypeESet));
    }

    /**
     * @return the adapterType reference.
     */
    public ExecutionScriptType getAdapterType() {
        // Same proxy handling as getCreator, applied to adapterType.
        if (adapterType != null && ((EObject)adapterType).eIsProxy()) {
            InternalEObject oldAdapterType = (InternalEObject)adapterType;
            adapterType = (ExecutionScriptType)eResolveProxy(oldAdapterType);
            if (adapterType != oldAdapterType) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, adapterType));
            }
        }
        return adapterType;
    }

    /**
     * @return the adapterType reference, or null if not set.
     */
    public ExecutionScriptType basicGetAdapterType() {
        // This returns the stored adapterType without resolving it.
        return adapterType;
    }

    /**
     * Unsets the adapterType reference.
     */
    public void unsetAdapterType() {
        ExecutionScriptType oldAdapterType = adapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        adapterType = null;
        ALL_FLAGS &= ~ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, null, oldAdapterTypeESet));
    }

    /**
     * @return true if the adapterType reference is set.
     */
    public boolean isSetAdapterType() {
        return (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
    }

    /**
     * Sets the health property.
     * @param newHealth the new health value
     */
    public void setHealth(AdapterHealth newHealth) {
        AdapterHealth oldHealth = health;
        // Null is never stored. A null argument becomes HEALTH_EDEFAULT (GREEN_LITERAL), yet the
        // feature is still marked as set, so isSetHealth() then returns true.
        health = newHealth == null ? HEALTH_EDEFAULT : newHealth;
        boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
        ALL_FLAGS |= HEALTH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TOOL_ADAPTER_DTO__HEALTH + EOFFSET_CORRECTION, oldHealth, health, !oldHealthESet));
    }

    /**
     * @return the health property.
     */
    public AdapterHealth getHealth() {
        return health;
    }

    /**
     * Unsets the health property.
     */
    public void unsetHealth() {
        AdapterHealth oldHealth = health;
        boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
        // Unset restores GREEN_LITERAL, so getHealth() never returns null through this class's
        // setters.
        health = HEALTH_EDEFAULT;
        ALL_FLAGS &= ~HEALTH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TOOL_ADAPTER_DTO__HEALTH + EOFFSET_CORRECTION, oldHealth, HEALTH_EDEFAULT, oldHealthESet));
    }

    /**
     * @return true if the health property is set.
     */
    public boolean isSetHealth() {
        return (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Feature IDs reach this class shifted by EOFFSET_CORRECTION, which is the ID feature's
        // number minus one. Subtracting it gives the local case numbers 1 to 17 used below. For
        // example, if the ID feature's ID is 5, the correction is 4, so 5 maps to case 1 and 21
        // maps to case 17 (health). Every switch and every notification in this class relies on
        // this same mapping, so features must keep this order.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS:
                // Instructions is the only containment feature. An inverse remove from a contained
                // instruction takes it out of the list without a further inverse call. All other
                // features go to the superclass.
                return ((InternalEList)getInstructions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.TOOL_ADAPTER_DTO__ID:
                return getId();
            case RestPackage.TOOL_ADAPTER_DTO__NAME:
                return getName();
            case RestPackage.TOOL_ADAPTER_DTO__HOST_NAME:
                return getHostName();
            case RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL:
                // Primitive features are boxed for the reflective API. eSet expects the same
                // wrapper types back.
                return new Long(getPollingInterval());
            case RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT:
                return new Long(getLastHeartBeat());
            case RestPackage.TOOL_ADAPTER_DTO__BUSY:
                // The result is built from the busy value bit, not from a field.
                return isBusy() ? Boolean.TRUE : Boolean.FALSE;
            case RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID:
                return getExternalId();
            case RestPackage.TOOL_ADAPTER_DTO__CREATOR:
                // With resolve false, the stored reference is returned even if it is an unresolved
                // proxy.
                if (resolve) return getCreator();
                return basicGetCreator();
            case RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION:
                return getDescription();
            case RestPackage.TOOL_ADAPTER_DTO__MODIFIED:
                return getModified();
            case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS:
                return getInstructions();
            case RestPackage.TOOL_ADAPTER_DTO__MACHINE:
                if (resolve) return getMachine();
                return basicGetMachine();
            case RestPackage.TOOL_ADAPTER_DTO__STATE_ID:
                return getStateId();
            case RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE:
                // requestsInQueue is boxed as Integer; the other numeric features use Long.
                return new Integer(getRequestsInQueue());
            case RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME:
                return new Long(getServerTime());
            case RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE:
                if (resolve) return getAdapterType();
                return basicGetAdapterType();
            case RestPackage.TOOL_ADAPTER_DTO__HEALTH:
                return getHealth();
        }
        // Feature IDs outside 1 to 17 after correction belong to the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.TOOL_ADAPTER_DTO__ID:
                setId((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__NAME:
                setName((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__HOST_NAME:
                setHostName((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL:
                // Primitive features need a non-null wrapper of exactly this type. A null value
                // throws NullPointerException, and a different wrapper throws ClassCastException.
                setPollingInterval(((Long)newValue).longValue());
                return;
            case RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT:
                setLastHeartBeat(((Long)newValue).longValue());
                return;
            case RestPackage.TOOL_ADAPTER_DTO__BUSY:
                setBusy(((Boolean)newValue).booleanValue());
                return;
            case RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__CREATOR:
                setCreator((ContributorDTO)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__MODIFIED:
                setModified((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS:
                // The contents are replaced, not merged. The list is emptied first, so the new
                // collection becomes the whole content, in its order.
                getInstructions().clear();
                getInstructions().addAll((Collection)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__MACHINE:
                setMachine((MachineDTO)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__STATE_ID:
                setStateId((String)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE:
                // Integer is required here. A Long fails the cast.
                setRequestsInQueue(((Integer)newValue).intValue());
                return;
            case RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME:
                setServerTime(((Long)newValue).longValue());
                return;
            case RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE:
                setAdapterType((ExecutionScriptType)newValue);
                return;
            case RestPackage.TOOL_ADAPTER_DTO__HEALTH:
                // A null value is allowed here; setHealth turns it into GREEN_LITERAL.
                setHealth((AdapterHealth)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.TOOL_ADAPTER_DTO__ID:
                unsetId();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__NAME:
                unsetName();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__HOST_NAME:
                unsetHostName();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL:
                unsetPollingInterval();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT:
                unsetLastHeartBeat();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__BUSY:
                unsetBusy();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID:
                unsetExternalId();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__CREATOR:
                unsetCreator();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION:
                unsetDescription();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__MODIFIED:
                unsetModified();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS:
                // Delegates to the list's own unset. Nothing happens if the list was never
                // created.
                unsetInstructions();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__MACHINE:
                unsetMachine();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__STATE_ID:
                unsetStateId();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE:
                unsetRequestsInQueue();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME:
                unsetServerTime();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE:
                unsetAdapterType();
                return;
            case RestPackage.TOOL_ADAPTER_DTO__HEALTH:
                unsetHealth();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Each case reports the explicit set flag, not a comparison with the default. A feature
        // set to its default value still counts as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.TOOL_ADAPTER_DTO__ID:
                return isSetId();
            case RestPackage.TOOL_ADAPTER_DTO__NAME:
                return isSetName();
            case RestPackage.TOOL_ADAPTER_DTO__HOST_NAME:
                return isSetHostName();
            case RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL:
                return isSetPollingInterval();
            case RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT:
                return isSetLastHeartBeat();
            case RestPackage.TOOL_ADAPTER_DTO__BUSY:
                return isSetBusy();
            case RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID:
                return isSetExternalId();
            case RestPackage.TOOL_ADAPTER_DTO__CREATOR:
                return isSetCreator();
            case RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION:
                return isSetDescription();
            case RestPackage.TOOL_ADAPTER_DTO__MODIFIED:
                return isSetModified();
            case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS:
                return isSetInstructions();
            case RestPackage.TOOL_ADAPTER_DTO__MACHINE:
                return isSetMachine();
            case RestPackage.TOOL_ADAPTER_DTO__STATE_ID:
                return isSetStateId();
            case RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE:
                return isSetRequestsInQueue();
            case RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME:
                return isSetServerTime();
            case RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE:
                return isSetAdapterType();
            case RestPackage.TOOL_ADAPTER_DTO__HEALTH:
                return isSetHealth();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // Interface feature IDs equal this class's IDs, so each case returns its input. An unknown
        // ID under this interface gives -1.
        if (baseClass == ToolAdapterDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.TOOL_ADAPTER_DTO__ID: return RestPackage.TOOL_ADAPTER_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__NAME: return RestPackage.TOOL_ADAPTER_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__HOST_NAME: return RestPackage.TOOL_ADAPTER_DTO__HOST_NAME + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL: return RestPackage.TOOL_ADAPTER_DTO__POLLING_INTERVAL + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT: return RestPackage.TOOL_ADAPTER_DTO__LAST_HEART_BEAT + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__BUSY: return RestPackage.TOOL_ADAPTER_DTO__BUSY + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID: return RestPackage.TOOL_ADAPTER_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__CREATOR: return RestPackage.TOOL_ADAPTER_DTO__CREATOR + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION: return RestPackage.TOOL_ADAPTER_DTO__DESCRIPTION + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__MODIFIED: return RestPackage.TOOL_ADAPTER_DTO__MODIFIED + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS: return RestPackage.TOOL_ADAPTER_DTO__INSTRUCTIONS + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__MACHINE: return RestPackage.TOOL_ADAPTER_DTO__MACHINE + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__STATE_ID: return RestPackage.TOOL_ADAPTER_DTO__STATE_ID + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE: return RestPackage.TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME: return RestPackage.TOOL_ADAPTER_DTO__SERVER_TIME + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE: return RestPackage.TOOL_ADAPTER_DTO__ADAPTER_TYPE + EOFFSET_CORRECTION;
                case RestPackage.TOOL_ADAPTER_DTO__HEALTH: return RestPackage.TOOL_ADAPTER_DTO__HEALTH + EOFFSET_CORRECTION;
                // IDs outside 1 to 17 are not ToolAdapterDTO features and are reported as -1
                // instead of going to the superclass.
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // For a proxy only the superclass text is printed. Field values are left out because a
        // proxy's own values are not meaningful.
        if (eIsProxy()) return super.toString();
        // Only attributes are listed. The creator, instructions, machine and adapterType
        // references are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // A feature that was never set prints "<unset>", while one set to null prints null. This
        // keeps the two cases apart.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", hostName: ");
        if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0) result.append(hostName); else result.append("<unset>");
        result.append(", pollingInterval: ");
        if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0) result.append(pollingInterval); else result.append("<unset>");
        result.append(", lastHeartBeat: ");
        if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0) result.append(lastHeartBeat); else result.append("<unset>");
        result.append(", busy: ");
        // Busy prints from its value bit, since there is no busy field.
        if ((ALL_FLAGS & BUSY_ESETFLAG) != 0) result.append((ALL_FLAGS & BUSY_EFLAG) != 0); else result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", modified: ");
        if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
        result.append(", requestsInQueue: ");
        if ((ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0) result.append(requestsInQueue); else result.append("<unset>");
        result.append(", serverTime: ");
        if ((ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0) result.append(serverTime); else result.append("<unset>");
        result.append(", health: ");
        if ((ALL_FLAGS & HEALTH_ESETFLAG) != 0) result.append(health); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
