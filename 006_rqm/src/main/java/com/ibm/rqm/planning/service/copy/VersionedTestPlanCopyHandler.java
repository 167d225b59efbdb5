/*
 * Copies versioned test plans inside a generic copy framework by filling in the hooks of
 * VersionableItemCopyHandler. dereferenceProxy and setReferent read and replace the underlying
 * test plan that a versioned proxy wraps. copyAlways_AfterReferentSet copies child plans, risk,
 * process area and status. copyDeep copies the test case and test suite lists, and
 * isExcludedFromCopy drops those two lists when references are not included. The remaining
 * overrides give uniqueness of the copied name, saving through ITestPlanService, and the link
 * types and deferred risk attribute that the constructor registers.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Copy handler for versioned Test Plans.
 */
public class VersionedTestPlanCopyHandler extends VersionableItemCopyHandler<VersionedTestPlan, IVersionedTestPlan, BaseVersionedTestPlanQueryModel, ITestPlanHandle, ITestPlan>
{
    /**
     * The key used to get the message
     */
    private static final String ARTIFACT_VISIBLE_NAME = "VersionedTestPlanCopyHandler.artifactVisibleName";

    /**
     * List of string used to fill the comment when linking
     */
    private static final String[] LINK_COMMENT_FIELDS = new String[] { PlanningPackage.eINSTANCE.getTestPlan_Id().getName(), PlanningPackage.eINSTANCE.getTestPlan_Name().getName() };

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getOperationId()
    {
        // Identifier of the test plan save operation that this handler reports for copies.
        return "com.ibm.rqm.planning.testplan.save"; //$NON-NLS-1$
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
    protected ITestPlanHandle dereferenceProxy(VersionedTestPlan proxy)
    {
        ITestPlanHandle handle = proxy.getTestPlan();
        // With a version state id, the handle is rebuilt from the same item id plus that state id,
        // so it names that exact state; without one, the proxy's handle is returned as stored.
        if (proxy.getVersionStateId() != null)
        {
            handle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(handle.getItemId(), proxy.getVersionStateId());
        }
        return handle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setReferent(VersionedTestPlan proxy, ITestPlan referent)
    {
        proxy.setTestPlan(referent);
    }

    /**
     * {@inheritDoc}
     * @throws TeamRepositoryException
     */
    @Override
    protected final void copyAlways_AfterReferentSet(ICopyContext context, VersionedTestPlan fromItem, VersionedTestPlan toItem) throws TeamRepositoryException
    {
        ICopyService cpSvc = context.getCopyService();
        IRepositoryItemService rSvc = context.getRepoService();

        // Copy the list of children
        List<IVersionedTestPlanHandle> outputChildren = toItem.getChildren();
        // Emptying the target list first ensures it ends up holding only the copies made below,
        // never handles left over from the source.
        outputChildren.clear();

        // All child handles are fetched in one call, using an array sized to the source list; an
        // empty list gives an empty array, and the loop then adds nothing.
        IItem[] itemPlans = rSvc.fetchItems(fromItem.getChildren().toArray(new IVersionedTestPlanHandle[fromItem.getChildren().size()]), null);
        for (IItem itemPlan : itemPlans)
        {
            IVersionedTestPlan vTestPlan = (IVersionedTestPlan) itemPlan;
            // Only add the children that are not archived or purged
            if (!vTestPlan.isArchived() && !vTestPlan.isPurged())
            {
                // The handle returned by the copy service, not the source handle, is added, so the
                // new plan points at the copied children in fetch order.
                outputChildren.add((IVersionedTestPlanHandle) cpSvc.copyItem(vTestPlan, context));
            }
        }

        IRiskHandle origRisk = fromItem.getRisk();
        // A source plan without a risk leaves the target's risk untouched.
        if (origRisk != null)
        {
            toItem.setRisk(cpSvc.copyItem(origRisk, context));
        }

        // The process area is shared only within the same project area; across project areas the
        // target keeps the value it already has.
        if (context.isSameProjectArea())
            toItem.setProcessArea(fromItem.getProcessArea());

        // Set the correct state application
        setCopiedStatus(fromItem, toItem, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void copyDeep(ICopyContext context, VersionedTestPlan fromItem, VersionedTestPlan toItem) throws TeamRepositoryException
    {
        ICopyService cpSvc = context.getCopyService();
        IRepositoryItemService rSvc = context.getRepoService();

        // Copy the list of test cases
        List<IVersionedTestCaseHandle> outputTestCases = toItem.getTestCases();
        // The same clear, fetch and filter pattern as for children, here applied to test cases.
        outputTestCases.clear();
        IItem[] itemCases = rSvc.fetchItems(fromItem.getTestCases().toArray(new IVersionedTestCaseHandle[fromItem.getTestCases().size()]), null);
        for (IItem itemCase : itemCases)
        {
            IVersionedTestCase vTestCase = (IVersionedTestCase) itemCase;
            // Copy the test cases only if they are not archived or purged
            if (!vTestCase.isArchived() && !vTestCase.isPurged())
            {
                // Archived or purged test cases are dropped, so the copy may list fewer test cases
                // than the source; for example, 5 cases with 1 archived gives 4.
                outputTestCases.add((IVersionedTestCaseHandle) cpSvc.copyItem(vTestCase, context));
            }
        }

        // Copy the list of test suites
        List<IVersionedTestSuiteHandle> outputTestSuites = toItem.getTestSuites();
        // Test suites follow the same pattern, again skipping any that are archived or purged.
        outputTestSuites.clear();
        IItem[] itemSuites = rSvc.fetchItems(fromItem.getTestSuites().toArray(new IVersionedTestSuiteHandle[fromItem.getTestSuites().size()]), null);
        for (IItem itemSuite : itemSuites)
        {
            IVersionedTestSuite vTestSuite = (IVersionedTestSuite) itemSuite;
            // Copy the test suites only if they are not archived or purged
            if (!vTestSuite.isArchived() && !vTestSuite.isPurged())
            {
                outputTestSuites.add((IVersionedTestSuiteHandle) cpSvc.copyItem(vTestSuite, context));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IVersionedTestPlan saveItemInTxn(VersionedTestPlan item) throws TeamRepositoryException
    {
        // Saving goes through the test plan service, and the stored versioned plan is returned.
        return getService(ITestPlanService.class).save(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkAndBuildNameUniqueness(VersionedTestPlan item) throws TeamRepositoryException
    {
        // The name lives on the wrapped test plan, so its full state is read and cast before the
        // name can be changed.
        ITestPlan testPlan = (ITestPlan) item.getTestPlan().getFullState();
        // The service checks the current name against the project area that holds this item and
        // returns the name to use, which may differ from the original.
        String uniqueName = getService(ITestPlanService.class).nameUniquenessConstraint(getProjectArea(item, getService(IRepositoryItemService.class)), testPlan, testPlan.getName(), true);
        testPlan.setName(uniqueName);
        // The changed full state is set back on the proxy so that the later save carries the new
        // name.
        item.setTestPlan(testPlan);
    }

    @Override
    public boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute)
    {
        // The test cases and test suites features are matched by name and excluded only when the
        // context omits references; every other attribute is always copied.
        if (!context.isIncludeReferences())
        {
            String name = attribute.getName();
            if (PlanningPackage.eINSTANCE.getVersionedTestPlan_TestCases().getName().equals(name) || PlanningPackage.eINSTANCE.getVersionedTestPlan_TestSuites().getName().equals(name))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getArtifactVisibleName() throws TeamRepositoryException
    {
        // The user-visible artifact name is looked up from the message bundle by its key.
        return Messages.getClientString(ARTIFACT_VISIBLE_NAME);
    }

    /**
     * Constructor
     */
    public VersionedTestPlanCopyHandler()
    {
        // The base class receives the item type, the query root, the path to the test plan id, the
        // name attribute and the path to the test plan name.
        super(IVersionedTestPlan.ITEM_TYPE, BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT, // query model
                BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().id(), // ID path
                IVersionedTestPlan.TEST_PLAN_PROPERTY, // name attribute
                BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().name());  // name path

        // register testplan - environment link
        registerLinkType("com.ibm.rqm.planning.environments", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.SHALLOW_IFF_SAME_PROJECT); //$NON-NLS-1$

        // register Requirement - VersionedTestPlan link: copy always to ensure that the target will always have the correct backlink
        registerLinkType("com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS_WITH_BACKLINK);
        // Like the development plan link above, the requirement set link is copied always,
        // together with its backlink.
        registerLinkType("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS_WITH_BACKLINK);

        // delay restoration of the reference to Risk since we don't know if the artifact exists yet.
        registerDeferredAttribute(PlanningPackage.eINSTANCE.getVersionedTestPlan_RiskStateId());
    }

}
