package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * A generic model object for displaying an item in the UI.
 */
public interface UIItemDTO extends Helper {

    /**
     * @return the displayable label associated with the object
     */
    String getLabel();

    /**
     * @param label
     */
    void setLabel(String label);

    /**
     * unsetLabel
     */
    void unsetLabel();

    /**
     * @return true if the label is set, false otherwise
     */
    boolean isSetLabel();

    /**
     * @return URI to retrieve the icon of the object
     */
    String getIconUrl();

    /**
     * @param iconUrl
     */
    void setIconUrl(String iconUrl);

    /**
     * Unset iconUrl
     */
    void unsetIconUrl();

    /**
     * @return true of icon url is set, false otherwise
     */
    boolean isSetIconUrl();

    /**
     * @return the ID of the object
     */
    String getId();

    /**
     * @param id
     */
    void setId(String id);

    /**
     * Unset id
     */
    void unsetId();

    /**
     * @return true if the id is set, false otherwise
     */
    boolean isSetId();

    /**
     * @return the type of the item
     */
    String getItemType();

    /**
     * @param type
     */
    void setItemType(String type);

    /**
     * Unset itemType
     */
    void unsetItemType();

    /**
     * @return true if the itemType is set, false otherwise
     */
    boolean isSetItemType();

    /**
     * @return true or false as a string
     */
    String getIsNullValue();

    /**
     * @param isNullValue
     */
    void setIsNullValue(String isNullValue);

    /**
     * unset isNullValue
     */
    void unsetIsNullValue();

    /**
     * @return true of isNullValue is set, false otherwise
     */
    boolean isSetIsNullValue();

    /**
     * @return the arguments
     */
    String getArguments();

    /**
     * @param arguments
     */
    void setArguments(String arguments);

    /**
     * unset the arguments
     */
    void unsetArguments();

    /**
     * @return true if the arguments are set, false otherwise
     */
    boolean isSetArguments();

    /**
     * @return the name of the object
     */
    String getName();

    /**
     * @param name
     */
    void setName(String name);

    /**
     * unset the name
     */
    void unsetName();

    /**
     * @return true if name is set, false otherwise
     */
    boolean isSetName();

    /**
     * @return the description of the object
     */
    String getDescription();

    /**
     * @param description
     */
    void setDescription(String description);

    /**
     * unset description
     */
    void unsetDescription();

    /**
     * @return true if description is set, false otherwise
     */
    boolean isSetDescription();

    /**
     * @return the size of the underlying object
     */
    long getSize();

    /**
     * @param size
     */
    void setSize(long size);

    /**
     * unset size
     */
    void unsetSize();

    /**
     * @return true if size is set, false otherwise
     */
    boolean isSetSize();

    /**
     * @return the item ID of the object
     */
    String getItemId();

    /**
     * @param itemId
     */
    void setItemId(String itemId);

    /**
     * unset itemId
     */
    void unsetItemId();

    /**
     * @return true if itemId is set, false otherwise 
     */
    boolean isSetItemId();

    /**
     * @return the id of the Custom Field element
     */
    String getCustomField();

    /**
     * @param id of the element
     */
    void setCustomField(String id);

    /**
     * unset CustomField
     */
    void unsetCustomField();

    /**
     * @return true if the CustomField is set, false otherwise 
     */
    boolean isSetCustomField();

}
