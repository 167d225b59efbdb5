/*
 * Serves adapter task requests as XML over HTTP GET. The collection handler lists the untaken
 * tasks for one adapter as href elements. getItem and runQuery turn a URI id, or a project area
 * with an optional modifiedSince header, into task handles. handleResourceRequest appends a task's
 * fields and custom properties to a prepared document, and getLinks builds its outgoing artifact
 * links from its property entries and its stored repository links. The class holds no mutable
 * state; its fields are all static final strings.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.service.integration.IResponseObject;
import com.ibm.rqm.planning.service.integration.MyNSContext;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Supplies the task-specific id, links, namespaces, document content and query hooks that the XML
 * GET handler base class declares.
 */
public class AdapterTaskGETHandler extends AbstractExecutionGETXMLHandler {

	protected static final String TASK = "task";
	protected static final String TASKS = "tasks";

	protected static final String ADAPTER_ID = "adapterId";

	protected static final String EWI = "ewi";
	protected static final String EWI_ID = "ewiId";
	protected static final String UPDATE_URL = "updateURL";
	protected static final String RESULT_URL = "resultURL";
	protected static final String SUITELOG_URL = "suiteLogURL";

	protected static final String RESOURCE = "resource";
	protected static final String RESOURCE_URN = "resourceURN";

	/**
	 * Keys read from a task's property entries in getLinks; EWI_ID, RESULT_ID and RESULTGROUP_ID
	 * decide whether the ewi, resultURL and suite log links carry an id.
	 */
	protected static final String SCRIPT_ID = "scriptId";
	protected static final String RESULT_ID = "resultId";
	protected static final String RESULTGROUP_ID = "resultGroupId";

	protected static final String TEST_SCRIPT = "testscript";
	protected static final String REMOTE_SCRIPT = "remotescript";

	protected static final String EXEC_WI = "executionworkitem";
	protected static final String EXEC_RESULT = "executionresult";

	protected static final String TESTSUITE_LOG = "testsuitelog";
	protected static final String TESTSUITE = "testsuite";

	/**
	 * Local names of the elements handleResourceRequest appends to a task, all in the task
	 * namespace.
	 */
	protected static final String PROGRESS = "progress";
	protected static final String TAKEN = "taken";
	protected static final String FULL_PATH = "fullpath";
	protected static final String RELATIVE_PATH = "relativepath";
	protected static final String SHARE_PREFIX = "shareprefix";
	protected static final String TYPE = "type";
	protected static final String STATE = "state";
	
	protected static final String MANAGEDBY_ADAPTER = "managedbyadapter";

	/**
	 * Start of the internal id in link targets, e.g. relation executionresult and id 7 give
	 * executionresult/ + this prefix + :executionresult:7.
	 */
	protected static final String INTERNAL_ID_PREFIX = "urn:com.ibm.rqm";

	protected static final String SELECTED_ADAPTERID = "selectedAdapterId";

	@Override
	protected String[] getExternalNamespaceUrl(IItemHandle item) {
		return null;
	}

	@Override
	protected String getId(IItemHandle item) {
		IAdapterRequest task = (IAdapterRequest)item;
		// String.valueOf never yields null, so the assertion cannot fail, e.g. id 42 becomes "42".
		String id = (String.valueOf(task.getId()));
		assert id != null;
		return id;
	}

	@Override
	protected String getLinkNameSpace(String linkRelation) {
		// Default for any relation not matched below; task gets the adapter namespace and ewi,
		// updateURL, resultURL and suiteLogURL get the task namespace. linkRelation must not be
		// null, since equals is called on it.
		String nameSpace = "http://galbenia.net/xmlns/alm/qm/v0.1/";

		if (linkRelation.equals(TASK)) {
			nameSpace = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";
		} else if (linkRelation.equals(EWI) || linkRelation.equals(UPDATE_URL)
				|| linkRelation.equals(RESULT_URL) || linkRelation.equals(SUITELOG_URL)) {
			nameSpace = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
		}

		return nameSpace;
	}

	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		// The handle must be an IAdapterRequest; any other type fails here with
		// ClassCastException.
		IAdapterRequest task = (IAdapterRequest)item;

