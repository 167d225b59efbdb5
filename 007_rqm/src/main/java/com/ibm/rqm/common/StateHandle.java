package com.ibm.rqm.common;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

/**
 * A handle that names one state of an item as if it were an item of its own: its item id is the
 * state id. Snapshot links (e.g. of the steps of a script snapshot) are kept on such handles, so
 * that each snapshot state has links apart from the current item's.
 */
public class StateHandle implements IItemHandle {

	private final UUID stateId;

	private final IItemType itemType;

	public StateHandle(UUID stateId, IItemType itemType) {
		this.stateId = stateId;
		this.itemType = itemType;
	}

	/**
	 * The state id stands in as item id, so maps and checks keyed on item id keep the states of
	 * one item apart.
	 */
	public UUID getItemId() {
		return this.stateId;
	}

	public UUID getStateId() {
		return this.stateId;
	}

	public boolean hasStateId() {
		return this.stateId != null;
	}

	public IItemType getItemType() {
		return this.itemType;
	}

	public boolean isAuditable() {
		return this.itemType.isAuditable();
	}

	public Object getOrigin() {
		return null;
	}

	/**
	 * Matches another StateHandle of the same state, or any handle whose item id equals this state
	 * id.
	 */
	public boolean sameItemId(IItemHandle other) {
		return other != null && this.stateId.equals(other.getItemId());
	}

	public boolean hasFullState() {
		return false;
	}

	public IItem getFullState() {
		return null;
	}

	public boolean isImmutable() {
		return true;
	}

	public boolean isConfigurationAware() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// Needs the same state id and the very same item type object. A plain handle with that id
		// is never equal, though sameItemId answers true for it.
		return obj instanceof StateHandle && this.stateId.equals(((StateHandle) obj).stateId)
				&& this.itemType == ((StateHandle) obj).itemType;
	}

	@Override
	public int hashCode() {
		// Hashes on the state id alone, which equals also requires. A null state id throws here,
		// as in equals and sameItemId.
		return this.stateId.hashCode();
	}

	@Override
	public String toString() {
		return "StateHandle(" + this.itemType + ", " + this.stateId + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
