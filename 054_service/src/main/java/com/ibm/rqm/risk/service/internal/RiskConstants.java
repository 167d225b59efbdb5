/*
 * Shared constants for the risk service: type and link identifiers, JSON field names, weight
 * defaults, and two enums that map risk levels to integers.
 */
package com.ibm.rqm.risk.service.internal;

public class RiskConstants
{
	public static final String LINKTYPE_REQUIREMENT_RISKPROFILE = "com.ibm.rqm.risk.linkType.requirementToProfile";

	public static final String TESTPLAN = "com.ibm.rqm.planning.TestPlan";
	public static final String TESTCASE = "com.ibm.rqm.planning.TestCase";
	public static final String TESTSUITE = "com.ibm.rqm.planning.TestSuite";
	public static final String REQUIREMENT = "com.ibm.rqm.requirement.Requirement";
	
	public static final String REPLACE = "replace";
	public static final String APPEND = "append";
	
	public static final String RISKASSESSMENT = "com.ibm.team.workitem.workItemType.requirement.riskAssessment";
	public static final String COMMUNITYRISK = "com.ibm.team.workitem.workItemType.requirement.communityRisk";
	
	/**
	 * Six levels whose integers run from 0 through 5 in declaration order.
	 */
	public enum Assessment
	{
		NO_RISK(0),
		VERY_LOW(1),
		LOW(2),
		MEDIUM(3),
		HIGH(4),
		VERY_HIGH(5);
		
		private int val;
		
		Assessment(int val)
		{
			this.val = val;
		}
		
		public int intVal()
		{
			return val;
		}
		
		/**
		 * Overloads the built-in valueOf(String) with a lookup by integer: 3 gives MEDIUM, while
		 * any value outside 0 to 5, such as 6 or -1, gives null, so callers must check the result.
		 */
		public static Assessment valueOf(int i)
		{
			for (Assessment a : Assessment.values())
			{
				if (a.val == i)
					return a;
			}
			return null;
		}
	}
	
	public final static String TESTCASEWEIGHT = "testCaseWeight";
	public final static String TESTSUITEWEIGHT = "testSuiteWeight";
	public final static String NONE = "None";
	public final static int NOIMPACT = 0;
	/**
	 * -1 lies outside every Assessment value, so Assessment.valueOf(UNASSIGNED) returns null.
	 */
	public final static int UNASSIGNED = -1;
	
	public final static int DEFAULT_WEIGHT = 3;
	
	public static final String JSON_FACTOR_ITEMID = "riskFactorItemId";
	public static final String JSON_LIKELIHOOD = "likelihood";
	public static final String JSON_CURR_IMPACT = "currentImpact";
	public static final String JSON_COST = "cost";
	public static final String JSON_WEIGHT = "weight";
	public static final String JSON_MITIGATION_ACTION = "mitigationAction";
	public static final String JSON_DYNAMIC_RISK = "dynamicRiskValues";

	/**
	 * Three levels, numbered 1 to 3; unlike Assessment, this enum has no lookup by integer.
	 */
	public enum RiskValue
	{
		LOW(1),
		MEDIUM(2),
		HIGH(3);
		
		private int val;
		
		RiskValue(int val)
		{
			this.val = val;
		}
		
		public int intVal()
		{
			return val;
		}
	}
}
