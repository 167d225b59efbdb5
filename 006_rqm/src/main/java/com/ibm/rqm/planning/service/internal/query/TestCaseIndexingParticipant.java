/*
 * Supplies the test-case specifics to the inherited indexing participant. These are the item type,
 * query model and scope check, plus predicates that select test cases modified, or archived,
 * within a time window. It also builds a TestCaseArtifact for an in-scope item, initialized
 * immediately so that its index fields are loaded on construction.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestCaseIndexingParticipant extends AbstractInformationIndexingParticipant {

	@Override
	protected IInformationArtifact getItemArtifact(IItem itemHandle, IRepositoryItemService itemService)
			throws TeamRepositoryException {
		// Returns null when either argument is null or the item is not a versioned test case
		// handle, so the caller gets no artifact for it.
		if (itemHandle != null && itemService != null && itemHandle instanceof IVersionedTestCaseHandle) {
			IContentService contentService = this.getService(IContentService.class);
			TestCaseArtifact tcArtifact = new TestCaseArtifact((IVersionedTestCaseHandle) itemHandle, itemService,
					contentService, this.getService(IQualityApprovalService.class), true);
			return tcArtifact;
		}
		return null;
	}

	@Override
	protected IItemType getItemType() {
		return IVersionedTestCase.ITEM_TYPE;
	}

	@Override
	protected BaseItemQueryModel getQueryModel() {
		return BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
	}

	@Override
	protected boolean isItemHandleInScope(IItemHandle itemHandle) {
		// Only versioned test case handles are in scope; the same instanceof test guards
		// getItemArtifact.
		return itemHandle instanceof IVersionedTestCaseHandle;
	}

	@Override
	protected IPredicate getModifiedPredicate() {
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT);
		// The window is half-open, with the first date argument as the inclusive lower bound and
		// the second as the exclusive upper bound. For a window from 10:00 to 11:00, an item
		// modified at 10:00 matches but one modified at 11:00 falls into the next window, so
		// back-to-back windows never count an item twice.
		IPredicate searchPredicate = queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg());
		searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
		return searchPredicate;
	}

	@Override
	protected IPredicate getDeletedPredicate() {
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT);
		// Archived test cases count as deleted here, limited to the same half-open modified window
		// with its arguments in the same order.
		IPredicate searchPredicate = queryModel.archived()._isTrue();
		searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg()));
		searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
		return searchPredicate;
	}

	@Override
	protected IItemQuery getItemQuery() {
		return IItemQuery.FACTORY.newInstance(BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT);
	}

}
