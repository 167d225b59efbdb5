/*
 * Declares the queryable attributes of an execution work item, extending the execution record
 * query model with typed fields and references to related query models. The nested Many and single
 * forms combine these accessors with the framework's many-item and single-item markers. The single
 * form exposes a ROOT model from which query paths start.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionWorkItemQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseExecutionEnvironmentQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.team.repository.common.model.query.BaseContentQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseExecutionWorkItemQueryModel extends BaseExecutionRecordQueryModel {
  public interface ManyExecutionWorkItemQueryModel extends BaseExecutionWorkItemQueryModel, IManyItemQueryModel {
    // no additional methods or fields
  }

  public interface ExecutionWorkItemQueryModel extends BaseExecutionWorkItemQueryModel, ISingleItemQueryModel {
    /**
     * Built with no parent path and no field name, so this instance is the starting point for work
     * item queries rather than a step under another item.
     */
    public static final ExecutionWorkItemQueryModel ROOT = new ExecutionWorkItemQueryModelImpl(null, null);
  }

  public IStringField frequency();

  /**
   * Many-valued, unlike currentResult below, which yields a single result model.
   */
  public BaseExecutionResultQueryModel.ManyExecutionResultQueryModel results();

  public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vDefaultScript();

  public BaseExecutionEnvironmentQueryModel.ExecutionEnvironmentQueryModel environment();

  public BaseExecutionResultQueryModel.ExecutionResultQueryModel currentResult();

  public INumericField weight();

  public BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCase();

  public IStringField priority();

  public BaseContentQueryModel.ContentQueryModel legacyData();

  public IStringField reservationRequest();

  public IStringField tags();

  public IBooleanField regression();

  public IBooleanField clonedForSnapshot();
}
