package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JTidyValidationFailedException;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.InstructionType;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.WriteSynchronizationObject;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.TestCaseLogsModifiedRegistry;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.LockException;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.DocumentStateEnum;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementResultStateTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExecutionResultRestService extends TestArtifactRestCommon 
implements IExecutionResultRestService {
	
	/**
	 * Selects which UUID getResult pulls out of a stale-data message; the constant's name is
	 * spliced into the regular expression, so each name must match the label used in that message
	 * text.
	 */
	private enum ItemIdType {
		itemId,
		stateId
	}

	/*
	 * Per-item write locking for save
	 */
	private static Map<String, WriteSynchronizationObject> writeLock = new HashMap<String, WriteSynchronizationObject>();

	/**
	 * Path prefix that getInlineImages looks for inside an anchor tag; the text that follows it,
	 * up to the next double quote, is read as an attachment item id.
	 */
	static private final  String ATTACHMENT_RESR_SERVICE = "com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/";
	/**
	 * Start and end markers of an HTML anchor; getInlineImages only reads attachment ids that fall
	 * between a matching pair.
	 */
	static private final String ANCHOR_LINK = "<a ";
	static private final String ANCHOR_END_LINK = "</a>";
	
	/**
	 * Static, so one value is shared by every instance and request; it is refreshed from the
	 * service configuration in activate and configurationChanged and read by the step-update
	 * paths, makeSureNoNotRunStepsLeft and getIsActualStepResultMust.
	 */
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;	

	/**
	 * Lets the base class activate first, then caches the requireActualResult setting in the
	 * static flag.
	 */
	@Override
	protected void activate() {
		super.activate();
		IS_ACTUALSTEPRESULT_MUST = getBooleanConfigProperty("service.step.requireActualResult");
	}

	/**
	 * Re-reads the same setting so that later requests see a changed configuration value.
	 */
	protected void configurationChanged() {
		IS_ACTUALSTEPRESULT_MUST = getBooleanConfigProperty("service.step.requireActualResult");
	}

	/**
	 * Looks up execution results using the first criterion present, in this fixed order: result
	 * item id, numeric id, external id, owner, name, state, verdict, start/end time, and otherwise
	 * all results of the project area. Later criteria are ignored once an earlier one is set, so a
	 * request carrying both an owner and a name searches by owner only.
	 */
	@Override
	public IExecutionResult[] getExecutionResult(ParamsGetExecResult params)
	throws TeamRepositoryException {

		// A project area item id is mandatory for every lookup, including the lookup by item id,
		// which does not use the handle built below.
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle (IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		if (params.resultItemId != null) {
			// The state id is passed through, so a caller can name a specific saved version of the
			// result instead of only the item.
			IExecutionResultHandle resultHande = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.resultItemId, params.resultStateId);
			return new IExecutionResult[]{(IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(resultHande, null)};
		}

		// A numeric id of 0 counts as "not given"; a miss returns an empty array rather than null,
		// so callers can always iterate.
		if (params.id != 0) {  // ID given
			IExecutionResult result = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);
			if (result == null) return new IExecutionResult[]{};
			return new IExecutionResult[] {result};
		}				

		if (params.externalId != null) { // External ID given
			IExecutionResult result = getExecutionResultService().findExecutionResultWithExternalId(params.externalId, params.includeArchived, projectArea);
			if (result == null) return new IExecutionResult[]{};
			return new IExecutionResult[] {result};

		}				

		IContributorHandle owner = null;
		// The owner is resolved from a user id to a contributor handle before the search; the
		// returned array comes straight from the service.
		if (params.owner != null) { // owner parameter given - get list of all execution results with that owner
			owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			return getExecutionResultService().findAllExecutionResultsByOwner(owner, params.includeArchived, projectArea);

		} 
		if (params.name != null) { // name parameter given
			//id is null, owner is null >> search by name
			return getExecutionResultService().findAllExecutionResultsByName(params.name, params.includeArchived, projectArea);
		}

		if (params.state != null) {  // search by execution result state ID
			//state is given
			return getExecutionResultService().findAllExecutionResultsByState(params.state, params.includeArchived, projectArea);
		}
		// The verdict goes through the same state search as params.state, so the two are
		// interchangeable and state wins when both are set.
		if (params.verdict != null) {
			//result is given
			return getExecutionResultService().findAllExecutionResultsByState(params.verdict, params.includeArchived, projectArea);            	
		}


		// Runs when either bound is non-zero; the bound that was not given is passed on as 0.
		if (params.startTime != 0 || params.endTime != 0) {
			// start and/or end  time is given
			return getExecutionResultService().findAllExecutionResultsByTime(params.startTime, params.endTime, params.includeArchived, projectArea);
		}

		return getExecutionResultService().findAllExecutionResults(params.includeArchived, projectArea);



	}

	/**
	 * Creates or updates one execution result. It checks the project area and the create/edit
	 * permission, finds the target by item UUID, numeric id or external id (in that order),
	 * refuses locked results, runs modifyER under a per-item lock, and then applies defect
	 * changes, the lab resource link and an audit event, in that order, after the result has been
	 * saved.
	 */
	@Override
	public IExecutionResult postExecutionResult(ParamsPostExecResult params) 
	throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}

		IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		IPermissionService permSvc = getService(IPermissionService.class);
		// The action checked is "create" for a new result and "edit" otherwise, under the same
		// result-save permission.
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.save", params.newExecutionResult ? "create" : "edit");

		IExecutionResult executionResult = null;
		if (params.newExecutionResult) {

			// For a new result the item is created and stamped before the execution record id is
			// checked, so a missing ewiItemId still fails before anything is saved.
			executionResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
			TestArtifactCommon.setCreationDate(executionResult);
			executionResult.setProjectArea(projectArea);

			if (!RestUtils.isParameterSet(params.ewiItemId)) {
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1")); //$NON-NLS-1$
			}
		} else { // Not new

			// Accepts the item id in a second, string-typed parameter: when the UUID field is
			// empty but the string is set, it is converted so the branch below handles both forms.
			if (params.resultItemId == null && RestUtils.isParameterSet(params.resultItemid))
				params.resultItemId = UUID.valueOf(params.resultItemid);
			if (params.resultItemId != null) { // ResultId given
				IExecutionResultHandle resultHande = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE.createItemHandle(params.resultItemId, params.resultStateId);
				IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

				// With a state id the exact version the client saw is fetched; without one the
				// latest version is used.
				if (resultHande.hasStateId()) {
					executionResult = (IExecutionResult) ((IAuditable)rSvc.fetchState(resultHande, null)).getWorkingCopy();
				} else {
					executionResult = (IExecutionResult) ((IAuditable)rSvc.fetchItem(resultHande, null)).getWorkingCopy();
				}
				// Guards against editing a result from another project area through this project
				// area's permission check.
				if (!executionResult.getProjectArea().getItemId().equals(projectArea.getItemId())) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
				}
			} 
			else if (params.id != null) {  // ID given
				executionResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);

				// When the client supplied a state id that no longer matches the current one,
				// processStaleDataException is called with no exception; it then builds its
				// message from the result's own current ids and always throws, so the edit stops
				// here.
				if (RestUtils.isParameterSet(params.resultStateId) && !executionResult.getStateId().equals(params.resultStateId)) {
					processStaleDataException(executionResult, null);
				}

				executionResult = (IExecutionResult) executionResult.getWorkingCopy();
			} else {          //no id    &&    no resultId
				if (params.externalId != null) { // External ID given
					executionResult = getExecutionResultService().findExecutionResultWithExternalId(params.externalId, params.includeArchived, projectArea);

					if (RestUtils.isParameterSet(params.resultStateId) && !executionResult.getStateId().equals(params.resultStateId)) {
						processStaleDataException(executionResult, null);
					}

					executionResult = (IExecutionResult) executionResult.getWorkingCopy();
				}
				else {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.4"));
				}
			}

			// Only existing results are checked for a lock; it throws when the result is locked
			// and locking is enabled for the project area.
			checkERLock(executionResult);
		}

		// Writers are grouped by the result's item UUID string, so two requests for the same
		// result share one WriteSynchronizationObject.
		String uid = executionResult.getItemId().getUuidValue();
		WriteSynchronizationObject wso = null;
		// Get-or-create under the map's monitor: an existing entry has its count raised, a new
		// entry is put in the map. Holding only the map's monitor here keeps that section short,
		// while the real work below locks on the per-item object so different results can be saved
		// in parallel.
		synchronized(writeLock){ //wait to see whether this holds the lock
			wso = writeLock.get(uid);
			if (wso != null){
				writeLock.get(uid).count++;
			} else {
				wso = new WriteSynchronizationObject(uid);
				writeLock.put(uid, wso);
			}
		}
		// If artifact was found using an old stateId, modify on fetched version
		synchronized(wso){
			// Inside the per-item lock, and only when the client sent no state id, the latest
			// version is refetched so this writer builds on whatever a previous writer of the same
			// item has just saved.
			if (!RestUtils.isParameterSet(params.resultStateId) && !params.newExecutionResult){
				executionResult = (IExecutionResult)getItemService().fetchItem(executionResult.getItemHandle(), null ); //Should fetch without a state to get the latest version
			}

			executionResult = modifyER(executionResult, params, projectArea);
		}
		// Releases this writer's claim under the map's monitor: the entry is dropped when its
		// count is 0, otherwise its count is lowered.
		synchronized(writeLock){
			if (wso.count == 0){
				writeLock.remove(uid);
			}
			else {
				wso.count--;
			}
		}


		// Defect ids to remove are processed before defect ids to link, so an id that appears in
		// both lists is removed and then linked again.
		if (params.removeDefectIds != null && params.removeDefectIds.length > 0) {
			for (int i = 0; i < params.removeDefectIds.length; i++) {
				getExecutionResultService().removeDefect(executionResult, params.removeDefectIds[i]);
			}
		}		
		
		if (params.defectIds != null && params.defectIds.length > 0) {
			for (int i = 0; i < params.defectIds.length; i++) {
				getExecutionResultService().linkDefect(executionResult, params.defectIds[i]);
			}
		}
		// Replaces the result's machine link: every existing link of the result-machine type with
		// this result as source is deleted, then a single new link is made to the given lab
		// resource. The target handle's item type comes from the link type's target end point.
		if (RestUtils.isParameterSet(params.labResourceItemId)) {	
			ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.resultmachine");
			ItemType itemType = (ItemType)linkType.getTargetEndPointDescriptor().getReferencedItemType(); 
			getExecutionResultService().deleteAuditableLinks(executionResult,  linkType , ITestArtifactCommon.EndpointType.SOURCE);
			IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(params.labResourceItemId), null);
			getExecutionResultService().createAuditableLink("com.ibm.rqm.execution.linktype.resultmachine", executionResult.getItemHandle(), target);
		}
		// Requests from the web UI skip this generic integration audit event.
		if (!params.isWebUI) {
			IAuditEventService auditEventSvc = getService(IAuditEventService.class);
			auditEventSvc.createEvent(executionResult, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));
		}
		return executionResult;
	}//end postExecutionResult()


	/**
	 * Applies every parameter to a working copy and saves it. Steps in order: plain fields;
	 * copying test case, plan, phase, weight and owner from the execution record for a new result;
	 * iterations, content, times, name and weight; validating any given points; log, custom
	 * attributes, categories, build record, datapool, attachments and properties; resolving the
	 * requested state; one of four step-result modes; setting or rolling up the state; document
	 * state and variables; saving; and the post-save hooks. Step results are saved individually
	 * before the result, so the result's save only stores handles.
	 */
	private IExecutionResult modifyER(IExecutionResult executionResult, ParamsPostExecResult params, IProjectAreaHandle projectArea)
	throws TeamRepositoryException {

		// A working copy is taken again because the caller may pass an item fetched inside its
		// lock.
		executionResult = (IExecutionResult) executionResult.getWorkingCopy();

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);
		ITestcaseExecutionRecord ter = null;


		// The archive flag is assigned on every call from params.archive, whether or not the
		// caller meant to change it.
		executionResult.setArchived(params.archive); //ArchiveFlag setter

		if (params.externalId != null) {
			executionResult.setExternalId(params.externalId);
		}
		if (params.machine!=null)
			executionResult.setMachine(params.machine);

		if (params.buildId != null) {
			executionResult.setBuildId(params.buildId);
		}

		// A new result takes its name (unless one is given), test case, weight (unless one is
		// given), phase and test plan from the execution record it belongs to.
		if (params.newExecutionResult) {
			if (params.ewiItemId == null) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.3"));
			}
			// The execution record is fetched at the state id sent with it, when one is given.
			ter = (ITestcaseExecutionRecord)fetchItem(getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.ewiItemId, params.ewiStateId), itemSvc);
			executionResult.setExecutionRecord(ter);
			if (!RestUtils.isParameterSet(params.name))
				executionResult.setName(ter.getName());
			executionResult.setTestCase(ter.getTestCase());

			if (params.weight==null)
				executionResult.setWeight(ter.getWeight());
			executionResult.setPhase(ter.getPhase());
			executionResult.setVTestPlan(ter.getTestPlan());

			// Both the versioned script handle and the script's current state id are recorded, so
			// the result remembers which saved version of the script was run.
			if (params.script!=null) {						
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.script, params.scriptStateId);
				IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptHandle);
				String stateSc = script.getStateId().getUuidValue();
				executionResult.setVScript(vScriptHandle);
				executionResult.setScriptState(stateSc);
			}

			// For a new result an unknown user id falls back to the logged-in user; with no owner
			// given at all the logged-in user is used.
			if (params.owner!=null) {
				IContributorHandle owner = (getService(IContributorService.class)).fetchContributorByUserId(params.owner);
				if (owner == null) { 
					owner = getAuthenticatedContributor(); // No owner with given name found - use logged in user
				}
				if (owner != null) {
					executionResult.setOwner(owner);
				}
			}
			else if (params.owner == null){ //owner = authenticated user

				IContributorHandle owner = getAuthenticatedContributor();
				if (owner != null) {
					executionResult.setOwner(owner);
				}

			}	

		} else { 
			// Reuse ER
			ter = (ITestcaseExecutionRecord)itemSvc.fetchItem(executionResult.getExecutionRecord(), null);

			// For an existing result an unknown user id is ignored and the current owner stays.
			if (params.owner != null) {
				IContributorHandle owner = (getService(IContributorService.class)).fetchContributorByUserId(params.owner);	
				if (owner != null) {
					executionResult.setOwner(owner);
				}
			}
		}

		//set iterations number
		if(params.iterations>0 && params.iterations != executionResult.getIterations()){
			// Only a positive count that differs from the stored one is written, so 0 or a
			// negative value leaves the iterations unchanged.
			executionResult.setIterations(params.iterations);		
		}

		//Content
		if (params.content!=null) {
			// Content that would need tidying is rejected with JTidyValidationFailedException
			// before anything is stored.
			if (isTidyNeeded(params.content))
				throw new JTidyValidationFailedException(Messages.getClientString("ExecutionResult_TidyNeeded_Notes"));				
			executionResult.setContent(createIContent(params.content, params.contentType));
		}

		//StartTime
		if (params.startTime != 0) {
			// A zero start or end time means "not given", so these parameters can set a time but
			// never clear one.
			executionResult.setStartTime(params.startTime);
		}
		//EndTime
		if (params.endTime != 0) {
			executionResult.setEndTime(params.endTime);
		}
		if (params.name != null) {
			executionResult.setName(params.name);
		}

		// The weight is set before the points check below, so the new weight is the one the points
		// are validated against.
		if(params.weight!=null){
			executionResult.setWeight(params.weight);
		}


		//update points
		int erWeight = executionResult.getWeight();
		// True only when some given point value is above zero; points sent as all zeros are still
		// stored but leave the step-based recalculation below free to overwrite them.
		boolean isPointsProvided = false;
		// The checks read the stored values through the getters, so they combine new values with
		// ones the caller did not send.
		if(params.pointsAttempted != null ||
				params.pointsPassed != null ||
				params.pointsFailed != null ||
				params.pointsInconclusive != null ||
				params.pointsBlocked != null){


			if (params.pointsPassed!=null){
				executionResult.setPointsPassed(params.pointsPassed);
				if (params.pointsPassed.intValue()>0)
					isPointsProvided = true;
			}
			if (params.pointsFailed!=null){
				executionResult.setPointsFailed(params.pointsFailed);
				if (params.pointsFailed.intValue()>0)
					isPointsProvided = true;
			}
			if (params.pointsBlocked!=null){
				executionResult.setPointsBlocked(params.pointsBlocked);
				if (params.pointsBlocked.intValue()>0)
					isPointsProvided = true;
			}
			if (params.pointsInconclusive!=null){
				executionResult.setPointsInconclusive(params.pointsInconclusive);
				if (params.pointsInconclusive.intValue()>0)
					isPointsProvided = true;
			}
			if (params.pointsAttempted!=null){
				executionResult.setPointsAttempted(params.pointsAttempted);
				if (params.pointsAttempted.intValue()>0)
					isPointsProvided = true;
			}

			int pointsPassed = executionResult.getPointsPassed();
			int pointsPassFailInconclusive = pointsPassed + executionResult.getPointsFailed() + executionResult.getPointsInconclusive();
			int pointPassBlocked = pointsPassed + executionResult.getPointsBlocked();


			// Passed + failed + inconclusive may not exceed the weight; for example weight 10 with
			// passed 6, failed 3, inconclusive 2 gives 11 and fails here.
			if (erWeight < pointsPassFailInconclusive ) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.0",
							new Object[] {executionResult.getName()}));
			}
			// Attempted points must cover passed + failed + inconclusive; with passed 4, failed 2,
			// inconclusive 1, attempted must be at least 7.
			if (executionResult.getPointsAttempted() < pointsPassFailInconclusive) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.1",
							new Object[] {executionResult.getName()}));
			}

			// Passed + blocked may not exceed the weight either; with weight 10, passed 8 and
			// blocked 3 give 11 and fail.
			if (erWeight < pointPassBlocked ) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.2",
							new Object[] {executionResult.getName()}));
			}

		}


		//Log
		if (params.log!=null) {
			// The log is always stored as plain text, whatever it contains.
			executionResult.setLog(createIContent(params.log, "text/plain"));
		}




		if (params.customAttributesJson != null) {
			processCustomAttributes(executionResult, params.customAttributesJson);
		}		
		// Categories 
		if (params.categories != null) {
			IColumnMappingService columnMapper = getService(IColumnMappingService.class);
			// Replaces the result's category collection with the given categories and their
			// sortable form.
			columnMapper.replaceCategoriesCollectionNEW(executionResult, IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea, params.categories, params.sortableCategories);
		}

		// build record 
		if (RestUtils.isParameterSet(params.buildRecordItemId)) {

			// An explicit build record id wins over the build copied from the execution record
			// below; only the id and name are fetched, for the audit message.
			IBuildRecordHandle buiildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(params.buildRecordItemId), null);			
			executionResult.setBuildRecord(buiildRecordH);	

			//audit log message
			IBuildRecord buildRecord = (IBuildRecord)itemSvc.fetchItem(buiildRecordH, new String[]{IBuildRecord.ID_PROPERTY, IBuildRecord.NAME_PROPERTY});
			IAuditEventService auditEventSvc = getService(IAuditEventService.class);
			auditEventSvc.createEvent(executionResult, "Build Record " + buildRecord.getId() + " (" + buildRecord.getName() + ") Updated");			

		} else if (RestUtils.isParameterSet(params.ewiItemId) && params.newExecutionResult && !params.removeBuildLink &&	RestUtils.isParameterSet(params.script)) {

			// For a new result created with an execution record and a script, and without
			// removeBuildLink, the build record is copied from the first latest-build link of that
			// execution record. Lookup failures are logged and swallowed so the result is still
			// saved without a build.
			try {
				ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(params.ewiItemId), null);							
				Collection<ILink> links = getExecutionResultService().findLinks(ewiHandle, LinkEndpoints.LATEST_BUILD_FOR_TER.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
				if (links.size() > 0) {					
					ILink link = links.iterator().next();
					IBuildRecordHandle buildRecordH = (IBuildRecordHandle) link.getTargetRef().resolve();
					if (buildRecordH != null) { 
						executionResult.setBuildRecord(buildRecordH);

						//audit log message
						IBuildRecord buildRecord = (IBuildRecord)itemSvc.fetchItem(buildRecordH, new String[]{IBuildRecord.ID_PROPERTY, IBuildRecord.NAME_PROPERTY});
						IAuditEventService auditEventSvc = getService(IAuditEventService.class);
						auditEventSvc.createEvent(executionResult, "Build Record " + buildRecord.getId() + " (" + buildRecord.getName() + ") Updated");						
					}					
				}
			} catch (TeamRepositoryException e) {
				LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR1", new Object[]{e.getMessage()});
			}
		}
		else if (params.removeBuildLink) {
			// Clearing the build link only happens when no build record id was given, because an
			// explicit id takes the first branch.
			executionResult.setBuildRecord(null);
		}


		//datapool ID
		if (params.datapoolItemId != null) {
			// The datapool handle is built without a state id.
			executionResult.setDatapool(((IDatapoolHandle)IDatapool.ITEM_TYPE.createItemHandle(UUID.valueOf(params.datapoolItemId), null)));
		}

		// attachments
		if( RestUtils.isParameterSet(params.removeAttachmentItemIds)) {
			// Attachments are removed before they are added, so an id present in both lists ends
			// up attached.
			removeAttachments(executionResult, params.removeAttachmentItemIds);
		}
		if (RestUtils.isParameterSet(params.addAttachmentItemIds)) {
			addAttachments(executionResult, params.addAttachmentItemIds);
		}

		//General Properties
		List<IPropertyEntry> properties = null;
		// Properties that fail to parse are printed and ignored rather than failing the request.
		if((params.propsJsonString != null) && (params.propsJsonString.length() > 0)) {
			try {
				properties = fromJSONStringToProperties(params.propsJsonString);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 

		// add the new properties
		if (properties != null) {
			// New properties are appended; existing entries, even with the same key, are kept.
			executionResult.getProperties().addAll(properties);
		}

		// Filled only by the structured step mode below; the steps left in it after matching are
		// deleted once the result has been saved.
		Map<UUID, IExecutionElementResultHandle> obsoleteStepsMap = null;

		IQueryService service = getService(IQueryService.class);

		//Steps
		boolean isResultOfStepResultChanged = false;	
		boolean pointOrStateChanged = false;

		IExecutionResultState resultState = null;
		// The state is looked up first by id and then by name; if neither matches, the request
		// fails before any step is touched.
		if (params.state != null) {
			
			resultState = resultStateSvc.findStateById(params.state, projectArea);
			if (resultState == null) {
				resultState = resultStateSvc.findStateByName(params.state, projectArea);
				if (resultState == null) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultRestService_1", new Object[]{params.state}));
				}
			}
		}

		// Mode 1 (full JSON list): the step list is emptied and rebuilt from the JSON, each
		// element being created or reused and saved by fromJSONString. Only one of the four step
		// modes runs per request, chosen in this order.
		if (RestUtils.isParameterSet(params.elementResultJsonString)) {			
			IExecutionElementResult[] stepResults= null;
			executionResult.getStepResults().clear();

			// Create list of step results
			boolean saveElements = true;
			stepResults= fromJSONString(itemSvc, params.elementResultJsonString, saveElements);

			executionResult.getStepResults().addAll(Arrays.asList(stepResults));
			isResultOfStepResultChanged = true;

			// Points are recomputed from the step verdicts unless the caller supplied a positive
			// point value.
			if (!isPointsProvided && isResultOfStepResultChanged) {
				ExecutionRestServiceUtil.fillPointsByStep(executionResult,executionResult.getWeight(), service);

				pointOrStateChanged = true;
			}
		}
		else if (RestUtils.isParameterSet(params.elementApplyAllJsonString)) {
			// Mode 2 (apply one verdict to a range) is refused when an actual result is required,
			// because it sets verdicts without any actual result.
			if (IS_ACTUALSTEPRESULT_MUST)  {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.31"));
			}

			JSONArray jsArray = toJSONArray(params.elementApplyAllJsonString);

			// Each entry gives a result id and an optional range; startIndex defaults to 0 and
			// endIndex to the last step. With 5 steps, {"result": r, "startIndex": 2} applies r to
			// steps 2, 3 and 4.
			for(Object jsObj : jsArray) {

				//loop through steps and assign result
				List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();
				int totalSteps = stepResults.size();

				JSONObject object =  (JSONObject)jsObj;									
				String resultId = (object.get("result") != null)? object.get("result").toString() : null;
				Integer startIndex = (object.get("startIndex") != null)? Integer.valueOf(object.get("startIndex").toString()) : 0;
				Integer endIndex = (object.get("endIndex") != null)?  Integer.valueOf(object.get("endIndex").toString()) : (totalSteps - 1);

				// Indexes are zero-based and must lie inside the list; an endIndex below
				// startIndex passes this check and then updates nothing.
				if (startIndex < 0 || endIndex >= totalSteps) {
					throw new TeamRepositoryException(MessageFormat.format(Messages.getClientString("ExecutionResultRestService.13"), startIndex,  endIndex, totalSteps));
				}

				// When a range reaches the last step, the result's end time is set to now unless
				// the request gave one.
				if ((endIndex+1)==totalSteps && params.endTime == 0) {
					executionResult.setEndTime((new java.util.Date()).getTime());
				}

				// Unknown verdict ids are rejected before any step is changed.
				SimpleExtensionType stateT = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(resultId);
				if (stateT == null) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.14", new Object[]{resultId}));
				}

				for (int i = startIndex; i<=endIndex; i++) {
					IExecutionElementResult stepResult = (IExecutionElementResult) itemSvc.fetchItem(stepResults.get(i), null).getWorkingCopy();   								

					// Manual keyword steps have their verdict cleared instead and do not count as
					// a verdict change.
					if (stepResult.getKeywordType() == KeywordStepType.MANUALKEYWORD_LITERAL) {
						//delete result
						stepResult.setResult("");
					} else {
						//result
						stepResult.setResult(stateT.getId());   
						isResultOfStepResultChanged = true;
					}	
				
					// Each step is saved on its own; the result only holds handles to them.
					stepResult = (IExecutionElementResult) itemSvc.saveItem(stepResult);
				}
			}			

			if (!isPointsProvided && isResultOfStepResultChanged) {
				ExecutionRestServiceUtil.fillPointsByStep(executionResult,executionResult.getWeight(), service);

				pointOrStateChanged = true;
			}
		}
		else if (RestUtils.isParameterSet(params.updatedElementResultJsonString)) {

			// Mode 3 (partial updates): each JSON entry names a step by elementID and may change
			// its verdict, actual result and comment.
			JSONArray jsArray = toJSONArray(params.updatedElementResultJsonString);

			for(Object jsObj : jsArray) {

				boolean interestingObjectsChanged = false;

				JSONObject object =  (JSONObject)jsObj;					

				String itemId = (object.get("elementID") != null)?object.get("elementID").toString() : null;
				if(itemId == null) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.32", new Object[]{object.toString()}));
				}
				UUID updateStepItemId = UUID.valueOf(itemId);

				List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();
				IExecutionElementResultHandle matchingResultH = null;
				// stepIndex is the step's zero-based position, reported to users as stepIndex + 1.
				int stepIndex = 0;
				for(IExecutionElementResultHandle stepResultH : stepResults) {
					if(stepResultH.getItemId().equals(updateStepItemId)) {
						matchingResultH = stepResultH; 
						break;
					}
					stepIndex++;
				}
				
				if(matchingResultH == null) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.33", new Object[]{itemId, object.toString()}));
				}

				String result= (object.get("result") != null)? object.get("result").toString() : null;								
				// The actual result is trimmed before it is compared or stored.
				String actualResult=(object.get("actualResult") != null)? object.get("actualResult").toString().trim() : null;

				// With the actual-result requirement on, an entry without one fails and names the
				// step by its one-based number.
				if (!RestUtils.isParameterSet(actualResult) ) {					
					if (IS_ACTUALSTEPRESULT_MUST)  {
						throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{stepIndex+1}));
					} 
				}
				else { 
					// The tidy check runs on the URL-unescaped text, while the escaped text is
					// what is stored.
					if (isTidyNeeded(Util.unEscapeURL(actualResult)))
						throw new JTidyValidationFailedException(Messages.getClientString("ExecutionResult_TidyNeeded_ActualResult", new Object[]{Integer.toString(stepIndex + 1)})); 
				}
				
				IExecutionElementResult matchingResult = (IExecutionElementResult) itemSvc.fetchItem(matchingResultH, null);
				String currentActualResult = fromIContent(matchingResult.getActualResult());
				
				String comment= (object.get("comment") != null)? object.get("comment").toString().trim() : null;

				// Without a comment, a change to the verdict or to the actual result can be
				// refused when the service.step.requireCommentOnUpdate property is set; any
				// non-empty comment bypasses the check.
				if (!RestUtils.isParameterSet(comment)) { //no comment -> require one only if some important stuff is updated
					
					if (result != null && !result.equals(matchingResult.getResult())) {
						interestingObjectsChanged = true;
					} 
					if (actualResult != null) {
						if (currentActualResult != null) {
							if (!actualResult.equals(currentActualResult)) {
								interestingObjectsChanged = true;
							}
						} else {
							if (actualResult.length() != 0) {
								interestingObjectsChanged = true;
							}
						}
					}
				
					// The property is read again for each entry that has no comment.
					boolean requireCommentOnUpdate = getBooleanConfigProperty("service.step.requireCommentOnUpdate");
					if (interestingObjectsChanged && requireCommentOnUpdate) {
						throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.34", new Object[]{stepIndex+1}));
					}
				}

				// The comparisons above use the fetched item; edits go to a working copy taken
				// only now.
				matchingResult = (IExecutionElementResult) matchingResult.getWorkingCopy();
												
				boolean isStepDirty = 
						false;
				// Only a verdict change marks the step results as changed for point recalculation;
				// a changed actual result alone does not.
				if (result != null && !result.equals(matchingResult.getResult())) {
					matchingResult.setResult(result);
					isStepDirty = true;					
					isResultOfStepResultChanged = true;
				}				
				if (actualResult != null) {
					if (currentActualResult != null) {
						if (!actualResult.equals(currentActualResult)) {
							matchingResult.setActualResult(createIContent(actualResult, "text/plain"));
							isStepDirty = true;
						}
					} else {
						matchingResult.setActualResult(createIContent(actualResult, "text/plain"));
						isStepDirty = true;
					}
				}

				// Comment we do not overwrite a comment, we will concatenate
				String currentComment = matchingResult.getComment();
				// Comments are appended, never replaced: an existing "a" plus a new "b" becomes "a
				// | b".
				if (comment !=null && comment.length() != 0) {
					if (currentComment != null) {
						String newComment = currentComment + " | " + comment;
						matchingResult.setComment(newComment);						
					} else {
						matchingResult.setComment(comment);						
					}
					isStepDirty = true;
				}

				// Steps with no effective change are not saved.
				if (isStepDirty) {
					matchingResult = (IExecutionElementResult) itemSvc.saveItem(matchingResult);
				}
			}			

			if (!isPointsProvided && isResultOfStepResultChanged) {
				ExecutionRestServiceUtil.fillPointsByStep(executionResult,executionResult.getWeight(), service);
				pointOrStateChanged = true;
			}
		} 
		else if (params.elementResultParams != null) {  
			obsoleteStepsMap = new HashMap<UUID, IExecutionElementResultHandle>(executionResult.getStepResults().size());
			for (IExecutionElementResultHandle stepH : executionResult.getStepResults()) {
				obsoleteStepsMap.put(stepH.getItemId(), stepH);
			}

			executionResult.getStepResults().clear();

			// Create list of step results
			List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();

			for (int i = 0; i < params.elementResultParams.length; i++) {
				IExecutionElementResult stepResult = null;

				UUID stepItemId = params.elementResultParams[i].stepResultItemId;
				// Each reused step is taken out of the map, so the map ends up holding only the
				// steps the request dropped.
				IExecutionElementResultHandle stepH = stepItemId!=null ? obsoleteStepsMap.remove(stepItemId) : null;
				if (stepH != null) {  //already in result
					try {
						stepResult = (IExecutionElementResult) itemSvc.fetchItem(stepH, null).getWorkingCopy();
					} catch (ItemNotFoundException e) {
						// the item no longer exists, recreate it with the same id
						stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
						// A step that was deleted in the meantime is recreated under its old item
						// id so existing references stay valid.
						stepResult.setItemId(stepH.getItemId());
					} 
				} else { // this is a new  step (add)
					stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
				}

				//StartTime
				if (params.elementResultParams[i].startTime != 0) {
					stepResult.setStartTime(params.elementResultParams[i].startTime);
				}
				//EndTime
				if (params.elementResultParams[i].endTime != 0) {
					stepResult.setEndTime(params.elementResultParams[i].endTime);
				}

				//expectedResult
				if (params.elementResultParams[i].expectedResult != null ) {
					stepResult.setExpectedResult(createIContent(params.elementResultParams[i].expectedResult, "text/plain"));
				}
								
				//actualResult
				if (params.elementResultParams[i].actualResult != null) {
					stepResult.setActualResult(createIContent(params.elementResultParams[i].actualResult, "text/plain"));
				}
						
				//result
				if (params.elementResultParams[i].resultElementStateTypeId != null) {
					SimpleExtensionType stateT = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(params.elementResultParams[i].resultElementStateTypeId);
					stepResult.setResult(stateT.getId());
					isResultOfStepResultChanged = true;
				}				

				//description
				if (params.elementResultParams[i].description!= null ) {
					stepResult.setDescription(createIContent(params.elementResultParams[i].description, "application/xhtml+xml"));
				}

				//comment
				if (params.elementResultParams[i].comment != null) {
					stepResult.setComment(params.elementResultParams[i].comment);
				}

				//compare
				if (params.elementResultParams[i].compare != null) {
					stepResult.setCompare(params.elementResultParams[i].compare);
				}

				//stepType
				if (params.elementResultParams[i].stepType != null) {
					stepResult.setStepType(params.elementResultParams[i].stepType);
				}

				//keywordStepType
				if (params.elementResultParams[i].keywordStepType != null) {
					stepResult.setKeywordType(KeywordStepType.get(params.elementResultParams[i].keywordStepType.intValue()));
				}

				//Attachments				
				if (params.elementResultParams[i].addAttachmentItemIds != null) {	
					// addAttachmentItemIds go to the step's general attachments (false) and the
					// step-attachment lists to its step attachments (true); removals run before
					// additions.
					addStepAttachments(executionResult, stepResult, params.elementResultParams[i].addAttachmentItemIds, false);
				}

				//Step Attachments
				if (params.elementResultParams[i].removeStepAttachmentItemIds != null) {	
					removeStepAttachments(executionResult, stepResult, params.elementResultParams[i].removeStepAttachmentItemIds, true);
				}
				if (params.elementResultParams[i].addStepAttachmentItemIds != null) {
					addStepAttachments(executionResult, stepResult, params.elementResultParams[i].addStepAttachmentItemIds, true);
				}

				// addProperties is a flat list of triples in the order type, key, value; a length
				// that is not a multiple of 3 is ignored entirely. ["t","k","v","t2","k2","v2"]
				// adds two entries.
				if (params.elementResultParams[i].addProperties != null && params.elementResultParams[i].addProperties.length > 0  && params.elementResultParams[i].addProperties.length % 3 == 0) {							
					for (int i2 = 0 ; i2 < params.elementResultParams[i].addProperties.length; i2=i2+3) {
						IPropertyEntry propEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
						propEntry.setKey(params.elementResultParams[i].addProperties[i2+1]);
						propEntry.setValue(params.elementResultParams[i].addProperties[i2+2]);
						propEntry.setPropertyType(params.elementResultParams[i].addProperties[i2]); 
						stepResult.getProperties().add (propEntry);	
					}
				}

				// removeProperties uses the same triple layout but only the middle element, the
				// key, matters; per triple the first entry with that key is removed.
				if (params.elementResultParams[i].removeProperties != null && params.elementResultParams[i].removeProperties.length > 0 && params.elementResultParams[i].removeProperties.length % 3 == 0) {							
					for (int i2 = 0; i2 < params.elementResultParams[i].removeProperties.length; i2=i2+3) {
						String propertyName = params.elementResultParams[i].removeProperties[i2+1];
						List<IPropertyEntry> properties2 = stepResult.getProperties();
						for (int j = 0; j < properties2.size(); j++) {
							if (properties2.get(j).getKey().equals(propertyName)) {
								stepResult.getProperties().remove(j);
								break;
							}
						}
					}
				}

				// The step is saved before it is added, so the list holds the saved item.
				stepResult = (IExecutionElementResult)itemSvc.saveItem(stepResult);
				stepResults.add(stepResult);
			} //end of Params Array loop

			// Points are refreshed when no positive points were given and either a verdict changed
			// or the step list is empty. With steps they come from the steps; without steps they
			// follow the requested state, if any.
			if (!isPointsProvided && (isResultOfStepResultChanged || stepResults.size() == 0)) { 
				// is points Provided
				if (stepResults.size() > 0) {
					ExecutionRestServiceUtil.fillPointsByStep(executionResult,executionResult.getWeight(), service);

				} else {  
					if (resultState!=null)  // there are no stepResults, then let's follow the state 
						ExecutionRestServiceUtil.fillPointsByState(executionResult, executionResult.getWeight(), resultState);

				}
				pointOrStateChanged = true;
			}
		}//end else if (steps possibilities)
		//get information about the old state 
		int inProgressSeverity = IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getSeverity();
		IExecutionResultStateHandle oldStateHandle = executionResult.getState();

		// The old state is read from the result before any new state is set.
		IExecutionResultState oldState = oldStateHandle!=null ? resultStateSvc.findState(oldStateHandle.getItemId(), projectArea) : null;
		Integer oldSeverity = oldState != null ? oldState.getSeverity() : null;

		//State 
		if (resultState !=null) {


			// we have to check permissions if we're changing results in already executed resultstate
			if (oldSeverity!=null && oldSeverity.intValue()!=resultState.getSeverity() && oldSeverity > inProgressSeverity) {
				// Changing the state of a result that was already executed needs the extra "edit
				// actual result" permission; moving between unexecuted states does not.
				IPermissionService permSvc = getService(IPermissionService.class);
				permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.save", "edit actual result");
			}
			
			// After an explicit state is set, any step still "not run" is given a matching
			// verdict, so steps and result agree.
			executionResult.setState(resultState);	
			makeSureNoNotRunStepsLeft(resultState, executionResult.getStepResults());
			pointOrStateChanged = true;
		} 
		else {
			// Without an explicit state, the state is rolled up from the steps only while the
			// result is unexecuted and has steps, so a completed result keeps the state it was
			// given.
			if((oldSeverity == null || oldSeverity <= inProgressSeverity) && executionResult.getStepResults().size() > 0) {			
				resultState = ExecutionRestServiceUtil.rollupState(resultStateSvc, itemSvc, executionResult.getStepResults(), projectArea, service);

				if (resultState != null) {
					executionResult.setState(resultState);
				}
			}
		}

		//DocumentState is set to NEW when creating a new result with
		// document state not provided

		if (params.documentState != null) {			
			executionResult.setDocumentState(DocumentState.get(DocumentStateEnum.getById(params.documentState).getValue()));
		} else if  (params.newExecutionResult){
			// A new result without a document state starts as NEW.
			executionResult.setDocumentState(DocumentState.NEW_LITERAL);
		}

		if (params.variableJson != null) {
			// The variable map is replaced unless appendVariableMap is set.
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, executionResult.getVariableMap(), params.variableJson);
		}

		try {
			// A stale save is turned into a message naming the last modifier and thrown.
			executionResult = getExecutionResultService().save(executionResult);
		}
		catch (StaleDataException e) {
			processStaleDataException(executionResult, e);			
		}

		//execute hooks
		if (resultState != null && resultState.getSeverity() > inProgressSeverity && (oldState == null || oldState.getSeverity() <= inProgressSeverity)) {
			// Runs only on the transition from unexecuted (no state, or severity at most in
			// progress) to executed: the pending adapter request is marked complete.
			helperUpdateRequest(projectArea, executionResult);			
		}

		// Dropped steps are deleted only after the result has been saved without references to
		// them.
		if (obsoleteStepsMap != null) {		
			for (IExecutionElementResultHandle oldStep : obsoleteStepsMap.values()) {
				itemSvc.deleteItem(oldStep);
			}
			obsoleteStepsMap.clear();
		}

		// A newly created result becomes the current result of its execution record.
		if (ter!=null && params.newExecutionResult) {
			ter = ExecutionRestServiceUtil.setEWICurrentResult(itemSvc, ter, executionResult);
		}

		// Execution counts as just completed only when the old state was exactly in progress; a
		// result with no previous state does not qualify.
		boolean isExecutionCompleted = oldSeverity!=null && oldSeverity.intValue()==inProgressSeverity && resultState != null && resultState.getSeverity() > inProgressSeverity;

		// Handlers are told about point or state changes unless the caller opted out, and are
		// always told when the execution has just completed.
		if ((isPointsProvided || pointOrStateChanged) && (isExecutionCompleted || !params.doNotUpdateSuitePointAndVerdict)) {
			// notify
			notifyPointOrStateUpdated(projectArea, executionResult);
		}
				

		return executionResult;

	} //end modifyER()


	/**
	 * Saves through postExecutionResult, then forces defect resolution so the returned DTO always
	 * lists linked defects.
	 */
	@Override
	public ExecutionResultDTO postExecutionResultDTO(ParamsPostExecResult params)
	throws TeamRepositoryException {
		IExecutionResult result = postExecutionResult(params);
		if (result != null) {
			params.resolveDefects = true;
			return executionResultToDTO(result, params);
		}			
		return null;
	}





	// Apply step result on execution step 
	@Override
	public ExecutionElementResultDTO postApplyStep(ParamsPostStepExecution params) throws TeamRepositoryException {   	

		// Applies one step's verdict and details during execution and updates the parent result.
		// It may also shrink the iteration count, change owner, machine, state, properties and
		// attachments, and when the last step is applied it makes the result current for its
		// execution record and notifies handlers. The returned DTO carries the result's new state
		// id so the client can send it back as resultStateId.
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		

		IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		IPermissionService permSvc = getService(IPermissionService.class);
		// Applying a step needs the test case execute permission rather than the result save
		// permission.
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testcase.execute", "execute");


		// A missing result id or a negative step index returns null without error.
		if(params.executionResult == null || (params.stepIndex != null && params.stepIndex < 0)) {
			return null;
		}	

		boolean isResultModified = false;
		IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.executionResult, params.resultStateId);


		IExecutionResult result = null;
		if (RestUtils.isParameterSet(params.resultStateId)) { // resultStateId was set and used to find the artifact
			// With a state id the update is based on that exact saved version, so a later save can
			// detect a concurrent change.
			result = (IExecutionResult) fetchState(handle); //Update on fetched state
		}
		else {
			result = (IExecutionResult) fetchItem(handle, null);// Consistency check will able to pick up that a new state exists and warn client
		}

		IExecutionElementResultHandle elementResultH = null;
		if (!result.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
		}
		boolean finalApplyStep = false;
		IExecutionResult workingCopy = (IExecutionResult) result.getWorkingCopy();
		//Discard all the steps in the later iterations if change changes from 3 iterations to 2
		if(params.iterations!=null && params.iterations > 0 && params.iterations< workingCopy.getIterations()){
			// Assumes every iteration has the same number of steps. With 12 steps in 3 iterations,
			// reducing to 2 gives a size of 4 and drops steps 8 to 11, leaving 8.
			int iterationSize = workingCopy.getStepResults().size() / workingCopy.getIterations();

			List<IExecutionElementResultHandle> discardStepResults = workingCopy.getStepResults().subList(iterationSize * params.iterations, workingCopy.getStepResults().size());				
			workingCopy.getStepResults().removeAll(discardStepResults);				
			workingCopy.setIterations(params.iterations);
			isResultModified = true;
		}
		
		IExecutionElementResult elementResult = null;
		SimpleExtensionType resolvedType = null;
		// With skipStepUpdate no step is touched, but result-level fields below are still applied.
		if (!params.skipStepUpdate) {
			// An unknown verdict id resolves to null; the step verdict is then left as it was and
			// points are not recalculated.
			resolvedType = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(params.resultElementStateTypeId);
			Integer stepIndex;
			// A step item id takes precedence over a step index; an index outside the list makes
			// List.get throw IndexOutOfBoundsException.
			if (RestUtils.isParameterSet(params.stepItemId)) {
				stepIndex = getElementResultIndexFromResult(workingCopy, UUID.valueOf(params.stepItemId)); 
				if (stepIndex == null) {
					throw new TeamRepositoryException(new StringBuilder("Testcase Result step not found with id ").append(params.stepItemId).toString()); //$NON-NLS-1$
				}
				elementResultH = workingCopy.getStepResults().get(stepIndex);
			} else if (params.stepIndex != null) {
				elementResultH = workingCopy.getStepResults().get(params.stepIndex);
				stepIndex = params.stepIndex;
			} else { 
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.19", new Object[]{workingCopy.getName()})); //$NON-NLS-1$
			}

			elementResult = (IExecutionElementResult) rSvc.fetchItem(elementResultH, null).getWorkingCopy();
			// Start time defaults to now and end time to the start time, so a request with neither
			// stamps both with the same instant.
			long startTime = (params.startTime != 0) ? params.startTime : System.currentTimeMillis();
			long endTime = (params.endTime != 0) ? params.endTime : startTime;

			if (params.resultElementStateTypeId != null) { // validate the result id and if correct assigns it 
				if (resolvedType != null) {
					elementResult.setResult(resolvedType.getId());			
				}
			}
			if (RestUtils.isParameterSet(params.stepType)) {
				elementResult.setStepType(params.stepType);
			}

			// keywordStepType
			if (params.keywordStepType != null) {
				elementResult.setKeywordType(KeywordStepType.get(params.keywordStepType.intValue()));
			}


			if (RestUtils.isParameterSet(params.actualResult))  {
				if (isTidyNeeded(Util.unEscapeURL(params.actualResult)))
					throw new JTidyValidationFailedException(Messages.getClientString("ManualExecution_TidyNeeded_ActualResult"));
				elementResult.setActualResult(createIContent(params.actualResult, "text/plain"));
			} else if (IS_ACTUALSTEPRESULT_MUST && !IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(elementResult.getStepType()))  {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{stepIndex+1}));
			}

			// Applying the last step (index 4 of 5) marks this as the final apply and sets the
			// result's end time.
			if (stepIndex+1==workingCopy.getStepResults().size()) {
				finalApplyStep = true;

				workingCopy.setEndTime(endTime);
				isResultModified=true;
			}

			// Only the first step sets the result's start time, and only while it is still 0.
			if (stepIndex == 0 &&  workingCopy.getStartTime() == 0) {
				workingCopy.setStartTime(startTime); 
				isResultModified = true;
			}

			elementResult.setStartTime(startTime);
			elementResult.setEndTime(endTime);

			if (RestUtils.isParameterSet(params.expectedResult)) {
				elementResult.setExpectedResult(createIContent(params.expectedResult, "application/xhtml+xml"));
			}
			if (RestUtils.isParameterSet(params.description)) {
				elementResult.setDescription(createIContent(params.description, "application/xhtml+xml"));
			}

			if (RestUtils.isParameterSet(params.comment)) {
				elementResult.setComment(params.comment);
			}
			if (RestUtils.isParameterSet(params.compare)) {
				elementResult.setCompare(params.compare);

			}

			// Step attachments
			if (RestUtils.isParameterSet(params.removeStepAttachmentItemIds)) {	
				removeStepAttachments(workingCopy, elementResult, params.removeStepAttachmentItemIds, true);
			}

			if (RestUtils.isParameterSet(params.addStepAttachmentItemIds)) {
				addStepAttachments(workingCopy, elementResult, params.addStepAttachmentItemIds, true);
			}
			// Step properties
			if (RestUtils.isParameterSet(params.stepPropsJsonString)) {
				// Step properties replace the step's existing ones; a parse error is logged and
				// the step keeps its old properties.
				try {					
					List<IPropertyEntry> propertiesStep = null;
					propertiesStep = fromJSONStringToProperties(params.stepPropsJsonString);
					if (propertiesStep != null ) {
						elementResult.getProperties().clear();
						elementResult.getProperties().addAll(propertiesStep);
					}
				} catch (Exception e){

					LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR2", new Object[]{params.stepPropsJsonString}); //$NON-NLS-1$
				}			
			}
			// The step is saved before the state roll-up below reads the steps.
			elementResult = (IExecutionElementResult) rSvc.saveItem(elementResult);                   
		}

		// result properties are calculated even if the steps aren't updated		
		if(RestUtils.isParameterSet(params.resultPropsJsonString)) {
			// Result properties are appended, not replaced, and are applied even when the step
			// update is skipped.
			try {
				List<IPropertyEntry> properties = null;
				properties = fromJSONStringToProperties(params.resultPropsJsonString);
				if(properties != null) {
					workingCopy.getProperties().addAll(properties);
					isResultModified = true;
				}
			} catch (Exception e) {
				LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR2", new Object[]{params.stepPropsJsonString}); //$NON-NLS-1$
			}
		}
		if(RestUtils.isParameterSet(params.owner)) {
			IContributorHandle owner = (getService(IContributorService.class)).fetchContributorByUserId(params.owner);
			if (owner != null) {
				workingCopy.setOwner(owner);

				isResultModified = true;
			}
		}
		if(RestUtils.isParameterSet(params.machine)) {
			workingCopy.setMachine(params.machine);
			isResultModified = true;
		}
		IQueryService service = getService(IQueryService.class);
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);

		IExecutionResultStateHandle resultStateHandle = null;
		// An explicit state is applied only when found and different; an unknown state id is
		// ignored. Without one the state is rolled up from the steps and the result is always
		// marked modified, so such calls always save.
		if (RestUtils.isParameterSet(params.resultState)) {
			resultStateHandle = resultStateSvc.findStateById(params.resultState, projectArea);
			if (resultStateHandle != null && !resultStateHandle.sameItemId(workingCopy.getState())) {
				workingCopy.setState(resultStateHandle);
				isResultModified = true;

			}
		}
		else {
			// roll up the state from the steps
			resultStateHandle = ExecutionRestServiceUtil.rollupState(resultStateSvc, rSvc, workingCopy.getStepResults(), projectArea, service);
			workingCopy.setState(resultStateHandle);
			isResultModified = true;
		}

		// Points are recalculated only when a known verdict was applied to the step.
		if (params.resultElementStateTypeId != null && resolvedType != null) { // we recalc the score of executionResult
			ExecutionRestServiceUtil.fillPointsByStep(workingCopy, workingCopy.getWeight(), service);
			isResultModified = true;	        		
		}

		if(RestUtils.isParameterSet(params.removeAttachmentItemIds)) {
			removeAttachments(workingCopy, params.removeAttachmentItemIds);
			isResultModified = true;
		}

		if(RestUtils.isParameterSet(params.addAttachmentItemIds)) {
			addAttachments(workingCopy, params.addAttachmentItemIds);
			isResultModified = true;
		}
		try {
			// The result is saved only when something on it changed; the step was saved separately
			// above.
			if (isResultModified)  {
				workingCopy = getExecutionResultService().save(workingCopy);

			}
		}
		catch (StaleDataException e) {
			processStaleDataException(workingCopy, e);			
		}

		if (finalApplyStep)  {


			// The execution record is fetched from the saved working copy, but the current result
			// and the notification use the handle built from the request parameters.
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(workingCopy.getExecutionRecord(), null);
			ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ter, handle);

			// notify
			notifyPointOrStateUpdated(projectArea, handle);
		}

		// Defects are linked after the result has been saved.
		if (params.defectIds != null && params.defectIds.length > 0) {
			for (int i = 0; i < params.defectIds.length; i++) {
				getExecutionResultService().linkDefect(workingCopy, params.defectIds[i]);
			}
		}
		
		ExecutionElementResultDTO elementResultDto = null; 

		// With the step update skipped, an empty element DTO is returned just to carry the state
		// id.
		if (params.skipStepUpdate) {
			elementResultDto = RestFactory.eINSTANCE.createExecutionElementResultDTO();
		} else if (elementResult != null) {
			elementResultDto =  executionElementResultToDTO(rSvc, null, elementResult);
		}

		// The state id returned is the new one when the result was saved, otherwise the one that
		// was fetched.
		if (isResultModified) {
			elementResultDto.setResultStateId(workingCopy.getStateId().getUuidValue());
		} else {
			elementResultDto.setResultStateId(result.getStateId().getUuidValue());
		}
		
		return elementResultDto;

	}

	@Override
	public ExecutionResultDTO[] getExecutionResultDTOs( ParamsGetExecResult params) throws TeamRepositoryException {

		IExecutionResult[] excutionResults = getExecutionResult(params); 	
		return toDTO(excutionResults, params);

	}


	@Override
	public ExecutionResultSummaryDTO[] getExecutionResultSummaryDTOs(ParamsGetExecResult params) throws TeamRepositoryException {

		// Summaries always exclude archived results, whatever the caller asked for.
		params.includeArchived = false;
		IExecutionResult[] excutionResults = getExecutionResult(params); 	
		return toSummaryDTO(excutionResults, params);


	}

	/**
	 * Adds to mapTestCase an entry per versioned test case id, mapping it to the underlying test
	 * case, skipping ids already present. Two bulk fetches are made, versioned test cases and then
	 * their test cases, and entries are paired by position, so it relies on fetchItems returning
	 * items in handle order.
	 */
	private void updateTestCaseMap(HashMap<UUID, ITestCase> mapTestCase, IExecutionResult[] results) throws TeamRepositoryException {
		HashMap<UUID, IItemHandle> vtcHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedTestCaseHandle vtch = er.getTestCase();
			if (vtch != null && ! mapTestCase.containsKey(vtch.getItemId())) {
				vtcHandles.put(vtch.getItemId(), vtch);
			}
		}
		if (vtcHandles.size() > 0) {
			IItemHandle[] vtchs = vtcHandles.values().toArray(new IItemHandle[vtcHandles.size()]);
			IItem[] vtcs = getItemService().fetchItems(vtchs, IRepositoryItemService.COMPLETE);
			IItemHandle[] tcHandles = new IItemHandle[vtcHandles.size()];
			int i = 0;
			for (IItem item : vtcs) {
				IVersionedTestCase vtc = (IVersionedTestCase)item;
				tcHandles[i++] = vtc.getTestCase();
			}
			IItem[] tcs = getItemService().fetchItems(tcHandles, IRepositoryItemService.COMPLETE);
			for (i = 0; i < tcs.length; i++) {
				mapTestCase.put(vtchs[i].getItemId(), (ITestCase) tcs[i]);
			}
		}		
	}

	/**
	 * Adds to mapTestScript the script behind each versioned script id not yet present. A script
	 * that can no longer be resolved is skipped, and a failure of the bulk fetch itself is
	 * swallowed, leaving the map without those scripts; summaries then simply omit the script
	 * fields.
	 */
	private void updateTestScriptMap(HashMap<UUID, IExecutionScript> mapTestScript, IExecutionResult[] results) 
	throws TeamRepositoryException {
		HashMap<UUID, IItemHandle> vtsHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedExecutionScriptHandle vtsh = er.getVScript();
			if (vtsh != null) {
				UUID uuid = vtsh.getItemId();
				if (! mapTestScript.containsKey(uuid)) {
					vtsHandles.put(uuid, vtsh);
				}
			}
		}
		if (vtsHandles.size() > 0) {
			IRepositoryItemService rSvc = getItemService();

			IExecutionScriptService esSvc = getService(IExecutionScriptService.class);
			IItemHandle[] vtshs = vtsHandles.values().toArray(new IItemHandle[vtsHandles.size()]);
			try {
				IItem[] vtss = rSvc.fetchItems(vtshs, IRepositoryItemService.COMPLETE);
				int i= 0;
				for (IItem item : vtss) {
					UUID vtsItemId = vtshs[i++].getItemId();
					try {
						IVersionedExecutionScript vts = (IVersionedExecutionScript)item;
						IExecutionScript script = esSvc.getExecutionScript(vts);
						mapTestScript.put(vtsItemId, script);
					} catch (Exception e) {  // link to an script that does not exist any more
						continue;
					}		            		
				}
			} catch (Exception e) {         		
			}  
		}    	
	}

	/**
	 * Adds to the state map each result state referenced by the results and not yet present,
	 * fetched in one bulk call and paired with its handle by position.
	 */
	private void updateExecutionResultMap(HashMap<UUID, IExecutionResultState> mapExecutionResultState, IExecutionResult[] results) 
	throws TeamRepositoryException {	
		HashMap<UUID, IItemHandle> ersHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IExecutionResultStateHandle ersh = er.getState();
			if (ersh != null) {
				UUID uuid = ersh.getItemId();
				if (! mapExecutionResultState.containsKey(uuid)) {
					ersHandles.put(uuid, ersh);
				}
			}
		}
		if (ersHandles.size() > 0) {
			IItemHandle[] ershs = ersHandles.values().toArray(new IItemHandle[ersHandles.size()]);
			IItem[] erss = getItemService().fetchItems(ershs, IRepositoryItemService.COMPLETE);
			for (int i = 0; i < erss.length; i++) {
				UUID uuid = ershs[i].getItemId();
				mapExecutionResultState.put(uuid, (IExecutionResultState) erss[i]);
			}
		}    	
	}


	/**
	 * Converts each result with executionResultToDTO, skipping null entries, so the output may be
	 * shorter than the input.
	 */
	@Override
	public ExecutionResultDTO[] toDTO( IExecutionResult[] executionResults, ParamsToExecResultDTO params ) 
	throws TeamRepositoryException {
		List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();

		for (IExecutionResult executionResult : executionResults) {
			if (executionResult == null)
				continue;
			dtos.add(executionResultToDTO(executionResult, params));
		}
		return dtos.toArray(new ExecutionResultDTO[dtos.size()]);    	
	}

	/**
	 * Same as toDTO but builds the cheaper minimal DTOs; null entries are skipped.
	 */
	@Override
	public ExecutionResultDTO[] toMinimalDTO(IExecutionResult[] executionResults) 
	throws TeamRepositoryException 
	{
		List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();

		for (IExecutionResult executionResult : executionResults) {
			if (executionResult == null)
				continue;
			dtos.add(executionResultToMinimalDTO(executionResult));
		}
		return dtos.toArray(new ExecutionResultDTO[dtos.size()]);    	
	}

	/**
	 * Prefetches test cases, scripts and states for all results in chunks of at most 2048 and then
	 * builds one summary per result from those maps. For 5000 results the chunks are 0–2048,
	 * 2048–4096 and 4096–5000; the maps are shared across chunks, so an item referenced by many
	 * results is fetched once.
	 */
	@Override
	public ExecutionResultSummaryDTO[] toSummaryDTO( IExecutionResult[] executionResults, ParamsToExecResultDTO params) 
	throws TeamRepositoryException {

		HashMap<UUID, ITestCase> mapTestCase = new HashMap<UUID, ITestCase>();  
		HashMap<UUID, IExecutionScript>	mapTestScript = new HashMap<UUID, IExecutionScript>();
		HashMap<UUID, IExecutionResultState> mapExecutionResultState = new HashMap<UUID, IExecutionResultState>();
        
		List<IExecutionResult> resultList = Arrays.asList(executionResults);

		final int MAX_FETCH_SIZE = 2048;
		int nResults = executionResults.length;
		int cursor = 0;
		while (cursor < nResults) {
			int toIndex = Math.min(cursor+MAX_FETCH_SIZE, nResults);
			IExecutionResult[] resultChunk = resultList.subList(cursor, toIndex).toArray(new IExecutionResult[toIndex-cursor]);
			updateTestCaseMap(mapTestCase, resultChunk);
			updateTestScriptMap(mapTestScript, resultChunk);
			updateExecutionResultMap(mapExecutionResultState, resultChunk);
			cursor = toIndex;
		}

		// A null params is replaced by defaults before the summaries are built.
		if (params == null) {
			params = new ParamsToExecResultDTO();
		}

		List<ExecutionResultSummaryDTO> dtos = new ArrayList<ExecutionResultSummaryDTO>();
		for (IExecutionResult executionResult : executionResults) {
			dtos.add(executionResultToSummaryDTO(executionResult, mapTestCase, mapTestScript, mapExecutionResultState, params));
		}
		return dtos.toArray(new ExecutionResultSummaryDTO[dtos.size()]);
	}
   
	/**
	 * Builds the full DTO: scalar fields, lock flag, phase and plan, owner, test case, step DTOs,
	 * script, points, state, categories, machine, build, datapool, iterations, execution record
	 * and configuration, attachments, properties and the execution request. params decides whether
	 * custom attributes, defects, variables and the steps' inline images are resolved.
	 */
	public ExecutionResultDTO executionResultToDTO(IExecutionResult executionResult, ParamsToExecResultDTO params) 
	throws TeamRepositoryException {
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);	

		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());
		dto.setItemId(executionResult.getItemId().getUuidValue());
		dto.setExternalId(executionResult.getExternalId());
		dto.setStateId(executionResult.getStateId().getUuidValue());
		// The stored document state is mapped to its REST id through its literal.
		dto.setDocumentState(DocumentStateEnum.get(executionResult.getDocumentState().getLiteral()).getId());
		dto.setId(executionResult.getId());

		dto.setArchived(executionResult.isArchived());

		IContent logContent = executionResult.getLog();
		if (logContent != null) {
			dto.setLog(fromIContent(logContent));
		}
		dto.setMachine(executionResult.getMachine());

		dto.setWeight(executionResult.getWeight());

		UUID projectAreaId = executionResult.getProjectArea().getItemId();
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectAreaId, null);
		dto.setLocked(getExecutionResultService().isLocked(executionResult, projectArea));
		IVersionedTestPlanHandle vPlanH = executionResult.getVTestPlan(); 

		// Phase and plan names are filled only when the result has a test plan; a phase handle
		// that no longer exists is skipped.
		if (vPlanH != null) {
			ITestPhaseHandle testPhaseHandle = executionResult.getPhase();
			if (testPhaseHandle != null && itemSvc.itemExists(testPhaseHandle)) {
				ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult, itemSvc);
				dto.setPhaseName(testPhase.getName());
				dto.setPhaseItemId(testPhaseHandle.getItemId().getUuidValue());
			}

			IVersionedTestPlan vTestPlan = (IVersionedTestPlan)itemSvc.fetchItem(executionResult.getVTestPlan(), null);
			ITestPlan testPlan = (ITestPlan)itemSvc.fetchItem(vTestPlan.getTestPlan(), new String[] {ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY});
			dto.setTestPlanName(testPlan.getName());
			dto.setTestPlanId(String.valueOf(testPlan.getId()));
		}

		IContent content = executionResult.getContent();
		if (content != null) {
			dto.setContent(fromIContent(content));
		}


		// An item with no modified date reports the current time instead.
		if (executionResult.modified() != null) {
			dto.setModified(Long.valueOf(executionResult.modified().getTime()).toString());
		} else { 
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}


		IContributorHandle ownerhandle = executionResult.getOwner(); 
		if (ownerhandle!=null) {    		
			IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase testCase = (IVersionedTestCase) getItemService().fetchItem(executionResult.getTestCase(), null);
			TestCaseDTO[] testcaseDTO = getService(ITestCaseRestService.class).toDTO(new IVersionedTestCase[]{testCase}, false);
			dto.setTestCase(testcaseDTO[0]);
		}

		// Step handles are resolved one by one into element DTOs, with params passed on for inline
		// images.
		if ( executionResult.getStepResults()!=null && executionResult.getStepResults().size() > 0 ) {
			// need to resolve ElementExecutionResults
			ExecutionElementResultDTO[] elementsDTO = executionElementResultDTOs( params, executionResult.getStepResults().toArray(  new IExecutionElementResultHandle[executionResult.getStepResults().size()] ));  
			dto.getElementResults().addAll(Arrays.asList(elementsDTO));
		}

		IVersionedExecutionScriptHandle vScriptH = executionResult.getVScript();
		if (vScriptH != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript)itemSvc.fetchItem(vScriptH, null);
			updateExecutionResultDTOWithScript(vScript, dto);
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());


		// result state
		if (executionResult.getState() != null) {
			IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			if (state != null) {
				ExecutionResultStateDTO stateDTO = getService(IExecutionResultStateRestService.class).stateToDTO(state);
				dto.setState(stateDTO);
			}
		}


		if (params.resolveCustomAttributes){
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));
		}		
		ICategoryHandle[] categoryHandles = (executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]));
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class),getExecutionResultService(), executionResult, executionResult.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		if (params.resolveDefects) {
			Collection<ILink> groupLinks = getExecutionResultService().findLinks(executionResult, LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		// The first machine link whose target resolves sets the machine id; further links are
		// ignored.
		Collection<ILink> groupLinks = getExecutionResultService().findLinks(executionResult, LinkEndpoints.ER_MACHINE.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE); 
		for (ILink link : groupLinks) {
			IReference machineRef = link.getTargetRef();
			if (machineRef != null) {
				IItemHandle machine = (IItemHandle) machineRef.resolve();

				dto.setMachineItemId(machine.getItemId().getUuidValue());
				break;
			}
		}	

		// The build item id is set even when the build integration service returns no record;
		// name, id and parent definition come from the first record returned.
		if (executionResult.getBuildRecord() != null) {
			IBuildIntegrationRestService.ParametersGetBuildRecord getBuildRecordParams = new IBuildIntegrationRestService.ParametersGetBuildRecord();
			getBuildRecordParams.itemId = executionResult.getBuildRecord().getItemId().getUuidValue();      		
			getBuildRecordParams.projectArea = executionResult.getProjectArea().getItemId().getUuidValue();			    		
			BuildRecordDTO[] br = getService(IBuildIntegrationRestService.class).getBuildRecordsDTO(getBuildRecordParams);			

			dto.setBuildItemId(executionResult.getBuildRecord().getItemId().getUuidValue());
			if(br!=null && br.length > 0) {												
				dto.setBuildName(br[0].getName());
				dto.setBuildId(br[0].getId());
				dto.setParentBuildDefName(br[0].getParentBuildDefName());					
				dto.setBuildRecord(br[0]);
			}
		}

		//Datapool 
		if (executionResult.getDatapool() != null) {
			dto.setDatapoolItemId(executionResult.getDatapool().getItemId().getUuidValue());
			// The datapool is fetched with only its name profile.
			IDatapool dp = (IDatapool) itemSvc.fetchState(executionResult.getDatapool(), IDatapool.NAME_PROFILE);
			dto.setDatapoolName(dp.getName());
		} 
		dto.setIterations(executionResult.getIterations());
		// Steps per iteration are derived by integer division; 10 steps over 2 iterations give 5.
		dto.setIterationSize((executionResult.getStepResults().size()/executionResult.getIterations()));

		// get linked ewi
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) itemSvc.fetchItem(executionResult.getExecutionRecord(), null);
		if (ewi!=null) {
			dto.setEwiName(ewi.getName());
			dto.setEwiItemId(ewi.getItemId().getUuidValue());
			dto.setEwiId(ewi.getId());
			AssetConfigurationHandle confH = ewi.getConfiguration();
			if (confH != null) {
				dto.setConfigurationItemId(confH.getItemId().getUuidValue());
				dto.setConfigurationName(ExecutionRestServiceUtil.getConfigurationName(itemSvc, confH));
			}
		}

		dto.getAttachments().addAll(toAttachmentDTO(executionResult.getAttachments()));

		// add properties  		
		dto.getProperties().addAll(toPropertyDTO(executionResult.getProperties()));

		// add execution request
		IExecutionRequest request = getService(IAdapterRequestService.class).findExecutionRequestByTerResult(executionResult.getProjectArea(), executionResult);
		if (request != null){
			dto.setRequestId(Integer.toString(request.getId()));
			dto.setRequestItemId(request.getItemId().getUuidValue());
			dto.setRequestStateId(request.getStateId().getUuidValue());
		}
		// Variables are copied only on request; the DTO is returned either way.
		if (params.resolveVariables){
			Map<String, IVariableValue> varMap = executionResult.getVariableMap();
			Set<String> variables = varMap.keySet();
			for (String variableName : variables){
				IVariableValue value = varMap.get(variableName);
				VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(variableName);
				varDto.setValue(value.getValue());
				dto.getVariableMap().add(varDto);
			}
			return dto;
		}    	
		return dto;
	}

	
	/**
	 * Builds a lighter DTO for lists: no content, categories, links or steps; the test case
	 * contributes only its name, id and versioned item id, and the state only its name. A script
	 * that can no longer be fetched is logged and left out.
	 */
	public ExecutionResultDTO executionResultToMinimalDTO(IExecutionResult executionResult) 
	throws TeamRepositoryException {
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();

		dto.setItemId(executionResult.getItemId().getUuidValue());
		dto.setId(executionResult.getId());
		dto.setMachine(executionResult.getMachine());
		dto.setWeight(executionResult.getWeight());


		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());


		IContributorHandle ownerH = executionResult.getOwner(); 
		if (ownerH != null){
			IContributor owner = (IContributor) getItemService().fetchItem(ownerH, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));    		        
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());

		dto.setArchived(executionResult.isArchived());

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) getItemService().fetchItem(executionResult.getTestCase(), null);
			TestCaseDTO testcaseDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseDTO();
			ITestCase testCase = (ITestCase) getItemService().fetchItem(vTestCase.getTestCase(), new String[]{ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY});
			testcaseDTO.setName(testCase.getName());
			testcaseDTO.setId(testCase.getId());
			testcaseDTO.setVersionableItemId(vTestCase.getItemId().getUuidValue());			
			dto.setTestCase(testcaseDTO);
		}


		if (executionResult.getVScript() != null) {
			try {

				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(executionResult.getVScript(), null); 

				updateExecutionResultDTOWithScript(vScript, dto);
			} catch (Exception e) { // link to script that does not exist any longer
				LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR3", new Object[]{e.getMessage()});  //$NON-NLS-1$
			}
		}

		if (executionResult.getState() != null) {
			IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			if (state != null) {
				ExecutionResultStateDTO stateDTO = RestFactory.eINSTANCE.createExecutionResultStateDTO();
				stateDTO.setName(state.getName());
				dto.setState(stateDTO);
			}
		}
		return dto;
	}

	/**
	 * Copies the script's ids, name and registered type into the DTO; for a snapshot the display
	 * name gets the snapshot's postfix and the snapshot name and revision are recorded.
	 */
	private void updateExecutionResultDTOWithScript(IVersionedExecutionScript vScript, ExecutionResultDTO resultDto) throws TeamRepositoryException {
		if (vScript != null) {         		
			IExecutionScript script = (getService(IExecutionScriptService.class)).getExecutionScript(vScript);

			resultDto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
			resultDto.setScriptId(script.getId());           			
			resultDto.setScriptName(script.getName());

			SimpleExtensionType type = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
			if (type != null) {
				resultDto.setScriptTypeId(type.getId());
				resultDto.setScriptTypeName(type.getName());

			}


			if (vScript.isSnapshot()) {

				SnapshotInfo snapshotInfo =   com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
				snapshotInfo.setName(vScript.getName());

				resultDto.setScriptSnapshotName(vScript.getName());
				resultDto.setScriptSnapshotRevision(vScript.getRevision());

				// For a snapshot the display name is the script name followed by the postfix built
				// from the snapshot's name.
				resultDto.setScriptName(new StringBuilder(String.valueOf(script.getName())).append(getSnapshotPostfixName(snapshotInfo)).toString()	);

			} else {
				resultDto.setScriptName(script.getName());
			}

		}
	}

	/**
	 * Builds a summary from the prefetched maps, adding the lookups not covered there (plan,
	 * phase, owner, execution record, build, defects, request). A test case or script missing from
	 * its map leaves those fields empty, while the state must be present in
	 * mapExecutionResultState.
	 */
	private ExecutionResultSummaryDTO executionResultToSummaryDTO(IExecutionResult executionResult, 
			Map<UUID, ITestCase> mapTestCase, 
			Map<UUID, IExecutionScript> mapTestScript, 
			Map<UUID,IExecutionResultState> mapExecutionResultState,
			ParamsToExecResultDTO params
	) throws TeamRepositoryException {
		ExecutionResultSummaryDTO dto = RestFactory.eINSTANCE.createExecutionResultSummaryDTO();    	

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		UUID erUUID = executionResult.getItemId();
		dto.setEndTime(executionResult.getEndTime());
		dto.setStartTime(executionResult.getStartTime());

		dto.setItemId(erUUID.getUuidValue());        
		dto.setId(executionResult.getId());
		dto.setName(executionResult.getName());
		dto.setDocumentState(DocumentStateEnum.get(executionResult.getDocumentState().getLiteral()).getId());

		dto.setTestCaseWeight(executionResult.getWeight());
		dto.setStateId(executionResult.getStateId().getUuidValue());

		if (executionResult.getTestCase() != null) {
			IVersionedTestCaseHandle vTestCase = executionResult.getTestCase();
			ITestCase testcase = mapTestCase.get(vTestCase.getItemId());
			if (testcase != null) {
				dto.setTestCaseName(testcase.getName());
				dto.setTestCaseId(testcase.getId());
				dto.setTestCaseVersionableItemId(vTestCase.getItemId().getUuidValue());      			
			}				
		}

		ICategoryHandle[] categoryHandles = (executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]));
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, getService(ICategoryRestService.class),getExecutionResultService(), executionResult, executionResult.getProjectArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));

		ITestPhaseHandle testPhaseHandle = executionResult.getPhase();
		if (testPhaseHandle != null && itemService.itemExists(testPhaseHandle)){
			ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult, itemService);
			dto.setPhaseName(testPhase.getName());
		}

		if (executionResult.getVTestPlan() != null) {			
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan)itemService.fetchItem(executionResult.getVTestPlan(), null);
			ITestPlan testPlan = (ITestPlan)itemService.fetchItem(vTestPlan.getTestPlan(),  new String[] {ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY});
			dto.setTestPlanName(testPlan.getName());
			dto.setTestPlanId(String.valueOf(testPlan.getId()));           		
			dto.setTestPlanVersionableItemId(vTestPlan.getItemId().getUuidValue());
		}

		if (executionResult.getVScript() != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemService.fetchItem(executionResult.getVScript(), null) ;
			// The script comes from the map keyed by the versioned script's item id, while the
			// snapshot flag comes from the versioned script fetched just above.
			IExecutionScript script = mapTestScript.get(executionResult.getVScript().getItemId());
			if (script != null) {
				dto.setScriptId(script.getId());
				if (vScript.isSnapshot()) {
					dto.setScriptName(new StringBuilder(String.valueOf(script.getName())).append(" (").append(vScript.getName()).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					dto.setScriptName(script.getName());				
				}
				dto.setScriptTypeName(script.getScriptType());
				SimpleExtensionType resolvedType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
				dto.setScriptTypeId(resolvedType.getId());
				dto.setScriptVersionableItemId(script.getItemId().getUuidValue());
			}
		}

		IContributorHandle ownerhandle = executionResult.getOwner(); 
		if (ownerhandle!=null) {    		
			IContributor owner = (IContributor) itemService.fetchItem(ownerhandle, new String[] {IContributor.NAME_PROPERTY, IContributor.USERID_PROPERTY});
			if (owner!=null) {
				dto.setOwnerUserId(owner.getUserId());
				dto.setOwnerName(owner.getName());
			}
		}

		// get linked ewi
		ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) itemService.fetchItem(executionResult.getExecutionRecord(), null);
		if (ter !=null) {	        
			dto.setEwiName(ter.getName());
			dto.setEwiItemId(ter.getItemId().getUuidValue());
			dto.setEwiId(ter.getId());
		}
		
		if (executionResult.getBuildRecord() != null) {
			// Only the build record's id and name are fetched, named through the model's feature
			// names.
			IBuildRecord buildRecord = (IBuildRecord)(getService(IRepositoryItemService.class)).fetchItem(executionResult.getBuildRecord(), new String[] {BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(), BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});		
			dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
			dto.setBuildName(buildRecord.getName());
			dto.setBuildId(buildRecord.getId());
		}

		if (params.resolveDefects) {
			Collection<ILink> groupLinks = getService(ITestcaseExecutionRecordService.class).findLinks(executionResult, LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks) {
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				dto.getDefects().add(wiDTO);
			}
		}

		 
		if (executionResult.getState() != null) {
			// get ersToTestResult mapping
			IExecutionResultState state = mapExecutionResultState.get(executionResult.getState().getItemId());   
			// The state is read from the map filled by toSummaryDTO.
			dto.setState(state.getId());
			dto.setStateName(state.getName());
			
			//add execution request if getting from execution result having in progress or paused status
			if(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId()) 
					|| IExecutionResultStateService.DefaultExecutionState.PAUSED.getId().equals(state.getId())) {
				// The execution request is looked up only for in-progress or paused results, the
				// only states for which its id is reported.
				IExecutionRequest request = getService(IAdapterRequestService.class).findExecutionRequestByTerResult(executionResult.getProjectArea(), executionResult);
				if (request != null){
					dto.setRequestId(Integer.toString(request.getId()));
				}
			}
		}
		
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPassed(executionResult.getPointsPassed());

		return dto;
	}

	/**
	 * Returns the zero-based position of the first step with the given item id, or null when the
	 * result has no such step.
	 */
	private Integer getElementResultIndexFromResult(IExecutionResult result, UUID stepResultItemId) {
		int index = 0; 
		for(IExecutionElementResultHandle elementH : result.getStepResults()) {
			if (elementH.getItemId().equals(stepResultItemId)) {
				return index;
			}
			++index;
		}
		return null;
	}

	private IExecutionResultService getExecutionResultService() {
		return getService(IExecutionResultService.class);
	}

	/**
	 * Pauses the exact result version named by the handle's state id, then makes that handle the
	 * current result of the execution record named in the request, and returns the paused result
	 * as a DTO with default options.
	 */
	@Override
	public ExecutionResultDTO postPauseExecution(ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc = getService(IPermissionService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.executionResult, params.resultStateId);
		IExecutionResult result = (IExecutionResult) rSvc.fetchState(handle, null);
		permSvc.assertPermissionProcessAreaHandle(result.getProjectArea(), "com.ibm.rqm.planning.testcase.execute", "execute");

		IExecutionResultService resultSvc = getService(IExecutionResultService.class);
		IExecutionResult resultPaused = resultSvc.pauseExecution(result);
		ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId), handle);		
		return toDTO(new IExecutionResult[] {resultPaused}, new ParamsToExecResultDTO())[0];
	}

	/**
	 * Resumes a result in the same way as pausing, except that the handle is built directly from
	 * the two UUID strings, so both must be present.
	 */
	@Override
	public ExecutionResultDTO postResumeExecution(ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc = getService(IPermissionService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionResultHandle handle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE.createItemHandle(UUID.valueOf(params.executionResult), UUID.valueOf(params.resultStateId));
		IExecutionResult result = (IExecutionResult) rSvc.fetchState(handle, null);
		permSvc.assertPermissionProcessAreaHandle(result.getProjectArea(), "com.ibm.rqm.planning.testcase.execute", "execute");

		IExecutionResult resultResumed = getExecutionResultService().resumeExecution(result);
		ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId), handle);
		return toDTO(new IExecutionResult[] {resultResumed}, new ParamsToExecResultDTO())[0];
	}   

	/**
	 * Converts already fetched step results with default options, so inline images are resolved
	 * only if the default asks for it.
	 */
	@Override
	public ExecutionElementResultDTO[] elementResultToDTO(
			IExecutionElementResult[] element) throws TeamRepositoryException {
		List<ExecutionElementResultDTO> dtos = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);	

		for (IExecutionElementResult executionElementResult : element) {
			dtos.add(executionElementResultToDTO(rSvc, null, executionElementResult));
		}
		return dtos.toArray(new ExecutionElementResultDTO[dtos.size()]); 

	}

	/**
	 * Accepts either a step handle or a full step item; an item is used as is and a handle is
	 * fetched first.
	 */
	private ExecutionElementResultDTO executionElementResultToDTO(IRepositoryItemService rSvc, ParamsToExecResultDTO params, 
			IExecutionElementResultHandle executionElementResultH) throws TeamRepositoryException {

		IExecutionElementResult executionElementResult = null;
		if (executionElementResultH instanceof IExecutionElementResult) {
			executionElementResult = (IExecutionElementResult)executionElementResultH;
		} else {
			executionElementResult = (IExecutionElementResult)rSvc.fetchItem(executionElementResultH, null);
		}

		if (params == null) {
			params = new ParamsToExecResultDTO();
		}
		ExecutionElementResultDTO dto = RestFactory.eINSTANCE.createExecutionElementResultDTO();

		if (RestUtils.isParameterSet(executionElementResult.getItemId()))  {
			dto.setInternalId(executionElementResult.getItemId());
		}

		//get results
		String resultId = executionElementResult.getResult();
		SimpleExtensionType result = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(resultId);
		dto.setResult(result);
		dto.setStartTime(executionElementResult.getStartTime());
		dto.setEndTime(executionElementResult.getEndTime());
		String description = fromIContent(executionElementResult.getDescription());
		dto.setDescription(description);
		dto.setComment(executionElementResult.getComment());
		dto.setCompare(executionElementResult.getCompare());
		// don't check for null
		dto.setKeywordStepType(executionElementResult.getKeywordType().getValue());
		String expectedResult = fromIContent(executionElementResult.getExpectedResult());
		dto.setExpectedResult(expectedResult);
		String actualResult = fromIContent(executionElementResult.getActualResult());
		dto.setActualResult(actualResult);
		dto.setStepType(executionElementResult.getStepType());


		// add properties
		dto.getProperties().addAll(toPropertyDTO(executionElementResult.getProperties()));

		// add attachments
		dto.getAttachments().addAll(toAttachmentDTO(executionElementResult.getAttachments())); 

		// add step attachments
		dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getStepAttachments())); 

		//add inline images
		if (params.resolveInlineImages) {
			// Inline images are collected from the description, expected result and actual result,
			// in that order, so an attachment shown in two of them is listed twice.
			dto.getInlineImages().addAll(getInlineImages(description));
			dto.getInlineImages().addAll(getInlineImages(expectedResult));
			dto.getInlineImages().addAll(getInlineImages(actualResult));
		}
		return dto;
	}

	/**
	 * Finds attachment ids linked from anchors in step HTML: it unescapes the text, then for each
	 * "<a " finds the next "</a>" and, if the attachment service path appears before that end,
	 * takes the text after the path up to the next double quote as a UUID. An href ending in
	 * "IAttachmentRestService/<id>" yields <id>. Values that are not valid UUIDs are logged and
	 * skipped; null or blank content gives an empty list.
	 */
	private static ArrayList<UUID> getInlineImages(String stepContent) {		
		ArrayList<UUID> attachments = null;		
		attachments = new ArrayList<UUID>();

		if (stepContent==null) {
			return attachments;
		}

		if (stepContent.trim().length()>0) {

			// URL escapes and then Unicode escapes are undone, so encoded anchors are found too.
			String description = Util.unEscapeURL(stepContent);	

			description = Util.unEscapeUnicode(description);

			int startLinkIndex = description.indexOf(ANCHOR_LINK);
			if(startLinkIndex == -1) {
				return attachments;
			}
			while(startLinkIndex > -1) {
				int endLinkIndex = description.indexOf(ANCHOR_END_LINK, startLinkIndex);
				int endIndex = endLinkIndex + ANCHOR_END_LINK.length();
				int attachmntIndex = description.indexOf( ATTACHMENT_RESR_SERVICE, startLinkIndex);
				if ((attachmntIndex != -1) && (attachmntIndex <= endLinkIndex)) {
					//get the Attachment item id 
					int startAttachmentItemIdIndex = attachmntIndex + ATTACHMENT_RESR_SERVICE.length();
					String attachmentItemId = description.substring(startAttachmentItemIdIndex, description.indexOf("\"" , startAttachmentItemIdIndex));
					if(attachmentItemId != null) {
						attachmentItemId = attachmentItemId.trim();
					}
					try {
						attachments.add(UUID.valueOf(attachmentItemId));
					} catch (IllegalArgumentException e) {
						LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR4", new Object[]{attachmentItemId}); 
					}
					// Both branches continue the search after the end of the current anchor.
					startLinkIndex = description.indexOf(ANCHOR_LINK, endIndex);
				} else {
					startLinkIndex = description.indexOf(ANCHOR_LINK, endIndex);
				}
			}
		}
		return attachments;
	}

	/**
	 * Resolves each step handle in order and converts it, passing the same params to every step.
	 */
	private ExecutionElementResultDTO[] executionElementResultDTOs(ParamsToExecResultDTO params, IExecutionElementResultHandle[] elementResults) 
			throws TeamRepositoryException {
		List<ExecutionElementResultDTO> workItemDTOs = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);	

		for(IExecutionElementResultHandle   executionElementResultH: elementResults) {	

			workItemDTOs.add(executionElementResultToDTO(rSvc, params, executionElementResultH));

		}
		return workItemDTOs.toArray(new ExecutionElementResultDTO[workItemDTOs.size()]);
	} 

	/**
	 * Returns the full DTO of one result chosen by item id first, then by numeric id, or null when
	 * neither is given or nothing is found.
	 */
	public ExecutionResultDTO getExecutionResultDTO(ParamsGetExecResult params) throws TeamRepositoryException {
		IExecutionResult execResult = null;
		if (params.resultItemId != null) {   // ResultId given, then use it

			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.resultItemId,  params.resultStateId);
			if (resultHandle!=null) {
				execResult =  (IExecutionResult)getItemService().fetchItem(resultHandle, null);
			}
		}
		else if (params.id != 0) {  // id given
			IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle (IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
			execResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);
		}

		if (execResult != null) {
			ExecutionResultDTO dto = executionResultToDTO(execResult, params);
			return dto;
		}
		return null;
	}



	/**
	 * Fetches the latest item for a handle, looking up the item service when none is passed.
	 */
	private IItem fetchItem (IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException{
		if (itemService == null) itemService =  getService(IRepositoryItemService.class);
		IItem item = itemService.fetchItem(handle, null);
		return item;        	
	}

	/**
	 * Fetches the exact saved state named by the handle's state id.
	 */
	private IAuditable fetchState(IAuditableHandle handle) throws TeamRepositoryException{
		IAuditable item = (IAuditable) getItemService().fetchState(handle, null);
		return item;        	
	}

	/**
	 * Turns one JSON step into a step result: an existing step is reused when elementID parses as
	 * a UUID, otherwise a new one is created. A verdict is required unless the step is a keyword
	 * step; missing times become 0; stepAttachments and attachments are comma-separated ids; a
	 * non-empty properties array replaces the step's properties. The step is saved only when
	 * saveElement is true.
	 */
	private IExecutionElementResult fromJSONObject(IRepositoryItemService rSvc, JSONObject asJSON, boolean saveElement) throws TeamRepositoryException {

		String result = (String) asJSON.get("result");
		String startTime = null;
		if (asJSON.get("startTime") != null) {
			startTime = asJSON.get("startTime").toString();
		}
		String endTime = null;
		if (asJSON.get("endTime") != null) {
			endTime = asJSON.get("endTime").toString();
		}
		String actualResult = (String) asJSON.get("actualResult");
		String expectedResult = (String) asJSON.get("expectedResult");
		String description = (String) asJSON.get("description");
		String comment = (String) asJSON.get("comment");
		String compare = (String) asJSON.get("compare");
		String stepType = (String) asJSON.get("stepType");
		String keyworsStepType = null;
		if (asJSON.get("keywordStepType") != null) {
			keyworsStepType = asJSON.get("keywordStepType").toString();
		}
		String stepAttachments = (String) asJSON.get("stepAttachments");
		String attachments = (String) asJSON.get("attachments");

		if ((result == null || result.length() == 0) &&  ! stepType.equals( IManualExecutionScript.KEYWORD_ELEMENT_TYPE)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5",  new Object[]{"result"}));
		}
		// Empty or missing times become "0" so the Long conversion below gets a number; any other
		// non-numeric text makes it throw NumberFormatException.
		if(startTime == null || startTime.length() == 0) {
			startTime = "0";
		}
		if(endTime == null || endTime.length() == 0) {
			endTime = "0";
		}
		String elementId =  (String) asJSON.get("elementID");
		IExecutionElementResult element = null;
		// A malformed elementID is ignored and a new step is created instead of failing the
		// request.
		if (elementId != null) {
			try {

				IExecutionElementResultHandle existingElementH = (IExecutionElementResultHandle)IExecutionElementResult.ITEM_TYPE.createItemHandle(UUID.valueOf(elementId), null);

				element = (IExecutionElementResult) rSvc.fetchItem(existingElementH, null).getWorkingCopy();
			}
			catch (IllegalArgumentException e) { //invalid string value for elementID
			}
		}
		if (element == null) {
			element = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
		}
		// An unknown verdict id is rejected, but an empty one is allowed and leaves the verdict
		// unset.
		SimpleExtensionType resolvedType = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(result);
		if (resolvedType != null) {
			element.setResult(resolvedType.getId());
		} else if (result != null && result.length() != 0) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.14", new Object[]{result}));
		}
		element.setStartTime(new Long(startTime));
		element.setEndTime(new Long(endTime));

		if (expectedResult != null) {
			element.setExpectedResult(createIContent(expectedResult, "text/plain"));
		}
		if (actualResult != null) {
			element.setActualResult(createIContent(actualResult, "text/plain"));
		}
		if (description != null) {
			element.setDescription(createIContent(description, "application/xhtml+xml"));
		}

		if (comment != null) {
			element.setComment(comment);
		}
		if (compare != null) {
			element.setCompare(compare);
		}
		if (stepType != null) {
			element.setStepType(stepType);
		}
		if (keyworsStepType != null ) {
			element.setKeywordType(KeywordStepType.get(keyworsStepType));			
		}
		if (stepAttachments !=null) {			
			// Blank ids are skipped, so "id1, ,id2" attaches two items; malformed ids are logged
			// as warnings and skipped.
			String[] attachIds = stepAttachments.split(",");
			for (int i = 0; i < attachIds.length; i++) {
				String attachItemId = attachIds[i];
				if (attachItemId != null && attachItemId.trim().length() != 0) {
					try {
					IAttachmentHandle attachH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachItemId), null);
					element.getStepAttachments().add(attachH);
					} 
					catch (IllegalArgumentException e) { getLog().warn(Messages.getClientString("ExecutionResultRestService.29", new Object[]{attachItemId}), e ); }
				}
			}				
		}

		if (attachments !=null) {			
			String[] attachIds = attachments.split(",");
			for (int i = 0; i < attachIds.length; i++) {
				String attachItemId = attachIds[i];
				if (attachItemId != null && attachItemId.trim().length() != 0) {
					try {
						IAttachmentHandle attachH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachItemId), null);
						element.getAttachments().add(attachH);
					} 
					catch (IllegalArgumentException e) { getLog().warn(Messages.getClientString("ExecutionResultRestService.29", new Object[]{attachItemId}), e ); }
				}
			}				
		}
		JSONArray properties = (JSONArray) asJSON.get("properties");

		// The property list is cleared only when the JSON brings a non-empty one; each entry needs
		// a non-empty name and value.
		if (properties!= null && properties.size() > 0) {						
			List<IPropertyEntry> propertyMap = element.getProperties();
			propertyMap.clear();     			

			for (int i = 0 ; i < properties.size(); i++) {
				String name = (String) ((JSONObject) properties.get(i)).get("propertyName");
				String value = (String) ((JSONObject) properties.get(i)).get("propertyValue");
				String pType = (String) ((JSONObject) properties.get(i)).get("propertyType");	    
				if (name == null || name.length() == 0 ) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"propertyName"}));
				}
				if (value == null || value.length() == 0) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"propertyValue"}));
				}

				IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
				propertyEntry.setKey(name);
				propertyEntry.setValue (value);
				propertyEntry.setPropertyType(pType);

				propertyMap.add(propertyEntry);			
			}			
		}    	
		if (saveElement) {
			element = (IExecutionElementResult) rSvc.saveItem(element);
		}
		return element;    	
	}

	/**
	 * Converts a JSON array into step results in the same order, saving each one when saveElements
	 * is set.
	 */
	private IExecutionElementResult[] fromJSONString(IRepositoryItemService rSvc, String jsonString, boolean saveElements) throws TeamRepositoryException {

		JSONArray jsArray = toJSONArray(jsonString);
		List<IExecutionElementResult> elements= new ArrayList<IExecutionElementResult>();

		for(ListIterator<JSONObject> jsIt = jsArray.listIterator(); jsIt.hasNext();) {
			IExecutionElementResult element= fromJSONObject(rSvc, jsIt.next(), saveElements);
			elements.add(element);
		}

		return elements.toArray(new IExecutionElementResult[elements.size()]);

	}

	/**
	 * Reads one property, accepting either propertyName/propertyValue or key/value; the type may
	 * be absent, but a missing or empty name or value is rejected.
	 */
	private IPropertyEntry fromJSONPropObject(JSONObject asJSON) throws TeamRepositoryException {

		String name = asJSON.get("propertyName") != null ? asJSON.get("propertyName").toString(): null;
		if (name == null) { // input parameter uses "key"
			name =  asJSON.get("key").toString();
		}    		
		String value = asJSON.get("propertyValue") != null ? asJSON.get("propertyValue").toString(): null;
		if (value == null) { // input parameter uses "value"
			value =  asJSON.get("value").toString();
		}
		String type = asJSON.get("propertyType") != null ? asJSON.get("propertyType").toString(): null;
		if (type == null) {
			type =  asJSON.get("propertyType") != null ? asJSON.get("propertyType").toString() : null ;
		} 
		if (name == null || name.length() == 0) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"propertyName"}));
		}
		if (value == null || value.length() == 0) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"propertyValue"}));
		}

		IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		propertyEntry.setKey(name);
		propertyEntry.setValue(value);
		propertyEntry.setPropertyType(type);

		return propertyEntry;
	}

	/**
	 * Converts a JSON array of property objects into entries in the same order; the first invalid
	 * entry fails the whole list.
	 */
	private List<IPropertyEntry> fromJSONStringToProperties(String jsonString) throws TeamRepositoryException {

		JSONArray jsArray = toJSONArray(jsonString);

		List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();

		for(ListIterator<JSONObject> jsIt = jsArray.listIterator(); jsIt.hasNext();) {

			IPropertyEntry prop = fromJSONPropObject(jsIt.next());

			props.add(prop);
		}
		return props;
	}

	
	/**
	 * Sets or clears the archive flag on one or more results and returns how many actually
	 * changed. Archiving also removes the result from the index, writes an audit event and cancels
	 * an in-progress execution request; in both directions an execution record that points at the
	 * result is moved to the latest completed result, or cleared when there is none.
	 */
	@Override
	public int postArchiveER(ParamsArchive params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);

		IPermissionService permSvc = getService(IPermissionService.class);
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.save", "archive");
		
		
		boolean multiple = RestUtils.isParameterSet(params.uuids);   	
		int modified = 0;

		int nUuids = multiple ? params.uuids.length: 1;
		IItemHandle[] handles = new IItemHandle[nUuids];
		// The uuids array is used when it is set or when no single uuid_er is given; otherwise the
		// single id with resultStateId is used.
		if (!RestUtils.isParameterSet(params.uuid_er) || multiple)  {
			// State ids are applied only when there is exactly one per uuid; otherwise every
			// handle is built without a state id.
			boolean hasStateIds = params.stateIds != null && params.stateIds.length == params.uuids.length;
			for (int i=0; i < nUuids; i++) {
				String uuid = params.uuids[i];
				String stateId = hasStateIds ? params.stateIds[i] : null;
				handles[i] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
			}
		} else {
			String uuid = params.uuid_er;
			String stateId = params.resultStateId;		    	
			handles[0] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
		}

		IExecutionResultService erSvc = getExecutionResultService();
		ITestcaseExecutionRecordService ewiService = getService(ITestcaseExecutionRecordService.class);
		IItem[] items = fetchItemsBulk(handles);

		for (int i = 0; i < items.length; i++) {
			IExecutionResult er = (IExecutionResult) items[i];
			if (!er.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
			}
			// Results already in the requested state are skipped and not counted; archiving 3
			// results of which 1 is already archived returns 2.
			if (params.archive != er.isArchived()) {
				modified++;
				er = (IExecutionResult) er.getWorkingCopy();
				er.setArchived(params.archive);
				try {
					getService(IRepositoryItemService.class).saveItem(er);
					if (params.archive) {
						removeFromIndex(er);

						IAuditEventService auditEventSvc = getService(IAuditEventService.class);
						auditEventSvc.createItemArchivedEvent(er, this.getDisplayName(er));

						//Cancel last execution request, if it is "In Progress"
						if(er.getState()!=null) {
							IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem(er.getState(), IRepositoryItemService.COMPLETE);	
							if (state != null && IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId())) {
								IExecutionRequest request = getService(IAdapterRequestService.class).findExecutionRequestByTerResult(er.getProjectArea(), er);
								if(request!=null) {
									ITestcaseExecutionRecordRestService.ParametersCancelExecution cancelParams = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
									cancelParams.projectAreaItemId = er.getProjectArea().getItemId();
									cancelParams.resultItemId = er.getItemId();			
									// Cancelling goes through this class's own
									// postCancelExecution, which finds the request again from the
									// result id.
									this.postCancelExecution(cancelParams);
								}								
							} 
						}
					}						

					// Any execution record whose current result is this one is moved on, so it
					// never keeps pointing at a result whose archive flag just changed.
					ITestcaseExecutionRecord ewi = ewiService.findExecutionWorkitemsWithCurrentResult(er, true, projectArea);
					if (ewi != null) {         			

						IExecutionResult erLatest = erSvc.findLatestCompletedExecResultInTER(ewi, false, projectArea);
						if (erLatest != null) {         				
							ewi = (ITestcaseExecutionRecord) ewi.getWorkingCopy();         				
							ewi.setCurrentResult(erLatest);
							ewiService.saveEWI(ewi);

						} else if (ewi.getCurrentResult() != null) {         				
							ewi = (ITestcaseExecutionRecord) ewi.getWorkingCopy();
							ewi.setCurrentResult(null);
							ewiService.saveEWI(ewi);
						}
					}
				} catch (StaleDataException e) {
					// A stale save ends the whole request with a message naming the last modifier,
					// so results after this one are not processed.
					processStaleDataException(er, e);		         		
				}
			}
		}
		return modified;
	}

	/**
	 * Locks or unlocks one result, only when locking is enabled for its project area. Unlocking is
	 * refused while other locks make the result not unlockable, and a request that would not
	 * change anything returns the current DTO without saving. An optional comment is recorded as a
	 * signature event.
	 */
	@Override
	public ExecutionResultDTO postLockExecutionResult(ParamsLock params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7",  new Object[] {"projectAreaItemId"})); //$NON-NLS-1$

		if (!RestUtils.isParameterSet(params.versionableItemId))
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7",  new Object[] {"versionableItemId"})); //$NON-NLS-1$

		IRepositoryItemService itemSvc = getItemService();
		IExecutionResult ER = (IExecutionResult) itemSvc.fetchItem(getItemHandle(IExecutionResult.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		IExecutionResult workingCopy = (IExecutionResult) ER.getWorkingCopy();

		IProjectAreaHandle projectArea = ER.getProjectArea();
		IPreferenceEntry pref = getService(IPreferenceService.class).findPreferenceEntry(projectArea,"com.ibm.rqm.artifact.preferences.ExecutionResult.lockingEnabled" );

		// When the project area has no such preference, locking counts as enabled.
		boolean lockingEnabled = 
				pref != null ? Boolean.parseBoolean(pref.getValue())	: true;

				if (!lockingEnabled)  {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.35", new Object[] { IExecutionResult.ITEM_TYPE.getName()}));     		
				}

				IPermissionService permSvc = getService(IPermissionService.class);

				if (params.lock) {
					permSvc.assertPermissionProcessArea(projectArea.getItemId().getUuidValue(), "com.ibm.rqm.execution.result.save", "lock");
				}

				if (!params.lock) {
					permSvc.assertPermissionProcessArea(projectArea.getItemId().getUuidValue(),  "com.ibm.rqm.execution.result.save", "unlock");
					// The unlockable check runs before the lock flag is read, so an
					// unlockable=false result refuses an unlock even if it is not locked itself.
					boolean unlockable = getExecutionResultService().isUnlockable(ER, projectArea);
					if (!unlockable) { // there are other advanced locks, so we can not unlock			
						throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.39")); //This unlocking will be possible once the other locks in place have been removed
					}          
					if (!ER.isLocked() && unlockable) {   			             	
						return executionResultToDTO(ER, params); //don't throw exception, return as it is

					}
				}      		

				// Locking an already locked result returns it unchanged.
				if (params.lock && ER.isLocked()) {
					return executionResultToDTO(ER, params);
				}

				workingCopy.setLocked(params.lock);

				IExecutionResult current = getExecutionResultService().save(workingCopy);

				if (RestUtils.isParameterSet(params.comment))  {
					IAuditEventService auditEventSvc = getService(IAuditEventService.class);
					auditEventSvc.createSignatureEvent(current, params.comment);
				}
				return executionResultToDTO(current, params);
	}


	/**
	 * Builds the audit label as the localized type name, the numeric id and the name in
	 * parentheses, such as "<label> 42 (Login test)".
	 */
	private String getDisplayName(IExecutionResult er) throws TeamRepositoryException {
		return new StringBuilder(String.valueOf(Messages.getClientString("History_ExecutionResult"))).append(" ").append(er.getId()).append(" (").append(er.getName()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Always throws. With an exception, the item and state ids are parsed out of its message and
	 * the original exception is rethrown if either is missing; without one, the item's own ids are
	 * used. The modifier and time of that state are then fetched to build a readable message, with
	 * a new StaleDataException as cause so callers can still detect staleness.
	 */
	private void processStaleDataException(IExecutionResult item, StaleDataException e) throws TeamRepositoryException {
		UUID itemId;
		UUID stateId;
		if (e != null) {
			// Extracting item ID and state ID from the error message may be a bit fragile.. but the TeamRepositoryException does not carry this infromation
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());

			if (itemId == null || stateId == null) { 
				throw e;
			}
		} else {
			itemId = item.getItemId();
			stateId = item.getStateId();
		}

		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable = (IAuditable) (getService(IRepositoryItemService.class)).fetchState((IAuditableHandle) itemHandle, new String[] {IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(auditable.getModifiedBy(), new String[] {IContributor.NAME_PROPERTY});

		String relativeTime = getRelativeTime(auditable.modified());

		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object[] {contributor.getName(), relativeTime}), new StaleDataException());
	}

	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}

	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	/**
	 * Extracts the UUID that follows "Current ... <type>: [UUID " and ends at "], " in the
	 * message, for example the id in "Current stateId: [UUID <id>], "; the lazy ".*?" picks the
	 * first such label after "Current". Returns null when nothing matches.
	 */
	private static UUID getResult(String message, ItemIdType type) {
		Pattern p = Pattern.compile(new StringBuilder("Current.*?").append(type.name()).append(":\\s\\[UUID\\s(.*?)\\],\\s").toString()); //$NON-NLS-1$
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}

		return null;
	}

	/**
	 * Whole minutes since the date, rounded down: 150 seconds gives 2, under a minute gives the
	 * "just now" style message, and exactly one minute gets its own message.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified) / (1000 * 60);
		if (minElapsed == 0) {
			
			return Messages.getClientString("Execution_RestService_Common_1");
		}
		else if (minElapsed == 1) {
			return Messages.getClientString(Messages.getClientString("Execution_RestService_Common_2"));
		}
		else {
			
			return Messages.getClientString("Execution_RestService_Common_3", new Object[]{minElapsed});
		}
	}    


	/**
	 * Returns the execution record's weight when the state is PASSED, FAILED or BLOCKED and the
	 * named point field is the one that state fills, otherwise -1. PASSED with "pointsPassed"
	 * gives the weight; PASSED with "pointsFailed" gives -1.
	 */
	public int getDefaultPointsForExecutionResult(String resultStateTypeId, ITestcaseExecutionRecord ewi, String variable) {
		if (IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(resultStateTypeId) && variable.equals("pointsPassed")) {
			return ewi.getWeight();
		} 
		else if (IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(resultStateTypeId) && variable.equals("pointsFailed")) {
			return ewi.getWeight();
		}
		else if (IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(resultStateTypeId) && variable.equals("pointsBlocked")) {
			return ewi.getWeight();
		}

		return -1;
	}


	@Override
	public IPagedSearchService getPagedSearchService() {
		// The execution result service is cast to the paged search interface; paged searches rely
		// on it implementing both.
		return (IPagedSearchService) getService(IExecutionResultService.class);
	}

	/**
	 * Turns paged-search parameters into a query predicate: blank strings become null, empty array
	 * elements are dropped, "unassigned" entries among script and test plan ids become include
	 * flags, and both date ranges are checked before the service builds the predicate.
	 */
	@Override
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(pagingParams.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3")); //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

		String name;
		if (RestUtils.isParameterSet(pagingParams.name))
			name = pagingParams.name;
		else    			
			name = null;	

		UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
		String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
		String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);

		String testCaseName;
		if (RestUtils.isParameterSet(pagingParams.testCaseName))
			testCaseName = pagingParams.testCaseName;
		else    			
			testCaseName = null;    	  

		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(pagingParams.vTestCaseUUIDs);
		String testScriptName;
		if (RestUtils.isParameterSet(pagingParams.testScriptName))
			testScriptName = pagingParams.testScriptName;
		else    			
			testScriptName = null;
		
		String[] vScriptItemIds = RestUtils.removeEmptyElements(pagingParams.vScriptUUIDs);
		UUID[] vScriptUUIDs = null;
		boolean includeNoneScriptUUID =  false;
				
		// Only the first unassigned marker is removed, and the loop stops right after removing it,
		// so the list is never iterated again after being modified.
		if(vScriptItemIds != null && vScriptItemIds.length > 0) {
			ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
			for(String id: scriptItemIdList) {
				if(RestUtils.isUnassignedValue(id, true)) {
					includeNoneScriptUUID = true;
					scriptItemIdList.remove(id);
					break;
				}
			}
			vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(new String[scriptItemIdList.size()]));
		}
		
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;
		// A start range whose end precedes its beginning is rejected; an open range with one bound
		// missing is allowed.
		if ((startFrom != null) && (startTo != null) && (startTo.compareTo(startFrom) < 0)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}

		Boolean isCompleted = pagingParams.isCompleted;
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;
		// The completion range is only checked when filtering on completed results.
		if ((Boolean.TRUE.equals(isCompleted)) && (completedFrom != null) && (completedTo != null) && (completedTo.compareTo(completedFrom) < 0)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
		}

		String buildRecordName;
		if (RestUtils.isParameterSet(pagingParams.buildRecordName))
			buildRecordName = pagingParams.buildRecordName;
		else    			
			buildRecordName = null;
		
		String testPlanName; 
		if ( RestUtils.isParameterSet(pagingParams.testPlanName) ) {
			testPlanName = pagingParams.testPlanName;
		} else {
			testPlanName = null;
		}
		// The test plan name itself may be the unassigned marker, which turns on the unassigned
		// flag; an unassigned entry among the plan ids below also turns it on.
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName, false);
		
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = null;
		
		if(vTestPlanItemIds != null && vTestPlanItemIds.length > 0) {
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for(String testPlanItemId: testPlanItemIdsList) {
				if(RestUtils.isUnassignedValue(testPlanItemId, true)) {
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(testPlanItemId);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		} 
		String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator) ? pagingParams.weightComparator : null ;
		// The weight value is parsed after trimming, so a non-numeric value throws
		// NumberFormatException; -1 means no weight filter.
		int weightValue = RestUtils.isParameterSet(pagingParams.weightValue) ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;
		
		String testPhaseName;

		if (RestUtils.isParameterSet(pagingParams.testPhaseName))   		
			testPhaseName = pagingParams.testPhaseName;
		else
			testPhaseName = null;

		IExecutionResultService resultSvc = getService(IExecutionResultService.class);
		return resultSvc.getExecutionResultFilterPredicate(paHandle, pagingParams.myItemsOnly, false, pagingParams.id,
				name, owners, categories, stateIds, testCaseName, vTestCaseUUIDs, testScriptName, pagingParams.isForNoneScript, vScriptUUIDs, includeNoneScriptUUID, 
				testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName, buildRecordName, startFrom, startTo, isCompleted, completedFrom, completedTo, 
				documentStateIds, weightComparator, weightValue, new ParamsCustomAttributes(pagingParams));
	}

	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// The handles must be full execution result items, since they are copied into an
		// IExecutionResult array; summaries use default options.
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResult[results.size()]), new ParamsToExecResultDTO()));
	}

	/**
	 * Appends attachment handles to the step's step attachments when stepAttachment is true,
	 * otherwise to its general attachments; ids already present are appended again.
	 */
	private void addStepAttachments(IExecutionResult result,
			IExecutionElementResult eer, String[] attachmentItemIds,
			boolean stepAttachment) throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = null; 
		if(stepAttachment) {
			attachments = eer.getStepAttachments();
		} else {
			attachments = eer.getAttachments();
		}
		for (int i = 0 ; i < attachmentItemIds.length; i++) {
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);
			attachments.add(attachmentH);
		}
	}

	/**
	 * Removes from the chosen list every attachment whose id is in attachmentItemIds. The id array
	 * is sorted in place, which also reorders the caller's array, so that binarySearch can be used
	 * for each handle.
	 */
	private void removeStepAttachments(IExecutionResult result,
			IExecutionElementResult eer, String[] attachmentItemIds,
			boolean stepAttachment) throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = null;
		if(stepAttachment) {
			attachments = eer.getStepAttachments();
		} else {
			attachments = eer.getAttachments();
		}
		Iterator<IAttachmentHandle> iterator = attachments.iterator();

		while (iterator.hasNext()) {
			IAttachmentHandle attachmentH = iterator.next();
			Arrays.sort(attachmentItemIds);
			if (Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue()) > -1) {
				iterator.remove();
			}
		}   	
	}

	/**
	 * Appends one attachment handle per id to the result, without checking for ids already
	 * attached.
	 */
	public void addAttachments(IExecutionResult result, String[] attachmentItemIds) throws TeamRepositoryException {
		for (int i = 0 ; i < attachmentItemIds.length; i++) {
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);
			result.getAttachments().add(attachmentH);
		}
	}

	/**
	 * Removes every result attachment whose id is listed; as in removeStepAttachments, the id
	 * array is sorted in place before each binarySearch.
	 */
	public void removeAttachments(IExecutionResult result, String[] attachmentItemIds) throws TeamRepositoryException {

		List<IAttachmentHandle> attachments = result.getAttachments();
		Iterator<IAttachmentHandle> iterator = attachments.iterator();
		while (iterator.hasNext()) {
			IAttachmentHandle attachmentH = iterator.next();
			Arrays.sort(attachmentItemIds);
			if (Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue()) > -1) {
				iterator.remove();
			}
		}
	}
	
	/**
	 * Converts property entries into DTOs, keeping order; only PropertyEntryImpl instances are
	 * converted and any other entry is skipped.
	 */
	private List<ExecutionPropertyDTO> toPropertyDTO(List<IPropertyEntry> properties) {

		List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();

		Iterator<IPropertyEntry> iterator = properties.iterator();
		while(iterator.hasNext()) {
			 IPropertyEntry mapValue = iterator.next(); 
			 if (mapValue instanceof PropertyEntryImpl) {    	  
	        	 PropertyEntryImpl entry = (PropertyEntryImpl)mapValue; 
	        	 String propertyName = entry.getKey();  // key
	        	 String propertyType = entry.getPropertyType(); //type
	        	
	        	 String propertyValue = entry.getValue(); //value
	            ExecutionPropertyDTO _dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
	            _dto.setPropertyName(propertyName);
	            _dto.setPropertyType(propertyType);
	            _dto.setPropertyValue(propertyValue);
	            
	            propertyItems.add(_dto);
        	 }
        }
	return propertyItems; 
	}
	/**
	 * Throws when the result is locked and locking is enabled for its project area (enabled when
	 * the preference is absent). The message names the last modifier as the lock holder, or no one
	 * when that is unknown, and carries a LockException as cause so callers can tell a lock from
	 * other failures.
	 */
	private void checkERLock(IExecutionResult er) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = er.getProjectArea();
		if (getExecutionResultService().isLocked(er, projectArea)) {
			IPreferenceEntry pref = getService(IPreferenceService.class).findPreferenceEntry(projectArea,"com.ibm.rqm.artifact.preferences.ExecutionResult.lockingEnabled" );

			boolean lockingEnabled = pref != null ? Boolean.parseBoolean(pref.getValue())	: true;    

			if (lockingEnabled) {  

				LockException le = new LockException();
				IContributorHandle modifiedBy = er.getModifiedBy();

				if (modifiedBy != null) {
					IContributor lockedBy = (IContributor) getItemService().fetchItem(modifiedBy , IRepositoryItemService.COMPLETE);
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.37", new Object[] {IExecutionResult.ITEM_TYPE.getName(), lockedBy.getName()}), le);   				
				} else { 
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.38", new Object[] {IExecutionResult.ITEM_TYPE.getName()}), le);
				}
			}
		}    	
	}

	/**
	 * Updates the categories of many results inside one transaction: each result is fetched,
	 * checked against the project area and lock, given the category changes and saved. Any
	 * failure, including a stale save, throws out of the transaction; the saved results come back
	 * as summary DTOs.
	 */
	@Override
	public ExecutionResultSummaryDTO[] postBulkChangeExecutionResultSummaryDTO(final ParamsPostBulkChangeExecResult params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		final IExecutionResultService executionResultSvc = getExecutionResultService();
		final IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle (IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		IPermissionService permSvc = getService(IPermissionService.class);
		permSvc.assertPermissionProcessAreaHandle(projectArea,"com.ibm.rqm.execution.result.save", "edit");

		IExecutionResult[] results = runInTransaction(false, new ITransactionRunnable<IExecutionResult[]>() {
			@Override
			public IExecutionResult[] run() throws TeamRepositoryException {
                List<IExecutionResult> lstExecResult = new ArrayList<IExecutionResult>();
				for (UUID resultId : params.resultIds) {
					IExecutionResultHandle handle = (IExecutionResultHandle)getItemHandle(IExecutionResult.ITEM_TYPE, resultId.getUuidValue(), null);
					IExecutionResult executionResult = (IExecutionResult) fetchItem(handle, null);

					if (executionResult == null) {
						// A result that fetches as null stops the whole batch with
						// ItemNotFoundException.
						throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error")); //$NON-NLS-1$
					}
					if (!executionResult.getProjectArea().getItemId().equals(projectArea.getItemId())) {
						throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6")); //$NON-NLS-1$
					}

					executionResult = (IExecutionResult) executionResult.getWorkingCopy();
					//if execution allowed
					checkERLock(executionResult);      

					//set category of excecution result
					if (params.categories != null && params.categoryTypeIds != null) {
						columnMapper.updateCategoriesCollectionNEW(executionResult, IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea, 
								params.categoryTypeIds, params.categories, params.sortableCategories);
					}

					try {
				        executionResult = executionResultSvc.save(executionResult);
                        lstExecResult.add(executionResult);
					} catch (StaleDataException e) {
						processStaleDataException(executionResult, e);
					}
				}
				return lstExecResult.toArray(new IExecutionResult[lstExecResult.size()]);
			}	
		});
		return toSummaryDTO(results, params);
	}

	/**
	 * Marks the result's adapter request complete at 100 percent unless it is already finished or
	 * cancelled; returns the updated request, or null when nothing was changed.
	 */
	private IExecutionRequest helperUpdateRequest(IProjectAreaHandle projectArea, IExecutionResult result) throws TeamRepositoryException {
		IAdapterRequestService requestSvc = getService(IAdapterRequestService.class);
		IExecutionRequest request = requestSvc.findExecutionRequestByTerResult(projectArea, result);
		if (request!=null && request.getProgress() < 100 &&
				!request.getState().equals("com.ibm.rqm.executionframework.common.requeststate.cancelled")) {
			IAdapterRequestRestService requestRestSvc = getService(IAdapterRequestRestService.class);
			IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
			requestParam.id= request.getId();
			requestParam.isNew = false;
			requestParam.projectAreaItemId = projectArea.getItemId().getUuidValue();
			requestParam.progress = 100;
			requestParam.state = "com.ibm.rqm.executionframework.common.requeststate.complete";
			return requestRestSvc.postCreateRequest(requestParam);
		}
		return null;
	}

	@Override
	public Boolean getIsActualStepResultMust() {		
		return IS_ACTUALSTEPRESULT_MUST;
	}
	
	/**
	 * Tells the registered log-modified handlers that one result's points or state changed,
	 * passing its project area and handle.
	 */
	private void notifyPointOrStateUpdated(IProjectAreaHandle projectArea, IExecutionResultHandle resultH) 
		throws TeamRepositoryException
	{
		ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified notifyParam = new ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified();
		notifyParam.projectAreaH = projectArea;
		notifyParam.testCaseLogs = new IExecutionResultHandle[] {resultH};
		TestCaseLogsModifiedRegistry.getInstance().notifyHandlers(notifyParam);
	}

	/**
	 * Gives every step still marked "not run" the step verdict that matches the result's new
	 * state. With the actual-result requirement on, a non-keyword step without an actual result
	 * fails and names the step by its one-based position. A stale save is retried once on a
	 * freshly fetched copy.
	 */
	private void makeSureNoNotRunStepsLeft(IExecutionResultState resultState, List<IExecutionElementResultHandle> steps) 
		throws TeamRepositoryException	{

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		SimpleExtensionType stepResultType = ExecutionRestServiceUtil.mapResultStateToStepResult(resultState);
		
		int index = 0;
		for (IExecutionElementResultHandle stepH : steps) {
			// A handle that already carries its full state is used without a fetch.
			IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
			if (step == null) {
				step = (IExecutionElementResult)rSvc.fetchItem(stepH, null);
			}
			
			if ("com.ibm.rqm.execution.common.state.notrun".equals(step.getResult())) {
				if (IS_ACTUALSTEPRESULT_MUST && step.getActualResult() == null && !IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(step.getStepType())) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{index+1}));
				}
				step = (IExecutionElementResult) step.getWorkingCopy();		
				step.setResult(stepResultType.getId());
				try {
					step = (IExecutionElementResult) rSvc.saveItem(step);		        				
				} catch (StaleDataException e) {
					step = (IExecutionElementResult)rSvc.fetchItem(stepH, null).getWorkingCopy();
					step.setResult(stepResultType.getId());		
					step = (IExecutionElementResult) rSvc.saveItem(step);
				}
			}
			index++;
		}
	}
	
	@Override
	public void postCancelExecution(ITestcaseExecutionRecordRestService.ParametersCancelExecution params) throws TeamRepositoryException {
		
		// Finds the request to cancel by request item id, then by request number, then by the
		// result it ran; with none of these, or no request for the result, it fails. The request
		// is first marked cancelled, and then a cancel instruction is sent to the adapter it was
		// assigned to.
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = 
				(IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);
		
		IAdapterRequestRestService execRequestRestSvc = getService(IAdapterRequestRestService.class);
		IExecutionRequest request = null;
		if (params.requestItemId != null) {   // Request item ID given
			IExecutionRequestHandle requestH = (IExecutionRequestHandle)IExecutionRequest.ITEM_TYPE.createItemHandle(params.requestItemId, null);	
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			request = (IExecutionRequest)rSvc.fetchItem(requestH, null);
		} else if (params.requestId != null) {  
			IAdapterRequestService adapterSvc = getService(IAdapterRequestService.class);
			request = adapterSvc.findRequestById(params.requestId, projectArea);
		} else if (params.resultItemId != null) {  
			IExecutionResultHandle erH = (IExecutionResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(params.resultItemId, null);
			IAdapterRequestService requestSvc = getService(IAdapterRequestService.class);
			request = requestSvc.findExecutionRequestByTerResult(projectArea, erH);
			if(request==null) {
				throw new TeamRepositoryException("There is no request to cancel execution");
			}
		} else {
			throw new TeamRepositoryException("Not enought parameters provided to find out the execution request to cancel");
		}
		
		/* Cancel the execution request in two steps
		 * 1- update the overall request state to cancelled
		 * 2- send cancel instruction to adapter registry
		 */
		//1- update the overall request state to cancelled
		IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
		requestParam.isNew = false;
		requestParam.projectAreaItemId = params.projectAreaItemId.getUuidValue();
		requestParam.itemId = request.getItemId();
		requestParam.state = "com.ibm.rqm.executionframework.common.requeststate.cancelled";
		// The request is replaced by the updated one returned from the request service, and its
		// selected adapter is read from that.
		request = execRequestRestSvc.postCreateRequest(requestParam);
		
		//2- send cancel instruction to adapter registry
		IToolAdapterHandle adapterH = request.getSelectedAdapter();
		// A request never assigned to an adapter is only marked cancelled; no instruction is sent.
		if(adapterH!=null) {
			IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry toolParam = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
			toolParam.projectAreaItemId = params.projectAreaItemId.getUuidValue();
			toolParam.isNew = false;
			toolParam.uuid = request.getSelectedAdapter().getItemId();
			IInstruction cancelInstruction = (IInstruction) IInstruction.HELPER_TYPE.createHelper();		
			cancelInstruction.setInstructionType(InstructionType.CANCEL_LITERAL.getName());
			cancelInstruction.setRequestId(String.valueOf(request.getId()));
			
			toolParam.instructions = new IInstruction[] { cancelInstruction };
			
			IToolAdapterRegistrationRestService adapterRegistryRestSvc = getService(IToolAdapterRegistrationRestService.class);
			adapterRegistryRestSvc.postRegister(toolParam);
		}
	}

	/** The default points of an execution work item: its weight where the state counts those points, else -1. */
	public int getDefaultPointsForExecutionResult(String resultStateTypeId, com.ibm.rqm.execution.common.IExecutionWorkItem ewi, String variable) {
		// The same rule as the overload that takes a test case execution record, folded into one
		// condition; the state id is compared first, so variable is only dereferenced when the
		// state matches.
		if ((IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(resultStateTypeId) && variable.equals("pointsPassed"))
				|| (IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(resultStateTypeId) && variable.equals("pointsFailed"))
				|| (IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(resultStateTypeId) && variable.equals("pointsBlocked"))) {
			return ewi.getWeight();
		}
		return -1;
	}
}
