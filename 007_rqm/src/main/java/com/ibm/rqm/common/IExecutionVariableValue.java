/*
 * Declares the stored data of one execution variable value: its name, the variable it belongs to,
 * its project area and an archived flag, each with a getter and setter, plus an item type constant
 * that identifies this kind of item to the repository.
 */
package com.ibm.rqm.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * One value of a project execution variable; its name is the value itself.
 * @noimplement
 */
public interface IExecutionVariableValue extends IExecutionVariableValueHandle, ISimpleItem {

	/**
	 * Resolved once, when the interface initializes, from the ExecutionVariableValue class name in
	 * DeploymentPackage and the deployment namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getExecutionVariableValue().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	String getName();

	void setName(String value);

	IExecutionVariableHandle getExecutionVariable();

	void setExecutionVariable(IExecutionVariableHandle value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	boolean isArchived();

	void setArchived(boolean value);

}
