/*
 * Holds eighteen EMF features of a tool adapter record. Each single-valued feature keeps its value
 * in a field (busy in a bit) and its set state in the shared ALL_FLAGS mask, and its setter and
 * unsetter notify attached listeners. The reflective eGet, eSet, eUnset and eIsSet subtract
 * EOFFSET_CORRECTION from a global feature ID to get a local number from 1 to 18, then dispatch to
 * the typed accessors and pass other IDs to the superclass. The three references resolve proxies
 * on read, and instructions is a lazily created containment list that tracks its own set state.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.UUID;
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
 * Each typed accessor group is paired with a case in the reflective switches. Adding a feature
 * therefore means adding a field, a set-flag bit, accessors, a case in eGet, eSet, eUnset, eIsSet
 * and eDerivedStructuralFeatureID, and a toString entry. The switches assume id is local number 1
 * and that the other features follow it consecutively in the TOOL_ADAPTER_DTO class.
 */
public class ToolAdapterDTOImpl extends HelperImpl implements ToolAdapterDTO {
	/**
	 * Bit flags holding the busy value and whether each feature has been set.
	 */
	protected int ALL_FLAGS = 0;
	
	/**
	 * The default value of id (String)
	 */
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	/**
	 * Set-flag for id; each later set-flag takes the next free bit. Setters only ever turn a
	 * set-flag on, and unsetters only turn it off.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;
	
	/**
	 * The default value of uuid (UUID)
	 */
	protected static final UUID UUID_EDEFAULT = null;
	protected UUID uuid = UUID_EDEFAULT;
	protected static final int UUID_ESETFLAG = 1 << 2;
	
	/**
	 * The default value of name (String)
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 3;
	
	/**
	 * The default value of host name (String)
	 */
	protected static final String HOST_NAME_EDEFAULT = null;
	protected String hostName = HOST_NAME_EDEFAULT;
	protected static final int HOST_NAME_ESETFLAG = 1 << 4;
	
	/**
	 * The default value of polling interval (long)
	 */
	protected static final long POLLING_INTERVAL_EDEFAULT = 0L;
	protected long pollingInterval = POLLING_INTERVAL_EDEFAULT;
	protected static final int POLLING_INTERVAL_ESETFLAG = 1 << 5;

	/**
	 * The default value of last heart beat (long)
	 */
	protected static final long LAST_HEART_BEAT_EDEFAULT = 0L;
	protected long lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
	protected static final int LAST_HEART_BEAT_ESETFLAG = 1 << 6;

	/**
	 * The default value of busy (boolean)
	 */
	protected static final boolean BUSY_EDEFAULT = false;
	/**
	 * Busy has no field of its own: its value lives in this bit of ALL_FLAGS, so a zero mask also
	 * means busy is false, which matches BUSY_EDEFAULT.
	 */
	protected static final int BUSY_EFLAG = 1 << 7;
	protected static final int BUSY_ESETFLAG = 1 << 8;

	/**
	 * The default value of external id (String)
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = null;
	protected String externalId = EXTERNAL_ID_EDEFAULT;
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 9;

	/**
	 * The creator reference (ContributorDTO)
	 */
	protected ContributorDTO creator;
	protected static final int CREATOR_ESETFLAG = 1 << 10;

	/**
	 * The default value of description (String)
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int DESCRIPTION_ESETFLAG = 1 << 11;

	/**
	 * The default value of modified (String)
	 */
	protected static final String MODIFIED_EDEFAULT = null;
	protected String modified = MODIFIED_EDEFAULT;
	protected static final int MODIFIED_ESETFLAG = 1 << 12;
	
	/**
	 * The contained instructions (EList<IInstruction>)
	 */
	protected EList instructions;

	/**
	 * The machine reference (MachineDTO)
	 */
	protected MachineDTO machine;
	protected static final int MACHINE_ESETFLAG = 1 << 13;

