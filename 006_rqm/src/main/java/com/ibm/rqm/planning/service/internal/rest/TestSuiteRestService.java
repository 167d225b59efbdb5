/*
 * Serves the REST operations for test suites: it finds versioned suites by item id, numeric id,
 * external id, name, contributor or containing plan, converts them to TestSuiteDTO objects, and
 * creates, edits, bulk-edits, archives, locks and snapshots them. Most writes fill a
 * SaveOperationParameters with the state, workflow type and link type, then run the change inside
 * serverProcess.adviseAndExecute under "com.ibm.rqm.planning.testsuite.save", so process
 * preconditions judge the action list (create, edit, archive, lock, workflow path) before anything
 * is saved. A cancelled operation usually becomes a TeamRepositoryException carrying the report's
 * detailed message. postTestSuite prepares actions and state outside the operation and hands the
 * field-by-field edit to doPostTestSuite inside it, passing the saved item back through
 * saveParams.setItem. Reads go through getTestSuites and testSuiteToDTO, whose
 * ParamsTestSuiteToDTO flags choose which optional parts are resolved.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.ICountSearchService;
import com.ibm.rqm.common.service.IDiffService;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteArchivedEventHandler;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepScriptTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestSuiteArchivedRegistry;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * Implementation of the RESTful service interface
 */
public class TestSuiteRestService extends TestArtifactCountRestCommon implements ITestSuiteRestService {
	public static final String PROP_ELEMENT_TESTCASEITEMID = "testCaseItemId"; //$NON-NLS-1$
	public static final String PROP_ELEMENT_TESTSCRIPTITEMID = "testScriptItemId";  //$NON-NLS-1$

	/**
	 * Artifact type passed to findDefaultRiskProfileByArtifact when a bulk weight change needs the
	 * project's default risk profile.
	 */
	public static final String ARTIFACT_TYPE_TESTSUITE = "com.ibm.rqm.planning.TestSuite"; //$NON-NLS-1$

	/**
	 * Message key that getTestSuites both logs and throws when a request names no suite selector
	 * at all.
	 */
	private static final String PLAN_SUITES_FETCH_ALL_ERROR = "PLAN_SUITES_FETCH_ALL_ERROR"; //$NON-NLS-1$

