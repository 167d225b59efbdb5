package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Common base for execution artifact REST services: ID allocation, work items,
 * auditable links and full-text indexing.
 */
public abstract class ExecutionArtifactRestCommon extends TestArtifactRestCommon
{
	/**
	 * Default work item key.
	 */
	public static final String DEFAULT_WORKITEM_KEY = "-1";

	/**
	 * Work item Section attribute ID.
	 */
	public final static String AUTHORING_WI_SECTION_ATTRIBUTE_ID = "com.ibm.team.workitem.workItemType.authoring.section";//NON-NLS-1$

	
	/**
	 * The current max ID.
	 */
	private volatile int fMaxId = -1;

	private Object mutex = new Object();

	protected abstract IDataQuery getMaxIdQuery();

	private IDataQuery maxIdQuery;

	/**
	 * Synchronize across multiple threads (to a limited extent).
	 * @throws TeamRepositoryException 
	 */
	public int computeId() throws TeamRepositoryException
	{
		// First call seeds the counter from the repository. computeMaxId runs outside the lock, so
		// several threads may query at once, but the re-check under the lock lets only the first
		// one set the counter.
		if(fMaxId== -1) {
			int maxId = computeMaxId();

			synchronized (mutex)
			{
				if(fMaxId == -1) {
					fMaxId = maxId + 1;
				}
			}
		}

		int id= -1;
		// Reading and incrementing under the same lock gives each caller in this instance a
		// distinct id; with a stored maximum of 41 the first call returns 42 and the next 43.
		synchronized (mutex) {
			id= fMaxId;
			fMaxId++;
		}

		return id;
	}

	/**
	 * @throws TeamRepositoryException 
	 */
	protected int computeMaxId() throws TeamRepositoryException {
		Number next = maxWorkItemId();
		// With no result the counter starts at 1, since computeId adds one.
		if (next == null)
			return 0;

		return next.intValue();
	}

	/**
	 * Returns the first value of the max ID query, paging until a row is found.
	 * @throws TeamRepositoryException 
	 */
	private Number maxWorkItemId() throws TeamRepositoryException {
		if (maxIdQuery == null)
			maxIdQuery = getMaxIdQuery();

	    IDataQueryPage page = getService(IQueryService.class).queryData(maxIdQuery, IQueryService.EMPTY_PARAMETERS, 1);
	    Iterator<Number> i = toList(page).iterator();
	    // Keeps fetching one-row pages until a row appears; if the query yields no row at all, the
	    // loop only ends when a fetch or next() throws.
	    while (!i.hasNext()) {
	        page = (IDataQueryPage)(getService(IQueryService.class)).fetchPage(
	                page.getToken(),
	                page.getNextStartPosition(),
	                1);
	        i = toList(page).iterator();
	    }
	    return i.next();
	}

    protected List<Number> toList(IDataQueryPage page) {
        List<Number> list = new ArrayList<Number>();
        for (int i = 0; i < page.getSize(); i++) {
            // Only the first column of each row is read, and it must be a Number.
            list.add((Number)page.getRow(i).getObject(0));
        }
        return list;
    }

