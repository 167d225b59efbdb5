/*
 * Serves HTTP GET requests for one resource type as XML, either as a paged Atom feed of query
 * results or as a single resource document or section. handle splits the query string and
 * dispatches: with no id it goes to handleQueryRequest, which runs the subclass query, sorts the
 * results newest first and caches them under a millisecond token in pagedFeeds; generateFeed then
 * writes one page of entries. Each entry is built by createEntry, which reuses the same
 * handleResourceRequest path that single-resource requests use. The subclass hooks supply the
 * query, namespaces, ids and resource content. The cache map and the shared XPath are the only
 * state shared between threads, and each use of them is wrapped in a synchronized block.
 */
package com.ibm.rqm.keyword.service.integration.internal;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.AbstractURIHandler;
import com.ibm.rqm.integration.service.Util;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Entry;
import org.apache.commons.logging.Log;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public abstract class AbstractKeywordGETXMLHandler extends AbstractURIHandler
{
    /**
     * Lifetime of a cached query in milliseconds; the constructor reads the property in minutes
     * and converts it. handleQueryRequest drops older entries.
     */
    protected final long            FEED_EXPIRY;                             // in millis
    /**
     * Upper bound on cached queries; when the cache is this full, a new query first evicts the
     * entry with the smallest, oldest token.
     */
    protected final int             MAX_FEED_CURSORS;
    /**
     * Page size used by generateFeed; a result set no larger than this is returned whole and the
     * page parameter is then ignored.
     */
    protected final int             MAX_FEED_ENTRIES;                        // the maximum length of the feed, the rest is available via paging
    /**
     * cursors into the most recent query of this type for paging
     */
    private final Map<Long, IItemHandle[]> pagedFeeds;

    /**
     * System property names, read once when the handler is constructed.
     */
    protected final static String   MAX_FEED_ENTRY_PROPERTY  = "com.ibm.rqm.integration.service.feed.maxentries";
    protected final static String   MAX_FEED_CURSORS_PROPERTY = "com.ibm.rqm.integration.service.feed.maxcursors";
    protected final static String   FEED_EXPIRY_PROPERTY      = "com.ibm.rqm.integration.service.feed.expiry";
    protected static final String   KWD_NAMESPACE             = "http://galbenia.net/xmlns/alm/keyword/v0.1/";

    /**
     * DOM Level 3 Load and Save implementation; createEntry uses it to serialize the resource
     * element into entry content.
     */
    protected final DOMImplementationLS lsimpl;
    /**
     * Shared XPath whose prefixes come from RqmNamespaceContext; JAXP XPath objects are not
     * thread-safe, so createEntry synchronizes each evaluate on it.
     */
    protected final XPath               xpath;
    
    static protected final String RESOURCE_ID = "RESOURCE_ID";//$NON-NLS-1$
    static protected final String RESOURCE_SECTION = "RESOURCE_SECTION";//$NON-NLS-1$

    /**
     * Execute the query, ignoring paging if any
     */
    protected abstract IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders) throws TeamRepositoryException;

    /**
     * Return XML document representing resource collection
     * @param queryMap2 
     */
    protected abstract org.w3c.dom.Document handleResourceCollectionRequest(Map<String, String> queryMap2) throws TeamRepositoryException;

    /**
     * Return namespace URL of the resource
     */
    protected abstract String getResourceNamespaceUrl();
    
    /**
     * Return external namespace URL of the resource
     */
    protected abstract String[] getExternalNamespaceUrl(IItemHandle item);

    /**
     * Return the id of this item. Typically the artifact ID.
     */
    protected abstract String getId(IItemHandle itemHandle);    

    /**
     * Handle a request to the Keywords , ie : keyword/{id()} or id() has already been removed.
     * 
     * @param itemHandle
     *            the Team Artifact referenced by the IRI
     * @param queryMap 
     * @return the DOM of the resource represented by the handle
     * @throws TeamRepositoryException
     */
    protected abstract org.w3c.dom.Document handleResourceRequest(IItemHandle itemHandle, org.w3c.dom.Document doc, Map<String, String> queryMap) throws TeamRepositoryException;

    /**
     * Handle requests for Resource sections Called from
     * {@link #handle(IIntegrationServiceURI, HttpServletRequest, HttpServletResponse)}
     * @param queryMap
     * @throws TeamRepositoryException 
     * 
     */
    abstract protected org.w3c.dom.Document handleResourceSectionRequest(IItemHandle item, String section, Map<String, String> queryMap) throws TeamRepositoryException;

    /**
     * Reads the three tuning properties; for each one, a value that fails to parse is logged and
     * the default is kept.
     */
    public AbstractKeywordGETXMLHandler()
    {
        Log log = LogFactory.getLog("com.ibm.rqm.integration.IIntegrationService"); //$NON-NLS-1$
        String maxFeedEntriesProperty = System.getProperty(MAX_FEED_ENTRY_PROPERTY);
        String maxFeedCursorsProperty = System.getProperty(MAX_FEED_CURSORS_PROPERTY);
        String feedExpiryProperty = System.getProperty(FEED_EXPIRY_PROPERTY);
        // Default page size; the asserts run only when JVM assertions are enabled, so without them
        // any parsed integer is kept.
        int maxFeedEntries = 1000;
        if (maxFeedEntriesProperty != null)
        {
            try
            {
                // A NumberFormatException is caught below and leaves the default of 1000 in place.
                maxFeedEntries = Integer.parseInt(maxFeedEntriesProperty);
                assert maxFeedEntries > 0;
                assert maxFeedEntries <= 2048;
            }
            catch (Exception e)
            {
                log
                        .error(
                                MAX_FEED_ENTRY_PROPERTY
                                        + " system property must be an integer between 1 and 2048. ", e); //$NON-NLS-1$
            }
        }

        MAX_FEED_ENTRIES = maxFeedEntries;

        // Default cursor limit of five cached queries.
        int maxFeedCursors = 5;
        if (maxFeedCursorsProperty != null)
        {
            try
            {
                maxFeedCursors = Integer.parseInt(maxFeedCursorsProperty);
                assert maxFeedCursors >= 0;
            }
            catch (Exception e)
            {
                log
                        .error(
                                MAX_FEED_CURSORS_PROPERTY
                                        + " system property must be a postivie integer. ", e); //$NON-NLS-1$
            }
        }

        MAX_FEED_CURSORS = maxFeedCursors;

        // 30 minutes default
        long feedExpiry = 30 * 60 * 1000;
        // The default is 30 minutes, or 1,800,000 ms, already in milliseconds, so it is not scaled
        // again.
        if (feedExpiryProperty != null)
        {
            try
            {
                feedExpiry = Long.parseLong(feedExpiryProperty);

                assert feedExpiry >= 0;

                // The property is given in minutes: "10" gives 10 * 60 * 1000 = 600,000 ms.
                feedExpiry *= 60 * 1000;
            }
            catch (Exception e)
            {
                log
                        .error(
                                FEED_EXPIRY_PROPERTY
                                        + " system property must be a positive integer. ", e); //$NON-NLS-1$
            }
        }

        FEED_EXPIRY = feedExpiry;
        // A plain HashMap; each read and write in handleQueryRequest happens inside synchronized
        // (pagedFeeds).
        pagedFeeds = new HashMap<Long, IItemHandle[]>();
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory
        .newInstance();
        dbf.setNamespaceAware(true);
        DocumentBuilder documentBuilder = null;
        try
        {
            documentBuilder = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            log.error("cannot create new document builder", e); //$NON-NLS-1$
        }
        
        // The builder is used only to obtain the DOMImplementation whose "LS" 3.0 feature becomes
        // lsimpl.
        DOMImplementation domImpl = documentBuilder.getDOMImplementation();

        lsimpl = (DOMImplementationLS) domImpl.getFeature("LS", "3.0"); //$NON-NLS-1$ $NON-NLS-2$

        XPathFactory xpathFactory = XPathFactory.newInstance();
        // Per the line below, the new XPath starts with no prefix mappings, so RqmNamespaceContext
        // must be installed before the prefixed expressions in createEntry can resolve.
        xpath = xpathFactory.newXPath();
        // By default, the namespace context does not have any mappings.
        xpath.setNamespaceContext(RqmNamespaceContext.instance());

    }
    public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
    throws TeamRepositoryException
    {
        String queryString = request.getQueryString();
        Map<String, String> queryMap = null;
        Document responseContent = null;
        if (queryString != null)
        {
            // Splits the query string on "&" and then "=". Pairs without exactly one "=" are
            // dropped, so "a=1&flag&b=x=y" gives only {a=1}. Values are not URL-decoded, and
            // queryMap stays null when there is no query string.
            String[] queryParameters = queryString.split("&"); //$NON-NLS-1$
            queryMap = new HashMap<String, String>(queryParameters.length);
            for (int i = 0; i < queryParameters.length; i++)
            {
                String[] nameValue = queryParameters[i].split("="); //$NON-NLS-1$
                if( nameValue.length == 2 ){
                    queryMap.put( nameValue[0],nameValue[1]);
                }
            }
        }
        
        // A URI without an id is a collection query and produces a feed; a URI with an id produces
        // one resource document.
        if (! iuri.hasId())
        {
            handleQueryRequest(iuri, request, response);
        }
        else
        {
            //OK we actually have an id, generate that one
            
            //  See if that item exists
            IItemHandle item = getItem ( iuri );
            // An unknown item yields 404 with an empty body.
            if( item == null ) {
                response.setStatus(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            
            if ( ! iuri.hasSection() )
            {
                // Calls the request-based overload, which wraps the subclass hook with the root
                // element, identifier and links.
                responseContent = handleResourceRequest(item, request, queryMap);
            }
            else {
                String section = iuri.getSection();
                responseContent = handleResourceSectionRequest( item, section, queryMap );
            }
        
            try
            {	
            	response.setStatus(HttpServletResponse.SC_OK);
            	response.setContentType("application/xml");
            	// The writer wraps the same response stream that write() uses directly; flushing
            	// and closing it afterwards also closes the response stream.
            	OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(),Charset.forName("utf-8"));//$NON-NLS-1$
                // A null document from a hook still gives 200 with an empty body.
                if (responseContent != null) {
                	write(responseContent, response.getOutputStream(), "UTF-8"); //$NON-NLS-1$
                }
                osw.flush();
                osw.close();
            }
            catch (Exception e)
            {
                // Any serialization failure is logged and rethrown wrapped in
                // TeamRepositoryException.
                log.error("", e); //$NON-NLS-1$
                throw new TeamRepositoryException(e);
            }
        }
    }
    
    /**
     * Builds the resource document in three steps: an empty root, a dc:identifier holding the
     * resource IRI, and the subclass content. It then appends one qm element per artifact link.
     */
    protected org.w3c.dom.Document handleResourceRequest(
            IItemHandle itemHandle, HttpServletRequest request, Map<String, String> queryMap) throws TeamRepositoryException {
        org.w3c.dom.Document doc = createDefautDocument(itemHandle);
       
        // Looks up the root by qm namespace and the URI prefix as local name, which matches how
        // createDefautDocument names it.
        Element root = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix()).item(0); //$NON-NLS-1$
        
        String id = getId(itemHandle);
        StringBuffer iri = extractAndCreateIRI(request, id,
                null);
        
        StringBuffer requestURL = request.getRequestURL();
        
        int loc = requestURL.indexOf( "/" + getURIPrefix() + "/" );  //$NON-NLS-1$ $NON-NLS-2$
        if( loc < 0 ) {
            loc = requestURL.indexOf( "/" + getURIPrefix() );  //$NON-NLS-1$
        }
        String serviceURL = requestURL.substring(0, loc );
        
        Element identifier = doc.createElementNS("http://purl.org/dc/elements/1.1/", "identifier"); //$NON-NLS-1$ //$NON-NLS-2$
        identifier.appendChild(doc.createTextNode(iri.toString()));
        root.appendChild(identifier);
        
        // The hook receives a document that already holds the root and identifier.
        doc = handleResourceRequest(itemHandle, doc, queryMap); 
        
        // The base getLinks returns an empty list, so links appear only when a subclass overrides
        // it.
        List<IArtifactLink> links = getLinks(itemHandle);
        
        if( links != null ){
            Element element;
            for (IArtifactLink link : links)
            {
                String relation = link.getRelation();
                String targetURI = link.getLinkTargetURI();
                StringBuffer targetIri = new StringBuffer(serviceURL);
                targetIri.append("/");
                targetIri.append(targetURI);
                targetURI = targetIri.toString();
                // The element's local name is the link relation, in the qm namespace, with the
                // resolved target in href.
                element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", relation); //$NON-NLS-1$
                element.setAttribute("href", targetURI);
                root.appendChild(element);
            }
        }
        return doc;
    }
	
    
    /**
     * Serializes the DOM with an identity Transformer using the requested encoding and four-space
     * indentation, carrying over the doctype when there is one.
     */
    protected void write(Document doc, OutputStream out, String encoding) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();

            DocumentType dt = doc.getDoctype();
            if(dt != null) {
                String pub = dt.getPublicId();
                if(pub != null)
                    t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, pub);
                t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dt.getSystemId());
            }
            
            t.setOutputProperty(OutputKeys.ENCODING, encoding);
            t.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
            // Indent amount is set through the Apache xslt extension key, since OutputKeys has no
            // standard key for it.
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount","4"); //$NON-NLS-1$ //$NON-NLS-2$
            
            Source source = new DOMSource(doc);
            Result result = new StreamResult(out);
            
            t.transform(source, result);
        }
        catch(Exception e) {
            // Both checked exceptions and the factory configuration Error, which catch Exception
            // does not cover, become IOException with the cause kept.
            throw (IOException) new IOException(e.toString()).initCause(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw (IOException) new IOException(e.toString()).initCause(e);
        }
    }

    /**
     * @return
     * @throws TeamRepositoryException 
     */
    protected Document createDefautDocument(IItemHandle itemHandle) throws TeamRepositoryException
    {
        // Creates a namespace-aware empty document whose only node is the qm-namespace root named
        // by the URI prefix. On a parser configuration failure the error is logged and null is
        // returned.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = null;
        try
        {
            factory.setIgnoringElementContentWhitespace(true);
            factory.setNamespaceAware(true);
            DocumentBuilder db = factory.newDocumentBuilder();
            factory.setNamespaceAware(true);
            doc = db.newDocument();
            XPath xpath = XPathFactory.newInstance().newXPath();
            xpath.setNamespaceContext(getNSContext(itemHandle));
            Element rootNode = doc.createElementNS( "http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix()); //$NON-NLS-1$
            doc.appendChild(rootNode);
            
            doc.getDocumentElement().normalize();                        
        }
        catch (ParserConfigurationException e)
        {
            log.error("",e); //$NON-NLS-1$
        }
        return doc;
    }
    
    /**
     * Calculates MyNSContext from external name spaces
     * @param item 
     * @return
     * @throws TeamRepositoryException 
     */
    protected MyNSContext getNSContext(IItemHandle item) throws TeamRepositoryException
    {
        // Maps fixed prefixes qm, alm and dc, then the URI prefix to the resource namespace, then
        // each external namespace as ns0, ns1 and so on by array index. For example, two external
        // URLs become ns0 and ns1.
        MyNSContext nsContext = new MyNSContext();
     
        nsContext.addNameSpaceContext("qm","http://galbenia.net/xmlns/alm/qm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$
        nsContext.addNameSpaceContext("alm","http://galbenia.net/xmlns/alm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$
        nsContext.addNameSpaceContext("dc","http://purl.org/dc/elements/1.1/"); //$NON-NLS-1$ //$NON-NLS-2$
        nsContext.addNameSpaceContext(this.getURIPrefix(),getResourceNamespaceUrl());
        String[] externalNameSpaces = getExternalNamespaceUrl(item);
        if( externalNameSpaces != null && externalNameSpaces.length>0){
           for(int i=0;i<externalNameSpaces.length;i++){
                StringBuffer buf= new StringBuffer("ns");
                buf.append(i);
                nsContext.addNameSpaceContext(buf.toString(),externalNameSpaces[i]);
            }
        }
        return nsContext;
    }

    
    /**
     * Extracts the URL of a Resource from the request and creates the IRI for it.
     * @param request
     * @param id This is always the identifier - no matter if another resource id was used 
     * 				for starting the request  
     * @param serviceURL
     * @return
     * @throws TeamRepositoryException
     */
    private StringBuffer extractAndCreateIRI(HttpServletRequest request,
        String id, String serviceURL) throws TeamRepositoryException
    {
    	
        if (log.isTraceEnabled()) {
        	log.trace("ENTRY:" + AbstractGETHandler.class +                //$NON-NLS-1$
                  "extractAndCreateIRI(" + request.getRequestURL()+ ", "  + id + "," + serviceURL + ")");   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }        
        
        StringBuffer requestURL = request.getRequestURL();
        
        int loc = requestURL.indexOf( "/" + getURIPrefix() + "/" );  //$NON-NLS-1$ $NON-NLS-2$
        if( loc < 0 ) {
            loc = requestURL.indexOf( "/" + getURIPrefix() );  //$NON-NLS-1$
        }
        serviceURL = requestURL.substring(0, loc );
        
        // loc+1 skips the slash, so the artifact type is the text up to the next slash, or the
        // whole remainder when there is none.
        String artifactURI = requestURL.substring(loc+1);
        String artifactType = artifactURI;
        loc = artifactURI.indexOf( "/" );
        if( loc > -1 ) {
            artifactType = artifactURI.substring(0, loc );
        }
        
        StringBuffer iri = new StringBuffer(serviceURL);
        iri.append("/");
        iri.append(artifactType);
        iri.append("/");
        iri.append(id);
        
        if (log.isTraceEnabled()) {
        	log.trace("EXIT:" + AbstractGETHandler.class +                //$NON-NLS-1$
                  "extractAndCreateIRI(" + request.getRequestURL()+ ", "  + id + "," + serviceURL + ")");   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return iri;
    }

    
    /**
     * Return a list of all links linked to the item
     * @param item
     * @return
     */
    protected List<IArtifactLink> getLinks( IItemHandle item) throws TeamRepositoryException
    {
        // Default implementation: no links.
        return new ArrayList<IArtifactLink>();
    }
    
    
    /**
     * Handle a request to a feed URL.
     * @param iuri 
     * @param request 
     * @param response 
     * @throws TeamRepositoryException 
     */
    protected void handleQueryRequest(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException
    {
        // Resolves the item list either from the cursor cache or by running a new query, then
        // hands it to generateFeed along with the page and token.
        if (log.isTraceEnabled())
        {
            log.trace("ENTRY:" + AbstractGETHandler.class + //$NON-NLS-1$
            "handleQueryRequest(" + //$NON-NLS-1$
            request.getRequestURL()  + ")"); //$NON-NLS-1$
        }
        // The current time serves both as the cache key for a new query and as the reference time
        // for expiry.
        Long tokenNow = System.currentTimeMillis();
        String pageParm = request.getParameter("page"); //$NON-NLS-1$
        String tokenParm = request.getParameter("token"); //$NON-NLS-1$
        // A missing page means 0 and a missing token means now; a non-numeric value throws
        // NumberFormatException.
        int page = pageParm == null ? 0 : Integer.valueOf(pageParm);
        Long token = tokenParm == null ? tokenNow : Long.valueOf(tokenParm);
        //build map of request headers
        Map<String,String> requestHeaders = new HashMap<String,String>();
        // Header values come from getHeader, so for a repeated header only its first value reaches
        // runQuery.
        Enumeration<String> headerNames = request.getHeaderNames();
        for(String header : Collections.list(headerNames)){
            requestHeaders.put(header, request.getHeader(header));
        }
        IItemHandle[] itemHandles;
        // The lock also covers runQuery and sorting for new queries, so concurrent new queries run
        // one at a time.
        synchronized (pagedFeeds)
        {
            //
            // clear expired feeds from the cache
            Set<Long> expiredTokens = new HashSet<Long>();
            for (Long key : pagedFeeds.keySet())
            {
                // Drops entries older than FEED_EXPIRY; with 30 minutes, a key from 31 minutes ago
                // is removed. Removal happens in a second loop so the key set is not modified
                // while it is being iterated.
                if (tokenNow - key > FEED_EXPIRY)
                {
                    expiredTokens.add(key);
                }
            }
            for (Long key : expiredTokens)
            {
                pagedFeeds.remove(key);
            }
            // is this cursor into a still-active cached query?
            if (pageParm != null && tokenParm != null)
            {
                // A cursor request reads only the cache; an expired or evicted token gives null
                // and then a 404. A request with only one of page or token is treated as a new
                // query.
                itemHandles = pagedFeeds.get(token); 

            }
            else
            {
                // this is a new query, so add it to the cache
                // if we are at the cache limit, remove the oldest query
                if (pagedFeeds.keySet().size() >= MAX_FEED_CURSORS)
                {
                    // The search starts at tokenNow, so any cached key older than now replaces it,
                    // and the smallest key is evicted.
                    Long oldestFeed = tokenNow;
                    for (Long key : pagedFeeds.keySet())
                    {
                        if (key.longValue() < oldestFeed.longValue())
                        {
                            oldestFeed = key;
                        }
                    }
                    pagedFeeds.remove(oldestFeed);
                }

                // execute the query
                String query = null;
                // This local variable shadows the xpath field. The expression is compiled only to
                // validate it; an invalid one is logged and runQuery receives a null query.
                String xpath = request.getParameter("xpath");
                if( xpath != null && xpath.length() > 0 ){
                    query = null;
                    try{
                        XPathFactory.newInstance().newXPath().compile(xpath);
                        query=xpath;
                    } catch(XPathExpressionException e){
                        log.warn("invalid xpath expression : " + xpath );
                    }
                }

                itemHandles = runQuery(iuri, query, requestHeaders);
                // A null result becomes an empty array so that sorting, caching and the feed all
                // still work.
                if (itemHandles == null)
                {
                    itemHandles = new IItemHandle[0];
                }
                // The sorted array is what gets cached, so later pages of the same token keep the
                // same newest-first order.
                sortDescending(itemHandles);
                // add the query to the cache
                pagedFeeds.put(tokenNow, itemHandles);
            }
        }
        // itemHandles is null only on a cache miss for a cursor request.
        if (itemHandles != null)
        {
            // The token is the client's token when one was given, otherwise the new cache key, so
            // the feed links point back to this cached query.
            generateFeed(request, response, itemHandles, page, token);
        }
        else
        {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }
        if (log.isTraceEnabled())
        {
            log.trace("EXIT:" + AbstractGETHandler.class +  //$NON-NLS-1$
            "handleQueryRequest(" + //$NON-NLS-1$
            request.getRequestURL() + ")");   //$NON-NLS-1$
        }
    }

    /**
     * Create the feed.
     * 
     * @param request
     *            the current request
     * @param response
     *            the servlet response
     * @param itemHandles
     *            all query results, sorted
     * @param page
     *            the requested page
     * @param token
     *            the cursor token of the cached query
     * @throws TeamRepositoryException
     */
    protected void generateFeed(HttpServletRequest request, HttpServletResponse response, IItemHandle[] itemHandles, int page, long token)
            throws TeamRepositoryException
    {
        // Slices out the requested page, writes the Atom header with self, first, previous, next
        // and last links, then streams one entry per fetched item.
        if (log.isTraceEnabled())
        {
            log.trace("ENTRY:" + AbstractGETHandler.class + //$NON-NLS-1$
            "generateFeed(" + //$NON-NLS-1$
            request.getRequestURL() + ")"); //$NON-NLS-1$
        }
        IItemHandle[] handlesToFetch = (IItemHandle[]) null;
        // Paging applies only above MAX_FEED_ENTRIES. For example, with 1000 per page and 2500
        // results, page 2 starts at 2000 and has min(1000, 500) = 500 entries, while page 3 (start
        // 3000) or a negative page gives an empty slice. The start is computed as a long so a huge
        // page number cannot overflow.
        if (itemHandles.length <= MAX_FEED_ENTRIES)
        {
            handlesToFetch = itemHandles;
        }
        else
        {
            long requestedStart = (long) page * MAX_FEED_ENTRIES;
            if (page < 0 || requestedStart >= itemHandles.length)
            {
                handlesToFetch = new IItemHandle[0];
            }
            else
            {
                int startIndex = (int) requestedStart;
                int length = Math.min(MAX_FEED_ENTRIES, itemHandles.length - startIndex);
                handlesToFetch = new IItemHandle[length];
                System.arraycopy(itemHandles, startIndex, handlesToFetch, 0, length);
            }
        }

        // All matches
        response.setContentType("application/atom+xml"); //$NON-NLS-1$
        // The feed text is written through response.getWriter(), which uses this encoding.
        response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$
        
        // The alternate link points at the web console on the same scheme, host and port as the
        // request.
        StringBuffer consoleURL = new StringBuffer();
        consoleURL.append ( request.getScheme());
        consoleURL.append(
        "://"); //$NON-NLS-1$
        consoleURL.append ( request.getServerName());
        consoleURL.append(
        ":"); //$NON-NLS-1$
        consoleURL.append(request.getServerPort()); 
        consoleURL.append(
        "/jazz/web/console/QM"); //$NON-NLS-1$

        
        // The feed header is assembled as raw text and written before any entry, so the entries
        // stream straight after it.
        StringBuffer feedPreamble = new StringBuffer();
        feedPreamble.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
        feedPreamble.append("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n"); //$NON-NLS-1$
        feedPreamble.append("<title type=\"text\">" + //$NON-NLS-1$
                "Quality Manager: " + //$NON-NLS-1$
                 getURIPrefix() + " feed</title>\n"); //$NON-NLS-1$
        feedPreamble.append("<id>"); //$NON-NLS-1$
        feedPreamble.append(request.getRequestURL().toString());
        feedPreamble.append("</id>\n"); //$NON-NLS-1$        
        feedPreamble.append("<link href=\"");  //$NON-NLS-1$
        feedPreamble.append(consoleURL.toString());
        feedPreamble.append("\" " + //$NON-NLS-1$
                "rel=\"alternate\"" + //$NON-NLS-1$
                "/>\n"); //$NON-NLS-1$
        
        // The base paging URL is the request URL plus each parameter except page and token,
        // escaped and joined with "&amp;" because it sits inside an XML attribute. Only the first
        // value of a multi-valued parameter is kept. For example, q=a&page=1&token=5 gives
        // "url?q=a&amp;token=5&amp;", and each link then appends page=N.
        StringBuffer baseFeedUrl = request.getRequestURL().append("?"); //$NON-NLS-1$
        Map<String, String> reqParameters = (Map) request.getParameterMap();
        for (String reqParameter : reqParameters.keySet())
        {
            if (!"page".equals(reqParameter) && !"token".equals(reqParameter))
            {
                baseFeedUrl.append(escapeXml(reqParameter));
                baseFeedUrl.append("="); //$NON-NLS-1$
                baseFeedUrl.append(escapeXml(request.getParameter(reqParameter)));
                baseFeedUrl.append("&amp;"); //$NON-NLS-1$
            }
        }
        baseFeedUrl.append("token="); //$NON-NLS-1$
        baseFeedUrl.append(token);
        baseFeedUrl.append("&amp;"); //$NON-NLS-1$
        // add reference to self
        feedPreamble.append("<link rel=\"self\" href=\""); //$NON-NLS-1$
        feedPreamble.append(baseFeedUrl);
        feedPreamble.append("page="); //$NON-NLS-1$
        feedPreamble.append(page);
        feedPreamble.append("\"/>\n"); //$NON-NLS-1$
        //
        // add page references
        if (itemHandles.length > MAX_FEED_ENTRIES)
        {
            // First and previous links appear only after page 0.
            if (page > 0)
            {
                feedPreamble.append("<link rel=\"first\" href=\""); //$NON-NLS-1$
                feedPreamble.append(baseFeedUrl);
                feedPreamble.append("page=0\"/>\n"); //$NON-NLS-1$

                feedPreamble.append("<link rel=\"previous\" href=\""); //$NON-NLS-1$
                feedPreamble.append(baseFeedUrl);
                feedPreamble.append("page="); //$NON-NLS-1$
                feedPreamble.append(page - 1);
                feedPreamble.append("\"/>\n"); //$NON-NLS-1$
            }
            // For example, 2500 results, 1000 per page, page 0: 2500 - 1000 = 1500 remain, so next
            // is page 1 and last is 2500 / 1000 = 2.
            int remainingEntries = itemHandles.length - MAX_FEED_ENTRIES * (page + 1);
            if (remainingEntries > 0)
            {
                feedPreamble.append("<link rel=\"next\" href=\""); //$NON-NLS-1$
                feedPreamble.append(baseFeedUrl);
                feedPreamble.append("page="); //$NON-NLS-1$
                feedPreamble.append(page + 1);
                feedPreamble.append("\"/>\n"); //$NON-NLS-1$
                feedPreamble.append("<link rel=\"last\" href=\""); //$NON-NLS-1$
                feedPreamble.append(baseFeedUrl);
                feedPreamble.append("page="); //$NON-NLS-1$
                feedPreamble.append(itemHandles.length / MAX_FEED_ENTRIES);
                feedPreamble.append("\"/>\n"); //$NON-NLS-1$
            }
        }
        // Entry serialization runs with Abdera's class loader as the thread context loader, and
        // the finally block restores the saved loader even when writing fails.
        ClassLoader saveContextClassloader = Thread.currentThread()
                .getContextClassLoader();
        Thread.currentThread().setContextClassLoader(
                Abdera.class.getClassLoader());
        try
        {
                response.getWriter().write(feedPreamble.toString());
                IRepositoryItemService itemService = this
                        .getService(IRepositoryItemService.class);

                IItem[] items;
                IItemHandle[] handleChunk;
                // Fetches full items in chunks of at most 2048 handles, so no single fetch call
                // exceeds that size.
                final int CHUNK_SIZE = 2048;
                int cursor = 0;
                List<IItemHandle> toFetch = new ArrayList<IItemHandle>();
                List<IItemHandle> handleList = Arrays.asList(handlesToFetch);
                while (cursor < handlesToFetch.length)
                {
                    int toIndex = Math.min(cursor + CHUNK_SIZE, handlesToFetch.length);
                    handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
                    
                    // Null elements in the fetched array are skipped, and the other items are
                    // written in handle order.
                    items = itemService.fetchItems( handleChunk, IRepositoryItemService.COMPLETE );
                    for (IItem item : items)
                    {
                        if (item != null)
                        {
                            Entry entry = null;
                            try
                            {
                                // A failure building or writing one entry is logged and that entry
                                // is left out, while the rest of the feed continues.
                                entry = createEntry( item, request );
                                entry.writeTo( response.getWriter() );
                            }
                            catch (Exception e)
                            {
                                // log & skip to the next one
                                log.error("", e);
                            }
                        }
                    }
                    cursor += CHUNK_SIZE;
                }
                // The closing tag is written only after every chunk has been processed.
                response.getWriter().write("</feed>\n"); //$NON-NLS-1$

                response.setStatus(HttpServletResponse.SC_OK);
            
        }
        catch (IOException e)
        {
            // A writer failure is logged and reported as a TeamRepositoryException naming the
            // resource type.
            log.error(
                    "Cannot create feed for " + getURIPrefix(), e); //$NON-NLS-1$
            throw new TeamRepositoryException("Cannot create feed for " + getURIPrefix()); //$NON-NLS-1$
        }
        finally {
            Thread.currentThread().setContextClassLoader(saveContextClassloader);
        }
        
        if (log.isTraceEnabled())
        {
            log.trace("EXIT:" + AbstractGETHandler.class +  //$NON-NLS-1$
            "generateFeed(" + //$NON-NLS-1$
            request.getRequestURL() + ")"); //$NON-NLS-1$
        }
    }

    /**
     * Escapes a value for use inside an XML attribute.
     */
    private static String escapeXml(String value)
    {
        // Null passes through unchanged; otherwise each of the five XML special characters is
        // replaced, so a<b&c becomes a&lt;b&amp;c.
        if (value == null)
        {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&': escaped.append("&amp;"); break; //$NON-NLS-1$
                case '<': escaped.append("&lt;"); break; //$NON-NLS-1$
                case '>': escaped.append("&gt;"); break; //$NON-NLS-1$
                case '"': escaped.append("&quot;"); break; //$NON-NLS-1$
                case '\'': escaped.append("&apos;"); break; //$NON-NLS-1$
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

   
    /**
     * Sorts in place by the modified date of each handle's full state, comparing d2 to d1 so the
     * newest comes first. Every handle must carry a full state with a modified date for the
     * comparison to work.
     */
    protected void sortDescending(IItemHandle[] items)
    {
        Arrays.sort(items, new Comparator<IItemHandle>() {
            public int compare(IItemHandle o1, IItemHandle o2)
            {
                Date d1 = o1.getFullState().modified();
                Date d2 = o2.getFullState().modified();
                return d2.compareTo(d1);
            }
        });
    }

 
    /**
     * Builds the resource DOM with an empty query map, then reads identifier, title, description
     * and update time from its root through the shared XPath to fill an Abdera entry.
     */
    protected Entry createEntry(IItemHandle item, HttpServletRequest request) throws TeamRepositoryException, XPathExpressionException
    {
        if (log.isTraceEnabled())
        {
            log.trace("ENTRY:" + AbstractGETHandler.class + //$NON-NLS-1$
            "createEntryResult(" + //$NON-NLS-1$
            item.getItemId() + ", " + //$NON-NLS-1$
            request.getRequestURL() + ")"); //$NON-NLS-1$
        }

        org.w3c.dom.Document doc = handleResourceRequest(item, request, new HashMap() );        
        
        Element resource = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix()).item(0); //$NON-NLS-1$
        
        Entry entry = getAbderaEntry();
        String id;
        // Each evaluate is locked on its own because the same XPath instance serves all request
        // threads.
        synchronized (xpath)
        {
            id = xpath.evaluate("dc:identifier", resource);
        }
        if (id != null)
        {
            // With metadata=UUID the entry id is the item's UUID, but the alternate link still
            // uses the IRI from dc:identifier.
            if ("UUID".equals(request.getParameter("metadata"))) { //$NON-NLS-1$ //$NON-NLS-2$
                entry.setId(item.getItemId().getUuidValue()); 
            } else {
                entry.setId(id);
            }
            entry.addLink(id, "alternate", "application/xml", entry.getTitle(), null, -1); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String title;
        synchronized (xpath)
        {
            title = xpath.evaluate("dc:title", resource);
        }
        if (id != null)
        {
            entry.setTitle(title);
        }
        
        String summary;
        synchronized (xpath)
        {
            summary = xpath.evaluate("dc:description", resource);
        }
        if (summary != null)
        {
            entry.setSummaryAsXhtml(summary);
        }
        
        String updated;
        synchronized (xpath)
        {
            // The jzalm prefix must be resolved by RqmNamespaceContext, and the update value is
            // applied only when it is non-blank.
            updated = xpath.evaluate("jzalm:updated", resource);
        }
        if (updated != null && updated.trim().length() > 0)
        {
            entry.setUpdated(updated);
        }
               
        // The second argument makes abbreviation the default, so the full resource XML is embedded
        // only when the request turns abbreviation off.
        boolean abbreviate = Util.isAbbreviate(request, true);
        if (!abbreviate)
        {
            // The root element, including the identifier and links added earlier, is serialized as
            // the entry's application/xml content.
            LSSerializer writer = lsimpl.createLSSerializer();
            String content = writer.writeToString(resource);
            entry.setContent(content, "application/xml"); //$NON-NLS-1$
        }
        if (log.isTraceEnabled())
        {
            log.trace("EXIT:" + AbstractGETHandler.class +     //$NON-NLS-1$
            "createEntryResult(" + //$NON-NLS-1$
            item.getItemId() + ", " + //$NON-NLS-1$
            request.getRequestURL() + ")"); //$NON-NLS-1$
        }
        return entry;
    }

}
