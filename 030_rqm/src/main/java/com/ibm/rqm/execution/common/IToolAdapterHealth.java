package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * Health item holding the last heartbeat time for one adapter.
 */
public interface IToolAdapterHealth extends ISimpleItem, IToolAdapterHealthHandle {
	
	public IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
			ExecutionPackage.eINSTANCE.getToolAdapterHealth().getName(),
			"com.ibm.rqm.execution"); //$NON-NLS-1$
	
	/**
	 * @return the timestamp of last heartbeat received from this tool adapter
	 */
	public long getLastHeartBeat();

	/**
	 * @see #getLastHeartBeat()
	 */
	public void setLastHeartBeat(long lastHeartBeat);
}
