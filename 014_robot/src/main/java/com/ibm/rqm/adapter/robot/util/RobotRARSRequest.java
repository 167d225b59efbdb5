package com.ibm.rqm.adapter.robot.util;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.abdera.model.Element;

/**
 * Builds download URLs from a task element's resource link, share prefix and relative path.
 */
public class RobotRARSRequest {
	
	NewRequester requester;
	Element element;
	String url;
	String sharePrefix;
	String relativePath;
	String sharePrefixUrl;
	String urlWithoutFile;
	
	File tmpDownloadDir;
	
	static final String SDF = "EEE, d MMM yyyy HH:mm:ss";
	
	public static final int SC_FOUND = 302;
	public static final int SC_NOT_MODIFIED = 304;
	public static final int SC_FORBIDDEN = 403;
	public static final int SC_OK = 200;
	
	public RobotRARSRequest(NewRequester requester, Element element){
		this.requester = requester;
		this.element = element;
		
		sharePrefix = requester.getValue("qmtask:shareprefix", element);
		relativePath = requester.getValue("qmtask:relativepath", element);
		
		url = requester.getLinkHref("qm:resource", element);
		
		// Tries the prefix with a slash, a backslash, then no separator; if none matches,
		// urlWithoutFile stays null.
		int loc = url.lastIndexOf(sharePrefix+"/"+relativePath);
		if(loc==-1)
			loc = url.lastIndexOf(sharePrefix+"\\"+relativePath);
		if(loc==-1)
			loc = url.lastIndexOf(sharePrefix+relativePath);
		if(loc!=-1)
			urlWithoutFile = url.substring(0,loc);
		
		String tmp = System.getProperty("java.io.tmpdir");
		tmp = tmp+File.separator+"RQMRobotProjects";
		tmp = tmp+File.separator+"DownloadTemp";
		DebugTrace.Log("Folder="+tmp);
		tmpDownloadDir = new File(tmp);
		
		// Every instance shares one download folder under the system temp directory.
		if(!tmpDownloadDir.exists())
			tmpDownloadDir.mkdirs();
	}
	
	public String getSharePrefix(){
		return sharePrefix;
	}
	
	public String getRelativePath(){
		return relativePath;
	}
	
	/**
	 * Downloads the file fileName from the base share prefix 
	 * and the specified remote directory into the specified local directory.
	 * Status codes handled:
	 * <ul>
	 * <li> 200 - file found and transferred
	 * <li> 302 - file found under different URL
	 * <li> 304 - file not modified, the local copy is kept
	 * <li> any other - the local copy is deleted
	 * </ul>
	 * @param localDir local directory to store the file in
	 * @param remoteDir remote directory of the file
	 * @param fileName name of the file
	 * @return true if the local copy is up to date
	 */
	public boolean downloadFile(String localDir, String remoteDir, String fileName){
		DebugTrace.Log("Downloading file " + fileName);		
		// Rejects names such as "../x" whose canonical path leaves localDir, before any file is
		// created.
		if(!isWithin(new File(localDir, "."), new File(localDir, fileName))){
			DebugTrace.Log("File name resolves outside of the local directory: " + fileName);
			return false;
		}
		//create a temporary file to download first
		String tmpFileName = null;
		try{
			// Data is first written to a temp file, so a failed transfer never leaves a partial
			// file at the target.
			File tmpFile = File.createTempFile("tmp", null, tmpDownloadDir);
			tmpFileName = tmpFile.getAbsolutePath();
		}catch(Exception e){
			DebugTrace.Log("Exception while trying to create a temp file");
			return false;
		}
		
		File f = new File(tmpFileName);
		File sourceF = new File(localDir, fileName);
		
		try {
			long time = 0;
			// The local timestamp goes with the request so the server can answer 304 when nothing
			// changed; 0 means no local copy.
			if(sourceF!=null && sourceF.exists())
				time = sourceF.lastModified();
			if(!f.getParentFile().exists())
				f.getParentFile().mkdirs();
			f.createNewFile();
			FileOutputStream os = new FileOutputStream(f);
			String url = remoteDir+"/"+fileName;
			
			// UNC paths and paths without a leading slash are treated as Windows paths, others as
			// Unix paths.
			if(url.startsWith("\\\\") || (!url.startsWith("\\") && !url.startsWith("/")))
				url = Utilities.toWindowsFileName(url);
			else
				url = Utilities.toUnixFileName(url);
			
			// The whole path is URL-encoded, separators included, and appended to the base taken
			// from the resource link.
			URL url1 = new URL(urlWithoutFile+URLEncoder.encode(url, "UTF-8"));
			url = url1.toString();
			Map<String, Object> responseMap = requester.downloadResource(url, os, time);
			DebugTrace.Log(url);
			
			String codeString = (String) responseMap.get("rqm_responseCode");
			int code = Integer.parseInt(codeString);
			
			// The stream must be closed before the temp file is renamed or deleted.
			os.flush();
			os.close();
			
			if(code==SC_FOUND || code==SC_OK){
				//move to correct location
				if(!sourceF.getParentFile().exists())
					sourceF.getParentFile().mkdirs();
				// An existing local copy is removed first, since rename onto an existing file can
				// fail; if the move does not happen, false is returned.
				if(sourceF.exists())
					sourceF.delete();
				if(!f.renameTo(sourceF)){
					f.delete();
					return false;
				}
				long modifiedDate = this.getModifiedDate(responseMap);				
				// Copies the server time so the next request sends it as the local modified time.
				if(modifiedDate!=0)
					sourceF.setLastModified(modifiedDate);
				return true;
			}else if(code==SC_NOT_MODIFIED){
				f.delete();
				return true;
			}else {
				// Any other status removes both the temp file and the existing local copy.
				f.delete();
				
				if(sourceF!=null && sourceF.exists())
					sourceF.delete();				
			}
		} catch (Exception e) {
			DebugTrace.Log("Exception while downloading the file");
		}
		return false;
	}

	/**
	 * A trailing separator is added so "/a/b" does not count "/a/bc/x" as inside.
	 */
	private static boolean isWithin(File baseDir, File file) {
		try{
			String basePath = baseDir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			if(!basePath.endsWith(File.separator))
				basePath = basePath + File.separator;
			return filePath.startsWith(basePath);
		}catch(IOException e){
			return false;
		}
	}

	private long getModifiedDate(Map<String, Object> responseMap) {
		// Headers map names to lists of values; only the first Last-Modified value is read.
		Map header = (Map) responseMap.get("rqm_responseHeader");
		
		long modifiedDate = 0;
		
		try{
			if(header==null)
				return 0;
			List modifiedList = (List) header.get("Last-Modified");
			if(modifiedList==null)
				return 0;
			String dateString = (String) modifiedList.get(0);
			
			// Pattern in GMT parses e.g. "Tue, 3 Jun 2008 11:05:30"; a trailing zone text is
			// ignored, and any parse failure gives 0.
			SimpleDateFormat sdformat = new SimpleDateFormat(SDF);
			TimeZone tz_gmt = TimeZone.getTimeZone("GMT");
			sdformat.setTimeZone(tz_gmt);
			Date date = sdformat.parse(dateString);
			modifiedDate = date.getTime();
		}catch (Exception e){
			return 0;
		}		
		return modifiedDate;        
	}
}
