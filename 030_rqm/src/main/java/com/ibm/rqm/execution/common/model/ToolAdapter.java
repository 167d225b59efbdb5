/*
 * Describes a tool adapter item: an int id, name, host, polling interval, external id, creator,
 * description, adapter type, project area, health link and machine, plus a list of instructions.
 * It is a SimpleItem whose handle form is ToolAdapterHandle. Health lives in a separate
 * ToolAdapterHealth item reached through getHealth.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.IToolAdapter}.
 */
public interface ToolAdapter extends SimpleItem, ToolAdapterHandle, IToolAdapter {
	public int getId();
	public void setId(int id);
	public void unsetId();
	public boolean isSetId();
	public String getName();
	public void setName(String name);
	public void unsetName();
	public boolean isSetName();
	public String getHostName();
	public void setHostName(String hostName);
	public void unsetHostName();
	public boolean isSetHostName();
	/**
	 * The polling interval is a long with its own isSet flag, so a stored 0 differs from none; no
	 * unit is declared here.
	 */
	public long getPollingInterval();
	public void setPollingInterval(long pollingInterval);
	public void unsetPollingInterval();
	public boolean isSetPollingInterval();
	public String getExternalId();
	public void setExternalId(String externalId);
	public void unsetExternalId();
	public boolean isSetExternalId();
	public IContributorHandle getCreator();
	public void setCreator(IContributorHandle creator);
	public void unsetCreator();
	public boolean isSetCreator();
	public String getDescription();
	public void setDescription(String description);
	public void unsetDescription();
	public boolean isSetDescription();
	/**
	 * Instructions are the only property with no setter: callers read the raw List from
	 * getInstructions, and unset or isSet act on it as a whole.
	 */
	public List getInstructions();
	public void unsetInstructions();
	public boolean isSetInstructions();
	public String getAdapterType();
	public void setAdapterType(String adapterType);
	public void unsetAdapterType();
	public boolean isSetAdapterType();
	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle projectArea);
	public void unsetProjectArea();
	public boolean isSetProjectArea();
	public IToolAdapterHealthHandle getHealth();
	public void setHealth(IToolAdapterHealthHandle health);
	public void unsetHealth();
	public boolean isSetHealth();
	public LabResourceHandle getMachine();
	public void setMachine(LabResourceHandle machine);
	public void unsetMachine();
	public boolean isSetMachine();
}
