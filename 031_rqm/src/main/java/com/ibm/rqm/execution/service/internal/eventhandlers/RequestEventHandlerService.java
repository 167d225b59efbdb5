/*
 * Reacts to request progress events by advancing or finishing test suite executions and their
 * reservations. handleEvent copies the event's string extensions, deletes the event, and acts only
 * when progress is "100" or the request state is cancelled. With suite, result group and element
 * index present, it checks whether all elements have finished, starts the next element of a
 * sequential run, ends reservations and reports completion. Without them, it ends reservations and
 * links the request's execution task to its result. Completion on either path is reported by
 * triggerExecutionTaskCompletedChangeEvent, which saves a new change event carrying the mapped
 * step result.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rational.test.lm.common.IReservationRestService;
import com.ibm.rational.test.lm.sequencer.extend.IStepExecution;
import com.ibm.rqm.common.service.rest.UuidParameter;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.links.LinkEndpoints;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IChangeEventHandler;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class RequestEventHandlerService extends TestArtifactRestCommon implements IChangeEventHandler
{
	/**
	 * Keys of the string extensions read from the incoming event; PROGRESS and PROJECTAREA_ITEMID
	 * are also written to the outgoing event.
	 */
	private static final String	STATE		   = "state";
	private static final String	SUITEELEMENTINDEX		   			 = "suiteElementIndex";
	private static final String	TESTSUITE_ITEMID   					 = "testSuiteItemId";
	private static final String ERG_ITEMID				 			 = "resultGroupItemId";
	private static final String PROJECTAREA_ITEMID					 = "projectAreaItemId";
	private static final String PROGRESS							 = "progress";
	private static final String REQUESTID							 = "requestId";
	private static final String RESERVATION_UUID					 = "reservationUUID";
	/**
	 * Progress is compared as text, so only exactly "100" counts as finished.
	 */
	private static final String HUNDRED = "100";
	/**
	 * A state id outside the default execution states that is still mapped, to COMPLETE.
	 */
	private static final String LEGACY_COMPLETE_STATE				= "com.ibm.rqm.execution.common.state.complete";
					
	@Override
	public void handleEvent(IChangeEvent event, IProcessConfigurationElement handlerConfiguration)
			throws TeamRepositoryException
	{
		//Retrieve the current Element Index...
		String previousElementIndex = event.getStringExtension(SUITEELEMENTINDEX);
		String testSuiteId = event.getStringExtension(TESTSUITE_ITEMID);
		String resultGroupId = event.getStringExtension(ERG_ITEMID);
		String projectAreaItemId = event.getStringExtension(PROJECTAREA_ITEMID);
		String progress = event.getStringExtension(PROGRESS);
		String reservationIds = event.getStringExtension(RESERVATION_UUID);
		String requestId = event.getStringExtension(REQUESTID);
		String state = event.getStringExtension(STATE);
		
		IChangeEventService chgSvc = getService(IChangeEventService.class);
			
		// The event is deleted before any processing, once its values are copied into locals, so
		// nothing below reads it again.
		chgSvc.delete(event);
		
		IVersionedExecutionRecord vSuite = null;
		ITestExecutionSuite suite = null;
		IExecutionTaskResult executionTaskResult = null;
		IExecutionResultGroup erg = null;
		
		// Case is ignored when matching the cancelled request state; an unset state never counts
		// as cancelled.
		boolean isRequestCancelled = RestUtils.isParameterSet(state) && state.equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled");  
		
		// Any other progress value with a non-cancelled state leaves the method doing nothing
		// beyond the deletion.
		if ((RestUtils.isParameterSet(progress) && HUNDRED.equals(progress)) || isRequestCancelled)
		{
			// previousElementIndex is the index of the suite element whose request just reported;
			// it must parse as an int further down.
			if (RestUtils.isParameterSet(testSuiteId) && RestUtils.isParameterSet(resultGroupId)
					&& RestUtils.isParameterSet(previousElementIndex))
			{
				// testSuiteId is the item id of the versioned record, and the concrete suite is
				// then read from that record.
				IVersionedExecutionRecordHandle vERecordHandle = (IVersionedExecutionRecordHandle) getItemHandle(IVersionedExecutionRecord.ITEM_TYPE, testSuiteId,
					null);
				vSuite = (IVersionedExecutionRecord) getService(IRepositoryItemService.class).fetchItem(vERecordHandle, null);
				suite = (ITestExecutionSuite) getService(ITestExecutionSuiteService.class).getExecutionRecord(vSuite);
		
				IExecutionResultGroupHandle ergHandle = (IExecutionResultGroupHandle) getItemHandle(IExecutionResultGroup.ITEM_TYPE,resultGroupId,
					null);
				erg = (IExecutionResultGroup) getService(IRepositoryItemService.class).fetchItem(ergHandle, null);		
				// executionTaskResult starts as the result group and is replaced if the group is
				// re-posted below.
				executionTaskResult = erg;
				
				boolean bEndReservation = false;
				boolean bExecutionComplete = false;
				
				boolean isSequencialExecution = erg.isSequentialExecution(); 
				IProjectAreaHandle projectArea = erg.getProjectArea();
				
				//Validate that all the requests as finished before ending the reservation.
				if (suite.getElements().size() == erg.getElements().size())
				{
					// This is reached only when the result group has one element per suite
					// element; otherwise the reservation is kept. In a parallel run, every request
					// must show progress 100. On cancellation, unfinished requests are cancelled
					// instead and do not hold the reservation open. Elements without a request are
					// skipped. In a sequential run, the flag is set without checking any requests.
					if (!isSequencialExecution)
					{
						List<ITestExecutionSuiteElement> elements = erg.getElements();
						
						bEndReservation = true;
						for (Iterator<ITestExecutionSuiteElement> iterator = elements.iterator(); iterator.hasNext();)
						{
							ITestExecutionSuiteElement element = iterator.next();
							IAdapterRequestHandle taskHandle = (IAdapterRequestHandle) element.getRequest();
							
							if((taskHandle) != null)
							{
								IAdapterRequest task = (IAdapterRequest) getItemService().fetchItem(taskHandle, null);
								
								// The following check handle the reservation in the case of a request cancel
								if (isRequestCancelled && task.getProgress() < 100)
								{
									// A CANCEL instruction carrying the request id is sent to the
									// request's selected adapter, and the request itself is then
									// marked cancelled.
									IInstruction inst = getService(IToolAdapterRegistrationService.class).createInstruction();
									inst.setInstructionType(InstructionType.CANCEL_LITERAL);
									inst.setRequestId(String.valueOf(task.getId()));
									getService(IToolAdapterRegistrationService.class).updateRegisteredToolAdapter(task.getSelectedAdapterId(), null, null, null, null, 0l, null, new IInstruction[] {inst}, null, false, 0l, projectArea);
									task = getService(IAdapterRequestService.class).setRequestState(task.getId(), "com.ibm.rqm.executionframework.common.requeststate.cancelled", projectArea);
								}
								else
								{
									// One unfinished request in a non-cancelled run keeps the
									// reservation and stops the scan.
									if (task.getProgress() != 100)
									{
										bEndReservation = false;
										break;
									}
								}
							}
						}
					}
					else
					{
						bEndReservation = true;
					}
				}
	
			
				// Cancellation always counts as complete, whether or not the reservation ends. The
				// group is re-posted as INCONCLUSIVE, using the event's project area id when
				// present and the group's otherwise.
				if (isRequestCancelled)
				{
					bExecutionComplete = true;			
					
					// Set the state of the Execution result group to INCONCLUSIVE
					IExecutionResultGroupRestService.ParamsPostExecResultGroup params = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();
					params.newExecutionResult = false;
					params.projectAreaItemId = UUID.valueOf(projectAreaItemId != null ? projectAreaItemId : projectArea.getItemId().getUuidValue());				
					params.itemId = erg.getItemId();

					params.state = IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId();
					erg = getService(IExecutionResultGroupRestService.class).postExecutionResultGroup(params);					
					executionTaskResult = erg;
				}
				else if (isSequencialExecution && suite.getElements().size() > (Integer.parseInt(previousElementIndex) + 1))
				{
					// Execute the next suite element
					bExecutionComplete = false;
					
					String[] reservationUUIDs = null;
					if (RestUtils.isParameterSet(reservationIds))
					{
						reservationUUIDs = reservationIds.split(",");
					}
					
					getService(ITestExecutionSuiteRestService.class).executeSuite(vSuite, erg, 
						Integer.parseInt(previousElementIndex) + 1, projectAreaItemId, reservationUUIDs);
				}
				else
				{
					// Outside those two cases, completion follows the reservation decision, so a
					// parallel run is complete only when all its requests have finished.
					bExecutionComplete = bEndReservation;
				}

				// The reservation decision comes from the element check above and is applied
				// whichever of the three branches ran.
				if (bEndReservation)
				{
					endReservation(reservationIds);
				}
				
				if (bExecutionComplete) 
				{					 
					// The project area id for the completion event falls back to the group's own
					// when the event carried none.
					triggerExecutionTaskUpdateChangeEvent(executionTaskResult, projectAreaItemId != null ? projectAreaItemId : projectArea.getItemId().getUuidValue(), chgSvc);
				}				 
								
			}
			else
			{
				// If the suite is not set, end the reservation and update the state of the execution task.
				endReservation(reservationIds);
				
				// Without suite data the event stands for a single request: requestId must parse
				// as an int, and exactly one matching request is required.
				IAdapterRequestRestService.ParamsSearchRequest reqParam = new IAdapterRequestRestService.ParamsSearchRequest();
				reqParam.requestId=Integer.parseInt(requestId);
				reqParam.projectAreaItemId=projectAreaItemId;
				
				IAdapterRequest[] requests = getService(IAdapterRequestRestService.class).getRequest(reqParam);
				if (requests != null && requests.length == 1)
				{
				    Collection<ILink> links = getService(IExecutionWorkItemService.class).findLinks(
		                    requests[0].getItemHandle(), LinkEndpoints.TASK_EXECUTIONTASK.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
		            
		            Iterator<ILink> iterator = links.iterator();
		            // Only the first task link is used. If the request has no result link, nothing
		            // is relinked and no event is raised.
		            if (iterator.hasNext())
		            {
		                ILink link = iterator.next();
		                IExecutionTaskHandle eTaskHandle = (IExecutionTaskHandle) link.getTargetRef().resolve();
		                IExecutionTask eTask = (IExecutionTask) getService(IRepositoryItemService.class).fetchItem(eTaskHandle, null);
		                
		                Collection<ILink> resultlinks = getService(IExecutionWorkItemService.class).findLinks(
		                        requests[0].getItemHandle(), LinkEndpoints.TASK_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
	                    if (resultlinks.iterator().hasNext())
	                    {
		                    ILink link2 = resultlinks.iterator().next();
		                    
		                    IExecutionTaskResultHandle resultHandle = (IExecutionTaskResultHandle) link2.getTargetRef().resolve();
		                    executionTaskResult = (IExecutionTaskResult) getService(IRepositoryItemService.class).fetchItem(resultHandle, null);
		                    
		                    ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.executiontaskcurrentresult");
	                        // The task's existing current-result links are deleted before the new
	                        // one is created, so this result replaces the previous current result.
	                        // The results link is added alongside earlier ones.
	                        getService(IExecutionWorkItemService.class).deleteAuditableLinks(eTask.getItemHandle(), linkType, ITestArtifactCommon.EndpointType.SOURCE);
	                        
                            getService(IExecutionWorkItemService.class).createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskcurrentresult", eTask.getItemHandle(),
                                    executionTaskResult.getItemHandle());
                            
                                getService(IExecutionWorkItemService.class).createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskresults", eTask.getItemHandle(),
                                        executionTaskResult.getItemHandle());
	                        
                                triggerExecutionTaskCompletedChangeEvent(eTask, executionTaskResult, projectAreaItemId, chgSvc);
	                    }
		            }
				}
			}			
		}

	}

	private void endReservation(String reservationIds) throws TeamRepositoryException
	{
		// Unset ids mean there is nothing to end. StringTokenizer skips empty tokens, so "a,,b"
		// ends two reservations.
		if (RestUtils.isParameterSet(reservationIds))
		{
			IReservationRestService resService = getService(IReservationRestService.class);
			StringTokenizer idsST = new StringTokenizer(reservationIds, ","); 
			while (idsST.hasMoreTokens())
			{
				String id = idsST.nextToken();
				try
				{
					// An id that UUID.valueOf rejects with IllegalArgumentException is skipped,
					// and the remaining ids are still ended.
					UuidParameter param = new UuidParameter();
					param.uuid = UUID.valueOf(id);
					
					resService.postEndReservation(param);
				}
				catch(IllegalArgumentException iae)
				{
					//no op
				}
			}
		}
	}
	
	private void triggerExecutionTaskUpdateChangeEvent(IExecutionTaskResult eTaskResult, String projectAreaItemId, IChangeEventService chgSvc) throws TeamRepositoryException
	{		
		// A null result raises nothing. The task is found from the result's end of the
		// current-result link by resolving the link's source. Only the first link is used, and
		// with none no event is saved.
		if (eTaskResult != null)
		{
			Collection<ILink> links = getService(IExecutionWorkItemService.class).findLinks(
			        eTaskResult.getItemHandle(), com.ibm.rqm.execution.common.links.LinkEndpoints.ET_ETCURRENTRESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			
			
			Iterator<ILink> iterator = links.iterator();
			if (iterator.hasNext())
			{
				ILink taskLink = iterator.next();
				
				IExecutionTaskHandle eTaskHandle = (IExecutionTaskHandle) taskLink.getSourceRef().resolve();
				IExecutionTask eTask = (IExecutionTask) getService(IRepositoryItemService.class).fetchItem(eTaskHandle, null);
	  	  		
				triggerExecutionTaskCompletedChangeEvent(eTask, eTaskResult, projectAreaItemId, chgSvc);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
    private void triggerExecutionTaskCompletedChangeEvent(IExecutionTask eTask, IExecutionTaskResult eTaskResult, String projectAreaItemId, IChangeEventService chgSvc) throws TeamRepositoryException
	{
		// projectAreaItemId must be a valid UUID string here, since it builds both the process
		// area handle and an extension.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectAreaItemId), null);
		
		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(null);
		changeEvent.setAuthor(getAuthenticatedContributor());
		changeEvent.setProcessArea(projectArea);

 		// The event is published under the sequencer step-update category with progress "100";
 		// stepLogId carries the result's UUID.
 		changeEvent.setCategory("com.ibm.rational.test.lm.sequencer.step.execute.update");
		changeEvent.setStringExtension("eventType", "TEST");
		changeEvent.setStringExtension(PROGRESS, "100");
		changeEvent.setStringExtension(PROJECTAREA_ITEMID, projectAreaItemId);
		// runningExecutionSequenceId is copied from the task's own string extension so the
		// sequencer can match the step.
		changeEvent.setStringExtension("runningExecutionSequenceId", eTask.getStringExtension("runningExecutionSequenceId"));
		changeEvent.setStringExtension("stepLogId", String.valueOf(eTaskResult.getItemId().getUuidValue()));

		{
	 		String stateId = null;
			IExecutionResultState state = null;
			
			// A single result gets its state id by fetching the state item, while a result group
			// holds the state id directly.
			if (eTaskResult instanceof IExecutionResult)
			{
				IExecutionResultStateHandle stateHandle = ((IExecutionResult)eTaskResult).getState();
				state = (IExecutionResultState) getItemService().fetchItem(stateHandle, null);
				stateId = state.getId();
			}
			else if (eTaskResult instanceof IExecutionResultGroup)
			{
				IExecutionResultGroup erg = (IExecutionResultGroup)eTaskResult;
				stateId = erg.getState();
 			}
			
			IStepExecution.StepResultEnum stepResult = null; 
  	  		// Maps the default execution state ids to step results. An id matching none leaves
  	  		// stepResult null, and String.valueOf then stores the text "null".
  	  		if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.PASSED.getId()))
	  		{
  	  			stepResult = IStepExecution.StepResultEnum.PASS;
  	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.FAILED.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.FAIL;
	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.BLOCKED;
	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.ERROR.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.ERROR;
	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.INCONCLUSIVE;
	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.PAUSED;
	  		}
	  		else if (stateId.equals(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId()))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.IN_PROGRESS;
	  		}else if (stateId.equals(LEGACY_COMPLETE_STATE))
	  		{
	  			stepResult = IStepExecution.StepResultEnum.COMPLETE;
	  		}
	  		changeEvent.setStringExtension("stepResult", String.valueOf(stepResult));	  		
		}

		// The saved event is given the public context.
		changeEvent.setContextId(IContext.PUBLIC);
		changeEvent = chgSvc.save(changeEvent);
		
 		getLog().trace("Test Execution saving change event for completed execution sequence step");
	}
}
