/*
 * Declares the query model that every section kind shares: string id and name, a project area
 * reference, a collection of allowed editors, and three boolean flags. The dynamic and static
 * section interfaces extend it, and SectionQueryModelImpl implements both nested variants.
 */
package com.ibm.rqm.template.common.model.query;

import com.ibm.rqm.template.common.model.query.impl.SectionQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public abstract interface BaseSectionQueryModel
  extends BaseSimpleItemQueryModel
{
  public abstract IStringField id();
  
  public abstract IStringField name();
  
  public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
  
  /**
   * editorsAllowed is typed as the many-editor model, so a path through it reaches a list of
   * editors rather than one.
   */
  public abstract BaseEditorQueryModel.ManyEditorQueryModel editorsAllowed();
  
  public abstract IBooleanField archived();
  
  public abstract IBooleanField required();
  
  public abstract IBooleanField purged();
  
  public static abstract interface SectionQueryModel
    extends BaseSectionQueryModel, ISingleItemQueryModel
  {
    /**
     * ROOT has a null extent and field name, so it starts section query paths.
     */
    public static final BaseSectionQueryModel.SectionQueryModel ROOT = new SectionQueryModelImpl(null, null);
  }
  
  public static abstract interface ManySectionQueryModel
    extends BaseSectionQueryModel, IManyItemQueryModel
  {}
}
