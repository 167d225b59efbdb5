/*
 * Reads the single dynamic item handle referenced by a named unknown property, through one shared
 * instance.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

public final class DynamicReferencedItemRetriever extends UnknownPropertyRetriever<IDynamicItemHandle>
{
  public static final DynamicReferencedItemRetriever INSTANCE = new DynamicReferencedItemRetriever();

  
  @Override
  protected IDynamicItemHandle getImpl(IUnknownProperties unknownProperties, String propertyName)
  {
    return unknownProperties.getDynamicReferencedItem(propertyName);
  }
  
  private DynamicReferencedItemRetriever()
  {
    // Passes null to the base constructor, where the list-valued retrievers pass an empty list.
    super(null);
  }

}
