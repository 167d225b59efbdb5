/*
 * Gathers every execution script that is not archived, wraps each one in an
 * ExecutionScriptArtifact and hands the whole batch to the full-text service after an import.
 * postImport pages through an item query 512 handles at a time and fetches each full item. All the
 * artifacts are held in one list and sent in a single index call only after the last page has been
 * read.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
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

public class ExecutionScriptMigrationHandler extends AbstractMigrationHandler
{

protected void initializeMapping() 
{
}

@Override
public IStatus postImport() throws TeamRepositoryException
{
	// the first step here is to get the data from the repository
    // including all of the information that we want
    BaseExecutionScriptQueryModel.ExecutionScriptQueryModel qryModel = BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT;
    IItemQuery query = IItemQuery.FACTORY.newInstance(qryModel);
    // Only scripts whose archived flag is false are matched, so archived scripts are never indexed
    // by this handler.
    query.filter(qryModel.archived()._isFalse());
    IQueryService qSvc = getQueryService();
    // The first page holds at most 512 handles; the later fetchPage calls ask for the same page
    // size.
    IItemQueryPage page = 
    	qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
    
    // now fetch the items, place them in an artifact and store them. 
    List<IInformationArtifact> list = new ArrayList<IInformationArtifact>(page.getResultSize());
    // The item and content services are fetched once and passed into every artifact, rather than
    // looked up for each script.
    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    IContentService cSvc = getService(IContentService.class);
    
    // Each pass consumes the current page and then asks for the next one, using the token and the
    // next start position. With 1,200 matches, pages of 512, 512 and 176 are read before hasNext
    // returns false.
    for (;;) {
        for (Object handle: page.getItemHandles()) {
            // The item is fetched with the COMPLETE profile, so the artifact gets the whole script
            // rather than just its handle.
            IExecutionScript script = (IExecutionScript) rSvc.fetchItem((IItemHandle) handle, IRepositoryItemService.COMPLETE);
            list.add(new ExecutionScriptArtifact(script, rSvc, cSvc));
        }
        if (!page.hasNext()) {
            break;
        }
        page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 
        		512);
    }
    
    // now submit the data to the index service
    getService(IFullTextService.class).index(list, false);
    // This point is reached only if no query, fetch or index call threw; a TeamRepositoryException
    // from any of them propagates to the caller instead of producing a status.
    return createOKStatus();
}

private IQueryService getQueryService() 
{
    return getService(IQueryService.class);
}

}
