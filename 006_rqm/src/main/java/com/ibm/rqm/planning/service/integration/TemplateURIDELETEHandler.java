/*
 * Deletes a template by archiving it through the template REST service. The existing template is
 * fetched from the URI's project area, then posted back with archive set. The post keeps its item
 * id, name and editor id and marks it as neither new nor default.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TemplateURIDELETEHandler extends AbstractDELETEHandler {

	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
		int responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;


		// Obtain the ITemplateRestService Service
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);

		String idValue = id.getId();

		ITemplateRestService.PostTemplateParms postParams = new ITemplateRestService.PostTemplateParms();

		// Obtain the ITemplateREST GET Parameters
		ITemplateRestService.GetTemplateParms getParams = new ITemplateRestService.GetTemplateParms();

		// Obtain the ProcessAreaUUID from the Integration URI
		getParams.processAreaUUID = id.getProjectArea().getItemId().getUuidValue();

		// Obtain the ITemplateREST GET Parameters -- Template Item

		getParams.templateId = idValue.substring(idValue.indexOf("/")+1);

		// Obtain the TemplateDTO and parse it into fields defined in ITemplateREST POST Parameters
		TemplateDTO existingTemplate = templateRestService.getTemplate(getParams);

		// A null lookup result returns 404 before any post parameters are filled in.
		if(existingTemplate == null) {
			return HttpServletResponse.SC_NOT_FOUND;
		}

		else {
			postParams.archive = true;
			postParams.description = "";
			// Keeps only the text after the first slash, as the lookup did: templates/abc gives
			// abc. An id with no slash is used whole, because indexOf returns -1 and -1 + 1 is 0.
			postParams.id = idValue.substring(idValue.indexOf("/")+1);
			postParams.isDefault = false;
			postParams.isNewItem = false;
			postParams.itemId = existingTemplate.getItemId();
			postParams.name = existingTemplate.getName();
			postParams.editorId = existingTemplate.getEditorId();
			postParams.processAreaUUID = id.getProjectArea().getItemId().getUuidValue();

			// The post is sent only when the item id, name and editor id copied from the template
			// are all non-null. If any is missing, nothing is archived and 500 is returned.
			if (postParams.itemId != null && postParams.name != null && postParams.editorId != null) {
				templateRestService.postTemplate(postParams);
				responseCode = HttpServletResponse.SC_OK;
			}
			else {
				return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
		}

		return responseCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		ITemplate t = (ITemplate)item;
		return t.isArchived();
	}

}
