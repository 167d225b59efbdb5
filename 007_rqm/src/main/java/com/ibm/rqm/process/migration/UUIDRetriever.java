/*
 * Singleton retriever that reads a UUID property from unknown properties.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

public final class UUIDRetriever extends UnknownPropertyRetriever<UUID> {
  public static final UUIDRetriever INSTANCE = new UUIDRetriever();

  @Override
  protected UUID getImpl(IUnknownProperties unknownProperties, String property) throws PropertyNotFoundException {
    return unknownProperties.getUUID(property);
  }

  private UUIDRetriever() {
    // Null is the fallback, returned when the properties object is null or the property is
    // missing.
    super(null);
  }
}
