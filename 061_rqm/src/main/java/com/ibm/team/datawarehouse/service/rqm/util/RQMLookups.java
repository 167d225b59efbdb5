/*
 * Builds SQL text for data warehouse lookups and runs those lookups through prepared statements.
 * The *SQL methods return query strings, and some of them trace the text first; callers prepare
 * statements from those strings. The lookup methods then bind values in placeholder order, read
 * only the first row and return its first column as an int, or -1 if no row matches. Each lookup
 * closes its ResultSet but not the statement, so a caller can reuse one prepared statement for
 * many lookups. Every EXTERNAL_KEY2 filter goes through getEK2Str, so the Oracle trimming applies
 * the same way in every query.
 */
package com.ibm.team.datawarehouse.service.rqm.util;

import com.ibm.rational.test.lm.logging.ITracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RQMLookups {

	private static final Class<RQMLookups> CLAZZ = RQMLookups.class;
	/**
	 * One shared tracer, with CLAZZ passed on each call as the class that logged the SQL.
	 */
	private static final ITracer  g_logger = RQMUtil.getGlogger();
		

	/**
	 * Unions PROJECT with M_PROJECT, aliasing TARGET_PROJECT_ID so both branches return
	 * PROJECT_ID; its two placeholders are both bound to the same key by lookupProjectEK2, and
	 * there is no SOURCE_ID filter.
	 */
	public static String lookupProjEK2SQL(String odsSchemaName, String dbVendor) {

		final 	StringBuilder projIdLookupSQL = new StringBuilder("SELECT PROJECT_ID, EXTERNAL_KEY2 FROM ")
				.append(odsSchemaName).append(".PROJECT WHERE ").append(getEK2Str(dbVendor) + " =? ")
				.append(" UNION ")
				.append("SELECT TARGET_PROJECT_ID AS PROJECT_ID, EXTERNAL_KEY2 FROM ")
				.append(odsSchemaName).append(".M_PROJECT WHERE  ").append(getEK2Str(dbVendor) + "=? ");
			
	    	g_logger.trace(CLAZZ, "lookupProjEK2SQL", projIdLookupSQL.toString());
		
		return projIdLookupSQL.toString();

	}

	
	public static String lookupUserByLoginNameSQL(String odsSchemaName) {


		final 	StringBuilder resIdLookupSQL = new StringBuilder("SELECT RESOURCE_ID, NAME, SOURCE_ID, EXTERNAL_KEY1 FROM ");
				// The double quotes make RESOURCE a delimited identifier, matched exactly in upper
				// case.
				resIdLookupSQL.append(odsSchemaName).append(".\"RESOURCE\" WHERE ")
				.append(" NAME = ?");
			
	    	g_logger.trace(CLAZZ, "lookupUserByLoginNameSQL", resIdLookupSQL.toString());
		
		return resIdLookupSQL.toString();

	}

	public static String lookupExecutionWorkItemUIDSQL(String odsSchemaName, String resourceGroupId, String dbVendor) throws SQLException {

		// Placeholder order is SOURCE_ID then key, which matches the binding order of
		// lookupTableIdByExternalKeyAndSource.
		final 	StringBuilder querySQL = new StringBuilder("SELECT EXECWORKITEM_ID, NAME, EXTERNAL_KEY2,SOURCE_ID FROM ")
				.append(odsSchemaName).append(".EXECUTION_WORKITEM WHERE SOURCE_ID= ? AND ").append(getEK2Str(dbVendor)).append("= ?");

		
    	g_logger.trace(CLAZZ,"lookupExecutionWorkItemUIDSQL", querySQL.toString());


		return querySQL.toString();

	}

	public static String lookupTestCategoryByTermValueSQL(String odsSchemaName, String resourceGroupId) throws SQLException {

		// Its three placeholders (SOURCE_ID, TERM, VALUE) match the binding order of
		// lookupTestCategoryByTermValue.
		final 	StringBuilder querySQL = new StringBuilder("SELECT TEST_CATEGORY_ID, TERM, VALUE, SOURCE_ID FROM ")
				.append(odsSchemaName).append(".TEST_CATEGORY WHERE SOURCE_ID= ? AND TERM= ? AND VALUE = ?");


    	g_logger.trace(CLAZZ,"lookupExecutionWorkItemUIDSQL", querySQL.toString());

		return querySQL.toString();

	}

	

	public static String lookupTableIDByEIDSQL(String schemaName, String idColumnName, String tableName) {
		// Example: ("ODS", "TC_ID", "TESTCASE") gives SELECT TC_ID FROM ODS."TESTCASE" WHERE
		// EXTERNAL_ID= ?; only the table name is quoted.
		String querySQL = String.format("SELECT %s FROM %s.\"%s\" WHERE EXTERNAL_ID= ?",idColumnName, schemaName, tableName);
		g_logger.trace(CLAZZ, "lookupTableIDByEIDSQL", querySQL.toString());
		
		return querySQL;
	}
	
	

	
	public static String lookupTestSuiteByUIDSQL(String odsSchemaName,	String resourceGroupId, String dbVendor) {

		final StringBuilder tsIdLookupSQL = new StringBuilder("SELECT TESTSUITE_ID, NAME, SOURCE_ID, EXTERNAL_KEY2 FROM ");
				tsIdLookupSQL.append(odsSchemaName);
		 		tsIdLookupSQL.append(".TESTSUITE WHERE SOURCE_ID = ? AND ").append(getEK2Str(dbVendor)).append("= ?");
	    	g_logger.trace(CLAZZ, "lookupTestSuiteByUIDSQL", tsIdLookupSQL.toString());

		return tsIdLookupSQL.toString();

	}
	
	
	public static String lookupResourceEK2SQL(String odsSchemaName, String resourceGroupId, String dbVendor) {
	
		// lookup RESOURCE and M_RESOURCE tables
		 StringBuilder lookupSQL = new StringBuilder("SELECT RESOURCE_ID, EXTERNAL_KEY2 FROM ");
		 // There are four placeholders in the order SOURCE_ID, key, SOURCE_ID, key, one pair for
		 // each branch of the UNION.
		 lookupSQL.append(odsSchemaName)
			.append(".\"RESOURCE\" WHERE SOURCE_ID = ? AND ").append(getEK2Str(dbVendor)).append("= ?")
			.append(" UNION ")
			.append("SELECT TARGET_RESOURCE_ID AS RESOURCE_ID, EXTERNAL_KEY2 FROM ")
			.append(odsSchemaName).append(".M_RESOURCE WHERE SOURCE_ID = ? AND ").append(getEK2Str(dbVendor)).append("= ?");
		 g_logger.trace(CLAZZ, "lookupResourceEK2SQL", lookupSQL.toString());

		 return lookupSQL.toString();

	}
	
	public static String recordExistsInLookupSQL(String schemaName, String col1, String col2, String tableName) {
		// Example: ("S","A","B","T") gives SELECT A, B FROM S.T WHERE A=? AND B=?; this method
		// takes the columns before the table, but insertIntoLookupTabSQL takes the table first.
		String querySQL = String.format("SELECT %s, %s FROM %s.%s WHERE %s=? AND %s=?",col1, col2, schemaName, tableName, col1, col2);
		
		return querySQL;

	}
	

	public static String insertIntoLookupTabSQL(String schemaName, String tableName, String col1, String col2) {
		// Example: ("S","T","A","B") gives INSERT INTO S.T ( A, B ) VALUES (?,?).
		String querySQL = String.format("INSERT INTO %s.%s ( %s, %s ) VALUES (?,?)",schemaName,tableName,col1,col2);
	
		return querySQL;
	}
	

	
	

	/**********************
	 * 
	 * Lookup methods
	 *
	 ***********************/
	public static int lookupProjectEK2(Connection dw, String sourceId, String externalKey, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int projectId = -1; // If not found, then this method returns -1

		try {
			// The key is bound twice because each UNION branch has its own placeholder, and
			// sourceId is not bound at all. There is no ORDER BY, so when both tables match, which
			// row comes first is up to the database.
			s.setString(1, externalKey);
			s.setString(2, externalKey);
			r = s.executeQuery();
			if (r.next()) {
				projectId = r.getInt(1);
				r.getString(2); // external key
			}
		} finally {
			if (r != null) r.close();
		}
		return projectId;
	}
	

	public static int lookupUserByLoginName(Connection dw, String name, PreparedStatement s) throws SQLException {
		
		ResultSet r = null;
		int resId = -1; 

		try {
			// The name must match exactly; the statement comes from lookupUserByLoginNameSQL.
			s.setString(1, name);
			r = s.executeQuery();
			if (r.next()) {
				resId = r.getInt(1);
				r.getString(2); // name
			}
		} finally {
			if (r != null) r.close();
		}
		return resId;
	}

	public static int lookupTestCategoryByTermValue(Connection dw, String sourceId, String term, String value, PreparedStatement s) throws SQLException {
		
		ResultSet r = null;
		int tableId = -1; 

		try {
			s.setString(1, sourceId);
			s.setString(2, term);
			s.setString(3, value);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
			}
		} finally {
			if (r != null) r.close();
		}
		return tableId;
	}

	
	public static int lookupTableIdByExternalKeyAndSource(Connection dw, String sourceId, String externalKey, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int tableId = -1; // If not found, then this method returns -1

		try {
			// Fits any statement whose first placeholder is SOURCE_ID and whose second is the key,
			// such as those from lookupExecutionWorkItemUIDSQL or lookupTestSuiteByUIDSQL.
			s.setString(1, sourceId);
			s.setString(2, externalKey);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
				r.getString(2); // external key
			}
		} finally {
			if (r != null) r.close();
		}
		return tableId;
	}

	
	public static int lookupTableIdByExternalId(Connection dw, String externalId, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int tableId = -1; // If not found, then this method returns -1

		try {
			
			// Pairs with lookupTableIDByEIDSQL and its single EXTERNAL_ID placeholder.
			s.setString(1, externalId);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
			}
		} finally {
			if (r != null) r.close();
		}
		return tableId;
	}

	
	
	public static String buildClassificationLookupSQL(String odsSchemaName) {
		 // DISTINCT removes repeated ID and name pairs, but several IDs can still share a name,
		 // and the lookup keeps only the first.
		 final StringBuilder querySQL = new StringBuilder("SELECT DISTINCT BUILD_CLASS_ID, ")
					.append(" NAME FROM ").append(odsSchemaName)
					.append(".BUILD_CLASSIFICATION WHERE NAME=?");

			
		return querySQL.toString();
	}

	public static int buildClassificationLookup(Connection dw, String classId, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int buildClassId = -1; // If not found, then this method returns -1

		try {
			int i = 0;
			// ++i on 0 yields index 1, because JDBC parameters are numbered from 1.
			s.setString(++i, classId);
			r = s.executeQuery();
			if (r.next()) {
				buildClassId = r.getInt(1);
				r.getString(2); // name
				
			}
		} finally {
			if (r != null) r.close();
		}
		return buildClassId;
	}

	
	
	public static String lookupTestCategoryEK2SQL(String odsSchemaName) {
		
		// Same filter as lookupTestCategoryByTermValueSQL, but this one is not traced.
		final 	StringBuilder querySQL = new StringBuilder("SELECT	TEST_CATEGORY_ID, ")
				.append(" TERM , VALUE , SOURCE_ID  FROM ").append(odsSchemaName).append(".TEST_CATEGORY ")
				.append(" WHERE SOURCE_ID = ?").append(" AND TERM=?  AND ").append(" VALUE = ?");


		return querySQL.toString();

	}
	
	/** *************************************************
	 *  lookupTestcategoryEK2
	 * 
	 * Validate Test Category id exists 
	 * 
	 * @param dw
	 * @param pTerm
	 * @param pValue
	 * @param resourceGrpId
	 * @param s
	 * @return the primary key of the Test Category record
	 * @throws SQLException
	 * 
	 ***************************************************/
	public static int lookupTestcategoryEK2(Connection dw, String pTerm, String pValue,
			String resourceGrpId, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int testCatgId = -1; // If not found, then this method returns -1

		try {
			int i = 0;
			// resourceGrpId is last in the signature but fills the first placeholder, SOURCE_ID,
			// so the binding order must follow lookupTestCategoryEK2SQL rather than the argument
			// order.
			s.setString(++i, resourceGrpId); // SOURCE_ID
			s.setString(++i, pTerm);		 // TERM
			s.setString(++i, pValue); 		 // VALUE		 
			r = s.executeQuery();
			if (r.next()) {
				testCatgId = r.getInt(1);
				r.getString(2);  // TERM
				r.getString(3);  // VALUE
				r.getString(4);  // SOURCE_ID
					
			}
		} finally {
			if (r != null) r.close();
		}
		return testCatgId;
	}

	
	
	
	public static String lookupClassificationIDSQL(String odsSchemaName, String idColumnName, String tableName) {
        // Example: ("ODS","BC_ID","BUILD_CLASS") gives SELECT BC_ID, NAME FROM ODS.BUILD_CLASS
        // WHERE NAME= ?, which is meant for lookupTableIdByName.
        String querySQL = String.format("SELECT %s, NAME FROM %s.%s WHERE NAME= ?",idColumnName, odsSchemaName, tableName);
		return querySQL;

	}
	

	public static int lookupTableIdByName(Connection dw, String name, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int tableId = -1; // If not found, then this method returns -1

		try {
			int i = 0;
			s.setString(++i, name);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
			}
		} finally {
			if (r != null) r.close();
		}
		return tableId;
	}

	public static String lookupTableIdByEK2SQL(String colName, String tableName, String schemaName, String dbVendor) throws SQLException {

		// The arguments go column, table, then schema, unlike the other builders. On Oracle,
		// ("ID","T","S") gives SELECT ID FROM S.T WHERE (TRIM(EXTERNAL_KEY2))= ?, with a tab after
		// SELECT.
		StringBuilder querySQL = new StringBuilder("SELECT	").append(colName).append(" FROM ").append(schemaName).append(".").append(tableName)
		.append(" WHERE ").append(getEK2Str(dbVendor)).append("= ?");	
		g_logger.trace(CLAZZ, "lookupTableIdByEK2SQL", querySQL.toString());
	
		return querySQL.toString();
	}

	public static int lookupTableIdByEK2EID(Connection dw, String externalKeyIDVal, PreparedStatement s) throws SQLException {
		ResultSet r = null;
		int tableId = -1; // If not found, then this method returns -1

		try {
			int i = 0;
			// Binds the single EXTERNAL_KEY2 placeholder built by lookupTableIdByEK2SQL.
			s.setString(++i, externalKeyIDVal);
			r = s.executeQuery();
			if (r.next()) {
				tableId = r.getInt(1);
			}
		} finally {
			if (r != null) r.close();
		}
		return tableId;
	}

	
    /**
     * A null or non-Oracle vendor gives the bare column. Any casing of "oracle" gives the trimmed
     * expression, so stored values with surrounding spaces still match; only the column is
     * trimmed, never the bound value.
     */
    private static String getEK2Str(String dbVendor) {
		
		if (dbVendor != null) {

			if (DBVendor.getDBEnum(dbVendor) == DBVendor.ORACLE){
				
				// On Oracle, TRIM EXTERNAL_KEY2
				return "(TRIM(EXTERNAL_KEY2))"; 		
			}
		}
		
		return "EXTERNAL_KEY2";
		
	}


}
