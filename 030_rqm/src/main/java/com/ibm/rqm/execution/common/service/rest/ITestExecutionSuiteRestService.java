/*
 * Declares the REST contract for test execution suites: reading them as versioned records or plain
 * suites, single and bulk saves, snapshots, archiving, execution, and conversion to full or
 * summary DTOs. ParametersTestSuiteToDTO holds the resolve flags, and the get and post wrappers
 * extend it, so one request both selects or edits a suite and shapes the DTO returned. postExecute
 * drives execution from a wrapper, while executeSuite runs an already-loaded versioned record
 * against a given result group.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO;
import com.ibm.rqm.planning.common.service.rest.CustomAttributes;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.Date;

public interface ITestExecutionSuiteRestService extends
		ITeamModelledRestService, IPagedSearchRestService {

	/**
	 * The editor id uses the planning namespace, while the two operation ids use the execution
	 * namespace.
	 */
	public final static String EDITOR_ID = "com.ibm.rqm.planning.editor.testsuite";
	
	public static final String TEST_SUITE_OPERATION_ID = "com.ibm.rqm.execution.testsuite.save";
	public static final String TEST_SUITE_EXECUTE_OPERATION_ID = "com.ibm.rqm.execution.testsuite.execute";
	
	/**
	 * There are three read forms: versioned records, plain suites, and versioned records modified
	 * since a Date. The modified-since form also applies the usual wrapper filters.
	 */
	IVersionedExecutionRecord[] getTestExecutionSuitesAsVersionable(
			ParametersGetTestExecSuite parameters) throws TeamRepositoryException;

	ITestExecutionSuite[] getTestExecutionSuites(
			ParametersGetTestExecSuite parameters) throws TeamRepositoryException;

	IVersionedExecutionRecord[] getTestExecutionSuitesModifiedSince(
			Date modifiedSince, ParametersGetTestExecSuite parameters)
			throws TeamRepositoryException;

	/**
	 * Suites are named by int ids here, while owner, category and categoryType are single values
	 * applied to the whole request.
	 */
	TestExecutionSuiteSummaryDTO[] postBulkChangeTestSuiteDTO(
			ParamsPostBulkChangeTestSuite parameters)
			throws TeamRepositoryException;

	/**
	 * postTestExecutionSuite, postTestExecutionSuiteSnapshot and postTestExecutionSuiteDTO share
	 * ParametersPostTestExecSuite. They return a versioned record, a SnapshotInfo or a DTO
	 * respectively.
	 */
	IVersionedExecutionRecord postTestExecutionSuite(
			ParametersPostTestExecSuite parameters) throws TeamRepositoryException;

	SnapshotInfo postTestExecutionSuiteSnapshot(
			ParametersPostTestExecSuite parameters) throws TeamRepositoryException;

	TestExecutionSuiteDTO postTestExecutionSuiteDTO(
			ParametersPostTestExecSuite parameters) throws TeamRepositoryException;

	void postArchiveTS(ParamsArchiveTS params)
			throws TeamRepositoryException;

	TestExecutionSuiteDTO[] toDTO(IVersionedExecutionRecord[] testExecutionSuites,
			boolean resolveWorkItems) throws TeamRepositoryException;

	TestExecutionSuiteDTO[] toDTOEx(
			IVersionedExecutionRecord[] testExecutionSuites,
			ParametersTestSuiteToDTO parameters)
			throws TeamRepositoryException;

	/**
	 * toSummaryDTO takes plain ITestExecutionSuite items, whereas toVersionedSummaryDTO takes
	 * IVersionedExecutionRecord items. Pick the one that matches what the read returned.
	 */
	TestExecutionSuiteSummaryDTO[] toSummaryDTO(ITestExecutionSuite[] testExecutionSuites,
			boolean resolvePlan) throws TeamRepositoryException;
	
	TestExecutionSuiteSummaryDTO[] toVersionedSummaryDTO(IVersionedExecutionRecord[] testExecutionSuites,
			boolean resolvePlan) throws TeamRepositoryException;

	TestExecutionSuiteDTO[] getTestExecutionSuiteDTOs(
			ParametersGetTestExecSuite parameters) throws TeamRepositoryException;

	TestExecutionSuiteSummaryDTO[] getTestExecutionSuiteSummaryDTOs(
			ParametersGetTestExecSuite parameters) throws TeamRepositoryException;

	TestExecutionSuiteSummaryDTO[] getTestExecutionSuiteMinimalSummaryDTOs(
			ParametersGetTestExecSuite parameters) throws TeamRepositoryException;

	 /**
	  * In a new wrapper, work items, minimal plan, flattened test case and category start off, and
	  * every other resolve flag starts on. Callers switch flags off to trim the DTO.
	  */
	 class ParametersTestSuiteToDTO implements IParameterWrapper {
		public boolean resolveWorkItems = false;
		public boolean resolvePlan = true;
		public boolean resolveMinimalPlan = false;
		public boolean resolveCurrentResult = true;
		public boolean resolveFullCurrentResult = true;
		public boolean resolveSection = true;
		public boolean resolveElements = true;
		public boolean resolveElementsRequest = true;
		public boolean resolveElementsResult = true;
		public boolean resolveElementsFullResult = true;
		public boolean resolveElementsTestcase = true;
		public boolean resolveElementFullTestase = true;
		public boolean resolveCurrentResultElements = true;
		public boolean resolveFlattenedTestCase = false;
		public boolean resolveCategory = false;
		
	}

	/**
	 * id, ewiId and resultGroupId are boxed Integers that can stay null. includeArchived defaults
	 * to false, and revision and uid are kept as Strings.
	 */
	final static class ParametersGetTestExecSuite extends
			ParametersTestSuiteToDTO {
		public String owner;
		public String originator;
		public Integer id;
		public String externalId;
		public String itemId;
		public Integer ewiId;
		public Integer resultGroupId;
		public boolean includeArchived = false;// default to false
		public String stateId;
		public String projectAreaItemId;
		public String revision;
		public String uid;
		public String versionedTestPlanItemId;

	}

	/**
	 * Snapshots and archived suites are excluded by default. id is a primitive int defaulting to
	 * 0, and categories is an array here.
	 */
	final static class ParamsSearchExecutionSuites implements
			IParameterWrapper {
		public String processArea;
		public int id;
		public String name;
		public String[] originatorUUIDs;
		public String[] ownerUUIDs;
		public String[] stateIds;
		public String[] statusIds;
		public boolean myItemsOnly;
		public boolean includeArchived = false;
		public boolean includeSnapshots = false;
		public Long modifiedFrom;
		public Long modifiedTo;
		public String policy;
		public String[] categories;
		
	}

	final static class ParamsPostBulkChangeTestSuite implements
			IParameterWrapper {

		public int[] ids;
		public String ownerId;
		public String projectAreaItemId;
		public String category;
		public UUID categoryType;
	}

	/**
	 * A new wrapper neither creates a snapshot nor removes the plan. Suite elements, work items
	 * and section travel as JSON strings. categories is one String here but an array in the search
	 * wrapper.
	 */
	final static class ParametersPostTestExecSuite extends
			ParametersTestSuiteToDTO {
		public String name;
		public String state;
		public String description;
		public String owner;
		public Integer id;
		public String originator;
		public boolean archive;
		public String externalId;
		public Boolean isSerialExecution;
		public String suiteElementsJsonString;
		public Integer[] addResultGroups;
		public Integer[] removeResultGroups;
		public boolean newTestExecutionSuite;
		public String workItemsJsonString;
		public String sectionJsonString;
		public String[] sectionsRemoved;
		public CustomAttributes customAttributes;
		public String stateId;
		public Integer currentResultGroup;
		public String projectAreaItemId;
		public boolean createSnapshot = false;
		public String snapshotName;
		public String snapshotDescription;
		public String versionedTestPlanItemId;
		public boolean removePlan = false;
		public String testPhaseItemId;
		public String categories;
	}

	/**
	 * startTime and endTime are nullable Longs and isSerialExecution is a nullable Boolean, unlike
	 * the primitive startTime of the work item execute wrapper.
	 */
	final static class ParametersExecuteTestSuite implements
			IParameterWrapper {
		public String owner;
		public Integer testSuiteId;
		public Long startTime;
		public Long endTime;
		public String suiteElementsJsonString;
		public String stateId;
		public Boolean isSerialExecution;
		public String teamAreaItemId;
		public String projectAreaItemId;
		public String[] reservationUUIDs;
	}

	/**
	 * Names a single suite by uuid_ts; there is no array form as in the work item archive wrapper.
	 */
	final static class ParamsArchiveTS implements IParameterWrapper {
		public boolean archive;
		public String uuid_ts;
	}

	IExecutionResultGroup postExecute(ParametersExecuteTestSuite parameters)
			throws TeamRepositoryException;

	/**
	 * Takes the project area as an int and the owner and reservations directly, whereas the
	 * wrappers above carry projectAreaItemId as a String.
	 */
	void executeSuite(IVersionedExecutionRecord testExecutionSuite,
			IExecutionResultGroup resultGroup, int projectAreaId, String owner,
			String[] reservationUUIDs) throws TeamRepositoryException;

	/**
	 * Convert a TestExecutionSuite to a DTO.
	 */
	TestExecutionSuiteDTO testExecutionSuiteToDTO(
			IVersionedExecutionRecord testExecutionSuite, ParametersTestSuiteToDTO param)
			throws TeamRepositoryException;

	/**
	 * Three more single-suite conversions: a summary form, an Ex form with five explicit flags,
	 * and testSuiteToDTO driven by the wrapper, like testExecutionSuiteToDTO.
	 */
	TestExecutionSuiteSummaryDTO versionedTestExecutionSuiteToSummaryDTO(
			IVersionedExecutionRecord testExecutionSuite)
			throws TeamRepositoryException;

	TestExecutionSuiteDTO testExecutionSuiteToDTOEx(
			IVersionedExecutionRecord testExecutionSuite, boolean resolveProperties,
			boolean resolveExecutionResults, boolean resolvePlan,
			boolean resolveTestcase, boolean resolveExecutionWorkItems)
			throws TeamRepositoryException;

	TestExecutionSuiteDTO testSuiteToDTO(
			IVersionedExecutionRecord testExecutionSuite, ParametersTestSuiteToDTO parameters)
			throws TeamRepositoryException;

	/**
	 * Reuses the planning package's ParamsGetSnapshots and SnapshotInfo types rather than
	 * declaring its own.
	 */
	SnapshotInfo[] getSnapshots(ParamsGetSnapshots params)
			throws TeamRepositoryException;

	

	

}
