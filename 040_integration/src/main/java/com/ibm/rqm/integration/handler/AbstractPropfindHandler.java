/*
 * Builds a Propfind XML answer for a URI that names a resource. handle creates an empty Propfind,
 * lets the subclass fill it through createPropfind, and marshals it to the response as
 * application/xml, formatted when isFormatXml says so. The request body is never read. A
 * marshalling failure maps to 400 and a writer failure to 500; without an id the status is 400 and
 * nothing is written.
 */
package com.ibm.rqm.integration.handler;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.xml.bind.Propfind;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public abstract class AbstractPropfindHandler extends AbstractURIHandler<Propfind> implements IURIHandler<Propfind> {
	
	/**
	 * Subclasses fill the passed, initially empty Propfind for the resource in the URI and return
	 * the status to send.
	 */
	protected abstract int createPropfind(IIntegrationServiceURI uri,Propfind requestPropfind) throws TeamRepositoryException;
    
    public void handle(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response)
	throws TeamRepositoryException{
        int status = HttpServletResponse.SC_BAD_REQUEST;
		if (iuri.hasId()){
		    try {
		        Propfind propfind = new Propfind();
				status = createPropfind(iuri, propfind);
		    	response.setContentType("application/xml");
				Map<String, Object> properties = new HashMap<String, Object>();
				properties.put(Marshaller.JAXB_FORMATTED_OUTPUT, isFormatXml());
		    	getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, propfind, response.getWriter(), properties);
			} catch( JAXBException e ) {
				log.info("Failed to parse XML for snapshot request " + iuri,e);
		        status = HttpServletResponse.SC_BAD_REQUEST;
			} catch( IOException e) {
			    log.error("Failed to parse XML for snapshot request " + iuri, e);
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
		}
		response.setStatus(status);
	}
	
    /**
     * Always throws, since a property request resolves no single item.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        throw new TeamRepositoryException("method not supported");
    }


}
