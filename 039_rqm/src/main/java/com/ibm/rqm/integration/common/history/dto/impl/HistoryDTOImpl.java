/*
 * Implements the EMF model object for the history DTO type: an int "remaining" attribute that
 * carries its own is-set flag, and a list of ChangeLog references that is created on first access
 * and can be unset. The typed accessors keep the value and its flag together and send SET or UNSET
 * notifications when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * remove EOFFSET_CORRECTION from an incoming feature ID, dispatch to those accessors, and hand any
 * other ID to HelperImpl.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HistoryDTOImpl extends HelperImpl implements HistoryDTO {
	/**
	 * Bit field holding the "is set" flags of the attributes.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getChangeLogs() <em>Change Logs</em>}' reference list.
	 * @see #getChangeLogs()
	 */
	protected EList changeLogs;

	/**
	 * The default value of the '{@link #getRemaining() <em>Remaining</em>}' attribute.
	 * @see #getRemaining()
	 */
	protected static final int REMAINING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRemaining() <em>Remaining</em>}' attribute.
	 * @see #getRemaining()
	 */
	protected int remaining = REMAINING_EDEFAULT;

	/**
	 * This is true if the Remaining attribute has been set.
	 */
	protected static final int REMAINING_ESETFLAG = 1 << 1;

	/**
	 * Shift between the package's feature IDs and the actual feature IDs of this class,
	 * caused by the features inherited from the supertype.
	 */
	private static final int EOFFSET_CORRECTION = HistoryPackage.Literals.HISTORY_DTO.getFeatureID(HistoryPackage.Literals.HISTORY_DTO__REMAINING) - HistoryPackage.HISTORY_DTO__REMAINING;

	/**
	 * Protected, so callers in this package such as HistoryFactoryImpl.createHistoryDTO build
	 * instances; a new object has remaining 0 with its flag clear and no change-log list yet.
	 */
	protected HistoryDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return HistoryPackage.Literals.HISTORY_DTO;
	}

	public int getRemaining() {
		return remaining;
	}

	/**
	 * Marks the attribute set even when the new value equals the old one or the default 0, so
	 * setRemaining(0) still makes isSetRemaining true.
	 */
	public void setRemaining(int newRemaining) {
		int oldRemaining = remaining;
		remaining = newRemaining;
		// The flag is read before it is raised, so the notification's last argument is true only
		// on the first set, when the feature moves from unset to set.
		boolean oldRemainingESet = (ALL_FLAGS & REMAINING_ESETFLAG) != 0;
		ALL_FLAGS |= REMAINING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.HISTORY_DTO__REMAINING + EOFFSET_CORRECTION, oldRemaining, remaining, !oldRemainingESet));
	}

	/**
	 * Restores 0 and clears the flag; the notification reports whether the value was set before,
	 * so a second unset in a row reports false.
	 */
	public void unsetRemaining() {
		int oldRemaining = remaining;
		boolean oldRemainingESet = (ALL_FLAGS & REMAINING_ESETFLAG) != 0;
		remaining = REMAINING_EDEFAULT;
		ALL_FLAGS &= ~REMAINING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.HISTORY_DTO__REMAINING + EOFFSET_CORRECTION, oldRemaining, REMAINING_EDEFAULT, oldRemainingESet));
	}

	/**
	 * The flag is the only way to tell an explicit 0 from the default, because getRemaining
	 * returns 0 in both cases.
	 */
	public boolean isSetRemaining() {
		return (ALL_FLAGS & REMAINING_ESETFLAG) != 0;
	}

	/**
	 * The list is created lazily and starts out unset, so calling this getter alone does not make
	 * isSetChangeLogs true; only changes made through the list mark it set.
	 */
	public List getChangeLogs() {
		if(changeLogs == null) {
			changeLogs = new EObjectResolvingEList.Unsettable(ChangeLog.class, this, HistoryPackage.HISTORY_DTO__CHANGE_LOGS + EOFFSET_CORRECTION);
		}
		return changeLogs;
	}

	public void unsetChangeLogs() {
		// With no list yet there is nothing to unset, and no list is created just to unset it.
		if(changeLogs != null) ((InternalEList.Unsettable)changeLogs).unset();
	}

	public boolean isSetChangeLogs() {
		// The null check answers false without creating the list.
		return changeLogs != null && ((InternalEList.Unsettable)changeLogs).isSet();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the correction turns a runtime feature ID back into the package constant:
		// with a correction of k, an incoming ID of HISTORY_DTO__REMAINING + k selects the first
		// case.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.HISTORY_DTO__REMAINING:
				return new Integer(getRemaining());
			case HistoryPackage.HISTORY_DTO__CHANGE_LOGS:
				return getChangeLogs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.HISTORY_DTO__REMAINING:
				// A non-Integer value causes a ClassCastException and a null value a
				// NullPointerException when it is unboxed.
				setRemaining(((Integer)newValue).intValue());
				return;
			case HistoryPackage.HISTORY_DTO__CHANGE_LOGS:
				// Replaces the whole list: every current element is removed first, then each
				// element of newValue is appended in order.
				getChangeLogs().clear();
				getChangeLogs().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.HISTORY_DTO__REMAINING:
				unsetRemaining();
				return;
			case HistoryPackage.HISTORY_DTO__CHANGE_LOGS:
				unsetChangeLogs();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.HISTORY_DTO__REMAINING:
				return isSetRemaining();
			case HistoryPackage.HISTORY_DTO__CHANGE_LOGS:
				return isSetChangeLogs();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// For the HistoryDTO interface, a base ID that names one of its two features after the
		// correction is removed comes back with the correction added; any other ID gives -1, and
		// other base classes go to HelperImpl.
		if (baseClass == HistoryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case HistoryPackage.HISTORY_DTO__REMAINING: return HistoryPackage.HISTORY_DTO__REMAINING + EOFFSET_CORRECTION;
				case HistoryPackage.HISTORY_DTO__CHANGE_LOGS: return HistoryPackage.HISTORY_DTO__CHANGE_LOGS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without touching its attribute state.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (remaining: ");
		// An unset value prints as "<unset>" rather than 0, so "(remaining: 0)" means an explicit
		// zero.
		if ((ALL_FLAGS & REMAINING_ESETFLAG) != 0) result.append(remaining); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //HistoryDTOImpl
