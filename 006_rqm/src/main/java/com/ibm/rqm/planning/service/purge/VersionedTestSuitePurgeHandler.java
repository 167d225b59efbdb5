/*
 * Purge handler for versioned test suites that overrides VersionablePurgeHandler hooks with
 * test-suite specifics. It supplies the risk of a version, the feature and purge handler for the
 * underlying test suite, and a query for its snapshot versions. It also gives the operation and
 * approval link type strings. Display ID and name are read from the linked test suite, each
 * fetched with only the property it needs.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedTestSuitePurgeHandler extends VersionablePurgeHandler<IVersionedTestSuite> {

    /**
     * Obtained from the owning service in the constructor.
     */
    protected final IRiskService riskService;

    public VersionedTestSuitePurgeHandler(AbstractService service) {
        super(service);
        this.riskService = service.getService(IRiskService.class);
    }

    @Override
    protected IRiskHandle getRisk(IVersionedTestSuite item) {
        return item.getRisk();
    }

    @Override
    protected AttachmentEnabledPurgeHandler createMainArtifactPurgeHandler() {
        return new TestSuitePurgeHandler(service);
    }

    @Override
    public EStructuralFeature getMainArtifactFeature() {
        return PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite();
    }
    
    @Override
    protected IItemQuery getSnapshotQuery() {
        BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.testSuite()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.snapshot()._isTrue());
        query.filter(predicate);
        return query;
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testsuite.save";
    }

    @Override
    protected String getApprovalWorkItemLinkType() {
        // Link type identifying approval work items attached to test suites.
        return "com.ibm.rqm.process.linktype.testSuiteApproval";
    }
    
    @Override
    public String getDisplayId(IVersionedTestSuite item) throws TeamRepositoryException {
        ITestSuiteHandle testSuiteHandle = item.getTestSuite();
        ITestSuite testSuite = (ITestSuite)repoService.fetchItem(testSuiteHandle, new String[]{PlanningPackage.eINSTANCE.getTestSuite_Id().getName()});   
        return Integer.toString(testSuite.getId());
    }

    @Override
    public String getDisplayName(IVersionedTestSuite item) throws TeamRepositoryException {
        ITestSuiteHandle testplanHandle = item.getTestSuite();
        ITestSuite testSuite = (ITestSuite)repoService.fetchItem(testplanHandle, new String[]{PlanningPackage.eINSTANCE.getTestSuite_Name().getName()});   
        return testSuite.getName();   
    }     
}
