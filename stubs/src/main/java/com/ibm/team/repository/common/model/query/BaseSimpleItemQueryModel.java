// Stand-in for the team-server platform's BaseSimpleItemQueryModel: query model of simple items.
package com.ibm.team.repository.common.model.query;

public interface BaseSimpleItemQueryModel extends BaseItemQueryModel {
}
