/*
 * Serves team areas to a GET integration endpoint. runQuery lists team areas, limited to those
 * modified at or after the "modifiedSince" request header date when that header is present, and
 * loads every page of results as complete items. getAttributes maps one team area to its id,
 * title, update time and summary. getItem turns the URI id into a team-area handle. getLinks emits
 * one "contributor" link per member, pointing at the contributor's UUID.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.internal.common.TeamArea;
import com.ibm.team.process.internal.common.TeamAreaHandle;
import com.ibm.team.process.internal.common.query.BaseTeamAreaQueryModel;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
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

public class TeamAreaGETHandler extends AbstractGETHandler {
	
	/**
	 * Returns full TeamArea objects, cast to the internal class, rather than bare handles.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> query_NotImplmented,
			Map<String, String> requestHeaders)
			throws TeamRepositoryException {
			BaseTeamAreaQueryModel.TeamAreaQueryModel teamAreaQueryModel = BaseTeamAreaQueryModel.TeamAreaQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY
					.newInstance(teamAreaQueryModel);
			// When the header is absent no filter is added, so every team area is returned.
			String date_str = requestHeaders.get("modifiedSince");
					IQueryService qSvc = getService(IQueryService.class);
			IItemQueryPage queryPage;
			if (date_str == null) {
				queryPage = getService(IQueryService.class).queryItems(
						query, new Object[0], 512);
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
				// The filter is modified >= a date-time argument whose value is the Timestamp
				// passed by position to queryItems.
				IPredicate predicate = teamAreaQueryModel.modified()._gtOrEq(query.newDateTimeArg());
				query.filter(predicate);
				queryPage = qSvc.queryItems(query, new Object[]{ new Timestamp(date.getTime()) }, 512);
			}
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			List<TeamArea> results = new ArrayList(queryPage.getResultSize());
			IItemQueryPage page = queryPage;
			// Loads each page of up to 512 handles as complete items, then follows the query token
			// to the next start position until hasNext is false.
			do
			{
				IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for (IItem item : items) {
					results.add((TeamArea) item);
				}

				if (!page.hasNext()) {
					break;
				}

				page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			while (true);

			return results.toArray(new TeamArea[results.size()]);
	}
	
	protected Map<String, String> getAttributes(IItemHandle item)
			throws TeamRepositoryException {
		
		Map<String, String> map = new HashMap<String, String>();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Loads the team area again from its handle. The summary is taken from the team area's
		// description object.
		TeamAreaHandle handle = (TeamAreaHandle) item;
		TeamArea teamArea = (TeamArea) itemService.fetchItem(handle,
				null);
		map.put("id", teamArea.getItemId().getUuidValue());
		map.put("title", teamArea.getName());
		map.put("updated", formatDate(teamArea.modified()));
		map.put("summary", teamArea.getDescription().getSummary());
	
		return map;
	}
	
	/**
	 * Builds a handle from the URI id read as a UUID. Nothing is fetched here, so the handle is
	 * not checked against the repository.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		String id = iuri.getId();
        UUID uuid = UUID.valueOf(id);
        IItemHandle handle = ITeamArea.ITEM_TYPE.createItemHandle(uuid, null);
        return handle;
	}
	
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException {
		ArrayList<IArtifactLink> links = new ArrayList<IArtifactLink>();
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        TeamArea teamArea = (TeamArea) itemService.fetchItem(item, null);
        
        // Produces one link per member. Each link carries the contributor's UUID both in the
        // "contributor/" target URI and as the link UUID, the same value ContributorGETHandler
        // reports as "id".
        List<IContributorHandle> contributorHandles = teamArea.getContributors();
        for (IContributorHandle contributorHandle : contributorHandles) {
			ArtifactLink link = new ArtifactLink();
			String id = contributorHandle.getItemId().getUuidValue();
			link.setLinkTargetURI("contributor/" + id);
			link.setRelation("contributor");
			link.setUUID(id);
			links.add(link);			
        }
        
        return links;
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
