package com.ibm.rqm.adapter.rft.project;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.QMRFTAdapter;
import com.ibm.rqm.adapter.rft.RFTAdapterConstants;
import com.ibm.rqm.adapter.rft.RFTCapabilityThread;
import com.ibm.rqm.adapter.rft.RFTExecutionThread;
import com.ibm.rqm.adapter.rft.RFTProcessor;
import com.ibm.rqm.adapter.rft.exception.NoProjectFoundException;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * 
 * For each task request (RFTRARSRequest), a project file will be needed.
 * the RFT project keeps location information between different requests,
 * so a project that has already been set up locally is reused.
 * 
 * All files will be copied to the system temporary directory (java.io.tmpdir).
 */
public class RFTProjects {
    
    static {
    	// Registered once at class load, so cleanup runs at JVM exit even if no instance was
    	// created.
    	Runtime.getRuntime().addShutdownHook(new ShutdownHook());
    }
    
    public Hashtable projects = new Hashtable();
    
    private static RFTProjects INSTANCE = null;
    private String rftProjectsDir = null;

    private RFTProjects() {
        String tmpDir = System.getProperty("java.io.tmpdir");
        tmpDir+=(File.separator + RFTAdapterConstants.RFTProjectsLocalDir );
        rftProjectsDir = tmpDir;
    }
    
    /**
     * Lazy creation is not synchronized; concurrent first calls can create two instances.
     */
    public static RFTProjects getRFTProjects() {
        if (INSTANCE == null) {
            INSTANCE = new RFTProjects();
        }
        return INSTANCE;
    }
    
    /**
     * Script is returned with a properly copied working directory 
     * @param rars
     * @return script with files locally
     */
    public RFTScript getScript(RFTRARSRequest rars) {
        
        //get prefix from rars
        //find its match in our map
        String sharePrefix = rars.getSharePrefix();
        // Share prefixes are cached, so later requests with the same prefix reuse the local folder
        // and known projects.
        LocalSharePrefixContainer localPrefix = (LocalSharePrefixContainer) projects.get(sharePrefix);
        if (localPrefix == null) {
            localPrefix = setupLocalPrefix(rars);
        }
        
        //once we know the prefix, then check the project
        String relativePath = rars.getRelativePath();
        // A null project means the script lies outside every known project, which triggers a
        // remote search below.
        String project = localPrefix.getProjectDir(relativePath);
        if (project == null) {
            project = setupProject(rars,localPrefix);       
        }
        
        
        //now we have all the necessary information to create a new script
        String location = localPrefix.getLocation();
        RFTScript script = new RFTScript(rars, location, project);
        script.downloadNecessaryFiles();
        return script;
    }
    
    public LocalSharePrefixContainer setupLocalPrefix(RFTRARSRequest rars) {
        String sharePrefix = rars.getSharePrefix();
        //create a dir under the local projects dir
        int hash = sharePrefix.hashCode();
        File hashDir = new File(rftProjectsDir, Integer.toHexString(hash));
        while(hashDir.exists()) {
            hash++;
            hashDir = new File(rftProjectsDir, Integer.toHexString(hash));
        }
        // The container is registered even if mkdirs fails, since its result is not checked.
        hashDir.mkdirs();
        LocalSharePrefixContainer localPrefix = new LocalSharePrefixContainer(sharePrefix,hashDir.toString());
        projects.put(sharePrefix,localPrefix);
        return localPrefix;
    }
    
    private String setupProject(RFTRARSRequest rars,LocalSharePrefixContainer localPrefix) {
        //we have to find the root of the project directory
        //remember that the final prefix will have a slash
        //at the end of it
        
        String projectDir = getProjectDir(rars, localPrefix.getLocation());
        // No datastore file was found at any level, so the request cannot run.
        if (projectDir == null) {
        	throw new NoProjectFoundException(rars);
        }
        localPrefix.addProject(projectDir);
        return projectDir;
    }
    
    /**
     * Skips separators at start, then returns the nearer of the next backslash or slash, or -1 if
     * there is none.
     */
    private int getDirAtIndex(String path, int start) {
        int index = start - 1;
        do {
            index++;
        } while (path.indexOf("\\",index) == index || path.indexOf("/",index) == index);
        
        int bSlashLoc = path.indexOf("\\",index);
        int fSlashLoc = path.indexOf("/",index);
        
        int loc = -1;
        if (bSlashLoc != -1 && fSlashLoc != -1) {
            if (bSlashLoc > fSlashLoc) {
                loc = fSlashLoc;
            } else {
                loc = bSlashLoc;
            }
        } else if (bSlashLoc != -1) {
            loc = bSlashLoc; 
        } else if (fSlashLoc != -1) {
            loc = fSlashLoc;
        }
        
        return loc;
    }
    
    /**
     * Searches backwards from end, skipping trailing separators, and returns the smaller of the
     * last backslash and slash positions.
     */
    private int getLastDirAtIndex(String path, int end) {
        int index = end - 1;
        int bSlashLoc = end;
        int fSlashLoc = end;
        do {
            bSlashLoc = path.lastIndexOf("\\",index);
            fSlashLoc = path.lastIndexOf("/",index);
        } while(bSlashLoc == --index || (fSlashLoc == index && index >= 0));
        
        int loc = -1;
        if (bSlashLoc != -1 && fSlashLoc != -1) {
            if (bSlashLoc > fSlashLoc) {
                loc = fSlashLoc;
            } else {
                loc = bSlashLoc;
            }
        } else if (bSlashLoc != -1) {
            loc = bSlashLoc; 
        } else if (fSlashLoc != -1) {
            loc = fSlashLoc;
        }
        
        return loc;
    }
    
