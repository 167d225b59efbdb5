/*
 * Computes change history for versioned test suites by comparing one version of a suite with the
 * version before it. activate registers the suite features that are tracked and the reference
 * through which each is read. computeChanges takes the base change log, fetches the old and new
 * suite states by their version state ids, and adds section and risk entries. The helper hooks
 * turn suite steps, project-level execution variables and variable-map entries into readable
 * events. The display hooks turn stored state, priority, estimate and referenced items into the
 * labels that are shown.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl;
import com.ibm.rqm.planning.common.model.impl.VariableValueImpl;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.service.internal.rest.TemplateNameResolver;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.Duration;
import com.ibm.team.workitem.common.model.DurationFormat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestSuiteHistoryProvider 
	extends CommonPlanningHistoryProvider<IVersionedTestSuite>
{
    /**
     * Used only by getValueDisplayName, to log a failed display lookup before the raw value is
     * returned.
     */
    private static final Logger log = Logger.getLogger(TestSuiteHistoryProvider.class);
    
    /**
     * A reference annotated as an owner of TestSuiteHandle instances
     */
    private static final EReference TEST_SUITE_REFERENCE = PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite();
    
	/**
	 * Fills the inherited attributes and references maps. Most features map to
	 * TEST_SUITE_REFERENCE, so their values are read from the referenced test suite state. Steps
	 * and project area map to null, which resolveFeatureToOwningItem answers with the versioned
	 * suite itself.
	 */
	protected void activate()
	{
		// Scalars
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Name(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Description(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_State(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_SequentialExecution(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_PassVariables(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_HaltOnFailure(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Locked(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Weight(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Priority(), TEST_SUITE_REFERENCE);
		attributes.put(PlanningPackage.eINSTANCE.getTestSuite_Estimate(), TEST_SUITE_REFERENCE);
		
		// Owned
		references.put(PlanningPackage.eINSTANCE.getTestSuite_Owner(), TEST_SUITE_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getTestSuite_Collections(), TEST_SUITE_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getTestSuite_Template(), TEST_SUITE_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getTestSuite_Attachments(), TEST_SUITE_REFERENCE);
		references.put(PlanningPackage.eINSTANCE.getTestSuite_CustomAttributes(), TEST_SUITE_REFERENCE);
		// Helper
		references.put(PlanningPackage.eINSTANCE.getVersionedTestSuite_Steps(), null);
		references.put(PlanningPackage.eINSTANCE.getTestSuite_ExecutionVariables(), TEST_SUITE_REFERENCE);
		
		// Helper ref - version
		references.put(PlanningPackage.eINSTANCE.getVersionableItem_ProjectArea(), null);
		
		// Map
		references.put(PlanningPackage.eINSTANCE.getTestSuite_VariableMap(), TEST_SUITE_REFERENCE);
	}
	
	/**
	 * The result is the base log plus the section and risk entries. For a first version, an empty
	 * predecessor from createPredecessor is compared against the current state.
	 */
	@Override
	public ChangeLog computeChanges(IVersionedTestSuite predecessor, IVersionedTestSuite item, IVersionedTestSuite next)
		throws TeamRepositoryException
	{
		// Create the base change log 
		ChangeLog dto = super.computeChanges(predecessor, item, next);
		
		List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
		// Recorded before predecessor is replaced below; after that, null no longer marks the
		// first version.
		boolean isFirstState = predecessor == null;
		if(predecessor == null)
			predecessor = createPredecessor(item);
		// Lets fetch the test suite data first
		ITestSuite oldTs = (ITestSuite)predecessor.getTestSuite().getFullState();
		// Only a real predecessor has a stored state to fetch. The empty predecessor's in-memory
		// suite is used as it stands.
		if (!isFirstState) {
		  IAuditableHandle stateHandle = (IAuditableHandle)ITestSuite.ITEM_TYPE.createItemHandle(predecessor.getTestSuite().getItemId(), 
				predecessor.getVersionStateId());
		  oldTs = (ITestSuite)(getService(IRepositoryItemService.class)).fetchState(stateHandle,
																   IRepositoryItemService.COMPLETE);
		}
	  	// Pairing the suite's item id with this version's state id makes fetchState return the
	  	// suite as it was at this version, not its current state.
	  	IAuditableHandle stateHandle = (IAuditableHandle)ITestSuite.ITEM_TYPE.createItemHandle(item.getTestSuite().getItemId(), 
	  			item.getVersionStateId());
	  
		ITestSuite newTs = (ITestSuite)(getService(IRepositoryItemService.class)).fetchState(stateHandle,
		  																			   IRepositoryItemService.COMPLETE);
		// Section changes go into dto's change events and into the local entries list. entries is
		// added to dto only at the end.
		this.calculateSectionHistory(isFirstState, oldTs, newTs, dto.getChangeEvents(), entries);
		
		// See if we need to process risk history
		if(item.getRisk() != null) {
		  	// Risk history is computed only when this version has a risk. Both sides are bound to
		  	// their own risk state ids.
		  	IRiskHandle itemStateHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(item.getRisk().getItemId(), 
			  	item.getRiskStateId());
		  IRiskHandle predecessorStateHandle = null;
		  // With no predecessor risk, which is always the case for a first version, a newly
		  // created empty IRisk item is used as the old side of the comparison.
		  if(predecessor.getRisk() != null) {
			predecessorStateHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(predecessor.getRisk().getItemId(), 
					predecessor.getRiskStateId());
		  } else 
			predecessorStateHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItem(); 
		  this.calculateRiskHistory(predecessorStateHandle, itemStateHandle, dto.getChangeEvents(), entries);
		}
		// Add the section and risk entries
		dto.getChangeEntries().addAll(entries);
		return dto;
	}
	
	/**
	 * Builds an unsaved versioned suite that wraps a new, empty test suite whose creation date is
	 * set, so the first real version has something to be compared with.
	 */
	@Override
	protected IVersionedTestSuite createPredecessor(IVersionedTestSuite context)
	{
        // We need to create an artificial predecessor here as there is none
        IVersionedTestSuite vtc = (IVersionedTestSuite)IVersionedTestSuite.ITEM_TYPE.createItem();
        ITestSuite ts = (ITestSuite)ITestSuite.ITEM_TYPE.createItem();
        this.setCreationDate(ts);
        vtc.setTestSuite(ts);
        return vtc;
	}
	
	/**
	 * Returns the item that holds a feature's value for this version.
	 */
	@Override
	protected IItem resolveFeatureToOwningItem(IVersionedTestSuite item, EStructuralFeature owner)
		throws TeamRepositoryException
	{
		// A null owner marks a feature read straight from the versioned suite, such as steps or
		// project area.
		if (owner == null) {
          return item;
		}
		// a new item is resolved to the current state of its test suite
        if (item.isNewItem()) {
          // A new item has no stored version state, so the suite's current full state is used.
          return item.getTestSuite().getFullState();
        }
        // otherwise fetch the owning item's state matching this version
        IAuditableHandle handle = (IAuditableHandle)((EObject)item).eGet(owner);
        // The reference gives a handle to the owning item. Rebinding it to this version's state id
        // picks the owner's state that matches this version.
        handle = (IAuditableHandle)handle.getItemType().createItemHandle(handle.getItemId(), item.getVersionStateId());
        return (getService(IRepositoryItemService.class)).fetchState(handle, 
        		IRepositoryItemService.COMPLETE);
	}
	
	/**
	 * A test suite handle is mapped to the current versioned suite that wraps it. A versioned
	 * suite handle is fetched in full. Any other type goes to the base.
	 */
	@Override
    public IAuditableHandle initializeItem(IAuditableHandle itemHandle) throws TeamRepositoryException {
      if (itemHandle.getItemType().equals(ITestSuite.ITEM_TYPE)) {  
        // need to initialize via the test suite service fetch the versioned test
        return (getService(ITestSuiteQueryService.class)).findVersionedTestSuiteCurrentState(
    		  (ITestSuiteHandle)itemHandle, false);	  
      } else if (itemHandle.getItemType().equals(IVersionedTestSuite.ITEM_TYPE)) {
        IVersionedTestSuite vts = (IVersionedTestSuite) (getService(
       		  IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        return vts;
      }
      return super.initializeItem(itemHandle);
	}
	
	/**
	 * Like the single-argument form, but a snapshot version also narrows the history window
	 * through options.
	 */
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle, IHistoryProvider.Options options) throws TeamRepositoryException {
      if (itemHandle.getItemType().equals(ITestSuite.ITEM_TYPE)) {  
        // need to initialize via the test suite service fetch the versioned test
        return (getService(ITestSuiteQueryService.class)).findVersionedTestSuiteCurrentState(
      		  (ITestSuiteHandle)itemHandle, false);	  
      }
      // Fetches only when the handle has no state, so a caller that already passes a fetched item
      // avoids a second repository read.
      if (!itemHandle.hasFullState())
      {
        itemHandle = (IAuditableHandle)(getService(IRepositoryItemService.class)).fetchItem(itemHandle,
      		IRepositoryItemService.COMPLETE);
      }
      
	  // Any handle that is not a test suite must be a versioned test suite here, because it is
	  // cast without a check.
	  IVersionedTestSuite versionable = (IVersionedTestSuite)itemHandle;
	  // handle the special case of a versioned suite which is already a snapshot
	  if (versionable.isSnapshot()){
		// set the max time
		options.maxTime = versionable.modified().getTime(); 
		// Locate the current state
		return (getService(ITestSuiteQueryService.class)).findVersionedTestSuiteCurrentState(
	    		  versionable.getTestSuite(), false);
	  }
	  // A version that is not a snapshot leaves options unchanged and goes to the base
	  // single-argument initializer.
	  return super.initializeItem(itemHandle);
	}
	
	/**
	 * Turns a referenced item into a label and value pair, with special handling for categories,
	 * contributors, templates, attachments and custom attributes.
	 */
	@Override
	public AbstractHistoryProvider.ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
	  // A null handle goes to the base unchanged.
	  if (itemHandle == null) {
	    return super.resolveItemReference(itemHandle);
	  }
	  // handle category
	  if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
		// we are a category, return the category type as the name
		final ICategory item = (ICategory)(getService(IRepositoryItemService.class)).
			fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		// A second fetch is needed because the category holds only a handle to its type. For a
		// type named "Platform", the label ends in " [Platform]: ".
		final ICategoryType  type = (ICategoryType)(getService(IRepositoryItemService.class)).
			fetchItem(item.getCategoryType(), IRepositoryItemService.COMPLETE);
		return new AbstractHistoryProvider.ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName());
	  }
	  // Check for the owner contributor
	  if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
		// we are a contributor, show the owner tag
		final IContributor item = (IContributor)(getService(IRepositoryItemService.class)).
			fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		// Every contributor is labelled with the display name of the suite's Owner feature,
		// whatever feature held it.
		return new AbstractHistoryProvider.ResolvedReference(getDisplayName(PlanningPackage.eINSTANCE.getTestSuite_Owner()), 
			item.getName());
	  }
	  // template ?
	  if (ItemUtil.isSameItemType(ITemplate.ITEM_TYPE, itemHandle.getItemType())) {
		// we are a template
		final IItem item = getService(IRepositoryItemService.class).
			fetchItem(itemHandle, IRepositoryItemService.COMPLETE); 
		// When the fetched item turns out to be a test suite, NULL_REFERENCE is returned instead
		// of a template name.
		if (item instanceof ITestSuite) {
		  return NULL_REFERENCE;
		}
		return new AbstractHistoryProvider.ResolvedReference(getDisplayName(itemHandle), 
			TemplateNameResolver.getDisplayName((ITemplate)item));
	  }
	  // attachment?
	  if (ItemUtil.isSameItemType(IAttachment.ITEM_TYPE, itemHandle.getItemType())) {
		// we are an attachment
		final IAttachment item = (IAttachment)(getService(IRepositoryItemService.class)).
			fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		// The label is the client string for "attachment" and the value is the attachment's name.
		return new AbstractHistoryProvider.ResolvedReference(getClientString("attachment"), item.getName());
	  }
      // Check for custom attributes
	  if (ItemUtil.isSameItemType(ICustomAttribute.ITEM_TYPE, itemHandle.getItemType())) {
		// fetch the attribute instance
		final ICustomAttribute attribute = (ICustomAttribute)
			getService(IRepositoryItemService.class).fetchItem(itemHandle, 
				IRepositoryItemService.COMPLETE);
		// The value starts empty because it lives on the owning item, not on the attribute
		// definition. enhanceWithRefOwnerInfo fills it in once the owner is known.
		return new AbstractHistoryProvider.ResolvedReference(getDisplayName(itemHandle) + " [" + HistoryUtils.addUCC(attribute.getName()) + "]: ", 
			"") {
		  @SuppressWarnings("synthetic-access")
		  public void enhanceWithRefOwnerInfo(IItem refOwner)
		  {
			// An owner that is not an ICustomAttributeItem leaves the value empty.
			if (refOwner instanceof ICustomAttributeItem) {
			  this.value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem)refOwner, attribute);
			}
		  }
		};
	  }
		return super.resolveItemReference(itemHandle);
	}
		
	/**
	 * Support our specialized map
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Object[] difference(List<?> oldList, List<?> newList)
	{
	  // we can distinguish this case & the general case based on the element types
	  if (newList != null && newList.size() > 0) {
		// The first element of the new list decides the case, so an empty or null new list always
		// goes to the base.
		Object val = newList.get(0);
		// Variable-map entries are matched by key only. With old {A=1, B=2} and new {B=3, C=4},
		// the result is [A=1], because B is present in both.
		if (val instanceof VariableMapEntryImpl) {
		  // Keep the entries of the first list whose keys are missing from the second list
		  List<Object> result = new ArrayList<Object>(oldList);
		  final EMap<String, Object> map_b = (EMap<String, Object>) newList;
		  if (oldList != null && oldList.size() > 0) {
			final EMap<String, Object> map_a = (EMap<String, Object>) oldList;
			// loop over B
			for (Map.Entry<String, Object> bentry : map_b.entrySet()) {
			  for (Map.Entry<String, Object> aentry : map_a.entrySet()) {
				// if we have a match
				if (bentry.getKey().equals(aentry.getKey())) {
				  // remove A
				  result.remove(result.indexOf(aentry));
  				  // Map keys are unique, so no other old entry can match this key.
  				  break;
				}
			  }
			}
		  }
		  return result.toArray(new Object[result.size()]);
		}
	  }
	  // Lists of any other element type use the base set difference.
	  return super.difference(oldList, newList);	
	}
	
	/**
	 * Support custom messages for test cases
	 */
	@Override
	protected List<Object> helperAdded(IHelper helper)
		throws TeamRepositoryException
	{
	  // A null helper goes to the base unchanged.
	  if (helper == null) {
		return super.helperAdded(helper);
	  }
	  List<Object> events = new ArrayList<Object>();
	  IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	  // For a suite step, the test case name comes from the test case state bound to the step's
	  // versioned test case, not from its current state.
	  if (helper.getHelperType().equals(ITestSuiteStep.HELPER_TYPE)) {
		// Create a message to say 'Added <testcase> to the test suite
		ITestSuiteStep step = (ITestSuiteStep)helper;
		IVersionedTestCase vtc = (IVersionedTestCase) (getService(IRepositoryItemService
				  .class)).fetchItem(step.getVTestCase(), IRepositoryItemService.COMPLETE);
		IAuditableHandle stateHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(vtc.getTestCase()
				  .getItemId(), vtc.getVersionStateId());
	    ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchState(stateHandle,
																			   IRepositoryItemService.COMPLETE);
	    events.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, getClientString("TestCase") + ": " + 
    		  HistoryUtils.addUCC(testCase.getName())));
	  }
	  else if (helper instanceof IArtifactExecutionVariable) {
    	// A variable with no value is reported using the "Label_Unassigned" client string.
    	IExecutionVariableValue value = null;   
    	IArtifactExecutionVariable aev = (IArtifactExecutionVariable)helper;
		IExecutionVariable variable = (IExecutionVariable) rSvc.fetchItem(aev.getExecutionVariable(), null);
		if (aev.getExecutionVariableValue() != null) {
      	  value = (IExecutionVariableValue) rSvc.fetchItem(aev.getExecutionVariableValue(), null);
		}
		String message = Messages.getClientString("History_ProjectLevelExecutionVariableAdded", variable.getName(), value != null ? value.getName() : Messages.getClientString("Label_Unassigned") );
		events.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, message));
	  }
	  else {
		// standard behavior
	    VariableMapEntryImpl v = (VariableMapEntryImpl)helper;
	    // Any other helper is treated as a variable-map entry. It is reported as "Execution
	    // Variable : (<key>, <value> )".
	    events.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, "Execution Variable : ("+ 
	    		HistoryUtils.addUCC((String)v.getKey()) + ", " + 
	    		HistoryUtils.addUCC(((VariableValueImpl)v.getValue()).getValue()) + " )"));
	  }
	  return events;
	}
	

	/**
	 * Support custom messages for test cases
	 */
	@Override
	protected List<Object> helperRemoved(IHelper helper)
		throws TeamRepositoryException
	{
	  // A null helper goes to the base unchanged.
	  if (helper == null) {
		return super.helperRemoved(helper);
	  }
	  List<Object> events = new ArrayList<Object>();
	  IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	  // Mirrors helperAdded, but produces REMOVED events.
	  if (helper.getHelperType().equals(ITestSuiteStep.HELPER_TYPE)) {
		// Create a message to say 'Removed <testcase> from the test suite
		ITestSuiteStep step = (ITestSuiteStep)helper;
		IVersionedTestCase vtc = (IVersionedTestCase) (getService(IRepositoryItemService
				  .class)).fetchItem(step.getVTestCase(), IRepositoryItemService.COMPLETE);
		IAuditableHandle stateHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(vtc.getTestCase()
				  .getItemId(), vtc.getVersionStateId());
	    ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchState(stateHandle,
																			   IRepositoryItemService.COMPLETE);
	    events.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, getClientString("TestCase") + ": " +
    		  HistoryUtils.addUCC(testCase.getName())));
	  }
	  else if (helper instanceof IArtifactExecutionVariable) {
    	IArtifactExecutionVariable aev = (IArtifactExecutionVariable)helper;
		IExecutionVariable variable = (IExecutionVariable) rSvc.fetchItem(aev.getExecutionVariable(), null);
		// The removal message names only the variable. The value it had is not fetched.
		String message = Messages.getClientString("History_ProjectLevelExecutionVariableRemove", variable.getName());
		events.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, message));
	  }
	  else {
		// standard behavior
	    VariableMapEntryImpl v = (VariableMapEntryImpl)helper;
	    // Same message shape as in helperAdded, for a removed variable-map entry.
	    events.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, "Execution Variable : ("+ 
	    		HistoryUtils.addUCC((String)v.getKey()) + ", " + 
	    		HistoryUtils.addUCC(((VariableValueImpl)v.getValue()).getValue()) + " )"));
	  }
	  return events;
	}
	
	
	/**
	 * Returns true only for variable-map entries and artifact execution variables. && binds
	 * tighter than ||, and instanceof is false for null, so a null old helper gives false.
	 */
	protected boolean isHelperModified(IHelper oldHelper, IHelper newHelper)
	{
	  if (oldHelper != null && (oldHelper instanceof VariableMapEntryImpl) || (oldHelper instanceof IArtifactExecutionVariable)) {
		// we handle this
		return true;
	  }
	  return false;
	}
	
	/**
	 * Add support for custom messages for test cases
	 */
	protected List<Object> helperModified(IHelper oldHelper, IHelper newHelper)
		throws TeamRepositoryException
	{
	  	// Compares two states of one helper and returns zero or more change entries.
	  	List<Object> entries = new ArrayList<Object>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	  	// The step branch is chosen by the new helper's type and then casts both helpers. The
	  	// other two branches are chosen by the old helper's type.
	  	if (newHelper.getHelperType().equals(ITestSuiteStep.HELPER_TYPE)) {
		  ITestSuiteStep oldSuiteStep = (ITestSuiteStep)oldHelper;
		  ITestSuiteStep newSuiteStep = (ITestSuiteStep)newHelper;
		  // LM Historys for ScriptHandle and ConfigurationHandle
		  IVersionedTestCase vtc = (IVersionedTestCase) (getService(
			IRepositoryItemService.class)).fetchItem(newSuiteStep.getVTestCase(), IRepositoryItemService.COMPLETE);
		  IAuditableHandle stateHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(vtc.getTestCase()
				  .getItemId(), vtc.getVersionStateId());
		  ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchState(stateHandle,
																				  IRepositoryItemService.COMPLETE);
		  IVersionedExecutionScriptHandle oldVScriptH = oldSuiteStep.getVScript();
		  IVersionedExecutionScriptHandle newVScriptH = newSuiteStep.getVScript();
		  // Each of the three step properties follows the same pattern. If both sides are null,
		  // nothing is recorded. If only the new side is set, the entry is (null, new name). If
		  // only the old side is set, the entry is (old name, null).
		  if(oldVScriptH != null || newVScriptH != null) {
			      String message = Messages.getClientString("History_DefaultScript", testCase.getName());
				  ChangeEntry entry = null;
				  IExecutionScriptService esSvc = getService(IExecutionScriptService.class);
				  if (oldVScriptH == null && newVScriptH != null) {
					IExecutionScript newScript = esSvc.getExecutionScriptByHandle(newVScriptH);
					entry = HistoryUtils.doCreateEntry(message, null, newScript.getName());
				  } else if (oldVScriptH != null && newVScriptH == null) {
				    IExecutionScript oldScript = esSvc.getExecutionScriptByHandle(oldVScriptH);
					entry = HistoryUtils.doCreateEntry(message, oldScript.getName(), null);
				  } else if (!oldVScriptH.getItemId().equals(newVScriptH.getItemId())) {
				    IExecutionScript oldScript = esSvc.getExecutionScriptByHandle(oldVScriptH);
				    IExecutionScript newScript = esSvc.getExecutionScriptByHandle(newVScriptH);
					entry = HistoryUtils.doCreateEntry(message, oldScript.getName(), newScript.getName());
				  }
				  if(entry != null) {
					entries.add(entry);
				  }
		  }
		  // Configuration names are resolved reflectively by getConfigNameByItemHandle, because
		  // the configuration item's type is not fixed.
		  IItemHandle oldConfigH = oldSuiteStep.getConfiguration();
		  IItemHandle newConfigH = newSuiteStep.getConfiguration();
		  if(oldConfigH != null || newConfigH != null) {
				  String message = Messages.getClientString("History_TestEnvironment", testCase.getName());
				  ChangeEntry entry = null;
				  if (oldConfigH == null && newConfigH != null) {
					entry = HistoryUtils.doCreateEntry(message, null, getConfigNameByItemHandle(newConfigH));
				  } else if (oldConfigH != null && newConfigH == null) {
					entry = HistoryUtils.doCreateEntry(message, getConfigNameByItemHandle(oldConfigH), null);
				  } else if (!oldConfigH.getItemId().equals(newConfigH.getItemId())) {
					entry = HistoryUtils.doCreateEntry(message, getConfigNameByItemHandle(oldConfigH),
		                 getConfigNameByItemHandle(newConfigH));
				  }
				  if(entry != null) {
					entries.add(entry);
				  }
		  }
		  // An owner name is null when the contributor no longer exists, so that side of the entry
		  // shows no name.
		  IContributorHandle oldOwnerH = oldSuiteStep.getOwner();
		  IContributorHandle newOwnerH = newSuiteStep.getOwner();
		  if(oldOwnerH != null || newOwnerH != null) {
				String message = Messages.getClientString("History_TestStepOwner", testCase.getName());
				ChangeEntry entry = null;
				if (oldOwnerH == null && newOwnerH != null) {
				  entry = HistoryUtils.doCreateEntry(message, null, getUserNameBy(rSvc, newOwnerH));
				} else if (oldOwnerH != null && newOwnerH == null) {
				  entry = HistoryUtils.doCreateEntry(message, getUserNameBy(rSvc, oldOwnerH), null);
				} else if (!oldOwnerH.getItemId().equals(newOwnerH.getItemId())) {
				  entry = HistoryUtils.doCreateEntry(message, getUserNameBy(rSvc, oldOwnerH),
						  getUserNameBy(rSvc, newOwnerH));
				}
				if(entry != null) {
				  entries.add(entry);
				}
		  }
		} else if (oldHelper instanceof IArtifactExecutionVariable) {
		  // Both values are resolved to display names. A side with no value becomes the
		  // "Label_Unassigned" text.
		  IExecutionVariableValue newValue = null;
		  IArtifactExecutionVariable newAev = (IArtifactExecutionVariable)newHelper;
		  IExecutionVariable variable = (IExecutionVariable) rSvc.fetchItem(newAev.getExecutionVariable(), null);
		  if (newAev.getExecutionVariableValue() != null) {
		    newValue = (IExecutionVariableValue) rSvc.fetchItem(newAev.getExecutionVariableValue(), null);	
		  }
		  IExecutionVariableValue oldValue = null;   	
		  IArtifactExecutionVariable oldAev = (IArtifactExecutionVariable)oldHelper;
		  
    	  if (oldAev.getExecutionVariableValue() != null) {
            oldValue = (IExecutionVariableValue) rSvc.fetchItem(oldAev.getExecutionVariableValue(), null);
    	  }
	      String msg = Messages.getClientString("History_ProjectVariableValue_Modified", variable.getName());
		  String newName = newValue != null ? newValue.getName() : Messages.getClientString("Label_Unassigned");
		  String oldName = oldValue != null ? oldValue.getName() : Messages.getClientString("Label_Unassigned");
		  // An entry is made only when the shown names differ and both sides refer to the same
		  // variable. For example, unassigned to "v2" gives (Unassigned text, "v2"), while
		  // unassigned on both sides gives nothing.
		  if ( !newName.equals(oldName) && newAev.getExecutionVariable().sameItemId(
    		  oldAev.getExecutionVariable())) {
	        entries.add(HistoryUtils.doCreateEntry(msg, oldName, newName));
          }
		} else {
		  // Standard behavior
	      ChangeEntry entry = null;
	      VariableMapEntryImpl v_old = (VariableMapEntryImpl)oldHelper;
	      VariableMapEntryImpl v_new = (VariableMapEntryImpl)newHelper;
	  
	      String old_key = v_old.getKey().toString();
	      String new_key = v_new.getKey().toString();
	      VariableValueImpl old_val = (VariableValueImpl)v_old.getValue();
	      VariableValueImpl new_val = (VariableValueImpl)v_new.getValue();
	  
	      // Null values are compared as "", so a null value and an empty value count as equal.
	      String old_valStr = (old_val.getValue() == null) ? "" : old_val.getValue();
	      String new_valStr = (new_val.getValue() == null) ? "" : new_val.getValue();
	 
	      // Both messages name the old key, even when the key is what changed.
	      String message_key   = Messages.getClientString("History_VariableMap_Key", old_key);
	      String message_value = Messages.getClientString("History_VariableMap_Value", old_key);
	   
	      // A value change under the same key gives a value entry: (browser, ff) to (browser,
	      // chrome). A key change with the same value gives a key entry: (browser, ff) to (agent,
	      // ff). If both change, as in (browser, ff) to (agent, chrome), no entry is made.
	      if ((old_key.equals(new_key) && (!old_valStr.equals(new_valStr)))) {
            entry = HistoryUtils.doCreateEntry(message_value, old_valStr, new_valStr);
	      } else if ((!old_key.equals(new_key))&& (old_valStr.equals(new_valStr))) {
            entry = HistoryUtils.doCreateEntry(message_key, old_key, new_key);
	      }
	  
	      if (entry != null) {
		    entries.add(entry);
	      }
		}
	  return entries;
	}
	
	/**
	 * The configuration's type is not known here, so a getName method is looked up by reflection.
	 * Any failure falls back to the item's UUID and is logged at info level. Such failures include
	 * a missing method, an invocation error, or a null name reaching toString.
	 */
	private String getConfigNameByItemHandle(IItemHandle configH) throws TeamRepositoryException {
        IItem item = getService(IRepositoryItemService.class).fetchItem(configH, null);
        IItemType itemType = item.getItemType(); 
        String name;
        try {
            Method mGetName = item.getClass().getMethod("getName");
            name = mGetName.invoke(item).toString();
        } catch (Exception e) {
            // the item id is shown when the item has no name
            name = item.getItemId().getUuidValue();
            getLog().info("LM item type " + itemType.getNamespaceURI() + ":" + itemType.getName()
                    + " does not contain name.");
        }
        return name;
	}
	
	/**
	 * Returns null for a null handle or for a contributor that no longer exists in the repository.
	 * Otherwise it returns the contributor's name.
	 */
	private String getUserNameBy(IRepositoryItemService rSvc, IContributorHandle contributorH) 
			throws TeamRepositoryException {
		if (contributorH == null) {
			return null;
		}
		String name=null;
		if (rSvc.itemExists(contributorH)) {
			IContributor contributor = (IContributor)(getService(IRepositoryItemService
					.class)).fetchItem(contributorH, null);
			name = contributor.getName();
		}
		return name;
	}
	
	/**
	 * We need to override & provide the test suite name
	 */
	public String getArtifactName(IAuditableHandle itemHandle)
		throws TeamRepositoryException
	{
	  // Going through this class's initializeItem lets the caller pass either a test suite handle
	  // or a versioned suite handle.
	  IVersionedTestSuite versionedTestSuite = (IVersionedTestSuite)initializeItem(itemHandle);
	  // using the versioned test suite, fetch the suite
	  ITestSuiteHandle testSuiteHandle = versionedTestSuite.getTestSuite();
	  ITestSuite testSuite = (ITestSuite)(getService(IRepositoryItemService.class)).
	  	fetchItem(testSuiteHandle, IRepositoryItemService.COMPLETE);
	  return testSuite.getName();
	}
	
	/**
	 * We need to override & provide the test suite id
	 */
	public String getArtifactId(IAuditableHandle itemHandle)
		throws TeamRepositoryException
	{
	  IVersionedTestSuite versionedTestSuite = (IVersionedTestSuite)initializeItem(itemHandle);
	  // using the versioned test suite, fetch the suite
	  ITestSuiteHandle testSuiteHandle = versionedTestSuite.getTestSuite();
	  ITestSuite testSuite = (ITestSuite)(getService(IRepositoryItemService.class)).
	  	fetchItem(testSuiteHandle, IRepositoryItemService.COMPLETE);
	  // Reports the suite's own id, not the versioned suite's item id, turned into a string.
	  return String.valueOf(testSuite.getId());
	}
	
    /**
     * Client strings for this provider's labels come from the planning Messages class.
     */
    public Class<?> getMessagesClass() {
      return Messages.class;
    }
    
	/**
	 * Handle custom values for state, priority & estimate
	 */
	@Override
	protected String getValueDisplayName(String name, String value, IAuditable item)
	{
	  // Any failure in this block is logged and the raw value is returned. Such failures include a
	  // non-IVersionedTestSuite item, a missing workflow, or a non-numeric estimate.
	  try {
       final IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(
          ((IVersionedTestSuite)item).getProcessArea(),
          new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
       // The process area was fetched with only its project-area property. A handle with a null
       // state id is built from that property.
       IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(processArea.getProjectArea().getItemId(), null);
       // The process area is fetched even when value is null. A null value then goes to the base
       // display.
       if(value != null) {
          if (PlanningPackage.eINSTANCE.getTestSuite_State().getName().equals(name)) 
          {
             IWorkflowService iWorkflowService = getService(IWorkflowService.class);
             StateInfo stateInfo = iWorkflowService.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITE.name(), value);
             if(stateInfo != null) {
                // When the workflow has no entry for the stored state id, the raw value is shown.
                return stateInfo.getName();
             }
             else { return value; }
          }
          else if (PlanningPackage.eINSTANCE.getTestSuite_Priority().getName().equals(name)) {
             IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
             return PlanningHistoryUtils.getPriorityDisplayName(value,
                processArea.getProjectArea().getItemId().getUuidValue(), pSvc);
          }
          else if (PlanningPackage.eINSTANCE.getTestSuite_Estimate().getName().equals(name)) {
             // The stored estimate is a long in text form, formatted through DurationFormat. A
             // value such as "abc" throws here and is caught below.
             return DurationFormat.getInstance().format(new Duration(Long.parseLong(value)));
          }
       }
	  } catch (Exception e) {
        log.error("Problem resolving display value for field ["+name+"]", e);
        return value;
	  }
	  // Names other than state, priority and estimate reach the base display.
	  return super.getValueDisplayName(name, value, item);
	}
	
	protected boolean supportsOrderChanges(EReference reference)
	{
	  // Only the steps reference is order-sensitive. Reordering any other list records no change.
	  return reference.equals(PlanningPackage.eINSTANCE.getVersionedTestSuite_Steps());
	}
	
	protected boolean supportsReferenceItemComparison()
	{
	  // Turns on referenceItemModified, so referenced custom attributes are compared item by item.
	  return true;
	}
	
	/**
	 * We support custom attributes comparison
	 */
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem,
		IItem newRefOwner, Object newRefItem)
		throws TeamRepositoryException
	{
	  // The old and new owners are passed together with the items, because a custom attribute's
	  // value is read from its owner.
	  return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class),
	    oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}


}
