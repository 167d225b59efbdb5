/*
 * Creates and queries audit event repository items for audited items. Every synchronous create
 * method goes through doCreateEvent, which builds the event, copies the audited item's context id
 * onto it and saves it. The two query methods build a filtered item query, run it with a first
 * page of 512, and use getAllItemsForPages to fetch complete items from every page.
 * createEventPostOutermostTransaction does not save anything itself: it hands an EventData to
 * AuditEventTask, which later calls createEvent. maxContentSize is static, so every instance
 * shares the value last loaded from configuration.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.rqm.history.common.model.query.BaseAuditEventQueryModel.AuditEventQueryModel;
import com.ibm.rqm.history.common.service.IAuditEventService;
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

/**
 * The corresponding service interface is com.ibm.rqm.history.common.service.IAuditEventService
 * 
 * 
 * 
 * @see com.ibm.rqm.history.common.service.IAuditEventService
 */
public class AuditEventService extends AbstractService implements IAuditEventService {

    /**
     * Define a property to control the maximum size of the content that is allowed in the database content property. If the content size exceeds this
     * maximum value, the content will be saved to an attachment.
     */
    static public final String MAX_CONTENT_SIZE_PROPERTY = "audit.contentMaxSize"; //$NON-NLS-1$

    /**
     * Holds 10000 only until activate runs; activate and configurationChanged both overwrite it
     * from the configuration property.
     */
    private static long maxContentSize = 10000;

    private static final IItemQuery ALL_EVENTS_FOR_ITEM_QUERY = createAllEventsForItemQuery();

    /**
     * Runs when the service is activated and replaces the built-in default with the configured
     * limit.
     */
    protected void activate() {
      // Load the maximum content size we will allow for the Audit log
      maxContentSize = getLongConfigProperty(MAX_CONTENT_SIZE_PROPERTY);
    }
    
    /**
     * Passes a null event type, so the new event keeps whatever type a freshly created item
     * carries.
     */
    public IAuditEvent createEvent(IItemHandle itemHandle, String description) throws TeamRepositoryException {
    	return  doCreateEvent(itemHandle, description, null);
    }
    
    /**
     * Sets fields in this order: event item, truncated description, optional type, context id,
     * then save. The audited item must be readable, because its context id is required before
     * saving.
     */
    private IAuditEvent doCreateEvent(IItemHandle itemHandle, String description, ChangeEventType eventType) throws TeamRepositoryException {
    	IAuditEvent event = (IAuditEvent) IAuditEvent.ITEM_TYPE.createItem();
    	event.setEventItem(itemHandle);
    	
        // Truncate the description to a medium length
        String smallDesc = StringUtils.truncateMedium(description);
        
        event.setDescription(smallDesc);
		// A null type skips the setter rather than clearing the type.
		if (eventType != null) {
			event.setEventType(eventType);
		}
        
        // A handle without loaded state yields null here, which triggers the repository fetch
        // below.
        IItem item = itemHandle.getFullState();
        
        if(item == null) {
          // If we couldn't get the itemHandle's state of the item, try retrieving it directly
          item = getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        }
        
        // Set the context on the audit event
        event.setContextId(item.getContextId());
        
        // Returns the saved copy from saveItem rather than the unsaved event built above.
        event = (IAuditEvent) getService(IRepositoryItemService.class).saveItem(event);
        return event;
    }
    
    /**
     * Takes exactly one item-handle argument, so callers pass a one-element parameter array.
     */
    private static IItemQuery createAllEventsForItemQuery() {
        final AuditEventQueryModel queryModel = AuditEventQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.eventItem()._eq(query.newItemHandleArg()));
                
