/*
 * Reads a stored content item through the server content service into memory and decodes it as
 * text using the character encoding recorded on the content itself, turning a missing item into
 * null only when the caller asks for that.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class ContentFetcher {

	private final IContentService m_cSvc;
	
	/**
	 * The constructor needs the content service from the server side running environment.
	 */
	public ContentFetcher(final IContentService cSvc) {
		// Rejecting null here means fetch can call the service without checking it.
		if( cSvc == null ) {
			throw new IllegalArgumentException();
		}
		m_cSvc = cSvc;
	}
	
	public String fetch(final IContent content, final boolean allowMissing) throws TeamRepositoryException {
		// A null content gives null, the same result as allowed missing content.
		if( content == null ) {
			return null;
		}
		final ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			m_cSvc.retrieveContent(content, stream);
		} catch (ContentNotFound e) {
			// Only ContentNotFound is softened; any other repository failure from retrieveContent
			// propagates.
			if( allowMissing ) {
				return null;
			}
			throw e;
		}
		try {
			// An encoding name the JVM does not support is wrapped so that callers see only
			// TeamRepositoryException.
			return new String(stream.toByteArray(), content.getCharacterEncoding());
		} catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
	}
	
}
