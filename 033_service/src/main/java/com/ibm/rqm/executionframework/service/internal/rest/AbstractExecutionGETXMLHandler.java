/*
 * Serves HTTP GET requests for one kind of artifact, either as a single XML document or as a paged
 * Atom feed, with subclasses supplying lookup, querying and resource content through the abstract
 * methods. handle parses the query string and dispatches: a request with an id goes to section or
 * resource handling, whose DOM result is serialized by write, while a request with neither id nor
 * query string, or with metadata=UUID, goes to handleQueryRequest. Query results are sorted newest
 * first and cached in pagedFeeds under a millisecond token, shared by all requests on the handler
 * and guarded by synchronizing on the map, so later page requests reuse the same array until it
 * expires or is evicted. generateFeed writes the feed header and paging links as text, then one
 * Abdera entry per item, each built by createEntry through the same resource-document path.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.RqmNamespaceContext;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.AbstractURIHandler;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.service.integration.IResponseObject;
import com.ibm.rqm.planning.service.integration.MyNSContext;
import com.ibm.rqm.planning.service.integration.ResponseObject;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

/**
 * Concrete subclasses supply getURIPrefix-based naming, item lookup and content; this class owns
 * request dispatch, the identifier and link elements, feed paging and the result cache.
 */
public abstract class AbstractExecutionGETXMLHandler extends AbstractURIHandler {
	
	/**
	 * Lifetime of a cached result array in milliseconds, measured from its token; stale arrays are
	 * dropped on the next query request.
	 */
	protected final long FEED_EXPIRY;
	/**
	 * Upper bound on cached result arrays; once reached, a new query first evicts the array with
	 * the smallest token.
	 */
	protected final int MAX_FEED_CURSORS;
	/**
	 * Entries per feed page; a result no longer than this is always sent whole, whatever page is
	 * asked for.
	 */
	protected final int MAX_FEED_ENTRIES;
	
	/**
	 * Keyed by the time in milliseconds at which the query ran, which is also the token handed to
	 * clients; two new queries in the same millisecond share a key, so the later replaces the
	 * earlier.
	 */
	private final Map<Long, IItemHandle[]> pagedFeeds;
	
	protected static final String MAX_FEED_ENTRY_PROPERTY = "com.ibm.rqm.integration.service.feed.maxentries";
	protected static final String MAX_FEED_CURSORS_PROPERTY = "com.ibm.rqm.integration.service.feed.maxcursors";
	protected static final String FEED_EXPIRY_PROPERTY = "com.ibm.rqm.integration.service.feed.expiry";
	
	/**
	 * Used by createEntry to serialize a resource element into the entry content.
	 */
	protected final DOMImplementationLS lsimpl;
	/**
	 * Shared by all requests; JAXP XPath objects are not thread-safe, so createEntry synchronizes
	 * on it around each evaluate. Prefixes resolve through RqmNamespaceContext.
	 */
	protected final XPath xpath;
	
	protected static final String RESOURCE_ID = "RESOURCE_ID";
	protected static final String RESOURCE_SECTION= "RESOURCE_SECTION";
	
