package com.ibm.rqm.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * An execution variable defined once for a project area. Test artifacts refer to it, each picking
 * one of its values ({@link IExecutionVariableValue}); its default value is the one picked when the
 * artifact names none.
 * @noimplement
 */
public interface IExecutionVariable extends IExecutionVariableHandle, ISimpleItem {

	/**
	 * Resolved once, when the interface is initialised, from the deployment model's class name in
	 * the com.ibm.rqm.deployment namespace. Repository code finds these items by this type.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getExecutionVariable().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	boolean isArchived();

	void setArchived(boolean value);

	/**
	 * The value used when an artifact names none of this variable's values.
	 */
	IExecutionVariableValueHandle getDefaultValue();

	void setDefaultValue(IExecutionVariableValueHandle value);

}
