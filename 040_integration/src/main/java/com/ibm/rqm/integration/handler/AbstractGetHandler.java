/*
 * Serves HTTP GET requests for one resource type of the integration REST service. It returns a
 * single item as XML or JSON, a query result as a paged Atom feed (or that feed as JSON), a
 * schema, a redirect to the web console for browser requests, or an RDF answer. handle picks the
 * branch from the URI and request headers. Item requests and feeds both pass through the list form
 * of marshal, which fetches items in chunks, asks the subclass for each JAXB resource, runs the
 * registered enhancers and wraps the marshalled XML in an Abdera entry. Query results are paged
 * either by the query service, for handlers implementing IQueryPagingSupport, or by keeping the
 * whole handle array in the HTTP session under a time-based token. A fields parameter is parsed
 * into an IFields that narrows which elements are written.
 */
package com.ibm.rqm.integration.handler;

import com.ibm.json.xml.XMLToJSONTransformer;
import com.ibm.rqm.common.service.http.util.HTTPUtil;
import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IPlainTextProducer;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IRichTextProducer;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.XPathHandler;
import com.ibm.rqm.integration.service.constants.Error;
import com.ibm.rqm.integration.service.fields.Fields;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.handler.FieldsHandler;
import com.ibm.rqm.integration.service.http.HttpServletResponseFacade;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.rqm.integration.service.internal.logging.LoggingUtils;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.rqm.xml.bind.Alias;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.ReportableArtifact;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.QueryExpiredException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.common.transport.internal.registry.OsgiServicesManager;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerDescriptionService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.abdera.i18n.iri.IRISyntaxException;
import org.apache.abdera.model.Entry;
import org.apache.commons.logging.Log;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jaxen.saxpath.SAXPathException;
import org.jaxen.saxpath.base.XPathReader;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * T is the JAXB resource class a concrete handler produces; subclasses supply at least one marshal
 * form and one runQuery form, and the rest of the request flow is shared.
 */
