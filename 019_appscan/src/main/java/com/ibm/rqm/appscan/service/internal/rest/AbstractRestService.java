package com.ibm.rqm.appscan.service.internal.rest;

import com.ibm.rqm.appscan.common.AbstractDatabaseAccessor;
import com.ibm.rqm.appscan.common.DbAccessors;
import com.ibm.rqm.appscan.common.DbEnums;
import com.ibm.rqm.appscan.common.Logger;
import com.ibm.rqm.appscan.common.service.ConnectionPool;
import com.ibm.rqm.appscan.common.service.Database;
import com.ibm.rqm.appscan.common.service.Messages;
import com.ibm.rqm.appscan.common.service.rest.IScanRestService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Provides functionality for subclasses that are RQM services
 *
 */
public abstract class AbstractRestService extends AbstractService {

	static {
		// The DBReturnCode field list is read once per class load and reused by every
		// getEnumFromErrorCode call.
		_dbEnumFields = DbEnums.DBReturnCode.class.getFields();
	}
	
	/**
	 * Called to activate the service instance. Writes log message.
	 *
	 * @see AbstractService#activate()
	 */
	@Override
	protected void activate() {
		super.activate();

		// Avoid logging message if logging level is less detailed than debug - performance improvement.
		if (Logger.Log.isDebugEnabled()) {
			Logger.Log.debug(Messages.getString("activatedService") + this.getClass().getCanonicalName());
		}
	}

	/**
	 * Called to deactivate the service instance - writes log message
	 * @see AbstractService#deactivate()
	 */
	@Override
	protected void deactivate() {
		super.deactivate();
		
		if (Logger.Log.isDebugEnabled()) {
			Logger.Log.debug(Messages.getString("deactivatedService") + this.getClass().getCanonicalName());
		}
	}
	
	/** 
	 * Retrieves the repository user the AppScan Integration Connector is currently authenticated with.
	 * @return The authenticated user
	 */
	public IContributor getContributor() throws TeamRepositoryException {
		return (IContributor)(getService(IRepositoryItemService.class)).fetchItem(getAuthenticatedContributor(), null);
	}

	/**
	 * Gets the user id of the service account configured for the database connection.
	 * @return the user id of the service account
	 * @throws TeamRepositoryException
	 * @throws SQLException
	 * @throws IllegalArgumentException if the service account is not found
	 */
	protected int getASEUserId() throws TeamRepositoryException, SQLException, IllegalArgumentException {
		// Get the service account's user id
		Connection conn = null;
		// The connection is released in finally on every path, including the
		// IllegalArgumentException thrown when no user row exists.
		try
		{
			conn = Database.connect();
			DbAccessors accessors = new DbAccessors(conn);
			DbAccessors.DbUserInfo_Select_ByUserNameAccessor ad = accessors.new DbUserInfo_Select_ByUserNameAccessor();
			// Looks up the pool's configured service account by name, not the authenticated
			// repository user.
			ad.setUserName(ConnectionPool.getServiceAccount());
			ResultSet user = processAccessor(ad, null);
			// A user id of 0 is never returned; an absent or empty result throws instead.
			int userId = 0;
			if (user != null && user.next())
				userId =  user.getInt("UserId");
			else
				throw new IllegalArgumentException(Messages.getString("svcAcctNotConfig"));
			return userId;
		}
		finally {
			Database.disconnect(conn);
		}	
	}
	
	/** 
	 * Executes the accessor, and returns a ResultSet containing the data.
	 * @param accessor
	 * @param jsonParams
	 * @return
	 * @throws SQLException
	 */
	protected static ResultSet processAccessor(AbstractDatabaseAccessor accessor, IScanRestService.RestParams jsonParams) throws SQLException {
		boolean hasResults = accessor.execute();
		int updateCount = accessor.getUpdateCount();
		Logger.Log.debug(MessageFormat.format(Messages.getString("updateCount"), updateCount));
		// Steps past update counts until a result set appears. A count of -1 with no results means
		// the statement has no more results, which ends the loop.
		while (! hasResults && updateCount > -1) {
			hasResults = accessor.getMoreResults();
			updateCount = accessor.getUpdateCount();
			Logger.Log.debug(MessageFormat.format(Messages.getString("updateCount"), updateCount));
		}
		// With no result set, a nonzero procedure return value is turned into an SQLException
		// here. On a zero return value, the accessor's current result set, possibly null, is still
		// returned.
		if (! hasResults) {
			Logger.Log.info(Messages.getString("noResultsFound"));
			checkDBResult(accessor, jsonParams);
		}
		return accessor.getResultSet();
	}
	
