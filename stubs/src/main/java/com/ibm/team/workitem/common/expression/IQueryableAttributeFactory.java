// Stand-in for the team-server platform's IQueryableAttributeFactory: finds the queryable attributes of an item type.
package com.ibm.team.workitem.common.expression;

public interface IQueryableAttributeFactory {
}
