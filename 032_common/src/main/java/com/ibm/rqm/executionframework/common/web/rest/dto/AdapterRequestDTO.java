/*
 * Declares the data carried by one adapter request: ids, progress, a nested response, a properties
 * list, the requested capability, creator, a modified string, resource share and path strings,
 * state, and several item ids. Each single-valued attribute comes with get, set, unset and isSet,
 * so a caller can tell an attribute that was never set apart from one holding its default value,
 * such as an int of 0 or a boolean false.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface AdapterRequestDTO
  extends Helper
{

	
	int getId();

	
	void setId(int value);

	
	void unsetId();

	
	boolean isSetId();

	
	int getSelectedAdapterId();

	
	void setSelectedAdapterId(int value);

	
	void unsetSelectedAdapterId();

	
	boolean isSetSelectedAdapterId();

	
	int getProgress();

	
	void setProgress(int value);

	
	void unsetProgress();

	
	boolean isSetProgress();

	
	/**
	 * The nested response is the same AdapterResponseDTO type that AdapterResponseJSONUtil turns
	 * into JSON and back.
	 */
	AdapterResponseDTO getResponse();

	
	void setResponse(AdapterResponseDTO value);

	
	void unsetResponse();

	
	boolean isSetResponse();

	
	/**
	 * Unlike the other attributes this list has no setter, so its contents can only be changed
	 * through the List this returns.
	 */
	List getPropertiesMap();

	
	void unsetPropertiesMap();

	
	boolean isSetPropertiesMap();

	
	AdapterCapability getRequestType();

	
	void setRequestType(AdapterCapability value);

	
	void unsetRequestType();

	
	boolean isSetRequestType();

	
	ContributorDTO getCreator();

	
	void setCreator(ContributorDTO value);

	
	void unsetCreator();

	
	boolean isSetCreator();

	
	String getModified();

	
	void setModified(String value);

	
	void unsetModified();

	
	boolean isSetModified();

	
	/**
	 * Boolean attributes use an is prefix for the getter, so isTaken gives the value while
	 * isSetTaken only reports whether it was set.
	 */
	boolean isTaken();

	
	void setTaken(boolean value);

	
	void unsetTaken();

	
	boolean isSetTaken();

	
	String getResourceSharePrefix();

	
	void setResourceSharePrefix(String value);

	
	void unsetResourceSharePrefix();

	
	boolean isSetResourceSharePrefix();

	
	String getResourceRelativePath();

	
	void setResourceRelativePath(String value);

	
	void unsetResourceRelativePath();

	
	boolean isSetResourceRelativePath();

	
	String getResourceFullPath();

	
	void setResourceFullPath(String value);

	
	void unsetResourceFullPath();

	
	boolean isSetResourceFullPath();

	
	boolean isManagedByAdapter();

	
	void setManagedByAdapter(boolean value);

	
	void unsetManagedByAdapter();

	
	boolean isSetManagedByAdapter();

	
	/**
	 * The state id string is stored separately from getState; nothing in this interface keeps the
	 * two in step.
	 */
	String getStateId();

	
	void setStateId(String value);

	
	void unsetStateId();

	
	boolean isSetStateId();

	
	SimpleExtensionType getState();

	
	void setState(SimpleExtensionType value);

	
	void unsetState();

	
	boolean isSetState();

	
	String getEwiItemId();

	
	void setEwiItemId(String value);

	
	void unsetEwiItemId();

	
	boolean isSetEwiItemId();

	
	String getResultItemId();

	
	void setResultItemId(String value);

	
	void unsetResultItemId();

	
	boolean isSetResultItemId();

	
	String getTestSuiteItemId();

	
	void setTestSuiteItemId(String value);

	
	void unsetTestSuiteItemId();

	
	boolean isSetTestSuiteItemId();

	
	String getScriptItemId();

	
	void setScriptItemId(String value);

	
	void unsetScriptItemId();

	
	boolean isSetScriptItemId();

	
	String getResultGroupItemId();

	
	void setResultGroupItemId(String value);

	
	void unsetResultGroupItemId();

	
	boolean isSetResultGroupItemId();

	
	int getSuiteElementIndex();

	
	void setSuiteElementIndex(int value);

	
	void unsetSuiteElementIndex();

	
	boolean isSetSuiteElementIndex();
}
