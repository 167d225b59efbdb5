/*
 * Holds the state that a snapshot operation shares with its participants: a fixed head item, the
 * snapshot made from it, and a table that maps each original item's id to the item created for it.
 * Setting the snapshot records the head-to-snapshot pair in that table, and getSnapshot looks up a
 * created item by the id of its original.
 */
package com.ibm.rqm.planning.service.operations;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.Hashtable;

public class SnapshotOperationData<T extends IItem> {
	private Hashtable<UUID, IItem> creationMap= new Hashtable<UUID, IItem>();
	
	private final T headItem;
	private T snapshotItem;
	
	public SnapshotOperationData(T item){
		this.headItem = item;
	}
	
	/**
	 * A null map keeps the fresh empty table. A non-null map is stored by reference, so entries
	 * added later are visible through the caller's map.
	 */
	public SnapshotOperationData(T item, Hashtable<UUID, IItem> creationMap){
		this.headItem = item;
		if(creationMap!=null)
			this.creationMap = creationMap;
	}
	
	public final T getHeadItem() {
		return headItem;
	}

	public final T getSnapshotItem() {
		return snapshotItem;
	}

	public final void setSnapshotItem(T snapshotItem) {
		this.snapshotItem = snapshotItem;
		// Both the head item and the snapshot must be non-null: the key comes from the head item's
		// id, and Hashtable rejects a null value with NullPointerException.
		addItemCreated(headItem, snapshotItem);
	}

	public final Hashtable<UUID, IItem> getCreationMap() {
		return creationMap;
	}

	public final <K extends IItem> void addItemCreated(K oldItem, K newItem){
		creationMap.put(oldItem.getItemId(), newItem);
	}
	
	@SuppressWarnings("unchecked")
	public final <K extends IItemHandle> K getSnapshot(K head){
		// Returns null for a null head or for an id with no recorded copy. The cast is unchecked,
		// so a stored item of another type fails only where the result is used.
		return head==null? null : (K)creationMap.get(head.getItemId());
	}
	
	public final IItem getSnapshotItemHandle(IItem item){
		return getSnapshot(item);
	}
	
}
