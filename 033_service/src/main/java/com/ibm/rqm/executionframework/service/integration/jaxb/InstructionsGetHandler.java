/*
 * Serves GET requests for a tool adapter's pending instructions. Each stored instruction becomes a
 * JAXB element with a task href, and the response also says whether untaken requests exist for the
 * adapter. getItem resolves the adapter from the request URI, first through a static two-level
 * cache keyed by project area item id and then external id, and otherwise through the registration
 * service. marshal uses the same cache to count polls, so the heartbeat is saved only every so
 * many polls or when delivered instructions must be cleared. activate has to run first because it
 * fetches the services that marshal and getItem call.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.xml.bind.Instructions;
import com.ibm.rqm.xml.bind.adapter.Instruction;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;




public class InstructionsGetHandler extends AbstractGetHandler<Instructions> {
	protected static final String TASKS = "tasks";
	/**
	 * Placeholder appended in createHref when a task id is missing, so that resolveHref gets a
	 * full path; it is cut off again afterwards.
	 */
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd";
	public static final String ADAPTER_HEARTBEAT_CYCLE = "adapter.hearthbeat.cycle";
	protected static final String ADAPTER = "adapter";


	protected IRepositoryItemService rSvc = null;
	IToolAdapterRegistrationRestService taRegsRestSvc = null;
	IQueryService qSvc = null;
	/**
	 * Shared by all instances and read on every poll. With the value 0 the test pingsIgnored >= 0
	 * always holds, so every poll saves a heartbeat. With 3, a freshly cached counter goes 0, 1,
	 * 2, 3 and the fourth poll saves and resets.
	 */
	public static int ADAPTER_HEARTBEAT_UPDATE_CYCLE = 0;

	@Override
	protected void activate() {
		super.activate();
		try {
			// If reading the property fails, the previous value is kept, which is 0 before any
			// successful read.
			ADAPTER_HEARTBEAT_UPDATE_CYCLE = getIntegerConfigProperty(ADAPTER_HEARTBEAT_CYCLE);
		} catch (Exception e) {

		}
		rSvc =getService(IRepositoryItemService.class);
		taRegsRestSvc =getService(IToolAdapterRegistrationRestService.class);
		qSvc = getService(IQueryService.class);
	}

	@Override
	protected void configurationChanged() {
		super.configurationChanged();
		try {
			ADAPTER_HEARTBEAT_UPDATE_CYCLE = getIntegerConfigProperty(ADAPTER_HEARTBEAT_CYCLE);
		} catch (Exception e) {

		}

	}
	@Override
	protected Instructions marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate)
			throws TeamRepositoryException {

		Instructions jaxbInstructions = new Instructions();
		// The handle is cast to a full adapter item, as getItem returns a fetched item rather than
		// a bare handle.
		IToolAdapter adapter = (IToolAdapter) item;
		long currentTime = System.currentTimeMillis();
		boolean isDirty = false;
		List<IInstruction> instructions = adapter.getInstructions();
		if (instructions != null && instructions.size() > 0) {
			for (IInstruction instruction : instructions) {
				Instruction jaxbInstruction = new Instruction();
				jaxbInstruction.setType(instruction.getInstructionType().toString());
				jaxbInstruction.setTaskId(createHref(uri, TASKS, instruction.getRequestId(), true));
				jaxbInstructions.getInstruction().add(jaxbInstruction);
			}
		}
		// On a cache miss, a new entry is created with a counter of 0, so the test below saves a
		// heartbeat only when the cycle is 0.
		AdapterInfo adapterInfo = getFromCache(adapter.getProjectArea().getItemId(),adapter.getExternalId());
		if (adapterInfo ==null) {
			try {
				adapterInfo = cacheAdapterInfo(adapter);
			} catch (TeamRepositoryException e) {
				getLog().error("Exception occured while quering request for adapter"+adapter.getId(), e);
			}
		}

		if (adapterInfo.pingsIgnored >= ADAPTER_HEARTBEAT_UPDATE_CYCLE){
			// The heartbeat is set on a working copy, because that copy is what saveItem receives
			// below.
			adapter = (IToolAdapter)adapter.getWorkingCopy();
			adapter.setLastHeartBeat(currentTime);
			isDirty = true;
			adapterInfo.pingsIgnored = 0;
		}else {
			adapterInfo.pingsIgnored++;
		}

		// Computed from the adapter as it stands, whether or not it was switched to a working copy
		// above.
		jaxbInstructions.setWorkavailable(findWorkAvailableForAdapter(adapter.getId(), adapter.getProjectArea()));


		if (instructions!= null && instructions.size() > 0) {
			// If the heartbeat branch already made a working copy, it is reused, so the heartbeat
			// and the cleared list go into a single save.
			if (!adapter.isWorkingCopy()) {
				adapter = (IToolAdapter)adapter.getWorkingCopy();
			}

			adapter.setLastHeartBeat(currentTime);
			// The JAXB list is already built, so clearing the stored list means each instruction
			// is delivered on only one poll once the save succeeds.
			adapter.getInstructions().clear();
			isDirty = true;
		}

		if (isDirty) {
			try {
				// A failed save is only logged. The caller still gets the instructions, and they
				// stay stored for the next poll.
				adapter = (IToolAdapter) rSvc.saveItem(adapter);
			} catch (TeamRepositoryException e) {
				log.warn(Messages.getString("AdapterGETHandler.13"), e);
			}
		}

		return jaxbInstructions;
	}

	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		return null;
	}



	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IItemHandle itemHandle = null;

		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		String externalId = null;
		// Only the first path segment is the adapter key; later segments are ignored.
		String[] segments = iuri.getId().split("/");
		if (segments.length > 0) {
			externalId = segments[0];
		} else {
			externalId = iuri.getId();
		}
		String iriPrefix = getIRIPrefix() + ADAPTER;
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

		if (externalId != null && externalId.startsWith(iriPrefix)) {

			// Skips the prefix plus one separator character. For example, prefix + "adapter:12"
			// gives "12". Non-digit text throws NumberFormatException.
			String idString = externalId.substring(iriPrefix.length()+1);
			getParams.id = Integer.valueOf(idString);
		} else {
			getParams.externalId = externalId;
		}

		try {

			// Returns null when there is neither an external id nor a non-zero numeric id.
			if (!isSet(getParams.externalId) && (getParams.id == 0)) {
				return itemHandle;
			}

			// Only external-id lookups use the cache; numeric ids always go to the registration
			// service.
			AdapterInfo adapterInfo = isSet(getParams.externalId) ? getFromCache(iuri.getProjectArea().getItemId(), getParams.externalId) : null;
			if (adapterInfo != null) {
				IItemHandle adapterHandle = IToolAdapter.ITEM_TYPE.createItemHandle(adapterInfo.itemId, null);
				try {
					IToolAdapter adapter = (IToolAdapter)rSvc.fetchItem(adapterHandle, null);
					return adapter;
				} catch (ItemNotFoundException e) {
					// A cached item id that no longer exists is dropped, and control falls through
					// to the service lookup.
					cleanApaterCache(iuri.getProjectArea().getItemId(), getParams.externalId);
				}
			}
			IToolAdapter[] results = taRegsRestSvc.getAdapters(getParams);
			// Exactly one match is cached and returned. No match or several matches leave the
			// handle null.
			if (null != results && results.length == 1) {
				itemHandle = results[0];
				cacheAdapterInfo((IToolAdapter)itemHandle);
			}

		} catch (ItemNotFoundException e) {
		}

		return itemHandle;
	}

	protected boolean isSet(String attribute) {
		if (attribute != null && attribute.length() != 0) {
			return true;
		}
		return false;
	}
	private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix) throws IntegrationServiceURIException {
		if (addIRIPrefix && isSet(id)) {
			// For example, id "42" becomes IRI prefix + "tasks:42", which then resolves as
			// "tasks/" plus that string.
			id = getIRIPrefix() + relation + ":" + id;
		}
		boolean isDummy = false;
		if (!isSet(id)){
			id = DUMMY_ID;
			isDummy = true;
		}

		IIntegrationServiceURI ServiceUri = iuri.resolveHref(relation+"/"+ id);

		String href = ServiceUri.toString();
		if (isDummy){
			// Cuts the href at the last occurrence of the placeholder, so the result ends at the
			// "tasks/" path.
			href = href.substring(0, href.lastIndexOf(DUMMY_ID));
		}
		return href;
	}

	protected boolean isArchived(IItem item) {
		return false;
	}


	/**
	 * Counts requests whose selected adapter id equals the given id, that are not taken, and that
	 * are in the given project area. The result is true when that count is above 0, and false for
	 * a null id.
	 */
	public boolean findWorkAvailableForAdapter(Integer id, IProjectAreaHandle projectArea) throws TeamRepositoryException{

		if (id == null) {
	        return false;
	    }

		BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;

		IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
		dataQuery.filter(queryModel.selectedAdapterId()._eq(dataQuery.newIntegerArg())._and(queryModel.taken()._isFalse())
				._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg())));
		dataQuery.select(dataQuery.count());

		// The argument array follows the order of the placeholders in the filter: integer id
		// first, then the project area handle. A count query yields one row, which is read at row
		// 0, column 0.
		IDataQueryPage page = qSvc.queryData(dataQuery, new Object[] { id.intValue(), projectArea }, 512);
		return page.getRow(0).getInt(0) > 0;
	}

	/**
	 * Static, so the cache is shared across all handler instances. The outer map is keyed by
	 * project area item id, and each inner map by adapter external id.
	 */
	public static ConcurrentMap<UUID, ConcurrentHashMap<String, AdapterInfo>> fProjectAreaAdapterCache = new ConcurrentHashMap<UUID, ConcurrentHashMap<String, AdapterInfo>>(16);
	public final static class AdapterInfo {
		public UUID itemId;
		/**
		 * Counts polls since the last saved heartbeat and is compared with
		 * ADAPTER_HEARTBEAT_UPDATE_CYCLE in marshal.
		 */
		public int pingsIgnored = 0;

		public AdapterInfo(UUID itemId, long lastHeartBeat) {
			this.itemId = itemId;
			pingsIgnored = 0;
		}
	}

	public static AdapterInfo cacheAdapterInfo(IToolAdapter adapter) throws TeamRepositoryException{
		if (adapter == null) {
			return null;
		}

		UUID projectAreaItemId = adapter.getProjectArea().getItemId();
		ConcurrentMap<String, AdapterInfo> fAdapterInfoCache = fProjectAreaAdapterCache.get(projectAreaItemId);
		if (fAdapterInfoCache == null){
			// putIfAbsent followed by get means that concurrent callers end up with the same inner
			// map.
			fProjectAreaAdapterCache.putIfAbsent(projectAreaItemId, new ConcurrentHashMap<String, AdapterInfo>(128));
			fAdapterInfoCache = fProjectAreaAdapterCache.get(projectAreaItemId);
		}
		AdapterInfo adapterInfo = new AdapterInfo(adapter.getItemId(),
				System.currentTimeMillis());
		// An existing entry for the same external id is kept, so its counter is not reset.
		fAdapterInfoCache.putIfAbsent(adapter.getExternalId(), adapterInfo);
		return adapterInfo;
	}

	public static void cleanApaterCache (UUID projectAreaItemId, String externalId) throws TeamRepositoryException{
		 // Does nothing when the project area has no cache map.
		 ConcurrentMap<String, AdapterInfo> fAdapterInfo = fProjectAreaAdapterCache.get(projectAreaItemId);
		 if ( fAdapterInfo != null){
			 fAdapterInfo.remove(externalId);
		 }
	}

	/**
	 * Returns null when either the project area or the external id is not cached.
	 */
	public static AdapterInfo getFromCache(UUID projectAreaItemId, String externalId){
		AdapterInfo adapterInfo = null;
		ConcurrentMap<String, AdapterInfo> fAdapterCache = (ConcurrentMap<String, AdapterInfo>)fProjectAreaAdapterCache.get(projectAreaItemId);
		if (fAdapterCache != null) {
			adapterInfo = fAdapterCache.get(externalId);
		}
		return adapterInfo;
	}

}
