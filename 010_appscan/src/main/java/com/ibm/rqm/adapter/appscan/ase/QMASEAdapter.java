/*
 * Starts the AppScan Enterprise adapter process from the command line. main first reads its flags,
 * then either writes a stop flag file and exits, or collects the server URL and credentials from
 * one of three sources: a saved connection file, interactive prompts, or the remaining arguments.
 * A first instance lists the project areas; main then builds and registers one adapter per project
 * area, checks the AppScan client's database version, removes any leftover stop file, and starts
 * each adapter thread together with its own StopMonitor. The static server field keeps the first
 * ServerInformation that any instance was built with. The overridden stop stops the ASEProcessor
 * before the base stop runs.
 */
package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.library.CommandLineParser;
import com.ibm.rqm.adapter.library.ConnectionInfo;
import com.ibm.rqm.adapter.library.IllegalCommandLineException;
import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry class for App Scan Enterprise Adapter.
 */
public class QMASEAdapter extends RQMAdapter {

    /**
     * Passed to setPollingInterval only on the AdapterInformation that main builds before the
     * project-area loop.
     */
    private static final int POLLING_INTERVAL = 3;
    private static final String ADAPTER_TYPE = "com.ibm.rqm.appscan.common.scripttype.ase";  //$NON-NLS-1$
    private static final String ARGUMENT_CREATE_CONN_FILE = "-createConnectionFile"; //$NON-NLS-1$
    private static final String ARGUMENT_USE_CONN_FILE = "-useConnectionFile"; //$NON-NLS-1$
    private static final String ARGUMENT_ASK = "-ask"; //$NON-NLS-1$
    private static final String ARGUMENT_STOP = "-stop"; //$NON-NLS-1$
    /**
     * Both names are resolved against the canonical working directory. StopMonitor builds the stop
     * path the same way, so the driver and the adapters must share one working directory.
     */
    public static final String CONNECTION_FILE = "AppScanAdapterConnection.properties"; //$NON-NLS-1$
    public static final String STOP_FILE = "adapter.stop"; //$NON-NLS-1$

    /**
     * Because main constructs the listing instance first, this keeps that instance's
     * ServerInformation, which has no project-area alias, for getServer callers.
     */
    private static ServerInformation server;

    public static ServerInformation getServer(){
    	return server;
    }

    /**
     * Constructor for App Scan Enterprise Adapter.
     * @param serverInfo Information about the server.
     * @param adapterInfo Information about the adapter.
     */
    public QMASEAdapter(ServerInformation serverInfo, AdapterInformation adapterInfo) {
        super(serverInfo, adapterInfo);

        // Only the first constructor call fills the field; later instances for each project area
        // leave it unchanged.
        if (server == null){
        	server = serverInfo;
        }
    }

    @Override
    protected AbstractProcessor createProcessor(NewRequester requester) {
        // Each adapter instance gets its own ASEProcessor bound to its own requester, so the cast
        // in stop holds.
        return new ASEProcessor(requester);
    }
    
    /**
     * Synchronized so that a call from a StopMonitor thread and any other caller run one at a time
     * on the same adapter.
     */
    @Override
    public synchronized void stop() {
    	((ASEProcessor)processor).stop();
    	super.stop();
    }

