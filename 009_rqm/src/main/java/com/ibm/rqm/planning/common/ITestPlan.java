package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.team.process.common.IIterationHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.UUID;

import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Test plan item; aggregates template priming, state, attachments and sections.
 */
public interface ITestPlan
    extends ITestPlanHandle, IExtensibleItem, ITemplatePrimedItem, IOriginatedItem, IStatefulItem, IAttachmentsItem, ISectionEnabledItem, IEnumeratedCustomAttributeItem, IApprovalItem
{
    /** item type: This property identifies ITestPlan item. */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getTestPlan().getName(), "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /** item property: This property identifies the id of a testplan item. */
    public static final String ID_PROPERTY = PlanningPackage.eINSTANCE.getTestPlan_Id().getName();

    /** item property: This property identifies the name of a testplan item. */
    public static final String NAME_PROPERTY = PlanningPackage.eINSTANCE.getTestPlan_Name().getName();

    /** item property: This property identifies the description of a testplan item. */
    public static final String DESCRIPTION_PROPERTY = PlanningPackage.eINSTANCE.getTestPlan_Description().getName();

    /** item property: This property identifies the content of a testplan item. */
    public static final String CONTENT_PROPERTY = PlanningPackage.eINSTANCE.getTestPlan_PlanContent().getName();

    /** item property: This property identifies the originator of a testplan item. */
    public static final String ORIGINATOR_PROPERTY = PlanningPackage.eINSTANCE.getTestPlan_Originator().getName();

    /** item property: This property identifies the section of a testplan item. */
    public static final String SECTION_PROPERRTY = PlanningPackage.eINSTANCE.getTestPlan_Sections().getName();

    /** item property: This property identifies the state of a testplan item. */
    public static final String STATE_PROPERRTY = PlanningPackage.eINSTANCE.getTestPlan_State().getName();

    /** @see {@link PlanningPackage#getMultipleLevelMultipleTagItem_Name() Name} */
    public String getName();

    public void setName( String name );

    /** @see {@link PlanningPackage#getTestPlan_Description() Description} */
    public String getDescription();

    public void setDescription( String description );

    /** @see {@link PlanningPackage#getTestPlan_PlanContent() Content} */
    public IContent getPlanContent();

    public void setPlanContent( IContent planContent );

    /** @see {@link PlanningPackage#getTestPlan_TeamArea() Team Area} */
    public ITeamAreaHandle getTeamArea();

    public void setTeamArea( ITeamAreaHandle teamArea );

    /** @see {@link PlanningPackage#getTestPlan_DefectTurnaround() Defect Turn Around} */
    public long getDefectTurnaround();

    public void setDefectTurnaround( long defectTurnaround );

    /** @see {@link PlanningPackage#getTestPlan_Id() Id} */
    public void setId( final int id );

    public int getId();

    public void setExternalId( final String extId );

    public String getExternalId();

    /**
     * Catalog type entries are returned as a list with no model reference.
     */
    public List<ICatalogType> getCatalogTypeEntries();

    /** @see {@link PlanningPackage#getTestPlan_ProjectArea() Project Area} */
    public IProjectAreaHandle getProjectArea();

    public void setProjectArea( IProjectAreaHandle projectArea );

    public boolean isLocked();

    public void setLocked( boolean locked );

    /**
     * Objective statuses held by this plan.
     */
    public List<IObjectiveStatus> getObjectives();

    /**
     * Flag controlling whether objectives are rolled up; the rollup itself happens elsewhere.
     */
    public boolean isRollupObjectives();

    public void setRollupObjectives( boolean rollupObjectives );

    public String getPriority();

    public void setPriority(String newPriority);

    public IProcessAreaHandle getProcessArea();

    public void setProcessArea(IProcessAreaHandle newProcessArea);

    public String getRisk();

    public void setRisk(String newRisk);

    public UUID getTemplateItemId();

    public void setTemplateItemId(UUID newTemplateItemId);

    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();

    public List<ESignatureRecord> getESignatureRecords();

    public List<IExecutionEnvironmentHandle> getTargetEnvironments();

    /**
     * Adds an e-signature record to the records of this artifact.
     */
    public void addESignatureRecord(ESignatureRecord record);

    public IIterationHandle getIteration();

    public void setIteration(IIterationHandle newIteration);

    public IIterationHandle getRootIteration();

    public void setRootIteration(IIterationHandle newRootIteration);
}
