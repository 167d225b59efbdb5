/*
 * Reacts to an execution-completed notification, but only when progress is 100 or the state is the
 * cancelled request state. When a suite record id, result group id and step index are all set, it
 * loads the suite record and result group and works out whether the suite is finished, must halt,
 * or must start its next step. Otherwise it treats the notice as a single request: it ends the
 * request's reservations, re-links the request's task to its current result and marks the request
 * scrapable. Each finished path ends by saving a step-update change event and a sequence log
 * event.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rational.test.lm.common.IReservationRestService;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.rational.test.lm.sequencer.extend.IStepExecution;
import com.ibm.rqm.common.service.rest.UuidParameter;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionCompletedEventHandler;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class sets required states on execution task request and execution result group when execution task is completed. 
 */
public class ExecutionCompletedEventHandler extends TestArtifactRestCommon implements IExecutionCompletedEventHandler {
	
	/**
     * Constant for project area item id parameter.
     *
     */
    private static final String PROJECTAREA_ITEMID = "projectAreaItemId";

    /**
     * Constant for progress.
     *
     */
	private static final String PROGRESS = "progress";
    /**
     * Progress value written into every change event this class emits, stored as a string
     * extension.
     */
    private static final String HUNDRED = "100";
    
    /**
     * Result state id that maps to the COMPLETE step result when none of the default state ids
     * match.
     */
    private static final String LEGACY_COMPLETE_STATE = "com.ibm.rqm.execution.common.state.complete";

