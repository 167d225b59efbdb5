/*
 * Teaches the generic section-based diff engine how to compare, resolve, merge and save versioned
 * test plans. activate decides which model attributes are skipped, renamed or compared with
 * special differs. aboutToDiff then loads the underlying test plan state for each side and stores
 * it in the DiffContext, and resolveReference and createItemSummary read those stored states back.
 * The merge lists for test cases, test suites and child plans are built here as REST DTOs instead
 * of by a section handler. saveItems writes each versioned plan right after its paired test plan,
 * so the state id it records is the one just saved.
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
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.service.diff.Messages;
import com.ibm.rqm.planning.service.diff.SectionBasedItemDiffHandler;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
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
 * manages all the model knowledge required to diff test plans
 */
public class VersionedTestPlanDiffHandler extends SectionBasedItemDiffHandler<IVersionedTestPlan> {

	/**
	 * Section id returned by getCommonAttributesSectionId; attributes not owned by a real editor
	 * section are grouped under it.
	 */
	public static final String TEST_PLAN_ATTRIBUTES_PSEUDO_SECTION_ID = "com.ibm.rqm.planning.editor.section.planAttributes"; //$NON-NLS-1$
	/**
	 * Display name that the Collections feature is translated to in activate, so collections
	 * appear as categories among the custom attributes.
	 */
	private static final String CATEGORIES = "categories"; //$NON-NLS-1$

	@Override
	public void activate() {
		// The superclass setup runs first, so every registration below adds to what it configures.
		super.activate();

		PlanningPackage pkg = PlanningPackage.eINSTANCE;

		// these one are not interesting
		addIgnoredAttribute(pkg.getVersionableItem_CopiedFrom());
		addIgnoredAttribute(pkg.getVersionableItem_CopiedRoot());
		addIgnoredAttribute(pkg.getVersionableItem_OriginItem());
		addIgnoredAttribute(pkg.getVersionableItem_ProjectArea());
		addIgnoredAttribute(pkg.getVersionableItem_Revision());
		addIgnoredAttribute(pkg.getVersionableItem_Snapshot());
		addIgnoredAttribute(pkg.getVersionableItem_VersionStateId());
		addIgnoredAttribute(pkg.getVersionedTestPlan_RiskStateId());
		
		// because it behaves like a blob
		registerAttributeDiffer(pkg.getTestPlan_CustomAttributes(), new ComparableBasedDiffer());

		// One differ instance is shared by the team area and project area references.
		ItemHandleDiffer itemIdDiffer = new ItemHandleDiffer();
		registerAttributeDiffer(pkg.getTestPlan_TeamArea(), itemIdDiffer);
		registerAttributeDiffer(pkg.getTestPlan_ProjectArea(), itemIdDiffer);

		addIgnoredAttribute(pkg.getTestPlan_CreationDate(), true);
		addIgnoredAttribute(pkg.getTestPlan_Originator(), true);
		addIgnoredAttribute(pkg.getTestPlan_Id());
		addIgnoredAttribute(pkg.getTestPlan_ExternalId());
		addIgnoredAttribute(pkg.getTestPlan_Template());
		addIgnoredAttribute(pkg.getTestPlan_CatalogTypeEntries());
		addIgnoredAttribute(pkg.getTestPlan_TemplateStateId());
		addIgnoredAttribute(pkg.getTestPlan_RootIteration());
		addIgnoredAttribute(pkg.getTestPlan_Sections());
		addIgnoredAttribute(pkg.getObjectiveStatus_Id());
		addIgnoredAttribute(pkg.getObjectiveStatus_ActualValue());
		addIgnoredAttribute(pkg.getObjectiveStatus_State());
		
		// exclude from diffing attributes that are used to store external attributes
		List<EStructuralFeature> features = pkg.getTestPlan().getEStructuralFeatures();
		// The external-attribute slots are taken to be 50 consecutive features starting at S0 in
		// the feature list; for example, if S0 sits at index 40, features 40 through 89 are
		// ignored. If S0 were absent, indexOf would give -1 and the first get would throw
		// IndexOutOfBoundsException.
		int slotIndexStart = features.indexOf(pkg.getTestPlan_S0());
		for (int i = 0; i < 50; i++) {
			addIgnoredAttribute((EModelElement) features.get(slotIndexStart + i));
		}

		addIgnoredAttribute(pkg.getTestPlan_RollupObjectives());
		
		// Collections are shown as custom attributes
		addFeatureNameTranslation(pkg.getTestPlan_Collections().getName(), CATEGORIES); // $NON-NLS-1$ 

	}
	
