/*
 * Rebuilds the full-text index for build definitions and build records. Both item types are
 * queried and every page of results is fetched as complete items through getAllItemsForPages. Each
 * item is wrapped in its artifact class, and the whole list goes to the full-text service in a
 * single index call. All items and artifacts are held in memory until that call.
 */
package com.ibm.rqm.buildintegration.service.internal.query;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildDefinitionQueryModel;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildRecordQueryModel;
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

public class BuildItemReIndexer extends AbstractTextIndexer {

	public BuildItemReIndexer() {}

	@Override
	public IStatus rebuildTextIndex() throws TeamRepositoryException {

		IItemQuery query = IItemQuery.FACTORY.newInstance(BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel.ROOT);
		// The first page size here is Integer.MAX_VALUE and 512 for records below. Either way
		// getAllItemsForPages keeps fetching until no page remains, so both lists end up holding
		// every matching item.
		IItemQueryPage page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);

		query = IItemQuery.FACTORY.newInstance(BaseBuildRecordQueryModel.BuildRecordQueryModel.ROOT);
		page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		List<IItem> records = getAllItemsForPages(page);

		List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		for (int i = 0; i < results.size(); i++) {
			IBuildDefinition item = (IBuildDefinition)results.get(i);
			// Artifact constructors catch and log their own failures, so a bad item adds a partly
			// filled artifact instead of stopping the rebuild.
			IInformationArtifact artifact = new BuildDefinitionArtifact(item, getService(IRepositoryItemService.class));
			list.add(artifact);
		}
		
		for (IItem item: records) {
			IBuildRecord record = (IBuildRecord)item;
			IInformationArtifact artifact = new BuildRecordArtifact(record, getService(IRepositoryItemService.class));
			list.add(artifact);
		}

		IFullTextService fts = getService(IFullTextService.class);
		// OK_STATUS is returned whenever this point is reached; query or fetch failures above
		// leave the method as a TeamRepositoryException before anything is indexed.
		fts.index(list, false);
		return Status.OK_STATUS;
	}

	/**
	 * Collects the items behind a query page and all pages after it. The loop fetches each page's
	 * handles as complete items, appends them in page order, and stops once hasNext is false. The
	 * initial capacity comes from the first page's reported result size.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while (true) {
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
			if (!page.hasNext())
				break;
			// The next page is located by the query token and the next start position, and is
			// requested with a size of Integer.MAX_VALUE whatever the first page used.
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);

		}
		return results;
	}

}