	/** 
	 * Executes the accessor, and packages the data into a JSONObject containing an array of the data returned.
	 * @param accessor
	 * @param jsonParams
	 * @return
	 * @throws SQLException
	 */
	protected static JSONObject createJSONFromResults(AbstractDatabaseAccessor accessor, IScanRestService.RestParams jsonParams) throws SQLException {
		return createJSONFromResults(accessor, jsonParams, true);
	}
	
	/** 
	 * Executes the accessor, and packages the data into a JSONObject containing an array of the data returned.
	 * @param accessor
	 * @param jsonParams
	 * @param logErrors
	 * @return
	 * @throws SQLException
	 */
	
	protected static JSONObject createJSONFromResults(AbstractDatabaseAccessor accessor, IScanRestService.RestParams jsonParams, boolean logErrors) throws SQLException {
		JSONObject results = new JSONObject();
		JSONArray arr = new JSONArray();
		ResultSet table = processAccessor(accessor, jsonParams);
		// An empty or null table produces {"results": []} when the return value is zero; otherwise
		// checkDBResult throws.
		if (table == null || !table.next()) {
			checkDBResult(accessor, jsonParams, logErrors);
		}
		else {
			ResultSetMetaData meta = table.getMetaData();
			// Column names are read once, and JDBC columns are 1-based, so index col maps to
			// column col+1.
			String[] colNames = new String[meta.getColumnCount()];
			for (int col = 0; col < colNames.length; ++col) {
				colNames[col] = meta.getColumnName(col+1);
			}
			do {
				JSONObject result = new JSONObject();
				for (int col = 0; col < colNames.length; ++col) {
					// Every column is stored as its string form, so numbers reach the JSON as
					// strings and SQL NULLs as null.
					String value = table.getString(col+1);
					result.put(colNames[col], value);
				}
				arr.add(result);
			} while (table.next());
		}
		results.put("results", arr);
		return results;
	}
	
	protected static void checkDBResult(AbstractDatabaseAccessor accessor, IScanRestService.RestParams jsonParams) throws SQLException {
		checkDBResult(accessor, jsonParams, true);
	}
	
	/**
	 * Checks the return value of a database accessor - if not zero, then it displays the call along with the
	 * return value and throws an error with that information into the log file.
	 * @param accessor - The accessor to check the return value of
	 * @param jsonParams - All of the parameters sent with the call to the accessor
	 * @param bLogErrors - set to false for the case of an expected (i.e..acceptable) error
	 * @throws SQLException - if the return value of the accessor is not zero, throws SQLException containing the return value
	 */
	protected static void checkDBResult(AbstractDatabaseAccessor accessor, IScanRestService.RestParams jsonParams, boolean bLogErrors) throws SQLException {
		int returnValue = accessor.getReturnValue();
		if ( returnValue != 0) {
			// The message names the procedure and the matching DBReturnCode constant, or the bare
			// number if none matches.
			String msg = MessageFormat.format(Messages.getString("dbError"), accessor.getStoredProcedureName(), getEnumFromErrorCode(returnValue));
			if (bLogErrors) {
				Logger.Log.error(msg);
				if (jsonParams != null) {
					Logger.Log.error(MessageFormat.format(Messages.getString("callParams"),jsonParams.toString()));
				}
				else {
					Logger.Log.error(Messages.getString("noParams"));
				}
			}
			// The return value is carried as the SQLException vendor code, so callers can branch
			// on it with getErrorCode.
			throw new SQLException(msg, "", returnValue);
		}
	}
	
	private static Field[] _dbEnumFields;
	
	/**
	 * Pulls the name of the DbEnums.DBReturnCode enum that matches the error code returned by a stored procedure
	 * @param errorCode - The return code from stored procedure.
	 * @return The name of the enum matching the error code, e.g. 'ALREADY_EXISTS'
	 */
	protected static String getEnumFromErrorCode(int errorCode) {
		Field[] dbEnumFields = _dbEnumFields;
		for (Field f : dbEnumFields) {
			try {
				// getInt(null) reads a static field. A non-int or instance field raises
				// IllegalArgumentException, which is logged before the search moves on to the next
				// field.
				if (f.getInt(null) == errorCode) {
					return f.getName();
				}
			} catch (IllegalArgumentException e) {
				Logger.Log.error(e.getMessage(), e);
			} catch (IllegalAccessException e) {
				Logger.Log.error(e.getMessage(), e);
			}
		}
		// For example, an unmatched code of 57 yields the string "57".
		return ""+errorCode; // a code not found in the enum -- try just printing the code itself.
	}
	
	protected String getNotConfiguredMessage() {
		return Messages.getString("integrationNotConfigured");
	}
	
	protected String getMissingParameterMessage() {
		return Messages.getString("missingParams");
	}
	
	protected String getInvalidParameterMessage() {
		return Messages.getString("invalidParams");
	}
}
