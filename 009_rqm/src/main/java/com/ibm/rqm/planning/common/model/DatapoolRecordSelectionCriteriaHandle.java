package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * The model form of {@link IDatapoolRecordSelectionCriteriaHandle}.
 * @generated
 */
public interface DatapoolRecordSelectionCriteriaHandle extends AuditableHandle, IDatapoolRecordSelectionCriteriaHandle {
}
