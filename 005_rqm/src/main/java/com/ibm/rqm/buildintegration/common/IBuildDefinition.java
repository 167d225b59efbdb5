/*
 * Contract for a build definition stored as a repository item, with a numeric id, an external id,
 * a name, a description, a state string, an archive flag, an owning project area, a provider type
 * id and a list of build records. It extends both the simple item and its own handle type.
 */
package com.ibm.rqm.buildintegration.common;

import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

public interface IBuildDefinition extends ISimpleItem, IBuildDefinitionHandle
{
	/**
	 * Looked up in the item type registry by the model's BuildDefinition class name and this
	 * namespace.
	 */
	final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(BuildintegrationPackage.eINSTANCE
					.getBuildDefinition().getName(), "com.ibm.rqm.buildintegration"); //$NON-NLS-1$

	public int getId();
	
	public void setId(int id);
	
	public String getExternalId();
	
	public void setExternalId(String externalId);
	
	public String getName();
	
	public void setName(String name);
	
	public String getDescription();
	
	public void setDescription(String description);
	
	public String getState();
	
	public void setState(String state);
	
	public List getBuildRecords();
	
	public void setArchived(boolean archived);
	
	public boolean isArchived();
	
	public void setProjectArea(IProjectAreaHandle id);

	public IProjectAreaHandle getProjectArea();
	
	public String getProviderTypeId();

	public void setProviderTypeId(String providerTypeId);
}
