/*
 * Provides shared helpers for item serializers: service lookup through the service passed to the
 * constructor, creating, finding and deleting auditable links between items given as UUID strings,
 * mapping user ids to contributors with an ADMIN fallback, and lenient date and number parsing.
 * The constructor asks the handler registry for the URI prefix when that service is also a URI
 * handler, and that prefix later feeds the lazily built XML namespace. Each link method looks up
 * the link type by id, takes the endpoint item type from it, and wraps a handle for the given UUID
 * in a reference before calling the link service. clearLinks reuses findLinksFrom and then deletes
 * each result.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IURIHandler;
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

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.abdera.model.AtomDate;
import org.apache.commons.logging.Log;

public abstract class AbstractItemSerializer implements IItemSerializer,
		IntegrationFrameworkConstants {

	/**
	 * Cached by the first getXMLNamespace call, so a later setURIPrefix does not change it.
	 */
	private String namespace = null;
	private final AbstractService requiredServicesLocator;
	/**
	 * Stays null unless the service locator is an IURIHandler or setURIPrefix is called.
	 */
	String uriPrefix;

	protected Log log = LogFactory.getLog(AbstractItemSerializer.class
			.getName());
	private static final ITracer logger = RlmTracer
			.getTracer("com.ibm.rqm.integration.service");
	private static final Class<AbstractItemSerializer> CLAZZ = com.ibm.rqm.integration.service.AbstractItemSerializer.class;

	public AbstractItemSerializer(AbstractService requiredServicesLocator) {
		this.requiredServicesLocator = requiredServicesLocator;
		// Only services that are also URI handlers get a prefix from the registry here.
		if (requiredServicesLocator instanceof IURIHandler) {
			uriPrefix = URIHandlerRegistryReader.getInstance().getPath(
					(IURIHandler) requiredServicesLocator);
		}
	}

	/**
	 * Every service this class and its subclasses use is fetched from the constructor's locator.
	 */
	protected final <T> T getService(Class<T> clazz) {
		return requiredServicesLocator.getService(clazz);
	}

	protected String getXMLNamespace() {
		// If the prefix is null at the first call, string concatenation appends the text null, and
		// that value stays cached.
		if (namespace == null)
			namespace = "http://schema.ibm.com/rqm/2007#" + getURIPrefix();
		return namespace;
	}

	protected String formatDate(Date date) {
		String atomDate = AtomDate.format(date);
		return atomDate;
	}

	protected Date parseDate(String s) {
		Date date = AtomDate.parse(s);
		return date;
	}

	protected List<ILink> findLinksFrom(String linkTypeId, String srcItemId,
			ILinkService linkService) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findLinksFrom");
		assert (linkTypeId != null);
		assert (srcItemId != null);

		// The link type decides which item type the source handle gets, so srcItemId must be the
		// UUID string of an item of that type.
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IEndPointDescriptor linkSourceDesc = linkType
				.getSourceEndPointDescriptor();
		IItemType sourceType = linkSourceDesc.getReferencedItemType();

		UUID sourceId = UUID.valueOf(srcItemId);
		IItemHandle sourceHandle = sourceType
				.createItemHandle(sourceId, null);
		IReference source = IReferenceFactory.INSTANCE
				.createReferenceToItem(sourceHandle);
		// The query is limited to the single link type name passed in.
		ILink[] links = linkService.findAuditableLinksByNamesBySource(
				new String[] { linkTypeId }, source);
		// Arrays.asList gives a fixed-size view of the array, so callers that add or remove
		// elements get UnsupportedOperationException.
		List<ILink> list = Arrays.asList(links);
		logger.traceExit(CLAZZ, "findLinksFrom");
		return list;
	}

	protected List<ILink> findLinksTo(String linkTypeId, String targetItemId,
			ILinkService linkService) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findLinksTo");
		assert (linkTypeId != null);
		assert (targetItemId != null);

		// Mirrors findLinksFrom, but takes the item type from the target endpoint and searches by
		// target.
		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);

		IEndPointDescriptor linkTargetDesc = linkType
				.getTargetEndPointDescriptor();
		IItemType targetType = linkTargetDesc.getReferencedItemType();
		UUID targetId = UUID.valueOf(targetItemId);
		IItemHandle targetHandle = targetType
				.createItemHandle(targetId, null);
		IReference target = IReferenceFactory.INSTANCE
				.createReferenceToItem(targetHandle);

		ILink[] links = linkService.findAuditableLinksByNamesByTarget(
				new String[] { linkTypeId }, target);
		List<ILink> list = Arrays.asList(links);
		logger.traceExit(CLAZZ, "findLinksTo");
		return list;
	}

	protected void createLink(String linkTypeId, String srcItemId,
			String targetItemId, ILinkService linkService)
			throws TeamRepositoryException {
		assert (linkTypeId != null);
		assert (srcItemId != null);
		assert (targetItemId != null);

		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		IEndPointDescriptor linkSourceDesc = linkType
				.getSourceEndPointDescriptor();
		IEndPointDescriptor linkTargetDesc = linkType
				.getTargetEndPointDescriptor();
		IItemType sourceType = linkSourceDesc.getReferencedItemType();
		IItemType targetType = linkTargetDesc.getReferencedItemType();

		UUID sourceId = UUID.valueOf(srcItemId);
		UUID targetId = UUID.valueOf(targetItemId);
		IItemHandle sourceHandle = sourceType
				.createItemHandle(sourceId, null);
		IItemHandle targetHandle = targetType
				.createItemHandle(targetId, null);
		IReference source = IReferenceFactory.INSTANCE
				.createReferenceToItem(sourceHandle);
		IItemReference target = IReferenceFactory.INSTANCE
				.createReferenceToItem(targetHandle);
		// Source and target handles are built separately because the link type may give the two
		// endpoints different item types. No search for an existing identical link is made before
		// saving.
		ILink link = ILinkFactory.INSTANCE.createLink(
				linkTypeId, source, target);

		linkService.saveAuditableLink(link);
	}

	protected void clearLinks(String linkTypeId, String srcItemId,
			ILinkService linkService) throws TeamRepositoryException {
		// Deletes every outgoing link of this type from the source, so calling it before
		// createLink replaces the links of that type.
		List<ILink> links = findLinksFrom(linkTypeId,
				srcItemId, linkService);
		for (ILink link : links)
			linkService.deleteAuditableLink(link);
	}

	protected String userId2ValidUserId(String userId,
			IContributorService contributorService)
			throws TeamRepositoryException {
		IContributorHandle contributor = null;
		// A blank or unknown id becomes ADMIN, and a known id is returned exactly as passed. For
		// example, "   " gives ADMIN, and "u1" gives "u1" only if a contributor with that id
		// exists.
		if ((userId == null) || (userId.trim().length() == 0))
			userId = "ADMIN";
		else {
			contributor = contributorService.fetchContributorByUserId(userId);
			if (contributor == null)
				userId = "ADMIN";
		}
		return userId;
	}

	protected String userId2UUID(String userId, boolean useDefaultUser,
			IContributorService contributorService)
			throws TeamRepositoryException {
		String uuid = null;
		IContributorHandle contributor = null;
		// Blank ids skip the lookup. If nothing is found, ADMIN is looked up when useDefaultUser
		// is set, and otherwise null is returned. For example, an unknown id with useDefaultUser
		// false gives null.
		if ((userId != null) && (userId.trim().length() != 0)) {
			contributor = contributorService.fetchContributorByUserId(userId);
		}
		if ((contributor == null) && (useDefaultUser)) {
			contributor = contributorService.fetchContributorByUserId("ADMIN");
		}
		if (contributor != null) {
			uuid = contributor.getItemId().getUuidValue();
		}
		return uuid;
	}

	/**
	 * Same as the three-argument form with the ADMIN fallback switched on.
	 */
	protected String userId2UUID(String userId,
			IContributorService contributorService)
			throws TeamRepositoryException {
		return userId2UUID(userId, true, contributorService);
	}

	public String getExternalId(IItemHandle itemHandle,
			IRepositoryItemService itemService) throws TeamRepositoryException {
		String externalId = null;
		try {
			// The full item is fetched and a public no-argument getExternalId is called by
			// reflection. Any failure is traced and gives null: a fetch error, a missing method,
			// or a null result that breaks toString.
			IItem item = itemService.fetchItem(itemHandle, null);
			Method m = item.getClass().getMethod("getExternalId");
			externalId = m.invoke(item).toString();
		} catch (Exception e) {
			logger.trace(CLAZZ, "getExternalId", e.getLocalizedMessage(), e);
		}
		return externalId;
	}

	protected long parseLong(String s) {
		return parseLong(s, -1L);
	}

	/**
	 * The input is trimmed first. Null, blank, non-numeric or out-of-range text returns the
	 * default; for example, " 42 " gives 42 and "4x" gives defaultLong.
	 */
	protected long parseLong(String s, long defaultLong) {
		long myLong = defaultLong;
		if (s != null) {
			s = s.trim();
			if (s.length() > 0) {
				try {
					myLong = Long.parseLong(s);
				} catch (NumberFormatException e) {
					logger.trace(CLAZZ, "parseLong", "cannot parse number "
							+ s);
					logger.trace(CLAZZ, "parseLong", "using default value "
							+ defaultLong);
				}
			}
		}
		return myLong;
	}

	protected int parseInt(String s) {
		return parseInt(s, -1);
	}

	/**
	 * Works like parseLong. Text beyond the int range, such as "3000000000", throws
	 * NumberFormatException inside, so the default is returned.
	 */
	protected int parseInt(String s, int defaultInt) {
		int myInt = defaultInt;
		if (s != null) {
			s = s.trim();
			if (s.length() > 0) {
				try {
					myInt = Integer.parseInt(s);
				} catch (NumberFormatException e) {
					logger.trace(CLAZZ, "parseInt", "cannot parse number "
							+ s);
					logger.trace(CLAZZ, "parseInt", "using default value "
							+ defaultInt);
				}
			}
		}
		return myInt;
	}

	public String getURIPrefix() {
		return uriPrefix;
	}

	public void setURIPrefix(String uriPrefix) {
		this.uriPrefix = uriPrefix;
	}
}
