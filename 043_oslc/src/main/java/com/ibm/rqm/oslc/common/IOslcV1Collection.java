package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.Writer;

/**
 * Interface for an OSLC collection response.
 */
public interface IOslcV1Collection {
	/**
	 * XML namespace of the OSLC QM 1.0 collection format.
	 */
	public static final String XMLNS_OSLC_QM_V1 = "http://open-services.net/xmlns/qm/1.0/"; //$NON-NLS-1$

	/**
	 * Marshal an OSLC collection.
	 * 
	 * @param writer
	 *            Output stream to which the XML response is sent.
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	public void marshal(Writer writer) throws TeamRepositoryException,
			IOException;

}
