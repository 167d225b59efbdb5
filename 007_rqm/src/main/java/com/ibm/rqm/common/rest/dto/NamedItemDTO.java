/*
 * Pairs an item UUID with a name, each clearable by unset and checked by isSet.
 */
package com.ibm.rqm.common.rest.dto;

import com.ibm.team.repository.common.UUID;

public interface NamedItemDTO {

	UUID getItemId();

	void setItemId(UUID value);

	void unsetItemId();

	boolean isSetItemId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();
}
