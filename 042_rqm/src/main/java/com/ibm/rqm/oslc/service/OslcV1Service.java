/*
 * Serves OSLC QM version 1 over HTTP. Every HEAD, GET, POST, PUT and DELETE goes to one
 * dispatcher, which builds a service URI from the path and parameters, checks project-area read
 * access, applies any If-Match state id and then routes by request type to the catalog, services,
 * property, query, resource or render handler. Each handler returns an HTTP status, and the
 * dispatcher turns client or server error codes and caught exceptions into a log entry and a
 * marshalled error document. Resources are read and written through lifecycle managers looked up
 * by item type or XML element name. Creates and updates run in repository transactions, and
 * concurrent updates to one item are serialized through a static lock map. activate sets the
 * namespace prefix mapper that every marshal passes to JAXB, and it also sets the API version.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.calm.common.ICalmFilterService;
import com.ibm.rqm.oslc.common.IAcceptHeader;
import com.ibm.rqm.oslc.common.IContentTypeHeader;
import com.ibm.rqm.oslc.common.ICreationDialogService;
import com.ibm.rqm.oslc.common.IMultivaluedPropertyManager;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Collection;
import com.ibm.rqm.oslc.common.IOslcV1CollectionService;
import com.ibm.rqm.oslc.common.IOslcV1Service;
import com.ibm.rqm.oslc.common.OslcLifecycleOperationException;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.query.OslcQueryPage;
import com.ibm.rqm.oslc.query.v1.ParseException;
import com.ibm.rqm.oslc.service.calm.CalmFilterRegistry;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.ObjectFactory;
import com.ibm.rqm.oslc.xml.jazz_calm.Filter;
import com.ibm.rqm.oslc.xml.jazz_process.ConsumerRegistry;
import com.ibm.rqm.oslc.xml.oslc_disc.Details;
import com.ibm.rqm.oslc.xml.oslc_disc.Entry;
import com.ibm.rqm.oslc.xml.oslc_disc.ServiceProvider;
import com.ibm.rqm.oslc.xml.oslc_disc.ServiceProviderCatalog;
import com.ibm.rqm.oslc.xml.oslc_disc.Services;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.CreationDialog;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Executionrecords;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Executionresults;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Factory;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Home;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.SelectionDialog;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.ServiceDescriptor;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testcases;
import com.ibm.rqm.oslc.xml.oslc_qm.v1.Testplans;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.rest.IServerInfoRestService;
import com.ibm.team.process.common.IDescription;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.TeamRawService;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Suppressing "restriction" warnings covers the internal repository and process classes this
 * service imports, such as LocationUtil and BaseProjectAreaQueryModel.
 */
@SuppressWarnings("restriction")
public class OslcV1Service extends TeamRawService implements IOslcV1Service, IOslcConstants {
	/**
	 * These resource type keys serve as dialog ids in the services document and as lookup keys for
	 * CALM filters; the two dialog builders only recognise the test plan and test case values.
	 */
	private static final String RESOURCE_TYPE_TESTPLAN = "testplan";
	private static final String RESOURCE_TYPE_TESTCASE = "testcase";
	private static final String RESOURCE_TYPE_EXECUTION_RESULT = "executionresult";
	private static final String RESOURCE_TYPE_EXECUTION_RECORD = "executionrecord";
	/**
	 * Static and mutable, so it is shared by all instances. activate replaces it with the second
	 * entry of the server version array unless that entry is "UNKNOWN", and every section of the
	 * services document reports it as its version.
	 */
	private static String API_VERSION = "unknown"; //$NON-NLS-1$
	/**
	 * Set as the response character encoding before any handler obtains the writer, so all
	 * marshalled XML and error bodies are written as UTF-8.
	 */
	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	/**
	 * These are compared with request.getMethod() using equals, so matching is case-sensitive; a
	 * method not listed here reaches no branch in the handlers and keeps their default status.
	 */
	protected static final String HTTP_METHOD_HEAD = "HEAD"; //$NON-NLS-1$
	protected static final String HTTP_METHOD_GET = "GET"; //$NON-NLS-1$
	protected static final String HTTP_METHOD_PUT = "PUT"; //$NON-NLS-1$
	protected static final String HTTP_METHOD_POST = "POST"; //$NON-NLS-1$
	protected static final String HTTP_METHOD_DELETE = "DELETE"; //$NON-NLS-1$
	/**
	 * Content-Type and Accept also serve as keys in the parameter map built by the dispatcher, and
	 * If-Match carries the state id that the dispatcher parses as a UUID.
	 */
	protected static final String HTTP_HEADER_ETAG = "ETag"; //$NON-NLS-1$
	protected static final String HTTP_HEADER_IF_MATCH = "If-Match"; //$NON-NLS-1$
	protected static final String HTTP_HEADER_ACCEPT = "Accept"; //$NON-NLS-1$
	protected static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
	protected static final String HTTP_HEADER_LOCATION = "Location"; //$NON-NLS-1$

	/**
	 * Created in activate and handed to the JAXB marshaller on every marshal call, so it decides
	 * the namespace prefixes in all XML output; it stays null until activate has run.
	 */
	protected NamespacePrefixMapper prefixMapper;

	/**
	 * Configuration property key read by both activate and configurationChanged into the static
	 * page size.
	 */
	protected static final String PAGE_SIZE_PROPERTY = "pageSize"; //$NON-NLS-1$

	/**
	 * Version key passed to the lifecycle registry for most manager lookups; the render handler
	 * uses "2.0" except for the test plan and test case item types.
	 */
	public static final String OSLC_VERSION = "1.0"; //$NON-NLS-1$

	/**
	 * Static, so one value serves all instances; activate and configurationChanged overwrite it
	 * from the pageSize configuration property, and 2000 holds only until then.
	 */
	protected static int defaultPageSize = 2000;

	/**
	 * map of locks used to serialize OSLC update operations on a same resource
	 */
	protected static final Map<UUID, ReentrantLock> resourceUpdateLocks = new HashMap<UUID, ReentrantLock>();

	/**
	 * JAXB object factories, one per XML namespace: Dublin Core for titles and descriptions,
	 * discovery for the catalog, QM v1 for service descriptors, dialogs and errors, CALM for
	 * filters, and process for consumer registries.
	 */
	protected ObjectFactory dcObjectFactory = new ObjectFactory();
	protected com.ibm.rqm.oslc.xml.oslc_disc.ObjectFactory discObjectFactory = new com.ibm.rqm.oslc.xml.oslc_disc.ObjectFactory();
	protected com.ibm.rqm.oslc.xml.oslc_qm.v1.ObjectFactory qmV1ObjectFactory = new com.ibm.rqm.oslc.xml.oslc_qm.v1.ObjectFactory();
	protected com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory();
	protected com.ibm.rqm.oslc.xml.jazz_process.ObjectFactory processObjectFactory = new com.ibm.rqm.oslc.xml.jazz_process.ObjectFactory();

	// query template for all non-archived project areas
	protected static final IItemQuery ALL_PROJECT_AREAS_QUERY = createAllProjectAreasQuery();

	/**
	 * Runs once at class initialisation. The query has no parameters and filters on the archived
	 * flag being false, so handleCatalogRequest lists only live project areas.
	 */
	private static IItemQuery createAllProjectAreasQuery() {
		BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.archived()._isFalse();
		query.filter(predicate);

		return query;
	}

