/*
 * Answers OSLC quality-management HTTP requests and builds the OSLC URIs that other code hands out
 * for test artifacts. Each HEAD, GET, POST, PUT and DELETE goes through one dispatcher. It parses
 * the path into an IOslcServiceUri, asserts the caller's process-area permission and attaches any
 * If-Match state ID. It then calls the handler for the URI's request type (catalog, services
 * document, collection, resource or render) and turns the returned code or caught exception into
 * the HTTP status. Resource, collection and render work is delegated to lifecycle managers and
 * renderers looked up in registries keyed by item type or XML root-element name. Those registries,
 * the JAXB service, the namespace prefix mapper and the reported API version are all set up in
 * activate, which must run before any request is served.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.calm.common.ICalmFilterService;
import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.integration.oslc.common.IOslcRenderer;
import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.integration.oslc.common.OslcServiceUriException;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.calm.CalmFilterRegistry;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.rest.IServerInfoRestService;
import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.dcterms.ObjectFactory;
import com.ibm.rqm.xml.jazz_calm.Filter;
import com.ibm.rqm.xml.jazz_process.ConsumerRegistry;
import com.ibm.rqm.xml.oslc_disc.Details;
import com.ibm.rqm.xml.oslc_disc.Entry;
import com.ibm.rqm.xml.oslc_disc.ServiceProvider;
import com.ibm.rqm.xml.oslc_disc.ServiceProviderCatalog;
import com.ibm.rqm.xml.oslc_disc.Services;
import com.ibm.rqm.xml.oslc_qm.CreationDialog;
import com.ibm.rqm.xml.oslc_qm.Executionrecords;
import com.ibm.rqm.xml.oslc_qm.Executionresults;
import com.ibm.rqm.xml.oslc_qm.Factory;
import com.ibm.rqm.xml.oslc_qm.Home;
import com.ibm.rqm.xml.oslc_qm.SelectionDialog;
import com.ibm.rqm.xml.oslc_qm.ServiceDescriptor;
import com.ibm.rqm.xml.oslc_qm.Testcases;
import com.ibm.rqm.xml.oslc_qm.Testplans;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;

/**
 * Stateless per request: every handler reads what it needs from the parsed URI and the servlet
 * request, and the only shared state is what activate sets plus the XML object factories.
 */
public class OslcService extends TeamRawService implements IOslcService {
	
	/**
	 * Resource type IDs passed to the filter service and to the dialog builders, which pick a
	 * picker module by comparing against the test plan and test case values.
	 */
	private static final String RESOURCE_TYPE_TESTPLAN = "testplan";  //$NON-NLS-1$
	private static final String RESOURCE_TYPE_TESTCASE = "testcase";  //$NON-NLS-1$
	private static final String RESOURCE_TYPE_EXECUTION_RESULT = "executionresult";  //$NON-NLS-1$
	private static final String RESOURCE_TYPE_EXECUTION_RECORD = "executionrecord";  //$NON-NLS-1$
	/**
	 * Static and mutable: activate overwrites it from the server version list, and it is then
	 * written into every services descriptor; it stays "unknown" when that list has fewer than two
	 * entries.
	 */
	private static String API_VERSION = "unknown";

	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	private static final String CONTENT_TYPE_WILDCARD = "*/*"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_TEXT_XML = "text/xml"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_TEXT_HTML = "text/html"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_APPLICATION_XML = "application/xml"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_APPLICATION_XHTML = "application/xhtml+xml"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_JSON = "application/json"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_JAZZ_COMPACT_RENDERING = "application/x-jazz-compact-rendering"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_OSLC_CATALOG = "application/x-oslc-disc-service-provider-catalog+xml"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_OSLC_SERVICES = "application/x-oslc-qm-service-description+xml"; //$NON-NLS-1$
	private static final String CONTENT_TYPE_OSLC_QM_RESOURCE = "application/x-oslc-qm-resource+xml"; //$NON-NLS-1$
	
	/**
	 * Compared character for character, and only by the collection GET, so a browser-style Accept
	 * header with any other spacing, order or q values gets 415.
	 */
	private static final String CONTENT_TYPE_UNKNOWN_PROXY = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"; //$NON-NLS-1$

	
	private static final String HTTP_METHOD_HEAD = "HEAD"; //$NON-NLS-1$
	private static final String HTTP_METHOD_GET = "GET";  //$NON-NLS-1$
	private static final String HTTP_METHOD_PUT = "PUT";  //$NON-NLS-1$
	private static final String HTTP_METHOD_POST = "POST";  //$NON-NLS-1$
	private static final String HTTP_METHOD_DELETE = "DELETE";  //$NON-NLS-1$
	
	private static final String HTTP_HEADER_ETAG = "ETag"; //$NON-NLS-1$
	private static final String HTTP_HEADER_IF_MATCH = "If-Match"; //$NON-NLS-1$
	private static final String HTTP_HEADER_ACCEPT = "Accept"; //$NON-NLS-1$
	private static final String HTTP_HEADER_LOCATION = "Location"; //$NON-NLS-1$

	/**
	 * Holds 200, the status that every successful catalog, services, read and update path returns,
	 * whether or not a body was written.
	 */
	private static final int SUCCESS_NO_CONTENT_CODE = 200;
	private static final int RESOURCE_CREATED_CODE = 201;
	private static final int UNSUPPORTED_CONTENTTYPE_CODE = 415;		
	private static final int NOT_IMPLEMENTED_CODE = 501;
	private static final int INTERNAL_SERVER_ERROR = 500;
	private static final int CONFLICT_CODE = 409;
	private static final int BAD_REQUEST_CODE = 400;	
	private static final int NOT_FOUND_CODE = 404;	
	private static final int FORBIDDEN_CODE = 403;
	
    /**
     * Null until activate runs; it is used both to unmarshal POST and PUT bodies and, through
     * marshal, to write every XML response.
     */
    private IJAXBContextService jaxbContextService;
    /**
     * Handed to the JAXB marshaller in marshal so that responses use this service's namespace
     * prefixes.
     */
    private NamespacePrefixMapper prefixMapper;
    
