/*
 * Declares two string attributes, an item ID and a test case name, each with get, set, unset and
 * is-set methods alongside Helper's contract.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface TestCaseItemDTO extends Helper {
	
	public String getItemID();
	
	public void setItemID(String newId);
	
	public void unsetItemID();
	
	public boolean isSetItemID();
	
	public String getTestCaseName();
	
	public void setTestCaseName(String testCaseName);
	
	public void unsetTestCaseName();
	
	public boolean isSetTestCaseName();
}
