/*
 * Rebuilds the keyword search index from scratch. It queries every keyword, pages through the
 * results fetching complete items, wraps each one in a KeywordArtifact and submits the whole list
 * to the full-text service in a single index call. Repository errors propagate to the caller;
 * otherwise OK status is returned.
 */
package com.ibm.rqm.keyword.service.internal.query;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.process.deployment.AbstractConfigAwareTextIndexer;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class KeyworkReIndexer extends AbstractConfigAwareTextIndexer {

	public IStatus doRebuildTextIndex() throws TeamRepositoryException {
		IItemQuery query = IItemQuery.FACTORY.newInstance(BaseKeywordQueryModel.KeywordQueryModel.ROOT);
		// A page size of Integer.MAX_VALUE asks for all handles in one page, and
		// getAllItemsForPages still follows any further pages.
		IItemQueryPage page = getService(IQueryService.class).queryItems(query,IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		IContentService contentService = getService(IContentService.class);
		List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		for (int i = 0; i < results.size(); i++) {

			IKeyword item = (IKeyword) results.get(i);
			IInformationArtifact artifact = new KeywordArtifact(item, getService(IRepositoryItemService.class), contentService);

			list.add(artifact);
		}
		getService(IFullTextService.class).index(list, false);

		return Status.OK_STATUS;
	}

	/**
	 * Fetches complete items for the current page's handles and keeps the non-null ones. It then
	 * follows next-page tokens with the same maximum page size until no page remains. The list is
	 * sized from the query's reported result count.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while (true) {
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);

			for (IItem item : items) {
				// Null entries are dropped, so the result can be shorter than the number of
				// handles.
				if (item != null) {
					results.add(item);
				}
			}
			if (!(page.hasNext())) {
				break;
			}

			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 2147483647);
		}

		return results;
	}
}
