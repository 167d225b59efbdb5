/*
 * Abstract predicate that decides, for each operation permissions configuration, whether that
 * operation is accepted.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;

public abstract class OperationFilter {
    
    public abstract boolean acceptOperation(OperationPermissionsConfiguration configuration);
}
