// Stand-in for the team-server platform's ISingleItemQueryModel: an item query path node reached through a single-valued reference (or the root).
package com.ibm.team.repository.common.query.ast;

public interface ISingleItemQueryModel extends IItemQueryModel, ISingleQueryModel {
}
