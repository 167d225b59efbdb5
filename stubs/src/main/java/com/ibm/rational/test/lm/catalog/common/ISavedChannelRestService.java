// Stand-in for the test-lab framework's ISavedChannelRestService: the channels of the lab catalog.
package com.ibm.rational.test.lm.catalog.common;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface ISavedChannelRestService {
    class SavedChannelParameters {
        public UUID id;

        public UUID projectAreaItemId;

        /** Whether the channel's attributes are answered too. */
        public boolean includeAttributes;
    }

    ChannelDTO getChannel(SavedChannelParameters param) throws TeamRepositoryException;

    /** The channels of the given item ids; their attributes too when asked. */
    ChannelDTO[] getChannels(UUID[] channelIds, boolean includeAttributes) throws TeamRepositoryException;
}
