/*
 * Serves the configuration, component-execution and raw URL interfaces from one service that has
 * no streams or components to look up. Stream lookups give null and component lookups give null or
 * nothing. Configuration-scoped work therefore goes to the inherited runWithActiveConfiguration
 * with a null configuration. Component-scoped work goes straight through call, which runs the work
 * in the current context. Callers such as QueryEachNonPLEProject reach this path for every project
 * area they visit.
 */
package com.ibm.rqm.configmanagement.service.internal;

import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.configmanagement.service.rest.IConfigurationManagementRawService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.util.concurrent.Callable;

/**
 * One configuration per project area: each project area has a single stream, the repository's
 * default configuration (null), and no components; a configuration item, where one is named,
 * stands for the project area of the same id. Work "in each stream" therefore runs once per
 * project area, and work run in a component runs as is.
 */
public class QualityManagerConfigurationService extends AbstractService implements IQualityManagerConfigurationService,
        IQualityManagerConfigurationExecutionService, IConfigurationManagementRawService {

    /**
     * An empty array rather than null, so callers can loop over the result without a null check.
     */
    public IComponent[] getComponentsForProjectArea(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        return new IComponent[0];
    }

    /**
     * The same null for every project area, so work run "per project area" always gets the same
     * configuration.
     */
    public IConfiguration getPrimordialStream(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        return null;
    }

    public IProjectArea getProjectArea(IConfiguration configuration) throws TeamRepositoryException {
        // A null configuration, which getPrimordialStream gives for every project area, has no
        // item id to map; it fails here instead of with a null dereference.
        if (configuration == null) {
            throw new ItemNotFoundException("No configuration"); //$NON-NLS-1$
        }
        // Builds a project area handle from the configuration's own item id and fetches the
        // complete project area; this fails if no project area has that id.
        return (IProjectArea) getService(IRepositoryItemService.class).fetchItem(
                IProjectArea.ITEM_TYPE.createItemHandle(configuration.getItemId(), null), IRepositoryItemService.COMPLETE);
    }

    public IItem fetchItem(final IConfigurationHandle configuration, final IItemHandle item) throws TeamRepositoryException {
        return executeWithActiveConfiguration(new Callable<IItem>() {
            public IItem call() throws Exception {
                return getService(IRepositoryItemService.class).fetchItem(item, IRepositoryItemService.COMPLETE);
            }
        }, configuration instanceof IConfiguration ? (IConfiguration) configuration : null);
    }

    public <T> T executeWithActiveConfiguration(Callable<T> work, IConfiguration configuration) throws TeamRepositoryException {
        return runWithActiveConfiguration(work, configuration);
    }

    public <T> T executeWithDefaultConfigurationConfigurationIfNecessary(Callable<T> work, IProjectAreaHandle projectArea)
            throws TeamRepositoryException {
        TeamServiceContext context = TeamServiceContext.getCurrent();
        // The work runs as is when no project area is given, or when the request context already
        // names a configuration, so that configuration is not replaced; the context may be null
        // outside a request.
        if (projectArea == null || (context != null && context.getConfiguration() != null)) {
            return call(work);
        }
        // Otherwise the project area's primordial stream, null here, is made active.
        return runWithActiveConfiguration(work, getPrimordialStream(projectArea));
    }

    /** All project areas share the default configuration, so the work runs once. */
    public void executeForAllStreams(Callable<?> work) throws TeamRepositoryException {
        runWithActiveConfiguration(work, null);
    }

    public void executeForEachStreamInProjectAreas(Callable<?> work, IProjectAreaHandle[] projectAreas)
            throws TeamRepositoryException {
        // Runs once per array element, so two project areas give two runs with the same null
        // configuration and an empty array gives none.
        for (IProjectAreaHandle projectArea : projectAreas) {
            runWithActiveConfiguration(work, getPrimordialStream(projectArea));
        }
    }

    /**
     * Null for any item, so getFGCInfoDTO always returns null and never builds a DTO.
     */
    public IComponent getComponent(IItemHandle item) throws TeamRepositoryException {
        return null;
    }

    public NamedItemDTO getFGCInfoDTO(IItemHandle item) throws TeamRepositoryException {
        IComponent component = getComponent(item);
        if (component == null) {
            return null;
        }
        NamedItemDTO dto = RestFactory.eINSTANCE.createNamedItemDTO();
        dto.setItemId(component.getItemId());
        return dto;
    }

    /**
     * The component is ignored; the work runs in whatever context is current.
     */
    public <T> T runWithActiveSubcomponent(Callable<T> work, IComponent component) throws TeamRepositoryException {
        return call(work);
    }

    /**
     * The component id is ignored in the same way.
     */
    public <T> T runWithActiveSubcomponentUUID(Callable<T> work, UUID componentId) throws TeamRepositoryException {
        return call(work);
    }

    /**
     * Null for any URL, which the interface reads as the component's default configuration.
     */
    public IConfigurationHandle getLocalConfigurationHandle(String configurationUrl, IComponent component)
            throws TeamRepositoryException {
        return null;
    }

    private static <T> T call(Callable<T> work) throws TeamRepositoryException {
        // TeamRepositoryException is caught before Exception so it is not wrapped a second time.
        // Runtime exceptions keep their type. Other checked exceptions from the work are wrapped
        // as the cause of a TeamRepositoryException.
        try {
            return work.call();
        } catch (TeamRepositoryException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
    }
}
