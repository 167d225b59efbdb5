package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseDatapoolRecordSelectionCriteriaQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of DatapoolRecordSelectionCriteria.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DatapoolRecordSelectionCriteriaQueryModelImpl extends AuditableQueryModelImpl implements BaseDatapoolRecordSelectionCriteriaQueryModel.ManyDatapoolRecordSelectionCriteriaQueryModel, BaseDatapoolRecordSelectionCriteriaQueryModel.DatapoolRecordSelectionCriteriaQueryModel {
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl datapool;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl datapoolVariable;
    private StringField value;
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;

    /**
     * @generated
     */
    public DatapoolRecordSelectionCriteriaQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("DatapoolRecordSelectionCriteria", PlanningPackage.eNS_URI); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl datapool() {
        synchronized (this) {
            if (datapool == null) {
                datapool = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "datapool"); //$NON-NLS-1$
            }
            return datapool;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl datapoolVariable() {
        synchronized (this) {
            if (datapoolVariable == null) {
                datapoolVariable = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "datapoolVariable"); //$NON-NLS-1$
            }
            return datapoolVariable;
        }
    }

    /**
     * @generated
     */
    public StringField value() {
        return value;
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("datapool"); //$NON-NLS-1$
        allReferenceNames.add("datapoolVariable"); //$NON-NLS-1$
        value = new StringField(_implementation, "value"); //$NON-NLS-1$
        allFieldNames.add("value"); //$NON-NLS-1$
        allFields.put("value", value); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("datapool".equals(name)) { //$NON-NLS-1$
            return datapool();
        }
        if ("datapoolVariable".equals(name)) { //$NON-NLS-1$
            return datapoolVariable();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }
}
