package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.TestcaseExecutionRecordQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContentQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Generated Query Model for the {@link TestcaseExecutionRecord}
 * Do not modify this Interface!
 */
public interface BaseTestcaseExecutionRecordQueryModel extends BaseExecutionRecordQueryModel
{
  
  /**
   * Single-item view of the testcase execution record query model. It inherits the execution
   * record fields and redeclares currentResult() as an ExecutionResultQueryModel, not the result
   * group used by the suite variant.
   */
  public static interface TestcaseExecutionRecordQueryModel extends BaseTestcaseExecutionRecordQueryModel, ISingleItemQueryModel
  {
    /**
     * Shared root for queries over testcase execution records, built with a null parent and a null
     * name. One static instance heads every such query.
     */
    TestcaseExecutionRecordQueryModel ROOT = new TestcaseExecutionRecordQueryModelImpl(null,null); 
  };
  
  /**
   * Collection-valued view of testcase execution records, for relationships that yield many. It
   * has no ROOT of its own.
   */
  public static interface ManyTestcaseExecutionRecordQueryModel extends BaseTestcaseExecutionRecordQueryModel, IManyItemQueryModel
  {
  };

  /**
   * Field for attribute {@link TestcaseExecutionRecord#getFrequency() frequency}.
   * @return StringField
   */
  IStringField frequency();
  
  /**
   * Pseudo field for many-to-one dependency vDefaultScript.
   * @return VersionedExecutionScriptQueryModel
   */  
  BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vDefaultScript();
  
  /**
   * Pseudo field for many-to-one dependency currentResult.
   * @return ExecutionResultQueryModel
   */  
  BaseExecutionResultQueryModel.ExecutionResultQueryModel currentResult();
  
  /**
   * Pseudo field for many-to-one dependency testCase.
   * @return VersionedTestCaseQueryModel
   */  
  BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCase();
  
  /**
   * Field for attribute {@link TestcaseExecutionRecord#getPriority() priority}.
   * @return StringField
   */
  IStringField priority();
  
  /**
   * Pseudo field for one-to-one dependency legacyData.
   * @return ContentQueryModel
   */
  BaseContentQueryModel.ContentQueryModel legacyData();
  
  /**
   * Field for attribute {@link TestcaseExecutionRecord#getReservationRequest() reservationRequest}.
   * @return StringField
   */
  IStringField reservationRequest();
  
  /**
   * Field for attribute {@link TestcaseExecutionRecord#getTags() tags}.
   * @return StringField
   */
  IStringField tags();
  
  /**
   * Field for attribute {@link TestcaseExecutionRecord#isRegression() regression}.
   * @return BooleanField
   */
  IBooleanField regression();
  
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
