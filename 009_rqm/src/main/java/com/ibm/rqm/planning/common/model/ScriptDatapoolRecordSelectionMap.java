package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.team.repository.common.model.Helper;

/**
 * The model form of {@link IScriptDatapoolRecordSelectionMap}.
 * @generated
 */
public interface ScriptDatapoolRecordSelectionMap extends Helper, IScriptDatapoolRecordSelectionMap {

    IExecutionScriptHandle getExecutionScript();

    void setExecutionScript(IExecutionScriptHandle value);

    void unsetExecutionScript();

    boolean isSetExecutionScript();

    IDatapoolRecordSelectionCriteriaHandle getRecordSelectionCriteria();

    void setRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle value);

    void unsetRecordSelectionCriteria();

    boolean isSetRecordSelectionCriteria();
}
