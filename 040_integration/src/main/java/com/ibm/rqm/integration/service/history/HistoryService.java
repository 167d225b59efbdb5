/*
 * Finds the history provider for an item and loads audit events for an item type. activate starts
 * the registry reader that getHistoryProvider asks for the providers of the item's type.
 * getHistoryEvents runs one shared, prebuilt query with the item type as its argument.
 * getAllItemsForPages then fetches the full items behind each page of handles, following page
 * tokens until no page remains.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.model.query.BaseAuditEventQueryModel;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class HistoryService extends AbstractService implements IHistoryService {
	
	/**
	 * Built once when the class loads and reused by every call, since the item type is bound per
	 * call as a query argument rather than baked into the query.
	 */
	private static final IItemQuery ALL_DELETE_EVENTS_FOR_ITEM_TYPE = createAllAuditEventsForItemTypeQuery();

	private static IItemQuery createAllAuditEventsForItemTypeQuery()
	{
		final BaseAuditEventQueryModel.AuditEventQueryModel model = BaseAuditEventQueryModel.AuditEventQueryModel.ROOT;
		final IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Matches events whose item is of the argument's type and whose event type is 0 or 1;
		// newItemTypeArg is the placeholder filled from parmValues[0] in getHistoryEvents.
		query.filter(model.eventItem()._isTypeOf(query.newItemTypeArg())._and((model.eventType()._eq(0)._or(model.eventType()._eq(1)))));
		// Newest events come first, by modification time.
		query.orderByDsc(model.modified());
		return query;
	}

	protected void activate() {
		HistoryProviderRegistryReader.getInstance().start();
	}

	/**
	 * Returns the first registered provider for the item type whose isSupportedItem accepts the
	 * handle, so registry order decides between several; returns null when none accepts.
	 */
	public IHistoryProvider<IAuditable> getHistoryProvider(IItemHandle itemHandle) {
		IHistoryProvider<IAuditable>[] historyProviders = HistoryProviderRegistryReader.getInstance().getRegisteredHistoryProviders(itemHandle.getItemType());
		for (IHistoryProvider<IAuditable> provider : historyProviders) {
			if (provider.isSupportedItem(itemHandle)) {
				return provider;
			}
		}
		return null;
	}

	public IAuditEvent[] getHistoryEvents(IItemType itemType) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] {itemType};
		IQueryService qSvc = getService(IQueryService.class);

		// The maximum page size asks for as much as one page allows, but further pages can still
		// follow and are collected by getAllItemsForPages.
		IItemQueryPage page = qSvc.queryItems(ALL_DELETE_EVENTS_FOR_ITEM_TYPE, parmValues, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IAuditEvent[results.size()]);
	}

	private List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException
	{
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		// Each pass fetches complete items for the current page's handles in page order; the loop
		// ends only when hasNext is false, otherwise the next page is fetched by token from the
		// next start position.
		while (true) {
			for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
				results.add(item);
			}
			// check for more
			if (!page.hasNext()) {
				break;
			}
			// fetch next page and loop through again
			page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return results;
	}

}
