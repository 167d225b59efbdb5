/*
 * Wraps an item handle as a key-value pair keyed by the handle's item UUID, so two handles to the
 * same item get equal keys.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

public final class ManagedItemKeyValuePair<T extends IItemHandle> extends AbstractKeyValuePair<T,UUID> {
  @Override
  public UUID getKey(T object) { return object.getItemId(); }
  public ManagedItemKeyValuePair(T object) { super(object); }
}
