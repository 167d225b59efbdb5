package com.ibm.rqm.process.migration.configuration;

/**
 * Names used by the queries of the configuration-aware migration.
 */
public final class MigrationQueries {

	/** The item id field of every item type. */
	public static final String ITEM_ID_FIELD = "itemId"; //$NON-NLS-1$

	/**
	 * Holds constants only; no instances are made.
	 */
	private MigrationQueries() {
	}
}
