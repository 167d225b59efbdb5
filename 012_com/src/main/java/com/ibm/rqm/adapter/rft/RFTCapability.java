package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;

/**
 * A Functional Tester capability (playback or recording) run for one task in the project
 * (datastore) directory.
 */
public abstract class RFTCapability {

	protected static final String Quote = "\""; //$NON-NLS-1$

	/** The datastore (project) directory the tool runs in */
	protected String project = null;

	/** The Functional Tester install directory; null until setInstallLocation finds it */
	protected String rftInstallDir = null;

	public abstract boolean isInstalled();

	protected void setInstallLocation() {
		rftInstallDir = Utilities.getInstallDir();
	}

	/**
	 * A project is a directory holding resources/DatastoreDefinition.rftdsd.
	 */
	protected boolean doesProjectExist() {
		// With project null, File treats the child path as relative to the working directory.
		return new File(project, RFTAdapterConstants.RFT_RESOURCES_DIR + File.separator
				+ RFTAdapterConstants.RFT_DATASTORE_FILE).exists();
	}

	/**
	 * The java launcher the tool runs on: the one of the running JVM.
	 */
	protected String getJREPath() {
		// The tool runs on the JVM that runs the adapter, so both use the same Java version.
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Drains the tool's output and error streams into the log so that the process never blocks on
	 * a full pipe.
	 */
	protected void setIOForRFTProcess(Process process) {
		new StreamReader(process.getInputStream()).start();
		new StreamReader(process.getErrorStream()).start();
		if (Logger.Log.isDebugEnabled())
			Logger.Log.debug("Reading the output of the Functional Tester process"); //$NON-NLS-1$
	}
}
