/*
 * Starts an RFT-type test adapter from the command line and connects it to a QM server. main
 * parses the arguments, starts a receiver, loads connection info from a named or default file and
 * reads the options file. When the URL, user and password are all present it calls startAdapter;
 * otherwise it shows the monitor's connection tab so they can be entered by hand. startAdapter
 * logs in and reports the result to the shared AdapterMonitor. It registers the adapter when no id
 * is stored, saves the server-assigned id to the options, then starts the adapter thread and
 * records it on the instance.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.AdapterExceptionHandler;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;
import com.ibm.rqm.adapter.rft.options.ArgsParser;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.io.FileNotFoundException;

public class QMRFTAdapter extends RQMAdapter
{
	/**
	 * Passed as the test tool of each AdapterInformation that startAdapter builds.
	 */
	private static final String ADAPTER_TYPE = "com.ibm.rqm.adapter.rft";
	
	/**
	 * Set by startAdapter after start() returns; it stays null until then.
	 */
	private Thread adapterThread = null;

	public QMRFTAdapter(
			ServerInformation serverInfo,
			AdapterInformation adapterInfo) {
		super(serverInfo, adapterInfo);		
	}
	
	/**
	 * Each call returns a new RFTProcessor tied to the given requester and to this adapter.
	 */
	protected AbstractProcessor createProcessor(NewRequester requester)
	{
		return new RFTProcessor(requester,this);
	}
	
	/**
	 * An argument counts as unknown when its entry is still non-null after
	 * ArgsParser.parseArguments has run over the array; an empty array gives false.
	 */
	private static boolean isAnyUnknownArgs(String[] args){
		for(int i=0; i< args.length; i++){
			if(args[i] != null) return true;
		}
		return false;
	}

	public static void main(String[] args) {

		IAdapterConnectionInfo conn = null;
		try {
		
			ArgsParser.parseArguments(args);

		
			boolean unknownargs = isAnyUnknownArgs(args);
		
			if (unknownargs) {
				Logger.Log.error("Ignored unknown args");
			}
			
			// A receiver that fails to start is only logged, and startup goes on.
			try{
				AdapterConnector.getAdapterConnector().startReceiver();
			}catch(Exception e){
				Logger.Log.error("Not able to start the receiver "+e.getMessage());
			}
			
			String fileName =ArgsParser.getConnectionFileName();
			
			// A missing connection file only logs an error and leaves conn null, which later leads
			// to the connection tab.
			try {
				if (fileName != null) {
					conn = AdapterConnectionFactory.getInstance(fileName);
				} else {
					conn = AdapterConnectionFactory.getInstance();
				}
			}catch(FileNotFoundException e){
				Logger.Log.error("Could not find the connection file "+fileName);
			}
			
		} catch (IllegalArgumentException exc) {
			Logger.Log.error("Illegal Argument Exception: "+exc.getMessage());
		} catch(IllegalCommandLineException exc)
		{
			Logger.Log.error("Illegal Command Line Exception: "+exc.getMessage());
		}

		// Runs even when argument or connection handling failed, because the exceptions above are
		// only logged; startAdapter reads the adapter id, polling interval and display name from
		// these options.
		AdapterOptions.parseOptionsFile(null);
		
		//starting the ui here
		if( (conn == null) || ((conn != null) && (conn.hasPassword() == false || conn.hasAdapterURL() == false || conn.hasAdapterUser() == false))){	//no connection file or not valid
			// Reached when there is no connection info, or it lacks a password, adapter URL or
			// user.
			AdapterMonitor.getMonitor().showConnectionTab();
		}else{
			// A null thread from startAdapter, after a handled login or registration failure,
			// still leads to the console tab.
			startAdapter(conn);
			AdapterMonitor.getMonitor().showConsoleTab();
		}
		
	}
	
	/**
	 * Takes the URL, user and password from the connection info and the display name from the
	 * options file.
	 */
	public static Thread startAdapter(IAdapterConnectionInfo conn)
	{
		
		return startAdapter(conn.getAdapterURL(), conn.getAdapterUser(), conn.getAdapterPassword(), AdapterOptions.getAdapterDisplayName());
	}
	
	/**
	 * Returns the started adapter thread, or null when login or registration throws an
	 * AdapterException that AdapterExceptionHandler reports as handled.
	 */
	public static Thread startAdapter(String url, String user, String password, String adapterName)
	{
		//rqm server info
		ServerInformation server = new ServerInformation(url);
		server.setLogin(user);
		server.setPassword(password);
				
		//adapter info
		String adapterId = AdapterOptions.getAdapterId();
		int pollingInterval = AdapterOptions.getPollingInterval();		
		
		String testTool = ADAPTER_TYPE;
		
		AdapterInformation adapterInfo = new AdapterInformation(adapterId, adapterName, testTool);
		adapterInfo.setDescription("This is a Rational Functional Tester Adapter");
		adapterInfo.setPollingInterval(pollingInterval);
		
		// Records the credentials on the shared monitor before login, so it holds them even when
		// login fails.
		AdapterMonitor.getMonitor().setUsedData(url, user, password, adapterName);
		AdapterMonitor.getMonitor().setStarted(true);
		
		Logger.Log.debug("Trying to login to "+url+"as "+user);
		QMRFTAdapter adapter = new QMRFTAdapter(server, adapterInfo);
		AdapterMonitor.getMonitor().setAdapter(adapter);
		// The login result is then reported to the monitor explicitly through the
		// RQM_MSG_LOGIN_SUCCESS or RQM_MSG_LOGIN_FAILED events.
		adapter.getRequester().addConnectionMessageListener(AdapterMonitor.getMonitor());
	
		if (adapter.getRequester().getServer().isConnected())
		{
			AdapterMonitor.getMonitor().connectionMessageEvent("RQM_MSG_LOGIN_SUCCESS",null);
		}
		else
		{
			Exception e = adapter.getRequester().getInitialLoginException();
			if (e != null)
			AdapterMonitor.getMonitor().connectionMessageEvent("RQM_MSG_LOGIN_FAILED",e);
			
			// Only an AdapterException can stop startup here; any other login failure, or no
			// recorded exception, falls through to registration and start.
			if(e instanceof AdapterException)
			{
				AdapterExceptionHandler aeh = new AdapterExceptionHandler(e);
				if(aeh.handleException()) 
				{
					return null;
				}
			}
		}
		// With no stored id, the adapter is registered unless it already reports itself
		// registered, and then whatever id it holds is saved; registration exceptions other than
		// AdapterException are only logged at debug level.
		if (adapterId == null)
		{
			//adapter is not registered
			if (!adapter.getRequester().getAdapter().isRegistered())
			{			
				try {				
					//adapter is not registered , register
					adapter.getRequester().register();				
				}catch(AdapterException e) {
					AdapterExceptionHandler aeh = new AdapterExceptionHandler(e);
					if(aeh.handleException()) {
						return null;
					}
				}catch(Exception e) {						
					Logger.Log.debug("Exception while trying to register: "+e.getMessage());
				}
			}
			//store the id assigned by the server in the options file
			adapterId = adapter.getRequester().getAdapter().getId();
			// A null id is not written to the options file.
			if (adapterId != null) {
				AdapterOptions.updateAdpaterId(adapterId);
			}
		}
		else
		{
			 // A stored id is taken to mean the adapter is already registered.
			 adapter.getRequester().getAdapter().setRegistered(true);
		}
		
		AdapterMonitor.getMonitor().setStarted(true);
		// The thread is kept on the instance so getAdapterThread can return it later.
		Thread thread = adapter.start();
		Logger.Log.debug("Starting the adapter thread");
		adapter.setAdapterThread(thread);
		return thread;
	}

	public void setAdapterThread(Thread thread) {
		this.adapterThread = thread;
	}
	
	public Thread getAdapterThread(){
		return this.adapterThread;
	}

	/**
	 * busy is not declared here, so it comes from RQMAdapter.
	 */
	public void setBusy(boolean flag) {
		this.busy = flag;
	}

	public boolean isBusy() {
		return this.busy;
	}

	public boolean isExecutionLoopRunning() {
		return super.isExecutionLoopRunning();
	}
}
