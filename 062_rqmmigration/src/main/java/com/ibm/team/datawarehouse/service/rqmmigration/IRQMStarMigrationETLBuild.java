/*
 * Contract for an ETL step run against an operational connection for a single Calendar process
 * date, returning a boolean outcome.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import java.util.Calendar;

import org.apache.commons.logging.Log;

public interface IRQMStarMigrationETLBuild {

	public boolean execute(java.sql.Connection operationalConnection, String pSourceSchema,							
			String pConfiguration, String url, Log pLog, String pPassword, Calendar processDate);
}
