package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.repository.common.IItem;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.team.links.common.service.ILinkService;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.ibm.rational.test.lm.common.IReservationRestService;
import com.ibm.rational.test.lm.common.rest.dto.ReservationSummaryDTO;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.execution.common.IVariableName;
import com.ibm.rqm.execution.common.IVariableNameHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.HistoricalArtifactDTO;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.IAuditableHandle;
import java.util.Set;
import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.service.internal.TestSuiteLogsArchivedRegistry;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.team.repository.common.query.IQuery;
import java.util.Locale;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupExecutionStatusDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionStatusCountsDTO;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.service.IQueryService;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements IExecutionResultGroupRestService {

	/**
	 * JSON key for a suite element's adapter id; testSuiteElementFromJSONObject reads the same key
	 * text through a literal rather than this constant, so the two stay in step only by hand.
	 */
	public static final String PROP_ELEMENT_ADAPTERID = "adapterId"; 
	
	/**
	 * Keys for the execution record's numeric id, its external id and the script's external id
	 * inside a suite element JSON object; the JSON parsing below reads them through literal
	 * strings as well.
	 */
	public static final String PROP_ELEMENT_WORKITEM_ID = "workItemid"; 
	public static final String PROP_ELEMENT_WORKITEM_XTRNL_ID = "workItemExternalId"; 
	public static final String PROP_ELEMENT_TESTSCRIPT_XTRNL_ID = "testScriptExternalId"; 

	/**
	 * Message key for both the log entry and the IllegalArgumentException raised when
	 * getExecutionResultGroup is given none of its lookup criteria; the message is filled with the
	 * project area name and the user id.
	 */
	private static final String EXEC_RESULTGROUP_FETCH_ALL_ERROR = "EXEC_RESULTGROUP_FETCH_ALL_ERROR"; //$NON-NLS-1$
	
	/**
	 * Key of a suite element's script reference, which the parser accepts either as a versioned
	 * script UUID or as a numeric script id.
	 */
	public static final String PROP_ELEMENT_TESTSCRIPTID = "testScriptId"; //$NON-NLS-1$
	
	/**
	 * Labels telling whether a group is the current result of its test suite execution record; the
	 * summary DTO writes the same two strings as literals.
	 */
	private static final String CURRENT = "Current"; //$NON-NLS-1$
	private static final String NOTCURRENT = "NotCurrent"; //$NON-NLS-1$
	
	/**
	 * Labels searched for in a stale data message by getResult; each constant's name is placed
	 * into the regex exactly as written, so renaming a constant changes which message text is
	 * matched.
	 */
	private enum ItemIdType {
		itemId,
		stateId
	}
	
	/**
	 * Resolves the groups and converts them; a null lookup result, which comes from an id or
	 * external id that matches nothing or from an unknown resultId, gives an empty array, and
	 * toDTO then drops null entries and archived groups unless archived ones are requested.
	 */
	public ExecutionResultGroupDTO[] getExecutionResultGroupDTOs(ParamsGetExecResultGroup params) throws TeamRepositoryException {
		IExecutionResultGroup[] executionResultGroup = getExecutionResultGroup(params);
		if (executionResultGroup == null) {
			return new ExecutionResultGroupDTO[0];
		}
		
		return toDTO(executionResultGroup, params);	
	}
	
	
	/**
	 * Uses exactly one lookup criterion in fixed precedence: itemId, id, externalId, a start and
	 * end time together, name, resultId, originator, then ewiItemId. A request with both id and
	 * name set is answered by id alone. When none is set, or the itemId handle cannot be built,
	 * the project area name and user id are logged and an IllegalArgumentException is thrown.
	 * Lookups by id or externalId return null when nothing matches and throw when a given stateId
	 * is no longer current.
	 */
	@SuppressWarnings("deprecation")
	public IExecutionResultGroup[] getExecutionResultGroup(ParamsGetExecResultGroup params) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(this.getItemService(), params);
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		
		if(RestUtils.isParameterSet(params.itemId)) {
			
			// The handle carries params.stateId as given, so the fetchState branch below reads
			// that exact stored state instead of the latest one.
			IExecutionResultGroupHandle testSuiteHandle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.itemId, params.stateId);
			
			if(testSuiteHandle != null) {
				IExecutionResultGroup erg = null;
				if (RestUtils.isParameterSet(params.stateId)) {
					erg = (IExecutionResultGroup) rSvc.fetchState(testSuiteHandle, null);
				} else {
					erg = (IExecutionResultGroup) rSvc.fetchItem(testSuiteHandle, null);
				}
				// Only this branch returns what was fetched without a staleness comparison; here
				// the stateId selects which state to read rather than checking one.
				return new IExecutionResultGroup[]{erg};
			}
		}else if(params.id != null) {		
			IExecutionResultGroup suite = getExecutionResultGroupService().findExecutionResultGroupById(params.id, params.includeArchived, projectArea);
			if (suite == null) {
				return null;
			}
			// With id or externalId, a given stateId acts as a staleness check: a mismatch goes to
			// processStaleDataException, which always throws with the last modifier's name and how
			// long ago the change was made, so this path never reaches the error at the end.
			if (!RestUtils.isParameterSet(params.stateId) || params.stateId.equals(CommonUtils.resolveStateId(suite, rSvc))) {
				return new IExecutionResultGroup[] { suite };
			} else {
				processStaleDataException(suite, null);
			}
		} 
		else if(RestUtils.isParameterSet(params.externalId)) {
			IExecutionResultGroup suite = getExecutionResultGroupService().findExecutionResultGroupByExternalId(params.externalId, params.includeArchived, params.includeCloneForSnapshot, projectArea);
			if (suite == null) {
				return null;
			}
			if (!RestUtils.isParameterSet(params.stateId) || params.stateId.equals(CommonUtils.resolveStateId(suite, rSvc))) {
				return new IExecutionResultGroup[] {suite};
			} else {
				processStaleDataException(suite, null);
			}
		}
		else if(params.endTime != null && params.startTime != null) {
			// Both bounds must be present; outOfTimePeriod switches to the finder for groups
			// outside the window instead of the one for groups inside it.
			if (params.outOfTimePeriod) {
				return getExecutionResultGroupService().findAllExecutionResultGroupByOutOfTimePeriod(params.startTime, params.endTime, params.includeArchived, projectArea);
			} else {
				return getExecutionResultGroupService().findAllExecutionResultGroupByInTimePeriod(params.startTime, params.endTime, params.includeArchived, projectArea);
			}
		}
		else if(RestUtils.isParameterSet(params.name)) {
			return getExecutionResultGroupService().findAllExecutionResultGroupByName(params.name, params.includeArchived, projectArea);		
		} else if (params.resultId != null) {
			// The member result is looked up by numeric id, and the group containing it in this
			// project area is returned, or null when the result is unknown.
			IExecutionResult result = ((IExecutionResultService) getService(IExecutionResultService.class)).findExecutionResultWithId(params.resultId, false, projectArea);
			IExecutionResultGroupService ergSvc = (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
			return result == null ? null : ergSvc.findExecutionResultGroupByTestcaseResult(projectArea, params.includeArchived, result);
		} else if (RestUtils.isParameterSet(params.originator)) {
			// The originator must be a UUID string; it becomes a contributor handle without
			// fetching the contributor itself.
			UUID uuid = UUID.valueOf(params.originator);
			IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
			return getExecutionResultGroupService().findAllExecutionResultGroupByOwner(contributor, params.includeArchived, projectArea);
		} else if (RestUtils.isParameterSet(params.ewiItemId)) {
			// Lists the groups holding the given execution record, identified by handle only.
			ITestcaseExecutionRecordHandle ewi = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(params.ewiItemId, null);
			return getExecutionResultGroupService().findAllExecutionResultGroupByEwi(ewi, params.includeArchived, projectArea);
		}
		
		// Reached when no criterion above matched or the itemId handle could not be built; the
		// project area is fetched only to put its name into the message.
		String projectAreaName = ((IProjectArea) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(projectArea, null)).getName();
		String userid = getAuthenticatedUserId();
		LogUtils.error("com.ibm.rqm.execution.service", EXEC_RESULTGROUP_FETCH_ALL_ERROR, new Object[] {projectAreaName, userid}); //$NON-NLS-1$
		throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.execution.service", EXEC_RESULTGROUP_FETCH_ALL_ERROR, new Object[] {projectAreaName, userid})); //$NON-NLS-1$
	}
	
	/**
	 * Returns the groups of the params' project area changed after modifiedSince, honoring
	 * includeArchived; all other lookup criteria in params are ignored here.
	 */
	public IExecutionResultGroup[] getExecutionResultGroupModifiedSince(ParamsGetExecResultGroup params, Date modifiedSince) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(this.getItemService(), params);
		return getExecutionResultGroupService().findAllExecutionResultGroupModifiedSince(params.includeArchived, modifiedSince, projectArea);
	}


	
	/**
	 * Saves and returns the full DTO of the saved group; params also serves as the ToDTOParams
	 * that choose which optional DTO parts are filled.
	 */
	public ExecutionResultGroupDTO postExecutionResultGroupDTO(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		return executionResultGroupToDTO(postExecutionResultGroup(params), params);
	}
	
	/**
	 * Same save path as postExecutionResultGroupDTO, converted to the lighter summary form
	 * instead.
	 */
	public ExecutionResultGroupSummaryDTO postExecutionResultGroupSummaryDTO(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		return executionResultGroupToSummaryDTO(postExecutionResultGroup(params), params);
	}
	
	
	/**
	 * Adapts a batch transaction save: the saved group's item UUID and the DTO itself, cast to
	 * EObject, are wrapped in an OK status.
	 */
	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostExecResultGroup wrapper) throws TeamRepositoryException {
		ExecutionResultGroupDTO result = postExecutionResultGroupDTO(wrapper);
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getItemId()), (EObject) result);
	}
	
	
	/**
	 * Builds the process context for a create or edit and applies the changes through
	 * doPostExecutionResultGroup. The primary actions start with create or edit and gain a
	 * workflow action path when one applies; a secondary edit on the group's current area is added
	 * when the group moves to another process area. The admin contributor skips process advice,
	 * everyone else goes through an advisable operation, and when approval JSON is present the
	 * save and the approval batch update share one transaction.
	 */
	public IExecutionResultGroup postExecutionResultGroup(final ParamsPostExecResultGroup params) throws TeamRepositoryException {
		List<String> actions = new ArrayList<String>();
		List<String> secondaryActions = new ArrayList<String>();
		List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
		final SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>();
		final IExecutionResultGroupService executionResultGroupService = (IExecutionResultGroupService)getService(IExecutionResultGroupService.class);
		// The target process area comes from the params' team or project area; it is both the
		// context advice runs in and the area a moved group lands in.
		final IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] {"projectArea"});  //$NON-NLS-1$
		IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();
		
		// The primary action mirrors newExecutionResult, so advisors check create for new groups
		// and edit for existing ones.
		actions.add(params.newExecutionResult ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$
		
		IExecutionResultGroup executionResultGroup = null;
		ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
		// A new group exists only in memory here; its creation date, process area and originator
		// are set now, and modifyERG fills in everything else before the first save.
		if(params.newExecutionResult) {
			executionResultGroup = (IExecutionResultGroup) IExecutionResultGroup.ITEM_TYPE.createItem();			
			TestArtifactCommon.setCreationDate(executionResultGroup);
			executionResultGroup.setProcessArea(processAreaHandle);
			executionResultGroup.setOriginator(this.getAuthenticatedContributor());			
		} else {
			// Only identifying fields are copied, so the lookup resolves by itemId, id or
			// externalId in that precedence and ignores the rest of the update parameters.
			paramsGet.id = params.id;
			paramsGet.externalId = params.externalId;
			paramsGet.itemId = params.itemId;
			paramsGet.stateId = params.stateId;
			paramsGet.projectArea = params.projectArea;
			paramsGet.teamArea = params.teamArea;
			
			IExecutionResultGroup[] ergs = this.getExecutionResultGroup(paramsGet);
			// Also covers a null array, which the lookup returns when an id or external id matches
			// nothing.
			if(ergs == null || ergs.length == 0) {
				throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
			}
			executionResultGroup = ergs[0];
			// An itemId lookup with a stateId fetches that very state, so this comparison with the
			// current state is what rejects an update based on an outdated state.
			if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
				//We have a stale object
				throw new StaleDataException();
			}
			// incrementStateOnly saves an unchanged working copy, which only creates a new state
			// of the group; it skips the name check, process advice, approvals and every other
			// parameter.
			if (params.incrementStateOnly) {
				//Increment state, and save out no other changes
				executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
				return executionResultGroupService.save(executionResultGroup);
			}
		}
		
		// The name check runs before any change so a clash fails before the save begins; the name
		// is trimmed and then shortened to a small string before comparison.
		if(RestUtils.isParameterSet(params.name)) {
			String trimmed = Util.trimToSmallString(params.name.trim());
			executionResultGroupService.nameUniquenessConstraint(projectAreaHandle, executionResultGroup, trimmed, false);
		}
		
		// The group's current process area, fetched with its project area so the move test below
		// can compare project areas.
		IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(executionResultGroup.getProcessArea(), new String[] {"projectArea"});  //$NON-NLS-1$
		// Same move test as in modifyERG: a move happens when updateTeamArea is set and the areas
		// differ, either because a team area was named or because the group's current project area
		// equals params.projectArea. A move adds a secondary edit on the area being left, so
		// advisors check rights there as well.
		if(params.updateTeamArea &&
				((RestUtils.isParameterSet(params.teamArea) && 
						(!RestUtils.sameUUID(executionResultGroup.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()))) ||
				(!RestUtils.sameUUID(executionResultGroup.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()) &&
						erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)))
				) {
			secondaryActions.add("edit"); //$NON-NLS-1$
			secondaryAreas.add(erProcessArea);
		}
		
		saveParams.setItem(executionResultGroup);
		
		// The state passed to advisors is the group's stored workflow state, or the requested one
		// when the group has none, falling back to the initial state of the test suite result
		// workflow when it is not valid there.
		String state = executionResultGroup.getWorkflowState();
		if (state == null || state.equals("")) { //$NON-NLS-1$
			state = params.workflowState;
		}
		if(!((IWorkflowService)getService(IWorkflowService.class)).isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name(),state)){
			StateInfo stateInfo =((IWorkflowService)getService(IWorkflowService.class)).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name());
		state = stateInfo.getId();
		}
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name()); //$NON-NLS-1$
		
		// An explicit workflowAction wins; otherwise, for an existing group given a target
		// workflowState, the action leading to that state is looked up. New groups never derive an
		// action this way.
		String workflowAction = null;
		if(RestUtils.isParameterSet(params.workflowAction)){
			workflowAction =  params.workflowAction;
		} else if (!params.isNewItem && !(params.newExecutionResult) && RestUtils.isParameterSet(params.workflowState)) {
			workflowAction = findWorkflowAction(projectAreaHandle, executionResultGroup, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT);
		}
		
		// With no action yet, a pending approval tracking supplies both the action and the target
		// state, overwriting params.workflowState; the tracking is cleared here even when it was
		// empty.
		if (workflowAction == null) {
			ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
			if (info != null) {
				workflowAction = info.getWorkflowAction();
				params.workflowState = info.getTargetState();
			}
			ApprovalTrackingsInfo.unSet();
		}
		if(workflowAction != null){
			// The workflow action joins the actions advisors see, as a path under the test suite
			// result workflow, and is also passed as a save attribute.
			actions.add(IWorkflowService.WorkflowType.TESTSUITERESULT.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction",workflowAction); //$NON-NLS-1$
		}
		String artifactItemTypeName = executionResultGroup.getItemType().getName();
		String artifactPackageUri = executionResultGroup.getItemType().getNamespaceURI();
		// Null when approvalJson is not set, in which case no approval update runs and no
		// transaction wraps the save.
		final IApprovalRestService.ParamsPostBatchUpdate approvalParams = getApprovalParams(executionResultGroup.getItemId().getUuidValue(), params.approvalJson, params.approvalGeneralComment, artifactPackageUri, artifactItemTypeName);
		
		// The admin contributor saves without process advice; doPostExecutionResultGroup still
		// asserts the save permission itself.
		if (this.getAuthenticatedContributor().getItemId().equals(Contributor.ADMIN_UUID)) {
			if (approvalParams != null) {
				final IExecutionResultGroup _executionResultGroup = executionResultGroup;
				try {
					// Order inside the transaction: a new group is saved first so the approval
					// update can refer to a stored item, while an existing group gets the approval
					// update first and is saved afterwards. retResult still being null after the
					// approval call is what selects the later save, so doPostExecutionResultGroup
					// runs exactly once either way.
					executionResultGroup = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
						@Override
						public Object run() throws TeamRepositoryException {
							IExecutionResultGroup retResult = null;
							if (params.newExecutionResult) {
								retResult = doPostExecutionResultGroup(_executionResultGroup, params);
							}
							((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
							
							if (retResult == null) {
								retResult = doPostExecutionResultGroup(_executionResultGroup, params);
							}
							
							return retResult;
						}
					});
				} catch (TeamOperationCanceledException e) {
					// A canceled advised operation becomes a TeamRepositoryException carrying the
					// detailed message taken from its operation report.
					IOperationReport report = e.getReport();
					String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}
			} else {
				executionResultGroup = doPostExecutionResultGroup(executionResultGroup, params);
			}
		} else {
			try {
				// Non-admin path: the save runs as an advisable operation in the target area, so
				// configured advisors and participants apply to it.
				final IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(processArea);
				AdvisableOperation advisableOperation = new AdvisableOperation("com.ibm.rqm.execution.testsuitelog.save", saveParams, processArea) { //$NON-NLS-1$
							
					@Override
					public IOperationReport run(IBehaviorConfiguration configuration,
							IProgressMonitor monitor) throws TeamRepositoryException {
						
						// The saved group replaces the item in saveParams; the method reads it
						// back from there once advice completes.
						IExecutionResultGroup item = saveParams.getItem();
						IExecutionResultGroup newItem = doPostExecutionResultGroup(item, params);
						saveParams.setItem(newItem);
						
						return null;
					}

					// Returns the list as filled before the operation was created, including any
					// workflow action path.
					@Override
					public String[] getActions() throws TeamRepositoryException {
						return actions.toArray(new String[actions.size()]);
					}
					@Override
					public String[] getSecondaryActions(IProcessArea secondaryArea)
							throws TeamRepositoryException {
						
						// The same secondary actions are reported for whichever secondary area is
						// asked about; the list holds at most the one area being left.
						return secondaryActions.toArray(new String[secondaryActions.size()]);
					}
					
					@Override
					public IProcessArea [] getSecondaryProcessAreas() {
						return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);						
					}
				};
				
				// With approvals, advice and the approval batch update run in one transaction, in
				// the same create-first or approve-first order as the admin path.
				if (approvalParams != null) {
					runInTransaction(false, new ITransactionRunnable<Object>() {

						@Override
						public Object run() throws TeamRepositoryException {
							if (params.newExecutionResult) {
								
								serverProcess.adviseAndExecute(advisableOperation);
								
								((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
							} else {
								((IApprovalRestService)getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
								
								serverProcess.adviseAndExecute(advisableOperation);
							}
							
							return null;
						}
					});
				} else {
					// Without approvals the advised save runs on its own, outside any transaction
					// opened here.
					serverProcess.adviseAndExecute(advisableOperation);
				}
			} catch (TeamOperationCanceledException e) {
				IOperationReport report = e.getReport();
				String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
				throw new TeamRepositoryException(message, e);
			}
			
			// The saved group was stored into saveParams by the operation's run method.
			executionResultGroup = saveParams.getItem();
		}
		
		return executionResultGroup;
	}



    /**
     * Asserts the save permission in the params' process area, checks the lock of an existing
     * group, applies the changes through modifyERG, and then makes the group the current result of
     * the given test suite execution record.
     */
    private IExecutionResultGroup doPostExecutionResultGroup(IExecutionResultGroup erg, ParamsPostExecResultGroup params) throws TeamRepositoryException
    {
        IProcessAreaHandle pa = ProcessUtil.getProcessContextHandle(params);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IProjectAreaHandle ph = ProcessUtil.getProjectAreaHandle(getItemService(), params);
        ((IPermissionService) getService(IPermissionService.class)).
                assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.execution.testsuitelog.save",
                        params.newExecutionResult ? "create" : "edit");
        
        // The lock check is given the requested state and whether only the workflow state is being
        // changed; a new group has no lock to check.
        if (!params.newExecutionResult)
            assertArtifactLock(ph, erg, params.state, params.isWorkflowStateOnlyModified);

        boolean done = false;
        // On stale data, reload the ERG and apply the changes again. This is only retried
        // when no explicit stateId was given.
        do
        {
            try
            {
                erg = modifyERG(erg, params);
                done = true;
            }
            catch (StaleDataException sde)
            {
                // A caller that named a stateId expects that exact state, so a stale save is
                // rethrown instead of silently reapplied to newer data.
                if (params.stateId != null) 
                    throw sde;
                // Refetches the latest state and loops; there is no attempt limit, so the loop
                // ends only on success, on a stale error with a stateId, or on any other
                // exception.
                erg = (IExecutionResultGroup) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(erg, null);
            }
        }
        while (!done);
        
        // If a test suite execution record is given, make this ERG its current result.
        if (RestUtils.isParameterSet(params.testSuiteItemId))
        {
            // The record is fetched completely and saved only when its current result is missing
            // or points to another group, so repeated saves of the same group leave the record
            // untouched.
            ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle)ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.testSuiteItemId, null);
            ITestSuiteExecutionRecord tserWorkingCopy = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE).getWorkingCopy();

            if (tserWorkingCopy.getCurrentResult() == null || !tserWorkingCopy.getCurrentResult().getItemId().equals(erg.getItemId()))
            {
                tserWorkingCopy.setCurrentResult(erg);
                ((ITestSuiteExecutionRecordService) getService(ITestSuiteExecutionRecordService.class)).save(tserWorkingCopy);
            }
        }   
        
        return erg;
    }


	/**
	 * Moves a group to targetState as a triggered operation: returns null when the group is
	 * already in that state or when advice cancels the operation, and otherwise returns the saved
	 * group.
	 */
	@Override
	public IItem invokeTriggers(IItem executionItem, String action, String targetState) throws TeamRepositoryException
	{
		IExecutionResultGroup dbResult = (IExecutionResultGroup) getItem(
				executionItem.getItemId()).getWorkingCopy();
		String state = dbResult.getWorkflowState();
		if (state.equals(targetState)) 
		{
			return null;
		}

		// The state attribute holds the state before the change, together with the action leading
		// away from it, for advisors to check.
		SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>();
		saveParams.setItem(dbResult);
		saveParams.addAttribute("state", state);
		saveParams.addAttribute("workflowAction", action);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name());
		saveParams.setOperationTrigger(true);

		IProcessServerService processServerService = (IProcessServerService) getService(IProcessServerService.class);

        final IExecutionResultGroup result = dbResult;
        final IProcessArea processArea = 
            (IProcessArea) 
            ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
                    result.getProcessArea(), IRepositoryItemService.COMPLETE);
            
        IServerProcess serverProcess =
            processServerService.getServerProcess(processArea);

        /* Run the save through the process advice. */
		try 
		{
			serverProcess
						.adviseAndExecute(new AdvisableOperation(
								"com.ibm.rqm.execution.testsuitelog.save",
								saveParams,
                                processArea) 
						{
							public IOperationReport run(IBehaviorConfiguration behaviorConfig, IProgressMonitor monitor) throws TeamRepositoryException
							{
                                // Locking is decided from the old and new workflow states before
                                // the state changes; the saved group is then stored back into
                                // saveParams as the return value.
                                autoLockIfNecessary(processArea, 
                                        result, result.getWorkflowState(), targetState, ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());
                                result.setWorkflowState(targetState);
                                IExecutionResultGroup savedResult = getExecutionResultGroupService().save(result);
                                saveParams.setItem(savedResult);
								return null;
							}
						});
		} catch (TeamOperationCanceledException e1) 
		{
			/* Ignore it, not an issue. */
			return null;
		}
		

		return (IItem) saveParams.getItem();
	}

	/**
	 * Applies every set parameter to a working copy of the group and saves it once at the end; a
	 * StaleDataException from that save reaches doPostExecutionResultGroup's retry loop, which
	 * discards this working copy. Unset parameters leave the group's values as they are, except
	 * archived, which is taken from params.archive on every call.
	 */
	private IExecutionResultGroup modifyERG(final IExecutionResultGroup executionResultGroup,
			IExecutionResultGroupRestService.ParamsPostExecResultGroup params) throws TeamRepositoryException {
		final boolean isTraceEnabled = getLog().isTraceEnabled();
		if (isTraceEnabled) {
			getLog().trace("ENTRY:" + ExecutionResultGroupRestService.class + "modifyERG(" + executionResultGroup.getId() //$NON-NLS-1$ //$NON-NLS-2$
					+ ", " + params + ", " + params.projectArea + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		// All changes go to this working copy; the item passed in stays unchanged.
		IExecutionResultGroup tester = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();

		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processContextHandle,
				new String[] { "projectArea" }); //$NON-NLS-1$
		IProjectAreaHandle projectArea = processArea.getProjectArea();

		// The group's process area before any move; the move test and the review work item rename
		// both use it.
		IProcessArea ergProcessArea = (IProcessArea) rSvc.fetchItem(tester.getProcessArea(),
				new String[] { "projectArea" }); //$NON-NLS-1$

		// Move the Test Suite Result to the requested process area only when asked to and the
		// process area differs, either with an explicit team area or within the same project area.
		if (params.updateTeamArea
				&& ((RestUtils.isParameterSet(params.teamArea) && !RestUtils.sameUUID(tester.getProcessArea()
						.getItemId(), processArea.getItemId().getUuidValue()))
				|| (!RestUtils.sameUUID(tester.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()) && //
				ergProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)))) {
			tester.setProcessArea(processContextHandle);
		}

		// Remembered to create the archive history event after saving
		boolean wasUnarchived = !tester.isArchived();
		// Unlike other fields, which change only when their parameter is set, the archived flag is
		// overwritten from params.archive on every call.
		tester.setArchived(params.archive);

		ITestSuiteExecutionRecord tserWorkingCopy = null;
		// For a new group the creator defaults to the caller, the test suite execution record is
		// required, and the group is linked to it with the caller as originator.
		if (params.newExecutionResult) {
			//set the creator if the creator parameter is provided.
			//otherwise make the authenticated user the creator.
			if (RestUtils.isParameterSet(params.creatorId)) {
				tester.setCreator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.creatorId));
			}
			else {
				tester.setCreator(getAuthenticatedContributor());
			}
			// A new group cannot exist without its test suite execution record; this check fails
			// before anything is saved.
			if (RestUtils.isParameterSet(params.testSuiteItemId) == false) {
				throw new TeamRepositoryException(Messages
						.getClientString("TSERRS_SUITENOTPROVIDED"));
			}

			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(params.testSuiteItemId, null);
			tserWorkingCopy = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE)
					.getWorkingCopy();
			if (tserWorkingCopy == null) {
				throw new TeamRepositoryException(Messages
						.getClientString("Execution_TestSuiteExecutionRecordNotFound"));
			}
			tester.setExecutionRecord(tserWorkingCopy);
			tester.setOriginator(getAuthenticatedContributor());

		}

		// The workflow state on entry; autoLockIfNecessary compares it with the requested state
		// after setState below runs.
		String originalState = tester.getWorkflowState();

		if (RestUtils.isParameterSet(params.ownerId)) {
			tester.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		}
		else if (tester.getOwner() == null) {
			tester.setOwner(getAuthenticatedContributor());
		}
		// The element list is replaced wholesale rather than merged; JSON entries whose execution
		// record cannot be found are dropped by fromJSONStringToSuiteElements, so the new list may
		// be shorter than the JSON array.
		if (RestUtils.isParameterSet(params.suiteElementsJsonString)) {
			ITestExecutionSuiteElement[] elements = fromJSONStringToSuiteElements(params.suiteElementsJsonString,
					projectArea);
			tester.getElements().clear();
			tester.getElements().addAll(Arrays.asList(elements));
		}
		// Plan and phase are derived from the elements only while the group has no plan, and only
		// after the element list above is in place.
		if (tester.getVTestPlan() == null) {
			setPlanAndPhase(tester);
		}
		if (params.isSerialExecution != null) {
			tester.setSequentialExecution(params.isSerialExecution);
		}
		// Pass-variables and halt-on-failure are stored only when the group runs sequentially,
		// judged after isSerialExecution above is applied; otherwise these two parameters are
		// ignored.
		if (params.isPassVariables != null && tester.isSequentialExecution()) {
			tester.setPassVariables(params.isPassVariables);
		}
		if (params.isHaltOnFailure != null && tester.isSequentialExecution()) {
			tester.setHaltOnFailure(params.isHaltOnFailure);
		}
		if (params.startTime != null) {
			tester.setStartTime(params.startTime);
		}
		// The stored name is shortened to a small string, and renaming, including the review work
		// item, happens only when the shortened name differs from the current one.
		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = Util.trimToSmallString(params.name);
			if (!trimmed.equals(tester.getName())) {
				tester.setName(trimmed);
				// renaming also renames the review work item
				setReviewWorkitemName(ergProcessArea, tester, trimmed);
			}
		}
		if (RestUtils.isParameterSet(params.externalId)) {
			tester.setExternalId(params.externalId);
		}
		// An invalid stored workflow state is replaced before the requested state is applied, so
		// setState starts from a state the workflow knows.
		fixupInvalidState(tester, projectArea, IWorkflowService.WorkflowType.TESTSUITERESULT.name());

		if (params.workflowState != null) {
			setState(projectArea, tester, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT,
					params.isWebUI);
		}
		// Locking is decided from the state at entry and the requested workflow state, after the
		// state change above.
		autoLockIfNecessary(processArea, tester, originalState, params.workflowState,
				ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());

		// Weight precedence: an explicit weight, else, for a new group only, the weight of its
		// test suite execution record; existing groups keep their weight.
		if (params.weight != null) {
			tester.setWeight(params.weight);
		}
		else if (params.newExecutionResult) {
			ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE
					.createItemHandle(params.testSuiteItemId, null);

			ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH,
					IRepositoryItemService.COMPLETE);
			tester.setWeight(tser.getWeight());
		}

		// Returns whether any point count was supplied and stores the given points; the rollups
		// below receive the negation of this flag.
		boolean pointsProvided = ExecutionRestServiceUtil.validateAndSetPoints(tester, params.pointsPassed,
				params.pointsFailed, params.pointsAttempted, params.pointsBlocked, params.pointsInconclusive,
				params.pointsPermFailed, params.pointsDeferred);

		if (params.customAttributesJson != null) {
			processCustomAttributes(tester, params.customAttributesJson);
		}

		// Variables are parsed from JSON into varMap and then applied to the group; both calls
		// receive the negation of appendVariableMap.
		Map<String, IVariableValue> varMap = new HashMap<String, IVariableValue>();
		if (params.variableJson != null) {
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, varMap, params.variableJson);
			ExecutionRestServiceUtil.updateVariablesInResult(tester, !params.appendVariableMap, varMap,
					(IExecutionResultService) getService(IExecutionResultService.class), getItemService());
		}

		// Assign execution requests to steps, by index when given
		if (RestUtils.isParameterSet(params.addExecutionRequests)) {
			// Index mode, used only when the index and request arrays have equal length: request k
			// goes to the element whose own index is addRequestIndex[k]. Indexes {2, 0} with
			// requests {A, B} give element 2 request A and element 0 request B, replacing any
			// request they had; an unknown index aborts the whole update.
			if (params.addRequestIndex != null && params.addRequestIndex.length == params.addExecutionRequests.length) {
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int index = 0;
				for (int requestIndex : params.addRequestIndex) {
					IExecutionRequestHandle executionRequestHandle = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
							.createItemHandle(params.addExecutionRequests[index++], null);

					ITestExecutionSuiteElement element = helperFindElementForIndex(elements, requestIndex);
					if (element == null) {
						//the index not found
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for index " + requestIndex + " , to add Step's execution request");
					}
					element.setRequest(executionRequestHandle);
				}
			}
			else {
				// Positional mode: requests fill, in order, the elements that have none yet, and
				// the counter moves only on such elements. With e0 holding a request and e1, e2
				// empty, requests {A, B} give e1 A and e2 B; a null entry skips its element but
				// still uses up its slot.
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int i = 0;
				for (ITestExecutionSuiteElement element : elements) {
					IExecutionRequestHandle requesttHandle = null;
					if (element.getRequest() != null) {
						continue;
					}

					if (params.addExecutionRequests != null && i < params.addExecutionRequests.length) {
						if (params.addExecutionRequests[i] != null) {
							requesttHandle = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE.createItemHandle(
									params.addExecutionRequests[i], null);
							element.setRequest(requesttHandle);
						}
					}
					i++;
				}
			}
		}

		// Assign results to steps, by index, by request or by execution record
		if (RestUtils.isParameterSet(params.addResultItemIds)) {
			// Results are matched to elements in one of three ways: by element index when
			// addResultIndex has the same length, by numeric execution request id when
			// addRequestIds has the same length, or otherwise by each result's execution record.
			if (params.addResultIndex != null && params.addResultIndex.length == params.addResultItemIds.length) {
				//step by step, by index
				List<ITestExecutionSuiteElement> elements = tester.getElements();
				int index = 0;
				for (int resultIndex : params.addResultIndex) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(params.addResultItemIds[index++], null);

					// An element that already holds a result has it replaced; an unknown index
					// aborts the update with an error naming the group and the index.
					ITestExecutionSuiteElement element = helperFindElementForIndex(elements, resultIndex);
					if (element == null) {
						//the index not found
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for index " + resultIndex
								+ " , to add Step's result");
					}
					//replace result if already assigned
					element.setTaskResult(resultHandle);
				}
			}
			else if (params.addRequestIds != null && params.addRequestIds.length == params.addResultItemIds.length) {
				List<ITestExecutionSuiteElement> elements = tester.getElements();

				int index = 0;
				// Each entry of addRequestIds is a numeric execution request id;
				// helperFindElementForRequest fetches element requests until one has that id.
				for (int requestId : params.addRequestIds) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(params.addResultItemIds[index++], null);

					//Add to the element matching this execution request.
					ITestExecutionSuiteElement element = helperFindElementForRequest(elements, requestId);
					if (element == null) {
						throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
								+ " does not contains step for request " + requestId
								+ " , to add Step's result");
					}

					//replace an existing result of the element with the new result
					element.setTaskResult(resultHandle);
				}
			}
			else {
				//match each result to the steps by its execution record
				List<ITestExecutionSuiteElement> elements = tester.getElements();
				// Record matching: the first element of the result's execution record with no
				// result takes it, and an element already holding this very result ends the search
				// with no change. If every matching element holds another result, the last one
				// found is overwritten. Elements at index 1 and 3 of the same record, both holding
				// other results, leave rememberedIndex at 3, so element 3 gets the new result.
				for (UUID resultItemId : params.addResultItemIds) {
					IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
							.createItemHandle(resultItemId, null);
					IExecutionResult result = (IExecutionResult) rSvc.fetchItem(resultHandle, null);
					ITestcaseExecutionRecordHandle terHandle = (ITestcaseExecutionRecordHandle) result
							.getExecutionRecord();

					int rememberedIndex = -1;
					for (ITestExecutionSuiteElement element : elements) {
						IExecutionRecordHandle eRecord = element.getExecutionRecord();
						if (eRecord == null) {
							continue;
						}
						if (eRecord.getItemId().equals(terHandle.getItemId())) {
							IExecutionTaskResultHandle existingResultH = element.getTaskResult();
							if (existingResultH == null) {
								element.setTaskResult(resultHandle);
								rememberedIndex = -1;
								break;
							}
							else if (existingResultH.sameItemId(resultHandle)) {
								rememberedIndex = -1;
								break;
							}
							else {
								//remember the index for which already a result exist
								rememberedIndex = element.getIndex();
							}
						}
					}

					//no free matching step: override the result of the last matching step
					if (rememberedIndex != -1) {
						// elements.get uses the element's own index as its list position, so this
						// relies on element indexes matching their positions.
						elements.get(rememberedIndex).setTaskResult(resultHandle);
					}
				}
			}
		}

		// Assign reservations to steps by index
		if (params.addReservationIndex != null && params.addReservationIndex.length > 0) {
			List<ITestExecutionSuiteElement> elements = tester.getElements();

			int index = 0;
			for (int reservationIndex : params.addReservationIndex) {
				ReservationHandle reservationH = (ReservationHandle) ModeledItemTypes.RESERVATION_ITEM_TYPE
						.createItemHandle(params.addReservations[index++], null);

				ITestExecutionSuiteElement element = helperFindElementForIndex(elements, reservationIndex);
				if (element == null) {
					//the index not found
					throw new TeamRepositoryException("Test Suite Result " + tester.getName() //$NON-NLS-1$
							+ " does not contains step for index " + reservationIndex
							+ " , to add Step's reservation");
				}
				element.setReservation(reservationH);
			}
		}

		IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);
		// An end time of 0 means the suite has not finished: the rollup recomputes state, points
		// and end time from the elements, and only if it then reports an end time is the requested
		// endTime applied and the element requests scrapped. A group that already ended takes a
		// given endTime directly and is rolled up again only with updateSuitePointAndVerdict.
		if (tester.getEndTime() == 0) {
			ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, resultStateSvc, tester,
					!pointsProvided);

			//Set the end time
			if (tester.getEndTime() != 0) {
				if (params.endTime != null) {
					tester.setEndTime(params.endTime);
				}

				prepareRequestsforScrap(tester);
			}
		}
		else {
			if (params.endTime != null) {
				tester.setEndTime(params.endTime);
			}
			//recalculate the suite result points and verdict only when requested
			if (params.updateSuitePointAndVerdict) {
				ExecutionRestServiceUtil.rollupStatePointsAndEndTimeForSuiteResult(rSvc, resultStateSvc, tester,
						!pointsProvided);
			}
		}

		// A requested state is set after the rollups, so it overrides any rolled-up state; every
		// state other than in progress also clears the pausing flag.
		if (RestUtils.isParameterSet(params.state)) {
			tester.setState(params.state);
			if (!params.state.equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId())) {
				tester.setPausing(false);
			}
		}

		// Removal runs before addition, so an id present in both lists ends up attached to the
		// group.
		if (RestUtils.isParameterSet(params.removeChannelItemIds)) {
			removeChannels(tester, params.removeChannelItemIds);
		}

		if (RestUtils.isParameterSet(params.addChannelItemIds)) {
			addChannels(tester, params.addChannelItemIds);
		}

		// Update ESignature if present
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (eSignRecordinfo != null) {
			tester.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(),
					eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason()));
		}

		ApprovalESignatureRecordsInfo.unSet();
		// clear the approval trackings info
		ApprovalTrackingsInfo.unSet();

		IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		ILinkService linkService = (ILinkService) getService(ILinkService.class);
		IAuditEventService auditService = (IAuditEventService) getService(IAuditEventService.class);
		IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class);
		// A build record id links the group to that build and, with updateBuildInfoInER, pushes
		// the same build to the group's test case results; removeBuildLink clears the link, and
		// with updateBuildInfoInER the results' links too. With neither, the build link stays as
		// it is.
		if (RestUtils.isParameterSet(params.buildRecordItemId)) {
			IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(
					params.buildRecordItemId, null);
			ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, rSvc, buildRecordH, tester,
					auditService, internalOslcSvc, linkService, buildDefSvc, true);

			// Update the build record of the ERG's execution results
			if (params.updateBuildInfoInER) {
				updateBuildRecordInER(tester, buildRecordH);
			}
		}
		else if (params.removeBuildLink) {

			ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, rSvc, null, tester,
					auditService, internalOslcSvc, linkService, buildDefSvc, true);

			if (params.updateBuildInfoInER) {
				updateBuildRecordInER(tester, null);
			}
		}

		// Given categories replace the group's categories; without them, only a new group receives
		// the project's default categories.
		if (RestUtils.isParameterSet(params.categories)) {
			IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(tester,
					IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP, projectArea, params.categories,
					params.sortableCategories);

		}
		else {
			if (params.newExecutionResult) {
				IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
				columnMapper.setDefaultCategories(tester, IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP,
						projectArea);
			}
		}

		if (params.testCellItemId != null) {
			// Updated by providing the Test cell.
			ResourceCollectionHandle testcellH = (ResourceCollectionHandle) ModeledItemTypes.COLLECTION_ITEM_TYPE
					.createItemHandle(params.testCellItemId, null);
			tester.setTestCell(testcellH);
		}

		IExecutionResultGroupService ergSvc = (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
		// The single save of the group in this method; a stale state here is thrown on to the
		// caller's retry loop.
		tester = ergSvc.save(tester);

		if (getLog().isTraceEnabled()) {
			getLog().trace("EXIT:" + ExecutionResultGroupRestService.class + "modifyERG()"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// The archive history event is written only for a change from unarchived to archived, and
		// only after the save succeeded; unarchiving writes no event here.
		if (wasUnarchived && tester.isArchived()) {
			IAuditEventService historyService = (IAuditEventService) getService(IAuditEventService.class);
			historyService.createItemArchivedEvent(tester, tester.getId() + " (" + tester.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return tester;
	}
    
    /**
     * Finds the element whose own index equals index. The element at list position index is tried
     * first and accepted only when its index matches; otherwise, including a position past the
     * end, the whole list is scanned. With elements holding indexes 0, 2 and 5, asking for 2
     * misses at position 2 (index 5) and the scan returns the second element; asking for 4 returns
     * null.
     */
    private ITestExecutionSuiteElement helperFindElementForIndex(List<ITestExecutionSuiteElement> elements, int index) {
        ITestExecutionSuiteElement element = null;
        try {
            element = elements.get(index);
        } catch (IndexOutOfBoundsException e) {
            // fall back to searching the list below
        }
        
        if (element != null && element.getIndex() == index) {
            return element;
        }
        for (ITestExecutionSuiteElement lookElement : elements) {
            if (lookElement.getIndex() == index) {
                return lookElement;
            }
        }
        return null;
    }

    /**
     * Cancels the first unfinished request of a group: elements with no request, with progress 100
     * or already cancelled are skipped, and at most one request is cancelled per call. The caller
     * needs the execute permission on the test suite execution record's process area. The returned
     * DTO is built with default options from the group as loaded before the cancel.
     */
    public ExecutionResultGroupDTO postCancelExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
        IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.stateId = params.stateId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        // Lookup precedence and the stale check match an edit: itemId, id or externalId, then the
        // stateId comparison below.
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if(ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        IExecutionResultGroup executionResultGroup = ergs[0];
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		//permissions check
        permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
        
		List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
		
		IExecutionRequest request = null;
		int progress = 0;
   	 
		for (ITestExecutionSuiteElement element : elements) {
			IExecutionRequestHandle reqH = element.getRequest();

			if (reqH == null) {//user have not started running testsuitetestcase, so there is no request for this yet
				continue;
			}
			
			request = (IExecutionRequest) rSvc
					.fetchItem(reqH, null).getWorkingCopy();
			progress = request.getProgress();
			if (progress == 100) {  
				continue;
			}
			// The request state is compared ignoring case, and a request with no state counts as
			// not cancelled.
			boolean isCancelledRequest = (request.getState()==null?false:request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")); //$NON-NLS-1$
			if (isCancelledRequest) {
				continue;
			}
			// found first uncompleted element. go cancel its request
			ITestcaseExecutionRecordRestService.ParametersCancelExecution cancelParam = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
			// The cancel is addressed by the request's numeric id within the caller's project and
			// team area.
			cancelParam.requestId = request.getId();
			cancelParam.projectArea = params.projectArea;
			cancelParam.teamArea = params.teamArea;
			
			// post cancel request
			errSvc.postCancelExecution(cancelParam);
			break; // found first uncompleted element and canceled it. so exit the loop
		}
		
        ToDTOParams dtoParam = new ToDTOParams();
        return executionResultGroupToDTO(executionResultGroup, dtoParam);
    }
    
    /**
     * Pauses a running group inside a transaction that first writes an audit event. For each
     * element with an unfinished request, a manual script with a result is paused through the
     * result service, a remote script already taken by an adapter is left running and marks the
     * group as pausing, and every other request is set to paused. With no such taken request the
     * group's state becomes paused; otherwise the state stays and only the pausing flag is set.
     */
    public ExecutionResultGroupDTO postPauseExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
    	IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
        final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        final IExecutionScriptService scriptSvc = (IExecutionScriptService)getService(IExecutionScriptService.class);
        final IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.stateId = params.stateId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if(ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        final IExecutionResultGroup executionResultGroup = ergs[0];
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		//permissions check
        permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
        
        IExecutionResultGroup erg = null;
        int exceptionCount = 0;
        boolean isStaleDataException = false;
        // Retries the whole transaction on stale data, audit event included, for at most 10
        // attempts: the tenth stale failure raises exceptionCount to 10 and is rethrown.
        do {
            isStaleDataException = false;
            try {
            	erg = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
            		public Object run() throws TeamRepositoryException {
	            					
            			IAuditEventService auditEventService = (IAuditEventService) getService(IAuditEventService.class);
		     			auditEventService.createEvent(executionResultGroup, Messages.getClientString("TestSuitePauseInitiated")); //$NON-NLS-1$
	            				
            			boolean pausing = false;
	            				
            			List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
	            				
            			IExecutionRequest request = null;
            			int progress = 0;
	            				
	            		for (ITestExecutionSuiteElement element : elements) {
	            			IExecutionRequestHandle reqH = element.getRequest();
	            			IExecutionResult er = null;
	            			// Elements without a request have not started and are left untouched.
	            			if(reqH != null){
	            				request = (IExecutionRequest) rSvc
	            						.fetchItem(reqH, null).getWorkingCopy();
	            				progress = request.getProgress();
	            				if (progress == 100) {
	            					continue;
	            				}
	            				
	            				IExecutionResultHandle resultH = request.getTerResult();
	    						if(resultH != null){
	    							er = (IExecutionResult) rSvc.fetchItem(resultH, null);
	    						}
	    						
	    						// Without a script, with a manual script lacking a result, or with
	    						// a remote script not yet taken, control falls through and the
	    						// request itself is set to paused below.
	    						IVersionedExecutionScriptHandle scripthandle = element.getVScript();
	    						if(scripthandle != null){
		    						IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
		    						IExecutionScript script = scriptSvc.getExecutionScript(test);
		    						if(script != null){
		    							if(script instanceof IManualExecutionScript){
		    								if(er != null){
			    								IExecutionResultRestService.ParamsPostStepExecution params = new IExecutionResultRestService.ParamsPostStepExecution();
			    								params.executionResult = er.getItemId().getUuidValue();
		            							params.ewiItemId = (element.getExecutionRecord().getItemId()).getUuidValue();
		            							errSvc.postPauseExecution(params);
		            							continue;
		    								}
		    							} else if (script instanceof IRemoteExecutionScript) {
		    								// A request taken by an adapter is not paused here;
		    								// pausing records that the group is waiting on it.
		    								if(request.isTaken()){
		    									pausing = true;
		    									continue;
		    								}
		    							}
		    						}
	    						}
	            				request.setState("com.ibm.rqm.executionframework.common.requeststate.paused"); //$NON-NLS-1$
	            				TransactionUtils.saveItem(rSvc, request);
	            			}
	            		}
	            				
	            		IExecutionResultGroup retResult = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
	            				
	            		// pausing decides the outcome: the paused state when no remote request was
	            		// running, otherwise only the pausing flag while the state stays as it
	            		// was.
	            		if (!pausing) {
	            			retResult.setState(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId());
	            		} else {
	            			retResult.setPausing(pausing);
	            		}
	            		return TransactionUtils.saveItem(rSvc, retResult);
            		}});
	        } catch (StaleDataException e) {
	            isStaleDataException = true;
	            if (++exceptionCount >= 10) {
	                throw e;
	            }
	        } catch (TeamOperationCanceledException e) {
	        	IOperationReport report = e.getReport();
	        	String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
	        	TeamRepositoryException re = new TeamRepositoryException(message, e);
	        	throw re;
	        }        
        } while (isStaleDataException);
       
        ToDTOParams dtoParam = new ToDTOParams();
        return executionResultGroupToDTO(erg, dtoParam);
    }
    
	/**
	 * Resumes a paused group in a transaction retried at most 10 times on stale data. Elements
	 * with unfinished requests are handled as in pause: manual scripts with a result resume
	 * through the result service and remote requests already taken are skipped; other paused
	 * requests go back to not taken or wait for a reservation. The group then becomes in progress
	 * with pausing cleared, whatever its requests did.
	 */
	public ExecutionResultGroupDTO postResumeExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
		final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		final IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
		final IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        // stateId is not passed to this lookup; it is compared with the current state just below
        // instead.
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if (ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        final IExecutionResultGroup executionResultGroup = ergs[0];
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		// permissions check
		permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
		// The project area of the record's process area is needed for the queue-any-machine option
		// read inside the transaction.
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(tser.getProcessArea(), new String[] { "projectArea" }); //$NON-NLS-1$
        final IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();

		final IOptionRestService optSvc = (IOptionRestService) getService(IOptionRestService.class);
		final IReservationRestService reserSvc = (IReservationRestService) getService(IReservationRestService.class);
		IExecutionResultGroup erg = null;
	    int exceptionCount = 0;
	    boolean isStaleDataException = false;
	    do {
	        isStaleDataException = false;
	        try {
	        	erg = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
					public Object run() throws TeamRepositoryException {
	
	        			IExecutionResultGroup retResult = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
	
	        			List<ITestExecutionSuiteElement> elements = retResult.getElements();
	           			IExecutionRequest request = null;
	        			int progress = 0;
	        			boolean isAllowTestQueueAnyMachine = PlanningRestUtil.isAllowTestQueueAnyMachine(optSvc, projectAreaHandle.getItemId());  
	   	            	
	        			for (ITestExecutionSuiteElement element : elements) {
	
	        				IExecutionTaskResult er = null;
	        				IExecutionRequestHandle reqH = element.getRequest();
							if (reqH != null) {
	        					// The request is fetched read-only and turned into a working copy
	        					// only when it is about to change.
	        					request = (IExecutionRequest) rSvc.fetchItem(reqH, null);
	        					progress = request.getProgress();
	
	        					if (progress == 100) {
	        						continue;
	        					}
	
	        					IExecutionResultHandle resultH = request.getTerResult();
	        					if (resultH != null) {
	        						er = (IExecutionResult) rSvc.fetchItem(resultH, null);
	        					}

	        					IVersionedExecutionScriptHandle scripthandle = element.getVScript();
	        					IExecutionScript script = null;
								if (scripthandle != null) {
	        						IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
	        						script = scriptSvc.getExecutionScript(test);
	        						if (script != null) {
	        							if (script instanceof IManualExecutionScript) {
	        								if (er != null) {
	        									IExecutionResultRestService.ParamsPostStepExecution params = new IExecutionResultRestService.ParamsPostStepExecution();
	        									params.executionResult = er.getItemId().getUuidValue();
	        									params.ewiItemId = (element.getExecutionRecord().getItemId()).getUuidValue();
	        									errSvc.postResumeExecution(params);
	        									continue;
	        								}
	        							} else if (script instanceof IRemoteExecutionScript) {
	        								if (request.isTaken()) {
	        									continue;
	        								}
	        							}
	        						}
	        					}
	        					boolean setRequestState = false;

	        					// Only requests in the paused state change; other unfinished
	        					// requests are left as they are.
	        					if (request.getState().equals("com.ibm.rqm.executionframework.common.requeststate.paused")) { //$NON-NLS-1$
	   	        					request = (IExecutionRequest) request.getWorkingCopy();
	   	        					boolean doReserveByArtifactCheck = ExecutionRestServiceUtil.isReservedByArtifactEnabled(request, optSvc);
	   	        					UUID reservedByArtifact = ExecutionRestServiceUtil.getReservedByArtifactId(request, rSvc);
	   	        					// A remote-script request, when the project allows queueing on
	   	        					// any machine and an adapter was selected, is held as awaiting
	   	        					// reservation if the reservation helper finds no reservation
	   	        					// of that adapter's machine by the request owner, with the
	   	        					// reserved-by-artifact option taken into account.
	   	        					if (script != null && (script instanceof IRemoteExecutionScript) && isAllowTestQueueAnyMachine) {
		   	        					IToolAdapterHandle adapterH = request.getSelectedAdapter();
		   	        					// get the selected adapter
		   	        					if (adapterH != null) {
		   	        						IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
		   	        						// get the machine ID
		   	        						UUID machine = adapter.getMachine().getItemId();
		   	        						ReservationSummaryDTO reservation = ExecutionRestServiceUtil.getMachineReservedByUSer(reserSvc, machine, 30, request.getOwner().getItemId(), doReserveByArtifactCheck, reservedByArtifact);
				   	        				// don't send to the scheduler
		   	        						if (reservation == null) {
		   	        							request.setState("com.ibm.rqm.executionframework.common.requeststate.awaitingreservation"); //$NON-NLS-1$
		   	        							setRequestState = true;
		   	        						}
		   	        					}
	   	        					}
	   	        					// send to scheduler
	   	        					if (!setRequestState) {
	   	        						request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
	   	        					}// else set to awaiting from above code
	   	        					TransactionUtils.saveItem(rSvc, request);
	        					}
	        				}
	        			}
	   
	        			// The group is marked in progress and no longer pausing even when some
	        			// remote requests were skipped above.
	        			retResult.setState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
	        			retResult.setPausing(false);
	            
	        			return TransactionUtils.saveItem(rSvc, retResult); 
	        		}});
	        } catch (StaleDataException e) {
	            isStaleDataException = true;
	            if (++exceptionCount >= 10) {
	                throw e;
	            }
	        } catch (TeamOperationCanceledException e) {
	        	IOperationReport report = e.getReport();
	        	String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
	        	TeamRepositoryException re = new TeamRepositoryException(message, e);
	        	throw re;
	        }        
	    } while (isStaleDataException);
		
	    ToDTOParams dtoParam = new ToDTOParams();
	    return executionResultGroupToDTO(erg, dtoParam);
		}

	/**
	 * Returns the first element whose execution request has the numeric id requestId, fetching one
	 * request per element until a match; null when none matches.
	 */
	private ITestExecutionSuiteElement helperFindElementForRequest(List<ITestExecutionSuiteElement> elements, int requestId) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getItemService();
		for (ITestExecutionSuiteElement element : elements) {
			IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(element.getRequest(), null);
			if (request.getId() == requestId) {
				return element;
			}
		}
		return null;
	}

  /**
   * Propagates a build record to the group's test case results: only task results that are
   * execution result handles are collected, and all of them go in one bulk change. A null build
   * record handle asks for the build link to be removed instead, and with no such results nothing
   * is posted. The team area is passed only when the group's process area is a team area; the
   * project area always is.
   */
  private void updateBuildRecordInER(IExecutionResultGroup erg, IBuildRecordHandle buildRecordHandle) throws TeamRepositoryException {
		List<ITestExecutionSuiteElement> elements = erg.getElements();
		IExecutionResultRestService execResultRestSvc = getService(IExecutionResultRestService.class);
		
		ArrayList<UUID> resultItemIds = new ArrayList<UUID>();
		
		for (ITestExecutionSuiteElement suiteElement : elements) {
			IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
			if (taskResultHandle != null && taskResultHandle instanceof IExecutionResultHandle) {
				resultItemIds.add(taskResultHandle.getItemId());
			}
		}
		
		if (resultItemIds.size() > 0) {
			IExecutionResultRestService.ParamsPostBulkChangeExecResult params = new IExecutionResultRestService.ParamsPostBulkChangeExecResult();
			params.resultIds = resultItemIds.toArray(new UUID[resultItemIds.size()]);
			if (buildRecordHandle != null) {
				params.buildRecordItemId = buildRecordHandle.getItemId();
			} else {
				params.removeBuildLink = true;
			}
			
			IRepositoryItemService rSvc = getItemService();
			IProcessArea processArea = (IProcessArea) rSvc.fetchItem(erg.getProcessArea(), new String[]{"projectArea"}); //$NON-NLS-1$
			if (ProcessUtil.isTeamArea(rSvc, processArea.getItemId())) {
				params.teamArea = processArea.getItemId().getUuidValue();
			}
			params.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			execResultRestSvc.postBulkChangeExecutionResultSummaryDTO(params);
		}
	}

