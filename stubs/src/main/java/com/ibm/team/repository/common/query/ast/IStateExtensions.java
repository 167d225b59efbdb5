// Stand-in for the team-server platform's IStateExtensions: the query model of an item's extension (custom attribute) values.
package com.ibm.team.repository.common.query.ast;

public interface IStateExtensions extends IQueryModel {
}
