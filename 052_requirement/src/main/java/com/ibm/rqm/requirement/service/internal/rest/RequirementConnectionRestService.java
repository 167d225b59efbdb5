/*
 * Exposes REST operations over requirement-server connections: looking them up, creating or
 * updating them, stopping or triggering synchronization, deleting them, and scanning them to
 * rebuild their reference lists. Lookups go through IRequirementConnectionService by id, by host
 * and port, or by project area. Results become DTOs through a chain of converters (connection to
 * project to type to item) or become lighter info DTOs with brief project and project-area
 * entries. Synchronization either runs inline through ISyncRequestProcessor or is queued as a task
 * that runs after the current outermost transaction. Changes are made on working copies and saved
 * through the connection service or the repository item service.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;
import com.ibm.rqm.requirement.common.service.IRequirementConnectionService;
import com.ibm.rqm.requirement.common.service.IRequirementProjectService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IRequirementConnectionRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.requirement.sync.RequirementSyncRequestFactory;
import com.ibm.rqm.requirement.sync.RequirementSyncTxnTask;
import com.ibm.rqm.requirement.sync.SyncRequestProcessor;
import com.ibm.rqm.requirement.sync.util.ReqWebJRSHttpsClient;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.foundation.common.internal.model.InternalFactory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds no state apart from the static constants below; each method looks up the services it needs
 * from AbstractService on every call.
 */
