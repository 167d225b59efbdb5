/*
 * Connects a test-management SPI to a build server, where a job is a Build and a job definition is
 * a Project. Each public method opens a BFAPIClientConnection for the given host and port, looks
 * up builds or projects through the client API, and closes that connection in a finally block. Job
 * details, logs and definitions are rendered as XML topologies by CreateTopology. Running a job
 * parses a topology, makes sure a selector named after the target server exists, merges the given
 * parameters into the project's environment and fires a build. Most public methods pass any
 * exception to APIExceptionHandle and return null if that call returns.
 */
package com.ibm.rational.test.lm.spi.bf;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.client.dbo.Build;
import com.brinonix.services.client.dbo.Environment;
import com.brinonix.services.client.dbo.EnvironmentEntry;
import com.brinonix.services.client.dbo.Log;
import com.brinonix.services.client.dbo.Project;
import com.brinonix.services.client.dbo.Result;
import com.brinonix.services.client.dbo.Selector;
import com.brinonix.services.client.dbo.SelectorProperty;
import com.brinonix.services.client.dbo.Server;
import com.brinonix.services.client.dbo.ServerAuth;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.dbo.BuildDBO;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIClientConnectionException;
import com.ibm.rational.test.lm.spi.bf.common.TopologyParser;
import com.ibm.rational.test.lm.spi.bf.common.messages.Messages;
import com.ibm.rational.test.lm.spi.bf.internal.APIExceptionHandle;
import com.ibm.rational.test.lm.spi.bf.internal.BFAPIClientConnection;
import com.ibm.rational.test.lm.spi.bf.internal.BrinoNixArtifacts;
import com.ibm.rational.test.lm.spi.bf.utils.CreateTopology;
import com.ibm.rational.test.lm.spi.common.SPIException;
import com.ibm.rational.test.lm.spi.common.SPIResourceNotFoundException;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AutomationService {

	/**
	 * Shared instance. The class has no other fields, so each call works only through the
	 * connection it opens itself or is handed.
	 */
	public static final AutomationService INSTANCE = new AutomationService();
    /**
     * Attempt to cancel a job.
     * 
     * @param jobId The job identifier.
     * @param provider_server_name
     * @param provider_server_port
     * @throws SPIException
     */
    public void cancelJob( String jobId, String provider_server_name, int provider_server_port ) throws SPIException {
    	// Declared outside the try so the finally block can close whatever was opened, and skip
    	// closing when getConnection itself failed.
    	BFAPIClientConnection bfConn=null;
        try {
        	bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
            Build job = getBuildById(bfConn,jobId);
            
            // Status codes come from getJobStatusbyJobId as strings: 3 waiting, 4 running, 5
            // pending, 6 completed, 7 locked, and 0 for any other state.
            int status  = Integer.valueOf(getJobStatusbyJobId(jobId, bfConn));
            // Status 3 is waiting, 4 is running
            while ((status != 3) &
                   (status != 4)) {
            	/* wait until the job can be cancelled; give up once
            	 * it has completed (status 6).
            	 */
            	 
            	status = Integer.valueOf(getJobStatusbyJobId(jobId, bfConn));
            	// The status is re-read before this check, so a job already completed at the first
            	// read costs one more query before failing. The SPIException thrown here lands in
            	// the outer catch and goes to APIExceptionHandle like any API error.
            	if (status == 6 ) {
            		throw new SPIException ("Job has finished ,Can't Cancel");
            	}
        		
            	 
                 try {
                     // Pauses one millisecond between polls, and an interrupt is swallowed. The
                     // loop ends only on status 3, 4 or 6, or on an exception.
                     Thread.currentThread().sleep(1);
                 } catch (InterruptedException e) {         
                     //Do Nothing
                 }
            	
            }
           
        	// Reached only once the job is waiting or running.
        	job.cancel();

        } catch(Exception e) {
            APIExceptionHandle.handleAPIExceptions(e); 
        } finally {
            try {
				// Close failures are ignored, so they cannot replace an exception raised in the
				// try block.
				if (bfConn != null) {bfConn.close();}
			} catch (BFAPIClientConnectionException e) {
			}
        }       
    }

  
    /**
     * Fires a build of project jobDefId on server serverId with the given parameters and returns
     * the job details XML. It returns null only when APIExceptionHandle returns instead of
     * throwing.
     */
    private String executeJobbyId (String jobDefId, String serverId,HashMap<String, String> parameterNameandValueMap, 
    		String provider_server_name, int provider_server_port, String userName, String password, String rlmAgentDirectory ) 
    		throws SPIException {
		BFAPIClientConnection bfConn = null;
		try {
			
			APIClientConnection connection = null;
			bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
			connection = bfConn.getConnection();

			 // Find the job and the server
			Project jobDef = null;	
			Server server = null;
			// Lookup failures are swallowed here, including a NumberFormatException from a
			// non-numeric id, so they surface as the not-found errors below.
			try {
				jobDef = Project.findById(connection, Integer.valueOf(jobDefId));
				server = Server.findById(connection, Integer.valueOf(serverId));
			} catch (Exception e) {
				//Do nothing
			}
			if (jobDef == null) {
				throw new SPIResourceNotFoundException("The job is not found");  
			} 
			
			if (server == null) {
				throw new SPIResourceNotFoundException("The machine is not found");
			} 
			
			// Map the server to a Selector or create a new one
			BrinoNixArtifacts artifacts = new BrinoNixArtifacts();
	        String serverName = server.getName();
	        // The selector id is the server name, so Build.fire below reaches the server through a
	        // selector with that name.
	        String selectorId = serverName;
	        Selector selector = null;
	       
	        try {
	        	selector = Selector.findById(connection, selectorId);
	        } catch (Exception e) {
	            // It is ok if Selector is not found, just means we need to create one            
	        }

	        // An existing selector is updated only when its first property is not BF_NAME holding
	        // the server name. Later properties are not inspected.
	        if (selector != null) {
                Collection<SelectorProperty> collection = selector.getProperties();
                SelectorProperty[] selProperties = collection.toArray(new SelectorProperty[collection.size()]);
                if (!selProperties[0].getPropertyName().equals("BF_NAME") || 
                	!selProperties[0].getPropertyValue().equals(selectorId)) {
                	artifacts.updateRlmSelector(selProperties[0], selectorId );
                }
	        } else {
	        	// The selector does not exist, create it
	        	artifacts.createRlmSelector(connection, selectorId);
	        } 
	              
	        // Find the ServerAuth entry for the server
	        String authId = server.getAuthId();
			ServerAuth serverAuth = null;
			// A null or empty auth id skips the direct lookup. A failed lookup also falls through
			// to the ServerAuth_ plus server name convention below.
			if (authId != null && authId.length() != 0) {
			    try {
			    	serverAuth = ServerAuth.findById(connection, authId);
			    } catch (Exception e) {
			        // Couldn't find server auth by id, try using ServerAuth_serverName
				}  
			}
			if (serverAuth == null) {
				serverAuth = ServerAuth.findById(connection, "ServerAuth_"+serverName);
			}
			
			// Only the existence of credentials is checked here; the ServerAuth object is not
			// passed to Build.fire.
			if (serverAuth == null) {
				throw new SPIException("Can't get the authentication of the server [" + serverName + "] in Build Forge");  
			} 

			
			// Set the passed in inputParams to the jobdefinition and fire the job
			List<EnvironmentEntry> params = setEnvironmentParamToProject(bfConn,jobDef,parameterNameandValueMap);
			
			// When the project already has an environment, params holds its full entry list, not
			// only the entries the caller passed in.
			Build build = Build.fire(connection, jobDef.getProjectId(), selectorId, jobDef.getBuildClass(), false, params);
		
			return getJobDetails(build, jobDef);
			
		} catch (Exception e) {
	           APIExceptionHandle.handleAPIExceptions(e); 
		} finally {
	        	try {
					if (bfConn!=null) {bfConn.close();}
				} catch (BFAPIClientConnectionException e) {
				}
	        }
		

		// Reached only after APIExceptionHandle returns without throwing.
		return null;
	}
    
    /**
     * Execute the first job definition of the given job definition topology
     * on the first server it names.
     * 
     * @param xmlBody Job definition topology as XML
     * @param provider_server_name
     * @param provider_server_port
     * @return Job information as XML
     * @throws SPIException
     */
    public String executeJobDef(String xmlBody,
    		String provider_server_name, int provider_server_port)throws SPIException {
    	// Only index 0 of the parsed job and server id arrays is used, so a topology naming
    	// several runs just the first job on the first server. An empty array throws
    	// ArrayIndexOutOfBoundsException, which is not caught in this method. The credential
    	// arguments are passed as null.
    	TopologyParser topParser = new TopologyParser(); 
    	String[] jobArray = topParser.parseToJobDefId(xmlBody);
    	String[] serverArray = topParser.parseToServerId(xmlBody);
    	HashMap<String,String> parameterMap = topParser.parseToJobParams(xmlBody);
    	String xml = "";
    	String jobid = jobArray[0];
    	String serverid = serverArray[0]; 
    	xml = executeJobbyId(jobid,serverid,parameterMap,provider_server_name, provider_server_port,null,null,null);
    	 return xml;
    }
  
    /**
     * Get the job definition as XML.
     * 
     * @param jobDefID
     * @param provider_server_name
     * @param provider_server_port
     * @return Job definition topology as XML
     * @throws SPIException
     */
    public String getJobDef( String jobDefID, String provider_server_name, int provider_server_port ) throws SPIException {
    	BFAPIClientConnection bfConn  = null;
    	try {
			bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
			Project jobDef[] = new Project[1];
			// The single-entry map lets the same jobDefToXML used by listAllJobDefIds render one
			// definition.
			HashMap<Project,HashMap<String,String>> projectToParamsMap = new HashMap<Project,HashMap<String,String>>();
			
			// A non-numeric id throws NumberFormatException, which goes to APIExceptionHandle. A
			// missing project returns null instead of raising an error.
			jobDef[0] = Project.findById(bfConn.getConnection(), Integer.valueOf(jobDefID));
			if ( jobDef[0] == null){
				return null;
			}
			
			HashMap<String,String> parms = listProjectEnvironmentInfo(bfConn, jobDef[0]);
			projectToParamsMap.put(jobDef[0], parms);
			
			String jobDef2 = jobDefToXML(projectToParamsMap);
		
			return jobDef2;
					
    	} catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		} finally {
		        	try {
						if (bfConn!=null) {bfConn.close();}
					} catch (BFAPIClientConnectionException e) {
					}
		 }
		
		return null;
    }
    

	
	/**
     * Attempt to get the details for the specified job.
     * @param jobId of build
     * @param provider_server_name
     * @param provider_server_port 
     * @throws SPIException
     */
    public String getJobDetailsByJobId( String jobId,String provider_server_name, int provider_server_port )
    		throws SPIException {
    	BFAPIClientConnection bfConn  = null;
    	
    	try {
    		 bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
    		    Build job = getBuildById(bfConn,jobId);
    		    if(job == null){return null;}
    		   
    		    // The build's target id is treated as its project id and fetched as the job
    		    // definition that getJobDetails pairs with the build.
    		    String id = String.valueOf (job.getTargetId());
    		    Project jobDef = getProjectById(bfConn,id);
    		
    		    Build result[] = new Build[1];
    		    
    		    result[0]=job;
    		   return getJobDetails(job, jobDef);
		        
		    } catch (Exception e) {
        
		    	 APIExceptionHandle.handleAPIExceptions(e);
			} finally {
		        	try {
						if (bfConn!=null) {bfConn.close();}
					} catch (BFAPIClientConnectionException e) {
					}
		    }

    
    	return null;
	}
    
    
 
    
    /**
     * Get the details of a job as XML.
     * 
     * @param job
     * @param project
     * @return Job result topology as XML
     */
    private String getJobDetails( Build job, Project project ) {
    	

    	
    	 // jobResultToXML takes parallel arrays, so the build and its project are placed at the
    	 // same index 0 to stay paired.
    	 Build  result[] = new Build [1];
    	    Project job2[] = new Project[1];

    	    result[0]=job;
    	    job2[0]=project;
    	    
	   		
	    	String XMLresult = jobResultToXML(result,job2);
	    
	   		
			return XMLresult;
		}
	  
    
      /**
       * Builds a plain-text log with one line per matching record, in result order and then log
       * order. Each line holds step id, line id, timestamp, type and message, joined by two spaces
       * except for one before the message, and ends with CRLF.
       */
      public String getJobLog(Build job, String[] logTypes) {
    	try
    	{ 	   	    	

   	    	Iterator<Result> keyItr = job.getResults().iterator();
   	    	StringBuffer buildLogBuf = new StringBuffer();
   	    	while(keyItr.hasNext()){
   	    		com.brinonix.services.client.dbo.Result buildResult =  keyItr.next();
   	    		List<Log> logs = buildResult.getLogs();
   	    		int stepId = buildResult.getResultStepId();

   				if (logs != null) {
   					// Get every log Message of a step
   					for (Log log : logs) {
						// A log whose type appears more than once in logTypes is appended once for
						// each occurrence.
						for (String logType : logTypes) {

							if (logType.equals(log.getType())) {
								// The stamp is parsed as whole seconds and multiplied by 1000L
								// into Timestamp's milliseconds; for example, "90" gives 90000.
								// The long factor keeps stamps above about 2,147,483 seconds from
								// overflowing int. A non-numeric stamp throws
								// NumberFormatException, which neither catch below handles.
								buildLogBuf.append((new StringBuilder(
										String.valueOf(stepId))).append("  ")
										.append(log.getLineId()).append("  ")
										.append(new Timestamp(Integer
																.valueOf(log.getStamp())*1000L))
										.append("  ").append(log.getType())
										.append(" ").append(log.getMessageText())
										.append("\r\n").toString());
							}
						}
					}
				}

	    		
   	    	}
   	    	

   	    		// What if we found no logs of any step
			if (buildLogBuf.length() == 0) {
				// With no matching lines, a completed build gets Messages.NO_SERVERS and a build
				// in any other state gets Messages.NO_LOG.
				if (job.getState().equals(BuildDBO.State.COMPLETED)) {
					buildLogBuf.append(Messages.NO_SERVERS);

				} else {
					buildLogBuf.append(Messages.NO_LOG);

				}
			}
		
    		return buildLogBuf.toString();
	    } catch(IOException e) {
	    	
	    	// An I/O failure is printed and reported as null. A ServiceException also returns
	    	// null, without output.
	    	e.printStackTrace();
	    	return null;
	    }
	  catch(ServiceException e) {
	    	return null;
	    } 
    }
    
    /**
     * Attempt to get the job log for the specified job.
     * 
     * @return job log topology as XML
     * @param jobId
     * @param provider_server_name
     * @param provider_server_port 
     * @throws SPIException
     */
    public String getJobLogByJobId(String jobId, String provider_server_name, int provider_server_port)
    		throws SPIException {
    	BFAPIClientConnection bfConn=null;
    	try
        {   	   
    		bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
    	    Build job  = getBuildById(bfConn,jobId);
    	    if(job == null){return null;}
    	   
    	    // The XML comes from CreateTopology's job log topology, not from getJobLog.
    	    return jobLogToXML(job);
        	
	    } catch (Exception e) {
        
	    	 APIExceptionHandle.handleAPIExceptions(e);
		} finally {
		        	try {
						if (bfConn!=null) {bfConn.close();}
					} catch (BFAPIClientConnectionException e) {
					}
		 }
		
		return null;
    }



	/**
	 * Maps the build state to the numeric status string that cancelJob polls. The connection is
	 * the caller's and is not closed here.
	 */
	public String getJobStatusbyJobId(String jobId, BFAPIClientConnection connection)
    		throws SPIException {
    	BFAPIClientConnection bfConn = null;
    	try
        {   	   
    	    Build job  = getBuildById(connection,jobId);
    	    BuildDBO.State jobState = job.getState(); 
  	      int jobStatus = 0;
  	      
  	      if (BuildDBO.State.WAITING.equals(jobState))
  	         {jobStatus = 3;}
  	      
  	      // A state outside the five handled ones leaves jobStatus at 0.
  	      if (BuildDBO.State.COMPLETED.equals(jobState))
	         {jobStatus = 6;}
  	  	  else if (BuildDBO.State.RUNNING.equals(jobState))
  		     {jobStatus = 4;}
  	  	  else if (BuildDBO.State.WAITING.equals(jobState))
  	  	     {jobStatus = 3;}
  	  	  else if (BuildDBO.State.LOCKED.equals(jobState))
  	  	     {jobStatus = 7;}
  	  	  else if (BuildDBO.State.PENDING.equals(jobState))
  	  	     {jobStatus = 5;}
  	      
  	      
          return String.valueOf(jobStatus);
        	
	    } catch (Exception e) {
        
	    	 APIExceptionHandle.handleAPIExceptions(e);
		} finally {
		        	try {
						if (bfConn!=null) {bfConn.close();}
					} catch (BFAPIClientConnectionException e) {
					}
		 }
		
		return null;
    }

    /**
     * Pull a list of all of the job definitions with their parameters
     * and return them as XML.
     * 
     * @param provider_server_name
     * @param provider_server_port
     * @return Job definition topology as XML
     * @throws SPIException
     */
    public String listAllJobDefIds(String provider_server_name, int provider_server_port)
    		throws SPIException {
    	BFAPIClientConnection bfConn  = null;
    	
    	try {
    		 bfConn  = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
    		List<Project> allJobDefs = null;
    		// A null list yields null. An empty list leaves the map empty, which also yields null
    		// at the end instead of an empty topology.
    		allJobDefs = Project.findAll(bfConn.getConnection());
		        if(allJobDefs == null){return null;}
		        
		        HashMap<Project,HashMap<String,String>> projectToParamsMap = new HashMap<Project,HashMap<String,String>>();
		       

		        if ( !allJobDefs.isEmpty() ) {
		        	Iterator jobDefIterator = allJobDefs.iterator();
		        
		        	while(jobDefIterator.hasNext()){
		        		Project jobDef = (Project) jobDefIterator.next();
		        		
		        		HashMap<String,String> parms = listProjectEnvironmentInfo(bfConn, jobDef);
		        		// A HashMap does not keep findAll's order, so the order jobDefToXML sees
		        		// may differ from the server's.
		        		projectToParamsMap.put(jobDef, parms);
		        		}
		        }
		        if(!projectToParamsMap.isEmpty())
		        {
		        	return jobDefToXML(projectToParamsMap);
		        }

		    } catch (Exception e) {
        
		    	 APIExceptionHandle.handleAPIExceptions(e);
			} finally {
		        	try {
						if (bfConn!=null) {bfConn.close();}
					} catch (BFAPIClientConnectionException e) {
					}
		 }
		
		return null;
    }

    
