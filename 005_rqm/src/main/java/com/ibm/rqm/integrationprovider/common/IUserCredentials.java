package com.ibm.rqm.integrationprovider.common;

/**
 * Base interface to retrieve credentials information
 */
public interface IUserCredentials {

	/**
	 * Retrieve user name
	 * 
	 * @return user name string
	 */
	public String getUserName();

	/**
	 * Retrieve user password
	 * 
	 * @return user password string
	 */
	public String getUserPassword();
}
