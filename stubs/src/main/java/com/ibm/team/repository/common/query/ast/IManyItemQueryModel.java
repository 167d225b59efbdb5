// Stand-in for the team-server platform's IManyItemQueryModel: an item query path node reached through a many-valued reference.
package com.ibm.team.repository.common.query.ast;

public interface IManyItemQueryModel extends IItemQueryModel, IManyQueryModel {
}
