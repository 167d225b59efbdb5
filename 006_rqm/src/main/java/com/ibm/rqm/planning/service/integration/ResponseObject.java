/*
 * Mutable holder for a status code, a response message and a parsed XML DOM document, each exposed
 * through a getter and setter that store the value with no checks.
 */
package com.ibm.rqm.planning.service.integration;

import org.w3c.dom.Document;

public class ResponseObject implements IResponseObject {

	String responseMessage = null;
	/**
	 * Stays 0, and the other fields stay null, until the matching setter runs.
	 */
	int statusCode = 0;
	Document doc = null;

	@Override
	public int getStatusCode() {
		return statusCode;
	}
	@Override
	public String getResponseMessage() {
		return responseMessage;
	}

	@Override
	public void setStatusCode(int statusCode) {
		this.statusCode =  statusCode;
	}

	@Override
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@Override
	public Document getDocument() {
		return doc;
	}

	@Override
	public void setDocument(Document doc) {
		this.doc = doc;
	}

}
