package com.ibm.rqm.configuration;

import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.vvc.model.IComponent;

import java.util.concurrent.Callable;

/**
 * Runs work in the component (the part of a configuration) an artifact lives in, so that what the
 * work saves goes to the same component.
 */
public interface IQualityManagerConfigurationExecutionService {

    /** The component the item lives in, or null when it lives in none. */
    public IComponent getComponent(IItemHandle item) throws TeamRepositoryException;

    /**
     * The component (fine-grained component) the item lives in, for the item's DTO: its item id,
     * or null when the item lives in none.
     */
    public NamedItemDTO getFGCInfoDTO(IItemHandle item) throws TeamRepositoryException;

    /** Runs the work with the component (null: none) as the active subcomponent. */
    public <T> T runWithActiveSubcomponent(Callable<T> work, IComponent component) throws TeamRepositoryException;

    /** Runs the work with the component of the given id (null: none) as the active subcomponent. */
    public <T> T runWithActiveSubcomponentUUID(Callable<T> work, UUID componentId) throws TeamRepositoryException;
}
