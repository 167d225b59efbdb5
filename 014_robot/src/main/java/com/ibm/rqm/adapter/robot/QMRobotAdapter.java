/*
 * Connects a Rational Robot execution adapter to a Quality Manager server and ties it to the
 * AdapterMonitor UI singleton. main parses the command line, loads connection info from a file (or
 * the factory default) and reads the options file. If the URL, user and password are all present,
 * it either only shows the console (start mode "-c") or calls startAdapter; otherwise it shows the
 * connection tab. startAdapter builds server and adapter descriptions, probes the server's
 * projects service to decide whether project areas apply, resolves the project alias, registers if
 * needed and starts the adapter thread. getProjectAreas runs the same probe before listing project
 * areas.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.Messages;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.options.AdapterOptions;
import com.ibm.rqm.adapter.robot.options.ArgsParser;
import com.ibm.rqm.adapter.robot.options.RobotAdapterConnectionInfo;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class QMRobotAdapter extends RQMAdapter {

	/**
	 * Passed as the adapter type in both places here that build an AdapterInformation.
	 */
	private static final String ADAPTER_TYPE = "com.ibm.rqm.executionframework.common.scripttype.robot";
	
	public QMRobotAdapter(ServerInformation server, AdapterInformation adapter) {
		super(server, adapter);
		
	}

	/**
	 * Every request this adapter handles is processed by a RobotProcessor bound to this adapter
	 * instance.
	 */
	protected AbstractProcessor createProcessor(NewRequester requester)
	{
		return new RobotProcessor(requester, this);
	}

	/**
	 * Plain case-insensitive ordering of x and y; negative, zero or positive as
	 * compareToIgnoreCase returns, and a null x throws.
	 */
	private static int TrimAndCompare(String x,String y)
	{
		return(x.compareToIgnoreCase(y));
	}
	
	/**
	 * Reads state left by ArgsParser.parseArguments, so it must run after it. It returns false
	 * only for a single argument when the parsed start mode is "-s", or for exactly nine arguments
	 * when the parser reports a valid command line. Any other count gives true, e.g. three
	 * arguments always count as unknown.
	 */
	private static boolean isAnyUnknownArgs(String[] args)
    {
        boolean retVal = true;
        if( args.length == 1 )
        {
            if ((ArgsParser.getStartMode().equals("-s")) || (ArgsParser.getStartMode().equals("-s")))
                retVal = false;
        }
        else
        {
            // Check for all valid args
        	if ((args.length == 9))
            {
                if (ArgsParser.isInvalidCommandLine())
                {
                    retVal = true;
                }
                else
                    retVal = false;
            }
        }
        return retVal;
    }
	
	public static void main(String[] args)
	{
		IAdapterConnectionInfo newConn = null;
		String fileName = null;

		try
        {
			
            // Parsing comes first because every later ArgsParser getter reads what this call
            // stored.
            ArgsParser.parseArguments(args);

            // Invalid or unknown arguments are only logged; startup continues either way.
            if (ArgsParser.isInvalidCommandLine())
            {
                DebugTrace.Log("Invalid CommandLine");
            }
            else if (isAnyUnknownArgs(args))
            {
                // If there are any other arguments then also log this data
                DebugTrace.Log("Unknown Arguments ");
            }

            // A null file name makes the factory fall back to its default connection source.
            fileName = ArgsParser.getConnectionFileName();
            DebugTrace.Log("Connection File : " + fileName);

            // A missing connection file is swallowed and leaves newConn null, which routes startup
            // to the connection tab below.
            try
            {
                if (fileName != null)
                {
                	newConn = AdapterConnectionFactory.getInstance(fileName);
                }
                else
                {
                	newConn = AdapterConnectionFactory.getInstance();
                }
            }
            catch(FileNotFoundException e)
            {
            }
        }
        catch (IllegalArgumentException e)
        {
        } catch (IllegalCommandLineException e) {
		}

        // Options must be loaded before startAdapter reads the display name and adapter id from
        // AdapterOptions.
        AdapterOptions.parseOptionsFile(null);
        
        // Startup goes ahead only with a password, an adapter URL and a user; anything less sends
        // the user to the connection tab to enter them.
        if( newConn != null && newConn.hasPassword() && newConn.hasAdapterURL() && newConn.hasAdapterUser() )
        {
        	String projectArea = RobotAdapterConnectionInfo.getProjectArea();
        	DebugTrace.Log("Fetched ProjectAreaName from connectionfile["+projectArea+"]");
        	// In "-c" mode the adapter is not started here; the console is only prepared with the
        	// project area.
        	if( ArgsParser.getStartMode().equals("-c") )
        	{
        		AdapterMonitor.getMonitor().setProjectArea(projectArea);
        		AdapterMonitor.getMonitor().showConsoleTab();
        	}
        	else
        	{
        		startAdapter(newConn,projectArea);
        		AdapterMonitor.getMonitor().setProjectArea(projectArea);
        		AdapterMonitor.getMonitor().showConsoleTab();
        	}
        }
        else
        {
            AdapterMonitor.getMonitor().showConnectionTab();
        }
        
	}
	
	/**
	 * Unpacks the connection info and the display name from the options, then delegates to the
	 * five-argument startAdapter.
	 */
	public static Thread startAdapter(IAdapterConnectionInfo conn, String projectArea)
	{
		
		DebugTrace.Log("Connection Info URL = " + conn.getAdapterURL() + ", User = " + conn.getAdapterUser() + ", AdapterName = " + AdapterOptions.getAdapterDisplayName() + " projectArea=" + projectArea);

		return startAdapter(conn.getAdapterURL(),conn.getAdapterUser(),conn.getAdapterPassword(),AdapterOptions.getAdapterDisplayName(),projectArea);
	}
	
	
	/**
	 * Cookie state in the connection helper is cleared before a separate adapter is built only to
	 * query the server, so the query does not reuse an earlier session's cookie.
	 */
	public static Map<String, String> getProjectAreas(String url,String user,String password,String adapterName) {
		RQMConnectionHelper.clearCookie();
		ServerInformation server = new ServerInformation(url);
		server.setLogin(user);
		server.setPassword(password);
		String adapterId = AdapterOptions.getAdapterId();
		

		AdapterInformation adapterInfo = new AdapterInformation(adapterId, adapterName, ADAPTER_TYPE);
		QMRobotAdapter adapter = new QMRobotAdapter(server, adapterInfo);
		return getProjectAreas(adapter,server);
	}
	
	/**
	 * A null server falls back to the requester's own server. The result is null when the server
	 * fails the project-area probe, otherwise the requester's full project-area map.
	 */
	public static Map<String, String> getProjectAreas(QMRobotAdapter adapter , ServerInformation server)
	{
		//get the projects here
		if(server== null)
		{
			server = adapter.getRequester().getServer();
		}
		if( isProjectAreaSupported(server))
		{
			Map<String, String> projects = adapter.getRequester().getAllProjectAreas();
			return projects;
		}
		return null;
	}
	
	/**
	 * Map keys are aliases and values are display names. The loop walks values() and keySet() side
	 * by side, relying on both iterating the same map in the same order, and returns the key of
	 * the first value equal to projectArea. For example, {"QM1" -> "My Area"} with projectArea "My
	 * Area" gives "QM1"; no match or a null map gives null.
	 */
	private static String getRQMProjectAreaAlias(ServerInformation server,QMRobotAdapter adapter , AdapterInformation adapterInfo,String projectArea)
	{
		if(adapter== null)
		{
			adapter = new QMRobotAdapter(server, adapterInfo);
		}
		String projAlias = null;
		DebugTrace.Log("Fetching project area Alias for Name : " + projectArea);
		if( projectArea != null && projectArea != "")
		{
			Map<String,String>projectAreas = adapter.getRequester().getAllProjectAreas(); 
			
			if( projectAreas != null )
			{
				Iterator<String> itr = projectAreas.values().iterator();
				Iterator<String> itrA = projectAreas.keySet().iterator();
				String area,alias;
				while( itr.hasNext() )
				{
					area = itr.next().toString();
					alias = itrA.next().toString();
					if( area.equals(projectArea))
					{
						projAlias = alias;
						break;
					}
				}
			}
		}
		return projAlias;
	}
	
	/**
	 * Any exception from URL parsing or login is logged and reported as false; nothing is
	 * rethrown.
	 */
	private static boolean loginToServer(ServerInformation server)
	{
		try
		{
			URL url = new URL(server.getUrl());
			RQMConnectionHelper.login(url, server.getLogin(), server.getPassword());
			DebugTrace.Log("Login Success... user["+server.getLogin()+"] repository[" + server.getUrl() + "]");
			return true;
		}
		catch(Exception e)
		{
			DebugTrace.Log("Login Error "+ e.getMessage());
		}
		return false;
	}
	
	/**
	 * Logs in when the server reports it is not connected, or when that check throws a
	 * NullPointerException. It then issues a GET to <server
	 * url>/secure/service/com.ibm.rqm.integration.service.IIntegrationService/projects. Codes
	 * other than 501 and 403 count as supported. Any exception in the whole sequence is logged and
	 * gives false.
	 */
	public static boolean isProjectAreaSupported(ServerInformation server) 
	{
		try {
			try
			{
				if(!server.isConnected()) {
					// The login result is ignored; the projects probe below decides the outcome.
					loginToServer(server);
				}
			}
			catch(NullPointerException e)
			{
				// login if we get null pointer exception
				loginToServer(server);
			}
			// Servers without project area support answer 501 or 403 on the projects collection
			StringBuffer sb = new StringBuffer(server.getUrl());
			sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
			sb.append("/projects");
			URL projAreaUrl = new URL(sb.toString());
			Map responseMap = RQMConnectionHelper.getFromServer(projAreaUrl);
			// A missing response code unboxes to a NullPointerException in the comparison below,
			// which the outer catch turns into false.
			Integer responseCode = (Integer) responseMap.get("rqm_responseCode");
			if ((responseCode == HttpURLConnection.HTTP_NOT_IMPLEMENTED || responseCode == HttpURLConnection.HTTP_FORBIDDEN)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			DebugTrace.Log(Messages.getString("NewRequester.288") + e.getMessage()); //$NON-NLS-1$
		}
		return false;
	}
	
	
	/**
	 * The monitor is told the adapter is started before any server work, and setStarted(false) is
	 * applied only if registration fails. The cookie is cleared before the adapter is constructed,
	 * so its requester begins without an earlier session's cookie.
	 */
	public static Thread startAdapter(String url,String user,String password,String adapterName,String projectArea)
	{
	
		ServerInformation server = new ServerInformation(url);
		server.setLogin(user);
		server.setPassword(password);
		
		String adapterId = AdapterOptions.getAdapterId();
		AdapterInformation adapterInfo = new AdapterInformation(adapterId, adapterName,
				ADAPTER_TYPE);
		adapterInfo.setDescription("This is a Rational Robot Adapter");
		adapterInfo.setPollingInterval(3);
		

		AdapterMonitor.getMonitor().setUsedData(url, user, password, adapterName,projectArea);
		AdapterMonitor.getMonitor().setStarted(true);
		RQMConnectionHelper.clearCookie();
		QMRobotAdapter adapter = new QMRobotAdapter(server, adapterInfo);
		AdapterMonitor.getMonitor().setAdapter(adapter);
		adapter.getRequester().addConnectionMessageListener(AdapterMonitor.getMonitor());
		// The login-success event is sent to the monitor only if the requester's server already
		// reports a connection.
		if( adapter.getRequester().getServer().isConnected())
		{
			AdapterMonitor.getMonitor().setUrl(url);
			AdapterMonitor.getMonitor().connectionMessageEvent("RQM_MSG_LOGIN_SUCCESS", null);
		}
		// Without project-area support the server's alias is left as it was; with support, a
		// missing match falls back to the fixed alias below.
		if( isProjectAreaSupported(server))
		{
			String projectAlias = getRQMProjectAreaAlias(server,adapter,adapterInfo,projectArea);
			DebugTrace.Log("Project Area Alias for " + projectArea + " is " + projectAlias);
			if( projectAlias == null )
			{
				DebugTrace.Log("Project Area Alias Not Found for Name '" + projectArea +"' Setting default");
				projectAlias = "Quality+Manager";
			}
			server.setProjectAreaAlias(projectAlias);
		}
		// Registration failures are logged and the adapter is not started.
		if (!adapter.getRequester().getAdapter().isRegistered()) {
			try {
				adapter.getRequester().register();
			} catch (Exception e1) {
				DebugTrace.Log("Adapter registration failed: " + e1.getMessage());
				AdapterMonitor.getMonitor().setStarted(false);
				return null;
			}
		} 
		// The id reported after registration is written back to the options; a null id leaves the
		// stored one unchanged.
		adapterId = adapter.getRequester().getAdapter().getId();
		if (adapterId != null) {
			AdapterOptions.updateAdpaterId(adapterId);
		}		
			
		// Reaching this point means either the adapter was already registered or register()
		// returned without throwing.
		adapter.getRequester().getAdapter().setRegistered(true);
		AdapterMonitor.getMonitor().setStarted(true);
		// The caller gets the adapter's execution thread, or null from the earlier return if
		// registration failed.
		Thread thread = adapter.start();
		return thread;
	}
	
	@Override
	public boolean isExecutionLoopRunning() {
		return super.isExecutionLoopRunning();
	}
}
