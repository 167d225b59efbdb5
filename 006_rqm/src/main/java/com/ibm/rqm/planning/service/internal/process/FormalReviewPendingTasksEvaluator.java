/*
 * Lists the artifacts for which a given user still has a review pending in a project area. The
 * private query selects quality approvals that have an internal approval naming the user as
 * approver, that belong to the project area, and that have an internal approval in the pending
 * state. Each candidate is then checked by the shared FormalReviewStateEvaluator, and the artifact
 * of every approval that passes is returned. The by-type method repeats this whole lookup and
 * keeps only handles of one item type.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.service.util.QueryItemHelper;
import com.ibm.rqm.deployment.model.query.BaseQualityApprovalQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.util.ArrayList;
import java.util.List;

public class FormalReviewPendingTasksEvaluator {
	
	private IRepositoryItemService itemService;
	private IQueryService queryService;
	private FormalReviewStateEvaluator stateEvaluator;
	
	public FormalReviewPendingTasksEvaluator(IRepositoryItemService itemService, IQueryService queryService, FormalReviewStateEvaluator stateEvaluator){
		this.itemService = itemService;
		this.queryService = queryService;
		this.stateEvaluator = stateEvaluator;
	}
	
	public List<IItemHandle> getListOfArtifactsWithPendingReviews(IContributorHandle user, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		List<IQualityApproval> qualityApprovals = queryArtifactsWithPendingReviews(user, projectArea);
		List<IItemHandle> testArtifacts = getRelatedArtifactsWithUnarchivedPending(user, qualityApprovals);
		return testArtifacts;
	}
	
	/**
	 * The type test uses equals on the handle's item type. Each call runs the full query again,
	 * and no results are cached.
	 */
	public List<IItemHandle> getListOfArtifactsWithPendingReviewsByItemType(IContributorHandle user, IItemType itemtype, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		List<IItemHandle> artifactsWithPendingApprovals = getListOfArtifactsWithPendingReviews(user, projectArea);
		List<IItemHandle> artifactsOfRequestedType = new ArrayList<IItemHandle>(); 
		for(IItemHandle itemHandle : artifactsWithPendingApprovals){
			if(itemHandle.getItemType().equals(itemtype)){
				artifactsOfRequestedType.add(itemHandle);
			}
		}
		return artifactsOfRequestedType;
	}
	
	//Return the artifacts whose approvals are still pending for the user.
	private List<IItemHandle> getRelatedArtifactsWithUnarchivedPending(IContributorHandle user, List<IQualityApproval> qualityApprovals) throws TeamRepositoryException{
		List<IItemHandle> testArtifacts = new ArrayList<IItemHandle>();
		for(IQualityApproval approval : qualityApprovals){
			// The query only narrows the candidates, and this per-user check decides what is
			// returned. The list is not deduplicated, so an artifact with several passing
			// approvals appears once for each.
			if(stateEvaluator.isPendingApprovals(approval, user)){
				testArtifacts.add(approval.getArtifact());	
			}
		}
		
		return testArtifacts;
	}
	
	//Access QualityApproval.
	@SuppressWarnings("unchecked") 
	private List<IQualityApproval> queryArtifactsWithPendingReviews(IContributorHandle user, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		QueryItemHelper<BaseQualityApprovalQueryModel.QualityApprovalQueryModel> 
				helper = new QueryItemHelper<BaseQualityApprovalQueryModel.QualityApprovalQueryModel>(queryService, BaseQualityApprovalQueryModel.QualityApprovalQueryModel.ROOT);
		
		// The approver and the project area are bound as handle arguments, each followed by its
		// addParameter call in the same order. All three conditions are joined with AND.
		helper._and(helper.model().internalApprovals().approver()._eq(helper.query().newItemHandleArg()));
		helper.addParameter(user);
		
		helper._and(helper.model().projectArea()._eq(helper.query().newItemHandleArg()));
		helper.addParameter(projectArea);
		
		// The approval state is matched by the identifier string of the pending approval state.
		helper._and(helper.model().internalApprovals().stateIdentifier()._eq(WorkItemApprovals.PENDING_STATE.getIdentifier()));
	
		QueryItemHelper.ItemQueryResult queryResults = helper.executeItemQuery();
		List<IQualityApproval> qualityApprovals = queryResults.getItems(itemService);
		
		return (qualityApprovals);
	}
}
