package com.ibm.rqm.appscan.service.internal;

import com.ibm.rqm.appscan.common.Logger;
import com.ibm.rqm.appscan.common.service.ConnectionPool;
import com.ibm.rqm.appscan.common.service.IDbService;
import com.ibm.rqm.appscan.common.service.Messages;
import com.ibm.team.repository.service.AbstractService;

/**
 * The database service implementation. Provides access to the integration database, managed by a connection pool.
 */
public class DbService extends AbstractService implements IDbService {

	// DB connection properties

	/**
	 * The name of the database host configuration property.
	 */
	private final String CONFIG_PROPERTY_DBHOST = "host";
	/**
	 * The name of the database name configuration property.
	 */
	private final String CONFIG_PROPERTY_DBNAME = "name";
	/**
	 * The name of the database port configuration property.
	 */
	private final String CONFIG_PROPERTY_DBPORT = "port";
	/**
	 * The name of the database user configuration property.
	 */
	private final String CONFIG_PROPERTY_DBUSER = "user";
	/**
	 * The name of the database password configuration property.
	 */
	private final String CONFIG_PROPERTY_DBPASS = "pass";
	/**
	 * The name of the database Windows authentication configuration property.
	 */
	private final String CONFIG_PROPERTY_DBWINDOWSAUTH = "windowsauth";
	/**
	 * The name of the database service account configuration property.
	 */
	private final String CONFIG_PROPERTY_DBSVCACCT = "svcacct";
	/**
	 * The name of the database initial capacity configuration property.
	 */
	private final String CONFIG_PROPERTY_DBINITIAL_CAPACITY = "initialcapacity";

	/**
	 * The name of the base URL for AppScan Tester Edition configuration property.
	 */
	private final String CONFIG_PROPERTY_BASEURL = "baseurl";
	
	// Tester Edition configuration
	/**
	 * The base URL of the tester edition server.
	 */
	private String baseUrl;

	/**
	 * Returns null until activate has read the "baseurl" property, or if that read failed.
	 */
	public String getBaseUrl() {
		return baseUrl;
	}
	
	public void setBaseUrl(String url) {
		baseUrl = url;
	}
	
	/**
	 * Called to activate the service instance. Starts the DB service, initializing the database connection pool based on the
	 * configuration properties stored in the repository service configuration.
	 * 
	 * @see AbstractService#activate()
	 */
	protected void activate() {
		super.activate();
		
		// Any failure while reading the properties or initializing the pool is only logged, so
		// activation never fails and the pool may be left uninitialized.
		try {
			int dbCapacity = getIntegerConfigProperty(CONFIG_PROPERTY_DBINITIAL_CAPACITY);
			String dbHost = getStringConfigProperty(CONFIG_PROPERTY_DBHOST);
			String dbName = getStringConfigProperty(CONFIG_PROPERTY_DBNAME);
			int dbPort = getIntegerConfigProperty(CONFIG_PROPERTY_DBPORT);
			String dbUser = getStringConfigProperty(CONFIG_PROPERTY_DBUSER);
			String dbPass = getStringConfigProperty(CONFIG_PROPERTY_DBPASS);
			String dbSvcAcct = getStringConfigProperty(CONFIG_PROPERTY_DBSVCACCT);
			boolean dbUseWindowsAuth = getBooleanConfigProperty(CONFIG_PROPERTY_DBWINDOWSAUTH);
			// baseUrl is set before the pool is initialized, so a pool failure still leaves the
			// URL available to getBaseUrl.
			baseUrl = getStringConfigProperty(CONFIG_PROPERTY_BASEURL);

			Logger.Log.info(Messages.getString("testerEditionUrl") + baseUrl);
			ConnectionPool.initialize(dbCapacity, dbHost, dbPort, dbName, dbUser, dbPass, dbUseWindowsAuth, dbSvcAcct);

		} catch(Exception e) {
			Logger.Log.error(e.getMessage(), e);
		}
	}

	/**
	 * Called to deactivate the service instance. Closes all the database connections in the connection pool.
	 * 
	 * @see AbstractService#deactivate()
	 */
	protected void deactivate() {
		// Pool close errors are logged, not thrown, so super.deactivate always runs.
		try {
			ConnectionPool.closeAll();
		} catch(Exception e) {
			Logger.Log.error(e.getMessage(), e);
		}

		super.deactivate();
	}
}
