package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.model.Helper;

/**
 * The channels a keyword of a script is ready for.
 *
 * @model
 * @generated
 */
public interface KeywordReadynessForChannelDTO extends Helper {
	String getItemId();
	void setItemId(String value);

	int getId();
	void setId(int value);

	String getName();
	void setName(String value);

	boolean isIsReadyForUnassignedChannel();
	void setIsReadyForUnassignedChannel(boolean value);

	EList<ChannelDTO> getChannels();
}
