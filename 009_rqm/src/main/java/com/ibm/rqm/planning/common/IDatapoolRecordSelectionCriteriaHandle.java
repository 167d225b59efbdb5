package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to an {@link IDatapoolRecordSelectionCriteria}.
 * @generated
 */
public interface IDatapoolRecordSelectionCriteriaHandle extends IAuditableHandle {
}
