// Stand-in for the team-server platform's IChangeEventHandler: handles change events of a category configured in a process.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IChangeEventHandler {
    void handleEvent(IChangeEvent event, IProcessConfigurationElement handlerConfiguration) throws TeamRepositoryException;
}
