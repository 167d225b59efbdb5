/*
 * Serves GET requests for tool adapter resources by building namespaced XML responses, and answers
 * collection requests with 501. A single-resource request or an "instructions" section request
 * first re-registers the adapter with a current heartbeat through updateTimestamp, then appends
 * elements to the document. The instructions section lists the adapter's pending instructions and
 * reports whether a not-taken execute or import request exists for it. It then posts those
 * instruction ids back to the registration service for removal. getItem resolves the first path
 * segment either as the prefixed numeric-id form that getId generates or as an external id, and
 * getSection takes the text after the first slash as the section.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.service.integration.IResponseObject;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A handler for GET request on adapter resources.
 */
public class AdapterGETHandler extends AbstractExecutionGETXMLHandler {

	/**
	 * Element, attribute and path names used in the generated XML and in link URIs; ADAPTER_TYPE
	 * and TYPE share the value "type".
	 */
	protected static final String	ADAPTER					= "adapter";
	protected static final String	INSTRUCTION				= "instruction";
	protected static final String	INSTRUCTIONS			= "instructions";
	protected static final String	WORK_AVAILABLE			= "workavailable";
	protected static final String	TASKS					= "tasks";
	protected static final String	ADAPTER_TYPE			= "type";
	protected static final String	ADAPTER_ID				= "adapterId";
	protected static final String 	TYPE					= "type";
	protected static final String	TASK_ID					= "taskId";
	
	protected static final String  ADAPTER_CAPABILITY 		= "capability";
	protected static final String  HOSTNAME 				= "hostname";
	protected static final String  FQDN 					= "fqdn";
	protected static final String  MACADDRESS 				= "macaddress";
	protected static final String  IPADDRESS 				= "ipaddress";
	protected static final String  POLLING_INTERVAL 		= "pollinginterval";
	protected static final String  LAST_HEARTBEAT 			= "lastheartbeat";
	
	protected static final String	FALSE					= "false";
	protected static final String	TRUE					= "true";
	
	@Override
	protected String[] getExternalNamespaceUrl(IItemHandle item) {
		return null;
	}


	@Override
	protected String getLinkNameSpace(String linkRelation) {
		// Only the "tasks" and "instructions" relations map to the adapter namespace; every other
		// relation falls back to this general namespace.
		String nameSpace = "http://galbenia.net/xmlns/alm/qm/v0.1/";

		 if(linkRelation.equals("tasks") || linkRelation.equals("instructions")){
			return "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";
		}
		
		return nameSpace;
	}

