/*
 * Base for services built on TeamRawService that issues increasing integer ids seeded from a query
 * the subclass supplies. Calling reset makes the next id request seed again from that query. It
 * also offers helpers that look up a project area by name and find or create the category named
 * after a project area. Further helpers store and read plain-text content, build a default owner
 * handle, and add or remove full-text index entries.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TestArtifactRawCommon extends TeamRawService {

	/**
	 * Asked for on the first seeding and cached in maxIdQuery; the first column of its first
	 * result row is read as the current maximum id.
	 */
	protected abstract IDataQuery getMaxIdQuery();
	
	private IDataQuery maxIdQuery;
	private volatile int fMaxId = -1;
	private Object mutex = new Object();
	
	public int computeId() throws TeamRepositoryException {
		// The query runs outside the lock, so concurrent first calls may each run it, but only the
		// first result is kept. For example, a stored maximum of 41 yields 42, then 43.
		if (fMaxId == -1) {
			int maxId = computeMaxId();
			synchronized (mutex) {
				if (fMaxId == -1) {
					fMaxId = maxId + 1;
				}
			}
		}

		int id = -1;
		// Reading and incrementing under the lock gives each caller a distinct id.
		synchronized (mutex) {
			id = fMaxId;
			fMaxId++;
		}
		return id;
	}
	
	public void reset() {
		// Clearing the counter makes the next computeId run the query again; the cached query
		// object is kept.
		synchronized(mutex) {
			fMaxId = -1;
		}
	}

	private int computeMaxId() throws TeamRepositoryException {
		Number next = maxWorkItemId();
		// A null first value counts as zero, so the first id is 1.
		if (next == null) {
			return 0;
		}
		return next.intValue();
	}
	
	private Number maxWorkItemId() throws TeamRepositoryException {
		if (maxIdQuery == null)
			maxIdQuery = getMaxIdQuery();
		
		IDataQueryPage page = getService(IQueryService.class).queryData(maxIdQuery, IQueryService.EMPTY_PARAMETERS, 1);
		Iterator<Number> i = toList(page).iterator();
		// Fetches the following pages one row at a time until a page holds a row, then returns
		// that row's first column.
		while (!i.hasNext()) {
			page = (IDataQueryPage) getService(IQueryService.class).fetchPage(page.getToken(), page.getNextStartPosition(), 1);
			i = toList(page).iterator();
		}

		return i.next();
	}

	private List<Number> toList(IDataQueryPage page) {
		List<Number> list = new ArrayList<Number>();
		for(int i=0; i < page.getSize(); i++) {
			list.add((Number) page.getRow(i).getObject(0));
		}
		return list;
	}
	
	protected IProjectArea getProjectAreaByName(String serviceTeamAreaName) throws TeamRepositoryException {
		// Returns null for a null name or when nothing matches. Only one row is requested, so with
		// several matches just the first handle is fetched.
		if(serviceTeamAreaName != null) {
			BaseProjectAreaQueryModel.ProjectAreaQueryModel queryModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
			query.filter(queryModel.name()._eq(serviceTeamAreaName));
		
			IItemQueryPage page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, 1);
			List itemHandles = page.getItemHandles();
			
			if (itemHandles.size() > 0)
				return (IProjectArea)getService(IRepositoryItemService.class).fetchItem((IItemHandle)itemHandles.get(0), null);
		}
		return null;
	}
	
	protected ICategory getDefaultCategory(IProjectArea projectArea,
			IWorkItemServer workItemService) throws TeamRepositoryException {

		// Reuses a default-profile category whose name equals the project area's name. Otherwise
		// it creates and saves one with that name, so later calls find it.
		List<ICategory> searchCategories = workItemService.findCategories(projectArea, ICategory.DEFAULT_PROFILE, null);
		for (ICategory cat : searchCategories) {
			if (cat.getName().equals(projectArea.getName())) {
				return cat;
			}
		}
		// create and save
		ICategory category = workItemService.createCategory(projectArea, projectArea.getName(), null);
		workItemService.saveCategory(category, null);
		return category;
	}
	
	protected IContent createContent(String str)throws TeamRepositoryException {
		IContentService contentService = getService(IContentService.class);
		// The bytes are UTF-8, the content is labelled UTF-8, and the length given is the byte count.
		byte[] bytes;
		try {
			bytes = str.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support; the catch only wraps the
			// checked exception.
			throw new TeamRepositoryException(e);
		}
		IContent content = contentService.storeContent("text/plain" ,"UTF-8", new ByteArrayInputStream(bytes), bytes.length);
		return content;
	}
	
    
    protected String contentToString(IContent content) throws TeamRepositoryException {

        String contentStr = null;
        IContentService contentService = getService(IContentService.class);
        // A null content gives a null string rather than an exception.
        if (content != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            contentService.retrieveContent(content, out);

            try {
                // Decodes with the encoding stored on the content, so text written by
                // createContent reads back unchanged.
                contentStr = new String(out.toByteArray(), content.getCharacterEncoding());
            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(e);
            }

        }

        return contentStr;
    }
    
    protected IContributorHandle getDefaultOwner() {
        // Only builds a handle to the null contributor id; nothing is fetched or checked in the
        // repository.
        IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
        return contributor;
    }
    
    protected void index(IInformationArtifact artifact)throws TeamRepositoryException {
    	// The full-text service takes a list, so the single artifact is wrapped in one.
    	List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
		artifacts.add(artifact);
		getService(IFullTextService.class).index(artifacts, false);
    }

    protected void removeFromIndex(IItemHandle handle) throws TeamRepositoryException {
    	// The reference is built from the item's relative location, with its UUID used as both
    	// values. The type id is the ITestPlan item type's namespace URI and name joined by a dot,
    	// whatever item the handle refers to.
    	URI uri = Location.itemLocation(handle, null).toRelativeUri();

		String artifactTypeId = new StringBuilder(String.valueOf(ITestPlan.ITEM_TYPE.getNamespaceURI())).append(".").append(ITestPlan.ITEM_TYPE.getName()).toString();
		String values = handle.getItemId().getUuidValue();
		
		URIReference reference = new URIReference(values, values, artifactTypeId, uri);
		getService(IFullTextService.class).delete(reference, null);
    }
    
}
