/*
 * Declares the model contract for a requirement type with an id, a prefix, a name, a status and
 * its list of items.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface RequirementType extends SimpleItem, RequirementTypeHandle, IRequirementType
{
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getPrefix();

	void setPrefix(String value);

	void unsetPrefix();

	boolean isSetPrefix();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

	/**
	 * Items are a List with no setter; callers change the returned list directly.
	 */
	List getItems();

	void unsetItems();

	boolean isSetItems();
}
