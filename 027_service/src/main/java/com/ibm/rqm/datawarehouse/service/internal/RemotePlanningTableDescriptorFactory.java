/*
 * Declares every table descriptor of the remote planning snapshot by overriding
 * createTableDescriptors from the base factory, which calls one private creator per table in a
 * fixed sequence. Each creator builds field descriptors with createFieldDescriptor, passing a
 * logical field name, a source column name, a FieldKind and a numeric flag argument. It ties
 * foreign-key fields to other tables with setReference, using getTableDescriptor or a passed-in
 * descriptor, then calls createTableDescriptor with a logical name, a source table name, that
 * name's schema-qualified form, the field array and the key field. Reference lookups use the same
 * logical names the creators register, so those strings act as identifiers shared across creators.
 * Dimension, link and fact tables all follow this one pattern.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.team.datawarehouse.common.AggregationKind;
import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Descriptor factory for the remote planning snapshot tables, built on the
 * abstract factory in the common datawarehouse package
 * 
 */
public class RemotePlanningTableDescriptorFactory extends AbstractTableDescriptorFactory{

	// This is the method that does all the work of creating the tables
	protected void createTableDescriptors() throws TeamRepositoryException {
		// The sequence is ordered so that every table named in a getTableDescriptor lookup is
		// created by an earlier call. ETL info and the shared project, contributor and date tables
		// come first because most later creators reference them. Moving a call above the creator
		// of a table it looks up would make that lookup run before the table is created here.
		createETLInfoDimension();
		// REMOTE_PROJECT_AREA_DIMENSION, registered here, is the target of the PROJECT_ID
		// references in the later dimensions, of the project key in the lab resource fact, and of
		// the project lookup table created two calls later.
		createProjectAreaDimension();
		// REMOTE_CONTRIBUTOR must exist before any owner, resolver, requester, fulfiller or user
		// field that references it, starting with the project lookup table in the next call.
		createContributorDimension();
		// Runs only after both of its reference targets, the project area and contributor tables,
		// have been created by the two calls above.
		createProjectAndContributorDimension();
		// The date dimension comes before the test plan work item fact, the execution work item
		// fact and the lab resource group utilization fact, whose date fields reference it.
		createDateDimension();
		// The state, type, priority and severity lookups are created ahead of
		// createWorkItemDimension, which references all four. They also come ahead of the test
		// plan work item fact, which references the state and type tables.
		createWorkItemStateDimension();
		createWorkItemTypeDimension();
		createWorkItemPriorityDimension();
		createWorkItemSeverityDimension();
		// The test plan dimension is referenced later by the EWI tables, several link tables, the
		// suite execution record dimension and both planning fact tables.
		createPlanDimension();
		createTestCaseDimension();
		// The test case and execution result tables are created here because both EWI creators
		// that follow reference them; the small EWI variant also names a subset of their fields.
		createExecutionResultDimension();
		createEWIDimension();
		// Both EWI descriptors read RIODS.EXECUTION_WORKITEM. The small one is registered under
		// its own name because the EWI, result and work items link table references it instead of
		// the full version.
		createEWIDimensionSmall();
		createWorkItemDimension();
		// These are likewise two descriptors over RIODS.REQUEST; the small one is the target of
		// the reduced result and work item link table.
		createWorkItemDimensionSmall();
		createConfigurationDimension();
		// The iteration dimension must come before everything that references
		// REMOTE_ITERATION_DIMENSION: the suite execution record dimension, the test plan and EWI
		// iteration links, the iteration details table and both planning fact tables.
		createIterationDimension();
		createRequirementDimension();
		// The result and work item link created here is itself a reference target. The EWI, result
		// and work items link three calls later and the suite log lookup near the end both point
		// at it.
		createResultAndWorkItemDimension();
		createResultAndWorkItemDimensionSmall();
		createEWIAndResultDimension();
		// Requires REMOTE_RESULT_AND_WORKITEM_DIMENSION and REMOTE_EWI_DIMENSION_SMALL, both
		// already registered by the calls above.
		createEWIAndResultAndWorkItemsDimension();
		createEWIAndWorkItemDimension();
		createTestPlanAndIterationDimension();
		createEWIAndIterationDimension();
		// The test case and requirement link, and the test case and work item link after it, are
		// targets of the two test plan and test case link tables that follow, so they are created
		// first.
		createTestCaseAndRequirementDimension();
		createTestCaseAndWorkItemDimension();
		createTestPlanAndRequirementDimension();
		createTestPlanAndTestCaseDimension();
		createTestPlanTestCaseAndRequirementDimension();
		createTestPlanTestCaseAndWorkitemDimension();
		// The test suite dimension comes before the suite and EWI link, the suite execution record
		// dimension and the suite and test case link, all of which reference it.
		createTestSuiteDimension();
		createTestSuiteAndEWIDimension();
		createTestPlanWorkItemFact();
		// The lab request dimension is created just before the state change fact that references
		// it.
		createLabRequestDimension();
		createLabRequestStateChangeFact();
		createEWIFact();
		// REMOTE_ITERATION_DETAILS is registered here so that the next call can reference it.
		createPlanIterationDetailsDimension();
		createTestPlanAndIterationDetailsDimension();
		// The machine group descriptor is kept in a local and handed straight to
		// createMachineDimension, instead of being looked up by logical name as the other
		// references are.
		ITableDescriptor machineGroupDimension = createMachineGroupDimension();
		createMachineDimension(machineGroupDimension);
		// Needs the machine group dimension created above, as well as the contributor, date and
		// project area tables.
		createLabResourceGroupUtilizationFact();
		// Reservation references REMOTE_MACHINE_DIMENSION by name, so this call has to stay after
		// createMachineDimension.
		createReservationDimension();
		// The suite log lookup is created before the suite execution record dimension, whose
		// CURRENT_SUITELOG_ID field references it.
		createSuiteLogAndResultAndWorkItemsDimension();
		createTestSuiteExecutionRecordDimension();
		// Last table in the sequence; it needs the test suite and test case dimensions, both
		// created much earlier.
		createTestSuiteAndTestCaseDimension();
	}

	/*
	 * ETL info dimension
	 */
	private ITableDescriptor createETLInfoDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteETLID = createFieldDescriptor("ETL_ID", "ETL_ID",
				FieldKind.STRING, 0);

		// START_DATE and END_DATE map directly onto the start and end timestamp columns of each
		// ETL run row.
		IFieldDescriptor startDate = createFieldDescriptor("START_DATE", "START_DATETIME",
				FieldKind.TIMESTAMP, 1);

		IFieldDescriptor endDate = createFieldDescriptor("END_DATE", "END_DATETIME",
				FieldKind.TIMESTAMP, 1);

		// MAX_DATE reads the same END_DATETIME column as END_DATE. The two differ only in the MAX
		// aggregation given to this one below.
		IFieldDescriptor maxDate = createFieldDescriptor("MAX_DATE", "END_DATETIME",
				FieldKind.TIMESTAMP, 1);

		IFieldDescriptor status = createFieldDescriptor("STATUS", "STATUS",
				FieldKind.LONG, 3);

		// DATASOURCE_ID and LOAD_TYPE, below, are plain string columns read as stored, with no
		// reference or aggregation.
		IFieldDescriptor dataSourceID = createFieldDescriptor("DATASOURCE_ID", "DATASOURCE_ID",
				FieldKind.STRING, 1);
		
		IFieldDescriptor loadType = createFieldDescriptor("LOAD_TYPE", "LOAD_TYPE",
				FieldKind.STRING, 1);
		
		// With MAX aggregation, combining two runs whose end times are t1 and a later t2 gives t2,
		// while END_DATE has no aggregation kind set.
		maxDate.setAggregationKind(AggregationKind.MAX);

		// This is the only table here drawn from the CONFIG schema, and ETL_ID is the only STRING
		// key passed to createTableDescriptor in this factory.
		ITableDescriptor etlInfoDimensionTable = createTableDescriptor("REMOTE_ETL_INFO", "ETL_INFO", "CONFIG.ETL_INFO", new IFieldDescriptor[]{remoteETLID, startDate, endDate, maxDate, status, dataSourceID, loadType}, remoteETLID);