/**
 * Posts a scrap update for each element request that still exists, one call per request,
 * identifying the area by the group's process area id.
 */
private void prepareRequestsforScrap(IExecutionResultGroup erg) throws TeamRepositoryException {
	List<ITestExecutionSuiteElement> elements = erg.getElements();
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	IAdapterRequestRestService execRequestRestSvc = getService(IAdapterRequestRestService.class);
	for (ITestExecutionSuiteElement suiteElement : elements) {
		IExecutionRequestHandle requestH = suiteElement.getRequest();
		if (requestH != null && rSvc.itemExists(requestH)) {
			IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
			requestParam.itemId = requestH.getItemId();
			requestParam.projectAreaItemId =  erg.getProcessArea().getItemId().getUuidValue();
			requestParam.scrap = true;
			execRequestRestSvc.postCreateRequest(requestParam);
		}
	}
}

/**
 * Converts every group to a summary DTO in order, without dropping archived ones; null params mean
 * default options.
 */
public ExecutionResultGroupSummaryDTO[] toSummaryDTO(IExecutionResultGroup[] resultGroups, IExecutionResultGroupRestService.ToDTOParams params) throws TeamRepositoryException {
	if (params == null) {
		params = new IExecutionResultGroupRestService.ToDTOParams();
	}

	List<ExecutionResultGroupSummaryDTO> dtos = new ArrayList<ExecutionResultGroupSummaryDTO>();
	for (IExecutionResultGroup group : resultGroups) {
		dtos.add(executionResultGroupToSummaryDTO(group, params));
	}
	
	return dtos.toArray(new ExecutionResultGroupSummaryDTO[dtos.size()]);
}