public final class RequirementConnectionRestService extends AbstractService
		implements IRequirementConnectionRestService
{
	/**
	 * Tracer for entry and exit trace lines, called with CLAZZ and a method name, while
	 * operational messages go to getLog() instead.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$

	/**
	 * Passed to every trace call as the class that emits the trace.
	 */
	private static final Class<RequirementConnectionRestService> CLAZZ = RequirementConnectionRestService.class;

	/**
	 * Component id under which requestAsyncConnectionSync registers the deferred sync task,
	 * together with the simple name of RequirementSyncTxnTask.
	 */
	private static final String COMPONENT_ID = "com.ibm.rqm.requirement";
	
	/**
	 * Returns either the single connection with params.id or the active connections for
	 * params.processArea. A non-empty id takes priority and the area is then ignored. An unknown
	 * id yields an empty array rather than null or an exception.
	 */
	public IRequirementConnection[] getRequirementConnections(ParametersGetReqConnections params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "getRequirementConnections", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		if (params.id != null && params.id.length() > 0){
			IRequirementConnection conn = getService(IRequirementConnectionService.class)
				.findRequirementConnectionById(params.id);
			IRequirementConnection[] requirementConnections = conn == null ? new IRequirementConnection[0] : new IRequirementConnection[] { conn };
			logger.trace(CLAZZ, "getRequirementConnections", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
			return requirementConnections;
		}else{
			// An empty or null processArea gives a null handle, which is handed to the service
			// unchanged.
			IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
			IRequirementConnection[] requirementConnections = getService(IRequirementConnectionService.class)
			.findAllActiveRequirementConnection(projectArea);
			logger.trace(CLAZZ, "getRequirementConnections", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
			return requirementConnections;
		}
	}

	/**
	 * Synchronizes one connection inline with its requirements server and returns its refreshed
	 * DTO. A missing id, an unknown id and a failed sync each raise TeamRepositoryException after
	 * logging, so a caller never receives a DTO for a sync that did not succeed.
	 */
	public RequirementConnectionDTO getUpdatedRequirementConnection(ParametersGetUpdatedReqConnections params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "getUpdatedRequirementConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnectionService reqConnectionService = getService(IRequirementConnectionService.class); 
		ISyncRequestProcessor syncRequestProcessor = getService(ISyncRequestProcessor.class);
		String id = params.id;
		if (id != null && id.length() != 0) {
			IRequirementConnection requirementConnection = reqConnectionService.findRequirementConnectionById(id);
	
			if (requirementConnection == null) {
				// Connection doesn't exist?!
				String msg = "Unable to find requirement connection: " + id;
				getLog().error(msg);
				throw new TeamRepositoryException(msg);
			}
			// Runs the sync within this request, unlike postSynchronizeNow, which only queues it;
			// the boolean result is the only failure signal checked here.
			boolean success = syncRequestProcessor.syncConnection(requirementConnection);
			if (!success) {
				// Problem with synchronizing.  Throw an exception.
				String msg = "Failure in syncronizing with requirements server for connection: " + requirementConnection.getName();
				getLog().error(msg);
				throw new TeamRepositoryException(msg);
			}
			
			// Refetched by id because the object read before the sync holds the state from before
			// it, and converting that object would return stale project data.
			requirementConnection = reqConnectionService.findRequirementConnectionById(id);
			logger.trace(CLAZZ, "getUpdatedRequirementConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
			return connectionToDTO(requirementConnection);
		} else {
			String msg = "Id parameter in call to getUpdatedRequirementConnection was null.";
			getLog().error(msg);
			throw new TeamRepositoryException(msg);
		}
	}
	/**
	 * Builds the full connection DTO with one project DTO for each project handle that can be
	 * fetched and whose status is not RequirementConst.STATUS_REMOVED. Null handles and projects
	 * whose fetch throws TeamRepositoryException are left out silently, so the DTO's project list
	 * can be shorter than the connection's.
	 */
	public RequirementConnectionDTO connectionToDTO(IRequirementConnection connection) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "connectionToDTO", Util.paramsToString(new Object[] { connection })); //$NON-NLS-1$	
		RequirementConnectionDTO dto = RestFactory.eINSTANCE.createRequirementConnectionDTO();
		// The numeric id is exposed as its decimal string, so 42 becomes "42", while the
		// repository UUID goes into internalId.
		dto.setId(Integer.toString(connection.getId()));
		dto.setInternalId(connection.getItemId());
		dto.setName(connection.getName());
		dto.setConnectionType(connection.getConnectionType());
		dto.setHostname(connection.getHostname());
		dto.setPort(connection.getPort());
		dto.setSyncStopped(connection.isSyncStopped());
		List<IItemHandle> requirementProjects = connection.getRequirementProjects();
		for (IItemHandle projectHandle : requirementProjects) {
			if (projectHandle != null) {
				try {
					IRequirementProject project = (IRequirementProject) (getService(IRepositoryItemService.class))
						.fetchItem(projectHandle, null);
					
					// Removed projects stay referenced by the connection but are hidden from
					// clients here.
					if(!project.getStatus().equals(RequirementConst.STATUS_REMOVED)){
					   dto.getProjects().add(projectToDTO(project));
					}
				}
				catch (TeamRepositoryException e) {
					// projects that can't be fetched are skipped
				}
			}
		}
		logger.trace(CLAZZ, "connectionToDTO", Util.paramsToString(new Object[] { connection })); //$NON-NLS-1$
		return dto;
	}

	/**
	 * Copies only the project's own fields; unlike connectionToDTO and typeToDTO it fetches no
	 * child items.
	 */
	public RequirementProjectDTO projectToDTO(IRequirementProject project) throws TeamRepositoryException
	{ 
		logger.trace(CLAZZ, "projectToDTO", Util.paramsToString(new Object[] { project })); //$NON-NLS-1$	
		RequirementProjectDTO dto = RestFactory.eINSTANCE.createRequirementProjectDTO();
		dto.setId(Integer.toString(project.getId()));
		dto.setInternalId(project.getItemId());
		dto.setName(project.getName());
		dto.setStatus(project.getStatus());
		dto.setUsername(project.getUsername());
		logger.trace(CLAZZ, "projectToDTO", Util.paramsToString(new Object[] { project })); //$NON-NLS-1$	
		return dto;
	}

	/**
	 * Builds a type DTO and fills its item list by fetching each item handle one at a time and
	 * converting it with itemToDTO. Items whose fetch throws TeamRepositoryException are dropped,
	 * so the DTO lists only the items that could be read.
	 */
	public RequirementTypeDTO typeToDTO(IRequirementType type) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "typeToDTO", Util.paramsToString(new Object[] { type })); //$NON-NLS-1$	
		RequirementTypeDTO dto = RestFactory.eINSTANCE.createRequirementTypeDTO();
		dto.setId(Integer.toString(type.getId()));
		dto.setInternalId(type.getItemId());
		dto.setPrefix(type.getPrefix());
		dto.setName(type.getName());
		dto.setStatus(type.getStatus());
		for (int i = 0; i < type.getItems().size(); i++) {
			try {
				IRequirementItem item = (IRequirementItem) (getService(IRepositoryItemService.class))
					.fetchItem((IItemHandle) type.getItems().get(i), null);
				dto.getItems().add(itemToDTO(item));
			}
			catch (TeamRepositoryException e) {
				// items that can't be fetched are skipped
			}
		}
		logger.trace(CLAZZ, "typeToDTO", Util.paramsToString(new Object[] { type })); //$NON-NLS-1$
		return dto;
	}

 

	/**
	 * Flat copy of the item's fields into a new DTO, with the numeric id turned into a string; no
	 * repository access is needed.
	 */
	public RequirementItemDTO itemToDTO(IRequirementItem item) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "itemToDTO", Util.paramsToString(new Object[] { item })); //$NON-NLS-1$	
		RequirementItemDTO dto = RestFactory.eINSTANCE.createRequirementItemDTO();
		dto.setId(Integer.toString(item.getId()));
		dto.setInternalId(item.getItemId());
		dto.setName(item.getName());
		dto.setTag(item.getTag());
		dto.setDescription(item.getDescription());
		dto.setStatus(item.getStatus());
		dto.setReqKey(item.getReqKey());
		dto.setPriority(item.getPriority());
		dto.setReviewStatus(item.getReviewStatus());
		logger.trace(CLAZZ, "itemToDTO", Util.paramsToString(new Object[] { item })); //$NON-NLS-1$
		return dto;
	}

	/**
	 * Creates a connection for a host and port, or updates the one already found at that host and
	 * port, and attaches params.processArea to it. Unless params.ignoreCheck is set, the server is
	 * first probed with isValidConnection. A failed probe raises TeamRepositoryException before
	 * the repository is touched.
	 */
	public IRequirementConnection postRequirementConnection(ParametersPostReqConnection params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "postRequirementConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		boolean isValid = false;

		if (params.ignoreCheck){
			isValid = true;
		}else {
			isValid = isValidConnection(params.hostname, params.port);
		}
		if (isValid) {
			IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
			
			// Looks up by the untrimmed hostname and port; when several connections match, only
			// the first is used.
			IRequirementConnection conn = findConnection(params.hostname, params.port);
			if (conn == null) {
				// Host and port are stored trimmed, so " host" and "8080 " are saved as "host" and
				// "8080".
				conn = getService(IRequirementConnectionService.class)
					.createConnection(projectArea, params.name, params.connectionType, params.hostname.trim(), params.port.trim());
				
				// Sync the new connection right away.
				RequirementSyncRequest request = RequirementSyncRequestFactory.createIncomingSyncRequest(conn);
				// The incoming sync is processed within this request, before the method returns.
				// The connection is then refetched, because the sync saves newer state than the
				// object that createConnection returned.
				getService(ISyncRequestProcessor.class).processSyncRequest(request);
				
				// Refetch the connection.
				conn = (IRequirementConnection) (getService(IRepositoryItemService.class)).fetchItem(conn, null);
			} else {
				// The stored connection is edited through a working copy and persisted with save.
				// The given name, type, host and port overwrite the old values, and the project
				// area is appended to the connection's list.
				conn = (IRequirementConnection) conn.getWorkingCopy();
				conn.setName(params.name);
				conn.setConnectionType(params.connectionType);
				conn.setHostname(params.hostname.trim());
				conn.setPort(params.port.trim());
				conn.getProjectAreas().add(projectArea);
				getService(IRequirementConnectionService.class).save(conn);
			}
			logger.trace(CLAZZ, "postRequirementConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
			return conn;
		}
		logger.trace(CLAZZ, "postRequirementConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
		throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionRestService_1"));
	}

		
	/**
	 * Converts each non-null connection with connectionToDTO and skips null entries, so the result
	 * can be shorter than the input and never holds nulls.
	 */
	public RequirementConnectionDTO[] toDTO(IRequirementConnection[] connections) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { connections })); //$NON-NLS-1$
		List<RequirementConnectionDTO> dtos = new ArrayList<RequirementConnectionDTO>();
		for (IRequirementConnection connection : connections) {
			if (connection != null) {
				dtos.add(connectionToDTO(connection));
			}
		}
		RequirementConnectionDTO[] requirementConnectionDTO = dtos.toArray(new RequirementConnectionDTO[dtos.size()]);
		logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { connections })); //$NON-NLS-1$
		return requirementConnectionDTO;
	}

	/**
	 * Uses the same lookup rules as getRequirementConnections and converts the result through
	 * toDTO.
	 */
	public RequirementConnectionDTO[] getRequirementConnectionDTOs(ParametersGetReqConnections params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "getRequirementConnectionDTOs", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		RequirementConnectionDTO[] requirementConnectionDTOs = toDTO(getRequirementConnections(params));
		logger.trace(CLAZZ, "getRequirementConnectionDTOs", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
		return requirementConnectionDTOs;
	}

	/**
	 * Sets the connection's sync-stopped flag to params.syncStopped, so the same call both stops
	 * and resumes syncing. A missing id and an unknown id raise TeamRepositoryException with
	 * different messages, and the second message includes the id.
	 */
	public void postStopSynchronize(ParametersPostStopSync params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "postStopSynchronize", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		if (params.id != null && params.id.length() != 0) {
			IRequirementConnection conn = getService(IRequirementConnectionService.class)
				.findRequirementConnectionById(params.id);
			if (conn != null) {
				IRequirementConnection connWC = (IRequirementConnection) conn.getWorkingCopy();
				connWC.setSyncStopped(params.syncStopped);
				getService(IRequirementConnectionService.class).save(connWC);
				logger.trace(CLAZZ, "postStopSynchronize", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
				return;
			}
			logger.trace(CLAZZ, "postStopSynchronize", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionRestSerivce_3",
				new Object[] { params.id }));
		}
		throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionRestService_2"));
	}

	/**
	 * With an id, detaches params.processArea from that connection, deletes the external
	 * requirements linked through that area, and deletes the connection itself once it has no
	 * project areas left or only archived ones. Without an id, every connection returned by
	 * findAllActiveRequirementConnection(null) is deleted. An unknown id does nothing.
	 */
	public void getDeleteRequirmentConnection(ParametersPostDeleteReqConnection params) throws TeamRepositoryException
	{ 
		logger.trace(CLAZZ, "getDeleteRequirmentConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnection[] conns = (IRequirementConnection[]) null;
		if ((params.id != null) && (params.id.length() > 0)) {
			IRequirementConnection connection = getService(IRequirementConnectionService.class)
			.findRequirementConnectionById(params.id);
			IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
			int archivedProjAreaCount = 0;
			if (connection != null) {
				// All edits below go to this one working copy, which is saved after each removal.
				IRequirementConnection conn = (IRequirementConnection)connection.getWorkingCopy();
				if (conn.getProjectAreas() != null) {
					for (int i = 0; i < conn.getProjectAreas().size(); i++) {
						IItemHandle pa = (IItemHandle)conn.getProjectAreas().get(i);
						if (pa.getItemId().equals(projectArea.getItemId())) {
							// The matching area is removed and i is stepped back, so the element
							// that shifts into slot i is still examined. Without the decrement, an
							// area directly following a removed one would be skipped.
							conn.getProjectAreas().remove(i);
							IRequirementWorkItemRestService reqWIRsrv =  getService(IRequirementWorkItemRestService.class);
							// The external requirements tied to this project area and connection
							// are collected and deleted before the connection is saved without
							// that area.
							com.ibm.rqm.requirement.common.IExternalRequirement[] workItems =reqWIRsrv.getExternalRequirementByProjAreaByConnection((IProjectAreaHandle) pa,conn);
							reqWIRsrv.deleteRequirement(workItems);
							getService(IRequirementConnectionService.class).save(conn);
							i--;
							continue;
						}
						// Each remaining area is fetched so that archived ones can be counted. For
						// example, three remaining areas that are all archived give
						// archivedProjAreaCount 3, which equals the list size and triggers the
						// deletion below.
						IProjectArea projArea = (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem(pa, null);          
						if (projArea.isArchived()) {
							archivedProjAreaCount++;
						}
					}  
				}
				// Deletes the connection when no active area still uses it: there is no area list,
				// the list is empty, or every remaining area is archived.
				if ((conn.getProjectAreas() == null) || (conn.getProjectAreas().size() == 0) || (conn.getProjectAreas().size() == archivedProjAreaCount)) {
					conns = new IRequirementConnection[] { conn };
					getService(IRequirementConnectionService.class).deleteConnections(conns);
				}
			}
		} else {
			conns = getService(IRequirementConnectionService.class)
			.findAllActiveRequirementConnection(null);
			getService(IRequirementConnectionService.class).deleteConnections(conns);
		}
		logger.trace(CLAZZ, "getDeleteRequirmentConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
	}
	
	/**
	 * Deletes one connection by id outright, without first detaching project areas or removing
	 * linked requirements. It does nothing unless the boolean config property connection.purge is
	 * true. An empty or unknown id is only logged, and the method returns normally.
	 */
	public void getDeleteRequirementConnectionForL3(ParametersGetDeleteReqConnection params) throws TeamRepositoryException
	{ 
		logger.trace(CLAZZ, "getDeleteRequirmentConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		
		getLog().info("Entered DeleteRequirementConnectionForL3 for connection: " + params.id);
   		boolean active = getBooleanConfigProperty("connection.purge");
		if (active == false){
			getLog().warn("DeleteRequirementConnectionForL3 not enabled.  Exiting.");
			return;
		}	
		
		if ((params.id != null) && (params.id.length() > 0)) {
			IRequirementConnection conn = getService(IRequirementConnectionService.class)
			.findRequirementConnectionById(params.id);
			
			if (conn == null){
				getLog().warn("Connection not found.");
			}
			else {
				// The connection's own item handle is passed, so the deletion targets exactly the
				// object found by id.
				getService(IRequirementConnectionService.class).deleteConnection((IRequirementConnectionHandle)conn.getItemHandle());
			}

		} 
		getLog().info("Completed DeleteRequirementConnectionForL3 for connection: " + params.id);
		logger.trace(CLAZZ, "getDeleteRequirmentConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
	}	
	
	/**
	 * Reset the project sync time to 0, thus scrub everything the next sync.
	 */
	public boolean postResetSynchronizeTimeStamp(ParametersPostResetSynchronizeTimeStamp params) throws TeamRepositoryException
	{
		// Returns true once the timestamps are reset and a sync is queued; an unknown id is logged
		// and raised as TeamRepositoryException.
		logger.trace(CLAZZ, "postResetSynchronizeTimeStamp", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnection  connection = getService(IRequirementConnectionService.class)
		.findRequirementConnectionById(params.id);
		if (connection != null) {
			for (int i = 0; i < connection.getRequirementProjects().size(); i++) {
				// Each project is fetched, edited through a working copy and saved one at a time.
				// A fetch or save exception leaves the loop and propagates, and then no sync is
				// queued.
				IRequirementProject  project = (IRequirementProject)(getService(IRepositoryItemService.class))
						 .fetchItem((IItemHandle)connection.getRequirementProjects().get(i), null).getWorkingCopy();
				// Zero milliseconds is the Unix epoch, earlier than any real sync time.
				project.setLastSyncTime(new Timestamp(0L));
				getService(IRepositoryItemService.class).saveItem(project);
			}
			// The sync is only queued here and is deferred until the outermost transaction around
			// this call ends.
			requestAsyncConnectionSync(connection);
			logger.traceExit(CLAZZ, "postResetSynchronizeTimeStamp"); //$NON-NLS-1$
			return true;
		}
		getLog().info(Messages.getClientString("Requirement_RequirementConnectionRestSerivce_3",
				new Object[] { params.id }));
		throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionRestSerivce_3",
				new Object[] { params.id }));
	}

	/**
	 * Is the connection valid?
	 */
	public boolean getIsValidConnection(ParametersGetIsValidConnection params) {
		// Probes the server with the guest request in isValidConnection; any failure is reported
		// as false, never as an exception.
		logger.trace(CLAZZ, "getIsValidConnection", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		return isValidConnection(params.hostname, params.port);
	}

	/**
	 * Initiate an asynchronous sync for this connection.
	 */
	public boolean postSynchronizeNow(ParametersPostSynchronizeNow params) throws TeamRepositoryException 
	{
		// Queues a sync and returns true without waiting for it; getSyncStatus can be polled
		// afterwards. An unknown id is logged and raised as TeamRepositoryException.
		logger.trace(CLAZZ, "postSynchronizeNow", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnection connection = getService(IRequirementConnectionService.class)
				.findRequirementConnectionById(params.id);
		if (connection != null) {
			requestAsyncConnectionSync(connection);			
			logger.traceExit(CLAZZ, "postSynchronizeNow"); //$NON-NLS-1$
			return true;
		}
		getLog().info(Messages.getClientString("Requirement_RequirementConnectionRestSerivce_3",
				new Object[] { params.id }));
		throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionRestSerivce_3",
				new Object[] { params.id }));
	}
	
	/**
	 * Kick off an asychronous synch request
	 * 
	 * @param connection
	 * @exception TeamRepositoryException
	 */
	private void requestAsyncConnectionSync(final IRequirementConnectionHandle connection) throws TeamRepositoryException
	{
		// executeTaskAfterCurrentOutermostTransaction defers the task until the outermost
		// transaction around this call ends, so the sync work is not done within this method.
		runInTransaction(false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// The connection handle reaches the task inside an AsyncParam, because the task
				// takes its parameters as an EObject array.
				AsyncParam asyncParam = InternalFactory.eINSTANCE.createAsyncParam();
				asyncParam.setParameter(connection);
				ITransactionService txService = getService(ITransactionService.class);
				// The task is named by COMPONENT_ID plus the simple class name of
				// RequirementSyncTxnTask, so renaming that class changes the name passed here.
				txService.executeTaskAfterCurrentOutermostTransaction(
						COMPONENT_ID,
						RequirementSyncTxnTask.class.getSimpleName(), new EObject[] { asyncParam });
				return null;
			}
		});
	}
	
	/**
	 * Get the syncing status for this connection 
	 */
	public String getSyncStatus(ParametersPostSynchronizeNow params) throws TeamRepositoryException 
	{
		// Delegates to RequirementSyncTxnTask.getSyncStatus for a found connection. When the id
		// matches nothing it returns null, rather than throwing as postSynchronizeNow does.
		logger.trace(CLAZZ, "getSyncStatus", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnection connection = getService(IRequirementConnectionService.class)
				.findRequirementConnectionById(params.id);
		String syncStatus = null;
		if (connection != null) {
			syncStatus = RequirementSyncTxnTask.getSyncStatus(connection);
		}
		return syncStatus;
	}
	
	/**
	 * Returns true only when a GET with the guest account returns a non-null stream. A null stream
	 * or any exception yields false, and an exception is logged as a warning.
	 */
	private boolean isValidConnection(String hostname, String port) {
		logger.trace(CLAZZ, "isValidConnection", Util.paramsToString(new Object[] { hostname, port })); //$NON-NLS-1$
		InputStream stream = null;
		try {
			String urlString = SyncRequestProcessor.getHost(hostname) + ":" + port + "/ReqWeb/Servlet/project/*";
			ReqWebJRSHttpsClient client = new ReqWebJRSHttpsClient(urlString);
			stream = client.getFromServer("guest", "guest");
			if (stream == null) {
				return false;
			}
		}
		catch (Exception e) {
			getLog().warn("Exception happened while attempt to access ReqPro REST service.", e);
			return false;
		}
		finally {
			// The finally block runs on every exit, including the early return of false, and
			// closes any stream that was opened. A close failure is only logged and does not
			// change the result.
			if (stream != null) {
				try {
					stream.close();
				}
				catch (IOException e) {
					getLog().error("Exception happened while attempting to close input stream.", e);
				} 
			}
			logger.trace(CLAZZ, "isValidConnection", Util.paramsToString(new Object[] { hostname, port })); //$NON-NLS-1$
		} 
		return true;
	}
	
	/**
	 * Returns the first connection registered for this host and port, or null when the service
	 * returns null or an empty array.
	 */
	private IRequirementConnection findConnection(String hostname, String port) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findConnection", Util.paramsToString(new Object[] { hostname, port })); //$NON-NLS-1$
		IRequirementConnection[] conns = getService(IRequirementConnectionService.class)
			.findRequirementConnectionByIp(hostname, port);
		if ((conns != null) && (conns.length > 0)) {
			logger.trace(CLAZZ, "findConnection", Util.paramsToString(new Object[] { hostname, port })); //$NON-NLS-1$
			return conns[0];
		}
		logger.trace(CLAZZ, "findConnection", Util.paramsToString(new Object[] { hostname, port })); //$NON-NLS-1$
		return null;
	}

	/**
	 * Turns a UUID string into a project-area handle without fetching the area; null or empty
	 * input gives null, and any other string goes to UUID.valueOf as given.
	 */
	private IProjectAreaHandle createProjectAreaHandle(String itemId) {
		if (itemId == null || itemId.length() == 0) {
			return null;
		}
		
		IItemHandle handle = IProjectArea.ITEM_TYPE.createItemHandle(
				UUID.valueOf(itemId), null);
		
		return handle == null ? null : (IProjectAreaHandle) handle;
	}
	
	/**
	 * Get connection info DTOs, looked up by host and port, by id, or all of them.
	 */
	public RequirementConnectionInfoDTO[] getRequirementConnectionInfoDTOs(ParametersGetReqConnectionInfos params) throws TeamRepositoryException {
		// Lookup precedence is a non-empty hostname first, then a non-empty id, and otherwise
		// findAllRequirementConnection. That last call differs from
		// findAllActiveRequirementConnection, the project-area lookup that
		// getRequirementConnections uses.
		logger.trace(CLAZZ, "getRequirementConnectionInfoDTOs", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		IRequirementConnection[] requirementConnections = null;
		
		if ((params.hostname != null) && (params.hostname.length() > 0)) {
			// With a hostname given, params.port is used as is, even when null or empty.
			IRequirementConnection conn = findConnection(params.hostname, params.port);
			requirementConnections = conn == null ? new IRequirementConnection[0] : new IRequirementConnection[] { conn };
		} else {
			if ((params.id != null) && (params.id.length() > 0)) {
				IRequirementConnection conn = getService(IRequirementConnectionService.class)
				.findRequirementConnectionById(params.id);
				requirementConnections = conn == null ? new IRequirementConnection[0] : new IRequirementConnection[] { conn };
			} else {
				requirementConnections = getService(IRequirementConnectionService.class)
				.findAllRequirementConnection();
			}
		}
		logger.trace(CLAZZ, "getRequirementConnectionInfoDTOs", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$	
		return toInfoDTO(requirementConnections);
	}

	/**
	 * Scan the connection, loading all its projects, all its types, all 
	 * the items...
	 */
	public RequirementConnectionInfoDTO getScanRequirementConnection(ParametersScanReqConnection params) throws TeamRepositoryException {
		// Scans the connection's projects, types and items to rebuild their handle lists, then
		// returns the connection's info DTO as read after the scan. Scan failures are logged and
		// swallowed, so a DTO is still built afterwards. With params.cleanReferences false,
		// nothing is saved.
		IRequirementConnectionService requirementConnectionService = getService(IRequirementConnectionService.class);
		
		getLog().info("Entered scanRequirementConnection for connection: " + params.id);
		if ((params.id != null) && (params.id.length() > 0)){
			try {		
				IRequirementConnection connection = requirementConnectionService.findRequirementConnectionById(params.id);
				getLog().info("Found connection: " + connection.getName());
				scanRequirementConnection(connection, params.cleanReferences);
			} catch (TeamRepositoryException e) {
				getLog().error("Failed to scan requirement connection", e);
			}
		} 
		else {
			getLog().error("Invalid connection id");
		}
		getLog().info("Completed scanRequirementConnection for connection: " + params.id);
		
		// Read again by id so the returned DTO reflects any reference lists the scan saved.
		IRequirementConnection connection = requirementConnectionService.findRequirementConnectionById(params.id);
		return connectionToInfoDTO(connection);
	}
	
	/**
	 * Scan the connectin for all its projects.
	 * 
	 * @param connection
	 * @param cleanReferences - if true, save the connection to clean up dangling references
	 * @return the connection that has just been scanned
	 * @throws TeamRepositoryException
	 */
	private IRequirementConnection scanRequirementConnection(IRequirementConnection connection, boolean cleanReferences) throws TeamRepositoryException {
		// Rebuilds the connection's project list from the handles that resolve, recursing into
		// each project through scanRequirementProject. The working copy's list is cleared and
		// refilled, while the handles to fetch are read from the original connection.
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRequirementConnection workingCopy = (IRequirementConnection) connection.getWorkingCopy();
		List<IItemHandle> newProjectHandles = workingCopy.getRequirementProjects();
		newProjectHandles.clear();
		
		List<IItemHandle> projectHandles = connection.getRequirementProjects();
		int size = projectHandles.size();
		getLog().info("Projects Found = " + Integer.toString(size));
		int fromIndex = 0;
		int toIndex = 2048;
		// fetch in batches of 2048
		for (int i=0; i <=(size/ 2048); i++) {
			toIndex = toIndex < size ? toIndex : size;
			// A null entry from fetchItems is logged and left out, which drops that reference from
			// the rebuilt list.
			IItem[] items = itemSvc.fetchItems(projectHandles.subList(fromIndex, toIndex).toArray(new IItemHandle[toIndex - fromIndex]), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				if (item != null) {
					IRequirementProject requirementProject = (IRequirementProject) item;
					getLog().info("Scanning Project: " + requirementProject.getName());
					IRequirementProject project = scanRequirementProject(requirementProject, cleanReferences);
					// The project returned by the recursive scan is added: the freshly saved
					// project when cleaning, otherwise the original one.
					newProjectHandles.add(project);
				} 
				else {
					getLog().warn("Requirement Project not found");
				}
			}
			fromIndex = toIndex;
			toIndex += 2048;
		}

		// The working copy is saved only when cleanReferences is true. Otherwise it is discarded
		// and the untouched connection is returned, so a scan without cleaning only reads and
		// logs.
		if (cleanReferences) {
			return (IRequirementConnection) itemSvc.saveItem(workingCopy);
		} else {
			return connection;
		}
	}
	
	/**
	 * Scan this requirement project for all its requirement types.
	 * 
	 * @param project
	 * @param cleanReferences - if true, save the project to clean up dangling references
	 * @return the project that has just been scanned.
	 * @throws TeamRepositoryException
	 */
	private IRequirementProject scanRequirementProject(IRequirementProject project, boolean cleanReferences) throws TeamRepositoryException {
		// Repeats the same batched rebuild one level down: the project's type list is refilled
		// with each fetched type after scanRequirementType has processed it.
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRequirementProject workingCopy = (IRequirementProject) project.getWorkingCopy();
		List<IItemHandle> newTypeHandles = workingCopy.getRequirementTypes();
		newTypeHandles.clear();
		List<IItemHandle> typeHandles = project.getRequirementTypes();
		int size = typeHandles.size();
		getLog().info("Types Found = " + Integer.toString(size));
		int fromIndex = 0;
		int toIndex = 2048;
		// When size is an exact multiple of 2048, the last pass has fromIndex equal to toIndex and
		// fetches an empty array; a size of 0 gives one such empty pass.
		for (int i=0; i <=(size/ 2048); i++){
			toIndex = toIndex < size ? toIndex : size;
			IItem[] items = itemSvc.fetchItems(typeHandles.subList(fromIndex, toIndex).toArray(new IItemHandle[toIndex-fromIndex]), IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				if (item != null) {
					IRequirementType requirementType = (IRequirementType) item;
					getLog().info("Scanning Type: " + requirementType.getName());
					IRequirementType type = scanRequirementType(requirementType, cleanReferences);
					newTypeHandles.add(type);
				} else {
					getLog().warn("Requirement Type not found");
				}
			}
			fromIndex = toIndex;
			toIndex += 2048;
		}
		// Saving the project stores only the types that survived; the saved project is what the
		// connection scan adds to its list.
		if (cleanReferences) {
			return (IRequirementProject) itemSvc.saveItem(workingCopy);
		} else {
			return project;
		}
	}

	/**
	 * Wraps each project from findAllNotInUseRequirementProjects in a DTO. The array keeps the
	 * service's length and order, and a null project leaves a null slot.
	 */
	public RequirementProjectDTO[] getNotInUseRequirementProject() throws TeamRepositoryException {
		logger.trace(CLAZZ, "getNotInUseRequirementProject", null); //$NON-NLS-1$
		getLog().info("Entered get Not In Use RequirementProject");
		IRequirementProject[] projects =getService(IRequirementConnectionService.class).findAllNotInUseRequirementProjects();
		RequirementProjectDTO[] projectDTOs = new RequirementProjectDTO[projects.length];
		for (int i = 0; i < projects.length; i++) {
			if (projects[i] != null) {
				projectDTOs[i] = projectToDTO(projects[i]);
			}
		}
		// The logged count is the array length, which includes any null slots.
		getLog().info("Exit get Not In Use RequirementProject, there are "+projectDTOs.length+" projects not in use currently.");
		logger.trace(CLAZZ, "getNotInUseRequirementProject", null); //$NON-NLS-1$
		return projectDTOs;
	}

	/**
	 * Deletes every not-in-use project, rebuilding a handle from each DTO's internal UUID. Null
	 * DTOs and DTOs without a UUID are skipped. An exception from one deletion is logged at info
	 * level, and the remaining projects are still processed.
	 */
	public void getDeleteAllUnusedRequirementProjects() throws TeamRepositoryException {
		getLog().info("Deleting disconnected projects");

		IRequirementProjectService requirementProjectService = getService(IRequirementProjectService.class);
		RequirementProjectDTO[] projects = getNotInUseRequirementProject();
		int size = projects.length;
		if (size > 0) {
			getLog().info("Found " + Integer.toString(size) + " disconnected projects.");

			for (RequirementProjectDTO project : projects) {
				if (project != null) {
					getLog().info("Deleting project: " + project.getName());
					UUID requirementProjectUUID = project.getInternalId();
					if(requirementProjectUUID != null){
						try {
							// The handle is built from the UUID rather than fetched, since only
							// the DTO is available here.
							IItemHandle handle = IRequirementProject.ITEM_TYPE.createItemHandle(requirementProjectUUID,null);
							requirementProjectService.deleteRequirementProject((IRequirementProjectHandle)handle);
						} catch (Exception e) {
							getLog().info("Unable to delete project", e);
						}
					}
					
				}
			}

		} else {
			getLog().info("Found no disconnected projects.");
		}
		getLog().info("Completed deletion of disconnected projects");
	}

	
	/**
	 * Scan requirement with this type for all the RequirementItems
	 * 
	 * @param type
	 * @param cleanReferences - if true, save the type to clean up dangling references
	 * @return the type that has just been scanned
	 * @throws TeamRepositoryException
	 */
	private IRequirementType scanRequirementType(IRequirementType type, boolean cleanReferences) throws TeamRepositoryException {
		
		// Final level of the scan: item handles are refetched in batches and only non-null results
		// are kept, with no recursion into the items themselves.
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRequirementType workingCopy = (IRequirementType)type.getWorkingCopy();
		List<IItemHandle> newItemHandles = workingCopy.getItems();
		newItemHandles.clear(); 
		
		List<IItemHandle> itemHandles = type.getItems();
		int size = itemHandles.size();
		getLog().info("Items Found = " + Integer.toString(size));
		int fromIndex = 0;
		int toIndex =  2048;
		for (int i=0; i <=(size/ 2048);i++)
		{
			 toIndex = toIndex < size ? toIndex : size;
			 
			 IItem[] items = itemSvc.fetchItems(itemHandles.subList(fromIndex, toIndex).toArray(new IItemHandle[toIndex-fromIndex]), IRepositoryItemService.COMPLETE);
			 for (IItem item : items) {
				if (item != null) {
					// The fetched item itself is added as the reference, so the rebuilt list holds
					// only items that were found.
					newItemHandles.add(item);
				} else {
					getLog().warn("Requirement Item not found");
				}
			 } 
			 fromIndex = toIndex;
			 toIndex += 2048;
		}
		
		// With cleanReferences false, the working copy and its rebuilt list are discarded.
		if (cleanReferences) {
			return (IRequirementType) itemSvc.saveItem(workingCopy);
		} else {
			return type;
		}
	}
	
	/**
	 * Convert an array of RequirementConnection to an array of RequirementConnectionInfoDTO
	 * 
	 * @param connections
	 * @return array of RequirementConnectionInfoDTO
	 * @throws TeamRepositoryException
	 */
	private RequirementConnectionInfoDTO[] toInfoDTO(IRequirementConnection[] connections) throws TeamRepositoryException {
		// A null or empty input gives an empty array rather than null.
		logger.trace(CLAZZ, "toInfoDTO", Util.paramsToString(new Object[] { connections })); //$NON-NLS-1$
		if ((connections == null) || (connections.length < 1)) {
			return new RequirementConnectionInfoDTO[0];
		}
		 
		List<RequirementConnectionInfoDTO> dtos = new ArrayList<RequirementConnectionInfoDTO>();
		for (IRequirementConnection connection : connections) {
			// One info DTO per connection, in input order.
			dtos.add(connectionToInfoDTO(connection));
		}
		RequirementConnectionInfoDTO[] requirementConnectionInfoDTO = dtos.toArray(new RequirementConnectionInfoDTO[dtos.size()]);
		logger.trace(CLAZZ, "toInfoDTO", Util.paramsToString(new Object[] { connections })); //$NON-NLS-1$
		return requirementConnectionInfoDTO;
	}
	
	/**
	 * Create a RequirementConnectionInfoDTO from a RequirementConnection,
	 * with brief DTOs for its requirement projects and project areas.
	 * 
	 * @param connection - what we are taking the information from.
	 * @return the new DTO.
	 * @throws TeamRepositoryException
	 */
	private RequirementConnectionInfoDTO connectionToInfoDTO(IRequirementConnection connection) throws TeamRepositoryException {
		// Fills the connection fields as connectionToDTO does, but lists projects as brief DTOs
		// and adds a brief DTO for each project area. A project fetch failure is skipped, while a
		// failure fetching a project area propagates to the caller.
		logger.trace(CLAZZ, "connectionToInfoDTO", Util.paramsToString(new Object[] { connection })); //$NON-NLS-1$
		RequirementConnectionInfoDTO dto = RestFactory.eINSTANCE.createRequirementConnectionInfoDTO();
		dto.setId(Integer.toString(connection.getId()));
		dto.setInternalId(connection.getItemId());
		dto.setName(connection.getName());
		dto.setConnectionType(connection.getConnectionType());
		dto.setHostname(connection.getHostname());
		dto.setPort(connection.getPort());
		dto.setSyncStopped(connection.isSyncStopped());
		// Removed projects are hidden the same way as in connectionToDTO.
		int size = connection.getRequirementProjects().size();
		for (int i = 0; i < size; i++) {
			try {
				IRequirementProject project = (IRequirementProject) (getService(IRepositoryItemService.class))
					.fetchItem((IItemHandle) connection.getRequirementProjects().get(i), null);
				if(!project.getStatus().equals(RequirementConst.STATUS_REMOVED)){
				   dto.getRequirementProjects().add(projectToBriefDTO(project));
				}
			}
			catch (TeamRepositoryException e) {
				// projects that can't be fetched are skipped
			}
		}
		
		size = connection.getProjectAreas().size();
		for (int i=0; i< size; i++){
			// Each area handle is fetched and the result is passed to areaToDTO, which fetches the
			// area again with complete content to read its name and archived flag.
			IProjectAreaHandle projectArea = (IProjectAreaHandle) (getService(IRepositoryItemService.class))
				.fetchItem((IItemHandle)connection.getProjectAreas().get(i), null);
			dto.getProjectAreas().add(areaToDTO(projectArea));
		}
		logger.trace(CLAZZ, "connectionToInfoDTO", Util.paramsToString(new Object[] { connection })); //$NON-NLS-1$
		return dto;
	}
	
	/**
	 * Create a BriefRequirementProjectDTO DTO from a RequirementProject.
	 * This DTO will only have its basic information and not the information
	 * from its related child items.
	 * 
	 * @param project - what we are taking the basic information from.
	 * @return the new DTO.
	 * @throws TeamRepositoryException
	 */
	private BriefRequirementProjectDTO projectToBriefDTO(IRequirementProject project) throws TeamRepositoryException {
		// Copies only the id, UUID string and name; the id is stored as its decimal string, so 7
		// becomes "7".
		logger.trace(CLAZZ, "projectToBriefDTO", Util.paramsToString(new Object[] { project })); //$NON-NLS-1$
		BriefRequirementProjectDTO dto = RestFactory.eINSTANCE.createBriefRequirementProjectDTO();
		dto.setId(new Integer(project.getId()).toString());
		dto.setItemId(project.getItemId().getUuidValue());
		dto.setName(project.getName());
		logger.trace(CLAZZ, "projectToBriefDTO", Util.paramsToString(new Object[] { project })); //$NON-NLS-1$
		return dto;
	}
	
	/**
	 * Create a BriefProjectAreaDTO DTO from a ProjectArea.
	 * This DTO will only have its basic information and not the information
	 * from its related child items.
	 *  
	 * @param projectAreaHandle - what we are taking the basic information from.
	 * @return the new DTO.
	 * @throws TeamRepositoryException
	 */
	private BriefProjectAreaDTO areaToDTO(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		// The DTO id is the area's UUID string taken straight from the handle; the name and the
		// archived flag need the complete fetch below.
		logger.trace(CLAZZ, "areaToDTO", Util.paramsToString(new Object[] { projectAreaHandle })); //$NON-NLS-1$
		BriefProjectAreaDTO dto = RestFactory.eINSTANCE.createBriefProjectAreaDTO();
		dto.setId(projectAreaHandle.getItemId().getUuidValue());
		IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(
				projectAreaHandle, IRepositoryItemService.COMPLETE);
		dto.setName(projectArea.getName());
		dto.setIsArchived(projectArea.isArchived());
		logger.trace(CLAZZ, "areaToDTO", Util.paramsToString(new Object[] { projectAreaHandle })); //$NON-NLS-1$
		return dto;
	}
}
