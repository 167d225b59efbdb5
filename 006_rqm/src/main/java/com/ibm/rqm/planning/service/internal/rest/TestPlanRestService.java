/*
 * Serves the REST operations for test plans: lookups by several keys, the paged-search filter,
 * create and update, snapshots, lock and archive changes, bulk edits, parent and child plans,
 * environment links, and DTO building at full, summary and minimal detail. A test plan is handled
 * as a pair: an IVersionedTestPlan wrapper that owns membership, children, risk, archive and
 * master flags, and an ITestPlan that owns name, state, sections and other attributes. Each write
 * path collects action names and SaveOperationParameters and runs the change inside an
 * AdvisableOperation under the id "com.ibm.rqm.planning.testplan.save", so process advice can veto
 * it. Inside, working copies are changed and saved through ITestPlanService. Read paths resolve
 * the wrapper to its ITestPlan, and for a snapshot that is not purged they fetch the plan state
 * the snapshot recorded. Thread-bound ApprovalTrackingsInfo and ApprovalESignatureRecordsInfo feed
 * the save path, and the save path clears the tracking info.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.IAttachmentItemRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.process.FormalReviewStateEvaluator;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.planning.service.utils.SharedResourceUtil;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IDescription;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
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
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.IQueryCommon;
import com.ibm.team.workitem.common.expression.IQueryableAttribute;
import com.ibm.team.workitem.common.expression.IQueryableAttributeFactory;
import com.ibm.team.workitem.common.expression.QueryableAttributes;
import com.ibm.team.workitem.common.expression.Term;
import com.ibm.team.workitem.common.expression.variables.AttributeVariableFactory;
import com.ibm.team.workitem.common.expression.variables.IAttributeVariable;
import com.ibm.team.workitem.common.internal.expression.EditableAttributeExpression;
import com.ibm.team.workitem.common.internal.expression.EditableTerm;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.internal.rest.IQueryRestService;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryPage;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.AttributeOperation;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.query.IQueryResult;
import com.ibm.team.workitem.common.query.IResolvedResult;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IQueryServer;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds no fields of its own: every service is looked up per call through the inherited
 * getService, so one instance can serve concurrent requests without shared mutable state besides
 * the thread-bound approval info used in postTestPlan and doPostTestPlan.
 */
public class TestPlanRestService extends TestArtifactRestCommon implements ITestPlanRestService {
	
	/**
	 * Looks the plan service up again on every call rather than caching it; most methods below
	 * reach persistence and queries through it.
	 */
	private ITestPlanService getTestPlanService() {
		return getService(ITestPlanService.class);
	}

	/**
	 * Resolves wrappers through getTestPlansAsVersionable and builds full DTOs; params doubles as
	 * the ParamsTestPlanToDTO that drives which optional parts toDTO fills in.
	 */
	@Override
	public TestPlanDTO[] getTestPlansDTO(ParamsGetTestPlan params) throws TeamRepositoryException {	
		IVersionedTestPlan[] testPlans = getTestPlansAsVersionable(params);
		// Both include flags are overwritten from the revision test, so any values the caller sent
		// are ignored: with revision "3" test cases and suites are listed, with no revision
		// neither is.
		params.includeTestCases = params.includeTestSuites = RestUtils.isParameterSet(params.revision);
		return toDTO(testPlans, params);
	}
	
	/**
	 * Summary listing that forces includeArchived to false before the lookup, so archived plans
	 * never appear here whatever the caller asked for.
	 */
	public TestPlanSummaryDTO[] getTestPlansSummaryDTO(ParamsGetTestPlan params) throws TeamRepositoryException {	
		params.includeArchived = false;
		IVersionedTestPlan[] testPlans = getTestPlansAsVersionable(params);
		return toSummaryDTO(testPlans, params);
	}
	
