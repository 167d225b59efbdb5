/*
 * Holds a tool adapter's last heartbeat as a long, with get, set, unset and isSet;
 * isSetLastHeartBeat tells a stored 0 from none recorded.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.IToolAdapterHealth}.
 */
public interface ToolAdapterHealth extends SimpleItem, ToolAdapterHealthHandle, IToolAdapterHealth {
	public long getLastHeartBeat();
	public void setLastHeartBeat(long lastHeartBeat);
	public void unsetLastHeartBeat();
	public boolean isSetLastHeartBeat();
}
