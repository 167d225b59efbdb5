// Stand-in for the team-server platform's IAttachmentRestService: the service of work item attachment contents.
package com.ibm.team.workitem.common.internal.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamContent;
import java.io.IOException;

public interface IAttachmentRestService {
    TeamContent get(String uri) throws IOException, TeamRepositoryException;

    void put(TeamContent content) throws IOException, TeamRepositoryException;
}
