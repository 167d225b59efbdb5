// Stand-in for the team-server platform's IProcessService: the process item service (find, save, initialize, deploy definitions).
package com.ibm.team.process.internal.common.service;

import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProcessService {
    IContributor[] findAdministratorsFor(IProcessAreaHandle processArea) throws TeamRepositoryException;

    /** The process area of the given name, or null. */
    IProcessArea findProcessArea(String name, String[] properties) throws TeamRepositoryException;

    /** The deployed process definition of the id, or null. */
    IProcessDefinition findProcessDefinition(String processId, String owningApplicationKey, String[] properties) throws TeamRepositoryException;

    IProcessDefinition[] deployPredefinedProcessDefinitions(String[] processIds) throws TeamRepositoryException;

    IProcessDefinition[] deployPredefinedProcessDefinitions(String owningApplicationKey, String[] processIds) throws TeamRepositoryException;

    IItemsResponse saveProcessItem(IProcessItem item) throws TeamRepositoryException;

    /** Saves the container even where its process would refuse the change. */
    IItemsResponse saveProcessItemWithOverride(IProcessContainer container, boolean override) throws TeamRepositoryException;

    IItemsResponse saveProcessItems(IProcessItem[] items) throws TeamRepositoryException;

    IItemsResponse initializeProjectArea(IProjectArea projectArea, String[] properties) throws TeamRepositoryException;
}
