/*
 * One state transition: the old and new state, a state id and when the change happened.
 */
package com.ibm.rqm.integration.common;

import java.sql.Timestamp;

public interface IStateChange {

  public String getNewState();

  public String getStateId();

  public String getOldState();

  public Timestamp getChangeDate();

}
