/*
 * Declares operations on requirement connections. Connections are created for a project area with
 * a reference name, connector type, protocol and host; they are then saved, deleted one at a time
 * or in batches, and looked up by project area, item id, or protocol and host. Further operations
 * attach, find and remove the requirement projects of a connection, and resolve requirement items
 * inside it. Every method declares TeamRepositoryException.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public interface IRequirementConnectionService {

	IRequirementConnection createConnection(IProjectAreaHandle projectArea, String referenceName, String connectorType, String protocol, String hostIp) throws TeamRepositoryException;

	IRequirementConnection save(IRequirementConnection connection) throws TeamRepositoryException;

	void deleteConnection(IRequirementConnectionHandle requirementConnectionHandle) throws TeamRepositoryException;

	void deleteConnections(IRequirementConnectionHandle[] requirementConnectionHandle) throws TeamRepositoryException;

	IRequirementConnection[] findAllActiveRequirementConnection(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

	IRequirementProject[] findAllNotInUseRequirementProjects() throws TeamRepositoryException;

	IRequirementConnection findRequirementConnectionById(String requirementConnectionItemId) throws TeamRepositoryException;

	/**
	 * Returns an array, so a protocol and host pair may match several connections.
	 */
	IRequirementConnection[] findRequirementConnectionByIp(String protocol, String hostIp) throws TeamRepositoryException;

	IRequirementProject findRequirementProject(IRequirementConnection requirementConnection, String requirementProjectArea) throws TeamRepositoryException;

	IRequirementProject addRequirementProject(IRequirementConnection requirementConnection, String requirementProjectArea, String requirementProjectItemId) throws TeamRepositoryException;

	/**
	 * Batch form of addRequirementProject; it takes only project area names, with no item ids.
	 */
	IRequirementProject[] addRequirementProjects(IRequirementConnection requirementConnection, List<String> requirementProjectArea) throws TeamRepositoryException;

	void removeRequirementProject(IRequirementConnection requirementConnection, String requirementProjectArea) throws TeamRepositoryException;

	/**
	 * Identifies the connection by host value and the project by name rather than by objects, and
	 * yields a String instead of an item.
	 */
	String findOrAddRequirementItemInConnection(String reqIp, String reqProjectName, String itemId, IRequirementItem.RequirementItemConfig rtc) throws TeamRepositoryException;

	IRequirementConnection[] findAllRequirementConnection() throws TeamRepositoryException;
}
