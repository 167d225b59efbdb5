/*
 * Serves team areas to the integration read API. `marshal` maps one team area to a `Teamarea`
 * element with title, update time, summary and id, plus contributor links unless abbreviated.
 * `runQuery` gathers every matching team area by walking 512-item pages. `runPagedQuery` returns
 * only the first page of a project-filtered, sorted query, and `fetchPage` continues from that
 * page's token. `getItem` turns the URI id into a handle.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.xml.bind.Teamarea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.internal.common.TeamArea;
import com.ibm.team.process.internal.common.query.BaseTeamAreaQueryModel;
import com.ibm.team.repository.common.IContributor;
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

public class TeamAreaGetHandler  
extends AbstractGetHandler<Teamarea>
implements IQueryPagingSupport
{

	@Override
	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		return null;
	}

	@Override
	protected Teamarea marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException
	{
		// Raw contributor UUIDs are added only when the URI metadata is exactly "UUID".
		boolean includeVegaId = "UUID".equals(uri.getMetadata());

		// A bare handle carries no full state, so the item is fetched in that case.
		ITeamArea teamArea = (ITeamArea)item.getFullState();

		// fetch the item if the handle carries no full state
		if (teamArea == null)
		{
			IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
			teamArea = (ITeamArea) itemService.fetchItem(item, null);
		}

		Teamarea jaxbTeamArea = new Teamarea();
		
		jaxbTeamArea.setTitle(teamArea.getName());
		
		jaxbTeamArea.setUpdated(super.getGregorianCalendar(teamArea.modified()));
		
		jaxbTeamArea.setSummary(teamArea.getDescription().getSummary());
		
		jaxbTeamArea.setId(teamArea.getItemId().getUuidValue());
		
		// Abbreviated output skips contributor links, which also avoids fetching the team area
		// again and fetching each contributor.
		if (!abbreviate)
		{
			jaxbTeamArea.getContributor().addAll( getLinksHelper(item, includeVegaId) );
		}

		return jaxbTeamArea;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> query_NotImplmented, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException 
	{
		
		// The relational constraints argument is not used. Filtering comes only from the
		// modifiedSince header and the archived flag.
		BaseTeamAreaQueryModel.TeamAreaQueryModel teamAreaQueryModel = BaseTeamAreaQueryModel.TeamAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(teamAreaQueryModel);

		String date_str = requestHeaders.get("modifiedSince");
		
		IQueryService qSvc = getService(IQueryService.class);
		
		IItemQueryPage queryPage;
		
		if (date_str == null) 
		{
			if (!includeArchived)
				query.filter(teamAreaQueryModel.archived()._isFalse());
			queryPage = getService(IQueryService.class).queryItems(query, new Object[0] , 512);
		}
		else
		{

			Date date;
			try {
				// A malformed modifiedSince value propagates as an `IllegalArgumentException`.
				date = parseDate(date_str);
			} catch (IllegalArgumentException e) {
				throw e;
			}
					
			// Matches team areas modified strictly after the date. The single date-time argument
			// is bound to a Timestamp at query time.
			IPredicate predicate = teamAreaQueryModel.modified()._gt(query.newDateTimeArg());
			if (!includeArchived)
				predicate = predicate._and(teamAreaQueryModel.archived()._isFalse());

			query.filter(predicate);
			queryPage = qSvc.queryItems(query, new Object[] { new Timestamp(date.getTime()) }, 512);
		}
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		// Capacity is sized from the total result size. Every page is then drained, fetching each
		// handle with COMPLETE state.
		ArrayList<TeamArea> results = new ArrayList<TeamArea>(queryPage.getResultSize());
		while (true) {
			for (Object handle : queryPage.getItemHandles())
			{
				results.add((TeamArea) rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE));
			}
			if(!queryPage.hasNext()) { break; }
			// Each page's token and next start position continue the same query with the same 512
			// page size.
			queryPage = (IItemQueryPage) qSvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), 512);
		}

		return results.toArray(new TeamArea[results.size()]);
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)	throws TeamRepositoryException {
		
		String id = iuri.getId();
		// The handle is built with a null state id, so it refers to the item rather than one
		// specific state.
		UUID uuid = UUID.valueOf(id);	
		IItemHandle handle = ITeamArea.ITEM_TYPE.createItemHandle(uuid, null);
		return handle;
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		// Team areas are never reported as archived by this handler.
		return false;
	} 

	/**
	 * Teamarea links to contributors.
	 */
	protected List<Teamarea.Contributor> getLinksHelper(IItemHandle item, boolean includeVegaId) throws TeamRepositoryException
	{
		// The team area is fetched again to read its contributor handles. Each entry gets an href
		// of "contributor/" plus the UUID. The entry is added before its contributor is fetched,
		// so it stays in the list even when the fetch returns null; only the resource URI is then
		// left unset.
		ArrayList<Teamarea.Contributor> jaxbContributorList = new ArrayList<Teamarea.Contributor>();
		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
		TeamArea teamArea = (TeamArea) itemService.fetchItem(item, null);
		List<IContributorHandle> contributorHandles = teamArea.getContributors();

		for(IContributorHandle contributorHandle : contributorHandles) {
			Teamarea.Contributor jaxbContributor = new Teamarea.Contributor();
			
			String id = contributorHandle.getItemId().getUuidValue();
			jaxbContributor.setHref( "contributor/" + id );
			
			if (includeVegaId)
				jaxbContributor.setId(id);

			jaxbContributorList.add(jaxbContributor);
			IContributor contributor = (IContributor)itemService.fetchItem(contributorHandle, null);

			if ( contributor != null ) {
				jaxbContributor.setResource(getContributorURI(contributor));
			}
		}
		return jaxbContributorList;
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		// Team area URLs have no subaction part.
		return null;
	}
	
	
	/**
	 * Builds one filtered, sorted query and returns its first page of at most `maxPageSize` items.
	 * Later pages come through `fetchPage`.
	 */
	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields) throws TeamRepositoryException {

		BaseTeamAreaQueryModel.TeamAreaQueryModel queryModel = BaseTeamAreaQueryModel.TeamAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		List<Object> parameters = new ArrayList<Object>();

		// Apply the project areas filter.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		// A null project-area predicate means nothing can match, so an empty page is returned
		// without querying.
		if (null == predicate)
		{
			return IItemQueryPage.EMPTY_RESULT;
		}

		// Apply the archive-ness constraint.
		if (!includeArchived)
		{
			predicate = predicate._and( queryModel.archived()._isFalse() );
		}

		// Apply the modified since constraint.
		String dateString = requestHeaders.get("modifiedSince");
		if (dateString != null)
		{
			Timestamp modifiedDate;
			try
			{
				modifiedDate = new Timestamp( parseDate(dateString).getTime() );

				// The timestamp is appended after any parameters the project-area filter added,
				// keeping the same order in which their arguments were created in the predicate.
				predicate = predicate._and( queryModel.modified()._gt( query.newDateTimeArg() ) );
				parameters.add( new Timestamp( modifiedDate.getTime() ) );
				
			}
			catch (IllegalArgumentException e)
			{
				// The unparseable header value is logged as a warning before the exception is
				// rethrown to the caller.
				logger.warning(TeamAreaGetHandler.class, "runPagedQuery", logger.getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(), new Object[] { dateString }), new Object[] { e });
				throw e;
			}
		}

		query.filter(predicate);

		// Sorting is attached to the query before it runs, so every page shares the same order.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		IQueryService qSvc = getService(IQueryService.class);

		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray( new Object[parameters.size()] ), maxPageSize);

		return queryPage;
	}
	
	
	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		// The token must come from a page returned by `runPagedQuery` or an earlier `fetchPage`.
		return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
	}
	
	
	
}
