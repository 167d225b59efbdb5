/*
 * Holds one build record state for REST transfer: state id, display name, integer weight and final
 * flag, each with get, set, unset and isSet.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto;

public interface BuildRecordStatesDTO {
	String getStateId();

	void setStateId(String value);

	void unsetStateId();

	boolean isSetStateId();

	String getDisplayName();

	void setDisplayName(String value);

	void unsetDisplayName();

	boolean isSetDisplayName();

	int getWeight();

	void setWeight(int value);

	void unsetWeight();

	boolean isSetWeight();

	boolean isFinal();

	void setFinal(boolean value);

	void unsetFinal();

	boolean isSetFinal();

} // BuildRecordStatesDTO