/**
 * Builds the lighter summary DTO. Identity and flags are always set; a purged group stops right
 * after them, and the modifier is resolved only for archived or purged groups. The rest covers
 * state, owner, creator, plan, phase, points, test cell, build and categories, with test case
 * counts, channels and defects only when the matching params flags are set.
 */
private ExecutionResultGroupSummaryDTO executionResultGroupToSummaryDTO(
		IExecutionResultGroup group, ToDTOParams params) throws TeamRepositoryException {
	ExecutionResultGroupSummaryDTO dto = RestFactory.eINSTANCE.createExecutionResultGroupSummaryDTO();
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class); 
	dto.setId(group.getId());
	dto.setItemId(group.getItemId().getUuidValue());
	dto.setName(group.getName());
	dto.setArchived(group.isArchived());
	dto.setPurged(group.isPurged());
	dto.setLocked(group.isLocked());
	// A group with no modified date reports the current time instead, so the field is never empty.
	if (group.modified() != null) {
		dto.setModified(Long.toString(group.modified().getTime()));
	} 
	else {
		dto.setModified(Long.toString(System.currentTimeMillis()));
	}

	IContributorHandle modifiedBy = group.getModifiedBy();
	if (modifiedBy != null && (group.isArchived() || group.isPurged())) {
		IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
		dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
	}
	
	if(group.isPurged()){
		return dto;
	}

	dto.setExternalId(group.getExternalId());
	dto.setStateId(CommonUtils.resolveStateIdValue(group, rSvc));
	dto.setEndTime(group.getEndTime());
	dto.setWorkflowState(group.getWorkflowState());
	dto.setWeight(group.getWeight());
	// getTeamAreaData gives the team area value at position 0 and its name at position 1, or null,
	// in which case both fields stay unset.
	String[] teamAreaData = getTeamAreaData(group.getProcessArea());
	if (teamAreaData != null) {
		dto.setTeamArea(teamAreaData[0]);
		dto.setTeamAreaName(teamAreaData[1]);
	}
	dto.setClonedForSnapshot(group.isClonedForSnapshot());
	
	if (group.isSetHistoricalTestPlan()) {
		dto.setTestPlanAtExecutionWorkflowState(group.getHistoricalTestPlanWorkflowStateId());
	}
	if (group.isSetHistoricalTestSuite()) {
		dto.setTestSuiteAtExecutionWorkflowState(group.getHistoricalTestSuiteWorkflowStateId());
	}

	// isCurrent compares this group with the record's current result; a group without a record is
	// reported as NotCurrent.
	ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle) group.getExecutionRecord();
	boolean isCurrent = false;
	if (tserHandle != null) {
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
		IExecutionResultGroupHandle currentResult = tser.getCurrentResult();
		if (currentResult != null && currentResult.getItemId().equals(group.getItemId())) {
			isCurrent = true;
		}

		IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
		if (vSuiteHandle != null) {
			IVersionedTestSuite versionedSuite = (IVersionedTestSuite) 
						rSvc.fetchItem(vSuiteHandle, null);

			ITestSuiteRestService suiteSvc = getService(ITestSuiteRestService.class);
			ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite , null);

			// A snapshot suite's name gets the snapshot name in parentheses, so suite Smoke in
			// snapshot R1 reads Smoke (R1), and the snapshot revision is set as well.
			if (versionedSuite.isSnapshot()) {
				dto.setTestSuiteName(new StringBuilder(String.valueOf(testSuite.getName()))
					.append(" (").append(versionedSuite.getName()).append(")").toString());	

				dto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
			}
			else {
				dto.setTestSuiteName(testSuite.getName());
			}
				
			dto.setTestSuiteId(testSuite.getId());
			dto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
		}
	}
	dto.setIsCurrent(isCurrent ? "Current" : "NotCurrent"); //$NON-NLS-1$ //$NON-NLS-2$
	
	IContributorHandle ownerhandle = group.getOwner();
	if (ownerhandle != null) {
		IContributor owner = (IContributor) rSvc.fetchItem(ownerhandle, new String[] {IContributor.NAME_PROPERTY, IContributor.USERID_PROPERTY});
		dto.setOwnerUserId(owner.getUserId());
		dto.setOwnerName(owner.getName());
	}

	if (group.getOriginator() != null) {
		IContributor createdBy = (IContributor) getItemService().fetchItem(group.getOriginator(), null);
		dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
	}

	IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(group.getProcessArea(), new String[] {"projectArea"}); //$NON-NLS-1$
	// The state is resolved within the project area of the group's process area; pausing is
	// reported only for an in-progress state with the pausing flag set, and an unknown state
	// leaves all three fields unset.
	if (group.getState() != null) {
		IExecutionResultState state = ((IExecutionResultStateService)getService(IExecutionResultStateService.class))
			.findStateById(group.getState(), processArea.getProjectArea());
	
		if (state != null)	{
			dto.setState(state.getId());
			dto.setStateName(ExecutionResultUtil.getResultStateDisplayName(state));
			
			if (state.getId().equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId()) && group.isPausing()) {
				dto.setPausing(true);
			}
		}
	}

	IVersionedTestPlan vTestPlan = null;
	if (group.getVTestPlan() != null) {
		vTestPlan =  (IVersionedTestPlan) rSvc.fetchItem(group.getVTestPlan(), null);
		ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), new String[]{ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });
		dto.setTestPlanName(testPlan.getName());
		dto.setTestPlanId(String.valueOf(testPlan.getId()));
	}
	
	ITestPhaseHandle testPhaseHandle = group.getPhase();
	// The phase is skipped when its item no longer exists; the plan fetched above, possibly null,
	// is used to resolve the phase name.
	if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
		ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, IRepositoryItemService.COMPLETE);
    
		ISnapshotMapService snapshotMapSvc = getService(ISnapshotMapService.class);
    dto.setPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc, vTestPlan, testPhase));
	}
	
	dto.setPointsAttempted(group.getPointsAttempted());
	dto.setPointsBlocked(group.getPointsBlocked());
	dto.setPointsFailed(group.getPointsFailed());
	dto.setPointsInconclusive(group.getPointsInconclusive());
	dto.setPointsPassed(group.getPointsPassed());
	dto.setPointsPermFailed(group.getPointsPermFailed());
	dto.setPointsDeferred(group.getPointsDeferred());
	
	ResourceCollectionHandle testcellH = group.getTestCell();
	if (testcellH != null) {
		dto.setTestcellItemId(testcellH.getItemId());		
		ResourceCollection testcellName = (ResourceCollection) rSvc.fetchItem(testcellH, new String[]{LmPackage.eINSTANCE.getResourceCollection_Name().getName()});		
		dto.setTestcellName(testcellName.getName());		
	}

	if (params.includeTestCaseCounts) {	
		dto.setCountsTestCase(computeTestCaseResultCounts(group));
	}
	
	if (params.resolveChannel) {
		List<ChannelDTO> channels = getChannelDtos(group);
		if (channels != null) {
			dto.getChannels().addAll(channels);
		}
	}

	// Defects come only from elements holding test case results, through the result-to-defect link
	// type. A resolveDefectsLimit of -1 means no limit; above a limit only the count is set, so
	// limit 20 with 25 links gives defectCount 25 and no defect entries. Otherwise each resolvable
	// link becomes a work item DTO, and unresolvable ones are logged at debug and left out of the
	// count.
	if (params.resolveDefects) {
		ArrayList<IExecutionTaskResultHandle> elementResults = new ArrayList<IExecutionTaskResultHandle>();
		for (ITestExecutionSuiteElement suiteElement : group.getElements()) {
			IExecutionTaskResultHandle taskResultHandle = suiteElement.getTaskResult();
			if (taskResultHandle != null && taskResultHandle instanceof IExecutionResultHandle) {
				elementResults.add(taskResultHandle);
			}
		}
		if (elementResults.size() > 0) {
			ILinkService linkService = getService(ILinkService.class);		
			ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);	
			List<IReference> wiRefs = ExecutionRestServiceUtil.getLinkedDefects(true,  new String[] {"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"}, //$NON-NLS-1$
									elementResults.toArray(new IExecutionTaskResultHandle[elementResults.size()]),linkService, linkServiceLibrary);
			//exceeds threshold. We can't resolve so just return the count
			if (params.resolveDefectsLimit != -1 && params.resolveDefectsLimit < (wiRefs.size())) {
				dto.setDefectCount(wiRefs.size());
			}
			else {
				for (IReference wiRef : wiRefs) {
					if (wiRef.getLink() != null) {
						TestArtifactWorkItemDTO workItemDTO = createTestArtifactWorkItemDTO(wiRef.getLink());
						if (workItemDTO != null) {
							dto.getDefects().add(workItemDTO);
						} else {
							getLog().debug(new StringBuilder("Result to defect link could not be resolved.  link: ") //$NON-NLS-1$
											.append(wiRef.getLink()).toString());
						}
					}
				}
				dto.setDefectCount(dto.getDefects().size());
			}
		}
		else {
			dto.setDefectCount(0);
		}
	}

	dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(group));
	
	IIntegrationService integSvc = getService(IIntegrationService.class); 
	ILinkService ls = getService(ILinkService.class);
	IInternalOslcService internalOslcSvc = getService(IInternalOslcService.class);
	
	// The build record is found through the group's links; only its id and name are fetched.
	IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), group, group, 
			ls, integSvc, internalOslcSvc, rSvc);
	
	if (brH != null) {
		IBuildRecord buildRecord = (IBuildRecord) getService(IRepositoryItemService.class).fetchItem(brH, 
				new String[]{BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(), 
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
		
		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}
	
	// Categories are converted with the group's own process area as context.
	ICategoryHandle[] categoryHandles = group.getCollections().toArray(new ICategoryHandle[group.getCollections().size()]);
	CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class), getExecutionResultGroupService(), group, group.getProcessArea());
	dto.getCategories().addAll(Arrays.asList(categoryDTOs));  		
	
	return dto;
}

