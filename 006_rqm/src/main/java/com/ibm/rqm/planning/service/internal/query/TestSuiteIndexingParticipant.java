/*
 * Supplies the search indexer with what it needs for versioned test suites: item type, query
 * model, a scope test and two time-window predicates. For each versioned test suite handle it
 * builds a TestSuiteArtifact, passing the repository item service it receives plus content and
 * quality approval services fetched with getService, and the flag true, which that constructor
 * passes to init so the suite's fields are loaded at construction. The predicates each expect two
 * date-time arguments, bound as the window's lower and then upper edge.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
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
 * Participates in the search index for test suites.
 *
 */
public class TestSuiteIndexingParticipant extends AbstractInformationIndexingParticipant{

	/**
	 * Creates a test suite artifact for an input repository item when
	 * appropriate.
	 *
	 * @param itemHandle item to check
	 * @return IInformationArtifact based on item or null
	 * @throws TeamRepositoryException
	 */
	protected IInformationArtifact getItemArtifact(final IItem itemHandle, IRepositoryItemService itemService)
			throws TeamRepositoryException {
		// Null for a missing item or service, so the caller gets no artifact rather than a failure
		// here.
		if (itemHandle != null && itemService != null) {
			// Anything that is not a versioned test suite handle, such as a test plan, produces
			// null; TestSuiteArtifact then loads the full suite state itself.
			if (itemHandle instanceof IVersionedTestSuiteHandle) {
				IContentService contentService = getService(IContentService.class);
				return new TestSuiteArtifact((IVersionedTestSuiteHandle) itemHandle, itemService,contentService,getService(IQualityApprovalService.class), true);
			}
			// do nothing, not interested in other item types
			return null;
		}
		return null;
	}

	/**
	 * Returns the ItemType for IVersionedTestSuite.
	 *
	 * @return IItemType
	 */
	protected IItemType getItemType() {
		// The single item type this participant handles, consistent with isItemHandleInScope and
		// getItemArtifact.
		return IVersionedTestSuite.ITEM_TYPE;
	}

	/**
	 * Root of the versioned test suite model; the predicate and query methods below start from the
	 * same root.
	 */
	protected BaseItemQueryModel getQueryModel() {
	    return BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
	}
	
	@Override
	protected boolean isItemHandleInScope(IItemHandle itemHandle) {
	    // Same instanceof check as getItemArtifact, keeping scope and artifact creation in step.
	    return itemHandle instanceof IVersionedTestSuiteHandle;
	}
	
	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getModifiedPredicate()
	 */
    protected IPredicate getModifiedPredicate() {
        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        // Half-open window: modified at or after the first argument and strictly before the
        // second, e.g. [10:00,11:00) includes 10:00 but not 11:00.
        IPredicate searchPredicate =  queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg());
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getDeletedPredicate()
	 */
    protected IPredicate getDeletedPredicate() {
        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        // Restricts to archived suites first, then applies the same half-open window as
        // getModifiedPredicate; only the two date bounds take arguments.
        IPredicate searchPredicate =  queryModel.archived()._isTrue();
        searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(itemQuery.newDateTimeArg()));
        searchPredicate = searchPredicate._and(queryModel.modified()._lt(itemQuery.newDateTimeArg()));
        return searchPredicate;
    }

	/**
	 * @see com.ibm.rqm.process.deployment.AbstractInformationIndexingParticipant#getItemQuery()
	 */
    protected IItemQuery getItemQuery() {
        // Plain query over the versioned test suite model, without the predicates used above.
        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
        return itemQuery;
    }

}
