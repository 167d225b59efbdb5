/*
 * Generic item record holding item id, state id, item type, id, name, description and archived
 * flag, each as a get/set/unset/isSet group.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ItemDTO extends Helper
{
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    String getStateId();
    void setStateId(String value);
    void unsetStateId();
    boolean isSetStateId();
    String getItemType();
    void setItemType(String value);
    void unsetItemType();
    boolean isSetItemType();
    /**
     * This id is a String, while ExecutionScriptSummaryDTO and SnapshotOrigin hold an int id.
     */
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    /**
     * isSetArchived tells an item explicitly marked false apart from one with no archived value.
     */
    boolean isArchived();
    void setArchived(boolean value);
    void unsetArchived();
    boolean isSetArchived();
}
