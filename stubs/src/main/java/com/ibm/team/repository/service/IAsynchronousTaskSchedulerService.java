// Stand-in for the team-server platform's IAsynchronousTaskSchedulerService: (re)schedules a component's background task (the host's RepositoryPlatformServices puts an auto-scheduled task back on its schedule).
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IAsynchronousTaskSchedulerService {

    void schedule(String componentId, String taskId) throws TeamRepositoryException;
}
