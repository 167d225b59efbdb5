/*
 * Models an audit event as a simple item that holds a description and a handle to the item it
 * concerns.
 */
package com.ibm.rqm.integration.common;

import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

public interface IAuditEvent extends IAuditEventHandle, ISimpleItem {
    
    String getDescription();    
    IItemHandle getEventItem();
    void setDescription(String description);
    void setEventItem(IItemHandle item);

    /**
     * Looked up once, when the interface is initialized, from the history model's AuditEvent class
     * name and the com.ibm.rqm.history string.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(HistoryPackage.eINSTANCE.getAuditEvent().getName(), "com.ibm.rqm.history");

}
