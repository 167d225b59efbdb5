/*
 * Serves contributor records to a GET integration endpoint. runQuery lists contributors, limited
 * to those modified at or after the "modifiedSince" request header date when that header is
 * present, and loads every page of results as complete items. getAttributes turns one contributor
 * into a string map of id, name, user id, update time and email address.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContributorGETHandler extends AbstractGETHandler {
	/**
	 * Returns full IContributor objects rather than bare handles, because each page's handles are
	 * loaded with fetchItems at COMPLETE level before being collected.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> query_NotImplmented,
			Map<String, String> requestHeaders)
			throws TeamRepositoryException {
			BaseContributorQueryModel.ContributorQueryModel contributorQueryModel = BaseContributorQueryModel.ContributorQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY
					.newInstance(contributorQueryModel);
			// When the header is absent the query has no filter, so every contributor is returned.
			String date_str = requestHeaders
					.get("modifiedSince");
			IQueryService qSvc = getService(IQueryService.class);
			IItemQueryPage queryPage;
			if (date_str == null) {
				queryPage =
						getService(IQueryService.class).queryItems(query, new Object[0], 512);
			}
			else {
				Date date;
				try {
					// A date that parseDate rejects raises IllegalArgumentException, which is
					// rethrown unchanged to the caller.
					date = parseDate(date_str);
				} catch (IllegalArgumentException e) {
					throw e;
				}
				// The filter is modified >= one date-time argument. Its value is supplied by
				// position, as the single element of the parameter array passed to queryItems
				// below.
				IPredicate predicate = contributorQueryModel.modified()._gtOrEq(query.newDateTimeArg());

				query.filter(predicate);
				queryPage =
						qSvc.queryItems(query, new Object[]{ new Timestamp(date.getTime()) }, 512);
			}
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			List<IContributor> results = new ArrayList(queryPage.getResultSize());
			IItemQueryPage page = queryPage;
			// Each pass loads one page of up to 512 items and stops when hasNext is false.
			// Otherwise the next page is fetched from the same query token at the next start
			// position. For example, 1100 matches arrive as pages of 512, 512 and 76, so the loop
			// runs three times.
			do
			{
				IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for (IItem item : items) {
					results.add((IContributor) item);
				}

				if (!page.hasNext()) {
					break;
				}

				page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			while (true);

			return results.toArray(new IContributor[results.size()]);
	}
	
	/**
	 * Loads the contributor again from its handle and copies five fields into the map. The "id"
	 * value is the item UUID, which matches the UUIDs used in team-area contributor links.
	 */
	protected Map<String, String> getAttributes(IItemHandle item)
			throws TeamRepositoryException {
		
		Map<String, String> map = new HashMap<String, String>();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IContributorHandle handle = (IContributorHandle) item;
		IContributor contributor = (IContributor) itemService.fetchItem(
				handle, null);
		map.put("id", contributor.getItemId().getUuidValue());
		map.put("name", contributor.getName());
		map.put("userid", contributor.getUserId());
		map.put("updated", formatDate(contributor.modified()));
		map.put("emailaddress", contributor.getEmailAddress());
		return map;
	}
	
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		return null;
	}
	
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException {
		return null;
	}
	
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri,
			IItemHandle item) throws TeamRepositoryException {
		return null;
	}
	
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		return null;
	}
	
	protected List<IStateChange> getStateChanges(IItemHandle item)
			throws TeamRepositoryException {
		return null;
	}

}
