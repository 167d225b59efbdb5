/*
 * Describes one machine with five string attributes, name, primary MAC address, IP address, fqdn
 * and item id, each offering get, set, unset and isSet accessors.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface MachineDTO
  extends Helper
{
	
	String getName();

	
	void setName(String value);

	
	void unsetName();

	
	boolean isSetName();

	
	String getPrimarymacAddress();

	
	void setPrimarymacAddress(String value);

	
	void unsetPrimarymacAddress();

	
	boolean isSetPrimarymacAddress();

	
	String getIpAddress();

	
	void setIpAddress(String value);

	
	void unsetIpAddress();

	
	boolean isSetIpAddress();

	
	String getFqdn();

	
	void setFqdn(String value);

	
	void unsetFqdn();

	
	boolean isSetFqdn();

	
	String getItemId();

	
	void setItemId(String value);

	
	void unsetItemId();

	
	boolean isSetItemId();
}