    private boolean isProject(RFTRARSRequest rars, String localDir, String path,String projectName) {
	
        // A directory counts as a project root when its resources/DatastoreDefinition.rftdsd
        // downloads; a success also leaves that file in the local copy.
        String remoteDir = path;
        if (!remoteDir.endsWith("/") && !remoteDir.endsWith("\\")) {
            remoteDir += "/";
        }
        remoteDir += ("resources");
        
        String fileName = "DatastoreDefinition.rftdsd";
        // Its result is discarded, so this call does not affect the check.
        getLastDirAtIndex(path, path.length());
        localDir += (File.separator + projectName + File.separator + "resources");
        return rars.downloadFile(localDir,remoteDir,fileName);
    }
    
    /**
     * Ensures a single trailing slash; a trailing backslash becomes a slash, e.g.
     * "\\\\srv\\share\\" gives "\\\\srv\\share/".
     */
    private String fixSeparatorAtEnd(String path) {
        if (path.endsWith("\\")) {
            path = path.substring(0, path.length() - 1);
            path += "/";
        } else if (!path.endsWith("/")) {
            path += "/";
        }
        return path;
    }
    
    /**
     * Attempts to find the root of the RFT project directory
     * using the datastore folder and file as indicators. Returns
     * the full path of the project directory on success or null on
     * fail
     * @param rars
     * @param localDir
     * @return null on failure
     */
    public String getProjectDir(RFTRARSRequest rars, String localDir) {
        String relativePath = rars.getRelativePath();
        String sharePrefix = rars.getSharePrefix();
        // First pass walks down the relative path from the share prefix, shallowest first, e.g.
        // prefix/A, then prefix/A/B, returning the first root found.
        StringTokenizer st = new StringTokenizer(relativePath, "\\/");
        String path = sharePrefix;
        
        path=fixSeparatorAtEnd(path);
        
        String projectName = null;
        while(st.hasMoreTokens()) {
            String dir = st.nextToken();
            projectName = dir;
            path+=dir;
            if (isProject(rars, localDir, path,projectName)) {
                return path;
            }
            path+="/";
        }
        
        // Second pass searches upward inside the share prefix itself, deepest first, for a project
        // that contains the share.
        path = sharePrefix;
        st = new StringTokenizer(path, "\\/");
        int count = st.countTokens();
        String[] paths = new String[count];
        String[] projects = new String[count];
        
        int i = 0;
        String lead = "";
        // Tokenizing drops the leading separators, so the UNC or Unix root is put back on the
        // first entry.
        if (path.startsWith("\\\\")) {
            lead = "\\\\";
        } else if (path.startsWith("/")) {
	    	  lead = "/";
	   	 }
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            if (i !=0) {
                paths[i] = paths[i-1] + "/" + token;
            } else {
                paths[i] = lead + token;
            }
            projects[i] = token;
            i++;
        }
        
        for(i=count-1 ; i >= 0; i--) {
            if (isProject(rars, localDir, paths[i],projects[i])) {
                return paths[i];
            }
        } 
               
        return null;
    }

	public void deleteAllDirectories() {
		Logger.Log.debug("Deleting All Directories");
		Enumeration elements = projects.elements();
		while(elements.hasMoreElements()){
			LocalSharePrefixContainer cont = (LocalSharePrefixContainer) elements.nextElement();
			String loc = cont.getLocation();
			if(loc != null){
				try{
					File locFile = new File(loc);
					if(locFile != null && locFile.exists()){
						// File.delete removes only empty directories, so a folder that still holds
						// files stays.
						locFile.delete();
					}
				}catch(Exception E){
					Logger.Log.error("Error in Deleting directories" , E);
				}
									
			}
		}		
	}
	
	private static class ShutdownHook extends Thread {
		
		ShutdownHook() {
			setName("ShutdownHook");
			// STATUS_EXECUTING is treated as a running execution; its files are kept so the run is not
			// disturbed.
			setDaemon(true);
		}
		
		public void run() {
			
			// default is to delete the files... however if an execution is still in progress, the files are kept
			boolean deleteFiles = true;
			try {
				QMRFTAdapter adapter = AdapterMonitor.getMonitor().getAdapter();
				if(adapter != null) {
					RFTProcessor processor = (RFTProcessor) adapter.getProcessor();
					if(processor != null) {
						RFTCapabilityThread rftCapability = processor.getRunningCapability(); 
						if(rftCapability != null) {
							// if the execution is still running don't delete the files
							if(rftCapability instanceof RFTExecutionThread) {
								RFTExecutionThread thr = (RFTExecutionThread) rftCapability;
								if(thr.getStatus() == RFTExecutionThread.STATUS_EXECUTING)
									deleteFiles = false;
							}
						}
					}
				}
			} catch(Throwable e) {
				Logger.Log.error("Error while executing shutdown hook", e);
			}

			if(deleteFiles) {
				Logger.Log.debug("Deleting the RFT project files");
            
	        	RFTProjects.getRFTProjects().deleteAllDirectories();
			}
            
        }
	}	
	
}
