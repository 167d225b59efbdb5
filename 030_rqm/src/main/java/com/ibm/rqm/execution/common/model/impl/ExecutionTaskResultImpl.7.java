package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class ExecutionTaskResultImpl extends AuditableImpl
implements ExecutionTaskResult {
	/**
	 * Bit flags record whether each unsettable feature has been explicitly set, separately from
	 * its value. Setting a feature to null still counts as set, and only unset clears the bit.
	 * Bits 0x400000 to 0x2000000 belong to s46 through s49.
	 */
	protected int ALL_FLAGS2 = 0;
	protected ICategoryHandle s46;
	protected ICategoryHandle s47;
	protected ICategoryHandle s48;
	protected ICategoryHandle s49;
	
	/**
	 * Sets s46 and marks it as set. The notification's last argument is true only when the feature
	 * was previously unset, which lets listeners tell a first set from a change.
	 */
	public void setS46(ICategoryHandle newS46) {
		ICategoryHandle oldS46 = this.s46;
		this.s46 = newS46;
		boolean oldS46ESet = (this.ALL_FLAGS2 & 0x400000) != 0;
		this.ALL_FLAGS2 |= 0x400000;
		if (eNotificationRequired()) {
			// Event type 1 is a SET notification. 92 is s46's local feature number, and the offset
			// turns it into the package-wide ID.
			eNotify(new ENotificationImpl(this, 1, 92 + EOFFSET_CORRECTION, oldS46, this.s46, !oldS46ESet));
		}
	}

	/**
	 * Clears the value and the set bit. The notification reports the earlier set state so
	 * listeners can tell whether anything was actually unset.
	 */
	public void unsetS46() {
		ICategoryHandle oldS46 = this.s46;
		boolean oldS46ESet = (this.ALL_FLAGS2 & 0x400000) != 0;
		this.s46 = null;
		// 0xFFBFFFFF is the complement of 0x400000, so this clears only s46's bit.
		this.ALL_FLAGS2 &= 0xFFBFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 2, 92 + EOFFSET_CORRECTION, oldS46, null, oldS46ESet));
		}
	}

	/**
	 * Reports the flag only, so a feature explicitly set to null still returns true here.
	 */
	public boolean isSetS46() {
		if ((this.ALL_FLAGS2 & 0x400000) != 0) {
			return true;
		}

		return false;
	}

	/**
	 * Resolves a proxy lazily on first access and keeps the resolved object in place of it. A
	 * RESOLVE notification (type 9) is sent only if resolution actually produced a different
	 * object.
	 */
	public ICategoryHandle getS47() {
		if ((this.s47 != null) && (((EObject)this.s47).eIsProxy())) {
			InternalEObject oldS47 = (InternalEObject)this.s47;
			this.s47 = ((ICategoryHandle)eResolveProxy(oldS47));
			if ((this.s47 != oldS47) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, 9, 93 + EOFFSET_CORRECTION, oldS47, this.s47));
		}
		return this.s47;
	}

	/**
	 * Returns the stored reference without resolving it, so the result may still be a proxy.
	 */
	public ICategoryHandle basicGetS47() {
		return this.s47;
	}

	public void setS47(ICategoryHandle newS47) {
		ICategoryHandle oldS47 = this.s47;
		this.s47 = newS47;
		boolean oldS47ESet = (this.ALL_FLAGS2 & 0x800000) != 0;
		this.ALL_FLAGS2 |= 0x800000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 1, 93 + EOFFSET_CORRECTION, oldS47, this.s47, !oldS47ESet));
		}
	}

	public void unsetS47() {
		ICategoryHandle oldS47 = this.s47;
		boolean oldS47ESet = (this.ALL_FLAGS2 & 0x800000) != 0;
		this.s47 = null;
		// 0xFF7FFFFF is the complement of 0x800000.
		this.ALL_FLAGS2 &= 0xFF7FFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 2, 93 + EOFFSET_CORRECTION, oldS47, null, oldS47ESet));
		}
	}

	public boolean isSetS47() {
		if ((this.ALL_FLAGS2 & 0x800000) != 0) {
			return true;
		}

		return false;
	}

	public ICategoryHandle getS48() {
		if ((this.s48 != null) && (((EObject)this.s48).eIsProxy())) {
			InternalEObject oldS48 = (InternalEObject)this.s48;
			this.s48 = ((ICategoryHandle)eResolveProxy(oldS48));
			if ((this.s48 != oldS48) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, 9, 94 + EOFFSET_CORRECTION, oldS48, this.s48));
		}
		return this.s48;
	}

	public ICategoryHandle basicGetS48() {
		return this.s48;
	}

	public void setS48(ICategoryHandle newS48) {
		ICategoryHandle oldS48 = this.s48;
		this.s48 = newS48;
		boolean oldS48ESet = (this.ALL_FLAGS2 & 0x1000000) != 0;
		this.ALL_FLAGS2 |= 0x1000000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 1, 94 + EOFFSET_CORRECTION, oldS48, this.s48, !oldS48ESet));
		}
	}

	public void unsetS48() {
		ICategoryHandle oldS48 = this.s48;
		boolean oldS48ESet = (this.ALL_FLAGS2 & 0x1000000) != 0;
		this.s48 = null;
		// 0xFEFFFFFF is the complement of 0x1000000.
		this.ALL_FLAGS2 &= 0xFEFFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 2, 94 + EOFFSET_CORRECTION, oldS48, null, oldS48ESet));
		}
	}

	public boolean isSetS48() {
		if ((this.ALL_FLAGS2 & 0x1000000) != 0) {
			return true;
		}

		return false;
	}

	public ICategoryHandle getS49() {
		if ((this.s49 != null) && (((EObject)this.s49).eIsProxy())) {
			InternalEObject oldS49 = (InternalEObject)this.s49;
			this.s49 = ((ICategoryHandle)eResolveProxy(oldS49));
			if ((this.s49 != oldS49) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, 9, 95 + EOFFSET_CORRECTION, oldS49, this.s49));
		}
		return this.s49;
	}

	public ICategoryHandle basicGetS49() {
		return this.s49;
	}

	public void setS49(ICategoryHandle newS49) {
		ICategoryHandle oldS49 = this.s49;
		this.s49 = newS49;
		boolean oldS49ESet = (this.ALL_FLAGS2 & 0x2000000) != 0;
		this.ALL_FLAGS2 |= 0x2000000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 1, 95 + EOFFSET_CORRECTION, oldS49, this.s49, !oldS49ESet));
		}
	}

	public void unsetS49() {
		ICategoryHandle oldS49 = this.s49;
		boolean oldS49ESet = (this.ALL_FLAGS2 & 0x2000000) != 0;
		this.s49 = null;
		// 0xFDFFFFFF is the complement of 0x2000000.
		this.ALL_FLAGS2 &= 0xFDFFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, 2, 95 + EOFFSET_CORRECTION, oldS49, null, oldS49ESet));
		}
	}

	public boolean isSetS49() {
		if ((this.ALL_FLAGS2 & 0x2000000) != 0) {
			return true;
		}

		return false;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		// Subtract the offset first so the cases can use the local numbering; any ID outside 32
		// falls through to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case 32:
			// Case 32 is the variable map. Its entries are contained objects, so removing an
			// inverse reference must go through the map's backing entry list rather than the map
			// view.
			return ((InternalEList)((EMap.InternalMapView)getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Each case maps a local feature number to its accessor. Numbers not listed here,
		// including any below 20, go to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case 20:
			// Primitive values are boxed so callers always get an Object. eSet unboxes them with
			// matching casts, so a wrong wrapper type there throws ClassCastException.
			return new Integer(getId());
		case 21:
			return getExternalId();
		case 22:
			return getName();
		case 23:
			return new Long(getStartTime());
		case 24:
			return new Long(getEndTime());
		case 25:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 26:
			return isLocked() ? Boolean.TRUE : Boolean.FALSE;
		case 27:
			// For references, resolve selects the getter that may replace a proxy with the loaded
			// object. The basicGet form returns the stored value unchanged, proxy or not.
			if (resolve) return getOwner();
			return basicGetOwner();
		case 28:
			if (resolve) return getProjectArea();
			return basicGetProjectArea();
		case 29:
			if (resolve) return getVTestPlan();
			return basicGetVTestPlan();
		case 30:
			if (resolve) return getPhase();
			return basicGetPhase();
		case 31:
			return getPhaseStateId();
		case 32:
			// When coreType is true the raw entry list behind the map is returned, which is what
			// the generic EMF machinery expects; otherwise callers get the map view.
			if (coreType) return ((EMap.InternalMapView)getVariableMap()).eMap(); return getVariableMap();
		case 33:
			return new Integer(getPointsPassed());
		case 34:
			return new Integer(getPointsFailed());
		case 35:
			return new Integer(getPointsBlocked());
		case 36:
			return new Integer(getPointsInconclusive());
		case 37:
			return new Integer(getPointsAttempted());
		case 38:
			return new Integer(getWeight());
		case 39:
			return getDocumentState();
		case 40:
			return getCreationDate();
		case 41:
			return getCustomAttributes();
		case 42:
			return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
		case 43:
			if (resolve) return getExecutionRecord();
			return basicGetExecutionRecord();
		case 44:
			return getCollections();
		case 45:
			if (resolve) return getBuildRecord();
			return basicGetBuildRecord();
		case 46:
			if (resolve) return getS0();
			return basicGetS0();
		case 47:
			if (resolve) return getS1();
			return basicGetS1();
		case 48:
			if (resolve) return getS2();
			return basicGetS2();
		case 49:
			if (resolve) return getS3();
			return basicGetS3();
		case 50:
			if (resolve) return getS4();
			return basicGetS4();
		case 51:
			if (resolve) return getS5();
			return basicGetS5();
		case 52:
			if (resolve) return getS6();
			return basicGetS6();
		case 53:
			if (resolve) return getS7();
			return basicGetS7();
		case 54:
			if (resolve) return getS8();
			return basicGetS8();
		case 55:
			if (resolve) return getS9();
			return basicGetS9();
		case 56:
			if (resolve) return getS10();
			return basicGetS10();
		case 57:
			if (resolve) return getS11();
			return basicGetS11();
		case 58:
			if (resolve) return getS12();
			return basicGetS12();
		case 59:
			if (resolve) return getS13();
			return basicGetS13();
		case 60:
			if (resolve) return getS14();
			return basicGetS14();
		case 61:
			if (resolve) return getS15();
			return basicGetS15();
		case 62:
			if (resolve) return getS16();
			return basicGetS16();
		case 63:
			if (resolve) return getS17();
			return basicGetS17();
		case 64:
			if (resolve) return getS18();
			return basicGetS18();
		case 65:
			if (resolve) return getS19();
			return basicGetS19();
		case 66:
			if (resolve) return getS20();
			return basicGetS20();
		case 67:
			if (resolve) return getS21();
			return basicGetS21();
		case 68:
			if (resolve) return getS22();
			return basicGetS22();
		case 69:
			if (resolve) return getS23();
			return basicGetS23();
		case 70:
			if (resolve) return getS24();
			return basicGetS24();
		case 71:
			if (resolve) return getS25();
			return basicGetS25();
		case 72:
			if (resolve) return getS26();
			return basicGetS26();
		case 73:
			if (resolve) return getS27();
			return basicGetS27();
		case 74:
			if (resolve) return getS28();
			return basicGetS28();
		case 75:
			if (resolve) return getS29();
			return basicGetS29();
		case 76:
			if (resolve) return getS30();
			return basicGetS30();
		case 77:
			if (resolve) return getS31();
			return basicGetS31();
		case 78:
			if (resolve) return getS32();
			return basicGetS32();
		case 79:
			if (resolve) return getS33();
			return basicGetS33();
		case 80:
			if (resolve) return getS34();
			return basicGetS34();
		case 81:
			if (resolve) return getS35();
			return basicGetS35();
		case 82:
			if (resolve) return getS36();
			return basicGetS36();
		case 83:
			if (resolve) return getS37();
			return basicGetS37();
		case 84:
			if (resolve) return getS38();
			return basicGetS38();
		case 85:
			if (resolve) return getS39();
			return basicGetS39();
		case 86:
			if (resolve) return getS40();
			return basicGetS40();
		case 87:
			if (resolve) return getS41();
			return basicGetS41();
		case 88:
			if (resolve) return getS42();
			return basicGetS42();
		case 89:
			if (resolve) return getS43();
			return basicGetS43();
		case 90:
			if (resolve) return getS44();
			return basicGetS44();
		case 91:
			if (resolve) return getS45();
			return basicGetS45();
		case 92:
			if (resolve) return getS46();
			return basicGetS46();
		case 93:
			if (resolve) return getS47();
			return basicGetS47();
		case 94:
			if (resolve) return getS48();
			return basicGetS48();
		case 95:
			if (resolve) return getS49();
			return basicGetS49();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's declared type. A null for a primitive-typed
	 * feature throws NullPointerException when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION) {
		case 20:
			setId(((Integer)newValue).intValue());
			return;
		case 21:
			setExternalId((String)newValue);
			return;
		case 22:
			setName((String)newValue);
			return;
		case 23:
			setStartTime(((Long)newValue).longValue());
			return;
		case 24:
			setEndTime(((Long)newValue).longValue());
			return;
		case 25:
			setArchived(((Boolean)newValue).booleanValue());
			return;
		case 26:
			setLocked(((Boolean)newValue).booleanValue());
			return;
		case 27:
			setOwner((IContributorHandle)newValue);
			return;
		case 28:
			setProjectArea((IProjectAreaHandle)newValue);
			return;
		case 29:
			setVTestPlan((IVersionedTestPlanHandle)newValue);
			return;
		case 30:
			setPhase((ITestPhaseHandle)newValue);
			return;
		case 31:
			setPhaseStateId((UUID)newValue);
			return;
		case 32:
			((EStructuralFeature.Setting)((EMap.InternalMapView)getVariableMap()).eMap()).set(newValue);
			return;
		case 33:
			setPointsPassed(((Integer)newValue).intValue());
			return;
		case 34:
			setPointsFailed(((Integer)newValue).intValue());
			return;
		case 35:
			setPointsBlocked(((Integer)newValue).intValue());
			return;
		case 36:
			setPointsInconclusive(((Integer)newValue).intValue());
			return;
		case 37:
			setPointsAttempted(((Integer)newValue).intValue());
			return;
		case 38:
			setWeight(((Integer)newValue).intValue());
			return;
		case 39:
			setDocumentState((DocumentState)newValue);
			return;
		case 40:
			setCreationDate((Timestamp)newValue);
			return;
		case 41:
			// Many-valued features are replaced by clearing and then adding all. newValue must be
			// a Collection, and an empty one leaves the list empty.
			getCustomAttributes().clear();
			getCustomAttributes().addAll((Collection)newValue);
			return;
		case 42:
			setClonedForSnapshot(((Boolean)newValue).booleanValue());
			return;
		case 43:
			setExecutionRecord((IExecutionRecordHandle)newValue);
			return;
		case 44:
			getCollections().clear();
			getCollections().addAll((Collection)newValue);
			return;
		case 45:
			setBuildRecord((IBuildRecordHandle)newValue);
			return;
		case 46:
			setS0((ICategoryHandle)newValue);
			return;
		case 47:
			setS1((ICategoryHandle)newValue);
			return;
		case 48:
			setS2((ICategoryHandle)newValue);
			return;
		case 49:
			setS3((ICategoryHandle)newValue);
			return;
		case 50:
			setS4((ICategoryHandle)newValue);
			return;
		case 51:
			setS5((ICategoryHandle)newValue);
			return;
		case 52:
			setS6((ICategoryHandle)newValue);
			return;
		case 53:
			setS7((ICategoryHandle)newValue);
			return;
		case 54:
			setS8((ICategoryHandle)newValue);
			return;
		case 55:
			setS9((ICategoryHandle)newValue);
			return;
		case 56:
			setS10((ICategoryHandle)newValue);
			return;
		case 57:
			setS11((ICategoryHandle)newValue);
			return;
		case 58:
			setS12((ICategoryHandle)newValue);
			return;
		case 59:
			setS13((ICategoryHandle)newValue);
			return;
		case 60:
			setS14((ICategoryHandle)newValue);
			return;
		case 61:
			setS15((ICategoryHandle)newValue);
			return;
		case 62:
			setS16((ICategoryHandle)newValue);
			return;
		case 63:
			setS17((ICategoryHandle)newValue);
			return;
		case 64:
			setS18((ICategoryHandle)newValue);
			return;
		case 65:
			setS19((ICategoryHandle)newValue);
			return;
		case 66:
			setS20((ICategoryHandle)newValue);
			return;
		case 67:
			setS21((ICategoryHandle)newValue);
			return;
		case 68:
			setS22((ICategoryHandle)newValue);
			return;
		case 69:
			setS23((ICategoryHandle)newValue);
			return;
		case 70:
			setS24((ICategoryHandle)newValue);
			return;
		case 71:
			setS25((ICategoryHandle)newValue);
			return;
		case 72:
			setS26((ICategoryHandle)newValue);
			return;
		case 73:
			setS27((ICategoryHandle)newValue);
			return;
		case 74:
			setS28((ICategoryHandle)newValue);
			return;
		case 75:
			setS29((ICategoryHandle)newValue);
			return;
		case 76:
			setS30((ICategoryHandle)newValue);
			return;
		case 77:
			setS31((ICategoryHandle)newValue);
			return;
		case 78:
			setS32((ICategoryHandle)newValue);
			return;
		case 79:
			setS33((ICategoryHandle)newValue);
			return;
		case 80:
			setS34((ICategoryHandle)newValue);
			return;
		case 81:
			setS35((ICategoryHandle)newValue);
			return;
		case 82:
			setS36((ICategoryHandle)newValue);
			return;
		case 83:
			setS37((ICategoryHandle)newValue);
			return;
		case 84:
			setS38((ICategoryHandle)newValue);
			return;
		case 85:
			setS39((ICategoryHandle)newValue);
			return;
		case 86:
			setS40((ICategoryHandle)newValue);
			return;
		case 87:
			setS41((ICategoryHandle)newValue);
			return;
		case 88:
			setS42((ICategoryHandle)newValue);
			return;
		case 89:
			setS43((ICategoryHandle)newValue);
			return;
		case 90:
			setS44((ICategoryHandle)newValue);
			return;
		case 91:
			setS45((ICategoryHandle)newValue);
			return;
		case 92:
			setS46((ICategoryHandle)newValue);
			return;
		case 93:
			setS47((ICategoryHandle)newValue);
			return;
		case 94:
			setS48((ICategoryHandle)newValue);
			return;
		case 95:
			setS49((ICategoryHandle)newValue);
			return;
		}
		// IDs that are not handled here are passed to the superclass unchanged, with the offset
		// still included.
		super.eSet(featureID, newValue);
	}

	/**
	 * Feature IDs here are local numbers 20..95 shifted by this offset, so that the ID feature
	 * maps to 20 whatever the package assigns it. If the package renumbers features or adds
	 * inherited ones ahead of these, only this value changes and every switch keeps working.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - 20;
}