	/**
	 * The default value of state id (String)
	 */
	protected static final String STATE_ID_EDEFAULT = null;
	protected String stateId = STATE_ID_EDEFAULT;
	protected static final int STATE_ID_ESETFLAG = 1 << 14;
	
	/**
	 * The default value of requests Queue (int)
	 */
	protected static final int REQUESTS_IN_QUEUE_EDEFAULT = 0;
	protected int requestsInQueue = REQUESTS_IN_QUEUE_EDEFAULT;
	protected static final int REQUESTS_IN_QUEUE_ESETFLAG = 1 << 15;

	/**
	 * The default value of ServerTime (long)
	 */
	protected static final long SERVER_TIME_EDEFAULT = 0L;
	protected long serverTime = SERVER_TIME_EDEFAULT;
	protected static final int SERVER_TIME_ESETFLAG = 1 << 16;

	/**
	 * The adapter type reference (ExecutionScriptType)
	 */
	protected ExecutionScriptType adapterType;
	protected static final int ADAPTER_TYPE_ESETFLAG = 1 << 17;

	/**
	 * The default value of health (AdapterHealth)
	 */
	protected static final AdapterHealth HEALTH_EDEFAULT = AdapterHealth.GREEN_LITERAL;
	/**
	 * Health starts at GREEN_LITERAL rather than null, and setHealth and unsetHealth both fall
	 * back to that value, so getHealth never returns null.
	 */
	protected AdapterHealth health = HEALTH_EDEFAULT;
	protected static final int HEALTH_ESETFLAG = 1 << 18;

	/**
	 * Offset added to the local feature numbers (1 for id) to get the actual feature IDs of this class.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TOOL_ADAPTER_DTO.getFeatureID(RestPackage.Literals.TOOL_ADAPTER_DTO__ID) - 1;

	/**
	 * Leaves every field at its default and ALL_FLAGS at zero, so every isSet method returns false
	 * until a setter runs; instructions stays null until it is first read.
	 */
	protected ToolAdapterDTOImpl() {
		super();
	}

