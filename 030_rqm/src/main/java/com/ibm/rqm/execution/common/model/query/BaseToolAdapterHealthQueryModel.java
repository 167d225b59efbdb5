package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ToolAdapterHealthQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * Generated Query Model for the {@link ToolAdapterHealth}
 * Do not modify this Interface!
 */
public interface BaseToolAdapterHealthQueryModel extends BaseSimpleItemQueryModel
{
  
  /**
   * Single-item view of the tool adapter health query model. Its only added field is
   * lastHeartBeat(), which is exposed as a numeric field and not a date-time field, so comparisons
   * use raw numbers.
   */
  public static interface ToolAdapterHealthQueryModel extends BaseToolAdapterHealthQueryModel, ISingleItemQueryModel
  {
    /**
     * Shared root for tool adapter health queries, built with a null parent and a null name. It is
     * a single static instance used to start every such query.
     */
    ToolAdapterHealthQueryModel ROOT = new ToolAdapterHealthQueryModelImpl(null,null); 
  };
  
  /**
   * Collection-valued view of tool adapter health. It has no ROOT, so queries start from the
   * single-item form.
   */
  public static interface ManyToolAdapterHealthQueryModel extends BaseToolAdapterHealthQueryModel, IManyItemQueryModel
  {
  };

  /**
   * Field for attribute {@link ToolAdapterHealth#getLastHeartBeat() lastHeartBeat}.
   * @return NumericField
   */
  INumericField lastHeartBeat();
  
}
