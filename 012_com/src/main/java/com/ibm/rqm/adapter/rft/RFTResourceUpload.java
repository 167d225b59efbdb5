/*
 * Finds verification point baseline files (ending in .rftvp) under a local temp resources
 * directory and uploads to the server each one the server does not already hold. The setters store
 * the server URL, project area and remote project directory, and setLocalTempProjectDir also
 * derives the local resources directory. findNewVPBaselineFilesAndUpload fills the shared
 * vpBaselineFiles list through searchRecursive, checks each file with a GET, POSTs the missing
 * ones and then empties the list. setLocalTempProjectDir has to be called first, since a null
 * resources directory throws NullPointerException on its first toString.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

public class RFTResourceUpload 
{
	private String remoteProjectDir;
	private String localTempProjectDir;
	private StringBuilder  localTempProjectResourcesDir; // localTempProjectDir + resources
	private String projectArea; // ContextID
	private String serverURL; //Server url
	private boolean localScript;
	/**
	 * Created lazily by getInstance, so every caller shares the same configuration and file list.
	 */
	private static RFTResourceUpload Instance = null;
	
	private static final String INTEGRATIONSERVICE = "/secure/service/com.ibm.rqm.integration.service.IIntegrationService";
	private static final String RESOURCES = "resources";
	private static final String URLDELIMITER = "/";
	private static final int	SC_FOUND = 302;
	private static final int	SC_OK = 200;
	private static final int	SC_RSOURCE_NOT_FOUND = 404; 
	/**
	 * Filled by searchRecursive and emptied at the end of findNewVPBaselineFilesAndUpload, so one
	 * run's files are not uploaded again by the next run.
	 */
	private ArrayList<File>  vpBaselineFiles;
	
    /**
     * Filename filter - only accepts files with a .rftvp extension
     */
    FilenameFilter fileNameFilter = new FilenameFilter() {
       
    	@Override
    	public boolean accept(File dir, String name) {
    		
            // The suffix test is case-insensitive, so "Check.RFTVP" is accepted too.
            return name.toLowerCase().endsWith(".rftvp");
        }
    };

	
	private RFTResourceUpload()
	{
		vpBaselineFiles  = new ArrayList<File>();
	}
	
	/**
	 * The first call creates the instance and every later call returns that same object.
	 */
	public static RFTResourceUpload getInstance(){
		if(Instance == null) {
			Instance = new RFTResourceUpload();
		}
		
		return Instance;
	}
	
	public String getServerURL(){
		return this.serverURL;
	}
	
	public String getProjectArea(){
		return this.projectArea;
	}
	
	public String getRemoteProjectDir(){
		return this.remoteProjectDir;
	}
	
	public String getLocalTempProjectDir(){
		return this.localTempProjectDir;
	}
	
	public void setServerURL(String serverURL){
		 this.serverURL = serverURL;
	}
	
	public void setProjectArea(String projectArea){
		 this.projectArea = projectArea;
	}
	
	public void setRemoteProjectDir(String remoteProjectDir){
		this.remoteProjectDir = remoteProjectDir;
	}
	
	public void setLocalTempProjectDir(String localTempProjectDir){
		this.localTempProjectDir = localTempProjectDir;
		// Appends the platform separator and "resources", so "C:\tmp\proj" becomes
		// "C:\tmp\proj\resources".
		StringBuilder tmp = new StringBuilder(localTempProjectDir).append(File.separator);
		tmp.append(RFTResourceUpload.RESOURCES);
		this.setLocalTempProjectResourcesDir(tmp);
	}
	
	public void setLocalTempProjectResourcesDir(StringBuilder localTempProjectResourcesDir){
		this.localTempProjectResourcesDir = localTempProjectResourcesDir;
	}

	public void setLocalScript(boolean localScriptFlag){
		this.localScript = localScriptFlag;
	}
	
	public boolean isLocalScript(){
		Logger.Log.debug("isLocalScript ? " + this.localScript);
		return this.localScript;
	}
	
	/*
	 * Crawl the local temp resources directory, find all the vpBaselineFiles
	 * and upload the ones that do not yet exist in the server shared location.
	 */
	public void findNewVPBaselineFilesAndUpload(){
		Logger.Log.debug("Look for vpBaselineUpload Candidates");
		// Get the recursive directory representation of the resources directory.
		searchRecursive(new File(localTempProjectResourcesDir.toString()));
		// Find the list of files to be uploaded.
		for ( int i = 0; i < vpBaselineFiles.size(); i++ ) {
			String fullPath = vpBaselineFiles.get(i).getAbsolutePath(); 
			String baseDirectory = localTempProjectResourcesDir.toString();
            // URI relativize always yields forward slashes: base /tmp/p/resources and file
            // /tmp/p/resources/a/b.rftvp give "a/b.rftvp".
            String relativePath = new File(baseDirectory).toURI().relativize(new File(fullPath).toURI()).getPath();
			if (!isBaselineExistInSharedLocation(relativePath)){
				Logger.Log.debug("Upload vpbaseline file : " + relativePath);
				uploadVPBaseline(relativePath);
			}else {
				Logger.Log.debug("vpbaseline file already exist in server shared location: " + relativePath);
			}
		}
		//Clear the collection .
		vpBaselineFiles.clear();
	}
	
	public void searchRecursive(File file) {
		// Check all files and directory under dir
		// if it detects a directory found, make recursive call.
		// if it detects  a file ends with .rftvp , add to the list. 
		File[] fileArray = file.listFiles();
		// listFiles returns null for a path that is not a directory or on an I/O error, so a
		// missing resources directory just adds no candidates.
		if (fileArray != null) {
			for (File temp : fileArray) {
				if (temp.isDirectory()) {
					searchRecursive(temp);
				} else {
						if(temp.toString().toLowerCase().endsWith(".rftvp")){
							Logger.Log.debug("Found a potential candidate to upload : " + temp);
							vpBaselineFiles.add(temp);
						}
				}
			}
		}
	}
	
	
	private boolean isBaselineExistInSharedLocation(String baseline){
		// Starts as true, so an exception or any response code other than 404 counts as "already
		// on the server" and the file is not uploaded.
		boolean fileExist = true;
		File tmpFile = null;
		FileOutputStream os = null;
		File resourceDir = new File(localTempProjectResourcesDir.toString());
		String resourceToLocate;
		try
		{
			Logger.Log.debug("isBaselineExistInSharedLocation ? " + baseline);
			// The temp file, in the resources directory, only receives the GET response body and
			// is deleted in the finally block; its ".tmp" suffix keeps it out of the .rftvp
			// search.
			tmpFile = File.createTempFile("tmp", null, resourceDir);
			os = new FileOutputStream(tmpFile);
			StringBuilder service = new StringBuilder(this.serverURL).append(RFTResourceUpload.INTEGRATIONSERVICE);
			// Builds serverURL + service path + "/resources/" + projectArea +
			// "/resource?resourceURN=", with the encoded URN appended below.
			service.append(RFTResourceUpload.URLDELIMITER).append(RFTResourceUpload.RESOURCES).append(RFTResourceUpload.URLDELIMITER).append(this.projectArea).append(RFTResourceUpload.URLDELIMITER).append("resource?resourceURN="); // service + /resources/projectArea + /resourceURN=
			StringBuilder tmpResourceToLocate = new StringBuilder(this.remoteProjectDir).append(File.separator).append(RFTResourceUpload.RESOURCES).append(File.separator).append(baseline);
			resourceToLocate = tmpResourceToLocate.toString();
			// A UNC prefix or any path not starting with a slash or backslash gets backslashes,
			// the rest forward slashes. Example: remote "/shared/p" with baseline "a/b.rftvp" on
			// Windows first builds "/shared/p\resources\a/b.rftvp", which starts with "/" and
			// becomes "/shared/p/resources/a/b.rftvp".
			if(resourceToLocate.startsWith("\\\\") || !(resourceToLocate.startsWith("\\") || resourceToLocate.startsWith("/")))  // Windows
			{
				resourceToLocate =toWindowsFileName(resourceToLocate);
			}
			else // UNIX Based system
			{
				resourceToLocate = toUnixFileName(resourceToLocate);
			}
			// UTF-8 URL encoding escapes the slashes, backslashes and colons of the path so it
			// fits in one query value.
			URL url = new URL(service.toString() + URLEncoder.encode(resourceToLocate, "UTF-8"));
			
			// Get the file from the server
			Map responseMap = RQMConnectionHelper.getResourceFromServer(url, os, System.currentTimeMillis());
			// If the map has no response code, unboxing in the comparison throws
			// NullPointerException, which the Throwable catch absorbs, so the file counts as
			// existing.
			Integer responseCode = (Integer) responseMap.get("rqm_responseCode");
			if(responseCode == RFTResourceUpload.SC_RSOURCE_NOT_FOUND ){
				Logger.Log.info("There is a candidate to upload to a shared location : " + baseline);
				fileExist = false;
			}
		}catch (MalformedURLException e) {
			Logger.Log.info("MalformedURLException " + e.getMessage());
		}catch (ProtocolException e) {
			Logger.Log.info("ProtocolException " + e.getMessage());
		}catch (IOException e) {
			Logger.Log.info("IOException " + e.getMessage());
		}catch (Throwable e) {
			Logger.Log.info("Exception " + e.getMessage());
		}finally{
			try { 
				if(os != null){
					os.close();
				}
				if(tmpFile != null && tmpFile.exists()){
					tmpFile.delete();
				}
				
			}catch (IOException e) {
				Logger.Log.info("Something went wrong while cleaning up the temfile : " + e.getMessage());
			}
		}
		return fileExist;
		
	}
	 
	private boolean uploadVPBaseline(String vpFileName) { 
		// Gives "resources/" + relative path, such as "resources/a/b.rftvp"; only the directory
		// part of it is used below.
		StringBuilder remoteBaseline = new StringBuilder(RFTResourceUpload.RESOURCES).append(RFTResourceUpload.URLDELIMITER).append(vpFileName);
		// Local source file: the resources directory, the platform separator, then the relative
		// path, which keeps its forward slashes.
		StringBuilder vpBaseFileName = new StringBuilder(this.localTempProjectResourcesDir).append(File.separator).append(vpFileName);
		String resourceToLocate ;
		boolean success = true;

		try { 
				Logger.Log.debug("uploadVPBaseline - " + vpFileName);
				Logger.Log.info("upload ManualVPbaseline " + vpFileName);
						StringBuilder service = new StringBuilder(this.serverURL).append(RFTResourceUpload.INTEGRATIONSERVICE);
						service.append(RFTResourceUpload.URLDELIMITER).append(RFTResourceUpload.RESOURCES).append(RFTResourceUpload.URLDELIMITER).append(this.projectArea).append(RFTResourceUpload.URLDELIMITER).append("resource?resourceURN="); // service + /resources/projectArea + /resourceURN=

						StringBuilder tmpResourceToLocate = new StringBuilder(this.remoteProjectDir).append(File.separator);
					
						// target is the directory that holds the baseline file
						int baseLineDirLoc = remoteBaseline.lastIndexOf(RFTResourceUpload.URLDELIMITER);
						// Cuts at the last "/", which is at least the one after "resources", so
						// "resources/a/b.rftvp" yields "resources/a" and the URN names the target
						// directory, not the file.
						resourceToLocate = tmpResourceToLocate.append(remoteBaseline.substring(0 , baseLineDirLoc)).toString();
						if(resourceToLocate.startsWith("\\\\") || !(resourceToLocate.startsWith("\\") || resourceToLocate.startsWith("/")))  // Windows
						{
							resourceToLocate =toWindowsFileName(resourceToLocate);
						}
						else // UNIX Based system
						{
							resourceToLocate = toUnixFileName(resourceToLocate);
						}
						URL url = new URL(service.toString() + URLEncoder.encode(resourceToLocate, "UTF-8"));
				
				Map responseMap = null; 

					
					Logger.Log.debug("postFileToServer URL = " + url + "\nvpBaseFileName = " + vpBaseFileName.toString());
					// Posts the local file's contents to the directory URN built above.
					responseMap = RQMConnectionHelper.postFileToServer(url,vpBaseFileName.toString());
				
				Integer responseCode = (Integer) responseMap.get("rqm_responseCode");
				// Both 200 and 302 count as a successful upload; any other code returns false.
				if (responseCode != RFTResourceUpload.SC_OK && responseCode != RFTResourceUpload.SC_FOUND ) { 
					success = false; 
					} 

		} catch (MalformedURLException e) {
			success = false;
			Logger.Log.info("Failed to upload VPBaseline ");
		} catch (ProtocolException e) {
			success = false;
		} catch (IOException e) {
			success = false;
		}

		if (success == false) {
			Logger.Log.info("Failed to upload VPBaseline ");
		}
		return success;
	}
	
	private String toWindowsFileName(String fileName){
       	
		// If the string is null, just return it.
		if ( fileName == null ){
			return null;
		}
		// A null name is passed through unchanged, like toUnixFileName does.
		return fileName.replace('/', '\\');
	}

	private String toUnixFileName(String fileName){
   	
		// If the string is null, just return it.
		if ( fileName == null ){
			return fileName;
		}
		return fileName.replace('\\','/');
	}
}
