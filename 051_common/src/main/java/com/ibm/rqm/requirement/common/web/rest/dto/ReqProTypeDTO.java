/*
 * Describes a requirement type by name, prefix, item id and a requirement count, each with get,
 * set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public abstract interface ReqProTypeDTO
  extends Helper
{
  public abstract String getName();
  
  public abstract void setName(String value);
  
  public abstract void unsetName();
  
  public abstract boolean isSetName();
  
  public abstract String getPrefix();
  
  public abstract void setPrefix(String value);
  
  public abstract void unsetPrefix();
  
  public abstract boolean isSetPrefix();
  
  public abstract String getItemId();
  
  public abstract void setItemId(String value);
  
  public abstract void unsetItemId();
  
  public abstract boolean isSetItemId();
  
  /**
   * A primitive int count reads 0 when unset, so use isSetRequirementNum to tell an unset count
   * from zero.
   */
  public abstract int getRequirementNum();
  
  public abstract void setRequirementNum(int value);
  
  public abstract void unsetRequirementNum();
  
  public abstract boolean isSetRequirementNum();
}
