/*
 * Purge handler for versioned test cases that overrides VersionablePurgeHandler hooks with
 * test-case specifics. It supplies the operation and approval link type strings and the risk
 * attached to a version. It also names the feature and purge handler for the underlying test case
 * and builds a query for its snapshot versions. Display ID and name come from the linked test
 * case, each fetched with only one property.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedTestCasePurgeHandler extends VersionablePurgeHandler<IVersionedTestCase> {

    /**
     * Looked up from the owning service once, when the handler is built.
     */
    protected final IRiskService riskService;
    
    public VersionedTestCasePurgeHandler(AbstractService service) {
        super(service);
        this.riskService = service.getService(IRiskService.class);
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testcase.save";
    }

    @Override
    protected String getApprovalWorkItemLinkType() {
        return "com.ibm.rqm.process.linktype.testCaseApproval";
    }
    
    @Override
    protected IRiskHandle getRisk(IVersionedTestCase item) {
        return item.getRisk();
    }

    @Override
    protected AttachmentEnabledPurgeHandler createMainArtifactPurgeHandler() {
        // A fresh TestCasePurgeHandler is built on each call for the test case the version refers
        // to.
        return new TestCasePurgeHandler(service);
    }

    @Override
    public EStructuralFeature getMainArtifactFeature() {
        return PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase();
    }

    @Override
    protected IItemQuery getSnapshotQuery() {
        BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.snapshot()._isTrue());
        query.filter(predicate);
        return query;
    }
    
    @Override
    public String getDisplayId(IVersionedTestCase item) throws TeamRepositoryException {
        ITestCaseHandle testcaseHandle = item.getTestCase();
        ITestCase testcase = (ITestCase)repoService.fetchItem(testcaseHandle, new String[]{PlanningPackage.eINSTANCE.getTestCase_Id().getName()});   
        return Integer.toString(testcase.getId());
    }

    @Override
    public String getDisplayName(IVersionedTestCase item) throws TeamRepositoryException {
        ITestCaseHandle testcaseHandle = item.getTestCase();
        ITestCase testcase = (ITestCase)repoService.fetchItem(testcaseHandle, new String[]{PlanningPackage.eINSTANCE.getTestCase_Name().getName()});   
        return testcase.getName();
    }
}
