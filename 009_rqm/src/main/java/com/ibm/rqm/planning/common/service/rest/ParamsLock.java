package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Parameters for a lock request on a versionable item.
 */
public final class ParamsLock implements IParameterWrapper {

     public String versionableItemId;

     public String processArea;

     /**
      * The lock flag chooses between locking and unlocking.
      */
     public boolean lock;

     public String comment;

     /**
      * E-signature of the lock: the signer's password (a signature record is attached only when it
      * is set), the action signed, a comment and the reason.
      */
     public String esignPassword;

     public String esignAction;

     public String esignComment;

     public String esignReason;
}
