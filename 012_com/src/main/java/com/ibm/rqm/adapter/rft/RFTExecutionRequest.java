/*
 * Turns a task element fetched through the requester into the settings for one script run. Those
 * settings are which script and project to use, whether the script is local or reached through a
 * shared location, its arguments and iteration count, and a temporary XML copy of the task. The
 * execution thread builds it, calls parseRequest first and reads the getters while running. Once
 * logs exist it calls createRQMDetailsFile, zipLog and cleanup in that order. Location details are
 * also pushed into the RFTResourceUpload and ClearScriptParse singletons, which other classes read
 * later. The project is found by walking up from the script file to the first folder holding
 * resources/DatastoreDefinition.rftdsd.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.NoProjectFoundException;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;
import com.ibm.rqm.adapter.rft.project.RFTProjects;
import com.ibm.rqm.adapter.rft.project.RFTRARSRequest;
import com.ibm.rqm.adapter.rft.project.RFTScript;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Message;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Properties;

import org.apache.abdera.model.Element;

public class RFTExecutionRequest 
{
	String taskURL = null;// task url for which the adpater have to run script
	boolean localScript;// Flag for checking if script is from local
	String project = null;// ProjectName
	String remoteProject = null;// remoteProject name is needed in case of shared script for RARS
	String script = null; // Scriptname
	String scriptArguments = null;// Script arguments
	String executionArguments = null;// Execution arguments
	/**
	 * Stays -1 when DpCount is missing or not a number, because parseArguments catches the parse
	 * error and leaves the field alone.
	 */
	int iterationCount = -1;// datapoolcount
	boolean isVb = false;// script type check
	/**
	 * Read once in the constructor; parseForShared needs it to be true, along with the download
	 * option, before it takes the download path.
	 */
	boolean connectorAvailable = false; // Tool adapter integration
	/**
	 * Set by createTaskFile, or null when writing failed; cleanup deletes the file it names.
	 */
	String taskFilePath = null;// Path for task.xml file
	String testscriptURL = null; //TestScriptURL
	boolean manualAutomation = false;
	
	private final String RQMConnectionDetailFile = "RQMConnectionInfo.properties";
	private RFTLogUtilities rftLogUtil = new RFTLogUtilities();
    
	public String getTaskFilePath() 
	{
		return taskFilePath;
	}
	
	/**
	 * The connector receiving status is read only here, so a later change in connector state does
	 * not affect this request.
	 */
	public RFTExecutionRequest() 
	{
		//RQM - TA Integration
		connectorAvailable = AdapterConnector.getAdapterConnector().getReceivingStatus();
		
	}

	/**
	 * Gives the path shown to the user before any parsing. When managedbyadapter parses as true,
	 * it returns the fullpath value in host form; otherwise it joins share prefix and relative
	 * path with the platform separator. Boolean.parseBoolean treats null or any text other than
	 * "true" (any case) as false, so a missing flag selects the shared branch.
	 */
	public String getScriptName(NewRequester requester,Element qmXml)
	{
		String managedByAdapter = requester.getValue("qmtask:managedbyadapter", qmXml);
		if(Boolean.parseBoolean(managedByAdapter))
		{
			//First validation of file path
			String fullpath =  requester.getValue("qmtask:fullpath", qmXml); 
			fullpath = Utilities.toHostPath(fullpath);
			return fullpath;
			

		}
		else
		{
			//for shared location
			//Second validation of file path
			String path = Utilities.concantenatePath(requester.getValue("qmtask:shareprefix", qmXml), requester.getValue("qmtask:relativepath", qmXml),
					File.separator);
			
			return path;
					
		}
	}
	
	/**
	 * Must run before the getters and getTaskFilePath. A manual automation task only hands the
	 * test script link to ClearScriptParse and writes the task file, leaving script, project and
	 * arguments unset. Other tasks fill script and project, then arguments, then the task file. A
	 * NoProjectFoundException from the project walk propagates to the caller, and then no task
	 * file is written.
	 */
	public void parseRequest(NewRequester requester,Element qmXml) 
	{
		
		this.manualAutomation = isManualAutomation(requester, qmXml);
		if(manualAutomation)
		{
			this.manualAutomation = true;
			//updated for clear script creation 
			String testUrl =requester.getLinkHref("qm:testscript", qmXml);
			ClearScriptParse.getInstance().parseClear(requester, testUrl);
			taskFilePath = createTaskFile(qmXml);
			Logger.Log.debug("the requst is for Clearscript");
			return ;
			
		}
		String managedByAdapter = requester.getValue("qmtask:managedbyadapter", qmXml);  
		if (Boolean.parseBoolean(managedByAdapter)) 
		{
			localScript = true;
		}else
		{
			localScript = false;
		}
		// The upload singleton gets the flag before parseForShared, which updates the singleton
		// again if it resets localScript to true.
		RFTResourceUpload.getInstance().setLocalScript(localScript);
		if(localScript)
		{
			parseForLocal(requester, qmXml);
		}else
		{
			parseForShared(requester, qmXml);
		}
		parseArguments(requester,qmXml);
		taskFilePath = createTaskFile(qmXml);
	}
	

	/**
	 * Writes rqmURL, projectArea, scriptLocal and project into RQMConnectionInfo.properties in the
	 * log folder, replacing any older file. Empty share prefix or relative path keys, and an unset
	 * remote project, are left out. An IOException is ignored and leaves no file.
	 */
	public void createRQMDetailsFile(String logFolder, NewRequester requester,Element qmXml)
	{
		// A null folder writes nothing.
		if (logFolder != null)
		{
			String rqmUrl = requester.getServer().getUrl();
			String projectArea = requester.getServer().getProjectAreaAlias();
			String sharedLocation =  requester.getValue("qmtask:shareprefix", qmXml);
			String relativePath = requester.getValue("qmtask:relativepath", qmXml);
			
			File file = new File(logFolder + File.separator + RQMConnectionDetailFile);
			Properties prop = new Properties();
			try
			{
			 	prop.setProperty("rqmURL", rqmUrl);
			 	prop.setProperty("projectArea", projectArea);
				// This can be true for a shared task after the fallback in parseForShared, so such
				// a task records its locally found project path with scriptLocal true.
				if(isScriptLocal())
				{
					prop.setProperty("scriptLocal", "true");
					prop.setProperty("project", project);
				}else
				{
					prop.setProperty("scriptLocal", "false");
					if(remoteProject != null)
					{
						prop.setProperty("project", remoteProject);
					}
				}
				if(sharedLocation != null && !sharedLocation.isEmpty())
				{
					prop.setProperty("sharedLocation", sharedLocation);
				}
				if(relativePath != null && !relativePath.isEmpty())
				{
					prop.setProperty("relativePath", relativePath);
				}
								
				try (FileOutputStream out = new FileOutputStream(file, false))
				{
					prop.store(out, "RQM Connection Info");
				}
			}
			catch(IOException e){}

		}
	}
	
	public void zipLog(String logFolder)
	{
		if (logFolder != null)
		{
			rftLogUtil.zipLogFiles(logFolder);
		}
	}
	
	/**
	 * Returns the flag stored by parseRequest, so it is false before that call; the two-argument
	 * overload reads the element directly instead.
	 */
	public boolean isManualAutomation() {
		return manualAutomation;
	}

	public boolean isManualAutomation(NewRequester requester,Element qmXml){
		
		/*
		 * If map autoamation is true then create script directly from testscript
		 */
		//mapping flag
		String manualAutomationFlag = requester.getValue("qmtask:manualAutomation", qmXml);
		
		if(Boolean.parseBoolean(manualAutomationFlag))
		{
			return true;
			
		}
		return false;
	}
	
		/**
		 * Creates the task file.
		 *
		 * @param qmXml the qmxml
		 * @return the string
		 */
		private String createTaskFile(Element qmXml)
		{
			try
			{
				// This is only the buffer's starting capacity: the prefix has 10 characters, so
				// 20. createTempFile adds a generated part and ".xml" in the default temporary
				// directory.
				int filenameSize = "RQMRFTTask".length() + 10;
				StringBuffer filenamePrefix = new StringBuffer(filenameSize);
				filenamePrefix.append("RQMRFTTask");
				
				File tempFile = File.createTempFile(filenamePrefix.toString(), ".xml");
				
				@SuppressWarnings("resource")
				OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(tempFile), qmXml.getDocument().getCharset());
				qmXml.getDefaultWriterOptions().setAutoClose(true);
				qmXml.getDocument().writeTo(writer);
				writer.close();
				return tempFile.getAbsolutePath();
				
				
			} catch (IOException e)
			{
				// The failure is shown on the monitor and null is returned, so getTaskFilePath
				// gives null and cleanup has nothing to delete.
				AdapterMonitor.getMonitor().updateProcessing(Message.fmt("cannotcreatetask")+"\n");
				return null;
			}
		}
		
		
		/**
		 * Call this only once the run no longer needs the task file. The result of delete is not
		 * checked, so a file that cannot be removed stays on disk.
		 */
		public void cleanup()
		{
			if(taskFilePath!=null)
			{
				File taskFile=new File(taskFilePath);
				if(taskFile.exists())
					taskFile.delete();
			}
		}

	private void parseArguments(NewRequester requester,Element qmXml)
	{
		//Parsing script arguments
		scriptArguments = requester.getValue("qmtask:ScriptArguments", qmXml);
		//Parsing execution arguments
		executionArguments= requester.getValue("qmtask:ExecArguments", qmXml);
		// For example "3" gives 3. A null value or "abc" throws NumberFormatException, which is
		// logged, and iterationCount keeps its earlier value (-1 on a new request).
		String  args = requester.getValue("qmtask:DpCount", qmXml);
		try
		{
			iterationCount = Integer.parseInt(args);
					
		}catch(Exception e)
		{
			Logger.Log.error("Exception in Parser Arguments");
		}
	}
	
	private void parseForLocal(NewRequester requester,Element qmXml)
	{
		//First validation of file path
		String fullPath =  requester.getValue("qmtask:fullpath", qmXml); 
		extractProjectForLocal(fullPath);
	}

	/**
	 * Example: after host conversion and stripping, the path is /w/Proj/pkg/Test and
	 * /w/Proj/resources/DatastoreDefinition.rftdsd exists. The script starts as "Test". The folder
	 * pkg has no definition, so the script becomes "pkg.Test" and the walk moves to Proj. Proj has
	 * the definition, so project is /w/Proj.
	 */
	private void extractProjectForLocal(String fullPath) {
		fullPath = Utilities.toHostPath(fullPath);
		fullPath = RFTScript.stripScriptType(fullPath);
		File f = new File(fullPath);
		File parent = f.getParentFile();
		script = f.getName();
		// The walk ends at the first folder that does not exist or past the file system root;
		// either way, with no match the project stays null.
		while (parent != null && parent.exists()) {	
			File ddefinition = new File(parent, 
					"resources" + File.separator + "DatastoreDefinition.rftdsd");
		     if (ddefinition != null && ddefinition.exists()) {
		    	 project = parent.getAbsolutePath();
		    	 break;
		     }
		     else {
		    	// map qualified script name
		    	script = parent.getName() + "." + script;
		    	parent = parent.getParentFile();
		     }
		}

		if (project == null) {
			Logger.Log.error("RFTExecuionRequest: Project not found");
			throw new NoProjectFoundException(fullPath);
		}
		// The script type is taken from the project folder that was found.
		isVb = RFTScript.getProjectType(project);
    }

	/**
	 * Takes one of two paths. With downloading enabled and the connector receiving, the RARS
	 * request resolves a project copy through RFTProjects. The uploader is then pointed at the
	 * local temporary and remote project folders so new baseline files can be uploaded after the
	 * run. Otherwise the share is treated as reachable from this host and the project is found as
	 * for a local script. localScript is then switched to true, so the execution thread skips the
	 * baseline upload.
	 */
	private void parseForShared(NewRequester requester,Element qmXml)
	{
		if(AdapterOptions.shouldDownload() && connectorAvailable) {
			RFTRARSRequest rars = new RFTRARSRequest(requester, qmXml); 
			RFTScript rftScript = RFTProjects.getRFTProjects().getScript(rars);
			remoteProject = rftScript.getRemoteProject();
			project = rftScript.getProject();
			script = rftScript.getScript();
			isVb = rftScript.getProjectType();
			RFTResourceUpload resourceUploader = RFTResourceUpload.getInstance();
			resourceUploader.setServerURL(requester.getPublicURI());
			resourceUploader.setLocalTempProjectDir(project);
			resourceUploader.setRemoteProjectDir(remoteProject);
		}
		else {
			// share location is available on the same location  
			String sharePrefix = requester.getValue("qmtask:shareprefix", qmXml);
			String relativePath = requester.getValue("qmtask:relativepath", qmXml);
			String fullPath = Utilities.concantenatePath(sharePrefix, relativePath, "/");
			extractProjectForLocal(fullPath);
			localScript = true;
			RFTResourceUpload.getInstance().setLocalScript(localScript);
		}
	}
	
	//local getters
    public boolean isScriptLocal()
    {
    	return localScript;
    }

	public String getProject() {
		return project;
	}
	
    public String getRemoteProject() {
		return remoteProject;
	}

	public String getScript() {
		return script;
	}

	public String getScriptArguments() {
		return scriptArguments;
	}

	public int getIterationCount() 
	{
		return iterationCount;
	}

	public String getExecutionArguments() {
		return executionArguments;
	}

	public boolean isScriptVB() {
		return isVb;
	}
	
	
}