        return query;
    }
    
    /**
     * Arguments are bound in order: handle, from date, to date. When lastState is true, only the
     * handle and from date filter. Otherwise the range is half-open, so from <= modified < to.
     */
    private static IItemQuery createAllEventsForItemStateQuery(boolean lastState) {
        final AuditEventQueryModel queryModel = AuditEventQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate eventItemPred = queryModel.eventItem()._eq(query.newItemHandleArg());
        IPredicate modifiedFromPred = queryModel.modified()._gtOrEq(query.newDateTimeArg());
        IPredicate modifiedToPred = queryModel.modified()._lt(query.newDateTimeArg());
        
        if (lastState) { //The last state of item 
        	query.filter(eventItemPred._and(modifiedFromPred));
        }else{ // The state of item between two dates
        	query.filter(eventItemPred._and(modifiedFromPred
        			)._and(modifiedToPred));
        }
        
        return query;
    }
    
    /**
     * A new query is built on each call. The 512 limits only the first page; getAllItemsForPages
     * fetches the rest.
     */
    public IAuditEvent[] getAllEventsForItem(IItemHandle handle)
    		throws TeamRepositoryException {
    	Object[] parmValues = new Object[] { handle};
    	 IItemQueryPage page = getQueryService().queryItems(createAllEventsForItemQuery(), parmValues, 512);
    	 List results = getAllItemsForPages(page);
    	 return (IAuditEvent[]) results.toArray(new IAuditEvent[results.size()]);  
    }

    public IAuditEvent[] getAllEventsForItemState(IItemHandle handle, Date fromDate, Date toDate)
    		throws TeamRepositoryException {
    	Object[] parmValues = new Object[] { handle, fromDate, toDate};
   	 	// A null toDate selects the open-ended query. For example, a handle with from = 1 Jan and
   	 	// to = null matches every event modified on or after 1 Jan. The array still holds three
   	 	// values.
   	 	IItemQueryPage page = getQueryService().queryItems(createAllEventsForItemStateQuery(toDate == null), parmValues, 512);
   	 	List results = getAllItemsForPages(page);
   	 	return (IAuditEvent[]) results.toArray(new IAuditEvent[results.size()]);
    }

    /**
     * Looks the query service up again on each call instead of caching it.
     */
    private IQueryService getQueryService() {
        return getService(IQueryService.class);
    }


    /**
     * Walks the query pages in order and appends each page's items fully fetched. The list starts
     * with capacity for the whole result size.
     */
    @SuppressWarnings("unchecked")
    protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        for(;;) {
            // Turns this page's handles into complete items with one fetch per page.
            IItem[] itemsCopy = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for(IItem item : itemsCopy) {
                results.add(item);
            }
            // Stops before fetching when no further page exists, so the last page costs no extra
            // call.
            if(! page.hasNext()) break;
            // Continues the same query from its token and next start position, asking for up to
            // Integer.MAX_VALUE results.
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
        return results;
    }

    /**
     * Does not throw, because the event is only scheduled here. AuditEventTask creates it through
     * createEvent once the outermost transaction succeeds, so the event gets no type.
     */
    public void createEventPostOutermostTransaction(IItemHandle itemHandle, String description) {
        AsyncParam asyncParam = InternalFactory.eINSTANCE.createAsyncParam();
        EventData eventData = new EventData(itemHandle, description);
        asyncParam.setParameter(eventData);
        
        // Now schedule a task if the outermost transaction either succeeds or fails
        ITransactionService txService = getService(ITransactionService.class);
        // The task id must equal AuditEventTask.getTaskId(). The AsyncParam must sit at index 0,
        // because the task reads data[0].
        txService.executeTaskAfterCurrentOutermostTransaction("com.ibm.rqm.history", "AuditEventTask", new EObject[] {asyncParam});
    }    
    
    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.AbstractConfigurableService#configurationChanged()
     */
    @Override
    protected void configurationChanged() {
      // Lets the base class refresh its configuration before the property is read again.
      super.configurationChanged();
      
      // Reload the configuration properties
      maxContentSize = getLongConfigProperty(MAX_CONTENT_SIZE_PROPERTY);
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.history.common.service.IAuditEventService#getMaxContentSize()
     */
    public long getMaxContentSize() {
      // Returns the static value, so the result reflects the most recent activation or
      // configuration change of any instance.
      return maxContentSize;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.rqm.history.common.service.IAuditEventService#createItemArchivedEvent(com.ibm.team.repository.common.IItemHandle, java.lang.String)
     */
    public IAuditEvent createItemArchivedEvent(IItemHandle itemHandle, String displayName) throws TeamRepositoryException {
    	// The display name becomes the description and is truncated like any other description.
    	return doCreateEvent(itemHandle, displayName, ChangeEventType.ITEM_ARCHIVED_LITERAL);   
    }

    public IAuditEvent createItemRestoredEvent(IItemHandle itemHandle, String displayName) throws TeamRepositoryException {
        // Uses the same path as archiving, with the restored event type.
        return doCreateEvent(itemHandle, displayName, ChangeEventType.ITEM_RESTORED_LITERAL);
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.history.common.service.IAuditEventService#createItemDeletedEvent(com.ibm.team.repository.common.IItemHandle, java.lang.String)
     */
    public IAuditEvent createItemDeletedEvent(IItemHandle itemHandle, String displayName) throws TeamRepositoryException {    	
        // Uses the same path as archiving, with the deleted event type.
        return doCreateEvent(itemHandle, displayName, ChangeEventType.ITEM_DELETED_LITERAL);   
    }
	
    /* (non-Javadoc)
     * @see com.ibm.rqm.history.common.service.IAuditEventService#createSignatureEvent(com.ibm.team.repository.common.IItemHandle, java.lang.String)
     */
    public IAuditEvent createSignatureEvent(IItemHandle itemHandle, String comment) throws TeamRepositoryException {
    	// Uses the signature comment as the truncated description.
    	return doCreateEvent(itemHandle, comment, ChangeEventType.SIGNATURE_LITERAL);
    }
}