		List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		String relativePath = task.getResourceRelativePath();
		String sharePrefix = task.getResourceSharePrefix();

		// add the resource link
		ArtifactLink linkResource = new ArtifactLink();
		linkResource.setRelation(RESOURCE);

		// With both parts set, the share prefix and relative path are appended with no separator,
		// e.g. prefix S and path x.txt give resource?resourceURN=Sx.txt; otherwise the URN value
		// stays empty but the link is still added.
		String linkTargetURI = RESOURCE + '?'
				+ RESOURCE_URN + '=';
		if (isSet(relativePath) && isSet(sharePrefix)) {
			linkTargetURI += sharePrefix;
			linkTargetURI += relativePath;
		} else {
			// there is no resource associated to this task request
		}

		linkResource.setLinkTargetURI(linkTargetURI);
		links.add(linkResource);

		String ewiId = null;
		String resultGroupId = null;
		String resultId = null;

		// When a key repeats, the last entry wins; an ewiId taken from here is replaced by the id
		// of any taskewi link found below.
		for (IPropertyEntry entry : task.getPropertiesMap()) {
			if (EWI_ID.equals(entry.getKey())) {
				ewiId = entry.getValue();
			} else if (SCRIPT_ID.equals(entry.getKey())) {
				entry.getValue();
			} else if (RESULT_ID.equals(entry.getKey())) {
				resultId = entry.getValue();
			} else if (RESULTGROUP_ID.equals(entry.getKey())) {
				resultGroupId = entry.getValue();
			}
		}

