package com.ibm.rqm.reports.service.cognos.internal;

/**
 * The sign-in of a user on a Cognos server: user name, password and namespace, kept in the
 * session between the listing and the running of reports.
 */
public class Credentials {

	private final String username;

	private final String password;

	private final String namespace;

	/**
	 * All fields are final, so a changed sign-in needs a new instance.
	 */
	public Credentials(String username, String password, String namespace) {
		this.username = username;
		this.password = password;
		this.namespace = namespace;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getNamespace() {
		return namespace;
	}
}
