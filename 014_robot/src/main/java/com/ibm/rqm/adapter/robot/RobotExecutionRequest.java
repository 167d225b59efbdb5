/*
 * Works out which Robot project file and script name an execution request refers to. parseRequest
 * picks the script path from the request, then ExtractProjectFromPath rewrites that path when the
 * script is not a local file. It does this by downloading the DataPools, Log and script folders
 * and reading TestAssetPath from a downloaded Sample.project. It then climbs the script's parent
 * folders to find the first .project file. ExtractScriptNameFromPath derives the script name from
 * the possibly rewritten path. getProject and getScript return null until parseRequest has run.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.util.RobotRARSRequest;
import com.ibm.rqm.adapter.robot.util.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.apache.abdera.model.Element;

public class RobotExecutionRequest {

	String project=null;
	String script=null;
	String FullPath=null;
	boolean connectorAvailable = false;
	NewRequester req;

	public RobotExecutionRequest()
	{
	}
	
	/**
	 * Parse request element and extract the project and script of it
	 * @param element Request Element
	 */
	public void parseRequest(NewRequester requester,Element element)
	{
		String fullScriptPath = null;
		req = requester;
		// A missing or non-"true" managedbyadapter value parses as false, so absolutePath is used.
		boolean managedByAdapter = Boolean.parseBoolean(requester.getValue("qmtask:managedbyadapter", element));
		if( managedByAdapter )
		{
			fullScriptPath = requester.getValue("qmtask:fullpath", element);
		}
		else
		{
			fullScriptPath = requester.getValue("qmtask:absolutePath", element);
		}
		DebugTrace.Log("FullScript path = " + fullScriptPath);
		
		RobotRARSRequest RobotRequest = new RobotRARSRequest(requester,element);
		FullPath = fullScriptPath;
		ExtractProjectFromPath(fullScriptPath, RobotRequest);
		// Reads FullPath rather than the local variable because ExtractProjectFromPath may have
		// replaced the path with a downloaded local one.
		ExtractScriptNameFromPath(FullPath);
	}
	
	private void ExtractProjectFromPath(String fullScriptPath, RobotRARSRequest RobotReq)
	{
		boolean foundProject = false;

		File scriptFile1 = new File(fullScriptPath);
		if(!scriptFile1.exists() || !scriptFile1.isFile())
			{
				// Script is not reachable locally: download its assets and, once all are fetched, read the path from the project file
				Utilities util = new Utilities();
				DebugTrace.Log("May be Unix sharing");
				// For "a/b/Scripts/x.rec", Path is [a, b, Scripts, x.rec], len is 4 and the loop
				// keeps the first two segments. That gives DataPools "a/b/DataPools", Log
				// "a/b/Log" and file name "x.rec".
				String[] Path=fullScriptPath.split("/");
				int len = Path.length;
				
				String ScriptFileName=Path[len-1];
				
				String DataPoolPath="";
				String LogPath="";

				for(int i=0;i<len-2;i++)
				{
					DataPoolPath=DataPoolPath+Path[i]+"/";
				}
				LogPath=DataPoolPath+"Log";
				DataPoolPath=DataPoolPath+"DataPools";
				String ScriptPath = util.GetScriptPathFromSharedLocation(fullScriptPath);

				// Each &= still runs every download, but fetched stays true only if all three
				// succeed.
				boolean fetched = util.getDirectoryData(RobotReq, req, DataPoolPath, "",true,"");
				fetched &= util.getDirectoryData(RobotReq, req, LogPath, "",true,"");
				fetched &= util.getDirectoryData(RobotReq, req, ScriptPath, "",true,"");

				String location=System.getenv("USERPROFILE")+"\\RQM_Robotprojects";
				File ProjectFile = new File(location+"\\Sample.project");
				if(fetched && ProjectFile.exists() && ProjectFile.isFile())
				{
					DebugTrace.Log("Downloaded project file into "+ProjectFile.getAbsoluteFile());
					try {
							BufferedReader ProjectFileData = new BufferedReader(new FileReader(ProjectFile));
							// Only the first line is read. The offset 15 is the length of
							// "<TestAssetPath>", so temp is the text between the tags. Any
							// exception here, including an empty file, leaves fullScriptPath
							// unchanged.
							String Content=ProjectFileData.readLine();
							int srcbegin = Content.indexOf("<TestAssetPath>");
							int srcend = Content.indexOf("</TestAssetPath>");

							String temp = Content.substring(srcbegin+15,srcend);
							// For a TestAssetPath of "C:\p\TestAssets", this gives
							// "C:\p\TestAssets\Scripts\x.rec".
							fullScriptPath=temp+"\\Scripts\\"+ScriptFileName;

							DebugTrace.Log("Full Script Modified path="+fullScriptPath);
							
						}
					catch (Exception e)
					{
						DebugTrace.Log("Exception after downloading");
					}
				}
		}

		FullPath=fullScriptPath;

		File scriptFile = new File(fullScriptPath);
		if(scriptFile.exists() && scriptFile.isFile() )
		{
			// The first parent is the script's own folder, then each ancestor up to the root. In
			// each folder, the first plain file whose name ends in ".project" (any case) is taken
			// as the project. If none is found, project stays null.
			while(!foundProject)
			{
				String parent = scriptFile.getParent();
				if(parent == null){
					break;
				}
				scriptFile = new File(parent);
				File[] scripts = scriptFile.listFiles();
				for (int i=0; i<scripts.length; i++)
				{
					String name = scripts[i].getName();
					if(! scripts[i].isDirectory()){
						if (name.toLowerCase().endsWith(".project"))
						{
							foundProject = true;
							project = scripts[i].getAbsolutePath();
							break;
						}
					}
				}
			}
		}
	}
	
	
	private void ExtractScriptNameFromPath(String fullScriptPath)
	{
		String scriptName=null;
		
		File scriptFile = new File(fullScriptPath);
		scriptName = scriptFile.getName();
		// Removes the last four characters, assumed to be the extension: "Login.rec" becomes
		// "Login". A name shorter than four characters throws.
		script=scriptName.substring(0, scriptName.length() - 4);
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
