/*
 * Serves an adapter's poll for its pending instructions. getItem resolves the adapter from the
 * first segment of the URI id, first through a static per-project-area cache and then through the
 * registration service. marshal turns each pending instruction into a task href and counts polls
 * in the cached AdapterInfo, saving the health heartbeat only every few polls. It also reports
 * whether untaken, non-cancelled execution requests exist for the adapter, then clears the
 * delivered instructions and saves the adapter. The query and paging hooks return null, and a
 * query without a project area gets 400.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.xml.bind.Instructions;
import com.ibm.rqm.xml.bind.adapter.Instruction;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class InstructionsGetHandler extends AbstractGetHandler<Instructions> implements IQueryPagingSupport,ExecutionFrameworkConstants {
	
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd"; //Just a unique ID used temporarily to make hrefs
	public static final String ADAPTER_HEARTBEAT_CYCLE = "adapter.hearthbeat.cycle";
	// Repository Services
	protected IRepositoryItemService rSvc = null;
	/**
	 * Set in activate; getItem, marshal and findWorkAvailableForAdapter all use these services and
	 * assume activation has run.
	 */
	IToolAdapterRegistrationRestService taRegsRestSvc = null;
	IQueryService qSvc = null;

	/**
	 * @see com.ibm.rqm.integration.handler.AbstractHandler#getPredicateBindingMap()
	 */
	@Override
	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		return null;
	}
	/**
	 * @see com.ibm.rqm.integration.handler.AbstractHandler#handleQueryRequest(com.ibm.rqm.integration.common.IIntegrationServiceURI, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, boolean)
	 */
	@Override
	protected void handleQueryRequest(IIntegrationServiceURI iuri,HttpServletRequest request, HttpServletResponse response, boolean isXmlOutput) throws TeamRepositoryException {
		// Without a project area the response only gets status 400; nothing is marshalled.
		if (iuri.getProjectAreaHandle() != null) {
			super.handleQueryRequest(iuri, request, response, isXmlOutput);
		} else {
			// A project area is required
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
	}

	/**
	 * Static, so every handler instance shares one throttle value. At 0 each poll saves a
	 * heartbeat, because pingsIgnored is never negative.
	 */
	public static int ADAPTER_HEARTBEAT_UPDATE_CYCLE = 0;
	
	@Override
	protected void activate() {
		super.activate();
		// If the property can't be read, any exception is swallowed and the previous value stays,
		// which starts as 0.
		try {
			ADAPTER_HEARTBEAT_UPDATE_CYCLE = getIntegerConfigProperty(ADAPTER_HEARTBEAT_CYCLE);
		} catch (Exception e) {
		}
		rSvc = getService(IRepositoryItemService.class);
		taRegsRestSvc = getService(IToolAdapterRegistrationRestService.class);
		qSvc =getService(IQueryService.class);
	}
	
	protected void configurationChanged() {
		super.configurationChanged();
		try {
			ADAPTER_HEARTBEAT_UPDATE_CYCLE = getIntegerConfigProperty(ADAPTER_HEARTBEAT_CYCLE);
		} catch (Exception e) {
		}
	}

	@Override
	protected Instructions marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		Instructions jaxbInstructions = new Instructions();
		IToolAdapter adapter = (IToolAdapter)item;
		long currentTime = System.currentTimeMillis();
		//Get any instructions that are pending and clean them up for the response
		List<IInstruction> instructions = adapter.getInstructions();
		// Each instruction becomes a JAXB Instruction whose task href is built from the request id
		// with the IRI prefix, e.g. request id 42 resolves "tasks/" + prefix + "tasks:42".
		if (instructions != null && instructions.size() > 0){
			for (IInstruction instruction : instructions){
				Instruction jaxbInstruction = new Instruction();
				jaxbInstruction.setType(instruction.getInstructionType());
				jaxbInstruction.setTaskId(createHref(uri, "tasks", instruction.getRequestId(), true));
				jaxbInstructions.getInstruction().add(jaxbInstruction);
			}
		}
		
		// The cache is keyed by project area item id and then by external id; on a miss the
		// adapter is added so later polls can count.
		AdapterInfo adapterInfo = getFromCache(adapter.getProjectArea().getItemId(),adapter.getExternalId());
		if (adapterInfo == null){
			try {
				adapterInfo = cacheAdapterInfo(adapter);
			} catch (TeamRepositoryException e){
				LogUtils.error("com.ibm.rqm.execution.service",  e, "EXEC_INST_ADAPTER_QUERY_ERROR", new Object[]{adapter.getId()});
			} 
		}
		boolean healthUpdated = false;
		// Throttle trace with a cycle of 3: the counter goes 0→1→2→3 on three polls, and the
		// fourth poll passes 3>=3, saves the heartbeat and resets to 0.
		if (adapterInfo.pingsIgnored >= ADAPTER_HEARTBEAT_UPDATE_CYCLE) {
			
			// Taking the working copy here lets the check further down skip a second
			// getWorkingCopy.
			adapter = (IToolAdapter)adapter.getWorkingCopy();
			IToolAdapterHealth health = (IToolAdapterHealth)rSvc.fetchItem(adapter.getHealth(), IRepositoryItemService.COMPLETE).getWorkingCopy();
			health.setLastHeartBeat(currentTime);
			try {
				rSvc.saveItem(health);
			} catch (StaleDataException sde){
				LogUtils.error("com.ibm.rqm.execution.service",  sde, "EXEC_UPDATING_HEARTBEAT_ERROR", new Object[]{adapter.getId(),adapter.getExternalId()});
				// The stale-data failure is logged and rethrown, so this poll fails instead of
				// returning instructions.
				throw sde;		
			}
			healthUpdated = true;
			adapterInfo.pingsIgnored = 0;
		} else {
			adapterInfo.pingsIgnored++;
		}
		
		
		// Computed on every poll, whether or not instructions were pending.
		jaxbInstructions.setWorkavailable(findWorkAvailableForAdapter(adapter,adapter.getProjectArea()));
		//Clear out any instructions we don't need.
		if (instructions != null && instructions.size() > 0){
			if (!adapter.isWorkingCopy())
				adapter = (IToolAdapter)adapter.getWorkingCopy();
			// When instructions are delivered, the heartbeat is saved even if the throttle skipped
			// it; healthUpdated avoids a second save in the same poll.
			if (!healthUpdated) {
				IToolAdapterHealth health = (IToolAdapterHealth)rSvc.fetchItem(adapter.getHealth(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				health.setLastHeartBeat(currentTime);
				rSvc.saveItem(health);
			}
			// Clearing and saving makes each instruction go out once; the saved item replaces the
			// local adapter reference.
			adapter.getInstructions().clear();
			try {
				adapter = (IToolAdapter)rSvc.saveItem(adapter);
			} catch (TeamRepositoryException e){
				//A failed save only logs a warning; the instructions stay on the adapter
				log.warn(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("AdapterGETHandler.13"), e); //$NON-NLS-1$
			}
		}
			
		return jaxbInstructions;
	}
	/**
	 * @see com.ibm.rqm.integration.handler.AbstractHandler#runQuery(com.ibm.rqm.integration.common.IIntegrationServiceURI, java.util.List, java.util.Map, boolean)
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		//The GET here is unusual because we are modifying the data when we do a GET.
		//Therefore we will not follow the normal pattern for a query, but use the single header URI version.
		return null;
	}

	/**
	 * Retrieves the tool adapter identified by the first segment of the URI id,
	 * either by its external id or by its IRI-prefixed numeric id.
	 * 
	 * @param iuri - IIntegrationServiceURI pointing to the adapter
	 * @return the tool adapter or null
	 * @throws TeamRepositoryException
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		// Example: id "myAdapter/x" gives external id "myAdapter". An id starting with the IRI
		// prefix plus "adapter" instead gives the numeric id found after one more separator
		// character.
		IItemHandle itemHandle = null;
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		String externalId = null;
		//Split the id into its path segments
		String [] segments = iuri.getId().split("/");
		// An id made only of slashes splits into zero segments, so the whole id is used.
		if (segments.length > 0)
			externalId = segments[0];
		else
			externalId = iuri.getId();
		String iriPrefix = getIRIPrefix() + "adapter";
		
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if (externalId != null && externalId.startsWith(iriPrefix)){
			//this adapter is retrieved by Id
			String idString = externalId.substring(iriPrefix.length() + 1);
			getParams.id =  Integer.valueOf(idString); 
		} else
			getParams.externalId = externalId;

		try {
			// With neither an external id nor a non-zero numeric id there is nothing to look up,
			// and null is returned.
			if ((!isSet(getParams.externalId) && (getParams.id == 0)))
				return itemHandle;
	
					
			// Only external-id lookups use the cache; numeric-id lookups always go to the
			// registration service.
			AdapterInfo adapterInfo = (getParams.externalId != null) ? getFromCache(iuri.getProjectArea().getItemId(),getParams.externalId) : null;
			if (adapterInfo != null) {
				IItemHandle adapterHandle = IToolAdapter.ITEM_TYPE.createItemHandle(adapterInfo.itemId,null);
				try {
					IToolAdapter adapter = (IToolAdapter)rSvc.fetchItem(adapterHandle,null);
					return adapter;
				} catch (ItemNotFoundException e){
					// A cached item id that no longer exists is evicted, and the lookup falls
					// through to the service.
					cleanApaterCache(iuri.getProjectArea().getItemId(), getParams.externalId);
				}
			}

			IToolAdapter[] results =  taRegsRestSvc.getAdapters(getParams);
			// Only a single match is returned and cached; zero or several matches leave the result
			// null.
			if (results != null && results.length == 1) {
				itemHandle = results[0];
				cacheAdapterInfo((IToolAdapter) itemHandle);
			}
		}catch (ItemNotFoundException e){
			//may happen if the id string is not recognized. ignore
		}

		return itemHandle;
	}
	
	protected boolean isSet(String attribute){
		if (attribute == null || attribute.length() == 0){
			return false;
		}
		return true;
	}

	/**
	 * When the id is empty, a placeholder id is resolved and then cut off, so the href ends just
	 * after "relation/".
	 */
	private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix) throws IntegrationServiceURIException {
		if (addIRIPrefix){
			if (isSet(id)){
				id = getIRIPrefix() + relation + ":" + id;
			} 
		} 
		
		boolean isDummy = false;
		if (! isSet(id)){
			id = DUMMY_ID;
			isDummy = true;
		}
		IIntegrationServiceURI serviceUri = iuri.resolveHref(relation + "/" + id);
		String href = serviceUri.toString();
		if (isDummy){
			href = href.substring(0,href.lastIndexOf(DUMMY_ID));
		}
		return href;
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		return false; //No archives for instructions
	}
	
	/**
	 * Counts the execution requests that select this adapter in this project area, are not taken
	 * and are not cancelled; any count above 0 means work is available.
	 */
	public boolean findWorkAvailableForAdapter(IToolAdapterHandle adapterH,IProjectAreaHandle projectArea) throws TeamRepositoryException{
		if (adapterH == null)
			return false;
		BaseExecutionRequestQueryModel.ExecutionRequestQueryModel queryModel = BaseExecutionRequestQueryModel.ExecutionRequestQueryModel.ROOT;
		IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
		dataQuery.filter(queryModel.selectedAdapter()._eq(dataQuery.newItemHandleArg())
					._and(queryModel.taken()._isFalse())
					._and(queryModel.state()._notEq("com.ibm.rqm.executionframework.common.requeststate.cancelled"))
					._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg())));
		
		dataQuery.select(dataQuery.count());
		// The two item-handle arguments bind in filter order, adapter first and project area
		// second; the count comes back in row 0, column 0.
		IDataQueryPage page = qSvc.queryData(dataQuery,new Object[]{ adapterH,projectArea}, 512);
		return (page.getRow(0).getInt(0) > 0);				
	}
	
	/**
	 * Static and shared by all instances: project area UUID maps to external id, which maps to
	 * AdapterInfo. Entries leave only through cleanApaterCache.
	 */
	public static ConcurrentMap<UUID,ConcurrentHashMap<String,AdapterInfo>> fProjectAreaAdapterCache = new ConcurrentHashMap<UUID,ConcurrentHashMap<String,AdapterInfo>>(16);
	
	/**
	 * Holds the adapter's item id and the number of polls since the last saved heartbeat.
	 */
	public static final class AdapterInfo {
		public UUID itemId;
		public int pingsIgnored = 0;
		public AdapterInfo (UUID itemId, long lastHeartBeat){
			this.itemId = itemId;
			this.pingsIgnored = 0;
		}
	}
	public static AdapterInfo cacheAdapterInfo(IToolAdapter adapter) throws TeamRepositoryException {
		if (adapter == null)
			return null;
		UUID projectAreaItemId = adapter.getProjectArea().getItemId();
		ConcurrentMap<String,AdapterInfo> fAdapterInfoCache = fProjectAreaAdapterCache.get(projectAreaItemId);
		if (fAdapterInfoCache == null){
			// putIfAbsent followed by get makes concurrent first callers end up with the same
			// inner map.
			fProjectAreaAdapterCache.putIfAbsent(projectAreaItemId, new ConcurrentHashMap<String,AdapterInfo>(128));
			fAdapterInfoCache = fProjectAreaAdapterCache.get(projectAreaItemId);
		}
		AdapterInfo adapterInfo = new AdapterInfo(adapter.getItemId(), System.currentTimeMillis());
		// An existing entry is kept, so its poll counter is not reset.
		fAdapterInfoCache.putIfAbsent(adapter.getExternalId(), adapterInfo);
		return adapterInfo;
	}
	
	public static void cleanApaterCache (UUID projectAreaItemId, String externalId) throws TeamRepositoryException{
		ConcurrentMap<String,AdapterInfo> fAdapterInfo = fProjectAreaAdapterCache.get(projectAreaItemId);
		if (fAdapterInfo != null){
			fAdapterInfo.remove(externalId);
		}
	}
	
	/**
	 * Returns null when either the project area or the external id is not cached.
	 */
	public static AdapterInfo getFromCache(UUID projectAreaItemId, String externalId) {
		AdapterInfo adapterInfo = null;
		ConcurrentMap<String,AdapterInfo> fAdapterCache = fProjectAreaAdapterCache.get(projectAreaItemId);
		if (fAdapterCache != null)
			adapterInfo = fAdapterCache.get(externalId);
		return adapterInfo;
	}

	/**
	 * Paging is not supported here; both paging hooks return null.
	 */
	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
	throws TeamRepositoryException {
		return null;
	}

	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields)
			throws TeamRepositoryException {
		return null;
	}
}
