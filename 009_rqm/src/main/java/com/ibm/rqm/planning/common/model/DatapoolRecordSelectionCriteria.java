package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Auditable;

/**
 * The model form of {@link IDatapoolRecordSelectionCriteria}.
 * @generated
 */
public interface DatapoolRecordSelectionCriteria extends Auditable, DatapoolRecordSelectionCriteriaHandle, IDatapoolRecordSelectionCriteria {

    IItemHandle getDatapool();

    void setDatapool(IItemHandle value);

    void unsetDatapool();

    boolean isSetDatapool();

    IItemHandle getDatapoolVariable();

    void setDatapoolVariable(IItemHandle value);

    void unsetDatapoolVariable();

    boolean isSetDatapoolVariable();

    String getValue();

    void setValue(String value);

    void unsetValue();

    boolean isSetValue();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();
}
