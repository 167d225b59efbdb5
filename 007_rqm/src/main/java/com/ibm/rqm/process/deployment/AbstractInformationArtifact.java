package com.ibm.rqm.process.deployment;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Locale;

/**
 * Represents an item that should be indexed in free text index
 */
public abstract class AbstractInformationArtifact<T> implements IInformationArtifact {

	/**
	 * Plug-in identifier of this bundle; the logger in init(boolean) uses the same literal rather
	 * than this constant.
	 */
	protected final static String BUNDLE_ID = "com.ibm.rqm.process.deployment";

	/**
	 * Separator placed between indexed terms.
	 */
	protected final static String TERM_TOKEN_DELIMITER = " "; //$NON-NLS-1$

	protected final static String NEW_LINE_DELIMITER = "\n"; //$NON-NLS-1$

	/**
	 * Separator between the numeric id and the name in createURIName, e.g. 42 and "Login" give
	 * "42:Login".
	 */
	protected final static String NAME_TOKEN_DELIMITER = ":"; //$NON-NLS-1$

	/*
	 * used for type namespacing only
	 */
	private static final String DOT = "."; //$NON-NLS-1$

	/**
	 * Substituted for a null details value so the id's URIReference never gets a null details
	 * part.
	 */
	private static final String EMPTY = ""; //$NON-NLS-1$

	private Reader	fContent;

	private String	fMeta;

	private String	fName;

	private String	fTags;

	private URIReference fContainer;

	private URIReference fId;

	private UUID    fContext;

	/*
	 * underlying item
	 */
	private T item;

	/*
	 * used to fetch items even when they're not "full" items
	 */
	private IRepositoryItemService service;

	/*
	 * used to read content
	 */
	private IContentService contentService;

	/*
	 * reads the formal reviews of the artifact
	 */
	private IQualityApprovalService qualityApprovalService;

	/*
	 * the time of the last modification, -1 when unknown
	 */
	private long modified = -1;

	protected T getItem() {
		return item;
	}

	/**
	 * Leaves the item and the content service null; getItem() and getContentService() return null
	 * until a subclass supplies them.
	 */
	protected AbstractInformationArtifact(IRepositoryItemService service) {
		this.service = service;
	}

	protected AbstractInformationArtifact(T item, IRepositoryItemService service) {
		this.item = item;
		this.service = service;
	}

	protected AbstractInformationArtifact(T item, IRepositoryItemService service, IContentService contentService) {
		this(item,service);
		this.contentService = contentService;
	}

	protected AbstractInformationArtifact(T item, IRepositoryItemService service, IContentService contentService,
			IQualityApprovalService qualityApprovalService) {
		this(item, service, contentService);
		this.qualityApprovalService = qualityApprovalService;
	}

	/** The registered service of the interface, for the artifact forms that are not handed it. */
	protected static <S> S registered(Class<S> type) {
		return type.cast(com.ibm.team.repository.service.ServiceRegistry.getCurrent().getService(type.getName()));
	}

	/** The service giving the formal reviews of the artifact (null when not given). */
	protected IQualityApprovalService getQualityApprovalService() {
		return qualityApprovalService;
	}

	/** The time the artifact was last modified (milliseconds; -1 when unknown). */
	protected final void setModified(long modified) {
		this.modified = modified;
	}

	public final long getModified() {
		return modified;
	}

	/** The contributor owning the artifact in the index; none by default. */
	public UUID getOwner() {
		return null;
	}

	/**
	 * Hook for subclasses to compute the index fields; the default does nothing.
	 */
	public void init() throws Exception {
	}
	
