package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestSuite;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public final class VersionedTestSuiteCopyHandler extends VersionableItemCopyHandler<VersionedTestSuite, IVersionedTestSuite, BaseVersionedTestSuiteQueryModel, ITestSuiteHandle, ITestSuite>
{

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getOperationId()
    {
        return "com.ibm.rqm.planning.testsuite.save"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getEditActionId()
    {
        return "edit"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ITestSuiteHandle dereferenceProxy(VersionedTestSuite proxy)
    {
        ITestSuiteHandle handle = proxy.getTestSuite();
        if (proxy.getVersionStateId() != null)
        {
            handle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(handle.getItemId(), proxy.getVersionStateId());
        }
        return handle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setReferent(VersionedTestSuite proxy, ITestSuite referent)
    {
        proxy.setTestSuite(referent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void copyAlways_AfterReferentSet(ICopyContext context, VersionedTestSuite fromItem, VersionedTestSuite toItem) throws TeamRepositoryException
    {
        // Steps are rebuilt only for deep copies or when references are included; otherwise the
        // target keeps whatever steps it already has.
        if (context.isIncludeReferences() || context.isDeepCopy())
        {
            List<ITestSuiteStep> steps = toItem.getSteps();
            steps.clear();
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

            for (Object iterStep : fromItem.getSteps())
            {
                // in case we have references to archived test cases stored in a Versioned Test Suite, we should not copy them.
                IVersionedTestCase vTestcase = (IVersionedTestCase) rSvc.fetchItem(((ITestSuiteStep)iterStep).getVTestCase(), null);
                // Steps that point at archived test cases are dropped. A purged test case is not
                // checked here, and a null fetch result would fail at this line.
                if (!vTestcase.isArchived())
                      steps.add(context.getCopyService().copyHelper((ITestSuiteStep) iterStep, context));
            }
        }
        // As for plans, the process area is kept only within the same project area.
        if (context.isSameProjectArea())
            toItem.setProcessArea(fromItem.getProcessArea());

        setCopiedStatus(fromItem, toItem, context);
    }

    /**
     * When moving an item that is in a single test plan, the copy is returned as is.
     * Otherwise the copy is added to the container, replacing the original there when moving.
     * {@inheritDoc}
     */
    @Override
    protected IItem setContainer(VersionedTestSuite item, VersionedTestSuite sourceItem, ICopyContext context, IItemHandle container) throws TeamRepositoryException
    {       
        // A working copy of the containing plan is needed because its suite list is changed here,
        // and the full test plan is attached so the returned plan can be saved whole.
        IRepositoryItemService rSvc = context.getRepoService();
        IVersionedTestPlanHandle vTestPlanHandle = (IVersionedTestPlanHandle) container;
        IVersionedTestPlan vTestPlan = (IVersionedTestPlan) rSvc.fetchItem(vTestPlanHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
        
        ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
        vTestPlan.setTestPlan(testPlan);

        //check if we're moving the item
        if (context.isSwap())
        {
            //check if the suite is in multiple test plans
            if (!isItemInMultipleContainers(sourceItem))
                return item;
            
            //We're moving the item, but it's in multiple test plans
            for (Object suiteElement : vTestPlan.getTestSuites())
            {
                IVersionedTestSuiteHandle suiteHandle = (IVersionedTestSuiteHandle) suiteElement;
                // The suite is matched by UUID value rather than by handle equality, so a handle
                // for a different state of the same suite still matches.
                if (suiteHandle.getItemId().getUuidValue().equals(sourceItem.getItemId().getUuidValue()))
                {
                    //remove it from the container to keep the original intact.
                    vTestPlan.getTestSuites().remove(suiteHandle);
                    // Only the first matching entry is removed.
                    break;
                }
            }
        }
        // The copy is appended to the container. On a move, the original has already been removed
        // from this plan.
        vTestPlan.getTestSuites().add(item);
        
        return vTestPlan;
    }
    
    /**
     * Determine if the given item is in multiple containers
     * 
     */
    private boolean isItemInMultipleContainers(VersionedTestSuite item) throws TeamRepositoryException
    {
        //default return value
        boolean multiple = false;
        
        ITestSuiteQueryService suiteService = getService(ITestSuiteQueryService.class); 

        // The suite counts as shared only when more than one plan contains it. A count of zero or
        // one means it is not shared.
        IVersionedTestPlan[] plans = suiteService.findContainingTestPlans(item, false);
        if (plans.length > 1)
            multiple = true;
        
        return multiple;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IVersionedTestSuite saveItemInTxn(VersionedTestSuite item) throws TeamRepositoryException
    {
        return getService(ITestSuiteQueryService.class).save(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkAndBuildNameUniqueness(VersionedTestSuite item) throws TeamRepositoryException
    {
        // The suite name is replaced with one that is unique in the project area, and the proxy is
        // then pointed at that modified state.
        ITestSuite testSuite = (ITestSuite) item.getTestSuite().getFullState();
        String uniqueName = getService(ITestSuiteQueryService.class).nameUniquenessConstraint(getProjectArea(item, getService(IRepositoryItemService.class)), testSuite, testSuite.getName(), true);
        testSuite.setName(uniqueName);
        item.setTestSuite(testSuite);
    }

    /**
     * Constructor
     */
    public VersionedTestSuiteCopyHandler()
    {
        super(IVersionedTestSuite.ITEM_TYPE, BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT, // query model
                BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.testSuite().id(), // ID path
                IVersionedTestSuite.TEST_SUITE_PROPERTY, // name attribute
                BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.testSuite().name());  // name path


        // delay restoration of the references to Versioned Test Cases, since we're not sure whether the references exist yet.
        registerDeferredAttribute(PlanningPackage.eINSTANCE.getVersionedTestSuite_Steps());
    }
}
