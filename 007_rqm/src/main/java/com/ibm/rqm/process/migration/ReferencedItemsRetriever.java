/*
 * Singleton retriever that reads a property's referenced item handles and falls back to an empty
 * list.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.util.ArrayList;
import java.util.List;

public final class ReferencedItemsRetriever extends UnknownPropertyRetriever<List<IItemHandle>> {
  public static final ReferencedItemsRetriever INSTANCE = new ReferencedItemsRetriever();

  @Override
  protected List<IItemHandle> getImpl(IUnknownProperties unknownProperties, String property) {
    return unknownProperties.getReferencedItems(property);
  }

  private ReferencedItemsRetriever() {
    // One list instance serves as the fallback for every miss, so any change made to it shows up
    // in later misses.
    super(new ArrayList<IItemHandle>(0));
  }
}
