/*
 * Turns an execution task into a project file and a script name. parseRequest picks a path field,
 * finds the nearest enclosing .project file, and cuts the extension off the script's file name.
 * getProject and getScript return null until parseRequest has run.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;

import java.io.File;

import org.apache.abdera.model.Element;

public class RobotExecutionRequest 
{
	String project = null;
	String script = null;
	boolean connectorAvailable = false;
	
	public RobotExecutionRequest() 
	{					
	}
	
	public void parseRequest(NewRequester requester, Element execTask)
	{		
		String fullScriptPath = null;		
		
		// Adapter-managed tasks carry their script path in qmtask:fullpath; all others use
		// qmtask:absolutePath.
		boolean managedByAdapter = Boolean.parseBoolean(requester.getValue("qmtask:managedbyadapter", execTask));
		
		if(managedByAdapter)
		{			
			fullScriptPath = requester.getValue("qmtask:fullpath", execTask);			
		}
		else
		{			
			fullScriptPath = requester.getValue("qmtask:absolutePath", execTask);			
		}
		
		DebugTrace.Log("FullScript path = " + fullScriptPath);
		
		ExtractProjectFromPath(fullScriptPath);					
		ExtractScriptNameFromPath(fullScriptPath);		
	}

	/**
	 * Nothing is set when the path is not an existing file, which leaves project null. The search
	 * starts in the script's own folder and moves upward, keeping the first .project file found.
	 */
	private void ExtractProjectFromPath(String fullScriptPath)
	{
		boolean foundProject = false;
		
		File scriptFile = new File(fullScriptPath);
		
		if(scriptFile.exists() && scriptFile.isFile())
		{
			String parent;
			// Walk up the parent directories until a .project file is found or the root is reached
			while(!foundProject && (parent = scriptFile.getParent()) != null)			
			{				
				scriptFile = new File(parent);
				File[] scripts = scriptFile.listFiles();
				
				for (int i = 0; i < scripts.length; i++) 
				{
					String name = scripts[i].getName();
						
					if (!scripts[i].isDirectory() && name.toLowerCase().endsWith(".project")) 
					{ 
					    foundProject = true;
					    project = scripts[i].getAbsolutePath();	
					    break;
					}
				}
			}
		}		
	}
	
	private void ExtractScriptNameFromPath(String fullScriptPath)
	{
		String scriptName = null;
		File scriptFile = new File(fullScriptPath);
		
		scriptName = scriptFile.getName();
		
		// Drops the last four characters to cut a dot and a three-letter extension; for example,
		// Login.rec becomes Login.
		script = scriptName.substring(0,scriptName.length()-4);				
	}

	public String getProject()
	{
		return project;
	}
	
	public String getScript()
	{
		return script;
	}
	
	
}
