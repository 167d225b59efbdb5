package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.Logger;

import java.io.IOException;
import java.io.InputStream;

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
		StringBuffer commandLine = new StringBuffer();
		commandLine.append(getCommanLineExecutable());
		try {
			Process process = Runtime.getRuntime().exec(commandLine.toString());
			// The test's output is read and dropped, so it never waits on a full pipe.
			drain(process.getInputStream());
			drain(process.getErrorStream());
			process.waitFor();
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(), e);
		} catch (InterruptedException e) {
			Logger.Log.error(e.getMessage(), e);
		}

	}

	/**
	 * Reads the given output of the test to its end on a thread of its own, dropping it.
	 */
	private static void drain(final InputStream output) {
		Thread reader = new Thread(new Runnable() {
			public void run() {
				byte[] buffer = new byte[4096];
				try {
					while (output.read(buffer) != -1) {
						// dropped
					}
				} catch (IOException e) {
					Logger.Log.error(e.getMessage(), e);
				}
			}
		});
		reader.setDaemon(true);
		reader.start();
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
