// Stand-in for the team-server platform's IManyQueryModel: a query path node reached through a many-valued reference.
package com.ibm.team.repository.common.query.ast;

public interface IManyQueryModel extends IQueryModel {
}