	/**
	 * Creates or edits the suite through postTestSuiteDTO and wraps the resulting DTO in an OK
	 * transaction status.
	 */
	@Override
	public ITransactionStatus save(TransactionItem item,
			ParamsPostTestSuite wrapper) throws TeamRepositoryException {
		TestSuiteDTO testSuiteDTO = postTestSuiteDTO(wrapper);
		// Checked after the post because doPostTestSuite nulls sectionsOrder when sorting changed
		// nothing, so an unchanged order is removed from the item details just like a missing one.
		if(wrapper.sectionsOrder == null) {
			item.getItemDetail().getAttributes().remove("sectionsOrder"); //$NON-NLS-1$
		}
		// The transaction id is the versionable item id of the saved suite, and the DTO travels as
		// the status payload.
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(testSuiteDTO.getVersionableItemId()), testSuiteDTO);
	}

	/**
	 * A link being added to a suite triggers no work here.
	 */
	@Override
	public void linkAdded(IReference source) throws TeamRepositoryException {
	}

	/**
	 * Looks up suites with getTestSuites and converts each one, using the same request object as
	 * the conversion flags.
	 */
	@Override
	public TestSuiteDTO[] getTestSuiteDTOs(ParamsGetTestSuite params)
			throws TeamRepositoryException {
		//convert to DTO
		IVersionedTestSuite[] vSuites = getTestSuites(params);
		return toDTO(vSuites, params);
	}

	/**
	 * Find specific Test Suite
	 */
	public IVersionedTestSuite[] getTestSuites(ParamsGetTestSuite params)
			throws TeamRepositoryException {

		// look up for specific TestSuite
		ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
		// A revision request is resolved in two steps: the suite is located by itemId, externalId,
		// numeric id or versionableItemId, checked in that order, and findTestSuiteVersion then
		// picks the numbered revision of its ITestSuite; for example revision "3" with an itemId
		// returns version 3 of that suite as a one-element array. Integer.parseInt throws
		// NumberFormatException for a non-numeric revision. With a revision but none of the four
		// keys, an empty array comes back.
		if(null != params.revision){
			//call the version method
			if(params.itemId != null){
				// The handle carries no state id; the revision number alone selects the state.
				ITestSuiteHandle handle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
				IVersionedTestSuite vSuiteRevision = suiteQuerySvc.findTestSuiteVersion(handle, params.includeArchived, Integer.parseInt(params.revision));
				return new IVersionedTestSuite[]{vSuiteRevision};
			}else if(params.externalId != null){
				// The external id is looked up within the project area built from
				// params.processArea before the revision is chosen.
				IVersionedTestSuite vTestSuite = suiteQuerySvc.findTestSuiteByExternalId(
						params.externalId, params.includeArchived, createProjectAreaHandle(params.processArea));
				IVersionedTestSuite vSuiteRevision = suiteQuerySvc.findTestSuiteVersion(
						vTestSuite.getTestSuite(), params.includeArchived, Integer.parseInt(params.revision));
				return new IVersionedTestSuite[]{vSuiteRevision};
			} else if(params.id != null) {
				IVersionedTestSuite vTestSuite = suiteQuerySvc.findTestSuiteById(params.id, params.includeArchived, createProjectAreaHandle(params.processArea));
				IVersionedTestSuite vSuiteRevision = suiteQuerySvc.findTestSuiteVersion(vTestSuite.getTestSuite(), params.includeArchived, Integer.parseInt(params.revision));
				return new IVersionedTestSuite[]{vSuiteRevision};
			}else if(params.versionableItemId != null){
				// The versionable is fetched with no property list; only its suite handle is
				// needed to pick the revision.
				IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle)IVersionedTestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId), null);
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite) getService(IRepositoryItemService.class).fetchItem(vSuiteH, null);
				IVersionedTestSuite vSuiteRevision = suiteQuerySvc.findTestSuiteVersion(
						vTestSuite.getTestSuite(), params.includeArchived, Integer.parseInt(params.revision));
				return new IVersionedTestSuite[]{vSuiteRevision};
			}else {
				return new IVersionedTestSuite[0];
			}
		}
		// Without a revision the first key that is set wins, in this order: itemId, numeric id,
		// versionableItemId, externalId, name, originator/owner, versionedTestPlanItemId. Only the
		// numeric id and external id lookups turn a missing suite into an empty array.
		if (params.itemId != null) {
			//call the current method
			ITestSuiteHandle suiteH = (ITestSuiteHandle)ITestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
			// findVersionedTestSuiteCurrentState maps the ITestSuite handle to its current
			// versionable, honouring includeArchived.
			IVersionedTestSuite vTestSuite = suiteQuerySvc.findVersionedTestSuiteCurrentState(suiteH, params.includeArchived);
			return new IVersionedTestSuite[]{vTestSuite};
		}else if(params.id != null){
			IVersionedTestSuite vTestSuite = suiteQuerySvc.findTestSuiteById(params.id, params.includeArchived, createProjectAreaHandle(params.processArea));
			return vTestSuite != null ? new IVersionedTestSuite[]{vTestSuite} : new IVersionedTestSuite[0];
		}else if (params.versionableItemId != null) {
			// When the built handle carries a state id, fetchState reads that exact state;
			// otherwise fetchItem reads the current one, both with COMPLETE properties.
			IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle)this.getItemHandle(IVersionedTestSuite.ITEM_TYPE, params.versionableItemId, null);
			IVersionedTestSuite vTestSuite = null;
			if(vSuiteH.getStateId() != null) {
				vTestSuite = (IVersionedTestSuite)getItemService().fetchState(vSuiteH, IRepositoryItemService.COMPLETE);
			}else{
				vTestSuite = (IVersionedTestSuite)getItemService().fetchItem(vSuiteH, IRepositoryItemService.COMPLETE);
			}
			return new IVersionedTestSuite[]{vTestSuite};
		} else if(RestUtils.isParameterSet(params.externalId)){
			IVersionedTestSuite vTestSuite = suiteQuerySvc.findTestSuiteByExternalId(params.externalId, params.includeArchived, createProjectAreaHandle(params.processArea));
			return vTestSuite != null ? new IVersionedTestSuite[]{vTestSuite} : new IVersionedTestSuite[0];
		} else if(params.name != null) {
			// A name lookup can return several suites.
			return suiteQuerySvc.findAllTestSuiteByName(params.name, params.includeArchived, createProjectAreaHandle(params.processArea));
		}else if(params.originator != null || params.owner != null) {
			// Either contributor may be absent; its UUID stays null and its handle is still built
			// with that null id and passed to the query together with the other one.
			UUID originatorId =  params.originator != null ? UUID.valueOf(params.originator) : null;
			UUID ownerId =  params.owner != null ? UUID.valueOf(params.owner) : null;
			IContributorHandle originator = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(originatorId, null);
			IContributorHandle owner = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(ownerId, null);
			return suiteQuerySvc.findAllTestSuiteByOwnerOrOriginator(owner, originator, params.includeArchived, createProjectAreaHandle(params.processArea));
		}else if(params.versionedTestPlanItemId != null) {
			// The plan lookup filters archived suites itself in getAllTestSuitesByTestPlan.
			return getAllTestSuitesByTestPlan(params.versionedTestPlanItemId, params.includeArchived);
		} else {

			// No selector was given: the project area name and the caller's user id are logged
			// under PLAN_SUITES_FETCH_ALL_ERROR and the same message is thrown as an
			// IllegalArgumentException, so a request can never fetch every suite of a project.
			IRepositoryItemService repositoryService = getService(IRepositoryItemService.class);
			IProcessArea pa = (IProcessArea)repositoryService.fetchItem(createProjectAreaHandle(params.processArea), null);
			String projectAreaName = pa.getName();
			String userid = this.getAuthenticatedUserId();
			LogUtils.error("com.ibm.rqm.planning.service", PLAN_SUITES_FETCH_ALL_ERROR, new Object[]{projectAreaName, userid}); //$NON-NLS-1$
			throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_SUITES_FETCH_ALL_ERROR, new Object[]{projectAreaName, userid})); //$NON-NLS-1$
		}
	}

	/**
	 * Archives or restores one suite by its versionable UUID, returning at once when the requested
	 * flag already matches isArchived, so a repeated request writes nothing. Archiving runs the
	 * archive, then advises the save operation with the action "archive", then notifies
	 * TestSuiteArchivedRegistry handlers; unarchiving only asserts the "archive" permission on the
	 * suite's process area before calling unarchive. Both paths run inside one transaction.
	 */
	@Override
	public void postArchiveTestSuite(ParamsArchiveSuite params)
			throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle)IVersionedTestSuite.ITEM_TYPE.createItemHandle(params.uuid_versionable, null);
		final IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteH, IRepositoryItemService.COMPLETE);
		if (params.archive == vSuite.isArchived()) {
			return;
		}
		final ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);

		runInTransaction(false, new ITransactionRunnable<IVersionedTestSuite>() {

			@Override
			public IVersionedTestSuite run() throws TeamRepositoryException {
				// The fetched suite is immutable; a working copy is taken inside the transaction
				// before archive or unarchive changes it.
				IVersionedTestSuite vSuiteWorkingCopy = (IVersionedTestSuite) vSuite.getWorkingCopy();
				if (params.archive) {
					// The archive call comes before the process advice, so a cancellation from the
					// advice throws out of the transaction runnable after archive has been called.
					IVersionedTestSuite vArchivedSuite = suiteQuerySvc.archive(vSuiteWorkingCopy);

					IWorkflowService service = getService(IWorkflowService.class);
					SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
					// The state is read from the archived suite's ITestSuite; if the TESTSUITE
					// workflow of the project does not know it, the workflow's initial state is
					// sent to the advisors instead.
					ITestSuite testSuite = (ITestSuite)rSvc.fetchItem(vArchivedSuite.getTestSuite(),null);
					String state = testSuite.getState();
					IProcessArea processArea = (IProcessArea) rSvc.fetchItem(vSuite.getProcessArea(), IRepositoryItemService.COMPLETE);
					IProjectAreaHandle projectArea = processArea.getProjectArea();
					if (! service.isValidState(projectArea , IWorkflowService.WorkflowType.TESTSUITE.name() , state)){
						StateInfo stateInfo = service.getInitialStateInfo(projectArea, IWorkflowService.WorkflowType.TESTSUITE.name());
						state = stateInfo.getId();
					}
					saveParams.addAttribute("state", state); //$NON-NLS-1$
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITE.name()); //$NON-NLS-1$
					saveParams.addAttribute("linkType", "com.ibm.rqm.execution.linktype.relatedsuite"); //$NON-NLS-1$ //$NON-NLS-2$

					IProcessServerService processServerService = getService(IProcessServerService.class);
					IServerProcess serverProcess = processServerService.getServerProcess(processArea);
					final List<String> actions = new ArrayList<String>();
					actions.add("archive"); //$NON-NLS-1$
					// The advised run() body does nothing, so advising only lets preconditions
					// approve or reject the "archive" action for the already archived suite.
					try {
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testsuite.save", saveParams, //$NON-NLS-1$
								processArea) {
							@Override
							public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
									throws TeamRepositoryException {
								return null;
							}

							@Override
							public String[] getActions() throws TeamRepositoryException {
								return actions.toArray(new String[actions.size()]);
							}
						});
					} catch (TeamOperationCanceledException e) {
						// The cancellation is rethrown with the detailed message taken from its
						// operation report.
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}					
					
					//notify archive test suites
					ITestSuiteArchivedEventHandler.ParamsTestSuitesArchived notifyParam = new ITestSuiteArchivedEventHandler.ParamsTestSuitesArchived();
					// Handlers learn which suite was archived and in which project area; this
					// point is reached only after the advice succeeded.
					notifyParam.projectAreaH = projectArea;
					notifyParam.vArchivedSuiteHandles = new IVersionedTestSuite[]{vArchivedSuite};					
					TestSuiteArchivedRegistry.getInstance().notifyHandlers(notifyParam);
					
					return vArchivedSuite;
				} else {
					// Unarchiving bypasses process advice and checks the "archive" action
					// permission directly against the suite's process area.
					IPermissionService permSvc = getService(IPermissionService.class);
					permSvc.assertPermissionProcessAreaHandle(vSuite.getProcessArea(), "com.ibm.rqm.planning.testsuite.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
					return suiteQuerySvc.unarchive(vSuiteWorkingCopy);
				}
			}
		});
	}

	/**
	 * Applies the same change to every suite in params.uids inside one transaction and returns the
	 * saved suites as DTOs in uids order. For each suite it fetches fresh working copies of the
	 * versionable and its ITestSuite, checks the lock, repairs an invalid stored state, picks the
	 * primary and secondary process areas, and advises a bulk save whose run() applies state, team
	 * area, weight, priority, estimate, owner, categories and risk before saving. An exception for
	 * any suite ends the loop and leaves the method.
	 */
	@Override
	public TestSuiteDTO[] postBulkChangeTestSuiteDTO(
            final ParamsPostBulkChangeTestSuite params) throws TeamRepositoryException {
		
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		final IColumnMappingService columnMapperSvc = getService(IColumnMappingService.class);
		final ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
		final IRiskService riskSvc = getService(IRiskService.class);
		final IRiskProfileService riskProfileService = getService(IRiskProfileService.class);
			
		IVersionedTestSuite[] results = runInTransaction(false, new ITransactionRunnable<IVersionedTestSuite[]>() {
			
			@Override
			public IVersionedTestSuite[] run() throws TeamRepositoryException {	
				List<IVersionedTestSuite> lstTestSuite = new ArrayList<IVersionedTestSuite>();
				IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
				
				// Consider parameter 'processArea' as processArea handle.
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea, params.processArea);
				IProcessArea processArea = teamAreaHandle != null ? (IProcessArea)rSvc.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE) : null;
				
				// Each entry of params.uids is a versionable UUID string parsed with UUID.valueOf.
				for (int i = 0; i < params.uids.length; i++) {
					// The handle is built with the versioned test suite item type, and the fetched
					// item is cast to a versioned test suite.
					IItemHandle handle = IVersionedTestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uids[i]), null);
					final IVersionedTestSuite vTestSuite = (IVersionedTestSuite)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();

					// The versionable only references its ITestSuite, so the suite is fetched
					// separately; its working copy is what run() changes.
					ITestSuite suite = (ITestSuite)rSvc.fetchItem(vTestSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
					final ITestSuite testSuite = (ITestSuite) suite.getWorkingCopy();
					final List<String> actions = new ArrayList<String>();
					final List<String> secondaryActions = new ArrayList<String>();
					final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
					
					// When no team area was given, each suite runs in its own process area.
					if(teamAreaHandle == null){
						processArea = (IProcessArea)rSvc.fetchItem(testSuite.getProcessArea(), IRepositoryItemService.COMPLETE);
					}
					// The anonymous operation below needs a final variable, while processArea may
					// be reassigned on the next iteration.
					final IProcessArea finalProcessArea = processArea;
					
					IProcessServerService processServerService = getService(IProcessServerService.class);
					IServerProcess serverProcess = processServerService.getServerProcess(processArea);
					// saveParams starts with the unsaved versionable; run() replaces it with the
					// saved one, which the loop then collects.
					final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>(vTestSuite);
					// The lock check runs against the target state before any change;
					// isWorkflowStateOnlyModified is passed through to it.
					assertArtifactLock(projectArea, testSuite, params.state, params.isWorkflowStateOnlyModified);
					actions.add("edit"); //$NON-NLS-1$

					// fixupInvalidState uses the project area of the suite's current process area,
					// not the bulk target area.
					fixupInvalidState(testSuite, ProcessUtil.getProjectAreaHandle(rSvc, testSuite.getProcessArea()), 
							IWorkflowService.WorkflowType.TESTSUITE.name());
					
					// Only when a team area was given that differs from the suite's own does the
					// suite's current area also have to approve "edit" as a secondary process
					// area.
					if(!RestUtils.sameUUID(processArea.getItemId(), testSuite.getProcessArea().getItemId())){
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea)getItemService().fetchItem(testSuite.getProcessArea(), IRepositoryItemService.COMPLETE));
					}
					
					// When the target state maps to a workflow action, its action path is added so
					// preconditions on that transition also apply.
					String workflowAction = findWorkflowAction(projectArea, testSuite, params.state, IWorkflowService.WorkflowType.TESTSUITE);
					if(workflowAction != null){
						actions.add(IWorkflowService.WorkflowType.TESTSUITE.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
					}
					
					// The state sent to advisors is the suite's state after fixupInvalidState,
					// before run() calls setState.
					saveParams.addAttribute("state", testSuite.getState()); //$NON-NLS-1$
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITE.name()); //$NON-NLS-1$
					saveParams.addAttribute("linkType", "com.ibm.rqm.execution.linktype.relatedsuite"); //$NON-NLS-1$ //$NON-NLS-2$
					saveParams.setBulkChange(true);
					try {
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testsuite.save", saveParams, //$NON-NLS-1$
								finalProcessArea) {
							@Override
							public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
									throws TeamRepositoryException {
								
								// A changed weight re-weights the risk against the project's
								// default profile in the risk block below.
								boolean weightChanged = false;
								// autoLockIfNecessary compares the current state with
								// params.state, so it must run before setState overwrites that
								// state.
								autoLockIfNecessary(getProcessArea(), testSuite, testSuite.getState(), params.state, PlanningPackage.eINSTANCE.getTestSuite_Locked());
								setState(projectArea, testSuite, params.state, IWorkflowService.WorkflowType.TESTSUITE, params.isWebUI);
								
								if(teamAreaHandle != null){
									vTestSuite.setProcessArea(teamAreaHandle);
									testSuite.setProcessArea(teamAreaHandle);
								}
								// Only positive weights are applied, and weightChanged is computed
								// before setWeight so it compares old with new: old 100 and new 80
								// gives true, new 100 gives false.
								if (RestUtils.isParameterSet(params.weight) && params.weight.intValue() > 0) {
									weightChanged = (params.weight.intValue() != testSuite.getWeight());
									testSuite.setWeight(params.weight);
								}
								
								if(RestUtils.isParameterSet(params.priority)){
									testSuite.setPriority(params.priority);
								}
								// Only estimates greater than -2 are written; -2 is also the value
								// buildQueryPredicate uses when no estimate is given.
								if(params.estimate > -2L) {
									testSuite.setEstimate(params.estimate);
								}
								if (RestUtils.isParameterSet(params.ownerId))
									testSuite.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId, null));
								// Categories are updated only when both the category values and
								// their category type ids are given.
								if (RestUtils.isParameterSet(params.categories) && RestUtils.isParameterSet(params.categoryTypeIds)){
									columnMapperSvc.updateCategoriesCollectionNEW(testSuite,
											IColumnMappingService.ArtifactType.TESTSUITE,
											projectArea, params.categoryTypeIds, params.categories, params.sortableCategories);
								}
								
								//risk profile
								if(RestUtils.isParameterSet(params.riskProfileItemId) || weightChanged){
									// An existing risk is addressed by its item id plus the risk
									// state id stored on the versionable. A weight change takes
									// precedence over any riskProfileItemId in the request and
									// uses the project's default profile for
									// ARTIFACT_TYPE_TESTSUITE.
									IRiskHandle riskHandle = null;
									if (vTestSuite.getRisk() != null){
										riskHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(vTestSuite.getRisk().getItemId(), vTestSuite.getRiskStateId());
									}
									IRiskProfileHandle profile = null;
									if(weightChanged){
										profile = riskProfileService.findDefaultRiskProfileByArtifact(
												ARTIFACT_TYPE_TESTSUITE, projectArea);
									}else{
										profile = (IRiskProfileHandle) IRiskProfile.ITEM_TYPE.createItemHandle(params.riskProfileItemId, null);
									}

									// The risk stored on the versionable is the one
									// changeRiskProfileWeighted returns for the chosen profile and
									// the suite's current weight; riskProfileReplace is passed
									// through.
									IRisk risk = riskSvc.changeRiskProfileWeighted(riskHandle, profile,
											testSuite.getWeight(), params.riskProfileReplace);
									vTestSuite.setRisk(risk);
								}

								
								// The changed ITestSuite is attached to the versionable so the
								// save below stores it with the versionable.
								vTestSuite.setTestSuite(testSuite);
								IVersionedTestSuite newVersionable = suiteQuerySvc.save(vTestSuite);
								// The saved versionable replaces the working copy in saveParams;
								// the loop reads it once adviseAndExecute returns.
								saveParams.setItem(newVersionable);
								
								return null;
							}

							@Override
							public String[] getActions() throws TeamRepositoryException {
								return actions.toArray(new String[actions.size()]);
							}

							@Override
							public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException{
								// The same list is returned for whatever secondary area is asked
								// about; secondaryAreas holds at most one area.
								return secondaryActions.toArray(new String[secondaryActions.size()]);
							}

							@Override
							public IProcessArea[] getSecondaryProcessAreas() {
								return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
							}
						});
					} catch (TeamOperationCanceledException e) {
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
					// Collected after the advice returns, so only suites whose save ran end up in
					// the result.
					lstTestSuite.add((IVersionedTestSuite)saveParams.getItem());
				}
				return lstTestSuite.toArray(new IVersionedTestSuite[lstTestSuite.size()]);
			}
		});
		
		return toDTO(results, params);
	}
	
	/**
	 * Creates or edits one suite under process advice and returns the saved versionable. Before
	 * advising it locates the suite, builds the action list (create or edit, archive, section
	 * add/remove/header edit, workflow action), enforces name uniqueness and computes the state to
	 * report; inside the operation doPostTestSuite makes the edit with params.componentUUID as the
	 * active subcomponent. After the save it records the predecessor configuration when the
	 * request comes from a merge.
	 */
	@Override
	public IVersionedTestSuite postTestSuite(ParamsPostTestSuite params) throws TeamRepositoryException {
		final List<String> actions = new ArrayList<String>();
		final List<String> secondaryActions = new ArrayList<String>();
		final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc =
				getService(IQualityManagerConfigurationExecutionService.class);
		
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		// An explicit projectArea parameter wins over processArea; this id feeds the numeric id
		// and external id lookups below.
		final String projectAreaUuid = RestUtils.isParameterSet(params.projectArea) ? params.projectArea : params.processArea;
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		// The project area derived from the process context drives name uniqueness, section header
		// checks and workflow lookups, while projectArea from the raw uuid drives the id lookups.
		final IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService, processContextHandle);
		IVersionedTestSuite versionable = null;
		ITestSuite testSuite = null;
		ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
		IProjectAreaHandle projectArea = createProjectAreaHandle(projectAreaUuid);

			// if creating new artifact
		if(params.isNewItem) {
			actions.add("create"); //$NON-NLS-1$
			// A new suite gets a fresh versionable from createTestSuite, and its ITestSuite full
			// state is used as returned rather than through a working copy.
			versionable = suiteQuerySvc.createTestSuite(params.name);
			testSuite = (ITestSuite)versionable.getTestSuite().getFullState();

			} else {
				// An edit locates the suite by the first key present among versionableItemId,
				// itemId, numeric id above 0 and externalId; both the versionable and its
				// ITestSuite become working copies.
				actions.add("edit"); //$NON-NLS-1$
				// find item by versionable from request parameters
			if (params.versionableItemId != null) {
				// versionableStateId and stateId can each select a stored state; the ITestSuite
				// handle is built from the versionable's suite item id together with
				// params.stateId.
				IVersionedTestSuiteHandle vSuiteH = (IVersionedTestSuiteHandle)this.getItemHandle(IVersionedTestSuite.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
				versionable = (IVersionedTestSuite)getUnknownItemTypeItem(vSuiteH).getWorkingCopy();

				ITestSuiteHandle suiteH = (ITestSuiteHandle) this.getItemHandle(
						ITestSuite.ITEM_TYPE, versionable.getTestSuite().getItemId().getUuidValue(), params.stateId);
				if(suiteH.getStateId() != null) {
					testSuite = (ITestSuite)getItemService().fetchState(suiteH, IRepositoryItemService.COMPLETE).getWorkingCopy();
				}else{
					testSuite = (ITestSuite)getItemService().fetchItem(suiteH, IRepositoryItemService.COMPLETE).getWorkingCopy();
				}
				// find item by item from request parameters
			}else if (params.itemId != null) {
				UUID stateId =  params.stateId != null ? UUID.valueOf(params.stateId) : null;
				ITestSuiteHandle suiteH = (ITestSuiteHandle)ITestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), stateId);
				if(suiteH.getStateId() != null) {
					testSuite = (ITestSuite)getItemService().fetchState(suiteH, IRepositoryItemService.COMPLETE).getWorkingCopy();
				}else{
					testSuite = (ITestSuite)getItemService().fetchItem(suiteH, IRepositoryItemService.COMPLETE).getWorkingCopy();
				}
				
				// includeArchived is true here, so an itemId lookup also finds archived suites;
				// the numeric id and external id lookups below pass false.
				versionable = (IVersionedTestSuite)suiteQuerySvc.findVersionedTestSuiteCurrentState(testSuite, true).getWorkingCopy();
				// find item by id from request parameters
			} else if( params.id != null && params.id.intValue() > 0){
				versionable = (IVersionedTestSuite)suiteQuerySvc.findTestSuiteById(params.id, false, projectArea).getWorkingCopy();
				testSuite = (ITestSuite)getItemService().fetchItem(versionable.getTestSuite(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				// find item by external id from request parameters
			} else if (params.externalId != null) {
				versionable = (IVersionedTestSuite)suiteQuerySvc.findTestSuiteByExternalId(params.externalId, false,
						projectArea).getWorkingCopy();
				testSuite = (ITestSuite)getItemService().fetchItem(versionable.getTestSuite(), IRepositoryItemService.COMPLETE).getWorkingCopy();
			}
			// The ITestSuite working copy, possibly from a stored state, is attached to the
			// versionable that the operation later saves.
			versionable.setTestSuite(testSuite);
			
			// When the request's process context differs from the suite's current area, that
			// current area must also approve "edit" as a secondary area.
			if(!RestUtils.sameUUID(versionable.getProcessArea().getItemId(), processContextHandle.getItemId())){
				secondaryActions.add("edit"); //$NON-NLS-1$
				secondaryAreas.add((IProcessArea)getItemService().fetchItem(versionable.getProcessArea(), IRepositoryItemService.COMPLETE));
			}

			// The archive action is requested only for a real change of the archived flag, for
			// example archive=true on an unarchived suite; doPostTestSuite applies the same test
			// before setArchived.
			if(params.archive != null && params.archive.booleanValue() != versionable.isArchived()){
				actions.add("archive"); //$NON-NLS-1$
			}
		}

		// The item placed here is the working copy run() later reads back.
		saveParams.setItem(versionable);
		
			// The name is trimmed and shortened with trimToSmallString only for the uniqueness
			// check; doPostTestSuite stores the plainly trimmed name.
			if(RestUtils.isParameterSet(params.name)){
				String trimmed = Util.trimToSmallString(params.name.trim());
				suiteQuerySvc.nameUniquenessConstraint(projectAreaHandle, testSuite, trimmed, false);
			}
			
			// The template stored on the suite wins; the request's templateItemId is used only
			// when the suite has none, as for a new suite.
			UUID templateItemId = (testSuite.getTemplate() != null ? testSuite.getTemplate().getItemId() : params.templateItemId);
			// Section changes add their own actions, so preconditions can allow or deny them apart
			// from the general edit.
			if(isSectionAdded(templateItemId, params.sectionJsonString, testSuite))
				actions.add("create section"); //$NON-NLS-1$
			if(isSectionRemoved(templateItemId, params.sectionsRemoved, testSuite))
				actions.add("remove section"); //$NON-NLS-1$
			if(isModifyingAnySectionHeader(projectAreaHandle, params.sectionJsonString, testSuite))
				actions.add("edit section header"); //$NON-NLS-1$

			// An empty stored state falls back to the requested state, and a state the TESTSUITE
			// workflow does not define is replaced by the workflow's initial state; the result is
			// only sent to advisors as the "state" attribute.
			String state = testSuite.getState();
			if(state == null || state.equals("")){ //$NON-NLS-1$
				state = params.state;
			}
			
			IWorkflowService service = getService(IWorkflowService.class);
			if (! service.isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITE.name(), state)){
				StateInfo stateInfo = service.getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITE.name());
				state = stateInfo.getId();
			}
			
			
			// The workflow action comes from the request first; otherwise, for an edit with a
			// target state, it is derived from the suite's current state and that target.
			String workflowAction = null;
			if(RestUtils.isParameterSet(params.workflowAction)){
				workflowAction = params.workflowAction;
			}else if(!params.isNewItem && RestUtils.isParameterSet(params.state)){
				workflowAction = findWorkflowAction(projectAreaHandle, testSuite, params.state, IWorkflowService.WorkflowType.TESTSUITE);
			}
			
			// With no action yet, a pending ApprovalTrackingsInfo can supply both the action and
			// the target state, overwriting params.state before doPostTestSuite reads it; the
			// pending info is cleared whether or not it existed.
			if (workflowAction == null) {
				ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
				if (info != null) {
					workflowAction = info.getWorkflowAction();
					params.state = info.getTargetState();
				}
				ApprovalTrackingsInfo.unSet();
			}
			
			if(workflowAction != null){
				actions.add(IWorkflowService.WorkflowType.TESTSUITE.actionPath(workflowAction));
				saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
			}
			saveParams.addAttribute("state", state); //$NON-NLS-1$
			saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITE.name()); //$NON-NLS-1$
			saveParams.addAttribute("linkType", "com.ibm.rqm.execution.linktype.relatedsuite"); //$NON-NLS-1$ //$NON-NLS-2$

			
			// Advice runs in the request's process context area; the suite's current area, when
			// different, was added as a secondary area above.
			IProcessArea processArea = (IProcessArea)repositoryItemService.fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
			IProcessServerService processServerService= getService(IProcessServerService.class);
			IServerProcess serverProcess = processServerService.getServerProcess(processArea);
			try {
				serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testsuite.save", saveParams, //$NON-NLS-1$
						processArea) {
					@Override
					public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
							throws TeamRepositoryException {
						// The working copy is read back from saveParams, and the result goes back
						// there for the code after adviseAndExecute.
						final IVersionedTestSuite workingCopy = (IVersionedTestSuite) saveParams.getItem();
						// runWithActiveSubcomponentUUID runs doPostTestSuite with
						// params.componentUUID as the active subcomponent and returns its result.
						IVersionedTestSuite newVersionable = qmConfigExeSvc.runWithActiveSubcomponentUUID(new Callable<IVersionedTestSuite>() {
							@Override
							public IVersionedTestSuite call() throws Exception {
								return doPostTestSuite(workingCopy, params);
							}
						}, params.componentUUID);
						saveParams.setItem(newVersionable);
						return null;
					}

					@Override
					public String[] getActions() throws TeamRepositoryException {
						return actions.toArray(new String[actions.size()]);
					}

					@Override
					public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException{
						return secondaryActions.toArray(new String[secondaryActions.size()]);
					}

					@Override
					public IProcessArea[] getSecondaryProcessAreas() {
						return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
					}
				});
			} catch (TeamOperationCanceledException e) {
				IOperationReport report = e.getReport();
				String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
				throw new TeamRepositoryException(message, e);
			}
			// saveParams now holds the versionable doPostTestSuite returned: the saved one, or for
			// a draft the unsaved working copy.
			versionable = (IVersionedTestSuite)saveParams.getItem();
			
			// set predecessor configuration when merged from another configuration
			if(RestUtils.isParameterSet(params.mergedFromConfigItemId)) {
				// Runs only for a merge request and only after the save, because it works on the
				// saved versionable, using both the plain and the configuration-aware item
				// service.
				setPredecessorConfiguration(versionable, params.mergedFromConfigItemId, 
						repositoryItemService, 
						getService(IConfigurationAwareRepositoryItemService.class));
			}
		return versionable;
	}
	
	/**
	 * Applies each field of the request to the suite's ITestSuite and versionable, then saves the
	 * versionable or, with params.isDraft, stores it as a draft. Order matters: the original state
	 * is captured before setState so autoLockIfNecessary sees the transition, steps are rewritten
	 * and sorted before new test cases are added, sections are processed before their order is
	 * fixed, and work item links are made after the save so they point at the saved versionable. A
	 * new suite also gets defaults: originator, null owner, weight 100, the project's default
	 * priority and a pinned template state.
	 */
	public IVersionedTestSuite doPostTestSuite(IVersionedTestSuite versionable, ParamsPostTestSuite params) throws TeamRepositoryException {
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
		ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
		
		IRepositoryItemService rSvc = getItemService();
		// This is the ITestSuite the caller attached to the versionable, so the changes below land
		// on the item that gets saved.
		ITestSuite testSuite = (ITestSuite) versionable.getTestSuite().getFullState();
		
		// A new suite is placed in the request's process context; an existing one must first pass
		// the lock check, and its archived flag changes only when the request differs from it.
		if(params.isNewItem){
			versionable.setProcessArea(processContextHandle);
			testSuite.setProcessArea(processContextHandle);
		}else{
			assertArtifactLock(projectArea, testSuite, params.state, params.isWorkflowStateOnlyModified);
			
			if(params.archive != null && params.archive.booleanValue() != versionable.isArchived()) {
				versionable.setArchived(params.archive);
			}
		}
		//needed to check if we should auto lock this artifact
		String originalState = testSuite.getState();
		
		// The name is set only when the trimmed value differs, so resending the same name leaves
		// the field untouched.
		if(RestUtils.isParameterSet(params.name)){
			String trimmed = params.name.trim();
			if (!trimmed.equals(testSuite.getName())){
				testSuite.setName(trimmed);
			}
		}
		
		// Consider parameter "processArea" as processArea handle.
		if(!RestUtils.sameUUID(versionable.getProcessArea().getItemId(), processContextHandle.getItemId())){
			// Moving the suite to another area updates both the versionable and its ITestSuite so
			// the two keep the same process area.
			versionable.setProcessArea(processContextHandle);
			testSuite.setProcessArea(processContextHandle);
		}
		
		if(params.isNewItem){
			// Only new suites get an originator: the one named in the request, or else the
			// authenticated caller.
			if(RestUtils.isParameterSet(params.originator)){
				testSuite.setOriginator((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.originator));
			}else{
				testSuite.setOriginator(getAuthenticatedContributor());
			}
			
		}
		
		// A description is applied whenever present, even if empty, and is always trimmed.
		if(params.description!=null){
			testSuite.setDescription(params.description.trim());
		}

		// A stored state unknown to the workflow is repaired before setState computes the
		// transition from it.
		fixupInvalidState(testSuite, projectArea, IWorkflowService.WorkflowType.TESTSUITE.name());
		
		setState(projectArea, testSuite, params.state, IWorkflowService.WorkflowType.TESTSUITE, params.isWebUI);
		
		//auto-lock as needed
		autoLockIfNecessary(processArea, testSuite, originalState, params.state, 
				PlanningPackage.eINSTANCE.getTestSuite_Locked());

		if(RestUtils.isParameterSet(params.externalId)){
			testSuite.setExternalId(params.externalId);
		}
		
		// An owner given in the request wins; a new suite without one gets the null contributor
		// handle instead of staying unset.
		if(RestUtils.isParameterSet(params.owner))
			testSuite.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.owner));
		else if(testSuite.isNewItem()){
			testSuite.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}

		// A given weight is applied as is; a new suite without one gets 100.
		if (params.weight != null)
			testSuite.setWeight(params.weight);
		else if(params.isNewItem){
			//for new suite, explicitly set weight for default value
			//next load will get the existing weight to load	
			testSuite.setWeight(100);
		}
		
		// For a new suite without a priority, the default priority configured for the project is
		// looked up and its id stored.
		if(RestUtils.isParameterSet(params.priority)){
			testSuite.setPriority(params.priority);
		}else if(params.isNewItem){
			//for new suite, explicitly set priority for default value
			//next load will get the existing priority to load
			
			IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			param.projectArea = projectArea.getItemId().getUuidValue();
			testSuite.setPriority(pSvc.getDefaultPriority(param).getId());
			
		}

		if(params.estimate > -2L) {
			testSuite.setEstimate(params.estimate);
		}

		// Pass-variables and halt-on-failure are written only while the suite is sequential,
		// checked after the sequential flag was updated, so one request can switch sequential on
		// and set both.
		if (params.isSequentialExecution != null){
			testSuite.setSequentialExecution(params.isSequentialExecution);
		}
		if (params.isPassVariables != null && testSuite.isSequentialExecution()) {
			testSuite.setPassVariables(params.isPassVariables);
		}

		if (params.isHaltOnFailure != null && testSuite.isSequentialExecution()) {
			testSuite.setHaltOnFailure(params.isHaltOnFailure);
		}

		// A new suite must name a template; without templateStateId the template's current state
		// id is fetched, reading only STATE_ID_PROPERTY, and pinned on the suite.
		if (params.isNewItem) {
			if (params.templateItemId == null)
				throw new TeamRepositoryException("Parameter 'templateItemId' is REQUIRED for new Test Suite.");
			
			ITemplateHandle templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(params.templateItemId, params.templateStateId);
			testSuite.setTemplate(templateH);
			if (params.templateStateId != null) {
				testSuite.setTemplateStateId(params.templateStateId);
			}else{
				ITemplate template = (ITemplate)getItemService().
						fetchItem(templateH, new String[]{ITemplate.STATE_ID_PROPERTY});
				testSuite.setTemplateStateId(template.getStateId());
			}
		}

		// The risk reference is updated from the risk item and state ids as given in the request.
		updateRiskReference(versionable, params.riskItemId, params.riskStateId);
		
		//parse attributes and manipulate steps
		if (RestUtils.isParameterSet(params.stepsJsonString)) {
			// The steps JSON becomes commands executed in order against the versionable; each
			// records its step's internal id and new index in indexMap, which sorts the steps
			// afterwards.
			TestSuiteStepCommand[] commands = TestSuiteStepCommand.createStepCommand(suiteQuerySvc, params.stepsJsonString);
			Map<UUID, Integer> indexMap = new HashMap<UUID, Integer>();
			for (TestSuiteStepCommand command : commands) {
				command.execute(versionable);
				indexMap.put(command.internalId, command.newIndex);
				
				// For a merge, an added step whose versioned test case does not exist for the item
				// service is brought in with acceptItems before the next command runs.
				if (RestUtils.isParameterSet(params.mergedFromConfigItemId) && 
					command.getName().equals("addStep")) {
					if(!rSvc.itemExists(command.step.getVTestCase())) {
						acceptItems(versionable, Arrays.asList(new IItemHandle[]{command.step.getVTestCase()}), 
								projectArea, params, rSvc, getService(IDiffService.class), true);
					}
				}
			}
			//sort by index internal id mapping
			ECollections.sort((EList) versionable.getSteps(), new TestSuiteStepCommand.SuiteStepCommandComparator(indexMap));
			// Steps whose test case is archived are dropped, but only on requests that edited
			// steps through the JSON.
			removeArchivedSteps(versionable);
		}

		// create and insert new test suite steps
		if (RestUtils.isParameterSet(params.testCasesAdded)) {
			// Each test case in testCasesAdded becomes a new step from createTestSuiteStep, given
			// only the test case handle, and addNewReferences adds them to the versionable's
			// steps.
			final ITestSuiteQueryService testSuiteService = getService(ITestSuiteQueryService.class);
			ReferenceMapper<ITestSuiteStep> mapper = new ReferenceMapper<ITestSuiteStep>() {

				@Override
				public ITestSuiteStep map(IItemHandle testCaseHandle) throws TeamRepositoryException {
					ITestSuiteStep testStep = testSuiteService.createTestSuiteStep((IVersionedTestCaseHandle)testCaseHandle, null, null, null);
					return testStep;
				}

			};
			addNewReferences(versionable, versionable.getSteps(), params.testCasesAdded, IVersionedTestCase.ITEM_TYPE, mapper, params, projectArea, getItemService(), getService(IDiffService.class));

		}
		// need process sections always. this introduce empty sections for the new item.
		List<String> savedSections = new ArrayList<String>();
		// processSections fills savedSections with the section ids it wrote and reports whether
		// any section was added or removed; both feed the ordering below.
		boolean sectionsAddedOrRemoved =processSections(params.sectionJsonString, params.sectionsRemoved, testSuite, "com.ibm.rqm.planning.editor.testsuite", savedSections, processContextHandle); //$NON-NLS-1$
		TemplateDTO templateDto = null;
		// fix up Sections order
		if(params.isNewItem) {
			// For a new suite, template sections that processSections did not write are added at
			// the end with the template's id, name and description, so the suite carries every
			// section of its template.
			ITemplateRestService.GetTemplateParms getTemplateParam = new  ITemplateRestService.GetTemplateParms();
			getTemplateParam.itemId = testSuite.getTemplate().getItemId().getUuidValue();
			getTemplateParam.processAreaUUID = projectArea.getItemId().getUuidValue();
			templateDto = getService(ITemplateRestService.class).getTemplate(getTemplateParam);
			List<Section> sectionsDto = templateDto.getSections();
			for(Section section : sectionsDto) {
				String sectionId = section.getId();
				if(!savedSections.contains(sectionId)) { //invisible section
					ISection missingSection = (ISection)ISection.HELPER_TYPE.createHelper(); 
					missingSection.setId(sectionId);
					missingSection.setName(section.getName());
					missingSection.setDescription(section.getDescription());
					testSuite.getSections().add(missingSection);//Unvisible section is placed on last
				}
			}
		}
		// With an explicit order, sortSections reorders the list; if that changes nothing and no
		// section was added or removed, params.sectionsOrder is nulled, which save then uses to
		// drop the attribute.
		if (params.sectionsOrder!=null && testSuite != null && !testSuite.getSections().isEmpty()) {
			List<ISection> sections = testSuite.getSections();
			if(!sortSections(sections, params.sectionsOrder) && !sectionsAddedOrRemoved) {
				//order is not updated
				params.sectionsOrder = null; // clear sectionsOrder, for no need to create event
			}
		} else if (params.isNewItem) { //new
			 // A new suite without an explicit order takes the template order: template ids [a, b,
			 // c] make SectionComparator sort the suite's sections a, b, c. templateDto was set
			 // above because this branch also needs a new item.
			 if(testSuite != null) {
				 @SuppressWarnings("unchecked")
					EList<Section> sections = (EList<Section>) templateDto.getSections();
					if(sections != null && sections.size() > 0) {
						List<String> order = new ArrayList<String>(sections.size());
						for(Section section : sections) {
							order.add(section.getId());
						}

						ECollections.sort((EList) testSuite.getSections(), new SectionComparator(order));
					}
			 }
		}

		// process categories
		IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		// Given categories replace the whole set; otherwise the existing ones must still cover
		// every required category for the project.
		if (RestUtils.isParameterSet(params.categories)) {
			columnMapper.replaceCategoriesCollectionNEW(testSuite, IColumnMappingService.ArtifactType.TESTSUITE,
					projectArea, params.categories, params.sortableCategories);
		} else {			
			columnMapper.assertRequiredCategoriesAreSet(testSuite, IColumnMappingService.ArtifactType.TESTSUITE, projectArea);				
		}
		
		//new attributes for execution variable
		if(RestUtils.isParameterSet(params.variableJson)){
			// Plain variables are read from the JSON into the suite's variable map, with the
			// negated appendVariableMap as the first flag, and then checked for duplicates.
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, testSuite.getVariableMap(), params.variableJson);
			ExecutionVariableUtil.findDuplicateForExecutionVariable(testSuite, rSvc);
		}

		/*
		 * Clear all project execution variables.
		 */
		if(params.removeAllProjectExecutionVariable){
			// Clearing runs before the add, modify and remove steps below, so one request can
			// reset the project variables and add new ones.
			testSuite.getExecutionVariables().clear();
		}
		
		/*
		 * When target project execution variable JSON is specified, then it's added
		 * to artifact.
		 */
		if(RestUtils.isParameterSet(params.addedProjectVariableJson)){
			ExecutionVariableUtil.addProjectVariableToArtifact(testSuite, params.addedProjectVariableJson, rSvc);
		}
		
		/*
		 * When target project execution variable JSON is specified, then it's modified
		 * in artifact.
		 */
		if(RestUtils.isParameterSet(params.modifiededProjectVariableJson)){
			ExecutionVariableUtil.modifyProjectVariableInArtifact(testSuite, params.modifiededProjectVariableJson, rSvc);
		}
		
		/*
		 * When target project execution variable JSON is specified, then it's removed
		 * from artifact.
		 */
		if(RestUtils.isParameterSet(params.removedProjectVariableJson)){
			ExecutionVariableUtil.removeProjectVariableFromArtifact(testSuite, params.removedProjectVariableJson, rSvc);
		}
		
		//get the removed attachment, remove them
		if(RestUtils.isParameterSet(params.attachmentsRemoved)) {
			// Removed attachments are processed before added ones.
			removeAttachments(testSuite, params.attachmentsRemoved);
		}
		
		//get the added attachment
		if(RestUtils.isParameterSet(params.attachmentsAdded)) {
			addAttachments(testSuite, params.attachmentsAdded);
		}
		
		//get the esignature record information
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		// A pending e-signature record is added to the suite, and the pending info is cleared
		// afterwards whether or not a record existed.
		if(eSignRecordinfo != null){
			testSuite.addESignatureRecord(createESignatureRecord(eSignRecordinfo));
		}
		ApprovalESignatureRecordsInfo.unSet();

		//need to process custom attributes
		if(params.customAttributesJson != null) {
			processCustomAttributes(testSuite, params.customAttributesJson);
		}


		// A test cell id sets the collection handle; clearTestcell only takes effect when no id is
		// given.
		if(RestUtils.isParameterSet(params.testCellItemId)){
			ResourceCollectionHandle testcellH =
					(ResourceCollectionHandle) ModeledItemTypes.COLLECTION_ITEM_TYPE.createItemHandle(params.testCellItemId, null);
			testSuite.setTestCell(testcellH);
		}else if(params.clearTestcell){
			testSuite.setTestCell(null);
		}

		// A draft goes into a draft container whose external id is returned through
		// params.draftItemId; the versionable is not saved and is returned unsaved.
		if (params.isDraft) {
			IDraftContainer draftContainer = getService(IDraftContainerService.class).saveItemAsDraft(versionable, processArea);
			params.draftItemId = UUID.valueOf(draftContainer.getExternalId());
		} else {
			try {
				versionable = suiteQuerySvc.save(versionable);
			} catch (StaleDataException e) {
				StaleDataUtil.process(versionable.getItemType(), e, getService(IRepositoryItemService.class));
			}
		}
		
		// Work item links are checked against the category of the TESTSUITE workflow's initial
		// state group: unless it is DRAFT, an edit is refused when any entry is marked isNew, and
		// a new suite is refused when any entry is given at all.
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectArea, IWorkflowService.WorkflowType.TESTSUITE.name());
			if (!params.isNewItem) {
				for (JSONObject wiJSON : jObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew"); //$NON-NLS-1$
					if(isNewWorkitem != null && isNewWorkitem  && (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()))) {
						throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden",  //$NON-NLS-1$
								ITestSuite.ITEM_TYPE.getName()));
					}
				}
				
			} else if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) && jObjects.length > 0) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", ITestSuite.ITEM_TYPE.getName())); //$NON-NLS-1$
			}
			
			// Each entry becomes an added or removed related-suite link on the saved versionable
			// through saveWorkItem2.
			for (JSONObject wiJSON : jObjects) {
				saveWorkItem2(versionable, wiJSON, params.gcConfigValue, params.processArea);
			}
		}

		// Requests that are not from the web UI get an audit event with the Integration_RestEvent
		// message.
		if (!params.isWebUI){
			IAuditEventService service = getService(IAuditEventService.class);
			service.createEvent(versionable, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		return versionable;
	}


	/**
	 * Moves a suite to targetState as a triggered save and returns the saved versionable, or null
	 * when it is already in that state or the operation was cancelled without a report. It
	 * attaches the working copy of the given ITestSuite to its current versionable and, inside
	 * process advice, auto-locks, sets the state, asserts required categories and saves. A
	 * cancellation that carries a report is rethrown unchanged.
	 */
	public IItem invokeTriggers(IItem item, String workflowAction, String targetState, String gcConfigValue) 
			throws TeamRepositoryException {
		ITestSuite testSuite = (ITestSuite)item.getWorkingCopy();
		final String state = testSuite.getState();
		if (state.equals(targetState)){
			return null;
		}
		
		final ITestSuiteQueryService testSuiteService = getService(ITestSuiteQueryService.class);
		final IVersionedTestSuite versionable = (IVersionedTestSuite)testSuiteService.findVersionedTestSuiteCurrentState(testSuite, true)
				.getWorkingCopy();
		
		versionable.setTestSuite(testSuite);
		
		SaveOperationParameters<IVersionedTestSuite> saveParams = new SaveOperationParameters<IVersionedTestSuite>();
		saveParams.setItem(versionable);
		// The "state" attribute holds the state before the trigger, while "workflowAction" names
		// the transition.
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITE.name()); //$NON-NLS-1$
		saveParams.addAttribute("linkType", "com.ibm.rqm.execution.linktype.relatedsuite"); //$NON-NLS-1$ //$NON-NLS-2$
		saveParams.setOperationTrigger(true);

		IProcessServerService processServerService = getService(IProcessServerService.class);
		IProcessArea processArea = (IProcessArea)getService(IRepositoryItemService.class).fetchItem(testSuite.getProcessArea(), IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = processServerService.getServerProcess(processArea);
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testsuite.save", saveParams, //$NON-NLS-1$
					processArea) {
				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException {
					// autoLockIfNecessary runs before setState so it compares the old state with
					// targetState.
					autoLockIfNecessary(processArea, testSuite, testSuite.getState(), 
							targetState, PlanningPackage.eINSTANCE.getTestSuite_Locked());
					testSuite.setState(targetState);
					IColumnMappingService columnMapper = getService(IColumnMappingService.class);
					columnMapper.assertRequiredCategoriesAreSet(testSuite, IColumnMappingService.ArtifactType.TESTSUITE, processArea.getProjectArea());
					IVersionedTestSuite result = testSuiteService.save(versionable);
					saveParams.setItem(result);
					return null;
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			// A report means preconditions rejected the trigger, so the exception is rethrown;
			// without one the method returns null.
			if(report != null)
				throw e;
			return null;
		}
		return (IItem) saveParams.getItem();
	}

	/**
	 * Collects the indexes of steps whose versioned test case is archived, then removes them; each
	 * earlier removal shifts later entries down by one, which offset corrects. For archived
	 * indexes [1, 3], index 1 is removed, then 3 - 1 = 2. Because index - offset is an int, the
	 * index-based List.remove is called, not remove(Object).
	 */
	private void removeArchivedSteps(IVersionedTestSuite versionable) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		List<Integer> archivedSteps = new ArrayList<Integer>();
		int stepIndex = 0;
		for (ITestSuiteStep step: versionable.getSteps()) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem(step.getVTestCase(), null);
			if (vTestCase.isArchived()) {
				archivedSteps.add(stepIndex);
			}
			stepIndex++;			
		}
		int offset = 0;
		for (Integer index: archivedSteps) {
			versionable.getSteps().remove(index - offset);
			offset++;
		}
	}
	
	/**
	 * Either snapshots the current suite or creates/edits it through postTestSuite, then converts
	 * the result with work items and attachments resolved. For a draft the DTO also gets the draft
	 * id and the state id of the stored suite, which the draft left unchanged.
	 */
	@Override
	public TestSuiteDTO postTestSuiteDTO(ParamsPostTestSuite params)
	throws TeamRepositoryException {
		
		IVersionedTestSuite vTestSuite = null;
		// The snapshot path only looks up the suite by params.itemId and snapshots its current
		// state; none of the request's field changes are saved.
		if(params.createSnapshot) {
			ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
			ITestSuiteHandle suiteH = (ITestSuiteHandle)ITestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
			vTestSuite = suiteQuerySvc.findVersionedTestSuiteCurrentState(suiteH, false);
			createSnapshot(params, vTestSuite, null);
		} else {
			vTestSuite = postTestSuite(params);
		}
		
		// These flags are set so the returned DTO includes work items and attachments.
		params.resolveWorkItems  = true;
		params.resolveAttachments = true;
		
		TestSuiteDTO dto = testSuiteToDTO(vTestSuite, params);
		
		if(params.isDraft) {
			dto.setDraftItemId(params.draftItemId);
			
			IItemHandle itemHandle = this.getItemHandle(ITestSuite.ITEM_TYPE, params.itemId);
			ITestSuite testSuite = (ITestSuite)getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			dto.setCurrentStateId(testSuite.getStateId());
		}
		
		return dto;
	}
	
	/**
	 * Saves the request as an ordinary post, then snapshots the saved versionable and returns
	 * summary info for the new snapshot instead of a DTO.
	 */
	@Override
	public SnapshotInfo postTestSuiteSnapshot(ParamsPostTestSuite params)
		throws TeamRepositoryException {
			
		params.createSnapshot = false;
		IVersionedTestSuite vTestSuite = postTestSuite(params);
		IVersionedTestSuite snapshot = createSnapshot(params, vTestSuite, null);
		return createSnapshotInfo(snapshot);
	}
	
	/**
	 * Requires the "create" action on snapshot operations in the request's process context, then
	 * snapshots with the request's name and description; origin may be null.
	 */
	private IVersionedTestSuite createSnapshot(ParamsPostTestSuite params, IVersionedTestSuite versionable, IVersionableItem origin) throws TeamRepositoryException {
		IPermissionService permSvc = getService(IPermissionService.class);
		permSvc.assertPermissionProcessArea(ProcessUtil.getProcessContext(params).getUuidValue(), "com.ibm.rqm.planning.testsuite.snapshot", "create"); //$NON-NLS-1$ //$NON-NLS-2$
		ITestSuiteQueryService suiteQuerySvc = getService(ITestSuiteQueryService.class);
		return suiteQuerySvc.createSnapshot(versionable, params.snapshotName, params.snapshotDescription, origin, null);
	}
	
	/**
	 * Converts in array order; a null entry yields a null DTO in the same position because
	 * testSuiteToDTO returns null for it.
	 */
	@Override
	public TestSuiteDTO[] toDTO(IVersionedTestSuite[] vSuites, ParamsTestSuiteToDTO params) throws TeamRepositoryException {
		List<TestSuiteDTO> dtos = new ArrayList<TestSuiteDTO>();
		for (IVersionedTestSuite vSuite : vSuites) {
			dtos.add(testSuiteToDTO(vSuite, params));
		}
		return dtos.toArray(new TestSuiteDTO[dtos.size()]);
	}
	
	/**
	 * Reports the script type of each step of the first matching suite, skipping steps whose test
	 * case is archived; a step keeps no script type when it has no script or its script is
	 * archived.
	 */
	@Override
	public SuiteStepScriptTypeDTO[] getTestSuiteStepScriptTypeDTOs(ParamsGetTestSuite params) throws TeamRepositoryException {	
		List<SuiteStepScriptTypeDTO> dtos = new ArrayList<SuiteStepScriptTypeDTO>();		
		IVersionedTestSuite[] vSuites = getTestSuites(params);
		if (vSuites != null && vSuites.length > 0) {
			IVersionedTestSuite vSuite = vSuites[0];
			List<ITestSuiteStep> steps = vSuite.getSteps();
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			for (ITestSuiteStep vStep : steps) {
				IVersionedTestCaseHandle vTestCaseH = vStep.getVTestCase();
				IVersionedTestCase vTestCase =(IVersionedTestCase) rSvc.fetchItem(vTestCaseH, null);
				if (vTestCase.isArchived()) {
					continue;
				}
				SuiteStepScriptTypeDTO dto = RestFactory.eINSTANCE.createSuiteStepScriptTypeDTO();
				dto.setInternalId(vStep.getInternalId());
				IVersionedExecutionScriptHandle vScriptH =  vStep.getVScript();
				if (vScriptH != null) {
					IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
					if (!vScript.isArchived()) {
						IExecutionScript script = (IExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null);
						String  scripttype = script.getScriptType();
						dto.setScriptType(scripttype);
					}
				}
				dtos.add(dto);				
			}  
		}
		return dtos.toArray(new SuiteStepScriptTypeDTO[dtos.size()]);
	}

	/**
	 * Builds a TestSuiteDTO in stages with early exits: a print command stops after the
	 * versionable id, and a purged suite stops after ids, name, modification data and flags. The
	 * ITestSuite comes from getTestSuiteByRevision, so a snapshot reports its own stored state.
	 * After the fixed fields, each optional part is filled only when its ParamsTestSuiteToDTO flag
	 * is set, while copied-artifact links and FGC info are added to every DTO that passes the
	 * early exits.
	 */
	private TestSuiteDTO testSuiteToDTO(IVersionedTestSuite vSuite,
			ParamsTestSuiteToDTO dtoParam) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		

		if(vSuite == null)
			return null;
		
		// A null parameter object means default flags.
		if(dtoParam == null)
			dtoParam = new ParamsTestSuiteToDTO();
	
		TestSuiteDTO dto = RestFactory.eINSTANCE.createTestSuiteDTO();


		ITestSuite suite = this.getTestSuiteByRevision(vSuite, IRepositoryItemService.COMPLETE);

		dto.setVersionableItemId(vSuite.getItemId().getUuidValue());
		
		// For print command UI, we only need the VersionableItemId as query parameter.
		if(dtoParam.isPrintCmd){
			return dto;
		}
		
		UUID versionableStateId = vSuite.getStateId();
		if(versionableStateId != null){
			dto.setVersionableStateId(versionableStateId.getUuidValue());
		}
		
		dto.setId(suite.getId());
		dto.setItemId(suite.getItemId().getUuidValue());
		dto.setVersionableItemId(vSuite.getItemId().getUuidValue());
		dto.setName(suite.getName());
		
		//modified time		
		if (vSuite.modified() != null) {
			dto.setModified(Long.toString(vSuite.modified().getTime()));
		}
			
		dto.setArchived(vSuite.isArchived());
		dto.setPurged(vSuite.isPurged());

		//modifiedBy
		final IContributorHandle _modifiedBy = vSuite.getModifiedBy();
		if(_modifiedBy != null){
			IContributor modifiedBy = (IContributor)rSvc.fetchItem(_modifiedBy, null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}

		// Purged suites stop here, without originator, team area, priority or any other content.
		if (vSuite.isPurged()) {
			return dto;
		}
		
		if (suite.getOriginator() != null) {
			IContributor createdBy = (IContributor) rSvc.fetchItem(suite.getOriginator(), null);
			dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
		}
		// Index 0 of the returned array goes to the team area field and index 1 to its name.
		String[] teamAreaData = getTeamAreaData(vSuite.getProcessArea());
		if(teamAreaData != null){
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		dto.setDescription(suite.getDescription());
		dto.setExternalId(suite.getExternalId());
		dto.setLocked(suite.isLocked());
		final IContributorHandle ownerH = suite.getOwner();
		if(ownerH!=null){
			IContributor owner = (IContributor) rSvc.fetchItem(suite.getOwner(), null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}
		IContributor originator = (IContributor) rSvc.fetchItem(suite.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));

		// The priority DTO is resolved against the project area of the suite's process area,
		// fetching only the project area property.
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
		IProcessArea processArea = (IProcessArea)getItemService().fetchItem(suite.getProcessArea(), 
				new String[]{ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
		param.id = suite.getPriority();
		dto.setPriority(pSvc.getArtifactPriority(param));
		
		dto.setEstimate(suite.getEstimate());
		
		dto.setSequentialExecution(suite.isSequentialExecution());
		// Pass-variables and halt-on-failure are reported only for sequential suites, matching how
		// doPostTestSuite writes them.
		if(suite.isSequentialExecution()) {
			dto.setPassVariables(suite.isPassVariables());
			dto.setHaltOnFailure(suite.isHaltOnFailure());
		}

		if(vSuite.isSnapshot()){
			SnapshotInfo snapshotInfo = createSnapshotInfo(vSuite);
			dto.setSnapshotInfo(snapshotInfo);
		}

		dto.setState(suite.getState());
		
		UUID stateId = suite.getStateId();
		if(stateId != null){
			dto.setStateId(stateId.getUuidValue());
		}
		
		dto.setWeight(suite.getWeight());	
		
		dto.setLocked(suite.isLocked());
		
		// add a template id
		dto.setTemplateItemId(suite.getTemplate().getItemId());
		dto.setTemplateStateId(suite.getTemplateStateId());
		
		//add the testcell
		ResourceCollectionHandle testcellH = suite.getTestCell();
		if(testcellH != null){
			dto.setTestcellItemId(testcellH.getItemId());
			ResourceCollection testcellName = (ResourceCollection) rSvc.fetchItem(testcellH, new String[]{LmPackage.eINSTANCE.getResourceCollection_Name().getName()});
			dto.setTestcellName(testcellName.getName());
		}
		
		// Risk id, risk state id and summary come from the versionable, which keeps the risk state
		// id apart from the handle.
		IRiskHandle risk = vSuite.getRisk();
		if (risk != null) {
			ItemDTO riskDTO = RestFactory.eINSTANCE.createItemDTO();
			riskDTO.setItemId(risk.getItemId().getUuidValue());
			riskDTO.setStateId(vSuite.getRiskStateId().getUuidValue());
			dto.setRisk(riskDTO);
			String summary = getService(IRiskService.class).getRiskSummary(risk.getItemId(), vSuite.getRiskStateId());
			dto.setRiskSummary(summary);
			
			dto.setRiskItemId(risk.getItemId().getUuidValue());
		}

		// Steps whose test case is missing or whose archived flag differs from the suite's are
		// left out by stepToDTO.
		if (dtoParam.resolveSteps) {
			List<ITestSuiteStep> steps = vSuite.getSteps();

			for (ITestSuiteStep step : steps) {
				SuiteStepDTO ssdto = stepToDTO(vSuite, step, dtoParam,vSuite.isArchived());
				if(ssdto != null) {
					dto.getSteps().add(ssdto);
				}
			}
		}

		if (dtoParam.resolveCategory) {
			// Category handles are converted with the suite query service as the artifact helper
			// and the suite's project area.
			ICategoryHandle[] categoryHandles = suite.getCollections().toArray(
					new ICategoryHandle[suite.getCollections().size()]);
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
					getService(ICategoryRestService.class), (ITestArtifactCommon) getService(
							ITestSuiteQueryService.class), suite, processArea.getProjectArea());
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}

		if (dtoParam.resolveSection) {
			dto.getSections().addAll(sectionsToDTOs(suite.getSections()));
		}

		/**
		 * The work items ("Related Artifacts") related to a Test Suite are internally 
		 * stored as "related" links. We follow the related links when requested to resolve 
		 * work items. The following code finds all related artifacts that are used to get the 
		 * Work Item information used to set <code>dto.getWorkItems()</code>
		 */
		if (dtoParam.resolveWorkItems) {
			// look for all links to the Test Suite of type "Related Test Suite Link"
			Collection<ILink> links = getService(ITestSuiteQueryService.class).findLinks(
					vSuite, LinkEndpoints.RELATED_SUITE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			// for each selected link, get the source (Work Item) reference
			List<IReference> wiReferences = new ArrayList<IReference>();
			for (ILink link : links) {
				wiReferences.add(link.getSourceRef());
			}
			
			// Fetch Work Items from the details of the source (Work Item) references.
			TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiReferences.toArray(new IReference[wiReferences.size()]));
			dto.getWorkItems().addAll(Arrays.asList(workItemDTOs));
		}
		
		if(dtoParam.resolveAttachments){
			//get the attachments
			UIItemDTO[] getAttachmentsDTO = resolveAttachments(suite, vSuite.getItemId());
			for (UIItemDTO attachment : getAttachmentsDTO) {
				dto.getAttachments().add(attachment);
			}
		}

		if (dtoParam.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(suite));
		}
		
		if (dtoParam.resolveESignatureRecords) {
			dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(suite.getESignatureRecords()));
		}

		//find the test plans this test suite is in
		if (dtoParam.resolveParentTestPlans) {
			// Containing plans are found with both boolean flags false and added as summary DTOs.
			IVersionedTestPlan[] vTestPlans = getService(ITestPlanService.class).findContainingTestPlansBySuite(vSuite, false, false);
			dto.getTestPlanSummary().addAll(Arrays.asList(toSummaryDTO(vTestPlans)));
		}

		// Each entry of the variable map becomes one name/value DTO.
		if (dtoParam.resolveVariables) {
			final Map<String, IVariableValue> varMap = suite.getVariableMap();
			Set<String> variables = varMap.keySet();
			for(String variableName:variables){
				IVariableValue value = varMap.get(variableName); 
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				dto.getVariableMap().add(varDto);
			}
		}

		/*
		 * Add project execution variable that is associated to test suite.
		 */
		if(dtoParam.resolveProjectExecutionVariable && vSuite.isSnapshot()){
			// Project execution variables are listed only for snapshots; archived variables are
			// skipped, and an archived value leaves its entry without a value.
			List<IArtifactExecutionVariable> aevs = suite.getExecutionVariables();
			for(IArtifactExecutionVariable aev : aevs){
				IExecutionVariable var = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
				if(!var.isArchived()){
					VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(var.getName());
					if(aev.getExecutionVariableValue() != null){
						IExecutionVariableValue value = (IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);
						if(!value.isArchived()){
							varDto.setValue(value.getName());
						}
					}
					dto.getExecutionVariables().add(varDto);
				}
			}
		}
		
		addCopiedArtifactsToDTO(vSuite, dto, dtoParam.resolveCopiedToReferences);
		
		// FGC info comes from the configuration execution service.
		dto.setFgc(getService(IQualityManagerConfigurationExecutionService.class).getFGCInfoDTO(vSuite));
	
		return dto;
	}

	/**
	 * @param versionable
	 * @param dto
	 * @param resolveCopiedToReferences
	 * @throws TeamRepositoryException
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable, final TestSuiteDTO dto, final boolean resolveCopiedToReferences) throws TeamRepositoryException {
		// The callback exposes the resolveCopiedToReferences flag and writes each kind of copy
		// link into the matching DTO field.
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO() {

			@Override
			public boolean resolveCopiedToReferences() {
				return resolveCopiedToReferences;
			}

			@Override
			public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
				dto.getCopiedToArtifacts().addAll(linkDTOs);
			}

			@Override
			public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
				dto.setCopiedFromArtifact(linkDTO); 
			}

			@Override
			public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
				dto.setCopiedRootArtifact(linkDTO);
			}
			
		});
	}

	/**
	 * Converts every step with the suite's own archived flag as the filter and drops the null
	 * results.
	 */
	public SuiteStepDTO[] stepToDTO(IVersionedTestSuite vParentSuite, ParamsTestSuiteToDTO dtoParam)
			throws TeamRepositoryException {
		List<ITestSuiteStep> steps = vParentSuite.getSteps();
		List<SuiteStepDTO> stepDtos = new ArrayList<SuiteStepDTO>();
		for (ITestSuiteStep step : steps) {
			SuiteStepDTO ssdto = stepToDTO(vParentSuite, step, dtoParam,vParentSuite.isArchived());
			if (ssdto != null) {
				stepDtos.add(ssdto);
			}
		}
		return stepDtos.toArray(new SuiteStepDTO[stepDtos.size()]);
	}
	
	/**
	 * Returns null when the step's test case cannot be found or its archived flag differs from
	 * includeArchivedStep, so an active suite shows only active test cases and an archived suite
	 * only archived ones. The test case is converted minimally; the script is included only when
	 * it exists with the same archived flag, the configuration name only when the configuration is
	 * not deleted, and a missing owner shows as the null contributor.
	 */
	private SuiteStepDTO stepToDTO(IVersionedTestSuite vParentSuite, ITestSuiteStep step,
			ParamsTestSuiteToDTO dtoParam, boolean includeArchivedStep) throws TeamRepositoryException {
		SuiteStepDTO stepDto = RestFactory.eINSTANCE.createSuiteStepDTO();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		IVersionedTestCaseHandle vTestcaseH = step.getVTestCase();
		IVersionedTestCase tc = null;
		try {
			tc = (IVersionedTestCase) getService(IRepositoryItemService.class).fetchItem(vTestcaseH,
					null);
		} catch (ItemNotFoundException e) {
			//possible deleted.
		}
		if (tc == null) {
			return null;
		}
		if(tc.isArchived() != includeArchivedStep){
			return null;
		}

		IVersionedExecutionScriptHandle vScriptH = step.getVScript();
		IItemHandle confH = step.getConfiguration();

		IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem(vTestcaseH, null);
		ITestCaseRestService.ParamsToTestCaseDTO tcDtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
		tcDtoParam.resolveMinimalTestCase = true;
		// Scripts of the test case are resolved unless the caller's flags turn this off; with null
		// params they are resolved.
		tcDtoParam.resolveTestScripts = dtoParam != null ? dtoParam.resolveTestScripts : true; // resolve-to-getTestScript
		TestCaseDTO[] testcaseDtos = getService(ITestCaseRestService.class).toTestCasesDTO(
				new IVersionedTestCase[] { vTestCase }, tcDtoParam);
		stepDto.setTestCase(testcaseDtos[0]);
		stepDto.setInternalId(step.getInternalId());

		if (vScriptH != null) {
			IVersionedExecutionScript vScript = null;
			try {
				vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
			} catch (ItemNotFoundException e) {
				//possible deleted, leave it blank
			}
			if(vScript != null && vScript.isArchived() == includeArchivedStep){
				ExecutionScriptSummaryDTO[] scriptSummaryDtos = getService(
						IManualExecutionScriptRestService.class).toSummaryDTO(new IVersionedExecutionScript[] { vScript });
				stepDto.setTestScript(scriptSummaryDtos[0]);
			}
		}

		if (confH != null) {
			stepDto.setConfigId(confH.getItemId().getUuidValue());
			AssetConfiguration configuration = (AssetConfiguration)this.getItemService().fetchItem(confH, null);
			boolean isDeleted = configuration.isDeleted();
			if (!isDeleted) {
				String name = configuration.getName();
				stepDto.setConfigName(name);
			}
		}

		IContributorHandle stepOwnerHandle = step.getOwner();
		if (stepOwnerHandle == null) {
			stepOwnerHandle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
					DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		}
		IContributor stepOwner = (IContributor) rSvc.fetchItem(stepOwnerHandle, null);
		stepDto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(stepOwner));
		return stepDto;
	}

	
	/**
	 * Translates paged-search parameters into ITestSuiteQueryService search parameters and asks
	 * the service for the filter predicate. processArea is required, and modifiedTo may not come
	 * before modifiedFrom. Estimate and weight texts are trimmed and parsed, so non-numeric text
	 * throws NumberFormatException.
	 */
	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		
		//require project area
		if(!RestUtils.isParameterSet(params.processArea)){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter",  //$NON-NLS-1$
					"processArea"));  //$NON-NLS-1$
		}
		

		ITestSuiteQueryService.ParamsPageSearchTestSuites pagedSearchParam = new ITestSuiteQueryService.ParamsPageSearchTestSuites();
		pagedSearchParam.modifiedFrom = params.modifiedFrom;
		pagedSearchParam.modifiedTo = params.modifiedTo;
		pagedSearchParam.modifiedBy = params.modifiedBy;

		// For example a modifiedFrom later than modifiedTo is rejected, while equal values pass.
		if(pagedSearchParam.modifiedFrom != null
				&& pagedSearchParam.modifiedTo != null){
			if(pagedSearchParam.modifiedTo.compareTo(pagedSearchParam.modifiedFrom) < 0){
				throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError")); //$NON-NLS-1$
			}
		}
	
		
		pagedSearchParam.projectArea = createProjectAreaHandle(params.processArea);
		pagedSearchParam.teamAreas = getTeamAreasProcessHandles(params.teamAreas, params.processArea);
		
		// Blank filter strings become null and list filters lose their empty elements, so a blank
		// value does not narrow the search.
		pagedSearchParam.name = RestUtils.isParameterSet(params.name) ? params.name : null;
		pagedSearchParam.locked = (RestUtils.isParameterSet(params.locked)) ? params.locked : null;
		pagedSearchParam.categories = RestUtils.removeEmptyElements(params.categories);
		pagedSearchParam.stateIds = RestUtils.removeEmptyElements(params.stateIds);
		pagedSearchParam.priority = RestUtils.removeEmptyElements(params.priority);
		
		pagedSearchParam.originators = parseContributorsUUID(params.originatorUUIDs);
		pagedSearchParam.owners = parseContributorsUUID(params.owner);

		pagedSearchParam.estimateComparator = RestUtils.isParameterSet(params.estimateComparator) ? params.estimateComparator : null;
		// An unset estimate becomes -2, the same value the save paths skip with their estimate >
		// -2 test.
		pagedSearchParam.estimateValue = 
			RestUtils.isParameterSet(params.estimateValue)? Long.parseLong(params.estimateValue.trim()) : -2L;

		pagedSearchParam.fetchFullStates = true;
		pagedSearchParam.notParentTestplan = (null != params.parentVTestPlan) ? params.parentVTestPlan : null;

		pagedSearchParam.includeArchived = params.includeArchived;
		pagedSearchParam.isArchived= params.isArchived;
		pagedSearchParam.isPurged = params.isPurged;
		pagedSearchParam.includeSnapshots = params.includeSnapshots;
		pagedSearchParam.id = params.id;

		pagedSearchParam.constrainParentVTestPlan = params.constrainParentVTestPlan;
		pagedSearchParam.parentVTestPlans = params.parentVTestPlans;
		
		pagedSearchParam.copiedRoot = params.copiedRoot;
		pagedSearchParam.copiedFrom = params.copiedFrom;
		String weightComparator =  RestUtils.isParameterSet(params.weightComparator) ? params.weightComparator : null;
		// An unset weight filter becomes -1; comparator and value go to the predicate builder as
		// separate arguments.
		int weightValue = RestUtils.isParameterSet(params.weightValue)? Integer.parseInt(params.weightValue.trim()) : -1;
		
		return getService(ITestSuiteQueryService.class).getTestSuiteFilterPredicate(
				searchQuery, queryParamList, pagedSearchParam, new ParamsCustomAttributes(params), weightValue, weightComparator, params.approval);
	}

	/**
	 * Adds or removes one related-suite link from a work item JSON entry: a removal, with
	 * isRemoved true, uses the entry's "summary" as the URI and an addition its "id"; both pass
	 * the entry's section and providerProjectKey along with the audit service.
	 */
	private void saveWorkItem2(final IVersionedTestSuite vTestSuite,
			final JSONObject wiJSON, final String gcConfigValue, final String processArea) throws TeamRepositoryException {
		
		String sectionId = (String) wiJSON.get("section"); //$NON-NLS-1$

		String providerProjectKey = (String) wiJSON.get("providerProjectKey"); //$NON-NLS-1$
		Boolean isRemovedWorkitem = (Boolean) wiJSON.get("isRemoved"); //$NON-NLS-1$
		if (isRemovedWorkitem != null && isRemovedWorkitem) {// delete link uri
			String wiUri = (String) wiJSON.get("summary"); //$NON-NLS-1$

			removeUriLink("com.ibm.rqm.execution.linktype.relatedsuite", vTestSuite, wiUri, sectionId, //$NON-NLS-1$
					providerProjectKey, getService(IAuditEventService.class), null, null, null);

		} else {
			String wiUri = (String) wiJSON.get("id"); //$NON-NLS-1$
			createUriLink("com.ibm.rqm.execution.linktype.relatedsuite", vTestSuite, wiUri, sectionId, //$NON-NLS-1$
					providerProjectKey, getService(IAuditEventService.class), null, null, null);
		}
	}

	/**
	 * Locking or unlocking sign off Test Suite Always required to unlock.
	 */
	@Override
	public TestSuiteDTO postLockTestSuite(final ParamsLock params) throws TeamRepositoryException {
		// versionableItemId is required; lock true requests the "lock" action and false the
		// "unlock" action.
		if (!RestUtils.isParameterSet(params.versionableItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "versionableItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		
		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock"); //$NON-NLS-1$ //$NON-NLS-2$
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		
		// Explicitly add E-Sign information to save params.
		saveParams.addAttribute("esignPassword", params.esignPassword); //$NON-NLS-1$
		saveParams.addAttribute("esignComment", params.esignComment); //$NON-NLS-1$
		saveParams.addAttribute("esignReason", params.esignReason); //$NON-NLS-1$
		
		// The suite is fetched before advice because its process area selects the server process
		// and its state is reported; run() fetches the ITestSuite again and edits a working copy
		// of it.
		final IVersionedTestSuite vSuite = (IVersionedTestSuite) getItemService().fetchItem(
				(IVersionedTestSuiteHandle) this.getItemHandle(IVersionedTestSuite.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		final ITestSuite suite = (ITestSuite)getItemService().fetchItem(vSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
		final IProcessAreaHandle processAreaHnadle = vSuite.getProcessArea();
		final IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);

		IProcessServerService processServerService = getService(IProcessServerService.class);
		IServerProcess serverProcess = processServerService.getServerProcess(processArea);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITE.name()); //$NON-NLS-1$
		saveParams.addAttribute("state", suite.getState()); //$NON-NLS-1$
		saveParams.setItem(vSuite);
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testsuite.save", saveParams, //$NON-NLS-1$
					processArea) {
				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException {
					
					final IVersionedTestSuite vWorkingCopy = ((IVersionedTestSuite) vSuite.getWorkingCopy());
					ITestSuite suite = (ITestSuite) getItemService().fetchItem(vSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
					final ITestSuite workingCopy = (ITestSuite) suite.getWorkingCopy();

					// A signature record is added only when a password was given, built from the
					// request's action, comment and reason.
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction,
								params.esignComment, params.esignReason));
					}

					workingCopy.setLocked(params.lock);
					vWorkingCopy.setTestSuite(workingCopy);
					
					IVersionedTestSuite current = getService(ITestSuiteQueryService.class).save(vWorkingCopy);

					// After the save, reason and comment each produce their own signature event
					// when present, and a plain comment produces a history event.
					if (RestUtils.isParameterSet(params.esignPassword)) {
						if (RestUtils.isParameterSet(params.esignReason))
							getService(IAuditEventService.class).createSignatureEvent(current, params.esignReason);
						if (RestUtils.isParameterSet(params.esignComment))
							getService(IAuditEventService.class).createSignatureEvent(current, params.esignComment);
					}

					// add event in history
					if (RestUtils.isParameterSet(params.comment))
						getService(IAuditEventService.class).createEvent(current, params.comment);
					
					saveParams.setItem(current);
					return null;
				}
				
				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message, e);
		}
		IVersionedTestSuite current = (IVersionedTestSuite)saveParams.getItem();
		// The returned DTO resolves categories, custom attributes and sections.
		ParamsTestSuiteToDTO dtoParams = new ParamsTestSuiteToDTO();
		dtoParams.resolveCategory = true;
		dtoParams.resolveCustomAttributes = true;
		dtoParams.resolveSection = true;
		return toDTO(new IVersionedTestSuite[] {current }, dtoParams)[0];
	}

	/**
	 * postRiskForRiskItem returns a working copy with the risk updated; the save happens here,
	 * without process advice.
	 */
	@Override
	public IVersionedTestSuite postTestSuiteRisk(ParamsPostArtifactRisk params)
	throws TeamRepositoryException {
		IVersionedTestSuite riskItemWC = (IVersionedTestSuite) 
			postRiskForRiskItem(params, IVersionedTestSuite.ITEM_TYPE,
					"com.ibm.rqm.planning.testsuite.save"); //$NON-NLS-1$
		
		IVersionedTestSuite vSuite = getService(ITestSuiteQueryService.class).save(riskItemWC);
		return vSuite;
	}
	
	/**
	 * Converts search results into light DTOs that include categories and custom attributes but
	 * skip sections, steps and copied-to links; the handles are copied into an IVersionedTestSuite
	 * array, so an element of another type throws ArrayStoreException.
	 */
	@Override
	public List<?> toSearchResultsDTO(
			List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		ParamsTestSuiteToDTO dtoParams = new ParamsTestSuiteToDTO();
		dtoParams.resolveCategory = true;
		dtoParams.resolveCustomAttributes = true;
		dtoParams.resolveSection = false;
		dtoParams.resolveSteps = false;
		dtoParams.resolveCopiedToReferences = false;
		dtoParams.gcConfigValue = params.gcConfigValue;
		dtoParams.processArea = params.processArea;
		dtoParams.resolveParentTestPlans = params.resolveParentTestPlans;
		dtoParams.isPrintCmd = params.isPrintCmd;
		
		TestSuiteDTO[] testSuiteDTOs =
				toDTO(results.toArray(new IVersionedTestSuite[results.size()]), dtoParams);
		return Arrays.asList(testSuiteDTOs);
	}

	/**
	 * The suite query service serves as both the paged and the count search service through these
	 * casts.
	 */
	@Override
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService)
			getService(ITestSuiteQueryService.class);
	}
	
	@Override
	public ICountSearchService getCountSearchService() {
		return (ICountSearchService)
			getService(ITestSuiteQueryService.class);
	}

	/**
	 * Fetches each suite handle of the plan in plan order; archived suites are kept only when
	 * includeArchived is true.
	 */
	private IVersionedTestSuite[] getAllTestSuitesByTestPlan(
			String versionableItemId, boolean includeArchived) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// find the plan first
		IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(versionableItemId), null);
		IVersionedTestPlan vPlan = (IVersionedTestPlan)rSvc.fetchItem(vPlanHandle, IRepositoryItemService.COMPLETE);
		IVersionedTestSuiteHandle[] vSuiteHandles = vPlan.getTestSuites().toArray(new IVersionedTestSuiteHandle[vPlan.getTestSuites().size()]);

		List<IVersionedTestSuite> fetchedSuites = new ArrayList<IVersionedTestSuite>();
		for(IVersionedTestSuiteHandle handle: vSuiteHandles) {
			IVersionedTestSuite vTestSuite = (IVersionedTestSuite)rSvc.fetchItem(handle, null);
			if (includeArchived || !vTestSuite.isArchived()) {
				fetchedSuites.add(vTestSuite);
			}
		}
		
		return fetchedSuites.toArray(new IVersionedTestSuite[fetchedSuites.size()]);
	}
	
	/**
	 * Lists snapshot info for every version of the suite's ITestSuite, archived ones only on
	 * request.
	 */
	@Override
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params) throws TeamRepositoryException {
		IVersionedTestSuiteHandle vSuiteHandle = (IVersionedTestSuiteHandle)IVersionedTestSuite.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uuid), null);
		IVersionedTestSuite vSuite = (IVersionedTestSuite)getItemService().fetchItem(vSuiteHandle, null);
		IVersionableItem[] snapshots = getService(ITestSuiteQueryService.class).findAllVersions(vSuite.getTestSuite(), params.includeArchived);
		return createSnapshotInfo(snapshots);
	}
	
	/**
	 * Prefers the full state already on the handle; otherwise a snapshot reads the ITestSuite
	 * state pinned by getVersionStateId and a live suite reads the current item, with the given
	 * properties.
	 */
	@Override
	public ITestSuite getTestSuiteByRevision(IVersionedTestSuite vSuite,
			String[] properties) throws TeamRepositoryException {
		ITestSuite suite = (ITestSuite)vSuite.getTestSuite().getFullState();
		if (suite == null) {
			if (vSuite.isSnapshot()) {
				ITestSuiteHandle suiteH = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(vSuite.getTestSuite().getItemId(), vSuite.getVersionStateId());
				suite = (ITestSuite)getService(IRepositoryItemService.class).fetchState(suiteH, properties);
			} else {
				suite = (ITestSuite)getService(IRepositoryItemService.class).fetchItem(vSuite.getTestSuite(), properties);
			}
		}
		return suite;
	}
	
	/**
	 * The test case can be named by versionable uuid or by numeric id; the numeric id lookup
	 * overrides the uuid. With neither, an info line is logged and an empty array returned.
	 */
	@Override	
	public IVersionedTestSuite[] getRelatedTestSuitesForCase(ParamsGetTestSuitesForCase params) throws TeamRepositoryException {
		IVersionedTestCaseHandle handle = null;
		if (RestUtils.isParameterSet(params.uuid)){
			handle = (IVersionedTestCaseHandle)getItemHandle(IVersionedTestCase.ITEM_TYPE, params.uuid);
		}
		// processArea is parsed unconditionally, so it must be a valid UUID even for uuid lookups.
		IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(
				UUID.valueOf(params.processArea), null);	

		if (RestUtils.isParameterSet(params.id) && RestUtils.isParameterSet(params.processArea)){
			int id = Integer.parseInt(params.id);
			handle = getService(ITestCaseService.class).findTestCaseWithIdAsVersionable(projectArea, id, false);
		}			
		if (handle == null) {
			getLog().info("getRelatedTestSuitesForCase, testcase handle is null");
			return new IVersionedTestSuite[0];
		}

		return getService(ITestSuiteQueryService.class).findAllTestSuiteByTestcase(handle, false, projectArea);
	}
	
	@Override
	public TestSuiteDTO[] getRelatedTestSuitesForCaseDTO(ParamsGetTestSuitesForCase params)
			throws TeamRepositoryException {
		return toDTO(getRelatedTestSuitesForCase(params), params);
	}

	@Override
	public final AllPagedItemResultsDTO getAllParentArtifactItemHandles(IPagedSearchRestService.AllItemHandlesParamWrapper pageParam) 
			throws TeamRepositoryException{
		
		// For the inherited dummy query token with a parent plan UUID, handles come straight from
		// the plan's suite list; every other request takes the normal paged lookup.
		if(pageParam.queryToken.equals(_dummyQueryToken)) {
			if(pageParam.constraintParentArtifactUUID != null){
				IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(pageParam.constraintParentArtifactUUID, null);
				IVersionedTestPlan vPlan = (IVersionedTestPlan)getItemService().fetchItem(vPlanHandle, null);
				IVersionedTestSuiteHandle[] vSuiteHandles = vPlan.getTestSuites().toArray(new IVersionedTestSuiteHandle[vPlan.getTestSuites().size()]);
				return processAllItemHandles(vSuiteHandles, pageParam.kindOfHandles);
			}			
		}

		return getAllItemHandles(pageParam);
	}

	/**
	 * Returns the ITestSuite that approvals act on: the pinned state for a snapshot, the current
	 * item otherwise.
	 */
	@Override
	public IApprovalItem getApprovalItem(IItem item)
			throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestSuite vSuite = (IVersionedTestSuite) item;
		ITestSuite testSuite = null;
		if (vSuite.isSnapshot()) {
			final UUID testSuiteItemId = vSuite.getTestSuite().getItemId();
			final UUID testSuiteStateId = vSuite.getVersionStateId();
			ITestSuiteHandle testSuiteHandle = (ITestSuiteHandle)ITestSuite.ITEM_TYPE.createItemHandle(testSuiteItemId, testSuiteStateId);
			testSuite = (ITestSuite)rSvc.fetchState(testSuiteHandle, IRepositoryItemService.COMPLETE);
		} else {
			testSuite = (ITestSuite)rSvc.fetchItem(vSuite.getTestSuite(), IRepositoryItemService.COMPLETE);
		}
		return testSuite;
	}

	@Override
	public IItem getItem(UUID itemId) throws TeamRepositoryException {
		// The versionable is fetched by item id with no property list.
		IVersionedTestSuiteHandle vCaseH = (IVersionedTestSuiteHandle)IVersionedTestSuite.ITEM_TYPE.createItemHandle(itemId, null);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestSuite vSuite = (IVersionedTestSuite)rSvc.fetchItem(vCaseH, null);
		return vSuite;
	}
	
	@Override
	public String getLinkTypeId() {
		return "com.ibm.rqm.process.linktype.testSuiteApproval"; //$NON-NLS-1$
	}

	@Override
	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(itemH, null);
		return vSuite.isArchived();
	}

	@Override
	public boolean isVersionable() throws TeamRepositoryException {
		return true;
	}
	
	/**
	 * Looks up TESTSUITE workflow info for the approval item's state and throws with the state id
	 * when the workflow does not define it.
	 */
	@Override
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem)
	throws TeamRepositoryException {
		IWorkflowService service = getService(IWorkflowService.class);
		String stateId = ((ITestSuite) approvalItem).getState();
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle,
				IWorkflowService.WorkflowType.TESTSUITE.name(), stateId);
		if (stateInfo == null) {
			String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_3", stateId); //$NON-NLS-1$
			throw new TeamRepositoryException(message);
		}
		return stateInfo;
	}
	
	/**
	 * Saves a working copy of the versionable without changing any field; the asserts checking the
	 * argument only run with assertions enabled.
	 */
	@Override
	public IItem dummySave(IItem item, String gcConfigValue) throws TeamRepositoryException {
		assert(!item.isWorkingCopy());
		assert(item instanceof IVersionedTestSuite);
		return getService(ITestSuiteQueryService.class).save((IVersionedTestSuite)item.getWorkingCopy());
	}

	/**
	 * Adds a signature record to a working copy of the approval item's ITestSuite, attaches it to
	 * a working copy of the versionable and saves; for a snapshot that ITestSuite is its pinned
	 * state.
	 */
	@Override
	public IItem dummySaveWithSignatureRecord(IItem item, String esignAction, String esignComment, String esignInfo,
			long signed, String gcConfigValue) throws TeamRepositoryException {
		assert(!item.isWorkingCopy());
		assert(item instanceof IVersionedTestSuite);
		ITestSuite testSuite = (ITestSuite) getApprovalItem(item);
		testSuite = (ITestSuite) testSuite.getWorkingCopy();
		testSuite.addESignatureRecord(createESignatureRecord(esignAction, esignComment, esignInfo, signed));
		IVersionedTestSuite vSuite = (IVersionedTestSuite) item.getWorkingCopy();
		vSuite.setTestSuite(testSuite);
		return getService(ITestSuiteQueryService.class).save(vSuite);
	}
	
	@Override
	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTSUITE.name();
	}
	
	/**
	 * Accepts either a versionable or a suite handle; a versionable is replaced by its ITestSuite
	 * handle before the full state is read.
	 */
	private ITestSuite resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
		IItemHandle item = getFullState(handle);
		if (item instanceof IVersionedTestSuite) {
			item = ((IVersionedTestSuite)item).getTestSuite();
		}

		return (ITestSuite)getFullState(item);
	}
	
	@Override
	protected String getItemName(IItemHandle handle)
			throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName();
	}

	@Override
	protected int getId(IItemHandle handle)
			throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId();
	}

	/**
	 * Collects the item ids of the project execution variables on each matching suite into one
	 * list, fetching only the execution-variable property.
	 */
	@Override
	public ItemDTO[] getProjectExecutionVariables(
			ParamsGetTestSuite param) throws TeamRepositoryException {
		ArrayList<ItemDTO> dtos = new ArrayList<ItemDTO>();
		IVersionedTestSuite[] testSuite = getTestSuites(param);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		for(IVersionedTestSuite versionable:testSuite){
			ITestSuiteHandle tsh = versionable.getTestSuite();
			ITestSuite ts = (ITestSuite)rSvc.fetchItem(tsh, 
					new String[]{ITestSuite.ARTIFACT_EXECUTION_VARIABLE_PROPERTY});
			List<IArtifactExecutionVariable> aevs = ts.getExecutionVariables();
			for(IArtifactExecutionVariable aev : aevs){
				ItemDTO dto = RestFactory.eINSTANCE.createItemDTO();
				dto.setItemId(aev.getExecutionVariable().getItemId().getUuidValue());
				dtos.add(dto);
			}
		}
		return dtos.toArray(new ItemDTO[dtos.size()]);
	}

	/**
	 * Always throws; archive follow-up is not offered for suites.
	 */
	@Override
	public void archiveFollowUp(IItemHandle itemHandle)	throws TeamRepositoryException {
		throw new TeamRepositoryException("archiveFollowUp Not Supported"); //$NON-NLS-1$
	}
}
