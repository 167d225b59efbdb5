/*
 * Handles an incoming test-phase resource by either creating a new test phase or updating an
 * existing one through the test phase REST service, then setting the HTTP status. The handler
 * first looks up the phase by the request URI, then normalises every field from the bound resource
 * into strings, and then fills either the create or the update parameter object. Timestamps that
 * carry a time part are rewritten into java.sql.Timestamp text, and unset numeric values fall back
 * to "0". Per-phase detail rows are serialised to a JSON array string for both paths.
 */
package com.ibm.rqm.process.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Testphase;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;

import java.sql.Timestamp;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class TestPhasePutHandler extends AbstractPostHandler<Testphase> {

	@Override
	protected void unmarshal(Testphase resource, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException {

		ITestPhaseRestService testPhaseRestService = getService(ITestPhaseRestService.class);

		// A missing or empty identifier in the body is replaced by the id segment of the request
		// URI, so the phase always carries some external id.
		String externalId = resource.getIdentifier();
		if (externalId == null || externalId.equals("")) {
			externalId = iuri.getId();
		}

		// A null result here means no matching phase exists in this project area, and it selects
		// the create branch below.
		ITestPhase phase = getTestPhase(testPhaseRestService, iuri);

		String name = truncateString(resource.getTitle(), SHORTSTRING_LENGTH);
		String description = resource.getDescription();

		// toXMLFormat yields the lexical XML date-time text; a value without a time part will not
		// match the pattern checks further down and is then passed on unchanged.
		String startDate = resource.getStarttime() != null ? resource.getStarttime().toXMLFormat() : null;

		String endDate = resource.getEndtime() != null ? resource.getEndtime().toXMLFormat() : null;

		// determine owner user UUID
		String ownerUuid = "";
		String ownerUserId = null;
		Owner owner = resource.getOwner();
		if (owner != null) {
			ownerUserId = owner.getContent();
		}
		if (ownerUserId != null) {
			ownerUuid = userId2UUID(ownerUserId, getService(IContributorService.class));
		}

		String customField1 = isSet(resource.getCustom1()) ? resource.getCustom1() : "";
		String customField2 = isSet(resource.getCustom2()) ? resource.getCustom2() : "";
		String customField3 = isSet(resource.getCustom3()) ? resource.getCustom3() : "";

		String expectedStartDate = resource.getExpectedStartDate() != null ? resource.getExpectedStartDate().toXMLFormat()
				: null;
		String expectedEndDate = resource.getExpectedEndDate() != null ? resource.getExpectedEndDate().toXMLFormat() : null;
		// String.valueOf on a null number gives the text "null", which isSet rejects, so an absent
		// expected-defects value becomes "0".
		String expectedDefects = isSet(String.valueOf(resource.getExpectedDefects())) ? String.valueOf(resource.getExpectedDefects())
				: "0";

		String expectedTotalPoints = isSet(String.valueOf(resource.getExpectedTotalPoints())) ? String.valueOf(resource
				.getExpectedTotalPoints()) : "0";

		String expectedValidityRate = isSet(String.valueOf(resource.getExpectedValidityRate())) ? String.valueOf(resource
				.getExpectedValidityRate()) : "0";

		int responseCode;
		// Create path: a new phase is posted in the URI's project area and answered with 201; the
		// update path answers with 200.
		if (phase == null) {
			// create

			responseCode = HttpServletResponse.SC_CREATED;

			ITestPhaseRestService.ParamsPostTestPhase postParams = new ITestPhaseRestService.ParamsPostTestPhase();

			String processAreaUUID = iuri.getProjectArea().getItemId().getUuidValue();

			postParams.processArea = processAreaUUID;
			postParams.name = truncateString(name, SHORTSTRING_LENGTH);
			postParams.description = description;

			// Only text that starts with year-month-day, a T and hour:minute:second is reparsed
			// into Timestamp form (year-month-day hour:minute:second.fraction); anything else,
			// including null, is stored as given.
			if (startDate != null && startDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				postParams.startDate = new java.sql.Timestamp(parseDate(startDate).getTime()).toString();
			} else {
				postParams.startDate = startDate;
			}

			if (endDate != null && endDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				postParams.endDate = new java.sql.Timestamp(parseDate(endDate).getTime()).toString();
			} else {
				postParams.endDate = endDate;
			}

			if (expectedStartDate != null
					&& expectedStartDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				postParams.expectedStartDate = new java.sql.Timestamp(parseDate(expectedStartDate).getTime()).toString();
			} else {
				postParams.expectedStartDate = expectedStartDate;
			}
			
			if (expectedEndDate != null
					&& expectedEndDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				postParams.expectedEndDate = new java.sql.Timestamp(parseDate(expectedEndDate).getTime()).toString();
			} else {
				postParams.expectedEndDate = expectedEndDate;
			}

			postParams.externalId = externalId;
			postParams.owner = ownerUuid;

			postParams.customField1 = customField1;
			postParams.customField2 = customField2;
			postParams.customField3 = customField3;

			postParams.expectedDefects = parseLong(expectedDefects, postParams.expectedDefects);
			postParams.expectedTotalPoints = parseLong(expectedTotalPoints, postParams.expectedTotalPoints);
			postParams.expectedValidityRate = parseInt(expectedValidityRate, postParams.expectedValidityRate);

			// The linked test plan is resolved from its href when one is present, otherwise from
			// its id under the "testplan" resource kind, and fetched with the registered GET
			// handler for test plans.
			String testplanUUID = null;
			IIntegrationService integrationService = getService(IIntegrationService.class);
			IURIHandler testplanGetHandler = integrationService.getHandler("testplan", "GET");
			String Href = null;
			Testphase.Testplan testplan = resource.getTestplan();
			if (testplan != null) {
				Href = testplan.getHref();
				IIntegrationServiceURI linkURI;
				if (Href != null && !Href.equals("")) {
					linkURI = iuri.resolveHref(resource.getTestplan().getHref());
				} else {
					linkURI = iuri.resolve("testplan", resource.getTestplan().getId());
				}
				iuri.sameProjectArea(linkURI);
				IVersionedTestPlanHandle vtp = (IVersionedTestPlanHandle) testplanGetHandler.getItem(linkURI);
				// When no plan is found, testPlanId stays null and only a warning is logged; the
				// phase is still created.
				if (vtp != null) {
					testplanUUID = vtp.getItemId().getUuidValue();
				} else {
					log.warn("no target test plan found for link  from test phase " + name);
				}
			} else {
				log.warn("no target test plan found for link  from test phase " + name);
			}

			postParams.testPlanId = testplanUUID;
			// Both branches serialise the detail rows the same way, through getJsonString.
			postParams.phaseDetailJsonString = getJsonString(resource.getDetail());

			testPhaseRestService.postTestPhase(postParams);

		} else {
			// update

			ITestPhaseRestService.ParamsPostUpdateTestPhase paramsPostUpdateTestPhase = new ITestPhaseRestService.ParamsPostUpdateTestPhase();

			String processAreaUUID = iuri.getProjectArea().getItemId().getUuidValue();
			paramsPostUpdateTestPhase.processArea = processAreaUUID;

			responseCode = HttpServletResponse.SC_OK;

			// The handle is built from the found phase's item id with no state id, and only its
			// UUID string is sent on.
			IItemHandle itemHandle = ITestPhase.ITEM_TYPE.createItemHandle(phase.getItemId(), null);

			paramsPostUpdateTestPhase.itemId = itemHandle.getItemId().getUuidValue();
			paramsPostUpdateTestPhase.name = name;
			paramsPostUpdateTestPhase.description = description;

			if (startDate != null && startDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				paramsPostUpdateTestPhase.startDate = new java.sql.Timestamp(parseDate(startDate).getTime()).toString();
			} else {
				paramsPostUpdateTestPhase.startDate = startDate;
			}

			if (endDate != null && endDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				paramsPostUpdateTestPhase.endDate = new java.sql.Timestamp(parseDate(endDate).getTime()).toString();
			} else {
				paramsPostUpdateTestPhase.endDate = endDate;
			}
			
			if (expectedStartDate != null
					&& expectedStartDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				paramsPostUpdateTestPhase.expectedStartDate = new java.sql.Timestamp(parseDate(expectedStartDate).getTime()).toString();
			} else {
				paramsPostUpdateTestPhase.expectedStartDate = expectedStartDate;
			}
			
			if (expectedEndDate != null
					&& expectedEndDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}T\\d{1,2}:\\d{1,2}:\\d{1,2}.*")) {
				paramsPostUpdateTestPhase.expectedEndDate = new java.sql.Timestamp(parseDate(expectedEndDate).getTime()).toString();
			} else {
				paramsPostUpdateTestPhase.expectedEndDate = expectedEndDate;
			}

			paramsPostUpdateTestPhase.externalId = externalId;
			paramsPostUpdateTestPhase.owner = ownerUuid;

			paramsPostUpdateTestPhase.customField1 = customField1;
			paramsPostUpdateTestPhase.customField2 = customField2;
			paramsPostUpdateTestPhase.customField3 = customField3;
			paramsPostUpdateTestPhase.expectedDefects = parseLong(expectedDefects, paramsPostUpdateTestPhase.expectedDefects);
			paramsPostUpdateTestPhase.expectedTotalPoints = parseLong(expectedTotalPoints, paramsPostUpdateTestPhase.expectedTotalPoints);
			paramsPostUpdateTestPhase.expectedValidityRate = parseInt(expectedValidityRate, paramsPostUpdateTestPhase.expectedValidityRate);
			paramsPostUpdateTestPhase.phaseDetailJsonString = getJsonString(resource.getDetail());

			testPhaseRestService.postUpdateTestPhase(paramsPostUpdateTestPhase);
		}

		response.setStatus(responseCode);
	}

	/**
	 * Looks up the phase named by the URI in its project area. If the id starts with this
	 * handler's IRI prefix followed by a colon, the prefix is stripped and the rest is used as the
	 * internal id. Otherwise the whole id is treated as an external id. A repository error is
	 * logged and swallowed, which leaves the empty array and makes the method return null. When
	 * several phases match, the first one returned wins.
	 */
	protected ITestPhase getTestPhase(ITestPhaseRestService service, IIntegrationServiceURI iuri) throws TeamRepositoryException {
		ITestPhase[] testPhases = new ITestPhase[0];
		ITestPhaseRestService.ParamsGetTestPhases params = new ITestPhaseRestService.ParamsGetTestPhases();

		String processAreaUUID = iuri.getProjectArea().getItemId().getUuidValue();
		params.processArea = processAreaUUID;
		String sId = iuri.getId();
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";

		if (sId.startsWith(iriPrefix)) {
			sId = sId.substring(iriPrefix.length());
			params.id = sId;
		} else {
			params.externalId = sId;
		}
		try {
			testPhases = service.getTestPhases(params);
		} catch (TeamRepositoryException e) {
			log.error("Failed to get test phase " + sId, e);
		}

		if (testPhases.length >= 1) {
			return testPhases[0];
		}
		return null;
	}

	/**
	 * Returns false for null, for the empty string and for the literal text "null". The last case
	 * catches String.valueOf applied to a null wrapper.
	 */
	protected boolean isSet(String attribute) {
		if (attribute == null || attribute.length() == 0 || "null".equals(attribute)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds one JSON object per detail row, with the comment, the date in Timestamp text or null,
	 * and the points values as strings. The points keys appear only when the value is non-null.
	 * The result is the JSON array text.
	 */
	protected String getJsonString(List<Testphase.Detail> detailList) {

		JSONArray jsArray = new JSONArray();

		for (Testphase.Detail detail : detailList) {

			JSONObject object = new JSONObject();
			object.put("comment", detail.getComment());

			String date = detail.getDate() != null ? detail.getDate().toXMLFormat() : null;

			// A present date is reformatted into the java.sql.Timestamp text form before it is stored.
			object.put("date", date != null ? new java.sql.Timestamp(parseDate(date).getTime()).toString() : null);

			Integer pointsAttempted = detail.getPointsAttempted();
			if (pointsAttempted != null) {
				object.put("pointsAttempted", String.valueOf(pointsAttempted));
			}

			Integer pointsCompleted = detail.getPointsCompleted();
			if (pointsCompleted != null) {
				object.put("pointsCompleted", String.valueOf(pointsCompleted));
			}

			jsArray.add(object);
		}

		return jsArray.toString();
	}

	@Override
	protected boolean isArchived(IItem item) {
		// TestPhase can not be archived
		return false;
	}

}
