/*
 * Renders one repository item as an XML element for an HTTP GET, either written straight to the
 * response or wrapped in an Abdera Atom entry for feeds. Subclasses supply the item's attributes,
 * links, categories and state changes through four abstract getters. createResourceElement is the
 * core: it removes the well-known keys from the attribute map in a fixed order and emits each as a
 * fixed element, and every key still left becomes a custom element. Enhancers registered for the
 * URI prefix may add keys first, and those added values are parsed as XML. In abbreviated form
 * only identifier, title, description and updated are emitted.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPathExpressionException;

import org.apache.abdera.model.Entry;
import org.apache.abdera.parser.ParseException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

/**
 * Handler whose marshal hook is disabled; output is built here as DOM elements from the four
 * abstract getters rather than by the generic marshalling path.
 */
@Deprecated
public abstract class AbstractGETHandler extends AbstractGetHandler<Object> {

    /**
     * Always throws, so any caller of the generic marshal route fails; responses must go through
     * handleResourceRequest or createEntry.
     */
    @Override
    protected Object marshal(IItemHandle item, IIntegrationServiceURI iuri, boolean abbreviate) throws TeamRepositoryException {
        throw new TeamRepositoryException("method not supported");
    }

    /**
     * The returned map is changed in place: known keys are removed and enhancers may add keys. It
     * must therefore be modifiable, or the remove calls throw UnsupportedOperationException.
     */
    protected abstract Map<String,String> getAttributes(IItemHandle item)
            throws TeamRepositoryException;

    /**
     * May return null, which emits no links; entries with a null relation or target are skipped
     * with a trace message.
     */
    protected abstract List<IArtifactLink> getLinks(IItemHandle item)
            throws TeamRepositoryException;

