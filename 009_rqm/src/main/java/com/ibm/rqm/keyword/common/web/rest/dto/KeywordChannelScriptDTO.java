package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.repository.common.model.Helper;

/**
 * The script a keyword runs on a channel.
 *
 * @model
 * @generated
 */
public interface KeywordChannelScriptDTO extends Helper {
	boolean isIsDefault();
	void setIsDefault(boolean value);

	ExecutionScriptSummaryDTO getScript();
	void setScript(ExecutionScriptSummaryDTO value);

	ChannelDTO getChannel();
	void setChannel(ChannelDTO value);
}