	/**
	 * Names the EClass these features belong to. EOFFSET_CORRECTION is computed from this same
	 * class, so its feature IDs and the switch numbers below refer to one model.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.TOOL_ADAPTER_DTO;
	}

	public String getId() {
		return id;
	}

	/**
	 * Follows the pattern every attribute setter here uses: keep the old value and old set-flag,
	 * store the new value, turn the flag on, then notify with feature ID 1 + EOFFSET_CORRECTION.
	 * EOFFSET_CORRECTION is the id feature's ID minus one; if id had ID 4, the offset would be 3
	 * and local number n would become n + 3. The last notification argument is true only when this
	 * call moved id from unset to set.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The flag must be read before the next line sets it, so the notification can tell a first
		// assignment from an overwrite; swapping the two lines would always report id as already
		// set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Restores ID_EDEFAULT and clears the flag. Here the last notification argument is the old
	 * flag, true only when this call moved id from set to unset; unsetting an id that is already
	 * unset still notifies.
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Reports the flag, not the value: after setId(null) the id is null, just as after unsetId,
	 * yet this returns true.
	 */
	public boolean isSetId() {
		if (((ALL_FLAGS & ID_ESETFLAG) != 0)) return true;
		return false;
	}

	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID newUuid) {
		UUID oldUuid = uuid;
		uuid = newUuid;
		boolean oldUuidESet = (ALL_FLAGS & UUID_ESETFLAG) != 0;
		ALL_FLAGS |= UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldUuid, uuid, !oldUuidESet));
	}

	public void unsetUuid() {
		UUID oldUuid = uuid;
		boolean oldUuidESet = (ALL_FLAGS & UUID_ESETFLAG) != 0;
		uuid = UUID_EDEFAULT;
		ALL_FLAGS &= ~UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldUuid, UUID_EDEFAULT, oldUuidESet));
	}

	public boolean isSetUuid() {
		if (((ALL_FLAGS & UUID_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if (((ALL_FLAGS & NAME_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String newHostName) {
		String oldHostName = hostName;
		hostName = newHostName;
		boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOST_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
	}

	public void unsetHostName() {
		String oldHostName = hostName;
		boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
		hostName = HOST_NAME_EDEFAULT;
		ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
	}

	public boolean isSetHostName() {
		if (((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0)) return true;
		return false;
	}

	public long getPollingInterval() {
		return pollingInterval;
	}

	/**
	 * Example: setPollingInterval(0) stores the same value as POLLING_INTERVAL_EDEFAULT, but the
	 * set-flag still turns on, so isSetPollingInterval becomes true and toString prints 0 instead
	 * of <unset>.
	 */
	public void setPollingInterval(long newPollingInterval) {
		long oldPollingInterval = pollingInterval;
		pollingInterval = newPollingInterval;
		boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
		ALL_FLAGS |= POLLING_INTERVAL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldPollingInterval, pollingInterval, !oldPollingIntervalESet));
	}

	public void unsetPollingInterval() {
		long oldPollingInterval = pollingInterval;
		boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
		pollingInterval = POLLING_INTERVAL_EDEFAULT;
		ALL_FLAGS &= ~POLLING_INTERVAL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldPollingInterval, POLLING_INTERVAL_EDEFAULT, oldPollingIntervalESet));
	}

	public boolean isSetPollingInterval() {
		if (((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0)) return true;
		return false;
	}

	public long getLastHeartBeat() {
		return lastHeartBeat;
	}

	public void setLastHeartBeat(long newLastHeartBeat) {
		long oldLastHeartBeat = lastHeartBeat;
		lastHeartBeat = newLastHeartBeat;
		boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
		ALL_FLAGS |= LAST_HEART_BEAT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldLastHeartBeat, lastHeartBeat, !oldLastHeartBeatESet));
	}

	public void unsetLastHeartBeat() {
		long oldLastHeartBeat = lastHeartBeat;
		boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
		lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
		ALL_FLAGS &= ~LAST_HEART_BEAT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldLastHeartBeat, LAST_HEART_BEAT_EDEFAULT, oldLastHeartBeatESet));
	}

	public boolean isSetLastHeartBeat() {
		if (((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0)) return true;
		return false;
	}

	/**
	 * Reads the value bit BUSY_EFLAG, not the set-flag, so a busy feature that was never set reads
	 * false.
	 */
	public boolean isBusy() {
		if (((ALL_FLAGS & BUSY_EFLAG) != 0)) return true;
		return false;
	}

	/**
	 * The old value is taken from the bit before it is overwritten, and the notification passes
	 * newBusy directly because no field holds the value.
	 */
	public void setBusy(boolean newBusy) {
		boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
		if (newBusy) ALL_FLAGS |= BUSY_EFLAG; else ALL_FLAGS &= ~BUSY_EFLAG;
		// The set-flag at bit 8 is separate from the value bit, so setBusy(false) still marks busy
		// as set even though the value bit stays clear.
		boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
		ALL_FLAGS |= BUSY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldBusy, newBusy, !oldBusyESet));
	}

	/**
	 * Clears both the value bit and the set-flag, which leaves busy false, equal to BUSY_EDEFAULT,
	 * and not set.
	 */
	public void unsetBusy() {
		boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
		boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
		ALL_FLAGS &= ~BUSY_EFLAG;
		ALL_FLAGS &= ~BUSY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldBusy, BUSY_EDEFAULT, oldBusyESet));
	}

	public boolean isSetBusy() {
		if (((ALL_FLAGS & BUSY_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId() {
		if (((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)) return true;
		return false;
	}

	/**
	 * If the stored creator is a proxy, resolves it through eResolveProxy and keeps the result in
	 * the field, so later reads skip resolution; the set-flag is not touched. A null creator or a
	 * non-proxy is returned as it is.
	 */
	public ContributorDTO getCreator() {
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject) creator;
			creator = (ContributorDTO) eResolveProxy(oldCreator);
			// A RESOLVE notification goes out only when resolution produced a different object; a
			// proxy that stays unresolved comes back unchanged, with no notification.
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9 + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	/**
	 * Returns the stored object without resolving it, so the result may be a proxy; eGet uses this
	 * when called with resolve set to false.
	 */
	public ContributorDTO basicGetCreator() {
		return creator;
	}

	/**
	 * Stores the given object as it is, proxy or not, and never resolves it. Null is accepted and
	 * still marks creator as set, unlike unsetCreator, which clears the flag.
	 */
	public void setCreator(ContributorDTO newCreator) {
		ContributorDTO oldCreator = creator;
		creator = newCreator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	public void unsetCreator() {
		ContributorDTO oldCreator = creator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		creator = null;
		ALL_FLAGS &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	public boolean isSetCreator() {
		if (((ALL_FLAGS & CREATOR_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if (((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		if (((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)) return true;
		return false;
	}

	/**
	 * Creates the list on the first call, so this never returns null; reading the list alone does
	 * not make isSetInstructions true.
	 */
	public List getInstructions() {
		if (instructions == null) {
			// The list is a containment list owned by this object under local feature 12, so an
			// instruction added to it gets this object as its container.
			instructions = new EObjectContainmentEList.Unsettable(IInstruction.class, this, 12 + EOFFSET_CORRECTION);
		}
		return instructions;
	}

	/**
	 * Delegates to the list's own unset, which empties it and marks it unset. When the list was
	 * never created there is nothing to clear and it already counts as unset, so nothing happens.
	 */
	public void unsetInstructions() {
		if (instructions != null) ((InternalEList.Unsettable)instructions).unset();
	}

	/**
	 * Instructions has no bit in ALL_FLAGS: the answer comes from the list itself, and it is false
	 * while the list is still null.
	 */
	public boolean isSetInstructions() {
		if (instructions != null && ((InternalEList.Unsettable)instructions).isSet()) return true;
		return false;
	}

	/**
	 * Resolves a proxy machine the same way getCreator does, reporting RESOLVE under local feature
	 * 13 when the object changes.
	 */
	public MachineDTO getMachine() {
		if (machine != null && ((EObject)machine).eIsProxy()) {
			InternalEObject oldMachine = (InternalEObject) machine;
			machine = (MachineDTO) eResolveProxy(oldMachine);
			if (machine != oldMachine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13 + EOFFSET_CORRECTION, oldMachine, machine));
			}
		}
		return machine;
	}

	public MachineDTO basicGetMachine() {
		return machine;
	}

	/**
	 * Like setCreator, stores the reference without resolving it and without inverse bookkeeping;
	 * passing null still marks machine as set.
	 */
	public void setMachine(MachineDTO newMachine) {
		MachineDTO oldMachine = machine;
		machine = newMachine;
		boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
		ALL_FLAGS |= MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13 + EOFFSET_CORRECTION, oldMachine, machine, !oldMachineESet));
	}

	public void unsetMachine() {
		MachineDTO oldMachine = machine;
		boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
		machine = null;
		ALL_FLAGS &= ~MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13 + EOFFSET_CORRECTION, oldMachine, null, oldMachineESet));
	}

	public boolean isSetMachine() {
		if (((ALL_FLAGS & MACHINE_ESETFLAG) != 0)) return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if (((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)) return true;
		return false;
	}

	public int getRequestsInQueue() {
		return requestsInQueue;
	}

	public void setRequestsInQueue(int newRequestsInQueue) {
		int oldRequestsInQueue = requestsInQueue;
		requestsInQueue = newRequestsInQueue;
		boolean oldRequestsInQueueESet = (ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTS_IN_QUEUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15 + EOFFSET_CORRECTION, oldRequestsInQueue, requestsInQueue, !oldRequestsInQueueESet));
	}

	public void unsetRequestsInQueue() {
		int oldRequestsInQueue = requestsInQueue;
		boolean oldRequestsInQueueESet = (ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0;
		requestsInQueue = REQUESTS_IN_QUEUE_EDEFAULT;
		ALL_FLAGS &= ~REQUESTS_IN_QUEUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15 + EOFFSET_CORRECTION, oldRequestsInQueue, REQUESTS_IN_QUEUE_EDEFAULT, oldRequestsInQueueESet));
	}

	public boolean isSetRequestsInQueue() {
		if (((ALL_FLAGS & REQUESTS_IN_QUEUE_ESETFLAG) != 0)) return true;
		return false;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long newServerTime) {
		long oldServerTime = serverTime;
		serverTime = newServerTime;
		boolean oldServerTimeESet = (ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= SERVER_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16 + EOFFSET_CORRECTION, oldServerTime, serverTime, !oldServerTimeESet));
	}

	public void unsetServerTime() {
		long oldServerTime = serverTime;
		boolean oldServerTimeESet = (ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0;
		serverTime = SERVER_TIME_EDEFAULT;
		ALL_FLAGS &= ~SERVER_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16 + EOFFSET_CORRECTION, oldServerTime, SERVER_TIME_EDEFAULT, oldServerTimeESet));
	}

	public boolean isSetServerTime() {
		if (((ALL_FLAGS & SERVER_TIME_ESETFLAG) != 0)) return true;
		return false;
	}

	/**
	 * Resolves a proxy adapter type the same way getCreator does, reporting RESOLVE under local
	 * feature 17 when the object changes.
	 */
	public ExecutionScriptType getAdapterType() {
		if (adapterType != null && ((EObject)adapterType).eIsProxy()) {
			InternalEObject oldAdapterType = (InternalEObject) adapterType;
			adapterType = (ExecutionScriptType) eResolveProxy(oldAdapterType);
			if (adapterType != oldAdapterType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17 + EOFFSET_CORRECTION, oldAdapterType, adapterType));
			}
		}
		return adapterType;
	}

	public ExecutionScriptType basicGetAdapterType() {
		return adapterType;
	}

	public void setAdapterType(ExecutionScriptType newAdapterType) {
		ExecutionScriptType oldAdapterType = adapterType;
		adapterType = newAdapterType;
		boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ADAPTER_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldAdapterType, adapterType, !oldAdapterTypeESet));
	}

	public void unsetAdapterType() {
		ExecutionScriptType oldAdapterType = adapterType;
		boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
		adapterType = null;
		ALL_FLAGS &= ~ADAPTER_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldAdapterType, null, oldAdapterTypeESet));
	}

	public boolean isSetAdapterType() {
		if (((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0)) return true;
		return false;
	}

	public AdapterHealth getHealth() {
		return health;
	}

	/**
	 * The set-flag turns on even when null is passed, so setHealth(null) yields GREEN_LITERAL with
	 * isSetHealth true, which is not the same result as unsetHealth.
	 */
	public void setHealth(AdapterHealth newHealth) {
		AdapterHealth oldHealth = health;
		// Example: setHealth(null) on a new object stores GREEN_LITERAL, and the SET notification
		// carries GREEN_LITERAL as both the old and the new value.
		health = newHealth == null? HEALTH_EDEFAULT : newHealth;
		boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
		ALL_FLAGS |= HEALTH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldHealth, health, !oldHealthESet));
	}

	/**
	 * Puts health back to GREEN_LITERAL and clears its flag, so toString shows <unset> for health
	 * although getHealth still returns a value.
	 */
	public void unsetHealth() {
		AdapterHealth oldHealth = health;
		boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
		health = HEALTH_EDEFAULT;
		ALL_FLAGS &= ~HEALTH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldHealth, HEALTH_EDEFAULT, oldHealthESet));
	}

	public boolean isSetHealth() {
		if (((ALL_FLAGS & HEALTH_ESETFLAG) != 0)) return true;
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Handles the inverse side of containment. For local feature 12 it takes the element out
		// of the list with basicRemove, which does not start another inverse removal, and adds any
		// notification to msgs.
		switch (featureID - EOFFSET_CORRECTION) {
			case 12:
				return ((InternalEList)getInstructions()).basicRemove(otherEnd, msgs);
		}
		// Any other feature ID, including the superclass's own IDs, goes to HelperImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting EOFFSET_CORRECTION turns the global ID into a local number from 1 to 18; an
		// ID belonging to the superclass matches no case and goes to super.eGet. coreType is not
		// used here.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getId();
			case 2:
				return getUuid();
			case 3:
				return getName();
			case 4:
				return getHostName();
			case 5:
				// Primitive features are boxed: Long for 5, 6 and 16, Integer for 15 and Boolean
				// for 7. eSet casts back to exactly these wrapper types.
				return new Long(getPollingInterval());
			case 6:
				return new Long(getLastHeartBeat());
			case 7:
				return (isBusy() ? Boolean.TRUE : Boolean.FALSE);
			case 8:
				return getExternalId();
			case 9:
				// With resolve true, a proxy is resolved and the field is replaced; with resolve
				// false, the raw reference, possibly a proxy, comes back. Cases 13 and 17 work the
				// same way.
				if (resolve) return getCreator();
				return basicGetCreator();
			case 10:
				return getDescription();
			case 11:
				return getModified();
			case 12:
				return getInstructions();
			case 13:
				if (resolve) return getMachine();
				return basicGetMachine();
			case 14:
				return getStateId();
			case 15:
				return new Integer(getRequestsInQueue());
			case 16:
				return new Long(getServerTime());
			case 17:
				if (resolve) return getAdapterType();
				return basicGetAdapterType();
			case 18:
				return getHealth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts newValue to the feature's type, so a value of another type throws
		// ClassCastException. A null for a primitive feature (5, 6, 7, 15 or 16) throws
		// NullPointerException when it is unboxed.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setId((String)newValue);
				return;
			case 2:
				setUuid((UUID)newValue);
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setHostName((String)newValue);
				return;
			case 5:
				setPollingInterval(((Long)newValue).longValue());
				return;
			case 6:
				setLastHeartBeat(((Long)newValue).longValue());
				return;
			case 7:
				setBusy(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setExternalId((String)newValue);
				return;
			case 9:
				setCreator((ContributorDTO)newValue);
				return;
			case 10:
				setDescription((String)newValue);
				return;
			case 11:
				setModified((String)newValue);
				return;
			case 12:
				// Replaces the whole contents: the list is created if needed, emptied, then filled
				// from the collection. Both steps go through the containment list, so removed
				// instructions lose this container and added ones gain it.
				getInstructions().clear();
				getInstructions().addAll((Collection)newValue);
				return;
			case 13:
				setMachine((MachineDTO)newValue);
				return;
			case 14:
				setStateId((String)newValue);
				return;
			case 15:
				setRequestsInQueue(((Integer)newValue).intValue());
				return;
			case 16:
				setServerTime(((Long)newValue).longValue());
				return;
			case 17:
				setAdapterType((ExecutionScriptType)newValue);
				return;
			case 18:
				setHealth((AdapterHealth)newValue);
				return;
		}
		// IDs outside this class's range are left to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Dispatches to the typed unset methods, which restore defaults and clear set state;
		// unknown IDs go to super.eUnset.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetId();
				return;
			case 2:
				unsetUuid();
				return;
			case 3:
				unsetName();
				return;
			case 4:
				unsetHostName();
				return;
			case 5:
				unsetPollingInterval();
				return;
			case 6:
				unsetLastHeartBeat();
				return;
			case 7:
				unsetBusy();
				return;
			case 8:
				unsetExternalId();
				return;
			case 9:
				unsetCreator();
				return;
			case 10:
				unsetDescription();
				return;
			case 11:
				unsetModified();
				return;
			case 12:
				// Empties the instruction list and clears its set state, but only if the list
				// already exists.
				unsetInstructions();
				return;
			case 13:
				unsetMachine();
				return;
			case 14:
				unsetStateId();
				return;
			case 15:
				unsetRequestsInQueue();
				return;
			case 16:
				unsetServerTime();
				return;
			case 17:
				unsetAdapterType();
				return;
			case 18:
				unsetHealth();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Answers from the set-flags (or, for feature 12, from the list's own state), never by
		// comparing values with defaults, so a feature explicitly set to its default still reports
		// true.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetId();
			case 2:
				return isSetUuid();
			case 3:
				return isSetName();
			case 4:
				return isSetHostName();
			case 5:
				return isSetPollingInterval();
			case 6:
				return isSetLastHeartBeat();
			case 7:
				return isSetBusy();
			case 8:
				return isSetExternalId();
			case 9:
				return isSetCreator();
			case 10:
				return isSetDescription();
			case 11:
				return isSetModified();
			case 12:
				return isSetInstructions();
			case 13:
				return isSetMachine();
			case 14:
				return isSetStateId();
			case 15:
				return isSetRequestsInQueue();
			case 16:
				return isSetServerTime();
			case 17:
				return isSetAdapterType();
			case 18:
				return isSetHealth();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Maps an ID given relative to the ToolAdapterDTO interface to this class's ID. Both sides
		// use the same offset, so the mapping returns the same ID for local numbers 1 to 18.
		if (baseClass == ToolAdapterDTO.class) {
			switch (baseFeatureID  - EOFFSET_CORRECTION) {
				// Example: with an offset of 3, base ID 7 gives local number 4, which returns 4 +
				// 3 = 7, the hostName feature.
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				case 5: return 5 + EOFFSET_CORRECTION;
				case 6: return 6 + EOFFSET_CORRECTION;
				case 7: return 7 + EOFFSET_CORRECTION;
				case 8: return 8 + EOFFSET_CORRECTION;
				case 9: return 9 + EOFFSET_CORRECTION;
				case 10: return 10 + EOFFSET_CORRECTION;
				case 11: return 11 + EOFFSET_CORRECTION;
				case 12: return 12 + EOFFSET_CORRECTION;
				case 13: return 13 + EOFFSET_CORRECTION;
				case 14: return 14 + EOFFSET_CORRECTION;
				case 15: return 15 + EOFFSET_CORRECTION;
				case 16: return 16 + EOFFSET_CORRECTION;
				case 17: return 17 + EOFFSET_CORRECTION;
				case 18: return 18 + EOFFSET_CORRECTION;
				// A base ID that falls outside 1 to 18 after correction has no counterpart here
				// and yields -1.
				default: return -1;
			}
		}
		// Other base classes are handled by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and reads none of the features.
		if (eIsProxy()) return super.toString();

		// Lists attributes in feature order, printing the stored value when its set-flag is on and
		// <unset> otherwise. The creator, instructions, machine and adapterType features are not
		// included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", uuid: ");
		if ((ALL_FLAGS & UUID_ESETFLAG) != 0) result.append(uuid); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", hostName: ");
		if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0) result.append(hostName); else result.append("<unset>");
		result.append(", pollingInterval: ");
		if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0) result.append(pollingInterval); else result.append("<unset>");
		result.append(", lastHeartBeat: ");
		if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0) result.append(lastHeartBeat); else result.append("<unset>");
		result.append(", busy: ");
		// Busy prints true or false from its value bit, and only when its own set-flag at bit 8 is
		// on.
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
		// Health is never null, so a set health always prints its literal; an unset one prints
		// <unset> even though getHealth returns GREEN_LITERAL.
		if ((ALL_FLAGS & HEALTH_ESETFLAG) != 0) result.append(health); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
