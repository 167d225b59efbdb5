/*
 * Adds to the versionable item query model a single link from a versioned execution record to its
 * execution record, with the usual Many and single forms and a ROOT model for the single one.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.VersionedExecutionRecordQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedExecutionRecordQueryModel extends BaseVersionableItemQueryModel {
  public interface ManyVersionedExecutionRecordQueryModel extends BaseVersionedExecutionRecordQueryModel, IManyItemQueryModel {
    // no additional methods or fields
  }

  public interface VersionedExecutionRecordQueryModel extends BaseVersionedExecutionRecordQueryModel, ISingleItemQueryModel {
    public static final VersionedExecutionRecordQueryModel ROOT = new VersionedExecutionRecordQueryModelImpl(null, null);
  }

  /**
   * Single-valued reference, typed as the single execution record model.
   */
  public BaseExecutionRecordQueryModel.ExecutionRecordQueryModel executionRecord();
}
