/*
 * Declares the REST contract for execution work items: reading them, saving single or bulk
 * changes, executing them, archiving, deleting, searching, and turning them into DTOs. Most
 * operations take one parameter-wrapper class declared below, whose public fields carry the
 * request values. The read and single-post wrappers extend ParametersToExecWorkItemDTO, so the
 * same object also chooses which related objects are resolved into the returned DTOs. String
 * constants give shared operation ids and preference keys. Paging and the team transport contract
 * come from the two extended interfaces.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Map;

public interface IExecutionWorkItemRestService extends
		ITeamModelledRestService, IPagedSearchRestService {

	/*
	 * Constant for operation Ids
	 */
	public static final String EWI_OPERATION_ID = "com.ibm.rqm.execution.ewi.save";
	/**
	 * The test case execute id sits under the planning namespace, unlike the two execution ids
	 * beside it, so callers must use these constants rather than build the strings.
	 */
	public static final String EWI_EXECUTE_OPERATION_ID = "com.ibm.rqm.execution.ewi.execute";
	public static final String TESTCASE_EXECUTE_OPERATION_ID = "com.ibm.rqm.planning.testcase.execute";
	
	public static final String WORKITEM_PROXY_STATE_GROUP_PARAM = "stateGroup";
	
	/**
	 * Keys for execution preferences
	 */
	public static final String PREF_BLOCK_ON_BUILD_STATUS  = "buildStatus";
	/**
	 * The key strings do not follow the constant names; for example, PREF_BLOCK_ON_DEFECTS is
	 * "wiStatus". Look the keys up only through these constants.
	 */
	public static final String PREF_BLOCK_ON_PLANITEMS     = "blockOnPlanitems";
	public static final String PREF_BLOCK_ON_DEFECTS       = "wiStatus";


	public static final int STEP_RESULT_MAX_LIMIT = 1000;

	
	/**
	 * Returns domain items rather than DTOs. The getWorkItemDTOs, getWorkItemMinimalDTOs and
	 * getWorkItemSummaryDTOs methods below take the same parameter type and differ only in the
	 * form they return.
	 */
	IExecutionWorkItem[] getWorkItem(ParametersGetExecWorkItem parameters)
			throws TeamRepositoryException;

	/**
	 * Five post methods share ParametersPostExecWorkItem: postWorkItem and postWorkItemEx return
	 * the item, postWorkItemDTO and postWorkItemDTOEx return a full DTO, and
	 * postWorkItemMinimalSummaryDTO returns a summary DTO.
	 */
	IExecutionWorkItem postWorkItem(ParametersPostExecWorkItem parameters)
			throws TeamRepositoryException;

	/**
	 * 
	 * Apply bulk defect changes to the specified array of IExecutionWorkItem
	 */
	ExecutionWorkItemDTO[] postManageBlockingDefects(
			ParametersPostManageBlockingDefects parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemDTO postWorkItemDTO(ParametersPostExecWorkItem parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemSummaryDTO postWorkItemMinimalSummaryDTO(
			ParametersPostExecWorkItem parameters)
			throws TeamRepositoryException;

	IExecutionWorkItem postWorkItemEx(ParametersPostExecWorkItem parameters)
			throws TeamRepositoryException;

	/**
	 * The request's ids and ewiStateIds are arrays, while owner, weight, test config, phase and
	 * plan are single values shared across the whole request.
	 */
	ExecutionWorkItemSummaryDTO[] postBulkChangeWorkItemSummaryDTO(
			ParamsPostBulkChangeWorkItem parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemDTO postWorkItemDTOEx(ParametersPostExecWorkItem parameters)
			throws TeamRepositoryException;

	ExecutionResultDTO postExecute(ParametersPostExecute parameters)
			throws TeamRepositoryException;

	void postFollowupSnapshot(FollowupSnapshotParams followupSnapshotParams)
			throws TeamRepositoryException;

	/**
	 * Selects work items through test case item ids rather than work item ids. ParamsArchive,
	 * taken by postArchiveEWI, names the work items directly.
	 */
	int postArchiveEWIsForTCs(ParamsArchiveEWIsForTC params)
			throws TeamRepositoryException;

	int postArchiveEWI(ParamsArchive params) throws TeamRepositoryException;

	/**
	 * Takes the same parameter type as the read methods, not a dedicated delete wrapper.
	 */
	void postDelete(ParametersGetExecWorkItem parameters)
			throws TeamRepositoryException;

	/**
	 * There are three conversion entry points. This one takes a single flag. toDTOEx takes seven
	 * explicit flags. ewisToDTO takes the wrapper, which also carries full-plan, full-testcase,
	 * default-script, phase and minimal flags that neither boolean form exposes.
	 */
	ExecutionWorkItemDTO[] toDTO(IExecutionWorkItem[] executionWorkItems,
			boolean resolveWorkItems) throws TeamRepositoryException;

	ExecutionWorkItemDTO[] toDTOEx(IExecutionWorkItem[] executionWorkItems,
			boolean resolveResults, boolean resolveCurrentResult,
			boolean resolvePlan, boolean resolveTestcase, boolean resolveDefects,
			boolean resolveConfiguration, boolean resolveEnv)
			throws TeamRepositoryException;

	ExecutionWorkItemDTO[] ewisToDTO(IExecutionWorkItem[] executionWorkItems,
			ParametersToExecWorkItemDTO parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemSummaryDTO[] toSummaryDTO(
			IExecutionWorkItem[] executionWorkItems)
			throws TeamRepositoryException;

	ExecutionWorkItemDTO[] getWorkItemDTOs(ParametersGetExecWorkItem parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemDTO[] getWorkItemMinimalDTOs(
			ParametersGetExecWorkItem parameters) throws TeamRepositoryException;

	ExecutionWorkItemSummaryDTO[] getWorkItemSummaryDTOs(
			ParametersGetExecWorkItem parameters) throws TeamRepositoryException;

	SearchResultDTO getSearchEWIs(ParamsSearchEWIs params)
			throws TeamRepositoryException;

	TestCaseEWIMapDTO[] getAllTCToEWIMaps(ParametersGetExecWorkItem parameters)
			throws TeamRepositoryException;

	ExecutionWorkItemSummaryDTO getExecutionWorkItemByItemId(
			ParametersGetExecWorkItem parameters)
			throws TeamRepositoryException;

	/**
	 * The only method here with no parameters and no checked exception.
	 */
	SimpleExtensionType[] getAllFrequencyTypes();

	AdapterRequestDTO[] getRequestDTO(IAdapterRequestRestService.ParamsSearchRequest parameters)
			throws TeamRepositoryException;

	AdapterRequestDTO[] toRequestDTO(IAdapterRequest[] requests)
			throws TeamRepositoryException;

	/**
	 * The single form returns one map and the multiple form returns an array of maps. Both take
	 * ParamsFindDuplicateDefects, whose array fields replace its deprecated single fields.
	 */
	DefectsMapDTO getReferencedDefects(
			ParamsFindDuplicateDefects parameters)
			throws TeamRepositoryException;

	DefectsMapDTO[] getReferencedDefectsFromMultipleEWIs(
			ParamsFindDuplicateDefects parameters)
			throws TeamRepositoryException;

	/**
	 * Takes preferences as one String and returns Boolean values by key; the PREF_ constants above
	 * are the declared execution preference keys.
	 */
	Map<String, Boolean> getExecutionPreferences(
			String preferences)
			throws TeamRepositoryException;

	SearchResultDTO getSearchEWIExeConsole(
			ParamsSearchEWIExeConsole params) throws TeamRepositoryException;

	/**
	 * Parameters to specify which objects to resolve of a workitem and its
	 * children.
	 * 
	 */
	public static class ParametersToExecWorkItemDTO implements
			IParameterWrapper {

		// Parameters to allow objects to be resolved from Ids.
		public boolean resolveWorkItems;

		/**
		 * A new wrapper resolves every related object except work items (resolveWorkItems defaults
		 * to false) and leaves the two minimal modes off, so callers narrow the result by clearing
		 * flags.
		 */
		public boolean resolveResults = true;
		public boolean resolveCurrentResult = true;
		public boolean resolvePlan = true;
		public boolean resolveFullPlan = true;
		public boolean resolveTestcase = true;
		public boolean resolveFullTestcase = true;
		public boolean resolveDefects = true;
		public boolean resolveConfiguration = true;
		public boolean resolveEnv = true;
		public boolean resolveDefaultScript = true;
		public boolean resolvePhase = true;
		/**
		 * Resolve minimal data for the default script
		 */
		public boolean resolveMinDefScript = false;
		
		/**
		 * Resolve partial data for the current result
		 */
		public boolean resolveMinCurResult  = false;
		
	}

	/**
	 * Combines the lookup fields with the inherited resolve flags, so one object both selects
	 * items and shapes the DTOs. Identifiers are Strings; testCaseRevision defaults to 0 and
	 * includeArchived defaults to false.
	 */
	final static class ParametersGetExecWorkItem extends
			ParametersToExecWorkItemDTO {
		public String processArea;

		public String owner;

		public String id;

		public String externalId;

		public String itemId;

		public String testCaseItemId;

		public String resultItemId;

		public boolean includeArchived;
		
		public String testcaseStateId;
		
		public String resultStateId;
		public String ewiStateId;
		
		public String projectAreaItemId;
		public int testCaseRevision;
		
	}

	final static class ParamsPostBulkChangeWorkItem implements
			IParameterWrapper {
		public String projectAreaItemId;
		public String[] ids;
		public String[] ewiStateIds;

		public int weight;

		public String owner;

		public String testConfig;

		public String testPhase;
		public String testPlanItemId;
	}

	/**
	 * The id defaults to 0. The two risk filters default to -1, which sets them apart from a real
	 * 0. isBlocking, modifiedFrom and modifiedTo are boxed types and can be left null, unlike the
	 * primitive flags.
	 */
	final static class ParamsSearchEWIs implements IParameterWrapper {
		public String processArea;

		public int id;

		public String name;

		public String testCaseName;
		public String[] vTestCaseUUIDs;

		public String configuration;
		public String testPlanName;
		public String[] vTestPlanItemIds;
		public String testPhaseName;

		public String[] originatorUUIDs;
		public String[] ownerUUIDs;

		public String defaultScriptName;
		public boolean isForNoneScript = false;
		public String[] vScriptUUIDs;

		public Boolean isBlocking;

		public String[] stateIds;

		public String weightComparator;
		public String weightValue;
		public int communityRisk = -1;
		public int calculatedRisk = -1;
		public Long modifiedFrom;
		public Long modifiedTo;

		public boolean myItemsOnly = false;

		public boolean includeArchived = false;

		public String policy;
		

	}

	/**
	 * Extending the resolve flags lets the post methods that return DTOs shape their result from
	 * the same request object.
	 */
	final static class ParametersPostExecWorkItem extends
			ParametersToExecWorkItemDTO {
		public String name;
		public String priority;
		public String notes;
		public String summary;
		public String tags;
		public boolean regression;
		public String legacyData;

		public String reservationRequest;
		public boolean archive;

		public String owner;
		public String id;
		public String frequency;

		public String environment;
		public String environmentJsonString;

		public String testCase;

		public String originator;
		public String defaultScript;

		public String workItemJsonString;

		public boolean newExecutionWorkItem;
		public String testPhase;
		public String testConfig;
		public String externalId;
		public String testPlanItemId;
		public int weight;

		public String scriptStateId;
		public String testcaseStateId;
		public String ewiStateId;

		/**
		 * Defect changes arrive as separate add and remove lists of Integer ids, the same shape
		 * used in ParametersPostManageBlockingDefects.
		 */
		public Integer[] addDefectIds;
		public Integer[] removeDefectIds;
		public String projectAreaItemId;
		public boolean isWebUI;
		/**
		 * Set when the post is one row of a bulk change.
		 */
		public boolean isBulkUpdate;

	}

	/**
	 * Rows of work items to post together: the arrays are parallel, one entry per row, and an
	 * empty string in a row means "not given".
	 */
	final static class ParametersPostBulkTestcaseExecutionRecord implements
			IParameterWrapper {

		public String[] names;
		public String[] testCases;
		public String[] testConfigs;
		public boolean[] newExecutionWorkItems;
		public String[] ids;
		public String[] ewiStateIds;
		public String[] testPlanItemIds;
		public String[] testPhases;

		public String owner;
		public String projectAreaItemId;
		/**
		 * These three are scalars, not per-row arrays, so one owner, project area and UI flag
		 * cover every row.
		 */
		public boolean isWebUI;
	}

	final static class ParametersPostManageBlockingDefects implements
			IParameterWrapper {

		public String[] itemIds;

		public Integer[] addDefectIds;

		public Integer[] removeDefectIds;
		public String projectAreaItemId;
	}

	/**
	 * startTime is a primitive long, so an unset value reads as 0 rather than null. requestId is
	 * likewise an int defaulting to 0.
	 */
	final static class ParametersPostExecute implements IParameterWrapper {

		public String ewiItemId;

		public String testScriptItemid;

		public String resultName;

		public String machine;

		public String buildId;

		public String owner;

		public String ewiStateId;

		public String scriptStateId;

		public long startTime;
		
		public String projectAreaItemId;
		public int requestId;
		
	}

	/**
	 * Work items can be given either as one uuid_ewi with its ewiStateId or as parallel uuid_ewis
	 * and ewiStateIds arrays.
	 */
	final static class ParamsArchive implements IParameterWrapper {
		public boolean archive;

		public String uuid_ewi;
		public String ewiStateId;
		
		public String[] uuid_ewis;
		public String[] ewiStateIds;

	}

	final static class ParamsArchiveEWIsForTC implements IParameterWrapper {
		public boolean archive;
		/**
		 * Test cases are typed as UUID here, whereas the other wrappers in this interface pass
		 * item ids as Strings.
		 */
		public UUID[] testCaseItemIds;
		public String projectAreaItemId;
	}

	final static class ParamsFindDuplicateDefects implements IParameterWrapper {
		public String projectAreaItemId;
		public String[] uuid_ewis;
		public String[] ewiStateIds;

		/**
		 * Use uuid_ewis[] & ewiStateIds array
		 */
		@Deprecated
		public String uuid_ewi;

		/**
		 * Use uuid_ewis[] & ewiStateIds array
		 */
		@Deprecated
		public String ewiStateId;
	}
	
	/**
	 * Holds two versionable UUID strings, one for the plan's current version and one for its
	 * snapshot, plus the project area. It is consumed by postFollowupSnapshot.
	 */
	final static class FollowupSnapshotParams implements IParameterWrapper {
		public String testPlanCurrentVersionableUUID;
		public String testPlanSnapshotVersionableUUID;
		public String projectAreaItemId;
	}
	

	/**
	 * statusIds and resultStateIds are separate filter arrays. isLocalComputer and includeArchived
	 * default to false, and the modified range uses nullable Longs.
	 */
	final static class ParamsSearchEWIExeConsole implements IParameterWrapper {
		public String projectArea;

		public String testCaseName;

		public String configuration;

		public String scriptName;

		public boolean isLocalComputer = false;

		public String hostname;

		public String[] statusIds;

		public Long modifiedFrom;
		public Long modifiedTo;

		public String[] resultStateIds;

		public boolean includeArchived = false;

		public String policy;
		
	}

	/** Execution work items per test case of a plan (the work item form of the record service's coverage). */
	final static class ParamsTERCoverage implements IParameterWrapper {
		/**
		 * Plan and test cases are typed as UUID, and isSnapshot defaults to false.
		 */
		public UUID testPlanItemId;
		public UUID[] testCaseItemIds;
		public boolean isSnapshot = false;
	}
}
