package com.ibm.team.datawarehouse.service.rqmmigration.util;

import com.ibm.rational.test.lm.logging.ITracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RQMMigrationLookups {
	private static final Class<RQMMigrationLookups> CLAZZ = RQMMigrationLookups.class;
	private static final ITracer g_logger = RQMMigrationUtil.getGlogger();
		
	public RQMMigrationLookups() {

	}
	
	/**
	 * Generate SQL statement to look up project ID with a given external key2
	 * @param odsSchemaName	schema of the PROJECT and M_PROJECT tables
	 * @param dbVendor		database vendor name
	 */
	public static String lookupProjEK2SQL(String odsSchemaName, String dbVendor) {
		// The same key is bound twice, once for each side of the UNION. A key present in both
		// tables can return more than one row, and the caller uses only the first.
		StringBuilder projIdLookupSQL = new StringBuilder("SELECT ")
											.append("PROJECT_ID").append(", ")
											.append("EXTERNAL_KEY2")
										.append(" FROM ").append(odsSchemaName).append(".")
										.append("PROJECT")
										.append(" WHERE ")
										.append(getEK2Str(dbVendor) + " =? ");
		
		projIdLookupSQL.append(" UNION ")
			.append("SELECT ")
			.append("TARGET_PROJECT_ID").append(" AS ")
			.append("PROJECT_ID").append(", ")
			.append("EXTERNAL_KEY2")
		.append(" FROM ").append(odsSchemaName).append(".")
		.append("M_PROJECT")
		.append(" WHERE  ")
		.append(getEK2Str(dbVendor) + "=? ");
		
		g_logger.trace(CLAZZ,
				RQMMigrationUtil.LOOKUPMETHODNAME_PROJECTEK2SQL, 				
				projIdLookupSQL.toString());
		
		return projIdLookupSQL.toString();	
	}
	
	/**
	 * Generate SQL statement to look up entry ID with a given classification entry name
	 * @param odsSchemaName	schema of the table
	 * @param idColumnName	ID column to select
	 * @param tableName		classification table
	 */
	public static String lookupClassificationIDSQL(String odsSchemaName, String idColumnName, String tableName) {
		
		String querySQL =
			String.format(
				"SELECT %s, NAME FROM %s.%s WHERE NAME= ?",
				idColumnName,
				odsSchemaName, tableName);
		
		return querySQL;
	}
	
	/**
	 * Matches names without regard to case, so the caller must bind the name already in upper
	 * case.
	 */
	public static String lookupIdWithNameSQL(String schemaName, String id, String tableName) {
		
		String querySQL =
			String.format(
				"SELECT %s,UPPER(NAME) AS NAME FROM %s.%s WHERE UPPER(NAME) = ? ", 
				id, 				
				schemaName, 
				tableName);
		
		return querySQL;
	}
	

	/**
	 * Find the project ID
	 * @param dw
	 * @param externalKey
	 * @return the project ID, or -1 if none is found
	 * @throws SQLException
	 */
	public static int lookupProjectEK2(Connection dw, String externalKey, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int projectId = -1;
		try {
			s.setString(1, externalKey);
			s.setString(2, externalKey);
			r = s.executeQuery();
			// Only the first row is used, and with UNION the order of rows is not fixed. The value
			// read from column 2 is never used.
			if (r.next()) {
				projectId = r.getInt(1);
				r.getString(2);
				
			}
		} finally {
			if (r != null) {
				r.close();
			}
		}		
		return projectId;
	}	
	
	/**
	* Finds ID of the table/view based on name
	 * @param name
	 * @return the ID, or -1 if none is found
	 * @throws SQLException
	 */
	public static int lookupTableIdByName(Connection dw, String name, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int tableId = -1;
		try {
			s.setString(1, name);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
			}
		} finally {
			if (r != null) {
				r.close();
			}
		}		
		
		return tableId;
	}	

	private static String getEK2Str(String dbVendor) {
		
		// On Oracle, EXTERNAL_KEY2 is trimmed before the comparison. Other vendors compare the
		// column as it is stored, so padded values will not match there.
		if (dbVendor != null && DBVendor.getDBEnum(dbVendor) == DBVendor.ORACLE) {
			return "(TRIM(EXTERNAL_KEY2))";
			
		} else {
			return "EXTERNAL_KEY2";
			
		}
	}
	
}
