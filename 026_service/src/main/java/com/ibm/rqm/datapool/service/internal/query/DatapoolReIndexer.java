/*
 * Rebuilds the full-text index for datapools. rebuildTextIndex queries every datapool item, and
 * getAllItemsForPages walks the query pages to fetch each item in complete state. Each datapool is
 * then wrapped in a DatapoolArtifact and the whole list goes to the full-text service in a single
 * index call. The query and repository services come from getService on each use, and no state is
 * kept between calls.
 */
package com.ibm.rqm.datapool.service.internal.query;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.IItem;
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

public class DatapoolReIndexer extends AbstractTextIndexer {

	public IStatus rebuildTextIndex() throws TeamRepositoryException {
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(BaseDatapoolQueryModel.DatapoolQueryModel.ROOT);

		// Integer.MAX_VALUE is the page size, so one page normally holds every result, but further
		// pages are still followed below.
		IItemQueryPage page = getService(IQueryService.class)
				.queryItems(query, IQueryService.EMPTY_PARAMETERS,
						Integer.MAX_VALUE);

		// The query page holds only item handles, so the items must be fetched before they can be
		// read as IDatapool.
		List<IItem> results = getAllItemsForPages(page);

		List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		for (int i = 0; i < results.size(); i++) {
			IDatapool item = (IDatapool) results.get(i);
			// The constructor resolves the datapool and fills the id, name and context. Its
			// repository errors are logged there and never thrown here.
			IInformationArtifact artifact = new DatapoolArtifact(item,
					getService(IRepositoryItemService.class),
					getService(IContentService.class));

			list.add(artifact);
		}

		// All artifacts are sent in one call, so nothing is indexed until every datapool has been
		// fetched and wrapped.
		getService(IFullTextService.class).index(list,
				false);
		
		return Status.OK_STATUS;
	}
	
	protected List<IItem> getAllItemsForPages(IItemQueryPage page)
			throws TeamRepositoryException {

		// The result size of the first page is only a starting capacity; the list still grows if
		// later pages add more.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);

		// Each pass fetches the current page's handles in full, then stops when the page reports
		// no next page, so an empty first page still takes one fetch and then ends.
		do {
			IItem[] arr = rSvc.fetchItems(page.handlesAsArray(),
					IRepositoryItemService.COMPLETE);

			for (IItem i : arr) {
				results.add(i);
			}

			if (!page.hasNext()) {
				break;
			}

			// The next page is found by the first page's token and the next start position, again
			// with no practical limit on size.
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
					page.getNextStartPosition(), Integer.MAX_VALUE);
		} while (true);

		return results;
	}
}
