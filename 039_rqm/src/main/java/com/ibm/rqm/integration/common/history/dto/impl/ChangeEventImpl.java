/*
 * Holds one change event as an enumerated event type plus a free-text event string. Each can be
 * set, unset and tested for being set through its bit in ALL_FLAGS. Typed accessors update the
 * field and its bit and send EMF notifications when adapters are listening. The reflective methods
 * subtract EOFFSET_CORRECTION from the incoming feature ID, route to those accessors and leave
 * other IDs to the superclass. Unlike the string, the event type never holds null: both a null set
 * and an unset fall back to ADDED_LITERAL.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Model implementation of {@link ChangeEvent} with unsettable attributes.
 * 
 * @javagen 
 */
public class ChangeEventImpl extends HelperImpl implements ChangeEvent {

	protected int ALL_FLAGS = 0;

	/**
	 * @exclude 
	 */
	protected static final ChangeEventType EVENT_TYPE_EDEFAULT = ChangeEventType.ADDED_LITERAL;

	/**
	 * Starts at ADDED_LITERAL rather than null, so getEventType() returns that literal even before
	 * any set. isSetEventType() is what tells a real choice apart from this default.
	 */
	protected ChangeEventType eventType = EVENT_TYPE_EDEFAULT;

	protected static final int EVENT_TYPE_ESETFLAG = 1 << 1;

	/**
	 * @exclude 
	 */
	protected static final String EVENT_EDEFAULT = null;

	protected String event = EVENT_EDEFAULT;

	protected static final int EVENT_ESETFLAG = 1 << 2;

	/**
	 * @exclude 
	 */
	protected ChangeEventImpl() {
		super();
	}

	/**
	 * @exclude 
	 */
	protected EClass eStaticClass() {
		return HistoryPackage.Literals.CHANGE_EVENT;
	}

	/**
	 * Offset between the EClass ID of the event type attribute and its package constant. It is
	 * used the same way in notifications and in every reflective switch.
	 */
	private static final int EOFFSET_CORRECTION = HistoryPackage.Literals.CHANGE_EVENT.getFeatureID(
			HistoryPackage.Literals.CHANGE_EVENT__EVENT_TYPE
			) - HistoryPackage.CHANGE_EVENT__EVENT_TYPE;

	/**
	 * @javagen 
	 */
	public ChangeEventType getEventType() {
		return eventType;
	}

	/**
	 * @javagen 
	 */
	public void setEventType(ChangeEventType newEventType) {
		ChangeEventType oldEventType = eventType;
		// A null argument is replaced by the default, yet the set bit is still raised. After
		// setEventType(null), getEventType() returns ADDED_LITERAL, isSetEventType() returns true,
		// and the notification reports ADDED_LITERAL as the new value.
		eventType = newEventType == null ? EVENT_TYPE_EDEFAULT : newEventType;
		boolean oldEventTypeESet = (ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= EVENT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_EVENT__EVENT_TYPE + EOFFSET_CORRECTION, oldEventType, eventType, !oldEventTypeESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetEventType() {
		ChangeEventType oldEventType = eventType;
		boolean oldEventTypeESet = (ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0;
		// Resets to the default literal and clears the bit. The notification's last argument is
		// true only if the type had been set.
		eventType = EVENT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~EVENT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_EVENT__EVENT_TYPE + EOFFSET_CORRECTION, oldEventType, EVENT_TYPE_EDEFAULT, oldEventTypeESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetEventType() {
		return (ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public String getEvent() {
		return event;
	}

	/**
	 * @javagen 
	 */
	public void setEvent(String newEvent) {
		String oldEvent = event;
		// Unlike the event type, null is stored as given and still counts as set.
		event = newEvent;
		boolean oldEventESet = (ALL_FLAGS & EVENT_ESETFLAG) != 0;
		ALL_FLAGS |= EVENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_EVENT__EVENT + EOFFSET_CORRECTION, oldEvent, event, !oldEventESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetEvent() {
		String oldEvent = event;
		boolean oldEventESet = (ALL_FLAGS & EVENT_ESETFLAG) != 0;
		event = EVENT_EDEFAULT;
		ALL_FLAGS &= ~EVENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_EVENT__EVENT + EOFFSET_CORRECTION, oldEvent, EVENT_EDEFAULT, oldEventESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetEvent() {
		return (ALL_FLAGS & EVENT_ESETFLAG) != 0;
	}

	/**
	 * @exclude
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_EVENT__EVENT_TYPE :
				return getEventType();
			case HistoryPackage.CHANGE_EVENT__EVENT :
				return getEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @exclude
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_EVENT__EVENT_TYPE :
				// A value of the wrong type fails the cast with ClassCastException before anything
				// changes. A null event type goes through setEventType and becomes ADDED_LITERAL.
				setEventType((ChangeEventType)newValue);
				return;
			case HistoryPackage.CHANGE_EVENT__EVENT :
				setEvent((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @exclude
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_EVENT__EVENT_TYPE :
				unsetEventType();
				return;
			case HistoryPackage.CHANGE_EVENT__EVENT :
				unsetEvent();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @exclude
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_EVENT__EVENT_TYPE :
				return isSetEventType();
			case HistoryPackage.CHANGE_EVENT__EVENT :
				return isSetEvent();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @exclude
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Known ChangeEvent IDs come back unchanged; any other ID for that class gives -1.
		if (baseClass == ChangeEvent.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case HistoryPackage.CHANGE_EVENT__EVENT_TYPE :
					return HistoryPackage.CHANGE_EVENT__EVENT_TYPE + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_EVENT__EVENT :
					return HistoryPackage.CHANGE_EVENT__EVENT + EOFFSET_CORRECTION;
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
		// Proxies print only the superclass text. Otherwise each attribute prints its value, or
		// "<unset>" when its bit is clear. A freshly built event therefore reads "(eventType:
		// <unset>, event: <unset>)", even though getEventType() would return ADDED_LITERAL.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventType: "); //$NON-NLS-1$
		if ((ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0) result.append(eventType); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", event: "); //$NON-NLS-1$
		if ((ALL_FLAGS & EVENT_ESETFLAG) != 0) result.append(event); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
