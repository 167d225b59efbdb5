// Stand-in for the team-server platform's IQueryableAttribute: an attribute that work item queries can test.
package com.ibm.team.workitem.common.expression;

public interface IQueryableAttribute {
}
