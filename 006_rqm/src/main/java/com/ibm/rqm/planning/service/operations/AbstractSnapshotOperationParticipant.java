/*
 * Gives operation participants typed access to the snapshot data of a running advisable operation.
 * Each accessor casts the operation's data to SnapshotOperationData and reads one value from it:
 * the head item, the snapshot set so far, or the map from original item ids to created items.
 */
package com.ibm.rqm.planning.service.operations;

import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.Hashtable;

@SuppressWarnings("deprecation")
public abstract class AbstractSnapshotOperationParticipant<T extends IItem> extends
		AbstractService implements ISnapshotOperationParticipant<T> {

	/**
	 * The cast is unchecked. If an operation carries data of another class, the assignment fails
	 * with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public T getHeadItem(AdvisableOperation operation) {
		SnapshotOperationData<T> data = (SnapshotOperationData<T>)operation.getOperationData();
		return data.getHeadItem();
	}
	@SuppressWarnings("unchecked")
	public T getSnapshotItem(AdvisableOperation operation){
		SnapshotOperationData<T> data = (SnapshotOperationData<T>)operation.getOperationData();
		return data.getSnapshotItem();
	}
	
	@SuppressWarnings("unchecked")
	public Hashtable<UUID, IItem> getCreationMap(AdvisableOperation operation){
		SnapshotOperationData<T> data = (SnapshotOperationData<T>)operation.getOperationData();
		return data.getCreationMap();
	}
}
