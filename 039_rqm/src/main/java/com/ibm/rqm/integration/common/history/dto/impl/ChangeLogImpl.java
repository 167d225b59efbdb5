/*
 * Holds a change log made of a modification timestamp and a modifying-user string, both unsettable
 * attributes, plus two unsettable reference lists of ChangeEntry and ChangeEvent objects. The
 * attributes keep their set state in ALL_FLAGS bits, while each list tracks its own set state and
 * is created only when first read. Typed accessors change values and send EMF notifications. The
 * reflective eGet, eSet, eUnset and eIsSet methods map incoming feature IDs to package numbering
 * with EOFFSET_CORRECTION and route to them, leaving unknown IDs to the superclass. The lists
 * refer to their elements without containing them.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Model implementation of {@link ChangeLog} with unsettable attributes and references.
 * @javagen 
 */
public class ChangeLogImpl extends HelperImpl implements ChangeLog {

	/**
	 * Holds set bits for the two attributes only; the lists keep their own set state.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * @exclude 
	 */
	protected static final Timestamp MODIFIED_DATE_EDEFAULT = null;

	protected Timestamp modifiedDate = MODIFIED_DATE_EDEFAULT;

	protected static final int MODIFIED_DATE_ESETFLAG = 1 << 1;

	/** @javagen */
	protected EList changeEntries;

	/**
	 * @exclude 
	 */
	protected static final String MODIFIED_BY_EDEFAULT = null;

	protected String modifiedBy = MODIFIED_BY_EDEFAULT;

	protected static final int MODIFIED_BY_ESETFLAG = 1 << 2;

	/** @javagen */
	protected EList changeEvents;

	/**
	 * @exclude 
	 */
	protected ChangeLogImpl() {
		super();
	}

	/**
	 * @exclude 
	 */
	protected EClass eStaticClass() {
		return HistoryPackage.Literals.CHANGE_LOG;
	}

	/**
	 * Offset between the EClass ID of modifiedDate and its package constant. It is also added when
	 * the lists are created, so list notifications carry IDs in EClass numbering.
	 */
	private static final int EOFFSET_CORRECTION = HistoryPackage.Literals.CHANGE_LOG.getFeatureID(
			HistoryPackage.Literals.CHANGE_LOG__MODIFIED_DATE
			) - HistoryPackage.CHANGE_LOG__MODIFIED_DATE;

	/**
	 * @javagen 
	 */
	public Timestamp getModifiedDate() {
		return modifiedDate;
	}

