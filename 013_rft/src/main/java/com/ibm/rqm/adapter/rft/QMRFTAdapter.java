/*
 * Starts an RFT test adapter against a test management server, taking credentials from
 * command-line arguments, from a connection file or saved connection data, or else leaving the
 * user at the monitor's connection tab. main parses the arguments and the options file, then hands
 * the credentials to startAdapter. startAdapter builds a ServerInformation with proxy settings,
 * checks the login, resolves the project area alias, verifies or performs registration and starts
 * the adapter thread. The AdapterMonitor singleton is updated along the way, so the UI shows login
 * results and the data in use. Each requester gets an RFTProcessor, which runs tasks and sets this
 * adapter's busy flag.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.Messages;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.AdapterExceptionHandler;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;
import com.ibm.rqm.adapter.rft.options.ArgsParser;
import com.ibm.rqm.adapter.rft.options.RFTAdapterConnectionInfo;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class QMRFTAdapter extends RQMAdapter {

	/**
	 * Type string given to every AdapterInformation built in this class, whether for starting or
	 * for listing project areas.
	 */
	private static final String ADAPTER_TYPE = "com.ibm.rqm.adapter.rft";
	private Thread adapterThread = null;
	/**
	 * Changed only through setBusy; RFTProcessor sets it to true when it starts an execution
	 * thread.
	 */
	private boolean busy = false;

	public QMRFTAdapter(ServerInformation serverInfo,
			AdapterInformation adapter) {
		super(serverInfo, adapter);
	}

	@Override
	protected AbstractProcessor createProcessor(NewRequester requester) {
		// The processor keeps this adapter so it can mark it busy and stop it when a handled
		// exception calls for that.
		return new RFTProcessor(requester, this);
	}

	private static boolean isAnyUnknownArgs(String[] args) {
		// Returns true as soon as any entry is non-null, so an empty array or one of all nulls
		// gives false.
		for (int i = 0; i < args.length; i++) {
			if (args[i] != null) {
				return true;
			}
		}
		return false;
	}

	public static void main(String[] pargs) {
		Logger.Log.error("Adapter Called with arguments \n");

		boolean startFromCommandline = false;

		// Builds one string such as " [0]-x [1]****" so all option names show up on a single debug
		// line with their values masked.
		String argsIn = "";
		for (int i = 0; i < pargs.length; i++) {
			// An entry is shown only when it starts with "-" and has no '='; for
			// {"-user","bob","-x=1"} the result is " [0]-user [1]**** [2]****".
			argsIn = argsIn + " [" + i + "]"
					+ (pargs[i] != null && pargs[i].startsWith("-") && pargs[i].indexOf('=') < 0 ? pargs[i] : "****");
		}
		Logger.Log.debug("InputArguments = " + argsIn);

		IAdapterConnectionInfo conn = null;
		try {
			// If parsing throws, the receiver start and the connection lookup below are skipped,
			// so conn stays null, startFromCommandline stays false and the connection tab is
			// shown.
			ArgsParser.parseArguments(pargs);
			boolean unknownargs = isAnyUnknownArgs(pargs);
			if (unknownargs) {
				Logger.Log.error("Ignored unknown args");
			}

			try {
				// A receiver failure is only logged; startup goes on without it.
				AdapterConnector.getAdapterConnector().startReceiver();	
			}catch (Exception e){
				Logger.Log.error("Not able to start the receiver " + e.getMessage());
			}

			String fileName = ArgsParser.getConnectionFileName();
			try {

				if (fileName != null) { // if ConnectionFile provided
										// Use connection file
					Logger.Log.error("Fetching Connection File : " + fileName);
					conn = AdapterConnectionFactory.getInstance(fileName);
				} else { // no connection file
					Logger.Log
					.error("No connection file name provided");
					// Only when every required argument is present does the command-line path run;
					// otherwise previously saved connection data is loaded.
					if (ArgsParser.isAllArgrumentsAvailable()) {
						startFromCommandline = true;
					} else {
						Logger.Log.error("Missing commandline argument(s)... looking for the saved Data");
						conn = AdapterConnectionFactory.getInstance();
					}

				}
			} catch (FileNotFoundException e) {
				// conn stays null here, which later routes to the connection tab.
				Logger.Log.error("Could not find the connection file " + fileName );
			}
		} catch (IllegalArgumentException exc) {
			Logger.Log.error("Illegal Argument Exception: " + exc.getMessage());
		} catch (IllegalCommandLineException exc) {
			Logger.Log.error("Illegal Command Line Exception: "
					+ exc.getMessage());
		}

		// Runs before either start path because startAdapter reads the adapter id, polling
		// interval, display name and proxy fallbacks from AdapterOptions.
		AdapterOptions.parseOptionsFile(null);

		if (!startFromCommandline) {
			// A connection needs password, URL and user all present; missing any one of them sends
			// the user to the connection tab instead of starting.
			if (conn != null && conn.hasPassword() && conn.hasAdapterURL()
					&& conn.hasAdapterUser()) {

				Logger
						.Log
						.debug("StartAdapter. arguments picked from connection file");

				// The project area comes from RFTAdapterConnectionInfo's static state, not from
				// conn itself.
				String projectAreaName = RFTAdapterConnectionInfo
						.getProjectArea();
				Logger.Log.info("Fetched ProjectAreaName from connectionfile["
						+ projectAreaName + "]");
				startAdapter(conn, projectAreaName);

				AdapterMonitor.getMonitor().setProjectArea(projectAreaName);
				AdapterMonitor.getMonitor().showConsoleTab();
			} else {
				Logger.Log
						.debug("Missing few arguments.... Show the Connection Tab");
				AdapterMonitor.getMonitor().showConnectionTab();
			}
		} else { // read from cmd line
			Logger.Log.info("Adapter started with command line arguments");
			String projectArea = ArgsParser.getFprojectarea();
			if (projectArea == null) {
				Logger.Log
						.info("Project Area Not Found in arguments. Setting to default");
				// The readable name is used here; startAdapter falls back to the URL-encoded alias
				// "Quality+Manager" if no alias matches.
				projectArea = "Quality Manager";
			}
			startAdapter(ArgsParser.getFRepository(),
					ArgsParser.getFUser(), ArgsParser.getFPassword(),
					ArgsParser.getFAdapterName(), projectArea,
					ArgsParser.getFAuthenticationType(), ArgsParser.getFKerberosConfigPath(),
					ArgsParser.getFCertificatePath(), ArgsParser.getFCertificatePassword(),
					ArgsParser.getFKeystoreAlias());
			// Passes the values actually used to the monitor so the configure tab shows them.
			AdapterMonitor.getMonitor().setUsedData(
					ArgsParser.getFRepository(), ArgsParser.getFUser(),
					ArgsParser.getFPassword(), ArgsParser.getFAdapterName(),
					projectArea);
			AdapterMonitor.getMonitor()
					.updateConfigureTabItemsWithUseddata();
			AdapterMonitor.getMonitor().showConsoleTab();

		}

	}

	public static Thread startAdapter(IAdapterConnectionInfo conn,
			String projectArea) {
		// The adapter name comes from the options file's display name, not from the connection
		// data.
		return startAdapter(conn.getAdapterURL(), conn.getAdapterUser(), conn
				.getAdapterPassword(), AdapterOptions.getAdapterDisplayName(),
				projectArea, conn.getAuthenticationType(), conn.getKerberosConfigPath(),
				conn.getCertificatePath(), conn.getCertificatePassword(), conn.getKeystoreAlias());
	}
	
	public static Map<String, String> getProjectAreas( String url, String user, String password, String adapterName,
			String authType, String kerberosConfigPath, String certificatePath, String certificatePassword, String keystoreAlias){
	    ServerInformation serverInfo = createServerInformation(url, user, password, authType, kerberosConfigPath,
	    		certificatePath, certificatePassword, keystoreAlias);
	    String adapterId = AdapterOptions.getAdapterId();
	    AdapterInformation adapterInfo = new AdapterInformation(adapterId,
	        adapterName, ADAPTER_TYPE);
	    // A throwaway adapter is built only to reach its requester; it is never started.
	    QMRFTAdapter adapter = new QMRFTAdapter(serverInfo,
	        adapterInfo);
	    // Returns null rather than an empty map when the server does not offer the projects
	    // service.
	    if( isProjectAreaSupported(serverInfo) ){
	      Map<String, String> projareas = adapter.getRequester().getAllProjectAreas();
	      return projareas;
	    }
	    return null;
	  }
	
	// Looks up the alias (map key) of the project area with the given name
	private static String getRQMProjectAreaAlias(ServerInformation serverInfo, AdapterInformation adapterInfo, String projectArea){
		QMRFTAdapter adapter = new QMRFTAdapter(serverInfo,
		  adapterInfo);
		String projAlias = null;
		  Logger.Log.debug("Fetching project area Alias for Name : " + projectArea);
		if (projectArea != null && projectArea != ""){
			Map <String, String> projectAreas = adapter.getRequester().getAllProjectAreas();    	
			if ( projectAreas != null ){
				// Values and keys are walked in step, which pairs them correctly because both
				// views of one unmodified map iterate in the same entry order. The first name
				// match wins; no match, a null map or a null name gives null.
				Iterator<String> itr = projectAreas.values().iterator();
				Iterator<String> itrA = projectAreas.keySet().iterator();
				while ( itr.hasNext()){
					String area = itr.next().toString();			
					String alias = itrA.next().toString();
			        if ( area.equals(projectArea) ){
			        	projAlias = alias;
			        	break;
			        }		        
				}
			}
		}
		return projAlias;
	}
	
	private static boolean loginToServer(ServerInformation serverInfo){
		try{
			URL url = new URL(serverInfo.getUrl());
			// The boolean result is ignored by isProjectAreaSupported, so a failed login only
			// shows up later as a failed service request.
			RQMConnectionHelper.login(url, serverInfo.getLogin(), serverInfo.getPassword());
			Logger.Log.error("Login Success... user["+serverInfo.getLogin()+"] " +
					"repository["+serverInfo.getUrl()+"]");

			return true;
		}catch (Exception e){
			Logger.Log.error("Login Error " + e.getMessage());
			return false;
		}
	}
	
	public static boolean isProjectAreaSupported(ServerInformation serverInfo) {
	    try {	      	    	
	    	try {
		      // A NullPointerException from the connection check is treated like "not connected"
		      // and also leads to a login.
		      if(!serverInfo.isConnected()) {
		        loginToServer(serverInfo);
		      }
		    }catch(NullPointerException e) {
		    	loginToServer(serverInfo);
		    }
   
	    	StringBuffer sb = new StringBuffer(serverInfo.getUrl());
	        sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
	        sb.append("/projects");
	        URL projAreaUrl = new URL(sb.toString());
	      
	      Map responseMap = RQMConnectionHelper.getFromServer(projAreaUrl);
	      Integer responseCode = (Integer)responseMap.get("rqm_responseCode");
	      // Only 501 and 403 count as unsupported; any other code gives true. A missing code
	      // throws on unboxing, which the catch turns into false.
	      if( (responseCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED) || (responseCode==HttpURLConnection.HTTP_FORBIDDEN) ){
	        return false;
	      }
	      return true;
	     
	    } catch (Exception e) {
	      Logger.Log.error(Messages.getString("NewRequester.288") + e.getMessage());
	    }
	    return false;
	  }
	
	/**
	 * The server information with the credentials of the given authentication type and the proxy
	 * settings.
	 */
	private static ServerInformation createServerInformation(String url, String user, String password,
			String authType, String kerberosConfigPath, String certificatePath, String certificatePassword,
			String keystoreAlias) {
		ServerInformation serverInfo = new ServerInformation(url);
		serverInfo.setLogin(user);
		serverInfo.setPassword(password);
		serverInfo.setAuthenticationType(authType);
		serverInfo.setKerberosConfigPath(kerberosConfigPath);
		serverInfo.setCertificatePath(certificatePath);
		serverInfo.setCertificatePassword(certificatePassword);
		serverInfo.setKeystoreAlias(keystoreAlias);
		setProxyInfo(serverInfo);
		return serverInfo;
	}

	/**
	 * Proxy settings from the command line, else from the options file.
	 */
	public static void setProxyInfo(ServerInformation serverInfo) {
		// Each proxy field is chosen on its own, so a command-line proxy host can combine with a
		// port from the options file.
		serverInfo.setProxy(ArgsParser.getFproxy() != null ? ArgsParser.getFproxy() : AdapterOptions.getProxy());
		serverInfo.setProxyPort(ArgsParser.getFproxyPort() != null ? ArgsParser.getFproxyPort() : AdapterOptions.getProxyPort());
		serverInfo.setProxyUser(ArgsParser.getFproxyUser() != null ? ArgsParser.getFproxyUser() : AdapterOptions.getProxyUser());
		serverInfo.setProxyPassword(ArgsParser.getFproxyPassword() != null ? ArgsParser.getFproxyPassword() : AdapterOptions.getProxyPassword());
	}

	/**
	 * A proxy, when set, needs a port from 1 to 65535.
	 */
	public static boolean validateProxyInfo(ServerInformation serverInfo) {
		// No proxy means nothing to check.
		if (serverInfo.getProxy() == null)
			return true;
		try {
			// " 8080 " trims to 8080 and passes; "0", "70000", a non-number or a null port all
			// fall through to the error log and false.
			int port = Integer.parseInt(serverInfo.getProxyPort().trim());
			if (port > 0 && port <= 65535)
				return true;
		} catch (Exception e) {
			// not a number
		}
		Logger.Log.error("Invalid proxy port [" + serverInfo.getProxyPort() + "] for proxy " + serverInfo.getProxy());
		return false;
	}

	public static Thread startAdapter(String url, String user,
			String password, String adapterName, String projectArea,
			String authType, String kerberosConfigPath, String certificatePath,
			String certificatePassword, String keystoreAlias) {

		Logger.Log.info("StartAdapter URL[" + url + "] User [" + user
				+ "] AdapterName[" + adapterName + "] ProjectArea["
				+ projectArea + "]");

		ServerInformation serverInfo = createServerInformation(url, user, password, authType,
				kerberosConfigPath, certificatePath, certificatePassword, keystoreAlias);
		// An invalid proxy port stops startup before any adapter is built or the monitor is marked
		// started.
		if (!validateProxyInfo(serverInfo))
			return null;
		String adapterId = AdapterOptions.getAdapterId();
		int pollingInterval = AdapterOptions.getPollingInterval();
		AdapterInformation adapterInfo = new AdapterInformation(adapterId,
				adapterName, ADAPTER_TYPE);
		adapterInfo.setDescription("This is a Rational Functional Tester Adapter");
		adapterInfo.setPollingInterval(pollingInterval);

		AdapterMonitor.getMonitor().setStarted(true);
		
		QMRFTAdapter adapter = new QMRFTAdapter(serverInfo, adapterInfo);
		
		AdapterMonitor.getMonitor().setAdapter(adapter);

		adapter.getRequester().addConnectionMessageListener(
				AdapterMonitor.getMonitor());

		// The connection state comes from the requester's own server object, which the adapter
		// constructor set up.
		if (adapter.getRequester().getServer().isConnected()) { // valid connection made
			Logger.Log.info ("Connected=true. Setting the url");
			AdapterMonitor.getMonitor().setUrl(url);
			AdapterMonitor.getMonitor().connectionMessageEvent(
					"RQM_MSG_LOGIN_SUCCESS", null);
		} else {
			Exception e=adapter.getRequester().getInitialLoginException();
			if (e != null){
				Logger.Log.info("Initial Login");
				AdapterMonitor.getMonitor().connectionMessageEvent(
						"RQM_MSG_LOGIN_FAILED", e);				
			}				
				
			// instanceof is false for null, so a missing login exception skips this. Startup is
			// aborted only when the handler reports true.
			if (e instanceof AdapterException) {
				AdapterExceptionHandler aeh = new AdapterExceptionHandler(e);
				if (aeh.handleException())
					return null;
			}
		}

		// The alias is set only when the projects service exists; otherwise serverInfo keeps
		// whatever alias it had.
		if (isProjectAreaSupported(serverInfo)) {	    		    	
			String projectAlias = getRQMProjectAreaAlias(serverInfo, adapterInfo, projectArea); 
			Logger.Log.info("Project Area Alias for " + projectArea + " is " + projectAlias);
			if (projectAlias == null){
				Logger.Log.info("Project Area Alias Not Found for Name '"  + projectArea + "' Setting default");
				projectAlias = "Quality+Manager";
			}
			serverInfo.setProjectAreaAlias(projectAlias);
		}
		// A stored id is trusted only when the server confirms the registration; an unregistered
		// id or any error clears it so the block below registers again.
		if (adapterId != null) {
			
			try {
				if (adapter.getRequester().isAdapterRegistered()) {
					adapter.getRequester().getAdapter().setRegistered(true);
				} else {
					adapterId = null;
				}
			} catch (Exception e) {
				adapterId = null;
			}
		}
		if (adapterId == null) { // may be not registered in the server
			
			// Registration is skipped if the requester's adapter is already marked registered. A
			// handled AdapterException aborts startup, while other exceptions are only logged.
			if (!adapter.getRequester().getAdapter().isRegistered()) {
				try {
					adapter.getRequester().register();
				} catch (AdapterException e) {
					AdapterExceptionHandler aeh = new AdapterExceptionHandler(e);
					if (aeh.handleException())
						return null;
				} catch (Exception e) {					
					Logger.Log
							.debug("Exception while trying to register: " + e.getMessage());
				}
			}
			// The id is read back after registration and saved to the options file, so the next
			// start can reuse it.
			adapterId = adapter.getRequester().getAdapter().getId();
			if (adapterId != null)
				AdapterOptions.updateAdpaterId(adapterId);
		}

		AdapterMonitor.getMonitor().setStarted(true);

		// The thread is kept on the adapter so getAdapterThread can return it later; callers also
		// get it as the return value, or null on any earlier abort.
		Thread thread = adapter.start();
		Logger.Log.debug("Starting the adapter thread\n\n");

		adapter.setAdapterThread(thread);
		return thread;
	}
	
	public void setAdapterThread(Thread t){
		adapterThread = t;
	}
	
	public Thread getAdapterThread(){
		return adapterThread;
	}
	
	public void setBusy(boolean flag){
		busy = flag;		
	}

	public boolean isBusy() {
		return this.busy;
	}
	
	@Override
	public boolean isExecutionLoopRunning(){
		return super.isExecutionLoopRunning(); // to make it public
	}


}
