/*
 * Handles a PUT of a test suite log: it creates or updates an execution result group from a JAXB
 * Testsuitelog. unmarshal looks up the group, collects the result and request ids it already
 * holds, sets status 200 (found) or 201 (new), then fills ParamsPostExecResultGroup from the
 * document and posts it once at the end. The helpers resolve linked results, requests, the suite
 * execution record and contributors. The serialize overloads build the suite-elements JSON by
 * hand, which also decides whether linked results and requests are re-added. Unmarshal first
 * rewrites an adaptertask root element into a testsuitelog root.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService.ParamsGetExecResultGroup;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService.ParamsPostExecResultGroup;
import com.ibm.rqm.execution.service.ExecutionConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.Buildrecord;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Remotescript;
import com.ibm.rqm.xml.bind.Suiteexecutionrecord;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.bind.Testsuitelog;
import com.ibm.rqm.xml.bind.testsuitelog.Suiteelements;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;

public class TestsuiteLogPutHandler extends
		AbstractPostHandler<com.ibm.rqm.xml.bind.Testsuitelog> implements
		ExecutionConstants
{
	@Override
	protected void unmarshal(com.ibm.rqm.xml.bind.Testsuitelog testSuiteLogJaxb,
			IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response)
			throws TeamRepositoryException
	{
		// Create rest service call objects
		ParamsGetExecResultGroup getParams = new ParamsGetExecResultGroup();
		// One params object is built up through the whole method and is posted only in the last
		// step, so every field set below must be assigned before that call.
		ParamsPostExecResultGroup postParams = new ParamsPostExecResultGroup();

		// Declare services
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		IExecutionResultGroupRestService ergRestSvc = getService(IExecutionResultGroupRestService.class);
		IContributorService userSvc = getService(IContributorService.class);
		ICustomAttributeRestService custAttrSvc = getService(ICustomAttributeRestService.class);

		IProjectArea projectArea = iuri.getProjectArea();
		// These handlers resolve links from the document into repository items; a null build
		// record handler causes the build record link to be skipped below.
		IURIHandler<Suiteexecutionrecord> tserGetHandler = integrationSvc.getHandler("suiteexecutionrecord", //$NON-NLS-1$
				"GET"); //$NON-NLS-1$

		IURIHandler<Buildrecord> buildRecordGetHandler = integrationSvc.getHandler("buildrecord", //$NON-NLS-1$
				"GET"); //$NON-NLS-1$

		String prefix = getIRIPrefix() + getURIPrefix();
		if (iuri.getId().startsWith(prefix))
		{
			// The one character after the prefix is dropped, and the rest must be numeric,
			// otherwise Integer.valueOf throws NumberFormatException.
			getParams.id = Integer.valueOf(iuri.getId().substring(prefix.length() + 1));
		}
		else
		{
			getParams.externalId = iuri.getId();
		}
		getParams.projectAreaItemId = projectArea.getItemId();

		// These sets hold the ids already attached to the group, so the extract helpers can add
		// only links that are new.
		Set<Integer> existingResultsSet = new HashSet<Integer>();
		Set<Integer> existingRequestsSet = new HashSet<Integer>();

		IExecutionResultGroup[] testSuiteLogs = ergRestSvc.getExecutionResultGroup(getParams);

		// Existing Result group return expected results if match found
		if (testSuiteLogs != null && testSuiteLogs.length >= 1)
		{
			// Only the first matching group is used; setting its id together with
			// newExecutionResult false makes the post an update instead of a create.
			postParams.id = testSuiteLogs[0].getId();
			postParams.newExecutionResult = false;

			for (ITestExecutionSuiteElement element : testSuiteLogs[0].getElements())
			{
				IExecutionRequestHandle requestHandle = element.getRequest();
				IExecutionTaskResultHandle taskResultHandle = element.getTaskResult();

				if (taskResultHandle != null)
				{
					// A task result handle is fetched without an existence check, while a request
					// handle is checked with itemExists first, so requests that no longer exist
					// are left out of the set.
					IExecutionTaskResult taskResult = (IExecutionTaskResult) rSvc
							.fetchItem(taskResultHandle, null);
					existingResultsSet.add(taskResult.getId());
				}

				if (requestHandle != null && rSvc.itemExists(requestHandle))
				{
					IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(requestHandle,
							null);
					existingRequestsSet.add(request.getId());
				}
			}

			// The status is set here, before the post below; a later exception does not reset it.
			response.setStatus(HttpServletResponse.SC_OK);
		}
		else
		{
			// No results found
			postParams.newExecutionResult = true;
			response.setStatus(HttpServletResponse.SC_CREATED);
		}

		// This is built before the extract helpers run because they take it as input: whenever
		// RestUtils.isParameterSet reports it as set, links that already exist are added again.
		String elementJsonString = serialize(integrationSvc, iuri, testSuiteLogJaxb);
		// This is null when the id was resolved as an internal id above.
		postParams.externalId = getParams.externalId;
		postParams.name = testSuiteLogJaxb.getTitle();
		postParams.state = testSuiteLogJaxb.getState();

		Creator creator = testSuiteLogJaxb.getCreator();
		if (creator != null)
		{
			// An unknown user id gives null, so the creator is simply left unset.
			postParams.creatorId = getContributorUUID(userSvc, creator.getContent());
		}
		Owner owner = testSuiteLogJaxb.getOwner();
		if (owner != null)
		{
			postParams.ownerId = getContributorUUID(userSvc, owner.getContent());
		}

		postParams.suiteElementsJsonString = elementJsonString;
		postParams.addResults = extractNewResults(integrationSvc, iuri, testSuiteLogJaxb,
				existingResultsSet, elementJsonString);

		postParams.addExecutionRequests = extractNewRequests(projectArea, iuri, testSuiteLogJaxb,
				existingRequestsSet, elementJsonString);

		postParams.testSuiteItemId = getTSERItemId(tserGetHandler, iuri, testSuiteLogJaxb);

		Integer weight = testSuiteLogJaxb.getWeight();
		// Weight and each points count are copied only when positive; null, zero or negative
		// values leave the params field unset.
		if (weight != null && weight.intValue() > 0)
		{
			postParams.weight = weight;
		}

		Integer pointsAttempted = testSuiteLogJaxb.getPointsattempted();

		if (pointsAttempted != null && pointsAttempted.intValue() > 0)
		{
			postParams.pointsAttempted = pointsAttempted;
		}

		Integer pointsPassed = testSuiteLogJaxb.getPointspassed();
		if (pointsPassed != null && pointsPassed.intValue() > 0)
		{
			postParams.pointsPassed = pointsPassed;
		}

		Integer pointsFailed = testSuiteLogJaxb.getPointsfailed();
		if (pointsFailed != null && pointsFailed.intValue() > 0)
		{
			postParams.pointsFailed = pointsFailed;
		}

		Integer pointsBlocked = testSuiteLogJaxb.getPointsblocked();
		if (pointsBlocked != null && pointsBlocked.intValue() > 0)
		{
			postParams.pointsBlocked = pointsBlocked;
		}

		Integer pointsInconclusive = testSuiteLogJaxb.getPointsinconclusive();
		if (pointsInconclusive != null && pointsInconclusive.intValue() > 0)
		{
			postParams.pointsInconclusive = pointsInconclusive;
		}

		XMLGregorianCalendar startTime = testSuiteLogJaxb.getStarttime();

		if (startTime != null)
		{
			String xmlStartDate = startTime.toXMLFormat();

			// A value made only of digits is taken as the time number itself, e.g. "1300000000000"
			// becomes 1300000000000L; anything else goes through parseDate and its getTime value.
			if (xmlStartDate.matches("\\d+"))
			{
				postParams.startTime = Long.valueOf(xmlStartDate);
			}
			else
			{
				postParams.startTime = parseDate(xmlStartDate).getTime();
			}
		}

		XMLGregorianCalendar endTime = testSuiteLogJaxb.getEndtime();
		if (endTime != null)
		{
			String xmlEndDate = endTime.toXMLFormat();

			if (xmlEndDate.matches("\\d+"))
			{
				postParams.endTime = Long.valueOf(xmlEndDate);
			}
			else
			{
				postParams.endTime = parseDate(xmlEndDate).getTime();
			}
		}

		if (testSuiteLogJaxb.isSequentialExecution() != null)
		{
			postParams.isSerialExecution = testSuiteLogJaxb.isSequentialExecution();
		}

		if (testSuiteLogJaxb.isPassVariables() != null)
		{
			postParams.isPassVariables = testSuiteLogJaxb.isPassVariables();
		}

		// The three Boolean flags are copied only when present, so an absent element keeps the
		// service default.
		Boolean haltOnError = testSuiteLogJaxb.isHaltOnFailure();
		if (haltOnError != null)
		{
			postParams.isHaltOnFailure = haltOnError.booleanValue();
		}

		postParams.variableJson = JaxbUtils.toVariablesJson(testSuiteLogJaxb.getVariables());

		Testsuitelog.Buildrecord jaxbBuildRec = testSuiteLogJaxb.getBuildrecord();
		try
		{
			if (jaxbBuildRec != null && buildRecordGetHandler != null)
			{
				// A link that cannot be resolved throws IntegrationServiceURIException, which is
				// logged below without stopping the put.
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbBuildRec.getHref());
				IItemHandle buildRecordHandle = buildRecordGetHandler.getItem(linkURI);
				if (buildRecordHandle != null)
				{
					postParams.buildRecordItemId = buildRecordHandle.getItemId();
				}
				else
				{
					log.warn("no target build record found for link " + linkURI.getPath() //$NON-NLS-1$
							+ " from execution result " + testSuiteLogJaxb.getTitle()); //$NON-NLS-1$
				}
			}
		}
		catch (IntegrationServiceURIException e)
		{
			log.warn("Invalid BuildRecord link " + jaxbBuildRec.getHref(), e); //$NON-NLS-1$
		}

		// Set the passed custom attributes
		try
		{
			// Any failure while converting custom attributes is logged with the log's title, and
			// the put goes ahead without them.
			postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(custAttrSvc,
					projectArea, ItemScope.TESTSUITE_RESULT_LITERAL,
					testSuiteLogJaxb.getCustomAttributes());
		}
		catch (Exception e)
		{
			String message = MessageFormat.format(Messages.TestsuiteLogPutHandler_0, postParams.name);
			log.warn(message, e);
		}

		// This copies the project area item id from the lookup params so that the lookup and the
		// post use the same area.
		postParams.projectAreaItemId = getParams.projectAreaItemId;

		// Call postExecutionResultGroup
		ergRestSvc.postExecutionResultGroup(postParams);
	}

	@Override
	protected com.ibm.rqm.xml.bind.Testsuitelog Unmarshal(BufferedReader reader) throws JAXBException
	{
		try
		{
			// The whole body is read into memory in chunks of 4096 characters, because the root
			// tags have to be rewritten before parsing.
			char[] read = new char[4096];
			StringBuilder sb = new StringBuilder();
			int reading;
			while((reading = reader.read(read)) > -1) {
				sb.append(read, 0, reading);
			}
			// Only the first opening and the first closing adaptertask tag are renamed, e.g.
			// "<adaptertask id=...>" becomes "<qm:testsuitelog id=...>", so that an adapter task
			// body can be unmarshalled as a test suite log.
			int index = sb.indexOf("<adaptertask"); //$NON-NLS-1$
			if(index > -1) {
				int end = index + "<adaptertask".length(); //$NON-NLS-1$
				sb.replace(index, end, "<qm:testsuitelog"); //$NON-NLS-1$
			}
			index = sb.indexOf("</adaptertask>"); //$NON-NLS-1$
			if(index > -1) {
				int end = index + "</adaptertask>".length(); //$NON-NLS-1$
				sb.replace(index, end, "</qm:testsuitelog>"); //$NON-NLS-1$
			}
			StringReader sreader = new StringReader(sb.toString().trim());
			BufferedReader breader = new BufferedReader(sreader);
			return (com.ibm.rqm.xml.bind.Testsuitelog) getJAXBContextService().unmarshalReader( 
					IJAXBContextService.RQM_CONTEXT_PATH_v2, breader); 
		}
		catch (IOException e)
		{
			// On a read failure the stack trace is printed and null is returned to the caller.
			e.printStackTrace();
		}
		return null;
	}

	private static String getContributorUUID(IContributorService userSvc, String username)
			throws TeamRepositoryException
	{
		if (username == null)
		{
			return null;
		}
		// Returns the contributor's UUID string, or null when the username is null or no
		// contributor matches it.
		IContributorHandle author = userSvc.fetchContributorByUserId(username);
		if (author == null)
		{
			return null;
		}

		return author.getItemId().getUuidValue();
	}

	private static UUID getTSERItemId(IURIHandler<Suiteexecutionrecord> tserGetHandler,
			IIntegrationServiceURI iuri, Testsuitelog testSuiteLogJaxb) throws TeamRepositoryException
	{
		// Get Test Suite Execution Record info if
		// link exists
		UUID tserItemId = null;
		// Returns null when there is no suite execution record link, when the link cannot be
		// resolved, or when no item matches it.
		Testsuitelog.Suiteexecutionrecord tser = testSuiteLogJaxb.getSuiteexecutionrecord();
		if (tser != null)
		{
			String href = tser.getHref();
			try
			{
				// The href is resolved under the suiteexecutionrecord path, and the project area
				// check is made before the item is fetched.
				IIntegrationServiceURI tserUri = iuri.resolveHrefWithPath(href, "suiteexecutionrecord"); //$NON-NLS-1$
				iuri.sameProjectArea(tserUri);
				IItemHandle tserH = tserGetHandler.getItem(tserUri);
				if (tserH != null)
				{
					tserItemId = tserH.getItemId();
				}
			}
			catch (IntegrationServiceURIException e)
			{
			}
		}
		return tserItemId;
	}

	private Integer[] extractNewRequests(IProjectAreaHandle projectAreaH,
			IIntegrationServiceURI iuri, Testsuitelog testSuiteLogJaxb,
			Set<Integer> existingRequestsSet, String elementJsonString)
			throws TeamRepositoryException
	{
		Set<Integer> addRequestsSet = new HashSet<Integer>();
		String iriPrefix = getIRIPrefix();

		IAdapterRequestService requestSvc = getService(IAdapterRequestService.class);

		List<Testsuitelog.Tasks> tasks = testSuiteLogJaxb.getTasks();

		// Each task href is reduced to its last path segment, which must start with the IRI
		// prefix; the number after its last colon is the request id, e.g. a segment ending ":42"
		// gives 42.
		for (Testsuitelog.Tasks task : tasks)
		{
			String href = task.getHref();
			String id = href.substring(href.lastIndexOf("/") + 1); //$NON-NLS-1$

			if (id.startsWith(iriPrefix))
			{
				Integer requestId = Integer.valueOf(id.substring(id.lastIndexOf(":") + 1)); //$NON-NLS-1$

				// A request id that is not numeric makes Integer.valueOf throw; a request that
				// cannot be found only produces a warning.
				IExecutionRequest request = requestSvc.findRequestById(requestId, projectAreaH);

				if (request == null)
				{
					// href does not match any requests
					String message = MessageFormat
							.format(Messages.TestsuiteLogPutHandler_1, task.getHref(), testSuiteLogJaxb.getTitle());
					log.warn(message);
				}
				else if (!existingRequestsSet.contains(request.getId())
						|| RestUtils.isParameterSet(elementJsonString))
				{
					// A set is used so that several tasks pointing at the same request add it only
					// once.
					addRequestsSet.add(request.getId());
				}
			}
			else
			{
				// task links are required internal links. If href does not begin with RQM href
				// log a warning
				String message = MessageFormat
						.format(Messages.TestsuiteLogPutHandler_1, task.getHref(), testSuiteLogJaxb.getTitle());
				log.warn(message);
			}
		}

		// The order of the returned array follows HashSet iteration, not the order of the tasks in
		// the document.
		return addRequestsSet.toArray(new Integer[addRequestsSet.size()]);
	}

	private Integer[] extractNewResults(IIntegrationService integrationSvc,
			IIntegrationServiceURI iuri, Testsuitelog testSuiteLogJaxb,
			Set<Integer> existingResultsSet, String elementJsonString)
			throws TeamRepositoryException
	{
		Set<Integer> addResultsSet = new HashSet<Integer>();
		IURIHandler<Executionresult> executionResultGetHandler = integrationSvc.getHandler("executionresult", "GET"); //$NON-NLS-1$ //$NON-NLS-2$

		List<Testsuitelog.Executionresult> results = testSuiteLogJaxb.getExecutionresult();

		for (Testsuitelog.Executionresult result : results)
		{
			String href = result.getHref();

			try
			{
				// Each result href is resolved and checked against the request's project area
				// before the item is fetched; a resolution failure and a missing result both log
				// the same warning and skip that link.
				IIntegrationServiceURI resultUri = iuri.resolveHref(href);
				iuri.sameProjectArea(resultUri);
				IExecutionResult executionResult = (IExecutionResult) executionResultGetHandler.getItem(resultUri);

				if (executionResult == null)
				{
					String message = MessageFormat
							.format(Messages.TestsuiteLogPutHandler_2, result.getHref(), testSuiteLogJaxb.getTitle());
					log.warn(message);
				}
				else if (!existingResultsSet.contains(executionResult.getId())
						|| RestUtils.isParameterSet(elementJsonString))
				{
					// A result is added when the group does not hold it yet, or when the
					// suite-element JSON is set.
					addResultsSet.add(executionResult.getId());
				}
			}
			catch (IntegrationServiceURIException e)
			{
				String message = MessageFormat
						.format(Messages.TestsuiteLogPutHandler_2, result.getHref(), testSuiteLogJaxb.getTitle());
				log.warn(message);
			}

		}

		return addResultsSet.toArray(new Integer[addResultsSet.size()]);
	}

	/**
	 * Builds a JSON array of suite elements; returns null when the log has no suiteelements, which
	 * differs from the "[]" produced for an empty list.
	 */
	private String serialize(IIntegrationService integrationSvc,
			IIntegrationServiceURI iuri, Testsuitelog testSuiteLogJaxb) throws TeamRepositoryException
	{
		StringBuffer jsonBuffer = new StringBuffer("["); //$NON-NLS-1$
		IURIHandler<Testscript> testScriptGetHandler = integrationSvc.getHandler("testscript", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
		IURIHandler<Remotescript> remoteScriptGetHandler = integrationSvc.getHandler("remotescript", "GET"); //$NON-NLS-1$ //$NON-NLS-2$

		Suiteelements suiteElements = testSuiteLogJaxb.getSuiteelements();
		if (suiteElements != null)
		{
			List<Suiteelements.Suiteelement> elements = suiteElements.getSuiteelement();

			for (Suiteelements.Suiteelement element : elements)
			{
				// Each element becomes one JSON object; a comma follows every object and the last
				// one is trimmed below.
				jsonBuffer.append(serialize(iuri, element, testScriptGetHandler, remoteScriptGetHandler));
				jsonBuffer.append(","); //$NON-NLS-1$
			}
			// Drops the trailing comma; with zero elements there is none, giving "[]".
			if (!elements.isEmpty())
			{
				jsonBuffer.deleteCharAt(jsonBuffer.length() - 1);
			}
			jsonBuffer.append("]"); //$NON-NLS-1$
			return jsonBuffer.toString();
		}
		return null;
	}

	private String serialize(IIntegrationServiceURI iuri, Suiteelements.Suiteelement element, 
			IURIHandler<Testscript> testScriptGetHandler, IURIHandler<Remotescript> remoteScriptGetHandler) 
					throws TeamRepositoryException
	{
		StringBuffer jsonBuffer = new StringBuffer("{"); //$NON-NLS-1$
		// Index and adapterId are written without quotes, so they are emitted as JSON numbers or
		// raw text.
		if (element.getIndex() != null)
		{
			jsonBuffer.append('"').append("index").append('"').append(":") //$NON-NLS-1$ //$NON-NLS-2$
					.append(element.getIndex());
		}
		if (element.getAdapterid() != null)
		{
			jsonBuffer.append(","); //$NON-NLS-1$
			jsonBuffer.append('"').append("adapterId").append('"').append(":") //$NON-NLS-1$ //$NON-NLS-2$
					.append(element.getAdapterid());
		}
		if (element.getExecutionworkitem() != null)
		{
			Suiteelements.Suiteelement.Executionworkitem item = element
					.getExecutionworkitem();

			jsonBuffer.append(","); //$NON-NLS-1$
			// The work item is written either as workItemid, when the element carries an id, or
			// else from its href through the static serialize.
			jsonBuffer.append(serialize("executionworkitem", "workItemid", item.getId(), //$NON-NLS-1$ //$NON-NLS-2$
					"workItemExternalId", item.getHref(), getIRIPrefix())); //$NON-NLS-1$
		}

		// A test script link takes priority, and a remote script is used only when no test script
		// is present; either way, the key is testScriptId with the resolved item's UUID.
		if (element.getTestscript() != null)
		{
			Suiteelements.Suiteelement.Testscript script = element.getTestscript();
			IIntegrationServiceURI scriptUri = iuri.resolveHref(script.getHref());
			IItemHandle vManualScriptH = testScriptGetHandler.getItem(scriptUri);
			jsonBuffer.append(","); //$NON-NLS-1$
			jsonBuffer.append(serialize(null, "testScriptId", vManualScriptH.getItemId().getUuidValue(), //$NON-NLS-1$
					null, null, getIRIPrefix()));
		}
		else if (element.getRemotescript() != null)
		{
			Suiteelements.Suiteelement.Remotescript remoteScript = element.getRemotescript();
			IIntegrationServiceURI remoteScriptUri = iuri.resolveHref(remoteScript.getHref());
			IItemHandle vRemoteScriptH = remoteScriptGetHandler.getItem(remoteScriptUri);
			jsonBuffer.append(","); //$NON-NLS-1$
			jsonBuffer.append(serialize(null, "testScriptId", vRemoteScriptH.getItemId().getUuidValue(), //$NON-NLS-1$
					null, null, getIRIPrefix())); 
		}

		jsonBuffer.append("}"); //$NON-NLS-1$
		return jsonBuffer.toString();
	}

	private static String serialize(String resourceType, String internalIdName, String internalId,
			String externalIdName, String href, String iriPrefix)
	{
		StringBuilder returnVal = new StringBuilder();

		String key;
		String value;

		// Produces a single "key":"value" pair. An internal id given directly wins. Otherwise an
		// href containing the IRI prefix yields internalIdName with the text after the last
		// character code 58. Any other href yields externalIdName with the text after
		// "/resourceType/", e.g. ".../executionworkitem/abc" gives "workItemExternalId":"abc".
		if (internalId != null)
		{
			key = internalIdName;
			value = internalId;
		} else {
			String searchString = new StringBuilder("/").append(resourceType).append("/").toString();  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			if (href.contains(iriPrefix))
			{
				key = internalIdName;
				value = href.substring(href.lastIndexOf(58) + 1);
			}
			else
			{
				key = externalIdName;
				value = href.substring(href.indexOf(searchString) + searchString.length());
			}
		}
		// Both key and value are escaped, so quotes or backslashes in an href cannot break the
		// surrounding JSON.
		returnVal.append('"').append(escapeJsonString(key)).append('"').append(':').append('"')
				.append(escapeJsonString(value)).append('"');

		return returnVal.toString();
	}

	private static String escapeJsonString(String text)
	{
		if (text == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '"': sb.append("\\\""); break; //$NON-NLS-1$
				case '\\': sb.append("\\\\"); break; //$NON-NLS-1$
				case '\n': sb.append("\\n"); break; //$NON-NLS-1$
				case '\r': sb.append("\\r"); break; //$NON-NLS-1$
				case '\t': sb.append("\\t"); break; //$NON-NLS-1$
				case '\b': sb.append("\\b"); break; //$NON-NLS-1$
				case '\f': sb.append("\\f"); break; //$NON-NLS-1$
				default:
					// Control characters below 0x20 that have no short escape above, and the two
					// line and paragraph separators, are written as four-digit hex escapes.
					if (c < 0x20 || c == '\u2028' || c == '\u2029')
					{
						sb.append(String.format("\\u%04x", Integer.valueOf(c))); //$NON-NLS-1$
					}
					else
					{
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	@Override
	protected boolean isArchived(IItem item)
	{
		// The item is cast to IExecutionResultGroup, so only result groups may be passed in.
		IExecutionResultGroup erg = (IExecutionResultGroup) item;
		return erg.isArchived();
	}
}