	/**
	 * @see com.ibm.team.repository.service.TeamRawService#activate()
	 */
	@Override
	protected void activate() {
		// The base activation runs first. Then the lifecycle, CALM filter and renderer registries
		// start, because manager lookups, services filters and compact or HTML rendering all read
		// from them.
		super.activate();

		// activates the lifecycle registry
		OslcLifecyleRegistry.getInstance().start();

		// activates CalmFilterRegistry
		CalmFilterRegistry.getInstance().start();

		// activates OslcRendererRegistry
		OslcRendererRegistry.getInstance().start();

		// Every later marshal call passes this mapper to the JAXB reference implementation.
		this.prefixMapper = new OslcV1NamespacePrefixMapper();

		// Reads the initial page size; configurationChanged repeats this read whenever the service
		// configuration changes.
		defaultPageSize = getIntegerConfigProperty(PAGE_SIZE_PROPERTY);

		// gets the RQM version
		IServerInfoRestService serverInfoService = getService(IServerInfoRestService.class);
		// Only index 1 of the returned array is read. When it equals the literal "UNKNOWN",
		// API_VERSION keeps its lowercase "unknown" default.
		String[] rqmVersions = serverInfoService.getRQMVersions();
		if (!rqmVersions[1].equals("UNKNOWN")) { //$NON-NLS-1$
			API_VERSION = rqmVersions[1];
		}
	}

	/**
	 * All five HTTP entry points delegate to the same dispatcher, which reads the method name back
	 * from the request to choose the behaviour per handler.
	 */
	@Override
	public void perform_HEAD(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}

	@Override
	public void perform_GET(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}

	@Override
	public void perform_POST(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}

	@Override
	public void perform_PUT(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}

	@Override
	public void perform_DELETE(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}

