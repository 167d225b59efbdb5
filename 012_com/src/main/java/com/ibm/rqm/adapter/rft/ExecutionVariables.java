package com.ibm.rqm.adapter.rft;

import java.util.HashMap;
import java.util.Properties;

/**
 * The execution variables of the running task: the input set the server sent, and the output
 * values the script set during playback.
 */
public class ExecutionVariables {

	private static ExecutionVariables instance = null;

	private Properties inputExecVariables = null;
	private HashMap<String, Object> outputExecVariables = new HashMap<String, Object>();

	public static synchronized ExecutionVariables getInstance() {
		if (instance == null)
			instance = new ExecutionVariables();
		return instance;
	}

	public void setInputExecVariables(Properties inputExecVariables) {
		this.inputExecVariables = inputExecVariables;
	}

	public Properties getInputExecVariables() {
		return inputExecVariables;
	}

	public HashMap<String, Object> getOutputExecVariables() {
		return outputExecVariables;
	}

	/**
	 * Clears the same output map rather than replacing it, so references from
	 * getOutputExecVariables stay valid.
	 */
	public void clearExecutionVariables() {
		inputExecVariables = null;
		outputExecVariables.clear();
	}
}
