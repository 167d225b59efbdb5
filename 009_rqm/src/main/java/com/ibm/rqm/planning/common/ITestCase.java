package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.team.repository.common.IItemHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.UUID;

import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Test case item; note some property constants refer to the versioned test case model, not this
 * one.
 */
public interface ITestCase
    extends ITestCaseHandle, IExtensibleItem, ITemplatePrimedItem, IOriginatedItem, IVariableMapItem, IStatefulItem, IAttachmentsItem, ISectionEnabledItem,
    IExecutionVariableInArtifact, IEnumeratedCustomAttributeItem, IApprovalItem
{
    /** item type: This property identifies ITestCase item. */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getTestCase().getName(), "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /** item property: This property identifies the test scripts of a versioned testcase item. */
    public static final String TEST_SCRIPTS_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestCase_VScripts().getName();

    /** item property: This property identifies the name of a testcase item. */
    public static final String NAME_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_Name().getName();

    /** item property: This property identifies the id of a testcase item. */
    public static final String ID_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_Id().getName();

    /** Identifier property for {@link #getRisk() risk} */
    public static final String RISK_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_Risk().getName();

    /** item property: This property identifies the test case of a versioned testcase item. */
    public static final String TEST_CASE_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase().getName();

    /** item property: This property identifies the variable map element of a testcase item. */
    public static final String VARIABLE_MAP_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_VariableMap().getName();

    /** item property: This property identifies the state of a testcase item. */
    public static final String STATE_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_State().getName();

    /** @see {@link PlanningPackage#getAbstractTestCase_Name() Name} */
    public String getName();

    /** @see{@link PlanningPackage#getAbstractTestCase_Description Description} */
    public String getDescription();

    /** @See{@link PlanningPackage#getAbstractTestCase_Steps Steps} */
    public IContent getSteps();

    /** @See{@link PlanningPackage#getAbstractTestCase_Attachments Attachments} */
    public List<IAttachmentHandle> getAttachments();

    /**
     * Unlike the other accessors, the name setter has no model reference.
     */
    public void setName( String name );

    /** @See{@link PlanningPackage#getAbstractTestCase_Description Description} */
    public void setDescription( String desc );

    /** @See{@link PlanningPackage#getAbstractTestCase_Steps Steps} */
    public void setSteps( IContent steps );

    /** @see {@link PlanningPackage#getTestCase_Id() Id} */
    public void setId( final int id );

    /**
     * The id is an int here, while objectives use a String id.
     */
    public int getId();

    public void setExternalId( final String extId );

    public String getExternalId();

    /** @see {@link PlanningPackage#getTestCase_Weight() Weight} */
    public int getWeight();

    public void setWeight( int weight );

    public boolean isRegressionTest();

    public void setRegressionTest( boolean regressionTest );

    /**
     * Suspect flag is set independently of any link checks in this interface.
     */
    public boolean isSuspect();

    public void setSuspect( boolean suspect );

    IProjectAreaHandle getProjectArea();

    void setProjectArea( IProjectAreaHandle projectArea );

    boolean isLocked();

    void setLocked( boolean locked );

    /**
     * Objective statuses are embedded helpers, so this list belongs to the test case.
     */
    List<IObjectiveStatus> getObjectives();

    String getActivity();

    void setActivity( String activity );

    String getTrigger();

    void setTrigger( String trigger );

    public long getEstimate();

    public void setEstimate(long newEstimate);

    public String getPriority();

    public void setPriority(String newPriority);

    public List<IScriptDatapoolRecordSelectionMap> getScriptDatapoolRecordSelectionMap();

    public IProcessAreaHandle getProcessArea();

    public void setProcessArea(IProcessAreaHandle newProcessArea);

    public String getRisk();

    public void setRisk(String newRisk);

    public UUID getTemplateItemId();

    public void setTemplateItemId(UUID newTemplateItemId);

    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();

    public List<IArtifactExecutionVariable> getExecutionVariables();

    public List<ESignatureRecord> getESignatureRecords();

    public List<IExecutionScriptHandle> getScripts();

    /** item property: the project execution variables of the artifact. */
    public static final String ARTIFACT_EXECUTION_VARIABLE_PROPERTY = PlanningPackage.eINSTANCE.getTestCase_ExecutionVariables().getName();

    /**
     * Adds an e-signature record to the records of this artifact.
     */
    public void addESignatureRecord(ESignatureRecord record);

    public List<IItemHandle> getSuspectedByCalmLinks();
}
