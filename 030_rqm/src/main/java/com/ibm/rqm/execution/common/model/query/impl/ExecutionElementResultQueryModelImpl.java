/*
 * Query model for an execution element result. It has scalar handles for result, start time, end
 * time, step type and keyword type, plus a many-valued properties reference. initProperties
 * creates the scalar handles and records each one in both the field-name list and the field map.
 * properties is only named there: its accessor creates it lazily, and getReference routes to that
 * accessor. The scalar accessors simply return their fields, so they give null until
 * initProperties has assigned them.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseExecutionElementResultQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.PropertyEntryQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionElementResultQueryModelImpl
  extends AuditableQueryModelImpl
  implements BaseExecutionElementResultQueryModel.ManyExecutionElementResultQueryModel, BaseExecutionElementResultQueryModel.ExecutionElementResultQueryModel
{
  private StringField result;
  private NumericField startTime;
  private NumericField endTime;
  private PropertyEntryQueryModelImpl properties;
  private StringField stepType;
  private EnumField keywordType;
  
  public ExecutionElementResultQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
    // Tags the shared implementation with this item's type name and namespace once the auditable
    // superclass constructor has run.
    _implementation.setItemType("ExecutionElementResult", "com.ibm.rqm.execution");
  }
  
  public StringField result()
  {
    return this.result;
  }
  
  public NumericField startTime()
  {
    return this.startTime;
  }
  
  public NumericField endTime()
  {
    return this.endTime;
  }
  
  /**
   * Lazy creation under the instance lock means each instance hands out exactly one properties
   * child. The single-value flag is cleared once, at creation.
   */
  public PropertyEntryQueryModelImpl properties()
  {
    synchronized (this)
    {
      if (this.properties == null)
      {
        this.properties = new PropertyEntryQueryModelImpl(_implementation, "properties");
        getImplementation(this.properties).setSingleValueRef(false);
      }
      return this.properties;
    }
  }
  
  public StringField stepType()
  {
    return this.stepType;
  }
  
  public EnumField keywordType()
  {
    return this.keywordType;
  }
  
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    
    this.result = new StringField(_implementation, "result");
    allFieldNames.add("result");
    allFields.put("result", this.result);
    // Both time handles carry the Long class name as their numeric type, whereas the execution
    // request's id and progress carry Integer.
    this.startTime = new NumericField(_implementation, "startTime", Long.class.getName());
    
    allFieldNames.add("startTime");
    allFields.put("startTime", this.startTime);
    this.endTime = new NumericField(_implementation, "endTime", Long.class.getName());
    
    allFieldNames.add("endTime");
    allFields.put("endTime", this.endTime);
    
    // Only the reference name is recorded here. The object itself comes from properties() on its
    // first call, whether that call is direct or through getReference.
    allReferenceNames.add("properties");
    this.stepType = new StringField(_implementation, "stepType");
    allFieldNames.add("stepType");
    allFields.put("stepType", this.stepType);
    // keywordType is an enum handle, while result and stepType are plain string handles.
    this.keywordType = new EnumField(_implementation, "keywordType");
    allFieldNames.add("keywordType");
    allFields.put("keywordType", this.keywordType);
  }
  
  protected AbstractQueryPathModel getReference(String name)
  {
    if ("properties".equals(name)) {
      return properties();
    }
    return super.getReference(name);
  }
}
