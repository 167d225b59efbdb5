/*
 * Holds an item id string and a contained map of environment entries as an EMF model object. The
 * item id uses a flag bit in ALL_FLAGS with SET/UNSET notifications; the map is an EcoreEMap whose
 * entries are ExecutionEnvironmentEntryDTOImpl objects owned by this DTO, and it keeps its own
 * set-state. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove shift EMF feature IDs by
 * EOFFSET_CORRECTION, so 1 means the item id and 2 the entry map, and hand each call to the typed
 * accessors or to the map.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionEnvironmentDTOImpl extends HelperImpl implements ExecutionEnvironmentDTO {
	protected static final String ITEM_ID_EDEFAULT = null;

	protected int ALL_FLAGS = 0;
	protected String itemId = ITEM_ID_EDEFAULT;
	/**
	 * Stays null until getExecutionEnvironmentEntries first runs; the unset and isSet methods test
	 * for null so that inspecting the map never creates it.
	 */
	protected EMap executionEnvironmentEntries;

	/**
	 * Bit 2 of ALL_FLAGS marks an explicit item id set, so an id set to null still counts as set.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_ENVIRONMENT_DTO
			.getFeatureID(RestPackage.Literals.EXECUTION_ENVIRONMENT_DTO__ITEM_ID) - 1;

	protected ExecutionEnvironmentDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_ENVIRONMENT_DTO;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		// Captured before the flag is raised, so the SET notification can say whether the item id
		// went from unset to set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		// Read before clearing, so the UNSET notice flags a set-state change only when the id had
		// been set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	public EMap getExecutionEnvironmentEntries() {
		// The map is created lazily on first access, so a null field means the entries were never
		// touched and isSet must report false. Its entries are contained in this DTO.
		if (executionEnvironmentEntries == null) {
			// The ID passed here, 2 + EOFFSET_CORRECTION, is the one the map uses in its own
			// notifications and the one case 2 matches in the reflective switches.
			executionEnvironmentEntries = new EcoreEMap.Unsettable(
					RestPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY_DTO, ExecutionEnvironmentEntryDTOImpl.class, this,
					2 + EOFFSET_CORRECTION);
		}
		return executionEnvironmentEntries;
	}

	public void unsetExecutionEnvironmentEntries() {
		// With no map there is nothing to unset, so the call does nothing and no map is created.
		if (executionEnvironmentEntries != null)
			((InternalEList.Unsettable<?>) executionEnvironmentEntries).unset();
	}

	public boolean isSetExecutionEnvironmentEntries() {
		// A null field counts as not set; otherwise the map's own Unsettable state decides.
		return executionEnvironmentEntries != null && ((InternalEList.Unsettable<?>) executionEnvironmentEntries).isSet();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 2:
			// When a contained entry is being detached, it is removed from the map without calling
			// back into the entry; basicRemove returns the chain with any removal notification
			// added to msgs.
			return ((InternalEList) getExecutionEnvironmentEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getItemId();
		case 2:
			// With coreType the EMap itself is returned, as EMF's generic code expects; otherwise
			// callers get its java.util.Map view.
			if (coreType)
				return getExecutionEnvironmentEntries();
			return getExecutionEnvironmentEntries().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			setItemId((String) newValue);
			return;
		case 2:
			// Reflective set replaces the whole contents (entries or a map).
			((EStructuralFeature.Setting) getExecutionEnvironmentEntries()).set(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetItemId();
			return;
		case 2:
			unsetExecutionEnvironmentEntries();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetItemId();
		case 2:
			return isSetExecutionEnvironmentEntries();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ExecutionEnvironmentDTO.class) {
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
		result.append(" (itemId: ");
		// Only the item id is printed; the entries map is left out of the text.
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ExecutionEnvironmentDTOImpl
