package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tool Adapter Health</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterHealthImpl#getLastHeartBeat <em>Last Heart Beat</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ToolAdapterHealthImpl extends SimpleItemImpl implements ToolAdapterHealth {
	/**
	 * The flags representing which features have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eIsSet(int)
	 * @see #eSet(int, Object)
	 * @see #eUnset(int)
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastHeartBeat()
	 * @generated
	 * @ordered
	 */
	protected static final long LAST_HEART_BEAT_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastHeartBeat()
	 * @generated
	 * @ordered
	 */
	protected long lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;

	/**
	 * The flags representing the value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastHeartBeat()
	 * @generated
	 * @ordered
	 */
	protected static final int LAST_HEART_BEAT_ESETFLAG = 1 << 11;

	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.TOOL_ADAPTER_HEALTH.getFeatureID(ExecutionPackage.Literals.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT) - ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT;
	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ToolAdapterHealthImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TOOL_ADAPTER_HEALTH;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getLastHeartBeat() {
		return lastHeartBeat;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastHeartBeat(long newLastHeartBeat) {
		long oldLastHeartBeat = lastHeartBeat;
		lastHeartBeat = newLastHeartBeat;
		boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
		ALL_FLAGS |= LAST_HEART_BEAT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, lastHeartBeat, !oldLastHeartBeatESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetLastHeartBeat() {
		long oldLastHeartBeat = lastHeartBeat;
		boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
		lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
		ALL_FLAGS &= ~LAST_HEART_BEAT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, LAST_HEART_BEAT_EDEFAULT, oldLastHeartBeatESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetLastHeartBeat() {
		if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT:
				return new Long(getLastHeartBeat());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT:
				setLastHeartBeat(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT:
				unsetLastHeartBeat();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT:
				return isSetLastHeartBeat();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IToolAdapterHealthHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ToolAdapterHealthHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == IToolAdapterHealth.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ToolAdapterHealth.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT: return ExecutionPackage.TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lastHeartBeat: ");
		if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0) result.append(lastHeartBeat); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ToolAdapterHealth
