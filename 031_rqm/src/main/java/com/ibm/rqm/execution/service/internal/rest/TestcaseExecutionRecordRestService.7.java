package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService {

	public TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem params) throws TeamRepositoryException {
		if (! RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		ITestcaseExecutionRecord[] ewis = null;

		IVersionedTestCase[] testCases = getTestCaseService().findAllTestCasesAsVersionable(createProjectAreaHandle(params.processArea), params.includeArchived);
		TestCaseEWIMapDTO[] map = new TestCaseEWIMapDTO[testCases.length];
		ITestcaseExecutionRecordService terSvc = (ITestcaseExecutionRecordService)getService(ITestcaseExecutionRecordService.class);
		// One DTO per versioned test case, in the order the test case service returns them; a test
		// case with no records still gets an entry with an empty list.
		for (int i=0; i<testCases.length; i++){
			if (params.owner != null) {
				// The owner lookup does not depend on i, yet it runs again for every test case.
				IContributorHandle owner = ((IContributorService) this.getService(IContributorService.class)).fetchContributorByUserId(params.owner);
				ewis = terSvc.findAllExecutionWorkitemsByTestCaseAndOwner ((IVersionedTestCaseHandle) testCases[i].getItemHandle(), owner, params.includeArchived, projectArea);
			} else {
				ewis = terSvc.findAllExecutionWorkitemsByTestCase ((IVersionedTestCaseHandle) testCases[i].getItemHandle(), params.includeArchived, projectArea);
			}
			ITestCase _tc = (ITestCase) this.getItemService().fetchItem(testCases[i].getTestCase(), null);
			TestCaseEWIMapDTO mapDto = testCaseEWIMapToDTO(_tc, ewis);
			map[i] = mapDto;
		}
		return map;
	}


	private TestCaseEWIMapDTO testCaseEWIMapToDTO (ITestCase testCase, ITestcaseExecutionRecord[] ewis) throws TeamRepositoryException{
		TestCaseEWIMapDTO mapDto = RestFactory.eINSTANCE.createTestCaseEWIMapDTO();
		mapDto.setId (testCase.getId());
		mapDto.setTestCaseItemId (testCase.getItemId().getUuidValue());
		mapDto.setTestCaseName (testCase.getName());
		ParametersToExecWorkItemDTO dtoParam = new ParametersToExecWorkItemDTO();
		// Results and work items are not resolved, keeping the per-record DTOs light for a map
		// over all test cases.
		dtoParam.resolveResults = false;
		dtoParam.resolveWorkItems = false;
		mapDto.getEwiList().addAll (Arrays.asList (this.ewisToDTO(ewis, dtoParam)));

		return mapDto;
	}

	public ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(ParametersGetExecWorkItem params) throws TeamRepositoryException {

		if (params.itemId != null) {
			ITestcaseExecutionRecordHandle workItemHandle = (ITestcaseExecutionRecordHandle) this.getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.itemId,
					params.ewiStateId);
			if (workItemHandle != null) {
				ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) this.getItemService().fetchItem(workItemHandle, null);
				// A record from another project area is rejected rather than returned, even if the
				// caller knows its id.
				if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
					throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6"));
				}
				ExecutionWorkItemSummaryDTO dto = this.executionWorkItemToSummaryDTO(executionWorkItem, params.resolveWorkItems, params.resolveResults);
				return dto;
			}
		}
		// Returns null both when no itemId is given and when no handle could be built for it.
		return null;
	}

	public int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC params) throws TeamRepositoryException {
		int nModified = 0;
		if (! RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		((IPermissionService)this.getService(IPermissionService.class)).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.save", "archive");

		if (params.testCaseItemIds != null){
			IRepositoryItemService rSvc = (IRepositoryItemService)this.getService(IRepositoryItemService.class);
			// Records are selected by params.archive so that only those not yet in the target
			// state are fetched.
			ITestcaseExecutionRecord[] ewis = this.getTestcaseExecutionRecordService().findAllExecutionWorkitemsByTestCases(params.testCaseItemIds, params.archive, projectArea);
			for (ITestcaseExecutionRecord ewi:ewis){
				archiveEWI (ewi, params.archive, rSvc);
			}
		}
		// nModified is never incremented here, so this method always returns 0 whatever it
		// archives.
		return nModified;
	}

	public int postArchiveEWI (ITestcaseExecutionRecordRestService.ParamsArchive params) throws TeamRepositoryException {
		boolean multiple = RestUtils.isParameterSet(params.uuid_ewis);
		if (RestUtils.isParameterSet(params.uuid_ewi) || multiple){
			String[] uuids;
			String[] stateIds;
			if (multiple){
				uuids = params.uuid_ewis;
				stateIds = params.ewiStateIds;
			}else{
				uuids = new String[]{params.uuid_ewi};
				stateIds = new String[]{params.ewiStateId};
			}
			IProjectAreaHandle projectArea = null;
			IRepositoryItemService rSvc = (IRepositoryItemService)this.getService(IRepositoryItemService.class);
			IPermissionService pSvc = ((IPermissionService)this.getService(IPermissionService.class));
			int nModified = 0;

			int nUuids = uuids.length;
			
			List<IItemHandle> handleList = new ArrayList<IItemHandle>();
			// A short or missing stateIds array is dropped as a whole, so every handle is built
			// without a state id rather than indexing past the end.
			if(stateIds == null || stateIds.length < uuids.length){
				stateIds = null;
			}
			for(int i=0; i<nUuids; ++i){
				String uuid = uuids[i];
				String stateId = stateIds == null ? null : stateIds[i];
								
				IItemHandle handle = getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, uuid, stateId);
				handleList.add(handle);
			}

			// fetch the records in chunks of 2048
			for(int cursor = 0; cursor < nUuids; cursor += 2048){
				int toIndex = Math.min(cursor + 2048, nUuids);
				IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);

				IItem[] items = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
				int nItems = items.length;
				for(int i=0; i<nItems; ++i){
					ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)items[i];
					// Records already in the requested archived state are skipped and not counted,
					// so the return value counts only records that actually changed.
					if(params.archive != ewi.isArchived()){
						++nModified;
						
						IProjectAreaHandle projectArea2 = ewi.getProjectArea();
						// Permission is checked only when the project area differs from the last
						// one checked, so a run of records from one area costs one check. The
						// check happens before the first change in each new area, so a failure
						// stops the batch partway, leaving earlier records already archived.
						if (projectArea == null || ! projectArea2.getItemId().equals(projectArea.getItemId())){
							pSvc.assertPermissionProcessAreaHandle(projectArea2, "com.ibm.rqm.execution.ewi.save", "archive");
							projectArea = projectArea2;
						}

						archiveEWI(ewi, params.archive, rSvc);
					}
				}
			}
			return nModified;
		}

		return 0;
	}

	private void archiveEWI(ITestcaseExecutionRecord ewi, boolean archive, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		// The fetched item is read-only; setArchived must be applied to a working copy before it
		// can be saved.
		ewi = (ITestcaseExecutionRecord) ewi.getWorkingCopy();
		ewi.setArchived(archive);
		rSvc.saveItem(ewi);
		
		// The index entry is removed for both archive and unarchive, so it runs outside the
		// archive branch.
		removeFromIndex(ewi);

		// Only archiving cascades to execution results and writes audit events; unarchiving
		// restores the record alone and leaves its results archived.
		if (archive) {
			((IAuditEventService) getService(IAuditEventService.class))
					.createItemArchivedEvent(ewi, getDisplayName(ewi));
			
			// Results are archived unconditionally with true, and each one gets its own save,
			// audit event and index removal.
			IExecutionResultHandle[] erhs = ((IExecutionResultService)getService(IExecutionResultService.class))
			       .findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle) ewi.getItemHandle(), false, ewi.getProjectArea());
			
			List<IExecutionResultHandle> erHandles = Arrays.asList(erhs);
			int nER = erHandles.size();
			// Same 2048-sized chunking as the record fetch, applied to the result handles.
			for(int cursorER = 0; cursorER < nER; cursorER += 2048){
				int toIndexER = Math.min(cursorER + 2048, nER);
				IItemHandle[] handleChunkER = erHandles.subList(cursorER, toIndexER).toArray(new IItemHandle[toIndexER - cursorER]);

				IItem[] itemsER = rSvc.fetchItems(handleChunkER, IRepositoryItemService.COMPLETE);
				int nErChunk = itemsER.length;
                for(int j=0; j<nErChunk; ++j){
                	IExecutionResult er = (IExecutionResult) itemsER[j];
            		er = (IExecutionResult) er.getWorkingCopy();
            		er.setArchived(true);
            		rSvc.saveItem(er);
            		((IAuditEventService) getService(IAuditEventService.class))
    					.createItemArchivedEvent(er, er.getId() + " (" + er.getName() + ")");
            		
            		removeFromIndex(er);
                }
			}
		}
	}


	private String getDisplayName(IExecutionRecord er) throws TeamRepositoryException{
		return Messages.getClientString ("History_ExecutionWorkItem") + " " + er.getId() + " (" + er.getName() + ")";
	}

	/**
	 * Turns a stale-data conflict into a message naming who last modified the item and how long
	 * ago. With an exception, the current item and state ids are taken from its message, and the
	 * original exception is rethrown if either cannot be parsed. Without one, the item's own ids
	 * are used.
	 */
	private void processStaleDataException(ITestcaseExecutionRecord item, StaleDataException e) throws TeamRepositoryException {
		UUID itemId, stateId;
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
		IAuditable auditable = (IAuditable) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchState((IAuditableHandle) itemHandle,
				new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
		IContributor contributor = (IContributor) ((IRepositoryItemService) getService(IRepositoryItemService.class))
				.fetchItem(auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY });
		String relativeTime = getRelativeTime(auditable.modified());

		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object[] { contributor.getName(), relativeTime }), e);
	}

	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);

	}

	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}

	// extracts the current itemId or stateId UUID from a stale data message
	private static UUID getResult(String message, ItemIdType type) {
		// Matches the first "<type>: [UUID x], " after the word Current, non-greedily, so the
		// current state is read rather than the one the caller held. The trailing comma and space
		// must follow the bracket or nothing matches.
		Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}

	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		// Whole minutes, rounded down: 119999 ms gives 1. A modified time in the future gives a
		// negative count and falls through to the general message.
		long minElapsed = (current - modified) / 60000;
		if (minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1");
		}
		if (minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2");
		}
		return Messages.getClientString("Execution_RestService_Common_3", new Object[] { Long.valueOf(minElapsed) });
	}

	private enum ItemIdType {
		itemId, stateId
	}

    public ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(final ParamsPostBulkChangeWorkItem params) throws TeamRepositoryException {


    	final ParamsPostBulkChangeWorkItem args = params;

		// With a result given, every record gets an execution posted and the summaries are
		// re-fetched afterwards. Without one, the records' own fields are updated in bulk.
		if (args.currentResult != null) {

			// The ExecutionDTOs built here are discarded; only the side effect of posting
			// executions matters.
			runInTransaction(false, new ITransactionRunnable<ExecutionDTO[]>() {
				public ExecutionDTO[] run() throws TeamRepositoryException {
					// args.ids only sets the count; ewiItemIds, ewiStateIds and scriptItemids must
					// be at least as long as it.
					ExecutionDTO[] eDTOs= new ExecutionDTO[args.ids.length];

					for (int i= 0; i< args.ids.length; i++) {

						ParametersPostExecute ParamsPost = new ParametersPostExecute();
						ParamsPost.ewiItemId = args.ewiItemIds[i].getUuidValue();
						ParamsPost.state = args.currentResult;
						ParamsPost.ewiStateId = args.ewiStateIds[i];
						// "-1" and null both mean no script.
						ParamsPost.scriptItemid =  ((args.scriptItemids[i] != null) && (!"-1".equals(args.scriptItemids[i])) ) ?  args.scriptItemids[i] : null;
						ParamsPost.projectAreaItemId = args.projectAreaItemId;
						if (args.execResultCustomAttributesJson != null) {
							ParamsPost.execResultCustomAttributesJson = args.execResultCustomAttributesJson;
						}
						eDTOs[i] = postExecuteDTO(ParamsPost);
					}

					return eDTOs;
				}
			});

			final List<ExecutionWorkItemSummaryDTO> ewis = new ArrayList<ExecutionWorkItemSummaryDTO>(args.ids.length);
			ItemVisitor terVisitor = new ItemVisitor() {
				public void processItem(IItem item) throws TeamRepositoryException {
					ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) item;
					ewis.add(executionWorkItemToSummaryDTO(executionWorkItem, true, false));
				}
			};
			IItemHandle[] ewiHandles = new IItemHandle[args.ids.length];
			for (int i = 0; i < args.ids.length; i++) {
				// Handles are created without a state id so the visitor fetches the latest state,
				// including the execution just posted.
				ewiHandles[i] = ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(args.ewiItemIds[i], null);
			}
			IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
			terVisitor.fetchAndProcess(ewiHandles, rSvc);

			return ewis.toArray(new ExecutionWorkItemSummaryDTO[ewis.size()]);

		} else {

			ITestcaseExecutionRecord[] results = (ITestcaseExecutionRecord[]) runInTransaction(false, new ITransactionRunnable<ITestcaseExecutionRecord[]>() {
				public ITestcaseExecutionRecord[] run() throws TeamRepositoryException {
	
					ITestcaseExecutionRecord[] ewis = new ITestcaseExecutionRecord[args.ids.length];
					for (int i = 0; i < args.ids.length; i++) {
	
						ParametersPostExecWorkItem ParamsPost = new ParametersPostExecWorkItem();
						ParamsPost.id = args.ids[i];
						ParamsPost.ewiStateId = args.ewiStateIds[i];
						ParamsPost.projectAreaItemId = args.projectAreaItemId;
	
						ParamsPost.testPhase = args.testPhase;
						ParamsPost.testConfig = args.testConfig;
						// The owner is copied only when given, so a bulk edit without an owner
						// leaves each record's owner as it is.
						if (args.owner != null) {
							ParamsPost.owner = args.owner;
						}
						ParamsPost.weight = args.weight;
						if(RestUtils.isParameterSet(args.testPlanItemId)){
						    ParamsPost.testPlanItemId = args.testPlanItemId;
						}
						ParamsPost.isBulkUpdate = true;
						
						ParamsPost.categories = args.categories;
						ParamsPost.sortableCategories = args.sortableCategories;
						ParamsPost.categoryTypeIds = args.categoryTypeIds;

						ewis[i] = postWorkItemEx(ParamsPost);
					}
	
					return ewis;
				}
			});

		return toSummaryDTO(results);

		}
	}
	public DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(ParamsFindDuplicateDefects params) throws TeamRepositoryException{
		List<DefectsMapDTO> maps = new ArrayList<DefectsMapDTO>();
		if (RestUtils.isParameterSet(params.uuid_ewis)){
			for (int i=0; i<params.uuid_ewis.length; i++){
				ParamsFindDuplicateDefects par = new ParamsFindDuplicateDefects();
				// ewiStateIds must be at least as long as uuid_ewis; one lookup runs per record,
				// in input order.
				par.ewiStateId = params.ewiStateIds[i];
				par.uuid_ewi = params.uuid_ewis[i];
				par.projectAreaItemId = params.projectAreaItemId;
				maps.add(this.getReferencedDefects(par));
			}
		}
		return maps.toArray(new DefectsMapDTO[maps.size()]);
	}
	

}
