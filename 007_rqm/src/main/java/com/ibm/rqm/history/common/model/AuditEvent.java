package com.ibm.rqm.history.common.model;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * A single audit event in the change history audit log.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface AuditEvent extends SimpleItem, AuditEventHandle, IAuditEvent {
	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Description</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent_Description()
	 * @model unsettable="true"
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getDescription <em>Description</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Event Item</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Event Item</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Event Item</em>' reference.
	 * @see #isSetEventItem()
	 * @see #unsetEventItem()
	 * @see #setEventItem(IItemHandle)
	 * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent_EventItem()
	 * @model kind="reference" unsettable="true"
	 * @generated
	 */
	IItemHandle getEventItem();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventItem <em>Event Item</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Event Item</em>' reference.
	 * @see #isSetEventItem()
	 * @see #unsetEventItem()
	 * @see #getEventItem()
	 * @generated
	 */
	void setEventItem(IItemHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventItem <em>Event Item</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEventItem()
	 * @see #getEventItem()
	 * @see #setEventItem(IItemHandle)
	 * @generated
	 */
	void unsetEventItem();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventItem <em>Event Item</em>}' reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Event Item</em>' reference is set.
	 * @see #unsetEventItem()
	 * @see #getEventItem()
	 * @see #setEventItem(IItemHandle)
	 * @generated
	 */
	boolean isSetEventItem();

	/**
	 * Returns the value of the '<em><b>Event Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.rqm.history.common.model.ChangeEventType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Event Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Event Type</em>' attribute.
	 * @see com.ibm.rqm.history.common.model.ChangeEventType
	 * @see #isSetEventType()
	 * @see #unsetEventType()
	 * @see #setEventType(ChangeEventType)
	 * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent_EventType()
	 * @model unsettable="true" required="true"
	 * @generated
	 */
	ChangeEventType getEventType();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventType <em>Event Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Event Type</em>' attribute.
	 * @see com.ibm.rqm.history.common.model.ChangeEventType
	 * @see #isSetEventType()
	 * @see #unsetEventType()
	 * @see #getEventType()
	 * @generated
	 */
	void setEventType(ChangeEventType value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventType <em>Event Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEventType()
	 * @see #getEventType()
	 * @see #setEventType(ChangeEventType)
	 * @generated
	 */
	void unsetEventType();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.history.common.model.AuditEvent#getEventType <em>Event Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Event Type</em>' attribute is set.
	 * @see #unsetEventType()
	 * @see #getEventType()
	 * @see #setEventType(ChangeEventType)
	 * @generated
	 */
	boolean isSetEventType();

} // AuditEvent
