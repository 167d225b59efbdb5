package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExecutionResultRestService extends TestArtifactRestCommon
                                        implements IExecutionResultRestService
{
	/**
	 * Adds to mapTestScript the execution script for each versioned script referenced by the
	 * results that is not yet in the map; results without a versioned script are ignored.
	 */
	private void updateTestScriptMap(HashMap<UUID, IExecutionScript> mapTestScript,
			IExecutionResult[] results) throws TeamRepositoryException {

		// Keyed by item id so a script shared by many results is fetched once, and ids already in
		// the map from an earlier chunk are not fetched again.
		HashMap<UUID, IItemHandle> vtsHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedExecutionScriptHandle vtsh = er.getVScript();
			if (vtsh != null) {
				UUID uuid = vtsh.getItemId();
				if (!mapTestScript.containsKey(uuid)) {
					vtsHandles.put(uuid, vtsh);
				}
			}
		}

		// Get remaining versioned script objects
		if (vtsHandles.size() > 0) {
			IRepositoryItemService rSvc = getItemService();
			IExecutionScriptService esSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
			IItemHandle[] vtshs = vtsHandles.values().toArray(new IItemHandle[vtsHandles.size()]);
			try {
				// Any failure of the whole fetch is swallowed, so the map may end up without
				// entries for these scripts and callers must allow for a missing script.
				IItem[] vtss = rSvc.fetchItems(vtshs, IRepositoryItemService.COMPLETE);

				int handleIndex = 0;
				for (IItem item : vtss) {
					// fetchItems returns items in the order of the handle array, so the running
					// index pairs each item with the id of the handle that produced it.
					UUID uuid = vtshs[handleIndex++].getItemId();
					// A failed cast or script lookup drops only this one script; the rest of the
					// batch is still added.
					try {
						IVersionedExecutionScript vts = (IVersionedExecutionScript) item;

						// Get the test script from the versioned artifact
						IExecutionScript script = esSvc.getExecutionScript(vts);
						mapTestScript.put(uuid, script);
					} catch (Exception e) {
						// If it fails get the next one
						continue;
					}
				}
			} catch (Exception e1) {
				// Ignore. If we can't resolve this item, that's okay.
			}
		}
	}
	
	/**
	 * Adds the state item for each result state not yet in the map. Unlike the script lookup, a
	 * fetch failure here propagates to the caller.
	 */
	private void updateExecutionResultMap(HashMap<UUID, IExecutionResultState> mapExecutionResultState,
			IExecutionResult[] results) throws TeamRepositoryException {
		
		HashMap<UUID, IItemHandle> ersHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IExecutionResultStateHandle ersh = er.getState();
			if (ersh != null) {
				UUID uuid = ersh.getItemId();
				if (!mapExecutionResultState.containsKey(uuid)) {
					ersHandles.put(uuid, ersh);
				}
			}
		}

		// Get remaining execution result state objects
		if (ersHandles.size() > 0) {
			IItemHandle[] ershs = ersHandles.values().toArray(new IItemHandle[ersHandles.size()]);
			IItem[] erss = getItemService().fetchItems(ershs, IRepositoryItemService.COMPLETE);
			for (int i = 0; i < erss.length; i++) {
				// Items come back in handle order, so index i links each fetched state to its
				// handle's id.
				UUID uuid = ershs[i].getItemId();
				mapExecutionResultState.put(uuid, (IExecutionResultState) erss[i]);
			}
		}
	}
	
	@Override
	public ExecutionResultDTO[] toDTO(IExecutionResult[] executionResults,
            ParamsToExecResultDTO params) throws TeamRepositoryException
    {
        // Null entries are skipped, so the returned array can be shorter than the input and
        // indexes need not line up.
        List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();
        for (IExecutionResult executionResult : executionResults)
        {
            if (executionResult != null)
            {
                dtos.add(executionResultToDTO(executionResult, params));
            }
        }
        return dtos.toArray(new ExecutionResultDTO[dtos.size()]);
    }

    @Override
    public ExecutionResultDTO[] toMinimalDTO(IExecutionResult[] executionResults) throws TeamRepositoryException
    {
        List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();
        for (IExecutionResult executionResult : executionResults)
        {
            if (executionResult != null)
            {
                dtos.add(executionResultToMinimalDTO(executionResult));
            }
        }
        return dtos.toArray(new ExecutionResultDTO[dtos.size()]);
    }
    
	public ExecutionResultSummaryDTO[] toSummaryDTO(IExecutionResult[] executionResults,
			ParamsToExecResultDTO params) throws TeamRepositoryException {

		// Common test cases
		HashMap<UUID, ITestCase> mapTestCase = new HashMap<UUID, ITestCase>();
		// The maps live across all chunks so each referenced item is resolved at most once for the
		// whole call.
		HashMap<UUID, IExecutionScript> mapTestScript = new HashMap<UUID, IExecutionScript>();
		HashMap<UUID, IExecutionResultState> mapExecutionResultState = new HashMap<UUID, IExecutionResultState>();
		
		// Pick up any test cases, scripts and states so that we can share them among the results
		int linkIndex = 0;
		List<IExecutionResult> resultList = Arrays.asList(executionResults);
		int nResults = executionResults.length;
		while (linkIndex < nResults) {
			// Break the requests into chunks
			int linkEndIndex = Math.min(linkIndex + 2048, nResults);
			IExecutionResult[] resultChunk = resultList.subList(linkIndex, linkEndIndex).toArray(new IExecutionResult[linkEndIndex - linkIndex]);

			// Update the maps with any unresolved test cases, scripts and states used by this chunk of results
			updateTestCaseMap(mapTestCase, resultChunk);
			updateTestScriptMap(mapTestScript, resultChunk);
			updateExecutionResultMap(mapExecutionResultState, resultChunk);
			
			linkIndex = linkEndIndex;
		}
		
		// A null params is replaced by default settings before building the summaries.
		if (params == null) {
            params = new ParamsToExecResultDTO();
        }
			
		List<ExecutionResultSummaryDTO> dtos = new ArrayList<ExecutionResultSummaryDTO>();
		// Every result gets one summary, in input order, built from the shared maps.
		for (IExecutionResult executionResult : executionResults) {
			dtos.add(executionResultToSummaryDTO(executionResult, mapTestCase, mapTestScript, mapExecutionResultState, params));
		}
		return dtos.toArray(new ExecutionResultSummaryDTO[dtos.size()]);
	}
}
