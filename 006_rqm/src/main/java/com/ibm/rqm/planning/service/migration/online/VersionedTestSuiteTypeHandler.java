/*
 * Supplies online migration with a versioned test suite's configuration context, resolved from its
 * process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class VersionedTestSuiteTypeHandler extends NewConfigAwareTypeHandler<IVersionedTestSuite>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IVersionedTestSuite item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
