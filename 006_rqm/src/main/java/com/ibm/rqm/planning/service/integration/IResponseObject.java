package com.ibm.rqm.planning.service.integration;

import org.w3c.dom.Document;

/**
 * Holds the message, status code and XML document of a response.
 */
public interface IResponseObject {

	/**
	 * @return String message
	 */
	public String getResponseMessage();

	/**
	 * @return int statusCode
	 */
	public int getStatusCode();

	/**
	 * @return Document doc
	 */
	public Document getDocument();

	/**
	 * @param message
	 */
	public void setResponseMessage(String message);

	/**
	 * @param statusCode
	 */
	public void setStatusCode(int statusCode);

	/**
	 * @param doc
	 */
	public void setDocument(Document doc);

}
