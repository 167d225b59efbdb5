/*
 * Wraps one task request: the constructor reads the share prefix, relative path and resource link
 * from the element and keeps the part of the link before the prefix as the download base URL.
 * downloadFile builds a remote path, fetches it through the requester into a temp file, then moves
 * it over the local copy. Remote paths that fail stay in a per-instance set, so later calls for
 * them return false without a request.
 */
package com.ibm.rqm.adapter.rft.project;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.RFTAdapterConstants;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.abdera.model.Element;

/**
 * This class exists in order to easily download files related to a test case
 * request sent from Rational Quality Manager (RQM).
 * 
 *
 */
public class RFTRARSRequest {

    NewRequester requester = null;
    Element element = null;
    String url = null;
    String sharePrefix = null;
    String relativePath = null;
    String sharePrefixUrl = null;
    String urlWithoutFile = null;
    File tmpDownloadDir = null;
  /**
   * Keys are remote paths after the separator normalisation in downloadFile; the copy-on-write set
   * allows reads while another thread adds entries.
   */
  private Set<String> failedDownloadFilesMap = new CopyOnWriteArraySet<String>();

    public RFTRARSRequest(NewRequester requester, Element element) {
        this.requester = requester;
        this.element = element;
        
        sharePrefix = requester.getValue("qmtask:shareprefix", element);
        relativePath = requester.getValue("qmtask:relativepath", element);
        
        url = requester.getLinkHref("qm:resource", element);
        int loc = url.lastIndexOf(new StringBuilder(String.valueOf(sharePrefix)).append("/").append(relativePath).toString());
        if (loc == -1) {
            loc = url.lastIndexOf(new StringBuilder(String.valueOf(sharePrefix)).append("\\").append( relativePath).toString());
        }
        if (loc == -1) {
            loc = url.lastIndexOf(new StringBuilder(String.valueOf(sharePrefix)).append(relativePath).toString());
        }
        
        // If no form is found, urlWithoutFile stays null.
        if(loc != -1) {
            urlWithoutFile = url.substring(0, loc);
        }
        
        String tmp = System.getProperty("java.io.tmpdir");
        tmp+=File.separator + RFTAdapterConstants.RFTProjectsLocalDir;
        tmp += File.separator + "DownloadTemp";
        // The parent of this folder is the boundary that isInsideProjectsDir enforces.
        tmpDownloadDir = new File(tmp);
        if(!tmpDownloadDir.exists())
        	tmpDownloadDir.mkdirs();
}
    
    public String getSharePrefix() {
        return sharePrefix;
    }
    
    public String getRelativePath() {
        return relativePath;
    }
    
