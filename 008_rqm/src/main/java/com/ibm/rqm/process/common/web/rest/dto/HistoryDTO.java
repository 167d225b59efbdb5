package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * The approval entries of one month in the approval history, with their summary.
 */
public interface HistoryDTO extends Helper {
	/**
	 * The id is a string here, not an int as in ApprovalDTO.
	 */
	String getId();

	void setId(String value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	SummaryDTO getSummary();

	void setSummary(SummaryDTO value);

	void unsetSummary();

	boolean isSetSummary();

	/**
	 * There is no setter; results are added to the returned list.
	 */
	List getApprovalResults();

	void unsetApprovalResults();

	boolean isSetApprovalResults();

}
