package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.IReservationRestService;
import com.ibm.rational.test.lm.common.rest.dto.ReservationSummaryDTO;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.List;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements IExecutionResultGroupRestService {
    
    /**
     * Tries the list position first, as a shortcut for when the element's index matches its
     * position. If that misses, or the position is out of range, it scans the whole list. Returns
     * null when no element has that index.
     */
    private ITestExecutionSuiteElement helperFindElementForIndex(List<ITestExecutionSuiteElement> elements, int index) {
        ITestExecutionSuiteElement element = null;
        try {
            element = elements.get(index);
        } catch (IndexOutOfBoundsException e) {
            // fall back to searching the list below
        }
        
        if (element != null && element.getIndex() == index) {
            return element;
        }
        for (ITestExecutionSuiteElement lookElement : elements) {
            if (lookElement.getIndex() == index) {
                return lookElement;
            }
        }
        return null;
    }

    public ExecutionResultGroupDTO postCancelExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
        IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.stateId = params.stateId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if(ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        // When several groups match the lookup, only the first one is used.
        IExecutionResultGroup executionResultGroup = ergs[0];
		// A supplied stateId must match the group's current state, or StaleDataException is
		// thrown. A null stateId skips this check.
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		//permissions check
        permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
        
		List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
		
		IExecutionRequest request = null;
		int progress = 0;
   	 
		// Only the first element that has a request and is neither complete (progress 100) nor
		// already cancelled gets cancelled. Each call cancels at most one request, and the loop
		// exits at the break below.
		for (ITestExecutionSuiteElement element : elements) {
			IExecutionRequestHandle reqH = element.getRequest();

			// An element with no request has not started yet, so there is nothing to cancel.
			if (reqH == null) {//user have not started running testsuitetestcase, so there is no request for this yet
				continue;
			}
			
			request = (IExecutionRequest) rSvc
					.fetchItem(reqH, null).getWorkingCopy();
			progress = request.getProgress();
			if (progress == 100) {  
				continue;
			}
			// The state is compared ignoring case. A null state counts as not cancelled, so that
			// request can still be cancelled.
			boolean isCancelledRequest = (request.getState()==null?false:request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")); //$NON-NLS-1$
			if (isCancelledRequest) {
				continue;
			}
			// found first uncompleted element. go cancel its request
			ITestcaseExecutionRecordRestService.ParametersCancelExecution cancelParam = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
			cancelParam.requestId = request.getId();
			cancelParam.projectArea = params.projectArea;
			cancelParam.teamArea = params.teamArea;
			
			// post cancel request
			errSvc.postCancelExecution(cancelParam);
			break; // found first uncompleted element and canceled it. so exit the loop
		}
		
        ToDTOParams dtoParam = new ToDTOParams();
        return executionResultGroupToDTO(executionResultGroup, dtoParam);
    }
    
    public ExecutionResultGroupDTO postPauseExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
    	IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
        final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        final IExecutionScriptService scriptSvc = (IExecutionScriptService)getService(IExecutionScriptService.class);
        final IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.stateId = params.stateId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if(ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        final IExecutionResultGroup executionResultGroup = ergs[0];
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		//permissions check
        permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
        
        IExecutionResultGroup erg = null;
        int exceptionCount = 0;
        boolean isStaleDataException = false;
        // Retries the whole transaction when another writer changes the data first
        // (StaleDataException). After the tenth stale failure the exception is rethrown, so one
        // call makes at most ten attempts.
        do {
            try {
            	erg = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
            		public Object run() throws TeamRepositoryException {
	            					
            			IAuditEventService auditEventService = (IAuditEventService) getService(IAuditEventService.class);
		     			// The audit event is created inside the transaction, so a stale retry
		     			// records it again on each attempt.
		     			auditEventService.createEvent(executionResultGroup, Messages.getClientString("TestSuitePauseInitiated")); //$NON-NLS-1$
	            				
            			boolean pausing = false;
	            				
            			List<ITestExecutionSuiteElement> elements = executionResultGroup.getElements();
	            				
            			IExecutionRequest request = null;
            			int progress = 0;
	            				
	            		for (ITestExecutionSuiteElement element : elements) {
	            			IExecutionRequestHandle reqH = element.getRequest();
	            			IExecutionResult er = null;
	            			if(reqH != null){
	            				request = (IExecutionRequest) rSvc
	            						.fetchItem(reqH, null).getWorkingCopy();
	            				progress = request.getProgress();
	            				if (progress == 100) {
	            					continue;
	            				}
	            				
	            				IExecutionResultHandle resultH = request.getTerResult();
	    						if(resultH != null){
	    							er = (IExecutionResult) rSvc.fetchItem(resultH, null);
	    						}
	    						
	    						IVersionedExecutionScriptHandle scripthandle = element.getVScript();
	    						if(scripthandle != null){
		    						IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
		    						IExecutionScript script = scriptSvc.getExecutionScript(test);
		    						if(script != null){
		    							// A manual script that already has a result is paused
		    							// through the step-execution service instead of by
		    							// changing the request state. If it has no result, the
		    							// request falls through and is marked paused.
		    							if(script instanceof IManualExecutionScript){
		    								if(er != null){
			    								IExecutionResultRestService.ParamsPostStepExecution params = new IExecutionResultRestService.ParamsPostStepExecution();
			    								params.executionResult = er.getItemId().getUuidValue();
		            							params.ewiItemId = (element.getExecutionRecord().getItemId()).getUuidValue();
		            							errSvc.postPauseExecution(params);
		            							continue;
		    								}
		    							} else if (script instanceof IRemoteExecutionScript) {
		    								// A remote request that an adapter has already taken
		    								// is left running and is not marked paused. The group
		    								// then only gets the pausing flag, not the PAUSED
		    								// state.
		    								if(request.isTaken()){
		    									pausing = true;
		    									continue;
		    								}
		    							}
		    						}
	    						}
	            				request.setState("com.ibm.rqm.executionframework.common.requeststate.paused"); //$NON-NLS-1$
	            				TransactionUtils.saveItem(rSvc, request);
	            			}
	            		}
	            				
	            		IExecutionResultGroup retResult = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
	            				
	            		// Only when no taken remote request was found can the group move straight
	            		// to PAUSED. Otherwise it stays in its current state with pausing set,
	            		// until the running work stops.
	            		if (!pausing) {
	            			retResult.setState(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId());
	            		} else {
	            			retResult.setPausing(pausing);
	            		}
	            		return TransactionUtils.saveItem(rSvc, retResult);
            		}});
	        } catch (StaleDataException e) {
	            isStaleDataException = true;
	            if (++exceptionCount >= 10) {
	                throw e;
	            }
	        } catch (TeamOperationCanceledException e) {
	        	IOperationReport report = e.getReport();
	        	String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
	        	TeamRepositoryException re = new TeamRepositoryException(message, e);
	        	throw re;
	        }        
        } while (isStaleDataException);
       
        ToDTOParams dtoParam = new ToDTOParams();
        return executionResultGroupToDTO(erg, dtoParam);
    }
    
	public ExecutionResultGroupDTO postResumeExecution(ParamsPostExecResultGroup params) throws TeamRepositoryException {
		IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
		final IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		final IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
		final IExecutionResultRestService errSvc = (IExecutionResultRestService) getService(IExecutionResultRestService.class);
        ParamsGetExecResultGroup paramsGet = new ParamsGetExecResultGroup();
        paramsGet.id = params.id;
        paramsGet.externalId = params.externalId;
        paramsGet.itemId = params.itemId;
        paramsGet.projectArea = params.projectArea;
        paramsGet.teamArea = params.teamArea;
        IExecutionResultGroup[] ergs = getExecutionResultGroup(paramsGet);
        if (ergs.length == 0) {
            throw new ItemNotFoundException(Messages.getClientString("Execution_ExecutionResultGroupRestService_1")); //$NON-NLS-1$
        }
        final IExecutionResultGroup executionResultGroup = ergs[0];
		if (params.stateId != null && !params.stateId.equals(CommonUtils.resolveStateId(executionResultGroup, rSvc))) {
			throw new StaleDataException();
		}
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(executionResultGroup.getExecutionRecord(), null);
		
		// permissions check
		permSvc.assertPermissionProcessAreaHandle(tser.getProcessArea(), "com.ibm.rqm.planning.testsuite.execute", "execute"); //$NON-NLS-1$ //$NON-NLS-2$
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(tser.getProcessArea(), new String[] { "projectArea" }); //$NON-NLS-1$
        final IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();

		final IOptionRestService optSvc = (IOptionRestService) getService(IOptionRestService.class);
		final IReservationRestService reserSvc = (IReservationRestService) getService(IReservationRestService.class);
		IExecutionResultGroup erg = null;
	    int exceptionCount = 0;
	    boolean isStaleDataException = false;
	    // Retries the whole transaction when another writer changes the data first
	    // (StaleDataException). After the tenth stale failure the exception is rethrown, so one
	    // call makes at most ten attempts.
	    do {
	        try {
	        	erg = (IExecutionResultGroup) runInTransaction(false, new ITransactionRunnable<Object>() {
					public Object run() throws TeamRepositoryException {
	
	        			IExecutionResultGroup retResult = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
	
	        			List<ITestExecutionSuiteElement> elements = retResult.getElements();
	           			IExecutionRequest request = null;
	        			int progress = 0;
	        			boolean isAllowTestQueueAnyMachine = PlanningRestUtil.isAllowTestQueueAnyMachine(optSvc, projectAreaHandle.getItemId());  
	   	            	
	        			for (ITestExecutionSuiteElement element : elements) {
	
	        				IExecutionTaskResult er = null;
	        				IExecutionRequestHandle reqH = element.getRequest();
							if (reqH != null) {
	        					request = (IExecutionRequest) rSvc.fetchItem(reqH, null);
	        					progress = request.getProgress();
	
	        					if (progress == 100) {
	        						continue;
	        					}
	
	        					IExecutionResultHandle resultH = request.getTerResult();
	        					if (resultH != null) {
	        						er = (IExecutionResult) rSvc.fetchItem(resultH, null);
	        					}

	        					IVersionedExecutionScriptHandle scripthandle = element.getVScript();
	        					IExecutionScript script = null;
								if (scripthandle != null) {
	        						IVersionedExecutionScript test = (IVersionedExecutionScript) rSvc.fetchItem(scripthandle, null);
	        						script = scriptSvc.getExecutionScript(test);
	        						if (script != null) {
	        							// A manual script that already has a result is resumed
	        							// through the step-execution service instead of by
	        							// changing the request state. If it has no result, it goes
	        							// on to the request-state handling below.
	        							if (script instanceof IManualExecutionScript) {
	        								if (er != null) {
	        									IExecutionResultRestService.ParamsPostStepExecution params = new IExecutionResultRestService.ParamsPostStepExecution();
	        									params.executionResult = er.getItemId().getUuidValue();
	        									params.ewiItemId = (element.getExecutionRecord().getItemId()).getUuidValue();
	        									errSvc.postResumeExecution(params);
	        									continue;
	        								}
	        							} else if (script instanceof IRemoteExecutionScript) {
	        								if (request.isTaken()) {
	        									continue;
	        								}
	        							}
	        						}
	        					}
	        					boolean setRequestState = false;

	        					// Only paused requests are sent back for scheduling. A request in
	        					// any other state is left as it is.
	        					if (request.getState().equals("com.ibm.rqm.executionframework.common.requeststate.paused")) { //$NON-NLS-1$
	   	        					// A working copy is taken only here, just before the state
	   	        					// change. Requests that are skipped never need one.
	   	        					request = (IExecutionRequest) request.getWorkingCopy();
	   	        					boolean doReserveByArtifactCheck = ExecutionRestServiceUtil.isReservedByArtifactEnabled(request, optSvc);
	   	        					UUID reservedByArtifact = ExecutionRestServiceUtil.getReservedByArtifactId(request, rSvc);
	   	        					// When tests may be queued on any machine, a remote request is
	   	        					// held in awaitingreservation if the owner has no reservation
	   	        					// on the selected adapter's machine. Otherwise it goes to
	   	        					// nottaken so the scheduler picks it up.
	   	        					if (script != null && (script instanceof IRemoteExecutionScript) && isAllowTestQueueAnyMachine) {
		   	        					IToolAdapterHandle adapterH = request.getSelectedAdapter();
		   	        					// get the selected adapter
		   	        					if (adapterH != null) {
		   	        						IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
		   	        						// get the machine ID
		   	        						UUID machine = adapter.getMachine().getItemId();
		   	        						// The value 30 is passed straight to the reservation
		   	        						// lookup together with the machine, the owner and the
		   	        						// reserve-by-artifact settings.
		   	        						ReservationSummaryDTO reservation = ExecutionRestServiceUtil.getMachineReservedByUSer(reserSvc, machine, 30, request.getOwner().getItemId(), doReserveByArtifactCheck, reservedByArtifact);
				   	        				// don't send to the scheduler
		   	        						if (reservation == null) {
		   	        							request.setState("com.ibm.rqm.executionframework.common.requeststate.awaitingreservation"); //$NON-NLS-1$
		   	        							setRequestState = true;
		   	        						}
		   	        					}
	   	        					}
	   	        					// send to scheduler
	   	        					if (!setRequestState) {
	   	        						request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
	   	        					}// else set to awaiting from above code
	   	        					TransactionUtils.saveItem(rSvc, request);
	        					}
	        				}
	        			}
	   
	        			// The group is set back to IN_PROGRESS and pausing is cleared, whatever
	        			// each element's request ended up as.
	        			retResult.setState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
	        			retResult.setPausing(false);
	            
	        			return TransactionUtils.saveItem(rSvc, retResult); 
	        		}});
	        } catch (StaleDataException e) {
	            isStaleDataException = true;
	            if (++exceptionCount >= 10) {
	                throw e;
	            }
	        } catch (TeamOperationCanceledException e) {
	        	IOperationReport report = e.getReport();
	        	String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
	        	TeamRepositoryException re = new TeamRepositoryException(message, e);
	        	throw re;
	        }        
	    } while (isStaleDataException);
		
	    ToDTOParams dtoParam = new ToDTOParams();
	    return executionResultGroupToDTO(erg, dtoParam);
		}

	/**
	 * Fetches the request of every element until one matches the given id, and returns null if
	 * none does. Each element must have a request, since a null handle is passed straight to
	 * fetchItem.
	 */
	private ITestExecutionSuiteElement helperFindElementForRequest(List<ITestExecutionSuiteElement> elements, int requestId) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getItemService();
		for (ITestExecutionSuiteElement element : elements) {
			IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(element.getRequest(), null);
			if (request.getId() == requestId) {
				return element;
			}
		}
		return null;
	}
    
}
