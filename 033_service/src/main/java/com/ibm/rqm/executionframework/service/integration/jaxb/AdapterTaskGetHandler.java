/*
 * Answers HTTP GET requests for adapter tasks by turning stored adapter requests into JAXB
 * Adaptertask documents that are written out as XML. handle picks one path per request: schema
 * metadata, a listing of not-yet-taken requests for an adapterId parameter, a generic query, or a
 * single resource (optionally after an HTML redirect check). getItem, runQuery and marshal are the
 * overridable hooks that find one request by number, find the requests for a query, and build the
 * full task document. marshal copies the request's scalar fields and property entries, then
 * follows the request's source links to attach hrefs for the work item, script, result, suite log
 * and suite. createHref and isSet are the shared helpers for IRI-prefixed hrefs and for treating
 * null or empty strings as absent.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.xml.bind.Adaptertask;
import com.ibm.rqm.xml.bind.adapter.Task;
import com.ibm.rqm.xml.bind.tasks.Ewi;
import com.ibm.rqm.xml.bind.tasks.ResultURL;
import com.ibm.rqm.xml.bind.tasks.SuiteLogURL;
import com.ibm.rqm.xml.bind.tasks.UpdateURL;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The type parameter ties the inherited handler flow to Adaptertask, so marshal must return that
 * JAXB root for every item.
 */
public class AdapterTaskGetHandler extends AbstractGetHandler<Adaptertask>{
	/**
	 * Namespace given to property elements whose type is not an http URI, or whose type is in the
	 * remote-script namespace.
	 */
	public static final String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1"; //$NON-NLS-1$

