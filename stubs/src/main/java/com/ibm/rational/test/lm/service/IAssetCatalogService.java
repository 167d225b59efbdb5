// Stand-in for the test-lab catalog's IAssetCatalogService: imports assets (lab resources) from a provider's configurations.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IAssetCatalogService {
    /** One imported asset. */
    class ImportResult {
        /** The provider's id of the asset (the key it was imported under). */
        public String assetId;

        /** The item id of the lab resource made for it. */
        public UUID rtlmAssetId;
    }

    /**
     * Makes a lab resource of each configuration, mapped to the provider's asset id (the map's key).
     * @return one result per imported configuration
     */
    ImportResult[] importAssetsWithProgress(Map<String, CrudConfiguration> configurations, String providerName, String providerInstance,
            IProjectAreaHandle projectArea, IProgressMonitor monitor, boolean update) throws TeamRepositoryException;
}
