/*
 * Declares the queryable properties of a test phase. These cover identity and naming fields,
 * actual and expected dates, durations, point and defect targets, three free string custom fields
 * and an archived flag. It also has references to the owner, the target versioned test plan, the
 * project area, the phase's detail entries and typed extension entries. Single and many forms
 * share this property set, and the single form holds the ROOT from which queries begin. Per-date
 * attempted and completed points are reached through phaseDetails, which leads into the many form
 * of BaseTestPhaseDetailQueryModel.
 */
package com.ibm.rqm.rqmprocess.common.model.query;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.impl.TestPhaseQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTestPhaseQueryModel
  extends BaseAuditableQueryModel
{
  
  public static abstract interface ManyTestPhaseQueryModel
    extends BaseTestPhaseQueryModel, IManyItemQueryModel
  {}
  
  public static abstract interface TestPhaseQueryModel
    extends BaseTestPhaseQueryModel, ISingleItemQueryModel
  {
    /**
     * Entry point for test phase queries. It is created with a null extent and a null field name,
     * so it heads the query path instead of hanging off a parent reference.
     */
    public static final TestPhaseQueryModel ROOT = new TestPhaseQueryModelImpl(null, null);
  }
  
  public abstract INumericField id();
  
  public abstract IStringField name();
  
  public abstract IStringField tableType();
  
  /**
   * startDate and endDate are separate fields from expectedStartDate and expectedEndDate below, so
   * a condition on one pair leaves the other pair unconstrained.
   */
  public abstract IDateTimeField startDate();
  
  public abstract IDateTimeField endDate();
  
  public abstract INumericField duration();
  
  public abstract BaseContributorQueryModel.ContributorQueryModel owner();
  
  /**
   * Points at the single form of the versioned test plan model, not a plain plan model.
   */
  public abstract BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel targetTestPlan();
  
  public abstract IStringField externalId();
  
  public abstract IStringField customField1();
  
  public abstract IStringField customField2();
  
  public abstract IStringField customField3();
  
  public abstract INumericField expectedTotalPoints();
  
  public abstract INumericField expectedDefects();
  
  public abstract INumericField expectedValidityRate();
  
  public abstract IDateTimeField expectedStartDate();
  
  public abstract IDateTimeField expectedEndDate();
  
  public abstract INumericField expectedDuration();
  
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * Returns the many form because one phase holds several detail entries. Conditions placed here
   * reach into each entry's date and point fields.
   */
  public abstract BaseTestPhaseDetailQueryModel.ManyTestPhaseDetailQueryModel phaseDetails();
  
  /**
   * A boolean field, so queries can filter archived phases in or out.
   */
  public abstract IBooleanField archived();
  
  public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
}
