package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Handles synchronization requests against ReqPro servers and projects.
 */
public interface ISyncRequestProcessor {
	/**
	 * The session id carries over an existing server session.
	 */
	public List<IReqProProject.RequirementProjectConfig> getProjectsByServer(String userName,
			int serverId, String sessionId) throws TeamRepositoryException;
	
	public List<IReqProType.RequirementTypeConfig> getRequirementTypesByProject(IReqProServer reqProServer, 
			IReqProProject reqProProject) throws TeamRepositoryException;
	
	public ArrayList<IRequirementItem.RequirementItemConfig> getSubRequirementsByPackageKey(
			IReqProServer reqProServerConfig, IReqProProject reqProProjectConfig, 
			String packageID) throws TeamRepositoryException;
	
	public ArrayList<IRequirementItem.RequirementPackageConfig> getSubPackagesByPackageKey(
			IReqProServer reqProServerConfig, IReqProProject reqProProjectConfig, 
			String packageID) throws TeamRepositoryException;
	
	public ArrayList<IRequirementItem.RequirementViewConfig> getSubViewsByPackageKey(
			IReqProServer reqProServerConfig, IReqProProject reqProProjectConfig,
			String packageID, IProjectArea rqmProjectArea) throws TeamRepositoryException;
	
	/**
	 * Paging is driven by the page handle and page token returned by earlier calls.
	 */
	public IRequirementItem.RequirementPagingInfoConfig getPagedRequirementsByPackageKey(
            IReqProServer reqProServerConfig,
            IReqProProject reqProProjectConfig,
            String keyUnprocessViaDocument,
            int pageHandle,
            String pageToken) throws TeamRepositoryException;
	
    /**
     * Get the requirement view info. 
     */
	public IRequirementItem.RequirementViewConfig getRequirementViewInfo(
            IReqProServer reqProServerConfig,
            IReqProProject reqProProjectConfig,
            String viewKey) throws TeamRepositoryException;

	/**
	 * Get requirement data via Document.
	 */
	public IRequirementItem.RequirementPagingInfoConfig getRequirementData(
            IReqProServer reqProServerConfig,
            IReqProProject reqProProjectConfig, String keyUnprocessViaDoc,
            int getAllPages) throws TeamRepositoryException;
	
	/**
	 * Takes both username and userName; they are separate parameters, not duplicates.
	 */
	public boolean isProjectAuthorizationSuccess(String host, String username,
			int port, String userName, String password, String projectName,
			String sessionId);
	
	/**
	 * Checks reachability only; no project or password is involved.
	 */
	public boolean isValidConnection(String host, String username, int port);
	
	/**
	 * Last sync time for the given server and project pair.
	 */
	public Timestamp getSyncTimestamp(IReqProServer reqProServer,
			IReqProProject reqproProject);
	
	/**
	 * sync all requirements for a view, including list packages and view
	 * elements
	 * 
	 * @param viewKey
	 *            this is the id of the view
	 */
	public List<IRequirementItem.RequirementItemConfig> syncRequirementView(IReqProServer reqProServer, 
			IReqProProject reqProProject, String viewKey) throws TeamRepositoryException;
	
	/**
	 * sync all requirements for a package, include sub packages.
	 * 
	 * @param rootKey the key of the root package to sync
	 */
	public List<IRequirementItem.RequirementItemConfig> syncRequirementPackage(IReqProServer reqProServer, 
			IReqProProject reqproProject, String rootKey, String syncedPhysicalURI) throws TeamRepositoryException;
	
	/**
	 * sync a group of requirements
	 */
	public IRequirementItem.RequirementPagingInfoConfig syncRequirements(IReqProServer reqProServer, 
			IReqProProject reqProProject, List<String> ctxKeys, IProjectArea rqmProjectArea) throws TeamRepositoryException;
	
	/**
	 * When isCompleteLink is set, a complete link form is requested for the document.
	 */
	public Document getRequirementDocument(IReqProProjectHandle reqproProjectHandle,
                                            String key, boolean isCompleteLink) 
                                            throws TeamRepositoryException;

	/**
	 * Runs one queued sync request (see {@link RequirementSyncRequest}) against its connection.
	 */
	public void processSyncRequest(RequirementSyncRequest request);

	/**
	 * Brings the projects, types and requirement items of the connection up to date.
	 * 
	 * @return whether the synchronization succeeded
	 */
	public boolean syncConnection(IRequirementConnection connection) throws TeamRepositoryException;

	/**
	 * Synchronizes one project of the connection; the maps collect the types of each project and the
	 * items of each type as they are read. Items are read only when includeItems is set.
	 * 
	 * @return whether the synchronization succeeded
	 */
	public boolean syncRequirementProject(IRequirementConnection connection, IRequirementProject project,
			List<String> projects, Map<String, List<IRequirementType.RequirementTypeConfig>> projectToTypeMap,
			Map<String, List<IRequirementItem.RequirementItemConfig>> typeToItemMap, boolean includeItems)
			throws TeamRepositoryException;

	/**
	 * Synchronizes the requirement items of one type of a project of the connection.
	 * 
	 * @return whether the synchronization succeeded
	 */
	public boolean syncRequirementType(IRequirementConnection connection, IRequirementProject project,
			IRequirementType type, List<String> projects,
			Map<String, List<IRequirementType.RequirementTypeConfig>> projectToTypeMap,
			Map<String, List<IRequirementItem.RequirementItemConfig>> typeToItemMap) throws TeamRepositoryException;
}
