package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.UUID;

/**
 * What a resource handler prefetches of an item it links to, so that the link can be written
 * without fetching the item: its item id, numeric id, external id, revision and whether it is a
 * snapshot.
 */
public class ItemInfo {

	public UUID itemId;

	public int id;

	public String externalId;

	public int revision;

	public boolean isSnapshot;

	/**
	 * Leaves itemId and externalId null, the numbers 0 and isSnapshot false.
	 */
	public ItemInfo() {
	}

	public ItemInfo(UUID itemId, int id, String externalId) {
		// When no revision is given, -1 is stored.
		this(itemId, id, externalId, -1);
	}

	public ItemInfo(UUID itemId, int id, String externalId, int revision) {
		this.itemId = itemId;
		this.id = id;
		this.externalId = externalId;
		this.revision = revision;
	}

	/**
	 * itemId stays null with this constructor.
	 */
	public ItemInfo(int id, String externalId, int revision, boolean isSnapshot) {
		this.id = id;
		this.externalId = externalId;
		this.revision = revision;
		this.isSnapshot = isSnapshot;
	}
}
