/*
 * Supplies online migration with a versioned execution script's configuration context, resolved
 * from its process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class VersionedExecutionScriptTypeHandler extends NewConfigAwareTypeHandler<IVersionedExecutionScript>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IVersionedExecutionScript item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
