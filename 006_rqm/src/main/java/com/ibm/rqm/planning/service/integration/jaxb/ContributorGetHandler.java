/*
 * Serves contributors through the integration GET interface. Query requests go to the base handler
 * only when the URI names a project area; otherwise they get a bare 400. runPagedQuery builds a
 * contributor item query, optionally filtered by the archived flag and a modifiedSince header, and
 * returns its first page, and fetchPage pulls later pages by token. marshal turns each contributor
 * into a JAXB Contributor, loading the full item first when the handle has no state. runQuery only
 * throws.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.xml.bind.Contributor;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ContributorGetHandler extends AbstractGetHandler<Contributor> implements IQueryPagingSupport {
	
    protected HashMap<String, IPredicateBinding> getPredicateBindingMap()
    {
        return null;
    }
    
    @Override
    protected void handleQueryRequest(IIntegrationServiceURI iuri, HttpServletRequest request, HttpServletResponse response, boolean isXmlOutput) throws TeamRepositoryException {
    	// A URI without a project area answers 400 with no body. Note that runPagedQuery below
    	// does not itself restrict contributors by project area.
    	if ( iuri.getProjectAreaHandle() != null )
    		super.handleQueryRequest(iuri, request, response, isXmlOutput);
    	else 
    		response.setStatus( HttpServletResponse.SC_BAD_REQUEST );
    } 

	@Override
	protected Contributor marshal( final IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		IContributor contributor;
		
		// A handle that already has full state is cast directly; otherwise the item is read from
		// the repository before any field is used.
		if (item.hasFullState()) {
			contributor = (IContributor)item;
		} else {
			contributor = (IContributor)(getService(IRepositoryItemService.class).fetchItem(item, null));
		}
		
		Contributor contributorJaxb = new Contributor();
		// The identifier is always built from the internal item UUID, never from an external id.
		contributorJaxb.setIdentifier(uri.resolve("contributor", contributor.getItemId().getUuidValue()).toString()); //$NON-NLS-1$
		contributorJaxb.setTitle(contributor.getName());
		contributorJaxb.setUpdated(super.getGregorianCalendar(contributor.modified()));
		contributorJaxb.setResource(getContributorURI(contributor));
		
		// The abbreviated form carries only identifier, title, updated and resource; the full form
		// adds name (the same value as the title), user id and email address.
		if (!abbreviate) {
			contributorJaxb.setName(contributor.getName());
			contributorJaxb.setUserid(contributor.getUserId());
			contributorJaxb.setEmailaddress(contributor.getEmailAddress());
		}
		
		return contributorJaxb;
	}

	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		// Always throws, whatever the arguments.
		throw new TeamRepositoryException("method has been deprecated");
		
	}



    
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		// The URI id must be a UUID string. The handle has a null state id, and nothing is read
		// from the repository here, so existence is not checked.
		return IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(iuri.getId()),null); 
	}

	@Override
	protected boolean isArchived(IItem item) {
		IContributor contributor = ((IContributor)item);
		return contributor.isArchived();
	}


	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields) throws TeamRepositoryException
	{

		BaseContributorQueryModel.ContributorQueryModel contributorQueryModel = BaseContributorQueryModel.ContributorQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(contributorQueryModel);		
				
		String date_str = requestHeaders.get("modifiedSince");  //used for filtering query on modified date
		IQueryService qSvc = getService(IQueryService.class);	
		IPredicate predicate = null;
		List<Object> queryArgs = new ArrayList<Object>();
		// Arguments are added in the same order as the newBooleanArg and newDateTimeArg
		// placeholders. For example, with archived excluded and a modifiedSince header, the
		// predicate is archived == ? AND modified > ?, with the arguments [FALSE, timestamp].
		if(!includeArchived)
		{
			predicate = contributorQueryModel.archived()._eq(query.newBooleanArg());
   	   		queryArgs.add(Boolean.FALSE);
		}
		if(date_str != null) {
				
			Date date;
			// The catch rethrows unchanged, so a malformed modifiedSince value reaches the caller
			// as an IllegalArgumentException.
			try {
				date = parseDate(date_str);
			} catch(IllegalArgumentException e) {
				throw e;
			}
			if(predicate == null) {
				predicate = contributorQueryModel.modified()._gt(query.newDateTimeArg());
			} else {
				predicate = predicate._and(contributorQueryModel.modified()._gt(query.newDateTimeArg()));
			}
			queryArgs.add(new Timestamp(date.getTime()));
		}
		// When neither filter applies, the query is unfiltered and returns every contributor,
		// archived ones included.
		if(predicate != null)
		{
			query.filter(predicate);
		}
    	
    	
    	// Sorting is applied with no project area property, because the contributor model is not
    	// scoped that way here.
    	sortQueryResults(iuri, query, contributorQueryModel, null);
		// Only the first page, of at most maxPageSize items, is returned; the page token lets
		// fetchPage continue.
		IItemQueryPage queryPage = qSvc.queryItems(query,queryArgs.toArray(new Object[queryArgs.size()]), maxPageSize);		
		return queryPage;
	}
	
	
	/**
	 * Reads a later page of a query started by runPagedQuery, using its token, start index and
	 * page size.
	 */
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
			throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
	}

}
