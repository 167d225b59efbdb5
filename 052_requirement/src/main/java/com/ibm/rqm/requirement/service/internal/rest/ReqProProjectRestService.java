/*
 * Exposes REST operations that turn stored ReqPro server, project and requirement items into DTOs,
 * and write requests back into those items. Read methods build item handles from UUID strings in
 * the parameter objects, look them up through IReqProProjectService or IRepositoryItemService, and
 * convert the fetched items with the private to...DTO helpers. Several listing helpers leave a
 * null slot for each archived project, which callers either return as is or skip. The sync methods
 * compare the projects stored for a server with the live project list from ISyncRequestProcessor,
 * matching on the ReqPro project key, and postSyncProjects then applies one "update" or "delete"
 * result per call.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IReqProProjectRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.util.DesEncryptUtil;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqProProjectRestService extends TestArtifactRestCommon implements IReqProProjectRestService{
	
	/**
	 * Shared by every method for its entry and exit trace calls; CLAZZ is passed with each call as
	 * the owning class.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<ReqProProjectRestService> CLAZZ = ReqProProjectRestService.class;
	
	/**
	 * Name of the boolean extension set on a ReqPro project when its link to an RQM project area
	 * is removed with the migrated flag on; nothing in this class clears it.
	 */
	private static final String MIGRATED_STATE_NAME = "migrated";

	/**
	 * Builds a server handle from the UUID string and asks the project service for every project
	 * stored under that server, then converts them. The result has the same length as the handle
	 * list, with a null entry for each archived project.
	 */
	public ReqProProjectDTO[] getReqProProjectsForReqProServer(ParametersGetReqProProjectsForReqProServer parameters) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getReqProProjectsForReqProServer", Util.paramsToString(new Object[]{parameters.serverItemId}));
		
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		// Only the item id is known from the request, so the state id is passed as null.
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.serverItemId), null);
		IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandle);
		logger.trace(CLAZZ, "getReqProProjectsForReqProServer", Util.paramsToString(new Object[]{parameters.serverItemId}));
		return toReqProProjectDTOs(projectHandles);
	}

	/**
	 * Follows the server variant above, but starts from an RQM project area id and asks for the
	 * ReqPro projects linked to that area; archived projects again appear as null entries.
	 */
	public ReqProProjectDTO[] getReqProProjectsForRqmProject(ParametersGetReqProProjectsForRqmProject parameters) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getReqProProjectsForRqmProject", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.rqmProjectItemId), null);
		IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForRqmProject(projectAreaHandle);
		logger.trace(CLAZZ, "getReqProProjectsForRqmProject", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		return toReqProProjectDTOs(projectHandles);
	}
	
	/**
	 * get the reqPro project with the Project Area and Server
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	public ReqProProjectsAndServerDTO[] getReqProProjectsInRQMProject(ParametersGetReqProProjectsForRqmProject parameters) throws TeamRepositoryException{
		// Differs from getReqProProjectsForRqmProject only in the conversion step: each
		// non-archived project comes back with a full server DTO embedded, which costs one extra
		// server fetch per project.
		logger.trace(CLAZZ, "getReqProProjectsInRQMProject", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.rqmProjectItemId), null);
		IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForRqmProject(projectAreaHandle);
		
		logger.trace(CLAZZ, "getReqProProjectsInRQMProject", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		return toReqProProjectAndServerDTOs(projectHandles);
	}

	/**
	 * Archives the stored project rather than deleting it, so the listing helpers then yield null
	 * for it. postSyncProjects also calls this for a "delete" result.
	 */
	public void postArchiveProject(ParametersPostArchiveProject parameters) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postArchiveProject", Util.paramsToString(new Object[]{parameters.itemId}));
		
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IReqProProjectHandle handle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.itemId),
				null);
		reqproProjectSvc.archive(handle);
		logger.trace(CLAZZ, "postArchiveProject", Util.paramsToString(new Object[]{parameters.itemId}));
	}
	
	/**
	 * Creates or updates a stored ReqPro project and returns it as a DTO, choosing the path by
	 * which identifying parameter is present.
	 */
	public ReqProProjectDTO postReqProProject(ParametersPostReqProProject parameters) throws TeamRepositoryException{
		logger.trace(CLAZZ, "postReqProProject", Util.paramsToString(new Object[]{parameters.itemId, parameters.name,
				parameters.reqProProjectKey,
				parameters.serverItemId, parameters.username}));
		
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.serverItemId), null);
		// The plain password from the request is encrypted with the server item id string as the
		// second argument, so the stored value is bound to that server id; the DTOs later carry
		// this encrypted form.
		String password = getEncryptPassword(parameters.password, parameters.serverItemId);
		IReqProProject project;
		// update existing project with ID
		if (RestUtils.isParameterSet(parameters.itemId)){
			IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.itemId), null);
			project = reqproProjectSvc.updateProject(projectHandle, parameters.name, parameters.username, password, serverHandle, parameters.reqProProjectKey);			
		}
		// synchronized import
		else if (reqproProjectSvc.findReqProProject(parameters.name, serverHandle) != null){
			IReqProProjectHandle projectHandle = reqproProjectSvc.findReqProProject(parameters.name, serverHandle);
			project = reqproProjectSvc.updateProject(projectHandle, parameters.name, parameters.username, password, serverHandle, parameters.reqProProjectKey);	
		}
		else{
			// Reached only when no item id was given and no project of that name exists on the
			// server.
			project = reqproProjectSvc.createProject(parameters.name, parameters.username, password, serverHandle, parameters.reqProProjectKey);
		}
		logger.trace(CLAZZ, "postReqProProject", Util.paramsToString(new Object[]{parameters.itemId, parameters.name,
				parameters.reqProProjectKey,
				parameters.serverItemId, parameters.username}));
		return toReqProProjectDTO(project);
	}

	/**
	 * Fetches all projects in one bulk call and converts them position by position, so dtos[i]
	 * belongs to projectHandles[i]. An archived project leaves dtos[i] null rather than shortening
	 * the array: three handles with the middle one archived give {dto, null, dto}. An empty handle
	 * array gives an empty result.
	 */
	private ReqProProjectDTO[] toReqProProjectDTOs(IReqProProjectHandle[] projectHandles) throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProProjectDTOs", Util.paramsToString(new Object[]{projectHandles}));
		ReqProProjectDTO[] dtos = new ReqProProjectDTO[projectHandles.length];
		IItem[] projects = fetchItemsBulk(projectHandles);
		// The fetched items are indexed by the same position as the handles, so this loop relies
		// on fetchItemsBulk returning them in handle order.
		for (int i = 0; i < projectHandles.length; ++i) {
			// not retrieve the projects which have been archived
			IReqProProject project = (IReqProProject) projects[i];
			if (!project.isArchived()){
				dtos[i] = toReqProProjectDTO((IReqProProject) projects[i]);				
			}
		}
		logger.trace(CLAZZ, "toReqProProjectDTOs", Util.paramsToString(new Object[]{projectHandles}));
		return dtos;
	}
	
	/**
	 * change IReqProProjectHandle[] to ReqProProjectsAndServerDTO[]
	 * @param projectHandles
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProProjectsAndServerDTO[] toReqProProjectAndServerDTOs(IReqProProjectHandle[] projectHandles) throws TeamRepositoryException {
		// Keeps the same positional, null-for-archived contract as toReqProProjectDTOs, but each
		// entry is the richer project-and-server DTO.
		// getReqProServersAssociatedProjectsAndProjArea skips the null slots.
		logger.trace(CLAZZ, "toReqProProjectAndServerDTOs", Util.paramsToString(new Object[]{projectHandles}));
		ReqProProjectsAndServerDTO[] dtos = new ReqProProjectsAndServerDTO[projectHandles.length];
		IItem[] projects = fetchItemsBulk(projectHandles);
		for (int i = 0; i < projectHandles.length; ++i) {
			// not retrieve the projects which have been archived
			IReqProProject project = (IReqProProject) projects[i];
			if (!project.isArchived()){
				dtos[i] = toReqProProjectAndServerDTO((IReqProProject) projects[i]);				
			}
		}
		logger.trace(CLAZZ, "toReqProProjectAndServerDTOs", Util.paramsToString(new Object[]{projectHandles}));
		return dtos;
	}
	
	/**
	 * change the IReqProProject to ReqProProjectsAndServerDTO
	 * @param project
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProProjectsAndServerDTO toReqProProjectAndServerDTO(IReqProProject project) throws TeamRepositoryException {
		// The server list of this DTO receives exactly one entry here, which
		// getReqProServersAssociatedProjectsAndProjArea reads back with get(0).
		ReqProProjectsAndServerDTO projectDTO = RestFactory.eINSTANCE.createReqProProjectsAndServerDTO();
		projectDTO.setItemId(project.getItemId().getUuidValue());
		projectDTO.setName(project.getName());
		projectDTO.setUsername(project.getUsername());
		// Copies the password exactly as stored, in the encrypted form written by
		// postReqProProject.
		projectDTO.setPassword(project.getEncPassword());
		projectDTO.getServer().add(toReqProServerDTO(project.getReqProServer()));
		projectDTO.setReqProProjectKey(project.getReqProKey());
		return projectDTO;
	}
	
	/**
	 * change the ServerHandle to ReqProServerDTO
	 * @param serverHandle
	 * @return
	 * @throws TeamRepositoryException 
	 */
	private ReqProServerDTO toReqProServerDTO(IReqProServerHandle serverHandle) throws TeamRepositoryException {
		// Fetches the complete server item, so each call is a separate repository read. It runs
		// once per project, even when many projects share one server.
		IReqProServer server = (IReqProServer) (getService(IRepositoryItemService.class)).fetchItem(serverHandle, IRepositoryItemService.COMPLETE);

		ReqProServerDTO serverDTO = RestFactory.eINSTANCE.createReqProServerDTO();
		serverDTO.setItemId(server.getItemId().getUuidValue());
		serverDTO.setHostname(server.getHostname());
		serverDTO.setProtocol(server.getProtocol());
		serverDTO.setPort(server.getPort());
		serverDTO.setServerVersion(server.getServerVersion());
		serverDTO.setName(server.getName());
		return serverDTO;
	}

	/**
	 * Needs no repository call, unlike the project-and-server form: the server is given only by
	 * the item id taken from the handle on the project.
	 */
	private ReqProProjectDTO toReqProProjectDTO(IReqProProject project) {
		ReqProProjectDTO projectDTO = RestFactory.eINSTANCE.createReqProProjectDTO();
		projectDTO.setItemId(project.getItemId().getUuidValue());
		projectDTO.setName(project.getName());
		projectDTO.setUsername(project.getUsername());
		projectDTO.setPassword(project.getEncPassword());
		projectDTO.setReqProServerItemId(project.getReqProServer().getItemId().getUuidValue());
		projectDTO.setReqProProjectKey(project.getReqProKey());
		return projectDTO;
	}
	
	/**
	 * change the IReqProProject to ReqProProjectInfoDTO
	 * @param project
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProProjectInfoDTO toReqProProjectInfoDTO(IReqProProject project) throws TeamRepositoryException {
		// Wraps the plain project DTO with one brief DTO per linked RQM project area, in the order
		// the project stores them. Each area costs one fetch in areaToDTO.
		ReqProProjectInfoDTO projectInfoDTO = RestFactory.eINSTANCE.createReqProProjectInfoDTO();
		projectInfoDTO.setReqProProject(toReqProProjectDTO(project));
		List<IProjectAreaHandle> projectAreas = project.getRqmProjectAreas();
		for (IProjectAreaHandle projectArea : projectAreas){
			projectInfoDTO.getProjectAreas().add(areaToDTO(projectArea));
		}
		return projectInfoDTO;
	}

	/**
	 * Adds links from one stored project to the given RQM project areas and returns the saved
	 * project together with its full area list.
	 */
	@Override
	public ReqProProjectInfoDTO postAssociatedReqProProjectToRQMProjectAreas(ParametersPostAssociateReqProProjectToRQMProjectAreas parameters) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAssociatedReqProProjectToRQMProjectAreas", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.rqmProcssAreaId}));
		
		IReqProProject project = null;
		if (parameters.projectItemId != null && !parameters.projectItemId.equals("")) {
			UUID itemId = UUID.valueOf(parameters.projectItemId);
			IReqProProjectHandle handle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(itemId, null);
			// A working copy is fetched so the area list can be changed and handed to save. The
			// object returned by save, not this copy, is what gets converted.
			project = (IReqProProject) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		} else {
			// A missing or empty project id is rejected before any area id is parsed.
			throw new TeamRepositoryException("projectItemId should not be null");
		}
		
		for (String id : parameters.rqmProcssAreaId) {
			UUID areaId = UUID.valueOf(id);
			// Each area handle uses the area id as both item and state id. Ids are appended as
			// given; this loop does not check whether an area is already linked.
			IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(areaId,areaId);
			project.getRqmProjectAreas().add(areaHandle);
		}
		IReqProProject savedProject = getService(IReqProProjectService.class).save(project);
		
		logger.trace(CLAZZ, "postAssociatedReqProProjectToRQMProjectAreas", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.rqmProcssAreaId}));
		return toReqProProjectInfoDTO(savedProject);
	}
	
	/**
	 * Removes the links between one stored project and the given RQM project areas, optionally
	 * marks the project as migrated, then saves it and returns it with its remaining areas.
	 */
	@Override
	public ReqProProjectInfoDTO postDeleteAssociatedReqProProjectToRQMProjectAreas(ParametersPostAssociateReqProProjectToRQMProjectAreas parameters) throws TeamRepositoryException{
		logger.trace(CLAZZ, "postDeleteAssociatedReqProProjectToRQMProjectAreas", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.rqmProcssAreaId}));
		
		IReqProProject project = null;
		if (parameters.projectItemId != null && !parameters.projectItemId.equals("")) {
			UUID itemId = UUID.valueOf(parameters.projectItemId);
			IReqProProjectHandle handle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(itemId, null);
			project = (IReqProProject) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		} else {
			throw new TeamRepositoryException("projectItemId should not be null");
		}
		// For each requested area id, every linked area is fetched and compared by item id. A
		// requested id that is not linked changes nothing. The cost is one fetch per linked area
		// per requested id: 2 ids against 5 links make 10 fetches.
		for (String id : parameters.rqmProcssAreaId) {
			UUID areaId = UUID.valueOf(id);
			List projectAreas = project.getRqmProjectAreas();
			for(int i=0;i<projectAreas.size();i++) {
				IProjectArea projectArea=null;
				IProjectAreaHandle pahandle = (IProjectAreaHandle)projectAreas.get(i);
				projectArea= (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem(pahandle, IRepositoryItemService.COMPLETE);
				if(projectArea.getItemId().equals(areaId)){
					project.getRqmProjectAreas().remove(pahandle);
					// The migrated extension is set only when a matching link is found, so ids
					// that match no link leave the flag untouched even with isMigrated on.
					if (parameters.isMigrated){
						project.setBooleanExtension(MIGRATED_STATE_NAME, true);
					}
				}
			}
		}

		IReqProProject savedProject = getService(IReqProProjectService.class).save(project);
		logger.trace(CLAZZ, "postDeleteAssociatedReqProProjectToRQMProjectAreas", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.rqmProcssAreaId}));
		return toReqProProjectInfoDTO(savedProject);
	}
	
	/**
	 * Thin wrapper around DesEncryptUtil.getEncryptString, taking the server item id string as its
	 * second argument.
	 */
	private String getEncryptPassword(String password,String ServerUUID){
    	return DesEncryptUtil.getEncryptString(password, ServerUUID);    
	}
	
	/**
	 * change the IProjectAreaHandle to BriefProjectAreaDTO
	 * @param projectAreaHandle
	 * @return
	 * @throws TeamRepositoryException
	 */
	private BriefProjectAreaDTO areaToDTO(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		// The id comes straight from the handle, while the name and archived state need a complete
		// fetch of the area.
		logger.trace(CLAZZ, "areaToDTO", Util.paramsToString(new Object[]{projectAreaHandle}));
		BriefProjectAreaDTO dto = RestFactory.eINSTANCE.createBriefProjectAreaDTO();
		dto.setId(projectAreaHandle.getItemId().getUuidValue());
		IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
		dto.setName(projectArea.getName());
		dto.setIsArchived(projectArea.isArchived());
		logger.trace(CLAZZ, "areaToDTO", Util.paramsToString(new Object[]{projectAreaHandle}));
		return dto;
	}
	
	/**
	 * get the Project Info based on reqPro Project UUID
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	@Override
	public ReqProProjectInfoDTO getReqProProjectInfo(ParametersGetReqProProjectInfo parameters) throws TeamRepositoryException {
		// Fetches the project with a null profile argument and returns it with its linked project
		// areas. Archived projects are returned here too, unlike in the list methods.
		IReqProProjectService service = getService(IReqProProjectService.class);
		IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.projectItemId), null);
		IReqProProject reqProject = (IReqProProject)(getService(IRepositoryItemService.class)).fetchItem(projectHandle, null);
		return toReqProProjectInfoDTO(reqProject);
	}
	
	/**
	 * change IReqProProjectHandle[] to ReqProProjectInfoDTO[]
	 * @param projectHandles
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProProjectInfoDTO[] toReqProProjectInfoDTOs(IReqProProjectHandle[] projectHandles) throws TeamRepositoryException {
		// Converts every fetched project, archived ones included, so unlike the other list helpers
		// it never leaves null slots.
		ReqProProjectInfoDTO[] dtos = new ReqProProjectInfoDTO[projectHandles.length];
		IItem[] projects = fetchItemsBulk(projectHandles);
		for (int i = 0; i < projectHandles.length; ++i) {
			dtos[i] = toReqProProjectInfoDTO((IReqProProject) projects[i]);
		}
		return dtos;
	}
	
	/**
	 * get all ReqPro Projects from ReqPro Server
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	@Override
	public ReqProProjectDTO[] getAllReqProProjectNameFromReqProServer(ParametersGetReqProProjectsForReqProServer parameters) throws TeamRepositoryException{
		// Lists the projects the live ReqPro server currently reports for the server named by its
		// item id, not the projects stored here.
		logger.trace(CLAZZ, "getAllReqProProjectNameFromReqProServer", Util.paramsToString(new Object[]{parameters.serverItemId}));
		// A missing or empty server id leads to the TeamRepositoryException thrown at the end of
		// the method; that throw is reached only on this path.
		if (parameters.serverItemId != null && !parameters.serverItemId.equals("")) {
			UUID itemId = UUID.valueOf(parameters.serverItemId);
			IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
			IReqProServer reqServer =(IReqProServer) (getService(IRepositoryItemService.class)).fetchItem(serverHandle, null);
			// Only the host, port and protocol of the stored server are passed on, so the query
			// reaches the server by its address.
			List<IReqProProject.RequirementProjectConfig> allProjects = getService(ISyncRequestProcessor.class).getProjectsByServer(reqServer.getHostname(), reqServer.getPort(), reqServer.getProtocol());
			ReqProProjectDTO[] reqProProjectDtos = new ReqProProjectDTO[allProjects.size()];
			int i = 0;
			for (IReqProProject.RequirementProjectConfig project : allProjects){
				// These DTOs carry only a name and the ReqPro project GUID as key, with item id,
				// user, password and server id left unset. The sync comparisons below read only
				// these two fields.
				ReqProProjectDTO projectDTO = RestFactory.eINSTANCE.createReqProProjectDTO();
				projectDTO.setName(project.name);
				projectDTO.setReqProProjectKey(project.projectGUID);
				reqProProjectDtos[i] = projectDTO;
				i++;
			}

			logger.trace(CLAZZ, "getAllReqProProjectNameFromReqProServer", Util.paramsToString(new Object[]{parameters.serverItemId}));
			return reqProProjectDtos;
		} 
		throw new TeamRepositoryException("serverItemId should not be null");
	}
	
	/**
	 * Asks the live ReqPro server for the requirement types of one stored project and returns each
	 * type's name and prefix. Neither id parameter is checked before UUID.valueOf parses it.
	 */
	@Override
	public ReqProTypeDTO[] getRequirementTypesByReqProProjects(ParamtersGetRequirementTypesByReqProProjects parameters) throws TeamRepositoryException{
		logger.trace(CLAZZ, "getRequirementTypesByReqProProjects", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.serverItemId}));
		UUID itemId = UUID.valueOf(parameters.serverItemId);
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqServer =(IReqProServer) (getService(IRepositoryItemService.class)).fetchItem(serverHandle, null);
		IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.projectItemId), null);
		IReqProProject reqProject = (IReqProProject)(getService(IRepositoryItemService.class)).fetchItem(projectHandle, null);
		List<IReqProType.RequirementTypeConfig> requirementTypes = getService(ISyncRequestProcessor.class).getRequirementTypesByProject(reqServer, reqProject);
		
		ReqProTypeDTO[] dtos = new ReqProTypeDTO[requirementTypes.size()];
		
		for(int i=0 ; i < requirementTypes.size(); i++){
			IReqProType.RequirementTypeConfig typeConfig = requirementTypes.get(i);
			dtos[i] = toReqProTypeDTO(typeConfig);
		}
		logger.trace(CLAZZ, "getRequirementTypesByReqProProjects", Util.paramsToString(new Object[]{parameters.projectItemId, parameters.serverItemId}));
		return dtos;
	}
	
	private ReqProTypeDTO toReqProTypeDTO(IReqProType.RequirementTypeConfig typeConfig) throws TeamRepositoryException {
		ReqProTypeDTO reqproTypeDTO = RestFactory.eINSTANCE.createReqProTypeDTO();
		reqproTypeDTO.setName(typeConfig.name);
		reqproTypeDTO.setPrefix(typeConfig.prefix);
		return reqproTypeDTO;
	}
	
	/**
	 * Returns the first stored project on the given server whose name equals the requested name
	 * exactly. It returns null when the name is null or no project matches.
	 */
	public IReqProProjectHandle getReqProProjectByNameInReqproServer(ParametersGetReqProProjectByNameInReqProServer parameters) throws TeamRepositoryException{
		logger.trace(CLAZZ, "getReqProProjectByNameInReqproServer", Util.paramsToString(new Object[]{parameters.reqproPrjName,parameters.serverHandle}));
		IReqProProjectHandle projectHandle = null;
		if(parameters.reqproPrjName != null){
			IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
			IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForReqProServer(parameters.serverHandle);
			IItem[] projects = fetchItemsBulk(projectHandles);
			// The search stops at the first match, so of two stored projects with the same name,
			// the one earlier in the fetched order is returned.
			for (int i = 0; i < projectHandles.length; ++i) {
				if(parameters.reqproPrjName.equals(((IReqProProject)projects[i]).getName())){
					projectHandle = (IReqProProjectHandle)projects[i];
					break;
				}
			}
		}
		logger.trace(CLAZZ, "getReqProProjectByNameInReqproServer", Util.paramsToString(new Object[]{parameters.reqproPrjName,parameters.serverHandle}));
		return projectHandle;
	}
	
	/**
	 * test reqPro project connection properties
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	@Override
	public ReqProProjectTestResultDTO[] postTestReqProProjects(ParametersPostTestReqProProjects parameters) throws TeamRepositoryException{
		// Checks each named project against the live server with its own credentials. The name,
		// username and password arrays are read in parallel, bounded by the length of the names
		// array.
		logger.trace(CLAZZ, "postTestReqProProjects", Util.paramsToString(new Object[]{parameters.reqproPrjNames, parameters.serverItemId, parameters.usernames}));
		ISyncRequestProcessor syncSrv = getService(ISyncRequestProcessor.class);
		 UUID itemId = UUID.valueOf(parameters.serverItemId);
		 IReqProServerHandle serverhandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(itemId, null);
		 IReqProServer server = (IReqProServer)(getService(IRepositoryItemService.class)).fetchItem(serverhandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		
		ReqProProjectTestResultDTO[] dtos = new ReqProProjectTestResultDTO[parameters.reqproPrjNames.length] ;
		for (int i = 0; i < parameters.reqproPrjNames.length; i++){			
			// Each project's outcome is stored as the string "true" or "false", in the same order
			// as the names.
			boolean isSuccess = syncSrv.isProjectAuthorizationSuccess(server.getProtocol(), server.getHostname(), server.getPort(), parameters.serverItemId, parameters.reqproPrjNames[i], parameters.usernames[i], parameters.passwords[i]);
			ReqProProjectTestResultDTO result = RestFactory.eINSTANCE.createReqProProjectTestResultDTO();
			result.setName(parameters.reqproPrjNames[i]);
			result.setResult(String.valueOf(isSuccess));
			dtos[i]= result;
		}
		logger.trace(CLAZZ, "postTestReqProProjects", Util.paramsToString(new Object[]{parameters.reqproPrjNames, parameters.serverItemId, parameters.usernames}));
		return dtos;
	}
	
	/**
	 * Get the ReqPro servers associated with the RQM project area, each with all of its projects
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	public ReqProServerAndProjectsDTO[] getReqProServersAssociatedProjectsAndProjArea(ParametersGetReqProProjectsForRqmProject parameters) throws TeamRepositoryException{
		// Finds the servers behind the ReqPro projects linked to the RQM project area. It then
		// lists every stored project of each such server, not only the ones linked to the area.
		logger.trace(CLAZZ, "getReqProServersAssociatedProjectsAndProjArea", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.rqmProjectItemId), null);
		IReqProProjectHandle[] projectHandles = reqproProjectSvc.findReqProProjectsForRqmProject(projectAreaHandle);
		ReqProProjectsAndServerDTO[] dtos = toReqProProjectAndServerDTOs(projectHandles);
		// Keyed by server item id so that a server shared by several linked projects appears once;
		// projects on servers S1, S1 and S2 give two entries.
		Map<String,ReqProServerDTO> serverMap = new HashMap<String,ReqProServerDTO>();
		//get the associated servers
		for(int i=0 ; i < dtos.length ; i++){
			// Archived projects leave null slots and are skipped, so a server reached only through
			// archived projects is left out of the result.
			if(dtos[i] == null) continue;
			ReqProServerDTO serverDto = (ReqProServerDTO) dtos[i].getServer().get(0);
			if(!serverMap.containsKey(serverDto.getItemId())){
				serverMap.put(serverDto.getItemId(), serverDto);
			}
		}
		//get all the projects for each Server
		ReqProServerAndProjectsDTO[] serverDtos = new ReqProServerAndProjectsDTO[serverMap.size()];
		int i = 0;
		// The result order follows HashMap iteration over server ids, which is not tied to the
		// order of the projects.
		for(String serverKey : serverMap.keySet()){
			IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(serverKey), null);
			IReqProProjectHandle[] projectHandlers = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandle);
			serverDtos[i] = toReqProServerAndProjectsDTO(serverMap.get(serverKey), projectHandlers);
			i++;
		}
		logger.trace(CLAZZ, "getReqProServersAssociatedProjectsAndProjArea", Util.paramsToString(new Object[]{parameters.rqmProjectItemId}));
		return serverDtos;
	}
	
	/**
	 * change ReqProServerDTO,IReqProProjectHandle to ReqProServerAndProjectsDTO
	 * @param serverDTO
	 * @param projectHandles
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProServerAndProjectsDTO toReqProServerAndProjectsDTO(ReqProServerDTO serverDTO,
			IReqProProjectHandle[] projectHandles) throws TeamRepositoryException{
		// Server fields are copied from the server DTO built earlier, so no second server fetch
		// happens here. Archived projects are dropped from the project list.
		ReqProServerAndProjectsDTO serverbyProjAreaDTO = RestFactory.eINSTANCE.createReqProServerAndProjectsDTO();
		serverbyProjAreaDTO.setItemId(serverDTO.getItemId());
		serverbyProjAreaDTO.setName(serverDTO.getName());
		serverbyProjAreaDTO.setProtocol(serverDTO.getProtocol());
		serverbyProjAreaDTO.setHostname(serverDTO.getHostname());
		serverbyProjAreaDTO.setPort(serverDTO.getPort());
		serverbyProjAreaDTO.setServerVersion(serverDTO.getServerVersion());
		for (ReqProProjectDTO projectDTO : toReqProProjectDTOs(projectHandles)) {
			if (projectDTO != null) serverbyProjAreaDTO.getProjects().add(projectDTO);
		}
		return serverbyProjAreaDTO;		
	}
	
	
	/**
	 * Compares the stored projects of a server with the projects the live server reports, matching
	 * by ReqPro project key, and returns one result per change found.
	 */
	public ReqProProjectSyncResultDTO[] getSyncProjectsResult(ParametersGetReqProProjectsForReqProServer parameters) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSyncProjectsResult", Util.paramsToString(new Object[]{parameters.serverItemId}));
		ReqProProjectDTO[] reqproProjects = getAllReqProProjectNameFromReqProServer(parameters);
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.serverItemId), null);
		IReqProProjectHandle[] projectHandlers = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandle);
		// Stored projects, with null slots for the archived ones.
		ReqProProjectDTO[] oldProjects = toReqProProjectDTOs(projectHandlers);

		// ignore the projects without key
		List<ReqProProjectDTO> validProjects = new ArrayList<ReqProProjectDTO>();
		for (int i = 0; i < oldProjects.length; i++) {
			if (oldProjects[i] == null) continue;
			String key = oldProjects[i].getReqProProjectKey();
			if (key != null && !key.equals("")) {
				validProjects.add(oldProjects[i]);
			}
		}

		List<ReqProProjectSyncResultDTO> dtoList = new ArrayList<ReqProProjectSyncResultDTO>();
		String status = "";
		String newName = "";
		for (int i = 0; i < validProjects.size(); i++) {
			int count = 0;
			ReqProProjectDTO validProject = validProjects.get(i);
			String oldKey = validProject.getReqProProjectKey();
			String oldName = validProject.getName();
			// A stored key found live under a different name gives an "update" result carrying the
			// live name; the same key under the same name gives nothing. For example, stored K1
			// "Old" against live K1 "New" yields update "Old" to "New".
			for (int j = 0; j < reqproProjects.length; j++) {
				String newKey = reqproProjects[j].getReqProProjectKey();
				if (oldKey.equals(newKey)) {
					count++;
					String newProjectName = reqproProjects[j].getName();
					if (!oldName.equals(newProjectName)) {
						newName = newProjectName;
						status = "update";
						dtoList.add(toReqProProjectSyncResultDTO(validProject,
								newName, status));
					}
				}
			}
			// A stored key absent from the live list gives a "delete" result, such as stored K2
			// when no live project has K2.
			if (count == 0) {
				status = "delete";
				dtoList.add(toReqProProjectSyncResultDTO(validProject, newName,
						status));
			}
		}
		
		// Copies the list into an array, keeping the list order.
		ReqProProjectSyncResultDTO[] dtos = new ReqProProjectSyncResultDTO[dtoList.size()];
		int i = 0;
		for (ReqProProjectSyncResultDTO dto : dtoList) {
			dtos[i] = dtoList.get(i);
			i++;
		}
		logger.trace(CLAZZ, "getSyncProjectsResult", Util.paramsToString(new Object[]{parameters.serverItemId}));
		return dtos;
	}
	
	/**
	 * change the ReqProProjectDTO to ReqProProjectSyncResultDTO
	 * @param oldProject
	 * @param newName
	 * @param status
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ReqProProjectSyncResultDTO toReqProProjectSyncResultDTO(ReqProProjectDTO oldProject,String newName,String status) throws TeamRepositoryException {
		ReqProProjectSyncResultDTO dto = RestFactory.eINSTANCE.createReqProProjectSyncResultDTO();
		dto.setOriginalName(oldProject.getName());
		dto.setNewName(newName);
		dto.setItemId(oldProject.getItemId());
		dto.setReqProProjectKey(oldProject.getReqProProjectKey());
		dto.setReqProServerItemId(oldProject.getReqProServerItemId());
		dto.setStatus(status);
		return dto;
	}
	
	/**
	 * Applies one sync result. "update" renames the stored project and rewrites the source ids of
	 * the requirements found by the old project name, and "delete" archives the project. Any other
	 * status only traces. The status must not be null, since equals is called on it.
	 */
	@Override
	public void postSyncProjects(ParametersSyncReqProProject parameters) throws TeamRepositoryException{
		logger.trace(CLAZZ, "postSyncProjects", Util.paramsToString(new Object[]{parameters.itemId,
				parameters.name, parameters.newName, parameters.reqProProjectKey,
				parameters.serverItemId,parameters.status}));
		if(parameters.status.equals("update")){
			IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
			IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.itemId), null);
			//update the reqPro Project Name
			reqproProjectSvc.updateProjectName(projectHandle, parameters.newName); 
			//update the associated requirements
			IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
			// Requirements are looked up by parameters.name, so that field must hold the project
			// name from before the rename.
			IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementByProjectName(parameters.name);
			IItem[] requirements =  fetchItemsBulk(reqHandles);
			int length = requirements.length;
			String[] keys = new String[length];
			String[] srcIds = new String[length];
			String splitMark = "/";
			for(int i=0; i<length; i++){
				IReqProRequirement requirement = (IReqProRequirement) requirements[i];
				keys[i] = requirement.getReqProKey();
				// Each source id is split on "/" and needs at least four segments. Segment 2 is
				// replaced by the new name with spaces written as %20, and segments 0, 1 and 3 are
				// kept, so "a/b/Old/c" with new name "My Proj" becomes "a/b/My%20Proj/c". A source
				// id with fewer segments throws ArrayIndexOutOfBoundsException.
				String[] srcIdSplit = requirement.getSrcId().split(splitMark);
				String newName = parameters.newName.replaceAll(" ", "%20");
				srcIds[i] = srcIdSplit[0]+splitMark+srcIdSplit[1]+splitMark+newName+splitMark+srcIdSplit[3];
			}
			
			// keys[i] and srcIds[i] belong to the same requirement, so the two arrays are passed
			// as parallel lists.
			reqSvc.updateRequirementsSrcId(projectHandle, keys, srcIds);
		}
		if(parameters.status.equals("delete")){
			ParametersPostArchiveProject param = new ParametersPostArchiveProject();
			param.itemId = parameters.itemId;
			// Reuses postArchiveProject, so a "delete" result archives the stored project rather
			// than removing it.
			postArchiveProject(param);
		}
		logger.trace(CLAZZ, "postSyncProjects", Util.paramsToString(new Object[]{parameters.itemId,
				parameters.name, parameters.newName, parameters.reqProProjectKey,
				parameters.serverItemId, parameters.status}));
	}
	
	/**
	 * check if the reqPro Server need sync project
	 * @param parameters
	 * @return
	 * @throws TeamRepositoryException
	 */
	@Override
	public String getIfNeedSync(ParametersGetReqProProjectsForReqProServer parameters) throws TeamRepositoryException {
		// Returns one of three strings: "isDuplicate", "true" or "false".
		logger.trace(CLAZZ, "getIfNeedSync", Util.paramsToString(new Object[]{parameters.serverItemId}));
		ReqProProjectDTO[] reqproProjects = getAllReqProProjectNameFromReqProServer(parameters);
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.serverItemId), null);
		IReqProProjectHandle[] projectHandlers = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandle);
		ReqProProjectDTO[] oldProjects = toReqProProjectDTOs(projectHandlers);
		
		//ignore the projects without key
		List<ReqProProjectDTO> validProjects = new ArrayList<ReqProProjectDTO>();
		for(int i=0; i<oldProjects.length; i++){
			if(oldProjects[i] == null) continue;
			String key = oldProjects[i].getReqProProjectKey();
			if(key != null && !key.equals("")){
				validProjects.add(oldProjects[i]);
			}
		}
		
		//check if there are two projects point to the same project
		Map<String,String> duplicateMap = new HashMap<String,String>();
		for(int i=0 ;i < reqproProjects.length; i++){
			String key = reqproProjects[i].getReqProProjectKey();
			boolean isDuplicate = duplicateMap.containsKey(key);
			if(isDuplicate){
				return "isDuplicate";
			}else{
				duplicateMap.put(key, reqproProjects[i].getName());
			}
		}
		
		String needsSync = "false";
		// The answer becomes "true" when a stored key is missing from the live list or appears
		// there under a different name. The break only leaves the inner loop, and once the answer
		// is "true" it stays "true".
		for(int i=0; i<validProjects.size(); i++){
			int count = 0;
			ReqProProjectDTO validProject = validProjects.get(i);
			String oldKey = validProject.getReqProProjectKey();
			String oldName = validProject.getName();
			for(int j=0; j<reqproProjects.length; j++){
				String newKey = reqproProjects[j].getReqProProjectKey();
				if(oldKey.equals(newKey)){
					count++;
					String newProjectName = reqproProjects[j].getName();
					if(!oldName.equals(newProjectName)){
						needsSync = "true";
						break;
					}
				}
			}
			if(count == 0){
				needsSync = "true";
			}
		}
		logger.trace(CLAZZ, "getIfNeedSync", Util.paramsToString(new Object[]{parameters.serverItemId}));
		return needsSync;
	}
	
	/**
	 * check if the reqro server needs sync the reqGUID
	 * @param parameters
	 * @return isNeedSync
	 * @throws TeamRepositoryException
	 */
	public String getIsNeedReqProServerSyncGUID(ParametersGetReqProProjectsForReqProServer parameters) throws TeamRepositoryException{
		// Returns "false" without looking at requirements when the server's "syncKey" boolean
		// extension is set and true. Otherwise it returns "true" as soon as any stored project of
		// the server has a requirement found by
		// findNoGUIDRequirementInReqProProjectWithoutProjectArea. It returns "false" when none has
		// one, including when the server has no stored projects.
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(parameters.serverItemId), null);
		IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		// isBooleanExtensionSet is tested first, so an unset extension falls through to the
		// requirement scan instead of being read.
		if (server.isBooleanExtensionSet("syncKey") && server.getBooleanExtension("syncKey")) {
			return "false";
		}else{
			IReqProProjectHandle[] projectHandlers = reqproProjectSvc.findReqProProjectsForReqProServer(serverHandle);
			IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
			
			//if one of the project have requirements old model then return true
            for(IReqProProjectHandle projectHandle:projectHandlers) {
            	// The scan stops at the first project that has at least one such requirement.
            	IReqProRequirementHandle[] reqHandles = reqSvc.findNoGUIDRequirementInReqProProjectWithoutProjectArea(projectHandle);
            	if(reqHandles.length>0){
            		return "true";
            	}
            }
		}
		return "false";
	}
}
