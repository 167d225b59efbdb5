/*
 * Serves HTTP GET requests for adapter tasks (execution requests) and writes them as XML. handle
 * routes each request to a schema response, a list of the untaken tasks for one adapter, a general
 * query, or a single task, depending on the URI and the adapterId parameter. marshal turns one
 * IExecutionRequest into an Adaptertask element, fetching each linked item through the repository
 * item service to build its href. getItem resolves a task from the URI ID, while runQuery,
 * runPagedQuery and fetchPage return task collections filtered by adapter or modification date.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.Adaptertask;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.adapter.Task;
import com.ibm.rqm.xml.bind.tasks.Ewi;
import com.ibm.rqm.xml.bind.tasks.ResultURL;
import com.ibm.rqm.xml.bind.tasks.SuiteLogURL;
import com.ibm.rqm.xml.bind.tasks.UpdateURL;
import com.ibm.rqm.xml.service.IJAXBContextService;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AdapterTaskGetHandler extends AbstractGetHandler<Adaptertask>
		implements IQueryPagingSupport, ExecutionFrameworkConstants {
	
	/* 
	 * DUMMY_ID is a non-meaningful placeholder. In order to construct some of the URIs in response we need to
	 * provide an ID. This placeholder is removed from the resulting URIs again.
	 */
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd";

	@Override
	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		//getPredicateBindingMap is only defined for query model based query handling while here we rather
		//want to implement "run-query" style query processing:
		return null;
	}

	/**
	 * Dispatch order matters: a schema request is checked before the ID test, and a URI without an
	 * ID is a query.
	 */
	public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {

		// Set character encoding for the output stream
		response.setCharacterEncoding("UTF-8");
		
		// Extract the component from the incoming URI
		String id = uri.getId();
		if ("schema".equals((uri.getMetadata()))) {
			handleSchemaRequest(request, response);
		} else if (!uri.hasId()) {
			// We have no task ID in the URI -> QUERY
			String adapterIdParam = request.getParameter("adapterId");
			// With an adapterId parameter only the untaken tasks of that adapter are listed, as
			// task links; without it the generic query path serves all tasks.
			if (adapterIdParam != null) {
				try {
					Adaptertask jaxbTasks = null;
					// Status 200 is set first, but handleResourceCollectionRequest may change it
					// to 400 for an empty adapterId and return null, in which case no body is
					// written.
					response.setStatus(HttpServletResponse.SC_OK);
					jaxbTasks = handleResourceCollectionRequest(uri, request, response, adapterIdParam);
					if (jaxbTasks != null) {
						response.setContentType("application/xml");
						getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, jaxbTasks,
								response.getWriter(), null);
					}
				} catch (Exception e) {
					// Any failure, including marshalling, is logged with the request URL and
					// remote host, then wrapped so the server handles it.
					LogUtils.error("com.ibm.rqm.execution.service", e, "ADAPTER_TASK_GET_HANDLER_ERROR",
							new Object[] { request.getRequestURL(), request.getRemoteHost() });
					throw new TeamRepositoryException(e); // Throw exception processing by server
				}
			} else {
				handleQueryRequest(uri, request, response, isXmlOutput(request, uri));
			}

		} else {
			// We have a logical URI and therefore Process/Get a single task

			// Is it an HTML request? If yes handle the html translation
			if (isHtmlRequest(uri, request)) {
				// The HTML handling may redirect by setting a Location header; the XML
				// serialization is written only when it did not.
				handleHTMLRequest(uri, request, response);

				// Return the JAXB serialization of the task if
				// the request has not been redirected
				if (!response.containsHeader("Location")) {
					handleResourceRequest(uri, id, request, response, isXmlOutput(request, uri));
				}
			} else {
				// return the JAXB serialization of the task
				handleResourceRequest(uri, id, request, response, isXmlOutput(request, uri));
			}
		}
	}

	@Override
	protected Adaptertask marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
			throws TeamRepositoryException {
		// The handle is cast to the full request, so callers must pass a fetched item, not a bare
		// handle.
		IExecutionRequest task = (IExecutionRequest) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		Adaptertask jaxbTasks = new Adaptertask();
		
		String relativePath = task.getResourceRelativePath();
		String sharePrefix = task.getResourceSharePrefix();

		// For task 42 the identifier becomes the IRI prefix plus "tasks:42", resolved against the
		// request URI, and the title is "tasks:42".
		String externalId = getIRIPrefix() + "tasks" + ":" + task.getId();
		IIntegrationServiceURI identifierUri = uri.resolve("tasks", externalId);
		jaxbTasks.setIdentifier(identifierUri.toString());
		jaxbTasks.setTitle("tasks:" + task.getId());
		IContributorHandle creator = task.getCreator();
		if (creator != null) {
			IContributor originatorContributor = (IContributor) itemService.fetchItem(creator, null);
			if (originatorContributor != null) {
				Creator creator1 = new Creator();
				creator1.setResource(getContributorURI(originatorContributor));
				creator1.setContent(originatorContributor.getUserId());
				jaxbTasks.setCreator(creator1);
			}
		}
		IToolAdapterHandle adapterH = task.getSelectedAdapter();
		// The existence check means a deleted adapter leaves selectedAdapterId unset instead of
		// failing the fetch.
		if (adapterH != null && itemService.itemExists(adapterH)) {
			IToolAdapter adapter = (IToolAdapter) itemService.fetchItem(adapterH, null);
			jaxbTasks.setSelectedAdapterId(String.valueOf(adapter.getId()));
		}
		jaxbTasks.setType(task.getRequestType());
		jaxbTasks.setProgress(task.getProgress());
		jaxbTasks.setTaken(task.isTaken());
		jaxbTasks.setFullpath(task.getResourceFullPath());
		jaxbTasks.setRelativepath(relativePath);
		jaxbTasks.setShareprefix(sharePrefix);
		jaxbTasks.setManagedbyadapter(task.isManagedByAdapter());
		jaxbTasks.setState(task.getState());
		// One DOM document serves as the element factory for every extra element added to the any
		// list.
		Document doc = documentBuilder.newDocument();
		jaxbTasks.setVariables(JaxbUtils.toJaxbVariables(task.getVariableMap()));
		for (IPropertyEntry entry : task.getPropertiesMap()) {
			String nsuri = entry.getPropertyType();
			// A property type that is null or lacks "http" gets the default task namespace,
			// remote-script namespace properties are moved into that same namespace, and any other
			// type is kept; each entry becomes an element named by its key with its value as text.
			if ((nsuri == null || nsuri.indexOf("http") < 0)) {
				nsuri = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
			} else if (nsuri.startsWith("http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/")) {
				nsuri = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
			}
			Element propertyType = doc.createElementNS(nsuri, entry.getKey());
			propertyType.setTextContent(entry.getValue());
			jaxbTasks.getAny().add(propertyType);
		}

		// The resource link needs a non-empty ID to resolve, so DUMMY_ID is resolved and then
		// removed, and the resourceURN query is appended.
		String linkTargetURI = "resource/" + DUMMY_ID;
		
		String resourceId = "?resourceURN=";
		// The URN is filled only when both parts are set; for share prefix "a/" and relative path
		// "b.txt" the href ends in "resource?resourceURN=a/b.txt", otherwise it ends in an empty
		// "?resourceURN=".
		if (isSet(relativePath) && isSet(sharePrefix)) {
			resourceId += sharePrefix;
			resourceId += relativePath;
		}
		IIntegrationServiceURI resourceUri = uri.resolveHref(linkTargetURI);
		Adaptertask.Resource linkResource = new Adaptertask.Resource();
		
		// The server requires a non-empty ID to resolve the resource URI. The block below removes our "DUMMY_ID":
		String href = resourceUri.toString();
		href = href.replaceFirst("/" + DUMMY_ID, "");
		href += resourceId;
		linkResource.setHref(href);
		jaxbTasks.setResource(linkResource);

		IVersionedExecutionScriptHandle vScriptH = task.getVScript();
		if (vScriptH != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemService.fetchItem(vScriptH, null);
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			// Only one of the two script links is set: remote scripts link under "remotescript",
			// every other script under "testscript".
			if (script instanceof IRemoteExecutionScript) {
				Adaptertask.Remotescript linkRemoteScript = new Adaptertask.Remotescript();
				linkRemoteScript.setHref(createHref(uri, "remotescript", String.valueOf(script.getId()), true));
				jaxbTasks.setRemotescript(linkRemoteScript);
			} else {
				Adaptertask.Testscript linkTestScript = new Adaptertask.Testscript();
				linkTestScript.setHref(createHref(uri, "testscript", String.valueOf(script.getId()), true));
				jaxbTasks.setTestscript(linkTestScript);
			}
		}
		ITestcaseExecutionRecordHandle ter_handle = task.getTer();
		if (ter_handle != null) {
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) itemService.fetchItem(ter_handle, null);
			// The executionworkitem and ewi links carry the same href.
			Adaptertask.Executionworkitem linkExecutionworkitem = new Adaptertask.Executionworkitem();
			linkExecutionworkitem.setHref(createHref(uri, "executionworkitem", String.valueOf(ter.getId()), true));
			jaxbTasks.setExecutionworkitem(linkExecutionworkitem);
			Ewi linkEwi = new Ewi();
			linkEwi.setHref(createHref(uri, "executionworkitem", String.valueOf(ter.getId()), true));
			jaxbTasks.setEwi(linkEwi);
			
			// Configuration and test case names are added as extra elements in the task namespace
			// only when they resolve to non-null.
			String configName = ExecutionRestServiceUtil.getConfigurationName(itemService, ter.getConfiguration());
			if (configName != null) {
				Element propertyElement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
						"configuration");
				propertyElement.setTextContent(configName);
				jaxbTasks.getAny().add(propertyElement);
			}
			
			String testCaseName = ExecutionRestServiceUtil.getTestCaseName(itemService, ter.getTestCase());
			if (testCaseName != null) {
				Element propertyElement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
						"testCaseName");
				propertyElement.setTextContent(testCaseName);
				jaxbTasks.getAny().add(propertyElement);
			}
		}

		// With no result the ID stays empty, so createHref returns a link ending in
		// "executionresult/"; both result links are therefore always present.
		String result = "";
		IExecutionResultHandle resultH = task.getTerResult();
		if (resultH != null) {
			IExecutionResult _result = (IExecutionResult) itemService.fetchItem(resultH, null);
			result = String.valueOf(_result.getId());
		}
		Adaptertask.Executionresult linkExecutionResult = new Adaptertask.Executionresult();
		linkExecutionResult.setHref(createHref(uri, "executionresult", result, true));
		jaxbTasks.setExecutionresult(linkExecutionResult);
		ResultURL linkResultUrl = new ResultURL();
		linkResultUrl.setHref(createHref(uri, "executionresult", result, true));
		jaxbTasks.setResultURL(linkResultUrl);
		
		IExecutionResultGroupHandle ergH = task.getTserResult();
		if (ergH != null) {
			IExecutionResultGroup erg = (IExecutionResultGroup) itemService.fetchItem(ergH, null);
			String ergId = String.valueOf(erg.getId());
			Adaptertask.Testsuitelog linkTestSuiteLog = new Adaptertask.Testsuitelog();
			linkTestSuiteLog.setHref(createHref(uri, "testsuitelog", ergId, true));
			jaxbTasks.setTestsuitelog(linkTestSuiteLog);
			SuiteLogURL linkSuiteLogURL = new SuiteLogURL();
			linkSuiteLogURL.setHref(createHref(uri, "testsuitelog", ergId, true));
			jaxbTasks.setSuiteLogURL(linkSuiteLogURL);
		}
		ITestSuiteExecutionRecordHandle tserH = task.getTser();
		if (tserH != null) {
			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) itemService.fetchItem(tserH, null);
			Adaptertask.Testsuite linkTestSuite = new Adaptertask.Testsuite();
			linkTestSuite.setHref(createHref(uri, "testsuite", String.valueOf(tser.getId()), true));
			jaxbTasks.setTestsuite(linkTestSuite);
		}
		 
		if (task.getBuildRecord() != null) {			 
			// Only the ID and external ID properties are fetched, which is all the build record
			// link needs.
			IBuildRecord buildRecordId = (IBuildRecord) itemService.fetchItem(task.getBuildRecord(),new String[] { IBuildRecord.ID_PROPERTY, IBuildRecord.EXTERNID_PROPERTY });
			String id = buildRecordId.getExternalId();
			// An external ID is preferred; when it is null or empty the ID falls back to the IRI
			// prefix plus "buildrecord:" and the numeric ID.
			if (id == null || id.length() == 0) {
				id = getIRIPrefix() + "buildrecord:" + buildRecordId.getId();
			}
			IIntegrationServiceURI bRecordUri = uri.resolveHref("buildrecord/"+id);   
			com.ibm.rqm.xml.bind.Adaptertask.Buildrecord jaxbBuildRecord = new com.ibm.rqm.xml.bind.Adaptertask.Buildrecord();
			jaxbBuildRecord.setHref(bRecordUri.toString());
			jaxbBuildRecord.setId(buildRecordId.getItemId().getUuidValue());		 
			jaxbTasks.setBuildrecord(jaxbBuildRecord);
		}
		// The self link in the task list and the update URL point to the same task URI.
		Task linkTask = new Task();
		linkTask.setHref(createHref(uri, "tasks", String.valueOf(task.getId()), true));
		jaxbTasks.getTask().add(linkTask);
				
		UpdateURL linkUpdateUrl = new UpdateURL();
		linkUpdateUrl.setHref(createHref(uri, "tasks", String.valueOf(task.getId()), true));
		jaxbTasks.setUpdateURL(linkUpdateUrl);

		 
		return jaxbTasks;
	}

	/**
	 * Selection precedence: an adapterId entry wins over modifiedSince, and with neither every
	 * request in the project area is returned.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders,
			boolean includeArchived) throws TeamRepositoryException {
		IExecutionRequest[] tasks = null;
		IAdapterRequestService taskRestService = getService(IAdapterRequestService.class);
		String adapterId = requestHeaders.get("adapterId");
		String s_date = requestHeaders.get("modifiedSince");
		if (adapterId != null) {
			IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
			params.selectedAdapterExternalId = adapterId;
			params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
			IAdapterRequestRestService taskService = getService(IAdapterRequestRestService.class);
			tasks = taskService.getRequest(params);
		} else if (s_date == null) {
			tasks = taskRestService.findAllRequest(iuri.getProjectArea());
		} else {
			// An unparsable modifiedSince value is logged and the IllegalArgumentException is
			// rethrown to the caller.
			Date date = null;
			try {
				date = parseDate(s_date);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + s_date);
				throw e;
			}
			tasks = taskRestService.findRequestByModifiedSince(date.getTime(), iuri.getProjectArea());
		}
		return tasks;
	}

	/**
	 * Returns null both for a non-numeric ID and for a task the service cannot find, so callers
	 * see one "not found" result.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IItemHandle itemHandle = null;
		IAdapterRequestRestService taskRestService = getService(IAdapterRequestRestService.class);
		IAdapterRequestRestService.ParamsSearchRequest getParams = new IAdapterRequestRestService.ParamsSearchRequest();
		String id = iuri.getId();
		// Only the first path segment is kept, so "17/extra" is looked up as "17".
		String[] parts = id.split("/");
		if (parts.length > 1) {
			id = parts[0];
		}
		try {
			// Parse off any IRI prefix from the task ID.
			String iriPrefix = getIRIPrefix() + "tasks";
			// The prefix is stripped together with the following separator, so prefix plus
			// "tasks:17" becomes "17".
			if (id.startsWith(iriPrefix)) {
				id = id.substring(iriPrefix.length() + 1);
			}
			getParams.requestId = Integer.valueOf(id);
		} catch (NumberFormatException e) {
			return null;
		}
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		try {
			IExecutionRequest[] results = taskRestService.getRequest(getParams);
			if (results != null && results.length > 0) {
				// A request ID is expected to match at most one request; only the first result is
				// used.
				assert (results.length <= 1);
				itemHandle = results[0];
			}
		} catch (ItemNotFoundException e) {
		}
		return itemHandle;
	}

	/**
	 * Tasks are never treated as archived.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}

	protected Adaptertask handleResourceCollectionRequest(IIntegrationServiceURI uri, HttpServletRequest request,
			HttpServletResponse response, String adapterId) throws TeamRepositoryException {
		// A null or empty adapter ID yields 400 and no body.
		if (!isSet(adapterId)) {
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		Adaptertask jaxbTasks = new Adaptertask();
		try {
			IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
			params.selectedAdapterExternalId = adapterId;
			params.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
			IAdapterRequestRestService taskService = getService(IAdapterRequestRestService.class);
			IExecutionRequest[] requests = taskService.getRequest(params);
			// Only requests not yet taken are listed, so an adapter polling this list sees each
			// task only until it is taken.
			for (IExecutionRequest adapterRequest : requests) {
				if (adapterRequest.isTaken() == false) {
					Task jaxbTask = new Task();
					jaxbTask.setHref(createHref(uri, "tasks", String.valueOf(adapterRequest.getId()), true));
					jaxbTasks.getTask().add(jaxbTask);
				}
			}
		} catch (TeamRepositoryException e) {
			LogUtils.error("com.ibm.rqm.execution.service", e , "ADAPTER_TASK_GET_HANDLER_TEAMREPO_ERROR",
					new Object[] { e.getMessage() });
		}
		response.setStatus(HttpServletResponse.SC_OK);
		return jaxbTasks;
	}

	/**
	 * Builds a link under relation; for relation "testsuite" and ID "5" with the prefix flag, it
	 * resolves "testsuite/" plus the IRI prefix plus "testsuite:5". The prefix is added only when
	 * the ID is set.
	 */
	private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix)
			throws IntegrationServiceURIException {
		if (addIRIPrefix && isSet(id)) {
			id = getIRIPrefix() + relation + ":" + id;
		}
		boolean isDummy = false;
		// An empty ID cannot be resolved, so DUMMY_ID stands in and everything from its last
		// occurrence on is cut, leaving a link that ends in "relation/".
		if (!isSet(id)) {
			id = DUMMY_ID;
			isDummy = true;
		}

		IIntegrationServiceURI ServiceUri = iuri.resolveHref(relation + "/" + id);
		String _href = ServiceUri.toString();
		if (isDummy) {
			_href = _href.substring(0, _href.lastIndexOf(DUMMY_ID));
		}
		return _href;
	}
	
	/**
	 * Null and the empty string both count as not set.
	 */
	protected boolean isSet(String attribute){
		if( attribute==null || attribute.length()==0 ){
			return false;
		}
		return true ;
	}
	/**
	 * Builds a repository query over execution requests whose placeholder arguments must be added
	 * to parameters in the same order as the arg placeholders are created: project area values
	 * first, then the adapter or date value.
	 */
	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields) throws TeamRepositoryException {
		BaseExecutionRequestQueryModel.ExecutionRequestQueryModel queryModel = BaseExecutionRequestQueryModel.ExecutionRequestQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		 
		List<Object> parameters = new ArrayList<Object>();

		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		// No matching project area filter means nothing can match, so an empty page is returned
		// without querying.
		if ( predicate == null ) {
			return IItemQueryPage.EMPTY_RESULT;
		}
		
		//Exclude requests without IDs:
		predicate = predicate._and(queryModel.id()._isNull()._not());
		
		String adapterId = requestHeaders.get("adapterId");
		String dateString = requestHeaders.get("modifiedSince");
		// The adapterId entry takes precedence over modifiedSince; an adapter ID that matches no
		// registered adapter adds no constraint, so all requests in the project areas are
		// returned.
		if (adapterId != null) {
			IToolAdapterRegistrationService toolSvc = getService(IToolAdapterRegistrationService.class);
			IToolAdapter toolAdapter = toolSvc.findToolAdapterByExternalId(adapterId,  iuri.getProjectArea().getProjectArea());
			if (toolAdapter != null) {
				predicate = predicate._and(queryModel.selectedAdapter()._eq(query.newItemHandleArg()));			
				parameters.add(toolAdapter);
			}			
		} else if (dateString != null) {
			try {			
				// The comparison is strictly greater, so a request modified exactly at the given
				// time is excluded.
				predicate = predicate._and(queryModel.modified()._gt(query.newDateTimeArg()));
				Timestamp modifiedDate = new Timestamp(parseDate(dateString).getTime());
				parameters.add(modifiedDate);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + dateString);
				throw e;
			}
		}

		query.filter(predicate);
		
		// Sorting is applied after filtering and before the query runs, so every page follows the
		// same order.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		
		IQueryService qSvc = getService(IQueryService.class);
		// The query returns at most maxPageSize items per page; later pages are read through
		// fetchPage.
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
		return queryPage;
	}

	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}
}
