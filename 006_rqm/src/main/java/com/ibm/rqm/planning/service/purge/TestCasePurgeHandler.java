/*
 * Scrubs test cases during a purge. shouldPurge sorts each test case feature into one of three
 * groups: name, priority, estimate, weight, regression flag and state must be purged, while
 * template, project area and id are kept. Any other feature is decided by the inherited rules.
 * purge then overwrites name and state itself and hands every other feature back to the
 * superclass. The process area is read straight from the item.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TestCasePurgeHandler extends AttachmentEnabledPurgeHandler<ITestCase> {
    public TestCasePurgeHandler(AbstractService service) {
        super(service);
    }

    /**
     * Purge of a test case is identified by the same operation ID as a test case save.
     */
    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testcase.save"; //$NON-NLS-1$
    }

    @Override
    protected IProcessAreaHandle getProcessArea(ITestCase item) throws TeamRepositoryException {
        return item.getProcessArea();
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // Features are matched by identity against the objects of the singleton PlanningPackage,
        // so only those exact feature instances hit these branches.
        if (feature == PlanningPackage.eINSTANCE.getTestCase_Name()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_Priority()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_Estimate()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_Weight()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_RegressionTest()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_State()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_Template()) {
            // Template, project area and id are kept because the purged test case still needs them
            // to function.
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_Id()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }

        return super.shouldPurge(wrapper, feature);
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // Only name and state get a specific replacement here. Priority, estimate, weight and the
        // regression flag are marked as requiring purge but are cleared by the superclass purge.
        if (feature == PlanningPackage.eINSTANCE.getTestCase_Name()) {
            wrapper.eObject.eSet(feature, DELETED);
        } else if (feature == PlanningPackage.eINSTANCE.getTestCase_State()) {
            // State is set to the retired state identifier rather than emptied, so the purged test
            // case still carries a state value.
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
    public String getDisplayId(ITestCase item) throws TeamRepositoryException {
        return null;
    }

    @Override
    public String getDisplayName(ITestCase item) throws TeamRepositoryException {
        return null;
    }

}
