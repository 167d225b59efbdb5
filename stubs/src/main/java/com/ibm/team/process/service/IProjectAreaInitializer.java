// Stand-in for the team-server platform's IProjectAreaInitializer: initializes a new project area.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProjectAreaInitializer {
    void run(IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
