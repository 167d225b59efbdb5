/*
 * Reads the list of dynamic item handles referenced by a named unknown property from the
 * blackboard, through one shared instance whose constructor is private.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.ArrayList;
import java.util.List;

public final class DynamicReferencedItemsRetriever extends UnknownPropertyRetriever<List<IDynamicItemHandle>>
{
  public static final DynamicReferencedItemsRetriever INSTANCE = new DynamicReferencedItemsRetriever();

  
  @Override
  protected List<IDynamicItemHandle> getImpl(IUnknownProperties unknownProperties, String propertyName)
  {
    return unknownProperties.getDynamicReferencedItems(propertyName);
  }
  
  private DynamicReferencedItemsRetriever()
  {
    // Hands the base constructor an empty list of zero capacity rather than null.
    super(new ArrayList<IDynamicItemHandle>(0));
  }

}
