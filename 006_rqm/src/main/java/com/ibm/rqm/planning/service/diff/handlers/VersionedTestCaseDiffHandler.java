/*
 * Compares and merges versions of a versioned test case through the inner test case state that
 * each version points to. aboutToDiff fetches that inner state for both sides and stores it in the
 * DiffContext as the auditable from and to objects. resolveReference, createItemSummary and custom
 * attribute lookups read that pair back, so they rely on aboutToDiff having run for the same
 * context. Other methods choose which features to skip or compare specially, match list elements,
 * find test cases in a project area, plan or suite, and save each inner test case before the
 * versioned item that refers to it.
 */
package com.ibm.rqm.planning.service.diff.handlers;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.rqm.common.diff.ItemSummary;
import com.ibm.rqm.common.diff.compare.ComparableBasedDiffer;
import com.ibm.rqm.common.diff.compare.ItemHandleDiffer;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.service.diff.Messages;
import com.ibm.rqm.planning.service.diff.SectionBasedItemDiffHandler;
import com.ibm.rqm.planning.service.internal.query.TestCaseArtifact;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.model.IndividualRisk;
import com.ibm.rqm.risk.common.model.RiskAssessment;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ItemHandleAwareHashSet;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Diff and merge handler for versioned test cases, organised by editor sections through its
 * superclass.
 */
