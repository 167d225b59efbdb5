/*
 * Collects the test plans matched by a versioned test plan data query, wraps each one in a
 * TestPlanArtifact and submits all of them for full-text indexing after an import. postImport
 * reads the query's rows 512 at a time, rebuilds a handle from the item id in each row and fetches
 * the full item. Every artifact is kept in one list until the last page has been read, and then a
 * single index call sends them all.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.AbstractMigrationHandler;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

public class TestPlanMigrationHandler extends AbstractMigrationHandler
{
	protected void initializeMapping() 
	{
	}

	@Override
	public IStatus postImport() throws TeamRepositoryException
	{
	    // initialize the data query
	    BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel qryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
	    IDataQuery query = IDataQuery.FACTORY.newInstance(qryModel);
	    // Only the test plan item id is selected, so every row has one column, which is read as
	    // column 0 below.
	    query.select(qryModel.testPlan().itemId());
	    // Both conditions must hold: the versionStateId must be null and the row must not be
	    // archived.
	    query.filter(qryModel.versionStateId()._isNull()._and(qryModel.archived()._isFalse()));
	    IQueryService qSvc = getQueryService();
	    // The first page holds at most 512 rows, and the later fetchPage calls use the same size.
	    IDataQueryPage page = qSvc.queryData(query, IQueryService.EMPTY_PARAMETERS, 
	    		512);
	    
	    // now fetch the items, place them in an artifact and store them. 
	    List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
	    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	    IContentService cSvc = getService(IContentService.class);
	    
	    // The loop keeps fetching pages by token and next start position while hasNext is true.
	    // For 1,030 rows it reads pages of 512, 512 and 6.
	    for (;;) 
	    {
	        for (int i = 0; i < page.getSize(); i++) 
	        {
	          // The handle is rebuilt from the UUID string in column 0, with a null state id.
	          ITestPlanHandle handle = 
	        	  (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(page.getRow(i).getString(0)), 
	        			  null /*version*/);
	          // Each row leads to its own COMPLETE fetch, so the number of repository calls grows
	          // with the number of matching plans.
	          ITestPlan plan = (ITestPlan) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
	          list.add(new TestPlanArtifact(plan, rSvc, cSvc));
	        }
	        if (!page.hasNext()) 
	        {
	            break;
	        }
	        page = (IDataQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 
	        		512);
	    }
	    
	    // now submit the data to the index service
	    getService(IFullTextService.class).index(list, false);
	    // Reached only if every fetch and the index call succeeded; a TeamRepositoryException from
	    // any of them propagates instead of producing a status.
	    return createOKStatus();
	}

	private IQueryService getQueryService() 
	{
	    return getService(IQueryService.class);
	}
}
