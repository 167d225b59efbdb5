/*
 * Reports copy results: source item handles, copied items, correlation entries, an item UUID and
 * two counts; the three lists have a getter, unset and isSet but no setter.
 */
package com.ibm.rqm.common.rest.dto;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.List;

public interface CopyStatusDTO {

	List<IItemHandle> getItems();

	void unsetItems();

	boolean isSetItems();

	List<CopiedItemDTO> getCopiedItems();

	void unsetCopiedItems();

	boolean isSetCopiedItems();

	UUID getItemId();

	void setItemId(UUID value);

	void unsetItemId();

	boolean isSetItemId();

	List<CorrelatorDTO> getCorrelationItems();

	void unsetCorrelationItems();

	boolean isSetCorrelationItems();

	/**
	 * The counts have their own setters, apart from the list sizes.
	 */
	int getItemCount();

	void setItemCount(int value);

	void unsetItemCount();

	boolean isSetItemCount();

	int getCopiedItemCount();

	void setCopiedItemCount(int value);

	void unsetCopiedItemCount();

	boolean isSetCopiedItemCount();


}
