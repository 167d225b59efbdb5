package com.ibm.rqm.datapool.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;

/**
 * {@link DatapoolMigrationHandler} represents the datapool-specific 
 * migration logic for backward compatibility of exported pre-10.1 
 * artifacts. 
 */
public final class DatapoolMigrationHandler extends RQMMigrationHandler  {
	
	/**
	 * Exported data whose version string equals "2" is treated as the pre-10.1 model and gets
	 * migrated.
	 */
	private static final String MODEL_1_0_VERSION = "2";  //$NON-NLS-1$
	
	@Override
	protected boolean migratesPre101Data() {
		// Constant on the left, so a null export version yields false instead of throwing.
		return MODEL_1_0_VERSION.equals(getVersionOfExportedData());
	}
}
