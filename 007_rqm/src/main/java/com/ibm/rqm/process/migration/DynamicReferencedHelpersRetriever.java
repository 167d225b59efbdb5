/*
 * Reads the dynamic referenced helpers of a named unknown property from the migration blackboard,
 * through one shared instance whose constructor is private.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IDynamicElement;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.ArrayList;
import java.util.List;

public final class DynamicReferencedHelpersRetriever extends UnknownPropertyRetriever<List<IDynamicElement>>
{
  public static final DynamicReferencedHelpersRetriever INSTANCE = new DynamicReferencedHelpersRetriever();
  
  
  @Override
  protected List<IDynamicElement> getImpl(IUnknownProperties unknownProperties, String propertyName)
  {
    return unknownProperties.getDynamicReferencedHelpers(propertyName);
  }

  private DynamicReferencedHelpersRetriever()
  {
    // Hands the base constructor an empty list of zero capacity rather than null.
    super(new ArrayList<IDynamicElement>(0));
  }
}
