/*
 * Holds the string ids of link types for planning, execution, requirement and process links;
 * LinkEndpoints passes several of them to the link type registry to find their endpoints.
 */
package com.ibm.rqm.planning.common.links;

public class LinkTypes {
	
	/**
	 * The NON-NLS markers keep these ids out of translation; they act as keys compared with
	 * equals, so their exact spelling and case must not change.
	 */
	public static final String RELATED_PLAN = "com.ibm.rqm.planning.linktype.relatedplan"; //$NON-NLS-1$
	public static final String RELATED_CASE = "com.ibm.rqm.planning.linktype.relatedcase"; //$NON-NLS-1$
	public static final String RELATED_SCRIPT = "com.ibm.rqm.planning.linktype.relatedscript"; //$NON-NLS-1$
	public static final String RELATED_GROUP = "com.ibm.rqm.planning.linktype.relatedgroup"; //$NON-NLS-1$
	public static final String CONFIGURATION_LINK  =  "com.ibm.rqm.planning.environments"; //$NON-NLS-1$
	public static final String REFERENCED_PLAN = "com.ibm.rqm.planning.linktype.referencedplan"; //$NON-NLS-1$
	/**
	 * The mixed case is part of the id, and LinkEndpoints matches ids case-sensitively.
	 */
	public static final String TESTEDBY_TESTCASE = "com.ibm.rqm.planning.linktype.testedByTestCase";//$NON-NLS-1$
	public static final String RELATED_SUITE = "com.ibm.rqm.execution.linktype.relatedsuite";//$NON-NLS-1$
	public static final String REQUIREMENT_PLAN = "com.ibm.rqm.requirement.linkType.testPlan";//$NON-NLS-1$
	public static final String REQUIREMENT_CASE = "com.ibm.rqm.requirement.linkType.testCase";//$NON-NLS-1$
	public static final String CALM_REQUIREMENT_CASE = "com.ibm.rqm.calmrequirement.linkType.testCase";//$NON-NLS-1$
	
	public static final String TESTCASE_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement";//$NON-NLS-1$
	public static final String TESTPLAN_VALIDATES_REQUIREMENT_SET = "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet";//$NON-NLS-1$
	public static final String TESTPLAN_TESTS_DEVELOPMENT_PLAN = "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan";//$NON-NLS-1$
	
	/**
	 * LinkEndpoints resolves endpoints for the test plan and test case approval ids.
	 */
	public static final String TESTPLAN_APPROVAL = "com.ibm.rqm.process.linktype.testPlanApproval"; //$NON-NLS-1$
	public static final String TESTCASE_APPROVAL = "com.ibm.rqm.process.linktype.testCaseApproval"; //$NON-NLS-1$
	public static final String TESTSUITE_APPROVAL = "com.ibm.rqm.process.linktype.testSuiteApproval"; //$NON-NLS-1$
}