	/**
	 * @javagen 
	 */
	public void setModifiedDate(Timestamp newModifiedDate) {
		Timestamp oldModifiedDate = modifiedDate;
		// Null is stored as given and still counts as set, so isSetModifiedDate() returns true
		// after setModifiedDate(null).
		modifiedDate = newModifiedDate;
		boolean oldModifiedDateESet = (ALL_FLAGS & MODIFIED_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_LOG__MODIFIED_DATE + EOFFSET_CORRECTION, oldModifiedDate, modifiedDate, !oldModifiedDateESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetModifiedDate() {
		Timestamp oldModifiedDate = modifiedDate;
		boolean oldModifiedDateESet = (ALL_FLAGS & MODIFIED_DATE_ESETFLAG) != 0;
		// The previous value and set bit are captured before the reset so the UNSET notification
		// can report both.
		modifiedDate = MODIFIED_DATE_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_LOG__MODIFIED_DATE + EOFFSET_CORRECTION, oldModifiedDate, MODIFIED_DATE_EDEFAULT, oldModifiedDateESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetModifiedDate() {
		return (ALL_FLAGS & MODIFIED_DATE_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public List<ChangeEntry> getChangeEntries() {
		if (changeEntries == null) {
			// Created lazily on first read. The feature ID given here is the one the list reports
			// in its own notifications.
			changeEntries = new EObjectResolvingEList.Unsettable(ChangeEntry.class, this, HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES + EOFFSET_CORRECTION);
		}
		return changeEntries;
	}

	/**
	 * @javagen 
	 */
	public void unsetChangeEntries() {
		// A list that was never read was never created and counts as unset, so unsetting it does
		// nothing. Otherwise the list's own unset() takes over.
		if (changeEntries != null) ((InternalEList.Unsettable)changeEntries).unset();
	}

	/**
	 * @javagen 
	 */
	public boolean isSetChangeEntries() {
		// Returns false while the list does not exist, and unlike getChangeEntries() it does not
		// create it.
		return changeEntries != null && ((InternalEList.Unsettable)changeEntries).isSet();
	}

	/**
	 * @javagen 
	 */
	public String getModifiedBy() {
		return modifiedBy;
	}

	/**
	 * @javagen 
	 */
	public void setModifiedBy(String newModifiedBy) {
		String oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_LOG__MODIFIED_BY + EOFFSET_CORRECTION, oldModifiedBy, modifiedBy, !oldModifiedByESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetModifiedBy() {
		String oldModifiedBy = modifiedBy;
		boolean oldModifiedByESet = (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
		modifiedBy = MODIFIED_BY_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_BY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_LOG__MODIFIED_BY + EOFFSET_CORRECTION, oldModifiedBy, MODIFIED_BY_EDEFAULT, oldModifiedByESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetModifiedBy() {
		return (ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public List<ChangeEvent> getChangeEvents() {
		// Same lazy creation as the entry list, but with the change-events feature ID for the
		// list's notifications.
		if (changeEvents == null) {
			changeEvents = new EObjectResolvingEList.Unsettable(ChangeEvent.class, this, HistoryPackage.CHANGE_LOG__CHANGE_EVENTS + EOFFSET_CORRECTION);
		}
		return changeEvents;
	}

	/**
	 * @javagen 
	 */
	public void unsetChangeEvents() {
		if (changeEvents != null) ((InternalEList.Unsettable)changeEvents).unset();
	}

	/**
	 * @javagen 
	 */
	public boolean isSetChangeEvents() {
		return changeEvents != null && ((InternalEList.Unsettable)changeEvents).isSet();
	}

	/**
	 * @exclude
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reading a list reflectively creates it if it is absent and returns the live list, so
		// changes made through the result change this log.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_LOG__MODIFIED_DATE :
				return getModifiedDate();
			case HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES :
				return getChangeEntries();
			case HistoryPackage.CHANGE_LOG__MODIFIED_BY :
				return getModifiedBy();
			case HistoryPackage.CHANGE_LOG__CHANGE_EVENTS :
				return getChangeEvents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @exclude
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_LOG__MODIFIED_DATE :
				setModifiedDate((Timestamp)newValue);
				return;
			case HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES :
				// Replaces the contents in two steps: clear, then add every element of the given
				// collection. A value that is not a Collection fails the cast only after the list
				// has already been cleared.
				getChangeEntries().clear();
				getChangeEntries().addAll((Collection)newValue);
				return;
			case HistoryPackage.CHANGE_LOG__MODIFIED_BY :
				setModifiedBy((String)newValue);
				return;
			case HistoryPackage.CHANGE_LOG__CHANGE_EVENTS :
				getChangeEvents().clear();
				getChangeEvents().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @exclude
	 */
	public void eUnset(int featureID) {
		// List features go to their unsetters, which do nothing for lists that were never created.
		// Attribute features clear their bits.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_LOG__MODIFIED_DATE :
				unsetModifiedDate();
				return;
			case HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES :
				unsetChangeEntries();
				return;
			case HistoryPackage.CHANGE_LOG__MODIFIED_BY :
				unsetModifiedBy();
				return;
			case HistoryPackage.CHANGE_LOG__CHANGE_EVENTS :
				unsetChangeEvents();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @exclude
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_LOG__MODIFIED_DATE :
				return isSetModifiedDate();
			case HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES :
				return isSetChangeEntries();
			case HistoryPackage.CHANGE_LOG__MODIFIED_BY :
				return isSetModifiedBy();
			case HistoryPackage.CHANGE_LOG__CHANGE_EVENTS :
				return isSetChangeEvents();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @exclude
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ChangeLog.class) {
			// Known ChangeLog IDs, lists included, come back unchanged; any other ID for that
			// class gives -1.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case HistoryPackage.CHANGE_LOG__MODIFIED_DATE :
					return HistoryPackage.CHANGE_LOG__MODIFIED_DATE + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES :
					return HistoryPackage.CHANGE_LOG__CHANGE_ENTRIES + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_LOG__MODIFIED_BY :
					return HistoryPackage.CHANGE_LOG__MODIFIED_BY + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_LOG__CHANGE_EVENTS :
					return HistoryPackage.CHANGE_LOG__CHANGE_EVENTS + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @exclude
	 */
	public String toString() {
		// Prints only the two attributes, each as its value or "<unset>". The reference lists are
		// left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (modifiedDate: "); //$NON-NLS-1$
		if ((ALL_FLAGS & MODIFIED_DATE_ESETFLAG) != 0) result.append(modifiedDate); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", modifiedBy: "); //$NON-NLS-1$
		if ((ALL_FLAGS & MODIFIED_BY_ESETFLAG) != 0) result.append(modifiedBy); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
