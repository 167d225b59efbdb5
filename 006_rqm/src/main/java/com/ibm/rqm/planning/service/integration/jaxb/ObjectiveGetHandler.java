/*
 * Serves planning objectives through the integration GET interface. getItem looks up a single
 * objective by internal or external id within the URI's project area. runPagedQuery builds an
 * objective query limited by a project-area filter, optionally excluding archived items and items
 * not modified after a modifiedSince header; it returns the first sorted page, and fetchPage
 * continues by token. marshal converts each objective into a JAXB Objective, adding evaluator,
 * operator, target, creator and properties unless abbreviated. runQuery only throws.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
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

import javax.xml.datatype.XMLGregorianCalendar;

public class ObjectiveGetHandler extends AbstractGetHandler<Objective> implements IQueryPagingSupport{

	/**
	 * Used both as the type segment when resolving URIs and inside the fallback identifier built
	 * in marshal.
	 */
	final public static String TYPE_NAME_IDENTIFIER = "objective"; //$NON-NLS-1$
	private static final Class<ObjectiveGetHandler> CLAZZ = ObjectiveGetHandler.class;
	


    protected HashMap<String, IPredicateBinding> getPredicateBindingMap()
    {
        return null;
    }

 


	
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		// Always throws, whatever the arguments.
		throw new TeamRepositoryException("method has been deprecated");
	}






	@Override
	protected Objective marshal( final IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException
	{
		logger.traceEntry(CLAZZ, "marshal"); //$NON-NLS-1$
		IRepositoryItemService itemSvc = (getService(IRepositoryItemService.class));
		// The handle is cast directly with no fetch, so it must already be a full IObjective; a
		// bare handle would cause a ClassCastException.
		IObjective objective = (IObjective)item;
		Objective objectiveJAXB = new Objective();
		String identifier = objective.getExternalId();
		// When the external id is null or empty, an identifier is composed from the IRI prefix,
		// "objective:" and the numeric id. For example, id 42 gives the prefix followed by
		// "objective:42", which is then resolved against the URI.
		if( identifier == null || identifier.length() == 0 )
			identifier = getIRIPrefix() + TYPE_NAME_IDENTIFIER + ":" +objective.getId();
		
		objectiveJAXB.setIdentifier(uri.resolve(TYPE_NAME_IDENTIFIER, identifier).toString());
		objectiveJAXB.setTitle( objective.getName() );
		objectiveJAXB.setDescription(objective.getDescription());
		
		// An objective without a modified date simply leaves updated unset.
		Date modified = objective.modified();
		if(modified!=null) {
    		XMLGregorianCalendar calendar = getGregorianCalendar(modified);
			objectiveJAXB.setUpdated(calendar);
		}

		if( !abbreviate )
		{

			objectiveJAXB.setEvaluatorId(objective.getEvaluatorId());
			objectiveJAXB.setOperator(objective.getOperator());
			objectiveJAXB.setTargetValue(objective.getTargetValue());
			
			// The originator is fetched from the repository; creator is set only when both the
			// handle and the fetched contributor are non-null.
			IContributorHandle originator = objective.getOriginator();
			if (originator != null) {
				IContributor originatorContributor = (IContributor) itemSvc.fetchItem(originator, null);
				if(originatorContributor != null) {
					Creator creator = new Creator();
					creator.setResource(getContributorURI(originatorContributor));
					creator.setContent(originatorContributor.getUserId());
					objectiveJAXB.setCreator(creator);
				}
			}
			// The Properties container is created only for a non-empty list; on an empty list the
			// loop body never runs, so getProperties() is never dereferenced while still unset.
			if(!objective.getProperties().isEmpty()) 
				objectiveJAXB.setProperties( new Objective.Properties() );
			for(IPropertyEntry prop : objective.getProperties()) {
				Objective.Properties.Property propJAXB = new Objective.Properties.Property();
				propJAXB.setName(prop.getKey());
				propJAXB.setValue(prop.getValue());
				objectiveJAXB.getProperties().getProperty().add(propJAXB);
			}
			
		}
		logger.trace(CLAZZ, "marshal", Util.paramsToString(new Object[]{item,uri})); //$NON-NLS-1$
		return objectiveJAXB; 
	}






	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		
		logger.traceEntry(CLAZZ, "getItem"); //$NON-NLS-1$
		IObjective objective = null;
        try{
        	
        // A URI carrying an internal id is resolved with findObjectiveById; otherwise the URI id
        // is treated as an external id. Both lookups are scoped to the URI's project area.
        if( iuri.hasInternalId() )
        	objective = getService(IObjectiveService.class).findObjectiveById(iuri.getProjectArea(), iuri.getInternalId());
        else
            objective = getService(IObjectiveService.class).findObjectiveByExternalId( iuri.getProjectArea(), iuri.getId() );
        } catch (IntegrationServiceURIException e) {
			// A malformed URI is logged and rethrown as a TeamRepositoryException; the finally
			// block traces exit on both the success path and the failure path.
			log.warn("invalid id" + e); //$NON-NLS-1$
			throw new TeamRepositoryException(e);

		} finally {
			logger.traceExit(CLAZZ, "getItem"); //$NON-NLS-1$
		}
        return objective;
	}
	
	@Override
    protected boolean isArchived(IItem item) {
		IObjective ob  = (IObjective)item;
		return ob.isArchived();
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		// Objectives supply no subaction URL part.
		return null;
	}
	
	/**
	 * Returns null for a null or empty item UUID. The state id is optional, and without one the
	 * handle refers to no specific state.
	 */
	private IItemHandle getItemHandle( final IItemType itemType, final String uuidValue, String stateUUID ){
		if( uuidValue == null || uuidValue.length() == 0 )
			return null;
		
		UUID itemId = UUID.valueOf(uuidValue);
		UUID stateId = (stateUUID == null) ? null : UUID.valueOf(stateUUID);
		return itemType.createItemHandle(itemId, stateId);
	}	

	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException {

		BaseObjectiveQueryModel.ObjectiveQueryModel queryModel = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		List<Object> parameters = new ArrayList<Object>();
		// A null predicate means there is no usable project area to filter on, so an empty result
		// is returned without running any query.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters,queryModel.projectArea());		
		if(predicate == null)
			return IItemQueryPage.EMPTY_RESULT;
		if(!includeArchived) {
			// _isFalse needs no query argument, so parameters stay aligned only with the
			// project-area arguments and the modifiedSince date.
			predicate = predicate._and(queryModel.archived()._isFalse());
		}		
		String dateString = requestHeaders.get("modifiedSince"); //$NON-NLS-1$
		if (dateString != null) {
			Timestamp modifiedDate;
			try {
				Date date;
				date = parseDate(dateString);
				modifiedDate = new Timestamp( date.getTime() );
			} catch (IllegalArgumentException e) {
				// A modifiedSince value that cannot be parsed is logged as a warning and then
				// rethrown unchanged to the caller.
				logger.warning(CLAZZ, "runPagedQuery", logger.getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(), new Object[]{dateString}), new Object[] {e}); //$NON-NLS-1$

				throw e;
			}
			// The comparison is strict: only objectives modified after the given instant match.
			predicate = predicate._and(queryModel.modified()._gt(query.newDateTimeArg()));
			parameters.add(new Timestamp( modifiedDate.getTime() ) );
		}
		query.filter(predicate);
		// Sorting receives the project area property, unlike the contributor query, which has
		// none.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		IQueryService qSvc = getService(IQueryService.class);
		// Only the first page, of at most maxPageSize items, is returned; fetchPage continues from
		// its token.
		IItemQueryPage queryPage = qSvc.queryItems(query,parameters.toArray(new Object[parameters.size()]), maxPageSize);		
		return queryPage;

	}








/**
 * Reads a later page of a query started by runPagedQuery, using its token, start index and page
 * size.
 */
public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
		throws TeamRepositoryException {
	IQueryService qSvc = getService(IQueryService.class);
	return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
}	




    

}
