/*
 * Holds a status code plus uuid and integer id lists, each with unset and isSet checks.
 */
package com.ibm.rqm.common.rest.dto;

import java.util.List;

public interface AllPagedItemResultsDTO {
	
	int getStatus();

	void setStatus(int value);
	public void unsetStatus();
	public boolean isSetStatus();

	/**
	 * Untyped list; lists have no setter.
	 */
	List getUuids();
	public void unsetUuids();
	public boolean isSetUuids();

	List<Integer> getIds();
	public void unsetIds();
	public boolean isSetIds();
	

}
