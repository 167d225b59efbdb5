/*
 * Exposes REST operations that keep review and approval records for test plans, test cases and
 * test suites. Each record is an approval on one review work item per artifact, found or created
 * through IApprovalService. The single-record add, update and delete methods assert a process-area
 * permission, edit a working copy of that work item and save it. The two batch methods parse JSON
 * and either call those methods or apply ApprovalCommand objects, then save once with a workflow
 * action and audit events. The read methods turn approvals into DTOs: per-artifact entries with
 * counts, month-grouped history, and a dashboard that scans every plan, case and suite for one
 * contributor. Another method merges the results of several work-item queries run through the test
 * plan REST service.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.process.common.service.IApprovalService;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.Approval;
import com.ibm.team.workitem.common.internal.model.ApprovalState;
import com.ibm.team.workitem.common.internal.rest.IQueryRestService;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IApproval;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IApprovalState;
import com.ibm.team.workitem.common.model.IApprovals;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.WorkItemApprovals;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Holds no per-request fields; every method resolves the services it needs through getService on
 * each call, so the only shared state is the static constants declared below.
 */
public class ApprovalRestService extends AbstractService implements IApprovalRestService {

	/**
	 * Static fields initialize in textual order, and createURL, which runs while
	 * REOPEN_APPROVAL_STATE is built, traces through this logger; it has to stay declared above
	 * that field or createURL would find it still null.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
	private static final Class<ApprovalRestService> CLAZZ = ApprovalRestService.class;

	/**
	 * Status value that postUpdateApprovalRecord treats as a reopen request instead of a plain
	 * state to store; it is also the identifier given to REOPEN_APPROVAL_STATE.
	 */
	public static final String REOPEN_STATE = "com.ibm.team.workitem.approvalState.reopen";

	public static final String START_WORKING = "com.ibm.team.workitem.eclipseWayWorkflow.action.startWorking";
	/**
	 * Workflow action identifiers: postUpdateApprovalRecord looks RESOLVE and REOPEN up among the
	 * actions the work item's current state offers, while postBatchUpdate2 passes them straight to
	 * saveWorkItem2.
	 */
	public static final String RESOLVE = "com.ibm.team.workitem.eclipseWayWorkflow.action.resolve";
	public static final String REOPEN = "com.ibm.team.workitem.eclipseWayWorkflow.action.reopen";

	/**
	 * Approval state written when a record is reopened; its icon URL is resolved by createURL
	 * during class initialization.
	 */
	public static final IApprovalState REOPEN_APPROVAL_STATE = new ApprovalState(REOPEN_STATE, "Reopen",
			createURL("icons/obj16/appr_pending.gif"));

	/**
	 * Artifact states read by postBatchUpdate2: new or under review pulls a resolved review work
	 * item back open, approved or retired resolves it.
	 */
	public final static String ARTIFACT_STATE_APPROVED = "com.ibm.rqm.planning.common.approved";
	public final static String ARTIFACT_STATE_RETIRED = "com.ibm.rqm.planning.common.retired";
	public final static String ARTIFACT_STATE_NEW = "com.ibm.rqm.planning.common.new";
	public final static String ARTIFACT_STATE_UNDER_REVIEW = "com.ibm.rqm.planning.common.underreview";

	/**
	 * Work-item state identifier that postBatchUpdate2 compares the review work item's state
	 * against to decide whether a reopen or a resolve action applies.
	 */
	public static final String WI_STATE_RESOLVED = "review.s3";

	/**
	 * Looked up on each call rather than cached, the same way every other service is obtained in
	 * this class.
	 */
	private IApprovalService getApprovalService() throws TeamRepositoryException {
		return getService(IApprovalService.class);
	}

	/**
	 * Adds one review or approval record for params.owner on the artifact's review work item. The
	 * create permission is asserted before anything is looked up, so a refused caller changes
	 * nothing. The returned DTO carries only the new record's internal UUID.
	 */
	@Override
	public ApprovalEntryDTO postApprovalRecord(ParamsPostApprovalRecord params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postApprovalRecord", Util.paramsToString(params));

		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.approval.save", "create");

		ApprovalEntryDTO dto = RestFactory.eINSTANCE.createApprovalEntryDTO();
		IItemHandle artifactHandle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);

