/*
 * Gives service subclasses common helpers: one fetches the complete items of a query page and of
 * every following page, and the others return the placeholder owner handle and the query service.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.List;

public class TestProcessCommonService extends AbstractService {
   private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");

	protected List<IItem> getAllItemsForPages(IItemQueryPage page)
			throws TeamRepositoryException {
		// The list is sized from the result size reported by the first page.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		
		while (true) {
			IItem [] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item: items) {
				results.add(item);
			}
			
			// The loop stops once a page has no next page.
			if (! page.hasNext()) {
				break;
			}
			// Each following page is requested using the query token and the next start position.
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return results;
	}
	
	protected IContributorHandle getDefaultOwner() {
      logger.trace(this.getClass(), "getDefaultOwner", null);
      logger.trace(this.getClass(), "getDefaultOwner", null);
		 // The placeholder id comes from DefaultModel; only a handle is built, with nothing
		 // fetched.
		 return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
	}
	
   protected IQueryService getQueryService() {
      logger.trace(this.getClass(), "getQueryService", null);
      logger.trace(this.getClass(), "getQueryService", null);
      return getService(IQueryService.class);
   }
	
}
