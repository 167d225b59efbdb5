/*
 * Declares the tool adapter model item as a SimpleItem, its own handle type and an IToolAdapter.
 * It exposes twelve features as get/set/unset/isSet groups, EMF's pattern for unsettable values,
 * so a caller can tell an unset feature from one holding a default such as 0 or false. The order
 * matches TOOL_ADAPTER ids 17 to 28.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface ToolAdapter extends SimpleItem, ToolAdapterHandle, IToolAdapter {

	public int getId();
	public void setId(int id);
	public void unsetId();
	public boolean isSetId();

	public String getName();
	public void setName(String value);
	public void unsetName();
	public boolean isSetName();
 
	public String getHostName();
	public void setHostName(String value);
	public void unsetHostName();
	public boolean isSetHostName();
	
	public long getPollingInterval();
	public void setPollingInterval(long value);
	public void unsetPollingInterval();
	public boolean isSetPollingInterval();
	
	/**
	 * The boolean getter is named isBusy; isSetBusy is what separates a busy flag that was never
	 * set from one set to false.
	 */
	public boolean isBusy();
	public void setBusy(boolean value);
	public void unsetBusy();
	public boolean isSetBusy();
	
	public String getExternalId();
	public void setExternalId(String externalId);
	public void unsetExternalId();
	public boolean isSetExternalId();

	/**
	 * Creator and project area are held as handles, matching their EReference typing in the
	 * package.
	 */
	public IContributorHandle getCreator();
	public void setCreator(IContributorHandle value);
	public void unsetCreator();
	public boolean isSetCreator();
	
	public String getDescription();
	public void setDescription(String value);
	public void unsetDescription();
	public boolean isSetDescription();
	
	   /**
	    * A raw List with no setter, unlike every other feature here, though unset and isSet still
	    * apply.
	    */
	   public List getInstructions();
	   public void unsetInstructions();
	   public boolean isSetInstructions();
	   
	 public String getAdapterType();
	 public void setAdapterType(String value);
	 public void unsetAdapterType();
	 public boolean isSetAdapterType();
	 
	 public IProjectAreaHandle getProjectArea();
	 public void setProjectArea(IProjectAreaHandle value);
	 public void unsetProjectArea();
	 public boolean isSetProjectArea();
	 
	 public long getLastHeartBeat();
	 public void setLastHeartBeat(long value);
	 public void unsetLastHeartBeat();
	 public boolean isSetLastHeartBeat();
}
