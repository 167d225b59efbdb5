/*
 * Serves the integration REST service: it recovers the resource path from each raw HTTP request,
 * answers 401 unless the caller is authenticated and not the GUEST contributor, parses the path
 * into an IntegrationServiceURI, checks project-area permissions and then dispatches. Settings,
 * schema, history and UUID requests are handled here; every other request goes to an IURIHandler
 * looked up by resource type and HTTP method. activate must run before any request, because it
 * loads configuration into static fields and creates the XML parser and serializer that the
 * handlers use. Other code can also call the class to build feed and id URIs and to turn hrefs
 * back into URIs or items.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.ISchemaEnhancer;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.constants.Info;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.history.IHistoryFeedService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.rest.IServerInfoRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

/**
 * IntegrationService is a single service that reads URIs submitted to it and
 * does the appropriate REST service call.
 */
public class IntegrationService extends TeamRawService implements IIntegrationService, IntegrationFrameworkConstants {

  /**
   * Static lock taken only around UUID.generate in handleUUIDRequest, so generation is serialized
   * across all concurrent requests and all instances.
   */
  private static final Object synchObj = new Object();
  /**
   * Filled lazily by getGuestHandle. It stays null while the lookup fails, so each later request
   * tries the lookup again.
   */
  private IContributorHandle guestHandle = null;
  /**
   * Configuration property keys read by updateConfiguration. Each one sets the static field of the
   * matching name below.
   */
  public static final String MAX_FEED_ENTRY_PROPERTY = "feed.maxentries";
  public static final String MAX_FEED_CURSORS_PROPERTY = "feed.maxcursors";
  public static final String MAX_UPLOAD_FILE_SIZE = "upload.maxfilesize";
  public static final String FEED_EXPIRY_PROPERTY = "feed.expiry";
  public static final String XSS_PROTECTION_PROPERTY = "xss.protection";
  public static final String FORMAT_XML_PROPERTY = "xml.format";
  public static final String TIDY_GET_PROPERTY = "tidy.get";
  public static final String RICHTEXT_MAX_LENGTH = "richtext.maxlength";
  /** Whether links to resources of other servers are shown by the labels those servers give them. */
  public static final String RESOLVE_REMOTE_LINK_LABELS_PROPERTY = "resolve.remoteLinkLabels";

  // Names of properties in the settings properties returned by the settings GET
  /**
   * Name of properties file entry for version of the RQM files
   */
  public static final String PROPERTY_FILE_VERSION_NAME = "com.ibm.rqm.version";

  /**
   * Upper cap for maxFeedEntries. A configured value of 5000 is cut to 1000; there is no lower
   * bound, so 0 or a negative value passes through unchanged.
   */
  protected static final int MAX_ENTRIES = 1000;
  /**
   * These defaults only hold until activate calls updateConfiguration. That call overwrites every
   * field except richtextMaxLength with whatever the config getters return, and it keeps
   * richtextMaxLength at Long.MAX_VALUE when its property is absent. The fields are static, so the
   * last instance to load configuration sets them for all instances.
   */
  protected static int maxFeedEntries = MAX_ENTRIES;
  protected static int maxFeedCursors = 5;
  protected static int maxFileUploadSize = 512; // Max file upload size
  protected static int feedExpiry = 30;
  protected static boolean xssProtection = false;
  protected static boolean formatXml = false;
  protected static boolean tidyGet = false;
  protected static boolean resolveRemoteLinkLabels = false;
  protected static long richtextMaxLength = Long.MAX_VALUE;
  /**
   * Classpath root for schema files. handleSchemaRequest appends the version folder and file name,
   * for example /schema/v2_0/name.xsd.
   */
  private static final String PATH_TO_SCHEMA_FOLDER = "/schema/";

  /**
   * Both are created in activate. The LS implementation serializes the schema and history
   * documents. Parsing with the shared builder is wrapped in synchronized blocks, because a
   * DocumentBuilder is not safe for concurrent use.
   */
  protected DOMImplementationLS lsimpl;
  protected DocumentBuilder documentBuilder;

  private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service"); //$NON-NLS-1$
  private static final Class<IntegrationService> CLAZZ = IntegrationService.class;

  private static final String schemaEnhancerExtensionPointId = "com.ibm.rqm.integration.service.schemaEnhancer"; //$NON-NLS-1$
  /**
   * Per-namespace cache of schema enhancers, filled by getSchemaEnhancers and never cleared here.
   * An empty list is cached for a namespace that has no enhancers, so the extension registry is
   * scanned at most once per namespace once an entry is stored.
   */
  private static ConcurrentHashMap<String, List<ISchemaEnhancer>> schemaEnhancers = new ConcurrentHashMap<String, List<ISchemaEnhancer>>();

  /**
   * Used with matches(), so the whole resource type must be one or more ASCII letters. "testcase"
   * passes; "test_case" and "" are rejected.
   */
  private final Pattern resourceTypePattern = Pattern.compile("[A-Za-z]+"); //$NON-NLS-1$

  /**
   * The string "/" + interface class name + "/". handleRequest looks for it in the raw request URI
   * to find where the resource path starts.
   */
  private static final String SERVICE_NAME_SEGMENT = new StringBuilder()
          .append('/')
          .append(IIntegrationService.class.getName())
          .append('/').toString();

