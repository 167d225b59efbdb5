/*
 * Handles a DELETE request for a keyword by archiving it instead of removing it. The method builds
 * a lookup from the request URI, fetches the matching keywords through the keyword REST service,
 * posts an archive request for the match, and returns an HTTP status code. The isArchived override
 * supplies the archived check for generic items.
 */
package com.ibm.rqm.keyword.service.integration.internal;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class KeywordURLDELETEHandler extends AbstractDELETEHandler {

	@Override
	protected int deleteResource (IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IKeywordRestService.ParamsKeywordArchive postParams = new IKeywordRestService.ParamsKeywordArchive();
		IKeywordRestService.ParamsGetKeyword getParams = new IKeywordRestService.ParamsGetKeyword();		
		IKeywordRestService keywordRestService = 
			getService(IKeywordRestService.class);
		/* Resolve the IRI of the item that is in the VEGA store. */
				
		if (iuri.hasInternalId()) {
			// The internal id takes precedence; the external id from the URI is used only when no
			// internal id is present.
			getParams.id = new Integer(iuri.getInternalId());
		} else {
			getParams.externalId = iuri.getId();
		}		
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();		

		/*
		 * Look up the existing keyword, then archive it if exactly one was found.
		 */
		IKeyword[] existingKeyword = keywordRestService.getKeywords(getParams);
		// A lookup with no match yields 404 rather than an error.
		if (existingKeyword == null || existingKeyword.length == 0) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		postParams.archive = true;
		postParams.id = new Integer(existingKeyword[0].getId());
		postParams.projectAreaItemId = existingKeyword[0].getProjectArea().getItemId().getUuidValue();
		postParams.stateId = existingKeyword[0].getStateId().getUuidValue();
		
		// Archiving happens only when exactly one keyword matched; two matches, for example,
		// return 500 and archive nothing, even though the first match's fields were already read.
		if ((postParams.id != null) 
				&& (postParams.projectAreaItemId != null) 
				&& (postParams.stateId != null)
				&& (existingKeyword.length <= 1)) {
			keywordRestService.postArchiveKeyword(postParams);
		} else {
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		
		/* The resource was successfully deleted. */
		return HttpServletResponse.SC_OK;
	}
	
	/**
	 * The unchecked cast means any item passed in must be an IKeyword, otherwise a
	 * ClassCastException is thrown.
	 */
	@Override
	protected boolean isArchived(IItem item){
		IKeyword kw = (IKeyword)item;
		return kw.isArchived();
		}

}
