package com.ibm.rqm.integrationprovider.common;

/**
 * Supplies services and the user credentials that callers look up by the configuration keys below.
 */
public interface IServiceProvider {

	public static final String USER_NAME_CONFIG_ID = "userName"; //$NON-NLS-1$
	public static final String USER_PASSWORD_CONFIG_ID = "userPassword"; //$NON-NLS-1$

	/**
	 * Obtains a specified service.
	 * 
	 * @param serviceClass Service class.
	 * @return Instance of the specified service.
	 */
	public <T> T getService(java.lang.Class<T> serviceClass);

	public IUserCredentials getUserCredentials();
}