		// createTableDescriptors ignores this return value, as it does for every creator except
		// createMachineGroupDimension.
		return etlInfoDimensionTable;
	}
	
	/*
	 * Project area dimension
	 */
	private ITableDescriptor createProjectAreaDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteProjectKey = createFieldDescriptor("PROJECT_KEY", "PROJECT_ID",
				FieldKind.LONG, 0);

		// The project area item id is a STRING, not a UUID, and the setSize call that follows
		// fixes its length to 40. The work item and requirement item ids use the same STRING plus
		// size 40 pattern.
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", "EXTERNAL_KEY2",
				FieldKind.STRING, 8404993);
		projectAreaItemId.setSize(40);
		
		// The project name and the archived flag below come from the NAME and ISSOFTDELETED
		// columns of RIODS.PROJECT.
		IFieldDescriptor projectAreaName = createFieldDescriptor("PROJECT_AREA_NAME", "NAME",
				FieldKind.STRING, 131);
		
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 8193);


		// PROJECT_KEY, read from PROJECT_ID, is the key, so the PROJECT_ID fields elsewhere that
		// reference this table carry that numeric id.
		ITableDescriptor projectAreaDimensionTable = createTableDescriptor("REMOTE_PROJECT_AREA_DIMENSION", "PROJECT", "RIODS.PROJECT", new IFieldDescriptor[]{remoteProjectKey, projectAreaItemId, projectAreaName, projectAreaArchived}, remoteProjectKey);

		return projectAreaDimensionTable;
	}

	/*
	 * Date dimension
	 */
	private ITableDescriptor createDateDimension() throws TeamRepositoryException {
		// DATE_KEY is the numeric DATE_ID that the fact tables' DATE_ID and RESERVATION_DATE_ID
		// fields reference.
		IFieldDescriptor dateKey = createFieldDescriptor("DATE_KEY", "DATE_ID",
				FieldKind.LONG, 0);
		
		// DATE is filled from PERIOD_START_DATE, the start of the period each row covers.
		IFieldDescriptor date = createFieldDescriptor("DATE", "PERIOD_START_DATE",
				FieldKind.TIMESTAMP, 1);
		
		// The calendar parts from here on are LONG values, each read from a source column of the
		// same name.
		IFieldDescriptor dayOfWeek = createFieldDescriptor("DAY_OF_WEEK", "DAY_OF_WEEK",
				FieldKind.LONG, 1);

		IFieldDescriptor dayOfMonth = createFieldDescriptor("DAY_OF_MONTH", "DAY_OF_MONTH",
				FieldKind.LONG, 1);

		IFieldDescriptor dayOfYear = createFieldDescriptor("DAY_OF_YEAR", "DAY_OF_YEAR",
				FieldKind.LONG, 1);

		IFieldDescriptor weekOfMonth = createFieldDescriptor("WEEK_OF_MONTH", "WEEK_OF_MONTH",
				FieldKind.LONG, 1);

		IFieldDescriptor weekOfYear = createFieldDescriptor("WEEK_OF_YEAR", "WEEK_OF_YEAR",
				FieldKind.LONG, 1);

		IFieldDescriptor monthOfYear = createFieldDescriptor("MONTH_OF_YEAR", "MONTH_OF_YEAR",
				FieldKind.LONG, 1);

		
		// Comes from RIDW.D_DATE with eight fields; the calendar parts need no reference of their
		// own.
		ITableDescriptor dateDimensionTable = createTableDescriptor("REMOTE_DATE_DIMENSION", "D_DATE", "RIDW.D_DATE", new IFieldDescriptor[]{dateKey, date, dayOfWeek, dayOfMonth, dayOfYear, weekOfMonth, weekOfYear , monthOfYear}, dateKey);

		return dateDimensionTable;
	}

	/*
	 * Contributor dimension
	 */
	private ITableDescriptor createContributorDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteResourceKey = createFieldDescriptor("RESOURCE_KEY", "RESOURCE_ID",
				FieldKind.LONG, 0);

		// The contributor item id is typed UUID, unlike the project area item id, which is a sized
		// STRING.
		IFieldDescriptor contribuorItemId = createFieldDescriptor("CONTRIBUTOR_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 65537);
		
		// CONTRIBUTOR_USERID reads NAME while CONTRIBUTOR_NAME reads FULL_NAME, so the user id and
		// the full name come from different source columns.
		IFieldDescriptor contribuorUserId = createFieldDescriptor("CONTRIBUTOR_USERID", "NAME",
				FieldKind.STRING, 1027);

		IFieldDescriptor contribuorName = createFieldDescriptor("CONTRIBUTOR_NAME", "FULL_NAME",
				FieldKind.STRING, 515);

		IFieldDescriptor contribuorArchived = createFieldDescriptor("CONTRIBUTOR_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);


		// RESOURCE_KEY, read from RESOURCE_ID, is the key that the owner, resolver, requester,
		// fulfiller and user fields across the factory reference.
		ITableDescriptor contributorDimensionTable = createTableDescriptor("REMOTE_CONTRIBUTOR", "RESOURCE", "RIODS.RESOURCE", new IFieldDescriptor[]{remoteResourceKey, contribuorItemId, contribuorUserId, contribuorName, contribuorArchived}, remoteResourceKey);

		return contributorDimensionTable;
	}
	
	/*
	 * Project lookup table
	 */
	private ITableDescriptor createProjectAndContributorDimension() throws TeamRepositoryException {
		// Both fields of this lookup are references: PROJECT_ID points at the project area table
		// and USER_ID at the contributor table.
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		// USER_ID reads RESOURCE_ID, the same column the contributor dimension uses as its key.
		IFieldDescriptor ownerId = createFieldDescriptor("USER_ID", "RESOURCE_ID",
				FieldKind.STRING, 1);
		
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
		
		
		// PROJECT_ID is passed as the key; the table holds nothing beyond these two references.
		ITableDescriptor projectAndContributorDimension = createTableDescriptor("REMOTE_PROJECT_AND_USER_DIMENSION", "PROJECT_RESOURCE_LOOKUP", "RIODS.PROJECT_RESOURCE_LOOKUP", new IFieldDescriptor[]{projectId, ownerId}, projectId);
		return projectAndContributorDimension;
	}
	
	
	/*
	 * Plan dimension
	 */
	private ITableDescriptor createPlanDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remotePlanKey = createFieldDescriptor("PLAN_KEY", "TESTPLAN_ID",
				FieldKind.LONG, 0);
		
		// PLAN_KEY, PLAN_ITEMID, PLAN_NAME, PLAN_URL and PLAN_IS_ARCHIVED are the names listed
		// when the suite execution record and small EWI dimensions reference this table. Renaming
		// any of them here means changing those lists too.
		IFieldDescriptor uuid = createFieldDescriptor("PLAN_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);
		
		IFieldDescriptor name = createFieldDescriptor("PLAN_NAME", "NAME",
				FieldKind.STRING, 11);
		
		IFieldDescriptor url = createFieldDescriptor("PLAN_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("PLAN_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		// Ties each plan to its project through the project area table.
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor referenceId = createFieldDescriptor("REFERENCE_ID", "REFERENCE_ID",
				FieldKind.STRING, 1);
		

		// PLAN_KEY, read from TESTPLAN_ID, is the key that the TESTPLAN_ID and EWI_PLAN_ID fields
		// of other tables reference.
		ITableDescriptor planDimension = createTableDescriptor("REMOTE_TESTPLAN_DIMENSION", "TESTPLAN", "RIODS.TESTPLAN", new IFieldDescriptor[]{remotePlanKey, uuid, name, isArchived, url, projectId, referenceId}, remotePlanKey);

		return planDimension;
	}
	
	/*
	 * Test case dimension
	 */
	private ITableDescriptor createTestCaseDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteTestCaseKey = createFieldDescriptor("TESTCASE_KEY", "TESTCASE_ID",
				FieldKind.LONG, 0);

		// TESTCASE_KEY, TESTCASE_ITEMID, TESTCASE_NAME, TESTCASE_URL and TESTCASE_IS_ARCHIVED are
		// the names listed by the small EWI dimension and the suite and test case link, so they
		// must stay in step with those lists.
		IFieldDescriptor itemId = createFieldDescriptor("TESTCASE_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("TESTCASE_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor name = createFieldDescriptor("TESTCASE_NAME", "NAME",
				FieldKind.STRING, 3);
		
		// The owner appears twice: as plain text here and as an id that references the contributor
		// table two fields further on.
		IFieldDescriptor ownerName = createFieldDescriptor("TESTCASE_OWNER_NAME", "OWNER_NAME",
				FieldKind.STRING, 1);
		
		IFieldDescriptor ownerId = createFieldDescriptor("TESTCASE_OWNER_ITEMID", "OWNER_ID",
				FieldKind.STRING, 1);
		
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
		
		IFieldDescriptor state = createFieldDescriptor("TESTCASE_STATE", "TESTCASE_STATE",
				FieldKind.STRING, 3);

		IFieldDescriptor modified = createFieldDescriptor("TESTCASE_MODIFIED", "LAST_UPDATED",
				FieldKind.TIMESTAMP, 1);
		
		IFieldDescriptor weight = createFieldDescriptor("TESTCASE_WEIGHT", "WEIGHT",
				FieldKind.INTEGER, 4);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("TESTCASE_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor referenceId = createFieldDescriptor("REFERENCE_ID", "REFERENCE_ID",
				FieldKind.STRING, 1);
		

		// Twelve fields with TESTCASE_KEY as the key; the link tables' TESTCASE_ID fields
		// reference this table.
		ITableDescriptor testCaseDimension = createTableDescriptor("REMOTE_TESTCASE_DIMENSION", "TESTCASE", "RIODS.TESTCASE", new IFieldDescriptor[]{remoteTestCaseKey, itemId, name, ownerName, state, modified, weight, isArchived, url, projectId,ownerId, referenceId}, remoteTestCaseKey);

		return testCaseDimension;
	}
	
	
	/*
	 * Test suite dimension
	 */
	private ITableDescriptor createTestSuiteDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteTestSuiteKey = createFieldDescriptor("TESTSUITE_KEY", "TESTSUITE_ID",
				FieldKind.LONG, 0);

		// TESTSUITE_KEY, TESTSUITE_ITEMID, TESTSUITE_NAME, TESTSUITE_URL and TESTSUITE_IS_ARCHIVED
		// are the names listed by the suite execution record dimension and the suite and test case
		// link.
		IFieldDescriptor itemId = createFieldDescriptor("TESTSUITE_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("TESTSUITE_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor name = createFieldDescriptor("TESTSUITE_NAME", "NAME",
				FieldKind.STRING, 3);
		
	
		IFieldDescriptor ownerId = createFieldDescriptor("TESTSUITE_OWNER_ITEMID", "OWNER_ID",
				FieldKind.STRING, 1);
		
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
		
		IFieldDescriptor modified = createFieldDescriptor("TESTSUITE_MODIFIED", "LAST_UPDATED",
				FieldKind.TIMESTAMP, 1);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("TESTSUITE_URL", "URL",
				FieldKind.STRING, 1);
		

		// TESTSUITE_KEY, read from TESTSUITE_ID, is the key the suite link tables and the suite
		// execution record dimension reference.
		ITableDescriptor testSuiteDimension = createTableDescriptor("REMOTE_TESTSUITE_DIMENSION", "TESTSUITE", "RIODS.TESTSUITE", new IFieldDescriptor[]{remoteTestSuiteKey, itemId, name,ownerId,modified, isArchived, url, projectId}, remoteTestSuiteKey);

		return testSuiteDimension;
	}
	
			// Link table connecting test suite logs to execution results
			private ITableDescriptor createSuiteLogAndResultAndWorkItemsDimension()
					throws TeamRepositoryException {
				// EXECUTION_RESULT_ID here references the result and work item link table, not the
				// execution result dimension, so a result reached from a suite log goes through
				// that link table.
				IFieldDescriptor resultItemId = createFieldDescriptor("EXECUTION_RESULT_ID",
						"EXECUTION_RESULT_ID", FieldKind.INTEGER,
						1);
				resultItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
						"REMOTE_RESULT_AND_WORKITEM_DIMENSION"));
				
				// TESTSUITELOG_ID has no reference of its own and is the key, which the suite
				// execution record dimension's CURRENT_SUITELOG_ID field references.
				IFieldDescriptor SuiteLogItemId = createFieldDescriptor("TESTSUITELOG_ID",
						"TESTSUITELOG_ID", FieldKind.INTEGER,
						1);
				
				
				ITableDescriptor suiteLogToResultToRequestLink = createTableDescriptor(
						"REMOTE_SUITELOG_AND_RESULT_AND_WORKITEM_DIMENSION",
						"TESTSUITELOG_EXECRESULT_LOOKUP",
						"RIODS.TESTSUITELOG_EXECRESULT_LOOKUP", new IFieldDescriptor[] {
								resultItemId, SuiteLogItemId }, SuiteLogItemId);
				return suiteLogToResultToRequestLink;
			}
		
	
	/**
	 * Builds the suite execution record dimension, the widest table here. It links to the project,
	 * plan, suite, iteration, contributor and suite log tables, so it has to run after all of
	 * them.
	 */
	private ITableDescriptor createTestSuiteExecutionRecordDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteTestSuiteExecutionRecordKey = createFieldDescriptor("TESTSUITE_EXECRECORD_KEY", "TESTSUITE_EXECRECORD_ID",
				FieldKind.LONG, 0);

		IFieldDescriptor itemId = createFieldDescriptor("TESTSUITE_EXECRECORD_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("TESTSUITE_EXECRECORD_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor name = createFieldDescriptor("TESTSUITE_EXECRECORD_NAME", "NAME",
				FieldKind.STRING, 3);
		
		IFieldDescriptor referenceId = createFieldDescriptor("TESTSUITE_EXERECORD_REFERENCEID", "REFERENCE_ID",
				FieldKind.INTEGER, 1);
		
		IFieldDescriptor ownerId = createFieldDescriptor("TESTSUITE_EXECRECORD_OWNER_ITEMID", "OWNER_ID",
				FieldKind.STRING, 1);
		
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
		
		IFieldDescriptor modified = createFieldDescriptor("TESTSUITE_EXECRECORD_MODIFIED", "LAST_UPDATED",
				FieldKind.TIMESTAMP, 1);
		
		IFieldDescriptor weight = createFieldDescriptor("TESTSUITE_EXERECORD_WEIGHT", "WEIGHT",
				FieldKind.INTEGER, 4);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor testPlanId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID",
				FieldKind.LONG, 1);
		// This two-argument setReference names five fields of the plan table, each declared in
		// createPlanDimension; the same form appears wherever only part of a target's fields is
		// listed.
		testPlanId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"), new String[]{"PLAN_KEY", "PLAN_ITEMID","PLAN_NAME","PLAN_URL","PLAN_IS_ARCHIVED"});
		
		IFieldDescriptor testSuiteId = createFieldDescriptor("TESTSUITE_ID", "TESTSUITE_ID",
				FieldKind.LONG, 1);
		testSuiteId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTSUITE_DIMENSION"),new String[]{"TESTSUITE_KEY","TESTSUITE_ITEMID","TESTSUITE_NAME","TESTSUITE_URL","TESTSUITE_IS_ARCHIVED"});

		IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID",
				FieldKind.LONG, 1);
		// The iteration list names the key, item id, name, URL and archived flag, all declared in
		// createIterationDimension.
		iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"),new String[]{"ITERATION_KEY","ITERATION_ITEMID","ITERATION_NAME","ITERATION_URL","ITERATION_ARCHIVED"});
		
		IFieldDescriptor suiteLogId = createFieldDescriptor("CURRENT_SUITELOG_ID", "CURRENT_SUITELOG_ID",
				FieldKind.LONG, 1);
		// References the suite log lookup by its logical name; createTableDescriptors creates that
		// table in the call just before this one.
		suiteLogId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_SUITELOG_AND_RESULT_AND_WORKITEM_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("TESTSUITE_EXECRECORD_URL", "URL",
				FieldKind.STRING, 1);
		
		
		// Fourteen fields with TESTSUITE_EXECRECORD_KEY as the key; every reference set above must
		// already resolve when this runs.
		ITableDescriptor testSuiteExecutionRecordDimension = createTableDescriptor("REMOTE_TESTSUITE_EXECUTIONRECORD_DIMENSION", "TESTSUITE_EXECUTION_RECORD", "RIODS.TESTSUITE_EXECUTION_RECORD", new IFieldDescriptor[]{remoteTestSuiteExecutionRecordKey, itemId, name, ownerId, modified, isArchived, url, referenceId, weight, projectId,testPlanId, testSuiteId, iterationId, suiteLogId}, remoteTestSuiteExecutionRecordKey);

		return testSuiteExecutionRecordDimension;
	}

	/**
	 * Links test suites to test cases. Both sides reference their dimensions with the same
	 * five-name lists used elsewhere, and the suite id is passed as the key.
	 */
	private ITableDescriptor createTestSuiteAndTestCaseDimension() throws TeamRepositoryException{
		IFieldDescriptor testSuiteItemId = createFieldDescriptor("TESTSUITE_ID", "TESTSUITE_ID", FieldKind.INTEGER,
				1);
		testSuiteItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTSUITE_DIMENSION"),
				new String[]{"TESTSUITE_KEY","TESTSUITE_ITEMID","TESTSUITE_NAME","TESTSUITE_URL","TESTSUITE_IS_ARCHIVED"});

		IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
				1);
		testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"), new String[]{"TESTCASE_KEY","TESTCASE_ITEMID","TESTCASE_NAME","TESTCASE_URL","TESTCASE_IS_ARCHIVED"});
		
		 
		ITableDescriptor TestSuiteToTestCaseDimension = createTableDescriptor("REMOTE_TESTSUITE_AND TESTCASE_DIMENSION", "TESTSUITE_TESTCASE_LOOKUP",
				"RIODS.TESTSUITE_TESTCASE_LOOKUP", new IFieldDescriptor[] { testSuiteItemId, testCaseId }, testSuiteItemId);
		return TestSuiteToTestCaseDimension;
	}

	
	/**
	 * Builds the lab request dimension read from RICALM.VW_LABREQUEST, which the state change fact
	 * references.
	 */
	private ITableDescriptor createLabRequestDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor labRequestKey = createFieldDescriptor("LABREQUEST_KEY", "LABREQUEST_ID",
				FieldKind.LONG, 0);

		// The lab request item id is typed UUID, like the test artifact ids.
		IFieldDescriptor labRequestId = createFieldDescriptor("LABREQUEST_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);

		IFieldDescriptor isArchived = createFieldDescriptor("LABREQUEST_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor summary = createFieldDescriptor("LABREQUEST_SUMMARY", "SUMMARY",
				FieldKind.STRING, 3);

		IFieldDescriptor requesterId = createFieldDescriptor("LABREQUEST_REQUESTER", "REQUESTER_ID",
				FieldKind.STRING, 1);
		// Requester and fulfiller are two separate references into the same contributor table.
		requesterId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		IFieldDescriptor fulFillerId = createFieldDescriptor("LABREQUEST_FULFILLER", "FULFILLER_ID",
				FieldKind.STRING, 1);
		fulFillerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		// The reservation window runs from RESERVE_FROM to RESERVE_TO, both kept as timestamps.
		IFieldDescriptor reserveFrom = createFieldDescriptor("LABREQUEST_RESERVER_FROM",
				"RESERVE_FROM", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor reserveTo = createFieldDescriptor("LABREQUEST_RESERVER_TO",
				"RESERVE_TO", FieldKind.TIMESTAMP, 1);

		IFieldDescriptor priority = createFieldDescriptor("LABREQUEST_PRIORITY", "PRIORITY",
				FieldKind.STRING, 3);

		IFieldDescriptor currentState = createFieldDescriptor("LABREQUEST_CURRENT_STATE",
				"CURRENT_STATE", FieldKind.STRING, 3);

		IFieldDescriptor url = createFieldDescriptor("LABREQUEST_URL", "URL",
				FieldKind.STRING, 1);

		// The project field is named LABREQUEST_PROJECT here, but it still reads PROJECT_ID and
		// references the project area table.
		IFieldDescriptor projectId = createFieldDescriptor("LABREQUEST_PROJECT", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
				"REMOTE_PROJECT_AREA_DIMENSION"));

		ITableDescriptor labResourceDimension = createTableDescriptor(
				"REMOTE_LABREQUEST_DIMENSION", "VW_LABREQUEST", "RICALM.VW_LABREQUEST",
				new IFieldDescriptor[] { labRequestKey, labRequestId, summary, requesterId, fulFillerId,
						reserveFrom, reserveTo, priority, currentState, isArchived, url, projectId },
				labRequestKey);

		return labResourceDimension;
	}

	/*RemoteWorkItem State table*/

	private ITableDescriptor createWorkItemStateDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteStateKey = createFieldDescriptor("WORKITEMSTATE_ID", "REQUEST_STATE_ID",
				FieldKind.LONG, 0);

		// The state's external id reads REFERENCE_ID, while the type, priority and severity
		// external ids read EXTERNAL_ID.
		IFieldDescriptor stateName = createFieldDescriptor("WORKITEMSTATE_NAME", "NAME",
				FieldKind.STRING, 1);
		
		IFieldDescriptor stateExternalID = createFieldDescriptor("WORKITEMSTATE_EXTERNAL_ID", "REFERENCE_ID",
				FieldKind.STRING, 1);

		// The key is REQUEST_STATE_ID, which the work item dimension's state field and the test
		// plan work item fact's state field reference.
		ITableDescriptor workItemStateDimension = createTableDescriptor("REMOTE_WORKITEM_STATE_DIMENSION", "REQUEST_STATE", "RIODS.REQUEST_STATE", new IFieldDescriptor[]{remoteStateKey, stateName, stateExternalID}, remoteStateKey);

		return workItemStateDimension;
	}
	
	/*WorkItem Priority Table*/
	
	private ITableDescriptor createWorkItemPriorityDimension() throws TeamRepositoryException {
		//Create fields
		IFieldDescriptor priorityKey = createFieldDescriptor("WORKITEMPRIORITY_ID", "REQUEST_PRIORITY_ID", 
				FieldKind.LONG, 0);
		
		// Priority and severity share one three-field shape: a numeric key, an external id and a
		// name.
		IFieldDescriptor priorityId = createFieldDescriptor("WORKITEMPRIORITY_EXTERNAL_ID", "EXTERNAL_ID", 
				FieldKind.STRING, 1);
		
		IFieldDescriptor priorityName = createFieldDescriptor("WORKITEMPRIORITY_NAME", "NAME", 
				FieldKind.STRING, 3);
				
		//Create the table
		ITableDescriptor priorityDimensionTable = createTableDescriptor("REMOTE_WORKITEM_PRIORITY_DIMENSION", 
				"REQUEST_PRIORITY", "RIODS.REQUEST_PRIORITY", new IFieldDescriptor[]{priorityKey,priorityId,priorityName}, priorityKey);
				
		return priorityDimensionTable;
			
	}
	
	/*
	 * WorkItem severity table
	 */
	private ITableDescriptor createWorkItemSeverityDimension() throws TeamRepositoryException{
		// fields
		IFieldDescriptor severityKey = createFieldDescriptor("WORKITEMSEVERITY_ID", "REQUEST_SEVERITY_ID",
				FieldKind.LONG, 0);
		
		// Same shape as the priority table, read from RIODS.REQUEST_SEVERITY instead.
		IFieldDescriptor severityId = createFieldDescriptor("WORKITEMSEVERITY_EXTERNAL_ID", "EXTERNAL_ID",
				FieldKind.STRING, 1);
	
		IFieldDescriptor severityName = createFieldDescriptor("WORKITEMSEVERITY_NAME", "NAME",
				FieldKind.STRING, 3);
		
		// Create the table
		ITableDescriptor severityDimensionTable = createTableDescriptor("REMOTE_WORKITEM_SEVERITY_DIMENSION", 
				"REQUEST_SEVERITY", "RIODS.REQUEST_SEVERITY", new IFieldDescriptor[]{severityKey,severityId,severityName}, severityKey);
	
		return severityDimensionTable;
	}
	
	/*RemoteWorkItemType table*/

	private ITableDescriptor createWorkItemTypeDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteTypeKey = createFieldDescriptor("WORKITEMTYPE_ID", "REQUEST_TYPE_ID",
				FieldKind.LONG, 0);
		
		IFieldDescriptor typeName = createFieldDescriptor("WORKITEMTYPE_NAME", "NAME",
				FieldKind.STRING, 1);
		
		IFieldDescriptor typeExternalID = createFieldDescriptor("WORKITEMTYPE_EXTERNAL_ID", "EXTERNAL_ID",
				FieldKind.STRING, 1);
		
		// The key is REQUEST_TYPE_ID, referenced by the work item dimension and the test plan work
		// item fact.
		ITableDescriptor workItemTypeDimension = createTableDescriptor("REMOTE_WORKITEM_TYPE_DIMENSION", "REQUEST_TYPE", "RIODS.REQUEST_TYPE", new IFieldDescriptor[]{remoteTypeKey, typeName, typeExternalID}, remoteTypeKey);

		return workItemTypeDimension;
	}
	

	/*
	 * workitemDimension
	 */
	private ITableDescriptor createWorkItemDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteWorkItemKey = createFieldDescriptor("WORKITEM_KEY", "REQUEST_ID",
				FieldKind.LONG, 0);

		// The work item id is stored as a STRING of size 40 rather than a UUID, matching the
		// project area and requirement item ids.
		IFieldDescriptor itemId = createFieldDescriptor("WORKITEM_ITEMID", "EXTERNAL_KEY2",
				FieldKind.STRING, 8388609);
		itemId.setSize(40);
		
		IFieldDescriptor name = createFieldDescriptor("WORKITEM_NAME", "NAME",
				FieldKind.STRING, 1);

		IFieldDescriptor summary = createFieldDescriptor("WORKITEM_SUMMARY", "SUMMARY",
				FieldKind.STRING, 1);

		IFieldDescriptor typeId = createFieldDescriptor("WORKITEM_TYPE", "REQUEST_TYPE_ID",
				FieldKind.STRING, 1);
		
		// The type, state, priority and severity tables referenced in this method are all created
		// before it runs in createTableDescriptors.
		typeId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", 
				"REMOTE_WORKITEM_TYPE_DIMENSION"));
		
		IFieldDescriptor stateId = createFieldDescriptor("WORKITEM_STATEID", "REQUEST_STATE_ID",
				FieldKind.STRING, 1);
		stateId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_STATE_DIMENSION"));

		// Owner and resolver both reference the contributor table, each through its own source
		// column.
		IFieldDescriptor owner = createFieldDescriptor("WORKITEM_OWNERID", "OWNER_ID",
				FieldKind.LONG, 1);
		owner.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		IFieldDescriptor resolver = createFieldDescriptor("WORKITEM_RESOLVER", "RESOLVER_ID",
				FieldKind.LONG, 1);
		resolver.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
		
		IFieldDescriptor priorityId = createFieldDescriptor("WORKITEM_PRIORITY", "REQUEST_PRIORITY_ID",
				FieldKind.STRING, 1);
		
		priorityId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_PRIORITY_DIMENSION"));
		
		IFieldDescriptor severityId = createFieldDescriptor("WORKITEM_SEVERITY", "REQUEST_SEVERITY_ID",
				FieldKind.STRING, 1);
		severityId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_SEVERITY_DIMENSION"));
		
		// Creation and resolution times come from CREATION_DATE and RESOLVED_DATE.
		IFieldDescriptor creationDate = createFieldDescriptor("WORKITEM_DATE_CREATED_COLUMN", "CREATION_DATE",
				FieldKind.TIMESTAMP, 1);

		IFieldDescriptor resolutionDate = createFieldDescriptor("WORKITEM_DATE_RESOLVED_COLUMN", "RESOLVED_DATE",
				FieldKind.TIMESTAMP, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("WORKITEM_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("WORKITEM_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor referenceID = createFieldDescriptor("REFERENCE_ID", "REFERENCE_ID",
					FieldKind.STRING, 1);


		// Sixteen fields with WORKITEM_KEY as the key. The result and work item, EWI and work
		// item, and test case and work item links reference this full version.
		ITableDescriptor workItemDimension = createTableDescriptor("REMOTE_WORKITEM_DIMENSION", "REQUEST", "RIODS.REQUEST", new IFieldDescriptor[]{remoteWorkItemKey, itemId, name, summary, typeId, stateId, owner, resolver, priorityId, severityId, creationDate, resolutionDate, isArchived, url, referenceID, projectId}, remoteWorkItemKey);

		return workItemDimension;
	}
	
	/**
	 * Builds a four-field descriptor over the same RIODS.REQUEST table. Its field names are
	 * exactly the ones the reduced result and work item link lists, so any rename here must be
	 * made there too.
	 */
	private ITableDescriptor createWorkItemDimensionSmall() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteWorkItemKey = createFieldDescriptor("WORKITEM_KEY", "REQUEST_ID",
				FieldKind.LONG, 0);

		IFieldDescriptor itemId = createFieldDescriptor("WORKITEM_ITEMID", "EXTERNAL_KEY2",
				FieldKind.STRING, 8388609);
		itemId.setSize(40);
		
		IFieldDescriptor name = createFieldDescriptor("WORKITEM_NAME", "NAME",
				FieldKind.STRING, 1);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		ITableDescriptor workItemDimension = createTableDescriptor("REMOTE_WORKITEM_DIMENSION_SMALL", "REQUEST", "RIODS.REQUEST", new IFieldDescriptor[]{remoteWorkItemKey, itemId, name, projectId}, remoteWorkItemKey);

		return workItemDimension;
	}

	
	/*
	 * Execution work items dimension
	 */
	private ITableDescriptor createEWIDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteEWIKey = createFieldDescriptor("EWI_KEY", "EXECWORKITEM_ID",
				FieldKind.LONG, 0);

		// The EWI item id is typed UUID, as are the other test artifact ids.
		IFieldDescriptor itemId = createFieldDescriptor("EWI_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);

		IFieldDescriptor name = createFieldDescriptor("EWI_NAME", "NAME",
				FieldKind.STRING, 1);

		IFieldDescriptor frequency = createFieldDescriptor("EWI_FREQUENCY", "FREQUENCY",
				FieldKind.STRING, 1);

		IFieldDescriptor weight = createFieldDescriptor("EWI_WEIGHT", "WEIGHT",
				FieldKind.INTEGER, 4);

		IFieldDescriptor isArchived = createFieldDescriptor("EWI_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		// The owner, plan and test case fields below each reference their own dimension by logical
		// name.
		IFieldDescriptor ownerId = createFieldDescriptor("EWI_OWNER_ITEMID", "OWNER_ID",
				FieldKind.LONG, 1);
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		IFieldDescriptor planId = createFieldDescriptor("EWI_PLAN_ID", "TESTPLAN_ID",
				FieldKind.LONG, 1);
		planId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));

		IFieldDescriptor testCaseId = createFieldDescriptor("EWI_TESTCASE_ID", "TESTCASE_ID",
				FieldKind.LONG, 1);
		testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"));
		
		IFieldDescriptor testCaseCurrentResultId = createFieldDescriptor("CURRENT_RESULT_ID", "CURRENT_RESULT_ID",
				FieldKind.LONG, 1);
		// CURRENT_RESULT_ID references the execution result dimension, which
		// createTableDescriptors builds before this method.
		testCaseCurrentResultId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_EXECUTION_RESULT_DIMENSION"));
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("EWI_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor referenceId = createFieldDescriptor("EWI_REFERENCE_ID", "REFERENCE_ID",
				FieldKind.INTEGER, 1);

		// Thirteen fields with EWI_KEY as the key. The result, work item, iteration and suite link
		// tables reference this full variant.
		ITableDescriptor executionWorkItemDimension = createTableDescriptor("REMOTE_EWI_DIMENSION", "EXECUTION_WORKITEM", "RIODS.EXECUTION_WORKITEM", new IFieldDescriptor[]{remoteEWIKey, itemId, name, frequency, weight, isArchived, ownerId, planId, testCaseId, testCaseCurrentResultId, url,projectId,referenceId}, remoteEWIKey);

		return executionWorkItemDimension;
	}
	
	/*
	 * Execution work items dimension smallish version
	 */
	private ITableDescriptor createEWIDimensionSmall() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteEWIKey = createFieldDescriptor("EWI_KEY", "EXECWORKITEM_ID",
				FieldKind.LONG, 0);

		IFieldDescriptor itemId = createFieldDescriptor("EWI_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);

		IFieldDescriptor name = createFieldDescriptor("EWI_NAME", "NAME",
				FieldKind.STRING, 1);

		IFieldDescriptor frequency = createFieldDescriptor("EWI_FREQUENCY", "FREQUENCY",
				FieldKind.STRING, 1);

		IFieldDescriptor weight = createFieldDescriptor("EWI_WEIGHT", "WEIGHT",
				FieldKind.INTEGER, 4);

		IFieldDescriptor isArchived = createFieldDescriptor("EWI_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor ownerId = createFieldDescriptor("EWI_OWNER_ITEMID", "OWNER_ID",
				FieldKind.LONG, 1);
		ownerId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		IFieldDescriptor planId = createFieldDescriptor("EWI_PLAN_ID", "TESTPLAN_ID",
				FieldKind.LONG, 1);
		// Unlike the full EWI dimension, the small one lists the plan, test case and result fields
		// it names from each target.
		planId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"),
				new String[]{"PLAN_KEY","PLAN_ITEMID","PLAN_NAME","PLAN_URL","PLAN_IS_ARCHIVED"});

		IFieldDescriptor testCaseId = createFieldDescriptor("EWI_TESTCASE_ID", "TESTCASE_ID",
				FieldKind.LONG, 1);
		testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"),
				new String[]{"TESTCASE_KEY","TESTCASE_ITEMID","TESTCASE_NAME","TESTCASE_URL","TESTCASE_IS_ARCHIVED"});
		
		IFieldDescriptor testCaseCurrentResultId = createFieldDescriptor("CURRENT_RESULT_ID", "CURRENT_RESULT_ID",
				FieldKind.LONG, 1);
		// Only the result key and the state name, which is read from VERDICT, are listed from the
		// execution result table.
		testCaseCurrentResultId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_EXECUTION_RESULT_DIMENSION"),
				new String[]{"EXEC_RESULT_KEY","EXEC_RESULT_STATE_NAME"});
		
		IFieldDescriptor url = createFieldDescriptor("EWI_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor referenceId = createFieldDescriptor("EWI_REFERENCE_ID", "REFERENCE_ID",
				FieldKind.INTEGER, 1);

		// Twelve fields; unlike the full variant, the array holds no PROJECT_ID field.
		ITableDescriptor executionWorkItemDimension = createTableDescriptor("REMOTE_EWI_DIMENSION_SMALL", "EXECUTION_WORKITEM", "RIODS.EXECUTION_WORKITEM", new IFieldDescriptor[]{remoteEWIKey, itemId, name, frequency, weight, isArchived, ownerId, planId, testCaseId, testCaseCurrentResultId, url,referenceId}, remoteEWIKey);

		return executionWorkItemDimension;
	}
	
	/*
	 * Execution Result dimension
	 */
	private ITableDescriptor createExecutionResultDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteExecResultKey = createFieldDescriptor("EXEC_RESULT_KEY", "EXECUTION_RESULT_ID",
				FieldKind.LONG, 0);

		IFieldDescriptor itemId = createFieldDescriptor("EXEC_RESULT_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);

		IFieldDescriptor name = createFieldDescriptor("EXEC_RESULT_NAME", "NAME",
				FieldKind.STRING, 1);

		// Start and end timestamps of a result come from START_DATE and END_DATE.
		IFieldDescriptor started = createFieldDescriptor("EXEC_RESULT_START", "START_DATE",
				FieldKind.TIMESTAMP, 1);
		
		IFieldDescriptor ended = createFieldDescriptor("EXEC_RESULT_END", "END_DATE",
				FieldKind.TIMESTAMP, 1);

		IFieldDescriptor resultIsArchived = createFieldDescriptor("EXEC_RESULT_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor scriptId = createFieldDescriptor("EXEC_RESULT_SCRIPT_ID", "TESTSCRIPT_ID",
				FieldKind.UUID, 1);

		// The result state name is read from the VERDICT column; it is one of the two result
		// fields the small EWI dimension lists.
		IFieldDescriptor stateName = createFieldDescriptor("EXEC_RESULT_STATE_NAME", "VERDICT",
				FieldKind.STRING, 1);

		IFieldDescriptor machine = createFieldDescriptor("EXEC_RESULT_MACHINE", "MACHINE",
				FieldKind.STRING, 1);

		// Five INTEGER point counts (attempted, passed, failed, inconclusive, blocked) are kept
		// per result, with no aggregation kind set.
		IFieldDescriptor resultPointsAttempted = createFieldDescriptor("EWI_RESULT_POINTSATTEMPTED", "POINTS_ATTEMPTED",
				FieldKind.INTEGER, 4);
		IFieldDescriptor resultPointsPassed = createFieldDescriptor("EWI_RESULT_POINTSPASSED", "POINTS_PASSED",
				FieldKind.INTEGER, 4);
		IFieldDescriptor resultPointsFailed = createFieldDescriptor("EWI_RESULT_POINTSFAILED", "POINTS_FAILED",
				FieldKind.INTEGER, 4);
		IFieldDescriptor resultPointsInconclusive = createFieldDescriptor("EWI_RESULT_POINTSINCONCLUSIVE", "POINTS_INCONCLUSIVE",
				FieldKind.INTEGER, 4);
		IFieldDescriptor resultPointsBlocked = createFieldDescriptor("EWI_RESULT_POINTSBLOCKED", "POINTS_BLOCKED",
				FieldKind.INTEGER, 4);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("EWI_RESULT_URL", "URL",
				FieldKind.STRING, 1);

		// Sixteen fields with EXEC_RESULT_KEY as the key. The reduced result and work item link
		// lists EXEC_RESULT_KEY and PROJECT_ID from this table.
		ITableDescriptor executionResultDimension = createTableDescriptor("REMOTE_EXECUTION_RESULT_DIMENSION", "EXECUTION_RESULT", "RIODS.EXECUTION_RESULT", new IFieldDescriptor[]{remoteExecResultKey, itemId, name, started, ended, resultIsArchived, scriptId, stateName, machine, resultPointsAttempted, resultPointsPassed, resultPointsFailed, resultPointsInconclusive, resultPointsBlocked, url, projectId}, remoteExecResultKey);

		return executionResultDimension;
	}
	
	/*
	 * Configurations dimension
	 */
	private ITableDescriptor createConfigurationDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteConfigurationKey = createFieldDescriptor("CONFIGURATION_KEY", "CONFIGURATION_ID",
				FieldKind.LONG, 0);

		IFieldDescriptor	itemId = createFieldDescriptor("CONFIGURATION_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 1);
		
		IFieldDescriptor isArchived = createFieldDescriptor("CONFIGURATION_IS_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 1);

		IFieldDescriptor name = createFieldDescriptor("CONFIGURATION_NAME", "NAME",
				FieldKind.STRING, 3);
		
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("CONFIGURATION_URL", "URL",
				FieldKind.STRING, 1);

		// Read from the RIDW.VW_CONFIGURATION view rather than an RIODS table; six fields keyed by
		// CONFIGURATION_KEY.
		ITableDescriptor configurationDimension = createTableDescriptor("REMOTE_CONFIGURATION_DIMENSION", "VW_CONFIGURATION", "RIDW.VW_CONFIGURATION", new IFieldDescriptor[]{remoteConfigurationKey, itemId, name, isArchived, url, projectId}, remoteConfigurationKey);

		return configurationDimension;
	}

	/*
	 * iteration dimension
	 */
	private ITableDescriptor createIterationDimension() throws TeamRepositoryException {

		IFieldDescriptor remoteIterationKey = createFieldDescriptor("ITERATION_KEY", "ITERATION_ID",
				FieldKind.LONG, 0);

		// ITERATION_KEY, defined above, reads the numeric ITERATION_ID, while the field named
		// ITERATION_ID below reads EXTERNAL_ID; the link tables' ITERATION_ID fields reference
		// this table through its key.
		IFieldDescriptor iterationItemId = createFieldDescriptor("ITERATION_ITEMID", "EXTERNAL_KEY2",
				FieldKind.UUID, 131073);

		IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "EXTERNAL_ID",
				FieldKind.STRING, 4103);

		IFieldDescriptor iterationName = createFieldDescriptor("ITERATION_NAME", "NAME",
				FieldKind.STRING, 2055);

		IFieldDescriptor iterationArchived = createFieldDescriptor("ITERATION_ARCHIVED", "ISSOFTDELETED",
				FieldKind.BOOLEAN, 8197);

		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);

		// Actual and expected start and end dates are four separate timestamp fields, each read
		// from its own column.
		IFieldDescriptor iterationStartDate = createFieldDescriptor("STARTDATE", "START_DATE",
				FieldKind.TIMESTAMP, 5);
		
		IFieldDescriptor iterationEndDate = createFieldDescriptor("ENDDATE", "END_DATE",
				FieldKind.TIMESTAMP, 5);
		
		IFieldDescriptor iterationExpectedStartDate = createFieldDescriptor("EXPECTED_STARTDATE", "EXPECTED_START_DATE",
				FieldKind.TIMESTAMP, 5);
		
		IFieldDescriptor iterationExpectedEndDate = createFieldDescriptor("EXPECTED_ENDDATE", "EXPECTED_END_DATE",
				FieldKind.TIMESTAMP, 5);

		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));

		IFieldDescriptor url = createFieldDescriptor("ITERATION_URL", "URL",
				FieldKind.STRING, 1);

		// ITERATION_KEY is the key; its item id, name, URL and archived fields are the ones the
		// suite execution record dimension lists.
		ITableDescriptor iterationDimensionTable = createTableDescriptor("REMOTE_ITERATION_DIMENSION", "ITERATION", "RIODS.ITERATION", new IFieldDescriptor[]{remoteIterationKey, iterationItemId, iterationId, iterationName, iterationArchived, iterationStartDate, iterationEndDate, iterationExpectedStartDate, iterationExpectedEndDate, url}, remoteIterationKey);

		return iterationDimensionTable;
	}

	/*
	 * requirement dimension
	 */
	private ITableDescriptor createRequirementDimension() throws TeamRepositoryException {

		// fields
		IFieldDescriptor remoteWorkItemKey = createFieldDescriptor("REQUIREMENT_KEY", "REQUIREMENT_ID",
				FieldKind.LONG, 0);

		// Like the work item id, the requirement item id is a STRING fixed to size 40.
		IFieldDescriptor itemId = createFieldDescriptor("REQUIREMENT_ITEMID", "EXTERNAL_KEY2",
				FieldKind.STRING, 8388609);
		itemId.setSize(40);
		
		IFieldDescriptor name = createFieldDescriptor("REQUIREMENT_NAME", "NAME",
				FieldKind.STRING, 1);

		// The requirement owner references the contributor table.
		IFieldDescriptor owner = createFieldDescriptor("REQUIREMENT_OWNERID", "OWNER_ID",
				FieldKind.LONG, 1);
		owner.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

		IFieldDescriptor creationDate = createFieldDescriptor("REQUIREMENT_CREATED", "CREATION_DATE",
				FieldKind.TIMESTAMP, 1);

		IFieldDescriptor type = createFieldDescriptor("REQUIREMENT_TYPE", "REQUIREMENT_TYPE",
				FieldKind.STRING, 1);
		
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
				FieldKind.LONG, 1);
		projectId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
		
		IFieldDescriptor url = createFieldDescriptor("REQUIREMENT_URL", "URL",
				FieldKind.STRING, 1);
		
		IFieldDescriptor referenceID = createFieldDescriptor("REFERENCE_ID", "REFERENCE_ID",
				FieldKind.STRING, 1);


		// Read from the RIDW.VW_REQUIREMENT view; the requirement link tables reference this
		// descriptor.
		ITableDescriptor workItemDimension = createTableDescriptor("REMOTE_REQUIREMENT_DIMENSION", "VW_REQUIREMENT", "RIDW.VW_REQUIREMENT", new IFieldDescriptor[]{remoteWorkItemKey, itemId, name, owner, creationDate, type, url, projectId, referenceID}, remoteWorkItemKey);

		return workItemDimension;
	}
	/*
	 * execution result columns on the EWI table This table is a many to many
	 * table linking execution_workitems to execution_result
	 */

	// Many to many link table
	private ITableDescriptor createEWIAndResultDimension() throws TeamRepositoryException {
		// The result side of this link references the full execution result dimension.
		IFieldDescriptor resultItemId = createFieldDescriptor("EXECUTION_RESULT_ID",
				"EXECUTION_RESULT_ID", FieldKind.INTEGER,
				1);
		resultItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
				"REMOTE_EXECUTION_RESULT_DIMENSION"));
		
		// The EWI side references the full EWI dimension.
		IFieldDescriptor EWIItemId = createFieldDescriptor("EXECWORKITEM_ID",
				"EXECWORKITEM_ID", FieldKind.INTEGER,
				1);
		EWIItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
				"REMOTE_EWI_DIMENSION"));
		
		// The execution result id is the key here, while another descriptor over the same
		// RIODS.EXECRES_EXECWKITEM_LOOKUP table keys on the EWI id.
		ITableDescriptor resultToRequestLink = createTableDescriptor(
				"REMOTE_EWI_AND_RESULT_DIMENSION",
				"EXECRES_EXECWKITEM_LOOKUP",
				"RIODS.EXECRES_EXECWKITEM_LOOKUP", new IFieldDescriptor[] {
						resultItemId, EWIItemId }, resultItemId);
		return resultToRequestLink;
	}

		// Many to many link table to connect execution results and exec_workitems to work items
		private ITableDescriptor createEWIAndResultAndWorkItemsDimension()
				throws TeamRepositoryException {
			IFieldDescriptor resultItemId = createFieldDescriptor("EXECUTION_RESULT_ID",
					"EXECUTION_RESULT_ID", FieldKind.INTEGER,
					1);
			// This reads the same lookup table as the previous link, but its result side
			// references the result and work item link table, so a result can be followed on to
			// its work items.
			resultItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_RESULT_AND_WORKITEM_DIMENSION"));
			
			IFieldDescriptor EWIItemId = createFieldDescriptor("EXECWORKITEM_ID",
					"EXECWORKITEM_ID", FieldKind.INTEGER,
					1);
			// The EWI side references the small EWI dimension rather than the full one.
			EWIItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_EWI_DIMENSION_SMALL"));
			
			// The key is the EWI id, unlike the result-keyed descriptor over the same table.
			ITableDescriptor resultToRequestLink = createTableDescriptor(
					"REMOTE_EWI_AND_RESULT_AND_WORKITEM_DIMENSION",
					"EXECRES_EXECWKITEM_LOOKUP",
					"RIODS.EXECRES_EXECWKITEM_LOOKUP", new IFieldDescriptor[] {
							resultItemId, EWIItemId }, EWIItemId);
			return resultToRequestLink;
		}
		
	// Many to many link table to connect execution results to work items
		private ITableDescriptor createResultAndWorkItemDimension()
				throws TeamRepositoryException {
			IFieldDescriptor resultItemId = createFieldDescriptor("EXECUTION_RESULT_ID",
					"EXECUTION_RESULT_ID", FieldKind.INTEGER,
					1);
			resultItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_EXECUTION_RESULT_DIMENSION"));
			
			// REQUEST_ID references the full work item dimension.
			IFieldDescriptor workItemItemId = createFieldDescriptor("REQUEST_ID",
					"REQUEST_ID", FieldKind.INTEGER,
					1);
			workItemItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_WORKITEM_DIMENSION"));
			
			// The result id is the key; the reduced descriptor below reads the same
			// RIODS.EXECRES_REQUEST_LOOKUP table.
			ITableDescriptor resultToRequestDimension = createTableDescriptor(
					"REMOTE_RESULT_AND_WORKITEM_DIMENSION",
					"EXECRES_REQUEST_LOOKUP",
					"RIODS.EXECRES_REQUEST_LOOKUP", new IFieldDescriptor[] {
							resultItemId, workItemItemId }, resultItemId);
			return resultToRequestDimension;
		}
		
	// Smaller variant of the execution result to work item link table
		private ITableDescriptor createResultAndWorkItemDimensionSmall()
				throws TeamRepositoryException {
			IFieldDescriptor resultItemId = createFieldDescriptor("EXECUTION_RESULT_ID",
					"EXECUTION_RESULT_ID", FieldKind.INTEGER,
					1);
			// Lists EXEC_RESULT_KEY and PROJECT_ID, both declared in
			// createExecutionResultDimension.
			resultItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_EXECUTION_RESULT_DIMENSION"),
					new String[]{"EXEC_RESULT_KEY","PROJECT_ID"});
			
			IFieldDescriptor workItemItemId = createFieldDescriptor("REQUEST_ID",
					"REQUEST_ID", FieldKind.INTEGER,
					1);
			// Lists all four fields of the small work item dimension.
			workItemItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT",
					"REMOTE_WORKITEM_DIMENSION_SMALL"),
					new String[]{"WORKITEM_KEY","WORKITEM_ITEMID","WORKITEM_NAME","PROJECT_ID"});
			
			// Same source table and key as the full result and work item link; only the reference
			// targets and field lists differ.
			ITableDescriptor resultToRequestDimension = createTableDescriptor(
					"REMOTE_RESULT_AND_WORKITEM_DIMENSION_SMALL",
					"EXECRES_REQUEST_LOOKUP",
					"RIODS.EXECRES_REQUEST_LOOKUP", new IFieldDescriptor[] {
							resultItemId, workItemItemId }, resultItemId);
			return resultToRequestDimension;
		}
		
		/**
		 * Links EWIs to work items, referencing the full EWI and full work item dimensions, with
		 * the EWI id as the key.
		 */
		private ITableDescriptor createEWIAndWorkItemDimension() throws TeamRepositoryException {
			IFieldDescriptor EWIItemId = createFieldDescriptor("EXECWORKITEM_ID", "EXECWORKITEM_ID", FieldKind.INTEGER,
					1);
			EWIItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_EWI_DIMENSION"));

			IFieldDescriptor workItemItemId = createFieldDescriptor("REQUEST_ID", "REQUEST_ID", FieldKind.INTEGER,
					1);
			workItemItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_DIMENSION"));

			ITableDescriptor resultToRequestDimension = createTableDescriptor("REMOTE_EWI_AND_WORKITEM_DIMENSION",
					"EXECWORKITEM_REQUEST_LOOKUP", "RIODS.EXECWORKITEM_REQUEST_LOOKUP",
					new IFieldDescriptor[] { EWIItemId, workItemItemId }, EWIItemId);
			return resultToRequestDimension;
		}
		
		/**
		 * Links test plans to iterations in RIODS.TESTPLAN_ITERATION_LOOKUP, with the plan id as
		 * the key.
		 */
		private ITableDescriptor createTestPlanAndIterationDimension() throws TeamRepositoryException{
			IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.INTEGER,
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"));

			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			 
			ITableDescriptor TestPlanToIterationDimension = createTableDescriptor("REMOTE_TESTPLAN_AND_ITERATION_DIMENSION", "TESTPLAN_ITERATION_LOOKUP",
					"RIODS.TESTPLAN_ITERATION_LOOKUP", new IFieldDescriptor[] { testPlanItemId, iterationId }, testPlanItemId);
			return TestPlanToIterationDimension;
		}
		
		/**
		 * Reads the same test plan and iteration lookup rows, but ITERATION_ID references
		 * REMOTE_ITERATION_DETAILS, so it must run after createPlanIterationDetailsDimension.
		 */
		private ITableDescriptor createTestPlanAndIterationDetailsDimension() throws TeamRepositoryException{
			IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.INTEGER,
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DETAILS"));
			 
			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			 
			// Registered under its own logical name so that it can sit beside the plain test plan
			// and iteration link over the same table.
			ITableDescriptor TestPlanToIterationDimension = createTableDescriptor("REMOTE_TESTPLAN_AND_ITERATION_DETAILS_DIMENSION", "TESTPLAN_ITERATION_LOOKUP",
					"RIODS.TESTPLAN_ITERATION_LOOKUP", new IFieldDescriptor[] { testPlanItemId, iterationId }, testPlanItemId);
			return TestPlanToIterationDimension;
		}
		
		/**
		 * This is the first of three descriptors over RIODS.TESTPLAN_TESTCASE_LOOKUP. This one
		 * references the test case dimension directly.
		 */
		private ITableDescriptor createTestPlanAndTestCaseDimension() throws TeamRepositoryException{
			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			
			IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
					1);
			testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"));
			 
			ITableDescriptor TestPlanToIterationDimension = createTableDescriptor("REMOTE_TESTPLAN_AND_TESTCASE_DIMENSION", "TESTPLAN_TESTCASE_LOOKUP",
					"RIODS.TESTPLAN_TESTCASE_LOOKUP", new IFieldDescriptor[] { testPlanItemId, testCaseId }, testPlanItemId);
			return TestPlanToIterationDimension;
		}
		
		/**
		 * Links test plans to requirements through a RIDW view, keyed on the plan id.
		 */
		private ITableDescriptor createTestPlanAndRequirementDimension() throws TeamRepositoryException{
			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			
			IFieldDescriptor requirementId = createFieldDescriptor("REQUIREMENT_ID", "REQUIREMENT_ID", FieldKind.INTEGER,
					1);
			 requirementId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_REQUIREMENT_DIMENSION"));
			 
			ITableDescriptor TestPlanToIterationTable = createTableDescriptor("REMOTE_TESTPLAN_AND_REQUIREMENT_DIMENSION", "VW_REQUIREMENT_TESTPLAN_LOOKUP",
					"RIDW.VW_REQUIREMENT_TESTPLAN_LOOKUP", new IFieldDescriptor[] { testPlanItemId, requirementId }, testPlanItemId);
			return TestPlanToIterationTable;
		}
		
		/**
		 * Links test cases to requirements, keyed on the test case id; a later link table
		 * references this one.
		 */
		private ITableDescriptor createTestCaseAndRequirementDimension() throws TeamRepositoryException{
			
			IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
					1);
			testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"));
			
			IFieldDescriptor requirementId = createFieldDescriptor("REQUIREMENT_ID", "REQUIREMENT_ID", FieldKind.INTEGER,
					1);
			 requirementId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_REQUIREMENT_DIMENSION"));
			 
			ITableDescriptor TestCaseToRequirementTable = createTableDescriptor("REMOTE_TESTCASE_AND_REQUIREMENT_DIMENSION", "REQUIREMENT_TESTCASE_LOOKUP",
					"RIODS.REQUIREMENT_TESTCASE_LOOKUP", new IFieldDescriptor[] { testCaseId, requirementId }, testCaseId);
			return TestCaseToRequirementTable;
		}
		
		/**
		 * Links test cases to work items, keyed on the test case id; a later link table references
		 * this one.
		 */
		private ITableDescriptor createTestCaseAndWorkItemDimension() throws TeamRepositoryException{
			
			IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
					1);
			testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_DIMENSION"));
			
			IFieldDescriptor workitemId = createFieldDescriptor("REQUEST_ID", "REQUEST_ID", FieldKind.INTEGER,
					1);
			workitemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_DIMENSION"));
			 
			ITableDescriptor TestPlanToIterationTable = createTableDescriptor("REMOTE_TESTCASE_AND_WORKITEM_DIMENSION", "REQUEST_TESTCASE_LOOKUP",
					"RIODS.REQUEST_TESTCASE_LOOKUP", new IFieldDescriptor[] { testCaseId, workitemId }, testCaseId);
			return TestPlanToIterationTable;
		}
		
		/**
		 * Same test plan and test case lookup table, but TESTCASE_ID references the test case and
		 * requirement link instead of the test case dimension.
		 */
		private ITableDescriptor createTestPlanTestCaseAndRequirementDimension() throws TeamRepositoryException{
			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			
			IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
					1);
			testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_AND_REQUIREMENT_DIMENSION"));
			
				 
			ITableDescriptor TestPlanToIterationDimension = createTableDescriptor("REMOTE_TESTPLAN_AND_TESTCASE_AND_REQ_DIMENSION", "TESTPLAN_TESTCASE_LOOKUP",
					"RIODS.TESTPLAN_TESTCASE_LOOKUP", new IFieldDescriptor[] { testPlanItemId, testCaseId }, testPlanItemId);
			return TestPlanToIterationDimension;
		}
		
		/**
		 * Same lookup table again, with TESTCASE_ID referencing the test case and work item link,
		 * so the test case side leads on to work items.
		 */
		private ITableDescriptor createTestPlanTestCaseAndWorkitemDimension() throws TeamRepositoryException{
			IFieldDescriptor testPlanItemId = createFieldDescriptor("TESTPLAN_ID", "TESTPLAN_ID", FieldKind.INTEGER,
					1);
			testPlanItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			
			IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", "TESTCASE_ID", FieldKind.INTEGER,
					1);
			testCaseId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTCASE_AND_WORKITEM_DIMENSION"));
			
			 
			ITableDescriptor TestPlanToIterationDimension = createTableDescriptor("REMOTE_TESTPLAN_AND_TESTCASE_AND_WI_DIMENSION", "TESTPLAN_TESTCASE_LOOKUP",
					"RIODS.TESTPLAN_TESTCASE_LOOKUP", new IFieldDescriptor[] { testPlanItemId, testCaseId }, testPlanItemId);
			return TestPlanToIterationDimension;
		}
		
		/**
		 * Links EWIs to iterations. The iteration field comes first in the array, but the EWI id
		 * is the key.
		 */
		private ITableDescriptor createEWIAndIterationDimension() throws TeamRepositoryException {
			IFieldDescriptor EWIItemId = createFieldDescriptor("EXECWORKITEM_ID", "EXECWORKITEM_ID", FieldKind.INTEGER,
					1);
			EWIItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_EWI_DIMENSION"));

			IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.INTEGER,
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"));

			ITableDescriptor EWIToIterationLink = createTableDescriptor("REMOTE_EWI_AND_ITERATION_DIMENSION", "EXECWORKITEM_ITERATION_LOOKUP",
					"RIODS.EXECWORKITEM_ITERATION_LOOKUP", new IFieldDescriptor[] { iterationId, EWIItemId }, EWIItemId);
			return EWIToIterationLink;
		}
		
        /**
         * Links test suites to EWIs, referencing the full EWI dimension, with the suite id as the
         * key.
         */
        private ITableDescriptor createTestSuiteAndEWIDimension() throws TeamRepositoryException {
			IFieldDescriptor testSuiteId = createFieldDescriptor("TESTSUITE_ID", "TESTSUITE_ID", FieldKind.INTEGER,
					1);
			testSuiteId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTSUITE_DIMENSION"));

			IFieldDescriptor EWIId = createFieldDescriptor("EXECWORKITEM_ID", "EXECWORKITEM_ID", FieldKind.INTEGER,
					1);
			EWIId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_EWI_DIMENSION"));

			ITableDescriptor testSuiteToTestCaseDimension = createTableDescriptor("REMOTE_TESTSUITE_AND_EWI_DIMENSION", "EXECWORKITEM_TESTSUITE_LOOKUP", "RIODS.EXECWORKITEM_TESTSUITE_LOOKUP",
					new IFieldDescriptor[] { testSuiteId, EWIId }, testSuiteId);
			return testSuiteToTestCaseDimension;
		}
		
		/**
		 * Builds the iteration details table from RICALM.ITERATION_EXEC_DETAIL. ITERATION_ID both
		 * references the iteration dimension and serves as this table's key.
		 */
		private ITableDescriptor createPlanIterationDetailsDimension() throws TeamRepositoryException {
			IFieldDescriptor iterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.INTEGER,
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"));

			IFieldDescriptor comment = createFieldDescriptor("ITERATION_DETAILS_COMMENT", "COMMENT", FieldKind.STRING,
					1);

			IFieldDescriptor detailsDate = createFieldDescriptor("ITERATION_DETAILS_DATE", "EXEC_DATE", FieldKind.TIMESTAMP,
					1);

			// The planned points attempted and completed are INTEGER fields with no aggregation
			// kind, unlike the summed fact measures.
			IFieldDescriptor pointsAttempted = createFieldDescriptor("ITERATION_DETAILS_PLANNED_POINTS_ATTEMPTED", "POINT_ATTEMPTED",
					FieldKind.INTEGER, 1);

			IFieldDescriptor pointsCompleted = createFieldDescriptor("ITERATION_DETAILS_PLANNED_POINTS_COMPLETE", "POINT_COMPLETED",
					FieldKind.INTEGER, 1);

			IFieldDescriptor planDetailsArchived = createFieldDescriptor("ITERATION_DETAILS_ARCHIVED", "ISSOFTDELETED",
					FieldKind.BOOLEAN, 8197);
			
			// Registered as REMOTE_ITERATION_DETAILS, the name the test plan and iteration details
			// link looks up.
			ITableDescriptor testPlanIterationDetailsDimension = createTableDescriptor("REMOTE_ITERATION_DETAILS", "ITERATION_EXEC_DETAIL", "RICALM.ITERATION_EXEC_DETAIL", new IFieldDescriptor[]{iterationId, comment, detailsDate, pointsAttempted,
							pointsCompleted, planDetailsArchived }, iterationId);

			return testPlanIterationDetailsDimension;
		}
		
		/*
		 * TestPlan_workitem fact table
		 */
		private ITableDescriptor createTestPlanWorkItemFact() throws TeamRepositoryException {
			//create fields
			IFieldDescriptor remoteTPWIKey = createFieldDescriptor(
					"TESTPLAN_WORKITEM_METRIC_ID", 
					"REQUEST_METRIC_ID",
					FieldKind.LONG, 
					0);
			// The fact's dimension fields from here on are INTEGER references into the project
			// area, test plan, date, state, type and iteration tables.
			IFieldDescriptor projectItemId = createFieldDescriptor(
					"PROJECT_ID", 
					"PROJECT_ID",
					FieldKind.INTEGER, 
					1);
			projectItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
			IFieldDescriptor planItemId = createFieldDescriptor(
					"TESTPLAN_ID", 
					"TESTPLAN_ID",
					FieldKind.INTEGER, 
					1);
			planItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			IFieldDescriptor dateId = createFieldDescriptor(
					"DATE_ID", 
					"DATE_ID",
					FieldKind.INTEGER, 
					1);
			dateId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_DATE_DIMENSION"));
			// WORKITEM_STATE_ID reads the STATE_ID column and references the work item state
			// dimension.
			IFieldDescriptor stateId = createFieldDescriptor(
					"WORKITEM_STATE_ID", 
					"STATE_ID",
					FieldKind.INTEGER, 
					1);
			stateId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_STATE_DIMENSION"));
			IFieldDescriptor typeId = createFieldDescriptor(
					"WORKITEM_TYPE_ID", 
					"REQUEST_TYPE_ID",
					FieldKind.INTEGER, 
					1);
			typeId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_WORKITEM_TYPE_DIMENSION"));
			IFieldDescriptor iterationId = createFieldDescriptor(
					"ITERATION_ID", 
					"ITERATION_ID",
					FieldKind.INTEGER, 
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"));
		
			// COUNT reads TOTAL_REQUESTS and is the only measure in this fact.
			IFieldDescriptor count = createFieldDescriptor("COUNT", "TOTAL_REQUESTS",FieldKind.INTEGER, 4);
			// With SUM aggregation, two rows with counts 3 and 5 that share the other field values
			// combine to 8.
			count.setAggregationKind(AggregationKind.SUM);
			
			// SNAPSHOT_DATE reads REC_DATETIME, the same column the reservation and lab
			// utilization tables use for their snapshot dates.
			IFieldDescriptor snapshotDate = createFieldDescriptor("SNAPSHOT_DATE","REC_DATETIME",	FieldKind.TIMESTAMP, 1);

			//create the table
			ITableDescriptor testPlanWorkItemFact = createTableDescriptor("REMOTE_TESTPLAN_AND_WORKITEM_METRIC_FACT","F_REQUEST_TPLN_METRICS","RIDW.F_REQUEST_TPLN_METRICS", new IFieldDescriptor[]{remoteTPWIKey,planItemId, dateId, stateId, typeId, iterationId, count, snapshotDate, projectItemId}, remoteTPWIKey);
			// Nine fields read from RIDW.F_REQUEST_TPLN_METRICS, keyed by
			// TESTPLAN_WORKITEM_METRIC_ID.
			return testPlanWorkItemFact;
		}
		
		/*
		 * LabResourceStateChange fact table
		 */
		private ITableDescriptor createLabRequestStateChangeFact() throws TeamRepositoryException {
			//create fields
			IFieldDescriptor remoteLRSCKey = createFieldDescriptor(
					"LABREQUEST_STATECHANGE_ID", 
					"CHANGESTATE_ID",
					FieldKind.LONG, 
					0);
			
			// Each state change row references its lab request through LABREQUEST_ID.
			IFieldDescriptor labRequestKey = createFieldDescriptor(
					"LABREQUEST_KEY", 
					"LABREQUEST_ID",
					FieldKind.LONG, 
					1);
			labRequestKey.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_LABREQUEST_DIMENSION"));
			
			// The previous and next states are plain strings, with no reference to a state table.
			IFieldDescriptor fromState = createFieldDescriptor(
					"FROM_STATE", 
					"FROM_STATE",
					FieldKind.STRING, 
					1);

			IFieldDescriptor toState = createFieldDescriptor(
					"TO_STATE", 
					"TO_STATE",
					FieldKind.STRING, 
					1);

			// FROM_TIME and TO_TIME bound the period spent in the state.
			IFieldDescriptor fromTime = createFieldDescriptor(
					"FROM_TIME", 
					"FROM_TIME",
					FieldKind.TIMESTAMP, 
					1);

			IFieldDescriptor toTime = createFieldDescriptor(
					"TO_TIME", 
					"TO_TIME",
					FieldKind.TIMESTAMP, 
					1);

			// The user who made the change references the contributor table.
			IFieldDescriptor userID = createFieldDescriptor(
					"USER_ID", 
					"USER_ID",
					FieldKind.LONG, 
					1);
			userID.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));
			
			//create the table
			ITableDescriptor labResourceStateChangeFact = createTableDescriptor("REMOTE_LABREQUEST_STATE_CHANGE_FACT","VW_LABREQUEST_CHANGESTATE","RICALM.VW_LABREQUEST_CHANGESTATE", new IFieldDescriptor[]{remoteLRSCKey, labRequestKey, fromState, toState, fromTime, toTime, userID}, remoteLRSCKey);
			return labResourceStateChangeFact;
		}
		
		/*
		 * EWI fact table
		 */
		private ITableDescriptor createEWIFact() throws TeamRepositoryException {
			//create fields
			IFieldDescriptor remoteEWIFactKey = createFieldDescriptor(
					"EWIFACT_KEY", 
					"EXECRES_METRIC_ID",
					FieldKind.LONG, 
					0);
			
			// The date, plan and iteration fields are references that let measures be grouped by
			// those dimensions.
			IFieldDescriptor dateId = createFieldDescriptor(
					"DATE_ID", 
					"DATE_ID",
					FieldKind.INTEGER, 
					1);
			dateId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_DATE_DIMENSION"));
			
			IFieldDescriptor planItemId = createFieldDescriptor(
					"EWI_PLAN_ITEMID", 
					"TESTPLAN_ID",
					FieldKind.UUID, 
					1);
			planItemId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_TESTPLAN_DIMENSION"));
			
			// EWI_PHASE_ID reads ITERATION_ID and references the iteration dimension.
			IFieldDescriptor iterationId = createFieldDescriptor(
					"EWI_PHASE_ID", 
					"ITERATION_ID",
					FieldKind.INTEGER, 
					1);
			iterationId.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_ITERATION_DIMENSION"));
			
			// Created through the createFieldDescriptor overload that takes no source column name,
			// as is the PROJECT_ID field near the end of this method.
			IFieldDescriptor resultState = createFieldDescriptor(
					"EWI_RESULT_STATE", 
					FieldKind.STRING, 
					1);
			
			// The three SUM_POINTS columns are the measures of this fact.
			IFieldDescriptor resultPointsAttempted = createFieldDescriptor(
					"EWI_RESULT_POINTSATTEMPTED", 
					"SUM_POINTS_ATTEMPTED",
					FieldKind.INTEGER, 
					 4);
			
			IFieldDescriptor resultPointsPassed = createFieldDescriptor(
					"EWI_RESULT_POINTSPASSED", 
					"SUM_POINTS_PASSED",
					FieldKind.INTEGER, 
					4);

			IFieldDescriptor resultPointsFailed = createFieldDescriptor(
					"EWI_RESULT_POINTSFAILED", 
					"SUM_POINTS_FAILED",
					FieldKind.INTEGER, 
					4);
			
			IFieldDescriptor snapshotDate = createFieldDescriptor("SNAPSHOT_DATE","REC_DATETIME",	FieldKind.TIMESTAMP, 1);

			
			// SUM aggregation adds the points across combined rows: attempted values of 10 and 4
			// give 14, and passed and failed add the same way.
			resultPointsAttempted.setAggregationKind(AggregationKind.SUM);
			resultPointsPassed.setAggregationKind(AggregationKind.SUM);
			resultPointsFailed.setAggregationKind(AggregationKind.SUM);
			
			IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", FieldKind.STRING, 135);
			//create the table
			ITableDescriptor ewiFactTable = createTableDescriptor("REMOTE_EWI_FACT","F_EXECRESPOINTS_ITER_METRICS","RIDW.F_EXECRESPOINTS_ITER_METRICS", new IFieldDescriptor[]{remoteEWIFactKey, dateId, planItemId, iterationId, resultState, resultPointsAttempted, resultPointsPassed, resultPointsFailed, snapshotDate, projectId}, remoteEWIFactKey);
			// Ten fields read from RIDW.F_EXECRESPOINTS_ITER_METRICS, keyed by EWIFACT_KEY.
			return ewiFactTable;
		}
		
		/**
		 * Builds the machine group dimension from RIDW.VW_RESOURCE_GROUP. Its returned descriptor
		 * is the only one createTableDescriptors keeps, so that it can pass it on to
		 * createMachineDimension.
		 */
		private ITableDescriptor createMachineGroupDimension() throws TeamRepositoryException {
			IFieldDescriptor remoteMachineGroupKey = createFieldDescriptor("MACHINE_GROUP_KEY", "RESOURCE_GROUP_ID",
					FieldKind.LONG, 0);

			IFieldDescriptor machineGroupId = createFieldDescriptor("MACHINE_GROUP_ITEMID", "EXTERNAL_KEY2",
					FieldKind.UUID, 1);

			IFieldDescriptor machineGroupName = createFieldDescriptor("MACHINE_GROUP_NAME", "NAME",
					FieldKind.STRING, 1);

			IFieldDescriptor isArchived = createFieldDescriptor("MACHINE_GROUP_IS_ARCHIVED", "ISSOFTDELETED",
					FieldKind.BOOLEAN, 1);
			
			IFieldDescriptor projectID = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
					FieldKind.LONG, 1);
			projectID.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
			
			// The descriptor is returned directly; the machine dimension references it through the
			// parameter, while the utilization fact finds it by name.
			return createTableDescriptor("REMOTE_MACHINE_GROUP_DIMENSION", "VW_RESOURCE_GROUP", "RIDW.VW_RESOURCE_GROUP", new IFieldDescriptor[]
					{remoteMachineGroupKey, machineGroupId, machineGroupName, isArchived, projectID}, remoteMachineGroupKey);
		}
		
		/**
		 * Builds the machine dimension. The group reference uses the descriptor passed in, so
		 * callers must supply the result of createMachineGroupDimension.
		 */
		private ITableDescriptor createMachineDimension(ITableDescriptor groupDimension) throws TeamRepositoryException {
			//fields for machine
			IFieldDescriptor remoteMachineKey = createFieldDescriptor("MACHINE_KEY", "LAB_RESOURCE_ID",
					FieldKind.LONG, 0);

			IFieldDescriptor machineId = createFieldDescriptor("MACHINE_ITEMID", "EXTERNAL_KEY2",
					FieldKind.STRING, 1);

			IFieldDescriptor machineName = createFieldDescriptor("MACHINE_NAME", "NAME",
					FieldKind.STRING, 1);

			// The group id is an INTEGER reading RESOURCE_GROUP_ID, the same column the group
			// dimension uses as its key.
			IFieldDescriptor groupId = createFieldDescriptor("MACHINE_GROUP_ITEM_ID", "RESOURCE_GROUP_ID",
					FieldKind.INTEGER, 1);

			// Lists four group fields, all declared in createMachineGroupDimension; the group's
			// PROJECT_ID is the one field left off the list.
			groupId.setReference(groupDimension, new String[] {"MACHINE_GROUP_KEY", "MACHINE_GROUP_ITEMID",
					"MACHINE_GROUP_NAME", "MACHINE_GROUP_IS_ARCHIVED"});

			IFieldDescriptor isArchived = createFieldDescriptor("MACHINE_IS_ARCHIVED", "ISSOFTDELETED",
					FieldKind.BOOLEAN, 1);
			
			IFieldDescriptor projectID = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
					FieldKind.LONG, 1);
			projectID.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));

			// Read from RIDW.VW_LAB_RESOURCE; the reservation dimension finds it by the name
			// REMOTE_MACHINE_DIMENSION.
			return createTableDescriptor("REMOTE_MACHINE_DIMENSION", "VW_LAB_RESOURCE", "RIDW.VW_LAB_RESOURCE", new IFieldDescriptor[]
					{remoteMachineKey, machineId, machineName, groupId, isArchived, projectID}, remoteMachineKey);
		}
		
		/**
		 * Builds reservations of machines from RIODS.RESERVATION, keyed by RESERVATION_KEY.
		 */
		private ITableDescriptor createReservationDimension() throws TeamRepositoryException {
			IFieldDescriptor reservationKey = createFieldDescriptor("RESERVATION_KEY", "RESERVATION_ID",
					FieldKind.LONG, 0);

			IFieldDescriptor reservationID = createFieldDescriptor("RESERVATION_ITEMID", "EXTERNAL_KEY2",
					FieldKind.STRING, 1);
			
			IFieldDescriptor machineID = createFieldDescriptor("MACHINE_KEY", "LAB_RESOURCE_ID",
					FieldKind.LONG, 1);
			// Lists five machine fields, all declared in createMachineDimension; the machine's
			// PROJECT_ID is left off the list.
			machineID.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_MACHINE_DIMENSION"),
					new String[] {"MACHINE_KEY", "MACHINE_ITEMID", "MACHINE_NAME", "MACHINE_GROUP_ITEM_ID", "MACHINE_IS_ARCHIVED"});
			
			IFieldDescriptor reserveFrom = createFieldDescriptor("RESERVE_FROM", "RESERVE_FROM", FieldKind.TIMESTAMP,
					1);
			IFieldDescriptor reserveTo = createFieldDescriptor("RESERVE_TO", "RESERVE_TO", FieldKind.TIMESTAMP,
					1);

			IFieldDescriptor isArchived = createFieldDescriptor("RESERVATION_IS_ARCHIVED", "ISSOFTDELETED",
					FieldKind.BOOLEAN, 1);
			
			IFieldDescriptor projectID = createFieldDescriptor("PROJECT_ID", "PROJECT_ID",
					FieldKind.LONG, 1);
			projectID.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
			
			// The snapshot date reads REC_DATETIME, as in the planning fact tables.
			IFieldDescriptor snapshotDate = createFieldDescriptor("SNAPSHOT_DATE", "REC_DATETIME", FieldKind.TIMESTAMP,
					1);

			// Eight fields, keyed by RESERVATION_KEY.
			return createTableDescriptor("REMOTE_RESERVATION_DIMENSION", "RESERVATION", "RIODS.RESERVATION",
					new IFieldDescriptor[] { reservationKey, reservationID,  machineID, reserveFrom, reserveTo, isArchived, projectID, snapshotDate }, reservationKey);
		}
		
		/**
		 * Builds the lab resource group utilization fact, referencing the machine group,
		 * contributor, date and project area tables.
		 */
		private ITableDescriptor createLabResourceGroupUtilizationFact() throws TeamRepositoryException {
			IFieldDescriptor LRGUFactKey = createFieldDescriptor("LRGU_KEY", "LAB_RESUTIL_ID", FieldKind.LONG,
					0);

			IFieldDescriptor machineGroupKey = createFieldDescriptor("MACHINE_GROUP_KEY", "RESOURCE_GROUP_ID",
					FieldKind.LONG, 1);
			// The machine group is found by logical name here, unlike the parameter passing used
			// for the machine dimension.
			machineGroupKey.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_MACHINE_GROUP_DIMENSION"));
			
			IFieldDescriptor machineGroupOwnerKey = createFieldDescriptor("OWNER_KEY", "OWNER_ID", FieldKind.LONG,
					1);
			machineGroupOwnerKey.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_CONTRIBUTOR"));

			// The reservation date references the date dimension through RESERVATION_DATE_ID.
			IFieldDescriptor reservationDateKey = createFieldDescriptor("RESERVATION_DATE_ID", "RESERVATION_DATE_ID",
					FieldKind.LONG, 1);
			
			reservationDateKey.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_DATE_DIMENSION"));

			// TOTAL_MACHINES and TOTAL_RESERVED_MACHINES are LONG counts; this fact sets no
			// aggregation kind on them.
			IFieldDescriptor totalMachines = createFieldDescriptor("TOTAL_MACHINES", "TOTAL_MACHINES", FieldKind.LONG,
					1);
			
			IFieldDescriptor totalReservedMachines = createFieldDescriptor("TOTAL_RESERVED_MACHINES",
					"TOTAL_RESERVED_MACHINES", FieldKind.LONG, 1);
			
			IFieldDescriptor projectKey = createFieldDescriptor("PROJECT_KEY", "PROJECT_ID", FieldKind.LONG,
					1);
			projectKey.setReference(getTableDescriptor("PLANNING_SNAPSHOT", "REMOTE_PROJECT_AREA_DIMENSION"));
			
			IFieldDescriptor snapshotDate = createFieldDescriptor("SNAPSHOT_DATE", "REC_DATETIME", FieldKind.TIMESTAMP,
					1);

			// Seven fields read from RIDW.F_LAB_RESUTILIZATION_METRICS, keyed by LRGU_KEY.
			ITableDescriptor labResourceGroupUtilizationFact = createTableDescriptor("REMOTE_LAB_RES_GROUP_UTILIZATION_FACT",
					"F_LAB_RESUTILIZATION_METRICS", "RIDW.F_LAB_RESUTILIZATION_METRICS", new IFieldDescriptor[] { LRGUFactKey, machineGroupKey,
							machineGroupOwnerKey, reservationDateKey, totalMachines, totalReservedMachines, snapshotDate }, LRGUFactKey);
			return labResourceGroupUtilizationFact;
		}
	/**
	 * Builds a work item fact with the overloads that take no source column or table names. The
	 * plan reference comes from the argument, and the time reference from a table looked up under
	 * COMMON_SNAPSHOT.
	 */
	private ITableDescriptor createDefectFact(ITableDescriptor planDimension) throws TeamRepositoryException {
		// Create fields
		IFieldDescriptor factId = createFieldDescriptor("FACT_ID", FieldKind.LONG,
				0);
		
		// TIME_ID gets its reference to the TIME table only after all the fields are created.
		IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG,
				1);

		IFieldDescriptor planItemId = createFieldDescriptor("WORKITEM_PLAN_ITEMID", FieldKind.UUID,
				1);

		// The iteration item id is typed UUID and gets no reference.
		IFieldDescriptor iterationItemId = createFieldDescriptor("WORKITEM_PHASE_ITEMID", FieldKind.UUID,
				7);

		// The created, resolved and open fields are LONG measures that are summed below. For
		// example, three rows holding 1, 0 and 1 created sum to 2.
		IFieldDescriptor isCreated = createFieldDescriptor("WORKITEM_CREATED", FieldKind.LONG,
				3);

		IFieldDescriptor isResolved = createFieldDescriptor("WORKITEM_RESOLVED", FieldKind.LONG,
				3);

		IFieldDescriptor isOpen = createFieldDescriptor("WORKITEM_OPEN", FieldKind.LONG,
				3);

		// The project is carried by name as a string rather than as a reference to the project
		// area table.
		IFieldDescriptor projectAreaName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING,
				135);
		
		// Sum the measures
		isCreated.setAggregationKind(AggregationKind.SUM);
		isResolved.setAggregationKind(AggregationKind.SUM);
		isOpen.setAggregationKind(AggregationKind.SUM);
		
		// set reference to Time dimension
		timeId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TIME"));
		
		// set reference to Plan dimension
		planItemId.setReference(planDimension);
		
		// Create the table
		ITableDescriptor workitemStorageTable = createTableDescriptor("WORKITEM_FACT", new IFieldDescriptor[] { factId,
				timeId, planItemId, iterationItemId, isCreated, isResolved, isOpen, projectAreaName }, factId);
		// Returns the table registered under WORKITEM_FACT through the two-argument
		// createTableDescriptor, with FACT_ID as its key.
		return workitemStorageTable;
	}


}