    /**
     * Main method of the application. Creates a {@link QMASEAdapter} instance with provided command line arguments.
     * If no arguments are specified or the arguments are not properly formatted,
     * this returns error and exits.
     * @param args Command line arguments.
     */
    public static void main(String[] args) {
        boolean createConnectionFile = false;
        boolean useConnectionFile = false;
        boolean ask = false;
        boolean stop = false;
        // calculate the connectionFile path
        File currentDir = new File(".");  //$NON-NLS-1$
        String connectionFile = null;
        String stopFile = null;
        try {
            // For example, a working directory of /opt/adapter gives
            // /opt/adapter/AppScanAdapterConnection.properties. If the canonical path cannot be
            // read, the process exits with status 1.
            connectionFile = new StringBuilder(currentDir.getCanonicalPath()).append(File.separator).append(CONNECTION_FILE).toString();
            stopFile = new StringBuilder(currentDir.getCanonicalPath()).append(File.separator).append(STOP_FILE).toString();
        } catch (IOException ioe) {
            Logger.Log.error(ioe.getMessage(), ioe);
            System.exit(1);
        }
        // This default is kept unless -adapter is given. In the plain-argument branch it is
        // replaced by the parser's adapter id.
        String adapterId = "AppScanAdapter";  //$NON-NLS-1$
        ConnectionInfo conn = null;
        IAdapterConnectionInfo connInfo = null;
        if ((args != null) && (args.length > 0)) {
            // Flags are matched case-insensitively and unknown arguments are skipped here. For
            // example, ["-ask","-adapter","X"] sets ask, sets adapterId to "X", and the i++ skips
            // "X". A trailing -adapter with no value is ignored.
            for (int i = 0; i < args.length; i++) {
                String argumentName = args[i];
                if (argumentName.equalsIgnoreCase(ARGUMENT_CREATE_CONN_FILE)) {
                    createConnectionFile = true;
                } else if (argumentName.equalsIgnoreCase(ARGUMENT_USE_CONN_FILE)) {
                    useConnectionFile = true;
                } else if (argumentName.equalsIgnoreCase(ARGUMENT_ASK)) {
                    ask = true;
                } else if (argumentName.equalsIgnoreCase(ARGUMENT_STOP)) {
                    stop = true;
                } else if (argumentName.equalsIgnoreCase("-adapter") && (args.length > i + 1)) {  //$NON-NLS-1$
                    adapterId = args[i + 1];
                    i++;
                }
            }
        }

        // -stop takes precedence over every other flag. The process only creates the empty stop
        // file and exits with 0; running StopMonitors see the file on their next check. If the
        // file already exists, createNewFile simply returns false and the exit is still 0.
        if (stop){
            File f = new File(stopFile);
            try {
            	if (Logger.Log.isDebugEnabled()){
            		Logger.Log.debug(Messages.getString("creatingStopFile") + f.getCanonicalPath()); //$NON-NLS-1$
            	}
            	f.createNewFile();
                Logger.Log.info(Messages.getString("shuttingDownAdapter")); //$NON-NLS-1$
            	System.exit(0);
            } catch (IOException e) {
                Logger.Log.error(e.getMessage(), e);
                System.exit(1);
            } 
        }

        ServerInformation server = null;
        AdapterInformation adapter = null;
        String repositoryUrl = null;

        // check  the correct startup paramaters
        if (useConnectionFile) {
            try {
                if (adapterId == null) {
                    throw new IllegalCommandLineException(Messages.getString("mustSpecify") + "-adapter"); //$NON-NLS-1$//$NON-NLS-2$
                } else {
                    // Reads the saved URL, user and password. A missing file ends the process with
                    // status 1.
                    connInfo = AdapterConnectionFactory.getInstance(connectionFile);
                }
            } catch (FileNotFoundException fnf) {
                Logger.Log.error(Messages.getString("noConnFile")); //$NON-NLS-1$
                System.exit(1);
            } catch (IllegalCommandLineException ilc) {
                Logger.Log.error(ilc.getMessage(), ilc);
                System.exit(1);
            }
            repositoryUrl = connInfo.getAdapterURL();
            server = new ServerInformation(repositoryUrl);
            server.setLogin(connInfo.getAdapterUser());
            server.setPassword(connInfo.getAdapterPassword());
            adapter = new AdapterInformation(adapterId, Messages.getString("adapterName"), ADAPTER_TYPE); //$NON-NLS-1$
        } else if (ask) {
            // Prompts for the URL, then the user, then the password, reading one line from
            // standard input for each.
            BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
            try {
                System.out.println(Messages.getString("enterRQMURL")); //$NON-NLS-1$
                String url;
                repositoryUrl = url = stdin.readLine();
                System.out.println(Messages.getString("enterUser")); //$NON-NLS-1$
                String user = stdin.readLine();
                System.out.println(Messages.getString("enterPasswordWarning")); //$NON-NLS-1$
                System.out.println(Messages.getString("enterPassword")); //$NON-NLS-1$
                String pass = stdin.readLine();
                server = new ServerInformation(url);
                server.setLogin(user);
                server.setPassword(pass);
                adapter = new AdapterInformation(adapterId, Messages.getString("adapterName"), ADAPTER_TYPE); //$NON-NLS-1$
                if (createConnectionFile) {
                    try {
                        // Saves the typed credentials so that a later run can start with
                        // -useConnectionFile.
                        connInfo = AdapterConnectionFactory.getInstance(user, pass, url, connectionFile);
                        System.out.println(""); //$NON-NLS-1$
                        System.out.println(Messages.getString("passwordEncodeWarning")); //$NON-NLS-1$
                        Logger.Log.info(Messages.getString("createdFile") + connectionFile); //$NON-NLS-1$
                    } catch (IOException ioe) {
                        Logger.Log.error(ioe.getMessage(), ioe);
                        System.exit(1);
                    }
                }

            } catch (IOException ioe) {
                Logger.Log.fatal(ioe.getMessage(), ioe);
                System.exit(1);
            }
        } else {
            // Receives the whole argument array, including the flags already handled above. A null
            // result means the arguments could not be read, and the process exits with status 1.
            conn = CommandLineParser.loadArguments(args);
            if (conn == null) {
                Logger.Log.error(Messages.getString("invalidArgs")); //$NON-NLS-1$
                System.exit(1);
            }
            repositoryUrl = conn.getRepositoryAddress();
            server = new ServerInformation(repositoryUrl);
            server.setLogin(conn.getUserId());
            server.setPassword(conn.getPassword());
            adapterId = conn.getAdapterId();
            adapter = new AdapterInformation(adapterId, Messages.getString("adapterName"), ADAPTER_TYPE); //$NON-NLS-1$
            if (createConnectionFile) {
                try {
                    connInfo = AdapterConnectionFactory.getInstance(conn.getUserId(), conn.getPassword(), conn.getRepositoryAddress(), connectionFile);
                    Logger.Log.info(Messages.getString("createdFile") + connectionFile); //$NON-NLS-1$
                } catch (IOException ioe) {
                    Logger.Log.error(ioe.getMessage(), ioe);
                    System.exit(1);
                }
            }

        }
        adapter.setDescription(Messages.getString("adapterDesc")); //$NON-NLS-1$
        adapter.setPollingInterval(POLLING_INTERVAL);
        if (server != null) {
            if (createConnectionFile) {
                Logger.Log.info(Messages.getString("testingFile")); //$NON-NLS-1$
            }
            Logger.Log.info(Messages.getString("connectingTo") + server.getUrl()); //$NON-NLS-1$
            Logger.Log.info(Messages.getString("user") + server.getLogin()); //$NON-NLS-1$
            // This instance is never started. Its requester only fetches the project areas, keyed
            // by alias with the display name as value, as the log line below prints.
            QMASEAdapter aseAdapter = new QMASEAdapter(server, adapter);
            QMASEAdapter[] adapters = null;

            Map<String, String> projectAreas = null;
            int length = 0;
            int idx = 0;

            try{
            	// Any failure while listing is reported as integration not configured and exits
            	// with 1. The array gets one slot per project area.
            	projectAreas = aseAdapter.requester.getAllProjectAreas();
            	length = projectAreas.size();
            	Logger.Log.info(length);
            	adapters = new QMASEAdapter[length];
            }
            catch (Exception e) {
        		Logger.Log.error(Messages.getString("integrationNotConfigured"), e); //$NON-NLS-1$
            		System.exit(1);
            }
            
            if (projectAreas != null){
            	Iterator<Map.Entry<String, String>> i = projectAreas.entrySet().iterator();
            	
            	while (i.hasNext()) {
            		Map.Entry<String, String> projectArea = i.next();
            		
            		Logger.Log.info(projectArea.getValue() + " (" + projectArea.getKey() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            		
            		try {
                        // Each project area gets a fresh ServerInformation with the same URL and
                        // credentials, plus the map key as its alias.
                        ServerInformation projectAreaServer = new ServerInformation(repositoryUrl);
                        projectAreaServer.setLogin(server.getLogin());
                        projectAreaServer.setPassword(server.getPassword());
                        String encodedProjectArea = projectArea.getKey();
                        projectAreaServer.setProjectAreaAlias(encodedProjectArea);
                        
                        AdapterInformation projectAreaAdapter = new AdapterInformation(adapterId, Messages.getString("adapterName"), ADAPTER_TYPE); //$NON-NLS-1$
                        //Clear the cookie before creating the adapter for the next project area
                        RQMConnectionHelper.clearCookie();
                        QMASEAdapter projectAreaASEAdapter = new QMASEAdapter(projectAreaServer, projectAreaAdapter);
                        //Register now so that connection errors end the startup.
                        projectAreaASEAdapter.requester.register();
                        // idx advances only after a successful register. Any AdapterException ends
                        // the whole process, so reaching the end of the loop means every slot is
                        // filled.
                        adapters[idx++] = projectAreaASEAdapter;
                        
                        Logger.Log.info(Messages.getString("connected")); //$NON-NLS-1$
    				} catch (AdapterException ae) {
    					Logger.Log.fatal(ae.getMessage(), ae);
    						if (createConnectionFile) {
    							Logger.Log.error(Messages.getString("couldNotConnect")); //$NON-NLS-1$
    					    }
    						System.exit(1);
    				}
            	}
            	// With -createConnectionFile the run acts as a connection test. Once every project
            	// area has registered, it exits with 0 and starts no adapters.
            	if (createConnectionFile) {
            		Logger.Log.info(Messages.getString("connected")); //$NON-NLS-1$
            		System.exit(0);
            	}
            }
            
            try{
            	// getVersion returns JSON text. The flag passes only when its string form is
            	// "true" in any case. A missing key throws in toString, and the catch below exits
            	// with 1. For example,
            	// {"IsValidDatabaseVersion":"false","StoredProcedureVersion":"5"} logs the
            	// invalid-version message with 5 and exits with 1.
            	String clientResult = ASEClientLibrary.getInstance().getVersion();
            	JSONObject version = JSONObject.parse(new StringReader(clientResult));
            	if (Logger.Log.isDebugEnabled()){
            		Logger.Log.debug(version.toString());
            	}
            	boolean isValidVersion = Boolean.valueOf(version.get("IsValidDatabaseVersion").toString());
            	String spVersion = version.get("StoredProcedureVersion").toString();
    	           if (isValidVersion == false){
    	               Logger.Log.error(MessageFormat.format(Messages.getString("invalidVersionFormat"), spVersion)); //$NON-NLS-1$
    	               System.exit(1);
    	           }
    	           else{
    	        	   Logger.Log.info(MessageFormat.format(Messages.getString("validVersionFormat"), spVersion)); //$NON-NLS-1$
    	           }
            }
            catch (Exception e) {
        		Logger.Log.error(Messages.getString("integrationNotConfigured"), e); //$NON-NLS-1$
            		System.exit(1);
            }

            try{
            	// delete any stale stop file left from an earlier run
            	File f = new File(stopFile);
            	// This must run before the monitors start. Otherwise a leftover file would stop
            	// every adapter at its first check, about ten seconds after start. A failed delete
            	// is not reported.
            	if (f.exists()){
            		if (Logger.Log.isDebugEnabled()){
            			Logger.Log.debug(Messages.getString("removingStopFile") + f.getCanonicalPath()); //$NON-NLS-1$
            		}
            		f.delete();
            	}
            }
            catch (IOException ignore){}
                        
            // Slots left null are skipped. Each adapter's StopMonitor is started before the
            // adapter's own thread.
            Thread[] adapterThreads = new Thread[adapters.length];
            for (int i = 0; i < adapterThreads.length; i++){
            	QMASEAdapter projectAreaAdapter = adapters[i];
            	if (projectAreaAdapter != null){
	            	StopMonitor monitor = new StopMonitor(projectAreaAdapter);
	            	monitor.start();
	            	adapterThreads[i] = projectAreaAdapter.start();
            	}
            }

            try {
				// main blocks until every adapter thread ends, for example after the stop file
				// triggers stop. An interrupt ends the waiting and falls through to the exit.
				for (Thread adapterThread : adapterThreads){
					if (adapterThread != null){
						adapterThread.join();
					}
				}
			} catch (InterruptedException e) {
				// main thread will start shutting down, don't do anything here.
			}
        }
        // Exiting also ends the StopMonitor threads, which are non-daemon and would otherwise keep
        // the JVM running while they loop.
        System.exit(0);
    }
}
