package com.ibm.rqm.calm.sample.service.internal;

import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.ISampleContribution;
import com.ibm.rqm.calm.sample.service.ISampleDefinition;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.service.internal.registry.SampleDefinition;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Executes the setup of the registered sample
 * 
 * 
 */
public class SampleExecutor {

    /**
     * Executes the setup of the sample as defined by the definition. All previous artifacts are repopulated in the
     * context such that sample contributions can interact and resolve artifacts created from other contributions
     * 
     * @param sampleDefinition
     * @param context
     * @param monitor a progress monitor used to track progress. The monitor may be <code>null</code>
     * @throws TeamRepositoryException
     * @throws SampleException indicates erroneous setup of the sample and so the setup transaction should not
     *             be persisted
     */
    static void executeSetup(SampleDefinition sampleDefinition, ISampleContext context, IProgressMonitor monitor)
            throws TeamRepositoryException, SampleException {

        // setup sample
        ISampleDefinition sample = sampleDefinition.getSampleDelegate();
        // Total work is 5 plus 11 per contribution, e.g. 2 contributions give 27 units, while
        // 1+1+10 each+1 is consumed.
        Collection<ISampleContribution> sampleContributions = sampleDefinition.getSampleContributions();

        SubMonitor progress = SubMonitor.convert(
                monitor,
                MessageFormat.format(
                        Messages.getClientString("ProjectSetupExecutor.SETTING_UP_SAMPLE"), sampleDefinition.getName()), //$NON-NLS-1$
                5 + sampleContributions.size() * 11);
        // Steps run in order: check, begin, each contribution, end; any exception stops the rest,
        // and endSampleSetup is skipped.
        try {
            // let the sample be created
            sample.canCreateSample(context, progress.newChild(1));
            sample.beginSampleSetup(context, progress.newChild(1));

            // iterate through all service contributions and populate the result values
            for (ISampleContribution setupContribution : sampleContributions) {
                // Each contribution gets 10 units and child progress messages are shown, unlike
                // the other steps.
                setupContribution.contributeArtifacts(context, progress.newChild(10, SubMonitor.SUPPRESS_NONE));
            }

            // end the sample setup
            sample.endSampleSetup(context, progress.newChild(1));
        } finally {
            // The caller's monitor is finished even on failure; a null monitor is skipped.
            if (monitor != null) {
                monitor.done();
            }
        }
    }

}
