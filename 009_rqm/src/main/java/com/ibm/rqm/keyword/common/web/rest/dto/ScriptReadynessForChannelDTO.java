package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import org.eclipse.emf.common.util.EList;

/**
 * The channels a keyword script is ready for, and the readiness of its keywords.
 *
 * @model
 * @generated
 */
public interface ScriptReadynessForChannelDTO extends Helper {
	boolean isIsReadyForUnassignedChannel();
	void setIsReadyForUnassignedChannel(boolean value);

	EList<ChannelReadynessDTO> getChannelReadyness();

	EList<KeywordReadynessForChannelDTO> getKeywordReadyness();
}
