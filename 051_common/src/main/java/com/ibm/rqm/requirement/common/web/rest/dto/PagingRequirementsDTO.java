/*
 * Describes one page of requirement search results: the count on the page, start and end offsets,
 * the overall total, the page number and size, an int status code, and the results list.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public abstract interface PagingRequirementsDTO
  extends Helper
{
  /**
   * The count is a primitive int, so isSetReqNumberOnThePage is the only way to tell an unset
   * count from a real zero.
   */
  public abstract int getReqNumberOnThePage();
  
  public abstract void setReqNumberOnThePage(int value);
  
  public abstract void unsetReqNumberOnThePage();
  
  public abstract boolean isSetReqNumberOnThePage();
  
  public abstract int getInitOffset();
  
  public abstract void setInitOffset(int value);
  
  public abstract void unsetInitOffset();
  
  public abstract boolean isSetInitOffset();
  
  public abstract int getEndOffset();
  
  public abstract void setEndOffset(int value);
  
  public abstract void unsetEndOffset();
  
  public abstract boolean isSetEndOffset();
  
  /**
   * The total over all pages; the method name is spelled as it stands.
   */
  public abstract int getTotalRequirments();
  
  public abstract void setTotalRequirments(int value);
  
  public abstract void unsetTotalRequirments();
  
  public abstract boolean isSetTotalRequirments();
  
  /**
   * There is no setter, so the results are reached only through the returned list. That list is a
   * raw type, so callers cast each element.
   */
  public abstract List getResults();
  
  public abstract void unsetResults();
  
  public abstract boolean isSetResults();
  
  public abstract int getCurrentPage();
  
  public abstract void setCurrentPage(int value);
  
  public abstract void unsetCurrentPage();
  
  public abstract boolean isSetCurrentPage();
  
  public abstract int getPageSize();
  
  public abstract void setPageSize(int value);
  
  public abstract void unsetPageSize();
  
  public abstract boolean isSetPageSize();
  
  /**
   * Status is an int code here, unlike the String status of the other DTOs in this package.
   */
  public abstract int getStatus();
  
  public abstract void setStatus(int value);
  
  public abstract void unsetStatus();
  
  public abstract boolean isSetStatus();
}
