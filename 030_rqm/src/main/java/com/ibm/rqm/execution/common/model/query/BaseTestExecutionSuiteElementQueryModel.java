package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * Generated Query Model for the {@link TestExecutionSuiteElement}
 * Do not modify this Interface!
 */
public interface BaseTestExecutionSuiteElementQueryModel extends BaseHelperQueryModel
{
  
  /**
   * Single-value view of a suite element helper. It has no ROOT, so it is only reached from an
   * owning item. It links back to an execution record, a task result and an adapter request.
   */
  public static interface TestExecutionSuiteElementQueryModel extends BaseTestExecutionSuiteElementQueryModel, ISingleQueryModel
  {
  };
  
  /**
   * Collection-valued view of suite elements. The index() field lets queries filter or order
   * elements by their position within the collection.
   */
  public static interface ManyTestExecutionSuiteElementQueryModel extends BaseTestExecutionSuiteElementQueryModel, IManyQueryModel
  {
  };

  /**
   * Pseudo field for many-to-one dependency executionRecord.
   * @return ExecutionRecordQueryModel
   */  
  BaseExecutionRecordQueryModel.ExecutionRecordQueryModel executionRecord();

  /**
   * Pseudo field for many-to-one dependency vExecutionRecord.
   * @return VersionedExecutionRecordQueryModel
   */
  BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel vExecutionRecord();
  
  /**
   * Field for attribute {@link TestExecutionSuiteElement#getAdapterId() adapterId}.
   * @return NumericField
   */
  INumericField adapterId();
  
  /**
   * Field for attribute {@link TestExecutionSuiteElement#getIndex() index}.
   * @return NumericField
   */
  INumericField index();
  
  /**
   * Pseudo field for many-to-one dependency taskResult.
   * @return ExecutionTaskResultQueryModel
   */  
  BaseExecutionTaskResultQueryModel.ExecutionTaskResultQueryModel taskResult();
  
  /**
   * Pseudo field for many-to-one dependency legacyRequest.
   * @return AdapterRequestQueryModel
   */  
  BaseAdapterRequestQueryModel.AdapterRequestQueryModel legacyRequest();
  
}
