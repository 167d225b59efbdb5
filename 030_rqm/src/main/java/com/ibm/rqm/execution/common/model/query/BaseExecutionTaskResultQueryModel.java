package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.buildintegration.common.model.query.BaseBuildRecordQueryModel;
import com.ibm.rqm.execution.common.model.query.impl.ExecutionTaskResultQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Generated Query Model for the {@link ExecutionTaskResult}
 * Do not modify this Interface!
 */
public interface BaseExecutionTaskResultQueryModel extends BaseAuditableQueryModel
{
  
  /**
   * Single-item view of the execution task result query model. It is the type returned by
   * taskResult() on a suite element and by the root below, so it can be navigated into as a
   * many-to-one target.
   */
  public static interface ExecutionTaskResultQueryModel extends BaseExecutionTaskResultQueryModel, ISingleItemQueryModel
  {
    /**
     * Shared root for queries over execution task results, built with a null parent and a null
     * name so it heads every query path. It is one static instance reused by every query on this
     * type, so anything that changes its state would affect all of them.
     */
    ExecutionTaskResultQueryModel ROOT = new ExecutionTaskResultQueryModelImpl(null,null); 
  };
  
  /**
   * Collection-valued view of execution task result fields, for relationships that yield many
   * results. It has no ROOT, so queries are always rooted at the single-item form.
   */
  public static interface ManyExecutionTaskResultQueryModel extends BaseExecutionTaskResultQueryModel, IManyItemQueryModel
  {
  };

