/*
 * Compares and merges versioned test suites, where each versioned item wraps a pointer to one
 * state of a test suite and one state of a risk. activate configures which attributes the
 * section-based diff skips or compares specially. aboutToDiff fetches the exact test suite state
 * for each side and stores it in the DiffContext as the auditable from/to, so it must run before
 * resolveReference and createItemSummary, which read those values back. saveItems writes each
 * merged test suite before its versioned wrapper, because the wrapper has to record the state id
 * that the save produces.
 */
package com.ibm.rqm.planning.service.diff.handlers;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.rqm.common.diff.ItemSummary;
import com.ibm.rqm.common.diff.compare.ComparableBasedDiffer;
import com.ibm.rqm.common.diff.compare.ItemHandleDiffer;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.service.diff.Messages;
import com.ibm.rqm.planning.service.diff.SectionBasedItemDiffHandler;
import com.ibm.rqm.planning.service.internal.query.TestSuiteArtifact;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.model.IndividualRisk;
import com.ibm.rqm.risk.common.model.RiskAssessment;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Diff handler for versioned test suites; test suite attributes are read from the wrapped test
 * suite state, and risk data from the risk state pinned by the wrapper.
 */
public class VersionedTestSuiteDiffHandler extends SectionBasedItemDiffHandler<IVersionedTestSuite> {
    
    
    /**
     * Section id returned by getCommonAttributesSectionId, under which attributes that belong to
     * no real editor section are grouped.
     */
    public static final String TEST_SUITE_ATTRIBUTES_PSEUDO_SECTION_ID
            = "com.ibm.rqm.planning.editor.section.testSuiteAttributes"; //$NON-NLS-1$

    /**
     * Name that the test suite Collections feature is shown under in diff output, registered
     * through addFeatureNameTranslation in activate.
     */
    private static final String CATEGORIES = "categories"; //$NON-NLS-1$

