package com.ibm.rqm.execution.common;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * The original or template execution items associated with test plans and test
 * suites which are the progenitors for hierarchically related collections of
 * requests, results, and assets
 */
public interface IExecutionRecord
    extends IExecutionRecordHandle, IOriginatedItem, ICloneableExecutionItem, ICategorizedItem {
   
    /** 
     * Identifier property for {@link #getId() id}  
     */
    public static final String ID_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName();

    /** 
     * Identifier property for {@link #getExternalId() externalId}  
     */
    public static final String EXTERNALID_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRecord_ExternalId()
        .getName();

    /** 
     * Identifier property for {@link #getName() name}  
     */
    public static final String NAME_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName();

    /** 
     * Identifier property for {@link #getConfiguration() configuration}  
     */
    public static final String CONFIGURATION_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRecord_Configuration()
        .getName();
    
    /* Attributes */
   
    /**
     * Returns the person-friendly combined project and item number
     * 
     * @return The person-friendly combined project and item number
     * @generated
     */
    public int getId();

    /**
     * Sets the person-friendly combined project and item number
     * 
     * @param id The person-friendly combined project and item number
     * @generated
     */
    public void setId(int id);

    /**
     * Returns the external id
     * 
     * @return The external id
     * @generated
     */
    public String getExternalId();

    /**
     * Sets the external id
     * 
     * @param externalId The external id
     * @generated
     */
    public void setExternalId(String externalId);

    /**
     * Returns The text name of this item. For tools which expose only system ids
     * for testcase artifacts this name needs to be derived from the id.
     * 
     * @return The text name of this item. For tools which expose only system ids
     * for testcase artifacts this name needs to be derived from the id.
     * @generated
     */
    public String getName();

    /**
     * Sets The text name of this item. For tools which expose only system ids
     * for testcase artifacts this name needs to be derived from the id.
     * 
     * @param name The text name of this item. For tools which expose only system ids
     * for testcase artifacts this name needs to be derived from the id.
     * @generated
     */
    public void setName(String name);

    /**
     * Returns the project area of this item
     * 
     * @return The project area of this item
     * @generated
     */
    public IProjectAreaHandle getProjectArea();

    /**
     * Sets the project area of this item
     * 
     * @param projectArea The project area of this item
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle projectArea);

    /**
     * Returns whether the item is logical deleted
     * 
     * @return Whether the item is logical deleted
     * @generated
     */
    public boolean isArchived();

    /**
     * Sets whether the item is logical deleted
     * 
     * @param archived Whether the item is logical deleted
     * @generated
     */
    public void setArchived(boolean archived);

    /**
     * Set the type of the execution record
     * 
     * @param eRecordType
     * @generated
     */
    public void setERecordType(ExecutionRecordType eRecordType);
    
    /**
     * Returns the type of the execution record
     * 
     * @return eRecordType
     * @generated
     */
    public ExecutionRecordType getERecordType();

    /**
     * Sets the testPlan
     * @generated
     */
    public void setTestPlan(IVersionedTestPlanHandle testPlan);
    
    /**
     * Returns the testPlan
     * @return testPlan
     * @generated
     */
    public IVersionedTestPlanHandle getTestPlan();

    /**
     * Returns the asset configuration
     * 
     * @return The asset configuration
     * @generated
     */
    public AssetConfigurationHandle getConfiguration();

    /**
     * Sets the asset configuration
     * 
     * @param configuration The asset configuration
     * @generated
     */
    public void setConfiguration(AssetConfigurationHandle configuration);

	/**
	 * Returns the weight
	 * 
	 * @return The weight
	 * @generated
	 */
	public int getWeight();

	/**
	 * Sets the weight
	 * 
	 * @param weight The weight
	 * @generated
	 */
	public void setWeight(int weight);
		
}
