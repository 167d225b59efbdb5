/*
 * A single name and value pair of strings, each with get, set, unset and isSet.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public abstract interface RequirementAttributeDTO
  extends Helper
{
  public abstract String getName();
  
  public abstract void setName(String value);
  
  public abstract void unsetName();
  
  public abstract boolean isSetName();
  
  public abstract String getValue();
  
  public abstract void setValue(String value);
  
  public abstract void unsetValue();
  
  public abstract boolean isSetValue();
}