	/**
	 * Runs init() only when asked, and logs any exception instead of propagating it, so a failed
	 * init leaves the fields that were not set at null.
	 */
	protected final void init(boolean init) {
		if (init) {
			try {
				init();
			} catch (Exception e) {
				LogFactory.getLog("com.ibm.rqm.process.deployment").error("",e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Removes this artifact from the index by its id and container, so both must be set before
	 * calling.
	 */
	public final void deleteIndex(IFullTextService ftSvc)
			throws TeamRepositoryException {
		ftSvc.delete(getId(), getContainerId());
	}

	public final URIReference getContainerId() {
		return fContainer;
	}

	@Override
	public final Reader getContent() {
		return fContent;
	}

	@Override
	public final URIReference getId() {
		return fId;
	}

	@Override
	public final String getLanguage() {
		// Content is always reported as English, whatever the item holds.
		return Locale.US.getLanguage();
	}

	@Override
	public final String getMeta() {
		return fMeta;
	}

	@Override
	public final String getName() {
		return fName;
	}

	@Override
	public final String getTags() {
		return fTags;
	}

	@Override
	public final UUID getContainerContext() {
		// Always null; only getContext() carries a context for this artifact.
		return null;
	}

	@Override
	public final UUID getContext() {
		return fContext;
	}

	protected final void setContent(Reader content) {
		fContent = content;
	}

	protected final void setMeta(String meta) {
		fMeta = meta;
	}

	protected final void setName(String name) {
		fName = name;
	}

	protected final void setTags(String tags) {
		fTags = tags;
	}

	protected final void setContainer(URIReference container) {
		fContainer = container;
	}

	/**
	 * Builds the id type as namespace URI, a dot, then type name, and uses the item's relative
	 * location URI as the parent index.
	 */
	protected final void setId(String name, String details, IItem item) {
		URI parentIndex = Location.itemLocation(item, null).toRelativeUri();
		IItemType itemType = item.getItemType();
		final String type = itemType.getNamespaceURI() + DOT
				+ itemType.getName();
		setId(name, details, type, parentIndex);
	}

	protected final void setId(String name, String details, String type,
			URI parentIndex) {
		fId = new URIReference(name, details == null ? EMPTY : details, type,
				parentIndex);
	}

	protected final void setContext(UUID aContext) {
		fContext = aContext;
	}

	/**
	 * Retrieves the content as a string without unescaping, and throws if the content is missing.
	 */
	protected final String toIndexableString(IContentService service,
			IContent content) throws TeamRepositoryException {
		return toIndexableString(service, content, false);
	}

	protected final String toIndexableString(IContentService service,
			IContent content, boolean isUnescapeRequired)
			throws TeamRepositoryException {
		return toIndexableString(service, content, isUnescapeRequired, false);
	}

	/**
	 * Returns null for null content, and also for missing content when allowMissing is true;
	 * otherwise ContentNotFound propagates.
	 */
	protected final String toIndexableString(IContentService service,
			IContent content, boolean isUnescapeRequired, boolean allowMissing)
			throws TeamRepositoryException {
		if (content == null)
			return null;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			service.retrieveContent(content, out);
		} catch (ContentNotFound e) {
			if (allowMissing == false) {
				throw e;
			} else {
				return null; // simply skip if content is not available
			}
		}
		try {
			// Decodes with the encoding recorded on the content; an unknown encoding name is
			// rethrown as TeamRepositoryException.
			String contentString = new String(out.toByteArray(),
					content.getCharacterEncoding());
			if (isUnescapeRequired) {
				contentString = unescapeContent(contentString);
			}
			return contentString;
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}

	}
	
	/**
	 * Unescape the encoded characters to enable it to be indexed properly.
	 * 
	 * @param indexableString
	 * @return the unescaped string
	 */
	protected String unescapeContent(String indexableString) {
		// replaceAll treats the first argument as a regular expression; these patterns contain no
		// special characters, so they match literally.
		indexableString = indexableString.replaceAll("&lt;", "<"); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("&gt;", ">"); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("%3E", ">"); //$NON-NLS-1$ //$NON-NLS-2$	
		indexableString = indexableString.replaceAll("%3C", "<"); //$NON-NLS-1$ //$NON-NLS-2$
		// Order matters: the "&amp;&rmt_..." rules below run after the plain entity rules, so a
		// plain "&lt;" is already decoded before they run, while each "&amp;&rmt_xx;" sequence is
		// reduced to the entity "&xx;" and is not decoded further.
		indexableString = indexableString.replaceAll("%20", " "); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("&amp;&rmt_gt;", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("&amp;&rmt_lt;", "&lt;"); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("&amp;&rmt_amp;", "&amp;"); //$NON-NLS-1$ //$NON-NLS-2$
		indexableString = indexableString.replaceAll("&amp;&rmt_quot;", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$
		return indexableString;
	}

	/**
	 * Builds a URI name of the form id:name.
	 * 
	 * @param id
	 * @param name
	 * @return
	 */
	protected final String createURIName(int id, String name) {
		return Integer.toString(id) + NAME_TOKEN_DELIMITER + name;
	}

	protected final IRepositoryItemService getRepositoryItemService() {
		return service;
	}

	protected final IContentService getContentService() {
		return contentService;
	}

	/**
	 * Ensures the given item is fully fetched. If it already has full state, the
	 * same item handle object is returned.
	 * 
	 * @param handle
	 * @return the item with full state fetched
	 * @throws TeamRepositoryException
	 */
	protected final IItem ensureFullState(IItemHandle handle)
			throws TeamRepositoryException {
		// An item that already has full state is returned as is, without a repository fetch.
		if (handle.hasFullState()) {
			return (IItem) handle;
		}
		return getRepositoryItemService().fetchItem(handle,
				IRepositoryItemService.COMPLETE);
	}
}