	/**
	 * Any other notification, such as progress 40 and not cancelled, falls through both guards and
	 * the method returns without touching the repository.
	 */
	public void handleEvent(ParamsExecutionCompleted complatedParams) throws TeamRepositoryException {
		
		Integer previousElementIndex = complatedParams.stepIndex;
		String testSuiteId = complatedParams.tserItemId;
		String resultGroupId = complatedParams.resultGroupItemId;
		String projectAreaItemId = complatedParams.projectAreaItemId;
		Integer progress = complatedParams.progress;
		ReservationHandle[] reservationItems = complatedParams.reservationItems;
		UUID requestItemId = complatedParams.requestItemId;
		String state = complatedParams.state;
		// The isParameterSet check comes before equalsIgnoreCase, so a missing state reads as not
		// cancelled instead of being dereferenced.
		boolean isRequestCancelled = (RestUtils.isParameterSet(state) && 
								state.equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")); //$NON-NLS-1$

		// progress is an Integer, so it is only unboxed for the comparison with 100 after the
		// isParameterSet guard has passed.
		if((RestUtils.isParameterSet(progress) && (progress == 100)) || isRequestCancelled){ // indicates request state is 'COMPLETE'

			ITestSuiteExecutionRecord tser = null;
			IExecutionTaskResult executionTaskResult = null;

			// All three values must be set to take the suite path; if any one is missing, the
			// notice is handled as a single request in the else branch.
			if(RestUtils.isParameterSet(testSuiteId) &&
					RestUtils.isParameterSet(resultGroupId) &&
					RestUtils.isParameterSet(previousElementIndex))
			{	
				/*
				 * Indicates execution completed event handler invoked from within a test suite execution.
				 */
				IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
				// getItemHandle builds a handle from the string id, and fetchItem loads the full
				// suite record that executeSuite needs later.
				ITestSuiteExecutionRecordHandle eRecordH = (ITestSuiteExecutionRecordHandle)getItemHandle(ITestSuiteExecutionRecord.ITEM_TYPE, testSuiteId, null);
				tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(eRecordH, null);

				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle)getItemHandle(IExecutionResultGroup.ITEM_TYPE, resultGroupId, null);
				IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(ergHandle, null);
				executionTaskResult = erg;

				boolean bEndReservation = false;
				boolean bExecutionComplete = false;

				boolean isSequencialExecution = erg.isSequentialExecution();
				IProjectAreaHandle projectArea =  erg.getProjectArea();

				// Parallel runs start by assuming reservations can end, and any request still
				// below 100 percent turns that assumption off.
				if(!isSequencialExecution){
					// for paralleled execution, test suite completed when all of steps completed.
					
					List<ITestExecutionSuiteElement> elements = erg.getElements();

					//assume all reservation completed
					bEndReservation = true;
					// Elements with no request, or whose request item no longer exists, are
					// skipped and do not keep the reservation open.
					for(ITestExecutionSuiteElement element : elements){
						IExecutionRequestHandle taskHandle = element.getRequest();
						if((taskHandle != null) && rSvc.itemExists(taskHandle)){
							IExecutionRequest task = (IExecutionRequest)getItemService().fetchItem(taskHandle, null);
							// While cancelling, every unfinished request is set to the cancelled
							// state instead of being counted as outstanding, so the loop visits
							// all elements.
							if(isRequestCancelled && (task.getProgress() < 100)){
								IAdapterRequestService requestSvc = getService(IAdapterRequestService.class);
								task = requestSvc.setRequestState(task, "com.ibm.rqm.executionframework.common.requeststate.cancelled"); //$NON-NLS-1$
																
								IToolAdapterRegistrationService adapterSvc = getService(IToolAdapterRegistrationService.class);								
								IInstruction inst = adapterSvc.createInstruction();								
								inst.setInstructionType("CANCEL"); //$NON-NLS-1$
								// The CANCEL instruction carries the request's id as a string so
								// the adapter can tell which request to stop.
								inst.setRequestId(String.valueOf(task.getId()));
								IToolAdapterHandle adapterH = task.getSelectedAdapter();
								if(adapterH != null){
									IToolAdapter adapter = (IToolAdapter)getItemService().fetchItem(adapterH, null);
									// Only the instruction array and the project area are supplied
									// here. A request with no selected adapter is marked cancelled
									// but sends no instruction.
									adapterSvc.updateRegisteredToolAdapter(adapter, null, null, null, null, 0, null, new IInstruction[] {inst}, null, false, 0, projectArea);
								}
							}
							else if(task.getProgress() != 100){
								//Outstanding execution task exists - reservation must not end yet
								bEndReservation = false;
								// The first outstanding request is enough to keep the reservation
								// open, so the remaining elements are not checked.
								break;
							} // else this task has completed
						}
					}
				} else {
					//For sequential execution, test suite completed when last of step completed.
					bEndReservation = true;					
				}

				// Cancellation takes precedence over continuing a sequential suite: the group is
				// posted as INCONCLUSIVE with an end time, and the execution counts as complete.
				if(isRequestCancelled){
					bExecutionComplete = true;
					IExecutionResultGroupRestService.ParamsPostExecResultGroup params = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();						
					params.newExecutionResult = false;
					params.projectAreaItemId = projectArea.getItemId();
					params.itemId = erg.getItemId();			
					params.state = IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId();
					params.endTime = System.currentTimeMillis();
					// erg is replaced by the posted group so that the change event fired below
					// reads its updated state.
					erg = getService(IExecutionResultGroupRestService.class).postExecutionResultGroup(params);
				} else if(isSequencialExecution && (erg.getElements().size() > previousElementIndex+1)){	
					//Indicating this is sequencial execution of test suite
					bExecutionComplete = false; 
					
					// Reached only for sequential runs with steps left. For example, with 3
					// elements and previousElementIndex 1, 3 > 2 holds, so step 2 comes next. With
					// index 2, the test fails and the final else applies.
					if(erg.getBooleanExtension("doHaltOnFailure")){ //$NON-NLS-1$
						//check last step execution result
						IExecutionTaskResultHandle taskResultHandle = erg.getElements().get(previousElementIndex).getTaskResult();
						if(taskResultHandle != null){
							// The result-state profile is requested so that the state handle can
							// be read and then resolved to its id.
							IExecutionResult result = (IExecutionResult)rSvc.fetchItem(taskResultHandle, IExecutionResult.RESULT_STATE_PROFILE);
							IExecutionResultStateHandle stateHandle = result.getState();
							IExecutionResultState resultState = (IExecutionResultState)rSvc.fetchItem(stateHandle, IExecutionResultState.RESULT_STATE_ID_PROFILE);
							// Any state other than PASSED halts the suite, including failed,
							// blocked, error and inconclusive. The group is posted as INCOMPLETE
							// with the serial and halt-on-failure flags set.
							if(!resultState.getId().equals(IExecutionResultStateService.DefaultExecutionState.PASSED.getId())){
								//previous step did not pass - halt the suite
								bEndReservation =  true;
								bExecutionComplete = true;							
								IExecutionResultGroupRestService.ParamsPostExecResultGroup params = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();						
								params.newExecutionResult = false;
								params.projectAreaItemId = projectArea.getItemId();
								params.itemId = erg.getItemId();			
								params.state = IExecutionResultStateService.DefaultExecutionState.INCOMPLETE.getId(); 
								params.isSerialExecution = params.isHaltOnFailure = true;
								params.endTime = System.currentTimeMillis();	
								erg = getService(IExecutionResultGroupRestService.class).postExecutionResultGroup(params);
							}
						} else {
							// When the previous step has no task result, the halt check is skipped
							// after logging, and the suite moves on to the next step.
							LogUtils.error("com.ibm.rqm.execution.service",  //$NON-NLS-1$
									"EXEC_SUITE_HALT_NO_RESULT_FOUND", //$NON-NLS-1$
									new Object[]{previousElementIndex});
						}
					}
					// Continuing keeps the reservations open and hands their UUIDs to executeSuite
					// so the next step runs under the same reservations.
					if(!bExecutionComplete){
						bEndReservation = false;
						UUID[] reservationUUIDs = null;
						// A null reservationItems array is passed on to executeSuite as a null
						// UUID array.
						if(reservationItems != null){
							reservationUUIDs = new UUID[reservationItems.length];
							int index = 0;
							for(ReservationHandle reservation: reservationItems){
								reservationUUIDs[index++] = reservation.getItemId();
							}
						}
						// The returned group replaces erg, although no change event is fired on
						// this path because bExecutionComplete stays false.
						erg = getService(ITestSuiteExecutionRecordRestService.class).executeSuite(tser, erg,
								previousElementIndex+1, projectAreaItemId, reservationUUIDs);
					}
				} else { 
					// Parallel with an outstanding request, or not cancelled with no steps left:
					// in the parallel case both flags stay false, while a sequential last step
					// makes both true.
					bExecutionComplete = bEndReservation;
				}

				// Reservations are ended before the change event is fired.
				if(bEndReservation){
					endReservation((IItemHandle[]) reservationItems);
				}

				// Fires the event through the task linked to the group as its current result.
				if(bExecutionComplete){
					/*
					 * No more executions, so trigger execution task completed change event. 
					 */
					triggerExecutionTaskUpdateChangeEvent(erg, isRequestCancelled, projectAreaItemId);
				}
			}else {
				// On the single-request path, reservations are always ended first, whatever the
				// task or result state.
				endReservation((IItemHandle[]) reservationItems);

				IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
				// Assumes requestItemId is set, because the request handle is built directly from
				// it.
				IExecutionRequest request = (IExecutionRequest)rSvc.fetchItem((IExecutionRequestHandle)
						IExecutionRequest.ITEM_TYPE.createItemHandle(requestItemId, null), null);
				IExecutionTaskHandle eTaskHandle = request.getExecutionTask();
				// A request with no execution task skips linking and the change event, but is
				// still marked scrapable below.
				if(eTaskHandle != null){
					ITestcaseExecutionRecordService ewiSvc = getService(ITestcaseExecutionRecordService.class);

					IExecutionTask eTask = (IExecutionTask)rSvc.fetchItem(eTaskHandle, null);
					IExecutionResultHandle resultHandle = request.getTerResult();
					// Deleting the task's existing current-result links before creating the new
					// one keeps a single current result per task, while the results link adds to
					// the task's history.
					if((resultHandle != null) && rSvc.itemExists(resultHandle)){
						executionTaskResult = (IExecutionResult)rSvc.fetchItem(resultHandle, null);
						ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.executiontaskcurrentresult"); //$NON-NLS-1$
						ewiSvc.deleteAuditableLinks(eTaskHandle, linkType, ITestArtifactCommon.EndpointType.SOURCE);
						ewiSvc.createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskcurrentresult", eTaskHandle, executionTaskResult.getItemHandle()); //$NON-NLS-1$
						ewiSvc.createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskresults", eTaskHandle, executionTaskResult.getItemHandle()); //$NON-NLS-1$
					}

					/*
					 * Trigger Execution Task Completed change event.
					 */
					triggerExecutionTaskCompletedChangeEvent(eTask, executionTaskResult, isRequestCancelled, projectAreaItemId);

				}

				// The fetched request is not modified directly: a working copy is edited and saved
				// through the adapter request service.
				request = (IExecutionRequest)request.getWorkingCopy(); 
				request.setScrapable(true);
				request = getService(IAdapterRequestService.class).save(request); 
			}
		}
	}

