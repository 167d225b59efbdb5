package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionEnvironmentEntryImpl extends HelperImpl implements BasicEMap.Entry {
	/**
	 * The cached value of the '<em>All Flags</em>' bit mask.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getTypedKey() <em>Key</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getTypedKey()
	 * @generated
	 * @ordered
	 */
	protected static final String KEY_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getTypedKey() <em>Key</em>}' attribute. <!-- begin-user-doc --> <!---->
	 * <!-- end-user-doc -->
	 * @see #getTypedKey()
	 * @generated
	 * @ordered
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The flag representing whether the Key attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int KEY_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getTypedValue() <em>Value</em>}' attribute. <!-- begin-user-doc --> <!---->
	 * <!-- end-user-doc -->
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' attribute. <!-- begin-user-doc --> <!---->
	 * <!-- end-user-doc -->
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The flag representing whether the Value attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 * @ordered
	 */
	protected static final int VALUE_ESETFLAG = 1 << 2;

	/**
	 * Shift between the local feature numbers used below (1 = key, 2 = value) and the feature IDs of the current
	 * package.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY
			.getFeatureID(PlanningPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY__KEY) - 1;

	protected ExecutionEnvironmentEntryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PlanningPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION,
					oldKey, key, !oldKeyESet));
	}

	public void unsetTypedKey() {
		String oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
					oldKey, KEY_EDEFAULT, oldKeyESet));
	}

	public boolean isSetTypedKey() {
		return (ALL_FLAGS & KEY_ESETFLAG) != 0;
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION,
					oldValue, value, !oldValueESet));
	}

	public void unsetTypedValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetTypedValue() {
		return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getTypedKey();
			case 2:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setTypedKey((String) newValue);
				return;
			case 2:
				setTypedValue((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetTypedKey();
				return;
			case 2:
				unsetTypedValue();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetTypedKey();
			case 2:
				return isSetTypedValue();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == Map.Entry.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1:
					return 1 + EOFFSET_CORRECTION;
				case 2:
					return 2 + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: "); //$NON-NLS-1$
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
			result.append(key);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", value: "); //$NON-NLS-1$
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
			result.append(value);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Object getKey() {
		return getTypedKey();
	}

	public void setKey(Object key) {
		setTypedKey((String) key);
	}

	public Object getValue() {
		return getTypedValue();
	}

	public Object setValue(Object value) {
		Object oldValue = getValue();
		setTypedValue((String) value);
		return oldValue;
	}

	public EMap getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap) container.eGet(eContainmentFeature());
	}
}
