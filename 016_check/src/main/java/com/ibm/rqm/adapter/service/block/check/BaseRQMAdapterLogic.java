/*
 * Supplies the constants and helpers shared by the install-time check and the service
 * install/remove tool: offering IDs, the service name, the service manager and reference-count
 * paths, and a path joiner. Several constants are read from Messages, so their values come from
 * its bundle at class load. Subclasses join a profile install directory onto the relative service
 * manager path with buildFinalPath and record progress through log.
 */
package com.ibm.rqm.adapter.service.block.check;

import java.io.File;
import java.io.FileOutputStream;

public class BaseRQMAdapterLogic {
   
    /**
     * Reading Messages here forces Messages to initialize first, so its bundle values are already
     * loaded when these constants are set.
     */
    protected static final String RPT_OFFERING_ID    = Messages.RPT_OFF_ID; 
    
	protected static final String RST_OFFERING_ID   = "com.ibm.rational.service.tester";
	
    protected static final String RTW_OFFERING_ID    = Messages.RTWW_OFF_ID;

	protected static final String PLUGIN_ID = "com.ibm.rqm.adapter.service.block.check";

	protected static final String SPACE = " ";

	// Windows service manager strings
	protected static final String RTWRPTRST_RQM_SERVICE_NAME_ARG    = (RPT_OFFERING_ID.startsWith("com.ibm.rational.performance.tester")) ? Messages.ADAPTER_NAME_IBM : Messages.ADAPTER_NAME_HCL; 
		
	protected static final String ADAPTER_DIR = Messages.ADAPTER_PATH;
	protected static final String INSTALL_ARG = "install";
	protected static final String REMOVE_ARG = "remove";
	protected static final String STATUS_ARG = "status";
	protected static final String RPT_ARG = "rpt";
	protected static final String RST_ARG = "rst";
	protected static final String RTW_ARG = "rtw";

	// quoted so that spaces in the service name do not split the argument
	protected static final String QUOTED_RTWRPTRST_RQM_SERVICE_NAME = "\"" + RTWRPTRST_RQM_SERVICE_NAME_ARG + "\"";

	protected static final String SERVICE_MANAGER_PATH = ADAPTER_DIR + "\\bin\\servicemgr.exe";

	protected static final String REFCOUNT_PATH = ADAPTER_DIR + "\\logs\\service.install.xml";
		
	private boolean INSTALL_DEBUG = false;
	private File debugFile = null;

	/**
	 * Returns null if either part is null; otherwise it adds File.separator only when adapterPath
	 * lacks a trailing slash or backslash, e.g. on Windows "C:\dir" + "sub" gives "C:\dir\sub",
	 * and "C:\dir\" + "sub" also gives "C:\dir\sub".
	 */
	protected String buildFinalPath(String adapterPath, String service) {
		String final_path = null;

		if (adapterPath != null && service != null) {
			if (adapterPath.endsWith("\\") || adapterPath.endsWith("/")) {
				final_path = adapterPath + service;
			} else {
				final_path = adapterPath + File.separator + service;
			}
		}

		return final_path;
	}

	protected void log(String message) {
		if (INSTALL_DEBUG) {
			try {

				// The temp file is made on the first logged message and reused afterwards; each
				// write appends to it.
				if (debugFile == null) {
					debugFile = File.createTempFile("installcheck.",".txt");
										
				}

				message = message + "\n";
				FileOutputStream f = new FileOutputStream(debugFile, true);				
				f.write(message.getBytes());
				f.close();

			} catch (Throwable t) {
				t.printStackTrace();
				//Do not fail for a file not being found.
			}
		}
	}
	
	
}
