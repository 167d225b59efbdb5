// Stand-in for the team-server platform's IWorkItemRestService: the work-item REST service (work items as DTOs).
package com.ibm.team.workitem.common.internal.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

public interface IWorkItemRestService extends ITeamModelledRestService {
    /** Parameters of getting a work item by id with some of its attributes. */
    class ParmsGetWorkItem2 implements IParameterWrapper {
        public String id;

        public String[] attributes;
    }

    WorkItemDTO getWorkItemDTO2(ParmsGetWorkItem2 params) throws TeamRepositoryException;

    /** Parameters of getting a work item by item id. */
    class ParmsGetWorkItem implements IParameterWrapper {
        public String itemId;
    }

    WorkItemDTO getWorkItemDTO(ParmsGetWorkItem params) throws TeamRepositoryException;
}
