/*
 * Prunes, in place, an iterator of item handles so that only test cases whose current results all
 * passed remain. Each handle is first resolved to a versioned test case: plain test case handles
 * go through the test case service, and versioned handles are fetched in full. Any other item type
 * is logged and dropped. The test case's execution records are then scanned, and for each record
 * with a current result, the result's state id is fetched and compared with the passed state.
 */
package com.ibm.rqm.oslc.execution;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Iterator;

/**
 * Filter that keeps only test cases whose execution records with a current result all passed
 */
public class SuccessfulTestsFilter extends AbstractService implements ICalmFilter {

	public SuccessfulTestsFilter() {
		super();
	}	

	/**
	 * Removal goes through the iterator, so it must support remove. A handle is kept only when at
	 * least one record has a current result and every such result is passed.
	 */
	public void filter(Iterator<IItemHandle> itemHandles) throws TeamRepositoryException {
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		ITestcaseExecutionRecordService ewiService = getService(ITestcaseExecutionRecordService.class);
		ITestCaseService testcaseService = getService(ITestCaseService.class);

		while(itemHandles.hasNext()) {
			IItemHandle itemHandle = itemHandles.next();

			IVersionedTestCase vTestcase = null;
			if(itemHandle.getItemType().equals(ITestCase.ITEM_TYPE)) {
				vTestcase = testcaseService.findVersionedTestCaseCurrentState((ITestCaseHandle)itemHandle, true);
			} else if(itemHandle.getItemType().equals(IVersionedTestCase.ITEM_TYPE)) {
				try {
					vTestcase = (IVersionedTestCase)itemService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
				} catch(ItemNotFoundException e) {
					// a missing item leaves vTestcase null and is removed below
				}
			}
			else {
				getLog().debug(SuccessfulTestsFilter.class.getName()+" filtering item handle of type "+itemHandle.getItemType().getNamespaceURI()+"."+itemHandle.getItemType().getName());
				itemHandles.remove();
				continue;
			}		
			
			if(vTestcase == null) {
				itemHandles.remove();
				continue;
			}

			// The records come back as an array that may be empty; an empty array leaves
			// allSuccessful false, so the handle is removed.
			ITestcaseExecutionRecord[] ewis = ewiService.findAllExecutionWorkitemsByTestCase(
					vTestcase, false, vTestcase.getProjectArea());
			
			// Starts false, so a test case with no records, or with no record holding a current
			// result, is removed. Example: records passed, no result, failed. The first sets true,
			// the second is skipped, and the third resets to false and breaks. With records passed
			// and no result, the handle is kept.
			boolean allSuccessful = false;
			for (ITestcaseExecutionRecord ewi : ewis) {
				IExecutionResultHandle currentResultHandle = ewi.getCurrentResult();				
				if(currentResultHandle != null) {
					
					// Two narrow fetches per record: the result with only its state, then the
					// state with only its id, which is compared with the passed state's id.
					IExecutionResult result = (IExecutionResult)itemService.fetchItem(currentResultHandle, 
							 new String[]{"state"});
					IExecutionResultStateHandle resultStateHandle = result.getState();
					IExecutionResultState resultState = (IExecutionResultState)itemService.fetchItem(resultStateHandle, 
							 new String[]{"id"});
					String id = resultState.getId();

					if(!IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(id)) {
						allSuccessful = false;
						break;
					} else {
						allSuccessful = true;
					}					
				}
			}
			if(!allSuccessful) {
				itemHandles.remove();
			}			
			
		}
	}

}
