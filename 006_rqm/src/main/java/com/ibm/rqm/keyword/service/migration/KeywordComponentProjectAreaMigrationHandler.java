/*
 * Supplies the version strings "3" and "2", from its overrides of the 1.0.1 and 1.0 component
 * model methods, to the inherited project area migration handler.
 */
package com.ibm.rqm.keyword.service.migration;

import com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler;

public class KeywordComponentProjectAreaMigrationHandler extends AbstractProjectAreaMigrationHandler {

	@Override
	protected String getComponentModel_1_0_1_Version() {
		return "3"; //$NON-NLS-1$
	}

	@Override
	protected String getComponentModel_1_0_Version() {
		return "2"; //$NON-NLS-1$
	}


}
