/*
 * Extends the execution script for scripts tied to an adapter. It adds property entries, an
 * originator and an owner, an adapter id with a managed-by-adapter flag, full and relative paths
 * with a share prefix, a favorite lab machine, and input parameters keyed by name.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import java.util.Map;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IRemoteExecutionScript
    extends IExecutionScript, IRemoteExecutionScriptHandle
{
    /**
     * These three keys are plain string literals, not model feature names like the property
     * constants elsewhere.
     */
    public static final String PROP_DATASTORE_PATH = "datastore"; //$NON-NLS-1$

    public static final String PROP_ACTUAL_NAME = "actualName"; //$NON-NLS-1$

    public static final String ADAPTER_ID = "adapterId"; //$NON-NLS-1$

    /** provide itemType for each item */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getRemoteExecutionScript().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    List<IPropertyEntry> getProperties();

    IContributorHandle getOriginator();

    void setOriginator( IContributorHandle originator );

    IContributorHandle getOwner();

    void setOwner( IContributorHandle owner );

    String getAdapterId();

    void setAdapterId( String adapterId );

    boolean isManagedByAdapter();

    void setManagedByAdapter( boolean managedByAdapter );

    public String getFullPath();

    public void setFullPath( String fullPath );

    public String getRelativePath();

    public void setRelativePath( String relativePath );

    public String getSharePrefix();

    public void setSharePrefix( String sharePrefix );

    public LabResourceHandle getFavoriteMachine();

    public void setFavoriteMachine(LabResourceHandle newFavoriteMachine);

    /**
     * Input parameters use the same String-to-IVariableValue map type as the inherited variable
     * map.
     */
    public Map<String, IVariableValue> getInputParameters();
}
