/*
 * Holds a test phase summary with four values (item id, numeric id, name and target test plan
 * UUID) as an EMF object. Typed getters and setters do the work, and the reflective eGet, eSet,
 * eUnset and eIsSet methods route ProcessPackage feature IDs to them. Beside each value, one bit
 * in ALL_FLAGS records whether it was explicitly set, so a value assigned equal to its default
 * still counts as set until the matching unset call clears the bit. Setters and unset methods
 * notify adapters when eNotificationRequired() is true, and toString reads the same bits to print
 * <unset>.
 */
package com.ibm.rqm.process.common.web.process.dto.impl;

import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class TestPhaseSummaryDTOImpl extends EObjectImpl 
		implements TestPhaseSummaryDTO {
	/**
	 * Set-state bitmask: bit 0 is itemId, bit 1 id, bit 2 name, bit 3 targetTestPlanUUID. A new
	 * object starts at 0, so every isSet method reports false until its setter runs.
	 */
	protected int ALL_FLAGS = 0;

	protected static final String ITEM_ID_EDEFAULT = null;
	protected String itemId = ITEM_ID_EDEFAULT;
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;
	protected static final int ID_ESETFLAG = 1 << 1;

	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 2;
	
	/**
	 * Unlike the null defaults of the other String features, this default is the empty string, so
	 * getTargetTestPlanUUID returns "" both on a new object and after unsetTargetTestPlanUUID.
	 */
	protected static final String TARGET_TEST_PLAN_UUID_EDEFAULT = "";
	protected String targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;
	protected static final int TARGET_TEST_PLAN_UUID_ESETFLAG = 1 << 3;
	
	protected TestPhaseSummaryDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass from the package literals; EMF's reflective machinery reads this
		// type's feature IDs and types from it.
		return ProcessPackage.Literals.TEST_PHASE_SUMMARY_DTO;
	}
	
	public String getItemId() {
		return this.itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = this.itemId;
		this.itemId = newItemId;
		// The old bit must be read before the OR below; otherwise the SET notification could not
		// tell a first assignment from a change of an already set value.
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ITEM_ID_ESETFLAG;
		// The last argument of the notification is true only when the feature was unset before.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID, oldItemId, 
					this.itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = this.itemId;
		// Captured before the bit is cleared, because the UNSET notification's last argument
		// reports whether the feature really was set; unsetting a never-set feature passes false.
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		this.itemId = ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID, oldItemId, 
					ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		// Only the bit decides, not the value: after setItemId(null) this returns true even though
		// getItemId returns null, exactly as on a fresh object.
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
			eNotify(new ENotificationImpl(this, Notification.SET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID, oldId, this.id, 
					!oldIdESet));
	}

	public void unsetId() {
		int oldId = this.id;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		// Back to 0, which a never-set object also returns, so isSetId is the only way to tell a
		// stored 0 from no value at all.
		this.id = ID_EDEFAULT;
		this.ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID, oldId, 
					ID_EDEFAULT, oldIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME, oldName, 
					this.name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = this.name;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.name = NAME_EDEFAULT;
		this.ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME, oldName, 
					NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
		return false;
	}
	
	public String getTargetTestPlanUUID() {
		return targetTestPlanUUID;
	}

	public void setTargetTestPlanUUID(String newTargetTestPlanUUID) {
		String oldTargetTestPlanUUID = this.targetTestPlanUUID;
		this.targetTestPlanUUID = newTargetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		this.ALL_FLAGS |= TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID, targetTestPlanUUID,
					!oldTargetTestPlanUUIDESet));
	}
	
	public void unsetTargetTestPlanUUID() {
		String oldTargetTestPlanUUID = this.targetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		// The value falls back to "" rather than null, matching what a new object reports.
		this.targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;
		this.ALL_FLAGS &= ~TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID,
					TARGET_TEST_PLAN_UUID_EDEFAULT, oldTargetTestPlanUUIDESet));
	}
	
	public boolean isSetTargetTestPlanUUID() {
		if ((this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0) return true;
		return false;
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID:
				return getItemId();
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID:
				// Boxed because eGet returns Object; reflective callers receive an Integer for the
				// int feature.
				return new Integer(getId());
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME:
				return getName();
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID:
				return getTargetTestPlanUUID();
		}
		
		// Feature IDs not handled in the switch are passed to EObjectImpl; eSet, eUnset and eIsSet
		// fall through the same way.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID:
				// The cast unboxes to int, so a null newValue throws NullPointerException here;
				// eUnset is the reflective way back to the default 0.
				setId((Integer)newValue);
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME:
				setName((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID:
				setTargetTestPlanUUID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID:
				unsetItemId();
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID:
				unsetId();
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME:
				unsetName();
				return;
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID:
				unsetTargetTestPlanUUID();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ITEM_ID:
				return isSetItemId();
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__ID:
				return isSetId();
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__NAME:
				return isSetName();
			case ProcessPackage.TEST_PHASE_SUMMARY_DTO__TARGET_TEST_PLAN_UUID:
                return isSetTargetTestPlanUUID();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited EObjectImpl text and never reads the feature fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Example: after only setName("Alpha"), the text ends with (itemId: <unset>, id: <unset>,
		// name: Alpha, targetTestPlanUUID: <unset>). A feature set to null prints null, not
		// <unset>.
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
		
		result.append(", targetTestPlanUUID: ");
		if ((this.ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0)
			result.append(this.targetTestPlanUUID); 
		else
			result.append("<unset>");
		
		result.append(')');
		return result.toString();
	}
}