    @Override
    public void activate()
    {
        // The superclass setup runs first, so the ignore and differ registrations below add to the
        // base configuration.
        super.activate();
        PlanningPackage pkg = PlanningPackage.eINSTANCE;
        
        // Ignored attributes
        addIgnoredAttribute(pkg.getVersionableItem_CopiedFrom());
        addIgnoredAttribute(pkg.getVersionableItem_CopiedRoot());
        addIgnoredAttribute(pkg.getVersionableItem_OriginItem());
        addIgnoredAttribute(pkg.getVersionableItem_ProjectArea());
        addIgnoredAttribute(pkg.getVersionableItem_Revision());
        addIgnoredAttribute(pkg.getVersionableItem_Snapshot());
        addIgnoredAttribute(pkg.getVersionableItem_VersionStateId());
        addIgnoredAttribute(pkg.getVersionedTestSuite_RiskStateId());
        
        // Custom attribute values are compared through ComparableBasedDiffer; resolveReference
        // first turns each attribute reference into its value as a string.
        registerAttributeDiffer(pkg.getTestSuite_CustomAttributes(), new ComparableBasedDiffer());
        
        ItemHandleDiffer itemIdDiffer = new ItemHandleDiffer();
        registerAttributeDiffer(pkg.getTestSuite_ProjectArea(), itemIdDiffer);
        
        // These two calls pass an extra true argument to addIgnoredAttribute, unlike the other
        // ignored attributes.
        addIgnoredAttribute(pkg.getTestSuite_CreationDate(), true);
        addIgnoredAttribute(pkg.getTestSuite_Originator(), true);


        addIgnoredAttribute(pkg.getTestSuite_Id());
        addIgnoredAttribute(pkg.getTestSuite_ProjectArea());
        addIgnoredAttribute(pkg.getTestSuite_ExternalId());
        addIgnoredAttribute(pkg.getTestSuite_Template());
        addIgnoredAttribute(pkg.getTestSuite_TemplateStateId());
        addIgnoredAttribute(pkg.getTestSuite_Sections());

        // Also ignore the s0...s49 elements
        List<EStructuralFeature> features = pkg.getTestSuite().getEStructuralFeatures();
        int slotIndexStart = features.indexOf(pkg.getTestSuite_S0());
        for (int i = 0; i < 50; i++) {
            addIgnoredAttribute((EModelElement) features.get(slotIndexStart + i));
        }
        
        addFeatureNameTranslation(pkg.getTestSuite_Collections().getName(), CATEGORIES);
    }
    
    
    @Override
    public String getCommonAttributesSectionId() {
        return TEST_SUITE_ATTRIBUTES_PSEUDO_SECTION_ID;
    }
    
    
    @Override
    public boolean needToResolveReference(EStructuralFeature feature)
    {
        // Anything the superclass already resolves stays resolved; the check below only adds
        // features.
        if (super.needToResolveReference(feature)) {
            return true;
        }
        
        PlanningPackage pkg = PlanningPackage.eINSTANCE;
        // The risk, the custom attributes and the wrapped test suite are stored as handles, so
        // they must be resolved before their contents can be compared.
        if (feature == pkg.getVersionedTestSuite_Risk() 
                || feature == pkg.getTestSuite_CustomAttributes()
                || feature == pkg.getVersionedTestSuite_TestSuite()) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Returns the handle's own full state when it carries one. Otherwise it builds a handle with
     * the same item id and the given state id and fetches that state in the given configuration.
     * For example, a wrapper whose version state id is S yields exactly state S of the test suite,
     * not its current state.
     */
    private ITestSuite getFullState(ITestSuiteHandle handle, UUID state, DiffContext context, IConfiguration configuration) throws TeamRepositoryException{
        if (handle.hasFullState()) {
            // The handle already carries its full state
            return (ITestSuite) handle.getFullState();
        }
        // else fetch the state
        ITestSuiteHandle stateHandle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(handle.getItemId(), state);
        return (ITestSuite) context.getRepository().fetchState(stateHandle, configuration);
    }
    
    @Override
    protected void aboutToDiff(IVersionedTestSuite vfrom, IVersionedTestSuite vto, DiffContext context)
            throws TeamRepositoryException
    {
        // We need to fetch the correct state of ITestSuite
        ITestSuiteHandle fromHandle = vfrom.getTestSuite();
        ITestSuiteHandle toHandle = vto.getTestSuite();
        // Each side uses its own version state id and its own configuration, so the from and to
        // sides can be different states of one test suite.
        ITestSuite from = getFullState(fromHandle, vfrom.getVersionStateId(), context, context.getConfigurationFrom());
        ITestSuite to = getFullState(toHandle, vto.getVersionStateId(), context, context.getConfigurationTo());
        // resolveReference, createItemSummary and isLocked work from these stored states instead
        // of fetching them again.
        context.setAuditableFrom(from);
        context.setAuditableTo(to);

    }
    

    /**
     * Turns a reference value into what the diff compares, choosing the side by checking whether
     * item is the same object as context.getFrom().
     */
    public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration)
            throws TeamRepositoryException
    {
        IRepositoryItemService itemService
            = getService(IRepositoryItemService.class);

        // The wrapped test suite resolves to the state fetched in aboutToDiff, not to whatever the
        // handle points at.
        if (feature == PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite()) {
            return item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo();
        }
        // For the risks property we need to resolve the associated IRisk item
        if (feature == PlanningPackage.eINSTANCE.getVersionedTestSuite_Risk() && value != null) {
            IVersionedTestSuite testsuite = (IVersionedTestSuite) item;
            IRiskHandle riskHandle = (IRiskHandle) value;
            IRiskHandle riskStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskHandle.getItemId(), testsuite.getRiskStateId());
            IRisk risk = (IRisk) context.getRepository().fetchState(riskStateHandle, configuration);
            return risk;
        }
        // Replace the ICustomAttributeHandle reference with the attribute value as a string.
        if (value instanceof ICustomAttributeHandle) {
            ICustomAttributeHandle attrHandle = (ICustomAttributeHandle) value;
            ICustomAttribute attr = (ICustomAttribute) itemService.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);
            ICustomAttributeItem testsuite = (ICustomAttributeItem) (item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo());
            value = testsuite.getValue(attr);
            return toString(value);
        }
        
        return value;
    }

    
    @Override
    public boolean isSameIdentity(Object left, Object right, DiffContext context)
    {
        // Risk associations do not have identity, their identity is the IRiskFactor they
        // are pointing to.
        if (left instanceof RiskAssessment) {
            RiskAssessment from = (RiskAssessment) left;
            RiskAssessment to = (RiskAssessment) right;
            String fromRiskFactorId = from.getRiskFactor().getItemId().getUuidValue();
            String toRiskFactorId = to.getRiskFactor().getItemId().getUuidValue();
            return fromRiskFactorId.equals(toRiskFactorId);
        }
        else if (left instanceof IndividualRisk) {
            IndividualRisk from = (IndividualRisk) left;
            IndividualRisk to = (IndividualRisk) right;
            IContributorHandle userFrom = from.getEvaluator();
            IContributorHandle userTo = to.getEvaluator();
            return userFrom.getItemId().getUuidValue().equals(userTo.getItemId().getUuidValue());
        }
        else if (left instanceof IRiskFactor) {
            IRiskFactor fromFactor = (IRiskFactor) left;
            IRiskFactor toFactor = (IRiskFactor) right;
            String fromRiskFactorId = fromFactor.getItemId().getUuidValue();
            String toRiskFactorId = toFactor.getItemId().getUuidValue();
            return fromRiskFactorId.equals(toRiskFactorId);
        }
        else if (left instanceof ArtifactExecutionVariable) {
            ArtifactExecutionVariable variableLeft = (ArtifactExecutionVariable) left;
            ArtifactExecutionVariable variableRight = (ArtifactExecutionVariable) right;
            UUID itemIdLeft = variableLeft.getExecutionVariable().getItemId();
            UUID itemIdRight = variableRight.getExecutionVariable().getItemId();
            boolean isSame = itemIdLeft.equals(itemIdRight);
            return isSame;
        }
        else if (left instanceof ITestSuiteStep) {
            ITestSuiteStep stepLeft = (ITestSuiteStep) left;
            ITestSuiteStep stepRight = (ITestSuiteStep) right;
            UUID itemIdLeft = stepLeft.getVTestCase().getItemId();
            UUID itemIdRight = stepRight.getVTestCase().getItemId();
            boolean isSame = itemIdLeft.equals(itemIdRight);
            return isSame;
        }
        else {
            return super.isSameIdentity(left, right, context);
        }
    }

    
    @Override
    public boolean isDeleted(IVersionedTestSuite item, DiffContext context)
    throws TeamRepositoryException
    {
        // Both purged and archived suites count as deleted in a diff.
        if (item.isPurged() || item.isArchived()){
            return true;
        }
        return false;
    }
    
    
    @Override
    public boolean isLocked(IVersionedTestSuite item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException 
    {
        // The lock flag lives on the test suite state rather than on the wrapper, so that state is
        // fetched at the wrapper's version state id in the given configuration.
        ITestSuite testsuite = getFullState(item.getTestSuite(), item.getVersionStateId(), context, configuration);
        return testsuite.isLocked();
    }


    public String getSaveOperationId()
    {
        // Operation id used when merged test suites are saved.
        return "com.ibm.rqm.planning.testsuite.save"; //$NON-NLS-1$
    }
    
    @Override
    public IProcessAreaHandle getProcessContext(IVersionedTestSuite item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException{
        // The process context is taken straight from the wrapper's process area; the context and
        // configuration are not consulted.
        return item.getProcessArea();
    }
    @Override
    public boolean isMergeDelegatedToSectionHandler(String sectionId) {
        // Merging a section through a section handler is not available for test suites; calling
        // this always throws.
        throw new UnsupportedOperationException("isMergeDelegatedToSectionHandler: Not yet supported for Test Suites"); //$NON-NLS-1$
    }

    
    @Override
    public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException {
        // Merge list section content is not available for test suites either; calling this always
        // throws.
        throw new UnsupportedOperationException("getMergeListSectionContent: Not yet supported for Test Suites"); //$NON-NLS-1$
    }

    
    public Class<?> getMessagesClass()
    {
        return Messages.class;
    }
    
    /**
     * The timestamp is converted to a Date through its millisecond value; the returned list is the
     * fixed-size view from Arrays.asList, so callers cannot add to it or remove from it.
     */
    public List<IItemHandle> getItemsFromProjectArea(IProjectAreaHandle projectAreaHandle,
            Timestamp from)
            throws TeamRepositoryException
    {
        ITestSuiteQueryService service = getService(
                ITestSuiteQueryService.class);
        IItemHandle[] handlesArray = service.findAllTestSuiteModifiedSince(new Date(from.getTime()),
                true, projectAreaHandle);
        return Arrays.asList(handlesArray);
    }


    public IDiffHandler.ItemSummaryQueryModelInfo getItemSummaryQueryInfo()
    {
        // Queries run on the versioned test suite model, but the numeric id and the name come from
        // the nested test suite, since those attributes live there and not on the wrapper.
        return new VersionableItemQueryModelInfo() {
            private BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel model = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;

            @Override
            public BaseItemQueryModel getQueryModel()
            {
                return model;
            }
            
            public IField getNumericIdField()
            {
                return model.testSuite().id();
            }

            public IField getNameField()
            {
                return model.testSuite().name();
            }
            
        };
    }

    
    /**
     * Only an item that is identical to context.getFrom() reads the from state; any other item is
     * summarised from the to state. Both states come from aboutToDiff, so calling this before it
     * leaves suite null.
     */
    public ItemSummary createItemSummary(IItem item, DiffContext context)
    {
        ITestSuite suite = null;
        if (item == context.getFrom()) {
            suite = (ITestSuite) context.getAuditableFrom();
        }
        else {
            suite = (ITestSuite) context.getAuditableTo();
        }
        String name = suite.getName();
        int numericId = suite.getId();
        return new ItemSummary(item.getItemHandle(), name, numericId);
    }


    public List<EReference> getModelledReferencesForMerge() {
        // The link from wrapper to test suite is the only reference treated as modelled during a
        // merge.
        return Arrays.asList(new EReference[] {PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite()});
    }


    // Save a list containing IVersionedTestSuite items and other items.
    // The version state id of each IVersionedTestSuite must be updated accordingly.
    public void saveItems(List<IItem> items)
            throws TeamRepositoryException {
        // Entries are removed from items while it is walked, so the caller must pass a modifiable
        // list; a fixed-size list would throw on the first removal.
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        
        // get all IVersionedTestSuite to save
        List<IVersionedTestSuite> versionables = new ArrayList<IVersionedTestSuite>();
        for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext(); ) {
            IItem item = iterator.next();
            // Wrappers are pulled out first so that the loop below only meets test suites and
            // other items.
            if (item instanceof IVersionedTestSuite) {
                versionables.add((IVersionedTestSuite) item);
                iterator.remove();
            }
        }
        
        // Save merged ITestSuite items
        for (IVersionedTestSuite vTestSuite : versionables) {
            boolean found = false;
            // find the right "ITestSuite" item
            for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext(); ) {
                IItem item = iterator.next();
                if (item.sameItemId(vTestSuite.getTestSuite())) {
                    found = true;
                    iterator.remove();
                    ITestSuite testSuite = (ITestSuite) item;
                    // The saved copy is used from here on because its state id is the one the
                    // wrapper must point to; saving the wrapper first would leave it on the old
                    // state.
                    testSuite = (ITestSuite) itemService.saveItem(testSuite);
                    
                    vTestSuite.setTestSuite(testSuite);
                    // Update the stateId of testSuite
                    vTestSuite.setVersionStateId(testSuite.getStateId());
                    
                    // now update IVersionedTestSuite
                    itemService.saveItem(vTestSuite);
                }
            }
            // A wrapper with no matching test suite in the list stops the save with an exception;
            // test suites and wrappers saved in earlier passes stay saved.
            if (!found) {
                throw new TeamRepositoryException("IVersionableItem wasn't match with its counterpart: " + vTestSuite);
            }
        }
        
        // Save remaining items
        for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext(); ) {
            IItem item = iterator.next();
            itemService.saveItem((IManagedItem) item);
        }
        
    }


    public List<? extends IItemHandle> getItemsFromScope(
            IProjectAreaHandle projectAreaHandle,
            IItemHandle parentScopingItem, boolean directContainmentOnly, Timestamp from)
            throws TeamRepositoryException {
        // Here the parent item is a test plan : we need to get all testsuites from the test plan
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        // The parent scope is taken to be a versioned test plan, and the result is the test suite
        // list it holds, fetched with the complete profile.
        IVersionedTestPlan tp = (IVersionedTestPlan) itemService.fetchItem(parentScopingItem, IRepositoryItemService.COMPLETE);
        return tp.getTestSuites();
    }
    
    
    
    public IInformationArtifact getInformationArtifact(IItemHandle item) {
        // The full-text artifact for a test suite is built from its handle and the item, content
        // and quality approval services.
        return new TestSuiteArtifact((IVersionedTestSuiteHandle) item,
                getService(IRepositoryItemService.class),
                getService(IContentService.class),
                getService(IQualityApprovalService.class),
                true);
    }
    
}
