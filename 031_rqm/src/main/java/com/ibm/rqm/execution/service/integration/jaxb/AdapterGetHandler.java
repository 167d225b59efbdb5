package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Tooladapter;
import com.ibm.rqm.xml.bind.adapter.Instructions;
import com.ibm.rqm.xml.bind.adapter.Tasks;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is the GET handler for a Tool Adapter. It handles the GET requests to
 * perform a query against the ToolAdapter resource or to get information
 * about a particular ToolAdapter through its id.
 * 
 */
public class AdapterGetHandler extends AbstractGetHandler<Tooladapter>  implements IQueryPagingSupport, ExecutionFrameworkConstants {

	protected static final String ADAPTER_TYPE = "type";
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd";

	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		return null;
	}

	/**
	 * Converts an <code>IToolAdapter</code> to a Tool Adapter JAXB
	 * representation.
	 */
	@Override
	protected Tooladapter marshal(
			IItemHandle item,
			IIntegrationServiceURI uri,
			boolean abbreviate, // ignored
			IFields fields)
			throws TeamRepositoryException {
		IToolAdapter adapter = (IToolAdapter) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		Tooladapter jaxbAdapter = new Tooladapter();

		String externalId = adapter.getExternalId();
		// resolve id
		if (externalId == null || externalId.length() == 0) {
			// Adapters without an external id get a synthetic one built from the IRI prefix and
			// numeric id, which getItem later recognises by that prefix.
			externalId = getIRIPrefix() + "adapter" + ":" + adapter.getId();
		}
		IIntegrationServiceURI identifierUri = uri.resolve(
				"adapter", externalId);
		jaxbAdapter.setIdentifier(identifierUri.toString());
		jaxbAdapter.setWebId(adapter.getId());
		jaxbAdapter.setTitle(adapter.getName());
		jaxbAdapter.setDescription(adapter.getDescription());

		IContributorHandle creator = adapter.getCreator();

		if (creator != null) {
			IContributor originatorContributor = (IContributor) itemService
					.fetchItem(creator, null);
			if (originatorContributor != null) {
				Creator c = new Creator();
				c.setResource(getContributorURI(originatorContributor));
				c.setContent(originatorContributor.getUserId());

				jaxbAdapter.setCreator(c);
			}
		}

		ExecutionScriptType executionScriptType = (ExecutionScriptType)
			ExecutionScriptTypeRegistry.getInstance().getTypeById(adapter.getAdapterType());

		// getTypeById is not null-checked; an adapter type unknown to the registry fails here with
		// a NullPointerException.
		jaxbAdapter.setType(executionScriptType.getId());

		// Add capability support
		for (Iterator caps = executionScriptType.getCapabilities().iterator(); caps.hasNext();) {
			String capability = (String) caps.next();
			jaxbAdapter.getCapability().add(capability);
		}

		jaxbAdapter.setHostname(adapter.getHostName());

		// add IPAddress, MACAddress and FQDN of the machine to the Tool Adapter resource
		IToolAdapterRegistrationRestService taRegsRestService = 
			getService(IToolAdapterRegistrationRestService.class);
		MachineDTO machine = taRegsRestService.getMachineDTO(adapter);
		if (machine != null) {
			jaxbAdapter.setIpaddress(machine.getIpAddress());
			jaxbAdapter.setMacaddress(machine.getPrimarymacAddress());
			jaxbAdapter.setFqdn(machine.getFqdn());
		}

		// The polling interval is narrowed to int.
		jaxbAdapter.setPollinginterval((int) adapter.getPollingInterval());

		IToolAdapterHealth health = (IToolAdapterHealth) itemService
				.fetchItem(adapter.getHealth(), IRepositoryItemService.COMPLETE);
		// The heartbeat comes from the health item, as the adapter's polls last recorded it.
		jaxbAdapter.setLastheartbeat(health.getLastHeartBeat());

		
		Instructions jaxbInstructions = new Instructions();
	
		IIntegrationServiceURI instructionsUri = uri.resolveHref("instructions/" + externalId);
		jaxbInstructions.setHref(instructionsUri.toString());
		jaxbAdapter.setInstructions(jaxbInstructions);


		// add link to tasks
		Tasks jaxbTasks = new Tasks();
		// The placeholder only gives resolveHref a non-empty last segment; it is cut off again
		// below, so it must not occur earlier in the resolved href or lastIndexOf would still find
		// the final copy but the trailing part would differ.
		IIntegrationServiceURI tasksUri = uri.resolveHref("tasks/" + DUMMY_ID);
		String href = tasksUri.toString();
		
		//replace the DUMMY_ID stuff so its just ../tasks?adapterId=
		href = href.substring(0, href.lastIndexOf("/" + DUMMY_ID));
		// The result has the form ".../tasks?adapterId=<externalId>"; the external id is appended
		// unencoded, as is the fallback prefix form.
		href = href + "?adapterId=" + externalId;
		jaxbTasks.setHref(href);
		jaxbAdapter.setTasks(jaxbTasks);

		return jaxbAdapter;
	}

	protected IItemHandle[] runQuery(
			IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints, // ignored
			Map<String, String> requestHeaders, 
			boolean includeArchived // ignored
	 ) throws TeamRepositoryException {
		
		// Unpaged queries are refused; callers must use runPagedQuery and fetchPage.
		throw new TeamRepositoryException("method has been deprecated");
	}

	/**
	 * Returns the ToolAdapter referenced by the given URI. 
	 * The identifier section of the URI is either an external id or an
	 * IRI-prefixed numeric id.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {

		IItemHandle itemHandle = null;

		IToolAdapterRegistrationRestService taRegsRestService =
			getService(IToolAdapterRegistrationRestService.class);

		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		String externalId = null;

		// when fetching by ID, strip off remainder of ID section
		String[] segments = iuri.getId().split("/");
		if (segments.length > 0) {
			externalId = segments[0];
		} else
			externalId = iuri.getId();

		String iriPrefix = getIRIPrefix() + getURIPrefix();

		getParams.projectAreaItemId = iuri.getProjectArea().getItemId()
				.getUuidValue();

		// look up by numeric id if the id carries the IRI prefix, otherwise by external id
		if (externalId != null && externalId.startsWith(iriPrefix)) {
			// Strip out the prefix and the following separator
			String idString = externalId.substring(iriPrefix.length() + 1);
			getParams.id = Integer.valueOf(idString);
		} else
			getParams.externalId = externalId;

		try {

			// Don't call service if invalid parameters provided
			if (isSet(getParams.externalId) || getParams.id != 0) {
				IToolAdapter[] results = taRegsRestService.getAdapters(getParams); 
				// can only find one by id
				if (results != null) {
					// There should only be one
					assert (results.length <= 1);
					
					if (results.length > 0)
						itemHandle = results[0];
				}
			}

		} catch (ItemNotFoundException e) {
			// do nothing
		}

		return itemHandle;
	}

	protected boolean isArchived(IItem item) {
		// tool adapters is never archived
		return false;
	}
	
	protected boolean isSet (String attribute) {
		if (attribute == null || attribute.length() == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	private void updateTimestamp(IIntegrationServiceURI uri, IToolAdapter adapter) {
		
		IToolAdapterRegistrationRestService registrationService = 
			getService(IToolAdapterRegistrationRestService.class);
		
		IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
		
		params.externalId = adapter.getExternalId();
		params.id = adapter.getId();
		params.hostName = adapter.getHostName();
		params.isNew = false;
		// Only the heartbeat changes; every other field is copied back from the adapter so the
		// re-registration leaves it as it was.
		params.lastHeartBeat = System.currentTimeMillis();
		params.name = adapter.getName();
		params.pollingInterval = (int) adapter.getPollingInterval();
		params.type = adapter.getAdapterType();
	
		try {
		
			IProjectArea area = uri.getProjectArea();
			
			params.projectAreaItemId = area.getItemId().getUuidValue();
		
			registrationService.postRegister(params);
		} catch (TeamRepositoryException e) {
			// timestamp update failures are ignored
		}
	}
	

	/**
	 * Run a query over the tool adapters of the requested project areas,
	 * returning a result page. Paging support.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, // ignored
			IFields fields) throws TeamRepositoryException {

		BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();
		
		IPredicate predicate = resolveProjectAreasFilter(iuri, query,
				parameters, queryModel.projectArea());
		// A null filter means none of the requested project areas apply, so an empty page is
		// returned without querying.
		if (predicate == null) {
			// query will result in no items
			return IItemQueryPage.EMPTY_RESULT; // short-circuit
		}

		// filter out tool adapters without an id
		predicate = predicate._and(queryModel.id()._isNull()._not());
		
		// only include adapters modified since the given date
		String dateString = requestHeaders.get("modifiedSince");
	
		if (dateString != null) {
			try {
				// The predicate argument and the parameter list are paired by position; the date
				// must be added right after this argument is created.
				predicate = predicate._and(queryModel.modified()._gtOrEq(query.newDateTimeArg()));
				Timestamp modifiedDate = new Timestamp( parseDate(dateString).getTime());
				parameters.add(modifiedDate);
			} catch (IllegalArgumentException ex) {
				log.warn("Cannot parse modifiedSince request parameter: "
						+ dateString);
				// The warning is logged but the parse error still propagates to the caller.
				throw ex;
			}
		}

		query.filter(predicate);

		// Sorting is applied after the filter is set and before the query runs.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters
				.toArray(new Object[parameters.size()]), maxPageSize);

		return queryPage;
	}

	/**
	 * Fetches result items for the given token.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
			throws TeamRepositoryException {

		IQueryService qSvc = getService(IQueryService.class);

		// The token comes from an earlier runPagedQuery result; the query service holds the page
		// state.
		return qSvc.fetchPage(token, startIndex, pageSize);
	}

	
}
