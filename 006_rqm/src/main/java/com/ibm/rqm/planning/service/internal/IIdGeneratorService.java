/*
 * Gives an id generator the distributed-operation service and the single-item query model it works
 * against.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.service.IDistributedOperationService;

public interface IIdGeneratorService {

	IDistributedOperationService getCacheService();

	ISingleItemQueryModel getISingleItemQueryModel();

}
