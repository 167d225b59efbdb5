/*
 * Supplies online migration with an execution element's configuration context, resolved from its
 * project area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class ExecutionElement2TypeHandler extends NewConfigAwareTypeHandler<IExecutionElement2>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IExecutionElement2 item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProjectArea());
    }
}
