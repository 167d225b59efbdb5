/*
 * Declares the query model of a template, an auditable item with string id, name and editorId, a
 * project area reference, and boolean modifiable, archived and purged flags. It also has eight
 * many-valued extension collections. Queries start at TemplateQueryModel.ROOT, and the many
 * variant serves positions that hold several templates.
 */
package com.ibm.rqm.template.common.model.query;

import com.ibm.rqm.template.common.model.query.impl.TemplateQueryModelImpl;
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
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public abstract interface BaseTemplateQueryModel
  extends BaseAuditableQueryModel
{
  public abstract IStringField id();
  
  public abstract IStringField name();
  
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * editorId is a plain string attribute, so a condition compares text directly. A section, by
   * contrast, reaches its editors through the editorsAllowed collection reference.
   */
  public abstract IStringField editorId();
  
  public abstract IBooleanField modifiable();
  
  public abstract IBooleanField archived();

  public abstract IBooleanField purged();
  
  /**
   * These eight accessors mirror the section subtypes: each returns a many-valued model of
   * extension entries of one type, so a path through one covers every entry of that kind.
   */
  public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
  
  public static abstract interface ManyTemplateQueryModel
    extends BaseTemplateQueryModel, IManyItemQueryModel
  {}
  
  public static abstract interface TemplateQueryModel
    extends BaseTemplateQueryModel, ISingleItemQueryModel
  {
    /**
     * ROOT is built with a null extent and field, so it begins template query paths; it is created
     * once when the interface is loaded.
     */
    public static final BaseTemplateQueryModel.TemplateQueryModel ROOT = new TemplateQueryModelImpl(null, null);
  }
}
