package com.ibm.rqm.common.diff;

import com.ibm.team.repository.common.IItemHandle;

/**
 * What a diff shows of each side's item: its handle, name and numeric id.
 */
public class ItemSummary {

	private final IItemHandle handle;

	private final String name;

	private final int numericId;

	/**
	 * Values are kept as given, with no null checks on the handle or name.
	 */
	public ItemSummary(IItemHandle handle, String name, int numericId) {
		this.handle = handle;
		this.name = name;
		this.numericId = numericId;
	}

	public IItemHandle getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public int getNumericId() {
		return numericId;
	}
}
