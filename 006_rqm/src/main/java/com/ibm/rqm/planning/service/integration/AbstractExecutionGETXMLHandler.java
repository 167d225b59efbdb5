package com.ibm.rqm.planning.service.integration;

/**
 * Base of the planning GET handlers that serve execution artifacts (remote scripts) as XML
 * documents and feeds: the execution framework's XML GET handler, under the name this package
 * uses.
 */
public abstract class AbstractExecutionGETXMLHandler
		extends com.ibm.rqm.executionframework.service.internal.rest.AbstractExecutionGETXMLHandler {
}
