package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.ItemProfile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class TestcaseExecutionRecordRestService extends
		TestArtifactRestCommon implements
		ITestcaseExecutionRecordRestService {
	/**
	 * Work item properties fetched together, so a partial item can be read without loading the
	 * full work item.
	 */
	private static final ItemProfile<IWorkItem> WORKITEM_PROFILE = ItemProfile
			.createProfile(IWorkItem.ITEM_TYPE, new String[] {
					IItem.ITEM_ID_PROPERTY, IWorkItem.ID_PROPERTY,
					IWorkItem.PROJECT_AREA_PROPERTY, IWorkItem.STATE_PROPERTY,
					IWorkItem.PRIORITY_PROPERTY, IWorkItem.SEVERITY_PROPERTY,
					IWorkItem.SUMMARY_PROPERTY, IWorkItem.OWNER_PROPERTY,
					IWorkItem.CREATOR_PROPERTY, IItem.MODIFIED_PROPERTY,
					IWorkItem.TYPE_PROPERTY, IWorkItem.RESOLUTION_PROPERTY,
					IWorkItem.WORKFLOW_SURROGATE_PROPERTY, });
	public static final String TESTCASENAME = "testCaseName";
	public static final String SCRIPTNAME = "scriptName";
	public static final String RESULTSTATEID = "resultResultStateId";
	/**
	 * Static, so it is shared by every instance of this service. HashMap is not synchronized, so
	 * any use of it must be guarded externally.
	 */
	private static final Map<UUID, ReentrantLock> testcaseLocks = new HashMap<>();

	@Override
	public IPagedSearchService getPagedSearchService() {
		return getTestcaseExecutionRecordService();
	}

	@Override
	public IPredicate buildQueryPredicate(
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		// A process area is required; every predicate is scoped to one project area.
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(
					Messages
							.getClientString("Execution_ExecutionWorkItemRestService_3"));
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
		String name = RestUtils.isParameterSet(params.name) ? params.name
				: null;
		String testCaseName = RestUtils.isParameterSet(params.testCaseName) ? params.testCaseName
				: null;
		UUID[] vTestCaseUUIDs = RestUtils.parseUUID(params.vTestCaseUUIDs);
		String testPlanName = RestUtils.isParameterSet(params.testPlanName) ? params.testPlanName
				: null;
		// An explicit request for unassigned test plans is kept; otherwise it is derived from
		// whether the test plan name denotes the unassigned value.
		if (!params.includeUnassignedTestPlan) {
			params.includeUnassignedTestPlan = RestUtils.isUnassignedValue(
					testPlanName, false);
		}
		String[] vTestPlanItemIds = RestUtils
				.removeEmptyElements(params.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = RestUtils.parseUUID(vTestPlanItemIds);
		String testPhaseName = RestUtils.isParameterSet(params.testPhaseName) ? params.testPhaseName
				: null;
		String configuration = RestUtils.isParameterSet(params.configuration) ? params.configuration
				: null;
		UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
		UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
		String[] categories = RestUtils
				.removeEmptyElements(params.categories);
		String defaultScriptName = RestUtils.isParameterSet(params.defaultScriptName) ? params.defaultScriptName
				: null;
		String[] vScriptItemIds = RestUtils
				.removeEmptyElements(params.vScriptUUIDs);
		UUID[] vScriptUUIDs = RestUtils.parseUUID(vScriptItemIds);
		String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
		String weightComparator = RestUtils.isParameterSet(params.weightComparator) ? params.weightComparator
				: null;
		// A missing weight value becomes -1. A non-numeric value throws NumberFormatException.
		int weightValue = RestUtils.isParameterSet(params.weightValue) ? Integer.parseInt(params.weightValue
				.trim()) : -1;
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		Long resultModifiedFrom = params.resultModifiedFrom;
		Long resultModifiedTo = params.resultModifiedTo;
		// Rejects a modified range whose end is before its start. The check runs only when both
		// bounds are given; the result-modified range is passed on without this check.
		if ((modifiedFrom != null) && (modifiedTo != null)) {
			if (modifiedTo.compareTo(modifiedFrom) < 0) {
				throw new TeamRepositoryException(
						Messages.getClientString("Execution_RestService_Common_8"));
			}
		}
		return getTestcaseExecutionRecordService().getTestcaseExecutionRecordFilterPredicate(
				paHandle, params.myItemsOnly, params.includeArchived,
				params.id, name, testCaseName, vTestCaseUUIDs,
				configuration, originators, owners, stateIds,
				categories, weightComparator, weightValue, testPlanName,
				vTestPlanUUIDs, params.includeUnassignedTestPlan, testPhaseName, 
				defaultScriptName, params.isForNoneScript, vScriptUUIDs, params.isBlocking, params.communityRisk, params.calculatedRisk,
				modifiedFrom, modifiedTo, resultModifiedFrom, resultModifiedTo);
	}

	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper paramWrapper)
			throws TeamRepositoryException {
		// Every handle in results must be an ITestcaseExecutionRecord, or toArray throws
		// ArrayStoreException.
		return Arrays.asList(toSummaryDTO(results
				.toArray(new ITestcaseExecutionRecord[results.size()])));
	}
	
	/**
	 * Resolves the lookup mode from the first parameter set, in this order: test case item id,
	 * result item id, owner alone, numeric id, item id, external id, else all records in the
	 * project area. A request carrying several keys uses only the first match.
	 */
	@Override
	public ITestcaseExecutionRecord[] getWorkItem(ParametersGetExecWorkItem params) throws TeamRepositoryException{
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages
					.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(
				IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		IContributorHandle owner = null;
		ITestcaseExecutionRecord[] execWi = new ITestcaseExecutionRecord[0];

		if (params.owner != null) {
			owner = ((IContributorService) getService(IContributorService.class))
					.fetchContributorByUserId(params.owner);
		}
		
		if (params.testCaseItemId != null) {
			IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) getItemHandle(
					IVersionedTestCase.ITEM_TYPE, params.testCaseItemId, null);

			// A nonzero revision takes precedence over the owner filter; owner is ignored when a
			// revision is given.
			if (params.testCaseRevision != 0) {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCaseRevision(testCaseHandle,
								params.testCaseRevision, params.includeArchived, projectArea);

			} else if (owner != null) {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCaseAndOwner(testCaseHandle, owner,
								params.includeArchived, projectArea);
			} else {
				return getTestcaseExecutionRecordService()
						.findAllExecutionWorkitemsByTestCase(testCaseHandle, params.includeArchived,
								projectArea);
			}

		} else if (params.resultItemId != null) {
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(
					IExecutionResult.ITEM_TYPE, params.resultItemId,
					params.resultStateId);
			IExecutionResult result = (IExecutionResult) ((IRepositoryItemService) getService(IRepositoryItemService.class))
					.fetchItem(resultHandle, null);
			ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) result
					.getExecutionRecord();
			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) ((IRepositoryItemService) getService(IRepositoryItemService.class))
					.fetchItem(ewiHandle, null);
			// When a state id is supplied, the record is re-fetched at that state, so the returned
			// record may be older than the current one.
			if (ewi != null) {
				if (RestUtils.isParameterSet(params.ewiStateId)) {
					ITestcaseExecutionRecordHandle handle = (ITestcaseExecutionRecordHandle) getItemHandle(
							ITestcaseExecutionRecord.ITEM_TYPE, ewi.getItemId()
									.getUuidValue(), params.ewiStateId);
					ewi = (ITestcaseExecutionRecord) getItemService().fetchState(
							handle, null);
				}
				return new ITestcaseExecutionRecord[] { ewi };
			} else
				return new ITestcaseExecutionRecord[0];
		}
		// Only an owner given: all records of that owner
		else if (owner != null && params.id == null) {
			return getTestcaseExecutionRecordService()
					.findAllExecutionWorkItemsByOwner(owner, params.includeArchived, projectArea);
		}

		else if (params.id != null) {
			// Integer.parseInt throws NumberFormatException on a non-numeric id.
			ITestcaseExecutionRecord executionWorkItem = getTestcaseExecutionRecordService()
					.findExecutionWorkitemWithId(
							Integer.parseInt(params.id), params.includeArchived, projectArea);
			if (executionWorkItem == null) {
				return execWi;
			}
			// A state id that differs from the current state is handed to
			// processStaleDataException; if that call returns, the current record is still used
			// below.
			if (RestUtils.isParameterSet(params.ewiStateId)
					&& !executionWorkItem.getStateId().getUuidValue()
							.equals(params.ewiStateId)) {
				processStaleDataException(executionWorkItem, null);
			}
			// With an owner filter, the record is returned only when its owner's user id equals
			// the requested one; otherwise the result is empty rather than an error.
			if (owner != null) {
				IContributor owner_ = (IContributor) ((IRepositoryItemService) getService(IRepositoryItemService.class))
						.fetchItem(executionWorkItem.getOwner(), null);

				if (owner_ != null && owner_.getUserId().equals(params.owner)) {
					execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
				}
			} else {
				execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
			}
			return execWi;
		} else if (RestUtils.isParameterSet(params.itemId)) {
			ITestcaseExecutionRecordHandle executionWorkItem = (ITestcaseExecutionRecordHandle) getItemHandle(
					ITestcaseExecutionRecord.ITEM_TYPE, params.itemId,
					params.ewiStateId);
			if (executionWorkItem == null) {
				return new ITestcaseExecutionRecord[0];
			}
			ITestcaseExecutionRecord ewi = null;
			// With a state id the handle already names that state, so fetchState returns that
			// historic version; without one fetchItem returns the current version.
			if (RestUtils.isParameterSet(params.ewiStateId)) {
				ewi = (ITestcaseExecutionRecord) getItemService().fetchState(
						executionWorkItem, null);
			} else {
				ewi = (ITestcaseExecutionRecord) getItemService().fetchItem(
						executionWorkItem, null);
			}
			execWi = new ITestcaseExecutionRecord[] { ewi };
			return execWi;
		} else if (params.externalId != null) {
			ITestcaseExecutionRecord executionWorkItem = getTestcaseExecutionRecordService()
					.findExecutionWorkitemWithExternalId(params.externalId,
							params.includeArchived, projectArea);
			if (executionWorkItem == null) {
				return new ITestcaseExecutionRecord[0];
			}
			if (RestUtils.isParameterSet(params.ewiStateId)
					&& !executionWorkItem.getStateId().getUuidValue()
							.equals(params.ewiStateId)) {
				processStaleDataException(executionWorkItem, null);
			}
			
			execWi = new ITestcaseExecutionRecord[] { executionWorkItem };
			return execWi;
			
		} else
			return getTestcaseExecutionRecordService().findAllExecutionWorkItems(params.includeArchived, projectArea);
	}

    @Override
    public ExecutionWorkItemDTO[] postManageBlockingDefects(ParametersPostManageBlockingDefects params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.itemIds)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
        }
        // The result array is parallel to itemIds; an entry is null when no record was found for
        // that id.
        ExecutionWorkItemDTO[] executionWorkItemDTOs = new ExecutionWorkItemDTO[params.itemIds.length];
        int count = 0;
        for (String itemId : params.itemIds) {
            executionWorkItemDTOs[count] = manageBlockingDefects(itemId, params.projectAreaItemId, params.addDefectIds,params.removeDefectIds);
            count++;
        }
        return executionWorkItemDTOs;
    }

    /**
     * Loads the record by item id, links every defect in addDefectIds, then unlinks every defect
     * in removeDefectIds. An id in both lists therefore ends up unlinked. Returns null when no
     * record is found.
     */
    private ExecutionWorkItemDTO manageBlockingDefects(String itemId,String projectAreaItemId, Integer[] addDefectIds,
            Integer[] removeDefectIds) throws TeamRepositoryException {
        ParametersGetExecWorkItem paramsGetEWI = new ParametersGetExecWorkItem();        
        paramsGetEWI.projectAreaItemId = projectAreaItemId;
        paramsGetEWI.itemId = itemId;
        ITestcaseExecutionRecord[] workItems = getWorkItem(paramsGetEWI);
        if (workItems != null && workItems.length > 0) {
            ITestcaseExecutionRecord workItem = workItems[0];
            ITestcaseExecutionRecordService terSvc = (ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
            if (addDefectIds != null && addDefectIds.length > 0) {
                for (int i = 0; i < addDefectIds.length; i++) {
                    terSvc.linkBlockingDefect(workItem, addDefectIds[i]);
                }
            }
            if (removeDefectIds != null && removeDefectIds.length > 0) {
                for (int i = 0; i < removeDefectIds.length; i++) {
                    terSvc.removeLinkBlockingDefect(workItem, removeDefectIds[i]);
                }
            }
            return executionWorkItemToDTO(workItem, null);
        }
        return null;
    }

	// ///////////////////////////////////////
	// ///// POST /////
	// ///////////////////////////////////////
	@Override
	public ExecutionWorkItemDTO postWorkItemDTO(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		// The full DTO always resolves work items and never resolves results, whatever the caller
		// set.
		params.resolveWorkItems = true;
		params.resolveResults = false;
		return executionWorkItemToDTO(postWorkItem(params), params);
	}

	@Override
	public ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		return executionWorkItemToMinimalSummaryDTO(postWorkItem(params));
	}

	@Override
	public ITestcaseExecutionRecord postWorkItem(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException {
		// A duplicate record is either rethrown or returned as the existing item, so callers that
		// do not set rethrowOnExistingEWI get create-or-get behaviour.
		try {
			return helperPostWorkItem(params);
		} catch (DuplicateResourceException e) {
			if (params.rethrowOnExistingEWI) {
				throw e;
			} else {
				return (ITestcaseExecutionRecord) e.getItem();
			}
		}
	}

	/**
	 * Unlike postWorkItem, a DuplicateResourceException always reaches the caller.
	 */
	@Override
	public ITestcaseExecutionRecord postWorkItemEx(
			ParametersPostExecWorkItem params)
			throws TeamRepositoryException, DuplicateResourceException {

		return helperPostWorkItem(params);

	}

}
