/*
 * Declares no members of its own; it only extends ITeamRestService under a separate service type.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface IOfflineExecutionRestService extends ITeamRestService {

}
