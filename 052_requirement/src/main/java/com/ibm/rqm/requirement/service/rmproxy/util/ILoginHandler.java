package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.IOException;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;

/**
 * Logs in for a repository when needed; returns the method to use from then on, which may be the
 * one passed in.
 */
public interface ILoginHandler {

	// authenticate against the given repository if required
	// method is the current method call
	HttpMethod authenticate (IRequirementsRepository repository, HttpMethod method) throws HttpException, IOException;

}
