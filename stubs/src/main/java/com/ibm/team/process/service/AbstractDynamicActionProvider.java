// Stand-in for the team-server platform's AbstractDynamicActionProvider: provides actions of a process that are computed at run time for its container.
package com.ibm.team.process.service;

import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import org.eclipse.core.runtime.IPath;

public abstract class AbstractDynamicActionProvider {
    private IProcessContainer processContainer;

    /** An action computed at run time. */
    public static class DynamicAction {
        private final AbstractDynamicActionProvider provider;

        private final String id, name, description;

        public DynamicAction(AbstractDynamicActionProvider provider, String id, String name, String description) {
            this.provider = provider;
            this.id = id;
            this.name = name;
            this.description = description;
        }

        public AbstractDynamicActionProvider getProvider() {
            return this.provider;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getDescription() {
            return this.description;
        }
    }

    public abstract DynamicAction[] computeActions(IPath actionPath) throws TeamRepositoryException;

    public void setProcessContainer(IProcessContainer container) {
        this.processContainer = container;
    }

    protected IProcessContainer getProcessContainer() {
        return this.processContainer;
    }

    protected IProcessServerService getProcessService() {
        return (IProcessServerService) ServiceRegistry.getCurrent().getService(IProcessServerService.class.getName());
    }

    protected IRepositoryItemService getRepositoryItemService() {
        return (IRepositoryItemService) ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName());
    }
}
