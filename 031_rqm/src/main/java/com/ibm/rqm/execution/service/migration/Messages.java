/*
 * Holds localized message strings for the migration handlers; NLS fills each public static field
 * from the messages bundle by matching its name.
 */
package com.ibm.rqm.execution.service.migration;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.migration.messages"; //$NON-NLS-1$

	public static String ExecutionComponentMigrationHandlerV4_0;
	public static String ExecutionComponentMigrationHandlerV4_1;
	public static String ExecutionComponentMigrationHandlerV4_3;
	public static String ExecutionComponentMigrationHandlerV4_4;
	public static String ExecutionComponentMigrationHandlerV5_Undefined;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private: only the static fields are used.
	 */
	private Messages() {
	}
}
