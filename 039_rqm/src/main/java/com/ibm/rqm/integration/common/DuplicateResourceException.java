/*
 * Exception that keeps the repository item a duplicate was found for, so a handler can report that
 * item and its externalId property along with the fixed message.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Item;

public class DuplicateResourceException extends TeamRepositoryException {

  private IItem item;
  private static final long serialVersionUID = 4223113646251531403L;
  private static final String MESSAGE = "Duplicate resource found.";

  public DuplicateResourceException(IItem item) {
    super(MESSAGE);
    assert(item != null);
    this.item = item;
  }

  public String getExternalId()
  {
    // Casts the item to Item to read the property, so an item of any other implementation fails
    // here with ClassCastException.
    return (String)((Item)item).getPropertyValue("externalId");
  }

  public IItem getItem() {
    return item;
  }
}
