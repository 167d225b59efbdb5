package com.ibm.team.datawarehouse.service.rqmmigration;

import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;

import org.apache.commons.logging.Log;

/**
 * Contract for one migration ETL step. It receives a warehouse connection and an operational
 * connection, schema and configuration settings, credentials, a log, a batch size and the
 * warehouse service, and reports a boolean result. A second boolean query, continueOnFailure, is
 * declared beside it.
 */
public interface IRQMMigrationETLBuild {
    public static final int   ISSOFTDELETED = 0;
	
	public abstract boolean execute(java.sql.Connection pConnection, 
									java.sql.Connection operationalConnection,  
									String pSchemaPrefix, 
									String pSourceSchema,							
									String pConfiguration, 
									String url, 
									String pPassword, 
									Log pLog, 
									String logExtension,
									int pBatchSize,
									IInternalDataWarehouseService pIInternalDataWarehouseService);
	
	public abstract boolean continueOnFailure();

}
