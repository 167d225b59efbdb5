package com.ibm.rqm.execution.common;

import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVariableMapItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * Request items represent immutable units of work which is intended to be
 * carried out by a single tool in isolation, requests also represent the map
 * from their potentially state changing source properties (testcase, datapool,
 * and resource) to a snapshot containing what is the actual executed data.
 * 
 */
public interface IExecutionRequest
	extends IExecutionRequestHandle, ISimpleItem, IVariableMapItem {
	
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
		getExecutionRequest().getName(), "com.ibm.rqm.execution");

	/** 
	 * Identifier property for {@link #getId() id} 
	 */
	public static final String ID_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRequest_Id().getName();
	public static final String SCRAPABLE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRequest_Scrapable().getName();
	public static final String REQUESTTYPE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRequest_RequestType().getName();
	public static final String REQUESTSTATE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRequest_State().getName();
	public static final String PROGRESS_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionRequest_Progress().getName();

	public static final String PROP_SCRIPT_NAME = "scriptName";
	public static final String PROP_SCRIPT_PATH = "scriptPath";
	public static final String PROP_SCRIPT_TYPE = "scriptType";
	public static final String PROP_SCRIPT_ITEM_ID = "scriptItemId";
	public static final String PROP_EWI_ITEM_ID = "ewiItemId";
	public static final String PROP_DATA_STORE_PATH = "dataStorePath";
	public static final String PROP_REQUEST_TYPE = "type";
	public static final String PROP_EXEC_REQ_INDEX = "requestIndex";
	public static final String PROP_KEYWORD_RESULT = "keywordResult";
	
	public static final String[] MINIMAL_PROFILE = { ExecutionPackage.eINSTANCE
			.getExecutionRequest_Id().getName(),
			ExecutionPackage.eINSTANCE.getExecutionRequest_State().getName(),
			ExecutionPackage.eINSTANCE.getExecutionRequest_Progress().getName(),
			ExecutionPackage.eINSTANCE.getExecutionRequest_PropertiesMap()
					.getName(),
			ExecutionPackage.eINSTANCE.getExecutionRequest_TerResult()
					.getName(),
			ExecutionPackage.eINSTANCE.getExecutionRequest_SelectedAdapter()
					.getName(), MODIFIED_PROPERTY };
	
	// -- Properties --
	public List<IPropertyEntry> getPropertiesMap();

    /* Attributes */
    /**
     * Returns a locally unique number
     * 
     * @return A locally unique number
     * @generated
     */
    public int getId();

    /* Associations */

    /**
     * Returns the execution request's associated selected adapter
     * 
     * @return The execution request's associated selected adapter
     * @generated
     */
    public IToolAdapterHandle getSelectedAdapter();

    public boolean isTaken();
    
    public void setTaken(boolean taken);
    
    /**
     * Sets the execution request's associated selected adapter
     * 
     * @param selectedAdapter The execution request's associated selected adapter
     * @generated
     */
    public void setSelectedAdapter(IToolAdapterHandle selectedAdapter);

    /**
     * Returns the execution request's associated response
     * 
     * @return The execution request's associated response
     * @generated
     */
    public IAdapterResponse getResponse();

    /**
     * Sets the execution request's associated response
     * 
     * @param response The execution request's associated response
     * @generated
     */
    public void setResponse(IAdapterResponse response);

    /* Attributes */
    /**
     * Returns a symbolic qualifier for the request type
     * 
     * @return A symbolic qualifier for the request type
     * @generated
     */
    public String getRequestType();

    /**
     * Sets a symbolic qualifier for the request type
     * 
     * @param requestType A symbolic qualifier for the request type
     * @generated
     */
    public void setRequestType(String requestType);

    /**
     * Returns a percentage completion estimation
     * 
     * @return A percentage completion estimation
     * @generated
     */
    public int getProgress();

    /**
     * Sets a percentage completion estimation
     * 
     * @param progress A percentage completion estimation
     * @generated
     */
    public void setProgress(int progress);

    /* Associations */
    /**
     * Returns the object which created the request
     * 
     * @return The object which created the request
     * @generated
     */
    public IContributorHandle getCreator();

    /**
     * Sets the object which created the request
     * 
     * @param creator The object which created the request
     * @generated
     */
    public void setCreator(IContributorHandle creator);

    /* Attributes */
    /**
     * Returns a flag indicating whether the request is managed by the
     * associated adapter
     * 
     * @return A flag indicating whether the request is managed by the
     * associated adapter
     * @generated
     */
    public boolean isManagedByAdapter();

    /**
     * Sets a flag indicating whether the request is managed by the
     * associated adapter
     * 
     * @param managedByAdapter A flag indicating whether the request is managed by the
     * associated adapter
     * @generated
     */
    public void setManagedByAdapter(boolean managedByAdapter);

    /**
     * Returns a UNC or equivalent URI fully qualifying the scripts actual
     * location
     * 
     * @return A UNC or equivalent URI fully qualifying the scripts actual
     * location
     * @generated
     */
    public String getResourceFullPath();

    /**
     * Sets a UNC or equivalent URI fully qualifying the scripts actual location
     * 
     * @param resourceFullPath A UNC or equivalent URI fully qualifying the scripts actual location
     * @generated
     */
    public void setResourceFullPath(String resourceFullPath);

    /**
     * Returns A slug path where resources like the script and datapools are
     * located if they are not already available to the adapter
     * 
     * @return A slug path where resources like the script and datapools are
     * located if they are not already available to the adapter
     * @generated
     */
    public String getResourceRelativePath();

    /**
     * Sets a slug path where resources like the script and data pools are
     * located if they are not already available to the adapter
     * 
     * @param resourceRelativePath A slug path where resources like the script and data pools are
     * located if they are not already available to the adapter
     * @generated
     */
    public void setResourceRelativePath(String resourceRelativePath);

    /**
     * Returns a value of the resource share value, when this is available then
     * the scripts should be run from these locations rather than being copied
     * from elsewhere
     * 
     * @return A value of the resource share value, when this is available then
     * the scripts should be run from these locations rather than being copied
     * from elsewhere
     * @generated
     */
    public String getResourceSharePrefix();

    /**
     * Sets a value of the resource share value, when this is available then the
     * scripts should be run from these locations rather than being copied from
     * elsewhere
     * 
     * @param resourceSharePrefix A value of the resource share value, when this is available then the
     * scripts should be run from these locations rather than being copied from
     * elsewhere
     * @generated
     */
    public void setResourceSharePrefix(String resourceSharePrefix);

    /* attributes */

    /**
     * Returns a request lifecycle state
     * 
     * @return A request lifecycle state
     * @generated
     */
    public String getState();

    /**
     * Sets a request lifecycle state
     * 
     * @param state A request lifecycle state
     * @generated
     */
    public void setState(String state);

    /* associations */

    /**
     * Returns the space into which this item is published and accessible
     * 
     * @return The space into which this item is published and accessible
     * @generated
     */
    public IProjectAreaHandle getProjectArea();

    /**
     * Sets the space into which this item is published and accessible
     * 
     * @param projectArea The space into which this item is published and accessible
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle projectArea);

    /* attributes */

    /**
     * Returns a flag indicating whether the request is scrapable
     * 
     * @return A flag indicating whether the request is scrapable
     * @generated
     */
    public boolean isScrapable();

    /**
     * Sets a flag indicating whether the request is scrapable
     * 
     * @param scrapable A flag indicating whether the request is scrapable
     * @generated
     */
    public void setScrapable(boolean scrapable);

    /* associations */

    /**
     * Returns the creating test case execution record
     * 
     * @return The creating test case execution record
     * @generated
     */
    public ITestcaseExecutionRecordHandle getTer();

    /**
     * Sets the creating test case execution record
     * 
     * @param ter The creating test case execution record
     * @generated
     */
    public void setTer(ITestcaseExecutionRecordHandle ter);

    /**
     * Returns the link to the versioned execution script
     * 
     * @return The link to the versioned execution script
     * @generated
     */
    public IVersionedExecutionScriptHandle getVScript();

    /**
     * Sets the link to the versioned execution script
     * 
     * @param vScript The link to the versioned execution script
     * @generated
     */
    public void setVScript(IVersionedExecutionScriptHandle vScript);

    /**
     * Returns the creating test case result
     * 
     * @return The creating test case result
     * @generated
     */
    public IExecutionResultHandle getTerResult();

    /**
     * Sets the creating test case result
     * 
     * @param terResult The creating test case result
     * @generated
     */
    public void setTerResult(IExecutionResultHandle terResult);

    /**
     * Returns the associated test suite execution record
     * 
     * @return The associated test suite execution record
     * @generated
     */
    public ITestSuiteExecutionRecordHandle getTser();

    /**
     * Sets the associated test suite execution record
     * 
     * @param tser The associated test suite execution record
     * @generated
     */
    public void setTser(ITestSuiteExecutionRecordHandle tser);

    /**
     * Returns the associated test suite result group
     * 
     * @return The associated test suite result group
     * @generated
     */
    public IExecutionResultGroupHandle getTserResult();

    /**
     * Sets the associated test suite result group
     * 
     * @param tserResult The associated test suite result group
     * @generated
     */
    public void setTserResult(IExecutionResultGroupHandle tserResult);

    /**
     * The reservation tasks being executed
     *
     * @param executionTask The reservation task being executed
     * @generated
     */
    public void setExecutionTask(IExecutionTaskHandle executionTask);
    
    /**
     * The reservation task being executed
     *
     * @return the executionTask
     * @generated
     */
    public IExecutionTaskHandle getExecutionTask();
    
    /**
     * The Reservations
     *
     * @return the reservations
     * @generated
     */
    public List<ReservationHandle> getReservations();
    
    /**
     * index of the request
     *
     * @return index
     * @generated
     */
    public int getIndex();
    
    /**
     * Sets the index of the request
     * 
     * @param index
     * @generated
     */
    public void setIndex(int index);
    
    /**
     * get build Record associated with execution request
     * 
     * @return buildRecord
     * @generated
     */
    public IBuildRecordHandle getBuildRecord();
    
    /**
     * associate buildRecord with execution request
     * 
     * @param buildRecord
     * @generated
     */
    public void setBuildRecord(IBuildRecordHandle buildRecord);
    
    
}
