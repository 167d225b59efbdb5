/*
 * Declares the queryable properties of a test schedule: a numeric id, a name, an external id, and
 * two contributor references (owner and originator). It also has the target versioned test plan,
 * the project area and eight typed extension-entry collections. Single and many forms share this
 * property set, and queries start from the single form's ROOT. It carries the same plan, project
 * area and extension references as the test phase model, but not that model's dates, targets or
 * details.
 */
package com.ibm.rqm.rqmprocess.common.model.query;

import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.impl.TestScheduleQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTestScheduleQueryModel
  extends BaseAuditableQueryModel
{
  
  public static abstract interface ManyTestScheduleQueryModel
    extends BaseTestScheduleQueryModel, IManyItemQueryModel
  {}
  
  public static abstract interface TestScheduleQueryModel
    extends BaseTestScheduleQueryModel, ISingleItemQueryModel
  {
    /**
     * Query root for test schedules. It is made with a null extent and a null field name, so it
     * begins a path instead of extending one.
     */
    public static final TestScheduleQueryModel ROOT = new TestScheduleQueryModelImpl(null, null);
  }
  
  public abstract INumericField id();
  
  public abstract IStringField name();
  
  /**
   * Owner and originator both lead into the contributor query model but are separate references,
   * so a condition on one does not apply to the other.
   */
  public abstract BaseContributorQueryModel.ContributorQueryModel owner();
  
  public abstract BaseContributorQueryModel.ContributorQueryModel originator();
  
  /**
   * Uses the same versioned test plan reference type as the test phase model.
   */
  public abstract BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel targetTestPlan();
  
  public abstract IStringField externalId();
  
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * Each extension accessor returns the many form of its entry model, since a schedule can hold
   * several entries of each type.
   */
  public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
}
