package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.Writer;

/**
 * Interface for an OSLC collection response.
 */
public interface IOslcCollection {
	/**
	 * Marshal an OSLC collection.
	 * @param writer Output stream to which the response is sent.
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	public void marshal(Writer writer) throws TeamRepositoryException,
			IOException;

	/**
	 * @return the media type of the collection
	 */
	public String getMediaType();
}
