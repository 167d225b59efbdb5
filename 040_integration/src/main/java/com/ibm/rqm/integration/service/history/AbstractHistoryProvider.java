package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.common.history.dto.HistoryFactory;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.Util;
import com.ibm.team.foundation.common.internal.util.Dates;
import com.ibm.team.foundation.common.textdifferencer.TextDifferencer;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The Base History Provider
 */
public abstract class AbstractHistoryProvider<K extends IAuditable> extends AbstractService implements
        IHistoryProvider<K> {

	/**
	 * Shared fallback options: a thread that has not set its own gets this instance from _options.
	 */
	private static final IHistoryProvider.Options defaultOptions = new Options();
    
    /**
     * Returned for a null handle. Its name and value are both null, so callers that concatenate it
     * get the text "null".
     */
    protected static final ResolvedReference NULL_REFERENCE = new ResolvedReference(null, null);
    protected HashMap<EAttribute,EReference> attributes = new HashMap<EAttribute,EReference>();
    protected HashMap<EReference,EReference> references = new HashMap<EReference,EReference>();
    /**
     * Options are per thread so that concurrent history requests on one provider instance don't
     * see each other's settings. The filter methods and computeChanges read them through _options,
     * not through parameters.
     */
    protected static ThreadLocal<IHistoryProvider.Options> _options = new ThreadLocal<IHistoryProvider.Options>() {
        @Override
        protected IHistoryProvider.Options initialValue() {
            return defaultOptions;
        }
    };

    /**
     * A null options argument leaves whatever the thread already holds in place, which is
     * defaultOptions unless something else set it. The finally block always removes the thread's
     * value, so the next request starts again from defaultOptions.
     */
    public HistoryDTO getHistory(IAuditableHandle itemHandle, IHistoryProvider.Options options) throws TeamRepositoryException {
        try {
            if (options != null) {
                // This must be set before doGetHistory, because every filter step reads the
                // options from the thread local.
                _options.set(options);
            }
            HistoryDTO dto = doGetHistory(itemHandle);
            if(supportsReferenceItemDetailedComparison()) {
            	// The reference item history is always built with fresh default options, not the
            	// caller's. The caller's time filters and paging therefore do not limit the
            	// merged-in logs.
            	IHistoryProvider.Options referenceOption = new Options();
            	_options.set(referenceOption);
            	HistoryDTO referenceDTO = this.GetDetailedHistoryOfReferenceItem(itemHandle, referenceOption);
            	if(referenceDTO!=null) {
                	// Reference logs are appended after the item's own logs, so the list has to be
                	// sorted by date again before it is returned.
                	dto.getChangeLogs().addAll(referenceDTO.getChangeLogs());
            	    List<ChangeLog> changeLogs = dto.getChangeLogs();
            	    if (changeLogs != null) {
            	         ChangeLog[] changes = (ChangeLog[])dto.getChangeLogs().toArray(new ChangeLog[changeLogs.size()]);
            	         // This sorts in ascending order of modified date. A log with a null date
            	         // in o2 makes o1 sort first. The dates are cast to Timestamp, so every
            	         // log here must carry a java.sql.Timestamp.
            	         Arrays.sort(changes, new Comparator<ChangeLog>() {
            	              public int compare(ChangeLog o1, ChangeLog o2) {
            	            	  		Timestamp t1 = o1.getModifiedDate();
            	            	  		Timestamp t2 = o2.getModifiedDate();
            	            	  		if(t2==null) { return -1;}
            	            	  		
            	            	  		return t1.compareTo(t2);
            	              }
            	         });
            	         //First clear the list and then add back the sorted changelog objects to have them in the sorted list 
            	         changeLogs.clear();
            	         // The sorted array is copied back into the DTO's own list, not into a new
            	         // one, so the instance the DTO holds stays the one returned.
            	         for (int j = 0; j < changes.length; j++) {
            	        	  changeLogs.add(changes[j]);
            	         }
            	     }
            	     return dto;
            	}
            }
            return dto;
        } finally {
            _options.remove();
        }
    }
    
    /**
     * This reuses the thread's current options, which is defaultOptions when nothing has been set.
     * The getHistory call it makes clears the thread local when it finishes.
     */
    public ChangeLog[] getHistory(IAuditableHandle itemHandle) throws TeamRepositoryException {
        Options option = _options.get();
        HistoryDTO dto = getHistory(itemHandle, option);
        return (ChangeLog[])dto.getChangeLogs().toArray(new ChangeLog[dto.getChangeLogs().size()]);
    }
    
    /**
     * The pipeline order matters. It first takes all states in date order, then applies the
     * snapshot and user time filters, then picks the page. The predecessor and next states are
     * always looked up in allStates, not in the filtered list, so the first state on a page is
     * compared with its real prior state even when that state was filtered out.
     */
    private HistoryDTO doGetHistory(IAuditableHandle itemHandle) throws TeamRepositoryException {
        List<K> allStates = (List<K>) (List) fetchAllStatesSorted(itemHandle);
        List<K> filteredStates = (List<K>) (List) applyTimeFilters(itemHandle, (List<IAuditable>) (List) allStates);
        
        List<K> states = (List<K>) (List) applyPagedFilter(itemHandle, (List<IAuditable>) (List) filteredStates);
        
        // remaining is the number of filtered states older than the first state on this page. For
        // example, with 10 filtered states and a page starting at filtered index 7, remaining is
        // 7. An empty page gives 0.
        int remaining = (states.size() > 0) ? filteredStates.indexOf(states.get(0)) : 0;
        
        K predecessorState = null;
        if(states.size() > 0) {
        	int index = allStates.indexOf(states.get(0));
        	// When the first state on the page is the oldest state of all, the predecessor stays
        	// null. computeChanges then synthesizes one with createPredecessor.
        	if (index != 0) {
        		predecessorState = allStates.get(index - 1);
        	}
        }
        
        HistoryDTO historyDTO = HistoryFactory.eINSTANCE.createHistoryDTO();
        List<ChangeLog> historyLog = new ArrayList<ChangeLog>();
        
        historyDTO.setRemaining(remaining);
        ChangeLog dto;
        for (K state : states) {
        	int index = allStates.indexOf(state);
            // next is the following state in the full history, or null for the newest state. It
            // sets the upper end of the audit event window in computeChanges.
            K next = (index+1 < allStates.size()) ? allStates.get(index + 1) : null;
            
            dto = computeChanges(predecessorState, state, next);
            // Each state on the page becomes the predecessor of the next one. Because the page is
            // contiguous within allStates only when no time filter removed states in between, the
            // comparison is with the previous state shown on the page.
            predecessorState = state;
            historyLog.add(dto);
        }
        historyDTO.getChangeLogs().addAll(historyLog);
        
        return historyDTO;
    }
    
    /**
     * States are fetched in bulk and sorted in ascending order of modified date. Every binary
     * search below relies on this order. Null results from the bulk fetch are dropped before
     * sorting, because the comparator dereferences each state.
     */
    public List<IAuditable> fetchAllStatesSorted(IAuditableHandle handle) throws TeamRepositoryException {
        IAuditableHandle[] statesHandles = getService(IRepositoryItemService.class).fetchAllStates(handle);
        IAuditable[] states = PagedQueryUtil.fetchStatesBulk(statesHandles, getService(IRepositoryItemService.class));
        // Arrays.asList gives a fixed-size list. It still supports set, so Collections.sort works
        // on it, but adding or removing elements would throw.
        List<IAuditable> result = removeNulls(Arrays.asList(states));
        Collections.sort(result, new Comparator<IAuditable>() {
            public int compare(IAuditable o1, IAuditable o2) {
                return Dates.compareTo(o1.modified(), o2.modified());
            }
        });
        return result;
    }
    
    /**
     * Paging runs backwards in time. The token is the modified date of a state, and the next page
     * holds only states strictly before it, cut to maxStatesPerPage by limitResult.
     */
    private List<IAuditable> applyPagedFilter(IAuditableHandle handle, List<IAuditable> result) {
        Options options = _options.get();
        
        if (options.token == null) {
            return HistoryUtils.limitResult(result, options.maxStatesPerPage);
        }
        // A blank item of the same type, carrying only a modified date, serves as the search key,
        // so the comparator used for the sorted list can compare it.
        IAuditable key = (IAuditable)handle.getItemType().createItem();
        ((Auditable)key).setModified(options.token);
        int searchResult = Collections.binarySearch(result, key, new Comparator<IAuditable>() {
            public int compare(IAuditable o1, IAuditable o2) {
                return Dates.compareTo(o1.modified(), o2.modified());
            }
        });
        assert (searchResult > 0);
        
        // When the token matches the newest state and more than one state per page is allowed,
        // this returns an empty page.
        if (searchResult == (result.size() - 1) && options.maxStatesPerPage != 1) { //If search result is the last result and there are more than one result allowed
        	//then there are no more open states.
            return Collections.emptyList();
        }
        //@todo check it out, this could be searchResult - 1, depending of what the search results mean
        result = result.subList(0, searchResult);
        return HistoryUtils.limitResult(result, options.maxStatesPerPage);
    }
    
    /**
     * The snapshot cutoff is applied first. The user date range then only narrows that result
     * further.
     */
    private List<IAuditable> applyTimeFilters(IAuditableHandle handle, List<IAuditable> result) {
        result = applySnapshotFilter(handle, result);
        return applyUserTimeFilter(handle, result);
    }
    
    /**
     * This keeps only the states modified before maxTime, given in epoch milliseconds.
     */
    private List<IAuditable> applySnapshotFilter(IAuditableHandle handle, List<IAuditable> result) {
        Options options = _options.get();
        
        if (options.maxTime != null) {
            IAuditable key = (IAuditable)handle.getItemType().createItem();
            new Timestamp(options.maxTime);
            ((Auditable)key).setModified(new Timestamp(options.maxTime));
            int searchResult = Collections.binarySearch(result, key, new Comparator<IAuditable>() {
                public int compare(IAuditable o1, IAuditable o2) {
                    return Dates.compareTo(o1.modified(), o2.modified());
                }
            });
            // negative value means it wasn't found
            if (searchResult < 0) {
                // For a miss, binarySearch returns -(insertionPoint) - 1, so this recovers the
                // insertion point. For example, -4 becomes 3, and subList(0, 3) keeps the three
                // states before maxTime.
                searchResult = Math.abs(searchResult + 1);
            }
            List<IAuditable> beforeDateList = result.subList(0, searchResult);            
            return beforeDateList;
        }
        
        return result;
    }
    
    /**
     * Restricts the states to the date range given by the filter or the
     * before/after dates of the current options.
     * 
     * @param handle
     * @param result states sorted by modification date
     * @return the states within the requested range, sorted by modification date
     */
    private List<IAuditable> applyUserTimeFilter(IAuditableHandle handle,
            List<IAuditable> result) {
        // In beforeDate and afterDate, 0 means "unbounded on that side". beforeDate names a day
        // and is widened below to that day's last millisecond. These fields are written back into
        // the thread's Options object.
        Options options = _options.get();
        
        if (options.filter == null) {
            return result;
        }
        
        if (Filter.TODAY.equals(options.filter) || 
                Filter.YESTERDAY.equals(options.filter) || 
                Filter.PAST_WEEK.equals(options.filter)) {
            //Get the current time in GMT time
            Long currentTimeMillis = System.currentTimeMillis();
            // Timestamp.valueOf reads the string in the JVM's default time zone. diffTimeSet is
            // therefore minus that zone's offset at the epoch: for UTC+1 it is -3600000. It is 0
            // only when the zone is UTC.
            Timestamp timest = Timestamp.valueOf("1970-01-01 00:00:00.0");
            Long diffTimeSet = timest.getTime();
            
            //Get the current time GMT and remove the extra hours from now to set the time to midnight of today in GMT time (timezone of the server)
            long msPortion = (currentTimeMillis - diffTimeSet) % 86400000L;
            if (Filter.TODAY.equals(options.filter)) {
                options.afterDate = currentTimeMillis - msPortion;
            } else if (Filter.YESTERDAY.equals(options.filter)) {
                // For yesterday, both bounds start at yesterday's midnight. beforeDate is then
                // widened by almost a day below, so the range covers all of yesterday.
                options.beforeDate = currentTimeMillis - msPortion - 86400000L;
                options.afterDate = options.beforeDate;
            } else if (Filter.PAST_WEEK.equals(options.filter)) {
                // 604800000 is seven days, so the past week starts at midnight seven days before
                // today.
                options.afterDate = currentTimeMillis - msPortion - 604800000L;
            }
        }
        
        if (options.afterDate == null) {
            options.afterDate = 0L;
        }
        if (options.beforeDate == null) {
            options.beforeDate = 0L;
        }
        assert (!(options.beforeDate == 0 && options.afterDate == 0));
        // A set beforeDate must be later than afterDate. This is checked before beforeDate is
        // widened, so YESTERDAY, with equal bounds, would fail it when assertions are on.
        assert (options.beforeDate == 0 || options.beforeDate > options.afterDate);
        
        // This is decided before beforeDate is widened. It is true only when both bounds were
        // given.
        boolean calculateIntersection = options.beforeDate != 0 && options.afterDate != 0;
        
        List<IAuditable> beforeDateList = new ArrayList<IAuditable>();
        if (options.beforeDate != 0) {
            // beforeDate is inclusive of its whole day. For example, midnight plus 86399999 ms is
            // 23:59:59.999 of that day.
            options.beforeDate = options.beforeDate + 86400000L - 1; //We need the last millisecond so we add almost one day
            IAuditable key = (IAuditable)handle.getItemType().createItem();
            new Timestamp(options.beforeDate);
            ((Auditable)key).setModified(new Timestamp(options.beforeDate));
            int searchResult = Collections.binarySearch(result, key, new Comparator<IAuditable>() {
                public int compare(IAuditable o1, IAuditable o2) {
                    return Dates.compareTo(o1.modified(), o2.modified());
                }
            });
            // negative value means it wasn't found
            if (searchResult < 0) {
                searchResult = Math.abs(searchResult + 1);
            }
            beforeDateList = result.subList(0, searchResult);            
        }
        
        List<IAuditable> afterDateList = new ArrayList<IAuditable>();
        if (options.afterDate != 0) {
            IAuditable key = (IAuditable)handle.getItemType().createItem();
            ((Auditable)key).setModified(new Timestamp(options.afterDate));
            int searchResult = Collections.binarySearch(result, key, new Comparator<IAuditable>() {
                public int compare(IAuditable o1, IAuditable o2) {
                    return Dates.compareTo(o1.modified(), o2.modified());
                }
            });
            // negative value means it wasn't found
            if (searchResult < 0) {
                searchResult = Math.abs(searchResult + 1);
            }
            // The after list runs from the first state at or after afterDate to the newest state.
            // An exact match is included, because the found index is the start of the sublist.
            afterDateList = result.subList(searchResult, result.size());
        }
        
        if (calculateIntersection) {
            // The intersection is copied into a new list so the sort below does not act on a view
            // of the shared result list.
            result = new ArrayList<IAuditable>(HistoryUtils.intersection(beforeDateList, afterDateList));
        } else {
            if (options.beforeDate != 0) {
                result = beforeDateList;
            } else {
                result = afterDateList;
            }
        }
        
        // The list is sorted again because the intersection is not guaranteed to keep date order,
        // and the paging binary search needs that order.
        Collections.sort(result, new Comparator<IAuditable>() {
            public int compare(IAuditable o1, IAuditable o2) {
                return Dates.compareTo(o1.modified(), o2.modified());
            }
        });
        return result;
    }

    /**
     * Super class method for computing most history changes.  If anything special
     * needs to happen a subclass should override this method.
     * 
     * @param predecessor
     * @param item
     * @param next
     * @return
     */

    @SuppressWarnings("unchecked")
    public ChangeLog computeAuditableChanges(IAuditable predecessor, IAuditable item, IAuditable next)
            throws TeamRepositoryException {
        return computeChanges((K) predecessor, (K) item, (K) next);
    }

    public ChangeLog computeChanges(K predecessor, K item, K next) throws TeamRepositoryException 
    {
    	// The change log always carries the author and date of the new state, even when no entries
    	// or events are found.
    	ChangeLog dto = createInitializedChangeLog(item);
    	if(predecessor==null) {
    		predecessor = createPredecessor(item);
    	}
        
    	List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
    	List<ChangeEvent> changeEvents = new ArrayList<ChangeEvent>();
    	
        // Attributes are compared first. Their entries come before any reference entries in the
        // log.
        entries.addAll(computeAttributes(predecessor, item));
        
        //loop over every reference feature in the map so we can map out the references in the patch and the unpatched versions.
        Collection<EReference> featureList = getReferenceMappings().keySet();
        for(EReference reference : featureList) {
        	//get the eStructuralFeature that ownes the eReference being looped over
        	EReference owner = getReferenceMappings().get(reference);
            // The owner feature lets a subclass compare a feature that lives on an object
            // reachable from the item, not on the item itself. By default the item itself is
            // returned.
            IItem oldItem = resolveFeatureToOwningItem(predecessor, owner);
            IItem newItem = resolveFeatureToOwningItem(item, owner);
            
        	//get the value for the refernece in both the unpatched and patched versions
            Object oldResolvedRef = ((EObject)oldItem).eGet(reference);
            Object newResolvedRef =((EObject)newItem).eGet(reference);
            if(reference.isMany()) {
            	List<Object> resolvedPredRefs = (List<Object>)oldResolvedRef;
            	List<Object> resolvedItemRefs = (List<Object>)newResolvedRef;
                
            	// Adds and removes are computed as list differences matched by identity (UUID or
            	// helper internal id), not by equals.
            	Object [] referencesAdded = difference(resolvedItemRefs, resolvedPredRefs);
            	Object [] referencesRemoved = difference(resolvedPredRefs, resolvedItemRefs);
            	
            	/**
            	 * First check new references added
            	 */
            	Object[] addedCopy = referencesAdded;
            	for(Object referenceAdded : addedCopy){
            		//if a helper
            		if(referenceAdded instanceof IHelper) {
            			List<Object> auditEvents = this.helperAdded((IHelper) referenceAdded); 
            			this.addHelperEvents(entries, changeEvents, auditEvents);
            		}
            		// if an item, then check to see if needs to create an event for it.
            		else if(referenceAdded instanceof IItemHandle && supportEventForReferencedItem(referenceAdded)){
            			/**
            			 * Next check for newly added items
            			 */
            			List<Object> auditEvents = this.referenceItemAdded((IItemHandle) referenceAdded, newItem); //newItem being the item itself, not the referral
            			this.addHelperEvents(entries, changeEvents, auditEvents);
            		}
            		// if an item, but not supporting event generation for this reference just add an entry.
            		else{
            			// Any added value that is neither a helper nor an item with event support
            			// is cast to IItemHandle here. Such lists must therefore hold only item
            			// handles.
            			ResolvedReference resolved = resolveItemReference((IItemHandle)referenceAdded);
            			resolved.enhanceWithRefOwnerInfo(newItem);
            			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, resolved.name +  " " +resolved.getValue()));
            		}
            	}
            	
            	/**
            	 * Now check removed references
            	 */
            	Object[] removedCopy = referencesRemoved;
            	for(Object referenceRemoved : removedCopy){
            		//if a helper
            		if(referenceRemoved instanceof IHelper) {
            			List<Object> auditEvents = this.helperRemoved((IHelper) referenceRemoved); 
            			this.addHelperEvents(entries, changeEvents, auditEvents);
            		}
            		// if an item, then check to see if needs to create an event for it.
            		else if(referenceRemoved instanceof IItemHandle && supportEventForReferencedItem(referenceRemoved)){
            			/**
            			 * Next check for removed items
            			 */
            			List<Object> auditEvents = this.referenceItemRemoved((IItemHandle) referenceRemoved, newItem); //newItem being the item itself, not the referral
            			this.addHelperEvents(entries, changeEvents, auditEvents);
            		}
            		//just add a change event
            		else {
            			ResolvedReference resolved = resolveItemReference((IItemHandle)referenceRemoved);
            			// Removed references are described with the old state's owner, unlike
            			// added ones, which use the new owner.
            			resolved.enhanceWithRefOwnerInfo(oldItem);
            			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, resolved.name +  " " +resolved.getValue()));
            		}
            		
            	}

            	/**
            	 * Now check for items with content changes: We just iterate over the all, since it is 
            	 * most convenient to do
            	 */
            	for(Object ref : resolvedItemRefs) {
            		
            		/** Case 1: Handle HELPERS that were Modified (we could have just done this as one above)  **/
            		if(ref instanceof IHelper){
            			IHelper newHelper = (IHelper)ref;
            			//first find this same ref in the unpatched list
            			for(Object predRef : resolvedPredRefs) {
            				// Many-valued references with helpers are assumed to hold only
            				// helpers, because every old entry is cast to IHelper. helperModified
            				// is called for each pair that shares an internal UUID, including
            				// helpers that did not change. Subclasses decide whether that is a
            				// change.
            				IHelper oldHelper = (IHelper)predRef;
            				
            				//Need to check both helper
            				if( ((Helper)newHelper).getInternalId().getUuidValue().equals( ((Helper)oldHelper).getInternalId().getUuidValue() )   ) {
            					List<Object> auditEvents = this.helperModified(oldHelper, newHelper);
                    			this.addHelperEvents(entries, changeEvents, auditEvents);
            				}
            			}
            		}
            		/** Case 2: Handle ITEMS that were Modified **/
            		/** Likely to result in duplication, so it is off by default and left to the underlying history.
                    	In order to turn on this support, override the supportsReferenceItemComparison method to return true;
                    **/
            		else if(supportsReferenceItemComparison()) {
            			Object newRefItem = ref;
            			for(Object oldRefItem : resolvedPredRefs) {
            				//if it is the same item (not just one with the same content)
            				if(this.isSameItemReference(oldRefItem, newRefItem)) {
            					List<Object> auditEvents = this.referenceItemModified(oldItem, oldRefItem, newItem, newRefItem);
                    			this.addHelperEvents(entries, changeEvents, auditEvents);
            				}
            			}
            		}
            	}

            	/** Case 3: Handle REFERENCE ORDER change **/
            	// first check to see if the reference has an order
            	if (supportsOrderChanges(reference)) { 
            		// Check to see if the sizes of the old and new list match, no point to check if the list is not
                	// the same (or if the old list is empty, since null list returns: old list size is 0
            		boolean isHelper = false;
	            	// An order change is checked only for ordered features with at least one
	            	// current value.
	            	if(reference.isOrdered() && resolvedItemRefs.size() > 0) {
	            		
	                	List<Object> oldList = new ArrayList<Object>(resolvedPredRefs);
	    	            List<Object> newList = new ArrayList<Object>(resolvedItemRefs);
	    	            
	    	            // remove adds and removes from the lists so we can compare the remaining items 
	    	            // for the same ordering.
	    	            
	                    isHelper = newList.get(0) instanceof IHelper; //works because the list cannot contain mixed types (have to be all helpers or items)
	                                
	                    if(isHelper){
		                    List<Object> tossList = new ArrayList<Object>();
		                    // Helpers are matched by internal UUID, not by equals, because the
		                    // added entries and the list entries can be different instances of the
		                    // same helper.
		                    for(Object o : referencesAdded){
		                    	for(Iterator<Object> iter = newList.iterator();iter.hasNext();){
		                    		Object candiate = iter.next();
		                    		//if a helper
		                    		if(((Helper)o).getInternalId().getUuidValue().equals( ((Helper)candiate).getInternalId().getUuidValue() ) ) {
		                    			tossList.add(candiate);
		                    			break;
		                    		}
		                    	}
		                    }
		                    // After the adds are taken out of the new list and the removes out of
		                    // the old list, both lists hold the surviving values. When they have
		                    // the same length, a difference in any position means those values
		                    // were reordered.
		                    newList.removeAll(tossList);
		                    tossList.clear();
		                    
		                    for(Object o : referencesRemoved){
		                    	for(Iterator<Object> iter = oldList.iterator();iter.hasNext();){
		                    		Object candiate = iter.next();
		                    		//if a helper
		                    		if(((Helper)o).getInternalId().getUuidValue().equals( ((Helper)candiate).getInternalId().getUuidValue() ) ) {
		                    			tossList.add(candiate);
		                    			break;
		                    		}
		                    	}
		                    }
		                    oldList.removeAll(tossList);
	                    }
	                    else {
	                    	newList.removeAll(Arrays.asList(referencesAdded));
	                        oldList.removeAll(Arrays.asList(referencesRemoved));
	                    }
	                    
	                    if (newList.size() > 0 && newList.size() == oldList.size()) {
	            	        boolean orderChanged = false;
	            	        for(int i = 0; i < newList.size(); i++) {
	            	        	if(isHelper) {
	            	        		if ( ! ((Helper)newList.get(i)).getInternalId().getUuidValue().equals( ((Helper)oldList.get(i)).getInternalId().getUuidValue() ) ) {
	            	        			orderChanged = true;
	            	        			break;
	            	        		}
	            	        	}
	            	        	else {
	            	        		if ( ! ((IItemHandle)newList.get(i)).getItemId().getUuidValue().equals( ((IItemHandle)oldList.get(i)).getItemId().getUuidValue() ) ) {
	            	        			orderChanged = true;
	            	        			break;
	            	        		}
	            	        	}
	            	        }
	            	        
	            	        //then we have an order change event;
	            	        if ( orderChanged ) {
	            	        	// At most one order change event is added per reference, however
	            	        	// many positions differ.
	            	        	changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.OTHER_LITERAL, "'" + this.getDisplayName(reference) + "' " + Messages.getClientString("History_OrderChanged")));
	            	        }
	                    }
	            	}
	            	
	            }
				
            }
            else {
            	ChangeEntry entry = null;
            	
	            // Content is detected by the EMF type name. Its bytes are loaded and compared only
	            // when the content really differs, and only below the size limit. All other
	            // single-valued references are shown as their resolved value.
	            if (reference.getEReferenceType().getName().equals("ContentFacade")) {
	                IContent oldStateContent = (IContent) oldResolvedRef;
	                IContent newStateContent = (IContent) newResolvedRef;
	                // A content change is reported as a plain entry. That entry is then changed by
	                // applyContentOptions to hold a diff and/or to drop the full values.
	                if (shouldResolveContent(oldStateContent, newStateContent)) {
	                    if(!exceedsContentSizeLimit(oldStateContent, newStateContent)) {
	                    	String oldContent = fromIContent(oldStateContent);
		                    String newContent = fromIContent(newStateContent);
		                    entry = HistoryUtils.doCreateEntry(reference.getName(), oldContent, newContent);
	                        if (entry != null) {
	                            applyContentOptions(entry);
	                        }
	                    }
	                    else {
	                    	changeEvents.add(createMaxContentSizeLimitExceededEvent(getDisplayName(reference)));
	                    }
	                }
	            }
	            else {
	            	// A null handle resolves to NULL_REFERENCE. Setting or clearing a single
	            	// reference therefore shows a null on one side.
	            	ResolvedReference oldResolved = resolveItemReference((IItemHandle)oldResolvedRef);
	                oldResolved.enhanceWithRefOwnerInfo(oldItem);
	                ResolvedReference newResolved = resolveItemReference((IItemHandle)newResolvedRef);
	                newResolved.enhanceWithRefOwnerInfo(newItem);
	                
	                entry = HistoryUtils.doCreateEntry(getDisplayName(reference), oldResolved.getValue(), newResolved.getValue());
	            }
	            
	            if (entry != null) {
	                entries.add(entry);
	            }
	        }
        
        }
        
        //pulling in all event messages that aren't tied to special change entry type (Content, Literal, Signature, etc)
        IAuditEvent[] events = getService(IAuditEventService.class).getAllEventsForItemState(item, item.modified(), (next != null ? next.modified() : null));
        for (IAuditEvent event : events) {
            ChangeEventType type = ChangeEventType.OTHER_LITERAL;
            // Two enum types with the same name exist here. The history model's signature type is
            // mapped to the DTO's signature type, and every other event type becomes OTHER.
            if (com.ibm.rqm.history.common.model.ChangeEventType.SIGNATURE_LITERAL.equals(event.getEventType())) {
                type = ChangeEventType.SIGNATURE_LITERAL;
            }
            changeEvents.add(HistoryUtils.createChangeEvent(type, event.getDescription()));
        }
        
        if(!entries.isEmpty()) {
        	dto.getChangeEntries().addAll(entries);
        }
        if(!changeEvents.isEmpty()) {
        	dto.getChangeEvents().addAll(changeEvents);
        }
          
        return dto;
    }
    
    /**
     * The diff is taken on text with HTML removed. The old and new values themselves stay as
     * stored, unless they are cleared.
     */
    protected void applyContentOptions(ChangeEntry entry) {
        Options options = _options.get();
        
        if (options.includeContentDiff) {
            String diff = TextDifferencer.diff(HistoryUtils.removeHtml(entry.getOldValue()), HistoryUtils.removeHtml(entry.getNewValue()), new NullProgressMonitor());
            entry.setDiff(diff);
        }
        
        // Each value is cleared under its own include flag.
        if (!options.includeContentOldValue) {
            entry.setOldValue(null); 
        }
        
        if (!options.includeContentNewValue) {
            entry.setNewValue(null);
        }
    }
    
    protected final long getContentMaxSizeLimit(){
    	return (getService(IAuditEventService.class)).getMaxContentSize();
    }
    
    /** Stamps the creation date on items that carry one (OSLC items); others are left as they are. */
    protected final void setCreationDate(IAuditable item)
    {
    	if (item instanceof IOSLCItem) {
    		setCreationDate((IOSLCItem) item);
    	}
    }

    protected final void setCreationDate(IOSLCItem item)
    {
    	item.setCreationDate(new Timestamp(System.currentTimeMillis()));
    }
    
    /**
     * A request for one state per page never hits the limit, so a single state's content is always
     * resolved in full.
     */
    protected boolean exceedsContentSizeLimit(IContent prevState, IContent state) {
    	Options options = _options.get();
        if(options.maxStatesPerPage==1) {
        	return false;
        }
        long max = getContentMaxSizeLimit();
        //we check the content lengths of either the old state or the new state
        if ( (prevState != null && prevState.getRawLength() > max) ||
        		  (state != null && state.getRawLength() > max)   ) {
        	return true;
        }
        
        return false;
    }
    
    /**
     * Content counts as changed when only one side exists, when a side lacks a raw hash, or when
     * both hashes differ. Two null contents count as unchanged.
     */
    protected boolean shouldResolveContent(IContent prevState, IContent state){
    	if (prevState == null  && state == null) {
            return false;
        }

        boolean modified = (state != null && prevState == null) || (prevState != null && state == null);
        if (!modified) {
        	HashCode oldHs = null, newHs = null;
        	
        	if(prevState != null){
                oldHs = prevState.getRawHashCode();
            }
            if(state != null){
                newHs = state.getRawHashCode();
            }
        	modified = (prevState != null && oldHs == null) || (state != null && newHs == null);
            // This is reached only when both sides are non-null and both hashes are present, so
            // dereferencing oldHs and newHs is covered by the checks above.
            modified = modified ? modified : ! oldHs.equalsHash(newHs.getValue());
        }
        
        return modified;
    }
    
    protected static ChangeEvent createMaxContentSizeLimitExceededEvent(String resolvedReferenceName)
    {
    	return HistoryUtils.createChangeEvent(ChangeEventType.CONTENT_EXCEEDED,
    			Messages.getClientString("History_ContentMaxSizeExceeded", new Object[]{resolvedReferenceName})
    	);
    }
    
    /**
     * Hook results can mix entries and events. Any other object type is silently dropped.
     */
    private void addHelperEvents(List<ChangeEntry> entries, List<ChangeEvent> changeEvents,
			List<Object> auditEvents) {
    	for(Object o : auditEvents) {
    		if(o instanceof ChangeEntry) {
    			entries.add((ChangeEntry)o);
    		}
    		else if(o instanceof ChangeEvent) {
    			changeEvents.add((ChangeEvent)o);
    		}
    	}
		
	}

	protected List<ChangeEntry> computeAttributes(K predecessor, K item) throws TeamRepositoryException {
        List<ChangeEntry> entries = new ArrayList<ChangeEntry>(); 
        Collection<EAttribute> featureList = getAttributeMappings().keySet();
        EObject oldObject = null;
        EObject newObject = null;
        for(EAttribute attribute : featureList) {
            
            EReference owner = getAttributeMappings().get(attribute);
            oldObject = (EObject)resolveFeatureToOwningItem(predecessor, owner);
            newObject = (EObject)resolveFeatureToOwningItem(item, owner);
			// The old value is cleared when the predecessor is a new item, such as one made by
			// createPredecessor. The first state then shows only its new values.
			ChangeEntry entry = createAttributeChangeEntry(oldObject,
					newObject, attribute, predecessor.isNewItem(), predecessor, item);
            
            if (entry != null) {
    			entries.add(entry);
    		}

        }
        
        return entries;
    }
    
    /**
     * Creates a change entry given the unpatched and patched objects and the
     * attribute being compared.
     * 
     * @param oldObject
     *            Unpatched object from which to extract old attribute value.
     * @param newObject
     *            Patched object from which to extract new attribute value.
     * @param attribute
     *            Attribute on which the comparison is based.
     * @param newItem
     *            whether the predecessor state is a new item, in which case
     *            the old value is cleared
     * @return Created change entry or <code>null</code> if no change was
     *         detected.
     */
    protected ChangeEntry createAttributeChangeEntry(EObject oldObject,
			EObject newObject, EAttribute attribute, boolean newItem) {
		return createAttributeChangeEntry(oldObject, newObject, attribute, newItem,
				oldObject instanceof IAuditable ? (IAuditable) oldObject : null,
				newObject instanceof IAuditable ? (IAuditable) newObject : null);
	}

    /**
     * As {@link #createAttributeChangeEntry(EObject, EObject, EAttribute, boolean)}, the display
     * names of the values given by the item states whose history is computed (the owners of the
     * attribute may be items they refer to).
     */
    protected ChangeEntry createAttributeChangeEntry(EObject oldObject,
			EObject newObject, EAttribute attribute, boolean newItem, IAuditable oldState, IAuditable newState) {
		ChangeEntry entry = HistoryUtils.createChangeEntry(oldObject,
				newObject, attribute);
        if (entry != null ) {
            String displayName = getDisplayName(attribute);
            if (displayName != null) {
                entry.setName(displayName);
            }
            // getValueDisplayName gets the attribute name and the raw string. A null result keeps
            // the raw value.
            String oldValueDisplayName = getValueDisplayName(attribute.getName(), entry.getOldValue(), oldState);
            String newValueDisplayName = getValueDisplayName(attribute.getName(), entry.getNewValue(), newState);
                
            if (oldValueDisplayName != null) {
                entry.setOldValue(oldValueDisplayName);
            }                    
            if (newValueDisplayName != null) {
                entry.setNewValue(newValueDisplayName);
            }
            if(newItem) {
            	entry.setOldValue(null);
            }
        }
        
        return entry;
	}
    
	public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
        if (itemHandle == null) {
        	return NULL_REFERENCE;
        }
        if(ItemUtil.isSameItemType(ITeamArea.ITEM_TYPE, itemHandle.getItemType())){
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            // A team area is fetched so its name can be shown instead of a UUID. This costs a
            // repository fetch for every team area reference resolved.
            ITeamArea teamArea = (ITeamArea)itemService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
            return new ResolvedReference("Team Area", teamArea.getName());
        }       
        
        // Other items are shown as their type name and UUID, without a fetch.
        return new ResolvedReference(itemHandle.getItemType().getName(), itemHandle.getItemId().getUuidValue());
    }
    
    protected List<Object> helperAdded(IHelper helper) throws TeamRepositoryException {
		return Collections.emptyList();
	}
	protected List<Object> helperRemoved(IHelper helper) throws TeamRepositoryException {
		return Collections.emptyList();
	}
	
    /**
     * The default has no reference item history. getHistory skips the merge when this returns
     * null.
     */
    protected HistoryDTO GetDetailedHistoryOfReferenceItem(IAuditableHandle itemHandle,
			Options options) throws TeamRepositoryException {
		return null;
	}


	protected List<Object> helperModified(IHelper oldHelper, IHelper newHelper) throws TeamRepositoryException {
		return Collections.emptyList();
	}
	
	protected List<Object> referenceItemAdded(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {
		return Collections.emptyList();
	}
	
	protected List<Object> referenceItemRemoved(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {
		return Collections.emptyList();
	}
	
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem) throws TeamRepositoryException {
		return Collections.emptyList();
	}
    
    /**
     * Reads an IContent state into a string using the content's character
     * encoding.
     * 
     * @param content
     * @return String representation of the IContent object
     * @throws TeamRepositoryException 
     */
    protected String fromIContent(IContent content) throws TeamRepositoryException {
        String contentStr = null;

        IContentService contentService = getService(IContentService.class);
        
        if (content != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The content is read fully into memory. Callers rely on exceedsContentSizeLimit to
            // bound the size.
            contentService.retrieveContent(content, stream);
            try {
                // The content's own declared encoding is used. An unknown encoding becomes a
                // TeamRepositoryException. A null content gives null.
                contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(e);
            }
        }
        
        return contentStr;
    }
    
    protected ChangeLog createInitializedChangeLog(K newItem) throws TeamRepositoryException {
        ChangeLog dto = HistoryFactory.eINSTANCE.createChangeLog();
        // The author is fetched without a property list. The returned contributor must not be
        // null.
        IContributor contributor = (IContributor)(getService(IRepositoryItemService.class)).fetchItem(newItem.getModifiedBy(), null);
        dto.setModifiedBy(contributor.getName());
        // The date is copied into a Timestamp because getHistory's sort casts every modified date
        // to Timestamp.
        dto.setModifiedDate(new Timestamp(newItem.modified().getTime()));
        return dto;
    }
    
    /**
     * Keys are the attributes to compare, and values are the owning features passed to
     * resolveFeatureToOwningItem. Subclasses fill these maps. Iteration order follows HashMap, so
     * the order of entries is not fixed.
     */
    protected HashMap<EAttribute,EReference> getAttributeMappings() {
        return attributes;
    }
    
    protected HashMap<EReference,EReference> getReferenceMappings() {
        return references;
    }
    
    public IAuditableHandle initializeItem(IAuditableHandle itemHandle) throws TeamRepositoryException {
        // A handle that already carries its full state is returned as it is, without fetching.
        if(itemHandle.getFullState()!=null) {
        	return itemHandle;
        }
        return (IAuditableHandle) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
    }
    
    public IAuditableHandle initializeItem(IAuditableHandle itemHandle, IHistoryProvider.Options options) throws TeamRepositoryException {
        return initializeItem(itemHandle);
    }
    
    /**
     * This returns the elements of a that have no match in b, with multiset semantics: each
     * element of b removes at most one match. For example, a=[x,y,y] and b=[y] give [x,y]. Item
     * handles match by UUID, helpers by internal id, and anything else by toString.
     */
    protected Object [] difference(List<?> a, List<?> b) {
        List<Object> result = new ArrayList<Object>(a);
        for(Object o : b) {
            for(Iterator<Object> iter = result.iterator();iter.hasNext();) {
                Object canidate = iter.next();
                if(o instanceof IItemHandle) {
                	if ( canidate instanceof IItemHandle &&
                			  ((IItemHandle)canidate).getItemId().getUuidValue().equals(((IItemHandle)o).getItemId().getUuidValue())) {
	                    result.remove(canidate);
	                    break;
	                }
                }
                else if(o instanceof IHelper) {
                	if ( canidate instanceof IHelper &&
                			  ((Helper)canidate).getInternalId().equals(((Helper)o).getInternalId())
                			 ) {
	                    result.remove(canidate);
	                    break;
	                } 
                }
                else if (canidate.toString().equals(o.toString())) {
                    result.remove(canidate);
                    break;
                }
            }
        }
        return result.toArray(new Object[result.size()]);
    }
    
    protected static String unEscapeAll(String rawString) {
        if(rawString == null) {
        	return rawString;
        }
    	String newString = Util.unEscapeURL(rawString);
        newString = Util.unEscapeUnicode(newString);
        return newString;
    }

    public static class ResolvedReference {
        protected String name;
        protected String value;

        public ResolvedReference(String name, String value) {
            this.name = name;
            this.value = value;
        }
        
        public String getName() {
        	return name;
        }
        
        public String getValue() {
        	return value;
        }
        
        public void enhanceWithRefOwnerInfo(IItem refOwner){
        	//does nothing by default; subclasses may add owner information
        }
    }
    
    /**
     * Returns the messages class whose method is looked up by reflection to
     * translate message keys, so subclasses can use a different bundle.
     * 
     * @return the messages class
     */
    public Class<?> getMessagesClass() 
    {
 	   return Messages.class;
    }
    
    protected String getMessagesClassMethodName()
    {
    	return "getClientString";//$NON-NLS-1$
    }

    /**
     * Converts a value to a user facing string. By default the value is
     * returned unchanged.
     * 
     * @param key name of the attribute the value belongs to
     * @param value value to translate
     * @return the display value
     */
    protected String getValueDisplayName(String key, String value) 
    {
    	return value; //by default we don't translate any messages, allowing any subclass to
    	//determine what they should translate.
    }

    /**
     * The display value of an attribute value of the given state of the item; by default the
     * translation that {@link #getValueDisplayName(String, String)} gives.
     */
    protected String getValueDisplayName(String key, String value, IAuditable item)
    {
    	return getValueDisplayName(key, value);
    }

    /**
     * Converts attribute unit internal message name to a user facing string.
     * Instead of simply calling Messages.getClientString, it uses reflection
     * in case the messages class in different for different contexts.
     * 
     * @param eAttribute Enum literal to translate
     * @return Client translatable version of the passed in enum literal
     */
    protected String getDisplayName(EAttribute eAttribute) {
        return getClientString(eAttribute.getName());
    }
    
    /**
     * Converts attribute unit internal message name to a user facing string.
     * Instead of simply calling Messages.getClientString, it uses reflection
     * in case the messages class in different for different contexts.
     * 
     * @param eReference Enum literal to translate
     * @return Client translatable version of the passed in enum literal
     */
    protected String getDisplayName(EReference eReference) {
        return getClientString(eReference.getName());
    }
    
    protected String getDisplayName(IItemHandle itemHandle) {
        return (itemHandle != null) ? getClientString(itemHandle.getItemType().getName()) : null;
    }
    
    protected String getDisplayName(IHelper helper) {
    	return (helper != null) ? getClientString(helper.getHelperType().getName()) : null;
    } 
    
    /**
     * Helper method to introspectively pull a client string out of the server based
     * message bundle/table.  This prefixes "History_", so it makes the assumption the
     * string in the bundle begins with this, otherwise it simply returns a string
     * indicating an error.
     * 
     * @param value name of the message without the History_ prefix
     * @return the localized message name or an error string (with no localization)
     */
    protected String getClientString(final String value) {
    	try {
			// The method is looked up by name on the messages class so a subclass can return a
			// different bundle. It must be a static method taking one String, because it is
			// invoked on null.
			Method mainMethod = getMessagesClass().getMethod(getMessagesClassMethodName(), String.class);
			
			// Message keys are the feature or type name with a "History_" prefix. For example, an
			// attribute named "name" reads "History_name".
			return (String)mainMethod.invoke(null, "History_" + value); //$NON-NLS-1$
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
        // Reflection failures are printed, not thrown, and the marker "!Error!" is shown in place
        // of the label.
        return "!Error!"; //$NON-NLS-1$
    }
    
    // returns the list itself when it has no nulls, otherwise a copy without them
    private static <T> List<T> removeNulls(List<T> toFilter) {
        boolean hasNulls = false;
        Iterator<T> iter = toFilter.iterator();
        while (iter.hasNext() && !hasNulls) {
            if (iter.next() == null) {
                hasNulls = true;
            }
        }
        if (!hasNulls) {
            // The same list is returned when it has no nulls, so the caller may receive the
            // fixed-size Arrays.asList view.
            return toFilter;
        }
        List<T> result = new ArrayList<T>();
        for (T next : toFilter) {
            if (next != null) {
                result.add(next);
            }
        }
        return result;
    }
    
    /**
     * Supplies the state that the oldest state is compared with. It should be an empty item for
     * which isNewItem() is true, so computeAttributes clears the old values.
     */
    protected K createPredecessor(K item) {
    	return createPredecessor();
    }

    /**
     * The blank state standing before the first stored state, for providers that need no context
     * item to make it.
     */
    protected K createPredecessor() {
    	throw new UnsupportedOperationException(getClass().getName() + " makes no predecessor");
    }

    /**
     * The changes between states of an item that the given item refers to, as computed by the
     * history provider registered for the referenced item's type.
     */
    protected ChangeLog computeChangesForReferencedItems(K item, IAuditable refPredecessor, IAuditable refItem,
    		IAuditable refNext) throws TeamRepositoryException {
    	IHistoryProvider<? extends IAuditable> provider = getService(IHistoryService.class).getHistoryProvider(refItem);
    	return provider.computeAuditableChanges(refPredecessor, refItem, refNext);
    }
    
    protected IItem resolveFeatureToOwningItem(K item, EStructuralFeature owner) throws TeamRepositoryException {
    	return item;
    }

    public String getArtifactTypeName(IAuditableHandle itemHandle) {
        return getClientString(itemHandle.getItemType().getName());
    }
    
    /**
     * If the data on the item should not be exposed just override and return
     * false
     */
    public boolean isSupportedItem(IItemHandle item) {
    	return true;
    }
    
    protected void add(ChangeEntry entry, List<ChangeEntry> entries) throws TeamRepositoryException {
    	if(entry!=null) {
    		entries.add(entry);
    	}
    }
    
    public Options getOptions() {
    	// This returns the current thread's options, or defaultOptions when none are set.
    	return _options.get();
    }
    
    /**
	 * Controls if the history of a reference item that was
	 * added/removed and modified results in an addition/removal or
	 * modification event in the history of this item. For example, if a test
	 * case result's testcase changes, the UUID will be added or removed for
	 * test case reference field as any other item. However the name should not
	 * be added, as this could be confusing to users, and at the very least
	 * causes duplicate events to be included. Deleting and creating test cases
	 * (which eliminates duplicate changes to each attribute of the old test
	 * case) can create a very long list of changes that is both duplicative and
	 * uninteresting. Returning <code>false</code> (the default)
	 * means we should not report changes in history that makes reference to
	 * other item results in modifications in history for the item. However, we
	 * still add and remove at the top level the changes that remove and add the
	 * UUIDs for the reference field.
	 * 
	 * @return if the item supports adding and modifying reference changes
	 *         (default is <code>false</code>)
	 * 
	 */
    protected boolean supportsReferenceItemComparison() {
    	return false;//right now it is causing duplicate events to occur within the same event
    }
    
    /**
     * This is similar to the {@link AbstractHistoryProvider#supportsReferenceItemComparison()}, in 
     * certain circumstances, it would be desirable show history reference detailed item change history.
     * For example, for test result history, the detailed comparison leads to displaying each test step change history 
     * of the corresponding test step change result detailed history versions. It can be Noisy and performance could be a 
     * problem, so hide it in the default case.
     * @return if the item should detailed comparison for its reference item (default is <code>false</code>)
     */
    protected boolean supportsReferenceItemDetailedComparison() {
    	return false;
    }
    
    /**
     * By default the uuid of the item is used to compare.
     * Some times, though, it is necessary to override this and use another
     * means of showing that reference items are for the same item (ultimately leading
     * to the referenceItemModified being called and rendered properly instead of render
     * as add and removal of reference item.
     * @param oldRefItem
     * @param newRefItem
     * @return if they are the same item reference.
     */
    protected boolean isSameItemReference(Object oldRefItem, Object newRefItem) {
    	if(newRefItem instanceof IItemHandle && oldRefItem instanceof IItemHandle) {
			// Equality is by item id, so two different states of the same item count as the same
			// reference.
			return ((IItemHandle)newRefItem).getItemId().equals(((IItemHandle)oldRefItem).getItemId());
    	}
    	return false;
    }
    
    protected boolean supportEventForReferencedItem(Object item) {
    	return false;
    }
    
    //optional per model item
	protected boolean supportsOrderChanges(EReference reference) {
		return false;
	}
    
}
