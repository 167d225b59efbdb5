/*
 * Describes a connection record as an item type that extends both its own handle type and
 * ISimpleItem. It carries a connection id, name and description, a target repository URL and UUID,
 * a project area by name and item id, a linked project area handle, a provider type id and an
 * active flag.
 */
package com.ibm.rqm.integrationprovider.common;

import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;

public interface ITeamConcertConnection extends ITeamConcertConnectionHandle, ISimpleItem{
	
	/**
	 * Resolved once when the interface is initialized, keyed by the model's TeamConcertConnection
	 * class name and the namespace string, so renaming that model class changes the lookup key.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(IntegrationproviderPackage.eINSTANCE.getTeamConcertConnection().getName(),"com.ibm.rqm.integrationprovider");

	public boolean isActive();
	
	/**
	 * False active for deleted a connection.
	 * @param active
	 */
	public void setActive(boolean active);
	
	public String getConnectionId();

	public void setConnectionId(String connectionId);
	
	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public String getRepositoryUrl();

	public void setRepositoryUrl(String repositoryUrl);

	public UUID getRepositoryId();

	public void setRepositoryId(UUID repositoryId);

	public String getProjectAreaName();

	public void setProjectAreaName(String projectAreaName);

	public UUID getProjectAreaItemId();

	public void setProjectAreaItemId(UUID projectAreaItemId);

	public IProjectAreaHandle getRqmProjectArea();
	
	public void setRqmProjectArea(IProjectAreaHandle rqmProjectArea);

	/**
	 * Get the provider type id
	 * @return The provider type id
	 */
	public String getProviderTypeId();
	
	/**
	 * Set the provider type id
	 * @param providerType
	 */
	public void setProviderTypeId(String providerType);

}
