/*
 * Records audit events against repository items and reads them back. createEvent builds an event
 * linked to an item handle, with a shortened description and the item's context id, then saves it;
 * createEventPostOutermostTransaction instead hands the same data to an async task that runs after
 * the current outermost transaction. The read methods run a query filtered by item handle,
 * optionally bounded by modification time, and getAllItemsForPages walks every result page
 * fetching complete items. A static content size limit is loaded from service configuration on
 * activation and reloaded whenever configuration changes.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.model.query.BaseAuditEventQueryModel;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.IAuditEvent;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.foundation.common.internal.model.InternalFactory;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class AuditEventService extends AbstractService implements IAuditEventService {
	
	public static final String MAX_CONTENT_SIZE_PROPERTY = "audit.contentMaxSize"; //$NON-NLS-1$
	
	/**
	 * Shared by all instances because it is static; the 10000 default holds only until activate or
	 * configurationChanged overwrites it with the configured value.
	 */
	private static long maxContentSize = 10000;

	private static final IItemQuery ALL_EVENTS_FOR_ITEM_QUERY = createAllEventsForItemQuery();
	
	@Override
    protected void activate() {
		maxContentSize = getLongConfigProperty(MAX_CONTENT_SIZE_PROPERTY);
    }

	public IAuditEvent createEvent(IItemHandle itemHandle, String description) throws TeamRepositoryException
	{
		// Creates a new, not yet stored event item that is filled in below before saving.
		IAuditEvent event = (IAuditEvent)(IAuditEvent.ITEM_TYPE.createItem());				
		event.setEventItem(itemHandle);
        // The description is shortened before it is stored; the caller's full text is not kept.
        String smallDesc = StringUtils.truncateSmall(description);
		event.setDescription(smallDesc);

		// Without a full state on the handle, fetch the item to read its context.
		IItem item = (IItem) itemHandle.getFullState();
		if(item == null){
			item = getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		}

		// The event takes the audited item's context id.
		event.setContextId(item.getContextId());
		// The object returned by saveItem replaces the working copy, so callers get the stored
		// state.
		event = (IAuditEvent)getService(IRepositoryItemService.class).saveItem(event);
		return event;
	}
		
	private static IItemQuery createAllEventsForItemQuery(){
		BaseAuditEventQueryModel.AuditEventQueryModel model = BaseAuditEventQueryModel.AuditEventQueryModel.ROOT;
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);

		// The single handle argument is bound from the first parameter value, which
		// getAllEventsForItem supplies as the item handle.
		query.filter(model.eventItem()._eq(query.newItemHandleArg()));

		return query;
	}

	private static IItemQuery createAllEventsForItemStateQuery(boolean lastState){
		BaseAuditEventQueryModel.AuditEventQueryModel model = BaseAuditEventQueryModel.AuditEventQueryModel.ROOT;
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);

		// Arguments bind in creation order (handle, from date, before date), matching the
		// itemHandle, start, end order used in getAllEventsForItemState.
		IPredicate eventPredicate = model.eventItem()._eq(query.newItemHandleArg());
		IPredicate modifiedFromPredicate = model.modified()._gtOrEq(query.newDateTimeArg());
		IPredicate modifiedBeforePredicate = model.modified()._lt(query.newDateTimeArg());
		
		// With lastState the upper bound is dropped: start 10:00 and no end matches every event
		// modified at or after 10:00, while end 11:00 limits it to [10:00, 11:00).
		if (lastState) {
			query.filter(eventPredicate._and(modifiedFromPredicate));
		} else {
			query.filter(eventPredicate._and(modifiedFromPredicate)._and(modifiedBeforePredicate));
		}

		return query;
	}

	public IAuditEvent[] getAllEventsForItem(IItemHandle itemHandle) throws TeamRepositoryException {
		Object[] parmValues = {itemHandle};

		// The first page holds up to 512 handles; later pages are fetched in getAllItemsForPages.
		IItemQueryPage page = getQueryService().queryItems(createAllEventsForItemQuery(), parmValues, 512);

		List results = getAllItemsForPages(page );

		return (IAuditEvent[])results.toArray(new IAuditEvent[results.size()]);
	}

	public IAuditEvent[] getAllEventsForItemState(IItemHandle itemHandle, Date start, Date end) throws TeamRepositoryException {
		Object[] parmValues = { itemHandle, start, end };

		// A null end selects the open-ended query with no upper time bound.
		IItemQueryPage page = getQueryService().queryItems(createAllEventsForItemStateQuery(end == null), parmValues, 512);

		List results = getAllItemsForPages(page );

		return (IAuditEvent[]) results.toArray(new IAuditEvent[results.size()]);
	}


	private IQueryService getQueryService() {
		return (IQueryService)getService(IQueryService.class);
	}

	/**
	 * @param page Query page to iterate through
	 * @return a List of all items at the given pages
	 * @throws TeamRepositoryException
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page)
	throws TeamRepositoryException {
		// The capacity comes from the reported result size, which covers all pages, not just the
		// first one.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		// Each pass fetches complete items for the current page's handles, then follows the page
		// token to the next start position with the largest page size allowed, stopping when no
		// page is left.
		while (true) {
			IItem[] fetched = rSvc.fetchItems(page.handlesAsArray(),
					IRepositoryItemService.COMPLETE);
			for (IItem item : fetched)
				results.add(item);
			if (page.hasNext())
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page
						.getNextStartPosition(), Integer.MAX_VALUE);
			else
				break;

		}
		return results;
	}

	/**
	 * Schedules an async task that saves the event after the current outermost transaction.
	 * @param itemHandle The handle of the item for which the event has been produced
	 * @param description The description of the action 
	 */
	public void createEventPostOutermostTransaction(IItemHandle itemHandle, String description) {	
		// The event data travels inside an AsyncParam because the deferred task receives its input
		// as an EObject array.
		AsyncParam asyncParam = InternalFactory.eINSTANCE.createAsyncParam();
		
		EventData eventData = new EventData(itemHandle, description);
		asyncParam.setParameter(eventData);

		ITransactionService txService = getService(ITransactionService.class);
		// The task is identified by the component id and task name given here, and it runs only
		// after the current outermost transaction ends.
		txService.executeTaskAfterCurrentOutermostTransaction("com.ibm.rqm.history", "AuditEventTask", new EObject[]{(EObject) asyncParam});
	}
	
	@Override
	protected void configurationChanged() {
		super.configurationChanged();
		// Reloading here keeps getMaxContentSize in step with the configuration while the service
		// is running.
		maxContentSize = getLongConfigProperty(MAX_CONTENT_SIZE_PROPERTY);
	}
	
	/**
	 * Static, so callers can read the limit without holding a service instance.
	 */
	public static long getMaxContentSize() {
		return maxContentSize;
	}
}
