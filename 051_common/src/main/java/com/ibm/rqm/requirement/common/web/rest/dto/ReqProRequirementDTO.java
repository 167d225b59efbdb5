/*
 * Describes one requirement taken from ReqPro: its name, description, owning project item id,
 * ReqPro key, own item id, status, source id, GUID, version and last sync time. Each property
 * comes with get, set, unset and isSet, so a consumer can tell a set value from a missing one.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

public abstract interface ReqProRequirementDTO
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
   * Refers to the owning project by an item id string, not by an object reference.
   */
  public abstract String getReqProProjectItemId();
  
  public abstract void setReqProProjectItemId(String value);
  
  public abstract void unsetReqProProjectItemId();
  
  public abstract boolean isSetReqProProjectItemId();
  
  public abstract String getReqProKey();
  
  public abstract void setReqProKey(String value);
  
  public abstract void unsetReqProKey();
  
  public abstract boolean isSetReqProKey();
  
  public abstract String getItemId();
  
  public abstract void setItemId(String value);
  
  public abstract void unsetItemId();
  
  public abstract boolean isSetItemId();
  
  public abstract String getStatus();
  
  public abstract void setStatus(String value);
  
  public abstract void unsetStatus();
  
  public abstract boolean isSetStatus();
  
  public abstract String getSrcId();
  
  public abstract void setSrcId(String value);
  
  public abstract void unsetSrcId();
  
  public abstract boolean isSetSrcId();
  
  public abstract String getGuid();
  
  public abstract void setGuid(String value);
  
  public abstract void unsetGuid();
  
  public abstract boolean isSetGuid();
  
  /**
   * The version is a free string, so no numeric ordering between versions is implied.
   */
  public abstract String getVersion();
  
  public abstract void setVersion(String value);
  
  public abstract void unsetVersion();
  
  public abstract boolean isSetVersion();
  
  /**
   * The last sync time is a java.sql.Timestamp, which adds nanoseconds to the millisecond
   * precision of java.util.Date. After unsetLastSyncTime, isSetLastSyncTime reports false.
   */
  public abstract Timestamp getLastSyncTime();
  
  public abstract void setLastSyncTime(Timestamp value);
  
  public abstract void unsetLastSyncTime();
  
  public abstract boolean isSetLastSyncTime();
}
