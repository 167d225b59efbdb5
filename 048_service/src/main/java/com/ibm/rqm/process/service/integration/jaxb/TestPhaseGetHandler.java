/*
 * Exposes test phase items through an integration service by resolving a single phase from its
 * internal or external id, running paged and filtered queries over phases, and marshalling each
 * phase into a JAXB Testphase. Query filters such as title and owner are mapped to query model
 * attributes through a binding map that is built lazily on first use and then cached. Paged
 * queries return a token-based page, and fetchPage pulls later pages for that token from the query
 * service. Marshalling honours both the abbreviate flag and a per-field selection, where a null
 * selection renders every field.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.ContributorPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.binding.StringPredicateBinding;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorIdDeserializer;
import com.ibm.rqm.integration.service.fields.deserialzier.ContributorUriDeserializer;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Testphase;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class TestPhaseGetHandler extends AbstractGetHandler<Testphase> implements IQueryPagingSupport {
	/**
	 * Cache of filter name to predicate binding, built on first use by the synchronized getter and
	 * never rebuilt afterwards.
	 */
	private HashMap<String, IPredicateBinding> predicateBindingMap = null;

	@Override
	protected synchronized HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		// Because the getter is synchronized, only one thread builds the map. The map ends with
		// three keys, since the second put for "title" replaces the first with an equal binding.
		if (predicateBindingMap == null) {
			BaseTestPhaseQueryModel.TestPhaseQueryModel testPhaseQueryModel = BaseTestPhaseQueryModel.TestPhaseQueryModel.ROOT;

			IContributorService contributorService = getService(IContributorService.class);

			predicateBindingMap = new HashMap<String, IPredicateBinding>();

			// Map query filter names to query model attributes
			predicateBindingMap.put("title", new StringPredicateBinding(testPhaseQueryModel.name()));
			// Both owner keys bind to the same owner attribute: "owner" resolves a contributor
			// from its user id, while "owner/resource" resolves it from a contributor URI.
			predicateBindingMap.put("owner", new ContributorPredicateBinding(testPhaseQueryModel.owner(),
					new ContributorIdDeserializer(contributorService)));
			predicateBindingMap.put("owner/resource", new ContributorPredicateBinding(testPhaseQueryModel.owner(),
					new ContributorUriDeserializer(contributorService)));
			predicateBindingMap.put("title", new StringPredicateBinding(testPhaseQueryModel.name()));
		}

		return this.predicateBindingMap;
	}
	
	@Override
	protected Testphase marshal(final IItemHandle item, final IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
			throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The metadata value must be exactly "UUID". When it is, the test plan element also
		// carries the versioned plan's item UUID.
		final boolean includeVegaId = ("UUID".equals(uri.getMetadata()));

		// A handle may already carry the full item. Only when it does not is the phase fetched
		// from the repository.
		ITestPhase testPhase = (ITestPhase) item.getFullState();
		if (testPhase == null) {
			testPhase = (ITestPhase) itemService.fetchItem(item, null);
		}
		

		Testphase jaxbTestphase = new Testphase();

		//Null fields means render all 
		if (fields == null || fields.select("identifier")) {
			String externalId = testPhase.getExternalId();
			// Both a null and an empty external id fall back to a generated one. For example,
			// phase id 12 becomes the IRI prefix followed by "testphase:12", which is then
			// resolved against the request URI.
			if (externalId == null || externalId.length() == 0) {
				externalId = getIRIPrefix() + "testphase:" + testPhase.getId();
			}

			IIntegrationServiceURI identifierUri = uri.resolve("testphase", externalId);
			jaxbTestphase.setIdentifier(identifierUri.toString());
		}

		if (fields == null || fields.select("title")) {
			jaxbTestphase.setTitle(testPhase.getName());
		}

		if (fields == null || fields.select("description")) {
			jaxbTestphase.setDescription(testPhase.getDescription());
		}

		// Abbreviated output stops after identifier, title and description, which skips the
		// repository fetches for the owner and the test plan.
		if (!abbreviate) {

			if (fields == null || fields.select("starttime")) {
				Timestamp start = testPhase.getStartDate();
				// A missing date leaves the element unset instead of emitting an empty value. The
				// same applies to every timestamp below.
				if (start != null) {
					XMLGregorianCalendar xmlStart = getGregorianCalendar(start);
					jaxbTestphase.setStarttime(xmlStart);
				}
			}

			if (fields == null || fields.select("endtime")) {
				Timestamp end = testPhase.getEndDate();
				if (end != null) {
					XMLGregorianCalendar xmlEnd = getGregorianCalendar(end);
					jaxbTestphase.setEndtime(xmlEnd);
				}
			}

			if (fields == null || fields.select("owner")) {
				
				// The owner is fetched on each marshal. If no contributor comes back, the owner
				// element is left out. Otherwise it holds the contributor URI as its resource and
				// the user id as its text.
				IContributor ownerContributor = (IContributor) itemService.fetchItem(testPhase.getOwner(), null);
				
				if (ownerContributor != null) {
					Owner owner = new Owner();
					owner.setResource(getContributorURI(ownerContributor));
					owner.setContent(ownerContributor.getUserId());
					jaxbTestphase.setOwner(owner);
				}
			}

			if (fields == null || fields.select("custom1")) {
				jaxbTestphase.setCustom1(testPhase.getCustomField1());
			}

			if (fields == null || fields.select("custom2")) {
				jaxbTestphase.setCustom2(testPhase.getCustomField2());
			}

			if (fields == null || fields.select("custom3")) {
				jaxbTestphase.setCustom3(testPhase.getCustomField3());
			}

			if (fields == null || fields.select("expectedStartDate")) {
				Timestamp expectedStart = testPhase.getExpectedStartDate();
				if (expectedStart != null) {
					XMLGregorianCalendar xmlExStart = getGregorianCalendar(expectedStart);
					jaxbTestphase.setExpectedStartDate(xmlExStart);
				}
			}

			if (fields == null || fields.select("expectedEndDate")) {
				Timestamp expectedEnd = testPhase.getExpectedEndDate();
				if (expectedEnd != null) {
					XMLGregorianCalendar xmlExEnd = getGregorianCalendar(expectedEnd);
					jaxbTestphase.setExpectedEndDate(xmlExEnd);
				}
			}

			if (fields == null || fields.select("expectedDefects")) {
				long expectedDefects = testPhase.getExpectedDefects();
				// The long value is narrowed with a cast, so counts outside the int range wrap
				// around instead of failing. Expected total points below are handled the same way.
				jaxbTestphase.setExpectedDefects((int) expectedDefects);
			}

			if (fields == null || fields.select("expectedTotalPoints")) {
				long expectedTotalPoints = testPhase.getExpectedTotalPoints();
				jaxbTestphase.setExpectedTotalPoints((int)expectedTotalPoints);
			}

			if (fields == null || fields.select("expectedValidityRate")) {
				int validityRate = testPhase.getExpectedValidityRate();
				jaxbTestphase.setExpectedValidityRate(validityRate);
			}

			if (fields == null || fields.select("testplan")) {
				ITestPhase phase = testPhase;
				IVersionedTestPlanHandle versionedTestPlanHandle = phase.getTargetTestPlan();
				if (versionedTestPlanHandle != null) {
					Testphase.Testplan tplan = new Testphase.Testplan();
					// OSLC link requests point straight at the targeted plan version. Other
					// requests need two fetches, version then plan, to build a link to the plan
					// itself.
					if (uri.isOslcLinksRequest()) {
						URI oslcURI = createOslcURI(uri.getProjectAreaHandle(), versionedTestPlanHandle);
						tplan.setHref(oslcURI.toString());
					} else {
						//The href points to the plan itself, not to the targeted version of it
						IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(versionedTestPlanHandle, null);
						ITestPlanHandle testPlanHandle = versionedTestPlan.getTestPlan();
						ITestPlan testplan = (ITestPlan) itemService.fetchItem(testPlanHandle, null);

						String id = testplan.getExternalId();
						// Unlike the phase identifier, the fallback here uses a fixed URN form.
						// For example, plan id 7 gives "urn:com.ibm.rqm:testplan:7".
						if (id == null || id.equals("")) {
							id = "urn:com.ibm.rqm:testplan:" + testplan.getId();
						}

						IIntegrationServiceURI testplanUri = uri.resolve("testplan", id);
						tplan.setHref(testplanUri.toString());
					}
					
					if(includeVegaId) {
						// This is the UUID of the versioned plan handle, not of the underlying
						// test plan.
						tplan.setId(versionedTestPlanHandle.getItemId().getUuidValue());
					}
					jaxbTestphase.setTestplan(tplan);
				}
			}
			
			if (fields == null || fields.select("detail")) {
				List<ITestPhaseDetail> details = testPhase.getPhaseDetails();
				// Details are appended to the list returned by the JAXB getter rather than set as
				// a new list. Their order follows the phase's own detail list.
				List<Testphase.Detail> jaxbDetailList = jaxbTestphase.getDetail();
				for (ITestPhaseDetail detail : details) {
					Testphase.Detail  jaxbDetail = new Testphase.Detail();
					jaxbDetail.setComment(detail.getComment());
					Timestamp date = detail.getDate();
					if(date != null){
						XMLGregorianCalendar xmlDate = getGregorianCalendar(date);
						jaxbDetail.setDate(xmlDate);
					}
					jaxbDetail.setPointsAttempted(detail.getPointsAttempted());
					jaxbDetail.setPointsCompleted(detail.getPointsCompleted());
					jaxbDetailList.add(jaxbDetail);
				}
			}

		}

		return jaxbTestphase;
	}

	@Deprecated
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders,
			boolean includeArchived) throws TeamRepositoryException {
		// Always fails. Queries for this resource go through runPagedQuery instead.
		throw new TeamRepositoryException("method has been deprecated");
	}	
	
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		ITestPhaseRestService testPhaseService = getService(ITestPhaseRestService.class);
		ITestPhase phase = null;
		String id = iuri.getId();
	
		ITestPhaseRestService.ParamsGetTestPhases params =
				new ITestPhaseRestService.ParamsGetTestPhases();
		// The lookup is always scoped to the request's project area. An internal id takes
		// precedence, and the external id is used only when no internal id is present.
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		if (iuri.hasInternalId()) {
			params.id = iuri.getInternalId();
		}
		else {
			params.externalId = id;
		}
		ITestPhase[] phases = testPhaseService.getTestPhases(params);
		// Only the first match is returned. If nothing matches, the method returns null.
		if (phases.length > 0)
			return phases[0];
		
		return phase;
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		return ((ITestPhase) item).isArchived();
	}
	
	@Override
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		// This resource has no subaction part in its URL.
		return null;
	}
	
	/**
	 * A non-null external id is returned even when it is empty or blank, which differs from
	 * getExternalId. Only a null id gets the generated IRI prefix plus URI prefix, a colon and the
	 * numeric id.
	 */
	private String createId(ITestPhase testphase) {
		String id = testphase.getExternalId();
		if (id == null) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
				sb.append(":");
				sb.append(testphase.getId());
			}
			id = sb.toString();
		}
		return id;
	}
	
	public String getExternalId(IItemHandle itemHandle, boolean getIfArchived)
			throws TeamRepositoryException {
		ITestPhase phase = null;
		
		// Reuses full state when the handle carries it, otherwise fetches the phase from the
		// repository.
		if (itemHandle.hasFullState())
			phase = (ITestPhase) itemHandle.getFullState();
		else {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			phase = (ITestPhase) rSvc.fetchItem(itemHandle, null);
		}
		// Archived phases yield null unless the caller asks for them explicitly.
		if (phase.isArchived() && !getIfArchived)
			return null;

		String externalId = phase.getExternalId();
		// An external id that is null or only whitespace falls back to the IRI prefix, the URI
		// prefix, a colon and the numeric id.
		if (externalId == null || externalId.trim().length() == 0)
			return getIRIPrefix() + getURIPrefix() + ":"
					+ phase.getId();
		return externalId;
	}
	
	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
			throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		// The token comes from a page returned by runPagedQuery. Start index and page size select
		// the next slice of that same result.
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}

	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields) throws TeamRepositoryException {

		BaseTestPhaseQueryModel.TestPhaseQueryModel queryModel = BaseTestPhaseQueryModel.TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();
		// The project area filter may add entries to the parameter list. A null result means no
		// accessible project area matches, so the query is skipped entirely.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());

		// short circuit return empty result here
		if (predicate == null) {
			return IItemQueryPage.EMPTY_RESULT;
		}
		
		// Only rows of table type "phase" are kept, and phases whose target plan is a snapshot are
		// excluded.
		predicate = predicate._and(queryModel.tableType()._eq("phase"));
		predicate = predicate._and(queryModel.targetTestPlan().snapshot()._isFalse());
		
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
	    String date_str = requestHeaders.get("modifiedSince");
        // A modifiedSince header keeps only items changed strictly after that date. An unparseable
        // value is logged and rethrown, so the request fails instead of silently ignoring the
        // filter.
        if (date_str != null) {
            try {
                Date date = parseDate(date_str);
                predicate = predicate._and(queryModel.modified()._gt(date));
            } catch (IllegalArgumentException e) {
                log.warn("Cannot parse modifiedSince request parameter: " + date_str, e);
                throw e;
            }
        }
		
		if(fields != null){
			// The field filter may append its own parameters. These are collected into the same
			// list, which keeps them in step with the predicate's placeholders.
			IPredicate fieldsFilterPredicate = fields.filter(query, parameters);
			if(fieldsFilterPredicate != null){
				predicate = predicate._and(fieldsFilterPredicate);
			}
		}

		query.filter(predicate);
		// Sorting is applied after the filter is set, using the project area attribute passed in
		// along with the request URI.
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
		
		IQueryService qSvc = getService(IQueryService.class);
		// Parameters are passed in the order they were added while the predicate was built.
		// maxPageSize caps the first page, and further pages are fetched through the returned
		// token.
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]),
				maxPageSize);
		return queryPage;
	}

}
