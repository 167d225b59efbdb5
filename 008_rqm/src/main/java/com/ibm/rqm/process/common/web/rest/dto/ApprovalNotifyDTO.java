package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * The approval messages of one user, sorted into pending approvals, reviews, rejected and approved.
 */
public interface ApprovalNotifyDTO extends Helper {
	/**
	 * None of the four lists has a setter; entries are added to the returned lists.
	 */
	List getApprovals();

	void unsetApprovals();

	boolean isSetApprovals();

	List getReviews();

	void unsetReviews();

	boolean isSetReviews();

	List getRejected();

	void unsetRejected();

	boolean isSetRejected();

	List getApproved();

	void unsetApproved();

	boolean isSetApproved();

}
