/*
 * Pairs a repository UUID with an int internal id; isSet tells whether each is set.
 */
package com.ibm.rqm.common.rest.dto;

import com.ibm.team.repository.common.UUID;

public interface CopiedItemDTO {
	UUID getItemId();

	void setItemId(UUID value);

	void unsetItemId();

	boolean isSetItemId();
	
	int getInternalId();

	void setInternalId(int value);

	void unsetInternalId();

	boolean isSetInternalId();
}
