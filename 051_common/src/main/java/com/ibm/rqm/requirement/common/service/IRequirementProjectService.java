/*
 * Declares operations on requirement projects and on the requirement types they hold. Projects are
 * created from a name, a description, a connection area and a project area item id. They are then
 * saved, deleted and found, either all together or by name. Types are found, added and removed per
 * project by module name, or in bulk from lists of RequirementTypeConfig.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public interface IRequirementProjectService {

	IRequirementProject createRequirementProject(String projectReferenceName, String projectDescription, 
			String requirementConnectionArea, String projectAreaItemId) throws TeamRepositoryException;

	IRequirementProject save(IRequirementProject requirementProject) throws TeamRepositoryException;

	void deleteRequirementProject(IRequirementProjectHandle requirementProjectHandle) throws TeamRepositoryException;

	IRequirementProject[] findAllRequirementProjects() throws TeamRepositoryException;

	/**
	 * Returns an array, so one name can match more than one project.
	 */
	IRequirementProject[] findRequirementProjectByName(String projectName) throws TeamRepositoryException;

	/*
	 * Requirement Type
	 */

	IRequirementType findRequirementType(IRequirementProject requirementProject, String moduleName) throws TeamRepositoryException;

	IRequirementType addRequirementType(IRequirementProject requirementProject, String moduleName, String description, String itemID) throws TeamRepositoryException;

	/**
	 * Batch counterpart of addRequirementType, taking config entries instead of separate strings.
	 */
	IRequirementType[] addRequirementTypes(IRequirementProject requirementProject, List<IRequirementType.RequirementTypeConfig> types) throws TeamRepositoryException;

	void removeRequirementType(IRequirementProject requirementProject, String moduleName) throws TeamRepositoryException;

	/**
	 * Takes a whole config list, where removeRequirementType takes a single module name.
	 */
	void removeNonExistRequirementType(IRequirementProject requirementProject, List<IRequirementType.RequirementTypeConfig> types) throws TeamRepositoryException;
}
