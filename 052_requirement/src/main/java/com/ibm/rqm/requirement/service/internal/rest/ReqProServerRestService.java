/*
 * Serves REST requests about RequisitePro servers: it lists, looks up, creates or updates, and
 * archives server records, and reports whether a server's projects are in sync. Read paths follow
 * one pattern: a service call returns item handles, fetchItemsBulk turns them into items, and the
 * private to...DTO helpers copy fields into DTOs built by RestFactory. The server-and-projects
 * view adds one project lookup per server and nests project DTOs inside each server DTO. No
 * mutable state is shared between calls; the only fields are static constants, and each method
 * gets its services through getService when it runs.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IReqProServerService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IReqProServerRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqProServerRestService extends TestArtifactRestCommon
		implements
			IReqProServerRestService {
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<ReqProServerRestService> CLAZZ = ReqProServerRestService.class;
	/**
	 * Key of the boolean extension that toReqProProjectDTO reads to fill the DTO's migrated flag.
	 */
	private static final String MIGRATED_STATE_NAME = "migrated";
	/**
	 * getTestReqProServer picks its status by index into this array, so the order of the codes
	 * must not change.
	 */
	private static final String[] syncCheckingStatus = new String[] {"0", "1", "2", "3"}; // NotSynced, NullGuid, ReqProUpgraded, ReqProGood

	/**
	 * params is only traced, not used to filter; every server the service finds is returned as a
	 * DTO, and no servers gives an empty array.
	 */
	@Override
	public ReqProServerDTO[] getReqProServers(ParametersGetReqProServers params) throws TeamRepositoryException {

		logger.trace(CLAZZ, "getReqProServers", Util.paramsToString(new Object[]{params})); //$NON-NLS-1$
		IReqProServerService reqproServerSvc = this.getService(IReqProServerService.class);

		IReqProServerHandle[] serverHandles = reqproServerSvc.findAllServers();

		logger.trace(CLAZZ, "getReqProServers", Util.paramsToString(new Object[]{params})); //$NON-NLS-1$
		return this.toReqProServerDTOs(serverHandles);
	}

	/**
	 * Returns the handle of the first stored server whose hostname, protocol and port all equal
	 * the parameters, or null when there is no match or when hostname or protocol is null. For
	 * example, hostname "h", protocol "https" and port 443 match only a server stored with exactly
	 * those three values.
	 */
	@Override
	public IReqProServerHandle getReqProServerByURI(
			ParametersGetReqProServer params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getReqProServerByURI", Util.paramsToString(new Object[] { params.hostname, params.port, params.protocol })); //$NON-NLS-1$
		IReqProServerHandle reqProServer = null;
		if (params.hostname != null && params.protocol != null) {
			IReqProServerService reqproServerSvc = this
					.getService(IReqProServerService.class);

			IReqProServerHandle[] serverHandles = reqproServerSvc
					.findAllServers();

			// All servers are fetched in one bulk call and then scanned in memory, so the cost
			// grows with the number of registered servers.
			IItem[] servers = this.fetchItemsBulk(serverHandles);

			for (IItem server : servers) {
				IReqProServer reqproSrv = (IReqProServer) server;
				if (params.hostname.equals(reqproSrv.getHostname()) && params.protocol.equals(reqproSrv.getProtocol()) && params.port == reqproSrv.getPort()) {
					reqProServer = (IReqProServerHandle) reqproSrv
							.getItemHandle();
					break;
				}
			}
		}
		logger.trace(CLAZZ, "getReqProServerByURI", Util.paramsToString(new Object[] { params.hostname, params.port, params.protocol })); //$NON-NLS-1$
		return reqProServer;
	}

	/**
	 * The handle is built straight from the item id string, with no check here that the server
	 * exists; archiving is left to the server service.
	 */
	@Override
	public void postArchiveServer(ParametersPostArchiveServer params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postArchiveServer", Util.paramsToString(new Object[]{params.itemId})); //$NON-NLS-1$
		IReqProServerService reqproServerSvc = this.getService(IReqProServerService.class);

		IReqProServerHandle handle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
		reqproServerSvc.archive(handle);
		logger.trace(CLAZZ, "postArchiveServer", Util.paramsToString(new Object[]{params.itemId})); //$NON-NLS-1$
    }

	/**
	 * Acts as an upsert in this order: with an item id, that server is updated; without one, a
	 * server already stored at the same protocol, hostname and port is updated; only when neither
	 * applies is a new server created.
	 */
	@Override
	public ReqProServerDTO postReqProServer(ParametersPostReqProServer params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postReqProServer", Util.paramsToString(new Object[]{params.hostname, params.itemId, params.name, params.port, params.protocol, params.serverVersion })); //$NON-NLS-1$
		IReqProServerService reqproServerSvc = this.getService(IReqProServerService.class);

		IReqProServer server = null;
		if (RestUtils.isParameterSet(params.itemId)) {
			IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
			server = reqproServerSvc.updateServer(serverHandle, params.name, params.protocol, params.hostname, params.port, params.serverVersion);
		} else {
			// Matching by address means posting the same protocol, hostname and port twice without
			// an item id updates one record instead of creating a duplicate.
			if (reqproServerSvc.findServer(params.protocol, params.hostname, params.port)!=null) {
				IReqProServerHandle serverHandle = reqproServerSvc.findServer(params.protocol, params.hostname, params.port);
				server = reqproServerSvc.updateServer(serverHandle, params.name, params.protocol, params.hostname, params.port, params.serverVersion);
			} else {
				server = reqproServerSvc.createServer(params.name, params.protocol, params.hostname, params.port, params.serverVersion);
			}
		}
		logger.trace(CLAZZ, "postReqProServer", Util.paramsToString(new Object[]{params.hostname, params.itemId, params.name, params.port, params.protocol, params.serverVersion })); //$NON-NLS-1$
		return this.toReqProServerDTO(server);
	}

	/**
	 * The result has one DTO per handle in handle order; servers[i] is paired with
	 * serverHandles[i], so the fetched array must follow the handle order. Empty input gives an
	 * empty array.
	 */
	private ReqProServerDTO[] toReqProServerDTOs(IReqProServerHandle[] serverHandles)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProServerDTOs", Util.paramsToString(new Object[]{serverHandles})); //$NON-NLS-1$

		ReqProServerDTO[] dtos = new ReqProServerDTO[serverHandles.length];

		IItem[] servers = this.fetchItemsBulk(serverHandles);
		for (int i = 0; i < serverHandles.length; ++i) {
			dtos[i] = this.toReqProServerDTO((IReqProServer) servers[i]);
		}

		logger.trace(CLAZZ, "toReqProServerDTOs", Util.paramsToString(new Object[]{serverHandles})); //$NON-NLS-1$
		return dtos;
	}

	/**
	 * Unlike the bulk server fetch, projects are looked up with one service call per server, so a
	 * request costs one project query for each registered server.
	 */
	private ReqProServerAndProjectsDTO[] toReqProServerAndProjectsDTOs(IReqProServerHandle[] serverHandles)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProServerAndProjectsDTOs", Util.paramsToString(new Object[]{serverHandles})); //$NON-NLS-1$

		ReqProServerAndProjectsDTO[] dtos = new ReqProServerAndProjectsDTO[serverHandles.length];

		IReqProProjectService reqproProjectSvc = this.getService(IReqProProjectService.class);

		IItem[] servers = this.fetchItemsBulk(serverHandles);
		for (int i = 0; i < serverHandles.length; ++i) {
			IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandles[i]);
			dtos[i] = this.toReqProServerAndProjectsDTO((IReqProServer) servers[i], projectHandles);
		}

		logger.trace(CLAZZ, "toReqProServerAndProjectsDTOs", Util.paramsToString(new Object[]{serverHandles})); //$NON-NLS-1$
		return dtos;
	}

	/**
	 * Copies the six scalar server fields only; project data is added by
	 * toReqProServerAndProjectsDTO.
	 */
	private ReqProServerDTO toReqProServerDTO(IReqProServer server) {
		ReqProServerDTO serverDTO = RestFactory.eINSTANCE
				.createReqProServerDTO();

		serverDTO.setItemId(server.getItemId().getUuidValue());
		serverDTO.setName( server.getName() );
		serverDTO.setProtocol( server.getProtocol());
		serverDTO.setHostname(server.getHostname());
		serverDTO.setPort(server.getPort());
		serverDTO.setServerVersion(server.getServerVersion());

		return serverDTO;
	}
	/**
	 * Fills the same six fields as toReqProServerDTO, then appends the server's project DTOs,
	 * passing this server's UUID string along.
	 */
	private ReqProServerAndProjectsDTO toReqProServerAndProjectsDTO(IReqProServer server,
			IReqProProjectHandle[] projectHandles) throws TeamRepositoryException {
		ReqProServerAndProjectsDTO serverDTO = RestFactory.eINSTANCE.createReqProServerAndProjectsDTO();

		serverDTO.setItemId(server.getItemId().getUuidValue());
		serverDTO.setName( server.getName() );
		serverDTO.setProtocol( server.getProtocol());
		serverDTO.setHostname(server.getHostname());
		serverDTO.setPort(server.getPort());
		serverDTO.setServerVersion(server.getServerVersion());
        serverDTO.getProjects().addAll(Arrays.asList(this
				.toReqProProjectDTOs(projectHandles, server.getItemId().getUuidValue())));

		return serverDTO;
	}

	/**
	 * Each handle produces one DTO in the same position, relying on fetchItemsBulk keeping the
	 * order of projectHandles.
	 */
	private ReqProProjectDTO[] toReqProProjectDTOs(IReqProProjectHandle[] projectHandles, String serverItemId)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProProjectDTOs", Util.paramsToString(new Object[]{projectHandles, serverItemId})); //$NON-NLS-1$

		ReqProProjectDTO[] dtos = new ReqProProjectDTO[projectHandles.length];

		IItem[] projects = this.fetchItemsBulk(projectHandles);
		for (int i = 0; i < projectHandles.length; ++i) {
			dtos[i] = this.toReqProProjectDTO((IReqProProject)projects[i], serverItemId);
		}
		logger.trace(CLAZZ, "toReqProProjectDTOs", Util.paramsToString(new Object[]{projectHandles, serverItemId})); //$NON-NLS-1$
		return dtos;
	}

	/**
	 * The username is copied, but the password field is always set to null.
	 */
	private ReqProProjectDTO toReqProProjectDTO(IReqProProject project, String serverItemId) {
		ReqProProjectDTO projectDTO = RestFactory.eINSTANCE.createReqProProjectDTO();

		projectDTO.setItemId(project.getItemId().getUuidValue());
		projectDTO.setName(project.getName());
		projectDTO.setUsername(project.getUsername());
		// The stored project password stays on the server and is not returned.
		projectDTO.setPassword(null);
		projectDTO.setReqProServerItemId(project.getReqProServer().getItemId().getUuidValue());
		projectDTO.setReqProProjectKey(project.getReqProKey());
		// The migrated flag is true only when the extension named by MIGRATED_STATE_NAME reads
		// true.
		if (project.getBooleanExtension(MIGRATED_STATE_NAME)) {
			projectDTO.setIsMigrated(true);
		} else {
			projectDTO.setIsMigrated(false);
		}
		return projectDTO;
	}

    /**
     * Same server list as getReqProServers, but each entry also carries its projects.
     */
    @Override
    public ReqProServerAndProjectsDTO[] getReqProServersAssociatedProjects(ParametersGetReqProServers params)
            throws TeamRepositoryException {
        logger.trace(CLAZZ, "getReqProServersAssociatedProjects", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
        IReqProServerService reqproServerSvc = this.getService(IReqProServerService.class);

        IReqProServerHandle[] serverHandles = reqproServerSvc.findAllServers();

        logger.trace(CLAZZ, "getReqProServersAssociatedProjects", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
        return this.toReqProServerAndProjectsDTOs(serverHandles);
    }

    /**
     * Returns a string array whose first entry is a status code from syncCheckingStatus; any
     * further entries are UUIDs of stored projects whose names no longer appear in the project
     * list the sync processor reports for this host, port and protocol. For example, with stored
     * projects A and B and reported names A and C, the result is the status followed by B's UUID.
     */
    @Override
    public String[] getTestReqProServer(ParameterspostTestReqProServer params) throws TeamRepositoryException {
        logger.trace(CLAZZ, "getTestReqProServer", Util.paramsToString(new Object[] { params.hostname, params.port, params.protocol }));
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        int j;
		List<String> lostProjects = new ArrayList<String>();
        // get the latest name of each config project. 
		String serverStatus = syncCheckingStatus[0];  // NotSynced
        ISyncRequestProcessor processor = getService(ISyncRequestProcessor.class);
        List<IReqProProject.RequirementProjectConfig> projectConfigList = processor.getProjectsByServer(params.hostname, params.port,
				params.protocol);
        // Only the first reported project is checked: a null GUID there returns the NullGuid code
        // alone, even when an item id is given.
        if (projectConfigList.size() > 0 && projectConfigList.get(0).projectGUID == null) {
			// 'null' guid
            serverStatus = syncCheckingStatus[1];  // NullGuid
            lostProjects.add(serverStatus);
        } else if (params.itemId != null && !"".equals(params.itemId)) {
            IReqProServerHandle serverHandle = (IReqProServerHandle)IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
            IReqProServer server = (IReqProServer) itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			// The extension must be both set and true for the good status; otherwise the server
			// counts as upgraded but not yet synced.
			if (server.isBooleanExtensionSet("syncKey") && server.getBooleanExtension("syncKey"))  {
                serverStatus = syncCheckingStatus[3];  // ReqProGood
            } else {
            	serverStatus = syncCheckingStatus[2];  // ReqProUpgraded
            }
			IReqProProjectHandle[] projects = getService(IReqProProjectService.class).findReqProProjectsForReqProServer(serverHandle);
			IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
			// Any project holding requirements without a GUID and without a project area lowers
			// the status to upgraded. Nothing raises it again, and the loop does not stop early,
			// so every project is queried.
			for (IReqProProjectHandle projectHandle : projects) {
				IReqProRequirementHandle[] reqHandles = reqSvc.findNoGUIDRequirementInReqProProjectWithoutProjectArea(projectHandle);
				if (reqHandles.length > 0) {
					// in this case, RequisitePro requirements has not been synced
		            serverStatus = syncCheckingStatus[2];  // ReqProUpgraded
				}
			}
			// The status is added before any project ids so that it always sits at index 0 of the
			// result.
			lostProjects.add(serverStatus);
			// if this RequisitePro server got been upgraded, check if the projects deleted
			for (j = 0; j < projects.length; j++) {
				int count = 0;
		        IReqProProject project = (IReqProProject)itemSvc.fetchItem(projects[j], IRepositoryItemService.COMPLETE).getWorkingCopy();
		        while (count < projectConfigList.size()) {
					if (project.getName().equals(projectConfigList.get(count).name)) {
						break;
					}
		        	count++;
		        }
	        	if (count == projectConfigList.size()) {
	        		lostProjects.add(project.getItemId().getUuidValue());
	        	}
			}
        } else {
		    // In this case, the server does not exist.
		    lostProjects.add(serverStatus);
        }
        // Logs the final status and the result size, which is one more than the number of lost
        // projects when a server was checked.
        logger.info(CLAZZ, "getTestReqProServer", Util.paramsToString(new Object[] { "The checking result of RequisitePro server upgrading status ", serverStatus, lostProjects.size() }));
        logger.trace(CLAZZ, "getTestReqProServer", Util.paramsToString(new Object[] { params.hostname, params.port, params.protocol }));
        return lostProjects.toArray(new String[lostProjects.size()]);
    }

	/**
	 * Collects the distinct servers behind the RequisitePro projects linked to the given project
	 * area, in the order their projects are found. It returns null, not an empty array, when there
	 * are none.
	 */
	@Override
	public ReqProServerDTO[] getAssociatedReqProServers(ParameterGetAssociatedReqProServers params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getAssociatedReqProServers", Util.paramsToString(new Object[] { params.projectAreaId }));
		IReqProProjectService reqproProjectSvc = this.getService(IReqProProjectService.class);
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaId), null);
		IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForRqmProject(projectAreaHandle);

		List<ReqProServerDTO> uniqueServerList = new ArrayList<ReqProServerDTO>();
		Map<UUID, IReqProServer> serverList = new HashMap<UUID, IReqProServer>();
		IItem[] projects = this.fetchItemsBulk(projectHandles);
		for (int i = 0; i < projectHandles.length; i++) {
			IReqProProject project = (IReqProProject) projects[i];
			// Each project's server is fetched on its own, before the duplicate check, so a server
			// shared by several projects is fetched once per project.
			IReqProServer server = (IReqProServer) (getService(IRepositoryItemService.class)).fetchItem(project.getReqProServer(),
					IRepositoryItemService.COMPLETE);
			boolean isContained = serverList.containsKey(server.getItemId());
			// Archived projects add nothing, and a server is skipped only once it is in the map.
			// So a server first reached through an archived project is still added by a later
			// active project of the same server.
			if (!project.isArchived() && !isContained) {
				serverList.put(server.getItemId(), server);
				uniqueServerList.add(this.toReqProServerDTO(server));
			}
		}
		int len = uniqueServerList.size();
		ReqProServerDTO[] dtos = new ReqProServerDTO[len];
		if (len > 0) {
			for (int i = 0; i < len; i++) {
				dtos[i] = uniqueServerList.get(i);
			}
		} else {
			// An empty result is turned into null here, so callers must handle null rather than a
			// zero-length array.
			dtos = null;
		}
		logger.trace(CLAZZ, "getAssociatedReqProServers", Util.paramsToString(new Object[] { params.projectAreaId }));
		return dtos;
	}
}
