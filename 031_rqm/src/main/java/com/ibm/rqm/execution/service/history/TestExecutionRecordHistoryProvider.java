/*
 * Supplies the audit-history view for execution work items on top of a generic history provider.
 * activate fills the inherited attributes and references maps with the execution work item and
 * execution record features that history tracks. resolveItemReference turns referenced item
 * handles into readable labels by fetching the items through the repository item service. Types it
 * does not handle, and null handles, go to the superclass. getArtifactName labels a history entry
 * with the work item's name.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestExecutionRecordHistoryProvider extends AbstractHistoryProvider<IExecutionWorkItem> {

	/**
	 * Keys are EMF features from the shared ExecutionPackage instance, and every value starts as
	 * null. Putting the same feature twice would keep a single entry, so each feature appears once
	 * here.
	 */
	protected void activate() {
		// attenzione: e' la EWI che e' taggata con la frequency, non l'er
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Name(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Frequency(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Priority(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Regression(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_ReservationRequest(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Summary(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Tags(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Weight(), null);
		
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Environment(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_LegacyData(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Notes(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_TestCase(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_VDefaultScript(), null);
		
		// These three features are declared on the execution record rather than the work item, but
		// they are tracked in the same references map.
		references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Owner(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Phase(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionRecord_TestPlan(), null);
	}
	
	/**
	 * The working copy is not read. The result is always a new, empty item of the work item type,
	 * created from its ITEM_TYPE.
	 */
	protected IExecutionWorkItem createPredecessor(IExecutionWorkItem workingCopy) {
		return (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();
	}

	@Override
	public ResolvedReference resolveItemReference(IItemHandle handle)
			throws TeamRepositoryException {
		
		// A null handle is passed unchanged to the superclass before any item-type test, because
		// the branches below call handle.getItemType().
		if(handle == null) {
			return super.resolveItemReference(handle);
		}
		
		// Versioned Test Case
		if (ItemUtil.isSameItemType(IVersionedTestCase.ITEM_TYPE, handle.getItemType())) {
			// Versioned references need two COMPLETE fetches: first the versioned item, then the
			// test case it points to. The label is the test case id and name, so id 42 named
			// "Login" gives "42: Login".
			IVersionedTestCase item = (IVersionedTestCase) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			ITestCase tc = (ITestCase) getService(IRepositoryItemService.class).fetchItem(item.getTestCase(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), Integer.toString(tc.getId()) + ": " + tc.getName());
		}
		// Versioned Test Plan
		else if (ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, handle.getItemType())) {
			// Same two-step fetch as above, but through getTestPlan, giving a label such as "7:
			// Release plan".
			IVersionedTestPlan item = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			ITestPlan tp = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), Integer.toString(tp.getId()) + ": " + tp.getName());
		}
		// Versioned Execution Script
		else if (ItemUtil.isSameItemType(IVersionedExecutionScript.ITEM_TYPE, handle.getItemType())) {
			// The versioned script resolves to its underlying execution script, and the label
			// takes that script's id and name.
			IVersionedExecutionScript item = (IVersionedExecutionScript) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			IExecutionScript es = (IExecutionScript) getService(IRepositoryItemService.class).fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), Integer.toString(es.getId()) + ": " + es.getName());
		}
		// Execution Result
		else if (ItemUtil.isSameItemType(IExecutionResult.ITEM_TYPE, handle.getItemType())) {
			// The result's state is a separate item and must be fetched as well. The label joins
			// the result name and the state name, such as "Run 3: Passed".
			IExecutionResult item = (IExecutionResult) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			IExecutionResultState state = (IExecutionResultState) getService(IRepositoryItemService.class).fetchItem(item.getState(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), item.getName() + ": " + state.getName());
		}
		// Phase
		else if (ItemUtil.isSameItemType(ITestPhase.ITEM_TYPE, handle.getItemType())) {
			// Phases and contributors need only one fetch, and their label is the bare name with
			// no id.
			ITestPhase item = (ITestPhase) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), item.getName());
		}
		// Owner
		else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, handle.getItemType())) {
			IContributor item = (IContributor) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(handle), item.getName());
		}
		// Environment
		else if (ItemUtil.isSameItemType(IExecutionEnvironment.ITEM_TYPE, handle.getItemType())) {
			IExecutionEnvironment environment = (IExecutionEnvironment) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		
		// Any item type not matched above gets the superclass's default resolution.
		return super.resolveItemReference(handle);
	}
	
	public String getArtifactName(IAuditableHandle historyHandle)
			throws TeamRepositoryException {
		// The audited state behind the history handle is loaded and cast to a work item, so the
		// handle must refer to an execution work item or the cast fails.
		IExecutionWorkItem ewi = (IExecutionWorkItem) initializeItem(historyHandle);
		return ewi.getName();
	}

	
	/**
	 * Hands the base class the Messages class from the execution REST package.
	 */
	public Class<?> getMessagesClass() {
		return Messages.class;
	}
}
