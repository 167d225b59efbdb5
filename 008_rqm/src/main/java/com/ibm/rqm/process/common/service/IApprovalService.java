/*
 * Finds or creates the review work item that belongs to an artifact. Its constants name the
 * approval save operation and the work item type id "review".
 */
package com.ibm.rqm.process.common.service;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IWorkItem;

public interface IApprovalService
{		
	public static final String APPROVAL_OPERATION_ID = "com.ibm.rqm.process.approval.save";
	public static final String REVIEW_WI_TYPE_ID ="review";
	
	/**
	 * Takes any item handle, so one service covers every kind of artifact.
	 */
	IWorkItem findReviewWorkItem(IItemHandle artifact) throws TeamRepositoryException;
	IWorkItem createReviewWorkItem(IItemHandle artifact) throws TeamRepositoryException;
}
