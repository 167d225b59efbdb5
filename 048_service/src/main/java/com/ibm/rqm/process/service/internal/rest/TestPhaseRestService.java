/*
 * Serves the REST operations that create, update, archive and list test phases and key dates,
 * which share the ITestPhase item type and differ by table type ("phase" for phases). Writes check
 * the caller's permission, turn request strings into Timestamps through getDateFromString, derive
 * a missing date from the other date and a day count, fill a working ITestPhase, and save it
 * through ITestPhaseService. Audit history messages are posted through createEventIfNecessary.
 * Reads pick one lookup according to which request parameter is set, and the DTO methods convert
 * the items they return. postBatchUpdate replays a JSON list of remove, add and update operations
 * through the single-item methods, and save wraps that replay in a transaction status. The static
 * tracer is the only state the class keeps.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.common.service.rest.ITestPhaseRestService;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Status;

public class TestPhaseRestService extends AbstractService implements ITestPhaseRestService {
	/**
	 * One tracer is shared by all instances and by the static getDurationFromString; the traced
	 * methods log the same method name when they start and again before they return.
	 */
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service"); //$NON-NLS-1$

	/**
	 * Looks up the test phase service from the service framework on every call instead of caching
	 * it; every save, find and archive in this class goes through this method.
	 */
	private ITestPhaseService getTestPhaseService() throws TeamRepositoryException {
		logger.trace(this.getClass(), "getTestPhaseService", null); //$NON-NLS-1$

		ITestPhaseService testPhaseService = getService(ITestPhaseService.class);
		logger.trace(this.getClass(), "getTestPhaseService", null); //$NON-NLS-1$
		return testPhaseService;
	}

	/**
	 * Creates and saves a new test phase or key date from request strings, checking the create
	 * right on the named process area before any input is validated. It returns the item that the
	 * service returned from save. History events are recorded after the save, using the caller's
	 * raw strings with a null old value.
	 */
	@Override
	public ITestPhase postTestPhase(ParamsPostTestPhase params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "postTestPhase", Util.paramsToString(params)); //$NON-NLS-1$

		// The permission service is looked up per request, like every other service here.
		IPermissionService permissionService = getService(IPermissionService.class);

		// Check first that the current user has the right to create a Test Phase
		permissionService.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.phase.save", //$NON-NLS-1$
				"create");//$NON-NLS-1$

		// --- define internal variables used for the creation
		Timestamp startDate = null;
		Timestamp endDate = null;
		Timestamp expectedStartDate = null;
		Timestamp expectedEndDate = null;

		// A missing or blank table type defaults to "phase"; any other value is stored as given,
		// and createEventIfNecessary later reads it to choose the wording of the history header.
		if (params.tableType == null || params.tableType.equalsIgnoreCase("")) { //$NON-NLS-1$
			params.tableType = "phase"; //$NON-NLS-1$
		}

		// Name and test plan id are mandatory. These checks run after the permission check, so a
		// caller without the create right gets the permission failure even when the input is also
		// invalid.
		if (params.name == null || params.name.equalsIgnoreCase("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_1")); //$NON-NLS-1$
		}
		if (params.testPlanId == null || params.testPlanId.equalsIgnoreCase("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_2")); //$NON-NLS-1$
		}

		// Each date is parsed only when present and non-blank; a blank string leaves the local
		// null so the block below can derive it from the other date and a duration.
		if (params.startDate != null && !params.startDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			startDate = getDateFromString(params.startDate);
		}
		if (params.endDate != null && !params.endDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			endDate = getDateFromString(params.endDate);
		}
		if (params.expectedStartDate != null && !params.expectedStartDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			expectedStartDate = getDateFromString(params.expectedStartDate);
		}
		if (params.expectedEndDate != null && !params.expectedEndDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			expectedEndDate = getDateFromString(params.expectedEndDate);
		}

		// Compute start Date & End Date
		if (startDate == null && endDate != null && params.duration != 0) {
			// Only the end date was given, with a non-zero duration, so the start is derived
			// backwards. Durations count both end days, so N days moves back N-1 days: duration 5
			// with the end on day 10 subtracts 4 × 86,400,000 ms and gives a start on day 6. The
			// 24L makes the product a long, so large day counts do not overflow int arithmetic.
			long duration = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
			startDate = new Timestamp(endDate.getTime() - duration);
		} else if (startDate != null && endDate == null && params.duration != 0) {
			long duration = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
			// Mirror case: only the start is known, so the end is derived forwards. Duration 1
			// adds zero milliseconds, which makes the end equal to the start.
			endDate = new Timestamp(startDate.getTime() + duration);
		}
		// The expected dates are completed from expectedDuration in the same way, independently of
		// the actual dates. When both expected dates are given, expectedDuration is ignored and
		// recomputed below.
		if (expectedStartDate == null && expectedEndDate != null && params.expectedDuration != 0) {
			long duration = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
			expectedStartDate = new Timestamp(expectedEndDate.getTime() - duration);
		} else if (expectedStartDate != null && expectedEndDate == null && params.expectedDuration != 0) {
			long duration = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
			expectedEndDate = new Timestamp(expectedStartDate.getTime() + duration);
		}

		// Get the Test Plan
		UUID uuid = UUID.valueOf(params.testPlanId);
		// The test plan handle is built from the id string alone, without fetching the plan, so
		// this method does not check that the plan exists.
		IVersionedTestPlanHandle testplan = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid,
				uuid);

		// Get the Project Area
		IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);

		// Get the Owner
		IContributorHandle owner = null;
		// An explicit owner UUID becomes a contributor handle; a blank owner falls back to
		// getDefaultOwner.
		if (params.owner != null && !params.owner.equalsIgnoreCase("")) { //$NON-NLS-1$ 

			uuid = UUID.valueOf(params.owner);
			owner = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, uuid);
		} else {
			owner = getDefaultOwner();
		}

		// Create a new Test Phase
		ITestPhase testPhase = (ITestPhase) ITestPhase.ITEM_TYPE.createItem();

		// Optional request values are set as they are, so an absent description or external id is
		// stored as null.
		testPhase.setTableType(params.tableType);
		testPhase.setName(params.name);
		testPhase.setDescription(params.description);
		testPhase.setStartDate(startDate);
		testPhase.setEndDate(endDate);
		testPhase.setExpectedDefects(params.expectedDefects);
		testPhase.setExpectedStartDate(expectedStartDate);
		testPhase.setExpectedEndDate(expectedEndDate);
		testPhase.setExpectedTotalPoints(params.expectedTotalPoints);
		testPhase.setExpectedValidityRate(params.expectedValidityRate);
		testPhase.setProjectArea(projectArea);

		// The stored duration is always recomputed from the final dates when both exist, so it
		// agrees with them. It uses truncating division plus 1 for the inclusive end: start day 6
		// to end day 10 is 4 days of milliseconds, 4 + 1 = 5. When either date is still null, no
		// duration is set on the new item.
		if (startDate != null && endDate != null) {
			int duration = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24)) + 1;
			testPhase.setDuration(duration);
		}
		// The expected duration is computed the same way from the final expected dates; the
		// 86,400,000 divisor fits in an int.
		if (expectedStartDate != null && expectedEndDate != null) {
			int duration = (int) ((expectedEndDate.getTime() - expectedStartDate.getTime()) / (1000 * 60 * 60 * 24)) + 1;
			testPhase.setExpectedDuration(duration);
		}

		// The target plan and owner are handles only; neither is fetched before the save.
		testPhase.setTargetTestPlan(testplan);
		testPhase.setOwner(owner);
		testPhase.setExternalId(params.externalId);
		testPhase.setCustomField1(params.customField1);
		testPhase.setCustomField2(params.customField2);
		testPhase.setCustomField3(params.customField3);

		// Phase details are replaced from the JSON array only when the parameter is set; otherwise
		// the new item's detail list is left untouched.
		if (RestUtils.isParameterSet(params.phaseDetailJsonString)) {
			this.setPhaseDetails(params.phaseDetailJsonString, testPhase);
		}

		logger.trace(this.getClass(), "postTestPhase", Util.paramsToString(params)); //$NON-NLS-1$

		// The service persists the item and returns the saved version, which is also the method's
		// result.
		ITestPhase newTestPhase = this.getTestPhaseService().save(testPhase);

		// Create History Event for each field that may be changed
		this.createEventIfNecessary(testPhase, Messages.getClientString("History_description"), null, params.description); //$NON-NLS-1$
		// For a new item the old value is always null, so HistoryUtils.doCreateEntry decides
		// whether a history entry is made. New values are the caller's raw strings, so dates
		// derived above from a duration are not reported, only what was sent. The events read id,
		// name, table type and plan from the item that was passed to save.
		this.createEventIfNecessary(testPhase, Messages.getClientString("History_startDate"), null, params.startDate); //$NON-NLS-1$
		this.createEventIfNecessary(testPhase, Messages.getClientString("History_endDate"), null, params.endDate); //$NON-NLS-1$
		this.createEventIfNecessary(testPhase, Messages.getClientString("History_expectedStartDate"), null, params.expectedStartDate); //$NON-NLS-1$
		this.createEventIfNecessary(testPhase, Messages.getClientString("History_expectedEndDate"), null, params.expectedEndDate); //$NON-NLS-1$

		return newTestPhase;
	}

	/**
	 * Rebuilds the detail list from a JSON array of objects with "date", "pointsAttempted",
	 * "pointsCompleted" and "comment". Each value is cast to String, so a JSON number such as 5
	 * fails with ClassCastException; a missing key gives null.
	 */
	private void setPhaseDetails(String phaseDetailJsonString, ITestPhase testPhase) throws TeamRepositoryException {
		// The list is cleared before the JSON is parsed, so a parse failure leaves the in-memory
		// item with no details.
		testPhase.getPhaseDetails().clear();

		JSONArray jsArray = this.toJSONArray(phaseDetailJsonString);

		for (int iPhaseDetail = 0; iPhaseDetail < jsArray.size(); iPhaseDetail++) {
			JSONObject jsObj = (JSONObject) jsArray.get(iPhaseDetail);
			String date = (String) jsObj.get("date"); //$NON-NLS-1$
			String pa = (String) jsObj.get("pointsAttempted"); //$NON-NLS-1$
			String pc = (String) jsObj.get("pointsCompleted"); //$NON-NLS-1$
			String comment = (String) jsObj.get("comment"); //$NON-NLS-1$

			// DetailData carries the four raw strings; toTestPhaseDetail turns them into the
			// helper that the item stores.
			ITestPhaseService.DetailData data = new ITestPhaseService.DetailData(date, pa, pc, comment);
			testPhase.getPhaseDetails().add(TestPhaseRestService.toTestPhaseDetail(data));
		}
	}

	/**
	 * Copies the four DetailData fields into a new detail helper without validating them. It is
	 * public and static, so it can be used without an instance of this service.
	 */
	public static ITestPhaseDetail toTestPhaseDetail(ITestPhaseService.DetailData data) {
		ITestPhaseDetail detail = (ITestPhaseDetail) ITestPhaseDetail.HELPER_TYPE.createHelper();
		detail.setDate(data.date);
		detail.setPointsAttempted(data.pointsAttempted);
		detail.setPointsCompleted(data.pointsCompleted);
		detail.setComment(data.comment);
		return detail;
	}

	/**
	 * Turns the parser's IOException into a TeamRepositoryException, so callers only handle the
	 * repository exception type. It is protected, so subclasses can replace the parsing.
	 */
	protected JSONArray toJSONArray(String jsonString) throws TeamRepositoryException {
		try {
			return JSONArray.parse(new StringReader(jsonString));
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Posts an HTML audit message when HistoryUtils.doCreateEntry returns an entry for the
	 * attribute and its old and new values; the entry is used only for that null test. Null values
	 * are shown as empty text. The header is looked up by key and filled with "id: (name)" and
	 * "[attribute]", then the old-value and new-value lines are joined with <br/>. A phase 12
	 * named A&B gives "12: (A&amp;B)" in the header.
	 */
	private void createEventIfNecessary(ITestPhase phase, String attributeName, String oldValue, String newValue) {
		ChangeEntry entry = HistoryUtils.doCreateEntry(attributeName, oldValue, newValue);
		if (entry != null) {

			// Old value
			if (oldValue == null) {
				oldValue = ""; //$NON-NLS-1$
			}
			// New value
			if (newValue == null) {
				newValue = ""; //$NON-NLS-1$
			}

			String key = "History_KeyDateModified"; //$NON-NLS-1$
			// Any table type other than "phase" uses the key-date header key. getTableType must be
			// non-null here; postTestPhase ensures this for new items by defaulting the type.
			if (phase.getTableType().equals("phase")) { //$NON-NLS-1$
				key = "History_TestPhaseModified"; //$NON-NLS-1$
			}

			String header = Messages.getClientString(key, phase.getId() + ": (" + escapeHtml(phase.getName()) + ")", //$NON-NLS-1$ //$NON-NLS-2$

					"[" + attributeName + "]"); //$NON-NLS-1$ //$NON-NLS-2$
			// The old and new values are escaped because the joined message is HTML.
			String oldMessage = Messages.getClientString("History_OldValue", escapeHtml(oldValue)); //$NON-NLS-1$
			String newMessage = Messages.getClientString("History_NewValue", escapeHtml(newValue)); //$NON-NLS-1$

			String message = header + "<br/>" + oldMessage + "<br/>" + newMessage; //$NON-NLS-1$//$NON-NLS-2$

			// The event is attached to the phase's target test plan, not to the phase itself, so
			// the history appears on the plan.
			IAuditEventService eventService = getService(IAuditEventService.class);

			eventService.createEventPostOutermostTransaction(phase.getTargetTestPlan(), message);
		}
	}

	/**
	 * Escapes the five HTML-significant characters; null stays null. "&" is replaced first so that
	 * entities produced by the later replacements are not escaped again: "<" becomes "&lt;", not
	 * "&amp;lt;".
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				.replace("\"", "&quot;").replace("'", "&#39;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Updates a stored phase from request strings. It loads a working copy by item UUID, or by id
	 * when no item UUID is given, checks the edit right on the request area and again on the
	 * phase's own area, applies the fields, records history for changed values, and saves. If
	 * neither identifier is set, phase stays null and the first field access fails with a
	 * NullPointerException.
	 */
	public ITestPhase postUpdateTestPhase(ParamsPostUpdateTestPhase params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "postUpdateTestPhase", Util.paramsToString(params)); //$NON-NLS-1$
		// The first edit check uses the area named in the request; assertPhasePermission below
		// repeats it against the area the phase belongs to.
		IPermissionService permissionService = getService(IPermissionService.class);

		// Check first that the current user has the right to edit a Test Phase
		permissionService.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.phase.save", //$NON-NLS-1$
				"edit");//$NON-NLS-1$

		ITestPhase phase = null;
		Timestamp startDate = null;
		Timestamp endDate = null;
		Timestamp expectedStartDate = null;
		Timestamp expectedEndDate = null;

		// itemId takes precedence when both identifiers are present. fetchItem returns an
		// immutable copy, and getWorkingCopy gives the editable one that is later saved.
		if (params.itemId != null && !params.itemId.equalsIgnoreCase("")) { //$NON-NLS-1$
			UUID itemId = UUID.valueOf(params.itemId);
			IItemHandle handle = ITestPhase.ITEM_TYPE.createItemHandle(itemId, itemId);

			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			phase = (ITestPhase) itemService.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		} else if (params.id != null && !params.id.equalsIgnoreCase("")) { //$NON-NLS-1$
			// The second argument true lets archived phases be found here, matching how
			// getTestPhases passes includeArchived in that position. A missing phase fails with a
			// localized message.
			ITestPhase phaseItem = this.getTestPhaseService().findTestPhaseById(params.id, true);
			if (phaseItem == null) {
				throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_3")); //$NON-NLS-1$
			}
			phase = (ITestPhase) phaseItem.getWorkingCopy();
		}

		// The right must hold in the area the phase belongs to, not only in the area named in the
		// request.
		this.assertPhasePermission(phase, "edit"); //$NON-NLS-1$

		// The history event must be created before the setter so it can still read the old
		// description. A blank description leaves the stored one unchanged; the check does not
		// trim, so a single space counts as a value.
		if (params.description != null && !params.description.equalsIgnoreCase("")) { //$NON-NLS-1$
			this.createEventIfNecessary(phase, Messages.getClientString("History_description"), phase.getDescription(), params.description); //$NON-NLS-1$
			phase.setDescription(params.description);
		}
		// Dates follow replace semantics: a non-blank value overwrites the stored date and a blank
		// one clears it without a history event. History compares only the day part, because
		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f" and split(" ")[0] keeps the text before
		// the space.
		if (params.startDate != null && !params.startDate.equalsIgnoreCase("")) { //$NON-NLS-1$ 
			startDate = getDateFromString(params.startDate);

			String oldStartDate = phase.getStartDate() != null ? phase.getStartDate().toString().split(" ")[0] : null; //$NON-NLS-1$
			String newStartDate = startDate != null ? startDate.toString().split(" ")[0] : null; //$NON-NLS-1$

			this.createEventIfNecessary(phase, Messages.getClientString("History_startDate"), oldStartDate, newStartDate); //$NON-NLS-1$
			phase.setStartDate(startDate);
		} else {
			// The stored start date is cleared when the request has none, so later code reads null
			// from phase.getStartDate().
			phase.setStartDate(null);
		}
		if (params.endDate != null && !params.endDate.equalsIgnoreCase("")) { //$NON-NLS-1$ 
			endDate = getDateFromString(params.endDate);

			String oldEndate = phase.getEndDate() != null ? phase.getEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
			String newEndate = endDate != null ? endDate.toString().split(" ")[0] : null; //$NON-NLS-1$

			this.createEventIfNecessary(phase, Messages.getClientString("History_endDate"), oldEndate, newEndate); //$NON-NLS-1$
			phase.setEndDate(endDate);
		} else {
			phase.setEndDate(null);
		}
		if (params.expectedStartDate != null && !params.expectedStartDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			expectedStartDate = getDateFromString(params.expectedStartDate);

			String oldDate = phase.getExpectedStartDate() != null ? phase.getExpectedStartDate().toString().split(" ")[0] : null; //$NON-NLS-1$
			String newDate = expectedStartDate != null ? expectedStartDate.toString().split(" ")[0] : null; //$NON-NLS-1$

			this.createEventIfNecessary(phase, Messages.getClientString("History_expectedStartDate"), oldDate, newDate); //$NON-NLS-1$
			phase.setExpectedStartDate(expectedStartDate);
		} else {
			phase.setExpectedStartDate(null);
		}
		if (params.expectedEndDate != null && !params.expectedEndDate.equalsIgnoreCase("")) { //$NON-NLS-1$
			expectedEndDate = getDateFromString(params.expectedEndDate);

			String oldDate = phase.getExpectedEndDate() != null ? phase.getExpectedEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
			String newDate = expectedEndDate != null ? expectedEndDate.toString().split(" ")[0] : null; //$NON-NLS-1$

			this.createEventIfNecessary(phase, Messages.getClientString("History_expectedEndDate"), oldDate, newDate); //$NON-NLS-1$
			phase.setExpectedEndDate(expectedEndDate);
		} else {
			phase.setExpectedEndDate(null);
		}

		// Compute start Date & End Date
		if (startDate != null && endDate != null) {
			// Both dates came in this request, so any supplied duration is ignored. The span is
			// rounded to the nearest whole day, so a gap of 4 days 23 hours counts as 5 and is
			// stored as duration 6.
			long duration = Math.round((phase.getEndDate().getTime() - phase.getStartDate().getTime()) / (double) (1000 * 60 * 60 * 24));
			phase.setDuration((int) duration + 1);
		} else if (startDate == null && endDate != null) {

			// Only the end was sent, with a non-zero duration, so the start is derived backwards
			// and recorded in history. The duration is stored as given rather than recomputed:
			// duration 3 with the end on day 10 gives a start on day 8.
			if (params.duration != 0) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
				startDate = new Timestamp(endDate.getTime() - durationMillis);

				String oldStartDate = phase.getStartDate() != null ? phase.getStartDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newStartDate = startDate != null ? startDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_startDate"), oldStartDate, newStartDate); //$NON-NLS-1$
				phase.setStartDate(startDate);
				phase.setDuration(params.duration);
			} else if (phase.getStartDate() != null) {
				long duration = (phase.getEndDate().getTime() - phase.getStartDate().getTime()) / (1000 * 60 * 60 * 24);
				phase.setDuration((int) duration + 1);
			} else {
				// With no usable start date and no duration, the stored duration is zero.
				phase.setDuration(0);
			}
		} else if (startDate != null && endDate == null) {
			// Mirror case: only the start was sent, so the end is derived forwards from duration -
			// 1 days and history records the new end.
			if (params.duration != 0) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
				endDate = new Timestamp(startDate.getTime() + durationMillis);

				String oldDate = phase.getEndDate() != null ? phase.getEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newDate = endDate != null ? endDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_endDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setEndDate(endDate);
				phase.setDuration(params.duration);
			} else if (phase.getEndDate() != null) {
				long duration = (phase.getEndDate().getTime() - phase.getStartDate().getTime()) / (1000 * 60 * 60 * 24);
				phase.setDuration((int) duration + 1);
			} else {
				phase.setDuration(0);
			}
		} else {
			if (params.duration != 0 && phase.getStartDate() != null) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
				endDate = new Timestamp(phase.getStartDate().getTime() + durationMillis);

				String oldDate = phase.getEndDate() != null ? phase.getEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newDate = endDate != null ? endDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_endDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setEndDate(endDate);
				phase.setDuration(params.duration);
			} else if (params.duration != 0 && phase.getEndDate() != null) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.duration - 1);// by default a key date is 1 day
				startDate = new Timestamp(phase.getEndDate().getTime() - durationMillis);

				String oldDate = phase.getStartDate() != null ? phase.getStartDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newDate = startDate != null ? startDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_startDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setStartDate(startDate);
				phase.setDuration(params.duration);
			} else {
				// Neither date was sent, so the duration is zero unless a stored date and a
				// non-zero duration allowed one end to be derived.
				phase.setDuration(0);
			}
		}

		// Compute expected start Date, expected End Date & expected duration
		if (expectedStartDate != null && expectedEndDate != null) {
			// The expected pair uses truncating division here instead of the rounding used for the
			// actual dates, so a span of 4 days 23 hours gives 4 + 1 = 5.
			long duration = (phase.getExpectedEndDate().getTime() - phase.getExpectedStartDate().getTime()) / (1000 * 60 * 60 * 24);
			phase.setExpectedDuration((int) duration + 1);
		} else if (expectedStartDate == null && expectedEndDate != null) {

			// Only the expected end was sent: the expected start is derived backwards from
			// expectedDuration - 1 days, and expectedDuration is stored unchanged.
			if (params.expectedDuration != 0) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
				expectedStartDate = new Timestamp(expectedEndDate.getTime() - durationMillis);

				String oldStartDate = phase.getExpectedStartDate() != null
						? phase.getExpectedStartDate().toString().split(" ")[0]
						: null; //$NON-NLS-1$
				String newStartDate = expectedStartDate != null ? expectedStartDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_expectedStartDate"), oldStartDate, newStartDate); //$NON-NLS-1$
				phase.setExpectedStartDate(expectedStartDate);
				phase.setExpectedDuration(params.expectedDuration);
			} else if (phase.getExpectedStartDate() != null) {
				long duration = (phase.getExpectedEndDate().getTime() - phase.getExpectedStartDate().getTime()) / (1000 * 60 * 60 * 24);
				phase.setExpectedDuration((int) duration + 1);
			} else {
				phase.setExpectedDuration(0);
			}
		} else if (expectedStartDate != null && expectedEndDate == null) {
			// Only the expected start was sent: the expected end is derived forwards, and history
			// records the new end.
			if (params.expectedDuration != 0) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
				expectedEndDate = new Timestamp(expectedStartDate.getTime() + durationMillis);

				String oldDate = phase.getExpectedEndDate() != null ? phase.getExpectedEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newDate = expectedEndDate != null ? expectedEndDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_expectedEndDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setExpectedEndDate(expectedEndDate);
				phase.setExpectedDuration(params.expectedDuration);
			} else if (phase.getExpectedEndDate() != null) {
				long duration = (phase.getExpectedEndDate().getTime() - phase.getExpectedStartDate().getTime()) / (1000 * 60 * 60 * 24);
				phase.setExpectedDuration((int) duration + 1);
			} else {
				// No expected end and no expected duration, so the stored expected duration is
				// zero.
				phase.setExpectedDuration(0);
			}
		} else {
			if (params.expectedDuration != 0 && phase.getExpectedStartDate() != null) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
				expectedEndDate = new Timestamp(phase.getExpectedStartDate().getTime() + durationMillis);

				String oldDate = phase.getExpectedEndDate() != null ? phase.getExpectedEndDate().toString().split(" ")[0] : null; //$NON-NLS-1$
				String newDate = expectedEndDate != null ? expectedEndDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_expectedEndDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setExpectedEndDate(expectedEndDate);
				phase.setExpectedDuration(params.expectedDuration);
			} else if (params.expectedDuration != 0 && phase.getExpectedEndDate() != null) {
				long durationMillis = (24L * 60 * 60 * 1000) * (params.expectedDuration - 1);// by default a key date is 1 day
				expectedStartDate = new Timestamp(phase.getExpectedEndDate().getTime() - durationMillis);

				String oldDate = phase.getExpectedStartDate() != null
						? phase.getExpectedStartDate().toString().split(" ")[0]
						: null; //$NON-NLS-1$
				String newDate = expectedStartDate != null ? expectedStartDate.toString().split(" ")[0] : null; //$NON-NLS-1$

				this.createEventIfNecessary(phase, Messages.getClientString("History_expectedStartDate"), oldDate, newDate); //$NON-NLS-1$
				phase.setExpectedStartDate(expectedStartDate);
				phase.setExpectedDuration(params.expectedDuration);
			} else {
				// The fallback for the expected pair mirrors the actual dates: zero unless a
				// stored expected date and a non-zero expectedDuration allowed derivation.
				phase.setExpectedDuration(0);
			}
		}

		// External id, name and custom fields are overwritten only by non-blank values; these
		// checks trim, so whitespace-only input is ignored, unlike the description check above.
		// None of these fields can be cleared through this method.
		if (params.externalId != null && !params.externalId.trim().equals("")) { //$NON-NLS-1$
			phase.setExternalId(params.externalId);
		}
		if (params.name != null && !params.name.trim().equals("")) { //$NON-NLS-1$

			// Name history is recorded before the setter so the old name is still readable.
			this.createEventIfNecessary(phase, Messages.getClientString("History_phaseName"), phase.getName(), params.name); //$NON-NLS-1$
			phase.setName(params.name);
		}
		if (params.customField1 != null && !params.customField1.trim().equals("")) { //$NON-NLS-1$
			phase.setCustomField1(params.customField1);
		}
		if (params.customField2 != null && !params.customField2.trim().equals("")) { //$NON-NLS-1$
			phase.setCustomField2(params.customField2);
		}
		if (params.customField3 != null && !params.customField3.trim().equals("")) { //$NON-NLS-1$
			phase.setCustomField3(params.customField3);
		}

		// These three numeric fields are written on every update, taking whatever the params
		// object holds even when the caller left them out.
		phase.setExpectedDefects(params.expectedDefects);
		phase.setExpectedTotalPoints(params.expectedTotalPoints);
		phase.setExpectedValidityRate(params.expectedValidityRate);

		// As on creation, details are replaced wholesale only when the JSON parameter is set.
		if (RestUtils.isParameterSet(params.phaseDetailJsonString)) {
			this.setPhaseDetails(params.phaseDetailJsonString, phase);
		}

		logger.trace(this.getClass(), "postUpdateTestPhase", Util.paramsToString(params)); //$NON-NLS-1$

		// History events were posted earlier in the method, as each field changed; the save
		// returns the stored version.
		ITestPhase newTestPhase = this.getTestPhaseService().save(phase);

		return newTestPhase;
	}

	/**
	 * Accepts "yyyy-mm-dd" (no colon) or a full Timestamp string. The short form starts from
	 * Timestamp(0) and sets year, month and day with the deprecated Date setters, so the result is
	 * in the JVM default time zone and keeps the time of day that epoch zero has in that zone.
	 * Missing parts or non-numeric parts throw unchecked exceptions that escape this method.
	 */
	private Timestamp getDateFromString(String sDate) {
		logger.trace(this.getClass(), "getDateFromString", Util.paramsToString(sDate)); //$NON-NLS-1$

		// The date has been sent without the time
		if (sDate.indexOf(":") == -1) {
			String[] params = sDate.split("-"); //$NON-NLS-1$
			Timestamp retDate = new Timestamp(0);
			// The day is set to 1 before the month changes, so a base day that does not exist in
			// the target month cannot roll the date forward: day 31 followed by a switch to a
			// 30-day month would otherwise land in the next month.
			retDate.setDate(1);
			retDate.setYear(Integer.parseInt(params[0]) - 1900);
			// The % 12 keeps inputs 1 to 12 as month indexes 0 to 11; 13 gives 12 % 12 = 0,
			// January of the same year, and 0 gives -1, which the setter rolls back to December of
			// the previous year.
			retDate.setMonth((Integer.parseInt(params[1]) - 1) % 12);
			retDate.setDate(Integer.parseInt(params[2]));
			logger.trace(this.getClass(), "getDateFromString", Util.paramsToString(sDate)); //$NON-NLS-1$
			return retDate;
		}
		logger.trace(this.getClass(), "getDateFromString", Util.paramsToString(sDate)); //$NON-NLS-1$
		// Timestamp.valueOf requires "yyyy-[m]m-[d]d hh:mm:ss[.f...]" and throws
		// IllegalArgumentException for anything else containing a colon.
		return Timestamp.valueOf(sDate);
	}

	/**
	 * Picks one lookup by the first parameter set. A schedule id wins and returns the schedule's
	 * own phase list without an includeArchived filter. Otherwise a process area is mandatory, and
	 * the lookup is by plan, then external id, then id, and finally all phases in the area.
	 */
	@Override
	public ITestPhase[] getTestPhases(ParamsGetTestPhases params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$

		if (params.testScheduleId != null && !params.testScheduleId.equalsIgnoreCase("")) { //$NON-NLS-1$
			// Get the test schedule object
			UUID itemId = UUID.valueOf(params.testScheduleId);
			ITestScheduleHandle testScheduleHandle = (ITestScheduleHandle) ITestSchedule.ITEM_TYPE.createItemHandle(itemId, itemId);

			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			ITestSchedule ts = (ITestSchedule) itemService.fetchItem(testScheduleHandle, IRepositoryItemService.COMPLETE);
			logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
			return (ITestPhase[]) ts.getTestPhases().toArray(new ITestPhase[ts.getTestPhases().size()]);
		} else {
			// Every lookup other than by schedule needs a process area; the same message is used
			// when the handle cannot be built.
			if (!RestUtils.isParameterSet(params.processArea)) {
				logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
				throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
			}
			
			IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);
			if (params.testPlanId != null && !params.testPlanId.equalsIgnoreCase("")) { //$NON-NLS-1$
				// Get the test plan handle
				UUID itemId = UUID.valueOf(params.testPlanId);
				IVersionedTestPlanHandle testplanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(itemId,
						itemId);

				if (projectArea == null) {
					throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
				}
				logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
				// Plan lookups are scoped to the project area and honour includeArchived.
				return this.getTestPhaseService().findAllTestPhaseByPlan(projectArea, params.includeArchived, testplanHandle);
			} else if (params.externalId != null && !params.externalId.equalsIgnoreCase("")) { //$NON-NLS-1$
				logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
				return this.getTestPhaseService().findTestPhaseByExternalId(projectArea, params.includeArchived, params.externalId);
			} else if (params.id != null && !params.id.equalsIgnoreCase("")) {
				logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
				// The id lookup wraps a single result, so an unknown id yields a one-element array
				// holding null.
				return new ITestPhase[] { this.getTestPhaseService().findTestPhaseById(params.id, params.includeArchived) };
			}

			logger.trace(this.getClass(), "getTestPhases", Util.paramsToString(params)); //$NON-NLS-1$
			// With no narrower key, all phases of the project area are returned.
			return this.getTestPhaseService().findAllTestPhase(projectArea, params.includeArchived);
		}
	}

	@Override
	public TestPhaseDTO[] getTestPhasesDTO(ParamsGetTestPhases params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "getTestPhasesDTO", Util.paramsToString(params)); //$NON-NLS-1$

		logger.trace(this.getClass(), "getTestPhasesDTO", Util.paramsToString(params)); //$NON-NLS-1$
		// Each phase becomes a full DTO, and each conversion fetches the owner from the
		// repository, so the cost grows with the number of phases.
		return this.toDTO(getTestPhases(params));
	}

	@Override
	public TestPhaseSummaryDTO[] getTestPhasesSummaryDTO(ParamsGetTestPhases params) throws TeamRepositoryException {

		// Lookups by schedule, plan, external id or id go through the full test phases
		if (params.testScheduleId != null && !params.testScheduleId.equalsIgnoreCase("")) { //$NON-NLS-1$
			// Lookups by schedule, plan, external id or id reuse getTestPhases and convert the
			// full items. Only the area-wide listing uses the lighter column query below.
			return this.toSummaryDTO(getTestPhases(params));
		} else if ((params.testPlanId != null && !params.testPlanId.equalsIgnoreCase(""))
				|| (params.externalId != null && !params.externalId.equalsIgnoreCase(""))
				|| (params.id != null && !params.id.equalsIgnoreCase(""))) {

			return this.toSummaryDTO(getTestPhases(params));
		}

		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);

		// A null handle is rejected with the same message as a missing process area.
		if (projectArea == null) {
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
		}
		BaseTestPhaseQueryModel.TestPhaseQueryModel ROOT = BaseTestPhaseQueryModel.TestPhaseQueryModel.ROOT;

		// The select order fixes the row positions read back below: 0 id, 1 item UUID, 2 name, 3
		// target plan UUID.
		IDataQuery query = IDataQuery.FACTORY.newInstance(ROOT);
		// The columns included in the projection for this query
		query.select(ROOT.id());
		query.select(ROOT.itemId());
		query.select(ROOT.name());
		query.select(ROOT.targetTestPlan().itemId());

		query.distinct();

		// Two positional arguments are declared: a string for the table type, then an item handle
		// for the project area. queryData supplies their values in that order, and "phase" keeps
		// key dates out of the result.
		IPredicate tBenchmarkPredicate = ROOT.tableType()._eq(query.newStringArg());
		tBenchmarkPredicate = tBenchmarkPredicate._and(ROOT.projectArea()._eq(query.newItemHandleArg()));
		query.filter(tBenchmarkPredicate);

		IQueryService qSvc = getService(IQueryService.class);// Creating a page size to be used, not using default value
		// Results are fetched 512 rows at a time; 1,100 matching phases would arrive as pages of
		// 512, 512 and 76.
		int pageSize = 512;

		IDataQueryPage page = qSvc.queryData(query, new Object[] { "phase", projectArea }, pageSize); //$NON-NLS-1$

		// Iterating over the pages till the end of the results (last page)
		List<TestPhaseSummaryDTO> dtos = new ArrayList<TestPhaseSummaryDTO>();
		// Each page is converted in full before hasNext is tested. The loop returns on the last
		// page, and otherwise fetchPage continues from the token and the next start position.
		while (true) {
			int n = page.getSize();
			for (int i = 0; i < n; i++) {
				IDataRow row = page.getRow(i);
				TestPhaseSummaryDTO dto = ProcessFactory.eINSTANCE.createTestPhaseSummaryDTO();
				dto.setId(row.getInt(0));
				// UUID columns come back as UUID objects and are stored in the DTO as their string
				// values.
				dto.setItemId(((UUID) row.getObject(1)).getUuidValue());
				dto.setName(row.getString(2));
				dto.setTargetTestPlanUUID(((UUID) row.getObject(3)).getUuidValue());
				dtos.add(dto);
			}

			if (!page.hasNext()) {
				return dtos.toArray(new TestPhaseSummaryDTO[dtos.size()]);
			}

			page = (IDataQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), pageSize);
		}
	}

	/**
	 * Builds a full DTO. Dates become Timestamp.toString text ("yyyy-mm-dd hh:mm:ss.f"), and null
	 * dates leave the DTO fields unset. The target plan and state id must be non-null, because
	 * their UUIDs are read without a check.
	 */
	public TestPhaseDTO testPhaseToDTO(ITestPhase testPhase) throws TeamRepositoryException {
		logger.trace(this.getClass(), "testPhaseToDTO", Util.paramsToString(testPhase)); //$NON-NLS-1$

		TestPhaseDTO dto = ProcessFactory.eINSTANCE.createTestPhaseDTO();
		dto.setDescription(testPhase.getDescription());
		dto.setDuration(testPhase.getDuration());
		dto.setExpectedDuration(testPhase.getExpectedDuration());
		if (testPhase.getEndDate() != null) {
			dto.setEndDate(testPhase.getEndDate().toString());
		}
		if (testPhase.getStartDate() != null) {
			dto.setStartDate(testPhase.getStartDate().toString());
		}
		if (testPhase.getExpectedEndDate() != null) {
			dto.setExpectedEndDate(testPhase.getExpectedEndDate().toString());
		}
		if (testPhase.getExpectedStartDate() != null) {
			dto.setExpectedStartDate(testPhase.getExpectedStartDate().toString());
		}
		dto.setId(testPhase.getId());
		dto.setItemId(testPhase.getItemId().getUuidValue());
		dto.setStateId(testPhase.getStateId().getUuidValue());
		dto.setName(testPhase.getName());
		dto.setTargetTestPlanUUID(testPhase.getTargetTestPlan().getItemId().getUuidValue());
		dto.setExpectedDefects(testPhase.getExpectedDefects());
		dto.setExpectedTotalPoints(testPhase.getExpectedTotalPoints());
		dto.setExpectedValidityRate(testPhase.getExpectedValidityRate());

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The owner is fetched from the repository for every DTO and converted by
		// ContributorDTOManager; this is the only repository read in the conversion.
		IContributor owner = (IContributor) itemService.fetchItem(testPhase.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		// The phase's detail helpers are added to the DTO's list as they are, with no conversion.
		dto.getTestPhaseDetails().addAll(testPhase.getPhaseDetails());

		logger.trace(this.getClass(), "testPhaseToDTO", Util.paramsToString(testPhase)); //$NON-NLS-1$

		return dto;
	}

	public TestPhaseSummaryDTO testPhaseToSummaryDTO(ITestPhase testPhase) throws TeamRepositoryException {
		logger.trace(this.getClass(), "testPhaseToDTO", Util.paramsToString(testPhase)); //$NON-NLS-1$

		// The summary carries only id, item UUID, name and target plan UUID, and needs no
		// repository access.
		TestPhaseSummaryDTO dto = ProcessFactory.eINSTANCE.createTestPhaseSummaryDTO();

		dto.setId(testPhase.getId());
		dto.setItemId(testPhase.getItemId().getUuidValue());
		dto.setName(testPhase.getName());
		dto.setTargetTestPlanUUID(testPhase.getTargetTestPlan().getItemId().getUuidValue());

		logger.trace(this.getClass(), "testPhaseToDTO", Util.paramsToString(testPhase)); //$NON-NLS-1$
		return dto;

	}

	/**
	 * Converts the phases one by one and keeps their order; an empty input gives an empty result.
	 */
	public TestPhaseDTO[] toDTO(ITestPhase[] testPhases) throws TeamRepositoryException {
		logger.trace(this.getClass(), "toDTO", Util.paramsToString(new Object[] { testPhases })); //$NON-NLS-1$

		List<TestPhaseDTO> dtos = new ArrayList<TestPhaseDTO>();
		for (ITestPhase testPhase : testPhases) {
			TestPhaseDTO dto = this.testPhaseToDTO(testPhase);
			dtos.add(dto);
		}

		logger.trace(this.getClass(), "toDTO", Util.paramsToString(new Object[] { testPhases })); //$NON-NLS-1$
		return dtos.toArray(new TestPhaseDTO[dtos.size()]);
	}

	/**
	 * The same loop for summaries; each element must be non-null, because its fields are read
	 * directly.
	 */
	public TestPhaseSummaryDTO[] toSummaryDTO(ITestPhase[] phases) throws TeamRepositoryException {
		logger.trace(this.getClass(), "toDTO", Util.paramsToString(new Object[] { phases })); //$NON-NLS-1$

		List<TestPhaseSummaryDTO> summaryDtos = new ArrayList<TestPhaseSummaryDTO>();
		for (ITestPhase phase : phases) {
			TestPhaseSummaryDTO dto = this.testPhaseToSummaryDTO(phase);
			summaryDtos.add(dto);
		}

		logger.trace(this.getClass(), "toDTO", Util.paramsToString(new Object[] { phases })); //$NON-NLS-1$
		return summaryDtos.toArray(new TestPhaseSummaryDTO[summaryDtos.size()]);
	}

	@Override
	/**
	 * A test plan was archived: its test phases and key dates are archived with it.
	 */
	public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
		// Archive notifications for items other than versioned test plans are ignored.
		if (!(itemHandle instanceof IVersionedTestPlanHandle)) {
			return;
		}
		// The plan is fetched only to learn its project area, which scopes the two lookups below.
		IVersionedTestPlan plan = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(itemHandle,
				IRepositoryItemService.COMPLETE);
		IProjectAreaHandle projectArea = plan.getProjectArea();
		// Only non-archived phases and key dates of the plan are found (false) and archived one by
		// one. No permission check is made on this path.
		for (ITestPhase phase : getTestPhaseService().findAllTestPhaseByPlan(projectArea, false, plan)) {
			getTestPhaseService().archive(phase);
		}
		for (ITestPhase keyDate : getTestPhaseService().findAllKeyDateByPlan(projectArea, false, plan)) {
			getTestPhaseService().archive(keyDate);
		}
	}

	/**
	 * Removal is done by archiving. The request must name a process area and identify the phase by
	 * item UUID, which is preferred, or by id. The edit right is checked on the request area and
	 * again on the phase's own area.
	 */
	public void postDeleteTestPhase(ParamsPostDeleteTestPhase params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "postDeleteTestPhase", Util.paramsToString(params)); //$NON-NLS-1$

		IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);

		// A blank process area is rejected before any permission is looked up.
		if (projectArea == null) {
			logger.trace(this.getClass(), "postDeleteTestPhase", Util.paramsToString(params)); //$NON-NLS-1$
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
		}

		IPermissionService permissionService = getService(IPermissionService.class);

		// Check first that the current user has the right to edit the Test Phase
		permissionService.assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.phase.save", //$NON-NLS-1$
				"edit");//$NON-NLS-1$

		// Archive 'normal' Key Date
		if (params.itemId != null && !params.itemId.equalsIgnoreCase("")) { //$NON-NLS-1$
			UUID itemId = UUID.valueOf(params.itemId);
			ITestPhaseHandle phase = (ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(itemId, itemId);

			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			// The phase is fetched only to check the right in its own area; the archive call
			// receives the handle.
			ITestPhase phaseItem = (ITestPhase) itemService.fetchItem(phase, IRepositoryItemService.COMPLETE);
			this.assertPhasePermission(phaseItem, "edit"); //$NON-NLS-1$

			this.getTestPhaseService().archive(phase);
		} else if (params.id != null && !params.id.equalsIgnoreCase("")) { //$NON-NLS-1$
			// The false argument leaves archived phases out of this lookup, unlike
			// postUpdateTestPhase.
			ITestPhase phase = this.getTestPhaseService().findTestPhaseById(params.id, false);
			this.assertPhasePermission(phase, "edit"); //$NON-NLS-1$
			this.getTestPhaseService().archive(phase);
		} else {
			// Neither identifier given: the request fails without archiving anything.
			throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_4")); //$NON-NLS-1$
		}

		logger.trace(this.getClass(), "postDeleteTestPhase", Util.paramsToString(params)); //$NON-NLS-1$
	}

	@Override
	public String postBatchUpdate(ParamsPostBatchUpdate params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "postBatchUpdate", Util.paramsToString(params)); //$NON-NLS-1$
		String itemId = null;
		try {
			JSONObject operations = JSONObject.parse(new StringReader(params.operationJson));
			// The first test plan id is both the return value and the plan used for added items
			// that carry no "testPlanId" of their own.
			itemId = params.testPlanId != null ? params.testPlanId[0] : null;

			JSONArray deleteoperations = (JSONArray) operations.get("remove"); //$NON-NLS-1$
			if (deleteoperations != null) {
				for (int iTestPlanDetail = 0; iTestPlanDetail < deleteoperations.size(); iTestPlanDetail++) {
					JSONObject obj = (JSONObject) deleteoperations.get(iTestPlanDetail);
					ParamsPostDeleteTestPhase parameters = new ParamsPostDeleteTestPhase();
					if (obj.get("id") != null) { //$NON-NLS-1$
						// Values are read with toString, so JSON strings and numbers both work: an
						// id of 12 becomes "12".
						parameters.id = obj.get("id").toString(); //$NON-NLS-1$
					}
					if (obj.get("itemId") != null) { //$NON-NLS-1$
						parameters.itemId = obj.get("itemId").toString(); //$NON-NLS-1$
					}
					// Every operation runs against the batch's process area, whatever the item
					// JSON says.
					parameters.processArea = params.processArea;
					postDeleteTestPhase(parameters);
				}
			}
			JSONArray addoperations = (JSONArray) operations.get("add"); //$NON-NLS-1$
			if (addoperations != null) {
				for (int iTestPlanDetail = 0; iTestPlanDetail < addoperations.size(); iTestPlanDetail++) {
					JSONObject obj = (JSONObject) addoperations.get(iTestPlanDetail);
					ParamsPostTestPhase parameters = new ParamsPostTestPhase();
					if (obj.get("tableType") != null) { //$NON-NLS-1$
						parameters.tableType = obj.get("tableType").toString(); //$NON-NLS-1$
					}
					if (obj.get("description") != null) { //$NON-NLS-1$
						parameters.description = obj.get("description").toString(); //$NON-NLS-1$
					}
					if (obj.get("endDate") != null) { //$NON-NLS-1$
						parameters.endDate = obj.get("endDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("name") != null) { //$NON-NLS-1$
						parameters.name = obj.get("name").toString(); //$NON-NLS-1$
					}
					if (obj.get("startDate") != null) { //$NON-NLS-1$
						parameters.startDate = obj.get("startDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedEndDate") != null) { //$NON-NLS-1$
						parameters.expectedEndDate = obj.get("expectedEndDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedStartDate") != null) { //$NON-NLS-1$
						parameters.expectedStartDate = obj.get("expectedStartDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("testPlanId") != null) { //$NON-NLS-1$
						parameters.testPlanId = obj.get("testPlanId").toString(); //$NON-NLS-1$
					} else {
						parameters.testPlanId = itemId;
					}
					if (obj.get("duration") != null) { //$NON-NLS-1$
						// "5 days", "5d" and "5" all give 5; any other text gives 0, which
						// postTestPhase treats as no duration.
						parameters.duration = getDurationFromString(obj.get("duration").toString()); //$NON-NLS-1$
					}
					if (obj.get("owner") != null) { //$NON-NLS-1$
						parameters.owner = obj.get("owner").toString(); //$NON-NLS-1$
					}
					if (obj.get("externalId") != null) { //$NON-NLS-1$
						parameters.externalId = obj.get("externalId").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedDuration") != null) { //$NON-NLS-1$
						parameters.expectedDuration = getDurationFromString(obj.get("expectedDuration").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedDefects") != null) { //$NON-NLS-1$
						// Numeric fields are parsed strictly; a non-numeric value throws
						// NumberFormatException, which the IOException handler does not catch.
						parameters.expectedDefects = Long.parseLong(obj.get("expectedDefects").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedTotalPoints") != null) { //$NON-NLS-1$
						parameters.expectedTotalPoints = Long.parseLong(obj.get("expectedTotalPoints").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedValidityRate") != null) { //$NON-NLS-1$
						parameters.expectedValidityRate = Integer.parseInt(obj.get("expectedValidityRate").toString()); //$NON-NLS-1$
					}
					parameters.processArea = params.processArea;
					// Each add is validated and saved separately, and records its own history
					// events.
					postTestPhase(parameters);
				}
			}
			JSONArray updateoperations = (JSONArray) operations.get("update"); //$NON-NLS-1$
			if (updateoperations != null) {
				for (int iTestPlanDetail = 0; iTestPlanDetail < updateoperations.size(); iTestPlanDetail++) {
					JSONObject obj = (JSONObject) updateoperations.get(iTestPlanDetail);
					// Update items may name the phase by itemId or id; postUpdateTestPhase prefers
					// itemId when both are present.
					ParamsPostUpdateTestPhase parameters = new ParamsPostUpdateTestPhase();
					if (obj.get("itemId") != null) { //$NON-NLS-1$
						parameters.itemId = obj.get("itemId").toString(); //$NON-NLS-1$
					}
					if (obj.get("id") != null) { //$NON-NLS-1$
						parameters.id = obj.get("id").toString(); //$NON-NLS-1$
					}

					if (obj.get("description") != null) { //$NON-NLS-1$
						parameters.description = obj.get("description").toString(); //$NON-NLS-1$
					}
					if (obj.get("name") != null) { //$NON-NLS-1$
						parameters.name = obj.get("name").toString(); //$NON-NLS-1$
					}
					if (obj.get("startDate") != null) { //$NON-NLS-1$
						parameters.startDate = obj.get("startDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("endDate") != null) { //$NON-NLS-1$
						parameters.endDate = obj.get("endDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedEndDate") != null) { //$NON-NLS-1$
						parameters.expectedEndDate = obj.get("expectedEndDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedStartDate") != null) { //$NON-NLS-1$
						parameters.expectedStartDate = obj.get("expectedStartDate").toString(); //$NON-NLS-1$
					}
					if (obj.get("duration") != null) { //$NON-NLS-1$
						parameters.duration = getDurationFromString(obj.get("duration").toString()); //$NON-NLS-1$
					}
					if (obj.get("owner") != null) { //$NON-NLS-1$
						parameters.owner = obj.get("owner").toString(); //$NON-NLS-1$
					}
					if (obj.get("externalId") != null) { //$NON-NLS-1$
						parameters.externalId = obj.get("externalId").toString(); //$NON-NLS-1$
					}
					if (obj.get("expectedDuration") != null) { //$NON-NLS-1$
						parameters.expectedDuration = getDurationFromString(obj.get("expectedDuration").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedDefects") != null) { //$NON-NLS-1$
						parameters.expectedDefects = Long.parseLong(obj.get("expectedDefects").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedTotalPoints") != null) { //$NON-NLS-1$
						parameters.expectedTotalPoints = Long.parseLong(obj.get("expectedTotalPoints").toString()); //$NON-NLS-1$
					}
					if (obj.get("expectedValidityRate") != null) { //$NON-NLS-1$
						parameters.expectedValidityRate = Integer.parseInt(obj.get("expectedValidityRate").toString()); //$NON-NLS-1$
					}
					parameters.processArea = params.processArea;
					// Each update applies that method's replace rules, so an update item without
					// dates clears the stored dates.
					postUpdateTestPhase(parameters);
				}
			}
		} catch (IOException e) {
			// Only parse failures are absorbed here; exceptions raised by the single-item calls
			// propagate to the caller.
			logger.trace(this.getClass(), "postBatchUpdate", e.getMessage() , e); //$NON-NLS-1$
		} finally {
			logger.trace(this.getClass(), "postBatchUpdate", Util.paramsToString(params)); //$NON-NLS-1$
		}
		return itemId;
	}

	@Override
	public void linkAdded(IReference link) throws TeamRepositoryException {
	}

	/**
	 * Returns a handle on DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, used when a new phase names no
	 * owner; it is protected, so subclasses can supply a different default.
	 */
	protected IContributorHandle getDefaultOwner() {
		logger.trace(this.getClass(), "getDefaultOwner", null); //$NON-NLS-1$
		logger.trace(this.getClass(), "getDefaultOwner", null); //$NON-NLS-1$
		return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
	}

	/**
	 * Tries two patterns in order and returns the leading number of the first full match. Both are
	 * case-sensitive and anchored: "5 days", "1day", "3d", "7" and "5 " (trailing space) give 5,
	 * 1, 3, 7 and 5, while "5 Days", " 5" and "2 weeks" give 0. A digit string too long for an int
	 * makes parseInt throw, and null input fails in the matcher.
	 */
	public static int getDurationFromString(String durationString) {
		logger.trace(TestPhaseRestService.class, "getDurationFromString", Util.paramsToString(durationString)); //$NON-NLS-1$
		String[] s = new String[] { "^(\\d+)\\s*days?$", "^(\\d+)\\s*d?$" }; //$NON-NLS-1$ //$NON-NLS-2$
		for (String pattern : s) {
			// Each pattern is compiled again on every call.
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(durationString);
			if (m.matches()) {
				logger.trace(TestPhaseRestService.class, "getDurationFromString", Util.paramsToString(durationString)); //$NON-NLS-1$
				return Integer.parseInt(m.group(1));
			}
		}
		logger.trace(TestPhaseRestService.class, "getDurationFromString", Util.paramsToString(durationString)); //$NON-NLS-1$
		return 0;
	}

	public ITransactionStatus save(TransactionItem item, ParamsPostBatchUpdate wrapper) throws TeamRepositoryException {
		logger.trace(TestPhaseRestService.class, "save", Util.paramsToString(item, wrapper)); //$NON-NLS-1$
		// The process area comes from the transaction item and replaces any value already in the
		// wrapper.
		wrapper.processArea = item.getProcessAreaItemId().getUuidValue();

		// testPlanId must hold at least one element; its first id is the item reported in the
		// returned status.
		String itemId = wrapper.testPlanId[0];

		// With blank operation JSON nothing is changed, and an OK status is still returned.
		if (wrapper.operationJson != null && !wrapper.operationJson.equalsIgnoreCase("")) { //$NON-NLS-1$
			postBatchUpdate(wrapper);
		}
		logger.trace(TestPhaseRestService.class, "save", Util.paramsToString(item, wrapper)); //$NON-NLS-1$
		// An OK status is built whenever the batch returns; failures reach the caller as
		// exceptions instead.
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(itemId), null);
	}

	@Override
	public ITestPhase[] getKeyDates(ParamsGetKeyDates params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$
		if (params.testScheduleId != null && !params.testScheduleId.equalsIgnoreCase("")) { //$NON-NLS-1$
			// Get the test schedule object
			UUID itemId = UUID.valueOf(params.testScheduleId);
			ITestScheduleHandle testScheduleHandle = (ITestScheduleHandle) ITestSchedule.ITEM_TYPE.createItemHandle(itemId, itemId);

			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			ITestSchedule ts = (ITestSchedule) itemService.fetchItem(testScheduleHandle, IRepositoryItemService.COMPLETE);
			logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$
			return (ITestPhase[]) ts.getTestPhases().toArray(new ITestPhase[ts.getTestPhases().size()]);
		}
		if (params.testPlanId != null && !params.testPlanId.equalsIgnoreCase("")) { //$NON-NLS-1$
			// Get the test plan handle
			UUID itemId = UUID.valueOf(params.testPlanId);
			IVersionedTestPlanHandle testplanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(itemId,
					itemId);

			IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);

			logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$
			// The plan lookup is scoped to the project area and honours includeArchived.
			return this.getTestPhaseService().findAllKeyDateByPlan(projectArea, params.includeArchived, testplanHandle);
		} else if (params.externalId != null && !params.externalId.equalsIgnoreCase("")) { //$NON-NLS-1$
			logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$

			IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);
			
			return this.getTestPhaseService().findTestPhaseByExternalId(projectArea, params.includeArchived, params.externalId);
		} else if (params.id != null && !params.id.equalsIgnoreCase("")) {
			logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$
			// As in getTestPhases, an unknown id gives a one-element array holding null.
			return new ITestPhase[] { this.getTestPhaseService().findTestPhaseById(params.id, params.includeArchived) };
		} else {
			IProjectAreaHandle projectArea = this.createProjectAreaHandle(params.processArea);

			logger.trace(this.getClass(), "getKeyDates", Util.paramsToString(params)); //$NON-NLS-1$
			return getTestPhaseService().findAllKeyDate(projectArea, params.includeArchived);
		}
	}

	@Override
	public TestPhaseDTO[] getKeyDatesDTO(ParamsGetKeyDates params) throws TeamRepositoryException {
		logger.trace(this.getClass(), "getKeyDatesDTO", Util.paramsToString(params)); //$NON-NLS-1$

		logger.trace(this.getClass(), "getKeyDatesDTO", Util.paramsToString(params)); //$NON-NLS-1$

		// Key dates become full DTOs through the same converter as phases.
		return this.toDTO(this.getKeyDates(params));
	}

	/**
	 * Checks the phase-save right for the given action in the phase's own project area. A null
	 * phase, or one without a project area, is passed over without any check.
	 */
	private void assertPhasePermission(ITestPhase phase, String action) throws TeamRepositoryException {
		if (phase != null && phase.getProjectArea() != null) {
			IPermissionService permissionService = getService(IPermissionService.class);
			permissionService.assertPermissionProcessArea(phase.getProjectArea().getItemId().getUuidValue(),
					"com.ibm.rqm.process.phase.save", action); //$NON-NLS-1$
		}
	}

	/**
	 * Returns null for a null or empty process area string, which callers treat as missing.
	 * Otherwise it builds a handle from the UUID without fetching the area, so an area that does
	 * not exist is not detected here.
	 */
	private IProjectAreaHandle createProjectAreaHandle(String processArea) throws TeamRepositoryException {
		if (processArea != null && !processArea.equals("")) { //$NON-NLS-1$
			IItemHandle tmp = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processArea), null);
			if (tmp == null) {
				logger.trace(this.getClass(), "createProjectAreaHandle", Util.paramsToString(processArea)); //$NON-NLS-1$
				throw new TeamRepositoryException(Messages.getClientString("Process_TestPhaseRestService_5")); //$NON-NLS-1$
			}
			return tmp == null ? null : (IProjectAreaHandle) tmp;
		}
		return null;
	}

}