	@Override
	public String getCommonAttributesSectionId() {
		return TEST_PLAN_ATTRIBUTES_PSEUDO_SECTION_ID;
	}
	
	@Override
	public boolean needToResolveReference(EStructuralFeature feature) {
		// Extends the superclass list with the three features that resolveReference handles
		// specially: the risk, the custom attributes and the link to the underlying test plan.
		if (super.needToResolveReference(feature)) {
			return true;
		}
		PlanningPackage pkg = PlanningPackage.eINSTANCE;
		if (feature == pkg.getVersionedTestPlan_Risk() ||
				feature == pkg.getTestPlan_CustomAttributes() || 
				feature == pkg.getVersionedTestPlan_TestPlan()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reuses the state already carried by the handle when there is one, avoiding a repository
	 * call; otherwise it builds a handle for the same item id at the given state id and fetches
	 * that exact revision in the given configuration, not the latest one.
	 */
	private ITestPlan getFullState(ITestPlanHandle handle, UUID state, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		if (handle.hasFullState()) {
			return (ITestPlan) handle.getFullState();
		}
		ITestPlanHandle stateHandle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(handle.getItemId(), state);
		return (ITestPlan) context.getRepository().fetchState(stateHandle, configuration);
	}
	
	@Override
	protected void aboutToDiff(IVersionedTestPlan vfrom, IVersionedTestPlan vto, DiffContext context) throws TeamRepositoryException {
		ITestPlanHandle fromHandle = vfrom.getTestPlan();
		ITestPlanHandle toHandle = vto.getTestPlan();
		ITestPlan from = getFullState(fromHandle, vfrom.getVersionStateId(), context, context.getConfigurationFrom());
		ITestPlan to = getFullState(toHandle, vto.getVersionStateId(), context, context.getConfigurationTo());
		context.setAuditableFrom(from);
		context.setAuditableTo(to);
	}

	public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The side is chosen by object identity against context.getFrom(); any other item is
		// treated as the "to" side.
		if (feature == PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan()) {
			// returns the auditable of the matching side
			return item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo();
		} else if (feature == PlanningPackage.eINSTANCE.getVersionedTestPlan_Risk() && value != null) {
			IVersionedTestPlan testplan = (IVersionedTestPlan) item;
			IRiskHandle riskHandle = (IRiskHandle) value;

			// The risk is fetched at the risk state id stored on the versioned plan, so each side
			// sees the risk revision it was saved with.
			IRiskHandle riskStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskHandle.getItemId(), testplan.getRiskStateId());

			IRisk risk = (IRisk) context.getRepository().fetchState(riskStateHandle, configuration);
			return risk;
		} else if (value instanceof ICustomAttributeHandle) {
			// resolves only the value of the attribute
			ICustomAttributeHandle attrHandle = (ICustomAttributeHandle) value;

			// The attribute definition is fetched in full only so its value can be looked up on
			// the matching side's test plan; the value is then turned into a string, so both sides
			// compare as plain values rather than as handles.
			ICustomAttribute attr = (ICustomAttribute) itemService.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);

			ICustomAttributeItem testplan = (ICustomAttributeItem) (item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo());
			value = testplan.getValue(attr);
			return toString(value);
		}

