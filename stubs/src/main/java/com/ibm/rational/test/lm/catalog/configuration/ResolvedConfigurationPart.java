// Stand-in for the test-lab catalog's ResolvedConfigurationPart: a configuration part resolved against the catalog, knowing the lab resource it describes (if any).
package com.ibm.rational.test.lm.catalog.configuration;

import com.ibm.team.repository.common.UUID;

public class ResolvedConfigurationPart extends ConfigurationPart {
    private UUID instanceId;

    public ResolvedConfigurationPart(String assetType, String typeId, String assetTypeName) {
        super(assetType, typeId, assetTypeName);
    }

    /** The item id of the lab resource this part describes, or null. */
    public UUID getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(UUID instanceId) {
        this.instanceId = instanceId;
    }
}
