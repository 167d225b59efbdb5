/*
 * Declares the query model for an editor helper, whose only queryable attribute is the string id;
 * EditorQueryModelImpl implements both variants.
 */
package com.ibm.rqm.template.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public abstract interface BaseEditorQueryModel
  extends BaseHelperQueryModel
{
  public abstract IStringField id();
  
  /**
   * Helpers use the plain many and single query markers, not the item markers that the section and
   * template models use.
   */
  public static abstract interface ManyEditorQueryModel
    extends BaseEditorQueryModel, IManyQueryModel
  {}
  
  public static abstract interface EditorQueryModel
    extends BaseEditorQueryModel, ISingleQueryModel
  {}
}
