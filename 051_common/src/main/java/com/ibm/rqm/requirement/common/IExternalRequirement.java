/*
 * Describes a requirement item whose details sit in an IRequirementHelper, reached through one
 * get/set pair, and registers its repository item type.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

public interface IExternalRequirement extends IExternalRequirementHandle, com.ibm.rqm.requirement.common.IAbstractRequirement, IExtensibleItem  {

	/**
	 * Resolved once, when the interface initialises, from the model class name in the
	 * com.ibm.rqm.requirement namespace.
	 */
	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getExternalRequirement().getName(), "com.ibm.rqm.requirement");
	
	/**
	 * Retrieve the requirement details for this external requirement.
	 */
	public com.ibm.rqm.requirement.common.IRequirementHelper getRequirementInfo();
	
	/**
	 * Pairs with getRequirementInfo and takes the same helper type.
	 */
	public void setRequirementInfo(IRequirementHelper requirementInfo);
}
