/*
 * Holds a named group of test configurations as an EMF object with three features: a group id, a
 * group name and a list of configuration references. The id and name follow the set, unset and
 * isSet pattern, with their set state tracked in the ALL_FLAGS bitmask. The configuration list is
 * created on first access as an unsettable, proxy-resolving list, and that list tracks its own set
 * state. The reflective eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from a
 * feature ID to get local index 1 to 3, then call the typed accessors.
 */
package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestConfigurationGroupDTOImpl extends HelperImpl implements
		TestConfigurationGroupDTO {

	/**
	 * Holds set bits for groupId and groupName only; the configurations list tracks its own set
	 * state.
	 */
	protected int ALL_FLAGS = 0;

	protected static final UUID GROUP_ID_EDEFAULT = null;

	protected UUID groupId = GROUP_ID_EDEFAULT;

	protected static final int GROUP_ID_ESETFLAG = 1 << 1;

	protected static final String GROUP_NAME_EDEFAULT = null;

	protected String groupName = GROUP_NAME_EDEFAULT;

	protected static final int GROUP_NAME_ESETFLAG = 1 << 2;

	/**
	 * Stays null until getConfigurations first runs; any code that reads the field directly must
	 * allow for null.
	 */
	protected EList configurations;

	protected TestConfigurationGroupDTOImpl() {
		super();
	}

	/**
	 * With the group id feature at class-wide ID n, the correction is n-1, so local cases 1 to 3
	 * cover IDs n to n+2.
	 */
	private static final int EOFFSET_CORRECTION = (RestPackage.Literals.TEST_CONFIGURATION_GROUP_DTO
			.getFeatureID(RestPackage.Literals.TEST_CONFIGURATION_GROUP_DTO__GROUP_ID) - 1);

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_CONFIGURATION_GROUP_DTO;
	}

	public UUID getGroupId() {
		return groupId;
	}

	public void setGroupId(UUID newGroupId) {
		UUID oldGroupId = groupId;
		groupId = newGroupId;
		boolean oldGroupIdESet = (ALL_FLAGS & GROUP_ID_ESETFLAG) != 0;
		ALL_FLAGS |= GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldGroupId, groupId, !oldGroupIdESet));
	}

	public void unsetGroupId() {
		UUID oldGroupId = groupId;
		boolean oldGroupIdESet = (ALL_FLAGS & GROUP_ID_ESETFLAG) != 0;
		groupId = GROUP_ID_EDEFAULT;
		ALL_FLAGS &= ~GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldGroupId, GROUP_ID_EDEFAULT,
					oldGroupIdESet));
	}

	public boolean isSetGroupId() {
		return (ALL_FLAGS & GROUP_ID_ESETFLAG) != 0;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String newGroupName) {
		String oldGroupName = groupName;
		groupName = newGroupName;
		boolean oldGroupNameESet = (ALL_FLAGS & GROUP_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= GROUP_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldGroupName, groupName,
					!oldGroupNameESet));
	}

	public void unsetGroupName() {
		String oldGroupName = groupName;
		boolean oldGroupNameESet = (ALL_FLAGS & GROUP_NAME_ESETFLAG) != 0;
		groupName = GROUP_NAME_EDEFAULT;
		ALL_FLAGS &= ~GROUP_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldGroupName, GROUP_NAME_EDEFAULT,
					oldGroupNameESet));
	}

	public boolean isSetGroupName() {
		return (ALL_FLAGS & GROUP_NAME_ESETFLAG) != 0;
	}

	public List getConfigurations() {
		if (configurations == null) {
			// The list resolves proxy elements when they are read, admits only
			// TestConfigurationDTO elements, and sends its change notifications under local
			// feature index 3.
			configurations = new EObjectResolvingEList.Unsettable(
					TestConfigurationDTO.class, this, 3 + EOFFSET_CORRECTION);
		}
		return configurations;
	}

	public void unsetConfigurations() {
		// A list that was never created has nothing to unset, so this returns without creating
		// one.
		if (configurations != null)
			((InternalEList.Unsettable) configurations).unset();
	}

	public boolean isSetConfigurations() {
		// Reports false when the list has never been created, without creating it.
		return configurations != null
				&& ((InternalEList.Unsettable) configurations).isSet();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getGroupId();
		case 2:
			return getGroupName();
		case 3:
			// Reflective reads create the list if it is missing, so eGet never returns null for
			// this feature.
			return getConfigurations();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			setGroupId((UUID) newValue);
			return;
		case 2:
			setGroupName((String) newValue);
			return;
		case 3:
			// Reflective set replaces the whole contents: the list is cleared first, then filled
			// from the given Collection, so the old elements do not survive.
			getConfigurations().clear();
			getConfigurations().addAll((Collection) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetGroupId();
			return;
		case 2:
			unsetGroupName();
			return;
		case 3:
			// Unsetting goes through the list's own unset, which leaves the list object in place.
			unsetConfigurations();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetGroupId();
		case 2:
			return isSetGroupName();
		case 3:
			return isSetConfigurations();
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// IDs from any other base class are left to the superclass mapping.
		if (baseClass == TestConfigurationGroupDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			case 3:
				return 3 + EOFFSET_CORRECTION;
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

		// Lists only groupId and groupName; the configurations list is left out of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (groupId: ");
		// A flag check, not a null check, decides between the value and "<unset>", so an
		// explicitly set null prints as "null".
		if ((ALL_FLAGS & GROUP_ID_ESETFLAG) != 0)
			result.append(groupId);
		else
			result.append("<unset>");
		result.append(", groupName: ");
		if ((ALL_FLAGS & GROUP_NAME_ESETFLAG) != 0)
			result.append(groupName);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
