/*
 * Ties a requirement, named by its source id, to a raw list of test cases. The list has no setter,
 * so entries are reached only through the returned list and must be cast.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public abstract interface ReqProRequirementWithTestCasesDTO
  extends Helper
{
  public abstract String getSrcId();
  
  public abstract void setSrcId(String value);
  
  public abstract void unsetSrcId();
  
  public abstract boolean isSetSrcId();
  
  public abstract List getTestCases();
  
  public abstract void unsetTestCases();
  
  public abstract boolean isSetTestCases();
}
