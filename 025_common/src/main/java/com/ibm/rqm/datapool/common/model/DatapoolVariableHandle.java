/*
 * EMF model handle for datapool variables, merging the repository AuditableHandle with
 * IDatapoolVariableHandle.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface DatapoolVariableHandle extends AuditableHandle, IDatapoolVariableHandle {
}
