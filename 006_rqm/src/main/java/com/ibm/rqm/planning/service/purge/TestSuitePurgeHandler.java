/*
 * Scrubs test suites during a purge. shouldPurge marks name, state, weight, priority and estimate
 * as requiring purge and keeps id, project area and template. Other features go to the inherited
 * rules. purge writes a localized deleted label into the name, sets state to the retired
 * identifier and delegates the rest. Unlike the test case and test plan handlers, this one names a
 * real archived feature.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TestSuitePurgeHandler extends AttachmentEnabledPurgeHandler<ITestSuite> {
    public TestSuitePurgeHandler(AbstractService service) {
        super(service);
    }

    @Override
    protected IProcessAreaHandle getProcessArea(ITestSuite item) throws TeamRepositoryException {
        return item.getProcessArea();
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // Matching is by feature identity against the PlanningPackage singleton, and unmatched
        // features are decided by the superclass.
        if (feature == PlanningPackage.eINSTANCE.getTestSuite_Name()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_State()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_Weight()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_Priority()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_Estimate()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_Id()) {
            // Id, project area and template are kept because the suite relies on them after
            // purging.
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_Template()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        if (feature == PlanningPackage.eINSTANCE.getTestSuite_Name()) {
            // The name comes from the server resource bundle under the Purge_deleted key. If that
            // key is missing, getServerString returns the key wrapped in '!', so the name becomes
            // "!Purge_deleted!".
            wrapper.eObject.eSet(feature, Messages.getServerString(Messages.DELETED));
        } else if (feature == PlanningPackage.eINSTANCE.getTestSuite_State()) {
            // State is set to the retired identifier rather than emptied.
            wrapper.eObject.eSet(feature, "com.ibm.rqm.planning.common.retired"); //$NON-NLS-1$
        } else {
            super.purge(wrapper, feature);
        }

    }

    protected EStructuralFeature getPurgedFeature() {
        return null;
    }

    /**
     * The TestSuite_Archived feature is reported as the feature that records whether a suite is
     * archived.
     */
    protected EStructuralFeature getArchivedFeature() {
        return PlanningPackage.eINSTANCE.getTestSuite_Archived();
    }

    /**
     * Purge of a test suite is identified by the test suite save operation ID.
     */
    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testsuite.save"; //$NON-NLS-1$
    }

    @Override
    public String getDisplayId(ITestSuite item) throws TeamRepositoryException {
        return null;
    }

    @Override
    public String getDisplayName(ITestSuite item) throws TeamRepositoryException {
        return null;
    }
}