    public boolean downloadFile(String localDir, String remoteDir, String fileName) {

    	Logger.Log.debug("Downloading file "+fileName);
    	
    	try {
    		// The target is checked before anything is created, so a file name that resolves
    		// outside the projects folder is refused.
    		if (!isInsideProjectsDir(new File(localDir, fileName))) {
    			Logger.Log.error("File location is outside of the projects directory: " + fileName);
    			return false;
    		}
    	} catch (IOException e) {
    		Logger.Log.error("Exception while resolving the file location");
    		return false;
    	}
    	
    	String tmpFileName = null;
    	try {
			// Data goes to a uniquely named temp file first, so a failed download leaves the
			// existing local file untouched until the status is known.
			File tmpFile = File.createTempFile("tmp", null, tmpDownloadDir);
			tmpFileName = tmpFile.getAbsolutePath();
    	} catch(Exception e) {  
    		Logger.Log.error("Exception while trying to create a temp file");
    		return false;
    	}
    	File f = new File(tmpFileName);
		File sourceF = new File(localDir,fileName);
		
		try {	
			// The local file's modification time, or 0 if it does not exist, is passed to
			// downloadResource.
			long time = 0;
			if(sourceF != null && sourceF.exists()) 
				time = sourceF.lastModified();
			
			if(!f.getParentFile().exists())
				f.getParentFile().mkdirs();
			f.createNewFile();
			FileOutputStream os = new FileOutputStream(f);
			
			String url  = remoteDir + "/" + fileName;
		    // Paths that start with a single '/' or '\\' go through toUnixFileName; UNC paths
		    // starting with "\\\\" and all others go through toWindowsFileName.
		    if (!url.startsWith("\\\\") && (url.startsWith("\\") || url.startsWith("/"))) {
		    	url = Utilities.toUnixFileName(url);
		    } else {
		    	url = Utilities.toWindowsFileName(url);
		    }

		    if (failedDownloadFilesMap.contains(url)) {
		    	Logger.Log.debug(new StringBuilder("Downloading the file: ").append(url).append(" was failed previously. So Avoiding download request.").toString());
		    	os.close();
		    	return false;
		    }
			    
			// The whole remote path is URL-encoded as one value and appended to the base URL.
			URL url1 = new URL(new StringBuilder(String.valueOf(urlWithoutFile)).append(URLEncoder.encode(url, "UTF-8")).toString());
			String completeUrl = url1.toString();
			
			Logger.Log.debug(new StringBuilder("Sent download request for file: ").append(fileName).append(", Timestamp:").append(System.currentTimeMillis()).toString());
			
			Map<String, Object> responseMap = requester.downloadResource(completeUrl, os, time);
			
			String codeString = (String)responseMap.get("rqm_responseCode");
			
			Logger.Log.debug(new StringBuilder("Received download responce:").append(codeString).append(" for file: ").append(fileName).append(", Timestamp:").append(System.currentTimeMillis()).toString());
			
			// A missing or non-numeric code makes parseInt throw, which the catch below turns into
			// false.
			int i = Integer.parseInt(codeString);
			os.flush();
			os.close();
			
			// On 200 or 302 the existing local file is deleted only if the temp file has content,
			// and the server's Last-Modified time is applied when present.
			if( i == HttpURLConnection.HTTP_MOVED_TEMP || i == HttpURLConnection.HTTP_OK) {
				if(!sourceF.getParentFile().exists())
					sourceF.getParentFile().mkdirs();
				if(sourceF.exists() && f.length() > 0) 
					sourceF.delete();
				f.renameTo(sourceF); 
				
				long modifiedDate = getModifiedDate(responseMap);
				if(modifiedDate != 0)
					sourceF.setLastModified(modifiedDate);
				return true;
			} 
			
			// If the file on server is same as ours then file will not be downloaded so we will just return true;
			else if (i == HttpURLConnection.HTTP_NOT_MODIFIED) {
				f.delete();
				return true;
			} else if (url != null && !failedDownloadFilesMap.contains(url)) {
				failedDownloadFilesMap.add(url);
				Logger.Log.debug(new StringBuilder("Added the file: ").append(url).append(" in failed download files map.").toString());
			}
			
			f.delete();
			if(sourceF != null && sourceF.exists())
				sourceF.delete();
			return false;

		} catch (Exception E) {
			Logger.Log.error("Exception while downloading the file" );
			return false;
		}
        

    }
    
    private boolean isInsideProjectsDir(File file) throws IOException {
    	String base = tmpDownloadDir.getParentFile().getCanonicalPath();
    	String target = file.getCanonicalPath();
    	// A separator is appended so a sibling such as "/tmp/P2" does not pass as inside base
    	// "/tmp/P".
    	return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }
    
    /**
     * The pattern has no zone field; parse(String) stops after the seconds, so a trailing zone
     * name is ignored, and the time is read as GMT.
     */
    static final String SDF = "EEE, d MMM yyyy HH:mm:ss"; 
    /**
     * Returns 0 when the header map or Last-Modified is missing or cannot be parsed; only the
     * first Last-Modified value is read, and the caller skips setting the time on 0.
     */
    private long getModifiedDate(Map<String, Object> responseMap){
    	Map header = (Map)responseMap.get("rqm_responseHeader"); 
    	try{
    		if(header == null)
    			return 0;
        List modifiedList = (List)header.get("Last-Modified");
        if( modifiedList == null)
        	return 0;
        
        String dateString = (String)modifiedList.get(0);
        SimpleDateFormat sdformat = new SimpleDateFormat(SDF);
        TimeZone tz_gmt = TimeZone.getTimeZone("GMT");
        sdformat.setTimeZone(tz_gmt);
        Date date = sdformat.parse(dateString);
        return date.getTime();
        }catch(Exception E){
        	Logger.Log.error("Error in getting modifiedDate "  , E);
        	return 0;
        }
    }
    
   
}
