/*
 * Base for typed property readers. get returns the subclass's getImpl result, or the constructor's
 * empty value when the properties object is null or getImpl throws PropertyNotFoundException;
 * other exceptions propagate.
 */
package com.ibm.rqm.process.migration;

import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

abstract class UnknownPropertyRetriever<T> {
  private final T m_emptyValue;

  public T get(IUnknownProperties unknownProperties, String property) {
    T result;

    if (unknownProperties == null) {
      result = m_emptyValue;
    } else {
      try {
        result = getImpl(unknownProperties, property);
      } catch (PropertyNotFoundException e) {
        result = m_emptyValue;
      }
    }

    return result;
  }

  protected abstract T getImpl(IUnknownProperties unknownProperties, String property) throws PropertyNotFoundException;

  protected UnknownPropertyRetriever(T emptyValue) {
    m_emptyValue = emptyValue;
  }
}
