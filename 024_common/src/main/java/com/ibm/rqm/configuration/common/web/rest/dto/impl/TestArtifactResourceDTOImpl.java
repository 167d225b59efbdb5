package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestArtifactResourceDTOImpl extends HelperImpl implements TestArtifactResourceDTO {
	/**
	 * @generated flags
	 */
	protected static final String KEY_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * @generated
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * @generated
	 */
	protected EList value;

	/**
	 * @generated
	 */
	protected TestArtifactResourceDTOImpl() {
		super();
	}

	/**
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_ARTIFACT_RESOURCE_DTO;
	}

	/**
	 * @generated
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @generated flags
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
	}

	/**
	 * @generated flags
	 */
	public void unsetKey() {
		String oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
	}

	/**
	 * @generated
	 */
	public boolean isSetKey() {
		return (ALL_FLAGS & KEY_ESETFLAG) != 0;
	}

	/**
	 * @generated
	 */
	public List getValue() {
		if (value == null) {
			value = new EObjectResolvingEList.Unsettable(EObject.class, this, 2 + EOFFSET_CORRECTION);
		}
		return value;
	}

	/**
	 * @generated
	 */
	public void unsetValue() {
		if (value != null)
			((InternalEList.Unsettable) value).unset();
	}

	/**
	 * @generated
	 */
	public boolean isSetValue() {
		if (value != null && ((InternalEList.Unsettable) value).isSet())
			return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getKey();
		case 2:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			setKey((String) newValue);
			return;
		case 2:
			getValue().clear();
			getValue().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetKey();
			return;
		case 2:
			unsetValue();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetKey();
		case 2:
			return isSetValue();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == TestArtifactResourceDTO.class) {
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

	/**
	 * @generated flags
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Bit in ALL_FLAGS that marks the key as set.
	 * @generated
	 */
	protected static final int KEY_ESETFLAG = 1 << 1;

	/**
	 * Offset between the feature IDs of the model class and the local feature numbers.
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_ARTIFACT_RESOURCE_DTO.getFeatureID(RestPackage.Literals.TEST_ARTIFACT_RESOURCE_DTO__KEY) - 1;

	/**
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: "); //$NON-NLS-1$		
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
			result.append(key);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //TestArtifactResourceDTOImpl