	/**
	 * Retrieve all the IItemHandle resulting from a query, paging over the results if necessary
	 * @param page the IItemQueryPage with the IItemHandle from the query
	 * @return the list of all IItemHandle matching the query 
	 * @throws TeamRepositoryException
	 */
	protected List getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException
	{
		List results =  new ArrayList(page.getResultSize());
		 while (true) {
			 IItemHandle handles[] = page.getItemHandles().toArray(new IItemHandle[page.getItemHandles().size()]);
			results.addAll(Arrays.asList(handles));
			if (page.hasNext()) {
                // Later pages are fetched with no size limit, so the remaining results usually
                // arrive in one page.
                page= (IItemQueryPage)getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(),Integer.MAX_VALUE);
			} else {
				return results;
			}
		 }
	}


    /**
     * Returns the underline IQueryService
     * @return IQueryService
     */
    protected IQueryService getQueryService() {
    	return getService(IQueryService.class);
    }

    public IWorkItem createWorkItem(String summary, String description, String section, ITestArtifactCommon.WorkItemData data) throws TeamRepositoryException {
		assert data.projectAreaName != null;
    	IProjectArea area = getProjectAreaByName(data.projectAreaName);

    	IWorkItemServer workItemService = getService(IWorkItemServer.class);
    	// Always creates an "authoring" work item type in the project area named by the data.
    	IWorkItemType workItemType = workItemService.findWorkItemType(area, "authoring", null);

    	IWorkItem workItem = workItemService.createWorkItem2(workItemType);
    	// Summary and owner in the data take precedence over the argument and the logged-in
    	// contributor.
    	workItem.setHTMLSummary(XMLString.createFromPlainText(data.summary != null ? data.summary : summary));
    	workItem.setHTMLDescription(XMLString.createFromPlainText(description));
    	workItem.setOwner(data.owner != null ? data.owner : getAuthenticatedContributor());

    	if(data.dueDate != null)
    		workItem.setDueDate(data.dueDate);
    	// Store the section in a custom attribute on the work item.
    	IAttribute sectionAttribute = getAttribute(area, AUTHORING_WI_SECTION_ATTRIBUTE_ID);
		
		// The section attribute is attached before its value is set, and the category is set last,
		// just before the save.
		workItem.addCustomAttribute(sectionAttribute);

		workItem.setValue(sectionAttribute, section);
		workItem.setCategory(getDefaultCategory(area, workItemService));
		workItemService.saveWorkItem2(workItem, null, null);
		return workItem;
	}


	/**
	 * Find the work item custom attribute within the project area. If it doesn't exists create it.
	 * @throws TeamRepositoryException
	 * @return IAttribute
	 */
	protected IAttribute getAttribute(IProjectArea area, String attributeId) throws TeamRepositoryException {

		IWorkItemServer workItemService = getService(IWorkItemServer.class);

		// Check to see if the attribute is declared on the work item for this project area
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null);

		// Not declared yet: create it now.
		if (attribute == null) {
			// The creation error is kept so it can be rethrown only if a second lookup also finds
			// nothing.
			Exception saveE = null;
			try {
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null); //$NON-NLS-1$
			} catch (Exception e) {
				saveE = e;
			}
			// creation may have failed because the attribute was saved in the meantime; look it up again.
			if (attribute == null) {
				// Another request may have created the attribute at the same time, so a failed
				// creation is not final until this lookup also fails.
				attribute = workItemService.findAttribute(area, attributeId, null);
			}
			if (attribute == null) {
				throw new TeamRepositoryException(saveE);
			}
		}
		return attribute;
	}

	/**
	 * The default category; if none exists create it.
	 */
	protected ICategory getDefaultCategory(IProjectArea area, IWorkItemServer workItemService) throws TeamRepositoryException {

		List<ICategory> categories = workItemService.findCategories(area, ICategory.DEFAULT_PROFILE, null);
		for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
			ICategory cat = (ICategory) iterator.next();
			// The default category is the one named after the project area; it is created and
			// saved on first use.
			if (cat.getName().equals(area.getName()))
				return cat;
		}

		ICategory category = workItemService.createCategory(area, area.getName(), null);
		workItemService.saveCategory(category, null);

		return category;
	}


	public void createLink(String linkTypeId, IItemHandle handle, IWorkItem workItem, String comment) throws TeamRepositoryException {

		assert linkTypeId != null;
		assert workItem != null;

		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment);
		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLink(link);

	}

	public Collection<ILink> findLinks(IItemHandle item, ILinkType linkType, ITestArtifactCommon.EndpointType findBy) throws TeamRepositoryException{

		ILinkService linkService = (getService(ILinkService.class));
		ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);

		// A null link type searches all link types; a null or other endpoint type searches both
		// source and target.
		String linkTypeId = linkType != null ? linkType.getLinkTypeId() : null;

		if (findBy == ITestArtifactCommon.EndpointType.TARGET) {
			return linkType != null ? linkServiceLibrary.findLinksByTarget(linkTypeId, reference).getAllLinksFromHereOn()
									: linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
		}

		if (findBy == ITestArtifactCommon.EndpointType.SOURCE) {
			return linkType != null ? linkServiceLibrary.findLinksBySource(linkTypeId, reference).getAllLinksFromHereOn()
									: linkServiceLibrary.findLinksBySource(reference).getAllLinksFromHereOn();
		}

		return linkType != null ? linkServiceLibrary.findLinks(linkTypeId, reference).getAllLinksFromHereOn()
								: linkServiceLibrary.findLinks(reference).getAllLinksFromHereOn();
	}

	protected IExecutionResultStateHandle getExecutionStateHandle(
			IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea) 
			throws TeamRepositoryException
	{
		IExecutionResultStateRestService erStateRestService = 
																	getService(IExecutionResultStateRestService.class);
		
		IExecutionResultStateRestService.ParamsGetResultStates params = 
					new IExecutionResultStateRestService.ParamsGetResultStates();
		params.id = state.getId();
		params.projectAreaItemId = projectArea.getItemId().getUuidValue();
		IExecutionResultState[] fullState = erStateRestService.getExecutionResultStates(params);
		
		// Assumes the lookup returns at least one state; an empty result throws
		// ArrayIndexOutOfBoundsException.
		return (IExecutionResultStateHandle)fullState[0].getItemHandle();
	}

	protected IExecutionResultState getExecutionState(
			IExecutionResultStateService.DefaultExecutionState state,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		IExecutionResultStateHandle stateHandle = getExecutionStateHandle(state, projectArea);
				
		return (IExecutionResultState) (getService(IRepositoryItemService.class)).fetchItem(
						stateHandle, IRepositoryItemService.COMPLETE);
	}

	/**
	 * Create an Auditable Link between two test entities
	 * @param linkTypeId linkTypeId the id of the LinkType for the link
	 * @param srcHandle the source IItemHandle for the link
	 * @param targetHandle the target IItemHandle for the link
	 * @throws TeamRepositoryException
	 */
	public void createAuditableLink(String linkTypeId, IItemHandle srcHandle,
			IItemHandle targetHandle) throws TeamRepositoryException {

		assert linkTypeId != null;
		assert srcHandle != null;
		assert targetHandle != null;
		
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLink(link);
	}

	/**
	 * Delete all AuditableLinks that reference the given itemHandle as source or target endpoint
	 * @param itemHandle
	 * @throws TeamRepositoryException
	 */
	protected void deleteAuditableLinks(IItemHandle itemHandle) throws TeamRepositoryException
	{
			deleteAuditableLinks (itemHandle, null, null);
	}

	/**
	 * Delete all the links referenced to, from or both the itemhandle. If linkType is given,
	 * then only the links of that link type are deleted.  
	 * 
	 * @param itemHandle the itemHandle to be referenced
	 * @param linkType linkType if only a particular type of link has to be deleted. By default it is 'null';
	 * all links are be deleted
	 * @param findBy findBy is 'null' by default, refer to the link using itemHandle from source, target or both
	 * @throws TeamRepositoryException
	 */
	public void deleteAuditableLinks(IItemHandle itemHandle, ILinkType linkType,
			ITestArtifactCommon.EndpointType findBy) throws TeamRepositoryException
	{
		Collection<ILink> linksResult = findLinks(itemHandle, linkType, findBy);
		// The found links are passed to the delete call by casting the ILink array to
		// ILinkHandle[].
		ILink[] links = linksResult.toArray(new ILink[linksResult.size()]);
		getService(ILinkService.class).deleteAuditableLinks((ILinkHandle[])links);
	}

	protected void index(IInformationArtifact artifact) throws TeamRepositoryException {
		final List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		list.add(artifact);
		// Indexing runs inside a transaction; the list is final so the runnable can use it.
		ITransactionRunnable<Object> work = new ITransactionRunnable<Object> () {
			public Object run() throws TeamRepositoryException {
				getService(IFullTextService.class).index(list, true);
				return null;
			}
		};
		runInTransaction(true, work);
	}

	/**
	 * @throws TeamRepositoryException 
	 * @see com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon#removeFromIndex(com.ibm.team.repository.common.IItemHandle)
	 */
	@Override
	protected void removeFromIndex(IItemHandle handle)
			throws TeamRepositoryException {
		URI uri = Location.itemLocation(handle, null).toRelativeUri();
		// The index type is the item type name written twice with a dot between, for example
		// "Foo.Foo".
		String type = new StringBuilder(handle.getItemType().getName()).append(".").append(handle.getItemType().getName()).toString();//$NON-NLS-1$
		String uuid = handle.getItemId().getUuidValue();
		// The UUID is used both as the reference id and as its label.
		URIReference ref = new URIReference(uuid, uuid, type,uri);
		getService(IFullTextService.class).delete(ref, null);
	}

	/**
	 * Replaces the existing link descriptions (comment) with the new comment specified.
	 * 
	 * @param item the resource (item handle) of the resource from which the link comment should be changed
	 * @param newComment the new comment to put on the link
	 * @throws TeamRepositoryException
	 */
	protected void updateLinkComments(IItem item, String newComment) throws TeamRepositoryException {
		
		IItemReference itemRef = IReferenceFactory.INSTANCE.createReferenceToItem(item);
		List<ILink> oldLinks = new ArrayList<ILink>();
		List<ILink> newLinks = new ArrayList<ILink>();
		// Links cannot be changed in place, so each link gets a copy with the item end carrying
		// the new comment, and the old links are removed afterwards.
		ILink[] sourceLinks = (getService(ILinkService.class)).findAuditableLinksBySource(itemRef);
		for (ILink link : sourceLinks) {
			oldLinks.add(link);
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(
					item, newComment);
			ILink newLink = ILinkFactory.INSTANCE.createLink(link.getLinkTypeId(), source,
					link.getTargetRef());	
			newLinks.add(newLink);
		}
		ILink[] targetLinks = (getService(ILinkService.class)).findAuditableLinksByTarget(itemRef);
		for (ILink link : targetLinks) {
			oldLinks.add(link);
			IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(
					item, newComment);
			ILink newLink = ILinkFactory.INSTANCE.createLink(link.getLinkTypeId(), link.getSourceRef(),
					target);	
			newLinks.add(newLink);
		}
		
		getService(ILinkService.class).saveAuditableLinks(
				newLinks.toArray(new ILink[newLinks.size()]));
		getService(ILinkService.class).deleteAuditableLinks(
				oldLinks.toArray(new ILink[oldLinks.size()]));
	}

	/**
	 * Creates the comment string for a link
	 * @param artifactId the ID of the test artifact
	 * @param artifactName the name of the artifact
	 * @param snapshotName name of snapshot, if any - null otherwise
	 * @return String the comment string
	 */
	protected String createLinkComment(int artifactId, String artifactName, String snapshotName)
	{
		// For example id 7, name "Login", snapshot "S1" gives "7: (S1): Login"; with no snapshot,
		// "7: Login".
		if (snapshotName != null)
			return (Integer.toString(artifactId) + ": (" + snapshotName + "): " + artifactName);
		else
			return (Integer.toString(artifactId) + ": " + artifactName);
	}

	/**
	 * Creates the comment string for a link
	 * @param artifactId the ID of the test artifact
	 * @param artifactName the name of the artifact
	 * @return String the comment string
	 */
	protected String createLinkComment(int artifactId, String artifactName)
	{
		return createLinkComment(artifactId, artifactName, null);
	}

	/** The older form: the categories' full DTOs, with no sortable flags. */
	protected com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO[] categoriesToDTO(com.ibm.rqm.planning.common.ICategoryHandle[] categoryHandles,
			com.ibm.rqm.planning.common.service.rest.ICategoryRestService service) throws TeamRepositoryException {
		return categoriesToDTO(categoryHandles, service, null, null, (IProjectAreaHandle) null);
	}

	/** The older form: a section posted for an item of the project area with the id. */
	protected List<com.ibm.rqm.planning.common.ISection> processSections(String projectAreaItemId, List<com.ibm.rqm.planning.common.ISection> existingSections,
			com.ibm.team.repository.common.json.JSONObject sectionJSON, String editorId) throws TeamRepositoryException {
		return processSections((IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(com.ibm.team.repository.common.UUID.valueOf(projectAreaItemId), null),
				existingSections, sectionJSON, editorId);
	}

	/** The snapshot infos of versioned records (older record model). */
	protected com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo[] createSnapshotInfo(com.ibm.rqm.execution.common.IVersionableItem[] versionables)
			throws TeamRepositoryException {
		com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo[] infos = new com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo[versionables == null ? 0 : versionables.length];
		for (int i = 0; i < infos.length; i++) {
			infos[i] = createSnapshotInfo(versionables[i]);
		}
		return infos;
	}

	/** The snapshot info of a versioned record (older record model): name, revision, description, when and by whom, the record. */
	protected com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo createSnapshotInfo(com.ibm.rqm.execution.common.IVersionableItem versionable)
			throws TeamRepositoryException {
		com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo snapshot = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
		snapshot.setName(versionable.getName());
		snapshot.setRevision(versionable.getRevision());
		snapshot.setDescription(versionable.getDescription());
		snapshot.setCreated(versionable.modified());
		snapshot.setItemId(versionable.getItemId().getUuidValue());
		if (versionable.getModifiedBy() != null) {
			com.ibm.team.repository.common.IContributor contributor = (com.ibm.team.repository.common.IContributor) getItemService().fetchItem(versionable.getModifiedBy(), null);
			snapshot.setOriginator(com.ibm.rqm.common.service.util.ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		if (versionable instanceof com.ibm.rqm.execution.common.IVersionedExecutionRecord) {
			snapshot.setArtifactId(((com.ibm.rqm.execution.common.IVersionedExecutionRecord) versionable).getExecutionRecord().getItemId().getUuidValue());
		}
		return snapshot;
	}
}
