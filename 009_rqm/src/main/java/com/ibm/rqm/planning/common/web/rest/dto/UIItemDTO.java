/*
 * Declares a generic display item that extends Helper, made of text fields plus one long size.
 * Every field follows the get, set, unset and isSet pattern, so a caller can tell an unassigned
 * field from an empty or zero one.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface UIItemDTO extends Helper {
   String getLabel();

   void setLabel(String label);

   void unsetLabel();

   boolean isSetLabel();

   String getIconUrl();

   void setIconUrl(String iconUrl);

   void unsetIconUrl();

   boolean isSetIconUrl();

   /**
    * Here the id is a String, unlike the int ids of the test-artifact DTOs, and it is a separate
    * field from itemId below.
    */
   String getId();

   void setId(String id);

   void unsetId();

   boolean isSetId();

   String getItemType();

   void setItemType(String itemType);

   void unsetItemType();

   boolean isSetItemType();

   /**
    * Despite its name, this value is held as a String rather than a boolean, and this interface
    * defines no accepted values for it.
    */
   String getIsNullValue();

   void setIsNullValue(String isNullValue);

   void unsetIsNullValue();

   boolean isSetIsNullValue();

   String getArguments();

   void setArguments(String arguments);

   void unsetArguments();

   boolean isSetArguments();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   String getDescription();

   void setDescription(String description);

   void unsetDescription();

   boolean isSetDescription();

   long getSize();

   void setSize(long size);

   void unsetSize();

   boolean isSetSize();

   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   String getCustomField();

   void setCustomField(String customField);

   void unsetCustomField();

   boolean isSetCustomField();
}
