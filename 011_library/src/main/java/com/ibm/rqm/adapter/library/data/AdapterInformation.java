package com.ibm.rqm.adapter.library.data;

/**
 * 
 * Adapter information
 * 
 * 
 */
public class AdapterInformation {

	String id  = null;
	String name = null;
	String description = null;
	String type = null;
	/**
	 * The state default matches AdapterConstants.AVAILABLE. A new instance is unregistered and has
	 * polling interval 5.
	 */
	String typeName = "Test Adapter";
	int pollingInterval = 5;
	String state = "AVAILABLE";
	boolean registered = false;
	String getURL = null;
	
	// Instruction URL
	String instructionsURL = null;
	// Tasks URL
	String tasksURL = null;
	String configFilePath = null;
	
	/**
	 * Capabilities indicate the RQM adapter capabilities
	 */
	public static final String IMPORT_CAPABILITY = "IMPORT";
	/**
	 * MULTIPLERESULTS has no counterpart among the task types handled in processTask.
	 */
	public static final String EXECUTE_CAPABILITY = "EXECUTE";
	public static final String RECORD_CAPABILITY = "RECORD";
	public static final String MULTIPLERESULTS_CAPABILITY = "MULTIPLERESULTS";
	
	/**
	 * Null until setCapabilities is called. The array is stored and returned by reference.
	 */
	String[] capabilities = null;
	
	public AdapterInformation(String id, String name, String type) {
		this.id = id;
		this.type = type;
		// A null name falls back to the id. This applies only here, since setName stores null as
		// given.
		this.name = name == null ? id : name; 
	}

	public void setId(String id) {
		// A name that was defaulted from the old id is not updated.
		this.id = id;
	}

	/**
	 * Returns the string URL for the instructions.
	 * 
	 * @return the instructionsURL
	 */
	public String getInstructionsURL() {
		return instructionsURL;
	}

	/**
	 * Sets the string URL for the instructions.
	 * 
	 * @param instructionsURL
	 *            the instructionsURL to set
	 */
	public void setInstructionsURL(String instructionsURL) {
		this.instructionsURL = instructionsURL;
	}

	/**
	 * Get the task URL
	 * 
	 * @return the tasksURL
	 */
	public String getTasksURL() {
		return tasksURL;
	}

	/**
	 * Set the task URL
	 * 
	 * @param tasksURL
	 *            the tasksURL to set
	 */
	public void setTasksURL(String tasksURL) {
		this.tasksURL = tasksURL;
	}

	/**
	 * Get the name of the adapter
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the adapter.
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Get the adapter connect id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Get the string description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the string description.
	 * 
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the adapter type.
	 * 
	 * @return the adapter type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Returns the polling interval.
	 * 
	 * @return the polling interval
	 */
	public int getPollingInterval() {
		return this.pollingInterval;
	}

	/**
	 * Sets the polling interval.
	 * 
	 * @param pollingInterval
	 *            the polling interval
	 */
	public void setPollingInterval(int pollingInterval) {
		// No range check is made, so zero or negative values are stored as given.
		this.pollingInterval = pollingInterval;
	}

	/**
	 * Returns the state.
	 * 
	 * @return the state.
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * Sets the state of the adapter.
	 * 
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		// Any string is accepted. Nothing checks it against AVAILABLE, BUSY or DISCONNECTED.
		this.state = state;
	}

	/**
	 * Returns true if the adapter is successfully registered.
	 * 
	 * @return the registered
	 */
	public boolean isRegistered() {
		return registered;
	}

	/**
	 * Sets the registered status.
	 * 
	 * @param registered
	 *            the registered to set
	 */
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	/**
	 * Returns the URL to get the adapter connected.
	 * 
	 * @return the getURL
	 */
	public String getGetURL() {
		return getURL;
	}

	/**
	 * Sets the URL to get the adapter connected.
	 * 
	 * @param getURL
	 *            the getURL to set
	 */
	public void setGetURL(String getURL) {
		this.getURL = getURL;
	}

	public void getAdapterDeatils() {
	}

	/**
	 * Returns the adapter type name.
	 * @deprecated
	 * @return the adapter type name
	 */
	@Deprecated
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Sets the adapter type name.
	 * @deprecated
	 * @param typeName
	 *            the adapter type name to set
	 */
	@Deprecated
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getConfigFilePath() {
		return configFilePath;
	}

	public void setConfigFilePath(String configFilePath) {
		this.configFilePath = configFilePath;
	}


	/**
	 * @return the capabilities
	 */
	public String[] getCapabilities() {
		return this.capabilities;
	}

	/**
	 * @param capabilities the capabilities to set
	 */
	public void setCapabilities(String[] capabilities) {
		this.capabilities = capabilities;
	}
}
