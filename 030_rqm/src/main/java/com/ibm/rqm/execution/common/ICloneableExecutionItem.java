package com.ibm.rqm.execution.common;

import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.repository.common.UUID;

/**
 * Base interface for items that are being helded in the system that support a
 * clone operation, which duplicate the item, but the duplicated object becomes
 * inmutable - read only
 * 
 */
public interface ICloneableExecutionItem {

	/**
	 * Sets the current phase in a test phase dependent item
	 * 
	 * @param phase
	 *            The current phase in a test phase dependent item
	 * 
	 * @generated
	 */
	void setPhase(ITestPhaseHandle phase);

	/**
	 * Returns the current phase in a test phase dependent item
	 * 
	 * @return The current phase in a test phase dependent item
	 * 
	 * @generated
	 */
	ITestPhaseHandle getPhase();

	/**
	 * Sets the phase state id in a test phase dependent item
	 * 
	 * @param phaseStateId
	 *            The phase state id in a test phase dependent item
	 * 
	 * @generated
	 */
	void setPhaseStateId(UUID phaseStateId);

	/**
	 * Returns The phase state id in a test phase dependent item
	 * 
	 * @return The phase state id in a test phase dependent item
	 * 
	 * @generated
	 */
	UUID getPhaseStateId();

	/**
	 * Returns whether the item was cloned for snapshot
	 * 
	 * @return Whether the item was cloned for snapshot
	 */
	boolean isClonedForSnapshot();
}
