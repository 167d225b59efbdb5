package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * An item query over one root model, built with {@link #_and} and parameters, answering the
 * handles of all matching items.
 */
public class QueryItemHelper<M extends IItemQueryModel> extends AbstractQueryHelper<M, IItemQuery> {

	/** The handles an item query found. */
	public static class ItemQueryResult {
		private final List<IItemHandle> handles;

		/**
		 * Only code in this package makes results.
		 */
		ItemQueryResult(List<IItemHandle> handles) {
			this.handles = handles;
		}

		public List<IItemHandle> getHandles() {
			return handles;
		}

		/** The items of the handles, fetched complete. */
		@SuppressWarnings("rawtypes")
		public List getItems(IRepositoryItemService itemService) throws TeamRepositoryException {
			List<Object> items = new ArrayList<Object>();
			// No handles means no service call. Any null the service answers is kept, so the list
			// stays parallel to the handles.
			for (Object item : RepositoryUtils.fetchItems(itemService, handles.toArray(new IItemHandle[handles.size()]),
					IRepositoryItemService.COMPLETE)) {
				items.add(item);
			}
			return items;
		}
	}

	public QueryItemHelper(IQueryService queryService, M model) {
		super(queryService, model, IItemQuery.FACTORY.newInstance(model));
	}

	/** Runs the query and collects the handles of all pages. */
	@SuppressWarnings("unchecked")
	public ItemQueryResult executeItemQuery() throws TeamRepositoryException {
		List<IItemHandle> handles = new ArrayList<IItemHandle>();
		// The parameter list is copied as it stands, so all parameters must be added before this
		// call.
		IItemQueryPage page = queryService.queryItems(filtered(), parameters.toArray(), PAGE_SIZE);
		while (true) {
			// The handles of every page are appended in page order and held in memory together.
			handles.addAll(page.getItemHandles());
			if (!page.hasNext()) {
				break;
			}
			// Later pages come by the token of the first result, with the same page size.
			page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
		}
		return new ItemQueryResult(handles);
	}
}
