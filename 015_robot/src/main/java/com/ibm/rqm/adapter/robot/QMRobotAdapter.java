/*
 * Command-line entry point and startup logic for the test-tool adapter. main parses arguments,
 * loads connection details, and then either starts the adapter or shows the monitor's connection
 * tab. startAdapter builds server and adapter descriptors and hands them to the AdapterMonitor
 * singleton. It then resolves the project-area alias, registers the adapter if needed and launches
 * its execution thread. getProjectAreas and isProjectAreaSupported let callers query the server
 * before starting. Cookie state is held statically in RQMConnectionHelper, and both startAdapter
 * and the credential form of getProjectAreas clear it before building a new adapter.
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
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class QMRobotAdapter extends RQMAdapter
{

   /**
    * Script-type identifier given to every AdapterInformation that getProjectAreas and
    * startAdapter build.
    */
   private final static String ADAPTER_TYPE = "com.ibm.rqm.executionframework.common.scripttype.robot"; //$NON-NLS-1$

   public QMRobotAdapter(ServerInformation server, AdapterInformation adapter)
   {
      super(server, adapter);
   }

   /**
    * Supplies the base RQMAdapter with a RobotProcessor tied to the given requester and to this
    * adapter.
    */
   @Override
   protected AbstractProcessor createProcessor(NewRequester requester)
   {
      return new RobotProcessor(requester, this);
   }

   private static int TrimAndCompare(String arg1, String arg2)
   {
      int result = arg1.compareToIgnoreCase(arg2);
      return result;
   }

   /**
    * Returns false only in two cases: a single argument whose parsed start mode is -s, or exactly
    * nine arguments that ArgsParser accepted. Any other argument count counts as unknown, so two
    * arguments, for example, always yield true.
    */
   private static boolean isAnyUnknownArgs(String[] args)
   {
      boolean retVal = true;
      if (args.length == 1)
      {
         if (ArgsParser.getStartMode().equals("-s") //$NON-NLS-1$
               || ArgsParser.getStartMode().equals("-s")) //$NON-NLS-1$
         {
            retVal = false;
         }
      }
      else
      {
         if (args.length == 9)
         {
            if (!ArgsParser.isInvalidCommandLine())
            {
               retVal = false;
            }
         }
      }
      return retVal;
   }

   public static void main(String[] args)
   {
      IAdapterConnectionInfo conn = null;
      // Parsing failures and a missing connection file are swallowed, which leaves conn null so
      // that the connection tab is shown below.
      try{
         ArgsParser.parseArguments(args);
         // Invalid or unknown arguments are only logged, and execution continues on to connection
         // loading.
         if (ArgsParser.isInvalidCommandLine())
         {
            DebugTrace.Log("Invalid CommandLine");
         }
         else if (isAnyUnknownArgs(args))
         {
            DebugTrace.Log("Unknown Arguments ");
         }
         String fileName = ArgsParser.getConnectionFileName();
         DebugTrace.Log("Connection File : " + fileName);
         try{
           // A file name taken from the arguments selects that connection file; otherwise the
           // factory's default is used.
           if (fileName != null)
           {
            conn = AdapterConnectionFactory.getInstance(fileName);
           }
           else{ 
            conn = AdapterConnectionFactory.getInstance();
           }
         }catch(FileNotFoundException e){
            
         }
      }catch(IllegalArgumentException e){
            
      }catch(IllegalCommandLineException e){
            
      }
      
      // Options are parsed before startAdapter runs, because startAdapter reads the adapter id and
      // display name from AdapterOptions.
      AdapterOptions.parseOptionsFile(null);
      // Starting automatically requires a password, an adapter URL and a user in the connection
      // info; without all three the monitor's connection tab is shown instead.
      if(conn != null && conn.hasPassword() && conn.hasAdapterURL() && conn.hasAdapterUser()){
        // The project area is read from RobotAdapterConnectionInfo's static state, not from conn.
        String projectAreaName = RobotAdapterConnectionInfo.getProjectArea();
        DebugTrace.Log("Fetched ProjectAreaName from connectionfile["+projectAreaName+"]");
        startAdapter(conn, projectAreaName);  
        AdapterMonitor.getMonitor().setProjectArea(projectAreaName);
        AdapterMonitor.getMonitor().showConsoleTab();
      }else{  
        AdapterMonitor.getMonitor().showConnectionTab();  
      }  
   }

   /**
    * Unpacks the connection info and takes the display name from AdapterOptions, which main parses
    * first.
    */
   public static Thread startAdapter(IAdapterConnectionInfo conn, String projectArea)
   {
      DebugTrace.Log("Connection Info URL = " + conn.getAdapterURL() + ", User = " + conn.getAdapterUser() + ", AdapterName = "
            + AdapterOptions.getAdapterDisplayName() + " projectArea="+projectArea);
      return startAdapter(conn.getAdapterURL(), conn.getAdapterUser(), conn.getAdapterPassword(), AdapterOptions.getAdapterDisplayName(), projectArea);
   }
   
   /**
    * Builds a separate adapter from raw credentials only to list project areas. Returns null when
    * the server does not support them.
    */
   public static Map<String, String> getProjectAreas(String url, String user, String password, String adapterName){
     RQMConnectionHelper.clearCookie();
     ServerInformation server = new ServerInformation(url);
     server.setLogin(user);
     server.setPassword(password);
     
     String adapterId  = AdapterOptions.getAdapterId();
     AdapterInformation adapterInfo = new AdapterInformation(adapterId, adapterName, ADAPTER_TYPE);
     QMRobotAdapter adapter = new QMRobotAdapter(server, adapterInfo);
     return getProjectAreas(adapter,server);
   }
   /**
    * A null server falls back to the requester's own server. The returned map is keyed by alias
    * with project-area names as values, which is how getRQMProjectAreaAlias reads it.
    */
   public static Map<String, String> getProjectAreas(QMRobotAdapter adapter, ServerInformation server){
      if(server == null){
         server = adapter.getRequester().getServer();
      }  
      if(isProjectAreaSupported(server)){
         return adapter.getRequester().getAllProjectAreas();
      }
      return null;
   }
   
   /**
    * Finds the alias for a project-area name by walking the map's values and keys in step. This
    * relies on both iterators of one map visiting entries in the same order, and the first match
    * wins. A new adapter is built when none is passed. Returns null for a null name, a null map or
    * no match. Example: the map {QM1=Alpha} with the name Alpha gives QM1.
    */
   private static String getRQMProjectAreaAlias(ServerInformation server, QMRobotAdapter adapter, AdapterInformation adapterInfo, String projectArea){
     if(adapter == null){
       adapter = new QMRobotAdapter(server, adapterInfo);
     }
     
     String projAlias = null;
     DebugTrace.Log("Fetching project area Alias for Name : "+projectArea); //$NON-NLS-1$
     if(projectArea == null || projectArea == ""){
       return null;
     }
     
     Map<String, String> projectAreas = adapter.getRequester().getAllProjectAreas();
     String area ;
     String alias;
     if(projectAreas ==null){
       return projAlias;
     }
     Iterator<String> itr = projectAreas.values().iterator();
     Iterator<String> itrA = projectAreas.keySet().iterator();
     while(itr.hasNext()){
       area = itr.next().toString();
       alias = itrA.next().toString();
       if(area.equals(projectArea)){
         projAlias = alias;
         break;
       }
     }
    return projAlias;
   }
   /**
    * Logs in with the server's URL and credentials. Any exception, including a malformed URL, is
    * logged and reported as false.
    */
   private static boolean loginToServer(ServerInformation server){
     try{
       URL url = new URL(server.getUrl());
       
       RQMConnectionHelper.login(url, server.getLogin(), server.getPassword());
       DebugTrace.Log("Login Success... user["+server.getLogin()+"] repository["+server.getUrl()+"]");
       return true;
     }catch(Exception e){
       DebugTrace.Log("Login Error "+ e.getMessage());
     }
     return false;
   }
   /**
    * Probes the integration service's projects endpoint. A response of HTTP 501 or 403 means
    * project areas are unsupported, and any other response code means they are supported. Any
    * exception yields false, including the NullPointerException from a missing response code.
    */
   public static boolean isProjectAreaSupported(ServerInformation server){
     try
     {
       // Logs in first when the server is not connected. A NullPointerException from isConnected
       // also triggers a login, and the login result is not checked.
       try{
         if(!server.isConnected()){
           loginToServer(server);
         }
       }catch(NullPointerException e){
         loginToServer(server);
       }
       StringBuffer sb = new StringBuffer(server.getUrl());
       sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService"); //$NON-NLS-1$
       sb.append("/projects"); //$NON-NLS-1$

       final URL projAreaUrl = new URL(sb.toString());   
       Map responseMap = RQMConnectionHelper.getFromServer(projAreaUrl);
       Integer responseCode = (Integer)responseMap.get("rqm_responseCode");
       if((responseCode.intValue() == 501) || (responseCode.intValue() == 403)){
         return false;
       }else{
         return true;
       }
     }
     catch (Exception e)
     {
       DebugTrace.Log(Messages.getString("NewRequester.288") + e.getMessage()); //$NON-NLS-1$
     }
     return  false;
   }
   
   /**
    * The monitor is marked started and given the adapter before registration takes place, so a
    * registration failure has to reset setStarted(false). Null is returned only after a failed
    * registration; otherwise the base adapter's execution thread is returned.
    */
   public static Thread startAdapter(String url, String user, String password, String adapterName, String projectArea)
   {
      // Register the Adapter
      ServerInformation server = new ServerInformation(url);
      server.setLogin(user);
      server.setPassword(password);

      String adapterId;
      adapterId = AdapterOptions.getAdapterId();

      AdapterInformation adapterInfo = new AdapterInformation(adapterId, adapterName, ADAPTER_TYPE);
      adapterInfo.setDescription("This is a Rational Robot Adapter"); //$NON-NLS-1$

      adapterInfo.setPollingInterval(3);
      
      AdapterMonitor.getMonitor().setUsedData(url, user, password, adapterName, projectArea);
      AdapterMonitor.getMonitor().setStarted(true);
      
      // Clears the cookie state shared through RQMConnectionHelper before the adapter and its
      // requester are constructed.
      RQMConnectionHelper.clearCookie();
      QMRobotAdapter adapter = new QMRobotAdapter(server, adapterInfo);
      AdapterMonitor.getMonitor().setAdapter(adapter);
      adapter.getRequester().addConnectionMessageListener(AdapterMonitor.getMonitor());
      // If the server is already connected at this point, the monitor is given the URL and a
      // login-success event directly.
      if(adapter.getRequester().getServer().isConnected()){
         AdapterMonitor.getMonitor().setUrl(url);
         AdapterMonitor.getMonitor().connectionMessageEvent("RQM_MSG_LOGIN_SUCCESS", null); //$NON-NLS-1$
      }
      // When project areas are supported, the server's alias is set, using a fixed default when
      // the name is not found. When they are not supported, no alias is set.
      if(isProjectAreaSupported(server)){
         String projectAlias = getRQMProjectAreaAlias(server, adapter, adapterInfo, projectArea);
         DebugTrace.Log("Project Area Alias for "+projectArea+" is "+projectAlias); //$NON-NLS-1$
         if(projectAlias == null){
           DebugTrace.Log("Project Area Alias Not Found for Name '"+projectArea+"' Setting default");  //$NON-NLS-1$ //$NON-NLS-2$
           projectAlias = "Quality+Manager"; //$NON-NLS-1$
         }
         server.setProjectAreaAlias(projectAlias);
      } 
      
      // A registration failure is logged and the adapter is not started.
      if (!adapter.getRequester().getAdapter().isRegistered())
      {     
         try
         {
            adapter.getRequester().register();        
         }
         catch (Exception e)
         {
            DebugTrace.Log("Adapter registration failed: " + e.getMessage()); //$NON-NLS-1$
            AdapterMonitor.getMonitor().setStarted(false);
            return null;
         }
      }
         
      // The id is read again after registration and stored through AdapterOptions when it is
      // non-null.
      adapterId = adapter.getRequester().getAdapter().getId();
      
      if (adapterId != null)
      {
         AdapterOptions.updateAdpaterId(adapterId);
      }
      
      adapter.getRequester().getAdapter().setRegistered(true);
      AdapterMonitor.getMonitor().setStarted(true);
      Thread thread = adapter.start();  
      
      return thread;
   }

   @Override
   public boolean isExecutionLoopRunning() {
      return super.isExecutionLoopRunning();
   }
   
}
