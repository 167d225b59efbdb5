/*
 * Builds the change history of a versioned test case by comparing two repository states of its
 * test case and, when one is set, its risk. activate registers which test-case attributes and
 * references are compared, most of them read through the versioned item's TestCase reference.
 * computeChanges loads the old and new test case states and hands them to section and risk
 * comparison. The overridden difference and helper hooks turn execution variables, variable map
 * entries and datapool record selection criteria into readable entries. The other methods map
 * handles to the versioned item to process, resolve referenced items to labels and turn raw values
 * such as state, priority and estimate into display text.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl;
import com.ibm.rqm.planning.common.model.impl.VariableValueImpl;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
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
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.Duration;
import com.ibm.team.workitem.common.model.DurationFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * History provider for IVersionedTestCase; the attributes and references maps it fills in activate
 * come from CommonPlanningHistoryProvider, and the hooks overridden here refine how that base
 * class reports changes.
 */
public class TestCaseHistoryProvider extends
		CommonPlanningHistoryProvider<IVersionedTestCase>
{
	
	/**
	 * Used only by getValueDisplayName to log a display value that could not be resolved before
	 * falling back to the raw value.
	 */
	private static final org.apache.log4j.Logger log = Logger.getLogger(TestCaseHistoryProvider.class);
	
	
	/**
	 * Must run before any history is computed, since it fills the feature maps that decide which
	 * test case fields are compared at all; a field left out here never shows up in the history.
	 */
	protected void activate() {
		
		// Every test case field is owned by the TestCase item, not the versioned wrapper, so each
		// entry is paired with this reference to show where its value is read from.
		final EReference feature = PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase();
		
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_State(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_AcceptanceCriteria(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Activity(), feature );
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Description(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_ExpectedResults(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Locked(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Name(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Notes(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_PostCondition(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_PreCondition(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_RegressionTest(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Suspect(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Trigger(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Weight(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Priority(), feature);
		attributes.put(PlanningPackage.eINSTANCE.getTestCase_Estimate(), feature);

		// References are compared by the referenced item rather than by value, and are later
		// turned into labels by resolveItemReference.
		references.put(PlanningPackage.eINSTANCE.getTestCase_Owner(), feature);
		references.put(PlanningPackage.eINSTANCE.getTestCase_Collections(), feature);		
		references.put(PlanningPackage.eINSTANCE.getTestCase_Template(), feature);
		references.put(PlanningPackage.eINSTANCE.getTestCase_Attachments(), feature);
		references.put(PlanningPackage.eINSTANCE.getTestCase_CustomAttributes(), feature);

		// These two are paired with null instead of the TestCase reference;
		// resolveFeatureToOwningItem returns the versioned item itself when given a null feature,
		// and both features belong to the versioned item rather than the test case.
		references.put(PlanningPackage.eINSTANCE.getVersionedTestCase_VScripts(), null);
		references.put(PlanningPackage.eINSTANCE.getVersionableItem_ProjectArea(), null);
		
		//Execution variables
		references.put(PlanningPackage.eINSTANCE.getTestCase_ExecutionVariables(), feature);
		// The variable map is a keyed list of VariableMapEntryImpl, which is why difference and
		// the helper hooks below treat those entries specially.
		references.put(PlanningPackage.eINSTANCE.getTestCase_VariableMap(), feature);	
		//Data driven params
		references.put(PlanningPackage.eINSTANCE.getTestCase_ScriptDatapoolRecordSelectionMap(), feature);
		
	}

	/**
	 * Compares the version before item with item itself; next is only passed on to the base class.
	 * A null predecessor means item is the first version, and every field is then compared against
	 * an empty test case.
	 */
	public ChangeLog computeChanges(IVersionedTestCase predecessor, IVersionedTestCase item,
			IVersionedTestCase next) throws TeamRepositoryException 
    {
		// The base class result is reused so its change events and entries are kept, and the
		// entries computed here are appended to it at the end.
		ChangeLog dto = super.computeChanges(predecessor, item, next);
		List<ChangeEntry> entries = new ArrayList<ChangeEntry>();
        
        boolean isFirstState = false;
        
		if (predecessor == null)
		{
			// The synthetic predecessor holds a fresh, unsaved test case, so its full state is
			// used as is and no repository fetch is done for it.
			predecessor = createPredecessor(item);
			isFirstState = true;
		}
		
		ITestCase oldTc = (ITestCase) predecessor.getTestCase().getFullState();
		if (!isFirstState)
		{
			// The handle is rebuilt with the predecessor's version state id so the exact
			// historical state of the test case is fetched, not its current one.
			IAuditableHandle stateHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(
					predecessor.getTestCase().getItemId(), predecessor.getVersionStateId());
			oldTc = (ITestCase) getService(IRepositoryItemService.class).fetchState(stateHandle, IRepositoryItemService.COMPLETE);
		}
		
		// The same is done for the new side, so both states come from the version ids recorded in
		// the two versioned items.
		IAuditableHandle stateHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(
				item.getTestCase().getItemId(), item.getVersionStateId());
		ITestCase newTc = (ITestCase) getService(IRepositoryItemService.class).fetchState(stateHandle, IRepositoryItemService.COMPLETE);
		
		// First compute the changes for all the sections in the Test case
		calculateSectionHistory(isFirstState, oldTc, newTc, dto.getChangeEvents(), entries);

		//Risk 
		if (item.getRisk() != null)
		{
			// Risk is compared only when the new version has one; a risk added in this version is
			// compared against a blank risk item, so all its values are reported as new.
			IRiskHandle itemStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(
					item.getRisk().getItemId(), item.getRiskStateId());
			IRiskHandle predecessorStateHandle = null;
			if (predecessor.getRisk() != null) {
				predecessorStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(
						predecessor.getRisk().getItemId(), predecessor.getRiskStateId());
			} else {
				predecessorStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItem();
			}
			// Risk changes 
			calculateRiskHistory(predecessorStateHandle, itemStateHandle, dto.getChangeEvents(), entries);
		}
		// Section and risk entries are gathered in one local list and appended in one step, after
		// the section entries and in the order they were produced.
		dto.getChangeEntries().addAll(entries);
		return dto;
		
    }

	/**
	 * For variable map entries the difference is computed by key, not by whole entry: it returns
	 * the entries of a whose key does not appear in b. For a = {x=1, y=2} and b = {x=3} the result
	 * is [y=2], so a value change on key x is not reported as an add plus a removal but left for
	 * helperModified. When b is null or empty, or its entries are of any other type, the base
	 * class difference is used.
	 */
	@Override
	protected Object[] difference(List<?> a, List<?> b) {
		if (b != null && b.size() > 0) {
			Object val = b.get(0);
			if (val instanceof VariableMapEntryImpl){
				// Starts from a full copy of a and removes each matched entry, so entries of a
				// with no key in b are what remain.
				List<Object> result = new ArrayList<Object>(a);
				// Both lists are cast to EMap, so this path expects the variable map lists
				// themselves and not copies in plain lists.
				EMap<String, Object> map_b = (EMap<String, Object>)b;
				if (a != null && a.size() > 0) {
	                EMap<String, Object> map_a = (EMap<String, Object>)a;
	                Iterator<Map.Entry<String, Object>> bIte= map_b.entrySet().iterator();
	                while(bIte.hasNext()){
	                	Map.Entry<String, Object> bentry = bIte.next();
	                	Iterator<Map.Entry<String, Object>> aIte= map_a.entrySet().iterator();
	                	while(aIte.hasNext()){
	                		Map.Entry<String, Object> aentry = aIte.next();
	                		if(bentry.getKey().equals(aentry.getKey()))
	                		{
	                			// The break stops after the first key match, which is enough as
	                			// keys in a map are unique.
	                			result.remove(result.indexOf(aentry));
	                			break;
	                		}
	                	}
	                }				
                }
				// Returned as an array to match the base class signature.
				return result.toArray(new Object[result.size()]);
			}
			return super.difference(a, b);
		}
		else{
			return super.difference(a, b);
		}
	}

	@Override
	protected List<Object> helperAdded(IHelper helper)throws TeamRepositoryException {
        if (helper == null) {
            return super.helperAdded(helper);
        }
        List<Object> events = new ArrayList<Object>();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        if (helper instanceof IScriptDatapoolRecordSelectionMap) {
        	String message ="";
        	String message_tScript = "";
            // For a datapool criteria the entry shows the test script label as the old value and
            // variable=value as the new one, and the criteria item is fetched from the repository
            // to get both parts.
            message = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_TestData_Record_Selection_Criteria");
            message_tScript = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_TestScript_Record_Selection_Criteria");
            IScriptDatapoolRecordSelectionMap sdrsMap = (IScriptDatapoolRecordSelectionMap) helper;
            IDatapoolRecordSelectionCriteriaHandle drsHandle_new = sdrsMap.getRecordSelectionCriteria();
            IDatapoolRecordSelectionCriteria query_new = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(drsHandle_new, null);
            String variableName_new = PlanningRestUtil.getDatapoolvariableName(rSvc, query_new.getDatapoolVariable());
            String variableValue_new = query_new.getValue();
            ChangeEntry entry = HistoryUtils.doCreateEntry(message, message_tScript, variableName_new + "=" + variableValue_new);
            events.add(entry);
        } 
        else if (helper instanceof VariableMapEntryImpl){
        	VariableMapEntryImpl v = (VariableMapEntryImpl)helper;
    		// Key and value are passed through HistoryUtils.addUCC before being placed in the
    		// fixed text.
    		events.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, 
    				"Execution Variable : (" + HistoryUtils.addUCC((String)v.getKey()) + ", " + HistoryUtils.addUCC(((VariableValueImpl)v.getValue()).getValue()) + " )"));
        }
        else if (helper instanceof IArtifactExecutionVariable)
        {
        	// The variable's value is optional; without one the message shows the unassigned label
        	// in its place.
        	IExecutionVariableValue value = null;

        	IArtifactExecutionVariable aev = (IArtifactExecutionVariable)helper;
        	IExecutionVariable variable = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
        	if (aev.getExecutionVariableValue() != null)
        		value = (IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);

        	String message = com.ibm.rqm.planning.service.internal.Messages.getClientString(
        			"History_ProjectLevelExecutionVariableAdded", variable.getName(),
        			value != null ? HistoryUtils.addUCC(value.getName()) : com.ibm.rqm.planning.service.internal.Messages.getClientString("Label_Unassigned"));
        	events.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, message));
        }
        return events;
    }

	@Override
	protected List<Object> helperRemoved(IHelper helper)throws TeamRepositoryException {
        if (helper == null) {
            return super.helperRemoved(helper);
        }
        List<Object> events = new ArrayList<Object>();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        if (helper instanceof VariableMapEntryImpl){
        	VariableMapEntryImpl v = (VariableMapEntryImpl)helper;
    		events.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, 
    				"Execution Variable : (" + HistoryUtils.addUCC((String)v.getKey()) + ", " + HistoryUtils.addUCC(((VariableValueImpl)v.getValue()).getValue()) + " )"));
        }
        else if (helper instanceof IScriptDatapoolRecordSelectionMap) {
        	String message ="";
        	String message_tScript = "";
            message = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_TestData_Record_Selection_Criteria");
            message_tScript = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_Reset_TestScript_Record_Selection_Criteria");
            IScriptDatapoolRecordSelectionMap sdrsMap = (IScriptDatapoolRecordSelectionMap) helper;
            IDatapoolRecordSelectionCriteriaHandle drsHandle_new = sdrsMap.getRecordSelectionCriteria();
            IDatapoolRecordSelectionCriteria query_new = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(drsHandle_new, null);
            String variableName_new = PlanningRestUtil.getDatapoolvariableName(rSvc, query_new.getDatapoolVariable());
            String variableValue_new = query_new.getValue();
            // Unlike helperAdded, variable=value is the old side here and the reset label is the
            // new side.
            ChangeEntry entry = HistoryUtils.doCreateEntry(message, variableName_new + "=" + variableValue_new, message_tScript);
            events.add(entry);
        } 
        else if (helper instanceof IArtifactExecutionVariable)
        {
        	IArtifactExecutionVariable aev = (IArtifactExecutionVariable)helper;
        	IExecutionVariable variable = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);

        	// Only the variable name is shown for a removal; its value is not fetched.
        	String message = com.ibm.rqm.planning.service.internal.Messages.getClientString(
        			"History_ProjectLevelExecutionVariableRemove", variable.getName());
        	events.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, message));
        }
        return events;
    }

	/**
	 * Returns true for any non-null old helper of the three handled types without looking at
	 * newHelper, so helperModified is always asked and decides itself whether anything really
	 * changed, possibly returning an empty list.
	 */
	protected boolean isHelperModified(IHelper oldHelper, IHelper newHelper) { 
		if (( oldHelper != null ) && (oldHelper instanceof VariableMapEntryImpl || oldHelper instanceof IScriptDatapoolRecordSelectionMap || oldHelper instanceof IArtifactExecutionVariable)) {
			return true;
		}
		return false;
	}

	@Override
	protected List<Object> helperModified(IHelper oldHelper, IHelper newHelper) throws TeamRepositoryException{
		List<Object> entries = new ArrayList<Object>();
		ChangeEntry entry = null;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	    if (oldHelper instanceof VariableMapEntryImpl){
			VariableMapEntryImpl v_old = (VariableMapEntryImpl)oldHelper;
			VariableMapEntryImpl v_new = (VariableMapEntryImpl)newHelper;
			String old_key = v_old.getKey().toString();
			String new_key = v_new.getKey().toString();
			VariableValueImpl old_val = (VariableValueImpl) v_old.getValue();
			VariableValueImpl new_val = (VariableValueImpl) v_new.getValue();
			// A null value is read as an empty string so the comparison below cannot fail and a
			// cleared value counts as a change from its old text.
			String old_valStr = old_val.getValue() == null ? "" : old_val.getValue();
			String new_valStr = new_val.getValue() == null ? "" : new_val.getValue();
			
			// Both messages are built from the old key, so a renamed entry is labelled by its
			// previous name.
			String message_key = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_VariableMap_Key", old_key);
			String message_value = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_VariableMap_Value", old_key);

			// An entry is made only when exactly one of key and value changed: key x with value 1
			// to 2 reports the value, x to y with value 1 kept reports the key, and a change of
			// both or of neither gives no entry.
			if (old_key.equals(new_key) && !old_valStr.equals(new_valStr)) {	
				entry = HistoryUtils.doCreateEntry(message_value, old_valStr, new_valStr);
			} 
			else if (!old_key.equals(new_key) && old_valStr.equals(new_valStr)) {	
				entry = HistoryUtils.doCreateEntry(message_key, old_key, new_key);
			}
			
			if (entry != null) {
				entries.add(entry);
			}
		}
		else if(oldHelper instanceof IScriptDatapoolRecordSelectionMap){
			IScriptDatapoolRecordSelectionMap sdrsMap_new = (IScriptDatapoolRecordSelectionMap) newHelper;
            IDatapoolRecordSelectionCriteriaHandle drsHandle_new = sdrsMap_new.getRecordSelectionCriteria();
            IScriptDatapoolRecordSelectionMap sdrsMap_old = (IScriptDatapoolRecordSelectionMap) oldHelper;
            IDatapoolRecordSelectionCriteriaHandle drsHandle_old = sdrsMap_old.getRecordSelectionCriteria();
            // The two criteria handles are compared by fetching both items, see
            // getDatapoolRecordSelectionCriteriaChangeEntry.
            entries.add(getDatapoolRecordSelectionCriteriaChangeEntry(drsHandle_old, drsHandle_new));
		}
	    else if (oldHelper instanceof IArtifactExecutionVariable && newHelper != null)
	    {
	    	IExecutionVariableValue newValue = null;
	    	IArtifactExecutionVariable newAev = (IArtifactExecutionVariable)newHelper;
	    	// The variable name comes from the new helper, and each side's value is fetched only
	    	// when set, otherwise the unassigned label stands in for its name.
	    	IExecutionVariable variable = (IExecutionVariable)rSvc.fetchItem(newAev.getExecutionVariable(), null);
	    	if (newAev.getExecutionVariableValue() != null)
	    		newValue = (IExecutionVariableValue)rSvc.fetchItem(newAev.getExecutionVariableValue(), null);

	    	IExecutionVariableValue oldValue = null;
	    	IArtifactExecutionVariable oldAev = (IArtifactExecutionVariable)oldHelper;
	    	if (oldAev.getExecutionVariableValue() != null)
	    		oldValue = (IExecutionVariableValue)rSvc.fetchItem(oldAev.getExecutionVariableValue(), null);

	    	String msg = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_ProjectVariableValue_Modified", variable.getName());
	    	String newName = newValue != null ? newValue.getName() : com.ibm.rqm.planning.service.internal.Messages.getClientString("Label_Unassigned");
	    	String oldName = oldValue != null ? oldValue.getName() : com.ibm.rqm.planning.service.internal.Messages.getClientString("Label_Unassigned");

	    	// Reported only when the shown value names differ and both helpers point to the same
	    	// execution variable item, so a pair naming two different variables gives no entry.
	    	if (!newName.equals(oldName) && newAev.getExecutionVariable().sameItemId(oldAev.getExecutionVariable())){
	    		entries.add(HistoryUtils.doCreateEntry(msg, oldName, newName));
	    	}
	    }

		return entries;
	}
	
	/**
	 * Fetches both criteria items and compares their variable name and value: a different name
	 * always gives an entry, the same name with a different value gives one too, and the same name
	 * and value returns null. Old and new sides are both shown as (name=value).
	 */
	public ChangeEntry getDatapoolRecordSelectionCriteriaChangeEntry(Object oldResolvedRef, Object newResolvedRef) throws TeamRepositoryException{
		ChangeEntry entry = null;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IDatapoolRecordSelectionCriteriaHandle drsHandle_new = (IDatapoolRecordSelectionCriteriaHandle) newResolvedRef;
        IDatapoolRecordSelectionCriteria query_new = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(drsHandle_new, null);
        String variableName_new = PlanningRestUtil.getDatapoolvariableName(rSvc, query_new.getDatapoolVariable());
        String variableValue_new = query_new.getValue();
        String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("History_TestData_Record_Selection_Criteria");
        	
        IDatapoolRecordSelectionCriteriaHandle drsHandle_old = (IDatapoolRecordSelectionCriteriaHandle) oldResolvedRef;
        IDatapoolRecordSelectionCriteria query_old = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(drsHandle_old, null);
        String variableName_old = PlanningRestUtil.getDatapoolvariableName(rSvc, query_old.getDatapoolVariable());
        String variableValue_old = query_old.getValue();

        // The name is compared first, so a change of variable is reported even when the value text
        // is equal.
        if(variableName_old.equals(variableName_new)){
        	if(!variableValue_new.equals(variableValue_old)){
        		entry = HistoryUtils.doCreateEntry(message, "(" + variableName_old + "=" + variableValue_old + ")", 
        				"(" + variableName_new + "=" + variableValue_new + ")");
                return entry;
        	}
        	return null;
        }else{

        	entry = HistoryUtils.doCreateEntry(message, "(" + variableName_old + "=" + variableValue_old + ")", 
    				"(" + variableName_new + "=" + variableValue_new + ")");
            return entry;

        }
	}
	
	/**
	 * Gives the first version something to compare against: an empty versioned test case wrapping
	 * a new test case that has only its creation date set.
	 */
	protected IVersionedTestCase createPredecessor(IVersionedTestCase context)
	{
		IVersionedTestCase vtc = (IVersionedTestCase) IVersionedTestCase.ITEM_TYPE.createItem();
		ITestCase tc = (ITestCase) ITestCase.ITEM_TYPE.createItem();
		setCreationDate((IAuditable) tc);
		vtc.setTestCase(tc);
		return vtc;
	}
	
	/**
	 * Returns the item that owns the values of the given feature: the versioned item itself for a
	 * null feature, the current test case state for a new unsaved item, and otherwise the
	 * referenced item's state at the versioned item's version state id.
	 */
	protected IItem resolveFeatureToOwningItem(IVersionedTestCase item, EStructuralFeature feature) throws TeamRepositoryException
	{
		if (feature == null)
			return item;
		
		if (item.isNewItem())
		{
			return item.getTestCase().getFullState();
		}
		
		IAuditableHandle handle = (IAuditableHandle) ((EObject)item).eGet(feature);
		// The handle read from the feature is rebuilt with the versioned item's state id so the
		// state matching this version is fetched, not the referenced item's latest one.
		handle = (IAuditableHandle) handle.getItemType().createItemHandle(handle.getItemId(), item.getVersionStateId());
		return getService(IRepositoryItemService.class).fetchState(handle, IRepositoryItemService.COMPLETE);
	}
	
	/**
	 * A test case handle is mapped to its current versioned test case and a versioned test case
	 * handle is fetched in full; other item types go to the base class.
	 */
	@Override
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle)
		throws TeamRepositoryException
	{
		if (itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
			return getService(ITestCaseService.class).findVersionedTestCaseCurrentState((ITestCaseHandle)itemHandle, false);
		}
		else if (itemHandle.getItemType().equals(IVersionedTestCase.ITEM_TYPE)) {
			IVersionedTestCase vtc = (IVersionedTestCase) getService(IRepositoryItemService.class).fetchItem(itemHandle,
						IRepositoryItemService.COMPLETE);
			return vtc;
		}
		return super.initializeItem(itemHandle);
	}
	
	/**
	 * Initialize an item handle so that it is ready for processing to generate history
	 *
	 * @param itemHandle TestCase handle
	 * @param options {@link Options} for the processing
	 *
	 * @return the full state current {@link IAuditable}
	 *
	 * @throws TeamRepositoryException
	 */
	public IAuditableHandle initializeItem(IAuditableHandle itemHandle, IHistoryProvider.Options options)
				throws TeamRepositoryException
	{
		// A plain test case handle is taken to mean its current version, and options are left
		// untouched in that case.
		if (itemHandle.getItemType().equals(ITestCase.ITEM_TYPE))
		{
			IVersionedTestCase vtc = getService(ITestCaseService.class).findVersionedTestCaseCurrentState((ITestCaseHandle)itemHandle, false);
			return vtc;
		}
		
		// Any other handle is fetched in full when needed and then cast to IVersionedTestCase, so
		// callers must pass either a test case or a versioned test case handle.
		if (!itemHandle.hasFullState()) {
			itemHandle = (IAuditableHandle) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		}
		
		IVersionedTestCase versionable = (IVersionedTestCase)itemHandle;
	
		// For a snapshot, the snapshot's modified time in milliseconds is set as the upper time
		// bound in options and history is built from the current versioned state of its test case.
		if (versionable.isSnapshot()) {
			options.maxTime = versionable.modified().getTime();
			return getService(ITestCaseService.class).findVersionedTestCaseCurrentState(versionable.getTestCase(), false);
		}
		else {
			return super.initializeItem(itemHandle);
		}
	}
	
	/**
	 * Turns a referenced item into a label and a value for history display; each item type is
	 * fetched in full and gives its own label, and a null handle or any other type goes to the
	 * base class.
	 */
	public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException
	{
		if (itemHandle == null) {
			// fall back to super
			return super.resolveItemReference(itemHandle);
		}
		
		if (ItemUtil.isSameItemType(IVersionedExecutionScript.ITEM_TYPE, itemHandle.getItemType())) {
			IVersionedExecutionScript item = (IVersionedExecutionScript) getService(IRepositoryItemService.class)
			.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			IExecutionScript testScript = (IExecutionScript)getService(IRepositoryItemService.class).fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
			// The value combines the script's numeric id and its name, such as 12: Login script.
			return new ResolvedReference(getDisplayName(itemHandle),
					Integer.toString(testScript.getId()) + ": " + testScript.getName());
		}
		if (ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType())) {
			ICategory item = (ICategory) getService(IRepositoryItemService.class)
					.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			ICategoryType type = (ICategoryType)
					getService(IRepositoryItemService.class).fetchItem(item.getCategoryType(), IRepositoryItemService.COMPLETE);
			// The label includes the category type's name in brackets so categories of different
			// types can be told apart.
			return new ResolvedReference(getDisplayName(itemHandle) + " [" +
					type.getName() + "]: ", item.getName());
		}
		if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType())) {
			IContributor item = (IContributor) getService(IRepositoryItemService.class)
					.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// Every contributor reference is labelled with the Owner feature's display name, the
			// only contributor reference registered in activate.
			return new ResolvedReference(getDisplayName(PlanningPackage.eINSTANCE.getTestCase_Owner()),
					item.getName());
		}
		if (ItemUtil.isSameItemType(ITemplate.ITEM_TYPE, itemHandle.getItemType())){
			ITemplate item = (ITemplate) getService(IRepositoryItemService.class)
					.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle),
					TemplateNameResolver.getDisplayName(item));
		}
		if (ItemUtil.isSameItemType(IAttachment.ITEM_TYPE, itemHandle.getItemType())){
			IAttachment item = (IAttachment) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getClientString("attachment"),
					item.getName());
		}
		if (ItemUtil.isSameItemType(ICustomAttribute.ITEM_TYPE, itemHandle.getItemType())){
			ICustomAttribute attribute = (ICustomAttribute) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// The value starts empty and is filled later by enhanceWithRefOwnerInfo, because a
			// custom attribute's value is stored on the item that owns the reference rather than
			// on the attribute itself.
			return new ResolvedReference(getDisplayName(itemHandle) + " [" + HistoryUtils.addUCC(attribute.getName()) + "]: ", "")
			{
				public void enhanceWithRefOwnerInfo(IItem refOwner) {
					// Only an owner that is an ICustomAttributeItem can give the value; for any
					// other owner it stays empty.
					if (refOwner instanceof ICustomAttributeItem) {
						this.value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem)refOwner,
								attribute);
					}
				}
			};
		}
		
		return super.resolveItemReference(itemHandle);
	}

	/**
	 * Returns the name of the test case behind the given handle.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		// work with item and not its state
		IVersionedTestCase versionedTestcase = (IVersionedTestCase) initializeItem(itemHandle);
		// The name is read from the test case item rather than the versioned wrapper that
		// initializeItem returns.
		ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
		ITestCase testcase = (ITestCase) getService(IRepositoryItemService.class)
									.fetchItem(testcaseHandle,
											   IRepositoryItemService.COMPLETE);
		return testcase.getName();
	}
	
	/**
	 * Resolves the same way as getArtifactName but returns the test case's numeric id as text.
	 */
	public String getArtifactId(IAuditableHandle itemHandle) throws TeamRepositoryException{
		IVersionedTestCase versionedTestcase = (IVersionedTestCase) initializeItem(itemHandle);
	    ITestCaseHandle testcaseHandle = versionedTestcase.getTestCase();
	    ITestCase testcase = (ITestCase) getService(IRepositoryItemService.class).fetchItem(testcaseHandle, IRepositoryItemService.COMPLETE);
	    return String.valueOf(testcase.getId());
	}
	
	@Override
	public Class<?> getMessagesClass() {
		return Messages.class;
	}
	
	/**
	 * Turns a raw stored value into display text for a few test case fields; fields not handled
	 * here, and a null value for all but priority, go to the base class. Any exception is logged
	 * and the raw value is returned so history is still produced.
	 */
	protected String getValueDisplayName(String name, String value, IAuditable item) {
		try {
			// Only the project area property of the process area is fetched, which is all this
			// method needs from it.
			IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).
					fetchItem(((IVersionedTestCase) item).getProcessArea(),
							new String[]{ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
			// A project area handle with no state id, used for the workflow state lookup below.
			IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
					processArea.getProjectArea().getItemId(), null);
			// Priority is checked before the null test, so it is resolved against the project
			// area's priority settings even when the value is null.
			if (PlanningPackage.eINSTANCE.getTestCase_Priority().getName().equals(name)){
				IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
				return PlanningHistoryUtils.getPriorityDisplayName(value, processArea.getProjectArea().getItemId().getUuidValue(), pSvc);
			}
			if (null != value) {
				if (PlanningPackage.eINSTANCE.getTestCase_Trigger().getName().equals(name)
						|| PlanningPackage.eINSTANCE.getTestCase_Activity().getName().equals(name)) {
					// The value is used as a message key with its dots replaced by underscores, so
					// a stored value a.b is looked up under the key a_b.
					return com.ibm.rqm.planning.service.internal.Messages.getClientString(value.replace(".", "_")); 
				} else if (PlanningPackage.eINSTANCE.getTestCase_State().getName().equals(name)) {
					IWorkflowService iWorkflowService = getService(IWorkflowService.class); 
					// A state value is shown by its workflow state name for test cases in this
					// project area; when no state info is found the raw value is shown.
					StateInfo stateInfo = iWorkflowService.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name(), value); 
					if (null != stateInfo) {
						return stateInfo.getName(); 
					} else {
						return value; 
					} 
				}
				else if (PlanningPackage.eINSTANCE.getTestCase_Estimate().getName().equals(name)) {
					// The estimate is stored as a number in text form and is parsed as a long and
					// formatted as a duration; a non-numeric value ends in the catch below.
					return DurationFormat.getInstance().format(new Duration(Long.parseLong(value)));
				}
			}
		} catch (Exception e) {
			// If there is an exception, we are not going stop the operation.
			log.error("Problem resolving display value for field [" + name + "]", e);
			return value; 
		}
		return super.getValueDisplayName(name, value, item);
	}

	/**
	 * @return true to enable deep comparison of referenced items such as Custom Attributes.
	 */
	protected boolean supportsReferenceItemComparison() {
		return true;
	}
	
	// Computes the changes between the old and new referenced items (Custom Attributes)
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem)
			throws TeamRepositoryException {
		// The owners are passed along with the referenced items because custom attribute values
		// are stored on the owning item.
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class),
				oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}
}
