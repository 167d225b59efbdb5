// Stand-in for the team-server platform's IQueryModel: a node of a query path (the queried item, or a reference from it).
package com.ibm.team.repository.common.query.ast;

public interface IQueryModel {
}
