/*
 * Wraps a remote API client connection, opened either as a named user or as a system login, and
 * counts how many times it has been opened. connect() picks the mode from whether a system
 * password was given, and close() must be called once for each successful connect. Only the call
 * that brings the count to zero releases the underlying connection. System connections are kept in
 * a static per-server pool, checked with ping when taken and with check() when returned. User
 * logins share a static auth token per host:port:user, counted so that logout happens only when
 * the last holder closes.
 */
package com.ibm.rational.test.lm.spi.bf.internal;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.client.dbo.User;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.api.APIException;
import com.brinonix.services.common.api.APIRequest;
import com.brinonix.services.common.text.Hex;
import com.brinonix.services.common.text.StringConverter;
import com.brinonix.services.common.text.TextUtils;
import com.ibm.rational.test.lm.spi.ITracer;
import com.ibm.rational.test.lm.spi.bf.BFRestSPIImpl;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIAuthenticationException;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIClientConnectionException;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Stack;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BFAPIClientConnection 
{
	/**
	 * The underlying connection owned by this instance while connectionCount is above zero; set
	 * back to null when it is released or closing fails.
	 */
	private APIClientConnection      conn                   = null;
	private String                   hostname               = null;
	private int                      port                   = 0;
	/**
	 * "hostname:port", used as the key into the shared system connection pool.
	 */
	private String                   server                 = null;
	private String                   hostSystemPassword     = null;
	private String                   domain                 = null;
	private String                   user                   = null; 
	/**
	 * -1 means the user's numeric id has not been looked up yet; connectAsSystem fills it on first
	 * use and reuses it.
	 */
	private int                      userNumber             = -1;
	private String                   password               = null;
	/**
	 * Number of connect calls not yet matched by close; a connect while conn is set only
	 * increments it.
	 */
	private int                      connectionCount        = 0;
	String                           authKey                = null;
	/**
	 * A returned connection is pooled only when its server's stack holds at most this many
	 * entries; otherwise it is closed.
	 */
	static int                       MAX_CONNECTION         = 5;
	/**
	 * Shared auth token plus the number of open connections using it; starts at 1 for the
	 * connection that created it.
	 */
	private static class AuthInfo
	{
		public String token;
		public int authCount;
		public AuthInfo(String token)
		{
			this.token = token;
			this.authCount = 1;
		}
	}
	/**
	 * Static state shared by every instance, keyed by getAuthKey, and guarded by the class lock
	 * through the static synchronized methods.
	 */
	private static HashMap<String, AuthInfo> authorizations = new HashMap<String, AuthInfo>();
	private static HashMap<String, Stack<APIClientConnection>> serversToApiConnections = new HashMap<String , Stack<APIClientConnection>>();
	private static final String HASH_ALG = "HMacMD5"; 

	
	/**
	 * Pops the most recently returned connection for the server and pings it. A null ping result
	 * or an exception gives null, and the popped connection is not put back, so the caller opens a
	 * new one.
	 */
	private static synchronized APIClientConnection getCachedSystemConnection(String server)
	{
		Stack<APIClientConnection> connections = serversToApiConnections.get( server);
		if( connections == null)
			return null;

		if( connections.empty())
			return null;

		String test = "test";
		APIClientConnection conn = connections.pop();
		try{
			String result = conn.ping(test);
			if(null == result){
				conn = null ;
			}
		}
		catch (IOException e){
			return null;
		} 
		catch (ServiceException e){
			return null;
		}
		return conn;
	}

	
	/**
	 * A connection whose check() throws is traced and dropped instead of pooled. The stack for a
	 * server is created on its first release.
	 */
	private static synchronized void releaseSystemConnection( String server, APIClientConnection connection)
	{
		try{
			connection.check();
		}
		catch(Exception e){	
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "releaseSystemConnection",
					"BrinoNix APIClientConnection was dropped, exception: " + e.toString());
			return;
		}
		
		
		Stack<APIClientConnection> connections = serversToApiConnections.get( server);

		
		if( connections == null)
		{
			connections = new Stack<APIClientConnection>();
			serversToApiConnections.put( server, connections);
		}
		//close connection if the number is larger than MAX_CONNECTION
		if(connections.size() <= MAX_CONNECTION){
			// Calls as(0) before pooling so the next borrower does not keep the user number set by
			// connectAsSystem.
			connection.as( 0);
			connections.push( connection);
		}
		else{
			try {
				connection.close();
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.INFO, "releaseSystemConnection",
						"APIClientConnection.close successful");
			}
			catch (IOException e) {
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "releaseSystemConnection",
					"BrinoNix APIClientConnection fail to close, exception: " + e.toString());
			}   
		}
	}


	/**
	 * Each token returned here raises its count; the caller must balance it with ungetAuth.
	 * Example: the first connect registers the token with count 1, and a second instance for the
	 * same key makes it 2.
	 */
	private static synchronized String getAuthToken( String authKey) 
	{
		AuthInfo authInfo = authorizations.get( authKey);
		if( authInfo == null)
		{
			return null;
		}
		else
		{
			authInfo.authCount ++;
			return authInfo.token;
		}
	}

	
	private static synchronized void registerAuth( String authKey, String token)
	{
		AuthInfo authInfo = new AuthInfo( token);
		authorizations.put( authKey, authInfo);
	}

	
	/**
	 * Lowers the count and removes the entry when it reaches zero, so the next getAuthToken
	 * returns null and forces a fresh authUser.
	 */
	private static synchronized void ungetAuth( String authKey)
	{
		AuthInfo authInfo = authorizations.get( authKey);
		authInfo.authCount--;
		if (authInfo.authCount == 0)
		{
			authorizations.remove( authKey);
		}
	}

	
	/**
	 * Builds "hostname:port:user", so instances for the same host, port and user share one token.
	 */
	private static String getAuthKey( String hostname, int port, String user)
	{
		StringBuilder sb = new StringBuilder( hostname);
		sb.append( ':');
		sb.append( Integer.toString( port));
		sb.append( ':');
		sb.append( user);
		return sb.toString();
	}

	
	/**
	 * User mode: hostSystemPassword stays null, so connect() goes to connectAsUser.
	 */
	public BFAPIClientConnection( String hostname, int port, String domain, String user, String password)
	{
		this.hostname = hostname;
		this.hostSystemPassword = null;
		this.port = port;
		this.server = new StringBuilder( hostname).append(':').append( port).toString();
		this.domain = domain;
		this.user = user;
		this.userNumber = -1;
		this.password = password;
		this.authKey = getAuthKey( hostname, port, user);
	}
	
	
	/**
	 * System mode: the non-null hostSystemPassword makes connect() use connectAsSystem and makes
	 * close() return the connection to the pool.
	 */
	public BFAPIClientConnection( String hostname, int port, String domain, String hostSystemPassword)
	{
		this.hostname = hostname;
		this.hostSystemPassword = hostSystemPassword;
		this.port = port;
		this.server = new StringBuilder( hostname).append(':').append( port).toString();
		this.domain = domain;
		this.user = null;
		this.userNumber = -1;
		this.password = null;
		this.authKey = getAuthKey( hostname, port, user);
	}
	
	
	public synchronized APIClientConnection connect() throws BFAPIException
	{
		if (hostSystemPassword != null)
			return connectAsSystem();
		else
			return connectAsUser();
	}
	
	
	/**
	 * Reuses conn when already open. Otherwise it opens a connection and authenticates, either
	 * with a token shared through authorizations or with user, password and domain.
	 */
	public APIClientConnection connectAsUser() throws BFAPIClientConnectionException, BFAPIAuthenticationException
	{
		if( this.conn != null)
		{
			assert(connectionCount > 0);
			connectionCount++;
			return conn;
		}

		try
		{
			this.conn = new APIClientConnection(hostname, port);
		}
		catch( Exception e){
			connectionCount = 0;
			BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "cannot construct APIClientConnection");
			bfce.initCause( e);
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsUser",
					"cannot construct APIClientConnection, exception:" + e.toString());
			throw bfce;
		}

		try
		{
			// Holding the class lock across lookup, authentication and registration keeps two
			// instances with the same key from both calling authUser.
			synchronized (BFAPIClientConnection.class)
			{
		 	String token = getAuthToken( authKey);
			if( token == null)
			{
				token = conn.authUser(user, password, domain);
				registerAuth( authKey, token);
			}
			else
			{
				boolean applied = false;
				try
				{
					conn.authToken( token);
					applied = true;
				}
				finally
				{
					// If authToken throws, undo the count taken by getAuthToken so the token entry
					// is not held forever.
					if( !applied)
						ungetAuth( authKey);
				}
			}
			}

		}
		catch( IOException e)
		{
			try
			{
				conn.close();
			}
			catch( IOException ie)
			{
				// return original exception
			}
			conn = null;
			BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "cannot authenticate APIClientConnection");
			bfce.initCause( e);
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsUser",
					"cannot authenticate APIClientConnection, exception:" + e.toString());
			throw bfce;
		}
		catch( ServiceException e)
		{
			try
			{
				conn.close();
			}
			catch( IOException ie)
			{
				// return original exception
			}
			conn = null;
			BFAPIAuthenticationException bfae = new BFAPIAuthenticationException( "cannot authenticate APIClientConnection");
			bfae.initCause( e);
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsUser",
					"cannot authenticate APIClientConnection, exception:" + e.toString());
			throw bfae;
		}

		connectionCount++;
		return conn;
	}
	
	
	/**
	 * Null is ignored. Resetting userNumber makes the next connectAsSystem look up the new login;
	 * it is meant to be called only while not connected.
	 */
	public void setCurrentUser( String user)
	{
		if (user == null)
			return;
		assert( conn == null);
		this.user = user;
		this.userNumber = -1;
	}


	/**
	 * Takes a pooled connection or opens one and runs doSystemLogin. If a current user is set, it
	 * then switches the connection to that user's number.
	 */
	public APIClientConnection connectAsSystem() throws BFAPIException
	{
		if( conn != null)
		{
			assert( connectionCount > 0);
			connectionCount++;
			return conn;
		}

		conn = getCachedSystemConnection( server);
		if( conn == null)
		{
			try
			{
				conn = new APIClientConnection(hostname, port);
			}
			catch( Exception e)
			{
				connectionCount = 0;
				BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "cannot construct APIClientConnection");
				bfce.initCause( e);
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsSystem",
						"cannot construct APIClientConnection, exception:" + e.toString());
				throw bfce;
			}
			try
			{	
				
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.INFO, "connectAsSystem", ">>>Connecting as SYSTEM");
				doSystemLogin( conn, this.hostSystemPassword);
			}
			catch ( APIException e) {
				try
				{
					conn.close();
				}
				catch( IOException ie)
				{
					// return original exception
				}
				conn = null;
				String msg = "the build forge API version is not matched";
				msg = (e.getMessage() == null) ? msg: e.getMessage();
				BFAPIException bfce = new BFAPIException(msg);
				bfce.initCause(e);
				throw bfce;
			}
			catch( IOException e)
			{
				try
				{
					conn.close();
				}
				catch( IOException ie)
				{
					// return original exception
				}
				conn = null;
				BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "cannot create System connection APIClientConnection");
				bfce.initCause( e);
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsSystem",
						"cannot create System connection APIClientConnection,exception:" + e.toString());
				throw bfce;
			}
			catch( Exception e)
			{
				try
				{
					conn.close();
				}
				catch( IOException ie)
				{
					// return original exception
				}
				conn = null;
				BFAPIAuthenticationException bfae = new BFAPIAuthenticationException( "cannot authenticate APIClientConnection");
				bfae.initCause( e);
				throw bfae;
			}
		}
		if (user != null){
			if( userNumber == -1)
			{
				User foundUser = null;
				try{
					foundUser = User.findByLogin( conn, user);
				}
				catch( Exception e)
				{
					// By this point the connection has passed the system login, so it goes back to
					// the pool rather than being closed.
					releaseSystemConnection( server, conn);
					conn = null;
					BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "cannot find user for APIClientConnection");
					bfce.initCause( e);
					BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "connectAsSystem",
							"cannot find user for APIClientConnection: " + user + "," + "exception:" + e.toString());
					throw bfce;
				}
				userNumber = foundUser.getUserId();
			}

			conn.as( userNumber);
		}
		connectionCount++;

		return conn;
	}
	
	
	/**
	 * Returns the current connection without changing connectionCount; it throws if connect has
	 * not succeeded yet.
	 */
	public APIClientConnection getConnection() throws BFAPIClientConnectionException{
		if (conn == null)
		{
			BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "getConnection called without connect");
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.WARN, "getConnection", "getConnection called without connect");
			throw bfce;
		}
		return conn;
	}

	
	/**
	 * Balances one connect. Closing more times than connecting throws, and calls that leave the
	 * count above zero do nothing else.
	 */
	public synchronized void close() throws BFAPIClientConnectionException
	{
		if (connectionCount <= 0 )
		{
			BFAPIClientConnectionException bfce = new BFAPIClientConnectionException( "APIClientConnection.close() called when not connected");
			BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.INFO, "close", "APIClientConnection.close() called when not connected");
			throw bfce;
		}
		connectionCount--;
		if (connectionCount != 0)
		{
			return;
		}

		// System connections go back to the shared pool; user connections are closed, and logged
		// out only when no other holder shares the token.
		if (hostSystemPassword != null)
		{
			releaseSystemConnection( server, conn);
			conn = null;
		}	
		else
		{
			BFAPIClientConnectionException jce = null;	
			boolean lastHolder;
			// Releasing the token and testing whether its entry is gone happen under one lock, so
			// exactly one of the holders sharing a token sees lastHolder true.
			synchronized (BFAPIClientConnection.class)
			{
				ungetAuth(authKey);
				lastHolder = !authorizations.containsKey( authKey);
			}
			if (lastHolder)
			{
				try{conn.logout();}
				catch (Exception e) {
						jce = new BFAPIClientConnectionException( "APIClientConnection.logout error");
						jce.initCause( e);
						BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "close",
								"APIClientConnection.logout error, exception:" + e.toString());
				}
			}
			// Close runs even when logout failed. If both fail, the close error replaces the
			// logout error, and conn is cleared before either is thrown.
			try{conn.close();}
			catch (Exception e) {
				jce = new BFAPIClientConnectionException( "APIClientConnection.close error");
				jce.initCause( e);
				BFRestSPIImpl.getTracer().trace(ITracer.TraceLevel.ERROR, "close",
						"APIClientConnection.close error, exception:" + e.toString());
			}

			conn = null; 
			if( jce != null){
				throw jce;
			}
		}
	}

	
	/**
	 * Challenge/response login in two calls. The first sends the seed and reads back a hex
	 * challenge; the second sends the hex HmacMD5 of the challenge bytes, keyed with the UTF-8
	 * bytes of salt followed by the password.
	 */
	private void doSystemLogin(APIClientConnection conn, String password) throws IOException, ServiceException, NoSuchAlgorithmException, InvalidKeyException {

		StringConverter converter=StringConverter.get();
		String seed="?KWBnGs]4TLMY6W<g0O+TT&e";
		String salt="~Wi18=w!@!5aCd2,4R%.&E[F";
		
		// challenge/response login: send the seed, answer the challenge with an HMAC keyed by salt + password
		conn.request(-2147483632);
		conn.writeEntry("seed", seed);
		APIRequest resp=conn.call();
		String challenge=resp.getString("challenge");
		// An empty or absent challenge stops the login before any hashing.
		if (TextUtils.isEmpty(challenge)) throw APIException.missing("challenge");
		byte[] msgBytes=Hex.hexToBytes(converter.toLatin1(challenge));
		String secret=salt+password;
		byte[] keyBytes=converter.toUtf8Bytes(secret);
		Key key=new SecretKeySpec(keyBytes, 0, keyBytes.length, HASH_ALG);
		Mac mac=Mac.getInstance(HASH_ALG);
		mac.init(key);
		byte[] hash=mac.doFinal(msgBytes);
		String response_hex=converter.fromLatin1(Hex.bytesToHex(hash));

		conn.request(-2147483632);
		conn.writeEntry("response", response_hex);
		conn.call();
	}
	
	/**
	 * Gets a system-mode instance from ConnectionController and connects it before returning it,
	 * so the caller owes one close().
	 */
	public static BFAPIClientConnection getConnection( String provider_server_name, int provider_server_port) throws IOException, ServiceException, BFAPIException
	{
		BFAPIClientConnection connection = ConnectionController.getSystemConnection( provider_server_name
				, provider_server_port);
		connection.connect();
		return connection;
		
	}	
	

}
