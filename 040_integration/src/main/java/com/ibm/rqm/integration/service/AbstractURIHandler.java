package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.rqm.integration.service.internal.URIHandlerRegistryReader;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.AtomDate;
import org.apache.abdera.model.Entry;
import org.apache.abdera.parser.Parser;
import org.apache.abdera.xpath.XPath;
import org.apache.commons.logging.Log;

/**
 * Implementation helpers common to URI handlers.
 */
public abstract class AbstractURIHandler extends AbstractService implements IURIHandler, IntegrationFrameworkConstants {

	private String namespace = null;

	private String uriPrefix = null;

	private String iriPrefix = null;

	/**
	 * The log for the handler. This object should be written to all logging
	 * information.
	 */
	protected Log log = LogFactory.getLog(AbstractURIHandler.class.getName());

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service");
    private static final Class<AbstractURIHandler> CLAZZ = AbstractURIHandler.class;

	/**
	 * Whether the item is archived: the value of its "archived" attribute where its type has one,
	 * false for other items. Handlers of types that know better override this.
	 */
	protected boolean isArchived(IItem item) {
		return Util.isAttributeTrue(item, "archived"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.team.repository.service.AbstractService#activate()
	 */
	@Override
	protected void activate() {
		super.activate();

		log = super.getLog();

		// The prefix is only known after activation; before that getURIPrefix returns null.
		uriPrefix = URIHandlerRegistryReader.getInstance().getPath(this);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.rqm.integration.common.IURIHandler#getURIPrefix()
	 */
	public String getURIPrefix() {
		return uriPrefix;
	}

	/**
	 * Get the IRI prefix to use when generating a IRI for the module.
	 *
	 * @return The IRI prefix to use when generating a IRI for the module.
	 */
	protected String getIRIPrefix() {
		// Lazily set and cached; the value is always the same constant.
		if (iriPrefix == null) {
			iriPrefix = "urn:com.ibm.rqm:"; //$NON-NLS-1$
		}
		return iriPrefix;
	}

	/**
	 * Get the xml namespace URI to use when generating XML from this module.
	 *
	 * @return The xml namespace URI to use when generating XML from this module.
	 */
	protected String getXMLNamespace() {
		// Built once from the URI prefix, so calling this before activate caches a namespace that
		// ends in "null".
		if (namespace == null) {
			namespace = new StringBuilder("http://schema.ibm.com/rqm/2007#").append(getURIPrefix()).toString(); //$NON-NLS-1$
		}
		return namespace;
	}

	/**
	 * Get the maximum number of entries to return in a relational query request.
	 *
	 * @return The maximum number of entries to return in a relational query request.
	 */
	protected int getMaxFeedEntries() {
		return IntegrationService.getMaxFeedEntries();
	}

	/**
	 * Get the maximum number of cursors per client to keep alive at any time.
	 *
	 * @return The maximum number of cursors per client to keep alive at any time.
	 */
	protected int getMaxFeedCursors() {
		return IntegrationService.getMaxFeedCursors();
	}

	/**
	 * Get the feed expiry (ie timeout) used for cursors and direct state query results.
	 *
	 * @return The feed expiry
	 */
	protected int getFeedExpiry() {
		return IntegrationService.getFeedExpiry();
	}

	/**
	 * Get the value of the XSS protection flag which controls whether input parameters are checked for XSS exploits.
	 *
	 * @return true if input parameters are checked for XSS exploits, false otherwise.
	 */
	protected boolean isXssProtection() {
		return IntegrationService.isXssProtection();
	}

	/**
	 * Format a date as a string using the Atom date format.
	 *
	 * @param date the Date to format.
	 * @return A formatted date string.
	 */

	protected String formatDate(Date date) {
		String atomDate = AtomDate.format(date);
        return atomDate;
	}

	/**
	 * Parse a date string, expected to be in the Atom date format.
	 *
	 * @param s the date string to parse.
	 * @return The parsed date, may be <code>null</code>.
	 */

	protected Date parseDate(String s) {
		Date date = AtomDate.parse(s);
        return date;
	}

	/**
	 * Utility method to find a links of a particular type.
	 *
	 * @param linkTypeId the link type to look for
	 * @param srcItemId  the source item associated with the link
	 * @param linkService the linkService to use for finding the link
	 * @return a List of ILink's
	 * @throws TeamRepositoryException
	 */
	protected List<ILink> findLinksFrom(String linkTypeId, String srcItemId, ILinkService linkService)
		throws TeamRepositoryException {

        logger.traceEntry(CLAZZ, "findLinksFrom");
		assert linkTypeId != null;
		assert srcItemId != null;

		List<ILink> list;

		// The item type of the source handle comes from the link type's source end point, so
		// srcItemId must be a UUID string of that type.
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IEndPointDescriptor linkSourceDesc = linkType.getSourceEndPointDescriptor();

		IItemType sourceType = linkSourceDesc.getReferencedItemType();

		// UUID.valueOf is given the raw id; ids are not resolved from other forms.
		UUID sourceId = UUID.valueOf(srcItemId);

		IItemHandle sourceHandle = sourceType.createItemHandle(sourceId, null);

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceHandle);

		ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[] { linkTypeId }, source);

		// The returned list is fixed-size and backed by the service's array.
		list = Arrays.asList(links);
        logger.traceExit(CLAZZ, "findLinksFrom");
		return list;
	}

	/**
	 * Utility method to find a links of a particular type.
	 *
	 * @param linkTypeId the link type to look for
	 * @param targetItemId  the target item associated with the link
	 * @param linkService the linkService to use for finding the link
	 * @return a List of ILink's
	 * @throws TeamRepositoryException
	 */
	protected List<ILink> findLinksTo(String linkTypeId, String targetItemId, ILinkService linkService) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "findLinksTo");

