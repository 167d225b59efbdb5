// Stand-in for the test-lab framework's AssetConfigurationDTO: EMF model interface of a saved test environment (configuration), as sent over REST.
package com.ibm.rational.test.lm.common.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

public interface AssetConfigurationDTO extends Helper {
    UUID getId();

    void setId(UUID value);

    String getName();

    void setName(String value);
}