	/**
	 * Picks the first key that is set, in the order uid, id, name, externalId, originator, and
	 * otherwise returns every plan in the project area. The uid path fetches the complete item and
	 * casts it, the id path is not limited to the project area and parses the id with
	 * Integer.parseInt, which throws NumberFormatException for non-numeric text. The id and
	 * externalId paths return an empty array when nothing is found; the final fallback does not
	 * pass includeArchived.
	 */
	public ITestPlan[] getTestPlans(ParamsGetTestPlan params) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		if (RestUtils.isParameterSet(params.uid)){
			
			IItem item = getItemService().fetchItem(getItemHandle(ITestPlan.ITEM_TYPE, params.uid), IRepositoryItemService.COMPLETE);
			return new ITestPlan[] {(ITestPlan)item};
		} else if (RestUtils.isParameterSet(params.id)){
			ITestPlan testPlan = getTestPlanService().findTestPlanWithId(Integer.parseInt(params.id));
			return (testPlan != null ? new ITestPlan[] {testPlan} : new ITestPlan[]{});
		} 
		else if(RestUtils.isParameterSet(params.name)){
			return getTestPlanService().findTestPlanWithName(projectArea, params.name,params.includeArchived);
		}else if (RestUtils.isParameterSet(params.externalId)){
			ITestPlan testPlan = getTestPlanService().findTestPlanWithExternalId(projectArea, params.externalId,params.includeArchived);
			return (testPlan != null ? new ITestPlan[] {testPlan} : new ITestPlan[]{});
		} 
		else if (RestUtils.isParameterSet(params.originator)) {
			UUID uuid = UUID.valueOf(params.originator);
			// Builds a handle with no state id from the originator UUID; no fetch happens here,
			// the service resolves it while querying.
			IContributorHandle contributor = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getTestPlanService().findAllTestPlansByOriginator(projectArea,contributor,params.includeArchived);
		}
		return getTestPlanService().findAllTestPlans(projectArea);
	}

	/**
	 * The plan service itself implements IPagedSearchService, so paged search queries run against
	 * it using the predicate built below.
	 */
	@Override
	public IPagedSearchService getPagedSearchService() {
		return getTestPlanService();
	}

	/**
	 * Turns paged-search parameters into one predicate through the plan service. processArea is
	 * required; blank strings become null and blank array elements are dropped so the service sees
	 * only real filters; UUID lists are parsed into UUIDs.
	 */
	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, 
			                              PagedSearchParamWrapper params) throws TeamRepositoryException {
		if ( ! RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
		// Team areas are resolved relative to the project area so a team filter can only name
		// areas in that project.
		IProcessAreaHandle []teamAreas = this.getTeamAreasProcessHandles(params.teamAreas, params.processArea);
		String name = RestUtils.isParameterSet(params.name) ? params.name : null;
		String locked = RestUtils.isParameterSet(params.locked)?params.locked:null;
		String reqCollLink = RestUtils.isParameterSet(params.reqCollLink)?params.reqCollLink:null;
		String devPlanLink = RestUtils.isParameterSet(params.devPlanLink)?params.devPlanLink:null;
		String[] categories = RestUtils.removeEmptyElements(params.categories);
		String[] stateIds =  RestUtils.removeEmptyElements(params.stateIds);
		UUID []originators = parseContributorsUUID(params.originatorUUIDs);
		String[]priorities = RestUtils.removeEmptyElements(params.priority);
		String[] iterations = RestUtils.removeEmptyElements(params.testPhases);
		UUID []owners = parseContributorsUUID(params.ownerUUIDs);
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		// Both risk filters default to -1 when unset, which is what the service receives for "no
		// risk filter".
		int calculatedRisk = getIntValue(params.calculatedRisk, -1);
		int communityRisk = getIntValue(params.communityRisk, -1);
		// Rejects a reversed date range only when both ends are given: from 2000 and to 1000
		// throws, equal bounds such as 1500 and 1500 pass, and a single bound is always accepted.
		if (modifiedFrom != null && modifiedTo != null && modifiedTo.compareTo(modifiedFrom) < 0){ 
			throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError")); //$NON-NLS-1$
		}
		return getTestPlanService().getTestPlanFilterPredicate(
				 searchQuery,
				 queryParamList,
				 paHandle, 
				 teamAreas,
				 params.includeArchived, 
				 params.isArchived,
				 params.isPurged, 
				 params.id, 
				 name, 
				 originators,
				 owners, 
				 categories, 
				 stateIds, 
				 params.potentialChildren, //potentialchildren
				 params.childrenPlansOnly, //parents
				 params.parentVTestPlan, //parent
				 communityRisk,
				 calculatedRisk,
				 modifiedFrom, 
				 modifiedTo, 
				 params.modifiedBy, 
				 params.associatedReq, 
				 new ParamsCustomAttributes(params), 
				 priorities, 
				 iterations, 
				 params.approval, 
				 params.relatedTestPlanForTestCaseItemId, 
				 params.relatedTestPlanForTestSuiteItemId, 
				 params.copiedRoot, 
				 params.copiedFrom, 
				 locked, 
				 reqCollLink, 
				 devPlanLink);
	}
	
	/**
	 * Turns paged search hits into summary DTOs without test cases or suites; categories, custom
	 * attributes and the other attributes are resolved only when resolveAttributes is set, and the
	 * child flag is added afterwards.
	 */
	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results, PagedSearchParamWrapper params) throws TeamRepositoryException	{
		ParamsTestPlanToDTO paramDto = new ParamsTestPlanToDTO();
		paramDto.includeTestSuites = false;
		paramDto.includeTestCases = false;
		paramDto.includeCategories = paramDto.includeCustomAttributes = params.resolveAttributes;
		paramDto.traceabilityViewType = params.traceabilityViewType;
		paramDto.includeAttributes = params.resolveAttributes;
		
		// toArray into an IVersionedTestPlan array requires every handle in results to be a full
		// versioned plan at runtime; any other element raises ArrayStoreException.
		TestPlanSummaryDTO[] summaryDTOs = toSummaryDTO(results.toArray(new IVersionedTestPlan[results.size()]), paramDto);
		// Marks which of the returned plans are children of some master plan, with one query for
		// the whole page.
		flagChildren(params.processArea, summaryDTOs);
		return Arrays.asList(summaryDTOs);
	}
	
	/**
	 * Either takes a snapshot of an existing plan or runs the full create/update, then returns the
	 * plan as a DTO with linked work items but without test cases or suites.
	 */
	@Override
	public TestPlanDTO postTestPlanDTO(ParamsPostTestPlan params) throws TeamRepositoryException {
		
		IVersionedTestPlan versionable = null;
		IVersionedTestPlan snapshot = null;
		
		if (params.createSnapshot) {
			IItemHandle itemHandle = getItemHandle(ITestPlan.ITEM_TYPE, params.itemId);
			ITestPlan testPlan = (ITestPlan)getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// The snapshot is taken from the current versioned state, and versionable stays that
			// current state, so the DTO returned describes the live plan and only carries the
			// snapshot's UUID.
			versionable = getTestPlanService().findVersionedTestPlanCurrentState(testPlan, true);
			snapshot = createSnapshot(params, versionable);
			
		} else {
			versionable =  postTestPlan(params);	
		}
		
		// These overrides apply to both paths and mutate the caller's params object, which save()
		// later inspects for sectionsOrder.
		params.includeTestSuites = false;
		params.includeTestCases = false;
		params.includeWorkItems = true;
		TestPlanDTO dto = testPlanToDTO(versionable, params);
		
		/*
		 * if a snapshot was created, then set the returned UUID 
		 */
		if (null != snapshot) {
			dto.setCreatedSnapshotUUID(snapshot.getItemId().getUuidValue());
		}
		
		return dto;
	}

	/*
	 * Creates or updates the test plan does rule checking and stuff like that
	 */
	public IVersionedTestPlan postTestPlan(ParamsPostTestPlan params) throws TeamRepositoryException {
		
		final List<String> actions = new ArrayList<String>();
		final List<String> secondaryActions = new ArrayList<String>();		
		final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		
		// The process context comes from the request, and its project area is used below for
		// workflow state validation.
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);		
		final IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		final IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService, processContextHandle);
		
		String processContextUUID = processContextHandle.getItemId().getUuidValue();

		IVersionedTestPlan versionable = null;
		ITestPlan testPlan = null;		
		if (params.newTestPlan){
			actions.add("create"); //$NON-NLS-1$
			
			// A new wrapper is created with a new test plan whose full state is already attached,
			// so getFullState returns it without a fetch.
			versionable = getTestPlanService().createTestPlan(null);
			testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		}else{
			actions.add("edit"); //$NON-NLS-1$
			boolean isTestplan = false;
			// The incoming itemId may name either the test plan or its versioned wrapper, so the
			// item is fetched with its type left open and both halves are resolved from whichever
			// one arrived, each as a working copy.
			IItemHandle itemHandle = getItemHandle(ITestPlan.ITEM_TYPE, params.itemId,params.stateId);
			IItem item = getUnknownItemTypeItem(itemHandle);
			if ((item.getItemType()).equals(ITestPlan.ITEM_TYPE))
			{
				isTestplan = true;
			}
			if (isTestplan)
			{
				testPlan = (ITestPlan)item.getWorkingCopy();
				versionable = (IVersionedTestPlan)getTestPlanService().findVersionedTestPlanCurrentState(testPlan, true).getWorkingCopy();
			}
			else
			{
				versionable = (IVersionedTestPlan)item.getWorkingCopy();
				itemHandle = versionable.getTestPlan();
				// Rebuilds the test plan handle with the requested stateId before fetching, so the
				// plan state being edited matches the one the client loaded.
				itemHandle = getItemHandle(ITestPlan.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
				item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
				testPlan = (ITestPlan)item.getWorkingCopy();
			}
			
			// When the plan currently lives in a different area than the request context, the old
			// area is also consulted for "edit" permission, e.g. moving from team area A to team
			// area B needs edit rights in both.
			if ( ! RestUtils.sameUUID(testPlan.getProcessArea().getItemId(), processContextUUID)) {
				secondaryActions.add("edit"); //$NON-NLS-1$
				secondaryAreas.add((IProcessArea)getItemService().fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE));
			}												
			
			// Only a real change of the archive flag adds the "archive" action, so saving an
			// archived plan with archive=true asks for edit permission alone.
			if (versionable.isArchived() != params.archive) {
				actions.add("archive"); //$NON-NLS-1$
			}			

			versionable.setTestPlan(testPlan);
			// incrementStateOnly saves the wrapper with the plan reattached and returns at once,
			// skipping process advice and every field update in doPostTestPlan.
			if( params.incrementStateOnly){
				return getTestPlanService().save(versionable);
			}
		}
		
		saveParams.setItem(versionable);
				
		// The state handed to advisors is the plan's existing state, falling back to the requested
		// state only for a plan with none yet; an id not known to the TESTPLAN workflow is
		// replaced by the workflow's initial state.
		String state = testPlan.getState();		
		if (null == state || state.equals("")){ //$NON-NLS-1$
			state = params.state;
		}
		
		IWorkflowService service = getService(IWorkflowService.class);
		if (!service.isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTPLAN.name(), state)){
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTPLAN.name());
			state = stateInfo.getId();
		}
		saveParams.addAttribute("state", state); //$NON-NLS-1$		
			
		// For an existing plan, one child entry flagged isNewItem is enough to add a single extra
		// "create" action, since a new child plan will be created by postChildren; the loop stops
		// at the first such entry.
		if (!params.newTestPlan && RestUtils.isParameterSet(params.childrenAdded)){
			JSONArray childrenJSONArray = null;
			try {
				childrenJSONArray = JSONArray.parse(new StringReader(params.childrenAdded));
			} catch (IOException e1) {
				throw new TeamRepositoryException(e1);
			}
			JSONObject[] childrenJSON = childrenJSONArray.toArray(new JSONObject[childrenJSONArray.size()]);				
			for (JSONObject childJson: childrenJSON){
				Object isNewObj = childJson.get("isNewItem"); //$NON-NLS-1$
				// isNewItem must be a JSON boolean when present; a missing key counts as false.
				boolean isChildNew = (null != isNewObj)? (Boolean)isNewObj : false;
				if (isChildNew){
					actions.add("create"); //$NON-NLS-1$
					break;
				}
			}
		}
		
		// Section checks need a template: a plan that already has one keeps it, otherwise the id
		// sent with the request is parsed.
		UUID templateItemId = null;
		if (null != testPlan.getTemplate()) {
			templateItemId = testPlan.getTemplate().getItemId();
		} else {
			templateItemId = UUID.valueOf(params.templateItemId);
		}
		
		/*
		 * add section
		 */
		if (isSectionAdded(templateItemId, params.sectionJsonString, testPlan)) {			
			actions.add("create section"); //$NON-NLS-1$
		}
		
		/*
		 * remove section
		 */
		if (isSectionRemoved(templateItemId, params.sectionsRemoved, testPlan)) {
			actions.add("removesection"); //$NON-NLS-1$
		}
		
		/*
		 * edit section header
		 */
		if (isModifyingAnySectionHeader(projectAreaHandle, params.sectionJsonString, testPlan)) {
			actions.add("edit section header"); //$NON-NLS-1$
		}
		
		// The workflow action is taken, in order, from an explicit workflowAction, from the
		// transition to params.state for an existing plan, or from thread-bound approval tracking
		// info, which also replaces params.state with its target state.
		String workflowAction = null;
		if (RestUtils.isParameterSet(params.workflowAction)) {
			workflowAction = params.workflowAction;
		}
		else if (!params.isNewItem && !params.newTestPlan && RestUtils.isParameterSet(params.state)) {
			workflowAction = findWorkflowAction(projectAreaHandle, testPlan, params.state, IWorkflowService.WorkflowType.TESTPLAN);
		}
		
		if (workflowAction == null) {
			ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
			if (info != null) {
				workflowAction = info.getWorkflowAction();
				params.state = info.getTargetState();				
			}
			// The tracking info is cleared once consulted so it cannot leak into a later save on
			// the same thread.
			ApprovalTrackingsInfo.unSet();
		}
		
		if (workflowAction != null) {
			actions.add(IWorkflowService.WorkflowType.TESTPLAN.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
		}
		
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTPLAN.name()); //$NON-NLS-1$			
		
		// Advisors get the membership lists built from the current test cases and suites together
		// with the added and removed ids, under the keys preCommitTestcases and
		// preCommitTestsuites, before anything is changed.
		List<IItemHandle> preCommitTestcases = buildPreCommitItemList(versionable.getTestCases(), 
			params.testCasesAdded, params.testCasesRemoved, IVersionedTestCase.ITEM_TYPE);
		saveParams.addAttribute("preCommitTestcases", preCommitTestcases);				 //$NON-NLS-1$
		
		List<IItemHandle> preCommitTestsuite = 
			buildPreCommitItemList(versionable.getTestSuites(), params.testSuitesAdded, params.testSuitesRemoved, IVersionedTestSuite.ITEM_TYPE);
		saveParams.addAttribute("preCommitTestsuites", preCommitTestsuite);				//$NON-NLS-1$
		
		// lookup process area
		IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
	
		// create IServerProcess from its process area type
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
	
		// run the save under process advice
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testplan.save", saveParams, processArea) { //$NON-NLS-1$
	
				// Reads the item back from saveParams and writes the saved result into it, so
				// after adviseAndExecute returns the outer method reads the new versioned plan
				// from the same object.
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
	
					
					IVersionedTestPlan workingCopy = (IVersionedTestPlan)saveParams.getItem();					
					IVersionedTestPlan newVersionable = doPostTestPlan(workingCopy, params);
	
					saveParams.setItem(newVersionable);
					return null;
				}

				// Returns the actions gathered before the operation started; the list is final and
				// is not changed once advice begins.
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
		} catch (TeamOperationCanceledException e) {
			// A veto or failed precondition arrives as TeamOperationCanceledException; its report
			// is flattened into one message for the REST caller.
			IOperationReport report = e.getReport();

			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);				
			throw new TeamRepositoryException(message, e);
		}
		
		versionable = (IVersionedTestPlan)saveParams.getItem();
		return versionable;
	}
	
	/*
	 * if the plan is not master then the children will be empty - test plan tests that
	 */
	public IVersionedTestPlan doPostTestPlan(IVersionedTestPlan versionable, ParamsPostTestPlan params) throws TeamRepositoryException {
		
		final IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		final IProcessArea processContext = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
		IProcessServerService processServerSvc = getService(IProcessServerService.class);		
		
		String processContextUUID = processContextHandle.getItemId().getUuidValue();
		final ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		final IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
		// A new plan and its wrapper both take the request's process context as their area.
		if (params.newTestPlan){			
			versionable.setProcessArea(processContextHandle);
			testPlan.setProcessArea(versionable.getProcessArea());
		}
		else{			
			// For an existing plan the lock rules are checked before any field changes, given the
			// target state and whether only the workflow state changes.
			assertArtifactLock(projectArea, testPlan, params.state, params.isWorkflowStateOnlyModified);			
						
			if (versionable.isArchived() != params.archive) {
				versionable.setArchived(params.archive);
			}
		}		
	
		// Captured before setState so autoLockIfNecessary can compare the old state with the
		// requested one.
		String originalState = testPlan.getState();
		
		// parentIteration wins over removeIteration; with neither set the iteration is left as it
		// is.
		if (RestUtils.isParameterSet(params.parentIteration)){
			testPlan.setIteration((IIterationHandle)IIteration.ITEM_TYPE.createItemHandle(params.parentIteration, null));
		} else if (params.removeIteration) {
			testPlan.setIteration(null);
		}
		
		// The name is trimmed and written only when it differs, and a change is also pushed to the
		// review work item's name through setReviewWorkitemName.
		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = params.name.trim();
			if (!trimmed.equals(testPlan.getName())) {
				testPlan.setName(trimmed);
				setReviewWorkitemName(processContext, versionable, trimmed);
			}
		}
		
		// The originator is set only at creation: the given contributor, otherwise the
		// authenticated user; edits never change it.
		if (params.newTestPlan) {
			if (RestUtils.isParameterSet(params.originatorId)){
				testPlan.setOriginator((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			}
			else{
				testPlan.setOriginator(getAuthenticatedContributor());
			}
		}
		// A null description leaves the field alone, while an empty string clears it after
		// trimming.
		if (params.description != null)
			testPlan.setDescription(params.description.trim());
				
		// Moves both wrapper and plan into the request's process context when the plan's area
		// differs, matching the secondary "edit" check in postTestPlan.
		if ( ! RestUtils.sameUUID(testPlan.getProcessArea().getItemId(), processContextUUID)) {
			versionable.setProcessArea(processContextHandle);
			testPlan.setProcessArea(processContextHandle);
		}
		// the iteration must belong to the development line of the plan's process area
		if(testPlan.getIteration() != null ){
			// The area is read from the wrapper, which was already moved above, so the iteration
			// is checked against the development line of the plan's new area; an area without a
			// development line rejects any iteration.
			IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(versionable.getProcessArea(), IRepositoryItemService.COMPLETE);
			IDevelopmentLine developmentLine = processServerSvc.getDevelopmentLine(processArea);
			if(developmentLine == null)
				throw new TeamRepositoryException(Messages.getClientString("Validation_No_Development_Line")); //$NON-NLS-1$
			IIteration iteration = (IIteration)(getService(IRepositoryItemService.class)).fetchItem(testPlan.getIteration(), IRepositoryItemService.COMPLETE);
			if(!iteration.getDevelopmentLine().getItemId().equals(developmentLine.getItemId()))
				throw new TeamRepositoryException(Messages.getClientString("Validation_Development_Line_Does_Not_Match")); //$NON-NLS-1$
		}		
		
		// Replaces an unknown stored state before setState runs, so the transition starts from a
		// state the workflow knows.
		fixupInvalidState(testPlan, projectArea, IWorkflowService.WorkflowType.TESTPLAN.name());
		
		setState(projectArea, testPlan, params.state, IWorkflowService.WorkflowType.TESTPLAN, params.isWebUI); 
		
		// May lock the plan depending on the move from originalState to the requested state; the
		// locked feature is passed so the shared helper knows which attribute to set.
		autoLockIfNecessary(processContext, testPlan, originalState, params.state, PlanningPackage.eINSTANCE.getTestPlan_Locked());
		
		if(RestUtils.isParameterSet(params.externalId))
				testPlan.setExternalId(params.externalId);
		
		// An explicit owner wins; a new plan without one gets the null contributor from
		// DefaultModel as its owner, while an existing plan keeps its owner.
		if (RestUtils.isParameterSet(params.ownerId)){
			testPlan.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		}
		else if(testPlan.isNewItem()){
			IContributorHandle noOwner = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
			testPlan.setOwner(noOwner);
		}
		
		// Unlike most attributes, an absent legacyTeamAreaItemId clears the plan's legacy team
		// area.
		if(RestUtils.isParameterSet(params.legacyTeamAreaItemId)){ testPlan.setTeamArea((ITeamAreaHandle)getItemHandle(ITeamArea.ITEM_TYPE, params.legacyTeamAreaItemId)); }
		else{ testPlan.setTeamArea(null); }
		
		updateRiskReference(versionable, params.riskItemId, params.riskStateId);
		
		// A new plan without a priority gets the project's default; the process area is fetched
		// with only its project area property, which is all the lookup needs.
		if (RestUtils.isParameterSet(params.priority)){
			testPlan.setPriority(params.priority);
		}
		else if (params.newTestPlan){
			IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			IProcessArea processArea = (IProcessArea)getItemService().fetchItem(testPlan.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
			param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			testPlan.setPriority(pSvc.getDefaultPriority(param).getId());			
		}		
		
		/*
		 * attach a template to new test plan
		 */
		if (params.newTestPlan) {
			if (RestUtils.isParameterSet(params.templateItemId)){
				ITemplateHandle templateHandle = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(params.templateItemId), null);
				testPlan.setTemplate(templateHandle);
				
				if (RestUtils.isParameterSet(params.templateStateId)){
					testPlan.setTemplateStateId(UUID.valueOf(params.templateStateId));
				}else{
					ITemplate template = (ITemplate) getItemService().fetchItem(templateHandle, IRepositoryItemService.COMPLETE);
					testPlan.setTemplateStateId(template.getStateId());
				}				
				
			} else {
				throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "templateItemId")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// Added test cases are appended in request order with no duplicate check here.
		if(RestUtils.isParameterSet(params.testCasesAdded)){
			for(String uuid : params.testCasesAdded){
				IVersionedTestCaseHandle testCase = (IVersionedTestCaseHandle)getItemHandle(IVersionedTestCase.ITEM_TYPE, uuid);
				versionable.getTestCases().add(testCase);
			}
		}
		
		// Removal goes through findIn to locate the stored handle matching the requested one, then
		// removes that stored handle; ids not present are ignored.
		if(RestUtils.isParameterSet(params.testCasesRemoved)){
			for(String uuid : params.testCasesRemoved){
				IVersionedTestCaseHandle testCase = (IVersionedTestCaseHandle)getItemHandle(IVersionedTestCase.ITEM_TYPE, uuid);
				List<IVersionedTestCaseHandle> handles = versionable.getTestCases();
				IVersionedTestCaseHandle found = (IVersionedTestCaseHandle)findIn(handles.toArray(new IVersionedTestCaseHandle[handles.size()]),testCase);
				if(found != null )
					handles.remove(found);
			}
		}
		
		// testCasesOrder is a comma list of item ids, e.g. "b,a" puts case b before case a; the
		// comparator decides where ids not listed end up.
		if(RestUtils.isParameterSet(params.testCasesOrder)){
			List<String> orderedItemIds = Arrays.asList(params.testCasesOrder.split(",")); //$NON-NLS-1$
			ECollections.sort((EList)versionable.getTestCases(), new IItemHandleComparator(orderedItemIds));
		}
		
		if(RestUtils.isParameterSet(params.testSuitesAdded)){
			for(String uuid : params.testSuitesAdded){
				IVersionedTestSuiteHandle testSuite = (IVersionedTestSuiteHandle)getItemHandle(IVersionedTestSuite.ITEM_TYPE, uuid);
				versionable.getTestSuites().add(testSuite);
			}
		}
		
		if(RestUtils.isParameterSet(params.testSuitesRemoved)){
			for(String uuid : params.testSuitesRemoved){
				IVersionedTestSuiteHandle vTestSuiteH = (IVersionedTestSuiteHandle)getItemHandle(IVersionedTestSuite.ITEM_TYPE, uuid);
				List<IVersionedTestSuiteHandle> handles = versionable.getTestSuites();
				IVersionedTestSuiteHandle found = (IVersionedTestSuiteHandle)findIn(handles.toArray(new IVersionedTestSuiteHandle[handles.size()]),vTestSuiteH);
				if(found != null)
					handles.remove(found);
			}
		}
		
		if(RestUtils.isParameterSet(params.testSuitesOrder)){
			List<String> orderedItemIds = Arrays.asList(params.testSuitesOrder.split(",")); //$NON-NLS-1$
			ECollections.sort((EList)versionable.getTestSuites(), new IItemHandleComparator(orderedItemIds));
		}
		
		// Removals run before additions, so an attachment both removed and added in one request
		// ends up attached.
		if(RestUtils.isParameterSet(params.attachmentsRemoved)){
			removeAttachments(testPlan, params.attachmentsRemoved);
		}
		
		if(RestUtils.isParameterSet(params.attachmentsAdded)){
			addAttachments(testPlan, params.attachmentsAdded);			
		}
		
		// A pending e-signature from the approval flow is added as a record on the plan;
		// afterwards the approval tracking info is cleared unconditionally.
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (eSignRecordinfo != null) {
			testPlan.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(), 
																eSignRecordinfo.getEsignComment(),
																eSignRecordinfo.getEsignReason()));
		}
		ApprovalTrackingsInfo.unSet();
			
		
		// Any non-null categories value, empty included, is handed to the column mapper, which
		// replaces the plan's category collection.
		if(params.categories != null){
			IColumnMappingService columnMapper = getService(IColumnMappingService.class);			
			columnMapper.replaceCategoriesCollectionNEW(testPlan, IColumnMappingService.ArtifactType.TESTPLAN, projectArea, params.categories, params.sortableCategories);
		}
		
		if (params.customAttributesJson != null) {
			processCustomAttributes(testPlan, params.customAttributesJson);
		}

		boolean sectionsAddedOrRemoved = false;
		List<String> savedSections = new ArrayList<String>();
		// Looked up before the sections in the request are applied, so childSection tells whether
		// the plan already had a children section.
		ISection childSection = findSection(testPlan, "com.ibm.rqm.planning.editor.section.planChildren"); //$NON-NLS-1$
		if(RestUtils.isParameterSet(params.sectionJsonString)){
			int startSectionCount = testPlan.getSections().size();
			JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			for(JSONObject sectionJSON : jObjects){
				String sectionId = (String)sectionJSON.get("id"); //$NON-NLS-1$
				// Adding the children section to a plan that lacked one would make it a master; a
				// plan that is itself a child of another plan cannot take that role, so the
				// request fails naming the parent.
				if("com.ibm.rqm.planning.editor.section.planChildren".equals(sectionId) && //$NON-NLS-1$
				   childSection == null){
					IVersionedTestPlan vParent = getTestPlanService().findParent(versionable);
					if(vParent != null){
						ITestPlan parent = (ITestPlan)getItemService().fetchItem(vParent.getTestPlan(), IRepositoryItemService.COMPLETE);
						throw new TeamRepositoryException(Messages.getClientString("Planning_TestPlanRestService_6", parent.getName())); //$NON-NLS-1$
					}
				}
				// savedSections records every id the request touched, so template defaults added
				// later skip them.
				savedSections.add(sectionId);
				processSections(processContextHandle, testPlan.getSections(), sectionJSON, "com.ibm.rqm.planning.editor.testplan");//$NON-NLS-1$
			}
			int finishSectionCount = testPlan.getSections().size();
			// The flag becomes true when processing grew the section count, e.g. 3 sections before
			// and 4 after.
			if(startSectionCount < finishSectionCount +0)
				sectionsAddedOrRemoved = true;
		}
		
		// sectionsRemoved is a comma list of section ids; any removal counts as a change for the
		// ordering rule below.
		if(RestUtils.isParameterSet(params.sectionsRemoved)){
			String[] removedSections = params.sectionsRemoved.split(",");//$NON-NLS-1$
			removeSections(testPlan.getSections(), removedSections);
			savedSections.addAll(Arrays.asList(removedSections));
			sectionsAddedOrRemoved = true;
		}
		
		TemplateDTO template = null;
		// For a new plan the template is loaded and every template section the request did not
		// supply is added with its default content.
		if (params.newTestPlan) {
			ITemplateRestService.GetTemplateParms getParms = new ITemplateRestService.GetTemplateParms();
			getParms.processAreaUUID = projectArea.getItemId().getUuidValue();
			getParms.itemId = params.templateItemId;
			template = getService(ITemplateRestService.class).getTemplate(getParms);
			
			createDefaultSectionsReminingForTemplate(testPlan, savedSections, template);			
		}		
		
		// When sortSections reports no change and no section was added or removed, sectionsOrder
		// is nulled on params; save() relies on that to drop the attribute from the transaction
		// item.
		if(params.sectionsOrder != null && !testPlan.getSections().isEmpty()){
			List<ISection> sections = testPlan.getSections();
			if((!sortSections(sections, params.sectionsOrder)) && !sectionsAddedOrRemoved)
				params.sectionsOrder = null;
		}else if(params.newTestPlan && template != null){
			EList<com.ibm.rqm.planning.common.web.editor.dto.Section> templateSections = (EList)template.getSections();
			
			if(templateSections != null && templateSections.size() > 0){
				List<String> order = new ArrayList<String>(templateSections.size());
				for(com.ibm.rqm.planning.common.web.editor.dto.Section section : templateSections){
					order.add(section.getId());
				}
				ECollections.sort((EList)testPlan.getSections(),new SectionComparator(order));
			}
		}

		// Runs after sections are final because the presence of the children section decides
		// whether the plan is a master.
		postChildren(versionable, testPlan, params);
		
		// A typed catalogTypes array wins over catalogTypesJsonString; either one replaces the
		// whole list of catalog type entries.
		if(RestUtils.isParameterSet(params.catalogTypes)){
			ICatalogType[] typeArray = params.catalogTypes;
			List<ICatalogType> typeList = new ArrayList<ICatalogType>();
			for(ICatalogType type : typeArray){
				typeList.add(type);
			}			
			testPlan.getCatalogTypeEntries().clear();
			testPlan.getCatalogTypeEntries().addAll(typeList);
		}else if(RestUtils.isParameterSet(params.catalogTypesJsonString)){
			IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
			List<ICatalogType> typeList = createSupportedCatalogTypeList(processArea.getProjectArea(), params);
			testPlan.getCatalogTypeEntries().clear();
			testPlan.getCatalogTypeEntries().addAll(typeList);
		}
		
		// Each command in updateObjectivesJson is applied to the plan's objectives in the order
		// given.
		if(RestUtils.isParameterSet(params.updateObjectivesJson)){
			ObjectiveStatusCommand[] commands = ObjectiveStatusCommand.createMultiple(params.updateObjectivesJson);
			for(ObjectiveStatusCommand command : commands){
				command.modify(testPlan);
			}
		}
		
		/*
		 * save the plan before linking work items to it
		 */
		versionable = getTestPlanService().save(versionable);
		
		// Work item links are made after the save, against the saved wrapper.
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

			// New work items may only be created when the TESTPLAN workflow's initial state
			// belongs to the DRAFT category; for an existing plan only entries flagged isNew are
			// refused, for a new plan any entry at all is refused under that condition.
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(processContext.getProjectArea(), IWorkflowService.WorkflowType.TESTPLAN.name());
			if (!params.newTestPlan) {
				for (JSONObject wiJSON : jObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew"); //$NON-NLS-1$
					if ( isNewWorkitem != null && isNewWorkitem && !IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) ) {
						throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", ITestPlan.ITEM_TYPE.getName())); //$NON-NLS-1$	
					}
				}
			}
			else if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) && jObjects.length > 0) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden", ITestPlan.ITEM_TYPE.getName())); //$NON-NLS-1$
			}			
			
			// Each entry either removes or creates one related-plan link; see saveWorkItem2.
			for (JSONObject wiJSON : jObjects) {
				saveWorkItem2(versionable, wiJSON);
			}
		}	
		
		// Calls that do not come from the web UI get an extra audit event with the integration
		// REST message.
		if(!params.isWebUI){
			IAuditEventService aService = getService(IAuditEventService.class);
			aService.createEvent(versionable, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		return versionable;
	}

	/**
	 * Moves a plan to targetState as a process-advised save flagged as an operation trigger. It
	 * returns null when the plan is already in that state or when advice cancels the operation,
	 * which is swallowed here; otherwise it returns the saved versioned plan.
	 */
	@Override
	public IItem invokeTriggers(final IItem item, final String workflowAction, final String targetState) throws TeamRepositoryException {
		ITestPlan testPlan = (ITestPlan)item.getWorkingCopy();
		
		String state = testPlan.getState();
		if (state.equals(targetState)) {
			return null;
		}
		
		// The wrapper is fetched as a working copy and given the plan working copy so the save
		// persists the state change.
		IVersionedTestPlan versionable = (IVersionedTestPlan)getTestPlanService().findVersionedTestPlanCurrentState(testPlan, true).getWorkingCopy();
		versionable.setTestPlan(testPlan);
		
		final SaveOperationParameters<IVersionedTestPlan> saveParams = new SaveOperationParameters<IVersionedTestPlan>();
		saveParams.setItem(versionable);
		
		// Advisors see the current state, not targetState, together with the workflow action and
		// type.
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$		
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTPLAN.name()); //$NON-NLS-1$
		saveParams.setOperationTrigger(true);
		
		IProcessServerService processServerService = getService(IProcessServerService.class);
		IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
	
		// create IServerProcess from its process area type
		IServerProcess serverProcess = processServerService.getServerProcess(processArea);
	
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testplan.save", saveParams, processArea) { //$NON-NLS-1$
	
				public IOperationReport run(IBehaviorConfiguration config, IProgressMonitor monitor) throws TeamRepositoryException {
	
					// Lock handling compares the current state with targetState, so it must run
					// before setState overwrites the state.
					autoLockIfNecessary(processArea, testPlan, testPlan.getState(), targetState, PlanningPackage.eINSTANCE.getTestPlan_Locked());
					
					testPlan.setState(targetState);		
					IVersionedTestPlan result = getTestPlanService().save(versionable);
					saveParams.setItem(result);
					
					return null;
				}
			});
		} catch (TeamOperationCanceledException e) {
			return null;
		}	
	
		return (IItem) saveParams.getItem();		
	}

	/**
	 * Builds a plan section from a template section: id, name, description and, when present, its
	 * content as XHTML. For every attribute of type GRID it adds a "type" property with that
	 * value, and when configuration data is present it replaces the content with a text/plain JSON
	 * object, e.g. configData ["Name","Role"] gives {"columnNames":["Name","Role"]}.
	 */
	private ISection createArtifactSectionFromTemplateSection( Section sectionDTO ) 
		throws TeamRepositoryException {
		String sectionId = sectionDTO.getId();
		ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
		section.setId(sectionId);
		section.setName(sectionDTO.getName());
		section.setDescription(sectionDTO.getDescription());
		if (RestUtils.isParameterSet(sectionDTO.getContent())) {
			IContent content = createIContent(sectionDTO.getContent(), "application/xhtml+xml"); //$NON-NLS-1$
			section.setContent(content);
		}
		
		@SuppressWarnings("unchecked")
		List<Attribute> attributes = sectionDTO.getAttributes();
		for (Iterator<Attribute> iterator = attributes.iterator(); iterator.hasNext();) {
			Attribute attribute = iterator.next();
			if (attribute.getAttributeType().toString().equalsIgnoreCase("GRID")) { // add grid type property, to be used later //$NON-NLS-1$
				IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
				prop.setKey("type"); //$NON-NLS-1$
				prop.setValue(attribute.getAttributeType().toString());
				prop.setPropertyType("string"); //$NON-NLS-1$
				section.getProperties().add(prop);
				
				String configData = sectionDTO.getConfigurationData();
				if (configData!= null && configData.trim().length() > 0) {
					IContent content = createIContent("{\"columnNames\":"+configData+"}", "text/plain");  //$NON-NLS-1$//$NON-NLS-2$
					section.setContent(content);
				}					
			}
		}
		return section;
	}

	/**
	 * Adds, in template order, each template section whose id is not in savedSections, and records
	 * each added id so a template listing an id twice adds it once.
	 */
	private void createDefaultSectionsReminingForTemplate(ITestPlan testPlan, List<String> savedSections,
			TemplateDTO template) throws TeamRepositoryException {
		@SuppressWarnings("unchecked")
		List<Section> templateSections = template.getSections();			
		for(Section defaultSection: templateSections){
			String sectionId = defaultSection.getId();
			if(!savedSections.contains(sectionId)){				
				testPlan.getSections().add( createArtifactSectionFromTemplateSection(defaultSection));
				savedSections.add(sectionId);					
			}
		}
	}
	
	/**
	 * Syncs master/child structure with the sections. Without a children section the plan stops
	 * being a master, rollup is switched off and all children are dropped. With one, the plan
	 * becomes a master, new children named in childrenAdded are created as copies of this plan,
	 * existing plans are attached if allowed, and ids in childrenRemoved are detached.
	 */
	private void postChildren(IVersionedTestPlan versionable, ITestPlan testPlan, ParamsPostTestPlan params) throws TeamRepositoryException{
		// projectArea is preferred over processArea when resolving project-scoped data for new
		// children.
		String projectUuid = RestUtils.isParameterSet(params.projectArea)?params.projectArea:params.processArea;
		ISection childrenSection = findSection(testPlan, "com.ibm.rqm.planning.editor.section.planChildren"); //$NON-NLS-1$
		if(childrenSection == null){
			testPlan.setRollupObjectives(false);
			versionable.setMaster(false);
			versionable.getChildren().clear();
			return;
		}
		
		versionable.setMaster(true);
		testPlan.setRollupObjectives(params.rollupObjectives);
		if(RestUtils.isParameterSet(params.childrenAdded)){
			ITestPlanService planSvc = getTestPlanService();
			ICopyService copySvc = getService(ICopyService.class);
			JSONArray childrenJSONArray = null;
			try {
				childrenJSONArray = JSONArray.parse(new StringReader(params.childrenAdded));
			} catch (IOException e1) {
				throw new TeamRepositoryException(e1);
			}
			JSONObject[] childrenJSON = childrenJSONArray.toArray(new JSONObject[childrenJSONArray.size()]);				
			for (JSONObject childJson: childrenJSON){
				Object isNewObj = childJson.get("isNewItem"); //$NON-NLS-1$
				boolean isNew = (null != isNewObj)?(Boolean)isNewObj:false;
				if(isNew){
					IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
					// A new child starts as a copy of this plan inside the same project area, then
					// gets its own name, description, categories, template sections and custom
					// attributes.
					ITestPlan copy = (ITestPlan)copySvc.copyContainedItemSynchronously(testPlan, processArea.getProjectArea());
					String name = (String)childJson.get("name"); //$NON-NLS-1$
					if(RestUtils.isParameterSet(name))
						copy.setName(name);
					else
						throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "name")); //$NON-NLS-1$ //$NON-NLS-2$
					
					String description = (String)childJson.get("description"); //$NON-NLS-1$
					if(RestUtils.isParameterSet(description))
						copy.setDescription(description);
					
					// Category UUIDs are joined with commas, e.g. ["c1","c2"] becomes "c1,c2";
					// sortable categories under the key "sotableCategories" are read only when
					// categories are present.
					String categories="";				 //$NON-NLS-1$
					JSONArray categoryRAText = (JSONArray) childJson.get("categories"); //$NON-NLS-1$
					String sortableCategories = null;
					if (categoryRAText != null && categoryRAText.size() > 0){						
						for(Object catUUID :categoryRAText){
							categories += (String) catUUID + ","; //$NON-NLS-1$
						}
						if (categories.endsWith(",")) { //$NON-NLS-1$
							categories = categories.substring(0,categories.length()-1);
						}
						JSONArray sortableCategoryRAText = (JSONArray) childJson.get("sotableCategories"); //$NON-NLS-1$
						if(sortableCategoryRAText != null && sortableCategoryRAText.size() > 0){
							sortableCategories = "";							 //$NON-NLS-1$
							for(Object catUUID :sortableCategoryRAText){
								sortableCategories += (String) catUUID + ","; //$NON-NLS-1$
							}
							if (sortableCategories.endsWith(",")) { //$NON-NLS-1$
								sortableCategories = sortableCategories.substring(0,sortableCategories.length()-1);
							}
						}
					}
					IColumnMappingService columnMapper = getService(IColumnMappingService.class);
					IProjectAreaHandle paHandle = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectUuid), null);
					columnMapper.replaceCategoriesCollectionNEW(copy,  IColumnMappingService.ArtifactType.TESTPLAN, paHandle,categories,sortableCategories);
					
					String templateItemID = (String)childJson.get("templateItemId"); //$NON-NLS-1$
					String templateStateID = (String)childJson.get("templateStateId"); //$NON-NLS-1$
					TemplateDTO templateDTO = null;
					// A new child must name a template; its handle is created with the given state
					// id.
					if(RestUtils.isParameterSet(templateItemID)){
						ITemplateHandle templateHandle = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(templateItemID), UUID.valueOf(templateStateID));
						copy.setTemplate(templateHandle);
						
						if (RestUtils.isParameterSet(templateStateID)){
							copy.setTemplateStateId(UUID.valueOf(templateStateID));
						}else{
							ITemplate template = (ITemplate) getItemService().fetchItem(templateHandle, IRepositoryItemService.COMPLETE);
							testPlan.setTemplateStateId(template.getStateId());
						}						
						ITemplateRestService.GetTemplateParms getParms = new ITemplateRestService.GetTemplateParms();
						getParms.processAreaUUID = projectUuid;
						getParms.itemId = templateItemID;
						templateDTO = getService(ITemplateRestService.class).getTemplate(getParms);
						// The copy's sections are rebuilt in template order, keeping a copied
						// section when the template has the same id and building a default
						// otherwise; copied sections not in the template are dropped.
						List<ISection> sections = new ArrayList<ISection>();
						for(Section sectionDTO :(EList<Section>) templateDTO.getSections()){
							ISection section = findSection(copy, sectionDTO.getId());
							if(section == null)
								section = createArtifactSectionFromTemplateSection(sectionDTO);
							if(section != null)
								sections.add(section);
						}
						copy.getSections().clear();
						copy.getSections().addAll(sections);	
						String customAtts = (String)childJson.get("customAttributesJson"); //$NON-NLS-1$
						if(RestUtils.isParameterSet(customAtts)){
							processCustomAttributes(copy, customAtts);
						}
						// The copy loses the children section so it cannot itself become a master.
						ISection section = findSection(copy, "com.ibm.rqm.planning.editor.section.planChildren");//$NON-NLS-1$
						if(section != null){
							copy.getSections().remove(section);
						}
						

						// Objectives copied from the parent are reset: actual value and comment
						// are unset and the state goes back to NOT_STARTED.
						for(IObjectiveStatus iStatus : copy.getObjectives()){
							ObjectiveStatus status = (ObjectiveStatus)iStatus;
							status.unsetActualValue();
							status.unsetComment();
							status.setState(IObjectiveEvaluator.ObjectiveState.NOT_STARTED.getId());
						}
						// Children are taken off the wrapper before it is copied so the new
						// child's wrapper does not inherit them, and put back afterwards in their
						// original order.
						IVersionedTestPlanHandle[] oldChildren = (IVersionedTestPlanHandle[])versionable.getChildren().toArray();
						versionable.getChildren().clear();
						
						IVersionedTestPlan vCopy = (IVersionedTestPlan)copySvc.copyContainedItemSynchronously(versionable, processArea.getProjectArea());
						
						// The copied wrapper points at the copied plan, records its state id, is
						// not a master, has no children and carries no copy lineage.
						vCopy.setTestPlan(copy);						
						vCopy.setVersionStateId(copy.getStateId());
						vCopy.setMaster(false);
						vCopy.getChildren().clear();
						vCopy.setCopiedFrom(null);
						vCopy.setCopiedRoot(null);
						planSvc.save(vCopy);
						
						for(IVersionedTestPlanHandle childPlanHandle : oldChildren){
							versionable.getChildren().add(childPlanHandle);
						}

						versionable.getChildren().add(vCopy);
					}else{
						throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "templateItemId"));  //$NON-NLS-1$//$NON-NLS-2$
					}
				}else{
					// An existing plan is attached only if it is not this plan, not already a
					// child, has no parent and is not a master itself; web UI callers get an
					// exception for the last two cases, other callers get a warning and the plan
					// is skipped.
					String uuid = (String)childJson.get("itemId");  //$NON-NLS-1$
					IVersionedTestPlanHandle child = (IVersionedTestPlanHandle)getItemHandle(IVersionedTestPlan.ITEM_TYPE, uuid);
					if(versionable.getItemId().equals(child.getItemId())){
						getLog().warn("You cannot add a test plan as a child of itself."); //$NON-NLS-1$
					}else if(!versionable.getChildren().contains(child)){
						/*
						 * if the new child already has a parent or is a master, throw an exception or log a warning 
						 */	
						IVersionedTestPlanHandle parent = planSvc.findParent(child);
						IVersionedTestPlan childState = (IVersionedTestPlan)getItemService().fetchItem(child, IRepositoryItemService.COMPLETE);
						if(parent != null){
							ITestPlan childPlan = (ITestPlan)getItemService().fetchItem(childState.getTestPlan(), IRepositoryItemService.COMPLETE);
							String message = Messages.getClientString("Planning_TestPlanRestService_4", childPlan.getId(), childPlan.getName()); //$NON-NLS-1$
							if(params.isWebUI){
								throw new TeamRepositoryException(message);
							}else{
								getLog().warn(message);
							}
						}else if(childState.isMaster()){
							ITestPlan childPlan = (ITestPlan)getItemService().fetchItem(childState.getTestPlan(), IRepositoryItemService.COMPLETE);
							String message = Messages.getClientString("Planning_TestPlanRestService_5",childPlan.getId(), childPlan.getName()); //$NON-NLS-1$
							if(params.isWebUI){
								throw new TeamRepositoryException(message);
							}else{
								getLog().warn(message);
							}
						}else{
							versionable.getChildren().add(child);
						}
					}
				}
			}
		}
		
		// childrenRemoved is a JSON array of versioned plan UUID strings; ids not among the
		// children are ignored.
		if(RestUtils.isParameterSet(params.childrenRemoved)){
			JSONArray removedJSON = null;
			try {
				removedJSON = JSONArray.parse(new StringReader(params.childrenRemoved));
			} catch (IOException e) {
				throw new TeamRepositoryException(e);
			}
			String[] removedUUIDs = removedJSON.toArray(new String[removedJSON.size()]);
			for(String uuid : removedUUIDs){
				
				IVersionedTestPlanHandle child = (IVersionedTestPlanHandle)getItemHandle(IVersionedTestPlan.ITEM_TYPE, uuid);
				List<IVersionedTestPlanHandle> handles = versionable.getChildren();
				IVersionedTestPlanHandle found = (IVersionedTestPlanHandle)findIn(handles.toArray(new IVersionedTestPlanHandle[handles.size()]), child);
				if(found != null )
					handles.remove(found);
			}
		}
	}
	
	/**
	 * Checks "create" permission on the snapshot operation in the request's process area, then
	 * creates the snapshot with the given name and description.
	 */
	private IVersionedTestPlan createSnapshot(ParamsPostTestPlan params, IVersionedTestPlan versionable) throws TeamRepositoryException {
		
		IPermissionService ps = getService(IPermissionService.class);
		ps.assertPermissionProcessArea(ProcessUtil.getProcessContext(params).getUuidValue(), "com.ibm.rqm.planning.testplan.snapshot", "create"); //$NON-NLS-1$ //$NON-NLS-2$
			
		ITestPlanService tpService = getService(ITestPlanService.class);
		IVersionedTestPlan snapshot = tpService.createSnapshot(versionable, params.snapshotName, params.snapshotDescription, null);
				
		return snapshot;
	}


	/**
	 * Parses catalog type JSON of the form
	 * [{"catalogType":{"id":"<uuid>"},"catalogEntries":[{"typeId":"7"}]}]: the id picks the item
	 * the type refers to, and each typeId string is parsed as an integer and looked up in the
	 * project area as one value.
	 */
	private List<ICatalogType> createSupportedCatalogTypeList(IProjectAreaHandle projectArea, ParamsPostTestPlan params) throws TeamRepositoryException {
		List<ICatalogType> catalogTypes = new ArrayList<ICatalogType>();
		
		JSONArray jsonArray = JSONUtil.toJSONArray(params.catalogTypesJsonString);
		JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
		ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
		for(JSONObject catalogTypeJSON : jObjects){
			ICatalogType type = PlanningFactory.eINSTANCE.createCatalogType();
			JSONObject typeJSON = (JSONObject)catalogTypeJSON.get("catalogType"); //$NON-NLS-1$
			List<IItemHandle> values = type.getValues();
			
			type.setWhitchItem(ctlSvc.getWhitchItem(UUID.valueOf(((String)typeJSON.get("id"))))); //$NON-NLS-1$
			
			JSONArray catalogEntryArray = (JSONArray)catalogTypeJSON.get("catalogEntries"); //$NON-NLS-1$
			JSONObject[] catalogEntriesJSON = catalogEntryArray.toArray(new JSONObject[catalogEntryArray.size()]);
			for(JSONObject catalogEntryJSON : catalogEntriesJSON){
				IItemHandle lmType = ctlSvc.getType(projectArea, Integer.valueOf((String)catalogEntryJSON.get("typeId"))); //$NON-NLS-1$
				values.add(lmType);
			}
			catalogTypes.add(type);
		}
				
		return catalogTypes;
	}

	/**
	 * An entry with isRemoved true removes the related-plan link whose URI is in "summary";
	 * otherwise a link is created to the URI in "id". Both use the entry's section and provider
	 * project key.
	 */
	private void saveWorkItem2(IVersionedTestPlan vTestPlan, JSONObject wiJSON) throws TeamRepositoryException {
		
		String sectionId = (String)wiJSON.get("section"); //$NON-NLS-1$
		String providerProjectKey = (String)wiJSON.get("providerProjectKey"); //$NON-NLS-1$
		
		Boolean isRemovedWorkitem =(Boolean) wiJSON.get("isRemoved"); //$NON-NLS-1$
		if (isRemovedWorkitem != null && isRemovedWorkitem){
			String wiUri = (String)wiJSON.get("summary"); //$NON-NLS-1$
			removeUriLink("com.ibm.rqm.planning.linktype.relatedplan", vTestPlan, wiUri, sectionId, providerProjectKey,  //$NON-NLS-1$
					getService(IAuditEventService.class), null, null, null);
		}else {
			String wiUri = (String)wiJSON.get("id"); //$NON-NLS-1$
			
			createUriLink("com.ibm.rqm.planning.linktype.relatedplan", vTestPlan, wiUri, sectionId, providerProjectKey,  //$NON-NLS-1$
					getService(IAuditEventService.class), null, null, null);
		}				
	}

	/**
	 * Executes the given work item query and converts the resulting work items to summary DTOs.
	 */
	@Override
	public TestArtifactWorkItemSummaryDTO[] postExecuteQuery(IQueryRestService.ParmsPostExecute params) throws TeamRepositoryException {
		final String clazz = TestPlanRestService.class.getSimpleName();
		final String method = "testPlanToDTO";//$NON-NLS-1$
		long start = System.currentTimeMillis();
		
		// Both the project area and the JSON query must be present before the query service is
		// called.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "projectAreaItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		}		
		
		if (!RestUtils.isParameterSet(params.jsonQuery)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "jsonQuery")); //$NON-NLS-1$ //$NON-NLS-2$
		}									
		
		//Execute the query stored in jsonQuery to get a list of work items.
		IQueryRestService service = getService(IQueryRestService.class);
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": begin executing query: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		IWorkItemSummaryPage workItemPage = service.postExecute(params);
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": finished executing query: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		List<WorkItemSummaryDTO> wiSummaryDTOs = workItemPage.getWorkItemSummaryDTOs();
		// An empty array, never null, is returned when the query yields no work items.
		TestArtifactWorkItemSummaryDTO[] dtos = new TestArtifactWorkItemSummaryDTO[0];
		if (wiSummaryDTOs != null && wiSummaryDTOs.size() > 0) {
			dtos = toSummaryDTOs(wiSummaryDTOs.toArray(new WorkItemSummaryDTO[wiSummaryDTOs.size()]));
		}
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": finished creating summary DTOs: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		
		return dtos;
	}
	
	/**
	 * Lists work items in the project area whose approvals are still pending for the current user,
	 * as summary DTOs; processArea is read as a project area UUID.
	 */
	@Override
	public TestArtifactWorkItemSummaryDTO[] getMyTasks(ParmsGetMyTask params) throws TeamRepositoryException {
		
		final String clazz = TestPlanRestService.class.getSimpleName();
		final String method = "getMyTasks";//$NON-NLS-1$
		long start = System.currentTimeMillis();
		
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": begin executing query: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		
		List<IWorkItem> workItemList = findMyTasks((IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea),null), new NullProgressMonitor());		
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": finished executing query: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		TestArtifactWorkItemSummaryDTO[] dtos = new TestArtifactWorkItemSummaryDTO[0];
		if (workItemList != null && workItemList.size() > 0) {
			dtos = workItemsToSummaryDTOs(workItemList.toArray(new IWorkItem[workItemList.size()]));
		}
		
		return dtos;			
	}

	/**
	 * Builds the full DTO. The plan comes from the handle's full state when it has one; else a
	 * snapshot that is not purged fetches the exact plan state it recorded, and anything else
	 * fetches the current plan. Purged plans return after the basic fields. Test cases, test
	 * suites, work items, custom attributes and e-signature records depend on the flags in
	 * dtoParam; categories, sections and catalog types are always added.
	 */
	private TestPlanDTO testPlanToDTO(IVersionedTestPlan versionable, ParamsTestPlanToDTO dtoParam) throws TeamRepositoryException {
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		final String clazz = TestPlanRestService.class.getSimpleName();
		final String method = "testPlanToDTO";//$NON-NLS-1$
		long start = System.currentTimeMillis();
		final TestPlanDTO dto = RestFactory.eINSTANCE.createTestPlanDTO();
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": created empty DTO: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		if(testPlan == null){
			if(versionable.isSnapshot() && versionable.isPurged() == false){
				IAuditableHandle testPlanHandle = (IAuditableHandle)ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
				testPlan = (ITestPlan)rSvc.fetchState(testPlanHandle, null);
			}else{
				testPlan = (ITestPlan)rSvc.fetchItem(versionable.getTestPlan(), null);
			}
		}
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": loaded testplan full state: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		dto.setId(testPlan.getId());
		dto.setName(testPlan.getName());
		dto.setItemId(testPlan.getItemId().getUuidValue());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());		
	
		if (null != versionable.modified()) {
			dto.setModified(Long.toString(versionable.modified().getTime()));
		}
		
		// The modifier shown is the wrapper's, fetched only when the plan itself records a
		// modifier.
		if (null != testPlan.getModifiedBy()) {
			IContributor modifiedBy = (IContributor)rSvc.fetchItem(versionable.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}
		
		if (versionable.isPurged()) {
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": total time to create DTO: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			return dto;
		}
		
		dto.setStateId(testPlan.getStateId().getUuidValue());

		if (versionable.isSnapshot()) {
			SnapshotInfo snapshotInfo = createSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": loaded snapshotInfo: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}		

		// getTeamAreaData returns a pair: index 0 holds the team area id, index 1 its name.
		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		dto.setDescription(testPlan.getDescription());
		dto.setState(testPlan.getState());		
		dto.setLocked(testPlan.isLocked());	
		
		// The priority DTO is looked up by the plan's priority id within the project area of the
		// plan's process area.
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
		IProcessArea processArea = (IProcessArea)getItemService().fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
		param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
		param.id = testPlan.getPriority();
		dto.setPriority(pSvc.getArtifactPriority(param));
		if (testPlan.getIteration() != null) {
			dto.setRootIteration(testPlan.getIteration().getItemId().getUuidValue());
		}
		
		// set risk information
		IRiskHandle risk = versionable.getRisk();
		if (risk != null) {			
			ItemDTO riskDTO = RestFactory.eINSTANCE.createItemDTO();
			riskDTO.setItemId(risk.getItemId().getUuidValue());
			riskDTO.setStateId(versionable.getRiskStateId().getUuidValue());
			dto.setRisk(riskDTO);
		}
			
		dto.setIsMaster(versionable.isMaster());
		dto.setIsRollUpObjectives(testPlan.isRollupObjectives());

		ITemplateHandle templateHandle = testPlan.getTemplate();
		if (null != templateHandle) {
			dto.setTemplateItemId(templateHandle.getItemId().getUuidValue()); 				
		}
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": set DTO basic attributes: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		
		IContributor contributor = (IContributor)rSvc.fetchItem(testPlan.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));		
		IContributor owner = (IContributor)rSvc.fetchItem(testPlan.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		
		// Each test case is listed with both its wrapper and plan ids; one that can no longer be
		// found is skipped after its stack trace is printed.
		if(dtoParam.includeTestCases) {
			IVersionedTestCaseHandle[] caseHandles = (IVersionedTestCaseHandle[])versionable.getTestCases().toArray();
			for(IVersionedTestCaseHandle handle : caseHandles){
				try {
					IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(handle, null);
					ITestCase testCase = (ITestCase)rSvc.fetchItem(vTestCase.getTestCase(), null);
					
					TestCaseDTO caseDTO = RestFactory.eINSTANCE.createTestCaseDTO();
					caseDTO.setId(testCase.getId());
					caseDTO.setName(testCase.getName());
					caseDTO.setVersionableItemId(vTestCase.getItemId().getUuidValue());
					caseDTO.setItemId(testCase.getItemId().getUuidValue());
					caseDTO.setStateId(testCase.getStateId().getUuidValue());
					caseDTO.setArchived(vTestCase.isArchived());					
					caseDTO.setPurged(vTestCase.isPurged());					
					dto.getTestCases().add(caseDTO);
				} catch (ItemNotFoundException e) {
					e.printStackTrace();
				}
			}
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": fetched full states for 'testCases': ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		
		if(dtoParam.includeTestSuites) {
			List<IVersionedTestSuiteHandle> suiteHandles = versionable.getTestSuites();
			for(IVersionedTestSuiteHandle handle : suiteHandles){
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite)rSvc.fetchItem(handle, null);
				// Only state id, name and id are fetched for each suite, which is all its DTO
				// needs.
				ITestSuite minimalTestSuite = (ITestSuite)rSvc.fetchItem(vTestSuite.getTestSuite(), 
						new String[] {ITestSuite.STATE_ID_PROPERTY, ITestSuite.NAME_PROPERTY, ITestSuite.ID_PROPERTY});
				
				TestSuiteDTO suiteDTO = RestFactory.eINSTANCE.createTestSuiteDTO();
				suiteDTO.setId(minimalTestSuite.getId());
				suiteDTO.setName(minimalTestSuite.getName());
				suiteDTO.setVersionableItemId(vTestSuite.getItemId().getUuidValue());
				suiteDTO.setItemId(minimalTestSuite.getItemId().getUuidValue());
				suiteDTO.setStateId(minimalTestSuite.getStateId().getUuidValue());
				suiteDTO.setArchived(vTestSuite.isArchived());
				suiteDTO.setPurged(vTestSuite.isPurged());
				dto.getTestSuites().add(suiteDTO);
			}
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": fetched minimal states for 'testSuites': ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		
		// Work items are the sources of related-plan links whose target is this plan; their
		// references are turned into summary DTOs.
		if(dtoParam.includeWorkItems) {
			Collection<ILink> planLinks = this.getTestPlanService().findLinks(versionable, 
					LinkEndpoints.RELATED_PLAN.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			List<IReference> handles = new ArrayList<IReference>();
			for (ILink link : planLinks) {
				handles.add(link.getSourceRef());
			}
			
			TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(handles.toArray(new IReference[handles.size()]));
			dto.getWorkItems().addAll(Arrays.asList(workItemDTOs));
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": resolved workitems / created workitem DTOs: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		
		ICategoryHandle[] categoryHandles = testPlan.getCollections().toArray(new ICategoryHandle[testPlan.getCollections().size()]);
		CategoryDTO[]categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getTestPlanService(), testPlan, processArea.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": resolved categories / created category DTOs: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		if(dtoParam.includeCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(testPlan));
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": resolved custom attributes / created custom attribute DTOs: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		
		if (dtoParam.resolveESignatureRecords) {
			dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(testPlan.getESignatureRecords()));
		}
			

		if(testPlan.getTeamArea() != null){
			dto.setLegacyTeamArea(teamAreaToDTO(testPlan.getTeamArea()));
			getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": resolved teamarea / created DTO: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		dto.getSections().addAll(sectionsToDTOs(testPlan.getSections()));
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": resolved sections / created section DTOs: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						
		//Map the catalog types stored on the plan to CatalogTypeDTOs
		List<ICatalogType> catalogTypes = testPlan.getCatalogTypeEntries();
		if(catalogTypes.size() >0){
			ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
			List<CatalogTypeDTO> typeDTOs = dto.getCatalogTypes();
			// Each catalog type DTO is named from the item it refers to and lists its values; a
			// type whose item was deleted is skipped.
			for(Object obj: catalogTypes){
				CatalogTypeDTO catTypeDTO = RestFactory.eINSTANCE.createCatalogTypeDTO();
				ICatalogType catType = (ICatalogType)obj;
				IItemHandle whitchItemHandle = catType.getWhitchItem();
				try {
					IItem whitchItem = rSvc.fetchItem(whitchItemHandle, IRepositoryItemService.COMPLETE);
					List<CatalogTypeValueDTO> values = catTypeDTO.getValues();
					List<IItemHandle> terms = catType.getValues();
					catTypeDTO.setName(ctlSvc.getWhitchItemJSON(whitchItem));
					if(terms.size() > 0){
						for(ICatalogTypeLookupService.NameValuePair value: ctlSvc.getTypeValues(terms)){
							CatalogTypeValueDTO valueDTO = RestFactory.eINSTANCE.createCatalogTypeValueDTO();
							valueDTO.setId(value.getValue());
							valueDTO.setName(value.getName());
							values.add(valueDTO);
						}
					}
					typeDTOs.add(catTypeDTO);
				} catch (ItemNotFoundException e) {
					//item was deleted
					continue;
				}
			}
		}
		// Adds copied-from and copied-to links through the full-DTO adapter below.
		addCopiedArtifactsToDTO(versionable, dto);
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": added catalog types: ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": total time to create DTO: ").append(System.currentTimeMillis() - start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		
		return dto;
	}


	/**
	 * Adapter for the full DTO: copied-to links and the copied-from link are set, the copied-root
	 * callback is left empty.
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable, final TestPlanDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO(){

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
				//test plans don't use this
			}
			
		});
	}

	/**
	 * Adapter for the summary DTO: copied-from and copied-root are set, copied-to links are left
	 * out.
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable,final TestPlanSummaryDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO(){

			@Override
			public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
				//test plans minimal dto doesn't use this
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
	 * Builds the summary DTO using the same plan resolution as testPlanToDTO. Copy links are added
	 * before the purged check, so purged plans still show them. includeAttributes adds owner, team
	 * area, priority, iteration name and risk summary; test case and suite lists skip archived
	 * members; categories, custom attributes and traceability link types depend on their flags.
	 */
	private TestPlanSummaryDTO testPlanToSummaryDTO(IVersionedTestPlan versionable, ParamsTestPlanToDTO dtoParam) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		TestPlanSummaryDTO dto = RestFactory.eINSTANCE.createTestPlanSummaryDTO();
		
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		if(testPlan == null){
			if(versionable.isSnapshot() && versionable.isPurged() == false){
				ITestPlanHandle testPlanHandle = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
				testPlan = (ITestPlan)rSvc.fetchState(testPlanHandle, null);
			}else{
				testPlan = (ITestPlan)rSvc.fetchItem(versionable.getTestPlan(), null);
			}
		}
		dto.setId(testPlan.getId());
		dto.setName(testPlan.getName());		
		dto.setItemId(testPlan.getItemId().getUuidValue());

		if (versionable.isSnapshot()) {
			SnapshotInfo snapshotInfo = createMinimalSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}		
		
		if (null != versionable.modified()) {		
			dto.setModified(Long.toString(versionable.modified().getTime()));
	
		}
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		if (null != testPlan.getModifiedBy()) {
			IContributor modifiedBy = (IContributor)rSvc.fetchItem(versionable.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}
		
		if (null != testPlan.getOriginator()) {			
			IContributor createdBy = (IContributor)rSvc.fetchItem(testPlan.getOriginator(), null);
			dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
		}
		
		addCopiedArtifactsToDTO(versionable, dto);
		
		if (versionable.isPurged()) {
			return dto;
		}
		
		dto.setState(testPlan.getState());
		dto.setIsMaster(versionable.isMaster());
		dto.setLocked(testPlan.isLocked());	
		IProcessArea processArea = (IProcessArea)getItemService().fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
		if(dtoParam.includeAttributes){
			IContributorHandle oHandle = testPlan.getOwner();
			if(oHandle != null){
				// The owner's full state is used when the handle already carries it, saving a
				// fetch.
				IContributor owner = (IContributor)(oHandle.hasFullState() ? oHandle.getFullState() : rSvc.fetchItem(oHandle, IRepositoryItemService.COMPLETE));
				dto.setOwnerItemId(owner.getItemId().getUuidValue());
				dto.setOwnerName(owner.getName());
			}
			
			String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
			if(teamAreaData != null) {
				dto.setTeamArea(teamAreaData[0]);
				dto.setTeamAreaName(teamAreaData[1]);
			}
			IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			param.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			param.id = testPlan.getPriority();
			dto.setPriority(pSvc.getArtifactPriority(param));
			if (testPlan.getIteration() != null) {
				dto.setRootIteration(testPlan.getIteration().getItemId().getUuidValue());
				IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
				IIteration iteration = (IIteration)itemSvc.fetchItem(testPlan.getIteration(), IRepositoryItemService.COMPLETE);
				dto.setIterationName(iteration.getName());
			}
	
			// set risk information
			IRiskHandle riskItem = versionable.getRisk();
			if (riskItem != null) {
				String summary = getService(IRiskService.class).getRiskSummary(riskItem.getItemId(), versionable.getRiskStateId());
				dto.setRisk(summary);
				dto.setRiskItemId(riskItem.getItemId().getUuidValue());				
			}
		}
		
		if(dtoParam.includeTestCases) {
			// Archived test cases are left out of the id and name lists, and missing ones are
			// logged and skipped; ids and names are added in the same order so index i refers to
			// the same case in both lists.
			IVersionedTestCaseHandle[] caseHandles = (IVersionedTestCaseHandle[])versionable.getTestCases().toArray();
			List<ITestCase> fetchedCases = new ArrayList<ITestCase>();
			for(IVersionedTestCaseHandle handle : caseHandles){
				try {
					IVersionedTestCase vTestCase = (IVersionedTestCase)getItemService().fetchItem(handle, null);
					if (!vTestCase.isArchived()) {
						ITestCase testCase = (ITestCase)getItemService().fetchItem(vTestCase.getTestCase(), null);
						fetchedCases.add(testCase);
					}
				} catch (ItemNotFoundException e) {
					getLog().warn("test case not found", e); //$NON-NLS-1$
				}				
			}
			for(ITestCase testcase : fetchedCases) {
				dto.getTestCaseIds().add(testcase.getId());
				dto.getTestCaseNames().add(testcase.getName());
			}
		}
		
		if(dtoParam.includeTestSuites) {
			List<IVersionedTestSuiteHandle> vSuiteHandles = versionable.getTestSuites();
			
			List<ITestSuite> fetchedSuites = new ArrayList<ITestSuite>();
			for(IVersionedTestSuiteHandle vSuiteHandle : vSuiteHandles){
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite)getItemService().fetchItem(vSuiteHandle, null);
				if (!vTestSuite.isArchived())
				{
					ITestSuite minimalTestSuite = (ITestSuite)getItemService().fetchItem(vTestSuite.getTestSuite(), 
							new String[] {ITestSuite.NAME_PROPERTY, ITestSuite.ID_PROPERTY});
					fetchedSuites.add(minimalTestSuite);				
				}
			}
			
			for(ITestSuite minimalTestSuite : fetchedSuites) {
				dto.getTestSuiteIds().add(minimalTestSuite.getId());
				dto.getTestSuiteNames().add(minimalTestSuite.getName());
			}
		}
		
		if(dtoParam.includeCategories) {
			ICategoryHandle[] categoryHandles = testPlan.getCollections().toArray(new ICategoryHandle[testPlan.getCollections().size()]);
			CategoryDTO[]categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getTestPlanService(), testPlan, processArea.getProjectArea());
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}	
		
		if(dtoParam.includeCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(testPlan));
		}
		
		// Traceability views add the requirement-set and development-plan link types; either is
		// skipped when the lookup returns null.
		if(dtoParam.traceabilityViewType){
			addLinksTypeToDTO(dto, getLinkTypeDTOByType(versionable, "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet")); //$NON-NLS-1$
			addLinksTypeToDTO(dto, getLinkTypeDTOByType(versionable, "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan")); //$NON-NLS-1$
		}
		return dto;
	}

	private void addLinksTypeToDTO(TestPlanSummaryDTO dto, TestArtifactLinkTypeDTO linkTypeDTO) throws TeamRepositoryException {
		if(linkTypeDTO != null){
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}
	}

	/**
	 * Smallest summary: identifiers, archive and purge flags, team area, root iteration, snapshot
	 * info, and only the planResources section; purged plans stop after the flags.
	 */
	private TestPlanSummaryDTO testPlanToMinimalSummaryDTO(IVersionedTestPlan versionable) throws TeamRepositoryException {
		TestPlanSummaryDTO dto = RestFactory.eINSTANCE.createTestPlanSummaryDTO();		
		ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		if(testPlan == null){
			if(versionable.isSnapshot() && versionable.isPurged() == false){
				IAuditableHandle testPlanHandle = (IAuditableHandle)ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
				testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchState(testPlanHandle, null);
			}else{
				testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchItem(versionable.getTestPlan(), null);
			}
		}
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());		
		dto.setItemId(testPlan.getItemId().getUuidValue());		
		dto.setName(testPlan.getName());		
		dto.setId(testPlan.getId());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		if (versionable.isPurged()) {
			return dto;
		}
		
		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		if (null != testPlan.getIteration()) {
			dto.setRootIteration(testPlan.getIteration().getItemId().getUuidValue());			
		}

		if (versionable.isSnapshot()) {
			SnapshotInfo snapshotInfo = createMinimalSnapshotInfo(versionable);
			dto.setSnapshotInfo(snapshotInfo);
		}
		
		for (ISection section : testPlan.getSections()) {
			if ("com.ibm.rqm.planning.editor.section.planResources".equals(section.getId())) { //$NON-NLS-1$
				SectionDTO sectionDto = sectionToMinimalDTO(section);
				dto.getSections().add(sectionDto);
				break;
			}
		}
		
		return dto;
	}
	
	/**
	 * Collects the versioned ids of all DTOs, asks the plan service once which of them are
	 * children in the area, and sets isChild on every DTO whose id matches a returned child.
	 */
	private void flagChildren(String areaUUID, TestPlanSummaryDTO[] dtos) throws TeamRepositoryException {
		List<UUID> uuids = new ArrayList<UUID>();
		
		for(TestPlanSummaryDTO dto : dtos){
			uuids.add(UUID.valueOf(dto.getVersionableItemId()));
		}
		
		IProjectAreaHandle area = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(areaUUID), null);
		IVersionedTestPlanHandle[] children = getTestPlanService().findChildPlans(area, uuids);
		for(IVersionedTestPlanHandle child : children){
			for(TestPlanSummaryDTO dto : dtos){
				if(dto.getVersionableItemId().equals(child.getItemId().getUuidValue())){
					dto.setIsChild(true);
				}
			}
		}
	}
	
	/**
	 * Only id, name and content; content of the planResources section goes through
	 * SharedResourceUtil.maybeFixData before it is returned.
	 */
	private SectionDTO sectionToMinimalDTO(ISection section) throws TeamRepositoryException {
		SectionDTO dto = RestFactory.eINSTANCE.createSectionDTO();
		String id = section.getId();
		dto.setId(id);
		dto.setName(section.getName());
		String content = fromIContent(section.getContent());
		if ("com.ibm.rqm.planning.editor.section.planResources".equals(id)) { //$NON-NLS-1$
			content = SharedResourceUtil.maybeFixData(content);
		}
		dto.setContent(content);
		return dto;
	}
	
	/* Return a teamAreaDTO based off the passed in teamArea handle
	 */
	private TeamAreaDTO teamAreaToDTO(ITeamAreaHandle teamHandle) throws TeamRepositoryException {
		ITeamArea teamArea = (ITeamArea)getItemService().fetchItem(teamHandle, IRepositoryItemService.COMPLETE);
		com.ibm.team.process.internal.common.rest.TeamAreaDTO teamAreaDTO = com.ibm.team.process.internal.common.rest.RestFactory.eINSTANCE.createTeamAreaDTO();
		teamAreaDTO.setName(teamArea.getName());
		IDescription teamAreaDescription = teamArea.getDescription();
		if (teamAreaDescription != null) {
			teamAreaDTO.setSummary(teamAreaDescription.getSummary());
		}
		else {
			teamAreaDTO.setSummary("");
		}
		IContributorHandle[] members = teamArea.getMembers();
		for (int i = 0; i < members.length; i++) {
			IContributor contrib = (IContributor)getItemService().fetchItem(members[i], IRepositoryItemService.COMPLETE);
			ContributorDTO contribDTO = com.ibm.team.process.internal.common.rest.RestFactory.eINSTANCE.createContributorDTO();
			contribDTO.setName(contrib.getName());
			contribDTO.setEmailAddress(contrib.getEmailAddress());
			contribDTO.setUserId(contrib.getUserId());
			contribDTO.setItemId(contrib.getItemId().getUuidValue());
			teamAreaDTO.getMembers().add(contribDTO);
		}
		return teamAreaDTO;
	}
	
	/**
	 * Transaction entry point: runs the full post and reports OK with the versioned plan's UUID
	 * and the DTO.
	 */
	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostTestPlan wrapper) throws TeamRepositoryException {
				
		TestPlanDTO result = postTestPlanDTO(wrapper);
		
		// remove sectionsOrder attribute so we don't try to process it later - we already processed it as part of postTestPlanDTO above
		if (wrapper.sectionsOrder == null) {
			// sectionsOrder is null here either because the caller sent none or because
			// doPostTestPlan found nothing to reorder.
			item.getItemDetail().getAttributes().remove("sectionsOrder");  //$NON-NLS-1$
		}
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), (EObject)result);
	}
	/**
	 * Only item references to versioned test plans are handled; for them a reference is built
	 * carrying a comment made from the plan's id, name and archived flag.
	 */
	@Override
	public void linkAdded(IReference reference) throws TeamRepositoryException {
		if (reference instanceof IItemReference) {
			IItemHandle handle = ((IItemReference)reference).getReferencedItem();
			if(!IVersionedTestPlan.ITEM_TYPE.equals(handle.getItemType())){
				return;
			}
			
			IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
			ITestPlan testPlan = (ITestPlan)itemSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
			String comment = LinkUtil.createLinkComment(testPlan.getId(), testPlan.getName(), vTestPlan.isArchived());
			reference = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment);
		}
	}
	
	/**
	 * Returns versioned plans for one lookup key. With a revision, uid, externalId or id selects
	 * the plan and that revision is returned; none of them gives an empty array. Without a
	 * revision the order is uid, id, externalId, name, originator, authenticatedContributor, then
	 * unretired plans unless includeRetiredPlan is set, then versionableItemId, then all plans in
	 * the project area.
	 */
	@Override
	public IVersionedTestPlan[] getTestPlansAsVersionable(ParamsGetTestPlan params) throws TeamRepositoryException {
		// revision, uid, id, name and originator are tested only for null here, so an empty string
		// still picks that branch; id and revision must then parse as integers.
		if (params.revision != null) {
			if(params.uid != null) {
				ITestPlanHandle handle = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
				IVersionedTestPlan vtp = getTestPlanService().findTestPlanVersion(handle, Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestPlan[] {vtp};
				
			} else if (params.externalId != null) {
				IProjectAreaHandle pa = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
				IVersionedTestPlan head = getTestPlanService().findTestPlanWithExternalIdAsVersionable(pa, params.externalId, params.includeArchived);
				IVersionedTestPlan vtp = getTestPlanService().findTestPlanVersion(head.getTestPlan(), Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestPlan[] {vtp};
				
			} else if (params.id != null) {
				ITestPlan testPlan = getTestPlanService().findTestPlanWithId(Integer.parseInt(params.id));
				IVersionedTestPlan vtp = getTestPlanService().findTestPlanVersion(testPlan, Integer.parseInt(params.revision), params.includeArchived);
				return new IVersionedTestPlan[] {vtp};
			}
			
			return new IVersionedTestPlan[]{};
			
			
		} else if (params.uid != null){
			ITestPlanHandle handle = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
			IVersionedTestPlan testPlan = getTestPlanService().findVersionedTestPlanCurrentState(handle, params.includeArchived);
			return new IVersionedTestPlan[] {testPlan};
		} else if(params.id != null) {
				IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
				IVersionedTestPlan testPlan = getTestPlanService().findTestPlanWithIdAsVersionable(projectArea, Integer.parseInt(params.id), params.includeArchived);
				return (testPlan != null ? new IVersionedTestPlan[] {testPlan} : new IVersionedTestPlan[]{});
		} else if (RestUtils.isParameterSet(params.externalId)) {
			IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
			IVersionedTestPlan testPlan = getTestPlanService().findTestPlanWithExternalIdAsVersionable(projectArea, params.externalId, params.includeArchived);
			return (testPlan != null ? new IVersionedTestPlan[] {testPlan} : new IVersionedTestPlan[]{});
		} else if(params.name != null) {
			return getTestPlanService().findTestPlansWithNameAsVersionable(createProjectAreaHandle(params.processArea), params.name, params.includeArchived);
		}else if (params.originator != null) {
			UUID uuid = UUID.valueOf(params.originator);
			IContributorHandle contributor = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getTestPlanService().findAllTestPlansByOriginatorAsVersionable(createProjectAreaHandle(params.processArea),contributor,params.includeArchived);
		}else if (RestUtils.isParameterSet(params.authenticatedContributor)) {
			UUID uuid = UUID.valueOf(params.authenticatedContributor);
			IContributorHandle contributor = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getTestPlanService().findAllTestPlansByOrignatorOrAssociatedWithMyWorkItems(createProjectAreaHandle(params.processArea),contributor,params.includeArchived);
		} else if (!params.includeRetiredPlan) {
			return getTestPlanService().findAllUnretiredTestPlansAsVersionable(createProjectAreaHandle(params.processArea), params.includeArchived);
		}else if (null != params.versionableItemId) {
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId),null);
			IVersionedTestPlan vtp = (IVersionedTestPlan)getItemService().fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);
			return new IVersionedTestPlan[] {vtp};
		}
		return getTestPlanService().findAllTestPlansAsVersionable(createProjectAreaHandle(params.processArea), params.includeArchived);
	}

	/**
	 * One full DTO per plan in input order, with the total time logged at debug level.
	 */
	@Override
	public TestPlanDTO[] toDTO(IVersionedTestPlan[] testPlans, ParamsTestPlanToDTO dtoParam) throws TeamRepositoryException {
		final String clazz = TestPlanRestService.class.getSimpleName();
		final String method = "toDTO[]";//$NON-NLS-1$
		long start = System.currentTimeMillis();
		
		List<TestPlanDTO> dtos = new ArrayList<TestPlanDTO>();
		for(IVersionedTestPlan testPlan : testPlans){
				dtos.add(testPlanToDTO(testPlan, dtoParam));
		}
		
		getLog().debug(new StringBuilder().append(clazz).append(".").append(method).append(": completed toDTO (for ").append(dtos.size()).append(" test plans): ").append(System.currentTimeMillis() - start).append("ms").toString());  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		return dtos.toArray(new TestPlanDTO[dtos.size()]);
		
	}

	/**
	 * Team area, name, id and the archive and purge flags only; purged plans still resolve their
	 * plan for the name and id.
	 */
	@Override
	public TestPlanDTO toMinimalDTO(
			IVersionedTestPlan versionable) throws TeamRepositoryException {
		
		TestPlanDTO dto = RestFactory.eINSTANCE.createTestPlanDTO();
		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		
		String[] teamAreaData = getTeamAreaData(versionable.getProcessArea());
		if(teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		ITestPlan testPlan = (ITestPlan)versionable.getTestPlan().getFullState();
		if(testPlan == null){
			if(versionable.isSnapshot() && versionable.isPurged() == false){
				IAuditableHandle testPlanHandle = (IAuditableHandle)ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
				testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchState(testPlanHandle, null);
			}else{
				testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchItem(versionable.getTestPlan(), null);
			}
		}
		dto.setName(testPlan.getName());
		dto.setId(testPlan.getId());
		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());
		
		return dto;
	}
	
	@Override
	public TestPlanSummaryDTO[] toSummaryDTO(IVersionedTestPlan[] testPlans, ParamsTestPlanToDTO dtoParam) throws TeamRepositoryException {
		// A null dtoParam falls back to the default flags of ParamsTestPlanToDTO.
		if(dtoParam == null){
			dtoParam = new ParamsTestPlanToDTO();
		}
		List<TestPlanSummaryDTO> dtos = new ArrayList<TestPlanSummaryDTO>();
		for(IVersionedTestPlan testPlan : testPlans){
				dtos.add(testPlanToSummaryDTO(testPlan, dtoParam));
		}
		
		return dtos.toArray(new TestPlanSummaryDTO[dtos.size()]);
	}
	
	/**
	 * One minimal summary per plan in input order.
	 */
	@Override
	public TestPlanSummaryDTO[] toMinialSummaryDTO(IVersionedTestPlan[] testPlans) throws TeamRepositoryException {
		List<TestPlanSummaryDTO> dtos = new ArrayList<TestPlanSummaryDTO>();
		for(IVersionedTestPlan testPlan : testPlans){
				dtos.add(testPlanToMinimalSummaryDTO(testPlan));
		}
		
		return dtos.toArray(new TestPlanSummaryDTO[dtos.size()]);
	}
	
	/**
	 * Lists every version of the plan as snapshot info, honouring includeArchived.
	 */
	@Override
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params) throws TeamRepositoryException { 
		ITestPlanHandle handle = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uuid), null);

		IVersionableItem[] snapshots = getService(ITestPlanService.class).findAllVersions(handle, params.includeArchived);
		
		return createSnapshotInfo(snapshots);
	}

	/**
	 * Returns the UUIDs of all items linked from this versioned plan by environment links; every
	 * page of links is read.
	 */
	@Override
	public String[] getConfigurations(ParamsGetConfiguration params) throws TeamRepositoryException {
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.testsPlanUUID), null);
		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference src = linkServiceLibrary.referenceFactory().createReferenceToItem(handle);		
		ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource("com.ibm.rqm.planning.environments", src); //$NON-NLS-1$
		Collection<ILink> links = resultPage.getAllLinksFromHereOn().getLinksById("com.ibm.rqm.planning.environments"); //$NON-NLS-1$
		List<String> result = new ArrayList<String>();
		for (ILink link : links) {
			Object resolved = link.getTargetRef().resolve();
			result.add(((IItemHandle)resolved).getItemId().getUuidValue());
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Adds an environment link for each added configuration UUID. For each deleted one it finds
	 * all environment links to that configuration and deletes only those whose source is this
	 * plan, so other plans' links to the same configuration stay.
	 */
	@Override
	public void postConfigurations(ParamsPostConfiguration params) throws TeamRepositoryException {
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.testsPlanUUID), null);
		ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.planning.environments"); //$NON-NLS-1$
		// The target item type comes from the link type registry, so configuration handles are
		// created with the type the link expects.
		ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
		if (RestUtils.isParameterSet(params.addedConfigurations)) {
			for (String uuid : params.addedConfigurations) {
				IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(uuid), null);
				getTestPlanService().createAuditableLink("com.ibm.rqm.planning.environments", handle, target); //$NON-NLS-1$
			}
		}
		if (RestUtils.isParameterSet(params.deletedConfigurations)) {
			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
			for (String uuid : params.deletedConfigurations) {
				IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(uuid), null);
				IReference targetRef = linkServiceLibrary.referenceFactory().createReferenceToItem(target);
				ILink[] result = (getService(ILinkService.class)).findAuditableLinksByNamesByTarget(new String[] {"com.ibm.rqm.planning.environments"}, targetRef); //$NON-NLS-1$
				for (int i = 0; i < result.length; i++) {
					Object source = result[i].getSourceRef().resolve();
					if (source instanceof IItemHandle && ((IItemHandle)source).getItemId().equals(handle.getItemId())) {
						linkServiceLibrary.deleteLink(result[i]);
					}
				}
			}
		}
	}

	@Override
	public TestPlanSummaryDTO[] getRelatedTestPlanByCaseSummaryDTO(
			ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanByCase(params);
		return toSummaryDTO(testPlans,params);
	}

	@Override
	public TestPlanSummaryDTO[] getRelatedTestPlanByCaseMinimalSummaryDTO(
			ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanByCase(params);
		return toMinialSummaryDTO(testPlans);
	}
	
	@Override
	public TestPlanSummaryDTO[] getCommonTestPlansByCaseMinimalSummaryDTO(
			ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getCommonTestPlanByCase(params);
		return toMinialSummaryDTO(testPlans);
	}

	@Override
	public TestPlanDTO[] getRelatedTestPlanByCaseDTO(ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanByCase(params);
		return toDTO(testPlans,params);
	}
	
	/**
	 * Finds plans containing one test case, named either by uuid or by numeric id within
	 * processArea; when both are given the id lookup wins, and with neither an empty array is
	 * returned.
	 */
	@Override
	public IVersionedTestPlan[] getRelatedTestPlanByCase(ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestCaseHandle handle = null;
		if(RestUtils.isParameterSet(params.uuid)){
			UUID itemId = UUID.valueOf(params.uuid);
			// The same UUID is passed as both item id and state id of the handle.
			handle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(itemId, itemId);
		}
		if (RestUtils.isParameterSet(params.id) && RestUtils.isParameterSet(params.processArea)) {
			int id = Integer.parseInt(params.id);
			IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
			handle = getService(ITestCaseService.class).findTestCaseWithIdAsVersionable(projectArea, id, false);
		}
		
		if (handle == null) {
			getLog().info("When find TestCase related TestPlan, TestCase is null"); //$NON-NLS-1$
			return new IVersionedTestPlan[0];
		}
		
		return getTestPlanService().findContainingTestPlans(handle, params.includeRetiredPlan, params.includeSnapshots);
	}
	/**
	 * True when every UUID in uuidList is among the plan's test cases.
	 */
	@Override
	public boolean getTestcasesAreContainedWithinTestPlan(ParamsIsContainedWithinPlan params) throws TeamRepositoryException {
		
		
		IVersionedTestPlanHandle handle = null;
		if(RestUtils.isParameterSet(params.uuidTestplan)){
			UUID itemId = params.uuidTestplan;
			handle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(itemId, itemId);			
		}
		IVersionedTestPlan testPlan = (IVersionedTestPlan) getFullState(handle);
		List testCases = testPlan.getTestCases();
		return isArtifactsContainedWithinPlan(params.uuidList, testCases);
	}
	
	/**
	 * Same check as above applied to the plan's test suites.
	 */
	@Override
	public boolean getTestsuitesAreContainedWithinTestPlan(ParamsIsContainedWithinPlan params) throws TeamRepositoryException {		
		
		
		IVersionedTestPlanHandle handle = null;
		if(RestUtils.isParameterSet(params.uuidTestplan)){
			UUID itemId = params.uuidTestplan;
			handle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(itemId, itemId);			
		}
		IVersionedTestPlan testPlan = (IVersionedTestPlan) getFullState(handle);
		List testCases = testPlan.getTestSuites();
		return isArtifactsContainedWithinPlan(params.uuidList, testCases);
	}
	
	/**
	 * Stops at the first UUID not found; an empty uuids array returns true. E.g. members {a,b}
	 * with uuids [a,c] gives false after checking c.
	 */
	protected boolean isArtifactsContainedWithinPlan(UUID[] uuids, List testArtifacts) 
	{
		boolean isContained=true;
		for(UUID uuid : uuids){
			isContained = CommonUtils.containsHandle(testArtifacts, uuid.getUuidValue());
			if(!isContained)
				break;
		}
		return isContained;
	}
	
	/**
	 * Intersects the plans containing each test case in uuidList. E.g. case A in {P1,P2,P3}, case
	 * B in {P2,P3}, case C in {P3} gives {P3}. Any case with no containing plans, or an empty
	 * intersection, ends early with an empty array, as does an empty uuidList.
	 */
	private IVersionedTestPlan[] getCommonTestPlanByCase(ParamsGetRelatedPlan params) throws TeamRepositoryException {				
		IVersionedTestCaseHandle handle = null;
		IVersionedTestPlan commonTestPlans[] =null;
		IVersionedTestPlan tempTestPlans[] = null;
		IVersionedTestPlan testPlans[] = null;
		UUID uuid[] = null;
		uuid = params.uuidList;
		for (int i=0;i<uuid.length;i++) {
			if(uuid[i] != null){
				UUID itemId = uuid[i];
				handle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(itemId, null);
			}
			if (handle == null) {
				getLog().warn("When find TestCase related TestPlan, TestCase is null"); //$NON-NLS-1$
				return new IVersionedTestPlan[0];
			}
			
			tempTestPlans = getTestPlanService().findContainingTestPlans(handle, params.includeRetiredPlan, params.includeSnapshots);
			if(tempTestPlans.length == 0)
				return new IVersionedTestPlan[0];
			
			if(i == 0)
			{
				testPlans = tempTestPlans;
				commonTestPlans = tempTestPlans;
			}
			else
			{			
				commonTestPlans = getCommonTestPlanList(tempTestPlans,testPlans);					
				if(commonTestPlans.length == 0)
					return new IVersionedTestPlan[0];
				testPlans = commonTestPlans;
			}		
		}
		if(commonTestPlans == null)
			return new IVersionedTestPlan[0];		
		return commonTestPlans;
	}
	
	/**
	 * Keeps the plans of testPlans that also occur in tempTestPlans, in the order of testPlans.
	 */
	private IVersionedTestPlan[] getCommonTestPlanList(IVersionedTestPlan tempTestPlans[],IVersionedTestPlan testPlans[]) throws TeamRepositoryException{		

		ArrayList<IVersionedTestPlan> commonTestPlans = new ArrayList<IVersionedTestPlan>();
		boolean matchFound = false;
		for(IVersionedTestPlan vPlan : testPlans){
			matchFound = CommonUtils.containsHandle(tempTestPlans, vPlan);
			if(matchFound)
				commonTestPlans.add(vPlan);
		}		
		return commonTestPlans.toArray(new IVersionedTestPlan[commonTestPlans.size()]);
	}
	
	@Override
	public TestPlanSummaryDTO[] getRelatedTestPlanBySuiteSummaryDTO(
			ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanBySuite(params);
		return toSummaryDTO(testPlans,params);
	}

	@Override
	public TestPlanSummaryDTO[] getRelatedTestPlanBySuiteMinimalSummaryDTO(
			ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanBySuite(params);
		return toMinialSummaryDTO(testPlans);
	}

	@Override
	public TestPlanDTO[] getRelatedTestPlanBySuiteDTO(ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestPlan[] testPlans = getRelatedTestPlanBySuite(params);
		return toDTO(testPlans,params);
	}
	
	/**
	 * Finds plans containing one test suite, named by uuid or by id within processArea; the id
	 * lookup wins when both are given, and an empty array is returned when neither resolves.
	 */
	@Override
	public IVersionedTestPlan[] getRelatedTestPlanBySuite(ParamsGetRelatedPlan params) throws TeamRepositoryException {
		IVersionedTestSuiteHandle handle = null;
		if(RestUtils.isParameterSet(params.uuid)){
			UUID itemId = UUID.valueOf(params.uuid);
			handle = (IVersionedTestSuiteHandle) IVersionedTestSuite.ITEM_TYPE.createItemHandle(itemId, null);
		}
		
		if (RestUtils.isParameterSet(params.id) && RestUtils.isParameterSet(params.processArea)) {
			int id = Integer.parseInt(params.id);
			IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
			handle = getService(ITestSuiteQueryService.class).findTestSuiteById(id, false, projectArea);
		}
		
		if (handle == null) {
			getLog().info("When find TestSuite related TestPlan, TestSuite is null"); //$NON-NLS-1$
			return new IVersionedTestPlan[0];
		}
		// Passes false as the second argument and forwards the retired-plan and snapshot flags.
		return getTestPlanService().findAllTestPlansByTestSuite(handle, false, params.includeRetiredPlan, params.includeSnapshots);
	}
	
	/**
	 * Does nothing without a versioned id. Otherwise it checks "archive" permission on the plan's
	 * own area and archives or unarchives only when the flag actually changes.
	 */
	public void postArchiveTestPlan(ParamsArchive params) throws TeamRepositoryException {
		if(RestUtils.isParameterSet(params.uuid_versionable)){			
			IVersionedTestPlan item = (IVersionedTestPlan)(getService(IRepositoryItemService.class)).fetchItem(
					getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.uuid_versionable), IRepositoryItemService.COMPLETE);
			
			IPermissionService ps = getService(IPermissionService.class);
			ps.assertPermissionProcessAreaHandle(item.getProcessArea(), 
					"com.ibm.rqm.planning.testplan.save",  //$NON-NLS-1$
					"archive"); //$NON-NLS-1$
			
			if (item.isArchived() != params.archive) {
				IVersionedTestPlan vPlan = (IVersionedTestPlan)item.getWorkingCopy();
				
				if (params.archive) {
					getTestPlanService().archive(vPlan);
				} else {
					getTestPlanService().unarchive(vPlan);
				}				
			}
		}
	}
	
	/**
	 * Locks or unlocks a plan under process advice with a "lock" or "unlock" action. The
	 * e-signature password, comment and reason are passed to advisors; when a password is given a
	 * signature record and signature event are added, and a comment adds an audit event. Returns
	 * the full DTO with work items.
	 */
	@Override
	public TestPlanDTO postLockTestPlan(ParamsLock params) throws TeamRepositoryException {
		
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "versionableItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock");  //$NON-NLS-1$//$NON-NLS-2$
				
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		
		saveParams.addAttribute("esignPassword", params.esignPassword); //$NON-NLS-1$
		saveParams.addAttribute("esignComment", params.esignComment); //$NON-NLS-1$
		saveParams.addAttribute("esignReason", params.esignReason); //$NON-NLS-1$
		
		IRepositoryItemService repoService = getItemService();
		IVersionedTestPlan vPlan = (IVersionedTestPlan)repoService.fetchItem(
				getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		ITestPlan plan = (ITestPlan)getItemService().fetchItem(vPlan.getTestPlan(), IRepositoryItemService.COMPLETE);

		IProcessAreaHandle processAreaHnadle = vPlan.getProcessArea();
		IProcessArea processArea = (IProcessArea)repoService.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
				
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
		
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTPLAN.name()); //$NON-NLS-1$
		// Advisors see the plan's current state; locking does not change it.
		saveParams.addAttribute("state", plan.getState()); //$NON-NLS-1$
		saveParams.setItem(vPlan);
		
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testplan.save", saveParams, processArea) { //$NON-NLS-1$
	
				public IOperationReport run(IBehaviorConfiguration config, IProgressMonitor monitor) throws TeamRepositoryException {					
					// The plan is fetched again inside the operation so the working copy that is
					// saved reflects its stored state at that point.
					IVersionedTestPlan vWorkingCopy = (IVersionedTestPlan)vPlan.getWorkingCopy();
					ITestPlan plan = (ITestPlan)getItemService().fetchItem(vPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
					ITestPlan workingCopy = (ITestPlan)plan.getWorkingCopy();
					
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction, params.esignComment, params.esignReason));
					}
					workingCopy.setLocked(params.lock);
					vWorkingCopy.setTestPlan(workingCopy);			
					IVersionedTestPlan current = getTestPlanService().save(vWorkingCopy);
					if (RestUtils.isParameterSet(params.esignPassword)) {
						getService(IAuditEventService.class).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment)){					
						getService(IAuditEventService.class).createEvent(current, params.comment);
					}
					saveParams.setItem(current);
					return null;					
				}
				
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}			
				
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
	
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);				
			throw new TeamRepositoryException(message, e);
		}
		
		IVersionedTestPlan current = (IVersionedTestPlan)saveParams.getItem();
		
		ParamsTestPlanToDTO dtoParms = new ParamsTestPlanToDTO();
		dtoParms.includeWorkItems = true;
		return testPlanToDTO(current, dtoParms);		
	}
	
	/**
	 * Applies the risk change through the shared helper under the save operation id, then saves
	 * the resulting working copy.
	 */
	@Override
	public IVersionedTestPlan postTestPlanRisk(ParamsPostArtifactRisk params) throws TeamRepositoryException {
		IVersionedTestPlan riskItemWC = (IVersionedTestPlan) postRiskForRiskItem(params, IVersionedTestPlan.ITEM_TYPE, "com.ibm.rqm.planning.testplan.save"); //$NON-NLS-1$
		IVersionedTestPlan vPlan = getTestPlanService().save(riskItemWC);
		return vPlan;
	}

	/**
	 * Adding a section to a test plan requires the "create section" action on the save operation
	 * in the given area.
	 */
	@Override
	protected void assertNewSectionPermission(IProcessAreaHandle processArea) throws TeamRepositoryException {
		IPermissionService ps = getService(IPermissionService.class);
		ps.assertPermissionProcessAreaHandle(processArea, "com.ibm.rqm.planning.testplan.save",  //$NON-NLS-1$
				"create section"); //$NON-NLS-1$
	}

	/**
	 * Converts all of the plan's sections, or a snapshot's recorded sections when not purged, and
	 * returns the one whose id equals sectionId, or null when none matches.
	 */
	@Override
	public SectionDTO getTestPlanSection(ParamsGetTestPlanSection params) throws TeamRepositoryException{
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.testPlanVersionableUUID), null);
		IVersionedTestPlan versionable = (IVersionedTestPlan)(getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		ITestPlan testPlan = null;
		if(versionable.isSnapshot() && versionable.isPurged() == false){
			ITestPlanHandle tpHandle = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
			testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchState(tpHandle, IRepositoryItemService.COMPLETE);
		}else{
			testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchItem(versionable.getTestPlan(), IRepositoryItemService.COMPLETE);
		}
		SectionDTO sectionDto = null;
		
		List<SectionDTO> sectionsDto = sectionsToDTOs(testPlan.getSections());
		for (int i = 0; i < sectionsDto.size(); i++) {
			sectionDto = sectionsDto.get(i);
			if(sectionDto.getId().equals(params.sectionId)){
				break;
			}else{
				sectionDto= null;
			}
		}
		
		if(sectionDto != null) return sectionDto;
		return null;

	}

	/**
	 * uid is required and names the versioned parent; non-archived children are returned as
	 * minimal or full summaries depending on params.minimal, or null when the service returns
	 * null.
	 */
	@Override
	public TestPlanSummaryDTO[] getTestPlanChildren(ParamsGetTestPlan params) throws TeamRepositoryException {
		if(!RestUtils.isParameterSet(params.uid)){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "uid")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
		IVersionedTestPlan[] children = getTestPlanService().findChildrenNoArchive(handle);
		
		ParamsTestPlanToDTO dtoParam = new ParamsTestPlanToDTO();
		dtoParam.includeTestSuites = false;
		dtoParam.includeTestCases = false;
		dtoParam.includeCustomAttributes = true;
		dtoParam.includeCategories = true;
		dtoParam.traceabilityViewType = params.traceabilityViewType;
		if(children != null){			
			return params.minimal? toMinialSummaryDTO(children): toSummaryDTO(children, dtoParam);
		}
		
		return null;
	
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.common.service.rest.ITestPlanRestService#getTestPlanParent(com.ibm.rqm.planning.common.service.rest.ITestPlanRestService.ParamsGetTestPlan)
	 */
	@Override
	public TestPlanSummaryDTO getTestPlanParent(ParamsGetTestPlan params) throws TeamRepositoryException {
		if(!RestUtils.isParameterSet(params.uid)){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "uid")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid), null);
		IVersionedTestPlan parent = getTestPlanService().findParent(handle);
		
		ParamsTestPlanToDTO dtoParam = new ParamsTestPlanToDTO();
		dtoParam.includeCustomAttributes = false;
		dtoParam.includeCategories = false;
		dtoParam.includeTestSuites = false;
		dtoParam.includeTestCases = false;
		return (parent != null ? toSummaryDTO(new IVersionedTestPlan[] {parent},dtoParam)[0] : null);
	}

	/**
	 * Attachments come from the snapshot's recorded plan state when the plan is a snapshot that is
	 * not purged, else from the current plan.
	 */
	@Override
	public UIItemDTO[] getAttachmentsDTO(IAttachmentItemRestService.ParamsGetAttachments params) throws TeamRepositoryException {
		if(!RestUtils.isParameterSet(params.versionableItemId)){
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "versionableItemId"));
		}
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(params.versionableItemId, null);
		IVersionedTestPlan vPlan = (IVersionedTestPlan)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		ITestPlan testPlan = null;
		if(vPlan.isSnapshot() && vPlan.isPurged() == false){
			ITestPlanHandle stateH = (ITestPlanHandle)ITestPlan.ITEM_TYPE.createItemHandle(vPlan.getTestPlan().getItemId(), vPlan.getVersionStateId());
			testPlan = (ITestPlan) rSvc.fetchState(stateH, IRepositoryItemService.COMPLETE);
		}else{
			testPlan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
		}
		return resolveAttachments(testPlan, vPlan.getItemId());
	}

	/**
	 * Fails when any related-plan work item is not closed, listing their ids, e.g. "12, 15, 20".
	 */
	@Override
	protected void assertWorkItemsCompleted(IItemHandle item) throws TeamRepositoryException {
		
		Integer[] result = getTestPlanService().getAllNotClosedWorkItems(item, "com.ibm.rqm.planning.linktype.relatedplan"); //$NON-NLS-1$
		if (result.length > 0) {			
			StringBuffer workItemList = new StringBuffer();			
			for(Integer workItemId : result) {
				if (workItemList.length() > 0) {
					workItemList.append(", "); //$NON-NLS-1$
				}
				workItemList.append(workItemId);
			}
			
			String message =  Messages.getClientString("Planning_TestPlanRestService_7", workItemList.toString()); //$NON-NLS-1$
			throw new TeamRepositoryException(message);
		}
	}
	
	/**
	 * Applies one bulk change to every plan in params.uid inside a single transaction, each plan
	 * saved through its own advised operation. The request may set state, team area, owner, risk
	 * profile, categories and priority. An exception for one plan ends the loop, so later plans
	 * are not processed; the saved plans are returned as summaries.
	 */
	@Override
	public TestPlanSummaryDTO[] postBulkChangeTestPlanSummaryDTO(final ParamsPostBulkChangeTestPlan params) throws TeamRepositoryException {
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
		final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		final IRiskService riskSvc = getService(IRiskService.class);
		final ITestPlanService testPlanSvc = getService(ITestPlanService.class);
		IVersionedTestPlan[] results = runInTransaction(false, new ITransactionRunnable<IVersionedTestPlan[]>() {
			public IVersionedTestPlan[] run() throws TeamRepositoryException { 
		
				List<IVersionedTestPlan> lstTestPlan = new ArrayList<IVersionedTestPlan>();
				// A null handle means the plans keep their own areas, and then processArea is
				// replaced per plan inside the loop.
				IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea,params.processArea);		
				IProcessArea processArea = teamAreaHandle != null ? (IProcessArea)itemSvc.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE) : null;
			
				for (int i = 0; i < params.uid.length; i++) {
					IItemHandle handle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.uid[i]), null);
					IVersionedTestPlan vTestPlan = (IVersionedTestPlan)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
					ITestPlan testPlan = (ITestPlan)itemSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE).getWorkingCopy();
					
					final List<String> actions = new ArrayList<String>();
					final List<String> secondaryActions = new ArrayList<String>();		
					final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

					if (teamAreaHandle == null) {
						processArea = (IProcessArea)itemSvc.fetchItem(vTestPlan.getProcessArea(), IRepositoryItemService.COMPLETE);
					}

					IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);					
					final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>(vTestPlan);
				
					// Lock rules are checked per plan before its advice runs.
					assertArtifactLock(projectArea, testPlan, params.state, params.isWorkflowStateOnlyModified);
					actions.add("edit"); //$NON-NLS-1$
				
					fixupInvalidState(testPlan, ProcessUtil.getProjectAreaHandle(itemSvc, testPlan.getProcessArea()), IWorkflowService.WorkflowType.TESTPLAN.name());
					
					String workflowAction = findWorkflowAction(projectArea, testPlan, params.state, IWorkflowService.WorkflowType.TESTPLAN);
					if (workflowAction != null) {
						actions.add(IWorkflowService.WorkflowType.TESTPLAN.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$		
					}
					
					// Moving a plan into the chosen area also asks for "edit" permission on the
					// area it currently belongs to.
					if ( ! RestUtils.sameUUID(processArea.getItemId(), vTestPlan.getProcessArea().getItemId())) {
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea)getItemService().fetchItem(vTestPlan.getProcessArea(), IRepositoryItemService.COMPLETE));
					}
					
					saveParams.addAttribute("state", testPlan.getState()); //$NON-NLS-1$
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTPLAN.name()); //$NON-NLS-1$
					saveParams.setBulkChange(true);
					
					try {
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testplan.save", saveParams, processArea) { //$NON-NLS-1$

							public IOperationReport run(IBehaviorConfiguration config, IProgressMonitor monitor) throws TeamRepositoryException {
								// Lock handling runs before setState so it sees the plan's current
								// state.
								autoLockIfNecessary(getProcessArea(), testPlan, testPlan.getState(), params.state, PlanningPackage.eINSTANCE.getTestPlan_Locked()); 
								setState(projectArea, testPlan, params.state, IWorkflowService.WorkflowType.TESTPLAN, params.isWebUI);
								
								if(teamAreaHandle != null){
									vTestPlan.setProcessArea(teamAreaHandle);
									testPlan.setProcessArea(teamAreaHandle);
								}
								
								if(RestUtils.isParameterSet(params.ownerId)){
									testPlan.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.ownerId, null));
								}
								if(RestUtils.isParameterSet(params.riskProfileItemId) ){
									IRiskHandle riskHandle = null;
									// The plan's existing risk is passed at its recorded state;
									// changeRiskProfile applies the new profile, replacing or
									// merging per riskProfileReplace.
									if(vTestPlan.getRisk() != null){
										riskHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(vTestPlan.getRisk().getItemId(), vTestPlan.getRiskStateId());
									}
									IRiskProfileHandle profile = (IRiskProfileHandle)IRiskProfile.ITEM_TYPE.createItemHandle(params.riskProfileItemId, null);
									IRisk risk = riskSvc.changeRiskProfile(riskHandle, profile, params.riskProfileReplace);
									vTestPlan.setRisk(risk);
								}			
								// Categories change only when both categories and categoryTypeIds
								// are sent, and only the listed category types are updated instead
								// of replacing the whole collection.
								if(RestUtils.isParameterSet(params.categories) && RestUtils.isParameterSet(params.categoryTypeIds)){
									columnMapper.updateCategoriesCollectionNEW(testPlan, IColumnMappingService.ArtifactType.TESTPLAN, projectArea, params.categoryTypeIds, params.categories, params.sortableCategories);
								}
								if(RestUtils.isParameterSet(params.priority)){
									testPlan.setPriority(params.priority);
								}
								
								vTestPlan.setTestPlan(testPlan);
								IVersionedTestPlan newVersionable = testPlanSvc.save(vTestPlan);								
								saveParams.setItem(newVersionable);
								return null;
							}
							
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
					} catch (TeamOperationCanceledException e) {
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
					lstTestPlan.add((IVersionedTestPlan)saveParams.getItem());
				}
				return lstTestPlan.toArray(new IVersionedTestPlan[lstTestPlan.size()]);
			}
		});
		
		return toSummaryDTO(results, params);
	
	}
	
	/*
	 * Finds the work items in the project area with approvals pending by the current user.
	 */
	private List<IWorkItem> findMyTasks(IProjectAreaHandle projectArea,IProgressMonitor monitor) throws TeamRepositoryException {
		IQueryableAttribute attribute = findAttribute(projectArea, IWorkItem.APPROVALS_PROPERTY, monitor);			
		
		if (attribute == null) {
			// the approvals attribute is not available
			return Collections.emptyList();
		}
		
		IAttributeVariable<?> currentUserVariable = AttributeVariableFactory.getInstance().getVariable("currentUser"); //$NON-NLS-1$
		
		// Expression: internalApprovals "pending by" currentUser AND project area equals the given
		// area.
		IQueryableAttribute projectAreaAttribute = findAttribute(projectArea, IWorkItem.PROJECT_AREA_PROPERTY, monitor);		 
		EditableAttributeExpression projectAreaExpression = new EditableAttributeExpression(projectAreaAttribute, AttributeOperation.EQUALS);
		projectAreaExpression.addValue(projectArea);
	
		IQueryableAttribute pendingReviewAttribute = findAttribute(projectArea, "internalApprovals", monitor); //$NON-NLS-1$
		AttributeOperation pendingByOperator = AttributeOperation.find("pending by"); //$NON-NLS-1$
		EditableAttributeExpression pendingReviewExpression = new EditableAttributeExpression(pendingReviewAttribute, pendingByOperator);
		pendingReviewExpression.addValue(currentUserVariable);		
		
		EditableTerm term = new EditableTerm(Term.Operator.AND);
		term.add(pendingReviewExpression);
		term.add(projectAreaExpression);
						
		IQueryCommon queryService = (IQueryCommon)getService(IQueryServer.class);		
		
		// Creator, approvals and approval descriptors are loaded with each result because the
		// evaluator reads them.
		ItemProfile<IWorkItem> profile = getProfile(attribute).createExtension(new String[]{ IWorkItem.CREATOR_PROPERTY, IWorkItem.APPROVALS_PROPERTY, IWorkItem.APPROVAL_DESCRIPTORS_PROPERTY});
		IQueryResult<IResolvedResult<IWorkItem>> result = queryService.getResolvedExpressionResults(projectArea, term.createExpression(), profile);
		// Pre-sized from the total available result count; filtering may leave it shorter.
		List<IWorkItem> matchingWorkItems = new ArrayList<IWorkItem>(result.getResultSize(monitor).getTotalAvailable());	
		
		FormalReviewStateEvaluator stateEvaluator = new FormalReviewStateEvaluator(getService(IRepositoryItemService.class),
				getService(IQueryService.class));
		
		while (result.hasNext(monitor)) {
			IWorkItem workItem = result.next(monitor).getItem();
			// keep only work items with approvals still pending for the current user
			if (stateEvaluator.isPendingApprovals(workItem, getAuthenticatedContributor())) {
				matchingWorkItems.add(workItem);
			}									
		}
		
		return matchingWorkItems;
	}
	
	private IQueryableAttribute findAttribute(IProjectAreaHandle projectArea, String attributeId, IProgressMonitor monitor) throws TeamRepositoryException {		
		IQueryableAttributeFactory factory = QueryableAttributes.getFactory(IWorkItem.ITEM_TYPE);		
		return factory.findAttribute(projectArea, attributeId, (IAuditableCommon)getService(IAuditableServer.class), monitor);
	}
	
	/**
	 * A normal attribute is loaded by its own identifier; a state-extension attribute needs custom
	 * attributes and owner loaded instead.
	 */
	private ItemProfile<IWorkItem> getProfile(IQueryableAttribute attribute)
	{
		if(!attribute.isStateExtension())
			return IWorkItem.SMALL_PROFILE.createExtension(new String[]{attribute.getIdentifier()});
		else
			return IWorkItem.SMALL_PROFILE.createExtension(new String[]{IWorkItem.CUSTOM_ATTRIBUTES_PROPERTY, IWorkItem.OWNER_PROPERTY});
	}

	/**
	 * The approval item is the current ITestPlan behind the versioned wrapper.
	 */
	@Override
	public IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlan vPlan = (IVersionedTestPlan) item;
		ITestPlan plan = (ITestPlan) rSvc.fetchItem(vPlan.getTestPlan(), null);		
		return plan;
	}

	/**
	 * Fetches the versioned plan for an item id.
	 */
	@Override
	public IItem getItem(UUID itemId) throws TeamRepositoryException {
		IVersionedTestPlanHandle vPlanH = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(itemId, null);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);		
		IVersionedTestPlan vPlan = (IVersionedTestPlan)rSvc.fetchItem(vPlanH, null);
		return vPlan;
	}

	@Override
	public String getLinkTypeId() {
		return "com.ibm.rqm.process.linktype.testPlanApproval"; //$NON-NLS-1$
	}

	@Override
	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlan vPlan	= (IVersionedTestPlan)rSvc.fetchItem(itemH, null);
		return vPlan.isArchived();
	}

	/**
	 * Test plans are versioned, so approval handling works on the IVersionedTestPlan wrapper.
	 */
	@Override
	public boolean isVersionable() throws TeamRepositoryException {
		return true;
	}

	/**
	 * An unknown state id for the TESTPLAN workflow is reported as an error instead of returning
	 * null.
	 */
	@Override
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem) throws TeamRepositoryException {
		IWorkflowService service = getService(IWorkflowService.class);
		String stateId = ((ITestPlan)approvalItem).getState();
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTPLAN.name(), stateId);
		if (null == stateInfo) {
			String message =  com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_3", stateId);
			throw new TeamRepositoryException(message);			
		}
		return stateInfo;
	}

	/**
	 * Saves an unchanged working copy of the wrapper to produce a new stored state; the asserts
	 * only run when assertions are enabled.
	 */
	@Override
	public IItem dummySave(IItem item) throws TeamRepositoryException {
		assert(!item.isWorkingCopy());
		assert(item instanceof IVersionedTestPlan);
		return getTestPlanService().save((IVersionedTestPlan)item.getWorkingCopy());
	}
	
	/**
	 * Same as dummySave, but first attaches an e-signature record to a working copy of the plan
	 * and sets it on the wrapper.
	 */
	@Override
	public IItem dummySaveWithSignatureRecord(IItem item, String eSignAction, String esignComment, String esignInfo) throws TeamRepositoryException {
		assert(!item.isWorkingCopy());
		assert(item instanceof IVersionedTestPlan);
		
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		ITestPlan testPlan = (ITestPlan) getApprovalItem(item);
		testPlan = (ITestPlan) testPlan.getWorkingCopy();
		testPlan.addESignatureRecord(createESignatureRecord(eSignAction, esignComment, esignInfo));
		
		IVersionedTestPlan vPlan = (IVersionedTestPlan)item.getWorkingCopy();
		vPlan.setTestPlan(testPlan);
		
		return getTestPlanService().save(vPlan);
		
	}

	@Override
	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTPLAN.name();
	}
	
	/*
	 * Resolves either a test plan or its versioned wrapper to the test plan
	 */
	private ITestPlan resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
		IItemHandle item = getFullState(handle);
		if (item instanceof IVersionedTestPlan) {
			item = ((IVersionedTestPlan)item).getTestPlan();
		}
		return (ITestPlan) getFullState(item);		
	}

	/**
	 * Name of the plan behind either kind of handle.
	 */
	@Override
	protected String getItemName(IItemHandle handle)
			throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName();
	}

	/**
	 * Numeric id of the plan behind either kind of handle.
	 */
	@Override
	protected int getId(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId();
	}
}
