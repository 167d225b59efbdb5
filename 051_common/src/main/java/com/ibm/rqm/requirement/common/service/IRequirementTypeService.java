/*
 * Declares operations on requirement types and the requirement items under them. Types are created
 * from a URI, a name and a project item id, then saved, deleted and listed. Items are looked up by
 * artifact URI. They are added or updated, recovered, or removed in bulk from
 * RequirementItemConfig lists, or updated and removed one at a time.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public interface IRequirementTypeService {

	IRequirementType createRequirementType(String typeURI, String typeName, String requirementProjectItemId) throws TeamRepositoryException;

	IRequirementType save(IRequirementType requirementType) throws TeamRepositoryException;

	void deleteRequirementType(IRequirementTypeHandle requirementTypeHandle) throws TeamRepositoryException;

	IRequirementType[] findAllRequirementTypes() throws TeamRepositoryException;

	IRequirementItem findRequirementItem(IRequirementType requirementType, String artifactURI) throws TeamRepositoryException;

	/**
	 * Handles the whole list in one call and returns one array of String values.
	 */
	String[] addOrUpdateRequirementItems(IRequirementType requirementType, List<IRequirementItem.RequirementItemConfig> items) throws TeamRepositoryException;

	void removeRequirementItemsNotInList(IRequirementType requirementType, List<IRequirementItem.RequirementItemConfig> astList) throws TeamRepositoryException;

	/**
	 * Each stored attribute is passed as a separate String. Most of them share names with the
	 * string fields of the RequirementInfo query model, so those fields are the way to query the
	 * values written here.
	 */
	void updateRequirementItem(IRequirementItem requirementItem, String shortDescription, String srcId, String statusTrace, String communityRisk,
			String riskAssessment, String filePath, String srcTag, String requirementPackage, String itemName) throws TeamRepositoryException;

	void recoverRequirementItemsInList(IRequirementType requirementType, List<IRequirementItem.RequirementItemConfig> astList) throws TeamRepositoryException;

	void removeNonExistRequirementItem(IRequirementType requirementType, List<IRequirementItem.RequirementItemConfig> configs) throws TeamRepositoryException;

	/**
	 * Removes one item, identified by its item id together with an external value, rather than by
	 * a config list.
	 */
	void removeRequirementItem(IRequirementType requirementType, String itemId, String external) throws TeamRepositoryException;

}
