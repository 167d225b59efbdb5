/*
 * Rebuilds the full-text index for four kinds of non-archived execution items: test suite
 * execution records, execution results, test case execution records and execution result groups.
 * For each kind, a query collects every handle across all result pages. An ItemsVisitor then
 * fetches the items in batches, turns each item into an information artifact of the matching type,
 * and sends each batch to the full-text service. An optional callback is told each kind's total
 * before that kind is processed, then each batch's size as it is indexed.
 */
package com.ibm.rqm.execution.service.internal.query;

import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IIndexProgressCallbackHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.textindex.AbstractTextIndexer;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExecutionItemReIndexer extends AbstractTextIndexer {

    public ExecutionItemReIndexer() {
    }

    /**
     * Instance entry point that looks up the four services and reindexes with no progress
     * callback.
     */
    public IStatus rebuildTextIndex() throws TeamRepositoryException {
        final IQueryService qSvc = getService(IQueryService.class);
        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        final IContentService contentSvc = getService(IContentService.class);
        final IFullTextService indexSvc = getService(IFullTextService.class);
        return rebuildTextIndexWithProgress(qSvc, rSvc, contentSvc, indexSvc, null);
    }

    /**
     * Static, so callers that already hold the services can reindex and receive progress through
     * the callback. The kinds run strictly one after another, each loaded fully before the next
     * query starts.
     */
    public static IStatus rebuildTextIndexWithProgress(final IQueryService qSvc, final IRepositoryItemService rSvc, final IContentService contentSvc, final IFullTextService indexSvc,
            final IIndexProgressCallbackHandler callback) throws TeamRepositoryException {

        ItemsVisitor itemsVisitor = new ItemsVisitor() {

            // Called once per fetched batch. The artifact type for each item is chosen by
            // createArtifact.
            @Override
            public void processItems(IItem[] items) throws TeamRepositoryException {
                // process individual batches of items
                List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
                for (IItem item : items) {
                    list.add(ExecutionItemReIndexer.createArtifact(rSvc, contentSvc, item));
                }
                // The whole batch is handed to the full-text service in one call.
                indexSvc.index(list, false);
                if (callback != null) {
                    // The item type is taken from the first item, so a batch is assumed to be
                    // non-empty and to hold a single kind. The running total comes from the
                    // visitor's getTotalItems.
                    callback.handleProgressMessage(items[0].getItemType(), getTotalItems(), items.length);
                }
                list.clear();
            }
        };

        // query test suite execution record items, skipping archived ones

        IItemQuery query = IItemQuery.FACTORY.newInstance(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT);
        query.filter(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT.archived()._isFalse());
        // This first query asks for an unbounded page, while the other three ask for 512 per page;
        // getAllItemHandlesForPages gathers every page either way.
        IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItemHandle> tsers = getAllItemHandlesForPages(rSvc, qSvc, page);
        if (callback != null) {
            // Reports the kind's total with zero processed, before any batch is fetched.
            callback.handleProgressMessage(ITestSuiteExecutionRecord.ITEM_TYPE, tsers.size(), 0);
        }

        // Fetches full items for all handles and feeds them through processItems in batches.
        itemsVisitor.fetchAndProcess(tsers.toArray(new IItemHandle[tsers.size()]), rSvc);
        // Clearing the list drops this kind's handles before the next query builds its own.
        tsers.clear();

        // query execution result items

        query = IItemQuery.FACTORY.newInstance(BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT);
        query.filter(BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.archived()._isFalse());
        page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        List<IItemHandle> executionResults = getAllItemHandlesForPages(rSvc, qSvc, page);
        if (callback != null) {
            callback.handleProgressMessage(IExecutionResult.ITEM_TYPE, executionResults.size(), 0);
        }

        itemsVisitor.fetchAndProcess(executionResults.toArray(new IItemHandle[executionResults.size()]), rSvc);
        executionResults.clear();

        // query test case execution items

        query = IItemQuery.FACTORY.newInstance(BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT);
        query.filter(BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT.archived()._isFalse());

        page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        List<IItemHandle> ewiResults = getAllItemHandlesForPages(rSvc, qSvc, page);
        if (callback != null) {
            callback.handleProgressMessage(ITestcaseExecutionRecord.ITEM_TYPE, ewiResults.size(), 0);
        }
        itemsVisitor.fetchAndProcess(ewiResults.toArray(new IItemHandle[ewiResults.size()]), rSvc);
        ewiResults.clear();

        // Fourth and last kind: execution result groups, also excluding archived ones.
        query = IItemQuery.FACTORY.newInstance(BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT);
        query.filter(BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.archived()._isFalse());

        page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        List<IItemHandle> ergResults = getAllItemHandlesForPages(rSvc, qSvc, page);
        if (callback != null) {
            callback.handleProgressMessage(IExecutionResultGroup.ITEM_TYPE, ergResults.size(), 0);
        }
        itemsVisitor.fetchAndProcess(ergResults.toArray(new IItemHandle[ergResults.size()]), rSvc);
        ergResults.clear();

        // Failures surface as thrown TeamRepositoryException, so any return from this method is
        // OK.
        return Status.OK_STATUS;
    }

    /**
     * Gathers every handle of a paged result. The list is presized from the first page's total
     * result size. Each later page is fetched by token from the next start position with no size
     * limit. For example, with 1200 results and a first page of 512, the loop adds 512, fetches
     * from position 512, adds the other 688, and stops when hasNext is false.
     */
    protected static List<IItemHandle> getAllItemHandlesForPages(IRepositoryItemService rSvc, IQueryService qSvc, IItemQueryPage page) throws TeamRepositoryException {
        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
        while (true) {
            results.addAll(page.getItemHandles());
            if (page.hasNext()) {
                int startIndex = page.getNextStartPosition();
                page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), startIndex, Integer.MAX_VALUE);
            }
            else
                break;
        }
        return results;
    }

    /**
     * Picks the artifact class by the item's runtime type. Anything not matched by the first three
     * checks is cast to IExecutionResultGroup, so an item of any other type throws
     * ClassCastException.
     */
    private static final IInformationArtifact createArtifact(IRepositoryItemService rSvc, IContentService contentSvc, IItem item) {
        if (item instanceof ITestSuiteExecutionRecord) {
            ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)item;
            return new TestExecutionSuiteArtifact(tser, rSvc, contentSvc);
        }
        if (item instanceof IExecutionResult) {
            IExecutionResult er = (IExecutionResult)item;
            // The true flag makes the artifact load its fields while it is being constructed.
            return new ExecutionResultArtifact(er, rSvc, contentSvc, true);
        }
        if (item instanceof ITestcaseExecutionRecord) {
            ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)item;
            return new ExecutionWorkItemArtifact(ter, rSvc, contentSvc);
        }
        
        IExecutionResultGroup erg = (IExecutionResultGroup) item;
        return new ExecutionResultGroupArtifact(rSvc, contentSvc, erg);
        
    }
}
