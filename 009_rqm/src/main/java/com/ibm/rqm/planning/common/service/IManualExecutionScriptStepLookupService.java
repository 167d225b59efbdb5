package com.ibm.rqm.planning.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import java.util.List;

/**
 * Creates, saves and finds the step lookup of a manual execution script: the item that ties a state
 * of the script to the execution element helpers (its steps) of that state.
 */
public interface IManualExecutionScriptStepLookupService {

	public IManualExecutionScriptStepLookup saveScriptStepLookup(IManualExecutionScriptStepLookup workingCopy) throws TeamRepositoryException;

	public IManualExecutionScriptStepLookup createScriptStepLookup(IManualExecutionScriptHandle handle) throws TeamRepositoryException;

	public IManualExecutionScriptStepLookup findScriptStepLookupByScript_StateId(IManualExecutionScriptHandle scriptHandle, UUID scriptStateId) throws TeamRepositoryException;

	public List<IExecutionElement2Helper> getScriptStepHelpers(IManualExecutionScriptHandle scriptHandle, UUID stateId) throws TeamRepositoryException;
}
