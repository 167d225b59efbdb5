package com.ibm.rqm.history.common;

import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * A single audit event in the change history audit log.
 * @noimplement 
 *
 * @generated
 */
public interface IAuditEvent extends IAuditEventHandle, ISimpleItem {
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(HistoryPackage.eINSTANCE.getAuditEvent().getName(), "com.ibm.rqm.history"); //$NON-NLS-1$
	
	/** 
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	String getDescription();

	/** 
	 * Sets the new value of the '{@link com.ibm.rqm.history.common.IAuditEvent#getDescription <em>Description</em>}' attribute.
	 * @param description new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	void setDescription(String description);
	
	/** Returns the value of the '<em><b>Event Item</b></em>' reference.
	 * @return value of the '<em>Event Item</em>' reference.
	 * @see #setEventItem(IItemHandle)
	 */
	IItemHandle getEventItem();

	/** Sets the new value of the '{@link com.ibm.rqm.history.common.IAuditEvent#getEventItem <em>Event Item</em>}' reference.
	 * @param eventItem new value of the '<em>Event Item</em>' reference.
	 * @see #getEventItem()
	 */
	void setEventItem(IItemHandle eventItem);
	
	/** Returns the value of the '<em><b>Event Type</b></em>' attribute.
	 * 
	 * @see #setEventType(ChangeEventType)
	 */
	ChangeEventType getEventType();

	/** Sets the new value of the '{@link com.ibm.rqm.history.common.IAuditEvent#getEventType <em>Event Type</em>}' attribute.
	 * @param eventType new value of the '<em>Event Type</em>' attribute.
	 * @see ChangeEventType
	 * @see #getEventType()
	 */
	void setEventType(ChangeEventType eventType);
	
} // IAuditEvent
