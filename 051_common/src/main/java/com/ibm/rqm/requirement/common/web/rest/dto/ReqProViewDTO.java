/*
 * Describes a view in a ReqPro project: its name, its description, the owning project's item id,
 * its ReqPro key and its own item id. All are strings with get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public abstract interface ReqProViewDTO
  extends Helper
{
  public abstract String getName();
  
  public abstract void setName(String value);
  
  public abstract void unsetName();
  
  public abstract boolean isSetName();
  
  public abstract String getDescription();
  
  public abstract void setDescription(String value);
  
  public abstract void unsetDescription();
  
  public abstract boolean isSetDescription();
  
  /**
   * Refers to the owning project by an item id string rather than by a ReqProProjectDTO object.
   */
  public abstract String getReqProProjectItemId();
  
  public abstract void setReqProProjectItemId(String value);
  
  public abstract void unsetReqProProjectItemId();
  
  public abstract boolean isSetReqProProjectItemId();
  
  /**
   * The ReqPro key is held apart from the item id, so a view carries two separate identifiers.
   */
  public abstract String getReqProKey();
  
  public abstract void setReqProKey(String value);
  
  public abstract void unsetReqProKey();
  
  public abstract boolean isSetReqProKey();
  
  public abstract String getItemId();
  
  public abstract void setItemId(String value);
  
  public abstract void unsetItemId();
  
  public abstract boolean isSetItemId();
}
