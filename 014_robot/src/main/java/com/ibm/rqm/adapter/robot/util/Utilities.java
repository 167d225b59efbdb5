/*
 * Converts path separators between Unix and Windows forms, joins paths, and copies a shared Robot
 * project from the server into a fixed local folder layout. getDirectoryData does the copying. It
 * creates the local folders and a project descriptor, then downloads a resource listing into a
 * temp file and parses it with SharedDirParse. Directory entries recurse through getDirectoryData,
 * and file entries go to RobotRARSRequest.downloadFile once isInside confirms they land under
 * TestAssets. toHostPath picks a converter from isOsWindows, which reads the os.name system
 * property.
 */
package com.ibm.rqm.adapter.robot.util;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.util.Map;

/**
 *         Misc methods that deals with utilities that dont have a specific
 *         class.
 */

public class Utilities {

	/**
	 * HTTP status codes; getDirectoryData treats SC_FOUND and SC_OK as a successful listing
	 * download.
	 */
	public static final int SC_FOUND = 302;

	public static final int SC_NOT_MODIFIED = 304;

	public static final int SC_FORBIDDEN = 403;

	public static final int SC_OK = 200;
	
	private String INTERNAL_RESOURCEBROWSERURL = "/service/com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService/resourcesInfo?";

	/**
	 * Query-string key prefixes, each ending in "=" so a value can be appended directly.
	 */
	private String dataStorePath = "dataStorePath=";

	private String filterExtension = "filterExtension=";

	private String isFilterByExtensionDisabled = "isFilterByExtensionDisabled=";

	private String projectArea = "projectArea=";

	private String projectAreaItemId = "projectAreaItemId=";

	/**
	 * Transform from a unix file name (forward slash) to a windows file name
	 * (reverse slash)
	 * 
	 * @param fileName
	 * @return
	 */
	public static String toWindowsFileName(String fileName) {
		// Null passes through, so toHostPath can forward a missing name without checking it first.
		if (fileName == null)
			return null;
		// Every forward slash is swapped, e.g. "a/b/c.rec" becomes "a\b\c.rec".
		return fileName.replace('/', '\\');
	}

	/**
	 * Transform from a windows file name to a unix file name
	 * 
	 * @param fileName
	 * @return
	 */
	public static String toUnixFileName(String fileName) {
		if (fileName == null)
			return fileName;
		// Every backslash is swapped, e.g. "C:\x\y" becomes "C:/x/y".
		return fileName.replace('\\', '/');
	}

	// true if in win32, set to false later if call to
	// System.getProperty("os.name") says otherwise.
	private static boolean osWindows = true;

	// whether osWindows has been set yet
	private static boolean osSet = false;

	/**
	 * 
	 * @return true if the host operating system is windows (win32)
	 */
	public static boolean isOsWindows() {
		if (!osSet) {
			// The match is case-sensitive and succeeds anywhere in the name, so "Windows 10"
			// counts as Windows.
			if (System.getProperty("os.name").indexOf("Windows") >= 0) {
				osWindows = true;
			} else {
				osWindows = false;
			}
		}
		return osWindows;
	}

	/**
	 * 
	 * @param fileName
	 * @return given a file name from RQM in unix format, translate to host OS
	 *         format
	 */
	public static String toHostPath(String fileName) {
		// On Windows "a/b" becomes "a\b"; on any other host, backslashes become forward slashes.
		if (isOsWindows()) {
			return toWindowsFileName(fileName);
		} else {
			return toUnixFileName(fileName);
		}
	}
	
	/**
     * combines two paths into a single path, by placing the file separator between 
     * the two paths - if needed.  Given path1 "C:\Users\someone" and path2 "/RQM_Downloads"
     * and file separator "\", this method would return "C:\Users\someone\RQM_Downloads".
     * If path1 and path2 had been "C:\Users\someone\" and "RQM_Downloads" this method would also
     * return "C:\Users\someone\RQM_Downloads"
     * @param path1 first path to combine
     * @param path2 second path to combine
	 * @param separator file separator character
     * @return combined path1path2
     */
    public static String  concantenatePath(String path1, String path2, String separator)
    {
        // Either slash counts as a separator, and the separator argument is inserted only when
        // neither side has one. When only path2 has one it is kept as is, so "C:\a" and "/b" give
        // "C:\a/b". When both have one, path2 loses a single leading character, so "C:\a\" and
        // "/b" give "C:\a\b".
        if (!(path1.endsWith("/") || path1.endsWith("\\")))
        { if (!(path2.startsWith("/") || path2.startsWith("\\"))) {
        	return path1 + separator + path2;
        	}
        	else {
        		return path1 + path2;
        	}
        }
        else
        if (path2.startsWith("/") || path2.startsWith("\\")) {
        	path2 = path2.substring(1);
        }
        return path1 + path2;
    }
    
