/*
 * Looks up, saves and deletes preference entries, which are keyed by project area and string key.
 * Lookups first query the repository, by exact key or by key prefix. Items saved earlier in the
 * current transaction may not appear in those query results, so when the transaction type is 2 or
 * 4 the lookups also scan the states saved in the transaction. Queries are built anew on each call
 * and are paged through getAllItemsForPages.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;
import java.util.List;

public class PreferenceService extends AbstractService implements IPreferenceService {

	@Override
	public IPreferenceEntry findPreferenceEntry(IProjectAreaHandle projectAreaHandle, String key) throws TeamRepositoryException {
		
		// Takes the project area handle, then the exact key.
		IItemQuery query = createFindPreferenceByKeyQuery();
		
		IQueryService queryService = getService(IQueryService.class);
		
		IItemQueryPage page = queryService.queryItems(query, new Object[]{projectAreaHandle, key}, 512);
		
		List<IItem> results = getAllItemsForPages(page);
		// When several entries match, the first result is returned with no uniqueness check.
		if (results.size() > 0)
		{
			return (IPreferenceEntry) results.get(0);
		}
		
		// the query did not find any database item for this key. 
		// let's check if we have scheduled creation of an IPreferenceEntry with the 
		// key in this transaction 
		ITransactionService transService = getService(ITransactionService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		int trans_type = transService.currentTransactionType();
		
		// Only for transaction types 2 and 4 are the states saved in the transaction scanned; for
		// any other type a missed query gives null.
		if(trans_type == 2 || trans_type == 4)
		{
			List<IItemHandle> newItemHandles = itemService.statesSavedInTxn();
			for (IItemHandle newItemHandle : newItemHandles)
			{
				if (newItemHandle instanceof IPreferenceEntryHandle)
				{
					IPreferenceEntry preferenceEntry = (IPreferenceEntry)itemService.fetchItem(newItemHandle, IRepositoryItemService.COMPLETE);
					
					// A saved entry matches on the project area item id and the exact key, and the
					// first one found is returned.
					if (preferenceEntry.getProjectArea().sameItemId(projectAreaHandle) && preferenceEntry.getKey().equals(key))
					{
						return preferenceEntry;						
					}
				}
			}
			
		}	
		// nope nothing in cache
		return null;
	}

	@Override
	public IPreferenceEntry[] findPreferenceEntries(IProjectAreaHandle projectArea, String keyPrefix) throws TeamRepositoryException {
		
		IItemQuery query =  createFindPreferencesByKeyPrefixQuery();
		
		IQueryService queryService = getService(IQueryService.class);
		
		// Appending "%" makes the like test a prefix match; for example, the prefix "report." is
		// sent as "report.%".
		IItemQueryPage page = queryService.queryItems(query, new Object[] {projectArea, keyPrefix + "%"}, 512); //$NON-NLS-1$
		
		List<IItem> results = getAllItemsForPages(page);
		
		
		// Check if the current transaction save any preference value.
		// If you have set two values A and B and then call findPreferenceEntries to get them,
		// the query created before will not retrieve them, they are not in the database yet,
		// they are "in memory", hence we need to find them into the cache
		
		ITransactionService transService = getService(ITransactionService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		int trans_type = transService.currentTransactionType();
		
		if(trans_type == 2 || trans_type == 4)
		{
			List<IItemHandle> newItemHandles = itemService.statesSavedInTxn();
			for (IItemHandle newItemHandle : newItemHandles)
			{
				if (newItemHandle instanceof IPreferenceEntryHandle)
				{
					// Entries saved in the transaction are kept when they are in the same area,
					// their key starts with the prefix, and contains does not already find them
					// among the query results, so they are not added twice.
					IPreferenceEntry preferenceEntry = (IPreferenceEntry)itemService.fetchItem(newItemHandle, IRepositoryItemService.COMPLETE);
					
					// filtering manually
					if (preferenceEntry.getProjectArea().sameItemId(projectArea) 
							&& preferenceEntry.getKey().startsWith(keyPrefix)
							&& !results.contains(preferenceEntry))
					{
						results.add(preferenceEntry);						
					}
				}
			}
			
		}		
		
		return results.toArray(new IPreferenceEntry[results.size()]);
	}	
	
	private IItemQuery createFindPreferenceByKeyQuery() {
		BasePreferenceEntryQueryModel.PreferenceEntryQueryModel _preference = BasePreferenceEntryQueryModel.PreferenceEntryQueryModel.ROOT;
		IItemQuery preferenceQuery = IItemQuery.FACTORY.newInstance(_preference);
		preferenceQuery.filter(
				_preference.projectArea()._eq(preferenceQuery.newItemHandleArg())
				._and(_preference.key()._eq(preferenceQuery.newStringArg()))
		);
		return preferenceQuery;
	}
	
	private IItemQuery createFindPreferencesByKeyPrefixQuery() {
		BasePreferenceEntryQueryModel.PreferenceEntryQueryModel _preference = BasePreferenceEntryQueryModel.PreferenceEntryQueryModel.ROOT;
		IItemQuery preferenceQuery = IItemQuery.FACTORY.newInstance(_preference);
		preferenceQuery.filter(
				_preference.projectArea()._eq(preferenceQuery.newItemHandleArg())
				._and(_preference.key()._like(preferenceQuery.newStringArg()))
		);
		return preferenceQuery;
	}

	
	/**
	 * Collects every page into complete items. The first page comes from the caller's query, and
	 * later pages are requested with Integer.MAX_VALUE as the size until no next page remains.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc =  getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while( true ) {
		    for( IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE) ) {
		        results.add(item);
		    }
		    if( page.hasNext() ) {
		        page =  (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		    } else {
		        break;
		    }
		}
		return results;
	}


	@Override
	public IPreferenceEntry save(IPreferenceEntry preferenceEntry) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Returns the item that the transaction helper gives back, not the argument that was
		// passed in.
		return TransactionUtils.saveItem(itemService, preferenceEntry);
	}


	public void delete(IPreferenceEntryHandle itemHandle) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Deletes the entry through the repository item service using only its handle.
		itemService.deleteItem(itemHandle);
	}

}
