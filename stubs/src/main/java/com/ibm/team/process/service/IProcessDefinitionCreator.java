// Stand-in for the team-server platform's IProcessDefinitionCreator: creates (and updates) a predefined process definition.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;

import java.util.ArrayList;

public interface IProcessDefinitionCreator {
    /** The services a creator works with. */
    interface ICreationContext {
        IProcessServerService getProcessService();

        IContentService getContentService();
    }

    void update(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, ICreationContext context) throws TeamRepositoryException;
}
