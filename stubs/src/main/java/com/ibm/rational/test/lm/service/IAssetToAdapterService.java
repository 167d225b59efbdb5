// Stand-in for the test-lab catalog's IAssetToAdapterService: the mapping of a provider's asset ids to the lab resources imported for them.
package com.ibm.rational.test.lm.service;

import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IAssetToAdapterService {
    enum RtlmArtifactType {
        ASSET
    }

    boolean getIsAssetMapped(Provider provider, String assetId, RtlmArtifactType type) throws TeamRepositoryException;

    void deleteByAssetUUID(UUID assetItemId, Provider provider, RtlmArtifactType type) throws TeamRepositoryException;
}
