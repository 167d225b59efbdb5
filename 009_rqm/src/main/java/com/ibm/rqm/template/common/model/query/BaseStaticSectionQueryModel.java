/*
 * Declares the query model of a static section. It adds to the inherited section attributes the
 * same eight many-valued extension collections that the dynamic section interface declares. The
 * two interfaces do not share a parent for these accessors, so each declares its own copy. Queries
 * start at ROOT, which is a StaticSectionQueryModelImpl, and the many variant covers
 * collection-valued positions.
 */
package com.ibm.rqm.template.common.model.query;

import com.ibm.rqm.template.common.model.query.impl.StaticSectionQueryModelImpl;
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

public abstract interface BaseStaticSectionQueryModel
  extends BaseSectionQueryModel
{
  /**
   * Each accessor returns a collection model over extension entries of one value kind, so a path
   * through it ranges over many entries instead of a single value.
   */
  public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
  
  public static abstract interface StaticSectionQueryModel
    extends BaseStaticSectionQueryModel, ISingleItemQueryModel
  {
    /**
     * ROOT has a null extent and field, which makes it the entry point for static-section queries.
     * It is created once and shared by every caller.
     */
    public static final BaseStaticSectionQueryModel.StaticSectionQueryModel ROOT = new StaticSectionQueryModelImpl(null, null);
  }
  
  public static abstract interface ManyStaticSectionQueryModel
    extends BaseStaticSectionQueryModel, IManyItemQueryModel
  {}
}
