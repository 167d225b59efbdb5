package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.TestSuiteExecutionRecordQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * Generated Query Model for the {@link TestSuiteExecutionRecord}
 * Do not modify this Interface!
 */
public interface BaseTestSuiteExecutionRecordQueryModel extends BaseExecutionRecordQueryModel
{
  
  /**
   * Single-item view of the suite execution record query model. It inherits every execution record
   * field and adds currentResult() and vSuite(). Here currentResult() points to a result group,
   * unlike the testcase variant.
   */
  public static interface TestSuiteExecutionRecordQueryModel extends BaseTestSuiteExecutionRecordQueryModel, ISingleItemQueryModel
  {
    /**
     * Shared root for queries over suite execution records, built with a null parent and a null
     * name. It is a single static instance used as the start of every query path on this type.
     */
    TestSuiteExecutionRecordQueryModel ROOT = new TestSuiteExecutionRecordQueryModelImpl(null,null); 
  };
  
  /**
   * Collection-valued view of suite execution records, for relationships that yield many. It has
   * no ROOT, so queries start from the single-item form.
   */
  public static interface ManyTestSuiteExecutionRecordQueryModel extends BaseTestSuiteExecutionRecordQueryModel, IManyItemQueryModel
  {
  };

  /**
   * Pseudo field for many-to-one dependency currentResult.
   * @return ExecutionResultGroupQueryModel
   */  
  BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel currentResult();
  
  /**
   * Pseudo field for many-to-one dependency vSuite.
   * @return VersionedTestSuiteQueryModel
   */  
  BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel vSuite();
  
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
