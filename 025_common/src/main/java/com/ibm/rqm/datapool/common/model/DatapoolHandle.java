/*
 * EMF model handle for datapool items, merging the repository AuditableHandle with
 * IDatapoolHandle.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface DatapoolHandle extends AuditableHandle, IDatapoolHandle {
}
