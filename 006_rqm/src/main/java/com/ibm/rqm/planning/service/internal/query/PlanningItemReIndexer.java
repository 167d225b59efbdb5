/*
 * Rebuilds the full-text index for four kinds of versioned planning items in a fixed order: test
 * cases, test plans, execution scripts, then test suites. Each pass queries only the item IDs of
 * non-snapshot, non-archived items, in pages of 512 rows. It turns each ID into a handle and
 * fetches it through safeFetchAttempt, and the callback adds an initialized artifact to one shared
 * list. After the last page, the list goes to the full-text service in a single index call and is
 * cleared before the next pass starts.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.process.deployment.AbstractConfigAwareTextIndexer;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * ReIndexer for test cases, test plans, execution scripts and test suites.
 * 
 */
@SuppressWarnings("restriction")
public class PlanningItemReIndexer extends AbstractConfigAwareTextIndexer {

	public IStatus doRebuildTextIndex() throws TeamRepositoryException {
		// Shared by all four passes and captured by the anonymous callbacks, which is why it is
		// final; it holds every artifact of one kind in memory until that kind is indexed.
		final List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		// These services are looked up once and reused for every artifact in the run; the step
		// lookup service is used only by the execution-script pass.
		final IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		final IContentService contentService = getService(IContentService.class);
		final IQueryService queryService = this.getService(IQueryService.class);
		final IManualExecutionScriptStepLookupService stepLookupSvc = this
				.getService(IManualExecutionScriptStepLookupService.class);

		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCaseQryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IDataQuery testCaseQuery = IDataQuery.FACTORY.newInstance(testCaseQryModel);
		// Only the item ID is selected, so each result row has exactly one column and getString(0)
		// below reads that ID; selecting another column ahead of it would shift that index.
		testCaseQuery.select(testCaseQryModel.itemId());
		// Snapshots and archived items are excluded at query level; each of the other three kinds
		// repeats this same filter shape.
		testCaseQuery.filter(testCaseQryModel.snapshot()._isFalse()._and(testCaseQryModel.archived()._isFalse()));
		IDataQueryPage testCasePage = queryService.queryData(testCaseQuery, IQueryService.EMPTY_PARAMETERS,
				512);

		// The loop leaves only through the hasNext check, so an empty result runs the inner loop
		// zero times and exits. For example, 1,200 matching test cases arrive as pages of 512, 512
		// and 176, from one queryData call plus two fetchPage calls.
		do {
			for (int i = 0; i < testCasePage.getSize(); i++) {

				// Rebuilds a typed handle from the ID string in the row; the row carries no other
				// item data, so the item's fields come only from the fetch that follows.
				IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE
						.createItemHandle(UUID.valueOf(testCasePage.getRow(i).getString(0)), null);

				// The artifact is created only inside onSuccess, so an item for which this
				// callback does not run adds nothing to the list.
				safeFetchAttempt(handle, new Notify() {
					protected void onSuccess(IItem item) {
						IVersionedTestCase versionedTestcase = (IVersionedTestCase) item;
						// Make sure that we do not indexing snapshot items.
						if (!versionedTestcase.isSnapshot()) {
							// The final true makes the artifact initialize in its constructor,
							// which fetches the underlying test case and reads its section
							// content. The approval service is looked up again for each added
							// item.
							list.add(new TestCaseArtifact(versionedTestcase, repoService, contentService,
									PlanningItemReIndexer.this.getService(IQualityApprovalService.class),
									true));
						}
					}
				});
			}
			// hasNext is checked before fetching, so no request is made past the last page.
			if (!testCasePage.hasNext()) {
				break;
			}
			// The token ties the follow-up request to the original query, and getNextStartPosition
			// gives the offset of the first row not yet read; the page size stays 512.
			testCasePage = (IDataQueryPage) queryService.fetchPage(testCasePage.getToken(),
					testCasePage.getNextStartPosition(), 512);
		} while (true);
		// All test-case artifacts are passed in one call after every page is read, so an exception
		// during paging leaves this kind unindexed.
		this.getService(IFullTextService.class).index(list, false);
		
		// Clearing before reuse keeps the test cases from being handed to the index again with the
		// test plans.
		list.clear();
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlaneQryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery testPlanQuery = IDataQuery.FACTORY.newInstance(testPlaneQryModel);
		testPlanQuery.select(testPlaneQryModel.itemId());
		testPlanQuery.filter(testPlaneQryModel.snapshot()._isFalse()._and(testPlaneQryModel.archived()._isFalse()));
		IDataQueryPage testPlanPage = queryService.queryData(testPlanQuery, IQueryService.EMPTY_PARAMETERS,
				512);

		do {
			for (int i = 0; i < testPlanPage.getSize(); i++) {

				IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
						.createItemHandle(UUID.valueOf(testPlanPage.getRow(i).getString(0)), null);

				safeFetchAttempt(handle, new Notify() {
					protected void onSuccess(IItem item) {
						IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) item;
						// Make sure that we do not indexing snapshot items.
						if (!versionedTestPlan.isSnapshot()) {
							list.add(new TestPlanArtifact(versionedTestPlan, repoService, contentService,
									PlanningItemReIndexer.this.getService(IQualityApprovalService.class),
									true));
						}
					}
				});
			}
			if (!testPlanPage.hasNext()) {
				break;
			}
			testPlanPage = (IDataQueryPage) queryService.fetchPage(testPlanPage.getToken(),
					testPlanPage.getNextStartPosition(), 512);
		} while (true);
		this.getService(IFullTextService.class).index(list, false);