public abstract class AbstractGetHandler<T> extends AbstractURIHandler<T>
        implements IntegrationFrameworkConstants, IJAXBHelper<T> {

    /**
     * Session attribute holding the map from feed token (a creation time in milliseconds) to the
     * full handle array of a cached query; getItemHandleCache creates it on first use.
     */
    private static final String PAGED_FEEDS = "pagedFeeds";

    /**
     * Appended after the encoded project area name when building a console link; a subclass can
     * return a different fragment from getActionURLPart.
     */
    private static final String ACTION_URL_PART = "#action=com.ibm.rqm.planning.home.actionDispatcher";

    /**
     * Path of the web console below the public repository URL, used by getConsoleURL and by the
     * feed's alternate link.
     */
    private static final String CONSOLE_URL_PART = "web/console/";

    // only plain JavaScript identifiers are accepted as JSONP callbacks
    private static final Pattern JSONP_CALLBACK_PATTERN = Pattern.compile("[A-Za-z_$][\\w$.]*"); //$NON-NLS-1$

    /**
     * Static, but re-read from the system property by every constructor, so the value seen by the
     * last handler built applies to all handlers; when true, handle never takes the RDF branch and
     * such requests are served as plain resource requests.
     */
    private static boolean disableRdfDetection = false;

    /**
     * Pairs the Abdera entry with the XML text placed in it, so a single-item request can write
     * that text directly instead of marshalling the resource again.
     */
    protected static class EntryWrapper {

        public EntryWrapper(Entry e, String content) {
            this.entry = e;
            this.content = content;
        }

        public Entry entry;

        /**
         * Null when createEntry ran with abbreviate set, because only non-abbreviated entries get
         * content; handleResourceRequest then falls back to writeContent.
         */
        public String content;
    }

    /**
     * The prefetched item info of {@link com.ibm.rqm.integration.common.ItemInfo}, by the name
     * the handlers use.
     */
    protected static class ItemInfo extends com.ibm.rqm.integration.common.ItemInfo {
        public ItemInfo(UUID uuid, int id, String externalId) {
            super(uuid, id, externalId);
        }

        public ItemInfo(UUID itemId, int id, String externalId, int revision) {
            super(itemId, id, externalId, revision);
        }

        public ItemInfo(int id, String externalId, int revision, boolean isSnapshot) {
            super(id, externalId, revision, isSnapshot);
        }

        public ItemInfo() {
        }
    }

    /** Prefetched info of a category. */
    public static class CatInfo extends ItemInfo {
    }

    /** Prefetched info of a category type: its UUID and external id. */
    public static class CatTypeInfo extends ItemInfo {
        public String typeUUID;

        public String extTypeId;
    }

    /** Prefetched info of a custom attribute definition. */
    public static class CustomAttributesInfo extends ItemInfo {
        public String identifier;

        public String name;

        public boolean required;

        public String externalURI;
    }

    /** Prefetched custom attribute values of an item, by attribute identifier. */
    public static class CustomAttributeValuesInfo extends ItemInfo {
        public Map<String, Object> values;
    }

    /** Prefetched info of an execution variable. */
    public static class ExecutionVariableInfo extends ItemInfo {
    }

    /** Prefetched info of an execution variable value. */
    public static class ExecutionVariableValueInfo extends ItemInfo {
    }

    /**
     * A marshalled resource with its feed entry. Static, so that handlers name it
     * AbstractGetHandler.Result whatever their resource type.
     */
    protected static class Result {

        /**
         * The marshalled JAXB object; handleResourceRequest casts it back to T.
         */
        Object resource;

        /**
         * Null when internalCreateEntry could not build the entry; generateFeed skips such results
         * while handleResourceRequest reads its content directly.
         */
        EntryWrapper entryWrapper;

        String content;

        public Result(Object res, EntryWrapper e) {
            resource = res;
            entryWrapper = e;
        }

        /** @param handler the handler that marshalled the resource */
        public Result(AbstractGetHandler<?> handler, Object res, EntryWrapper e) {
            this(res, e);
        }
    }

    /**
     * The items the query selects. Handlers written against the older forms override
     * {@link #runQuery(IIntegrationServiceURI, List, Map)} or
     * {@link #runQuery(IIntegrationServiceURI, String, Map)} instead, which this form calls by
     * default (the raw xpath is the parameter QUERY_PARAM_RAW_XPATH).
     */
    protected IItemHandle[] runQuery(IIntegrationServiceURI uri,
            List<RelationalConstraint> constraints, Map<String, String> parameters, boolean archived)
            throws TeamRepositoryException {
        // This default drops the archived flag, so a handler that must honour
        // uri.isIncludeArchived in its query overrides this form rather than the older ones.
        return runQuery(uri, constraints, parameters);
    }

    /** The older form of the query, without the archived flag. */
    protected IItemHandle[] runQuery(IIntegrationServiceURI uri, List<RelationalConstraint> constraints,
            Map<String, String> requestHeaders) throws TeamRepositoryException {
        // The constraint list is dropped here; the raw xpath arrives through the map because
        // handleQueryRequest puts it under QUERY_PARAM_RAW_XPATH before calling runQuery.
        return runQuery(uri, requestHeaders.get("QUERY_PARAM_RAW_XPATH"), requestHeaders); //$NON-NLS-1$
    }

    /** The oldest form of the query, given the raw xpath (null for a plain feed request). */
    protected IItemHandle[] runQuery(IIntegrationServiceURI uri, String query, Map<String, String> requestHeaders)
            throws TeamRepositoryException {
        // A handler overriding none of the three query forms fails every non-paged query here;
        // handleQueryRequest catches only expiry and illegal-argument errors, so this exception
        // reaches its caller.
        throw new TeamRepositoryException("Queries are not supported for " + getURIPrefix()); //$NON-NLS-1$
    }

    /**
     * The resource of the item. Handlers written against the older form override
     * {@link #marshal(IItemHandle, IIntegrationServiceURI, boolean)}, which this one calls by
     * default, ignoring the field selection.
     */
    protected T marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate,
            IFields fields) throws TeamRepositoryException {
        // The field selection is dropped here, so handlers on the older form always marshal every
        // element and rely on writeContent to filter rich and plain text elements.
        return marshal(item, uri, abbreviate);
    }

    /** The resource of the item the URI names, as the print content providers read it (IJAXBHelper). */
    public T marshal(IIntegrationServiceURI uri) throws TeamRepositoryException {
        // getItem resolves the URI's id to a handle; null means no such item, reported as
        // ItemNotFoundException with the requested id.
        IItemHandle item = getItem(uri);
        if (item == null) {
            throw new ItemNotFoundException(uri.getId());
        }
        // Print content providers get the full resource: not abbreviated and with no field
        // selection.
        return marshal(item, uri, false, null);
    }

    /** The older form of marshal, without a field selection. */
    protected T marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate) throws TeamRepositoryException {
        // Reached only when a subclass overrides neither marshal form, so every item fails and is
        // left out of feeds.
        throw new TeamRepositoryException("method not supported"); //$NON-NLS-1$
    }

    /**
     * Returns the predicate bindings used to resolve a fields selection, or null if the resource
     * does not support fields selections.
     */
    protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
        // Returning null makes resolveFields report the fields parameter as unsupported and return
        // null, so the resource is written without a field selection.
        return null;
    }

    /**
     * Created per handler instance; the constructor gives it the service's namespace context so
     * subclasses can evaluate prefixed expressions against marshalled documents.
     */
    protected final XPath xpath = XPathFactory.newInstance().newXPath();

    public AbstractGetHandler() {
        LogFactory.getLog("com.ibm.rqm.integration.IIntegrationService"); //$NON-NLS-1$
        xpath.setNamespaceContext(RqmNamespaceContext.instance());
        // Boolean.getBoolean is true only when the system property exists and equals "true",
        // ignoring case; an unset property re-enables RDF detection.
        disableRdfDetection = Boolean.getBoolean("disableRdfDetection"); //$NON-NLS-1$
    }

    /**
     * A null result means the item has no console page: getResourceEnclosureUrl returns null,
     * handleHTMLRequest does not redirect, and feed entries get no enclosure link.
     */
    protected String getSubactionURLPart(IItemHandle item) throws TeamRepositoryException {
        return null;
    }

    protected String getActionURLPart() {
        return ACTION_URL_PART;
    }

    /**
     * Handle rdf XML requests.
     */
    protected void handleRdfRequest(IIntegrationServiceURI uri, HttpServletResponse response)
            throws TeamRepositoryException {
        // Without an override an RDF request is answered 406 Not Acceptable; an IOException from
        // sendError is wrapped.
        try {
            response.sendError(HttpServletResponse.SC_NOT_ACCEPTABLE);
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public void handle(IIntegrationServiceURI uri, HttpServletRequest request,
            HttpServletResponse response) throws TeamRepositoryException {

        long start = System.currentTimeMillis();
        // Set before any writer is obtained, since the servlet API ignores the character encoding
        // once getWriter has been called.
        response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$

        String id = uri.getId();

        // The order of checks matters: a schema request wins over everything, a URI without an id
        // is a query, and only item requests go on to HTML, RDF and plain resource handling.
        if ("schema".equals(uri.getMetadata())) { //$NON-NLS-1$
            // Schema request
            handleSchemaRequest(request, response);
        } else if (!uri.hasId()) {
            // this is a query request
            handleQueryRequest(uri, request, response, isXmlOutput(request, uri));
        } else if (this.isHtmlRequest(uri, request)) {
            // an HTML request
            // invoke the handler if it has one
            this.handleHTMLRequest(uri, request, response);
            // A successful redirect sets the Location header; when handleHTMLRequest did not
            // redirect (no console URL or an IOException), the item is served as data instead.
            if (!response.containsHeader("Location")) {
                handleResourceRequest(uri, id, request, response, isXmlOutput(request, uri));
            }
        } else if (!disableRdfDetection && this.isRdfXmlRequest(uri, request)) {
            // The facade records what handleRdfRequest does, so processResponseFacade can replay a
            // redirect or status on the real response unless the facade already committed output.
            HttpServletResponseFacade responseFacade = new HttpServletResponseFacade(response);
            handleRdfRequest(uri, responseFacade);
            processResponseFacade(response, responseFacade);
        } else {
            handleResourceRequest(uri, id, request, response, isXmlOutput(request, uri));
        }

        if (PerfLog.isEnabled()) {
            PerfLog.log(uri.getResourceType(), "AbstractGetHandler.handle", //$NON-NLS-1$
                    System.currentTimeMillis() - start);
        }
    }

    /*
     * false if the uri is a JSON request or request header "Accept: application/json"
     */
    protected boolean isXmlOutput(HttpServletRequest request, IIntegrationServiceURI uri) {
        // JSON is chosen only when Accept is exactly "application/json" or the URI asks for JSON;
        // an Accept list such as "application/json, text/plain" still yields XML.
        boolean isXmlOutput = true;

        // check for the "Accept" header with JSON MediaType
        String acceptHeader = request.getHeader("Accept"); //$NON-NLS-1$
        if(acceptHeader != null && acceptHeader.equals("application/json")) { //$NON-NLS-1$
            isXmlOutput = false;
        }
        
        if(isXmlOutput) {
            // check if the URI requests JSON
            if(uri.isJsonRequest()) { isXmlOutput = false; }
        }
        return isXmlOutput;
    }

    /**
     * Detects html requests for the uri. Html support has to be implemented by the handler if it
     * needs it.
     * 
     * @return true if the request is an HTML request; false otherwise
     */
    protected boolean isHtmlRequest(IIntegrationServiceURI uri, HttpServletRequest request) {

        // A request reached by following a link from this service's own resource feed or project
        // list is a data request, so it returns false before cookies or Accept are examined.
        String referer = request.getHeader("Referer"); //$NON-NLS-1$
        if (referer != null) {

            try {
                URI refererURI = new URI(referer);
                String refererPath = refererURI.getPath();

                // Pattern.quote keeps the project alias and URI prefix literal, so characters such
                // as dots or brackets in them cannot act as regex syntax; the trailing "/?$"
                // allows an optional final slash.
                String resourceFeedPattern = "/.+/service/" //$NON-NLS-1$
                        + Pattern.quote("com.ibm.rqm.integration.service.IIntegrationService") //$NON-NLS-1$
                        + "/resources/" + Pattern.quote(uri.getProjectAlias()) + "/" //$NON-NLS-1$ //$NON-NLS-2$
                        + Pattern.quote(this.getURIPrefix()) + "/?$"; //$NON-NLS-1$

                String projectFeedPattern = "/.+/service/" //$NON-NLS-1$
                        + Pattern.quote("com.ibm.rqm.integration.service.IIntegrationService") //$NON-NLS-1$
                        + "/projects/?$"; //$NON-NLS-1$

                if (Pattern.matches(resourceFeedPattern, refererPath) || Pattern.matches(projectFeedPattern, refererPath)) {
                    // a feed for normal requests usually don't start with HTML
                    return false;
                }

            } catch (URISyntaxException e) {
                // A malformed referer only gets a debug log; the decision then falls to the cookie
                // and the Accept header.
                log.debug("malformed referer url " + referer, e); //$NON-NLS-1$
            }

        }

        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            final Cookie[] allCookies = request.getCookies();
            for (Cookie cookie : allCookies) {
                if ("doConsoleRedirect".equals(cookie.getName())) { //$NON-NLS-1$
                    String doConsoleRedirect = cookie.getValue();
                    // Once a doConsoleRedirect cookie is found it decides alone: Boolean.valueOf
                    // gives true only for "true" ignoring case, so any other value, including an
                    // empty one, returns false.
                    return Boolean.valueOf(doConsoleRedirect);
                }
            }
        }

        // Only the three browsers HTTPUtil recognises are examined; any other client, such as a
        // script, gets false here.
        boolean acceptHtml = false;
        // Check the Accept header as well
        if (HTTPUtil.isMSIE(request) || HTTPUtil.isFirefox(request) || HTTPUtil.isChrome(request)) {
            String acceptHeader = request.getHeader("Accept"); //$NON-NLS-1$
            if (acceptHeader != null) {
                // An Accept header beginning with the HTML media type means the browser is
                // navigating to the URL.
                if(acceptHeader.startsWith(HttpUtil.MediaType.HTML.toString())) {
                    acceptHtml = true;
                } else if( (!acceptHeader.contains(HttpUtil.MediaType.XML.toString())) 
                        && (!acceptHeader.contains("application/xml")) //$NON-NLS-1$
                        ) {
                    if( HTTPUtil.isMSIE(request) ) {
                        // this is probably a JSON request made from the browser.
                        acceptHtml = true;

                    }
                }                
            }        
        }
        return acceptHtml;
    }

    protected boolean isRdfXmlRequest(IIntegrationServiceURI uri, HttpServletRequest request) {
        String acceptHeader = request.getHeader("Accept"); //$NON-NLS-1$
        String osclCoreVersion = request.getHeader("OSLC-Core-Version"); //$NON-NLS-1$
        // Both headers must match exactly; an Accept list containing application/rdf+xml among
        // other types, or a different OSLC version, is not treated as RDF.
        if ("application/rdf+xml".equals(acceptHeader) //$NON-NLS-1$
                && "2.0".equals(osclCoreVersion)) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

    protected void handleHTMLRequest(IIntegrationServiceURI uri, HttpServletRequest request,
            HttpServletResponse response) throws TeamRepositoryException {
        log.trace(MessageFormat.format(
                "ENTER: {0}" + //$NON-NLS-1$
                        ":handleHtmlRequest: {1}", //$NON-NLS-1$
                AbstractGetHandler.class, uri));

        try {

            // A null handle makes getResourceEnclosureUrl return null, so an unknown item gets no
            // redirect here and handleResourceRequest answers 404.
            IItemHandle handle = this.getItem(uri);

            String url = this.getResourceEnclosureUrl(handle, uri.getProjectArea(), request);
            if (url != null) {
                // sendRedirect sets the Location header that handle checks to skip serving the
                // item data.
                response.sendRedirect(url);
            }
        } catch (IOException e) {
            // The failure is logged and swallowed; with no Location header set, handle goes on to
            // serve the resource as data.
            log.error("", e); //$NON-NLS-1$

            if (log.isTraceEnabled()) {
                log.trace(MessageFormat.format(
                        "ERROR: {0}" + //$NON-NLS-1$
                                ":handleHtmlRequest(): IOException opening:{1}", //$NON-NLS-1$
                        AbstractGetHandler.class, uri));
            }
        } finally {
            log.trace(MessageFormat.format(
                    "EXIT: {0}" + //$NON-NLS-1$
                            ":handleHtmlRequest: {1}", //$NON-NLS-1$
                    AbstractGetHandler.class, uri));
        }
    }

    protected String getResourceEnclosureUrl(IItemHandle handle, IProjectArea projectArea,
            HttpServletRequest request) throws TeamRepositoryException {
        log.trace(MessageFormat.format("ENTER: {0}" + //$NON-NLS-1$
                ":getResourceEnclosureUrl: {1}", //$NON-NLS-1$
                AbstractGetHandler.class, handle));

        String resourceEncloserUrl = null;

        // A null handle or a URI without a project area, such as a request across all projects,
        // yields null, because the console link needs the project name.
        if (handle != null && projectArea != null) {
            try {
                String assetUrlPart = this.getSubactionURLPart(handle);

                log.trace(MessageFormat.format(
                        "AbstractGetHandler::getResourceEnclosureUrl() item: {0}", //$NON-NLS-1$
                        assetUrlPart));

                if (assetUrlPart != null) {
                    StringBuffer sb = new StringBuffer();
                    // The URL is built as console URL + encoded project area name + action
                    // fragment + the subclass's sub-action part, for example "<public
                    // url>web/console/" followed by "<encoded name>", ACTION_URL_PART and the
                    // handler's suffix.
                    sb.append(this.getConsoleURL(request));
                    sb.append(LocationUtil.encode(projectArea.getName()));
                    sb.append(this.getActionURLPart());
                    sb.append(assetUrlPart);
                    resourceEncloserUrl = sb.toString();
                }

            } catch (ItemNotFoundException e) {

                log.trace(MessageFormat.format(
                        "AbstractGetHandler::getResourceEnclosureUrl() Item Not Found: {0}", //$NON-NLS-1$
                        handle));

            } catch (UnsupportedEncodingException e) {
                log.trace("AbstractGetHandler::getResourceEnclosureUrl() Encoding Not Supported"); //$NON-NLS-1$
            }
        }

        log.trace(MessageFormat.format(
                "EXIT: {0}" + //$NON-NLS-1$
                        ":getResourceEnclosureUrl: {1}", //$NON-NLS-1$
                AbstractGetHandler.class, handle));

        return resourceEncloserUrl;
    }

    protected void handleResourceRequest(IIntegrationServiceURI uri, String id,
            HttpServletRequest request, HttpServletResponse response, boolean isXmlOutput)
            throws TeamRepositoryException {

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "ENTRY:{0}" + //$NON-NLS-1$
                            ":handleResourceRequest({1}, {2})", //$NON-NLS-1$
                    AbstractGetHandler.class, id, request.getRequestURL()));
        }

        // Called before the try, so a TeamRepositoryException from resolving the item reaches the
        // caller without being logged by the catch below.
        IItemHandle itemHandle = getItem(uri);

        try {
            if (itemHandle == null) {
                // A URI whose id names no item gets 404 with no body from this handler.
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
            } else {
                response.setStatus(HttpServletResponse.SC_OK);
                // A handle may carry no full state; the complete item is then fetched, since
                // isArchived and the marshal step below need the item itself.
                IItem item = itemHandle.getFullState();
                if(item == null){
                    IRepositoryItemService itemSvc;
                    try{
                        // When this handler's own service lookup throws IllegalArgumentException,
                        // the item service is taken straight from the OSGi services manager
                        // instead.
                        itemSvc = getService(IRepositoryItemService.class);
                    }catch(IllegalArgumentException iae){
                        if(log.isDebugEnabled()){
                            log.debug("Cannot get item service", iae);
                        }
                        itemSvc = (IRepositoryItemService)OsgiServicesManager.INSTANCE.getServiceByClass(IRepositoryItemService.class);
                    }
                    item = itemSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
                }
                // An archived item is marshalled abbreviated just as if the URI had asked for
                // abbreviation.
                final boolean isArchived = this.isArchived(item);
                IFields fields = this.resolveFields(uri);
                // Reuses the feed path with a one-element list, so the single item is fetched,
                // marshalled, enhanced and wrapped in an entry exactly as in a feed; if that item
                // fails, the list is empty, get(0) throws, and the catch below wraps the error.
                List<Result> results = this.marshal(Arrays.asList(itemHandle), uri, request, uri.isAbbreviate() || isArchived, fields);
                @SuppressWarnings("unchecked")
                T resource = (T) results.get(0).resource;
                EntryWrapper wrapper = results.get(0).entryWrapper;

                // set proper ETag
                // just use the StateId
                UUID stateId = itemHandle.getStateId();
                if (stateId != null) {
                    response.addHeader("ETag", stateId.getUuidValue()); //$NON-NLS-1$
                } else {
                    log.debug("no stateid available for " + id); //$NON-NLS-1$
                }

                if(isXmlOutput) {
                    response.setContentType("application/xml"); //$NON-NLS-1$
                    // The entry content is null when the item was marshalled abbreviated (by the
                    // URI or because it is archived); writeContent then builds the XML from the
                    // resource, using only the URI's abbreviate flag.
                    String content = wrapper.content;
                    if (content != null) {
                        response.getWriter().write(content);
                    } else {
                        writeContent(resource, itemHandle, response.getWriter(),
                                uri.isRichText(), uri.isStripRichTextTags(), uri.isAbbreviate(), uri.isEtlMode(), fields);
                    }
                } else {
                    // convert to json
                    response.setContentType("application/json"); //$NON-NLS-1$

                    // get the XML version first
                    StringWriter xml = new StringWriter();
                    // The JSON form is converted from a plain JAXB marshal of the resource, so it
                    // never contains the rich text or plain text elements that writeContent adds
                    // to XML.
                    getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, xml, null);
                    InputStream xmlstream = new ByteArrayInputStream(xml.toString().getBytes("UTF-8")); //$NON-NLS-1$

                    try {
                        String json = XMLToJSONTransformer.transform(xmlstream, true); 
                        // check for callback query parameter
                        String callback = uri.getParameter("callback"); //$NON-NLS-1$
                        boolean terminateCallback = false;
                        if( (callback != null) && (callback.length() > 0)
                                && JSONP_CALLBACK_PATTERN.matcher(callback).matches() ) {
                            response.getWriter().print(callback+"("); //$NON-NLS-1$
                            terminateCallback = true;
                        }

                        response.getWriter().write(json);

                        if(terminateCallback) {
                            response.getWriter().print(");"); //$NON-NLS-1$
                        }

                    } catch (SAXException e) {
                        // A conversion failure is answered with status 500 and the exception text
                        // as the body.
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                        response.getWriter().write(e.toString());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including an I/O error while writing, is logged with the request URL
            // and the remote host and then rethrown wrapped; part of the body may already have
            // been written.
            logger.error(
                    AbstractGetHandler.class,
                    "handleResourceRequest", //$NON-NLS-1$
                    logger.getMessage(
                            Error.API_GET_UNKNOWN_ERROR.id(), request.getRequestURL(),
                            request.getRemoteHost()), e);
            throw new TeamRepositoryException(e);
        }

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "EXIT:{0}" + //$NON-NLS-1$
                            ":handleResourceRequest({1}, {2})", //$NON-NLS-1$
                    AbstractGetHandler.class, id, request.getRequestURL()));
        }
    }

    protected String getConsoleURL(HttpServletRequest request) {
        String url = this.getPublicRepositoryURL();
        if (url != null) {
            url = url.replaceFirst("/secure/$", "/"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        url += CONSOLE_URL_PART;
        return url;
    }

    /**
     * Final so that every handler runs the enhancers registered for it the same way; marshal calls
     * this only for non-abbreviated requests.
     */
    protected final void enhance(IIntegrationServiceURI uri, T resource, IItem item,
            IFields fields) throws TeamRepositoryException {
        long start = System.currentTimeMillis();

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "ENTRY:{0}" + //$NON-NLS-1$
                            ":enhance for uri: {1})", //$NON-NLS-1$
                    AbstractGetHandler.class, uri.toString()));
        }
        try {
            // Enhancers are looked up by this handler's URI prefix and the GET method and run in
            // the order the registry returns them, each free to change the resource before it is
            // written.
            List<IURIEnhancer> enhancers = URIEnhancerRegistryReader.getInstance()
                    .getURIEnhancers(this.getURIPrefix(), "GET"); //$NON-NLS-1$
            for (IURIEnhancer<T> enhancer : enhancers) {
                enhancer.enhance(uri, resource, item, fields);
            }
        } catch (Exception e1) {
            logger.error(
                    AbstractGetHandler.class,
                    "enhance", //$NON-NLS-1$
                    logger.getMessage(
                            Error.API_GET_ENHANCE_ERROR.id(), this.getURIPrefix()), e1);
        }

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "EXIT:{0}" + //$NON-NLS-1$
                            ":enhance for uri: {1})", //$NON-NLS-1$
                    AbstractGetHandler.class, uri.toString()));
        }

        if (PerfLog.isDetailEnabled()) {
            PerfLog.logDetail(uri.getResourceType(), "AbstractGetHandler.enhance", //$NON-NLS-1$
                    System.currentTimeMillis() - start);
        }
    }

    /**
     * Writes the XML representation of the resource, adding the rich text and plain text elements
     * when the handler produces them and the output is not abbreviated.
     * 
     * @param stripRichText
     *            if true, each rich text element is reduced to its text content.
     */
    private void writeContent( T resource, IItemHandle item,
            Writer writer, boolean includeRichText, boolean stripRichText, boolean abbreviate, boolean isEtlMode, IFields fields)
            throws TeamRepositoryException {
        try {
            // Rich text is added only when the URI asks for it and this handler implements
            // IRichTextProducer.
            boolean richtext = includeRichText && this instanceof IRichTextProducer;
            // The string path is taken when the output is abbreviated or there is nothing to
            // append: no rich text and the handler does not produce plain text elements.
            if (abbreviate || !(richtext || this instanceof IPlainTextProducer)) {
                Map<String, Object> jaxbProps = new HashMap<String, Object>();
                // isFormatXml decides whether the JAXB output is indented.
                jaxbProps.put(Marshaller.JAXB_FORMATTED_OUTPUT, isFormatXml());
                StringWriter sw = new StringWriter();
                // marshal without the rich text content
                this.getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, sw, jaxbProps);
                // Characters that are not allowed in XML are removed from the marshalled text
                // before it is written.
                String scrubbed = Util.scrubXmlCharacters(sw.toString());
                writer.write(scrubbed);

            } else {
                // marshal with richtext
                Document marshalledPojo = documentBuilder.newDocument();
                this.getJAXBContextService().marshalDocument(IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, marshalledPojo, null);

                if (richtext) {
                    // get rich text elements
                    IRichTextProducer node = (IRichTextProducer) this;
                    List<Element> richTextElements = node.getRichTextElements(item, isEtlMode);
                    // The document's first child is taken as the root element that receives the
                    // rich text elements.
                    Node firstChild = marshalledPojo.getFirstChild();

                    // One transformer with the text output method is reused for every element; it
                    // serialises only the text nodes of an element, dropping the markup.
                    Transformer plaintextTransformer = TransformerFactory.newInstance().newTransformer();
                    plaintextTransformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
                    plaintextTransformer.setOutputProperty(OutputKeys.METHOD, "text"); //$NON-NLS-1$

                    for (Element richTextElement : richTextElements) {
                        // With no field selection every element is added; otherwise only those
                        // whose node name the selection includes.
                        if (fields ==null || fields.select(richTextElement.getNodeName())) {
                            if (stripRichText) {

                                StringWriter sw = new StringWriter();

                                StreamResult result = new StreamResult(sw);
                                DOMSource source = new DOMSource(richTextElement);
                                // Produces the element's plain text, for example "<p>Hello
                                // <b>world</b></p>" gives "Hello world".
                                plaintextTransformer.transform(source, result);

                                NodeList nodelist = richTextElement.getChildNodes();
                                for (int i = 0; i < nodelist.getLength(); i++) {
                                    richTextElement.removeChild(nodelist.item(i));
                                }

                                // setTextContent replaces all remaining children with a single
                                // text node holding the stripped text.
                                richTextElement.setTextContent(sw.toString());
                            }
                            // importNode copies the element into the marshalled document, which is
                            // needed because the producer built it in a different DOM document.
                            Node imported = marshalledPojo.importNode(richTextElement, true);

                            firstChild.appendChild(imported);
                        }
                    }
                }

                // Plain text elements are added whenever the handler produces them, even when the
                // URI did not ask for rich text.
                if (this instanceof IPlainTextProducer) {
                    // adding plain text elements
                    IPlainTextProducer pnode = (IPlainTextProducer) this;
                    List<Element> plainTextElements = pnode.getPlainTextElements(item);
                    Node firstChild = marshalledPojo.getFirstChild();
                    for (Element plainTextElement : plainTextElements) {
                        if (fields ==null || fields.select(plainTextElement.getNodeName())) {
                            Node imported = marshalledPojo.importNode(plainTextElement, true);
                            firstChild.appendChild(imported);
                        }                   
                    }
                }

                // write out result
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$

    			transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$

                if (this.isFormatXml()) {
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
                }
    			
                StreamResult result = new StreamResult(writer);
                DOMSource source = new DOMSource(marshalledPojo);
                transformer.transform(source, result);
            }
        } catch (JAXBException e) {
            logger.error(
                    AbstractGetHandler.class,
                    "writeContent", //$NON-NLS-1$
                    logger.getMessage(
                            Error.API_GET_CONTENT_ERROR.id(), resource.getClass().getName(),
                            item.getItemId().getUuidValue()), e);
            throw new TeamRepositoryException(e);
        } catch (TransformerException e) {
            logger.error(
                    AbstractGetHandler.class, "writeContent", //$NON-NLS-1$
                    com.ibm.rqm.integration.service.constants.Error.API_GET_CONTENT_TRANSFORMER_ERROR.id(),
                    e);
            throw new TeamRepositoryException(e);
        } catch (IOException e) {
            logger.error(
                    AbstractGetHandler.class,
                    "writeContent", //$NON-NLS-1$
                    logger.getMessage(
                            Error.API_GET_CONTENT_ERROR.id(), resource.getClass().getName(),
                            item.getItemId().getUuidValue()), e);
            throw new TeamRepositoryException(e);
        }
    }

    protected EntryWrapper createEntry(IIntegrationServiceURI uri, T resource, IItem item,
            HttpServletRequest request, boolean abbreviate, boolean archived,IFields fields)
            throws TeamRepositoryException, XPathExpressionException {

        long start = System.currentTimeMillis();

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "ENTRY:{0}" + //$NON-NLS-1$
                            ":createEntry({1})", //$NON-NLS-1$
                    AbstractGetHandler.class, request.getRequestURL()));
        }

        UUID itemId = item.getItemId();

        EntryWrapper wrapper = null;
        Entry entry = null;
        String content = null;
        // The content handler receives the SAX events of the marshalled resource and keeps its
        // identifier, title, description and updated values for the Atom entry.
        SimpleContentHandler atomCH = new SimpleContentHandler();
        try {
            long startAtom = System.currentTimeMillis();

            getJAXBContextService().marshalContentHandler(IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, atomCH, null);

            String id = null;
            if( (atomCH != null) && (atomCH.identifier != null) ) {
                log.trace("about to call strip identifier " + atomCH.identifier ); //$NON-NLS-1$
                // Line breaks are stripped from the identifier because it becomes the entry id and
                // the href of the alternate link.
                atomCH.identifier = atomCH.identifier.replaceAll("\\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                log.trace("post stripped  " + atomCH.identifier ); //$NON-NLS-1$
            }
            // With the UUID metadata the entry id is the item's UUID; otherwise it is the
            // resource's own identifier.
            if ("UUID".equals(uri.getMetadata())) { //$NON-NLS-1$
                id = itemId.getUuidValue();
            } else {
                id = atomCH.identifier;
            }

            try {
                log.trace("about to getAbderaEntry"); //$NON-NLS-1$
                entry = getAbderaEntry(id, atomCH.title, atomCH.description, atomCH.updated,
                        archived);
                log.trace("about to addlink"); //$NON-NLS-1$
                // The alternate link uses the resource identifier even when the entry id is the
                // UUID.
                entry.addLink(atomCH.identifier, "alternate", "application/xml", null, null, //$NON-NLS-1$ //$NON-NLS-2$
                        -1);
            } catch (IRISyntaxException e) {
                logger.error(AbstractGetHandler.class, "createEntry",
                        logger.getMessage(Error.API_GET_URL_SYNTAX_ERROR.id(), atomCH.identifier), e);
                // Rethrown after logging, but the catch below takes it too, so createEntry returns
                // null and the item gets no entry.
                throw e;
            }
            log.trace("done adlink"); //$NON-NLS-1$

            // Abbreviated entries carry no content, so both feed entries and EntryWrapper.content
            // stay free of the full XML.
            if (!abbreviate) {
                long startC = System.currentTimeMillis();
                StringWriter sw = new StringWriter();
                this.writeContent(resource, item, sw, uri.isRichText(),  uri.isStripRichTextTags(), abbreviate, uri.isEtlMode(), fields);
                // writeContent already scrubs on its abbreviated path; scrubbing here also covers
                // the DOM path used when rich or plain text elements are added.
                content = Util.scrubXmlCharacters(sw.toString());
                entry.setContent(content, "application/xml"); //$NON-NLS-1$
                if (PerfLog.isDetailEnabled()) {
                    PerfLog.logDetail(uri.getResourceType(), "AbstractGetHandler.marshal_content", //$NON-NLS-1$
                            System.currentTimeMillis() - startC);
                }
            }

            wrapper = new EntryWrapper(entry, content);

            if (PerfLog.isDetailEnabled()) {
                PerfLog.logDetail(uri.getResourceType(), "AbstractGetHandler.createEntry_atom", //$NON-NLS-1$
                        System.currentTimeMillis() - startAtom);
            }
        } catch (Exception e) {
            logger.error(AbstractGetHandler.class, "createEntry",
                    logger.getMessage(Error.API_GET_CONTENT_GENERAL_ERROR.id(),
                            resource.getClass().getName(), itemId.getUuidValue()), e);
            logger.error(AbstractGetHandler.class, "createEntry",
                    logger.getMessage(Error.API_GET_CONTENT_DETAILS_ERROR.id(), content), e);
        }

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "EXIT:{0}" + //$NON-NLS-1$
                            ":createEntry({1}, {2})", //$NON-NLS-1$
                    AbstractGetHandler.class, itemId != null ? itemId.getUuidValue() : null,
                    request.getRequestURL()));
        }
        if (PerfLog.isDetailEnabled()) {
            PerfLog.logDetail(uri.getResourceType(), "AbstractGetHandler.createEntry", //$NON-NLS-1$
                    System.currentTimeMillis() - start);
        }
        return wrapper;
    }

    /** The older form of the query request, choosing XML output from the request. */
    protected void handleQueryRequest(IIntegrationServiceURI uri, HttpServletRequest request,
            HttpServletResponse response) throws TeamRepositoryException {
        // The older signature, kept so subclasses that override or call it still work; it works
        // out the XML-or-JSON choice itself.
        handleQueryRequest(uri, request, response, isXmlOutput(request, uri));
    }

    protected void handleQueryRequest(IIntegrationServiceURI uri, HttpServletRequest request,
            HttpServletResponse response, boolean isXmlOutput) throws TeamRepositoryException {
        long start = System.currentTimeMillis();

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "ENTRY:{0}" + //$NON-NLS-1$
                            ":handleQueryRequest({1})", //$NON-NLS-1$
                    AbstractGetHandler.class, request.getRequestURL()));
        }

        // token names an existing paged query and page is zero-based; a request without a page
        // parameter gets page 0.
        String token = request.getParameter("token"); //$NON-NLS-1$
        String xpath = request.getParameter("xpath"); //$NON-NLS-1$
        String pageParm = request.getParameter("page"); //$NON-NLS-1$
        int pageNum = (pageParm == null) ? 0 : Integer.valueOf(pageParm);
        Map<String, String> requestHeaders = new HashMap<String, String>();
        
        // All request headers are copied into the map handed to the query code, which later also
        // carries the raw xpath, the adapterId and modifiedSince.
        Enumeration<String> headerNames = request.getHeaderNames();
        for (String header : Collections.list(headerNames)) {
            requestHeaders.put(header, request.getHeader(header));
        }
        
        // Check for extra parameters to set in the request headers.
        // These are extra parameters needed for our own and other
        // third-parties queries.
        @SuppressWarnings("unchecked")
        Enumeration<String> paramNames = request.getParameterNames();
        // Parameter names are matched ignoring case and stored under the name "modifiedSince", so
        // query code finds it whatever spelling the client used; only the first match is taken.
        while(paramNames.hasMoreElements()){
            String paramName = paramNames.nextElement();
            if("modifiedSince".equalsIgnoreCase(paramName)) { //$NON-NLS-1$
                requestHeaders.put("modifiedSince", request.getParameter(paramName));  //$NON-NLS-1$
                break;
            }
        }
        
        // Defaults for a query with no results: no handles and a single page numbered 0.
        IItemHandle[] itemHandles = new IItemHandle[0];
        int lastPage = 0;
        final int maxFeedEntries = getMaxFeedEntries();

        try {
        	IFields fields = this.resolveFields(uri);

            // Service paging is used only by handlers implementing IQueryPagingSupport and only
            // when no xpath parameter is given; xpath queries always use the session cache below.
            if ((this instanceof IQueryPagingSupport) && (xpath == null)) {

                IItemQueryPage queryPage;

                if (token != null) {
                    UUID uuid = UUID.valueOf(token);
                    // The start index is counted in entries, for example page 2 with 50 entries
                    // per page starts at index 100.
                    int startIndex = pageNum * maxFeedEntries;
                    log.debug("fetching page " + pageNum + " for " + uri); //$NON-NLS-1$ //$NON-NLS-2$
                    try {
                        queryPage = ((IQueryPagingSupport) this).fetchPage(uuid, startIndex, maxFeedEntries);
                    } catch (QueryExpiredException qee) {
                        // the query may time out. so redo the query

                        log.warn("query has expired. rerunning the query.", qee); //$NON-NLS-1$
                        // A descending query that expired is not re-run; the exception thrown here
                        // is caught below and answered 410 Gone.
                        if (uri.isSortDescending()) {
                            // we cannot continue. neither can we retrieve the query with pagination
                            throw new QueryExpiredException(MessageFormat.format(
                                    "query with token {0} has expired from the cache", token)); //$NON-NLS-1$
                        }

                        queryPage = ((IQueryPagingSupport) this).runPagedQuery(uri, requestHeaders, maxFeedEntries, uri.isIncludeArchived(), fields);
                        log.debug("result size " + queryPage.getResultSize()); //$NON-NLS-1$
                        // When the re-run query is shorter than the requested start, for example
                        // start 100 but only 80 results, the fetch starts at 80 and returns
                        // whatever lies past that point, and the loss is only logged.
                        if (queryPage.getResultSize() < startIndex) {
                            // the re-run query finds fewer items than the requested start index
                            log.warn("refreshed query returned fewer results. " + //$NON-NLS-1$
                                    "some items could be missing from the feed."); //$NON-NLS-1$
                            startIndex = queryPage.getResultSize();
                        }
                        // re-fetch the page using the new token
                        queryPage = ((IQueryPagingSupport) this).fetchPage(queryPage.getToken(), startIndex, maxFeedEntries);
                        // The re-run query has a new token, which replaces the old one so the
                        // feed's links point at the live query.
                        token = queryPage.getToken().getUuidValue();
                    }
                } else {
                    log.debug(MessageFormat.format("running query for {0}", uri)); //$NON-NLS-1$
                    queryPage = ((IQueryPagingSupport) this).runPagedQuery(uri, requestHeaders, maxFeedEntries, uri.isIncludeArchived(), fields);
                    if (queryPage == null) {
                        // A handler returning null is treated as having found nothing.
                        queryPage = IItemQueryPage.EMPTY_RESULT;
                    }
                    log.debug("result size " + queryPage.getResultSize()); //$NON-NLS-1$
                    // query token can be null if query has no results
                    if (queryPage.getToken() != null) {
                        token = queryPage.getToken().getUuidValue();
                    }
                    log.debug(MessageFormat.format("query token: {0}", token)); //$NON-NLS-1$
                }

                // lastPage is the zero-based index of the final page, for example 120 results at
                // 50 per page give 120/50 = 2 with remainder 20, so pages 0 to 2; 100 results give
                // 2, reduced to 1 because the remainder is 0; a page size of 0 keeps lastPage at
                // 0.
                itemHandles = queryPage.handlesAsArray();
                final int resultSize = queryPage.getResultSize();
                final int pageSize = maxFeedEntries;
                if (pageSize > 0) {
                    lastPage = resultSize / pageSize;
                    // keep the last page 0-based
                    if ((lastPage > 0) && ((resultSize % pageSize) == 0)) {
                        lastPage--;
                    }
                }
                log.debug("total pages in result set : " + lastPage); //$NON-NLS-1$

            } else {

                // The cache lives in the HTTP session, so a token only works for requests in the
                // session that ran the query.
                final Map<Long, IItemHandle[]> itemHandleCache = getItemHandleCache(request);
                IItemHandle[] allItemHandles;

                // Locking the session's map keeps eviction, lookup and insertion atomic when one
                // session sends concurrent feed requests.
                synchronized (itemHandleCache) {

                    Long now = System.currentTimeMillis();
                    boolean useCachedHandles = false;

                    if (token == null) {
                        useCachedHandles = false;
                        // A new query's token is the current time in milliseconds, which is also
                        // its cache key and therefore its age for eviction.
                        token = String.valueOf(now);
                    } else {
                        useCachedHandles = true;
                    }

                    // remove all expired feeds
                    Long[] keys = new Long[itemHandleCache.keySet().size()];

                    itemHandleCache.keySet().toArray(keys);
                    // getFeedExpiry is in minutes and is converted to milliseconds, for example 30
                    // becomes 1,800,000; each query request of the session evicts every feed older
                    // than that before the lookup.
                    long maxage = getFeedExpiry() * 1000L * 60L;
                    if (maxage > -1) {
                        for (Long key : keys) {
                            final long age = now.longValue() - key.longValue();
                            if (age > maxage) {
                                itemHandleCache.remove(key);
                            }
                        }
                    }

                    if (useCachedHandles) {
                        // A token that is not a number makes Long.valueOf throw
                        // NumberFormatException, an IllegalArgumentException, which is answered
                        // 400.
                        allItemHandles = itemHandleCache.get(Long.valueOf(token));
                        // A token missing from the cache (evicted, expired or from another
                        // session) is answered 410 Gone through the catch below.
                        if (allItemHandles == null) {
                            // this feed has gone.
                            throw new QueryExpiredException(MessageFormat.format(
                                    "query with token {0} has expired from the cache", token)); //$NON-NLS-1$
                        }
                    } else {

                        // The raw xpath, which may be null, travels through the headers map to the
                        // older runQuery forms.
                        requestHeaders.put("QUERY_PARAM_RAW_XPATH", xpath); //$NON-NLS-1$
                        
                        String adapterIdParam = request.getParameter("adapterId"); //$NON-NLS-1$
                        if(adapterIdParam != null) {
                            requestHeaders.put("adapterId", adapterIdParam); //$NON-NLS-1$
                        }
                        // An unparseable xpath yields an empty constraint list rather than an
                        // error, so the query runs unconstrained.
                        List<RelationalConstraint> constraints = this.parseXPathQuery(xpath);

                        // Sorting in descending order is not supported on this path; the exception
                        // is answered 400.
                        if (uri.isSortDescending()) {
                            throw new IllegalArgumentException(MessageFormat.format(
                                    "query with token {0} has sort argument which is not supported", token)); //$NON-NLS-1$
                        }

                        // run the query and put the results to the cache
                        allItemHandles = runQuery(uri, constraints, requestHeaders, uri.isIncludeArchived());

                        if (allItemHandles == null) {
                            allItemHandles = new IItemHandle[0];
                        }

                        // A result that fits on one page is not cached; lastPage stays 0, so the
                        // feed's links carry no token and no page.
                        if (allItemHandles.length <= maxFeedEntries) {
                            itemHandles = allItemHandles;
                        } else {
                            // add the handles to the cache
                            if (itemHandleCache.keySet().size() >= getMaxFeedCursors()) {
                                // no room for a new feed. remove the oldest one
                                Long oldestFeed = Long.valueOf(token);
                                for (Long key : itemHandleCache.keySet()) {
                                    if (key < oldestFeed) {
                                        oldestFeed = key;
                                    }
                                }
                                itemHandleCache.remove(oldestFeed);
                            }

                            itemHandleCache.put(Long.valueOf(token), allItemHandles);
                        }
                    }

                }

                // A page is sliced out of the full array, for example 120 handles at 50 per page
                // with page 2 give start 100 and length min(50, 120 - 100) = 20.
                if (allItemHandles.length > maxFeedEntries) {
                    int startIndex = pageNum * maxFeedEntries;
                    // A start past the end answers 400 and returns at once, skipping the feed and
                    // the exit logging.
                    if (startIndex > allItemHandles.length) {
                        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                        return;
                    }
                    int length = Math.min(maxFeedEntries, allItemHandles.length - (maxFeedEntries * pageNum));
                    itemHandles = new IItemHandle[length];
                    System.arraycopy(allItemHandles, startIndex, itemHandles, 0, length);
                }

                // Same zero-based last-page formula as the service-paged branch.
                if (maxFeedEntries > 0) {
                    lastPage = allItemHandles.length / maxFeedEntries;
                    // keep the last page 0-based
                    if ((lastPage > 0) && (allItemHandles.length % maxFeedEntries) == 0) {
                        lastPage--;
                    }
                }
            }

            this.generateFeed(request, response, uri, itemHandles, pageNum, lastPage, token, isXmlOutput, fields);

        } catch (QueryExpiredException e) {

            log.info("query has expired", e); //$NON-NLS-1$
            // 410 Gone tells the client the token is no longer valid and the query must be started
            // again without one.
            response.setStatus(HttpServletResponse.SC_GONE);

        } catch (IllegalArgumentException e) {

            log.warn("", e); //$NON-NLS-1$
            // Covers a bad token format (UUID or number), a descending sort on the cached path and
            // argument errors raised by the query code; all are answered 400.
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "EXIT:{0}" + //$NON-NLS-1$
                            ":handleQueryRequest({1})", //$NON-NLS-1$
                    AbstractGetHandler.class, request.getRequestURL()));
        }
        if (PerfLog.isEnabled()) {
            PerfLog.log(uri.getResourceType(), "AbstractGetHandler.handleQueryRequest", //$NON-NLS-1$
                    System.currentTimeMillis() - start);
        }
    }

    /**
     * Synchronized on the handler so two requests from one session cannot each create a map and
     * overwrite the other's; getSession creates a session when the request has none.
     */
    private synchronized Map<Long, IItemHandle[]> getItemHandleCache(HttpServletRequest request) {
        HttpSession session = request.getSession();

        @SuppressWarnings("unchecked")
        Map<Long, IItemHandle[]> pagedFeeds = (Map<Long, IItemHandle[]>) session
                .getAttribute(PAGED_FEEDS);
        if (pagedFeeds == null) {
            pagedFeeds = new HashMap<Long, IItemHandle[]>();
            session.setAttribute(PAGED_FEEDS, pagedFeeds);
        }

        return pagedFeeds;
    }

    /**
     * Builds the Atom feed as text: feed header, self link and paging links, one serialised entry
     * per item, then writes it as Atom XML or converts it to JSON.
     */
    protected void generateFeed(HttpServletRequest request, HttpServletResponse response,
            IIntegrationServiceURI uri, IItemHandle[] itemHandles, int pageNum, int lastPage,
            String token, boolean isXmlOutput,IFields  fields) throws TeamRepositoryException {
        long start = System.currentTimeMillis();

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "ENTRY:{0}" + //$NON-NLS-1$
                            ":generateFeed({1})", //$NON-NLS-1$
                    AbstractGetHandler.class, request.getRequestURL()));
        }

        StringBuffer consoleURL = new StringBuffer();
        consoleURL.append(this.getPublicRepositoryURL());
        consoleURL.append(CONSOLE_URL_PART);

        StringBuffer feed = new StringBuffer();
        feed.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
        feed.append("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n"); //$NON-NLS-1$
        feed.append("<title type=\"text\">"); //$NON-NLS-1$

        String projectAreaName = null;
        IProjectArea projectArea = uri.getProjectArea();
        if (projectArea != null) {
            projectAreaName = projectArea.getName();
        }

        if (projectAreaName != null) {
            // The project name is escaped for XML text, with "&" replaced first so the entities
            // added after it are not escaped again; for example "R&D <A>" becomes "R&amp;D
            // &lt;A&gt;".
            projectAreaName = projectAreaName.replaceAll("&", "&amp;") //$NON-NLS-1$ //$NON-NLS-2$
                    .replaceAll("'", "&apos;") //$NON-NLS-1$ //$NON-NLS-2$
                    .replaceAll("\"", "&quot;") //$NON-NLS-1$ //$NON-NLS-2$
                    .replaceAll(">", "&gt;") //$NON-NLS-1$ //$NON-NLS-2$
                    .replaceAll("<", "&lt;");  //$NON-NLS-1$ //$NON-NLS-2$
            // The localised title names the resource type and the project, or says all projects
            // when the URI has no project area.
            feed.append(Messages.getClientString("Integration_Feed_Title", new String[] { //$NON-NLS-1$
                    this.getURIPrefix(), projectAreaName }));
        } else {
            feed.append(Messages.getClientString(
                    "All_Projects_Integration_Feed_Title", new String[] { this.getURIPrefix() })); //$NON-NLS-1$
        }
        feed.append("</title>\n"); //$NON-NLS-1$
        feed.append("<id>"); //$NON-NLS-1$
        feed.append(uri.toString());
        feed.append("</id>\n"); //$NON-NLS-1$
        feed.append("<link href=\""); //$NON-NLS-1$
        feed.append(consoleURL.toString());
        feed.append("\" "); //$NON-NLS-1$
        feed.append("rel=\"alternate\"/>\n"); //$NON-NLS-1$

        // The base URL repeats every request parameter except page and token, each followed by an
        // escaped "&amp;", so "token=" or "page=" can be appended directly; for example
        // "?xpath=a&page=1" becomes "<uri>?xpath=a&amp;" and then "token=T&amp;page=1".
        StringBuilder baseFeedUrl = new StringBuilder(uri.toString());
        baseFeedUrl.append("?"); //$NON-NLS-1$
        Map<String, String[]> reqParameters = request.getParameterMap();
        for (String reqParameter : reqParameters.keySet()) {

            if ("page".equals(reqParameter) || "token".equals(reqParameter)) { //$NON-NLS-1$ //$NON-NLS-2$
                // ignore page and token parameters
                continue;
            }

            // getParameter returns only the first value, so a parameter given several times
            // appears once in the links.
            String reqParameterValue = request.getParameter(reqParameter);

            try {
                String encodedRequestParameter = URLEncoder.encode(reqParameter, "UTF-8"); //$NON-NLS-1$
                baseFeedUrl.append(encodedRequestParameter);

                if (reqParameterValue != null) {
                    baseFeedUrl.append("="); //$NON-NLS-1$
                    String encodedRequestValue = URLEncoder.encode(reqParameterValue, "UTF-8"); //$NON-NLS-1$
                    baseFeedUrl.append(encodedRequestValue);
                }
            } catch (UnsupportedEncodingException e) {
                // this really does not happen! just in case for completeness
                log.error("failed to re-encode request parameters", e); //$NON-NLS-1$

                baseFeedUrl.append(reqParameter);

                if (reqParameterValue != null) {
                    baseFeedUrl.append("="); //$NON-NLS-1$
                    baseFeedUrl.append(reqParameterValue);
                }
            }

            // The separator is written already escaped as &amp;, because the base URL goes into an
            // XML attribute.
            baseFeedUrl.append("&amp;"); //$NON-NLS-1$
        }

        // The token is added only to paged feeds, since a single-page result is not cached and has
        // no token worth keeping.
        if (lastPage > 0) { // this feed is paged
            baseFeedUrl.append("token"); //$NON-NLS-1$
            baseFeedUrl.append("="); //$NON-NLS-1$
            baseFeedUrl.append(token);
            baseFeedUrl.append("&amp;"); //$NON-NLS-1$
        }

        feed.append("<link rel=\"self\" href=\""); //$NON-NLS-1$
        feed.append(baseFeedUrl);
        if (lastPage > 0) { // this feed is paged
            feed.append("page"); //$NON-NLS-1$
            feed.append("="); //$NON-NLS-1$
            feed.append(pageNum);
        }
        feed.append("\"/>\n"); //$NON-NLS-1$

        if (lastPage > 0) { // this feed is paged
            // first and previous links appear from page 1 on, next and last only before the last
            // page; for example page 0 of pages 0 to 2 gets self, next and last.
            if (pageNum > 0) {
                feed.append("<link rel=\"first\" href=\""); //$NON-NLS-1$
                feed.append(baseFeedUrl);
                feed.append("page"); //$NON-NLS-1$
                feed.append("=0\"/>\n"); //$NON-NLS-1$
                feed.append("<link rel=\"previous\" href=\""); //$NON-NLS-1$
                feed.append(baseFeedUrl);
                feed.append("page"); //$NON-NLS-1$
                feed.append("="); //$NON-NLS-1$
                feed.append(pageNum - 1);
                feed.append("\"/>\n"); //$NON-NLS-1$
            }

            if (pageNum < lastPage) {
                feed.append("<link rel=\"next\" href=\""); //$NON-NLS-1$
                feed.append(baseFeedUrl);
                feed.append("page"); //$NON-NLS-1$
                feed.append("="); //$NON-NLS-1$
                feed.append(pageNum + 1);
                feed.append("\"/>\n"); //$NON-NLS-1$
                feed.append("<link rel=\"last\" href=\""); //$NON-NLS-1$
                feed.append(baseFeedUrl);
                feed.append("page"); //$NON-NLS-1$
                feed.append("="); //$NON-NLS-1$
                feed.append(lastPage);
                feed.append("\"/>\n"); //$NON-NLS-1$
            }
        }

        try {
            long startM = System.currentTimeMillis();

            List<IItemHandle> handleList = Arrays.asList(itemHandles);
            // Feed entries use only the URI's abbreviate flag; archived items are still
            // abbreviated one by one inside marshal.
            List<Result> results = this.marshal(handleList, uri, request, uri.isAbbreviate(), fields);
            for (Result result : results) {
                try {
                    // Items without an entry are left out, so a feed can hold fewer entries than
                    // handles; a failure serialising one entry is logged and skips only that
                    // entry.
                    if ((result != null) && (result.entryWrapper != null)
                            && (result.entryWrapper.entry != null)) {
                        feed.append(result.entryWrapper.entry.toString());
                    }
                } catch (Exception e) {
                    log.error("", e); //$NON-NLS-1$
                }
            }

            feed.append("</feed>\n"); //$NON-NLS-1$

            if (PerfLog.isDetailEnabled()) {
                PerfLog.logDetail(uri.getResourceType(),
                        "AbstractGetHandler.generateFeed_marshal(for " + itemHandles.length + //$NON-NLS-1$
                        " items)", System.currentTimeMillis() - startM); //$NON-NLS-1$
            }

            long startW = System.currentTimeMillis();
            // The writer is closed in the finally below, which completes the response once the
            // feed is written.
            PrintWriter out = response.getWriter();
            try {
                if( isXmlOutput ) {
                    response.setContentType("application/atom+xml"); //$NON-NLS-1$
                    out.print(feed); 
                } else {
                    // convert to json. convert our feed to XML first
                    response.setContentType("application/json"); //$NON-NLS-1$
                    // The whole Atom feed, entries included, is converted to JSON and wrapped for
                    // JSONP under the same callback rule as single items.
                    InputStream xmlstream = new ByteArrayInputStream(feed.toString().getBytes("UTF-8")); //$NON-NLS-1$

                    try {
                        String json = XMLToJSONTransformer.transform(xmlstream, true);	
                        // check for callback query parameter
                        String callback = uri.getParameter("callback"); //$NON-NLS-1$
                        boolean terminateCallback = false;
                        if( (callback != null) && (callback.length() > 0)
                                && JSONP_CALLBACK_PATTERN.matcher(callback).matches() ) {
                            out.print(callback+"("); //$NON-NLS-1$
                            terminateCallback = true;
                        }

                        out.write(json);

                        if(terminateCallback) {
                            out.print(");"); //$NON-NLS-1$
                        }

                    } catch (SAXException e) {
                        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                        out.write(e.toString());
                    }
                }
            } catch (Exception e) {
                // The original cause is only logged; the rethrown exception carries just the
                // message with the URI prefix.
                final String msg = NLS.bind(
                        "Unable to write the feed contents to the response stream for URI: ''{0}''", //$NON-NLS-1$
                        this.getURIPrefix());
                log.error(msg, e);
                throw new TeamRepositoryException(msg);
            } finally {
                if (out != null) {
                    // checkError flushes the writer and reports whether any write failed, for
                    // example when the client closed the connection; the result is logged only at
                    // debug level.
                    boolean error = out.checkError();
                    out.close();
                    if (log.isDebugEnabled()) {
                        log.debug(NLS.bind("response writer closed --> error: ''{0}''", error)); //$NON-NLS-1$
                    }
                }
            }

            if (PerfLog.isDetailEnabled()) {
                PerfLog.logDetail(uri.getResourceType(),
                        "AbstractGetHandler.generateFeed_writeResponse", System.currentTimeMillis() //$NON-NLS-1$
                                - startW);
            }
        } catch (IOException e) {
            // Reached when getWriter itself fails; the feed has been built but nothing was
            // written.
            log.error("Cannot create feed for " + this.getURIPrefix(), e); //$NON-NLS-1$
            throw new TeamRepositoryException("Cannot create feed for " + this.getURIPrefix()); //$NON-NLS-1$
        }

        if (log.isTraceEnabled()) {
            log.trace(MessageFormat.format(
                    "EXIT:{0}" + //$NON-NLS-1$
                            ":generateFeed({1})", //$NON-NLS-1$
                    AbstractGetHandler.class, request.getRequestURL()));
        }
        if (PerfLog.isEnabled()) {
            PerfLog.log(uri.getResourceType(), "AbstractGetHandler.generateFeed", //$NON-NLS-1$
                    System.currentTimeMillis() - start);
        }
    }

    /**
     * Turns handles into results in handle order, skipping items that cannot be fetched or
     * marshalled, so the list can be shorter than the input and is empty for a null or empty
     * input.
     */
    protected List<Result> marshal(List<IItemHandle> handles, IIntegrationServiceURI uri,
            HttpServletRequest request, boolean abbreviate, IFields fields) throws TeamRepositoryException {

        long startFetch = System.currentTimeMillis();

        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        List<Result> results = new ArrayList<Result>();

        if (handles != null && !handles.isEmpty()) {

            IItem[] items;
            boolean[] archivedList;

            int cursor = 0;
            do {

                // items are fetched in chunks of 2048
                int toIndex = Math.min(cursor + 2048, handles.size());

                IItemHandle[] handleChunk = handles.subList(cursor, toIndex).toArray(
                        new IItemHandle[toIndex - cursor]);

                // The fetched array lines up with the handle chunk, which is why archive flags and
                // items share index i below; null slots are skipped.
                items = itemService.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);

                // Archive flags are worked out only when the URI includes archived items;
                // otherwise every flag is false and no item is forced into abbreviated form.
                if (uri.isIncludeArchived()) {
                    archivedList = this.isArchived(items);
                } else {
                    archivedList = new boolean[items.length];
                    Arrays.fill(archivedList, false);
                }

                // startFetch is not reset per chunk, so each logged time is the total since the
                // method began.
                if (PerfLog.isDetailEnabled()) {
                    PerfLog.logDetail(uri.getResourceType(),
                            "AbstractGetHandler.marshal_fetch(for " + items.length + " items)", //$NON-NLS-1$ //$NON-NLS-2$
                            System.currentTimeMillis() - startFetch);
                }

                for (int i = 0, numItems = items.length; i < numItems; ++i) {
                    IItem item = items[i];
                    boolean isArchived = archivedList[i];

                    if (item != null) {

                        // For a request across all projects the item gets a URI carrying its own
                        // project area, which the marshal, the enhancers and the project area link
                        // below then use.
                        IIntegrationServiceURI resourceUri = this.resolveResourceUri(uri, item);

                        try {
                            // An archived item is marshalled abbreviated even when the request is
                            // not.
                            T resource = this.marshal(item, resourceUri, abbreviate || isArchived, fields);

                            // Enhancers and the project area link depend only on the request's
                            // abbreviate flag, so archived items in a full request still get them
                            // while their entry has no content.
                            if (!abbreviate) {
                                this.enhance(resourceUri, resource, item, fields);
                                this.addReportableArtifactProperties(resource, resourceUri, fields);
                            }

                            EntryWrapper entry = this.internalCreateEntry(resourceUri, resource, item, request, abbreviate,
                                    isArchived, fields);

                            // A result is added even when the entry is null; callers check
                            // entryWrapper before using it.
                            results.add(new Result(resource, entry));
                        } catch (TeamRepositoryException e) {
                            log.error(MessageFormat.format(
                                    "Error creating feed entry. This entry has not been included in the feed: {0}  UUID: {1}", //$NON-NLS-1$
                                    uri.getResourceType(), item.getItemId().getUuidValue()), e);
                        }
                    }
                }

                cursor = toIndex;

            } while (cursor < handles.size());

            if (PerfLog.isDetailEnabled()) {
                PerfLog.logDetail(uri.getResourceType(),
                        "AbstractGetHandler.marshal_list(for " + handles.size() + " items)", //$NON-NLS-1$ //$NON-NLS-2$
                        System.currentTimeMillis() - startFetch);
            }

            return results;
        }

        return results;
    }

    /**
     * Final wrapper around createEntry that adds the console enclosure link and turns null-pointer
     * and XPath failures into a null entry, which skips the item.
     */
    protected final EntryWrapper internalCreateEntry(IIntegrationServiceURI uri, T resource,
            IItem item, HttpServletRequest request, boolean abbreviate, boolean archived, IFields fields)
            throws TeamRepositoryException {

        EntryWrapper wrapper = null;

        try {
            wrapper = this.createEntry(uri, resource, item, request, abbreviate, archived, fields);

            if (wrapper == null) {
                // the entry could not be created
                return null;
            }

            // The item is passed as its own handle, and the URI's project area names the console
            // project.
            String consoleUrl = this.getResourceEnclosureUrl(item, uri.getProjectArea(), request);
            if (consoleUrl != null) {
                // Each whitespace character becomes "+", for example "My Project" becomes
                // "My+Project", so the link has no spaces.
                consoleUrl = consoleUrl.replaceAll("\\s", "+");  //$NON-NLS-1$ //$NON-NLS-2$
                wrapper.entry.addLink(consoleUrl, "enclosure", "text/html", "Web Console", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        null, -1);
            }
        } catch (NullPointerException e) {
            // Log error on the null pointer but skip the entry.
            log.error(MessageFormat.format(
                    "Null Pointer: unable to create entry for URI: [{0}]", uri.toString()), e); //$NON-NLS-1$
            return null;
        } catch (XPathExpressionException e) {
            log.error(MessageFormat.format("Unable to create entry for URI: [{0}]", uri.toString()), //$NON-NLS-1$
                    e);
            return null;
        }

        return wrapper;
    }

    protected List<RelationalConstraint> parseXPathQuery(String xpathQuery) {

        // Collections.emptyList is immutable, so a caller receiving the empty result must not add
        // to it.
        List<RelationalConstraint> constraints = Collections.emptyList();

        if (xpathQuery != null) {
            XPathReader xpathReader = new XPathReader();
            XPathHandler handler = new XPathHandler();
            xpathReader.setXPathHandler(handler);
            try {
                // The jaxen reader parses the expression and reports each step to XPathHandler,
                // which collects the relational constraints.
                xpathReader.parse(xpathQuery);
                constraints = handler.getConstraints();
            } catch (SAXPathException e) {
                // A syntax error is only warned about without a stack trace; any other failure is
                // logged with its stack; both return the empty list, so the query runs
                // unconstrained.
                this.log.warn(MessageFormat
                        .format("invalid xpath expression : {0}", xpathQuery)); //$NON-NLS-1$
            } catch (Exception e) {
                this.log.error(MessageFormat.format(
                        "cannot process xpath expression : {0}", xpathQuery), e); //$NON-NLS-1$
            }
        }

        return constraints;
    }

    protected final String extractContent(IContent content, IContentService contentService)
            throws TeamRepositoryException {

        String contentStr = null;

        if (content != null) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The whole content is read into memory and decoded with the encoding recorded on
                // the content; null content gives null.
                contentService.retrieveContent(content, stream);
                contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(
                        "An UnsupportedEncodingException was thrown while trying to extract the IContent as a string", //$NON-NLS-1$
                        e);
            }
        }

        return contentStr;
    }

    private byte[] escapeNbsp(byte[] content, String encoding) {
        try {
            // The bytes are decoded, rewritten and encoded again in the same encoding, for example
            // "a&nbsp;b" becomes "a&#160;b"; if the encoding is not supported the original bytes
            // are returned unchanged.
            String fixup = new String(content, encoding);
            // &nbsp; is not a predefined XML entity. The numeric form keeps XHTML from HTML
            // editors parseable.
            fixup = fixup.replaceAll("&nbsp;", "&#160;");   //$NON-NLS-1$//$NON-NLS-2$
            content = fixup.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            // continue on with the original content.
            log.warn("cannot replace &nbsp; characters", e); //$NON-NLS-1$
        }
        return content;
    }

    /**
     * The root element of the rich text (XHTML) content, parsed by the builder once its &amp;nbsp;
     * entities are replaced.
     * @throws SAXException when the content is not well formed
     */
    protected Element parseRichText(String content, DocumentBuilder builder) throws SAXException, IOException {
        // The text becomes UTF-8 bytes so escapeNbsp can work on bytes, and the builder then
        // parses those bytes; content that is not well formed throws SAXException to the caller.
        byte[] bytes = escapeNbsp(content.getBytes("UTF-8"), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
        return builder.parse(new ByteArrayInputStream(bytes)).getDocumentElement();
    }

    /**
     * Tries three ways in turn: parse the XHTML as is, parse it after Tidy cleaning when that is
     * enabled, and as a last resort put the raw text in the element so it is escaped on output.
     */
    protected Element createRichTextElement(String elementName, String elementNamespace,
            byte[] content, String encoding) throws TeamRepositoryException {

        final Log log = this.getLog();
        final boolean debug = log.isDebugEnabled();

        Element richTextContainerElement = null;

        // replace &nbsp; occurrences with the numeric representation of
        // non-breaking spaces so that the content can be parsed as XML
        content = this.escapeNbsp(content, encoding);

        try {
            // use silentDocumentBuilder to prevent errors from being logged.
            // (invalid xhtml content during marshall is acceptable)
            Document document;
            // The builder is a shared field, and a DocumentBuilder must not parse on two threads
            // at once, so parsing is serialised on it.
            synchronized (silentDocumentBuilder) {
                document = silentDocumentBuilder.parse(new ByteArrayInputStream(content));
            }
            // The parsed document's first child is moved under a new element with the caller's
            // name and namespace.
            Node richtextContent = document.getFirstChild();
            richTextContainerElement = document.createElementNS(elementNamespace, elementName);
            richTextContainerElement.appendChild(richtextContent);

        } catch (Exception e) {
            if (debug) {
                log.debug("failed to parse rich text content.", e); //$NON-NLS-1$
            }

            String contentStr;
            try {
                contentStr = new String(content, encoding);
            } catch (UnsupportedEncodingException e1) {
                throw new TeamRepositoryException(e1);
            }

            // isTidyGet reads the service setting; with it off, malformed content goes straight to
            // the escaped fallback.
            if (isTidyGet()) {
                try {
                    if (debug) {
                        log.debug("attempting to clean rich text content using Tidy."); //$NON-NLS-1$
                    }
                    StringBuilder sbuilder = new StringBuilder();
                    // The cleaned markup is wrapped in a div in the XHTML namespace so the parser
                    // sees a single root in that namespace.
                    sbuilder.append("<div xmlns=\""); //$NON-NLS-1$
                    sbuilder.append("http://www.w3.org/1999/xhtml"); //$NON-NLS-1$
                    sbuilder.append("\">"); //$NON-NLS-1$
                    sbuilder.append(XMLCleaner.tidyXHTML(contentStr));
                    sbuilder.append("</div>"); //$NON-NLS-1$
                    contentStr = sbuilder.toString();

                    // use silentDocumentBuilder to prevent errors from being logged.
                    // (invalid xhtml content during marshall is acceptable)
                    Document document;
                    synchronized (silentDocumentBuilder) {
                        document = silentDocumentBuilder.parse(new ByteArrayInputStream(
                                contentStr.getBytes(encoding)));
                    }

                    Node richtextContent = document.getFirstChild();
                    richTextContainerElement = document.createElementNS(elementNamespace,
                            elementName);
                    richTextContainerElement.appendChild(richtextContent);

                    if (debug) {
                        log.debug("successfully cleaned rich text content using Tidy."); //$NON-NLS-1$
                    }
                } catch (Exception e1) {
                    if (debug) {
                        log.debug("failed to parse rich text content after using Tidy.", e); //$NON-NLS-1$
                    }
                }
            }

            // Last resort: the whole content is stored as text, so on output its markup is
            // escaped, for example "<b>x" is written as "&lt;b&gt;x".
            if (richTextContainerElement == null) {
                if (debug) {
                    log.debug("escaping rich text content."); //$NON-NLS-1$
                }
                Document document = silentDocumentBuilder.newDocument();
                richTextContainerElement = document.createElementNS(elementNamespace, elementName);
                richTextContainerElement.setTextContent(contentStr);
            }
        }

        return richTextContainerElement;
    }

    protected Element createPlainTextElement(String elementName, String elementNamespace,
            String textContent) throws TeamRepositoryException {

        // The element lives in its own new document; writeContent imports it into the marshalled
        // document before appending it.
        Document document = silentDocumentBuilder.newDocument();
        Element plainTextContainerElement = document.createElementNS(elementNamespace, elementName);
        plainTextContainerElement.setTextContent(textContent);

        return plainTextContainerElement;
    }

    /**
     * Grid content is stored as text without being parsed, so its markup is escaped when written;
     * an undecodable encoding is wrapped in TeamRepositoryException.
     */
    protected Element createCustomGridElement(String elementName, String elementNamespace,
            byte[] content, String encoding) throws TeamRepositoryException {

        Document document = silentDocumentBuilder.newDocument();

        Element richTextContainerElement = document.createElementNS(elementNamespace, elementName);

        String contentStr;
        try {
            contentStr = new String(content, encoding);
        } catch (Exception e1) {
            throw new TeamRepositoryException(e1);
        }
        richTextContainerElement.setTextContent(contentStr);

        return richTextContainerElement;
    }

    protected Alias createAlias(String value, String type) {
        ObjectFactory objectFactory = new ObjectFactory();
        // A new ObjectFactory per call builds the JAXB alias; the overloads below fix the type
        // names "string", "uuid", "int" and "anyURI".
        Alias alias = objectFactory.createAlias();
        alias.setType(type);
        alias.setValue(value);

        return alias;
    }

    protected Alias createAlias(String value) {
        return this.createAlias(value, "string"); //$NON-NLS-1$
    }

    protected Alias createAlias(UUID alias) {
        return this.createAlias(alias.getUuidValue(), "uuid"); //$NON-NLS-1$
    }

    protected Alias createAlias(int alias) {
        return this.createAlias(String.valueOf(alias), "int"); //$NON-NLS-1$
    }

    protected Alias createAlias(URI alias) {
        return this.createAlias(alias.toString(), "anyURI"); //$NON-NLS-1$
    }

    /**
     * The archive state of an item as this GET handler sees it, for other handlers of the same
     * resource (e.g. attachment handlers) that ask across packages.
     */
    public boolean isArchived(Object item) {
        // Any object that is not an IItem, null included, counts as not archived.
        return item instanceof IItem && this.isArchived((IItem) item);
    }

    /**
     * The result lines up with the input array; null slots stay false.
     */
    protected boolean[] isArchived(IItem[] items) {

        int numItems = items.length;

        boolean[] archivedMap = new boolean[numItems];
        IItem item;
        for (int i = 0; i < numItems; ++i) {
            item = items[i];
            if (item != null) {
                archivedMap[i] = this.isArchived(item);
            }
        }

        return archivedMap;
    }

    protected URI createOslcURI(IProjectAreaHandle projectAreaHandle, IItemHandle itemHandle) {
        return URLUtil.toOslcURI(this.getPublicRepositoryURL(), projectAreaHandle, itemHandle);
    }

    protected void addReportableArtifactProperties(T resource, IIntegrationServiceURI uri, IFields fields)
            throws TeamRepositoryException {
            
        // The project area link is added only when the field selection includes projectArea or
        // there is no selection, and only for resources that are ReportableArtifact instances.
        if(fields == null || fields.select("projectArea")) {
            // add the project area href to the resource
            IProjectAreaHandle projectAreaHandle = uri.getProjectAreaHandle();

            if (projectAreaHandle != null) {
                if (resource instanceof ReportableArtifact) {
                    ReportableArtifact.ProjectArea projectArea = new ReportableArtifact.ProjectArea();
                    ((ReportableArtifact) resource).setProjectArea(projectArea);

                    // The href has the form "<public url>resource/itemOid/" + item type namespace
                    // + "." + item type name + "/" + project area UUID.
                    StringBuilder sb = new StringBuilder(this.getPublicRepositoryURL());
                    sb.append("resource/itemOid/"); //$NON-NLS-1$
                    sb.append(projectAreaHandle.getItemType().getNamespaceURI());
                    sb.append("."); //$NON-NLS-1$
                    sb.append(projectAreaHandle.getItemType().getName());
                    sb.append("/"); //$NON-NLS-1$
                    sb.append(projectAreaHandle.getItemId().getUuidValue());

                    projectArea.setHref(sb.toString());
                    
                    // also return the project area ID if Metadata=UUID
                    boolean includeVegaId = "UUID".equals(uri.getMetadata()); //$NON-NLS-1$
                    if (includeVegaId) {
                        projectArea.setId(projectAreaHandle.getItemId().getUuidValue());
                    }
                }
            }
        }
    }

    /**
     * Parses the URI's fields parameter into a selection; null means no selection, which writes
     * every element, and is also returned after any reported error.
     */
    protected IFields resolveFields(IIntegrationServiceURI uri) throws TeamRepositoryException {
        String fields = uri.getFields();

        if (fields != null) {
            String abbreviateParameter = uri.getParameter("abbreviate");  //$NON-NLS-1$
            String noStepsParameter = uri.getParameter("nosteps");  //$NON-NLS-1$
            String richTextParameter = uri.getParameter("richtext");  //$NON-NLS-1$
            String calmLinksParameter = uri.getParameter("calmlinks");  //$NON-NLS-1$
            String includeTestPlanPhasesParameter = uri.getParameter("includeTestPlanPhases");  //$NON-NLS-1$
            
            // A field selection cannot be combined with these parameters; each one present is
            // listed in the error, for example abbreviate and richtext give "abbreviate,
            // richtext".
            if (abbreviateParameter != null || noStepsParameter != null
                    || richTextParameter != null || calmLinksParameter != null || includeTestPlanPhasesParameter != null) {
                StringBuffer parameters = new StringBuffer();

                if (abbreviateParameter != null) {
                    parameters.append("abbreviate");  //$NON-NLS-1$
                }

                if (noStepsParameter != null) {
                    if (parameters.length() > 0) {
                        parameters.append(", ");  //$NON-NLS-1$
                    }

                    parameters.append("nosteps");  //$NON-NLS-1$
                }

                if (richTextParameter != null) {
                    if (parameters.length() > 0) {
                        parameters.append(", ");  //$NON-NLS-1$
                    }

                    parameters.append("richtext");  //$NON-NLS-1$
                }

                if (calmLinksParameter != null) {
                    if (parameters.length() > 0) {
                        parameters.append(", ");  //$NON-NLS-1$
                    }

                    parameters.append("calmlinks");  //$NON-NLS-1$
                }
                if (includeTestPlanPhasesParameter != null) {
                    if (parameters.length() > 0) {
                        parameters.append(", ");  //$NON-NLS-1$
                    }

                    parameters.append("includeTestPlanPhases");  //$NON-NLS-1$
                }
                
                // Reported through LoggingUtils.error; if that returns, the method returns null
                // and the selection is ignored.
                LoggingUtils.error(uri,
                        Error.API_GET_UNSUPPORTED_FIELDS_COMBINATION_ERROR.id(), parameters.toString());
            } else {
                HashMap<String, IPredicateBinding> predicateBindingMap = this.getPredicateBindingMap();

                if (predicateBindingMap != null) {
                    try {
                        FieldsHandler fieldsHandler = new FieldsHandler(this.getLog());
                        XPathReader reader = new XPathReader();
                        reader.setXPathHandler(fieldsHandler);
                        
                        StringBuffer convertedFields = new StringBuffer();
                        List<String> selects = new ArrayList<String>();
                        
                        // Grouped selections are split into separate full paths, which are joined
                        // with "|" into one XPath union expression for the reader.
                        decoupleMultipleSelects(fields, selects);
                        
                        for (String select : selects) {
                            if (convertedFields.length() != 0) {
                                convertedFields.append("|");  //$NON-NLS-1$
                            }
                            convertedFields.append(select);
                        }
                        
                        // Parsing drives FieldsHandler, which builds a tree of selected nodes from
                        // the union.
                        reader.parse(convertedFields.toString());

                        // The tree is narrowed to the node named after the resource type, which
                        // Fields matches against the resource's elements using the handler's
                        // predicate bindings.
                        return new Fields(uri, resolveResourceNode(fieldsHandler.getNode(), uri.getResourceType()),
                        		predicateBindingMap);
                    } catch (Exception e) {
                        // Any failure, whether a parse error or a failure in building the Fields,
                        // is reported as an invalid fields expression.
                        LoggingUtils.error(uri, e,
                                Error.API_GET_INVALID_FIELDS_ERROR.id(), fields);
                    }
                } else {
                    LoggingUtils.error(uri,
                            Error.API_GET_UNSUPPORTED_FIELDS_ERROR.id(), uri.getResourceType());
                }   
            }
        }
        
        return null;
    }
    
    /**
     * Depth-first search for the first node named after the resource; each child's name is checked
     * before its subtree is searched, and null means no node has that name.
     */
    private com.ibm.rqm.integration.service.fields.node.Node resolveResourceNode(
            com.ibm.rqm.integration.service.fields.node.Node parentNode, String resourceNodeName) {
        if (parentNode.getName().equals(resourceNodeName)) {
            return parentNode;
        }
        
        for (Iterator iterator = parentNode.getChildren().iterator(); iterator.hasNext(); ) {
            com.ibm.rqm.integration.service.fields.node.Node childNode =
                    (com.ibm.rqm.integration.service.fields.node.Node) iterator.next();

            if (childNode.getName().equals(resourceNodeName)) {
                return childNode;
            }

            com.ibm.rqm.integration.service.fields.node.Node descendantNode =
                    resolveResourceNode(childNode, resourceNodeName);

            if (descendantNode != null) {
                return descendantNode;
            }
        }
        
        return null;
    }
    
    /**
     * Splits the first grouped selection found by MULTIPLE_SELECTS_PATTERN into separate selects,
     * each prefixed with the text before the group, recursing so nested groups are split too; an
     * expression without a match is added as it stands.
     */
    private void decoupleMultipleSelects(String expression, List<String> selects) {
        Matcher multipleSelectsMatcher = MULTIPLE_SELECTS_PATTERN.matcher(expression);

        if (multipleSelectsMatcher.find()) {
            // The prefix runs up to and including the first character of the match.
            String parentExpression = expression.substring(0, multipleSelectsMatcher.start() + 1);
            String multipleSelects = multipleSelectsMatcher.group(1);
            int parenthesesCount = 0;
            int selectStartIndex = 1;
            Matcher multipleSelectsDelimiterMatcher = MULTIPLE_SELECTS_DELIMITER_PATTERN.matcher(multipleSelects);

            // Delimiters are counted by parenthesis depth; a "|" at depth 1 or a ")" back at depth
            // 0 closes one select, so if group 1 is "(a|b(c|d))" the selects are "a" and "b(c|d)",
            // and the second is split again into its own parts.
            while (multipleSelectsDelimiterMatcher.find()) {
                String delimiter = multipleSelectsDelimiterMatcher.group(0);

                if ("(".equals(delimiter)) {  //$NON-NLS-1$
                    parenthesesCount += 1;
                } else if (")".equals(delimiter)) {  //$NON-NLS-1$
                    parenthesesCount -= 1;
                }

                if (("|".equals(delimiter) && parenthesesCount == 1) || (")".equals(delimiter) && parenthesesCount == 0)) {  //$NON-NLS-1$ //$NON-NLS-2$
                    int selectsCount = selects.size();
                    int selectEndIndex = multipleSelectsDelimiterMatcher.start();
                    
                    decoupleMultipleSelects(multipleSelects.substring(selectStartIndex, selectEndIndex), selects);
                    
                    // Only the selects added by this recursive call get the prefix, which is why
                    // the list size is recorded before the call.
                    for (int selectsIndex = selectsCount; selectsIndex < selects.size(); selectsIndex++) {
                        selects.set(selectsIndex, parentExpression.concat(selects.get(selectsIndex)));
                    }
                    
                    // The next select begins just after the delimiter that closed the previous
                    // one.
                    selectStartIndex = selectEndIndex + 1;
                }
            }
        } else {
            selects.add(expression);
        }
    }
    

    public static boolean isTidyGet() {
        return IntegrationService.isTidyGet();
    }

    protected long getRichtextMaxLength() {
        return IntegrationService.getRichtextMaxLength();
    }

    public String getContributorURI(IContributor contributor) {
        String contributorURL = null;
    
        if (contributor != null) {
            UUID itemId = contributor.getItemId();
    
            // Contributors with no item id and the one contributor whose item id equals this fixed
            // value get no URI and return null.
            if (itemId != null && !itemId.getUuidValue().equals("_YNh4MOlsEdq4xpiOKg5hvA")) { //$NON-NLS-1$
                final IServerDescriptionService serverService = getService(IServerDescriptionService.class);
                final String jazzTeamServerURI = serverService.getJazzTeamServerURI();
                // The contributor's named location is resolved against the server URI to give an
                // absolute URL.
                final Location contributorLocation = Location.namedLocation(contributor, jazzTeamServerURI);
                contributorURL = contributorLocation.toAbsoluteUri().toString();
            }
        }
    
        return contributorURL;
    }

    private void processResponseFacade(HttpServletResponse response,
            HttpServletResponseFacade facade) throws TeamRepositoryException {
        // If the RDF handler already committed output through the facade, nothing more is replayed
        // on the real response.
        if (facade.isCommitted()) {
            return;
        }

        String redirectUrl = facade.getRedirect();

        // A recorded redirect wins over the status code; otherwise the recorded status is set on
        // the real response.
        if (redirectUrl != null) {
            try {
                response.sendRedirect(redirectUrl);
            } catch (IOException e) {
                throw new TeamRepositoryException(e);
            }
        } else {
            int responseCode = facade.getStatusCode();
            response.setStatus(responseCode);
        }
    }
    
    protected List<QName> getSchemaElementNames(Class<T> pojoJavaClass) throws TeamRepositoryException {
        IJAXBContextService jaxbContextService = getService(IJAXBContextService.class);
        // Element names come from the JAXB context service for the given resource class.
        List<QName> qnames = jaxbContextService.getSchemaElementNames(pojoJavaClass);
        
        return qnames;
    }
    
    /**
     * Builds the project area part of a query: one equality test for the URI's project area or,
     * for a request across all projects, an OR of one test per permitted project area, adding each
     * handle to the parameter list in the same order as its argument.
     */
    protected IPredicate resolveProjectAreasFilter(IIntegrationServiceURI uri, IQuery jazzQuery, List<Object> jazzQueryParameters,
                                                        BaseProjectAreaQueryModel.ProjectAreaQueryModel projectAreaQueryModel) throws TeamRepositoryException {
        IPredicate projectAreasFilterPredicate = null;
        IProjectAreaHandle projectAreaHandle = uri.getProjectAreaHandle();

        if (projectAreaHandle == null) {
            IQueryService queryService = getService(IQueryService.class);
            IPermissionService permissionService = getService(IPermissionService.class);
            BaseProjectAreaQueryModel.ProjectAreaQueryModel queryModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);

            // Archived project areas are excluded before the permission check.
            itemQuery.filter(queryModel.archived()._isFalse());

            // Project areas are read 512 per page, and every page is walked until hasNext is
            // false.
            IItemQueryPage queryPage = queryService.queryItems(itemQuery, IQueryService.EMPTY_PARAMETERS, 512);

            do {
                for (IItemHandle itemHandle : queryPage.handlesAsArray()) {
                    projectAreaHandle = (IProjectAreaHandle) itemHandle;

                    // Only project areas where the caller holds the XML export permission are
                    // included; for example permitted areas A and B give "pa = ?1 or pa = ?2" with
                    // parameters [A, B]; if none is permitted the predicate stays null.
                    if (permissionService.hasPermissionProcessAreaHandle(projectAreaHandle, "com.ibm.rqm.api.xml.export", "any")) {  //$NON-NLS-1$ //$NON-NLS-2$
                        if (projectAreasFilterPredicate == null) {
                            projectAreasFilterPredicate = projectAreaQueryModel._eq(jazzQuery.newItemHandleArg());
                        } else {
                            projectAreasFilterPredicate = projectAreasFilterPredicate._or(projectAreaQueryModel._eq(jazzQuery.newItemHandleArg()));
                        }

                        jazzQueryParameters.add(projectAreaHandle);
                    }
                }

                if (queryPage.hasNext()) {
                    queryPage = (IItemQueryPage) queryService.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), 512);
                } else {
                    break;
                }
            } while(true);
        } else {
            projectAreasFilterPredicate = projectAreaQueryModel._eq(jazzQuery.newItemHandleArg());
            jazzQueryParameters.add(projectAreaHandle);
        }

        return projectAreasFilterPredicate;
    }
    
    /**
     * Orders by modification date, ascending or descending per the URI; a request across all
     * projects sorts first by project area name in the locale's collation so each project's items
     * stay together.
     */
    protected void sortQueryResults(IIntegrationServiceURI uri, IQuery query, BaseItemQueryModel queryModel,
            BaseProjectAreaQueryModel.ProjectAreaQueryModel projectAreaQueryModel) {
        if (uri.isSortDescending()) {
            if (uri.getProjectAreaHandle() == null && projectAreaQueryModel != null) {
                query.orderByDscUsingLocale(projectAreaQueryModel.name());
            }
            
            query.orderByDsc(queryModel.modified());
        } else {
            if (uri.getProjectAreaHandle() == null && projectAreaQueryModel != null) {
                query.orderByAscUsingLocale(projectAreaQueryModel.name());
            }
            
            query.orderByAsc(queryModel.modified());
        }
    }
    
    /**
     * The default walks one step, the item's "projectArea" feature.
     */
    protected IIntegrationServiceURI resolveResourceUri(IIntegrationServiceURI uri, IItem item) throws TeamRepositoryException {
        return resolveResourceUri(uri, item, "projectArea"); //$NON-NLS-1$
    }
    
    /**
     * Only for a URI without a project area, follows the named features one after another from the
     * item and, if the last handle reached is a project area, returns a clone of the URI carrying
     * it; otherwise the original URI is returned.
     */
    protected IIntegrationServiceURI resolveResourceUri(IIntegrationServiceURI uri, IItem item, String ... structuralFeatureNames) throws TeamRepositoryException {
        if (uri.getProjectAreaHandle() == null) {
            IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
            IItemHandle resourceHandle = item;

            for (String structuralFeatureName : structuralFeatureNames) {
                // Each step needs the full state as an EMF object, fetched from the repository
                // when the handle does not carry it.
                EObject resource = (EObject) resourceHandle.getFullState();
                
                if (resource == null) {
                    resource = (EObject) repositoryItemService.fetchItem(resourceHandle, IRepositoryItemService.COMPLETE);
                }
                
                EStructuralFeature structuralFeature = resource.eClass().getEStructuralFeature(structuralFeatureName);
                
                // A name the object's class does not define leaves the handle unchanged, so the
                // next name is read from the same object.
                if (structuralFeature != null) {
                    resourceHandle = (IItemHandle) resource.eGet(structuralFeature);
                }
            }
            
            if (resourceHandle instanceof IProjectAreaHandle) {
                // The URI is cloned so the request's shared URI keeps no project area while this
                // item's URI gets one.
                IIntegrationServiceURI integrationServiceURI = uri.clone();
                
                integrationServiceURI.setProjectAreaHandle((IProjectAreaHandle) resourceHandle);
                
                return integrationServiceURI;
            }
        }
        
        return uri;
    }
}
