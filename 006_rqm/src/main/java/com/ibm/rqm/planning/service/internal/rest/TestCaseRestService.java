/*
 * Serves test case requests: lookups by several identifiers, paged listings under plans and
 * suites, create and edit saves, snapshots, archiving, locking, bulk changes, and conversion of
 * versioned test cases into DTOs. Each test case is a versioned wrapper pointing at a test case
 * state. Reads resolve that state from the wrapper's attached full state, from a snapshot's
 * historical state, or by a fresh fetch. Writes take working copies of both, attach the state to
 * the wrapper with setTestCase and save the wrapper through the test case service. Workflow saves
 * run inside an advisable operation and return the saved item through the operation parameters.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseArchivedEventHandler;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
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
import com.ibm.rqm.planning.common.internal.registry.TestCaseActivityRegistry;
import com.ibm.rqm.planning.common.internal.registry.TestCaseTriggerRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.IAttachmentItemRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestCaseArchivedRegistry;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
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
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Inherits helpers such as lock checks, state setting, section and attachment handling and handle
 * creation from TestArtifactRestCommon. Besides the REST operations it answers approval queries
 * (getApprovalItem, getWorkflowStateInfo, dummySave and the methods near them). In those, the item
 * passed around is the versioned wrapper, and the approval item returned is the test case state
 * behind it.
 */
public class TestCaseRestService extends TestArtifactRestCommon implements ITestCaseRestService {
	/**
	 * Artifact type key passed to the risk profile service in the bulk change, so that a changed
	 * weight re-rates the risk against the project's default test case risk profile.
	 */
	public final static String ARTIFACT_TYPE_TESTCASE = "com.ibm.rqm.planning.TestCase";
	/**
	 * Keys read from each object of the updatedRecordJsonString array in doPostTestCase: the
	 * execution script id, the variable id, the selected value and the datapool id of one datapool
	 * record selection.
	 */
	public static final String EXECUTIONSCTIPT = "executionScript";
	public static final String VARIABLE = "variableItemId";
	public static final String VALUE = "value";
	public static final String DATAPOOL = "datapoolItemId";

	/**
	 * Message key used twice in getTestCasesAsVersionable: once to log the refused request and
	 * once to build the text of the IllegalArgumentException, both times with the project area
	 * name and the user id as arguments.
	 */
	private static final String PLAN_CASES_FETCH_ALL_ERROR = "PLAN_CASES_FETCH_ALL_ERROR"; //$NON-NLS-1$
	
	/**
	 * Picks exactly one lookup from the parameters, in a fixed precedence. With a revision it
	 * returns that historical version, found by uid, then external id, then numeric id, or an
	 * empty array when none is given. Without a revision it tries itemUUIDs, uid, then
	 * project-scoped id, external id, name, originator, authenticated contributor and versionable
	 * id, and refuses a request naming none of them. For example revision "3" with uid U returns
	 * version 3 of test case U and ignores every other selector.
	 */
	public IVersionedTestCase[] getTestCasesAsVersionable(ParamsGetTestCases params) throws TeamRepositoryException {
		if (params.revision != null) {
			if (params.uid != null) {
				//A versioned test case in the history of a snapshot should be returned
				ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
				// Integer.parseInt makes a non-numeric revision fail with NumberFormatException
				// before any lookup runs.
				IVersionedTestCase testCase = getTestCaseService().findTestCaseVersion(handle, Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestCase[] { testCase };
			}
			
			if (params.externalId != null) {
				IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
				IVersionedTestCase head = getTestCaseService().findTestCaseWithExternalIdAsVersionable(pa, params.externalId, params.includeArchived);
				// The external id first resolves the current versioned test case; its test case
				// handle is then used to ask for the requested revision.
				IVersionedTestCase vtc = getTestCaseService().findTestCaseVersion(head.getTestCase(), Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestCase[] { vtc };
			} else if (params.id != null) {
				IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
				// The numeric id is resolved through findTestCaseWithId, which takes the id alone,
				// and the revision is then looked up on that test case.
				ITestCase testCase = getTestCaseService().findTestCaseWithId(Integer.parseInt(params.id));
				IVersionedTestCase vtc = getTestCaseService().findTestCaseVersion(testCase, Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestCase[] { vtc };
			} else {
				return new IVersionedTestCase[0];
			}
		}
		
		// A list of UUIDs wins over every other selector when no revision is given. Each UUID is
		// resolved to its current versioned state and unknown ones are dropped, so three UUIDs
		// with one unknown yield a two-element array in input order.
		if (RestUtils.isParameterSet(params.itemUUIDs)) {
			List<IVersionedTestCase> result = new ArrayList<IVersionedTestCase>();
			for (String uuid : params.itemUUIDs) {
				ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(uuid), null);
				IVersionedTestCase testCase = getTestCaseService().findVersionedTestCaseCurrentState(handle,params.includeArchived);
				if (testCase != null){
					result.add(testCase);
				}
			}
			return result.toArray(new IVersionedTestCase[result.size()]);
		} else if (params.uid != null) {
			ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
			IVersionedTestCase testCase = getTestCaseService().findVersionedTestCaseCurrentState(handle,params.includeArchived);
			// Like the id and externalId branches, a missing test case becomes an empty array.
			return (testCase != null) ? new IVersionedTestCase[] { testCase } : new IVersionedTestCase[0];
		} else {
			// The remaining selectors are scoped to this project area, so processArea must hold a
			// valid UUID for any of them to run.
			IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea); 
			if (params.id != null) {
				IVersionedTestCase testCase = getTestCaseService().findTestCaseWithIdAsVersionable(projectArea, Integer.parseInt(params.id), params.includeArchived);
				return (testCase != null) ? new IVersionedTestCase[] { testCase } : new IVersionedTestCase[0];
			} else if (params.externalId != null) {
				IVersionedTestCase testCase = getTestCaseService().findTestCaseWithExternalIdAsVersionable(projectArea, params.externalId, params.includeArchived);
				return (testCase != null) ? new IVersionedTestCase[] { testCase } : new IVersionedTestCase[0];
			} else if (params.name != null) {
				// Name, originator and authenticated-contributor lookups can match many test
				// cases, so the service's array is returned as it stands.
				return getTestCaseService().findTestCaseWithNameAsVersionable(createProjectAreaHandle(params.processArea), params.name, params.includeArchived);
			} else if (params.originator != null) {
				UUID uuid = UUID.valueOf(params.originator);
				IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
				return getTestCaseService().findAllTestCasesByOriginatorAsVersionable(createProjectAreaHandle(params.processArea), contributor, params.includeArchived);
			} else if (RestUtils.isParameterSet(params.authenticatedContributor)) {
				UUID uuid = UUID.valueOf(params.authenticatedContributor);
				IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
				return getTestCaseService().findAllTestCasesByOrignatorOrAssociatedWithMyWorkItems(createProjectAreaHandle(params.processArea), contributor, params.includeArchived);
			} else if (params.versionableItemId != null) {
				IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId), null);
				// A versionable id is fetched directly and COMPLETE; includeArchived is not
				// applied on this branch, so an archived versioned test case is returned as well.
				IVersionedTestCase vtc = (IVersionedTestCase) getItemService().fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
				return new IVersionedTestCase[] { vtc };
			} else {
				// With no selector at all the request is refused rather than listing the whole
				// project area. The project area is fetched only to put its name into the log
				// entry and the exception message.
				String projectAreaName = ((IProjectArea)getService(IRepositoryItemService.class).fetchItem(projectArea, null)).getName();
				String userid = getAuthenticatedUserId();
				LogUtils.error("com.ibm.rqm.planning.service", PLAN_CASES_FETCH_ALL_ERROR, new Object[] { projectAreaName, userid }); //$NON-NLS-1$
				throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_CASES_FETCH_ALL_ERROR, new Object[] { projectAreaName, userid })); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Runs the lookup, then copies each resolve flag into a ParamsToTestCaseDTO. The minimal flag
	 * maps to resolveMinimalTestCase, which makes toTestCasesDTO build the reduced DTO for every
	 * result. Options not copied here, such as resolveVariables and resolveESignatureRecords, keep
	 * the values a new ParamsToTestCaseDTO gives them.
	 */
	public TestCaseDTO[] getTestCasesDTO(ParamsGetTestCases params) throws TeamRepositoryException {
		IVersionedTestCase[] testCases = getTestCasesAsVersionable(params);
		ParamsToTestCaseDTO dtoParams = new ParamsToTestCaseDTO();
		dtoParams.resolveWorkItems = params.resolveWorkItems;
		dtoParams.resolveCategories = params.resolveCategories;
		dtoParams.resolveCustomAttributes = params.resolveCustomAttributes;
		dtoParams.resolveContributors = params.resolveContributors;
		dtoParams.resolveScripts = params.resolveScripts;
		dtoParams.resolveSections = params.resolveSections;
		dtoParams.resolveSnapshotInfo = params.resolveSnapshotInfo;
		dtoParams.resolveMinimalTestCase = params.minimal;
		dtoParams.resolveProjectExecutionVariable = params.resolveProjectExecutionVariable;
		return toTestCasesDTO(testCases, dtoParams);
	}

	/**
	 * Delegates unchanged, so the POST form returns exactly what getTestCasesDTO returns for the
	 * same parameters.
	 */
	public TestCaseDTO[] postRetrieveTestCasesDTO(ParamsGetTestCases params)
			throws TeamRepositoryException {
		return getTestCasesDTO(params);
	}

	public TestCaseSummaryDTO[] getTestCasesSummaryDTO(ParamsGetTestCases params) throws TeamRepositoryException {
		// Forces archived test cases out of summaries. This overwrites the flag on the caller's
		// parameter object, so the caller sees false afterwards.
		params.includeArchived = false;
		IVersionedTestCase[] testCases = getTestCasesAsVersionable(params);
		return (params.minimal) ? toMinimalDTO(testCases) : toSummaryDTO(testCases);
	}

	/**
	 * Plan members come from getTestPlanTestCases, which already drops archived ones; the full
	 * summary path resolves only categories, leaving parent plans, traceability and scripts off.
	 */
	public TestCaseSummaryDTO[] getTestPlanTestCasesDTO(ParamsGetTestPlanTestCases params) throws TeamRepositoryException {
		IVersionedTestCase[] testCases = getTestPlanTestCases(params.versionedTestPlanItemId);
		return (params.minimal) ? toMinimalDTO(testCases,params.resolveCategories) : toSummaryDTO(testCases,
				false,false,false,params.resolveCategories);
	}

	/**
	 * Requirement lookups produce plain summaries with categories, parent plans, traceability and
	 * scripts all off.
	 */
	public TestCaseSummaryDTO[] getRequirementTestCasesDTO(ParamsGetRequirementTestCases params) throws TeamRepositoryException {
		IVersionedTestCase[] testCases = getRequirementTestCases(params.requirementUri, params.processArea);
		return toSummaryDTO(testCases,
				false,false,false,false);
	}

	/**
	 * Pages the test cases of one versioned test plan, and returns an empty paged result when no
	 * parent plan is given. Without filter or sort parameters, the plan's own member list, minus
	 * archived cases unless they are requested, is handed to the shared paging helper. With filter
	 * or sort parameters the handle list stays null and the helper receives null.
	 */
	public final PagedSearchResultDTO getPagedTestPlanTestCasesResultDTO(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		
		if ( !RestUtils.isParameterSet(pagingParams.constrainParentVTestPlan) ){
			return PagedQueryUtil.toPagedSearchResultDTO(null);
		}
		
		IVersionedTestCaseHandle[] vCaseHandles = null;
		if( ! doesContainFilterSortingParams(pagingParams)) {
			IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(pagingParams.constrainParentVTestPlan, null);
			IVersionedTestPlan vPlan = (IVersionedTestPlan) getItemService().fetchItem(vPlanHandle, null);
			vCaseHandles = vPlan.getTestCases().toArray(new IVersionedTestCaseHandle[vPlan.getTestCases().size()]);
			
			if ( !pagingParams.includeArchived ){
				List<IVersionedTestCaseHandle> noArchivedTestCases = new ArrayList<IVersionedTestCaseHandle>(); 
				// Bulk-fetches every member; each fetched item's archived flag decides whether its
				// handle is kept.
				IItem[] items = PagedQueryUtil.fetchItemsBulk(vCaseHandles, getService(IRepositoryItemService.class));
				for(IItem childItem : items){
					if ( !((IVersionedTestCase)childItem).isArchived() ){
						noArchivedTestCases.add( (IVersionedTestCaseHandle) childItem.getItemHandle() );
					}
				}
				vCaseHandles = noArchivedTestCases.toArray(new IVersionedTestCaseHandle[noArchivedTestCases.size()]);
			}
		}
		
		// Snapshots are always included for plan members, overriding whatever the caller sent on
		// the same parameter object.
		pagingParams.includeSnapshots = true;
		return getPagedParentArtifactChildrensResultDTO(pagingParams , vCaseHandles);
	}
	
	/**
	 * Pages the test cases referenced by the steps of one versioned test suite and always resolves
	 * scripts. The handle list is built only when no filter or sort parameters are set. Steps
	 * without a versioned test case are skipped, and archived cases are excluded here whatever
	 * includeArchived says. Each step's case is fetched on its own, so a suite with n steps costs
	 * up to n fetches.
	 */
	public final PagedSearchResultDTO getPagedTestSuiteTestCasesResultDTO(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		
		if ( !RestUtils.isParameterSet(pagingParams.constrainParentVTestSuite) ){
			return PagedQueryUtil.toPagedSearchResultDTO(null);
		}

		IVersionedTestCaseHandle[] vCaseHandles = null;
		pagingParams.resolveScripts = true;
		if( ! doesContainFilterSortingParams(pagingParams)) {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IVersionedTestSuiteHandle vSuiteHandle = (IVersionedTestSuiteHandle) IVersionedTestSuite.ITEM_TYPE.createItemHandle(pagingParams.constrainParentVTestSuite, null);
			IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteHandle, null);
			ITestSuiteStep[] testSuiteSteps = vSuite.getSteps().toArray(new ITestSuiteStep[vSuite.getSteps().size()]);
			List<IVersionedTestCaseHandle> versionedTestCaseHandlesList = new ArrayList<IVersionedTestCaseHandle>();
			for(ITestSuiteStep testSuiteStep : testSuiteSteps){
				IVersionedTestCaseHandle vTestcaseH = testSuiteStep.getVTestCase();
				if ( vTestcaseH != null ){
					IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(vTestcaseH, null);
					if( !vTestCase.isArchived() ){
						// The fetched versioned test case also serves as its own handle, so it
						// goes into the handle list directly.
						versionedTestCaseHandlesList.add(vTestCase);
					}
				}
			}
			vCaseHandles = versionedTestCaseHandlesList.toArray(new IVersionedTestCaseHandle[versionedTestCaseHandlesList.size()]);
		}
		