    /**
     * Splits on "/" and keeps the segments up to and including the first "Scripts" found after the
     * first segment. For example, "p/TestAssets/Scripts/x.rec" gives "p/TestAssets/Scripts".
     * Without such a segment, only the first segment is returned.
     */
    public String  GetScriptPathFromSharedLocation(String SharedScript){
    	String[] Path = SharedScript.split("/");
    	int len = Path.length;
    	String ScriptPath = Path[0];
    	for (int i=1;i<len;i++){
    		if (Path[i].compareTo("Scripts") == 0){
    			// Starts at 1 because segment 0 already seeds ScriptPath.
    			for (int j=1; j<=i; j++){
    				ScriptPath+="/"+ Path[j];
    			}
    			return ScriptPath;
    		}
    	}
    	return ScriptPath;
    }
    
    
    /**
     * Returns the fixed name "Sam.project" when any segment after the first is "TestAssets", and
     * an empty string otherwise.
     */
    public String GetProjectFileFromSharedLocation(String SharedScript){
    	String[] Path = SharedScript.split("/");
    	int len = Path.length;
    	for (int i=1;i<len;i++){
    		if (Path[i].compareTo("TestAssets") == 0){
    			return "Sam.project";
    		}
    	}
    	return "";
    }
    
    
    // Builds the local Robot project layout, then downloads the listing of the shared
    // resource at the given path and fetches its files, recursing into directories. Returns false
    // when a step here or in a subfolder throws, so the caller does not take the project as fetched.
    public boolean getDirectoryData(RobotRARSRequest RobotReq,NewRequester requester, String path,String projectAreaItemId,boolean filterFileByExtension, String fileExtension){
    	requester.getAllProjectAreas();
		String serverURL = requester.getServer().getUrl();
		StringBuffer sb = new StringBuffer(serverURL);
		sb.append(INTERNAL_RESOURCEBROWSERURL);
		
			try {
				// The local project root sits under the user profile folder. Every recursive call
				// repeats this setup, but mkdirs is skipped once a folder exists.
				String userprofile=System.getenv("USERPROFILE");
			
				DebugTrace.Log(userprofile);
				// These Scripts subfolders are where file entries whose parent segment has the
				// same name are downloaded.
				File datDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"dat");
				if (!datDir.exists()){
					datDir.mkdirs();
				}
				
				File dllDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"dll");
				if (!dllDir.exists()){
					dllDir.mkdirs();
				}
				
