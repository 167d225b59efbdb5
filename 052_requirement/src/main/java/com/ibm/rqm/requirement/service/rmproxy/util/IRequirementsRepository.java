package com.ibm.rqm.requirement.service.rmproxy.util;

import org.apache.commons.httpclient.HttpClient;

/**
 * A requirements server reached over HTTP, with its client and the handler used to log in.
 */
public interface IRequirementsRepository {

	/**
	 * The URL path of the service document
	 */
	public static final String RRS_SERVICEDOCUMENT_URL = "service-document";

	
	/**
	 * Base URL; RRS_SERVICEDOCUMENT_URL is a relative path resolved against it.
	 */
	String getUrlString();
	
	/**
	 * @return HttpClient
	 */
	HttpClient getHttpClient();
	
	/**
	 * 
	 * @param loginHandler the handler that will perform any necessary login
	 */
	public void registerLoginHandler(ILoginHandler loginHandler);
	/**
	 * 
	 * @return  the registered login handler
	 */
	public ILoginHandler getLoginHandler();
		
	/**
	 * Service document describing the repository, found at RRS_SERVICEDOCUMENT_URL.
	 */
	public ServiceDocument getServiceDocument();
	
	
}
