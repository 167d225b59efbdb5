// Stand-in for the team-server platform's IProjectAreaChangeListener: a listener told of project area (process) changes.
package com.ibm.team.process.internal.service.listener;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProjectAreaChangeListener {
    void projectAreasChanged(IProjectAreaHandle[] projectAreas) throws TeamRepositoryException;
}
