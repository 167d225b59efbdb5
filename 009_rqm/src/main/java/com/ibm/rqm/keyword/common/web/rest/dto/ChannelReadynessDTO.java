package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.team.repository.common.model.Helper;

/**
 * Whether a script is ready to run on one channel.
 *
 * @model
 * @generated
 */
public interface ChannelReadynessDTO extends Helper {
	boolean isIsReady();
	void setIsReady(boolean value);

	ChannelDTO getChannel();
	void setChannel(ChannelDTO value);
}
