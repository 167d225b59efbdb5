/*
 * Creates or updates a test phase from the attributes and links of a PUT request. getTestPhase
 * turns the request URI into a lookup: an id carrying this handler's IRI and URI prefix is
 * stripped to an internal id, and any other id is used as an external id. saveResource reads the
 * same attribute keys the GET handler publishes. When no phase is found, it creates one through
 * postTestPhase, taking the target test plan from "testplan" links. When a phase is found, it
 * sends the new field values through postUpdateTestPhase. Date strings in ISO-like form are
 * converted to Timestamp text before either call.
 */
package com.ibm.rqm.process.service.integration;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletResponse;

public class TestPhaseURIPutHandler extends AbstractPUTHandler {

	/**
	 * Attribute keys read from the request; they must match the keys the GET handler writes.
	 */
	protected final static String RESOURCE_ATTRIBUTE_DURATION = "duration";
	protected final static String RESOURCE_ATTRIBUTE_CUSTOM1 = "custom1";
    protected final static String RESOURCE_ATTRIBUTE_CUSTOM2 = "custom2";
    protected final static String RESOURCE_ATTRIBUTE_CUSTOM3 = "custom3";
    protected final static String RESOURCE_ATTRIBUTE_START_DATE = "starttime";
    protected final static String RESOURCE_ATTRIBUTE_END_DATE = "endtime";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_DURATION = "expectedDuration";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_TOTAL_POINTS = "expectedTotalPoints";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_DEFECTS = "expectedDefects";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_VALIDITY_RATE = "expectedValidityRate";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_START_DATE = "expectedStartDate";
    protected final static String RESOURCE_ATTRIBUTE_EXPECTED_END_DATE = "expectedEndDate";

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service"); //$NON-NLS-1$
	/**
	 * Link relation that marks a link as pointing at the phase's target test plan.
	 */
	protected static final String TESTPLAN = "testplan";

	
	/**
	 * Returns the first phase in the URI's project area matching its id, or null when there is no
	 * match or the lookup fails.
	 */
	protected ITestPhase getTestPhase(ITestPhaseRestService service, IIntegrationServiceURI iuri) throws TeamRepositoryException {
		logger.trace(getClass(), "getTestPhase", Util.paramsToString(new Object[]{service, iuri.getId()})); //$NON-NLS-1$
		
		ITestPhase[] tps = new ITestPhase[0];
		ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
				
		String sId = iuri.getId();
                // The prefix is the IRI prefix, then the URI prefix, then ":", which is exactly
                // what TestPhaseURIGetHandler.createId puts before a phase id.
                String iriPrefix = (new StringBuilder(String.valueOf(getIRIPrefix()))).append(getURIPrefix()).append(":").toString();
                // An id carrying the prefix is cut down to the bare phase id and matched as an
                // internal id; any other id is matched as an external id.
                if(sId.startsWith(iriPrefix))
                {
                    sId = sId.substring(iriPrefix.length());
                    params.id = sId;
                } else
                {
                    params.externalId = sId;
                }
                try
                {
                    tps = service.getTestPhases(params);
                }
                catch(TeamRepositoryException tre)
                {
                    // A lookup failure is only logged; tps stays empty, so null is returned and
                    // saveResource goes on to create a new phase.
                    log.error((new StringBuilder("Failed to get test phase ")).append(sId).toString(), tre);
                }
                if(tps.length >= 1)
                {
                    logger.trace(getClass(), "getTestPhase", Util.paramsToString(new Object[]{service, sId})); //$NON-NLS-1$
                    return tps[0];
                }
                logger.trace(getClass(), "getTestPhase", Util.paramsToString(new Object[]{service, sId})); //$NON-NLS-1$
                return null;
	}

