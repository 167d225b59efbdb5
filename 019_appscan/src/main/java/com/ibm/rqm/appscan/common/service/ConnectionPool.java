package com.ibm.rqm.appscan.common.service;

import com.ibm.rqm.appscan.common.Logger;
import com.microsoft.sqlserver.jdbc.SQLServerException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A connection pool for the App Scan database.
 */
public class ConnectionPool {
	
	/** Statement that opens the symmetric SQL key */
	private static final String SQL_OPENKEY = "OPEN SYMMETRIC KEY WebXMKey DECRYPTION BY ASYMMETRIC KEY WebXMAsymKey;"; //$NON-NLS-1$
	
	/**
	 * Upper bound of the pool. put() closes any returned connection once 500 are already queued.
	 */
	private static final int MAXIMUM_CAPACITY = 500;
	

	/**
	 * Connection pool for database connections from the integration.
	 */
	private static ArrayBlockingQueue<Connection> _queue;
	
	/**
	 * Initial number of connections in the pool.
	 */
	private static int dbInitialCapacity;
	
	/**
	 * Runtime config host.
	 */
	private static String dbHost;
	
	/**
	 * Runtime config port.
	 */
	private static int dbPort;
	
	/**
	 * Runtime config DB name.
	 */
	private static String dbName;
	
	/**
	 * Runtime config username.
	 */
	private static String dbUser;
	
	/**
	 * Runtime config password.
	 */
	private static String dbPass;
	
	/**
	 * Runtime config service account.
	 */
	private static String dbSvcAcct;
	
	/**
	 * Runtime config setting to use Windows Auth.
	 */
	private static boolean dbUseWindowsAuth;
	
	/**
	 * Return the service account name, if using.
	 * @return database service account name
	 */
	public static String getServiceAccount() {
		return dbSvcAcct;
	}
	
	
	/**
	 * Initializes the connection pool with an initial number of connections.
	 * 
	 * @param initialCapacity  the initial number of connections in the pool
	 * @throws Exception if db connection is missing or misconfigured
	 */
	public static synchronized void initialize(int initialCapacity, String host, int port, String name, 
			String user, String pass, boolean useWindowsAuth, String serviceAccount) throws Exception {
		
		// Runtime settings are stored before any connection is opened, because createConnection()
		// reads them from these static fields.
		Logger.Log.trace("ConnectionPool:initialize"); //$NON-NLS-1$
		
		Connection conn;
		
		ConnectionPool.dbInitialCapacity = initialCapacity;
		ConnectionPool.dbHost = host;
		ConnectionPool.dbPort = port;
		ConnectionPool.dbName = name;
		ConnectionPool.dbUser = user;
		ConnectionPool.dbPass = pass;
		ConnectionPool.dbSvcAcct = serviceAccount;
		ConnectionPool.dbUseWindowsAuth = useWindowsAuth;
		
		if (Logger.Log.isInfoEnabled()) {
			Logger.Log.info(Messages.getString("logConfigName")); //$NON-NLS-1$
			Logger.Log.info(Messages.getString("logConfigHost") + host); //$NON-NLS-1$
			Logger.Log.info(Messages.getString("logConfigPort") + port); //$NON-NLS-1$
			Logger.Log.info(Messages.getString("logConfigDb") + name); //$NON-NLS-1$
			Logger.Log.info(Messages.getString("logConfigAuth") + useWindowsAuth); //$NON-NLS-1$
			// The user name is logged only for SQL authentication. The password is never logged.
			if (!useWindowsAuth) {
				Logger.Log.info(Messages.getString("logConfigUser") + user); //$NON-NLS-1$
			}
		}
		
		// Re-initializing closes every idle connection from the previous configuration before the
		// new queue replaces it.
		if (_queue != null) {
			closeAll();
		}
		
		_queue = new ArrayBlockingQueue<Connection>(MAXIMUM_CAPACITY);
		// The first connection that cannot be opened stops the loop and calls closeAll(), which
		// sets _queue to null. isValid() then reports false and take() throws. An initial capacity
		// of zero or less leaves an empty but valid pool.
		for (int i=0; i<ConnectionPool.dbInitialCapacity; i++) {
			conn = createConnection();
			if (conn != null) {
				put(conn);
			} else {
				closeAll();
				break;
			}
		}
	}
	
	/**
	 * Closes all connections in the queue.
	 * @throws Exception
	 */
	public static synchronized void closeAll() throws Exception {
		
		Logger.Log.trace("ConnectionPool:closeAll"); //$NON-NLS-1$

		// Drains the queue and closes each idle connection. Connections currently lent out are not
		// touched.
		if (_queue != null) {
			while (!_queue.isEmpty()) {
				destroyConnection(take());
			}
			// A null queue is the "not initialized" state that take(), put() and isValid() check
			// for.
			_queue = null;
		}
	}
	
