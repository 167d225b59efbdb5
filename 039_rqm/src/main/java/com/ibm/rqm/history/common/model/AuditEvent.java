package com.ibm.rqm.history.common.model;

import com.ibm.rqm.integration.common.IAuditEvent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Audit Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.history.common.model.AuditEvent#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.history.common.model.AuditEvent#getEventItem <em>Event Item</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent()
 * @generated
 */
public interface AuditEvent extends SimpleItem, AuditEventHandle, IAuditEvent {
    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #setDescription(String)
     * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent_Description()
     * @model unsettable="true" changeable="true"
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
    void setDescription( String value );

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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Event Item</em>' reference.
     * @see #isSetEventItem()
     * @see #unsetEventItem()
     * @see #setEventItem(IItemHandle)
     * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEvent_EventItem()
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
    void setEventItem( IItemHandle value );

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

} // AuditEvent
