/*
 * Turns the defect entries of an execution result into defect links, but only when the defect
 * field is selected or no field filter is given. It asks the "executionresult" GET handler for the
 * execution result's repository item. For each defect it then posts a link through the CM
 * integration service, carrying the defect href, that item's UUID and the summary.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public class CmIntegrationExecutionResultEnhancer extends AbstractURIEnhancer<Executionresult> {

	@Override
	public void enhance(IIntegrationServiceURI iuri, Executionresult obj, IFields fields) throws TeamRepositoryException {
		// A null field set means every field is wanted.
		if (fields == null || fields.select("defect")) {
			if (obj.getDefect() != null && obj.getDefect().size() > 0) {
				
				ICmIntegrationRestService cmIntegrationService = getService(ICmIntegrationRestService.class);
				IIntegrationService integrationService = getService(IIntegrationService.class);
				// The handler resolves the request URI to the execution result's item handle,
				// whose UUID becomes the link source for every defect.
				IURIHandler<?> uriHandler = integrationService.getHandler("executionresult", "GET");
				IItemHandle itemHandle = uriHandler.getItem(iuri);
				
				try {
					// One try surrounds the whole loop, so an exception from any defect ends the
					// loop and is only logged; defects after it are not linked.
					for(Executionresult.Defect defect : obj.getDefect()) {
						String href = defect.getHref();
						String rel = defect.getRel();
						if(href != null && rel != null) {
							ICmIntegrationRestService.ParamsPostNewLink postNewLink = new ICmIntegrationRestService.ParamsPostNewLink();
							postNewLink.cmUri = href;
							postNewLink.itemId = itemHandle.getItemId().getUuidValue();
							postNewLink.summary = defect.getSummary();
							// The rel test ignores case, so "AffectedBy" also maps to the
							// result-to-defect link type; any other rel is logged and skipped
							// without posting.
							if(rel.toLowerCase().equals("affectedby")) {
								postNewLink.linkType = "com.ibm.rqm.execution.linktype.eresultrelatedtodefect";
							} else {
								getLog().warn("unsupported C/ALM defect link type: " + rel);
								continue;
							}
							cmIntegrationService.postNewLink(postNewLink);
						}
					}
				} catch (Exception e) {
					getLog().error("cannot create defect link for execution result " + iuri.toString(), e);
				}
			}
		}
	}
}