    /**
     * May return null, which emits no category elements; each category's term and label become
     * attributes.
     */
    protected abstract List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri, IItemHandle item)
            throws TeamRepositoryException;

    /**
     * Null means no changestates element at all; an empty list still yields an empty changestates
     * wrapper.
     */
    protected abstract List<IStateChange> getStateChanges(IItemHandle item)
    throws TeamRepositoryException;

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
    /**
     * Passed as the class argument to every trace call in this handler.
     */
    private static final Class<AbstractGETHandler> CLAZZ = AbstractGETHandler.class;
    /**
     * Handle an HTTP GET request for an artifact.
     * 
     * @param iuri
     * @param id
     * @param request
     * @param response
     * @throws TeamRepositoryException
     */
    protected void handleResourceRequest(IIntegrationServiceURI iuri, String id, HttpServletRequest request,
            HttpServletResponse response) throws TeamRepositoryException {

    	logger.traceEntry(CLAZZ,"handleResourceRequest");
        // A null item means nothing exists for the URI, answered with 404 and no body.
        IItemHandle item = getItem(iuri);
        try {
            if (item == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND);      
            } else {
                response.setStatus(HttpServletResponse.SC_OK);
                // Abbreviated output carries only identifier, title, description and updated; the
                // full form adds everything else.
                boolean abbreviate = Util.isAbbreviate(request, false);
                Element resource = createResourceElement(iuri, item, request, abbreviate);
                // The state id's UUID string is sent as the ETag header; when it is missing the
                // response simply has no ETag.
                UUID stateId = item.getStateId();
                if (stateId != null)
                    response.addHeader("ETag", stateId.getUuidValue());
                else
                	log.debug("no stateid available for " + id);
                // Set before getWriter is obtained below, so the servlet container applies it to
                // the writer.
                response.setContentType("application/xml");

                // Serialises the root element through DOM Load and Save into the response writer,
                // declaring UTF-8 as the output encoding.
                LSSerializer writer = lsimpl.createLSSerializer();
                LSOutput output = lsimpl.createLSOutput();
                output.setEncoding("UTF-8");
                output.setCharacterStream(response.getWriter());
                writer.write(resource, output);
            }
        } catch (Exception e) {
        	logger.trace(CLAZZ, "handleResourceRequest", "", e);
            throw new TeamRepositoryException(e);
        }
        
        logger.traceExit(CLAZZ,"handleResourceRequest");

    }

    protected Element createResourceElement(IIntegrationServiceURI iuri, IItemHandle item, HttpServletRequest request, boolean abbreviate)
            throws TeamRepositoryException {

    	logger.traceEntry(CLAZZ,"createResourceElement");
        
        Document doc = documentBuilder.newDocument();

        // The root element's name is the handler's URI prefix, in the qm namespace used by all
        // custom elements.
        Element dom = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix());
        doc.appendChild(dom);
        
        Map<String, String> attributes = getAttributes(item);
        
        // Stays empty when abbreviated or when an enhancer fails before the set difference is
        // taken, so no key is then treated as enhancer-added.
        Set<String> attributesAddedByEnhancers = Collections.emptySet();
        
        // Removed so the id never becomes a custom element; it is used only as the last path
        // segment of the identifier IRI.
        String id = attributes.remove("id");
        
        StringBuffer iri = extractAndCreateIRI(request, id, null);
        
        if(!abbreviate) { 
            //Enrichment of attributes within the plugin
            try { 
                // Enhancers are looked up by this handler's prefix and the GET operation and run
                // in list order on the same map.
                List<IURIEnhancer> enhancers = URIEnhancerRegistryReader.getInstance().getURIEnhancers(this.getURIPrefix(), "GET");
                // Snapshot of keys before enhancement; the set difference below leaves only newly
                // added keys. Example: before {title, foo}, an enhancer adds bar, so the result is
                // {bar}. Values an enhancer overwrites for existing keys are not counted.
                Set<String> beforeKeys = new HashSet<String>(attributes.keySet());
                for (IURIEnhancer enhancer : enhancers) { 
                    enhancer.enhance(iuri, attributes, item, null);
                }
                attributesAddedByEnhancers = new HashSet<String>(attributes.keySet());
                attributesAddedByEnhancers.removeAll(beforeKeys);
            } catch (Exception e) { 
                logger.trace(CLAZZ, "createResourceElement", "ENHANCE_REQUEST_ERROR" + this.getURIPrefix(), e);
            }
        }        

        // Identifier, title, description and updated are emitted in both forms; the last three are
        // empty elements when their key is absent.
        Element identifier = doc.createElementNS("http://purl.org/dc/elements/1.1/", "identifier");
        identifier.appendChild(doc.createTextNode(iri.toString()));
        dom.appendChild(identifier);

        Element title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
        String titleStr = attributes.remove("title");
        if (titleStr != null)
            title.appendChild(doc.createTextNode(titleStr));
        dom.appendChild(title);

        Element description = doc.createElementNS("http://purl.org/dc/elements/1.1/", "description");
        // The attribute is named summary but is emitted as dc:description.
        String descStr = attributes.remove("summary");
        if (descStr != null)
            description.appendChild(doc.createTextNode(descStr));
        dom.appendChild(description);

        Element updated = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "updated");
        String updatedStr = attributes.remove("updated");
     
        if (updatedStr != null)
            updated.appendChild(doc.createTextNode(updatedStr));
        dom.appendChild(updated);

        if (!abbreviate) {
            // The value is an XML string whose root is dropped and whose child nodes are copied
            // under the resource root. Example: an x root holding a and b adds a and b directly.
            String extensions = attributes.remove("extensions");
            if (extensions != null) {
                // add these xml entities to the root element
                try {
                    ByteArrayInputStream in = new ByteArrayInputStream(extensions.getBytes("UTF-8"));
                    Element extensionsDoc = documentBuilder.parse(in).getDocumentElement();

                    NodeList extensionsNodes = extensionsDoc.getChildNodes(); // retrieve the
                                                                              // children of the root
                                                                              // node
                    for (int i = 0; i < extensionsNodes.getLength(); i++) {
                        Node extensionNode = extensionsNodes.item(i);
                        // importNode is needed because the node belongs to the separately parsed
                        // document; appending it directly would raise a DOM wrong-document error.
                        Node tempNode = doc.importNode(extensionNode, true);
                        dom.appendChild(tempNode);
                    }
                } catch (Exception e) {
                    logger.trace(CLAZZ, "createResourceElement", "Error generating extensions", e);
                }
            }
            Element state = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state");
            String stateStr = attributes.remove("state");
            // Unlike title or owner, state is appended only when a value exists.
            if (stateStr != null) {
                state.appendChild(doc.createTextNode(stateStr));
                dom.appendChild(state);
            }

            Element creator = doc.createElementNS("http://purl.org/dc/elements/1.1/", "creator");
            String creatorStr = null;
            // For work items, authorid is read without removal, so it also reappears later as a
            // custom element; other resource types remove it here.
            if ("workitem".equals(iuri.getResourceType())) {
                creatorStr = attributes.get("authorid");
            } else {
                creatorStr = attributes.remove("authorid");
            }

            if (creatorStr != null)
                creator.appendChild(doc.createTextNode(creatorStr));
            dom.appendChild(creator);

            Element owner = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "owner");
            String ownerStr = null;
            // Same rule as authorid: work items keep ownerid in the map, other types consume it.
            if ("workitem".equals(iuri.getResourceType())) {
                ownerStr = attributes.get("ownerid");
            } else {
                ownerStr = attributes.remove("ownerid");
            }

            if (ownerStr != null)
                owner.appendChild(doc.createTextNode(ownerStr));
            dom.appendChild(owner);

            try {
                // Runs after all known keys were removed, so only the leftover attributes reach
                // it; any failure is traced and the remaining sections are still built.
                createResourceForCustomElement(dom, doc, attributes, attributesAddedByEnhancers);
            } catch (Exception e) {
                logger.trace(CLAZZ, "createResourceElement", "Error generating custom resource elements", e);
            }

            // Categories, then links, then state changes, which fixes their order after the custom
            // elements in the output.
            createResourceForCategoriesElement(iuri, dom, doc, item);
            createResourceForArtifactLinks(iuri, dom, doc, request, item);
            createResourceForStateChangeElement(dom, doc, item);
        }

        logger.traceExit(CLAZZ,"createResourceElement");

        return dom;

    }

    /**
     * Keys not listed by getAttributeNamesContainingXml and not added by enhancers become text
     * elements named after the key. Listed or enhancer-added keys have their value parsed as an
     * XML document whose root is imported whole. A key that is not a valid XML name makes
     * createElementNS throw a DOMException, which the callers catch.
     */
    protected void createResourceForCustomElement(Element dom, Document doc, Map<String, String> attributes, Set<String> attributesAddedByEnhancers)
            throws SAXException, IOException {
        for (String key : attributes.keySet()) {
            if (!getAttributeNamesContainingXml().contains(key) && !attributesAddedByEnhancers.contains(key)) {
                Element element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", key);
                String value = attributes.get(key);
                if (value != null)
                    element.appendChild(doc.createTextNode(value));
                dom.appendChild(element);
            } else {
                String value = attributes.get(key);
                // A null or empty XML-typed value produces an empty element named after the key
                // instead of a parse.
                if (value != null && value.length() > 0) {
                    try {
                        ByteArrayInputStream in = new ByteArrayInputStream(value.getBytes("UTF-8"));
                        Element customElement = documentBuilder.parse(in).getDocumentElement();
                        Node tempNode = doc.importNode(customElement, true);
                        dom.appendChild(tempNode);
                    } catch (Exception e) {
                        logger.trace(CLAZZ, "createResourceForCustomElement",
                                "cannot add element " + key + " the dom", e);
                    }
                } else {
                    // <key></key>
                    Element element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", key);
                    dom.appendChild(element);
                }
            }

        }
    }

    /**
     * Get the name of any attribute that may contains XML character.
     * 
     * @return List of the name of attributes that contains XML character such as <, > etc.
     */
    protected List<String> getAttributeNamesContainingXml() {
        // Default is empty, so unless overridden only enhancer-added values are parsed as XML.
        return Collections.emptyList();
    }

    /**
     * Retrieve all possible categories from either specalised or the super class, create an element
     * for each category.
     * 
     * @param dom
     * @param doc
     * @param item
     * @throws TeamRepositoryException
     */
    protected void createResourceForCategoriesElement(IIntegrationServiceURI iuri, Element dom, Document doc, IItemHandle item)
            throws TeamRepositoryException {

        List<IArtifactCategory> categories = getCategories(iuri, item);

        if (categories != null) {
            for (IArtifactCategory category : categories) {
                String term = category.getTerm();
                String value = category.getLabel();

                // One category element per category, each holding its term and label as
                // attributes.
                Element element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "category");
                element.setAttribute("term", term);
                element.setAttribute("value", value);

                dom.appendChild(element);
            }
        }
    }
    /**
     * Retrieve all possible stateChanges from either specalized or the super class, create an element
     * for each stateChange.
     * 
     * @param dom
     * @param doc
     * @param item
     * @throws TeamRepositoryException
     */
    protected void createResourceForStateChangeElement(Element dom, Document doc, IItemHandle item)
    		throws TeamRepositoryException {

    	List<IStateChange> stateChanges = getStateChanges(item);
    	
    	if (stateChanges != null) {
    		// All changes share one changestates wrapper; each changestate holds stateid,
    		// newstate, oldstate and statechangedate in that order, with the date rendered by
    		// formatDate.
    		Element element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "changestates");

    		for (IStateChange stateChange : stateChanges) {
    			String newState = stateChange.getNewState();
    			String oldState = stateChange.getOldState();
    			String stateId = stateChange.getStateId();
    			Timestamp changeDate = stateChange.getChangeDate();
    			//childelement is the element we are going to add to the element above.
    			Element childelement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "changestate");  
    			Element stateidelement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "stateid");
    			stateidelement.appendChild(doc.createTextNode(stateId));
    			Element newstateelement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "newstate");
    			newstateelement.appendChild(doc.createTextNode(newState));
    			Element oldstateelement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "oldstate");
    			oldstateelement.appendChild(doc.createTextNode(oldState));
    			Element statechangedateelement = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "statechangedate");
    			statechangedateelement.appendChild(doc.createTextNode(formatDate(changeDate)));
    			childelement.appendChild(stateidelement);
    			childelement.appendChild(newstateelement);
    			childelement.appendChild(oldstateelement);
    			childelement.appendChild(statechangedateelement);
    			element.appendChild(childelement);	            
    		}
    		dom.appendChild(element);
    	}

    }

    /**
     * Retrieve all possible links from either specalized or the super class, create an element for
     * each link.
     * 
     * @param dom
     * @param doc
     * @param item
     * @throws TeamRepositoryException
     */
    protected void createResourceForArtifactLinks(IIntegrationServiceURI iuri,
            Element dom, Document doc, HttpServletRequest request, IItemHandle item)
            throws TeamRepositoryException {

        String serviceURL = getServiceURL(request);

        // A URI without an id addresses a feed; only then can links carry the UUID metadata
        // attribute.
        boolean isFeedRequest = !iuri.hasId();

        List<IArtifactLink> links = getLinks(item);
    	
        if (links != null) {
            for (IArtifactLink link : links) {
                String relation = link.getRelation();
                String targetURI = link.getLinkTargetURI();
                if (relation != null && targetURI != null) {
                    // Non-attachment targets are treated as relative and prefixed with the service
                    // URL and a slash; with service URL S and target testcase/12 the href becomes
                    // S/testcase/12. Attachment targets are used as given.
                    if (!"attachment".equals(relation)) {
                        StringBuffer targetIri = new StringBuffer(serviceURL);
                        targetIri.append("/");
                        targetIri.append(targetURI);
                        targetURI = targetIri.toString();
                    }
                    
                    // The relation string becomes the element's local name, so it must be a valid
                    // XML name.
                    Element element = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", relation);
                    element.setAttribute("href", targetURI);

                    // The link UUID is added as an id attribute in the vega namespace only for
                    // feed requests with metadata=UUID.
                    if (isFeedRequest && "UUID".equals(request.getParameter("metadata"))) { 
                        element.setAttributeNS("http://schema.ibm.com/vega/2008/", "id", link.getUUID());
                    } 
                    
                    dom.appendChild(element);
                } else {
                    logger.trace(CLAZZ, "createResourceForArtifactLinks", "skipped invalid artifact link");
                }
            }
        }
    }

    /**
     * Create an Abdera <entry> element
     * 
     * @param iuri
     * @param item
     * @param request
     * @param abbreviate
     * @return
     * @throws TeamRepositoryException
     * @throws XPathExpressionException
     */
    protected Entry createEntry(IIntegrationServiceURI iuri, IItemHandle item, HttpServletRequest request, boolean abbreviate)
            throws TeamRepositoryException, XPathExpressionException {

    	logger.traceEntry(CLAZZ,"createEntry");
        
        // Reuses the same element as a direct GET, so the entry's metadata and content always
        // agree.
        Element resource = createResourceElement(iuri, item, request, abbreviate);
        Entry entry = getAbderaEntry();
        
        // With metadata=UUID the Atom id becomes the item's UUID; otherwise the entry keeps the id
        // getAbderaEntry gave it.
        if ("UUID".equals(request.getParameter("metadata"))) {
        	entry.setId(item.getItemId().getUuidValue());
        }
        try {
        	// Set up alternate and enclosure links
        	String id = xpath.evaluate("dc:identifier", resource);
            if (id != null) {
                StringBuffer sb = new StringBuffer(".+/");
                sb.append("com.ibm.rqm.integration.service.IIntegrationService");
                sb.append("/");
                // The identifier IRI becomes an alternate link typed application/xml; -1 passes no
                // length.
                entry.addLink(id, "alternate", "application/xml", null, null, -1);
            }
            String consoleUrl = getResourceEnclosureUrl(item, iuri.getProjectArea(), request); 
            if (consoleUrl != null) { 
                // Whitespace in the console URL is replaced with plus signs, so "my plan" becomes
                // "my+plan".
                consoleUrl = consoleUrl.replaceAll("\\s", "+");
                entry.addLink(consoleUrl, "enclosure", "text/html", "Web Console", null, -1);
            }
            
            String title = xpath.evaluate("dc:title", resource);
            if (title != null)
                entry.setTitle(title);
            
            String summary = xpath.evaluate("dc:description", resource);
            if (summary != null) {
                // Tried as XHTML first; a ParseException falls back to plain-text summary.
                try {
                    entry.setSummaryAsXhtml(summary);
                } catch (ParseException e) {
                    entry.setSummary(summary);
                }
            }
            
            String updated = xpath.evaluate("jzalm:updated", resource);
            // Updated is set only when non-blank, since entry.setUpdated must parse the text as a
            // date.
            if (updated != null && updated.trim().length() > 0)
            	entry.setUpdated(updated);
            
        } catch (Exception e) {
            StringBuffer sb = new StringBuffer("Cannot create metadata portion of feed entry for ");
            sb.append(resource.getTagName());
            sb.append(" with UUID ");
            sb.append(item.getItemId().getUuidValue());
            logger.trace(CLAZZ, "createEntry", sb.toString(), e);
        }

        // content of abbreviated entries is empty
        if (!abbreviate) {
            LSSerializer writer = lsimpl.createLSSerializer();
            String content = writer.writeToString(resource);
            entry.setContent(content, "application/xml");
        }
        logger.traceExit(CLAZZ,"createEntry");
        return entry;
    }

    /**
     * Finds "/prefix/" in the request URL, falling back to "/prefix", treats everything before it
     * as the service URL and the first segment after it as the artifact type. Example: with prefix
     * testcase and request URL S/testcase/abc, the service URL is S and the result is S/testcase/
     * followed by id.
     */
    private StringBuffer extractAndCreateIRI(HttpServletRequest request, String id,String serviceURL)
            throws TeamRepositoryException {
        /*
         * The request URL is expected to contain either "/<prefix>/" or "/<prefix>".
         */
        StringBuffer requestURL = request.getRequestURL();
        // first verify if url contains '/'qm/qmartifact/', then parse out the qmartifact from this.
        int loc = requestURL.indexOf(new StringBuilder("/").append(this.getURIPrefix()).append("/").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        if (loc < 0) {
            // try the second scenario where url is in form of '/'qm/qmartifact'
            loc = requestURL.indexOf(new StringBuilder("/").append(this.getURIPrefix()).toString()); //$NON-NLS-1$
        }
        // Set the servicelIRI to the everything so we can restore it "as is", before the split at
        // "/resourcename/"
        serviceURL = requestURL.substring(0, loc);
        String artifactURI = requestURL.substring(loc + 1);
        String artifactType = artifactURI;
        // With no later slash the whole remainder is the artifact type.
        loc = artifactURI.indexOf("/");//$NON-NLS-1$
        if (loc > -1)
            artifactType = artifactURI.substring(0, loc);
        // construct the "URL" for each resource. Do NOT use it to populate the service url for
        // inner elements
        StringBuffer iri = new StringBuffer(serviceURL);
        iri.append("/");
        iri.append(artifactType);
        iri.append("/");
        iri.append(id);

        return iri;
    }

    /** The handle of an item of the type by its UUID value (null when none is given). */
    protected IItemHandle getItemHandle(com.ibm.team.repository.common.IItemType itemType, String uuidValue) {
        // UUID.valueOf runs only on a non-empty value; how it handles a malformed string is left
        // to that call.
        if (uuidValue == null || uuidValue.length() == 0)
            return null;
        return itemType.createItemHandle(UUID.valueOf(uuidValue), null);
    }

    /** The older form, before enhancers added attributes: each attribute is an element of its own. */
    protected void createResourceForCustomElement(Element dom, Document doc, Map<String, String> attributes) {
        try {
            // An empty enhancer set means only names from getAttributeNamesContainingXml are
            // parsed as XML; any failure is traced and swallowed.
            createResourceForCustomElement(dom, doc, attributes, Collections.<String>emptySet());
        } catch (Exception e) {
            logger.trace(CLAZZ, "createResourceForCustomElement", "", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
