/*
 * Supplies online migration with a test case's configuration context, resolved from its process
 * area through the inherited getProjectArea.
 */
package com.ibm.rqm.planning.service.migration.online;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.process.migration.configuration.NewConfigAwareTypeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public class TestCaseTypeHandler extends NewConfigAwareTypeHandler<ITestCase>
{
    @Override
    public UUID getContextIdForConfigurationAwareItem(ITestCase item) throws TeamRepositoryException
    {
        return getProjectArea(item.getProcessArea());
    }
}
