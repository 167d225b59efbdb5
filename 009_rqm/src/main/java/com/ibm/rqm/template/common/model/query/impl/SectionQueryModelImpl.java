/*
 * Implements the section query model on top of the simple-item implementation and is the base
 * class of DynamicSectionQueryModelImpl. The scalar attributes id, name, archived, required and
 * purged are created eagerly in initProperties and recorded in both the field-name list and the
 * field map. The projectArea and editorsAllowed references are only named there, and their
 * accessors build them lazily under the instance lock. getReference turns a reference name into
 * the matching lazily built model.
 */
package com.ibm.rqm.template.common.model.query.impl;

import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class SectionQueryModelImpl
  extends SimpleItemQueryModelImpl
  implements BaseSectionQueryModel.ManySectionQueryModel, BaseSectionQueryModel.SectionQueryModel
{
  private StringField id;
  private StringField name;
  private ProjectAreaQueryModelImpl projectArea;
  private EditorQueryModelImpl editorsAllowed;
  private BooleanField archived;
  private BooleanField required;
  private BooleanField purged;
  
  public SectionQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
    // A subclass may overwrite this item type after calling super, as DynamicSectionQueryModelImpl
    // does.
    this._implementation.setItemType("Section", "com.ibm.rqm.template");
  }
  
  /**
   * The scalar accessors return what initProperties stored and are null until that method has run.
   */
  public StringField id()
  {
    return this.id;
  }
  
  public StringField name()
  {
    return this.name;
  }
  
  /**
   * Unlike editorsAllowed, projectArea keeps the default single-value setting, which matches the
   * single ProjectAreaQueryModel return type in the interface.
   */
  public ProjectAreaQueryModelImpl projectArea()
  {
    synchronized (this)
    {
      if (this.projectArea == null) {
        this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea");
      }
      return this.projectArea;
    }
  }
  
  public EditorQueryModelImpl editorsAllowed()
  {
    synchronized (this)
    {
      if (this.editorsAllowed == null)
      {
        this.editorsAllowed = new EditorQueryModelImpl(this._implementation, "editorsAllowed");
        // Marks editorsAllowed as many-valued, as its ManyEditorQueryModel return type requires.
        getImplementation(this.editorsAllowed).setSingleValueRef(false);
      }
      return this.editorsAllowed;
    }
  }
  
  public BooleanField archived()
  {
    return this.archived;
  }
  
  public BooleanField required()
  {
    return this.required;
  }
  
  public BooleanField purged()
  {
    return this.purged;
  }
  
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    this.id = new StringField(this._implementation, "id");
    allFieldNames.add("id");
    allFields.put("id", this.id);
    this.name = new StringField(this._implementation, "name");
    allFieldNames.add("name");
    allFields.put("name", this.name);
    // References are only named here; projectArea() and editorsAllowed() create their models on
    // demand, and getReference calls those accessors.
    allReferenceNames.add("projectArea");
    allReferenceNames.add("editorsAllowed");
    this.archived = new BooleanField(this._implementation, "archived");
    allFieldNames.add("archived");
    allFields.put("archived", this.archived);
    this.required = new BooleanField(this._implementation, "required");
    allFieldNames.add("required");
    allFields.put("required", this.required);
    this.purged = new BooleanField(this._implementation, "purged");
    allFieldNames.add("purged");
    allFields.put("purged", this.purged);
  }
  
  /**
   * For example, getReference("editorsAllowed") builds the editor model on first use and returns
   * the same instance on later calls; any other name goes to SimpleItemQueryModelImpl.
   */
  protected AbstractQueryPathModel getReference(String name)
  {
    if ("projectArea".equals(name)) {
      return projectArea();
    }
    if ("editorsAllowed".equals(name)) {
      return editorsAllowed();
    }
    return super.getReference(name);
  }
}