	/**
	 * A null or empty array does nothing. Otherwise each reservation is ended by a separate post
	 * keyed by its UUID.
	 */
	private void endReservation(IItemHandle[] reservationIds) throws TeamRepositoryException {
		if((reservationIds != null) && (reservationIds.length > 0)){
			IReservationRestService resService = getService(IReservationRestService.class);
			for(IItemHandle reservation : reservationIds){
				UuidParameter param = new UuidParameter();
				param.uuid = reservation.getItemId();
				resService.postEndReservation(param);
			}
		}
	}

	/**
	 * Finds the execution task that points to the given result through the current-result link. A
	 * null result, or no such link, means no event is fired.
	 */
	private void triggerExecutionTaskUpdateChangeEvent(IExecutionTaskResult eTaskResult, boolean isCanceled, String projectAreaItemId) throws TeamRepositoryException{
		if(eTaskResult != null){
			// Use eTaskResult to find execution task in 'ET_ETCURRENTRESULT'
			ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
			Collection<ILink> links = terSvc.findLinks(eTaskResult.getItemHandle(), LinkEndpoints.ET_ETCURRENTRESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			@SuppressWarnings("rawtypes")
			Iterator iterator = links.iterator();
			// Only the first link found is used, even if several tasks link to the same result.
			if(iterator.hasNext()){ // only the first link is used
				ILink taskLink = (ILink) iterator.next();
				IExecutionTaskHandle eTaskHandle = (IExecutionTaskHandle)taskLink.getSourceRef().resolve();
				IExecutionTask eTask = (IExecutionTask) rSvc.fetchItem(eTaskHandle, null);

				triggerExecutionTaskCompletedChangeEvent(eTask, eTaskResult, isCanceled, projectAreaItemId); 
			}
		}
	}

	/**
	 * Saves a public change event carrying the task's step outcome, then records a separate
	 * sequence log event for the task.
	 */
	private void triggerExecutionTaskCompletedChangeEvent(IExecutionTask eTask, IExecutionTaskResult eTaskResult, boolean isCanceled, String projectAreaItemId) throws TeamRepositoryException{

		IChangeEventService changeService = getService(IChangeEventService.class);
		// projectAreaItemId must be a valid UUID string, because UUID.valueOf parses it to build
		// the project area handle.
		IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectAreaItemId), null);

		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(null);
		changeEvent.setAuthor(getAuthenticatedContributor());
		changeEvent.setProcessArea(projectArea);
		changeEvent.setCategory("com.ibm.rational.test.lm.sequencer.step.execute.update"); //$NON-NLS-1$

