/*
 * Query model for an adapter response. Its only reference of its own is the many-valued messages
 * path, which is built on demand and registered by name so that name-based lookups reach the same
 * child.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseAdapterResponseQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class AdapterResponseQueryModelImpl
  extends HelperQueryModelImpl
  implements BaseAdapterResponseQueryModel.ManyAdapterResponseQueryModel, BaseAdapterResponseQueryModel.AdapterResponseQueryModel
{
  private MessageQueryModelImpl messages;
  
  public AdapterResponseQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
  }
  
  /**
   * Builds the child once under the instance lock, so concurrent callers share one instance. The
   * single-value flag is cleared only in the creation branch, and later calls return the already
   * configured object.
   */
  public MessageQueryModelImpl messages()
  {
    synchronized (this)
    {
      if (this.messages == null)
      {
        this.messages = new MessageQueryModelImpl(_implementation, "messages");
        getImplementation(this.messages).setSingleValueRef(false);
      }
      return this.messages;
    }
  }
  
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    
    allReferenceNames.add("messages");
  }
  
  /**
   * The string must equal the name added in initProperties. Any other name, including null, falls
   * through to the superclass.
   */
  protected AbstractQueryPathModel getReference(String name)
  {
    if ("messages".equals(name)) {
      return messages();
    }
    return super.getReference(name);
  }
}
