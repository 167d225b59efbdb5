/*
 * Abstract base whose subclasses must implement the single no-argument synchronizeIncomingAll
 * operation.
 */
package com.ibm.rqm.requirement.sync;

public abstract class AbstractRequirementInteropManager {
	public abstract void synchronizeIncomingAll();
}
