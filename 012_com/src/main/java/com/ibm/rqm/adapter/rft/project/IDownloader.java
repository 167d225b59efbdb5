package com.ibm.rqm.adapter.rft.project;

/**
 * Generic helper class for downloading files sent from
 * RQM.
 * 
 *
 */
public interface IDownloader {

    /**
     * Downloads the project file of the specified name
     *
     * @param name
     * @return true if successful
     */
    public boolean downloadProjectFile(String name);
    
    /**
     * Downloads the file specified with the path passed.
     * 
     * @param path
     * @return true if successful
     */
    public boolean downloadFile(String path);
}
