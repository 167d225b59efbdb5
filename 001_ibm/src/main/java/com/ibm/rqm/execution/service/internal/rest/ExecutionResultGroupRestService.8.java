package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements IExecutionResultGroupRestService {


	/**
	 * Cancels only a group that is in progress and whose elements have at least one request.
	 * Returns true only when a cancel was posted.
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
					// Locking an already locked group is a no-op and saves nothing, so no
					// e-signature or audit event is added. Unlocking always saves.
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
					// The saved item is passed back through saveParams because the anonymous
					// operation cannot return it; it is read again once adviseAndExecute has
					// finished.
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

		IExecutionResultGroup current = (IExecutionResultGroup) saveParams.getItem();
		return executionResultGroupToDTO(current, params);
	}






	protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		// Archived groups are excluded unless the caller asks for them.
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
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		final UUID itemId, stateId;

		// With an exception, ids come from its message; if either id cannot be parsed the original
		// StaleDataException is rethrown unchanged. Without an exception the ids are taken from
		// the item itself.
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

		// This method never returns normally; every path ends in a throw, naming who modified the
		// item and how long ago.
		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4",
				 	 						new Object[] { contributor.getName(), relativeTime }));


	}

	private static enum ItemIdType {
		itemId, stateId
	}

	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}

	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	/**
	 * Takes the text of a StaleDataException and pulls out the UUID tagged with type.name(). Only
	 * the first match after "Current" is used, so the current item's id or state is read rather
	 * than an earlier one in the message. Returns null when the text has no such tag, which
	 * callers treat as "cannot resolve" and rethrow the original exception.
	 */
	private static UUID getResult(String message, ItemIdType type) {
		// captures the UUID that follows "Current ... <type>: [UUID "
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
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
		final long modified = date.getTime();
		final long current = System.currentTimeMillis();

		// Integer division truncates, so 119 seconds counts as 1 minute. A modified date in the
		// future gives a negative count and falls through to the general message.
		final long minElapsed = (current - modified) / (60 * 1000);

		if(minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		} else if(minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2"); //$NON-NLS-1$
		}

		return Messages.getClientString("Execution_RestService_Common_3", new Object[]{minElapsed}); //$NON-NLS-1$
	}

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

		String adapterId =   asJSON.get("adapterId") != null ? asJSON.get("adapterId").toString() : null;
		String elementIndex = asJSON.get("index") != null ? asJSON.get("index").toString() : null;
		String execWorkItem = asJSON.get("workItemid") != null ? asJSON.get("workItemid").toString() : null;
		String scriptid = asJSON.get("testScriptId") != null ? asJSON.get("testScriptId").toString() : null;
		String execWorkItemExternalId = asJSON.get("workItemExternalId") != null ? asJSON.get("workItemExternalId").toString() : null;
		String scriptExternalId = asJSON.get("testScriptExternalId") != null ? asJSON.get("testScriptExternalId").toString() : null;

		// An element needs either a work item id or an external id; the id takes precedence when
		// both are set.
		if(execWorkItem == null || execWorkItem.length() == 0 )
		{
			if(execWorkItemExternalId == null || execWorkItemExternalId.length() == 0 )
			{
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] {"workItemid"}));
			}
		}

		ITestExecutionSuiteElement env = (ITestExecutionSuiteElement) ITestExecutionSuiteElement.HELPER_TYPE.createHelper();

		if ( RestUtils.isParameterSet(adapterId) )
			env.setAdapterId(Integer.valueOf(adapterId));

		if ( RestUtils.isParameterSet(elementIndex) )
			env.setIndex(Integer.parseInt(elementIndex));

		ITestcaseExecutionRecord ter = null;
		if ( RestUtils.isParameterSet(execWorkItem) ) {
			ter = (ITestcaseExecutionRecord) getService(ITestcaseExecutionRecordService.class).findExecutionWorkitemWithId(Integer.valueOf(execWorkItem), false, projectArea);
			env.setExecutionRecord(ter);
		} else if ( RestUtils.isParameterSet(execWorkItemExternalId) ) {
			ter = (ITestcaseExecutionRecord) getService(ITestcaseExecutionRecordService.class).findExecutionWorkitemWithExternalId(execWorkItemExternalId, false, false, projectArea);
			env.setExecutionRecord(ter);
		}

		// An element whose execution record cannot be found is dropped by the caller rather than
		// raising an error.
		if (ter == null)
			return null;

		if ( RestUtils.isParameterSet(scriptid) ) {
			IVersionedExecutionScript vScript = null;
			// The script id is tried first as a UUID. If it does not parse, it is read as a
			// number, and a non-numeric value then raises NumberFormatException.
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
			IVersionedExecutionScript [] scripts = (IVersionedExecutionScript[]) getService(IExecutionScriptService.class).findAllExecutionScriptByExternalId(scriptExternalId, false, projectArea);
			// Only the first script found for the external id is used. An empty result fails on
			// this index.
			env.setVScript(scripts[0]);
		}

		return env;
	}

	@Override
	public AdapterRequestDTO[] getRequestUpdates(ParamsGetRequestUpdates params) throws TeamRepositoryException {

		Map<String, Boolean> evenSmallerCriteria = getMapFromJson(params.requestJsonString);

		if ( RestUtils.isParameterSet(params.ergItemId) ) {
			IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle) getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.ergItemId, null);
			if (ergHandle != null) {
				IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
				IExecutionResultGroup erg = (IExecutionResultGroup) itemSvc.fetchItem(ergHandle, IExecutionResultGroup.ELEMENT_PROFILE);

				List<IExecutionRequestHandle> requests = new ArrayList<IExecutionRequestHandle>(erg.getElements().size());
				// Keys are request UUID strings, so a request appearing in two elements keeps only
				// the index of the later element.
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

                int lastElemIndex = 0;
                int haltIndex = 0;

				// Picks the DTO whose suite element has the highest index. Because the comparison
				// is strict and starts from 0, an element at index 0 never updates haltIndex, and
				// on equal indexes the first DTO wins. When no element index is above 0, haltIndex
				// stays 0.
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


	public void setPlanAndPhase(IExecutionResultGroup executionGroup) throws TeamRepositoryException
	{
		// A group that already has a test plan is left untouched.
		if(executionGroup.getVTestPlan() != null)
			return;
			
		//Get the plan and phase if possible
		List<ITestExecutionSuiteElement> ergElements= executionGroup.getElements();
		IVersionedTestPlanHandle vTestPlanH = null;
		ITestPhaseHandle testPhaseH = null;
		// Plan and phase are only set on the group when every element's execution record shares
		// one test plan. A record with no plan or a different plan clears both and stops the loop.
		// The phase is kept only while every record has the same non-null phase; otherwise it is
		// cleared but the plan is still used.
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
			// The historical test plan is recorded only when the group is new, so existing groups
			// keep their earlier snapshot.
			if (executionGroup.isNewItem()) {
				IVersionedTestPlan vTestPlan = (IVersionedTestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vTestPlanH, null);
				ITestPlan testPlan = (ITestPlan) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(vTestPlan.getTestPlan(), null);
				executionGroup.setHistoricalTestPlan(testPlan);
			}			
		}
		
	}
	
	private Map<String, Boolean> getMapFromJson(String jsonString) throws TeamRepositoryException{
		Map<String, Boolean> map = new HashMap<String, Boolean>();

		try {
			if ( RestUtils.isParameterSet(jsonString))
			{
				JSONObject object = JSONUtil.toJSONObject(jsonString);
				Set<String> keys = object.keySet();
				Collection<String> values = object.values();

				// Keys and values are walked in step from the same JSON object, relying on keySet
				// and values iterating in matching order. Any value other than the text "true",
				// ignoring case, becomes false.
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
}
