package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Parameters for reading snapshots.
 */
public class ParamsGetSnapshots implements IParameterWrapper {

    /** projectAreaItemId U.U.I.D. identifier of the project area item */
    public String projectAreaItemId;
    /** includeArchived If includeArchived parameter is set, archived resources are included. */
    public boolean includeArchived;
    /** snapshot resource uuid */
    public String uuid;
}