  /**
   * Field for attribute {@link ExecutionTaskResult#getId() id}.
   * @return NumericField
   */
  INumericField id();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getExternalId() externalId}.
   * @return StringField
   */
  IStringField externalId();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getName() name}.
   * @return StringField
   */
  IStringField name();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getStartTime() startTime}.
   * @return NumericField
   */
  INumericField startTime();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getEndTime() endTime}.
   * @return NumericField
   */
  INumericField endTime();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#isArchived() archived}.
   * @return BooleanField
   */
  IBooleanField archived();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#isLocked() locked}.
   * @return BooleanField
   */
  IBooleanField locked();
  
  /**
   * Pseudo field for many-to-one dependency owner.
   * @return ContributorQueryModel
   */  
  BaseContributorQueryModel.ContributorQueryModel owner();
  
  /**
   * Pseudo field for many-to-one dependency projectArea.
   * @return ProjectAreaQueryModel
   */  
  BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * Pseudo field for many-to-one dependency vTestPlan.
   * @return VersionedTestPlanQueryModel
   */  
  BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel vTestPlan();
  
  /**
   * Pseudo field for many-to-one dependency phase.
   * @return TestPhaseQueryModel
   */  
  BaseTestPhaseQueryModel.TestPhaseQueryModel phase();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getPointsPassed() pointsPassed}.
   * @return NumericField
   */
  INumericField pointsPassed();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getPointsFailed() pointsFailed}.
   * @return NumericField
   */
  INumericField pointsFailed();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getPointsBlocked() pointsBlocked}.
   * @return NumericField
   */
  INumericField pointsBlocked();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getPointsInconclusive() pointsInconclusive}.
   * @return NumericField
   */
  INumericField pointsInconclusive();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getPointsAttempted() pointsAttempted}.
   * @return NumericField
   */
  INumericField pointsAttempted();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getWeight() weight}.
   * @return NumericField
   */
  INumericField weight();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getDocumentState() documentState}.
   * @return EnumField
   */
  IEnumField documentState();
  
  /**
   * Field for attribute {@link ExecutionTaskResult#getCreationDate() creationDate}.
   * @return DateTimeField
   */
  IDateTimeField creationDate();
  
  /**
   * Pseudo field for item-list of CustomAttributes.  Only attributes which have been initialized are retrieved.
   * @return ManyCustomAttributeQueryModel
   */
  BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel customAttributes();
  
  /**
   * Field for attribute clonedForSnapshot.
   * @return BooleanField
   */
  IBooleanField clonedForSnapshot();
  
  /**
   * Pseudo field for many-to-one dependency executionRecord.
   * @return ExecutionRecordQueryModel
   */  
  BaseExecutionRecordQueryModel.ExecutionRecordQueryModel executionRecord();
  
  /**
   * Pseudo field for item-list of Collections.  Only attributes which have been initialized are retrieved.
   * @return ManyCategoryQueryModel
   */
  BaseCategoryQueryModel.ManyCategoryQueryModel collections();
  
  /**
   * Pseudo field for many-to-one dependency buildRecord.
   * @return BuildRecordQueryModel
   */  
  BaseBuildRecordQueryModel.BuildRecordQueryModel buildRecord();
  
  /**
   * Pseudo field for many-to-one dependency s0.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s0();
  
  /**
   * Pseudo field for many-to-one dependency s1.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s1();
  
  /**
   * Pseudo field for many-to-one dependency s2.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s2();
  
  /**
   * Pseudo field for many-to-one dependency s3.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s3();
  
  /**
   * Pseudo field for many-to-one dependency s4.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s4();
  
  /**
   * Pseudo field for many-to-one dependency s5.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s5();
  
  /**
   * Pseudo field for many-to-one dependency s6.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s6();
  
  /**
   * Pseudo field for many-to-one dependency s7.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s7();
  
  /**
   * Pseudo field for many-to-one dependency s8.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s8();
  
  /**
   * Pseudo field for many-to-one dependency s9.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s9();
  
  /**
   * Pseudo field for many-to-one dependency s10.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s10();
  
  /**
   * Pseudo field for many-to-one dependency s11.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s11();
  
  /**
   * Pseudo field for many-to-one dependency s12.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s12();
  
  /**
   * Pseudo field for many-to-one dependency s13.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s13();
  
  /**
   * Pseudo field for many-to-one dependency s14.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s14();
  
  /**
   * Pseudo field for many-to-one dependency s15.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s15();
  
  /**
   * Pseudo field for many-to-one dependency s16.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s16();
  
  /**
   * Pseudo field for many-to-one dependency s17.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s17();
  
  /**
   * Pseudo field for many-to-one dependency s18.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s18();
  
  /**
   * Pseudo field for many-to-one dependency s19.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s19();
  
  /**
   * Pseudo field for many-to-one dependency s20.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s20();
  
  /**
   * Pseudo field for many-to-one dependency s21.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s21();
  
  /**
   * Pseudo field for many-to-one dependency s22.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s22();
  
  /**
   * Pseudo field for many-to-one dependency s23.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s23();
  
  /**
   * Pseudo field for many-to-one dependency s24.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s24();
  
  /**
   * Pseudo field for many-to-one dependency s25.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s25();
  
  /**
   * Pseudo field for many-to-one dependency s26.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s26();
  
  /**
   * Pseudo field for many-to-one dependency s27.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s27();
  
  /**
   * Pseudo field for many-to-one dependency s28.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s28();
  
  /**
   * Pseudo field for many-to-one dependency s29.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s29();
  
  /**
   * Pseudo field for many-to-one dependency s30.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s30();
  
  /**
   * Pseudo field for many-to-one dependency s31.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s31();
  
  /**
   * Pseudo field for many-to-one dependency s32.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s32();
  
  /**
   * Pseudo field for many-to-one dependency s33.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s33();
  
  /**
   * Pseudo field for many-to-one dependency s34.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s34();
  
  /**
   * Pseudo field for many-to-one dependency s35.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s35();
  
  /**
   * Pseudo field for many-to-one dependency s36.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s36();
  
  /**
   * Pseudo field for many-to-one dependency s37.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s37();
  
  /**
   * Pseudo field for many-to-one dependency s38.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s38();
  
  /**
   * Pseudo field for many-to-one dependency s39.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s39();
  
  /**
   * Pseudo field for many-to-one dependency s40.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s40();
  
  /**
   * Pseudo field for many-to-one dependency s41.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s41();
  
  /**
   * Pseudo field for many-to-one dependency s42.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s42();
  
  /**
   * Pseudo field for many-to-one dependency s43.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s43();
  
  /**
   * Pseudo field for many-to-one dependency s44.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s44();
  
  /**
   * Pseudo field for many-to-one dependency s45.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s45();
  
  /**
   * Pseudo field for many-to-one dependency s46.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s46();
  
  /**
   * Pseudo field for many-to-one dependency s47.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s47();
  
  /**
   * Pseudo field for many-to-one dependency s48.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s48();
  
  /**
   * Pseudo field for many-to-one dependency s49.
   * @return CategoryQueryModel
   */  
  BaseCategoryQueryModel.CategoryQueryModel s49();
  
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