	/**
	 * Reads every attribute, converts the owner, then either creates a phase (no existing match)
	 * or updates the one found. Only the create path looks at links.
	 */
	@Override
	protected int saveResource(IIntegrationServiceURI iuri, Map<String, String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories) throws TeamRepositoryException {
		logger.trace(getClass(), "saveResource", Util.paramsToString(new Object[]{attributes, links, categories})); //$NON-NLS-1$
		// The result is 200 when an existing phase is updated and 201 when a new
		// one is created.
		int result = HttpServletResponse.SC_OK;
		
		ITestPhaseRestService service = getService(ITestPhaseRestService.class);
	
		String externalId = attributes.get("id");
		
		ITestPhase tp = getTestPhase(service, iuri);
		// String.valueOf turns a missing title into the text "null" instead of leaving the field
		// null.
		String title = String.valueOf(attributes.get("title"));
		String description = attributes.get("summary");
		String startDate = attributes.get(RESOURCE_ATTRIBUTE_START_DATE);
		String endDate = attributes.get(RESOURCE_ATTRIBUTE_END_DATE);
		String owner = attributes.get("ownerid");
		// The request carries a user id; userId2UUID converts it to the contributor UUID through
		// the contributor service, and the result is sent as the owner.
		owner = userId2UUID(owner, getService(IContributorService.class));
		
		String custom1 = attributes.get(RESOURCE_ATTRIBUTE_CUSTOM1);
		String custom2 = attributes.get(RESOURCE_ATTRIBUTE_CUSTOM2);
		String custom3 = attributes.get(RESOURCE_ATTRIBUTE_CUSTOM3);
		String expectedStartDate = attributes.get(RESOURCE_ATTRIBUTE_EXPECTED_START_DATE);
		String expectedEndDate = attributes.get(RESOURCE_ATTRIBUTE_EXPECTED_END_DATE);
		String expectedDefects = attributes.get(RESOURCE_ATTRIBUTE_EXPECTED_DEFECTS);
		String expectedTotalPoints = attributes.get(RESOURCE_ATTRIBUTE_EXPECTED_TOTAL_POINTS);
		String expectedValidityRate = attributes.get(RESOURCE_ATTRIBUTE_EXPECTED_VALIDITY_RATE);
		
		
		// No phase matched the URI, so a new one is posted with the same field mapping as the
		// update branch plus the target test plan.
		if (tp == null) {
			result = HttpServletResponse.SC_CREATED;
			ITestPhaseRestService.ParamsPostTestPhase params = new ITestPhaseRestService.ParamsPostTestPhase();
			params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
			params.name = title;
			params.description = description;
			
			// check the date format
			if (startDate != null && startDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				// Only values shaped like a four-digit year, month and day, then "T" and a time,
				// are parsed and rewritten as Timestamp text (yyyy-mm-dd hh:mm:ss.f…). Anything
				// else, including null, is passed through unchanged for the service to handle.
				params.startDate = new Timestamp(parseDate(startDate).getTime()).toString();
			} else {
				params.startDate = startDate;
			}
			if (endDate != null && endDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.endDate = new Timestamp(parseDate(endDate).getTime()).toString();
			} else {
				params.endDate = endDate;
			}
			
			if (expectedStartDate != null && expectedStartDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.expectedStartDate = new Timestamp(parseDate(expectedStartDate).getTime()).toString();
			} else {
				params.expectedStartDate = expectedStartDate;
			}

			if (expectedEndDate != null && expectedEndDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.expectedEndDate = new Timestamp(parseDate(expectedEndDate).getTime()).toString();
			} else {
				params.expectedEndDate = expectedEndDate;
			}
			
			// The "id" attribute is stored as the external id, so a later request with this id
			// finds the phase through the external-id lookup.
			params.externalId = externalId;
			params.owner = owner;
			params.customField1 = custom1;
			params.customField2 = custom2;
			params.customField3 = custom3;
			// Each params field's current value is handed to the inherited parse helpers as the
			// second argument, along with the attribute text.
			params.expectedDefects = this.parseLong(expectedDefects, params.expectedDefects);
			params.expectedTotalPoints = this.parseLong(expectedTotalPoints, params.expectedTotalPoints);
			params.expectedValidityRate = this.parseInt(expectedValidityRate, params.expectedValidityRate);
			
			// Stays null when no link has the test plan relation, so the phase is then posted
			// without a target plan.
			String testPlanId = null;
			
			// now set the links
			IIntegrationService integrationService = getService(IIntegrationService.class);
			// The test plan GET handler is used to turn each link's resolved URI into a test plan
			// handle.
			IURIHandler testplanHandler = integrationService.getHandler("testplan", "GET");
			for (IArtifactLink link : links) {
				// Links with any other relation are ignored. If several test plan links are
				// present, the last one that resolves wins.
				if (TESTPLAN.equals(link.getRelation())) {
					IIntegrationServiceURI uri = iuri.resolve(link);
					
					ITestPlanHandle testPlanHandle = (ITestPlanHandle) testplanHandler.getItem(uri);
					// The phase targets the plan's current versioned state, so its UUID, not the
					// plan's own UUID, becomes testPlanId.
					IVersionedTestPlanHandle versionedTestPlanHandle = getService(ITestPlanService.class).findVersionedTestPlanCurrentState(testPlanHandle, false);
					// When no current version exists, only a warning is logged and any earlier
					// resolved id is kept.
					if (versionedTestPlanHandle != null) {
						testPlanId = versionedTestPlanHandle.getItemId().getUuidValue();
					} else {
						log.warn("no target test plan found for link " + link.getLinkTargetURI() + " from test phase " + title);
					}
				}
			}
			
			params.testPlanId = testPlanId;
			service.postTestPhase(params);
		} else {
			// An existing phase is updated in place: its item id is sent and the status stays 200.
			ITestPhaseRestService.ParamsPostUpdateTestPhase params = new ITestPhaseRestService.ParamsPostUpdateTestPhase();
			params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
			result = HttpServletResponse.SC_OK;
			// A fresh handle is built from the full state's item id, and only that UUID is sent in
			// params.itemId.
			IItemHandle hITestPhaseHandle = ITestPhase.ITEM_TYPE.createItemHandle(tp.getFullState().getItemId(), null);
			params.itemId = hITestPhaseHandle.getItemId().getUuidValue();
			params.name = title;
			params.description = description;
			// check the date format
			if (startDate != null && startDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				// Same date normalization as in the create branch; the two branches must be kept
				// in step when the accepted formats change.
				params.startDate = new Timestamp(parseDate(startDate).getTime()).toString();
			} else {
				params.startDate = startDate;
			}
			if (endDate != null && endDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.endDate = new Timestamp(parseDate(endDate).getTime()).toString();
			} else {
				params.endDate = endDate;
			}
			
			if (expectedStartDate != null && expectedStartDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.expectedStartDate = new Timestamp(parseDate(expectedStartDate).getTime()).toString();
			} else {
				params.expectedStartDate = expectedStartDate;
			}

			if (expectedEndDate != null && expectedEndDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				params.expectedEndDate = new Timestamp(parseDate(expectedEndDate).getTime()).toString();
			} else {
				params.expectedEndDate = expectedEndDate;
			}
			
			params.externalId = externalId;
			params.owner = owner;
			
			params.customField1 = custom1;
			params.customField2 = custom2;
			params.customField3 = custom3;
			// Numeric attributes go through the same helpers and fallbacks as in the create
			// branch.
			params.expectedDefects = this.parseLong(expectedDefects, params.expectedDefects);
			params.expectedTotalPoints = this.parseLong(expectedTotalPoints, params.expectedTotalPoints);
			params.expectedValidityRate = this.parseInt(expectedValidityRate, params.expectedValidityRate);
			
			// links of an existing test phase are not updated here
			
			service.postUpdateTestPhase(params);
		}
		logger.trace(getClass(), "saveResource", Util.paramsToString(new Object[]{attributes, links, categories})); //$NON-NLS-1$
		return result;
	}

}
