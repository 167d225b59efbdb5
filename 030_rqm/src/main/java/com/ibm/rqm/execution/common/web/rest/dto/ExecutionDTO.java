/*
 * Pairs a request id with an execution result, which is held both as a UUID and as an
 * ExecutionResultDTO reference, each with get, set, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionDTO extends Helper {
   
   public int getRequestId();

   public void setRequestId( int value );

   public void unsetRequestId();

   public boolean isSetRequestId();

   /**
    * The UUID and the result object are set separately, and the interface does not require the
    * UUID to match the result.
    */
   public com.ibm.team.repository.common.UUID getResultItemId();

   public void setResultItemId( com.ibm.team.repository.common.UUID value );

   public void unsetResultItemId();

   public boolean isSetResultItemId();

   public ExecutionResultDTO getResult();

   public void setResult( ExecutionResultDTO value );

   public void unsetResult();

   public boolean isSetResult();

}
