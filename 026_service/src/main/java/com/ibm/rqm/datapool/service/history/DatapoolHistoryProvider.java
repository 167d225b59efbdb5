/*
 * Builds history change logs for datapools. activate registers the name and description attributes
 * and the data and variables references for the base-class diff. computeChanges then appends an
 * entry for each suggested-type change of a variable present in both versions. It finds these by
 * walking that variable's stored states in order and comparing consecutive states inside the
 * predecessor-to-item time window. Fetched states are cached per variable across calls and cleared
 * when there is no next version. resolveItemReference supplies display names for attachments and
 * variables.
 */
package com.ibm.rqm.datapool.service.history;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.service.rest.internal.Messages;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatapoolHistoryProvider extends AbstractHistoryProvider<IDatapool> {
	
	/**
	 * Maps each variable item id to all of its fetched states, so successive computeChanges calls
	 * over one history reuse them instead of fetching again.
	 */
	Map<UUID, List<IAuditable>> mapItems;

	protected void activate()
	{
		attributes.put(DatapoolPackage.eINSTANCE.getDatapool_Name(), null);
		attributes.put(DatapoolPackage.eINSTANCE.getDatapool_Description(), null);
		
		references.put(DatapoolPackage.eINSTANCE.getDatapool_Data(), null);
		references.put(DatapoolPackage.eINSTANCE.getDatapool_Variables(), null);
	}
	
	@Override
	public ChangeLog computeChanges (IDatapool predecessor, IDatapool item, IDatapool next) throws TeamRepositoryException {
		ChangeLog dto = null;
		// The base class diffs the registered attributes and references, and the variable entries
		// built below are appended to its log.
		dto = super.computeChanges(predecessor, item, next);
		List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
		ChangeEntry entry = null;
		if (mapItems == null){
			mapItems = new HashMap<UUID, List<IAuditable>>();
		}
		// With no predecessor, createPredecessor supplies a newly created datapool item so the
		// variable comparison has one to read.
		if (predecessor == null){
			synchronized (DatapoolHistoryProvider.class) {
				if (predecessor == null) {
					predecessor = createPredecessor(item);
				}
			}
		}
		List<IDatapoolVariableHandle> oldVariables = predecessor.getVariables();
		IDatapoolVariableHandle[] oldVariablesArray = oldVariables.toArray(new
				IDatapoolVariableHandle[oldVariables.size()]);
		
		List<IDatapoolVariableHandle> variables = item.getVariables();
		IDatapoolVariableHandle[] handles =
				variables.toArray(new IDatapoolVariableHandle[variables.size()]);
		for (IDatapoolVariableHandle handle : variables) {
			// Variables are matched by item id, so only variables present in both versions are
			// examined and newly added ones produce no entry here.
			IDatapoolVariableHandle prevHandle = findIn(oldVariablesArray,handle);
			if (prevHandle != null){
				IDatapoolVariable var = null;
				IDatapoolVariable var2 = null;
				List<IAuditable> allStates = null;
				if (mapItems.get(handle.getItemId()) == null)
				{
					allStates = fetchAllStatesSorted(handle);
					mapItems.put(handle.getItemId(), allStates);
				}else{
					allStates = mapItems.get(handle.getItemId());
				}
				
				for(IItem state: allStates){
					var2 = (IDatapoolVariable)state;
					
					// Example: predecessor at 10, item at 20, states at 5, 12, 18 and 25. State 5
					// is outside the window but becomes var, so 12 is compared with 5 and 18 with
					// 12. State 25 then ends the loop.
					if (var2.modified().compareTo(item.modified()) <=0 && var2.modified().compareTo(predecessor.modified()) > 0 )
					{
						if (var!= null)
						{
							// An entry is labelled with the newer state's name and gives the old
							// and new values as enum constant names.
							if ( var.getSuggestedType().getSuggestedType() != var2.getSuggestedType().getSuggestedType())
							{
								entry = HistoryUtils.doCreateEntry(Messages.getClientString("History_SuggestedType", new Object[]{var2.getName()}), IDatapoolSuggestedType.DatapoolSuggestedTypeEnum.get(var.getSuggestedType().getSuggestedType()).name(), IDatapoolSuggestedType.DatapoolSuggestedTypeEnum.get(var2.getSuggestedType().getSuggestedType()).name()); //$NON-NLS-1$
								if (entry!= null){
									entries.add(entry);
								}
							}
						}
					}
					// Stopping at the first state newer than item relies on the states being in
					// ascending modification order.
					if (var2.modified().compareTo(item.modified()) > 0 )
					{
						break;
					}
					// var always holds the previous state, including states before the window, so
					// the first state inside the window still has something to compare against.
					var = var2;				
				}
			}
		}
		dto.getChangeEntries().addAll(entries);
		
		// With no next version the cache is emptied, so a later history computation fetches fresh
		// states.
		if (next == null) {
			mapItems.clear();
		}
		
		return dto;
	}

	/**
	 * The argument is ignored, and a new datapool item is returned on every call.
	 */
	protected IDatapool createPredecessor(IDatapool context) {
		
		return (IDatapool)IDatapool.ITEM_TYPE.createItem();
	}
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		IDatapool datapool = (IDatapool)initializeItem(itemHandle);
		return datapool.getName();
	}

	@Override
	public Class<?> getMessagesClass() {
		return Messages.class;
	}
	
	@Override
	public ResolvedReference resolveItemReference(IItemHandle itemHandle)
	throws TeamRepositoryException {
		if (itemHandle == null){
			return super.resolveItemReference(itemHandle);
		}
		
		// Attachments and variables are fetched completely to show their own names, and any other
		// item type falls through to the base resolution.
		if (ItemUtil.isSameItemType(IAttachment.ITEM_TYPE, itemHandle.getItemType()))
		{
			IAttachment item = (IAttachment)getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), item.getName());
		}
		if (ItemUtil.isSameItemType(IDatapoolVariable.ITEM_TYPE, itemHandle.getItemType()))
		{
			IDatapoolVariable var = (IDatapoolVariable)getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), var.getName());
		}
		return super.resolveItemReference(itemHandle);
	}
	
	private IDatapoolVariableHandle findIn(IDatapoolVariableHandle [] handles, IDatapoolVariableHandle handle)
	{
		for (int i= 0; i< handles.length; i++){
			// Matching compares item ids, not handle identity, so handles from different fetches
			// of the same variable still match.
			if (handle.getItemId().equals(handles[i].getItemId())){
				return handles[i];
			}
		}
		return null;
		
	}
}
