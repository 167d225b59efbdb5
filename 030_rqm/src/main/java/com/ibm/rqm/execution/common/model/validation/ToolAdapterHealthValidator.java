/*
 * Declares a whole-object validation check plus a check on one long last-heartbeat value.
 */
package com.ibm.rqm.execution.common.model.validation;

public interface ToolAdapterHealthValidator {

   // -------- validate methods --------

   boolean validate();

   boolean validateLastHeartBeat(long inLastHeartBeat);
}