	/**
	 * query is null or an XPath string that has compiled; a null result is treated as an empty
	 * result.
	 */
	protected abstract IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders) throws TeamRepositoryException;
	protected abstract IResponseObject handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri, Map<String, String> queryMap, IResponseObject actionResponse) throws TeamRepositoryException;
	protected abstract String getResourceNamespaceUrl();
	protected abstract String[] getExternalNamespaceUrl(IItemHandle itemHandle);
	protected abstract String getId(IItemHandle itemHandle) throws TeamRepositoryException;
	/**
	 * Receives a document whose root already holds the dc identifier; the document of the returned
	 * response object is what later steps use.
	 */
	protected abstract IResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle itemHandle, Document doc, Map<String, String> queryMap,IResponseObject response) throws TeamRepositoryException;
	protected abstract IResponseObject handleResourceSectionRequest(IItemHandle item, String section, Map<String, String> queryMap, IIntegrationServiceURI iuri, IResponseObject response) throws TeamRepositoryException;
	/**
	 * A null return means the resource gets no link elements.
	 */
	protected abstract List<IArtifactLink> getLinks(IItemHandle itemHandle) throws TeamRepositoryException;
	
	/**
	 * Each property is read once; a value that fails to parse is logged and the default kept. The
	 * range checks are asserts, so they run only with assertions enabled.
	 */
	public AbstractExecutionGETXMLHandler() {
		Log log = LogFactory.getLog("com.ibm.rqm.integration.IIntegrationService");

		String maxFeedEntriesProperty = System.getProperty(MAX_FEED_ENTRY_PROPERTY);
		String maxFeedCursorsProperty = System.getProperty(MAX_FEED_CURSORS_PROPERTY);
		String feedExpiryProperty = System.getProperty(FEED_EXPIRY_PROPERTY);
		
		int maxFeedEntries = 1000; // default
		if (maxFeedEntriesProperty != null) {
			try {
				maxFeedEntries = Integer.parseInt(maxFeedEntriesProperty);
				assert(maxFeedEntries > 0);
				assert(maxFeedEntries <= 2048);
			}
			catch (Exception e) {
				log.error(MAX_FEED_ENTRY_PROPERTY + " system property must be an integer between 1 and 2048. " + e.getMessage());
				// keep default
			}
		}
		MAX_FEED_ENTRIES = maxFeedEntries;
		
		int maxFeedCursors = 5; // default
		if (maxFeedCursorsProperty != null) {
			try {
				maxFeedCursors = Integer.parseInt(maxFeedCursorsProperty);
				assert(maxFeedCursors >= 0);
			}
			catch (Exception e) {
				log.error(MAX_FEED_CURSORS_PROPERTY + " system property must be a postivie integer. " + e.getMessage());
				// keep default
			}
		}
		MAX_FEED_CURSORS = maxFeedCursors;
		
		// The property is given in minutes: "45" becomes 45 * 60000 = 2,700,000 ms. A parse
		// failure happens before the multiplication, so the 1,800,000 ms default stays.
		long feedExpiry = 1000l * 60l * 30l; //30 minutes by default
		if (feedExpiryProperty != null) {
			try {
				feedExpiry = Long.parseLong(feedExpiryProperty);
				assert(feedExpiry >= 0);
				feedExpiry *= 60000; //compute in milliseconds
			}
			catch (Exception e) {
				log.error(FEED_EXPIRY_PROPERTY + " system property must be a positive integer. " + e.getMessage());
				// keep default
			}
		}
		FEED_EXPIRY = feedExpiry;

		pagedFeeds = new HashMap<Long, IItemHandle[]>();
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		
		DocumentBuilder documentBuilder = null;
		try {
			documentBuilder = dbf.newDocumentBuilder();	
		} catch (ParserConfigurationException e) {
			log.error("cannot create new document builder", e);
		}
		DOMImplementation domImpl = documentBuilder.getDOMImplementation();
		// Requests the DOM Load and Save feature, which supplies the serializer used for entry
		// content.
		lsimpl = (DOMImplementationLS) domImpl.getFeature("LS", "3.0");
		xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(RqmNamespaceContext.instance());
	}
	
	@Override
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
		// Pairs are split on "&" and "="; a part without "=" or with more than one (as in "a=b=c")
		// is dropped, values are not URL-decoded, and a repeated name keeps its last value.
		// queryMap stays null when there is no query string.
		String queryString = request.getQueryString();
		Map<String,String> queryMap = null;
		
		if (queryString != null) {
			String[] queryParameters = queryString.split("&");
			queryMap = new HashMap<String,String>(queryParameters.length);
			for (int i=0; i<queryParameters.length; i++) {
				String[] nameValue = queryParameters[i].split("=");
				if (nameValue.length == 2) {
					queryMap.put(nameValue[0],nameValue[1]);
				}
			}
		}
		
		IResponseObject respObject = new ResponseObject();
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		
		// An id or any query string selects the single-document path; a bare collection URL falls
		// through to the feed of all items.
		if (iuri.hasId() || queryString != null) {
			OutputStreamWriter osw = null;
			try {
				// With no id, the metadata parameter (read decoded through getParameter, unlike
				// queryMap) chooses between the schema, a UUID feed and the subclass collection
				// handler.
				if(!iuri.hasId() && queryString != null){
					// Handle special query for the schema
					if ("schema".equals(request.getParameter("metadata"))) {
						handleSchemaRequest(request, response);
					}
					else if ("UUID".equals(request.getParameter("metadata"))) {
						respObject = handleQueryRequest(request,response, iuri, respObject);
					}
					else {
						respObject = handleResourceCollectionRequest(request, iuri, queryMap, respObject);
					}
				}
				else {
					IItemHandle item = getItem(iuri);
					// An id that resolves to no item ends the request with 404 and writes nothing
					// else.
					if (item == null) {
						response.sendError(HttpServletResponse.SC_NOT_FOUND);
						return;
					}
					String section = getSection(iuri);
					// Null and empty sections both count as no section.
					if(section != null && !section.equals("")){
						// Handle retrieval of a resource's indexed item such as attachments
						respObject = handleResourceSectionRequest(item, section,queryMap, iuri, respObject);
					} 
					else {
						// Handle retrieval of a complex resource's properties
						respObject = handleResourceRequest(iuri, item, request, queryMap, respObject);
					}
				}
				// Only a response carrying a document is written here, status first, then the
				// body. The feed path returns none because generateFeed has already streamed the
				// body through the writer.
				if(respObject != null){
					if(respObject.getDocument() != null){
						response.setStatus(respObject.getStatusCode());
						response.setContentType("application/xml");
						osw = new OutputStreamWriter(response.getOutputStream(), Charset.forName("utf-8")); //$NON-NLS-1$
						if(respObject.getDocument() != null)	{
							write(respObject.getDocument(), response.getOutputStream(), "UTF-8");
						}
					}
				}
			}
			catch (Exception e) {
				 log.error("", e);
				 throw new TeamRepositoryException(e);
			} finally {
				// Closing the writer flushes and closes the response stream after write; errors
				// while closing are ignored.
				if (osw != null) {
					try {
						osw.flush();
						osw.close();
					} catch (IOException e) {}
				}
			}
		}
		else {
			// No id and no query string: runs the subclass query with no filter and streams page 0
			// as a feed.
			respObject = handleQueryRequest(request,response, iuri, respObject);
		}
	}
	
	/**
	 * Builds the common part of a resource document, the root element and dc identifier, hands it
	 * to the subclass overload for specific data, then appends one element per artifact link.
	 */
	protected IResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle itemHandle, HttpServletRequest request, Map<String, String> queryMap,IResponseObject respObject) throws TeamRepositoryException {
		// if the id is available, it must have been handle by a subclass
		// this code just make sure the common stuff like the id, link
		// are generated
		
		
		Document doc = createDefautDocument(itemHandle);
		// The root is the element in the qm namespace whose local name is the URI prefix, as
		// created by createDefautDocument.
		Element root = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix()).item(0);
		
		// add ID and Link
		String id = getId(itemHandle);
		StringBuffer iri = extractAndCreateIRI(request, id, null);
		
		StringBuffer  requestURL = request.getRequestURL();

        // "/prefix/" is tried first, then "/prefix" for URLs ending in the prefix; if neither
        // occurs, loc is -1 and substring throws StringIndexOutOfBoundsException.
        int loc = requestURL.indexOf("/" + getURIPrefix() + "/");

		if (loc < 0) {
			loc = requestURL.indexOf("/" + getURIPrefix()); 
		}
        
        String serviceURL = requestURL.substring(0,loc);
		
		// Added before the subclass runs, so subclass content follows the identifier under the
		// root.
		Element identifier = doc.createElementNS("http://purl.org/dc/elements/1.1/","identifier");
		identifier.appendChild(doc.createTextNode(iri.toString()));
		root.appendChild(identifier);
		
		// and now the specific data
		respObject = handleResourceRequest(iuri, itemHandle, doc, queryMap, respObject);
		doc = respObject.getDocument();
		
		List<IArtifactLink> links = getLinks(itemHandle);
		
		if (links != null) {
			for (IArtifactLink link : links) {
				String relation = link.getRelation();
				String targetURI = link.getLinkTargetURI();
				StringBuffer targetIri = new StringBuffer(serviceURL);
				targetIri.append("/");
				targetIri.append(targetURI);
				targetURI = targetIri.toString();
				// The element is named by the relation string, in the namespace getLinkNameSpace
				// gives for it.
				Element element = doc.createElementNS(getLinkNameSpace(relation),relation);
				element.setAttribute("href", targetURI);
				root.appendChild(element);
			}
		}
		
		respObject.setDocument(doc);
		
		
		return respObject;
	}
	
	/**
	 * Puts every relation in the qm namespace; subclasses can override to vary it per relation.
	 */
	protected String getLinkNameSpace(String linkRelation) {
		return "http://galbenia.net/xmlns/alm/qm/v0.1/";
	}
	
	/**
	 * Copies the DOM to the stream with an identity Transformer, carrying over any doctype, with
	 * the given encoding and four-space indentation through the Apache xslt indent-amount key.
	 * Every failure comes out as an IOException whose cause is the original.
	 */
	protected void write(Document doc, OutputStream out, String encoding) throws IOException {
		try {
			final Transformer t = TransformerFactory.newInstance().newTransformer();
			
			DocumentType dt = doc.getDoctype();
			if (dt != null) {
				String pub = dt.getPublicId();
				if (pub != null) 
					t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, pub); 
				t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dt.getSystemId());
			}
			
			t.setOutputProperty(OutputKeys.ENCODING, encoding); 
			t.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$ 
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4"); //$NON-NLS-1$ //$NON-NLS-2$ 

			final Source source = new DOMSource(doc);
			final Result result = new StreamResult(out);
			t.transform(source, result);
		} catch (Exception e) {
			// TransformerFactoryConfigurationError is an Error, not an Exception, so it needs its
			// own catch to be wrapped as well.
			throw (IOException)new IOException(e.toString()).initCause(e);
		} catch (TransformerFactoryConfigurationError e ) {
			throw (IOException)new IOException(e.toString()).initCause(e);
		}
		
	}
	
	/**
	 * Returns a new namespace-aware document whose only node is an empty root element in the qm
	 * namespace named by getURIPrefix; a parser configuration failure is logged and rethrown as
	 * TeamRepositoryException.
	 */
	protected Document createDefautDocument(IItemHandle itemHandle) throws TeamRepositoryException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		try {
			factory.setIgnoringElementContentWhitespace(true);
			factory.setNamespaceAware(true);

			final DocumentBuilder db = factory.newDocumentBuilder();

			factory.setNamespaceAware(true);
			doc = db.newDocument();

			XPath xpath = XPathFactory.newInstance().newXPath();
			xpath.setNamespaceContext(getNSContext(itemHandle));

			Element rootNode = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/",getURIPrefix());
			doc.appendChild(rootNode);
			doc.getDocumentElement().normalize();
		} catch (ParserConfigurationException e) {
			log.error("", e);
			throw new TeamRepositoryException(e);
		}
		return doc;
	}
	
	/**
	 * Binds qm, alm, dc, and the URI prefix to the resource namespace, then any external
	 * namespaces as ns0, ns1 and so on in array order; with two externals they become ns0 and ns1.
	 */
	protected MyNSContext getNSContext(IItemHandle item) throws TeamRepositoryException {
		MyNSContext nsContext = new MyNSContext();
		nsContext.addNameSpaceContext("qm","http://galbenia.net/xmlns/alm/qm/v0.1/");
		nsContext.addNameSpaceContext("alm","http://galbenia.net/xmlns/alm/v0.1/");
		nsContext.addNameSpaceContext("dc","http://purl.org/dc/elements/1.1/");
		nsContext.addNameSpaceContext(getURIPrefix(),getResourceNamespaceUrl());
		
		String[] externalNameSpaces = getExternalNamespaceUrl(item);
		if(externalNameSpaces != null && externalNameSpaces.length > 0){
			for(int i=0;i<externalNameSpaces.length;i++){
				StringBuffer buf = new StringBuffer("ns");
				buf.append(i);
				nsContext.addNameSpaceContext(buf.toString(), externalNameSpaces[i]);
			}
			return nsContext;
		}else{
			return nsContext;
		}
	}
	
	private StringBuffer extractAndCreateIRI(HttpServletRequest request, String id, String serviceURL) throws TeamRepositoryException
	{
		if(log.isTraceEnabled()) log.trace("ENTRY:" +AbstractGETHandler.class + "extractAndCreateIRI("+request.getRequestURL()+", "+id+","+serviceURL + ")");

		StringBuffer  requestURL = request.getRequestURL();

		//extract the qualified service URL (ols/tcm, ols/tcase etc)
		int loc = requestURL.indexOf("/" + getURIPrefix() + "/");

		if (loc < 0) {
			loc = requestURL.indexOf("/" + getURIPrefix());
		}

		serviceURL = requestURL.substring(0,loc);

		//extract the chunk without the servic URL
		String artifactURI = requestURL.substring(loc+1);
		String artifactType = artifactURI;

		//extract the type for category in the IRI
		loc = artifactURI.indexOf("/");
		if (loc > -1) {
			artifactType = artifactURI.substring(0, loc);
		}

		StringBuffer iri = new StringBuffer(serviceURL);
		iri.append("/");
		iri.append(artifactType);
		iri.append("/");
		iri.append(id);

		if(log.isTraceEnabled()) log.trace("EXIT:" +AbstractGETHandler.class + "extractAndCreateIRI("+request.getRequestURL()+", "+id+","+serviceURL + ")");
		return iri;
	}
	
	/**
	 * Runs a new query or reuses a cached result, then writes the requested page as a feed. Paging
	 * needs both page and token; any other combination runs a new query.
	 */
	protected IResponseObject handleQueryRequest(HttpServletRequest request, HttpServletResponse response, IIntegrationServiceURI iuri, IResponseObject respObject) throws TeamRepositoryException
	{
		if(log.isTraceEnabled()) log.trace("ENTRY:" +AbstractGETHandler.class + "handleQueryRequest("+request.getRequestURL()+ ")");


		Long tokenNow = System.currentTimeMillis();

		String pageParm = request.getParameter("page");
		String tokenParm = request.getParameter("token");
		// A non-numeric page or token parameter throws NumberFormatException.
		int page = (pageParm == null ? 0 : Integer.valueOf(pageParm));

		// Without a token parameter, the token is the time of this request, which is also the key
		// the new result is stored under.
		Long token = (tokenParm == null ? tokenNow : Long.valueOf(tokenParm));

		//build the request headers
		Map<String, String> requestHeaders = new HashMap<String, String>();
		// getHeader gives only the first value of a repeated header, so one value per name reaches
		// runQuery.
		Enumeration<String> headerNames = request.getHeaderNames();
		for (String header : Collections.list(headerNames)) {
			requestHeaders.put(header, request.getHeader(header));
		}

		// The modifiedSince request parameter reaches runQuery through the header map.
		if (request.getParameter("modifiedSince") != null) {
			requestHeaders.put("modifiedSince", request.getParameter("modifiedSince"));
		}

		IItemHandle[] itemHandles;
		// The sweep, lookup, query and store all run under one lock, so concurrent query requests
		// on one handler run their queries one at a time.
		synchronized(pagedFeeds) {

			//remove expired page caches, if any
			for (Iterator<Long> keys = pagedFeeds.keySet().iterator(); keys.hasNext();) {
				// Keys are server timestamps, so with the default expiry a token older than
				// 1,800,000 ms is removed here and its page requests then get 404.
				if (tokenNow - keys.next() > FEED_EXPIRY) keys.remove();
			}

			//in case of paging we expect
			//that there is a pageParm (possibly 0) and a token aka cursor valid in our stash now
			if (pageParm != null && tokenParm != null) {
				// An unknown or expired token yields null, which leads to the 404 below.
				itemHandles = pagedFeeds.get(token);
			}
			else {
				//i.e. we run a new query ...
				//so check not to allow more than maxCursors
				if (pagedFeeds.keySet().size() >= MAX_FEED_CURSORS) {
					//since we would exceed maxCursors we delete the oldest
					Long oldestFeed = tokenNow;
					for (Long key : pagedFeeds.keySet()) {
						if (key < oldestFeed) oldestFeed = key;	
					}
					pagedFeeds.remove(oldestFeed);
				}

				String query = null;
				// This local shadows the xpath field. An expression that fails to compile is
				// logged and the query runs with no filter.
				String xpath = request.getParameter("xpath");

				//validate xpath
				if (xpath != null && xpath.length() > 0) {
					query = null;
					try {
						XPathFactory.newInstance().newXPath().compile(xpath); //just validate
						query = xpath;
					}
					catch (XPathExpressionException e) {
						log.warn("invalid xpath expression : " + xpath);
					}
				}

				itemHandles = runQuery(iuri, query, requestHeaders);

				if (itemHandles == null) {
					itemHandles = new IItemHandle[0];
				}
				//sort the feeds in descending order of modification date
				sortDescending(itemHandles);
				// add sorted cursor to stash
				pagedFeeds.put(tokenNow, itemHandles);
			}
		}

		if (itemHandles != null) {
			respObject = generateFeed(request, response, itemHandles, page, token,iuri, respObject);
		} else {
			respObject.setStatusCode(HttpServletResponse.SC_NOT_FOUND);
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}


		if(log.isTraceEnabled()) log.trace("EXIT:" +AbstractGETHandler.class + "handleQueryRequest("+request.getRequestURL()+ ")");
		return respObject;
	}
	
	/**
	 * Slices one page out of the full result, writes the feed header and paging links, then one
	 * entry per item in that page.
	 */
	protected IResponseObject generateFeed(HttpServletRequest request, HttpServletResponse response, IItemHandle[] itemHandles, int page, long token, IIntegrationServiceURI iuri, IResponseObject respObject) throws TeamRepositoryException {

		if(log.isTraceEnabled()) log.trace("ENTRY:" +AbstractGETHandler.class + "generateFeed("+request.getRequestURL() + ")");

		IItemHandle[] handlesToFetch = (IItemHandle []) null;
		if (itemHandles.length <= MAX_FEED_ENTRIES) {
			handlesToFetch = itemHandles;
		}
		else if (page < 0 || (long) page * MAX_FEED_ENTRIES >= itemHandles.length) {
			handlesToFetch = new IItemHandle[0];
		}
		else {
			// With 2500 items and 1000 per page, page 2 starts at 2000 and takes min(1000, 500) =
			// 500 handles.
			int startIndex =  (page * MAX_FEED_ENTRIES);
			int length = Math.min(MAX_FEED_ENTRIES, itemHandles.length - (MAX_FEED_ENTRIES * page));
			handlesToFetch = new IItemHandle[length];
			System.arraycopy(itemHandles, startIndex, handlesToFetch, 0, length);
		}


		response.setContentType("application/atom+xml");

		// The alternate link is built from the request's scheme, host and port plus a fixed
		// console path.
		StringBuffer consoleURL = new StringBuffer();
		consoleURL.append(request.getScheme());
		consoleURL.append("://");
		consoleURL.append(request.getServerName());
		consoleURL.append(":");
		consoleURL.append(request.getServerPort());
		consoleURL.append("/jazz/web/console/QM");

		StringBuffer feedPreamble = new StringBuffer();
		feedPreamble.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		feedPreamble.append("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n");

		feedPreamble.append("<title type=\"text\">Quality Manager: ");
		feedPreamble.append(getURIPrefix());
		feedPreamble.append(" feed</title>\n");

		feedPreamble.append("<id>");
		feedPreamble.append(request.getRequestURL().toString());
		feedPreamble.append("</id>\n");

		feedPreamble.append("<link href=\""); feedPreamble.append(consoleURL.toString());
		feedPreamble.append("\" "); feedPreamble.append("rel=\"alternate\"/>\n");

		// Every parameter except page and token is carried over, escaped for the attribute. The
		// trailing "&amp;" lets each link just append "page=N".
		StringBuffer baseFeedUrl = request.getRequestURL().append("?");

		// Only the first value of each parameter is carried over, and the order follows the map's
		// iteration order.
		Map<String, String> reqParameters = (Map) request.getParameterMap();
		for (String reqParameter : reqParameters.keySet()) {
			if (!"page".equals(reqParameter) && !"token".equals(reqParameter)) {
				baseFeedUrl.append(escapeXmlAttribute(reqParameter));
				baseFeedUrl.append("=");
				baseFeedUrl.append(escapeXmlAttribute(request.getParameter(reqParameter)));
				baseFeedUrl.append("&amp;");
			}
		}
		// The token always follows the other parameters, so every link ends with
		// token=T&amp;page=N.
		baseFeedUrl.append("token="); baseFeedUrl.append(token); baseFeedUrl.append("&amp;");

		feedPreamble.append("<link rel=\"self\" href=\"");
		feedPreamble.append(baseFeedUrl); feedPreamble.append("page="); feedPreamble.append(page);
		feedPreamble.append("\"/>\n");

		// Navigation links appear only when the result spans more than one page.
		if (itemHandles.length > MAX_FEED_ENTRIES) {

			//first and previous
			if (page > 0) {
				feedPreamble.append("<link rel=\"first\" href=\"");
				feedPreamble.append(baseFeedUrl);
				feedPreamble.append("page=0\"/>\n");

				feedPreamble.append("<link rel=\"previous\" href=\"");
				feedPreamble.append(baseFeedUrl); feedPreamble.append("page=");
				feedPreamble.append(page-1);
				feedPreamble.append("\"/>\n");
			}
			//next and last
			int remainingEntries = itemHandles.length - (MAX_FEED_ENTRIES * (page + 1));
			if (remainingEntries > 0) {
				feedPreamble.append("<link rel=\"next\" href=\"");
				feedPreamble.append(baseFeedUrl); feedPreamble.append("page=");
				feedPreamble.append(page + 1);
				feedPreamble.append("\"/>\n");
				feedPreamble.append("<link rel=\"last\" href=\"");
				feedPreamble.append(baseFeedUrl); feedPreamble.append("page=");
				feedPreamble.append(itemHandles.length/MAX_FEED_ENTRIES);
				feedPreamble.append("\"/>\n");
			}
		}

		ClassLoader saveContextClassloader = Thread.currentThread().getContextClassLoader();
		// Code that loads classes through the thread's context loader while entries are built and
		// written resolves them from Abdera's loader; finally restores the saved loader even on
		// failure.
		Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
		try {
			// The feed path writes only through getWriter; the servlet API does not allow
			// getOutputStream on the same response afterwards.
			response.getWriter().write(feedPreamble.toString());
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			for(final IItemHandle handle : handlesToFetch) {

				Entry entry = null;
				try {
					// An item that fails to fetch or convert, or for which createEntry returns
					// null, is logged and left out, so the feed is still closed.
					entry = createEntry(itemService.fetchItem(handle, IRepositoryItemService.COMPLETE), request, iuri);
					entry.writeTo(response.getWriter());
				} catch (Exception e) {
					log.error("",e);
				}
			}

			response.getWriter().write("</feed>\n");
			respObject.setStatusCode(HttpServletResponse.SC_OK);

		} catch (IOException e) {
			log.error("Cannot create feed for " + getURIPrefix(), e);
			throw new TeamRepositoryException("Cannot create feed for " + getURIPrefix());
		}
		finally {
			Thread.currentThread().setContextClassLoader(saveContextClassloader);
		}


		if(log.isTraceEnabled()) log.trace("EXIT:" +AbstractGETHandler.class + "generateFeed("+request.getRequestURL()+ ")");
		return respObject;
	}
	
	// escapes a request value for use inside an XML attribute of the feed
	private static String escapeXmlAttribute(String value) {
		// Null passes through, and StringBuffer.append then writes it as the text "null".
		if (value == null) return null;
		// The ampersand must be replaced first; doing it later would turn the entities just
		// produced into "&amp;lt;" and so on.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Sorts in place by modification time, newest first: items modified at times 5 and 9 come out
	 * as 9, 5.
	 */
	protected void sortDescending(IItemHandle[] items) {
		Arrays.sort(items, new Comparator<IItemHandle>() {
			public int compare(IItemHandle o1, IItemHandle o2) {
				Date d1 = o1.getFullState().modified();
				Date d2 = o2.getFullState().modified();
				return d2.compareTo(d1);
			}
		});
	}
	
	/**
	 * Reuses the full resource-document path with an empty query map and reads the entry fields
	 * from the root by XPath; a status other than 200 returns null.
	 */
	protected Entry createEntry(IItemHandle item, HttpServletRequest request, IIntegrationServiceURI iuri) throws TeamRepositoryException, XPathExpressionException {
		if(log.isTraceEnabled()) log.trace("ENTRY:" +AbstractGETHandler.class + "createEntryResult("+item.getItemId()+", "+request.getRequestURL()+ ")");

		IResponseObject respObject = new ResponseObject();
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		respObject = handleResourceRequest(iuri, item, request, new HashMap<String, String>(), respObject);
		Document doc = respObject.getDocument();
		if (respObject.getStatusCode() == HttpServletResponse.SC_OK) {
			Element resource = (Element) doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix()).item(0);
			Entry entry = getAbderaEntry();
			String id;
			// Held around each evaluate because the field is shared across requests and XPath
			// objects are not thread-safe.
			synchronized (xpath) {
				id = xpath.evaluate("dc:identifier", resource);
			}
			if (id != null) {
				// With metadata=UUID the entry id is the item UUID; otherwise it is the resource
				// IRI. The alternate link always uses the IRI.
				if("UUID".equals(request.getParameter("metadata"))){
					entry.setId(item.getItemId().getUuidValue());
				} else {
					entry.setId(id);
				}
				// addLink runs before setTitle, so it gets whatever title getAbderaEntry already
				// set.
				entry.addLink(id, "alternate", "application/xml", entry.getTitle(), null, -1);
			}

			String title;
			synchronized (xpath) {
				title = xpath.evaluate("dc:title",resource);
			}
			if (id != null) entry.setTitle(title);

			String summary;
			synchronized (xpath) {
				summary = xpath.evaluate("dc:description",resource);
			}

			if (summary != null) {
				entry.setSummaryAsXhtml(summary);
			}

			String updated;
			synchronized (xpath) {
				updated = xpath.evaluate("jzalm:updated",resource);
			}
			// A string-typed XPath evaluate gives an empty string when no element matches, so an
			// absent or blank updated value leaves the entry's updated time unset here.
			if (updated != null && updated.trim().length() > 0) {
				entry.setUpdated(updated);
			}

			boolean abbreviate = Util.isAbbreviate(request, false);
			// The full resource XML becomes the content only when the request does not ask for
			// abbreviation; abbreviation defaults to off.
			if (!abbreviate) {
				LSSerializer writer = lsimpl.createLSSerializer();
				String content = writer.writeToString(resource);
				entry.setContent(content,"application/xml");
			}


			if(log.isTraceEnabled()) log.trace("EXIT:" +AbstractGETHandler.class + "createEntryResult("+item.getItemId()+", "+request.getRequestURL()+ ")");

			return entry;
		} else {
			return null;
		}
	}
	
	
	public String getServiceURL(HttpServletRequest request){
		StringBuffer  requestURL = request.getRequestURL();

		int loc = requestURL.indexOf("/" + getURIPrefix() + "/");

		if (loc < 0) {
			loc = requestURL.indexOf("/" + getURIPrefix());
		}

		return requestURL.substring(0,loc);
	}
	
	protected String getSection(IIntegrationServiceURI iuri) {
		// Returns null when the URI has no section; handle treats null and empty alike.
		if(iuri.hasSection()){
			return iuri.getSection();
		} else {
			return null;
		}
	}

}
