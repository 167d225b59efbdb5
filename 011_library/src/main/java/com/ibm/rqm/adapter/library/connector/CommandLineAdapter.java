package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.Logger;

import java.io.IOException;

/**
 *
 * This class is the parent class for all the command based adapters.
 *
 */
public abstract class CommandLineAdapter extends AbstractTestToolAdapter {

	/**
	 * This variable is used to store the execution path specified in the configuration.
	 */
	String commanLineExecutable = null;

	/**
	 * Runs the test through batch file or command line script and waits for it to finish. Each adapter should extend
	 * this class and specify the test executable file path in <code>commanLineExecutable</code> variable.
	 */
	public void run() {
		// If the executable was never set, the command becomes the text "null". exec then fails
		// with an IOException, which is logged.
		StringBuffer commandLine = new StringBuffer();
		commandLine.append(getCommanLineExecutable());
		try {
			// exec(String) splits the command on whitespace, so arguments can follow the
			// executable in the same string.
			Process process = Runtime.getRuntime().exec(commandLine.toString());
			// This blocks until the process ends. The exit code is not returned.
			process.waitFor();
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(), e);
		} catch (InterruptedException e) {
			Logger.Log.error(e.getMessage(), e);
		}

	}

	/**
	 * Returns the command line executable.
	 *
	 * @return String
	 */
	public String getCommanLineExecutable() {
		return commanLineExecutable;
	}

	/**
	 * Sets the command line executable.
	 *
	 * @param commanLineExecutable
	 */

	public void setCommanLineExecutable(String commanLineExecutable) {
		this.commanLineExecutable = commanLineExecutable;
	}

}