		assert linkTypeId != null;
		assert targetItemId != null;

		List<ILink> list;

		// The target handle's item type comes from the link type's target end point.
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IEndPointDescriptor linkTargetDesc = linkType.getTargetEndPointDescriptor();
		IItemType targetType = linkTargetDesc.getReferencedItemType();

		UUID targetId = UUID.valueOf(targetItemId);
		IItemHandle targetHandle = targetType.createItemHandle(targetId, null);

        IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
		ILink[] links = linkService.findAuditableLinksByNamesByTarget(new String[] { linkTypeId }, target);

		list = Arrays.asList(links);

        logger.traceExit(CLAZZ, "findLinksTo");
		return list;
	}

	/**
	 * Create a link from a source to a destination belonging to the same (possibly PLC extended) type with the ids
	 * specified in the parameters. The uuid for the defined identifiers needs to be passed and this does not attempt
	 * to resolve the ids into uuids.
	 *
	 * @param linkTypeId
	 *            id identifying the link type from the registry
	 * @param srcItemId
	 *            uuid of the source item
	 * @param targetItemId
	 *            uuid of the target item
	 * @param linkService the linkService that should be used for this operation
	 *
	 * @throws TeamRepositoryException
	 */
	protected void createLink(String linkTypeId, String srcItemId, String targetItemId, ILinkService linkService) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "createLink");

		assert linkTypeId != null;
		assert srcItemId != null;
		assert targetItemId != null;

		// Both ids must be UUIDs of the item types the link type declares for its end points; no
		// lookup from other ids is done.
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IEndPointDescriptor linkSourceDesc = linkType.getSourceEndPointDescriptor();
		IEndPointDescriptor linkTargetDesc = linkType.getTargetEndPointDescriptor();
		IItemType sourceType = linkSourceDesc.getReferencedItemType();
		IItemType targetType = linkTargetDesc.getReferencedItemType();

		UUID sourceId = UUID.valueOf(srcItemId);
		UUID targetId = UUID.valueOf(targetItemId);
		IItemHandle sourceHandle = sourceType.createItemHandle(sourceId, null);
		IItemHandle targetHandle = targetType.createItemHandle(targetId, null);

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceHandle);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);

		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);

		// The link is saved at once; nothing here checks for an existing link with the same ends.
		linkService.saveAuditableLink(link);
        logger.traceExit(CLAZZ, "createLink");
	}

	/**
	 * Clear links corresponding to a particular link type This method attempts to find the links associated with the
	 * item and removes these links using the provided {@link ILinkService}
	 *
	 * @param linkTypeId
	 *            the link type to clear
	 * @param srcItemId
	 *            the source item to clear
	 * @param linkService
	 *            the linkService that should be used for this operation
	 * @throws TeamRepositoryException
	 */
	protected void clearLinks(String linkTypeId, String srcItemId, ILinkService linkService) throws TeamRepositoryException {
		// Only links where the item is the source are removed; links pointing to it stay.
		List<ILink> links = findLinksFrom(linkTypeId, srcItemId, linkService);
		for (ILink link : links) {
			linkService.deleteAuditableLink(link);
		}
	}

	/**
	 * Utility for working with userIds. This method takes a userId, checks for validity and returns a valid user 
	 * If the user is not valid, returns the userId of an ADMIN user
	 *
	 * @param userId
	 *            the userId to be checked for validity
	 * @param contributorService
	 *            the contributor service to be used
	 * @throws TeamRepositoryException
	 */
	protected String userId2ValidUserId(String userId, IContributorService contributorService) throws TeamRepositoryException {
		
		IContributorHandle contributor = null;

		// Blank or whitespace-only ids and ids with no matching contributor all come back as
		// "ADMIN"; a known id is returned unchanged.
		if ( (userId != null) && !(userId.trim().length() == 0) ) {
			contributor = contributorService.fetchContributorByUserId(userId);
			if (contributor == null) {
				userId="ADMIN"; // unknown user, fall back to the ADMIN user
			}
		}
		else {
			userId="ADMIN"; // no user given, fall back to the ADMIN user
		}
		return userId;
	}
	
	/**
	 * Utility for working with userIds. This method takes a userId and returns
	 * the uuid for this contributor on the repository. if userId is unknown or
	 * null and useDefaultUser is set then the uuid of the authenticated
	 * contributor is returned
	 *
	 * @param userId
	 *            the userId to be translated
	 * @param useDefaultUser
	 *            whether to fall back to the authenticated contributor
	 * @param contributorService
	 *            the contributor service to be used
	 *
	 * @throws TeamRepositoryException
	 */
	protected String userId2UUID(String userId, boolean useDefaultUser,
			IContributorService contributorService)
			throws TeamRepositoryException {
		String uuid = null;

		IContributorHandle contributor = null;

		// A blank id skips the lookup and is treated like an unknown one.
		if ( (userId != null) && !(userId.trim().length() == 0) ) {
			contributor =  contributorService.fetchContributorByUserId(userId);
		}

		// With useDefaultUser false an unknown or blank id yields null rather than the caller's
		// UUID.
		if (contributor == null  && useDefaultUser) {


			contributor = getAuthenticatedContributor(); // fall back to the authenticated contributor
		}

		if (contributor != null) {
			uuid = contributor.getItemId().getUuidValue();
		}

		return uuid;

	}

	/**
	 * Utility for working with userIds. This method takes a userId and returns
	 * the uuid for this contributor on the repository. if userId is unknown or
	 * null then the uuid of the authenticated contributor is returned
	 *
	 * @param userId
	 *            the userId to be translated
	 * @param contributorService
	 *            the contributor service to be used
	 *
	 * @throws TeamRepositoryException
	 */
	protected String userId2UUID(String userId,
			IContributorService contributorService)
			throws TeamRepositoryException {

		return userId2UUID(userId, true, contributorService);
	}

	/**
	 * return the external id associated with an item ( if it has one )
	 *
	 * @param itemHandle
	 *            the itemHandle associated with the item whose external ID is to
	 *            be returned
	 * @param getIfArchived
	 *            if archived items should be included

	 * @throws TeamRepositoryException
	 */
	public String getExternalId(IItemHandle itemHandle, boolean getIfArchived) throws TeamRepositoryException {

		String externalId = null;

		try {
			/*
			 * To enable this method to work for items which have an external id without explicitly casting to an item
			 * that has a getExternalId we can use the fact that the itemService can fetch an item, and then use
			 * reflection to determine if it has a property, in this case getExternalId(), and return it if so.
			 */
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);

			IItem item = itemService.fetchItem(itemHandle, null);

			// Archived items are skipped only when getIfArchived is false.
			if ( !getIfArchived && isArchived(item)) {
				return null;  // if we have been told to ignore "archived items" return null
			}

			// Reflection lets any item type with a public no-argument getExternalId work; items
			// without it land in the catch and give null.
			Method m = item.getClass().getMethod("getExternalId");

			// A null external id throws here and is also turned into a logged warning with a null
			// result.
			externalId = (m.invoke(item)).toString();

		}
		catch (Exception e) {
			String externalString = "cannot determine externalId of item ";
			// The item UUID is logged when a handle was given, otherwise "null".
			externalString = externalString + (itemHandle != null ? itemHandle.getItemId().getUuidValue() : null);

			logger.warning(CLAZZ, "getExternalId", externalString, e.getMessage());
		}
		return externalId;
	}

	/**
	 * Parse a string as a long with robustness, and without throwing any exception.
	 *
	 * If the string does not contain a valid long, then -1 is returned.
	 *
	 * @param s The string to parse as a long.
	 *
	 * @return The long corresponding to the string. If the string does not contain a valid long, then -1 is returned.
	 *
	 */
	protected long parseLong(String s) {
		return parseLong(s, -1);
	}

	/**
	 * Parse a string as a long with robustness, and without throwing any exception.
	 *
	 * If the string does not contain a valid long, then the default long shall be returned.
	 *
	 * @param s The string to parse as a long.
	 * @param defaultLong The default long.
	 *
	 * @return The long corresponding to the string. If the string does not contain a valid long, then the default
	 *         long is returned.
	 *
	 */
	protected long parseLong(String s, long defaultLong) {
		// The default is also returned for null, blank and out-of-range input, e.g. " 42 " gives
		// 42 and "4x" gives defaultLong.
		long myLong = defaultLong;

		if (s != null) {

			s = s.trim();
			if (s.length() > 0) {
				try {

					myLong = Long.parseLong(s);

				}
				catch (NumberFormatException nfe) {
					logger.trace(CLAZZ, "parseLong", "cannot parse number " + s, nfe);
					logger.trace(CLAZZ, "parseLong", "using default value " + defaultLong);
				}

			} // if

		} // if

		return myLong;
	}

	/**
	 * Parse a string as a int with robustness, and without throwing any exception.
	 *
	 * If the string does not contain a valid int, then -1 is returned.
	 *
	 * @param s The string to parse as a int.
	 *
	 * @return The int corresponding to the string. If the string does not contain a valid int, then -1 is returned.
	 *
	 */
	protected int parseInt(String s) {
		return parseInt(s, -1);
	}

	/**
	 * Parse a string as a int with robustness, and without throwing any exception.
	 *
	 * If the string does not contain a valid int, then the default int shall be returned.
	 *
	 * @param s The string to parse as a int.
	 * @param defaultInt The default int.
	 *
	 * @return The int corresponding to the string. If the string does not contain a valid int, then the default int is
	 *         returned.
	 *
	 */
	protected int parseInt(String s, int defaultInt) {
		// Same rules as parseLong: input is trimmed, and null, blank, malformed or overflowing
		// text gives defaultInt, e.g. "2147483648" gives the default.
		int myInt = defaultInt;

		if (s != null) {

			s = s.trim();
			if (s.length() > 0) {
				try {

					myInt = Integer.parseInt(s);

				}
				catch (NumberFormatException nfe) {
					logger.trace(CLAZZ, "parseInt", "cannot parse number " + s, nfe);
					logger.trace(CLAZZ, "parseInt", "using default value " + defaultInt);
				}

			} // if

		} // if

		return myInt;
	}

	/**
	 * Handle a request to return the schema.
	 *
	 * @param request HttpServletRequest
	 *
	 * @param response HttpServletResponse
	 *
	 */
	protected void handleSchemaRequest(HttpServletRequest request, HttpServletResponse response) {

        logger.traceEntry(CLAZZ, "handleSchemaRequest");
		String schemaString = URIHandlerRegistryReader.getInstance().getSchemaLocation(this);

		// A missing or blank schema location answers 404.
		if ( !( (schemaString == null) || (schemaString.trim().length() <= 0) )) {

			schemaString = schemaString.trim();

			try {

				// A location that parses as a URL is sent to the client as a redirect; anything
				// else is read as a class path resource.
				URL schemaURL = new URL(schemaString);

				response.sendRedirect(schemaURL.toString());

			}

			catch (MalformedURLException e1) {

				// Not a URL: only serve plain .xsd resource paths from the class path
				if ( !(schemaString.matches("^[\\w\\/]+\\.[Ee]?[Xx][Ss][Dd]$"))) {

					response.setStatus(HttpServletResponse.SC_FORBIDDEN);
				}
				else {
					// getResource returns null for an absent resource; that null is used below
					// without a check.
					URL schemaURL = AbstractURIHandler.class.getClassLoader().getResource(schemaString);

					try {

						response.setContentType("text/xml");
						InputStream input = schemaURL.openConnection().getInputStream();
						BufferedReader br = new BufferedReader(new InputStreamReader(input));
						PrintWriter writer = response.getWriter();
						String line = br.readLine();

						while (line != null) {
							writer.println(line);
							line = br.readLine();
						}
						// The status is set after the body is written, so it may have no effect
						// once the response is committed.
						response.setStatus(HttpServletResponse.SC_OK);

						br.close();
						input.close();
						writer.close();
					}
					catch (IOException e) {

						response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

                        logger.error(CLAZZ, "handleSchemaRequest",  AbstractURIHandler.class +
								":handleSchemaRequest(): IOException opening:" + schemaString,e);

					}
				}

			}

			catch (IOException e2) {

				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

				logger.error(CLAZZ, "handleSchemaRequest", AbstractURIHandler.class +
						":handleSchemaRequest(): IOException redirecting to:" + schemaString,e2);

			}

		}
		else {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
        logger.traceExit(CLAZZ, "handleSchemaRequest");

	}

	/**
	 * Get an Abdera XPath object, created with Abdera's class loader as the context class loader.
	 *
	 * @return XPath object for parsing XML into an Abdera DOM.
	 *
	 */
	protected XPath getAbderaXPath() {
		XPath xpath=null;
		// Abdera locates its implementation through the context class loader, so it is switched to
		// Abdera's loader for the call and always restored in finally.
		ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();

		try {
			Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());

			xpath=Abdera.getNewXPath();
		}
		finally {
			Thread.currentThread().setContextClassLoader(saveContextClassLoader);

		}
		return (xpath);

	}

	/**
	 * Get a new Abdera Entry object, created with Abdera's class loader as the context class loader.
	 *
	 * @return Entry for parsing XML into an Abdera DOM.
	 *
	 */
	protected Entry getAbderaEntry() {
		Entry entry=null;
		ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();

		try {
			// Same class loader swap as getAbderaXPath, restored even if creation fails.
			Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());

			entry = Abdera.getNewFactory().newEntry();
		}
		finally {
			Thread.currentThread().setContextClassLoader(saveContextClassLoader);

		}
		return (entry);

	}

	/**
	 * Get an Abdera Parser object for parsing XML into an Abdera DOM, created with Abdera's class loader as the
	 * context class loader.
	 *
	 * @return Parser for parsing XML into an Abdera DOM.
	 *
	 */
	protected Parser getAbderaParser() {
		Parser parser=null;
		ClassLoader saveContextClassLoader = Thread.currentThread().getContextClassLoader();

		try {
			// Same class loader swap as getAbderaXPath.
			Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());

			parser=Abdera.getNewParser();
		}
		finally {
			Thread.currentThread().setContextClassLoader(saveContextClassLoader);

		}
		return (parser);

	}

	/**
	 * return the IItemType for the RQM Item associated with this handler.  This should be overriden by resource specific URIHandlers
	 *
	 * @return the Item Type
	 */
	public IItemType getItemType() {
		// Returns null unless a subclass overrides it.
		return null;
	}

}
