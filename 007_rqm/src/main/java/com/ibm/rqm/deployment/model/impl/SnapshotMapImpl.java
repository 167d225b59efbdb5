/*
 * EMF item linking a snapshot item to a target item through two optional handle references, plus
 * an optional target state UUID. Each feature keeps its set state as its own bit in ALL_FLAGS, so
 * set-to-null and never-set differ. The handle getters resolve proxies lazily and write the result
 * back, while the basicGet variants return the stored reference. The reflective eGet, eSet, eUnset
 * and eIsSet subtract EOFFSET_CORRECTION and dispatch the three local IDs to the typed accessors,
 * passing any other ID to SimpleItemImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.rqm.common.ISnapshotMapHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SnapshotMap;
import com.ibm.rqm.deployment.model.SnapshotMapHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SnapshotMapImpl
	extends SimpleItemImpl
	implements SnapshotMap
{
	protected int ALL_FLAGS = 0;

	/**
	 * May hold an unresolved proxy; getSnapshotItem replaces it with the resolved object,
	 * basicGetSnapshotItem does not.
	 */
	protected IItemHandle snapshotItem;

	/**
	 * Bits 11, 12 and 13 of ALL_FLAGS record snapshotItem, targetItem and targetStateId as set;
	 * each is turned on by its setter and off only by its unset method.
	 */
	protected static final int SNAPSHOT_ITEM_ESETFLAG = 1 << 11;

	protected IItemHandle targetItem;

	protected static final int TARGET_ITEM_ESETFLAG = 1 << 12;

	protected static final UUID TARGET_STATE_ID_EDEFAULT = null;

	/**
	 * Null both by default and after unsetTargetStateId, so only isSetTargetStateId can tell unset
	 * from explicitly set to null.
	 */
	protected UUID targetStateId = TARGET_STATE_ID_EDEFAULT;

	protected static final int TARGET_STATE_ID_ESETFLAG = 1 << 13;

	// Shift between the runtime feature IDs and the local IDs used below (first own feature is 17)
	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.SNAPSHOT_MAP.getFeatureID(DeploymentPackage.Literals.SNAPSHOT_MAP__SNAPSHOT_ITEM) - DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM;

	protected SnapshotMapImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SNAPSHOT_MAP;
	}

	/**
	 * eResolveProxy is asked for the real object, which is kept; a RESOLVE notification goes out
	 * only when the result differs, so a proxy that cannot be resolved stays in place without one.
	 */
	public IItemHandle getSnapshotItem() {
		if (snapshotItem != null && ((EObject)snapshotItem).eIsProxy()) {
			InternalEObject oldSnapshotItem = (InternalEObject)snapshotItem;
			snapshotItem = (IItemHandle)eResolveProxy(oldSnapshotItem);
			if (snapshotItem != oldSnapshotItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM + EOFFSET_CORRECTION, oldSnapshotItem, snapshotItem));
			}
		}
		return snapshotItem;
	}

	public IItemHandle basicGetSnapshotItem() {
		return snapshotItem;
	}

	/**
	 * Marks the feature set and notifies even if the value is unchanged; the final argument is
	 * true only when the flag was off before, e.g. the first setSnapshotItem(null) on a new map.
	 */
	public void setSnapshotItem(IItemHandle newSnapshotItem) {
		IItemHandle oldSnapshotItem = snapshotItem;
		snapshotItem = newSnapshotItem;
		boolean oldSnapshotItemESet = (ALL_FLAGS & SNAPSHOT_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM + EOFFSET_CORRECTION, oldSnapshotItem, snapshotItem, !oldSnapshotItemESet));
	}

	/**
	 * Captures the old value and flag before clearing both, so the UNSET notification carries what
	 * was there and whether it counted as set.
	 */
	public void unsetSnapshotItem() {
		IItemHandle oldSnapshotItem = snapshotItem;
		boolean oldSnapshotItemESet = (ALL_FLAGS & SNAPSHOT_ITEM_ESETFLAG) != 0;
		snapshotItem = null;
		ALL_FLAGS &= ~SNAPSHOT_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM + EOFFSET_CORRECTION, oldSnapshotItem, null, oldSnapshotItemESet));
	}

	public boolean isSetSnapshotItem() {
		if ((ALL_FLAGS & SNAPSHOT_ITEM_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Same lazy proxy resolution as snapshotItem.
	 */
	public IItemHandle getTargetItem() {
		if (targetItem != null && ((EObject)targetItem).eIsProxy()) {
			InternalEObject oldTargetItem = (InternalEObject)targetItem;
			targetItem = (IItemHandle)eResolveProxy(oldTargetItem);
			if (targetItem != oldTargetItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, targetItem));
			}
		}
		return targetItem;
	}

	public IItemHandle basicGetTargetItem() {
		return targetItem;
	}

	/**
	 * Same contract as setSnapshotItem, on its own flag bit.
	 */
	public void setTargetItem(IItemHandle newTargetItem) {
		IItemHandle oldTargetItem = targetItem;
		targetItem = newTargetItem;
		boolean oldTargetItemESet = (ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, targetItem, !oldTargetItemESet));
	}

	/**
	 * Clears only targetItem and its bit; the other two features keep their values and flags.
	 */
	public void unsetTargetItem() {
		IItemHandle oldTargetItem = targetItem;
		boolean oldTargetItemESet = (ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0;
		targetItem = null;
		ALL_FLAGS &= ~TARGET_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, null, oldTargetItemESet));
	}

	public boolean isSetTargetItem() {
		if ((ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0) return true;
		return false;
	}

	public UUID getTargetStateId() {
		return targetStateId;
	}

	/**
	 * UUID values are stored as given, so there is no proxy step or basicGet variant for this
	 * feature.
	 */
	public void setTargetStateId(UUID newTargetStateId) {
		UUID oldTargetStateId = targetStateId;
		targetStateId = newTargetStateId;
		boolean oldTargetStateIdESet = (ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID + EOFFSET_CORRECTION, oldTargetStateId, targetStateId, !oldTargetStateIdESet));
	}

	/**
	 * Resets to the null default and reports whether a value was set before.
	 */
	public void unsetTargetStateId() {
		UUID oldTargetStateId = targetStateId;
		boolean oldTargetStateIdESet = (ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0;
		targetStateId = TARGET_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~TARGET_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID + EOFFSET_CORRECTION, oldTargetStateId, TARGET_STATE_ID_EDEFAULT, oldTargetStateIdESet));
	}

	public boolean isSetTargetStateId() {
		if ((ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * The two handle features honour resolve: true goes through the resolving getter, false
	 * returns the stored reference, possibly a proxy; targetStateId ignores it.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM:
				if (resolve) return getSnapshotItem();
				return basicGetSnapshotItem();
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM:
				if (resolve) return getTargetItem();
				return basicGetTargetItem();
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID:
				return getTargetStateId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast runs before its setter, so a value of the wrong class raises ClassCastException
	 * with nothing changed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM:
				setSnapshotItem((IItemHandle)newValue);
				return;
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM:
				setTargetItem((IItemHandle)newValue);
				return;
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID:
				setTargetStateId((UUID)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the matching unset method, which also sends the UNSET notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM:
				unsetSnapshotItem();
				return;
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM:
				unsetTargetItem();
				return;
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID:
				unsetTargetStateId();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the flags, not the values, so a feature set to null still counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM:
				return isSetSnapshotItem();
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM:
				return isSetTargetItem();
			case DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID:
				return isSetTargetStateId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only SnapshotMap maps IDs, each of its three features back to the same runtime number it
	 * came in as; the handle and interface types have no features here and give -1 for every ID.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes")Class baseClass) {
		if (baseClass == ISnapshotMapHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SnapshotMapHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISnapshotMap.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == SnapshotMap.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM: return DeploymentPackage.SNAPSHOT_MAP__SNAPSHOT_ITEM + EOFFSET_CORRECTION;
				case DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM: return DeploymentPackage.SNAPSHOT_MAP__TARGET_ITEM + EOFFSET_CORRECTION;
				case DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID: return DeploymentPackage.SNAPSHOT_MAP__TARGET_STATE_ID + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (targetStateId: ");
		// A never-set or unset UUID prints <unset>, while one set to null prints null through
		// StringBuffer.append.
		if ((ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0) result.append(targetStateId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SnapshotMapImpl