		changeEvent.setStringExtension("eventType", "TEST"); //$NON-NLS-1$ //$NON-NLS-2$
		changeEvent.setStringExtension(PROGRESS, HUNDRED);
		changeEvent.setStringExtension(PROJECTAREA_ITEMID, projectAreaItemId); 
		// Copies the task's running sequence id so the event can be matched to the sequence that
		// scheduled this step.
		changeEvent.setStringExtension("runningExecutionSequenceId",  eTask.getStringExtension("runningExecutionSequenceId")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// UNKNOWN stays in place when there is no result or the state id matches none of the known
		// ids.
		IStepExecution.StepResultEnum stepResult = IStepExecution.StepResultEnum.UNKNOWN;
		boolean isTSER = false;

		if(eTaskResult != null){
			String stateId = null;
			IExecutionResultState state = null;

			// stepLogId is the UUID string of the result item, whether it is a test case result or
			// a result group.
			changeEvent.setStringExtension("stepLogId", String.valueOf(eTaskResult.getItemId().getUuidValue()));//test log id //$NON-NLS-1$

			if (eTaskResult instanceof IExecutionResult) {
				IExecutionResultStateHandle stateHandle = ((IExecutionResult) eTaskResult).getState();
				// A test case result holds a handle to a state item, which must be fetched to read
				// its id, whereas a result group stores the state id itself.
				state = (IExecutionResultState)getItemService().fetchItem(stateHandle, null);
				stateId = state.getId();
				isTSER = false;
			} 
			else if (eTaskResult instanceof IExecutionResultGroup) {
				IExecutionResultGroup erg = (IExecutionResultGroup) eTaskResult;
				stateId = erg.getState(); //Note: returned state is state id, not user readable state name. 
				isTSER = true;
			}

			if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.PASSED.getId())) {
				stepResult = IStepExecution.StepResultEnum.PASS;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.FAILED.getId())) {
				stepResult = IStepExecution.StepResultEnum.FAIL;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId())) {
				stepResult = IStepExecution.StepResultEnum.BLOCKED;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.ERROR.getId())) {
				stepResult = IStepExecution.StepResultEnum.ERROR;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId())) {
				stepResult = IStepExecution.StepResultEnum.INCONCLUSIVE;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId())) {
				stepResult = IStepExecution.StepResultEnum.PAUSED;
			} else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId())) {
				stepResult = IStepExecution.StepResultEnum.IN_PROGRESS;
			} else if (stateId.equals(LEGACY_COMPLETE_STATE)) {
				stepResult = IStepExecution.StepResultEnum.COMPLETE;
			}			
		}
		else{ //No result: check whether the task belongs to a test suite
			// Without a result, the type of the task's execution record handle decides whether the
			// log message names a suite record.
			if(eTask.getExecutionRecord() instanceof ITestSuiteExecutionRecordHandle){
				isTSER = true;
			}
		}
		
		// Cancellation overrides any result mapped from the state, so the event reports CANCELLED.
		if(isCanceled){
			stepResult = IStepExecution.StepResultEnum.CANCELLED;
		}		
		changeEvent.setStringExtension("stepResult", String.valueOf(stepResult)); //$NON-NLS-1$
		changeEvent.setContextId(IContext.PUBLIC);

		changeService.save(changeEvent);

		String logMessage = null;
		if(!isCanceled){
			// For example, a passed test case result named Login gives "Finished execution of
			// scheduled step TestcaseExecutionRecord Login with result PASS".
			logMessage = new StringBuilder("Finished execution of scheduled step ").append(isTSER ? "Testsuite ExecutionRecord " : "TestcaseExecutionRecord ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(eTaskResult != null ? eTaskResult.getName() : "").append(" with result ").append(stepResult.toString()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			logMessage = new StringBuilder("Cancelled execution of scheduled step ").append(isTSER ? "Testsuite ExecutionRecord" : "TestcaseExecutionRecord").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// The log event is tied to the task and its own project area rather than to the
		// projectAreaItemId parameter.
		CommonUtils.createLogEvent(changeService, eTask, eTask.getProjectArea(), getAuthenticatedContributor(), "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$

		getLog().trace(logMessage);
	}
}
