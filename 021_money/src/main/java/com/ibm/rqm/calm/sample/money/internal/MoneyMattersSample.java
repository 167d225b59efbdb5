/*
 * Supplies a sample definition whose three overridden hooks, the creation check and the start and
 * end of setup, all have empty bodies.
 */
package com.ibm.rqm.calm.sample.money.internal;

import com.ibm.rqm.calm.sample.service.AbstractSampleDefinition;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public class MoneyMattersSample extends AbstractSampleDefinition
{
    /**
     * Returns without throwing, so this check never raises its declared SampleException.
     */
    @Override
    public void canCreateSample(ISampleContext context, IProgressMonitor monitor)
            throws SampleException
    {
        // no-op
    }

    /**
     * Both setup hooks return at once and never throw their declared TeamRepositoryException.
     */
    @Override
    public void beginSampleSetup(ISampleContext context, IProgressMonitor monitor)
            throws TeamRepositoryException
    {}

    @Override
    public void endSampleSetup(ISampleContext context, IProgressMonitor monitor)
            throws TeamRepositoryException
    {}

}
