package com.ibm.rqm.adapter.rft.project;

import com.ibm.rqm.adapter.rft.util.Logger;

/**
 * @see IDownloader
 * Downloads the files of a project whose local folder structure differs
 * from the folder structure remotely.
 * 
 * Remotely you have 
 * <share>\ClaimsTestProject\end-to-end.recording 
 * while locally you have
 * c:\ClaimsTestProject\end-to-end.recording 
 * 
 */
public class Downloader implements IDownloader {

    private RFTRARSRequest rars;
    private String localProjectDir;
    private String remoteProjectDir;
    
    public Downloader(RFTRARSRequest rars, String localProjectDir, String remoteProjectDir) {
        this.rars = rars;
        this.localProjectDir = localProjectDir;
        this.remoteProjectDir = remoteProjectDir;
    }
    
    /**
     * Both paths go through the same request, so the local directory is mapped onto the remote one
     * and the file name stays relative to both.
     */
    public boolean downloadProjectFile(String fileName) {
        return rars.downloadFile(localProjectDir, remoteProjectDir, fileName);
    }
    
    public boolean downloadFile(String fullPath) {
        // Only paths containing the local project directory can be mapped; anything else is
        // refused with false.
        int index = fullPath.indexOf(localProjectDir);
        if (index == -1) {
            return false;
        }
        // The kept part starts after the local project directory, so the name passed on is
        // relative to that directory.
        String fileName = fullPath.substring(index + localProjectDir.length());
        if (Logger.Log.isDebugEnabled()) {
			com.ibm.rqm.adapter.library.data.Logger.Log.debug("Downloading the file " + "LocalProjectDir: "+localProjectDir + " RemoteProjectDir: " + remoteProjectDir+ " Filename : "+fileName);
		}
        return rars.downloadFile(localProjectDir, remoteProjectDir, fileName);
    }

}
