// Stand-in for the test-lab framework's ChannelDTO: EMF model interface of a channel, as sent over REST.
package com.ibm.rational.test.lm.common.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

public interface ChannelDTO extends Helper {
    UUID getId();

    void setId(UUID value);

    String getName();

    void setName(String value);
}