// Returns the group's channels as DTOs, or null if it has none
private List<ChannelDTO> getChannelDtos(IExecutionResultGroup erg) throws TeamRepositoryException {
	List<ChannelHandle> channelHandleList = erg.getChannels();
	
	// A missing and an empty channel list both give null, which callers treat as nothing to add.
	if (channelHandleList == null || channelHandleList.size() == 0) {
		return null;
	}
		
	ISavedChannelRestService cSvc = getService(ISavedChannelRestService.class);	
	UUID[] channelIds = new UUID[channelHandleList.size()]; 
	int i = 0;
	for (ChannelHandle channelH : channelHandleList) {
		channelIds[i++] = channelH.getItemId();
	}
	// All channel DTOs are fetched in one call from their item ids.
	ChannelDTO[] channelDtos = cSvc.getChannels(channelIds, false);
	return Arrays.asList(channelDtos);
}

/**
 * Keeps non-null groups that are snapshot clones, or any group when includeArchived is set, or
 * unarchived ones; an archived group that is not a clone is dropped unless includeArchived is
 * true.
 */
public ExecutionResultGroupDTO[] toDTO(IExecutionResultGroup[] executionResultGroups, IExecutionResultGroupRestService.ToDTOParams params) throws TeamRepositoryException {
	List<ExecutionResultGroupDTO> executionResultGroupDTOs = new ArrayList<ExecutionResultGroupDTO>();
	for (IExecutionResultGroup erg : executionResultGroups) {
		if (erg != null && (erg.isClonedForSnapshot() || params.includeArchived || !erg.isArchived())) {
			executionResultGroupDTOs.add(executionResultGroupToDTO(erg, params));
		}
	}
	return executionResultGroupDTOs.toArray(new ExecutionResultGroupDTO[executionResultGroupDTOs.size()]);
}

	/**
	 * Builds the full DTO. Identity, state, people, build, plan, phase, categories, points and
	 * test suite execution record fields are always filled; elements or their totals, custom
	 * attributes, e-signatures, test case counts, channels, test suite details and variables
	 * depend on params flags. Each part fetches its own items, so the cost grows with the flags
	 * set and the number of elements.
	 */
	private ExecutionResultGroupDTO executionResultGroupToDTO(IExecutionResultGroup executionResultGroup, ToDTOParams params) throws TeamRepositoryException {
		ExecutionResultGroupDTO ergDto = RestFactory.eINSTANCE.createExecutionResultGroupDTO();
		
		IRepositoryItemService rSvc= ((IRepositoryItemService)getService(IRepositoryItemService.class));
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(executionResultGroup.getProcessArea(), new String[] {"projectArea"});
		ergDto.setArchived(executionResultGroup.isArchived());
		ergDto.setClonedForSnapshot(executionResultGroup.isClonedForSnapshot());
		ergDto.setExternalId(executionResultGroup.getExternalId());
		ergDto.setId(executionResultGroup.getId());
		ergDto.setItemId(executionResultGroup.getItemId().getUuidValue());
		ergDto.setSequentialExecution(executionResultGroup.isSequentialExecution());
		
		// Pass-variables and halt-on-failure are sent only for sequential runs, the only case in
		// which modifyERG stores them.
		if (executionResultGroup.isSequentialExecution()) {
			ergDto.setPassVariables(executionResultGroup.isPassVariables());
			ergDto.setHaltOnFailure(executionResultGroup.isHaltOnFailure());
		}
		ergDto.setWorkflowState(executionResultGroup.getWorkflowState());
		if (executionResultGroup.modified() != null) {
			ergDto.setModified(Long.valueOf(executionResultGroup.modified().getTime()).toString());
		} else {
			ergDto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}
		IContributorHandle modifiedBy = executionResultGroup.getModifiedBy();
		if (modifiedBy != null) {
			IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
			ergDto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		ergDto.setName(executionResultGroup.getName());
		ergDto.setStartTime(executionResultGroup.getStartTime());
		ergDto.setEndTime(executionResultGroup.getEndTime());
		ergDto.setLocked(executionResultGroup.isLocked());
		String[] teamAreaData = getTeamAreaData(executionResultGroup.getProcessArea());
		if (teamAreaData != null) {
			ergDto.setTeamArea(teamAreaData[0]);
			ergDto.setTeamAreaName(teamAreaData[1]);
		}
		// The state DTO comes from the result state REST service by id within the group's project
		// area; when several come back, the first is used.
		if (RestUtils.isParameterSet(executionResultGroup.getState())) {
			IExecutionResultStateRestService.ParamsGetResultStates stateParams = new IExecutionResultStateRestService.ParamsGetResultStates();
			IExecutionResultStateRestService resultStateSvc = (IExecutionResultStateRestService)getService(IExecutionResultStateRestService.class);
			stateParams.id = executionResultGroup.getState();
			stateParams.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
			ExecutionResultStateDTO[] stateDTOs = resultStateSvc.getExecutionResultStatesDTO(stateParams);
			if (stateDTOs != null && stateDTOs.length > 0) {
				ergDto.setState(stateDTOs[0]);
			}

			// pausing is reported only while the state is in progress.
			if(executionResultGroup.getState().equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId()) && executionResultGroup.isPausing())
				ergDto.setPausing(true);
		}
		// set state id
		ergDto.setStateId(CommonUtils.resolveStateIdValue(executionResultGroup, rSvc));		
		ergDto.setEndTime(executionResultGroup.getEndTime());
		IContributorHandle ownerH = executionResultGroup.getOwner();
		if (ownerH != null) {
			IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
			ergDto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}
		IContributorHandle originatorH= executionResultGroup.getOriginator();
		if (originatorH !=null) {
			IContributor originator = (IContributor) rSvc.fetchItem(originatorH, null);
			ergDto.setOriginator((ContributorDTOManager.getInstance().getContributorDTO(originator)));
		}

		//integration
		IIntegrationService integSvc = (IIntegrationService)getService(IIntegrationService.class);
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		IInternalOslcService internalOslcSvc = (IInternalOslcService)getService(IInternalOslcService.class);		
		// Build data is resolved through the group's links; the parent build definition is looked
		// up by build record id in the project area and named only when found.
		IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResultGroup, executionResultGroup, linkService, integSvc, internalOslcSvc, rSvc);
		if (brH != null) {
			IBuildRecord buildRecord= (IBuildRecord) rSvc.fetchItem(brH, new String[] {BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
			ergDto.setBuildItemId(buildRecord.getItemId().getUuidValue());
			ergDto.setBuildName(buildRecord.getName());
			ergDto.setBuildId(buildRecord.getId());
			IBuildDefinition bdef = ((IBuildDefinitionService)getService(IBuildDefinitionService.class)).findBuildDefinitionWithBuildRecordId(buildRecord.getId(), false, processArea.getProjectArea());
			if (bdef != null) {
				ergDto.setParentBuildDefName(bdef.getName());
			}
		}    	
		// Either the element details, or only the total weight and points of the elements.
		List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();		
		// includeElements wins over includeTotalElementsPoint; with both unset the DTO carries
		// neither element details nor totals.
		if (params.includeElements) {			
			for (ITestExecutionSuiteElement testExecutionSuiteElement : elements) {				
				ergDto.getElements().add(testExecutionSuiteElementToDTO(testExecutionSuiteElement, params));
			}
		} else if (params.includeTotalElementsPoint) {
			// Calculate the totals for all elements in this execution result group
			long totalWeight = 0;
			long totalPointsPassed = 0;
			long totalPointsFailed = 0;
			long totalPointsBlocked = 0;
			long totalPointsInconclusive = 0;
			long totalPointsAttempted = 0;
			long totalPointsPermFailed = 0;
			long totalPointsDeferred = 0;			
			// Totals use only elements whose task result is a test case execution result, fetching
			// each one; elements without a result add nothing. Two results weighted 3 and 5 with 2
			// and 4 passed points give a total weight of 8 and 6 passed points.
			for (ITestExecutionSuiteElement testExecutionSuiteElement : elements) {
				IExecutionTaskResultHandle taskResultHandle = testExecutionSuiteElement.getTaskResult();
				if (taskResultHandle instanceof IExecutionResultHandle) {
					IExecutionResult executionResult = (IExecutionResult) rSvc.fetchItem(taskResultHandle, null);
					totalWeight += executionResult.getWeight();
					totalPointsPassed += executionResult.getPointsPassed();
					totalPointsFailed += executionResult.getPointsFailed();
					totalPointsAttempted += executionResult.getPointsAttempted();
					totalPointsBlocked += executionResult.getPointsBlocked();
					totalPointsInconclusive += executionResult.getPointsInconclusive();
					totalPointsPermFailed += executionResult.getPointsPermFailed();
					totalPointsDeferred += executionResult.getPointsDeferred();
				}
			}
			ergDto.setTotalElementWeight(totalWeight);
			ergDto.setTotalElementPointsPassed(totalPointsPassed);
			ergDto.setTotalElementPointsFailed(totalPointsFailed);
			ergDto.setTotalElementPointsBlocked(totalPointsBlocked);
			ergDto.setTotalElementPointsInconclusive(totalPointsInconclusive);
			ergDto.setTotalElementPointsAttempted(totalPointsAttempted);
			ergDto.setTotalElementPointsPermFailed(totalPointsPermFailed);
			ergDto.setTotalElementPointsDeferred(totalPointsDeferred);
		}

		IVersionedTestPlanHandle vTestPlanH = executionResultGroup.getVTestPlan();
		IVersionedTestPlan vTestPlan = null;
		if (vTestPlanH != null) {
			vTestPlan =  (IVersionedTestPlan) rSvc.fetchItem(vTestPlanH, null);
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), new String[] {ITestPlan.NAME_PROPERTY,ITestPlan.ID_PROPERTY});
			// For a snapshot plan the plan is read again at the state stored in the versioned
			// plan, so the name is the one at snapshot time, and the snapshot name is appended in
			// parentheses with its revision.
			if (vTestPlan.isSnapshot()) {
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(vTestPlan.getTestPlan().getItemId(), vTestPlan.getVersionStateId());
				testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);				
				ergDto.setTestPlanName(testPlan.getName() + " (" +vTestPlan.getName() + ")");
				ergDto.setTestPlanSnapshotRevision(vTestPlan.getRevision());
			} else {
				ergDto.setTestPlanName(testPlan.getName());
			}
			ergDto.setTestPlanVersionableItemId(vTestPlan.getItemId().getUuidValue());
			ergDto.setTestPlanItemId(testPlan.getItemId().getUuidValue());
			ergDto.setTestPlanId(String.valueOf(testPlan.getId()));
		}

		// historical test plan
		if(executionResultGroup.isSetHistoricalTestPlan()){
			HistoricalArtifactDTO historicalPlanDTO = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalPlanDTO.setWorkflowState(executionResultGroup.getHistoricalTestPlanWorkflowStateId());
			ergDto.setHistoricalTestPlan(historicalPlanDTO);
		}			
		// The phase name is resolved against the versioned plan, which stays null when the group
		// has none.
		ITestPhaseHandle testPhaseHandle = executionResultGroup.getPhase();
		if (testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
			ITestPhase testPhase = (ITestPhase) rSvc.fetchItem(testPhaseHandle, IRepositoryItemService.COMPLETE);
			ISnapshotMapService snapshotMapSvc = (ISnapshotMapService)getService(ISnapshotMapService.class);
			
			ergDto.setPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc, vTestPlan, testPhase));
			ergDto.setPhaseItemId(testPhase.getItemId().getUuidValue());
		}
		if (params.includeCustomAttributes) {
			ergDto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResultGroup));
		}
		if (params.resolveESignatureRecords) {
			ergDto.getESignatureRecords().addAll(getESignatureRecordsDTOs(executionResultGroup.getESignatureRecords()));
		}
		
		ICategoryHandle[] categoryHandles = (ICategoryHandle[])executionResultGroup.getCollections().toArray(new ICategoryHandle[executionResultGroup.getCollections().size()]);
		ICategoryRestService categorySvc = (ICategoryRestService)getService(ICategoryRestService.class);
		
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, categorySvc,
				getExecutionResultGroupService(), executionResultGroup, executionResultGroup.getProcessArea());
		ergDto.getCategories().addAll(Arrays.asList(categoryDTOs));
		ergDto.setWeight(executionResultGroup.getWeight());
		ergDto.setPointsAttempted(executionResultGroup.getPointsAttempted());
		ergDto.setPointsBlocked(executionResultGroup.getPointsBlocked());
		ergDto.setPointsFailed(executionResultGroup.getPointsFailed());
		ergDto.setPointsInconclusive(executionResultGroup.getPointsInconclusive());
		ergDto.setPointsPassed(executionResultGroup.getPointsPassed());
		ergDto.setPointsPermFailed(executionResultGroup.getPointsPermFailed());
		ergDto.setPointsDeferred(executionResultGroup.getPointsDeferred());
		ResourceCollectionHandle testcellH= executionResultGroup.getTestCell();
		if (testcellH != null) {
			ergDto.setTestcellItemId(testcellH.getItemId());
			// Populate the test cell name for the test cell uuid.
			ResourceCollection testcellName = (ResourceCollection) rSvc.fetchItem(testcellH, new String[] {LmPackage.eINSTANCE.getResourceCollection_Name().getName()});

			ergDto.setTestcellName(testcellName.getName());
		}		
		if (params.includeTestCaseCounts) {
			ergDto.setCountsTestCase(computeTestCaseResultCounts(executionResultGroup));
		}		
		if (params.resolveChannel) {
			List<ChannelDTO> channels= getChannelDtos(executionResultGroup);
			if (channels != null) {
				ergDto.getChannels().addAll(channels);
			}		
		}
		// The test suite execution record's id, name, item id and configuration are always set;
		// the suite behind it only when resolveTestSuite is on.
		ITestSuiteExecutionRecordHandle tserHandle = (ITestSuiteExecutionRecordHandle) executionResultGroup.getExecutionRecord();
		ITestSuiteExecutionRecord tser = null;
		if (tserHandle != null) {
			tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandle, null);
			if (tser != null) {
				AssetConfigurationHandle configH= tser.getConfiguration();
				if (configH != null) {
					ergDto.setConfigurationItemId(configH.getItemId().getUuidValue());
				}
				ergDto.setTserId(tser.getId());
				ergDto.setTserItemId(tser.getItemId().getUuidValue());
				ergDto.setTserName(tser.getName());
			}
		}
		if (params.resolveTestSuite && tser != null) {
			IVersionedTestSuiteHandle vSuiteHandle = tser.getVSuite();
			if (vSuiteHandle != null) {
				IVersionedTestSuite versionedSuite = (IVersionedTestSuite) rSvc.fetchItem(vSuiteHandle, null);
				ITestSuiteRestService suiteSvc = (ITestSuiteRestService)getService(ITestSuiteRestService.class);
				ITestSuite testSuite = suiteSvc.getTestSuiteByRevision(versionedSuite, null);
				// As with the test plan, a snapshot suite is read at its snapshot state and its
				// name is suffixed with the snapshot name. The handle for that state is built from
				// the test suite item type.
				if (versionedSuite.isSnapshot()) {
					IAuditableHandle testSuiteHandle = (IAuditableHandle) ITestSuite.ITEM_TYPE.createItemHandle(versionedSuite.getTestSuite().getItemId(), versionedSuite.getVersionStateId());
					testSuite = (ITestSuite) rSvc.fetchState(testSuiteHandle, null);
					ergDto.setTestSuiteName(testSuite.getName() + " (" +versionedSuite.getName() + ")");
					ergDto.setTestSuiteSnapshotRevision(versionedSuite.getRevision());
				} else {
					ergDto.setTestSuiteName(testSuite.getName());
				}
				ergDto.setTestSuiteItemId(testSuite.getItemId().getUuidValue());
				ergDto.setTestSuiteId(testSuite.getId());
				ergDto.setTestSuiteVersionableItemId(versionedSuite.getItemId().getUuidValue());
			}
		}

		// historical test suite
		if(executionResultGroup.isSetHistoricalTestSuite()){
			HistoricalArtifactDTO historicalSuiteDTO = RestFactory.eINSTANCE.createHistoricalArtifactDTO();			
			historicalSuiteDTO.setWorkflowState(executionResultGroup.getHistoricalTestSuiteWorkflowStateId());
			ergDto.setHistoricalTestSuite(historicalSuiteDTO);
		}			

		// Variables come from two places: the variable map, copied as name and value pairs, and
		// execution variable names, whose values are stored on the group as medium string
		// extensions keyed by the variable name's item UUID.
		if (params.resolveVariables) {
			Map<String, IVariableValue> varMap = executionResultGroup.getVariableMap();
			Set<String> variables = varMap.keySet();
			for (String variableName : variables) {
				IVariableValue value = varMap.get(variableName);
				VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				ergDto.getVariableMap().add(varDto);
			}
			
			List<IVariableNameHandle> execVarNames = executionResultGroup.getExecutionVariableNames();
			if(execVarNames != null) {
				for (IVariableNameHandle varNameH : execVarNames) {
					IVariableName varName = (IVariableName) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(varNameH, null);
					String value = executionResultGroup.getMediumStringExtension(varNameH.getItemId().getUuidValue());
					VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(varName.getName());
					varDto.setValue(value);
					ergDto.getVariableMap().add(varDto);
				}
			}
		}
		return ergDto;
	}

	/*** Utility & Helper Methods ****/
	
	/**
	 * Converts a test suite element into its summary DTO representation
	 * 
	 * @param testSuiteElement
	 * @param params
	 * @return
	 * @throws TeamRepositoryException
	 */
	private TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementToDTO(
	                                                                           ITestExecutionSuiteElement testSuiteElement,
	                                                                           ToDTOParams params)
	                                                                           throws TeamRepositoryException
	{
	    // Fields of the element itself are always set; the execution record's data, scripts,
	    // request and result are added according to the include flags.
	    TestExecutionSuiteElementSummaryDTO elementDTO = RestFactory.eINSTANCE
	                                                       .createTestExecutionSuiteElementSummaryDTO();

	    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

	    // set fields available at execution record root level directly
	    elementDTO.setAdapterId(testSuiteElement.getAdapterId());        
	    elementDTO.setIndex(testSuiteElement.getIndex());                
	    
        IExecutionRecordHandle eRecordH = testSuiteElement.getExecutionRecord();
        if (eRecordH != null) {

            // The fetch profile is chosen once: complete when any include flag needs record data,
            // otherwise only id, name, archived and weight, which are exactly the record fields
            // set just below.
            String[] terProfile = (String[]) null;
            
            if (params.includeConfiguration || params.includeTestcase || params.includeTestPhase
                            || params.includeTestPlan || params.includeTestScript) {
                // we need nearly everything from execution record
                terProfile = IRepositoryItemService.COMPLETE;
            } else {
                // we just need minimal from the execution record
                terProfile = new String[] { 
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Archived().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Weight()
                                                .getName() };
                
            }
            
            ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) 
                    ((IRepositoryItemService) getService(IRepositoryItemService.class))
                    .fetchItem(eRecordH, terProfile);

            elementDTO.setEwiId(ewi.getId());
            elementDTO.setEwiitemId(ewi.getItemId().getUuidValue());
            elementDTO.setEwiName(ewi.getName());
            elementDTO.setEwiIsArchived(ewi.isArchived());
            elementDTO.setEwiStateId(CommonUtils.resolveStateIdValue(ewi, rSvc));
            elementDTO.setEwiWeight(ewi.getWeight());

            IVersionedTestPlanHandle versionableTestPlanHandle = ewi.getTestPlan();

            // Fetch test plan if needed
            // Will be useful later for phase name resolution
            IVersionedTestPlan versionableTestPlan = null;
            if (params.includeTestPlan && versionableTestPlanHandle != null) {
                versionableTestPlan = (IVersionedTestPlan) 
                        rSvc.fetchItem(versionableTestPlanHandle, IRepositoryItemService.COMPLETE);                    
                ITestPlanHandle testPlanHandle = versionableTestPlan.getTestPlan();
                ITestPlan testPlan=(ITestPlan)
                        rSvc.fetchItem(testPlanHandle, IRepositoryItemService.COMPLETE);                    
                
                elementDTO.setEwiPlanId(testPlan.getId());
                elementDTO.setEwiPlanName(testPlan.getName());
                elementDTO.setEwiPlanVersionableItemId(versionableTestPlanHandle.getItemId()
                                .getUuidValue());
            }

            // set test phase if needed and available
            ITestPhaseHandle testPhaseHandle = ewi.getPhase();                
            // The phase is resolved through getTestPhaseStateIfNecessary rather than the handle
            // directly, and skipped when its item no longer exists.
            if (params.includeTestPhase && testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
                ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(ewi, rSvc);
                ISnapshotMapService snapshotMapSvc = getService(ISnapshotMapService.class);
                elementDTO.setEwiPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc,
                                versionableTestPlan, testPhase));
                elementDTO.setEwiPhaseItemId(testPhase.getItemId().getUuidValue());
            }

            // scripts
            IVersionedExecutionScriptHandle defaultScriptHandle = ewi.getVDefaultScript();
            // The record's default script is reported apart from the element's own script handled
            // further down.
            if (params.includeTestScript && defaultScriptHandle != null) {
                IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
                IVersionedExecutionScript defaultScript = (IVersionedExecutionScript) rSvc
                                .fetchItem(defaultScriptHandle, (String[]) null);
                IExecutionScript script = scriptSvc.getExecutionScript(defaultScript);
                elementDTO.setEwiDefaultScriptId(script.getId());
                elementDTO.setEwiDefaultScriptName(script.getName());
                elementDTO.setEwiDefaultScriptItemId(defaultScript.getItemId().getUuidValue());
                elementDTO.setEwiDefaultScriptStateId(CommonUtils.resolveStateIdValue(script,
                                                                                      rSvc));

                SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                                                                       script.getScriptType());
                elementDTO.setEwiDefaultScriptTypeId(type.getId());
            }

            // test case
            if (params.includeTestcase) {
                IVersionedTestCaseHandle versioneableTestCaseHandle = ewi.getTestCase();
                IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc.fetchItem(
                                                                                           versioneableTestCaseHandle,
                                                                                           (String[]) null);
                ITestCaseRestService.ParamsToTestCaseDTO dtoParam = new ITestCaseRestService.ParamsToTestCaseDTO(); 
                // A full test case is resolved only when includeFullTestcase is set;
                // includeFlattenedTestCase is passed on as resolveMinimalTestScript.
                dtoParam.resolveMinimalTestCase = ! params.includeFullTestcase;
                dtoParam.resolveMinimalTestScript = params.includeFlattenedTestCase;
                TestCaseDTO[] tcDTOs = ((ITestCaseRestService) getService(ITestCaseRestService.class)).
                                                            toTestCasesDTO(new IVersionedTestCase[] {versionedTestCase}, dtoParam );
                if (tcDTOs.length>0) {
                    TestCaseDTO tc = tcDTOs[0];
                    elementDTO.setTestCase(tc);                
                }
            }

            // set configuration stuff if needed and available
            AssetConfigurationHandle configH = ewi.getConfiguration();
            if (params.includeConfiguration && configH != null) {
                elementDTO.setEwiConfigurationItemId(configH.getItemId().getUuidValue());
                elementDTO.setEwiConfigurationName(ExecutionRestServiceUtil.getConfigurationName(rSvc, configH));
            }            
        }

        IVersionedExecutionScriptHandle scriptHandle = testSuiteElement.getVScript();
        // The element's own script, with its type id and current state id, is reported only with
        // includeTestScript.
        if (params.includeTestScript && scriptHandle != null) {
            IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);

            IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(scriptHandle,
                                                                                            null);
            IExecutionScript script = scriptSvc.getExecutionScript(vScript);
            elementDTO.setScriptId(script.getId());
            elementDTO.setScriptItemId(vScript.getItemId().getUuidValue());
            elementDTO.setScriptName(script.getName());

            SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                                                                   script.getScriptType());

            elementDTO.setScriptTypeId(type.getId());
            elementDTO.setScriptStateId(CommonUtils.resolveStateIdValue(script, rSvc));
        }
        

        // A request that no longer exists is reported as a synthetic complete request with
        // progress 100; an ItemNotFoundException during the lookup is logged and the element is
        // returned without a request.
        if (params.includeRequest && testSuiteElement.getRequest() != null) {
            try {
                boolean exist = rSvc.itemExists(testSuiteElement.getRequest());
                if (exist) {
                    IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(testSuiteElement
                                    .getRequest(), null);
                    AdapterRequestDTO[] requestDTO = ((IAdapterRequestRestService) getService(IAdapterRequestRestService.class))
                                    .toDTO(new IExecutionRequest[] { request }, null);
                    elementDTO.setRequest(requestDTO[0]);
                } else {
                    // the request no longer exists: report it as complete
                    AdapterRequestDTO requestDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
                    requestDTO.setProgress(100);
                    SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(
                              "com.ibm.rqm.executionframework.common.requeststate.complete");
                    requestDTO.setState(requestState);
                    elementDTO.setRequest(requestDTO);
                }           
            } catch (ItemNotFoundException e) {
                LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_ITEM_NOT_FOUND_ERROR", new Object[] {e.getMessage()});
            }

        }
        
        // Only test case execution results are converted; includeFullResult picks the full DTO
        // over the minimal one.
        if (params.includeResult && testSuiteElement.getTaskResult() != null) {
            IExecutionTaskResultHandle taskResultHandle = testSuiteElement.getTaskResult();
            if (taskResultHandle instanceof IExecutionResultHandle) {
                IExecutionResult caseResult = (IExecutionResult) rSvc
                                .fetchItem(taskResultHandle, null);
                ExecutionResultDTO[] resultsDTO = null;
                if (params.includeFullResult) {
                    resultsDTO = ((IExecutionResultRestService) getService(IExecutionResultRestService.class))
                                    .toDTO(new IExecutionResult[] { caseResult }, new IExecutionResultRestService.ParamsToExecResultDTO());
                } else {
                    resultsDTO = ((IExecutionResultRestService) getService(IExecutionResultRestService.class))
                                    .toMinimalDTO(new IExecutionResult[] { caseResult });
                }
                elementDTO.setResult(resultsDTO[0]);
            }
        }

        return elementDTO;
	}
	
	
	/**
	 * Archive/Unarchive a bulk of ERG: can be used in two modes
	 *
	 * Mode 1: via an array of uuids and array of stateIds: 0..n
	 * Mode 2: via one uuid  and one stateId: 0..1
	 * 
	 * The mode will be decided based on the content of the parameters 
	 * 
	 * @return the number of modified ERGs
	 * @throws TeamRepositoryException
	 */
	public int postArchiveERG(ParamsArchiveERG params) throws TeamRepositoryException 
	{
	    // A project area is required. Multiple mode applies when uuids is set or uuid_erg is not;
	    // stateIds are used only when they match uuids in length, otherwise the handles carry no
	    // state.
	    if (!RestUtils.isParameterSet(params.projectArea)) 
        {
        	throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));                    
        }
        
        boolean multiple = RestUtils.isParameterSet(params.uuids);    
        int nUuids = multiple ? params.uuids.length : 1;        
        
        // A one-element array so the transaction runnables can increment the count of changed
        // groups.
        final int[] modifiedArray = new int[1];
        
        IItemHandle[] handles = new IItemHandle[nUuids];
        if (!RestUtils.isParameterSet(params.uuid_erg) || multiple) {
            // multiple mode
            final boolean hasStateIds = (params.stateIds != null && params.stateIds.length == params.uuids.length);     
            for (int i = 0; i < nUuids; i++) {
                handles[i] = getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.uuids[i], (hasStateIds) ? params.stateIds[i]:null);
            }

        } else {
            // single mode
            handles[0] = getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.uuid_erg, params.stateId);
        }
        

	    final IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
	    final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	    ITransactionService transactionService = getService(ITransactionService.class);
	    
        // All groups are fetched in one bulk call before any change is made.
        IItem[] items = fetchItemsBulk(handles);
	    
	    final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
	    IProjectAreaHandle previousProjectArea = null;
	    IProcessAreaHandle previousProcessArea = null;
	    for (IItem item : items) {
	        final IExecutionResultGroup erg = (IExecutionResultGroup) item;
	        final IProcessArea processArea =
	                (IProcessArea) rSvc.fetchItem(erg.getProcessArea(),
                        new String[] { "projectArea" });

	        IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();
	        // The archive permission is checked again only when the process area changes from the
	        // previous item, so runs of groups from the same process area share one check; the
	        // check uses the group's own process area.
	        if (previousProcessArea == null
	                || !previousProcessArea.sameItemId(erg.getProcessArea())) {
	            // different process area => new check
	            permSvc.assertPermissionProcessAreaHandle(erg.getProcessArea(),
	                    "com.ibm.rqm.execution.testsuitelog.save", "archive");
	        }

	        // Groups already in the requested archived state are skipped and not counted; every
	        // other group runs in a transaction of its own.
	        if (params.archive != erg.isArchived()) {
	            transactionService.runInTransaction(false, new ITransactionRunnable<IExecutionResultGroup>() {

	                @Override
	                public IExecutionResultGroup run() throws TeamRepositoryException {
	                    IExecutionResultGroup executionResultGroup = erg;

	                    // if the erg is still running, cancel it
	                    if (checkAndCancelExecution(processArea, executionResultGroup)) {
	                        // flush changes
	                        executionResultGroup = (IExecutionResultGroup) rSvc.fetchItem(
	                                executionResultGroup, IRepositoryItemService.COMPLETE);
	                    }

	                    // The group to archive is the one refetched after a cancel, so archiving
	                    // works on the state the cancel left behind.
	                    final IExecutionResultGroup nonEditableERG = executionResultGroup;

	                    try {
	                        // Archiving goes through process advice with the archive action and
	                        // then notifies the registered archived-log handlers; unarchiving
	                        // saves directly without advice.
	                        if (params.archive) {
	                            final SaveOperationParameters<IVersionableItem> saveParams =
	                                    new SaveOperationParameters<IVersionableItem>();

	                            // we need to get the workflow state to be able to call save
	                            String state = executionResultGroup.getWorkflowState();

	                            IProcessArea processArea = (IProcessArea) rSvc.fetchItem(
	                                    executionResultGroup.getProcessArea(),
	                                    IRepositoryItemService.COMPLETE);
	                            IProjectAreaHandle projectAreaHandle = processArea
	                                    .getProjectArea();

	                            // the erg includes its workflow state, which is the test suite log
	                            // state, but we need the workflow state for the test case result. So
	                            // check if the
	                            // workflow state stored in the erg exists in the current process
	                            // workflow for test case results ; if not, get the default initial
	                            // state of the test case results workflow
	                            if (!getService(IWorkflowService.class)
	                                    .isValidState(projectAreaHandle,
	                                            IWorkflowService.WorkflowType.TESTCASERESULT
	                                                    .name(),
	                                            state)) {
	                                final StateInfo stateInfo = getService(IWorkflowService.class)
	                                        .getInitialStateInfo(projectAreaHandle,
	                                                IWorkflowService.WorkflowType.TESTCASERESULT
	                                                        .name());
	                                state = stateInfo.getId();
	                            }

	                            saveParams.addAttribute("state", state);
	                            saveParams.addAttribute("workflowType",
	                                    IWorkflowService.WorkflowType.TESTSUITE.name());

	                            final IServerProcess serverProcess =
	                                    getService(IProcessServerService.class)
	                                            .getServerProcess(processArea);

	                            final List<String> actions = new ArrayList<String>();
	                            actions.add("archive");

	                            // archive through the process so that the configured advisors run
	                            try {
	                                serverProcess.adviseAndExecute(
	                                        new AdvisableOperation(
	                                                "com.ibm.rqm.execution.testsuitelog.save",
	                                                saveParams, processArea) {

	                                            @Override
	                                            public IOperationReport run(
	                                                    IBehaviorConfiguration configuration,
	                                                    IProgressMonitor monitor)
	                                                    throws TeamRepositoryException {
	                                                // The archive service receives a working copy of the
	                                                // group as it was before advice started.
	                                                IExecutionResultGroup executionResultGroup =
	                                                        ergSvc.archive((IExecutionResultGroup) nonEditableERG
	                                                                .getWorkingCopy());                                                
                    	                        // dispatch suite test log archived event
                                                ISuiteLogsArchivedEventHandler.ParamsSingleTestSuiteLogArchived notifyParam = new ISuiteLogsArchivedEventHandler.ParamsSingleTestSuiteLogArchived();
                    	                        notifyParam.executionResultGroup = executionResultGroup;
                    	                        notifyParam.projectAreaHandle = projectAreaHandle;
                    	                        TestSuiteLogsArchivedRegistry.getInstance().notifyHandlers(notifyParam);
	                                                return null;
	                                            }

	                                            @Override
	                                            public String[] getActions()
	                                                    throws TeamRepositoryException {
	                                                return (String[]) actions
	                                                        .toArray(new String[actions.size()]);
	                                            }
	                                        });
	                            } catch (TeamOperationCanceledException e) {
	                                IOperationReport report = e.getReport();
	                                String message =
	                                        ProcessUtil
	                                                .getDetailedErrorMessageFromOperationReport(report);
	                                throw new TeamRepositoryException(message, e);
	                            }
	                        } else {
	                            executionResultGroup =
	                                    ergSvc.unarchive((IExecutionResultGroup) executionResultGroup
	                                            .getWorkingCopy());
	                        }
	                        // Counted only when the archive or unarchive call returns; a stale
	                        // state goes to processStaleDataException, which always throws, so no
	                        // later group is processed.
	                        modifiedArray[0] += 1;
	                    } catch (StaleDataException e) {
	                        processStaleDataException(executionResultGroup, e);
	                    }

	                    return executionResultGroup;
	                }
	            });
	        }

	        // Remembered so the next item can skip the permission check when it is in the same
	        // process area.
	        previousProjectArea = projectAreaHandle;
	        previousProcessArea = erg.getProcessArea();
	    }
	    
	    return modifiedArray[0];
	}


	/**
	 * Cancels a group that is still in progress by sending the item ids of all its element
	 * requests in one cancel call. Returns false, doing nothing, for any other state or when no
	 * element has a request; true tells the caller to refetch the group before saving it.
	 */
	private boolean checkAndCancelExecution(IProcessArea processArea, IExecutionResultGroup erg) throws TeamRepositoryException {
		if (!IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(erg.getState())) {
			return false;
		}
		List<UUID> requests = new ArrayList<UUID>(erg.getElements().size());
		for (ITestExecutionSuiteElement elements : erg.getElements()) {
			IExecutionRequestHandle stepRequest = (IExecutionRequestHandle)elements.getRequest();
			if (stepRequest != null) {
				requests.add(stepRequest.getItemId());
			}
		}
		if (requests.size() == 0) {
			return false;
		}

		IExecutionResultRestService resultRestSvc = getService(IExecutionResultRestService.class);
		ITestcaseExecutionRecordRestService.ParametersCancelExecution params = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
		params.projectArea = processArea.getProjectArea().getItemId().getUuidValue();
		params.requestItemIds = requests.toArray(new UUID[requests.size()]);

		resultRestSvc.postCancelExecution(params);

		return true;
	}

	/**
	 * Locks or unlocks a group through process advice with the lock or unlock action, passing the
	 * e-signature password, comment and reason as attributes for advisors. Locking an already
	 * locked group saves nothing. Otherwise the lock flag is set, a signature record and a
	 * signature audit event are added when a password was given, and a comment becomes its own
	 * audit event.
	 */
	@Override
	public ExecutionResultGroupDTO postLockERG(final ParamsLock params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7", new Object[] {"versionableItemId"}));
		}

		final List<String> actions = new ArrayList<String>();
		if (params.lock) {
			actions.add("lock");
		} else {
			actions.add("unlock");
		}

		SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>();

		saveParams.addAttribute("esignPassword", params.esignPassword);
		saveParams.addAttribute("esignComment", params.esignComment);
		saveParams.addAttribute("esignReason", params.esignReason);

		final IRepositoryItemService itemSvc = getItemService();
		final IExecutionResultGroup ERG = (IExecutionResultGroup) itemSvc.fetchItem(getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		final IProcessAreaHandle processAreaHnadle = ERG.getProcessArea();
		final IProcessArea processArea = (IProcessArea)itemSvc.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IProcessServerService serverSvc = getService(IProcessServerService.class);
		IServerProcess serverProcess = serverSvc.getServerProcess(processArea);

		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name());
		saveParams.addAttribute("state",  ERG.getWorkflowState());
		saveParams.setItem(ERG);

		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.testsuitelog.save", saveParams, processArea) {
				@Override
				public IOperationReport run(IBehaviorConfiguration configuration,
						IProgressMonitor monitor) throws TeamRepositoryException {
					if (params.lock && ERG.isLocked()) { // nothing to do
						saveParams.setItem(ERG);
						return null;
					}

					//Create a working copy of the result group.
					IExecutionResultGroup workingCopy = (IExecutionResultGroup) ERG.getWorkingCopy();

					workingCopy.setLocked(params.lock);
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction, params.esignComment, params.esignReason));
					}

					///save the result group
					IExecutionResultGroup current = ((IExecutionResultGroupService)ExecutionResultGroupRestService.this.getService(IExecutionResultGroupService.class)).save(workingCopy);
					if (RestUtils.isParameterSet(params.esignPassword)) {
						((IAuditEventService) getService(IAuditEventService.class)).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment)) {
						((IAuditEventService)getService(IAuditEventService.class)).createEvent(current, params.comment);
					}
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

		// The advised operation stored either the unchanged group or the saved one here.
		IExecutionResultGroup current = (IExecutionResultGroup) saveParams.getItem();
		return executionResultGroupToDTO(current, params);
	}






	/**
	 * Adds an archived-equals-false condition unless archived groups are wanted; otherwise the
	 * predicate is returned unchanged.
	 */
	protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

	/**
	 * This method is a substitution for use of StaleDataException.throwLocalized
	 * to get the detail message of data that is stale.
	 * @param item
	 * @throws TeamRepositoryException
	 */
	private void processStaleDataException(IExecutionResultGroup item, StaleDataException e) throws TeamRepositoryException {
		// Always ends by throwing. With an exception, the item and state UUIDs are read from its
		// message and the original exception is rethrown if either is missing; without one, the
		// group's own current ids are used. The modifier and modification time of that state are
		// then fetched and turned into a message naming the modifier and the minutes since the
		// change.
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		final UUID itemId, stateId;

		if (e != null) {
			itemId  = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());
			if (itemId == null || stateId == null) {
				throw e;
			}
		} else {
			itemId  = item.getItemId();
			stateId = CommonUtils.resolveStateId(item, rSvc);
		}

		// display Contributor who modified the resource and modification time
		IItemHandle itemHandle =  item.getItemType().createItemHandle(itemId, stateId);

		IAuditable auditable = rSvc.fetchState((IAuditableHandle) itemHandle,
												new String[]{
													IManagedItem.MODIFIED_BY_PROPERTY,
													IManagedItem.MODIFIED_PROPERTY });

		IContributor contributor = (IContributor) rSvc.fetchItem(auditable.getModifiedBy(), new String[] {IContributor.NAME_PROPERTY});

		String  relativeTime = getRelativeTime(auditable.modified());

		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4",
				 	 						new Object[] { contributor.getName(), relativeTime }));


	}

	/**
	 * Reads the state UUID that follows the stateId label in a stale data message, or null.
	 */
	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}

	/**
	 * Reads the item UUID that follows the itemId label in a stale data message, or null.
	 */
	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	private static UUID getResult(String message, ItemIdType type) {
		// captures the UUID that follows "Current ... <type>: [UUID "
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
		// For a message such as Current state itemId: [UUID abc], stateId: [UUID def], the itemId
		// pattern captures abc: it skips lazily from Current to the label and takes the text up to
		// the first ], followed by whitespace. No match yields null.
		Matcher m = p.matcher(message);
		if(m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}

	/**
	 * Computes and return the time between the given date and now, in minutes.
	 *
	 * @param date The historical date to return the time difference from.
	 * @return a String representing the time in minutes between the current time and the parameter date.
	 */
	private static String getRelativeTime(Date date) {
		// Elapsed whole minutes, truncated: 0 and 1 have their own messages and any other count is
		// inserted as a number, so a change 150000 ms ago gives 2.
		final long modified = date.getTime();
		final long current = System.currentTimeMillis();

		final long minElapsed = (current - modified) / (60 * 1000);

		if(minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		} else if(minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2"); //$NON-NLS-1$
		}

		return Messages.getClientString("Execution_RestService_Common_3", new Object[]{minElapsed}); //$NON-NLS-1$
	}

	/**
	 * Parses a JSON array of element objects in order; entries whose execution record cannot be
	 * found are dropped, so the result can be shorter than the array, and a non-object entry fails
	 * the cast.
	 */
	@Override
	public ITestExecutionSuiteElement[] fromJSONStringToSuiteElements( String suiteElementsJsonString, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		JSONArray jsArray = JSONUtil.toJSONArray(suiteElementsJsonString);
		List<ITestExecutionSuiteElement> testSuiteElements = new ArrayList<ITestExecutionSuiteElement>();
		Iterator<?> iterator = jsArray.iterator();
		while(iterator.hasNext()) {
			JSONObject testSuiteElement = (JSONObject) iterator.next();
			ITestExecutionSuiteElement element = testSuiteElementFromJSONObject(testSuiteElement, projectArea);
			if(element != null)
				testSuiteElements.add(element);
		}
		return testSuiteElements.toArray(new ITestExecutionSuiteElement[testSuiteElements.size()]);
	}

	//This generates the ITestExecutionSuiteElements from the JSONelements
	private ITestExecutionSuiteElement testSuiteElementFromJSONObject(JSONObject asJSON, IProjectAreaHandle projectArea) throws TeamRepositoryException  {

		// Every key is read as a string through toString, so numeric JSON values are handled the
		// same as quoted ones.
		String adapterId =   asJSON.get("adapterId") != null ? asJSON.get("adapterId").toString() : null;
		String elementIndex = asJSON.get("index") != null ? asJSON.get("index").toString() : null;
		String execWorkItem = asJSON.get("workItemid") != null ? asJSON.get("workItemid").toString() : null;
		String scriptid = asJSON.get("testScriptId") != null ? asJSON.get("testScriptId").toString() : null;
		String execWorkItemExternalId = asJSON.get("workItemExternalId") != null ? asJSON.get("workItemExternalId").toString() : null;
		String scriptExternalId = asJSON.get("testScriptExternalId") != null ? asJSON.get("testScriptExternalId").toString() : null;

		// An element must name its execution record by numeric id or external id; with neither,
		// parsing stops with an error.
		if(execWorkItem == null || execWorkItem.length() == 0 )
		{
			if(execWorkItemExternalId == null || execWorkItemExternalId.length() == 0 )
			{
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"workItemid"}));
			}
		}

		ITestExecutionSuiteElement env = (ITestExecutionSuiteElement) ITestExecutionSuiteElement.HELPER_TYPE.createHelper();

		// adapterId and index must be numeric text; other text throws a NumberFormatException.
		if ( RestUtils.isParameterSet(adapterId) )
			env.setAdapterId(Integer.valueOf(adapterId));

		if ( RestUtils.isParameterSet(elementIndex) )
			env.setIndex(Integer.parseInt(elementIndex));

		ITestcaseExecutionRecord ter = null;
		// The numeric record id is preferred over the external id when both are given.
		if ( RestUtils.isParameterSet(execWorkItem) ) {
			ter = (ITestcaseExecutionRecord) getService(ITestcaseExecutionRecordService.class).findExecutionWorkitemWithId(Integer.valueOf(execWorkItem), false, projectArea);
			env.setExecutionRecord(ter);
		} else if ( RestUtils.isParameterSet(execWorkItemExternalId) ) {
			ter = (ITestcaseExecutionRecord) getService(ITestcaseExecutionRecordService.class).findExecutionWorkitemWithExternalId(execWorkItemExternalId, false, false, projectArea);
			env.setExecutionRecord(ter);
		}

		// A record that cannot be found drops this element instead of failing the whole list.
		if (ter == null)
			return null;

		if ( RestUtils.isParameterSet(scriptid) ) {
			IVersionedExecutionScript vScript = null;
			// testScriptId is tried first as a versioned script UUID; when the string is not a
			// UUID, it is read as a numeric script id instead.
			try {
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(scriptid), null);
				vScript = (IVersionedExecutionScript)getItemService().fetchItem(vScriptHandle, null);
			} catch(IllegalArgumentException e) {
				// not a UUID, look the script up by its numeric id
				vScript = (IVersionedExecutionScript)getService(IExecutionScriptService.class).findExecutionScriptWithIdAsVersionable(Integer.valueOf(scriptid), false, projectArea);
			}
			env.setVScript(vScript);
		}
		else if ( RestUtils.isParameterSet(scriptExternalId) ) {
			// An external id may match several scripts; the first one is used.
			IVersionedExecutionScript [] scripts = (IVersionedExecutionScript[]) getService(IExecutionScriptService.class).findAllExecutionScriptByExternalId(scriptExternalId, false, projectArea);
			env.setVScript(scripts[0]);
		}

		return env;
	}

	/**
	 * Returns minimal request DTOs for the group's element requests, filtered by the flags in
	 * requestJsonString, each tagged with its element's index; the request of the highest-indexed
	 * element is flagged when the group halts on failure. Returns null when ergItemId is not set.
	 */
	@Override
	public AdapterRequestDTO[] getRequestUpdates(ParamsGetRequestUpdates params) throws TeamRepositoryException {

		Map<String, Boolean> evenSmallerCriteria = getMapFromJson(params.requestJsonString);

		if ( RestUtils.isParameterSet(params.ergItemId) ) {
			IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle) getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.ergItemId, null);
			if (ergHandle != null) {
				IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
				IExecutionResultGroup erg = (IExecutionResultGroup) itemSvc.fetchItem(ergHandle, IExecutionResultGroup.ELEMENT_PROFILE);

				List<IExecutionRequestHandle> requests = new ArrayList<IExecutionRequestHandle>(erg.getElements().size());
				// Maps request item id to element index; the capacity argument is only a sizing
				// hint.
				Map<String, Integer> requestElementIndexMap = new HashMap<String, Integer>(requests.size());
				for (Iterator<ITestExecutionSuiteElement> iterator = erg.getElements().iterator(); iterator.hasNext();) {
					ITestExecutionSuiteElement suiteElement = (ITestExecutionSuiteElement)iterator.next();
					IExecutionRequestHandle requestHandle = (IExecutionRequestHandle)suiteElement.getRequest();
					if (requestHandle != null) {
						requests.add(requestHandle);
						requestElementIndexMap.put(requestHandle.getItemId().getUuidValue(), Integer.valueOf(suiteElement.getIndex()));
					}
				}

				IAdapterRequestRestService service = getService(IAdapterRequestRestService.class);
				AdapterRequestDTO[] requestDTOs = service.getMinimalRequestDTO(requests.toArray(new IExecutionRequestHandle[requests.size()]), evenSmallerCriteria);

                // haltIndex is the DTO position of the element with the highest index above 0.
                // DTOs for element indexes 1, 0 and 2 give haltIndex 2; if every index is 0,
                // haltIndex stays 0.
                int lastElemIndex = 0;
                int haltIndex = 0;

				for (int i = 0; i < requestDTOs.length; i++) {
					Integer elementIndex = requestElementIndexMap.get(requestDTOs[i].getInternalId().getUuidValue());
					if (elementIndex != null) {
						requestDTOs[i].setSuiteElementIndex(elementIndex.intValue());
						if (elementIndex > lastElemIndex) {
						  lastElemIndex = elementIndex.intValue();
						  haltIndex = i;
						}
					}
				}

                // flag the request of the suite element with the highest index when the group halts on failure
				if (erg.isHaltOnFailure() && haltIndex < requestDTOs.length) {
					requestDTOs[haltIndex].setHaltOnFailure(erg.isHaltOnFailure());
				}

				return requestDTOs;

			}
		}
		return null;
	}


	/**
	 * Derives the group's plan and phase from its elements: the plan is set only when every
	 * element's execution record shares one plan, and the phase only when each record also has the
	 * same phase. Plans P, P with phases X, X give P and X; phases X, Y give P and no phase; plans
	 * P, Q give neither. A new group also records the plan as its historical test plan.
	 */
	public void setPlanAndPhase(IExecutionResultGroup executionGroup) throws TeamRepositoryException
	{
		if(executionGroup.getVTestPlan() != null)
			return;
			
		//Get the plan and phase if possible
		List<ITestExecutionSuiteElement> ergElements= executionGroup.getElements();
		IVersionedTestPlanHandle vTestPlanH = null;
		ITestPhaseHandle testPhaseH = null;
		for(ITestExecutionSuiteElement element: ergElements)
		{
			IExecutionRecordHandle eRecordH = (IExecutionRecordHandle) element.getExecutionRecord();
			IExecutionRecord eRecord = (IExecutionRecord) this.getItemService().fetchItem(eRecordH, null);
			if (vTestPlanH == null) {
				vTestPlanH = eRecord.getTestPlan();
				testPhaseH = eRecord.getPhase();
			}
			//check if plan is same
			if (eRecord.getTestPlan() == null || !eRecord.getTestPlan().getItemId().equals(vTestPlanH.getItemId())) {
				//reset and break
				vTestPlanH = null;
				testPhaseH = null;
				break;
			}
			
			//check if phase is same 
			if (eRecord.getPhase() != null && (testPhaseH == null || testPhaseH.getItemId().equals(eRecord.getPhase().getItemId())))  {
				continue;
			}
			testPhaseH = null;
		}
		
		if (vTestPlanH != null ) {
			executionGroup.setVTestPlan(vTestPlanH);
			executionGroup.setPhase(testPhaseH);
			if (executionGroup.isNewItem()) {
				IVersionedTestPlan vTestPlan = (IVersionedTestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vTestPlanH, null);
				ITestPlan testPlan = (ITestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vTestPlan.getTestPlan(), null);
				executionGroup.setHistoricalTestPlan(testPlan);
			}			
		}
		
	}
	
	/**
	 * Turns a flat JSON object into name-to-Boolean flags, pairing keys and values by walking both
	 * views side by side; a value is true only when its text is true in any case. Parse errors are
	 * logged and leave the map as built so far, and an unset string gives an empty map.
	 */
	private Map<String, Boolean> getMapFromJson(String jsonString) throws TeamRepositoryException{
		Map<String, Boolean> map = new HashMap<String, Boolean>();

		try {
			if ( RestUtils.isParameterSet(jsonString))
			{
				JSONObject object = JSONUtil.toJSONObject(jsonString);
				Set<String> keys = object.keySet();
				Collection<String> values = object.values();

				for (Iterator<String> iterator2 = keys.iterator() , iterator3 = values.iterator(); iterator2.hasNext() && iterator3.hasNext();)
				{
					String key = iterator2.next().toString();
					Boolean value = Boolean.valueOf(iterator3.next().toString());
					map.put(key, value);
				}
			}
		} catch (Exception e) {
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_JSON_ERROR", new Object[]{jsonString});//NON-NLS-1
		}

		return map;
	}


    public IExecutionResultGroupService getExecutionResultGroupService() {
		return (IExecutionResultGroupService) getService(IExecutionResultGroupService.class);
	}

    /**
     * Paged search runs against the group service.
     */
    @Override
	public IPagedSearchService getPagedSearchService() {
        return getExecutionResultGroupService();
    }
    
    /**
     * Turns paged search parameters into the group filter predicate. A process area is required;
     * blanks are removed from list parameters, contributor and suite ids become UUIDs, and a start
     * or completion range whose end lies before its beginning is rejected.
     */
    @Override
	public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, final IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {

        if (!RestUtils.isParameterSet(pagingParams.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
        }
        
        IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

        IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(pagingParams.teamAreas, pagingParams.processArea);
        
        String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null;

        String locked = RestUtils.isParameterSet(pagingParams.locked) ? pagingParams.locked : null;

        UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
        
        UUID[] originators = parseContributorsUUID(pagingParams.originatorUUIDs);
        
        String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);

        String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
        String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);
        
        String[] types = RestUtils.removeEmptyElements(pagingParams.types);
        // No types, or as many types as ExecutionType has values, means all types; otherwise each
        // name is upper-cased in the English locale and must name an ExecutionType constant, or
        // valueOf throws.
        int typeEnumSize = ExecutionType.values().length;
        List<ExecutionType> exeTypes = new ArrayList<ExecutionType>(typeEnumSize);
        if (types != null && types.length != typeEnumSize){
			for (int i = 0; i < types.length; i++) {
				ExecutionType consoleType = ExecutionType.valueOf(types[i].toUpperCase(Locale.ENGLISH));
				exeTypes.add(consoleType);
			}
        }
        else{
        	exeTypes = Arrays.asList(ExecutionType.values());
        }
			
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;
		if (startFrom != null && startTo != null && (startTo.compareTo(startFrom) < 0)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		}

        String[] channelIds = RestUtils.removeEmptyElements(pagingParams.channelIds);

        Boolean isCompleted = pagingParams.isCompleted;
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;
		Long modifiedFrom = pagingParams.modifiedFrom;
		Long modifiedTo = pagingParams.modifiedTo;
		String modifiedBy = pagingParams.modifiedBy;
        // The completion range is checked only when completion filtering is on.
        if (Boolean.TRUE.equals(isCompleted) && completedFrom != null && completedTo != null && (completedTo.compareTo(completedFrom) < 0)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
        }
        
        String testSuiteName = RestUtils.isParameterSet(pagingParams.testSuiteName) ? pagingParams.testSuiteName : null;
        
        UUID[] vTestSuiteUUIDs = null;
        if (pagingParams.vTestSuiteUUIDs != null) {
        	ArrayList<UUID> testSuiteIdList = new ArrayList<UUID>(pagingParams.vTestSuiteUUIDs.length);
        	for (String vSuiteItemId : pagingParams.vTestSuiteUUIDs) {
        		if (vSuiteItemId != null && vSuiteItemId.trim().length() > 0) {
        			UUID vTestSuiteUUID = UUID.valueOf(vSuiteItemId.trim());
        			testSuiteIdList.add(vTestSuiteUUID);
        		}
        	}
        	vTestSuiteUUIDs = testSuiteIdList.toArray(new UUID[testSuiteIdList.size()]);
        }
        
        String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName) ? pagingParams.testPlanName : null;

        String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName) ? pagingParams.buildRecordName : null;

        // Unassigned test plans are included either through a test plan name that denotes
        // unassigned or through one such marker among the plan item ids, which is taken out before
        // the rest are parsed as UUIDs.
        boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
        String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
        UUID[] vTestPlanUUIDs = null;
        if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
        	ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
        	for (String testPlanItemId : testPlanItemIdsList) {
        		if (RestUtils.isUnassignedValue(testPlanItemId, true)) {
        			includeUnassignedTestPlan = true;
        			// Removing while iterating is followed at once by break, so the loop never
        			// continues over the changed list.
        			testPlanItemIdsList.remove(testPlanItemId);
        			break;
        		}
        	}
        	vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
        }

        String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null;
        // -1 stands for no weight value; a given value is trimmed and parsed as an int.
        int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;
        
        String[] testSuiteAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testSuiteAtExecutionDocumentStateIds);
        String[] testPlanAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testPlanAtExecutionDocumentStateIds);
        String defects =  RestUtils.isParameterSet(pagingParams.defects) ? pagingParams.defects : null;
        IExecutionResultGroupService ergSvc = (IExecutionResultGroupService)getService(IExecutionResultGroupService.class);
        return ergSvc.getExecutionResultGroupFilterPredicate(
        		searchQuery, queryParamList, 
        		paHandle, teamAreas, 
        		pagingParams.includeArchived, pagingParams.isArchived, 
        		pagingParams.isPurged, pagingParams.id,
        		name,  
        		owners, originators, categories, 
        		stateIds, 
        		testSuiteName, vTestSuiteUUIDs, testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan,
        		pagingParams.testPhases, buildRecordName,
        		startFrom, startTo, pagingParams.isCurrent,
                isCompleted, completedFrom, completedTo, modifiedFrom, modifiedTo, modifiedBy,
                documentStateIds,
                weightComparator, weightValue,
                new ParamsCustomAttributes(pagingParams),
                channelIds, 
                testSuiteAtExecutionDocumentStateIds, testPlanAtExecutionDocumentStateIds, pagingParams.tserItemId, pagingParams.approval, locked, defects);

        
    }

    /**
     * Search rows always include test case counts. The traceability view also resolves defects up
     * to 20 links, beyond which only the count is given; otherwise defects follow
     * params.resolveDefects with no limit set here.
     */
    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

		ToDTOParams dtoParams = new ToDTOParams();
		dtoParams.includeTestCaseCounts = true;
		
		if (params != null && params.traceabilityViewType ){
			dtoParams.resolveDefects = true;
			dtoParams.resolveDefectsLimit = 20;
		}
		else if(params != null && params.resolveDefects){
			dtoParams.resolveDefects = params.resolveDefects;
		}
    	
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResultGroup[results.size()]), dtoParams));
    }
    
    /**
     * Applies one set of changes to several groups in a single transaction, each through its own
     * advised save. Results are returned as summary DTOs built with params as options; a stale
     * group aborts the whole call through processStaleDataException, which always throws.
     */
    public  ExecutionResultGroupSummaryDTO[]  postBulkChangeExecutionResultGroupSummaryDTO(final ParamsPostBulkChangeExecResultGroup params) throws TeamRepositoryException {

    	if (!RestUtils.isParameterSet(params.projectArea)) {
    		throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
    	}

		final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);

		final IExecutionResultGroupService ExecutionResultGroupSvc = getExecutionResultGroupService();

		IExecutionResultGroup[] results = runInTransaction(false, new ITransactionRunnable<IExecutionResultGroup[]>() {

			@Override
			public IExecutionResultGroup[] run() throws TeamRepositoryException {

				List<IExecutionResultGroup> lstExecResult = new ArrayList<IExecutionResultGroup>();

				final IRepositoryItemService  itemSvc       = (IRepositoryItemService) getService(IRepositoryItemService.class);
				final IInternalOslcService    internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class); 
            	final ILinkService            linkService = (ILinkService) getService(ILinkService.class);
	        	final IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class); 
	        	final IAuditEventService auditService = (IAuditEventService)getService(IAuditEventService.class);
	        	final IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);

				// A null handle means no move; a non-null one is both the advice context and the
				// destination of every group.
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(
						params.teamArea, params.projectArea);
				IProcessArea processArea = teamAreaHandle != null
						? (IProcessArea) getItemService().fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE)
						: null;

				for (UUID resultId : params.resultIds) {

					IExecutionResultGroupHandle handle = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(resultId, null);

					if (handle == null)
						throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));

					IExecutionResultGroup executionResultGroup = (IExecutionResultGroup) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(handle, null);

					executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();

					List<String> actions = new ArrayList<String>();
					List<String> secondaryActions = new ArrayList<String>();
					List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

					if (processArea == null) { // first time through, only
						// support changing one process
						// area per call.
						processArea = (IProcessArea) getItemService().fetchItem(
								executionResultGroup.getProcessArea(),
								new String[] { "projectArea" } ); //$NON-NLS-1$
					}

					final IProjectAreaHandle projectArea = processArea
							.getProjectArea();

					assertArtifactLock(projectArea, executionResultGroup,
							params.state, params.isWorkflowStateOnlyModified);

					final IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class))
							.getServerProcess(processArea);

					final SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>(
							executionResultGroup);

					actions.add("edit"); //$NON-NLS-1$
					// A group living in another area than the advice context gets a secondary edit
					// there, so advisors check that area too.
					if (!RestUtils.sameUUID(processArea.getItemId(),
							executionResultGroup.getProcessArea().getItemId()))
					{
						secondaryActions.add("edit"); //$NON-NLS-1$
						secondaryAreas.add((IProcessArea) getItemService()
								.fetchItem(
										executionResultGroup.getProcessArea(),
										IRepositoryItemService.COMPLETE));
					}

					// make sure current state will be valid, or make it valid
					fixupInvalidState(executionResultGroup, projectArea, IWorkflowService.WorkflowType.TESTSUITERESULT.name());
					// Works out the workflow action toward params.workflowState after an invalid
					// stored state has been replaced.
					String workflowAction = findWorkflowAction(projectArea, executionResultGroup,
							params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT);

					// Add new workflow action
					if (workflowAction != null)
					{
						actions.add(IWorkflowService.WorkflowType.TESTSUITERESULT.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
					}

					saveParams.addAttribute("state", //$NON-NLS-1$
							executionResultGroup.getWorkflowState());
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name()); //$NON-NLS-1$
					saveParams.setBulkChange(true);

					try
					{
						serverProcess.adviseAndExecute(new AdvisableOperation(
								"com.ibm.rqm.execution.testsuitelog.save", saveParams, processArea) //$NON-NLS-1$
						{
							@Override
							public IOperationReport run(
									IBehaviorConfiguration configuration,
									IProgressMonitor monitor)
									throws TeamRepositoryException
							{
								IExecutionResultGroup erg   = saveParams.getItem();

								if ( 	teamAreaHandle != null)
								{
									erg.setProcessArea(teamAreaHandle);
								}
								if (params.categories != null
										&& params.categoryTypeIds != null) {
									columnMapper
											.updateCategoriesCollectionNEW(
													erg,
													IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP,
													projectArea,
													params.categoryTypeIds,
													params.categories,
													params.sortableCategories);
								}
								
								
								if(RestUtils.isParameterSet(params.buildRecordItemId)){
								    IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(params.buildRecordItemId, null);
								    ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, itemSvc, buildRecordH, erg, auditService, internalOslcSvc, linkService, buildDefSvc, true);
                                    if (params.updateBuildInfoInER) {
                                        ExecutionResultGroupRestService.this.updateBuildRecordInER(erg, buildRecordH);
                                    }
								}
								else if(params.removeBuildLink){
                                    ExecutionBuildInfoUtil.setExecutionResultGroupBuildRecordURILink(projectArea, itemSvc, null, erg, auditService, internalOslcSvc, linkService, buildDefSvc, true);
                                    if (params.updateBuildInfoInER) {
                                        ExecutionResultGroupRestService.this.updateBuildRecordInER(erg, null);
                                    }
                                }

								// Locking is decided from the group's state before setState below
								// changes it.
								ExecutionResultGroupRestService.this.autoLockIfNecessary(getProcessArea(), erg,  erg.getWorkflowState(), params.workflowState, ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());

								if (RestUtils.isParameterSet(params.workflowState))
								{
								   ExecutionResultGroupRestService.this.setState(projectArea, erg, params.workflowState, IWorkflowService.WorkflowType.TESTSUITERESULT, params.isWebUI);
								}
								// A new weight triggers a fresh rollup of the group's state,
								// points and end time.
								if (RestUtils.isParameterSet(params.weight)) {
									erg.setWeight(params.weight);
									ExecutionRestServiceUtil
											.rollupStatePointsAndEndTimeForSuiteResult(
													itemSvc,
													resultStateSvc,
													erg,
													true, false);
								}
								
								if (RestUtils.isParameterSet(params.ownerId)) {
									erg.setOwner((IContributorHandle) ExecutionResultGroupRestService.this.getItemHandle(IContributor.ITEM_TYPE,
											params.ownerId));
								}
								
								if (RestUtils.isParameterSet(params.state)) {
									erg.setState(params.state);
								}

								try
								{
									// Saved groups are collected in advice order; only groups that
									// saved appear in the result.
									erg = ExecutionResultGroupSvc.save(erg);
									lstExecResult.add(erg);
								}
								catch (StaleDataException e)
								{
									ExecutionResultGroupRestService.this.processStaleDataException(erg, e);
								}

								return null;
							}

							@Override
							public String[] getActions()
									throws TeamRepositoryException
							{
								return actions.toArray(new String[actions
										.size()]);
							}

							@Override
							public String[] getSecondaryActions(
									IProcessArea secondaryArea)
											throws TeamRepositoryException
							{
								return secondaryActions
										.toArray(new String[secondaryActions
										                    .size()]);
							}

							@Override
							public IProcessArea[] getSecondaryProcessAreas()
							{
								return secondaryAreas
										.toArray(new IProcessArea[secondaryAreas
										                          .size()]);
							}
						});
					}
					catch (TeamOperationCanceledException e)
					{
						// If the operation was canceled, convert the report
						// into an exception instead.
						IOperationReport report = e.getReport();
						String message = ProcessUtil
								.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
				}
				return lstExecResult
						.toArray(new IExecutionResultGroup[lstExecResult.size()]);
			}
		});

		return toSummaryDTO(results, params);

	}


    /**
     * Counts the group's test case results by result state with one grouped query over its
     * elements' results. Each known state id adds to its own counter and unknown states are
     * ignored. notStarted counts elements without a result and total is the element count, so 5
     * elements holding 2 passed and 1 failed result give passed 2, failed 1, notStarted 2 and
     * total 5.
     */
    public ExecutionStatusCountsDTO computeTestCaseResultCounts(IExecutionResultGroup executionResultGroup) throws TeamRepositoryException
	{
		ExecutionStatusCountsDTO countsDTO = RestFactory.eINSTANCE.createExecutionStatusCountsDTO();
		
		IQueryService queryService = (IQueryService)getService(IQueryService.class);
		
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel model = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IDataQuery query = (IDataQuery)IDataQuery.FACTORY.newInstance(model);
		
		// State id of each element's task result, reached by following the element to its
		// execution result.
		IField stateIdField = 
			((BaseExecutionResultQueryModel.ExecutionResultQueryModel)model.elements().taskResult()._target(BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT)).state().id();
		
		query.select(stateIdField);
		query.select(query.count(stateIdField));
		query.groupBy(stateIdField);
		
		IPredicate filterPredicate = model.itemId()._eq(executionResultGroup.getItemId());		
		query.filter(filterPredicate);
		
		// Rows are read page by page; after the last page the element-based counts are added and
		// the DTO is returned.
		IDataQueryPage countPage = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 512);
		while (true) 
		{
			for (int rowPosition = 0; rowPosition < countPage.getSize(); rowPosition++)
			{
				IDataRow dataRow = countPage.getRow(rowPosition);
				String stateId = dataRow.getString(0);
	            int count = dataRow.getInt(1);
	            
	            if(IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(stateId))
	            {
	            	countsDTO.setPassed(countsDTO.getPassed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(stateId))
	            {
	            	countsDTO.setFailed(countsDTO.getFailed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(stateId))
	            {
	            	countsDTO.setBlocked(countsDTO.getBlocked() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId().equals(stateId))
	            {
	            	countsDTO.setPartiallyBlocked(countsDTO.getPartiallyBlocked() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.INCOMPLETE.getId().equals(stateId))
	            {
	            	countsDTO.setIncomplete(countsDTO.getIncomplete() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId().equals(stateId))
	            {
	            	countsDTO.setPermFailed(countsDTO.getPermFailed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.DEFERRED.getId().equals(stateId))
	            {
	            	countsDTO.setDeferred(countsDTO.getDeferred() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId().equals(stateId))
	            {
	            	countsDTO.setInconclusive(countsDTO.getInconclusive() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.ERROR.getId().equals(stateId))
	            {
	            	countsDTO.setError(countsDTO.getError() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(stateId))
	            {
	            	countsDTO.setInProgress(countsDTO.getInProgress() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId().equals(stateId))
	            {
	            	countsDTO.setPaused(countsDTO.getPaused() + count);
	            	continue;
	            }
			}
			if (!countPage.hasNext())
			{
				int notStarted = 0;
				for(ITestExecutionSuiteElement element : executionResultGroup.getElements())
				{
					if(element.getTaskResult() == null)
					{
						notStarted++;
					}
				}
				countsDTO.setNotStarted(notStarted);
				
				// total ~ number of test case result (including not started ones)
				countsDTO.setTotal(executionResultGroup.getElements().size());
				
				return countsDTO;
			}
			countPage = (IDataQueryPage) queryService.fetchPage(countPage.getToken(), countPage.getNextStartPosition(), 512);
		}
	}
	
	
	/**
	 * Null when no approval JSON is given, which callers take as no approval update to run.
	 */
	private IApprovalRestService.ParamsPostBatchUpdate getApprovalParams(String itemId, String approval, String approvalGeneralComment, String artifactUri, String artifactType) {
		if (!RestUtils.isParameterSet(approval))
			return null;
		else {
			IApprovalRestService.ParamsPostBatchUpdate approveParams = new IApprovalRestService.ParamsPostBatchUpdate();
			approveParams.artifactItemId = itemId;
			approveParams.operationJson = approval;
			approveParams.artifactItemTypeName = artifactType;
			approveParams.artifactPackageUri = artifactUri;
			approveParams.comment = approvalGeneralComment;
			
			return approveParams;
		}
	}
	
	
	/**
	 * A plain cast: the item passed in must already be an approval item.
	 */
	public IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException
	{
		return (IApprovalItem)item;
	}
	
	/**
	 * Fetches the current state of a group by item id, building a handle without a state.
	 */
	public IItem getItem(UUID itemId) throws TeamRepositoryException
	{
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionResultGroupHandle ergH = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(itemId, null);
		IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(ergH, null);
		return erg;
	}
	
	/**
	 * Link type used for test suite result approvals.
	 */
	public String getLinkTypeId()
	{
		return "com.ibm.rqm.process.linktype.suiteResultApproval";
	}
	
	/**
	 * Reads the approval item's workflow state and returns its info in the test suite result
	 * workflow; an unknown state fails with an error naming it.
	 */
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem) throws TeamRepositoryException
	{
		IWorkflowService service = (IWorkflowService) this.getService(IWorkflowService.class);
		String stateId = ((IExecutionTaskResult)approvalItem).getWorkflowState(); 
		
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name(), stateId);
		if(stateInfo == null)
		{
			String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_3", new Object[] { stateId });
			throw new TeamRepositoryException(message);
		}
		return stateInfo;
	}
	
	/**
	 * Uses the state already carried by the handle when present; otherwise fetches only the
	 * archived property.
	 */
	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IExecutionTaskResult taskResult = (IExecutionTaskResult) itemH.getFullState();
		if(taskResult == null) {
			IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
			taskResult = (IExecutionResultGroup)rSvc.fetchItem(itemH, new String[] { IExecutionTaskResult.ARCHIVED_PROPERTY });
		}
		return taskResult.isArchived();
	}
	
	
	public boolean isVersionable() throws TeamRepositoryException {
		return false;
	}
	
	/**
	 * Saves an unchanged working copy, which only produces a new state; the asserts run only with
	 * assertions enabled.
	 */
	public IItem dummySave(IItem item) throws TeamRepositoryException 
	{
		assert (!item.isWorkingCopy());
		assert(item instanceof IExecutionResultGroup);
		return getExecutionResultGroupService().save((IExecutionResultGroup)item.getWorkingCopy());
	}
	
	/**
	 * Same as dummySave, adding a signature record with the given action, comment and info before
	 * saving.
	 */
	public IItem dummySaveWithSignatureRecord(IItem item, String esignAction,
			String esignComment, String esignInfo) throws TeamRepositoryException 
	{
		assert (!item.isWorkingCopy());
		assert(item instanceof IExecutionResultGroup);
		IExecutionResultGroup executionResultGroup = (IExecutionResultGroup) getApprovalItem(item);
		
		// work with a working copy for a safe update and save
		executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
		executionResultGroup.addESignatureRecord(createESignatureRecord(esignAction, esignComment, esignInfo));
		return getExecutionResultGroupService().save(executionResultGroup);
	}
	
	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTSUITERESULT.name();
	}
	
	/**
	 * Adds each id not already attached, comparing UUID strings, so repeating a call with the same
	 * ids changes nothing.
	 */
	private void addChannels(IExecutionResultGroup erg, String[] channelItemIds) throws TeamRepositoryException {
		List<ChannelHandle> channels = erg.getChannels();
		for (int i = 0; i < channelItemIds.length; i++) {
			boolean exists = false;
			ChannelHandle channelH = (ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(UUID.valueOf(channelItemIds[i]), null);
			for (ChannelHandle ch : channels) {
				if (ch.getItemId().getUuidValue().equals(channelItemIds[i])) {
					exists = true;
					break;
				}
			}
			if (!exists) {
				erg.getChannels().add(channelH);
			}
		}
	}
	
	/**
	 * Sorts the given id array in place for the binary search, so the caller's array order
	 * changes; channels whose UUID string is found are removed.
	 */
	private void removeChannels(IExecutionResultGroup erg, String[] channelItemIds) throws TeamRepositoryException {
		List<ChannelHandle> channels = erg.getChannels();
		for (Iterator<ChannelHandle> iterator = channels.iterator(); iterator.hasNext();) {
			ChannelHandle channelH = iterator.next();
			Arrays.sort(channelItemIds);
			if (Arrays.binarySearch(channelItemIds, channelH.getItemId().getUuidValue()) > -1) {
				iterator.remove();
			}
		}
	}

	/**
	 * Summarizes a group's progress by element. An element with an existing request counts as
	 * canceled, completed at 100, running between 0 and 100, or not run, and always adds its
	 * progress; one without a request counts as completed with 100 when it has a result, else not
	 * run. Progress is the integer average over all elements, so requests at 100 and 50, one
	 * result and one empty element give (100 + 50 + 100) / 4 = 62.
	 */
	public ExecutionResultGroupExecutionStatusDTO getExecutionResultGroupStatusDTO(
			IExecutionResultGroupRestService.ParamsGetERGExecutionStatus params) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
		
		IExecutionResultGroup erg = null;
		if(RestUtils.isParameterSet(params.itemId)) {
			IExecutionResultGroupHandle ergHandle = 
				(IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.itemId, null);
			erg = (IExecutionResultGroup)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ergHandle, IExecutionResultGroup.ELEMENT_PROFILE);
		} else if(RestUtils.isParameterSet(params.id)) {
			erg = getExecutionResultGroupService().findExecutionResultGroupById(params.id, false, projectArea);
		} else {
			// The group must be named by itemId or id; neither is an error.
			throw new TeamRepositoryException("Missing required parameter itemId or id of Test suite result");
		}
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionRequest request;
		
		int notRun = 0;
		int running = 0;
		int completed = 0;
		int canceled = 0;
		int progress = 0;
		ExecutionResultGroupExecutionStatusDTO ergStatusDto = RestFactory.eINSTANCE.createExecutionResultGroupExecutionStatusDTO();
		for (ITestExecutionSuiteElement element : erg.getElements()) {
			IExecutionRequestHandle requestHandle = element.getRequest();
			if (requestHandle!=null && rSvc.itemExists(requestHandle)) {
					request = (IExecutionRequest) rSvc.fetchItem(requestHandle, IRepositoryItemService.COMPLETE);
					int reqProgress = request.getProgress();
					progress += reqProgress;
					if ("com.ibm.rqm.executionframework.common.requeststate.cancelled".equalsIgnoreCase(request.getState())) {
						canceled++;
					} else if (reqProgress == 100) {
						completed++;
					} else if (reqProgress < 100 && reqProgress > 0) {
						running++;
					} else {
						notRun++;
					}
			} else if (element.getTaskResult() != null) {
				// If it is completed, set progress to 100.
				completed++;
				progress += 100;
			} else {
				notRun++;
			}
		}
		
		ergStatusDto.setCompleted(completed);
		ergStatusDto.setRunning(running);
		ergStatusDto.setNotrun(notRun);
		ergStatusDto.setCanceled(canceled);
		if (erg.getElements().size() > 0 && progress > 0) {
			progress = progress/erg.getElements().size();
		}
		ergStatusDto.setProgress(progress);
		return ergStatusDto;
	}



	/**
	 * Nothing happens when a link is added.
	 */
	public void linkAdded(IReference ref)
			throws TeamRepositoryException {
	}
}
