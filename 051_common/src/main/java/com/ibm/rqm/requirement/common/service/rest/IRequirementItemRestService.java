/*
 * Requirement item service contract that adds no methods beyond ITeamModelledRestService and
 * IPagedSearchRestService.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRequirementItemRestService extends ITeamModelledRestService,IPagedSearchRestService {

}
