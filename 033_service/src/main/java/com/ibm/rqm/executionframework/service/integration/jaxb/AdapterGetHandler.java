/*
 * Serves tool adapter registrations as JAXB Tooladapter documents for an integration GET endpoint.
 * getItem reads the adapter id from the request URI, treats it as either a numeric repository id
 * or an external id, and looks up one adapter through the registration REST service. runQuery
 * returns the registered adapters of the URI's project area. marshal converts each adapter into
 * the JAXB form, adding its creator, script type capabilities, machine network details and links
 * to its instructions and tasks, all keyed by the same external id.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.xml.bind.Tooladapter;
import com.ibm.rqm.xml.bind.adapter.Instructions;
import com.ibm.rqm.xml.bind.adapter.Tasks;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdapterGetHandler extends AbstractGetHandler<Tooladapter> {

	protected static final String ADAPTER = "adapter";
	protected static final String INSTRUCTION = "instruction";
	protected static final String INSTRUCTIONS = "instructions";
	protected static final String WORK_AVAILABLE = "workavailable";
	protected static final String TASKS = "tasks";
	
	
	protected static final String ADAPTER_TYPE="type";
	protected static final String ADAPTER_ID="adapterId";
	protected static final String TYPE="type";
	protected static final String TASK_ID="taskId";

	protected static final String ADAPTER_CAPABILITY = "capability";
	protected static final String HOSTNAME = "hostname";
	protected static final String FQDN = "fqdn";
	protected static final String MACADDRESS = "macaddress";
	protected static final String IPADDRESS = "ipaddress";
	protected static final String POLLING_INTERVAL = "pollinginterval";
	protected static final String LAST_HEARTBEAT = "lastheartbeat";
	protected static final String FALSE = "false";
	protected static final String TRUE = "true";
	/**
	 * Placeholder path segment that lets resolveHref build a full tasks URL; marshal cuts it off
	 * again, so its value never reaches the output.
	 */
	protected static final String DUMMY_ID="DummyId35fssffu324u4324243rtgdxd";

	/**
	 * The handle is cast straight to IToolAdapter, so only full adapter items, like those returned
	 * by runQuery or getItem, can be passed here.
	 */
	@Override
	protected Tooladapter marshal(IItemHandle item,
			IIntegrationServiceURI uri2, boolean abbreviate)
			throws TeamRepositoryException {
		
		IToolAdapter adapter = (IToolAdapter)item;
		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
		
		Tooladapter jaxbAdapter = new Tooladapter();

		String externalId = adapter.getExternalId();
		// A missing or empty external id is replaced by a generated one, e.g. adapter id 42
		// becomes the IRI prefix followed by "adapter:42"; this value then keys the identifier,
		// instructions and tasks links alike.
		if ((externalId == null) || (externalId.length() == 0)) {
			externalId = new StringBuilder()
				.append(getIRIPrefix()).append(ADAPTER).append(":").append(adapter.getId())
				.toString();
		}

		IIntegrationServiceURI identifierUri = uri2.resolve(ADAPTER, externalId);
	
		jaxbAdapter.setIdentifier(identifierUri.toString());
		jaxbAdapter.setWebId(adapter.getId());
		jaxbAdapter.setTitle(adapter.getName());
		jaxbAdapter.setDescription(adapter.getDescription());
		
		if (adapter.getCreator() != null )
		{
			// The creator is fetched with a null profile, and the user id is set only when the
			// fetch returns a contributor.
			IContributor creator = (IContributor) itemService.fetchItem(adapter.getCreator(), null);
			if (creator != null )
			{
				jaxbAdapter.setCreator(creator.getUserId());
			}
		}
		
		// The stored adapter type is resolved through the script type registry; the registry
		// type's id is written out and all its capabilities are copied in iteration order.
		ExecutionScriptType executionScriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(adapter.getAdapterType());
		
		jaxbAdapter.setType(executionScriptType.getId());
		
		Iterator iterator = executionScriptType.getCapabilities().iterator();
		
		while(iterator.hasNext())
		{
			String capability = (String)iterator.next();
			jaxbAdapter.getCapability().add(capability);
		}

		
		jaxbAdapter.setHostname(adapter.getHostName());

		IToolAdapterRegistrationRestService adapterService = this.getService(IToolAdapterRegistrationRestService.class);
		MachineDTO machine = adapterService.getMachineDTO(adapter);

		// Without a machine record the IP address, MAC address and FQDN stay unset.
		if (machine != null) {
			jaxbAdapter.setIpaddress(machine.getIpAddress());
			jaxbAdapter.setMacaddress(machine.getPrimarymacAddress());
			jaxbAdapter.setFqdn(machine.getFqdn());
		}

		
		// The polling interval is narrowed to int for the JAXB field.
		jaxbAdapter.setPollinginterval((int)adapter.getPollingInterval());
		jaxbAdapter.setLastheartbeat(adapter.getLastHeartBeat());
		
		Instructions jaxbInstructions = new Instructions();
		
		// The instructions link is "instructions/<externalId>" resolved against the request URI.
		IIntegrationServiceURI instructionsUri = uri2.resolveHref(new StringBuilder()
		.append(INSTRUCTIONS).append("/").append(externalId)
		.toString());
	
		jaxbInstructions.setHref(instructionsUri.toString());
		jaxbAdapter.setInstructions(jaxbInstructions);
	
		Tasks jaxbTasks = new Tasks();
		IIntegrationServiceURI tasksUri = uri2.resolveHref(new StringBuilder()
		.append(TASKS).append("/").append(DUMMY_ID)
		.toString());
	
		String href = tasksUri.toString();
		
		
		// strip the placeholder id so the href points at the tasks collection
		href = href.substring(0, href.lastIndexOf("/"+ DUMMY_ID) );
		
		// The result is the tasks collection URL with the adapter filter, e.g.
		// ".../tasks?adapterId=<externalId>"; the external id is appended as is.
		href = href + "?"+ADAPTER_ID+"=" + externalId;
		
		jaxbTasks.setHref(href);
		jaxbAdapter.setTasks(jaxbTasks);
		
		return jaxbAdapter;
	}

	/**
	 * Both branches run the same project area query. A modifiedSince header only has to parse; if
	 * it fails, a warning is logged and the IllegalArgumentException reaches the caller.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders, boolean includeArchived)
			throws TeamRepositoryException {

		IToolAdapter [] toolAdapters = null;
		IToolAdapterRegistrationService taRegsService = getService(IToolAdapterRegistrationService.class);
		
		
		String s_date = requestHeaders.get("modifiedSince");
		if (s_date == null ) {
		
			toolAdapters = taRegsService.findAllRegisteredToolAdapter(iuri.getProjectArea());
		} else {
			try {
				parseDate(s_date); // only checks that the date is parsable
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: "
						+ s_date);
				throw e;
			}	
			toolAdapters = taRegsService.findAllRegisteredToolAdapter(iuri.getProjectArea());
		}
		
		return toolAdapters;
	}

	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		IItemHandle itemHandle = null;
		IToolAdapterRegistrationRestService taRegsRestService = getService(IToolAdapterRegistrationRestService.class);
		
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();

		String externalId = null;
		
		// Only the first path segment names the adapter, e.g. "abc/tasks" gives "abc"; an id made
		// only of slashes splits into an empty array and the whole id is kept.
		String[] segments = iuri.getId().split("/");
		if (segments.length > 0) {
			externalId = segments[0];
		} else {
			externalId = iuri.getId();
		}

		String iriPrefix = new StringBuilder()
		.append(getIRIPrefix()).append(getURIPrefix())
		.toString();
		
		// The project area uuid always goes into the lookup, whichever id form is used.
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		
		if ((externalId != null) && (externalId.startsWith(iriPrefix))) {

			// The prefix and one more character are skipped and the rest must be an integer, e.g.
			// prefix "P" and "P:17" give id 17; a non-numeric rest throws NumberFormatException.
			String idString = externalId.substring(iriPrefix.length() + 1);
			getParams.id = Integer.valueOf(idString);
			} else {
			getParams.externalId = externalId;
		}

		try {
			// Without a non-empty external id or a non-zero numeric id no lookup runs and null is
			// returned.
			if (isSet(getParams.externalId) || (getParams.id != 0)) {
				IToolAdapter[] results = taRegsRestService.getAdapters(getParams);
				if ((results != null) && (results.length > 0)) {
					// This assertion is checked only when Java assertions are enabled; otherwise
					// the first result is taken.
					assert(results.length <= 1);
					itemHandle = results[0];
				}
			}
		} catch (ItemNotFoundException e) {
			// not found; null is returned
		}

		return itemHandle;
	}

	/**
	 * Adapters are never reported as archived.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}
	
	/**
	 * Null and the empty string both count as unset.
	 */
	protected boolean isSet(String attribute) {
		if ((attribute == null) || ("".equals(attribute))) {
			return false;
		}

		return true;
	}
	
	
	/**
	 * Re-posts the adapter's current registration with the heartbeat set to now and isNew false,
	 * so the adapter is updated in place rather than created.
	 */
	private void updateTimestamp(IIntegrationServiceURI iuri, IToolAdapter adapter)  {
		IToolAdapterRegistrationRestService registrationService = this.getService(IToolAdapterRegistrationRestService.class);
		
        IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
        params.externalId = adapter.getExternalId();
        params.id = adapter.getId();
        params.hostName = adapter.getHostName();
        params.isNew = false;
        params.lastHeartBeat = System.currentTimeMillis();
        params.name = adapter.getName();
        params.pollingInterval = (int)adapter.getPollingInterval();
        params.type = adapter.getAdapterType();
		
        ExecutionScriptType scriptType = (ExecutionScriptType) ExecutionScriptTypeRegistry.getInstance().getTypeById(params.type);
	
     
        scriptType.getCapabilities();
        
        // A TeamRepositoryException from the project area lookup or postRegister is dropped, so a
        // failed heartbeat update ends without notice.
        try {
			IProjectArea area = iuri.getProjectArea();
			params.projectAreaItemId = area.getItemId().getUuidValue();
			registrationService.postRegister(params);
		} catch (TeamRepositoryException e) {
			
		}
		
	}
}
