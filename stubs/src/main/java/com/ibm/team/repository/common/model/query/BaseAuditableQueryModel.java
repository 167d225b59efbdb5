// Stand-in for the team-server platform's BaseAuditableQueryModel: query model of auditable items.
package com.ibm.team.repository.common.model.query;

public interface BaseAuditableQueryModel extends BaseItemQueryModel {
}
