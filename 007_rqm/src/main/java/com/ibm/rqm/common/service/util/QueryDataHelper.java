package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * A data query over one root model, built with {@link #_and} and parameters, whose rows are handed
 * to a {@link DataQueryCollector}.
 */
public class QueryDataHelper<M extends IItemQueryModel> extends AbstractQueryHelper<M, IDataQuery> {

	/** Receives each row of the result. */
	public interface DataQueryCollector {
		void handleRow(IDataRow row) throws TeamRepositoryException;
	}

	public QueryDataHelper(IQueryService queryService, M model) {
		super(queryService, model, IDataQuery.FACTORY.newInstance(model));
	}

	/**
	 * Selects the elements, runs the query and hands every row of every page to the collector.
	 */
	public void executeDataQuery(ISelectionElement selection, DataQueryCollector collector) throws TeamRepositoryException {
		executeDataQuery(new ISelectionElement[] { selection }, collector);
	}

	public void executeDataQuery(ISelectionElement[] selections, DataQueryCollector collector) throws TeamRepositoryException {
		// The filter is set before selecting, and all _and calls must come before this point.
		IDataQuery q = filtered();
		q.select(selections);
		// The parameter list is copied as it stands, so every addParameter must happen before the
		// query runs.
		IDataQueryPage page = queryService.queryData(q, parameters.toArray(), PAGE_SIZE);
		while (true) {
			// An empty page hands nothing on but still checks whether another page follows.
			for (int i = 0; i < page.getSize(); i++) {
				collector.handleRow(page.getRow(i));
			}
			if (!page.hasNext()) {
				break;
			}
			// Later pages are fetched by the token of the first result, so the parameters are not
			// passed again.
			page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
		}
	}

	/**
	 * The items saved in the current transaction, not committed yet, that the query matches.
	 */
	public List<IItemHandle> getNewUncommittedItems(IRepositoryItemService itemService) throws TeamRepositoryException {
		List<IItemHandle> saved = new ArrayList<IItemHandle>();
		// Only the saved items are answered; the second list the service fills is discarded.
		itemService.itemsModifiedInTxn(filtered(), saved, new ArrayList<IItemHandle>());
		return saved;
	}
}