  /*
   * (non-Javadoc)
   * @see com.ibm.team.repository.common.service.AbstractService#activate()
   */
  @Override
  protected void activate() {
    // The cached project areas are cleared and the three registry readers are started before
    // configuration is loaded, so handler, enhancer and settings lookups are available when
    // requests arrive.
    IntegrationServiceURI.clearProjectAreaCache();
    URIHandlerRegistryReader.getInstance().start();
    URIEnhancerRegistryReader.getInstance().start();
    SettingsHandlerRegistryReader.getInstance().start();
    updateConfiguration();

    // Namespace awareness is required: handleSchemaRequest finds import elements with
    // getElementsByTagNameNS under the XML Schema namespace.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    try {
      documentBuilder = dbf.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      logger.trace(CLAZZ, "activate", "DOCUMENT_BUILDER_ERROR", e); //$NON-NLS-1$//$NON-NLS-2$
    }
    DOMImplementation domImpl = documentBuilder.getDOMImplementation();
    // The LS 3.0 feature gives the serializers that write schema and history documents straight to
    // the response writer.
    lsimpl = (DOMImplementationLS) domImpl.getFeature("LS", "3.0"); //$NON-NLS-1$//$NON-NLS-2$
  }

  @Override
  public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    // Only GET measures elapsed time for PerfLog. A permission refusal becomes 403; any other
    // TeamRepositoryException becomes 500, with its stack trace written as the response body.
    try {
      long start = System.currentTimeMillis();
      handleRequest("GET", uri, request, response); //$NON-NLS-1$
      if (PerfLog.isEnabled()) {
        PerfLog.log("IntegrationService.perform_GET", System.currentTimeMillis() - start);
      }
    } catch (IPermissionService.PermissonNotGrantedException e) {
      logger.trace(CLAZZ, "perform_GET", "", e);
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
    } catch (TeamRepositoryException e) {
      logger.trace(CLAZZ, "perform_GET", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      e.printStackTrace(response.getWriter());
    }
  }

  @Override
  public void perform_PUT(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    // Same error mapping as GET, without the timing.
    try {
      handleRequest("PUT", uri, request, response); //$NON-NLS-1$
    } catch (IPermissionService.PermissonNotGrantedException e) {
      logger.trace(CLAZZ, "perform_PUT", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
    }
    catch (TeamRepositoryException e) {
      logger.trace(CLAZZ, "perform_PUT", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      e.printStackTrace(response.getWriter());
    }
  }

  @Override
  public void perform_DELETE(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    // Same error mapping as GET, without the timing.
    try {
      handleRequest("DELETE", uri, request, response); //$NON-NLS-1$
    } catch (IPermissionService.PermissonNotGrantedException e) {
      logger.trace(CLAZZ, "perform_DELETE", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
    }
    catch (TeamRepositoryException e) {
      logger.trace(CLAZZ, "perform_DELETE", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      e.printStackTrace(response.getWriter());
    }
  }

  @Override
  public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    // Same error mapping as GET, without the timing.
    try {
      handleRequest("POST", uri, request, response); //$NON-NLS-1$
    } catch (IPermissionService.PermissonNotGrantedException e) {
      logger.trace(CLAZZ, "perform_POST", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.sendError(HttpServletResponse.SC_FORBIDDEN);
    }
    catch (TeamRepositoryException e) {
      logger.trace(CLAZZ, "perform_POST", "", e); //$NON-NLS-1$//$NON-NLS-2$
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      e.printStackTrace(response.getWriter());
    }
  }

  @Override
  public void perform_HEAD(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
    // HEAD has no separate 403 branch, so every TeamRepositoryException, permission refusals
    // included, becomes 500 here.
    try {
      handleRequest("HEAD", uri, request, response); //$NON-NLS-1$
    } catch (TeamRepositoryException e) {
      logger.trace(CLAZZ, "perform_HEAD", "", e);
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      e.printStackTrace(response.getWriter());
    }
  }


  /*
   * (non-Javadoc)
   * @see
   * com.ibm.team.repository.common.service.IRawService#perform_other(java.lang
   * .String, java.lang.String, javax.servlet.http.HttpServletRequest,
   * javax.servlet.http.HttpServletResponse)
   */
  @Override
  public void perform_other(String method, String uri, HttpServletRequest request, HttpServletResponse response)
          throws IOException
  {
    // Only LOCK, UNLOCK, SNAPSHOT and PROPFIND are forwarded to handleRequest. All three branches
    // map errors the same way and differ only in the trace id. Any other method goes to the
    // superclass.
    if ("LOCK".equals(method) || "UNLOCK".equals(method)) { //$NON-NLS-1$ //$NON-NLS-2$
      try {
        handleRequest(method, uri, request, response);
      } catch (TeamRepositoryException e) {
        logger.trace(CLAZZ, "perform_other", "", e);
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        e.printStackTrace(response.getWriter());
      }
    }
    else if ("SNAPSHOT".equals(method)) { //$NON-NLS-1$
      try {
        handleRequest(method, uri, request, response);
      } catch (TeamRepositoryException e) {
        logger.trace(CLAZZ, "perform_other", "", e);
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        e.printStackTrace(response.getWriter());
      }
    }
    else if ("PROPFIND".equals(method)) { //$NON-NLS-1$
      try {
        handleRequest(method, uri, request, response);
      } catch (TeamRepositoryException e) {
        logger.trace(CLAZZ, "perform_other", "PROPFIND_REQUEST_ERROR", e);
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        e.printStackTrace(response.getWriter());
      }
    }
    else {
      super.perform_other(method, uri, request, response);
    }
  }

  /**
   * Returns the cached handle at once. Otherwise it fetches the contributor with user id GUEST; on
   * failure it prints the stack trace and returns null.
   */
  private IContributorHandle getGuestHandle() {
    if (guestHandle != null)
      return guestHandle;

    try {
      guestHandle = (getService(IContributorService.class))
              .fetchContributorByUserId("GUEST");
    } catch (TeamRepositoryException e) {
      e.printStackTrace();
    }

    return guestHandle;
  }

  /**
   * Lookup is keyed by resource type and HTTP method, so a type can have a GET handler but no
   * DELETE handler.
   */
  public IURIHandler<?> getHandler(String uri, String method) {
    IURIHandler<?> uriHandler = URIHandlerRegistryReader.getInstance().getURIHandler(uri, method);
    return uriHandler;
  }

  protected void handleRequest(String method, String uri, HttpServletRequest request, HttpServletResponse response)
          throws IOException, TeamRepositoryException
  {
    // Start time used for the PerfLog entry at the end of this method.
    long start = System.currentTimeMillis();

    // The uri argument is replaced with the URL-decoded text after the service name segment
    // whenever that segment appears in the raw request URI. For example,
    // .../service/com.ibm.rqm.integration.service.IIntegrationService/resources/My%20Project/testcase
    // gives uri "resources/My Project/testcase".
    String requestUri = request.getRequestURI();
    int serviceNameSegmentIndex = requestUri.indexOf(SERVICE_NAME_SEGMENT);
    if (serviceNameSegmentIndex != -1) {
      uri = URLDecoder.decode(requestUri.substring(serviceNameSegmentIndex + SERVICE_NAME_SEGMENT.length()), "UTF-8"); //$NON-NLS-1$
    }

    // The guest lookup is needed whenever a caller is authenticated. If it fails, the thrown
    // exception becomes a 500 in the perform_ methods.
    IContributorHandle contributorHandle = getAuthenticatedContributor();
    IContributorHandle guest = getGuestHandle();
    if (contributorHandle != null && guest == null) {
      throw new TeamRepositoryException("Unable to fetch the GUEST contributor"); //$NON-NLS-1$
    }
    // Compares UUID values, so only an authenticated caller who is not GUEST gets in. A null
    // contributor or the guest skips this block and receives 401 at the end.
    if (contributorHandle != null && !contributorHandle.getItemId().getUuidValue().equals(guest.getItemId().getUuidValue()))
    {
      // Make sure it can handle the method
      if (!"HEAD".equals(method) && !"GET".equals(method) && !"PUT".equals(method) && !"POST".equals(method)
              && !"DELETE".equals(method) && !"LOCK".equals(method) && !"UNLOCK".equals(method)
              && !"SNAPSHOT".equals(method) && !"PROPFIND".equals(method))
      {
        // This list must match the methods forwarded by the perform_ methods; anything else gets
        // 501 before the URI is parsed.
        response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_IMPLEMENTED);
        return;
      }

      IProjectAliasService aliasService = getService(IProjectAliasService.class);
      IRepositoryItemService itemService = getService(IRepositoryItemService.class);
      // A fresh parser is built for each request. An unparseable path or bad parameters give 400.
      IntegrationServiceURI integrationServiceUri = new IntegrationServiceURI(aliasService, itemService);
      Map<String, String[]> parameterMap = request.getParameterMap();
      try {
        integrationServiceUri.parse(uri, parameterMap);
      } catch (IntegrationServiceURIException e) {
        logger.trace(CLAZZ, "handleRequest", Info.INVALID_REQUEST_INFO.id(), e);
        response.sendError(HttpServletResponse.SC_BAD_REQUEST);
        return;
      }

      // The href given to handlers is built from the public repository URL plus "service/", the
      // interface name and the resource path, not from the incoming request URL.
      StringBuilder repositoryURL = new StringBuilder(getPublicRepositoryURL());
      repositoryURL.append("service/"); //$NON-NLS-1$
      repositoryURL.append(IIntegrationService.class.getName());
      repositoryURL.append("/"); //$NON-NLS-1$
      repositoryURL.append(uri);

      integrationServiceUri.setRequestURL(repositoryURL.toString());

      // X-Method-Override swaps the method used for both the permission check and handler lookup,
      // except for settings, schema, history, UUID and attachment requests. For example, a POST
      // sent with the header value GET is checked and handled as a GET export.
      IIntegrationServiceURI.RequestType requestType = integrationServiceUri.getRequestType();
      String resourceType = integrationServiceUri.getResourceType();
      String handlerMethod = method;
      if (!(requestType == IIntegrationServiceURI.RequestType.PROJECT && "settings".equals(resourceType))
              && requestType != IIntegrationServiceURI.RequestType.SCHEMA
              && requestType != IIntegrationServiceURI.RequestType.HISTORY
              && requestType != IIntegrationServiceURI.RequestType.UUID
              && requestType != IIntegrationServiceURI.RequestType.ATTACHMENT)
      {
        String httpMethodOverride = request.getHeader("X-Method-Override"); //$NON-NLS-1$
        if (httpMethodOverride != null) {
          handlerMethod = httpMethodOverride;
        }
      }

      try {
        // Permission mapping: GET needs export with action "any"; DELETE needs import with
        // "archive"; PUT, POST, LOCK, UNLOCK, SNAPSHOT and PROPFIND need import with "post". HEAD,
        // or any other override value, checks import with a null action.
        String operation = "com.ibm.rqm.api.xml.import"; // Check for import rights
        // by default.
        String action = null;
        if ("GET".equals(handlerMethod)) {
          operation = "com.ibm.rqm.api.xml.export";
          action = "any";
        } else if ("DELETE".equals(handlerMethod)) {
          action = "archive";
        } else if ("PUT".equals(handlerMethod) || "POST".equals(handlerMethod) || "LOCK".equals(handlerMethod)
                || "UNLOCK".equals(handlerMethod) || "SNAPSHOT".equals(handlerMethod) || "PROPFIND".equals(handlerMethod))
        {
          action = "POST".toLowerCase();
        }
        checkPermissions(integrationServiceUri, operation, action);
      } catch (IPermissionService.PermissonNotGrantedException e) {
        logger.trace(CLAZZ, "handleRequest", "", e);
        // For a browser form upload, the response is an HTML page whose text carries the 403 code
        // and a localized client message, instead of a plain error. Its length header counts UTF-8
        // bytes, not characters.
        if (integrationServiceUri.isWebUpload()) {
          // The content is an html file
          String content =
                  NLS.bind(
                          "<html><body>File Upload Response:{0},{1}</body></html>", //$NON-NLS-1$
                          HttpServletResponse.SC_FORBIDDEN,
                          Messages.getClientString("Integration_PostHandler_10")); //$NON-NLS-1$
          response.setContentType("text/html"); //$NON-NLS-1$
          response.setContentLength(content.getBytes("UTF-8").length);
          response.setStatus(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
          PrintWriter printWriter = response.getWriter();
          printWriter.write(content);
          printWriter.flush();
        } else {
          response.sendError(HttpServletResponse.SC_FORBIDDEN);
        }
        // Refused requests are still timed, keyed by resource type, before returning.
        if (PerfLog.isEnabled()) {
          PerfLog.log(
                  integrationServiceUri.getResourceType(),
                  new StringBuilder()
                          .append(IntegrationService.class.getSimpleName())
                          .append('.')
                          .append("handleRequest").toString(), //$NON-NLS-1$
                  System.currentTimeMillis() - start);
        }
        return;
      }

      // Settings requests get the original method. The branch test matches the condition that
      // blocked the override above, so that header never affects settings.
      if (requestType == IIntegrationServiceURI.RequestType.PROJECT && "settings".equals(resourceType)) {
        handleSettingsRequest(integrationServiceUri, request, response, method);
      } else if (requestType == IIntegrationServiceURI.RequestType.SCHEMA) {
        handleSchemaRequest(integrationServiceUri, request, response);
      } else if (requestType == IIntegrationServiceURI.RequestType.HISTORY) {
        handleHistoryRequest(integrationServiceUri, request, response);
      } else if (requestType == IIntegrationServiceURI.RequestType.UUID) {
        handleUUIDRequest(response);
      } else if (requestType == IIntegrationServiceURI.RequestType.ATTACHMENT) {
        // Only handle get requests for attachments.
        if (!"GET".equals(method)) {
          response.sendError(HttpServletResponse.SC_BAD_REQUEST);
          return;
        }
        // A handler that throws PermissionDeniedException produces 403; a missing handler produces
        // 501.
        IURIHandler<?> uriHandler = getHandler(resourceType, method);
        if (uriHandler != null) {
          try {
            uriHandler.handle(integrationServiceUri, request, response);
          } catch (PermissionDeniedException e) {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
        } else {
          response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_IMPLEMENTED);
        }
      } else {
        // Feeds and other resources are dispatched using the overridden method, if one was given.
        method = handlerMethod;
        IURIHandler<?> uriHandler = getHandler(resourceType, method);
        if (uriHandler != null) {
          try {
            uriHandler.handle(integrationServiceUri, request, response);
          } catch (PermissionDeniedException e) {
            // Just send a Forbidden response
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
        } else {
          response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_IMPLEMENTED);
        }
      }

      if (PerfLog.isEnabled()) {
        PerfLog.log(
                resourceType,
                new StringBuilder()
                        .append(IntegrationService.class.getSimpleName())
                        .append('.')
                        .append("handleRequest").toString(), //$NON-NLS-1$
                System.currentTimeMillis() - start);
      }
      return;
    }
    // Reached for a null contributor or the GUEST contributor.
    response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
  }

  protected void handleUUIDRequest(HttpServletResponse response) throws IOException {
    UUID uuid;
    // Serialized on the static lock, so only one thread generates at a time.
    synchronized (synchObj) {
      uuid = UUID.generate();
    }
    // The body is the bare UUID value as plain text, marked no-cache so each call returns a new
    // one.
    response.setContentType("text/plain"); //$NON-NLS-1$
    response.setHeader("Cache-Control", "no-cache");
    response.getOutputStream().print(uuid.getUuidValue());
    response.getOutputStream().flush();
    response.setStatus(HttpServletResponse.SC_OK);
  }

  /**
   * Handles a history request.
   */
  protected void handleHistoryRequest(IntegrationServiceURI uri, HttpServletRequest request,
          HttpServletResponse response) throws IOException, TeamRepositoryException {
    // The handler is always looked up for GET, whatever the request method, because it only
    // supplies the item or item type. With no handler the response is 501.
    IURIHandler<?> uriHandler = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
    if (uriHandler == null) {
      logger.trace(CLAZZ, "handleHistoryRequest", logger.getMessage(Info.HISTORY_REQUEST_INFO.id(), new Object[0]));
      response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_IMPLEMENTED);
      return;
    }
    Document historyFeed = null;

    // A null or empty id means a feed for the whole item type; otherwise the handler resolves the
    // single item.
    if (uri.getId() != null && !uri.getId().equals("")) {
      IItemHandle itemHandle = uriHandler.getItem(uri);
      // 404 when the handler cannot find the id. A non-auditable item has no history, so it gets
      // 501 rather than an empty feed.
      if (itemHandle == null) {
        response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_FOUND);
        return;
      }

      if (!itemHandle.isAuditable()) {
        // History is only available for auditable items
        logger.trace(CLAZZ, "handleHistoryRequest", Warning.HISTORY_REQUEST_WARNING.id()); //$NON-NLS-1$
        response.sendError(javax.servlet.http.HttpServletResponse.SC_NOT_IMPLEMENTED);
        return;
      }

      IHistoryFeedService historyFeedService = this.getService(IHistoryFeedService.class);
      historyFeed = historyFeedService.createAtomFeed((IAuditableHandle) itemHandle, documentBuilder);
    } else {
      // No id specified, create a feed for all the items
      IHistoryFeedService historyFeedService = this.getService(IHistoryFeedService.class);
      historyFeed = historyFeedService.createAtomFeedForItemType(uriHandler.getItemType(), documentBuilder);
    }

    // If the feed service returns null, nothing is written and the response keeps its default
    // status.
    if (historyFeed != null) {
      response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$
      response.setContentType("application/atom+xml");
      LSSerializer writer = lsimpl.createLSSerializer();
      LSOutput output = lsimpl.createLSOutput();
      output.setEncoding("UTF-8"); //$NON-NLS-1$
      output.setCharacterStream(response.getWriter());
      writer.write(historyFeed, output);
    }
  }

  /**
   * Handles a schema request.
   */
  protected void handleSchemaRequest(IIntegrationServiceURI uri, HttpServletRequest request,
          HttpServletResponse response) throws IOException {
    // With no schema id there is nothing to serve, so the response is an empty 200.
    String schemaId = uri.getId();
    if (schemaId == null) {
      // Nothing to do
      response.setStatus(HttpServletResponse.SC_OK);
      return;
    }
    // Accepts an optional version folder of "v" followed by digits or underscores and a slash,
    // then a word-character file name ending in .xsd. For example, "v1_0/qm.xsd" gives version
    // "v1_0/" and file "qm.xsd"; "../qm.xsd" fails and gets 400.
    Pattern schemaPattern = Pattern.compile("^(v[\\d_]+/)?(\\w+\\.xsd)$"); //$NON-NLS-1$
    Matcher matcher = schemaPattern.matcher(schemaId);
    if (!matcher.find()) {
      response.sendError(javax.servlet.http.HttpServletResponse.SC_BAD_REQUEST);
    } else {
      String version = matcher.group(1);
      String filename = matcher.group(2);

      // default schema version
      if (version == null) {
        // With no version, "qm.xsd" resolves to /schema/v2_0/qm.xsd.
        version = "v2_0/"; //$NON-NLS-1$
      }

      String URLString = new StringBuilder(PATH_TO_SCHEMA_FOLDER)
              .append(version)
              .append(filename)
              .toString();
      // Absolute classpath lookup from the runtime class's loader; 404 when no such file is
      // packaged.
      URL schemaURL = getClass().getResource(URLString);
      if (schemaURL == null) {
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
      } else {
        // Prefix is the request URI up to and including its last slash, for example
        // .../schema/v1_0/ for .../schema/v1_0/qm.xsd.
        int loc = request.getRequestURI().lastIndexOf("/"); //$NON-NLS-1$
        String uriPrefix = request.getRequestURI().substring(0, loc + 1);
        Document schemaDoc = null;
        try {
          synchronized (documentBuilder) {
            schemaDoc = documentBuilder.parse(schemaURL.openConnection().getInputStream());
          }
          NodeList importNodes = schemaDoc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "import"); //$NON-NLS-1$ //$NON-NLS-2$
          // Each xs:import schemaLocation that does not start with "/" gets the prefix. For
          // example, "common.xsd" becomes .../schema/v1_0/common.xsd, so clients fetch imported
          // schemas through this same service.
          for (int i = 0; i < importNodes.getLength(); i++) {
            Element element = (Element) importNodes.item(i);
            String schemaLocation = element.getAttribute("schemaLocation"); //$NON-NLS-1$
            if (schemaLocation != null && !schemaLocation.startsWith("/")) //$NON-NLS-1$
            {
              element.setAttribute("schemaLocation", uriPrefix + schemaLocation); //$NON-NLS-1$
            }
          }

          /**
           * Enhance the schema
           */
          String targetNamespace = schemaDoc.getDocumentElement().getAttribute("targetNamespace"); //$NON-NLS-1$
          // Enhancers registered for the schema's targetNamespace change the parsed document
          // before it is sent. A failing enhancer is only traced, and the partly enhanced schema
          // is still served.
          if (targetNamespace != null) {
            try {
              for (ISchemaEnhancer schemaEnhancer : getSchemaEnhancers(targetNamespace)) {
                schemaEnhancer.enhance(schemaDoc);
              }
            } catch (Exception e) {
              logger.trace(CLAZZ, "handleSchemaRequest", //$NON-NLS-1$
                      new StringBuilder("failed to enhance schema: ").append(uri).toString(), e); //$NON-NLS-1$
            }
          }
          response.setContentType("text/xml"); //$NON-NLS-1$
          LSSerializer writer = lsimpl.createLSSerializer();
          LSOutput output = lsimpl.createLSOutput();
          output.setEncoding("UTF-8"); //$NON-NLS-1$
          output.setCharacterStream(response.getWriter());
          writer.write(schemaDoc, output);
          response.setStatus(HttpServletResponse.SC_OK);
        } catch (SAXException e) {
          logger.trace(CLAZZ, "handleSchemaRequest", //$NON-NLS-1$
                  new StringBuilder("failed to parse schema: ").append(uri).toString(), e); //$NON-NLS-1$
          response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
      }
    }
  }

  /**
   * Handle a get or put of settings
   * 
   * @throws TeamRepositoryException
   * @throws IOException
   */
  protected void handleSettingsRequest(IIntegrationServiceURI uri,
                                       HttpServletRequest request,
                                       HttpServletResponse response,
                                       String method)
          throws TeamRepositoryException, IOException
  {
    SettingsHandlerRegistryReader registryReader = SettingsHandlerRegistryReader.getInstance();
    IServerInfoRestService serverInfoService = getService(IServerInfoRestService.class);
    // Only the second element of the version array is used. If it is "UNKNOWN", both GET and PUT
    // stop with 500.
    String[] rqmVersions = serverInfoService.getRQMVersions();
    if (rqmVersions[1].equals("UNKNOWN")) {
      logger.trace(CLAZZ, "handleSettingsRequest",
              "Failure in retrieving the RQM Server version.");
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      return;
    }

    String rqmVersion = rqmVersions[1];

    IProjectAreaHandle projectHandle = (IProjectAreaHandle) uri.getProjectArea();
    if ("GET".equals(method)) //$NON-NLS-1$
    {
      // The server version is written first under PROPERTY_FILE_VERSION_NAME, so a saved file can
      // be checked when it is sent back by PUT.
      Properties settingsProperties = new Properties();
      settingsProperties.put(PROPERTY_FILE_VERSION_NAME, rqmVersion);
      if (!uri.hasId()) // Get all settings
      {
        // Collects settings from every registered settings handler. An id whose handler is
        // missing, returns null or throws is left out, and the GET still succeeds.
        Set<String> ids = registryReader.getIds();
        for (String id : ids) {
          try {
            // Get the settings handler
            ISettingsHandler handler = registryReader.getSettingsHandler(id);
            if (handler == null) {
              continue;
            }

            // Get the settings from the handler
            String settings = handler.getSettings(projectHandle);
            if (settings != null)
              settingsProperties.put(id, settings);
          } catch (TeamRepositoryException e) {
            logger.trace(CLAZZ, "handleSettingsRequest",
                    new StringBuilder("Unable to get settings for id ").append(id).toString(), e);
          }
        }
      } else {
        // With an id, the id must name a registered handler or the response is 400. A null result
        // leaves only the version entry.
        ISettingsHandler handler = registryReader.getSettingsHandler(uri.getId());
        if (handler == null) {
          logger.trace(CLAZZ, "handleSettingsRequest",
                  new StringBuilder("Invalid settings id: ").append(uri.getId()).toString());
          response.sendError(HttpServletResponse.SC_BAD_REQUEST);
          return;
        }
        String settings = handler.getSettings(projectHandle);
        if (settings != null)
          settingsProperties.put(uri.getId(), settings);
      }

      // Status and content type are set before store writes the body, since writing can commit the
      // response. The header comment names the project alias.
      response.setContentType("text/plain");
      response.setStatus(HttpServletResponse.SC_OK);
      settingsProperties.store(response.getOutputStream(),
              new StringBuilder("Settings from project ").append(uri.getProjectAlias()).toString());
    } else if ("PUT".equals(method)) {
      // Load the incoming properties
      Properties settingsProperties = new Properties();
      settingsProperties.load(request.getInputStream());
      // The version key is read and then removed, so the loops below never treat it as a settings
      // id.
      String fileVersion = settingsProperties.getProperty(PROPERTY_FILE_VERSION_NAME);
      settingsProperties.remove(PROPERTY_FILE_VERSION_NAME);

      // Check to see if the versions are compatible
      if ((fileVersion != null) && !"UNKNOWN".equals(fileVersion) && !rqmVersion.equals(fileVersion)) {
        String error = new StringBuilder("Settings file version of ").append(fileVersion)
                .append(" not compatable with server supported version of ")
                .append(rqmVersion).toString();
        logger.trace(CLAZZ, "handleSettingsRequest", error);
        throw new TeamRepositoryException(error);
      }
      if (!uri.hasId()) // Set all settings
      {
        // Bulk save: keys without a handler are skipped and save failures are only traced, so the
        // client gets 200 even if some ids were not saved.
        for (Object key : settingsProperties.keySet()) {
          String id = (String) key;
          String setting = settingsProperties.getProperty(id);

          // Find the handler
          ISettingsHandler handler = registryReader.getSettingsHandler(id);
          if (handler == null) {
            logger.trace(CLAZZ, "handleSettingsRequest",
                    new StringBuilder("No implementation found for settings id ").append(id).toString());
            continue;
          }

          // Save the settings with the handler
          try {
            handler.saveSettings(projectHandle, setting);
          } catch (Exception e) {
            logger.trace(CLAZZ, "handleSettingsRequest",
                    new StringBuilder("Unable to save settings for id ").append(id).toString(), e);
          }
        }
      } else {
        // Single save: the id must have a handler and a value in the uploaded file, or the
        // response is 400.
        String id = uri.getId();
        ISettingsHandler handler = registryReader.getSettingsHandler(id);
        if (handler == null) {
          logger.trace(CLAZZ, "handleSettingsRequest",
                  new StringBuilder("Id for URL is invalid: ").append(id).toString());
          response.sendError(HttpServletResponse.SC_BAD_REQUEST);
          return;
        }
        String settings = settingsProperties.getProperty(id);
        if (settings == null) {
          logger.trace(CLAZZ, "handleSettingsRequest",
                  new StringBuilder("Setting ").append(id).append(" not contained in supplied properites file").toString());
          response.sendError(HttpServletResponse.SC_BAD_REQUEST);
          return;
        }

        // A failed single save is logged and the client receives 500.
        try {
          handler.saveSettings(projectHandle, settings);
        } catch (TeamRepositoryException e) {
          logger.trace(CLAZZ, "handleSettingsRequest",
                  new StringBuilder("Unable to save settings for id ").append(id).toString(), e);
          response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
          return;
        }
      }

      response.setStatus(HttpServletResponse.SC_OK);
    } else {
      // Invalid. Return not allowed.
      response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
    }
  }

  /**
   * Only RESOURCES requests are accepted, and they are always handled by the GET handler for the
   * resource type. Any other type, or a type with no GET handler, throws instead of writing an
   * error response.
   */
  public void marshal(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
          throws TeamRepositoryException, IOException
  {
    if (uri.getRequestType() != IIntegrationServiceURI.RequestType.RESOURCES) {
      throw new TeamRepositoryException(new StringBuilder("no handler found for request type : ").append(uri.getRequestType())
              .toString());
    }

    String type = uri.getResourceType();
    IURIHandler<?> uriHandler = getHandler(type, "GET"); //$NON-NLS-1$
    if (uriHandler == null) {
      throw new TeamRepositoryException(new StringBuilder("no handler found for resource type : ").append(type).toString());
    }
    uriHandler.handle(uri, request, response);
  }

  /*-----------------------------------------------------------
   * IIntegrationService support for marshalling
   *-----------------------------------------------------------*/
  public String createProcessResourceURI(IProjectAreaHandle projectAreaHandle, ProcessResourceType type, String[] ids)
          throws TeamRepositoryException
  {
    // Builds public repository URL + "process-info/" + project area UUID + "/" + type path, then
    // one URL-encoded segment per id. For example, id "a b" adds "/a+b"; an empty array adds no
    // segments.
    StringBuilder uri = new StringBuilder(getPublicRepositoryURL());
    uri.append("process-info/").append(projectAreaHandle.getItemId().getUuidValue()).append('/').append(type.getPath()); //$NON-NLS-1$
    try {
      for (String id : ids) {
        uri.append('/').append(URLEncoder.encode(id, "UTF-8")); //$NON-NLS-1$
      }
    } catch (UnsupportedEncodingException e) {
      throw new TeamRepositoryException(e);
    }
    return uri.toString();
  }

  /*
   * (non-Javadoc)
   * @seecom.ibm.rqm.integration.service.IIntegrationService#
   * createFeedURI(com.ibm.team.process.common.IProjectAreaHandle,
   * java.lang.String, java.util.Map)
   */
  @Override
  public IIntegrationServiceURI createFeedURI(IProjectAreaHandle projectAreaHandle, String resourceType,
          Map<String, String[]> parameterMap) throws IntegrationServiceURIException
  {
    // Both arguments are required, and the resource type must be letters only, before any service
    // is used.
    if (projectAreaHandle == null || resourceType == null) {
      throw new IntegrationServiceURIException("null parameter", new NullPointerException()); //$NON-NLS-1$
    }

    Matcher matcher = resourceTypePattern.matcher(resourceType);
    if (!matcher.matches()) {
      throw new IntegrationServiceURIException(new StringBuilder("invalid resource type ").append(resourceType).toString());
    }

    IProjectAliasService pSvc = getService(IProjectAliasService.class);
    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    IntegrationServiceURI uri = new IntegrationServiceURI(pSvc, rSvc);

    StringBuilder sb = new StringBuilder("resources/"); //$NON-NLS-1$
    String alias;
    try {
      // The alias lookup turns the handle into the path segment used in the URI. A failure is
      // rethrown with the handle's UUID in the message.
      alias = pSvc.getProjectAreaAlias(projectAreaHandle);
    } catch (TeamRepositoryException e) {
      throw new IntegrationServiceURIException(new StringBuilder("cannot determine project area alias for handle ")
              .append(projectAreaHandle.getItemId().getUuidValue()).toString(), e);
    }

    sb.append(alias);
    sb.append("/"); //$NON-NLS-1$
    sb.append(resourceType);

    try {
      // Parses "resources/<alias>/<type>" after URL-decoding. A "+" or %xx sequence in the alias
      // is therefore decoded before parsing.
      uri.parse(URLDecoder.decode(sb.toString(), "UTF-8"), parameterMap);
    } catch (UnsupportedEncodingException u) {
      throw new IntegrationServiceURIException(u);
    }

    // Set the HREF
    StringBuilder repositoryURL = new StringBuilder(getPublicRepositoryURL());
    repositoryURL.append("service/"); //$NON-NLS-1$
    repositoryURL.append(IIntegrationService.class.getName());
    repositoryURL.append("/"); //$NON-NLS-1$
    repositoryURL.append(uri.toString());

    uri.setRequestURL(repositoryURL.toString());

    return uri;
  }

  /*
   * (non-Javadoc)
   * @seecom.ibm.rqm.integration.service.IIntegrationService#
   * createExternalIdURI(com.ibm.team.process.common.IProjectAreaHandle,
   * java.lang.String, java.lang.String, java.util.Map)
   */
  @Override
  public IIntegrationServiceURI createExternalIdURI(IProjectAreaHandle projectAreaHandle, String resourceType,
          String externalId, Map<String, String[]> parameterMap) throws IntegrationServiceURIException
  {
    // check the URI ID
    if (externalId == null) {
      throw new IntegrationServiceURIException("null externalId", new NullPointerException()); //$NON-NLS-1$
    }
    // Empty ids are rejected like null ones. Both use a NullPointerException as the cause.
    if (externalId.length() == 0) {
      throw new IntegrationServiceURIException("empty externalId", new NullPointerException()); //$NON-NLS-1$
    }
    // Project area and resource type are checked in createFeedURI; only the id is set afterwards.
    IIntegrationServiceURI uri = createFeedURI(projectAreaHandle, resourceType, parameterMap);
    uri.setId(externalId);
    return uri;
  }

  /*
   * (non-Javadoc)
   * @seecom.ibm.rqm.integration.service.IIntegrationService#
   * createInternalIdURI(com.ibm.team.process.common.IProjectAreaHandle,
   * java.lang.String, int, java.util.Map)
   */
  @Override
  public IIntegrationServiceURI createInternalIdURI(IProjectAreaHandle projectAreaHandle, String resourceType,
          int internalId, Map<String, String[]> parameterMap) throws IntegrationServiceURIException
  {
    IIntegrationServiceURI uri = createFeedURI(projectAreaHandle, resourceType, parameterMap);

    // arguments were checked in createFeedURI(), we can use them without risk
    StringBuilder sb = new StringBuilder("urn:com.ibm.rqm:"); //$NON-NLS-1$
    sb.append(resourceType);
    sb.append(":"); //$NON-NLS-1$
    sb.append(internalId);
    uri.setId(sb.toString());
    return uri;
  }

  @Override
  protected void configurationChanged() {
    super.configurationChanged();
    // Reloads every static setting whenever the service configuration changes, so the getters
    // below return new values without a restart.
    updateConfiguration();
  }

  private void updateConfiguration() {
    // Values above MAX_ENTRIES are capped; lower values are kept as given.
    maxFeedEntries = getIntegerConfigProperty(MAX_FEED_ENTRY_PROPERTY);
    if (maxFeedEntries > MAX_ENTRIES)
      maxFeedEntries = MAX_ENTRIES;

    maxFeedCursors = getIntegerConfigProperty(MAX_FEED_CURSORS_PROPERTY);

    feedExpiry = getIntegerConfigProperty(FEED_EXPIRY_PROPERTY);

    xssProtection = getBooleanConfigProperty(XSS_PROTECTION_PROPERTY);

    maxFileUploadSize = getIntegerConfigProperty(MAX_UPLOAD_FILE_SIZE);

    formatXml = getBooleanConfigProperty(FORMAT_XML_PROPERTY);

    Long richtextMaxLengthProperty = getLongConfigProperty(RICHTEXT_MAX_LENGTH);
    // Only this property keeps its previous value when it is not configured.
    if (richtextMaxLengthProperty != null) {
      richtextMaxLength = richtextMaxLengthProperty.longValue();
    }
    tidyGet = getBooleanConfigProperty(TIDY_GET_PROPERTY);
    resolveRemoteLinkLabels = getBooleanConfigProperty(RESOLVE_REMOTE_LINK_LABELS_PROPERTY);
  }

  /** Whether the server resolves the labels of links to remote resources (off unless configured). */
  static public boolean resolveRemoteLinkLabels() {
    // These static getters let other integration code read the current configuration without
    // holding a service reference.
    return resolveRemoteLinkLabels;
  }

  static public int getMaxFeedEntries() {
    return maxFeedEntries;
  }

  static public int getMaxFeedCursors() {
    return maxFeedCursors;
  }

  static public int getMaxFileUploadSize() {
    return maxFileUploadSize;
  }

  static public int getFeedExpiry() {
    return feedExpiry;
  }

  static public boolean isXssProtection() {
    return xssProtection;
  }

  static public boolean isFormatXml() {
    return formatXml;
  }

  static public boolean isTidyGet() {
    return tidyGet;
  }

  static public long getRichtextMaxLength() {
    return richtextMaxLength;
  }

  private final void checkPermissions(IntegrationServiceURI parser, String operation, String action)
          throws TeamRepositoryException
  {

    // Schema, UUID, attachment and project-list requests need no project permission.
    if (IIntegrationServiceURI.RequestType.SCHEMA.equals(parser.getRequestType())
            || IIntegrationServiceURI.RequestType.UUID.equals(parser.getRequestType())
            || IIntegrationServiceURI.RequestType.ATTACHMENT.equals(parser.getRequestType())
            || IIntegrationServiceURI.RequestType.PROJECTS.equals(parser.getRequestType()))
    {
      return;
    }

    // The assertion runs only when the parsed URI names a project area; a URI with none passes
    // without a check.
    if (parser.getProjectAreaHandle() != null) {
      getService(IPermissionService.class).assertPermissionProcessAreaHandle(
              (IProjectAreaHandle) parser.getProjectArea(), operation, action);
    }

  }

  public List<ISchemaEnhancer> getSchemaEnhancers(String namespace)
          throws TeamServiceRegistryException {
    // Implementation needs to be thread-safe.
    // It is ok to have more than one thread populating this
    // hash map at the same time. First one wins.
    List<ISchemaEnhancer> enhancers = schemaEnhancers.get(namespace);
    // If two threads miss the cache together, both scan the registry. putIfAbsent keeps the first
    // list stored, and the losing thread returns the stored list instead of its own.
    if (enhancers == null) {
      List<ISchemaEnhancer> newEnhancers = new ArrayList<ISchemaEnhancer>();
      IExtensionRegistry extensionRegistry = RegistryFactory.getRegistry();
      IConfigurationElement[] configurationElements =
              extensionRegistry.getConfigurationElementsFor(schemaEnhancerExtensionPointId);
      for (IConfigurationElement configurationElement : configurationElements) {
        // Only elements whose namespace attribute equals the requested namespace count. Each child
        // named extensionService, in any letter case, is started and its implementation added in
        // registry order.
        String namespaceAttr = configurationElement.getAttribute("namespace"); //$NON-NLS-1$
        if (namespace != null && namespace.equals(namespaceAttr)) {
          IConfigurationElement[] children = configurationElement.getChildren();
          for (IConfigurationElement child : children) {
            String name = child.getName();
            if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
              @SuppressWarnings("unchecked")
              IExtensionServiceElementDescriptor<ISchemaEnhancer> descriptor =
                      new ExtensionServiceElementDescriptor(child, ISchemaEnhancer.class);
              descriptor.start();
              ISchemaEnhancer enhancer = descriptor.getImplementation();
              newEnhancers.add(enhancer);
            }
          }
        }
      }
      // Update the current list for all only if current entry is empty
      enhancers = schemaEnhancers.putIfAbsent(namespace, newEnhancers);
      // Return the new list if we succeeded in adding it
      if (enhancers == null) {
        enhancers = newEnhancers;
      }
    }

    return enhancers;
  }

  public IItemHandle resolve(IIntegrationServiceURI uri) throws TeamRepositoryException {

    // The GET handler resolves the item for any request type. A missing handler throws with a
    // NullPointerException as the cause.
    IURIHandler<?> uriHandler = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
    if (uriHandler == null) {
      throw new TeamRepositoryException(new StringBuilder("cannot get a URI handler for ")
              .append(uri.getResourceType()).toString(), new NullPointerException());
    }

    return uriHandler.getItem(uri);
  }

  public IIntegrationServiceURI resolveHref(URI uri) throws IntegrationServiceURIException {

    if (uri == null) {
      throw new IntegrationServiceURIException(
              new StringBuilder("invalid Integration Service URI ").append(uri).toString());
    }

    String path = null;
    try {
      // The raw path is decoded before searching, so percent-encoded characters in the path are
      // matched and parsed in their decoded form.
      path = URLDecoder.decode(uri.getRawPath(), "UTF-8");
    } catch (UnsupportedEncodingException u) {
      throw new IntegrationServiceURIException(u);
    }

    if (path == null || path.trim().length() == 0) {
      throw new IntegrationServiceURIException(
              new StringBuilder("invalid Integration Service URI ").append(uri).toString());
    }

    int index = path.indexOf(IIntegrationService.class.getName());
    // The interface name must appear after the first character of the path. A path that starts
    // with it, or lacks it, is rejected.
    if (index < 1) {
      throw new IntegrationServiceURIException(
              new StringBuilder("invalid Integration Service URI ").append(uri).toString());
    }

    // The remainder after the interface name becomes the resource path. For example,
    // /jazz/service/com.ibm.rqm.integration.service.IIntegrationService/resources/p/testcase gives
    // "/resources/p/testcase".
    String resourcePath =
            path.substring(index + IIntegrationService.class.getName().length());

    IProjectAliasService aliasService =
            getService(IProjectAliasService.class);
    IRepositoryItemService itemService =
            getService(IRepositoryItemService.class);

    IntegrationServiceURI integrationUri = new IntegrationServiceURI(aliasService, itemService);

    // Parsed without a parameter map, so the href's query string is not used. The original URI
    // string becomes the request URL.
    integrationUri.parse(resourcePath);
    integrationUri.setRequestURL(uri.toString());

    return integrationUri;
  }
}
