/*
 * Model-level contract for the adapter request list, adding unset and is-set operations so that
 * "never set" can differ from "empty".
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IAdapterRequestList;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public abstract interface AdapterRequestList extends Helper, IAdapterRequestList
{
  public abstract List getRequests();

  public abstract void unsetRequests();

  public abstract boolean isSetRequests();
}
