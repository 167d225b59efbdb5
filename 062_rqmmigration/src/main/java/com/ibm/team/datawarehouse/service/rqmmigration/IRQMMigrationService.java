/*
 * Remote service contract the commands fetch from the client library. The trend command pairs its
 * minimum-date query with one call per day taking a zero-based day index. Failures surface as
 * TeamRepositoryException.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.Timestamp;

public interface IRQMMigrationService
{
	public void migrateData(String schema) throws TeamRepositoryException;

	public void performExecutionTrendMigrationForDate(int datePass) throws TeamRepositoryException ;
	
	public Timestamp getMinimumDateOfExecutionResult() throws TeamRepositoryException; 
	
	public Connection getDatawarehouseConnection() throws TeamRepositoryException;
}
