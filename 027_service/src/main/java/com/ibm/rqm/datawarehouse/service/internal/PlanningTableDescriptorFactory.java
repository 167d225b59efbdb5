/*
 * Declares the planning data-warehouse schema by building descriptors through the inherited create
 * methods of AbstractTableDescriptorFactory: snapshot dimension and fact tables, a SQL view over
 * the defect fact, live item descriptors that map repository query-model paths onto columns, and
 * three-column data descriptors. createTableDescriptors is the only entry point and fixes the
 * build order, since the plan dimension and the defect fact are passed into later builders. Each
 * item descriptor pairs a field array with a selection list filled in the same order, so the Nth
 * query path feeds the Nth column. The one piece of shared state is a static flag that decides
 * whether LIVE_WORKITEM is an item descriptor or a hand-written SQL view.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel.ExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultStateQueryModel.ExecutionResultStateQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.rqmprocess.common.model.query.BaseSizingRecordQueryModel.SizingRecordQueryModel;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel.TestPhaseQueryModel;
import com.ibm.team.datawarehouse.common.AggregationKind;
import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.IItemDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel.AuditableLinkQueryModel;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.internal.common.query.BaseTeamAreaQueryModel.TeamAreaQueryModel;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel.WorkItemQueryModel;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.List;

/**
 * Planning table descriptor factory class.
 */
public class PlanningTableDescriptorFactory extends AbstractTableDescriptorFactory {

	/**
	 * Builds every descriptor in one fixed sequence. Only two results are kept: the plan
	 * dimension, because createPlansStorageFact, createEWIFact, createDefectFact and
	 * createDefectView all point a field at it, and the defect fact, because createDefectView
	 * reads its column names to build SQL. Moving createPlanDimension below those calls, or
	 * createDefectView above createDefectFact, would leave the local variables undefined and would
	 * not compile. A TeamRepositoryException from any builder propagates at once, so no builder
	 * after it runs.
	 */
	protected void createTableDescriptors() throws TeamRepositoryException {
		ITableDescriptor planDimension = createPlanDimension();
		createGroupDimension();
		createTestCaseDimension();
		createTestScriptDimension();
		createPlansStorageFact(planDimension);
		createEWIFact(planDimension);
		ITableDescriptor defectFactTable = createDefectFact(planDimension);
		createDefectView(defectFactTable, planDimension);
		// From here on no builder takes an argument or uses another's result, so the order of the
		// remaining calls can change without breaking any reference made in this class.
		createLivePlanHierarchy();
		createLivePlan();
		createLiveTestCase();
		createLiveTestSuite();
		createLiveEWI();
		createLiveExecutionResults();
		createLiveEWIAllResults();
		createLiveEWICurrentResult();
		createLiveWorkItem();
		createLiveLinks();
		createLiveCategories();
		createLivePhases();
		createLiveSizings();
		createLiveContributor();
		createLiveResultStates();
		createLiveTeams();
		createWorkItemStates();
		createPriorityValues();
		createSeverityValues();
		createExecutionCounts();
	}
	
	/**
	 * Builds the PLAN_GROUP_COUNT fact table with FACT_ID as its key field. Three columns carry
	 * references: TIME_ID to the COMMON_SNAPSHOT time table, PLAN_ID to the plan dimension passed
	 * in, and PLAN_OWNER_ITEMID to the COMMON_SNAPSHOT contributor table. GROUP_COUNT gets no
	 * aggregation kind, unlike the point and count columns of the other two fact tables. The
	 * method relies on both COMMON_SNAPSHOT descriptors being obtainable through
	 * getTableDescriptor at the moment it runs.
	 */
	private ITableDescriptor createPlansStorageFact(ITableDescriptor planDimension) throws TeamRepositoryException {
		IFieldDescriptor id = createFieldDescriptor("FACT_ID", FieldKind.LONG, 0);
		IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG, 1);
		IFieldDescriptor planId = createFieldDescriptor("PLAN_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor ownerId = createFieldDescriptor("PLAN_OWNER_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor modified = createFieldDescriptor("PLAN_MODIFIED", FieldKind.LONG, 1);
        IFieldDescriptor groupCount = createFieldDescriptor("GROUP_COUNT", FieldKind.INTEGER, 0);
		
		// The time table is looked up by group and name on each use. createEWIFact,
		// createDefectFact and createDefectView repeat the same lookup, and nothing in this class
		// caches it.
		timeId.setReference(getTableDescriptor("COMMON_SNAPSHOT","TIME"));		
		planId.setReference(planDimension);
		ownerId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		
		// The field array sets the column order, and the last argument names the key field. Every
		// table and view built in this class passes its first field there, here FACT_ID.
		ITableDescriptor plansStorageTable = createTableDescriptor(
						"PLAN_GROUP_COUNT",
						new IFieldDescriptor[] {
								id, timeId, planId, ownerId,modified, groupCount
						},
						id);
		
		return plansStorageTable;
	}
	
