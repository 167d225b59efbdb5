/*
 * Supplies the search indexer with what it needs for versioned test plans: the item type and query
 * model to scan, a scope test on handles, and predicates for items changed or archived within a
 * time window. For each in-scope item it builds a TestPlanArtifact from the repository item
 * service it was given plus the content and quality approval services looked up with getService.
 * The modified and deleted predicates each carry two date-time arguments that a caller must bind,
 * lower bound first and upper bound second.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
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

/**
 * Participates in the search index for test plans.
 *
 */
public class TestPlanIndexingParticipant extends AbstractInformationIndexingParticipant{

	/**
	 * Creates a test plan artifact for an input repository item when
	 * appropriate.
	 *
	 * @param itemHandle item to check
	 * @return IInformationArtifact based on item or null
	 * @throws TeamRepositoryException
	 */
	protected IInformationArtifact getItemArtifact(final IItem itemHandle, IRepositoryItemService itemService)
			throws TeamRepositoryException {
		// Both the item and the service must be non-null; otherwise no artifact is made, and null
		// tells the caller there is nothing to index.
		if (itemHandle != null && itemService != null) {
			// Only versioned test plan handles qualify; any other item, a test suite for instance,
			// falls through to the null below.
			if (itemHandle instanceof IVersionedTestPlanHandle) {
				IContentService contentService = getService(IContentService.class);
				return new TestPlanArtifact((IVersionedTestPlanHandle) itemHandle, itemService, contentService,getService(IQualityApprovalService.class), true);
			}
			// do nothing, not interested in other item types
			return null;
		}
		return null;
	}

	/**
	 * Returns the ItemType for versioned test plans.
	 *
	 * @return IItemType
	 */
	protected IItemType getItemType() {
		// Versioned test plans are the one item type this participant reports, matching the handle
		// check used for scope and artifacts.
		return IVersionedTestPlan.ITEM_TYPE;
	}

	/**
	 * Root of the versioned test plan query model, the same model that the predicate and query
	 * methods below build on.
	 */
	protected BaseItemQueryModel getQueryModel() {
	    return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
	}

	@Override
	protected boolean isItemHandleInScope(IItemHandle itemHandle) {
		// Uses the same instanceof test as getItemArtifact, so the scope check and artifact
		// creation agree on which handles count.
		return itemHandle instanceof IVersionedTestPlanHandle;
	}
	
	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getModifiedPredicate()
	 */
    protected IPredicate getModifiedPredicate() {
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        // The lower bound is inclusive and the upper exclusive: with windows [t0,t1) then [t1,t2),
        // an item modified exactly at t1 matches only the second.
        IPredicate searchPredicate =  queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg());
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getDeletedPredicate()
	 */
    protected IPredicate getDeletedPredicate() {
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        // Archived test plans in the same half-open modified window; the archived flag adds no
        // argument, so the two date-time arguments still bind lower bound first, then upper.
        IPredicate searchPredicate =  queryModel.archived()._isTrue();
        searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg()));
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getItemQuery()
	 */
    protected IItemQuery getItemQuery() {
        // The query is returned with no filter of its own, unlike the two predicate methods above.
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        return itemQuery;
    }
}
