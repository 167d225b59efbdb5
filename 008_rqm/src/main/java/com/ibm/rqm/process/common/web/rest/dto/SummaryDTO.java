/*
 * Declares six int counters and a String id, each with get, set, unset and isSet. An unset counter
 * reads as its default, and isSet tells it apart from a counter that was set.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * Counts of approved, rejected, reviewed and not reviewed entries.
 */
public interface SummaryDTO extends Helper {
	String getId();

	void setId(String value);

	void unsetId();

	boolean isSetId();

	int getApproveNum();

	void setApproveNum(int value);

	void unsetApproveNum();

	boolean isSetApproveNum();

	int getRejectNum();

	void setRejectNum(int value);

	void unsetRejectNum();

	boolean isSetRejectNum();

	/**
	 * Totals are stored features of their own. Nothing here derives approvalTotal from the approve
	 * and reject counts, so whoever fills a summary sets each total too.
	 */
	int getApprovalTotal();

	void setApprovalTotal(int value);

	void unsetApprovalTotal();

	boolean isSetApprovalTotal();

	int getReviewNum();

	void setReviewNum(int value);

	void unsetReviewNum();

	boolean isSetReviewNum();

	int getNotReviewNum();

	void setNotReviewNum(int value);

	void unsetNotReviewNum();

	boolean isSetNotReviewNum();

	int getReviewTotal();

	void setReviewTotal(int value);

	void unsetReviewTotal();

	boolean isSetReviewTotal();

}
