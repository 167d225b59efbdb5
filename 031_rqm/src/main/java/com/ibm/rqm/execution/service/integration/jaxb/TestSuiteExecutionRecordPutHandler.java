/*
 * Turns a PUT of a test suite execution record, given as a JAXB object, into one post to the
 * execution record REST service. unmarshal first looks the record up by the id in the request URI,
 * and the result picks create (201) or update (200). It then copies the title, weight, people,
 * categories and linked artifacts into one parameter object, resolving each link href through the
 * integration service's GET handler for that resource kind. A duplicate reported by the post
 * becomes a 303 redirect or a 409. getTestSuiteExecutionRecord holds the id rule that the
 * create/update choice also uses: a prefixed id is an internal number, and any other id is an
 * external id.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.integration.jaxb.AbstractPlanningPostHandler;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Suiteexecutionrecord;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Handles the mapping of TSER PUT operations in terms of REST service calls:
 * the record is created if it doesn't exist yet, otherwise it is updated.
 * 
 */
public class TestSuiteExecutionRecordPutHandler extends AbstractPlanningPostHandler<Suiteexecutionrecord> {

	/**
	 * Handle a TSER PUT by posting the record to the REST service, either as a
	 * new record or as an update of the existing one.
	 */
	protected void unmarshal(Suiteexecutionrecord jaxbTSER, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException {
		// Starts as 201 or 200 from the create/update choice and is replaced by 303 or 409 when
		// the post reports a duplicate; it is written to the response once, at the end.
		int responseCode;

		ITestSuiteExecutionRecordRestService tserRestSvc = getService(ITestSuiteExecutionRecordRestService.class);

		IIntegrationService integrationSvc = getService(IIntegrationService.class);
		// Each handler resolves one kind of linked resource (suite log, suite, plan, phase,
		// configuration) from its href; they are fetched once here and reused by the link sections
		// below.
		IURIHandler<?> ergGETHandler = integrationSvc.getHandler("testsuitelog", "GET");
		IURIHandler<?> testSuiteGETHandler = integrationSvc.getHandler("testsuite", "GET");
		IURIHandler<?> testPlanGETHandler = integrationSvc.getHandler("testplan", "GET");
		IURIHandler<?> testPhaseGETHandler = integrationSvc.getHandler("testphase", "GET");
		IURIHandler<?> configurationGetHandler = integrationSvc.getHandler("configuration", "GET");

		// Every value gathered below goes into this one parameter object, which is posted once at
		// the end; values the representation does not supply stay at their defaults.
		ITestSuiteExecutionRecordRestService.ParametersPostTSER postParams = new ITestSuiteExecutionRecordRestService.ParametersPostTSER();

		// see if the TSER exists. It can exist by either ID or external ID.
		String sId = iuri.getId();
		IProjectArea projectArea = iuri.getProjectArea();

		postParams.projectAreaItemId = projectArea.getItemId();

		// Null here means create, whether the id was not set, matched zero or several records, or
		// the lookup failed.
		ITestSuiteExecutionRecord tser = getTestSuiteExecutionRecord(iuri, tserRestSvc, sId);

		if (tser == null) {
			// CREATE
			responseCode = HttpServletResponse.SC_CREATED;
			postParams.newTestExecutionSuite = true;

			// The prefix ends in a colon; an id that starts with it is an internal number and is
			// not stored, while any other id is kept as the new record's external id, and a null
			// id sets neither.
			String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
			if ((sId != null) && !sId.startsWith(iriPrefix)) {
				postParams.externalId = sId;
			}

		} else {
			// UPDATE
			responseCode = HttpServletResponse.SC_OK;
			postParams.newTestExecutionSuite = false;

			// A prefixed id has its trailing number parsed, so the prefix followed by 42 gives id
			// 42; any other id is sent as the external id.
			String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
			if ((sId != null) && !sId.startsWith(iriPrefix)) {
				postParams.externalId = sId;
			} else {
				postParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
			}

			// existing tser stateId should be preserved if not set in
			// representation
			String stateId = jaxbTSER.getIdentifier();
			// Only a missing or empty identifier falls back to the stored record's state id.
			if (stateId == null || stateId.isEmpty()) {
				postParams.stateId = tser.getStateId();
			}
		}

		postParams.name = jaxbTSER.getTitle();

		Integer weight = jaxbTSER.getWeight();
		// A missing, zero or negative weight is not copied, so the post carries no weight in those
		// cases.
		if (weight != null && weight.intValue() > 0) {
			postParams.weight = weight;
		}

		IContributorService contributorService = getService(IContributorService.class);

		String ownerUserId = null;
		Owner owner = jaxbTSER.getOwner();
		if (owner != null) {
			ownerUserId = owner.getContent();
		}

		// Owner and creator arrive as user ids in the XML, and each is mapped to a contributor
		// UUID only when present.
		if (ownerUserId != null) {
			postParams.owner = userId2UUID(ownerUserId, contributorService);
		}

		String creatorUserId = null;
		Creator creator = jaxbTSER.getCreator();
		if (creator != null) {
			creatorUserId = creator.getContent();
		}
		if (creatorUserId != null) {
			postParams.originator = userId2UUID(creatorUserId, contributorService);
		}

		// categories is a comma-separated list
		postParams.categories = "";
		for (Suiteexecutionrecord.Category category : jaxbTSER.getCategory()) {
			String term = category.getTerm();
			String value = category.getValue();

			// if the category doesn't exist, then go ahead and create it
			ICategory cat = getCategoryCreateIfNecessary(iuri.getProjectArea(), term, value, null,
					ITestSuiteExecutionRecord.ITEM_TYPE, getService(IProcessRestService.class));
			if (cat != null) { // if category is archived, this will be null
				postParams.categories += cat.getItemId().getUuidValue() + ",";
			} else {
				log.info("Not able to create reference from test case " + jaxbTSER.getTitle() + " to category " + term
						+ "/" + value + ".  Referenced category is archived.");
			}
		}

		// The suite, plan, phase and configuration links each resolve their href against the
		// request URI, fetch the item through the matching GET handler and keep only its item id;
		// an absent link leaves its field unset.
		Suiteexecutionrecord.Testsuite jaxbTestsuite = jaxbTSER.getTestsuite();
		if (jaxbTestsuite != null) {
			IIntegrationServiceURI testSuiteURI = iuri.resolveHref(jaxbTestsuite.getHref());
			IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle) testSuiteGETHandler.getItem(testSuiteURI);
			postParams.suiteVersionableItemId = vSuiteH.getItemId();
		}

		Suiteexecutionrecord.Testplan jaxbTestplan = jaxbTSER.getTestplan();
		if (jaxbTestplan != null) {
			IIntegrationServiceURI testplanURI = iuri.resolveHref(jaxbTestplan.getHref());
			IVersionedTestPlanHandle vPlanH = (IVersionedTestPlanHandle) testPlanGETHandler.getItem(testplanURI);
			postParams.versionedTestPlanItemId = vPlanH.getItemId();
		}

		Suiteexecutionrecord.Testphase jaxbTestphase = jaxbTSER.getTestphase();
		if (jaxbTestphase != null) {
			IIntegrationServiceURI testphaseURI = iuri.resolveHref(jaxbTestphase.getHref());
			ITestPhaseHandle phaseH = (ITestPhaseHandle) testPhaseGETHandler.getItem(testphaseURI);
			postParams.testPhaseItemId = phaseH.getItemId();
		}

		Suiteexecutionrecord.Configuration jaxbConfiguration = jaxbTSER.getConfiguration();
		if (jaxbConfiguration != null) {
			IIntegrationServiceURI configurationURI = iuri.resolveHref(jaxbConfiguration.getHref());
			IItemHandle confH = configurationGetHandler.getItem(configurationURI);
			postParams.configurationItemId = confH.getItemId();
		}

		Suiteexecutionrecord.Currenttestsuitelog jaxbCurrentResult = jaxbTSER.getCurrenttestsuitelog();
		if (jaxbCurrentResult != null) {
			IIntegrationServiceURI currentResultURI = iuri.resolveHref(jaxbCurrentResult.getHref());

			// A current result that cannot be found only logs a warning, and the record is still
			// posted without a current result group.
			try {
				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle) ergGETHandler
						.getItem(currentResultURI);
				if (ergHandle != null) {
					postParams.currentResultGroup = ergHandle.getItemId();
				} else {
					log.warn(MessageFormat.format(
							"Current Result target artifact not found for link {0} from test suite {1}",
							jaxbCurrentResult.getHref(), postParams.name));
				}
			} catch (ItemNotFoundException e) {
				log.warn(MessageFormat.format(
						"Current Result target artifact not found for link {0} from test suite {1}",
						jaxbCurrentResult.getHref(), postParams.name));
			}
		}

