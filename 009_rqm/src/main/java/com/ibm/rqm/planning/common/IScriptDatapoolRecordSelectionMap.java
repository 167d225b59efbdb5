package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * The datapool record selection a test case uses for one of its scripts.
 * @generated
 */
public interface IScriptDatapoolRecordSelectionMap extends IHelper {

    /**
     * The helper type of ScriptDatapoolRecordSelectionMap helpers.
     * @generated
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getScriptDatapoolRecordSelectionMap().getName(), PlanningPackage.eNS_URI);

    public IExecutionScriptHandle getExecutionScript();

    public void setExecutionScript(IExecutionScriptHandle newExecutionScript);

    public IDatapoolRecordSelectionCriteriaHandle getRecordSelectionCriteria();

    public void setRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle newRecordSelectionCriteria);
}
