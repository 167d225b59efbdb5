package com.ibm.rqm.appscan.service.internal.rest;

import com.ibm.rqm.appscan.common.DbAccessors;
import com.ibm.rqm.appscan.common.Logger;
import com.ibm.rqm.appscan.common.service.ConnectionPool;
import com.ibm.rqm.appscan.common.service.Database;
import com.ibm.rqm.appscan.common.service.IDbService;
import com.ibm.rqm.appscan.common.service.Messages;
import com.ibm.rqm.appscan.common.service.rest.IInfoRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Implementation of the REST service IInfoRestService
 */
public class InfoRestService extends AbstractRestService implements IInfoRestService {

	private static String _version = null;

	/**
	 * Called to activate the service - if the connection pool parameters are valid, verifies version compatibility
	 * @see AbstractRestService#activate()
	 */
	@Override
	protected void activate() {
		super.activate();
		
		// Clears the cached version on each activation so the next getVersion call queries the
		// database again.
		synchronized(this) {
			_version = null;
		}
		
		// Without a valid pool the version check is skipped. Database errors during the check are
		// logged as "not configured" rather than thrown.
		if (ConnectionPool.isValid()) {
			Logger.Log.info(Messages.getString("versionInfo"));
			try {
				Logger.Log.info(this.getVersion());
			} catch (TeamRepositoryException e) {
				Logger.Log.error(getNotConfiguredMessage());
			} catch (SQLException e) {
				Logger.Log.error(getNotConfiguredMessage());
			}
		}
	}

	/**
	 * Checks the version compatibility of this client with the Integration Connector database/stored procedures.
	 * 
	 * @return the version numbers and compatibility status
	 */
	public synchronized String getVersion() throws TeamRepositoryException, SQLException {
		// After the first time do not go back to the database to get the version - just return it.
		if (_version != null) {
			// The cache is only set after a full successful query, so a failed attempt is retried
			// on the next call.
			return _version;
		}
		Connection conn = null;
		try
		{
			conn = Database.connect();
			DbAccessors accessors = new DbAccessors(conn);
			DbAccessors.DbRepository_Select_VersionAccessor ad = accessors.new DbRepository_Select_VersionAccessor();
			ad.execute();
			JSONObject results = new JSONObject();
			results.put("DatabaseVersion", ad.getDatabaseVersion());
			results.put("StoredProcedureVersion", ad.getStoredProcedureVersion());
			// 928 is the database version this client was built against: equal means an exact
			// match, and higher is still accepted as valid.
			results.put("ClientMatchesServer",  ad.getDatabaseVersion() == 928);
			results.put("IsValidDatabaseVersion",  ad.getDatabaseVersion() >= 928);
			results.put("CheckDatabaseVersion",  928);
			// A version below 928 is only logged; the JSON is still cached and returned with
			// IsValidDatabaseVersion false.
			if (ad.getDatabaseVersion() < 928) {
				Logger.Log.error(MessageFormat.format(Messages.getString("incompatibleVersion"), ad.getDatabaseVersion(), 928));
			}
			_version = results.toString();
			return _version;
		}
		catch(SQLException e) {
			Logger.Log.error(e.getMessage(), e);
			throw e;
		}
		finally {
			Database.disconnect(conn);
		}
	}
	
	/**
	 * Gets the base URL that is configured. This is set for AppScan Tester Edition.
	 * @return JSONObject containing the base URL
	 */
	public String getBaseUrl() 
	{
		IDbService dbService = getService(IDbService.class);
		JSONObject results = new JSONObject();
		// The value comes from the DbService instance and may be null if its activation failed.
		results.put("baseUrl", dbService.getBaseUrl());
		return results.toString();
	}
}