		// Every other reference is returned unresolved, as is a risk reference whose value is
		// null.
		return value;
	}
	
	@Override
	public boolean isSameIdentity(Object left, Object right, DiffContext context) {
		// The right operand is cast to the same type as the left, so both sides must be the same
		// kind of object. Risk assessments match when their risk factor ids are equal, individual
		// risks when their evaluators are the same contributor, and risk factors by their own item
		// id.
		if (left instanceof RiskAssessment) {
			RiskAssessment from = (RiskAssessment) left;
			RiskAssessment to = (RiskAssessment) right;
			
			String fromRiskFactorId = from.getRiskFactor().getItemId().getUuidValue();
			String toRiskFactorId = to.getRiskFactor().getItemId().getUuidValue();
			
			return fromRiskFactorId.equals(toRiskFactorId);
		} else if (left instanceof IndividualRisk) {
			IndividualRisk from = (IndividualRisk) left;
			IndividualRisk to = (IndividualRisk) right;
			
			IContributorHandle userFrom = from.getEvaluator();
			IContributorHandle userTo = to.getEvaluator();

			return userFrom.getItemId().getUuidValue().equals(userTo.getItemId().getUuidValue());
		} else if (left instanceof IRiskFactor) {
			IRiskFactor fromFactor = (IRiskFactor) left;
			IRiskFactor toFactor = (IRiskFactor) right;

			String fromRiskFactorId = fromFactor.getItemId().getUuidValue();
			String toRiskFactorId = toFactor.getItemId().getUuidValue();
			
			return fromRiskFactorId.equals(toRiskFactorId);
		} else {
			return super.isSameIdentity(left, right, context);
		}
	}
	
	@Override
	public boolean isDeleted(IVersionedTestPlan item, DiffContext context) throws TeamRepositoryException {
		// Archived plans are reported as deleted in the same way as purged ones.
		if (item.isPurged() || item.isArchived()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isLocked(IVersionedTestPlan item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		// The state is fetched through the given configuration instead of the context auditables,
		// so the check works for whichever side the caller names.
		ITestPlan testPlan = getFullState(item.getTestPlan(), item.getVersionStateId(), context, configuration);
		return testPlan.isLocked();
	}
	
	/**
	 * Operation id under which saves of test plans run.
	 */
	public String getSaveOperationId() {
		return "com.ibm.rqm.planning.testplan.save"; //$NON-NLS-1$
	}
	
	@Override
	public IProcessAreaHandle getProcessContext(IVersionedTestPlan item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		// The process area is read straight from the versioned item; the context and configuration
		// are not consulted.
		return item.getProcessArea();
	}
	
	@Override
	public boolean isMergeDelegatedToSectionHandler(String sectionId) {
		// Returning false for these three list sections keeps their merge here, where
		// getMergeListSectionContent turns the handles into DTOs; every other section id defers to
		// the superclass.
		if ("com.ibm.rqm.planning.editor.section.planTestCases".equals(sectionId) //$NON-NLS-1$
				|| "com.ibm.rqm.planning.editor.section.planTestSuites".equals(sectionId) //$NON-NLS-1$
				|| "com.ibm.rqm.planning.editor.section.planChildren".equals(sectionId)) { //$NON-NLS-1$
			return false;
		}
		
		return super.isMergeDelegatedToSectionHandler(sectionId);
	}
	
	@Override
	public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException {
		// Recognises the same three section ids as isMergeDelegatedToSectionHandler; any other id
		// falls through to the superclass.
		if ("com.ibm.rqm.planning.editor.section.planTestCases".equals(sectionId)) { //$NON-NLS-1$
			return getTestCasesDtos(handles);
		} else if ("com.ibm.rqm.planning.editor.section.planTestSuites".equals(sectionId)) { //$NON-NLS-1$
			return getTestSuitesDtos(handles);
		} else if ("com.ibm.rqm.planning.editor.section.planChildren".equals(sectionId)) { //$NON-NLS-1$
			return getChildTestPlanDtos(handles);
		}
		return super.getMergeListSectionContent(handles, sectionId, context);
	}
	
	/**
	 * The visitor fetches the handles and converts each versioned test case on its own into a
	 * summary DTO, keeping only the first entry of the one-element result. The list is sized to
	 * the handle count.
	 */
	private EObject[] getTestCasesDtos(IItemHandle[] handles) throws TeamRepositoryException {
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final ITestCaseRestService testcaseService = getService(ITestCaseRestService.class);
		final List<EObject> eResults = new ArrayList<EObject>(handles.length);

		ItemVisitor visitor = new ItemVisitor() {
			public void processItem(IItem item) throws TeamRepositoryException {
				IVersionedTestCase testCase = (IVersionedTestCase) item;
				TestCaseSummaryDTO[] dtos = testcaseService.toSummaryDTO(new IVersionedTestCase[] { testCase });
				eResults.add((EObject) dtos[0]);
			}
		};
		visitor.fetchAndProcess(handles, itemService);

		return eResults.toArray(new EObject[eResults.size()]);
	}
	
	private EObject[] getTestSuitesDtos(IItemHandle[] handles) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final ITestSuiteRestService testsuiteService = getService(ITestSuiteRestService.class);
		final List<EObject> eResults = new ArrayList<EObject>(handles.length);

		// The anonymous subclass sets its options in an initializer block: categories and custom
		// attributes are resolved, while steps and sections are left out.
		final ITestSuiteRestService.ParamsTestSuiteToDTO params = new ITestSuiteRestService.ParamsTestSuiteToDTO() {
			{
				resolveCategory = true;
				resolveCustomAttributes = true;
				resolveSteps = false;
				resolveSection = false;
			}
		};

		ItemVisitor visitor = new ItemVisitor() {
			public void processItem(IItem item) throws TeamRepositoryException {
				IVersionedTestSuite testSuite = (IVersionedTestSuite) item;
				TestSuiteDTO[] dtos = testsuiteService.toDTO(new IVersionedTestSuite[] { testSuite }, params);
				eResults.add((EObject) dtos[0]);
			}
		};
		visitor.fetchAndProcess(handles, itemService);

		return eResults.toArray(new EObject[eResults.size()]);
	}
	
	private EObject[] getChildTestPlanDtos(IItemHandle[] handles) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final ITestPlanRestService testPlanService = getService(ITestPlanRestService.class);
		final List<EObject> eResults = new ArrayList<EObject>(handles.length);

		// Child plans are summarised without their nested test suites and test cases, but with
		// custom attributes and categories.
		final ITestPlanRestService.ParamsTestPlanToDTO params = new ITestPlanRestService.ParamsTestPlanToDTO() {
			{
				includeTestSuites = false;
				includeTestCases = false;
				includeCustomAttributes = true;
				includeCategories = true;
				traceabilityViewType = false;
			}
		};

		ItemVisitor visitor = new ItemVisitor() {
			public void processItem(IItem item) throws TeamRepositoryException {
				IVersionedTestPlan testPlan = (IVersionedTestPlan) item;
				TestPlanSummaryDTO[] dtos = testPlanService.toSummaryDTO(new IVersionedTestPlan[] { testPlan }, params);
				eResults.add((EObject) dtos[0]);
			}
		};
		visitor.fetchAndProcess(handles, itemService);

		return eResults.toArray(new EObject[eResults.size()]);
	}

	public Class<?> getMessagesClass() {
		return Messages.class;
	}

	public List<IItemHandle> getItemsFromProjectArea(IProjectAreaHandle projectAreaHandle,
			Timestamp from) throws TeamRepositoryException {
		ITestPlanService service = getService(ITestPlanService.class);
		// The Timestamp is converted to a Date through its millisecond value. Arrays.asList
		// returns a fixed-size list backed by the array, so callers cannot add to or remove from
		// it.
		IItemHandle[] handlesArray = service.findAllTestPlanHandlesByModifiedSince(projectAreaHandle, new Date(from.getTime()), true);
		return Arrays.asList(handlesArray);
	}
	
	public  IDiffHandler.ItemSummaryQueryModelInfo getItemSummaryQueryInfo(){
		// The query model roots at the versioned test plan, while the numeric id and name fields
		// are reached through its nested testPlan path, because those values live on the test
		// plan.
		return new VersionableItemQueryModelInfo(){
			
			private BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;

			@Override
			public BaseItemQueryModel getQueryModel() {
				return model;
			}

			public IField getNumericIdField() {
				return model.testPlan().id();
			}

			public IField getNameField() {
				return model.testPlan().name();
			}
			
		};
	}

	/**
	 * Name and numeric id come from the auditable stored for the matching side, so aboutToDiff
	 * must already have run for this context; the side is picked by identity against
	 * context.getFrom().
	 */
	public ItemSummary createItemSummary(IItem item, DiffContext context){
		ITestPlan testPlan = null;
		if (item == context.getFrom())
			testPlan = (ITestPlan)context.getAuditableFrom();
		else
			testPlan = (ITestPlan)context.getAuditableTo();
		
		String name = testPlan.getName(); 
		int numericId = testPlan.getId();
		return new ItemSummary(item.getItemHandle(), name, numericId);
	}
	public List<EReference> getModelledReferencesForMerge(){
		// The link from the versioned plan to its test plan is the only reference listed.
		return Arrays.asList(PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan());
	}
	
	/**
	 * The caller's list is changed in place and must support Iterator.remove. For example, given
	 * [TP1, VTP1, R], the first pass moves VTP1 aside, the second saves TP1, copies its new state
	 * id into VTP1 and saves VTP1, and the last pass saves R.
	 */
	public void saveItems(List<IItem> items) throws TeamRepositoryException{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// each versioned test plan is saved right after its underlying test plan
		List<IVersionedTestPlan> versionables = new ArrayList<IVersionedTestPlan>();
		
		Iterator<IItem> iterator = items.iterator();
		while(iterator.hasNext()){
			IItem item = iterator.next();
			if(item instanceof IVersionedTestPlan){
				versionables.add((IVersionedTestPlan)item);
				// Versioned plans are taken out of the list so that the final loop does not save
				// them a second time.
				iterator.remove();
			}
		}
		
		for (IVersionedTestPlan vTestPlan : versionables) {
			iterator = items.iterator();
			boolean found = false;
			while(iterator.hasNext()){
				IItem item = iterator.next();
				// Matching is by item id against the versioned plan's test plan handle; the
				// matched plan is removed so that the final loop does not save it again.
				if (item.sameItemId(vTestPlan.getTestPlan())){
					found = true;
					iterator.remove();
					ITestPlan testPlan = (ITestPlan)item;
					testPlan = (ITestPlan)itemService.saveItem(testPlan);
					// The versioned plan must record the state id produced by this save, which is
					// why it is saved only after its test plan.
					vTestPlan.setVersionStateId(testPlan.getStateId());
					itemService.saveItem(vTestPlan);
				}
			}
			if (!found){
				// Thrown when no test plan in the list belongs to this versioned plan; plans
				// paired earlier in the loop have already been saved by then.
				throw new TeamRepositoryException("IVersionableItem wasn't match with its counterpart: "+vTestPlan); //$NON-NLS-1$
			}
		}
		
		// save the remaining items directly
		iterator = items.iterator();
		while(iterator.hasNext()){
			IItem item = iterator.next();
			// Everything left in the list is cast to IManagedItem before saving.
			itemService.saveItem((IManagedItem)item);
		}
	}

	/**
	 * In this case the parentScopingItem will be the versioned test plan
	 */
	public List<IItemHandle> getItemsFromScope(IProjectAreaHandle projectAreaHandle, IItemHandle parentScopingItem, boolean directContainmentOnly, Timestamp from)
			throws TeamRepositoryException {
		// The scoping item is fetched in full, and its child list is returned through a raw cast
		// as the handle list.
		IVersionedTestPlan tp = (IVersionedTestPlan) (getService(IRepositoryItemService.class)).fetchItem(parentScopingItem, IRepositoryItemService.COMPLETE);
		return (List) tp.getChildren();
	}

	/**
	 * Returns the underlying IInformationArtifact that wraps the IVersionedTestPlan
	 */ 
	public IInformationArtifact getInformationArtifact(IItemHandle item) {
		// Wraps the handle together with the repository, content and approval services that the
		// artifact is built with.
		return new TestPlanArtifact((IVersionedTestPlanHandle)item, 
				getService(IRepositoryItemService.class),
				getService(IContentService.class),
				getService(IQualityApprovalService.class),
				true);
	}
	
}
