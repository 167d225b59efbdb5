package com.ibm.rqm.reports.service.internal;

import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.reports.common.service.IReportService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RTC service for handling reports applicable to both REST based reports and Legacy reports.
 * 
 */
public abstract class ReportServiceCommon extends AbstractService {
   
    public IReportService getReportService()
    {
        return getService( IReportService.class );
    }

    public IQueryService getQueryService()
    {
        return getService( IQueryService.class );
    }
    
    /**
     * Get all item handles for the given page. The search operation will be redone until all item handles have been obtained;
     * 
     * @param page The result page that will be iterated through.
     * @return The handles for the given page.
     * @throws TeamRepositoryException 
     */
    protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException{
            IQueryService qSvc = getQueryService();

            List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
            do
            {
                    List handles = page.getItemHandles();
                    results.addAll(handles);
                    
                    if ( page.hasNext() )
                    {
                            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
                    } else
                    {
                            break;
                    }
            } while ( true );

            return results;
    }

    /**
     * Get all item states for the given page. The search operation will be redone until all item states have been obtained;
     * 
     * @param page The result page that will be iterated through.
     * @return The items for the given page.
     * @throws TeamRepositoryException 
     */
    protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException{
            List<IItem> results = new ArrayList<IItem>(page.getResultSize());
            IRepositoryItemService rSvc = getService( IRepositoryItemService.class );
            IQueryService qSvc = getService( IQueryService.class );
           do
            {
                    IItem[] items = rSvc.fetchItems( page.handlesAsArray(), IRepositoryItemService.COMPLETE );
                    for (IItem item : items )
                    {
                            results.add(item);
                    }
                    if ( page.hasNext() )
                    {
                            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
                    } else
                    {
                            break;
                    }
            } while ( true );
            return results;
    }
    
    protected ISearchResult createSearchResult(IItemHandle[] results, ITestArtifactCommon.SearchLimitPolicy policy, int searchLimit, boolean fetchFullStates) throws TeamRepositoryException {
        
        ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
        
        // Sizes are set before the null check below, so a null array throws here rather than being
        // handled there.
        searchResult.setSize(results.length);
        searchResult.setTotalSize(results.length);
        
        // handle the search limiting, if necessary
        if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE && results != null && results.length > searchLimit)
        {
            // pre-update the result model with size information
            searchResult.setSize(searchLimit);
            searchResult.setTotalSize(results.length);
            
            switch (policy) {
                case ENFORCE:
                    searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_MAX_EXCEEDED);
                    searchResult.setMessage(Messages.getClientString("Reports_SearchLimitExceeded", results.length, searchLimit)); //$NON-NLS-1$ 
                    // ENFORCE returns with no results attached, though the sizes are
                    // still filled in.
                    return searchResult;   
                case TRUNCATE:
                    List<IItemHandle> list = new ArrayList<IItemHandle>(Arrays.asList(results));
                    // TRUNCATE keeps the first searchLimit handles; with 3000 handles and a limit
                    // of 1000, indices 0 to 999 survive.
                    results = list.subList(0, searchLimit).toArray(new IItemHandle[searchLimit]);
                    searchResult.setMessage(Messages.getClientString("Reports_SearchTruncated", searchLimit)); //$NON-NLS-1$
                    break;
                default:
                    break;
            }
        }
        
        if (fetchFullStates) {
            // fetch full states 
            IItem[] fullResultStates = fetchItemsBulk(results);
            searchResult.getResults().addAll(Arrays.asList(fullResultStates)); 
        } else {
            searchResult.getResults().addAll(Arrays.asList(results)); 
        }
        
        // This status marks a result whose items are attached, truncated or not.
        searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_OK);
        
        return searchResult;
    }

    protected ISearchResult createEmptySearchResult() {
        ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
        return searchResult;
    }

    
    /**
     *  Seek the requested items in chunks and retrieve them with all properties, agnostic of item type
     *  @param handlesArray Array of IItemHandles for the items we are looking for, comes from query model
     *  @return array of the retrieved items
     * @throws TeamRepositoryException 
     */
    protected IItem[] fetchItemsBulk( IItemHandle[] handlesArray ) throws TeamRepositoryException
    {
        return fetchItemsBulk(handlesArray, IRepositoryItemService.COMPLETE);
    }
    
    /**
     *  Seek the requested items in chunks and retrieve, agnostic of item type and allow the selection of properties to return
     *  @param handlesArray Array of IItemHandles for the items we are looking for, comes from query model
     *  @param properties    Array of properties we wish to be retrieved for the items
     *  @return              Array of the retrieved items
     * @throws TeamRepositoryException 
     */
    protected IItem[] fetchItemsBulk( IItemHandle[] handlesArray, String[] properties) throws TeamRepositoryException
    {
        
        // Handles are fetched in chunks of at most 2048 per call. For example, 5000 handles give
        // calls covering [0,2048), [2048,4096) and [4096,5000). Results come back in input order,
        // and an empty array makes no call.
        final int limit = 2048;
        
        IItem[] itemArray;
        //check for no named properties
        if(properties == null) 
        {
            //default is to get all properties
            properties = IRepositoryItemService.COMPLETE;
        }
            
        List<IItem> itemList = new ArrayList<IItem>();
        IRepositoryItemService rpSrv = getService( IRepositoryItemService.class);
        
        //deal with requests which exceed the item limit.  These will be done in chunks
        List<IItemHandle> handleList = Arrays.asList(handlesArray);
        int stIdx   = 0;  //starting index into the list/array
        int edIdx   = 0;  //ending index into the list/array, exclusive
        int nextEd  = 0;  //next starting, in case of over run
        for ( ; stIdx < handlesArray.length; )
        {
            //if the end we want is past the end then just pull to the end
            if((stIdx + limit) > handlesArray.length)
                nextEd = handlesArray.length;
            else
                nextEd = stIdx + limit;
            //now run a sub list
            List<IItemHandle> subList = handleList.subList(stIdx, nextEd);
            edIdx = nextEd;
            //run this sub from the list
            IItemHandle[] handlesSubArray = subList.toArray(new IItemHandle[(edIdx - stIdx)]);
            IItem[] aItem = rpSrv.fetchItems(handlesSubArray, properties);
            itemList.addAll(Arrays.asList(aItem));
            stIdx = nextEd;
        }
        //now turn the list into what we want
        itemArray = itemList.toArray(new IItem[itemList.size()]);

        return itemArray;
    }
        
}
