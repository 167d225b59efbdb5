/*
 * Converts legacy execution framework items into current execution model items while the
 * repository migrates. preSaveRQM copies each legacy AdapterRequest into a new IExecutionRequest
 * and each legacy ToolAdapter into a new IToolAdapter, and it saves them itself through services.
 * Each saved adapter is recorded in a static map keyed by its id, so requests migrated later can
 * link to the adapter directly. A request whose adapter is not in the map yet has that adapter id
 * stored in the migration data store under the request's UUID instead. The data store field is
 * static, set in activate and cleared in deactivate, so preSaveRQM depends on the handler having
 * been activated.
 */
package com.ibm.rqm.executionframework.service.migration;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.ToolAdapter;
import com.ibm.rqm.process.migration.DeprecatedRQMMigrationHandler;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.HashMap;
import java.util.Map;

public final class ExecutionFrameworkComponentMigrationHandler extends DeprecatedRQMMigrationHandler {

	/**
	 * This field is shared by all instances and is null outside the activate and deactivate
	 * window.
	 */
	private static IMigrationDataStore datsStoreSvc;

	public static final String ADAPTERID = "adapterId"; //$NON-NLS-1$

	/**
	 * Entries are added only by the ToolAdapter branch, and deactivate does not clear the map.
	 */
	private static final Map<Integer, IToolAdapterHandle> adapterIdMap = new HashMap<Integer, IToolAdapterHandle>();

	@Override
	protected void activate() {
		super.activate();
		datsStoreSvc = getService(IMigrationDataStore.class);
	}

	@Override
	protected void deactivate() {
		super.deactivate();
		datsStoreSvc = null;
	}

	@Override
	protected boolean migratesPre101Data() {
		return false;
	}

	@Override
	protected IItem preSaveRQM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		if (item instanceof AdapterRequest) {
		    AdapterRequest request = (AdapterRequest) item;
		    boolean scrapable = false;
		    // Only states ending in "complete" or "cancelled" mark the new request as scrapable,
		    // for example "…complete" gives true while any other state keeps false.
		    if (request.getState().endsWith("complete") || request.getState().endsWith("cancelled")) { //$NON-NLS-1$ //$NON-NLS-2$
		        scrapable = true;
		    }
	        // A fresh current-model item is filled field by field, and copying the legacy item id
	        // keeps the same identity.
	        IExecutionRequest executionRequest = (IExecutionRequest) IExecutionRequest.ITEM_TYPE.createItem();
	        executionRequest.setScrapable(scrapable);
	        ((ExecutionRequest) executionRequest).setModified(request.getModified());
	        executionRequest.setState(request.getState());
	        executionRequest.setContextId(IContext.PUBLIC);
	        ((ExecutionRequest) executionRequest).setItemId(request.getItemId());
	        ((ExecutionRequest) executionRequest).setModifiedBy(request.getModifiedBy());
	        ((ExecutionRequest) executionRequest).setId(request.getId());
	        executionRequest.setCreator(request.getCreator());
	        executionRequest.setProjectArea(request.getProjectArea());
	        executionRequest.setManagedByAdapter(request.isManagedByAdapter());
	        executionRequest.setProgress(request.getProgress());
	        // The request type is stored by its name string rather than as the legacy type object.
	        executionRequest.setRequestType(request.getRequestType().getName());
	        executionRequest.setTaken(request.isTaken());
	        executionRequest.setResourceFullPath(request.getResourceFullPath());
	        executionRequest.setResourceRelativePath(request.getResourceRelativePath());
	        executionRequest.setResourceSharePrefix(request.getResourceSharePrefix());
	        executionRequest.getPropertiesMap().addAll(request.getPropertiesMap());
	        IAdapterResponse responseHelper = (IAdapterResponse) request.getResponse();
	        // Response data that the base handler's check finds to be a dangling content reference
	        // is cleared, so the saved response does not point at that content.
	        if(responseHelper != null && isDanglingContentReference(responseHelper.getData())) {
	        	responseHelper.setData(null);
	        }
	        executionRequest.setResponse(responseHelper);
	        int adapterId = request.getSelectedAdapterId();
	        // Only positive adapter ids are linked, so 0 or a negative id leaves the request
	        // without a selected adapter.
	        if (adapterId > 0) {
	        	IToolAdapterHandle adapterH = adapterIdMap.get(adapterId);
	        	// A miss means no adapter with this id has been migrated so far by this handler.
	        	if (adapterH == null) {
	        		// Adapter not migrated yet: remember its id for later resolution
	        		IArbitraryProperties prop = IArbitraryProperties.FACTORY.createArtitraryProperties();
	        		prop.setInt(ADAPTERID, adapterId);
	        		// The stored property is keyed by the request's UUID so the link can be
	        		// restored once the adapter exists.
	        		datsStoreSvc.storeArbitraryProperties(executionRequest.getItemId().getUuidValue(), prop);
	        	} else {
	        		executionRequest.setSelectedAdapter(adapterH);
	        	}
	        }
	        // The converted request is saved here by the handler.
	        getService(IAdapterRequestService.class).save(executionRequest);
		} else if (item instanceof ToolAdapter){
			ToolAdapter legacyAdapter = (ToolAdapter)item;
			IToolAdapter adapter = (IToolAdapter) IToolAdapter.ITEM_TYPE.createItem();
			((com.ibm.rqm.execution.common.model.ToolAdapter) adapter).setItemId(legacyAdapter.getItemId());
			adapter.setAdapterType(legacyAdapter.getAdapterType());
			adapter.setContextId(IContext.PUBLIC);
			adapter.setId(legacyAdapter.getId());
			adapter.setPollingInterval(legacyAdapter.getPollingInterval());
			IToolAdapterHealth adapterHealth = (IToolAdapterHealth) IToolAdapterHealth.ITEM_TYPE.createItem();
			adapterHealth.setLastHeartBeat(legacyAdapter.getLastHeartBeat());
			adapter.setHealth(adapterHealth);
			adapter.setName(legacyAdapter.getName());
			adapter.setHostName(legacyAdapter.getHostName());
			adapter.setExternalId(legacyAdapter.getExternalId());
			((com.ibm.rqm.execution.common.model.ToolAdapter) adapter).setModified(legacyAdapter.getModified());
			adapter.setCreator(legacyAdapter.getCreator());
			((com.ibm.rqm.execution.common.model.ToolAdapter) adapter).setModifiedBy(legacyAdapter.getModifiedBy());
			adapter.setProjectArea(legacyAdapter.getProjectArea());
			adapter.setDescription(legacyAdapter.getDescription());
			// The adapter returned by save replaces the local one, so the map holds the saved
			// instance under its id.
			adapter = getService(IToolAdapterRegistrationService.class).save(adapter);
			adapterIdMap.put(adapter.getId(), adapter);
		}
		// Every branch returns null, and items of any other type pass through with nothing saved.
		return null;
	}
}
