/*
 * Rebuilds the full-text index for external requirements. It queries every external requirement,
 * loads the items of every result page, skips archived ones, wraps the rest as
 * ExternalRequirementArtifact objects and submits them to the full-text service in one call.
 * getAllItemsForPages walks the pages and fetches the items, so rebuildTextIndex works on one flat
 * list.
 */
package com.ibm.rqm.requirement.service.internal.query;

import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel.ExternalRequirementQueryModel;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.textindex.AbstractTextIndexer;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Class to reIndex the non-archived external requirements
 */
public class ExternalRequirementReIndexer extends AbstractTextIndexer {

	public IStatus rebuildTextIndex() throws TeamRepositoryException {
		// The query has no filter, so it matches every external requirement; archived ones are
		// removed later, in the loop.
		IItemQuery query=IItemQuery.FACTORY.newInstance(ExternalRequirementQueryModel.ROOT);
		// Integer.MAX_VALUE is passed as the page size, and any further pages are still followed
		// in getAllItemsForPages.
		IItemQueryPage page = getService(IQueryService.class)
				.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results=getAllItemsForPages(page);
		List<IInformationArtifact> list=new ArrayList<IInformationArtifact>();
		for (int i = 0; i <results.size(); i++) {
			IExternalRequirement item =(IExternalRequirement) results.get(i);
			// Only items whose status trace is not ARCHIVED become artifacts; archived items are
			// left out of the index list.
			if (!item.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL)){
				IInformationArtifact artifact=new ExternalRequirementArtifact(item,getService(IRepositoryItemService.class));
				list.add(artifact);
			}
		}
		// All artifacts go to the service in one index call after the loop, and OK status is
		// returned whenever no exception is thrown.
		getService(IFullTextService.class).index(list,false);
		return Status.OK_STATUS;
	}
	
	/**
	 * Convenience method which gets all the items from the specified query page
	 * and all subsequent pages.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		// The list is presized from the page's reported result size, so adding items from later
		// pages seldom needs to regrow it.
		List<IItem> results= new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while (true ) {
			// Each page's handles are resolved to complete items before the next page is
			// requested, and every returned entry is added to the results as it comes.
			IItem[] items= rSvc.fetchItems(page.handlesAsArray(),IRepositoryItemService.COMPLETE);
			for (IItem item: items) {
				results.add(item);
			}
			// The loop stops after the last page; otherwise the next page is fetched using the
			// current page's token and its next start position.
			if (!page.hasNext())
				break;
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return results;
	}
}