public class VersionedTestCaseDiffHandler extends
    SectionBasedItemDiffHandler<IVersionedTestCase> {

    /**
     * Returned by getCommonAttributesSectionId, so attributes not tied to a real editor section
     * are grouped under this id.
     */
    public static final String TEST_CASE_ATTRIBUTES_PSEUDO_SECTION_ID = "com.ibm.rqm.planning.editor.section.testCaseAttributes"; //$NON-NLS-1$
    
    /**
     * Display name that replaces the name of the test case collections feature in diff output.
     */
    private static final String CATEGORIES = "categories"; //$NON-NLS-1$ 
    
	/**
	 * Calls super first so the base setup is in place, then adds the test case rules: bookkeeping
	 * attributes are ignored, and custom attributes and project area get their own differs.
	 */
	public void activate() {
		super.activate();
		PlanningPackage pkg = PlanningPackage.eINSTANCE;
        // IVersionableItem
        addIgnoredAttribute(pkg.getVersionableItem_CopiedFrom());
        addIgnoredAttribute(pkg.getVersionableItem_CopiedRoot());
        addIgnoredAttribute(pkg.getVersionableItem_OriginItem());
        addIgnoredAttribute(pkg.getVersionableItem_ProjectArea());
        addIgnoredAttribute(pkg.getVersionableItem_Revision());
        addIgnoredAttribute(pkg.getVersionableItem_Snapshot());
        addIgnoredAttribute(pkg.getVersionableItem_VersionStateId());
        // The risk state id is not diffed itself, but resolveReference uses it to fetch the
        // matching state of the linked risk.
        addIgnoredAttribute(pkg.getVersionedTestCase_RiskStateId());

		// Custom attribute values reach this differ as strings built in resolveReference, so they
		// are compared as comparable values rather than as handles.
		registerAttributeDiffer(pkg.getTestCase_CustomAttributes(), new ComparableBasedDiffer());
		
        // ITestCase
		ItemHandleDiffer itemIdDiffer = new ItemHandleDiffer();
        registerAttributeDiffer(pkg.getTestCase_ProjectArea(), itemIdDiffer);
        addIgnoredAttribute(pkg.getTestCase_CreationDate(), true);
        addIgnoredAttribute(pkg.getTestCase_Originator(), true);
        addIgnoredAttribute(pkg.getTestCase_Id());
        addIgnoredAttribute(pkg.getTestCase_ExternalId());
        addIgnoredAttribute(pkg.getTestCase_Template());
        addIgnoredAttribute(pkg.getTestCase_TemplateStateId());
        addIgnoredAttribute(pkg.getTestCase_Sections());
        // ignore the 50 slot attributes starting at S0
        List<EStructuralFeature> features = pkg.getTestCase().getEStructuralFeatures();
        // The loop relies on the 50 slot features S0 and onward being contiguous in the feature
        // list: if S0 sits at index k, features k to k+49 are ignored.
        int slotIndexStart = features.indexOf(pkg.getTestCase_S0());
        for (int i = 0; i < 50; i++) {
        	addIgnoredAttribute(features.get(slotIndexStart + i));
        }
        // Maps the collections feature's model name to the categories label.
        addFeatureNameTranslation(pkg.getTestCase_Collections().getName(), CATEGORIES);
	}

	@Override
	public String getCommonAttributesSectionId() {
		return TEST_CASE_ATTRIBUTES_PSEUDO_SECTION_ID;
	}
	
	/**
	 * Adds the risk, custom attribute and inner test case references to the base set;
	 * resolveReference handles each of these three.
	 */
	@Override
	public boolean needToResolveReference(EStructuralFeature feature) {
        if (super.needToResolveReference(feature))
            return true;
        PlanningPackage pkg = PlanningPackage.eINSTANCE;
        if (feature == pkg.getVersionedTestCase_Risk() || 
        		feature == pkg.getTestCase_CustomAttributes() || 
        		feature == pkg.getVersionedTestCase_TestCase())
        {
            return true;
        }
        return false;
	}
	
	/**
	 * Reuses the handle's own full state when it has one, ignoring the state id and configuration;
	 * otherwise builds a handle for the same item id at the given state id and fetches that state
	 * in the given configuration.
	 */
	private ITestCase getFullState(ITestCaseHandle handle, UUID state, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		if (handle.hasFullState()) return (ITestCase) handle.getFullState();
		// Fetch the state
		ITestCaseHandle stateHandle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(handle.getItemId(), state);
		return (ITestCase) context.getRepository().fetchState(stateHandle, configuration);
	}
	
	/**
	 * Must run before any reference resolution or summary for this pair, because those read the
	 * test cases cached here instead of fetching them again.
	 */
	@Override
	protected void aboutToDiff(IVersionedTestCase vfrom,
	        IVersionedTestCase vto, DiffContext context)
	        throws TeamRepositoryException {
		ITestCaseHandle fromHandle = vfrom.getTestCase();
		ITestCaseHandle toHandle = vto.getTestCase();
		// Each side is fetched with its own version state id and configuration, so the from side
		// shows the test case as it was in the from configuration.
		ITestCase from = getFullState(fromHandle, vfrom.getVersionStateId(), context, context.getConfigurationFrom());
		ITestCase to = getFullState(toHandle, vto.getVersionStateId(), context, context.getConfigurationTo());
		context.setAuditableFrom(from);
		context.setAuditableTo(to);
	}
	
	/**
	 * The side is chosen by object identity: only the exact context.getFrom() object maps to the
	 * from state, and any other item maps to the to state.
	 */
	public Object resolveReference(EObject item, EReference feature,
	        Object value, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		if (feature == PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase()) {
			// Returns the state cached by aboutToDiff rather than the stored handle, so nested
			// test case attributes can be diffed.
			return (item == context.getFrom()) ? context.getAuditableFrom() : context.getAuditableTo();
		}
		else if (feature == PlanningPackage.eINSTANCE.getVersionedTestCase_Risk() && value != null) {
			IVersionedTestCase testcase = (IVersionedTestCase)item;
			IRiskHandle riskHandle = (IRiskHandle)value;
			// Rebuilds the handle at the test case's risk state id so the fetched risk matches
			// this version of the test case, not the latest risk.
			riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskHandle.getItemId(), testcase.getRiskStateId());
			IRisk risk = (IRisk) context.getRepository().fetchState(riskHandle, configuration);
			return risk;
		} else if (value instanceof ICustomAttributeHandle) {
			ICustomAttributeHandle attrHandle = (ICustomAttributeHandle)value;
			// Fetches the attribute definition, then reads the value from the cached test case of
			// the same side and returns its string form.
			ICustomAttribute attr = (ICustomAttribute) itemService.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);
			ICustomAttributeItem testcase = (ICustomAttributeItem)((item == context.getFrom()) ? context.getAuditableFrom() : context.getAuditableTo());
			value = testcase.getValue(attr);
			return toString(value);
		}
		return value;
	}
	
	/**
	 * Each branch casts right to the type of left, so both arguments must be of the same type when
	 * one of these types is involved.
	 */
	@Override
	public boolean isSameIdentity(Object left, Object right, DiffContext context) {
		// Risk assessments count as the same element when they refer to the same risk factor id,
		// even if their scores differ.
		if (left instanceof RiskAssessment) {
			RiskAssessment from = (RiskAssessment)left;
			RiskAssessment to = (RiskAssessment)right;
			String fromRiskFactorId = from.getRiskFactor().getItemId().getUuidValue();
			String toRiskFactorId = to.getRiskFactor().getItemId().getUuidValue();
			return(fromRiskFactorId.equals(toRiskFactorId));
		}
		else if (left instanceof IndividualRisk) {
			IndividualRisk from = (IndividualRisk)left;
			IndividualRisk to = (IndividualRisk)right;
			IContributorHandle userFrom = from.getEvaluator();
			IContributorHandle userTo = to.getEvaluator();
			return(userFrom.getItemId().getUuidValue().equals(userTo.getItemId().getUuidValue()));
		}
		else if (left instanceof IRiskFactor) {
			IRiskFactor fromFactor = (IRiskFactor)left;
			IRiskFactor toFactor = (IRiskFactor)right;
			String fromRiskFactorId = fromFactor.getItemId().getUuidValue();
			String toRiskFactorId = toFactor.getItemId().getUuidValue();
			return(fromRiskFactorId.equals(toRiskFactorId));
		}
		else if (left instanceof ArtifactExecutionVariable) {
			ArtifactExecutionVariable variableLeft = (ArtifactExecutionVariable)left;
			ArtifactExecutionVariable variableRight = (ArtifactExecutionVariable)right;
			UUID itemIdLeft = variableLeft.getExecutionVariable().getItemId();
			UUID itemIdRight = variableRight.getExecutionVariable().getItemId();
			return(itemIdLeft.equals(itemIdRight));
		}
		return super.isSameIdentity(left, right, context);
	}

	/**
	 * A purged or an archived versioned test case is treated as deleted for diff purposes.
	 */
	@Override
	public boolean isDeleted(IVersionedTestCase item, DiffContext context) throws TeamRepositoryException {
		if (item.isPurged() || item.isArchived()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lock state is read from the inner test case at this version's state id in the given
	 * configuration.
	 */
	@Override
	public boolean isLocked(IVersionedTestCase item, DiffContext context,IConfiguration configuration) throws TeamRepositoryException {
		ITestCase testCase = getFullState(item.getTestCase(), item.getVersionStateId(), context, configuration);
		return testCase.isLocked();
	}	
	
	/**
	 * Operation id reported to the caller for save operations on test cases.
	 */
	public String getSaveOperationId() {
		return "com.ibm.rqm.planning.testcase.save"; //$NON-NLS-1$
	}

	/**
	 * The configuration is not used; the process area is read straight from the versioned item.
	 */
	@Override
	public IProcessAreaHandle getProcessContext(IVersionedTestCase item,
			DiffContext context, IConfiguration configuration)  throws TeamRepositoryException {
		return item.getProcessArea();
	}

	/**
	 * The scripts section is kept by this handler instead of a section handler; its list content
	 * comes from getMergeListSectionContent.
	 */
	@Override
	public boolean isMergeDelegatedToSectionHandler(String sectionId) {
		if ("com.ibm.rqm.planning.editor.section.testCaseScripts".equals(sectionId)) //$NON-NLS-1$
			return false;
		return super.isMergeDelegatedToSectionHandler(sectionId);
	}

	/**
	 * For the scripts section, the handles are turned into script summary DTOs; every other
	 * section is left to the superclass.
	 */
	@Override
	public EObject[] getMergeListSectionContent(IItemHandle[] handles,
			String sectionId, DiffContext context)  throws TeamRepositoryException {
		if ("com.ibm.rqm.planning.editor.section.testCaseScripts".equals(sectionId)) { //$NON-NLS-1$
			return getTestScriptsDtos(handles);
		}
		return super.getMergeListSectionContent(handles, sectionId, context);
	}

	/**
	 * The visitor fetches the handles and converts each script on its own into a one-element DTO
	 * array, keeping its first entry. Results are added in the order the visitor processes the
	 * items, and each handle is cast to a versioned execution script.
	 */
	private EObject[] getTestScriptsDtos(IItemHandle[] handles) throws TeamRepositoryException {
		final IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final IManualExecutionScriptRestService testScriptService = getService(IManualExecutionScriptRestService.class);
		final List<EObject> eResults = new ArrayList<EObject>(handles.length);
		ItemVisitor visitor = new ItemVisitor() {
			@Override
			public void processItem(IItem item) throws TeamRepositoryException {
				IVersionedExecutionScript testScript = (IVersionedExecutionScript) item;
				ExecutionScriptSummaryDTO[] dtos = testScriptService.toSummaryDTO(new IVersionedExecutionScript[]{testScript});
				eResults.add(dtos[0]);
			}
		};
		visitor.fetchAndProcess(handles, itemService);
		return eResults.toArray(new EObject[eResults.size()]);
	}

    public Class<?> getMessagesClass() {
        return Messages.class;
    }

    /**
     * The timestamp is turned into a Date with the same millisecond value. The list from
     * Arrays.asList is fixed-size, so callers cannot add to or remove from it.
     */
    public List<IItemHandle> getItemsFromProjectArea(
            IProjectAreaHandle projectAreaHandle, Timestamp from)
            throws TeamRepositoryException {
        ITestCaseService service = getService(ITestCaseService.class);
        IItemHandle[] handlesArray = service.findAllTestCasesByModifiedSince(projectAreaHandle, new Date(from.getTime()), true);
        return Arrays.asList(handlesArray);
    }

	/**
	 * Fetches the scoping parent in full. For a plan, direct containment returns the plan's own
	 * test case list; otherwise suite test cases are added as well. For a suite, each step adds
	 * its test case, so a test case in two steps appears twice. Any other parent gives an empty
	 * list.
	 */
	public List<? extends IItemHandle> getItemsFromScope(
			IProjectAreaHandle projectAreaHandle,
			IItemHandle parentScopingItem, boolean directContainmentOnly,
			Timestamp fromDate) throws TeamRepositoryException {
		List<IItemHandle> scopedItems = new ArrayList<IItemHandle>();
		IItem parent = (getService(IRepositoryItemService.class))
				.fetchItem(parentScopingItem, IRepositoryItemService.COMPLETE);

		if (parent instanceof IVersionedTestPlan) {
			IVersionedTestPlan testPlan = (IVersionedTestPlan) parent;
			if (directContainmentOnly) {
				return testPlan.getTestCases();
			}
			return getTestCasesScopedByPlan(testPlan);
		} else if (parent instanceof IVersionedTestSuite) {
			IVersionedTestSuite ts = (IVersionedTestSuite) parent;
			List<ITestSuiteStep> steps = ts.getSteps();
			for (Iterator iterator = steps.iterator(); iterator.hasNext();) {
				ITestSuiteStep step = (ITestSuiteStep) iterator.next();
				scopedItems.add(step.getVTestCase());
			}
			return scopedItems;
		}
		return scopedItems;
	}
	
    /*
     * To get all test cases in scope of a test plan, take the test cases in the test plan and the test cases under
     * test suites in the test plan.
     */
	private List<IItemHandle> getTestCasesScopedByPlan(IVersionedTestPlan testPlan)
			throws TeamRepositoryException {
		// Test cases from the suite query and from the plan itself go into one set before being
		// returned.
		ItemHandleAwareHashSet results = new ItemHandleAwareHashSet();
		List<IItemHandle> partialResults = null;
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlanQueryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(testPlanQueryModel);
		// The plan id is a query argument, bound to testPlan.getItemId() when the pages are
		// fetched below.
		query.filter(testPlanQueryModel.itemId()._eq(query.newUUIDArg()));
		
		query.select(testPlanQueryModel.testSuites().steps().vTestCase().itemId());// query what we want out of the query.
		query.distinct();	// The query result contains duplicates. Use distinct to avoid.
		// get test cases in test suites
		partialResults = getHandlesFromAllPages(query, IVersionedTestCase.ITEM_TYPE,
				new Object[] { testPlan.getItemId() });
		results.addAll(partialResults);
		
		// get test cases directly in the test plan
		results.addAll(testPlan.getTestCases());

		// Copies the set into a modifiable list; the order follows the set's iteration order.
		return new ArrayList<IItemHandle>(results);
	}  
    
    /**
     * Summaries of versioned test cases take their numeric id and name from the referenced inner
     * test case, through the query model path testCase().
     */
    public IDiffHandler.ItemSummaryQueryModelInfo getItemSummaryQueryInfo() {
        return new VersionableItemQueryModelInfo() {
            private BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel model = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
            
            @Override
            public BaseItemQueryModel getQueryModel() {
                return model;
            }

            public IField getNumericIdField() {
                return model.testCase().id();
            }

            public IField getNameField() {
                return model.testCase().name();
            }
        };
    }
    
    /**
     * Reads name and id from the test case cached by aboutToDiff, using the same identity check as
     * resolveReference, so the summary reflects that side's version.
     */
    public ItemSummary createItemSummary(IItem item,
            DiffContext context)
    {
        ITestCase testCase = null;

        if (item == context.getFrom()) {
          testCase = (ITestCase)context.getAuditableFrom();;
        } else {
          testCase = (ITestCase)context.getAuditableTo();
        }
        String name = testCase.getName();
        int numericId = testCase.getId();
        
        return new ItemSummary(item.getItemHandle(), name, numericId);
    }
    
    /**
     * The inner test case reference is the only reference listed as modelled for merge.
     */
    public List<EReference> getModelledReferencesForMerge() {
    	return Arrays.asList(PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase());
    }
    
    /**
     * Changes the caller's list, which must support removal. For input [vA, tA, x], vA is moved
     * out first; tA matches vA by item id, is saved, and vA is pointed at the saved state and
     * saved; then x is saved. The list ends holding tA's removal and vA's removal applied, so only
     * x remains.
     */
    public void saveItems(List<IItem> items) throws TeamRepositoryException
    {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);       
        List<IVersionedTestCase> versionables = new ArrayList<IVersionedTestCase>();

        Iterator<IItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            IItem item = iterator.next();
            if (item instanceof IVersionedTestCase) {
                versionables.add((IVersionedTestCase)item);
                iterator.remove();
            }
        }
        
        for (IVersionedTestCase vTestCase : versionables) {
            iterator = items.iterator();
            boolean found = false;
            while (iterator.hasNext()) {
                IItem item = iterator.next();
                // Pairs a test case with its versioned item by item id only, since the versioned
                // item holds a handle and not the test case object.
                if (item.sameItemId(vTestCase.getTestCase())) {
                    found = true;
                    iterator.remove();
 
                    ITestCase testCase = (ITestCase)item;
                    testCase = (ITestCase)itemService.saveItem(testCase);
                    // point the versioned test case at the saved ITestCase
                    vTestCase.setTestCase(testCase);
                    // Uses the state id of the saved test case so the versioned item refers to the
                    // new state, not the one held before the save.
                    vTestCase.setVersionStateId(testCase.getStateId());
                    // save the new IVersionedTestCase
                    itemService.saveItem(vTestCase);
                }
            }
            // Raised when no test case in the list has the versioned item's id; any pairs handled
            // earlier in the loop have already been saved.
            if (!found) {
                throw new TeamRepositoryException("IVersionableItem wasn't match with its counterpart: " + vTestCase);
            }
        }
        
        // save the remaining items
        iterator = items.iterator();
        while (iterator.hasNext()) {
            IItem item = iterator.next();
            // Everything left after pairing is saved as is, so each remaining item must be an
            // IManagedItem.
            itemService.saveItem((IManagedItem)item);
        }
        
    }

  /**
   * Builds the full-text artifact for a versioned test case handle, passing the item, content and
   * approval services it reads from.
   */
  public IInformationArtifact getInformationArtifact(IItemHandle item) {
    return new TestCaseArtifact(
        (IVersionedTestCaseHandle) item, getService(IRepositoryItemService.class),
        getService(IContentService.class), 
        getService(IQualityApprovalService.class), true);
  }    
    

}
