/*
 * Declares the queryable attributes shared by versioned items: revision number, name, version
 * state identifier, archived and snapshot flags, owning project area and the item it originated
 * from, layered on the auditable query model. Many and single forms pair these with the framework
 * markers, and the single form holds a ROOT model.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.VersionableItemQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseVersionableItemQueryModel extends BaseAuditableQueryModel {
  public interface ManyVersionableItemQueryModel extends BaseVersionableItemQueryModel, IManyItemQueryModel {
    // no additional methods or fields
  }

  public interface VersionableItemQueryModel extends BaseVersionableItemQueryModel, ISingleItemQueryModel {
    public static final VersionableItemQueryModel ROOT = new VersionableItemQueryModelImpl(null, null);
  }

  public INumericField revision();

  public IStringField name();

  public IUUIDField versionStateId();

  /**
   * Returns the same single-item type as the model itself, so origin links can be followed
   * repeatedly within one path.
   */
  public VersionableItemQueryModel originItem();

  public IBooleanField archived();

  public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

  public IBooleanField snapshot();
}
