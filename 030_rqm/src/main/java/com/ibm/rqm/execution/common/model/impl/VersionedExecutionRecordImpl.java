/*
 * Implements a concrete versionable item that adds one reference, the execution record, to the
 * eight inherited features. Its set state uses bit 24 of the inherited ALL_FLAGS, above the
 * parent's bits 14–23. The reflective accessors handle only local ID 28 and pass every other ID up
 * to VersionableItemImpl, which applies its own correction. The getter resolves a proxy reference
 * lazily and writes the result back.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.VersionedExecutionRecordHandle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Versioned Execution Record</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.rqm.execution.common.model.impl.VersionedExecutionRecordImpl#getExecutionRecord
 * <em>Execution Record</em>}</li>
 * </ul>
 * </p>
 */
public class VersionedExecutionRecordImpl extends VersionableItemImpl implements
		VersionedExecutionRecord {
	/**
	 * The cached value of the '{@link #getExecutionRecord() <em>Execution Record</em>}' reference.
	 * 
	 * @see #getExecutionRecord()
	 */
	protected IExecutionRecordHandle executionRecord;

	/**
	 * The flag representing whether the Execution Record reference has been set.
	 */
	protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 24;

	protected VersionedExecutionRecordImpl() {
		super();
	}

	/**
	 * Overrides the parent's metaclass with one that also holds the execution record feature;
	 * feature IDs are looked up against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.VERSIONED_EXECUTION_RECORD;
	}

	/**
	 * Difference between the runtime feature ID of the Execution Record feature and its local ID
	 * 28; added to the local feature IDs used in this class.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.VERSIONED_EXECUTION_RECORD
			.getFeatureID(ExecutionPackage.Literals.VERSIONED_EXECUTION_RECORD__EXECUTION_RECORD) - 28;

	/**
	 * If the stored handle is an unresolved proxy, it is resolved and written back, and a RESOLVE
	 * notification is sent only when the object changed.
	 */
	public IExecutionRecordHandle getExecutionRecord() {
		if (executionRecord != null && ((EObject) executionRecord).eIsProxy()) {
			InternalEObject oldExecutionRecord = (InternalEObject) executionRecord;
			executionRecord = (IExecutionRecordHandle) eResolveProxy(oldExecutionRecord);
			if (executionRecord != oldExecutionRecord) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							28 + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord));
			}
		}
		return executionRecord;
	}

	/**
	 * Returns the stored handle without resolving it, possibly a proxy.
	 */
	public IExecutionRecordHandle basicGetExecutionRecord() {
		return executionRecord;
	}

	/**
	 * Reads the old set bit before setting it, so the notification reports a set-state change only
	 * on the first set after an unset.
	 */
	public void setExecutionRecord(IExecutionRecordHandle newExecutionRecord) {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		executionRecord = newExecutionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28 + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord,
					!oldExecutionRecordESet));
	}

	/**
	 * Leaves null and clears bit 24; the notification reports a set-state change only if the
	 * reference had been set.
	 */
	public void unsetExecutionRecord() {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
		executionRecord = null;
		ALL_FLAGS &= ~EXECUTION_RECORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					28 + EOFFSET_CORRECTION, oldExecutionRecord, null, oldExecutionRecordESet));
	}

	public boolean isSetExecutionRecord() {
		return (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
	}

	/**
	 * This class's correction comes from its own metaclass. If the Execution Record feature had
	 * runtime ID 36, the correction would be 8 and 36 − 8 gives case 28; any other ID goes to the
	 * parent, which subtracts its own correction.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID - EOFFSET_CORRECTION){
			case 28:
				if(resolve)
					return getExecutionRecord();
				return basicGetExecutionRecord();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts to the handle type, so a value of another type throws ClassCastException; null is
	 * stored as given.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch(featureID - EOFFSET_CORRECTION){
			case 28:
				setExecutionRecord((IExecutionRecordHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch(featureID - EOFFSET_CORRECTION){
			case 28:
				unsetExecutionRecord();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the set bit, not whether the stored value is null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch(featureID - EOFFSET_CORRECTION){
			case 28:
				return isSetExecutionRecord();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The handle types and IVersionedExecutionRecord contribute no features and give -1. Only
	 * local 28 maps for VersionedExecutionRecord; VersionableItem and other classes go to the
	 * parent mapping.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if(baseClass == IVersionedExecutionRecordHandle.class){
			return -1;
		}
		if(baseClass == VersionedExecutionRecordHandle.class){
			return -1;
		}
		if(baseClass == IVersionedExecutionRecord.class){
			return -1;
		}
		if(baseClass == VersionedExecutionRecord.class){
			switch(baseFeatureID - EOFFSET_CORRECTION){
				case 28:
					return 28 + EOFFSET_CORRECTION;
				default:
                    return -1;
			}
		}
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // VersionedExecutionRecordImpl
