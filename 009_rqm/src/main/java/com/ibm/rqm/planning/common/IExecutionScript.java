/*
 * Declares what every execution script item offers: a numeric id, a name, a description, a script
 * type, tags, ownership by project and process area, lock, archive and purge flags, and variables
 * and keywords. It also covers datapool selection, custom attributes, execution variables and
 * e-signature records. Because it joins many mixin interfaces, an implementation must satisfy all
 * of them at once. The static constants resolve the item type and the property names from the
 * planning model metadata when the interface is first initialized.
 */
package com.ibm.rqm.planning.common;


import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.deployment.model.ESignatureRecord;

import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;
import java.util.Map;

/**
 * 	Execution Script interface
 */
public interface IExecutionScript extends IVariableMapItem, IExecutionScriptHandle, IExtensibleItem, ICategorizedItem, IOriginatedItem, ICustomAttributeItem, IStatefulItem, ISectionEnabledItem,
		IExecutionVariableInArtifact, IEnumeratedCustomAttributeItem, IApprovalItem
{
	/**
	 * The item type is looked up by the model class name under the planning namespace string. The
	 * manual and remote script interfaces declare their own ITEM_TYPE, which hides this one, so
	 * read it through the concrete interface you mean.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getExecutionScript().getName(), "com.ibm.rqm.planning"); //$NON-NLS-1$

	/**
	 * Property names come from the model's feature names rather than literals, so they follow any
	 * rename in the model.
	 */
	public static final String ID_PROPERTY = PlanningPackage.eINSTANCE.getExecutionScript_Id().getName();
	public static final String NAME_PROPERTY = PlanningPackage.eINSTANCE.getExecutionScript_Name().getName();
    public static final String SCRIPTTYPE_PROPERTY = PlanningPackage.eINSTANCE.getExecutionScript_ScriptType().getName();
    
    public static final String VARIABLE_MAP_PROPERTY = PlanningPackage.eINSTANCE.getExecutionScript_VariableMap().getName();

    /** @see {@link PlanningPackage#getExecutionScript_Id() Id} */
    public int getId();
 
    /** @see {@link PlanningPackage#getExecutionScript_Name() Name} */
    public String getName();

    public String getDescription();

    /** @see {@link PlanningPackage#getExecutionScript_ScriptType() ScriptType} */
    public String getScriptType();

    /** @see {@link PlanningPackage#getAbstractTestScript_Tags() Tags} */
    public String getTags();
    
    public void setId(int id);
    public void setName(String name);
    public void setDescription(String desc);
    public void setScriptType(String scriptType);
    public void setTags(String tags);
    public void setExternalId(String extId);
    public String getExternalId();
    /**
     * The archived flag and the purged flag declared below are independent; nothing in this
     * interface ties one to the other.
     */
    public void setArchived(boolean archived);
    public boolean isArchived();

    /** @see {@link PlanningPackage#getExecutionScript_ProjectArea() ProjectArea} */
    public IProjectAreaHandle getProjectArea();
    
    public void setProjectArea(IProjectAreaHandle pa);

    public boolean isLocked();
    
    public void setLocked(boolean locked);
    
    public Map<String, IVariableValue> getVariableMap();
    
    public List<IItemHandle> getUsedKeywords();

    public boolean isPurged();

    public void setPurged(boolean newPurged);

    public IProcessAreaHandle getProcessArea();

    public void setProcessArea(IProcessAreaHandle newProcessArea);

    public boolean isIncludeBuiltInVars();

    public void setIncludeBuiltInVars(boolean newIncludeBuiltInVars);

    /**
     * Returns a handle, not the criteria item itself, so its contents must be resolved separately.
     */
    public IDatapoolRecordSelectionCriteriaHandle getDatapoolRecordSelectionCriteria();

    public void setDatapoolRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle newDatapoolRecordSelectionCriteria);

    public List<ICustomAttributeValueHandle> getEnumeratedCustomAttributeValues();

    public List<IArtifactExecutionVariable> getExecutionVariables();

    /**
     * No setter is declared for these records; new ones are added through addESignatureRecord.
     */
    public List<ESignatureRecord> getESignatureRecords();

    /** item property: the project execution variables of the artifact. */
    public static final String ARTIFACT_EXECUTION_VARIABLE_PROPERTY = PlanningPackage.eINSTANCE.getExecutionScript_ExecutionVariables().getName();

    /**
     * Adds an e-signature record to the records of this artifact.
     */
    public void addESignatureRecord(ESignatureRecord record);
}