    /**
     * Factories for the generated XML classes of each schema, so the catalog, services descriptor,
     * titles, filters and consumer registry links come from the right JAXB package.
     */
    protected ObjectFactory dcObjectFactory = new ObjectFactory();
    protected com.ibm.rqm.xml.oslc_disc.ObjectFactory discObjectFactory = new com.ibm.rqm.xml.oslc_disc.ObjectFactory();
    protected com.ibm.rqm.xml.oslc_qm.ObjectFactory qmObjectFactory = new com.ibm.rqm.xml.oslc_qm.ObjectFactory();
    protected com.ibm.rqm.xml.jazz_calm.ObjectFactory calmObjectFactory = new com.ibm.rqm.xml.jazz_calm.ObjectFactory();
    protected com.ibm.rqm.xml.jazz_process.ObjectFactory processObjectFactory = new com.ibm.rqm.xml.jazz_process.ObjectFactory();
    /**
     * Built once when the class loads; it puts no condition on the project area root, so it
     * matches every project area, archived ones included, and the catalog handler skips archived
     * ones itself.
     */
    private static final IItemQuery ALL_PROJECT_AREAS_QUERY = createAllProjectAreasQuery();
	/**
	 * Fixed to this class so that trace lines name it by its canonical name.
	 */
	private static final Class<OslcService> CLAZZ = OslcService.class;

	
	/**
	 * Creates an item query over the project area root model with no filter, which is what lets
	 * the catalog list every project area.
	 */
	private static IItemQuery createAllProjectAreasQuery() {
		BaseProjectAreaQueryModel.ProjectAreaQueryModel Q = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery theQuery = IItemQuery.FACTORY.newInstance(Q);
		
		return theQuery;
	}
    

	/**
	 * Order matters: the superclass activates first, then the lifecycle, filter and renderer
	 * registries start so that handlers can find managers and renderers. The JAXB service, prefix
	 * mapper and API version are set up last.
	 */
	@Override
	protected void activate() {
		if (getLog().isTraceEnabled())
			traceEntry("activate", null); //$NON-NLS-1$
		
		super.activate();

		OslcLifecyleRegistry.getInstance().start();
		CalmFilterRegistry.getInstance().start();
		OslcRendererRegistry.getInstance().start();
		
		jaxbContextService = getService(IJAXBContextService.class);
        prefixMapper = new OslcNamespacePrefixMapper();
        
        IServerInfoRestService serverInfoService = getService(IServerInfoRestService.class);
		// Only the second entry of the server's version array is used; a null array or one with
		// fewer than two entries leaves API_VERSION at its previous value.
		String versions [] = serverInfoService.getRQMVersions();
		if (versions != null && versions.length > 1) {
			API_VERSION = versions[1];
		} 
	
		if (getLog().isTraceEnabled())
			traceExit("activate"); //$NON-NLS-1$
	}

	/* ------------------------------------------------------------------------
	 * IOslcService implementation
	 ------------------------------------------------------------------------ */
	public void perform_HEAD(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		// All five verbs share one dispatcher, which reads the verb again from the request
		// wherever it matters.
		handleOslcRequest(path, request, response);
	}
	
	public void perform_GET(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}
	
	public void perform_POST(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}
	
	public void perform_PUT(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
	}
	
	public void perform_DELETE(String path, HttpServletRequest request, HttpServletResponse response) throws IOException {
		handleOslcRequest(path, request, response);
  }
  
  /**
   * Builds a URI whose media-type parameter asks for a rendering of the item. For project area P,
   * an item type with namespace com.ibm.rqm.planning and name TestPlan, and item I, the service
   * part is the repository URL with "oslc_qm" appended and the path is
   * /contexts/P/resources/com.ibm.rqm.planning.TestPlan/I.
   */
  public IOslcServiceUri createRenderUri(IProjectAreaHandle projectArea, IItemType itemType, UUID itemId, String mediaType, Map<String, String[]> renderParams) throws OslcServiceUriException {
  	if (getLog().isTraceEnabled())
  		traceEntry("createRenderUri", new Object [] {itemType.getNamespaceURI(), itemType.getName(), itemId != null ? itemId.getUuidValue() : null, mediaType, renderParams}); //$NON-NLS-1$

		StringBuffer serviceUrl;
		StringBuffer path;
		IOslcServiceUri uri;
		
		// The project area supplies the /contexts/ segment, so without it no path can be formed
		// and the call fails before any work is done.
		if (projectArea == null) {
			throw new OslcServiceUriException("project area handle cannot be null"); //$NON-NLS-1$
		}
		
		// assemble service part of URL
		serviceUrl = new StringBuffer(getRepositoryURL());
		serviceUrl.append("oslc_qm");
		
		// Assemble resource URL path part.
		path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(projectArea.getItemId().getUuidValue());
		path.append("/resources/"); //$NON-NLS-1$			
		path.append(itemType.getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(itemType.getName());
		path.append("/"); //$NON-NLS-1$
		// With a null item ID the path simply ends in the slash after the type name.
		if (itemId != null) {
			path.append(itemId.getUuidValue());
		}

		// The caller's map is copied, or an empty one is made, so that the _mediaType entry added
		// below never alters the map the caller passed in.
		if (renderParams == null) {
			renderParams = new HashMap();
		} else {
			renderParams = new HashMap(renderParams);
		}
		// Put last, so it replaces any _mediaType value the caller supplied, as a one-element
		// array holding the requested media type.
		renderParams.put("_mediaType", new String [] {mediaType});
		
		uri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), renderParams);

		if (getLog().isTraceEnabled())
			traceExit("createRenderUri"); //$NON-NLS-1$
		