	@Override
	protected String getId(IItemHandle item) {
		IToolAdapter ta = (IToolAdapter) item;
		String id = ta.getExternalId();

		// A null, empty or whitespace-only external id is replaced by IRI prefix + URI prefix +
		// ":" + numeric id, so id 42 becomes "<iri><uri>:42"; getItem recognises this form by the
		// same prefix.
		if (id == null || (id.trim().length() == 0)) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
				sb.append(":");
				sb.append(Integer.valueOf(ta.getId()).toString());
			}
			id = sb.toString();
		}
		assert id != null;

		return id;
	}

	@Override
	protected String getResourceNamespaceUrl() {
		return "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";
	}

	@Override
	protected IResponseObject handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri,
			Map<String, String> queryStrings, IResponseObject respObject) throws TeamRepositoryException {
		// Collections of adapters are not served here.
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		return respObject;
	}

	@Override
	protected IResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc,
			Map<String, String> queryStrings, IResponseObject respObject) throws TeamRepositoryException {

		 IToolAdapter ta = (IToolAdapter) item;
		 IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		 // Requires the incoming document to already hold an element in the general namespace
		 // named by the URI prefix; the first match becomes the parent of every element appended
		 // below.
		 NodeList nodes =
		 doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/",
		 getURIPrefix());
		 Node taNode = nodes.item(0);
		
		// Refreshes the adapter's registration before the response is built; any failure there is
		// ignored inside updateTimestamp.
		updateTimestamp(iuri, ta);

		Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
		title.setTextContent(ta.getName());
		taNode.appendChild(title);

		Node descriptionNode = doc.createElementNS("http://purl.org/dc/elements/1.1/", "description");
		descriptionNode.setTextContent(ta.getDescription());
		taNode.appendChild(descriptionNode);
		
		// The creator element is written only when the adapter has a creator handle and the fetch
		// returns a contributor; the value is the contributor's user id.
		if(ta.getCreator() != null){
			IContributor creator = (IContributor) itemService.fetchItem(ta.getCreator(), null);
			if(creator != null){
				Node creatorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "creator");
				taNode.appendChild(creatorId);
				creatorId.setTextContent(creator.getUserId());
			}
		}

		// ADAPTER_TYPE
		ExecutionScriptType executionScriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(ta.getAdapterType());
		Node esTypeNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", TYPE);
		esTypeNode.setTextContent(executionScriptType.getId());
		taNode.appendChild(esTypeNode);
		
		// ADAPTER_CAPABILITY
		{
			// Writes one capability element per capability of the script type, in the collection's
			// iteration order.
			Iterator iterator = executionScriptType.getCapabilities().iterator();
			while (iterator.hasNext()) 
			{
				String capability = (String) iterator.next();
				Node capabilityNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", ADAPTER_CAPABILITY);
				capabilityNode.setTextContent(capability);
				taNode.appendChild(capabilityNode);
			}
		}
		
		// HOSTNAME
		Node hostNameNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", HOSTNAME);
		hostNameNode.setTextContent(ta.getHostName());
		taNode.appendChild(hostNameNode);

		// IP address, MAC address and FQDN are written only when the registration service returns
		// machine data for this adapter.
		MachineDTO machine = getService(IToolAdapterRegistrationRestService.class).getMachineDTO(ta);
		if (machine != null)
		{
			Node ipAddressNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", IPADDRESS);
			ipAddressNode.setTextContent(machine.getIpAddress());
			taNode.appendChild(ipAddressNode);
			
			Node macAddressNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", MACADDRESS);
			macAddressNode.setTextContent(machine.getPrimarymacAddress());
			taNode.appendChild(macAddressNode);
			
			Node fqdnNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", FQDN);
			fqdnNode.setTextContent(machine.getFqdn());
			taNode.appendChild(fqdnNode);
		}

		// POLLING_INTERVAL
		Node pollNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", POLLING_INTERVAL);
		// The polling interval and last heartbeat are written as plain decimal strings of the
		// values held by ta.
		pollNode.setTextContent(String.valueOf(ta.getPollingInterval()));
		taNode.appendChild(pollNode);

		// LAST_HEARTBEAT
		Node lastHeartbeatNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", LAST_HEARTBEAT);
		lastHeartbeatNode.setTextContent(String.valueOf(ta.getLastHeartBeat()));		
		taNode.appendChild(lastHeartbeatNode);

		respObject.setDocument(doc);
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		return respObject;
	}


	@Override
	protected IResponseObject handleResourceSectionRequest(IItemHandle item, String section, Map<String, String> queryStrings,
			IIntegrationServiceURI iuri, IResponseObject respObject) throws TeamRepositoryException {
		// Reading the section also counts as a heartbeat, so the registration is refreshed before
		// the section is checked.
		IToolAdapter adapter = (IToolAdapter) item;
		updateTimestamp(iuri, adapter);

		Document doc = null;

		// Only the "instructions" section is supported; any other section yields 404 with no
		// document.
		if (INSTRUCTIONS.equals(section)) 
		{
			// Builds a fresh document whose root element is named by the section and placed in the
			// general namespace.
			doc = createCustomDocument(item, "http://galbenia.net/xmlns/alm/qm/v0.1/", section);
			Element root = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", section).item(0);

			List<IInstruction> instructions = null;
			// The list must not be null, because its size is read directly.
			instructions = adapter.getInstructions();
			
			if (instructions.size() > 0)
			{
				// Each instruction becomes an element carrying its instruction type and its
				// request id, the latter in the taskId attribute.
				for (IInstruction instruction : instructions)
				{
					Element instructionElement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", INSTRUCTION);

					Attr attrType = doc.createAttribute(TYPE);
					attrType.setValue(instruction.getInstructionType().toString());
					instructionElement.setAttributeNode(attrType);

					Attr attrTaskId = doc.createAttribute(TASK_ID);
					attrTaskId.setValue(instruction.getRequestId());
					instructionElement.setAttributeNode(attrTaskId);

					root.appendChild(instructionElement);
				}
			}

			// Searches this project area for this adapter's requests that are not taken. EXECUTE
			// requests are checked first, and IMPORT only when that search returns null or
			// nothing. A repository exception is swallowed and leaves the result counted as no
			// work.
			IAdapterRequest[] requests = null;
			
			try
			{
				IAdapterRequestRestService service = getService(IAdapterRequestRestService.class);
				IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
				IProjectArea projectArea = iuri.getProjectArea();
				params.selectedAdapterId = adapter.getId();;
				params.isTaken = Boolean.FALSE;
				params.state = "com.ibm.rqm.executionframework.common.requeststate.nottaken";
				
				params.requestType = AdapterCapability.EXECUTE;
				params.projectAreaItemId = projectArea.getItemId().getUuidValue();
				requests = service.getRequest(params);
				if (requests == null || requests.length == 0){
					// nothing of the first request type, try the second one
					params.requestType = AdapterCapability.IMPORT;
					requests = service.getRequest(params);
				}
			}
			catch (TeamRepositoryException e){}

			Element workavailable = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1", WORK_AVAILABLE);
			// Writes "true" when at least one request was found and "false" otherwise, including
			// when the search failed.
			workavailable.setTextContent(requests == null || requests.length == 0 ? FALSE : TRUE);
			root.appendChild(workavailable);

			try
			{
				// The instructions just written are posted as removeInstructions on an existing
				// registration (isNew false). A failure is only logged, and the response stays 200
				// with the instructions still listed.
				if (instructions != null && instructions.size() > 0)
				{
					IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry paramsInstructions = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
					paramsInstructions.id = adapter.getId();
					IProjectArea projectArea = iuri.getProjectArea();
					paramsInstructions.projectAreaItemId = projectArea.getItemId().getUuidValue();
					paramsInstructions.isNew = false;
					
					List<String> instructionIds = new ArrayList<String>(instructions.size());
					for(IInstruction inst: instructions)
					{
						instructionIds.add(inst.getItemId());
					}
					paramsInstructions.removeInstructions = instructionIds.toArray(new String[instructionIds.size()]);
					getService(IToolAdapterRegistrationRestService.class).postRegister(paramsInstructions);
				}
			} catch (TeamRepositoryException e)
			{
				log.error(Messages.getString("AdapterGETHandler.13"), e); //$NON-NLS-1$
			}

			respObject.setDocument(doc);
			respObject.setStatusCode(HttpServletResponse.SC_OK);
		} 
		else
		{
			// we don't apply the submitted section
			respObject.setStatusCode(HttpServletResponse.SC_NOT_FOUND);
			respObject.setDocument(null);
		}
		return respObject;
	}

	/**
	 * The modifiedSince header is parsed only to validate it: an unparsable value is logged and
	 * its IllegalArgumentException rethrown. Either way every registered adapter of the project
	 * area is returned, with no filtering by date.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders) throws TeamRepositoryException {

		IToolAdapter[] toolAdapters = null;
		IToolAdapterRegistrationService taRegsService = getService(IToolAdapterRegistrationService.class);
		String s_date = requestHeaders.get("modifiedSince");

		if (s_date == null){ // no date, return all
			toolAdapters = taRegsService.findAllRegisteredToolAdapter(iuri.getProjectArea());
		} else { 
			try {
				parseDate(s_date);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: "  //$NON-NLS-1$
						+ s_date);
				throw e;
			}
			
			
			toolAdapters = taRegsService.findAllRegisteredToolAdapter(iuri.getProjectArea());
		}

		return toolAdapters;

	}


	/**
	 * The id path may carry a section after a slash, so only the first segment names the adapter.
	 * split returns an empty array only when the id consists solely of slashes, and the whole id
	 * is then used.
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) 
			throws TeamRepositoryException {
		
		IItemHandle itemHandle = null;

		IToolAdapterRegistrationRestService taRegsRestService = getService(IToolAdapterRegistrationRestService.class);
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		
		String externalId = null;

		String[] segments = iuri.getId().split("/"); //$NON-NLS-1$
		IToolAdapter[] results = null;
		if (segments.length > 0) {
			externalId = segments[0];
		} else{
			externalId = iuri.getId();
		}
		
		String iriPrefix = getIRIPrefix() + getURIPrefix();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		
		// numeric adapter id given
		if (externalId != null && externalId.startsWith(iriPrefix)) {
			String idString = externalId.substring(iriPrefix.length() + 1);
			getParams.id = Integer.valueOf(idString);
		
		// external id given
		} else{
			getParams.externalId = externalId;
		}
		
		try {
			// The service is queried only when an external id is non-empty or the numeric id is
			// non-zero; a missing adapter, through ItemNotFoundException or an empty result, makes
			// getItem return null.
			if (isSet(getParams.externalId) || getParams.id != 0){
				results = taRegsRestService.getAdapters(getParams);
				if (results != null && results.length > 0) {
					assert results.length <= 1; // id's are unique
					itemHandle = results[0];
				}
			}

		} catch (ItemNotFoundException e) {
			// adapter not found, no item is returned
		}

		return itemHandle;

	}	

	/**
	 * Null and "" count as unset; a whitespace-only string counts as set.
	 */
	protected boolean isSet(String attribute) {
		if (attribute == null || ("").equals(attribute)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Both links embed the same id, which falls back to IRI prefix + "adapter:" + numeric id when
	 * the external id is null or empty. With id E, the targets are "adapter/E/instructions" and
	 * "tasks?adapterId=E".
	 */
	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		IToolAdapter ta = (IToolAdapter) item;
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();

		String externalId = ta.getExternalId();
		if (externalId == null || (externalId.length() == 0)) {
			externalId = getIRIPrefix() + ADAPTER + ":" + ta.getId(); //$NON-NLS-1$
		}

		ArtifactLink linkInstructions = new ArtifactLink();
		linkInstructions.setRelation(INSTRUCTIONS);
		linkInstructions.setLinkTargetURI(ADAPTER + "/" + externalId + "/" + INSTRUCTIONS); //$NON-NLS-1$
		links.add(linkInstructions);

		ArtifactLink linkTasks = new ArtifactLink();
		linkTasks.setRelation(TASKS);
		linkTasks.setLinkTargetURI(TASKS + "?" + ADAPTER_ID + "=" + externalId);  //$NON-NLS-1$ //$NON-NLS-2$
		links.add(linkTasks);

		return links;

	}// getLinks

	
	/**
	 * Re-posts the adapter's current external id, id, host name, name, polling interval and type
	 * as an existing registration (isNew false), with lastHeartBeat set to the current time in
	 * milliseconds. Failures from postRegister are ignored.
	 */
	private void updateTimestamp(IIntegrationServiceURI iuri, IToolAdapter adapter) {

		IToolAdapterRegistrationRestService registrationService = getService(IToolAdapterRegistrationRestService.class);
		IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
		
		params.externalId = adapter.getExternalId();
		params.id = adapter.getId();
		params.hostName = adapter.getHostName();
		params.isNew = false;
		
		params.lastHeartBeat = System.currentTimeMillis();
		params.name = adapter.getName();
		params.pollingInterval = (int) adapter.getPollingInterval();
		params.type = adapter.getAdapterType();
		
		// The type must be known to the registry, because the lookup result is dereferenced
		// without a null check.
		ExecutionScriptType scriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(params.type);
		scriptType.getCapabilities();
		
		try {
			IProjectArea area = iuri.getProjectArea();
			params.projectAreaItemId = area.getItemId().getUuidValue();
			registrationService.postRegister(params);
		} catch (TeamRepositoryException e) {
			// best effort
		}
	}
	
	
	/**
	 * Creates an empty namespace-aware document with one root element in the given namespace and
	 * name; it returns null if no parser can be configured.
	 */
	protected Document createCustomDocument(IItemHandle itemHandle, //
			String namespace, String name) //
	throws TeamRepositoryException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder db;
		Document doc = null;
		try
		{

			factory.setIgnoringElementContentWhitespace(true);
			factory.setNamespaceAware(true);
			db = factory.newDocumentBuilder();
			factory.setNamespaceAware(true);
			doc = db.newDocument();

			XPath xpath = XPathFactory.newInstance().newXPath();
			xpath.setNamespaceContext(getNSContext(itemHandle));

			Element rootNode = doc.createElementNS(namespace, name);
			doc.appendChild(rootNode);

			doc.getDocumentElement().normalize();

			return doc;

		} catch (ParserConfigurationException e)
		{
			log.error(e);
		}

		return null;
	}

	/**
	 * An explicit section from the URI wins. Otherwise the text after the first slash of the id is
	 * used, so "E/instructions" yields "instructions". A slash at index 0 is ignored, leaving the
	 * section null or empty.
	 */
	@Override
	protected String getSection(IIntegrationServiceURI iuri) 
	{ 
		String section = iuri.getSection(); 
		if(section == null || section.length() == 0) 
		{ 
			//Instructions are acquired via the REST API as http://host/executionresources/adapter/[adapter-id]/instructions 
			//@see AdapterGETHandler.getLinks

			int indexSlash = iuri.getId().indexOf("/"); //$NON-NLS-1$ 
			if (indexSlash > 0) 
			{ 
				section = iuri.getId().substring(indexSlash + 1); 
			} 
		} 
		
		return section; 
	} 
}
