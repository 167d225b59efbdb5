/*
 * Implements the editor query model as a helper model with one string field, id, which
 * initProperties builds and registers.
 */
package com.ibm.rqm.template.common.model.query.impl;

import com.ibm.rqm.template.common.model.query.BaseEditorQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class EditorQueryModelImpl
  extends HelperQueryModelImpl
  implements BaseEditorQueryModel.ManyEditorQueryModel, BaseEditorQueryModel.EditorQueryModel
{
  private StringField id;
  
  public EditorQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
  }
  
  /**
   * Returns the field stored by initProperties; it is null until that method has run.
   */
  public StringField id()
  {
    return this.id;
  }
  
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    // The accessor, the name list and the field map all use the string "id", so a lookup by name
    // and id() return the same object.
    this.id = new StringField(this._implementation, "id");
    allFieldNames.add("id");
    allFields.put("id", this.id);
  }
}
