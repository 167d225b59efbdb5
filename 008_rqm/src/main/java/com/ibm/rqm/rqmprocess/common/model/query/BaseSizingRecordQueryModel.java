/*
 * Declares the query vocabulary for sizing records. Each method names one queryable property.
 * Plain attributes return a string or numeric field, and references return a nested query model
 * for contributors, versionable items, project areas and typed extension entries. The two nested
 * interfaces give the same property set a single-item form and a many-item form.
 * SizingRecordQueryModelImpl, shown in this document, implements both forms, so one object can
 * serve in either role. Queries start from the single-item ROOT and move outward through these
 * accessors.
 */
package com.ibm.rqm.rqmprocess.common.model.query;

import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.impl.SizingRecordQueryModelImpl;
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

public interface BaseSizingRecordQueryModel
  extends BaseAuditableQueryModel
{
  
  public static abstract interface ManySizingRecordQueryModel
    extends BaseSizingRecordQueryModel, IManyItemQueryModel
  {}
  
  public static abstract interface SizingRecordQueryModel
    extends BaseSizingRecordQueryModel, ISingleItemQueryModel
  {
    /**
     * Starting point for sizing record queries. It is built with a null extent and a null field
     * name, so it heads a query path rather than sitting under another model's reference.
     */
    public static final SizingRecordQueryModel ROOT = new SizingRecordQueryModelImpl(null, null);
  }
  
  public abstract IStringField effort();
  
  /**
   * Leads into the owning contributor's query model, so conditions can be placed on that
   * contributor's own fields.
   */
  public abstract BaseContributorQueryModel.ContributorQueryModel owner();
  
  public abstract IStringField unit();
  
  /**
   * Numeric rather than string, because the implementation builds this field with Integer as its
   * value type.
   */
  public abstract INumericField id();
  
  public abstract IStringField state();
  
  public abstract IStringField description();
  
  public abstract BaseVersionableItemQueryModel.VersionableItemQueryModel targetArtifact();
  
  public abstract IStringField externalId();
  
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * The eight extension accessors each return the many form, since an item can carry several
   * entries of each value type. The implementation marks each of these references as not
   * single-valued.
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
