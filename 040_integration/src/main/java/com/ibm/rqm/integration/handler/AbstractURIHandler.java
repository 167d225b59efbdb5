package com.ibm.rqm.integration.handler;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.ISchemaEnhancer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.rqm.integration.service.internal.URIHandlerRegistryReader;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.AtomDate;
import org.apache.abdera.model.Entry;
import org.apache.commons.logging.Log;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The default implementation for IURIHandler interface. Extends from
 * AbstractService and provides functions such as logger, activate.
 */
public abstract class AbstractURIHandler<T> extends AbstractService implements IURIHandler<T> {
	/**
	 * this value is initialized from the URI handler registry on activation
	 */
	private String uriPrefix = null;

	private String iriPrefix = null;

	protected Log log = LogFactory.getLog(AbstractURIHandler.class.getName());
	protected ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");

	// Other state we cache here for better performance
	protected XPathFactory xFactory = XPathFactory.newInstance();
	
	protected DocumentBuilder documentBuilder;

	protected DOMImplementationLS lsimpl;
	
	/**
	 * caching to avoid initialization costs over and over again
	 */
	protected LSSerializer xhtmlSerializer;
	protected DOMImplementationLS xhtmlLS;
	
	protected DocumentBuilder silentDocumentBuilder;
	
	protected static final QName archivedQName = new QName("http://galbenia.net/xmlns/alm/qm/v0.1/", "archived");

	/**
	 * Whether the item is archived: the value of its "archived" attribute where its type has one,
	 * false for other items. Handlers of types that know better override this.
	 */
	protected boolean isArchived(IItem item) {
		return Util.isAttributeTrue(item, "archived"); //$NON-NLS-1$
	}
	
