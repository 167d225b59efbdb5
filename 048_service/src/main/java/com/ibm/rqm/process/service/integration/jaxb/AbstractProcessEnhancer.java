/*
 * Base for URI enhancers that add approval data. It gives subclasses helpers that look up or
 * create an item's review work item through the approval service, and a helper that builds a
 * contributor's absolute URI from the server's public address. It also holds a work item attribute
 * lookup that creates the attribute when it is absent.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.service.IWorkItemServer;

public abstract class AbstractProcessEnhancer<T> extends AbstractURIEnhancer<T> {

	protected IWorkItem findReviewWorkItem(IItemHandle handle, IProjectArea projectArea, IContributorHandle owner)
			throws TeamRepositoryException {
		IApprovalService aSvc = getService(IApprovalService.class);
		// Only the handle reaches the approval service, and the project area and owner arguments
		// are not passed on.
		return aSvc.findReviewWorkItem(handle);
	}

	protected IWorkItem createReviewWorkItem(IItemHandle handle) throws TeamRepositoryException {
		IApprovalService aSvc = getService(IApprovalService.class);
		return aSvc.createReviewWorkItem(handle);
	}

	private IAttribute getAttribute(String attributeId, IProjectAreaHandle area) throws TeamRepositoryException {
		IWorkItemServer workItemService = getService(IWorkItemServer.class);
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null);
		if (attribute == null) {
			Exception saveE = null;
			try {
				// A missing attribute is created as a smallString whose display name is its id. If
				// creation throws or returns null, a second find catches an attribute that exists
				// by then anyway. Only when that also fails is the saved exception wrapped and
				// thrown, and it is null if creation returned null without throwing.
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null);
			} catch (Exception e) {
				saveE = e;
			}
			if (attribute == null) {
				attribute = workItemService.findAttribute(area, attributeId, null);
			}
			if (attribute == null) {
				throw new TeamRepositoryException(saveE);
			}
		}
		return attribute;
	}

	@SuppressWarnings("restriction")
	public String getContributorURI(IContributor contributor) {
		String jazzTeamServerURI = getService(IServerDescriptionService.class).getJazzTeamServerURI();
		Location contributorLocation = Location.namedLocation(contributor, jazzTeamServerURI);
		return contributorLocation.toAbsoluteUri().toString();
	}
}
