package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionTaskQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * Generated Query Model for the {@link ExecutionTask}
 * Do not modify this Interface!
 */
public interface BaseExecutionTaskQueryModel extends BaseSimpleItemQueryModel
{
  
  /**
   * Single-item view of the execution task query model, used where a query starts from an
   * execution task or follows a many-to-one link to one. It mixes in ISingleItemQueryModel so it
   * can act as a query root and be joined through.
   */
  public static interface ExecutionTaskQueryModel extends BaseExecutionTaskQueryModel, ISingleItemQueryModel
  {
    /**
     * Shared root for queries over execution tasks, built with a null parent and a null name so it
     * is the start of every path. It is a static interface constant, so one instance serves all
     * callers and it is created when this interface is first initialized.
     */
    ExecutionTaskQueryModel ROOT = new ExecutionTaskQueryModelImpl(null,null); 
  };
  
  /**
   * Collection-valued view of the same fields, reached when a relationship can yield many
   * execution tasks. It carries no ROOT of its own, so a query cannot start from it.
   */
  public static interface ManyExecutionTaskQueryModel extends BaseExecutionTaskQueryModel, IManyItemQueryModel
  {
  };

  /**
   * Field for attribute {@link ExecutionTask#getId() id}.
   * @return NumericField
   */
  INumericField id();
  
  /**
   * Pseudo field for many-to-one dependency executionRecord.
   * @return ExecutionRecordQueryModel
   */  
  BaseExecutionRecordQueryModel.ExecutionRecordQueryModel executionRecord();
  
  /**
   * Pseudo field for many-to-many dependency adapterMap.
   * @return ManyHelperQueryModel
   */
  BaseHelperQueryModel.ManyHelperQueryModel adapterMap();
  
  /**
   * Pseudo field for many-to-many dependency scriptMap.
   * @return ManyHelperQueryModel
   */
  BaseHelperQueryModel.ManyHelperQueryModel scriptMap();
  
  /**
   * Field for attribute {@link ExecutionTask#getAdapterSelection() adapterSelection}.
   * @return EnumField
   */
  IEnumField adapterSelection();
  
  /**
   * Pseudo field for many-to-one dependency originator.
   * @return ContributorQueryModel
   */  
  BaseContributorQueryModel.ContributorQueryModel originator();
  
  /**
   * Field for attribute {@link ExecutionTask#isArchived() archived}.
   * @return BooleanField
   */
  IBooleanField archived();
  
  /**
   * Pseudo field for many-to-one dependency projectArea.
   * @return ProjectAreaQueryModel
   */  
  BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * Pseudo field for item-list of BigDecimalExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyBigDecimalExtensionEntryQueryModel
   */
  BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  /**
   * Pseudo field for item-list of BooleanExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyBooleanExtensionEntryQueryModel
   */
  BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  /**
   * Pseudo field for item-list of IntExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyIntExtensionEntryQueryModel
   */
  BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  /**
   * Pseudo field for item-list of LargeStringExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyLargeStringExtensionEntryQueryModel
   */
  BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  /**
   * Pseudo field for item-list of LongExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyLongExtensionEntryQueryModel
   */
  BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  /**
   * Pseudo field for item-list of MediumStringExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyMediumStringExtensionEntryQueryModel
   */
  BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  /**
   * Pseudo field for item-list of StringExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyStringExtensionEntryQueryModel
   */
  BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  /**
   * Pseudo field for item-list of TimestampExtensions.  Only attributes which have been initialized are retrieved.
   * @return ManyTimestampExtensionEntryQueryModel
   */
  BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
  
}
