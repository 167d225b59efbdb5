/*
 * Resolves web UI links for repository locations that point at requirement items, taking the URL
 * from the requirement work item REST service. Other item types have no web UI here.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractWebUIRedirectService;
import com.ibm.team.repository.service.IWebUIRedirectService;

public class RedirectRequirementItemWebUI extends AbstractWebUIRedirectService implements IWebUIRedirectService {

	@Override
	public String getWebUIURI(Location loc) throws TeamRepositoryException {
		// Any other item type gives null, which matches hasWebUI returning false for that type.
		if (loc.getItemType().equals(IRequirementItem.ITEM_TYPE)) {
			IRequirementItem item = (IRequirementItem) getItem(loc);
			IRequirementWorkItemRestService restSvc = this
					.getService(IRequirementWorkItemRestService.class);
			return restSvc.getRequirementItemWebUrl(item);
		}
		return null;
	}

	@Override
	public boolean hasWebUI(Location loc) {
		IItemType type = loc.getItemType();
		// The null type is checked first, so such locations report no web UI.
		if (type != null && IRequirementItem.ITEM_TYPE.equals(type)) {
			return true;
		}
		return false;
	}

}
