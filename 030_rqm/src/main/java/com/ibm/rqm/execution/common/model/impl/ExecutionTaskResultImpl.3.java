package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF model base for an execution task result: every single-valued reference here follows one
 * pattern of a field plus an "is set" bit in ALL_FLAGS1, so unset is distinct from set-to-null.
 */
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult {

	/**
	 * Packed "is set" and value bits shared by all features of this class; each feature owns a
	 * fixed mask, and two features must never share one.
	 */
	protected int ALL_FLAGS1 = 0;

	//Pointer Properties
	protected IExecutionRecordHandle executionRecord;
	protected EList /* <ICategoryHandle> */collections;
	protected IBuildRecordHandle buildRecord;
	protected ICategoryHandle s0;
	protected ICategoryHandle s1;
	protected ICategoryHandle s2;
	protected ICategoryHandle s3;
	protected ICategoryHandle s4;
	protected ICategoryHandle s5;
	protected ICategoryHandle s6;
	protected ICategoryHandle s7;
	protected ICategoryHandle s8;

	
//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
//!!!!!!! Getters / Setters methods of non containment attributs
//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
	
	

	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - 20;
	/**
	 * Clears both the value bit 0x10 and its "is set" bit 0x20, so afterwards the attribute reads
	 * false and isSetClonedForSnapshot returns false.
	 */
	public void unsetClonedForSnapshot() {
		boolean oldClonedForSnapshot = (ALL_FLAGS1 & 0x10) != 0;
		boolean oldClonedForSnapshotESet = (ALL_FLAGS1 & 0x20) != 0;
		ALL_FLAGS1 &= ~0x10;
		ALL_FLAGS1 &= ~0x20;
		// The UNSET notification carries the old value and whether it had been set, so listeners
		// can tell a real change from a no-op unset; the feature ID is 42 shifted by
		// EOFFSET_CORRECTION.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 42 +EOFFSET_CORRECTION, oldClonedForSnapshot, false, oldClonedForSnapshotESet));
	}
	public boolean isSetClonedForSnapshot() {
		if ((ALL_FLAGS1 & 0x20) != 0) return true;
		return false;
	}
	public IExecutionRecordHandle getExecutionRecord() {
		// Resolves a proxy lazily on first read and stores the result in place, so later reads
		// skip resolution.
		if (executionRecord != null && ((EObject)executionRecord).eIsProxy()) {
			InternalEObject oldExecutionRecord = (InternalEObject)executionRecord;
			executionRecord = (IExecutionRecordHandle) eResolveProxy(oldExecutionRecord);
			// A RESOLVE notification is sent only when resolution produced a different object; an
			// unresolvable proxy stays in the field unchanged.
			if (executionRecord != oldExecutionRecord) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 43 +EOFFSET_CORRECTION, oldExecutionRecord, executionRecord));
		}
		return executionRecord;
	}
	/**
	 * Returns the raw field without proxy resolution, which may be an unresolved proxy.
	 */
	public IExecutionRecordHandle basicGetExecutionRecord() { return executionRecord; }
	/**
	 * Setting null still marks the feature as set, since bit 0x40 is raised whatever the new
	 * value.
	 */
	public void setExecutionRecord(IExecutionRecordHandle newExecutionRecord) {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		executionRecord = newExecutionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS1 & 0x40) != 0;
		ALL_FLAGS1 |= 0x40;
		// The last argument tells listeners whether this set changed the "is set" state, true only
		// on the first set after creation or an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43 +EOFFSET_CORRECTION, oldExecutionRecord, executionRecord, !oldExecutionRecordESet));
	}
	/**
	 * Clears the reference and its "is set" bit 0x40 together; calling it twice is harmless apart
	 * from a second notification.
	 */
	public void unsetExecutionRecord() {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS1 & 0x40) != 0;
		executionRecord = null;
		ALL_FLAGS1 &= ~0x40;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 43 +EOFFSET_CORRECTION, oldExecutionRecord, null, oldExecutionRecordESet));
	}
	public boolean isSetExecutionRecord() {
		if ((ALL_FLAGS1 & 0x40) != 0) return true;
		return false;
	}
	/**
	 * The list is created lazily on first access, so an object that never touched collections
	 * keeps a null field and reports not set.
	 */
	public List getCollections() {
		if (collections == null) {
			// An unsettable resolving list under feature 44 + EOFFSET_CORRECTION: proxies in it
			// resolve on access and the list tracks its own "is set" state rather than a bit in
			// ALL_FLAGS1.
			collections = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this, 44 +EOFFSET_CORRECTION);
		}
		return collections;
	}
	/**
	 * With no list yet there is nothing to unset, so the call does nothing and sends no
	 * notification.
	 */
	public void unsetCollections() {
		if (collections != null)
			((InternalEList.Unsettable) collections).unset();
	}
	/**
	 * A list that was never created counts as not set, even though getCollections would return an
	 * empty list.
	 */
	public boolean isSetCollections() {
		if (collections != null)
			return ((InternalEList.Unsettable) collections).isSet();
		return false;
	}
	/**
	 * Same lazy proxy resolution as getExecutionRecord, under feature 45 + EOFFSET_CORRECTION.
	 */
	public IBuildRecordHandle getBuildRecord() {
		if (buildRecord != null && ((EObject)buildRecord).eIsProxy()) {
			InternalEObject oldBuildRecord = (InternalEObject)buildRecord;
			buildRecord = (IBuildRecordHandle) eResolveProxy(oldBuildRecord);
			if (buildRecord != oldBuildRecord) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 45 +EOFFSET_CORRECTION, oldBuildRecord, buildRecord));
		}
		return buildRecord;
	}
	public IBuildRecordHandle basicGetBuildRecord() { return buildRecord; }
	/**
	 * Marks bit 0x80 as set even when the new value is null.
	 */
	public void setBuildRecord(IBuildRecordHandle newBuildRecord) {
		IBuildRecordHandle oldBuildRecord = buildRecord;
		buildRecord = newBuildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & 0x80) != 0;
		ALL_FLAGS1 |= 0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45 +EOFFSET_CORRECTION, oldBuildRecord, buildRecord, !oldBuildRecordESet));
	}
	/**
	 * Clears the build record and bit 0x80 so isSetBuildRecord returns false.
	 */
	public void unsetBuildRecord() {
		IBuildRecordHandle oldBuildRecord = buildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & 0x80) != 0;
		buildRecord = null;
		ALL_FLAGS1 &= ~0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 45 +EOFFSET_CORRECTION, oldBuildRecord, null, oldBuildRecordESet));
	}
	public boolean isSetBuildRecord() {
		if ((ALL_FLAGS1 & 0x80) != 0) return true;
		return false;
	}
	
	/**
	 * s0 to s8 are nine category references with consecutive feature IDs 46 to 54 and "is set"
	 * masks 0x100 to 0x10000, each the next power of two; adding a feature means taking the next
	 * free bit and ID.
	 */
	public ICategoryHandle getS0() {
		if (s0 != null && ((EObject)s0).eIsProxy()) {
			InternalEObject oldS0 = (InternalEObject)s0;
			s0 = (ICategoryHandle) eResolveProxy(oldS0);
			if (s0 != oldS0) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 46 +EOFFSET_CORRECTION, oldS0, s0));
		}
		return s0;
	}
	public ICategoryHandle basicGetS0() { return s0; }
	/**
	 * Marks bit 0x100 even for a null value, so isSetS0 stays true until unsetS0.
	 */
	public void setS0(ICategoryHandle newS0) {
		ICategoryHandle oldS0 = s0;
		s0 = newS0;
		boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
		ALL_FLAGS1 |= 0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46 +EOFFSET_CORRECTION, oldS0, s0, !oldS0ESet));
	}
	/**
	 * Clears s0 and its bit 0x100 together.
	 */
	public void unsetS0() {
		ICategoryHandle oldS0 = s0;
		boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
		s0 = null;
		ALL_FLAGS1 &= ~0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 46 +EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
	}
	public boolean isSetS0() {
		if ((ALL_FLAGS1 & 0x100) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 47, "is set" mask 0x200.
	 */
	public ICategoryHandle getS1() {
		if (s1 != null && ((EObject)s1).eIsProxy()) {
			InternalEObject oldS1 = (InternalEObject)s1;
			s1 = (ICategoryHandle) eResolveProxy(oldS1);
			if (s1 != oldS1) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 47 +EOFFSET_CORRECTION, oldS1, s1));
		}
		return s1;
	}
	public ICategoryHandle basicGetS1() { return s1; }
	public void setS1(ICategoryHandle newS1) {
		ICategoryHandle oldS1 = s1;
		s1 = newS1;
		boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
		ALL_FLAGS1 |= 0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47 +EOFFSET_CORRECTION, oldS1, s1, !oldS1ESet));
	}
	public void unsetS1() {
		ICategoryHandle oldS1 = s1;
		boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
		s1 = null;
		ALL_FLAGS1 &= ~0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 47 +EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
	}
	public boolean isSetS1() {
		if ((ALL_FLAGS1 & 0x200) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 48, "is set" mask 0x400.
	 */
	public ICategoryHandle getS2() {
		if (s2 != null && ((EObject)s2).eIsProxy()) {
			InternalEObject oldS2 = (InternalEObject)s2;
			s2 = (ICategoryHandle) eResolveProxy(oldS2);
			if (s2 != oldS2) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 48 +EOFFSET_CORRECTION, oldS2, s2));
		}
		return s2;
	}
	public ICategoryHandle basicGetS2() { return s2; }
	public void setS2(ICategoryHandle newS2) {
		ICategoryHandle oldS2 = s2;
		s2 = newS2;
		boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
		ALL_FLAGS1 |= 0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48 +EOFFSET_CORRECTION, oldS2, s2, !oldS2ESet));
	}
	public void unsetS2() {
		ICategoryHandle oldS2 = s2;
		boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
		s2 = null;
		ALL_FLAGS1 &= ~0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 48 +EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
	}
	public boolean isSetS2() {
		if ((ALL_FLAGS1 & 0x400) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 49, "is set" mask 0x800.
	 */
	public ICategoryHandle getS3() {
		if (s3 != null && ((EObject)s3).eIsProxy()) {
			InternalEObject oldS3 = (InternalEObject)s3;
			s3 = (ICategoryHandle) eResolveProxy(oldS3);
			if (s3 != oldS3) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 49 +EOFFSET_CORRECTION, oldS3, s3));
		}
		return s3;
	}
	public ICategoryHandle basicGetS3() { return s3; }
	public void setS3(ICategoryHandle newS3) {
		ICategoryHandle oldS3 = s3;
		s3 = newS3;
		boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
		ALL_FLAGS1 |= 0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49 +EOFFSET_CORRECTION, oldS3, s3, !oldS3ESet));
	}
	public void unsetS3() {
		ICategoryHandle oldS3 = s3;
		boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
		s3 = null;
		ALL_FLAGS1 &= ~0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 49 +EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
	}
	public boolean isSetS3() {
		if ((ALL_FLAGS1 & 0x800) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 50, "is set" mask 0x1000.
	 */
	public ICategoryHandle getS4() {
		if (s4 != null && ((EObject)s4).eIsProxy()) {
			InternalEObject oldS4 = (InternalEObject)s4;
			s4 = (ICategoryHandle) eResolveProxy(oldS4);
			if (s4 != oldS4) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 50 +EOFFSET_CORRECTION, oldS4, s4));
		}
		return s4;
	}
	public ICategoryHandle basicGetS4() { return s4; }
	public void setS4(ICategoryHandle newS4) {
		ICategoryHandle oldS4 = s4;
		s4 = newS4;
		boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
		ALL_FLAGS1 |= 0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50 +EOFFSET_CORRECTION, oldS4, s4, !oldS4ESet));
	}
	public void unsetS4() {
		ICategoryHandle oldS4 = s4;
		boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
		s4 = null;
		ALL_FLAGS1 &= ~0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 50 +EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
	}
	public boolean isSetS4() {
		if ((ALL_FLAGS1 & 0x1000) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 51, "is set" mask 0x2000.
	 */
	public ICategoryHandle getS5() {
		if (s5 != null && ((EObject)s5).eIsProxy()) {
			InternalEObject oldS5 = (InternalEObject)s5;
			s5 = (ICategoryHandle) eResolveProxy(oldS5);
			if (s5 != oldS5) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 51 +EOFFSET_CORRECTION, oldS5, s5));
		}
		return s5;
	}
	public ICategoryHandle basicGetS5() { return s5; }
	public void setS5(ICategoryHandle newS5) {
		ICategoryHandle oldS5 = s5;
		s5 = newS5;
		boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
		ALL_FLAGS1 |= 0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 51 +EOFFSET_CORRECTION, oldS5, s5, !oldS5ESet));
	}
	public void unsetS5() {
		ICategoryHandle oldS5 = s5;
		boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
		s5 = null;
		ALL_FLAGS1 &= ~0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 51 +EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
	}
	public boolean isSetS5() {
		if ((ALL_FLAGS1 & 0x2000) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 52, "is set" mask 0x4000.
	 */
	public ICategoryHandle getS6() {
		if (s6 != null && ((EObject)s6).eIsProxy()) {
			InternalEObject oldS6 = (InternalEObject)s6;
			s6 = (ICategoryHandle) eResolveProxy(oldS6);
			if (s6 != oldS6) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 52 +EOFFSET_CORRECTION, oldS6, s6));
		}
		return s6;
	}
	public ICategoryHandle basicGetS6() { return s6; }
	public void setS6(ICategoryHandle newS6) {
		ICategoryHandle oldS6 = s6;
		s6 = newS6;
		boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
		ALL_FLAGS1 |= 0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 52 +EOFFSET_CORRECTION, oldS6, s6, !oldS6ESet));
	}
	public void unsetS6() {
		ICategoryHandle oldS6 = s6;
		boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
		s6 = null;
		ALL_FLAGS1 &= ~0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 52 +EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
	}
	public boolean isSetS6() {
		if ((ALL_FLAGS1 & 0x4000) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 53, "is set" mask 0x8000.
	 */
	public ICategoryHandle getS7() {
		if (s7 != null && ((EObject)s7).eIsProxy()) {
			InternalEObject oldS7 = (InternalEObject)s7;
			s7 = (ICategoryHandle) eResolveProxy(oldS7);
			if (s7 != oldS7) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 53 +EOFFSET_CORRECTION, oldS7, s7));
		}
		return s7;
	}
	public ICategoryHandle basicGetS7() { return s7; }
	public void setS7(ICategoryHandle newS7) {
		ICategoryHandle oldS7 = s7;
		s7 = newS7;
		boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
		ALL_FLAGS1 |= 0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 53 +EOFFSET_CORRECTION, oldS7, s7, !oldS7ESet));
	}
	public void unsetS7() {
		ICategoryHandle oldS7 = s7;
		boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
		s7 = null;
		ALL_FLAGS1 &= ~0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 53 +EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
	}
	public boolean isSetS7() {
		if ((ALL_FLAGS1 & 0x8000) != 0) return true;
		return false;
	}
	/**
	 * Feature ID 54, "is set" mask 0x10000, the highest bit this class uses in ALL_FLAGS1.
	 */
	public ICategoryHandle getS8() {
		if (s8 != null && ((EObject)s8).eIsProxy()) {
			InternalEObject oldS8 = (InternalEObject)s8;
			s8 = (ICategoryHandle) eResolveProxy(oldS8);
			if (s8 != oldS8) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 54 +EOFFSET_CORRECTION, oldS8, s8));
		}
		return s8;
	}
	public ICategoryHandle basicGetS8() { return s8; }
	public void setS8(ICategoryHandle newS8) {
		ICategoryHandle oldS8 = s8;
		s8 = newS8;
		boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
		ALL_FLAGS1 |= 0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 54 +EOFFSET_CORRECTION, oldS8, s8, !oldS8ESet));
	}
	public void unsetS8() {
		ICategoryHandle oldS8 = s8;
		boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
		s8 = null;
		ALL_FLAGS1 &= ~0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 54 +EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
	}
	public boolean isSetS8() {
		if ((ALL_FLAGS1 & 0x10000) != 0) return true;
		return false;
	}
}
