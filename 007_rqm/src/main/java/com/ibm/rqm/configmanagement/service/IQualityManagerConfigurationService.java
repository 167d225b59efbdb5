package com.ibm.rqm.configmanagement.service;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.util.concurrent.Callable;

/**
 * The configurations (streams) of the quality management project areas: which configuration an
 * artifact is read and saved in, and running work in each of them.
 */
public interface IQualityManagerConfigurationService {

    /** The components the project area's artifacts are versioned in. */
    public IComponent[] getComponentsForProjectArea(IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /** The project area's first stream, in which its artifacts live unless another is named. */
    public IConfiguration getPrimordialStream(IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /** The project area the configuration belongs to. */
    public IProjectArea getProjectArea(IConfiguration configuration) throws TeamRepositoryException;

    /** The full item as it stands in the configuration. */
    public IItem fetchItem(IConfigurationHandle configuration, IItemHandle item) throws TeamRepositoryException;

    /** Runs the work with the configuration as the active one. */
    public <T> T executeWithActiveConfiguration(Callable<T> work, IConfiguration configuration) throws TeamRepositoryException;

    /**
     * Runs the work in the active configuration, or, when the request names none, in the project
     * area's primordial stream (null project area: as is).
     */
    public <T> T executeWithDefaultConfigurationConfigurationIfNecessary(Callable<T> work, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;

    /** Runs the work once in each stream of the repository, each time with that stream active. */
    public void executeForAllStreams(Callable<?> work) throws TeamRepositoryException;

    /** Runs the work once in each stream of the given project areas, each time with that stream active. */
    public void executeForEachStreamInProjectAreas(Callable<?> work, IProjectAreaHandle[] projectAreas)
            throws TeamRepositoryException;
}
