/*
 * Declares the test schedule transfer object. It holds originator and owner contributors, a
 * status, a state id, a target test plan UUID and a list of phases. Every property except the
 * phase list has get, set, unset and isSet methods.
 */
package com.ibm.rqm.process.common.web.process.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestScheduleDTO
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

	ContributorDTO getOriginator();

	void setOriginator(ContributorDTO value);

	void unsetOriginator();

	boolean isSetOriginator();

	ContributorDTO getOwner();

	void setOwner(ContributorDTO value);

	void unsetOwner();

	boolean isSetOwner();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

	/**
	 * Phases use the full TestPhaseDTO, not TestPhaseSummaryDTO, and, like the phase detail list,
	 * have no setter.
	 */
	List<TestPhaseDTO> getPhases();

	void unsetPhases();

	boolean isSetPhases();

	String getTargetTestPlanUUID();

	void setTargetTestPlanUUID(String value);

	void unsetTargetTestPlanUUID();

	boolean isSetTargetTestPlanUUID();

	String getStateId();

	void setStateId(String value);

	void unsetStateId();

	boolean isSetStateId();
}