		return uri;
	}
	
  /**
   * Builds the same service URL and /contexts/P/resources/<namespace>.<name>/<id> path as
   * createRenderUri, but with no query parameters.
   */
  public IOslcServiceUri createResourceUri(IProjectAreaHandle projectArea, IItemType itemType, UUID itemId) throws OslcServiceUriException {
  	if (getLog().isTraceEnabled())
  		traceEntry("createResourceUri", new Object [] {itemType.getNamespaceURI(), itemType.getName(), itemId != null ? itemId.getUuidValue() : null}); //$NON-NLS-1$

		StringBuffer serviceUrl;
		StringBuffer path;
		IOslcServiceUri uri;
		
		if (projectArea == null) {
			throw new OslcServiceUriException("project area handle cannot be null"); //$NON-NLS-1$
		}
		
		// assemble service part of URL
		serviceUrl = new StringBuffer(getRepositoryURL());
		serviceUrl.append("oslc_qm");
		
		// Assemble resource URL path part.
		path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(projectArea.getItemId().getUuidValue());
		path.append("/resources/"); //$NON-NLS-1$			
		path.append(itemType.getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(itemType.getName());
		path.append("/"); //$NON-NLS-1$
		if (itemId != null) {
			path.append(itemId.getUuidValue());
		}

		uri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), null);

		if (getLog().isTraceEnabled())
			traceExit("createResourceUri"); //$NON-NLS-1$
		
		return uri;
	}

  public IOslcServiceUri createCollectionUri(IOslcServiceUri uri, String collectionName) throws OslcServiceUriException {
  	if (getLog().isTraceEnabled())
  		traceEntry("createCollectionUri", new Object[]{uri, collectionName}); //$NON-NLS-1$

		StringBuffer serviceUrl;
		StringBuffer path;
		IOslcServiceUri collectionUri;
		
		if (uri.getProjectAreaHandle() == null) {
			throw new OslcServiceUriException("project area handle cannot be null"); //$NON-NLS-1$
		}
		
		// assemble service part of URL
		serviceUrl = new StringBuffer(getRepositoryURL());
		serviceUrl.append("oslc_qm");
		
		// Assemble resource URL path part.
		path = new StringBuffer();
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(uri.getProjectAreaHandle().getItemId().getUuidValue());
		path.append("/resources/"); //$NON-NLS-1$			
		path.append(uri.getItemType().getNamespaceURI());
		path.append("."); //$NON-NLS-1$
		path.append(uri.getItemType().getName());
		path.append("/"); //$NON-NLS-1$
		path.append(uri.getItemId().getUuidValue());
		path.append("/links/"); //$NON-NLS-1$
		path.append(collectionName);
				
		collectionUri = OslcServiceUri.create(serviceUrl.toString(), path.toString(), null);

		if (getLog().isTraceEnabled())
			traceExit("createCollectionUri"); //$NON-NLS-1$
		
		return collectionUri;
	}
	
	// This just handles method dispatching. Resolving URLs, handling errors...
	private void handleOslcRequest(String path, HttpServletRequest request, HttpServletResponse response) {
		if (getLog().isTraceEnabled())
			traceEntry("handleOslcRequest", new Object []{request.getRequestURL()});	 //$NON-NLS-1$
		
		int rc = BAD_REQUEST_CODE;
		
		try {
			// Permission is asserted right after parsing and before any handler runs, so a denied
			// caller gets 403 and nothing is read or written.
			IOslcServiceUri uri = OslcServiceUri.create(getRepositoryURL(), path, request.getParameterMap());
			// make sure the authenticated user has permissions for the project area
			checkProcessAreaPermissions(uri, request.getMethod());
			// possibly set in enclosing resource
			UUID stateId = null;
			// An If-Match value is parsed as a UUID and stored on the URI, where lifecycle
			// managers can compare it with the item's current state; a mismatch surfaces as
			// StaleDataException and becomes 409.
			String s_stateId = request.getHeader(HTTP_HEADER_IF_MATCH);
			if (s_stateId != null) {
				stateId = UUID.valueOf(s_stateId);
				uri.setStateId(stateId);
			}
			// The request type comes from the URI parser, which decided from the path whether this
			// is the catalog, a services document, a collection, a single resource or a render
			// request.
			IOslcServiceUri.RequestType reqType = uri.getRequestType();
							
			if (reqType == IOslcServiceUri.RequestType.CATALOG) {			
				rc = handleCatalogRequest(uri, request, response);
			}		
			else if (reqType == IOslcServiceUri.RequestType.SERVICES) {
				rc = handleServicesRequest(uri, request, response);				
			}		
			else if (reqType == IOslcServiceUri.RequestType.COLLECTION) {
				rc = handleCollectionRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.RESOURCE) {
				rc = handleResourceRequest(uri, request, response);
			}
			else if (reqType == IOslcServiceUri.RequestType.RENDER) {
				rc = handleRenderRequest(uri, request, response);				
			}
			
		}
		catch(OslcServiceUriException e) {
			// Each exception type is mapped to one status: a bad URI or bad XML gives 400, stale
			// state gives 409, missing permission gives 403, and any other repository or I/O
			// failure gives 500.
			getLog().info("invalid URI: " + request.getRequestURL(), e); //$NON-NLS-1$
			rc = BAD_REQUEST_CODE;
		}
		catch (StaleDataException sde) {
			getLog().info("invalid state provided for: " + request.getRequestURL(), sde); //$NON-NLS-1$
			rc = CONFLICT_CODE;
		} catch (IPermissionService.PermissonNotGrantedException pnge) {
			getLog().info("insufficient priveleges for: " + request.getRequestURL(), pnge); //$NON-NLS-1$
			rc = FORBIDDEN_CODE;
		} catch (TeamRepositoryException e) {
			// a wrapped stale data exception signals a state conflict
			if (e.getCause() instanceof StaleDataException) {
				// A TeamRepositoryException that merely wraps a StaleDataException is still a
				// state conflict, so the cause is checked before falling back to 500.
				getLog().info("invalid state provided for: " + request.getRequestURL(), e); //$NON-NLS-1$
				rc = CONFLICT_CODE;
			}
			else {
				// disposition 500 for other errors since 409 has been ruled out
				getLog().error("failed to process request: " + request.getRequestURL(), e); //$NON-NLS-1$
				rc = INTERNAL_SERVER_ERROR;
			}
		} catch(JAXBException e) {
			// JAXBException reaches here only from unmarshalling request bodies, because marshal
			// wraps its own JAXB failures in TeamRepositoryException, which the branch above turns
			// into 500.
			getLog().info("Error processing XML for URI: " + request.getRequestURL(), e); //$NON-NLS-1$
			rc = BAD_REQUEST_CODE;
		} catch(IOException e) {
			getLog().error("IO exception for URI: " + request.getRequestURL(), e); //$NON-NLS-1$
			rc = INTERNAL_SERVER_ERROR;
		}
		
		// The status is applied only here, after the handler returns, so handlers report their
		// outcome solely through their return value.
		response.setStatus(rc);

		if (getLog().isTraceEnabled())
			traceExit("handleOslcRequest"); //$NON-NLS-1$
	}
	
	/**
	 * Lists every non-archived project area as a catalog entry. Each entry gives the area's name
	 * as title, a details link, a link to its services document and a consumer registry link.
	 */
	private int handleCatalogRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException, IOException {
		if (getLog().isTraceEnabled())
			traceEntry("handleCatalogRequest", new Object []{request.getRequestURL()});	 //$NON-NLS-1$
		
		String reqUrl = request.getRequestURL().toString();
		ServiceProviderCatalog serviceProviderCatalog = discObjectFactory.createServiceProviderCatalog();
		serviceProviderCatalog.setAbout(reqUrl);
		String title = Messages.getClientString("Integration_OslcService_1"); //$NON-NLS-1$
		serviceProviderCatalog.setTitle(createTitle(title));
		
		// find all project areas
		IItemQueryPage page = getService(IQueryService.class).queryItems(ALL_PROJECT_AREAS_QUERY, 
																		IQueryService.EMPTY_PARAMETERS,
																		2048);
		// Only the item handles of the single page returned by the query are read; no further
		// pages are fetched.
		List<IItemHandle> allProjectAreas = page.getItemHandles();
		
		// for each project area
		for (IItemHandle itemHandle: allProjectAreas) {
			// Each project area is fetched in full, one repository call per handle, because the
			// archived flag and the name are not on the handle.
			IProjectArea projectArea = (IProjectArea) getService(IRepositoryItemService.class).fetchItem(itemHandle, null);

			if (projectArea.isArchived()) {
				// skip archived project areas
				continue;
			}

			// get the project UUID
			String projectUUID = projectArea.getItemId().getUuidValue();
		
			Entry entry = discObjectFactory.createEntry();
			ServiceProvider serviceProvider = discObjectFactory.createServiceProvider();
			serviceProvider.setTitle(createTitle(projectArea.getName()));
			entry.setServiceProvider(serviceProvider);
			serviceProviderCatalog.getEntry().add(entry);
		
			// Set url for provider details	
			Details details = discObjectFactory.createDetails();
			// Details link, for example for project area P: the repository URL followed by
			// process/project-areas/P.
			StringBuffer sb = new StringBuffer();
			sb.append(getRepositoryURL());
			sb.append("process/project-areas/");
			sb.append(projectArea.getItemId().getUuidValue());
			details.setResource(sb.toString());
			serviceProvider.setDetails(details);
				
			// Set service link
			Services services = discObjectFactory.createServices();
			serviceProvider.setServices(services);
			// Services link: the repository URL with oslc_qm/contexts/P/services.xml, which points
			// a client at this project area's services document.
			sb = new StringBuffer();
			sb.append(getRepositoryURL());
			sb.append("oslc_qm");
			sb.append("/contexts/"); //$NON-NLS-1$
			sb.append(projectUUID);
			sb.append("/services.xml"); //$NON-NLS-1$
			services.setResource(sb.toString());			

			ConsumerRegistry consumerRegistry = processObjectFactory.createConsumerRegistry();
			// Consumer registry link: the details URL with /links appended,
			// process/project-areas/P/links.
			sb = new StringBuffer();
			sb.append(getRepositoryURL());
			sb.append("process/project-areas/");				 //$NON-NLS-1$
			sb.append(projectArea.getItemId().getUuidValue());
			sb.append("/links"); //$NON-NLS-1$
			consumerRegistry.setResource(sb.toString());
			serviceProvider.setConsumerRegistry(consumerRegistry);
		}
		
		// The character encoding must be set before getWriter is called, or the servlet writer
		// would not encode the XML as UTF-8.
		response.setCharacterEncoding(UTF8);
		response.setContentType(CONTENT_TYPE_OSLC_CATALOG);
		marshal(serviceProviderCatalog, response.getWriter());
		
		if (getLog().isTraceEnabled())
			traceExit("handleCatalogRequest"); //$NON-NLS-1$
		
		return SUCCESS_NO_CONTENT_CODE;		
	}
	
	/**
	 * Builds the service descriptor for the one project area named in the URI. Test plans get a
	 * home page, a factory and a selection dialog. Test cases get the same plus a creation dialog
	 * and filters. Execution results and execution records get only a version and filters.
	 */
	private int handleServicesRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException, IOException {
		if (getLog().isTraceEnabled())
			traceEntry("handleServicesRequest", new Object []{request.getRequestURL()});	 //$NON-NLS-1$

		SelectionDialog selectionDialog;
		IProjectAreaHandle projectAreaHandle = uri.getProjectAreaHandle();
		// The handle from the URI is fetched in full to get the area's name and ID for the titles
		// and URLs below.
		IProjectArea projectArea = (IProjectArea) getService(IRepositoryItemService.class).fetchItem(projectAreaHandle, null);
		ICalmFilterService filterService = getService(ICalmFilterService.class);
		
		// get the project UUID
		String projectUUID = projectArea.getItemId().getUuidValue();
		
		// get the project area name
		String projectAreaName = projectArea.getName();
		
		// initialize the response service description
		ServiceDescriptor serviceDescriptor = qmObjectFactory.createServiceDescriptor();
		serviceDescriptor.setTitle(createTitle(projectAreaName));

		// Test Plans
		Testplans testplans = qmObjectFactory.createTestplans();
		serviceDescriptor.setTestplans(testplans);
		// Every section carries the same API_VERSION read from the server in activate.
		testplans.setVersion(API_VERSION);
		
		Home home = qmObjectFactory.createHome();
		testplans.setHome(home);
		home.setTitle(createTitle(Messages.getClientString("Integration_OslcService_9")));
		StringBuffer sb = new StringBuffer(getRepositoryURL());
		sb.append("web/console/"); //$NON-NLS-1$
		// The project area name is URL-encoded into the web console path; an
		// UnsupportedEncodingException here is an IOException, so it ends as 500 in the
		// dispatcher.
		sb.append(LocationUtil.encode(projectAreaName));
		sb.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewTestPlans"); //$NON-NLS-1$
		home.setUrl(sb.toString());
				
		Factory factory = qmObjectFactory.createFactory();
		testplans.getFactory().add(factory);
		factory.setTitle(createTitle(Messages.getClientString("Integration_OslcService_10")));
		sb = new StringBuffer(getRepositoryURL());
		sb.append("oslc_qm"); //$NON-NLS-1$
		sb.append("/contexts/"); //$NON-NLS-1$
		sb.append(projectUUID);
		// Factory URL for creating test plans, for example the repository URL with
		// oslc_qm/contexts/P/resources/com.ibm.rqm.planning.TestPlan, the resource path shape of
		// createResourceUri without an item ID.
		sb.append("/resources/com.ibm.rqm.planning.TestPlan"); //$NON-NLS-1$
		factory.setUrl(sb.toString());
		
		// The test plan ID selects the test plan picker module in createSelectionDialog; the
		// dialog is marked as the default one for its section.
		selectionDialog = createSelectionDialog(RESOURCE_TYPE_TESTPLAN, projectAreaName, request);
		selectionDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_7")));
		selectionDialog.setDefault(true);
		testplans.getSelectionDialog().add(selectionDialog);

		// Test Cases
		Testcases testcases = qmObjectFactory.createTestcases();
		serviceDescriptor.setTestcases(testcases);
		testcases.setVersion(API_VERSION);
		
		home = qmObjectFactory.createHome();
		testcases.setHome(home);
		home.setTitle(createTitle(Messages.getClientString("Integration_OslcService_11")));
		sb = new StringBuffer(getRepositoryURL());
		sb.append("web/console/"); //$NON-NLS-1$
		sb.append(LocationUtil.encode(projectAreaName));
		sb.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewTestCases"); //$NON-NLS-1$
		home.setUrl(sb.toString());
		
		factory = qmObjectFactory.createFactory();
		testcases.getFactory().add(factory);
		factory.setTitle(createTitle(Messages.getClientString("Integration_OslcService_12")));
		sb = new StringBuffer(getRepositoryURL());
		sb.append("oslc_qm"); //$NON-NLS-1$
		sb.append("/contexts/"); //$NON-NLS-1$
		sb.append(projectUUID);
		sb.append("/resources/com.ibm.rqm.planning.TestCase"); //$NON-NLS-1$
		factory.setUrl(sb.toString());

		selectionDialog = createSelectionDialog(RESOURCE_TYPE_TESTCASE, projectAreaName, request);
		selectionDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_8")));
		selectionDialog.setDefault(true);
		testcases.getSelectionDialog().add(selectionDialog);
		
		CreationDialog creationDialog;
		// The literal equals RESOURCE_TYPE_TESTCASE, so createCreationDialog picks the
		// new-test-case picker module.
		creationDialog = createCreationDialog("testcase", projectAreaName, request);
		creationDialog.setTitle(createTitle(Messages.getClientString("Integration_OslcService_14")));
		creationDialog.setDefault(true);
		testcases.getCreationDialog().add(creationDialog);

		// One filter element per filter ID the filter service reports for test cases, each with
		// that service's URL and title; an empty ID list adds no filters.
		for (String filterId : filterService.getFilterIds(RESOURCE_TYPE_TESTCASE)) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));
			testcases.getFilter().add(filter);
		}
		
        // Execution Results
		Executionresults executionResults = qmObjectFactory.createExecutionresults();
		serviceDescriptor.setExecutionresults(executionResults);
		executionResults.setVersion(API_VERSION);
		
		for (String filterId : filterService.getFilterIds(RESOURCE_TYPE_EXECUTION_RESULT)) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));
			executionResults.getFilter().add(filter);
		}
		
        // Execution Records
		Executionrecords executionRecords = qmObjectFactory.createExecutionrecords();
		serviceDescriptor.setExecutionrecords(executionRecords);
		executionRecords.setVersion(API_VERSION);
		
		
		for (String filterId : filterService.getFilterIds(RESOURCE_TYPE_EXECUTION_RECORD)) {
			Filter filter = calmObjectFactory.createFilter();
			filter.setId(filterId);
			String url = filterService.createFilterUrl(filterId);
			filter.setUrl(url);
			String title = filterService.getFilterTitle(filterId);
			filter.setTitle(createTitle(title));
			executionRecords.getFilter().add(filter);
		}
		
		response.setCharacterEncoding(UTF8);
		response.setContentType(CONTENT_TYPE_OSLC_SERVICES);
		marshal(serviceDescriptor, response.getWriter());
		
		if (getLog().isTraceEnabled())
			traceExit("handleServicesRequest"); //$NON-NLS-1$

		return SUCCESS_NO_CONTENT_CODE;
	}

	/**
	 * The status starts at 501, so a verb with no branch below, or a branch that finds no
	 * lifecycle manager or renderer, returns 501 with no body.
	 */
	private int handleResourceRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws JAXBException, IOException, TeamRepositoryException {
		if (getLog().isTraceEnabled())
			traceEntry("handleResourceRequest", new Object [] {uri});	 //$NON-NLS-1$
		
		int rc = NOT_IMPLEMENTED_CODE;
		IOslcLifecycleManager manager;
		IOslcRenderer renderer;
				
		String httpMethod = request.getMethod();
		String acceptHeader = request.getHeader(HTTP_HEADER_ACCEPT);
		
		// -- Accept mandatory on all operations that return a model ----------------------------------
		if (acceptHeader == null) 
			acceptHeader = CONTENT_TYPE_APPLICATION_XML;
		
		// -- Content-Type mandatory on all operations that send a model ------------------------------
		String contentTypeHeader = request.getContentType();
		// Missing Accept and Content-Type headers both default to application/xml, which selects
		// the XML read branch for GET and passes the content check for POST and PUT.
		if (contentTypeHeader == null)
			contentTypeHeader = CONTENT_TYPE_APPLICATION_XML;
		
		// A GET without an item ID matches none of the read paths and returns 501 with nothing
		// written.
		if (HTTP_METHOD_GET.equals(httpMethod) && uri.getItemId() == null) {
			// Resources must be accessed by UUID, nothing else. 
		
		} else if (HTTP_METHOD_HEAD.equals(httpMethod)) {
			// query for state
			// HEAD has no Accept header spec
			manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());
			// HEAD asks the manager for the current state ID: none means 404, and otherwise the
			// state ID UUID is returned as the ETag with status 200 and no body.
			if (manager != null) {
				UUID stateId = manager.getCurrentStateId(uri);
				if (stateId == null) {
					rc = NOT_FOUND_CODE;
				}
				else {
					rc = SUCCESS_NO_CONTENT_CODE;
					response.setHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
				}
			}
		
		}  else if (HTTP_METHOD_GET.equals(httpMethod)) {
			// query back-end 
			if (acceptHeader.contains(CONTENT_TYPE_WILDCARD) || acceptHeader.equals(CONTENT_TYPE_TEXT_HTML)) {
				// wildcard and HTML requests are redirected to the item's web resource
				IItemType itemType = uri.getItemType();
				// Wildcard and exact text/html requests are redirected before the XML checks, for
				// example to the repository URL with
				// resource/itemOid/com.ibm.rqm.planning.TestCase/I.
				UUID itemId = uri.getItemId();
				// The item ID is passed through an item handle and read back, so the redirect uses
				// the same UUID that the URI carries.
				IItemHandle itemHandle = itemType.createItemHandle(itemId, null);
				
				StringBuffer sb = new StringBuffer(getRepositoryURL());
				sb.append("resource/itemOid/"); //$NON-NLS-1$
				sb.append(itemType.getNamespaceURI());
				sb.append(".");  //$NON-NLS-1$
				sb.append(itemType.getName());
				sb.append("/");  //$NON-NLS-1$
				sb.append(itemHandle.getItemId().getUuidValue());
				
				try {
					response.sendRedirect(sb.toString());
				} catch(IOException e) {
					getLog().error("failed to send redirect", e); //$NON-NLS-1$
					rc = INTERNAL_SERVER_ERROR;
				}				
			}
			else if (CONTENT_TYPE_JAZZ_COMPACT_RENDERING.equals(acceptHeader)) {
				// The compact rendering media type must match the Accept header exactly; the
				// renderer's object is written as XML with that media type as the content type.
				renderer = OslcRendererRegistry.getInstance().getRenderer(uri.getItemType());				
				if (renderer != null) {
					Object jaxbObject = renderer.getRenderInfo(uri);
					if (jaxbObject == null) {
						rc = NOT_FOUND_CODE;
					}
					else {
						response.setCharacterEncoding(UTF8);
						response.setContentType(acceptHeader);
						marshal(jaxbObject, response.getWriter());
						rc = SUCCESS_NO_CONTENT_CODE;
					}
				}
			
			}
			// JSON is not supported.
			else if (CONTENT_TYPE_JSON.equals(acceptHeader)) {
				// JSON is turned down with 415 before the XML branch is tried.
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			
			} 
			// OSLC accept headers that get serialized and we know how to
			else if (CONTENT_TYPE_OSLC_QM_RESOURCE.equals(acceptHeader) ||
								CONTENT_TYPE_APPLICATION_XML.equals(acceptHeader) ||
								CONTENT_TYPE_TEXT_XML.equals(acceptHeader) ||
								CONTENT_TYPE_APPLICATION_XHTML.equals(acceptHeader)) {
				// Accept values are matched exactly here, so one with parameters, such as a
				// charset, falls through to 415. The response content type echoes whichever
				// accepted value was sent.
				manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());				
				if (manager != null) {
					Object jaxbObject = manager.read(uri);
					if (jaxbObject == null) {
						rc = NOT_FOUND_CODE;
					}
					else {
						// An ETag is added only when the URI carries a state ID after the read;
						// otherwise the body is returned without one.
						UUID stateId = uri.getStateId();
						if (stateId != null)
							response.addHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
							
						response.setCharacterEncoding(UTF8);
						response.setContentType(acceptHeader);
						marshal(jaxbObject, response.getWriter());
						rc = SUCCESS_NO_CONTENT_CODE;
					}
				}				
			}
			else {
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			}
			
		} else if (HTTP_METHOD_POST.equals(httpMethod)) {
			// create operation
			if (contentTypeHeader.equals(CONTENT_TYPE_OSLC_QM_RESOURCE) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_APPLICATION_XML) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_TEXT_XML)) {
				// Content types are matched by prefix, so values with parameters such as a charset
				// pass. The lifecycle manager is chosen by the root element name of the parsed
				// body, not by the item type in the URI.
				Object jaxbObject = jaxbContextService.unmarshalReader(IJAXBContextService.OSLC_CONTEXT_PATH_v2, request.getReader());
				QName qname = getQName(jaxbObject);
				manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(qname);
				if (manager != null) {
					// The manager returns the new item's URI, which goes back in the Location
					// header with status 201.
					IOslcServiceUri newResourceUri = manager.create(uri, jaxbObject);
					rc = RESOURCE_CREATED_CODE;
					response.setHeader(HTTP_HEADER_LOCATION, newResourceUri.toString());
				}
			}
			else {
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			}
		} else if (HTTP_METHOD_PUT.equals(httpMethod)) {
			// update operation
			if (contentTypeHeader.equals(CONTENT_TYPE_OSLC_QM_RESOURCE) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_APPLICATION_XML) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_TEXT_XML)) {
				// Updates pick the manager by the body's root element, like POST; success returns
				// 200 and a failed state check surfaces as 409 in the dispatcher.
				Object jaxbObject = jaxbContextService.unmarshalReader(IJAXBContextService.OSLC_CONTEXT_PATH_v2, request.getReader());
				QName qname = getQName(jaxbObject);
				manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(qname);
				if (manager != null) {
					manager.update(uri, jaxbObject);
					rc = SUCCESS_NO_CONTENT_CODE;
				}
			}
			else {
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			}
		} else if (HTTP_METHOD_DELETE.equals(httpMethod)) {
			manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());
			if (manager != null) {
				// The manager decides the delete status itself, and that value is returned
				// unchanged.
				rc = manager.delete(uri);
			}
		}				

		if (getLog().isTraceEnabled())
			traceExit("handleResourceRequest"); //$NON-NLS-1$

		return rc;
	}
	
	/**
	 * Needs both a renderer and a lifecycle manager for the item type, otherwise 501. The item is
	 * read first (none gives 404), and the renderer then writes the response and chooses the
	 * status.
	 */
	private int handleRenderRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		int rc = NOT_IMPLEMENTED_CODE;
		
		IOslcRenderer renderer = OslcRendererRegistry.getInstance().getRenderer(uri.getItemType());				
		IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());

		if (renderer != null && manager != null) {
			Object jaxbObject = manager.read(uri);
			if (jaxbObject == null) {
				rc = NOT_FOUND_CODE;
			}
			else {
				rc = renderer.render(uri, jaxbObject, response);
			}
		}

		return rc;
	}

	/**
	 * Collection requests use the URI's item type for every manager lookup. Unlike resources, a
	 * missing Content-Type defaults to the OSLC QM resource type, and the browser-style proxy
	 * Accept string is also accepted for GET.
	 */
	private int handleCollectionRequest(IOslcServiceUri uri, HttpServletRequest request, HttpServletResponse response) throws JAXBException, IOException, TeamRepositoryException {
		if (getLog().isTraceEnabled())
			traceEntry("handleCollectionRequest", new Object [] {request.getRequestURL()});	 //$NON-NLS-1$

		int rc = NOT_IMPLEMENTED_CODE;
		
		String httpMethod = request.getMethod();
		String acceptHeader = request.getHeader(HTTP_HEADER_ACCEPT);
		
		// -- Accept mandatory on all operations that return a model ----------------------------------
		if (acceptHeader == null) 
			acceptHeader = CONTENT_TYPE_APPLICATION_XML;
		
		// -- Content-Type mandatory on all operations that send a model ------------------------------
		String contentTypeHeader = request.getContentType();
		if (contentTypeHeader == null)
			contentTypeHeader = CONTENT_TYPE_OSLC_QM_RESOURCE;		

		if (HTTP_METHOD_GET.equals(httpMethod)) {
			
			if (     CONTENT_TYPE_OSLC_QM_RESOURCE.equals(acceptHeader)
							||  CONTENT_TYPE_APPLICATION_XML.equals(acceptHeader)
							||  CONTENT_TYPE_TEXT_XML.equals(acceptHeader)
							||  CONTENT_TYPE_APPLICATION_XHTML.equals(acceptHeader) 
							||  (CONTENT_TYPE_UNKNOWN_PROXY.equals(acceptHeader)) 
							 ) {

				IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());				
				if (manager != null) {
					// The manager returns the collection as one JAXB object; null means 404, and
					// otherwise it is written like a resource read, with an ETag only if the URI
					// carries a state ID.
					Object jaxbObject = manager.getCollection(uri);				
					if (jaxbObject == null) {
						rc = NOT_FOUND_CODE;
					}
					else {
						UUID stateId = uri.getStateId();
						if (stateId != null)
							response.addHeader(HTTP_HEADER_ETAG, stateId.getUuidValue());
							
						response.setCharacterEncoding(UTF8);
						response.setContentType(acceptHeader);
						marshal(jaxbObject, response.getWriter());
						rc = SUCCESS_NO_CONTENT_CODE;
					}
				}				
			} else {
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			}

			
		} else if (HTTP_METHOD_POST.equals(httpMethod)) {
			// add to collection
			if (contentTypeHeader.equals(CONTENT_TYPE_OSLC_QM_RESOURCE) ||
					contentTypeHeader.startsWith(CONTENT_TYPE_APPLICATION_XML) ||
					contentTypeHeader.startsWith(CONTENT_TYPE_TEXT_XML)) {
				IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());
				if (manager != null) {		
					// The body is parsed only after a manager is found; the manager returns the
					// status for adding the posted member.
					Object jaxbObject = jaxbContextService.unmarshalReader(IJAXBContextService.OSLC_CONTEXT_PATH_v2, request.getReader());
					rc = manager.addToCollection(uri,  jaxbObject);
				}
			}
			else {
				rc = UNSUPPORTED_CONTENTTYPE_CODE;
			}
		} else if (HTTP_METHOD_PUT.equals(httpMethod)) {
			// replaces collection. Updates all values
			if (contentTypeHeader.equals(CONTENT_TYPE_OSLC_QM_RESOURCE) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_APPLICATION_XML) ||
											contentTypeHeader.startsWith(CONTENT_TYPE_TEXT_XML)) {
				IOslcLifecycleManager manager = OslcLifecyleRegistry.getInstance().getLifecyleManager(uri.getItemType());
				if (manager != null) {		
					Object jaxbObject = jaxbContextService.unmarshalReader(IJAXBContextService.OSLC_CONTEXT_PATH_v2, request.getReader());
					// Replaces the collection's whole content with the parsed body; the manager's
					// return value becomes the status.
					rc = manager.replaceCollection(uri, jaxbObject);
				}
			}
		} else {
			// Collection requests with any method other than GET, POST and PUT, HEAD and DELETE
			// included, get 415.
			rc = UNSUPPORTED_CONTENTTYPE_CODE;
		}				

		
		if (getLog().isTraceEnabled())
			traceExit("handleCollectionRequest"); //$NON-NLS-1$

		return rc;
	}

	/* ------------------------------------------------------------------------
	 * OSLC Support methods
	 ------------------------------------------------------------------------ */
	private JAXBElement<SimpleLiteral> createTitle(String title) {
		// Wraps plain text in a Dublin Core title element, the form every title in the catalog and
		// services descriptor uses.
		SimpleLiteral titleLiteral = new SimpleLiteral();
		titleLiteral.getContent().add(title);
		return dcObjectFactory.createTitle(titleLiteral);
	}

	/**
	 * Builds a picker URL such as the repository URL with
	 * _ajax-modules/com.ibm.rqm.planning.TestPlanPicker?projectAreaName=<encoded name>. An ID
	 * other than the test plan or test case value adds no module name, leaving only the query
	 * string after _ajax-modules/.
	 */
	private SelectionDialog createSelectionDialog(String id, String projectAreaName, HttpServletRequest request) throws TeamRepositoryException {
		SelectionDialog dialog = qmObjectFactory.createSelectionDialog();
		StringBuffer pickerUrl = new StringBuffer(getRepositoryURL());
		pickerUrl.append("_ajax-modules/"); //$NON-NLS-1$
		
		if (id.equals(RESOURCE_TYPE_TESTPLAN)) {
			pickerUrl.append("com.ibm.rqm.planning.TestPlanPicker"); //$NON-NLS-1$
		}
		else if (id.equals(RESOURCE_TYPE_TESTCASE)) {
			pickerUrl.append("com.ibm.rqm.planning.TestCasePicker");  //$NON-NLS-1$
		}
		
		try {
			pickerUrl.append("?projectAreaName=" + LocationUtil.encode(projectAreaName)); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
		
		dialog.setId(id);
		// Fixed size hints in pixels for the selection dialog; the creation dialog uses its own
		// smaller pair.
		dialog.setHintHeight("510px"); //$NON-NLS-1$
		dialog.setHintWidth("750px"); //$NON-NLS-1$
		dialog.setUrl(pickerUrl.toString());
		
		return dialog; 
	}
	
	/**
	 * Same URL scheme as createSelectionDialog, but with the new-plan and new-case picker modules,
	 * for example _ajax-modules/com.ibm.rqm.planning.NewTestCasePicker?projectAreaName=<encoded
	 * name>.
	 */
	private CreationDialog createCreationDialog(String id, String projectAreaName, HttpServletRequest request) throws TeamRepositoryException {
		CreationDialog dialog = qmObjectFactory.createCreationDialog();
		StringBuffer pickerUrl = new StringBuffer(getRepositoryURL());
		pickerUrl.append("_ajax-modules/"); //$NON-NLS-1$
		
		if (id.equals(RESOURCE_TYPE_TESTPLAN)) {
			pickerUrl.append("com.ibm.rqm.planning.NewTestPlanPicker"); //$NON-NLS-1$
		}
		else if (id.equals(RESOURCE_TYPE_TESTCASE)) {
			pickerUrl.append("com.ibm.rqm.planning.NewTestCasePicker");  //$NON-NLS-1$
		}
		
		try {
			pickerUrl.append("?projectAreaName=" + LocationUtil.encode(projectAreaName)); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
		
		dialog.setId(id);
		dialog.setHintHeight("250px"); //$NON-NLS-1$
		dialog.setHintWidth("530px"); //$NON-NLS-1$
		dialog.setUrl(pickerUrl.toString());
		
		return dialog; 
	}
	
	private QName getQName(Object jaxbObject) throws TeamRepositoryException {
		if (getLog().isTraceEnabled())
			traceEntry("getQName", new Object[]{jaxbObject}); //$NON-NLS-1$

		QName qname = null;
		
		Class<?> jaxbClass = jaxbObject.getClass();
		Package jaxbPackage = jaxbClass.getPackage();
		
		Class<?> packageInfo;
		try {
			// The package-info class is loaded through this class's class loader, so the JAXB
			// package must be visible to it; a missing class is rethrown as
			// TeamRepositoryException and becomes 500.
			packageInfo = this.getClass().getClassLoader().loadClass(jaxbPackage.getName()+".package-info"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new TeamRepositoryException(e);
		}
		XmlSchema schemaAnnotation = packageInfo.getAnnotation(XmlSchema.class);
		String namespaceURI = schemaAnnotation.namespace();
		
		XmlRootElement rootElementAnnotation = jaxbClass.getAnnotation(XmlRootElement.class);
		// The root element name is taken as declared; JAXB's default for an unset name is the
		// marker "##default", so the generated classes must name their root element explicitly for
		// the lookup to match.
		String rootElementName = rootElementAnnotation.name();
		qname = new QName(namespaceURI, rootElementName);

		if (getLog().isTraceEnabled())
			traceExit("getQName"); //$NON-NLS-1$

		return qname;
	}
	
	/**
	 * Writes a JAXB object through the shared context with this service's namespace prefixes and
	 * indented output. Callers set the response encoding and content type before passing in the
	 * writer.
	 */
	private void marshal(Object jaxbObject, Writer writer) throws TeamRepositoryException {
		if (getLog().isTraceEnabled())
			traceEntry("marshal", new Object[]{jaxbObject, writer}); //$NON-NLS-1$

		Map<String, Object> properties = new HashMap<String, Object>();
        // The prefix mapper is passed under the JAXB reference implementation's property name, so
        // it takes effect only with that implementation.
        properties.put("com.sun.xml.bind.namespacePrefixMapper", prefixMapper); //$NON-NLS-1$
        properties.put("jaxb.formatted.output", Boolean.TRUE); //$NON-NLS-1$

	 	try {
	 		// Marshal failures are rethrown as TeamRepositoryException, so the dispatcher answers
	 		// them with 500 rather than the 400 it gives to unmarshal failures.
	 		jaxbContextService.marshalWriter(IJAXBContextService.OSLC_CONTEXT_PATH_v2, jaxbObject, writer, properties);
		} catch (JAXBException e) {
			// rethrow in case the caller want to resolve the error further
			throw new TeamRepositoryException(e);
		}	
	 	
		if (getLog().isTraceEnabled())
			traceExit("marshal"); //$NON-NLS-1$
	}
	
	/**
	 * Required checking for DELETE, PUT, POST, GET, HEAD on Process Area resources
	 * 
	 * @param uri
	 * @param httpMethod
	 * @throws TeamRepositoryException
	 * @throws IPermissionService.PermissonNotGrantedException
	 */
	private void checkProcessAreaPermissions(IOslcServiceUri uri, String httpMethod) throws TeamRepositoryException,IPermissionService.PermissonNotGrantedException {
		if (getLog().isTraceEnabled())
			traceEntry("checkProcessAreaPermissions", new Object [] {uri, httpMethod, getAuthenticatedContributor()}); //$NON-NLS-1$
		
		
		String processArea = null;
		
		// Catalog URIs carry no project area, so the process area ID stays null; such requests are
		// not checked below.
		if(uri.getProjectAreaHandle() != null){
			processArea = uri.getProjectAreaHandle().getItemId().getUuidValue();
		}

		// Resource and collection requests map GET and HEAD to the export capability with "any",
		// PUT and POST to import with "post", and DELETE to import with "archive". Render requests
		// need export, and catalog and services requests pass with no assertion.
		if (IOslcServiceUri.RequestType.RESOURCE == uri.getRequestType() || IOslcServiceUri.RequestType.COLLECTION == uri.getRequestType() ) {
			if (HTTP_METHOD_GET.equals(httpMethod)) {
				// check the export capability for XML related action - Get (export)
				getService(IPermissionService.class).assertPermissionProcessArea(processArea,
						"com.ibm.rqm.api.xml.export", //$NON-NLS-1$
						"any"); //$NON-NLS-1$

			} else if (HTTP_METHOD_HEAD.equals(httpMethod)) {
				// check the export capability for XML related action - Head (export)
				getService(IPermissionService.class).assertPermissionProcessArea(processArea,
						"com.ibm.rqm.api.xml.export", //$NON-NLS-1$
						"any"); //$NON-NLS-1$

			} else if (HTTP_METHOD_PUT.equals(httpMethod)) {
				// check the import capability for XML related action - Put (import)
				getService(IPermissionService.class).assertPermissionProcessArea(processArea,
						"com.ibm.rqm.api.xml.import", //$NON-NLS-1$
						"post"); //$NON-NLS-1$
				
			} else if (HTTP_METHOD_POST.equals(httpMethod)) {
				// check the import capability for XML related action - Post (new resource, add to collection)
				getService(IPermissionService.class).assertPermissionProcessArea(processArea,
						"com.ibm.rqm.api.xml.import", //$NON-NLS-1$
						"post"); //$NON-NLS-1$

			} else if (HTTP_METHOD_DELETE.equals(httpMethod)) {
				// check the import capability for XML related action - delete
				getService(IPermissionService.class).assertPermissionProcessArea(processArea,
						"com.ibm.rqm.api.xml.import", //$NON-NLS-1$
						"archive"); //$NON-NLS-1$
			}
		} else if (IOslcServiceUri.RequestType.RENDER == uri.getRequestType()) {
			// rendering reads the resource, so it requires the export capability
			getService(IPermissionService.class).assertPermissionProcessArea(processArea,
					"com.ibm.rqm.api.xml.export", //$NON-NLS-1$
					"any"); //$NON-NLS-1$
		}
			
		if (getLog().isTraceEnabled())
			traceExit("checkProcessAreaPermissions"); //$NON-NLS-1$
	}
	
	/* ------------------------------------------------------------------------
	 * Tracing methods
	 ------------------------------------------------------------------------ */
	private void traceEntry(String method, Object[] params) {
		// Builds a line such as "ENTRY: <class>#createCollectionUri(uri,tests,)", with a comma
		// after each parameter and no parentheses when params is null. Callers check
		// isTraceEnabled first, so the string is built only when tracing is on.
		Log log = getLog();
		StringBuffer sb = new StringBuffer();
		sb.append("ENTRY: "); //$NON-NLS-1$
		sb.append(CLAZZ.getCanonicalName());
		sb.append("#"); //$NON-NLS-1$
		sb.append(method);
		if (params != null) {
			sb.append("("); //$NON-NLS-1$
			for (Object param : params) {
				sb.append(param);
				sb.append(","); //$NON-NLS-1$
			}
			sb.append(")"); //$NON-NLS-1$
		}
		
		log.trace(sb.toString());
	}

	/**
	 * Writes the matching "EXIT: <class>#<method>" line at trace level, with no parameters.
	 */
	private void traceExit(String method) {
		Log log = getLog();
		StringBuffer sb = new StringBuffer();
		sb.append("EXIT: "); //$NON-NLS-1$
		sb.append(CLAZZ.getCanonicalName());
		sb.append("#"); //$NON-NLS-1$
		sb.append(method);
		
		log.trace(sb.toString());
    }
}
