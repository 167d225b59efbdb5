package com.ibm.rqm.executionframework.common.model;

import java.util.List;

/**
 * Contains the model objects that IAdapterRequests relies on.
 * 
 * @generated
 */
public interface AdapterRequest extends com.ibm.team.repository.common.model.SimpleItem, com.ibm.rqm.executionframework.common.model.AdapterRequestHandle, com.ibm.rqm.executionframework.common.IAdapterRequest {
	/**
	 * @generated
	 */
	List getPropertiesMap();
	/**
	 * @generated
	 */
	void unsetPropertiesMap();
	/**
	 * @generated
	 */
	boolean isSetPropertiesMap();
	/**
	 * @generated
	 */
	int getId();
	/**
	 * @generated
	 */
	void setId(int value);
	/**
	 * @generated
	 */
	void unsetId();
	/**
	 * @generated
	 */
	boolean isSetId();
	/**
	 * @generated
	 */
	int getSelectedAdapterId();
	/**
	 * @generated
	 */
	void setSelectedAdapterId(int value);
	/**
	 * @generated
	 */
	void unsetSelectedAdapterId();
	/**
	 * @generated
	 */
	boolean isSetSelectedAdapterId();
	/**
	 * @generated
	 */
	int getProgress();
	/**
	 * @generated
	 */
	void setProgress(int value);
	/**
	 * @generated
	 */
	void unsetProgress();
	/**
	 * @generated
	 */
	boolean isSetProgress();
	/**
	 * @generated
	 */
	com.ibm.rqm.execution.common.IAdapterResponse getResponse();
	/**
	 * @generated
	 */
	void setResponse(com.ibm.rqm.execution.common.IAdapterResponse value);
	/**
	 * @generated
	 */
	void unsetResponse();
	/**
	 * @generated
	 */
	boolean isSetResponse();
	/**
	 * @generated
	 */
	com.ibm.rqm.executionframework.common.model.AdapterCapability getRequestType();
	/**
	 * @generated
	 */
	void setRequestType(com.ibm.rqm.executionframework.common.model.AdapterCapability value);
	/**
	 * @generated
	 */
	void unsetRequestType();
	/**
	 * @generated
	 */
	boolean isSetRequestType();
	/**
	 * @generated
	 */
	boolean isTaken();
	/**
	 * @generated
	 */
	void setTaken(boolean value);
	/**
	 * @generated
	 */
	void unsetTaken();
	/**
	 * @generated
	 */
	boolean isSetTaken();
	/**
	 * @generated
	 */
	com.ibm.team.repository.common.IContributorHandle getCreator();
	/**
	 * @generated
	 */
	void setCreator(com.ibm.team.repository.common.IContributorHandle value);
	/**
	 * @generated
	 */
	void unsetCreator();
	/**
	 * @generated
	 */
	boolean isSetCreator();
	/**
	 * @generated
	 */
	String getResourceSharePrefix();
	/**
	 * @generated
	 */
	void setResourceSharePrefix(String value);
	/**
	 * @generated
	 */
	void unsetResourceSharePrefix();
	/**
	 * @generated
	 */
	boolean isSetResourceSharePrefix();
	/**
	 * @generated
	 */
	String getResourceRelativePath();
	/**
	 * @generated
	 */
	void setResourceRelativePath(String value);
	/**
	 * @generated
	 */
	void unsetResourceRelativePath();
	/**
	 * @generated
	 */
	boolean isSetResourceRelativePath();
	/**
	 * @generated
	 */
	String getResourceFullPath();
	/**
	 * @generated
	 */
	void setResourceFullPath(String value);
	/**
	 * @generated
	 */
	void unsetResourceFullPath();
	/**
	 * @generated
	 */
	boolean isSetResourceFullPath();
	/**
	 * @generated
	 */
	boolean isManagedByAdapter();
	/**
	 * @generated
	 */
	void setManagedByAdapter(boolean value);
	/**
	 * @generated
	 */
	void unsetManagedByAdapter();
	/**
	 * @generated
	 */
	boolean isSetManagedByAdapter();
	/**
	 * @generated
	 */
	String getState();
	/**
	 * @generated
	 */
	void setState(String value);
	/**
	 * @generated
	 */
	void unsetState();
	/**
	 * @generated
	 */
	boolean isSetState();
	/**
	 * @generated
	 */
	com.ibm.team.process.common.IProjectAreaHandle getProjectArea();
	/**
	 * @generated
	 */
	void setProjectArea(com.ibm.team.process.common.IProjectAreaHandle value);
	/**
	 * @generated
	 */
	void unsetProjectArea();
	/**
	 * @generated
	 */
	boolean isSetProjectArea();
	/**
	 * @generated
	 */
	boolean isScrapable();
	/**
	 * @generated
	 */
	void setScrapable(boolean value);
	/**
	 * @generated
	 */
	void unsetScrapable();
	/**
	 * @generated
	 */
	boolean isSetScrapable();
}
