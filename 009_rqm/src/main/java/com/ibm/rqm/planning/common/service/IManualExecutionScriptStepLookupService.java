package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * Keeps, for each state of a manual execution script, the states of its steps (an
 * {@link IManualExecutionScriptStepLookup} item per script state).
 */
public interface IManualExecutionScriptStepLookupService {

	/**
	 * A new, unsaved lookup of the script (its state identifier and steps still to fill).
	 */
	IManualExecutionScriptStepLookup createScriptStepLookup(IManualExecutionScriptHandle script) throws TeamRepositoryException;

	/**
	 * Saves the lookup and answers its saved state.
	 */
	IManualExecutionScriptStepLookup saveScriptStepLookup(IManualExecutionScriptStepLookup lookup) throws TeamRepositoryException;

	/**
	 * The lookup of the given state of the script, or null when that state has none.
	 */
	IManualExecutionScriptStepLookup findScriptStepLookupByScript_StateId(IManualExecutionScriptHandle script, UUID scriptStateId)
			throws TeamRepositoryException;

	/**
	 * The steps (step states) of the given state of the script, in order; empty when that state has
	 * no lookup.
	 */
	List<IExecutionElement2Helper> getScriptStepHelpers(IManualExecutionScriptHandle script, UUID scriptStateId) throws TeamRepositoryException;
}