		// Fetches the repository links whose source end is this task.
		Collection<ILink> allLinks = getService(IAdapterRequestService.class)
				.findLinks(task.getItemHandle(), null, ITestArtifactCommon.EndpointType.SOURCE);

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		for (ILink link : allLinks) {
			IReference itemRef = link.getTargetRef();
			IItemHandle itemHandle = (IItemHandle) itemRef.resolve();

			// script links are resolved separately; other targets expose their id via getId()
			String id = null;
			// Non-script targets get their id by reflection through a public no-argument getId, so
			// any target type with one works; a failed fetch, a missing method or a null result is
			// logged and that link is skipped.
			if (!link.getLinkTypeId().equals(
					"com.ibm.rqm.executionframework.linktype.taskscript")) {
				try {
					IItem linkItem = itemService.fetchItem(itemHandle, null);
					Method m = ((Object) linkItem).getClass().getMethod("getId");
					id = m.invoke(linkItem).toString();
					assert id != null && id.length() > 0;
				} catch (Exception e) {
					log.warn("cannot determine id of item "
							+ (itemHandle != null ? itemHandle.getItemId()
							.getUuidValue() : null), e);
					continue;
				}
			}
			// A taskewi link both adds an executionworkitem link and sets ewiId, so the later ewi
			// link points at the same work item.
			if (link.getLinkTypeId().equals(
					"com.ibm.rqm.executionframework.linktype.taskewi")) {
				ewiId = id;
				links.add(createArtifactLink(EXEC_WI, id));

			} else if (link
					.getLinkTypeId()
					.equals("com.ibm.rqm.executionframework.linktype.taskscript")) {
				// Script targets are fetched as versioned scripts and resolved to an execution
				// script; remote scripts get the remotescript relation and all others testscript,
				// both using the script's own id.
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
				IExecutionScript script = getService(IManualExecutionScriptService.class).getExecutionScript(vScript);

				if (script instanceof IRemoteExecutionScript) {
					links.add(createArtifactLink(REMOTE_SCRIPT, String.valueOf(script.getId())));
				} else {
					links.add(createArtifactLink(TEST_SCRIPT, String.valueOf(script.getId())));
				}

			} else if (link
					.getLinkTypeId()
					.equals("com.ibm.rqm.executionframework.linktype.taskresult")) {
				links.add(createArtifactLink(EXEC_RESULT, id));
			} else if (link
					.getLinkTypeId()
					.equals("com.ibm.rqm.executionframework.linktype.taskresultgroup")) {
				links.add(createArtifactLink(TESTSUITE_LOG, id));
			} else if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.tasksuite")) {
				links.add(createArtifactLink(TESTSUITE, id));
			}
		}

		// add the ewi link
		if (ewiId != null) {
			ArtifactLink linkEWI = new ArtifactLink();
			linkEWI.setRelation(EWI);
			linkEWI.setLinkTargetURI(EXEC_WI + "/" + INTERNAL_ID_PREFIX + ":"
					+ EXEC_WI + ":" + ewiId);

			links.add(linkEWI);
		}

		// add the tasks link
		ArtifactLink linkTasks = new ArtifactLink();
		linkTasks.setRelation(TASKS);

		// The tasks link and the updateURL link both target tasks/<task id>, e.g. tasks/42.
		linkTasks.setLinkTargetURI(TASKS + "/" + task.getId());

		links.add(linkTasks);
		// add the update url link
		ArtifactLink linkUpdateURL = new ArtifactLink();
		linkUpdateURL.setRelation(UPDATE_URL);

		linkUpdateURL
				.setLinkTargetURI(TASKS + "/" + task.getId());

		links.add(linkUpdateURL);

		// add the resulturl link
		ArtifactLink linkResultURL = new ArtifactLink();
		linkResultURL.setRelation(RESULT_URL);

		// Without a resultId the resultURL link is still added, pointing at the bare
		// executionresult/ path.
		linkTargetURI = EXEC_RESULT + "/";
		if (resultId != null) {
			linkTargetURI += INTERNAL_ID_PREFIX + ":" + EXEC_RESULT + ":"
					+ resultId;
		}

		linkResultURL.setLinkTargetURI(linkTargetURI);

		links.add(linkResultURL);

		// add the log url suite link
		if (resultGroupId != null) {
			ArtifactLink linkSuiteLogURL = new ArtifactLink();
			linkSuiteLogURL.setRelation(SUITELOG_URL);

			linkSuiteLogURL.setLinkTargetURI(TESTSUITE_LOG + "/"
					+ INTERNAL_ID_PREFIX + ":" + TESTSUITE_LOG + ":"
					+ resultGroupId);

			links.add(linkSuiteLogURL);
		}

		return links;
	}

	@Override
	protected String getResourceNamespaceUrl() {
		return "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
	}

	@Override
	protected IResponseObject handleResourceCollectionRequest(
			HttpServletRequest request, IIntegrationServiceURI iuri,
			Map<String, String> queryStrings, IResponseObject respObject)
			throws TeamRepositoryException {

		// adapterId is required; a missing or empty value yields 400 with no document.
		String adapterId = queryStrings.get("adapterId");
		if (!isSet(adapterId)) {
			respObject.setStatusCode(HttpServletResponse.SC_BAD_REQUEST);
			respObject.setDocument(null);
			return respObject;
		}

		Document doc = createCustomDocument(null, "http://galbenia.net/xmlns/alm/qm/v0.1/", TASKS);
		// createCustomDocument returns null only when the XML parser cannot be configured, which
		// is answered with 500.
		if (doc == null) {
			respObject.setStatusCode(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			respObject.setDocument(null);
			return respObject;
		}

		// The root just created is the only tasks element in that namespace, so item(0) finds it.
		Element root = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", TASKS).item(0);
		Collection<IAdapterRequest> queryResults = new ArrayList<IAdapterRequest>();

		try {
			// make a request to the RestService
			IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
			// The search is scoped by the adapter's external id and the UUID of the project area
			// in the request URI.
			params.selectedAdapterExternalId = queryStrings.get("adapterId");
			params.projectAreaItemId = iuri.getProjectArea().getItemId()
					.getUuidValue();

			IAdapterRequestRestService taskService =
					getService(IAdapterRequestRestService.class);
			IAdapterRequest[] tasks = taskService.getRequest(params);

			for (IAdapterRequest task : tasks) {

				// Only tasks not yet taken are listed; each becomes a task element whose href is
				// the service URL plus /tasks/<id>, e.g. .../tasks/42.
				if (!task.isTaken()) {
					Element element = doc.createElementNS(getLinkNameSpace(TASK), TASK);

					String link = getServiceURL(request) + "/" + TASKS + "/"
							+ task.getId();

					element.setAttribute("href", link);
					root.appendChild(element);
				}
			}

		} catch (TeamRepositoryException ex) {
			// Root is empty
		}

		// Reached both after success and after a caught repository error, so the reply is 200 even
		// when the search failed, with whatever task elements were appended before the failure.
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		respObject.setDocument(doc);
		return (respObject);

	}

	@Override
	protected IResponseObject handleResourceRequest(IIntegrationServiceURI iuri,
			IItemHandle item, Document doc, Map<String, String> queryStrings,
			IResponseObject respObject) throws TeamRepositoryException {

		IAdapterRequest task = (IAdapterRequest) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The document must already hold an element named by the URI prefix in the qm namespace;
		// the fields are appended to the first one found.
		NodeList nodes = doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix());
		Node taskNode = nodes.item(0);

		String relativePath = task.getResourceRelativePath();
		String sharePrefix = task.getResourceSharePrefix();
		IContributorHandle creatorHandle = task.getCreator();
		// The creator element is written only when a creator is set, and it costs a repository
		// fetch to read the user id.
		if (creatorHandle != null) {
			Node creatorNode = doc.createElementNS(
					"http://purl.org/dc/elements/1.1/", "creator");
			IContributor creatorObject = (IContributor) itemService.fetchItem(
					creatorHandle, null);
			creatorNode.appendChild(doc.createTextNode(creatorObject.getUserId())
					);
			taskNode.appendChild(creatorNode);
		}

		Node adapterIdNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
				SELECTED_ADAPTERID);
		adapterIdNode.setTextContent(String.valueOf(task.getSelectedAdapterId()));
		taskNode.appendChild(adapterIdNode);

		Node typeNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", TYPE);
		typeNode.setTextContent(task.getRequestType().getLiteral());
		taskNode.appendChild(typeNode);

		Node progressNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", PROGRESS);
		progressNode.setTextContent(String.valueOf(task.getProgress()));
		taskNode.appendChild(progressNode);

		Node takenNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", TAKEN);
		takenNode.setTextContent(Boolean.toString(task.isTaken()));
		taskNode.appendChild(takenNode);

		Node fullpathNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1", FULL_PATH);
		// String.valueOf writes a null path as the text "null" instead of leaving the element out;
		// the relative path and share prefix behave the same.
		fullpathNode.setTextContent(String.valueOf(task.getResourceFullPath()));
		taskNode.appendChild(fullpathNode);

		Node relativepathNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
				RELATIVE_PATH);
		relativepathNode.setTextContent(String.valueOf(relativePath));
		taskNode.appendChild(relativepathNode);

		Node sharePrefixNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
				SHARE_PREFIX);
		sharePrefixNode.setTextContent(String.valueOf(sharePrefix));
		taskNode.appendChild(sharePrefixNode);

		Node managedbyAdapterNode = doc.createElementNS(
				"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
				MANAGEDBY_ADAPTER);
		managedbyAdapterNode.setTextContent(String.valueOf(task
				.isManagedByAdapter()));
		taskNode.appendChild(managedbyAdapterNode);
		
		
		// state uses the general alm namespace, unlike the task namespace of the elements before
		// it.
		Node stateNode = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/",
				STATE);
		stateNode
				.setTextContent(String.valueOf(String.valueOf(task.getState())));
		taskNode.appendChild(stateNode);

		

		// Each custom property becomes an element named by its key, so a key that is not a valid
		// XML name makes createElementNS throw a DOMException; duplicate keys give repeated
		// elements.
		for (IPropertyEntry entry : task.getPropertiesMap()) {

			Node custPropNode = doc.createElementNS(
					"http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1",
					entry.getKey());
			custPropNode.setTextContent(entry.getValue());
			taskNode.appendChild(custPropNode);
		}

		respObject.setDocument(doc);
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		return respObject;

	}

	@Override
	protected IResponseObject handleResourceSectionRequest(IItemHandle item,
			String section, Map<String, String> queryStrings,
			IIntegrationServiceURI iuri, IResponseObject respObject)
			throws TeamRepositoryException {
		// Sections are not supported; the status is 501 and the document is left as it was.
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		return respObject;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query,
			Map<String, String> requestHeaders) throws TeamRepositoryException {

		IAdapterRequest[] tasks = null;
		IAdapterRequestService taskRestService = getService(IAdapterRequestService.class);
		// Without a modifiedSince header every task of the project area is returned; otherwise
		// only those modified since the parsed date, passed as epoch milliseconds.
		String dateText = requestHeaders.get("modifiedSince");
		if (dateText == null) {
			tasks = taskRestService.findAllRequest(iuri.getProjectArea());
		} else {
			Date date = null;
			// An unparsable date is logged with its text and the IllegalArgumentException is
			// rethrown to the caller.
			try {
				date = parseDate(dateText);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: "
						+ dateText);
				throw e;
			}
			tasks = taskRestService.findRequestByModifiedSince(
					date.getTime(), iuri.getProjectArea());
		}
		// The task array is returned as item handles directly, which Java allows because arrays
		// are covariant.
		return tasks;

	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException{

		IItemHandle itemHandle = null;

		IAdapterRequestRestService taskRestService = getService(IAdapterRequestRestService.class);
		IAdapterRequestRestService.ParamsSearchRequest getParams = new IAdapterRequestRestService.ParamsSearchRequest();

		// The id is expected as a string
		String id = iuri.getId();
		// Only the text before the first slash is kept, e.g. "42/section" gives "42"; "42/" stays
		// unchanged because split drops trailing empty strings, so parsing it then fails.
		String[] parts = id.split("/");
		if (parts.length > 1) {
			id = parts[0];
		}

		int intId = -1;
		// A non-numeric id returns null instead of throwing.
		try {
			intId = Integer.valueOf(id);
		} catch (NumberFormatException e) {
			return null;
		}
		getParams.requestId = intId;
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId()
				.getUuidValue();

		try {
			// At most one task is expected per id; no result, or an ItemNotFoundException, leaves
			// the handle null.
			IAdapterRequest[] results = taskRestService.getRequest(getParams);
			if (results != null && results.length > 0) {
				assert results.length <= 1;
				itemHandle = results[0];
			}
		} catch (ItemNotFoundException e) {

		}

		return itemHandle;

	}

	/**
	 * True only for a non-null, non-empty string; whitespace alone counts as set.
	 */
	protected boolean isSet(String attribute) {
		if (attribute == null || "".equals(attribute)) {
			return false;
		}
		return true;
	}

	/**
	 * Builds an empty namespace-aware DOM document whose only child is the root element named by
	 * name in namespace; itemHandle is not read. Returns null after logging when the parser cannot
	 * be configured.
	 */
	protected Document createCustomDocument(IItemHandle itemHandle, String namespace, String name) throws TeamRepositoryException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;

		try {
			factory.setIgnoringElementContentWhitespace(true);
			factory.setNamespaceAware(true);

			DocumentBuilder db = factory.newDocumentBuilder();
			factory.setNamespaceAware(true);
			doc = db.newDocument();
			XPath xpath = XPathFactory.newInstance().newXPath();
			MyNSContext nsContext = new MyNSContext();
			nsContext.addNameSpaceContext("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/");
			nsContext.addNameSpaceContext("alm", "http://galbenia.net/xmlns/alm/v0.1/");
			nsContext.addNameSpaceContext("dc", "http://purl.org/dc/elements/1.1/");
			nsContext.addNameSpaceContext("dc", "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1");

			nsContext.addNameSpaceContext(getURIPrefix(), getResourceNamespaceUrl());
			xpath.setNamespaceContext(nsContext);
			// Callers find this root again by the same namespace and local name.
			Element rootNode = doc.createElementNS(namespace, name);
			doc.appendChild(rootNode);
			doc.getDocumentElement().normalize();
			return doc;
		} catch (ParserConfigurationException e) {
			log.error(e);
		}

		return null;
	}

	/**
	 * The relation serves as both the path segment and the id type, e.g. relation testsuite and id
	 * 5 give testsuite/ + prefix + :testsuite:5; a null id is written as the text "null".
	 */
	private ArtifactLink createArtifactLink(String relation, String id) {
		ArtifactLink link = new ArtifactLink();
		link.setRelation(relation);
		link.setLinkTargetURI(relation + "/" + INTERNAL_ID_PREFIX + ":"
				+ relation + ":" + id);
		return link;
	}

}