	/**
	 * Builds PLAN_DIMENSION, keyed by the PLAN_ITEMID UUID, with the numeric PLAN_ID, the name and
	 * the archive flag as attributes. The returned descriptor is the reference target for fields
	 * in three fact tables and in the defect view, so changing its name or its key changes what
	 * all of those fields point at.
	 */
	private ITableDescriptor createPlanDimension() throws TeamRepositoryException {
		IFieldDescriptor uuid = createFieldDescriptor("PLAN_ITEMID", FieldKind.UUID, 0);
		IFieldDescriptor id = createFieldDescriptor("PLAN_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name = createFieldDescriptor("PLAN_NAME", FieldKind.STRING, 11);
		IFieldDescriptor isArchived = createFieldDescriptor("PLAN_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		
		ITableDescriptor planDimension =
				createTableDescriptor("PLAN_DIMENSION", new IFieldDescriptor[] {
						uuid, id, name, isArchived
				}, uuid);
		 
		return planDimension;
	}

    /**
     * Builds EWI_FACT: one row per snapshot time and plan, carrying the plan's archive flag, a
     * phase id, the result state, four point totals, the result's archive flag and the project
     * area name. FACT_ID is the key field. TIME_ID references the shared time table and
     * EWI_PLAN_ITEMID references the plan dimension passed in. EWI_PHASE_ID is an INTEGER id here,
     * whereas the work item fact stores its phase as a UUID.
     */
    private ITableDescriptor createEWIFact(ITableDescriptor planDimension) throws TeamRepositoryException {
	IFieldDescriptor factId = createFieldDescriptor("FACT_ID", FieldKind.LONG, 0);	
	IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG, 1);
	IFieldDescriptor planItemId = createFieldDescriptor("EWI_PLAN_ITEMID", FieldKind.UUID, 1);
	IFieldDescriptor planIsArchived = createFieldDescriptor("EWI_PLAN_IS_ARCHIVED",FieldKind.BOOLEAN, 1);
	IFieldDescriptor iterationId = createFieldDescriptor("EWI_PHASE_ID", FieldKind.INTEGER, 7);
	createFieldDescriptor("EWI_TESTCASE_COLLECTION_ITEMID", FieldKind.UUID, 1);
	IFieldDescriptor resultState = createFieldDescriptor("EWI_RESULT_STATE", FieldKind.STRING, 1);
	IFieldDescriptor resultPointsTotal = createFieldDescriptor("EWI_WEIGHT", FieldKind.INTEGER, 4);
	IFieldDescriptor resultPointsAttempted = createFieldDescriptor("EWI_RESULT_POINTSATTEMPTED", FieldKind.INTEGER, 4);
	IFieldDescriptor resultPointsPassed = createFieldDescriptor("EWI_RESULT_POINTSPASSED", FieldKind.INTEGER, 4);
	IFieldDescriptor resultPointsFailed = createFieldDescriptor("EWI_RESULT_POINTSFAILED", FieldKind.INTEGER, 4);
	IFieldDescriptor resultIsArchived =	createFieldDescriptor("EWI_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
	IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);	
	
	// The four point columns get SUM aggregation, so rolling rows up adds their values. For
	// example, two rows for one plan and time with EWI_RESULT_POINTSPASSED of 3 and 5 give 8. The
	// state, archive and name columns get no aggregation kind and are left to whatever default
	// applies.
	resultPointsTotal.setAggregationKind(AggregationKind.SUM);
	resultPointsAttempted.setAggregationKind(AggregationKind.SUM);
	resultPointsPassed.setAggregationKind(AggregationKind.SUM);
	resultPointsFailed.setAggregationKind(AggregationKind.SUM);
	
	timeId.setReference(getTableDescriptor("COMMON_SNAPSHOT","TIME"));		
	planItemId.setReference(planDimension);
	
	// The trailing comma inside the array initializer is legal Java and adds no element. The array
	// holds twelve fields, and factId is passed again as the key field.
	ITableDescriptor plansStorageTable = createTableDescriptor(
					"EWI_FACT",
					new IFieldDescriptor[] {
							factId, timeId, planItemId, planIsArchived, iterationId, resultState , resultPointsTotal,resultPointsAttempted,resultPointsPassed,resultPointsFailed,resultIsArchived, projectAreaName,
					},
					factId);
	return plansStorageTable;
}
    
    
    /**
     * Builds WORKITEM_FACT: per snapshot time, plan and phase, the created, resolved and open work
     * item figures as LONG values, plus the project area name. The phase is a UUID column with no
     * reference set. Only TIME_ID and WORKITEM_PLAN_ITEMID point at other tables. Its field names
     * and order are copied into createDefectView, which reads them back by name through
     * getFieldDescriptor.
     */
    private ITableDescriptor createDefectFact(ITableDescriptor planDimension) throws TeamRepositoryException {
	IFieldDescriptor factId = createFieldDescriptor("FACT_ID", FieldKind.LONG, 0);	
	IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG, 1);
	IFieldDescriptor planItemId = createFieldDescriptor("WORKITEM_PLAN_ITEMID", FieldKind.UUID, 1);
	IFieldDescriptor iterationItemId = createFieldDescriptor("WORKITEM_PHASE_ITEMID", FieldKind.UUID, 7);
	IFieldDescriptor isCreated = createFieldDescriptor("WORKITEM_CREATED", FieldKind.LONG, 3);
	IFieldDescriptor isResolved = createFieldDescriptor("WORKITEM_RESOLVED", FieldKind.LONG, 3);
	IFieldDescriptor isOpen = createFieldDescriptor("WORKITEM_OPEN", FieldKind.LONG, 3);
	IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);

	
	// All three counters get SUM aggregation. Summing WORKITEM_OPEN over two phase rows of 4 and 6
	// for the same plan and time gives 10 open items for that plan.
	isCreated.setAggregationKind(AggregationKind.SUM);
	isResolved.setAggregationKind(AggregationKind.SUM);
	isOpen.setAggregationKind(AggregationKind.SUM);
	
	
	timeId.setReference(getTableDescriptor("COMMON_SNAPSHOT","TIME"));		
	planItemId.setReference(planDimension);	
	ITableDescriptor workitemStorageTable = createTableDescriptor(
			"WORKITEM_FACT",
			new IFieldDescriptor[] {
					factId, timeId, planItemId, iterationItemId, isCreated, isResolved, isOpen, projectAreaName,
			},
			factId);
	return workitemStorageTable;
}
    
    
    /**
     * Builds DEFECT_FACT, a view over WORKITEM_FACT that keeps only the rows belonging to the last
     * snapshot of each calendar day. It creates eight field descriptors of its own with the same
     * names, kinds, third arguments and aggregation as createDefectFact. The two lists have to be
     * kept in step by hand, and this array stays in the same order as the columns the SELECT below
     * returns. It depends on defectTable exposing every field name it looks up.
     */
    private ITableDescriptor createDefectView(ITableDescriptor defectTable, ITableDescriptor planDimension ) throws TeamRepositoryException {
    	
		// This local is used only to write SQL: its qualified name and its YEAR, MONTH, WEEK and
		// DAY column names. The reference on timeId does its own separate lookup of the same
		// descriptor.
		ITableDescriptor timeTable = getTableDescriptor("COMMON_SNAPSHOT","TIME");
		IFieldDescriptor factId = createFieldDescriptor("FACT_ID", FieldKind.LONG, 0);	
		IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG, 1);
		IFieldDescriptor planItemId = createFieldDescriptor("WORKITEM_PLAN_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor iterationItemId = createFieldDescriptor("WORKITEM_PHASE_ITEMID", FieldKind.UUID, 7);
		IFieldDescriptor isCreated = createFieldDescriptor("WORKITEM_CREATED", FieldKind.LONG, 3);
		IFieldDescriptor isResolved = createFieldDescriptor("WORKITEM_RESOLVED", FieldKind.LONG, 3);
		IFieldDescriptor isOpen = createFieldDescriptor("WORKITEM_OPEN", FieldKind.LONG, 3);
		IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		
		isCreated.setAggregationKind(AggregationKind.SUM);
		isResolved.setAggregationKind(AggregationKind.SUM);
		isOpen.setAggregationKind(AggregationKind.SUM);
		
		// The view's fields carry the same references as the fact table's fields: TIME_ID to the
		// time table and WORKITEM_PLAN_ITEMID to the plan dimension.
		timeId.setReference(getTableDescriptor("COMMON_SNAPSHOT","TIME"));		
		planItemId.setReference(planDimension);	
		
		// actual calls to create the view
		IViewDescriptor workitemStorageTable = createViewDescriptor(
				"DEFECT_FACT",
				new IFieldDescriptor[] {
						factId, timeId, planItemId, iterationItemId, isCreated, isResolved, isOpen, projectAreaName,
				},
				factId);
		
		// The select statements
		StringBuilder select = new StringBuilder();
 		// The outer query copies the eight fact columns under alias W. Database names come from
 		// the fact descriptor, so they follow any renaming done by getDbName. The IN subquery
 		// joins time table T to fact W, groups by year, month, week and day, and takes the largest
 		// time id in each group. Example: time ids 40 and 41 fall on one day and 42 on the next;
 		// the subquery returns 41 and 42, so rows stamped 40 are left out. Only times that have
 		// fact rows take part. The join uses the literal column name TIME_ID, and MAX reads T
 		// using the fact table's TIME_ID name.
 		select.append("SELECT W.").append(defectTable.getFieldDescriptor("FACT_ID").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("TIME_ID").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("WORKITEM_PLAN_ITEMID").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("WORKITEM_PHASE_ITEMID").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("WORKITEM_CREATED").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("WORKITEM_RESOLVED").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("WORKITEM_OPEN").getDbName())
 		.append(", W.").append(defectTable.getFieldDescriptor("PROJECT_AREA_NAME").getDbName())
 		.append(" FROM ").append(defectTable.getQualifiedDbName()).append(" W ")
 		.append("WHERE W.").append(defectTable.getFieldDescriptor("TIME_ID").getDbName()).append(" IN ")
 		.append("( SELECT MAX (T.").append(defectTable.getFieldDescriptor("TIME_ID").getDbName()).append(")")
 		.append(" FROM ").append(timeTable.getQualifiedDbName()).append(" T , ")
 		.append(defectTable.getQualifiedDbName()).append(" W ")
 		.append("WHERE T.").append("TIME_ID").append(" = W.").append("TIME_ID")
 		.append(" GROUP by ")
 		.append( "T." ).append(timeTable.getFieldDescriptor("YEAR").getDbName())
 		.append( ", T." ).append(timeTable.getFieldDescriptor("MONTH").getDbName())
 		.append( ", T." ).append(timeTable.getFieldDescriptor("WEEK").getDbName())
 		.append( ", T." ).append( timeTable.getFieldDescriptor("DAY").getDbName())
 		.append( ")")
			;
		
 		// The SQL is attached after the field descriptors exist. The view declares its columns
 		// through the field array, and its rows come from this statement.
 		workitemStorageTable.setSelect(select.toString());
		return workitemStorageTable;
    }
    
	/**
	 * Builds GROUP_DIMENSION, which has the same shape as the other two dimensions below: a UUID
	 * key, a numeric id and a name. The third arguments match the plan dimension's, so the four
	 * dimensions differ only in name and in the plan's extra archive flag.
	 */
	private ITableDescriptor createGroupDimension() throws TeamRepositoryException {
		IFieldDescriptor uuid = createFieldDescriptor("GROUP_ITEMID", FieldKind.UUID, 0);
		IFieldDescriptor id = createFieldDescriptor("GROUP_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name = createFieldDescriptor("GROUP_NAME", FieldKind.STRING, 11);
		
		ITableDescriptor groupDimension =
				createTableDescriptor("GROUP_DIMENSION", new IFieldDescriptor[] {
						uuid, id, name
				}, uuid);
		
		return groupDimension;
	}
	
	/**
	 * Builds TESTCASE_DIMENSION with TESTCASE_ITEMID as its key field. Unlike the plan dimension,
	 * it has no archive column.
	 */
	private ITableDescriptor createTestCaseDimension() throws TeamRepositoryException {
		IFieldDescriptor uuid = createFieldDescriptor("TESTCASE_ITEMID", FieldKind.UUID, 0);
		IFieldDescriptor id = createFieldDescriptor("TESTCASE_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name = createFieldDescriptor("TESTCASE_NAME", FieldKind.STRING, 11);
		
		ITableDescriptor testCaseDimension =
				createTableDescriptor("TESTCASE_DIMENSION", new IFieldDescriptor[] {
						uuid, id, name
				}, uuid);
		
		return testCaseDimension;
	}
	
	/**
	 * Builds TESTSCRIPT_DIMENSION with TESTSCRIPT_ITEMID as its key field and the same
	 * three-column layout as the group and test case dimensions.
	 */
	private ITableDescriptor createTestScriptDimension() throws TeamRepositoryException {
		IFieldDescriptor uuid = createFieldDescriptor("TESTSCRIPT_ITEMID", FieldKind.UUID, 0);
		IFieldDescriptor id = createFieldDescriptor("TESTSCRIPT_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name = createFieldDescriptor("TESTSCRIPT_NAME", FieldKind.STRING, 11);
		
		ITableDescriptor scriptDimension =
				createTableDescriptor("TESTSCRIPT_DIMENSION", new IFieldDescriptor[] {
						uuid, id, name
				}, uuid);
		
		return scriptDimension;
	}
	
	/**
	 * Builds LIVE_PLAN_HIERARCHY, a live descriptor over versioned test plans. Each row carries a
	 * plan, one of its test cases and one of that case's scripts, each with its item id, numeric
	 * id and archive flag. The query paths walk from the plan root through testCases() and then
	 * vScripts(), so script columns are reached only through a case that belongs to the plan. It
	 * has no key field and no project area columns.
	 */
	private IItemDescriptor createLivePlanHierarchy() throws TeamRepositoryException {
		IFieldDescriptor planItemId = createFieldDescriptor("PLAN_ITEMID", FieldKind.UUID, 1);
		// This descriptor is declared as INTEGER, matching the query field at the same position,
		// the plan's id, and PLAN_ID in the plan dimension.
		IFieldDescriptor planId = createFieldDescriptor("PLAN_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor planIsArchived = createFieldDescriptor("PLAN_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor caseItemId = createFieldDescriptor("TESTCASE_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor caseId = createFieldDescriptor("TESTCASE_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor caseIsArchived = createFieldDescriptor("TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor scriptItemId = createFieldDescriptor("TESTSCRIPT_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor scriptId = createFieldDescriptor("TESTSCRIPT_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor scriptIsArchived = createFieldDescriptor("TESTSCRIPT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IItemDescriptor livePlanHierarchyTable =
				createItemDescriptor("LIVE_PLAN_HIERARCHY", new IFieldDescriptor[] {
						planItemId, planId ,planIsArchived, caseItemId, caseId, caseIsArchived, scriptItemId, scriptId, scriptIsArchived
				});
		
		// The item type and the query model have to describe the same item. Here both are the
		// versioned test plan, and every path below starts at that model's ROOT.
		livePlanHierarchyTable.setItemType(IVersionedTestPlan.ITEM_TYPE);
		
		VersionedTestPlanQueryModel model = VersionedTestPlanQueryModel.ROOT;
		// The code fills the list that getSelection returns and never sets it back, so it relies
		// on that list belonging to the descriptor.
		List<IField> selection = livePlanHierarchyTable.getSelection();
		// Paths are added in field-array order: position one feeds PLAN_ITEMID, two feeds PLAN_ID,
		// and so on up to nine. Inserting a field into the array without adding its path at the
		// same index would shift every later column onto the wrong value.
		selection.add(model.itemId());
		selection.add(model.testPlan().id());
		selection.add(model.archived());
		selection.add(model.testCases().itemId());
		// The case's numeric id comes from the nested testCase() under the plan's testCases()
		// entry, and the archive flag from the entry itself. This matches TESTCASE_ID and then
		// TESTCASE_IS_ARCHIVED.
		selection.add(model.testCases().testCase().id());
		selection.add(model.testCases().archived());
		selection.add(model.testCases().vScripts().itemId());
		selection.add(model.testCases().vScripts().executionScript().id());
		selection.add(model.testCases().vScripts().archived());
       	
		return livePlanHierarchyTable;
	}

    /**
     * Builds LIVE_PLAN: a versioned test plan with its categories, its test cases, its team area
     * and that area's contributors, its project area and a snapshot flag, in twenty columns.
     * PLAN_ID is declared as LONG with third argument 3 here, while the hierarchy declares its own
     * PLAN_ID as INTEGER with 1. Each builder owns its descriptors, so a change to one does not
     * reach the other.
     */
    private IItemDescriptor createLivePlan() throws TeamRepositoryException {
        IFieldDescriptor planItemId = createFieldDescriptor("PLAN_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor planId = createFieldDescriptor("PLAN_ID", FieldKind.LONG, 3);
        IFieldDescriptor planIsArchived =createFieldDescriptor("PLAN_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        IFieldDescriptor planName = createFieldDescriptor("PLAN_NAME",FieldKind.STRING, 1);
        IFieldDescriptor planState = createFieldDescriptor("PLAN_STATE",FieldKind.STRING, 3);
        IFieldDescriptor categoryType = createFieldDescriptor("PLAN_CATEGORY_TYPE", FieldKind.STRING, 1);
        IFieldDescriptor categoryName = createFieldDescriptor("PLAN_CATEGORY_NAME", FieldKind.STRING, 1);
        IFieldDescriptor testCaseItemId = createFieldDescriptor("TESTCASE_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor testCaseId = createFieldDescriptor("TESTCASE_ID", FieldKind.INTEGER, 1);
        IFieldDescriptor testCaseName = createFieldDescriptor("TESTCASE_NAME", FieldKind.STRING, 1);
        IFieldDescriptor testCaseIsArchived = createFieldDescriptor("TESTCASE_IS_ARCHIVED",FieldKind.BOOLEAN, 1);
        IFieldDescriptor teamAreaName = createFieldDescriptor("TEAMAREA_NAME", FieldKind.STRING, 11);
        IFieldDescriptor teamAreaContributorItemId = createFieldDescriptor("TEAMAREA_CONTRIBUTOR_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor teamAreaContributorName = createFieldDescriptor("TEAMAREA_CONTRIBUTOR_NAME", FieldKind.STRING, 1);
        IFieldDescriptor teamAreaContributorUserId = createFieldDescriptor("TEAMAREA_CONTRIBUTOR_USERID", FieldKind.STRING, 11);
        IFieldDescriptor teamAreaIsArchived = createFieldDescriptor("TEAMAREA_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        IFieldDescriptor isSnapshot = createFieldDescriptor("IS_SNAPSHOT", FieldKind.BOOLEAN, 3);
        IFieldDescriptor projectAreaName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
        IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
        IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED",  FieldKind.BOOLEAN, 8193);
        
        // The array ends with the project area name, item id and archive flag, and then
        // IS_SNAPSHOT. The selection ends in the same order, with snapshot() last.
        IItemDescriptor livePlanTable = 
            createItemDescriptor("LIVE_PLAN", new IFieldDescriptor[] { 
                    planItemId, planId, planIsArchived, planName, planState, categoryType, categoryName,
                    testCaseItemId, testCaseId, testCaseName,testCaseIsArchived,
                    teamAreaName, teamAreaContributorItemId, teamAreaContributorName, teamAreaContributorUserId, teamAreaIsArchived,
                    projectAreaName, projectAreaItemId, projectAreaArchived, isSnapshot
            });

        livePlanTable.setItemType(IVersionedTestPlan.ITEM_TYPE);

        // The paths below come in four groups that mirror the array: plan attributes, test cases,
        // team area, and project area plus snapshot.
        VersionedTestPlanQueryModel model = VersionedTestPlanQueryModel.ROOT;
        List<IField> selection = livePlanTable.getSelection();
        selection.add(model.itemId());
        selection.add(model.testPlan().id());
        selection.add(model.archived());
        selection.add(model.testPlan().name());
        selection.add(model.testPlan().state());
        // Both category paths go through testPlan().collections(). The category type's name feeds
        // PLAN_CATEGORY_TYPE and the collection's own name feeds PLAN_CATEGORY_NAME, in that
        // order.
        selection.add(model.testPlan().collections().categoryType().name());
        selection.add(model.testPlan().collections().name());
        
        // Test case columns eight to eleven come next. The archive flag is read from the plan's
        // testCases() entry, while the numeric id and the name come from the nested testCase().
        selection.add(model.testCases().itemId());
        selection.add(model.testCases().testCase().id());
        selection.add(model.testCases().testCase().name());
        selection.add(model.testCases().archived());
        
        // Team area columns twelve to sixteen. TEAMAREA_CONTRIBUTOR_USERID is fed by userId and
        // TEAMAREA_CONTRIBUTOR_ITEMID by itemId, both reached through the team area's
        // contributors() path.
        selection.add(model.testPlan().teamArea().name());
        selection.add(model.testPlan().teamArea().contributors().itemId());
        selection.add(model.testPlan().teamArea().contributors().name());
        selection.add(model.testPlan().teamArea().contributors().userId() );
        selection.add(model.testPlan().teamArea().archived());
        
        // The project area is read directly from the versioned plan root. In LIVE_PLAN the name
        // comes before the item id, so changing either side alone would swap the two values.
        selection.add(model.projectArea().name());
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().archived());
        selection.add(model.snapshot());
        
        return livePlanTable;
    }

	/**
	 * Builds LIVE_TESTSUITE over test suite execution records. It covers the suite's ids, name,
	 * owner, archive flag and record type; its plan and phase; its current result; and its project
	 * area, in seventeen columns. The table is built only from the fields listed in the array, and
	 * the selection below has the same seventeen entries in the same order.
	 */
	private IItemDescriptor createLiveTestSuite() throws TeamRepositoryException {

		IFieldDescriptor itemId = createFieldDescriptor("TESTSUITE_ITEMID", FieldKind.UUID, 3);
		IFieldDescriptor id = createFieldDescriptor("TESTSUITE_ID",FieldKind.LONG, 3);
		IFieldDescriptor name = createFieldDescriptor("TESTSUITE_NAME", FieldKind.STRING, 3);
		IFieldDescriptor ownerId = createFieldDescriptor("TESTSUITE_OWNER_ITEMID",FieldKind.STRING, 3);
		createFieldDescriptor("TESTSUITE_STATE", FieldKind.STRING, 3);
		createFieldDescriptor("TESTSUITE_INDEX",   FieldKind.INTEGER, 1);		
		IFieldDescriptor suiteIsArchived = createFieldDescriptor("TESTSUITE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);		
		IFieldDescriptor suiteRecordType = createFieldDescriptor("TESTSUITE_RECORDTYPE", FieldKind.ENUM, 1);
		createFieldDescriptor("EWI_ITEMID", FieldKind.UUID, 1);
		createFieldDescriptor("EWI_RECORDTYPE", FieldKind.ENUM, 1);
		createFieldDescriptor("EWI_ID", FieldKind.INTEGER, 1);
		createFieldDescriptor("EWI_NAME",FieldKind.STRING, 1);
		createFieldDescriptor("EWI_WEIGHT", FieldKind.INTEGER, 4);
		createFieldDescriptor("EWI_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor planItemId = createFieldDescriptor("EWI_PLAN_ITEMID", FieldKind.UUID, 7);
		IFieldDescriptor planId = createFieldDescriptor("EWI_PLAN_ID", FieldKind.INTEGER, 7);
		IFieldDescriptor planName = createFieldDescriptor("EWI_PLAN_NAME", FieldKind.STRING, 1);
		IFieldDescriptor planIsArchived = createFieldDescriptor("EWI_PLAN_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor phaseItemId = createFieldDescriptor("EWI_PHASE_ITEMID",FieldKind.UUID, 1);
		IFieldDescriptor phaseName = createFieldDescriptor("EWI_PHASE_NAME", FieldKind.STRING, 1);
		createFieldDescriptor("EWI_TESTCASE_ITEMID", FieldKind.UUID, 1);
		createFieldDescriptor("EWI_TESTCASE_ID", FieldKind.INTEGER, 1);
		createFieldDescriptor("EWI_TESTCASE_NAME", FieldKind.STRING, 1);
		createFieldDescriptor("EWI_TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		createFieldDescriptor("EWI_RESULTS_ITEMID",FieldKind.UUID, 1);
		IFieldDescriptor currentResultItemId = createFieldDescriptor("EWI_RESULT_ITEMID",FieldKind.UUID, 1);
		IFieldDescriptor currentResultIsArchived = createFieldDescriptor("EWI_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);

		IItemDescriptor liveGroupFactTable = createItemDescriptor(
				"LIVE_TESTSUITE",
				new IFieldDescriptor[] { itemId, id, name, ownerId, suiteIsArchived, suiteRecordType,
						planItemId,planId, planName, planIsArchived,
						phaseItemId, phaseName,
						currentResultItemId, currentResultIsArchived,
						projectAreaName, projectAreaItemId, projectAreaArchived
				});
		// The item type is the suite execution record, which matches
		// TestSuiteExecutionRecordQueryModel.ROOT used for every path below.
		liveGroupFactTable.setItemType(ITestSuiteExecutionRecord.ITEM_TYPE);

		TestSuiteExecutionRecordQueryModel suiteQM = TestSuiteExecutionRecordQueryModel.ROOT;
		List<IField> selection = liveGroupFactTable.getSelection();
		selection.add(suiteQM.itemId());
		selection.add(suiteQM.id());
		selection.add(suiteQM.name());
		// TESTSUITE_OWNER_ITEMID is declared as STRING and is fed by the owner's userId, not by an
		// item id.
		selection.add(suiteQM.owner().userId());
		selection.add(suiteQM.archived());
		selection.add(suiteQM.eRecordType());
		// The outer testPlan() supplies the plan item id and the archive flag. The nested
		// testPlan().testPlan() supplies the numeric id and the name. Together they feed
		// EWI_PLAN_ITEMID, EWI_PLAN_ID, EWI_PLAN_NAME and EWI_PLAN_IS_ARCHIVED in that order.
		selection.add(suiteQM.testPlan().itemId());
		selection.add(suiteQM.testPlan().testPlan().id());
		selection.add(suiteQM.testPlan().testPlan().name());
		selection.add(suiteQM.testPlan().archived());
		selection.add(suiteQM.phase().itemId());
		selection.add(suiteQM.phase().name());
		// Only the current result's item id and archive flag are taken. Its state and points are
		// not part of this descriptor.
		selection.add(suiteQM.currentResult().itemId());
		selection.add(suiteQM.currentResult().archived());
		selection.add(suiteQM.projectArea().name());
		selection.add(suiteQM.projectArea().itemId());
		selection.add(suiteQM.projectArea().archived());

		return liveGroupFactTable;
	}

	/**
	 * Builds LIVE_TEST_CASE over versioned test cases. It covers the case's attributes, its
	 * category collections, its owner, state, modified time, weight and suspect flag, then its
	 * project area and snapshot flag, in seventeen columns. The paths run through
	 * model.testCase(), except archived(), projectArea() and snapshot(), which are read from the
	 * versioned root.
	 */
	private IItemDescriptor createLiveTestCase() throws TeamRepositoryException {
		
		IFieldDescriptor itemId = createFieldDescriptor("TESTCASE_ITEMID", FieldKind.UUID , 1);
		IFieldDescriptor id = createFieldDescriptor("TESTCASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor isArchived = createFieldDescriptor("TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor name = createFieldDescriptor("TESTCASE_NAME", FieldKind.STRING, 3);
		IFieldDescriptor categoryType = createFieldDescriptor("TESTCASE_CATEGORY_TYPE", FieldKind.STRING, 3);
		IFieldDescriptor categoryName = createFieldDescriptor("TESTCASE_CATEGORY_NAME", FieldKind.STRING, 3);
		IFieldDescriptor collectionIsArchived = createFieldDescriptor("TESTCASE_COLLECTION_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor ownerName = createFieldDescriptor("TESTCASE_OWNER_NAME", FieldKind.STRING, 1);
		// TESTCASE_OWNER_ITEMID is a STRING column fed by owner().userId() below. In LIVE_EWI, a
		// column with the same name is fed by the owner's itemId instead.
		IFieldDescriptor ownerId = createFieldDescriptor("TESTCASE_OWNER_ITEMID", FieldKind.STRING, 1);
		IFieldDescriptor state = createFieldDescriptor("TESTCASE_STATE", FieldKind.STRING, 3);
		IFieldDescriptor modified = createFieldDescriptor("TESTCASE_MODIFIED", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor weight = createFieldDescriptor("TESTCASE_WEIGHT", FieldKind.INTEGER, 4);
		IFieldDescriptor suspect = createFieldDescriptor("TESTCASE_SUSPECT", FieldKind.BOOLEAN, 4);
		IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor isSnapshot = createFieldDescriptor("IS_SNAPSHOT", FieldKind.BOOLEAN, 3);
		
		IItemDescriptor liveTestCaseFactTable = createItemDescriptor(
				"LIVE_TEST_CASE",
				new IFieldDescriptor[] { itemId, id, isArchived , name, categoryType, categoryName, collectionIsArchived, ownerName, ownerId, state, modified, weight, suspect
						,projectAreaItemId, projectAreaName, projectAreaArchived, isSnapshot
				});
		liveTestCaseFactTable.setItemType(IVersionedTestCase.ITEM_TYPE);

		VersionedTestCaseQueryModel model = VersionedTestCaseQueryModel.ROOT;
		List<IField> selection = liveTestCaseFactTable.getSelection();
		selection.add(model.itemId());
		selection.add(model.testCase().id());
        selection.add(model.archived());
		selection.add(model.testCase().name());
		// The category type name, the collection name and the collection archive flag fill columns
		// five to seven, all read through testCase().collections().
		selection.add(model.testCase().collections().categoryType().name());
		selection.add(model.testCase().collections().name());
		selection.add(model.testCase().collections().archived());
		selection.add(model.testCase().owner().name());
		selection.add(model.testCase().owner().userId());
		selection.add(model.testCase().state());
		selection.add(model.testCase().modified());
		selection.add(model.testCase().weight());
		selection.add(model.testCase().suspect());
        // The project area item id, name and archive flag match projectAreaItemId, projectAreaName
        // and projectAreaArchived in the array. IS_SNAPSHOT comes last from snapshot().
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().name());
		selection.add(model.projectArea().archived());
		selection.add(model.snapshot());
			
		return liveTestCaseFactTable;
	}
	
	/**
	 * Builds LIVE_EWI_RESULT over test case execution records with eight columns: record id,
	 * numeric id, archive flag, test case item id and archive flag, and the project area. The
	 * project area is read from the record itself through model.projectArea(), whereas
	 * LIVE_CURRENT_EXEC_RESULT and LIVE_EWI reach it through testCase().projectArea().
	 */
	private IItemDescriptor createLiveEWIAllResults() throws TeamRepositoryException {
		IFieldDescriptor itemId = createFieldDescriptor("EWI_ITEMID",   FieldKind.UUID, 1);
		IFieldDescriptor id = createFieldDescriptor("EWI_ID", FieldKind.LONG, 1);
		IFieldDescriptor EWIIsArchived = createFieldDescriptor("EWI_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor testItemId = createFieldDescriptor("EWI_TESTCASE_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor testIsArchived = createFieldDescriptor("EWI_TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		createFieldDescriptor("EXEC_RESULT_ITEMID", FieldKind.UUID, 4);
		createFieldDescriptor("EXEC_RESULT_SCRIPT_ITEMID", FieldKind.UUID, 3);
    	createFieldDescriptor("EXEC_RESULT_SCRIPT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
    	createFieldDescriptor("EXEC_RESULT_STATE", FieldKind.STRING, 4);
    	createFieldDescriptor("EXEC_RESULT_MACHINE", FieldKind.STRING, 4);
		createFieldDescriptor("EXEC_RESULT_MODIFIED", FieldKind.TIMESTAMP, 4);
		createFieldDescriptor("EXEC_RESULT_START",FieldKind.LONG, 4);
		createFieldDescriptor("EXEC_RESULT_END",FieldKind.LONG, 4);
		createFieldDescriptor("EXEC_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
    	IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);

		IItemDescriptor liveCurrentResultTable = createItemDescriptor(
				"LIVE_EWI_RESULT",
				new IFieldDescriptor[] {itemId, id,EWIIsArchived
						, testItemId, testIsArchived
						,projectAreaItemId, projectAreaName, projectAreaArchived
				});
		// LIVE_EWI_RESULT, LIVE_CURRENT_EXEC_RESULT and LIVE_EWI all use the test case execution
		// record as their item type and differ only in the columns they select. The local variable
		// is named liveCurrentResultTable here as well.
		liveCurrentResultTable.setItemType(ITestcaseExecutionRecord.ITEM_TYPE);

		TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
		List<IField> selection = liveCurrentResultTable.getSelection();
		selection.add(model.itemId());
		selection.add(model.id());
        selection.add(model.archived());
        selection.add(model.testCase().itemId());
        selection.add(model.testCase().archived());
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().name());
		selection.add(model.projectArea().archived());

		return liveCurrentResultTable;
	}
	
	/**
	 * Builds LIVE_CURRENT_EXEC_RESULT: each test case execution record together with its current
	 * result, that result's script, state, machine, times and step results, and the test case's
	 * project area, in twenty columns. The result columns are reached through
	 * model.currentResult(), so they describe only the result that the record currently points at.
	 */
	private IItemDescriptor createLiveEWICurrentResult() throws TeamRepositoryException {
		
		IFieldDescriptor itemId = createFieldDescriptor("EWI_ITEMID",   FieldKind.UUID, 1);
		IFieldDescriptor id = createFieldDescriptor("EWI_ID", FieldKind.LONG, 1);
		IFieldDescriptor EWIIsArchvied = createFieldDescriptor("EWI_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor testItemId = createFieldDescriptor("TESTCASE_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor testIsArchived = createFieldDescriptor("TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor excResultItemId = createFieldDescriptor("EXEC_RESULT_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor excResultName = createFieldDescriptor("EXEC_RESULT_NAME", FieldKind.STRING, 1);
		IFieldDescriptor excResultScriptItemId = createFieldDescriptor("EXEC_RESULT_SCRIPT_ITEMID", FieldKind.UUID, 3);
    	IFieldDescriptor excResultScriptIsArchived = createFieldDescriptor("EXEC_RESULT_SCRIPT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
    	IFieldDescriptor excResultState = createFieldDescriptor("EXEC_RESULT_STATE", FieldKind.STRING, 4);
    	IFieldDescriptor excResultsMachine = createFieldDescriptor("EXEC_RESULT_MACHINE", FieldKind.STRING, 4);
		IFieldDescriptor excResultTimeStamp = createFieldDescriptor("EXEC_RESULT_MODIFIED", FieldKind.TIMESTAMP, 4);
		IFieldDescriptor excResultStart = createFieldDescriptor("EXEC_RESULT_START",FieldKind.LONG, 4);
		IFieldDescriptor excResultEnd = createFieldDescriptor("EXEC_RESULT_END",FieldKind.LONG, 4);
		IFieldDescriptor excResultIsArchived = createFieldDescriptor("EXEC_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor stepResult =createFieldDescriptor("EXEC_RESULT_STEP_RESULT", FieldKind.STRING, 4);
		IFieldDescriptor stepType =createFieldDescriptor("EXEC_RESULT_STEP_TYPE", FieldKind.STRING, 4);
		IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);

		IItemDescriptor liveCurrentResultTable = createItemDescriptor(
				"LIVE_CURRENT_EXEC_RESULT",
				new IFieldDescriptor[] {itemId, id,EWIIsArchvied
						, testItemId, testIsArchived, excResultItemId, excResultName, excResultScriptItemId, excResultScriptIsArchived
						, excResultState, excResultsMachine, excResultTimeStamp, excResultStart, excResultEnd, excResultIsArchived, stepResult, stepType
						,projectAreaItemId, projectAreaName, projectAreaArchived
				});
		// The item type again matches the TestcaseExecutionRecordQueryModel root used below.
		liveCurrentResultTable.setItemType(ITestcaseExecutionRecord.ITEM_TYPE);

		TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
		List<IField> selection = liveCurrentResultTable.getSelection();
		selection.add(model.itemId());
		selection.add(model.id());
        selection.add(model.archived());
        selection.add(model.testCase().itemId());
        selection.add(model.testCase().archived());
        // Columns six to seventeen all come from currentResult(): the item id, the name, the
        // script through vScript(), the state id, the machine, modified, start, end, the archive
        // flag and two step-result paths.
        selection.add(model.currentResult().itemId());
        selection.add(model.currentResult().name());
		selection.add(model.currentResult().vScript().itemId());
		selection.add(model.currentResult().vScript().archived());
		// EXEC_RESULT_STATE is fed by the state's id. This descriptor has no state name column,
		// unlike LIVE_EXEC_RESULT.
		selection.add(model.currentResult().state().id());
		selection.add(model.currentResult().machine());
		selection.add(model.currentResult().modified());
		selection.add(model.currentResult().startTime());
		selection.add(model.currentResult().endTime());
		selection.add(model.currentResult().archived());
		// The step result and the step type come through stepResults() and feed the STRING columns
		// EXEC_RESULT_STEP_RESULT and EXEC_RESULT_STEP_TYPE, which sit right before the project
		// area columns.
		selection.add(model.currentResult().stepResults().result());
		selection.add(model.currentResult().stepResults().stepType());
        selection.add(model.testCase().projectArea().itemId());
        selection.add(model.testCase().projectArea().name());
		selection.add(model.testCase().projectArea().archived());

		return liveCurrentResultTable;
	}

	/**
	 * Builds LIVE_EWI, the widest descriptor: fifty-one columns over test case execution records.
	 * It covers the record's own attributes, a count column, the default script, the plan and its
	 * categories, the phase, the test case with its owner and categories, the current result with
	 * its state and five point totals, the project area, the record's modified time and its
	 * configuration. The selection below holds fifty-one paths that line up with this array one to
	 * one.
	 */
	private IItemDescriptor createLiveEWI() throws TeamRepositoryException {
    	IFieldDescriptor itemId = createFieldDescriptor("EWI_ITEMID",   FieldKind.UUID, 1);
    	IFieldDescriptor id = createFieldDescriptor("EWI_ID", FieldKind.INTEGER, 1);
    	IFieldDescriptor name = createFieldDescriptor("EWI_NAME", FieldKind.STRING, 1);
    	IFieldDescriptor frequency = createFieldDescriptor("EWI_FREQUENCY", FieldKind.STRING, 1);
    	IFieldDescriptor weight = createFieldDescriptor("EWI_WEIGHT", FieldKind.INTEGER, 4);
    	IFieldDescriptor isArchived = createFieldDescriptor("EWI_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor ownerId = createFieldDescriptor("EWI_OWNER_ITEMID", FieldKind.STRING, 1);
		IFieldDescriptor scriptItemId = createFieldDescriptor("EWI_SCRIPT_ITEMID", FieldKind.UUID, 1);
    	IFieldDescriptor scriptIsArchived = createFieldDescriptor("EWI_SCRIPT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);

		IFieldDescriptor planName = createFieldDescriptor("EWI_PLAN_NAME", FieldKind.STRING, 1);
    	IFieldDescriptor planItemId = createFieldDescriptor("EWI_PLAN_ITEMID", FieldKind.UUID, 7);
    	IFieldDescriptor planId = createFieldDescriptor("EWI_PLAN_ID", FieldKind.INTEGER, 7);
    	IFieldDescriptor planCollectionType = createFieldDescriptor("EWI_PLAN_COLLECTION_TYPE", FieldKind.STRING, 7);
    	IFieldDescriptor planCollectionScope = createFieldDescriptor("EWI_PLAN_COLLECTION_SCOPE", FieldKind.STRING, 7);
    	IFieldDescriptor planCollectionName = createFieldDescriptor("EWI_PLAN_COLLECTION_NAME", FieldKind.STRING, 7);
    	IFieldDescriptor planCollectionIsArchived = createFieldDescriptor("EWI_PLAN_COLLECTION_IS_ARCHVIED", FieldKind.BOOLEAN, 1);
    	IFieldDescriptor planIsArchived = createFieldDescriptor("EWI_PLAN_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		
		IFieldDescriptor phaseItemId = createFieldDescriptor("EWI_PHASE_ITEMID",FieldKind.UUID, 1);
		IFieldDescriptor phaseId = createFieldDescriptor("EWI_PHASE_ID",FieldKind.INTEGER, 7);
		IFieldDescriptor phaseName = createFieldDescriptor("EWI_PHASE_NAME", FieldKind.STRING, 1);
		
    	IFieldDescriptor testCaseItemId = createFieldDescriptor("EWI_TESTCASE_ITEMID", FieldKind.UUID, 1);
    	IFieldDescriptor testCaseId = createFieldDescriptor("EWI_TESTCASE_ID", FieldKind.INTEGER, 1);
    	IFieldDescriptor testCaseIsArchived = createFieldDescriptor("EWI_TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
    	IFieldDescriptor testCaseName = createFieldDescriptor("EWI_TESTCASE_NAME", FieldKind.STRING, 1);
		IFieldDescriptor testCaseState = createFieldDescriptor("EWI_TESTCASE_STATE", FieldKind.STRING, 1);
		IFieldDescriptor testCaseOwnerName = createFieldDescriptor("EXEC_RESULT_TESTCASE_OWNER_NAME", FieldKind.STRING, 7);
		IFieldDescriptor testCaseOwnerId = createFieldDescriptor("TESTCASE_OWNER_ITEMID", FieldKind.STRING, 1);
		IFieldDescriptor testCaseModified = createFieldDescriptor("TESTCASE_MODIFIED", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor testCaseWeight = createFieldDescriptor("TESTCASE_WEIGHT", FieldKind.INTEGER, 4);
		IFieldDescriptor testCaseCollectionType = createFieldDescriptor("EWI_TESTCASE_COLLECTION_TYPE", FieldKind.STRING, 7);
		IFieldDescriptor testCaseCollectionScope = createFieldDescriptor("EWI_TESTCASE_COLLECTION_SCOPE", FieldKind.STRING, 7);
		IFieldDescriptor testCaseCollectionName = createFieldDescriptor("EWI_TESTCASE_COLLECTION_NAME", FieldKind.STRING, 7);
		IFieldDescriptor ewiModified = createFieldDescriptor("EWI_MODIFIED", FieldKind.TIMESTAMP, 1);
        IFieldDescriptor testCaseCollectionIsArchived = createFieldDescriptor("EWI_TESTCASE_COLLECTION_IS_ARCHVIED", FieldKind.BOOLEAN, 1);
		
        IFieldDescriptor resultItemId = createFieldDescriptor("EWI_RESULT_ITEMID", FieldKind.UUID, 1);
    	IFieldDescriptor resultState = createFieldDescriptor("EWI_RESULT_STATE", FieldKind.STRING, 1);
        IFieldDescriptor resultStateName = createFieldDescriptor("EWI_RESULT_STATE_NAME", FieldKind.STRING, 1);
    	IFieldDescriptor resultPointsAttempted = createFieldDescriptor("EWI_RESULT_POINTSATTEMPTED", FieldKind.INTEGER, 4);
    	IFieldDescriptor resultPointsPassed = createFieldDescriptor("EWI_RESULT_POINTSPASSED", FieldKind.INTEGER, 4);
    	IFieldDescriptor resultPointsFailed = createFieldDescriptor("EWI_RESULT_POINTSFAILED", FieldKind.INTEGER, 4);
    	IFieldDescriptor resultPointsInconclusive = createFieldDescriptor("EWI_RESULT_POINTSINCONCLUSIVE", FieldKind.INTEGER, 4);
    	IFieldDescriptor resultPointsBlocked = createFieldDescriptor("EWI_RESULT_POINTSBLOCKED", FieldKind.INTEGER, 4);
        IFieldDescriptor resultMachine = createFieldDescriptor("EWI_RESULT_MACHINE", FieldKind.STRING, 1);
        IFieldDescriptor resultStartTime = createFieldDescriptor("EWI_RESULT_STARTIME", FieldKind.TIMESTAMP, 1);
        IFieldDescriptor resultEndTime = createFieldDescriptor("EWI_RESULT_ENDTIME", FieldKind.TIMESTAMP, 1);
        
        IFieldDescriptor resultIsArchived =createFieldDescriptor("EWI_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        // EWI_COUNT gets COUNT aggregation and the third argument 0. It is the second entry of the
        // array, so the second selection path feeds it.
        IFieldDescriptor count =createFieldDescriptor("EWI_COUNT", FieldKind.INTEGER, 0);
        count.setAggregationKind(AggregationKind.COUNT);
        createFieldDescriptor("EWI_RESULTS_IS_ARCHIVED",FieldKind.BOOLEAN, 1);
        IFieldDescriptor configurationItemId =createFieldDescriptor("CONFIGURATION_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);
		
		IItemDescriptor liveEWIFactTable = createItemDescriptor(
				"LIVE_EWI",
				new IFieldDescriptor[] { 
						itemId, count, id, name, frequency,  weight, isArchived,  ownerId,  scriptItemId, scriptIsArchived, planName, planItemId, planId, planCollectionType, planCollectionScope, planCollectionName, planCollectionIsArchived, planIsArchived,
						phaseItemId,phaseId, phaseName, 
						testCaseItemId, testCaseId, testCaseIsArchived, testCaseName, testCaseState, testCaseOwnerName, testCaseOwnerId, testCaseModified, testCaseWeight, testCaseCollectionType, testCaseCollectionScope, testCaseCollectionName, testCaseCollectionIsArchived,
						resultItemId, resultStateName, resultState, resultPointsAttempted, resultPointsPassed, resultPointsFailed, resultPointsInconclusive, resultPointsBlocked, resultMachine, resultStartTime, 
						resultEndTime, resultIsArchived, projectAreaItemId, projectAreaName,projectAreaArchived,ewiModified,configurationItemId
				});
		liveEWIFactTable.setItemType(ITestcaseExecutionRecord.ITEM_TYPE);

		TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
		List<IField> selection = liveEWIFactTable.getSelection();
		// itemId is added twice on purpose. The first copy feeds EWI_ITEMID and the second feeds
		// EWI_COUNT, so the COUNT aggregation applies to the record's item id. Removing either
		// copy would shift all forty-nine later columns by one.
		selection.add(model.itemId());
		selection.add(model.itemId());
        selection.add(model.id());
		selection.add(model.name());
        selection.add(model.frequency());
		selection.add(model.weight());
		selection.add(model.archived());
		// EWI_OWNER_ITEMID is a STRING column fed by the record owner's userId.
		selection.add(model.owner().userId());
		// The script columns come from vDefaultScript(), the record's default script, and not from
		// the current result's script.
		selection.add(model.vDefaultScript().itemId());
		selection.add(model.vDefaultScript().archived());
		
		// The plan name comes first, matching the array order planName, planItemId, planId. The
		// item id and the archive flag come from the outer testPlan(), and the id, name and
		// collections from the nested testPlan().
		selection.add(model.testPlan().testPlan().name());
		selection.add(model.testPlan().itemId());
		selection.add(model.testPlan().testPlan().id());
        // Type name, scope, collection name and archive flag feed EWI_PLAN_COLLECTION_TYPE,
        // _SCOPE, _NAME and the column spelled EWI_PLAN_COLLECTION_IS_ARCHVIED. The column name
        // must stay spelled exactly as it is declared.
        selection.add(model.testPlan().testPlan().collections().categoryType().name());
        selection.add(model.testPlan().testPlan().collections().categoryType().scope());
        selection.add(model.testPlan().testPlan().collections().name());
		selection.add(model.testPlan().testPlan().collections().archived());
		selection.add(model.testPlan().archived());
		
		// The phase item id, numeric id and name fill columns nineteen to twenty-one.
		selection.add(model.phase().itemId());
		selection.add(model.phase().id());
		selection.add(model.phase().name());
		
		selection.add(model.testCase().itemId());
		selection.add(model.testCase().testCase().id());
		selection.add(model.testCase().archived());
		selection.add(model.testCase().testCase().name());
		selection.add(model.testCase().testCase().state());
		// The owner's name feeds the column named EXEC_RESULT_TESTCASE_OWNER_NAME, and the owner's
		// itemId feeds TESTCASE_OWNER_ITEMID, declared here as STRING.
		selection.add(model.testCase().testCase().owner().name());
		selection.add(model.testCase().testCase().owner().itemId());
		selection.add(model.testCase().testCase().modified());
		selection.add(model.testCase().testCase().weight() );
		selection.add(model.testCase().testCase().collections().categoryType().name());
        selection.add(model.testCase().testCase().collections().categoryType().scope());
        selection.add(model.testCase().testCase().collections().name());
        selection.add(model.testCase().testCase().collections().archived());
		
		selection.add(model.currentResult().itemId());
        // The state name is added before the state id, matching EWI_RESULT_STATE_NAME and then
        // EWI_RESULT_STATE in the array. Swapping these two lines would swap the two columns'
        // values.
        selection.add(model.currentResult().state().name());
		selection.add(model.currentResult().state().id());
		// The five point totals come from the current result in the order attempted, passed,
		// failed, inconclusive, blocked. Here they get no aggregation kind, unlike the
		// SUM-aggregated point columns of EWI_FACT.
		selection.add(model.currentResult().pointsAttempted());
		selection.add(model.currentResult().pointsPassed());
		selection.add(model.currentResult().pointsFailed());
		selection.add(model.currentResult().pointsInconclusive());
		selection.add(model.currentResult().pointsBlocked());
		selection.add(model.currentResult().machine());
		selection.add(model.currentResult().startTime());
		selection.add(model.currentResult().endTime());
		selection.add(model.currentResult().archived());
        // The project area comes through the test case, not the record. modified() on the root
        // then feeds EWI_MODIFIED and configuration().itemId() feeds CONFIGURATION_ITEMID, the
        // last two columns.
        selection.add(model.testCase().projectArea().itemId());
        selection.add(model.testCase().projectArea().name());
		selection.add(model.testCase().projectArea().archived());
		selection.add(model.modified());
		selection.add(model.configuration().itemId());
			
		return liveEWIFactTable;
	}
	/**
	 * Builds LIVE_EXEC_RESULT over execution results themselves, rooted at
	 * ExecutionResultQueryModel. It covers the result's name and times, archive flag, script,
	 * state id and name, machine, owning test case details and project area, in twenty columns.
	 * EXEC_RESULT_START and EXEC_RESULT_END are LONG here, while LIVE_EWI declares its result
	 * start and end times as TIMESTAMP.
	 */
	private IItemDescriptor createLiveExecutionResults() throws TeamRepositoryException {
		IFieldDescriptor itemId = createFieldDescriptor("EXEC_RESULT_ITEMID",   FieldKind.UUID, 1);
		IFieldDescriptor name = createFieldDescriptor("EXEC_RESULT_NAME", FieldKind.STRING, 1);
		IFieldDescriptor started = createFieldDescriptor("EXEC_RESULT_START", FieldKind.LONG, 1);
		IFieldDescriptor ended = createFieldDescriptor("EXEC_RESULT_END", FieldKind.LONG, 1);
		IFieldDescriptor resultIsArchived =createFieldDescriptor("EXEC_RESULT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor scriptId = createFieldDescriptor("EXEC_RESULT_SCRIPT_ITEMID", FieldKind.UUID, 1);
    	IFieldDescriptor scriptIsArchived = createFieldDescriptor("EXEC_RESULT_SCRIPT_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor state = createFieldDescriptor("EXEC_RESULT_STATE", FieldKind.STRING, 3);
        IFieldDescriptor stateName = createFieldDescriptor("EXEC_RESULT_STATE_NAME", FieldKind.STRING, 1);
		IFieldDescriptor machine = createFieldDescriptor("EXEC_RESULT_MACHINE", FieldKind.STRING, 4);
		IFieldDescriptor testCaseItemId = createFieldDescriptor("EXEC_RESULT_TESTCASE_ITEMID", FieldKind.UUID, 4);
		IFieldDescriptor testCaseId = createFieldDescriptor("EXEC_RESULT_TESTCASE_ID", FieldKind.INTEGER, 4);
		IFieldDescriptor testCaseName = createFieldDescriptor("EXEC_RESULT_TESTCASE_NAME", FieldKind.STRING, 4);
		IFieldDescriptor testCaseOwnerName = createFieldDescriptor("EXEC_RESULT_TESTCASE_OWNER_NAME", FieldKind.STRING, 4);
		IFieldDescriptor testCaseOwnerId = createFieldDescriptor("EXEC_RESULT_TESTCASE_OWNER_ID", FieldKind.STRING, 4);
		IFieldDescriptor testCaseState = createFieldDescriptor("EXEC_RESULT_TESTCASE_STATE", FieldKind.STRING, 4);
		IFieldDescriptor testCaseIsArchived = createFieldDescriptor("EXEC_RESULT_TESTCASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);

		IItemDescriptor liveExecResultFactTable = createItemDescriptor(
				"LIVE_EXEC_RESULT",
				new IFieldDescriptor[] {
						itemId, name, started, ended, resultIsArchived, scriptId, scriptIsArchived, state, stateName
						, machine, testCaseItemId, testCaseId, testCaseName, testCaseOwnerName,testCaseOwnerId
						, testCaseState, testCaseIsArchived , projectAreaItemId, projectAreaName, projectAreaArchived
				});
		liveExecResultFactTable.setItemType(IExecutionResult.ITEM_TYPE);

		ExecutionResultQueryModel model = ExecutionResultQueryModel.ROOT;
		List<IField> selection = liveExecResultFactTable.getSelection();
		selection.add(model.itemId());
		selection.add(model.name());
		selection.add(model.startTime());
		selection.add(model.endTime());
		selection.add(model.archived());
		selection.add(model.vScript().itemId());
		selection.add(model.vScript().archived());
		// The state id goes before the state name, matching EXEC_RESULT_STATE followed by
		// EXEC_RESULT_STATE_NAME. This is the reverse of the order LIVE_EWI uses.
		selection.add(model.state().id());
		selection.add(model.state().name());
		selection.add(model.machine());
		selection.add(model.testCase().itemId());
		selection.add(model.testCase().testCase().id());
		selection.add(model.testCase().testCase().name());
		// EXEC_RESULT_TESTCASE_OWNER_ID is fed by the owner's userId, which suits its STRING kind.
		selection.add(model.testCase().testCase().owner().name());
		selection.add(model.testCase().testCase().owner().userId());
		selection.add(model.testCase().testCase().state());
		selection.add(model.testCase().archived());
        selection.add(model.testCase().projectArea().itemId());
        selection.add(model.testCase().projectArea().name());
		selection.add(model.testCase().projectArea().archived());
			
		return liveExecResultFactTable;
	}
	
	/**
	 * Builds LIVE_CONTRIBUTOR: the item id, the user id, the name and the archive flag of each
	 * contributor, selected in that same order from ContributorQueryModel.ROOT. It has no project
	 * area columns.
	 */
	private IItemDescriptor createLiveContributor() throws TeamRepositoryException {
		IFieldDescriptor itemId = createFieldDescriptor("CONTRIBUTOR_ITEMID",   FieldKind.UUID, 1);
		IFieldDescriptor id= createFieldDescriptor("CONTRIBUTOR_USERID", FieldKind.STRING, 1);
		IFieldDescriptor name= createFieldDescriptor("CONTRIBUTOR_NAME", FieldKind.STRING, 1);
		IFieldDescriptor isArchived= createFieldDescriptor("CONTRIBUTOR_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
		IItemDescriptor liveContributorTable = createItemDescriptor(
				"LIVE_CONTRIBUTOR",
				new IFieldDescriptor[] {itemId, id, name, isArchived
				});
		liveContributorTable.setItemType(IContributor.ITEM_TYPE);
		
		ContributorQueryModel model = ContributorQueryModel.ROOT;
		List<IField> selection = liveContributorTable.getSelection();
		selection.add(model.itemId());		
		selection.add(model.userId());		
		selection.add(model.name());
		selection.add(model.archived());
		
		return liveContributorTable;
	}
	
	// When set, work items are read from linked external work item proxies instead of IWorkItem items
	static private Boolean WorkItemLinkConvert = false;
	
	/**
	 * Both branches build a descriptor named LIVE_WORKITEM, so exactly one of them runs on each
	 * call. The boxed Boolean is unboxed by the if. With its initial false value, the
	 * item-descriptor branch runs. The return type is ITableDescriptor, which both branch results
	 * can be returned as.
	 */
	private ITableDescriptor createLiveWorkItem() throws TeamRepositoryException {
		if (WorkItemLinkConvert)
			return createRTCLiveWorkItem();
		else
			return createRQMLiveWorkItem();
	}
	/**
	 * Builds LIVE_WORKITEM as a live item descriptor over work items. It holds eighteen columns
	 * taken from WorkItemQueryModel.ROOT: identity, summary, type, state, owner and resolver,
	 * internal state, priority and severity, creation and resolution dates, owner item id, string
	 * extension key and value, and the project area.
	 */
	private IItemDescriptor createRQMLiveWorkItem() throws TeamRepositoryException {
	
		IFieldDescriptor itemId = createFieldDescriptor("WORKITEM_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor id= createFieldDescriptor("WORKITEM_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name= createFieldDescriptor("WORKITEM_NAME", FieldKind.STRING, 1);
		IFieldDescriptor type= createFieldDescriptor("WORKITEM_TYPE", FieldKind.STRING, 1);
        IFieldDescriptor stateId= createFieldDescriptor("WORKITEM_STATEID", FieldKind.STRING, 1);
        IFieldDescriptor ownerId= createFieldDescriptor("WORKITEM_OWNERID", FieldKind.STRING, 1);
        IFieldDescriptor resolver= createFieldDescriptor("WORKITEM_RESOLVER", FieldKind.STRING, 1);
        
		IFieldDescriptor internalState = createFieldDescriptor("WORKITEM_INTERNALSTATE_COLUMN",FieldKind.STRING, 1);		
		IFieldDescriptor internalPriority = createFieldDescriptor("WORKITEM_INTERNALPRIORITY_COLUMN", FieldKind.STRING, 1);
		IFieldDescriptor internalSeverity = createFieldDescriptor("WORKITEM_INTERNALSEVERITY_COLUMN", FieldKind.STRING, 1);
		IFieldDescriptor creationDate = createFieldDescriptor("WORKITEM_DATE_CREATED_COLUMN", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor resolutionDate = createFieldDescriptor("WORKITEM_DATE_RESOLVED_COLUMN", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor ownerItemId = createFieldDescriptor("WORKITEM_OWNERITEMID_COLUMN", FieldKind.UUID, 1);
		
		IFieldDescriptor stringKey = createFieldDescriptor("WORKITEM_STRINGKEY_COLUMN",FieldKind.STRING, 1);
		IFieldDescriptor stringValue = createFieldDescriptor("WORKITEM_STRINGVALUE_COLUMN", FieldKind.STRING, 1);

        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
		IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
		IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED", FieldKind.BOOLEAN, 8193);

		IItemDescriptor liveWorkItem =
				createItemDescriptor("LIVE_WORKITEM", new IFieldDescriptor[] {
						itemId, id, name, type, stateId,
						ownerId,resolver, internalState, internalPriority, internalSeverity,
						creationDate, resolutionDate, ownerItemId,
						stringKey,stringValue
						, projectAreaItemId, projectAreaName, projectAreaArchived				
				});
		
		liveWorkItem.setItemType(IWorkItem.ITEM_TYPE);
		
		WorkItemQueryModel model = WorkItemQueryModel.ROOT;
		List<IField> selection = liveWorkItem.getSelection();
		selection.add(model.itemId());
		selection.add(model.id());
		// The summary feeds WORKITEM_NAME, and the work item type feeds WORKITEM_TYPE.
		selection.add(model.summary());
		selection.add(model.workItemType());
		selection.add(model.stateId());
		// WORKITEM_OWNERID gets the owner's userId and WORKITEM_RESOLVER gets the resolver's name.
		// The owner's item id comes later, from owner().itemId(), into
		// WORKITEM_OWNERITEMID_COLUMN.
		selection.add(model.owner().userId());
        selection.add(model.resolver().name());
		selection.add(model.internalState());
		selection.add(model.internalPriority());
		selection.add(model.internalSeverity());
		selection.add(model.creationDate());
		selection.add(model.resolutionDate());
		selection.add(model.owner().itemId());
		// The string extension key and value feed two adjacent columns, so a key and its value
		// appear side by side in the same row.
		selection.add(model.stringExtensions().key());
		selection.add(model.stringExtensions().value());
		selection.add(model.projectArea().itemId());
		selection.add(model.projectArea().name());
		selection.add(model.projectArea().archived());
	    
        return liveWorkItem;
	}
	/**
	 * Builds LIVE_WORKITEM as a SQL view when the flag is set. Work items come from external
	 * proxies that are targets of links of one fixed link name. Each column is read from a
	 * string-extension row of the proxy's external state, looked up by a fixed key. The view has
	 * nine columns and lacks the priority, severity, date, string-extension and project area
	 * columns of the item-descriptor form.
	 */
	private IViewDescriptor createRTCLiveWorkItem() throws TeamRepositoryException {
		
		IFieldDescriptor itemId = createFieldDescriptor("WORKITEM_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor id= createFieldDescriptor("WORKITEM_ID", FieldKind.INTEGER, 1);
		IFieldDescriptor name= createFieldDescriptor("WORKITEM_NAME", FieldKind.STRING, 1);
		IFieldDescriptor type= createFieldDescriptor("WORKITEM_TYPE", FieldKind.STRING, 1);
        IFieldDescriptor stateId= createFieldDescriptor("WORKITEM_STATEID", FieldKind.STRING, 1);
        IFieldDescriptor ownerId= createFieldDescriptor("WORKITEM_OWNERID", FieldKind.STRING, 1);
        IFieldDescriptor resolver= createFieldDescriptor("WORKITEM_RESOLVER", FieldKind.STRING, 1);
        
		IFieldDescriptor internalState = createFieldDescriptor("WORKITEM_INTERNALSTATE_COLUMN",FieldKind.STRING, 1);
		IFieldDescriptor ownerItemId = createFieldDescriptor("WORKITEM_OWNERITEMID_COLUMN", FieldKind.UUID, 1);
		
		// The nine field names equal the aliases after "as" in the SQL, and the array follows the
		// same order as the SELECT list. WORKITEM_ITEMID is the key field.
		IViewDescriptor liveWorkItem =
				createViewDescriptor("LIVE_WORKITEM", new IFieldDescriptor[] {
						itemId, id, name, type, stateId,
						ownerId,resolver, internalState, ownerItemId
				}, itemId);

		StringBuilder sql = new StringBuilder();

		// Each appended fragment ends with a space or a comma and a space, so adjacent fragments
		// do not merge into one token. A fragment added without trailing whitespace would produce
		// invalid SQL.
		sql.append("select ");
		sql.append("EP.ITEM_ID              as WORKITEM_ITEMID, ");
		sql.append("ES_ID.VALUE             as WORKITEM_ID, ");
		sql.append("ES_SUMMARY.VALUE        as WORKITEM_NAME, ");
		sql.append("ES_TYPE.VALUE           as WORKITEM_TYPE, ");
		sql.append("ES_STATE.VALUE          as WORKITEM_STATEID, ");
	    sql.append("ES_OWNER_ID.VALUE       as WORKITEM_OWNERID, ");
	    sql.append("ES_RESOLVER.VALUE       as WORKITEM_RESOLVER, ");	    
		sql.append("ES_STATE_INTERNAL.value as WORKITEM_INTERNALSTATE_COLUMN, ");
		sql.append("ES_OWNER_ITEM_ID.VALUE  as WORKITEM_OWNERITEMID_COLUMN ");
		// LINK, EP and ES are joined with commas, and the explicit inner joins below attach to ES
		// only. Matching between the three tables happens in the WHERE clause.
		sql.append("from LINKS.AUDITABLE_LINK LINK, "); 
		sql.append("INTEROP.EXTERNAL_PROXY EP, ");
		sql.append("INTEROP.EXTERNAL_STATE ES ");
		// ES_ITEM_ID is never selected, but as an inner join it still removes any external state
		// that has no row for its key. The same holds for every join below: a state missing any
		// one of the nine keys gives no row, and a key stored twice for one state repeats that
		// state's row.
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_ITEM_ID on (ES_ITEM_ID.JZ_PARENT_ID = ES.ITEM_ID ");
		sql.append("and ES_ITEM_ID.KEY_COL= 'com.ibm.team.interop.xstate.itemId') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_ID on (ES_ID.JZ_PARENT_ID = ES.ITEM_ID ");
		sql.append("and ES_ID.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_ID') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_SUMMARY on (ES_SUMMARY.JZ_PARENT_ID = ES.ITEM_ID "); 
		sql.append("and ES_SUMMARY.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_NAME') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_TYPE on (ES_TYPE.JZ_PARENT_ID = ES.ITEM_ID "); 
		sql.append("and ES_TYPE.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_TYPE') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_STATE on (ES_STATE.JZ_PARENT_ID = ES.ITEM_ID ");
		sql.append("and ES_STATE.KEY_COL= 'com.ibm.team.interop.xstate.state') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_OWNER_ID on (ES_OWNER_ID.JZ_PARENT_ID = ES.ITEM_ID "); 
		sql.append("and ES_OWNER_ID.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_OWNERID') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_RESOLVER on (ES_RESOLVER.JZ_PARENT_ID = ES.ITEM_ID "); 
		sql.append("and ES_RESOLVER.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_RESOLVER') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_STATE_INTERNAL on (ES_STATE_INTERNAL.JZ_PARENT_ID = ES.ITEM_ID " );
		sql.append("and ES_STATE_INTERNAL.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_INTERNALSTATE_COLUMN') ");
		sql.append("inner join INTEROP.EXTERNAL_STATE_STRING_EXTENSIONS as ES_OWNER_ITEM_ID on (ES_OWNER_ITEM_ID.JZ_PARENT_ID = ES.ITEM_ID ");
		sql.append("and ES_OWNER_ITEM_ID.KEY_COL= 'com.ibm.team.interop.xstate.WORKITEM_OWNERITEMID_COLUMN') ");
		// Rows are kept only for links of this name whose target is the proxy and whose proxy
		// points at the joined state. Example: one such link to proxy P, whose state S has all
		// nine keys, gives exactly one view row.
		sql.append("where LINK.NAME = 'com.ibm.rqm.execution.linktype.eresultrelatedtodefect' ");
		sql.append("and EP.ITEM_ID = LINK.TARGET_REF_REFERENCED_ITM_TM_D ");
		sql.append("and EP.EXTERNAL_STATE_ITEM_ID = ES.ITEM_ID ");
		
		// As with DEFECT_FACT, the SQL is attached after the view's fields are declared.
		liveWorkItem.setSelect(sql.toString());
		
		return liveWorkItem;
	}
	
	/**
	 * Builds LIVE_LINKS from AuditableLinkQueryModel.ROOT: the link's item id, its name, and the
	 * item ids referenced by its source and target references. The item type is ILink.ITEM_TYPE,
	 * and it has no project area columns.
	 */
	private IItemDescriptor createLiveLinks() throws TeamRepositoryException {
		IFieldDescriptor itemId = createFieldDescriptor("LINK_ITEMID", FieldKind.UUID, 1);
		IFieldDescriptor name= createFieldDescriptor("LINK_NAME", FieldKind.STRING, 1);
		IFieldDescriptor sourceItemId = createFieldDescriptor("LINK_SOURCE_ITEMID",   FieldKind.UUID, 1);
		IFieldDescriptor targetItemId = createFieldDescriptor("LINK_TARGET_ITEMID", FieldKind.UUID, 1);
				
		IItemDescriptor liveLinks = createItemDescriptor(
				"LIVE_LINKS", 
				new IFieldDescriptor[] { itemId, name, sourceItemId, targetItemId });
		
		liveLinks.setItemType(ILink.ITEM_TYPE);
		
		AuditableLinkQueryModel model = AuditableLinkQueryModel.ROOT;
		List<IField> selection = liveLinks.getSelection();
		selection.add(model.itemId());
		selection.add(model.name());
		selection.add(model.sourceRef().referencedItem().itemId());
		selection.add(model.targetRef().referencedItem().itemId());
		
		return liveLinks;
	}

    /**
     * Builds LIVE_CATEGORY: each category's item id, its category type's name, its own name, the
     * type's scope, its own archive flag and the type's archive flag, then the project area. The
     * type-related paths go through categoryType(), so CATEGORY_TYPE, CATEGORY_SCOPE and
     * CATEGORY_TYPE_IS_ARCHIVED describe the type, while CATEGORY_NAME and CATEGORY_IS_ARCHIVED
     * describe the category itself.
     */
    private IItemDescriptor createLiveCategories() throws TeamRepositoryException {
        IFieldDescriptor itemId = createFieldDescriptor("CATEGORY_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor categoryType = createFieldDescriptor("CATEGORY_TYPE", FieldKind.STRING, 1);
        IFieldDescriptor categoryName = createFieldDescriptor("CATEGORY_NAME", FieldKind.STRING, 1);
        IFieldDescriptor categoryScope= createFieldDescriptor("CATEGORY_SCOPE", FieldKind.STRING, 1);
        IFieldDescriptor categoryIsArchived= createFieldDescriptor("CATEGORY_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        IFieldDescriptor categoryTypeIsArchived = createFieldDescriptor("CATEGORY_TYPE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        
        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
        IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
        IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED",  FieldKind.BOOLEAN, 8193);        
        
        IItemDescriptor liveCategories = 
            createItemDescriptor(
                    "LIVE_CATEGORY", 
                    new IFieldDescriptor[] { itemId, categoryType, categoryName, categoryScope, categoryIsArchived, categoryTypeIsArchived
                           , projectAreaName, projectAreaItemId, projectAreaArchived
                    });
        
        liveCategories.setItemType(ICategory.ITEM_TYPE);
        
        CategoryQueryModel model = CategoryQueryModel.ROOT;
        List<IField> selection = liveCategories.getSelection();
        selection.add(model.itemId());
        selection.add(model.categoryType().name());
        selection.add(model.name());
        selection.add(model.categoryType().scope());
        selection.add(model.archived());
        selection.add(model.categoryType().archived());
        // The project area name comes before its item id here, matching this array. LIVE_TEST_CASE
        // uses the opposite order in its own array and selection.
        selection.add(model.projectArea().name());
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().archived());
            
        return liveCategories;
    }

    /**
     * Builds LIVE_TEAM over team areas. TEAM_ID is a UUID column fed by the team area's itemId,
     * followed by the team name and the project area name, item id and archive flag, in the same
     * order as the array.
     */
    private IItemDescriptor  createLiveTeams() throws TeamRepositoryException {
        IFieldDescriptor itemId = createFieldDescriptor("TEAM_ID", FieldKind.UUID, 1);
        IFieldDescriptor name = createFieldDescriptor("TEAM_NAME", FieldKind.STRING, 1);        
     
        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
        IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
        IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED",  FieldKind.BOOLEAN, 8193);        
        
        IItemDescriptor liveTeams = 
            createItemDescriptor(
                    "LIVE_TEAM", 
                    new IFieldDescriptor[] { itemId, name,  projectAreaName, projectAreaItemId, projectAreaArchived
                    });
        
        liveTeams.setItemType(ITeamArea.ITEM_TYPE);
        
        TeamAreaQueryModel model = TeamAreaQueryModel.ROOT;
        List<IField> selection = liveTeams.getSelection();
        selection.add(model.itemId());
        selection.add(model.name());
        selection.add(model.projectArea().name());
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().archived());
            
        return liveTeams;
    }

    /**
     * Builds LIVE_PHASE over test phases in nineteen columns. PHASE_TYPE is fed by tableType(),
     * PHASE_POINTS by expectedTotalPoints(), and PHASE_STATEID, a UUID column, by stateId(). The
     * plan and the project area are reached through targetTestPlan(), and the phase's own archive
     * flag comes last.
     */
    private IItemDescriptor createLivePhases() throws TeamRepositoryException {
        IFieldDescriptor itemId = createFieldDescriptor("PHASE_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor id= createFieldDescriptor("PHASE_ID", FieldKind.INTEGER, 3);        
        IFieldDescriptor name= createFieldDescriptor("PHASE_NAME", FieldKind.STRING, 1);
        IFieldDescriptor type= createFieldDescriptor("PHASE_TYPE", FieldKind.STRING, 1);
        IFieldDescriptor startDate= createFieldDescriptor("PHASE_STARTDATE", FieldKind.TIMESTAMP, 1);
        IFieldDescriptor endDate= createFieldDescriptor("PHASE_ENDDATE", FieldKind.TIMESTAMP, 1);
        IFieldDescriptor duration= createFieldDescriptor("PHASE_DURATION", FieldKind.INTEGER, 1);
        IFieldDescriptor points= createFieldDescriptor("PHASE_POINTS", FieldKind.INTEGER, 1);
        IFieldDescriptor stateID = createFieldDescriptor("PHASE_STATEID",FieldKind.UUID, 1);
        
        IFieldDescriptor pointsDate= createFieldDescriptor("PHASE_POINTS_DATE", FieldKind.TIMESTAMP, 1);
        IFieldDescriptor pointsAttempted = createFieldDescriptor("PHASE_POINTS_ATTEMPTED", FieldKind.INTEGER, 1);
        IFieldDescriptor pointsCompleted = createFieldDescriptor("PHASE_POINTS_COMPLETED", FieldKind.INTEGER, 1);        
		
        IFieldDescriptor planID = createFieldDescriptor("PHASE_PLAN_ID", FieldKind.INTEGER, 3);
        IFieldDescriptor planItemID= createFieldDescriptor("PHASE_PLAN_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor planName= createFieldDescriptor("PHASE_PLAN_NAME", FieldKind.STRING, 1);        
        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
        IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
        IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED",  FieldKind.BOOLEAN, 8193);
        IFieldDescriptor isArchived = createFieldDescriptor("PHASE_IS_ARCHIVED", FieldKind.BOOLEAN, 1);
        
        IItemDescriptor livePhases = 
            createItemDescriptor(
                    "LIVE_PHASE", 
                    new IFieldDescriptor[] { itemId, id, name, type, startDate, endDate, duration, points, stateID, pointsDate, pointsAttempted, pointsCompleted, 
                    									planID, planItemID, planName,projectAreaName, projectAreaItemId, projectAreaArchived, isArchived
                    });
        
        livePhases.setItemType(ITestPhase.ITEM_TYPE);
        
        TestPhaseQueryModel model = TestPhaseQueryModel.ROOT;
        List<IField> selection = livePhases.getSelection();
        selection.add(model.itemId());
        selection.add(model.id());
        selection.add(model.name());
        selection.add(model.tableType() );
        selection.add(model.startDate());
        selection.add(model.endDate());
        selection.add(model.duration());
        selection.add(model.expectedTotalPoints());
        selection.add(model.stateId());
        // Date, points attempted and points completed come from phaseDetails() and fill columns
        // ten to twelve.
        selection.add(model.phaseDetails().date() );
        selection.add(model.phaseDetails().pointsAttempted());
        selection.add(model.phaseDetails().pointsCompleted());
        // The plan id and the plan name come through the nested testPlan(), and the item id from
        // targetTestPlan() itself. This matches PHASE_PLAN_ID, PHASE_PLAN_ITEMID and
        // PHASE_PLAN_NAME.
        selection.add(model.targetTestPlan().testPlan().id());
        selection.add(model.targetTestPlan().itemId() );
        selection.add(model.targetTestPlan().testPlan().name());
        selection.add(model.targetTestPlan().projectArea().name());
        selection.add(model.targetTestPlan().projectArea().itemId());
        selection.add(model.targetTestPlan().projectArea().archived());
        // archived() is last because PHASE_IS_ARCHIVED is the last entry in the array, after the
        // three project area columns.
        selection.add(model.archived());
        
        return livePhases;
    }

    /**
     * Builds LIVE_SIZING over sizing records: the item id, numeric id, description, effort and
     * unit, then the item id and name of the artifact reached through targetArtifact(). There are
     * seven columns and no project area or archive columns.
     */
    private IItemDescriptor createLiveSizings() throws TeamRepositoryException {
        IFieldDescriptor itemId = createFieldDescriptor("SIZING_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor id = createFieldDescriptor("SIZING_ID", FieldKind.INTEGER, 1);
        IFieldDescriptor description = createFieldDescriptor("SIZING_DESCRIPTION", FieldKind.STRING, 1);
        IFieldDescriptor effort = createFieldDescriptor("SIZING_EFFORT", FieldKind.INTEGER, 1);
        IFieldDescriptor unit = createFieldDescriptor("SIZING_UNIT", FieldKind.STRING, 1);
        IFieldDescriptor targetItemId = createFieldDescriptor("SIZING_TARGET_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor targetName = createFieldDescriptor("SIZING_TARGET_NAME", FieldKind.STRING, 1);
        
        IItemDescriptor liveSizing = 
            createItemDescriptor(
                    "LIVE_SIZING",
                    new IFieldDescriptor[] { itemId, id, description, effort, unit,
                                             targetItemId, targetName 
                    });
        
        liveSizing.setItemType(ISizingRecord.ITEM_TYPE);
        
        SizingRecordQueryModel model = SizingRecordQueryModel.ROOT;
        List<IField> selection = liveSizing.getSelection();
        selection.add(model.itemId());
        selection.add(model.id());
        selection.add(model.description());
        selection.add(model.effort());
        selection.add(model.unit() );
        selection.add(model.targetArtifact().itemId());
        selection.add(model.targetArtifact().name());
        
        return liveSizing;
    }
    
    
    /**
     * Builds LIVE_EXEC_STATE over execution result states: the item id, the STRING id, the name,
     * the INTEGER severity, a BOOLEAN visibility fed by visible(), and the project area. The local
     * variable is named liveCategories here as well, and the table name comes from the first
     * argument, not from the variable.
     */
    private IItemDescriptor  createLiveResultStates() throws TeamRepositoryException {
        IFieldDescriptor itemId = createFieldDescriptor("EXEC_STATE_ITEMID", FieldKind.UUID, 1);
        IFieldDescriptor id = createFieldDescriptor("EXEC_STATE_ID",FieldKind.STRING, 1);
        IFieldDescriptor name = createFieldDescriptor("EXEC_STATE_NAME", FieldKind.STRING, 1);
        IFieldDescriptor severity  = createFieldDescriptor("EXEC_STATE_SEVERITY", FieldKind.INTEGER, 1);
        IFieldDescriptor visibility = createFieldDescriptor("EXEC_STATE_VISIBILITY", FieldKind.BOOLEAN, 1);
        
        IFieldDescriptor projectAreaName =createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 135);
        IFieldDescriptor projectAreaItemId = createFieldDescriptor("PROJECT_AREA_ITEMID", FieldKind.UUID, 16391);
        IFieldDescriptor projectAreaArchived = createFieldDescriptor("PROJECT_AREA_ARCHIVED",  FieldKind.BOOLEAN, 8193);
                
        IItemDescriptor liveCategories = 
            createItemDescriptor(
                    "LIVE_EXEC_STATE", 
                    new IFieldDescriptor[] { itemId, id, name, severity, visibility,
                            				 projectAreaName, projectAreaItemId, projectAreaArchived
                    });
        
        liveCategories.setItemType(IExecutionResultState.ITEM_TYPE);
        ExecutionResultStateQueryModel  model = ExecutionResultStateQueryModel.ROOT;
        List<IField> selection = liveCategories.getSelection();
        selection.add(model.itemId());
        selection.add(model.id());
        selection.add(model.name());
        selection.add(model.severity());
        selection.add(model.visible());
        selection.add(model.projectArea().name());
        selection.add(model.projectArea().itemId());
        selection.add(model.projectArea().archived());
    
        return liveCategories;
    }
	
    /**
     * Builds WORKITEM_STATES as a plain data descriptor. createDataDescriptor receives only a name
     * and three fields, with no item type, selection, SQL or key field. PROJECT_AREA_NAME uses the
     * third argument 131 in this descriptor and in the other three data descriptors, while the
     * other builders use 135.
     */
    private IDataDescriptor  createWorkItemStates() throws TeamRepositoryException {

        IFieldDescriptor projectName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 131);
        IFieldDescriptor stateId = createFieldDescriptor("WORKITEM_STATEID", FieldKind.STRING, 1);
        IFieldDescriptor stateName = createFieldDescriptor("WORKITEM_STATENAME", FieldKind.STRING, 1);
		IDataDescriptor table = createDataDescriptor("WORKITEM_STATES", 
				new IFieldDescriptor[] { projectName, stateId, stateName });
        
		return table;
	}
     
    /**
     * Builds WORKITEM_PRIORITIES with the same shape as WORKITEM_STATES. The locals reuse the
     * names stateId and stateName, but the columns are WORKITEM_PRIORITYID and
     * WORKITEM_PRIORITYNAME.
     */
    private IDataDescriptor  createPriorityValues() throws TeamRepositoryException {

        IFieldDescriptor projectName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 131);
        IFieldDescriptor stateId = createFieldDescriptor("WORKITEM_PRIORITYID", FieldKind.STRING, 1);
        IFieldDescriptor stateName = createFieldDescriptor("WORKITEM_PRIORITYNAME", FieldKind.STRING, 1);
		IDataDescriptor table = createDataDescriptor("WORKITEM_PRIORITIES", 
				new IFieldDescriptor[] { projectName, stateId, stateName });
        
		return table;
	}

    /**
     * Builds WORKITEM_SEVERITIES with the same three-column shape. The columns are the project
     * area name, WORKITEM_SEVERITYID and WORKITEM_SEVERITYNAME, all STRING.
     */
    private IDataDescriptor  createSeverityValues() throws TeamRepositoryException {

        IFieldDescriptor projectName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 131);
        IFieldDescriptor stateId = createFieldDescriptor("WORKITEM_SEVERITYID", FieldKind.STRING, 1);
        IFieldDescriptor stateName = createFieldDescriptor("WORKITEM_SEVERITYNAME", FieldKind.STRING, 1);
		IDataDescriptor table = createDataDescriptor("WORKITEM_SEVERITIES", 
				new IFieldDescriptor[] { projectName, stateId, stateName });
        
		return table;
	}
    
    /**
     * Builds EWI_EXECUTION_COUNTS: a project area name, an EWI item id and an EWI_FREQUENCY count.
     * EWI_FREQUENCY is INTEGER here, while LIVE_EWI declares a column of the same name as STRING
     * and fills it from the record's frequency(). Each descriptor owns its own field descriptors,
     * so the two kinds do not interact in this class.
     */
    private IDataDescriptor  createExecutionCounts() throws TeamRepositoryException {

        IFieldDescriptor projectName = createFieldDescriptor("PROJECT_AREA_NAME", FieldKind.STRING, 131);
        IFieldDescriptor EWIItemId = createFieldDescriptor("EWI_ITEMID", FieldKind.UUID, 4);
        IFieldDescriptor ExecutionCounts = createFieldDescriptor("EWI_FREQUENCY", FieldKind.INTEGER, 4);
		IDataDescriptor table = createDataDescriptor("EWI_EXECUTION_COUNTS", 
				new IFieldDescriptor[] { projectName, EWIItemId, ExecutionCounts});
        
		return table;
	}

}
