/*
 * Holds a type filter for one ReqPro project: the project item id, a raw list of types, an exclude
 * flag and the filter's own item id.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public abstract interface ReqProTypeFilterDTO
  extends Helper
{
  public abstract String getReqProProjectItemId();
  
  public abstract void setReqProProjectItemId(String value);
  
  public abstract void unsetReqProProjectItemId();
  
  public abstract boolean isSetReqProProjectItemId();
  
  /**
   * There is no setter; the types are reached only through this raw list.
   */
  public abstract List getTypes();
  
  public abstract void unsetTypes();
  
  public abstract boolean isSetTypes();
  
  /**
   * A primitive boolean reads false when unset; isSetIsForExclude tells an explicit false from
   * unset.
   */
  public abstract boolean isIsForExclude();
  
  public abstract void setIsForExclude(boolean value);
  
  public abstract void unsetIsForExclude();
  
  public abstract boolean isSetIsForExclude();
  
  public abstract String getItemId();
  
  public abstract void setItemId(String value);
  
  public abstract void unsetItemId();
  
  public abstract boolean isSetItemId();
}
