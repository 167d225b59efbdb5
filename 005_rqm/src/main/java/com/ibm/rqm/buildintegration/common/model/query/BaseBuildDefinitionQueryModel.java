/*
 * Declares the query-model view of a build definition. Each method hands back either a typed field
 * or a nested query model, and callers chain these to build query expressions over build
 * definitions. Scalar attributes come back as string, numeric or boolean fields. Build records,
 * the project area and the eight extension-entry collections come back as query models of their
 * own. The two nested interfaces split the same view into a many-item form and a single-item form,
 * and BuildDefinitionQueryModelImpl implements both.
 */
package com.ibm.rqm.buildintegration.common.model.query;

import com.ibm.rqm.buildintegration.common.model.query.impl.BuildDefinitionQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseBuildDefinitionQueryModel extends BaseAuditableQueryModel {

  public static interface ManyBuildDefinitionQueryModel extends BaseBuildDefinitionQueryModel, IManyItemQueryModel {}
  public static interface BuildDefinitionQueryModel extends BaseBuildDefinitionQueryModel, ISingleItemQueryModel {
    /**
     * ROOT is a single-item model built with no parent path and no field name, and it serves as
     * the starting point from which queries on build definitions are chained.
     */
    static final BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel ROOT = new BuildDefinitionQueryModelImpl( null, null );
  }

  public IStringField name();
  
  public INumericField id();
  
  public IStringField externalId();
  
  public IStringField description();
  
  public IStringField state();

  /**
   * Build records come back as a many-item model, so conditions on it range over a collection of
   * records rather than a single one.
   */
  public BaseBuildRecordQueryModel.ManyBuildRecordQueryModel buildRecords();
  
  /**
   * The project area is a single-item model, so a query follows it to exactly one related item.
   */
  public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

  public IBooleanField archived();
  
  public IStringField providerTypeId();
  
  /**
   * Each extension accessor returns a many-item model over entries of one value type, giving eight
   * collections in all.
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
