/*
 * Defines the tool adapter item: a simple item with an int id, name, host, polling interval,
 * external id, creator, description, adapter type and owning project area. Its health and its
 * machine are held only as handles to separate items, so reading them needs those items fetched on
 * their own.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

public interface IToolAdapter extends ISimpleItem, IToolAdapterHandle {
	
	/**
	 * Resolved once from the registry by the model class name in the execution namespace.
	 */
	public IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
			ExecutionPackage.eINSTANCE.getToolAdapter().getName(),
			"com.ibm.rqm.execution"); //$NON-NLS-1$
	
	public int getId();

	public void setId(int id);

	public String getName();

	public void setName(String name);

	public String getHostName();

	public void setHostName(String hostName);

	/**
	 * A long value; nothing here states its unit.
	 */
	public long getPollingInterval();

	public void setPollingInterval(long pollingInterval);

	public String getExternalId();

	public void setExternalId(String externalId);

	public IContributorHandle getCreator();

	public void setCreator(IContributorHandle creator);

	public String getDescription();

	public void setDescription(String description);

	/**
	 * Has no setter; callers change instructions through the returned list.
	 */
	public List<IInstruction> getInstructions();

	public String getAdapterType();

	public void setAdapterType(String adapterType);

	/**
	 * Returns the owning project area
	 */
	public IProjectAreaHandle getProjectArea();

	public void setProjectArea(IProjectAreaHandle adapterProjectArea);

	/**
	 * @return the health of this adapter
	 */
	public IToolAdapterHealthHandle getHealth();

	/**
	 * Stores a handle only; the health item itself is a separate item.
	 */
	public void setHealth(IToolAdapterHealthHandle value);

	public void setMachine(LabResourceHandle value);

	public LabResourceHandle getMachine();
}
