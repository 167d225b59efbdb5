/*
 * Carries request parameters for fetching several items by UUID, optionally including archived
 * ones.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.IParameterWrapper;

public class ParamsGetSnapshots2 implements IParameterWrapper {

       public String[] itemUUIDs;
       public boolean includeArchived;
}
