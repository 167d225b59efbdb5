/*
 * Resolves a REST request for an item's change history. It maps the type name and namespace to an
 * item type, builds an item handle from the id, and asks the history service for that handle's
 * provider. Request parameters are copied into provider options, and the provider then initializes
 * the item and returns the history. isParameterSet treats null or blank strings as absent.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.AbstractService;

import java.sql.Timestamp;
import java.text.ParseException;

/**
 * The Resource History REST Service
 * 
 */
public class HistoryRestService extends AbstractService implements IHistoryRestService {


	@Override
	 public HistoryDTO getChangeLog(final IHistoryRestService.ParamsGetHistory params) throws TeamRepositoryException {

			assert (params.itemId != null);
			assert (params.itemTypeName != null);
			assert (params.itemTypeNamespace != null);

			// A null type becomes a TeamRepositoryException here, so createItemHandle is never
			// reached with a null type.
			ItemType itemType = ItemUtil.itemTypeFor(params.itemTypeName,params.itemTypeNamespace);
			
			if(itemType == null) {
				// handle null item type
				throw new TeamRepositoryException("Item type not found."); //$NON-NLS-1$
			}
			
			IItemHandle handle = ItemUtil.createItemHandle(itemType, params.itemId, null);
			
			assert (handle.isAuditable());

			IHistoryService historyService = getService(IHistoryService.class);
			IHistoryProvider<? extends IAuditable> historyProvider = historyService.getHistoryProvider(handle);
			if (historyProvider == null) {
				throw new TeamRepositoryException("History provider not found."); //$NON-NLS-1$
			}
			IHistoryProvider.Options options = new IHistoryProvider.Options();
			options.maxStatesPerPage = params.maxStatesPerPage;

			//Content in the results is controlled by the request parameters:
			options.includeContentDiff = params.includeContentDiff;
			options.includeContentNewValue = params.includeContentNewValue;
			options.includeContentOldValue = params.includeContentOldValue;
			
			/* A java.util.Date object should be constructed from a given timestamp token. */
			if (params.token != null){
				try{ 
					// An unparsable token is rethrown as a TeamRepositoryException carrying only
					// the parse message, so callers see one exception type.
					Timestamp ts = DateUtils.parseTimeRFC3339(params.token);
					options.token = ts; 
				}
				catch(ParseException e){
					throw new TeamRepositoryException(e.getMessage());
				}		
				
			}

			/* Set the filter option */
			if(isParameterSet(params.filter))
			{	
				// valueOf needs the exact constant name, case included; any other non-blank value
				// throws IllegalArgumentException, which is not caught here.
				options.filter = IHistoryProvider.Filter.valueOf(params.filter);
			}
			
			
			// When a date bound is absent, the value already in the fresh Options object is kept.
			if (params.beforeDate != null) {
				options.beforeDate = params.beforeDate;
			}
			if (params.afterDate != null) {
				options.afterDate = params.afterDate;
			}
	
			options.maxStatesPerPage = params.maxStatesPerPage;

			// The same options go to both initializeItem and getHistory, so every option must be
			// set before this call.
			IAuditableHandle item = historyProvider.initializeItem((IAuditableHandle) handle, options);

			HistoryDTO dto = historyProvider.getHistory(item, options);
			
			return dto;

	}
	
	
	/**
	 * Called to determine if an optional parameter is set or not.
	 * @param parameter
	 * @return true if the parameter is set
	 */
	public static boolean isParameterSet(final String parameter) {
		// For example, "  " trims to length 0 and yields false, while " x " yields true.
		if ((parameter != null) && (parameter.trim().length() > 0)) {
			return true;
		}
		return false;
	}

}