	@Override
	public IOslcServiceUri createRenderUri(IProjectAreaHandle projectArea, IItemType itemType, UUID itemId, String mediaType, Map<String, String[]> renderParams)
			throws OslcServiceUriException {
		if (projectArea == null) {
			throw new OslcServiceUriException("project area handle cannot be null");
		}

		// Segments such as "oslc_qm" are appended with no leading slash, so the result depends on
		// the public repository URL ending in a slash; the same pattern recurs in every URL this
		// class builds.
		StringBuffer serviceUrl = new StringBuffer(getPublicRepositoryURL());
		serviceUrl.append("oslc_qm"); //$NON-NLS-1$

		StringBuffer path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(projectArea.getItemId().getUuidValue());
		path.append("/" + "resources" + "/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		path.append(itemType.getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(itemType.getName());
		path.append("/"); //$NON-NLS-1$
		// A null item id leaves the path ending in "/", which is the collection or factory form of
		// the URI.
		if (itemId != null) {
			path.append(itemId.getUuidValue());
		}

		// sets the media type
		if (renderParams == null) {
			renderParams = new HashMap<String, String[]>();
		} else {
			renderParams = new HashMap<String, String[]>(renderParams);
		}
		renderParams.put("_mediaType", new String[] { mediaType }); //$NON-NLS-1$

		IOslcServiceUri uri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), renderParams);
		return uri;
	}

	@Override
	public IOslcServiceUri createResourceUri(IProjectAreaHandle projectArea, IItemType itemType, UUID itemId) throws OslcServiceUriException {
		if (projectArea == null) {
			throw new OslcServiceUriException("project area handle cannot be null");
		}

		StringBuffer serviceUrl = new StringBuffer(getPublicRepositoryURL());
		serviceUrl.append("oslc_qm"); //$NON-NLS-1$

		StringBuffer path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(projectArea.getItemId().getUuidValue());
		path.append("/" + "resources" + "/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		path.append(itemType.getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(itemType.getName());
		path.append("/"); //$NON-NLS-1$
		if (itemId != null) {
			path.append(itemId.getUuidValue());
		}
		IOslcServiceUri uri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), null);
		return uri;
	}

	@Override
	public IOslcServiceUri createUri(String uri) throws OslcServiceUriException {
		// Converts an absolute URI string into a service URI. The URI must be under this server's
		// oslc_qm base, and the remainder becomes the path; for example, base B plus
		// "oslc_qm/contexts/P" gives the path "/contexts/P".
		if (uri == null) {
			throw new OslcServiceUriException("provided URI is null");
		}

		StringBuilder serviceUrl = new StringBuilder(getPublicRepositoryURL());
		serviceUrl.append("oslc_qm"); //$NON-NLS-1$

		// A plain prefix test: any URI that does not begin with this server's public URL plus
		// "oslc_qm" is rejected before parsing.
		if (!uri.startsWith(serviceUrl.toString())) {
			throw new OslcServiceUriException("remote URIs are not supported"); //$NON-NLS-1$
		}

		String path = uri.substring(serviceUrl.length());

		IOslcServiceUri resourceUri = OslcServiceUri.create(serviceUrl.toString(), path, null);

		return resourceUri;
	}

	@Override
	public IOslcServiceUri createFactoryUri(IProjectAreaHandle projectArea, IItemType itemType) throws OslcServiceUriException {
		// The factory URI is the resource URI with a null item id, so it ends with a trailing
		// slash after the type segment.
		IOslcServiceUri uri = createResourceUri(projectArea, itemType, null);
		return uri;
	}

	@Override
	public IOslcServiceUri createPropertyUri(IOslcServiceUri uri, String propertyName) throws OslcServiceUriException {
		// Only the project area is checked here, but the path also reads the URI's item type and
		// item id, so both must be present. The result appends "/links/" and the property name to
		// the resource path.
		if (uri.getProjectAreaHandle() == null) {
			throw new OslcServiceUriException("project area handle cannot be null");
		}

		StringBuffer serviceUrl = new StringBuffer(getPublicRepositoryURL());
		serviceUrl.append("oslc_qm"); //$NON-NLS-1$

		StringBuffer path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(uri.getProjectAreaHandle().getItemId().getUuidValue());
		path.append("/" + "resources" + "/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		path.append(uri.getItemType().getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(uri.getItemType().getName());
		path.append("/"); //$NON-NLS-1$
		path.append(uri.getItemId().getUuidValue());
		path.append("/links/"); //$NON-NLS-1$
		path.append(propertyName);

		IOslcServiceUri propertyUri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), null);
		return propertyUri;
	}

	@Override
	public IOslcLifecycleManager<?> getLifecycleManager(IItemType itemType, String oslcVersion) {
		// Returns whatever the registry holds for the type and version, possibly null; every
		// caller in this class checks for null and then leaves its default status unchanged.
		IOslcLifecycleManager<?> manager = OslcLifecyleRegistry.getInstance().getLifecycleManager(itemType, oslcVersion);
		return manager;
	}

	private void handleOslcRequest(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		// Starts at 400, so a request type that matches none of the six dispatch branches ends as
		// a logged client error with an error body.
		int returnCode = HttpServletResponse.SC_BAD_REQUEST;
		Throwable throwable = null;
		String messageId = null;
		Object[] variables = (Object[]) null;

		try {
			// Must precede any call to getWriter, because the servlet API ignores the encoding
			// once the writer has been obtained.
			response.setCharacterEncoding(UTF8);

			Map<String, String[]> parameterMap = request.getParameterMap();

			// workaround to transfer headers in the parameters map
			if (!request.getParameterMap().containsKey(HTTP_HEADER_CONTENT_TYPE) && !request.getParameterMap().containsKey(HTTP_HEADER_ACCEPT)) {
				// Header values are copied into the map only when neither Content-Type nor Accept
				// is already a query parameter. A missing header stores a one-element array
				// holding null. The copy is wrapped unmodifiable before it is used to build the
				// URI.
				parameterMap = new HashMap<String, String[]>(parameterMap);

				String contentType = request.getHeader(HTTP_HEADER_CONTENT_TYPE);
				parameterMap.put(HTTP_HEADER_CONTENT_TYPE, new String[] { contentType });

				String accept = request.getHeader(HTTP_HEADER_ACCEPT);
				parameterMap.put(HTTP_HEADER_ACCEPT, new String[] { accept });

				parameterMap = Collections.unmodifiableMap(parameterMap);
			}

			// The same base that the URI builders use; the servlet path is parsed relative to it.
			String serviceUrl = getPublicRepositoryURL().concat("oslc_qm"); //$NON-NLS-1$

			// Parsing can throw OslcServiceUriException. Its cause later decides between a 400 for
			// query or parse errors and a 404 for anything else.
			IOslcServiceUri uri = OslcServiceUri.create(serviceUrl, path, parameterMap);

			// checks the process permissions
			checkProcessAreaPermissions(uri, request.getMethod());

			// if a state ID is provided, updates the URI
			UUID stateId = null;
			// The raw If-Match value is parsed directly as a UUID, so clients must echo the bare
			// UUID sent in the ETag header; the parsed id is stored on the URI for the handlers
			// and lifecycle managers.
			String ifMatch = request.getHeader(HTTP_HEADER_IF_MATCH);
			if (ifMatch != null) {
				stateId = UUID.valueOf(ifMatch);
				uri.setStateId(stateId);
			}

			// processes the request
			IOslcServiceUri.RequestType reqType = uri.getRequestType();
			// Dispatch follows the request type parsed from the path; each handler returns the
			// status that the code below records and classifies.
			if (reqType == IOslcServiceUri.RequestType.CATALOG) {
				returnCode = handleCatalogRequest(uri, request, response);
			} else if (reqType == IOslcServiceUri.RequestType.SERVICES) {
				returnCode = handleServicesRequest(uri, request, response);
			} else if (reqType == IOslcServiceUri.RequestType.PROPERTY) {
				returnCode = handlePropertyRequest(uri, request, response);
			} else if (reqType == IOslcServiceUri.RequestType.QUERY) {
				returnCode = handleQueryRequest(uri, request, response);
			} else if (reqType == IOslcServiceUri.RequestType.RESOURCE) {
				// A GET on a resource URI with no item id is treated as a query over that type's
				// collection. Other methods without an id go to the resource handler, where POST
				// needs the null id and PUT or DELETE reject it with 405.
				if (HTTP_METHOD_GET.equals(request.getMethod()) && uri.getItemId() == null) {
					returnCode = handleQueryRequest(uri, request, response);
				} else {
					returnCode = handleResourceRequest(uri, request, response);
				}
			} else if (reqType == IOslcServiceUri.RequestType.RENDER) {
				returnCode = handleRenderRequest(uri, request, response);
			}

			// A handler status of 4xx or 5xx is logged and turned into an error body, while 2xx
			// and 3xx produce neither. For example, a 406 from the query handler becomes
			// CALM_OSLC_CLIENT_ERROR with the full request URL.
			if (returnCode >= 400 && returnCode < 500) {
				messageId = "CALM_OSLC_CLIENT_ERROR"; //$NON-NLS-1$
				variables = new Object[] { resolveRequestUrl(request) };
			} else if (returnCode >= 500) {
				messageId = "CALM_OSLC_SERVER_ERROR"; //$NON-NLS-1$
				variables = new Object[] { resolveRequestUrl(request) };
			}
		} catch (OslcQueryException o) {
			throwable = o;
			messageId = "CALM_OSLC_QUERY_EXECUTION_ERROR"; //$NON-NLS-1$
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_BAD_REQUEST;
		} catch (OslcServiceUriException o) {
			// URI parsing failures are classified by their cause: a nested query error or
			// ParseException means 400, and any other cause is reported as 404 item not found.
			throwable = o;
			// nested exceptions
			Throwable cause = throwable.getCause();
			if (cause instanceof OslcQueryException) {
				messageId = "CALM_OSLC_INVALID_QUERY_ERROR"; //$NON-NLS-1$
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			} else if (cause instanceof ParseException) {
				messageId = "CALM_OSLC_INVALID_PARAMETER_ERROR"; //$NON-NLS-1$
				// The parse error message names the oslc_qm.query parameter as the invalid one,
				// followed by the request URL.
				variables = new Object[] { "oslc_qm.query", resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_BAD_REQUEST;
			} else {
				messageId = "CALM_OSLC_ITEM_NOT_FOUND_ERROR"; //$NON-NLS-1$
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_NOT_FOUND;
			}
		} catch (StaleDataException s) {
			// A stale If-Match state id gives 409 Conflict, and the message quotes the header
			// value the client sent.
			throwable = s;
			messageId = "CALM_OSLC_STALE_STATE_IDENTIFIER_ERROR"; //$NON-NLS-1$
			variables = new Object[] { request.getHeader(HTTP_HEADER_IF_MATCH) };
			returnCode = HttpServletResponse.SC_CONFLICT;
		} catch (IPermissionService.PermissonNotGrantedException p) {
			// Both permission exception types lead to the same 403 and message, which includes the
			// HTTP method and the request URL.
			throwable = p;
			messageId = "CALM_OSLC_INSUFFICIENT_PRIVILEGES_ERROR"; //$NON-NLS-1$
			variables = new Object[] { request.getMethod(), resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_FORBIDDEN;
		} catch (PermissionDeniedException p) {
			throwable = p;
			messageId = "CALM_OSLC_INSUFFICIENT_PRIVILEGES_ERROR"; //$NON-NLS-1$
			variables = new Object[] { request.getMethod(), resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_FORBIDDEN;
		} catch (ItemNotFoundException i) {
			throwable = i;
			messageId = "CALM_OSLC_ITEM_NOT_FOUND_ERROR"; //$NON-NLS-1$
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_NOT_FOUND;
		} catch (OslcLifecycleOperationException o) {
			throwable = o;
			messageId = "CALM_OSLC_LIFECYCLE_OPERATION_ERROR"; //$NON-NLS-1$
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_CONFLICT;
		} catch (TeamRepositoryException t) {
			// A StaleDataException wrapped in a repository exception still maps to 409; any other
			// repository failure, including a marshalling error rewrapped by marshal, becomes 500.
			throwable = t;
			// nested exceptions
			Throwable cause = throwable.getCause();
			if (cause instanceof StaleDataException) {
				messageId = "CALM_OSLC_STALE_STATE_IDENTIFIER_ERROR"; //$NON-NLS-1$
				variables = new Object[] { request.getHeader(HTTP_HEADER_IF_MATCH) };
				returnCode = HttpServletResponse.SC_CONFLICT;
			} else {
				messageId = "CALM_OSLC_SERVER_ERROR"; //$NON-NLS-1$
				variables = new Object[] { resolveRequestUrl(request) };
				returnCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
		} catch (JAXBException j) {
			// Covers invalid request XML, including stream setup failures rewrapped by
			// createXMLStreamReader. The variables stay null, so the message is formatted without
			// arguments.
			throwable = j;
			messageId = "CALM_OSLC_INVALID_XML_ERROR"; //$NON-NLS-1$
			returnCode = HttpServletResponse.SC_BAD_REQUEST;
		} catch (Throwable t) {
			throwable = t;
			messageId = "CALM_OSLC_SERVER_ERROR"; //$NON-NLS-1$
			variables = new Object[] { resolveRequestUrl(request) };
			returnCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}

		// The status is set once, after the handler has returned or failed, and is the same value
		// placed in the error document.
		response.setStatus(returnCode);

		// The suffix of the message id picks the log level; only the error level receives the
		// throwable, which is null for status-only errors returned by handlers.
		if (messageId != null) {
			if (messageId.endsWith("_INFO")) { //$NON-NLS-1$
				LogUtils.info("com.ibm.rqm.oslc.service", messageId, variables); //$NON-NLS-1$
			} else if (messageId.endsWith("_WARNING")) { //$NON-NLS-1$
				LogUtils.warning("com.ibm.rqm.oslc.service", messageId, variables); //$NON-NLS-1$
			} else {
				LogUtils.error("com.ibm.rqm.oslc.service", throwable, messageId, variables); //$NON-NLS-1$
			}

			try {
				// marshal the error if an error occurs
				com.ibm.rqm.oslc.xml.oslc_qm.v1.Error error = qmV1ObjectFactory.createError();
				error.setStatusCode(returnCode);
				error.setMessage(RlmLogger.getLogger("com.ibm.rqm.oslc.service").getMessage(messageId, variables)); //$NON-NLS-1$
				if (throwable != null) {
					StringWriter stackTrace = new StringWriter();
					throwable.printStackTrace(new PrintWriter(stackTrace));
					error.setTrace(stackTrace.toString());
				}
				marshal(error, response.getWriter());
			} catch (Exception e) {
				// needed by perform_GET, perform_POST, ...
				throw new IOException(e.getLocalizedMessage());
			}
		} // messageId

		// The writer and the response buffer are flushed on every path, success or error, after
		// all output is written.
		response.getWriter().flush();
		response.flushBuffer();
	}

	/**
	 * Lists every non-archived project area as one catalog entry. The checkProcessAreaPermissions
	 * method returns early for CATALOG requests, so no project-area check runs before this. The
	 * catalog's about URI is the request URL without its query string.
	 */
	private int handleCatalogRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException, IOException {
		String reqUrl = request.getRequestURL().toString();

		ServiceProviderCatalog serviceProviderCatalog = discObjectFactory.createServiceProviderCatalog();
		serviceProviderCatalog.setAbout(reqUrl);
		String title = Messages.getClientString("Integration_OslcService_1"); //$NON-NLS-1$
		serviceProviderCatalog.setTitle(createTitle(title));

		// gets all the Project Areas
		IQueryService queryService = getService(IQueryService.class);
		// The first page holds up to 512 handles; getAllItemsForPages then fetches all remaining
		// pages, so the catalog is never truncated.
		IItemQueryPage page = queryService.queryItems(ALL_PROJECT_AREAS_QUERY, IQueryService.EMPTY_PARAMETERS, 512);
		List<IItem> allProjectAreas = getAllItemsForPages(page);

		for (Iterator<IItem> iterator = allProjectAreas.iterator(); iterator.hasNext();) {
			IItem item = iterator.next();
			// The cast relies on the query being rooted at the project area model, so every
			// fetched item is a project area.
			IProjectArea projectArea = (IProjectArea) item;

			String projectUUID = projectArea.getItemId().getUuidValue();

			// The entry is added to the catalog before its provider is filled in; the details,
			// services and consumer registry set afterwards still appear, because the catalog
			// holds the same objects.
			Entry entry = discObjectFactory.createEntry();
			ServiceProvider serviceProvider = discObjectFactory.createServiceProvider();
			serviceProvider.setTitle(createTitle(projectArea.getName()));
			entry.setServiceProvider(serviceProvider);
			serviceProviderCatalog.getEntry().add(entry);

			// Details
			Details details = discObjectFactory.createDetails();
			StringBuffer sb = new StringBuffer();
			sb.append(getPublicRepositoryURL());
			sb.append("process/project-areas/"); //$NON-NLS-1$
			sb.append(projectArea.getItemId().getUuidValue());
			details.setResource(sb.toString());
			serviceProvider.setDetails(details);

			// Services
			Services services = discObjectFactory.createServices();
			serviceProvider.setServices(services);
			sb = new StringBuffer();
			sb.append(getPublicRepositoryURL());
			sb.append("oslc_qm"); //$NON-NLS-1$
			sb.append("/contexts/"); //$NON-NLS-1$
			sb.append(projectUUID);
			sb.append("/services.xml"); //$NON-NLS-1$
			services.setResource(sb.toString());

			// Consumer Registry
			ConsumerRegistry consumerRegistry = processObjectFactory.createConsumerRegistry();
			sb = new StringBuffer();
			sb.append(getPublicRepositoryURL());
			sb.append("process/project-areas/"); //$NON-NLS-1$
			sb.append(projectArea.getItemId().getUuidValue());
			sb.append("/links"); //$NON-NLS-1$
			consumerRegistry.setResource(sb.toString());
			serviceProvider.setConsumerRegistry(consumerRegistry);
		}

		response.setContentType("application/x-oslc-disc-service-provider-catalog+xml"); //$NON-NLS-1$
		marshal(serviceProviderCatalog, response.getWriter());

		return HttpServletResponse.SC_OK;
	}

	private int handleServicesRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException, IOException {
		// The URI's project area is fetched in full to read its name and description; a failed
		// fetch propagates to the dispatcher's repository exception handling.
		IProjectAreaHandle projectAreaHandle = uri.getProjectAreaHandle();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IProjectArea projectArea = (IProjectArea) itemService.fetchItem(projectAreaHandle, null);

		ICalmFilterService filterService = getService(ICalmFilterService.class);

		String projectUUID = projectArea.getItemId().getUuidValue();
		String projectAreaName = projectArea.getName();

		ServiceDescriptor serviceDescriptor = qmV1ObjectFactory.createServiceDescriptor();
		serviceDescriptor.setTitle(createTitle(projectAreaName));

		IDescription description = projectArea.getDescription();
		String projectDesc;
		// The summary is used only when it exists and is non-blank after trimming. For example, a
		// summary of "   " trims to length 0, so the project area name becomes the description.
		if (description == null || description.getSummary() == null || description.getSummary().trim().length() <= 0) {
			projectDesc = projectAreaName;
		} else {
			projectDesc = description.getSummary();
		}
		SimpleLiteral descLiteral = new SimpleLiteral();
		descLiteral.getContent().add(projectDesc);

		JAXBElement<SimpleLiteral> value = dcObjectFactory.createDescription(descLiteral);
		serviceDescriptor.setDescription(value);

		// The test plan section gets the API version, a web console home link, a factory URL, one
		// default selection dialog and two creation dialogs.
		Testplans testplans = qmV1ObjectFactory.createTestplans();
		serviceDescriptor.setTestplans(testplans);
		testplans.setVersion(API_VERSION);

		Home home = qmV1ObjectFactory.createHome();
		testplans.setHome(home);
		home.setTitle(createTitle(Messages.getClientString("Integration_OslcService_9")));
		StringBuffer sb = new StringBuffer(getPublicRepositoryURL());
		sb.append("web/console/"); //$NON-NLS-1$
		// The project area name is URL-encoded because it becomes a path segment of the console
		// URL, ahead of the fragment that selects the view.
		sb.append(LocationUtil.encode(projectAreaName));
		sb.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewTestPlans"); //$NON-NLS-1$
		home.setUrl(sb.toString());

		Factory factory = qmV1ObjectFactory.createFactory();
		testplans.getFactory().add(factory);
		factory.setTitle(createTitle(Messages.getClientString("Integration_OslcService_10")));
		sb = new StringBuffer(getPublicRepositoryURL());
		sb.append("oslc_qm"); //$NON-NLS-1$
		sb.append("/contexts/"); //$NON-NLS-1$
		sb.append(projectUUID);
		sb.append("/" + "resources" + "/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The factory points at the versioned test plan type collection, without the trailing
		// slash that createFactoryUri would add.
		sb.append(VersionedTestPlan.ITEM_TYPE.getNamespaceURI());
		sb.append("."); //$NON-NLS-1$
		sb.append(VersionedTestPlan.ITEM_TYPE.getName());
		factory.setUrl(sb.toString());

		SelectionDialog selectionDialog = createSelectionDialog(RESOURCE_TYPE_TESTPLAN, projectUUID, request);
		selectionDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_7")));
		selectionDialog.setDefault(true);
		testplans.getSelectionDialog().add(selectionDialog);

		// Two creation dialogs are published: the POST-capable one is marked non-default, and the
		// plain ajax-module one that follows is marked default.
		CreationDialog creationDialog = createCreationDialog(RESOURCE_TYPE_TESTPLAN, projectUUID, request, true);
		creationDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_13")));
		creationDialog.setDefault(false);
		testplans.getCreationDialog().add(creationDialog);

		creationDialog = createCreationDialog(RESOURCE_TYPE_TESTPLAN, projectUUID, request, false);
		creationDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_13")));
		creationDialog.setDefault(true);
		testplans.getCreationDialog().add(creationDialog);

		// The test case section mirrors the test plan section and also lists the CALM filters
		// registered for test cases.
		Testcases testcases = qmV1ObjectFactory.createTestcases();
		serviceDescriptor.setTestcases(testcases);
		testcases.setVersion(API_VERSION);

		home = qmV1ObjectFactory.createHome();
		testcases.setHome(home);
		home.setTitle(createTitle(Messages.getClientString("Integration_OslcService_11")));
		sb = new StringBuffer(getPublicRepositoryURL());
		sb.append("web/console/"); //$NON-NLS-1$
		sb.append(LocationUtil.encode(projectAreaName));
		sb.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewTestCases"); //$NON-NLS-1$
		home.setUrl(sb.toString());

		factory = qmV1ObjectFactory.createFactory();
		testcases.getFactory().add(factory);
		factory.setTitle(createTitle(Messages.getClientString("Integration_OslcService_12")));
		sb = new StringBuffer(getPublicRepositoryURL());
		sb.append("oslc_qm"); //$NON-NLS-1$
		sb.append("/contexts/"); //$NON-NLS-1$
		sb.append(projectUUID);
		sb.append("/" + "resources" + "/"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		sb.append(VersionedTestCase.ITEM_TYPE.getNamespaceURI());
		sb.append("."); //$NON-NLS-1$
		sb.append(VersionedTestCase.ITEM_TYPE.getName());
		factory.setUrl(sb.toString());

		selectionDialog = createSelectionDialog(RESOURCE_TYPE_TESTCASE, projectUUID, request);
		selectionDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_8")));
		selectionDialog.setDefault(true);
		testcases.getSelectionDialog().add(selectionDialog);

		creationDialog = createCreationDialog(RESOURCE_TYPE_TESTCASE, projectUUID, request, true);
		creationDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_14")));
		creationDialog.setDefault(false);
		testcases.getCreationDialog().add(creationDialog);

		creationDialog = createCreationDialog(RESOURCE_TYPE_TESTCASE, projectUUID, request, false);
		creationDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_14")));
		creationDialog.setDefault(true);
		testcases.getCreationDialog().add(creationDialog);

		// Each filter id returned for the resource type key becomes one Filter element with its
		// id, URL and title; an empty array adds no filters.
		String[] testcaseFilterIds = filterService.getFilterIdsByResourceType(RESOURCE_TYPE_TESTCASE);
		for (String filterId : testcaseFilterIds) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));

			testcases.getFilter().add(filter);
		}

		// The execution result and execution record sections carry only the version and their
		// filters, with no home, factory or dialogs.
		Executionresults executionResults = qmV1ObjectFactory.createExecutionresults();
		serviceDescriptor.setExecutionresults(executionResults);
		executionResults.setVersion(API_VERSION);

		String[] executionResultFilterIds = filterService.getFilterIdsByResourceType(RESOURCE_TYPE_EXECUTION_RESULT);
		for (String filterId : executionResultFilterIds) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));

			executionResults.getFilter().add(filter);
		}

		Executionrecords executionRecords = qmV1ObjectFactory.createExecutionrecords();
		serviceDescriptor.setExecutionrecords(executionRecords);
		executionRecords.setVersion(API_VERSION);

		String[] executionRecordFilterIds = filterService.getFilterIdsByResourceType(RESOURCE_TYPE_EXECUTION_RECORD);
		for (String filterId : executionRecordFilterIds) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));

			executionRecords.getFilter().add(filter);
		}

		// The content type marks the response as an OSLC QM 1.0 service description.
		response.setContentType("application/x-oslc-qm-service-description-1.0+xml"); //$NON-NLS-1$
		marshal(serviceDescriptor, response.getWriter());

		return HttpServletResponse.SC_OK;
	}

	/**
	 * Reads a request body with DTDs and external entities turned off, as CreationDialogService does.
	 */
	private static XMLStreamReader createXMLStreamReader(Reader reader) throws JAXBException {
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		try {
			return xmlInputFactory.createXMLStreamReader(reader);
		} catch (XMLStreamException e) {
			// The stream error is rewrapped as an UnmarshalException, a JAXBException, so the
			// dispatcher reports it as invalid XML with status 400.
			throw new UnmarshalException(e);
		}
	}

	private int handleResourceRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws OslcLifecycleOperationException, JAXBException,
			IOException, TeamRepositoryException {
		// Stays 400 whenever no lifecycle manager or renderer is found, or when a method other
		// than the five handled ones arrives.
		int rc = HttpServletResponse.SC_BAD_REQUEST;

		// Both headers are parsed from the real request headers, not from the parameter map the
		// dispatcher built.
		IContentTypeHeader contentTypeHeader = new ContentTypeV1Header(request.getHeader(HTTP_HEADER_CONTENT_TYPE));
		IAcceptHeader acceptHeader = new AcceptV1Header(request.getHeader(HTTP_HEADER_ACCEPT));

		String httpMethod = request.getMethod();
		// HEAD reports only the current state id as an ETag: 200 when it exists, 404 when the
		// manager returns null, and 400 when no manager is registered.
		if (HTTP_METHOD_HEAD.equals(httpMethod)) {
			IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
			if (manager != null) {
				UUID stateId = manager.getCurrentStateId(uri);
				if (stateId == null) {
					rc = HttpServletResponse.SC_NOT_FOUND;
				} else {
					rc = HttpServletResponse.SC_OK;
					response.setHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
				}
			}
		} else if (HTTP_METHOD_GET.equals(httpMethod)) {
			// Accept variants are tried in order: HTML first redirects, compact rendering returns
			// render info, and an OSLC resource returns the full representation; anything else
			// gives 406.
			if (acceptHeader.isHtmlRequest()) {
				// computes the redirect URL
				IItemType itemType = uri.getItemType();
				UUID itemId = uri.getItemId();
				// A handle is built from the URI's type and id only to read the id back into the
				// repository's itemOid resource URL used for the redirect.
				IItemHandle itemHandle = itemType.createItemHandle(itemId, null);

				StringBuffer sb = new StringBuffer(getPublicRepositoryURL());
				sb.append("resource/itemOid/"); //$NON-NLS-1$
				sb.append(itemType.getNamespaceURI());
				sb.append("."); //$NON-NLS-1$
				sb.append(itemType.getName());
				sb.append("/"); //$NON-NLS-1$
				sb.append(itemHandle.getItemId().getUuidValue());

				// sends back a redirect response
				rc = HttpServletResponse.SC_MOVED_TEMPORARILY;
				response.sendRedirect(sb.toString());
			} else if (acceptHeader.isCompactRendering()) {
				// Compact rendering needs a registered renderer: none leaves 400, and null render
				// info gives 404.
				IOslcRenderer renderer = OslcRendererRegistry.getInstance().getRenderer(uri.getItemType());
				if (renderer != null) {
					Object jaxbObject = renderer.getRenderInfo(uri);
					if (jaxbObject == null) {
						rc = HttpServletResponse.SC_NOT_FOUND;
					} else {
						response.setContentType(acceptHeader.getContentType());
						marshal(jaxbObject, response.getWriter());

						rc = HttpServletResponse.SC_OK;
					}
				}
			} else if (acceptHeader.isOslcResource()) {
				// gets the lifecycle manager
				IOslcLifecycleManager manager = null;

				// A qualified element name in Accept selects the manager by XML element; without
				// one, the manager is chosen by item type and OSLC version 1.0.
				QName qname = acceptHeader.getQname();
				if (qname != null) {
					manager = OslcLifecyleRegistry.getInstance().getLifecycleManager(qname);
				} else {
					// looks-up in the registry for a corresponding lifecycle manager
					manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
				}

				if (manager != null) {
					// checks requested properties
					for (Iterator<String> iterator = uri.getRequestedProperties().iterator(); iterator.hasNext();) {
						String property = iterator.next();

						if (!"*".equals(property) && !manager.isSupportedProperty(property)) { //$NON-NLS-1$
							String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property); //$NON-NLS-1$
							throw new OslcLifecycleOperationException(msg);
						}
					}

					Object jaxbObject = manager.read(uri, false);

					// An ETag is sent only when the URI holds a state id after the read; the
					// dispatcher sets one there from If-Match.
					UUID stateId = uri.getStateId();
					if (stateId != null) {
						response.addHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
					}

					response.setContentType(acceptHeader.getContentType());

					marshal(jaxbObject, response.getWriter());

					rc = HttpServletResponse.SC_OK;
				} // manager
			} else {
				// not acceptable, must accept OslcResource
				rc = HttpServletResponse.SC_NOT_ACCEPTABLE;
			}
		} else if (HTTP_METHOD_POST.equals(httpMethod)) {
			// POST creates into a collection, so a URI naming an item is rejected with 405 before
			// the body is read.
			if (uri.getItemId() != null) {
				// item ID should be null
				rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
			} else if (contentTypeHeader.isOslcResource()) {
				// unmarshal the JAXB object
				Unmarshaller unmarshaller = OslcJAXBContext.getInstance().createUnmarshaller();
				// The body is unmarshalled through the reader that has DTD and external entity
				// support turned off.
				Object jaxbObject = unmarshaller.unmarshal(createXMLStreamReader(request.getReader()));

				QName contentTypeQname = contentTypeHeader.getQname();
				// The body's root element name must match the element named in Content-Type, when
				// one is given. For example, a Content-Type naming a test case with a test plan
				// body gives 400.
				QName qname = OslcJAXBContext.getInstance().createJAXBIntrospector().getElementName(jaxbObject);
				if (contentTypeQname != null && !contentTypeQname.equals(qname)) {
					rc = HttpServletResponse.SC_BAD_REQUEST;
				} else {
					// gets the life cycle manager
					final IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecycleManager(qname);

					if (manager != null) {
						// executes the create operation in a transaction
						ITransactionService transactionService = getService(ITransactionService.class);
						final Object theJaxbObject = jaxbObject;
						final IOslcServiceUri theUri = uri;

						// The create runs inside a repository transaction. A stale or repository
						// failure propagates out of this call to the dispatcher without a Location
						// header being set.
						IOslcServiceUri newResourceUri = transactionService.runInTransaction(false,
								new ITransactionRunnable<IOslcServiceUri>() {
									@Override
									public IOslcServiceUri run() throws TeamRepositoryException {
										return manager.create(theUri, theJaxbObject);
									}
								});

						// A successful create answers 201, with the new resource URI in Location
						// and no body from this handler.
						rc = HttpServletResponse.SC_CREATED;
						// sets the new URI as response
						response.setHeader(HTTP_HEADER_LOCATION, newResourceUri.toString());
					}
				}
			} else {
				// 415
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		} else if (HTTP_METHOD_PUT.equals(httpMethod)) {
			// PUT replaces a whole resource and is accepted only with an OSLC resource content
			// type; any other content type gets 415.
			if (contentTypeHeader.isOslcResource()) {
				// unmarshal the JAXB object
				Unmarshaller unmarshaller = OslcJAXBContext.getInstance().createUnmarshaller();
				Object jaxbObject = unmarshaller.unmarshal(createXMLStreamReader(request.getReader()));

				QName contentTypeQname = contentTypeHeader.getQname();
				QName qname = OslcJAXBContext.getInstance().createJAXBIntrospector().getElementName(jaxbObject);
				if (contentTypeQname != null && !contentTypeQname.equals(qname)) {
					rc = HttpServletResponse.SC_BAD_REQUEST;
				} else {
					// item ID should not be null
					if (uri.getItemId() == null) {
						rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
					} else {
						// gets the life cycle manager
						final IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecycleManager(qname);

						if (manager != null) {
							// checks requested properties
							for (Iterator<String> iterator = uri.getRequestedProperties().iterator(); iterator.hasNext();) {
								String property = iterator.next();

								if (!"*".equals(property) && !manager.isSupportedProperty(property)) { //$NON-NLS-1$
									String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property); //$NON-NLS-1$
									throw new OslcLifecycleOperationException(msg);
								}
							}

							// executes the write operation in a transaction
							ITransactionService transactionService = getService(ITransactionService.class);
							final Object theJaxbObject = jaxbObject;
							final IOslcServiceUri theUri = uri;

							// Updates to one item id are serialized. A lock is found or created
							// under the map's monitor and acquired outside it, so waiting never
							// blocks the map. The retry loop covers a finishing writer that
							// removed the entry between lookup and acquisition.
							ReentrantLock lock;

							while (true) {
								synchronized (resourceUpdateLocks) {
									lock = resourceUpdateLocks.get(uri.getItemId());
									if (lock == null) {
										lock = new ReentrantLock();
										resourceUpdateLocks.put(uri.getItemId(), lock);
									}
								} // synchronized

								lock.lock();
								synchronized (resourceUpdateLocks) {
									// the lock may have been removed from the map before it was acquired
									if (resourceUpdateLocks.get(uri.getItemId()) == lock) {
										break;
									}
								} // synchronized
								lock.unlock();
							}

							Object resource;

							// The update runs in a transaction while the per-item lock is held;
							// finally releases the lock even when the update throws.
							try {
								resource = transactionService.runInTransaction(false, new ITransactionRunnable<Object>() {
									@Override
									public Object run() throws TeamRepositoryException {
										return manager.update(theUri, theJaxbObject);
									}
								});
							} finally {
								lock.unlock();
							}

							// The entry is removed only when no thread holds the lock. A thread
							// that fetched this lock object but has not yet acquired it will find
							// it unmapped on its recheck and retry.
							synchronized (resourceUpdateLocks) {
								if (!lock.isLocked()) {
									resourceUpdateLocks.remove(uri.getItemId());
								}
							} // synchronized

							// sets the URI as response
							response.setHeader(HTTP_HEADER_LOCATION, uri.toString());
							marshal(resource, response.getWriter());

							rc = HttpServletResponse.SC_OK;
						} // manager
					} // uri.getItemId() == null
				}
			} else {
				// 415
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		} else if (HTTP_METHOD_DELETE.equals(httpMethod)) {
			// DELETE needs an item id (otherwise 405) and a manager for the type at version 1.0
			// (otherwise 400). The delete runs directly through the manager, with no transaction
			// or lock, and returns 200 with no body.
			IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);

			if (uri.getItemId() == null) {
				// item ID should not be null
				rc = HttpServletResponse.SC_METHOD_NOT_ALLOWED;
			} else if (manager != null) {
				manager.delete(uri);

				rc = HttpServletResponse.SC_OK;
			}
		}

		return rc;
	}

	private int handleRenderRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws OslcLifecycleOperationException,
			TeamRepositoryException {
		int rc = HttpServletResponse.SC_BAD_REQUEST;

		// Render needs both a renderer and a lifecycle manager. The manager comes from version 2.0
		// unless the URI's type is one of the four test plan or test case types, which use version
		// 1.0.
		IOslcRenderer renderer = OslcRendererRegistry.getInstance().getRenderer(uri.getItemType());
		IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), "2.0"); //$NON-NLS-1$
		// The item types are compared by identity, so only those exact type instances switch the
		// lookup to version 1.0.
		if (uri.getItemType() == TestPlan.ITEM_TYPE || uri.getItemType() == TestCase.ITEM_TYPE || uri.getItemType() == VersionedTestPlan.ITEM_TYPE
				|| uri.getItemType() == VersionedTestCase.ITEM_TYPE) {
			manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
		}

		if (renderer != null && manager != null) {
			// A null read result gives 404. Otherwise the renderer writes HTML and its return
			// value becomes the status, so it controls success or failure.
			Object jaxbObject = manager.read(uri, false);
			if (jaxbObject == null) {
				rc = HttpServletResponse.SC_NOT_FOUND;
			} else {
				response.setContentType("text/html"); //$NON-NLS-1$

				rc = renderer.render(uri, jaxbObject, response, request.getLocale());
			}
		}

		return rc;
	}

	private int handlePropertyRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws JAXBException, IOException,
			TeamRepositoryException, OslcLifecycleOperationException {
		// Property requests are served only by managers that also implement
		// IMultivaluedPropertyManager; any other manager, or none, leaves 400.
		int rc = HttpServletResponse.SC_BAD_REQUEST;

		IContentTypeHeader contentTypeHeader = new ContentTypeV1Header(request.getHeader(HTTP_HEADER_CONTENT_TYPE));
		IAcceptHeader acceptHeader = new AcceptV1Header(request.getHeader(HTTP_HEADER_ACCEPT));

		String httpMethod = request.getMethod();
		// GET returns the property value for an OSLC Accept header, 404 when it is null, and 415
		// for any other Accept header.
		if (HTTP_METHOD_GET.equals(httpMethod)) {
			if (acceptHeader.isOslcResource()) {
				// gets the lifecycle manager
				IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
				if (manager != null && manager instanceof IMultivaluedPropertyManager) {
					Object jaxbObject = ((IMultivaluedPropertyManager) manager).getProperty(uri);
					if (jaxbObject == null) {
						rc = HttpServletResponse.SC_NOT_FOUND;
					} else {
						UUID stateId = uri.getStateId();
						if (stateId != null) {
							response.addHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
						}

						response.setContentType(acceptHeader.getContentType());
						marshal(jaxbObject, response.getWriter());

						rc = HttpServletResponse.SC_OK;
					}
				}
			} else {
				// 415
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		} else if (HTTP_METHOD_POST.equals(httpMethod)) {
			// POST adds the unmarshalled body to the property's values, and PUT replaces them;
			// both answer 200 with no body.
			if (contentTypeHeader.isOslcResource()) {
				// gets the lifecycle manager
				IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
				if (manager != null && manager instanceof IMultivaluedPropertyManager) {
					// unmarshal the JAXB object
					Unmarshaller unmarshaller = OslcJAXBContext.getInstance().createUnmarshaller();
					Object jaxbObject = unmarshaller.unmarshal(createXMLStreamReader(request.getReader()));

					((IMultivaluedPropertyManager) manager).addToProperty(uri, jaxbObject);

					rc = HttpServletResponse.SC_OK;
				}
			} else {
				// 415
				rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
			}
		} else if (HTTP_METHOD_PUT.equals(httpMethod)) {
			// A PUT whose content type is not an OSLC resource falls through with the default 400,
			// unlike POST, which answers 415.
			if (contentTypeHeader.isOslcResource()) {
				// gets the lifecycle manager
				IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
				if (manager != null && manager instanceof IMultivaluedPropertyManager) {
					// unmarshal the JAXB object
					Unmarshaller unmarshaller = OslcJAXBContext.getInstance().createUnmarshaller();
					Object jaxbObject = unmarshaller.unmarshal(createXMLStreamReader(request.getReader()));

					((IMultivaluedPropertyManager) manager).replaceProperty(uri, jaxbObject);

					rc = HttpServletResponse.SC_OK;
				}
			}
		} else {
			// 415
			rc = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
		}

		return rc;
	}

	private int handleQueryRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws IOException, TeamRepositoryException,
			OslcLifecycleOperationException {
		// Only GET runs queries; any other method, or a type with no version 1.0 manager, returns
		// the default 400.
		int rc = HttpServletResponse.SC_BAD_REQUEST;

		IAcceptHeader acceptHeader = new AcceptV1Header(request.getHeader(HTTP_HEADER_ACCEPT));

		String httpMethod = request.getMethod();
		if (HTTP_METHOD_GET.equals(httpMethod)) {
			// gets the lifecycle manager
			IOslcLifecycleManager manager = getLifecycleManager(uri.getItemType(), OSLC_VERSION);
			if (manager != null) {
				// checks requested properties
				for (Iterator<String> iterator = uri.getRequestedProperties().iterator(); iterator.hasNext();) {
					String property = iterator.next();

					if (!"*".equals(property) && !manager.isSupportedProperty(property)) { //$NON-NLS-1$
						String msg = Messages.getClientString("LifecycleManagerInvalidProperty", property); //$NON-NLS-1$
						throw new OslcLifecycleOperationException(msg);
					}
				}

				IQueryService queryService = getService(IQueryService.class);
				IFullTextRestService fullTextService = getService(IFullTextRestService.class);
				IOslcV1CollectionService collectionService = getService(IOslcV1CollectionService.class);

				IOslcV1Collection collection;

				UUID queryToken = uri.getQueryToken();
				// Without a query token, a new query or full-text search runs through the
				// manager's query support, and its scores go into the collection. With a token,
				// the request continues an earlier query by page.
				if (queryToken == null) {
					// executes the query/search
					IOslcQuerySupport querySupport = manager.getQuerySupport();

					IOslcQueryPage oslcQueryPage = querySupport.queryItems(uri, queryService, fullTextService);
					Map<UUID, Integer> scores = querySupport.getScores(oslcQueryPage);
					collection = collectionService.newCollection(acceptHeader, uri, oslcQueryPage, scores, this);
				} else {
					int pageNumber = uri.getQueryPageNumber();
					int pageSize = uri.getQueryPageSize();

					// gets the paged query
					int startIndex = pageNumber * pageSize;
					IQueryPage queryPage = queryService.fetchPage(queryToken, startIndex, pageSize);
					if (!(queryPage instanceof IItemQueryPage)) {
						// A token whose page is not an item page is rejected, and the dispatcher
						// maps that to 400.
						throw new OslcQueryException("unsupported query page : " + queryPage);
					}

					IOslcQueryPage oslcQueryPage = new OslcQueryPage((IItemQueryPage) queryPage);
					// Continuation pages carry no relevance scores, so the collection is built
					// with an empty map.
					Map<UUID, Integer> scores = Collections.emptyMap();

					collection = collectionService.newCollection(acceptHeader, uri, oslcQueryPage, scores, this);
				}

				// The collection service returns null when it cannot produce the accepted format,
				// which this handler reports as 406.
				if (collection == null) {
					rc = HttpServletResponse.SC_NOT_ACCEPTABLE;
				} else {
					response.setContentType("application/atom+xml"); //$NON-NLS-1$

					collection.marshal(response.getWriter());
					rc = HttpServletResponse.SC_OK;
				}
			}
		}

		return rc;
	}

	private JAXBElement<SimpleLiteral> createTitle(String title) {
		// Wraps a plain string in a Dublin Core SimpleLiteral and returns it as a dc:title
		// element; all titles in the catalog and services document are built this way.
		SimpleLiteral titleLiteral = new SimpleLiteral();
		titleLiteral.getContent().add(title);

		return dcObjectFactory.createTitle(titleLiteral);
	}

	private SelectionDialog createSelectionDialog(String id, String projectAreaUUID, HttpServletRequest request) throws TeamRepositoryException {

		// The picker URL is the public URL plus "_ajax-modules/", the SELECT module id for the
		// versioned plan or case type, and the project area as a query parameter. Any other id
		// adds no module id.
		SelectionDialog dialog = qmV1ObjectFactory.createSelectionDialog();

		StringBuffer pickerUrl = new StringBuffer(getPublicRepositoryURL());
		pickerUrl.append("_ajax-modules/"); //$NON-NLS-1$
		if (id.equals(RESOURCE_TYPE_TESTPLAN))
			pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestPlan.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.SELECT));

		else if (id.equals(RESOURCE_TYPE_TESTCASE))
			pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestCase.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.SELECT));

		pickerUrl.append("?projectAreaId=" + projectAreaUUID); //$NON-NLS-1$

		dialog.setId(id);
		// The hint sizes are fixed at 750 by 510 pixels for every selection dialog.
		dialog.setHintHeight("510px"); //$NON-NLS-1$
		dialog.setHintWidth("750px"); //$NON-NLS-1$
		dialog.setUrl(pickerUrl.toString());

		return dialog;
	}

	private CreationDialog createCreationDialog(String id, String projectAreaUUID, HttpServletRequest request, boolean isSupportPost) throws TeamRepositoryException {

		CreationDialog dialog = qmV1ObjectFactory.createCreationDialog();

		StringBuffer pickerUrl = new StringBuffer(getPublicRepositoryURL());
		// The POST-capable form points at the creation dialog service, named by its interface
		// class, and passes the CREATE module id as pickerModule. It is labelled "POST" so
		// consumers can tell it from the plain ajax-module form.
		if (isSupportPost) {
			dialog.setLabel("POST"); //$NON-NLS-1$
			pickerUrl.append("service/"); //$NON-NLS-1$
			pickerUrl.append(ICreationDialogService.class.getCanonicalName());
			pickerUrl.append("?projectAreaId=" + projectAreaUUID); //$NON-NLS-1$
			pickerUrl.append("&pickerModule="); //$NON-NLS-1$

			if (id.equals(RESOURCE_TYPE_TESTPLAN))
				pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestPlan.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.CREATE));

			else if (id.equals(RESOURCE_TYPE_TESTCASE))
				pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestCase.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.CREATE));

		} else {
			// The plain form opens the CREATE ajax module directly, with the project area id as
			// its only parameter.
			pickerUrl.append("_ajax-modules/"); //$NON-NLS-1$
			if (id.equals(RESOURCE_TYPE_TESTPLAN))
				pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestPlan.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.CREATE));

			else if (id.equals(RESOURCE_TYPE_TESTCASE))
				pickerUrl.append(OslcDialogRegistry.getInstance().getAjaxModuleId(VersionedTestCase.ITEM_TYPE, IOslcDialogElementDescriptor.DialogAction.CREATE));

			pickerUrl.append("?projectAreaId=" + projectAreaUUID); //$NON-NLS-1$
		}

		dialog.setId(id);
		// The hint sizes are fixed at 530 by 250 pixels for both creation dialog forms.
		dialog.setHintHeight("250px"); //$NON-NLS-1$
		dialog.setHintWidth("530px"); //$NON-NLS-1$
		dialog.setUrl(pickerUrl.toString());

		return dialog;
	}

	/**
	 * Marshals the provided object into an XML representation, writes the XML data in the provided writer, with the XML declaration.
	 */
	private void marshal(Object jaxbObject, Writer writer) throws TeamRepositoryException {
		// Delegates with the XML declaration included, which every caller in this class uses.
		marshal(jaxbObject, writer, true);
	}

	/**
	 * Marshals the provided object into an XML representation and writes the XML data in the provided writer
	 */
	private void marshal(Object jaxbObject, Writer writer, boolean xmlDeclaration) throws TeamRepositoryException {
		try {
			// A new marshaller is created for each call, so no JAXB marshaller state is shared
			// between concurrent requests; output is indented and uses the service's namespace
			// prefixes.
			Marshaller marshaller = OslcJAXBContext.getInstance().createMarshaller();

			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper); //$NON-NLS-1$
			marshaller.setProperty("com.sun.xml.bind.xmlDeclaration", xmlDeclaration); //$NON-NLS-1$

			marshaller.marshal(jaxbObject, writer);
		} catch (JAXBException e) {
			// JAXB failures are rewrapped as repository exceptions, so output errors reach the
			// dispatcher's TeamRepositoryException clause and become 500, not 400.
			throw new TeamRepositoryException(e);
		}
	}

	protected void checkProcessAreaPermissions(IOslcServiceUri uri, String httpMethod) throws TeamRepositoryException, IPermissionService.PermissonNotGrantedException {
		// Catalog and services requests need no project-area check. Every other request, whatever
		// its HTTP method, must pass the same web UI read-access assertion.
		if ((IOslcServiceUri.RequestType.CATALOG == uri.getRequestType()) || (IOslcServiceUri.RequestType.SERVICES == uri.getRequestType())) {
			return;
		}
		String processArea = null;

		// A URI without a project area passes a null process area id to the permission assertion.
		if (uri.getProjectAreaHandle() != null) {
			processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		}

		IPermissionService rpService = getService(IPermissionService.class);
		rpService.assertIsAllowedProjectAreaWebUIReadAccess(processArea);
	}

	@Override
	protected void configurationChanged() {
		// Re-reads the page size whenever the service configuration changes, keeping the static
		// value current without a restart.
		super.configurationChanged();

		defaultPageSize = getIntegerConfigProperty(PAGE_SIZE_PROPERTY);

	}

	// --------------------------------------------------------------------------------
	//
	// Following methods are not supported in OSLC V1
	//
	// --------------------------------------------------------------------------------

	@Override
	public IOslcServiceUri getServiceProviderUri(IOslcServiceUri uri) throws OslcServiceUriException {
		// Service provider, resource shape, creation shape, query shape and query resource shape
		// URIs have no form in this version; each of these five methods throws unconditionally.
		throw new OslcServiceUriException("not supported in OSLC V1"); //$NON-NLS-1$
	}

	@Override
	public IOslcServiceUri getResourceShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException {
		throw new OslcServiceUriException("not supported in OSLC V1"); //$NON-NLS-1$
	}

	@Override
	public IOslcServiceUri getCreationShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException {
		throw new OslcServiceUriException("not supported in OSLC V1"); //$NON-NLS-1$
	}

	@Override
	public IOslcServiceUri getQueryShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException {
		throw new OslcServiceUriException("not supported in OSLC V1"); //$NON-NLS-1$
	}

	@Override
	public IOslcServiceUri getQueryResourceShapeUri(IOslcServiceUri resourceUri) throws OslcServiceUriException {
		throw new OslcServiceUriException("not supported in OSLC V1"); //$NON-NLS-1$
	}

	private String resolveRequestUrl(HttpServletRequest request) {
		// getRequestURL returns a new buffer on each call, so appending the query string leaves
		// the request unchanged. An empty query string adds no "?".
		StringBuffer requestUrl = request.getRequestURL();
		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0) {
			requestUrl.append('?');
			requestUrl.append(queryString);
		}
		return requestUrl.toString();
	}

	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		// The initial capacity comes from the first page's reported result size.
		List<IItem> results = new ArrayList<>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while (true) {
			// Each page's handles are fetched as complete items, in page order.
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				results.add(item);
			}
			if (!page.hasNext()) {
				break;
			}
			// Later pages are requested from the page token with Integer.MAX_VALUE as the size, so
			// the query service can return all remaining results in one page; the loop ends when a
			// page reports no next page.
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return results;
	}
}
