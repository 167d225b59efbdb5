/*
 * Declares a cut-down test phase view that keeps only the item id, the int id, the name and the
 * target test plan UUID, each with get, set, unset and isSet methods.
 */
package com.ibm.rqm.process.common.web.process.dto;

public interface TestPhaseSummaryDTO
{
	String getItemId();

	void setItemId(String value);

	void unsetItemId();

	boolean isSetItemId();

	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getTargetTestPlanUUID();

	void setTargetTestPlanUUID(String value);

	void unsetTargetTestPlanUUID();

	boolean isSetTargetTestPlanUUID();
}
