package com.ibm.rqm.adapter.library;

/**
 * This class holds the information for connecting to a repository.
 */
public class ConnectionInfo {
	/**
	 * Repository address and user are guaranteed non-empty and password non-null by the
	 * constructor. The adapter id, alias and all proxy fields may be null.
	 */
	private String fRepositoryAddress;
	private String fAdapterId;
	private String fUserId;
	private String fPassword;
	private long fPollingInterval;
	private String fprojectAreaAlias;
	private String fAdapterName;
	private String fProxy;
	private String fProxyPort;
	private String fProxyPassword;
	private String fProxyUser;
	
	/**
	 * Creates a ConnectionInfo for the specified parameters
	 * @param repositoryAddress the address of the repository to connect to
	 * @param adapterId the id of the adapter
	 * @param userId the username to use to authenticate to the a repository
	 * @param password the password to use to authenticate to the a repository
	 */
	public ConnectionInfo(String repositoryAddress, String adapterId,
			String userId, String password) {
		// Checks the arguments before any field is assigned, so a failed check leaves no partially
		// built object.
		ValidationHelper.validateNotEmpty("repositoryAddress", repositoryAddress); //$NON-NLS-1$
		ValidationHelper.validateNotEmpty("userId", userId); //$NON-NLS-1$
		// Only null is rejected, so an empty password is valid. The command-line path supplies one
		// when no password is configured.
		ValidationHelper.validateNotNull("password", password); //$NON-NLS-1$
		fRepositoryAddress = repositoryAddress;
		fAdapterId = adapterId;
		fUserId = userId;
		fPassword = password;
	}
	
	/**
	 * Creates a ConnectionInfo using a specific project area
	 * @param repositoryAddress the address of the repository to connect to
	 * @param adapterId the id of the adapter
	 * @param userId the username to use to authenticate to the a repository
	 * @param password the password to use to authenticate to the a repository
	 * @param projectAreaAlias the alias of the project area
	 */
	public ConnectionInfo(String repositoryAddress, String adapterId,
			String userId, String password, String projectAreaAlias) {
		// Reuses the four-argument checks. The alias itself is stored without validation and may
		// be null or empty.
		this(repositoryAddress, adapterId, userId, password);
		fprojectAreaAlias = projectAreaAlias;
	}

	/**
	 * Gets the ProjectArea the Adapter is logging into
	 */
	public String getProjectAreaAlias() {
		return fprojectAreaAlias;
	}
	
	/**
	 * Gets the address of the repository to connect to
	 */
	public String getRepositoryAddress() {
		return fRepositoryAddress;
	}
	
	/**
	 * Gets the id of the adapter
	 */
	public String getAdapterId() {
		return fAdapterId;
	}
	
	/**
	 * Gets the user for the adapter
	 */
	public String getUserId() {
		return fUserId;
	}
	
	/**
	 * Gets the password to use for the adapter
	 */
	public String getPassword() {
		return fPassword;
	}

	/**
	 * Gets the polling interval for the connection
	 */
	public long getPollingInterval() {
		return this.fPollingInterval;
	}
	
	/**
	 * Sets the polling interval for the connection
	 * @param sleepTime The polling time (in seconds)
	 */
	public void setPollingInterval(Long sleepTime) {
		this.fPollingInterval = sleepTime;
	}

	/**
	 * Gets the adapter name
	 */
	public String getAdapterName() {
		return this.fAdapterName;
	}
	
	public void setAdapterName(String adapterName) {
		this.fAdapterName = adapterName;
	}
	
	public void setProxy(String proxy) {
		this.fProxy = proxy;
	}

	public void setProxyPort(String proxyPort) {
		this.fProxyPort = proxyPort;
	}

	public void setProxyUser(String proxyUser) {
		this.fProxyUser = proxyUser;
	}

	public void setProxyPassword(String proxyPwd) {
		this.fProxyPassword = proxyPwd;
	}

	public String getProxy() {
		return this.fProxy;
	}
	
	public String getProxyPort() {
		return this.fProxyPort;
	}
	
	public String getProxyUser() {
		return this.fProxyUser;
	}
	
	public String getProxyPassword() {
		return this.fProxyPassword;
	}
	
}