		list.clear();
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel testScriptQueryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IDataQuery testScriptQuery = IDataQuery.FACTORY.newInstance(testScriptQueryModel);
		testScriptQuery.select(testScriptQueryModel.itemId());
		testScriptQuery.filter(testScriptQueryModel.snapshot()._isFalse()
				._and(testScriptQueryModel.archived()._isFalse()));
		IDataQueryPage testScriptPage = queryService.queryData(testScriptQuery, IQueryService.EMPTY_PARAMETERS,
				512);

		do {
			for (int i = 0; i < testScriptPage.getSize(); i++) {

				IVersionedExecutionScriptHandle handle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
						.createItemHandle(UUID.valueOf(testScriptPage.getRow(i).getString(0)), null);

				safeFetchAttempt(handle, new Notify() {
					protected void onSuccess(IItem item) {
						IVersionedExecutionScript versionedExecutionScript = (IVersionedExecutionScript) item;
						// Make sure that we do not indexing snapshot items.
						if (!versionedExecutionScript.isSnapshot()) {
							// This is the only pass that hands the step lookup service to its
							// artifacts.
							list.add(new ExecutionScriptArtifact(versionedExecutionScript, repoService, contentService,
									PlanningItemReIndexer.this.getService(IQualityApprovalService.class),
									stepLookupSvc, true));
						}
					}
				});
			}
			if (!testScriptPage.hasNext()) {
				break;
			}
			testScriptPage = (IDataQueryPage) queryService.fetchPage(testScriptPage.getToken(),
					testScriptPage.getNextStartPosition(), 512);
		} while (true);
		this.getService(IFullTextService.class).index(list, false);

		list.clear();
		BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel testSuiteQueryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
		IDataQuery testSuiteQuery = IDataQuery.FACTORY.newInstance(testSuiteQueryModel);
		testSuiteQuery.select(testSuiteQueryModel.itemId());
		testSuiteQuery.filter(testSuiteQueryModel.snapshot()._isFalse()
				._and(testSuiteQueryModel.archived()._isFalse()));
		IDataQueryPage testSuitePage = queryService.queryData(testSuiteQuery, IQueryService.EMPTY_PARAMETERS,
				512);

		do {
			for (int i = 0; i < testSuitePage.getSize(); i++) {

				IVersionedTestSuiteHandle handle = (IVersionedTestSuiteHandle) IVersionedTestSuite.ITEM_TYPE
						.createItemHandle(UUID.valueOf(testSuitePage.getRow(i).getString(0)), null);

				safeFetchAttempt(handle, new Notify() {
					protected void onSuccess(IItem item) {
						IVersionedTestSuite versionedTestsuite = (IVersionedTestSuite) item;
						// Make sure that we do not indexing snapshot items.
						if (!versionedTestsuite.isSnapshot()) {
							list.add(new TestSuiteArtifact(versionedTestsuite, repoService, contentService,
									PlanningItemReIndexer.this.getService(IQualityApprovalService.class),
									true));
						}
					}
				});
			}
			if (!testSuitePage.hasNext()) {
				break;
			}
			testSuitePage = (IDataQueryPage) queryService.fetchPage(testSuitePage.getToken(),
					testSuitePage.getNextStartPosition(), 512);
		} while (true);
		this.getService(IFullTextService.class).index(list, false);

		// OK is returned once all four index calls are made; a query, page fetch or index call
		// that throws ends the run before the later kinds are indexed.
		return Status.OK_STATUS;
	}
}