	/**
	 * Close the connection.
	 * @param conn DB connection to close.
	 */
	private static void destroyConnection(Connection conn) {
		try {
			if (conn != null) {
				conn.close();
				if (Logger.Log.isTraceEnabled()) {
					Logger.Log.trace(Messages.getString("destroyConn") + conn.hashCode()); //$NON-NLS-1$
				}
			}
			
		} catch (SQLException e) {
			Logger.Log.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Create a connection to the database.
	 * 
	 * @return connection to the database or null if it can't connect.
	 */
	private static Connection createConnection() {
		
		try {
			
			Logger.Log.trace(Messages.getString("loadingDriver")); //$NON-NLS-1$
			// Loads the SQL Server JDBC driver so DriverManager can resolve the jdbc:sqlserver
			// URL.
			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");  //$NON-NLS-1$
			Logger.Log.trace(Messages.getString("doneLoadingDriver")); //$NON-NLS-1$
			
			StringBuffer sb = new StringBuffer();
			sb.append("jdbc:sqlserver://"); //$NON-NLS-1$
			sb.append(ConnectionPool.dbHost);
			sb.append(":"); //$NON-NLS-1$
			sb.append(ConnectionPool.dbPort);
			sb.append(";databaseName="); //$NON-NLS-1$
			sb.append(ConnectionPool.dbName);
			sb.append(";"); //$NON-NLS-1$
			
			// With integrated security the driver authenticates as the process's Windows account,
			// so no user name or password is passed.
			if (ConnectionPool.dbUseWindowsAuth) {
				sb.append("integratedSecurity=true;"); //$NON-NLS-1$
			}
			
			if (Logger.Log.isTraceEnabled()) {
				Logger.Log.trace(sb.toString());				
			}

			/*  jdbc url does not contain credentials... */
			Connection conn = null;
			if (ConnectionPool.dbUseWindowsAuth) {
				conn = DriverManager.getConnection(sb.toString()); 
			} else {
				conn = DriverManager.getConnection(sb.toString(), ConnectionPool.dbUser, ConnectionPool.dbPass); 
			}
			
			/* Open the symmetric key for this connection */
			Statement stmt = null;
			// The key is opened on each new connection because it only applies to the session that
			// opened it. The statement is closed even if opening the key fails.
			try {
				stmt = conn.createStatement();
				stmt.executeUpdate(ConnectionPool.SQL_OPENKEY);
			} catch (SQLException e) {
				destroyConnection(conn);
				throw e;
			} finally {
				if (stmt != null) {
					stmt.close();
				}
			}
			
			if (Logger.Log.isDebugEnabled()) {
				Logger.Log.trace(Messages.getString("createdConn") + conn.hashCode()); //$NON-NLS-1$
			}
			return conn;
			
		} catch (SQLServerException e) {
			Logger.Log.warn(e.getMessage());
			Logger.Log.warn(Messages.getString("integrationNotConfig")); //$NON-NLS-1$
		} catch (SQLException e) {
			Logger.Log.error(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			Logger.Log.error(e.getMessage(), e);
		} catch (Exception e) {
			Logger.Log.error(e.getMessage(), e);
		}
		
		// Every failure ends here, so callers must handle a null connection.
		return null;
	}
	
	
	/**
	 * Return a connection to the caller.  If the connection is closed or
	 * there are not enough connections in the pool, they are replaced.
	 * 
	 * @return connection to caller
	 * @throws Exception if the pool is not initialized
	 */
	public static Connection take() throws Exception {
		
		if (_queue == null) {
			Logger.Log.debug(Messages.getString("queueNotInit")); //$NON-NLS-1$
			throw new Exception(Messages.getString("integrationNotConfig")); //$NON-NLS-1$
		}
		
		// poll() does not block. An empty pool opens a new connection instead of waiting for one
		// to be returned.
		Connection conn = _queue.poll();
		if (conn == null) {
			conn = createConnection();
			if (conn != null && Logger.Log.isDebugEnabled()) {
				Logger.Log.debug(Messages.getString("queueEmpty") + conn.hashCode()); //$NON-NLS-1$
			}
		} else {
			if (Logger.Log.isTraceEnabled()) {
				Logger.Log.trace(Messages.getString("removingConn") + conn.hashCode()); //$NON-NLS-1$
			}
		}
		
		// A closed pooled connection is replaced: a fresh one is queued, then take() runs again.
		if (conn != null && conn.isClosed()) {
			put(createConnection());
			return take();
		}
		return conn;
	}
	
	/**
	 * Put the connection back in the pool.
	 * 
	 * @param conn the connection to return
	 * @throws Exception if pool is not initialized
	 */
	public static void put(Connection conn) throws Exception {
		
		if (_queue == null) {
			throw new Exception(Messages.getString("queueNotInit")); //$NON-NLS-1$
		}
		
		// offer() does not block. When the queue is full, the returned connection is closed
		// instead of being pooled.
		if (_queue.offer(conn)) {
			if (Logger.Log.isTraceEnabled()) {
				Logger.Log.trace(Messages.getString("addingConn") + conn.hashCode()); //$NON-NLS-1$
			}
		} else {
			if (Logger.Log.isDebugEnabled()) {
				Logger.Log.debug(Messages.getString("queueFull") + conn.hashCode()); //$NON-NLS-1$
			}
			conn.close();
			conn = null;
		}
	}
	
	/**
	 * Check if the queue was successfully initialized.
	 * 
	 * @return <code>true</code> if the queue is initialized
	 */
	public static boolean isValid() {
		if (_queue != null) {
			return true;
		}
		return false;
	}
}
