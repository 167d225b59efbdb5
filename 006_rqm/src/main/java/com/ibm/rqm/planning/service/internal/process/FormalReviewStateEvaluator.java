/*
 * Decides whether a given contributor still has a pending approval on either a work item or a
 * quality approval. Both public checks load the full item, collect its approval descriptors and
 * drop any descriptor the item has archived. They return true at the first approval in the pending
 * state whose approver has the same item ID as the given contributor. For quality approvals, the
 * archived descriptor IDs come from a paged data query over archived approval group records; work
 * items skip that query and keep every descriptor. The two services set in the constructor are
 * shared by all fetches and queries.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.IQualityApprovalHandle;
import com.ibm.rqm.common.item.enhance.impl.EnhancedItemFactory;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.ApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.WorkItemApprovals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FormalReviewStateEvaluator {


	private IRepositoryItemService itemService;
	private IQueryService queryService;


	public  FormalReviewStateEvaluator(IRepositoryItemService  plainItemService, IQueryService plainQueryService  ) {
		itemService = plainItemService;
		queryService = plainQueryService;
	}

	/**
	 * Passes an empty archived list, so the trim step hands back the work item's descriptors
	 * unchanged and no archive query runs.
	 */
	public boolean isPendingApprovals(IWorkItemHandle handle, IContributorHandle approver) throws TeamRepositoryException {

		IApprovals approvals = getWorkitemApprovals(handle);

		List<IApprovalDescriptor> allUnarchivedDescriptors = trimUnArchivedDescriptorsFromList( approvals.getDescriptors(), Collections.EMPTY_LIST);

		for (IApprovalDescriptor descriptor : allUnarchivedDescriptors) {

			List<IApproval> contents = approvals.getContents(descriptor);

			for (IApproval descriptorContent : contents) {

				boolean isPendingApproval = isMyApprovalPending(approver, descriptorContent);
				if (isPendingApproval) {
					return true;
				}
			}

		}

		return false;

	}

	/**
	 *
	 * @param qualityApproval
	 *            - the quality approval whose approvals are checked
	 * @param approver
	 *            - contributors, user
	 */
	public boolean isPendingApprovals(IQualityApproval qualityApproval, IContributorHandle approver) throws TeamRepositoryException {

		// Replaces the argument with a completely fetched copy, so that getApprovals reads stored
		// data rather than a bare handle.
		qualityApproval = (IQualityApproval) itemService.fetchItem(qualityApproval, IRepositoryItemService.COMPLETE);

		IApprovals approvals = qualityApproval.getApprovals();

		// Only descriptors whose internal ID is absent from the archived group list are scanned;
		// for example, descriptors A, B and C with B archived leave A and C.
		List<IApprovalDescriptor> allUnarchivedDescriptors = trimUnArchivedDescriptorsFromList( approvals.getDescriptors(), getArchivedApprovalGroups(qualityApproval));

		for (IApprovalDescriptor descriptor : allUnarchivedDescriptors) {

			List<IApproval> contents = approvals.getContents(descriptor);

			for (IApproval descriptorContent : contents) {

				boolean isPendingApproval = isMyApprovalPending(approver, descriptorContent);

				if (isPendingApproval) {
					return true;
				}
			}

		}

		return false;
	}

	private IApprovals getWorkitemApprovals(IWorkItemHandle workItemHandle) {
		EnhancedItemFactory factory = EnhancedItemFactory.INSTANCE;
		IWorkItem savedWI = (IWorkItem) factory.enhanceAsSelfFetchingItemHandle(workItemHandle, itemService).getFullState();

		IApprovals approvals = savedWI.getApprovals();
		return approvals;
	}

	private boolean isMyApprovalPending(IContributorHandle approver, IApproval descriptorContent) {
		// State is checked before the approver, so the approver fields are only read for pending
		// approvals; a null approver argument fails with NullPointerException only when such an
		// approval exists.
		boolean isPendingApproval = WorkItemApprovals.PENDING_STATE.getIdentifier().equals(descriptorContent.getStateIdentifier());
		if ( isPendingApproval ) {
			//check to see if the current user is one of the approver of the descriptor content.
			boolean contentHasMe = approver.getItemId().equals(descriptorContent.getApprover().getItemId());

			if( contentHasMe ) {
				return true;
			}

		}
		return false;
	}

	private List<IApprovalDescriptor> trimUnArchivedDescriptorsFromList(List<IApprovalDescriptor> descriptors, List<UUID> archivedDescriptorUUIDs) {

		// An empty archived list returns the caller's list itself, not a copy.
		if ( archivedDescriptorUUIDs.size() == 0) {
			return descriptors;
		}

		List<IApprovalDescriptor> unarchivedDescriptors = new ArrayList<IApprovalDescriptor>();

		for (IApprovalDescriptor descriptor : descriptors) {
			// The cast requires every descriptor to be an ApprovalDescriptor, because
			// getInternalId is read from that class; any other implementation raises
			// ClassCastException.
			ApprovalDescriptor approvalDecriptor = (ApprovalDescriptor) descriptor;
			if ( archivedDescriptorUUIDs.contains(approvalDecriptor.getInternalId()) == false) {
				unarchivedDescriptors.add(approvalDecriptor);
			}
		}
		return unarchivedDescriptors;
	}

	/**
	 * @return the ids of the archived approval groups
	 */
	private List<UUID> getArchivedApprovalGroups( IQualityApprovalHandle workItemHandle ) throws TeamRepositoryException {
		ArrayList<Object> parameters = new ArrayList<Object>();
		IDataQuery query = createQueryArchivedApprovalGroups();
		List<UUID> queryResults = new ArrayList<UUID>();


			// Supplies the single UUID argument created in createQueryArchivedApprovalGroups,
			// matching rows whose approval reference has this item ID.
			parameters.add(workItemHandle.getItemId());

			// execute query
			IDataQueryPage page = queryService.queryData(query, parameters.toArray(),
					512);

			// Reads results 512 rows at a time: each page's rows are copied, then the page token
			// and next start position fetch the following page until hasNext is false; for
			// example, 1,100 matches arrive as pages of 512, 512 and 76.
			while (true) {
				// process results
				for (int i = 0; i < page.getSize(); i++) {
					IDataRow row = page.getRow(i);
					// Column 0 holds approvalGroupId, the only selected field.
					UUID descrptorUUID = row.getUUID(0);
					queryResults.add(descrptorUUID);
				}

				if (!page.hasNext()) {
					break;
				}
				page = (IDataQueryPage) queryService.fetchPage(page
						.getToken(), page.getNextStartPosition(),
						512);
			}


		return queryResults;
	}

	private IDataQuery createQueryArchivedApprovalGroups() {

		ItemType archivedApproveGroupType = ItemUtil.itemTypeFor("ArchivedApprovalGroup", "com.ibm.rqm.process");
		IDynamicQueryModel model = ItemUtil.getQueryModel(archivedApproveGroupType);
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		IUUIDField approveGroupUUIDField = (IUUIDField) model.getField("approvalGroupId");
		IDynamicQueryModel refModel1 = model.getReference("approval");
		IUUIDField workflowIdField = (IUUIDField) refModel1.getField("itemId");

		// Filters on the referenced approval's itemId through one UUID placeholder, so exactly one
		// parameter must be passed when the query runs.
		IPredicate condition = workflowIdField._eq(query.newUUIDArg());
		query.filter(condition);
		query.select(approveGroupUUIDField );

		return query;
	}
}
