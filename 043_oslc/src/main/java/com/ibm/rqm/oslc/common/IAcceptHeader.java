package com.ibm.rqm.oslc.common;

import javax.xml.namespace.QName;

/**
 * Accept header view that classifies the requested media type into HTML, Atom, RDF, XML or compact
 * rendering.
 */
public interface IAcceptHeader extends IMediaTypeHeader {
	/**
	 * @return true if the request is for HTML content.
	 */
	public boolean isHtmlRequest();

	/**
	 * @return true if the request is for Atom content.
	 */
	public boolean isAtomRequest();

	/**
	 * @return true if the request is for RDF/XML content.
	 */
	public boolean isRdfRequest();

	/**
	 * True when the accept header asks for XML content.
	 */
	boolean isXmlRequest();

	/**
	 * @return true if the request is for Compact content.
	 */
	public boolean isCompactRendering();

	/**
	 * @return the acceptable media type based on the accept header.
	 */
	public String getContentType();

	/**
	 * QName derived from the accept header, alongside the negotiated content type.
	 */
	public QName getQname();
}
