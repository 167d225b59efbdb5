package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseExecutionElement2HelperQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ExecutionElement2Helper.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ExecutionElement2HelperQueryModelImpl extends HelperQueryModelImpl implements BaseExecutionElement2HelperQueryModel.ManyExecutionElement2HelperQueryModel, BaseExecutionElement2HelperQueryModel.ExecutionElement2HelperQueryModel {
    private com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2QueryModelImpl element2;
    private UUIDField element2StateIdentifier;

    /**
     * @generated
     */
    public ExecutionElement2HelperQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2QueryModelImpl element2() {
        synchronized (this) {
            if (element2 == null) {
                element2 = new com.ibm.rqm.planning.common.model.query.impl.ExecutionElement2QueryModelImpl(_implementation, "element2"); //$NON-NLS-1$
            }
            return element2;
        }
    }

    /**
     * @generated
     */
    public UUIDField element2StateIdentifier() {
        return element2StateIdentifier;
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("element2"); //$NON-NLS-1$
        element2StateIdentifier = new UUIDField(_implementation, "element2StateIdentifier"); //$NON-NLS-1$
        allFieldNames.add("element2StateIdentifier"); //$NON-NLS-1$
        allFields.put("element2StateIdentifier", element2StateIdentifier); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("element2".equals(name)) { //$NON-NLS-1$
            return element2();
        }
        return super.getReference(name);
    }
}
