/*
 * Returns the version strings the inherited project area migration handler asks for: "2" for
 * component model 1.0 and "3" for 1.0.1.
 */
package com.ibm.rqm.datapool.service.migration;

import com.ibm.rqm.process.migration.AbstractProjectAreaMigrationHandler;

public class DatapoolProjectAreaMigrationHandler extends
		AbstractProjectAreaMigrationHandler {

	@Override
	protected String getComponentModel_1_0_1_Version() {
		return "3";
	}

	@Override
	protected String getComponentModel_1_0_Version() {
		return "2";
	}

}
