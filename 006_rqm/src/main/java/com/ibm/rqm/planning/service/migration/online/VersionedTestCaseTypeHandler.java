/*
 * Supplies online migration with a versioned test case's configuration context, resolved from its
 * process area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class VersionedTestCaseTypeHandler extends NewConfigAwareTypeHandler<IVersionedTestCase>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(IVersionedTestCase item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
