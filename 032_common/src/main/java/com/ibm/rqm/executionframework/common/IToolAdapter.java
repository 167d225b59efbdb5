package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * This item represents a tool adapter in the project area.
 * 
 */
public interface IToolAdapter extends ISimpleItem, IToolAdapterHandle {

    /**
     * {@link IItemType} instance representing {@link IToolAdapter}. The item's type id is the same
     * as the EClass. name
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
            .getItemType(ExecutionframeworkPackage.eINSTANCE.getToolAdapter().getName(), "com.ibm.rqm.executionframework"); //$NON-NLS-1$

    /**
     * The heartbeat feature name comes from the EMF package, so it follows model renames; it names
     * the property to query or fetch when checking when an adapter last checked in.
     */
    public static final String LASTHEARBEAT_PROPERTY = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_LastHeartBeat().getName();
	/**
	 * This is the id of the Adapter that is unique to the project area.
	 */
	int getId();

	/**
	 * This is the id of the Adapter that is unique to the project area.
	 */
	void setId(int id);

	/**
	 * This is the name of the Adapter that is unique.
	 */
	String getName();

	/**
	 * This is the name of the Adapter that is unique per machine.
	 */
	void setName(String name);

	/**
	 * This is the name of the machine that the Adapter is running on.
	 */
	String getHostName();

	/**
	 * This is the name of the machine that the Adapter is running on.
	 */
	void setHostName(String hostName);

	/**
	 * The is the polling interval set on the Adapter when it was registered. This is the time in
	 * milliseconds the server should wait before sending a notification to an adapter to poll.
	 */
	long getPollingInterval();

	/**
	 * The is the polling interval set on the Adapter when it was registered. This is the time in
	 * milliseconds the server should wait before sending a notification to an adapter to poll.
	 */
	void setPollingInterval(long pollingInterval);

	/**
	 * This is the last time the Adapter checked in. The server will look for this value to be more
	 * frequent than the pollingInterval.
	 */
	long getLastHeartBeat();

	/**
	 * This is the last time the Adapter checked in. The server will look for this value to be more
	 * frequent than the pollingInterval.
	 */
	void setLastHeartBeat(long lastHeartBeat);

	/**
	 * This indiciates if the Adapter is busy or not. Sometimes we want the Adapter to be busy but
	 * running on sevearl machines. This will restict the Adapter to run only one workload per
	 * machine where the agent is running.
	 */
	boolean isBusy();

	/**
	 * This indiciates if the Adapter is busy or not. Sometimes we want the Adapter to be busy but
	 * running on sevearl machines. This will restict the Adapter to run only one workload per
	 * machine where the agent is running.
	 */
	void setBusy(boolean isBusy);

	/**
	 * The external id is a string that matches up the adapter to an external source. For example,
	 * the execution agent makes a post to register and get back an external id back that the ashx
	 * handler can use to match up with a remote adapter the same way we do with a hostname.
	 */
	String getExternalId();

	/**
	 * The external id is a string that matches up the adapter to an external source. For example,
	 * the execution agent makes a post to register and get back an external id back that the ashx
	 * handler can use to match up with a remote adapter the same way we do with a hostname.
	 */
	void setExternalId(String externalId);

	/**
	 * This user created the Adapter instance or had the proper credentials to impersonate an
	 * Adapter.
	 */
	IContributorHandle getCreator();

	/**
	 * This user created the Adapter instance or had the proper credentials to impersonate an
	 * Adapter.
	 */
	void setCreator(IContributorHandle creator);

	/**
	 * This is a description of the function provided by the Adapter
	 */
	String getDescription();

	/**
	 * This is a description of the function provided by the Adapter
	 */
	void setDescription(String description);

	/**
	 * This is list of instructions for the adapter to perform. This is used to provide web hooks to
	 * be executed by the agent.
	 */
	List<IInstruction> getInstructions();

	/**
	 * We will have a set of adapter known types as well as custom supplied Adapters. This will have
	 * to be envisioned more thouroughlyIf you create an adapter of a different type, you will have
	 * to map the result back to a known type or come up with your own result type schema
	 */
	String getAdapterType();

	/**
	 * We will have a set of adapter known types as well as custom supplied Adapters. This will have
	 * to be envisioned more thouroughlyIf you create an adapter of a different type, you will have
	 * to map the result back to a known type or come up with your own result type schema
	 */
	void setAdapterType(String adpterType);

	/**
	 * The project area for an Adapter helper utility to function properly
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * The project area for an Adapter helper utility to function properly
	 */
	void setProjectArea(IProjectAreaHandle projectArea);
}
