/*
 * Contract for participants in snapshot operations: given the running advisable operation, a
 * participant can read its head item, its snapshot item and the table of items created so far.
 */
package com.ibm.rqm.planning.service.operations;

import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.UUID;

import java.util.Hashtable;

public interface ISnapshotOperationParticipant<T> extends IOperationParticipant {
	T getHeadItem(AdvisableOperation operation);
	T getSnapshotItem(AdvisableOperation operation);
	Hashtable<UUID, IItem> getCreationMap(AdvisableOperation operation);
}
