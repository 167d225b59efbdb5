/*
 * Serves build definitions as JAXB Builddefinition resources for the integration GET API. getItem
 * finds one definition by numeric internal id or by external id inside the URI's project area.
 * runPagedQuery builds a repository item query from project-area filters, archive state and an
 * optional modifiedSince header, and fetchPage continues that query from its page token. marshal
 * converts each definition handle into the XML object, fetching full state when needed. Unless
 * abbreviated, the XML object also carries the definition's state, provider type and an href to
 * each linked build record.
 */
package com.ibm.rqm.buildintegration.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildDefinitionQueryModel;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.service.integration.jaxb.TemplateGetHandler;
import com.ibm.rqm.xml.bind.Builddefinition;
import com.ibm.team.process.common.IProjectArea;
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

import javax.xml.datatype.XMLGregorianCalendar;

public class BuildDefinitionGetHandler extends AbstractGetHandler<Builddefinition> implements IQueryPagingSupport {

	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		return null;
	}

	protected Builddefinition marshal(IItemHandle bdHandle, IIntegrationServiceURI iuri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// When the URI metadata is exactly "UUID", each build record link also carries the
		// record's item UUID.
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());

		// A handle may arrive without full state. In that case the item is fetched from the
		// repository before any field is read.
		IBuildDefinition internalBuildDefObject = (IBuildDefinition) bdHandle.getFullState();
		if (internalBuildDefObject == null) {
			internalBuildDefObject = (IBuildDefinition) itemService.fetchItem(bdHandle, null);
		}
		Builddefinition jaxBuildDef = new Builddefinition();
		jaxBuildDef.setTitle(internalBuildDefObject.getName());
		jaxBuildDef.setDescription(internalBuildDefObject.getDescription());
		String buildDefExternalId = internalBuildDefObject.getExternalId();
		
		// When the external id is null or empty, an IRI is generated from the numeric id. For
		// example, id 42 becomes getIRIPrefix() + "builddefinition:42".
		if (buildDefExternalId == null || buildDefExternalId.length() == 0) {
			buildDefExternalId = getIRIPrefix() + "builddefinition:" + internalBuildDefObject.getId();
		}
		IIntegrationServiceURI identifierUri = iuri.resolve("builddefinition", buildDefExternalId);
		jaxBuildDef.setIdentifier(identifierUri.toString());

		Date updatedDate = internalBuildDefObject.modified();
		// The updated element is set only when the item has a modified date; otherwise it stays
		// unset.
		if (updatedDate != null) {
			XMLGregorianCalendar xmlGregCalendar = getGregorianCalendar(updatedDate);
			jaxBuildDef.setUpdated(xmlGregCalendar);
		}

		// Abbreviated output stops here with only title, description, identifier and updated date.
		// State, provider type and build record links are added only for full output.
		if (!abbreviate) {
			jaxBuildDef.setState(internalBuildDefObject.getState());
			jaxBuildDef.setProviderTypeId(internalBuildDefObject.getProviderTypeId());

			List<IBuildRecordHandle> buildRecords = internalBuildDefObject.getBuildRecords();
			for (IBuildRecordHandle buildRecordHandle : buildRecords) {
				// Each linked record costs one repository fetch, so full output grows with the
				// number of records.
				IBuildRecord internalBuildRecord = (IBuildRecord) itemService.fetchItem(buildRecordHandle, null);
				String buildRecordExternalId = internalBuildRecord.getExternalId();
				// Records use the same external-id fallback as the definition, with the
				// "buildrecord:" segment in place of "builddefinition:".
				if (buildRecordExternalId == null || buildRecordExternalId.length() == 0) {
					buildRecordExternalId = getIRIPrefix() + "buildrecord:" + internalBuildRecord.getId();
				}

				// The href is resolved relative to the request URI. For example, a record with
				// external id "nightly-7" resolves "buildrecord/nightly-7".
				IIntegrationServiceURI buildRecordURI = iuri.resolveHref("buildrecord" + "/" + buildRecordExternalId);
				Builddefinition.Buildrecord jaxBuildRecord = new Builddefinition.Buildrecord();
				jaxBuildRecord.setHref(buildRecordURI.toString());
				if (includeVegaId) {
					jaxBuildRecord.setId(internalBuildRecord.getItemId().getUuidValue());
				}
				jaxBuildDef.getBuildrecord().add(jaxBuildRecord);
			}
		}
		return jaxBuildDef;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraintsList,
			Map<String, String> headers, boolean useLiteQuery) throws TeamRepositoryException {
		// Always throws. Lists of build definitions are produced by runPagedQuery and fetchPage
		// instead.
		throw new TeamRepositoryException("method has been deprecated");
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IBuildIntegrationRestService svc = getService(IBuildIntegrationRestService.class);
		IBuildIntegrationRestService.ParametersGetBuildDefinition params = new IBuildIntegrationRestService.ParametersGetBuildDefinition();
		IBuildDefinition[] defs = null;
		try {
			IProjectArea pa = iuri.getProjectArea();
			params.projectArea = pa.getItemId().getUuidValue();
			
			// An internal id must parse as an int. A non-numeric value raises
			// NumberFormatException, which this catch does not handle.
			if (iuri.hasInternalId()) {
				params.id = Integer.parseInt(iuri.getInternalId());
			} else{
				//for GET, this is external ID.
				params.externalId = iuri.getId();
			}

			defs = svc.getBuildDefinitions(params);
		} catch (IntegrationServiceURIException e) {
			log.warn("invalid id" + e);
		}
		// An item is returned only when exactly one definition matches; zero or several matches
		// give null.
		return defs != null && defs.length == 1 ? defs[0] : null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		IBuildDefinition bd = (IBuildDefinition) item;
		return bd.isArchived();
	}
	
	/**
	 * The predicate and args are built in step: each query argument placeholder added to the
	 * predicate gets its value appended to args in the same order. This keeps the positional
	 * binding in queryItems correct.
	 */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> headers,
			int initialPageSize, boolean useLiteQuery, IFields fields) throws TeamRepositoryException {
		
		BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel model = BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		List<Object> args = new ArrayList<Object>();
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, args, model.projectArea());
		// No matching project areas, so nothing to return
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		}

		// Lite queries include archived definitions; full queries keep only definitions that are
		// not archived.
		if (! useLiteQuery) {
			predicate = predicate._and(model.archived()._isFalse());
		}
		
		// The headers map is read directly, so it must not be null. Only the "modifiedSince" key
		// is consulted.
		String modifiedSince = headers.get("modifiedSince");
		if (modifiedSince != null) {
			try {
				Timestamp modifiedSinceTimestamp = new Timestamp(parseDate(modifiedSince).getTime());
				// The date placeholder is appended after the project-area arguments, matching the
				// order in which its value is added to args on the next line.
				predicate = predicate._and(model.modified()._gt(query.newDateTimeArg()));
				args.add(new Timestamp(modifiedSinceTimestamp.getTime()));
			} catch (IllegalArgumentException e) {
				logger.warning(TemplateGetHandler.class, "runPagedQuery", logger.getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(), new Object[] { modifiedSince }), new Object[]{ e } ); //$NON-NLS-1$
				// A modifiedSince value that cannot be parsed is logged and rethrown. The request
				// fails rather than silently dropping the filter.
				throw e;
			}
		}
		
		query.filter(predicate);
		sortQueryResults(iuri, query, model, model.projectArea());
		IQueryService qSvc = getService(IQueryService.class);
		// Only the first page, of size initialPageSize, comes back here. Later pages come through
		// fetchPage using that page's token.
		IItemQueryPage queryPage = qSvc.queryItems(query, args.toArray(new Object[args.size()]), initialPageSize);
		return queryPage;
	}

	/**
	 * Continues a query started by runPagedQuery, using its page token, a start index and a page
	 * size.
	 */
	public IItemQueryPage fetchPage(UUID queryPageTokenUuid, int startIndex, int numItemsPerPage) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage queryPage = (IItemQueryPage) qSvc.fetchPage(queryPageTokenUuid, startIndex,	numItemsPerPage);
		return queryPage;
	}
}
