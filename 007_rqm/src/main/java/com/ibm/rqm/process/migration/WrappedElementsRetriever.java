/*
 * Singleton retriever that reads a property's wrapped elements and falls back to an empty list.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.IWrappedElement;

import java.util.ArrayList;
import java.util.List;

public final class WrappedElementsRetriever extends UnknownPropertyRetriever<List<IWrappedElement>> {
  public static final WrappedElementsRetriever INSTANCE = new WrappedElementsRetriever();

  @Override
  protected List<IWrappedElement> getImpl(IUnknownProperties unknownProperties, String property) {
    return unknownProperties.getWrappedElements(property);
  }

  private WrappedElementsRetriever() {
    // The same fallback list is returned for every miss, so changes to it carry over to later
    // calls.
    super(new ArrayList<IWrappedElement>(0));
  }
}
