package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.IExecutionEnvironmentRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {
	
	private IExecutionEnvironment fromJSONObject(JSONObject asJSON) throws TeamRepositoryException {
		String browser = (String) asJSON.get("browser"); //$NON-NLS-1$
		String os = (String) asJSON.get("os"); //$NON-NLS-1$
		String platform = (String) asJSON.get("platform"); //$NON-NLS-1$
		if (browser == null || browser.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"browser"})); //$NON-NLS-1$ //$NON-NLS-2$
		if (os == null || os.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"os"})); //$NON-NLS-1$ //$NON-NLS-2$
		if (platform == null || platform.length() == 0)
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_5", new Object[] {"platform"})); //$NON-NLS-1$ //$NON-NLS-2$
		IExecutionEnvironmentRestService.ParamsEnv params = new IExecutionEnvironmentRestService.ParamsEnv();
		params.envEntryNames = new String[] {"com.ibm.rqm.planning.common.env.os", //$NON-NLS-1$
				"com.ibm.rqm.planning.common.env.platform", "com.ibm.rqm.planning.common.env.browser"}; //$NON-NLS-1$ //$NON-NLS-2$
		params.envEntryValues = new String[] {os, platform, browser};
		IExecutionEnvironment env = null;
		// reuse a matching environment if there is one, otherwise create it
		IExecutionEnvironment[] elements = getService(IExecutionEnvironmentRestService.class).getExecutionEnvironments(params);
		if (elements != null && elements.length > 0) {
			env = elements[0];
		} else {
			env = getService(IExecutionEnvironmentRestService.class).postExecutionEnvironments(params);
		}
		return env;
	}
	
	private IExecutionEnvironment fromJSONString(String jsonString) throws TeamRepositoryException {
		JSONObject jsObject = toJSONObject(jsonString);
		IExecutionEnvironment environment = null;
		environment = fromJSONObject(jsObject);
		return environment;
	}
	
	@Override
	public int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
		int nModified = 0;
		if (params.testCaseItemIds != null) {
			IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
			IExecutionWorkItem[] ewis = getExecutionWorkitemService().findAllExecutionWorkitemsByTestCases(params.testCaseItemIds, params.archive, projectArea);
			for (IExecutionWorkItem ewi : ewis) {
				archiveEWI(ewi, params.archive, rSvc);
			}
		}
		return nModified;
	}
	
	@Override
	public int postArchiveEWI(ParamsArchive params) throws TeamRepositoryException {
		boolean multiple = RestUtils.isParameterSet(params.uuid_ewis);
		if (!(RestUtils.isParameterSet(params.uuid_ewi) || multiple))
			return 0;
		String[] uuids = multiple ?  params.uuid_ewis : new String[] {params.uuid_ewi};
		String[] stateIds = multiple ? params.ewiStateIds : new String[] {params.ewiStateId} ;
		IProjectAreaHandle projectArea = null;
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IPermissionService pSvc = (IPermissionService) getService(IPermissionService.class);
		int nModified = 0;
		int nUuids = uuids.length;
		List<IItemHandle> handleList = new ArrayList<IItemHandle>();
		if (stateIds == null || stateIds.length < uuids.length)
			stateIds = null;
		for (int i = 0; i < nUuids; i++) {
			String uuid = uuids[i];
			String stateId = stateIds == null ? null : stateIds[i];
			IItemHandle handle = getItemHandle(IExecutionWorkItem.ITEM_TYPE, uuid, stateId);
			handleList.add(handle);
		}
		int cursor = 0;
		while (cursor < nUuids) {
			int toIndex = Math.min(cursor + 2048, nUuids);
			IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
			IItem[] items = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
			int nItems = items.length;
			for (int i = 0; i < nItems; i++) {
				IExecutionWorkItem ewi = (IExecutionWorkItem) items[i];
				if (params.archive != ewi.isArchived()) {
					nModified++;
					IProjectAreaHandle projectArea2 = ewi.getProjectArea();
					if (projectArea == null || !projectArea2.getItemId().equals(projectArea.getItemId())) {
						pSvc.assertPermissionProcessAreaHandle(projectArea2, "com.ibm.rqm.execution.ewi.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
						projectArea = projectArea2;
					}
					archiveEWI(ewi, params.archive, rSvc);
				}
			}
			cursor = toIndex;
		}
		return nModified;
	}


	private void archiveEWI(IExecutionWorkItem ewi, boolean archive, IRepositoryItemService rSvc) throws TeamRepositoryException {
		ewi = (IExecutionWorkItem) ewi.getWorkingCopy();
		ewi.setArchived(archive);
		rSvc.saveItem(ewi);
		removeFromIndex(ewi);
		if (archive) {
			List<IExecutionResultHandle> erHandles = ewi.getResults();
			int nER =  erHandles.size();
			int cursorER = 0;
			while (cursorER < nER) {
				int toIndexER = Math.min(cursorER + 2048, nER);
				IItemHandle[] handleChunkER = erHandles.subList(cursorER, toIndexER).toArray(new IItemHandle[toIndexER - cursorER]);
				IItem[] itemsER = rSvc.fetchItems(handleChunkER, IRepositoryItemService.COMPLETE);
				int nErChunk = itemsER.length;
				for (int j = 0; j < nErChunk; j++) {
					IExecutionResult er = (IExecutionResult) itemsER[j];
					er = (IExecutionResult) er.getWorkingCopy();
					er.setArchived(true);
					rSvc.saveItem(er);
					removeFromIndex(er);
				}
				cursorER = toIndexER;
			}
		}
	}
	
	
	private void processStaleDataException(IExecutionWorkItem item, StaleDataException e) throws TeamRepositoryException {
		UUID itemId;
		UUID stateId;
		if (e != null) {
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
		IAuditable auditable = (IAuditable) getService(IRepositoryItemService.class).fetchState((IAuditableHandle)itemHandle,
				new String[] {IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) getService(IRepositoryItemService.class).fetchItem(auditable.getModifiedBy(), new String[] {IContributor.NAME_PROPERTY});
		String relativeTime = getRelativeTime(auditable.modified());
		throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_4", new Object[] {contributor.getName(), relativeTime})); //$NON-NLS-1$
	
	}

	private static UUID parseStateId(String message) { 
        return getResult(message, ItemIdType.stateId);
    }

    private static UUID parseItemId(String message) { 
        return getResult(message, ItemIdType.itemId);
    }

	private static UUID getResult(String message, ItemIdType type) {
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher m = p.matcher(message);
        if (m.find()) { // the UUID that follows "Current" in the message
            String uuid = m.group(1);
            return UUID.valueOf(uuid);
        }
	    return null;
	}

	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified) / (60*1000);
		if (minElapsed == 0) {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_1"); //$NON-NLS-1$
		} else if (minElapsed == 1) {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_2");  //$NON-NLS-1$
		} else {
			return com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_3", new Object[] {minElapsed});  //$NON-NLS-1$
		}
	}
	
	@Override
	public void postFollowupSnapshot(FollowupSnapshotParams params) throws TeamRepositoryException {
		IVersionedTestPlanHandle head = (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.testPlanCurrentVersionableUUID, null);
		IVersionedTestPlanHandle snapshot = (IVersionedTestPlanHandle) getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.testPlanSnapshotVersionableUUID, null);
		IVersionedTestPlan fetchedHead = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(head, IRepositoryItemService.COMPLETE);
		IVersionedTestPlan fetchedSnapshot = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(snapshot, IRepositoryItemService.COMPLETE);
		getExecutionWorkitemService().cloneEWIsForSnapshot(fetchedHead, fetchedSnapshot, fetchedHead.getProjectArea());
	}
	
	@Override
	public ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(final ParamsPostBulkChangeWorkItem params) throws TeamRepositoryException {
		final ParamsPostBulkChangeWorkItem args = params;
		IExecutionWorkItem[] results = (IExecutionWorkItem[]) runInTransaction(false, new ITransactionRunnable<IExecutionWorkItem[]>() {
			@Override
			public IExecutionWorkItem[] run() throws TeamRepositoryException {
				IExecutionWorkItem[] ewis = new IExecutionWorkItem[args.ids.length];
				for (int i = 0; i< args.ids.length; i++){
					ParametersPostExecWorkItem ParamsPost = new ParametersPostExecWorkItem();
					ParamsPost.id = args.ids[i];
					ParamsPost.ewiStateId = args.ewiStateIds[i];
					ParamsPost.projectAreaItemId = args.projectAreaItemId;
					ParamsPost.testPlanItemId = args.testPlanItemId;
					ParamsPost.testPhase = args.testPhase;
					ParamsPost.testConfig = args.testConfig; 
					if (args.owner != null)
						ParamsPost.owner = args.owner; 
					ParamsPost.weight = args.weight;
					ParamsPost.isBulkUpdate = true;
					ewis[i] = postWorkItemEx(ParamsPost);
				}
				return ewis;
			}
		});
		
		return toSummaryDTO(results);

	}
	
	
	@Override
	public AdapterRequestDTO[] getRequestDTO(IAdapterRequestRestService.ParamsSearchRequest params) throws TeamRepositoryException {
		AdapterRequestDTO[] dtos =  getService(IAdapterRequestRestService.class).getRequestDTO(params);
		return addPropsToRequests(dtos);
	}
	
	public AdapterRequestDTO[] addPropsToRequests(AdapterRequestDTO[] requestDTOs) throws TeamRepositoryException {
		for (int i = 0; i < requestDTOs.length; i++) {
			AdapterRequestDTO dto = requestDTOs[i];
			dto.getPropertiesMap().addAll(addLinkPropertiesToDTO(dto));
		}
		return requestDTOs;
	}
    
	private enum ItemIdType {
	    itemId,
	    stateId
	}
}
