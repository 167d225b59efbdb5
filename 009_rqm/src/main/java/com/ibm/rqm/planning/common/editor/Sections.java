/*
 * Holds the fixed string ids of the editor sections that plans and test cases can show, with one
 * constant per section. The constants fall into plan sections, test case sections, and a few
 * others such as formal review and attachments. The ids share no common prefix: besides planning
 * editor ids, several belong to requirements, defects, risk, process and execution namespaces, so
 * each must be matched as a whole string. The class holds only constants and cannot be
 * instantiated.
 */
package com.ibm.rqm.planning.common.editor;

/**
 * This list defines the valid list of sections for the rich text editor
 */

@SuppressWarnings("nls")
public final class Sections {
	
	/**
	 * The private constructor keeps this a pure constant holder, and nothing inside the class
	 * creates an instance either.
	 */
	private Sections() {		
	} // private to avoid instantiation
		
	/**
	 * Plan section ids run from here through PLAN_CHILDREN, and their values mix several
	 * namespaces, so none can be derived from another.
	 */
	public static final String PLAN_SUMMARY = "com.ibm.rqm.planning.editor.section.planSummary";
	public static final String PLAN_BUS_OBJECTIVES = "com.ibm.rqm.planning.editor.section.planBusinessObjectives";
	public static final String PLAN_TEST_OBJECTIVES = "com.ibm.rqm.planning.editor.section.planTestObjectives";
	public static final String PLAN_DETAILS = "com.ibm.rqm.planning.editor.section.planDetails";
	public static final String PLAN_REQUIREMENTS = "com.ibm.rqm.requirements.editor.section.planRequirements";
	public static final String PLAN_REQ_COLLECTION = "com.ibm.rqm.defects.web.RmColLinks";
	public static final String PLAN_DEVPLANS = "com.ibm.rqm.defects.web.DevPlanLinks";
	public static final String PLAN_RISK = "com.ibm.rqm.risk.editor.section.planAssessment";
	public static final String PLAN_SCHEDULES = "com.ibm.rqm.process.editor.section.timebox";
	public static final String PLAN_ESTIMATION = "com.ibm.rqm.process.editor.section.sizing";
	public static final String PLAN_ENVIRONMENT = "com.ibm.rqm.planning.editor.section.planEnvironment";
	/**
	 * The value is the planTestTeam section id, whatever the constant name suggests.
	 */
	public static final String PLAN_TIME = "com.ibm.rqm.planning.editor.section.planTestTeam";
	public static final String PLAN_QUALITY_OBJ = "com.ibm.rqm.process.web.qualityGoalSection";
	public static final String PLAN_ENTRY_CRITERIA = "com.ibm.rqm.process.web.entryCriteria";
	public static final String PLAN_EXIT_CRITERIA = "com.ibm.rqm.process.web.exitCriteria";
	public static final String PLAN_TEST_CASES = "com.ibm.rqm.planning.editor.section.planTestCases";
	public static final String PLAN_RESOURCES = "com.ibm.rqm.planning.editor.section.planResources";
	public static final String PLAN_CHILDREN = "com.ibm.rqm.planning.editor.section.planChildren";

	/**
	 * Test case section ids run from here through TEST_CASE_SCRIPTS.
	 */
	public static final String TEST_CASE_SUMMARY = "com.ibm.rqm.planning.editor.section.testCaseSummary";
	public static final String TEST_CASE_DETAILS = "com.ibm.rqm.planning.editor.section.testCaseDetails";
	public static final String TEST_CASE_DESIGN = "com.ibm.rqm.planning.editor.section.testCaseDesign";
	public static final String TEST_CASE_RTC = "com.ibm.rqm.defects.web.RTCWorkItem";
	public static final String TEST_CASE_REQUIREMENTS = "com.ibm.rqm.requirements.editor.section.caseRequirements";
	public static final String TEST_CASE_PLAN_ITEMS = "com.ibm.rqm.defects.web.RmLinks";
	public static final String TEST_CASE_RISK = "com.ibm.rqm.risk.editor.section.caseAssessment";
	public static final String TEST_CASE_PRECONDITION = "com.ibm.rqm.planning.editor.section.testCasePreCondition";
	public static final String TEST_CASE_POSTCONDITION = "com.ibm.rqm.planning.editor.section.testCasePostCondition";
	public static final String TEST_CASE_EXPECTED_RESULTS = "com.ibm.rqm.planning.editor.section.testCaseExpectedResults";
	
	public static final String TEST_CASE_SCRIPTS = "com.ibm.rqm.planning.editor.section.testCaseScripts";

	/**
	 * This is the only value taken from the execution editor namespace.
	 */
	public static final String TEST_CASE_TERS = "com.ibm.rqm.execution.editor.section.ewis";
	public static final String FORMAL_REVIEW = "com.ibm.rqm.process.editor.section.review";
	
	
	/**
	 * The attachments id carries neither a plan nor a test case prefix in its constant name.
	 */
	public static final String ATTACHMENTS = "com.ibm.rqm.planning.editor.section.attachments";
}
