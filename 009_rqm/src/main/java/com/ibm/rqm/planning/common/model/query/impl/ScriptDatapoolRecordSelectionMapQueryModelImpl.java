package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseScriptDatapoolRecordSelectionMapQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ScriptDatapoolRecordSelectionMap.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ScriptDatapoolRecordSelectionMapQueryModelImpl extends HelperQueryModelImpl implements BaseScriptDatapoolRecordSelectionMapQueryModel.ManyScriptDatapoolRecordSelectionMapQueryModel, BaseScriptDatapoolRecordSelectionMapQueryModel.ScriptDatapoolRecordSelectionMapQueryModel {
    private com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl executionScript;
    private com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl recordSelectionCriteria;

    /**
     * @generated
     */
    public ScriptDatapoolRecordSelectionMapQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl executionScript() {
        synchronized (this) {
            if (executionScript == null) {
                executionScript = new com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl(_implementation, "executionScript"); //$NON-NLS-1$
            }
            return executionScript;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl recordSelectionCriteria() {
        synchronized (this) {
            if (recordSelectionCriteria == null) {
                recordSelectionCriteria = new com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl(_implementation, "recordSelectionCriteria"); //$NON-NLS-1$
            }
            return recordSelectionCriteria;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("executionScript"); //$NON-NLS-1$
        allReferenceNames.add("recordSelectionCriteria"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("executionScript".equals(name)) { //$NON-NLS-1$
            return executionScript();
        }
        if ("recordSelectionCriteria".equals(name)) { //$NON-NLS-1$
            return recordSelectionCriteria();
        }
        return super.getReference(name);
    }
}
