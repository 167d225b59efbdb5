/*
 * Supplies online migration with a remote execution script's configuration context, resolved from
 * its process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class RemoteExecutionScriptTypeHandler extends NewConfigAwareTypeHandler<IRemoteExecutionScript>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IRemoteExecutionScript item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
