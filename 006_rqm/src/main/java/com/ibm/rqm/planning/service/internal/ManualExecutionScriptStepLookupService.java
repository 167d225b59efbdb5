/*
 * Creates, saves and finds step lookup items tied to a manual execution script and one of its
 * state ids. A lookup is built unsaved by createScriptStepLookup and persisted through the
 * repository item service in saveScriptStepLookup. findScriptStepLookupByScript_StateId queries by
 * the script's item id together with a state id, and getScriptStepHelpers builds on that query to
 * return the stored helpers as a list. The class keeps no fields; each method gets the services it
 * needs from AbstractService at call time.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one step lookup item per state of a manual execution script: the states of the script's
 * steps at that script state.
 */
public class ManualExecutionScriptStepLookupService extends AbstractService implements IManualExecutionScriptStepLookupService {

	public IManualExecutionScriptStepLookup createScriptStepLookup(IManualExecutionScriptHandle script) throws TeamRepositoryException {
		IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) IManualExecutionScriptStepLookup.ITEM_TYPE.createItem();
		// The stored reference is a new handle built from the script's item type and item id with
		// a null state id, so it does not pin any one state of the script.
		lookup.setManualExecutionScript((IManualExecutionScriptHandle) script.getItemType().createItemHandle(script.getItemId(), null));
		return lookup;
	}

	public IManualExecutionScriptStepLookup saveScriptStepLookup(IManualExecutionScriptStepLookup lookup) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The item is not persisted until this call; the method returns whatever saveItem hands
		// back, cast to the lookup type.
		return (IManualExecutionScriptStepLookup) itemService.saveItem(lookup);
	}

	public IManualExecutionScriptStepLookup findScriptStepLookupByScript_StateId(IManualExecutionScriptHandle script, UUID scriptStateId)
			throws TeamRepositoryException {
		ManualExecutionScriptStepLookupQueryModel model = ManualExecutionScriptStepLookupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Two UUID arguments, script item id first and state id second; the argument array at the
		// query call must keep this order.
		query.filter(model.manualExecutionScript().itemId()._eq(query.newUUIDArg())._and(model.scriptStateIdentifier()._eq(query.newUUIDArg())));
		IQueryService queryService = getService(IQueryService.class);
		// The result limit is 1, so when several lookups match the same script and state only the
		// first returned handle is used.
		IItemHandle[] found = queryService.queryItems(query, new Object[] { script.getItemId(), scriptStateId }, 1).handlesAsArray();
		if (found.length == 0) {
			return null;
		}
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The COMPLETE profile fetches the whole item so that getScriptStepHelpers can read its
		// helper list.
		return (IManualExecutionScriptStepLookup) itemService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
	}

	public List<IExecutionElement2Helper> getScriptStepHelpers(IManualExecutionScriptHandle script, UUID scriptStateId) throws TeamRepositoryException {
		IManualExecutionScriptStepLookup lookup = findScriptStepLookupByScript_StateId(script, scriptStateId);
		// A missing lookup yields an empty list rather than null, and a found one is copied into a
		// new ArrayList the caller can modify.
		return lookup == null ? new ArrayList<IExecutionElement2Helper>() : new ArrayList<IExecutionElement2Helper>(lookup.getElement2Helpers());
	}
}
