/*
 * Declares the queryable attributes of a test execution suite on top of the execution record query
 * model: its elements, result groups, sections, a state string and eight families of typed
 * extension entries. As with the other query models here, a Many form and a single form pair these
 * accessors with the framework's marker interfaces. The single form holds a ROOT model built with
 * no parent path and no field name.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.TestExecutionSuiteQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseSectionQueryModel;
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
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTestExecutionSuiteQueryModel extends BaseExecutionRecordQueryModel {
  public interface ManyTestExecutionSuiteQueryModel extends BaseTestExecutionSuiteQueryModel, IManyItemQueryModel {
    // no additional methods or fields
  }

  public interface TestExecutionSuiteQueryModel extends BaseTestExecutionSuiteQueryModel, ISingleItemQueryModel {
    public static final TestExecutionSuiteQueryModel ROOT = new TestExecutionSuiteQueryModelImpl(null, null);
  }

  public BaseTestExecutionSuiteElementQueryModel.ManyTestExecutionSuiteElementQueryModel elements();

  /**
   * Results for a suite are result group models, not the single execution results used by work
   * items; currentResult is single-valued while results is many-valued.
   */
  public BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel currentResult();

  public BaseExecutionResultGroupQueryModel.ManyExecutionResultGroupQueryModel results();

  /**
   * Sections are many-valued and come from the planning model package.
   */
  public BaseSectionQueryModel.ManySectionQueryModel sections();

  public IStringField state();

  /**
   * Each extension accessor is many-valued and typed by the kind of value its entries store, so a
   * query uses the family that matches the extension's value type.
   */
  public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

  public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

  public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

  public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

  public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

  public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

  public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

  public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
}