//================Private Methods===========================


    
    private Build getBuildById( BFAPIClientConnection conn, String buildId ) throws IOException, ServiceException, BFAPIClientConnectionException, SPIException{
    	
	    	Build job =null;
	    	// Integer.valueOf rejects a non-numeric id with NumberFormatException. A missing build
	    	// becomes an SPIException, so callers never get null from here.
	    	job = Build.findById(conn.getConnection(), Integer.valueOf(buildId));
	    	if(job==null){
	    		throw new SPIException ("Build can't be null.");
	    	}
	    	return job;
    	
    }
    
    
    private Project getProjectById( BFAPIClientConnection conn, String jobDefId ) throws IOException, ServiceException, BFAPIClientConnectionException, SPIException{
    
	    Project job =null;
	    // Same contract as getBuildById, applied to projects.
	    job = Project.findById(conn.getConnection(), Integer.valueOf(jobDefId));
	    if(job==null){
	    	throw new SPIException ("Job can't be null.");
	    }
	    return job;
    }

  
    
    /*
     * Call CreateTopology class to get JobDefinationTopology  
     */
    
     private String jobDefToXML( HashMap<Project,HashMap<String,String>> projectWithParams ){
    	// Delegates to the CreateTopology singleton, which renders each Project key with its
    	// parameter name-value map.
    	CreateTopology createTop = CreateTopology.getInstance();
    	return createTop.createJobDefinitionTopology(projectWithParams);
    }
    
    /*
     * Call CreateTopology class to get JobResultTopology  
     */
    
    private String jobResultToXML( Build[] jobs,  Project[] jobDefs){
    	CreateTopology createTop = CreateTopology.getInstance();
    	return createTop.createJobResultTopology(jobs,jobDefs);
    }
    
    /*
     * Call CreateTopology class to get JobLogTopology  
     */
    
    private String jobLogToXML( Build job ){
    	CreateTopology createTop = CreateTopology.getInstance();
    	return createTop.createJobLogTopology(job);
    }
    
    
    private HashMap<String,String> listProjectEnvironmentInfo( BFAPIClientConnection conn, Project project) throws SPIException{
		/**
		 * Add job environment information as job parameters name:value pair
		 */
    	HashMap<String,String> parameterNameandValueMap = new HashMap<String,String>();
    	try {

    		
    		// Environment id 0 means the project has no environment, and an empty map is returned.
    		int environmentId = project.getEnvironmentId();
			if (environmentId !=0) {
				
				Environment env = Environment.findById(conn.getConnection(), environmentId);
				List<EnvironmentEntry> envEntrys = env.getEntries();
				for(EnvironmentEntry entry:envEntrys){	
					String name = entry.getParameterName();
					String value = entry.getParameterValue();
					// Entries sharing a parameter name overwrite each other, so the last one in
					// list order wins.
					parameterNameandValueMap.put(name,value);
				}
				return parameterNameandValueMap;
			}
			return parameterNameandValueMap;

		} catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e); 
	                       
	        }
		// Reached only when APIExceptionHandle returns without throwing.
		return null;
	}
    
    /**
     * Merges the caller's parameters into the project's environment and returns the entry list
     * that executeJobbyId passes to Build.fire.
     */
    private List<EnvironmentEntry> setEnvironmentParamToProject ( BFAPIClientConnection conn, Project project, HashMap<String, String> parameterNameandValueMap) throws SPIException {

  
    	try {
			int environmentId = project.getEnvironmentId();
			
			//If this project has environment
			if (environmentId != 0) {
				
				Environment env = Environment.findById(conn.getConnection(), environmentId);
				java.util.Iterator<String> paramNameItr = parameterNameandValueMap.keySet().iterator();
				while (paramNameItr.hasNext()) {
					String paramName = paramNameItr.next();
					String paramValue = parameterNameandValueMap.get(paramName);
					
					// An existing name gets the new value and an unknown name is added as a new
					// entry, so parameters never remove entries.
					if( env.getEntry(paramName)!=null)
					{
						env.getEntry(paramName).setParameterValue(paramValue);
					}else{
						
						EnvironmentEntry newEntry = new EnvironmentEntry(conn.getConnection(), env);
						newEntry.setParameterName(paramName);
						newEntry.setParameterValue(paramValue);
		
						env.addEntry(newEntry);
					}
				}
				// Returns every entry of the environment, including ones the caller did not
				// mention, with their stored values.
				return env.getEntries();
			}
			//This project does not have environment, it is a new one. create the environment 
			else
			{
				// Without an environment, a fresh Environment holds exactly the passed parameters,
				// and an empty map gives an empty entry list.
				Environment env = new Environment(conn.getConnection());
				java.util.Iterator<String> paramNameItr = parameterNameandValueMap.keySet().iterator();
				while (paramNameItr.hasNext()) {
					String paramName = paramNameItr.next();
					String paramValue = parameterNameandValueMap.get(paramName);
					
					
					EnvironmentEntry newEntry = new EnvironmentEntry(conn.getConnection(), env);
					newEntry.setParameterName(paramName);
					newEntry.setParameterValue(paramValue);
	
					env.addEntry(newEntry);

				}
				
				return env.getEntries();
			}
			
		} catch (Exception e) {
			// Any failure here, such as a null environment from findById, is passed to
			// APIExceptionHandle, and null is returned if that call returns.
			APIExceptionHandle.handleAPIExceptions(e); 
			 
	                       
	        }
		return null;

    }
    

}