		return getPagedParentArtifactChildrensResultDTO(pagingParams, vCaseHandles);
	}
	
	/**
	 * Both the project area and the versioned script id are required; a missing one fails with a
	 * message naming that parameter. The result of findTestCasesByTestScript is then converted
	 * with the default summary settings.
	 */
	public TestCaseSummaryDTO[] getTestScriptTestCases(ParamsGetTestScriptTestCases params) throws TeamRepositoryException {
		if ( !RestUtils.isParameterSet(params.processArea) ){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea"));
		}
		if ( !RestUtils.isParameterSet(params.versionedTestScriptItemId) ){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "versionedTestScriptItemId"));
		}
		
		IProjectAreaHandle projectHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.processArea, null);
		IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(params.versionedTestScriptItemId, null);
		IVersionedTestCase[] testCases = getTestCaseService().findTestCasesByTestScript(projectHandle, scriptHandle);
		return toSummaryDTO(testCases);
	}
	
	/**
	 * Returns every handle of a listing at once. The dummy query token together with a parent UUID
	 * marks a request for the members of one versioned test plan; those handles are built here
	 * from the plan's own list, with archived cases removed unless requested. Any other request
	 * goes to the generic getAllItemHandles.
	 */
	public final AllPagedItemResultsDTO getAllParentArtifactItemHandles(IPagedSearchRestService.AllItemHandlesParamWrapper pageParam)
			throws TeamRepositoryException {
		
		if( pageParam.queryToken.equals(_dummyQueryToken) && pageParam.constraintParentArtifactUUID != null ){
		
			IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(pageParam.constraintParentArtifactUUID, null);
			IVersionedTestPlan vPlan = (IVersionedTestPlan) getItemService().fetchItem(vPlanHandle, null);
			IVersionedTestCaseHandle[] vCaseHandles = vPlan.getTestCases().toArray(new IVersionedTestCaseHandle[vPlan.getTestCases().size()]);
			
			if ( !pageParam.includeArchived ){
				List<IVersionedTestCaseHandle> noArchivedTestCases = new ArrayList<IVersionedTestCaseHandle>(); 
				// Only the archived property is fetched, which is the single value the filter
				// below reads.
				IItem[] items = PagedQueryUtil.fetchItemsBulk(vCaseHandles, new String[] {"archived"}, getItemService()); //$NON-NLS-1$
				for(IItem childItem : items){
					if ( !((IVersionedTestCase)childItem).isArchived() ){
						noArchivedTestCases.add( (IVersionedTestCaseHandle) childItem.getItemHandle() );
					}
				}
				vCaseHandles = noArchivedTestCases.toArray(new IVersionedTestCaseHandle[noArchivedTestCases.size()]);
			}
			
			return processAllItemHandles(vCaseHandles , pageParam.kindOfHandles);
		}
		
		return getAllItemHandles(pageParam);
	}
	
	/**
	 * Paged searches are answered by the test case service, which is usable here as an
	 * IPagedSearchService.
	 */
	public IPagedSearchService getPagedSearchService() {
		return getTestCaseService();
	}
	
	/**
	 * Converts one page of hits. resolveAttributes picks the full summary with the caller's
	 * parent-plan, traceability, script and category flags; otherwise the minimal summary resolves
	 * categories only. Every hit must be a versioned test case, since copying into an
	 * IVersionedTestCase array throws ArrayStoreException for any other item type.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		TestCaseSummaryDTO[] testCaseDTOs = params.resolveAttributes ? 
				toSummaryDTO(results.toArray(new IVersionedTestCase[results.size()]),
							 params.resolveParentTestPlans,
							 params.traceabilityViewType,
							 params.resolveScripts,
							 params.resolveCategories) :
							 toMinimalDTO(results.toArray(new IVersionedTestCase[results.size()]),
							 params.resolveCategories);
		return Arrays.asList(testCaseDTOs);
	}
	
	/**
	 * Normalises the paging parameters into the positional arguments of
	 * getTestCaseFilterPredicate. Blank strings become null and arrays lose empty elements, so an
	 * empty filter field means no constraint. A project area is required.
	 */
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
		if( ! RestUtils.isParameterSet(pagingParams.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4"));
		}
		
		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);
		IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(pagingParams.teamAreas, pagingParams.processArea );
		
		String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;
		String locked = RestUtils.isParameterSet(pagingParams.locked) ? pagingParams.locked : null;
		String reqlLink = RestUtils.isParameterSet(pagingParams.reqlLink) ? pagingParams.reqlLink : null;
		String devItemLink = RestUtils.isParameterSet(pagingParams.devItemLink) ? pagingParams.devItemLink : null;
		
		String[] parentVTestPlans = RestUtils.removeEmptyElements(pagingParams.parentVTestPlans);
		String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
		String[] priorities = RestUtils.removeEmptyElements(pagingParams.priority);
		
		String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null;
		// Absent numeric filters become sentinels: weight -1 and estimate -2, the same estimate
		// value doPostTestCase treats as unset. A non-numeric weight fails here with
		// NumberFormatException.
		int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt( pagingParams.weightValue ) : -1;
		
		String estimateComparator = RestUtils.isParameterSet(pagingParams.estimateComparator) ? pagingParams.estimateComparator : null;
		// The estimate text is trimmed before parsing, so " 30 " parses as 30; the weight text is
		// parsed without trimming.
		long estimateValue = RestUtils.isParameterSet(pagingParams.estimateValue) ? Long.parseLong(pagingParams.estimateValue.trim()) : -2;
		
		UUID[] originators = parseContributorsUUID( pagingParams.originatorUUIDs );
		UUID[] owners = parseContributorsUUID( pagingParams.ownerUUIDs );

		Long modifiedFrom = pagingParams.modifiedFrom;
		Long modifiedTo = pagingParams.modifiedTo;
		
		// Both risk filters receive -1 as the fallback passed to getIntValue.
		int calculatedRisk = getIntValue(pagingParams.calculatedRisk, -1);
		int communityRisk = getIntValue(pagingParams.communityRisk, -1);
		
		// A range whose end precedes its start is rejected, for example from 2000 to 1000; equal
		// bounds, or a single bound, pass through.
		if (modifiedFrom != null && modifiedTo != null ) {
			if (modifiedTo.compareTo(modifiedFrom) < 0) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError"));
			}
		}
		
		// Every argument is positional, so the order here must match the service signature
		// exactly; swapping the adjacent originators and owners arrays would still compile but
		// filter the wrong field.
		return getTestCaseService().getTestCaseFilterPredicate(	searchQuery, 
																queryParamList, 
																paHandle, 
																teamAreas,
																pagingParams.includeArchived, 
																pagingParams.includeSnapshots,
																pagingParams.isArchived,
																pagingParams.isPurged,
																pagingParams.id,
																name, 
																originators, 
																owners, 
																categories, 
																stateIds, 
																weightComparator, 
																weightValue, 
																estimateComparator, 
																estimateValue, 
																pagingParams.suspect,
																communityRisk,
																calculatedRisk,
																modifiedFrom,
																modifiedTo,
																pagingParams.modifiedBy,
																pagingParams.parentVTestPlan,
																pagingParams.constrainParentVTestPlan,
																parentVTestPlans,
																pagingParams.associatedReq,
																pagingParams.requirementLink,
																new ParamsCustomAttributes(pagingParams),
																priorities,
																pagingParams.approval,
																pagingParams.copiedRoot,
																pagingParams.copiedFrom,
                                                                locked,
                                                                reqlLink,
                                                                devItemLink);
	}
	
	/**
	 * Resolves the current member list of a versioned test plan. Each member is fetched on its
	 * own. A member that no longer exists is reported with a stack trace and skipped instead of
	 * failing the whole list, and archived members are dropped.
	 */
	private IVersionedTestCase[] getTestPlanTestCases(String versionableItemId) throws TeamRepositoryException {
		IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(versionableItemId), null);
		IVersionedTestPlan vPlan = (IVersionedTestPlan) getItemService().fetchItem(vPlanHandle, null);
		IVersionedTestCaseHandle[] vCaseHandles = vPlan.getTestCases().toArray(new IVersionedTestCaseHandle[vPlan.getTestCases().size()]);

		List<IVersionedTestCase> fetchedCases = new ArrayList<IVersionedTestCase>();
		for (IVersionedTestCaseHandle handle : vCaseHandles) {
			try {
				IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(handle, null);
				if (!testCase.isArchived())
					fetchedCases.add(testCase);
			} catch (ItemNotFoundException e) {
				e.printStackTrace();
			}
		}
		return fetchedCases.toArray(new IVersionedTestCase[fetchedCases.size()]);
	}
	
	/**
	 * Finds the test cases linked to a requirement URI by validates-requirement links. Text that
	 * URI.create cannot parse is turned into a TeamRepositoryException.
	 */
	private IVersionedTestCase[] getRequirementTestCases(String requirementLink, UUID processArea) throws TeamRepositoryException {
		URI reqLink;
		try{
			reqLink = URI.create(requirementLink);
		}catch(Exception e){
			throw new TeamRepositoryException("");
		}
		List<IVersionedTestCase> testCases = new ArrayList<IVersionedTestCase>();

		ILinkService linkSvc = getService(ILinkService.class);
		// Links are searched by their target, the requirement, so each link's source reference
		// resolves to the versioned test case.
		List<ILink> links = Util.findLinksTo("com.ibm.rqm.planning.linktype.testcase.validatesRequirement", reqLink, linkSvc.getServiceLibrary(ILinkServiceLibrary.class)); //$NON-NLS-1$
		for(ILink link : links) {
			IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) link.getSourceRef().resolve();
			IVersionedTestCase testCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(testCaseHandle, null);
			// Keeps only non-archived test cases whose own process area UUID equals the given one;
			// a linked test case assigned to any other process area is left out.
			if (!testCase.isArchived() && testCase.getProcessArea().getItemId().equals(processArea)) {
				testCases.add(testCase);
			}
		}

		return testCases.toArray(new IVersionedTestCase[testCases.size()]);
	}

	/**
	 * Resolves attachments from the test case state that matches the versioned item. A snapshot
	 * that is not purged reads the historical state recorded by its version state id, so its
	 * attachments are those stored with that state; any other version reads the current test case.
	 */
	public UIItemDTO[] getAttachmentsDTO(IAttachmentItemRestService.ParamsGetAttachments params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "versionableItemId"));
		}
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(params.versionableItemId, null);
		IVersionedTestCase vCase = (IVersionedTestCase) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		ITestCase testCase = null;
		if(vCase.isSnapshot() && !vCase.isPurged()){
			ITestCaseHandle stateH = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(vCase.getTestCase().getItemId(), vCase.getVersionStateId());
			testCase = (ITestCase) rSvc.fetchState(stateH, IRepositoryItemService.COMPLETE);
		}
		else{
			testCase = (ITestCase) rSvc.fetchItem(vCase.getTestCase(), IRepositoryItemService.COMPLETE);
		}
		return resolveAttachments(testCase, vCase.getItemId());
	}
	
	/**
	 * Saves the edit first with snapshot creation switched off, so postTestCase performs a normal
	 * save, then snapshots the saved version and returns its description.
	 */
	public SnapshotInfo postTestCaseSnapshot(ParamsPostTestCase params) throws TeamRepositoryException {
		params.createSnapshot = false;
		IVersionedTestCase vTestCase = postTestCase(params);
		IVersionedTestCase snapshot = createSnapshot(params, vTestCase);
		return createSnapshotInfo(snapshot);
	}
	
	/**
	 * Adds the test case to the current state of a test plan, and does nothing without a plan id.
	 * The plan is taken as a working copy so its member list can change, and the plan service
	 * saves it with the new member.
	 */
	private void addTestCaseToTestPlan(IVersionedTestCase vTestCase, ParamsPostTestCase params) throws TeamRepositoryException{
		if(params.testPlanID==null){ return;}
	    ITestPlanHandle handle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(params.testPlanID, null);
		IVersionedTestPlan vTestPlan = ((IVersionedTestPlan)(getService(ITestPlanService.class)).findVersionedTestPlanCurrentState(handle, false).getWorkingCopy());
		vTestPlan.getTestCases().add(vTestCase);
		getService(ITestPlanService.class).save(vTestPlan); 
		
	}
	
	
	/**
	 * With createSnapshot set, no edits are saved: the current versioned state of the given test
	 * case is snapshotted, and that current state, not the snapshot, is converted. Otherwise the
	 * edit goes through postTestCase. The DTO always resolves work items, and plan membership is
	 * added only after the DTO is built.
	 */
	public TestCaseDTO postTestCaseDTO(ParamsPostTestCase params) throws TeamRepositoryException {
		ParamsToTestCaseDTO dtoParams = new ParamsToTestCaseDTO();
		
		IVersionedTestCase vTestCase = null;
		if (params.createSnapshot) {
			IItemHandle itemHandle = getItemHandle(ITestCase.ITEM_TYPE, params.itemId);
			ITestCase testCase = (ITestCase) getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			vTestCase = getTestCaseService().findVersionedTestCaseCurrentState(testCase, true);
			createSnapshot(params, vTestCase);		
		} else {
			vTestCase = postTestCase(params);
		}
		dtoParams.resolveWorkItems = true;
		
		TestCaseDTO testCaseDTO = testCaseToDTO(vTestCase, dtoParams);
		addTestCaseToTestPlan(vTestCase, params);
		
		return testCaseDTO;
	}
	
	@Override
	public IVersionedTestCase postTestCase(final ParamsPostTestCase params) throws TeamRepositoryException {
		final List<String> actions = new ArrayList<String>();
		final List<String> secondaryActions = new ArrayList<String>();
		final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
		// saveParams is shared by the transaction runnable, the advisable operation and this
		// method; it holds the working copy before the save and the saved versioned test case
		// after it.
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		
		final IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		final String processContextUUID = processContextHandle.getItemId().getUuidValue();
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		final IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService, processContextHandle);
		
		ITransactionRunnable<IVersionedTestCase> transactionWrapperRetry = new ITransactionRunnable<IVersionedTestCase>() {
			@Override
			public IVersionedTestCase run() throws TeamRepositoryException {
				IVersionedTestCase versionable = null;
				ITestCase testCase = null;
				// A new test case gets its versioned wrapper from the service, and both are placed
				// in the process context before anything else is set.
				if(params.newTestCase) {
					actions.add("create"); //$NON-NLS-1$
					versionable = getTestCaseService().createTestCase(null);
					versionable.setProcessArea(processContextHandle);
					testCase = (ITestCase)versionable.getTestCase().getFullState();
					testCase.setProcessArea(processContextHandle);
				} else {
					// The given item id may name either the test case or its versioned wrapper.
					// The item type decides which one is loaded first; the other is derived from
					// it, so both end up as working copies.
					IItemHandle itemHandle = getItemHandle(ITestCase.ITEM_TYPE, params.itemId, params.stateId);
					IItem item = getUnknownItemTypeItem(itemHandle);
					if (item.getItemType().equals(ITestCase.ITEM_TYPE)) {
						testCase = (ITestCase)item.getWorkingCopy();
						versionable = (IVersionedTestCase)getTestCaseService().findVersionedTestCaseCurrentState(testCase, true).getWorkingCopy();
					}
					else {
						versionable = (IVersionedTestCase)item.getWorkingCopy();
						itemHandle = versionable.getTestCase();
						// The stateId parameter is applied to the test case handle, so the edit
						// starts from that state of the test case.
						itemHandle = getItemHandle(ITestCase.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
						item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
						testCase = (ITestCase)item.getWorkingCopy();
					}
					actions.add("edit"); //$NON-NLS-1$
					// When the wrapper lives in another process area than the request's context,
					// that area gets a secondary "edit" action and is listed as a secondary
					// process area of the operation.
					if (!RestUtils.sameUUID(versionable.getProcessArea().getItemId(), processContextUUID)) {
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea)getItemService().fetchItem(versionable.getProcessArea(), IRepositoryItemService.COMPLETE));
					}
					
					versionable.setTestCase(testCase);
					// Only a change of the archived flag adds the "archive" action; sending the
					// current value adds nothing.
					if(versionable.isArchived() != params.archive){
						actions.add("archive");
					}
					// incrementStateOnly saves the working copies right away, skipping sections,
					// workflow and the advisable operation, and leaves the result in saveParams
					// for the caller.
					if (params.incrementStateOnly) {
						IVersionedTestCase newVersionable = getTestCaseService().save(versionable);
						saveParams.setItem(newVersionable);
						return newVersionable;
					}
				}
				
				//sections - use the test case's template, or the template given in the parameters
				UUID templateItemId = testCase.getTemplate() != null ? testCase.getTemplate().getItemId() : UUID.valueOf(params.templateItemId);
				// Each kind of section change found against the template adds its own action, so
				// adding, removing and header edits are reported as separate actions.
				if(isSectionAdded(templateItemId, params.sectionJsonString, testCase)){
					actions.add("create section"); //$NON-NLS-1$
				}
				if(isSectionRemoved(templateItemId, params.sectionsRemoved, testCase)){
					actions.add("remove section"); //$NON-NLS-1$
				}
				
				if(isModifyingAnySectionHeader(projectAreaHandle, params.sectionJsonString, testCase) ) {
					actions.add("edit section header"); //$NON-NLS-1$
				}

				String workflowAction = null;
				
				// The transition comes from, in order: an explicit workflowAction, the action
				// reaching the requested state on an existing test case, or the approval tracking
				// info. When that info supplies the action it also replaces params.state with its
				// target state. Whenever the info is consulted it is cleared with unSet, whether
				// or not it was present.
				if (RestUtils.isParameterSet(params.workflowAction)) {
					workflowAction = params.workflowAction;	
				} else if (!params.isNewItem 
						&& !params.newTestCase 
						&& RestUtils.isParameterSet(params.state) ) {
					workflowAction = findWorkflowAction(projectAreaHandle, testCase, params.state, IWorkflowService.WorkflowType.TESTCASE);
				}
								
				if (workflowAction == null) {
					ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
					if (info != null) {
						workflowAction = info.getWorkflowAction();
						params.state = info.getTargetState();
					}
					ApprovalTrackingsInfo.unSet();				
				}
				 
				// The transition is added as an action path for the operation and also passed as
				// the workflowAction attribute.
				if (workflowAction != null) {
					actions.add(IWorkflowService.WorkflowType.TESTCASE.actionPath(workflowAction));					
					saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
				}	
				
				// The state attribute carries the state before the save. A blank current state
				// falls back to the requested state, and a state the workflow reports as invalid
				// falls back to the workflow's initial state.
				String oldState = testCase.getState();
				if(oldState==null || oldState.equals("")){oldState = params.state;} //$NON-NLS-1$
				if (!getService(IWorkflowService.class).isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name(), oldState)) {
					StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name());
					oldState = stateInfo.getId();
				}
				
				saveParams.addAttribute("state", oldState); //$NON-NLS-1$
				saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASE.name()); //$NON-NLS-1$
				// The preCommitTestscripts attribute is built from the current script list and the
				// added and removed script UUIDs before doPostTestCase changes that list.
				saveParams.addAttribute("preCommitTestscripts", buildPreCommitItemList(versionable.getVScripts(), params.testCaseExecutionScriptsAdded,params.testCaseExecutionScriptsRemoved, IVersionedExecutionScript.ITEM_TYPE)); //$NON-NLS-1$
				
				saveParams.setItem(versionable);
				IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,IRepositoryItemService.COMPLETE);
				IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
				
				try {
					// The operation's run takes whatever item saveParams holds at that point,
					// applies the parameters with doPostTestCase and stores the saved result back
					// into saveParams.
					serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testcase.save", saveParams, processArea) { //$NON-NLS-1$
						public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
							IVersionedTestCase workingCopy = (IVersionedTestCase)saveParams.getItem();
							
							IVersionedTestCase newVersionable = doPostTestCase(workingCopy, params);
		
							saveParams.setItem(newVersionable);
							
							return null;
						}
						
						@Override
						public String[] getActions() throws TeamRepositoryException {
							return actions.toArray(new String[actions.size()]);
						}

						public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException {
							return secondaryActions.toArray(new String[secondaryActions.size()]);
						}

						public IProcessArea[] getSecondaryProcessAreas() {
							return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
						}
						
					});
					// The value returned here is the pre-save working copy; postTestCase replaces
					// it with the item from saveParams once the transaction finishes.
					return (versionable);
				} catch(TeamOperationCanceledException e) {
					IOperationReport report = e.getReport();
					String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}
			}
		
		};
 
		IBucketLockService bucketLockService = getService(IBucketLockService.class);
		IVersionedTestCase versionable = bucketLockService.runInTransactionWrapperRetry(getService(ITransactionService.class), transactionWrapperRetry);
		// The saved item is read from saveParams, set either by the incrementStateOnly branch or
		// by the advised operation.
		versionable = (IVersionedTestCase)saveParams.getItem();
		
		// Callers other than the web UI get an audit event recording the change as a REST event.
		if(!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(versionable, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		
		return versionable;
	}
	
	/**
	 * Applies every request parameter to the working copies in a fixed order and saves. Process
	 * area, lock check and archive come first, then state and automatic locking, then plain
	 * fields, scripts, categories, attachments, template, sections, variables and datapool
	 * selections. Only after the save are work item links created, since they are made against the
	 * saved versioned test case. Returns that saved versioned test case.
	 */
	public IVersionedTestCase doPostTestCase(IVersionedTestCase versionable, ParamsPostTestCase params) throws TeamRepositoryException {
		// The test case working copy is reached as the full state of the wrapper's test case
		// handle, as postTestCase left it.
		ITestCase testCase = (ITestCase)versionable.getTestCase().getFullState();
		
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		String processContextUUID = processContextHandle.getItemId().getUuidValue();
		IProcessArea processContext = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,IRepositoryItemService.COMPLETE);
		IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(getService(IRepositoryItemService.class), processContext);
		IRepositoryItemService rSvc = getItemService();	
		
		boolean isNew = params.newTestCase;
		if(params.newTestCase) {
			versionable.setProcessArea(processContextHandle);
			testCase.setProcessArea(processContextHandle);
		}
		else {
			// Move the artifact to the process context if it belongs to another one.
			if (!RestUtils.sameUUID(versionable.getProcessArea().getItemId(), processContextUUID)) {
				versionable.setProcessArea(processContextHandle);
				testCase.setProcessArea(versionable.getProcessArea());
			}
			
			// The lock check runs before any field changes, given the requested state and whether
			// only the workflow state is being modified.
			assertArtifactLock(projectAreaHandle, testCase, params.state, params.isWorkflowStateOnlyModified);
			
			if(versionable.isArchived() != params.archive){
				versionable.setArchived(params.archive);
			}
		}
		// The state before fix-up and transition is kept so automatic locking compares the old
		// state with the requested one.
		String originalState = testCase.getState();
		fixupInvalidState(testCase, projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name());
		if(RestUtils.isParameterSet(params.state)){
			setState(projectAreaHandle, testCase, params.state, IWorkflowService.WorkflowType.TESTCASE, params.isWebUI );
		}			
		autoLockIfNecessary(processContext, testCase, originalState, params.state, PlanningPackage.eINSTANCE.getTestCase_Locked());
		if(params.suspect!=null) {
			testCase.setSuspect(params.suspect);
		}
		
		if(RestUtils.isParameterSet(params.name)) {
			// The name is trimmed, passed through Util.trimToSmallString and written only if it
			// differs from the current name; a rename is also applied to the review work item
			// name.
			String trimmed = Util.trimToSmallString(params.name.trim());
			if(!trimmed.equals(testCase.getName())) {
				testCase.setName(trimmed);
				setReviewWorkitemName(processContext, versionable, trimmed);
			}
		}
		// Weight changes only for positive values, so 0 or a negative weight leaves the stored
		// one.
		if(params.weight > 0) {
			testCase.setWeight(params.weight);
		}
		if(params.description!=null) {
			testCase.setDescription(params.description.trim());
		}
		// Runs on every save with whatever risk item and risk state ids the request carries.
		updateRiskReference(versionable, params.riskItemId, params.riskStateId);

		// An explicit priority wins; a new test case without one gets the default priority
		// configured for the project area owning its process area; an existing test case keeps its
		// priority.
		if(RestUtils.isParameterSet(params.priority)) {
			testCase.setPriority(params.priority);
		} else if (params.newTestCase){
			IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			// Only the projectArea property of the process area is fetched, which is enough to
			// reach the owning project area when the test case belongs to a team area.
			IProcessArea processArea = (IProcessArea) getItemService().fetchItem(testCase.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
			param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			testCase.setPriority(pSvc.getDefaultPriority(param).getId());
		}

		// -2 means not supplied, so any value from -1 upward is stored: -1 is written, while -2
		// leaves the estimate untouched.
		if(params.estimate > -2) {
			testCase.setEstimate(params.estimate);
		}
		
		// null leaves the trigger alone, an empty string clears it, and an id unknown to the
		// trigger registry is ignored without error.
		if (params.triggerId != null){
			if (params.triggerId.equals("")){ //$NON-NLS-1$
				testCase.setTrigger(null);
			} else {
				SimpleExtensionType type = TestCaseTriggerRegistry.getInstance().getTypes().get(params.triggerId);
				if (type != null){
					testCase.setTrigger(type.getId());
				}
			}
		}
		
		// Activity follows the trigger's rules: null keeps it, an empty string clears it, an
		// unknown id is ignored.
		if (params.activityId != null){
			if (params.activityId.equals("")){ //$NON-NLS-1$
				testCase.setActivity(null);
			} else {
				SimpleExtensionType type = TestCaseActivityRegistry.getInstance().getTypes().get(params.activityId);
				if (type != null){
					testCase.setActivity(type.getId());
				}
			}
		}

		if (RestUtils.isParameterSet(params.externalId)) {
			testCase.setExternalId(params.externalId);
		}
		
		// The originator is set only on creation, from originatorId or else the authenticated
		// user, so edits never change it.
		if (isNew) {
			if (RestUtils.isParameterSet(params.originatorId)) {
				testCase.setOriginator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			} else if (isNew) {
				testCase.setOriginator(getAuthenticatedContributor());
			}
		}
		// A given owner replaces the current one; a new item without an owner gets the null
		// contributor handle instead of staying unset.
		if(params.ownerId!=null && params.ownerId.length() > 0) {
			testCase.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		}
		else if(testCase.isNewItem()){
			testCase.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}
		
		// Steps are stored as XHTML content; an empty string still replaces the existing steps,
		// only null leaves them.
		if(params.steps != null) {
			IContent content = createIContentObject(params.steps, "application/xhtml+xml"); //$NON-NLS-1$
			testCase.setSteps(content);
		}
		// Added scripts are appended to the wrapper's script list as versioned script handles
		// built from the UUIDs.
		if(params.testCaseExecutionScriptsAdded != null && params.testCaseExecutionScriptsAdded.length > 0) {
			for(String uuid : params.testCaseExecutionScriptsAdded) {
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, uuid);
				versionable.getVScripts().add(vScriptHandle);
			}
		}
		// Each removed UUID is matched with findIn against the current list; a UUID not in the
		// list is skipped.
		if(params.testCaseExecutionScriptsRemoved != null && params.testCaseExecutionScriptsRemoved.length > 0) {
			for(String uuid : params.testCaseExecutionScriptsRemoved) {
				IVersionedExecutionScriptHandle testScript = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, uuid);
				List<IVersionedExecutionScriptHandle> handles = versionable.getVScripts();
				IVersionedExecutionScriptHandle found = (IVersionedExecutionScriptHandle) findIn(handles.toArray(new IVersionedExecutionScriptHandle[handles.size()]), testScript);
				if(found != null) {
					handles.remove(found);
				}
			}
		}
		// When the parameter is present, the column mapping service rewrites the test case's
		// categories from it and sortableCategories; when absent, categories are kept.
		if(params.categories != null) {
			IColumnMappingService columnMapper = getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(testCase, IColumnMappingService.ArtifactType.TESTCASE, projectAreaHandle, params.categories, params.sortableCategories);
		}
		
		if(params.customAttributesJson!= null ) {
			processCustomAttributes(testCase, params.customAttributesJson);
		}
		
		if (RestUtils.isParameterSet(params.attachmentsRemoved)) {
			removeAttachments(testCase, params.attachmentsRemoved);
		}
		
		if (RestUtils.isParameterSet(params.attachmentsAdded)) {
			addAttachments(testCase, params.attachmentsAdded);
		}
		
		// A pending e-signature held by ApprovalESignatureRecordsInfo is recorded on the test case
		// with its action, comment and reason.
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (eSignRecordinfo != null) {
			testCase.addESignatureRecord(createESignatureRecord(
					eSignRecordinfo.getEsignAction(), 
					eSignRecordinfo.getEsignComment(), 
					eSignRecordinfo.getEsignReason()));
		}
		
		// The approval tracking info is cleared here as well, so it cannot carry over into a later
		// save.
		ApprovalTrackingsInfo.unSet();
		
		// A new test case requires a template id. Its template state id comes from the request, or
		// else from the template's current state, binding the test case to one state of the
		// template.
		if (isNew) {
			if (!RestUtils.isParameterSet(params.templateItemId)) {
				throw new TeamRepositoryException("Parameter 'templateItemId' is REQUIRED for new Test Plan."); //$NON-NLS-1$
			}
			ITemplateHandle templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(params.templateItemId),null);
			testCase.setTemplate(templateH);
			if (RestUtils.isParameterSet(params.templateStateId)) {
				testCase.setTemplateStateId(UUID.valueOf(params.templateStateId));
			} else {
				ITemplate template = (ITemplate) getItemService().fetchItem(templateH, IRepositoryItemService.COMPLETE);

				testCase.setTemplateStateId(template.getStateId());
			}
		}
		
		// processSections stores the submitted sections, fills savedSections with their ids and
		// reports whether any section was added or removed; the list prevents template sections
		// from being added a second time below.
		List<String> savedSections = new ArrayList<String>();
		boolean sectionsAddedOrRemoved = processSections(
			        params.sectionJsonString,
			        params.sectionsRemoved,
			        testCase,
			        "com.ibm.rqm.planning.editor.testcase" /* editor id */, //$NON-NLS-1$
			        savedSections, 
			        processContextHandle);
		

		TemplateDTO template = null;
		// populate for unsaved sections
		if (params.newTestCase) {
			ITemplateRestService.GetTemplateParms getParms = new ITemplateRestService.GetTemplateParms();
			getParms.processAreaUUID = processContextUUID;
			getParms.itemId = params.templateItemId;
			template = getService(ITemplateRestService.class).getTemplate(getParms);

			List<Section> templateSections = template.getSections();
			Iterator<Section> iterator = templateSections.iterator();
			while (iterator.hasNext()) {
				Section defaultSection = iterator.next();
				String sectionId = defaultSection.getId();
				if(!savedSections.contains(sectionId)) {
					ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
					section.setId(sectionId);
					section.setName(defaultSection.getName());
					section.setDescription( defaultSection.getDescription());
					
					if (RestUtils.isParameterSet(defaultSection.getContent())){
						IContent content = createIContent(defaultSection.getContent(), "application/xhtml+xml"); //$NON-NLS-1$
						section.setContent(content);
					}
					
					List<Attribute> attributes = defaultSection.getAttributes();
					Iterator<Attribute> iterator2 = attributes.iterator();
					while(iterator2.hasNext()) {
						Attribute attribute = iterator2.next();
						if(attribute.getAttributeType().toString().equalsIgnoreCase("GRID")) { //$NON-NLS-1$
							IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
							prop.setKey("type"); //$NON-NLS-1$
							prop.setValue(attribute.getAttributeType().toString());
							prop.setPropertyType("string"); //$NON-NLS-1$
							section.getProperties().add(prop);
							
							String configData = defaultSection.getConfigurationData();
							if(configData!=null && configData.trim().length() > 0) {
								IContent content = createIContent("{\"columnNames\":" + configData + "}", "text/plain"); //$NON-NLS-1$ //$NON-NLS-2$
								section.setContent(content);
							}
						}
					}
					
					// Each added id also goes into savedSections, so a template listing the same
					// section id twice adds it once.
					testCase.getSections().add(section);
					savedSections.add(sectionId);
				}
			}
		}
		// A requested section order is applied to the stored sections. When sorting changes
		// nothing and no section was added or removed, sectionsOrder is reset to null, which makes
		// save drop that attribute from the transaction item.
		if(params.sectionsOrder!=null && !testCase.getSections().isEmpty()){
			List<ISection> sections = testCase.getSections();
			if(!sortSections(sections, params.sectionsOrder) && !sectionsAddedOrRemoved)
				params.sectionsOrder = null;
		}
		else if (params.newTestCase && template!=null) {
			// set section ordering for new test case
			@SuppressWarnings("unchecked")
			EList<Section> sections = (EList<Section>) template.getSections();
			// A new test case with no requested order is sorted into the template's section order,
			// with the template's section ids as the ranking given to SectionComparator; an empty
			// template leaves the order alone.
			if (sections != null && sections.size() > 0) {
				List<String> order = new ArrayList<String>(sections.size());
				for (Section section : sections) {
					order.add(section.getId());
				}
				ECollections.sort((EList<ISection>) testCase.getSections(), new SectionComparator(order));
			}
		}
		
		// Variables are parsed from JSON into the test case's variable map, replacing its entries
		// unless appendVariableMap is set; findDuplicateForExecutionVariable then runs on the
		// result.
		if (RestUtils.isParameterSet(params.variableJson)) {
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, testCase.getVariableMap(), params.variableJson);
			ExecutionVariableUtil.findDuplicateForExecutionVariable(testCase, rSvc);				
		}
			
		// Clearing comes before add, modify and remove, so one request can replace the whole set
		// of project execution variables.
		if (params.removeAllProjectExecutionVariable) {
			testCase.getExecutionVariables().clear();
		}
		
		if (RestUtils.isParameterSet(params.addedProjectVariableJson)) {
			ExecutionVariableUtil.addProjectVariableToArtifact(testCase, params.addedProjectVariableJson, rSvc);	
		}
				
		if (RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
			ExecutionVariableUtil.modifyProjectVariableInArtifact(testCase, params.modifiededProjectVariableJson, rSvc);	
		}
				
		if (RestUtils.isParameterSet(params.removedProjectVariableJson)) {
			ExecutionVariableUtil.removeProjectVariableFromArtifact(testCase, params.removedProjectVariableJson, rSvc);	
		}
		// Applies datapool record selections per script. An entry with variable, value and
		// datapool creates selection criteria and sets it on every map entry for that script,
		// adding a new entry when none exists. An entry missing any of the three removes the first
		// map entry for that script.
		if (RestUtils.isParameterSet(params.updatedRecordJsonString)) {
			IDatapoolRecordSelectionRestService drsSvc = getService(IDatapoolRecordSelectionRestService.class);
			JSONArray jsonArray = JSONUtil.toJSONArray(params.updatedRecordJsonString);
			
			List<IScriptDatapoolRecordSelectionMap> records = testCase.getScriptDatapoolRecordSelectionMap();
			for(int i=0; i<jsonArray.size(); i++){
				JSONObject jsonObject = (JSONObject)jsonArray.get(i);
				String executionScrionScriptItemId = (String)jsonObject.get(EXECUTIONSCTIPT); 
				String variableItemId = (String)jsonObject.get(VARIABLE);
				String datapoolItemId = (String)jsonObject.get(DATAPOOL);
				String value = (String)jsonObject.get(VALUE);
				
				boolean found = false;
				if(RestUtils.isParameterSet(variableItemId) && RestUtils.isParameterSet(value) && RestUtils.isParameterSet(datapoolItemId)){
					IDatapoolRecordSelectionCriteriaHandle  drsHandle = drsSvc.postDatapoolRecordSelectionCriteria(UUID.valueOf(datapoolItemId),UUID.valueOf(variableItemId),value);
					

					for (IScriptDatapoolRecordSelectionMap record : records ) {
						if(record.getExecutionScript().getItemId().getUuidValue().equals(executionScrionScriptItemId)){
							record.setRecordSelectionCriteria(drsHandle);
							found = true;
						 }
					}
					
					if( !found ){
						IManualExecutionScriptHandle script = (IManualExecutionScriptHandle)  IManualExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(executionScrionScriptItemId),null);
						IScriptDatapoolRecordSelectionMap record = (IScriptDatapoolRecordSelectionMap) IScriptDatapoolRecordSelectionMap.HELPER_TYPE.createHelper();
					
						record.setExecutionScript(script);
						record.setRecordSelectionCriteria(drsHandle);
						
						records.add(record);
					}

				}else{
					for (IScriptDatapoolRecordSelectionMap record : records ) {
						if(record.getExecutionScript().getItemId().getUuidValue().equals(executionScrionScriptItemId)){
							records.remove(record);
							// The loop stops after the first removal, so it never keeps iterating
							// a list it has just changed.
							break;
						 }
					}
				}
				
			}
		}
		// Saving comes before work item handling because links are created against the saved
		// versioned test case.
		versionable = getTestCaseService().save(versionable);
		
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jObjects=jsonArray.toArray(new JSONObject[jsonArray.size()]);
			
			// Work item rules depend on the category of the project's initial test case state. On
			// an existing test case, entries flagged isNew are refused unless that initial state
			// is in the draft group; on a new test case, any entry at all is refused in that case.
			// Accepted entries are then linked or unlinked one by one.
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(processContext.getProjectArea(), IWorkflowService.WorkflowType.TESTCASE.name());
			if (!isNew) { // prohibit create workitem when save with modify artifact 
				for (JSONObject wiJSON : jObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew"); //$NON-NLS-1$
					if (isNewWorkitem != null && isNewWorkitem) {
						if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo()
								.getCategory())) {
							throw new TeamRepositoryException(
									Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", //$NON-NLS-1$
											ITestPlan.ITEM_TYPE.getName()));
						}
					}
				}
			} else {
				if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory())
						&& jObjects.length > 0) {
					throw new TeamRepositoryException(
							Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", //$NON-NLS-1$
									ITestPlan.ITEM_TYPE.getName()));
				}
			}
			
			
			for(JSONObject wiJSON : jObjects) {
				saveWorkItem2(versionable, wiJSON);
			}
		}
		
		if(!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(versionable, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		return versionable;
	}

	/**
	 * Invokes server process triggers for given test case.
	 * 
	 * @param item
	 * @param workflowAction
	 * @param targetState
	 * @throws TeamRepositoryException
	 */
	public IItem invokeTriggers(IItem item, final String workflowAction, final String targetState) throws TeamRepositoryException {
		final ITestCase testCase = (ITestCase)item.getWorkingCopy();
		final String state = testCase.getState();

		// A request for the current state returns null without running any operation.
		if (state.equals(targetState)) return null;

		final IVersionedTestCase versionable = (IVersionedTestCase)getTestCaseService().findVersionedTestCaseCurrentState(testCase, true).getWorkingCopy();
		versionable.setTestCase(testCase);

		final SaveOperationParameters<IVersionedTestCase> saveParams = new SaveOperationParameters<IVersionedTestCase>();
		saveParams.setItem(versionable);
		// The state attribute holds the state before the transition, since the test case still has
		// it at this point.
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASE.name()); //$NON-NLS-1$

		saveParams.setOperationTrigger(true);

		IProcessServerService processServerService = getService(IProcessServerService.class);
		IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(testCase.getProcessArea(),IRepositoryItemService.COMPLETE);

		IServerProcess serverProcess = processServerService.getServerProcess(processArea);
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testcase.save", saveParams, processArea) { //$NON-NLS-1$

				public IOperationReport run(IBehaviorConfiguration configuration,IProgressMonitor monitor) throws TeamRepositoryException {
					// Automatic locking runs before the state is set, so it sees both the old and
					// the target state.
					autoLockIfNecessary(processArea, testCase, testCase.getState(), targetState, PlanningPackage.eINSTANCE.getTestCase_Locked());
					testCase.setState(targetState);
					IVersionedTestCase result = getTestCaseService().save(versionable);
					saveParams.setItem(result);
					return null;
				}
			});
		} catch(TeamOperationCanceledException e) {
			return null;
		}
		
		// Returns the saved versioned test case that the operation stored.
		return (IItem)saveParams.getItem();
	}
	
	private IVersionedTestCase createSnapshot(ParamsPostTestCase params,
			IVersionedTestCase versionable) throws TeamRepositoryException {
		// The snapshot create permission is checked in the request's process context before the
		// service creates the snapshot with the requested name and description.
		getService(IPermissionService.class).assertPermissionProcessArea(ProcessUtil.getProcessContext(params).getUuidValue(), "com.ibm.rqm.planning.testcase.snapshot", "create"); //$NON-NLS-1$ //$NON-NLS-2$
		return getTestCaseService().createSnapshot(versionable, params.snapshotName,params.snapshotDescription, null, null);
	}
	
	/**
	 * Applies one work item entry. An entry flagged isRemoved removes the related-case link whose
	 * URI is in "summary"; any other entry creates one from the URI in "id". Both pass the section
	 * and provider project key.
	 */
	private void saveWorkItem2(IVersionedTestCase vTestCase, JSONObject wiJSON) throws TeamRepositoryException {
		String sectionId = (String) wiJSON.get("section"); //$NON-NLS-1$
		String providerProjectKey = (String) wiJSON.get("providerProjectKey"); //$NON-NLS-1$
		Boolean isRemovedWorkitem = (Boolean) wiJSON.get("isRemoved"); //$NON-NLS-1$
		if (isRemovedWorkitem != null && isRemovedWorkitem) {
			String wiUri = (String) wiJSON.get("summary"); //$NON-NLS-1$
			removeUriLink("com.ibm.rqm.planning.linktype.relatedcase", vTestCase, wiUri, sectionId, providerProjectKey, getService(IAuditEventService.class), null, null, null); //$NON-NLS-1$
		} else {
			String wiUri = (String) wiJSON.get("id"); //$NON-NLS-1$
			createUriLink("com.ibm.rqm.planning.linktype.relatedcase", vTestCase, wiUri, sectionId, providerProjectKey, getService(IAuditEventService.class), null, null, null); //$NON-NLS-1$
		}
	}

	/**
	 * Deletes by the first identifier present, in this order: test case UUID, numeric id,
	 * versioned UUID. The first two go through delete with a test case handle, the last through
	 * deleteVersionable with a versioned handle. With none given it fails.
	 */
	public void postDeleteTestCase(ParamsDeleteCase params) throws TeamRepositoryException {
		ITestCaseHandle handle = null;
		if (RestUtils.isParameterSet(params.uuid)) {
			handle = (ITestCaseHandle) getItemHandle(ITestCase.ITEM_TYPE, params.uuid);
			getTestCaseService().delete(handle);
		} else if (RestUtils.isParameterSet(params.id)) {
			handle = getTestCaseService().findTestCaseWithId(Integer.parseInt(params.id));
			getTestCaseService().delete(handle);
		} else if (RestUtils.isParameterSet(params.uuid_versionable)) {
			//A versioned test case in the history of a snapshot should be deleted
			IVersionedTestCaseHandle vtc = (IVersionedTestCaseHandle) getItemHandle(IVersionedTestCase.ITEM_TYPE, params.uuid_versionable);
			getTestCaseService().deleteVersionable(vtc);
		} else {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_1")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Converts each test case with fresh parameters that set only resolveWorkItems, then logs the
	 * elapsed milliseconds at debug level.
	 */
	public TestCaseDTO[] toDTO(IVersionedTestCase[] testCases, boolean resolveWorkItems) throws TeamRepositoryException {
		String clazz = TestCaseRestService.class.getSimpleName();
		String method = "toDTO[]"; //$NON-NLS-1$
		long start = System.currentTimeMillis();

		List<TestCaseDTO> dtos = new ArrayList<TestCaseDTO>();

		for (IVersionedTestCase testCase : testCases) {
			ParamsToTestCaseDTO dtoParams = new ParamsToTestCaseDTO();
			dtoParams.resolveWorkItems = resolveWorkItems;
			
			dtos.add( testCaseToDTO(testCase, dtoParams) );
		}

		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.size() + " test cases): " + (System.currentTimeMillis() - start) + "ms"); //$NON-NLS-1$ //$NON-NLS-2$
		return dtos.toArray(new TestCaseDTO[dtos.size()]);
	}

	/**
	 * Convert table of versionable test plans to DTO.
	 * 
	 * @param testPlans
	 * @param dtoParam
	 * @return
	 * @throws TeamRepositoryException
	 */
	public TestPlanSummaryDTO[] toDTO(IVersionedTestPlan[] testPlans, ITestPlanRestService.ParamsTestPlanToDTO dtoParam ) throws TeamRepositoryException {
		String clazz = TestPlanRestService.class.getSimpleName();
		String method = "toDTO[]"; //$NON-NLS-1$
		long start = System.currentTimeMillis();
		
		List<TestPlanSummaryDTO> dtos = new ArrayList<TestPlanSummaryDTO>();
		
		for(IVersionedTestPlan testPlan : testPlans) {
			dtos.add(testPlanSummaryToDTO(testPlan,  dtoParam));
		}
		
		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.size() + " test plans): " + (System.currentTimeMillis() - start) + "ms"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return dtos.toArray(new TestPlanSummaryDTO[dtos.size()]);
	}
	
	/**
	 * Chooses the builder per item from resolveMinimalTestCase, keeping the input order.
	 */
	@Override
	public TestCaseDTO[] toTestCasesDTO(IVersionedTestCase[] testCases,
			ParamsToTestCaseDTO dtoParam) throws TeamRepositoryException {
		List<TestCaseDTO> dtos = new ArrayList<TestCaseDTO>();
		for (IVersionedTestCase testCase : testCases) {
			if (dtoParam.resolveMinimalTestCase){
				dtos.add(testCaseToMinimalDTO(testCase, dtoParam));
			}else{
			dtos.add(testCaseToDTO(testCase, dtoParam));
			}
		}
		return dtos.toArray(new TestCaseDTO[dtos.size()]);
	}
	/**
	 * Default summaries resolve categories only.
	 */
	public TestCaseSummaryDTO[] toSummaryDTO(IVersionedTestCase[] testCases) throws TeamRepositoryException {
		return toSummaryDTO(testCases, false, false, false, true);
	}
	/**
	 * Always builds non-minimal summaries with the given flags.
	 */
	private TestCaseSummaryDTO[] toSummaryDTO(IVersionedTestCase[] testCases, boolean resolveParentTestPlans,
			boolean traceabilityViewType, boolean resolveScripts, boolean resolveCategories) throws TeamRepositoryException {
		List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
		for (IVersionedTestCase testCase : testCases) {
			dtos.add(testCaseToSummaryDTO(testCase, resolveParentTestPlans, false, traceabilityViewType, resolveScripts, resolveCategories));
		}
		return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
	}
	/**
	 * Minimal summaries with categories resolved.
	 */
	public TestCaseSummaryDTO[] toMinimalDTO(IVersionedTestCase[] testCases) throws TeamRepositoryException {
		return toMinimalDTO(testCases, true);
	}
	private TestCaseSummaryDTO[] toMinimalDTO(IVersionedTestCase[] testCases, boolean resolveCategories) throws TeamRepositoryException {
		List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
		for (IVersionedTestCase testCase : testCases) {
			dtos.add(testCaseToSummaryDTO(testCase, false, true,false,false, resolveCategories));
		}
		return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
	}
	
	private ITestCaseService getTestCaseService() {
		return getService(ITestCaseService.class);
	}
	
	// ------------------- converter methods --------------------

	/**
	 * Create a versionable test plan DTO.
	 * 
	 * @param versionable
	 * @param dtoParam
	 * @return
	 * @throws TeamRepositoryException
	 */
	private TestPlanSummaryDTO testPlanSummaryToDTO(IVersionedTestPlan versionable, ITestPlanRestService.ParamsTestPlanToDTO dtoParam ) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		if (dtoParam == null) {
			dtoParam = new ITestPlanRestService.ParamsTestPlanToDTO();
		}
		TestPlanSummaryDTO dto = RestFactory.eINSTANCE.createTestPlanSummaryDTO();
		// Prefers the plan state attached to the wrapper; otherwise a snapshot that is not purged
		// reads its historical state by version state id, and anything else fetches the current
		// plan.
		ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		
		if(testPlan == null){
			if(versionable.isSnapshot() && !versionable.isPurged()){
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(),versionable.getVersionStateId() );
				testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);
			}
			else{
				testPlan = (ITestPlan) rSvc.fetchItem(versionable.getTestPlan(), null);
			}
		}

		
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		dto.setName(testPlan.getName());
		dto.setId(testPlan.getId());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		// Modifier and modification time are reported only for archived or purged plans.
		if(versionable.isArchived() || versionable.isPurged()) {
			IContributorHandle modifiedBy = versionable.getModifiedBy();
			if (modifiedBy != null) {
				IContributor contributor = (IContributor) rSvc.fetchItem(versionable.getModifiedBy(), null);
				dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}
			if (versionable.modified() != null)
				dto.setModified(Long.toString(versionable.modified().getTime()));
		}
		return dto;
	}

	/**
	 * Builds the full test case DTO. Identity, name and the archived and purged flags are always
	 * set, and a purged wrapper returns right after them. The rest depends on dtoParams, where
	 * null means a default parameter object: snapshot info, contributors, categories, custom
	 * attributes, e-signatures, scripts, work items, sections, variables and project execution
	 * variables. Priority, trigger, activity, risk, template and copy links are added whenever
	 * present.
	 */
	private TestCaseDTO testCaseToDTO(IVersionedTestCase versionable, ParamsToTestCaseDTO dtoParams) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		if (dtoParams == null) {
			dtoParams = new ParamsToTestCaseDTO();
		}
		
		TestCaseDTO dto = RestFactory.eINSTANCE.createTestCaseDTO();
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		ITestCase testCase = (ITestCase)versionable.getTestCase().getFullState();
		
		// The state attached to the wrapper is used when present; otherwise a snapshot that is not
		// purged reads the historical state by version state id, and anything else reads the
		// current test case.
		if(testCase == null){
			if(versionable.isSnapshot() && !versionable.isPurged()){
				IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(versionable.getTestCase().getItemId(),versionable.getVersionStateId() );
				testCase = (ITestCase) rSvc.fetchState(testCaseHandle, null);
			}
			else{
				testCase = (ITestCase) rSvc.fetchItem(versionable.getTestCase(), null);
			}
		}
		
		dto.setId(testCase.getId());
		dto.setItemId(testCase.getItemId().getUuidValue());
		dto.setName(testCase.getName());
		
		if (versionable.modified() != null) {
			dto.setModified(Long.toString(versionable.modified().getTime()));
		}
		
		IContributorHandle _modifiedBy = versionable.getModifiedBy();
		if(_modifiedBy != null && (versionable.isArchived() || versionable.isPurged()) || dtoParams.resolveContributors) {
			IContributor contributor = (IContributor)rSvc.fetchItem(_modifiedBy, null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		
		// A purged version keeps only what has been set so far, without further fetches.
		if (versionable.isPurged())
			return dto;
		
		if (dtoParams.resolveSnapshotInfo && versionable.isSnapshot()) {
			SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}
		
		dto.setDescription(testCase.getDescription());
		dto.setStateId(testCase.getStateId().getUuidValue());
		dto.setState(testCase.getState());
		dto.setWeight(testCase.getWeight());
		dto.setRegressionTest(testCase.isRegressionTest());
		dto.setSuspect(testCase.isSuspect());
		dto.setLocked(testCase.isLocked());
		
		// getTeamAreaData yields the id at index 0 and the name at index 1; when it returns null
		// both stay unset.
		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData!=null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		// The priority id is resolved through the priority configuration of the project area
		// owning the test case's process area.
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(testCase.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
		param.id = testCase.getPriority();
		dto.setPriority(pSvc.getArtifactPriority(param));

		dto.setEstimate(testCase.getEstimate());
		
		// The risk is reported as its item id paired with the risk state id stored on the wrapper,
		// which names the risk version in use.
		IRiskHandle risk = versionable.getRisk();
		if(risk!=null) {
			ItemDTO riskDTO = RestFactory.eINSTANCE.createItemDTO();
			riskDTO.setItemId(risk.getItemId().getUuidValue());
			riskDTO.setStateId(versionable.getRiskStateId().getUuidValue());
			dto.setRisk(riskDTO);
		}
		
		ITemplateHandle template = testCase.getTemplate();
		if(template != null){
			dto.setTemplateItemId(template.getItemId().getUuidValue());
		}
		
		if (dtoParams.resolveContributors) {
			IContributor contributor = (IContributor) getItemService().fetchItem(testCase.getOriginator(), null);
			dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

			IContributor owner = (IContributor)getService(IRepositoryItemService.class).fetchItem(testCase.getOwner(), null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}
		
		if(dtoParams.resolveCategories) {
			ICategoryHandle[] categoryHandles = testCase.getCollections().toArray(new ICategoryHandle[testCase.getCollections().size() ]);
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getTestCaseService(), testCase, processArea.getProjectArea());
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}
		
		if (dtoParams.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(testCase));
		}

		if (dtoParams.resolveESignatureRecords) {
			dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(testCase.getESignatureRecords()));
		}

		if(dtoParams.resolveScripts) {
			dto.getScripts().addAll(resolveScripts(versionable));
		}
		if (dtoParams.resolveWorkItems) {
			// Work items are the sources of related-case links whose target is this versioned test
			// case.
			Collection<ILink> links = getTestCaseService().findLinks(versionable, LinkEndpoints.RELATED_CASE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			List<IReference> wiReferences = new ArrayList<IReference>();
			for(ILink link : links) {
				wiReferences.add(link.getSourceRef());
			}
			TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiReferences.toArray(new IReference[wiReferences.size()]));
			dto.getWorkItems().addAll(Arrays.asList(workItemDTOs));
		}
		
		if (dtoParams.resolveSections) {
			dto.getSections().addAll(sectionsToDTOs(testCase.getSections()));
		}
		
		// Trigger and activity ids are looked up in their registries; an id a registry does not
		// know yields a null type on the DTO.
		String triggerId = testCase.getTrigger();
		if (triggerId != null){
			SimpleExtensionType type = TestCaseTriggerRegistry.getInstance().getTypes().get(triggerId);
			dto.setTrigger(type);
		}
		
		String activityId = testCase.getActivity();
		if (activityId != null){
			SimpleExtensionType type = TestCaseActivityRegistry.getInstance().getTypes().get(activityId);
			dto.setActivity(type);
		}
		
		// Each entry of the test case's variable map becomes a name and value pair.
		if (dtoParams.resolveVariables) {
			Map<String, IVariableValue> varMap = testCase.getVariableMap();
			Set<String> variables = varMap.keySet();
			for (String variableName : variables) {
				IVariableValue value = varMap.get(variableName);
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				dto.getVariableMap().add(varDto);
			}
		}
		
		// Project execution variables are listed only for snapshots. Archived variables are
		// skipped; an archived or absent value leaves the entry without a value.
		if(dtoParams.resolveProjectExecutionVariable && versionable.isSnapshot()){
			List<IArtifactExecutionVariable> aevs = testCase.getExecutionVariables();
			for(IArtifactExecutionVariable aev : aevs){
				IExecutionVariable eVar = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
				if(!eVar.isArchived()){
					VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(eVar.getName());
					if(aev.getExecutionVariableValue() != null){
						IExecutionVariableValue eValue = (IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);
						if(!eValue.isArchived()){
							varDto.setValue(eValue.getName());
						}
					}
							
					dto.getExecutionVariables().add(varDto);
				}
			}
		}
		
		addCopiedArtifactsToDTO(versionable, dto);
		
		return dto;
	}
	/**
	 * Full DTOs record the artifacts copied from this one and the one it was copied from; the copy
	 * root is not stored.
	 */
	private void addCopiedArtifactsToDTO (IVersionableItem versionable, final TestCaseDTO dto) throws TeamRepositoryException{
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO() {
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
				//not store copiedRootArticfact object
			}
		});
		
	}
	
	/**
	 * Summaries record the copy source and the copy root, but not the copies made from this
	 * artifact.
	 */
	private void addCopiedArtifactsToDTO (IVersionableItem versionable, final TestCaseSummaryDTO dto) throws TeamRepositoryException{
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO() {
			@Override
			public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
				//not store copiedToArticfact objects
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
	 * Builds script DTOs for the wrapper's non-archived scripts. Remote scripts get a remote DTO;
	 * others get a manual DTO carrying the datapool id and record selection when not purged. A
	 * script whose fetch or conversion throws TeamRepositoryException is left out, so the result
	 * can be shorter than the script list.
	 */
	private List<ExecutionScriptDTO> resolveScripts(IVersionedTestCase versionable) {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionScriptHandle[] handles = versionable.getVScripts().toArray(new IVersionedExecutionScriptHandle[versionable.getVScripts().size()]);
		List<ExecutionScriptDTO> scriptsDTO = new ArrayList<ExecutionScriptDTO>();
		for(IVersionedExecutionScriptHandle handle : handles) {
			try{
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);
				if(!vScript.isArchived()){
					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
					ExecutionScriptDTO scriptDTO = null;
					if(vScript instanceof IRemoteExecutionScript) {
						scriptDTO =  RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
					}
					else {
						scriptDTO =  RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						if (!vScript.isPurged()) {
							//If the test case is a snapshot, it will display the latest test script's datapoolItemId and datapoolRecordSelection even if they are different from the ones selected when snapshot was created
							ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
							String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc,rSvc,script);
							if(datapoolItemId != null){
								((ManualExecutionScriptDTO)scriptDTO).setDatapoolItemId(datapoolItemId);
								DatapoolRecordSelectionDTO  selectionDTO = PlanningRestUtil.getDataSelectionDTO(script,versionable,rSvc,linkSvc);
								if(selectionDTO != null){
									((ManualExecutionScriptDTO)scriptDTO).setDatapoolRecordSelection(selectionDTO);
								}
							}
						}
					}
					// A snapshot script that is not purged shows its name with the snapshot
					// postfix built from its snapshot info.
					if (vScript.isSnapshot() && !vScript.isPurged()) {
						SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
						scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
					}
					else{
						scriptDTO.setName(script.getName());
					}
					scriptDTO.setId(script.getId());
					scriptDTO.setItemId(script.getItemId().getUuidValue());
					scriptDTO.setVersionableItemId(vScript.getItemId().getUuidValue());
					scriptDTO.setArchived(vScript.isArchived());
					scriptDTO.setPurged(vScript.isPurged());
					
					IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
					// The script type is resolved against the script's own process area.
					scriptDTO.setScriptType(scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType()));
					// Purged scripts keep no state id or variables.
					if (!vScript.isPurged()) {
						scriptDTO.setStateId(script.getStateId().getUuidValue());
						Map<String, IVariableValue> varMap = script.getVariableMap();
						Set<String> variables = script.getVariableMap().keySet();
						for (String variableName : variables) {
							IVariableValue value = varMap.get(variableName);
							VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
							varDto.setName(variableName);
							varDto.setValue(value.getValue());
							scriptDTO.getVariableMap().add(varDto);
						}
					}
					scriptsDTO.add(scriptDTO);
				}
			}catch(TeamRepositoryException e){
				//Do nothing
			}
		}
		return scriptsDTO;
	}

	/**
	 * Builds the reduced DTO: identity, flags and modification time, then, unless purged, owner,
	 * team area, weight, state, priority and estimate, with scripts only on request. For a
	 * snapshot read from history the name gets the revision and snapshot name appended, so test
	 * case "Login" in revision 3 of snapshot "Baseline" shows as "Login(3:Baseline)".
	 */
	private TestCaseDTO testCaseToMinimalDTO(IVersionedTestCase versionable, ParamsToTestCaseDTO dtoParam) throws TeamRepositoryException {
		TestCaseDTO dto = RestFactory.eINSTANCE.createTestCaseDTO();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		
		ITestCase testCase = (ITestCase)versionable.getTestCase().getFullState();
		if(testCase == null){
			if(versionable.isSnapshot() && !versionable.isPurged()){
				IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(versionable.getTestCase().getItemId(),versionable.getVersionStateId() );
				testCase =  (ITestCase) (getService(IRepositoryItemService.class)).fetchState(testCaseHandle, null);
				SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
				dto.setName(testCase.getName() + "(" +  versionable.getRevision() + ":" + versionable.getName() + ")");
				dto.setSnapshotInfo(snapshotInfo);
			}
			else{
				testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(versionable.getTestCase(), null);
				dto.setName(testCase.getName());
			}
		}
		dto.setId(testCase.getId());
		dto.setItemId(testCase.getItemId().getUuidValue());
		if (versionable.modified() != null)
			dto.setModified(Long.toString(versionable.modified().getTime()));
		
		// A purged version stops after identity, flags and modification time.
		if (versionable.isPurged())
			return dto;
		
		IContributor owner = (IContributor)getService(IRepositoryItemService.class).fetchItem(testCase.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData!=null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		dto.setWeight(testCase.getWeight());

		dto.setState(testCase.getState());
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(testCase.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
		param.id = testCase.getPriority();
		dto.setPriority(pSvc.getArtifactPriority(param));
		dto.setEstimate(testCase.getEstimate());

		// Scripts are added only when resolveTestScripts is set, and resolveMinimalTestScript
		// drops their id, item id and state id. Here the script type is resolved against the test
		// case's project area, and a script that fails to load is left out.
		if(dtoParam.resolveTestScripts) {
			IVersionedExecutionScriptHandle[] handles = versionable.getVScripts().toArray(new IVersionedExecutionScriptHandle[versionable.getVScripts().size()]);
			for(IVersionedExecutionScriptHandle handle : handles) {
				try{
					IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);
					if(!vScript.isArchived()){
					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
					ExecutionScriptDTO scriptDTO = null;
					if(vScript instanceof IRemoteExecutionScript) {
						scriptDTO =  RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
					}
					else {
						scriptDTO =  RestFactory.eINSTANCE.createManualExecutionScriptDTO();
						if (!vScript.isPurged()) {
							//If the test case is a snapshot, it will display the latest test script's datapoolItemId and datapoolRecordSelection even if they are different from the ones selected when snapshot was created
							ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
							String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc,rSvc,script);
							if(datapoolItemId != null){
								((ManualExecutionScriptDTO)scriptDTO).setDatapoolItemId(datapoolItemId);
								DatapoolRecordSelectionDTO  selectionDTO = PlanningRestUtil.getDataSelectionDTO(script,versionable,rSvc,linkSvc);
								if(selectionDTO != null){
									((ManualExecutionScriptDTO)scriptDTO).setDatapoolRecordSelection(selectionDTO);
								}
							}
						}
					}
					if(vScript.isSnapshot() && !vScript.isPurged()){
						SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
						scriptDTO.setName(script.getName() + getSnapshotPostfixName(snapshotInfo));
					}
					else{
						scriptDTO.setName(script.getName());
					}
					if(!dtoParam.resolveMinimalTestScript){
						scriptDTO.setId(script.getId());
						scriptDTO.setItemId(script.getItemId().getUuidValue());
						scriptDTO.setStateId(script.getStateId().getUuidValue());
					}
					IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
					scriptDTO.setScriptType(scriptSvc.getTypeByIdOrName(processArea.getProjectArea(), script.getScriptType()));
					scriptDTO.setVersionableItemId(vScript.getItemId().getUuidValue());
					scriptDTO.setArchived(vScript.isArchived());
					scriptDTO.setPurged(vScript.isPurged());
					dto.getScripts().add(scriptDTO);
				}
				}catch(TeamRepositoryException e){
					// Do nothing - it's for minimal only
				}
			}
		}
		
		return dto;
	}

	/**
	 * Finds the plans containing the test case and converts them with the same parameters object,
	 * which also serves as the DTO options.
	 */
	public TestPlanSummaryDTO[] getRelatedTestPlanByCaseDTO(ITestPlanRestService.ParamsGetRelatedPlan params) throws TeamRepositoryException {
			IVersionedTestPlan[] testPlans = getRelatedTestPlanByCase(params);
		return toDTO(testPlans, params);
	}
	
	/**
	 * Resolves the versioned test case from uuid, or from id plus project area, the latter winning
	 * when both are given. With neither it logs and returns no plans; otherwise the service lists
	 * containing plans with the retired-plan and snapshot flags applied.
	 */
	public IVersionedTestPlan[] getRelatedTestPlanByCase(ITestPlanRestService.ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestCaseHandle handle = null;
		if (RestUtils.isParameterSet(params.uuid)) {
			UUID itemId = UUID.valueOf(params.uuid);
			handle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(itemId, itemId);
		}
		if( RestUtils.isParameterSet(params.id) && RestUtils.isParameterSet(params.processArea)){
			int id = Integer.parseInt(params.id);
			IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
			handle = getService(ITestCaseService.class).findTestCaseWithIdAsVersionable(projectArea, id, false);
		}
		if(handle == null){
			getLog().info("When find TestCase related TestPlan, TestCase is null"); //$NON-NLS-1$
			return new IVersionedTestPlan[0]; 
		}
		else{
			return getService(ITestCaseService.class).findContainingTestPlans(handle, params.includeRetiredPlan, params.includeSnapshots);
		}
		
	}
	
	
	
	/**
	 * Builds a summary DTO. Identity, archived, purged and lock flags are always set, and a purged
	 * version returns right after them with its modification time. Otherwise state, team area and
	 * custom attributes are always added. Minimal mode drops modification time, owner, creator,
	 * priority, estimate, risk, weight, suspect, trigger, activity and copy links. Parent plans,
	 * categories, scripts and traceability links come only when requested.
	 */
	private TestCaseSummaryDTO testCaseToSummaryDTO(IVersionedTestCase versionable, 
			boolean resolveParentTestPlans, boolean minimal, boolean traceabilityViewType,
			boolean resolveScripts, boolean resolveCategories) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ITestCase testCase = (ITestCase)versionable.getTestCase().getFullState();
		if(testCase == null){
			if(versionable.isSnapshot() && !versionable.isPurged()){
				IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(versionable.getTestCase().getItemId(),versionable.getVersionStateId() );
				testCase =  (ITestCase) rSvc.fetchState(testCaseHandle, null);
			}
			else{
				testCase = (ITestCase) rSvc.fetchItem(versionable.getTestCase(), null);
			}
		}

		TestCaseSummaryDTO dto = RestFactory.eINSTANCE.createTestCaseSummaryDTO();
		dto.setId(testCase.getId());
		dto.setName(testCase.getName());
		dto.setItemId(testCase.getItemId().getUuidValue());
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		dto.setLocked(testCase.isLocked());
		IContributorHandle modifiedBy = versionable.getModifiedBy();
		if(modifiedBy != null && (versionable.isArchived() || versionable.isPurged())) {
			IContributor contributor = (IContributor) rSvc.fetchItem(versionable.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		
		if (dto.isPurged()) {
			if (versionable.modified() != null) {
				dto.setModified(Long.toString(versionable.modified().getTime()));
			}
			return dto;
		}

		if(!minimal) {
			if (versionable.modified() != null) {
				dto.setModified(Long.toString(versionable.modified().getTime()));
			}
			IContributorHandle oHandle = testCase.getOwner();
			if(oHandle!=null) {
				// The owner comes from the handle's attached state when present, else from a
				// complete fetch.
				IContributor owner = (IContributor) (oHandle.hasFullState() ? oHandle.getFullState() : rSvc.fetchItem(oHandle, IRepositoryItemService.COMPLETE) );
				dto.setOwnerItemId(owner.getItemId().getUuidValue());
				dto.setOwnerName(owner.getName());
			}
			
			if(testCase.getOriginator() != null) {
				IContributor createdBy = (IContributor) rSvc.fetchItem(testCase.getOriginator(), null);
				dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
			}
		}
		
		dto.setStateId(testCase.getStateId().getUuidValue());
		dto.setState(testCase.getState());
		
		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData!=null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(testCase.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		if(!minimal) {
			IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			param.id = testCase.getPriority();
			dto.setPriority(pSvc.getArtifactPriority(param));

			dto.setEstimate(testCase.getEstimate());
			
			IRiskHandle riskItem = versionable.getRisk();
			if(riskItem!=null) {
				// The risk appears as the summary text of the risk version referenced by the
				// wrapper, plus the risk item id.
				String summary = getService(IRiskService.class).getRiskSummary(riskItem.getItemId(), versionable.getRiskStateId());
				dto.setRisk(summary);
				dto.setRiskItemId(riskItem.getItemId().getUuidValue());
			}
		}
		
		// Parent plans are looked up by the test case's numeric id in its owning project area,
		// through getRelatedTestPlanByCaseDTO.
		if(resolveParentTestPlans) {
			
			ITestPlanRestService.ParamsGetRelatedPlan planParams = new ITestPlanRestService.ParamsGetRelatedPlan();
			planParams.processArea = processArea.getProjectArea().getItemId().getUuidValue();
			planParams.id = Integer.toString(testCase.getId());
			TestPlanSummaryDTO[] tpdto = getRelatedTestPlanByCaseDTO(planParams);
			try {
				for(TestPlanSummaryDTO testPlanSummary:tpdto){
					dto.getTestPlanSummary().add(testPlanSummary);
				}
			} catch(Exception e) {
				getLog().warn("test plan not found", e); //$NON-NLS-1$
			}
		}
		
		if (resolveCategories) {
			ICategoryHandle[] categoryHandles = testCase.getCollections().toArray(new ICategoryHandle[testCase.getCollections().size() ]);
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getTestCaseService(), testCase, processArea.getProjectArea(), true);
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}
		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(testCase));
		
		// Snapshots carry their revision and snapshot name.
		if(versionable.isSnapshot()){
			dto.setSnapshotInfoRevision(versionable.getRevision());
			dto.setSnapshotInfoName(versionable.getName());
		}
		
		if (!minimal) {
			dto.setWeight(testCase.getWeight());
			dto.setSuspect(testCase.isSuspect());
			
			String triggerId = testCase.getTrigger();
			if (triggerId != null){
				SimpleExtensionType type = TestCaseTriggerRegistry.getInstance().getTypes().get(triggerId);
				if (type != null){
					dto.setTriggerId(type.getId());
					dto.setTriggerName(type.getName());
				}
			}
			
			String activityId = testCase.getActivity();
			if (activityId != null){
				SimpleExtensionType type = TestCaseActivityRegistry.getInstance().getTypes().get(activityId);
				if (type != null){
					dto.setActivityId(type.getId());
					dto.setActivityName(type.getName());
				}
			}
			
			addCopiedArtifactsToDTO(versionable, dto);
		}
		
		if (resolveScripts) {
			dto.getScripts().addAll(resolveScripts(versionable));
		}
		
		// The traceability view adds the validates-requirement link group and the tested-by group;
		// each is added only when its builder returns one.
		if (traceabilityViewType) {
			this.addLinksTypeToDTO(dto, this.getLinkTypeDTOByType(versionable, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement")); //$NON-NLS-1$
			this.addLinksTypeToDTO(dto, this.getTestedByTestCaseLinkTypeDTO(versionable));
		}
		
		return dto;
	}

	/**
	 * add the link type DTO into dto. nothing will happen if the linkTypeDTO is null
	 * @param dto
	 */
	private void addLinksTypeToDTO(TestCaseSummaryDTO dto, TestArtifactLinkTypeDTO linkTypeDTO) throws TeamRepositoryException {
		if (linkTypeDTO != null) {
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}
	}

	/**
	 * Lists the tested-by links whose source is this versioned test case, as URL and comment pairs
	 * taken from the resolved work items. Links that cannot be resolved are logged with the
	 * elapsed time and skipped; with no resolved link it returns null, so addLinksTypeToDTO adds
	 * nothing.
	 */
	private TestArtifactLinkTypeDTO getTestedByTestCaseLinkTypeDTO(IVersionedTestCase versionable) throws TeamRepositoryException {
		String clazz = TestCaseRestService.class.getSimpleName();
		String method = "toDTO[]"; //$NON-NLS-1$
		long start = System.currentTimeMillis();
		
		Collection<ILink> groupLinks = getTestCaseService().findLinks(versionable.getItemHandle(), LinkEndpoints.TESTEDBY_TESTCASE.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
		TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(LinkEndpoints.TESTEDBY_TESTCASE);
		
		for (ILink link: groupLinks) {
			TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
			TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
			
			if (wiDTO != null)
			{
				linkDTO.setComment(wiDTO.getWorkItem().getSummary());
				linkDTO.setUrl(wiDTO.getWorkItem().getItemId());			
				linkTypeDTO.getLinkDTOs().add(linkDTO);
			}
			else
			{
				getLog().error(clazz + "." + method + ": Link " + link.getItemId() + " for Test Case development links could not be resolved. " + (System.currentTimeMillis() - start) + "ms"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return  (linkTypeDTO.getLinkDTOs().isEmpty()) ? null : linkTypeDTO;

	}

	/**
	 * Saves one item of a transaction document through postTestCaseDTO. When doPostTestCase reset
	 * sectionsOrder because it changed nothing, the attribute is removed from the item details.
	 * The status carries OK, the saved versioned id and the DTO.
	 */
	@Override
	public ITransactionStatus save(TransactionItem item,
			ParamsPostTestCase wrapper) throws TeamRepositoryException {
		TestCaseDTO result = postTestCaseDTO(wrapper);
		if(wrapper.sectionsOrder==null) {
			item.getItemDetail().getAttributes().remove("sectionsOrder"); //$NON-NLS-1$
		}
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), result);
	}

	
	/**
	 * Acts only on item references to versioned test cases; for those it builds a reference whose
	 * comment combines the test case id, name and archived flag.
	 */
	public void linkAdded(IReference reference) throws TeamRepositoryException {
		if (reference instanceof IItemReference) {
			
			IItemHandle handle = ((IItemReference)reference).getReferencedItem();
			if(!IVersionedTestCase.ITEM_TYPE.equals(handle.getItemType())) return;
			
			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
			IVersionedTestCase vTestCase = (IVersionedTestCase) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
			ITestCase testCase = (ITestCase)itemSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
			String comment = LinkUtil.createLinkComment(testCase.getId(), testCase.getName(), vTestCase.isArchived());
			reference = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment); 
		}
	}
	
	/**
	 * Lists all versions of a test case, archived ones only when asked, as snapshot infos.
	 */
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params) throws TeamRepositoryException {
		ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uuid), null);
		IVersionableItem[] snapshots = getService(ITestCaseService.class).findAllVersions(handle, params.includeArchived);
		return createSnapshotInfo(snapshots);
	} 	
	
	/**
	 * Archives or unarchives many versioned test cases in one transaction and returns how many
	 * changed. Items already in the target state are skipped uncounted, so three ids with two
	 * already archived yield 1 when archiving. Each changed item needs the archive permission in
	 * its own process area. After an archive that changed anything, registered handlers are
	 * notified with all given handles and the project area of the first one.
	 */
	public int postArchiveTestCases(ParamsArchive params) throws TeamRepositoryException {
		// A one-element array lets the count produced inside the runnable be read after
		// runInTransaction returns.
		final int[] nModified = new int[1]; 
		ITransactionService transactionService = getService(ITransactionService.class);
		transactionService.runInTransaction(false, new ITransactionRunnable<ITestCase>() {
			// Local visitor type that carries the change counter through fetchAndProcess.
			abstract class TestcaseVisitor extends ItemVisitor {
				int nModified = 0;
				public int getModified() { return nModified; }
			}

			@Override
			public ITestCase run() throws TeamRepositoryException {
				if(RestUtils.isParameterSet(params.uuids_versionable)){
					TestcaseVisitor testcaseVisitor = new TestcaseVisitor() {
						public void processItem(IItem item) throws TeamRepositoryException {
							IVersionableItem vTestcase = (IVersionableItem) item;
							// Unchanged items are skipped before the permission check, so only
							// items that change need the permission.
							if(params.archive != vTestcase.isArchived()) {
								++nModified;
							
								getService(IPermissionService.class).assertPermissionProcessAreaHandle(vTestcase.getProcessArea(), "com.ibm.rqm.planning.testcase.save", "archive"); //$NON-NLS-1$  //$NON-NLS-2$
								IVersionedTestCase vCase = (IVersionedTestCase) vTestcase.getWorkingCopy();
								if (params.archive) {
									getTestCaseService().archive(vCase);
								}else {
									getTestCaseService().unarchive(vCase);
								}
							}
						}
					};
					
					int totlaTestcases = params.uuids_versionable.length;
					final IVersionedTestCaseHandle[] handles = new IVersionedTestCaseHandle[totlaTestcases];
					for (int i = 0; i < totlaTestcases; i++){
						handles[i] = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uuids_versionable[i]), null);
					}
						
					IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
					testcaseVisitor.fetchAndProcess(handles, rSvc);
					nModified[0] = testcaseVisitor.getModified();
						
					if(params.archive && nModified[0]>0){
						IVersionedTestCase vTestcase = (IVersionedTestCase)  rSvc.fetchItem(handles[0], null);
						
						ITestCaseArchivedEventHandler.ParamsTestCasesArchived archivedParam = new ITestCaseArchivedEventHandler.ParamsTestCasesArchived();
						
						IProcessAreaHandle processAreaH = vTestcase.getProcessArea();
						// The first test case's process area is used directly when it is a project
						// area; a team area is fetched to reach its project area.
						if( processAreaH instanceof IProjectAreaHandle){
							archivedParam.projectAreaH = (IProjectAreaHandle) vTestcase.getProcessArea();
						}
						else{
							IProcessArea processArea = (IProcessArea)rSvc.fetchItem(processAreaH, null);
							archivedParam.projectAreaH = processArea.getProjectArea();
						}
						archivedParam.vArchivedTestcaseHandles = handles;
						
						TestCaseArchivedRegistry.getInstance().notifyHandlers(archivedParam);
					}
				}
				return null;
			}
		});
		return nModified[0];
	}

	/**
	 * Locks or unlocks a test case through the advised save, with a "lock" or "unlock" action.
	 * E-signature password, comment and reason travel as operation attributes; when a password is
	 * given, a signature record and a signature audit event are added. An optional comment becomes
	 * a plain audit event. Returns the saved result with work items resolved.
	 */
	public TestCaseDTO postLockTestCase(ParamsLock params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter" , "versionableItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock");  //$NON-NLS-1$  //$NON-NLS-2$

		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		saveParams.addAttribute("esignPassword", params.esignPassword); //$NON-NLS-1$
		saveParams.addAttribute("esignComment", params.esignComment); //$NON-NLS-1$
		saveParams.addAttribute("esignReason", params.esignReason); //$NON-NLS-1$
		final IVersionedTestCase vItem = (IVersionedTestCase) getItemService().fetchItem(getItemHandle(IVersionedTestCase.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		final ITestCase testcase = (ITestCase) getItemService().fetchItem(vItem.getTestCase(), IRepositoryItemService.COMPLETE);
		IProcessAreaHandle processAreaHnadle = vItem.getProcessArea();
		IProcessArea processArea = (IProcessArea)getItemService().fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASE.name()); //$NON-NLS-1$
		saveParams.addAttribute("state", testcase.getState()); //$NON-NLS-1$
		saveParams.setItem(vItem);
		
		try{
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testcase.save", saveParams, processArea) { //$NON-NLS-1$

				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {

					IVersionedTestCase vWorkingCopy = (IVersionedTestCase)vItem.getWorkingCopy();
					// The test case is fetched again inside the operation, so the lock change is
					// applied to its latest stored state.
					ITestCase item = (ITestCase) getItemService().fetchItem(vItem.getTestCase(), IRepositoryItemService.COMPLETE);
					ITestCase workingCopy = (ITestCase)item.getWorkingCopy();
					
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction, params.esignComment, params.esignReason));
					}
					workingCopy.setLocked(params.lock);
					vWorkingCopy.setTestCase(workingCopy);
					IVersionedTestCase current = getTestCaseService().save(vWorkingCopy);
					
					if (RestUtils.isParameterSet(params.esignPassword)){
						getService(IAuditEventService.class).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment)) {
						getService(IAuditEventService.class).createEvent(current, params.comment);
					}
					
					saveParams.setItem(current);
					return null;
				}
				   
				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}

			});
		}catch(TeamOperationCanceledException e){
			// A cancelled operation becomes a TeamRepositoryException carrying the report's
			// detailed message.
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message, e);
		}

		IVersionedTestCase current = (IVersionedTestCase) saveParams.getItem();
		ParamsToTestCaseDTO dtoParam = new ParamsToTestCaseDTO();
		dtoParam.resolveWorkItems = true;
		return testCaseToDTO(current, dtoParam);
	}
	
	@SuppressWarnings("restriction")
	public IVersionedTestCase postTestCaseRisk(ParamsPostArtifactRisk params) throws TeamRepositoryException{
		// postRiskForRiskItem, given the test case save operation id, returns the working copy
		// with the risk changed; this method saves it.
		IVersionedTestCase riskItemWC = (IVersionedTestCase) postRiskForRiskItem(params, IVersionedTestCase.ITEM_TYPE, "com.ibm.rqm.planning.testcase.save"); //$NON-NLS-1$
		
		IVersionedTestCase vCase = getService(ITestCaseService.class).save(riskItemWC);
		return vCase;
	}
	
	/**
	 * Sets or toggles the suspect flag for each versioned id and returns summaries of the saved
	 * versions. notToggle writes params.suspect; otherwise each flag flips, so true becomes false.
	 * Any exception ends the loop, and the summaries built so far are returned.
	 */
	public TestCaseSummaryDTO[] postChangeSuspectTestCase(ParamsChangeSuspect params) throws TeamRepositoryException {
		List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
		if (RestUtils.isParameterSet(params.versionableItemIds)) {
			IRepositoryItemService repoService = getService(IRepositoryItemService.class);
			ITestCaseService testCaseService = getService(ITestCaseService.class);

			try {
				for(UUID versionableUUID : params.versionableItemIds) {
					final IItemHandle handle = IVersionedTestCase.ITEM_TYPE.createItemHandle(versionableUUID, null);
					IVersionedTestCase versionedTestCase = (IVersionedTestCase)repoService.fetchItem(handle,IRepositoryItemService.COMPLETE).getWorkingCopy();
					ITestCase testCase = (ITestCase)repoService.fetchItem(versionedTestCase.getTestCase(),IRepositoryItemService.COMPLETE).getWorkingCopy();
					versionedTestCase.setTestCase(testCase);
					if(params.notToggle) testCase.setSuspect(params.suspect);
					else testCase.setSuspect(!testCase.isSuspect());
					dtos.add(testCaseToSummaryDTO(
							testCaseService.save(versionedTestCase), 
							false, 
							false,
							false,
							false, 
							true));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
	}

	/**
	 * Checks that all work items linked to the item are closed.
	 * @param item IVersionedTestCase
	 * @throws TeamRepositoryException if any linked work item is not closed
	 */
	@SuppressWarnings("unused")
	protected void assertWorkItemsCompleted(IItemHandle item) throws TeamRepositoryException {
		
		// Joins the ids of open related-case work items with ", ", so ids 12 and 40 give "12, 40"
		// in the message.
		Integer[] result = getTestCaseService().getAllNotClosedWorkItems(item, "com.ibm.rqm.planning.linktype.relatedcase"); //$NON-NLS-1$
		
		if(result.length>0){
			
			StringBuffer workItemList = new StringBuffer();
			for(Integer workItemId : result) {
				if(workItemList.length() > 0) workItemList.append(", "); //$NON-NLS-1$
				workItemList.append(workItemId);
			}
			String message = Messages.getClientString("Planning_TestCaseRestService_6", workItemList.toString());
			throw new TeamRepositoryException(message);
		}
	}
	
	/**
	 * Checks that all work items linked to the item are closed.
	 * @param item IVersionedTestCase
	 * @throws TeamRepositoryException if any linked work item is not closed
	 */
	protected void assertWorkItemsCompleted2(IItemHandle item) throws TeamRepositoryException {
		// Same joining for string ids, for example "12, 40", placed into a fixed message.
		String[] result = getTestCaseService().getAllNotClosedWorkItems2(item, "com.ibm.rqm.planning.linktype.relatedcase"); //$NON-NLS-1$
		if(result.length>0){
			StringBuffer workItemList = new StringBuffer();
			for(String workItemId : result) {
				if(workItemList.length() > 0) workItemList.append(", "); //$NON-NLS-1$
				workItemList.append(workItemId);
			}
			String  message = "The test plan cannot be under review until the following work items are resolved: "+ workItemList.toString();
			throw new TeamRepositoryException(message);
		}
	}
	
	/**
	 * Applies a bulk change to the given test cases, optionally creating a manual test script for each of them.
	 */
	public TestCaseSummaryDTO[] postBulkChangeTestCaseSummaryDTO(
			ParamsPostBulkChangeTestCase params) throws TeamRepositoryException {	

		final IManualExecutionScriptRestService scriptRestSvc = getService(IManualExecutionScriptRestService.class);
		final IRiskService riskSvc = getService(IRiskService.class);
		final ITestCaseService testCaseSvc = getService(ITestCaseService.class);
		final IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		final IRiskProfileService riskProfileService = getService(IRiskProfileService.class);
		final IWorkflowService workflowService = getService(IWorkflowService.class);
		final IBucketLockService bucketLockService = getService(IBucketLockService.class);
		// All test cases are changed inside one retrying transaction, so a cancelled save for any
		// of them stops the whole batch with an exception.
		IVersionedTestCase[] results = bucketLockService.runInTransactionWrapperRetry(getService(ITransactionService.class), new ITransactionRunnable<IVersionedTestCase[]>() {
			@Override
			public IVersionedTestCase[] run() throws TeamRepositoryException {
				List<IVersionedTestCase> lstTestCase = new ArrayList<IVersionedTestCase>();
				final IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
				// A null team area handle means each test case keeps, and is advised in, its own
				// process area; otherwise every case moves to that area.
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea, params.processArea);
				IProcessArea processArea = teamAreaHandle != null ? (IProcessArea) repoService.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE) : null;
				// New manual scripts start in the project's initial test script state.
				StateInfo testScriptInitialState = workflowService.getInitialStateInfo(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name());
				String testScriptInitialStateId = testScriptInitialState.getId();
				
				// Use regular loop, do not use for each array iteration, loop variable is in use in Inner class
				for (int i = 0; i < params.uid.length; i++) {
					final IItemHandle handle = IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid[i]), null);
					final IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
					final ITestCase testcase = (ITestCase)repoService.fetchItem(vTestcase.getTestCase(), IRepositoryItemService.COMPLETE).getWorkingCopy();

					final List<String> actions = new ArrayList<String>();
					final List<String> secondaryActions = new ArrayList<String>();
					final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
					
					// When no team area is given, each case runs in its own process area.
					if (teamAreaHandle == null) {
						processArea = (IProcessArea) repoService.fetchItem(testcase.getProcessArea(), IRepositoryItemService.COMPLETE);
					}
					IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
					final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>(vTestcase);
					// idx selects this test case's entries in the parallel arrays scriptNames and
					// scriptWorkItemsJsonStrings, which must be at least as long as uid when
					// scripts are created.
					final int idx = i;
					// The lock check and the state fix-up happen before the workflow action is
					// derived from the requested state.
					assertArtifactLock(projectArea, testcase, params.state, params.isWorkflowStateOnlyModified);
					actions.add("edit" ); //$NON-NLS-1$
					fixupInvalidState(testcase, ProcessUtil.getProjectAreaHandle(repoService, testcase.getProcessArea()), IWorkflowService.WorkflowType.TESTCASE.name());
					
					String workflowAction = findWorkflowAction(projectArea, testcase, params.state, IWorkflowService.WorkflowType.TESTCASE);
					 
					if (workflowAction != null) {
						actions.add(IWorkflowService.WorkflowType.TESTCASE.actionPath(workflowAction));					
						saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
					}
					// When the process area used differs from the case's current one, the current
					// area also gets an "edit" action.
					if (!RestUtils.sameUUID(processArea.getItemId(), vTestcase.getProcessArea().getItemId())) {
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea)getItemService().fetchItem(vTestcase.getProcessArea(), IRepositoryItemService.COMPLETE));
					}
					saveParams.addAttribute("state", testcase.getState()); //$NON-NLS-1$
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASE.name()); //$NON-NLS-1$
					// Flags the operation parameters as part of a bulk change.
					saveParams.setBulkChange(true);
					
					try{
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testcase.save", saveParams,processArea) { //$NON-NLS-1$ 

							public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
								
								boolean weightChanged = false;
								
								autoLockIfNecessary(getProcessArea(), testcase, testcase.getState(), params.state, PlanningPackage.eINSTANCE.getTestCase_Locked());
								setState(projectArea, testcase, params.state, IWorkflowService.WorkflowType.TESTCASE, params.isWebUI);
								if (teamAreaHandle != null){
									vTestcase.setProcessArea(teamAreaHandle);
									testcase.setProcessArea(teamAreaHandle);
								}
								// weightChanged is true only when a positive weight differs from
								// the stored one; it later triggers a risk re-rating.
								if(RestUtils.isParameterSet(params.weight) && params.weight > 0) {
									weightChanged = params.weight != testcase.getWeight();
									testcase.setWeight(params.weight);
								}
								if(RestUtils.isParameterSet(params.priority)) {
									testcase.setPriority(params.priority);
								}
								if(params.estimate > -2) {
									testcase.setEstimate(params.estimate);
								}
								if(RestUtils.isParameterSet(params.ownerId)) {
									testcase.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId, null));
								}
								columnMapper.updateCategoriesCollectionNEW (testcase, IColumnMappingService.ArtifactType.TESTCASE, projectArea, params.categoryTypeIds, params.categories,params.sortableCategories);
								
								// now add test script
								if (params.autoCreateManualScript) {
									String testCaseDesign = ""; //$NON-NLS-1$
									List<SectionDTO> sectionsDTO = sectionsToDTOs(testcase.getSections());
									for(SectionDTO sectionDto : sectionsDTO){
										if(sectionDto.getId().equals("com.ibm.rqm.planning.editor.section.testCaseDesign")){ //$NON-NLS-1$
											testCaseDesign = sectionDto.getContent();
											break;
										}
									}
									IManualExecutionScriptRestService.ParamsPostExecutionScript scriptParams = new IManualExecutionScriptRestService.ParamsPostExecutionScript();
									
									scriptParams.newScript = true;
									scriptParams.processArea = params.processArea;
									scriptParams.testCaseDesignHTML = testCaseDesign;
									scriptParams.dictionaryJsonString = params.dictionaryJsonString;
									scriptParams.type = "Manual"; //$NON-NLS-1$
									scriptParams.name = params.scriptNames[idx];
									scriptParams.isNewItem = true;
									scriptParams.state = testScriptInitialStateId;
									scriptParams.workItemsJsonString = params.scriptWorkItemsJsonStrings[idx].equals("") ? null : params.scriptWorkItemsJsonStrings[idx]; //$NON-NLS-1$
									
									IVersionedExecutionScript script = scriptRestSvc.postExecutionScript(scriptParams);
									vTestcase.getVScripts().add(script);
								}

								// The risk is recomputed when a profile is requested or the weight
								// changed. A weight change uses the project's default test case
								// profile, otherwise the requested one; the current risk version,
								// if any, and the test case weight are passed in.
								if(RestUtils.isParameterSet(params.riskProfileItemId) || weightChanged) {
									IRiskHandle riskHandle = null;
									if (vTestcase.getRisk() != null) {
										riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(vTestcase.getRisk().getItemId(), vTestcase.getRiskStateId());
									}
									IRiskProfileHandle profile = null;
									
									if(weightChanged) {
										profile = riskProfileService.findDefaultRiskProfileByArtifact(ARTIFACT_TYPE_TESTCASE, projectArea);
									} else {
										profile = (IRiskProfileHandle) IRiskProfile.ITEM_TYPE.createItemHandle(params.riskProfileItemId,null);
									}
									IRisk risk = riskSvc.changeRiskProfileWeighted(riskHandle, profile, testcase.getWeight(), params.riskProfileReplace);
									vTestcase.setRisk(risk);
								}
								
								vTestcase.setTestCase(testcase);
								IVersionedTestCase newVersionable = testCaseSvc.save(vTestcase);
								saveParams.setItem(newVersionable);
								return null;
							}
							
							@Override
							public String[] getActions() throws TeamRepositoryException {
								return actions.toArray(new String[actions.size()]);
							}

							public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException {
								return secondaryActions.toArray(new String[secondaryActions.size()]);
							}

							public IProcessArea[] getSecondaryProcessAreas() {
								return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
							}
						});
					} catch(TeamOperationCanceledException e) {
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
					
					
					lstTestCase.add(vTestcase);
				}
				
				return lstTestCase.toArray(new IVersionedTestCase[lstTestCase.size()]);
			}
		});		
		
		
		return toSummaryDTO(results);				
	}
	
	/**
	 * Returns the creation time of the test case with the given id, archived ones included, as
	 * milliseconds text, or an empty string when no creation date is stored.
	 */
	public String getTestCasesCreationTime(ParamsGetTestCasesCreationTime param) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		IVersionedTestCase versionedTestCase = getTestCaseService().findTestCaseWithIdAsVersionable(createProjectAreaHandle(param.processArea), param.id, true);
		ITestCase testcase = (ITestCase)repoService.fetchItem(versionedTestCase.getTestCase(), IRepositoryItemService.COMPLETE).getWorkingCopy();

		if(testcase!=null && testcase.getCreationDate()!=null){
			return testcase.getCreationDate().getTime() + ""; //$NON-NLS-1$
		}
		
		return "";
	}
	
	/**
	 * Marks each versioned test case suspect and saves it directly, without an advised operation
	 * and without building summaries.
	 */
	public void postSetTestCasesAsSuspect(ParamsChangeSuspect params) throws TeamRepositoryException {
		if (RestUtils.isParameterSet(params.versionableItemIds)) {
			IRepositoryItemService repoService = getService(IRepositoryItemService.class);
			for (UUID versionableUUID : params.versionableItemIds) {
				final IItemHandle handle = IVersionedTestCase.ITEM_TYPE.createItemHandle(versionableUUID, null);
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				ITestCase testCase = (ITestCase) repoService.fetchItem(versionedTestCase.getTestCase(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				versionedTestCase.setTestCase(testCase);
				testCase.setSuspect(true);
				getTestCaseService().save(versionedTestCase);
			}
		}
	}

	/**
	 * The approval item is the test case state behind the versioned wrapper.
	 */
	public IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestCase vCase = (IVersionedTestCase)item;
		ITestCase testCase = (ITestCase) rSvc.fetchItem(vCase.getTestCase(), null);	
		return testCase;
	}

	public IItem getItem(UUID itemId) throws TeamRepositoryException {
		IVersionedTestCaseHandle vCaseH = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(itemId, null);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestCase vCase = (IVersionedTestCase) rSvc.fetchItem(vCaseH, null);
		return vCase;
	}

	public String getLinkTypeId() {
		return "com.ibm.rqm.process.linktype.testCaseApproval"; //$NON-NLS-1$
	}

	/**
	 * The archived flag is read from the versioned wrapper, not from the test case state.
	 */
	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(itemH, null);
		return vTestcase.isArchived();
	}

	public boolean isVersionable() throws TeamRepositoryException {
		return true;
	}

	/**
	 * Maps the test case's state id to the workflow's state info and fails with a message naming
	 * the state when the workflow returns none.
	 */
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle,
			IApprovalItem approvalItem) throws TeamRepositoryException {
		IWorkflowService service = getService(IWorkflowService.class);
		String stateId = ((ITestCase)approvalItem).getState() ;
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name(), stateId);
		if ( null == stateInfo) {
		    String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_3", stateId); //$NON-NLS-1$
		    throw new TeamRepositoryException(message);
		}
		return stateInfo;
	}

	/**
	 * Saves an unmodified working copy of a stored versioned test case, producing a new saved
	 * state; when assertions are enabled, the argument must be a versioned test case that is not a
	 * working copy.
	 */
	public IItem dummySave(IItem testcase) throws TeamRepositoryException {
		assert !testcase.isWorkingCopy();
		assert testcase instanceof IVersionedTestCase;
		return getTestCaseService().save((IVersionedTestCase)testcase.getWorkingCopy());
	}

	/**
	 * Adds an e-signature record to the test case state and saves it through a working copy of the
	 * given wrapper.
	 */
	public IItem dummySaveWithSignatureRecord(IItem item, String eSignAction, String esignComment, String esignInfo) throws TeamRepositoryException {
		assert !item.isWorkingCopy();
		assert item instanceof IVersionedTestCase;
		
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		ITestCase testCase = (ITestCase) getApprovalItem(item);
		testCase = (ITestCase) (testCase.getWorkingCopy());
		testCase.addESignatureRecord(createESignatureRecord(eSignAction, esignComment, esignInfo));
		
		IVersionedTestCase vCase = (IVersionedTestCase) item.getWorkingCopy();
		vCase.setTestCase(testCase);
		
		return getTestCaseService().save(vCase);
	}

	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTCASE.name();
	}
	
	/**
	 * get test case preferences by artifact type and project area
	 * 
	 * @param projectAreaItemId
	 *            - may be null
	 * @return
	 * @throws TeamRepositoryException
	 */
	public Map<String,Boolean> getTestcasePreferences(UUID projectAreaItemId) throws TeamRepositoryException {
		IOptionRestService optSvc = getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();

		optParams.category = "TESTCASE_SYSTEM_PREFERENCE"; //$NON-NLS-1$
		if (projectAreaItemId != null) {
			optParams.projectAreaItemId = projectAreaItemId;
		}

		Map<String,Boolean> preferences = new HashMap<String,Boolean>(); 
		
		// useTriggerActivity defaults to false and is overwritten only when the project option
		// holds non-empty JSON; a value "true", as text or boolean, becomes TRUE and anything else
		// FALSE.
		Boolean useTriggerActivity = Boolean.FALSE;
		preferences.put("useTriggerActivity",useTriggerActivity); //$NON-NLS-1$
		
		IOption opt = optSvc.getProjectOption(optParams);
		if (opt != null) {
			String jsonPrefValue = opt.getValue();
			if (jsonPrefValue != null && jsonPrefValue.length() > 0) {
				JSONObject prefJSONArray = JSONUtil.toJSONObject(jsonPrefValue);
				useTriggerActivity = (prefJSONArray.get("useTriggerActivity") == null) ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("useTriggerActivity").toString());   // $NON-NLS-1$  //$NON-NLS-1$
				preferences.put("useTriggerActivity",useTriggerActivity);		 // $NON-NLS-1$  //$NON-NLS-1$
			}
		}
				
		return preferences;	
	}

	/**
	 * Accepts a handle to either a versioned wrapper or a test case; a wrapper is replaced by its
	 * test case handle before the final full-state lookup.
	 */
	private ITestCase resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
		handle = getFullState(handle);
		if (handle instanceof IVersionedTestCase) {
			handle = ((IVersionedTestCase)handle).getTestCase();
		}
		return (ITestCase)getFullState(handle);
	}
	/**
	 * Name and id always come from the test case state, whichever handle kind is passed.
	 */
	@Override
    protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName();
    }
	@Override
    protected int getId(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId();
    }
	
	/**
	 * Lists the project execution variables of every test case found by the usual lookup
	 * parameters, fetching only the execution variable property of each test case. Archived
	 * variables are listed too, and a variable used by two test cases appears twice.
	 */
	public ItemDTO[] getProjectExecutionVariables(ParamsGetTestCases param) throws TeamRepositoryException {
		ArrayList<ItemDTO> dtos = new ArrayList<ItemDTO>();
		IVersionedTestCase[] testCases = getTestCasesAsVersionable(param);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		for(IVersionedTestCase versionable:testCases){
			ITestCaseHandle tch = versionable.getTestCase();
			ITestCase tc = (ITestCase) rSvc.fetchItem(tch, new String[] {ITestCase.ARTIFACT_EXECUTION_VARIABLE_PROPERTY});
			List<IArtifactExecutionVariable> aevs = tc.getExecutionVariables();
			for(IArtifactExecutionVariable aev : aevs){
				ItemDTO dto = RestFactory.eINSTANCE.createItemDTO();
				IExecutionVariable ev = (IExecutionVariable)  rSvc.fetchItem(aev.getExecutionVariable(), null);
				dto.setItemId(ev.getItemId().getUuidValue());
				dto.setName(ev.getName());
				dtos.add(dto);
			}
		}
		return dtos.toArray(new ItemDTO[dtos.size()]);		
	}

}