	protected static final String TASK = "task"; //$NON-NLS-1$
	protected static final String TASKS = "tasks"; //$NON-NLS-1$
	protected static final String ADAPTER_ID = "adapterId"; //$NON-NLS-1$
	protected static final String EWI = "ewi"; 				//$NON-NLS-1$
	protected static final String EWI_ID = "ewiId";			//$NON-NLS-1$
	protected static final String UPDATE_URL = "updateURL";	//$NON-NLS-1$
	protected static final String RESULT_URL = "resultURL";	//$NON-NLS-1$
	protected static final String SUITELOG_URL = "suiteLogURL"; //$NON-NLS-1$
	protected static final String RESOURCE = "resource";	//$NON-NLS-1$
	protected static final String RESOURCE_URN = "resourceURN"; //$NON-NLS-1$
	protected static final String RESULT_ID = "resultId";	//$NON-NLS-1$
	protected static final String RESULTGROUP_ID = "resultGroupId";	//$NON-NLS-1$
	protected static final String TEST_SCRIPT = "testscript"; //$NON-NLS-1$
	protected static final String REMOTE_SCRIPT = "remotescript";	//$NON-NLS-1$
	protected static final String EXEC_WI = "executionworkitem"; //$NON-NLS-1$
	protected static final String EXEC_RESULT = "executionresult";	//$NON-NLS-1$
	protected static final String TESTSUITE_LOG = "testsuitelog"; //$NON-NLS-1$
	protected static final String TESTSUITE = "testsuite"; //$NON-NLS-1$
	protected static final String PROGRESS = "progress"; //$NON-NLS-1$
	protected static final String TAKEN = "taken"; //$NON-NLS-1$
	protected static final String FULL_PATH = "fullpath"; //$NON-NLS-1$
	protected static final String RELATIVE_PATH = "relativepath";	 //$NON-NLS-1$
	protected static final String SHARE_PREFIX = "shareprefix"; //$NON-NLS-1$
	protected static final String TYPE = "type"; //$NON-NLS-1$
	protected static final String STATE = "state"; //$NON-NLS-1$
	protected static final String MANAGEDBY_ADAPTER = "managedbyadapter"; //$NON-NLS-1$
	protected final static String INTERNAL_ID_PREFIX = "urn:com.ibm.rqm"; //$NON-NLS-1$
	protected static final String SELECTED_ADAPTERID = "selectedAdapterId"; //$NON-NLS-1$
	/**
	 * Placeholder path segment that lets resolveHref build a URI when no real id exists; it is cut
	 * out of the resulting string again.
	 */
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd"; //$NON-NLS-1$


	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {

		// Must run before any getWriter call, because the servlet API ignores a character encoding
		// set after the writer is obtained.
		response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$

		String id = iuri.getId();


		// metadata=schema wins over every other branch, even when the URI carries an id.
		if ("schema".equals(request.getParameter("metadata"))) { //$NON-NLS-1$ //$NON-NLS-2$
			handleSchemaRequest(request, response);
		} else if (!iuri.hasId()) {
			
			// A present adapterId selects the task listing; without it the request is treated as a
			// generic query.
			String adapterId = request.getParameter(ADAPTER_ID);

			if (adapterId != null) {
				try {
					response.setStatus(HttpServletResponse.SC_OK);

					// Start populating response
					Adaptertask jaxbTasks = handleResourceCollectionRequest(iuri, request, response, adapterId);

					// Null only when adapterId is empty, for example "?adapterId=", where status
					// 400 is already set and no body is written.
					if (jaxbTasks != null) {
						response.setContentType("application/xml");

						getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, jaxbTasks,
								response.getWriter(), null);
					}

				}catch (Exception e) {
					// Any failure, including one while marshalling, is logged with the request URL
					// and remote host, then rethrown wrapped.
					log.error( "An unexpected Exception was thrown.  Dumping some useful information about the request that caused the exception..." ); //$NON-NLS-1$
					log.error("Request URL:  " + request.getRequestURL()); //$NON-NLS-1$
					log.error("Remote Host:  " + request.getRemoteHost()); //$NON-NLS-1$
					log.error("", e); //$NON-NLS-1$
					throw new TeamRepositoryException(e);
				}

			}else {
				// query request
				handleQueryRequest(iuri, request, response, isXmlOutput(request, iuri));
			}
		} else if (isHtmlRequest(iuri, request)) {
			handleHTMLRequest(iuri, request, response);
			// handleHTMLRequest may answer with a redirect; the resource is only rendered when it
			// did not set a Location header.
			if (!response.containsHeader("Location")) {//$NON-NLS-1$
				handleResourceRequest(iuri, id, request, response, isXmlOutput(request, iuri));
			}
		} else{
			handleResourceRequest(iuri, id, request, response, isXmlOutput(request, iuri));
		} 

	}

	
	protected Adaptertask handleResourceCollectionRequest(IIntegrationServiceURI uri, HttpServletRequest request,
			HttpServletResponse response, String adapterId) throws TeamRepositoryException{
		
		// An empty adapterId passes the null check in handle but is rejected here with 400.
		if(!isSet(adapterId)){
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		
		Adaptertask jaxbTasks = new Adaptertask();

		List<Task> children = new ArrayList<Task>();
		

		try {
			IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
			params.selectedAdapterExternalId = adapterId;
			// The search is scoped both by the adapter's external id and by the project area's
			// UUID.
			params.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
		    IAdapterRequestRestService taskService = getService(IAdapterRequestRestService.class);
			
			IAdapterRequest[] requests = taskService.getRequest(params);
			
			for (IAdapterRequest adapterRequest : requests) {
				// Taken requests are left out, so the listing holds only requests no adapter has
				// claimed yet.
				if(!adapterRequest.isTaken()){
					Task jaxbTask = new Task();
					// Each entry is only an href; for request 42 the id becomes the IRI prefix
					// followed by "tasks:42".
					jaxbTask.setHref(createHref(uri, TASKS, String.valueOf(adapterRequest.getId()), true));
					jaxbTasks.getTask().add(jaxbTask);				
				}				
			}

		} catch (TeamRepositoryException e) { 			
			// An error here yields an empty result with status 200.
		}

		// Also reached after a failed search, so a client sees 200 with an empty task list rather
		// than an error.
		response.setStatus(HttpServletResponse.SC_OK); 
		
		return jaxbTasks;
	}
	

	@Override
	protected Adaptertask marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate) throws TeamRepositoryException {

		// Relies on the handle being an IAdapterRequest, which is what getItem and runQuery
		// return.
		IAdapterRequest task = (IAdapterRequest) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		Adaptertask jaxbTasks = new Adaptertask();

		String relativePath = task.getResourceRelativePath();
		String sharePrefix = task.getResourceSharePrefix();

		// For request 42 this is the IRI prefix followed by "tasks:42".
		String externalId = getIRIPrefix() + TASKS + ":" + task.getId(); //$NON-NLS-1$

		IIntegrationServiceURI identifierUri = uri.resolve(TASKS, externalId);
		jaxbTasks.setIdentifier(identifierUri.toString());

		jaxbTasks.setTitle(TASKS + ":" + task.getId()); //$NON-NLS-1$

		// The creator is fetched only when a handle exists, and its user id is set only if the
		// fetch returns an item.
		if(task.getCreator() != null)
		{	
			IContributor creator = (IContributor) itemService.fetchItem(task.getCreator(), null);
			if (creator != null) {
				jaxbTasks.setCreator(creator.getUserId());
			}
		}

		jaxbTasks.setSelectedAdapterId(String.valueOf(task.getSelectedAdapterId()));
		jaxbTasks.setType(task.getRequestType().getLiteral());
		jaxbTasks.setProgress(task.getProgress());
		jaxbTasks.setTaken(task.isTaken());
		jaxbTasks.setFullpath(task.getResourceFullPath());
		jaxbTasks.setRelativepath(relativePath);
		jaxbTasks.setShareprefix(sharePrefix);
		jaxbTasks.setManagedbyadapter(task.isManagedByAdapter());
		jaxbTasks.setState(task.getState());


		// A fresh DOM document acts as owner for the property elements added to the any-list.
		Document doc = documentBuilder.newDocument();

		for (IPropertyEntry entry : task.getPropertiesMap()) {
			String nsuri = entry.getPropertyType(); 
			// Example: type "string" or null gets the task namespace, any other http type is kept,
			// and the remote-script namespace is rewritten to the task namespace.
			if (nsuri != null && nsuri.indexOf("http") >= 0) { //$NON-NLS-1$
				if (nsuri
				.startsWith("http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/")){ //$NON-NLS-1$
					nsuri = ALM_QM_ADAPTER_TASK_NAMESPACE;
				}
			}else{
				nsuri = ALM_QM_ADAPTER_TASK_NAMESPACE;
			}
			
			// The property key becomes the element's local name and the value its text.
			Element e = doc.createElementNS(nsuri, entry.getKey());			
			e.setTextContent(entry.getValue());
			jaxbTasks.getAny().add(e);			
		}
		
		String linkTargetURI = RESOURCE + "/" + DUMMY_ID; //$NON-NLS-1$
		String resourceId = "?" + RESOURCE_URN + "="; //$NON-NLS-1$ //$NON-NLS-2$
		// Only when both parts are set is the URN appended; otherwise the href ends with an empty
		// "?resourceURN=". Example: prefix "s/" and path "a.txt" give
		// "...resource?resourceURN=s/a.txt".
		if(isSet(relativePath) && isSet(sharePrefix)){			
			resourceId += sharePrefix;
			resourceId += relativePath;			
		}
		IIntegrationServiceURI resourceUri = uri.resolveHref(linkTargetURI);
		Adaptertask.Resource linkResource = new Adaptertask.Resource();
		String href = resourceUri.toString();
		// Strips the placeholder segment so the href ends at the resource collection before the
		// query string is added.
		href = href.replaceFirst("/" + DUMMY_ID, ""); //$NON-NLS-1$ //$NON-NLS-2$
		href += resourceId;
		linkResource.setHref(href);
		jaxbTasks.setResource(linkResource);

		// Ids read from properties act as fallbacks; ewiId can still be replaced by a work-item
		// link below.
		String ewiId = null;
		String resultGroupId = null;
		String resultId = null;
		// get ewiId, resultId and resultGroupId
		for (IPropertyEntry entry : task.getPropertiesMap()) {
			if (EWI_ID.equals(entry.getKey())) {
				ewiId = entry.getValue();				
				continue;				
			}	
			if("scriptId".equals(entry.getKey())){ //$NON-NLS-1$			
				entry.getValue();				
				continue;
			}	
			if (RESULT_ID.equals(entry.getKey())) {
				resultId = entry.getValue();				
				continue;
			}	
			if (RESULTGROUP_ID.equals(entry.getKey())) {
				resultGroupId = entry.getValue();				
				continue;
			}
		}



		// resolve linked artifacts
		Collection<ILink> allLinks = getService(IAdapterRequestService.class).findLinks(task.getItemHandle(), null,ITestArtifactCommon.EndpointType.SOURCE);
		// Each source link is handled on its own, so one failing link does not stop the rest.
		for (Iterator iterator = allLinks.iterator(); iterator.hasNext();) {
			ILink link = (ILink) iterator.next();
			IReference itemRef = link.getTargetRef();
			IItemHandle itemHandle = (IItemHandle)itemRef.resolve();
			String id = null;

			// Targets other than scripts have different item types, so their getId is called by
			// reflection; a failure logs and skips the whole link, while script links keep id null
			// and use the script's own id.
			if (!link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskscript")){ //$NON-NLS-1$ 
				try {
					IItem linkItem = itemService.fetchItem(itemHandle, null);					
					Method m = linkItem.getClass().getMethod("getId"); //$NON-NLS-1$
					id = m.invoke(linkItem).toString();
					assert (id != null && id.length() > 0);
				}catch (Exception e) {
					 log.error("AdapterTaskGetHandler: Could not resolve id for link type " + link.getLinkTypeId(), e); //$NON-NLS-1$
					continue;
				}     
			}
			try {
				// A work-item link overrides the property value, so the ewi href built later
				// follows the link when both exist.
				if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskewi")) { //$NON-NLS-1$
					ewiId = id;	
					Adaptertask.Executionworkitem linkExecutionworkitem = new Adaptertask.Executionworkitem();	
					linkExecutionworkitem.setHref(createHref(uri, EXEC_WI, id, true));
					jaxbTasks.setExecutionworkitem(linkExecutionworkitem);
				}else if(link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskscript")){ //$NON-NLS-1$		
					// The link points to a versioned script, which is resolved to its execution
					// script to decide between remotescript and testscript.
					IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);				
					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
					if(script instanceof IRemoteExecutionScript) {
						Adaptertask.Remotescript linkRemoteScript = new Adaptertask.Remotescript();
						linkRemoteScript.setHref(createHref(uri, REMOTE_SCRIPT, String.valueOf(script.getId()), true));
						jaxbTasks.setRemotescript(linkRemoteScript);	
					}else{
						Adaptertask.Testscript linkTestScript = new Adaptertask.Testscript();		
						linkTestScript.setHref(createHref(uri, TEST_SCRIPT, String.valueOf(script.getId()), true));
						jaxbTasks.setTestscript(linkTestScript);	
					}	
				}else if(link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskresult")){ //$NON-NLS-1$
					Adaptertask.Executionresult linkExecutionResult = new Adaptertask.Executionresult();
					linkExecutionResult.setHref(createHref(uri, EXEC_RESULT, id, true));
					jaxbTasks.setExecutionresult(linkExecutionResult);					
				}else if(link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskresultgroup")){ //$NON-NLS-1$
					Adaptertask.Testsuitelog linkTestSuiteLog = new Adaptertask.Testsuitelog();
					linkTestSuiteLog.setHref(createHref(uri, TESTSUITE_LOG, id, true));
					jaxbTasks.setTestsuitelog(linkTestSuiteLog);		
				}else if(link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.tasksuite")){ //$NON-NLS-1$
					Adaptertask.Testsuite linkTestSuite = new Adaptertask.Testsuite();
					linkTestSuite.setHref(createHref(uri, TESTSUITE, id, true));
					jaxbTasks.setTestsuite(linkTestSuite);					
				}
			} catch (Exception e) {
				// Errors in building one link's href are logged and that link is left out of the
				// document.
				log.error("AdapterTaskGetHandler: Could not resolve link type " + link.getLinkTypeId(), e); //$NON-NLS-1$
			}
		}
		
		// Set from either the ewiId property or a work-item link; without both, no ewi element is
		// written.
		if(ewiId != null){
			Ewi linkEwi = new Ewi();
			linkEwi.setHref(createHref(uri, EXEC_WI, ewiId, true));
			jaxbTasks.setEwi(linkEwi);
		}			

		
		// The task entry and updateURL both carry the same self href.
		Task linkTask = new Task();
		linkTask.setHref(createHref(uri, TASKS, String.valueOf(task.getId()), true));
		jaxbTasks.getTask().add(linkTask);

		UpdateURL linkUpdateUrl = new UpdateURL();		
		linkUpdateUrl.setHref(createHref(uri, TASKS, String.valueOf(task.getId()), true));
		jaxbTasks.setUpdateURL(linkUpdateUrl);
	
		ResultURL linkResultUrl = new ResultURL();		
		// resultId may be null, in which case createHref yields an href that ends right after
		// "executionresult/".
		linkResultUrl.setHref(createHref(uri, EXEC_RESULT, resultId, true));
		jaxbTasks.setResultURL(linkResultUrl);		
				
		if(resultGroupId != null){
			SuiteLogURL linkSuiteLogURL = new SuiteLogURL();
			linkSuiteLogURL.setHref(createHref(uri, TESTSUITE_LOG, resultGroupId, true));
			jaxbTasks.setSuiteLogURL(linkSuiteLogURL);				
		}
		return jaxbTasks;
	}

	/**
	 * Precedence is adapterId, then modifiedSince, then all requests of the project area; unlike
	 * the listing in handle, taken requests are kept here.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		IAdapterRequest[] tasks = (IAdapterRequest[]) null;

		IAdapterRequestService taskRestService = getService(IAdapterRequestService.class);
		
		String adapterId = requestHeaders.get(ADAPTER_ID);
		String s_date = requestHeaders.get("modifiedSince"); //$NON-NLS-1$

		if(adapterId != null){
			IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
			params.selectedAdapterExternalId = adapterId;
			params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		    IAdapterRequestRestService taskService = getService(IAdapterRequestRestService.class);			
		    tasks = taskService.getRequest(params);
		}else if (s_date == null) {
			tasks = taskRestService.findAllRequest(iuri.getProjectArea());				
		} else {
			Date date = null;
			try {
				// A value that cannot be parsed is logged as a warning and the exception is passed
				// on to the caller.
				date = parseDate(s_date);

			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + s_date); //$NON-NLS-1$
				throw e;
			}
			// The parsed date is passed on as epoch milliseconds.
			tasks = taskRestService.findRequestByModifiedSince(date.getTime(), iuri.getProjectArea());
		}

		return tasks;
	}

	public IItemHandle getItem(IIntegrationServiceURI iuri)throws TeamRepositoryException {

		IItemHandle itemHandle = null;		
		IAdapterRequestRestService taskRestService = getService(IAdapterRequestRestService.class);
		IAdapterRequestRestService.ParamsSearchRequest getParams = new IAdapterRequestRestService.ParamsSearchRequest();
		
		String id = iuri.getId();
		// Only the first path segment is the id, so "42/extra" becomes "42".
		String[] parts = id.split("/"); //$NON-NLS-1$
		if (parts.length > 1) {
			id = parts[0];
		}
		try {
			String iriPrefix = getIRIPrefix() + TASKS;
			// An IRI-style id such as the prefix plus "tasks:42" is reduced to "42"; the extra one
			// skips the ':' separator.
			if (id.startsWith(iriPrefix)) {
				id = id.substring(iriPrefix.length() + 1);
			}
			// A non-numeric id returns null without querying the service.
			getParams.requestId = Integer.valueOf(id);
		} catch (NumberFormatException e) {
			return null;
		}

				
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		try{
			IAdapterRequest[] results = taskRestService.getRequest(getParams);
			// The lookup is by request number, so at most one match is expected and the first one
			// is used; a missing item yields null.
			if(results != null && results.length > 0){
				assert (results.length <= 1);
				itemHandle = (IItemHandle) results[0];
			}
		}catch(ItemNotFoundException infe){
			itemHandle =  null;
		}


		return itemHandle;
	}

	/**
	 * Adapter requests are never reported as archived.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}


	// Builds the href for relation/id; when id is not set, DUMMY_ID is used
	// (e.g. tasks/DummyId35fssffu324u4324243rtgdxd) and cut off the returned href.
	private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix) throws IntegrationServiceURIException {
		// The prefix is added only for a real id; relation "executionresult" and id "7" resolve
		// "executionresult/" plus the prefix and "executionresult:7".
		if (addIRIPrefix && isSet(id))
			id = getIRIPrefix() + relation + ":" + id; //$NON-NLS-1$

		boolean isDummy = false;
		if (!isSet(id)) {
			id = DUMMY_ID;
			isDummy = true;
		}

		IIntegrationServiceURI ServiceUri = iuri.resolveHref(relation + "/" + id); //$NON-NLS-1$
		String href = ServiceUri.toString();
		if (isDummy) {
			// lastIndexOf removes just the trailing placeholder, keeping the slash before it.
			href = href.substring(0, href.lastIndexOf(DUMMY_ID));
		}	
		return href;
	}
	
	protected boolean isSet(String attribute){
		// Only null and "" count as unset; a whitespace-only string counts as set.
		if(attribute == null || "".equals(attribute)) //$NON-NLS-1$
			return false;
		
		return true;
	}

}
