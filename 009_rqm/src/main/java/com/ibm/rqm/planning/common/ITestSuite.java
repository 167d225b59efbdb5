package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;

import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * Interface to access Test Suite artifact type.
 */
public interface ITestSuite extends ITestSuiteHandle, IOriginatedItem, IExtensibleItem, ITemplatePrimedItem, IVariableMapItem, IStatefulItem, 
		IAttachmentsItem, ISectionEnabledItem, ICategorizedItem, IExecutionVariableInArtifact, IEnumeratedCustomAttributeItem, IApprovalItem
{
	/**
	 * The item type is looked up by the model class name in the "com.ibm.rqm.planning" namespace,
	 * so renaming the TestSuite model class or changing this namespace changes the registered
	 * type.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getTestSuite().getName(),
	        "com.ibm.rqm.planning");

	/**
	 * Property names come from the model features, not literals, so they stay in step if a feature
	 * is renamed.
	 */
	public static final String NAME_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_Name().getName();

	public static final String VARIABLE_MAP_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_VariableMap().getName();
	
	/**
	 * Names the feature backing isSequentialExecution and setSequentialExecution.
	 */
	public static final String SEQUENTIAL_EXECUTION_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_SequentialExecution().getName();
	
	/**
	 * Names the feature backing isHaltOnFailure and setHaltOnFailure.
	 */
	public static final String HALT_ON_FAILURE_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_HaltOnFailure().getName();
	
	/**
	 * Names the feature backing isPassVariables and setPassVariables.
	 */
	public static final String PASS_VARIABLES_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_PassVariables().getName();
	
	public static final String ID_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_Id().getName();
	
	/**
	 * Names the model's State feature; the state behaviour itself comes from IStatefulItem.
	 */
	public static final String STATE_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_State().getName();
	
	/**
	 * Returns an "id" value that can be used by applications.
	 */
	public int getId();
	
	/**
	 * Sets the "id" of the resource.
	 * @param id  the id. 
	 */
	public void setId(int id);
	
	/**
	 * Returns the external id.
	 */
	public String getExternalId();
	
	/**
	 * Sets the external id.
	 * @param id  the id. 
	 */	
	public void setExternalId(String id);
	
	/**
	 * Gets the name of the Test Suite.
	 * 
	 * @return String name
	 */
	public String getName();

	/**
	 * Sets the name of the Test Suite.
	 * 
	 * @param name
	 *            Test Suite name
	 */
	public void setName(String name);

	/**
	 * An optional additional description of the Test Suite.
	 * 
	 * @return String description
	 */
	public String getDescription();

	/**
	 * A method to set an optional additional description of the Test Suite.
	 * @param description
	 */
	public void setDescription(String description);
	
	/**
	 * Gets the execution type of the Test Suite.
	 * 
	 * @return boolean execution type
	 */
	public boolean isSequentialExecution();

	/**
	 * Sets the execution type of the Test Suite.
	 * 
	 * @param sequentialExecution
	 *            Test Suite sequential execution
	 */
	public void setSequentialExecution(boolean sequentialExecution);

	/**
	 * Gets the pass variables to all.
	 * 
	 * @return boolean pass variables
	 */
	public boolean isPassVariables();

	/**
	 * Determines whether to pass variables to the execution results of the children in the Test Suite.
	 * 
	 * @param passVariables
	 *            variables can be passed to execution results of children in the same ordering
	 */
	public void setPassVariables(boolean passVariables);

	/**
	 * Gets if the Test Suite execution will halt in case of failure.
	 * 
	 * @return boolean halt on failure
	 */
	public boolean isHaltOnFailure();

	/**
	 * Sets whether or not Test Suite execution will halt in case of failure.
	 * 
	 * @param haltOnFailure
	 *            indicates whether or not an execution failure should stop the suite
	 */
	public void setHaltOnFailure(boolean haltOnFailure);
	
	/**
	 * Returns the Project Area to which the test suite belongs.
	 * @return the project area handle
	 */
	public IProjectAreaHandle getProjectArea();
	
	/**
	 * Sets the project area of the suite.
	 * @param projectArea the project area handle
	 */
	public void setProjectArea(IProjectAreaHandle projectArea);
	
	/**
	 * Returns if the value of the suite is locked or not.
	 * @return boolean 
	 */
	public boolean isLocked();
	
	/**
	 * Sets if the value of the suite is locked or not.
	 * @param lock the status of suite
	 */
	public void setLocked(boolean lock);
	
	/**
	 * Returns the weight assigned to the suite.
	 * @return the weight
	 */
	public int getWeight();
	
	/**
	 * Sets the weight assigned to the suite.
	 * 
	 * @param count
	 *            the weight
	 */
	public void setWeight(int count);

	/**
	 * Returns the template handle of the suite.
	 * 
	 * @return the handle of the template
	 */
	public ITemplateHandle getTemplate();

	/**
	 * Sets the template handle to the suite.
	 * 
	 * @param template
	 *            the handle of the template
	 */
	public void setTemplate(ITemplateHandle template);

	/**
	 * Returns the template state id of the suite.
	 * 
	 * @return the template state id
	 */
	public UUID getTemplateStateId();

	/**
	 * Sets the template state id to the suite.
	 * 
	 * @param templateStateId
	 *            the template state id
	 */
	public void setTemplateStateId(UUID templateStateId);

	
	/**
	 * Returns the attachment handles of the suite as a list, so their order is kept.
	 */
	public List<IAttachmentHandle> getAttachments();
	

    public long getEstimate();

    public void setEstimate(long newEstimate);

    public String getPriority();

    public void setPriority(String newPriority);

    public IProcessAreaHandle getProcessArea();

    public void setProcessArea(IProcessAreaHandle newProcessArea);

    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();

    public List<IArtifactExecutionVariable> getExecutionVariables();

    public List<ESignatureRecord> getESignatureRecords();

    /** item property: the project execution variables of the artifact. */
    public static final String ARTIFACT_EXECUTION_VARIABLE_PROPERTY = PlanningPackage.eINSTANCE.getTestSuite_ExecutionVariables().getName();

    /**
     * Adds an e-signature record to the records of this artifact.
     */
    public void addESignatureRecord(ESignatureRecord record);

    public ResourceCollectionHandle getTestCell();

    public void setTestCell(ResourceCollectionHandle newTestCell);
}
