/*
 * Model-level contract for the execution context that pairs each of its three features with unset
 * and is-set operations, letting callers tell an untouched feature from an empty one.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IExecutionContext;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;
import java.util.Map;

public abstract interface ExecutionContext extends SimpleItem, ExecutionContextHandle, IExecutionContext
{
  public abstract Map getToolRegistries();

  public abstract void unsetToolRegistries();

  public abstract boolean isSetToolRegistries();

  public abstract Map getRequests();

  public abstract void unsetRequests();

  public abstract boolean isSetRequests();

  public abstract List getProperties();

  public abstract void unsetProperties();

  public abstract boolean isSetProperties();
}
