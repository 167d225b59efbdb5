// Stand-in for the team-server platform's QueryableAttributes: the queryable attribute factories by item type.
package com.ibm.team.workitem.common.expression;

public final class QueryableAttributes {
}
