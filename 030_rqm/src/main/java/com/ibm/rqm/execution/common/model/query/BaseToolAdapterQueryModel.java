/*
 * Declares the queryable shape of a tool adapter item. Each method returns a field or reference
 * handle that a query builder uses to build conditions; it does not return a stored value. Scalar
 * attributes come back as numeric or string field handles, related items as single-item models,
 * and the eight typed extension collections as many-item models. Two nested sub-interfaces apply
 * the same accessors to two shapes. The single-item one carries the shared ROOT starting point.
 * The many-item one is used where the adapter is reached through a collection reference.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rational.test.lm.common.model.query.BaseLabResourceQueryModel;
import com.ibm.rqm.execution.common.model.query.impl.ToolAdapterQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public abstract interface BaseToolAdapterQueryModel
  extends BaseSimpleItemQueryModel
{
  /**
   * id and pollingInterval are numeric handles, while name, hostName, externalId and adapterType
   * are string handles.
   */
  public abstract INumericField id();
  
  public abstract IStringField name();
  
  public abstract IStringField hostName();
  
  public abstract INumericField pollingInterval();
  
  public abstract IStringField externalId();
  
  public abstract IStringField adapterType();
  
  /**
   * These three return single-item models, so a query can step through the adapter to constrain
   * its project area, health record or machine.
   */
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  public abstract BaseToolAdapterHealthQueryModel.ToolAdapterHealthQueryModel health();
  
  public abstract BaseLabResourceQueryModel.LabResourceQueryModel machine();
  
  /**
   * There is one extension accessor per value kind, and each returns a
   * Many...ExtensionEntryQueryModel type. A query therefore navigates it as a collection
   * reference, not as a single value.
   */
  public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
  
  public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
  
  public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
  
  public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
  
  public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
  
  public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
  
  public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
  
  public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
  
  public static abstract interface ToolAdapterQueryModel
    extends BaseToolAdapterQueryModel, ISingleItemQueryModel
  {
    /**
     * Built with a null extent and a null field name, so it starts a query path instead of hanging
     * off another item. As a static constant, this one instance is shared by every caller.
     */
    public static final BaseToolAdapterQueryModel.ToolAdapterQueryModel ROOT = new ToolAdapterQueryModelImpl(null, null);
  }
  
  /**
   * Adds no members of its own. It only lets the same accessors be typed as a many-item model.
   */
  public static abstract interface ManyToolAdapterQueryModel
    extends BaseToolAdapterQueryModel, IManyItemQueryModel
  {}
}
