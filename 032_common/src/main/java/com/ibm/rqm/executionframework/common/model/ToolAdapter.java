/*
 * The full tool-adapter item joins SimpleItem and ToolAdapterHandle with twelve features, each
 * with get, unset and isSet. Every feature except instructions also has a setter.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface ToolAdapter extends SimpleItem, ToolAdapterHandle,
		IToolAdapter {
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getHostName();

	void setHostName(String value);

	void unsetHostName();

	boolean isSetHostName();

	long getPollingInterval();

	void setPollingInterval(long value);

	void unsetPollingInterval();

	boolean isSetPollingInterval();

	long getLastHeartBeat();

	void setLastHeartBeat(long value);

	void unsetLastHeartBeat();

	boolean isSetLastHeartBeat();

	boolean isBusy();

	void setBusy(boolean value);

	void unsetBusy();

	boolean isSetBusy();

	String getExternalId();

	void setExternalId(String value);

	void unsetExternalId();

	boolean isSetExternalId();

	/**
	 * Creator and project area are held as repository handles, not as full items.
	 */
	IContributorHandle getCreator();

	void setCreator(IContributorHandle value);

	void unsetCreator();

	boolean isSetCreator();

	String getDescription();

	void setDescription(String value);

	void unsetDescription();

	boolean isSetDescription();

	/**
	 * This is a raw List with no setter, so getInstructions, unsetInstructions and
	 * isSetInstructions are the only members that reach it. The signature does not fix its element
	 * type.
	 */
	List getInstructions();

	void unsetInstructions();

	boolean isSetInstructions();

	String getAdapterType();

	void setAdapterType(String value);

	void unsetAdapterType();

	boolean isSetAdapterType();

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	void unsetProjectArea();

	boolean isSetProjectArea();
}
