/*
 * Declares an empty REST service interface that adds no operations to ITeamRestService.
 */
package com.ibm.rqm.planning.service.admin;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface IQmAdminHomeService extends ITeamRestService {
}
