/*
 * Deep-copies a test suite step helper. The referenced script and test case are each copied
 * through the context's copy service, and the configuration is cleared. The owner is carried over
 * as the same value.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.model.TestSuiteStep;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

public final class TestSuiteStepCopyHandler extends HelperCopyHandler<TestSuiteStep> {

    @Override
    protected void copyDeep(ICopyContext context, TestSuiteStep fromItem, TestSuiteStep toItem) throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();

        // The script and the test case both go through copyItem with the same context, so any
        // mapping the context keeps applies to both.
        toItem.setVScript(cpSvc.copyItem(fromItem.getVScript(), context));
        toItem.setVTestCase(cpSvc.copyItem(fromItem.getVTestCase(), context));
        // The copy starts with no configuration.
        toItem.setConfiguration(null);
        toItem.setOwner(fromItem.getOwner());
    }

    public TestSuiteStepCopyHandler() {
        super(ITestSuiteStep.HELPER_TYPE);
    }
}