		// params.owner is a contributor UUID string; it becomes a handle without any fetch, and
		// the contributor is loaded only for the audit message below.
		IContributorHandle owner = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(params.owner), null);

		IApprovalService approvalSvc = getApprovalService();

		// findReviewWorkItem gives null when the artifact has no review work item yet, so the
		// first record on an artifact also creates its work item; update and delete later depend
		// on it existing.
		IWorkItem workItem = approvalSvc.findReviewWorkItem(artifactHandle);
		if (workItem == null) {
			workItem = approvalSvc.createReviewWorkItem(artifactHandle);
		}
		// The edit goes to a working copy, which addApprovalRecord saves; the UUID it returns is
		// the internal id it stamped on the new approval.
		UUID uuid = addApprovalRecord((IWorkItem) workItem.getWorkingCopy(), owner, params.approvalType);
		dto.setInternalApprovalUUID(uuid);

		IContributor contributor = (IContributor) getService(IRepositoryItemService.class).fetchItem(owner, IRepositoryItemService.COMPLETE);
		// The type is matched ignoring case, as in addApprovalRecord; a type that is neither
		// review nor approval gets no audit event.
		if (params.approvalType.equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
			getService(IAuditEventService.class).createEvent(artifactHandle,
					new StringBuilder("Reviewer Record created for ").append(contributor.getName()).toString());
		} else if (params.approvalType.equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
			getService(IAuditEventService.class).createEvent(artifactHandle,
					new StringBuilder("Approval Record created for ").append(contributor.getName()).toString());
		}

		logger.trace(CLAZZ, "postApprovalRecord", Util.paramsToString(params));

		return dto;
	}

	/**
	 * Builds a descriptor of the requested type and a pending approval owned by owner, adds it and
	 * saves the work item with no workflow action. The UUID is generated first and set as the
	 * approval's internal id through the Helper cast, so computeApprovalDTO can later report it as
	 * internalApprovalUUID. For any other type string no approval is added, yet the work item is
	 * still saved and the UUID still returned.
	 */
	private UUID addApprovalRecord(IWorkItem workItem, IContributorHandle owner, String type) throws TeamRepositoryException {
		logger.trace(CLAZZ, "addApprovalRecord", Util.paramsToString(workItem, owner, type));

		UUID uuid = UUID.generate();

		IWorkItemServer workItemService = getService(IWorkItemServer.class);

		IApprovals approvals = workItem.getApprovals();
		if (type.equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
			// The review and approval branches differ only in the type identifier and the
			// descriptor name; both start the record in the pending state.
			IApprovalDescriptor descriptor = approvals.createDescriptor(WorkItemApprovals.REVIEW_TYPE.getIdentifier(), "Artifact Review");

			IApproval approval = approvals.createApproval(descriptor, owner);
			((Helper) approval).setInternalId(uuid);
			approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());

			approvals.add(approval);

		} else if (type.equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
			IApprovalDescriptor descriptor = approvals.createDescriptor(WorkItemApprovals.APPROVAL_TYPE.getIdentifier(), "Artifact Approval");

			IApproval approval = approvals.createApproval(descriptor, owner);
			((Helper) approval).setInternalId(uuid);
			approval.setStateIdentifier(WorkItemApprovals.PENDING_STATE.getIdentifier());

			approvals.add(approval);
		}
		workItemService.saveWorkItem2(workItem, null, null);
		logger.trace(CLAZZ, "addApprovalRecord", Util.paramsToString(workItem, owner, type));
		return uuid;
	}

	/**
	 * Applies a comment and/or a new status to every approval whose approver UUID equals
	 * params.owner, ignoring case, after asserting the edit permission. The review work item has
	 * to exist already, because unlike postApprovalRecord this method does not create one. With no
	 * matching approval nothing is saved and the empty DTO is still returned.
	 */
	@Override
	public ApprovalEntryDTO postUpdateApprovalRecord(ParamsPostUpdateApprovalRecord params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postUpdateApprovalRecord", Util.paramsToString(params));

		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.approval.save", "edit");

		IWorkItemServer workItemService = getService(IWorkItemServer.class);

		ApprovalEntryDTO dto = RestFactory.eINSTANCE.createApprovalEntryDTO();
		IItemHandle artifactHandle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);

		IApprovalService approvalSvc = getApprovalService();

		IWorkItem workitem = (IWorkItem) approvalSvc.findReviewWorkItem(artifactHandle).getWorkingCopy();

		IApprovals approvals = workitem.getApprovals();

		for (IApproval approval : approvals.getContents()) {

			// Matching is by approver only, so an owner holding both a review and an approval
			// record on the same artifact gets both updated with the same status and comment.
			if (approval.getApprover().getItemId().getUuidValue().equalsIgnoreCase(params.owner)) {
				Identifier<IWorkflowAction> actionId = null;

				// The comment is authored as the approver, which is what lets computeApprovalDTO
				// pair comments back to approvals by creator.
				if (params.comment != null) {
					IComment comment = workitem.getComments().createComment(approval.getApprover(), XMLString.createFromPlainText(params.comment));
					workitem.getComments().append(comment);
				}
				if (params.status != null) {
					// Any status other than the reopen marker is stored as given and requests the
					// resolve action; the marker instead stores REOPEN_APPROVAL_STATE's identifier
					// and requests the reopen action.
					if (!params.status.equalsIgnoreCase(REOPEN_STATE)) {
						approval.setStateIdentifier(params.status);
						Timestamp time = null;
						// params.dueDate has to be in the JDBC timestamp escape format that
						// Timestamp.valueOf accepts (yyyy-mm-dd hh:mm:ss with an optional
						// fraction) or valueOf throws IllegalArgumentException. Without one the
						// current time is stored, so the descriptor's due date records when the
						// decision was made, which getApprovalHistoryDTO groups by.
						if (params.dueDate != null) {
							time = Timestamp.valueOf(params.dueDate);
						} else {
							time = new Timestamp(System.currentTimeMillis());
						}
						approval.getDescriptor().setDueDate(time);
						IWorkflowInfo info = workItemService.findWorkflowInfo(workitem, null);
						// getAction returns null when the current state does not offer this
						// action; the save then passes a null action and the work item keeps its
						// state.
						actionId = getAction(info, workitem.getState2(), RESOLVE);
					} else {
						approval.setStateIdentifier(REOPEN_APPROVAL_STATE.getIdentifier());
						Timestamp time = new Timestamp(System.currentTimeMillis());
						approval.getDescriptor().setDueDate(time);
						IWorkflowInfo info = workItemService.findWorkflowInfo(workitem, null);
						actionId = getAction(info, workitem.getState2(), REOPEN);
					}
				}
				// The save sits inside the loop, so two matching approvals mean two saves of the
				// same working copy, each with the action found for its approval.
				workItemService.saveWorkItem2(workitem, null, actionId != null ? actionId.getStringIdentifier() : null);
			}
		}

		logger.trace(CLAZZ, "postUpdateApprovalRecord", Util.paramsToString(params));

		return dto;
	}

	/**
	 * Linear search of the actions the workflow offers from state, comparing string identifiers
	 * exactly, unlike the case-insensitive approval matching. Returns the first match, or null
	 * when the action is not available from that state.
	 */
	private Identifier<IWorkflowAction> getAction(IWorkflowInfo info, Identifier<IState> state, String actionIdString) {
		logger.trace(CLAZZ, "getAction", Util.paramsToString(info, state, actionIdString));

		Identifier<IWorkflowAction>[] actions = info.getActionIds(state);
		for (int i = 0; i < actions.length; i++)
			if (actions[i].getStringIdentifier().equals(actionIdString)) {
				logger.trace(CLAZZ, "getAction", Util.paramsToString(info, state, actionIdString));
				return actions[i];
			}
		logger.trace(CLAZZ, "getAction", Util.paramsToString(info, state, actionIdString));
		return null;
	}

	/**
	 * Builds a handle from the item type registered under itemTypeName in packageURI plus the
	 * parsed itemId UUID; nothing is fetched from the repository here.
	 */
	protected static IItemHandle createItemHandle(String itemTypeName, String packageURI, String itemId) {
		logger.trace(ApprovalRestService.class, "createItemHandle", Util.paramsToString(itemTypeName, packageURI));

		IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, packageURI);
		IItemHandle itemHandle = itemType.createItemHandle(UUID.valueOf(itemId), null);

		logger.trace(ApprovalRestService.class, "createItemHandle", Util.paramsToString(itemTypeName, packageURI));

		return itemHandle;
	}

	/**
	 * Fetches the project area with all its properties, given its UUID string.
	 */
	protected IProjectArea getProjectArea(String itemId) throws TeamRepositoryException {
		IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId), null);
		IProjectArea area = (IProjectArea) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
		return area;
	}

	/**
	 * Finds a project area by exact name. The query asks for one result only, so when several
	 * areas share a name the first one the query service returns is fetched. Returns null when the
	 * name is null or nothing matches.
	 */
	protected IProjectArea getProjectAreaByName(String projectAreaName) throws TeamRepositoryException {
		logger.trace(ApprovalRestService.class, "getProjectAreaByName", Util.paramsToString(projectAreaName));

		if (projectAreaName != null) {
			BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(model);
			query.filter(model.name()._eq(projectAreaName));
			IItemQueryPage page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, 1);
			List<IItemHandle> itemHandles = page.getItemHandles();
			if (itemHandles.size() > 0) {
				logger.trace(ApprovalRestService.class, "getProjectAreaByName", Util.paramsToString(projectAreaName));

				return (IProjectArea) getService(IRepositoryItemService.class).fetchItem(itemHandles.get(0), null);
			}
		}
		logger.trace(ApprovalRestService.class, "getProjectAreaByName", Util.paramsToString(projectAreaName));

		return null;
	}

	/**
	 * Turns the request's type name, package URI and id into a handle and hands the whole read to
	 * computeApprovalDTO.
	 */
	@Override
	public ApprovalDTO getApprovalDTO(ParamsGetApprovalDTO params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getApprovalDTO", Util.paramsToString(params));

		IItemHandle artifactHandle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);

		logger.trace(CLAZZ, "getApprovalDTO", Util.paramsToString(params));

		return computeApprovalDTO(artifactHandle);
	}

	/**
	 * Builds the per-artifact view: related id and type name, display name, the creator of the
	 * review work item, one entry per approval and a summary of counts. The name is set only for
	 * versioned plans, cases and suites. Without a review work item the DTO has only zeroed
	 * counts, with no entries and no originator.
	 */
	private ApprovalDTO computeApprovalDTO(IItemHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "computeApprovalDTO", Util.paramsToString(handle));

		ApprovalDTO dto = RestFactory.eINSTANCE.createApprovalDTO();
		dto.setRelatedItemId(handle.getItemId().getUuidValue());
		dto.setRelatedArtifactType(handle.getItemType().getName());

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// A versioned item does not carry the name itself; a second fetch of the plan, case or
		// suite it points to supplies it.
		if (IVersionedTestPlan.ITEM_TYPE.equals(handle.getItemType())) {
			IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) rSvc.fetchItem(handle, null);
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(versionedTestPlan.getTestPlan(), null);
			dto.setName(testPlan.getName());
		} else if (IVersionedTestCase.ITEM_TYPE.equals(handle.getItemType())) {
			IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc.fetchItem(handle, null);
			ITestCase testcase = (ITestCase) rSvc.fetchItem(versionedTestCase.getTestCase(), null);
			dto.setName(testcase.getName());
		} else if (IVersionedTestSuite.ITEM_TYPE.equals(handle.getItemType())) {
			IVersionedTestSuite versionedTestSuite = (IVersionedTestSuite) rSvc.fetchItem(handle, null);
			ITestSuite suite = (ITestSuite) rSvc.fetchItem(versionedTestSuite.getTestSuite(), null);
			dto.setName(suite.getName());
		}

		SummaryDTO summaryDto = RestFactory.eINSTANCE.createSummaryDTO();

		IApprovalService approvalSvc = getApprovalService();
		IWorkItem workitem = approvalSvc.findReviewWorkItem(handle);
		if (workitem == null) {
			summaryDto.setReviewNum(0);
			summaryDto.setNotReviewNum(0);
			summaryDto.setReviewTotal(0);
			summaryDto.setApproveNum(0);
			summaryDto.setRejectNum(0);
			summaryDto.setApprovalTotal(0);
			dto.setSummary(summaryDto);

			logger.trace(CLAZZ, "computeApprovalDTO", Util.paramsToString(handle));
			return dto;
		}

		dto.setOriginator(toContributorDTO(workitem.getCreator()));

		// For each type, the Num fields count approved and rejected records while the Total counts
		// every record of that type in any state. Example: three approval records, one approved,
		// one rejected, one pending, give approveNum 1, rejectNum 1 and approvalTotal 3; review
		// records feed reviewNum, notReviewNum and reviewTotal the same way.
		int reviewApp = 0;
		int reviewRej = 0;
		int approvalApp = 0;
		int approvalRej = 0;
		int reviewTotal = 0;
		int approvalTotal = 0;

		for (IApproval approval : workitem.getApprovals().getContents()) {
			ApprovalEntryDTO entryDto = RestFactory.eINSTANCE.createApprovalEntryDTO();
			// The cast to the Approval model class exposes the descriptor id and the internal id
			// that addApprovalRecord stamped.
			entryDto.setId(((Approval) approval).getDescriptorId());
			entryDto.setInternalApprovalUUID(((Approval) approval).getInternalId());
			entryDto.setName(approval.getDescriptor().getName());
			entryDto.setApprovalType(approval.getDescriptor().getTypeIdentifier());
			entryDto.setDate(approval.getDescriptor().getDueDate());
			entryDto.setOwner(toContributorDTO(approval.getApprover()));
			entryDto.setStatus(approval.getStateIdentifier());

			// Every comment on the work item whose creator is this approver is checked, and each
			// match overwrites the one before, so the entry ends up with the last such comment in
			// list order; a contributor with two records gets that same comment on both.
			for (IComment comment : workitem.getComments().getContents()) {
				if (comment.getCreator().getItemId().getUuidValue().equalsIgnoreCase(approval.getApprover().getItemId().getUuidValue())) {
					entryDto.setComment(comment.getHTMLContent().getXMLText());
				}
			}
			if (entryDto.getApprovalType().equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
				if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
					approvalApp++;
				} else if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
					approvalRej++;
				}
				approvalTotal++;
			} else if ((entryDto.getApprovalType().equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier()))) {
				if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
					reviewApp++;
				} else if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
					reviewRej++;
				}
				reviewTotal++;
			}
			// Entries of any type other than review and approval still appear in the results, they
			// are only left out of the counts.
			dto.getApprovalResults().add(entryDto);
		}

		summaryDto.setReviewNum(reviewApp);
		summaryDto.setNotReviewNum(reviewRej);
		summaryDto.setReviewTotal(reviewTotal);
		summaryDto.setApproveNum(approvalApp);
		summaryDto.setRejectNum(approvalRej);
		summaryDto.setApprovalTotal(approvalTotal);
		dto.setSummary(summaryDto);

		logger.trace(CLAZZ, "computeApprovalDTO", Util.paramsToString(handle));

		return dto;
	}

	/**
	 * Groups approvals by the calendar month of their descriptor due date, giving one HistoryDTO
	 * per month with its entries and a summary counted as in computeApprovalDTO. Returns null
	 * rather than an empty array when the artifact has no review work item.
	 */
	@Override
	public HistoryDTO[] getApprovalHistoryDTO(ParamsGetApprovalHistoryDTO params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getApprovalHistoryDTO", Util.paramsToString(params));

		TreeMap<String, HistoryDTO> map = new TreeMap<String, HistoryDTO>();

		IItemHandle artifactHandle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);

		IApprovalService approvalSvc = getApprovalService();
		IWorkItem workitem = approvalSvc.findReviewWorkItem(artifactHandle);
		if (workitem == null) {

			logger.trace(CLAZZ, "getApprovalHistoryDTO", Util.paramsToString(params));
			return null;
		}

		// Taken once, so every approval without a due date lands in the same bucket, the current
		// month.
		Timestamp curTime = new Timestamp(new Date().getTime());

		for (IApproval approval : workitem.getApprovals().getContents()) {
			Timestamp time = approval.getDescriptor().getDueDate();
			if (time == null) {
				time = curTime;
			}

			// The key puts the four-digit year before the zero-padded two-digit month, so the
			// TreeMap's string order is time order and the returned array runs oldest month first;
			// the name is a display label formatted in the default locale and time zone.
			String key = new SimpleDateFormat("yyyyMM").format(time);
			String name = new SimpleDateFormat("MMMM yyyy").format(time);

			ApprovalEntryDTO entryDto = RestFactory.eINSTANCE.createApprovalEntryDTO();
			entryDto.setApprovalType(approval.getDescriptor().getTypeIdentifier());
			entryDto.setDate(time);
			entryDto.setOwner(toContributorDTO(approval.getApprover()));
			entryDto.setStatus(approval.getStateIdentifier());

			// The first approval seen in a month creates that month's HistoryDTO with a zeroed
			// summary; later ones in the same month reuse it through the map.
			HistoryDTO dto = map.get(key);
			if (dto == null) {
				dto = RestFactory.eINSTANCE.createHistoryDTO();
				dto.setName(name);
				SummaryDTO summaryDto = RestFactory.eINSTANCE.createSummaryDTO();
				summaryDto.setApprovalTotal(0);
				summaryDto.setApproveNum(0);
				summaryDto.setNotReviewNum(0);
				summaryDto.setRejectNum(0);
				summaryDto.setReviewNum(0);
				summaryDto.setReviewTotal(0);
				dto.setSummary(summaryDto);
			}
			dto.getApprovalResults().add(entryDto);

			SummaryDTO summaryDto = dto.getSummary();
			// Every record raises its type's total by one, and approved or rejected ones also
			// raise their own counter; an approved approval-type record adds one to both
			// approveNum and approvalTotal.
			if (entryDto.getApprovalType().equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
				if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
					summaryDto.setApproveNum(summaryDto.getApproveNum() + 1);
					summaryDto.setApprovalTotal(summaryDto.getApprovalTotal() + 1);
				} else if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
					summaryDto.setRejectNum(summaryDto.getRejectNum() + 1);
					summaryDto.setApprovalTotal(summaryDto.getApprovalTotal() + 1);
				} else {
					summaryDto.setApprovalTotal(summaryDto.getApprovalTotal() + 1);
				}
			} else if (entryDto.getApprovalType().equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
				if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
					summaryDto.setReviewNum(summaryDto.getReviewNum() + 1);
					summaryDto.setReviewTotal(summaryDto.getReviewTotal() + 1);
				} else if (entryDto.getStatus().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
					summaryDto.setNotReviewNum(summaryDto.getNotReviewNum() + 1);
					summaryDto.setReviewTotal(summaryDto.getReviewTotal() + 1);
				} else {
					summaryDto.setReviewTotal(summaryDto.getReviewTotal() + 1);
				}
			}
			dto.setSummary(summaryDto);
			// Putting the same key again leaves an existing bucket in place and stores a newly
			// made one.
			map.put(key, dto);
		}

		logger.trace(CLAZZ, "getApprovalHistoryDTO", Util.paramsToString(params));

		return map.values().toArray(new HistoryDTO[map.values().size()]);
	}

	/**
	 * Removes every approval whose approver UUID equals params.owner, ignoring case, after
	 * asserting the edit permission. Like the update path it needs an existing review work item.
	 * The work item is saved even when no approval matched.
	 */
	@Override
	public ApprovalEntryDTO postDeleteApprovalRecord(ParamsDeleteApprovalRecord params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postDeleteApprovalRecord", Util.paramsToString(params));

		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.process.approval.save", "edit");

		IWorkItemServer workItemService = getService(IWorkItemServer.class);

		ApprovalEntryDTO dto = RestFactory.eINSTANCE.createApprovalEntryDTO();
		IItemHandle artifactHandle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);

		IApprovalService approvalSvc = getApprovalService();
		IWorkItem workitem = (IWorkItem) approvalSvc.findReviewWorkItem(artifactHandle).getWorkingCopy();

		// Iterating over a copy lets remove change the live contents without disturbing the loop;
		// each removal goes through the approval's descriptor.
		for (IApproval approval : new ArrayList<IApproval>(workitem.getApprovals().getContents())) {
			if (approval.getApprover().getItemId().getUuidValue().equalsIgnoreCase(params.owner)) {
				workitem.getApprovals().remove(approval.getDescriptor());
			}
		}

		workItemService.saveWorkItem2(workitem, null, null);

		logger.trace(CLAZZ, "postDeleteApprovalRecord", Util.paramsToString(params));

		return dto;
	}

	/**
	 * Runs each query listed under querys in params.operationJson through the test plan REST
	 * service and merges all hits into one array. An unset operationJson raises a
	 * TeamRepositoryException with a localized message; JSON with no querys array, or text that
	 * fails to parse, yields null.
	 */
	@Override
	public TestArtifactWorkItemSummaryDTO[] postExecuteQuery(ParamsPostQuery params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postExecuteQuery", Util.paramsToString(params));

		if (!com.ibm.rqm.planning.common.service.rest.RestUtils.isParameterSet(params.operationJson)) {
			throw new TeamRepositoryException(Messages.getClientString("Process_ApprovalRestService_2"));
		}
		try {
			JSONObject operations = JSONObject.parse(new StringReader(params.operationJson));

			JSONArray querys = (JSONArray) operations.get("querys");

			if (querys != null) {
				// Ordered by the work-item summary's modified time, newest first because the
				// comparison is negated. The comparator is the set's only idea of equality, so
				// results whose modified times compare equal count as one and only the first added
				// is kept.
				Set<TestArtifactWorkItemSummaryDTO> results = new TreeSet<TestArtifactWorkItemSummaryDTO>(new Comparator<TestArtifactWorkItemSummaryDTO>() {

					@Override
					public int compare(TestArtifactWorkItemSummaryDTO o1, TestArtifactWorkItemSummaryDTO o2) {
						return -1 * o1.getWorkItemSummary().getModified().compareTo(o2.getWorkItemSummary().getModified());
					}
				});
				// Each entry has to carry jsonQuery, projectAreaItemId and name; each query
				// returns at most 100 hits, so n queries give at most 100 times n results before
				// merging.
				for (int i = 0; i < querys.size(); i++) {
					JSONObject obj = (JSONObject) querys.get(i);
					IQueryRestService.ParmsPostExecute queryParams = new IQueryRestService.ParmsPostExecute();
					queryParams.jsonQuery = obj.get("jsonQuery").toString();
					queryParams.maxResults = 100;
					queryParams.projectAreaItemId = obj.get("projectAreaItemId").toString();
					final String name = obj.get("name").toString();
					long started = System.currentTimeMillis();
					logger.trace(CLAZZ, "postExecuteQuery", MessageFormat.format("Begin executing query: {0}", name));
					TestArtifactWorkItemSummaryDTO[] workDTO = getService(ITestPlanRestService.class).postExecuteQuery(queryParams);
					logger.trace(CLAZZ, "postExecuteQuery", MessageFormat.format("Finished executing query: {0} in {1}ms", name, System.currentTimeMillis() - started));

					// A null or empty answer from one query adds nothing, and the loop goes on to
					// the next query.
					if ((workDTO != null) && (workDTO.length > 0)) {
						results.addAll(Arrays.asList(workDTO));
					}
				}

				logger.trace(CLAZZ, "postExecuteQuery", Util.paramsToString(params));
				return results.toArray(new TestArtifactWorkItemSummaryDTO[results.size()]);
			}
			logger.trace(CLAZZ, "postExecuteQuery", Util.paramsToString(params));
			return null;
		} catch (IOException e) {
			logger.trace(CLAZZ, "postExecuteQuery", e.getMessage(), e);

			logger.trace(CLAZZ, "postExecuteQuery", Util.paramsToString(params));
			return null;
		}
	}

	/**
	 * Wraps each work-item summary in a TestArtifactWorkItemSummaryDTO with exactly one link type
	 * whose display name is name, appending them to results in input order.
	 */
	private void toSummaryDTOs(List<TestArtifactWorkItemSummaryDTO> results, String name, WorkItemSummaryDTO[] wiSummaryDTOs) {
		logger.trace(CLAZZ, "toSummaryDTOs", Util.paramsToString(results, name, wiSummaryDTOs));

		for (WorkItemSummaryDTO dto : wiSummaryDTOs) {
			TestArtifactWorkItemSummaryDTO summaryDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestArtifactWorkItemSummaryDTO();
			summaryDTO.setWorkItemSummary(dto);
			TestArtifactLinkTypeDTO linkTypeDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestArtifactLinkTypeDTO();
			linkTypeDTO.setDisplayName(name);
			summaryDTO.getLinkTypeDTOs().add(linkTypeDTO);
			results.add(summaryDTO);

			logger.trace(CLAZZ, "toSummaryDTOs", Util.paramsToString(results, name, wiSummaryDTOs));
		}
	}

	/**
	 * Adds dashboard messages for owner from one test case's review work item. An approval held by
	 * owner that is still pending goes to reviews or approvals by its type. Every other approval,
	 * owner's own decided ones included, counts only when owner also owns the test case, and then
	 * goes to rejected or approved by its state. Example: owner owns the case and another
	 * contributor approved it, so one message lands in approved.
	 */
	private void findReviewerForTestCase(IVersionedTestCase versionableTestcase, String owner, ApprovalNotifyDTO dto) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findReviewerForTestCase", Util.paramsToString(versionableTestcase, owner, dto));

		IApprovalService approvalSvc = getApprovalService();
		IWorkItem workitem = approvalSvc.findReviewWorkItem(versionableTestcase);

		if (workitem == null) {
			logger.trace(CLAZZ, "findReviewerForTestCase", Util.paramsToString(versionableTestcase, owner, dto));
			return;
		}
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (IApproval approval : workitem.getApprovals().getContents()) {
			// The test case is fetched once per approval to fill the message fields.
			ITestCase testcase = (ITestCase) rSvc.fetchItem(versionableTestcase.getTestCase(), null);
			if (approval.getApprover().getItemId().getUuidValue().equalsIgnoreCase(owner)
					&& approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.PENDING_STATE.getIdentifier())) {
				NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
				// Messages carry the artifact's numeric id as text and the work item's summary as
				// plain text.
				message.setArtifactId(String.valueOf(testcase.getId()));
				message.setArtifactName(testcase.getName());
				message.setArtifactType("TestCase");
				message.setWorkitemId(String.valueOf(workitem.getId()));
				message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

				if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
					dto.getReviews().add(message);
				} else if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
					dto.getApprovals().add(message);
				}
			} else {
				if (testcase.getOwner().getItemId().getUuidValue().equalsIgnoreCase(owner)) {
					NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
					message.setArtifactId(String.valueOf(testcase.getId()));
					message.setArtifactName(testcase.getName());
					message.setArtifactType("TestCase");
					message.setWorkitemId(String.valueOf(workitem.getId()));
					message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

					if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
						dto.getRejected().add(message);
					} else if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
						dto.getApproved().add(message);
					}
				}
			}
		}
		logger.trace(CLAZZ, "findReviewerForTestCase", Util.paramsToString(versionableTestcase, owner, dto));
	}

	/**
	 * Same rules as findReviewerForTestCase, applied to a test plan with messages labelled
	 * TestPlan: owner's pending approvals sorted by type, and decided approvals on plans owner
	 * owns sorted by state.
	 */
	private void findReviewerForTestPlan(IVersionedTestPlan versionableTestPlan, String owner, ApprovalNotifyDTO dto) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findReviewerForTestPlan", Util.paramsToString(versionableTestPlan, owner, dto));

		IApprovalService approvalSvc = getApprovalService();
		IWorkItem workitem = approvalSvc.findReviewWorkItem(versionableTestPlan);

		if (workitem == null) {
			logger.trace(CLAZZ, "findReviewerForTestPlan", Util.paramsToString(versionableTestPlan, owner, dto));
			return;
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (IApproval approval : workitem.getApprovals().getContents()) {
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(versionableTestPlan.getTestPlan(), null);
			if (approval.getApprover().getItemId().getUuidValue().equalsIgnoreCase(owner)
					&& approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.PENDING_STATE.getIdentifier())) {
				NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
				message.setArtifactId(String.valueOf(testPlan.getId()));
				message.setArtifactName(testPlan.getName());
				message.setArtifactType("TestPlan");
				message.setWorkitemId(String.valueOf(workitem.getId()));
				message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

				if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
					dto.getReviews().add(message);
				} else if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
					dto.getApprovals().add(message);
				}
			} else {
				if (testPlan.getOwner().getItemId().getUuidValue().equalsIgnoreCase(owner)) {
					NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
					message.setArtifactId(String.valueOf(testPlan.getId()));
					message.setArtifactName(testPlan.getName());
					message.setArtifactType("TestPlan");
					message.setWorkitemId(String.valueOf(workitem.getId()));
					message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

					if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
						dto.getRejected().add(message);
					} else if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
						dto.getApproved().add(message);
					}
				}
			}
		}
		logger.trace(CLAZZ, "findReviewerForTestPlan", Util.paramsToString(versionableTestPlan, owner, dto));
	}

	/**
	 * Same rules as findReviewerForTestCase, applied to a test suite with messages labelled
	 * TestSuite.
	 */
	private void findReviewerForTestSuite(IVersionedTestSuite vSuite, String owner, ApprovalNotifyDTO dto) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findReviewerForTestSuite", Util.paramsToString(vSuite, owner, dto));

		IWorkItem workitem = getApprovalService().findReviewWorkItem(vSuite);

		if (workitem == null) {
			logger.trace(CLAZZ, "findReviewerForTestSuite", Util.paramsToString(vSuite, owner, dto));
			return;
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		for (IApproval approval : workitem.getApprovals().getContents()) {
			ITestSuite testSuite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null);
			if (approval.getApprover().getItemId().getUuidValue().equalsIgnoreCase(owner)
					&& approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.PENDING_STATE.getIdentifier())) {
				NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
				message.setArtifactId(String.valueOf(testSuite.getId()));
				message.setArtifactName(testSuite.getName());
				message.setArtifactType("TestSuite");
				message.setWorkitemId(String.valueOf(workitem.getId()));
				message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

				if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.REVIEW_TYPE.getIdentifier())) {
					dto.getReviews().add(message);
				} else if (approval.getDescriptor().getTypeIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVAL_TYPE.getIdentifier())) {
					dto.getApprovals().add(message);
				}
			} else {
				if (testSuite.getOwner().getItemId().getUuidValue().equalsIgnoreCase(owner)) {
					NotifyMessageDTO message = RestFactory.eINSTANCE.createNotifyMessageDTO();
					message.setArtifactId(String.valueOf(testSuite.getId()));
					message.setArtifactName(testSuite.getName());
					message.setArtifactType("TestSuite");
					message.setWorkitemId(String.valueOf(workitem.getId()));
					message.setWorkitemSummary(workitem.getHTMLSummary().getPlainText());

					if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.REJECTED_STATE.getIdentifier())) {
						dto.getRejected().add(message);
					} else if (approval.getStateIdentifier().equalsIgnoreCase(WorkItemApprovals.APPROVED_STATE.getIdentifier())) {
						dto.getApproved().add(message);
					}
				}
			}
		}
		logger.trace(CLAZZ, "findReviewerForTestSuite", Util.paramsToString(vSuite, owner, dto));
	}

	/**
	 * Builds the dashboard for one contributor by walking every versioned test plan, then every
	 * test case, then every test suite, and letting the matching findReviewerFor method append
	 * messages. Each list in the DTO therefore holds plan messages first, then case, then suite.
	 * Each artifact costs one review work item lookup plus one fetch per approval.
	 */
	private ApprovalNotifyDTO createApprovalNotifyDTO(String owner) throws TeamRepositoryException {
		logger.trace(CLAZZ, "createApprovalNotifyDTO", Util.paramsToString(owner));

		ApprovalNotifyDTO dto = RestFactory.eINSTANCE.createApprovalNotifyDTO();

		ITestPlanService testPlanService = getService(ITestPlanService.class);
		IVersionedTestPlan[] testPlans;
		int length = (testPlans = testPlanService.findAllTestPlansAsVersionable(null, false)).length;
		for (int i = 0; i < length; i++) {
			IVersionedTestPlan testplan = testPlans[i];
			findReviewerForTestPlan(testplan, owner, dto);
		}
		ITestCaseService testCaseService = getService(ITestCaseService.class);
		IVersionedTestCase[] testCases;
		length = (testCases = testCaseService.findAllTestCasesAsVersionable(null, false)).length;
		for (int i = 0; i < length; i++) {
			IVersionedTestCase testcase = testCases[i];
			findReviewerForTestCase(testcase, owner, dto);
		}

		ITestSuiteQueryService testSuiteService = getService(ITestSuiteQueryService.class);
		IVersionedTestSuite[] vSuites = testSuiteService.findAllTestSuite(false, null);

		length = vSuites.length;
		for (int i = 0; i < length; i++) {
			IVersionedTestSuite testSuite = vSuites[i];
			findReviewerForTestSuite(testSuite, owner, dto);
		}
		logger.trace(CLAZZ, "createApprovalNotifyDTO", Util.paramsToString(owner));

		return dto;
	}

	/**
	 * params.owner is the contributor UUID string matched against approvers and artifact owners.
	 */
	@Override
	public ApprovalNotifyDTO getApprovalDashboardDTO(ParamsGetApprovalDashboardDTO params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getApprovalDashboardDTO", Util.paramsToString(params));

		logger.trace(CLAZZ, "getApprovalDashboardDTO", Util.paramsToString(params));

		return createApprovalNotifyDTO(params.owner);
	}

	/**
	 * Applies a JSON object of operations in a fixed order: every remove entry, then add, then
	 * update, each sent to the single-record method with the batch's processArea, so those
	 * methods' permission checks still apply. An entry without artifactItemId reuses the id of the
	 * entry before it, across all three arrays. Example: removes A then one without an id, then an
	 * add without an id, all act on A and A is returned.
	 */
	@Override
	public String postBatchUpdate(ParamsPostBatchUpdate params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postBatchUpdate", Util.paramsToString(params));

		if (params.operationJson == null) {
			return null;
		}

		String itemId = null;
		try {
			JSONObject operations = JSONObject.parse(new StringReader(params.operationJson));

			JSONArray deletes = (JSONArray) operations.get("remove");
			if (deletes != null) {
				for (int i = 0; i < deletes.size(); i++) {
					JSONObject obj = (JSONObject) deletes.get(i);
					ParamsDeleteApprovalRecord parameters = new ParamsDeleteApprovalRecord();
					// itemId starts null, so a first entry without artifactItemId passes a null id
					// on.
					parameters.artifactItemId = (obj.get("artifactItemId") == null) ? itemId : obj.get("artifactItemId").toString();
					parameters.artifactItemTypeName = obj.get("artifactItemTypeName").toString();
					parameters.artifactPackageUri = obj.get("artifactPackageUri").toString();
					parameters.owner = obj.get("owner").toString();
					parameters.processArea = params.processArea;

					itemId = parameters.artifactItemId;

					postDeleteApprovalRecord(parameters);
				}
			}

			JSONArray adds = (JSONArray) operations.get("add");
			if (adds != null) {
				for (int i = 0; i < adds.size(); i++) {
					JSONObject obj = (JSONObject) adds.get(i);
					ParamsPostApprovalRecord parameters = new ParamsPostApprovalRecord();
					// approvalType, the artifact fields, originator, owner and
					// approvalInternalUUID are required keys, since toString is called on whatever
					// get returns; projectAreaName and summary are optional.
					parameters.approvalType = obj.get("approvalType").toString();
					parameters.artifactItemId = (obj.get("artifactItemId") == null) ? itemId : obj.get("artifactItemId").toString();
					parameters.artifactItemTypeName = obj.get("artifactItemTypeName").toString();
					parameters.artifactPackageUri = obj.get("artifactPackageUri").toString();
					parameters.originator = obj.get("originator").toString();
					parameters.owner = obj.get("owner").toString();
					parameters.approvalInternalUUID = obj.get("approvalInternalUUID").toString();
					parameters.processArea = params.processArea;

					if (obj.get("projectAreaName") != null) {
						parameters.projectAreaName = obj.get("projectAreaName").toString();
					}
					if (obj.get("summary") != null) {
						parameters.summary = obj.get("summary").toString();
					}
					itemId = parameters.artifactItemId;

					postApprovalRecord(parameters);
				}
			}

			JSONArray updates = (JSONArray) operations.get("update");
			if (updates != null) {
				for (int i = 0; i < updates.size(); i++) {
					JSONObject obj = (JSONObject) updates.get(i);
					ParamsPostUpdateApprovalRecord parameters = new ParamsPostUpdateApprovalRecord();
					parameters.artifactItemId = (obj.get("artifactItemId") == null) ? itemId : obj.get("artifactItemId").toString();
					parameters.artifactItemTypeName = obj.get("artifactItemTypeName").toString();
					parameters.artifactPackageUri = obj.get("artifactPackageUri").toString();
					parameters.owner = obj.get("owner").toString();
					// status is required here, and comment and projectAreaName are optional; no
					// dueDate is read, so postUpdateApprovalRecord records the current time.
					parameters.status = obj.get("status").toString();
					parameters.approvalInternalUUID = obj.get("approvalInternalUUID").toString();

					if (obj.get("comment") != null) {
						parameters.comment = obj.get("comment").toString();
					}
					if (obj.get("projectAreaName") != null) {
						parameters.projectAreaName = obj.get("projectAreaName").toString();
					}
					itemId = parameters.artifactItemId;

					parameters.processArea = params.processArea;

					postUpdateApprovalRecord(parameters);
				}
			}
		} catch (IOException e) {
			// Only the JSON parse can throw IOException, and it runs before any operation, so a
			// parse failure is traced and the method returns null.
			logger.trace(CLAZZ, "postBatchUpdate", e.getMessage(), e);
		}

		logger.trace(CLAZZ, "postBatchUpdate", Util.paramsToString(params));

		return itemId;
	}

	/**
	 * Applies a JSON array of approval commands to the artifact's review work item, then moves
	 * that work item's workflow to match the artifact's state, all in a single save. Each
	 * command's modify call returns audit messages, which are logged against the artifact only
	 * after the save. Returns the artifact's UUID string, or null when operationJson is null;
	 * parse errors are rethrown as TeamRepositoryException.
	 */
	@Override
	public String postBatchUpdate2(ParamsPostBatchUpdate params) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "postBatchUpdate2");

		if (params.operationJson == null) {
			return null;
		}

		try {
			JSONArray operationJSON = JSONArray.parse(new StringReader(params.operationJson));

			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

			String artifactState = null;

			// Get artifact's state
			IItemHandle handle = createItemHandle(params.artifactItemTypeName, params.artifactPackageUri, params.artifactItemId);
			IItemType itemType = handle.getItemType();
			if (IVersionedTestPlan.ITEM_TYPE.equals(itemType)) {
				IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
				ITestPlanHandle tpHandle = versionedTestPlan.getTestPlan();
				// Only the state property is requested from the plan, case or suite; nothing else
				// of that item is read.
				ITestPlan tp = (ITestPlan) rSvc.fetchItem(tpHandle, new String[] { ITestPlan.STATE_PROPERRTY });
				artifactState = tp.getState();
			} else if (IVersionedTestCase.ITEM_TYPE.equals(itemType)) {
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
				ITestCaseHandle tcHandle = versionedTestCase.getTestCase();
				ITestCase tc = (ITestCase) rSvc.fetchItem(tcHandle, new String[] { ITestCase.STATE_PROPERTY });
				artifactState = tc.getState();
			} else if (IVersionedTestSuite.ITEM_TYPE.equals(itemType)) {
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
				ITestSuiteHandle suiteH = vTestSuite.getTestSuite();
				ITestSuite testSuite = (ITestSuite) rSvc.fetchItem(suiteH, new String[] { ITestSuite.STATE_PROPERTY });
				artifactState = testSuite.getState();
			}

			// Find review work item. Create one if necessary.
			IApprovalService apprSvc = getApprovalService();

			IWorkItem workItem = apprSvc.findReviewWorkItem(handle);
			if (workItem == null) {
				workItem = apprSvc.createReviewWorkItem(handle);
			}

			// The commands and the save below act on this working copy, never on the fetched item
			// itself.
			workItem = (IWorkItem) workItem.getWorkingCopy();

			// Keep track of the state before making any changes to the
			// workItem.
			Identifier<IState> wiState = workItem.getState2();
			String wiStateString = wiState.getStringIdentifier();

			// Do approval command actions.
			ApprovalCommand[] commands = ApprovalCommand.createMultiple(operationJSON, rSvc);
			// Commands run in array order against the same working copy, and every message they
			// return is kept for auditing; the permission service is handed to each command.
			List<String> auditEvents = new ArrayList<String>();
			IPermissionService permSvc = getService(IPermissionService.class);
			for (ApprovalCommand command : commands) {
				auditEvents.addAll(command.modify(workItem, permSvc));
			}

			// Set default action
			String action = null;

			// Review WI state logic
			if (artifactState.equals(ARTIFACT_STATE_NEW) || artifactState.equals(ARTIFACT_STATE_UNDER_REVIEW)) {
				if (wiStateString.equals(WI_STATE_RESOLVED)) {
					action = REOPEN;
				}
			} else if ((artifactState.equals(ARTIFACT_STATE_APPROVED) || artifactState.equals(ARTIFACT_STATE_RETIRED))) {
				if (!wiStateString.equals(WI_STATE_RESOLVED)) {
					action = RESOLVE;
				}
			}

			// When the commands produced no messages and no state change is needed, nothing is
			// saved and no audit event is created.
			if (!auditEvents.isEmpty() || action != null) {
				// Save the Work Item and apply the appropriate state change
				// action if applicable
				getService(IWorkItemServer.class).saveWorkItem2(workItem, null, action);

				// Log audit events if applicable
				IAuditEventService adtSvc = getService(IAuditEventService.class);
				for (String eventMsg : auditEvents) {
					// Events are created one per message, in command order, and only once the save
					// has returned.
					adtSvc.createEvent(handle, eventMsg);
				}
			}
			// The artifact id is returned whether or not a save happened.
			return handle.getItemId().getUuidValue();
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		} finally {
			logger.traceExit(CLAZZ, "postBatchUpdate2");
		}
	}

	/**
	 * Fetches the contributor behind the handle and converts it through the shared
	 * ContributorDTOManager; each call is one repository fetch, and computeApprovalDTO makes one
	 * per approval plus one for the originator.
	 */
	public ContributorDTO toContributorDTO(IContributorHandle contribHandle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "toContributorDTO", Util.paramsToString(contribHandle));

		IContributor contributor = (IContributor) getService(IRepositoryItemService.class).fetchItem(contribHandle, null);

		logger.trace(CLAZZ, "toContributorDTO", Util.paramsToString(contribHandle));

		return ContributorDTOManager.getInstance().getContributorDTO(contributor);
	}

	@SuppressWarnings("unused")
	private CommentDTO toCommentDTO(IComment comment) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getCommentDTO", Util.paramsToString(comment));

		CommentDTO commentDTO = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE.createCommentDTO();
		commentDTO.setCreator(toContributorDTO(comment.getCreator()));
		commentDTO.setCreationDate(comment.getCreationDate());
		commentDTO.setContent(comment.getHTMLContent().getXMLText());

		logger.trace(CLAZZ, "getCommentDTO", Util.paramsToString(comment));

		return commentDTO;
	}

	/**
	 * Locates path inside the bundle named in the call and returns its URL; it runs during class
	 * initialization to supply REOPEN_APPROVAL_STATE's icon.
	 */
	private static URL createURL(String path) {
		logger.trace(ApprovalRestService.class, "createURL", Util.paramsToString(path));

		logger.trace(ApprovalRestService.class, "createURL", Util.paramsToString(path));

		return FileLocator.find("com.ibm.team.workitem.common", new Path(path));
	}

	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostBatchUpdate wrapper) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(item, wrapper));

		wrapper.processArea = item.getProcessAreaItemId().getUuidValue();
		String itemId = postBatchUpdate2(wrapper);

		logger.trace(CLAZZ, "save", Util.paramsToString(item, wrapper));

		return new TransactionStatus(Status.OK_STATUS, itemId != null ? UUID.valueOf(itemId) : null, null);
	}

	@Override
	public void linkAdded(IReference link) throws TeamRepositoryException {
	}

	/**
	 * An archived artifact keeps its approvals on its work item: nothing to archive here.
	 */
	public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
	}
}
