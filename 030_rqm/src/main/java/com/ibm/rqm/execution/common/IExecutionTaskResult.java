package com.ibm.rqm.execution.common;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.IVariableMapItem;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * The abstract and base interface for keyword and plan execution results
 * 
 */
public interface IExecutionTaskResult
	extends IOSLCItem, IVariableMapItem, ICategorizedItem {

	// --- Property entries ---
	// Attributes
	public static final String ID_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id().getName();
	// Associations
	public static final String ER_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_ExecutionRecord().getName();
	// Attributes
	public static final String END_TIME_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_EndTime()
			.getName();
	public static final String POINTS_PASSED_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsPassed()
			.getName();
	public static final String POINTS_FAILED_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsFailed()
			.getName();
	public static final String POINTS_INCONCLUSIVE_PROPERTY = ExecutionPackage.eINSTANCE
			.getExecutionTaskResult_PointsInconclusive().getName();
	public static final String POINTS_BLOCKED_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsBlocked()
			.getName();
	public static final String POINTS_ATTEMPTED_PROPERTY = ExecutionPackage.eINSTANCE
			.getExecutionTaskResult_PointsAttempted().getName();
	public static final String WEIGHT_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight().getName();
    
    
    /* Attributes */

    /**
     * Returns a locally unique number
     * 
     * @return A locally unique number
     * @generated
     */
    public int getId();

    /**
     * Sets a locally unique number
     * 
     * @param id A locally unique number
     * @generated
     */
    public void setId(int id);

    /**
     * Returns a system external identifer
     * 
     * @return A system external identifer
     * @generated
     */
    public String getExternalId();

    /**
     * Sets a system external identifer
     * 
     * @param externalId A system external identifer
     * @generated
     */
    public void setExternalId(String externalId);

    /**
     * Returns a label name for the item
     * 
     * @return A label name for the item
     * @generated
     */
    public String getName();

    /**
     * Sets a label name for the item
     * 
     * @param name A label name for the item
     * @generated
     */
    public void setName(String name);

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

    /**
     * Returns a flag indicating whether the item has been logically deleted
     * 
     * @return A flag indicating whether the item has been logically deleted
     * @generated
     */
    public boolean isArchived();

    /**
     * Sets a flag indicating whether the item has been logically deleted
     * 
     * @param archived A flag indicating whether the item has been logically deleted
     * @generated
     */
    public void setArchived(boolean archived);

    /**
     * Returns the start time for the result
     * 
     * @return The start time for the result
     * @generated
     */
    public long getStartTime();

    /**
     * Sets the start time for the result
     * 
     * @param startTime The start time for the result
     * @generated
     */
    public void setStartTime(long startTime);

    /**
     * Returns the EndTime for the result
     * 
     * @return The EndTime for the result
     * @generated
     */
    public long getEndTime();

    /**
     * Sets the EndTime for the result
     * 
     * @param endTime The EndTime for the result
     * @generated
     */
    public void setEndTime(long endTime);

    /**
     * Returns the number of passed points
     * 
     * @return The number of passed points
     * @generated
     */
    public int getPointsPassed();

    /**
     * Sets the number of passed points
     * 
     * @param pointsPassed The number of passed points
     * @generated
     */
    public void setPointsPassed(int pointsPassed);

    /**
     * Returns the number of failed points
     * 
     * @return The number of failed points
     * @generated
     */
    public int getPointsFailed();

    /**
     * Sets the number of failed points
     * 
     * @param pointsFailed The number of failed points
     * @generated
     */
    public void setPointsFailed(int pointsFailed);

    /**
     * Returns the number of attempted points
     * 
     * @return The number of attempted points
     * @generated
     */
    public int getPointsAttempted();

    /**
     * Sets the number of attempted points
     * 
     * @param pointsAttempted The number of attempted points
     * @generated
     */
    public void setPointsAttempted(int pointsAttempted);

    /**
     * Returns the number of blocked points
     * 
     * @return The number of blocked points
     * @generated
     */
    public int getPointsBlocked();

    /**
     * Sets the number of blocked points
     * 
     * @param pointsBlocked The number of blocked points
     * @generated
     */
    public void setPointsBlocked(int pointsBlocked);

    /**
     * Returns the number of inconclusive points
     * 
     * @return The number of inconclusive points
     * @generated
     */
    public int getPointsInconclusive();

    /**
     * Sets the number of inconclusive points
     * 
     * @param pointsInconclusive The number of inconclusive points
     * @generated
     */
    public void setPointsInconclusive(int pointsInconclusive);

    /**
     * Returns the optional weight on the result for status reporting
     * 
     * @return The optional weight on the result for status reporting
     * @generated
     */
    public int getWeight();

    /**
     * Sets the optional weight on the result for status reporting
     * 
     * @param weight The optional weight on the result for status reporting
     * @generated
     */
    public void setWeight(int weight);

    /**
     * Returns the versioned plan associated with the result
     * 
     * @return The versioned plan associated with the result
     * @generated
     */
    public IVersionedTestPlanHandle getVTestPlan();

    /**
     * Sets the versioned plan associated with the result
     * 
     * @param vTestPlan The versioned plan associated with the result
     * @generated
     */
    public void setVTestPlan(IVersionedTestPlanHandle vTestPlan);

    /**
     * Returns the execution phase data
     * 
     * @return The execution phase data
     * @generated
     */
    public ITestPhaseHandle getPhase();

    /**
     * Sets the execution phase data
     * 
     * @param phase The execution phase data
     * @generated
     */
    public void setPhase(ITestPhaseHandle phase);

    /**
     * Returns the document state
     * 
     * @return The document state
     * @generated
     */
    public DocumentState getDocumentState();

    /**
     * Sets the document state
     * 
     * @param documentState The document state
     * @generated
     */
    public void setDocumentState(DocumentState documentState);

    /**
     * Returns a flag indicating whether the item is locked
     * 
     * @return A flag indicating whether the item is locked
     * @generated
     */
    public boolean isLocked();

    /**
     * Sets a flag indicating whether the item is locked
     * 
     * @param locked A flag indicating whether the item is locked
     * @generated
     */
    public void setLocked(boolean locked);

    /**
     * Returns the associated execution record
     * 
     * @return The associated execution record
     * @generated
     */
    public IExecutionRecordHandle getExecutionRecord();

    /**
     * Sets the associated execution record
     * 
     * @param executionRecord The associated execution record
     * @generated
     */
    public void setExecutionRecord(IExecutionRecordHandle executionRecord);

    /**
     * Returns the optional associations to the build that was executed to
     * produce the result
     * 
     * @return The optional associations to the build that was executed to
     * produce the result
     * @generated
     */
    public IBuildRecordHandle getBuildRecord();

    /**
     * Sets the optional associations to the build that was executed to produce
     * the result
     * 
     * @param buildRecord The optional associations to the build that was executed to produce
     * the result
     * @generated
     */
    public void setBuildRecord(IBuildRecordHandle buildRecord);
    
	}
