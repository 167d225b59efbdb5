/*
 * Declares a REST service type that adds no operations beyond those inherited from
 * ITeamRestService.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface ICognosReportService extends ITeamRestService {

}
