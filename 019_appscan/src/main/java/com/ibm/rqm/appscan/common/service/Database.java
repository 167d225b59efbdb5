package com.ibm.rqm.appscan.common.service;

import com.ibm.rqm.appscan.common.Logger;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Establish connections to the App Scan database.
 */
public class Database {

	/**
	 * Gets a database connection.
	 * 
	 * @return the database connection
	 * @throws SQLException if no connection can be taken from the pool
	 */
	public static Connection connect () throws SQLException {
		Connection conn = null;
        try {
        	// Any pool failure, including an uninitialized pool, reaches callers as an
        	// SQLException.
        	conn = ConnectionPool.take();
		} catch (Exception e) {
			Logger.Log.error(e.getMessage(), e);
			throw new SQLException(Messages.getString("noConns")); //$NON-NLS-1$
		}
        if (conn == null) {
        	throw new SQLException(Messages.getString("noConns")); //$NON-NLS-1$
        }
        
        return conn;
	}
	
	/**
	 * Returns the specified connection to the pool.
	 * 
	 * @param conn  the database connection
	 */
	public static void disconnect (Connection conn) {
		// A null connection is ignored. Errors while returning it are logged and not thrown.
		if (conn != null) {
			try {
				ConnectionPool.put(conn);
			} catch (Exception e) {
				Logger.Log.error(e.getMessage(), e);
			}
		}
	}
}
