package com.ibm.rqm.common;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;

/**
 * Maps an item of a snapshot to the state of a target item recorded when the snapshot was taken.
 * @noimplement
 */
public interface ISnapshotMap extends ISnapshotMapHandle, ISimpleItem {

	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(DeploymentPackage.eINSTANCE.getSnapshotMap().getName(), "com.ibm.rqm.deployment"); //$NON-NLS-1$

	/**
	 * The item of the snapshot that this entry maps.
	 */
	void setSnapshotItem(IItemHandle value);

	IItemHandle getTargetItem();

	void setTargetItem(IItemHandle value);

	/**
	 * The state the target item had when the snapshot was taken. That state stays reachable after
	 * the target item changes.
	 */
	UUID getTargetStateId();

	void setTargetStateId(UUID value);

}
