package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.Map;

/**
 * Defines the request to reserve and run an execution request.
 * 
 */
public interface IExecutionTask
	extends SimpleItem, IExecutionTaskHandle, IExtensibleItem {
    
	/**
	 * Item type found by the model class name when the interface loads.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
			getExecutionTask().getName(), "com.ibm.rqm.execution");

    /**
     * Returns a local id not related to the item's ERecord id.
     * 
     * @return A local id not related to the item's ERecord id.
     * 
     */
    public int getId();

    /**
     * Sets a local id not related to the item's ERecord id.
     * 
     * @param id A local id not related to the item's ERecord id.
     * 
     */
    public void setId(int id);

    /**
     * Returns the execution record this reservation task is originated
     * from
     * 
     * @return The execution record this reservation task is originated
     * from
     */
    public IExecutionRecordHandle getExecutionRecord();

    /**
     * Sets the execution record this reservation task is originated
     * from
     * 
     * @param executionRecord The execution record this reservation task is originated
     * from
     */
    public void setExecutionRecord(IExecutionRecordHandle executionRecord);

    /**
     * Returns the user who submitted the reservation task
     * 
     * @return The user who submitted the reservation task
     */
    public IContributorHandle getOriginator();

    /**
     * Sets the user who submitted the reservation task
     * 
     * @param originator The user who submitted the reservation task
     */
    public void setOriginator(IContributorHandle originator);
	 
    /**
     * Returns the adapter selection criteria
     * 
     * @return The adapter selection criteria
     */
    public AdapterSelectionCriteria getAdapterSelection();
    
    
    /**
     * Replaces the criteria used to pick the adapter that runs the task.
     */
    public void setAdapterSelection(AdapterSelectionCriteria adapterSelection);
    
    /**
     * Returns true if reservation task is archived
     * 
     * @return true if reservation task is archived
     * 
     */
    public boolean isArchived();

    /**
     * Sets true if reservation task is archived
     * 
     * @param archived true if reservation task is archived
     * 
     */
    public void setArchived(boolean archived);
    
    /**
     * Returns the space into which this item is published and accessible
     * 
     * @return The space into which this item is published and accessible
     */
    public IProjectAreaHandle getProjectArea();

    /**
     * Sets the space into which this item is published and accessible
     * 
     * @param projectArea The space into which this item is published and accessible
     */
    public void setProjectArea(IProjectAreaHandle projectArea);

    /**
     * Adapters keyed by integer position, which lines up with the script map below under the same
     * key.
     */
    public Map<Integer,IToolAdapterHandle> getAdapterMap();
    
    /**
     * Scripts keyed by the same integer as the adapter map, so each key pairs a script version
     * with its adapter.
     */
    public Map<Integer,IVersionedExecutionScriptHandle> getScriptMap();       
}
