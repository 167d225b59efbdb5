/*
 * Serves integration GET requests for datapools. It finds a single datapool by id within the URI's
 * project area, builds paged repository queries over the datapools of the requested project areas,
 * and converts each repository datapool into the JAXB Datapool form. Single lookups go through the
 * datapool REST service, while listing goes through the repository query service, whose further
 * pages fetchPage reads by token. marshal always writes the core fields and adds the attachment
 * link and variables only for a full, non-abbreviated view.
 */
package com.ibm.rqm.datapool.service.integration.jaxb;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.service.rest.internal.Util;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class DatapoolGetHandler extends AbstractGetHandler<Datapool> implements IQueryPagingSupport {

	/**
	 * Shared tracer; marshal and getItem trace their name and arguments on entry and again on
	 * exit.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service"); //$NON-NLS-1$
	private static final Class<DatapoolGetHandler> CLAZZ = DatapoolGetHandler.class;

	/**
	 * Returns no predicate bindings; runPagedQuery builds its filter predicates directly.
	 */
	protected HashMap<String,IPredicateBinding> getPredicateBindingMap() {
		return null;
	}

	/**
	 * Always throws; list queries are served through runPagedQuery.
	 */
	@Deprecated
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		throw new TeamRepositoryException("method has been deprecated");
		
	}

	/**
	 * The handle is cast to a full IDatapool, so callers must pass a fetched item, not a bare
	 * handle. The identifier is the URI resolved against the datapool's external id, and updated
	 * is set only when a modification date exists.
	 */
	protected Datapool marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {

		logger.trace(CLAZZ, "marshal", Util.paramsToString(item, uri));
		IDatapool datapoolJazz = (IDatapool) item;
		Datapool datapoolJaxb = new Datapool();
		datapoolJaxb.setIdentifier(uri.resolve("datapool", datapoolJazz.getExternalId()).toString()); //$NON-NLS-1$
		datapoolJaxb.setTitle(datapoolJazz.getName());
		datapoolJaxb.setDescription(datapoolJazz.getDescription());
		Date modified = datapoolJazz.modified();
		if (modified != null) {
			XMLGregorianCalendar calendar = getGregorianCalendar(modified);
			datapoolJaxb.setUpdated(calendar);
		}

		if (!abbreviate) {
			// Add the attachment href, if any
			IItemHandle attachmentHandle = datapoolJazz.getData();

			if (attachmentHandle != null) {
				// There is an attachment: try to get it and if we cannot (and throw an ItemNotFoundException) then we have an issue but it is not directly 
				// related to this request that is why we want to capture the error here otherwise we just want to log a trace 
				try {
					IAttachmentRestService attachmentRestService = getService(IAttachmentRestService.class);
					IAttachment attachment = attachmentRestService.getAttachment(attachmentHandle.getItemId());
					
					// A null attachment adds no link. The href that is finally kept is the
					// attachment URI, built from the IRI prefix and the attachment's own id.
					if( attachment != null ) {
						String attachmentId = attachmentHandle.getItemId().getUuidValue();
						Datapool.Attachment jaxbAttachment = new Datapool.Attachment();
						jaxbAttachment.setHref(attachmentId);
						IIntegrationServiceURI attachmentUri = uri.resolveHref("attachment/" + getIRIPrefix() + "attachment:" + attachment.getId()); //$NON-NLS-1$ //$NON-NLS-2$
						jaxbAttachment.setHref(attachmentUri.toString());
						datapoolJaxb.setAttachment(jaxbAttachment);
					}
				} catch (ItemNotFoundException e) {
					// There is an attachment, but we cannot get it
					logger.trace(CLAZZ, "marshal", "There is an issue with " + datapoolJazz.getName() +  //$NON-NLS-1$ //$NON-NLS-2$
						". Among the possibilities: it may be missing or data within may be corrupt.", e);  //$NON-NLS-1$
				}
			}

			// Add all variables
			Datapool.Variables variables = new Datapool.Variables();
			datapoolJaxb.setVariables(variables);
			// Each variable handle costs one item-service fetch, so a datapool with n variables
			// makes n repository fetches while being marshalled.
			for (IDatapoolVariableHandle variableHandle : datapoolJazz.getVariables()) {
				IDatapoolVariable variable = (IDatapoolVariable) getItemService().fetchItem(variableHandle, null);
				Datapool.Variables.Variable variableJaxb = new Datapool.Variables.Variable();
				variables.getVariable().add(variableJaxb);
				variableJaxb.setId(variable.getExternalId());
				variableJaxb.setName(variable.getName());
				// Type is the string form of the suggested type's value, or null when the variable
				// has no suggested type. The description is always wrapped as plain text.
				variableJaxb.setType(variable.getSuggestedType() != null ? String.valueOf(variable.getSuggestedType().getSuggestedType()) : null);
				variableJaxb.setRole(variable.getRole());
				Datapool.Variables.Variable.Description description = new Datapool.Variables.Variable.Description();
				description.setType("text/plain"); //$NON-NLS-1$
				description.setValue(variable.getDescription());
				variableJaxb.setDescription(description);
			}

		} // not abbreviated

		logger.trace(CLAZZ, "marshal", Util.paramsToString(item, uri));
		return datapoolJaxb;
	}

	/**
	 * Resolves the request id to a datapool in the URI's project area through the REST service.
	 * When several match, the first is returned, and no match yields null rather than an
	 * exception.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		String id = iuri.getId();

		logger.trace(CLAZZ, "getItem", Util.paramsToString(id)); //$NON-NLS-1$
		IDatapoolRestService.ParamsGetDatapool paramsGetDatapool = new IDatapoolRestService.ParamsGetDatapool();
		paramsGetDatapool.id = id;
		paramsGetDatapool.processArea = iuri.getProjectArea().getItemId().getUuidValue();

		IDatapoolRestService datapoolRestService = getService(IDatapoolRestService.class);
		IDatapool[] datapools = datapoolRestService.getDatapools(paramsGetDatapool);

		if (datapools != null && datapools.length > 0) {
			logger.trace(CLAZZ, "getItem", Util.paramsToString(id)); //$NON-NLS-1$
			return datapools[0];
		}

		logger.trace(CLAZZ, "getItem", Util.paramsToString(id)); //$NON-NLS-1$
		return null;
	}
	protected boolean isArchived( IItem item ){
		IDatapool dp = (IDatapool) item;
		return dp.isArchived();
	}
	private IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	/**
	 * Builds the query fragment that opens this datapool's view; for example, an item with UUID u
	 * gives "&subAction=viewDatapool&itemId=u".
	 */
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		return "&subAction=viewDatapool&itemId=" + itemHandle.getItemId().getUuidValue(); //$NON-NLS-1$
	}

	/**
	 * Turns UUID strings into a handle of the given type. A null or empty item UUID gives null,
	 * and a null state UUID gives a handle with no state id.
	 */
	private IItemHandle getItemHandle(IItemType itemType, String uuidValue,
			String stateUUID) {
		if (uuidValue == null || uuidValue.length() == 0) {
			return null;
		}
		UUID itemId = UUID.valueOf(uuidValue);
		UUID stateId = stateUUID == null ? null : UUID.valueOf(stateUUID);
		
		return itemType.createItemHandle(itemId, stateId);
	}
	@Override
	public IItemType getItemType() {
		return IDatapool.ITEM_TYPE;
	}
	
	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}


	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields ) throws TeamRepositoryException {
		BaseDatapoolQueryModel.DatapoolQueryModel queryModel = BaseDatapoolQueryModel.DatapoolQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();
		// The same parameters list is handed to queryItems below, so any values the project-area
		// filter adds to it travel with the query.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());

		// No project-area predicate means there is nothing to search, so an empty page is returned
		// without running a query.
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		}

		predicate = predicate._and(queryModel.itemId()._isNull()._not()); //Exclude deleted

		if( !includeArchived ){
			predicate = predicate._and(queryModel.archived()._eq(false)); //Exclude archived
		}

		// The optional modifiedSince header keeps only items modified strictly after that date. A
		// value that parseDate rejects is logged, and the IllegalArgumentException is rethrown,
		// which fails the request.
		String date_str = requestHeaders.get("modifiedSince"); //$NON-NLS-1$
		if( date_str != null ){
			try{
				Date date = parseDate(date_str);
				predicate = predicate._and(queryModel.modified()._gt(date)); //more recently modified than "modifiedSince"
			}catch( IllegalArgumentException e ){
				log.warn("Cannot parse modifiedSince request parameter: " + date_str, e);
				throw e;
			}
		}

		query.filter(predicate);
		// Sorting is set on the same query after the filter and before the query runs.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);

		return queryPage;
	}
}
