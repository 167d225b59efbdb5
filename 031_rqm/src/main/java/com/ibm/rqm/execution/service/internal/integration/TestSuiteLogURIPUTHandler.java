/*
 * Creates or updates a test suite log (an execution result group) from a PUT request whose
 * attributes, links and categories have already been parsed. saveResource looks up an existing log
 * through getTestSuiteLog and shouldCreateNew, which decides between HTTP 200 and 201. It then
 * fills one ParamsPostExecResultGroup with plain attributes, newly linked execution results and
 * adapter requests, the linked test suite, suite elements written as a JSON array, start and end
 * times and custom attributes. It posts that object once at the end. The attribute map is edited
 * along the way, so the order of its reads and removals matters.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.planning.common.service.rest.CustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * a PUT handler for Test Suite Log resources addressed by a {@link IIntegrationServiceURI}
 */
public class TestSuiteLogURIPUTHandler extends AbstractExecutionPUTHandler {

	/**
	 * @param iuri
	 * @param attributes
	 * @param links
	 * @param categories
	 * @return HTTP response code to send back
	 */
	@Override
	protected int saveResource(IIntegrationServiceURI iuri, final Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories) throws TeamRepositoryException {
		// Logs the attribute keys rather than the values, so a trace line never carries attribute
		// contents.
		if (log.isTraceEnabled()) {
			log.trace(new StringBuilder("ENTRY:").append(TestSuiteLogURIPUTHandler.class).append("saveResource(").append(iuri.getPath()).append(", ").append(attributes.keySet()).append(", ").append(categories).append(")").toString());
		}
		IExecutionResultGroupRestService testSuiteLogRestService = getService(IExecutionResultGroupRestService.class);

		// Every later step only fills fields of this object, and nothing reaches the server until
		// postExecutionResultGroup at the end of the method.
		IExecutionResultGroupRestService.ParamsPostExecResultGroup postParams = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();

		IProjectArea projectArea = iuri.getProjectArea();
		postParams.projectAreaItemId = projectArea.getItemId();
		// "id" and "state" are read with get, so they stay in the map, while "title" and "creator"
		// are removed before the map is turned into a DOM document further down.
		postParams.externalId = attributes.get("id");
		// A non-null result means the PUT updates an existing log; null means a new one is
		// created.
		IExecutionResultGroup execResGrp = getTestSuiteLog(testSuiteLogRestService, iuri);
		// Ids already linked from the existing log, used below to tell new links from ones that
		// are already there.
		List<Integer> existingExecutionResultsLinks = new ArrayList<Integer>();
		List<Integer> existingRequestsLinks = new ArrayList<Integer>();
		int responseCode;
		if (execResGrp != null) {
			responseCode = HttpServletResponse.SC_OK;
			postParams.newExecutionResult = false;
			postParams.id = execResGrp.getId();

			// trace output of the existing links
			String existingResults = "";
			String existingRequests = "";
			// Each suite element may point to a task result and to an adapter request; each handle
			// costs one fetchItem call to obtain its numeric id.
			List<ITestExecutionSuiteElement> elements = execResGrp.getElements();
			Iterator<ITestExecutionSuiteElement> iter = elements.iterator();
			while (iter.hasNext()) {
				ITestExecutionSuiteElement element = iter.next();
				IExecutionTaskResultHandle taskResultHandle = element.getTaskResult();
				IAdapterRequestHandle requestHandle = (IAdapterRequestHandle) element.getRequest();

				if (taskResultHandle != null) {
					IExecutionTaskResult taskResult = (IExecutionTaskResult)(getService(IRepositoryItemService.class)).fetchItem(taskResultHandle, null);
					existingExecutionResultsLinks.add(taskResult.getId());
					if (log.isTraceEnabled()) {
						// The trace text grows as ", 5, 7", with a leading separator.
						existingResults = new StringBuilder(existingResults).append(", ").append(taskResult.getId()).toString();
					}
				}

				if (requestHandle != null) {
					IAdapterRequest request = (IAdapterRequest)(getService(IRepositoryItemService.class)).fetchItem(requestHandle, null);
					existingRequestsLinks.add(request.getId());
					if (log.isTraceEnabled()) {
						existingRequests = new StringBuilder(existingRequests).append(", ").append(request.getId()).toString();
					}
				}
			}

			if (log.isTraceEnabled()) {
				log.trace(new StringBuilder("TestSuiteLogId").append(execResGrp.getId()).append("; ExistingResults: ").append(existingResults).toString());
				log.trace(new StringBuilder("TestSuiteLogId").append(execResGrp.getId()).append("; ExistingRequests: ").append(existingRequests).toString());
			}
		} else {
			// Without an existing log, postParams.id is left unset and the post creates a new
			// group.
			responseCode = HttpServletResponse.SC_CREATED;
			postParams.newExecutionResult = true;
		}

		// remove both reads the title and keeps it out of the document built from the remaining
		// attributes.
		postParams.name = attributes.remove("title");
		postParams.state = attributes.get("state");
		String author = attributes.remove("creator");
		if (author != null) {
			// The creator user id is translated to a contributor UUID only when one was sent;
			// otherwise creatorId stays unset.
			postParams.creatorId = userId2UUID(author, getService(IContributorService.class));
		}

		ArrayList<Integer> execResultsAdded = new ArrayList(links.size());
		ArrayList<Integer> execResultsRemaining = new ArrayList(links.size());
		String newResultsAdded = "";

		for (IArtifactLink link : links) {
			try {
				// Only "executionresult" links are handled in this pass; other relations are
				// handled by the later loops over the same list.
				if ("executionresult".equals(link.getRelation())) {
					IIntegrationServiceURI erlink = iuri.resolve(link);
					IExecutionResultRestService errs = getService(IExecutionResultRestService.class);
					IExecutionResultRestService.ParamsGetExecResult execresultparams = new IExecutionResultRestService.ParamsGetExecResult();
					execresultparams.projectAreaItemId = projectArea.getItemId().getUuidValue();
					// A link carrying an internal id is looked up by numeric id; any other link is
					// looked up by its external id.
					if (erlink.hasInternalId()) {
						try {
							// If the internal id is not an integer, the error is logged and
							// the link is skipped.
							execresultparams.id = Integer.valueOf(erlink.getInternalId());
						} catch (NumberFormatException e) {
							log.error("internal id expected to be an integer", e);
							continue;
						}
					} else {
						execresultparams.externalId = erlink.getId();
					}
					IExecutionResult[] execResults = errs.getExecutionResult(execresultparams);
					// Only the first match is used. For example, with existing ids [5, 7], a link
					// matching 7 goes to the remaining list and a link matching 9 goes to the
					// added list.
					if (execResults.length > 0) {
						Integer _id = execResults[0].getId();
						if (existingExecutionResultsLinks.contains(_id)) {
							execResultsRemaining.add(_id);
						} else {
							execResultsAdded.add(_id);
							if (log.isTraceEnabled()) {
								newResultsAdded = new StringBuilder(newResultsAdded).append(", ").append(_id).toString();
							}
						}
					} else {
						log.warn(new StringBuilder("no target artifact found for link ").append(link.getLinkTargetURI()).append(" from test suite log ").append(postParams.name).toString());
					}
				}
			} catch (IntegrationServiceURIException e) {
				// A link whose URI cannot be resolved is logged and the loop moves on to the next
				// link.
				log.warn(new StringBuilder("Invalid link URI").append(e).toString());
			}
		}
		// Only results not already linked are sent as addResults; links that already exist are not
		// sent again.
		postParams.addResults = execResultsAdded.toArray(new Integer[execResultsAdded.size()]);

		if (log.isTraceEnabled()) {
			log.trace(new StringBuilder("TestSuiteLogId").append(postParams.externalId).append("; NewResultsAdded: ").append(newResultsAdded).toString());
		}

		// create list of added requests
		ArrayList<Integer> requestsAdded = new ArrayList(links.size());
		ArrayList<Integer> requestsRemaining = new ArrayList(links.size());
		String newRequestsAdded = "";
		for (IArtifactLink link : links) {
			// A "tasks" link target is taken as everything after its first '/'. Only an id
			// starting with the IRI prefix sets requestId, from the text after its last ':'.
			// Otherwise the link is skipped.
			if ("tasks".equals(link.getRelation())) {
				String targetURI = link.getLinkTargetURI();
				// When the target has no '/', indexOf returns -1 and substring(0) keeps the whole
				// target as the id.
				int loc = targetURI.indexOf("/");
				String id = targetURI.substring(loc + 1);

				IAdapterRequestRestService errs = getService(IAdapterRequestRestService.class);
				IAdapterRequestRestService.ParamsSearchRequest requestParams = new IAdapterRequestRestService.ParamsSearchRequest();
				requestParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
				if (id.startsWith(getIRIPrefix())) {
					int start = id.lastIndexOf(":") + 1;
					requestParams.requestId = Integer.valueOf(id.substring(start));
				} else {
					continue;
				}
				// As with execution results, only the first matching request is checked against
				// the existing request ids.
				IAdapterRequest[] requests = errs.getRequest(requestParams);
				if (requests.length > 0) {
					Integer _id = requests[0].getId();
					if (existingRequestsLinks.contains(_id)) {
						requestsRemaining.add(_id);
					} else {
						requestsAdded.add(_id);
						if (log.isTraceEnabled()) {
							newRequestsAdded = new StringBuilder(newRequestsAdded).append(", ").append(_id).toString();
						}
					}
				} else {
					log.warn(new StringBuilder("no target artifact found for link ").append(link.getLinkTargetURI()).append(" from test suite log ").append(postParams.name).toString());
				}
			}
		}
		for (IArtifactLink link : links) {
			try {
				// The suite id is looked up in the project area of the link's own URI, which need
				// not be the log's project area.
				if ("testsuite".equals(link.getRelation())) {
					IIntegrationServiceURI tsLink = iuri.resolve(link);
					ITestExecutionSuiteRestService service = getService(ITestExecutionSuiteRestService.class);
					ITestExecutionSuiteRestService.ParametersGetTestExecSuite params = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
					params.projectAreaItemId = tsLink.getProjectArea().getItemId().getUuidValue();
					if (tsLink.hasInternalId()) {
						try {
							params.id = Integer.valueOf(tsLink.getInternalId());
						} catch (NumberFormatException e) {
							log.warn(new StringBuilder("invalid id for link ").append(e).toString());
							continue;
						}
					} else {
						params.externalId = tsLink.getId();
					}
					IVersionedExecutionRecord[] vSuites = service.getTestExecutionSuitesAsVersionable(params);
					// The suite is set only when exactly one versioned suite matches. Each later
					// link with a single match overwrites an earlier one, so the last such link
					// wins.
					if (vSuites.length == 1) {
						postParams.testSuiteItemId = vSuites[0].getItemId();
					}
				}
			} catch (IntegrationServiceURIException e) {
				log.warn(new StringBuilder("Invalid internal id in link").append(e).toString());
			}
		}

		postParams.addExecutionRequests = requestsAdded.toArray(new Integer[requestsAdded.size()]);
		if (log.isTraceEnabled()) {
			log.trace(new StringBuilder("TestSuiteLogId").append(postParams.externalId).append("; NewRequestsAdded: ").append(newRequestsAdded).toString());
		}

		// The remaining attributes are parsed into a DOM document, and nsContext records the
		// namespace prefixes that the XPath expressions below rely on.
		MyNSContext nsContext = new MyNSContext();
		Document doc = fragmentsToDoc(attributes, nsContext);
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(nsContext);
		String prefix = nsContext.getPrefix("http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/");

		// suite elements
		if (attributes.size() > 0) {
			StringBuffer expression = new StringBuffer();
			expression.append("/*/").append(prefix).append(':');
			// suite elements container
			StringBuffer current = new StringBuffer(expression);
			current.append("suiteelements").toString();
			try {

				NodeList suiteElementNodes = (NodeList)xpath.evaluate(current.toString(), doc, XPathConstants.NODESET);
				// Without a suiteelements container item(0) is null and no suite elements are
				// sent.
				Node suiteElementsNode = suiteElementNodes.item(0);
				// When the container is missing, the empty result list stands in for the children,
				// so the loop below runs zero times.
				NodeList childNodes = suiteElementsNode != null ? suiteElementsNode.getChildNodes() : suiteElementNodes;
				int suiteElementIndex = 0;
				StringBuffer json = new StringBuffer();
				json.append("[");
				int count = 0;
				for (int j = 0; j < childNodes.getLength(); j++) {
					Node node = childNodes.item(j);
					// Only child elements whose name contains "suiteelement" and whose namespace
					// is the test suite log namespace become JSON objects; text nodes and other
					// elements are passed over.
					if ((node.getNodeName().contains("suiteelement")) && (node.getNamespaceURI().equals("http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/"))) {
						// The separator goes before every object except the first, so two elements
						// yield "[{...},{...}]".
						if (count > 0) {
							json.append(",");
						}
						json.append("{");
						count++;

						// Only the first "index" child is used; its text must parse as an int, for
						// example "3" gives "index":3.
						for (int l = 0; l < node.getChildNodes().getLength(); l++) {
							if ("index".equals(node.getChildNodes().item(l).getLocalName())) {
								suiteElementIndex = Integer.parseInt(node.getChildNodes().item(l).getTextContent());
								json.append('"').append("index").append("\":");
								json.append(suiteElementIndex);
								break;
							}
						}
						// The adapter id entry starts with its own comma because it always follows
						// the index entry in the same object.
						for (int l = 0; l < node.getChildNodes().getLength(); l++) {
							if ("adapterId".equals(node.getChildNodes().item(l).getLocalName())) {
								int adapterId = Integer.parseInt(node.getChildNodes().item(l).getTextContent());
								json.append(",");
								json.append('"').append("adapterId").append("\":");
								json.append(adapterId);
								break;
							}
						}

						// add the links of the suite element
						List<IArtifactLink> links2 = getLinks(node);
						for (IArtifactLink artifactLink : links2) {
							try {
								if (artifactLink.getRelation().equals("executionworkitem")) {
									appendLinktoJson(json, iuri, artifactLink, "workItemid", "workItemExternalId");
								} else if (artifactLink.getRelation().equals("testscript")) {
									appendLinktoJson(json, iuri, artifactLink, "testScriptId", "testScriptExternalId");
								} else if ("executionresult".equals(artifactLink.getRelation())) {
									appendLinktoJson(json, iuri, artifactLink, "executionResultId", "executionResultExternalId");
								} else if ("tasks".equals(artifactLink.getRelation())) {
									appendLinktoJson(json, iuri, artifactLink, "executionTaskId", "executionTaskExternalId");
								}
							} catch (IntegrationServiceURIException e) {
								log.warn(new StringBuilder("Invalid interal id in URI").append(e).toString());
							}
						}
						json.append("}");
					}
				}
				json.append("]");

				// The JSON is only sent when a suiteelements container exists, so a request
				// without one leaves the existing suite elements field unset.
				if (suiteElementsNode != null) {
					postParams.suiteElementsJsonString = json.toString();
				}
			} catch (XPathExpressionException e) {

			}
		}

		StringBuffer expr2 = new StringBuffer();
		expr2.append("/*/").append(prefix).append(":");
		StringBuffer endTimeExpr = new StringBuffer(expr2);
		StringBuffer startTimeExpr = new StringBuffer(expr2);
		endTimeExpr.append("endtime").toString();
		startTimeExpr.append("starttime").toString();
		try {
			Node startTimeNode = (Node)xpath.evaluate(startTimeExpr.toString(), doc, XPathConstants.NODE);
			if (startTimeNode != null) {
				String startTime = startTimeNode.getTextContent();
				if (RestUtils.isParameterSet(startTime)) {
					// An all-digit value is taken as epoch milliseconds, so "1500" gives 1500; any
					// other text goes through parseDate.
					if (startTime.matches("\\d+")) {
						postParams.startTime = Long.valueOf(startTime).longValue();
					} else {
						postParams.startTime = parseDate(startTime).getTime();
					}
				}
			}

			Node endTimeNode = (Node)xpath.evaluate(endTimeExpr.toString(), doc, XPathConstants.NODE);
			if (endTimeNode != null) {
				String endTime = endTimeNode.getTextContent();
				if (RestUtils.isParameterSet(endTime)) {
					if (endTime.matches("\\d+")) {
						postParams.endTime = Long.valueOf(endTime).longValue();
					} else {
						postParams.endTime = parseDate(endTime).getTime();
					}
				}
			}
		} catch (XPathExpressionException e) {}

		// Removing the built-in namespaces leaves only namespaces the client added, and their
		// prefixes mark custom attribute elements.
		nsContext.removeMapping("http://galbenia.net/xmlns/alm/qm/v0.1/");
		nsContext.removeMapping("http://galbenia.net/xmlns/alm/v0.1/");
		nsContext.removeMapping("http://purl.org/dc/elements/1.1/");
		nsContext.removeMapping("http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/");
		Set<String> customPrefixes = nsContext.getMappings().keySet();
		CustomAttributes ca = new CustomAttributes();
		for (String pfx : customPrefixes) {
			expr2 = new StringBuffer("/*/");
			expr2.append(pfx).append(':').append('*');
			try {
				NodeList clist = (NodeList)xpath.evaluate(expr2.toString(), doc, XPathConstants.NODESET);
				if (clist != null) {
					for (int i = 0; i < clist.getLength(); i++) {
						Node custom = clist.item(i);
						// Each custom element is stored under its local name with its text
						// trimmed, so "<c:owner> qa </c:owner>" becomes owner = "qa".
						ca.setExtension(custom.getLocalName(), custom.getTextContent().trim());
					}
				}
			} catch (XPathExpressionException e) {}
		}
		postParams.customAttributes = ca;

		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder("Saving test suite log ").append(postParams.name).toString());
		}
		// A single post both creates and updates, depending on newExecutionResult and id as set
		// above.
		IExecutionResultGroup erg = testSuiteLogRestService.postExecutionResultGroup(postParams);
		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder("Saved test case ").append(erg.getId()).toString());
		}
		// Returns 200 for an update and 201 for a creation, as chosen before any links were
		// processed.
		return responseCode;
	}

	/**
	 * get the existing test suite log or null if a new one has to be created
	 *
	 * @param testSuiteLogRestService
	 * @param iuri
	 * @return the existing test suite log or null
	 */
	protected IExecutionResultGroup getTestSuiteLog(IExecutionResultGroupRestService testSuiteLogRestService, IIntegrationServiceURI iuri) throws TeamRepositoryException {

		IExecutionResultGroup[] testSuiteLogs = (IExecutionResultGroup[])null;
		IExecutionResultGroupRestService.ParamsGetExecResultGroup getParams = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
		IProjectArea projectArea = iuri.getProjectArea();
		getParams.projectAreaItemId = projectArea.getItemId();
		String sId = iuri.getId();
		// check whether the URI uses the internal id form
		String iriPrefix = new StringBuilder(getIRIPrefix()).append(getURIPrefix()).append(":").toString();
		if (sId.startsWith(iriPrefix)) {
			getParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
		} else {
			getParams.externalId = sId;
		}
		testSuiteLogs = testSuiteLogRestService.getExecutionResultGroup(getParams);
		// A result is reused only when shouldCreateNew accepts it; otherwise the caller creates a
		// new log.
		if (!shouldCreateNew(testSuiteLogs, getParams)) {
			return testSuiteLogs[0];
		}
		return null;
	}

	/**
	 * Returns false only when the lookup yields exactly one log that matches the query: either the
	 * numeric id equals the log's id, or both external ids are set and equal. No result, several
	 * results, a query with neither a non-zero id nor an external id, or a mismatched single
	 * result all return true. For example, id 42 against a log with id 42 returns false.
	 */
	private boolean shouldCreateNew(IExecutionResultGroup[] suiteLogs, IExecutionResultGroupRestService.ParamsGetExecResultGroup getParams) {
		if ((suiteLogs == null) || (suiteLogs.length == 0)) {
			return true;
		}
		if (suiteLogs.length == 1) {
			if (((getParams.id == null) || (getParams.id.intValue() == 0)) && (!isSet(getParams.externalId))) {
				return true;
			}
			if (((getParams.id != null) && (getParams.id.intValue() == suiteLogs[0].getId())) || ((isSet(getParams.externalId)) && (isSet(suiteLogs[0].getExternalId())) && (suiteLogs[0].getExternalId().equals(getParams.externalId)))) {
				return false;
			}
			return true;
		}
		if (suiteLogs.length > 1) {
			return true;
		}
		return false;
	}

	/**
	 * Always writes a leading comma, so it must follow an entry already written into the current
	 * JSON object. An id containing the IRI prefix is written as the unquoted text after its last
	 * ':'; any other id is written as a quoted external id.
	 */
	private void appendLinktoJson(StringBuffer json, IIntegrationServiceURI iuri, IArtifactLink artifactLink, String propId, String propExternalId) throws IntegrationServiceURIException {
		assert (json != null);
		json.append(",");
		IIntegrationServiceURI linkUri = iuri.resolve(artifactLink);
		String id = linkUri.getId();
		if (id.indexOf(getIRIPrefix()) > -1) {
			int index = id.lastIndexOf(':');
			id = id.substring(index + 1);
			json.append('"').append(propId).append("\":");
			json.append(id);
		} else {
			json.append('"').append(propExternalId).append("\":");
			json.append("\"");
			// escape the external id for use in a JSON string
			json.append(id.replace("\\", "\\\\").replace("\"", "\\\""));
			json.append("\"");
		}
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast assumes the handler is only asked about execution result groups; any other item
		// type throws ClassCastException.
		IExecutionResultGroup erg = (IExecutionResultGroup)item;
		return erg.isArchived();
	}
}
