/*
 * Holds a test schedule as an EMF object. It has six attributes (item id, numeric id, name,
 * status, target test plan UUID and state id), two ContributorDTO references (originator and
 * owner) and a list of TestPhaseDTO phases. Typed accessors do the work, and eGet, eSet, eUnset
 * and eIsSet route ProcessPackage feature IDs to them. Attributes and references each own one bit
 * of ALL_FLAGS to record whether they were explicitly set, while the phases list keeps its
 * set-state inside an unsettable EList built on first use. Reference getters resolve EMF proxies
 * lazily, and each set, unset or resolution notifies adapters when eNotificationRequired() is
 * true.
 */
package com.ibm.rqm.process.common.web.process.dto.impl;

import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Test Schedule DTO</b></em>'.
 */
public class TestScheduleDTOImpl extends EObjectImpl 
		implements TestScheduleDTO {
	/**
	 * Flags recording which features have been set
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * ITEM_ID
	 */
	protected static final String ITEM_ID_EDEFAULT = null;
	protected String itemId = ITEM_ID_EDEFAULT;
	/**
	 * Bits 0 to 7 of ALL_FLAGS belong, in order, to itemId, id, name, originator, owner, status,
	 * targetTestPlanUUID and stateId; phases has no bit because its list tracks its own set-state.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	/**
	 * ID
	 */
	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * NAME
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * As per: {@link TestScheduleDTOImpl#getOriginator <em>Originator</em>}
	 */
	protected ContributorDTO originator;
	/**
	 * The bit is raised by setOriginator even when the value is null, so isSetOriginator separates
	 * an explicit null from a reference never assigned.
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * As per: {@link TestScheduleDTOImpl#getOwner <em>Owner</em>}
	 */
	protected ContributorDTO owner;
	protected static final int OWNER_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * As per: {@link TestScheduleDTOImpl#getStatus <em>Status</em>}
	 */
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	protected static final int STATUS_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getPhases() <em>Phases</em>}' reference list.
	 * As per: {@link TestScheduleDTOImpl#getPhases <em>Phases</em>}
	 */
	protected EList<TestPhaseDTO> phases;
	
	/**
	 * The default value of the '{@link #getTargetTestPlanUUID() <em>TargetTestPlanUUID</em>}' attribute.
	 * As per: {@link TestScheduleDTOImpl#getTargetTestPlanUUID <em>TargetTestPlanUUID</em>}
	 */
	protected static final String TARGET_TEST_PLAN_UUID_EDEFAULT = "";
	/**
	 * Empty-string default: getTargetTestPlanUUID returns "" on a new object and after unset,
	 * while status, name, itemId and stateId return null.
	 */
	protected String targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;
	protected static final int TARGET_TEST_PLAN_UUID_ESETFLAG = 1 << 6;
	
	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * As per: {@link TestScheduleDTOImpl#getStateId <em>State Id</em>}
	 */
	protected static final String STATE_ID_EDEFAULT = null;
	protected String stateId = STATE_ID_EDEFAULT;
	protected static final int STATE_ID_ESETFLAG = 1 << 7;
	

	protected TestScheduleDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass from the package literals; the reflective framework takes this
		// type's feature IDs and types from it.
		return ProcessPackage.Literals.TEST_SCHEDULE_DTO;
	}

	public String getItemId() {
		return this.itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = this.itemId;
		this.itemId = newItemId;
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		// The old bit has to be read before this OR so that the SET notification's last argument
		// is true only on the first assignment, for example setItemId("A") then setItemId("B")
		// passes true then false.
		this.ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID, oldItemId, this.itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = this.itemId;
		// Read before the bit is cleared; the UNSET notification's last argument reports whether
		// the feature had really been set.
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		this.itemId = ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int newId) {
		int oldId = this.id;
		this.id = newId;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__ID, oldId, this.id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = this.id;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		// Back to 0, the same value a never-set object returns, so only isSetId tells a stored 0
		// from no value.
		this.id = ID_EDEFAULT;
		this.ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__NAME, oldName, this.name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = this.name;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.name = NAME_EDEFAULT;
		this.ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
		return false;
	}

	public ContributorDTO getOriginator() {
		// Resolution runs only when the stored object is a proxy. eResolveProxy returns the loaded
		// object, or the same proxy when it cannot be resolved, and the field is overwritten with
		// that result so later calls skip the lookup.
		if (this.originator != null && ((EObject)this.originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject)this.originator;
			this.originator = (ContributorDTO)eResolveProxy(oldOriginator);
			// A RESOLVE notification goes out only when a different object came back; a proxy that
			// stays unresolved is returned silently. The ALL_FLAGS bit is untouched, since
			// resolving is not a set.
			if (this.originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR, oldOriginator, this.originator));
			}
		}
		return this.originator;
	}

	public ContributorDTO basicGetOriginator() {
		// Returns the stored object without resolving, so the result may still be a proxy; eGet
		// uses this when its resolve argument is false.
		return this.originator;
	}

	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = this.originator;
		this.originator = newOriginator;
		boolean oldOriginatorESet = (this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		this.ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR, oldOriginator, this.originator, !oldOriginatorESet));
	}

	public void unsetOriginator() {
		ContributorDTO oldOriginator = this.originator;
		boolean oldOriginatorESet = (this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		// References have no default constant, so null is the unset value and what getOriginator
		// then returns.
		this.originator = null;
		this.ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) return true;
		return false;
	}

	public ContributorDTO getOwner() {
		// Same lazy proxy resolution as for originator.
		if (this.owner != null && ((EObject)this.owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)this.owner;
			this.owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (this.owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProcessPackage.TEST_SCHEDULE_DTO__OWNER, oldOwner, this.owner));
			}
		}
		return this.owner;
	}

	public ContributorDTO basicGetOwner() {
		return this.owner;
	}

	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = this.owner;
		// As with originator, the new value may be null and the bit is still raised.
		this.owner = newOwner;
		boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
		this.ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__OWNER, oldOwner, this.owner, !oldOwnerESet));
	}

	public void unsetOwner() {
		ContributorDTO oldOwner = this.owner;
		boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
		this.owner = null;
		this.ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__OWNER, oldOwner, null, oldOwnerESet));
	}

	public boolean isSetOwner() {
		if ((this.ALL_FLAGS & OWNER_ESETFLAG) != 0) return true;
		return false;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = this.status;
		this.status = newStatus;
		boolean oldStatusESet = (this.ALL_FLAGS & STATUS_ESETFLAG) != 0;
		this.ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__STATUS, oldStatus, this.status, !oldStatusESet));
	}

	public void unsetStatus() {
		String oldStatus = this.status;
		boolean oldStatusESet = (this.ALL_FLAGS & STATUS_ESETFLAG) != 0;
		// Status falls back to null, the same as a never-set object.
		this.status = STATUS_EDEFAULT;
		this.ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		if ((this.ALL_FLAGS & STATUS_ESETFLAG) != 0) return true;
		return false;
	}

	public List<TestPhaseDTO> getPhases() {
		if (this.phases == null) {
			// Built on first access, so a new object holds no list. The Unsettable variant keeps
			// its own set-state, and EObjectResolvingEList resolves proxies as elements are read
			// without taking containment of the phases.
			this.phases = new EObjectResolvingEList.Unsettable<TestPhaseDTO>(TestPhaseDTO.class, this, ProcessPackage.TEST_SCHEDULE_DTO__PHASES);
		}
		return this.phases;
	}

	public void unsetPhases() {
		// With no list nothing was ever added, so there is nothing to unset; calling getPhases
		// here would only build an empty list.
		if (this.phases != null) ((InternalEList.Unsettable)this.phases).unset();
	}

	public boolean isSetPhases() {
		// False while the list has never been built; afterwards the list's own set-state decides.
		if (this.phases != null && ((InternalEList.Unsettable)this.phases).isSet()) return true;
		return false;
	}
	
	public String getTargetTestPlanUUID() {
		return this.targetTestPlanUUID;
	}

	public void setTargetTestPlanUUID(String newTargetTestPlanUUID) {
		String oldTargetTestPlanUUID = this.targetTestPlanUUID;
		this.targetTestPlanUUID = newTargetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		this.ALL_FLAGS |= TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID, this.targetTestPlanUUID, !oldTargetTestPlanUUIDESet));
	}

	public void unsetTargetTestPlanUUID() {
		String oldTargetTestPlanUUID = this.targetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		// Returns to "" rather than null, matching a new object.
		this.targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;
		this.ALL_FLAGS &= ~TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID, TARGET_TEST_PLAN_UUID_EDEFAULT, oldTargetTestPlanUUIDESet));
	}

	public boolean isSetTargetTestPlanUUID() {
		if ((this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0) return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String newStateId) {
		String oldStateId = this.stateId;
		this.stateId = newStateId;
		boolean oldStateIdESet = (this.ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID, oldStateId, this.stateId, !oldStateIdESet));
	}
	
	public void unsetStateId() {
		String oldStateId = this.stateId;
		boolean oldStateIdESet = (this.ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		// Returns to null, matching a new object.
		this.stateId = STATE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}
	
	public boolean isSetStateId() {
		if ((this.ALL_FLAGS & STATE_ID_ESETFLAG) != 0) return true;
		return false;
	}	
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID:
				return getItemId();
			case ProcessPackage.TEST_SCHEDULE_DTO__ID:
				return new Integer(getId());
			case ProcessPackage.TEST_SCHEDULE_DTO__NAME:
				return getName();
			case ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR:
				// The resolve argument picks between getOriginator, which may replace a proxy and
				// notify, and basicGetOriginator, which returns the stored value untouched; owner
				// below follows the same rule.
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case ProcessPackage.TEST_SCHEDULE_DTO__OWNER:
				if (resolve) return getOwner();
				return basicGetOwner();
			case ProcessPackage.TEST_SCHEDULE_DTO__STATUS:
				return getStatus();
			case ProcessPackage.TEST_SCHEDULE_DTO__PHASES:
				// Returns the live list, creating it if absent, so callers can change the phases
				// through the result.
				return getPhases();
			case ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID:
				return getTargetTestPlanUUID();
			case ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID:
			    return getStateId();
		}
		// Feature IDs not handled in the switch go to EObjectImpl; eSet, eUnset and eIsSet fall
		// through the same way.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__ID:
				// The cast unboxes to int, so a null newValue throws NullPointerException; eUnset
				// is the reflective path back to 0.
				setId((Integer)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__NAME:
				setName((String)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR:
				setOriginator((ContributorDTO)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__OWNER:
				setOwner((ContributorDTO)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__STATUS:
				setStatus((String)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__PHASES:
				// The content is replaced, not the list object: clear then addAll keeps the same
				// Unsettable list and its adapters, which see both changes. A null newValue makes
				// addAll throw after the list has already been cleared.
				getPhases().clear();
				getPhases().addAll((Collection<? extends TestPhaseDTO>)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID:
				setTargetTestPlanUUID((String)newValue);
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID:
			    setStateId((String)newValue);
			    return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID:
				unsetItemId();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__ID:
				unsetId();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__NAME:
				unsetName();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR:
				unsetOriginator();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__OWNER:
				unsetOwner();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__STATUS:
				unsetStatus();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__PHASES:
				// Phases unset is delegated to the list itself, since no ALL_FLAGS bit exists for
				// it.
				unsetPhases();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID:
				unsetTargetTestPlanUUID();
				return;
			case ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID:
			    unsetStateId();
			    return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_SCHEDULE_DTO__ITEM_ID:
				return isSetItemId();
			case ProcessPackage.TEST_SCHEDULE_DTO__ID:
				return isSetId();
			case ProcessPackage.TEST_SCHEDULE_DTO__NAME:
				return isSetName();
			case ProcessPackage.TEST_SCHEDULE_DTO__ORIGINATOR:
				return isSetOriginator();
			case ProcessPackage.TEST_SCHEDULE_DTO__OWNER:
				return isSetOwner();
			case ProcessPackage.TEST_SCHEDULE_DTO__STATUS:
				return isSetStatus();
			case ProcessPackage.TEST_SCHEDULE_DTO__PHASES:
				return isSetPhases();
			case ProcessPackage.TEST_SCHEDULE_DTO__TARGET_TEST_PLAN_UUID:
				return isSetTargetTestPlanUUID();
			case ProcessPackage.TEST_SCHEDULE_DTO__STATE_ID:
			    return isSetStateId();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited EObjectImpl text and never reads the feature fields.
		if (eIsProxy()) return super.toString();

		// Only the six attributes are printed; originator, owner and phases do not appear in the
		// text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Example: after only setName("Plan") and setStatus(null), the text reads (itemId:
		// <unset>, id: <unset>, name: Plan, status: null, targetTestPlanUUID: <unset>, stateId:
		// <unset>).
		if ((this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(this.itemId); 
		else
			result.append("<unset>");
		
		result.append(", id: ");
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(this.id); 
		else
			result.append("<unset>");
		
		result.append(", name: ");
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(this.name); 
		else
			result.append("<unset>");
		
		result.append(", status: ");
		if ((this.ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(this.status); 
		else
			result.append("<unset>");
		
		result.append(", targetTestPlanUUID: ");
		if ((this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0)
			result.append(this.targetTestPlanUUID); 
		else
			result.append("<unset>");
		
		result.append(", stateId: ");
		// The stateId bit is tested the same way, so a stateId set to null prints null rather than
		// <unset>.
		if ((this.ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(this.stateId); 
        else
            result.append("<unset>");
		
		result.append(')');
		return result.toString();
	}
}
