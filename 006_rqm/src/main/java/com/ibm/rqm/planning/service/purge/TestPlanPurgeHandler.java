/*
 * Scrubs test plans during a purge, following the same pattern as the test case handler.
 * shouldPurge marks name, priority, state and defect turnaround as requiring purge and keeps
 * template, id and project area. Any other feature is decided by the inherited rules. purge
 * replaces the name and state values directly and passes every other feature to the superclass.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TestPlanPurgeHandler extends AttachmentEnabledPurgeHandler<ITestPlan> {
    public TestPlanPurgeHandler(AbstractService service) {
        super(service);
    }

    /**
     * Purge of a test plan runs under the test plan save operation ID.
     */
    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testplan.save"; //$NON-NLS-1$
    }

    @Override
    protected IProcessAreaHandle getProcessArea(ITestPlan item) throws TeamRepositoryException {
        return item.getProcessArea();
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // Features are compared by identity with the PlanningPackage singleton's objects, and
        // anything unmatched falls through to super.shouldPurge.
        if (feature == PlanningPackage.eINSTANCE.getTestPlan_Name()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_Priority()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_State()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_DefectTurnaround()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_Template()) {
            // Template, id and project area are kept because the plan depends on them after
            // purging.
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_Id()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }

        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // Priority and defect turnaround are required to be purged, but they reach the superclass
        // branch below, which supplies their cleared value.
        if (feature == PlanningPackage.eINSTANCE.getTestPlan_Name()) {
            wrapper.eObject.eSet(feature, DELETED);
        } else if (feature == PlanningPackage.eINSTANCE.getTestPlan_State()) {
            // State becomes the retired state identifier instead of being cleared, so the plan
            // keeps a defined state.
            wrapper.eObject.eSet(feature, "com.ibm.rqm.planning.common.retired"); //$NON-NLS-1$
        } else {
            super.purge(wrapper, feature);
        }

    }

    protected EStructuralFeature getPurgedFeature() {
        return null;
    }

    protected EStructuralFeature getArchivedFeature() {
        return null;
    }

    @Override
    public String getDisplayId(ITestPlan item) throws TeamRepositoryException {
        return null;
    }

    @Override
    public String getDisplayName(ITestPlan item) throws TeamRepositoryException {
        return null;
    }
}
