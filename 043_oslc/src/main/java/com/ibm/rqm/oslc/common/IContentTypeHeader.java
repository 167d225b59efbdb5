package com.ibm.rqm.oslc.common;

import javax.xml.namespace.QName;

/**
 * Content type header of a request body, which also exposes the root element QName of an XML
 * document.
 */
public interface IContentTypeHeader extends IMediaTypeHeader {
	/**
	 * @return the QName of the root element in an XML document.
	 */
	public QName getQname();
}
