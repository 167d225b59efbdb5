package com.ibm.rqm.integration.handler;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Extend {@link AbstractPutHandler} to add support for POST (create).
 *
 */
public abstract class AbstractPostHandler<T> extends AbstractPutHandler<T> {
	
	/**
	 * A missing Slug header gets a generated value "slug_" plus a fresh UUID, so every POST ends
	 * up with a non-null id.
	 */
	protected String getExternalId(IIntegrationServiceURI uri, String slug, HttpServletRequest request) throws TeamRepositoryException {
		if( slug == null ) {
			slug = new StringBuilder("slug_").append(UUID.generate().getUuidValue()).toString();
		}
		return slug;
	}
    
    public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {

        // PUT goes straight to the update path, POST creates under a new id, and any other method
        // gets 501.
        if ("PUT".equalsIgnoreCase(request.getMethod())){
            super.handle(uri,request,response);
        } else if ( "POST".equalsIgnoreCase(request.getMethod())) {
            // POST needs an artifact type to know what to create; without it the reply is 400.
            if (!uri.hasArtifactType()) {
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                String slug = request.getHeader("Slug");
                String id = getExternalId(uri, slug, request);
                // The id is set on the URI before super.handle so the PUT logic creates the
                // resource under prefix plus id.
                uri.setId(new StringBuilder(String.valueOf(getIdPrefix())).append(id).toString());
                super.handle(uri, request, response);
                // Content-Location carries the id without the prefix, and is only added if the
                // response was not already committed by the PUT path.
                if (!response.isCommitted()) {
                    response.setHeader("Content-Location", id);
                }
            }
        } else{
            response.setStatus(HttpServletResponse.SC_NOT_IMPLEMENTED);
        }
	}
	
	/**
	 * @return the prefix to add before new identifiers
	 */
	protected String getIdPrefix() {
	    return "";
	}

}
