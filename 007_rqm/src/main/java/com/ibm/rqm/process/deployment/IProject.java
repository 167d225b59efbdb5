/*
 * Declares a deployment project item that is itself a project area handle and holds another
 * project area handle along with an alias.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

public interface IProject extends IProjectAreaHandle, ISimpleItem {

	/**
	 * Resolved once, when the interface loads, from the item type registry by the Project model
	 * class name and the deployment namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getProject().getName(), "com.ibm.rqm.deployment");
	
	/**
	 * @param projectAreaHandle
	 */
	public void setProjectArea(IProjectAreaHandle projectAreaHandle);

	public IProjectAreaHandle getProjectArea();

	public String getProjectAreaAlias();

	/**
	 * @param value
	 */
	public void setProjectAreaAlias(String value);

}
