// Stand-in for the team-server platform's ISingleQueryModel: a query path node reached through a single-valued reference.
package com.ibm.team.repository.common.query.ast;

public interface ISingleQueryModel extends IQueryModel {
}
