/*
 * Declares the REST service for requirement connections. Each operation takes one parameter
 * wrapper declared here, whose public fields carry the request values. Operations return entities,
 * DTOs, a boolean or a status string. They cover listing, creating, validating, deleting,
 * synchronizing and scanning connections, managing unused requirement projects, and converting
 * connections and items to DTOs. The connStatusMapping map is a single static instance shared by
 * every user of this interface.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface IRequirementConnectionRestService extends ITeamModelledRestService{
	/**
	 * Interface fields are implicitly public, static and final, so one map keyed by connection
	 * UUID is shared by all callers. The synchronized wrapper serializes single calls such as get
	 * and put. Iterating over its views still needs the caller to hold the map's own lock, as
	 * Collections.synchronizedMap requires.
	 */
	final static public Map<UUID, String> connStatusMapping = Collections.synchronizedMap(new HashMap<>());
	
	/**
	 * The entity and DTO forms of the same lookup, both driven by an id and a process area.
	 */
	public IRequirementConnection[] getRequirementConnections(ParametersGetReqConnections parameters) throws TeamRepositoryException;
	public RequirementConnectionDTO[] getRequirementConnectionDTOs(ParametersGetReqConnections parameters) throws TeamRepositoryException;
	
	public IRequirementConnection postRequirementConnection(
			final ParametersPostReqConnection parameters)
			throws TeamRepositoryException;
	
	public void postStopSynchronize(ParametersPostStopSync parameters) throws TeamRepositoryException ;
	
	/**
	 * Takes a process area as well as the id; the ForL3 variant below takes only the id.
	 */
	public void getDeleteRequirmentConnection(
			final ParametersPostDeleteReqConnection parameters)
			throws TeamRepositoryException;
	
	public void getDeleteRequirementConnectionForL3(
			final ParametersGetDeleteReqConnection parameters)
			throws TeamRepositoryException;
	
	/**
	 * Converts one connection; toDTO is the array form of the same conversion.
	 */
	public RequirementConnectionDTO connectionToDTO(IRequirementConnection connection) throws TeamRepositoryException;

	public RequirementConnectionDTO[] toDTO(IRequirementConnection[] connections) throws TeamRepositoryException;
	/**
	 * The only operation here that declares no checked exception. It needs just a hostname and a
	 * port, so no stored connection is required.
	 */
	public boolean getIsValidConnection(
			final ParametersGetIsValidConnection parameters);
	
	public boolean postSynchronizeNow(
			final ParametersPostSynchronizeNow parameters) throws TeamRepositoryException;
	
	public boolean postResetSynchronizeTimeStamp(
			final ParametersPostResetSynchronizeTimeStamp parameters) throws TeamRepositoryException;
	
	public RequirementItemDTO itemToDTO(IRequirementItem item) throws TeamRepositoryException;
	public RequirementConnectionInfoDTO[] getRequirementConnectionInfoDTOs(ParametersGetReqConnectionInfos parameters) throws TeamRepositoryException;
	
	public RequirementProjectDTO[] getNotInUseRequirementProject() throws TeamRepositoryException;
	public void getDeleteAllUnusedRequirementProjects() throws TeamRepositoryException;
	
	public RequirementConnectionDTO getUpdatedRequirementConnection(ParametersGetUpdatedReqConnections parameters) throws TeamRepositoryException;
	
	/**
	 * Reuses the synchronize-now wrapper, so the status is looked up by the same connection id
	 * that postSynchronizeNow takes.
	 */
	public String getSyncStatus(ParametersPostSynchronizeNow parameters) throws TeamRepositoryException;
	
	final static public class ParametersGetReqConnections implements IParameterWrapper {
		public String id;
		public String processArea;
	}
	
	final static public class ParametersGetUpdatedReqConnections implements IParameterWrapper{
		public String id;
	}
	
	/**
	 * The port travels as a String like every other value. When ignoreCheck is not set it keeps
	 * the Java default of false.
	 */
	final static public class ParametersPostReqConnection implements IParameterWrapper {
		public String processArea;
		public String name;
		public String connectionType;
		public String hostname;
		public String port;
		public boolean ignoreCheck;
	}
	
	/**
	 * syncStopped carries the requested state; an unset value is false.
	 */
	final static public class ParametersPostStopSync implements IParameterWrapper {
		public String id;
		public boolean syncStopped;
	}
	
	final static public class ParametersPostDeleteReqConnection implements IParameterWrapper {
		public String id;
		public String processArea;
	}
	
	final static public class ParametersGetDeleteReqConnection implements IParameterWrapper {
		public String id;
	}
	
	final static public class ParametersGetIsValidConnection implements IParameterWrapper {
		public  String hostname;
		public  String port;
	}
	
	final static public class ParametersPostSynchronizeNow implements IParameterWrapper {
		public String id;
	}
	
	final static public class ParametersPostResetSynchronizeTimeStamp implements IParameterWrapper {
		public String id;
	}
	
	/**
	 * Unlike the other id-only wrappers, this one also carries a hostname and a port.
	 */
	final static public class ParametersGetReqConnectionInfos implements IParameterWrapper{
		public String id;
		public String hostname;
		public String port;
	}

	/** Scans the connection: its projects, their types and items; cleanReferences saves it without dangling references. */
	public RequirementConnectionInfoDTO getScanRequirementConnection(ParametersScanReqConnection parameters) throws TeamRepositoryException;

	final static public class ParametersScanReqConnection implements IParameterWrapper {
		public String id;
		public boolean cleanReferences;
	}
}
