/*
 * Gathers every review comment recorded on one artifact within a single project area. The private
 * query finds the quality approvals for that project area whose artifact has the given item id.
 * The public method then merges the comments of all those approvals into one list. The services
 * and the project area handle are fixed by the constructor.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.service.util.QueryItemHelper;
import com.ibm.rqm.deployment.model.query.BaseQualityApprovalQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IComments;

import java.util.ArrayList;
import java.util.List;

public class FormalReviewCommentsEvaluator {

	private IQueryService queryService = null;
	private IRepositoryItemService itemService = null;
	private IProjectAreaHandle projectArea = null;
	
	public FormalReviewCommentsEvaluator(IQueryService queryService, IRepositoryItemService itemService, IProjectAreaHandle projectArea){
		this.queryService = queryService;
		this.itemService = itemService;
		this.projectArea = projectArea;
	}
	
	/**
	 * Comments come out in the query's order, and each approval's comments keep their own order.
	 * If nothing matches, the list is empty.
	 */
	public List<IComment> getAllArtifactReviewComments(UUID versionedItemId) throws TeamRepositoryException{

		List<IQualityApproval> qualityApprovals = retrieveApprovalComments(versionedItemId);
		
		List<IComment> allComments = new ArrayList<IComment>();
		for(IQualityApproval app : qualityApprovals){
			IComments comments = app.getComments();
			for(IComment comment : comments.getContents()){
				allComments.add(comment);
			}
		}
		
		return allComments;
	}
	
	//Access QualityApproval.
	@SuppressWarnings("unchecked") 
	private List<IQualityApproval> retrieveApprovalComments(UUID versionedItemId) throws TeamRepositoryException{
		QueryItemHelper<BaseQualityApprovalQueryModel.QualityApprovalQueryModel> 
				helper = new QueryItemHelper<BaseQualityApprovalQueryModel.QualityApprovalQueryModel>(queryService, BaseQualityApprovalQueryModel.QualityApprovalQueryModel.ROOT);
		
		// The project area is bound as a handle parameter, while the artifact id is compared
		// directly. Both conditions must hold.
		helper._and(helper.model().projectArea()._eq(helper.query().newItemHandleArg()));
		helper.addParameter(projectArea);
		
		helper._and(helper.model().artifact().itemId()._eq(versionedItemId));
		
		QueryItemHelper.ItemQueryResult queryResults = helper.executeItemQuery();
		// The query returns handles, and getItems fetches the full items through the item service.
		// This is the unchecked conversion the annotation covers.
		return (queryResults.getItems(itemService));
	}
}
