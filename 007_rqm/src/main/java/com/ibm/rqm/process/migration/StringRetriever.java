/*
 * Singleton retriever that reads a string property from unknown properties.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

public final class StringRetriever extends UnknownPropertyRetriever<String> {
  public static final StringRetriever INSTANCE = new StringRetriever();

  @Override
  protected String getImpl(IUnknownProperties unknownProperties, String property) throws PropertyNotFoundException {
    return unknownProperties.getString(property);
  }

  private StringRetriever() {
    // Null is the fallback, so missing properties and a null properties object both yield null.
    super(null);
  }
}
