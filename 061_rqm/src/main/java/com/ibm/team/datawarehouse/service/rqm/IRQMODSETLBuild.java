/*
 * Declares one ETL build step. execute gets both database connections, the schema names, a
 * modified-since filter, the vendor, the resource group, a logger and a failure threshold, and
 * reports its outcome as a boolean. continueOnFailure reports whether the ETL may go on after this
 * step fails.
 */
package com.ibm.team.datawarehouse.service.rqm;

import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;

import java.sql.Connection;

import org.apache.commons.logging.Log;

public interface IRQMODSETLBuild {
	
	int ISSOFTDELETED = 0;
	
	public boolean execute(Connection modsConnection, Connection calmConnection, 
			String odsSchemaName, String calmSchemaName, String modifiedSince, 
			String dbVendor, String resourceGroupId, String resourceGroupName,
			Log logger, String rqmGroup, int failureThreshold, 
			IInternalDataWarehouseService internalDataWarehouseService);
	public boolean continueOnFailure();
}
