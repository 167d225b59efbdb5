/*
 * Declares the REST contract for execution result groups: fetching them, optionally only those
 * modified since a date, posting single or bulk changes, archiving, locking, searching the
 * execution console and converting groups or suite elements into DTOs. Four wrappers extend
 * ToDTOParams, so one object carries both the query or update fields and the include flags that
 * shape the returned DTOs. toDTOEx is the only method with a body and forwards to toDTO. The
 * wrappers hold public fields only.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Date;

public interface IExecutionResultGroupRestService extends ITeamModelledRestService, IPagedSearchRestService {

	public enum ExecutionType {
		/**
		 * Test Execution Record - schedule test case execution
		 */
		TER,
		/**
		 * Test suite Execution Record - schedule test suite execution
		 */
		TESTSUITE
	}

	public final static String ERG_OPERATION_ID = "com.ibm.rqm.execution.testsuitelog.save";

	/**
	 * A default instance asks for a full DTO: the ten flags from includeResult to includeElements
	 * start true, while flattened test case, custom attributes, variable resolution, archived
	 * items and test suite resolution start false and must be switched on.
	 */
	public class ToDTOParams implements IParameterWrapper {
		public boolean includeResult = true;
		public boolean includeFullResult = true;
		public boolean includeRequest = true;
		public boolean includeTestcase = true;
		public boolean includeTestPlan = true;
		public boolean includeTestPhase = true;
		public boolean includeConfiguration = true;
		public boolean includeTestScript = true;
		public boolean includeFullTestcase = true;
		public boolean includeElements = true;

		public boolean includeFlattenedTestCase = false;
		public boolean includeCustomAttributes = false;
		public boolean resolveVariables = false;
		public boolean includeArchived = false;
		public boolean resolveTestSuite = false;
	}

	final public static class ParamsPostExecResultGroup extends ToDTOParams {
		public com.ibm.rqm.planning.common.service.rest.CustomAttributes customAttributes;
		public String name;
		public String creatorId;
		public String ownerId; // either userId or Group UUID
		public String suiteElementsJsonString;
		public Long startTime;
		public UUID itemId;
		public String externalId;
		public Long endTime;
		public String state;
		public boolean archive;
		/**
		 * Requests and results are added and removed by numeric id through separate Integer
		 * arrays, so one post can carry both additions and removals.
		 */
		public Integer[] addExecutionRequests;
		public Integer[] removeAdapterRequest; // request int id to remove
		public Integer[] addResults;
		public Integer[] removeResults;
		public Integer id;
		public boolean newExecutionResult;
		public UUID stateId;
		public Boolean isSerialExecution;
		public UUID projectAreaItemId;
		public UUID testSuiteItemId;
		public Integer weight;
		public Integer pointsPassed;
		public Integer pointsFailed;
		public Integer pointsAttempted;
		public Integer pointsBlocked;
		public Integer pointsInconclusive;
		public String customAttributesJson;
		public String variableJson;
		public boolean appendVariableMap = false;
		public String documentState;
		public Boolean isPassVariables;
		public Boolean isHaltOnFailure;
		public String categories;
		public String sortableCategories;
		public UUID buildRecordItemId;
		/**
		 * Unlike the other primitive flags in this class, this one starts true, so callers must
		 * set it to false explicitly to opt out.
		 */
		public boolean updateSuitePointAndVerdict = true;
		public boolean removeBuildLink;
		public boolean updateBuildInfoInER;
	}

	final public static class ParamsLock extends ToDTOParams {
		public String projectAreaItemId;
		public String versionableItemId;
		public boolean lock;
		public String comment;
	}

	final public static class ParamsSearchExeConsole extends ToDTOParams {

		public String projectArea;
		public String[] types;
		public String name;
		public String configuration; // Name Substring
		public String scriptName;
		public boolean isLocalComputer = false;
		public String hostname;
		public String[] statusIds;
		public Long modifiedFrom;
		public Long modifiedTo;
		public String[] resultStateIds;
		/**
		 * Redeclaring includeArchived hides the ToDTOParams field instead of overriding it: code
		 * holding the object as ParamsSearchExeConsole reads this copy, code holding it as
		 * ToDTOParams reads the inherited one, and setting one leaves the other unchanged.
		 */
		public boolean includeArchived = false;
		public String policy;
	}

	final public class ParamsGetExecResultGroup extends ToDTOParams {
		public String name;
		public String externalId;
		public Integer resultId; // compatibility with previous URL
		public Integer id; // ERG q number
		public UUID itemId;
		public Long startTime;
		public Long endTime;
		public boolean outOfTimePeriod;
		/**
		 * This also hides the inherited includeArchived; with no initializer it starts false, the
		 * same default as the ToDTOParams copy, but the two fields are set independently.
		 */
		public boolean includeArchived;
		public UUID stateId;
		public String originator;
		public UUID projectAreaItemId;
		public UUID ewiItemId;
	}

	/**
	 * Implements IParameterWrapper directly, so unlike the ToDTOParams subclasses it carries no
	 * include flags; the group id arrives as a String rather than a UUID.
	 */
	final public static class ParamsGetRequestUpdates implements IParameterWrapper {
		public String ergItemId;
		public String requestJsonString;
	}

	final public static class ParamsArchiveERG implements IParameterWrapper {
		public boolean archive;
		public String uuid_erg; // erg to archive
		public String stateId;
		public String[] uuids; // all ergs to archive in this query
		public String[] stateIds;
		public String projectAreaItemId;
	}

	final public static class ParamsPostBulkChangeExecResultGroup implements IParameterWrapper {
		public String projectAreaItemId;
		public UUID[] resultIds; // RequestCollection ItemId
		public String categories; // CategoryHandle List
		public String sortableCategories; // Extended Category with status and counter
		public UUID[] categoryTypeIds; // UUIDs of the category types in programmatic
		  // positions to check prerequisites
	}

	/**
	 * Implements IParameterWrapper directly, so its includeArchived is its own field defaulting to
	 * false, and it has none of the ToDTOParams include flags.
	 */
	final public class ParamsSearch implements IParameterWrapper {
		public String processArea;
		public String[] types;
		/**
		 * A primitive int, so an unset id reads 0 rather than null, unlike the boxed Integer ids
		 * in the other wrappers.
		 */
		public int id;
		public String name;
		public String testCaseName;
		public String[] vTestCaseUUIDs;;
		public String testScriptName;
		public boolean isForNoneScript = false;
		public String[] vScriptUUIDs;
		public Long startFrom;
		public Long startTo;
		public Boolean isCompleted;
		public Long completedFrom;
		public Long completedTo;
		public String[] buildRecordIds;
		public String testPlanName;
		public String[] vTestPlanItemIds;
		public String testPhaseName;
		public String[] ownerUUIDs;
		public String[] stateIds;
		public boolean myItemsOnly = false;
		public boolean includeArchived = false;
		public String policy;
	}

	public IExecutionResultGroup[] getExecutionResultGroup(ParamsGetExecResultGroup params)
			throws TeamRepositoryException;

	/**
	 * Takes the same wrapper as getExecutionResultGroup, plus a Date bound passed separately from
	 * the wrapper's startTime and endTime fields.
	 */
	public IExecutionResultGroup[] getExecutionResultGroupModifiedSince(ParamsGetExecResultGroup params, Date date)
			throws TeamRepositoryException;

	public ExecutionResultGroupDTO[] toDTO(IExecutionResultGroup[] group, ToDTOParams params)
			throws TeamRepositoryException;

	/**
	 * Takes no ToDTOParams, so the summary shape cannot be tuned per call the way toDTO's output
	 * can.
	 */
	public ExecutionResultGroupSummaryDTO[] toSummaryDTO(IExecutionResultGroup[] groups)
			throws TeamRepositoryException;

	/**
	 * Returns {@link TestExecutionSuiteElementSummaryDTO}.
	 */
	public TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementToDTOEx(ITestExecutionSuiteElement element,
			ToDTOParams params) throws TeamRepositoryException;

	/**
	 * ParamsGetExecResultGroup extends ToDTOParams, so a single argument supplies both the lookup
	 * fields and the include flags for the returned DTOs.
	 */
	public ExecutionResultGroupDTO[] getExecutionResultGroupDTOs(ParamsGetExecResultGroup params)
			throws TeamRepositoryException;

	/**
	 * Returns one SearchResultDTO, whereas getSearchExeConsole takes the same wrapper and returns
	 * an array.
	 */
	public SearchResultDTO getSearchTestSuiteExeConsole(ParamsSearchExeConsole params) throws TeamRepositoryException;

	public SearchResultDTO[] getSearchExeConsole(ParamsSearchExeConsole params)
			throws TeamRepositoryException;
	public IExecutionResultGroup postExecutionResultGroup(ParamsPostExecResultGroup params)
			throws TeamRepositoryException;

	public ExecutionResultGroupDTO postExecutionResultGroupDTO(ParamsPostExecResultGroup params)
			throws TeamRepositoryException;

	public ExecutionResultGroupSummaryDTO postExecutionResultGroupSummaryDTO(ParamsPostExecResultGroup params)
			throws TeamRepositoryException;

	/**
	 * Returns a plain int rather than DTOs, and its wrapper carries no ToDTOParams flags.
	 */
	public int postArchiveERG(ParamsArchiveERG params) throws TeamRepositoryException;

	public ExecutionResultGroupSummaryDTO[] postBulkChangeExecutionResultGroupSummaryDTO(
			ParamsPostBulkChangeExecResultGroup params) throws TeamRepositoryException;

	public ITestExecutionSuiteElement[] fromJSONStringToSuiteElements(String jsonString, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;

	public AdapterRequestDTO[] getRequestUpdates(ParamsGetRequestUpdates params) throws TeamRepositoryException;

	/**
	 * This method resolves a test plan and phase if they are set in the extended
	 * attribute values of the erg. It will set the attributes in the erg
	 * parameter.
	 *
	 * @param erg we will try to resolve the test plan and phase.
	 */
	void setPlanAndPhase(IExecutionResultGroup erg) throws TeamRepositoryException;

	/**
	 * ParamsLock extends ToDTOParams, so a lock request also carries the include flags alongside
	 * the lock flag and comment.
	 */
	public ExecutionResultGroupDTO postLockERG(ParamsLock params) throws TeamRepositoryException;

	/** The older name of {@link #toDTO(IExecutionResultGroup[], ToDTOParams)}. */
	public default ExecutionResultGroupDTO[] toDTOEx(IExecutionResultGroup[] groups, ToDTOParams params) throws TeamRepositoryException {
		// Because this delegates, an implementation only has to provide toDTO, and any override of
		// toDTO also changes what toDTOEx returns.
		return toDTO(groups, params);
	}

	/** Saves the result group through the result group service (a new one gets its id). */
	public IExecutionResultGroup save(IExecutionResultGroup group) throws TeamRepositoryException;
}
