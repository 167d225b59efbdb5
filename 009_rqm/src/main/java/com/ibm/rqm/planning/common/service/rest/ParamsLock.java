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
}
