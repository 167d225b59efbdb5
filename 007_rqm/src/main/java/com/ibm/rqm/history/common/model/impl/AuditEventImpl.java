package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.IAuditEventHandle;
import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Audit Event</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl#getEventItem <em>Event Item</em>}</li>
 *   <li>{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl#getEventType <em>Event Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AuditEventImpl extends SimpleItemImpl implements AuditEvent {
	/**
	 * Bitmap containing the "is set" flags of this class's attributes.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the '{@link #getEventItem() <em>Event Item</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventItem()
	 * @generated
	 * @ordered
	 */
	protected IItemHandle eventItem;

	/**
	 * This is true if the Event Item reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EVENT_ITEM_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getEventType() <em>Event Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventType()
	 * @generated
	 * @ordered
	 */
	protected static final ChangeEventType EVENT_TYPE_EDEFAULT = ChangeEventType.ITEM_ARCHIVED_LITERAL;

	/**
	 * The cached value of the '{@link #getEventType() <em>Event Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventType()
	 * @generated
	 * @ordered
	 */
	protected ChangeEventType eventType = EVENT_TYPE_EDEFAULT;

	/**
	 * This is true if the Event Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int EVENT_TYPE_ESETFLAG = 1 << 13;

	/**
	 * The cached EOFFSET CORRECTION
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION =
		HistoryPackage.Literals.AUDIT_EVENT.getFeatureID(
			HistoryPackage.Literals.AUDIT_EVENT__DESCRIPTION) -
		HistoryPackage.AUDIT_EVENT__DESCRIPTION;

	/**
	 * <!-- begin-user-doc -->
	 * Initializes an instance of this class.
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected AuditEventImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return HistoryPackage.Literals.AUDIT_EVENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public boolean isSetDescription() {
		 if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) { return true; } else { return false; }
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public IItemHandle getEventItem() {
		if (eventItem != null && ((EObject)eventItem).eIsProxy()) {
			InternalEObject oldEventItem = (InternalEObject)eventItem;
			eventItem = (IItemHandle)eResolveProxy(oldEventItem);
			if (eventItem != oldEventItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION, oldEventItem, eventItem));
			}
		}
		return eventItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public IItemHandle basicGetEventItem() {
		return eventItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void setEventItem(IItemHandle newEventItem) {
		IItemHandle oldEventItem = eventItem;
		eventItem = newEventItem;
		boolean oldEventItemESet = (ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= EVENT_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION, oldEventItem, eventItem, !oldEventItemESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void unsetEventItem() {
		IItemHandle oldEventItem = eventItem;
		boolean oldEventItemESet = (ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0;
		eventItem = null;
		ALL_FLAGS &= ~EVENT_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION, oldEventItem, null, oldEventItemESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public boolean isSetEventItem() {
		 if ((ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0) { return true; } else { return false; }
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public ChangeEventType getEventType() {
		return eventType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void setEventType(ChangeEventType newEventType) {
		ChangeEventType oldEventType = eventType;
		eventType = newEventType == null ? EVENT_TYPE_EDEFAULT : newEventType;
		boolean oldEventTypeESet = (ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= EVENT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.AUDIT_EVENT__EVENT_TYPE + EOFFSET_CORRECTION, oldEventType, eventType, !oldEventTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void unsetEventType() {
		ChangeEventType oldEventType = eventType;
		boolean oldEventTypeESet = (ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0;
		eventType = EVENT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~EVENT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.AUDIT_EVENT__EVENT_TYPE + EOFFSET_CORRECTION, oldEventType, EVENT_TYPE_EDEFAULT, oldEventTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public boolean isSetEventType() {
		 if ((ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0) { return true; } else { return false; }
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
				return getDescription();
			case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
				if (resolve) return getEventItem();
				return basicGetEventItem();
			case HistoryPackage.AUDIT_EVENT__EVENT_TYPE:
				return getEventType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
				setEventItem((IItemHandle)newValue);
				return;
			case HistoryPackage.AUDIT_EVENT__EVENT_TYPE:
				setEventType((ChangeEventType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
				unsetDescription();
				return;
			case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
				unsetEventItem();
				return;
			case HistoryPackage.AUDIT_EVENT__EVENT_TYPE:
				unsetEventType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
				return isSetDescription();
			case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
				return isSetEventItem();
			case HistoryPackage.AUDIT_EVENT__EVENT_TYPE:
				return isSetEventType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IAuditEventHandle.class) {
			return -1;
		}
		if (baseClass == AuditEventHandle.class) {
			return -1;
		}
		if (baseClass == IAuditEvent.class) {
			return -1;
		}
		if (baseClass == AuditEvent.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case HistoryPackage.AUDIT_EVENT__DESCRIPTION: return HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION;
				case HistoryPackage.AUDIT_EVENT__EVENT_ITEM: return HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION;
				case HistoryPackage.AUDIT_EVENT__EVENT_TYPE: return HistoryPackage.AUDIT_EVENT__EVENT_TYPE + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", eventType: ");
		if ((ALL_FLAGS & EVENT_TYPE_ESETFLAG) != 0) result.append(eventType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AuditEventImpl
