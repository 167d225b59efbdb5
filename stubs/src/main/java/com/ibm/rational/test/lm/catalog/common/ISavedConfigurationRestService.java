// Stand-in for the test-lab framework's ISavedConfigurationRestService: the saved test environments (asset configurations) of the lab catalog.
package com.ibm.rational.test.lm.catalog.common;

import com.ibm.rational.test.lm.common.MultiUUIDParam;
import com.ibm.rational.test.lm.common.ProjectAreaWrapper;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface ISavedConfigurationRestService {
    class SavedConfigurationParameters {
        /** The configuration as the catalog's JSON text. */
        public String configuration;

        public String name;

        public UUID projectAreaItemId;
    }

    /** The configurations of the given item ids, with their details. */
    AssetConfigurationDTO[] postConfigurationsWithDetails(MultiUUIDParam param) throws TeamRepositoryException;

    /** All configurations of a project area, with their details. */
    AssetConfigurationDTO[] getAllWithDetails(ProjectAreaWrapper param) throws TeamRepositoryException;

    AssetConfigurationDTO postCreateConfiguration(SavedConfigurationParameters param) throws TeamRepositoryException;

    /** The configuration of the given external id in the project area, or null. */
    AssetConfigurationHandle getByExternalId(IProjectAreaHandle projectArea, String externalId, boolean includeDeleted) throws TeamRepositoryException;

    /** The saved configuration's data as the catalog's JSON text. */
    String getJsonSerializedConfig(AssetConfigurationHandle handle) throws TeamRepositoryException;

    /** The configuration whose item id is the given internal id in the project area, or null. */
    AssetConfigurationHandle getByInternalId(IProjectAreaHandle projectArea, String internalId, boolean includeDeleted) throws TeamRepositoryException;
}