		// A set, so that several hrefs resolving to the same suite log add it only once; the order
		// of the links is not kept.
		Set<UUID> suiteLogsAddedSet = new HashSet<UUID>();
		// add any test suite logs.  Each link is *added* to the suiteexecutionrecord via the
		// addResultGroups param
		for (Suiteexecutionrecord.Testsuitelog jaxbSuiteLogLink : jaxbTSER.getTestsuitelog()) {
			// Only IntegrationServiceURIException is caught per link, so a bad href skips just
			// that link, while any other exception from the GET handler ends the whole PUT.
			try {
				IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbSuiteLogLink.getHref());
				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle) ergGETHandler.getItem(linkURI);
				if (ergHandle != null) {
					suiteLogsAddedSet.add(ergHandle.getItemId());
				} else {
					log.warn("Could not resolve testsuitelog URI " + jaxbSuiteLogLink.getHref());
				}
			} catch (IntegrationServiceURIException e) {
				log.warn("Could not resolve testsuitelog URI " + jaxbSuiteLogLink.getHref(), e);
			}
		}

		postParams.addResultGroups = suiteLogsAddedSet.toArray(new UUID[suiteLogsAddedSet.size()]);

		try {
			// One call serves both create and update, chosen by newTestExecutionSuite set above.
			tserRestSvc.postTestSuiteExecutionRecordEx(postParams);
		} catch (DuplicateResourceException e) {
			try {
				// The exception may carry the record that already exists; if so, the client gets
				// 303 with a Location built from the IRI prefix and that record's id, and without
				// it the request fails with 409.
				ITestSuiteExecutionRecord dupTser = (ITestSuiteExecutionRecord) e.getItem();
				if (dupTser != null) {
					IIntegrationServiceURI otherLocation = iuri.resolve("suiteexecutionrecord",
							getIRIPrefix() + dupTser.getId());
					responseCode = HttpServletResponse.SC_SEE_OTHER;
					response.setHeader("Location", otherLocation.toString());
				} else {
					responseCode = HttpServletResponse.SC_CONFLICT;
					response.sendError(responseCode);
				}
			} catch (IOException e1) {
				// sendError can throw IOException, which is wrapped to fit the method's declared
				// exception.
				throw new TeamRepositoryException(e1);
			}
		}
		// This runs after the duplicate branch too, and sets its 303 status with the Location header.
		response.setStatus(responseCode);
	}

	/**
	 * Returns the single record matching sId in the request's project area, or null when sId is
	 * not set, when zero or several records match, or when the query fails; a failed query is
	 * logged, not thrown.
	 */
	protected ITestSuiteExecutionRecord getTestSuiteExecutionRecord(IIntegrationServiceURI iuri,
			ITestSuiteExecutionRecordRestService service, String sId) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(sId)) {
			return null;
		}

		/*
		 * Look up by internal ID if sId carries the IRI prefix, otherwise by
		 * external ID. The record is returned only if exactly one matches.
		 */
		ITestSuiteExecutionRecord[] tsers = null;

		ITestSuiteExecutionRecordRestService.ParametersGetTSER getParams = new ITestSuiteExecutionRecordRestService.ParametersGetTSER();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId();

		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		// The prefix here includes the colon, so the text after it is parsed as a number; this
		// parse sits outside the try, so a non-numeric suffix throws NumberFormatException to the
		// caller.
		if (sId.startsWith(iriPrefix)) {
			getParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
		} else {
			getParams.externalId = sId;
		}

		try {
			tsers = service.getTestSuiteExecutionRecords(getParams);

			if (tsers == null || tsers.length != 1) {
				return null;
			}

			return tsers[0];
		} catch (TeamRepositoryException e) {
			getLog().warn(e.getMessage(), e);

			return null;
		}
	}

	/**
	 * For RESOURCES requests, drops everything up to the last occurrence of the project area name,
	 * plus the one character after it: with name MyProj, "a/MyProj/123" finds index 2 and cuts at
	 * 2+6+1=9, leaving "123". Other request types, and ids that do not contain the name, are
	 * returned unchanged.
	 */
	protected String stripProjectAlias(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		if (iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES) {
			String projectAreaName = iuri.getProjectArea().getName();

			int nameIndex = linkId.lastIndexOf(projectAreaName);

			if (nameIndex != -1) {
				return linkId.substring(nameIndex + projectAreaName.length() + 1);
			} else {
				return linkId;
			}
		} else {
			return linkId;
		}
	}

	/**
	 * The cast requires a test suite execution record; any other item type throws
	 * ClassCastException.
	 */
	@Override
	protected boolean isArchived(IItem item) {
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
		return tser.isArchived();
	}

}
