/*
 * Rebuilds the full-text index for test execution suites after an import. postImport queries all
 * suites, and getAllItemsForPages follows every result page, fetching each item completely. Each
 * suite is wrapped in a TestExecutionSuiteArtifact, and the whole list goes to the full-text
 * service in a single index call.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.execution.service.internal.query.TestExecutionSuiteArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

public class TestExecutionSuiteMigrationHandler extends AbstractMigrationHandler
{

    public TestExecutionSuiteMigrationHandler()
    {
        super();
    }

    /**
     * No mapping is needed, because this handler only re-indexes items in postImport.
     */
    protected void initializeMapping()
    {
    }

    /**
     * An OK status is returned only when every query, fetch and index call completes. Failures
     * from any of them are thrown as TeamRepositoryException.
     */
    public IStatus postImport() throws TeamRepositoryException
    {
        IItemQuery query = IItemQuery.FACTORY.newInstance(BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT);
        // The maximum page size asks for as many results per page as the service allows. Any
        // further pages are still collected by getAllItemsForPages.
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List results = getAllItemsForPages(page);
        List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
        for (int i = 0; i < results.size(); i++) {
            // The query's root is the test execution suite model, so every fetched item is cast to
            // ITestExecutionSuite.
            ITestExecutionSuite item = (ITestExecutionSuite) results.get(i);

            IInformationArtifact artifact = new TestExecutionSuiteArtifact(item,
                getService(IRepositoryItemService.class), getService(IContentService.class));
            list.add(artifact);
        }
        getService(IFullTextService.class).index(list, false);
        return createOKStatus();
    }

    private IQueryService getQueryService()
    {
        return getService(IQueryService.class);
    }

    /**
     * Loops over pages until hasNext is false, fetching every handle with COMPLETE one call at a
     * time. The first page's result size sets the list's initial capacity, and results keep page
     * order.
     */
    protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException
    {
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());

        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        Object handle;
        while (true) {            
            for (Object item : page.getItemHandles()) {
                handle = item;
                results.add(rSvc.fetchItem((IItemHandle) handle, IRepositoryItemService.COMPLETE));
            }

            if (page.hasNext()) {
                // The next page replaces the current one, so the loop continues from the token and
                // the next start position.
                page = (IItemQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        return results;
    }
}
