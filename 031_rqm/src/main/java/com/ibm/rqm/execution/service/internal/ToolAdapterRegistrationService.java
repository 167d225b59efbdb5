/*
 * Registers, updates, deletes and looks up tool adapter items within a project area, and ranks
 * adapters for dispatching execution requests. Lookups run through static prebuilt item queries,
 * whose parameter arrays must follow the order in which their filters create arguments. Free-form
 * searches instead build a fresh predicate on the tool adapter query model for each call. Creation
 * and update both end in save, which stores a pending health working copy before the adapter and
 * gives new adapters a numeric id. Ranking first counts active requests per adapter, then walks
 * adapters by descending heartbeat in widening time windows and orders each window by load through
 * helperPopulateRankedAdapterSet; the free-only variant drops every adapter that has an active
 * request.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rational.test.lm.common.model.CellTopology;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.execution.service.integration.jaxb.InstructionsGetHandler;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Implementation of {@link IToolAdapterRegistrationService}.
 *
 */
public class ToolAdapterRegistrationService extends TestArtifactCommon implements
		IToolAdapterRegistrationService, ExecutionFrameworkConstants {

	// predefined adapter queries
	private static IItemQuery ALL_ADAPTERS = createAllAdapterQuery();

	/**
	 * Takes parameters {Integer id, project area handle}, in the order createAdapterByIdQuery
	 * creates its arguments.
	 */
	private static IItemQuery ADAPTER_BY_ID = createAdapterByIdQuery();

	/**
	 * Takes parameters {external id string, project area handle}.
	 */
	private static IItemQuery ADAPTER_BY_EXTERNALID = createAdapterByExternalIdQuery();

	/**
	 * Takes parameters {name, project area handle}; the name must match exactly.
	 */
	private static IItemQuery ALL_ADAPTER_BY_NAME = createAdapterByNameQuery();

	/**
	 * Takes parameters {host name, project area handle}; the host name must match exactly.
	 */
	private static IItemQuery ALL_ADAPTER_BY_HOSTNAME = createAllAdapterByHostNameQuery();

	/**
	 * Takes parameters {adapter type string, project area handle}.
	 */
	private static IItemQuery ALL_ADAPTER_BY_TYPE = createAllAdapterQueryByType();

	/**
	 * Takes parameters {name, host name, project area handle}, in that order.
	 */
	private static IItemQuery ALL_ADAPTER_BY_NAME_HOSTNAME = createAllAdapterByNameHostNameQuery();

	/**
	 * Converts seconds to milliseconds, e.g. a 30 second polling filter becomes 30000.
	 */
	private static final long ONESECOND_INMILI = 1000l;

	/**
	 * Every key is lower case, so lookups must lowercase the requested field name. The
	 * "lastheartbeat" key points at the linked health item rather than at a field of the adapter
	 * itself.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
	}

	/**
	 * ToolAdapter specific queryable fields
	 *
	 * @return HashMap<String, IField> maps id to IField
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<>();
		// Three keys come from the EMF feature names of the ToolAdapter model and the rest are
		// literal strings, all lowercased the same way so that every key has one case.
		queryFields.put("lastheartbeat", BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.health().lastHeartBeat());
		queryFields.put("adapterTypes".toLowerCase(), BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.adapterType());
		queryFields.put("ipAddress".toLowerCase(), BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.machine().ipAddress());
		queryFields.put(ExecutionPackage.eINSTANCE.getToolAdapter_HostName().getName().toLowerCase(),
				BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.hostName());
		queryFields.put(
				"machineName".toLowerCase(), BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.machine().name());
		queryFields.put(ExecutionPackage.eINSTANCE.getToolAdapter_Id().getName().toLowerCase(), BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.id());
		queryFields.put(
				"adapterName".toLowerCase(), BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.name());
		queryFields.put(ExecutionPackage.eINSTANCE.getToolAdapter_PollingInterval().getName().toLowerCase(),
				BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT.pollingInterval());
		return queryFields;
	}

	@Override
	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal,
			Float floatVal, Boolean boolVal) {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		// Matches the text argument case-insensitively against the adapter name, machine name,
		// machine IP address and the last modifier's name, with '!' as the escape character in the
		// like pattern. The text itself is bound later through textArg.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.machine().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.machine().ipAddress()._ignoreCaseLike(textArg, '!'));
		// name of the last modifier
		textPredicate = textPredicate._or(queryModel.modifiedBy().name()._ignoreCaseLike(textArg, '!'));
		// A numeric search value widens the match to an exact id or an exact polling interval,
		// compared as given; e.g. intVal 42 also matches the adapter with id 42.
		if (intVal != null) {
			textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
			textPredicate = textPredicate._or(queryModel.pollingInterval()._eq(intVal));
		}
		return textPredicate;

	}

	@Override
	public IPredicate getToolAdapterFilterPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly, String[] adapterTypes,
			String hostname, String adapterName, Integer pollingInterval, String machineName, Long heartbeatFrom, Long heartbeatTo,
			int id, String idComparator, int idValue) throws TeamRepositoryException {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		// Restrict search to the current project area
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
		// A positive id pins one adapter, and 0 or a negative value adds no id filter.
		if (id > 0) {
			searchPredicate = searchPredicate._and(queryModel.id()._eq(id));
		}
		// filter only the artifacts last modified by the current user if applicable
		if (myItemsOnly) {
			IContributorHandle me = getAuthenticatedContributor();
			searchPredicate = searchPredicate._and(queryModel.modifiedBy()._eq(me));
		}
		// Text filters are substring matches: hostname "lab" becomes %lab% and, because case is
		// ignored, matches "Lab-01". Null or empty strings add no filter.
		if (hostname != null && hostname.length() > 0) {
			searchPredicate = searchPredicate._and(queryModel.hostName()._ignoreCaseLike("%" + hostname + "%"));
		}
		if (machineName != null && machineName.length() > 0) {
			searchPredicate = searchPredicate._and(queryModel.machine().name()._ignoreCaseLike("%" + machineName + "%"));
		}
		if (adapterName != null && adapterName.length() > 0) {
			searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike("%" + adapterName + "%"));
		}
		// The interval arrives in seconds and is compared with the stored value in milliseconds,
		// so 30 becomes 30000. Zero or negative values add no filter.
		if (pollingInterval != null && pollingInterval > 0) {
			searchPredicate = searchPredicate._and(queryModel.pollingInterval()._eq(pollingInterval * ONESECOND_INMILI));
		}
		// An adapter matches if its type equals any entry of the array.
		if (adapterTypes != null && adapterTypes.length > 0) {
			searchPredicate = searchPredicate._and(queryModel.adapterType()._in(adapterTypes));
		}
		// idValue 0 is accepted here, unlike id above, and both id filters can apply together. The
		// operator string is mapped by NumericComparator.fromOperator, and any constant not
		// handled below raises TeamRepositoryException naming the operator.
		if (idComparator != null && idValue > -1) {
			final NumericComparator comp = NumericComparator.fromOperator(idComparator);
			switch (comp) {
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.id()._eq(idValue));
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.id()._gt(idValue));
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.id()._gtOrEq(idValue));
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.id()._lt(idValue));
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.id()._ltOrEq(idValue));
				break;
			default:
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_InvalidNumericComparator", new Object[] { //$NON-NLS-1$
						idComparator,
						"idComparator" })); //$NON-NLS-1$
			}
		}
		// Both heartbeat bounds are inclusive and independent, so either end may stay open. They
		// test the last heartbeat of the linked health item.
		if (heartbeatFrom != null) {
			searchPredicate = searchPredicate._and(queryModel.health().lastHeartBeat()._gtOrEq(heartbeatFrom));
		}
		if (heartbeatTo != null) {
			searchPredicate = searchPredicate._and(queryModel.health().lastHeartBeat()._ltOrEq(heartbeatTo));
		}
		return searchPredicate;

	}

	@Override
	public IToolAdapter[] getRegisteredToolAdapter(int id, String externalId, String name, String hostName, String adapterType,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Precedence is a positive id first, then any non-null externalId, and only then the name,
		// hostname and type mix. The single-item paths return an empty array rather than null when
		// nothing matches.
		if (id > 0) {
			IToolAdapter adapter = findToolAdapterById(id, projectArea);
			return adapter != null ? new IToolAdapter[] { adapter } : new IToolAdapter[] {};
		} else if (externalId != null) {
			IToolAdapter adapter = findToolAdapterByExternalId(externalId, projectArea);
			return adapter != null ? new IToolAdapter[] { adapter } : new IToolAdapter[] {};
		}
		// find by name, hostname and type
		IToolAdapter[] infos = findToolAdapterByNameAndHostNameAndType(name, hostName, adapterType, projectArea);
		return infos;
	}

	private static IItemQuery createAllAdapterQueryByType() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The filter creates a string argument and then an item handle argument, so parameters are
		// {type, project area}.
		query.filter(queryModel.adapterType()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;

	}

	private static IItemQuery createAllAdapterQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The only argument is the project area handle.
		query.filter(queryModel.projectArea()._eq(query.newItemHandleArg()));
		return query;

	}

	private static IItemQuery createAllAdapterByNameHostNameQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are created in the order name, host name, project area, and parameter arrays
		// must follow it.
		query.filter(queryModel.name()._eq(query.newStringArg())._and(queryModel.hostName()._eq(query.newStringArg()))
				._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;

	}

	private static IItemQuery createAdapterByIdQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are an Integer id followed by the project area handle.
		query.filter(queryModel.id()._eq(query.newIntegerArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;
	}

	private static IItemQuery createAdapterByExternalIdQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are the external id string followed by the project area handle.
		query.filter(queryModel.externalId()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;
	}

	private static IItemQuery createAdapterByNameQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are the name followed by the project area handle.
		query.filter(queryModel.name()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;
	}

	private static IItemQuery createAllAdapterByHostNameQuery() {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are the host name followed by the project area handle.
		query.filter(queryModel.hostName()._eq(query.newStringArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;
	}

	@Override
	public IToolAdapter registerToolAdapter(String name, String description, String externalId, String hostName, long pollingInterval,
			String adapterType, IInstruction[] instructions, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// at least one of the hostname or name must be specified
		if (hostName == null && name == null) {
			// Returns null instead of throwing when neither value is given; empty strings pass
			// this check.
			return null;
		}
		// create a new registration
		IToolAdapter adapter = null;
		// All other values, including a null description, externalId or adapterType, are stored as
		// given.
		adapter = createAdapterRegistry(name, description, externalId, hostName, pollingInterval, adapterType, instructions,
				projectArea);
		return adapter;

	}

	@Override
	public IToolAdapter save(IToolAdapter workingCopy) throws TeamRepositoryException {
		IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
		// A health item that is still a working copy is stored first, and the stored copy is put
		// back on the adapter, so the adapter saved below refers to persisted health state.
		IToolAdapterHealth health = (IToolAdapterHealth) workingCopy.getHealth().getFullState();
		if (health != null && health.isWorkingCopy()) {
			health = (IToolAdapterHealth) rSvc.saveItem(health);
			workingCopy.setHealth(health);
		}
		// Only a new item whose id is still 0 gets one from computeId(); an id set by the caller,
		// or the id of an existing item, is kept.
		boolean newItem = workingCopy.isNewItem();
		if (newItem && workingCopy.getId() == 0) {
			int id = computeId();
			workingCopy.setId(id);
		}
		return (IToolAdapter) rSvc.saveItem(workingCopy);
	}

	protected IDataQuery getMaxIdQuery() {
		// Selects the single largest id across all tool adapters, with no project-area filter.
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel model = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

	private IToolAdapter createAdapterRegistry(String name, String description, String externalId, String hostname, long pollingInterval,
			String adapterType, IInstruction[] instruction, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Builds a fresh adapter with the authenticated user as creator and a new health item
		// stamped with the current server time, so a new registration starts out with a recent
		// heartbeat; save then stores the health item and the adapter.
		IToolAdapter adapter = (IToolAdapter) IToolAdapter.ITEM_TYPE.createItem();
		IRepositoryItemService service = this.getService(IRepositoryItemService.class);
		adapter.setCreator(getAuthenticatedContributor());
		adapter.setName(name);
		adapter.setDescription(description);
		adapter.setHostName(hostname);
		adapter.setPollingInterval(pollingInterval);
		adapter.setExternalId(externalId);
		adapter.setAdapterType(adapterType);
		adapter.setProjectArea(projectArea);
		// A null instruction array leaves the instruction list empty.
		if (instruction != null) {
			adapter.getInstructions().addAll(Arrays.asList(instruction));
		}
		IToolAdapterHealth adapterHealth = (IToolAdapterHealth) IToolAdapterHealth.ITEM_TYPE.createItem();
		adapterHealth.setLastHeartBeat(System.currentTimeMillis());
		adapter.setHealth(adapterHealth);
		return save(adapter);
	}

	@Override
	public void deleteToolRegistry(IToolAdapterHandle handle, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
		IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(handle, null);
		// Ownership is checked by comparing UUID strings, and a handle from another project raises
		// an exception before anything is cancelled or deleted.
		if (!adapter.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue())) {
			throw new TeamRepositoryException("Illegal Project Area Access");
		}
		// Running requests are cancelled while the adapter item still exists. After that the
		// health item is deleted, and then the adapter itself.
		IAdapterRequestService reqSvc = this.getService(IAdapterRequestService.class);
		reqSvc.cancelAllRunningRequests(adapter, projectArea);
		IToolAdapterHealthHandle healthH = adapter.getHealth();
		if (healthH != null) {
			rSvc.deleteItem(healthH);
		}
		rSvc.deleteItem(handle);

	}

	@Override
	public IToolAdapter[] findAllRegisteredToolAdapter(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IQueryService qSvc = this.getQueryService();
		// The 1000 is the page size passed to queryItems, and getAllItemsForPages turns the pages
		// into one list.
		IItemQueryPage page = qSvc.queryItems(ALL_ADAPTERS, new Object[] { projectArea }, 1000);
		List<IItem> results = this.getAllItemsForPages(page);
		return results.toArray(new IToolAdapter[results.size()]);
	}

	@Override
	public IToolAdapter[] findToolAdapterByNameAndHostNameAndType(String name, String hostName, String toolType,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = null;
		IQueryService qSvc = this.getQueryService();
		// Dedicated queries serve exactly four mixes: name with hostname, name alone, hostname
		// alone and type alone. Any other mix, such as name with type, all three or none, falls
		// through to every adapter in the project area without those filters.
		if (name != null && hostName != null && toolType == null) {
			page = qSvc.queryItems(ALL_ADAPTER_BY_NAME_HOSTNAME, new Object[] { name, hostName, projectArea }, 1000);
		} else if (name != null && hostName == null && toolType == null) {
			page = qSvc.queryItems(ALL_ADAPTER_BY_NAME, new Object[] { name, projectArea }, 1000);
		} else if (name == null && hostName != null && toolType == null) {
			page = qSvc.queryItems(ALL_ADAPTER_BY_HOSTNAME, new Object[] { hostName, projectArea }, 1000);
		} else if (name == null && hostName == null && toolType != null) {
			page = qSvc.queryItems(ALL_ADAPTER_BY_TYPE, new Object[] { toolType, projectArea }, 1000);
		} else {
			page = qSvc.queryItems(ALL_ADAPTERS, new Object[] { projectArea }, 1000);
		}
		List<IItem> results = this.getAllItemsForPages(page);
		return results.toArray(new IToolAdapter[results.size()]);

	}

	/**
	 * Creates one item handle argument per resource and then one last argument for the project
	 * area. Running the query therefore needs the resource handles in list order, followed by the
	 * project area handle.
	 */
	private static IItemQuery createFindToolAdapterByTypeAndTestcell(List<LabResourceHandle> resourceHandles) {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		ArrayList<IItemHandleInputArg> associationInputArgs = new ArrayList<IItemHandleInputArg>();
		ArrayList<Object> parameters = new ArrayList<Object>();
		for (IItemHandle resourceHandle : resourceHandles) {
			associationInputArgs.add(query.newItemHandleArg());
			parameters.add(resourceHandle);
		}
		query.filter(queryModel.machine()._in(associationInputArgs.toArray(new IItemHandleInputArg[associationInputArgs.size()]))
				._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
		return query;
	}

	@Override
	public IToolAdapter[] findToolAdapterByTypeAndTestcell(String toolType, String testcellId, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// testcellId must be a UUID string. The test cell is fetched so the lab resource of each
		// of its cell topologies can be read.
		ResourceCollectionHandle testcellHandle = (ResourceCollectionHandle) ModeledItemTypes.COLLECTION_ITEM_TYPE
				.createItemHandle(UUID.valueOf(testcellId), null);
		ResourceCollection testCell = (ResourceCollection) (this
				.getService(IRepositoryItemService.class)).fetchItem(testcellHandle, null);
		ArrayList<UUID> itmIds = new ArrayList<UUID>();
		List<LabResourceHandle> resourceHandles = new ArrayList<LabResourceHandle>();
		for (CellTopology topo : testCell.getCellTopologies()) {
			resourceHandles.add(topo.getResource());
		}
		// A test cell with no topologies yields an empty array without running a query.
		if (resourceHandles.size() == 0) {
			return new IToolAdapter[0];
		}
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		ArrayList<IItemHandleInputArg> associationInputArgs = new ArrayList<IItemHandleInputArg>();
		ArrayList<Object> parameters = new ArrayList<Object>();
		// Each resource handle gets its own argument slot, and the parameters list gets the handle
		// at the same position, so the two lists line up. For example, three topologies give three
		// arguments and a three-element parameter array.
		for (IItemHandle resourceHandle : resourceHandles) {
			associationInputArgs.add(query.newItemHandleArg());
			parameters.add(resourceHandle);
		}
		// Project area and tool type are embedded as values rather than arguments, so the
		// parameter array holds only the resource handles. A null toolType matches every type.
		IPredicate predicate = queryModel.machine()
				._in(associationInputArgs.toArray(new IItemHandleInputArg[associationInputArgs.size()]))
				._and(queryModel.projectArea()._eq(projectArea));
		if (toolType != null) {
			predicate = predicate._and(queryModel.adapterType()._eq(toolType));
		}
		query.filter(predicate);
		IItemQueryPage page = this.getQueryService().queryItems(query, parameters.toArray(), 1000);
		List<IItem> results = this.getAllItemsForPages(page);
		return results.toArray(new IToolAdapter[results.size()]);
	}

	@Override
	public IToolAdapter[] findToolAdapterByHostName(String hostName, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// A null host name returns every adapter in the project area instead of querying for a
		// null host.
		if (hostName == null) {
			return findAllRegisteredToolAdapter(projectArea);
		}
		IItemQueryPage page = this.getQueryService().queryItems(ALL_ADAPTER_BY_HOSTNAME, new Object[] { hostName, projectArea },
				1000);
		List<IItem> results = this.getAllItemsForPages(page);
		return results.toArray(new IToolAdapter[results.size()]);
	}

	@Override
	public IToolAdapter[] findToolAdapterByName(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Matching is exact, unlike the substring searches of the filter predicates.
		IItemQueryPage page = this.getQueryService().queryItems(ALL_ADAPTER_BY_NAME, new Object[] { name, projectArea },
				1000);
		List<IItem> results = this.getAllItemsForPages(page);
		return results.toArray(new IToolAdapter[results.size()]);
	}

	@Override
	public IToolAdapter findToolAdapterById(int id, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Only the first matching row is returned, and null when nothing matches.
		IItemQueryPage page = this.getQueryService().queryItems(ADAPTER_BY_ID, new Object[] { new Integer(id), projectArea },
				1000);
		List<IItem> results = this.getAllItemsForPages(page);
		if (results != null && results.size() > 0) {
			return (IToolAdapter) results.get(0);
		}
		return null;
	}

	@Override
	public IToolAdapter findToolAdapterByExternalId(String external, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Only the first adapter with this external id in the project is returned, and null when
		// none exists.
		IItemQueryPage page = this.getQueryService().queryItems(ADAPTER_BY_EXTERNALID, new Object[] { external, projectArea },
				1000);
		List<IItem> results = this.getAllItemsForPages(page);
		if (results != null && results.size() > 0) {
			return (IToolAdapter) results.get(0);
		}
		return null;
	}

	/**
	 * @return updated Adapter
	 * @throws TeamRepositoryException
	 */
	@Override
	public IToolAdapter updateRegisteredToolAdapter(IToolAdapterHandle toolAdapterH, String description, String name, String externalId,
			String hostName, long pollingInterval, String adapterType, IInstruction[] instructions, String[] removeInstructions,
			boolean clearInstructions, long lastHeartBeat, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// find the existing instance
		IToolAdapter toolAdapter = null;
		// With a handle, the adapter comes from the handle's full state, or from a repository
		// fetch when the handle carries none, and it must belong to the given project area.
		// Without a handle, a non-empty externalId is the lookup key.
		if (toolAdapterH != null) {
			toolAdapter = (IToolAdapter) toolAdapterH.getFullState();
			if (toolAdapter == null) {
				toolAdapter = (IToolAdapter) (this.getService(IRepositoryItemService.class))
						.fetchItem(toolAdapterH, null);
			}
			if (toolAdapter != null
					&& !toolAdapter.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue())) {
				throw new TeamRepositoryException("Illegal Project Area Access");
			}
		} else if (externalId != null && externalId.length() > 0) {
			toolAdapter = findToolAdapterByExternalId(externalId, projectArea);
		}
		// When no existing adapter is found, the call becomes a registration with the same values,
		// and that returns null if both name and hostName are null.
		if (toolAdapter == null) {
			return registerToolAdapter(name, description, externalId, hostName, pollingInterval, adapterType, instructions, projectArea);
		}
		// Every change below goes to this working copy, which save() persists at the end.
		toolAdapter = (IToolAdapter) toolAdapter.getWorkingCopy();
		// set the properties
		if (RestUtils.isParameterSet(hostName)) {
			toolAdapter.setHostName(hostName);
		}
		if (RestUtils.isParameterSet(name)) {
			toolAdapter.setName(name);
		}
		if (RestUtils.isParameterSet(description)) {
			toolAdapter.setDescription(description);
		}
		// 0 keeps the current polling interval.
		if (pollingInterval != 0) {
			toolAdapter.setPollingInterval(pollingInterval);
		}
		// A non-zero heartbeat is written to a working copy of the complete health item and saved
		// at once, separately from the adapter. The saved health item is then attached to the
		// adapter working copy.
		if (lastHeartBeat != 0) {
			IToolAdapterHealth healthWorkingCopy = (IToolAdapterHealth) (this
					.getService(IRepositoryItemService.class)).fetchItem(toolAdapter.getHealth(), IRepositoryItemService.COMPLETE)
					.getWorkingCopy();
			healthWorkingCopy.setLastHeartBeat(lastHeartBeat);
			healthWorkingCopy = (IToolAdapterHealth) (this.getService(IRepositoryItemService.class))
					.saveItem(healthWorkingCopy);
			toolAdapter.setHealth(healthWorkingCopy);
		}
		if (RestUtils.isParameterSet(adapterType)) {
			toolAdapter.setAdapterType(adapterType);
		}
		// New instructions are appended to the existing list without any duplicate check.
		if (instructions != null) {
			toolAdapter.getInstructions().addAll(Arrays.asList(instructions));
		}
		// clearInstructions takes precedence, and removeInstructions is ignored whenever it is
		// true.
		if (clearInstructions) {
			// remove all instructions
			toolAdapter.getInstructions().clear();
		} else if (removeInstructions != null && removeInstructions.length > 0) {
			List<IInstruction> adapterInstructions = toolAdapter.getInstructions();
			List<String> removeInstructionList = Arrays.asList(removeInstructions);
			List<IInstruction> removeThese = new ArrayList<IInstruction>();
			// Matches are collected first and removed afterwards, so the list is not changed while
			// it is being iterated. Matching compares each instruction's item id with the given id
			// strings, the form createInstruction assigns.
			for (IInstruction instruction : adapterInstructions) {
				if (removeInstructionList.contains(instruction.getItemId())) {
					removeThese.add(instruction);
				}
			}
			toolAdapter.getInstructions().removeAll(removeThese);
		}
		// save and return
		return save(toolAdapter);

	}

	@Override
	public IInstruction createInstruction() throws TeamRepositoryException {
		// Instructions are created as helpers, so the id is assigned here.
		// updateRegisteredToolAdapter relies on that id to find instructions to remove.
		IInstruction adapter = (IInstruction) IInstruction.HELPER_TYPE.createHelper();
		// assign a freshly generated ID
		adapter.setItemId(UUID.generate().getUuidValue());
		return adapter;
	}

	@Override
	public ISearchResult searchRegisteredToolAdapter(IProjectAreaHandle projectArea, ITestArtifactCommon.SearchLimitPolicy policy, boolean fetchFullStates,
			int id, String[] adapterTypes, AdapterStatus[] adapterStatusArray, String hostname, String adapterName,
			String intervalComparator, Long interval) throws TeamRepositoryException {
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
		if (id > 0) {
			searchPredicate = searchPredicate._and(queryModel.id()._eq(id));
		}
		// Unlike getToolAdapterFilterPredicate, only null skips a filter here, so an empty
		// hostname or adapterName becomes the pattern %%.
		if (adapterTypes != null) {
			searchPredicate = searchPredicate._and(queryModel.adapterType()._in(adapterTypes));
		}
		if (hostname != null) {
			searchPredicate = searchPredicate._and(queryModel.hostName()._ignoreCaseLike("%" + hostname + "%"));
		}
		if (adapterName != null) {
			searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike("%" + adapterName + "%"));
		}
		// The interval is compared as given, with no conversion from seconds to milliseconds. Any
		// comparator not handled below raises TeamRepositoryException.
		if (intervalComparator != null && interval != null) {
			final NumericComparator comp = NumericComparator.fromOperator(intervalComparator);
			switch (comp) {
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.pollingInterval()._eq(interval));
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.pollingInterval()._gt(interval));
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.pollingInterval()._gtOrEq(interval));
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.pollingInterval()._lt(interval));
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.pollingInterval()._ltOrEq(interval));
				break;
			default:
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_InvalidNumericComparator", new Object[] { //$NON-NLS-1$
						intervalComparator, "intervalComparator" })); //$NON-NLS-1$
			}
		}
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(searchPredicate);
		query.distinct();
		// No parameters are needed because every value is embedded in the predicate. A page size
		// of Integer.MAX_VALUE asks for all rows in one page.
		IItemQueryPage page = this.getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> allResults = getAllItemsForPages(page);
		List<IItem> searchResults = new ArrayList<IItem>();
		// Status filtering costs one health fetch per adapter. It is skipped when no status is
		// given, or when the array length equals the number of AdapterStatus constants, which is
		// taken to mean every status.
		if (adapterStatusArray != null && adapterStatusArray.length != 0 && adapterStatusArray.length != AdapterStatus.values().length) {
			// One server time is taken for the whole loop, so every adapter is judged against the
			// same instant.
			long serverTime = System.currentTimeMillis();
			for (IItem item : allResults) {
				if (item instanceof IToolAdapter) {
					IToolAdapter toolAdapter = (IToolAdapter) item;
					if (checkAdapterStatus(toolAdapter, adapterStatusArray, serverTime)) {
						searchResults.add(item);
					}
				}
			}
		} else {
			searchResults = allResults;
		}
		// The caller's limit policy is applied with the registration service's default result
		// limit.
		ISearchResult searchResult = this.createSearchResult(searchResults.toArray(new IItemHandle[searchResults.size()]), policy,
				IToolAdapterRegistrationService.PREF_SEARCH_RESULT_LIMIT_DEFAULT, fetchFullStates);
		return searchResult;
	}

	@Override
	public IToolAdapter[] searchAdaptersInRankForExecution(IProjectAreaHandle projectArea, String adapterType,
			boolean searchOnlyFreeAdapter, Integer heartBeatAgeSecond, UUID testcellId, int resultLimit) throws TeamRepositoryException {
		IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
		// -1 means the maximum allowed size, any other non-positive limit returns an empty array,
		// and larger limits are clamped to ADAPTER_SEARCH_MAX_RESULT_SIZE.
		if (resultLimit == -1) {
			resultLimit = IToolAdapterRegistrationService.ADAPTER_SEARCH_MAX_RESULT_SIZE;
		} else if (resultLimit <= 0) {
			return new IToolAdapter[0];
		} else if (resultLimit > IToolAdapterRegistrationService.ADAPTER_SEARCH_MAX_RESULT_SIZE) {
			resultLimit = IToolAdapterRegistrationService.ADAPTER_SEARCH_MAX_RESULT_SIZE;
		}
		long currentTime = System.currentTimeMillis();
		// The tolerance is the heartbeat update cycle plus 10, in seconds.
		long cycleTolerance = 10l + (InstructionsGetHandler.ADAPTER_HEARTBEAT_UPDATE_CYCLE);
		// determine healthy adapters
		Long healththyInterval = null;
		// The cutoff is a timestamp. With no age given it is now minus five tolerance periods. A
		// positive age such as 60 gives now minus 60000 ms. Zero or a negative age leaves it null,
		// so heartbeat age is not filtered.
		if (heartBeatAgeSecond == null) {
			// determine default interval
			healththyInterval = (currentTime - (cycleTolerance * 5l * ONESECOND_INMILI));
		} else if (heartBeatAgeSecond > 0) {
			healththyInterval = (currentTime - (heartBeatAgeSecond * ONESECOND_INMILI));
		}
		ResourceCollection testCell = null;
		// A null testcellId searches adapters on any machine; otherwise the test cell is fetched
		// once and passed to the ranking helper.
		if (testcellId != null) {
			ResourceCollectionHandle testcellHandle = (ResourceCollectionHandle) ModeledItemTypes.COLLECTION_ITEM_TYPE
					.createItemHandle(testcellId, null);
			testCell = (ResourceCollection) rSvc.fetchItem(testcellHandle, null);
		}
		List<UUID> rankedAdapters = null;
		if (searchOnlyFreeAdapter) {
			rankedAdapters = searchAllFreeAdaptersInRank(projectArea, adapterType, testCell, healththyInterval, resultLimit);
		} else {
			rankedAdapters = searchAllAdaptersInRank(projectArea, adapterType, testCell, healththyInterval, resultLimit);
		}
		// build return array
		if (rankedAdapters.size() == 0) {
			getLog().debug(Messages.getString("ToolAdapterRegistrationService.3", adapterType)); //$NON-NLS-1$
			return new IToolAdapter[0];
		}
		// searchAllAdaptersInRank checks the limit only between pages and can return more ids than
		// resultLimit. The handle array is therefore sized to the smaller of the two and filled in
		// ranked order.
		int resultSize = Math.min(rankedAdapters.size(), resultLimit);
		IToolAdapterHandle[] rankedAdapterHandles = new IToolAdapterHandle[resultSize];
		int index = 0;
		for (UUID rankedUUID : rankedAdapters) {
			rankedAdapterHandles[index++] = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(rankedUUID, null);
			if (index >= resultSize) {
				break;
			}
		}
		// Handles are built from item ids alone, with no state id, and loaded together through
		// PagedQueryUtil.
		List<IItem> listItems = PagedQueryUtil.fetchItemsBulkList(rankedAdapterHandles, null, rSvc);
		return listItems.toArray(new IToolAdapter[listItems.size()]);
	}

	/**
	 * searchAllFreeAdaptersInRank - finds all healthy adapters having no active request
	 *
	 * @param projectArea
	 * @param adapterType
	 * @param testCell
	 * @param healththyInterval
	 * @param resultLimit
	 * @return
	 * @throws TeamRepositoryException
	 */
	private List<UUID> searchAllFreeAdaptersInRank(IProjectAreaHandle projectArea, String adapterType, ResourceCollection testCell,
			Long healththyInterval, int resultLimit) throws TeamRepositoryException {
		// get all healthy Adapters with certain adapterType for project area and testcell
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel adapterModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		// Selects the item ids of adapters of the requested type in the project area. The
		// heartbeat cutoff applies when one is given, and the machine restriction when a test cell
		// is given.
		IDataQuery adapterQuery = IDataQuery.FACTORY.newInstance(adapterModel);
		IPredicate adapterPredicate = adapterModel.adapterType()._eq(adapterType);
		if (healththyInterval != null) {
			adapterPredicate = adapterPredicate._and(adapterModel.health().lastHeartBeat()._gtOrEq(healththyInterval));
		}
		adapterPredicate = adapterPredicate._and(adapterModel.projectArea()._eq(projectArea));
		if (testCell != null) {
			// resolve testcell assigned adapters
			List<UUID> resourceHandles = new ArrayList<UUID>(testCell.getCellTopologies().size());
			for (CellTopology topo : testCell.getCellTopologies()) {
				resourceHandles.add(topo.getResource().getItemId());
			}
			// A test cell with no topologies means no adapter can qualify.
			if (resourceHandles.size() <= 0) {
				return new ArrayList<UUID>(0);
			}
			IInListValueSource<UUID> inLargeMachineList = getInLargeListArgReference(
					resourceHandles.toArray(new UUID[resourceHandles.size()]));
			adapterPredicate = adapterPredicate._and(adapterModel.machine().itemId()._inLargeList(inLargeMachineList));
			// distinct is applied only when the machine restriction is used.
			adapterQuery.distinct();
		}
		adapterQuery.filter(adapterPredicate);
		adapterQuery.select(adapterModel.itemId());
		// Pages of 512 rows are read until hasNext is false, and each further page is fetched with
		// the previous page's token and next start position.
		IDataQueryPage adapterPage = (getQueryService().queryData(adapterQuery, new Object[0], 512));
		List<UUID> healthyAdapters = new ArrayList<UUID>();
		while (true) {
			for (int index = 0; index < adapterPage.getSize(); index++) {
				IDataRow row = adapterPage.getRow(index);
				UUID adapterItemId = row.getUUID(0);
				healthyAdapters.add(adapterItemId);
			}
			if (!adapterPage.hasNext()) {
				break;
			}
			adapterPage = (IDataQueryPage) (getQueryService().fetchPage(adapterPage.getToken(), adapterPage.getNextStartPosition(), 512));
		}
		// now remove all adapters which have active requests (either running or pending)
		if (healthyAdapters.size() == 0) {
			// Returning here also avoids building an empty in-list for the request query.
			return healthyAdapters;
		}
		// find all active ExecutionRequests for project area
		BaseExecutionRequestQueryModel.ExecutionRequestQueryModel requestModel = BaseExecutionRequestQueryModel.ExecutionRequestQueryModel.ROOT;
		// An active request belongs to the project area, has progress other than 100, is not
		// scrapable and has a selected adapter of the same type. Grouping by the selected adapter
		// lists each busy adapter once.
		IDataQuery requestQuery = IDataQuery.FACTORY.newInstance(requestModel);
		IPredicate requestPredicate = requestModel.projectArea()._eq(projectArea);
		requestPredicate = requestPredicate._and(requestModel.progress()._notEq(100));
		requestPredicate = requestPredicate._and(requestModel.scrapable()._isFalse());
		requestPredicate = requestPredicate._and(requestModel.selectedAdapter().adapterType()._eq(adapterType));
		if (healththyInterval != null) {
			requestPredicate = requestPredicate
					._and(requestModel.selectedAdapter().health().lastHeartBeat()._gtOrEq(healththyInterval));
		}
		// A fresh in-list source is built because each source from getInLargeListArgReference can
		// be iterated only once.
		IInListValueSource<UUID> largeHealthyAdapterList = getInLargeListArgReference(
				healthyAdapters.toArray(new UUID[healthyAdapters.size()]));
		requestPredicate = requestPredicate._and(requestModel.selectedAdapter().itemId()._inLargeList(largeHealthyAdapterList));
		// group by the selected adapter
		requestQuery.select(requestModel.selectedAdapter().itemId());
		requestQuery.groupBy(requestModel.selectedAdapter().itemId());
		requestQuery.filter(requestPredicate);
		IDataQueryPage requestPage = (getQueryService().queryData(requestQuery, new Object[0], 512));
		while (true) {
			for (int index = 0; index < requestPage.getSize(); index++) {
				IDataRow row = requestPage.getRow(index);
				UUID adapterItemId = row.getUUID(0);
				// Busy adapters leave the healthy list; List.remove drops only the first equal
				// entry.
				healthyAdapters.remove(adapterItemId);
			}
			if (!requestPage.hasNext()) {
				break;
			}
			requestPage = (IDataQueryPage) (getQueryService().fetchPage(requestPage.getToken(), requestPage.getNextStartPosition(), 512));
		}
		// Truncation keeps the order in which the first query returned the ids.
		if (healthyAdapters.size() > resultLimit) {
			healthyAdapters = healthyAdapters.subList(0, resultLimit);
		}
		return healthyAdapters;
	}

	/**
	 * searchAllAdaptersInRank - finds all adapters in rank keeping together healththy and load
	 *
	 * @param projectArea
	 * @param adapterType
	 * @param testCell
	 * @param healththyInterval
	 * @param resultLimit
	 * @return
	 * @throws TeamRepositoryException
	 */
	private List<UUID> searchAllAdaptersInRank(IProjectAreaHandle projectArea, String adapterType, ResourceCollection testCell,
			Long healththyInterval, int resultLimit) throws TeamRepositoryException {
		// ---------------------------
		// first determine the list of adapter with full load information, i.e. what is the
		// number of active requests per adapter
		// find all active ExecutionRequests
		BaseExecutionRequestQueryModel.ExecutionRequestQueryModel requestModel = BaseExecutionRequestQueryModel.ExecutionRequestQueryModel.ROOT;
		// Counts active requests per selected adapter, using the same active conditions as the
		// free search plus a non-null selected adapter. Adapters with no active request are absent
		// from adapterLoadMap and count as load 0 later.
		IDataQuery requestQuery = IDataQuery.FACTORY.newInstance(requestModel);
		IPredicate requestPredicate = requestModel.projectArea()._eq(projectArea);
		requestPredicate = requestPredicate._and(requestModel.progress()._notEq(100));
		requestPredicate = requestPredicate._and(requestModel.scrapable()._isFalse());
		requestPredicate = requestPredicate._and(requestModel.selectedAdapter()._isNull()._not());
		if (healththyInterval != null) {
			requestPredicate = requestPredicate
					._and(requestModel.selectedAdapter().health().lastHeartBeat()._gtOrEq(healththyInterval));
		}
		requestPredicate = requestPredicate._and(requestModel.selectedAdapter().adapterType()._eq(adapterType));
		// With a test cell, only requests whose selected adapter runs on one of the cell's
		// machines are counted.
		if (testCell != null) {
			// resolve testcell assigned adapters
			List<UUID> resourceHandles = new ArrayList<UUID>(testCell.getCellTopologies().size());
			for (CellTopology topo : testCell.getCellTopologies()) {
				resourceHandles.add(topo.getResource().getItemId());
			}
			if (resourceHandles.size() <= 0) {
				return new ArrayList<UUID>(0);
			}
			IInListValueSource<UUID> inLargeMachineList = getInLargeListArgReference(
					resourceHandles.toArray(new UUID[resourceHandles.size()]));
			requestPredicate = requestPredicate._and(requestModel.selectedAdapter().machine().itemId()._inLargeList(inLargeMachineList));
		}
		// now count
		requestQuery.select(requestModel.selectedAdapter().itemId());
		requestQuery.select(requestQuery.count());
		requestQuery.groupBy(requestModel.selectedAdapter().itemId());
		requestQuery.filter(requestPredicate);
		// Each row holds the adapter item id in column 0 and its request count in column 1.
		IDataQueryPage requestPage = (getQueryService().queryData(requestQuery, new Object[0], 512));
		Map<UUID, Integer> adapterLoadMap = new HashMap<UUID, Integer>();
		while (true) {
			for (int index = 0; index < requestPage.getSize(); index++) {
				IDataRow row = requestPage.getRow(index);
				UUID adapterItemId = row.getUUID(0);
				Integer count = row.getInt(1);
				adapterLoadMap.put(adapterItemId, count);
			}
			if (!requestPage.hasNext()) {
				break;
			}
			requestPage = (IDataQueryPage) (getQueryService().fetchPage(requestPage.getToken(), requestPage.getNextStartPosition(), 512));
		}
		// ---------------------------
		// now spool through all adapters sorted by last Heartbeat. Check the load of each adapter
		// and by applying a threshold for the last heart beat order by load
		final BaseToolAdapterQueryModel.ToolAdapterQueryModel adapterModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IDataQuery adapterQuery = IDataQuery.FACTORY.newInstance(adapterModel);
		IPredicate adapterPredicate = adapterModel.adapterType()._eq(adapterType);
		adapterPredicate = adapterPredicate._and(adapterModel.projectArea()._eq(projectArea));
		if (healththyInterval != null) {
			adapterPredicate = adapterPredicate._and(adapterModel.health().lastHeartBeat()._gtOrEq(healththyInterval));
		}
		// The topologies are read again to build a separate in-list, because the one used by the
		// request query has already been consumed.
		if (testCell != null) {
			// resolve testcell assigned adapters
			List<UUID> resourceHandles = new ArrayList<UUID>(testCell.getCellTopologies().size());
			for (CellTopology topo : testCell.getCellTopologies()) {
				resourceHandles.add(topo.getResource().getItemId());
			}
			if (resourceHandles.size() <= 0) {
				return new ArrayList<UUID>(0);
			}
			IInListValueSource<UUID> inLargeMachineList = getInLargeListArgReference(
					resourceHandles.toArray(new UUID[resourceHandles.size()]));
			adapterPredicate = adapterPredicate._and(adapterModel.machine().itemId()._inLargeList(inLargeMachineList));
			adapterQuery.distinct();
		}
		adapterQuery.filter(adapterPredicate);
		adapterQuery.select(adapterModel.itemId());
		adapterQuery.select(adapterModel.health().lastHeartBeat());
		// Adapters are ordered newest heartbeat first; column 0 is the item id and column 1 the
		// heartbeat.
		adapterQuery.orderByDsc(adapterModel.health().lastHeartBeat());
		IDataQueryPage adapterPage = (getQueryService().queryData(adapterQuery, new Object[0], 512));
		// The first window ends 10 seconds below the newest heartbeat. nextStopPoint is null only
		// when the result is empty.
		Long timePeriodSecond = 10l;
		Integer periodFactor = 2;
		Long nextStopPoint = adapterPage.getResultSize() > 0 ? adapterPage.getRow(0).getLong(1) - (timePeriodSecond * ONESECOND_INMILI)
				: null;
		List<UUID> rankedAdapters = new ArrayList<UUID>();
		List<UUID> healthOrderedAdapter = new ArrayList<UUID>();
		int totalProcessed = 0;
		// Each adapter is appended to the pending window. When one has a heartbeat at or below
		// nextStopPoint, the window is flushed, the period is multiplied by periodFactor and the
		// factor doubles, so windows span 10, 20, 80, 640 and then 10240 seconds, each measured
		// from the adapter that closed the previous window.
		while (true) {
			for (int index = 0; index < adapterPage.getSize(); index++) {
				IDataRow row = adapterPage.getRow(index);
				UUID adapterItemId = row.getUUID(0);
				Long heartBeat = row.getLong(1);
				// The adapter that reaches the stop point is added before the flush, so it is
				// ranked with the window it closes. Example: A=100000 (load 2), B=95000 (load 0)
				// and C=85000 (load 1) with stop 90000; C triggers the flush, which orders B, C,
				// A, and the next stop becomes 85000 - 20000 = 65000.
				healthOrderedAdapter.add(adapterItemId);
				totalProcessed++;
				// first flush cache by load
				if (heartBeat <= nextStopPoint) {
					// extend to the next period
					timePeriodSecond = timePeriodSecond * periodFactor;
					// now try to be clever how far the next period would go
					nextStopPoint = heartBeat - (timePeriodSecond * ONESECOND_INMILI);
					// double the factor
					periodFactor *= 2;
					// flush the cache
					helperPopulateRankedAdapterSet(rankedAdapters, healthOrderedAdapter, adapterLoadMap);
				}
			}
			// totalProcessed counts rows across all pages, so this final flush runs once the last
			// row of the whole result has been seen.
			if (totalProcessed >= adapterPage.getResultSize()) {
				// flush the cache as we have reached the end
				helperPopulateRankedAdapterSet(rankedAdapters, healthOrderedAdapter, adapterLoadMap);
			}
			if (!adapterPage.hasNext()) {
				break;
			}
			// The limit is checked only after a full page, so the list can hold more than
			// resultLimit ids.
			if (rankedAdapters.size() >= resultLimit) {
				// result limit is reached
				break;
			}
			adapterPage = (IDataQueryPage) (getQueryService().fetchPage(adapterPage.getToken(), adapterPage.getNextStartPosition(), 512));
		}
		return rankedAdapters;
	}

	private static void helperPopulateRankedAdapterSet(List<UUID> rankedAdapters, List<UUID> healthOrderedAdapter,
			Map<UUID, Integer> adapterLoadMap) {
		// resort the adapters by load
		if (healthOrderedAdapter.size() == 0) {
			return;
		}
		// Groups the pending ids by active request count, treating a missing count as 0, then
		// appends the groups in ascending load while keeping the input's heartbeat order inside
		// each group. For example, loads 2, 0, 1, 0 for A, B, C, D give B, D, C, A.
		Map<Integer, ArrayList<UUID>> sortedMap = new HashMap<Integer, ArrayList<UUID>>();
		for (UUID adapterItemId : healthOrderedAdapter) {
			Integer count = adapterLoadMap.get(adapterItemId);
			if (count == null) {
				count = 0;
			}
			ArrayList<UUID> adapterList = sortedMap.get(count);
			if (adapterList == null) {
				adapterList = new ArrayList<UUID>();
				sortedMap.put(count, adapterList);
			}
			adapterList.add(adapterItemId);
		}
		SortedSet<Integer> sortedSet = new TreeSet<>();
		sortedSet.addAll(sortedMap.keySet());
		for (Integer orderedLoadkey : sortedSet) {
			ArrayList<UUID> loadAdapters = sortedMap.get(orderedLoadkey);
			rankedAdapters.addAll(loadAdapters);
		}
		sortedMap.clear();
		sortedSet.clear();
		// Clearing the pending list lets the next window start empty, while rankedAdapters keeps
		// growing across flushes.
		healthOrderedAdapter.clear();
	}

	/**
	 * @param adapter
	 * @param statusArray
	 * @param serverTime
	 * @return boolean flag if adapter matches the given status
	 * @throws TeamRepositoryException
	 */
	private boolean checkAdapterStatus(IToolAdapter adapter, AdapterStatus[] statusArray, long serverTime)
			throws TeamRepositoryException {
		// Each call fetches the complete health item from the repository.
		IToolAdapterHealth health = (IToolAdapterHealth) (this.getService(IRepositoryItemService.class))
				.fetchItem(adapter.getHealth(), IRepositoryItemService.COMPLETE);
		long lastHeartBeat = health.getLastHeartBeat();
		long pollingInterval = adapter.getPollingInterval();
		List<AdapterStatus> statusList = Arrays.asList(statusArray);
		// An adapter is UNAVAILABLE when its last heartbeat is older than ten polling intervals,
		// and AVAILABLE otherwise. For example, a polling interval of 5000 with a heartbeat 60000
		// before serverTime exceeds 50000, so it matches only when UNAVAILABLE is requested. Other
		// AdapterStatus constants never match.
		if ((serverTime - lastHeartBeat) > (10L * pollingInterval)) {
			return statusList.contains(AdapterStatus.UNAVAILABLE);
		}
		return statusList.contains(AdapterStatus.AVAILABLE);
	}

	/**
	 * Wraps the array as a forward-only source for _inLargeList. The counter is never reset, so
	 * each returned source serves one pass, and next must only follow a hasNext that returned
	 * true.
	 */
	protected static IInListValueSource<UUID> getInLargeListArgReference(final UUID[] uuids) {
		return new IInListValueSource<UUID>() {

			int counter = 0;

			@Override
			public boolean hasNext() throws TeamRepositoryException {
				if (counter < uuids.length) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public UUID next() throws TeamRepositoryException {
				UUID result = uuids[counter];
				counter++;
				return result;
			}

		};
	}
}
