/*
 * Purge handler for versioned test plans that overrides VersionablePurgeHandler hooks with
 * test-plan specifics: operation and approval link type strings, risk, the feature and purge
 * handler for the underlying test plan, and a query for its snapshot versions. It adds two
 * behaviours of its own. The risk feature is always marked for purging, and after the base cleanup
 * of remnants a non-snapshot version is reported to TestPlanEventRegistry. Display ID and name
 * come from the linked test plan, each fetched with one property.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.service.internal.TestPlanEventRegistry;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedTestPlanPurgeHandler extends VersionablePurgeHandler<IVersionedTestPlan> {

    /**
     * Obtained from the owning service in the constructor.
     */
    protected final IRiskService riskService;
    
    public VersionedTestPlanPurgeHandler(AbstractService service) {
        super(service);
        this.riskService = service.getService(IRiskService.class);
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.planning.testplan.save";
    }

    @Override
    protected String getApprovalWorkItemLinkType() {
        return "com.ibm.rqm.process.linktype.testPlanApproval";
    }
    
    @Override
    protected IVersionedTestPlan purgeRemnants(IConfiguration[] configurations, IVersionedTestPlan item) throws TeamRepositoryException {
        IVersionedTestPlan vtp = (IVersionedTestPlan) super.purgeRemnants(configurations, item);
        
        // Only non-snapshot versions notify listeners of the purge.
        if(!item.isSnapshot())
        {
            TestPlanEventRegistry.getInstance().onTestPlanPurged(item);
        }
        
        return vtp;
    }
    
    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        if (feature == PlanningPackage.eINSTANCE.getVersionedTestPlan_Risk()) return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        return super.shouldPurge(wrapper, feature);
    }
    
    @Override
    protected IRiskHandle getRisk(IVersionedTestPlan item) {
        return item.getRisk();
    }

    @Override
    protected AttachmentEnabledPurgeHandler createMainArtifactPurgeHandler() {
        // A fresh TestPlanPurgeHandler is built on each call for the plan the version refers to.
        return new TestPlanPurgeHandler(service);
    }

    @Override
    public EStructuralFeature getMainArtifactFeature() {
        return PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan();
    }
    
    @Override
    protected IItemQuery getSnapshotQuery() {
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.snapshot()._isTrue());
        query.filter(predicate);
        return query;
    }
    
    @Override
    public String getDisplayId(IVersionedTestPlan item) throws TeamRepositoryException {
        ITestPlanHandle testPlanHandle = item.getTestPlan();
        ITestPlan testPlan = (ITestPlan)repoService.fetchItem(testPlanHandle, new String[]{PlanningPackage.eINSTANCE.getTestPlan_Id().getName()});   
        return Integer.toString(testPlan.getId());
    }

    @Override
    public String getDisplayName(IVersionedTestPlan item) throws TeamRepositoryException {
        ITestPlanHandle testplanHandle = item.getTestPlan();
        ITestPlan testPlan = (ITestPlan)repoService.fetchItem(testplanHandle, new String[]{PlanningPackage.eINSTANCE.getTestPlan_Name().getName()});   
        return testPlan.getName();
    }    
}
