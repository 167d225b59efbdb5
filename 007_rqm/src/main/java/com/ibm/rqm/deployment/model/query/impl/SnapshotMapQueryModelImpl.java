/*
 * Implements both SnapshotMap query variants in one class and tags its path with item type
 * SnapshotMap in namespace com.ibm.rqm.deployment. Its two item-handle references, snapshotItem
 * and targetItem, are each built on first request under a lock on this. initProperties registers
 * their names so that getReference can map those names back to the accessors.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseSnapshotMapQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class SnapshotMapQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseSnapshotMapQueryModel.ManySnapshotMapQueryModel, BaseSnapshotMapQueryModel.SnapshotMapQueryModel {
	private ItemHandleQueryModelImpl snapshotItem;
	private ItemHandleQueryModelImpl targetItem;

	public SnapshotMapQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("SnapshotMap",
				"com.ibm.rqm.deployment");
	}
	public ItemHandleQueryModelImpl snapshotItem() {
		// The lock makes concurrent first calls return one shared instance rather than two.
		synchronized (this) {
			if (this.snapshotItem == null) {
				this.snapshotItem = new ItemHandleQueryModelImpl(
						this._implementation, "snapshotItem");
			}
			return this.snapshotItem;
		}
	}
	public ItemHandleQueryModelImpl targetItem() {
		synchronized (this) {
			if (this.targetItem == null) {
				this.targetItem = new ItemHandleQueryModelImpl(
						this._implementation, "targetItem");
			}
			return this.targetItem;
		}
	}
	protected void initProperties(List allFieldNames,
			List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames,
				allFields);
		// Adds only reference names and no plain fields; each name must match a string tested in
		// getReference.
		allReferenceNames.add("snapshotItem");
		allReferenceNames.add("targetItem");
	}
	protected AbstractQueryPathModel getReference(String name) {
		if ("snapshotItem".equals(name)) {
			return snapshotItem();
		}
		if ("targetItem".equals(name)) {
			return targetItem();
		}
		// Any other name is left to the superclass.
		return super.getReference(name);
	}
}
