/*
 * Serves test phases of a project area as integration resources for read requests. runQuery picks
 * the phases to list, either every phase of the area or only those changed since the time in the
 * "modifiedSince" request header. getItem resolves a single phase from a URI, by internal id when
 * the URI carries one and by external id otherwise. For each phase, getAttributes flattens its
 * fields into string key/value pairs, and getLinks adds one link to the test plan it targets.
 * Categories, state changes and subaction URL parts are not supplied for this resource.
 */
package com.ibm.rqm.process.service.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestPhaseURIGetHandler extends AbstractGETHandler {
	/**
	 * Attribute keys published by getAttributes; the PUT handler reads the same names, so renaming
	 * one here breaks the round trip unless both sides change.
	 */
	protected final static String RESOURCE_ATTRIBUTE_CUSTOM1 = "custom1";
    protected final static String RESOURCE_ATTRIBUTE_CUSTOM2 = "custom2";
    protected final static String RESOURCE_ATTRIBUTE_CUSTOM3 = "custom3";
    protected final static String RESOURCE_ATTRIBUTE_START_DATE = "starttime";
    protected final static String RESOURCE_ATTRIBUTE_END_DATE = "endtime";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_TOTAL_POINTS = "expectedTotalPoints";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_DEFECTS = "expectedDefects";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_VALIDITY_RATE = "expectedValidityRate";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_START_DATE = "expectedStartDate";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_END_DATE = "expectedEndDate";
    
	/**
	 * Tracing goes through this tracer, while warnings in runQuery use the inherited log.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service"); //$NON-NLS-1$

	/**
	 * The constraints parameter is only traced; which phases come back depends on the project area
	 * and the optional modifiedSince header.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders) throws TeamRepositoryException {
		logger.trace(getClass(), "runQuery", Util.paramsToString(new Object[]{constraints, requestHeaders})); //$NON-NLS-1$
		
		ITestPhase[] testphases;
	    String dateStr = requestHeaders.get("modifiedSince");

	    IProjectAreaHandle processArea = iuri.getProjectArea();

	    // Without the header, the REST service is queried with only the process area UUID set, so
	    // no id filter narrows the result.
	    if(dateStr == null){
	    	ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases(); 
	    	params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
	    	testphases = getService(ITestPhaseRestService.class).getTestPhases(params);
	    }else{
			Date modifiedSince;
			try {
				// A value that cannot be parsed is logged and the exception is rethrown, so the
				// request fails instead of silently returning the full listing.
				modifiedSince = parseDate(dateStr);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + dateStr); //$NON-NLS-1$
				throw e;
			}
	    	testphases = getService(ITestPhaseService.class).findAllNonSnapshotTestPhaseByModifiedSince(processArea, false, modifiedSince);
	    }
		logger.trace(getClass(), "runQuery", Util.paramsToString(new Object[]{constraints, requestHeaders})); //$NON-NLS-1$
	    return testphases;
	}

	/**
	 * Builds the attribute map for one phase. Date attributes are left out when unset, but numeric
	 * and custom attributes are always written.
	 */
	@Override
	protected Map<String, String> getAttributes(IItemHandle item) throws TeamRepositoryException {
		logger.trace(getClass(), "getAttributes", Util.paramsToString(new Object[]{item})); //$NON-NLS-1$
		
		Map<String, String> attrs = new HashMap<String, String>();
		ITestPhase tp = null;
		// The cast assumes the handle is a full ITestPhase, as runQuery and getItem return, and
		// not a bare handle.
		tp = (ITestPhase) item;

		attrs.put("id", createId(tp));
		attrs.put("title", tp.getName());
		attrs.put("summary", tp.getDescription());
		attrs.put("updated", formatDate(tp.modified()));

		// Start and end dates are optional on a phase, so their keys are absent rather than mapped
		// to an empty string.
		Timestamp startDate = tp.getStartDate();
		if (startDate != null) {
			attrs.put(RESOURCE_ATTRIBUTE_START_DATE, formatDate(startDate));
		}

		Timestamp endDate = tp.getEndDate();
		if (endDate != null) {
			attrs.put(RESOURCE_ATTRIBUTE_END_DATE, formatDate(endDate));
		}
		
		IContributorHandle ownerHandle = tp.getOwner();
		IRepositoryItemService rm = getService(IRepositoryItemService.class);
		// The owner is fetched from the repository so that its user id, not its UUID, is published
		// as "ownerid"; the PUT handler maps that user id back to a UUID.
		IContributor ownerItem = (IContributor) rm.fetchItem(ownerHandle, null);
		attrs.put("ownerid", (ownerItem.getUserId()));
		
		// Custom fields may be null, and HashMap stores null values as they are.
		attrs.put(RESOURCE_ATTRIBUTE_CUSTOM1, tp.getCustomField1());
		attrs.put(RESOURCE_ATTRIBUTE_CUSTOM2, tp.getCustomField2());
		attrs.put(RESOURCE_ATTRIBUTE_CUSTOM3, tp.getCustomField3());

		Timestamp startExpectedDate = tp.getExpectedStartDate();
		if (startExpectedDate != null) {
			attrs.put(RESOURCE_ATTRIBUTE_EXPECTED_START_DATE, formatDate(startExpectedDate));
		}

		Timestamp endExpectedDate = tp.getExpectedEndDate();
		if (endExpectedDate != null) {
			attrs.put(RESOURCE_ATTRIBUTE_EXPECTED_END_DATE, formatDate(endExpectedDate));
		}
		
		// Counts and the rate are primitives, so an unset value is published as its numeric text,
		// for example 0 becomes "0".
		long expectedDefects = tp.getExpectedDefects();
		attrs.put(RESOURCE_ATTRIBUTE_EXPECTED_DEFECTS, String.valueOf(expectedDefects));
		
		long expectedTotalPoints = tp.getExpectedTotalPoints();
		attrs.put(RESOURCE_ATTRIBUTE_EXPECTED_TOTAL_POINTS, String.valueOf(expectedTotalPoints));
		
		int expectedValidityRate = tp.getExpectedValidityRate();
		attrs.put(RESOURCE_ATTRIBUTE_EXPECTED_VALIDITY_RATE, String.valueOf(expectedValidityRate));
		
		logger.trace(getClass(), "getAttributes", Util.paramsToString(new Object[]{item})); //$NON-NLS-1$
		return attrs;
	}
	
	 /**
	  * Returns the external id when one is set. Otherwise it builds IRI prefix + URI prefix + ":"
	  * + phase id, the same prefix that TestPhaseURIPutHandler.getTestPhase strips off to look a
	  * phase up by internal id.
	  */
	 private String createId(ITestPhase testphase) {
		logger.trace(getClass(), "createId", Util.paramsToString(new Object[]{testphase})); //$NON-NLS-1$
		String id = testphase.getExternalId();
		if (id == null) {
			StringBuffer sb = new StringBuffer();

			if (sb.length() == 0) {
				sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
				sb.append(":"); //$NON-NLS-1$
				sb.append(testphase.getId());
			}
			id = sb.toString();
		}
		logger.trace(getClass(), "createId", Util.paramsToString(new Object[]{testphase})); //$NON-NLS-1$
		return id;
	}

	/**
	 * Returns the first phase matching the URI's id within its project area, or null when the
	 * lookup finds none.
	 */
	public com.ibm.team.repository.common.IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {

		String OSLCid = iuri.getId();
        logger.trace(getClass(), "getItem", Util.paramsToString(new Object[]{OSLCid})); //$NON-NLS-1$
		
		ITestPhaseRestService service = getService(ITestPhaseRestService.class);
	    ITestPhase tp = null;
	    ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
	    params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
	    // A URI with an internal id is matched on the phase id; otherwise the URI's id string is
	    // treated as an external id.
	    if(iuri.hasInternalId()){
	    	params.id = iuri.getInternalId();
	    }else{
	    	params.externalId = OSLCid;
	    }
		ITestPhase tps[] = service.getTestPhases(params);
		// When several phases match, only the first is returned.
		if(tps.length>0){
			tp = tps[0];
		}
		logger.trace(getClass(), "getItem", Util.paramsToString(new Object[]{OSLCid})); //$NON-NLS-1$
        return tp;
	}

	/**
	 * Returns a one-element list linking the phase to the test plan behind its target versioned
	 * test plan.
	 */
	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		logger.trace(getClass(), "getLinks", Util.paramsToString(new Object[]{item})); //$NON-NLS-1$
		
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		ITestPhase tp = (ITestPhase) item;
		IRepositoryItemService rm = getService(IRepositoryItemService.class);

		IVersionedTestPlanHandle versionedTestCase = tp.getTargetTestPlan();

		// Two fetches are needed: the phase holds a versioned test plan handle, and the plan
		// itself is reached through that versioned item.
		IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) rm.fetchItem(versionedTestCase, null);
		ITestPlanHandle testPlanHandle = versionedTestPlan.getTestPlan();

		ITestPlan testplan = (ITestPlan) rm.fetchItem(testPlanHandle, null);
		ArtifactLink link = new ArtifactLink();

		String id = testplan.getExternalId();
		// Unlike createId, an empty external id is also treated as missing; the fallback is IRI
		// prefix + "testplan:" + plan id.
		if (id == null || "".equals(id)) {
			id = getIRIPrefix() + "testplan:" + testplan.getId();
		}
		// With external id "X" the target becomes "testplan/X", and the link also carries the
		// plan's UUID.
		link.setLinkTargetURI("testplan" + "/" + id);
		link.setRelation("testplan");
		link.setUUID(testplan.getItemId().getUuidValue());
		links.add(link);
		logger.trace(getClass(), "getLinks", Util.paramsToString(new Object[]{item})); //$NON-NLS-1$
		return links;
	}

	/**
	 * No categories are reported; null is returned rather than an empty list.
	 */
	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri, IItemHandle item) throws TeamRepositoryException {
		return null;
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item) throws TeamRepositoryException {
		return null;
	}

}
