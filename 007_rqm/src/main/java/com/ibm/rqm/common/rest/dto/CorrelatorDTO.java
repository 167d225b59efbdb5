/*
 * Links a source NamedItemDTO to a hint item and a list of alternative NamedItemDTOs, with a
 * String type; each feature has unset and isSet.
 */
package com.ibm.rqm.common.rest.dto;

import java.util.List;

public interface CorrelatorDTO {
	NamedItemDTO getSourceItem();

	void setSourceItem(NamedItemDTO value);

	void unsetSourceItem();

	boolean isSetSourceItem();

	NamedItemDTO getHint();

	void setHint(NamedItemDTO value);

	void unsetHint();

	boolean isSetHint();

	List<NamedItemDTO> getAlternatives();

	void unsetAlternatives();

	boolean isSetAlternatives();

	String getType();

	void setType(String value);

	void unsetType();

	boolean isSetType();
}
