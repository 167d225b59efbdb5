package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.common.service.ICountSearchService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.sql.Timestamp;
import java.util.Collection;

/**
 * A service that exposes methods that are common for all test artifacts.
 *
 */
public interface ITestArtifactCommon extends IPagedSearchService, ICountSearchService {

	/**
	 * These are search status codes: 0 means success, 400 means the result limit was exceeded, and
	 * 500 means an error.
	 */
	public static final int             ARTIFACT_SEARCH_STATUS_OK                     = 0;
	public static final int             ARTIFACT_SEARCH_STATUS_MAX_EXCEEDED           = 400;
	public static final int             ARTIFACT_SEARCH_STATUS_ERROR                  = 500;

	/**
	 * A default key in a map for a list of work items data which do not have a section
	 */
	public static final String DEFAULT_WORKITEM_KEY                                = "-1";
	
	/***
	 * The authoring workitem typeid
	 */
	public static final String AUTHORING_WI_TYPE_ID								   = "authoring";
	/***
	 * The identifier of the authoring work item section extension, which associates
	 * a workitem with a particular test step section.
	 */
	public static final String AUTHORING_WI_SECTION_ATTRIBUTE_ID = "com.ibm.team.workitem.workItemType.authoring.section";

	/***
	 * The prefix to be applied to all test artifact preferences
	 */
	static final String ARTIFACT_PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences";

	/***
	 * Used to find a particular link relative to the item in context
	 */
	public static enum EndpointType { SOURCE, TARGET, ALL };

	/***
	 * How a search result limit is applied.
	 */
	public static enum SearchLimitPolicy { ENFORCE, TRUNCATE, IGNORE };

	/**
	 * Filters for a link type based on the given handle type
	 * @param handle
	 * @param linkType
	 * @param type
	 * @return collection of links or null
	 */
	public Collection<ILink> findLinks(IItemHandle handle, ILinkType linkType, EndpointType type ) throws TeamRepositoryException;

	/**
	 * Removes all links specified by the provided link type from the provided item
	 *
	 * @param handle
	 * @param linkType
	 * @param type
	 * @throws TeamRepositoryException
	 */
	public void deleteAuditableLinks(IItemHandle handle,ILinkType linkType, EndpointType type )
	throws TeamRepositoryException;

	/**
	 * Associates a source handle with another Persistent target item
	 *
	 * @param linkType
	 * @param source
	 * @param target
	 * @throws TeamRepositoryException
	 */
	public void createAuditableLink(String linkType, IItemHandle source, IItemHandle target )
	throws TeamRepositoryException;

	/**
	 * Returns the ids of work items linked to the item that are not closed.
	 */
	public Integer[] getAllNotClosedWorkItems(IItemHandle scriptHandle, String matchingIdentifier) throws TeamRepositoryException;

	/**
	 * Same query as getAllNotClosedWorkItems, but returns the ids as strings.
	 */
	public String[] getAllNotClosedWorkItems2(IItemHandle scriptHandle,String matchingIdentifier) throws TeamRepositoryException;

	
	/**
	 * A convenience method for creating a link between an item and a work item.
	 * @param linkName
	 * @param source
	 * @param target
	 * @param sectionRefId (optional)
	 * @throws TeamRepositoryException
	 */
	public void createLink(String linkName,IItemHandle source,IWorkItem target,String sectionRefId) throws TeamRepositoryException;

	/**
	 * Adds a WorkItem into the repository.
	 */
	public IWorkItem createWorkItem(String title,String description,String workItemTypeId,WorkItemData workData)
	throws TeamRepositoryException;

	/**
	 *A data class for passing in artifact data needed to the create workitem method.
	 */
	public static class WorkItemData{
		/**
		 * work item due date
		 */
		public Timestamp dueDate;

		/**
		 * the work item owner
		 */
		public IContributorHandle owner;

		/**
		 * the work item summary
		 */
		public String summary;

		/**
		 * name of the project area
		 */
		public String projectAreaName;
		
		/**
		 * work item state
		 */
		public String state;

		/**
		 * Every field stays null here and is set directly by the caller.
		 */
		public WorkItemData(){
		}

		/**
		 * Summary, projectAreaName and state stay null.
		 */
		public WorkItemData(Timestamp dueDate,IContributorHandle owner){
			this.dueDate = dueDate;
			this.owner = owner;
		}

		/**
		 * Delegates to the two-argument constructor, so dueDate and owner are set before summary
		 * and projectAreaName. The state field stays null.
		 */
		public WorkItemData(String summary,Timestamp dueDate,IContributorHandle owner,String projectArea){
			this(dueDate,owner);
			this.summary = summary;
			this.projectAreaName = projectArea;
		}
	}
	
	/***
	 * Returns a sortable string composed from the list of categories associated with the provided 
	 * categorized item.
	 * @param categorizedItem
	 * @param projectArea
	 * @return a sortable string.
	 */
	public String getSortableCategories(ICategorizedItem categorizedItem, IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