				File externcDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"externc");
				if (!externcDir.exists()){
					externcDir.mkdirs();
				}
				
				File idlDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"idl");
				if (!idlDir.exists()){
					idlDir.mkdirs();
				}
				File includeDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"include");
				if (!includeDir.exists()){
					includeDir.mkdirs();
				}
				File javaProxiesDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"javaProxies");
				if (!javaProxiesDir.exists()){
					javaProxiesDir.mkdirs();
				}
				File llsDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"lls");
				if (!llsDir.exists()){
					llsDir.mkdirs();
				}
				File sqaBas32Dir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"SqaBas32");
				if (!sqaBas32Dir.exists()){
					sqaBas32Dir.mkdirs();
				}
				File vpDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"vp");
				if (!vpDir.exists()){
					vpDir.mkdirs();
				}
				File win32Dir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Scripts"+ File.separator+"Win32");
				if (!win32Dir.exists()){
					win32Dir.mkdirs();
				}
				File dataPoolsDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"DataPools");
				if (!dataPoolsDir.exists()){
					dataPoolsDir.mkdirs();
				}
				File logDir = new File (userprofile + File.separator+"RQM_RobotProjects" + File.separator+"TestAssets"+ File.separator+"Log");
				if (!logDir.exists()){
					logDir.mkdirs();
				}
				// FileWriter below truncates the file anyway, so the descriptor is rewritten on
				// every call.
				File projectFile = new File (userprofile + File.separator+"RQM_RobotProjects"+ File.separator+"Sample.project");
				if (!projectFile.exists()){
					projectFile.createNewFile();
				}
				
				// Built with hard-coded backslashes rather than File.separator, so the descriptor
				// and all download targets are in Windows form.
				String location = userprofile + "\\RQM_RobotProjects";
				String xmlstr = "<Project><Name>RobotShared</Name>"
				+ "<Comment>None</Comment>"
				+ "<Location>"+location+"</Location>"
				+ "<TestAssetPath>"+location+"\\TestAssets"+"</TestAssetPath>"
				+ "</Project>";
				
				
				Writer xmlWriter = new BufferedWriter(new FileWriter(projectFile));
				xmlWriter.write(xmlstr);
				xmlWriter.close();
 
			long time = 0;

			FileOutputStream os;
			String tmp = System.getProperty("java.io.tmpdir");
			tmp = tmp + File.separator+"RQMRobotProjects";
			tmp = tmp + File.separator+"DownloadTemp1";
			
			DebugTrace.Log("Folder=" + tmp);
			
			File tmpDownloadDir = new File (tmp);
			if (!tmpDownloadDir.exists()){
				tmpDownloadDir.mkdirs();
			}
			// Each call, including each recursion level, gets its own uniquely named listing file
			// in the shared temp folder.
			File tempFile = File.createTempFile("xyz", "xml",tmpDownloadDir);
			tempFile.createNewFile();
			os = new FileOutputStream(tempFile);

			// The server URL and project area come from the AdapterMonitor singleton. The listing
			// path is appended later as the resourceURN value.
			String url1 = AdapterMonitor.getMonitor().urlUsed;
			url1 += "/secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/";
			url1 += AdapterMonitor.getMonitor().projectAreaName;
			url1 += "/resource?resourceURN=";
			int i;
		
			DebugTrace.Log(url1);
			// The response body is streamed into os. The returned map carries the status as a
			// string, and parseInt throws if it is missing or not numeric, which sends control to
			// the catch blocks and a false result.
			Map<String, Object> responseMap = requester.downloadResource(url1+path, os, time);
			String codeString = (String) responseMap.get("rqm_responseCode");
			int code = Integer.parseInt(codeString);
			// The stream is closed before parsing so the temp file holds the complete listing.
			os.flush();
			os.close();
			if (code == SC_FOUND || code == SC_OK) {
				String response = responseMap.toString();
				
				 SharedDirParse xmlobj =new SharedDirParse();
				 File xmlFile = tempFile;
				 DebugTrace.Log(tempFile.getAbsolutePath());
				 // list parses the saved listing, and the loop below reads its entries 1 through
				 // count.
				 xmlobj.list(tempFile.getAbsolutePath());
				
				DebugTrace.Log("Printing xml Attributes values");
				 for (i=1;i<=xmlobj.count;i++){
					 DebugTrace.Log(xmlobj.ResourceName[i]);
					 DebugTrace.Log(xmlobj.ResourceURN[i]);
					 // A directory recurses with its own URN as the new path. A false result from
					 // any subfolder stops the remaining entries at this level.
					 if (xmlobj.ResourceType[i] == 'D'){
						 if (!getDirectoryData(RobotReq,requester, xmlobj.ResourceURN[i], "", true, "")){
							 return false;
						 }
					 	}
					 
					 else if (xmlobj.ResourceType[i] == 'F'){
							// The second-to-last URN segment picks the local folder.
							// ".../Scripts/x.rec" goes to TestAssets\Scripts, and ".../vp/a.vp"
							// goes to TestAssets\Scripts\vp. A URN with fewer than two segments
							// throws, which makes the whole call return false.
							String parsePath = xmlobj.ResourceURN[i];
						 	String[] splitPath = parsePath.split("/");
						 	int length = splitPath.length;
						 	String localpath;
						 	if(splitPath[length-2].compareTo("Scripts")==0){
						 		localpath =location + "\\TestAssets"+ "\\Scripts";
						 	}
						 	else if(splitPath[length-2].compareTo("DataPools")==0){
						 		localpath =location + "\\TestAssets"+ "\\DataPools";
						 	}
						 	else if(splitPath[length-2].compareTo("Log")==0){
						 		localpath =location + "\\TestAssets"+ "\\Log";
						 	}
						 	else{
						 		localpath =location + "\\TestAssets"+ "\\Scripts\\"+splitPath[length-2];
						 	}
						 	// An entry whose name or folder segment resolves outside TestAssets,
						 	// for example through "..", is logged and skipped, and the loop
						 	// continues.
						 	if (!isInside(new File(location + "\\TestAssets"), new File(localpath, xmlobj.ResourceName[i]))) {
						 		DebugTrace.Log("Skipping resource outside project folder: " + xmlobj.ResourceURN[i]);
						 		continue;
						 	}
							// The current listing path is passed along with the entry name, not
							// the entry's own URN.
							RobotReq.downloadFile(localpath,path,xmlobj.ResourceName[i]);
					 	}
					 
				 }
				
				DebugTrace.Log("printed xml");
				

				String rqm_responseMessage = (String) responseMap
					.get("rqm_responseMessage");

			}
			// True is also returned when the status is neither 302 nor 200; in that case nothing
			// is downloaded at this level.
			return true;
		} catch (ProtocolException e) {
			// Every failure, including unchecked exceptions from parsing or indexing, is printed
			// and ends in a false result.
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The base path itself
     * counts as inside. The separator is appended before the prefix test so that a sibling such as
     * "TestAssetsX" is not taken as inside "TestAssets".
     */
    private static boolean isInside(File base, File target) throws IOException {
    	String basePath = base.getCanonicalPath();
    	String targetPath = target.getCanonicalPath();
    	return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }
}
