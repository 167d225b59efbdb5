/*
 * Declares the test phase transfer object. Each scalar property comes as a get, set, unset and
 * isSet group of methods. Dates are plain strings and the owner is a ContributorDTO. The test
 * phase detail list is the one property declared without a setter.
 */
package com.ibm.rqm.process.common.web.process.dto;

import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestPhaseDTO
{
	String getItemId();

	void setItemId(String value);

	void unsetItemId();

	boolean isSetItemId();

	/**
	 * The int id is a separate property from the string item id, and each has its own set and
	 * unset methods.
	 */
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getDescription();

	void setDescription(String value);

	void unsetDescription();

	boolean isSetDescription();

	String getStartDate();

	void setStartDate(String value);

	void unsetStartDate();

	boolean isSetStartDate();

	String getEndDate();

	void setEndDate(String value);

	void unsetEndDate();

	boolean isSetEndDate();

	int getDuration();

	void setDuration(int value);

	void unsetDuration();

	boolean isSetDuration();

	String getTargetTestPlanUUID();

	void setTargetTestPlanUUID(String value);

	void unsetTargetTestPlanUUID();

	boolean isSetTargetTestPlanUUID();

	ContributorDTO getOwner();

	void setOwner(ContributorDTO value);

	void unsetOwner();

	boolean isSetOwner();

	String getStateId();

	void setStateId(String value);

	void unsetStateId();

	boolean isSetStateId();

	/**
	 * Expected defects and expected total points are long, while expected validity rate and the
	 * two durations are int.
	 */
	long getExpectedDefects();

	void setExpectedDefects(long value);

	void unsetExpectedDefects();

	boolean isSetExpectedDefects();

	long getExpectedTotalPoints();

	void setExpectedTotalPoints(long value);

	void unsetExpectedTotalPoints();

	boolean isSetExpectedTotalPoints();

	int getExpectedValidityRate();

	void setExpectedValidityRate(int value);

	void unsetExpectedValidityRate();

	boolean isSetExpectedValidityRate();

	String getExpectedStartDate();

	void setExpectedStartDate(String value);

	void unsetExpectedStartDate();

	boolean isSetExpectedStartDate();

	String getExpectedEndDate();

	void setExpectedEndDate(String value);

	void unsetExpectedEndDate();

	boolean isSetExpectedEndDate();

	int getExpectedDuration();

	void setExpectedDuration(int value);

	void unsetExpectedDuration();

	boolean isSetExpectedDuration();

	/**
	 * No setter is declared here, unlike every other property. The returned List is the only way
	 * the interface gives to reach the details.
	 */
	List<ITestPhaseDetail> getTestPhaseDetails();

	void unsetTestPhaseDetails();

	boolean isSetTestPhaseDetails();
}