	@Override
	protected void activate() {
		super.activate();
		// Switches to the service's own logger once activated, replacing the class-named one set
		// at construction.
		log = super.getLog();
		// Must run after super.activate(); getURIPrefix returns null until this runs.
		this.uriPrefix = URIHandlerRegistryReader.getInstance().getPath(this);
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Namespace-aware builder, used for schema documents and shared by lsimpl below.
			dbf.setNamespaceAware(true);
			documentBuilder = dbf.newDocumentBuilder();
			DOMImplementation domImpl = documentBuilder.getDOMImplementation();
			lsimpl = (DOMImplementationLS) domImpl.getFeature("LS", "3.0");
			
			// cache this stuff too
			dbf = DocumentBuilderFactory.newInstance();
			// A separate non-namespace-aware implementation backs the XHTML serializer, so output
			// skips namespace fixing and has no XML declaration.
			dbf.setNamespaceAware(false);
			domImpl = dbf.newDocumentBuilder().getDOMImplementation();
			xhtmlLS = (DOMImplementationLS) domImpl.getFeature("LS", "3.0");	
			xhtmlSerializer = xhtmlLS.createLSSerializer();
	         xhtmlSerializer.getDomConfig().setParameter("namespaces", false);
	         xhtmlSerializer.getDomConfig().setParameter("xml-declaration", false);			
		}
        catch (Exception e) {
            // On failure any of documentBuilder, lsimpl, xhtmlLS or xhtmlSerializer may stay null.
            log.error("cannot initialize DOM implementation", e);
        }

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            silentDocumentBuilder = dbf.newDocumentBuilder();
            // Parse errors are swallowed here so malformed input only surfaces as the exception
            // thrown from parse, not as error-handler output.
            silentDocumentBuilder.setErrorHandler(new ErrorHandler() {
                public void error(SAXParseException exception) throws SAXException { }

                public void fatalError(SAXParseException exception) { }

                public void warning(SAXParseException exception) throws SAXException { }});
        }
        catch (Exception e) {
            log.warn("Failed to create silent document builder, using default document builder", e);
            // Falls back to documentBuilder, which may itself be null if the first block failed.
            silentDocumentBuilder = documentBuilder;
        }
	}

	/**
	 * Returns the URI prefix registered for this handler.
	 */
	public String getURIPrefix() {
		return uriPrefix;
	}
	
	/**
	 * Lazily set to a fixed value; it never changes once set.
	 */
	protected String getIRIPrefix() {
		if (iriPrefix == null) {
			iriPrefix = "urn:com.ibm.rqm:";
		}
		return iriPrefix;
	}

	/**
	 * @return configured maximum number of entries in a feed
	 */
	protected int getMaxFeedEntries() {
		return IntegrationService.getMaxFeedEntries();
	}
	
	/**
	 * @return configured maximum number of cursors in feed data store
	 */
	protected int getMaxFeedCursors() {
		return IntegrationService.getMaxFeedCursors();
	}
	
	/**
	 * @return configured feed expiry time
	 */
	protected int getFeedExpiry() {
		return IntegrationService.getFeedExpiry();
	}
	
	protected boolean isXssProtection() {
		return IntegrationService.isXssProtection();
	}


	/**
	 * @return whether or not to format XML responses
	 */
	protected boolean isFormatXml() {
		return IntegrationService.isFormatXml();
	}

	/** The DOM load/save implementation the handler serializes with. */
	protected DOMImplementationLS getLsimpl() {
		return lsimpl;
	}

	/** Stores the text (UTF-8) as content of the type and answers the stored content. */
	protected IContent createIContentObject(String text, String contentType) throws TeamRepositoryException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		return getService(IContentService.class).storeContent(contentType, "UTF-8", new ByteArrayInputStream(bytes), bytes.length); //$NON-NLS-1$
	}

	/**
	 * Formats a date in the Atom date format.
	 */
	protected String formatDate(Date date) {
		return AtomDate.format(date);
	}

	/**
	 * The XML namespace of the resources of this handler, made of its URI prefix; the DOM based
	 * handlers of com.ibm.rqm.integration.service write their elements in it.
	 */
	protected String getXMLNamespace() {
		return new StringBuilder("http://schema.ibm.com/rqm/2007#").append(getURIPrefix()).toString(); //$NON-NLS-1$
	}

	/**
	 * The URL of the integration service the request came to: the request URL before the
	 * "/&lt;URI prefix&gt;" part (the whole request URL when it has none).
	 */
	protected String getServiceURL(HttpServletRequest request) {
		StringBuffer requestURL = request.getRequestURL();
		int loc = requestURL.indexOf(new StringBuilder("/").append(getURIPrefix()).append("/").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		if (loc < 0) {
			loc = requestURL.indexOf(new StringBuilder("/").append(getURIPrefix()).toString()); //$NON-NLS-1$
		}
		return loc < 0 ? requestURL.toString() : requestURL.substring(0, loc);
	}

	/**
	 * Whether the item is purged: the value of its "purged" attribute where its type has one,
	 * false for other items.
	 */
	public boolean isPurged(IItem item) throws TeamRepositoryException {
		return Util.isAttributeTrue(item, "purged"); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.rqm.integration.service.Util#escapeXML(String)
	 */
	protected String escapeXML(String text) {
		return Util.escapeXML(text);
	}

	/**
	 * Links of the type from the item with the id (a UUID string of the type of the link type's
	 * source end).
	 */
	protected List<ILink> findLinksFrom(String linkTypeId, String srcItemId, ILinkService linkService) throws TeamRepositoryException {
		return Util.findLinksFrom(linkTypeId, endHandle(linkTypeId, true, srcItemId), linkService);
	}

	/**
	 * Links of the type to the item with the id (a UUID string of the type of the link type's
	 * target end).
	 */
	protected List<ILink> findLinksTo(String linkTypeId, String targetItemId, ILinkService linkService) throws TeamRepositoryException {
		return Util.findLinksTo(linkTypeId, endHandle(linkTypeId, false, targetItemId), linkService);
	}

	/** Links the items with the ids (UUID strings of the types of the link type's ends). */
	protected void createLink(String linkTypeId, String srcItemId, String targetItemId, ILinkService linkService) throws TeamRepositoryException {
		createLink(linkTypeId, srcItemId, null, targetItemId, null, linkService);
	}

	/** Links the items with the ids, each end with its comment where one is given. */
	protected void createLink(String linkTypeId, String srcItemId, String sourceComment, String targetItemId, String targetComment,
			ILinkService linkService) throws TeamRepositoryException {
		IItemHandle source = endHandle(linkTypeId, true, srcItemId);
		IItemHandle target = endHandle(linkTypeId, false, targetItemId);
		IReference sourceRef = sourceComment != null ? IReferenceFactory.INSTANCE.createReferenceToItem(source, sourceComment)
				: IReferenceFactory.INSTANCE.createReferenceToItem(source);
		IReference targetRef = targetComment != null ? IReferenceFactory.INSTANCE.createReferenceToItem(target, targetComment)
				: IReferenceFactory.INSTANCE.createReferenceToItem(target);
		linkService.saveAuditableLink(ILinkFactory.INSTANCE.createLink(linkTypeId, sourceRef, targetRef));
	}

	/** Deletes the links of the type from the item with the id. */
	protected void clearLinks(String linkTypeId, String srcItemId, ILinkService linkService) throws TeamRepositoryException {
		for (ILink link : findLinksFrom(linkTypeId, srcItemId, linkService)) {
			linkService.deleteAuditableLink(link);
		}
	}

	/** A handle of the item with the id, of the type the link type's source (or target) end refers to. */
	private static IItemHandle endHandle(String linkTypeId, boolean source, String itemId) {
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IItemType type = (source ? linkType.getSourceEndPointDescriptor() : linkType.getTargetEndPointDescriptor()).getReferencedItemType();
		return type.createItemHandle(UUID.valueOf(itemId), null);
	}

	/**
	 * @see com.ibm.rqm.integration.service.Util#parseDate(String)
	 */
	protected static Date parseDate(String s) {
		return Util.parseDate(s);
	}

	/**
	 * @see com.ibm.rqm.integration.service.Util#getGregorianCalendar(Date)
	 */
	protected XMLGregorianCalendar getGregorianCalendar(Date date) {
		return Util.getGregorianCalendar(date);
	}

	/**
	 * @see com.ibm.rqm.integration.service.Util#getGregorianCalendar(Date,
	 *      TimeZone)
	 */
	protected XMLGregorianCalendar getGregorianCalendar(Date date,
			TimeZone timezone) {
		return Util.getGregorianCalendar(date, timezone);
	}

	/**
	 * @see com.ibm.rqm.integration.service.Util#findLinksFrom(String,
	 *      IItemHandle, ILinkService)
	 */
	protected List<ILink> findLinksFrom(String linkTypeId,
			IItemHandle srcItem, ILinkService linkService)
			throws TeamRepositoryException {
		return Util.findLinksFrom(linkTypeId, srcItem, linkService);
	}
	
	/**
	 * @see com.ibm.rqm.integration.service.Util#findLinksTo(String,
	 *      IItemHandle, ILinkService)
	 */
	protected List<ILink> findLinksTo(String linkTypeId,
									  IItemHandle targetItem,
									  ILinkService linkService)
					throws TeamRepositoryException {
		return Util.findLinksTo(linkTypeId, targetItem, linkService);
	}
	
	/**
	 * Creates a link for the specified link type IID between two items.
	 * <p>
	 * 
	 * @param linkTypeId
	 *            the IID of the link type
	 * @param srcItem
	 *            the item initiating the link
	 * @param sourceComment
	 * @param targetItem
	 *            the item terminating the link
	 * @param targetComment
	 * @param linkService
	 *            link service
	 * @param auditService
	 *            audit service
	 */
	protected void createLink(String linkTypeId, IItemHandle srcItem,
                              String sourceComment, IItemHandle targetItem,
                              String targetComment, ILinkService linkService,
                              IAuditEventService auditService)
               throws TeamRepositoryException {
		
		Util.createLink(linkTypeId, srcItem,  sourceComment, targetItem,
			targetComment, linkService, auditService);
	}
	
	/**
	 * Removes any existing links of a specific type between a source item and one of
	 * many targets.
	 * 
	 * @param linkTypeId the IID of the link type
	 * @param srcItem the item that originates the link
	 * @param linkService the service object
	 * @param auditService the currently active audit service
	 * @throws TeamRepositoryException
	 */
	protected void clearLinks(String linkTypeId, IItemHandle srcItem, ILinkService linkService, 
			IAuditEventService auditService) throws TeamRepositoryException {
		
		Util.clearLinks(linkTypeId, srcItem, linkService, auditService);
	}
	
	/**
	 * Fetches only the userId property of the authenticated contributor.
	 */
	private String getAuthenticatedUserId(IRepositoryItemService repoService) throws TeamRepositoryException {
        IContributorHandle authenticatedHandle = getAuthenticatedContributor();
        IContributor authenticated = (IContributor) repoService.fetchItem(
                        authenticatedHandle, new String[] {"userId"});
        String authenticatedId = authenticated.getUserId();
        return authenticatedId;
	}
	
	
    /**
     * Return the userId of the valid contributor
     * 
     * Parameters contributorService and repoService come from the JazzService
     * 
     * @param userId - can be null
     * @param contributorService
     * @param repoService
     * @return valid contributor's userId. Can be the same as parameter userId as long as it is valid. If it is not valid return the userId of the authenticated user
     * @throws TeamRepositoryException
     */
	@SuppressWarnings("deprecation")
    protected String userId2ValidUserId(String userId, IContributorService contributorService, IRepositoryItemService repoService) throws TeamRepositoryException {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY:" + AbstractURIHandler.class
					+ ":userId2ValidUserId(" + userId + ")");
		}
		// Null, empty or whitespace-only ids are replaced by the authenticated user's id.
		if (userId == null || userId.trim().length() == 0) {
			userId = getAuthenticatedUserId(repoService);
			if (log.isDebugEnabled()) {
				log.debug("null userId provided. Using authenticated user ID "
						+ userId);
			}
		}
		else {
	        IContributorHandle handle = null;
	        try {
	            // Lookup failures of either kind are treated like a missing user and fall through
	            // to the authenticated user.
	            handle = contributorService.fetchContributorByUserId(userId);
	        }
	        catch (IllegalArgumentException e) {
	            // couldn't find - try next
	        }
	        catch (TeamRepositoryException e) {
	            // couldn't find - try next
	        }
	
	        if (handle == null) {
	            // Attempt to grab default
	            userId = getAuthenticatedUserId(repoService);
	            if (log.isDebugEnabled()) {
	                log.debug("invalid userId provided. "
	                                + "Using authenticated user ID " + userId);
	            }
	        }
		}
		if (log.isTraceEnabled()) {
			log.trace("EXIT:" + AbstractURIHandler.class
					+ ":userId2ValidUserId(" + userId + ")");
		}
		return userId;
	}
	
	/**
	 * Converts a userId to an ITeam uuid
	 * @param userId
	 * @param useDefaultUser whether to default to the authenticated user when userId is not found
	 * @param contributorService
	 * @return uuid value or null if userId can not be found and is empty
	 * If user id was not found and useDefaultUser is provides then the authenticated user's UUID will be returned
	 * @throws TeamRepositoryException
	 */
	protected String userId2UUID(String userId, boolean useDefaultUser,
                                 IContributorService contributorService)
            throws TeamRepositoryException {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY:" + AbstractURIHandler.class + ":userId2UUID("
					+ userId + ")");
		}
		String uuid = null;
		IContributorHandle contributor = null;

		// Unlike userId2ValidUserId, exceptions from this lookup propagate to the caller.
		if (userId != null && userId.trim().length() != 0) {
			contributor = contributorService.fetchContributorByUserId(userId);
		}
		// Without useDefaultUser an unknown or blank userId returns null.
		if (contributor == null && useDefaultUser) {
			contributor = getAuthenticatedContributor();
		}
		if (contributor != null) {
			uuid = contributor.getItemId().getUuidValue();
		} 
		if (log.isTraceEnabled()) {
			// This trace runs whether or not the user was found.
			log.trace("userId" + userId + "was not found");
			log.trace("EXIT:" + AbstractURIHandler.class + ":userId2UUID("
					+ userId + ")");
		}
		return uuid;
	}

	/**
	 * @see #userId2UUID(String, boolean, IContributorService)
	 * @param userId
	 * @param contributorService
	 * @return
	 * @throws TeamRepositoryException
	 */
	protected String userId2UUID(String userId,
			IContributorService contributorService) throws TeamRepositoryException {
		// Defaults to the authenticated user when userId is blank or unknown.
		return userId2UUID(userId, true, contributorService);
	}

	/**
	 * 
	 * @param itemHandle
	 * @param getIfArchived  if true, will return valid external id even if item is archived
	 * @return
	 * @throws TeamRepositoryException
	 */
	public String getExternalId( IItemHandle itemHandle, boolean getIfArchived ) throws TeamRepositoryException {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY:" + AbstractURIHandler.class + ":getExternalId("
					+ (itemHandle != null ? itemHandle.getItemId().getUuidValue() : null) + ")");
		}
		String externalId = null;
		try {
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			IItem item = itemService.fetchItem(itemHandle, null);

			// Archived items give null unless getIfArchived is true; isArchived sees the fetched
			// item.
			if (!getIfArchived && isArchived(item)) {
			    return null;
			}
			// use reflection to get the external id method
			Method m = item.getClass().getMethod("getExternalId");
			Object obj = m.invoke(item);
			if (obj != null)
				externalId = obj.toString();
		} catch (Exception e) {
			// this is a programming error; should not happen; if it does,
			// little we can do here
			log
					.warn(
							"cannot determine externalId of item "
									+ (itemHandle != null ? itemHandle.getItemId().getUuidValue() : null), e);
		}
		if (log.isTraceEnabled()) {
			log.trace("EXIT:" + AbstractURIHandler.class + ":getExternalId("
					+ (itemHandle != null ? itemHandle.getItemId().getUuidValue() : null) + ")");
		}
		return externalId;
	}

	/**
	 * @see #parseLong(String, long)
	 * @param s
	 * @return
	 */
	protected long parseLong(String s) {
		// -1 is returned for null, blank or non-numeric input.
		return parseLong(s, -1);
	}

	protected long parseLong(String s, long defaultLong) {
		long myLong = defaultLong;
		if (s != null) {
			// Surrounding whitespace is allowed: " 42 " parses to 42, "4 2" falls back to the
			// default.
			s = s.trim();
			if (s.length() > 0) {
				try {
					myLong = Long.parseLong(s);
				} catch (NumberFormatException nfe) {
					log.warn("cannot parse number " + s, nfe);
					log.warn("using default value " + defaultLong);
				}
			}
		}
		return myLong;
	}

	/**
	 * @see #parseInt(String, int)
	 * @param s
	 * @return
	 */
	protected int parseInt(String s) {
		// -1 is returned for null, blank or non-numeric input.
		return parseInt(s, -1);
	}

	/**
	 * @param s
	 * @param defaultInt
	 *            used if s is null or invalid
	 * @return
	 */
	protected int parseInt(String s, int defaultInt) {
		int myInt = defaultInt;
		if (s != null) {
			s = s.trim();
			if (s.length() > 0) {
				try {
					myInt = Integer.parseInt(s);
				} catch (NumberFormatException nfe) {
					log.warn("cannot parse number " + s, nfe);
					log.warn("using default value " + defaultInt);
				}
			}
		}
		return myInt;
	}

	/**
	 * Default method to handle a schema request.
	 * <p>
	 * Issues a redirect to the schema location if it is a URL; otherwise
	 * serves the xsd file from the classpath. If this fails for any reason
	 * the responds with RC 500 (internal server error).
	 * <p>
	 */
	protected void handleSchemaRequest(HttpServletRequest request,
			HttpServletResponse response) {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY:" + AbstractURIHandler.class + ":handleSchemaRequest()");
		}
		String schemaString = URIHandlerRegistryReader.getInstance().getSchemaLocation(
				this);

		// No registered schema location leads to 404.
		if ((schemaString != null) && (schemaString.trim().length() > 0)) {
			schemaString = schemaString.trim();
			try {
				// An absolute URL is redirected to; anything else goes to the classpath branch
				// through MalformedURLException.
				URL schemaURL = new URL(schemaString);
				// If schemaString is valid URL just redirect.
				response.sendRedirect(schemaURL.toString());
				
			} catch (MalformedURLException e) {

				// SchemaString isn't a URL. Confirm that its an .xsd file.
				if (!schemaString.matches("^[\\w\\/]+\\.[Ee]?[Xx][Ss][Dd]$")) {
					// Not an xsd file, respond with error.
					response.setStatus(HttpServletResponse.SC_FORBIDDEN);
				} else {
					// SchemaString appears to be an xsd file. Try to load from
					// classpath.
					URL schemaURL = AbstractURIHandler.class.getClassLoader().getResource(schemaString);
					try {
						InputStream input = schemaURL.openConnection().getInputStream();
						Document schemaDoc;
						synchronized (silentDocumentBuilder) {
							schemaDoc = silentDocumentBuilder.parse(input);
						}
						
						// Fix schemalocation for imports to point to the full path.
						NodeList importNodes = schemaDoc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "import");
						String svcName = "com.ibm.rqm.integration.service.IIntegrationService";
						URI repoURI = new URI(getPublicRepositoryURL());
						for (int i = 0; i < importNodes.getLength(); i++) {
							Element element = (Element) importNodes.item(i);
							
							String schemaLocation = element.getAttribute("schemaLocation");
							if (schemaLocation != null && schemaLocation.contains(svcName)) {
								// Keeps the part after the service name; locations without the
								// name are left as they are.
								String schemaFile = schemaLocation.substring(schemaLocation.indexOf(svcName)+svcName.length());
								// Rewrites the location under the public repository path, e.g.
								// "/jazz/" + "service/" + svcName + "/x.xsd".
								String schemePath = repoURI.getPath() + "service/" + svcName + schemaFile;
								element.setAttribute("schemaLocation", schemePath);
							}
						}

						// Allow enhancement of the schema.
						String targetNamespace = schemaDoc.getDocumentElement().getAttribute("targetNamespace");
						if (targetNamespace != null) {
							// Enhancer failures are logged and the schema is still served without
							// them.
							try {
								IIntegrationService integrationSvc = getService(IIntegrationService.class);
								List<ISchemaEnhancer> schemaEnhancers = integrationSvc
										.getSchemaEnhancers(targetNamespace);

								for (ISchemaEnhancer schemaEnhancer : schemaEnhancers) {
									schemaEnhancer.enhance(schemaDoc);
								}
							} catch (Exception e1) {
								log.warn("failed to enhance schema for namespace "+targetNamespace, e1);
							}
						}
						
						response.setContentType("text/xml");
						LSSerializer writer = lsimpl.createLSSerializer();
						LSOutput output = lsimpl.createLSOutput();
						output.setEncoding("UTF-8");
						output.setCharacterStream(response.getWriter());
						writer.write(schemaDoc, output);
			        	// Status is set after the body is written; input is only closed on
			        	// success.
			        	response.setStatus(HttpServletResponse.SC_OK);

			        	input.close();
					} catch (Exception e1) {
						// Any failure from a missing resource (null URL) through parse or write
						// ends in 500.
						response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
						log.error("failed to retrieve schema for collection at " + request.getRequestURI(), e1);
						if (log.isTraceEnabled()) {
							log.trace("ERROR:" + AbstractURIHandler.class
									+ ":handleSchemaRequest(): IOException opening:"+ schemaString);
						}
					}
				}

			} catch (IOException e) {
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				log.error("failed to retrieve schema for collection at " + request.getRequestURI(), e);
				if (log.isTraceEnabled()) {
					log.trace("ERROR:" + AbstractURIHandler.class
							+ ":handleSchemaRequest(): IOException redirecting to:"+ schemaString);
				}
			}
			
		} else {
			// Schema location not registered. Respond with a 404.
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		if (log.isTraceEnabled()) {
			log.trace("EXIT:" + AbstractURIHandler.class
					+ ":handleSchemaRequest()");
		}
	}

	/**
	 * @return an Entry object that can then be added to Atom feed
	 */
	protected Entry getAbderaEntry() {
		Entry entry = null;
		ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();
		try {
			// The Abdera provider is in the bundle classloader.
			Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
			entry = Abdera.getNewFactory().newEntry();
		} finally {
			Thread.currentThread().setContextClassLoader(saveContextClassLoader);
		}
		return entry;
	}

	protected Entry getAbderaEntry(String id, String title, String summary, String updated, boolean archived) {
		Entry entry = null;
		ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();
		Thread current = Thread.currentThread();
		try {
			// The Abdera provider is in the bundle classloader.
			current.setContextClassLoader(Abdera.class.getClassLoader());
			entry = Abdera.getNewFactory().newEntry();
			entry.setId(id);
			// Title and summary are scrubbed of characters not allowed in XML before being set.
			entry.setTitle(Util.scrubXmlCharacters(title));
			entry.setSummary(Util.scrubXmlCharacters(summary));
			entry.setUpdated(updated);
			if (archived) {
				// The archived marker is added only when true; absent means not archived.
				entry.addSimpleExtension(archivedQName, Boolean.TRUE.toString());
			}
		} finally {
			current.setContextClassLoader(saveContextClassLoader);
		}
		return entry;
	}
	
	protected IJAXBContextService getJAXBContextService() {
		IJAXBContextService myService = getService(IJAXBContextService.class);
		return myService;
	}

	/**
	 * Used to recursively clone a node, stripping all namespaces from the clone.
	 * Pre-requisite:  target is a node whose parent is being serialized locally, but which is based
	 * on another document whose namespace bindings may interfere with ours.
	 * @param node - source node
	 * @param recursionGuard - single shared instance used to track recursive structure via Node equality
	 * for the duration of the recursion; exception is thrown if node being cloned already
	 * exists in recursionGuard (i.e. this method has already been called with this node).
	 * @return clone of node with all namespaces stripped
	 * @throws TeamRepositoryException 
	 */
	protected Node cloneWithoutNamespaces(Node node, List<Node> recursionGuard) throws TeamRepositoryException {
		// recursionGuard must be one list shared across the whole recursion; seeing the same node
		// twice throws. Lookup is linear, so large trees cost quadratic time.
		if (recursionGuard.contains(node)) {
			throw new TeamRepositoryException("recursion detected while cloning a node");
		}
		recursionGuard.add(node);
		
		if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
			Attr attrNode = (Attr) node;
			// Clones are created in the source node's own document, so the caller must import them
			// if the target document differs.
			Attr clone = attrNode.getOwnerDocument().createAttribute(attrNode.getLocalName());
			clone.setNodeValue(attrNode.getNodeValue());
			return clone;
		}
		
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			Element elementNode = (Element) node;
			Element clone = elementNode.getOwnerDocument().createElement(elementNode.getLocalName());
			
			// recursively process attributes first
			NamedNodeMap attributes = elementNode.getAttributes();
			int length = attributes.getLength();
			for (int i = 0; i < length; i++) {
				Attr attribute = (Attr) attributes.item(i);
				// omit any namespace declarations
				if (!attribute.getNodeName().equals("xmlns") && !attribute.getNodeName().startsWith("xmlns:")) {
					Attr attributeClone = (Attr) cloneWithoutNamespaces(attribute, recursionGuard);
					clone.setAttributeNode(attributeClone);
				}
			}
			// then recursively process children
			NodeList children = elementNode.getChildNodes();
			length = children.getLength();
			for (int i = 0; i < length; i++) {
				Node child = children.item(i);
				Node childClone = cloneWithoutNamespaces(child, recursionGuard);
				clone.appendChild(childClone);
			}
			return clone;
		}

		// Text, comments and other node types are deep-copied unchanged.
		return node.cloneNode(true);
	}

   @SuppressWarnings( "unchecked" )
   public IItemType getItemType()
   {
      // Default returns null; handlers with an item type override this.
      return null;
   }
   
	protected String decode(String url) throws TeamRepositoryException
	{
		try {
			// UTF-8 is always supported, so the catch is not expected to run.
			return URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException u) {
			// should never happen based on above
			throw new TeamRepositoryException(u);
		}
	}

}
